/*
 * RecyclerViewHelper subclass that passes the second activity and the list to its parent, and
 * keeps the BrowserActivity in a field without adding behaviour.
 */
package app.ads;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import app.list.RecyclerViewHelper;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.BrowserActivity;

public class BrowserRecyclerHelper extends RecyclerViewHelper {
    public final BrowserActivity activity;

    public BrowserRecyclerHelper(BrowserActivity activity, Activity activity2, RecyclerView recyclerView) {
        super(activity2, recyclerView);
        this.activity = activity;
    }
}
