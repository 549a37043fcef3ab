// The third-party statics (GMS SafeParcel reader/writer, Glide header parsers, WorkManager
// converters, GMS Ads signals, Facebook instrument cache, datatransport redirects, StrictMode/WakeLock
// helpers, interpolator loader, easing ...) that unnamed/AppUtils.java held beside the app helpers,
// moved here unchanged. Nothing in the app calls them; this file stays out of the build.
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

/**
 * Static helpers that share no state except the cached feature Booleans below. They fall into a
 * few groups: Parcel field writers and readers that frame each field with a header int and a
 * length, JSON builders that report view geometry in dip, log wrappers, converters between integer
 * codes and enum states, and stream and cache-file helpers.
 */
public class AppUtilsThirdParty {
    public static e31 sharedInstance;
    public static Boolean watchSupported;
    /**
     * Null until hasCnGoogleFeature first runs. After that it holds the answer, so later calls
     * skip the package manager.
     */
    public static Boolean cnGoogleSupported;
    /**
     * Null until hasServicesUpdater first runs. After that it holds the combined answer for the
     * two system features.
     */
    public static Boolean servicesUpdaterSupported;
    public static Boolean featureSupported;

    /**
     * Runs the call with disk reads and writes allowed on the current thread. The previous policy
     * comes back in the finally block whether the call returns or throws. Any Throwable is caught,
     * passed to the static jl1.g reporter and turned into null, so a caller cannot tell a failure
     * from a call that returned null.
     */
    @Deprecated
    public static <T> T runWithLaxStrictMode(Context context, Callable<T> runnable) {
        try {
            StrictMode.ThreadPolicy origThreadPolicy = StrictMode.getThreadPolicy();
            try {
                // The builder starts from the current policy, so every other detection it sets
                // stays on; only disk reads and writes are relaxed.
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(origThreadPolicy).permitDiskReads().permitDiskWrites().build());
                return runnable.call();
            } finally {
                StrictMode.setThreadPolicy(origThreadPolicy);
            }
        } catch (Throwable t) {
            n31.d3("Unexpected exception.", t);
            // The reporter is built at most once, under the jl1.f lock. The two flags read here
            // choose between a jl1 built from the context and a ql1.
            synchronized (jl1.f) {
                if (jl1.g == null) {
                    f61<Boolean> k4 = s61.k4;
                    if (p81.e.a().booleanValue() && !oq4.j.f.a(k4).booleanValue()) {
                        jl1.g = new jl1(context, lr1.j());
                    } else {
                        jl1.g = new ql1();
                    }
                }
            }
            jl1.g.b(t, "StrictModeUtil.runWithLaxStrictMode");
            return null;
        }
    }

    /**
     * Same relaxed policy as runWithLaxStrictMode, but nothing is caught. An exception from the
     * supplier reaches the caller after the old policy has been restored.
     */
    public static <T> T getWithLaxStrictMode(kr3<T> supplier) {
        StrictMode.ThreadPolicy origThreadPolicy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(origThreadPolicy).permitDiskReads().permitDiskWrites().build());
            return supplier.get();
        } finally {
            StrictMode.setThreadPolicy(origThreadPolicy);
        }
    }

    /**
     * Throws a21, carrying the parcel, whenever SIZE_MIN and SIZE_MAX differ. The message is built
     * from "Expected size", SIZE_MAX, " got ", SIZE_MIN and the hex of SIZE_MIN; equal values
     * return without effect.
     */
    public static void enforceSizeRange(@RecentlyNonNull Parcel in, int parcelableSize, int SIZE_MIN, int SIZE_MAX) {
        if (SIZE_MIN != SIZE_MAX) {
            final String hex = Integer.toHexString(SIZE_MIN);
            int capacity = String.valueOf(hex).length() + 46;
            String message = StringUtils.appendThreeAndBuild(new StringBuilder(capacity).append("Expected size ")
                    .append(SIZE_MAX).append(" got ").append(SIZE_MIN), " (0x", hex, ")");
            throw new a21(message, in);
        }
    }

    /**
     * A null value writes nothing unless z is set; then only the bare id is written. id | 0 keeps
     * the high 16 bits of id, which are zero for an id below 0x10000, and readSize reads those
     * bits as a size of 0, so readStringField returns null for it. A non-null value goes between
     * the two header calls, so a reader can skip it by its length.
     */
    public static void writeStringField(@RecentlyNonNull Parcel out, int id, @RecentlyNonNull String value, boolean z) {
        if (value == null) {
            if (z) {
                out.writeInt(id | 0);
            }
            return;
        }
        // The returned position marks the start of the payload. It is passed back after the write
        // so the length can be filled in once the payload size is known.
        int start = AppUtils.beginObjectHeader(out, id);
        out.writeString(value);
        AppUtils.endObjectHeader(out, start);
    }

    /**
     * Same null and framing rule as writeStringField; the payload is Parcel.writeStringArray's
     * output.
     */
    public static void writeStringArrayField(@RecentlyNonNull Parcel out, int id, @RecentlyNonNull String[] value, boolean z) {
        if (value == null) {
            if (z) {
                out.writeInt(id | 0);
            }
            return;
        }
        int start = AppUtils.beginObjectHeader(out, id);
        out.writeStringArray(value);
        AppUtils.endObjectHeader(out, start);
    }

    /**
     * Same null and framing rule as writeStringField; the payload is Parcel.writeStringList's
     * output.
     */
    public static void writeStringListField(@RecentlyNonNull Parcel out, int id, @RecentlyNonNull List<String> list, boolean z) {
        if (list == null) {
            if (z) {
                out.writeInt(id | 0);
            }
            return;
        }
        int start = AppUtils.beginObjectHeader(out, id);
        out.writeStringList(list);
        AppUtils.endObjectHeader(out, start);
    }

    /**
     * Same null rule as writeStringField. The payload is whatever the value's own writeToParcel
     * writes with the given flags.
     */
    public static void writeParcelableField(@RecentlyNonNull Parcel out, int id, @RecentlyNonNull Parcelable value, int flags, boolean z) {
        if (value == null) {
            if (z) {
                out.writeInt(id | 0);
            }
            return;
        }
        int start = AppUtils.beginObjectHeader(out, id);
        value.writeToParcel(out, flags);
        AppUtils.endObjectHeader(out, start);
    }

    /**
     * The payload is the element count followed by each element in order. A null element is a
     * single 0 int; any other element is written by writeParcelableElement with its byte length in
     * front.
     */
    public static <T extends Parcelable> void writeParcelableArrayField(@RecentlyNonNull Parcel out, int id, @RecentlyNonNull T[] value, int flags, boolean z) {
        if (value == null) {
            if (z) {
                out.writeInt(id | 0);
            }
            return;
        }
        int start = AppUtils.beginObjectHeader(out, id);
        int len = value.length;
        out.writeInt(len);
        for (int i = 0; i < len; i++) {
            Parcelable element = value[i];
            if (element == null) {
                out.writeInt(0);
            } else {
                writeParcelableElement(out, element, flags);
            }
        }
        AppUtils.endObjectHeader(out, start);
    }

    /**
     * Writes 1 as a placeholder int, writes the parcelable, then goes back and replaces the
     * placeholder with the byte count written. Example: at position 100 the placeholder takes
     * 100–103 and the data starts at 104; if the data ends at 116, 12 is written at 100 and the
     * position returns to 116. An element that writes no bytes also leaves 0 there, the same as a
     * null element.
     */
    public static <T extends Parcelable> void writeParcelableElement(Parcel parcel, T parcelable, int flags) {
        int start = parcel.dataPosition();
        parcel.writeInt(1);
        int dataStart = parcel.dataPosition();
        parcelable.writeToParcel(parcel, flags);
        int end = parcel.dataPosition();
        parcel.setDataPosition(start);
        parcel.writeInt(end - dataStart);
        parcel.setDataPosition(end);
    }

    /**
     * Asks each parser in list order through the reader and returns the first answer that is not
     * -1. An empty list, or no parser knowing the orientation, gives -1.
     */
    public static int getOrientationFromParsers(List<ImageHeaderParser> list, y20 reader) throws IOException {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int orientation = reader.a(list.get(i));
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * A null stream gives -1 without asking any parser. A stream without mark support is wrapped
     * in d80 with the pool. The mark at the start lets the stream be reset to it as long as no
     * more than 5,242,880 bytes have been read since.
     */
    public static int getOrientation(List<ImageHeaderParser> list, InputStream inputStream, d50 arrayPool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            inputStream = new d80(inputStream, arrayPool);
        }
        inputStream.mark(5242880);
        return getOrientationFromParsers(list, new w20(inputStream, arrayPool));
    }

    /**
     * Subtracts the view's on-screen position from the event's raw screen coordinates; fractions
     * are dropped by the int casts. Example: raw (300.7, 500.2) over a view at (100, 200) gives
     * (200, 300).
     */
    public static Point getRelativeTouchPoint(MotionEvent me, View view) {
        int[] location = getLocationOnScreen(view);
        int x = (int) me.getRawX() - location[0];
        int y = (int) me.getRawY() - location[1];
        return new Point(x, y);
    }

    /**
     * The first parser whose answer is not UNKNOWN wins. An empty list, or no parser knowing the
     * type, gives UNKNOWN.
     */
    public static ImageHeaderParser.ImageType getImageTypeFromParsers(List<ImageHeaderParser> list, z20 reader) throws IOException {
        final int size = list.size();
        for (int i = 0; i < size; ++i) {
            final ImageHeaderParser.ImageType type = reader.a(list.get(i));
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Same null, wrapping and mark handling as getOrientation, but the parsers are asked through a
     * t20 reader built from the stream alone.
     */
    public static ImageHeaderParser.ImageType getImageType(List<ImageHeaderParser> list, InputStream is, d50 arrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new d80(is, arrayPool);
        }
        is.mark(5242880);
        return getImageTypeFromParsers(list, new t20(is));
    }

    /**
     * With b true the limit is 128 and a HashSet would use load factor 0.75; with b false the
     * limit is 256 and the factor 1.0. A size at or under the limit gets a w5 sized to n, a larger
     * one a HashSet. Example: n = 200 gives HashSet(200, 0.75f) when b is true and w5(200) when it
     * is false.
     */
    public static <T> Set<T> createSet(final int n, final boolean b) {
        float loadFactor;
        if (b) {
            loadFactor = 0.75f;
        }
        else {
            loadFactor = 1.0f;
        }
        int n2;
        if (b) {
            n2 = 128;
        }
        else {
            n2 = 256;
        }
        if (n <= n2) {
            return new w5<>(n);
        }
        return new HashSet<T>(n, loadFactor);
    }

    /**
     * Builds the method's evaluator class through its public constructor that takes one float,
     * passing n. Any failure prints its trace and becomes an Error. The same animator is returned
     * so calls can be chained.
     */
    public static ValueAnimator setEasingMethod(final EasingMethod easingMethod, final float n, final ValueAnimator valueAnimator) {
        EasingEvaluator evaluator;
        try {
            evaluator = (EasingEvaluator)easingMethod.evaluatorClass.getConstructor(float.class).newInstance(n);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            throw new Error("Can not init easingMethod instance");
        }
        valueAnimator.setEvaluator(evaluator);
        return valueAnimator;
    }

    /**
     * Every pixel value put into the JSON signals below is converted through this call.
     */
    public static int toDip(final Context context, final int n) {
        return oq4.j.a.f(context, n);
    }

    /**
     * point2 supplies x and y and point supplies start_x and start_y, each converted to dip. If a
     * put fails, the message and exception go to n31.d3 and the result is null rather than a
     * partial object.
     */
    public static JSONObject getClickSignals(final Context context, final Point point, final Point point2) {
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("x", toDip(context, point2.x));
            jsonObject.put("y", toDip(context, point2.y));
            jsonObject.put("start_x", toDip(context, point.x));
            jsonObject.put("start_y", toDip(context, point.y));
        }
        catch (JSONException ex) {
            n31.d3("Error occurred while putting signals into JSON object.", ex);
            return null;
        }
        return jsonObject;
    }

    /**
     * Example: Rect(10, 20, 110, 70) gives width from 100 px, height from 50 px, x from 10 and y
     * from 20, each converted to dip, with relative_to "self". Nothing here catches JSONException,
     * so callers must.
     */
    public static JSONObject getBoundsJson(final Context context, final Rect rect) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("width", toDip(context, rect.right - rect.left));
        jsonObject.put("height", toDip(context, rect.bottom - rect.top));
        jsonObject.put("x", toDip(context, rect.left));
        jsonObject.put("y", toDip(context, rect.top));
        jsonObject.put("relative_to", "self");
        return jsonObject;
    }

    /**
     * A null view gives an empty object. The frame holds the view's measured size and screen
     * position. The maximum visible size is the measured size cut down by every ViewGroup
     * ancestor's measured size: a 400×300 view inside a 360×640 parent gives 360×300. Any
     * exception while building frame and visible_bounds leaves those keys out but keeps going.
     */
    public static JSONObject getViewSignals(final Context context, final View view) {
        final JSONObject jsonObject = new JSONObject();
        if (view == null) {
            return jsonObject;
        }
        try {
            final int[] locationOnScreen = getLocationOnScreen(view);
            final int[] array = {
                view.getMeasuredWidth(), view.getMeasuredHeight()
            };
            ViewParent parent;
            for (parent = view.getParent(); parent instanceof ViewGroup; parent = parent.getParent()) {
                array[0] = Math.min(((ViewGroup)parent).getMeasuredWidth(), array[0]);
                array[1] = Math.min(((ViewGroup)parent).getMeasuredHeight(), array[1]);
            }
            final JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("width", toDip(context, view.getMeasuredWidth()));
            jsonObject2.put("height", toDip(context, view.getMeasuredHeight()));
            jsonObject2.put("x", toDip(context, locationOnScreen[0]));
            jsonObject2.put("y", toDip(context, locationOnScreen[1]));
            jsonObject2.put("maximum_visible_width", toDip(context, array[0]));
            jsonObject2.put("maximum_visible_height", toDip(context, array[1]));
            jsonObject2.put("relative_to", "window");
            jsonObject.put("frame", jsonObject2);
            final Rect rect = new Rect();
            JSONObject boundsJson;
            // getGlobalVisibleRect returns false when no part of the view is visible. That case
            // records a zero-size box at the view's screen position instead.
            if (view.getGlobalVisibleRect(rect)) {
                boundsJson = getBoundsJson(context, rect);
            }
            else {
                JSONObject jsonObject3 = new JSONObject();
                jsonObject3.put("width", 0);
                jsonObject3.put("height", 0);
                jsonObject3.put("x", toDip(context, locationOnScreen[0]));
                jsonObject3.put("y", toDip(context, locationOnScreen[1]));
                jsonObject3.put("relative_to", "window");
                boundsJson = jsonObject3;
            }
            jsonObject.put("visible_bounds", boundsJson);
        }
        catch (Exception ex) {
            n31.x3("Unable to get native ad view bounding box");
        }
        // Runs only when the s61.F3 flag read through oq4.j.f.a is true. view is known to be
        // non-null here because a null view returned earlier.
        f61<Boolean> f = s61.F3;
        if (oq4.j.f.a(f).booleanValue()) {
            final ViewParent parent2 = view.getParent();
            try {
                String s;
                if (parent2 != null) {
                    try {
                        // The parent's template name is read by reflection. A parent without that
                        // method, one that cannot be called, or no parent at all gives "", which
                        // maps to 0 below; "small_template" maps to 1 and "medium_template" to 2.
                        s = (String)parent2.getClass().getMethod("getTemplateTypeName").invoke(parent2);
                    }
                    catch (NoSuchMethodException ex2) {
                        s = "";
                    }
                    catch (SecurityException | IllegalAccessException | InvocationTargetException ex3) {
                        n31.d3("Cannot access method getTemplateTypeName: ", ex3);
                        s = "";
                    }
                }
                else {
                    s = "";
                }
                switch (s) {
                    default: {
                        jsonObject.put("native_template_type", 0);
                        break;
                    }
                    case "medium_template": {
                        jsonObject.put("native_template_type", 2);
                        break;
                    }
                    case "small_template": {
                        jsonObject.put("native_template_type", 1);
                        break;
                    }
                }
            }
            catch (JSONException ex4) {
                n31.d3("Could not log native template signal to JSON", ex4);
            }
        }
        return jsonObject;
    }

    /**
     * For each asset view still held by its weak reference, records its size, its offset from the
     * ad view (the view argument), its visible bounds and whether it is clickable. Cleared
     * references are skipped. A null map or view gives an empty object.
     */
    public static JSONObject getAssetViewsSignals(final Context context, final Map<String, WeakReference<View>> map, final Map<String, WeakReference<View>> map2, final View view) {
        final JSONObject jsonObject = new JSONObject();
        if (map == null || view == null) {
            return jsonObject;
        }
        final int[] locationOnScreen = getLocationOnScreen(view);
        for (final Map.Entry<String, WeakReference<View>> entry : map.entrySet()) {
            final View view2 = entry.getValue().get();
            if (view2 == null) {
                continue;
            }
            final int[] locationOnScreen2 = getLocationOnScreen(view2);
            final JSONObject jsonObject2 = new JSONObject();
            final JSONObject jsonObject3 = new JSONObject();
            try {
                jsonObject3.put("width", toDip(context, view2.getMeasuredWidth()));
                jsonObject3.put("height", toDip(context, view2.getMeasuredHeight()));
                // Offsets are measured from the ad view. Example: an asset at screen (150, 400) in
                // an ad view at (100, 300) gives x from 50 and y from 100 before dip conversion.
                jsonObject3.put("x", toDip(context, locationOnScreen2[0] - locationOnScreen[0]));
                jsonObject3.put("y", toDip(context, locationOnScreen2[1] - locationOnScreen[1]));
                jsonObject3.put("relative_to", "ad_view");
                jsonObject2.put("frame", jsonObject3);
                final Rect rect = new Rect();
                JSONObject boundsJson;
                // Bounds from getLocalVisibleRect are in the asset's own coordinates, so
                // getBoundsJson labels them "self". The fallback zero box is placed relative to
                // the ad view.
                if (view2.getLocalVisibleRect(rect)) {
                    boundsJson = getBoundsJson(context, rect);
                }
                else {
                    JSONObject jsonObject4 = new JSONObject();
                    jsonObject4.put("width", 0);
                    jsonObject4.put("height", 0);
                    jsonObject4.put("x", toDip(context, locationOnScreen2[0] - locationOnScreen[0]));
                    jsonObject4.put("y", toDip(context, locationOnScreen2[1] - locationOnScreen[1]));
                    jsonObject4.put("relative_to", "ad_view");
                    boundsJson = jsonObject4;
                }
                jsonObject2.put("visible_bounds", boundsJson);
                if (view2 instanceof TextView) {
                    final TextView textView = (TextView)view2;
                    // getTextSize returns pixels and is stored as it is, without dip conversion.
                    jsonObject2.put("text_color", textView.getCurrentTextColor());
                    jsonObject2.put("font_size", textView.getTextSize());
                    jsonObject2.put("text", textView.getText());
                }
                // True only when the asset's key also appears in map2 and the view itself is
                // clickable; a null map2 gives false.
                jsonObject2.put("is_clickable", map2 != null && map2.containsKey(entry.getKey()) && view2.isClickable());
                // A failed put for one asset drops that asset only; the loop goes on to the
                // others.
                jsonObject.put(entry.getKey(), jsonObject2);
            }
            catch (JSONException ex) {
                n31.x3("Unable to get asset views information");
            }
        }
        return jsonObject;
    }

    /**
     * The s61.o4 flag picks the test. With the flag on, any ScrollView ancestor counts. With it
     * off, the nearest AdapterView ancestor must return a position other than -1 for the view. Any
     * exception leaves the object with whatever it already holds, empty if the put never ran.
     */
    public static JSONObject getScrollViewSignal(View view) {
        final JSONObject jsonObject = new JSONObject();
        if (view == null) {
            return jsonObject;
        }
        try {
            f61<Boolean> o4 = s61.o4;
            boolean booleanValue = oq4.j.f.a(o4).booleanValue();
            boolean contained = true;
            if (booleanValue) {
                fw0 viewUtils = lx0.B.c;
                ViewParent parent;
                // Walk up to the nearest ScrollView ancestor, if any.
                for (parent = view.getParent(); parent != null && !(parent instanceof ScrollView); parent = parent.getParent()) {}
                jsonObject.put("contained_in_scroll_view", parent == null ? false : contained);
            }
            else {
                fw0 viewUtils = lx0.B.c;
                ViewParent parent;
                // Walk up to the nearest AdapterView ancestor, if any.
                for (parent = view.getParent(); parent != null && !(parent instanceof AdapterView); parent = parent.getParent()) {}
                jsonObject.put("contained_in_scroll_view",
                        (parent == null ? -1 : ((AdapterView) parent).getPositionForView(view)) == -1 ? false : contained);
            }
        }
        catch (Exception ex) {}
        return jsonObject;
    }

    /**
     * Builds the tag from "TransportRuntime." and s through StringUtils.concat. logInfo, logError
     * and the two logDebug methods all use it.
     */
    public static String getTransportTag(final String s) {
        return StringUtils.concat("TransportRuntime.", s);
    }

    /**
     * Level 2 is Log.VERBOSE. The check and the log both use the bare tag s, not the prefixed one.
     */
    public static void logVerbose(final String s, final String s2) {
        if (Log.isLoggable(s, 2)) {
            Log.v(s, s2);
        }
    }

    /**
     * Logs only when isAdDebugLoggable holds, under the fixed tag "Ads" instead of s.
     */
    public static void logDebugThrowable(final String s, final Throwable t) {
        if (isAdDebugLoggable()) {
            Log.v("Ads", s, t);
        }
    }

    public static void logInfo(final String s, final String s2) {
        Log.i(getTransportTag(s), s2);
    }

    /**
     * Level 5 is Log.WARN. As in logVerbose, the bare tag is both checked and used.
     */
    public static void logWarn(final String s, final String s2) {
        if (Log.isLoggable(s, 5)) {
            Log.w(s, s2);
        }
    }

    public static void logError(final String s, final String s2, final Throwable t) {
        Log.e(getTransportTag(s), s2, t);
    }

    /**
     * Formats s1 with the single argument o. There is no loggability check, so the string is
     * formatted on every call.
     */
    public static void logDebug(String s, String s1, Object o) {
        Log.d(getTransportTag(s), String.format(s1, o));
    }

    public static void logDebugArgs(String s, String s1, Object... os) {
        Log.d(getTransportTag(s), String.format(s1, os));
    }

    /**
     * Codes 0 to 5 map to ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED and CANCELLED; any other
     * code throws. workStateToInt goes the other way by ordinal, so a round trip holds only while
     * xm's ordinals match these codes.
     */
    public static xm toWorkState(int n) {
        switch (n) {
            default: {
                throw new IllegalArgumentException(StringUtils.concatInt("Could not convert ", n, " to State"));
            }
            case 5: {
                return xm.CANCELLED;
            }
            case 4: {
                return xm.BLOCKED;
            }
            case 3: {
                return xm.FAILED;
            }
            case 2: {
                return xm.SUCCEEDED;
            }
            case 1: {
                return xm.RUNNING;
            }
            case 0: {
                return xm.ENQUEUED;
            }
        }
    }

    /**
     * Codes 0 to 4 map to NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING and METERED; any other
     * code throws IllegalArgumentException.
     */
    public static sm toNetworkType(final int n) {
        switch (n) {
            default: {
                throw new IllegalArgumentException(StringUtils.concatInt("Could not convert ", n, " to NetworkType"));
            }
            case 4: {
                return sm.METERED;
            }
            case 3: {
                return sm.NOT_ROAMING;
            }
            case 2: {
                return sm.UNMETERED;
            }
            case 1: {
                return sm.CONNECTED;
            }
            case 0: {
                return sm.NOT_REQUIRED;
            }
        }
    }

    /**
     * Only 0 (EXPONENTIAL) and 1 (LINEAR) are accepted; anything else throws.
     */
    public static km toBackoffPolicy(final int n) {
        if (n == 0) {
            return km.EXPONENTIAL;
        }
        if (n == 1) {
            return km.LINEAR;
        }
        throw new IllegalArgumentException(StringUtils.concatInt("Could not convert ", n, " to BackoffPolicy"));
    }

    /**
     * Setting all high 16 bits of the header tells readSize that the size is in the next int. The
     * 0 written here holds that slot until endObjectHeader fills it. Example: id 3 at position p
     * writes 0xFFFF0003, then 0 at p+4, and returns p+8.
     */
    public static int beginObjectHeader(Parcel parcel, int parcelableSize) {
        parcel.writeInt(parcelableSize | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * The parameter is the payload start returned by beginObjectHeader; the size slot sits 4 bytes
     * before it. Example: a start of 108 and a current position of 140 write 32 at 104, then
     * return to 140 so later writes append.
     */
    public static void endObjectHeader(Parcel parcel, int parcelableSize) {
        int pos = parcel.dataPosition();
        parcel.setDataPosition(parcelableSize - 4);
        parcel.writeInt(pos - parcelableSize);
        parcel.setDataPosition(pos);
    }

    public static String getResourceName(final Resources resources, final int i) {
        if (null == resources) {
            return StringUtils.newBuilder("#")
                    .append(Integer.toHexString(i))
                    .toString();
        }
        String pkgName = "";
        String typePrefix;
        // Resources outside the app's own package (0x7f) carry their package name.
        if ((i >>> 24 & 0xFF) != 0x7F) {
            pkgName = resources.getResourcePackageName(i);
            typePrefix = ":";
        } else {
            typePrefix = "";
        }
        final String typeName = resources.getResourceTypeName(i);
        final String entryName = resources.getResourceEntryName(i);
        StringBuilder builder = new StringBuilder(pkgName.length()
                        + 1
                        + typePrefix.length()
                        + typeName.length()
                        + 1
                        + entryName.length());
        StringUtils.appendAll(builder, "@", pkgName, typePrefix, typeName);
        return StringUtils.appendAndBuild(builder, "/", entryName);
    }

    /**
     * The answer is cached in AppUtils.watchSupported after the first call. It needs SDK 20 or
     * newer and the watch hardware feature.
     */
    public static boolean isWatch(@RecentlyNonNull Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (AppUtils.watchSupported == null) {
            AppUtils.watchSupported = Build.VERSION.SDK_INT >= 20
                    && packageManager.hasSystemFeature("android.hardware.type.watch");
        }
        return AppUtils.watchSupported;
    }

    /**
     * On a watch below SDK 24 this is true. From 24 on it also needs hasCnGoogleFeature and
     * n31.B0() returning false.
     */
    public static boolean isWatchWithFeature(@RecentlyNonNull Context context) {
        if (!AppUtils.isWatch(context)) {
            return false;
        }
        if (Build.VERSION.SDK_INT < 24) {
            return true;
        }
        return hasCnGoogleFeature(context) && !n31.B0();
    }

    /**
     * Both system features must be present. The combined answer is cached, so later calls ignore
     * the context.
     */
    public static boolean hasServicesUpdater(@RecentlyNonNull Context context) {
        if (servicesUpdaterSupported == null) {
            PackageManager packageManager = context.getPackageManager();
            servicesUpdaterSupported = packageManager.hasSystemFeature("com.google.android.feature.services_updater")
                    && packageManager.hasSystemFeature("cn.google.services");
        }
        return servicesUpdaterSupported;
    }

    /**
     * readSize gives the payload length, either from the header's high bits or from the next int.
     * Size 0 returns null without moving further. Otherwise the position is set to payload start
     * plus size after reading, so a payload read short or long does not shift the next field.
     * Example: start 200 and size 24 leave the parcel at 224.
     */
    @RecentlyNonNull
    public static Bundle readBundleField(@RecentlyNonNull Parcel parcel, int i) {
        int readSize = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        Bundle readBundle = parcel.readBundle();
        parcel.setDataPosition(dataPosition + readSize);
        return readBundle;
    }

    /**
     * Width and height come from the display metrics fw0.b returns for the window manager,
     * converted to dip. A failed put gives null.
     */
    public static JSONObject getScreenSizeJson(Context context) {
        JSONObject jSONObject = new JSONObject();
        fw0 viewUtils = lx0.B.c;
        DisplayMetrics metrics = fw0.b((WindowManager)context.getSystemService(Context.WINDOW_SERVICE));
        try {
            jSONObject.put("width", toDip(context, metrics.widthPixels));
            jSONObject.put("height", toDip(context, metrics.heightPixels));
            return jSONObject;
        } catch (JSONException ex) {
            return null;
        }
    }

    /**
     * Same size check, null-on-zero and jump-past-payload rule as readBundleField.
     */
    @RecentlyNonNull
    public static byte[] readByteArrayField(@RecentlyNonNull Parcel parcel, int i) {
        int readSize = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        byte[] createByteArray = parcel.createByteArray();
        parcel.setDataPosition(dataPosition + readSize);
        return createByteArray;
    }

    /**
     * Same size check, null-on-zero and jump-past-payload rule as readBundleField.
     */
    @RecentlyNonNull
    public static IBinder readIBinderField(@RecentlyNonNull Parcel parcel, int i) {
        int readSize = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        IBinder readStrongBinder = parcel.readStrongBinder();
        parcel.setDataPosition(dataPosition + readSize);
        return readStrongBinder;
    }

    /**
     * Same size check, null-on-zero and jump-past-payload rule as readBundleField.
     */
    @RecentlyNonNull
    public static int[] readIntArrayField(@RecentlyNonNull Parcel parcel, int i) {
        int readSize = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        int[] createIntArray = parcel.createIntArray();
        parcel.setDataPosition(dataPosition + readSize);
        return createIntArray;
    }

    /**
     * The object is created before anything can fail, so an exception here leaves a partly filled
     * object rather than null.
     */
    public static JSONObject getClickSignalsWithAssetId(String str, Context context, Point point, Point point2) {
        JSONObject jSONObject = null;
        try {
            jSONObject = new JSONObject();
            jSONObject.put("click_point", getClickSignals(context, point, point2));
            jSONObject.put("asset_id", str);
        } catch (Exception e) {
            n31.d3("Error occurred while grabbing click signals.", e);
        }
        return jSONObject;
    }

    /**
     * Fixed-size fields check the header size with expectSize before reading. A size other than 4
     * throws a21 instead of misreading the parcel.
     */
    public static int readIntField(@RecentlyNonNull Parcel parcel, int i) {
        expectSize(parcel, i, 4);
        return parcel.readInt();
    }

    public static float readFloatField(@RecentlyNonNull Parcel parcel, int i) {
        expectSize(parcel, i, 4);
        return parcel.readFloat();
    }

    /**
     * Longs must carry a header size of exactly 8.
     */
    public static long readLongField(@RecentlyNonNull Parcel parcel, int i) {
        expectSize(parcel, i, 8);
        return parcel.readLong();
    }

    /**
     * Same rule as readBundleField. The creator reads the payload, and the jump afterwards makes
     * sure the next field starts where the header said.
     */
    @RecentlyNonNull
    public static <T extends Parcelable> T readParcelableField(@RecentlyNonNull Parcel parcel, int i, @RecentlyNonNull Parcelable.Creator<T> creator) {
        int readSize = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        T t = (T) creator.createFromParcel(parcel);
        parcel.setDataPosition(dataPosition + readSize);
        return t;
    }

    /**
     * Example: header 0x00080002 has high bits 0x0008, so the size is 8 and nothing more is read.
     * The char cast keeps the value unsigned, from 0 to 65535.
     */
    public static int readSize(@RecentlyNonNull Parcel parcel, int i) {
        // A header with all high bits set stores the size in the following int.
        if ((i & ~0xffff) != -65536) {
            return (char) (i >> 16);
        }
        return parcel.readInt();
    }

    @RecentlyNonNull
    public static String readStringField(@RecentlyNonNull Parcel parcel, int i) {
        int readSize = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        String readString = parcel.readString();
        parcel.setDataPosition(dataPosition + readSize);
        return readString;
    }

    @RecentlyNonNull
    public static String[] readStringArrayField(@RecentlyNonNull Parcel parcel, int i) {
        int readSize = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        String[] createStringArray = parcel.createStringArray();
        parcel.setDataPosition(dataPosition + readSize);
        return createStringArray;
    }

    @RecentlyNonNull
    public static ArrayList<String> readStringListField(@RecentlyNonNull Parcel parcel, int i) {
        int readSize = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        ArrayList<String> createStringArrayList = parcel.createStringArrayList();
        parcel.setDataPosition(dataPosition + readSize);
        return createStringArrayList;
    }

    @RecentlyNonNull
    public static <T> T[] readTypedArrayField(@RecentlyNonNull Parcel parcel, int i, @RecentlyNonNull Parcelable.Creator<T> creator) {
        int readSize = readSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readSize == 0) {
            return null;
        }
        Object[] createTypedArray = parcel.createTypedArray(creator);
        parcel.setDataPosition(dataPosition + readSize);
        return (T[]) createTypedArray;
    }

    public static void skipField(@RecentlyNonNull Parcel parcel, int i) {
        parcel.setDataPosition(parcel.dataPosition() + readSize(parcel, i));
    }

    public static boolean hasCnGoogleFeature(@RecentlyNonNull Context context) {
        if (cnGoogleSupported == null) {
            cnGoogleSupported = n31.A0()
                    && context.getPackageManager().hasSystemFeature("cn.google");
        }
        return cnGoogleSupported;
    }

    public static int[] getLocationOnScreen(View view) {
        final int[] array = new int[2];
        if (view != null) {
            view.getLocationOnScreen(array);
        }
        return array;
    }


    /**
     * A null array counts as empty. The result is true at the first element that equalsNullSafe
     * matches against t.
     */
    public static <T> boolean containsElement(@RecentlyNonNull T[] tArr, @RecentlyNonNull T t) {
        int length = tArr != null ? tArr.length : 0;
        for (int i = 0; i < length; i++) {
            if (equalsNullSafe(tArr[i], t)) {
                if (i >= 0) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }


    public static void checkArgument(boolean expression, String msg) {
        if (!expression) {
            throw new IllegalArgumentException(msg);
        }
    }

    /**
     * A boolean is stored as a 4-byte int, and any non-zero value reads as true.
     */
    public static boolean readBooleanField(@RecentlyNonNull Parcel parcel, int i) {
        AppUtils.expectSize(parcel, i, 4);
        return parcel.readInt() != 0;
    }

    /**
     * Example: a header size of 4 where 8 is expected throws a21 with a message built from
     * "Expected size", 8, " got ", 4 and the hex "4".
     */
    public static void expectSize(@RecentlyNonNull Parcel parcel, int i, int i2) {
        i = AppUtils.readSize(parcel, i);
        if (i != i2) {
            String hex = Integer.toHexString(i);
            int capacity = String.valueOf(hex).length() + 46;
            String message = StringUtils.appendThreeAndBuild(new StringBuilder(capacity).append("Expected size ")
                    .append(i2).append(" got ").append(i), " (0x", hex, ")");
            throw new a21(message, parcel);
        }
    }

    /**
     * Same null and framing rule as writeStringField; the payload is the strong binder.
     */
    public static void writeIBinderField(@RecentlyNonNull Parcel parcel, int i, @RecentlyNonNull IBinder iBinder, boolean z) {
        if (iBinder == null) {
            if (z) {
                parcel.writeInt(i | 0);
            }
            return;
        }
        i = AppUtils.beginObjectHeader(parcel, i);
        parcel.writeStrongBinder(iBinder);
        AppUtils.endObjectHeader(parcel, i);
    }


    /**
     * i is the end returned by readObjectHeader. The read must stop exactly there: a position
     * before or after it throws.
     */
    public static void checkFullyRead(@RecentlyNonNull Parcel parcel, int i) {
        if (parcel.dataPosition() != i) {
            throw new a21(StringUtils.sizedConcatInt(37, "Overread allowed size end=", i), parcel);
        }
    }

    /**
     * Same null and framing rule as writeStringField; the payload is the bundle.
     */
    public static void writeBundleField(@RecentlyNonNull Parcel parcel, int i, @RecentlyNonNull Bundle bundle, boolean z) {
        if (bundle == null) {
            if (z) {
                parcel.writeInt(i | 0);
            }
            return;
        }
        i = AppUtils.beginObjectHeader(parcel, i);
        parcel.writeBundle(bundle);
        AppUtils.endObjectHeader(parcel, i);
    }

    /**
     * Same null and framing rule as writeStringField; the payload is the byte array.
     */
    public static void writeByteArrayField(@RecentlyNonNull Parcel parcel, int i, @RecentlyNonNull byte[] bArr, boolean z) {
        if (bArr == null) {
            if (z) {
                parcel.writeInt(i | 0);
            }
            return;
        }
        i = AppUtils.beginObjectHeader(parcel, i);
        parcel.writeByteArray(bArr);
        AppUtils.endObjectHeader(parcel, i);
    }

    /**
     * Reads the header and its size, then requires the header's low 16 bits to equal 20293. The
     * end is start plus size. An end below the start, which means the int addition wrapped, or
     * past dataSize throws. Example: start 8 and size 40 give end 48, accepted when the parcel
     * holds at least 48 bytes. Pass the end to checkFullyRead after reading.
     */
    public static int readObjectHeader(@RecentlyNonNull Parcel parcel) {
        int readInt = parcel.readInt();
        int readSize = readSize(parcel, readInt);
        int dataPosition = parcel.dataPosition();
        if ((65535 & readInt) != 20293) {
            String valueOf = String.valueOf(Integer.toHexString(readInt));
            throw new a21(valueOf.length() != 0 ? "Expected object header. Got 0x".concat(valueOf) : new String("Expected object header. Got 0x"), parcel);
        }
        readInt = readSize + dataPosition;
        if (readInt < dataPosition || readInt > parcel.dataSize()) {
            throw new a21(StringUtils.sizedConcatTwoInts(54, "Size read is invalid start=", dataPosition, " end=", readInt), parcel);
        }
        return readInt;
    }

    /**
     * A null view gives an empty object. is_keyguard_locked is false unless a context is given and
     * its KeyguardManager reports the keyguard locked.
     */
    public static JSONObject getLockScreenSignals(Context context, View view) {
        JSONObject jSONObject = new JSONObject();
        if (view == null) {
            return jSONObject;
        }
        try {
            fw0 viewUtils = lx0.B.c;
            jSONObject.put("can_show_on_lock_screen", fw0.J(view));
            fw0 keyguardUtils = lx0.B.c;
            String str = "is_keyguard_locked";
            boolean z = false;
            if (context != null) {
                Object systemService = context.getSystemService(Context.KEYGUARD_SERVICE);
                KeyguardManager keyguardManager = (systemService == null || !(systemService instanceof KeyguardManager)) ? null : (KeyguardManager) systemService;
                if (keyguardManager != null && keyguardManager.isKeyguardLocked()) {
                    z = true;
                }
            }
            jSONObject.put(str, z);
        } catch (JSONException e) {
            n31.x3("Unable to get lock screen information");
        }
        return jSONObject;
    }

    /**
     * From SDK 21 the platform loader is used. Below it, three framework ids map to fe, ge and he,
     * and any other id is parsed from its XML resource. Parse errors become
     * Resources.NotFoundException naming the hex id, and the parser is closed in every case.
     */
    public static Interpolator loadInterpolator(Context context, int i) {
        if (Build.VERSION.SDK_INT >= 21) {
            return AnimationUtils.loadInterpolator(context, i);
        }
        XmlResourceParser parser = null;
        try {
            if (i == android.R.interpolator.fast_out_linear_in) {
                return new fe();
            }
            if (i == android.R.interpolator.fast_out_slow_in) {
                return new ge();
            }
            if (i == android.R.interpolator.linear_out_slow_in) {
                return new he();
            }
            parser = context.getResources().getAnimation(i);
            context.getResources();
            context.getTheme();
            return parseInterpolator(context, parser);
        }
        catch (XmlPullParserException | IOException ex) {
            final Resources.NotFoundException ex2 = new Resources.NotFoundException("Can't load animation resource ID #0x"
                    + Integer.toHexString(i));
            ex2.initCause(ex);
            throw ex2;
        }
        finally {
            if (parser != null) {
                parser.close();
            }
        }
    }

    /**
     * Reads until an END_TAG (3) at or above the starting depth, or END_DOCUMENT (1). Only
     * START_TAG (2) events build an interpolator, so with several tags the last one wins, and no
     * tag gives null. An unknown tag name throws RuntimeException.
     */
    public static Interpolator parseInterpolator(final Context context, final XmlPullParser xmlPullParser)
            throws XmlPullParserException, IOException {
        int n = xmlPullParser.getDepth();
        Interpolator interpolator = null;
        while (true) {
            final int next = xmlPullParser.next();
            if ((next == 3 && xmlPullParser.getDepth() <= n) || next == 1) {
                break;
            }
            if (next != 2) {
                continue;
            }
            else {
                final AttributeSet set = Xml.asAttributeSet(xmlPullParser);
                final String name = xmlPullParser.getName();
                if (name.equals("linearInterpolator")) {
                    interpolator = new LinearInterpolator();
                }
                else if (name.equals("accelerateInterpolator")) {
                    interpolator = new AccelerateInterpolator(context, set);
                }
                else if (name.equals("decelerateInterpolator")) {
                    interpolator = new DecelerateInterpolator(context, set);
                }
                else if (name.equals("accelerateDecelerateInterpolator")) {
                    interpolator = new AccelerateDecelerateInterpolator();
                }
                else if (name.equals("cycleInterpolator")) {
                    interpolator = new CycleInterpolator(context, set);
                }
                else if (name.equals("anticipateInterpolator")) {
                    interpolator = new AnticipateInterpolator(context, set);
                }
                else if (name.equals("overshootInterpolator")) {
                    interpolator = new OvershootInterpolator(context, set);
                }
                else if (name.equals("anticipateOvershootInterpolator")) {
                    interpolator = new AnticipateOvershootInterpolator(context, set);
                }
                else if (name.equals("bounceInterpolator")) {
                    interpolator = new BounceInterpolator();
                }
                else {
                    if (!name.equals("pathInterpolator")) {
                        throw new RuntimeException(StringUtils.newBuilder("Unknown interpolator name: ")
                                .append(xmlPullParser.getName()).toString());
                    }
                    interpolator = new cm(context, set, xmlPullParser);
                }
            }
        }
        return interpolator;
    }

    /**
     * A null argument gives false. true means close returned normally; an IOException is printed
     * and gives false.
     */
    public static boolean closeSilently(Closeable closeable) {
        if (closeable == null) {
            return false;
        }
        try {
            ((CloseableResource) closeable).close();
            return true;
        } catch (IOException ex) {
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Same gate and tag as logDebugThrowable, without a throwable.
     */
    public static void logDebugMessage(String msg) {
        if (isAdDebugLoggable()) {
            Log.v("Ads", msg);
        }
    }

    /**
     * A false settings.I ends at false. With flag p4 on, the answer is flag s4 alone. Otherwise
     * the q4 string is split on ';' and compared with this app's package name: "a.b;c.d" matches
     * package "c.d". An empty list or a null context gives false.
     */
    public static boolean isAppInAllowList(final Context context, final ti3 settings) {
        if (!settings.I) {
            return false;
        }
        f61<Boolean> p4 = s61.p4;
        if (oq4.j.f.a(p4).booleanValue()) {
            f61<Boolean> s4 = s61.s4;
            return oq4.j.f.a(s4).booleanValue();
        }
        f61<String> q4 = s61.q4;
        final String s = oq4.j.f.a(q4);
        if (!s.isEmpty() && context != null) {
            final String packageName = context.getPackageName();
            wq3 separator = new wq3(';');
            fr3 splitter = new fr3(new hr3(separator));
            hr3 strategy = splitter.b;
            Objects.requireNonNull(strategy);
            // Iterate over the ';'-separated package names.
            ir3 iterator = new gr3(strategy, splitter, s);
            while (iterator.hasNext()) {
                if (((String) iterator.next()).equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Both conditions must hold: n31.F0(2) and the j81.a flag.
     */
    public static boolean isAdDebugLoggable() {
        return n31.F0(2) && j81.a.a().booleanValue();
    }

    /**
     * Does nothing unless flag f81.a is on and the global development_settings_enabled setting is
     * non-zero. A failure reading that setting counts as off. When er1.c, read under the er1.b
     * lock, is false, the future from aw0(context).b() is handed to n31.T1.
     */
    public static void updateAdDebugLogging(final Context context) {
        Object lock = er1.b;
        final boolean booleanValue = f81.a.a().booleanValue();
        boolean b = false;
        if (booleanValue) {
            try {
                if (Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0) != 0) {
                    b = true;
                }
            }
            catch (Exception ex) {
                n31.j3("Fail to determine debug setting.", ex);
            }
        }
        if (!b) {
            return;
        }
        boolean enabled;
        synchronized (er1.b) {
            enabled = er1.c;
        }
        if (!enabled) {
            final cu3 future = new aw0(context).b();
            n31.w3("Updating ad debug logging enablement.");
            n31.T1(future, "AdDebugLogUpdater.updateEnablement");
        }
    }

    public static boolean isMediaStoreUri(final Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /**
     * True when flag C1 is off, or flag D1 is on, or n is at most 15299999.
     */
    public static boolean isEnabledForVersion(final int n) {
        f61<Boolean> c1 = s61.C1;
        f61<Boolean> d1 = s61.D1;
        return !oq4.j.f.a(c1).booleanValue() || oq4.j.f.a(d1).booleanValue() || n <= 15299999;
    }

    /**
     * Integer.MIN_VALUE in either argument gives false. Example: (512, 384) gives true and (513,
     * 100) false. Any other value up to the limits passes, negatives included.
     */
    public static boolean isWithinMaxSize(final int n, final int n2) {
        return n != Integer.MIN_VALUE && n2 != Integer.MIN_VALUE && n <= 512 && n2 <= 384;
    }

    /**
     * Maps by ordinal and throws for any ordinal above 5; see toWorkState for the other direction.
     */
    public static int workStateToInt(final xm workState) {
        final int n = workState.ordinal();
        if (n == 0) {
            return 0;
        }
        if (n == 1) {
            return 1;
        }
        if (n == 2) {
            return 2;
        }
        if (n == 3) {
            return 3;
        }
        if (n == 4) {
            return 4;
        }
        if (n != 5) {
            throw new IllegalArgumentException("Could not convert " + workState + " to int");
        }
        return 5;
    }

    /**
     * s must be as long as string or exactly one longer, or this throws. Characters alternate,
     * starting with s. Example: ("ace", "bd") gives "abcde" and ("ab", "cd") gives "acbd".
     */
    public static String interleave(String s, String string) {
        final int n = s.length() - string.length();
        if (n < 0 || n > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder sb = new StringBuilder(s.length() + string.length());
        for (int i = 0; i < s.length(); i++) {
            sb.append(s.charAt(i));
            if (string.length() > i) {
                sb.append(string.charAt(i));
            }
        }
        return sb.toString();
    }

    /**
     * Passes the app defaults and then the remote defaults to ConfigLoader.create. Any exception
     * prints its trace and gives null.
     */
    public static ConfigLoader loadDefaultConfig(Application application) {
        InputStream remoteConfig = application.getResources().openRawResource(R.raw.adm_remote_default);
        InputStream appConfig = application.getResources().openRawResource(R.raw.adm_app_default);
        ConfigLoader configLoader;
        try {
            configLoader = ConfigLoader.create(new ConfigParser(), appConfig, remoteConfig);
        } catch (Exception e) {
            e.printStackTrace();
            configLoader = null;
        }
        return configLoader;
    }

    /**
     * Flag 64 is PackageManager.GET_SIGNATURES. Each signature is hashed with SHA-1; digest()
     * resets the instance, so hashes do not carry over. Each hash is Base64 encoded with flag 0,
     * DEFAULT, which ends it with a newline. The hashes are joined with ':' and the last colon is
     * dropped. A missing package or algorithm gives "".
     */
    public static String getSignatureHash(Context context) {
        try {
            final Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures;
            final StringBuilder sb = new StringBuilder();
            final MessageDigest instance = MessageDigest.getInstance("SHA1");
            final int length = signatures.length;
            int i = 0;
            while (i < length) {
                instance.update(signatures[i].toByteArray());
                sb.append(Base64.encodeToString(instance.digest(), 0));
                sb.append(":");
                ++i;
            }
            if (sb.length() > 0) {
                sb.setLength(sb.length() - 1);
            }
            return sb.toString();
        }
        catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException ex2) {
            return "";
        }
    }

    /**
     * Returns the cache subfolder "instrument", creating it when missing. null means it did not
     * exist and could not be created.
     */
    public static File getInstrumentDir() {
        HashSet<be0> loggingBehaviors = rd0.a;
        cj0.e();
        File cacheDir = rd0.j.getCacheDir();
        File file = new File(cacheDir, "instrument");
        if (!file.exists() && !file.mkdirs()) {
            return null;
        }
        return file;
    }

    /**
     * Does nothing when the folder or either argument is null. The text is written in the platform
     * default charset, and any failure is ignored.
     */
    public static void writeToCacheFile(String filename, String obj) {
        File instrumentDir = getInstrumentDir();
        if (instrumentDir != null && filename != null && obj != null) {
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(new File(instrumentDir, filename));
                fileOutputStream.write(obj.getBytes());
                fileOutputStream.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * false when the folder or the name is null, or when File.delete fails.
     */
    public static boolean deleteCacheFile(String filename) {
        File instrumentDir = getInstrumentDir();
        if (instrumentDir == null || filename == null) {
            return false;
        }
        return new File(instrumentDir, filename).delete();
    }

    /**
     * A missing file, a read failure or invalid JSON gives null. With deleteOnError set, the file
     * is also deleted so the same bad file is not read again.
     */
    public static JSONObject readJsonFromCacheFile(String filename, boolean deleteOnError) {
        File instrumentDir = getInstrumentDir();
        if (instrumentDir == null || filename == null) {
            return null;
        }
        File file = new File(instrumentDir, filename);
        try {
            return new JSONObject(aj0.G(new FileInputStream(file)));
        } catch (Exception e) {
            if (deleteOnError) {
                deleteCacheFile(filename);
            }
            return null;
        }
    }

    /**
     * Frame: a 0 byte, the body length as three big-endian bytes, then the body. Example: a
     * 300-byte body starts 00 00 01 2C. Only the low 24 bits of the length are written, so bodies
     * must stay below 16,777,216 bytes. readJsonHeader reads this frame.
     */
    public static void writeJsonWithLength(OutputStream outputStream, JSONObject body) throws IOException {
        byte[] bytes = body.toString().getBytes();
        outputStream.write(0);
        outputStream.write((bytes.length >> 16) & 255);
        outputStream.write((bytes.length >> 8) & 255);
        outputStream.write((bytes.length >> 0) & 255);
        outputStream.write(bytes);
    }

    /**
     * A first byte other than 0 gives null. The next three bytes form the length: 00 01 2C gives
     * 300. The loop keeps reading until that many bytes arrive, and end of stream before then
     * gives null. Valid JSON that is not an object also gives null; malformed JSON becomes an
     * IOException.
     */
    public static JSONObject readJsonHeader(InputStream inputStream) throws IOException {
        if (inputStream.read() != 0) {
            return null;
        }
        int i = 0;
        for (int i2 = 0; i2 < 3; i2++) {
            int read = inputStream.read();
            if (read == -1) {
                String tag = ri0.g;
                HashMap<String, String> replacements = ui0.d;
                synchronized (rd0.a) {}
                return null;
            }
            i = (i << 8) + (read & 255);
        }
        byte[] bArr = new byte[i];
        int i3 = 0;
        while (i3 < i) {
            int read2 = inputStream.read(bArr, i3, i - i3);
            if (read2 < 1) {
                String tag = ri0.g;
                StringUtils.newBuilder("readHeader: stream.read stopped at ").append(Integer.valueOf(i3))
                        .append(" when expected ").append(i).toString();
                HashMap<String, String> replacements = ui0.d;
                synchronized (rd0.a) {}
                return null;
            }
            i3 += read2;
        }
        JSONTokener jSONTokener = new JSONTokener(new String(bArr));
        try {
            Object nextValue = jSONTokener.nextValue();
            if (nextValue instanceof JSONObject) {
                return (JSONObject) nextValue;
            }
            String tag = ri0.g;
            nextValue.getClass().getCanonicalName();
            HashMap<String, String> replacements = ui0.d;
            synchronized (rd0.a) {}
            return null;
        } catch (JSONException e) {
            throw new IOException(e.getMessage());
        }
    }


    /**
     * Copies in chunks of i bytes and returns the total. With z set, both streams are closed after
     * success or failure, and close errors are ignored; the original failure is rethrown.
     */
    @Deprecated
    public static long copyStream(@RecentlyNonNull InputStream inputStream, @RecentlyNonNull OutputStream outputStream, boolean z, int i) throws IOException {
        byte[] bArr = new byte[i];
        long j = 0;
        try {
            while (true) {
                int read = inputStream.read(bArr, 0, i);
                if (read == -1) {
                    break;
                }
                j += (long) read;
                outputStream.write(bArr, 0, read);
            }
        } catch (Throwable t) {
            if (z) {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                    }
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e2) {
                    }
                }
            }
            throw t;
        }
        if (z) {
            try {
                inputStream.close();
            } catch (IOException e3) {
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e4) {
                }
            }
        }
        return j;
    }

    /**
     * The pid fills the high 32 bits and the lock's identity hash is ORed into the low bits.
     * Example: pid 1234 and hash 5 give 5299989643269. TextUtils.isEmpty(null) is true, so the
     * suffix is empty, str plays no part and the id is that number alone.
     */
    @RecentlyNonNull
    public static String createWakeLockId(@RecentlyNonNull PowerManager.WakeLock wakeLock, @RecentlyNonNull String str) {
        long pidBits = (long) android.os.Process.myPid() << 32;
        String valueOf = String.valueOf(String.valueOf(System.identityHashCode(wakeLock) | pidBits));
        String suffix = String.valueOf(true == TextUtils.isEmpty(null) ? "" : null);
        return suffix.length() != 0 ? valueOf.concat(suffix) : new String(valueOf);
    }


    /**
     * An empty array sends nothing. The body maps key s to the array's JSON text. The request goes
     * to "<rd0.c_3>/instruments" with the given callback and is started by e().
     */
    public static void postInstrumentsLog(final String s, final JSONArray jsonArray, final vd0.c callback) {
        if (jsonArray.length() == 0) {
            return;
        }
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(s, jsonArray.toString());
        }
        catch (JSONException ex) {
            return;
        }
        HashSet<be0> loggingBehaviors = rd0.a;
        cj0.e();
        vd0.m(null, String.format("%s/instruments", rd0.c_3), jsonObject, callback).e();
    }

    /**
     * With i below 1 the call runs once. Otherwise, while a response carries a redirect URL b, a
     * new request to that URL keeps the old request's other two fields, for at most i calls in
     * all. Example: i = 3 with endless redirects makes three calls and returns the third response,
     * redirect included.
     */
    public static <TInput, TResult, TException extends Throwable> TResult sendWithRedirects(int i, TInput tInput,
            dn0<TInput, TResult, TException> retryableCall, bp0<TInput, TResult> retryStrategy) throws TException {
        if (i < 1) {
            return (TResult) retryableCall.a(tInput);
        }
        TResult tResult;
        do {
            tResult = (TResult) retryableCall.a(tInput);
            fn0.a request = (fn0.a) tInput;
            fn0.b response = (fn0.b) tResult;
            URL url = response.b;
            if (url != null) {
                logDebug("CctTransportBackend", "Following redirect to: %s", url);
                tInput = (TInput) new fn0.a(response.b, request.b, request.c);
            } else {
                tInput = null;
            }
        } while (tInput != null && --i >= 1);
        return tResult;
    }

    /**
     * A null array gives empty triggers. The stream holds a count, then for each entry a UTF uri
     * and a boolean. An IOException stops the loop, keeping the entries read so far; both streams
     * are closed either way.
     */
    public static nm byteArrayToUriTriggers(byte[] bytes) {
        nm triggers = new nm();
        if (bytes == null) {
            return triggers;
        }
        ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
        ObjectInputStream objectStream = null;
        try {
            objectStream = new ObjectInputStream(stream);
            for (int readInt = objectStream.readInt(); readInt > 0; readInt--) {
                Uri uri = Uri.parse(objectStream.readUTF());
                boolean readBoolean = objectStream.readBoolean();
                nm.a trigger = new nm.a(uri, readBoolean);
                triggers.a.add(trigger);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (objectStream != null) {
                try {
                    objectStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return triggers;
    }


    /**
     * Width and height are -2, WRAP_CONTENT. Flags come from the r4 setting, type 2 is
     * TYPE_APPLICATION, and gravity 8388659 is Gravity.START | Gravity.TOP (8388611 + 48).
     */
    public static WindowManager.LayoutParams createOverlayLayoutParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(-2, -2, 0, 0, -2);
        f61<Integer> r4 = s61.r4;
        params.flags = oq4.j.f.a(r4).intValue();
        params.type = 2;
        params.gravity = 8388659;
        return params;
    }

}
