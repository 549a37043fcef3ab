package co.solvaza.firestick.view.mainView.settingTabView.settingView;

import unnamed.nc;
import unnamed.o97;
import unnamed.FunctionImpl;

/**
 * A no-argument function that returns the owner given at construction on every call.
 */
public final class OwnerLambda extends FunctionImpl implements o97 {
    @Override
    public Object c() {
        return this.owner;
    }

    public final nc owner;

    public OwnerLambda(nc owner) {
        super(0);
        this.owner = owner;
    }
}
