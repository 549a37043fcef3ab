package unnamed;

import android.view.View;

/**
 * Hides the remote's connection message a moment after it showed "Error".
 */
public final class ErrorMessageTask implements Runnable {
    public final AdbConnectionObserver2<?> observer;

    public ErrorMessageTask(AdbConnectionObserver2<?> observer) {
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
