/*
 * Completion listener that forgets a finished task: it removes the task's key from the owner's
 * pending map under that map's own lock, then cancels the matching scheduled future.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class CancelFutureCallback implements CompletionListener {
    public final ScheduledTaskRegistry owner;
    public final String key;
    public final ScheduledFuture future;

    public CancelFutureCallback(ScheduledTaskRegistry owner, String key, ScheduledFuture scheduledFuture) {
        this.owner = owner;
        this.key = key;
        this.future = scheduledFuture;
    }

    @Override
    public final void onComplete(PendingTask task) {
        ScheduledTaskRegistry owner = this.owner;
        String key = this.key;
        ScheduledFuture scheduledFuture = this.future;
        synchronized (owner.pendingTasks) {
            owner.pendingTasks.remove(key);
        }
        // Passing false means a run already in progress is not interrupted, and the cancel happens
        // after the lock is released.
        scheduledFuture.cancel(false);
    }
}
