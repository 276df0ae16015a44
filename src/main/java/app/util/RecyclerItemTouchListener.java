/*
 * Watches touches on a RecyclerView without consuming them and reports each single tap to the
 * listener, passing the tapped child view and its adapter position.
 */
package app.util;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Reports single taps on a list row to its listener; the touch itself is left to the list.
 */
public class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {
    public interface Listener {
        void onItemClick(View view, int position);
    }

    public final Listener listener;
    public final GestureDetector gestureDetector;

    public RecyclerItemTouchListener(Context context, Listener listener) {
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes the detector report the up event that ends a single tap.
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // The child is looked up for each event from the touch coordinates.
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        if (gestureDetector.onTouchEvent(e) && child != null) {
            // The position can be RecyclerView.NO_POSITION when the child is being removed or its
            // layout is still pending.
            listener.onItemClick(child, rv.getChildAdapterPosition(child));
        }
        // Returning false leaves the touch to the list as usual.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
