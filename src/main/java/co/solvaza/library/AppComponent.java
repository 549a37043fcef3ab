package co.solvaza.library;

import android.app.Application;
import android.content.Context;

import unnamed.BaseSharePreference;

/**
 * The library's app state: the settings it stores, and whether the remote config has loaded in
 * this process (which splash screens read to move on at once).
 */
public final class AppComponent extends BaseSharePreference {
    private static volatile boolean remoteConfigLoaded;

    public AppComponent(Context context) {
        super((Application) context.getApplicationContext());
    }

    public void setRemoteConfigLoaded(boolean loaded) {
        remoteConfigLoaded = loaded;
    }

    public boolean isRemoteConfigLoaded() {
        return remoteConfigLoaded;
    }
}
