package unnamed;

import android.widget.SeekBar;

import co.solvaza.firestick.view.mainView.castTab.CastView.CastDetailView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * When the user lets go of the seekbar, the TV seeks to its position (seconds on the bar,
 * milliseconds on the TV).
 */
public final class SeekTouchLambda extends Lambda<Unit> implements Function1<SeekBar, Unit> {
    public final CastDetailView castView;

    public SeekTouchLambda(CastDetailView castView) {
        super(1);
        this.castView = castView;
    }

    @Override
    public Unit invoke(SeekBar seekBar) {
        castView.getViewModel().seekTo(seekBar.getProgress() * 1000L);
        return Unit.INSTANCE;
    }
}
