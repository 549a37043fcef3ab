/*
 * Shows purchasable SKUs as store rows, choosing per item a trial layout, a plain price layout or,
 * in purchase-testing builds, a consume button. Holders are reused, so onBindView resets every
 * visibility, color, background and listener in each branch. Row taps reach onItemClick when the
 * RippleView animation completes, and consume taps reach onConsumeClick, both with the position
 * and item captured at bind time.
 */
package co.solvaza.firestick.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import co.solvaza.firestick.R
import co.solvaza.firestick.base.BaseRecycleAdapter
import co.solvaza.firestick.base.BaseRecycleViewHolder
import co.solvaza.firestick.customViews.MyImageView
import co.solvaza.firestick.objects.SkuInfo
import com.andexert.library.RippleView
import unnamed.BuildOption

class DirectStoreAdapter(list: List<SkuInfo>) :
    BaseRecycleAdapter<SkuInfo, DirectStoreAdapter.DirectStoreViewHolder>(list) {
    override var handleOnItemClick: Boolean = false
    /**
     * Receives consume-button taps; while it is null, those taps do nothing.
     */
    var onConsumeClick: ((Int, SkuInfo) -> Unit)? = null

    class DirectStoreViewHolder(view: View) : BaseRecycleViewHolder(view) {
        val skuNameTextView = view.findViewById<AppCompatTextView>(R.id.skuNameTextView)
        val priceTextView = view.findViewById<AppCompatTextView>(R.id.priceTextView)
        val descriptionTextView = view.findViewById<AppCompatTextView>(R.id.descriptionTextView)
        val thenTextView = view.findViewById<AppCompatTextView>(R.id.thenTextView)
        val rippleView = view.findViewById<RippleView>(R.id.rippleView)
        val backgroundItem = view.findViewById<ConstraintLayout>(R.id.itemView)
        val consumeButton = view.findViewById<MyImageView>(R.id.consumeButton)
    }

    override val layoutResourceId: Int
        get() = R.layout.item_direct_store

    override fun onCreateViewHolder(view: View): DirectStoreViewHolder {
        return DirectStoreViewHolder(view)
    }

    override fun onBindView(holder: DirectStoreViewHolder, position: Int, item: SkuInfo) {
        // Both branches set a background so a recycled holder never keeps the highlight of a
        // promoted item.
        if (item.isPromoted) {
            holder.backgroundItem.setBackgroundResource(R.drawable.direct_store_item_highlight)
        } else {
            holder.backgroundItem.setBackgroundResource(R.drawable.direct_store_item_normal_background)
        }

        holder.descriptionTextView.visibility =
            if (item.moreDescription != null) View.VISIBLE else View.GONE
        // The empty fallback clears text left from a previous item even though the view is then
        // hidden.
        holder.descriptionTextView.text = item.moreDescription ?: ""

        // Trial rows need trials allowed and a non-empty trialPeriod: the title becomes the trial
        // period and the price reads as price per subscription period after the then label, while
        // other rows show the display name and the bare price.
        if (item.allowTrials && item.trialPeriod != "") {
            holder.thenTextView.visibility = View.VISIBLE
            holder.skuNameTextView.text = item.trialPeriod
            holder.priceTextView.text = "${item.sku.skuDetails.price}/${item.getSubscriptionPeriod()}"
        } else {
            holder.thenTextView.visibility = View.GONE
            holder.skuNameTextView.text = item.displayName
            holder.priceTextView.text = item.sku.skuDetails.price
        }

        val res = holder.itemView.context.resources
        // White only when the SKU has no auto-renewing purchase and the list is enabled: a null
        // purchases list gives null from the safe call, which counts as empty, while a single
        // auto-renewing purchase or a disabled list turns the text gray.
        val color =
            res.getColor(
                if (item.sku.purchases?.filter { it.isAutoRenewing }.isNullOrEmpty() && !isDisabled)
                    R.color.main_color_white
                else
                    R.color.gray_dark
            )
        holder.skuNameTextView.setTextColor(color)
        holder.thenTextView.setTextColor(color)
        holder.priceTextView.setTextColor(color)
        holder.descriptionTextView.setTextColor(color)

        // In purchase-testing builds an owned consumable swaps the tap target: the row ripple
        // listener is removed and the price hidden, so only the consume button reacts.
        if (BuildOption.TESTING_PURCHASE && item.isConsume && !item.sku.purchases.isNullOrEmpty()) {
            holder.consumeButton.visibility = View.VISIBLE
            holder.consumeButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    onConsumeClick?.invoke(position, item)
                }
            })

            holder.rippleView.setOnRippleCompleteListener(null)
            holder.priceTextView.visibility = View.GONE
        } else {
            holder.consumeButton.visibility = View.GONE
            holder.consumeButton.setOnClickListener(null)

            holder.rippleView.setOnRippleCompleteListener(object :
                RippleView.OnRippleCompleteListener {
                override fun onComplete(view: RippleView?) {
                    if (!isDisabled) {
                        onItemClick?.invoke(position, item)
                    }
                }
            })
            holder.priceTextView.visibility = View.VISIBLE
        }
    }
}
