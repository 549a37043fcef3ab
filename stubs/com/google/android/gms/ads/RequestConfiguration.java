// Stand-in for Google Mobile Ads' com.google.android.gms.ads.RequestConfiguration (19.x): the test
// devices, which the stand-in's AdRequest.isTestDevice reads.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class RequestConfiguration {
    static List<String> testDeviceIds = new ArrayList<>();

    private final List<String> ids;

    private RequestConfiguration(List<String> ids) {
        this.ids = ids;
    }

    public static final class Builder {
        private List<String> ids = new ArrayList<>();

        public Builder setTestDeviceIds(List<String> ids) {
            this.ids = ids;
            return this;
        }

        /**
         * Building alone sets the test devices here; the library applies them only when the
         * configuration is passed to MobileAds.setRequestConfiguration.
         */
        public RequestConfiguration build() {
            testDeviceIds = ids;
            return new RequestConfiguration(ids);
        }
    }
}
