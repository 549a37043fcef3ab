package unnamed;

import androidx.lifecycle.MutableLiveData;

import co.solvaza.firestick.view.discoveryView.DiscoveryViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DiscoveryConnectionCallback extends Lambda implements Function1 {

    public final DiscoveryViewModel viewModel;

    public final MutableLiveData<Boolean> state;

    @Override
    public Object invoke(Object connected) {
        // The input must be a Boolean. true starts an ADB connection on the saved port, and false
        // passes TRUE to state.
        if ((Boolean) connected) {
            RemoteDeviceManager connectionManager = DiscoveryConnectionCallback.this
                    .viewModel.connectionManager;
            // With no connection manager, a true input does nothing.
            if (connectionManager != null) {
                connectionManager.connectAdb(
                        this.viewModel.sharedPreference.getRemoteControlConnectedPort(),
                        new ConnectAdbCallback(this));
            }
        } else {
            state.postValue(Boolean.TRUE);
        }
        // Both paths return Unit.
        return Unit.INSTANCE;
    }

    public DiscoveryConnectionCallback(DiscoveryViewModel viewModel, MutableLiveData<Boolean> state) {
        super(1);
        this.viewModel = viewModel;
        this.state = state;
    }
}
