/*
 * Shows the pause label in the download screen's status view and sets the adapter's paused flag to
 * false.
 */
package app.ui.downloads;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;

public class PauseStateRunnable implements Runnable {
    public final DownloadFragment fragment;

    public PauseStateRunnable(DownloadFragment downloadFragment) {
        this.fragment = downloadFragment;
    }

    public void run() {
        this.fragment.getStatusView().setText(R.string.pause);
        this.fragment.getAdapter().paused = false;
    }
}
