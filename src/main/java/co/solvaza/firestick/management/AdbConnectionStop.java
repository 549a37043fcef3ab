/*
 * Builds the adb_connection_stopped analytics event, whose single message property falls back to
 * "stopped" when the caller passes null.
 */
package co.solvaza.firestick.management;

import androidx.annotation.Keep;

import co.solvaza.library.managers.EventInfo;
import unnamed.Log2;
import kotlin.Pair;

@Keep
public final class AdbConnectionStop extends EventInfo {

    public AdbConnectionStop(String message) {
        super("adb_connection_stopped", Log2.mapOf(new Pair<>("message", message == null ? "stopped" : message)));
    }
}
