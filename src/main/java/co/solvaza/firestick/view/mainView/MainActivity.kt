/*
 * Hosts four tab fragments in a view pager with a tab strip and ties billing state to ads and
 * quota. onCreate registers one factory per tab, and setupView then builds the pages through
 * obtainFragment, which finds only registered types. setupView also subscribes to permission
 * requests from RxBus, reacts to purchase updates, and closes the activity when the selected
 * remote device becomes null. A back press is offered to the current tab first, then returns to
 * the first tab, and otherwise falls back to the default.
 */
package co.solvaza.firestick.view.mainView

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import co.solvaza.firestick.R
import co.solvaza.firestick.base.BaseFragment
import co.solvaza.firestick.customViews.MyImageView
import co.solvaza.firestick.customViews.MyViewPager
import co.solvaza.firestick.management.PermissionRequest
import co.solvaza.firestick.adapter.PageItem
import co.solvaza.firestick.view.mainView.appTab.AppTabView
import co.solvaza.firestick.view.mainView.castTab.CastTabView
import co.solvaza.firestick.view.mainView.remoteControlView.RemoteControlFragment
import co.solvaza.firestick.view.mainView.settingTabView.SettingTabView
import com.android.billingclient.api.Purchase
import com.ogaclejapan.smarttablayout.SmartTabLayout
import java.util.Locale
import javax.inject.Inject
import co.solvaza.library.managers.AdsManager
import unnamed.AppUtils
import co.solvaza.library.managers.BillingClientManager
import unnamed.Log2
import unnamed.ManageSubscriptionCallback
import unnamed.PageChangeListener
import co.solvaza.firestick.management.QuotaManager
import unnamed.RemoteDeviceManager
import co.solvaza.library.managers.RxBus
import io.reactivex.rxjava3.disposables.CompositeDisposable as SubscriptionBag
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as UiSchedulers
import co.solvaza.firestick.adapter.ViewPagerAdapter

class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var adsManager: AdsManager

    @Inject
    lateinit var quotaManager: QuotaManager

    /**
     * Creates the shared RemoteDeviceManager from the application when none exists yet. If the
     * application is null and no instance exists, the value is null. Lazy keeps the first result,
     * so later changes to the singleton are not seen here.
     */
    val remoteDeviceManager: RemoteDeviceManager? by lazy {
        application?.let {
            if (RemoteDeviceManager.instance == null) {
                RemoteDeviceManager.instance = RemoteDeviceManager(it)
            }
        }
        RemoteDeviceManager.instance
    }

    @Inject
    lateinit var billingClientManager: BillingClientManager

    private lateinit var viewPagerAdapter: ViewPagerAdapter
    /**
     * Set once the lifetime warning and link are shown, so later purchase updates in this activity
     * instance do not repeat them.
     */
    private var lifetimeWarningShown = false

    override fun getLayoutId(): Int = R.layout.activity_main

    val tabCount = 3
    var currentPageIndex = 0

    // Returns the registered tab of type T, recreating it through its factory when missing or detached
    private inline fun <reified T> obtainFragment(): T? {
        // Entries are keyed by the class's simple name, as registered in onCreate; an unregistered
        // type returns null.
        val entry = maintainFragmentList[T::class.java.simpleName] ?: return null
        val cached = entry.fragment
        // A detached fragment is replaced with a fresh one from the entry's factory, and the new
        // one is stored back in the entry.
        if (cached == null || cached.isDetached) {
            entry.fragment = entry.creator()
        }
        // The safe cast returns null rather than throwing if the stored fragment is not a T.
        return entry.fragment as? T
    }

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        viewPagerAdapter = ViewPagerAdapter(
            supportFragmentManager, applicationContext
        )

        // Pages are added in the order Control, Cast, Apps, Settings, so indexes 0 to 3 follow
        // that order; the !! throws if a tab was not registered in onCreate.
        viewPagerAdapter.addPage(
            PageItem(
                obtainFragment<RemoteControlFragment>()!!,
                false,
                "Control",
                R.drawable.ic_action_remote_control
            )
        )

        viewPagerAdapter.addPage(
            PageItem(
                obtainFragment<CastTabView>()!!,
                true,
                "Cast",
                R.drawable.ic_action_cast
            )
        )

        viewPagerAdapter.addPage(
            PageItem(
                obtainFragment<AppTabView>()!!,
                false,
                "Apps",
                R.drawable.ic_action_app
            )
        )

        viewPagerAdapter.addPage(
            PageItem(
                obtainFragment<SettingTabView>()!!,
                false,
                "Settings",
                R.drawable.ic_action_setting
            )
        )

        findViewById<MyViewPager>(R.id.viewPager).setPagingEnabled(false)
        findViewById<MyViewPager>(R.id.viewPager).adapter = viewPagerAdapter
        // Setting the limit to the page count (4) keeps every tab alive, so switching tabs never
        // destroys a page.
        findViewById<MyViewPager>(R.id.viewPager).offscreenPageLimit = viewPagerAdapter.count
        findViewById<SmartTabLayout>(R.id.smartTabLayout).setCustomTabView(viewPagerAdapter)
        findViewById<SmartTabLayout>(R.id.smartTabLayout).setViewPager(
            findViewById<MyViewPager>(R.id.viewPager)
        )

        currentPageIndex = findViewById<MyViewPager>(R.id.viewPager).currentItem
        // Finds the icIcon view inside the tab at the current item and passes it to
        // AppUtils.changeColor with colorAccent.
        findViewById<SmartTabLayout>(R.id.smartTabLayout)
            .getTabAt(findViewById<MyViewPager>(R.id.viewPager).currentItem)
            ?.apply {
                findViewById<MyImageView>(R.id.icIcon)?.apply {
                    AppUtils.changeColor(
                        this,
                        this@MainActivity,
                        R.color.colorAccent, true
                    )
                }
            }

        AppUtils.addPageChangedListener(
            findViewById<MyViewPager>(R.id.viewPager),
            PageChangeListener(this),
            null
        )

        // The bag for listenerId is created only when missing, so a repeated setup adds to the
        // existing bag instead of replacing it.
        if (RxBus.disposables[listenerId] == null) {
            RxBus.disposables[listenerId] = SubscriptionBag()
        }
        Log2.log("Rxbus, New event listener: ${listenerId}")
        // Permission requests posted on the bus are moved to the main thread before
        // checkPermissions runs.
        RxBus.disposables[listenerId]?.add(
            RxBus.publisher.ofType(PermissionRequest::class.java)
                .observeOn(UiSchedulers.mainThread())
                .subscribe {
                    checkPermissions(
                        it.permissionList,
                        it.callback
                    )
                }
        )

        // An empty list enables ads and limits quota, and any purchase turns both off; for
        // example, a single purchase gives isShowAds false and isLimited false. The banner is set
        // up again on every update.
        billingClientManager.purchases.observe(this, Observer<List<Purchase>> { purchases ->
            adsManager.isShowAds = purchases.isEmpty()
            adsManager.setupBannerAds(findViewById<LinearLayout>(R.id.adsContainer))
            quotaManager.isLimited = purchases.isEmpty()
            Log2.log("Quota limited: ${quotaManager.isLimited}")

            // Both sides are uppercased with Locale.ROOT, so the match ignores case in every
            // locale; an sku such as "pro_Lifetime" matches.
            val lifetimePurchase = purchases.find {
                it.sku.uppercase(Locale.ROOT)
                    .contains("lifetime".uppercase(Locale.ROOT))
            }

            // A lifetime purchase next to an auto-renewing one: ask the user to cancel the latter
            if (!lifetimeWarningShown && purchases.size > 1 && lifetimePurchase != null) {
                // For example, purchases [lifetime, monthly with auto-renew on] find monthly here,
                // and its sku is used to build the management link.
                val subscription = purchases.find { item ->
                    item.sku != lifetimePurchase.sku && item.isAutoRenewing
                }

                if (subscription != null) {
                    Toast.makeText(
                        this,
                        "You already buy the Lifetime, please cancel this subscription",
                        Toast.LENGTH_LONG
                    ).show()
                    this.lifetimeWarningShown = true

                    val url = billingClientManager.getSubscriptionUrl(subscription.sku)
                    openLink(url, ManageSubscriptionCallback(this))
                }
            }
        })

        // The activity closes as soon as the selected device becomes null.
        remoteDeviceManager?.selectedDeviceLive?.observe(this, Observer {
            if (it == null) {
                finish()
            }
        })

    }

    /**
     * Factories are registered before super.onCreate so the entries exist before any tab lookup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        registerChildFragment(
            RemoteControlFragment::class.java.simpleName,
            preloadFragment = null,
            fragmentFactory = TabFactory.REMOTE_CONTROL
        )

        registerChildFragment(
            CastTabView::class.java.simpleName,
            preloadFragment = null,
            fragmentFactory = TabFactory.CAST
        )

        registerChildFragment(AppTabView::class.java.simpleName,
            preloadFragment = null,
            fragmentFactory = TabFactory.APPS
        )

        registerChildFragment(
            SettingTabView::class.java.simpleName,
            preloadFragment = null,
            fragmentFactory = TabFactory.SETTINGS
        )
        super.onCreate(savedInstanceState)
    }

    override fun onBackPressed() {

        Log2.hideKeyboard(this)

        // Any exception here, such as the adapter not being set up yet or the current page not
        // being a BaseFragment, is logged and handled by the default back action.
        try {
            (viewPagerAdapter.getAllItem()[
                findViewById<MyViewPager>(R.id.viewPager).currentItem
            ].fragment as BaseFragment).let {
                val handledByFragment = it.shouldCacheFragment()

                // A true result consumes the back press.
                if (handledByFragment) {
                    return
                } else {
                    // From any tab but the first, back returns to tab 0 instead of leaving.
                    if (findViewById<MyViewPager>(R.id.viewPager).currentItem > 0) {
                        findViewById<MyViewPager>(R.id.viewPager).setCurrentItem(0)
                        return
                    } else {
                        super.onBackPressed()
                    }
                }
            }
        } catch (e: Exception) {
            AppUtils.logException(e)
            super.onBackPressed()
        }
    }

}
