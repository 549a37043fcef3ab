/*
 * Base activity that logs each back press as an analytics event named after the concrete class. It
 * also keeps a shared count of live activities in RemoteDeviceManager and disconnects the device
 * once that count drops to zero or below.
 */
package co.solvaza.firestick.base;

import android.os.Bundle;

import co.solvaza.library.views.base.CommonBaseActivity;

import unnamed.AnalyticsEvent;
import unnamed.DisconnectCallbacks;
import unnamed.Log2;
import unnamed.RemoteDeviceManager;
import unnamed.ViewLifecycleHandler;

public abstract class BaseActivity extends CommonBaseActivity implements ViewLifecycleHandler {

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The event carries the subclass's simple name, so a subclass named MainActivity logs
        // "MainActivity".
        Log2.logEvent(new AnalyticsEvent(getClass().getSimpleName(), "Back Pressed"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every onCreate increments the count and every onDestroy decrements it, so the count
        // stays balanced only if subclasses call both supers.
        RemoteDeviceManager.activityCount++;
    }

    @Override
    public void onDestroy() {
        // Disconnect once the last activity is gone
        if (--RemoteDeviceManager.activityCount <= 0) {
            RemoteDeviceManager instance = RemoteDeviceManager.instance;
            // With no manager instance there is nothing to disconnect.
            if (instance != null) {
                instance.disconnect(DisconnectCallbacks.ALL_ACTIVITIES_DESTROYED);
            }
        }
        super.onDestroy();
    }
}
