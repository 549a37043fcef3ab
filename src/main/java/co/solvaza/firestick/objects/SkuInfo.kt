/*
 * Builds display data for one purchasable product from its billing details and the remote-config
 * item list. The init block computes the trial label, then looks up the config entry with the same
 * product id to fill the title, consumable flag, price description and promotion flag. The icon is
 * chosen from the product id.
 */
package co.solvaza.firestick.objects

import co.solvaza.firestick.R
import co.solvaza.firestick.management.RemoteConfigValues
import co.solvaza.firestick.utils.parsePeriod
import co.solvaza.library.objects.AugmentedSkuDetails
import co.solvaza.library.objects.IAPItem
import com.android.billingclient.api.BillingClient

class SkuInfo(val sku: AugmentedSkuDetails) {
    var displayName: String = ""
    var allowTrials: Boolean = false
    var trialPeriod: String = ""
    var isConsume: Boolean = false
    var moreDescription: String? = null
    var isPromoted = false
    var icon: Int = R.drawable.ic_lifetime

    init {
        // A trial exists only when the free trial period is non-null and non-empty.
        allowTrials = !sku.skuDetails.freeTrialPeriod.isNullOrEmpty()
        // Must follow the allowTrials assignment, since parseTrialInfo reads it.
        trialPeriod = parseTrialInfo()
        // When no config entry matches, displayName, isConsume, moreDescription and isPromoted
        // keep their defaults.
        val skuItem =
            IAPItem.parseItemList(RemoteConfigValues.IAP_ITEM_CONFIG.second.toString()).find {
                it.item == sku.skuDetails.sku
            }
        if (skuItem != null) {
            displayName = skuItem.title
            // One-time in-app products count as consumable; subscriptions do not.
            isConsume = sku.skuDetails.type == BillingClient.SkuType.INAPP
            moreDescription = skuItem.parseFormat(sku.skuDetails.price)
            isPromoted = skuItem.isPromoted
        }
        // Any id not listed falls back to the lifetime icon.
        icon = when (sku.skuDetails.sku) {
            "00_test_subscription" -> R.drawable.ic_lifetime
            "weekly" -> R.drawable.ic_weekend
            "monthly" -> R.drawable.ic_monthly
            "lifetime" -> R.drawable.ic_lifetime
            else -> {
                R.drawable.ic_lifetime
            }
        }
    }

    private fun parseTrialInfo(): String {
        return if (allowTrials) {
            val parsedTrialPeriod = sku.skuDetails.freeTrialPeriod.parsePeriod()
            // An unparsable period yields an empty label rather than " Free".
            if (parsedTrialPeriod != "")
                "$parsedTrialPeriod Free"
            else ""
        } else {
            ""
        }
    }

    /**
     * Non-subscription products return an empty string.
     */
    fun getSubscriptionPeriod(): String {
        return if (sku.skuDetails.type == BillingClient.SkuType.SUBS) {
            sku.skuDetails.subscriptionPeriod.parsePeriod()
        } else ""
    }
}
