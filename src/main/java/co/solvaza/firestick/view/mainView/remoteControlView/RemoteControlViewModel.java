/*
 * Sends remote-control key commands to a connected device through the shared RemoteDeviceManager
 * singleton, but only while ADB reports connected and the quota check passes. Each command that is
 * let through is logged as an analytics event, forwarded with sendInput, and counted. The counter
 * wraps at the configured interstitial interval, and an interstitial ad is shown each time it
 * wraps. The constructor creates the singleton only when none exists, so later view models reuse
 * the first one.
 */
package co.solvaza.firestick.view.mainView.remoteControlView;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.LiveData;

import co.solvaza.firestick.base.BaseViewModel;
import co.solvaza.firestick.database.MySharePreference;
import co.solvaza.firestick.management.QuotaManager;
import co.solvaza.firestick.management.RemoteControlEvent;
import co.solvaza.library.managers.AdsManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import unnamed.RemoteDeviceManager;
import unnamed.RemoteConfigDefaults;
import unnamed.Log2;

public final class RemoteControlViewModel extends BaseViewModel {
    public final Activity activity;
    public Position currentPosition;
    public Position lastPosition;

    public final QuotaManager quotaManager;
    public final AdsManager adsManager;
    public final MySharePreference mySharePreference;
    public final RemoteDeviceManager remoteControlManager;
    public final int touchTimeMillis;
    public final int swipeStepDp;
    public final int tapSlopDp;
    public int commandCount;

    public RemoteControlViewModel(Application app, Activity activity, QuotaManager quotaManager, AdsManager adsManager, MySharePreference mySharePreference) {
        super(app);
        this.activity = activity;
        this.quotaManager = quotaManager;
        this.adsManager = adsManager;
        this.mySharePreference = mySharePreference;
        // The singleton is created only when an Application is given. If app is null and no
        // instance exists yet, remoteControlManager stays null, and sendCommand then returns false
        // because the connection LiveData is null.
        if (app != null && RemoteDeviceManager.instance == null) {
            RemoteDeviceManager.instance = new RemoteDeviceManager(app);
        }

        this.remoteControlManager = RemoteDeviceManager.instance;
        this.touchTimeMillis = 100;
        this.swipeStepDp = 25;
        this.tapSlopDp = 20;

    }

    /**
     * Returns true only when the command was forwarded. When count is set, click feedback runs
     * before the gate, so it happens even when the command is rejected.
     */
    public final boolean sendCommand(String command, boolean count) {
        if (count) {
            Log2.performClickFeedback(this, null, 1);
        }

        LiveData liveData = remoteControlManager != null ? remoteControlManager.adbConnected : null;
        // The connected value must be exactly true; a missing manager or a null value counts as
        // disconnected. Because of short-circuiting, checkQuota is only consulted while connected.
        if (Intrinsics.areEqual(liveData != null ? (Boolean) liveData.getValue() : null, true) && quotaManager.checkQuota("remote_control")) {
            // The five DPAD key codes (up, down, left, right, center) share a single "wheel" event.
            // Every other command gets its own event name.
            if (!StringsKt.contains(command, "19", false) && !StringsKt.contains(command, "20", false) && !StringsKt.contains(command, "21", false) && !StringsKt.contains(command, "22", false) && !StringsKt.contains(command, "23", false)) {
                String eventName;
                switch (command) {
                    case "84":
                        eventName = "search";
                        break;
                    case "87":
                        eventName = "fast_forward";
                        break;
                    case "4":
                        eventName = "back";
                        break;
                    case "3":
                        eventName = "home";
                        break;
                    case "82":
                        eventName = "menu";
                        break;
                    case "85":
                        eventName = "play_pause";
                        break;
                    case "88":
                        eventName = "rewind";
                        break;
                    default:
                        eventName = "";
                        break;
                }

                Log2.logEvent(new RemoteControlEvent(eventName));
            } else {
                Log2.logEvent(new RemoteControlEvent("wheel"));
            }

            RemoteDeviceManager.sendInput$default(remoteControlManager, command, null, false, 6);
            // Show an interstitial ad every N commands (30 when the remote config gives 0)
            int nextCount = this.commandCount + 1;
            Object interstitialInterval = RemoteConfigDefaults.remoteControlInterstitialAds.getSecond();
            int intervalValue = ((Number) interstitialInterval).intValue();
            // Example: with an interval of 5 and commandCount 4, nextCount is 5 and 5 % 5 = 0, so
            // the ad is shown and counting restarts from 0. An interval of 0 would make the modulo
            // divide by zero, so 30 is used instead.
            this.commandCount = nextCount % (intervalValue == 0 ? 30 : intervalValue);
            if (this.commandCount == 0) {
                // Ad failures are caught and printed, so a forwarded command still returns true.
                try {
                    adsManager.showInterstitialAd(true, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return true;
        } else {
            return false;
        }
    }
}
