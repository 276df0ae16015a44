/*
 * Handles a Firebase token refresh by fetching the instance's current token; the returned value is
 * discarded, not stored.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.Firebase;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIdService extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {
        FirebaseInstanceId.getInstance().getToken();
    }
}
