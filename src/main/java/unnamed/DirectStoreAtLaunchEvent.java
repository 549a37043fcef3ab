package unnamed;

import androidx.annotation.Keep;

import co.solvaza.library.managers.EventInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Logged as "direct_store_at_launch" when a store screen opens at app launch: the screen and the
 * caller's extra info.
 */
@Keep
public final class DirectStoreAtLaunchEvent extends EventInfo {
    public DirectStoreAtLaunchEvent(String screen, Map<String, String> extraInfo) {
        super("direct_store_at_launch", params(screen, extraInfo));
    }

    private static Map<String, String> params(String screen, Map<String, String> extraInfo) {
        HashMap<String, String> params = new HashMap<>(extraInfo);
        params.put("screen", screen);
        return params;
    }

    @Override
    public String toString() {
        return getName() + " " + getParams();
    }
}
