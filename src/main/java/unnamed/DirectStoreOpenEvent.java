package unnamed;

import androidx.annotation.Keep;

import co.solvaza.library.managers.EventInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Logged as "direct_store_open" when a store screen opens: the page that opened it, the screen,
 * whether it opened by itself, the flow, the network state and the caller's extra info.
 */
@Keep
public final class DirectStoreOpenEvent extends EventInfo {
    public DirectStoreOpenEvent(String page, String screen, boolean isAutoShow, String flow, String network, Map<String, String> extraInfo) {
        super("direct_store_open", params(page, screen, isAutoShow, flow, network, extraInfo));
    }

    private static Map<String, String> params(String page, String screen, boolean isAutoShow, String flow, String network, Map<String, String> extraInfo) {
        HashMap<String, String> params = new HashMap<>(extraInfo);
        params.put("page", page);
        params.put("screen", screen);
        params.put("auto_show", String.valueOf(isAutoShow));
        params.put("flow", flow);
        params.put("network", network);
        return params;
    }

    @Override
    public String toString() {
        return getName() + " " + getParams();
    }
}
