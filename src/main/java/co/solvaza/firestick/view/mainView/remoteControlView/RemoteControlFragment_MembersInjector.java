package co.solvaza.firestick.view.mainView.remoteControlView;

import co.solvaza.firestick.management.RatingManager;
import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BaseEventTrackingManager;
import co.solvaza.library.managers.BillingClientManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the rating, ads, event tracking and billing manager fields of a RemoteControlFragment.
 * Those fields must stay non-private and keep matching types.
 */
public final class RemoteControlFragment_MembersInjector implements MembersInjector<RemoteControlFragment> {
  private final Provider<RatingManager> ratingManagerProvider;

  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<BaseEventTrackingManager> eventTrackingManagerProvider;

  private final Provider<BillingClientManager> billingClientManagerProvider;

  public RemoteControlFragment_MembersInjector(Provider<RatingManager> ratingManagerProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<BaseEventTrackingManager> eventTrackingManagerProvider,
      Provider<BillingClientManager> billingClientManagerProvider) {
    this.ratingManagerProvider = ratingManagerProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.eventTrackingManagerProvider = eventTrackingManagerProvider;
    this.billingClientManagerProvider = billingClientManagerProvider;
  }

  public static MembersInjector<RemoteControlFragment> create(
      Provider<RatingManager> ratingManagerProvider, Provider<AdsManager> adsManagerProvider,
      Provider<BaseEventTrackingManager> eventTrackingManagerProvider,
      Provider<BillingClientManager> billingClientManagerProvider) {
    return new RemoteControlFragment_MembersInjector(ratingManagerProvider, adsManagerProvider, eventTrackingManagerProvider, billingClientManagerProvider);
  }

  @Override
  public void injectMembers(RemoteControlFragment instance) {
    // All four providers are resolved in this order before injectMembers returns. If one throws,
    // fields set earlier stay set and later ones keep their old values.
    injectRatingManager(instance, ratingManagerProvider.get());
    injectAdsManager(instance, adsManagerProvider.get());
    injectEventTrackingManager(instance, eventTrackingManagerProvider.get());
    injectBillingClientManager(instance, billingClientManagerProvider.get());
  }

  public static void injectRatingManager(RemoteControlFragment instance,
      RatingManager ratingManager) {
    instance.ratingManager = ratingManager;
  }

  public static void injectAdsManager(RemoteControlFragment instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectEventTrackingManager(RemoteControlFragment instance,
      BaseEventTrackingManager eventTrackingManager) {
    instance.eventTrackingManager = eventTrackingManager;
  }

  /**
   * Each static setter assigns its field with no null check, so passing null clears it.
   */
  public static void injectBillingClientManager(RemoteControlFragment instance,
      BillingClientManager billingClientManager) {
    instance.billingClientManager = billingClientManager;
  }
}
