/*
 * Lists settings in rows whose layout the caller picks at construction, so one adapter can serve
 * lists with different row designs; each row's text view shows the setting's name with its icon at
 * the start edge.
 */
package co.solvaza.library.views.setting

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import co.solvaza.firestick.base.BaseRecycleViewHolder
import co.solvaza.library.R
import co.solvaza.library.objects.Setting
import co.solvaza.library.views.base.BaseRecycleAdapter

/**
 * The settings list: each row of the given layout shows a setting's name, its icon at the start.
 */
class SettingAdapter(list: MutableList<Setting>, private val layoutId: Int) :
    BaseRecycleAdapter<Setting, SettingAdapter.SettingViewHolder>(list) {

    override val layoutResourceId: Int
        get() = layoutId

    override fun onCreateViewHolder(view: View): SettingViewHolder = SettingViewHolder(view)

    override fun onBindView(holder: SettingViewHolder, position: Int, item: Setting) {
        holder.titleTextView.text = item.name
        // Relative drawables put the icon at the start, which is the right side in right-to-left
        // layouts; the zeros leave top, end and bottom without a drawable.
        holder.titleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, 0, 0)
    }

    class SettingViewHolder(view: View) : BaseRecycleViewHolder(view) {
        /**
         * Every row layout passed in needs a view with this id, or the non-null property throws
         * when the holder is built.
         */
        val titleTextView: AppCompatTextView = view.findViewById(R.id.titleTextView)
    }
}
