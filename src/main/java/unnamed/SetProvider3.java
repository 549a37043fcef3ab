/*
 * Provider that builds a new Set from the module on each get() call, using the current values of
 * its data source and executor providers.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SetProvider3 implements c94 {

    public final m94<DataSource> slotProvider;
    public final m94<Executor> executorProvider;


    public SetProvider3(SetModule module,
                        m94<DataSource> provider,
                        m94<Executor> executorProvider) {
        this.slotProvider = provider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        Set set = SetModule.provideSet(
                slotProvider.get(),
                executorProvider.get());
        // A null result from provideSet fails here with a NullPointerException carrying this
        // message.
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
