/*
 * Builds the mirror_screen_opening analytics event with one fixed property, open, set to "1".
 */
package co.solvaza.firestick.management;

import androidx.annotation.Keep;

import co.solvaza.library.managers.EventInfo;
import unnamed.Log2;
import kotlin.Pair;

@Keep
public final class OpenMirrorView extends EventInfo {
    public OpenMirrorView() {
        super("mirror_screen_opening", Log2.mapOf(new Pair<>("open", "1")));
    }
}
