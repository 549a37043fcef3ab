package co.solvaza.firestick.view.mainView.remoteControlView;

import unnamed.o97;
import unnamed.va7;

public final class RepeatAction extends va7 implements o97<Boolean> {
    public final Object fragment;
    public final int type;

    public RepeatAction(
            final int type,
            Object fragment
    ) {
        super(0);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Boolean c() {
        switch (type) {
            case 0:
                return RemoteControlFragment.sendCommand$default((RemoteControlFragment) fragment, "19", false, 2);
            case 1:
                return RemoteControlFragment.sendCommand$default((RemoteControlFragment) fragment, "20", false, 2);
            case 2:
                return RemoteControlFragment.sendCommand$default((RemoteControlFragment) fragment, "21", false, 2);
            case 3:
                return RemoteControlFragment.sendCommand$default((RemoteControlFragment) fragment, "22", false, 2);
            default:
                throw null;
        }
    }
}
