/*
 * Inserts a new video item at the head of the download fragment's list, refreshes the list, saves
 * the queue and starts downloading, all as one task to run later.
 */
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
        // Index 0 is used both for the list insert and for the adapter notice, so the two stay in
        // step.
        this.fragment.getItems().add(0, this.item);
        this.fragment.beginListUpdate();
        this.fragment.getAdapter().notifyItemInserted(0);
        this.fragment.getQueueStore().saveQueue();
        this.fragment.startDownloads();
    }
}
