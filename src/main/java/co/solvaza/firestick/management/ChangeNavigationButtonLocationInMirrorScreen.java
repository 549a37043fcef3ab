/*
 * Builds the change_navigation_button_location analytics event; its one property, event, is fixed
 * at "1", so it records only that the change happened.
 */
package co.solvaza.firestick.management;

import androidx.annotation.Keep;

import co.solvaza.library.managers.EventInfo;
import unnamed.Log2;
import kotlin.Pair;

@Keep
public final class ChangeNavigationButtonLocationInMirrorScreen extends EventInfo {
    public ChangeNavigationButtonLocationInMirrorScreen() {
        super("change_navigation_button_location", Log2.mapOf(new Pair<>("event", "1")));
    }
}
