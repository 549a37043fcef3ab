/*
 * Shows the store screen: a list of purchasable items built from billing sku details, plus a terms
 * footer with policy links. Two config strings from subclasses pick which skus appear, their order
 * and their per-item config. setupView gets the manager from getBillClientManager and builds the
 * view model from it. It then observes the view model's sku list to fill the adapter, and its
 * purchase list to lock the rows once the lifetime item is owned. A tap either starts a purchase
 * through the view model or, when an auto-renewing purchase exists, opens the item on the Play
 * Store and reloads skus afterwards.
 */
package co.solvaza.library.views.store

import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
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
import co.solvaza.library.objects.IAPItem
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.views.base.CommonBaseActivity
import co.solvaza.library.views.base.CommonBaseFragment
import co.solvaza.library.views.directStore.DirectStoreVMFactory as StoreVMFactory

import com.andexert.library.RippleView

open class StoreFragmentCommon : CommonBaseFragment() {
    open fun getSubscriptionTermsLayoutId(): Int = R.layout.subcription_terms_view

    open fun getDSItemLayoutId(): Int = R.layout.item_purchase_store

    /**
     * Subclasses must return a non-null manager here, because setupView dereferences it with !!
     * before anything else runs.
     */
    open fun getBillClientManager(): BillingClientManager? = null

    /**
     * Parsed by IAPItem.getConfigList, and each sku shown in the list needs a matching entry
     * there.
     */
    open fun getIapItemConfig(): String? = ""

    /**
     * Parsed by StoreConfigItem.getStoreConfig; its item ids decide which skus are listed and in
     * what order, and a null parse result gives an empty list.
     */
    open fun getStoreConfiguration(): String? = ""

    lateinit var viewModel: StoreViewModelCommon

    override fun getLayoutId(): Int = R.layout.store_fragment

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        val vmFactory = StoreVMFactory(billingClientManager = getBillClientManager()!!)

        viewModel = ViewModelProvider(this, vmFactory).get(StoreViewModelCommon::class.java)

        requireView().findViewById<RecyclerView>(R.id.listView)
            .apply {
                isNestedScrollingEnabled = false
            }

        val adapter = PurchaseAdapter(list = mutableListOf(), layoutId = getDSItemLayoutId()).apply {
            setRecycleView(requireView().findViewById(R.id.listView))
            // Only auto-renewing purchases on the tapped sku choose the branch, so a sku with only
            // non-renewing purchases still goes down the buy path.
            onItemClick = { _, item ->
                val purchaseList =
                    item.sku.purchases?.filter { it.isAutoRenewing }

                if (purchaseList.isNullOrEmpty()) {
                    // isDisabled is set by the purchase observer below, so owning the lifetime
                    // item blocks any new purchase from the list.
                    if (!isDisabled) {
                        viewModel.buy(requireActivity().convert<Activity>(), item.sku)
                    }
                } else {
                    // an auto-renewing purchase already exists: open the item on the Play Store
                    getBillClientManager()?.getOpenPlayStoreIntent(item.sku.skuDetails.sku)
                        ?.let {
                            // Reloading after the Play Store screen returns refreshes the sku
                            // data, which the user may have changed there.
                            requireActivity()
                                .convert<CommonBaseActivity>()
                                .startActivityViewForResult(it) { _, _ ->
                                    getBillClientManager()?.reloadSkuList()
                                }
                        }
                }
            }
        }

        viewModel.skuList.observe(viewLifecycleOwner, { skuList ->
            showLog("Sku list ${skuList.size}")

            val itemOrder = StoreConfigItem.getStoreConfig(storeString = getStoreConfiguration())
                ?.items ?: listOf()


            val configList = IAPItem.getConfigList(getIapItemConfig())
            // Order comes from the store config, not from billing: with ids [a, b, c] and skus
            // only for a and c, the list becomes [a, c]. Ids with no sku are dropped, but a listed
            // sku with no IAP config entry makes the !! below throw.
            adapter.updateList(itemOrder.map { id ->
                skuList.find { it.skuDetails.sku == id }
            }.filterNotNull().map {
                SkuInfo(
                    it,
                    configList.find { config -> config.item == it.skuDetails.sku }!!
                )
            })
        })

        viewModel.purchaseList.observe(viewLifecycleOwner, { purchases ->
            adapter.isDisabled = purchases.find { it.sku == LIFE_TIME_SKU } != null
            // Every row is refreshed so that rows already bound pick up the new disabled state.
            adapter.notifyDataSetChanged()
        })

        setupSubscriptionTermsView(getSubscriptionTermsLayoutId())
    }

    private fun setupSubscriptionTermsView(layoutId: Int) {
        val mInflater = LayoutInflater.from(context)
        // With attachToRoot set to true, inflate returns the container itself, so the lookups
        // below search the whole container and not just the new layout.
        val mLinearLayout = mInflater.inflate(
            layoutId,
            requireView().findViewById<LinearLayout>(R.id.subscriptionTermsView),
            true
        )
        val privacyPolicyTextView = mLinearLayout.findViewById<RippleView>(R.id.privacyPolicyTextView)
        val termAndConditionsTextView =
            mLinearLayout.findViewById<RippleView>(R.id.termAndConditionsTextView)
        val subscriptionTermsTextView =
            mLinearLayout.findViewById<AppCompatTextView>(R.id.termTextView)

        privacyPolicyTextView.setOnRippleCompleteListener {
            requireContext().openUrlBrowser(PRIVACY_POLICY, "Open Privacy Policy")
        }

        termAndConditionsTextView.setOnRippleCompleteListener {
            requireContext().openUrlBrowser(TERM_AND_CONDITIONS, "Open Term And Conditions")
        }
        // Html.fromHtml renders the markup in the string resource as styled text.
        subscriptionTermsTextView.text = Html.fromHtml(getString(R.string.subscription_term))
    }
}
