// Stand-in for Google Play Billing's com.android.billingclient.api.SkuDetailsResponseListener (3.x).
package com.android.billingclient.api;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, java.util.List<SkuDetails> skuDetailsList);
}
