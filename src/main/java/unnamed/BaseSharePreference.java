/*
 * Saves one setting under a key in the app's default shared preferences, picking the typed setter
 * from the value's runtime class; getContext hands callers the same Application.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Set;

/**
 * The base of the app's settings: it writes a value into the default shared preferences with the
 * setter that matches its type.
 */
public class BaseSharePreference {
    private final Application app;

    public BaseSharePreference(Application app) {
        this.app = app;
    }

    public final Context getContext() {
        return app;
    }

    /**
     * The Set branch casts without checking its elements, so only a set of strings belongs here.
     */
    @SuppressWarnings("unchecked")
    public final void storeData(String key, Object value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(app).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        } else {
            // Any other type falls back to its toString form, e.g. a Double 1.5 is stored as
            // "1.5"; a null value goes to putString as null.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply writes in the background and reports no failure.
        editor.apply();
    }
}
