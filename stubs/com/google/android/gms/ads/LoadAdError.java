// Stand-in for Google Mobile Ads' com.google.android.gms.ads.LoadAdError (19.x).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(String message, AdError cause) {
        super(message, cause);
    }
}
