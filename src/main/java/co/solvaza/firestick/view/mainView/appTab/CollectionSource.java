/*
 * Adapts one Firestore collection read to an Rx emitter: subscribe starts a get() on the named
 * collection and attaches SuccessListener and FailureListener. These end the stream either with
 * one snapshot and completion or with the error.
 */
package co.solvaza.firestick.view.mainView.appTab;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionSource<T> implements ObservableOnSubscribe<QuerySnapshot> {
    /**
     * The collection path, passed unchanged to firestore.collection.
     */
    public final String collection;

    public CollectionSource(String collection) {
        this.collection = collection;
    }

    // Reads the Firestore collection and passes its snapshot or error to the emitter
    @Override
    public final void subscribe(ObservableEmitter<QuerySnapshot> emitter) {
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        Intrinsics.checkNotNullExpressionValue(firestore, "FirebaseFirestore.getInstance()");
        String path = this.collection;
        // get() reads the collection once, so the stream does not follow later changes.
        Task<QuerySnapshot> task = firestore.collection(path).get();
        SuccessListener successListener = new SuccessListener<>(emitter);
        // Both listeners run on the main thread.
        task.addOnSuccessListener(successListener);
        task.addOnFailureListener(new FailureListener(emitter));
    }
}
