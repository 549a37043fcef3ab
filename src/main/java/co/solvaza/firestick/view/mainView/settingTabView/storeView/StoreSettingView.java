/*
 * Fragment that lists purchasable store items, renders the purchase terms and routes row clicks
 * either to buying or to subscription management. setupView connects one adapter to two LiveData
 * streams from StoreViewModel. The SKU list fills the rows in remote-config order and rebuilds the
 * terms text. The purchase list toggles the adapter's disabled flag through PurchaseObserver. Row
 * clicks read that flag and the current purchases before calling BillingClientManager. View
 * lookups go through a per-view cache that onDestroyView empties, and the view model lives in this
 * fragment's own store.
 */
package co.solvaza.firestick.view.mainView.settingTabView.storeView;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.firestick.adapter.SettingStoreListAdapter;
import co.solvaza.firestick.base.BaseActivity;
import co.solvaza.firestick.objects.StoreConfigItem;
import co.solvaza.firestick.view.directStoreView.JsonTermsMapper;
import co.solvaza.library.managers.BillingClientManager;
import co.solvaza.library.objects.AugmentedSkuDetails;
import co.solvaza.library.objects.IAPItem;
import co.solvaza.library.objects.SkuInfo;
import co.solvaza.library.views.base.CommonBaseActivity;

import com.andexert.library.RippleView;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import unnamed.Log2;
import unnamed.RemoteConfigDefaults;
import unnamed.ResourceIds;
import unnamed.SkuPurchaseCallback;

public final class StoreSettingView extends Hilt_StoreSettingView {

    /**
     * Maps view ids to views of the current view hierarchy. It is emptied in onDestroyView, so a
     * recreated view never gets views from the old one.
     */
    public HashMap viewCache;

    /**
     * Creates StoreViewModel on the first getValue() and returns that same instance afterwards.
     */
    public final Lazy viewModelLazy;

    /**
     * Not assigned in this class. It must be non-null before a row with an auto-renewing purchase
     * is clicked, because the Play Store intent is built from it.
     */
    public BillingClientManager billingClientManager;

    // Looks up views by id, caching each result.
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // Before onCreateView or after onDestroyView, getView() is null, so nothing is cached and
        // null is returned. An id that is not found caches null, which reads as a miss and is
        // searched again on the next call.
        if (view == null) {
            View view2 = this.getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void setupView(ViewDataBinding viewDataBinding, Bundle bundle) {
        // The layout must contain listView, or the next call fails on a null view. Nested
        // scrolling is off so the list scrolls together with its parent.
        RecyclerView recyclerView = (RecyclerView) findCachedViewById(ResourceIds.listView);
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter starts empty, and each SKU list emission replaces its contents.
        final SettingStoreListAdapter skuListAdapter = new SettingStoreListAdapter(new ArrayList());
        RecyclerView recyclerView2 = (RecyclerView) findCachedViewById(ResourceIds.listView);
        skuListAdapter.setRecycleView(recyclerView2, RecyclerView.VERTICAL);
        // Row click handler. The position argument is ignored, and the item is the clicked
        // SkuInfo.
        final class SkuClickHandler extends Lambda implements Function2 {
            @Override
            public Object invoke(Object position, Object item) {
                ((Number) position).intValue();
                SkuInfo skuInfo = (SkuInfo) item;
                // Only auto-renewing purchases of this item count here. A null
                // purchase list is treated like an empty one.
                Iterable purchases = skuInfo.getSku().purchases;
                ArrayList acknowledgedPurchases;
                if (purchases != null) {
                    acknowledgedPurchases = new ArrayList();
                    for (Object purchase : purchases) {
                        if (((Purchase) purchase).isAutoRenewing()) {
                            acknowledgedPurchases.add(purchase);
                        }
                    }
                } else {
                    acknowledgedPurchases = null;
                }
                // With no such purchase a new purchase starts. Otherwise the billing flow is
                // Play's subscription page is opened for the same sku id.
                if (acknowledgedPurchases == null || acknowledgedPurchases.isEmpty()) {
                    // Nothing bought for this item yet; buying is blocked once a lifetime purchase exists.
                    if (!skuListAdapter.isDisabled()) {
                        StoreViewModel viewModel = StoreSettingView.this.getViewModel();
                        BaseActivity activity = (BaseActivity) StoreSettingView.this.requireActivity();
                        AugmentedSkuDetails sku = skuInfo.getSku();
                        // These are all current purchases, not just the clicked item's. A null
                        // value counts as no purchases.
                        Iterable currentPurchases = (List<Purchase>) viewModel.purchasesLiveData.getValue();
                        Iterator iterator = (currentPurchases == null ? EmptyList.INSTANCE : currentPurchases).iterator();
                        Purchase ownedPurchase = null;
                        while (iterator.hasNext()) {
                            Purchase next = (Purchase) iterator.next();
                            if (next.isAutoRenewing()) {
                                ownedPurchase = next;
                                break;
                            }
                        }
                        // The first auto-renewing purchase's sku is passed to buy as its third
                        // argument.
                        String ownedSku = ownedPurchase != null ? ownedPurchase.getSku() : null;
                        // Example: sku id premium_lifetime uppercases to PREMIUM_LIFETIME, which
                        // contains LIFETIME, so with an owned auto-renewing monthly sku the call
                        // is buy(activity, sku, null). For sku id yearly with the same purchase,
                        // the call is buy(activity, sku, monthly). With no auto-renewing purchase,
                        // both branches pass null.
                        String skuId = sku.skuDetails.getSku();
                        // Locale.ROOT keeps the uppercase conversion independent of the device
                        // language.
                        Locale locale = Locale.ROOT;
                        String upperCase = skuId.toUpperCase(locale);
                        String upperCase2 = "lifetime".toUpperCase(locale);
                        if (StringsKt.contains(upperCase, upperCase2, false) && ownedSku != null) {
                            viewModel.billingClientManager.buy(activity, sku, null);
                        } else {
                            viewModel.billingClientManager.buy(activity, sku, ownedSku);
                        }
                    }
                } else {
                    // Uses this fragment's billingClientManager field rather than the view model's
                    // manager, and hands the activity result to a SkuPurchaseCallback bound to
                    // this fragment.
                    CommonBaseActivity activity = (BaseActivity) StoreSettingView.this.requireActivity();
                    BillingClientManager manager = StoreSettingView.this.billingClientManager;
                    String skuId = skuInfo.getSku().skuDetails.getSku();
                    activity.startActivityViewForResult(manager.getOpenPlayStoreIntent(skuId), new SkuPurchaseCallback(StoreSettingView.this));
                }
                // A Kotlin Function2 must return a value, and Unit stands for none.
                return Unit.INSTANCE;
            }

            public SkuClickHandler() {
                super(2);
            }
        }
        skuListAdapter.setOnItemClick(new SkuClickHandler());
        // Runs on each SKU list emission while the view is alive and rebuilds both the rows and
        // the terms text from scratch.
        getViewModel().skuListLiveData.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                List skuList = (List) o;
                Log2.log(new StringBuilder("Sku list ").append(skuList.size()).toString(), null, 1);
                StoreConfigItem.Companion companion = StoreConfigItem.Companion;
                // The store layout and the IAP metadata both come from remote-config default
                // pairs. The first config whose type equals TYPE_STORE is the one used.
                String storeConfigs = RemoteConfigDefaults.storeConfigs.getSecond().toString();
                Iterator<StoreConfigItem> it = companion.parseList(storeConfigs).iterator();
                StoreConfigItem storeConfigItem = null;
                while (it.hasNext()) {
                    StoreConfigItem next = it.next();
                    if (Intrinsics.areEqual(next.getType(), StoreConfigItem.TYPE_STORE)) {
                        storeConfigItem = next;
                        break;
                    }
                }
                IAPItem.Companion companion2 = IAPItem.Companion;
                Iterable parseItemList = companion2.parseItemList(RemoteConfigDefaults.iapItemConfigs.getSecond().toString());
                Iterable items = storeConfigItem != null ? storeConfigItem.getItems() : null;
                // With no such config, or a config without items, the list ends up empty.
                if (items == null) {
                    items = EmptyList.INSTANCE;
                }
                ArrayList matchedSkus = new ArrayList(Log2.collectionSizeOrDefault(items, 10));
                // Rows follow the config's item order, not the billing list's order. Example:
                // items [a, b, c] with billing SKUs [b, a] give [a, b, null], and the null filter
                // below leaves [a, b]. An id listed twice yields two rows.
                for (String itemId : (Iterable<String>) items) {
                    Iterator skuIterator = skuList.iterator();
                    AugmentedSkuDetails match = null;
                    while (skuIterator.hasNext()) {
                        AugmentedSkuDetails next = (AugmentedSkuDetails) skuIterator.next();
                        if (Intrinsics.areEqual(next.skuDetails.getSku(), itemId)) {
                            match = next;
                            break;
                        }
                    }
                    matchedSkus.add(match);
                }
                List foundSkus = CollectionsKt.filterNotNull(matchedSkus);
                ArrayList arrayList = new ArrayList(Log2.collectionSizeOrDefault(foundSkus, 10));
                // Each SKU is paired with the first IAPItem whose item equals its id. If none
                // matches, the SkuInfo gets a null item.
                for (AugmentedSkuDetails productSku : (ArrayList<AugmentedSkuDetails>) foundSkus) {
                    Iterator itemIterator = parseItemList.iterator();
                    IAPItem iapItem = null;
                    while (itemIterator.hasNext()) {
                        IAPItem next = (IAPItem) itemIterator.next();
                        if (Intrinsics.areEqual(next.getItem(), productSku.skuDetails.getSku())) {
                            iapItem = next;
                            break;
                        }
                    }
                    arrayList.add(new SkuInfo(productSku, iapItem));
                }
                skuListAdapter.updateList(arrayList);
                // Subscriptions are the SKUs of type subs. The lifetime item used by the
                // placeholders is the first SKU of type inapp, or null if there is none.
                ArrayList arrayList2 = new ArrayList();
                for (Object t2 : arrayList) {
                    if (Intrinsics.areEqual(((SkuInfo) t2).getSku().skuDetails.getType(), "subs")) {
                        arrayList2.add(t2);
                    }
                }
                SkuInfo skuInfo = null;
                for (Object next2 : arrayList) {
                    if (Intrinsics.areEqual(((SkuInfo) next2).getSku().skuDetails.getType(), "inapp")) {
                        skuInfo = (SkuInfo) next2;
                        break;
                    }
                }
                TextView appCompatTextView = (AppCompatTextView) StoreSettingView.this.findCachedViewById(ResourceIds.termTextView);
                Object subscriptionTerms = RemoteConfigDefaults.subscriptionTerms.getSecond();
                // The terms arrive as a JSON array string, and each element is mapped to one
                // template line.
                List mapEach = Log2.map(Log2.toJsonArray((String) subscriptionTerms), JsonTermsMapper.INSTANCE);
                // Drop template lines whose placeholders have nothing to show.
                ArrayList arrayList3 = new ArrayList();
                Iterator it6 = ((ArrayList) mapEach).iterator();
                while (it6.hasNext()) {
                    String str5 = (String) it6.next();
                    Locale locale = Locale.ROOT;
                    String upperCase = str5.toUpperCase(locale);
                    String upperCase2 = "%{subCount}".toUpperCase(locale);
                    // Placeholder detection here ignores case. A line containing %{subCount} is
                    // kept only when there is at least one subscription.
                    if (!StringsKt.contains(upperCase, upperCase2, false) || arrayList2.size() > 0) {
                        arrayList3.add(str5);
                    }
                }
                ArrayList arrayList4 = new ArrayList();
                for (Object next4 : arrayList3) {
                    String str6 = (String) next4;
                    Locale locale2 = Locale.ROOT;
                    String upperCase3 = str6.toUpperCase(locale2);
                    String upperCase4 = "%{lifetimePrice}".toUpperCase(locale2);
                    // A line containing %{lifetimePrice} is kept only when an inapp item exists.
                    if (!StringsKt.contains(upperCase3, upperCase4, false) || skuInfo != null) {
                        arrayList4.add(next4);
                    }
                }
                // Lines are joined with newlines with no limit (-1). Then %{subCount} is replaced
                // with the number of subscriptions, for example 2.
                String withSubCount = StringsKt.replace(CollectionsKt.joinToString(arrayList4, "\n", "", "", -1, "...", null), "%{subCount}",
                        String.valueOf(arrayList2.size()), false);
                ArrayList arrayList5 = new ArrayList(Log2.collectionSizeOrDefault(arrayList2, 10));
                for (SkuInfo skuInfo2 : (ArrayList<SkuInfo>) arrayList2) {
                    // Each entry is the display name, then the price and period of its details
                    // in parentheses. Entries are joined with ", ".
                    arrayList5.add(skuInfo2.getDisplayName() + " (" + skuInfo2.getSku().skuDetails.getPrice() + " " + skuInfo2.getSku().skuDetails.getSubscriptionPeriod() + ")");
                }
                // Example: Monthly at $1.99 with period P1M and Yearly at $9.99 with period P1Y
                // give Monthly ($1.99 P1M), Yearly ($9.99 P1Y).
                String withSubList = StringsKt.replace(withSubCount, "%{subList}", CollectionsKt.joinToString(arrayList5, ", ", "", "", -1, "...", null), false);
                String displayName = skuInfo != null ? skuInfo.getDisplayName() : null;
                // With no inapp item, %{lifetimeName} is replaced with an empty string.
                String withLifetimeName = StringsKt.replace(withSubList, "%{lifetimeName}", displayName == null ? "" : displayName, false);
                StringBuilder sb = new StringBuilder();
                AugmentedSkuDetails lifetimeSku;
                SkuDetails skuDetails;
                String price;
                // A null anywhere along this chain gives an empty price.
                if (skuInfo != null && (lifetimeSku = skuInfo.getSku()) != null && (skuDetails = lifetimeSku.skuDetails) != null) {
                    price = skuDetails.getPrice();
                } else {
                    price = null;
                }
                StringBuilder priceBuilder = sb.append(price == null ? "" : price).append(' ');
                AugmentedSkuDetails lifetimeSku2;
                SkuDetails skuDetails2;
                String period;
                if (skuInfo != null && (lifetimeSku2 = skuInfo.getSku()) != null && (skuDetails2 = lifetimeSku2.skuDetails) != null) {
                    period = skuDetails2.getSubscriptionPeriod();
                } else {
                    period = null;
                }
                // %{lifetimePrice} becomes the price, a space and the period. For example, $19.99
                // with an empty period gives "$19.99 " with a trailing space.
                appCompatTextView.setText(StringsKt.replace(withLifetimeName, "%{lifetimePrice}", priceBuilder.append(period != null ? period : "").toString(), false));
            }
        });
        // Purchases set the adapter's disabled flag, which the click handler reads. The two
        // RippleViews then open the privacy policy and the terms.
        getViewModel().purchasesLiveData.observe(getViewLifecycleOwner(), new PurchaseObserver<>(skuListAdapter));
        ((RippleView) findCachedViewById(ResourceIds.privacyTextView)).setOnRippleCompleteListener(new LinkOpenListener(0, this));
        ((RippleView) findCachedViewById(ResourceIds.termConditionTextView)).setOnRippleCompleteListener(new LinkOpenListener(1, this));
    }

    /**
     * The view model is scoped to this fragment's own ViewModelStore. Because no factory is
     * passed, the lazy uses getDefaultViewModelProviderFactory, which the Hilt base resolves.
     */
    public StoreSettingView() {
        OwnerProvider ownerProvider = new OwnerProvider(this);
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StoreViewModel.class), new ViewModelStoreProvider(ownerProvider), null);
    }

    /**
     * The first call creates the view model, so the fragment must be attached by then. Later calls
     * return the same instance.
     */
    public final StoreViewModel getViewModel() {
        return (StoreViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, the next view hierarchy would receive views from the destroyed one.
        clearFindViewByIdCache();
    }

    public void clearFindViewByIdCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * setupView expects this layout to hold listView, termTextView, privacyTextView and
     * termConditionTextView.
     */
    @Override
    public int getLayoutId() {
        return 2131427453;
    }
}
