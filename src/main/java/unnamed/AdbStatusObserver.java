/*
 * Handles each ADB connection result for one device. It first dismisses the registered loading
 * dialog. Then, unless the activity's view model has suppressNavigation set, it logs the port and
 * connection status, records a tracking event and opens MainActivity. The suppression flag is
 * cleared after every emission, so setting it skips navigation for exactly the next result.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import co.solvaza.firestick.management.ConnectEventTracking;
import co.solvaza.firestick.objects.FragmentMaintain;
import co.solvaza.firestick.view.mainView.MainActivity;
import co.solvaza.library.views.base.CommonBaseActivity;
import co.solvaza.library.views.customs.LoadingView;

import kotlin.jvm.internal.Intrinsics;

public final class AdbStatusObserver<T> implements Observer {

    public final DeviceClickHandler parentHolder;
    public final FireTvDevice device;

    public AdbStatusObserver(DeviceClickHandler handler, FireTvDevice device) {
        this.parentHolder = handler;
        this.device = device;
    }

    @Override
    public void onChanged(Object obj) {
        // The emitted value must be a non-null Boolean, or the booleanValue call below fails.
        Boolean it = (Boolean) obj;
        // dismiss the loading dialog if one is registered
        CommonBaseActivity activity = parentHolder.activity;
        String simpleName = LoadingView.class.getSimpleName();
        FragmentMaintain holder = activity.getMaintainFragmentList().get(simpleName);
        DialogFragment fragment;
        if (holder != null) {
            Fragment current = holder.fragment;
            // A missing or departing fragment is replaced by a fresh one from the holder's creator
            // before the LoadingView check.
            if (current == null || current.isRemoving()) {
                holder.fragment = holder.getCreator().invoke();
            }
            Fragment dialog = holder.fragment;
            fragment = dialog instanceof LoadingView ? (LoadingView) dialog : null;
        } else {
            fragment = null;
        }
        if (fragment != null) {
            fragment.dismiss();
        }
        if (!parentHolder.activity.getViewModel().suppressNavigation) {
            Log2.log(new StringBuilder("ADB port status: ").append(device.deviceState.getValue())
                    .append(", ADB connection status: ").append(it).toString(), null, 1);
            // areEqual treats a null port state as not open, so that case records "adb_not_open".
            // Otherwise the event reflects the connection result.
            if (Intrinsics.areEqual(device.deviceState.getValue(), true)) {
                String result = it.booleanValue() ? "success" : "fail";
                ConnectEventTracking connect = new ConnectEventTracking(result);
                Log2.logEvent(connect);
            } else {
                ConnectEventTracking connect = new ConnectEventTracking("adb_not_open");
                Log2.logEvent(connect);
            }
            Context context = parentHolder.activity;
            try {
                Intent startHome = new Intent(context, MainActivity.class);
                startHome.putExtra("REQUEST_OPEN_DS_WHEN_SUCCESS", parentHolder.activity.requestOpenDsWhenSuccess);
                // The flag is cleared right after it is copied into the intent, so the request
                // goes with only one launch.
                parentHolder.activity.requestOpenDsWhenSuccess = false;
                context.startActivity(startHome);
            } catch (Exception e) {
                // A failure to start the activity is logged and swallowed, and the flag above
                // stays cleared.
                AppUtils.logException(e);
            }
        }
        parentHolder.activity.getViewModel().suppressNavigation = false;
    }
}
