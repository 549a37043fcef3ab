/*
 * Provides the Context held by a ContextModule. When that context is null, it throws a
 * NullPointerException with a fixed message instead of returning null.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class ContextProvider2 implements ValueSupplier<Context> {
    public final ContextModule module;

    @Override
    public final Context get() {
        Context context = this.module.context;
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }

    public ContextProvider2(ContextModule contextModule) {
        this.module = contextModule;
    }
}
