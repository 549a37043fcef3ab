package co.solvaza.library.views.base;

import co.solvaza.library.managers.RxBus;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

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
