/*
 * Receives Firebase Cloud Messaging callbacks and only writes them to the debug log: the sender,
 * the data payload when it has entries, and the notification body; a refreshed registration token
 * is logged as well and is not stored anywhere.
 */
package co.solvaza.library.service;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");
        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom());
        Map<String, String> data = remoteMessage.getData();
        Intrinsics.checkNotNullExpressionValue(data, "remoteMessage.data");
        // Only a data map with entries is logged, so notification-only messages skip this line.
        if (!data.isEmpty()) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.getData());
        }
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification != null) {
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + notification.getBody());
            // String.valueOf turns a missing title or body into the text "null", so the not-null
            // checks below always pass.
            String title = String.valueOf(notification.getTitle());
            String body = String.valueOf(notification.getBody());
            Intrinsics.checkNotNullParameter(title, "messageTitle");
            Intrinsics.checkNotNullParameter(body, "messageBody");
        }

    }

    @Override
    public void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // The token appears only in the debug log.
        Log.d("MyFirebaseMsgService", "Refreshed token: " + token);
    }
}
