/*
 * Shows a bottom-up store screen that lists purchasable SKUs, lets the user buy them or manage an
 * active subscription, and shows a header video or banner image above the list. setupView gets the
 * billing manager from a subclass, builds the view model and list adapter, then observes three
 * LiveData sources: purchases (to lock the list), SKUs (to build rows) and the billing manager's
 * purchases (to close the screen). Subclasses customise layouts, config text, header mode and
 * colours through the open hooks. Activity results go through a map from request code to callback,
 * so each launch gets its own one-shot handler.
 */
package co.solvaza.library.views.directStore

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.VideoView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import co.solvaza.library.LIFE_TIME_SKU
import co.solvaza.library.PRIVACY_POLICY
import co.solvaza.library.R
import co.solvaza.library.TERM_AND_CONDITIONS
import co.solvaza.library.extension.openUrlBrowser
import co.solvaza.library.extension.showLog
import co.solvaza.firestick.objects.StoreConfigItem
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.objects.IAPItem
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.views.base.CommonBaseActivity
import co.solvaza.library.views.customs.AppImageView

import com.andexert.library.RippleView

open class DirectStoreActivityCommon : CommonBaseActivity() {


    /**
     * 'isTestingMode' define which mode is used in aplication
     * true: showing consume button
     * false: hide consume button
     **/
    open fun isTestingMode() = false

    override fun isBottomUpActivity() = true

    /**
     * Assigned only in setupView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: DirectStoreViewModelCommon

    override fun getLayoutId(): Int {
        return R.layout.direct_store_activity
    }

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        // The base getBillClientManager returns null, so a subclass must override it or this !!
        // throws before any view is wired.
        getBillClientManager()!!.let { billClientManager ->
            viewModel = ViewModelProvider(this, DirectStoreVMFactory(billClientManager)).get(
                DirectStoreViewModelCommon::class.java
            )
            val mListView = findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.listView)
            mListView.isNestedScrollingEnabled = false
            val adapter = DirectStoreAdapter(
                mutableListOf<SkuInfo>(),
                isTestingMode(),
                getDSItemLayoutId(),
                getPromotionItemLayoutId(),
                getPromotionIndex()
            )
            adapter.setRecycleView(findViewById(R.id.listView))
            // A SKU with no auto-renewing purchase starts a purchase flow. An active subscription
            // instead opens the intent from getOpenPlayStoreIntent, and the SKU list reloads when
            // that screen returns, so the row reflects any change made there.
            adapter.onItemClick = { _, skuInfo ->
                val purchases = skuInfo.sku.purchases?.filter { it.isAutoRenewing }
                if (purchases.isNullOrEmpty()) {
                    viewModel.buy(this, skuInfo.sku)
                } else {
                    getBillClientManager()!!.getOpenPlayStoreIntent(skuInfo.sku.skuDetails.sku)
                        .let {
                            startActivityViewForResult(it) { _, _ ->
                                getBillClientManager()!!.reloadSkuList()
                            }
                        }
                }
            }
            // Any purchase of LIFE_TIME_SKU disables the whole adapter, and notifyDataSetChanged
            // redraws every row with the new state.
            viewModel.purchaseList.observe(this) { purchaseList ->
                adapter.isDisabled =
                    purchaseList.find { it.sku == LIFE_TIME_SKU } != null
                adapter.notifyDataSetChanged()
            }
            // Consume handling is only attached in testing mode, which matches the consume button
            // that isTestingMode controls.
            if (isTestingMode()) {
                adapter.onConsumeClick = { _, skuInfo ->
                    skuInfo.sku.purchases?.getOrNull(0)?.let { p ->
                        viewModel.consume(p).observe(this) { result ->
                            showLog("consume result: $result")
                            if (result) {
                                // Drops the consumed purchase by token from the local list before
                                // reloading, so the row updates without waiting for the reload.
                                skuInfo.sku.purchases = skuInfo.sku.purchases?.filter {
                                    it.purchaseToken != p.purchaseToken
                                }?.toMutableList()
                                getBillClientManager()?.reloadSkuList()
                            }
                        }
                    }
                }
            }

            // The row order follows the direct store config, not the loaded SKUs. Config names
            // with no loaded SKU are dropped by mapNotNull. For example, config [a, b, c] with
            // loaded [c, a] gives rows [a, c].
            viewModel.skuList.observe(this) {
                val stringDirectStoreConfig =
                    StoreConfigItem.getDirectStoreConfig(getStoreConfiguration())
                val directStoreList =
                    stringDirectStoreConfig?.items?.mapNotNull { skuName -> it.find { it.skuDetails.sku == skuName } }?.toList().orEmpty()
                val iapItemList = IAPItem.getConfigList(getIapItemConfig())

                // Each displayed SKU needs an IAPItem whose item equals its SKU id, otherwise the
                // !! throws while the list is being built.
                val list = directStoreList.map { skuDetailItem ->
                    SkuInfo(skuDetailItem, iapItemList.find { it.item == skuDetailItem.skuDetails.sku }!!)
                }
                adapter.updateList(list)
            }

            setupIntroFeaturesView(getIntroFeaturesView())
            setupSubscriptionTermsView(getSubscriptionTermsLayoutId())
            // Closes the store as soon as the billing manager reports any purchase, except in
            // testing mode, where the screen must stay open so purchases can be consumed.
            getBillClientManager()?.purchases?.observe(this) {
                if (it.isNotEmpty() && !isTestingMode()) {
                    finish()
                }
            }

            findViewById<View>(R.id.rootView).setBackgroundResource(getBackgroundColor())
            initSlideShow()

            findViewById<AppImageView>(R.id.exitButton).setOnClickListener {
                finish()
            }
        }
    }

    /**
     * 'getBillClientManager' : note this method for get the instance of billing client manager in app.
     **/
    open fun getBillClientManager(): BillingClientManager? {
        return null
    }

    open fun getDSItemLayoutId() = R.layout.item_direct_store
    open fun getPromotionItemLayoutId() = R.layout.item_promotion
    /**
     * The default header video is a bundled raw resource addressed by an android.resource URI
     * built from the package name.
     */
    open fun getVideoLink(): String {
        return "android.resource://$packageName/${R.raw.direct_store_v1}"
    }

    open fun getBannerImage() = R.drawable.image_direct_store

    private fun setupIntroFeaturesView(view: View) {
        // The safe call means a layout without this container simply shows no intro features.
        findViewById<LinearLayout>(R.id.introAllFeaturesView)?.addView(view)
    }

    open fun getIntroFeaturesView(): IntroFeaturesView {
        return IntroFeaturesView(this)
    }

    open fun getSubscriptionTermsLayoutId() = R.layout.subcription_terms_view

    private fun setupSubscriptionTermsView(layoutId: Int) {
        // With a root and no attach flag, inflate attaches the layout to the subscriptionTermsView
        // container and returns that container, so the lookups below search inside it.
        val subscriptionTermsView =
            LayoutInflater.from(this).inflate(layoutId, findViewById(R.id.subscriptionTermsView))
        val privacyPolicyTextView =
            subscriptionTermsView.findViewById<RippleView>(R.id.privacyPolicyTextView)
        val termsAndConditionTextView =
            subscriptionTermsView.findViewById<RippleView>(R.id.termAndConditionsTextView)
        val termTextView =
            subscriptionTermsView.findViewById<AppCompatTextView>(R.id.termTextView)

        // Safe calls let a custom terms layout leave out any of these three views.
        privacyPolicyTextView?.setOnRippleCompleteListener {
            openUrlBrowser(this, PRIVACY_POLICY, "Open Privacy Policy")
        }
        termsAndConditionTextView?.setOnRippleCompleteListener {
            openUrlBrowser(this, TERM_AND_CONDITIONS, "Open Term And Conditions")
        }

        // fromHtml with flags is only available from API 24
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            termTextView?.text = Html.fromHtml(
                getString(R.string.subscription_term),
                Html.FROM_HTML_OPTION_USE_CSS_COLORS
            )
        } else {
            termTextView?.text = Html.fromHtml(getString(R.string.subscription_term))
        }
    }

    open fun getBackgroundColor() = R.color.purple

    // region Activity Result
    /**
     * 'startActivityViewForResult' method to start activity have callback
     **/
    override fun startActivityViewForResult(
        intent: Intent,
        callback: (resultCode: Int, data: Intent?) -> Unit
    ) {
        // Cycles request codes through 1..1001, for example 5 gives 6 and 1001 wraps to 1. The
        // callback is stored under that code for onActivityResult to find.
        activityRequestCode = activityRequestCode % 1001 + 1
        startActivityForResult(intent, activityRequestCode)
        activityResult[activityRequestCode] = callback
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with no stored callback are ignored. The removal makes each callback run at most
        // once.
        activityResult[requestCode]?.invoke(resultCode, data)
        activityResult.remove(requestCode)
    }
    // endregion

    override fun onResume() {
        super.onResume()
        // Restarts the header video whenever the activity resumes in video mode. In banner mode
        // the VideoView is hidden and left stopped.
        if (!isShowBanner()) {
            findViewById<VideoView>(R.id.videoView).start()
        }
    }

    open fun isShowBanner(): Boolean = false

    private fun initSlideShow() {
        if (isShowBanner()) {
            initImage()
        } else {
            initVideo()
        }
    }

    private fun initVideo() {
        findViewById<AppCompatImageView>(R.id.imageHeader).visibility = View.GONE
        findViewById<VideoView>(R.id.videoView).visibility = View.VISIBLE
        val uri = Uri.parse(getVideoLink())
        findViewById<VideoView>(R.id.videoView).setVideoURI(uri)
        findViewById<VideoView>(R.id.videoView).start()

        // Loops the video muted and resizes the header to the video's aspect ratio once the
        // video's size is known.
        findViewById<VideoView>(R.id.videoView).setOnPreparedListener { mediaPlayer: MediaPlayer ->
            mediaPlayer.isLooping = true
            mediaPlayer.setVolume(0f, 0f)
            // Multiplying before dividing keeps integer precision. For example, a 1080-wide header
            // with a 1920x1080 video gives 1080*1080/1920 = 607.
            val height = findViewById<RelativeLayout>(R.id.headerLayout).width * mediaPlayer.videoHeight / mediaPlayer.videoWidth
            findViewById<RelativeLayout>(R.id.headerLayout).layoutParams =
                ConstraintLayout.LayoutParams(
                    findViewById<RelativeLayout>(R.id.headerLayout).width,
                    height
                )
        }
    }

    private fun initImage() {
        findViewById<AppCompatImageView>(R.id.imageHeader).visibility = View.VISIBLE
        findViewById<VideoView>(R.id.videoView).visibility = View.GONE
        // Posting defers the sizing until the header has been laid out, so its width is set. A
        // 1080-wide header with an 800x400 drawable becomes 540 high.
        findViewById<RelativeLayout>(R.id.headerLayout).post {
            ContextCompat.getDrawable(this, getBannerImage())?.also {
                findViewById<RelativeLayout>(R.id.headerLayout).layoutParams =
                    ConstraintLayout.LayoutParams(
                        findViewById<RelativeLayout>(R.id.headerLayout).width,
                        findViewById<RelativeLayout>(R.id.headerLayout).width * it.intrinsicHeight / it.intrinsicWidth
                    )
            }
        }
    }

    /**
     * Passed to the adapter unchanged as its promotion index.
     */
    open fun getPromotionIndex(): Int {
        return -1
    }

    /**
     * Subclasses supply the config text that IAPItem.getConfigList and
     * StoreConfigItem.getDirectStoreConfig parse in the SKU observer.
     */
    open fun getIapItemConfig() = ""
    open fun getStoreConfiguration()=""
}
