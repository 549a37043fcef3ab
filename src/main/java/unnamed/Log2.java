package unnamed;

import java.util.Map;

import co.solvaza.library.extension.LogExtensionsKt;
import co.solvaza.library.managers.BaseEventTrackingManager;
import co.solvaza.library.managers.EventInfo;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * The app's small logging, event and collection helpers.
 */
public final class Log2 {
    private Log2() {
    }

    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    // Writes a message to the app's log.
    public static void log(String message) {
        LogExtensionsKt.showLog(message);
    }

    // Sends an analytics event, as BaseEventTrackingManager does for the injected managers.
    public static void logEvent(EventInfo event) {
        new BaseEventTrackingManager(AnalyticsKt.getAnalytics(Firebase.INSTANCE), BuildOption.LOG_EVENT_TRACKING).logEvent(event);
    }
}
