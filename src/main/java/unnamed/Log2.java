package unnamed;

import java.util.Map;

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

    /** Logs a debug line (Kotlin's showLog with its defaulted tag; mask 1 marks the default). */
    public static void log(String message, String tag, int mask) {
        co.solvaza.library.extension.LogExtensionsKt.showLog(message);
    }
}
