package co.solvaza.firestick.management;

import androidx.annotation.Keep;

import unnamed.Event;
import unnamed.Log2;
import unnamed.Pair;

@Keep
public final class OnMirrorTap extends Event {
    /**
     * The fixed "1" only records that a tap happened.
     */
    public OnMirrorTap() {
        super("mirror_screen_tap", Log2.mapOf(new Pair<>("tap", "1")));
    }
}
