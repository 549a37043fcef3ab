/*
 * Builds a store screen listing purchasable products. A StoreViewModel, built around the
 * BillingClientManager that a subclass supplies, exposes product and purchase LiveData. Observers
 * turn that data into rows and an enabled state for a PurchaseAdapter. Products are filtered and
 * ordered by the store configuration string and paired with entries from the IAP item
 * configuration. A tap either starts a purchase or, if the product already has an auto-renewing
 * purchase, opens a Play Store intent and reloads the SKU list on return. A footer with privacy
 * policy and terms links is inflated below the list.
 */
package co.solvaza.library.views.store

import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.LIFE_TIME_SKU
import co.solvaza.library.PRIVACY_POLICY
import co.solvaza.library.R
import co.solvaza.library.TERM_AND_CONDITIONS
import co.solvaza.library.extension.convert
import co.solvaza.library.extension.openUrlBrowser
import co.solvaza.library.extension.showLog
import co.solvaza.firestick.objects.StoreConfigItem
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.objects.AugmentedSkuDetails
import co.solvaza.library.objects.IAPItem
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.views.base.BaseActivity
import co.solvaza.library.views.base.BaseFragment
import co.solvaza.library.views.directStore.DirectStoreVMFactory as StoreVMFactory
import com.andexert.library.RippleView
import com.android.billingclient.api.Purchase

open class StoreFragment : BaseFragment() {
    /**
     * The default is null, but setupView applies !! to this value, so a subclass must override it
     * or opening the fragment throws a NullPointerException.
     */
    open fun getBillClientManager(): BillingClientManager? = null
    open fun getStoreConfiguration(): String = ""
    open fun getIapItemConfig() = ""

    /**
     * Assigned only in setupView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: StoreViewModel
    open fun getDSItemLayoutId(): Int = R.layout.item_purchase_store
    override fun getLayoutId(): Int {
        return R.layout.store_fragment
    }

    open fun getSubscriptionTermsLayoutId() = R.layout.subcription_terms_view

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(
            this, StoreVMFactory(getBillClientManager()!!)
        ).get(StoreViewModel::class.java)
        requireView().findViewById<RecyclerView>(R.id.listView).setNestedScrollingEnabled(false)
        // The adapter starts empty and is filled only when skuList emits.
        val itemsList: List<SkuInfo> = mutableListOf()

        val adapter = PurchaseAdapter(itemsList, getDSItemLayoutId())
        requireView().findViewById<RecyclerView>(R.id.listView).let {
            adapter.setRecycleView(it)
        }

        // With no auto-renewing purchase for the tapped product, it is bought unless the adapter
        // is disabled. With one, the Play Store intent is opened instead, and the SKU list is
        // reloaded when that activity returns.
        adapter.onItemClick = { position, item ->
            val subscriptionPurchased = item.sku.purchases?.filter { it.isAutoRenewing }
            if (subscriptionPurchased.isNullOrEmpty()) {
                if (!adapter.isDisabled) {
                    viewModel.buy(requireActivity().convert<Activity>(), item.sku)
                }
            } else {
                // If the manager or the intent is null, the tap does nothing.
                getBillClientManager()?.getOpenPlayStoreIntent(item.sku.skuDetails.sku)?.let {
                    requireActivity().convert<BaseActivity>().startActivityViewForResult(it) { _, _ ->
                        getBillClientManager()?.reloadSkuList()
                    }
                }
            }
        }
        // For example, config items [a, b, c] and emitted details for b and a give [a, b, null],
        // which becomes [a, b] in config order. Each kept SKU must have a matching IAP config
        // entry, or the !! throws. A null config or item list yields an empty list.
        viewModel.skuList.observe(viewLifecycleOwner, Observer<List<AugmentedSkuDetails>> {
            showLog("Sku list ${it.size}")
            val storeConfig =
                StoreConfigItem.getStoreConfig(this.getStoreConfiguration())
            val configList = IAPItem.getConfigList(this.getIapItemConfig())
            val skuDetailsList = storeConfig?.items?.map { item ->
                it.firstOrNull { skuDetails ->
                    skuDetails.skuDetails.sku == item
                }
            }?.filterNotNull()?.map { skuDetails ->
                SkuInfo(
                    skuDetails,
                    configList.firstOrNull { config ->
                        config.item == skuDetails.skuDetails.sku
                    }!!
                )
            } ?: emptyList()
            adapter.updateList(skuDetailsList)
        })
        // Owning a purchase whose sku equals LIFE_TIME_SKU disables buying. notifyDataSetChanged
        // redraws every row so it reflects the new state.
        viewModel.purchaseList.observe(viewLifecycleOwner, Observer<List<Purchase>> { purchaseSKUs ->
            val isLifeTimePurchased = purchaseSKUs.any {
                it.sku == LIFE_TIME_SKU
            }
            adapter.isDisabled = isLifeTimePurchased
            adapter.notifyDataSetChanged()
        })

        setupSubscriptionTermsView(getSubscriptionTermsLayoutId())
    }

    /**
     * With attachToRoot set to true, inflate returns the subscriptionTermsView container, so the
     * lookups below search the newly added content through that container.
     */
    private fun setupSubscriptionTermsView(layoutId: Int) {
        LayoutInflater.from(context).inflate(
            layoutId,
            requireView().findViewById<LinearLayout>(R.id.subscriptionTermsView),
            true
        ).also { view ->
            val privacyPolicy = view.findViewById<RippleView>(R.id.privacyPolicyTextView)
            val termAndConditions = view.findViewById<RippleView>(R.id.termAndConditionsTextView)
            val term = view.findViewById<AppCompatTextView>(R.id.termTextView)
            privacyPolicy.setOnRippleCompleteListener {
                requireContext().openUrlBrowser(
                    PRIVACY_POLICY,
                    "Open Privacy Policy"
                )
            }

            termAndConditions.setOnRippleCompleteListener {
                requireContext().openUrlBrowser(
                    TERM_AND_CONDITIONS,
                    "Open Term And Conditions"
                )
            }
            // Html.fromHtml renders markup contained in the string resource as styled text.
            term.text = Html.fromHtml(getString(R.string.subscription_term))
        }
    }
}
