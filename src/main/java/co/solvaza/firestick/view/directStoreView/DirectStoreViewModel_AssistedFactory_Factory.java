/*
 * Lets Dagger build a DirectStoreViewModel_AssistedFactory. get() passes the Provider objects
 * themselves rather than calling get() on them. As a result, the Application and
 * BillingClientManager are resolved only later, each time the assisted factory's create builds a
 * view model.
 */
package co.solvaza.firestick.view.directStoreView;

import android.app.Application;

import co.solvaza.library.managers.BillingClientManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DirectStoreViewModel_AssistedFactory_Factory implements Factory<DirectStoreViewModel_AssistedFactory> {
  private final Provider<Application> appProvider;

  private final Provider<BillingClientManager> billingClientManagerProvider;

  public DirectStoreViewModel_AssistedFactory_Factory(Provider<Application> appProvider,
      Provider<BillingClientManager> billingClientManagerProvider) {
    this.appProvider = appProvider;
    this.billingClientManagerProvider = billingClientManagerProvider;
  }

  @Override
  public DirectStoreViewModel_AssistedFactory get() {
    // Because providers are handed over rather than values, a view model created later picks up
    // whatever the bindings supply at that time.
    return newInstance(appProvider, billingClientManagerProvider);
  }

  public static DirectStoreViewModel_AssistedFactory_Factory create(Provider<Application> appProvider,
      Provider<BillingClientManager> billingClientManagerProvider) {
    return new DirectStoreViewModel_AssistedFactory_Factory(appProvider, billingClientManagerProvider);
  }

  public static DirectStoreViewModel_AssistedFactory newInstance(Provider<Application> app,
      Provider<BillingClientManager> billingClientManager) {
    return new DirectStoreViewModel_AssistedFactory(app, billingClientManager);
  }
}
