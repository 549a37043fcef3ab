/*
 * Lists purchasable SKUs, using a separate promotion layout for the single row at
 * indexPromotionView. Each bind sets the background, texts, colors and click handling from the
 * SkuInfo. Purchased rows, and every row while the adapter is disabled, turn gray. In testing mode
 * a purchased consumable shows a consume button in place of the price. Row taps reach onItemClick
 * through the RippleView completion listener, not through the base class listener.
 */
package co.solvaza.library.views.directStore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import co.solvaza.library.R
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.views.base.BaseRecycleAdapter
import co.solvaza.firestick.base.BaseRecycleViewHolder
import com.andexert.library.RippleView

class DirectStoreAdapter(
    list: MutableList<SkuInfo>,
    private val isTestingMode: Boolean,
    private val layoutId: Int,
    private val layoutPromotionId: Int,
    private val indexPromotionView: Int = -1
) : BaseRecycleAdapter<SkuInfo, DirectStoreAdapter.DirectStoreViewHolder>(list) {

    companion object {
        private const val NORMAL_SKU_TYPE = 0
        private const val PROMOTION_SKU_TYPE = 1
    }

    override val layoutResourceId: Int
        get() = layoutId

    override var handleOnItemClick: Boolean = false
    /**
     * Called with the position and item when the consume button of a testing-mode row is tapped.
     */
    var onConsumeClick: ((Int, SkuInfo) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DirectStoreViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutResourceId, parent, false)

        return when (viewType) {
            PROMOTION_SKU_TYPE -> {
                val promotionView = LayoutInflater.from(parent.context)
                    .inflate(layoutPromotionId, parent, false)
                DirectStoreViewHolder(promotionView)
            }
            else -> {
                DirectStoreViewHolder(view)
            }
        }
    }

    /**
     * Only the position equal to indexPromotionView gets the promotion type. With the default of
     * -1 no row matches, so every row is normal.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            indexPromotionView -> PROMOTION_SKU_TYPE
            else -> NORMAL_SKU_TYPE
        }
    }

    override fun onBindView(holder: DirectStoreViewHolder, position: Int, item: SkuInfo) {
        if (item.isPromoted()) {
            holder.backgroundItem?.setBackgroundResource(R.drawable.direct_store_item_highlight)
        } else {
            holder.backgroundItem?.setBackgroundResource(R.drawable.direct_store_item_normal_background)
        }

        // Hidden when getMoreDescription returns null. The text falls back to empty so a recycled
        // row never keeps an old description.
        holder.descriptionTextView?.isGone = item.getMoreDescription() == null
        holder.descriptionTextView?.text = item.getMoreDescription() ?: ""

        // Trial rows show the trial period as the name and the price per period: a price of
        // "$4.99" and a period of "month" give "$4.99/month". The then label appears only on these
        // rows.
        if (item.isTrial) {
            holder.thenTextView?.isGone = false

            holder.skuNameTextView?.text = item.getTrialPeriod()
            holder.priceTextView?.text = item.sku.skuDetails.price + "/" + item.getSubscriptionPeriod()
        } else {
            holder.thenTextView?.isGone = true

            holder.skuNameTextView?.text = item.getDisplayName()
            holder.priceTextView?.text = item.sku.skuDetails.price
        }

        val resources = holder.itemView.context.resources
        // White only when the SKU has no purchases and the adapter is enabled; otherwise gray,
        // applied to all four text views.
        val activeTextColor = ContextCompat.getColor(
            holder.itemView.context,
            if (item.sku.purchases.isNullOrEmpty() && !isDisabled) R.color.main_color_white else R.color.gray_dark
        )

        holder.skuNameTextView?.setTextColor(activeTextColor)
        holder.thenTextView?.setTextColor(activeTextColor)
        holder.priceTextView?.setTextColor(activeTextColor)
        holder.descriptionTextView?.setTextColor(activeTextColor)

        // Each branch resets the state the other sets, because holders are recycled across rows of
        // both kinds.
        if (isTestingMode && item.isConsumable && !item.sku.purchases.isNullOrEmpty()) {
            holder.consumeButton?.isGone = false
            holder.consumeButton?.setOnClickListener {
                onConsumeClick?.invoke(position, item)
            }
            // Clearing the ripple listener stops taps on this row from reaching onItemClick.
            holder.rippleView?.setOnRippleCompleteListener(null)
            holder.priceTextView?.isGone = true
        } else {
            holder.consumeButton?.isGone = true
            holder.consumeButton?.setOnClickListener(null)
            holder.rippleView?.setOnRippleCompleteListener {
                // Checked at tap time, so disabling the adapter affects rows already bound without
                // rebinding them.
                if (!isDisabled) {
                    onItemClick?.invoke(position, item)
                }
            }
            holder.priceTextView?.isGone = false
        }
    }

    override fun onCreateViewHolder(view: View): DirectStoreViewHolder {
        TODO("Not yet implemented")
    }

    /**
     * Every view is looked up as nullable, so a layout lacking an id simply skips that part of the
     * bind.
     */
    class DirectStoreViewHolder(view: View) : BaseRecycleViewHolder(view) {
        val skuNameTextView: AppCompatTextView? = itemView.findViewById(R.id.skuNameTextView)
        val priceTextView: AppCompatTextView? = itemView.findViewById(R.id.priceTextView)
        val descriptionTextView: AppCompatTextView? = itemView.findViewById(R.id.descriptionTextView)
        val thenTextView: AppCompatTextView? = itemView.findViewById(R.id.thenTextView)
        val rippleView: RippleView? = itemView.findViewById(R.id.rippleView)
        val backgroundItem: ConstraintLayout? = itemView.findViewById(R.id.itemView)
        val consumeButton: AppCompatImageView? = itemView.findViewById(R.id.consumeButton)
    }
}
