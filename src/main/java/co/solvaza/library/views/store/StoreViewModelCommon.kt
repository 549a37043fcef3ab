/*
 * Starts purchases for the store screen through the billing manager and passes on the manager's
 * sku and purchase data for the fragment to observe. buy chooses which existing subscription sku,
 * if any, goes to the manager along with the new item.
 */
package co.solvaza.library.views.store

import android.app.Activity

import co.solvaza.library.LIFE_TIME_SKU
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.objects.AugmentedSkuDetails
import co.solvaza.library.views.base.CommonBaseViewModel

import java.util.Locale

class StoreViewModelCommon(
    private val billingClientManager: BillingClientManager
) : CommonBaseViewModel() {

    var skuList = billingClientManager.skusWithSkuDetails
    var purchaseList = billingClientManager.purchases

    fun buy(activity: Activity, skuDetails: AugmentedSkuDetails) {
        // Takes the first auto-renewing purchase found; it is null when purchases are not loaded
        // or none of them renew.
        val monthlySku = purchaseList.value?.find { it.isAutoRenewing }?.sku

        // the auto-renewing purchase's sku is passed on, except when a lifetime item is bought
        if (skuDetails.skuDetails.sku.uppercase(Locale.ROOT)
                .contains(LIFE_TIME_SKU.uppercase(Locale.ROOT))
            && monthlySku != null
        ) {
            billingClientManager.buy(
                activity, skuDetails,
                null
            )
        } else {
            billingClientManager.buy(
                activity, skuDetails,
                monthlySku
            )
        }
    }
}
