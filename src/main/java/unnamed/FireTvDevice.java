package unnamed;

import com.amazon.whisperlink.service.Device;
import com.amazon.whisperplay.fling.media.controller.RemoteMediaPlayer;
import com.amazon.whisperplay.fling.media.service.CustomMediaPlayer;
import com.amazon.whisperplay.fling.media.service.MediaPlayerStatus;
import com.amazon.whisperplay.install.RemoteInstallService;

/**
 * Equality and hash cover only the player, the device and the cached flag; listeners, deviceState
 * and installService are ignored.
 */
public final class FireTvDevice {
    public RemoteMediaPlayer remoteMediaPlayer;
    public Device device;
    public boolean isLoadDeviceFromCached;


    public CustomMediaPlayer.StatusListener statusListener;
    public CustomMediaPlayer.StatusListener externalStatusListener;
    public boolean statusListenerActive;

    public ObservableValue<Boolean> deviceState;

    public RemoteInstallService installService;

    public FireTvDevice(RemoteMediaPlayer remoteMediaPlayer, Device device, boolean isLoadDeviceFromCached) {
        Checks.checkParameterNotNull(remoteMediaPlayer, "remoteMediaPlayer");
        Checks.checkParameterNotNull(device, "device");
        this.remoteMediaPlayer = remoteMediaPlayer;
        this.device = device;
        this.isLoadDeviceFromCached = isLoadDeviceFromCached;


        // Forwards status changes to the external listener, if one is set.
        this.statusListener = new CustomMediaPlayer.StatusListener() {
            @Override
            public final void onStatusChange(MediaPlayerStatus it, long position) {
                // The external listener is read on every event, so it can be replaced or cleared
                // without re-registering statusListener with the player.
                CustomMediaPlayer.StatusListener externalListener = FireTvDevice.this.externalStatusListener;
                if (externalListener != null) {
                    externalListener.onStatusChange(it, position);
                }
            }
        };
        this.deviceState = new ObservableValue<Boolean>();
    }

    public final RemoteMediaPlayer.FutureListener<Void> createFutureListener(String msg) {
        Checks.checkParameterNotNull(msg, "msg");
        return new LoggingFutureListener<>(msg);
    }

    /**
     * Returns null when the device was loaded from cache or no listener is active, so callers must
     * check for null.
     */
    public final RemoteMediaPlayer.AsyncFuture<Void> stopStatusListener() {
        if (!isLoadDeviceFromCached && statusListenerActive) {
            Log2.log("Stop Status Listener", null, 1);
            // The flag is cleared before removal, so a repeated call returns null instead of
            // removing twice.
            statusListenerActive = false;
            return remoteMediaPlayer.removeStatusListener(statusListener);
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FireTvDevice) {
                FireTvDevice fireTvDevice = (FireTvDevice) o;
                if (!Checks.areEqual(remoteMediaPlayer, fireTvDevice.remoteMediaPlayer) || !Checks.areEqual(device, fireTvDevice.device) || isLoadDeviceFromCached != fireTvDevice.isLoadDeviceFromCached) {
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
        // For player hash 2, device hash 3 and cached true: (2*31+3)*31 + 1 = 2016.
        int hashCode = ((((remoteMediaPlayer != null ? remoteMediaPlayer.hashCode() : 0) * 31) + (device != null ? device.hashCode() : 0)) * 31);
        boolean cached = isLoadDeviceFromCached;
        return hashCode + (cached ? 1 : 0);
    }

    @Override
    public String toString() {
        return StringBuilders.startWith("FireTVDevice(remoteMediaPlayer=").append(remoteMediaPlayer).append(", device=").append(device)
                .append(", isLoadDeviceFromCached=").append(isLoadDeviceFromCached).append(")").toString();
    }
}
