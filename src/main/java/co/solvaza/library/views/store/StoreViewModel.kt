/*
 * Wraps a BillingClientManager for the store screen. The manager's own LiveData objects are
 * exposed as skuList and purchaseList, and buy chooses which existing plan to pass along with a
 * purchase.
 */
package co.solvaza.library.views.store

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import co.solvaza.library.LIFE_TIME_SKU
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.objects.AugmentedSkuDetails
import co.solvaza.library.views.base.BaseViewModel
import com.android.billingclient.api.Purchase

class StoreViewModel(private val billingClientManager: BillingClientManager) : BaseViewModel() {
    var skuList: MutableLiveData<List<AugmentedSkuDetails>> =
        billingClientManager.skusWithSkuDetails
    var purchaseList: MutableLiveData<List<Purchase>> =
        billingClientManager.purchases

    /**
     * currentPlan is the sku of the first auto-renewing purchase. If the target sku contains
     * LIFE_TIME_SKU, ignoring case, and a plan exists, null is passed; otherwise currentPlan is
     * passed. For example, with an auto-renewing "monthly" purchase, buying "yearly" passes
     * "monthly", while buying a lifetime sku passes null.
     */
    fun buy(activity: Activity, skuDetails: AugmentedSkuDetails) {
        val currentPlan =
            purchaseList.value?.firstOrNull { item -> item.isAutoRenewing }?.sku
        if (skuDetails.skuDetails.sku.uppercase().contains(LIFE_TIME_SKU.uppercase())
            && currentPlan != null
        ) {
            billingClientManager.buy(activity, skuDetails, null)
        } else {
            billingClientManager.buy(activity, skuDetails, currentPlan)
        }
    }
}
