/*
 * Shows a store screen that lists purchasable items chosen by remote config, under a header that
 * is either a looping muted video or a static image. setupView connects a DirectStoreAdapter to
 * the view model's LiveData: skuList rebuilds the rows, purchaseList disables the adapter once the
 * lifetime SKU is owned, and the billing manager's purchases close the screen. A tap either starts
 * a purchase or opens the subscription in the Play Store, then reloads the SKU list on return.
 * isShowImage is fixed once per instance and decides both the header branch and whether onResume
 * restarts the video.
 */
package co.solvaza.firestick.view.directStoreView

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.RelativeLayout
import android.widget.VideoView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.firestick.R
import co.solvaza.firestick.adapter.DirectStoreAdapter
import co.solvaza.firestick.appConfig.LIFE_TIME_SKU
import co.solvaza.firestick.appConfig.PRIVACY_POLICY
import co.solvaza.firestick.appConfig.TERM_AND_CONDITIONS
import co.solvaza.firestick.base.BaseActivity
import co.solvaza.firestick.management.RemoteConfigValues
import co.solvaza.firestick.objects.SkuInfo
import co.solvaza.firestick.objects.StoreConfigItem
import co.solvaza.library.extension.openUrlBrowser
import co.solvaza.library.extension.showLog
import co.solvaza.library.managers.BillingClientManager
import dagger.hilt.android.AndroidEntryPoint
import com.andexert.library.RippleView
import javax.inject.Inject
import unnamed.BuildOption

@AndroidEntryPoint
class DirectStoreView : Hilt_DirectStoreView() {

    /**
     * Created on first access and scoped to this activity, so observers registered in setupView
     * share one instance.
     */
    val viewModel: DirectStoreViewModel by lazy { ViewModelProvider(this)[DirectStoreViewModel::class.java] }

    /**
     * These properties call findViewById on every access and cache nothing, so they only work
     * after the layout has been set.
     */
    private val listView: RecyclerView get() = findViewById(R.id.listView)
    private val privacyPolicyTextView: RippleView get() = findViewById(R.id.privacyPolicyTextView)
    private val termAndConditionsTextView: RippleView get() = findViewById(R.id.termAndConditionsTextView)
    private val termTextView: AppCompatTextView get() = findViewById(R.id.termTextView)
    private val exitButton: AppCompatImageView get() = findViewById(R.id.exitButton)
    private val headerLayout: RelativeLayout get() = findViewById(R.id.headerLayout)
    private val imageHeader: AppCompatImageView get() = findViewById(R.id.imageHeader)
    private val videoView: VideoView get() = findViewById(R.id.videoView)

    /**
     * Read once when the activity object is built; any header value other than "image" selects the
     * video branch.
     */
    var isShowImage : Boolean = RemoteConfigValues.DIRECT_STORE_HEADER.second.toString()=="image"

    @Inject
    lateinit var billingClientManager: BillingClientManager

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        this.listView.isNestedScrollingEnabled = false

        val adapter = DirectStoreAdapter(mutableListOf())
        adapter.setRecycleView(listView)
        adapter.onItemClick = { _, item ->
            // Without an auto-renewing purchase start a new one, otherwise open the subscription in the Play Store
            val subs = item.sku.purchases?.filter { purchase -> purchase.isAutoRenewing } ?: listOf()
            if (subs.isEmpty()){
                viewModel.buy(this,item.sku)
            }else{
                val sku = item.sku.skuDetails.sku
                startActivityViewForResult(billingClientManager.getOpenPlayStoreIntent(sku)){ _, _ ->
                    billingClientManager.reloadSkuList()
                }
            }
        }
        viewModel.purchaseList.observe(this, Observer {
            // The adapter is disabled when any purchase entry's sku equals LIFE_TIME_SKU, and
            // enabled again when none does.
            adapter.isDisabled = it.firstOrNull { item -> item.sku == LIFE_TIME_SKU } != null
            adapter.notifyDataSetChanged()
        })
        if (BuildOption.TESTING_PURCHASE) {
            // In testing builds only, the first purchase of an item can be consumed; on success
            // its token is removed locally and the SKU list is reloaded so the rows refresh.
            adapter.onConsumeClick = { _, item ->
                item.sku.purchases?.getOrNull(0)?.let { consumed ->

                    viewModel.consume(consumed).observe(this, Observer {
                        showLog("consume result: $it")
                        if (it) {
                            item.sku.purchases = item.sku.purchases?.filter { purchase -> purchase.purchaseToken != consumed.purchaseToken }?.toMutableList()
                            billingClientManager.reloadSkuList()
                        }
                    })
                }
            }
        }

        viewModel.skuList.observe(this, Observer {
            // The config item ids set both order and membership: for config [a, b, c] and loaded
            // SKUs {c, a}, the list is [a, c]. A missing or unparsable config gives an empty list.
            val items = StoreConfigItem.getDirectStoreConfig(RemoteConfigValues.STORE_CONFIG.second.toString())?.items
                    ?: listOf()
            val list = items.map { item -> it.find { sku -> sku.skuDetails.sku == item } }
                    .filterNotNull()
                    .map { skuDetail -> SkuInfo(skuDetail) }
            adapter.updateList(list)
        })

        privacyPolicyTextView.setOnRippleCompleteListener {
            openUrlBrowser(PRIVACY_POLICY, "Open Privacy Policy")
        }

        termAndConditionsTextView.setOnRippleCompleteListener {
            openUrlBrowser(TERM_AND_CONDITIONS, "Open Term And Conditions")
        }

        termTextView.text = Html.fromHtml(getString(R.string.subscription_term))

        exitButton.setOnClickListener { finish() }


        initSlideShow()

        // Any non-empty purchase list closes the store, except in testing builds, where the screen
        // stays open for the consume flow.
        billingClientManager.purchases.observe(this, Observer { purchases ->
            if (purchases.size > 0 && !BuildOption.TESTING_PURCHASE) finish()
        })
    }

    override fun onResume() {
        super.onResume()
        // Playback is restarted on every return to the screen; the image branch has nothing to
        // play.
        if(!isShowImage)
            videoView.start()
    }

    fun initSlideShow() {

        if(isShowImage) {
            initImage()
        }else{
            initVideo()
        }
    }

    fun initVideo(){
        imageHeader.visibility = View.GONE
        videoView.visibility = View.VISIBLE

        // Points the VideoView at the bundled raw resource of this package.
        val uri = Uri.parse("android.resource://" + packageName + "/" + R.raw.direct_store_v1)
        videoView.setVideoURI(uri)
        videoView.start()
        videoView.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
            override fun onPrepared(mediaPlayer: MediaPlayer) {
                mediaPlayer.isLooping = true
                mediaPlayer.setVolume(0.0f, 0.0f)

                /* Scale factor */
                val newHeight = headerLayout.getWidth() * mediaPlayer.videoHeight / mediaPlayer.videoWidth
                headerLayout.setLayoutParams(ConstraintLayout.LayoutParams(headerLayout.getWidth(), newHeight))
            }
        })
    }

    fun initImage(){
        imageHeader.visibility = View.VISIBLE
        videoView.visibility = View.GONE
        // Posted so the header has been laid out; before layout its width is 0, which would give a
        // height of 0.
        headerLayout.post {
            // A 1200x600 drawable at width 1080 gives a height of 1080 * 600 / 1200 = 540.
            val pic = resources.getDrawable(R.drawable.image_direct_store)
            headerLayout.setLayoutParams(ConstraintLayout.LayoutParams(headerLayout.width, headerLayout.width * pic.intrinsicHeight / pic.intrinsicWidth))
        }
    }



    override fun getLayoutId(): Int {
        return R.layout.direct_store_view
    }

    override fun isBottomUpActivity(): Boolean {
        return true
    }
}
