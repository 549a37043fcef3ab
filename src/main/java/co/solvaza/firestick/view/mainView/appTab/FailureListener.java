package co.solvaza.firestick.view.mainView.appTab;

import unnamed.aj5;
import unnamed.h67;
import unnamed.ua7;
import unnamed.y47;

/**
 * Forwards the task's exception as a stream error. No completion signal follows it.
 */
public final class FailureListener implements aj5 {
    public final y47 emitter;

    public FailureListener(y47 emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onFailure(Exception it) {
        ua7.e(it, "it");
        ((h67.a) this.emitter).c(it);
    }
}
