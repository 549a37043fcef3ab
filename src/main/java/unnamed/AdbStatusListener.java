package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Told by the ADB client when its connection state changes (false once it is closed); publishes
 * that to the manager's adbConnected from any thread.
 */
public final class AdbStatusListener implements Function1<Boolean, Unit> {
    public final RemoteDeviceManager manager;

    public AdbStatusListener(RemoteDeviceManager manager) {
        this.manager = manager;
    }

    @Override
    public Unit invoke(Boolean connected) {
        manager.adbConnected.postValue(connected);
        return Unit.INSTANCE;
    }
}
