package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import co.solvaza.firestick.R;
import co.solvaza.firestick.view.mainView.appTab.AppTabView;

/**
 * Follows the selected TV's ADB port state on the apps tab: while the port is closed the reconnect
 * button shows, once it is open the button hides.
 */
public final class DeviceStateObserver implements Observer<Boolean> {
    public final AppTabView fragment;

    public DeviceStateObserver(AppTabView fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean portOpen) {
        View view = fragment.getView();
        if (view != null) {
            view.findViewById(R.id.reconnectButton).setVisibility(Boolean.TRUE.equals(portOpen) ? View.GONE : View.VISIBLE);
        }
    }
}
