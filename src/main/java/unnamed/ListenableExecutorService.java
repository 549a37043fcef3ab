/*
 * Executor service base that wraps every task in ou3, so each submit result can be cast to cu3.
 * Subclasses supply only the execution and lifecycle methods of AbstractExecutorService, because
 * the inherited submit builds tasks through newTaskFor and hands them to execute.
 */
package unnamed;

import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RunnableFuture;

public abstract class ListenableExecutorService extends AbstractExecutorService implements bu3 {
    @Override
    public final cu3<?> s(Runnable runnable) {
        // The cast holds because the inherited submit returns the ou3 made by newTaskFor.
        return (cu3) super.submit(runnable);
    }

    @Override
    public final <T> cu3<T> o(Callable<T> callable) {
        return (cu3) super.submit(callable);
    }

    /**
     * Turns the Runnable into a Callable that returns value, so both overloads share one ou3
     * wrapper.
     */
    @Override
    public final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
        return new ou3<>(Executors.callable(runnable, value));
    }

    @Override
    public final <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
        return new ou3<>(callable);
    }

    @Override
    public Future submit(Runnable runnable) {
        return (cu3) super.submit(runnable);
    }

    @Override
    public Future submit(Callable callable) {
        return (cu3) super.submit(callable);
    }

    @Override
    public Future submit(Runnable runnable, Object value) {
        return (cu3) super.submit(runnable, value);
    }
}
