/*
 * Fills a StopConnectionService's billingClientManager field after the service already exists.
 * injectMembers takes one BillingClientManager from the provider and writes it through the static
 * injectBillingClientManager, which can also be called directly.
 */
package co.solvaza.firestick.services;

import co.solvaza.library.managers.BillingClientManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StopConnectionService_MembersInjector implements MembersInjector<StopConnectionService> {
  private final Provider<BillingClientManager> billingClientManagerProvider;

  public StopConnectionService_MembersInjector(
      Provider<BillingClientManager> billingClientManagerProvider) {
    this.billingClientManagerProvider = billingClientManagerProvider;
  }

  public static MembersInjector<StopConnectionService> create(
      Provider<BillingClientManager> billingClientManagerProvider) {
    return new StopConnectionService_MembersInjector(billingClientManagerProvider);
  }

  @Override
  public void injectMembers(StopConnectionService instance) {
    injectBillingClientManager(instance, billingClientManagerProvider.get());
  }

  public static void injectBillingClientManager(StopConnectionService instance,
      BillingClientManager billingClientManager) {
    // This is a plain field write, so the field must be reachable from this package. Code in the
    // service that runs before injection sees no manager.
    instance.billingClientManager = billingClientManager;
  }
}
