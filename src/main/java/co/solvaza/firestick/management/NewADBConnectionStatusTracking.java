package co.solvaza.firestick.management;

import androidx.annotation.Keep;

import unnamed.Event;
import unnamed.Log2;
import unnamed.Pair;

@Keep
public final class NewADBConnectionStatusTracking extends Event {
    /**
     * Sends "mirror_connection", not "adb_connection", even though the class name mentions ADB.
     */
    public NewADBConnectionStatusTracking(boolean success) {
        super("mirror_connection", Log2.mapOf(new Pair<>("connection_result", success ? "success" : "failed")));
    }
}
