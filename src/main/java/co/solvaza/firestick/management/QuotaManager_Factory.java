/*
 * Creates QuotaManager instances for Dagger from three providers: the Application, the event
 * tracking manager and the MySharePreference store. get() resolves all three on every call and
 * passes them to newInstance, which calls the constructor directly. The static newInstance also
 * builds one from values already in hand.
 */
package co.solvaza.firestick.management;

import android.app.Application;

import co.solvaza.firestick.database.MySharePreference;
import co.solvaza.library.managers.BaseEventTrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuotaManager_Factory implements Factory<QuotaManager> {
  private final Provider<Application> appProvider;

  private final Provider<BaseEventTrackingManager> eventTrackingManagerProvider;

  private final Provider<MySharePreference> mySharePreferenceProvider;

  public QuotaManager_Factory(Provider<Application> appProvider,
      Provider<BaseEventTrackingManager> eventTrackingManagerProvider,
      Provider<MySharePreference> mySharePreferenceProvider) {
    this.appProvider = appProvider;
    this.eventTrackingManagerProvider = eventTrackingManagerProvider;
    this.mySharePreferenceProvider = mySharePreferenceProvider;
  }

  @Override
  public QuotaManager get() {
    // Providers are resolved left to right, in constructor-parameter order. If any of them throws,
    // no QuotaManager is built.
    return newInstance(appProvider.get(), eventTrackingManagerProvider.get(), mySharePreferenceProvider.get());
  }

  public static QuotaManager_Factory create(Provider<Application> appProvider,
      Provider<BaseEventTrackingManager> eventTrackingManagerProvider,
      Provider<MySharePreference> mySharePreferenceProvider) {
    return new QuotaManager_Factory(appProvider, eventTrackingManagerProvider, mySharePreferenceProvider);
  }

  public static QuotaManager newInstance(Application app,
      BaseEventTrackingManager eventTrackingManager, MySharePreference mySharePreference) {
    return new QuotaManager(app, eventTrackingManager, mySharePreference);
  }
}
