/*
 * Checks under Robolectric that the messaging and token services are the ones the manifest
 * declares for their Firebase actions, and that pushed messages become notifications. The first
 * test starts the local catalogue server as the HTTP proxy, so image URLs are served from a
 * temporary folder. It then delivers four messages and checks each notification's title, picture
 * and the intent it opens. tearDown stops the server and clears the proxy properties, so no later
 * test sends traffic to a closed port.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.Firebase;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import backend.TestBackend;
import d.c.a.r;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.BrowserActivity;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.Library_Activity;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FirebaseServicesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;

    @After
    public void tearDown() {
        // server stays null in the token test, which starts no server.
        if (server != null) server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private String declared(String action) {
        // Resolves the action within this package only and returns the class name of the service
        // registered for it. If no service is registered, resolveService returns null and reading
        // serviceInfo throws NullPointerException.
        return app.getPackageManager().resolveService(new Intent(action).setPackage(app.getPackageName()), 0).serviceInfo.name;
    }

    /** Delivers on a worker thread, as Firebase does. */
    private static void deliver(MyFirebaseMessagingService service, String title, String body, Map<String, String> data) throws Exception {
        // The handler runs on its own thread, off the main thread, as in the app.
        Thread worker = new Thread(() -> service.onMessageReceived(new RemoteMessage(title, body, data)));
        worker.start();
        // Waits up to 10 s. A handler still running after that is not awaited, and its
        // notification would be missing from the count below.
        worker.join(10000);
    }

    private static Intent opens(Notification notification) {
        // The saved intent is the one inside the pending intent: the screen and data a tap would
        // open.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void pushedMessagesShowNotificationsThatOpenTheirLinkOrScreen() throws Exception {
        server = TestBackend.start(folder.getRoot().toPath(), "{}");
        // Writes an 8×8 PNG as media/push.png for the first message's image. The third message
        // names none.png, which is never written, so its picture fetch fails.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", folder.getRoot().toPath().resolve("media/push.png").toFile());
        assertEquals(MyFirebaseMessagingService.class.getName(), declared("com.google.firebase.MESSAGING_EVENT"));
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        deliver(service, "New videos", "Watch now", Map.of("image", "http://videos.example/push.png", "link", "http://videos.example/page"));
        // No link: the tap target comes only from newact, given as a plain class name.
        deliver(service, "Your files", "Saved", Map.of("newact", "Library_Activity"));
        deliver(service, "Lost picture", "Still here", Map.of("image", "http://videos.example/none.png", "link", "http://example.org/"));
        // Null title and text with only a link; the notification must still be posted and carry
        // the link.
        deliver(service, null, null, Map.of("link", "http://example.org/data"));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel id is "messages"; its visible name comes from R.string.notification_channel.
        assertEquals("Messages", manager.getNotificationChannel("messages").getName().toString());
        // Four deliveries give four notifications, so none replaced another.
        assertEquals(4, shadowOf(manager).size());
        // getNotification takes the notification id, and ids 0 to 3 are expected to follow
        // delivery order.
        Notification pictured = shadowOf(manager).getNotification(0);
        assertEquals("New videos", pictured.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Watch now", pictured.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("messages", pictured.getChannelId());
        // A fetched image gives both the large icon and the big-picture extra.
        assertNotNull(pictured.getLargeIcon());
        assertTrue(pictured.extras.containsKey(Notification.EXTRA_PICTURE));
        Intent link = opens(pictured);
        assertEquals(MainActivity.class.getName(), link.getComponent().getClassName());
        // Launching MainActivity with the saved intent replays the tap.
        MainActivity browser = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        // Each of two rounds runs a countdown through r.a().execute and waits up to 5 s for it,
        // then idles the main looper. The two rounds give work that passes between them twice time
        // to finish before the URL is read.
        for (int i = 0; i < 2; i++) {
            CountDownLatch io = new CountDownLatch(1);
            r.a().execute(io::countDown);
            assertTrue(io.await(5, TimeUnit.SECONDS));
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The current tab's web view has loaded the message's link.
        assertEquals("http://videos.example/page", BrowserActivity.getTabsManager(browser).getCurrentTab().getWebView().getUrl());

        Notification screen = shadowOf(manager).getNotification(1);
        // Without an image the large icon stays null.
        assertNull(screen.getLargeIcon());
        // The plain name was expanded to the full Library_Activity class and it resolved.
        assertEquals(Library_Activity.class.getName(), opens(screen).getComponent().getClassName());
        Notification lost = shadowOf(manager).getNotification(2);
        assertEquals("Lost picture", lost.extras.getString(Notification.EXTRA_TITLE));
        // The picture fetch failed, yet the notification was still posted, with no large icon, and
        // keeps its link.
        assertNull(lost.getLargeIcon());
        assertEquals("http://example.org/", opens(lost).getDataString());
        // A message with no title or text still opens its link.
        assertEquals("http://example.org/data", opens(shadowOf(manager).getNotification(3)).getDataString());
    }

    @Test
    public void tokenRefreshRunsInTheDeclaredService() {
        // Checks the manifest wiring, and that onTokenRefresh returns without throwing.
        assertEquals(MyFirebaseInstanceIdService.class.getName(), declared("com.google.firebase.INSTANCE_ID_EVENT"));
        Robolectric.buildService(MyFirebaseInstanceIdService.class).create().get().onTokenRefresh();
    }
}
