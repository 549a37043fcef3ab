package co.solvaza.firestick.management;

import androidx.annotation.Keep;

import unnamed.Event;
import unnamed.Log2;
import unnamed.Pair;

@Keep
public final class OpenMirrorView extends Event {
    /**
     * The fixed "1" only records that the mirror screen was opened.
     */
    public OpenMirrorView() {
        super("mirror_screen_opening", Log2.mapOf(new Pair<>("open", "1")));
    }
}
