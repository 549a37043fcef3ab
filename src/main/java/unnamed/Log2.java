package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Vibrator;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import co.solvaza.firestick.appConfig.ConstantKt;
import co.solvaza.firestick.objects.FragmentMaintain;
import co.solvaza.firestick.utils.PeriodsKt;
import co.solvaza.library.extension.JsonExtensionsKt;
import co.solvaza.library.extension.LogExtensionsKt;
import co.solvaza.library.managers.BaseEventTrackingManager;
import co.solvaza.library.managers.EventInfo;
import co.solvaza.library.views.base.CommonBaseFragment;
import co.solvaza.library.views.customs.LoadingView;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

/**
 * The app's small logging, event and collection helpers.
 */
public final class Log2 {
    private Log2() {
    }

    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    /** Logs a debug line (Kotlin's showLog with its defaulted tag; mask 1 marks the default). */
    public static void log(String message, String tag, int mask) {
        log(message);
    }

    // Writes a message to the app's log.
    public static void log(String message) {
        LogExtensionsKt.showLog(message);
    }

    // Sends an analytics event, as BaseEventTrackingManager does for the injected managers.
    public static void logEvent(EventInfo event) {
        new BaseEventTrackingManager(AnalyticsKt.getAnalytics(Firebase.INSTANCE), BuildOption.LOG_EVENT_TRACKING).logEvent(event);
    }

    // This app's package info, or null when the package manager does not know it.
    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    // The version that the app reports; BaseApplication sets it at start ("0" in test mode).
    public static String versionName = "";

    public static void setVersionName(String name) {
        versionName = name;
    }

    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    // An exception that a base screen caught and carried on from, logged as AppUtils.logException does.
    public static void logException(Exception exception) {
        AppUtils.logException(exception);
    }

    // Click feedback from a fragment: a short vibration (duration null, mask 1: the default
    // VIBRATION_DURATION).
    public static void performFragmentClickFeedback(Fragment fragment, Long duration, int mask) {
        vibrate(fragment.requireContext(), duration);
    }

    private static void vibrate(Context context, Long duration) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(duration == null ? ConstantKt.getVIBRATION_DURATION() : duration);
    }

    // Logs a debug line (Kotlin's logDebug with its defaulted tag; mask 1 marks the default).
    public static void logDebug(String message, String tag, int mask) {
        log(message);
    }

    // Writes a debug line to the app's log.
    public static void logDebug(String message) {
        log(message);
    }

    // Sends an analytics event; the cast screens' name for logEvent.
    public static void trackEvent(EventInfo event) {
        logEvent(event);
    }

    // A read-only list of the given items (Kotlin's listOf).
    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return CollectionsKt.listOf(items);
    }

    // Before a media of the gallery is cast: closes the soft keyboard, as the cast tab does before
    // each of its actions.
    public static void prepareCast(Fragment fragment) {
        hideKeyboard(fragment);
    }

    // The debug line that the cast screen writes before it resets a view model's state for a new
    // media (Kotlin's logD with its defaulted message): the owner's class name.
    public static void resetState(Object owner, String message, int mask) {
        log(owner.getClass().getSimpleName());
    }

    // The same debug line before a view model's player state is read and acted on.
    public static void updateState(Object owner, String message, int mask) {
        log(owner.getClass().getSimpleName());
    }

    // Hides a screen's loading dialog, the LoadingView that its base registers (Kotlin's
    // hideLoading with its defaulted argument; mask 1 marks the default).
    public static void hideLoading(CommonBaseFragment fragment, String message, int mask) {
        LoadingView loadingView = loadingView(fragment);
        if (loadingView != null && loadingView.isAdded()) {
            loadingView.dismiss();
        }
    }

    // Shows a screen's loading dialog with a message, unless it is already shown.
    public static void showLoading(CommonBaseFragment fragment, String message) {
        LoadingView loadingView = loadingView(fragment);
        if (loadingView != null && !loadingView.isAdded()) {
            loadingView.title = message;
            loadingView.show(fragment.getChildFragmentManager(), LoadingView.class.getSimpleName());
        }
    }

    // The screen's LoadingView, made by its registered creator on first use.
    private static LoadingView loadingView(CommonBaseFragment fragment) {
        FragmentMaintain holder = fragment.maintainFragmentList.get(LoadingView.class.getSimpleName());
        if (holder == null) {
            return null;
        }
        if (holder.fragment == null) {
            holder.fragment = holder.getCreator().invoke();
        }
        return (LoadingView) holder.fragment;
    }

    // A colour resource's value.
    public static int getColorCompat(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    // The app's Gson.
    public static Gson getJsonParser() {
        return JsonExtensionsKt.getGsonInstance();
    }

    // Parses a JSON array.
    public static JsonArray toJsonArray(String json) {
        return JsonParser.parseString(json).getAsJsonArray();
    }

    // Kotlin's map: each item through the transform, in order.
    public static <T, R> List<R> map(Iterable<? extends T> items, Function1<? super T, ? extends R> transform) {
        List<R> result = new ArrayList<>();
        for (T item : items) {
            result.add(transform.invoke(item));
        }
        return result;
    }

    // Opens a link in the browser (the user picks the app, under the given title).
    public static void openUrl(Context context, String url, String title) {
        AppUtils.openUrlBrowser(context, url, title);
    }

    // Records a non-fatal error, as AppUtils.logException does.
    public static void reportException(Exception exception) {
        AppUtils.logException(exception);
    }

    // A store's ISO 8601 period as the user reads it ("P3D" gives "3 Days").
    public static String formatPeriod(String period) {
        return PeriodsKt.parsePeriod(period);
    }

    // Kotlin's log with its defaulted tag (mask 1), as the remote screen names it.
    public static void log$default(String message, String tag, int mask) {
        log(message);
    }

    // A length in pixels of this screen, in dp.
    public static int pxToDp(int px) {
        return (int) (px / android.content.res.Resources.getSystem().getDisplayMetrics().density);
    }

    // The remote keys' click feedback: a short vibration (mask 1: the default duration).
    public static void performClickFeedback(androidx.lifecycle.AndroidViewModel viewModel, Long duration, int mask) {
        co.solvaza.firestick.utils.VibratorExtensionsKt.vibrator(viewModel, (mask & 1) != 0 ? co.solvaza.firestick.appConfig.ConstantKt.getVIBRATION_DURATION() : duration);
    }

    // Notes in the log which screen opens another one (mask 1: no further detail).
    public static void onBeforeOpenScreen$default(androidx.fragment.app.Fragment fragment, String detail, int mask) {
        log("Opening a screen from " + fragment.getClass().getSimpleName() + ((mask & 1) != 0 ? "" : ": " + detail));
    }

    // A text resource that may hold simple HTML (bold, line breaks), ready for a TextView.
    public static CharSequence formatText(String text) {
        return androidx.core.text.HtmlCompat.fromHtml(text, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    // Closes the soft keyboard of a fragment's window.
    public static void hideKeyboard(androidx.fragment.app.Fragment fragment) {
        android.view.View view = fragment.getView();
        if (view != null) {
            ((android.view.inputmethod.InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // A colour resource's value, as the tutorial screen names it.
    public static int getColor(Context context, int colorId) {
        return getColorCompat(context, colorId);
    }

    // Closes the soft keyboard of an activity's window.
    public static void hideKeyboard(android.app.Activity activity) {
        android.view.View view = activity.getWindow().getDecorView();
        ((android.view.inputmethod.InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // Kotlin's `a to b`.
    public static <A, B> kotlin.Pair<A, B> to(A first, B second) {
        return kotlin.TuplesKt.to(first, second);
    }
}
