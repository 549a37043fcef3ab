/*
 * Gesture listener for a RippleView that claims single taps and confirmed single taps by returning
 * true; on a long press it runs the default handling, then calls a with the event and b with true.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.andexert.library.RippleView;

public class RippleGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final RippleView rippleView;

    public RippleGestureListener(RippleView rippleView) {
        this.rippleView = rippleView;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        super.onLongPress(e);
        rippleView.a(e);
        rippleView.b(Boolean.TRUE);
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return true;
    }
}
