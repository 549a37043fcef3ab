package co.solvaza.firestick.view.mainView.appTab;

import unnamed.bj5;
import unnamed.h67;
import unnamed.y47;
import unnamed.y66;

/**
 * Bridges a task's success into the stream. The task resolves once, so the stream sees one value
 * and then ends.
 */
public final class SuccessListener<TResult> implements bj5 {
    public final y47 emitter;

    public SuccessListener(y47 emitter) {
        this.emitter = emitter;
    }

    // Emits the snapshot and completes the stream
    @Override
    public void a(Object o) {
        y66 snapshot = (y66) o;
        ((h67.a) this.emitter).d(snapshot);
        ((h67.a) this.emitter).b();
    }
}
