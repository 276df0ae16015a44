/*
 * Keeps a RelativeLayout clear of a Snackbar by shifting it up whenever the snackbar moves, and
 * puts it back at zero offset once the snackbar is removed.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.utils;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Moves the layout up above a shown snackbar.
 */
public final class BottomNavigationFABBehavior extends CoordinatorLayout.Behavior<RelativeLayout> {

    public BottomNavigationFABBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(final CoordinatorLayout parent, final RelativeLayout child, final View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    @Override
    public boolean onDependentViewChanged(final CoordinatorLayout parent, final RelativeLayout child, final View dependency) {
        if (dependency instanceof Snackbar.SnackbarLayout) {

            float oldTranslationY = child.getTranslationY();
            float height = dependency.getHeight();
            // For example, a snackbar 120 px tall resting at translation 0 gives -120, which lifts
            // the child by the snackbar's full height. While the snackbar slides in from
            // translation 120, the child stays at 0.
            float newTranslationY = dependency.getTranslationY() - height;

            child.setTranslationY(newTranslationY);

            // Returning whether the offset changed tells the parent if the child actually moved.
            return oldTranslationY != newTranslationY;
        }

        return false;
    }

    @Override
    public void onDependentViewRemoved(final CoordinatorLayout parent, final RelativeLayout child, final View dependency) {
        child.setTranslationY(0);
    }

}
