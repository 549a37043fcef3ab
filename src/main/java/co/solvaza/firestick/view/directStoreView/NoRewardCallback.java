package co.solvaza.firestick.view.directStoreView;

import unnamed.Function0;
import unnamed.Function2;
import unnamed.Lambda;
import unnamed.Unit;

/**
 * Reports to the reward callback that no reward was earned.
 */
public final class NoRewardCallback extends Lambda implements Function0 {
    public final Function2 callback;

    @Override
    public Object c() {
        // The reward argument is always null and the flag always false.
        this.callback.h((Object) null, false);
        return Unit.a;
    }

    public NoRewardCallback(Function2 function2) {
        // Arity 0 matches Function0; c takes no arguments.
        super(0);
        this.callback = function2;
    }

}
