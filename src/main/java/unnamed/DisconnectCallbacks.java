package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks handed to RemoteDeviceManager.disconnect that only log how the disconnect ended.
 */
public final class DisconnectCallbacks implements Function1<Boolean, Unit> {
    /** Used when the last activity is destroyed. */
    public static final DisconnectCallbacks ALL_ACTIVITIES_DESTROYED = new DisconnectCallbacks("All activities destroyed");

    public final String reason;

    public DisconnectCallbacks(String reason) {
        this.reason = reason;
    }

    @Override
    public Unit invoke(Boolean success) {
        Log2.log(reason + ", disconnected: " + success, null, 1);
        return Unit.INSTANCE;
    }
}
