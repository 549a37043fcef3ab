/*
 * Shows a vertical list of setting rows separated by dividers, with subclasses supplying the rows,
 * the row layout and the tap handling through the open methods. setupView builds a SettingAdapter
 * from those methods, attaches it to the listSetingView RecyclerView and sends each row click to
 * onItemSettingClick.
 */
package co.solvaza.library.views.setting

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.R
import co.solvaza.library.objects.Setting
import co.solvaza.library.views.base.BaseFragment

open class SettingFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.setting_fragment
    }

    /**
     * The default list is empty, so the base fragment shows no rows unless a subclass overrides
     * this.
     */
    open fun getSettingsList(): ArrayList<Setting> {
        return arrayListOf<Setting>()
    }

    open fun getItemSettingLayoutId() = R.layout.item_setting

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        val dividerItemDecoration = DividerItemDecoration(
            context,
            DividerItemDecoration.VERTICAL
        )
        requireView().findViewById<RecyclerView>(R.id.listSetingView)
            .addItemDecoration(dividerItemDecoration)
        val adapter = SettingAdapter(getSettingsList(), getItemSettingLayoutId())
        requireView().findViewById<RecyclerView>(R.id.listSetingView).let {
            adapter.setRecycleView(it)
        }

        // The lambda calls the open method each time a row is clicked, so a subclass override
        // receives the position and item.
        adapter.onItemClick = { position, item ->
            onItemSettingClick(position, item)
        }
    }

    open fun onItemSettingClick(position: Int, item: Setting) {}
}
