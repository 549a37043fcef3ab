/*
 * Fills the adsManager, quotaManager and ratingManager fields of a CastDetailView. injectMembers
 * takes one instance from each provider, in that order, and passes it to a static setter that
 * writes the field directly, so those fields must be reachable from this package. Each setter can
 * also be used on its own to assign one field.
 */
package co.solvaza.firestick.view.mainView.castTab.CastView;

import co.solvaza.firestick.management.QuotaManager;
import co.solvaza.firestick.management.RatingManager;
import co.solvaza.library.managers.AdsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CastDetailView_MembersInjector implements MembersInjector<CastDetailView> {
  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<QuotaManager> quotaManagerProvider;

  private final Provider<RatingManager> ratingManagerProvider;

  public CastDetailView_MembersInjector(Provider<AdsManager> adsManagerProvider,
      Provider<QuotaManager> quotaManagerProvider, Provider<RatingManager> ratingManagerProvider) {
    this.adsManagerProvider = adsManagerProvider;
    this.quotaManagerProvider = quotaManagerProvider;
    this.ratingManagerProvider = ratingManagerProvider;
  }

  public static MembersInjector<CastDetailView> create(Provider<AdsManager> adsManagerProvider,
      Provider<QuotaManager> quotaManagerProvider, Provider<RatingManager> ratingManagerProvider) {
    return new CastDetailView_MembersInjector(adsManagerProvider, quotaManagerProvider, ratingManagerProvider);
  }

  @Override
  public void injectMembers(CastDetailView instance) {
    // Each injection asks the providers again, so whether the same manager comes back each time
    // depends on how it is bound.
    injectAdsManager(instance, adsManagerProvider.get());
    injectQuotaManager(instance, quotaManagerProvider.get());
    injectRatingManager(instance, ratingManagerProvider.get());
  }

  public static void injectAdsManager(CastDetailView instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectQuotaManager(CastDetailView instance, QuotaManager quotaManager) {
    // Overwrites whatever the field held, with no null check.
    instance.quotaManager = quotaManager;
  }

  public static void injectRatingManager(CastDetailView instance, RatingManager ratingManager) {
    instance.ratingManager = ratingManager;
  }
}
