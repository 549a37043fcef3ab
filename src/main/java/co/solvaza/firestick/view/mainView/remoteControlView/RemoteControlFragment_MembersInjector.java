/*
 * Stores five providers at construction. When injectMembers runs, it resolves each one and writes
 * the result into the matching RemoteControlFragment field through a static setter. Nothing is
 * fetched in the constructor or in create, so building the injector has no effect on the
 * providers. The static setters let a caller set a single field without needing the other four
 * providers.
 */
package co.solvaza.firestick.view.mainView.remoteControlView;

import co.solvaza.firestick.database.MySharePreference;
import co.solvaza.firestick.management.QuotaManager;
import co.solvaza.firestick.management.RatingManager;
import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BillingClientManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the rating, ads, preference, billing and quota manager fields of a RemoteControlFragment.
 * Those fields must stay non-private and keep matching types.
 */
public final class RemoteControlFragment_MembersInjector implements MembersInjector<RemoteControlFragment> {
  /**
   * The provider fields are final and assigned once in the constructor, so the same providers
   * serve every fragment this injector handles.
   */
  private final Provider<RatingManager> ratingManagerProvider;

  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<MySharePreference> mySharePreferenceProvider;

  private final Provider<BillingClientManager> billingClientManagerProvider;

  private final Provider<QuotaManager> quotaManagerProvider;

  /**
   * Each Provider parameter has a distinct type argument, so passing two of them in swapped
   * positions fails to compile rather than injecting the wrong manager.
   */
  public RemoteControlFragment_MembersInjector(Provider<RatingManager> ratingManagerProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<MySharePreference> mySharePreferenceProvider,
      Provider<BillingClientManager> billingClientManagerProvider,
      Provider<QuotaManager> quotaManagerProvider) {
    this.ratingManagerProvider = ratingManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.mySharePreferenceProvider = mySharePreferenceProvider;
    this.billingClientManagerProvider = billingClientManagerProvider;
    this.quotaManagerProvider = quotaManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor; its argument order matches the field order and
   * the injection order.
   */
  public static MembersInjector<RemoteControlFragment> create(
      Provider<RatingManager> ratingManagerProvider, Provider<AdsManager> adsManagerProvider,
      Provider<MySharePreference> mySharePreferenceProvider,
      Provider<BillingClientManager> billingClientManagerProvider,
      Provider<QuotaManager> quotaManagerProvider) {
    return new RemoteControlFragment_MembersInjector(ratingManagerProvider, adsManagerProvider, mySharePreferenceProvider, billingClientManagerProvider, quotaManagerProvider);
  }

  @Override
  public void injectMembers(RemoteControlFragment instance) {
    // All five providers are resolved in this order before injectMembers returns. If one throws,
    // fields set earlier stay set and later ones keep their old values.
    injectRatingManager(instance, ratingManagerProvider.get());
    injectAdsManager(instance, adsManagerProvider.get());
    injectMySharePreference(instance, mySharePreferenceProvider.get());
    injectBillingClientManager(instance, billingClientManagerProvider.get());
    injectQuotaManager(instance, quotaManagerProvider.get());
  }

  public static void injectRatingManager(RemoteControlFragment instance,
      RatingManager ratingManager) {
    // This is a plain assignment with no null check, so whatever the provider returned, null
    // included, is stored as it is.
    instance.ratingManager = ratingManager;
  }

  public static void injectAdsManager(RemoteControlFragment instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectMySharePreference(RemoteControlFragment instance,
      MySharePreference mySharePreference) {
    instance.mySharePreference = mySharePreference;
  }

  public static void injectBillingClientManager(RemoteControlFragment instance,
      BillingClientManager billingClientManager) {
    instance.billingClientManager = billingClientManager;
  }

  public static void injectQuotaManager(RemoteControlFragment instance, QuotaManager quotaManager) {
    // Each setter overwrites any earlier value, so injecting the same fragment twice replaces all
    // five fields with fresh provider results.
    instance.quotaManager = quotaManager;
  }
}
