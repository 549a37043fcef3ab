package co.solvaza.library.views.base;

import unnamed.Function0;
import unnamed.Lambda;
import unnamed.RxBus;

/**
 * Shared factory that returns a fresh RxBus id on every call.
 */
public final class EventBusProvider extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        return RxBus.INSTANCE.generateId();
    }

    EventBusProvider() {
        super(0);
    }

    public static final EventBusProvider INSTANCE = new EventBusProvider();
}
