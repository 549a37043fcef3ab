/*
 * Implements Dagger's Factory for RemoteControlViewModel_AssistedFactory. The graph calls create
 * once with its five providers, then calls get whenever it needs an assisted factory. get
 * delegates to newInstance, which wraps the same stored providers in a new
 * RemoteControlViewModel_AssistedFactory on each call.
 */
package co.solvaza.firestick.view.mainView.remoteControlView;

import android.app.Activity;
import android.app.Application;

import co.solvaza.firestick.database.MySharePreference;
import co.solvaza.firestick.management.QuotaManager;
import co.solvaza.library.managers.AdsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the assisted factory to the graph, passing the five providers unresolved so nothing is
 * fetched until a view model is created.
 */
public final class RemoteControlViewModel_AssistedFactory_Factory implements Factory<RemoteControlViewModel_AssistedFactory> {
  /**
   * All five fields are final and set once, so every assisted factory returned by get shares these
   * same provider objects.
   */
  private final Provider<Application> appProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<QuotaManager> quotaManagerProvider;

  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<MySharePreference> mySharePreferenceProvider;

  public RemoteControlViewModel_AssistedFactory_Factory(Provider<Application> appProvider,
      Provider<Activity> activityProvider, Provider<QuotaManager> quotaManagerProvider,
      Provider<AdsManager> adsManagerProvider, Provider<MySharePreference> mySharePreferenceProvider) {
    this.appProvider = appProvider;
    this.activityProvider = activityProvider;
    this.quotaManagerProvider = quotaManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.mySharePreferenceProvider = mySharePreferenceProvider;
  }

  @Override
  public RemoteControlViewModel_AssistedFactory get() {
    // Nothing is cached here, so two calls return two distinct assisted factories, though both
    // draw from the identical providers.
    return newInstance(appProvider, activityProvider, quotaManagerProvider, adsManagerProvider, mySharePreferenceProvider);
  }

  public static RemoteControlViewModel_AssistedFactory_Factory create(
      Provider<Application> appProvider,
      Provider<Activity> activityProvider, Provider<QuotaManager> quotaManagerProvider,
      Provider<AdsManager> adsManagerProvider, Provider<MySharePreference> mySharePreferenceProvider) {
    return new RemoteControlViewModel_AssistedFactory_Factory(appProvider, activityProvider, quotaManagerProvider, adsManagerProvider, mySharePreferenceProvider);
  }

  /**
   * Static, so callers that already hold the providers can build the assisted factory without
   * first making this Factory. The argument order must match the assisted factory's constructor.
   */
  public static RemoteControlViewModel_AssistedFactory newInstance(Provider<Application> appProvider,
      Provider<Activity> activityProvider, Provider<QuotaManager> quotaManagerProvider,
      Provider<AdsManager> adsManagerProvider, Provider<MySharePreference> mySharePreferenceProvider) {
    return new RemoteControlViewModel_AssistedFactory(appProvider, activityProvider, quotaManagerProvider, adsManagerProvider, mySharePreferenceProvider);
  }
}
