/*
 * Fills the billingClientManager field of a StoreSettingView: injectMembers asks the
 * BillingClientManager provider once per call and passes the result to the static setter, which
 * assigns the field directly.
 */
package co.solvaza.firestick.view.mainView.settingTabView.storeView;

import co.solvaza.library.managers.BillingClientManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreSettingView_MembersInjector implements MembersInjector<StoreSettingView> {
  private final Provider<BillingClientManager> billingClientManagerProvider;

  public StoreSettingView_MembersInjector(
      Provider<BillingClientManager> billingClientManagerProvider) {
    this.billingClientManagerProvider = billingClientManagerProvider;
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector and not on this class.
   */
  public static MembersInjector<StoreSettingView> create(
      Provider<BillingClientManager> billingClientManagerProvider) {
    return new StoreSettingView_MembersInjector(billingClientManagerProvider);
  }

  @Override
  public void injectMembers(StoreSettingView instance) {
    injectBillingClientManager(instance, billingClientManagerProvider.get());
  }

  public static void injectBillingClientManager(StoreSettingView instance,
      BillingClientManager billingClientManager) {
    // The direct assignment needs the field to be visible from this package.
    instance.billingClientManager = billingClientManager;
  }
}
