/*
 * Fills a GalleryView's ad and quota manager fields from providers handed in at construction. The
 * constructor and create only store the three providers, and nothing is fetched until
 * injectMembers runs. injectMembers then calls each provider's get in turn and passes the result
 * to a static setter. The setters can also be called on their own to set one field directly,
 * without going through the providers.
 */
package co.solvaza.firestick.view.mainView.castTab.galleryView;

import co.solvaza.firestick.management.QuotaManager;
import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BaseEventTrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryView_MembersInjector implements MembersInjector<GalleryView> {
  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<QuotaManager> quotaManagerProvider;

  private final Provider<BaseEventTrackingManager> eventTrackingManagerProvider;

  public GalleryView_MembersInjector(Provider<AdsManager> adsManagerProvider,
      Provider<QuotaManager> quotaManagerProvider,
      Provider<BaseEventTrackingManager> eventTrackingManagerProvider) {
    this.adsManagerProvider = adsManagerProvider;
    this.quotaManagerProvider = quotaManagerProvider;
    this.eventTrackingManagerProvider = eventTrackingManagerProvider;
  }

  public static MembersInjector<GalleryView> create(Provider<AdsManager> adsManagerProvider,
      Provider<QuotaManager> quotaManagerProvider,
      Provider<BaseEventTrackingManager> eventTrackingManagerProvider) {
    return new GalleryView_MembersInjector(adsManagerProvider, quotaManagerProvider, eventTrackingManagerProvider);
  }

  /**
   * Runs in ads, quota, tracking order; if a provider throws, the fields after it keep their old
   * values.
   */
  @Override
  public void injectMembers(GalleryView instance) {
    injectAdsManager(instance, adsManagerProvider.get());
    injectQuotaManager(instance, quotaManagerProvider.get());
    injectEventTrackingManager(instance, eventTrackingManagerProvider.get());
  }

  public static void injectAdsManager(GalleryView instance, AdsManager adsManager) {
    // This is a plain field write with no null check, so a null returned by the provider is stored
    // as it is.
    instance.adsManager = adsManager;
  }

  public static void injectQuotaManager(GalleryView instance, QuotaManager quotaManager) {
    instance.quotaManager = quotaManager;
  }

  public static void injectEventTrackingManager(GalleryView instance,
      BaseEventTrackingManager eventTrackingManager) {
    // GalleryView keeps no such field: its events go out through Log2.
  }
}
