/*
 * Creates the app's shared objects and injects them into the application, activities, fragments
 * and one service. The root keeps one lazily built instance each of the ads, billing, rating,
 * quota, shared-preference and media-repository objects. Each getter builds its object on first
 * use under double-checked locking, and the Provider wrappers from the ProviderOf helpers resolve
 * through those same getters. Components nest as they are built: the root's builder gives a
 * retained component, which gives activity components, which give fragment components, and every
 * inner class reads the root's fields. Activity and fragment components also wrap a name-keyed map
 * of view-model factory providers in a HiltViewModelFactory.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.HiltViewModelFactory;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import co.solvaza.firestick.MyApplication;
import co.solvaza.firestick.MyApplication_HiltComponents;
import co.solvaza.firestick.management.QuotaManager;
import co.solvaza.firestick.management.RatingManager;
import co.solvaza.firestick.services.StopConnectionService;
import co.solvaza.firestick.view.directStoreView.DirectStoreView;
import co.solvaza.firestick.view.directStoreView.DirectStoreViewModel_AssistedFactory;
import co.solvaza.firestick.view.directStoreView.DirectStoreViewModel_AssistedFactory_Factory;
import co.solvaza.firestick.view.discoveryView.DiscoveryViewModel_AssistedFactory;
import co.solvaza.firestick.view.discoveryView.DiscoveryViewModel_AssistedFactory_Factory;
import co.solvaza.firestick.view.mainView.MainActivityViewModel_AssistedFactory;
import co.solvaza.firestick.view.mainView.MainActivityViewModel_AssistedFactory_Factory;
import co.solvaza.firestick.view.mainView.appTab.AppListView.AppListViewModel_AssistedFactory;
import co.solvaza.firestick.view.mainView.appTab.AppListView.AppListViewModel_AssistedFactory_Factory;
import co.solvaza.firestick.view.mainView.appTab.AppTabViewModel_AssistedFactory;
import co.solvaza.firestick.view.mainView.castTab.CastView.CastDetailViewModel_AssistedFactory;
import co.solvaza.firestick.view.mainView.castTab.CastView.CastDetailViewModel_AssistedFactory_Factory;
import co.solvaza.firestick.view.mainView.castTab.galleryView.GalleryViewModel_AssistedFactory;
import co.solvaza.firestick.view.mainView.castTab.homeCastView.HomeCastViewModel_AssistedFactory;
import co.solvaza.firestick.view.mainView.keyboardInputView.KeyboardInputView;
import co.solvaza.firestick.view.mainView.keyboardInputView.KeyboardInputViewModel_AssistedFactory;
import co.solvaza.firestick.view.mainView.keyboardInputView.KeyboardInputViewModel_AssistedFactory_Factory;
import co.solvaza.firestick.view.mainView.mirrorDeviceView.MirrorDeviceViewModel_AssistedFactory;
import co.solvaza.firestick.view.mainView.mirrorDeviceView.MirrorDeviceView_GeneratedInjector;
import co.solvaza.firestick.view.mainView.remoteControlView.RemoteControlViewModel_AssistedFactory;
import co.solvaza.firestick.view.mainView.remoteControlView.RemoteControlViewModel_AssistedFactory_Factory;
import co.solvaza.firestick.view.mainView.settingTabView.settingView.SettingViewModel_AssistedFactory;
import co.solvaza.firestick.view.mainView.settingTabView.settingView.SettingViewModel_AssistedFactory_Factory;
import co.solvaza.firestick.view.mainView.settingTabView.storeView.StoreViewModel_AssistedFactory;
import co.solvaza.firestick.view.mainView.settingTabView.storeView.StoreViewModel_AssistedFactory_Factory;
import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BillingClientManager;
import co.solvaza.firestick.database.MySharePreference;
import co.solvaza.firestick.view.directStoreView.DirectStoreOneView;
import co.solvaza.firestick.view.directStoreView.DirectStoreThreeView;
import co.solvaza.firestick.view.directStoreView.DirectStoreTwoView;
import co.solvaza.firestick.view.discoveryView.DiscoveryView;
import co.solvaza.firestick.view.mainView.MainActivity;
import co.solvaza.firestick.view.mainView.appTab.AppListView.AppListView;
import co.solvaza.firestick.view.mainView.appTab.AppTabView;
import co.solvaza.firestick.view.mainView.castTab.CastTabView;
import co.solvaza.firestick.view.mainView.castTab.CastView.CastDetailView;
import co.solvaza.firestick.view.mainView.castTab.galleryView.GalleryView;
import co.solvaza.firestick.view.mainView.castTab.homeCastView.HomeCastView;
import co.solvaza.firestick.view.mainView.mirrorDeviceView.MirrorDeviceView;
import co.solvaza.firestick.view.mainView.remoteControlView.RemoteControlFragment;
import co.solvaza.firestick.view.mainView.settingTabView.SettingTabView;
import co.solvaza.firestick.view.mainView.settingTabView.settingView.SettingView;
import co.solvaza.firestick.view.mainView.settingTabView.storeView.StoreSettingView;
import co.solvaza.firestick.view.settingActivityView.SettingActivityView;
import co.solvaza.firestick.view.tutorialView.TutorialView;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import co.solvaza.firestick.di.ApplicationModule;
import co.solvaza.firestick.di.ApplicationModule_ProvideEventTrackingManagerFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

/**
 * The constructor is private, so a root exists only through Builder.build. All singletons belong
 * to one root instance: a second root would build a second copy of each, and nested components
 * only ever read the root that created them.
 */
public final class AppComponent2 extends MyApplication_HiltComponents.ApplicationC {

    /**
     * Needs no input; each build returns a new retained component with no state of its own.
     */
    public final class ActivityRetainedBuilder implements ActivityRetainedComponentBuilder {
        private ActivityRetainedBuilder() {
        }

        @Override
        public ActivityRetainedComponent build() {
            return new ActivityRetainedComponentImpl();
        }
    }

    /**
     * Has no fields, so any number of these can exist; everything it hands out reads the enclosing
     * root.
     */
    public final class ActivityRetainedComponentImpl extends MyApplication_HiltComponents.ActivityRetainedC {
        private ActivityRetainedComponentImpl() {
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityBuilder();
        }

        /**
         * activity must be set before build; build passes the field on as is, and
         * ActivityComponentImpl's constructor throws NullPointerException for null.
         */
        public final class ActivityBuilder implements ActivityComponentBuilder {
            public Activity activity;

            private ActivityBuilder() {
            }

            @Override
            public ActivityBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponent build() {
                return new ActivityComponentImpl(activity);
            }
        }

        /**
         * One per activity. The eleven volatile provider fields keep view-model factory wrappers
         * between calls to buildViewModelProviderMap, so the activity and its fragments share
         * them; ids 11 and 12 have no field and get new wrappers each time.
         */
        public final class ActivityComponentImpl extends MyApplication_HiltComponents.ActivityC implements MirrorDeviceView_GeneratedInjector,
                DirectStoreOneView_GeneratedInjector, DirectStoreTwoView_GeneratedInjector, DirectStoreThreeView_GeneratedInjector {

            public volatile Provider<CastDetailViewModel_AssistedFactory> castDetailViewModelProvider;

            public volatile Provider<RemoteControlViewModel_AssistedFactory> remoteControlViewModelProvider;

            public volatile Provider<SettingViewModel_AssistedFactory> settingViewModelProvider;

            public volatile Provider<GalleryViewModel_AssistedFactory> galleryViewModelProvider;

            public volatile Provider<DiscoveryViewModel_AssistedFactory> discoveryViewModelProvider;

            public volatile Provider<MirrorDeviceViewModel_AssistedFactory> mirrorDeviceViewModelProvider;

            public volatile Provider<HomeCastViewModel_AssistedFactory> homeCastViewModelProvider;

            public volatile Provider<MainActivityViewModel_AssistedFactory> mainActivityViewModelProvider;

            public volatile Provider<AppListViewModel_AssistedFactory> appListViewModelProvider;

            public volatile Provider<AppTabViewModel_AssistedFactory> appTabViewModelProvider;

            public volatile Provider<StoreViewModel_AssistedFactory> storeViewModelProvider;

            public final Activity activity;

            /**
             * A null activity ends construction with a NullPointerException carrying the message
             * instance cannot be null, so no component is ever returned holding a null activity.
             */
            private ActivityComponentImpl(Activity activity) {
                this.activity = activity;
                Objects.requireNonNull(activity, "instance cannot be null");
                // activityProvider always returns this same activity; cases 7 and 8 of
                // ViewModelSwitchingProvider pass it to their factories.
                this.activityProvider = InstanceFactory.create(activity);
            }

            public Provider<Activity> activityProvider;

            /**
             * Builds a new factory set on every call. The activity must be a ComponentActivity,
             * because it is cast without a check and serves as the saved-state owner; any other
             * Activity throws ClassCastException here.
             */
            @Override
            public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
                Activity currentActivity = activity;
                // The application is fetched from the module on each call; this component does not
                // cache it.
                Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule);
                Map providerMap = buildViewModelProviderMap();
                ComponentActivity componentActivity = (ComponentActivity) currentActivity;
                Bundle extras;
                // An activity started without an intent gets null extras, which the saved-state
                // factory takes as having no default arguments.
                if (currentActivity.getIntent() != null) {
                    extras = currentActivity.getIntent().getExtras();
                } else {
                    extras = null;
                }
                SavedStateViewModelFactory savedStateFactory = new SavedStateViewModelFactory(application, componentActivity, extras);
                // HiltViewModelFactory creates a view model through the map entry whose key is the
                // requested class name, and hands any other class to savedStateFactory.
                HiltViewModelFactory injectingFactory = new HiltViewModelFactory(componentActivity, extras, savedStateFactory, providerMap);
                return Collections.singleton(injectingFactory);
            }

            /**
             * Keys are fully qualified view-model class names and must match those classes
             * exactly, or lookups miss and fall back to the saved-state factory. Each id below
             * must equal the case in ViewModelSwitchingProvider.get that builds the factory for
             * the same key, because get casts its result to T without checking.
             */
            public final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> buildViewModelProviderMap() {
                // 13 must equal the number of put calls below; add an entry and this size
                // together.
                MapBuilder builder = MapBuilder.newMapBuilder(13);
                // Unlocked check-then-set: two threads may each create a wrapper, and the later
                // write stays in the field; both wrappers carry the same id and build the same
                // factory type, so either one can serve.
                Provider<AppListViewModel_AssistedFactory> appListProvider = appListViewModelProvider;
                if (appListProvider == null) {
                    appListProvider = new ViewModelSwitchingProvider<>(0);
                    appListViewModelProvider = appListProvider;
                }
                builder.put("co.solvaza.firestick.view.mainView.appTab.AppListView.AppListViewModel", appListProvider);
                Provider<AppTabViewModel_AssistedFactory> appTabProvider = appTabViewModelProvider;
                if (appTabProvider == null) {
                    appTabProvider = new ViewModelSwitchingProvider<>(1);
                    appTabViewModelProvider = appTabProvider;
                }
                builder.put("co.solvaza.firestick.view.mainView.appTab.AppTabViewModel", appTabProvider);
                Provider<CastDetailViewModel_AssistedFactory> castDetailProvider = castDetailViewModelProvider;
                if (castDetailProvider == null) {
                    castDetailProvider = new ViewModelSwitchingProvider<>(2);
                    castDetailViewModelProvider = castDetailProvider;
                }
                builder.put("co.solvaza.firestick.view.mainView.castTab.CastView.CastDetailViewModel", castDetailProvider);
                Provider<DiscoveryViewModel_AssistedFactory> discoveryProvider = discoveryViewModelProvider;
                if (discoveryProvider == null) {
                    discoveryProvider = new ViewModelSwitchingProvider<>(3);
                    discoveryViewModelProvider = discoveryProvider;
                }
                builder.put("co.solvaza.firestick.view.discoveryView.DiscoveryViewModel", discoveryProvider);
                Provider<GalleryViewModel_AssistedFactory> galleryProvider = galleryViewModelProvider;
                if (galleryProvider == null) {
                    galleryProvider = new ViewModelSwitchingProvider<>(4);
                    galleryViewModelProvider = galleryProvider;
                }
                builder.put("co.solvaza.firestick.view.mainView.castTab.galleryView.GalleryViewModel", galleryProvider);
                Provider<HomeCastViewModel_AssistedFactory> homeCastProvider = homeCastViewModelProvider;
                if (homeCastProvider == null) {
                    homeCastProvider = new ViewModelSwitchingProvider<>(5);
                    homeCastViewModelProvider = homeCastProvider;
                }
                builder.put("co.solvaza.firestick.view.mainView.castTab.homeCastView.HomeCastViewModel", homeCastProvider);
                Provider<MainActivityViewModel_AssistedFactory> mainActivityProvider = mainActivityViewModelProvider;
                if (mainActivityProvider == null) {
                    mainActivityProvider = new ViewModelSwitchingProvider<>(6);
                    mainActivityViewModelProvider = mainActivityProvider;
                }
                builder.put("co.solvaza.firestick.view.mainView.MainActivityViewModel", mainActivityProvider);
                Provider<MirrorDeviceViewModel_AssistedFactory> mirrorDeviceProvider = mirrorDeviceViewModelProvider;
                if (mirrorDeviceProvider == null) {
                    mirrorDeviceProvider = new ViewModelSwitchingProvider<>(7);
                    mirrorDeviceViewModelProvider = mirrorDeviceProvider;
                }
                builder.put("co.solvaza.firestick.view.mainView.mirrorDeviceView.MirrorDeviceViewModel", mirrorDeviceProvider);
                Provider<RemoteControlViewModel_AssistedFactory> remoteControlProvider = remoteControlViewModelProvider;
                if (remoteControlProvider == null) {
                    remoteControlProvider = new ViewModelSwitchingProvider<>(8);
                    remoteControlViewModelProvider = remoteControlProvider;
                }
                builder.put("co.solvaza.firestick.view.mainView.remoteControlView.RemoteControlViewModel", remoteControlProvider);
                Provider<SettingViewModel_AssistedFactory> settingProvider = settingViewModelProvider;
                if (settingProvider == null) {
                    settingProvider = new ViewModelSwitchingProvider<>(9);
                    settingViewModelProvider = settingProvider;
                }
                builder.put("co.solvaza.firestick.view.mainView.settingTabView.settingView.SettingViewModel", settingProvider);
                Provider<StoreViewModel_AssistedFactory> storeProvider = storeViewModelProvider;
                if (storeProvider == null) {
                    storeProvider = new ViewModelSwitchingProvider<>(10);
                    storeViewModelProvider = storeProvider;
                }
                builder.put("co.solvaza.firestick.view.mainView.settingTabView.storeView.StoreViewModel", storeProvider);
                // These two wrappers are created on every map build, so each call to this method
                // gives new wrapper objects for DirectStoreViewModel and KeyboardInputViewModel.
                builder.put("co.solvaza.firestick.view.directStoreView.DirectStoreViewModel", new ViewModelSwitchingProvider<DirectStoreViewModel_AssistedFactory>(11));
                builder.put("co.solvaza.firestick.view.mainView.keyboardInputView.KeyboardInputViewModel", new ViewModelSwitchingProvider<KeyboardInputViewModel_AssistedFactory>(12));
                // A new map is built on every call, even when all of its wrappers come from the
                // cached fields.
                return builder.build();
            }

            @Override
            public void injectMainActivity(MainActivity mainActivity) {
                // Every inject method copies from the root getters, so all injected classes
                // receive the same ads, quota, billing, rating and preference instances; the first
                // request builds any of them not yet created.
                mainActivity.adsManager = getAdsManager();
                mainActivity.quotaManager = getQuotaManager();
                mainActivity.billingClientManager = getBillingClientManager();
            }

            @Override
            public void injectTutorialView(TutorialView tutorialView) {
                // getSharedPreference is static and takes the root explicitly; AppComponent2.this
                // selects the root that owns this activity component.
                tutorialView.mySharePreference = getSharedPreference(AppComponent2.this);
                tutorialView.adsManager = getAdsManager();
                tutorialView.billingClientManager = getBillingClientManager();
            }

            @Override
            public void injectDiscoveryView(DiscoveryView discoveryView) {
                discoveryView.adsManager = getAdsManager();
                discoveryView.sharedPreference = getSharedPreference(AppComponent2.this);
                discoveryView.quotaManager = getQuotaManager();
                discoveryView.billingClientManager = getBillingClientManager();
            }

            /**
             * The three direct-store screens receive the same billing, ads and quota objects; the
             * getters are independent, so the order of assignment does not matter.
             */
            @Override
            public void injectDirectStoreOneView(DirectStoreOneView directStoreOneView) {
                directStoreOneView.billingClientManager = getBillingClientManager();
                directStoreOneView.adsManager = getAdsManager();
                directStoreOneView.quotaManager = getQuotaManager();

            }

            @Override
            public void injectDirectStoreTwoView(DirectStoreTwoView directStoreTwoView) {

                directStoreTwoView.adsManager = getAdsManager();
                directStoreTwoView.quotaManager = getQuotaManager();
                directStoreTwoView.billingClientManager = getBillingClientManager();

            }

            @Override
            public void injectSettingActivityView(SettingActivityView settingActivityView) {

            }

            @Override
            public void injectDirectStoreThreeView(DirectStoreThreeView directStoreThreeView) {

                directStoreThreeView.adsManager = getAdsManager();
                directStoreThreeView.quotaManager = getQuotaManager();
                directStoreThreeView.billingClientManager = getBillingClientManager();

            }

            @Override
            public void injectMirrorDeviceView(MirrorDeviceView mirrorDeviceView) {

            }

            @Override
            public FragmentComponentBuilder fragmentComponentBuilder() {
                // Each builder is tied to this activity component, so its fragment components use
                // this component's provider cache and activity.
                return new FragmentBuilder();
            }

            @Override
            public ViewComponentBuilder viewComponentBuilder() {
                return null;
            }

            @Override
            public void injectDirectStoreView(DirectStoreView directStoreView) {
                directStoreView.billingClientManager = getBillingClientManager();
            }

            /**
             * fragment must be set before build; nothing here rejects null, and a null fragment
             * later makes getFragmentViewModelFactory throw NullPointerException at getArguments.
             */
            public final class FragmentBuilder implements FragmentComponentBuilder {
                public Fragment fragment;

                private FragmentBuilder() {
                }

                @Override
                public FragmentBuilder fragment(Fragment fragment) {
                    this.fragment = fragment;
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    return new FragmentComponentImpl(fragment);
                }
            }

            public final class FragmentComponentImpl extends MyApplication_HiltComponents.FragmentC {
                public final Fragment fragment;

                private FragmentComponentImpl(Fragment fragment) {
                    this.fragment = fragment;
                }

                /**
                 * Follows the activity version, with the fragment as saved-state owner and its
                 * arguments, which may be null, as default arguments.
                 */
                @Override
                public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
                    Fragment currentFragment = fragment;
                    Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule);
                    // Uses the activity component's map builder, so wrappers created for a
                    // fragment fill the same cached fields the activity uses.
                    Map providerMap = ActivityComponentImpl.this.buildViewModelProviderMap();
                    Bundle arguments = currentFragment.getArguments();
                    SavedStateViewModelFactory savedStateFactory = new SavedStateViewModelFactory(application, currentFragment, arguments);
                    HiltViewModelFactory injectingFactory = new HiltViewModelFactory(currentFragment, arguments, savedStateFactory, providerMap);
                    return Collections.singleton(injectingFactory);
                }

                @Override
                public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
                    return null;
                }

                @Override
                public void injectKeyboardInputView(KeyboardInputView keyboardInputView) {
                }

                @Override
                public void injectAppTabView(AppTabView appTabView) {

                }

                @Override
                public void injectSettingView(SettingView settingView) {
                    // In this component RatingManager goes only to the setting, app-list,
                    // cast-detail and remote-control fragments; the root also gives it to the
                    // application object.
                    settingView.ratingManager = getRatingManager();
                }

                @Override
                public void injectCastTabView(CastTabView castTabView) {

                }

                @Override
                public void injectAppListView(AppListView appListView) {
                    appListView.ratingManager = getRatingManager();
                }

                @Override
                public void injectSettingTabView(SettingTabView settingTabView) {


                }

                @Override
                public void injectStoreSettingView(StoreSettingView storeSettingView) {
                    storeSettingView.billingClientManager = getBillingClientManager();
                }

                @Override
                public void injectHomeCastView(HomeCastView homeCastView) {

                }

                @Override
                public void injectCastDetailView(CastDetailView castDetailView) {
                    castDetailView.adsManager = getAdsManager();
                    castDetailView.quotaManager = getQuotaManager();
                    castDetailView.ratingManager = getRatingManager();
                }

                @Override
                public void injectGalleryView(GalleryView galleryView) {
                    galleryView.adsManager = getAdsManager();
                    galleryView.quotaManager = getQuotaManager();
                }

                @Override
                public void injectRemoteControlFragment(RemoteControlFragment remoteControlFragment) {
                    // Takes five shared objects: the preference comes through the static getter
                    // with the root passed in, and the other four through instance getters of the
                    // same root.
                    remoteControlFragment.ratingManager = getRatingManager();
                    remoteControlFragment.adsManager = getAdsManager();
                    remoteControlFragment.billingClientManager = getBillingClientManager();
                    remoteControlFragment.mySharePreference = getSharedPreference(AppComponent2.this);
                    remoteControlFragment.quotaManager = getQuotaManager();
                }
            }

            /**
             * One class serves all thirteen view-model factory types. id picks what get builds,
             * and T is whatever type the caller declared, so an id stored under the wrong key
             * fails only when the result is used as that type.
             */
            public final class ViewModelSwitchingProvider<T> implements Provider<T> {
                public final int id;

                public ViewModelSwitchingProvider(int id) {
                    this.id = id;
                }

                /**
                 * Nothing here caches: each call builds a new assisted factory. The factories
                 * receive Provider wrappers rather than objects, so fetching the shared objects is
                 * left to each factory.
                 */
                @SuppressWarnings("unchecked")
                @Override
                public T get() {
                    // Ids 0 to 12 are assigned in buildViewModelProviderMap; any other id throws
                    // AssertionError.
                    switch (id) {
                        case 0:
                            // A new ApplicationModule is created on each call and the
                            // event-tracking provider is built from it; the other dependencies
                            // come from root wrappers.
                            return (T) AppListViewModel_AssistedFactory_Factory.newInstance(applicationProviderOf(AppComponent2.this), ApplicationModule_ProvideEventTrackingManagerFactory.create(new ApplicationModule()), quotaManagerProviderOf(AppComponent2.this));

                        case 1:
                            // Cases using new build the factory directly, the others go through
                            // that factory's static newInstance; both kinds are given root
                            // wrappers.
                            return (T) new AppTabViewModel_AssistedFactory(applicationProviderOf(AppComponent2.this), sharedPreferenceProviderOf(AppComponent2.this));

                        case 2:
                            return (T) CastDetailViewModel_AssistedFactory_Factory.newInstance(applicationProviderOf(AppComponent2.this));

                        case 3:
                            return (T) DiscoveryViewModel_AssistedFactory_Factory.newInstance(applicationProviderOf(AppComponent2.this), billingClientManagerProviderOf(AppComponent2.this));

                        case 4:
                            return (T) new GalleryViewModel_AssistedFactory(applicationProviderOf(AppComponent2.this), mediaRepositoryProviderOf(AppComponent2.this));

                        case 5:
                            return (T) new HomeCastViewModel_AssistedFactory(applicationProviderOf(AppComponent2.this));

                        case 6:
                            return (T) MainActivityViewModel_AssistedFactory_Factory.newInstance(applicationProviderOf(AppComponent2.this));

                        case 7:
                            // Cases 7 and 8 need activityProvider, which belongs to the activity
                            // component, so this provider has to be nested here to reach it.
                            return (T) new MirrorDeviceViewModel_AssistedFactory(applicationProviderOf(AppComponent2.this), activityProvider, adsManagerProviderOf(AppComponent2.this), quotaManagerProviderOf(AppComponent2.this));

                        case 8:
                            return (T) RemoteControlViewModel_AssistedFactory_Factory.newInstance(applicationProviderOf(AppComponent2.this), activityProvider, quotaManagerProviderOf(AppComponent2.this), adsManagerProviderOf(AppComponent2.this), sharedPreferenceProviderOf(AppComponent2.this));

                        case 9:
                            return (T) SettingViewModel_AssistedFactory_Factory.newInstance(applicationProviderOf(AppComponent2.this));

                        case 10:
                            return (T) StoreViewModel_AssistedFactory_Factory.newInstance(applicationProviderOf(AppComponent2.this), billingClientManagerProviderOf(AppComponent2.this));

                        case 11:
                            return (T) DirectStoreViewModel_AssistedFactory_Factory.newInstance(applicationProviderOf(AppComponent2.this), billingClientManagerProviderOf(AppComponent2.this));

                        case 12:
                            return (T) KeyboardInputViewModel_AssistedFactory_Factory.newInstance(applicationProviderOf(AppComponent2.this));

                        default:
                            throw new AssertionError(id);
                    }
                }
            }
        }
    }

    /**
     * Maps ids to component singletons: 0 Application, 1 QuotaManager, 2 MySharePreference, 3
     * BillingClientManager, 4 MediaRepository, 5 AdsManager.
     */
    public final class SwitchingProvider<T> implements Provider<T> {
        /**
         * Set once in the constructor and selects the case in get; only 0 to 5 are valid.
         */
        public final int id;

        public SwitchingProvider(int id) {
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // Cases 1 to 5 go through memoized getters, so repeated get calls return one instance
            // per root; case 0 asks appModule for the application on each call.
            switch (id) {
                case 0:
                    return (T) ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule);
                case 1:
                    return (T) getQuotaManager();
                case 2:
                    return (T) getSharedPreference(AppComponent2.this);
                case 3:
                    return (T) getBillingClientManager();
                case 4:
                    return (T) getMediaRepository(AppComponent2.this);
                case 5:
                    return (T) getAdsManager();
                default:
                    throw new AssertionError(id);
            }
        }
    }

    /**
     * Each singleton field starts as its own MemoizedSentinel. Its getter swaps in the real object
     * once and uses that sentinel as the lock, so the first creation of one singleton never waits
     * on the lock of another.
     */
    public volatile Object adsManager = new MemoizedSentinel();

    public volatile Object billingClientManager = new MemoizedSentinel();

    public volatile Object ratingManager = new MemoizedSentinel();

    public volatile Object quotaManager = new MemoizedSentinel();

    /**
     * Holds the memoized MySharePreference that getSharedPreference reads and writes.
     */
    public volatile Object prefsProvider = new MemoizedSentinel();

    /**
     * The only source of the Application for every singleton and for SwitchingProvider id 0.
     */
    public final ApplicationContextModule appModule;

    public volatile Object mediaRepository = new MemoizedSentinel();

    /**
     * These provider fields cache SwitchingProvider wrappers; null means the matching ProviderOf
     * helper has not run yet for this root.
     */
    public volatile Provider<Application> applicationProvider;

    public volatile Provider<BillingClientManager> billingClientManagerProvider;

    public volatile Provider<QuotaManager> quotaManagerProvider;


    public volatile Provider<MediaRepository> mediaRepositoryProvider;


    public volatile Provider<AdsManager> adsManagerProvider;

    public volatile Provider<MySharePreference> sharedPreferenceProvider;

    /**
     * Only Builder.build calls this, after it has checked the module.
     */
    private AppComponent2(ApplicationContextModule applicationModuleParam) {
        this.appModule = applicationModuleParam;

    }


    /**
     * Entry point for creating a root; a module must be set on the returned builder before build.
     */
    public static AppComponent2.Builder newBuilderRoot() {
        return new AppComponent2.Builder();
    }

    /**
     * Returns a new builder on each call; every retained component built from it reads this root's
     * singletons.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedBuilder();
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // Returns a new service builder on each call; service components hold no state and read
        // the root's billing object.
        return new ServiceBuilder();
    }

    // The service component: StopConnectionService gets the billing manager.
    public final class ServiceBuilder implements ServiceComponentBuilder {
        @Override
        public ServiceBuilder service(android.app.Service service) {
            return this;
        }

        @Override
        public ServiceComponent build() {
            return new ServiceComponentImpl();
        }
    }

    public final class ServiceComponentImpl extends MyApplication_HiltComponents.ServiceC {
        @Override
        public void injectStopConnectionService(StopConnectionService stopConnectionService) {
            // The service gets the same billing object that is injected into the application and
            // the views.
            stopConnectionService.billingClientManager = getBillingClientManager();
        }
    }

    /**
     * Id 4 resolves through getMediaRepository, so all wrappers return the one MediaRepository.
     */
    private Provider<MediaRepository> mediaRepositoryProviderOf(AppComponent2 daggerAppComponent22) {
        Provider<MediaRepository> result = daggerAppComponent22.mediaRepositoryProvider;
        if (result == null) {
            result = daggerAppComponent22.new SwitchingProvider<>(4);
            daggerAppComponent22.mediaRepositoryProvider = result;
        }
        return result;
    }

    /**
     * Double-checked locking: the unlocked read skips the lock once the real object is stored, and
     * the second read inside the lock stops a thread that waited from building a second instance
     * after another thread finished.
     */
    private MediaRepository getMediaRepository(AppComponent2 daggerAppComponent22) {
        Object local = daggerAppComponent22.mediaRepository;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = daggerAppComponent22.mediaRepository;
                if (local instanceof MemoizedSentinel) {
                    local = new MediaRepository(ApplicationContextModule_ProvideApplicationFactory.provideApplication(daggerAppComponent22.appModule));
                    // reentrantCheck compares the field with the new object, so a creation that
                    // called back into this getter and already stored a different instance fails
                    // with IllegalStateException instead of being overwritten.
                    DoubleCheck.reentrantCheck(daggerAppComponent22.mediaRepository, local);
                    // The volatile write publishes the finished object; from then on every reader
                    // leaves at the first instanceof test.
                    daggerAppComponent22.mediaRepository = local;
                }
            }
        }

        return (MediaRepository) local;
    }

    /**
     * Uses the same memoization as getMediaRepository around AppUtils.createBillingConfig. If
     * creation throws, the sentinel stays in the field and the lock is released, so the next call
     * tries again.
     */
    public final BillingClientManager getBillingClientManager() {
        Object local = billingClientManager;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = billingClientManager;
                if (local instanceof MemoizedSentinel) {
                    local = AppUtils.createBillingConfig(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule));
                    DoubleCheck.reentrantCheck(billingClientManager, local);
                    billingClientManager = local;
                }
            }
        }
        return (BillingClientManager) local;
    }

    /**
     * Id 1 resolves through getQuotaManager, so the wrapper returns the shared QuotaManager.
     */
    public static Provider<QuotaManager> quotaManagerProviderOf(AppComponent2 daggerAppComponent22) {
        Provider<QuotaManager> result = daggerAppComponent22.quotaManagerProvider;
        if (result == null) {
            result = daggerAppComponent22.new SwitchingProvider<>(1);
            daggerAppComponent22.quotaManagerProvider = result;
        }
        return result;
    }

    public static Provider<Application> applicationProviderOf(AppComponent2 daggerAppComponent22) {
        // Uses the same unlocked caching as the other helpers; because id 0 goes straight to
        // appModule, every wrapper returns the module's application.
        Provider<Application> result = daggerAppComponent22.applicationProvider;
        if (result == null) {
            result = daggerAppComponent22.new SwitchingProvider<>(0);
            daggerAppComponent22.applicationProvider = result;
        }
        return result;
    }

    private Provider<BillingClientManager> billingClientManagerProviderOf(AppComponent2 daggerAppComponent22) {
        // Unlocked: concurrent first calls may create two wrappers and keep the later one, but
        // every wrapper for id 3 resolves to the same memoized billing object.
        Provider<BillingClientManager> result = daggerAppComponent22.billingClientManagerProvider;
        if (result == null) {
            result = daggerAppComponent22.new SwitchingProvider<>(3);
            daggerAppComponent22.billingClientManagerProvider = result;
        }
        return result;
    }

    public static Provider<MySharePreference> sharedPreferenceProviderOf(AppComponent2 daggerAppComponent22) {
        // Id 2 resolves through getSharedPreference, so the app-tab and remote-control view-model
        // factories given this wrapper read the same preference object the views receive.
        Provider<MySharePreference> result = daggerAppComponent22.sharedPreferenceProvider;
        if (result == null) {
            result = daggerAppComponent22.new SwitchingProvider<>(2);
            daggerAppComponent22.sharedPreferenceProvider = result;
        }
        return result;
    }

    public final RatingManager getRatingManager() {
        Object local = ratingManager;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = ratingManager;
                if (local instanceof MemoizedSentinel) {
                    // Built from the application alone, once per root unless the constructor
                    // throws.
                    local = new RatingManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule));
                    DoubleCheck.reentrantCheck(ratingManager, local);
                    ratingManager = local;
                }
            }
        }
        return (RatingManager) local;
    }


    private Provider<AdsManager> adsManagerProviderOf(AppComponent2 daggerAppComponent22) {
        Provider<AdsManager> result = daggerAppComponent22.adsManagerProvider;
        if (result == null) {
            result = daggerAppComponent22.new SwitchingProvider<>(5);
            daggerAppComponent22.adsManagerProvider = result;
        }
        return result;
    }

    /**
     * This one AdsManager goes to the application, the main activity, the tutorial, discovery and
     * direct-store views, and the cast-detail, gallery and remote-control fragments. Through
     * SwitchingProvider id 5 it also reaches the mirror-device and remote-control view-model
     * factories.
     */
    public final AdsManager getAdsManager() {
        Object local = adsManager;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = adsManager;
                if (local instanceof MemoizedSentinel) {
                    local = AppUtils.createAdsConfig(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule));
                    DoubleCheck.reentrantCheck(adsManager, local);
                    adsManager = local;
                }
            }
        }

        return (AdsManager) local;
    }

    /**
     * Reached both by direct injection and through SwitchingProvider id 1, so view models built
     * with quotaManagerProviderOf see the same quota object as the views.
     */
    public final QuotaManager getQuotaManager() {
        Object local = quotaManager;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = quotaManager;
                if (local instanceof MemoizedSentinel) {
                    local = AppUtils.createQuotaConfig(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appModule));
                    DoubleCheck.reentrantCheck(quotaManager, local);
                    quotaManager = local;
                }
            }
        }

        return (QuotaManager) local;
    }

    /**
     * Static, yet the memo lives in the passed root's prefsProvider, so each root keeps its own
     * MySharePreference and locks on its own sentinel.
     */
    public static MySharePreference getSharedPreference(AppComponent2 daggerAppComponent22) {
        Object local = daggerAppComponent22.prefsProvider;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = daggerAppComponent22.prefsProvider;
                if (local instanceof MemoizedSentinel) {
                    local = new MySharePreference(ApplicationContextModule_ProvideApplicationFactory.provideApplication(daggerAppComponent22.appModule));
                    DoubleCheck.reentrantCheck(daggerAppComponent22.prefsProvider, local);
                    daggerAppComponent22.prefsProvider = local;
                }
            }
        }

        return (MySharePreference) local;
    }

    /**
     * Runs the four getters, building any of those singletons not yet created; later injections
     * into views then receive these same instances.
     */
    @Override
    public void injectMyApplication(MyApplication thismyApplication) {
        thismyApplication.adsManager=getAdsManager();
        thismyApplication.billingClientManager=getBillingClientManager();
        thismyApplication.ratingManager=getRatingManager();
        thismyApplication.quotaManager=getQuotaManager();
    }

    /**
     * Collects the one required module; setApplicationModule may be called again, and the last
     * value wins.
     */
    public static final class Builder {
        public ApplicationContextModule applicationModule;

        private Builder() {
        }

        public Builder setApplicationModule(ApplicationContextModule applicationModule) {
            this.applicationModule = applicationModule;
            return this;
        }

        public AppComponent2 build() {
            // Throws IllegalStateException if setApplicationModule was never called or was given
            // null, so every root has a module.
            Preconditions.checkBuilderRequirement(applicationModule, ApplicationContextModule.class);
            return new AppComponent2(applicationModule);
        }
    }

}
