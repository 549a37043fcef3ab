/*
 * Handles taps on DirectStoreThreeView buttons by an action code fixed at construction. Code 0
 * opens the privacy policy and 1 the terms. Code 2 acts on the trial SKU: it starts a purchase,
 * or, when an auto-renewing purchase already exists, opens the Play Store page through the billing
 * manager with a BillingCallback for the result.
 */
package co.solvaza.firestick.view.directStoreView;

import co.solvaza.library.managers.BillingClientManager;
import co.solvaza.library.objects.SkuInfo;

import com.andexert.library.RippleView;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import unnamed.BillingCallback;

public final class ThreeViewRippleHandler implements RippleView.OnRippleCompleteListener {
    public final int action;
    /**
     * Every branch casts this to DirectStoreThreeView, so any other object fails with
     * ClassCastException.
     */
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
                // selectedSku stays null when onSkuDetailsLoaded found no trial SKU or has not run
                // yet; a tap then does nothing.
                SkuInfo skuItem = storeView.selectedSku;
                if (skuItem != null) {
                    Intrinsics.checkNotNullParameter(skuItem, "skuInfo");
                    Iterable purchases = skuItem.getSku().purchases;
                    ArrayList<Object> matchingPurchases = null;
                    // Only auto-renewing purchases are kept. A null purchase list is
                    // treated the same as an empty match.
                    if (purchases != null) {
                        matchingPurchases = new ArrayList<>();
                        // Example: purchases [renewing, not renewing] keep one entry, so the Play
                        // Store page opens; [not renewing] alone keeps none, so a purchase starts.
                        for (Object entry : purchases) {
                            if (((Purchase) entry).isAutoRenewing()) {
                                matchingPurchases.add(entry);
                            }
                        }
                    }

                    // Without a matching purchase a new purchase flow starts
                    if (matchingPurchases == null || matchingPurchases.isEmpty()) {
                        storeView.purchase(skuItem.getSku());
                    } else {
                        // With an existing matching purchase, Play's page of the SKU opens instead
                        // of a new purchase.
                        BillingClientManager billingClientManager = storeView.getBillingClientManager();
                        String skuId = skuItem.getSku().skuDetails.getSku();
                        Intrinsics.checkNotNullExpressionValue(skuId, "skuInfo.sku.skuDetails.sku");
                        storeView.startActivityViewForResult(billingClientManager.getOpenPlayStoreIntent(skuId), new BillingCallback(storeView));
                    }
                }
                break;
            default:
                // Any code other than 0, 1 or 2 throws NullPointerException.
                throw null;
        }
    }

    public ThreeViewRippleHandler(int action, Object target) {
        this.action = action;
        this.target = target;
    }
}
