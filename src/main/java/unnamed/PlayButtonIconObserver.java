/*
 * A LiveData observer that swaps the cast screen's play-button image whenever the observed
 * drawable id changes.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import co.solvaza.firestick.view.mainView.castTab.CastView.CastDetailView;

/**
 * Shows the play button's icon (a drawable id) on the cast screen.
 */
public final class PlayButtonIconObserver<T extends Integer> implements Observer<T> {
    public final CastDetailView castView;

    public PlayButtonIconObserver(CastDetailView castView) {
        this.castView = castView;
    }

    @Override
    public void onChanged(T icon) {
        // The button is looked up through the view's cache on every change. A missing view or a
        // null id leaves the current image unchanged.
        AppCompatImageView playButton = (AppCompatImageView) castView.findCachedView(ResourceIds.playButton);
        if (playButton != null && icon != null) {
            playButton.setImageResource(icon);
        }
    }
}
