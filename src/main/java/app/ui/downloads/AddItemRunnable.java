package app.ui.downloads;

import app.ui.VideoItem;

public class AddItemRunnable implements Runnable {
    public final DownloadFragment fragment;
    public final VideoItem item;

    public AddItemRunnable(DownloadFragment fragment, VideoItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    public void run() {
        DownloadFragment.getDownloads(this.fragment).add(0, this.item);
        this.fragment.onQueueChanged();
        this.fragment.getDownloadsAdapter().d(0);
        DownloadFragment.getDownloadQueue(this.fragment).save();
        this.fragment.startDownloads();
    }
}
