/*
 * Supplies StoreViewModel_AssistedFactory objects for injection. Each get builds a new factory
 * from the two stored providers and passes the providers themselves, so the Application and
 * BillingClientManager are fetched only later, when a view model is created.
 */
package co.solvaza.firestick.view.mainView.settingTabView.storeView;

import android.app.Application;

import co.solvaza.library.managers.BillingClientManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreViewModel_AssistedFactory_Factory implements Factory<StoreViewModel_AssistedFactory> {
  private final Provider<Application> appProvider;

  private final Provider<BillingClientManager> billingClientManagerProvider;

  public StoreViewModel_AssistedFactory_Factory(Provider<Application> appProvider,
      Provider<BillingClientManager> billingClientManagerProvider) {
    this.appProvider = appProvider;
    this.billingClientManagerProvider = billingClientManagerProvider;
  }

  @Override
  public StoreViewModel_AssistedFactory get() {
    return newInstance(appProvider, billingClientManagerProvider);
  }

  /**
   * Only stores the two providers; nothing is fetched until get and then create run.
   */
  public static StoreViewModel_AssistedFactory_Factory create(Provider<Application> appProvider,
      Provider<BillingClientManager> billingClientManagerProvider) {
    return new StoreViewModel_AssistedFactory_Factory(appProvider, billingClientManagerProvider);
  }

  /**
   * Static, so a factory can be built from providers without an instance of this class.
   */
  public static StoreViewModel_AssistedFactory newInstance(Provider<Application> app,
      Provider<BillingClientManager> billingClientManager) {
    return new StoreViewModel_AssistedFactory(app, billingClientManager);
  }
}
