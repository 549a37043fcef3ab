/*
 * Builds the control_action analytics event, passing the caller's action string unchanged as its
 * action_type property.
 */
package co.solvaza.firestick.management;

import androidx.annotation.Keep;

import co.solvaza.library.managers.EventInfo;
import unnamed.Log2;
import kotlin.Pair;

@Keep
public final class RemoteControlEvent extends EventInfo {
    public RemoteControlEvent(String action) {
        super("control_action", Log2.mapOf(new Pair<>("action_type", action)));
    }
}
