// Stand-in for Google Play Billing's com.android.billingclient.api.PurchasesUpdatedListener (3.x).
package com.android.billingclient.api;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, java.util.List<Purchase> purchases);
}
