/*
 * Base RecyclerView adapter that inflates one layout per row, binds each row through the abstract
 * onBindView, and can wire a whole-row click callback. The listItem list is the data source for
 * both the item count and binding, so change it through updateList to keep the view notified.
 * setRecycleView attaches a linear layout manager and this adapter in one step.
 */
package co.solvaza.library.views.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.firestick.base.BaseRecycleViewHolder

abstract class BaseRecycleAdapter<T, R : BaseRecycleViewHolder>(
    var listItem: MutableList<T>
) : RecyclerView.Adapter<R>() {

    /**
     * When false, onBindViewHolder sets no row click listener, and the subclass must handle clicks
     * itself.
     */
    open var handleOnItemClick: Boolean = true

    var isDisabled: Boolean = false
    var onItemClick: ((Int, T) -> Unit)? = null

    abstract val layoutResourceId: Int
    override fun getItemCount() = listItem.size

    /**
     * Refills the same list instance instead of replacing it, so the list passed to the
     * constructor sees the new items too. The new items are copied first, as newList may be that
     * list itself.
     */
    fun updateList(newList: List<T>) {
        val newItems = newList.toList()
        listItem.clear()
        listItem.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): R {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(layoutResourceId, parent, false)
        return onCreateViewHolder(view)
    }

    abstract fun onCreateViewHolder(view: View): R

    /**
     * Final, so every bind goes through the click wiring. The listener keeps the position from
     * bind time and reads listItem only when the row is clicked.
     */
    final override fun onBindViewHolder(holder: R, position: Int) {
        if (handleOnItemClick) {
            onItemClick?.let { onItemClick ->
                holder.itemView.setOnClickListener {
                    onItemClick(position, listItem[position])
                }
            }
        }
        this.onBindView(holder, position, listItem[position])
    }

    fun setRecycleView(
        view: RecyclerView,
        layoutOrientation: Int = LinearLayoutManager.VERTICAL
    ) {

        view.layoutManager = LinearLayoutManager(view.context, layoutOrientation, false)
        view.adapter = this
    }

    abstract fun onBindView(holder: R, position: Int, item: T)
}
