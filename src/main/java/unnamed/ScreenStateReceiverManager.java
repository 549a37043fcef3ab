/*
 * Registers one receiver for screen on, screen off and user-present broadcasts, and removes other
 * receivers. a registers at most once per instance, keeping the application context and reading a
 * flag that b checks later. With the flag set, b drops the receiver from a weak map; without it, b
 * unregisters the receiver from the context it is given.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import com.google.android.gms.ads.internal.util.zzby;

import java.util.Map;
import java.util.WeakHashMap;

public final class ScreenStateReceiverManager {
    public boolean registered = false;
    /**
     * Weak keys, so an entry here does not keep a receiver reachable.
     */
    public final Map<BroadcastReceiver, IntentFilter> receivers = new WeakHashMap<>();
    public final BroadcastReceiver screenReceiver = new zzby(this);
    public boolean dispatchLocally;
    public Context context;

    public final synchronized void a(Context context) {
        if (!this.registered) {
            this.context = context.getApplicationContext();
            // Falls back to the given context when no application context is available.
            if (this.context == null) {
                this.context = context;
            }
            s61.a(this.context);
            this.dispatchLocally = ((Boolean) oq4.j.f.a(s61.Q1)).booleanValue();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.SCREEN_ON");
            intentFilter.addAction("android.intent.action.SCREEN_OFF");
            intentFilter.addAction("android.intent.action.USER_PRESENT");
            this.context.registerReceiver(this.screenReceiver, intentFilter);
            // Set only after registerReceiver returns, so if that call throws, a later call to a
            // tries again.
            this.registered = true;
        }
    }

    public final synchronized void b(Context context, BroadcastReceiver broadcastReceiver) {
        // dispatchLocally stays false until a has run, so a call to b before that goes straight to
        // unregisterReceiver.
        if (this.dispatchLocally) {
            this.receivers.remove(broadcastReceiver);
        } else {
            context.unregisterReceiver(broadcastReceiver);
        }
    }
}
