package unnamed;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Emits true once ip:port accepts a TCP connection within timeout ms. A refused or unanswered
 * connection ends in an error, which the caller's fallback turns into false.
 */
public final class PortCheckSource<T> implements ObservableOnSubscribe<Boolean> {
    public final String ip;
    public final int port;
    public final int timeout;

    public PortCheckSource(String ip, int port, int timeout) {
        this.ip = ip;
        this.port = port;
        this.timeout = timeout;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws IOException {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(ip, port), timeout);
        }
        emitter.onNext(Boolean.TRUE);
        emitter.onComplete();
    }
}
