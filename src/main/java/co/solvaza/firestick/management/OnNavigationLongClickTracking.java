package co.solvaza.firestick.management;

import androidx.annotation.Keep;

import unnamed.Event;
import unnamed.Log2;
import unnamed.Pair;

@Keep
public final class OnNavigationLongClickTracking extends Event {
    /**
     * The fixed "1" only records that a long click happened.
     */
    public OnNavigationLongClickTracking() {
        super("on_navigation_long_click", Log2.mapOf(new Pair<>("event", "1")));
    }
}
