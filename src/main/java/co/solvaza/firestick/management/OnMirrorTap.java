/*
 * Builds the mirror_screen_tap analytics event with one fixed property, tap, set to "1".
 */
package co.solvaza.firestick.management;

import androidx.annotation.Keep;

import co.solvaza.library.managers.EventInfo;
import unnamed.Log2;
import kotlin.Pair;

@Keep
public final class OnMirrorTap extends EventInfo {
    public OnMirrorTap() {
        super("mirror_screen_tap", Log2.mapOf(new Pair<>("tap", "1")));
    }
}
