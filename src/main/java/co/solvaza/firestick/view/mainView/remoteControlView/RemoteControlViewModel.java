package co.solvaza.firestick.view.mainView.remoteControlView;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.LiveData;

import co.solvaza.firestick.database.MySharePreference;
import co.solvaza.firestick.management.RemoteControlEvent;

import unnamed.ac7;
import unnamed.QuotaManager;
import unnamed.RemoteDeviceManager;
import unnamed.AdsManager;
import unnamed.BaseViewModel;
import unnamed.RemoteConfigDefaults;
import unnamed.ua7;
import unnamed.Log2;

/**
 * View model behind the remote screen. Each accepted command is sent to the device, logged as an
 * analytics event and counted towards interstitial ads.
 */
public final class RemoteControlViewModel extends BaseViewModel {
    public final Activity activity;
    public Position currentPosition;
    public Position lastPosition;

    public final QuotaManager quotaManager;
    public final AdsManager adsManager;
    public final MySharePreference mySharePreference;
    public final RemoteDeviceManager remoteControlManager;
    public final int maxCommandCount;
    public final int maxPosition;
    public final int minPosition;
    public int commandCount;

    public RemoteControlViewModel(Application app, Activity activity, QuotaManager quotaManager, AdsManager adsManager, MySharePreference mySharePreference) {
        super(app);
        this.activity = activity;
        this.quotaManager = quotaManager;
        this.adsManager = adsManager;
        this.mySharePreference = mySharePreference;
        // The shared RemoteDeviceManager is created once, from the first non-null application.
        // With no app and no instance yet, remoteControlManager stays null.
        if (app != null && RemoteDeviceManager.instance == null) {
            RemoteDeviceManager.instance = new RemoteDeviceManager(app);
        }

        this.remoteControlManager = RemoteDeviceManager.instance;
        this.maxCommandCount = 100;
        this.maxPosition = 25;
        this.minPosition = 20;

    }

    /**
     * Returns true only when adbConnected holds true and the "remote_control" quota check passes.
     * Otherwise nothing is sent, logged or counted. The count flag only controls click feedback.
     */
    public final boolean sendCommand(String command, boolean count) {
        if (count) {
            Log2.performClickFeedback(this, null, 1);
        }

        RemoteDeviceManager remoteControlManager1 = remoteControlManager;
        LiveData liveData = remoteControlManager1 != null ? remoteControlManager1.adbConnected : null;
        if (ua7.a(liveData != null ? (Boolean) liveData.getValue() : null, true) && quotaManager.checkQuota("remote_control")) {
            // Commands that ac7.a matches to one of the five DPAD names share a single "wheel"
            // event. Every other command gets its own event name.
            if (!ac7.a(command, "DPAD_UP", false, 2) && !ac7.a(command, "DPAD_DOWN", false, 2) && !ac7.a(command, "DPAD_LEFT", false, 2) && !ac7.a(command, "DPAD_RIGHT", false, 2) && !ac7.a(command, "DPAD_CENTER", false, 2)) {
                String eventName;
                switch (command) {
                    case "SEARCH":
                        eventName = "search";
                        break;
                    case "MEDIA_FAST_FORWARD":
                        eventName = "fast_forward";
                        break;
                    case "BACK":
                        eventName = "back";
                        break;
                    case "HOME":
                        eventName = "home";
                        break;
                    case "MENU":
                        eventName = "menu";
                        break;
                    case "MEDIA_PLAY_PAUSE":
                        eventName = "play_pause";
                        break;
                    case "MEDIA_REWIND":
                        eventName = "rewind";
                        break;
                    // Unlisted commands are still sent below, but are logged with an empty event
                    // name.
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
            // Example with an interval of 30: commands 1 to 29 leave a non-zero count, and the
            // 30th wraps to 0 and shows an ad.
            this.commandCount = nextCount % (intervalValue == 0 ? 30 : intervalValue);
            if (this.commandCount == 0) {
                // An ad failure is only printed, so the command still reports success.
                try {
                    AdsManager.showInterstitialAd$default(adsManager, activity, "", true, null, 8, null);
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
