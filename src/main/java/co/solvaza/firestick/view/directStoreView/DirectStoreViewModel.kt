/*
 * Exposes the billing manager's SKU and purchase LiveData to the store screen, and starts
 * purchases and consumptions through that manager. Both lists are read from the manager once, at
 * construction. buy looks at the current purchases to decide whether a running subscription is
 * handed to the manager along with the new SKU.
 */
package co.solvaza.firestick.view.directStoreView

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.solvaza.firestick.appConfig.LIFE_TIME_SKU
import co.solvaza.firestick.base.BaseActivity
import co.solvaza.firestick.base.BaseViewModel
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.objects.AugmentedSkuDetails
import com.android.billingclient.api.Purchase

class DirectStoreViewModel(
    app: Application,
    val billingClientManager: BillingClientManager
) : BaseViewModel(app) {

    var skuList: MutableLiveData<List<AugmentedSkuDetails>>
    var purchaseList: MutableLiveData<List<Purchase>>

    init {
        skuList = billingClientManager.skusWithSkuDetails
        purchaseList = billingClientManager.purchases
    }

    fun buy(activity: BaseActivity, skuDetails: AugmentedSkuDetails) {
        // Only the first auto-renewing purchase counts; if no purchases are loaded or none
        // auto-renew, this is null.
        val purchase = purchaseList.value?.find { it.isAutoRenewing }
        // Holds the SKU string of that purchase, or null when there is none.
        val oldSkuPurchaseToken = purchase?.sku
        // A lifetime purchase is made without replacing the running subscription
        if (skuDetails.skuDetails.sku.uppercase()
                .contains(LIFE_TIME_SKU.uppercase()) && oldSkuPurchaseToken != null
        ) {

            // The match is a case-insensitive substring test on the SKU id, so the constant may
            // appear anywhere in it.
            billingClientManager.buy(activity, skuDetails, null)
        } else {
            // All other cases pass the old SKU, which is null when no subscription is active.
            billingClientManager.buy(
                activity,
                skuDetails,
                oldSkuPurchaseToken
            )
        }
    }

    fun consume(purchase: Purchase): LiveData<Boolean> = billingClientManager.consume(purchase)

}
