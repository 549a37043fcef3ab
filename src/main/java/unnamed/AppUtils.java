/*
 * Static helpers with no state of their own: they tint image views, compare objects while allowing
 * nulls, record exceptions to Crashlytics, hash files and guess their MIME types, and open a
 * browser chooser or a store screen. Other helpers build QuotaManager, AdsManager and
 * BillingClientManager objects from the second element of RemoteConfigDefaults pairs, so each
 * built object reflects those values at the time of the call. The rest cover RxJava threading,
 * showing and hiding views, ViewPager listeners and reading a device's IPv4 route.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import co.solvaza.firestick.database.MySharePreference;
import co.solvaza.firestick.management.QuotaManager;
import co.solvaza.firestick.management.RemoteConfigValuesKt;
import co.solvaza.firestick.objects.StoreConfigItem;
import co.solvaza.firestick.view.directStoreView.DirectStoreOneView;
import co.solvaza.firestick.view.directStoreView.DirectStoreThreeView;
import co.solvaza.firestick.view.directStoreView.DirectStoreTwoView;
import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BaseEventTrackingManager;
import co.solvaza.library.managers.BillingClientManager;
import co.solvaza.library.objects.IAPItem;

import com.amazon.whisperlink.service.Device;
import com.amazon.whisperlink.service.Route;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public class AppUtils {
    /**
     * When useTheme is true, color is treated as a color resource id and resolved through
     * ContextCompat; otherwise it is used as a raw ARGB int. SRC_ATOP paints the color only over
     * the image's opaque pixels, so the icon keeps its shape.
     */
    public static final void changeColor(AppCompatImageView imageView, Context context, int color, boolean useTheme) {
        if (useTheme) {
            imageView.setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_ATOP);
        } else {
            imageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * i is a bit mask, and only bit 4 is read: if it is set, useTheme is forced to true. For
     * example, i=4 with useTheme=false still resolves color as a resource; i=0 keeps the caller's
     * flag.
     */
    public static void tintImageViewWithDefault(AppCompatImageView imageView, Context context, int color, boolean useTheme, int i) {
        if ((i & 4) != 0) {
            useTheme = true;
        }
        changeColor(imageView, context, color, useTheme);
    }

    /**
     * Two nulls, or the same reference, give true; a null obj with a non-null obj2 gives false;
     * otherwise obj.equals decides.
     */
    public static boolean equalsNullSafe(Object obj, Object obj2) {
        if (obj == obj2) {
            return true;
        }
        return obj != null && obj.equals(obj2);
    }

    public static final void logException(Exception exception) {
        exception.printStackTrace();
        // Recorded as a non-fatal report, so the app keeps running after the call.
        FirebaseCrashlytics.getInstance().recordException(exception);
    }

    public static final String computeMd5(String filepath) throws IOException, NoSuchAlgorithmException {
        File file = new File(filepath);
        // The try-with-resources block closes the stream even when reading or hashing throws; a
        // missing file surfaces as FileNotFoundException, which is an IOException.
        try (InputStream buffer = new BufferedInputStream(new FileInputStream(file), 1024)) {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            byte[] bArr = new byte[1024];
            int read;
            do {
                read = buffer.read(bArr);
                // The loop stops only on -1, and only positive counts are fed to the digest.
                if (read > 0) {
                    instance.update(bArr, 0, read);
                }
            } while (read != -1);
            // Signum 1 keeps the digest positive, but toString(16) drops leading zeros, so a
            // digest starting with byte 0x0a gives a string starting with "a" and shorter than 32
            // characters.
            return new BigInteger(1, instance.digest()).toString(16);
        }
    }

    public static final String getMimeType(final File file) {
        // The name is split on "." and only the last piece is kept: "clip.mp4" is looked up as
        // ".mp4", while "README" becomes ".README". An unknown extension makes
        // guessContentTypeFromName return null.
        return URLConnection.guessContentTypeFromName("." + CollectionsKt.last(StringsKt.split(file.getName(), new String[] { "." }, false, 0)));
    }

    public static QuotaManager createMediaConfig(Application app) {
        // Each limit is the second value of a RemoteConfigDefaults pair, cast to Number; a
        // non-numeric value throws ClassCastException here.
        HashMap<String, Object> rules = new HashMap<>();
        Object second = RemoteConfigDefaults.promoteIapPremiumLimitControl.getSecond();
        int intValue = ((Number) second).intValue();
        rules.put("remote_control", intValue);
        Object second1 = RemoteConfigDefaults.promoteIapPremiumCast.getSecond();
        int intValue1 = ((Number) second1).intValue();
        rules.put("media_cast", intValue1);
        Object second2 = RemoteConfigDefaults.promoteIapPremiumApps.getSecond();
        int intValue2 = ((Number) second2).intValue();
        rules.put("app_click", intValue2);
        Object second3 = RemoteConfigDefaults.mirrorScreenTapQuotaLimitation.getSecond();
        int intValue3 = ((Number) second3).intValue();
        rules.put("mirror_click", intValue3);
        // The tracker wraps FirebaseAnalytics with the BuildOption.LOG_EVENT_TRACKING flag, and
        // the limits are applied only after construction through setLimits.
        QuotaManager config = new QuotaManager(app, new BaseEventTrackingManager(FirebaseAnalytics.getInstance(app), BuildOption.LOG_EVENT_TRACKING), new MySharePreference(app));
        config.setLimits(rules);
        return config;
    }

    /**
     * Same as createMediaConfig, except that no "mirror_click" limit is set.
     */
    public static QuotaManager createQuotaConfig(Application app) {
        HashMap<String, Object> rules = new HashMap<>();
        Object second = RemoteConfigDefaults.promoteIapPremiumLimitControl.getSecond();
        int intValue = ((Number) second).intValue();
        rules.put("remote_control", intValue);
        Object second1 = RemoteConfigDefaults.promoteIapPremiumCast.getSecond();
        int intValue1 = ((Number) second1).intValue();
        rules.put("media_cast", intValue1);
        Object second2 = RemoteConfigDefaults.promoteIapPremiumApps.getSecond();
        int intValue2 = ((Number) second2).intValue();
        rules.put("app_click", intValue2);
        QuotaManager config = new QuotaManager(app, new BaseEventTrackingManager(FirebaseAnalytics.getInstance(app), BuildOption.LOG_EVENT_TRACKING), new MySharePreference(app));
        config.setLimits(rules);
        return config;
    }

    public static AdsManager createAdsConfig(Application app) {
        // The interstitial threshold comes from RemoteConfigValuesKt's default rather than from
        // RemoteConfigDefaults; the rewards id is set separately after construction.
        AdsManager manager = new AdsManager(app, RemoteConfigValuesKt.getDEFAULT_INTERSTITIAL_EVENT_THRESHOLD(), true, false,
                (String) RemoteConfigDefaults.adsInterstitialId.getSecond(), (String) RemoteConfigDefaults.adsBannerId.getSecond());
        manager.setRewardsId((String) RemoteConfigDefaults.adsRewardsId.getSecond());
        return manager;
    }

    /**
     * Builds the SKU list: every item of every parsed store config, followed by the item id of
     * each IAPItem. distinct keeps the first occurrence in order, so store items ["a","b"] and IAP
     * items ["b","c"] give ["a","b","c"].
     */
    public static BillingClientManager createBillingConfig(Application app) {
        StoreConfigItem.Companion companion = StoreConfigItem.Companion;
        Iterable iterable = companion.parseList(RemoteConfigDefaults.storeConfigs.getSecond().toString());
        ArrayList list = new ArrayList<>();
        for (StoreConfigItem item : (Iterable<StoreConfigItem>) iterable) {
            CollectionsKt.addAll(list, item.getItems());
        }
        Object second = RemoteConfigDefaults.iapItemConfigs.getSecond();
        String s = (String) second;
        Object parsed = IAPItem.Companion.parseItemList(s);
        Iterable iterable1 = (List) parsed;
        // Presizes the list to the parsed list's size, falling back to 10 only for a
        // non-Collection iterable.
        ArrayList list1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable1, 10));
        for (IAPItem item : (Iterable<IAPItem>) iterable1) {
            list1.add(item.getItem());
        }
        List list2 = CollectionsKt.distinct(CollectionsKt.plus(list, list1));
        BillingClientManager manager = new BillingClientManager(app);
        manager.setSkusList(list2);
        return manager;
    }

    public static final <T> Observable<T> runOnNewThread(Observable<T> single) {
        // Nothing runs until someone subscribes; each subscription then runs upstream work on a
        // fresh thread and delivers results on the Android main thread.
        return single.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Always sets visibility and enabled state together, so showing a view again also re-enables
     * it.
     */
    public static final void isHide(View view, boolean hide) {
        if (hide) {
            // INVISIBLE, not GONE: the view keeps its layout space.
            view.setVisibility(View.INVISIBLE);
            view.setEnabled(false);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setEnabled(true);
        }
    }

    public static final void addPageChangedListener(ViewPager viewPager, Function1<? super Integer, Unit> listener,
            Function3<? super Integer, ? super Float, ? super Integer, Unit> onScrolled) {
        // The adapter receives the callbacks in the reverse order of this method's parameters.
        // Each call adds another listener, so calling it twice on the same pager fires both.
        viewPager.addOnPageChangeListener(new PageChangedCallbackAdapter(onScrolled, listener));
    }

    public static final void openUrlBrowser(Context context, String url, String urlTitle) {
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        context.startActivity(Intent.createChooser(new Intent("android.intent.action.VIEW")
                .setData(Uri.parse(url)), urlTitle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * The store screen is chosen by the direct store config's name: "DirectStoreTwo" and
     * "DirectStoreThree" map to their views, and any other name, or no config, falls back to
     * DirectStoreOneView.
     */
    public static final void openDirectStore(Context context, boolean enableAdsRewards, String resetQuotaType,
            boolean atLaunch, String fromViewName, boolean isAutoShow, String flow) {
        StoreConfigItem.Companion companion = StoreConfigItem.Companion;
        StoreConfigItem item = companion.getDirectStoreConfig(RemoteConfigDefaults.storeConfigs.getSecond().toString());
        String name;
        if (item != null) {
            name = item.getName();
        } else {
            name = null;
        }
        Class<?> storeClass;
        if ("DirectStoreTwo".equals(name)) {
            storeClass = DirectStoreTwoView.class;
        } else if ("DirectStoreThree".equals(name)) {
            storeClass = DirectStoreThreeView.class;
        } else {
            storeClass = DirectStoreOneView.class;
        }
        Intent intent = new Intent(context, storeClass);
        // KEY_EXTRA_INFO is always sent as an empty map.
        HashMap map = new HashMap<>();
        intent.putExtra("KEY_AT_LAUNCH", atLaunch);
        intent.putExtra("KEY_PAGE_NAME", fromViewName);
        intent.putExtra("KEY_IS_AUTO_SHOW", isAutoShow);
        intent.putExtra("KEY_FLOW", flow);
        intent.putExtra("KEY_EXTRA_INFO", map);
        intent.putExtra("ENABLE_ADS_REWARDS", enableAdsRewards);
        // When resetQuotaType is null, the extra is omitted entirely, so the receiving screen
        // finds it absent rather than null.
        if (resetQuotaType != null) {
            intent.putExtra("RESET_QUOTA_TYPE", resetQuotaType);
        }
        // setFlags replaces any existing flags, so NEW_TASK is the only one; it is needed when
        // context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static final String getIPAddress(Device device) {
        // Only the "inet" route is read; a device without one yields null rather than an address.
        Route route = (Route) device.getRoutes().get("inet");
        return route != null ? route.ipv4 : null;
    }
}
