/*
 * Shows ADB connection progress on a remote-control fragment. Each value first makes the
 * processing message visible and sets its text and background colours. Then 101 counts as success,
 * -1 as failure, and any other value, null included, as a percentage still running. Success hides
 * the message, logs a successful status event, stores the client's port in the preferences and
 * shows the screen-mirror button in place of the title. Failure and progress hide that button and
 * show the title.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import co.solvaza.firestick.adbLibs.ADBDeviceConnection;
import co.solvaza.firestick.database.MySharePreference;
import co.solvaza.firestick.management.NewADBConnectionStatusTracking;
import co.solvaza.firestick.view.mainView.remoteControlView.RemoteControlFragment;

import com.andexert.library.RippleView;

import kotlin.jvm.internal.Intrinsics;

public final class AdbProgressObserver<T> implements Observer {
    public final RemoteControlFragment fragment;

    public AdbProgressObserver(RemoteControlFragment remoteControlFragment) {
        this.fragment = remoteControlFragment;
    }

    @Override
    public void onChanged(Object obj) {
        // The cast lets null through; a value of any other type throws ClassCastException.
        Integer num = (Integer) obj;
        AppCompatTextView appCompatTextView = (AppCompatTextView) this.fragment.findViewCached(ResourceIds.processingMessageTextView);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "processingMessageTextView");
        appCompatTextView.setVisibility(0);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) this.fragment.findViewCached(ResourceIds.processingMessageTextView);
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        appCompatTextView2.setTextColor(ContextCompat.getColor(context, 2131034236));
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) this.fragment.findViewCached(ResourceIds.processingMessageTextView);
        Context context2 = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
        appCompatTextView3.setBackgroundColor(ContextCompat.getColor(context2, 2131034171));
        // Worked case: 45 is neither 101 nor -1, so the text reads "Improving speed: 45%"; null
        // also lands here and reads "Improving speed: null%".
        if (num == null || num.intValue() != 101) {
            if (num == null || num.intValue() != -1) {
                AppCompatTextView appCompatTextView4 = (AppCompatTextView) this.fragment.findViewCached(ResourceIds.processingMessageTextView);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView4, "processingMessageTextView");
                appCompatTextView4.setText("Improving speed: " + num + '%');
                RippleView rippleView = (RippleView) this.fragment.findViewCached(ResourceIds.screenMirrorButton);
                Intrinsics.checkNotNullExpressionValue(rippleView, "screenMirrorButton");
                rippleView.setVisibility(8);
                AppCompatTextView appCompatTextView5 = (AppCompatTextView) this.fragment.findViewCached(ResourceIds.titleTextView);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView5, "titleTextView");
                appCompatTextView5.setVisibility(0);
                return;
            }
            // For -1 the text becomes Error, and an ErrorMessageTask holding this observer is
            // posted on the same view to run 500 ms later.
            AppCompatTextView appCompatTextView6 = (AppCompatTextView) this.fragment.findViewCached(ResourceIds.processingMessageTextView);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView6, "processingMessageTextView");
            appCompatTextView6.setText("Error");
            ((AppCompatTextView) this.fragment.findViewCached(ResourceIds.processingMessageTextView)).postDelayed(new ErrorMessageTask(this), 500L);
            // The status event is logged with false here and with true in the success branch, once
            // per -1 or 101 value.
            Log2.logEvent(new NewADBConnectionStatusTracking(false));
            RippleView rippleView2 = (RippleView) this.fragment.findViewCached(ResourceIds.screenMirrorButton);
            Intrinsics.checkNotNullExpressionValue(rippleView2, "screenMirrorButton");
            rippleView2.setVisibility(8);
            AppCompatTextView appCompatTextView7 = (AppCompatTextView) this.fragment.findViewCached(ResourceIds.titleTextView);
            Intrinsics.checkNotNullExpressionValue(appCompatTextView7, "titleTextView");
            appCompatTextView7.setVisibility(0);
            return;
        }
        // For 101 the text is set and the view hidden right after, so the success message does not
        // stay on screen.
        AppCompatTextView appCompatTextView8 = (AppCompatTextView) this.fragment.findViewCached(ResourceIds.processingMessageTextView);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView8, "processingMessageTextView");
        appCompatTextView8.setText("Successful");
        AppCompatTextView appCompatTextView9 = (AppCompatTextView) this.fragment.findViewCached(ResourceIds.processingMessageTextView);
        if (appCompatTextView9 != null) {
            Intrinsics.checkNotNullParameter(appCompatTextView9, "$this$isGone");
            appCompatTextView9.setVisibility(8);
        }
        Log2.logEvent(new NewADBConnectionStatusTracking(true));
        MySharePreference preference = this.fragment.getMySharePreference();
        // The port is read from the view model's manager's current ADB client, so it is the port
        // that client holds at this moment.
        RemoteDeviceManager connection = this.fragment.getViewModel().remoteControlManager;
        ADBDeviceConnection adbClient;
        int port;
        // Falls back to the default port when no connection details are known.
        if (connection != null && (adbClient = connection.adbClient) != null) {
            port = adbClient.getPort();
        } else {
            port = 8030;
        }
        // Overwrites the stored connected port on every success.
        preference.setRemoteControlConnectedPort(port);
        // Success shows the screen-mirror button and hides the title; the progress and error
        // branches do the reverse.
        RippleView rippleView3 = (RippleView) this.fragment.findViewCached(ResourceIds.screenMirrorButton);
        Intrinsics.checkNotNullExpressionValue(rippleView3, "screenMirrorButton");
        rippleView3.setVisibility(0);
        AppCompatTextView appCompatTextView10 = (AppCompatTextView) this.fragment.findViewCached(ResourceIds.titleTextView);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView10, "titleTextView");
        appCompatTextView10.setVisibility(8);
    }
}
