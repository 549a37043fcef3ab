/*
 * Lets Dagger build a DiscoveryViewModel_AssistedFactory. get() passes the Provider objects
 * themselves, not resolved values. The Application and BillingClientManager are therefore fetched
 * only later, each time the assisted factory's create builds a view model.
 */
package co.solvaza.firestick.view.discoveryView;

import android.app.Application;

import co.solvaza.library.managers.BillingClientManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoveryViewModel_AssistedFactory_Factory implements Factory<DiscoveryViewModel_AssistedFactory> {
  private final Provider<Application> appProvider;

  private final Provider<BillingClientManager> billingClientManagerProvider;

  public DiscoveryViewModel_AssistedFactory_Factory(Provider<Application> appProvider,
      Provider<BillingClientManager> billingClientManagerProvider) {
    this.appProvider = appProvider;
    this.billingClientManagerProvider = billingClientManagerProvider;
  }

  @Override
  public DiscoveryViewModel_AssistedFactory get() {
    // Handing over providers rather than values means each later view model sees whatever the
    // bindings supply at its creation.
    return newInstance(appProvider, billingClientManagerProvider);
  }

  public static DiscoveryViewModel_AssistedFactory_Factory create(
      Provider<Application> appProvider,
      Provider<BillingClientManager> billingClientManagerProvider) {
    return new DiscoveryViewModel_AssistedFactory_Factory(appProvider, billingClientManagerProvider);
  }

  public static DiscoveryViewModel_AssistedFactory newInstance(Provider<Application> app,
      Provider<BillingClientManager> billingClientManager) {
    return new DiscoveryViewModel_AssistedFactory(app, billingClientManager);
  }
}
