/*
 * Wraps one remote media player and its device around a single registered status listener that
 * relays each status change to whatever external listener is assigned at that moment.
 * setMediaSource publishes a local file over the app's HTTP server and points the player at it.
 * stopStatusListener unregisters the relay at most once per activation. Async results are only
 * logged through LoggingFutureListener. Equality and hashing use the player, the device and the
 * cached flag.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import co.solvaza.firestick.appConfig.ConstantKt;
import co.solvaza.firestick.localhttp.MyHTTPD;
import co.solvaza.firestick.objects.MediaInfo;
import co.solvaza.library.extension.JsonExtensionsKt;
import co.solvaza.library.extension.NetworkExtensionsKt;

import com.amazon.whisperlink.service.Device;
import com.amazon.whisperplay.fling.media.controller.RemoteMediaPlayer;
import com.amazon.whisperplay.fling.media.service.CustomMediaPlayer;
import com.amazon.whisperplay.fling.media.service.MediaPlayerStatus;
import com.amazon.whisperplay.install.RemoteInstallService;

import java.io.File;
import java.net.URLEncoder;

import kotlin.jvm.internal.Intrinsics;

public final class FireTvDevice {
    public RemoteMediaPlayer remoteMediaPlayer;
    public Device device;
    /**
     * When true, stopStatusListener leaves the player untouched and returns null.
     */
    public boolean isLoadDeviceFromCached;


    public CustomMediaPlayer.StatusListener statusListener;
    /**
     * Swappable target for relayed status; the listener actually registered is statusListener, so
     * replacing this needs no re-registration.
     */
    public CustomMediaPlayer.StatusListener externalStatusListener;
    /**
     * Cleared by stopStatusListener before the removal call, so a second stop returns null without
     * touching the player.
     */
    public boolean statusListenerActive;

    public MutableLiveData<Boolean> deviceState;

    public RemoteInstallService installService;

    public FireTvDevice(RemoteMediaPlayer remoteMediaPlayer, Device device, boolean isLoadDeviceFromCached) {
        // Both checks run before any field is assigned and throw on null.
        Intrinsics.checkNotNullParameter(remoteMediaPlayer, "remoteMediaPlayer");
        Intrinsics.checkNotNullParameter(device, "device");
        this.remoteMediaPlayer = remoteMediaPlayer;
        this.device = device;
        this.isLoadDeviceFromCached = isLoadDeviceFromCached;


        // Forwards status changes to the external listener, if one is set.
        this.statusListener = new CustomMediaPlayer.StatusListener() {
            @Override
            public final void onStatusChange(MediaPlayerStatus it, long position) {
                // Read on each callback, so a null external listener simply drops the event.
                CustomMediaPlayer.StatusListener externalListener = FireTvDevice.this.externalStatusListener;
                if (externalListener != null) {
                    externalListener.onStatusChange(it, position);
                }
            }
        };
        this.deviceState = new MutableLiveData<Boolean>();
    }

    /**
     * Each call builds a new listener carrying msg, which logs "Done: " or "Error: " with msg once
     * the future settles.
     */
    public final RemoteMediaPlayer.FutureListener<Void> createFutureListener(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        return new LoggingFutureListener<>(msg);
    }

    /**
     * Returns the player's removal future, or null when the device came from cache or the listener
     * is not active; callers must check for null.
     */
    public final RemoteMediaPlayer.AsyncFuture<Void> stopStatusListener() {
        if (!isLoadDeviceFromCached && statusListenerActive) {
            Log2.log("Stop Status Listener", null, 1);
            statusListenerActive = false;
            return remoteMediaPlayer.removeStatusListener(statusListener);
        }
        return null;
    }

    /**
     * Hands the file to the app's HTTP server and asks the TV to play it from there, at this
     * phone's address on LOCAL_OUTPUT_PORT under the file's form-encoded name ("my video.mp4" is
     * "my+video.mp4"). True only means the request went out; the TV's result is just logged.
     */
    public final boolean setMediaSource(File file, Application application) {
        try {
            // The file name fills all three name fields of MediaInfo, whose JSON form is sent
            // along with the URL.
            MediaInfo mediaInfo = new MediaInfo(file.getName(), file.getName(), file.getName(), null, true, null);
            String encodedName = URLEncoder.encode(file.getName(), "utf-8");
            // Keyed by the raw name while the URL carries the encoded one; a later file with the
            // same name replaces this entry.
            MyHTTPD.sharedFiles.put(file.getName(), file);
            String url = "http://" + NetworkExtensionsKt.getIpAddress(application) + ":" + ConstantKt.getLOCAL_OUTPUT_PORT() + "/" + encodedName;
            Log2.log(url, null, 1);
            remoteMediaPlayer.setMediaSource(url, JsonExtensionsKt.toJson(mediaInfo), true, false).getAsync(createFutureListener("Set media source"));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean equals(Object o) {
        // Compares the same three fields hashCode uses, so equal objects get equal hashes.
        if (this != o) {
            if (o instanceof FireTvDevice) {
                FireTvDevice fireTvDevice = (FireTvDevice) o;
                if (!Intrinsics.areEqual(remoteMediaPlayer, fireTvDevice.remoteMediaPlayer) || !Intrinsics.areEqual(device, fireTvDevice.device) || isLoadDeviceFromCached != fireTvDevice.isLoadDeviceFromCached) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: player hash 2, device hash 3, cached true gives (2*31+3)*31+1 = 2016.
        int hashCode = ((((remoteMediaPlayer != null ? remoteMediaPlayer.hashCode() : 0) * 31) + (device != null ? device.hashCode() : 0)) * 31);
        boolean cached = isLoadDeviceFromCached;
        return hashCode + (cached ? 1 : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("FireTVDevice(remoteMediaPlayer=").append(remoteMediaPlayer).append(", device=").append(device)
                .append(", isLoadDeviceFromCached=").append(isLoadDeviceFromCached).append(")").toString();
    }
}
