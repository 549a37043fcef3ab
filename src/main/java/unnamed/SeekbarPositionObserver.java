package unnamed;

import android.widget.SeekBar;

import androidx.lifecycle.Observer;

import co.solvaza.firestick.view.mainView.castTab.CastView.CastDetailView;

/**
 * Moves the cast screen's seekbar to the TV's position (milliseconds on the TV, seconds on the
 * bar).
 */
public final class SeekbarPositionObserver<T extends Long> implements Observer<T> {
    public final CastDetailView castView;

    public SeekbarPositionObserver(CastDetailView castView) {
        this.castView = castView;
    }

    @Override
    public void onChanged(T position) {
        SeekBar seekbar = (SeekBar) castView.findCachedView(ResourceIds.seekbar);
        if (seekbar != null && position != null) {
            seekbar.setProgress((int) (position / 1000));
        }
    }
}
