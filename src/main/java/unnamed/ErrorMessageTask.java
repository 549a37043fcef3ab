package unnamed;

import android.view.View;

/**
 * Hides the remote's connection message a moment after it showed "Error".
 */
public final class ErrorMessageTask implements Runnable {
    public final AdbProgressObserver<?> observer;

    public ErrorMessageTask(AdbProgressObserver<?> observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        View message = observer.fragment.findViewCached(ResourceIds.processingMessageTextView);
        if (message != null) {
            message.setVisibility(View.GONE);
        }
    }
}
