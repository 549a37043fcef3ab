package co.solvaza.firestick.view.mainView.remoteControlView;

import unnamed.nc;
import unnamed.o97;
import unnamed.va7;

public final class OwnerProvider extends va7 implements o97<Object> {
    public OwnerProvider(nc provider) {
        super(0);
        fragment = provider;
    }

    @Override
    public Object c() {
        return fragment;
    }

    public final nc fragment;
}
