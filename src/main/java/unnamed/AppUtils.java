package unnamed;

import android.animation.ValueAnimator;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PowerManager;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Xml;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.RecentlyNonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import co.solvaza.firestick.objects.IAPItem;
import co.solvaza.firestick.objects.StoreConfigItem;
import co.solvaza.firestick.view.directStoreView.DirectStoreOneView;
import co.solvaza.firestick.view.directStoreView.DirectStoreThreeView;
import co.solvaza.firestick.view.directStoreView.DirectStoreTwoView;

import com.amazon.whisperlink.service.Device;
import com.amazon.whisperlink.service.Route;
import com.bumptech.glide.load.ImageHeaderParser;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.math.BigInteger;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class AppUtils {
    public static final void changeColor(AppCompatImageView imageView, Context context, int color, boolean useTheme) {
        if (useTheme) {
            imageView.setColorFilter(xw.s(context, color), PorterDuff.Mode.SRC_ATOP);
        } else {
            imageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Bit 0x4 of i forces the themed color, whatever useTheme was passed.
     */
    public static void tintImageViewWithDefault(AppCompatImageView imageView, Context context, int color, boolean useTheme, int i) {
        if ((i & 4) != 0) {
            useTheme = true;
        }
        changeColor(imageView, context, color, useTheme);
    }

    public static boolean equalsNullSafe(Object obj, Object obj2) {
        if (obj == obj2) {
            return true;
        }
        return obj != null && obj.equals(obj2);
    }

    public static final void logException(Exception exception) {
        exception.printStackTrace();
        a06.a().b(exception);
    }

    public static final String computeMd5(String filepath) throws IOException, NoSuchAlgorithmException {
        File file = new File(filepath);
        try (InputStream buffer = new BufferedInputStream(new FileInputStream(file), 1024)) {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            byte[] bArr = new byte[1024];
            int read;
            do {
                read = buffer.read(bArr);
                if (read > 0) {
                    instance.update(bArr, 0, read);
                }
            } while (read != -1);
            // BigInteger drops leading zeros, so a digest starting with a zero byte gives fewer
            // than 32 hex characters.
            return new BigInteger(1, instance.digest()).toString(16);
        }
    }

    public static final String getMimeType(final File file) {
        final String name = file.getName();
        return URLConnection.guessContentTypeFromName("." + (String) l87.g(ac7.p(name, new String[] { "." }, false, 0, 6)));
    }

    public static MediaConfig createMediaConfig(Application app) {
        RuleConfig[] rules = new RuleConfig[4];
        Object second = RemoteConfigDefaults.promoteIapPremiumLimitControl.getSecond();
        int intValue = ((Number) second).intValue();
        // These rule keys match the ones used in createQuotaConfig.
        rules[0] = new RuleConfig("remote_control", intValue, null, 4);
        Object second1 = RemoteConfigDefaults.promoteIapPremiumCast.getSecond();
        int intValue1 = ((Number) second1).intValue();
        rules[1] = new RuleConfig("media_cast", intValue1, null, 4);
        Object second2 = RemoteConfigDefaults.promoteIapPremiumApps.getSecond();
        int intValue2 = ((Number) second2).intValue();
        rules[2] = new RuleConfig("app_click", intValue2, null, 4);
        Object second3 = RemoteConfigDefaults.mirrorScreenTapQuotaLimitation.getSecond();
        int intValue3 = ((Number) second3).intValue();
        rules[3] = new RuleConfig("mirror_click", intValue3, null, 4);
        List h = l87.h(rules);
        DefaultMediaUrlProvider mediaUrlProvider = new DefaultMediaUrlProvider(app);
        MediaConfig config = new MediaConfig(app, true, h, mediaUrlProvider);
        config.active = true;
        return config;
    }

    public static UsageQuotaConfig createQuotaConfig(Application app) {
        UsageQuotaRule[] rules = new UsageQuotaRule[3];
        Object second = RemoteConfigDefaults.quotaRemoteControl.getSecond();
        int intValue = ((Number) second).intValue();
        rules[0] = new UsageQuotaRule("remote_control", intValue);
        Object second1 = RemoteConfigDefaults.quotaMediaCast.getSecond();
        int intValue1 = ((Number) second1).intValue();
        rules[1] = new UsageQuotaRule("media_cast", intValue1);
        Object second2 = RemoteConfigDefaults.quotaAppClick.getSecond();
        int intValue2 = ((Number) second2).intValue();
        rules[2] = new UsageQuotaRule("app_click", intValue2);
        List list = l87.h(rules);
        return new UsageQuotaConfig(app, list);
    }

    public static AdsConfig createAdsConfig(Application app) {
        LinkedHashMap<String, Integer> map = new LinkedHashMap<>();
        Object second = RemoteConfigDefaults.adsConfigPrimary.getSecond();
        String s = (String) second;
        Object second1 = RemoteConfigDefaults.adsConfigSecondary.getSecond();
        String s1 = (String) second1;
        Object second2 = RemoteConfigDefaults.adsConfigTertiary.getSecond();
        String s2 = (String) second2;
        return new AdsConfig(app, map, true, false, s, s1, s2);
    }

    public static BillingConfig createBillingConfig(Application app) {
        StoreConfigItem.Companion companion = StoreConfigItem.Companion;
        Iterable iterable = companion.listFromJson(RemoteConfigDefaults.storeConfig.getSecond().toString());
        ArrayList list = new ArrayList<>();
        for (StoreConfigItem item : (Iterable<StoreConfigItem>) iterable) {
            xw.a(list, item.getItems());
        }
        Object second = RemoteConfigDefaults.iapItems.getSecond();
        String s = (String) second;
        Object parsed = new ol6().c(s, new IAPItemListType().b);
        Iterable iterable1 = (List) parsed;
        ArrayList list1 = new ArrayList<>(xw.n(iterable1, 10));
        for (IAPItem item : (Iterable<IAPItem>) iterable1) {
            list1.add(item.getItem());
        }
        List list2 = l87.a(l87.m(list, list1));
        return new BillingConfig(app, list2, null, null, false, null, null, null, 252);
    }

    public static final <T> x47<T> runOnNewThread(x47<T> single) {
        c57 scheduler = o77.a_4;
        Objects.requireNonNull(scheduler, "scheduler is null");
        x47 result = new t67<>(single, scheduler).j(u47.a());
        return result;
    }

    public static final void isHide(View view, boolean hide) {
        if (hide) {
            // 4 is INVISIBLE, so the view keeps its layout space. 0 is VISIBLE.
            view.setVisibility(4);
            view.setEnabled(false);
        } else {
            view.setVisibility(0);
            view.setEnabled(true);
        }
    }

    public static final void addPageChangedListener(ViewPager viewPager, z97<? super Integer, f87> listener,
            ea7<? super Integer, ? super Float, ? super Integer, f87> onScrolled) {
        viewPager.b(new PageChangedCallbackAdapter(onScrolled, listener));
    }

    public static final void openUrlBrowser(Context context, String url, String urlTitle) {
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which a non-Activity context needs in order to
        // start an activity.
        context.startActivity(Intent.createChooser(new Intent("android.intent.action.VIEW")
                .setData(Uri.parse(url)), urlTitle).addFlags(268435456));
    }

    public static final void openDirectStore(Context context, boolean enableAdsRewards, String resetQuotaType,
            boolean atLaunch, String fromViewName, boolean isAutoShow, String flow) {
        StoreConfigItem.Companion companion = StoreConfigItem.Companion;
        StoreConfigItem item = companion.fromJson(RemoteConfigDefaults.storeConfig.getSecond().toString());
        String name;
        if (item != null) {
            name = item.getName();
        } else {
            name = null;
        }
        Class<?> storeClass;
        // A missing or unrecognized store name falls back to DirectStoreOneView.
        if ("DirectStoreTwo".equals(name)) {
            storeClass = DirectStoreTwoView.class;
        } else if ("DirectStoreThree".equals(name)) {
            storeClass = DirectStoreThreeView.class;
        } else {
            storeClass = DirectStoreOneView.class;
        }
        Intent intent = new Intent(context, storeClass);
        HashMap map = new HashMap<>();
        intent.putExtra("KEY_AT_LAUNCH", atLaunch);
        intent.putExtra("KEY_PAGE_NAME", fromViewName);
        intent.putExtra("KEY_IS_AUTO_SHOW", isAutoShow);
        intent.putExtra("KEY_FLOW", flow);
        intent.putExtra("KEY_EXTRA_INFO", map);
        intent.putExtra("ENABLE_ADS_REWARDS", enableAdsRewards);
        if (resetQuotaType != null) {
            intent.putExtra("RESET_QUOTA_TYPE", resetQuotaType);
        }
        intent.setFlags(268435456);
        context.startActivity(intent);
    }

    public static final String getIPAddress(Device device) {
        // Returns null when the device has no "inet" route.
        Route route = (Route) device.getRoutes().get("inet");
        return route != null ? route.ipv4 : null;
    }
}
