/*
 * Ends an Rx stream with a failed Task: the exception given to onFailure goes straight to the
 * emitter's onError.
 */
package co.solvaza.firestick.view.mainView.appTab;

import com.google.android.gms.tasks.OnFailureListener;

import io.reactivex.rxjava3.core.ObservableEmitter;

import kotlin.jvm.internal.Intrinsics;

public final class FailureListener implements OnFailureListener {
    public final ObservableEmitter emitter;

    public FailureListener(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onFailure(Exception it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.emitter.onError(it);
    }
}
