/*
 * Exposes the billing manager's product and purchase lists to the store screen and starts
 * purchases, choosing which running subscription a new purchase replaces.
 */
package co.solvaza.library.views.directStore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.objects.AugmentedSkuDetails
import co.solvaza.library.views.base.BaseActivity
import co.solvaza.library.views.base.BaseViewModel

import com.android.billingclient.api.Purchase

import java.util.Locale

class DirectStoreViewModel(
    private val billingClientManager: BillingClientManager
) : BaseViewModel() {
    var skuList: MutableLiveData<List<AugmentedSkuDetails>> =
        billingClientManager.skusWithSkuDetails
    var purchaseList: MutableLiveData<List<Purchase>> =
        billingClientManager.purchases

    /**
     * The first auto-renewing purchase is taken as the current subscription. For example, with
     * monthly_pro renewing, buying yearly_pro passes monthly_pro as the one to replace, while
     * pro_lifetime matches the lifetime check case-insensitively and passes null. With nothing
     * renewing, null is passed either way.
     */
    fun buy(activity: BaseActivity, skuDetails: AugmentedSkuDetails) {
        val purchases = purchaseList.value ?: listOf()
        val currentAutoSub = purchases.firstOrNull { it.isAutoRenewing }?.sku
        val wantSub = skuDetails.skuDetails.sku

        // A lifetime purchase is bought on its own instead of replacing the running subscription
        if (wantSub.uppercase(Locale.ROOT)
                .contains(LIFE_TIME_SKU.uppercase(Locale.ROOT)) && currentAutoSub != null
        ) {
            billingClientManager.buy(activity, skuDetails, null)
        } else {
            billingClientManager.buy(activity, skuDetails, currentAutoSub)
        }
    }

    fun consume(purchase: Purchase): LiveData<Boolean> {
        return billingClientManager.consume(purchase)
    }

    companion object {
        private const val LIFE_TIME_SKU = "lifetime"
    }
}
