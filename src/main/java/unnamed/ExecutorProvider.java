/*
 * Factory that, on each get call, reads a Scheduler and an Executor from its two providers and
 * returns them paired in a new SetElement.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorProvider implements Factory {
    public final Provider<Scheduler> primary;
    public final Provider<Executor> executor;

    public ExecutorProvider(Provider<Scheduler> primary, Provider<Executor> executor) {
        this.primary = primary;
        this.executor = executor;
    }

    @Override
    public final Object get() {
        Scheduler subscribeOnScheduler = primary.get();
        Executor executor = this.executor.get();
        return new SetElement<>(subscribeOnScheduler, executor);
    }
}
