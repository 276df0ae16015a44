/*
 * Slides a bottom navigation view off the bottom edge while nested content scrolls down, and back
 * into place while it scrolls up. It takes part only in nested scrolls that are purely vertical.
 * It also declares a layout dependency on any FrameLayout sibling.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.utils;

import android.content.Context;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Hides the bottom navigation when scrolling down and shows it when scrolling up.
 */
public class BottomNavigationBehavior extends CoordinatorLayout.Behavior<BottomNavigationView> {

    public BottomNavigationBehavior() {
        super();
    }

    public BottomNavigationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, BottomNavigationView child, View dependency) {
        return dependency instanceof FrameLayout;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout,
                                  BottomNavigationView child,
                                  View target,
                                  int dx,
                                  int dy,
                                  int[] consumed) {
        // A negative dy is an upward scroll and a positive dy is a downward one; a dy of zero
        // leaves the view where it is. None of the scroll is consumed, so the content still
        // scrolls the full distance while the view animates.
        if (dy < 0) {
            child.animate().translationY(0);
        } else if (dy > 0) {
            // Translating by the view's own height moves it exactly its height below its resting
            // spot, which hides it past the bottom edge.
            child.animate().translationY(child.getHeight());
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout,
                                       BottomNavigationView child,
                                       View directTargetChild,
                                       View target,
                                       int nestedScrollAxes) {
        // The equality test rejects a mask that combines the horizontal and vertical axes, so such
        // scrolls never reach onNestedPreScroll.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }
}
