package unnamed;

import androidx.annotation.Keep;

import co.solvaza.library.managers.EventInfo;

import java.util.Collections;

/**
 * Logged as "first_open" once per install, when the remote config first loads.
 */
@Keep
public final class FirstOpenEvent extends EventInfo {
    public FirstOpenEvent() {
        super("first_open", Collections.emptyMap());
    }
}
