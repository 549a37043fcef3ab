/*
 * Binds each SkuInfo to a purchase-list row. The icon, name and description come straight from the
 * item. The text colours, price background and price text depend on the sku's purchases and the
 * adapter's isDisabled flag. Taps reach onItemClick through the row's RippleView once its ripple
 * completes, and init sets handleOnItemClick to false.
 */
package co.solvaza.firestick.adapter

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import co.solvaza.firestick.R
import co.solvaza.firestick.base.BaseRecycleAdapter
import co.solvaza.firestick.base.BaseRecycleViewHolder
import co.solvaza.library.extension.convert
import co.solvaza.library.objects.SkuInfo

import com.andexert.library.RippleView

import unnamed.AppUtils

class SettingStoreListAdapter(list: List<SkuInfo>) :
    BaseRecycleAdapter<SkuInfo, SettingStoreListAdapter.DirectStoreViewHolder>(list) {

    init {
        handleOnItemClick = false
    }

    override fun onCreateViewHolder(view: View): DirectStoreViewHolder {
        return DirectStoreViewHolder(view)
    }

    override val layoutResourceId: Int get() = R.layout.item_purchase_list

    override fun onBindView(holder: DirectStoreViewHolder, position: Int, item: SkuInfo) {
        holder.icon.setBackgroundResource(item.icon)
        holder.skuTextView.text = item.displayName
        holder.descriptionTextView.text = item.moreDescription

        // The flag is true only for the last row: with 3 items, position 2 gives 3 == 2 + 1.
        AppUtils.isHide(holder.endSkuView, listItem.size == position + 1)

        val context = holder.itemView.context
        val resources = context.resources

        // Keeps only auto-renewing purchases; the safe call leaves this null when the sku has no
        // purchase list.
        val indigoPurchase = item.sku.purchases?.filter { iterator ->
            return@filter iterator.isAutoRenewing
        }

        // Bright colours and the price background appear only when there is no auto-renewing
        // purchase and the adapter is not disabled. One auto-renewing purchase, or isDisabled,
        // turns the row gray with a transparent price background.
        if (indigoPurchase.isNullOrEmpty() && isDisabled.not()) {
            holder.skuTextView.setTextColor(resources.getColor(R.color.main_color_white))
            holder.descriptionTextView.setTextColor(resources.getColor(R.color.main_color_white))
            holder.priceTextView.setTextColor(resources.getColor(R.color.red))

            holder.priceTextView.setBackgroundResource(R.drawable.price_background)
        } else {
            holder.skuTextView.setTextColor(resources.getColor(R.color.gray_dark))
            holder.descriptionTextView.setTextColor(resources.getColor(R.color.gray_dark))
            holder.priceTextView.setTextColor(resources.getColor(R.color.gray_dark))
            holder.priceTextView.setBackgroundResource(R.color.transparent)
            holder.rippleView.setOnRippleCompleteListener(null)
        }

        // The listener captures this bind's position and item, so each rebind of a recycled holder
        // replaces the listener left by the earlier item.
        holder.rippleView.setOnRippleCompleteListener(object : RippleView.OnRippleCompleteListener {
            override fun onComplete(view: RippleView) {
                onItemClick?.invoke(position, item)
            }
        })

        // This check counts any purchase, not only auto-renewing ones. A sku with just a
        // non-renewing purchase keeps the bright colours above but shows its purchase state
        // instead of the price.
        if (item.sku.purchases.isNullOrEmpty()) {
            holder.priceTextView.text = item.sku.skuDetails.price
        } else {
            holder.priceTextView.text = item.sku.getPurchaseState()
        }
    }

    class DirectStoreViewHolder(view: View) : BaseRecycleViewHolder(view) {
        /**
         * The result of view.convert() is cast to RippleView; any other type makes this cast throw
         * ClassCastException.
         */
        val rippleView = view.convert() as RippleView
        val icon = view.findViewById(R.id.skuIcon) as AppCompatImageView
        val skuTextView = view.findViewById(R.id.skuTextView) as AppCompatTextView
        val priceTextView = view.findViewById(R.id.priceTextView) as AppCompatTextView
        val descriptionTextView = view.findViewById(R.id.descriptionTextView) as AppCompatTextView
        val endSkuView = view.findViewById(R.id.endSkuView) as View
    }
}
