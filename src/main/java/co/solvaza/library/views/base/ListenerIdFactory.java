/*
 * Shared zero-argument function that draws a new id from RxBus.generateId on each call; the base
 * classes pass it to lazy, so each instance keeps its first id.
 */
package co.solvaza.library.views.base;

import co.solvaza.library.managers.RxBus;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListenerIdFactory extends Lambda implements Function0 {
    @Override
    public Object invoke() {
        return RxBus.INSTANCE.generateId();
    }

    ListenerIdFactory() {
        super(0);
    }

    public static final ListenerIdFactory INSTANCE = new ListenerIdFactory();
}
