/*
 * Names the remote config keys the app reads, each paired with its default as a value typed Any.
 * Readers cast that value to the type they need, as QuotaManager does with its limits. The groups
 * cover ads, navigation, purchase prompts, reviews and store content.
 */
package co.solvaza.firestick.management

import co.solvaza.library.objects.MyPair

object RemoteConfigValues {
    val USER_SEGMENT_NAME = MyPair<String, Any>("user_segment_name", "")
    /**
     * Shares its default, 7, with the constant that ApplicationModule passes to AdsManager.
     */
    val ADS_NORMAL_EVENT_THRESHOLD = MyPair<String, Any>("ads_normal_event_threshold", DEFAULT_INTERSTITIAL_EVENT_THRESHOLD)

    // Ads configs
    val ADS_BANNER_ID = MyPair<String, Any>("ads_banner_id", "YOUR_ADMOB_BANNER_UNIT_ID")
    val ADS_INTERSTITIAL_ID = MyPair<String, Any>("ads_interstitial_id", "YOUR_ADMOB_INTERSTITIAL_UNIT_ID")

    // Navigation control configs
    val NAVIGATION_CONTROL = MyPair<String, Any>("navigation_control", DEFAULT_NAVIGATION_CONTROL_TYPE)

    // Promote IAP: counts allowed before the direct store opens
    val PROMOTE_IAP_PREMIUM_LIMIT_CONTROL = MyPair<String, Any>("promote_iap_premium_limit_control", 15)
    /**
     * QuotaManager opens the store only when a count exceeds the limit, so with 3 the fourth app
     * click in a limited state opens it.
     */
    val PROMOTE_IAP_PREMIUM_APPS = MyPair<String, Any>("promote_iap_premium_apps", 3)
    val PROMOTE_IAP_PREMIUM_CAST = MyPair<String, Any>("promote_iap_premium_cast", 3)

    val DIRECT_STORE_HEADER = MyPair<String, Any>("direct_store_header", "image")

    // Review disable/enable configs
    val REVIEW_APP_CAST_THRESHOLD = MyPair<String, Any>("review_app_cast_threshold", 2)
    val REVIEW_APP_REMOTE_CONTROL_THRESHOLD = MyPair<String, Any>("review_app_remote_control_threshold", 90)
    val REVIEW_APP_APPS_CLICK_THRESHOLD = MyPair<String, Any>("review_app_apps_click_threshold", 2)
    /**
     * The default is the string "true", not a Boolean.
     */
    val REVIEW_APP_DISABLED = MyPair<String, Any>("review_app_disabled", "true")

    val APP_DIRECTSTORE_FIRST_POPUP = MyPair<String, Any>("app_directstore_first_popup", "adb_connected")

    /**
     * Holds a JSON list of store entries, and both entries list the items weekly, monthly and
     * lifetime.
     */
    val STORE_CONFIG = MyPair<String, Any>(
        "storeConfigs",
        "[{\"name\": \"DirectStore\",\"trackingName\": \"DirectStoreVC\",\"items\": [\"weekly\",\"monthly\",\"lifetime\"],\"type\": \"direct\",\"enabled\": true},{\"name\": \"Store\",\"trackingName\": \"StoreVC\",\"items\": [\"weekly\",\"monthly\",\"lifetime\"],\"type\": \"store\",\"enabled\": true}]"
    )

    /**
     * Holds one entry per item, and only lifetime has type normal and isPromoted true.
     */
    val IAP_ITEM_CONFIG = MyPair<String, Any>(
        "iapItemConfigs",
        "[{\"item\": \"weekly\",\"title\": \"Weekly\",\"format\": \"Access all premium feature for one week\",\"type\": \"trial\",\"isPromoted\": false},{\"item\": \"monthly\",\"title\": \"Monthly\",\"format\":\"Access all premium feature for one month\",\"type\": \"trial\",\"isPromoted\":false},{\"item\": \"lifetime\",\"title\": \"Lifetime\",\"format\": \"Unlimited Premium Access to Fire Remote, Forever. One-time payment only\",\"type\": \"normal\",\"isPromoted\":true}]"
    )
}
