package unnamed;

import co.solvaza.firestick.adbLibs.ADBDeviceConnection;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Side effect only: logs the connection result with the port the caller asked for.
 */
public final class AdbConnectLogger<T> implements Consumer<Boolean> {
    public final ADBDeviceConnection client;
    public final int port;

    public AdbConnectLogger(ADBDeviceConnection client, int port) {
        this.client = client;
        this.port = port;
    }

    @Override
    public void accept(Boolean connected) {
        Log2.log("ADB " + client.getHost() + ':' + client.getPort() + " connected: " + connected + " (port " + port + ')', null, 1);
    }
}
