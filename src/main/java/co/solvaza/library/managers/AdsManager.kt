/*
 * Wraps Google Mobile Ads for one context: init creates a single interstitial and keeps it
 * reloading, showInterstitialAd gates its display with a click counter, setupBannerAds fills or
 * clears a container with a banner, and showAd loads a rewarded ad. Until init runs with isShowAds
 * set, mInterstitialAd stays null and showInterstitialAd just runs the caller's callback. The load
 * listener in init and showInterstitialAd share isAdsLoaded: the listener sets it and a show
 * clears it. With isTesting set, requests go out only from a registered test device; otherwise a
 * toast appears instead.
 */
package co.solvaza.library.managers

import android.content.Context
import android.provider.Settings
import android.view.ViewGroup
import androidx.core.view.get
import co.solvaza.library.extension.md5
import co.solvaza.library.extension.showLog
import co.solvaza.library.extension.showToast
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import java.util.Locale

class AdsManager(
    val context: Context,
    var adsNormalEventThresHold: Int,
    var isShowAds: Boolean,
    val isTesting: Boolean,
    var interstitialUnitId: String,
    var bannerId: String
) {

    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Cycles through 0 until adsNormalEventThresHold minus one; an ad is due whenever it wraps
     * back to 0.
     */
    private var clickCount = 0
    private var isAdsLoaded = false
    var onInterstitialAdClosed: (() -> Unit)? = null
    var rewardsId = ""
    var rewardedAd: RewardedAd? = null
        private set

    /**
     * Takes the thresholds from the remote config; "ads_normal_event_threshold" is the one that
     * showInterstitialAd counts against.
     */
    fun updateConfig(config: Map<String, Any>) {
        (config["ads_normal_event_threshold"] as? Int)?.let { adsNormalEventThresHold = it }
    }

    /** Loads a rewarded ad; the callback hears when rewardedAd is ready to show. */
    fun showAd(callback: RewardedAdLoadCallback) {
        // Uses whatever rewardsId holds at call time, and replaces any rewarded ad loaded earlier.
        rewardedAd = RewardedAd(context, rewardsId).also { it.loadAd(AdRequest.Builder().build(), callback) }
    }

    fun init() {
        if (this.isShowAds) {
            MobileAds.initialize(context)
            if (isTesting) {
                val deviceId = Settings.Secure.getString(
                    context.contentResolver, Settings.Secure.ANDROID_ID
                )
                // The test ID is built as the uppercase MD5 of ANDROID_ID, so the device running a
                // testing build registers itself as a test device.
                val md5DeviceId = md5(deviceId)
                val testDevicesIds = arrayListOf(md5DeviceId.uppercase(Locale.ROOT))
                val configuration =
                    RequestConfiguration.Builder().setTestDeviceIds(testDevicesIds)
                        .build()
                MobileAds.setRequestConfiguration(configuration)
            }
            mInterstitialAd = InterstitialAd(context)
            mInterstitialAd?.adUnitId = interstitialUnitId
            // Starts the first load; the listener attached below sets isAdsLoaded once it
            // completes.
            reInitAdsRequest()
            mInterstitialAd?.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    isAdsLoaded = true
                    showLog("onAdLoaded")
                }

                override fun onAdLeftApplication() {}

                override fun onAdClosed() {
                    // Reloading here refills the ad that showInterstitialAd marked as used, and
                    // then the caller's stored callback runs.
                    reInitAdsRequest()
                    onInterstitialAdClosed?.invoke()
                }

                override fun onAdFailedToLoad(adError: LoadAdError?) {
                    super.onAdFailedToLoad(adError)
                    adError?.cause?.message?.let {
                        showLog(it)
                    }
                }
            }
        } else {
            // Leaving this null makes showInterstitialAd skip straight to invoking its callback.
            mInterstitialAd = null
        }
    }

    private fun reInitAdsRequest() {
        val adRequest = AdRequest.Builder().build()
        // On an unregistered device in a testing build nothing is requested, so isAdsLoaded stays
        // false and the interstitial never shows.
        if (isTesting && !adRequest.isTestDevice(context)) {
            showToast(
                "(Testing only) Add ID of this test device to show Ads",
                context,
                true
            )
        } else mInterstitialAd?.loadAd(adRequest)
    }

    // Shows the interstitial every adsNormalEventThresHold calls, or right away when showNow is set
    fun showInterstitialAd(
        showNow: Boolean = false,
        adsClosed: (() -> Unit)? = null
    ) {
        if (mInterstitialAd != null && this.isShowAds) {
            // With a threshold of 3, successive calls give 1, 2, 0, so the third call is the one
            // that shows.
            clickCount = (clickCount + 1) % adsNormalEventThresHold
            showLog("Click: $clickCount")
            if (clickCount == 0 || showNow) {
                if (isAdsLoaded) {
                    // This callback runs from onAdClosed only when the ad is shown. Every other
                    // path runs it right away at the end. The shown ad is used up until the next
                    // one loads.
                    onInterstitialAdClosed = adsClosed
                    isAdsLoaded = false
                    mInterstitialAd?.show()
                    return
                } else {
                    // Stepping back means the next call lands on 0 again, so a due ad is retried
                    // until one has loaded. For example, with threshold 3, 0 becomes -1 here, and
                    // the next call computes (-1 + 1) % 3 = 0.
                    clickCount--
                }
            }
        }
        adsClosed?.invoke()
    }

    fun setupBannerAds(adContainer: ViewGroup) {

        if (this.isShowAds) {

            // Reusing the first child keeps one banner per container across repeated calls; the
            // cast expects that child to be an AdView.
            val adView = if (adContainer.childCount > 0) {
                adContainer[0] as AdView
            } else {
                AdView(context).apply {
                    adSize = AdSize.BANNER
                    adUnitId = bannerId
                }.also { bannerView ->
                    adContainer.addView(bannerView)
                }
            }

            val adRequest = AdRequest.Builder().build()

            if (isTesting && !adRequest.isTestDevice(adContainer.context)) {
                showToast(
                    "(Testing only) Add ID of this test device to show Ads",
                    adContainer.context,
                    true
                )
            } else {
                adView.loadAd(adRequest)
            }

            adView.adListener = object : AdListener() {
                // Dropping the failed banner collapses the container, and a later call creates a
                // fresh AdView.
                override fun onAdFailedToLoad(errorCode: Int) {
                    if (adContainer.childCount > 0) {
                        adContainer.removeViewAt(0)
                    }
                }

                override fun onAdLoaded() {}
            }
        } else {
            // With ads off, the first child is removed, since an earlier call with ads on would
            // have placed the banner there.
            if (adContainer.childCount > 0) {
                adContainer.removeViewAt(0)
            }
        }
    }
}
