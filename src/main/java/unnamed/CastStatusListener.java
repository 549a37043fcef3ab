package unnamed;

import co.solvaza.firestick.R;
import co.solvaza.firestick.objects.MediaPlayingStatus;
import co.solvaza.firestick.view.mainView.castTab.CastView.CastDetailViewModel;

import com.amazon.whisperplay.fling.media.service.CustomMediaPlayer;
import com.amazon.whisperplay.fling.media.service.MediaPlayerStatus;

/**
 * Passes the TV player's status to the cast screen: the status with its position, the state, the
 * play button's icon (pause while playing, play otherwise) and the position. The TV reports from
 * its own thread, so the values are posted.
 */
public final class CastStatusListener implements CustomMediaPlayer.StatusListener {
    public final CastDetailViewModel viewModel;

    public CastStatusListener(CastDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onStatusChange(MediaPlayerStatus status, long position) {
        MediaPlayerStatus.MediaState state = status.getState();
        viewModel.playingStatus.postValue(new MediaPlayingStatus(status, position));
        viewModel.mediaState.postValue(state);
        viewModel.playButtonIcon.postValue(state == MediaPlayerStatus.MediaState.Playing ? R.drawable.ic_pause : R.drawable.ic_play);
        viewModel.currentProgress.postValue(position);
    }
}
