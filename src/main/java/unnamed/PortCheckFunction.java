package unnamed;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Side effect only: logs the result of the port check.
 */
public final class PortCheckFunction<T> implements Consumer<Boolean> {
    public final String ip;
    public final int port;

    public PortCheckFunction(String ip, int port) {
        this.ip = ip;
        this.port = port;
    }

    @Override
    public void accept(Boolean open) {
        Log2.log("Port check " + ip + ':' + port + " result: " + open, null, 1);
    }
}
