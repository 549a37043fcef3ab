/*
 * Binds SkuInfo entries to purchase rows, filling in the icon, name, description and either the
 * store price or the purchase state. A row is greyed out when the adapter is disabled or the SKU
 * has an auto-renewing purchase. Otherwise it uses white text and a red price on a price
 * background. Clicks are wired in onBindView through the row's ripple-complete listener.
 */
package co.solvaza.library.views.store

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import co.solvaza.library.R
import co.solvaza.library.extension.convert
import co.solvaza.library.extension.isHide
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.views.base.BaseRecycleAdapter
import co.solvaza.firestick.base.BaseRecycleViewHolder
import com.andexert.library.RippleView

class PurchaseAdapter(
    list: List<SkuInfo>,
    private val layoutId: Int
) : BaseRecycleAdapter<SkuInfo, PurchaseAdapter.PurchaseViewHolder>(list.toMutableList()) {

    /**
     * The base adapter's own click handling is switched off, so onItemClick is only reached
     * through the ripple listener set in onBindView.
     */
    init {
        handleOnItemClick = false
    }

    override val layoutResourceId: Int get() = layoutId

    override fun onCreateViewHolder(view: View): PurchaseViewHolder {
        return PurchaseViewHolder(view)
    }

    override fun onBindView(
        holder: PurchaseViewHolder,
        position: Int,
        item: SkuInfo
    ) {
        val context = holder.itemView.context
        holder.icon?.setBackgroundResource(item.icon)
        holder.skuTextView?.text = item.displayName
        holder.descriptionTextView?.text = item.moreDescription
        holder.endSkuView?.apply {
            // The flag is true only for the last row: with 3 items, position 2 gives 3 == 2 + 1.
            isHide(this, listItem.size == position + 1)
        }
        val resource = holder.itemView.context.resources
        // A null purchases list makes the left side null == true, which is false, so then only
        // isDisabled decides.
        if (item.sku.purchases
                ?.filter { purchase -> purchase.isAutoRenewing }
                ?.isNotEmpty() == true || isDisabled
        ) {
            holder.skuTextView?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.gray_dark
                )
            )
            holder.descriptionTextView?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.gray_dark
                )
            )
            holder.priceTextView?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.gray_dark
                )
            )

            holder.priceTextView?.setBackgroundResource(R.color.transparent)
            holder.rippleView.setOnRippleCompleteListener(null)
        } else {
            holder.skuTextView?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.main_color_white
                )
            )
            holder.descriptionTextView?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.main_color_white
                )
            )
            holder.priceTextView?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.red
                )
            )

            holder.priceTextView?.setBackgroundResource(R.drawable.price_background)
        }

        // onItemClick receives the position and item captured at bind time when the ripple
        // completes; a null onItemClick means nothing happens.
        holder.rippleView.setOnRippleCompleteListener {
            onItemClick?.invoke(position, item)
        }
        // The store price shows when purchases is null or empty (null != false is true); otherwise
        // the purchase state is shown.
        if (item.sku.purchases?.isEmpty() != false) {
            holder.priceTextView?.text = item.sku.skuDetails.price
        } else {
            holder.priceTextView?.text = item.sku.getPurchaseState()
        }
    }

    class PurchaseViewHolder(view: View) : BaseRecycleViewHolder(view) {
        val rippleView: RippleView = view.convert()
        /**
         * These lookups return null when the layout lacks the id, which is why onBindView reaches
         * them through safe calls.
         */
        val icon = view.findViewById<AppCompatImageView>(R.id.skuIcon)
        val skuTextView = view.findViewById<AppCompatTextView>(R.id.skuTextView)
        val priceTextView = view.findViewById<AppCompatTextView>(R.id.priceTextView)
        val descriptionTextView = view.findViewById<AppCompatTextView>(R.id.descriptionTextView)
        val endSkuView = view.findViewById<View>(R.id.endSkuView)
    }
}
