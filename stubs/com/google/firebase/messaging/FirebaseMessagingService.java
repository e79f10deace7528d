// Stand-in for the push-message service (com.google.firebase.messaging.FirebaseMessagingService),
// not served here: the two callbacks the app overrides, doing nothing by default.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
