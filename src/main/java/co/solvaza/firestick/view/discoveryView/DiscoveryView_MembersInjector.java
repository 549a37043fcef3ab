/*
 * Injects a DiscoveryView's dependencies after the view is constructed. injectMembers resolves
 * five providers in a fixed order and passes each value to a static setter. Every setter except
 * injectEventTrackingManager writes a field on the view. The static setters can also be called one
 * at a time with values already in hand.
 */
package co.solvaza.firestick.view.discoveryView;

import co.solvaza.firestick.database.MySharePreference;
import co.solvaza.firestick.management.QuotaManager;
import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BaseEventTrackingManager;
import co.solvaza.library.managers.BillingClientManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns DiscoveryView's four fields directly, with no constructor involved. Each field must stay
 * non-private; the setters keep the names of an earlier version of the screen.
 */
public final class DiscoveryView_MembersInjector implements MembersInjector<DiscoveryView> {
  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<MySharePreference> mySharePreferenceProvider;

  private final Provider<BaseEventTrackingManager> eventTrackingManagerProvider;

  private final Provider<QuotaManager> quotaManagerProvider;

  /**
   * This provider supplies the value stored in DiscoveryView.billingClientManager. The longer name
   * appears only in this class's parameters and setter.
   */
  private final Provider<BillingClientManager> billingClientManagerLifecycleManagerProvider;

  public DiscoveryView_MembersInjector(Provider<AdsManager> adsManagerProvider,
      Provider<MySharePreference> mySharePreferenceProvider,
      Provider<BaseEventTrackingManager> eventTrackingManagerProvider,
      Provider<QuotaManager> quotaManagerProvider,
      Provider<BillingClientManager> billingClientManagerLifecycleManagerProvider) {
    this.adsManagerProvider = adsManagerProvider;
    this.mySharePreferenceProvider = mySharePreferenceProvider;
    this.eventTrackingManagerProvider = eventTrackingManagerProvider;
    this.quotaManagerProvider = quotaManagerProvider;
    this.billingClientManagerLifecycleManagerProvider = billingClientManagerLifecycleManagerProvider;
  }

  public static MembersInjector<DiscoveryView> create(Provider<AdsManager> adsManagerProvider,
      Provider<MySharePreference> mySharePreferenceProvider,
      Provider<BaseEventTrackingManager> eventTrackingManagerProvider,
      Provider<QuotaManager> quotaManagerProvider,
      Provider<BillingClientManager> billingClientManagerLifecycleManagerProvider) {
    return new DiscoveryView_MembersInjector(adsManagerProvider, mySharePreferenceProvider, eventTrackingManagerProvider, quotaManagerProvider, billingClientManagerLifecycleManagerProvider);
  }

  @Override
  public void injectMembers(DiscoveryView instance) {
    // The order is ads manager, preference store, event tracker, quota manager, then billing
    // client. If a provider throws, the sequence stops there: fields set earlier stay written and
    // later ones stay unset.
    injectAdsManager(instance, adsManagerProvider.get());
    injectMySharePreference(instance, mySharePreferenceProvider.get());
    // The provider is still called even though the setter drops its value, so this binding must
    // resolve for injection to succeed.
    injectEventTrackingManager(instance, eventTrackingManagerProvider.get());
    injectQuotaManager(instance, quotaManagerProvider.get());
    injectBillingClientManagerLifecycleManager(instance, billingClientManagerLifecycleManagerProvider.get());
  }

  public static void injectAdsManager(DiscoveryView instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectMySharePreference(DiscoveryView instance,
      MySharePreference mySharePreference) {
    // The target field on the view is named sharedPreference, not mySharePreference.
    instance.sharedPreference = mySharePreference;
  }

  public static void injectEventTrackingManager(DiscoveryView instance,
      BaseEventTrackingManager eventTrackingManager) {
    // DiscoveryView keeps no event tracking manager of its own: nothing to set.
  }

  public static void injectQuotaManager(DiscoveryView instance, QuotaManager quotaManager) {
    instance.quotaManager = quotaManager;
  }

  public static void injectBillingClientManagerLifecycleManager(DiscoveryView instance,
      BillingClientManager billingClientManagerLifecycleManager) {
    // Only the billingClientManager field is set here; the view has no field carrying the
    // lifecycle-manager name.
    instance.billingClientManager = billingClientManagerLifecycleManager;
  }
}
