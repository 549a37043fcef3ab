/*
 * Builds the navigation_type analytics event, whose type property is "button" when isButton is
 * true and "pad" otherwise.
 */
package co.solvaza.firestick.management;

import androidx.annotation.Keep;

import co.solvaza.library.managers.EventInfo;
import unnamed.Log2;
import kotlin.Pair;

@Keep
public final class NavigationControlTypeTracking extends EventInfo {
    public NavigationControlTypeTracking(boolean isButton) {
        super("navigation_type", Log2.mapOf(new Pair<>("type", (isButton ? "button" : "pad"))));
    }
}
