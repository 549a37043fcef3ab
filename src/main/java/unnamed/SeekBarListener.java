/*
 * Adapts SeekBar.OnSeekBarChangeListener to Kotlin function objects, so a caller supplies only the
 * callbacks it needs. Each framework callback forwards its arguments unchanged to the matching
 * function.
 */
package unnamed;

import android.widget.SeekBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A seekbar listener made of up to three functions: progress changed (bar, progress, from user),
 * tracking started and tracking stopped. A missing one is skipped.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Receives every progress change, including changes set from code; the Boolean argument is
     * true only for changes made by the user.
     */
    public final Function3<? super SeekBar, ? super Integer, ? super Boolean, Unit> onProgressChanged;
    public final Function1<? super SeekBar, Unit> onStartTracking;
    public final Function1<? super SeekBar, Unit> onStopTracking;

    public SeekBarListener(Function3<? super SeekBar, ? super Integer, ? super Boolean, Unit> onProgressChanged,
            Function1<? super SeekBar, Unit> onStartTracking, Function1<? super SeekBar, Unit> onStopTracking) {
        this.onProgressChanged = onProgressChanged;
        this.onStartTracking = onStartTracking;
        this.onStopTracking = onStopTracking;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (onProgressChanged != null) {
            onProgressChanged.invoke(seekBar, progress, fromUser);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (onStartTracking != null) {
            onStartTracking.invoke(seekBar);
        }
    }

    /**
     * Only the bar is passed here, so a handler reads the final position from the bar's own
     * progress.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (onStopTracking != null) {
            onStopTracking.invoke(seekBar);
        }
    }
}
