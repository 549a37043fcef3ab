package co.solvaza.firestick.view.directStoreView;

import com.google.gson.JsonElement;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Maps each element of the benefit list array to its string value.
 */
public final class JsonValueMapper extends Lambda implements Function1 {
    /**
     * Holds no state, so the single INSTANCE is shared by every caller.
     */
    public static final JsonValueMapper INSTANCE = new JsonValueMapper();

    @Override
    public Object invoke(Object element) {
        JsonElement it = (JsonElement) element;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getAsString();
    }

    public JsonValueMapper() {
        // Arity 1 matches Function1; invoke takes the one array element.
        super(1);
    }
}
