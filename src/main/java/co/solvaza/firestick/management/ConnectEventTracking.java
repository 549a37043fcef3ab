/*
 * Builds the adb_connection analytics event, passing the caller's status string unchanged as its
 * connection_result property.
 */
package co.solvaza.firestick.management;

import androidx.annotation.Keep;

import co.solvaza.library.managers.EventInfo;
import unnamed.Log2;
import kotlin.Pair;

@Keep
public final class ConnectEventTracking extends EventInfo {
    public ConnectEventTracking(String status) {
        super("adb_connection", Log2.mapOf(new Pair<>("connection_result", status)));
    }
}
