package co.solvaza.firestick.view.mainView.settingTabView.settingView;

import unnamed.o97;
import unnamed.sf;
import unnamed.FunctionImpl;

/**
 * Resolves the owner from ownerProducer on each call and returns its l() result. The owner must be
 * an sf.
 */
public final class ViewModelStoreLambda extends FunctionImpl implements o97 {
    @Override
    public Object c() {
        var owner = (sf) ownerProducer.c();
        return owner.l();
    }

    public final o97 ownerProducer;

    public ViewModelStoreLambda(o97 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
