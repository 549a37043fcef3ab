/*
 * Gives a store screen the billing manager's SKU and purchase LiveData and starts purchases. Each
 * purchase passes the SKU of the current auto-renewing purchase as the one being replaced.
 */
package co.solvaza.library.views.directStore

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.objects.AugmentedSkuDetails
import co.solvaza.library.views.base.CommonBaseActivity
import co.solvaza.library.views.base.CommonBaseViewModel
import com.android.billingclient.api.Purchase

class DirectStoreViewModelCommon(
    private val billingClientManager: BillingClientManager
) : CommonBaseViewModel() {

    companion object {
        private const val LIFE_TIME_SKU = "lifetime"
    }

    /**
     * These are the manager's own LiveData objects, so values it posts appear here.
     */
    var skuList: MutableLiveData<List<AugmentedSkuDetails>> = billingClientManager.skusWithSkuDetails
    var purchaseList: MutableLiveData<List<Purchase>> = billingClientManager.purchases

    fun buy(activityCommon: CommonBaseActivity, skuDetails: AugmentedSkuDetails) {
        val purchase: Purchase? = (purchaseList.value ?: emptyList()).firstOrNull { purchase ->
            purchase.isAutoRenewing == true
        }

        val lastActiveSku: String? = purchase?.sku

        val newSkuType = skuDetails.skuDetails.sku.uppercase()
        val lifetimeType = LIFE_TIME_SKU.uppercase()
        // A new SKU whose id contains lifetime in any case, such as "pro_Lifetime", is bought with
        // no replaced SKU even when a subscription is active. When no purchase is auto-renewing,
        // both branches pass null.
        if (newSkuType.contains(lifetimeType) && lastActiveSku != null) {
            billingClientManager.buy(activityCommon as Activity, skuDetails, null)
        } else {
            billingClientManager.buy(activityCommon as Activity, skuDetails, lastActiveSku)
        }
    }

    fun consume(purchase: Purchase): LiveData<Boolean> = billingClientManager.consume(purchase)
}
