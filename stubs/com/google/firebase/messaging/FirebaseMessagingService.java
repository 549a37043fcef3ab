// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.FirebaseMessagingService (Google's
// Maven only): the service base that receives push messages and new registration tokens. Nothing
// connects to a push server; a message or token handed to the service (e.g. by a test starting it)
// reaches these callbacks.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    /** A message arrives as an intent carrying RemoteMessage's bundle; "token" carries a new token. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra("token")) {
            onNewToken(intent.getStringExtra("token"));
        } else if (intent != null && intent.getExtras() != null) {
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
