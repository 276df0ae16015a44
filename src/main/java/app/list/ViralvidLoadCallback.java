package app.list;

import android.os.Bundle;

import app.util.RecyclerItemTouchListener;
import galladex.video.dowloader.allvideodownloader.downloadvideo.fragment.ViralvidFragment;

/**
 * Holds the fragment and its saved-state bundle; it declares no methods of its own.
 */
public class ViralvidLoadCallback implements RecyclerItemTouchListener.Listener {
    public final ViralvidFragment fragment;
    public final Bundle savedState;

    public ViralvidLoadCallback(ViralvidFragment fragment, Bundle savedState) {
        this.fragment = fragment;
        this.savedState = savedState;
    }

}
