package unnamed;

import androidx.annotation.Keep;

import co.solvaza.library.managers.EventInfo;

import kotlin.Pair;

/**
 * An action on a screen, logged under the screen's name (e.g. "Back Pressed").
 */
@Keep
public final class AnalyticsEvent extends EventInfo {
    public AnalyticsEvent(String screenName, String action) {
        super(screenName, Log2.mapOf(new Pair<>("action", action)));
    }
}
