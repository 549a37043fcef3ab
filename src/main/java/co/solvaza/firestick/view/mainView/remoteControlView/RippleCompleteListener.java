/*
 * Handles ripple-complete events for the remote's screen-opening and reconnect buttons, with the
 * action chosen by type. Type 0 opens screen mirroring unless its quota is used up. Types 1 and 2
 * open the keyboard, type 2 after sending one command first. Type 3 restarts the ADB connection on
 * the saved port and disables the reconnect button.
 */
package co.solvaza.firestick.view.mainView.remoteControlView;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import co.solvaza.firestick.management.OpenMirrorView;
import co.solvaza.firestick.view.mainView.mirrorDeviceView.MirrorDeviceView;

import com.andexert.library.RippleView;

import co.solvaza.firestick.management.QuotaManager;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AppUtils;
import unnamed.Log2;
import unnamed.QuotaUsage;
import unnamed.RemoteDeviceManager;
import unnamed.ResourceIds;

public final class RippleCompleteListener implements RippleView.OnRippleCompleteListener {
    public final int type;
    /**
     * Always a RemoteControlFragment; each branch casts it before use.
     */
    public final Object fragment;

    public RippleCompleteListener(
            final int type,
            Object fragment
    ) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(RippleView rippleView) {
        // setupView wires type 0 to the mirror button, 1 to the keyboard, 2 to search and 3 to
        // reconnect. Any other value throws a NullPointerException.
        switch (type) {
            case 0: {
                OpenMirrorView openMirrorView = new OpenMirrorView();
                Log2.logEvent(openMirrorView);
                // The quota manager is required here; an unset one throws
                // UninitializedPropertyAccessException before anything opens.
                QuotaManager quotaManager = ((RemoteControlFragment) fragment).quotaManager;
                if (quotaManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("quotaManager");
                    throw null;
                }
                QuotaUsage usage = quotaManager.quotas.get("mirror_click");
                // The limit counts as reached once usage meets or passes it. With a limit of 3, a
                // used count of 3 sends the user to the store. No mirror_click entry means no
                // limit applies.
                boolean limitReach = usage != null && usage.usedCount >= usage.quota.limit;
                if (limitReach) {
                    Activity activity = ((RemoteControlFragment) fragment).requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    Application application = activity.getApplication();
                    Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
                    String simpleName = ((RemoteControlFragment) fragment).getClass().getSimpleName();
                    Intrinsics.checkNotNullExpressionValue(simpleName, "this::class.java.simpleName");
                    // The store screen is opened with the mirror_click key, this fragment's class
                    // name and the QuotaLimitReach reason.
                    AppUtils.openDirectStore(application, true, "mirror_click", false, simpleName, true, "QuotaLimitReach");
                } else {
                    Log2.onBeforeOpenScreen$default(((RemoteControlFragment) fragment), null, 1);
                    final Context context = ((RemoteControlFragment) fragment).requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    // A failed activity start is logged and not rethrown, so the click does not
                    // crash the screen.
                    try {
                        context.startActivity(new Intent(context, (Class<?>) MirrorDeviceView.class));
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                }
                return;
            }
            case 1: {
                ((RemoteControlFragment) fragment).openKeyboard();
                return;
            }
            case 2: {
                ((RemoteControlFragment) fragment).sendCommand("84", false);
                ((RemoteControlFragment) fragment).openKeyboard();
                return;
            }
            case 3: {
                final RemoteControlViewModel viewModel = ((RemoteControlFragment) fragment).getViewModel();
                final RemoteDeviceManager remoteDeviceManager = viewModel.remoteControlManager;
                if (remoteDeviceManager != null) {
                    // Connects on the port saved in the view model's preferences. With no device
                    // manager no connection is attempted, yet the button below is still disabled.
                    remoteDeviceManager.connectAdb(viewModel.mySharePreference.getRemoteControlConnectedPort(), null);
                }
                RippleView rippleView2 = (RippleView) ((RemoteControlFragment) fragment).findViewCached(ResourceIds.reconnectButton);
                Intrinsics.checkNotNullExpressionValue(rippleView2, "reconnectButton");
                rippleView2.setEnabled(false);
                return;
            }
            default: {
                throw null;
            }
        }
    }
}
