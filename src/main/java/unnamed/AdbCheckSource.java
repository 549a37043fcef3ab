package unnamed;

import co.solvaza.firestick.adbLibs.ADBDeviceConnection;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Runs before a new ADB client replaces the manager's current one: closes the earlier client, so
 * the TV does not keep its connection, then passes the port result on.
 */
public final class AdbCheckSource<T> implements ObservableOnSubscribe<Boolean> {
    public final RemoteDeviceManager manager;
    public final Boolean portOpen;

    public AdbCheckSource(RemoteDeviceManager manager, Boolean portOpen) {
        this.manager = manager;
        this.portOpen = portOpen;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        ADBDeviceConnection earlier = manager.adbClient;
        if (earlier != null) {
            earlier.close();
        }
        emitter.onNext(portOpen);
        emitter.onComplete();
    }
}
