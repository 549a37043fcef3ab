// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdError (19.x).
package com.google.android.gms.ads;

public class AdError {
    private final String message;
    private final AdError cause;

    /**
     * Only a message and a cause here; the library's AdError also carries a code and a domain.
     */
    public AdError(String message, AdError cause) {
        this.message = message;
        this.cause = cause;
    }

    public String getMessage() {
        return message;
    }

    public AdError getCause() {
        return cause;
    }
}
