/*
 * Selector that accepts a request only when its params hold a value and the policy allows it.
 * Selection is served by submitting a ServiceTask, built with this selector, to the dispatcher and
 * returning its future.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class ServiceSelector implements Selector<Service> {

    public final Scheduler dispatcher;
    public final ServiceClient client;
    public final ServicePolicy policy;
    public final ServiceLogger logger;
    public final ScheduledExecutorService executor;

    public ServiceSelector(
            ServiceClient client,
            ServicePolicy policy,
            ServiceLogger serviceLogger,
            ScheduledExecutorService executor,
            Scheduler dispatcher) {
        this.client = client;
        this.policy = policy;
        this.logger = serviceLogger;
        this.executor = executor;
        this.dispatcher = dispatcher;
    }

    @Override
    public final boolean canSelect(SelectionRequest collection, SelectionContext context) {
        // && short-circuits: the policy is not asked when the params value is null.
        return collection.data.params.getValue() != null && policy.canApply(collection, context);
    }

    @Override
    public final ListenableFuture<Service> select(SelectionRequest collection, SelectionContext context) {
        // ServiceTask receives this selector, so it can reach the client, policy, logger and
        // executor.
        return dispatcher.submit(new ServiceTask(this, collection, context));
    }
}
