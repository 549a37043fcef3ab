// Stand-in for Google Play Billing's com.android.billingclient.api.SkuDetails (3.x): one product as
// the store describes it, read from its JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    private final JSONObject json;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        this.json = new JSONObject(jsonSkuDetails);
    }

    public String getSku() {
        return json.optString("productId");
    }

    public String getType() {
        return json.optString("type");
    }

    public String getPrice() {
        return json.optString("price");
    }

    /** The billing period of a subscription (ISO 8601, e.g. "P1M"); empty for an in-app product. */
    public String getSubscriptionPeriod() {
        return json.optString("subscriptionPeriod");
    }

    /** The free trial of a subscription (ISO 8601, e.g. "P3D"); empty when it has none. */
    public String getFreeTrialPeriod() {
        return json.optString("freeTrialPeriod");
    }
}
