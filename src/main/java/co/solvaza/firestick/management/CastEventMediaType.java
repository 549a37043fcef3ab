package co.solvaza.firestick.management;

import androidx.annotation.Keep;

import unnamed.Event;
import unnamed.Log2;
import unnamed.Pair;

/**
 * The event name "cast" is shared with CastEventOpenLibrary; the property key tells the two apart.
 */
@Keep
public final class CastEventMediaType extends Event {

    public CastEventMediaType(String action) {
        super("cast", Log2.mapOf(new Pair<>("media_type", action)));
    }
}
