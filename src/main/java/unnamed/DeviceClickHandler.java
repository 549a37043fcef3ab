package unnamed;

import co.solvaza.firestick.view.discoveryView.DiscoveryView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A tap on a TV in DiscoveryView's list: shows the loading view and connects; AdbStatusObserver
 * takes the result. Closing the loading view (back key) keeps the result from opening a screen.
 */
public final class DeviceClickHandler implements Function2<Integer, FireTvDevice, Unit> {
    public final DiscoveryView activity;

    public DeviceClickHandler(DiscoveryView activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Integer position, FireTvDevice device) {
        activity.showLoading(null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                activity.getViewModel().suppressNavigation = true;
                return Unit.INSTANCE;
            }
        });
        activity.getViewModel().connect(device).observe(activity, new AdbStatusObserver<>(this, device));
        return Unit.INSTANCE;
    }
}
