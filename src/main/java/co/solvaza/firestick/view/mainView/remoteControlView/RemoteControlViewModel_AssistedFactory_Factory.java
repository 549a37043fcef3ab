package co.solvaza.firestick.view.mainView.remoteControlView;

import android.app.Application;

import co.solvaza.firestick.management.QuotaManager;
import co.solvaza.library.managers.BaseEventTrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the assisted factory to the graph, passing the three providers unresolved so nothing is
 * fetched until a view model is created.
 */
public final class RemoteControlViewModel_AssistedFactory_Factory implements Factory<RemoteControlViewModel_AssistedFactory> {
  private final Provider<Application> appProvider;

  private final Provider<BaseEventTrackingManager> eventTrackingManagerProvider;

  private final Provider<QuotaManager> quotaManagerProvider;

  public RemoteControlViewModel_AssistedFactory_Factory(Provider<Application> appProvider,
      Provider<BaseEventTrackingManager> eventTrackingManagerProvider,
      Provider<QuotaManager> quotaManagerProvider) {
    this.appProvider = appProvider;
    this.eventTrackingManagerProvider = eventTrackingManagerProvider;
    this.quotaManagerProvider = quotaManagerProvider;
  }

  @Override
  public RemoteControlViewModel_AssistedFactory get() {
    // Every get returns a new assisted factory, but the providers are shared between them, so any
    // scoping comes from the providers.
    return newInstance(appProvider, eventTrackingManagerProvider, quotaManagerProvider);
  }

  public static RemoteControlViewModel_AssistedFactory_Factory create(
      Provider<Application> appProvider,
      Provider<BaseEventTrackingManager> eventTrackingManagerProvider,
      Provider<QuotaManager> quotaManagerProvider) {
    return new RemoteControlViewModel_AssistedFactory_Factory(appProvider, eventTrackingManagerProvider, quotaManagerProvider);
  }

  /**
   * Static form of get, usable without an instance of this class.
   */
  public static RemoteControlViewModel_AssistedFactory newInstance(Provider<Application> appProvider,
      Provider<BaseEventTrackingManager> eventTrackingManagerProvider,
      Provider<QuotaManager> quotaManagerProvider) {
    return new RemoteControlViewModel_AssistedFactory(appProvider, eventTrackingManagerProvider, quotaManagerProvider);
  }
}
