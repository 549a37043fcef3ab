/*
 * Zip combiner that ignores its three inputs and returns Unit, so disconnect learns only that all
 * three stop steps emitted.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function3;
import kotlin.Unit;

public final class TripleCombiner<T1, T2, T3, R> implements Function3 {
    public static final TripleCombiner INSTANCE = new TripleCombiner();

    @Override
    public final Object apply(Object unit, Object unit2, Object unit3) {
        return Unit.INSTANCE;
    }
}
