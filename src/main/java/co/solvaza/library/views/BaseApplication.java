/*
 * Abstract application base that starts Firebase, builds the app-wide configuration and requests a
 * remote config fetch during startup. attachBaseContext initialises Firebase before onCreate runs.
 * onCreate publishes the static instance, stores a new AppConfig in AppConfig.current, loads the
 * subclass's RemoteConfigManager and records the version name. It then asks for a config reload
 * with the subclass's user properties plus the user-segment pair. When the fetch reports back, a
 * callback does several things: on success it sets the user segment property and logs the
 * first-open events while the stored flag is unset, then it hands the store and IAP item ids to
 * the manager, calls the subclass hook and posts a RemoteConfigEvent on the RxBus.
 */
package co.solvaza.library.views;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import co.solvaza.library.objects.IAPItem;
import co.solvaza.library.objects.MyPair;
import co.solvaza.firestick.management.RemoteConfigValues;
import co.solvaza.firestick.objects.StoreConfigItem;
import co.solvaza.library.AppComponent;
import co.solvaza.library.AppConfig;
import co.solvaza.library.managers.RemoteConfigManager;
import co.solvaza.library.managers.RxBus;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import unnamed.FirstOpenEvent;
import unnamed.Log2;
import unnamed.RemoteConfigEvent;

public abstract class BaseApplication extends Application {

    /**
     * Set at the start of onCreate; it is null before that, so code running from attachBaseContext
     * must not read it.
     */
    public static BaseApplication instance;
    /**
     * Builds one AppComponent bound to this application on the first getComponent call; Kotlin's
     * default lazy is synchronized, so concurrent first calls share one instance.
     */
    public final Lazy component$delegate;

    public BaseApplication() {
        final class ComponentFactory extends Lambda<AppComponent> implements Function0<AppComponent> {
            @Override
            public final AppComponent invoke() {
                return new AppComponent(BaseApplication.this);
            }

            public ComponentFactory() {
                super(0);
            }
        }
        component$delegate = LazyKt.lazy(new ComponentFactory());
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Firebase is initialised before anything reads analytics or the remote config.
        FirebaseApp.initializeApp(this);
    }

    @Override
    public void onCreate() {
        instance = this;
        FirebaseAnalytics firebaseAnalytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
        boolean debugBuild = this.isDebugBuild();
        Intrinsics.checkNotNullParameter(this, "app");
        Intrinsics.checkNotNullParameter(firebaseAnalytics, "firebaseAnalytics");
        String versionName = null;
        // AppConfig.current is assigned before the config manager loads and before the fetch
        // callback, which dereferences it through checkNotNull.
        AppConfig.current = new AppConfig(this, firebaseAnalytics, debugBuild);
        this.getRemoteConfigManager().load();
        String appVersion;
        // Test mode reports version "0"; otherwise the package's versionName is used, or an empty
        // string when the package info or its name is unavailable.
        if (this.isTestMode()) {
            appVersion = "0";
        } else {
            PackageInfo packageInfo = Log2.getPackageInfo(this);
            if (packageInfo != null) {
                versionName = packageInfo.versionName;
            }
            appVersion = versionName != null ? versionName : "";
        }

        Log2.setVersionName(appVersion);
        FirebaseRemoteConfig remoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
        Collection userProperties = this.getUserProperties();
        MyPair<String, Object> userSegment = RemoteConfigValues.INSTANCE.getUSER_SEGMENT_NAME();
        Intrinsics.checkNotNullParameter(userProperties, "$this$plus");
        // Sized for the subclass's properties plus one, because the user segment pair is appended
        // last; for example, 3 properties give a list of 4.
        ArrayList<MyPair<String, Object>> properties = new ArrayList<>(userProperties.size() + 1);
        properties.addAll(userProperties);
        properties.add(userSegment);

        final class RemoteConfigCallback extends Lambda implements Function3 {
            @Override
            public Object invoke(Object firstTime, Object fromCache, Object success) {
                // The three arguments arrive as first time, from cache and success; unboxing
                // throws if any of them is null.
                boolean isFirstTime = (Boolean) firstTime;
                boolean isFromCache = (Boolean) fromCache;
                boolean isSuccess = (Boolean) success;
                // Segment reporting and first-open logging run only on success; the item parsing,
                // subclass hook and bus event further down run after a failed fetch too.
                if (isSuccess) {
                    BaseApplication.this.getComponent().setRemoteConfigLoaded(true);
                    Object second = RemoteConfigValues.INSTANCE.getUSER_SEGMENT_NAME().getSecond();
                    Intrinsics.checkNotNullParameter(second, "$this$convert");
                    // The cast throws ClassCastException if the pair's second value is not a
                    // String.
                    String userSegmentName = (String) second;
                    Intrinsics.checkNotNullParameter(userSegmentName, "userSegmentName");
                    AppConfig appConfig = AppConfig.current;
                    Intrinsics.checkNotNull(appConfig);
                    FirebaseAnalytics analytics = appConfig.firebaseAnalytics;
                    Log2.log("user_segment_name: " + userSegmentName, null, 1);
                    analytics.setUserProperty("user_segment_name", userSegmentName);

                    // Read the "first open already logged" flag, defaulting to false
                    AppComponent component = BaseApplication.this.getComponent();
                    Object firstOpenLogged = Boolean.FALSE;
                    SharedPreferences preferences = Log2.getDefaultSharedPreferences(component.getContext());
                    // Kotlin class references compare by boxed Java type, so Boolean.class matches
                    // the boolean.class branch and getBoolean reads the flag with default false.
                    KClass valueClass = Reflection.getOrCreateKotlinClass(Boolean.class);
                    Object storedValue;
                    if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(int.class))) {
                        storedValue = preferences.getInt("LOG_FIRST_OPEN", (Integer) firstOpenLogged);
                    } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(long.class))) {
                        storedValue = preferences.getLong("LOG_FIRST_OPEN", (Long) firstOpenLogged);
                    } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(boolean.class))) {
                        storedValue = preferences.getBoolean("LOG_FIRST_OPEN", false);
                    } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(String.class))) {
                        storedValue = preferences.getString("LOG_FIRST_OPEN", (String) firstOpenLogged);
                    } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(float.class))) {
                        storedValue = preferences.getFloat("LOG_FIRST_OPEN", (Float) firstOpenLogged);
                    } else if (Intrinsics.areEqual(valueClass, Reflection.getOrCreateKotlinClass(Set.class))) {
                        storedValue = preferences.getStringSet("LOG_FIRST_OPEN", null);
                    } else {
                        storedValue = firstOpenLogged;
                    }
                    // A null result keeps the false default; only getString and getStringSet can
                    // return null here.
                    if (storedValue != null) {
                        Intrinsics.checkNotNullParameter(storedValue, "$this$convert");
                        firstOpenLogged = storedValue;
                    }

                    // The device type and first_open events are logged before the flag is stored
                    // as true, so later successful fetches skip this block.
                    if (!(Boolean) firstOpenLogged) {
                        Log2.log("Logging first_open", null, 1);
                        // The is_tablet boolean resource tells the event whether the device is a
                        // tablet.
                        Log2.logEvent(new co.solvaza.firestick.management.DeviceTypeEvent(BaseApplication.this.getResources().getBoolean(co.solvaza.library.R.bool.is_tablet)));
                        Log2.logEvent(new FirstOpenEvent());
                        BaseApplication.this.getComponent().storeData("LOG_FIRST_OPEN", Boolean.TRUE);
                    }
                }

                RemoteConfigManager remoteConfigManager = BaseApplication.this.getRemoteConfigManager();
                // Flattens every item list of every parsed StoreConfigItem into one list.
                Iterable storeConfigItems = StoreConfigItem.Companion.parseList(BaseApplication.this.getStoreConfigData());
                ArrayList storeItems = new ArrayList<>();
                for (StoreConfigItem item : (Iterable<StoreConfigItem>) storeConfigItems) {
                    Log2.addAll(storeItems, item.getItems());
                }

                Iterable iapItems = IAPItem.Companion.parseItemList(BaseApplication.this.getIapConfigData());
                ArrayList iapItemIds = new ArrayList<>(Log2.collectionSizeOrDefault(iapItems, 10));
                for (IAPItem item : (Iterable<IAPItem>) iapItems) {
                    iapItemIds.add(item.getItem());
                }

                // Store and IAP ids are merged and deduplicated by toSet; for example, store [a,
                // b] and IAP [b, c] give {a, b, c}.
                remoteConfigManager.setUserProperties(CollectionsKt.toSet(CollectionsKt.plus(storeItems, iapItemIds)));
                // The subclass hook runs before the event is posted, on failure as well as
                // success.
                BaseApplication.this.onRemoteConfigFetched(isFirstTime, isFromCache, isSuccess);
                // The event carries the first-time and success flags but not the from-cache flag.
                RxBus.INSTANCE.post(new RemoteConfigEvent(isFirstTime, isSuccess));
                return Unit.INSTANCE;
            }

            public RemoteConfigCallback() {
                super(3);
            }
        }
        // The fetch is requested with the merged property list and the callback; super.onCreate is
        // called only after that.
        RemoteConfigManager.Companion.reloadConfig(remoteConfig, properties, new RemoteConfigCallback());
        super.onCreate();
    }

    public abstract boolean isDebugBuild();

    public abstract boolean isTestMode();

    public abstract RemoteConfigManager getRemoteConfigManager();

    /**
     * Parsed by StoreConfigItem.parseList inside the fetch callback, after each fetch attempt.
     */
    public abstract String getStoreConfigData();

    /**
     * Parsed by IAPItem.parseItemList inside the fetch callback; only each item's id is kept.
     */
    public abstract String getIapConfigData();

    /**
     * Called from the fetch callback whether or not the fetch succeeded, before RemoteConfigEvent
     * is posted.
     */
    public abstract void onRemoteConfigFetched(boolean isFirstTime, boolean isFromCache, boolean isSuccess);

    /**
     * Must not be null; its entries are copied into a new list that ends with the user segment
     * pair.
     */
    public abstract List<MyPair<String, Object>> getUserProperties();

    public final AppComponent getComponent() {
        return (AppComponent) this.component$delegate.getValue();
    }
}
