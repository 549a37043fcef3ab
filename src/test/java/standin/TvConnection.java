package standin;

import static standin.Waits.await;

import kotlin.Unit;

import org.robolectric.RuntimeEnvironment;

import unnamed.RemoteDeviceManager;

/** For tests: the stand-in TV started, found, selected and connected over ADB, as the device list does it. */
public final class TvConnection {
    private TvConnection() {
    }

    public static RemoteDeviceManager connect() throws Exception {
        StandInTv.start();
        // Stored in the static instance, so that code reading RemoteDeviceManager.instance gets
        // this same manager.
        RemoteDeviceManager manager = RemoteDeviceManager.instance = new RemoteDeviceManager(RuntimeEnvironment.getApplication());
        manager.startDiscovery(null);
        await("the TV", () -> manager.devicesLive.getValue() != null && !manager.devicesLive.getValue().isEmpty());
        // The first device found is selected, both in the field and in the LiveData that observers
        // of the selection read.
        manager.selectedDevice = manager.devicesLive.getValue().get(0);
        manager.selectedDeviceLive.setValue(manager.selectedDevice);
        // A one-slot array lets the callback hand its result out of the lambda; null means no
        // answer has come yet.
        Boolean[] connected = new Boolean[1];
        manager.connectAdb(5555, result -> {
            connected[0] = result;
            return Unit.INSTANCE;
        });
        await("the connection", () -> connected[0] != null);
        return manager;
    }
}
