/*
 * Builds a two-tab settings screen. onCreate registers a settings child fragment and a store child
 * fragment, and setupView must run after it: it fetches or recreates both, places them in a pager
 * adapter titled SETTING and STORE, and links the tab bar to the pager. Once the tab bar is laid
 * out, the indicator view is sized to one tab's width. Each pager scroll then shifts the
 * indicator's left margin to follow the page.
 */
package co.solvaza.firestick.view.mainView.settingTabView

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import co.solvaza.firestick.R
import co.solvaza.firestick.adapter.SettingTabPagerAdapter as TabPagerAdapter
import co.solvaza.firestick.view.mainView.settingTabView.settingView.SettingView
import co.solvaza.firestick.view.mainView.settingTabView.storeView.StoreSettingView
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppUtils

@AndroidEntryPoint
class SettingTabView : Hilt_SettingTabView() {

    override fun getLayoutId(): Int = 2131427445
    /**
     * Pixel width of one tab, set after the tab bar is measured; until then it is 0, so early
     * scroll callbacks leave the indicator at margin 0.
     */
    private var tabIndicatorWidth: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each child is keyed by its simple class name, and setupView looks it up by the same key.
        registerChildFragment(SettingView::class.java.simpleName, null) { SettingView() }
        registerChildFragment(StoreSettingView::class.java.simpleName, null) { StoreSettingView() }
    }

    override fun setupView(binding: ViewDataBinding?, bundle: Bundle?) {
        // A registered child fragment is created again when it is missing or being removed
        val settingHolder = maintainFragmentList[SettingView::class.java.simpleName]
        val settingFragment = settingHolder?.let { holder ->
            val current = holder.fragment
            if (current == null || current.isRemoving) {
                holder.fragment = holder.creator()
            }
            holder.fragment as? SettingView
        }
        // Throws if the SettingView registration is absent or its fragment is not a SettingView.
        val settingView = settingFragment!!
        val storeHolder = maintainFragmentList[StoreSettingView::class.java.simpleName]
        val storeSettingFragment = storeHolder?.let { holder ->
            val current = holder.fragment
            if (current == null || current.isRemoving) {
                holder.fragment = holder.creator()
            }
            holder.fragment as? StoreSettingView
        }
        val storeFragment = storeSettingFragment!!

        val pageAdapter = TabPagerAdapter(childFragmentManager, requireContext())
        pageAdapter.addFragment(settingView, "SETTING")
        pageAdapter.addFragment(storeFragment, "STORE")

        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = pageAdapter

        requireView().findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(
            requireView().findViewById(R.id.viewPager)
        )
        // Posted so the tab bar has a measured width, with an early return for zero tabs to avoid
        // dividing by zero; a 1080 px bar with 2 tabs gives a 540 px indicator.
        requireView().findViewById<TabLayout>(R.id.tabLayout).post {
            if (requireView().findViewById<TabLayout>(R.id.tabLayout).tabCount == 0) return@post
            tabIndicatorWidth = requireView().findViewById<TabLayout>(R.id.tabLayout).width / requireView().findViewById<TabLayout>(R.id.tabLayout).tabCount
            requireView().findViewById<View>(R.id.indicator).run {
                val params = layoutParams as FrameLayout.LayoutParams
                params.width = tabIndicatorWidth
                layoutParams = params
            }
        }

        AppUtils.addPageChangedListener(requireView().findViewById<ViewPager>(R.id.viewPager), {}) { position: Int, positionOffset: Float, _: Int ->
            requireView().findViewById<View>(R.id.indicator).run {
                val params = layoutParams as FrameLayout.LayoutParams
                // At position 0, offset 0.5 and 540 px tabs, the margin is 270 px, halfway to the
                // second tab.
                params.leftMargin = ((positionOffset + position) * tabIndicatorWidth).toInt()
                layoutParams = params
            }
        }
    }
}
