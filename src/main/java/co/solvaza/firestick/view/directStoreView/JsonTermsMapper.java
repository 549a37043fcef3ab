package co.solvaza.firestick.view.directStoreView;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.JsonElement;
import unnamed.Lambda;

/**
 * Maps each element of the subscription terms array to its string value.
 */
public final class JsonTermsMapper extends Lambda implements Function1 {
    /**
     * Holds no state, so the single INSTANCE is shared by every caller.
     */
    public static final JsonTermsMapper INSTANCE = new JsonTermsMapper();

    @Override
    public Object l(Object element) {
        JsonElement it = (JsonElement) element;
        Intrinsics.e(it, "it");
        return it.z();
    }

    public JsonTermsMapper() {
        // Arity 1 matches Function1; l takes the one array element.
        super(1);
    }

}
