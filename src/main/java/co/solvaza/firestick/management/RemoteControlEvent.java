package co.solvaza.firestick.management;

import androidx.annotation.Keep;

import unnamed.Event;
import unnamed.Log2;
import unnamed.Pair;

@Keep
public final class RemoteControlEvent extends Event {
    /**
     * The action string is sent unchanged as "action_type".
     */
    public RemoteControlEvent(String action) {
        super("control_action", Log2.mapOf(new Pair<>("action_type", action)));
    }
}
