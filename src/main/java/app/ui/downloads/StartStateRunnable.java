/*
 * Shows the start label in the download screen's status view, stops the adapter helper and sets
 * the adapter's paused flag to true.
 */
package app.ui.downloads;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;

public class StartStateRunnable implements Runnable {
    public final DownloadFragment fragment;

    public StartStateRunnable(DownloadFragment downloadFragment) {
        this.fragment = downloadFragment;
    }

    public void run() {
        this.fragment.getStatusView().setText(R.string.start);
        this.fragment.getAdapterHelper().stop();
        this.fragment.getAdapter().paused = true;
    }
}
