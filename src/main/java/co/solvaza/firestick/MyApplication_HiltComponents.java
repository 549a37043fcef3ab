/*
 * Declares the Dagger component tree that supplies dependencies to the application and its Android
 * classes. ApplicationC is the singleton root; it creates ActivityRetainedC and ServiceC,
 * ActivityRetainedC creates ActivityC, ActivityC creates FragmentC and ViewC, and FragmentC
 * creates ViewWithFragmentC. Each parent gets its child's builder through a small builder module
 * listed in its own modules. The injector interfaces a component implements decide which classes
 * have their fields filled at that level. An object injected at one level can also use every
 * binding of the levels above it.
 */
package co.solvaza.firestick;


import co.solvaza.firestick.di.ApplicationModule;
import co.solvaza.firestick.services.StopConnectionService_GeneratedInjector;
import co.solvaza.firestick.view.directStoreView.DirectStoreViewModel_HiltModule;
import co.solvaza.firestick.view.directStoreView.DirectStoreView_GeneratedInjector;
import co.solvaza.firestick.view.discoveryView.DiscoveryViewModel_HiltModule;
import co.solvaza.firestick.view.discoveryView.DiscoveryView_GeneratedInjector;
import co.solvaza.firestick.view.mainView.MainActivityViewModel_HiltModule;
import co.solvaza.firestick.view.mainView.MainActivity_GeneratedInjector;
import co.solvaza.firestick.view.mainView.appTab.AppListView.AppListViewModel_HiltModule;
import co.solvaza.firestick.view.mainView.appTab.AppListView.AppListView_GeneratedInjector;
import co.solvaza.firestick.view.mainView.appTab.AppTabView_GeneratedInjector;
import co.solvaza.firestick.view.mainView.castTab.CastTabView_GeneratedInjector;
import co.solvaza.firestick.view.mainView.castTab.CastView.CastDetailViewModel_HiltModule;
import co.solvaza.firestick.view.mainView.castTab.CastView.CastDetailView_GeneratedInjector;
import co.solvaza.firestick.view.mainView.castTab.galleryView.GalleryView_GeneratedInjector;
import co.solvaza.firestick.view.mainView.castTab.homeCastView.HomeCastView_GeneratedInjector;
import co.solvaza.firestick.view.mainView.keyboardInputView.KeyboardInputViewModel_HiltModule;
import co.solvaza.firestick.view.mainView.keyboardInputView.KeyboardInputView_GeneratedInjector;
import co.solvaza.firestick.view.mainView.remoteControlView.RemoteControlFragment_GeneratedInjector;
import co.solvaza.firestick.view.mainView.remoteControlView.RemoteControlViewModel_HiltModule;
import co.solvaza.firestick.view.mainView.settingTabView.SettingTabView_GeneratedInjector;
import co.solvaza.firestick.view.mainView.settingTabView.settingView.SettingViewModel_HiltModule;
import co.solvaza.firestick.view.mainView.settingTabView.settingView.SettingView_GeneratedInjector;
import co.solvaza.firestick.view.mainView.settingTabView.storeView.StoreSettingView_GeneratedInjector;
import co.solvaza.firestick.view.mainView.settingTabView.storeView.StoreViewModel_HiltModule;
import co.solvaza.firestick.view.settingActivityView.SettingActivityView_GeneratedInjector;
import co.solvaza.firestick.view.tutorialView.TutorialView_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ApplicationComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class MyApplication_HiltComponents {
  /**
   * Only the nested types are used, so the constructor is private to stop instances.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * This component is a child of FragmentC, because FragmentC lists
   * ViewWithFragmentCBuilderModule. It implements no app injector, so no class of this app is
   * injected here.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * This component is a child of ActivityC through ViewCBuilderModule. Like ViewWithFragmentC, it
   * has no app-specific injector.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * This component is built from ApplicationC through ServiceCBuilderModule. Its
   * StopConnectionService injector lets that service receive application-level bindings such as
   * singletons from ApplicationModule.
   */
  @Subcomponent
  public abstract static class ServiceC implements StopConnectionService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * This component is a child of ActivityC through FragmentCBuilderModule, so fragments see
   * activity-, retained- and application-level bindings. Each listed fragment must keep its
   * injector interface here, or its fields go unset. FragmentEntryPoint supplies the view-model
   * factory, and the builder entry point hands out ViewWithFragmentC builders.
   */
  @Subcomponent(
      modules = {
          DefaultViewModelFactories.FragmentModule.class,
          ViewWithFragmentCBuilderModule.class,
      }
  )
  public abstract static class FragmentC implements AppListView_GeneratedInjector,
      AppTabView_GeneratedInjector,
      CastTabView_GeneratedInjector,
      CastDetailView_GeneratedInjector,
      GalleryView_GeneratedInjector,
      HomeCastView_GeneratedInjector,
      KeyboardInputView_GeneratedInjector,
      RemoteControlFragment_GeneratedInjector,
      SettingTabView_GeneratedInjector,
      SettingView_GeneratedInjector,
      StoreSettingView_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentCBuilderModule binds this builder, so a request for a FragmentComponentBuilder
    // yields one that builds FragmentC.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ApplicationModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class ApplicationC implements MyApplication_GeneratedInjector,
      ApplicationComponent,
      HiltWrapper_ActivityRetainedComponentManager_LifecycleComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      GeneratedComponent {
  }

  /**
   * Every view-model module sits at this level, which Hilt keeps across activity recreation, so
   * view-models are bound once here and reached from activities and fragments below. A new
   * view-model needs its module added to this list. ActivityCBuilderModule makes ActivityC this
   * component's child.
   */
  @Subcomponent(
      modules = {
          AppListViewModel_HiltModule.class,
          CastDetailViewModel_HiltModule.class,
          DirectStoreViewModel_HiltModule.class,
          DiscoveryViewModel_HiltModule.class,
          KeyboardInputViewModel_HiltModule.class,
          MainActivityViewModel_HiltModule.class,
          ActivityCBuilderModule.class,
          RemoteControlViewModel_HiltModule.class,
          SettingViewModel_HiltModule.class,
          StoreViewModel_HiltModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * This component is created from ActivityRetainedC. Its modules add the activity's view-model
   * factory and the builder bindings for the FragmentC and ViewC children. The activity injectors
   * listed here decide which activities get their fields set.
   */
  @Subcomponent(
      modules = {
          DefaultViewModelFactories.ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
      }
  )
  public abstract static class ActivityC implements DirectStoreView_GeneratedInjector,
      DiscoveryView_GeneratedInjector,
      MainActivity_GeneratedInjector,
      SettingActivityView_GeneratedInjector,
      TutorialView_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityCBuilderModule, installed in ActivityRetainedC, binds this builder.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * This module is installed in ActivityC, so ViewC becomes its child.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * This module is installed in ApplicationC, which puts services directly under the root and
   * outside any activity's scope.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * This module is installed in ActivityC, so each FragmentC is created under an activity
   * component.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * This module is installed in ApplicationC and is the only link from the root down to the
   * activity branch.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * This module is installed in ActivityRetainedC, so ActivityC sits under it and can reach the
   * view-model bindings.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }
}
