/*
 * Checks two CoordinatorLayout behaviors used by activity_container: the bottom bar hides on
 * downward nested scrolls and returns on upward ones, and BottomNavigationFABBehavior lifts its
 * child above a snackbar and drops it back when the snackbar goes.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.utils;

import android.app.Activity;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.RelativeLayout;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BehaviorTest {

    @Test
    public void bottomBarHidesOnDownwardScrollAndShowsOnUpward() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.activity_container);
        CoordinatorLayout coordinator = (CoordinatorLayout) activity.findViewById(R.id.framecontainer).getParent();
        BottomNavigationView bar = activity.findViewById(R.id.bottom_navigation);
        View list = activity.findViewById(R.id.framecontainer);
        // A 56-pixel-high bar; the hide distance asserted below equals this height.
        bar.layout(0, 0, 100, 56);

        // ViewCompat's horizontal flag is bit 1, so a scroll that includes it must be refused; a
        // purely vertical one is accepted.
        assertFalse(coordinator.onStartNestedScroll(list, list, ViewCompat.SCROLL_AXIS_VERTICAL | 1));
        assertTrue(coordinator.onStartNestedScroll(list, list, ViewCompat.SCROLL_AXIS_VERTICAL));
        // dy 20 scrolls down by 20 pixels, which should slide the bar out by its full height.
        coordinator.onNestedPreScroll(list, 0, 20, new int[2]);
        bar.animate().setDuration(0);
        // Idles the main looper so that the bar's animation reaches its end value.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(56f, bar.getTranslationY(), 0.01f);
        coordinator.onNestedPreScroll(list, 0, -20, new int[2]);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(0f, bar.getTranslationY(), 0.01f);
    }

    @Test
    public void layoutMovesAboveShownSnackbarAndBackWhenItGoes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.activity_container);
        CoordinatorLayout coordinator = (CoordinatorLayout) activity.findViewById(R.id.framecontainer).getParent();
        // The child is never added to the coordinator; the behavior is called directly with it.
        RelativeLayout child = new RelativeLayout(activity);
        BottomNavigationFABBehavior behavior = new BottomNavigationFABBehavior(activity, null);
        Snackbar.make(coordinator, "Saved", Snackbar.LENGTH_LONG).show();
        // The snackbar's view is taken to be the coordinator's last child once show() has run.
        View snackbar = coordinator.getChildAt(coordinator.getChildCount() - 1);
        // Gives the snackbar a height of 144, which the child is expected to move up by.
        snackbar.layout(0, 0, 100, 144);

        assertTrue(behavior.layoutDependsOn(coordinator, child, snackbar));
        assertFalse(behavior.layoutDependsOn(coordinator, child, activity.findViewById(R.id.framecontainer)));
        // The first change moves the child to -144 and reports true; an unchanged snackbar then
        // reports false.
        assertTrue(behavior.onDependentViewChanged(coordinator, child, snackbar));
        assertEquals(-144f, child.getTranslationY(), 0.01f);
        assertFalse(behavior.onDependentViewChanged(coordinator, child, snackbar));
        // Removal must return the child to zero translation.
        behavior.onDependentViewRemoved(coordinator, child, snackbar);
        assertEquals(0f, child.getTranslationY(), 0.01f);
    }
}
