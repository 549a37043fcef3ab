/*
 * Pairs a Play Billing SkuDetails with its purchases and turns the first purchase into a display
 * state.
 */
package co.solvaza.library.objects

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

data class AugmentedSkuDetails(
    @JvmField val skuDetails: SkuDetails, @JvmField var purchases: List<Purchase>?
) {
    /**
     * Returns null when purchases is null or empty. Otherwise it returns "Purchased" for an
     * auto-renewing purchase or an in-app SKU, and "Cancelled" for a subscription that is not
     * renewing.
     */
    fun getPurchaseState(): String? {
        val purchase = purchases?.getOrNull(0) ?: return null

        return if (purchase.isAutoRenewing || skuDetails.type == BillingClient.SkuType.INAPP) {
            "Purchased"
        } else {
            "Cancelled"
        }
    }
}
