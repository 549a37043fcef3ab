package co.solvaza.firestick.management;

import androidx.annotation.Keep;

import unnamed.Event;
import unnamed.Log2;
import unnamed.Pair;

@Keep
public final class NavigationControlTypeTracking extends Event {
    /**
     * False is reported as "pad"; only true gives "button".
     */
    public NavigationControlTypeTracking(boolean isButton) {
        super("navigation_type", Log2.mapOf(new Pair<>("type", (isButton ? "button" : "pad"))));
    }
}
