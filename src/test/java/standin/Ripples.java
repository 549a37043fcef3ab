package standin;

import android.graphics.Canvas;
import android.view.View;

import com.andexert.library.RippleView;

/** For tests: a tap on a ripple button, whose ripple is drawn to its end, which hands the tap on. */
public final class Ripples {
    private Ripples() {
    }

    public static void tap(View view) {
        RippleView ripple = (RippleView) view;
        ripple.animateRipple(1, 1);
        for (int frame = 0; frame * ripple.getFrameRate() <= ripple.getRippleDuration(); frame++) {
            Canvas canvas = new Canvas();
            canvas.save(); // as the parent's drawing does
            ripple.draw(canvas);
        }
    }
}
