/*
 * Wraps the client's connection stream in a source that starts startConnect only when it is
 * subscribed to, and passes each result, its error and its completion straight through.
 */
package unnamed;

import co.solvaza.firestick.adbLibs.ADBDeviceConnection;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * Connects the client and hands on its result, or its error.
 */
public final class AdbConnectSource<T> implements ObservableOnSubscribe<Boolean> {
    public final ADBDeviceConnection client;

    public AdbConnectSource(ADBDeviceConnection client) {
        this.client = client;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        client.startConnect().subscribe(emitter::onNext, emitter::onError, emitter::onComplete);
    }
}
