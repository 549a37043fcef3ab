package co.solvaza.firestick.view.directStoreView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Reports to the reward callback that no reward was earned.
 */
public final class NoRewardCallback extends Lambda implements Function0 {
    public final Function2 callback;

    @Override
    public Object invoke() {
        // The reward argument is always null and the flag always false.
        this.callback.invoke((Object) null, false);
        return Unit.INSTANCE;
    }

    public NoRewardCallback(Function2 function2) {
        // Arity 0 matches Function0; invoke takes no arguments.
        super(0);
        this.callback = function2;
    }

}
