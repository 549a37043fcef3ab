/*
 * Content task factory that accepts specs whose resource reference has a primary value and builds
 * each task as an asynchronous ServiceTaskStep on the given executor. create starts from an
 * already-completed null future, chains the step onto it, and attaches a listener that releases
 * the task's cleanup handle once the resulting future finishes.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceTaskFactory implements ContentTaskFactory<LoadedContent> {
    public final Context context;
    public final ComponentRegistry registry;
    public final TaskSettings settings;
    public final Executor executor;
    public final ContentStore store;
    public final ServiceClient client;

    public ServiceTaskFactory(
            Context context, ComponentRegistry registry, TaskSettings settings, Executor executor,
            ContentStore store, ServiceClient client) {
        this.context = context;
        this.settings = settings;
        this.store = store;
        this.executor = executor;
        this.registry = registry;
        this.client = client;
    }


    @Override
    public final boolean canHandle(RequestContext ignore, ContentSpec spec) {
        ContentSource source = spec.resourceRef;
        // A spec with no resource reference, or one that lacks a primary value, is declined.
        return source != null && source.primaryValue != null;
    }

    @Override
    public final FutureResult<LoadedContent> create(RequestContext requestContext, ContentSpec spec) {
        // Each task gets its own cleanup handle, which is shared with its step and released by the
        // completion listener.
        CleanupHandle cleanup = new CleanupHandle();
        FutureResult future = FutureUtils.transformAsync(FutureUtils.immediate(null),
                new ServiceTaskStep(this, spec, requestContext, cleanup), this.executor);
        Runnable runnable = cleanup::release;
        ((BaseFutureResult) future).addListener(runnable, this.executor);
        return future;
    }
}
