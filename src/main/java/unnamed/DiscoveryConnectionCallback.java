package unnamed;

import co.solvaza.firestick.view.discoveryView.DiscoveryViewModel;

public final class DiscoveryConnectionCallback extends va7 implements z97 {

    public final DiscoveryViewModel viewModel;

    public final df callback;

    @Override
    public Object l(Object connected) {
        // The input must be a Boolean. true starts an ADB connection on the saved port, and false
        // passes TRUE to callback.j.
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
            callback.j(Boolean.TRUE);
        }
        // Both paths return f87.a.
        return f87.a;
    }

    public DiscoveryConnectionCallback(DiscoveryViewModel viewModel, df state) {
        super(1);
        this.viewModel = viewModel;
        this.callback = state;
    }
}
