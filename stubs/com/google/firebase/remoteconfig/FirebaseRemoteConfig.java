// Stand-in for Firebase's com.google.firebase.remoteconfig.FirebaseRemoteConfig (Google's Maven only),
// one per FirebaseApp: it answers the defaults that the app sets; the "firebase.remoteconfig.overrides" setting may name a
// JSON file of values that a fetch activates over them (e.g. to pick a paywall variant). No network.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class FirebaseRemoteConfig {
    /**
     * The library also defines LAST_FETCH_STATUS_THROTTLED (2), which this stub never reports, as
     * nothing here throttles fetches.
     */
    public static final int LAST_FETCH_STATUS_SUCCESS = -1;
    public static final int LAST_FETCH_STATUS_NO_FETCH_YET = 0;
    public static final int LAST_FETCH_STATUS_FAILURE = 1;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();
    private int lastFetchStatus = LAST_FETCH_STATUS_NO_FETCH_YET;

    private FirebaseRemoteConfig() {
    }

    /** The remote config of a new FirebaseApp. */
    public static FirebaseRemoteConfig create() {
        return new FirebaseRemoteConfig();
    }

    public static FirebaseRemoteConfig getInstance() {
        return FirebaseApp.getInstance().getRemoteConfig();
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Task.forResult(null);
    }

    /**
     * The settings are ignored here; the library applies their minimum fetch interval and timeout
     * to later fetches.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Task.forResult(null);
    }

    /** Activates the overrides file's values; true when that changed the active values. */
    public Task<Boolean> fetchAndActivate() {
        String path = System.getProperty("firebase.remoteconfig.overrides");
        Map<String, String> fetched = new HashMap<>();
        if (path != null) {
            try {
                JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    fetched.put(key, String.valueOf(json.get(key)));
                }
            } catch (Exception e) {
                lastFetchStatus = LAST_FETCH_STATUS_FAILURE;
                return Task.forFailure(e);
            }
        }
        boolean changed = lastFetchStatus != LAST_FETCH_STATUS_SUCCESS || !fetched.equals(activated);
        activated.clear();
        activated.putAll(fetched);
        lastFetchStatus = LAST_FETCH_STATUS_SUCCESS;
        return Task.forResult(changed);
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return new FirebaseRemoteConfigInfo(lastFetchStatus);
    }

    public String getString(String key) {
        String value = activated.containsKey(key) ? activated.get(key) : defaults.get(key);
        return value != null ? value : "";
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public double getDouble(String key) {
        try {
            return Double.parseDouble(getString(key));
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    public boolean getBoolean(String key) {
        return getString(key).matches("(?i)1|true|t|yes|y|on");
    }
}
