/*
 * Supplies the command for one of the four direction buttons. Types 0 to 3 map to the up, down,
 * left and right buttons in setupView and send 19, 20, 21 and 22 with feedback on. The returned
 * Boolean says whether sendCommand accepted the command, and setRepeatingTouchListener uses it to
 * decide whether to start repeating. Any other type throws a NullPointerException.
 */
package co.solvaza.firestick.view.mainView.remoteControlView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RepeatAction extends Lambda<Boolean> implements Function0<Boolean> {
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
    public final Boolean invoke() {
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
