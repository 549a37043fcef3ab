package unnamed;

import androidx.annotation.Keep;

import co.solvaza.library.managers.EventInfo;

import kotlin.Pair;

/**
 * Logged as "remote_config_loaded" when a store screen opens at launch: whether the remote config
 * had loaded by then.
 */
@Keep
public final class RemoteConfigLoadedEvent extends EventInfo {
    public RemoteConfigLoadedEvent(boolean loaded) {
        super("remote_config_loaded", Log2.mapOf(new Pair<>("loaded", String.valueOf(loaded))));
    }
}
