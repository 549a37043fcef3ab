/*
 * Reacts to changes in a boolean connection state on a remote control screen. When the value is
 * true, it hides the reminder panel and starts watching the manager's adbConnected live data with
 * a new ConnectionStateObserver. When the value is false, it shows the panel, enables the
 * reconnect button, fills in the notice text and asks the ads manager to show an interstitial ad.
 */
package unnamed;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import co.solvaza.firestick.view.mainView.remoteControlView.RemoteControlFragment;
import co.solvaza.library.managers.AdsManager;

import com.andexert.library.RippleView;

import kotlin.jvm.internal.Intrinsics;

public final class AdbConnectionObserver<T> implements Observer {
    public final RemoteControlFragment fragment;

    @Override
    public void onChanged(Object o) {
        // A null value fails the check on the next line, so the observed live data must only emit
        // true or false.
        Boolean connected = (Boolean) o;
        Intrinsics.checkNotNullExpressionValue(connected, "");
        if (connected) {
            RelativeLayout relativeLayout = (RelativeLayout) this.fragment.findViewCached(ResourceIds.adbConnectionRemind);
            Intrinsics.checkNotNullExpressionValue(relativeLayout, "adbConnectionRemind");
            // 8 is View.GONE, so the reminder panel takes no space while the connection is up.
            relativeLayout.setVisibility(8);
            RemoteDeviceManager remoteDeviceManager = this.fragment.getViewModel().remoteControlManager;
            // If the manager or its live data is missing, the method returns with only the panel
            // hidden.
            if (remoteDeviceManager != null) {
                LiveData liveData = remoteDeviceManager.adbConnected;
                if (liveData != null) {
                    // The observer that an earlier connection added goes first, so one is left.
                    liveData.removeObservers(this.fragment);
                    liveData.observe(this.fragment, new ConnectionStateObserver<>(this));
                    return;
                }
                return;
            }
            return;
        }
        RelativeLayout relativeLayout2 = (RelativeLayout) this.fragment.findViewCached(ResourceIds.adbConnectionRemind);
        Intrinsics.checkNotNullExpressionValue(relativeLayout2, "adbConnectionRemind");
        // 0 is View.VISIBLE, which brings the reminder panel back when the connection drops.
        relativeLayout2.setVisibility(0);
        RippleView layout = (RippleView) this.fragment.findViewCached(ResourceIds.reconnectButton);
        Intrinsics.checkNotNullExpressionValue(layout, "reconnectButton");
        layout.setEnabled(true);
        AppCompatTextView appCompatTextView = (AppCompatTextView) this.fragment.findViewCached(ResourceIds.adbNoticeContent);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "adbNoticeContent");
        String string = this.fragment.getString(2131624056);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.remote_control_adb_notice)");
        // The notice string goes through Log2.formatText before it is shown, rather than being set
        // as raw text.
        appCompatTextView.setText(Log2.formatText(string));
        RemoteControlFragment remoteControlFragment2 = this.fragment;
        AdsManager adsManager = remoteControlFragment2.adsManager;
        // adsManager is a late-initialized property. If it is still null, the Kotlin helper throws
        // an uninitialized-property exception, so the trailing throw is never reached.
        if (adsManager != null) {
            FragmentActivity requireActivity = remoteControlFragment2.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "this.requireActivity()");
            adsManager.showInterstitialAd(true, null);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adsManager");
        throw null;
    }

    public AdbConnectionObserver(RemoteControlFragment remoteControlFragment) {
        this.fragment = remoteControlFragment;
    }
}
