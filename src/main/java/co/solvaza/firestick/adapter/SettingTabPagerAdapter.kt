/*
 * Backs the settings tab pager with a fragment list and a title list paired only by index. The
 * count comes from the fragments, and each tab's title from the same position in the titles.
 */
package co.solvaza.firestick.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class SettingTabPagerAdapter(fm: FragmentManager, var context: Context) : FragmentPagerAdapter(fm) {

    private val mFragments = ArrayList<Fragment>()
    private val pageTitles = ArrayList<String>()

    fun clear(){
        mFragments.clear()
        pageTitles.clear()
    }

    /**
     * Adds no title, so titles added afterwards shift one position earlier than their fragments.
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

    /**
     * Returns the backing list itself, so changes made through it change the pager's pages
     * directly.
     */
    fun getFragmentList():ArrayList<Fragment>{
        return mFragments
    }

    override fun getPageTitle(position: Int): CharSequence {
        return if (pageTitles.size > position) pageTitles[position] else ""
    }

}
