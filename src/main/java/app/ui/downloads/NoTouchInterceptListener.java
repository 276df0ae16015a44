/*
 * Blocks touches on a RecyclerView's rows when added as an item touch listener.
 */
package app.ui.downloads;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

public class NoTouchInterceptListener implements RecyclerView.OnItemTouchListener {
    public NoTouchInterceptListener(DownloadFragment fragment){

    }
    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Returning true for each event makes the list take every touch, and onTouchEvent then
        // ignores it, so rows never receive them.
        return true;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
