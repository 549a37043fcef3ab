package co.solvaza.library;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The running app's set-up: its analytics and whether it is a debug build. BaseApplication sets
 * current first thing in onCreate.
 */
public final class AppConfig {
    public static AppConfig current;

    public final Application app;
    public final FirebaseAnalytics firebaseAnalytics;
    public final boolean debugBuild;

    public AppConfig(Application app, FirebaseAnalytics firebaseAnalytics, boolean debugBuild) {
        this.app = app;
        this.firebaseAnalytics = firebaseAnalytics;
        this.debugBuild = debugBuild;
    }
}
