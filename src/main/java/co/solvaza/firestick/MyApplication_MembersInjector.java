/*
 * Fills four manager fields of a MyApplication from providers. The constructor or create() stores
 * the providers without calling them. injectMembers then calls each provider once, in the order
 * ads, event tracking, billing, rating, and passes each result to a static helper that assigns the
 * field directly. Code holding ready objects can call the helpers alone to set single fields.
 */
package co.solvaza.firestick;

import co.solvaza.firestick.management.RatingManager;
import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BaseEventTrackingManager;
import co.solvaza.library.managers.BillingClientManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  /**
   * The providers are only queried inside injectMembers, so nothing is built when this injector is
   * created.
   */
  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<BaseEventTrackingManager> eventTrackingManagerProvider;

  private final Provider<BillingClientManager> billingClientManagerProvider;

  private final Provider<RatingManager> ratingManagerProvider;

  public MyApplication_MembersInjector(Provider<AdsManager> adsManagerProvider,
      Provider<BaseEventTrackingManager> eventTrackingManagerProvider,
      Provider<BillingClientManager> billingClientManagerProvider,
      Provider<RatingManager> ratingManagerProvider) {
    this.adsManagerProvider = adsManagerProvider;
    this.eventTrackingManagerProvider = eventTrackingManagerProvider;
    this.billingClientManagerProvider = billingClientManagerProvider;
    this.ratingManagerProvider = ratingManagerProvider;
  }

  /**
   * This static factory does the same as the constructor and adds nothing to it.
   */
  public static MembersInjector<MyApplication> create(
      Provider<AdsManager> adsManagerProvider,
      Provider<BaseEventTrackingManager> eventTrackingManagerProvider,
      Provider<BillingClientManager> billingClientManagerProvider,
      Provider<RatingManager> ratingManagerProvider) {
    return new MyApplication_MembersInjector(adsManagerProvider, eventTrackingManagerProvider, billingClientManagerProvider, ratingManagerProvider);
  }

  /**
   * Each call fetches fresh values from every provider; whether repeat calls return the same
   * objects depends on each binding's scope. Each field that is set replaces the value it had
   * before.
   */
  @Override
  public void injectMembers(MyApplication instance) {
    injectAdsManager(instance, adsManagerProvider.get());
    injectEventTrackingManager(instance, eventTrackingManagerProvider.get());
    injectBillingClientManager(instance, billingClientManagerProvider.get());
    injectRatingManager(instance, ratingManagerProvider.get());
  }

  /**
   * The field is assigned directly, so MyApplication.adsManager must be visible from this package;
   * a private field would not compile here.
   */
  public static void injectAdsManager(MyApplication instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectEventTrackingManager(MyApplication instance,
      BaseEventTrackingManager eventTrackingManager) {
    instance.eventTrackingManager = eventTrackingManager;
  }

  public static void injectBillingClientManager(MyApplication instance,
      BillingClientManager billingClientManager) {
    instance.billingClientManager = billingClientManager;
  }

  /**
   * The rating manager is the only field of the four whose type is in the app's own management
   * package; the other three come from the library's managers package.
   */
  public static void injectRatingManager(MyApplication instance, RatingManager ratingManager) {
    instance.ratingManager = ratingManager;
  }
}
