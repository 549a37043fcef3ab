package co.solvaza.firestick.view.directStoreView;

import co.solvaza.library.objects.SkuInfo;

import com.andexert.library.RippleView;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;

import unnamed.BillingClientManager;
import unnamed.DirectStoreIntentHandler;
import unnamed.Intrinsics;

/**
 * Action 0 opens the privacy policy, 1 opens the terms and 2 handles the trial button. The target
 * must be a DirectStoreThreeView.
 */
public final class ThreeViewRippleHandler implements RippleView.OnRippleCompleteListener {
    public final int action;
    public final Object target;

    @Override
    public final void onComplete(RippleView it) {
        switch(action) {
            case 0:
                ((DirectStoreThreeView)target).openPrivacyPolicy();
                break;
            case 1:
                ((DirectStoreThreeView)target).openTermsAndConditions();
                break;
            case 2:
                DirectStoreThreeView storeView = (DirectStoreThreeView)target;
                SkuInfo skuItem = storeView.selectedSku;
                // When no trial SKU was selected, a tap on the trial button does nothing.
                if (skuItem != null) {
                    Intrinsics.checkNotNullParameter(skuItem, "skuInfo");
                    Iterable purchases = skuItem.getSku().purchases;
                    ArrayList<Object> matchingPurchases = null;
                    // Only purchases for which c() returns true are kept. A null purchase list is
                    // treated the same as an empty match.
                    if (purchases != null) {
                        matchingPurchases = new ArrayList<>();
                        for (Object entry : purchases) {
                            if (((Purchase) entry).c()) {
                                matchingPurchases.add(entry);
                            }
                        }
                    }

                    // Without a matching purchase a new purchase flow starts
                    if (matchingPurchases == null || matchingPurchases.isEmpty()) {
                        storeView.purchase(skuItem.getSku());
                    } else {
                        // An existing matching purchase is passed to handlePurchaseInfo, looked up
                        // by SKU id, instead of starting a new purchase.
                        BillingClientManager billingClientManager = storeView.getBillingClientManager();
                        String skuId = skuItem.getSku().skuDetails.getSku();
                        Intrinsics.checkNotNullExpressionValue(skuId, "skuInfo.sku.skuDetails.sku");
                        storeView.handlePurchaseInfo(billingClientManager.getPurchaseInfo(skuId), new DirectStoreIntentHandler(storeView));
                    }
                }
                break;
            default:
                // Any other action code throws a NullPointerException.
                throw null;
        }
    }

    public ThreeViewRippleHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
