/*
 * Holds default values for remote configuration keys as a fixed table of (key, default) pairs,
 * built once in the static initializer and exposed through one getter per pair on the shared
 * INSTANCE. Each pair's second element is typed Object, so readers must cast by the kind written
 * here: boxed Integers for counts and thresholds, the strings "true" or "false" for flags, and
 * JSON text for lists and objects. The class holds no mutable state, and every getter returns the
 * same pair object on each call.
 */
package unnamed;

import co.solvaza.library.objects.MyPair;

public final class RemoteConfigDefaults {
    /**
     * Every field is assigned exactly once below; its first element is the config key, which is
     * snake_case except for storeConfigs and iapItemConfigs.
     */
    public static final MyPair<String, Object> adsBannerId;
    public static final MyPair<String, Object> adsInterstitialId;
    public static final MyPair<String, Object> adsNormalEventThreshold;
    public static final MyPair<String, Object> adsRewardsId;
    public static final MyPair<String, Object> adsRewardsQuotaReset;
    public static final MyPair<String, Object> appDirectstoreFirstPopup;
    public static final MyPair<String, Object> currentAppListVersion;
    public static final MyPair<String, Object> directStoreAppLaunch;
    public static final MyPair<String, Object> directStoreBenefitList;
    public static final MyPair<String, Object> directStoreHeader;
    public static final MyPair<String, Object> directStoreTwoTrialDescriptionConfig;
    public static final MyPair<String, Object> iapItemConfigs;
    public static final MyPair<String, Object> mirrorScreenTapInterstitialAds;
    public static final MyPair<String, Object> mirrorScreenTapQuotaLimitation;
    public static final MyPair<String, Object> promoteIapPremiumApps;
    public static final MyPair<String, Object> promoteIapPremiumCast;
    public static final MyPair<String, Object> promoteIapPremiumLimitControl;
    public static final MyPair<String, Object> remoteControlInterstitialAds;
    public static final MyPair<String, Object> reviewAppAppsClickThreshold;
    public static final MyPair<String, Object> reviewAppCastThreshold;
    public static final MyPair<String, Object> reviewAppDisabled;
    public static final MyPair<String, Object> reviewAppRemoteControlThreshold;
    public static final MyPair<String, Object> storeConfigs;
    public static final MyPair<String, Object> subscriptionTerms;
    public static final MyPair<String, Object> useAdsRewardsToResetQuotaLimit;

    public static final RemoteConfigDefaults INSTANCE;

    static {
        // Created first in the static block; the implicit constructor reads no fields, so building
        // it before the pairs are assigned does no harm.
        INSTANCE = new RemoteConfigDefaults();
                // Plain int literals here are boxed to Integer, so reading one by a String or Long
                // cast fails with ClassCastException.
                mirrorScreenTapInterstitialAds = new MyPair<String,Object>("mirror_screen_tap_interstitial_ads", 30);
                currentAppListVersion = new MyPair<String,Object>("current_app_list_version", 1);
                // JSON object text, not a parsed map: four numeric keys, remote_control 100,
                // media_cast 3, app_click 3 and mirror_click 10.
                adsRewardsQuotaReset = new MyPair<String,Object>("ads_rewards_quota_reset", "{\"remote_control\":100,\"media_cast\":3,\"app_click\":3,\"mirror_click\":10}");
                adsNormalEventThreshold = new MyPair<String,Object>("ads_normal_event_threshold", 7);
                remoteControlInterstitialAds = new MyPair<String,Object>("remote_control_interstitial_ads", 100);
                // JSON array of fifteen strings, nine bullet lines then six numbered steps; the
                // %{subCount}, %{subList}, %{lifetimeName} and %{lifetimePrice} tokens are left
                // as-is by this class.
                subscriptionTerms = new MyPair<String,Object>("subscription_terms", "[\"-  Subscribed users have unlimited use of the Remote and access to all of its Premium features, without any ads.\",\"-  Non-subscribed users can continuously use the app with advertisements, and have a limited daily quota for use of Premium features.\",\"-  Users can subscribe to %{subCount} different plans: %{subList} auto-renewing subscriptions.\",\"-  Alternatively, users can purchase the full app (%{lifetimeName}) for a one-time payment of (%{lifetimePrice}). All updates and new features are received.\",\"-  Payment will be charged to your Google Account at confirmation of purchase.\",\"-  Subscriptions automatically renew unless auto-renew is disabled at least 24 hours before the end of the current period.\",\"-  Account will be charged for renewal within 24-hour prior to the end of the current period, and identify the cost of renewal.\",\"-  Any unused portion of a free trial period, if offered, will be forfeited when the user purchases a subscription to that publication, where applicable.\",\"-  Subscriptions may be managed by the user and auto-renewal may be turned off by going to the user’s Account Settings after purchase. Note that uninstalling the app will not cancel your subscription.\",\"    1. On your Android phone or tablet, open the Google Play Store .\",\"    2. Check if you’re signed in to the correct Google Account.\",\"    3. Tap Menu Subscriptions.\",\"    4. Select the subscription you want to cancel.\",\"    5. Tap Cancel subscription.\",\"    6. Follow the instructions.\"]");
                // Flags like this one are the Strings "true" or "false", not Booleans, so a
                // Boolean cast throws ClassCastException.
                useAdsRewardsToResetQuotaLimit = new MyPair<String,Object>("use_ads_rewards_to_reset_quota_limit", "false");
                // Ad unit id defaults are plain Strings with no JSON quoting.
                adsBannerId = new MyPair<String,Object>("ads_banner_id", "YOUR_BANNER_AD_UNIT_ID");
                adsInterstitialId = new MyPair<String,Object>("ads_interstitial_id", "YOUR_INTERSTITIAL_AD_UNIT_ID");
                adsRewardsId = new MyPair<String,Object>("ads_rewards_id", "YOUR_REWARDED_AD_UNIT_ID");
                // The three promote_iap_premium defaults are 15, 3 and 3; they are independent
                // Integers and nothing here ties them together.
                promoteIapPremiumLimitControl = new MyPair<String,Object>("promote_iap_premium_limit_control", 15);
                promoteIapPremiumApps = new MyPair<String,Object>("promote_iap_premium_apps", 3);
                promoteIapPremiumCast = new MyPair<String,Object>("promote_iap_premium_cast", 3);
                mirrorScreenTapQuotaLimitation = new MyPair<String,Object>("mirror_screen_tap_quota_limitation", 20);
                directStoreHeader = new MyPair<String,Object>("direct_store_header", "image");
                directStoreAppLaunch = new MyPair<String,Object>("direct_store_app_launch", "false");
                // JSON array of four display strings; the brackets and quotes are part of the
                // value, so it must be parsed as JSON.
                directStoreBenefitList = new MyPair<String,Object>(
                        "direct_store_benefit_list",
                        "[\"Unlock All Premium Features\",\"Unlimited Photo And Video Cast\",\"All Updates And New Features\",\"Completely Ad-Free\"]"
                );
                // Review thresholds are 2 for casts and app clicks and 90 for remote control, all
                // Integers, while the matching on/off switch below is a String.
                reviewAppCastThreshold = new MyPair<String,Object>("review_app_cast_threshold", 2);
                reviewAppRemoteControlThreshold = new MyPair<String,Object>("review_app_remote_control_threshold", 90);
                reviewAppAppsClickThreshold = new MyPair<String,Object>("review_app_apps_click_threshold", 2);
                // Unlike useAdsRewardsToResetQuotaLimit and directStoreAppLaunch, which default to
                // "false", this flag defaults to "true".
                reviewAppDisabled = new MyPair<String,Object>("review_app_disabled", "true");
                // Plain text value, not JSON, unlike the bracketed or braced strings around it.
                appDirectstoreFirstPopup = new MyPair<String,Object>("app_directstore_first_popup", "adb_connected");
                // JSON object whose firstLine holds one %s and whose secondLine holds %s1 and %s2;
                // the tokens are kept verbatim in this value.
                directStoreTwoTrialDescriptionConfig = new MyPair<String,Object>(
                        "direct_store_two_trial_description_config",
                        "{\"firstLine\":\"Try %s for free.\",\"secondLine\":\"Then %s1 per %s2\"}"
                );
                // JSON array of two store entries, DirectStoreOne of type direct and Store of type
                // store, both enabled; their items lists name weekly, monthly, yearly and
                // lifetime, and the first leaves out yearly.
                storeConfigs = new MyPair<String,Object>("storeConfigs", "[{\"name\":\"DirectStoreOne\",\"trackingName\":\"DirectStoreOneVC\",\"items\":[\"weekly\",\"monthly\",\"lifetime\"],\"type\":\"direct\",\"enabled\":true},{\"name\":\"Store\",\"trackingName\":\"StoreVC\",\"items\":[\"weekly\",\"monthly\",\"yearly\",\"lifetime\"],\"type\":\"store\",\"enabled\":true}]");
                // Every item named in storeConfigs has exactly one entry here with the same item
                // value; only lifetime has type normal and isPromoted true, and the other three
                // are trial entries with isPromoted false.
                iapItemConfigs = new MyPair<String,Object>("iapItemConfigs", "[{\"item\":\"weekly\",\"title\":\"Weekly\",\"format\":\"Access All Premium Features For a Week\",\"type\":\"trial\",\"isPromoted\":false},{\"item\":\"monthly\",\"title\":\"Monthly\",\"format\":\"Access All Premium Features For a Month\",\"type\":\"trial\",\"isPromoted\":false},{\"item\":\"yearly\",\"title\":\"Yearly\",\"format\":\"Access All Premium Features For a Year\",\"type\":\"trial\",\"isPromoted\":false},{\"item\":\"lifetime\",\"title\":\"Continue\",\"format\":\"One-time Payment. All Updates & Features - Forever.\",\"type\":\"normal\",\"isPromoted\":true}]");
    }

    /**
     * Each getter is an instance method returning the static pair, so callers go through INSTANCE;
     * none copies or rebuilds the pair.
     */
    public final MyPair<String, Object> getAdsBannerId() {
        return adsBannerId;
    }

    public final MyPair<String, Object> getAdsInterstitialId() {
        return adsInterstitialId;
    }

    public final MyPair<String, Object> getAdsNormalEventThreshold() {
        return adsNormalEventThreshold;
    }

    public final MyPair<String, Object> getAdsRewardsId() {
        return adsRewardsId;
    }

    public final MyPair<String, Object> getAdsRewardsQuotaReset() {
        return adsRewardsQuotaReset;
    }

    public final MyPair<String, Object> getAppDirectstoreFirstPopup() {
        return appDirectstoreFirstPopup;
    }

    public final MyPair<String, Object> getCurrentAppListVersion() {
        return currentAppListVersion;
    }

    public final MyPair<String, Object> getDirectStoreAppLaunch() {
        return directStoreAppLaunch;
    }

    public final MyPair<String, Object> getDirectStoreBenefitList() {
        return directStoreBenefitList;
    }

    public final MyPair<String, Object> getDirectStoreHeader() {
        return directStoreHeader;
    }

    public final MyPair<String, Object> getDirectStoreTwoTrialDescriptionConfig() {
        return directStoreTwoTrialDescriptionConfig;
    }

    public final MyPair<String, Object> getIapItemConfigs() {
        return iapItemConfigs;
    }

    public final MyPair<String, Object> getMirrorScreenTapInterstitialAds() {
        return mirrorScreenTapInterstitialAds;
    }

    public final MyPair<String, Object> getMirrorScreenTapQuotaLimitation() {
        return mirrorScreenTapQuotaLimitation;
    }

    public final MyPair<String, Object> getPromoteIapPremiumApps() {
        return promoteIapPremiumApps;
    }

    public final MyPair<String, Object> getPromoteIapPremiumCast() {
        return promoteIapPremiumCast;
    }

    public final MyPair<String, Object> getPromoteIapPremiumLimitControl() {
        return promoteIapPremiumLimitControl;
    }

    public final MyPair<String, Object> getRemoteControlInterstitialAds() {
        return remoteControlInterstitialAds;
    }

    public final MyPair<String, Object> getReviewAppAppsClickThreshold() {
        return reviewAppAppsClickThreshold;
    }

    public final MyPair<String, Object> getReviewAppCastThreshold() {
        return reviewAppCastThreshold;
    }

    public final MyPair<String, Object> getReviewAppDisabled() {
        return reviewAppDisabled;
    }

    public final MyPair<String, Object> getReviewAppRemoteControlThreshold() {
        return reviewAppRemoteControlThreshold;
    }

    public final MyPair<String, Object> getStoreConfigs() {
        return storeConfigs;
    }

    public final MyPair<String, Object> getSubscriptionTerms() {
        return subscriptionTerms;
    }

    public final MyPair<String, Object> getUseAdsRewardsToResetQuotaLimit() {
        return useAdsRewardsToResetQuotaLimit;
    }
}
