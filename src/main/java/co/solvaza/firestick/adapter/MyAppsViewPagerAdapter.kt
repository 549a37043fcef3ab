/*
 * Backs a fragment pager with two lists, fragments and tab titles, that are paired only by index.
 * The pager reads the count, the fragment and the title for each position from these lists, so
 * pages must be added in display order.
 */
package co.solvaza.firestick.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MyAppsViewPagerAdapter(
    fm: FragmentManager,
    var context: Context
) : FragmentPagerAdapter(fm) {

    private val mFragments = ArrayList<Fragment>()
    private val pageTitles = ArrayList<String>()

    fun clear() {
        mFragments.clear()
        pageTitles.clear()
    }

    /**
     * No title is added here, so a later titled page pairs early: after A, then B with "x",
     * position 0 shows "x" and position 1 shows "".
     */
    fun addFragment(fragment: Fragment) {
        mFragments.add(fragment)
    }

    fun addFragment(fragment: Fragment, title: String) {
        mFragments.add(fragment)
        addTitle(title)
    }

    fun addTitle(title: String) {
        pageTitles.add(title)
    }

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getCount(): Int {
        return mFragments.size
    }

    fun getFragmentList(): ArrayList<Fragment> {
        return mFragments
    }

    override fun getPageTitle(position: Int): CharSequence {
        // A position past the end of the title list yields an empty title instead of throwing.
        return if (pageTitles.size > position) pageTitles[position] else ""
    }

}
