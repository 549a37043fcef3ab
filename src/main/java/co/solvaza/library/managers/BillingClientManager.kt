package co.solvaza.library.managers

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import co.solvaza.library.extension.showLog
import co.solvaza.library.objects.AugmentedSkuDetails
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

/**
 * The app's Play Billing client: the details of the configured SKUs, the user's purchases, buying
 * and the Play subscription page.
 */
class BillingClientManager(private val app: Application) : RemoteConfigManager(), PurchasesUpdatedListener {

    private val billingClient = BillingClient.newBuilder(app).setListener(this).enablePendingPurchases().build()

    /** The SKUs that the store configs list; setting them queries their details again. */
    var skusList: List<String> = emptyList()
        set(value) {
            field = value
            reloadSkuList()
        }

    /** Each configured SKU's details with its purchases. */
    val skusWithSkuDetails = MutableLiveData<List<AugmentedSkuDetails>>()

    /** The user's purchases, in-app and subscriptions; empty when nothing was bought. */
    val purchases = MutableLiveData<List<Purchase>>()

    /** Connects to the store; the SKU details and purchases follow. */
    override fun load() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    reloadSkuList()
                } else {
                    showLog("Billing setup failed: ${billingResult.responseCode}")
                }
            }

            override fun onBillingServiceDisconnected() {
                showLog("Billing service disconnected")
            }
        })
    }

    /** Takes the SKUs that the store and IAP configs list. */
    override fun setUserProperties(items: Set<String>) {
        skusList = items.toList()
    }

    fun stop() {
        billingClient.endConnection()
    }

    /** Reads the purchases and queries the details of the configured SKUs again. */
    fun reloadSkuList() {
        if (!billingClient.isReady) return
        val owned = queryPurchases()
        val details = mutableListOf<SkuDetails>()
        val types = listOf(BillingClient.SkuType.INAPP, BillingClient.SkuType.SUBS)
        var answered = 0
        types.forEach { type ->
            val params = SkuDetailsParams.newBuilder().setSkusList(skusList).setType(type).build()
            billingClient.querySkuDetailsAsync(params) { result, list ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                    details.addAll(list)
                }
                // Published once both types have answered.
                if (++answered == types.size) {
                    skusWithSkuDetails.value = details.map { sku ->
                        AugmentedSkuDetails(sku, owned.filter { it.sku == sku.sku })
                    }
                }
            }
        }
    }

    private fun queryPurchases(): List<Purchase> {
        val owned = listOf(BillingClient.SkuType.INAPP, BillingClient.SkuType.SUBS).flatMap {
            billingClient.queryPurchases(it).purchasesList ?: emptyList()
        }
        owned.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged }.forEach {
            // Play refunds a purchase that is not acknowledged within three days.
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(it.purchaseToken).build()
            billingClient.acknowledgePurchase(params) { result ->
                showLog("Acknowledged ${it.sku}: ${result.responseCode}")
            }
        }
        purchases.value = owned
        return owned
    }

    /** Opens Play's purchase sheet; oldSku, a subscription the user has, is replaced by the new one. */
    fun buy(activity: Activity, skuDetails: AugmentedSkuDetails, oldSku: String?) {
        val builder = BillingFlowParams.newBuilder().setSkuDetails(skuDetails.skuDetails)
        val old = purchases.value?.find { it.sku == oldSku }
        if (old != null) {
            builder.setOldSku(old.sku, old.purchaseToken)
        }
        val result = billingClient.launchBillingFlow(activity, builder.build())
        showLog("Purchase flow of ${skuDetails.skuDetails.sku}: ${result.responseCode}")
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        showLog("Purchases updated: ${billingResult.responseCode}")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            reloadSkuList()
        }
    }

    /** Play's page where the user manages the subscription to a SKU. */
    fun getSubscriptionUrl(sku: String): String =
        "https://play.google.com/store/account/subscriptions?sku=$sku&package=${app.packageName}"

    /** Whether the user owns a purchase: a premium user is offered no store. */
    val isPremium: Boolean
        get() = !purchases.value.isNullOrEmpty()

    /** Opens Play's page where the user manages the subscription to a SKU. */
    fun getOpenPlayStoreIntent(sku: String): Intent = Intent(Intent.ACTION_VIEW, Uri.parse(getSubscriptionUrl(sku)))

    /** Consumes a purchase (testing builds buy the same item again); true once the store took it. */
    fun consume(purchase: Purchase): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        billingClient.consumeAsync(params) { billingResult, _ ->
            result.value = billingResult.responseCode == BillingClient.BillingResponseCode.OK
        }
        return result
    }

    /** Whether the user owns a purchase: such a user sees no ads. */
    @JvmField
    val adFreeLiveData: LiveData<Boolean> = androidx.lifecycle.Transformations.map(purchases) { it.isNotEmpty() }
}
