/*
 * Application class that turns remote-config values into settings for its ads, billing, rating and
 * quota managers. The manager fields are filled by injection in the generated superclass's
 * onCreate. onRemoteConfigFetched then gives the ads manager its IDs and event threshold, and
 * builds the billing SKU list from the store and IAP configs. It also sets rating thresholds and
 * quota limits under the keys "remote_control", "media_cast" and "app_click". The other overrides
 * expose raw config strings, the billing manager and a list of config pairs as user properties.
 */
package co.solvaza.firestick;

import co.solvaza.firestick.objects.StoreConfigItem;
import co.solvaza.library.objects.IAPItem;
import co.solvaza.library.objects.MyPair;

import java.util.ArrayList;
import java.util.List;

import co.solvaza.firestick.management.QuotaManager;
import co.solvaza.firestick.management.RatingManager;
import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BillingClientManager;
import glimpse.glide.GlimpseTransformation;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import unnamed.Log2;
import unnamed.RemoteConfigDefaults;

public final class MyApplication extends Hilt_MyApplication {

    /**
     * Public and uninitialised, so these stay null until injection in the superclass onCreate has
     * run.
     */
    public QuotaManager quotaManager;
    public AdsManager adsManager;
    public RatingManager ratingManager;
    public BillingClientManager billingClientManager;


    /**
     * Every value comes from the second element of a pair held by RemoteConfigDefaults.INSTANCE.
     */
    @Override
    public void onRemoteConfigFetched(boolean cached, boolean success, boolean updated) {

        // The ads manager is configured first: threshold map, then the interstitial, banner and
        // rewards IDs, and init() only after all of them.
        adsManager.updateConfig(
                MapsKt.hashMapOf(
                        Log2.to("ads_normal_event_threshold", RemoteConfigDefaults.INSTANCE.getAdsNormalEventThreshold().getSecond())
                )
        );
        adsManager.setInterstitialUnitId((String) RemoteConfigDefaults.INSTANCE.getAdsInterstitialId().getSecond());
        adsManager.setBannerId((String) RemoteConfigDefaults.INSTANCE.getAdsBannerId().getSecond());
        adsManager.setRewardsId((String) RemoteConfigDefaults.INSTANCE.getAdsRewardsId().getSecond());
        adsManager.init();

        // The store config value is turned into a string and parsed into store entries. The items
        // of each entry are then flattened into one list in entry order.
        List<StoreConfigItem> storeConfigs = StoreConfigItem.Companion.parseList(
                RemoteConfigDefaults.INSTANCE.getStoreConfigs().getSecond().toString()
        );
        List<Object> storeItems = new ArrayList<>();
        for (StoreConfigItem storeConfig : storeConfigs) {
            storeItems.addAll(storeConfig.getItems());
        }

        // IAP entries are parsed from the IAP config string and mapped one to one to their item
        // values.
        List<IAPItem> iapItems = IAPItem.Companion.parseItemList(
                (String) RemoteConfigDefaults.INSTANCE.getIapItemConfigs().getSecond()
        );
        List<Object> allIapItems = new ArrayList<>(Log2.collectionSizeOrDefault(iapItems, 10));
        for (IAPItem item : iapItems) {
            allIapItems.add(item.getItem());
        }
        // Store items come first, followed by IAP items, with duplicates kept. For example, store
        // items [a, b] and IAP items [c] give the SKU list [a, b, c].
        billingClientManager.setSkusList((List) 
                CollectionsKt.toList(
                        CollectionsKt.plus(
                                storeItems,
                                allIapItems
                        )
                )
        );

        // Rating thresholds and the quota limits below use the same three feature keys, so each
        // feature's values are looked up by one shared name.
        ratingManager.setThresholds(
                MapsKt.mapOf(
                        Log2.to(
                                "remote_control",
                                RemoteConfigDefaults.INSTANCE.getReviewAppRemoteControlThreshold().getSecond()
                        ),
                        Log2.to(
                                "media_cast",
                                RemoteConfigDefaults.INSTANCE.getReviewAppCastThreshold().getSecond()
                        ),
                        Log2.to(
                                "app_click",
                                RemoteConfigDefaults.INSTANCE.getReviewAppAppsClickThreshold().getSecond()
                        )
                )
        );

        // Kotlin default-arguments call: mask 2 leaves the second parameter at its default
        quotaManager.setLimits(
                MapsKt.mapOf(
                        Log2.to(
                                "remote_control",
                                RemoteConfigDefaults.INSTANCE.getPromoteIapPremiumLimitControl().getSecond()
                        ),
                        Log2.to(
                                "media_cast",
                                RemoteConfigDefaults.INSTANCE.getPromoteIapPremiumCast().getSecond()
                        ),
                        Log2.to(
                                "app_click",
                                RemoteConfigDefaults.INSTANCE.getPromoteIapPremiumApps().getSecond()
                        )
                )
        );
    }

    /**
     * super.onCreate() performs injection before GlimpseTransformation is initialised with this
     * application.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        GlimpseTransformation.init(this);
    }

    /**
     * Returns the billing manager, the same instance that receives the SKU list. It is null before
     * injection.
     */
    @Override
    public BillingClientManager getRemoteConfigManager() {
        return this.billingClientManager;
    }

    /**
     * Returns the same string form that onRemoteConfigFetched parses into store entries.
     */
    @Override
    public String getStoreConfigData() {
        return RemoteConfigDefaults.INSTANCE.getStoreConfigs().getSecond().toString();
    }

    /**
     * Returns the string form of the IAP config, the same value parsed into IAP items on fetch.
     */
    @Override
    public String getIapConfigData() {
        return RemoteConfigDefaults.INSTANCE.getIapItemConfigs().getSecond().toString();
    }

    /**
     * Returns the pairs themselves, not just their values, so each property keeps its string
     * alongside its value. The list holds 25 entries in this fixed order.
     */
    @Override
    public List<MyPair<String, Object>> getUserProperties() {
        return CollectionsKt.listOf(
                RemoteConfigDefaults.INSTANCE.getStoreConfigs(),
                RemoteConfigDefaults.INSTANCE.getDirectStoreHeader(),
                RemoteConfigDefaults.INSTANCE.getDirectStoreTwoTrialDescriptionConfig(),
                RemoteConfigDefaults.INSTANCE.getDirectStoreAppLaunch(),
                RemoteConfigDefaults.INSTANCE.getIapItemConfigs(),
                RemoteConfigDefaults.INSTANCE.getDirectStoreBenefitList(),
                RemoteConfigDefaults.INSTANCE.getAppDirectstoreFirstPopup(),
                RemoteConfigDefaults.INSTANCE.getSubscriptionTerms(),
                RemoteConfigDefaults.INSTANCE.getMirrorScreenTapInterstitialAds(),
                RemoteConfigDefaults.INSTANCE.getMirrorScreenTapQuotaLimitation(),
                RemoteConfigDefaults.INSTANCE.getUseAdsRewardsToResetQuotaLimit(),
                RemoteConfigDefaults.INSTANCE.getPromoteIapPremiumLimitControl(),
                RemoteConfigDefaults.INSTANCE.getPromoteIapPremiumApps(),
                RemoteConfigDefaults.INSTANCE.getPromoteIapPremiumCast(),
                RemoteConfigDefaults.INSTANCE.getAdsRewardsQuotaReset(),
                RemoteConfigDefaults.INSTANCE.getAdsNormalEventThreshold(),
                RemoteConfigDefaults.INSTANCE.getRemoteControlInterstitialAds(),
                RemoteConfigDefaults.INSTANCE.getAdsBannerId(),
                RemoteConfigDefaults.INSTANCE.getAdsInterstitialId(),
                RemoteConfigDefaults.INSTANCE.getAdsRewardsId(),
                RemoteConfigDefaults.INSTANCE.getReviewAppCastThreshold(),
                RemoteConfigDefaults.INSTANCE.getReviewAppAppsClickThreshold(),
                RemoteConfigDefaults.INSTANCE.getReviewAppRemoteControlThreshold(),
                RemoteConfigDefaults.INSTANCE.getReviewAppDisabled(),
                RemoteConfigDefaults.INSTANCE.getCurrentAppListVersion()
        );
    }

    /**
     * Both flags are constants: debug is always reported as true and test mode as false.
     */
    @Override
    public boolean isDebugBuild() {
        return true;
    }

    @Override
    public boolean isTestMode() {
        return false;
    }
}
