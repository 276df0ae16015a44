package app.ads;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.Folder_Activity;

public class FolderCompletedNotifier implements Runnable {
    public final Folder_Activity activity;

    public FolderCompletedNotifier(Folder_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The fragment's J() is read twice when this runs: once on its own and once after the
        // "Completed " prefix.
        Folder_Activity folderActivity = this.activity;
        Folder_Activity.styleText(folderActivity, 10, Folder_Activity.getFolderFragment(folderActivity).J(), "Completed " + Folder_Activity.getFolderFragment(this.activity).J());
    }
}
