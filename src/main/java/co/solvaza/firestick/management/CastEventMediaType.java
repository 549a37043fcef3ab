/*
 * Builds the "cast" analytics event, carrying the caller's action string unchanged as its single
 * media_type property.
 */
package co.solvaza.firestick.management;

import androidx.annotation.Keep;

import co.solvaza.library.managers.EventInfo;
import unnamed.Log2;
import kotlin.Pair;

@Keep
public final class CastEventMediaType extends EventInfo {

    public CastEventMediaType(String action) {
        super("cast", Log2.mapOf(new Pair<>("media_type", action)));
    }
}
