/*
 * Supplies the BillingClientManager binding to Dagger. get() fetches the Application from its
 * provider and passes it, with the module, to the static provideBillingClient. That method
 * null-checks the module's result before returning it. The same static method can be called
 * directly with an Application already in hand.
 */
package co.solvaza.firestick.di;

import android.app.Application;

import co.solvaza.library.managers.BillingClientManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideBillingClientFactory implements Factory<BillingClientManager> {
  private final ApplicationModule module;

  private final Provider<Application> appProvider;

  public ApplicationModule_ProvideBillingClientFactory(ApplicationModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public BillingClientManager get() {
    // Each get() makes a fresh provideBillingClient call, so whether callers share one manager
    // depends on the module method.
    return provideBillingClient(module, appProvider.get());
  }

  public static ApplicationModule_ProvideBillingClientFactory create(ApplicationModule module,
      Provider<Application> appProvider) {
    return new ApplicationModule_ProvideBillingClientFactory(module, appProvider);
  }

  public static BillingClientManager provideBillingClient(ApplicationModule instance,
      Application app) {
    return Preconditions.checkNotNull(instance.provideBillingClient(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
