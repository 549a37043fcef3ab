/*
 * Fills a DirectStoreView's billingClientManager field. injectMembers resolves one
 * BillingClientManager from the provider and assigns it through the static
 * injectBillingClientManager, which callers can also use directly with a value in hand.
 */
package co.solvaza.firestick.view.directStoreView;

import co.solvaza.library.managers.BillingClientManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DirectStoreView_MembersInjector implements MembersInjector<DirectStoreView> {
  private final Provider<BillingClientManager> billingClientManagerProvider;

  public DirectStoreView_MembersInjector(
      Provider<BillingClientManager> billingClientManagerProvider) {
    this.billingClientManagerProvider = billingClientManagerProvider;
  }

  public static MembersInjector<DirectStoreView> create(
      Provider<BillingClientManager> billingClientManagerProvider) {
    return new DirectStoreView_MembersInjector(billingClientManagerProvider);
  }

  @Override
  public void injectMembers(DirectStoreView instance) {
    injectBillingClientManager(instance, billingClientManagerProvider.get());
  }

  public static void injectBillingClientManager(DirectStoreView instance,
      BillingClientManager billingClientManager) {
    // This is a direct assignment, so the field cannot be private, and it stays unset until
    // injection has run.
    instance.billingClientManager = billingClientManager;
  }
}
