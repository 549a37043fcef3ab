/*
 * Generic RecyclerView adapter over a list of items. Subclasses supply the layout id, a view
 * holder factory and onBindView. The base class inflates rows, binds each item and wires item
 * clicks to onItemClick.
 */
package co.solvaza.firestick.base

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecycleAdapter<T, R : BaseRecycleViewHolder>(
    var listItem: List<T>
) : RecyclerView.Adapter<R>() {

    var isDisabled = false

    @get:LayoutRes
    abstract val layoutResourceId: Int

    abstract fun onBindView(holder: R, position: Int, item: T)
    open var handleOnItemClick: Boolean = true

    var onItemClick: ((position: Int, item: T) -> Unit)? = null

    abstract fun onCreateViewHolder(view: View): R

    override fun getItemCount(): Int = listItem.size

    /**
     * Requires listItem to be a MutableList at runtime; its contents are replaced in place and the
     * whole list is redrawn.
     */
    fun updateList(newList: List<T>) {
        (listItem as MutableList).run {
            this.clear()
            this.addAll(newList)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): R {
        val view = LayoutInflater.from(parent.context).inflate(layoutResourceId, parent, false)
        return onCreateViewHolder(view)
    }

    /**
     * The click listener is attached only when handleOnItemClick is true and onItemClick is set at
     * bind time. isDisabled is checked at click time, and the click reports the position captured
     * when the row was bound.
     */
    final override fun onBindViewHolder(holder: R, @SuppressLint("RecyclerView") position: Int) {

        if (handleOnItemClick) {
            onItemClick?.let { callback ->
                holder.itemView.setOnClickListener {
                    if (!isDisabled) {
                        callback.invoke(position, listItem[position])
                    }
                }
            }
        }

        onBindView(holder, position, listItem[position])
    }

    /**
     * Uses a non-reversed LinearLayoutManager in the given orientation, vertical by default, and
     * attaches this adapter to the view.
     */
    fun setRecycleView(view: RecyclerView, @RecyclerView.Orientation layoutOrientation: Int = RecyclerView.VERTICAL) {
        val layoutManager = LinearLayoutManager(view.context, layoutOrientation, false)


        view.layoutManager = layoutManager
        view.adapter = this
    }
}
