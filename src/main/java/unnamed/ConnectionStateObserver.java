/*
 * Reacts to each change of an ADB connection flag by reshaping the remote control screen of the
 * owner's fragment. On true it hides the connection reminder, logs a success event, may open the
 * direct store for non-premium users when remote config asks for it, then subscribes to the
 * connection's progress LiveData. On false it shows the title, the reminder and an error notice,
 * and enables the reconnect button. Every view comes from the fragment's cached lookup.
 */
package unnamed;

import android.app.Activity;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import co.solvaza.firestick.adbLibs.ADBDeviceConnection;
import co.solvaza.firestick.management.ConnectEventTracking;
import co.solvaza.firestick.management.DirectStoreFirst;
import co.solvaza.firestick.view.mainView.remoteControlView.RemoteControlFragment;
import co.solvaza.library.managers.BillingClientManager;

import com.andexert.library.RippleView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Acts as an Observer of a Boolean LiveData; owner is read only to reach its fragment and that
 * fragment's views, view model and billing manager.
 */
public final class ConnectionStateObserver<T> implements Observer {
    public final AdbConnectionObserver<?> owner;

    public ConnectionStateObserver(AdbConnectionObserver<?> owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Object value) {
        // A null emission fails the Kotlin null check below with a NullPointerException, so null
        // values are not supported.
        Boolean isAdbConnected = (Boolean) value;
        Intrinsics.checkNotNullExpressionValue(isAdbConnected, "isAdbConnected");
        if (isAdbConnected) {
            RelativeLayout adbConnectionRemind = (RelativeLayout) this.owner.fragment.findViewCached(ResourceIds.adbConnectionRemind);
            Intrinsics.checkNotNullExpressionValue(adbConnectionRemind, "adbConnectionRemind");
            // 8 is View.GONE, so the reminder leaves the layout rather than just turning
            // invisible.
            adbConnectionRemind.setVisibility(8);
            Log2.logEvent(new ConnectEventTracking("success"));
            Object second = RemoteConfigDefaults.appDirectstoreFirstPopup.getSecond();
            Intrinsics.checkNotNullParameter(second, "$this$convert");
            // The direct store is offered right after a successful ADB connection only when configured so
            if (Intrinsics.areEqual((String) second, "adb_connected")) {
                BillingClientManager billingClientManager = this.owner.fragment.billingClientManager;
                // billingClientManager is a late-initialised property; reading it before
                // assignment throws UninitializedPropertyAccessException instead of treating the
                // user as non-premium.
                if (billingClientManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClientManager");
                    throw null;
                }
                if (!billingClientManager.isPremium()) {
                    Log2.logEvent(new DirectStoreFirst());
                    try {
                        Activity activity = this.owner.fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                        // The launching intent can suppress the store by passing false; a missing
                        // extra defaults to true, so the store opens.
                        if (activity.getIntent().getBooleanExtra("REQUEST_OPEN_DS_WHEN_SUCCESS", true)) {
                            FragmentActivity fragmentActivity = this.owner.fragment.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
                            String simpleName = this.owner.fragment.getClass().getSimpleName();
                            Intrinsics.checkNotNullExpressionValue(simpleName, "this::class.java.simpleName");
                            AppUtils.openDirectStore(fragmentActivity, false, null, false, simpleName, false, "UserClickInRemoteControlView");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // If the session, its client or its progress LiveData is null, no progress observer is
            // attached; otherwise it is bound to the fragment's lifecycle, and a new one is added
            // on every true emission.
            RemoteControlFragment fragment = this.owner.fragment;
            RemoteDeviceManager session = fragment.getViewModel().remoteControlManager;
            if (session != null) {
                ADBDeviceConnection adbClient = session.adbClient;
                if (adbClient != null) {
                    LiveData progress = adbClient.progress;
                    if (progress != null) {
                        progress.observe(fragment, new AdbProgressObserver<>(fragment));
                    }
                }
            }
        } else {
            // Disconnected path: the mirror button is hidden and the title shown in its place, and
            // 0 (View.VISIBLE) brings the reminder back.
            RippleView screenMirrorButton = (RippleView) this.owner.fragment.findViewCached(ResourceIds.screenMirrorButton);
            Intrinsics.checkNotNullExpressionValue(screenMirrorButton, "screenMirrorButton");
            screenMirrorButton.setVisibility(8);
            AppCompatTextView titleTextView = (AppCompatTextView) this.owner.fragment.findViewCached(ResourceIds.titleTextView);
            Intrinsics.checkNotNullExpressionValue(titleTextView, "titleTextView");
            titleTextView.setVisibility(0);
            RelativeLayout adbConnectionRemind = (RelativeLayout) this.owner.fragment.findViewCached(ResourceIds.adbConnectionRemind);
            Intrinsics.checkNotNullExpressionValue(adbConnectionRemind, "adbConnectionRemind");
            adbConnectionRemind.setVisibility(0);
            RippleView reconnectButton = (RippleView) this.owner.fragment.findViewCached(ResourceIds.reconnectButton);
            Intrinsics.checkNotNullExpressionValue(reconnectButton, "reconnectButton");
            // Re-enabled so the user can retry; nothing in this class disables it.
            reconnectButton.setEnabled(true);
            AppCompatTextView adbNoticeContent = (AppCompatTextView) this.owner.fragment.findViewCached(ResourceIds.adbNoticeContent);
            Intrinsics.checkNotNullExpressionValue(adbNoticeContent, "adbNoticeContent");
            String notice = this.owner.fragment.getString(2131624055);
            Intrinsics.checkNotNullExpressionValue(notice, "getString(R.string.remot…rol_adb_connection_error)");
            // The resource string is passed through Log2.formatText before being set, rather than
            // set as is.
            adbNoticeContent.setText(Log2.formatText(notice));
        }
    }

}
