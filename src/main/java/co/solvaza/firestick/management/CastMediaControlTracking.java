package co.solvaza.firestick.management;

import androidx.annotation.Keep;

import unnamed.Event;
import unnamed.Log2;
import unnamed.Pair;

/**
 * Tracks a media control action while casting.
 *
 * @param type is the control type.
 */
@Keep
public final class CastMediaControlTracking extends Event {

    /**
     * The control type goes out unchanged under the "action" key.
     */
    public CastMediaControlTracking(String type) {
        super("casting_media_control", Log2.mapOf(new Pair<>("action", type)));
    }
}
