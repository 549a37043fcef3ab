// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdRequest (19.x).
package com.google.android.gms.ads;

import android.content.Context;
import android.provider.Settings;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Locale;

public final class AdRequest {
    private AdRequest() {
    }

    /**
     * Offers only build(); the library's builder also takes keywords, a content URL and network
     * extras.
     */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }

    /** True when this device's hashed ANDROID_ID is among the configured test devices. */
    public boolean isTestDevice(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(id).getBytes());
            String hash = String.format("%032x", new BigInteger(1, digest)).toUpperCase(Locale.ROOT);
            return RequestConfiguration.testDeviceIds.contains(hash);
        } catch (Exception e) {
            return false;
        }
    }
}
