package unnamed;

import co.solvaza.firestick.objects.MediaItem;
import co.solvaza.firestick.view.mainView.castTab.CastView.CastDetailViewModel;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.io.IOException;

import kotlin.Unit;

/**
 * Casts a loaded file: starts the app's HTTP server if it is not running, hands the file to the
 * TV, then tells the screen that the media was loaded and clears the loading message.
 */
public final class SubscribeHandler implements Consumer<File> {
    public final FireTvDevice device;
    public final CastDetailViewModel viewModel;
    public final MediaItem media;

    public SubscribeHandler(FireTvDevice device, CastDetailViewModel viewModel, MediaItem media) {
        this.device = device;
        this.viewModel = viewModel;
        this.media = media;
    }

    @Override
    public void accept(File file) throws IOException {
        if (!viewModel.httpServer.isAlive()) {
            viewModel.httpServer.start();
        }
        Log2.log("Cast " + media.getName(), null, 1);
        device.setMediaSource(file, viewModel.getApplication());
        viewModel.mediaLoadedEvent.setValue(Unit.INSTANCE);
        viewModel.loadingMessage.setValue(null);
    }
}
