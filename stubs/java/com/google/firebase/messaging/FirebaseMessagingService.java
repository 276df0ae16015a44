// Stand-in for Firebase's messaging service: a plain Service; whoever delivers a message calls onMessageReceived(RemoteMessage).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    /** Message received. */
    public void onMessageReceived(RemoteMessage message) {}

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
