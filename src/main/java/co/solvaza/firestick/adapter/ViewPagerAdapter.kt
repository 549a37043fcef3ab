/*
 * Holds PageItem entries in display order and serves them to the fragment pager. As
 * SmartTabLayout's tab provider, it also builds each tab's custom view from the entry's title and
 * icon.
 */
package co.solvaza.firestick.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

import co.solvaza.firestick.R
import co.solvaza.firestick.customViews.MyImageView
import unnamed.AppUtils

import com.ogaclejapan.smarttablayout.SmartTabLayout

class ViewPagerAdapter(fm: FragmentManager, var context: Context) : FragmentPagerAdapter(fm),
    SmartTabLayout.TabProvider {

    private val mFragments: MutableList<PageItem> = ArrayList()

    fun clear() {
        mFragments.clear()
    }

    override fun getItem(position: Int): Fragment {
        return mFragments[position].fragment
    }

    /**
     * Returns the backing list under a read-only type; pages added later show up in it.
     */
    fun getAllItem(): List<PageItem> {
        return mFragments
    }

    fun addPage(page: PageItem) {
        mFragments.add(page)
    }

    override fun getCount(): Int {
        return mFragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        // A null title becomes an empty string, as in the tab view below.
        return mFragments[position].title ?: ""
    }

    override fun createTabView(viewGroup: ViewGroup, position: Int, pagerAdapter: PagerAdapter): View? {
        val customTabView = LayoutInflater.from(context)
            .inflate(R.layout.custom_smarttab_layout, null)
        // Both dimensions match the parent; inflating with a null parent drops the root's XML
        // layout params.
        customTabView.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val mPage = mFragments[position]

        customTabView.findViewById<TextView>(R.id.custom_text).text = mPage.title ?: ""
        val icon = mPage.icon
        // Without an icon the inflated image stays as it is, but the colour change below still
        // runs on it.
        if (icon != null) {
            customTabView.findViewById<MyImageView>(R.id.icIcon).setImageResource(icon)
        }
        AppUtils.changeColor(customTabView.findViewById<MyImageView>(R.id.icIcon),
            context, R.color.main_color_white, true)
        return customTabView
    }
}
