/*
 * Holds the state of the cast screen as LiveData fields that the fragment observes and writes. It
 * also seeks and stops the selected device through the shared RemoteDeviceManager. A MyHTTPD
 * server is created with the view model, and onCleared stops playback before shutting that server
 * down.
 */
package co.solvaza.firestick.view.mainView.castTab.CastView;

import android.app.Application;

import co.solvaza.firestick.objects.MediaItem;
import co.solvaza.firestick.objects.MediaPlayingStatus;

import com.amazon.whisperplay.fling.media.service.CustomMediaPlayer;
import com.amazon.whisperplay.fling.media.service.MediaPlayerStatus;

import java.util.List;

import unnamed.RemoteDeviceManager;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.rxjava3.disposables.Disposable;
import co.solvaza.firestick.base.BaseViewModel;
import kotlin.Unit;
import co.solvaza.firestick.localhttp.MyHTTPD;
import unnamed.FireTvDevice;
import unnamed.AppUtils;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.Pair;

public final class CastDetailViewModel extends BaseViewModel {
    /**
     * Set to true by the fragment's selectMedia each time a cast is requested.
     */
    public boolean mediaRequested;
    /**
     * Replaced for each selection; the fragment disposes the old one before starting a new load.
     */
    public Disposable loadDisposable;
    public final Lazy playerLazy;
    public final long seekStepMillis;
    public MyHTTPD httpServer;
    public MutableLiveData<MediaPlayingStatus> playingStatus;

    public  final MutableLiveData<String> loadingMessage;
    public final MutableLiveData<Integer> playButtonIcon;
    public final MutableLiveData<Long> currentProgress;
    public  final MutableLiveData<Unit> mediaLoadedEvent;
   public final MutableLiveData<MediaPlayerStatus.MediaState> mediaState;
    public final MutableLiveData<List<Pair<String, List<MediaItem>>>> mediaGroups;



    public CastDetailViewModel(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");

        this.playerLazy = LazyKt.lazy(new PlayerProvider(app));
        this.seekStepMillis = 10000L;
        this.httpServer = new MyHTTPD(app);
        this.playingStatus = new MutableLiveData<>();
        this.loadingMessage = new MutableLiveData<>();
        // The play button icon starts from a fixed drawable id, so observers get a value before
        // any status arrives.
        this.playButtonIcon = new MutableLiveData<>(Integer.valueOf(2131165364));
        this.currentProgress = new MutableLiveData<>();
        this.mediaLoadedEvent = new MutableLiveData<>();
        this.mediaState = new MutableLiveData<>();
        this.mediaGroups = new MutableLiveData<>();
    }

    /**
     * Performs an absolute seek to the given value on the selected device. Without a player or
     * device it does nothing, and exceptions are logged rather than thrown.
     */
    public final void seekTo(long progress) {
        try {
            RemoteDeviceManager player = this.getPlayer();
            if (player != null) {
                FireTvDevice device = player.selectedDevice;
                if (device != null) {
                    device.remoteMediaPlayer.seek(CustomMediaPlayer.PlayerSeekMode.Absolute, progress);
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public final RemoteDeviceManager getPlayer() {
        return (RemoteDeviceManager) this.playerLazy.getValue();
    }

    @Override
    public void onCleared() {
        RemoteDeviceManager player2;
        super.onCleared();
        player2 = this.getPlayer();
        if(player2 != null) {
            FireTvDevice device = player2.selectedDevice;
            if(device != null) {
                try {
                    // A failed stop is only printed, so the server shutdown below still runs.
                    device.remoteMediaPlayer.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Shut down the local media server and its open client connections
        if(this.httpServer.isAlive()) {
            this.httpServer.stop();
        }

    }

}
