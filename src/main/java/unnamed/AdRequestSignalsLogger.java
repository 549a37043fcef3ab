/*
 * Passes a JSON object through unchanged after writing a label and the object, indented two
 * spaces, to the debug log, as one step in a chain of JSON transformers.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdRequestSignalsLogger implements JsonTransformer {
    public static final JsonTransformer INSTANCE = new AdRequestSignalsLogger();

    @Override
    public final Object apply(Object obj) throws JSONException {
        JSONObject json = (JSONObject) obj;
        AppUtils.logDebugMessage("Ad request signals:");
        AppUtils.logDebugMessage(json.toString(2));
        return json;
    }
}
