/*
 * Each get returns a new WrappedExecutor around the pool returned by ThreadPools.sharedPool.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorProvider2 implements ValueFactory {
    public ExecutorProvider2(final DependencySource<Executor> ignored) {
    }

    @Override
    public final Object get() {
        BackgroundPool threadPool = ThreadPools.sharedPool();
        return new WrappedExecutor(threadPool);
    }
}
