package unnamed;

import androidx.annotation.Keep;

import co.solvaza.library.managers.EventInfo;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * How long the splash screen waited for the remote config, and whether it arrived.
 */
@Keep
public final class SplashWaitEvent extends EventInfo {
    public SplashWaitEvent(String waitingTime, boolean remoteConfigLoaded) {
        super("splash_waiting", MapsKt.mapOf(new Pair<>("waiting_time", waitingTime),
                new Pair<>("remote_config_loaded", String.valueOf(remoteConfigLoaded))));
    }
}
