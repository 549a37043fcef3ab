/*
 * Scroll listener that forwards each event to a weakly held delegate, so registering it does not
 * keep that delegate alive; after collection it unregisters itself.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class WeakScrollChangedListener extends ViewTreeListenerBase implements ViewTreeObserver.OnScrollChangedListener {
    public final WeakReference<ViewTreeObserver.OnScrollChangedListener> listenerRef;

    public WeakScrollChangedListener(View adView, ViewTreeObserver.OnScrollChangedListener listener) {
        super(adView);
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    public final void onScrollChanged() {
        ViewTreeObserver.OnScrollChangedListener listener = listenerRef.get();
        if (listener != null) {
            listener.onScrollChanged();
        } else {
            // listener was collected: unregister ourselves
            ViewTreeObserver observer = getObserver();
            // When getObserver returns null, nothing is removed and this wrapper stays registered.
            if (observer != null) {
                observer.removeOnScrollChangedListener(this);
            }
        }
    }
}
