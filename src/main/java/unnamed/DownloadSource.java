package unnamed;

import co.solvaza.firestick.objects.MediaItem;
import co.solvaza.firestick.view.mainView.castTab.CastView.CastDetailViewModel;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.io.File;

/**
 * Emits the file to cast for a media item (an image turned upright first), then completes.
 */
public final class DownloadSource implements ObservableOnSubscribe<File> {
    public final CastDetailViewModel viewModel;
    public final MediaItem media;

    public DownloadSource(CastDetailViewModel viewModel, MediaItem media) {
        this.viewModel = viewModel;
        this.media = media;
    }

    @Override
    public void subscribe(ObservableEmitter<File> emitter) {
        emitter.onNext(media.getMediaFile(viewModel.getApplication()));
        emitter.onComplete();
    }
}
