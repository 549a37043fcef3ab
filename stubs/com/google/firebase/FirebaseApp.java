// Stand-in for Firebase's com.google.firebase.FirebaseApp (Google's Maven only): the default app, which
// holds the remote config of this run; initializing the app starts a fresh one.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    private final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.create();

    private FirebaseApp() {
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        defaultApp = new FirebaseApp();
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }

    public FirebaseRemoteConfig getRemoteConfig() {
        return remoteConfig;
    }
}
