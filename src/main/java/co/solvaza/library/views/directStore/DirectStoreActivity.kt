/*
 * Shows a bottom-up store screen that lists purchasable SKUs and routes item clicks either to a
 * purchase or to the Play Store page for an existing auto-renewing subscription. The view model's
 * skuList is joined with the store and IAP configuration text to fill the adapter, and its
 * purchaseList disables the adapter once the lifetime SKU is owned. The billing manager's
 * purchases LiveData closes the screen after any purchase unless testing mode is on. The header
 * plays a looping, muted video or shows a banner image, sized to keep the media's aspect ratio.
 * Subclasses supply content through the open hook methods, and getBillClientManager must return
 * non-null or setupView throws.
 */
package co.solvaza.library.views.directStore

import android.content.Intent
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
import androidx.recyclerview.widget.RecyclerView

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
import co.solvaza.library.views.base.BaseActivity
import co.solvaza.library.views.customs.AppImageView

import com.andexert.library.RippleView

open class DirectStoreActivity : BaseActivity() {

    /**
     * Assigned in setupView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: DirectStoreViewModel

    override fun getLayoutId(): Int {
        return R.layout.direct_store_activity
    }

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        val billingClientManager = getBillClientManager()!!
        // The factory hands the billing manager to the view model, and ViewModelProvider keeps the
        // same instance across configuration changes.
        viewModel =
            ViewModelProvider(this, DirectStoreVMFactory(billingClientManager))[DirectStoreViewModel::class.java]

        val recyclerView = findViewById<RecyclerView>(R.id.listView)
        recyclerView.isNestedScrollingEnabled = false
        val adapter = DirectStoreAdapter(
            list = mutableListOf(),
            isTestingMode = isTestingMode(),
            layoutId = getDSItemLayoutId(),
            layoutPromotionId = getPromotionItemLayoutId(),
            indexPromotionView = getPromotionIndex()
        ).apply {
            setRecycleView(findViewById(R.id.listView))
        }
        // A SKU whose purchases are null or have no auto-renewing entry is bought. Otherwise the
        // Play Store page for that SKU opens, and the SKU list reloads when the user returns
        // through the callback stored by startActivityViewForResult.
        adapter.onItemClick = { _, data ->
            val purchaseAutoRenewing = data.sku.purchases?.filter { it.isAutoRenewing }
            if (purchaseAutoRenewing.isNullOrEmpty()) {
                viewModel.buy(this, data.sku)
            } else {
                // An auto-renewing subscription already exists: manage it in the Play Store
                startActivityViewForResult(getBillClientManager()!!.getOpenPlayStoreIntent(data.sku.skuDetails.sku)) { _, _ ->
                    getBillClientManager()!!.reloadSkuList()
                }
            }
        }
        viewModel.purchaseList.observe(this) {
            // Only owning LIFE_TIME_SKU disables the list; other purchases leave it enabled. The
            // full refresh is needed because changing the flag alone does not rebind visible rows.
            adapter.isDisabled = it.any { purchase -> purchase.sku == LIFE_TIME_SKU }
            adapter.notifyDataSetChanged()
        }
        // Testing mode: consume the first purchase of the clicked item
        if (isTestingMode()) {
            adapter.onConsumeClick = { _, data ->
                val purchase = data.sku.purchases?.getOrNull(0)
                if (purchase != null) {
                    // consume returns LiveData that is observed for the activity's lifetime. On
                    // success the consumed token is dropped from the local list so the row updates
                    // before reloadSkuList returns fresh data.
                    viewModel.consume(purchase).observe(this) {
                        showLog("consume result: $it")
                        if (it) {
                            data.sku.purchases = data.sku.purchases?.filter { it.purchaseToken != purchase.purchaseToken }?.toMutableList()
                            getBillClientManager()?.reloadSkuList()
                        }
                    }
                }
            }
        }
        viewModel.skuList.observe(this) { listSkuDetails ->
            val directStoreConfig = StoreConfigItem.getDirectStoreConfig(getStoreConfiguration())
            val iapConfig = IAPItem.getConfigList(getIapItemConfig())
            // Order follows directStoreConfig.items, and IDs without matching details are dropped.
            // For example, items [a, b, c] with details only for a and c give [a, c]. first()
            // throws NoSuchElementException if the IAP config has no entry for a listed SKU.
            val listSkuInfo = directStoreConfig?.items.orEmpty().mapNotNull { i ->
                listSkuDetails.firstOrNull { skuDetail ->
                    skuDetail.skuDetails.sku == i
                }
            }.map { skuDetail ->
                SkuInfo(skuDetail, iapConfig.first { it.item == skuDetail.skuDetails.sku })
            }
            adapter.updateList(listSkuInfo)
        }

        setupIntroFeaturesView(getIntroFeaturesView())
        setupSubscriptionTermsView(getSubscriptionTermsLayoutId())
        // Outside testing mode, any non-empty purchase list closes the store. In testing mode the
        // screen stays open so purchases can be consumed and retried.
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

    private fun setupIntroFeaturesView(view: View) {
        findViewById<LinearLayout>(R.id.introAllFeaturesView)?.apply {
            addView(view)
        }
    }

    private fun setupSubscriptionTermsView(layoutId: Int) {
        // Inflating with attachToRoot set to true returns the parent LinearLayout, so the lookups
        // below search that whole container.
        val subscriptionTermsView =
            LayoutInflater.from(this)
                .inflate(layoutId, findViewById<LinearLayout>(R.id.subscriptionTermsView), true)
        val privacyText = subscriptionTermsView.findViewById<RippleView>(R.id.privacyPolicyTextView)
        val termText =
            subscriptionTermsView.findViewById<RippleView>(R.id.termAndConditionsTextView)
        val termTextView =
            subscriptionTermsView.findViewById<AppCompatTextView>(R.id.termTextView)

        // These listeners fire after the ripple animation finishes, not on touch.
        privacyText?.setOnRippleCompleteListener {
            openUrlBrowser(this, PRIVACY_POLICY, "Open Privacy Policy")
        }
        termText?.setOnRippleCompleteListener {
            openUrlBrowser(this, TERM_AND_CONDITIONS, "Open Term And Conditions")
        }
        // API 24 and later use the overload that takes flags, so CSS colors in the string resource
        // apply. Older versions fall back to the deprecated single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            termTextView?.text =
                Html.fromHtml(getString(R.string.subscription_term), Html.FROM_HTML_OPTION_USE_CSS_COLORS)
        } else {
            @Suppress("DEPRECATION")
            termTextView?.text = Html.fromHtml(getString(R.string.subscription_term))
        }

    }

    override fun onResume() {
        super.onResume()
        // Restarts playback when the screen comes back to the front. In banner mode the video view
        // is hidden, so there is nothing to start.
        if (!isShowBanner()) {
            findViewById<VideoView>(R.id.videoView).start()
        }

    }

    override fun isBottomUpActivity(): Boolean {
        return true
    }

    override fun startActivityViewForResult(
        intent: Intent,
        callback: (Int, Intent?) -> Unit
    ) {
        // Request codes cycle through 1..1001; for example, 5 becomes 6 and 1001 wraps to 1. A
        // wrapped code replaces any callback still stored under it.
        activityRequestCode = (activityRequestCode % 1001) + 1
        startActivityForResult(intent, activityRequestCode)
        activityResult[activityRequestCode] = callback
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result looks up its stored callback, runs it once and removes it. A code with no
        // callback does nothing.
        when (requestCode) {
            else -> {
                activityResult[requestCode]?.invoke(resultCode, data)
                activityResult.remove(requestCode)
            }
        }

    }

    private fun initSlideShow() {
        if (isShowBanner()) {
            initImage()
        } else {
            initVideo()
        }
    }

    private fun initVideo() {
        val uri: Uri = Uri.parse(getVideoLink())
        findViewById<AppCompatImageView>(R.id.imageHeader).visibility = View.GONE
        findViewById<VideoView>(R.id.videoView).visibility = View.VISIBLE
        findViewById<VideoView>(R.id.videoView).setVideoURI(uri)
        findViewById<VideoView>(R.id.videoView).start()

        // Width is only known once the video is prepared, so the header height is set here to keep
        // the video's ratio. For example, width 1080 and a 1920x1080 video give 1080*1080/1920 =
        // 607 with integer division. Volume 0 mutes the loop.
        findViewById<VideoView>(R.id.videoView).setOnPreparedListener { mp ->
            mp.isLooping = true
            mp.setVolume(0f, 0f)
            val height =
                findViewById<RelativeLayout>(R.id.headerLayout).width * mp.videoHeight / mp.videoWidth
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
        // Posting waits until layout has run; before that, headerLayout.width would be 0 and the
        // computed height would collapse to 0.
        findViewById<RelativeLayout>(R.id.headerLayout).post {
            val imageSource = ContextCompat.getDrawable(
                this,
                getBannerImage()
            )
            // A drawable the resource cannot resolve leaves the header at its layout size.
            if (imageSource != null) {
                findViewById<RelativeLayout>(R.id.headerLayout).layoutParams =
                    ConstraintLayout.LayoutParams(
                        findViewById<RelativeLayout>(R.id.headerLayout).width,
                        findViewById<RelativeLayout>(R.id.headerLayout).width * imageSource.intrinsicHeight / imageSource.intrinsicWidth
                    )
            }
        }
    }

    /**
     * Subclasses override these hooks to change the screen's content and layouts.
     */
    open fun getIntroFeaturesView(): IntroFeaturesView {
        return IntroFeaturesView(this)
    }

    open fun getDSItemLayoutId() = R.layout.item_direct_store

    open fun getPromotionItemLayoutId(): Int = R.layout.item_promotion

    open fun getVideoLink(): String {
        // Builds an android.resource URI so VideoView plays the bundled raw video.
        return "android.resource://" + packageName + "/" + R.raw.direct_store_v1
    }

    open fun getBannerImage(): Int {
        return R.drawable.image_direct_store
    }

    open fun getSubscriptionTermsLayoutId(): Int = R.layout.subcription_terms_view

    open fun getBackgroundColor(): Int {
        return R.color.purple
    }

    open fun isShowBanner(): Boolean {
        return false
    }

    /**
     * The default null makes setupView throw at its first non-null assertion, so every concrete
     * store must override this.
     */
    open fun getBillClientManager(): BillingClientManager? {
        return null
    }

    /**
     * Text parsed by IAPItem.getConfigList; it must contain an entry for every SKU the store
     * configuration lists.
     */
    open fun getIapItemConfig(): String {
        return ""
    }

    open fun getPromotionIndex(): Int {
        return -1
    }

    /**
     * Turns on the consume action, keeps the screen open after a purchase and is passed to the
     * adapter.
     */
    open fun isTestingMode(): Boolean {
        return false
    }

    /**
     * Text parsed by StoreConfigItem.getDirectStoreConfig; a null result leaves the list empty.
     */
    open fun getStoreConfiguration(): String {
        return ""
    }
}
