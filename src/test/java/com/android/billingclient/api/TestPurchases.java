package com.android.billingclient.api;

import java.util.Arrays;

/** For tests: sets the SKUs that the billing stand-in then reports as bought. */
public final class TestPurchases {
    private TestPurchases() {
    }

    public static void setPurchasedSkus(String... skus) {
        BillingClient.purchasedSkus.clear();
        BillingClient.purchasedSkus.addAll(Arrays.asList(skus));
        BillingClient.acknowledged.clear();
    }
}
