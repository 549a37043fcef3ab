package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Publishes the connection result to the manager's adbConnected; runs on the main thread.
 */
public final class AdbConnectedPublisher<T> implements Consumer<Boolean> {
    public final RemoteDeviceManager manager;

    public AdbConnectedPublisher(RemoteDeviceManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(Boolean connected) {
        manager.adbConnected.setValue(connected);
    }
}
