package unnamed;

import androidx.annotation.Keep;

import co.solvaza.library.managers.EventInfo;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Logged when a settings button is tapped: the screen it sits on and the page it leads to.
 */
@Keep
public final class ButtonClickEvent extends EventInfo {
    public ButtonClickEvent(String from, String page) {
        super("button_click", MapsKt.mapOf(new Pair<>("from", from), new Pair<>("page", page)));
    }
}
