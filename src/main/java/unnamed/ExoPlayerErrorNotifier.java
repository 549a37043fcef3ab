/*
 * Runnable that passes a stored message to the adapter's listener, calling k with a fixed title.
 */
package unnamed;

public final class ExoPlayerErrorNotifier implements Runnable {
    public final qt1 adapter;
    public final String message;

    public ExoPlayerErrorNotifier(qt1 adapter, String message) {
        this.adapter = adapter;
        this.message = message;
    }

    @Override
    public final void run() {
        qt1 adapter = this.adapter;
        String message = this.message;
        // The listener is read when run executes, not when the task is built; if it is null, the
        // message is dropped.
        us1 listener = adapter.l;
        if (listener != null) {
            ((vs1) listener).k("ExoPlayerAdapter error", message);
        }
    }
}
