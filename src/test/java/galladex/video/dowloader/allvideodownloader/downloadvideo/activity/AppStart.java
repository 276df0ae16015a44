/*
 * Boots the whole app under Robolectric against a local HTTP server that TestBackend starts with
 * the catalogue read from stubs/server/catalogue.json. It then dumps MainActivity's view tree to
 * standard output and renders the same tree to a PNG. The test sets up the activity, waits on work
 * queued through r.a() and on the main looper, and only then prints and draws the decor view. A
 * finally block stops the server and clears the proxy properties whatever the outcome. NATIVE
 * graphics mode makes draw produce real pixels, and the qualifiers fix a 360x640dp xhdpi screen.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.activity;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import backend.TestBackend;
import d.c.a.r;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start: the backend stand-in, then MainActivity; prints the screen and draws it to target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void start() throws Exception {
        // The server's root is the rule's temporary folder, which JUnit deletes after the test;
        // the catalogue path is relative to the working directory.
        HttpServer server = TestBackend.start(folder.getRoot().toPath(), Files.readString(Path.of("stubs/server/catalogue.json")));
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            CountDownLatch io = new CountDownLatch(1);
            // The latch trips only once the countdown queued through r.a() runs. The result of the
            // 5-second await is ignored, so a slow start still prints whatever has been laid out
            // by then.
            r.a().execute(io::countDown);
            io.await(5, TimeUnit.SECONDS);
            // Runs what startup posted to the main thread, so the printed tree reflects that work.
            shadowOf(Looper.getMainLooper()).idle();
            View root = controller.get().getWindow().getDecorView();
            print(root, "");
            // Sized from the decor view's laid-out size; a zero width or height would make
            // createBitmap throw and fail the test.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The target directory must already exist relative to the working directory, or
            // FileOutputStream throws.
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                // PNG is lossless, so the quality value 100 has no effect; the assertion fails the
                // test if encoding fails.
                assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
            }
            // Runs the rest of the activity lifecycle so its teardown code runs before the server
            // stops.
            controller.pause().stop().destroy();
        } finally {
            server.stop(0);
            // Cleared so that no later test in the same JVM inherits a proxy setting.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    /**
     * Prints one line per view, depth-first, with each child indented two spaces more than its
     * parent. A line holds the simple class name, the resource entry name after #, quoted text for
     * TextViews, and the position and size, which are relative to the parent. For example, a
     * visible 360x48 TextView with id title at 0,24 showing Go prints TextView #title "Go" [0,24
     * 360x48]. " hidden" is appended for both INVISIBLE and GONE.
     */
    private static void print(View view, String indent) {
        String id = "";
        try {
            // Ids with no resource entry, such as ones generated at runtime, throw
            // NotFoundException; those views print with no id.
            id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException ignored) {
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text + " [" + view.getLeft() + "," + view.getTop() + " "
                + view.getWidth() + "x" + view.getHeight() + (view.getVisibility() == View.VISIBLE ? "" : " hidden") + "]");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
