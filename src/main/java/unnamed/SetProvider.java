/*
 * Factory that, on each get, reads the current data source and executor from its two sources and
 * passes both to SetModule.provideSet, rejecting a null result.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SetProvider implements DependencyFactory {
    public final DependencySource<DataSource> dataSourceProvider;
    public final DependencySource<Executor> executorProvider;

    /**
     * The module argument is not stored; provideSet is called statically.
     */
    public SetProvider(SetModule setModule, DependencySource<DataSource> provider, DependencySource<Executor> provider2) {
        this.dataSourceProvider = provider;
        this.executorProvider = provider2;
    }

    @Override
    public final Object get() {
        Set set = SetModule.provideSet(this.dataSourceProvider.get(), this.executorProvider.get());
        Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
