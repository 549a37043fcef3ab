/*
 * Builds the mirror_connection analytics event, mapping the success flag to a connection_result of
 * "success" or "failed", the same key adb_connection uses.
 */
package co.solvaza.firestick.management;

import androidx.annotation.Keep;

import co.solvaza.library.managers.EventInfo;
import unnamed.Log2;
import kotlin.Pair;

@Keep
public final class NewADBConnectionStatusTracking extends EventInfo {
    public NewADBConnectionStatusTracking(boolean success) {
        super("mirror_connection", Log2.mapOf(new Pair<>("connection_result", success ? "success" : "failed")));
    }
}
