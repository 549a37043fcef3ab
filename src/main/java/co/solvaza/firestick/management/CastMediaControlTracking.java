package co.solvaza.firestick.management;

import androidx.annotation.Keep;

import co.solvaza.library.managers.EventInfo;
import unnamed.Log2;
import kotlin.Pair;

/**
 * Tracks a media control action while casting.
 *
 * @param type is the control type.
 */
@Keep
public final class CastMediaControlTracking extends EventInfo {

    /**
     * The control type goes out unchanged under the "action" key.
     */
    public CastMediaControlTracking(String type) {
        super("casting_media_control", Log2.mapOf(new Pair<>("action", type)));
    }
}
