package co.solvaza.firestick.management;

import androidx.annotation.Keep;

import unnamed.Event;
import unnamed.Log2;
import unnamed.Pair;

/**
 * The fixed "1" only marks that the change happened; it carries no other value.
 */
@Keep
public final class ChangeNavigationButtonLocationInMirrorScreen extends Event {
    public ChangeNavigationButtonLocationInMirrorScreen() {
        super("change_navigation_button_location", Log2.mapOf(new Pair<>("event", "1")));
    }
}
