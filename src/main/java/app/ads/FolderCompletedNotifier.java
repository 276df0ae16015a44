/*
 * Runnable that rewrites the completed-downloads label from the folder fragment's current file
 * count, styled through the activity's styleText.
 */
package app.ads;

import android.widget.TextView;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.Folder_Activity;

public class FolderCompletedNotifier implements Runnable {
    public final Folder_Activity activity;

    public FolderCompletedNotifier(Folder_Activity activity) {
        this.activity = activity;
    }

    /**
     * The count is read each time run() executes, and because it changes a TextView it must run on
     * the UI thread.
     */
    @Override
    public void run() {
        // Shows "Completed N" in the title, with the count in its own colour.
        int count = Folder_Activity.getFolderFragment(this.activity).getFileCount();
        ((TextView) this.activity.findViewById(R.id.completedCount)).setText(this.activity.styleText(10, count, "Completed " + count));
    }
}
