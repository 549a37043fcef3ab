package unnamed;

import android.view.MotionEvent;

public final class TouchEventTask implements Runnable {

    public final int action;

    public final int x;

    public final int y;

    public TouchEventTask(int action, int x, int y) {
        this.action = action;
        this.x = x;
        this.y = y;
    }

    @Override
    public final void run() {
        try {
            // Down time, event time and meta state are 0; any exception is passed to the reporter
            // instead of thrown, so the task never fails.
            TouchSignals.touchHandler.onTouch(MotionEvent.obtain(0L, 0L, this.action, this.x, this.y, 0));
        } catch (Exception e) {
            TouchSignals.errorReporter.report(2022, -1L, e);
        }
    }
}
