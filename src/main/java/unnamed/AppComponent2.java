package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import co.solvaza.firestick.MyApplication;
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

import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Component that lazily creates app-wide singletons and hands them to the application, activities
 * and fragments.
 */
public final class AppComponent2 extends AppInjector {

    public final class ComponentBuilder implements RetainedInjectorBuilder {
        private ComponentBuilder() {
        }
    }

    /**
     * Each newActivityBuilder call returns a fresh builder; nothing is shared between builders.
     */
    public final class ActivityComponentFactory extends RetainedInjector {
        private ActivityComponentFactory() {
        }

        @Override
        public ActivityInjectorBuilder newActivityBuilder() {
            return new ActivityBuilder();
        }

        public final class ActivityBuilder implements ActivityInjectorBuilder {
            public Activity activity;

            private ActivityBuilder() {
            }
        }

        /**
         * Per-activity component; its ViewModel provider fields are created on first use and then
         * reused by every fragment of this activity.
         */
        public final class ActivityComponentImpl extends ActivityInjector {

            public volatile ValueProvider<CastDetailViewModelFactory> castDetailViewModelProvider;

            public volatile ValueProvider<RemoteControlViewModelFactory> remoteControlViewModelProvider;

            public volatile ValueProvider<SettingViewModelFactory> settingViewModelProvider;

            public volatile ValueProvider<GalleryViewModelFactory> galleryViewModelProvider;

            public volatile ValueProvider<DiscoveryViewModelFactory> discoveryViewModelProvider;

            public volatile ValueProvider<MirrorDeviceViewModelFactory> mirrorDeviceViewModelProvider;

            public volatile ValueProvider<HomeCastViewModelFactory> homeCastViewModelProvider;

            public volatile ValueProvider<MainActivityViewModelFactory> mainActivityViewModelProvider;

            public volatile ValueProvider<AppListViewModelFactory> appListViewModelProvider;

            public volatile ValueProvider<AppTabViewModelFactory> appTabViewModelProvider;

            public volatile ValueProvider<StoreViewModelFactory> storeViewModelProvider;

            public final Activity activity;

            /**
             * The field is assigned first, but a null activity still fails construction, so no
             * component with a null activity escapes.
             */
            private ActivityComponentImpl(Activity activity) {
                this.activity = activity;
                Objects.requireNonNull(activity, "instance cannot be null");
                this.activityProvider = new FixedProvider(activity);
            }

            /**
             * Assigned in the constructor; factories 7 and 8 below receive this provider, so they
             * are tied to this activity.
             */
            public ValueProvider<Activity> activityProvider;

            /**
             * Returns a set holding only one factory, which wraps the saved-state factory and the
             * ViewModel provider map.
             */
            @Override
            public Set<ModelProvider.Factory> getViewModelFactories() {
                Activity currentActivity = activity;
                Application application = ByteUtils.applicationOf(appModule);
                Map providerMap = buildViewModelProviderMap();
                ComponentActivity componentActivity = (ComponentActivity) currentActivity;
                Bundle extras;
                // An activity without an intent gets null extras rather than failing.
                if (currentActivity.getIntent() != null) {
                    extras = currentActivity.getIntent().getExtras();
                } else {
                    extras = null;
                }
                SavedStateModelFactory savedStateFactory = new SavedStateModelFactory(application, componentActivity, extras);
                InjectingModelFactory injectingFactory = new InjectingModelFactory(componentActivity, extras, savedStateFactory, providerMap);
                int capacity = FrozenSet.capacity;
                return new SingleItemSet<>(injectingFactory);
            }

            /**
             * Keys are plain strings, not class literals, so renaming or moving a ViewModel class
             * is not caught at compile time.
             */
            public final Map<String, ValueProvider<ModelAssistedFactory<? extends ViewModelBase>>> buildViewModelProviderMap() {
                // 11 must equal the number of put calls below; add an entry and this size
                // together.
                CollectionChecks.checkNonNegative(11, "expectedSize");
                FrozenMap.Builder builder = new FrozenMap.Builder<>(11);
                // Each provider is created once and stored in its field; a race may build two,
                // which is harmless because get() holds no state.
                ValueProvider<AppListViewModelFactory> appListProvider = appListViewModelProvider;
                if (appListProvider == null) {
                    // The id picks the case in ViewModelSwitchingProvider.get; ids 0 to 10 must
                    // match the map keys they are stored under.
                    appListProvider = new ViewModelSwitchingProvider<>(0);
                    appListViewModelProvider = appListProvider;
                }
                builder.put("co.solvaza.firestick.view.mainView.appTab.AppListView.AppListViewModel", appListProvider);
                ValueProvider<AppTabViewModelFactory> appTabProvider = appTabViewModelProvider;
                if (appTabProvider == null) {
                    appTabProvider = new ViewModelSwitchingProvider<>(1);
                    appTabViewModelProvider = appTabProvider;
                }
                builder.put("co.solvaza.firestick.view.mainView.appTab.AppTabViewModel", appTabProvider);
                ValueProvider<CastDetailViewModelFactory> castDetailProvider = castDetailViewModelProvider;
                if (castDetailProvider == null) {
                    castDetailProvider = new ViewModelSwitchingProvider<>(2);
                    castDetailViewModelProvider = castDetailProvider;
                }
                builder.put("co.solvaza.firestick.view.mainView.castTab.CastView.CastDetailViewModel", castDetailProvider);
                ValueProvider<DiscoveryViewModelFactory> discoveryProvider = discoveryViewModelProvider;
                if (discoveryProvider == null) {
                    discoveryProvider = new ViewModelSwitchingProvider<>(3);
                    discoveryViewModelProvider = discoveryProvider;
                }
                builder.put("co.solvaza.firestick.view.discoveryView.DiscoveryViewModel", discoveryProvider);
                ValueProvider<GalleryViewModelFactory> galleryProvider = galleryViewModelProvider;
                if (galleryProvider == null) {
                    galleryProvider = new ViewModelSwitchingProvider<>(4);
                    galleryViewModelProvider = galleryProvider;
                }
                builder.put("co.solvaza.firestick.view.mainView.castTab.galleryView.GalleryViewModel", galleryProvider);
                ValueProvider<HomeCastViewModelFactory> homeCastProvider = homeCastViewModelProvider;
                if (homeCastProvider == null) {
                    homeCastProvider = new ViewModelSwitchingProvider<>(5);
                    homeCastViewModelProvider = homeCastProvider;
                }
                builder.put("co.solvaza.firestick.view.mainView.castTab.homeCastView.HomeCastViewModel", homeCastProvider);
                ValueProvider<MainActivityViewModelFactory> mainActivityProvider = mainActivityViewModelProvider;
                if (mainActivityProvider == null) {
                    mainActivityProvider = new ViewModelSwitchingProvider<>(6);
                    mainActivityViewModelProvider = mainActivityProvider;
                }
                builder.put("co.solvaza.firestick.view.mainView.MainActivityViewModel", mainActivityProvider);
                ValueProvider<MirrorDeviceViewModelFactory> mirrorDeviceProvider = mirrorDeviceViewModelProvider;
                if (mirrorDeviceProvider == null) {
                    mirrorDeviceProvider = new ViewModelSwitchingProvider<>(7);
                    mirrorDeviceViewModelProvider = mirrorDeviceProvider;
                }
                builder.put("co.solvaza.firestick.view.mainView.mirrorDeviceView.MirrorDeviceViewModel", mirrorDeviceProvider);
                ValueProvider<RemoteControlViewModelFactory> remoteControlProvider = remoteControlViewModelProvider;
                if (remoteControlProvider == null) {
                    remoteControlProvider = new ViewModelSwitchingProvider<>(8);
                    remoteControlViewModelProvider = remoteControlProvider;
                }
                builder.put("co.solvaza.firestick.view.mainView.remoteControlView.RemoteControlViewModel", remoteControlProvider);
                ValueProvider<SettingViewModelFactory> settingProvider = settingViewModelProvider;
                if (settingProvider == null) {
                    settingProvider = new ViewModelSwitchingProvider<>(9);
                    settingViewModelProvider = settingProvider;
                }
                builder.put("co.solvaza.firestick.view.mainView.settingTabView.settingView.SettingViewModel", settingProvider);
                ValueProvider<StoreViewModelFactory> storeProvider = storeViewModelProvider;
                if (storeProvider == null) {
                    storeProvider = new ViewModelSwitchingProvider<>(10);
                    storeViewModelProvider = storeProvider;
                }
                builder.put("co.solvaza.firestick.view.mainView.settingTabView.storeView.StoreViewModel", storeProvider);
                return builder.build();
            }

            /**
             * All inject methods hand out the component-wide singletons, so every view shares the
             * same instances.
             */
            @Override
            public void injectMainActivity(MainActivity mainActivity) {
                // The adsManager field receives the AdsManager from getDbService.
                mainActivity.adsManager = getDbService();
                mainActivity.quotaManager = getHelper();
                mainActivity.billingClientManager = getRepository();
            }

            @Override
            public void injectTutorialView(TutorialView tutorialView) {
                tutorialView.mySharePreference = getSharedPreference(AppComponent2.this);
                tutorialView.adsManager = getDbService();
                tutorialView.billingClientManager = getRepository();
            }

            @Override
            public void injectDiscoveryView(DiscoveryView discoveryView) {
                discoveryView.adsManager = getDbService();
                discoveryView.sharedPreference = getSharedPreference(AppComponent2.this);
                discoveryView.deviceSettings = getHelper();
                discoveryView.billingClientManager = getRepository();
            }

            @Override
            public void injectDirectStoreOne(DirectStoreOneView directStoreOneView) {
                directStoreOneView.billingClientManager = getRepository();
                directStoreOneView.adsManager = getDbService();
                directStoreOneView.quotaManager = getHelper();

            }

            @Override
            public void injectDirectStoreTwo(DirectStoreTwoView directStoreTwoView) {

                directStoreTwoView.adsManager = getDbService();
                directStoreTwoView.quotaManager = getHelper();
                directStoreTwoView.billingClientManager = getRepository();

            }

            /**
             * Nothing to inject here, but the override must exist to satisfy ActivityInjector.
             */
            @Override
            public void injectSettingActivity(SettingActivityView settingActivityView) {

            }

            @Override
            public void injectDirectStoreThree(DirectStoreThreeView directStoreThreeView) {

                directStoreThreeView.adsManager = getDbService();
                directStoreThreeView.quotaManager = getHelper();
                directStoreThreeView.billingClientManager = getRepository();

            }

            /**
             * Nothing to inject here, but the override must exist to satisfy ActivityInjector.
             */
            @Override
            public void injectMirrorDevice(MirrorDeviceView mirrorDeviceView) {

            }

            @Override
            public FragmentInjectorBuilder newFragmentBuilder() {
                return new FragmentBuilder();
            }

            public final class FragmentBuilder implements FragmentInjectorBuilder {
                public FragmentBase fragment;

                private FragmentBuilder() {
                }
            }

            /**
             * Per-fragment component; it reuses the enclosing activity component's singletons and
             * provider fields.
             */
            public final class FragmentComponentImpl extends FragmentInjector {
                public final FragmentBase fragment;

                private FragmentComponentImpl(FragmentBase fragment) {
                    this.fragment = fragment;
                }

                @Override
                public Set<ModelProvider.Factory> getViewModelFactories() {
                    FragmentBase currentFragment = fragment;
                    Application application = ByteUtils.applicationOf(appModule);
                    // Built from the enclosing activity component, so all fragments of one
                    // activity share the same provider objects.
                    Map providerMap = ActivityComponentImpl.this.buildViewModelProviderMap();
                    // The fragment's arguments stand in for the intent extras used at activity
                    // level.
                    Bundle arguments = currentFragment.arguments;
                    SavedStateModelFactory savedStateFactory = new SavedStateModelFactory(application, currentFragment, arguments);
                    InjectingModelFactory injectingFactory = new InjectingModelFactory(currentFragment, arguments, savedStateFactory, providerMap);
                    int capacity = FrozenSet.capacity;
                    return new SingleItemSet<>(injectingFactory);
                }

                @Override
                public void injectAppTabView(AppTabView appTabView) {

                }

                @Override
                public void injectSettingView(SettingView settingView) {

                }

                @Override
                public void injectCastTabView(CastTabView castTabView) {

                }

                @Override
                public void injectAppListView(AppListView appListView) {
                    appListView.ratingManager = getAppRepository();
                }

                @Override
                public void injectSettingTabView(SettingTabView settingTabView) {


                }

                @Override
                public void injectStoreSettingView(StoreSettingView storeSettingView) {
                    storeSettingView.billingClientManager = getRepository();
                }

                @Override
                public void injectHomeCastView(HomeCastView homeCastView) {

                }

                @Override
                public void injectCastDetailView(CastDetailView castDetailView) {
                    castDetailView.adsManager = getDbService();
                    castDetailView.castManager = getHelper();
                    castDetailView.ratingManager = getAppRepository();
                }

                @Override
                public void injectGalleryView(GalleryView galleryView) {
                    galleryView.adsManager = getDbService();
                    galleryView.quotaManager = getHelper();
                }

                @Override
                public void injectRemoteControlFragment(RemoteControlFragment remoteControlFragment) {
                    // Field names differ from the getters: networkManager gets the AdsManager,
                    // analyticsManager the BillingClientManager.
                    remoteControlFragment.ratingManager = getAppRepository();
                    remoteControlFragment.networkManager = getDbService();
                    remoteControlFragment.analyticsManager = getRepository();
                    remoteControlFragment.mySharePreference = getSharedPreference(AppComponent2.this);
                    remoteControlFragment.quotaManager = getHelper();
                }
            }

            /**
             * Maps ids to ViewModel factories; each get() builds a new factory, only the services
             * it receives are shared.
             */
            public final class ViewModelSwitchingProvider<T> implements ValueProvider<T> {
                public final int id;

                public ViewModelSwitchingProvider(int id) {
                    this.id = id;
                }

                @SuppressWarnings("unchecked")
                @Override
                public T get() {
                    // Ids 0 to 10 are assigned in buildViewModelProviderMap; any other id throws
                    // AssertionError.
                    switch (id) {
                        case 0:
                            return (T) new AppListViewModelFactory(applicationProviderOf(AppComponent2.this), settingsProviderOf(AppComponent2.this));

                        case 1:
                            return (T) new AppTabViewModelFactory(applicationProviderOf(AppComponent2.this), sharedPreferenceProviderOf(AppComponent2.this));

                        case 2:
                            return (T) new CastDetailViewModelFactory(applicationProviderOf(AppComponent2.this));

                        case 3:
                            return (T) new DiscoveryViewModelFactory(applicationProviderOf(AppComponent2.this), repositoryProviderOf(AppComponent2.this), sharedPreferenceProviderOf(AppComponent2.this));

                        case 4:
                            return (T) new GalleryViewModelFactory(applicationProviderOf(AppComponent2.this), helperProviderOf(AppComponent2.this));

                        case 5:
                            return (T) new HomeCastViewModelFactory(applicationProviderOf(AppComponent2.this));

                        case 6:
                            return (T) new MainActivityViewModelFactory(applicationProviderOf(AppComponent2.this));

                        case 7:
                            // Factories 7 and 8 also receive the activity provider, so they belong
                            // to the activity that built them.
                            return (T) new MirrorDeviceViewModelFactory(applicationProviderOf(AppComponent2.this), activityProvider, dbServiceProviderOf(AppComponent2.this), settingsProviderOf(AppComponent2.this));

                        case 8:
                            return (T) new RemoteControlViewModelFactory(applicationProviderOf(AppComponent2.this), activityProvider, settingsProviderOf(AppComponent2.this), dbServiceProviderOf(AppComponent2.this), sharedPreferenceProviderOf(AppComponent2.this));

                        case 9:
                            return (T) new SettingViewModelFactory(applicationProviderOf(AppComponent2.this));

                        case 10:
                            return (T) new StoreViewModelFactory(applicationProviderOf(AppComponent2.this), repositoryProviderOf(AppComponent2.this));

                        default:
                            throw new AssertionError(id);
                    }
                }
            }
        }
    }

    /**
     * Maps ids to component singletons: 0 Application, 1 QuotaManager, 2 MySharePreference, 3
     * BillingClientManager, 4 CacheManager, 5 AdsManager.
     */
    public final class SwitchingProvider<T> implements ValueProvider<T> {
        public final int id;

        public SwitchingProvider(int id) {
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            // Ids come from the *ProviderOf methods below; any other id throws AssertionError.
            switch (id) {
                case 0:
                    return (T) ByteUtils.applicationOf(appModule);
                case 1:
                    return (T) getHelper();
                case 2:
                    return (T) getSharedPreference(AppComponent2.this);
                case 3:
                    return (T) getRepository();
                case 4:
                    return (T) getCacheManager(AppComponent2.this);
                case 5:
                    return (T) getDbService();
                default:
                    throw new AssertionError(id);
            }
        }
    }

    /**
     * Each field starts with its own marker, which is also the lock for its first initialization;
     * later reads take no lock.
     */
    public volatile Object dataStoreProvider = new UninitializedMarker();

    /**
     * Holds the BillingClientManager built by getRepository.
     */
    public volatile Object storeProvider = new UninitializedMarker();

    /**
     * Holds the RatingManager built by getAppRepository.
     */
    public volatile Object billingProvider = new UninitializedMarker();

    /**
     * Holds the QuotaManager built by getHelper.
     */
    public volatile Object analyticsProvider = new UninitializedMarker();

    public volatile Object prefsProvider = new UninitializedMarker();

    public final ContextModule appModule;

    public volatile Object cacheProvider = new UninitializedMarker();

    /**
     * These provider wrappers are created lazily without locking; duplicates are harmless since
     * get() delegates to the singleton getters.
     */
    public volatile ValueProvider<Application> applicationProvider;

    public volatile ValueProvider<BillingClientManager> repositoryProvider;

    public volatile ValueProvider<QuotaManager> settingsProvider;


    public volatile ValueProvider<CacheManager> helperProvider;


    public volatile ValueProvider<AdsManager> dbProvider;

    public volatile ValueProvider<MySharePreference> sharedPreferenceProvider;

    private AppComponent2(ContextModule applicationModuleParam) {
        this.appModule = applicationModuleParam;

    }


    public static AppComponent2.Builder newBuilderRoot() {
        return new AppComponent2.Builder();
    }

    @Override
    public RetainedInjectorBuilder newComponentBuilder() {
        return new ComponentBuilder();
    }

    /**
     * Id 4 resolves through getCacheManager, so all wrappers return the one CacheManager.
     */
    private ValueProvider<CacheManager> helperProviderOf(AppComponent2 daggerAppComponent22) {
        ValueProvider<CacheManager> result = daggerAppComponent22.helperProvider;
        if (result == null) {
            result = daggerAppComponent22.new SwitchingProvider<>(4);
            daggerAppComponent22.helperProvider = result;
        }
        return result;
    }

    /**
     * Double-checked creation: the field is read again inside the lock because another thread may
     * have finished while this one waited.
     */
    private CacheManager getCacheManager(AppComponent2 daggerAppComponent22) {
        Object local = daggerAppComponent22.cacheProvider;
        if (local instanceof UninitializedMarker) {
            // Locks on the marker itself; once it is replaced, later callers skip the lock.
            synchronized (local) {
                local = daggerAppComponent22.cacheProvider;
                if (local instanceof UninitializedMarker) {
                    local = new CacheManager(ByteUtils.applicationOf(daggerAppComponent22.appModule));
                    // Called with the field's current content and the new instance before the
                    // field is overwritten.
                    ProviderChecks.checkReentrant(daggerAppComponent22.cacheProvider, local);
                    daggerAppComponent22.cacheProvider = local;
                }
            }
        }

        return (CacheManager) local;
    }

    /**
     * Same double-checked pattern; the value is built from the Application that appModule
     * provides.
     */
    public final BillingClientManager getRepository() {
        Object local = storeProvider;
        if (local instanceof UninitializedMarker) {
            synchronized (local) {
                local = storeProvider;
                if (local instanceof UninitializedMarker) {
                    local = AppUtils.createIapConfig(ByteUtils.applicationOf(appModule));
                    ProviderChecks.checkReentrant(storeProvider, local);
                    storeProvider = local;
                }
            }
        }
        return (BillingClientManager) local;
    }

    /**
     * Id 1 resolves through getHelper, so the wrapper returns the shared QuotaManager.
     */
    public static ValueProvider<QuotaManager> settingsProviderOf(AppComponent2 daggerAppComponent22) {
        ValueProvider<QuotaManager> result = daggerAppComponent22.settingsProvider;
        if (result == null) {
            result = daggerAppComponent22.new SwitchingProvider<>(1);
            daggerAppComponent22.settingsProvider = result;
        }
        return result;
    }

    public static ValueProvider<Application> applicationProviderOf(AppComponent2 daggerAppComponent22) {
        ValueProvider<Application> result = daggerAppComponent22.applicationProvider;
        if (result == null) {
            result = daggerAppComponent22.new SwitchingProvider<>(0);
            daggerAppComponent22.applicationProvider = result;
        }
        return result;
    }

    private ValueProvider<BillingClientManager> repositoryProviderOf(AppComponent2 daggerAppComponent22) {
        ValueProvider<BillingClientManager> result = daggerAppComponent22.repositoryProvider;
        if (result == null) {
            result = daggerAppComponent22.new SwitchingProvider<>(3);
            daggerAppComponent22.repositoryProvider = result;
        }
        return result;
    }

    public static ValueProvider<MySharePreference> sharedPreferenceProviderOf(AppComponent2 daggerAppComponent22) {
        ValueProvider<MySharePreference> result = daggerAppComponent22.sharedPreferenceProvider;
        if (result == null) {
            result = daggerAppComponent22.new SwitchingProvider<>(2);
            daggerAppComponent22.sharedPreferenceProvider = result;
        }
        return result;
    }

    public final RatingManager getAppRepository() {
        Object local = billingProvider;
        if (local instanceof UninitializedMarker) {
            synchronized (local) {
                local = billingProvider;
                if (local instanceof UninitializedMarker) {
                    local = AppUtils.createCastConfig(ByteUtils.applicationOf(appModule));
                    ProviderChecks.checkReentrant(billingProvider, local);
                    billingProvider = local;
                }
            }
        }
        return (RatingManager) local;
    }


    private ValueProvider<AdsManager> dbServiceProviderOf(AppComponent2 daggerAppComponent22) {
        ValueProvider<AdsManager> result = daggerAppComponent22.dbProvider;
        if (result == null) {
            result = daggerAppComponent22.new SwitchingProvider<>(5);
            daggerAppComponent22.dbProvider = result;
        }
        return result;
    }

    public final AdsManager getDbService() {
        Object local = dataStoreProvider;
        if (local instanceof UninitializedMarker) {
            synchronized (local) {
                local = dataStoreProvider;
                if (local instanceof UninitializedMarker) {
                    local = AppUtils.createStoreConfig(ByteUtils.applicationOf(appModule));
                    ProviderChecks.checkReentrant(dataStoreProvider, local);
                    dataStoreProvider = local;
                }
            }
        }

        return (AdsManager) local;
    }

    public final QuotaManager getHelper() {
        Object local = analyticsProvider;
        if (local instanceof UninitializedMarker) {
            synchronized (local) {
                local = analyticsProvider;
                if (local instanceof UninitializedMarker) {
                    local = AppUtils.createQuotaConfig(ByteUtils.applicationOf(appModule));
                    ProviderChecks.checkReentrant(analyticsProvider, local);
                    analyticsProvider = local;
                }
            }
        }

        return (QuotaManager) local;
    }

    /**
     * Static but per-component: the state lives in the passed component, so callers pass
     * AppComponent2.this.
     */
    public static MySharePreference getSharedPreference(AppComponent2 daggerAppComponent22) {
        Object local = daggerAppComponent22.prefsProvider;
        if (local instanceof UninitializedMarker) {
            synchronized (local) {
                local = daggerAppComponent22.prefsProvider;
                if (local instanceof UninitializedMarker) {
                    local = new MySharePreference(ByteUtils.applicationOf(daggerAppComponent22.appModule));
                    ProviderChecks.checkReentrant(daggerAppComponent22.prefsProvider, local);
                    daggerAppComponent22.prefsProvider = local;
                }
            }
        }

        return (MySharePreference) local;
    }

    /**
     * Gives the application the same four singletons the views receive.
     */
    @Override
    public void inject(MyApplication thismyApplication) {
        thismyApplication.adsManager=getDbService();
        thismyApplication.billingClientManager=getRepository();
        thismyApplication.ratingManager=getAppRepository();
        thismyApplication.quotaManager=getHelper();
    }

    public static final class Builder {
        public ContextModule applicationModule;

        private Builder() {
        }

        public Builder setApplicationModule(ContextModule applicationModule) {
            this.applicationModule = applicationModule;
            return this;
        }

        /**
         * Checks that applicationModule was set before the component is constructed.
         */
        public AppInjector build() {
            ByteUtils.requireSet(applicationModule, ContextModule.class);
            return new AppComponent2(applicationModule);
        }
    }

}
