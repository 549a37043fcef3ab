/*
 * Base started service that takes a lazily generated RxBus listener id and unregisters from the
 * bus when destroyed; it supports no binding.
 */
package co.solvaza.library.views.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import unnamed.ListenerHolder;
import co.solvaza.library.managers.RxBus;

public class CommonBaseService extends Service implements ListenerHolder {
    public final Lazy listenerId$delegate = LazyKt.lazy((Function0) ListenerIdFactory.INSTANCE);

    @Override
    public int getListenerId() {
        return ((Number) this.listenerId$delegate.getValue()).intValue();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering runs after the superclass's own teardown.
        RxBus.INSTANCE.unRegister(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A null binder means clients cannot bind to this service.
        return null;
    }
}
