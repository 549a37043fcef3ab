package co.solvaza.firestick.management;

import androidx.annotation.Keep;

import unnamed.Event;
import unnamed.Log2;
import unnamed.Pair;

@Keep
public final class ScrcpyConnectionBreak extends Event {
    /**
     * Unlike the other event names here, this one is mixed case rather than snake_case.
     */
    public ScrcpyConnectionBreak() {
        super("ScrcpyConnectionBreak", Log2.mapOf(new Pair<>("event", "1")));
    }
}
