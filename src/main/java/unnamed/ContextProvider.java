/*
 * Factory whose every get call fetches a Context from the wrapped provider and wraps it in a new
 * ContextBoundService, so no instance is shared between calls.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider implements DependencyFactory {
    public final DependencyProvider<Context> contextProvider;

    public ContextProvider(DependencyProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        return new ContextBoundService(context);
    }
}
