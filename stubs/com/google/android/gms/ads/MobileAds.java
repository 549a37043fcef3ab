// Stand-in for Google Mobile Ads' com.google.android.gms.ads.MobileAds (play-services-ads 19.x;
// Google's Maven only): nothing to start, no network.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
