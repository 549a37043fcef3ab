/*
 * A LiveData observer on the billing SKU details. It builds two lists of SkuInfo and hands them
 * on, first to the store adapter and then to the activity.
 */
package unnamed;

import androidx.lifecycle.Observer;

import co.solvaza.firestick.objects.StoreConfigItem;
import co.solvaza.library.objects.AugmentedSkuDetails;
import co.solvaza.library.objects.IAPItem;
import co.solvaza.library.objects.SkuInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the loaded SKU details into the store's items: every SKU with its IAP item, and those that
 * the direct store's config names, in the config's order, for the list.
 */
public final class SkuDetailsObserver implements Observer<List<AugmentedSkuDetails>> {
    public final DirectStoreController owner;

    public SkuDetailsObserver(DirectStoreController owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(List<AugmentedSkuDetails> skus) {
        List<SkuInfo> fullSkuDetail = new ArrayList<>();
        for (AugmentedSkuDetails sku : skus) {
            IAPItem iapItem = null;
            // A linear match on product id, where the first IAP item with the same id wins. A SKU
            // with no matching item still gets a SkuInfo, with a null item.
            for (IAPItem item : owner.iapItems) {
                if (item.getItem().equals(sku.skuDetails.getSku())) {
                    iapItem = item;
                    break;
                }
            }
            fullSkuDetail.add(new SkuInfo(sku, iapItem));
        }
        List<SkuInfo> showingSkuDetail = new ArrayList<>();
        // The config is read from RemoteConfigDefaults.storeConfigs's second value as a string. A
        // null config leaves the shown list empty.
        StoreConfigItem config = StoreConfigItem.getDirectStoreConfig(RemoteConfigDefaults.storeConfigs.getSecond().toString());
        if (config != null) {
            // The outer loop runs over the config's ids, which keeps the config's order: config
            // [b, a] with SKUs [a, b] shows b then a. Ids with no loaded SKU are skipped, and a
            // repeated id shows its SKU twice.
            for (String skuId : config.getItems()) {
                for (SkuInfo skuInfo : fullSkuDetail) {
                    if (skuInfo.getSku().skuDetails.getSku().equals(skuId)) {
                        showingSkuDetail.add(skuInfo);
                        break;
                    }
                }
            }
        }
        // The adapter is updated before the activity callback, so the list already holds the new
        // items when onSkuDetailsLoaded runs.
        owner.adapter.updateList(showingSkuDetail);
        owner.activity.onSkuDetailsLoaded(fullSkuDetail, showingSkuDetail);
    }
}
