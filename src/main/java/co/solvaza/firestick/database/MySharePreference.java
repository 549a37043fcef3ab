/*
 * Reads and writes app settings in the default SharedPreferences of the context from the inherited
 * getContext: a tutorial flag, a navigation-button flag, an app-list version, a remote-control
 * port and three quota counters. Reads go straight to PreferenceManager, while writes go through
 * the inherited storeData, so both sides must agree on the key strings and value types. The port,
 * version and flag getters pick a typed SharedPreferences getter by comparing Kotlin classes at
 * run time and end on the Integer or Boolean branch they ask for. The quota getters call getInt
 * directly.
 */
package co.solvaza.firestick.database;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.Keep;

import java.util.Set;

import android.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import unnamed.BaseSharePreference;

/**
 * Four settings live in the default shared preferences. The key
 * getters expose the exact strings, so other readers use the same keys.
 */
@Keep
@SuppressWarnings({"ConstantConditions", "SpellCheckingInspection", "NullableProblems"})
public final class MySharePreference extends BaseSharePreference {

    // The null check runs only after the base constructor has already received app.
    public MySharePreference(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
    }

    // Holds a true or false value; isShowTutorial reads it with default true, so an unset key
    // reads as showing the tutorial.
    private final String SHOW_TUTORIAL = "SHOW_TUTORIAL";

    private final String NAVIGATION_TOGGLE = "NAVIGATION_TOGGLE";

    // Integer version of the app list; reads return 0 when the key is unset.
    private final String APP_LIST_VERSION = "APP_LIST_VERSION";

    // Port number read by getRemoteControlConnectedPort; reads return 8030 when the key is unset.
    private final String REMOTE_CONTROL_CONNECTED_PORT = "REMOTE_CONTROL_CONNECTED_PORT";


    public final String getREMOTE_CONTROL_CONNECTED_PORT() {
        return REMOTE_CONTROL_CONNECTED_PORT;
    }

    public final String getAPP_LIST_VERSION() {
        return APP_LIST_VERSION;
    }

    // Example: with the key never written, getInt returns the default 8030 and the method returns
    // 8030; if the key holds the int 5555, it returns 5555.
    public final int getRemoteControlConnectedPort() {
        String key = REMOTE_CONTROL_CONNECTED_PORT;
        Integer defaultValue = 8030;
        Object result = defaultValue;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        KClass type = Reflection.getOrCreateKotlinClass(Integer.class);
        Object value;
        // read the stored value with the getter matching the value's type
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            value = preferences.getInt(key, defaultValue);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            value = preferences.getLong(key, (Long) result);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            value = preferences.getBoolean(key, (Boolean) result);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            value = preferences.getString(key, (String) result);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            value = preferences.getFloat(key, (Float) result);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Set.class))) {
            value = preferences.getStringSet(key, null);
        } else {
            value = defaultValue;
        }
        // getInt never returns null, so result is always replaced by the stored value or the
        // default.
        if (value != null) {
            Intrinsics.checkNotNullParameter(value, "$this$convert");
            result = value;
        }
        // If the stored entry is not an int, getInt throws ClassCastException before this cast is
        // reached.
        return ((Number) result).intValue();
    }

    // Same lookup as the port getter, but with default 0: an unset key returns 0, and a stored int
    // 3 returns 3.
    public final int getAppListVersion() {
        String key = APP_LIST_VERSION;
        Integer defaultValue = 0;
        Object result = defaultValue;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        KClass type = Reflection.getOrCreateKotlinClass(Integer.class);
        Object value;
        // read the stored value with the getter matching the value's type
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            value = preferences.getInt(key, defaultValue);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            value = preferences.getLong(key, (Long) result);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            value = preferences.getBoolean(key, (Boolean) result);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            value = preferences.getString(key, (String) result);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            value = preferences.getFloat(key, (Float) result);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Set.class))) {
            value = preferences.getStringSet(key, null);
        } else {
            value = defaultValue;
        }
        if (value != null) {
            Intrinsics.checkNotNullParameter(value, "$this$convert");
            result = value;
        }
        return ((Number) result).intValue();
    }

    // Written under the same key that getRemoteControlConnectedPort reads with getInt.
    public final void setRemoteControlConnectedPort(int value) {
        storeData(REMOTE_CONTROL_CONNECTED_PORT, value);
    }

    // Paired with getAppListVersion, which reads the value back with getInt.
    public final void setAppListVersion(int value) {
        storeData(APP_LIST_VERSION, value);
    }

    public final String getSHOW_TUTORIAL() {
        return SHOW_TUTORIAL;
    }

    // Returns true unless the key holds false.
    public final boolean isShowTutorial() {
        String key = SHOW_TUTORIAL;
        Object result = Boolean.TRUE;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);
        Object value;
        // read the stored value with the getter matching the value's type
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            value = preferences.getInt(key, (Integer) result);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            value = preferences.getLong(key, (Long) result);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            // This is the branch taken: Boolean and boolean compare equal as Kotlin classes, so an
            // unset key yields true.
            value = preferences.getBoolean(key, true);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            value = preferences.getString(key, (String) result);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            value = preferences.getFloat(key, (Float) result);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Set.class))) {
            value = preferences.getStringSet(key, null);
        } else {
            value = result;
        }
        if (value != null) {
            Intrinsics.checkNotNullParameter(value, "$this$convert");
            result = value;
        }
        // The cast relies on the getBoolean branch; a stored non-boolean entry makes getBoolean
        // throw first.
        return (Boolean) result;
    }

    public final String getNAVIGATION_TOGGLE() {
        return NAVIGATION_TOGGLE;
    }

    // Same flag lookup as isShowTutorial, under NAVIGATION_TOGGLE: true unless the key holds
    // false.
    public final boolean isShowNavButton() {
        String key = NAVIGATION_TOGGLE;
        Object result = Boolean.TRUE;
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        KClass type = Reflection.getOrCreateKotlinClass(Boolean.class);
        Object value;
        // read the stored value with the getter matching the value's type
        if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(int.class))) {
            value = preferences.getInt(key, (Integer) result);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(long.class))) {
            value = preferences.getLong(key, (Long) result);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(boolean.class))) {
            // The default true keeps the navigation button shown when no choice has been saved.
            value = preferences.getBoolean(key, true);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(String.class))) {
            value = preferences.getString(key, (String) result);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(float.class))) {
            value = preferences.getFloat(key, (Float) result);
        } else if (Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(Set.class))) {
            value = preferences.getStringSet(key, null);
        } else {
            value = result;
        }
        if (value != null) {
            Intrinsics.checkNotNullParameter(value, "$this$convert");
            result = value;
        }
        return (Boolean) result;
    }

    // isShowNavButton reads this back with getBoolean, so storeData must save it as a boolean for
    // that read to succeed.
    public final void setShowNavButton(boolean value) {
        storeData(NAVIGATION_TOGGLE, value);
    }

    // Read back by isShowTutorial with getBoolean under the same key.
    public final void setShowTutorial(boolean value) {
        storeData(SHOW_TUTORIAL, value);
    }

    // The quota counters start at 0.
    public final int getRemoteControlQuota() {
        // The key string is written inline here and in setRemoteControlQuota, and no getter
        // exposes it, so both literals must stay identical.
        return PreferenceManager.getDefaultSharedPreferences(getContext()).getInt("REMOTE_CONTROL_QUOTA", 0);
    }

    // Reading back needs an int under this key, because getRemoteControlQuota uses getInt.
    public final void setRemoteControlQuota(int value) {
        storeData("REMOTE_CONTROL_QUOTA", value);
    }

    // Returns 0 when unset; paired with setAppClickQuota on the APP_CLICK_QUOTA key.
    public final int getAppClickQuota() {
        return PreferenceManager.getDefaultSharedPreferences(getContext()).getInt("APP_CLICK_QUOTA", 0);
    }

    public final void setAppClickQuota(int value) {
        storeData("APP_CLICK_QUOTA", value);
    }

    // Returns 0 when unset; paired with setCastClickQuota on the CAST_CLICK_QUOTA key.
    public final int getCastClickQuota() {
        return PreferenceManager.getDefaultSharedPreferences(getContext()).getInt("CAST_CLICK_QUOTA", 0);
    }

    public final void setCastClickQuota(int value) {
        storeData("CAST_CLICK_QUOTA", value);
    }
}
