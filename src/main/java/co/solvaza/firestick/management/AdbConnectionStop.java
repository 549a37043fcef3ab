package co.solvaza.firestick.management;

import androidx.annotation.Keep;

import unnamed.Event;
import unnamed.Log2;
import unnamed.Pair;

/**
 * Logs "adb_connection_stopped"; a null message is sent as "stopped", so the property is never
 * null.
 */
@Keep
public final class AdbConnectionStop extends Event {

    public AdbConnectionStop(String message) {
        super("adb_connection_stopped", Log2.mapOf(new Pair<>("message", message == null ? "stopped" : message)));
    }
}
