// Stand-in for Firebase's messaging service: a plain Service; whoever delivers a message calls a(RemoteMessage).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    /** Message received. */
    public void a(RemoteMessage message) {}

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
