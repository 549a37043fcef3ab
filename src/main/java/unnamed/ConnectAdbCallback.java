package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands the ADB connection result of a device picked in the list to the screen's state.
 */
public final class ConnectAdbCallback implements Function1<Boolean, Unit> {
    public final DiscoveryConnectionCallback owner;

    public ConnectAdbCallback(DiscoveryConnectionCallback owner) {
        this.owner = owner;
    }

    @Override
    public Unit invoke(Boolean connected) {
        owner.state.postValue(connected);
        return Unit.INSTANCE;
    }
}
