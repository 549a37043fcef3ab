// Stand-in for Google Mobile Ads' com.google.android.gms.ads.rewarded.RewardItem (19.x).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    String getType();

    int getAmount();
}
