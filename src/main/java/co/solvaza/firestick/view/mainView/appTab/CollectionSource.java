package co.solvaza.firestick.view.mainView.appTab;

import com.google.firebase.FirebaseApp;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Objects;
import java.util.concurrent.Executor;

import unnamed.a76;
import unnamed.b86;
import unnamed.bk5;
import unnamed.fb6;
import unnamed.fj5;
import unnamed.gj5;
import unnamed.i86;
import unnamed.j66;
import unnamed.ke6;
import unnamed.me6;
import unnamed.n31;
import unnamed.n76;
import unnamed.n86;
import unnamed.o86;
import unnamed.p66;
import unnamed.q66;
import unnamed.q76;
import unnamed.rb6;
import unnamed.t76;
import unnamed.u66;
import unnamed.ua7;
import unnamed.ue6;
import unnamed.v66;
import unnamed.w66;
import unnamed.y47;
import unnamed.y66;
import unnamed.z47;
import unnamed.z76;

/**
 * Emits the first snapshot of the named collection, or its error, through the two listeners below.
 */
public final class CollectionSource<T> implements z47<y66> {
    public final String collection;

    public CollectionSource(String collection) {
        this.collection = collection;
    }

    // Listens to the Firestore collection and passes its snapshot or error to the emitter
    @Override
    public final void a(y47<y66> emitter) {
        FirebaseApp app = FirebaseApp.b();
        // Fails early if no default app or Firestore component is registered.
        n31.D(app, "Provided FirebaseApp must not be null.");
        app.a();
        q66 component = app.d.a(q66.class);
        n31.D(component, "Firestore component is not present.");
        FirebaseFirestore firestore;
        // Instances are cached per name under the component's lock, so every caller gets the same
        // "(default)" Firestore.
        synchronized (component) {
            firestore = component.a.get("(default)");
            if (firestore == null) {
                firestore = FirebaseFirestore.a(component.c, component.b, component.d, "(default)", component, component.e);
                component.a.put("(default)", firestore);
            }
        }
        ua7.b(firestore, "FirebaseFirestore.getInstance()");
        String path = this.collection;
        n31.D(path, "Provided collection path must not be null.");
        // Double-checked under firestore.b, so the client is built only once even with concurrent
        // subscribers.
        if (firestore.g == null) {
            fb6 lock;
            lock = firestore.b;
            synchronized (lock) {
                if (firestore.g == null) {
                    p66 settings;
                    q76 databaseInfo = new q76(firestore.b, firestore.c, (settings = firestore.f).a, settings.b);
                    firestore.g = new b86(firestore.a_4, databaseInfo, settings, firestore.d, firestore.e, firestore.h);
                }
            }
        }
        // The path must name a collection. rb6.E parses it before the query is built.
        w66 query = new j66(rb6.E(path), firestore);
        a76 listenSource = a76.DEFAULT;
        query.a();
        fj5 resultSource = new fj5<>();
        fj5 registrationSource = new fj5<>();
        t76.a options = new t76.a();
        options.a = true;
        options.b = true;
        options.c = true;
        Executor executor = ue6.b;
        u66 snapshotListener = new u66(resultSource, registrationSource, listenSource);
        query.a();
        v66 eventListener = new v66(query, snapshotListener);
        n76 asyncListener = new n76<>(executor, eventListener);
        b86 client = query.b.g;
        n86 coreQuery = query.a;
        synchronized (client.c.a_4) {
        }
        o86 queryListener = new o86(coreQuery, options, asyncListener);
        me6 asyncQueue = client.c;
        z76 listenTask = new z76(client, queryListener);
        // The listen is started on the client's async queue, not the calling thread. The
        // registration is published afterwards through registrationSource.
        asyncQueue.a(new ke6(listenTask));
        i86 registration = new i86(query.b.g, queryListener, asyncListener);
        registrationSource.a.r(registration);
        bk5 task = resultSource.a;
        SuccessListener successListener = new SuccessListener<>(emitter);
        Objects.requireNonNull(task);
        Executor taskExecutor = gj5.a;
        // Both listeners run on gj5.a.
        task.e(taskExecutor, successListener);
        task.d(taskExecutor, new FailureListener(emitter));
    }
}
