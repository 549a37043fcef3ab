/*
 * Dagger Factory that produces an AppListViewModel_AssistedFactory from three providers:
 * Application, BaseEventTrackingManager and QuotaManager. get builds a new assisted factory on
 * every call and passes the providers through unresolved, so no dependency is created until that
 * factory's create runs. create and newInstance are static entry points, the first for this
 * Factory and the second for the assisted factory itself.
 */
package co.solvaza.firestick.view.mainView.appTab.AppListView;

import android.app.Application;

import co.solvaza.firestick.management.QuotaManager;
import co.solvaza.library.managers.BaseEventTrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppListViewModel_AssistedFactory_Factory implements Factory<AppListViewModel_AssistedFactory> {
  private final Provider<Application> appProvider;

  private final Provider<BaseEventTrackingManager> eventTrackingManagerProvider;

  private final Provider<QuotaManager> quotaManagerProvider;

  public AppListViewModel_AssistedFactory_Factory(Provider<Application> appProvider,
      Provider<BaseEventTrackingManager> eventTrackingManagerProvider,
      Provider<QuotaManager> quotaManagerProvider) {
    this.appProvider = appProvider;
    this.eventTrackingManagerProvider = eventTrackingManagerProvider;
    this.quotaManagerProvider = quotaManagerProvider;
  }

  @Override
  public AppListViewModel_AssistedFactory get() {
    // Returns a distinct assisted factory per call; nothing is cached here.
    return newInstance(appProvider, eventTrackingManagerProvider, quotaManagerProvider);
  }

  public static AppListViewModel_AssistedFactory_Factory create(Provider<Application> appProvider,
      Provider<BaseEventTrackingManager> eventTrackingManagerProvider,
      Provider<QuotaManager> quotaManagerProvider) {
    return new AppListViewModel_AssistedFactory_Factory(appProvider, eventTrackingManagerProvider, quotaManagerProvider);
  }

  // Usable without a Factory instance when the caller already holds all three providers.
  public static AppListViewModel_AssistedFactory newInstance(Provider<Application> app,
      Provider<BaseEventTrackingManager> eventTrackingManager,
      Provider<QuotaManager> quotaManager) {
    return new AppListViewModel_AssistedFactory(app, eventTrackingManager, quotaManager);
  }
}
