/*
 * Fills the adsManager, quotaManager and billingClientManager fields of a MainActivity.
 * injectMembers takes one instance from each provider, in that order, and passes it to a static
 * setter that writes the field directly, so those fields must be reachable from this package. Each
 * setter can also be called on its own to assign one field a given value.
 */
package co.solvaza.firestick.view.mainView;

import co.solvaza.firestick.management.QuotaManager;
import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BillingClientManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<QuotaManager> quotaManagerProvider;

  private final Provider<BillingClientManager> billingClientManagerProvider;

  public MainActivity_MembersInjector(Provider<AdsManager> adsManagerProvider,
      Provider<QuotaManager> quotaManagerProvider,
      Provider<BillingClientManager> billingClientManagerProvider) {
    this.adsManagerProvider = adsManagerProvider;
    this.quotaManagerProvider = quotaManagerProvider;
    this.billingClientManagerProvider = billingClientManagerProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<AdsManager> adsManagerProvider,
      Provider<QuotaManager> quotaManagerProvider,
      Provider<BillingClientManager> billingClientManagerProvider) {
    return new MainActivity_MembersInjector(adsManagerProvider, quotaManagerProvider, billingClientManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Every injection asks each provider again, so whether repeated injections share one manager
    // or get new ones depends on how that manager is bound.
    injectAdsManager(instance, adsManagerProvider.get());
    injectQuotaManager(instance, quotaManagerProvider.get());
    injectBillingClientManager(instance, billingClientManagerProvider.get());
  }

  public static void injectAdsManager(MainActivity instance, AdsManager adsManager) {
    // Overwrites whatever the field held, with no null check.
    instance.adsManager = adsManager;
  }

  public static void injectQuotaManager(MainActivity instance, QuotaManager quotaManager) {
    instance.quotaManager = quotaManager;
  }

  public static void injectBillingClientManager(MainActivity instance,
      BillingClientManager billingClientManager) {
    instance.billingClientManager = billingClientManager;
  }
}
