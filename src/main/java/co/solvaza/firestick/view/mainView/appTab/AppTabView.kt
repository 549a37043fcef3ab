/*
 * Hosts the app tab: two AppListView children in a tabbed ViewPager, with a sliding indicator, a
 * progress bar and two ripple buttons. onCreate registers the two fragment creators by key.
 * setupView later reads those holders and recreates a fragment when it is missing or being
 * removed. It then wires the pager, the indicator and the view-model observers. The app-list
 * LiveData feeds AppListObserver, which fills both children, while loadState drives the progress
 * bar.
 */
package co.solvaza.firestick.view.mainView.appTab

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import co.solvaza.firestick.R
import co.solvaza.firestick.adapter.MyAppsViewPagerAdapter as TabPagerAdapter
import co.solvaza.firestick.view.mainView.appTab.AppListView.AppListView
import com.andexert.library.RippleView
import com.google.android.material.tabs.TabLayout
import unnamed.AppUtils
import unnamed.DeviceStateObserver

class AppTabView : Hilt_AppTabView() {
    override fun getLayoutId(): Int =
        R.layout.app_list_layout
    val viewModel: AppTabViewModel by viewModels()
    private var tabWidth = 0
    /**
     * These views are looked up on every access, so they can only be read while a view exists,
     * since requireView throws otherwise.
     */
    private val coronaButton get() = requireView().findViewById<RippleView>(R.id.coronaButton)
    private val reconnectButton get() = requireView().findViewById<RippleView>(R.id.reconnectButton)
    private val tabLayout get() = requireView().findViewById<TabLayout>(R.id.tabLayout)
    private val indicator get() = requireView().findViewById<View>(R.id.indicator)
    private val progressBar get() = requireView().findViewById<ProgressBar>(R.id.progressBar)
    private val viewPager get() = requireView().findViewById<ViewPager>(R.id.viewPager)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These keys must match the maintainFragmentList lookups in setupView, or the !! there
        // throws.
        registerChildFragment(
            "MyAppList",
            null,
            AppListFactory.myAppFactory,
        )
        registerChildFragment(
            "NotInstalledAppList",
            null,
            AppListFactory.notInstalledFactory,
        )
    }

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        // initialize views; a child fragment is recreated when missing or being removed
        val myAppView = maintainFragmentList["MyAppList"]?.let { holder ->
            if (holder.fragment?.isRemoving != false) {
                // isRemoving != false is true both for a null fragment and for one being removed,
                // so both cases get a new fragment from the creator.
                holder.fragment = holder.creator()
            }
            // A fragment of another type gives null here, and so does a missing key, and the !!
            // below then throws.
            holder.fragment as? AppListView
        }!!
        val notInstalledView = maintainFragmentList["NotInstalledAppList"]?.let { holder ->
            if (holder.fragment?.isRemoving != false) {
                holder.fragment = holder.creator()
            }
            holder.fragment as? AppListView
        }!!
        coronaButton.setOnRippleCompleteListener(ActionClickListener(0, this))

        // initialize view pager
        val adapter = TabPagerAdapter(childFragmentManager, requireContext())
        // Fragments and titles are added in pairs, so page 0 is "My App" and page 1 is "Other
        // App".
        adapter.addFragment(myAppView)
        adapter.addTitle("My App")

        adapter.addFragment(notInstalledView)
        adapter.addTitle("Other App")

        viewPager.adapter = adapter
        tabLayout.setupWithViewPager(viewPager)
        // This is posted so it runs after layout, when the width is known. For example, a 1080px
        // tab layout with two tabs gives a 540px indicator.
        tabLayout.post {
            // This check guards the division against a tab count of zero.
            if (tabLayout.tabCount == 0) return@post
            tabWidth = tabLayout.width / tabLayout.tabCount
            val indicatorParams =
                indicator.layoutParams as FrameLayout.LayoutParams
            indicatorParams.width = tabWidth
            indicator.layoutParams = indicatorParams
        }

        AppUtils.addPageChangedListener(
            viewPager,
            PageSelectedHandler,
        ) { position, offset, _ ->
            val indicatorParams =
                indicator.layoutParams as FrameLayout.LayoutParams
            // The margin follows the swipe: position 0 at offset 0.5 with 540px tabs gives 270px.
            indicatorParams.leftMargin = ((offset + position) * tabWidth).toInt()
            indicator.layoutParams = indicatorParams
        }

        // The cast assumes every pager page is an AppListView, which holds for the two pages added
        // above.
        val viewList = adapter.getFragmentList().map { it as AppListView }
        viewList.forEach { com ->
            com.refreshCallback = {
                if (progressBar.visibility == View.GONE) {
                    // A refresh runs only while the bar is hidden, that is at progress 0 or 100,
                    // so a pull during a visible load does nothing.
                    viewModel.observeAppList()
                }
            }
        }

        progressBar.max = 100
        viewModel.loadState.observe(
            this,
            Observer {
                progressBar.apply {
                    // Values 0 and 100 hide the bar and anything between shows it; with max 100,
                    // the value reads as a percentage.
                    progress = it
                    visibility =
                        if (it == 100 || it == 0) View.GONE else View.VISIBLE
                }
            },
        )

        // observeAppList returns the LiveData whose lists AppListObserver splits between the two
        // children.
        viewModel.observeAppList()
            .observe(
                this,
                AppListObserver(myAppView, notInstalledView),
            )

        // The reconnect button uses action 1, which connects ADB through the view model's remote
        // manager.
        reconnectButton.setOnRippleCompleteListener(ActionClickListener(1, this))

        // observe device state
        viewModel.remoteManager
            ?.selectedDevice
            ?.deviceState
            ?.observe(this, DeviceStateObserver(this))
    }

}
