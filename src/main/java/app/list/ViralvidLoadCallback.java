/*
 * On a tap, copies the video's url, title and description and the tapped position into the
 * fragment. It then resets the display list from videoList, sets restored and calls
 * setUserVisibleHint(true). The saved bundle is stored but not read here.
 */
package app.list;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import app.model.VideoItem;
import app.util.RecyclerItemTouchListener;
import galladex.video.dowloader.allvideodownloader.downloadvideo.fragment.ViralvidFragment;

/**
 * Holds the fragment and its saved-state bundle. A tapped playlist video replaces the one playing;
 * the banner row is ignored.
 */
public class ViralvidLoadCallback implements RecyclerItemTouchListener.Listener {
    public final ViralvidFragment fragment;
    public final Bundle savedState;

    public ViralvidLoadCallback(ViralvidFragment fragment, Bundle savedState) {
        this.fragment = fragment;
        this.savedState = savedState;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position indexes displayItems as it stands at the tap, so it counts any non-video rows
        // placed before the video.
        Object item = fragment.displayItems.get(position);
        if (!(item instanceof VideoItem)) {
            return;
        }
        VideoItem video = (VideoItem) item;
        fragment.videoUrl = video.videoUrl;
        fragment.videoTitle = video.title;
        fragment.videoDescription = video.description;
        fragment.videoPosition = position;
        // displayItems becomes a new list copied from videoList, so later changes to it leave
        // videoList untouched.
        fragment.displayItems = new ArrayList<Object>(fragment.videoList);
        fragment.restored = true;
        fragment.setUserVisibleHint(true);
    }

}
