/*
 * Drives CastDetailViewModel directly, outside any screen, through one video cast to StandInTv.
 * After finding the TV, the test wires the view model into the device's status reporting. It then
 * runs a DownloadSource observable on a new thread and hands its output to a SubscribeHandler. The
 * TV's fetch of the file and its play state are checked through the view model's LiveData.
 * Clearing the ViewModelStore ends the cast: the state must turn Finished and the view model's
 * HTTP server must no longer be alive.
 */
package co.solvaza.firestick.view.mainView.castTab.CastView;

import static standin.Waits.await;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import co.solvaza.firestick.R;
import co.solvaza.firestick.objects.MediaItem;
import co.solvaza.library.extension.ThreadExtensionsKt;

import com.amazon.whisperplay.fling.media.service.MediaPlayerStatus.MediaState;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.util.Random;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWifiInfo;

import standin.StandInTv;
import unnamed.CastStatusListener;
import unnamed.DownloadSource;
import unnamed.ErrorPrinter;
import unnamed.FireTvDevice;
import unnamed.RemoteDeviceManager;
import unnamed.SubscribeHandler;

@RunWith(RobolectricTestRunner.class)
public class CastDetailViewModelTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startTv() throws Exception {
        // The TV is started and Wi-Fi gets a loopback address before the test creates the device
        // manager.
        StandInTv.start();
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getLoopbackAddress());
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
    }

    @After
    public void stopTv() throws Exception {
        StandInTv.stop();
        RemoteDeviceManager.instance = null;
    }

    @Test
    public void castVideoIsServedToTheTvWhosePlayStateTheScreenFollowsUntilItIsLeft() throws Exception {
        RemoteDeviceManager manager = RemoteDeviceManager.instance = new RemoteDeviceManager(app);
        manager.startDiscovery(null);
        await("the TV to be found", () -> manager.devicesLive.getValue() != null && !manager.devicesLive.getValue().isEmpty());
        FireTvDevice tv = manager.selectedDevice = manager.devicesLive.getValue().get(0);
        ViewModelStore store = new ViewModelStore();
        // The view model is obtained through a provider on a private ViewModelStore rather than
        // constructed directly, so that store.clear() later runs its onCleared.
        CastDetailViewModel viewModel = new ViewModelProvider(store, ViewModelProvider.AndroidViewModelFactory.getInstance(app)).get(CastDetailViewModel.class);
        // As the cast screen does on a live TV and on a selected item.
        tv.externalStatusListener = new CastStatusListener(viewModel);
        tv.remoteMediaPlayer.addStatusListener(tv.statusListener);
        byte[] video = new byte[40000];
        // Seed 5 gives 40000 repeatable bytes, which are compared whole with what the TV fetched.
        new Random(5).nextBytes(video);
        File file = new File(app.getFilesDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(video);
        }
        MediaItem media = new MediaItem(1, file.getName(), file.getPath(), false, 4000);
        // Set beforehand so that the later null check shows the cast cleared the message.
        viewModel.loadingMessage.setValue("Loading...");
        // The observable is subscribed on a new thread. Items go to the SubscribeHandler, errors
        // go to ErrorPrinter, and completion does nothing.
        ThreadExtensionsKt.runOnNewThread(Observable.create(new DownloadSource(viewModel, media)))
                .subscribe(new SubscribeHandler(tv, viewModel, media), ErrorPrinter.INSTANCE, Functions.EMPTY_ACTION);

        // The TV reports from its own thread: the state, then the play button's icon.
        await("the TV to play the video", () -> viewModel.mediaState.getValue() == MediaState.Playing
                && Integer.valueOf(R.drawable.ic_pause).equals(viewModel.playButtonIcon.getValue()));
        // The first fetch must carry the file with content type video/mp4 and exactly the bytes
        // written above.
        assertEquals("video/mp4", StandInTv.fetched().get(0).contentType);
        assertArrayEquals(video, StandInTv.fetched().get(0).bytes);
        assertNull(viewModel.loadingMessage.getValue());

        // Clearing the store runs the view model's onCleared, where the test expects the cast to
        // be stopped.
        store.clear();
        await("the TV to stop", () -> viewModel.mediaState.getValue() == MediaState.Finished
                && Integer.valueOf(R.drawable.ic_play).equals(viewModel.playButtonIcon.getValue()));
        // The HTTP server that served the file must no longer be alive after the clear.
        assertFalse(viewModel.httpServer.isAlive());
    }
}
