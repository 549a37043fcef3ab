/*
 * Sends one batch of stored events to the backend named by the batch and records the outcome.
 * Loading the events and recording the result each run inside guard.runCritical, while the send
 * itself runs outside it. A batch with no events returns before anything is recorded, and an
 * unknown backend records a failed result for the loaded events instead of sending.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class BatchUploader {
    public final Executor executor;
    public final PendingEventStore eventStore;
    public final BackendLookup backendRegistry;
    public final EncoderConfig eventEncoder;
    public final CriticalSectionGuard guard;
    public final SchedulerClock workScheduler;
    public final Context context;

    public BatchUploader(
            Context context,
            BackendLookup backendRegistry,
            PendingEventStore eventStore,
            EncoderConfig eventEncoder,
            Executor executor,
            CriticalSectionGuard guard,
            SchedulerClock workScheduler) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.eventEncoder = eventEncoder;
        this.executor = executor;
        this.guard = guard;
        this.workScheduler = workScheduler;
    }

    public void uploadBatch(final BatchContext batch, final int attemptNumber) {
        // The lookup happens before loading, but a null backend is acted on only after the empty
        // check, so an empty batch for an unknown backend returns with nothing logged or recorded.
        UploadBackend backend = backendRegistry.find(batch.getBackendName());

        Iterable<StoredEvent> toSend;
        toSend =
                (Iterable<StoredEvent>)
                        guard.runCritical(
                                new EventLoader(this, batch));

        if (!toSend.iterator().hasNext()) {
            return;
        }

        if (backend == null) {
            AppUtils.logDebugFormat(
                    "Uploader",
                    "Unknown backend for %s, deleting event batch for it...",
                    batch);
            SendResult result = SendResult.failed();
            guard.runCritical(
                    new ResultRecorder(this, result, toSend, batch, attemptNumber));
        } else {
            // Only the event payloads go into the request; ResultRecorder still receives the
            // stored wrappers in toSend along with the result.
            ArrayList payloads = new ArrayList<>();
            for (StoredEvent event : toSend) {
                payloads.add(event.getEvent());
            }
            byte[] extras = batch.getExtras();
            SendResult result = backend.send(new UploadRequest(payloads, extras, null));
            guard.runCritical(
                    new ResultRecorder(this, result, toSend, batch, attemptNumber));
        }
    }
}
