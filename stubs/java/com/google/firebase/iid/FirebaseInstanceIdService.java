// Stand-in for Firebase's instance id service: a plain Service; with no Firebase server no token is ever refreshed.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {
    /** Token refreshed. */
    public void onTokenRefresh() {}

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
