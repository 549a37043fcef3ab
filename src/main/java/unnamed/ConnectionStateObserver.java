package unnamed;

import android.app.Activity;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;

import co.solvaza.firestick.adbLibs.ADBDeviceConnection;
import co.solvaza.firestick.management.ConnectEventTracking;
import co.solvaza.firestick.management.DirectStoreFirst;
import co.solvaza.firestick.view.mainView.remoteControlView.RemoteControlFragment;

import com.andexert.library.RippleView;

/**
 * Reacts to the Boolean ADB connection state: true hides the reminder and may offer the store,
 * false shows the error reminder.
 */
public final class ConnectionStateObserver<T> implements ValueObserver {
    public final RemoteControlBinder owner;

    public ConnectionStateObserver(RemoteControlBinder inputHandler) {
        this.owner = inputHandler;
    }

    @Override
    public void onChanged(Object value) {
        Boolean isAdbConnected = (Boolean) value;
        ua7.d(isAdbConnected, "isAdbConnected");
        // Unboxing here means a null value throws NullPointerException.
        if (isAdbConnected) {
            RelativeLayout adbConnectionRemind = (RelativeLayout) this.owner.fragment.findViewCached(ResourceIds.adbConnectionRemind);
            ua7.d(adbConnectionRemind, "adbConnectionRemind");
            // 8 is View.GONE.
            adbConnectionRemind.setVisibility(8);
            Log2.logEvent(new ConnectEventTracking("success"));
            AppUtils appUtils = AppUtils.instance;
            Object second = AppUtils.appDirectstoreFirstPopup.getSecond();
            ua7.e(second, "$this$convert");
            // The direct store is offered right after a successful ADB connection only when configured so
            if (ua7.a((String) second, "adb_connected")) {
                BillingClientManager billingClientManager = this.owner.fragment.billingClientManager;
                // A missing billing manager always ends in a NullPointerException from throw null.
                if (billingClientManager == null) {
                    ua7.l("billingClientManager");
                    throw null;
                }
                // Premium users never get the direct store.
                if (!billingClientManager.isPremium) {
                    Log2.logEvent(new DirectStoreFirst());
                    // Any failure while opening the store is printed and swallowed, so progress
                    // observing below still runs.
                    try {
                        Activity activity = this.owner.fragment.requireActivity();
                        ua7.d(activity, "requireActivity()");
                        // The extra defaults to true, so the store opens unless the launching
                        // intent sets it to false.
                        if (activity.getIntent().getBooleanExtra("REQUEST_OPEN_DS_WHEN_SUCCESS", true)) {
                            qc fragmentActivity = this.owner.fragment.requireActivity();
                            ua7.d(fragmentActivity, "requireActivity()");
                            String simpleName = this.owner.fragment.getClass().getSimpleName();
                            ua7.d(simpleName, "this::class.java.simpleName");
                            DirectStoreHelper.openDirectStore(fragmentActivity, false, null, false, simpleName, false, "UserClickInRemoteControlView");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            RemoteControlFragment fragment = this.owner.fragment;
            RemoteDeviceManager session = fragment.getViewModel().remoteControlManager;
            // If any link in this chain is null, progress is simply not observed.
            if (session != null) {
                ADBDeviceConnection adbClient = session.adbClient;
                if (adbClient != null) {
                    LiveData progress = adbClient.progress;
                    if (progress != null) {
                        // The observer is tied to the fragment's lifecycle and stops with it.
                        progress.observe(fragment, new AdbConnectionObserver2<>(fragment));
                    }
                }
            }
        } else {
            // Disconnected: hide mirroring, show the title and reminder, and allow another
            // reconnect attempt.
            RippleView screenMirrorButton = (RippleView) this.owner.fragment.findViewCached(ResourceIds.screenMirrorButton);
            ua7.d(screenMirrorButton, "screenMirrorButton");
            screenMirrorButton.setVisibility(8);
            AppCompatTextView titleTextView = (AppCompatTextView) this.owner.fragment.findViewCached(ResourceIds.titleTextView);
            ua7.d(titleTextView, "titleTextView");
            // 0 is View.VISIBLE.
            titleTextView.setVisibility(0);
            RelativeLayout adbConnectionRemind4 = (RelativeLayout) this.owner.fragment.findViewCached(ResourceIds.adbConnectionRemind);
            ua7.d(adbConnectionRemind4, "adbConnectionRemind");
            adbConnectionRemind4.setVisibility(0);
            RippleView reconnectButton = (RippleView) this.owner.fragment.findViewCached(ResourceIds.reconnectButton);
            ua7.d(reconnectButton, "reconnectButton");
            reconnectButton.setEnabled(true);
            AppCompatTextView adbNoticeContent = (AppCompatTextView) this.owner.fragment.findViewCached(ResourceIds.adbNoticeContent);
            ua7.d(adbNoticeContent, "adbNoticeContent");
            String s3 = this.owner.fragment.getString(2131624055);
            ua7.d(s3, "getString(R.string.remot…rol_adb_connection_error)");
            adbNoticeContent.setText(Log2.formatText(s3));
        }
    }

}
