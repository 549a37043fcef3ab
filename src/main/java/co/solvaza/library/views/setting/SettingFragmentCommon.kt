/*
 * Shows a list of Setting items in a RecyclerView with vertical divider lines between rows. The
 * open hooks let a subclass supply the items, the row layout and the click handling. setupView
 * reads the first two to build a SettingAdapter and routes each row click to the third.
 */
package co.solvaza.library.views.setting

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.R
import co.solvaza.library.objects.Setting
import co.solvaza.library.views.base.CommonBaseFragment

open class SettingFragmentCommon : CommonBaseFragment() {
    override fun getLayoutId(): Int = R.layout.setting_fragment

    override fun setupView(databinding: ViewDataBinding?, savedInstanceState: Bundle?) {
        // The fragment's view must already exist here, or the !! throws.
        val listSetingView = view!!.findViewById<RecyclerView>(R.id.listSetingView)
        listSetingView.addItemDecoration(DividerItemDecoration(this.context, LinearLayoutManager.VERTICAL))
        val adapter = SettingAdapter(getSettingsList(), getItemSettingLayoutId())
        adapter.setRecycleView(listSetingView)
        adapter.onItemClick = { position, item ->
            onItemSettingClick(position, item)
        }
    }

    open fun getItemSettingLayoutId(): Int = R.layout.item_setting

    /**
     * The default list is empty, so the base fragment shows no rows until this is overridden.
     */
    open fun getSettingsList(): ArrayList<Setting> = arrayListOf()

    open fun onItemSettingClick(position: Int, item: Setting) {}
}
