/*
 * Delivers a successful Task result to an Rx emitter as exactly one value followed by completion.
 */
package co.solvaza.firestick.view.mainView.appTab;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.QuerySnapshot;

import io.reactivex.rxjava3.core.ObservableEmitter;

public final class SuccessListener<TResult> implements OnSuccessListener {
    public final ObservableEmitter emitter;

    public SuccessListener(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    // Emits the snapshot and completes the stream
    @Override
    public void onSuccess(Object o) {
        // The raw result is cast to QuerySnapshot, so this listener fits only tasks that produce
        // one; any other type throws ClassCastException.
        QuerySnapshot snapshot = (QuerySnapshot) o;
        this.emitter.onNext(snapshot);
        this.emitter.onComplete();
    }
}
