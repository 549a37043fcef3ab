/*
 * Binds a list of AppInfo entries to cells that each show one image loaded from its URL with
 * Glide. Holders come from the item_app_list_view layout, and onBindView fills them; taps come
 * only from the image view, which passes the bound position and item to onItemClick.
 */
package co.solvaza.firestick.adapter

import android.view.View
import co.solvaza.firestick.R
import co.solvaza.firestick.base.BaseRecycleAdapter
import co.solvaza.firestick.base.BaseRecycleViewHolder
import co.solvaza.firestick.customViews.MyImageView
import co.solvaza.firestick.database.AppInfo
import com.bumptech.glide.Glide

class AppListAdapter(list: List<AppInfo>) :
    BaseRecycleAdapter<AppInfo, AppListAdapter.AppInfoRecycleViewHolder>(list) {
    /**
     * Set to false because this adapter attaches its own click listener to the image in
     * onBindView.
     */
    override var handleOnItemClick: Boolean = false

    class AppInfoRecycleViewHolder(view: View) : BaseRecycleViewHolder(view) {
        val image = view.findViewById<MyImageView>(R.id.appImage)
    }

    override val layoutResourceId: Int
        get() = R.layout.item_app_list_view

    override fun onCreateViewHolder(view: View): AppInfoRecycleViewHolder {
        return AppInfoRecycleViewHolder(view)
    }

    override fun onBindView(
        holder: AppInfoRecycleViewHolder,
        position: Int,
        item: AppInfo,
    ) {
        item.let {
            // The white color resource fills the image while the URL loads.
            Glide.with(holder.image.context)
                .load(it.imgUrl)
                .fitCenter()
                .placeholder(R.color.main_color_white)
                .into(holder.image)

            // Set on every bind because holders are recycled. The listener reports the position
            // and item from this bind, unless the list is disabled (ADB down).
            holder.image.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    if (!isDisabled) onItemClick?.invoke(position, item)
                }
            })
        }
    }
}
