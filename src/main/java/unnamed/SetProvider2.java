/*
 * Each get call pulls fresh values from both providers and asks SetModule.provideSet for the set.
 * A null result is rejected with a NullPointerException carrying the @Provides message, so callers
 * never receive null.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * A {@link Factory} for the set provided by {@link SetModule}.
 */
public final class SetProvider2 implements Factory {
    public final Provider<DataSource> dataProvider;

    public final Provider<Executor> executorProvider;

    public SetProvider2(SetModule module, Provider<DataSource> dataProvider, Provider<Executor> executorProvider) {
        this.dataProvider = dataProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        Set instance = SetModule.provideSet(dataProvider.get(), executorProvider.get());
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }
}
