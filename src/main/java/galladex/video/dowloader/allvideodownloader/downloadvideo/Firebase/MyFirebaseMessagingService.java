/*
 * Turns each incoming Firebase message into a local notification. Title and body come from the
 * notification payload, which is null for data-only messages. The image URL and the newact and
 * link values come from the data map. The image is downloaded and decoded on the calling thread
 * before NotificationHelper shows the notification, so a failed download only leaves the icon
 * null.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.Firebase;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import galladex.video.dowloader.allvideodownloader.downloadvideo.notification.NotificationHelper;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    // called when a remote message is received
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String.valueOf(remoteMessage.getNotification());
        String.valueOf(remoteMessage.getNotification());
        remoteMessage.getData().size();

        // getting text from notitification; a message with data only has none
        String title = remoteMessage.getNotification() == null ? null : remoteMessage.getNotification().getTitle();
        String text = remoteMessage.getNotification() == null ? null : remoteMessage.getNotification().getBody();

        // getting custom data passed from the server
        final String image = remoteMessage.getData().get("image");
        // Map.get gives null for a missing key, so newact and link may reach showNotification as
        // null.
        final String newact = remoteMessage.getData().get("newact");
        final String link = remoteMessage.getData().get("link");

        // getting bitmap from url
        final Bitmap icon = getBitmapFromUrl(image);
        // getting the notification helper instance and showing the notification
        NotificationHelper.getInstance(getApplicationContext()).showNotification(title, text, icon,newact,link);

        String.valueOf(remoteMessage.getNotification());
        String.valueOf(remoteMessage.getNotification());
    }

    /**
     * Fetches imageUrl over HTTP and decodes the whole response body into a Bitmap. Any exception
     * is caught and yields null, including a null or malformed URL when the data map has no usable
     * image entry. A body that BitmapFactory cannot decode also yields null.
     */
    public Bitmap getBitmapFromUrl(String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url
                    .openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
            return bitmap;

        } catch (Exception e) {
            e.printStackTrace();
            return null;

        }
    }
}
