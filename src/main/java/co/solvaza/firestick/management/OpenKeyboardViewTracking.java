/*
 * Builds the open_keyboard_view analytics event with one fixed property, event, set to "1".
 */
package co.solvaza.firestick.management;

import androidx.annotation.Keep;

import co.solvaza.library.managers.EventInfo;
import unnamed.Log2;
import kotlin.Pair;

@Keep
public final class OpenKeyboardViewTracking extends EventInfo {
    public OpenKeyboardViewTracking() {
        super("open_keyboard_view", Log2.mapOf(new Pair<>("event", "1")));
    }
}
