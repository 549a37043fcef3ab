package unnamed;

import co.solvaza.firestick.adbLibs.ADBDeviceConnection;
import co.solvaza.library.extension.ThreadExtensionsKt;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Function;

/**
 * Writes one queued shell command over the manager's current ADB client, on a new thread; emits
 * whether it was written, false when there is no client.
 */
public final class CommandSender<T> implements Function<String, Observable<Boolean>> {
    public final RemoteDeviceManager manager;

    public CommandSender(RemoteDeviceManager manager) {
        this.manager = manager;
    }

    @Override
    public Observable<Boolean> apply(final String command) {
        return ThreadExtensionsKt.runOnNewThread(Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) {
                ADBDeviceConnection client = manager.adbClient;
                boolean status = client != null && client.sendCommand(command);
                Log2.log(command + " - " + status, null, 1);
                emitter.onNext(status);
                emitter.onComplete();
            }
        }));
    }
}
