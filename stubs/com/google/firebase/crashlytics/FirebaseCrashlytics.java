// Stand-in for Firebase's com.google.firebase.crashlytics.FirebaseCrashlytics (Google's Maven only): a
// recorded exception goes to the log (tag "FirebaseCrashlytics"); nothing leaves the device.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w("FirebaseCrashlytics", "non-fatal", throwable);
    }
}
