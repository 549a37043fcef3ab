/*
 * Runs one synchronous media-store query when subscribed, on whatever scheduler the subscriber
 * uses, and emits its single result.
 */
package unnamed;

import co.solvaza.firestick.objects.MediaItem;
import co.solvaza.firestick.view.mainView.castTab.CastView.CastDetailViewModel;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.List;

/**
 * Emits the phone's media of one kind (0 the images, 1 the videos), then completes.
 */
public final class SourceFunction implements ObservableOnSubscribe<List<MediaItem>> {
    public final int kind;
    public final CastDetailViewModel viewModel;

    public SourceFunction(int kind, CastDetailViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public void subscribe(ObservableEmitter<List<MediaItem>> emitter) {
        // Any kind other than 0, not only 1, selects the videos.
        if (kind == 0) {
            emitter.onNext(MediaItem.Companion.queryImages(viewModel.getApplication()));
        } else {
            emitter.onNext(MediaItem.Companion.queryVideos(viewModel.getApplication()));
        }
        // Completing after one item makes this a one-shot source; it does not follow later media
        // changes.
        emitter.onComplete();
    }
}
