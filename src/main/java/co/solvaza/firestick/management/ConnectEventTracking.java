package co.solvaza.firestick.management;

import androidx.annotation.Keep;

import unnamed.Event;
import unnamed.Log2;
import unnamed.Pair;

/**
 * Uses the same "connection_result" key as NewADBConnectionStatusTracking, under a different event
 * name.
 */
@Keep
public final class ConnectEventTracking extends Event {
    public ConnectEventTracking(String status) {
        super("adb_connection", Log2.mapOf(new Pair<>("connection_result", status)));
    }
}
