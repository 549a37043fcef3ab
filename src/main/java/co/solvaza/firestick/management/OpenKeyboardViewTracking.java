package co.solvaza.firestick.management;

import androidx.annotation.Keep;

import unnamed.Event;
import unnamed.Log2;
import unnamed.Pair;

@Keep
public final class OpenKeyboardViewTracking extends Event {
    /**
     * The fixed "1" only records that the keyboard view was opened.
     */
    public OpenKeyboardViewTracking() {
        super("open_keyboard_view", Log2.mapOf(new Pair<>("event", "1")));
    }
}
