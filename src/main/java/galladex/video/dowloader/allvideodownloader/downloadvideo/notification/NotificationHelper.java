/*
 * Posts a notification for each pushed message through one process-wide instance that holds the
 * application context. Each call builds a view intent for the link and redirects it to the named
 * activity when that resolves, falling back to MainActivity otherwise. It then wraps the intent in
 * a pending intent and posts the notification. The id counter gives each notification and its
 * pending intent a distinct code, so later messages neither replace earlier notifications nor
 * overwrite their intents.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.MainActivity;

/** Shows pushed messages; tapping one opens the screen newact names (the browser by default) at link. */
public class NotificationHelper {
    private static final String CHANNEL = "messages";
    private static NotificationHelper instance;
    private final Context context;
    private int id;

    private NotificationHelper(Context context) {
        // The application context is kept because the singleton lives longer than whatever
        // activity or service first asked for it.
        this.context = context.getApplicationContext();
    }

    /**
     * synchronized so two threads asking at once cannot create two instances; the first caller's
     * context is the one kept.
     */
    public static synchronized NotificationHelper getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationHelper(context);
        }
        return instance;
    }

    /** newact: an activity's class name, plain within the app's activity package or in full. */
    public synchronized void showNotification(String title, String text, Bitmap icon, String newact, String link) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        // From Android O a channel is required. Creating one that already exists changes nothing
        // but its name, so repeating this on each call leaves it in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL,
                    context.getString(R.string.notification_channel), NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL);
        } else {
            builder = new Notification.Builder(context);
        }
        // Data is null when link is null. The intent targets MainActivity until a named screen
        // replaces it.
        Intent intent = new Intent(Intent.ACTION_VIEW, link == null ? null : Uri.parse(link))
                .setClass(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (newact != null) {
            // A name containing a dot is taken as a full class name. Any other name gets
            // MainActivity's package as a prefix: Library_Activity becomes
            // galladex.video.dowloader.allvideodownloader.downloadvideo.activity.Library_Activity.
            intent.setClassName(context, newact.contains(".") ? newact : MainActivity.class.getPackage().getName() + "." + newact);
            // If nothing in the package matches, the intent goes back to MainActivity, so the
            // notification still opens a screen.
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent.setClass(context, MainActivity.class);
            }
        }
        // id is the request code. With FLAG_UPDATE_CURRENT an equal code and matching intent would
        // overwrite an older notification's pending intent; a new code per call keeps each one
        // separate.
        builder.setSmallIcon(R.drawable.place_video).setContentTitle(title).setContentText(text).setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        if (icon != null) {
            builder.setLargeIcon(icon).setStyle(new Notification.BigPictureStyle().bigPicture(icon));
        }
        // Post-increment: this call uses the current id and the next gets one more, for example 0,
        // 1, 2 for three messages. The counter lives only in memory and restarts at 0 in a new
        // process.
        manager.notify(id++, builder.build());
    }
}
