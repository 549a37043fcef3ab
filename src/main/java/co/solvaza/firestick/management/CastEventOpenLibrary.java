/*
 * Builds a "cast" analytics event with one fixed open_library property, sharing its event name
 * with CastEventMediaType.
 */
package co.solvaza.firestick.management;

import androidx.annotation.Keep;

import co.solvaza.library.managers.EventInfo;
import unnamed.Log2;
import kotlin.Pair;

@Keep
public final class CastEventOpenLibrary extends EventInfo {
    public CastEventOpenLibrary() {
        super("cast", Log2.mapOf(new Pair<>("open_library", "Touch open library")));
    }
}
