package unnamed;

import androidx.annotation.Keep;

import co.solvaza.library.managers.EventInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Logged as "direct_store_close" when a store screen closes: the page that opened it, the screen,
 * whether it opened by itself, the network state and the caller's extra info.
 */
@Keep
public final class DirectStoreCloseEvent extends EventInfo {
    public DirectStoreCloseEvent(String page, String screen, boolean isAutoShow, String network, Map<String, String> extraInfo) {
        super("direct_store_close", params(page, screen, isAutoShow, network, extraInfo));
    }

    private static Map<String, String> params(String page, String screen, boolean isAutoShow, String network, Map<String, String> extraInfo) {
        HashMap<String, String> params = new HashMap<>(extraInfo);
        params.put("page", page);
        params.put("screen", screen);
        params.put("auto_show", String.valueOf(isAutoShow));
        params.put("network", network);
        return params;
    }

    @Override
    public String toString() {
        return getName() + " " + getParams();
    }
}
