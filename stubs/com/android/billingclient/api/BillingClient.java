// Stand-in for Google Play Billing's com.android.billingclient.api.BillingClient (3.x; Google's Maven
// only): a store that answers unpaid. SKU details come from the data file that the "billing.skus"
// setting names (by default sku_details.json beside this file); a launched purchase ends unpaid;
// it has no public way to mark SKUs bought: only test code in this package fills purchasedSkus.
// Answers reach the listeners on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class BillingClient {

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** The SKUs that the store reports as bought: none, unless test code in this package adds some. */
    static final List<String> purchasedSkus = new ArrayList<>();
    static final List<String> acknowledged = new ArrayList<>();

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        main.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> found = new ArrayList<>();
        for (SkuDetails details : catalogue()) {
            if (details.getType().equals(params.type) && params.skus.contains(details.getSku())) {
                found.add(details);
            }
        }
        int code = ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
        main.post(() -> responseListener.onSkuDetailsResponse(new BillingResult(code), ready ? found : null));
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> bought = new ArrayList<>();
        for (SkuDetails details : catalogue()) {
            String sku = details.getSku();
            if (details.getType().equals(skuType) && purchasedSkus.contains(sku)) {
                bought.add(new Purchase(sku, "token-" + sku, SkuType.SUBS.equals(skuType), acknowledged.contains(sku)));
            }
        }
        return new Purchase.PurchasesResult(bought);
    }

    /** The purchase sheet is left at once: the payment never happens. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        main.post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null));
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        acknowledged.add(params.purchaseToken.substring("token-".length()));
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK)));
    }

    /** A consumed purchase is no longer owned, so it can be bought again. */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        String sku = params.purchaseToken.substring("token-".length());
        boolean owned = purchasedSkus.remove(sku);
        acknowledged.remove(sku);
        int code = owned ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        main.post(() -> listener.onConsumeResponse(new BillingResult(code), params.purchaseToken));
    }

    private static List<SkuDetails> catalogue() {
        String path = System.getProperty("billing.skus", "stubs/com/android/billingclient/api/sku_details.json");
        try {
            JSONArray items = new JSONArray(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
            List<SkuDetails> list = new ArrayList<>();
            for (int i = 0; i < items.length(); i++) {
                list.add(new SkuDetails(items.getJSONObject(i).toString()));
            }
            return list;
        } catch (Exception e) {
            throw new IllegalStateException("Billing stand-in: cannot read " + path, e);
        }
    }
}
