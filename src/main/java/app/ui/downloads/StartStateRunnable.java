package app.ui.downloads;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;

public class StartStateRunnable implements Runnable {
    public final DownloadFragment fragment;

    public StartStateRunnable(DownloadFragment downloadFragment) {
        this.fragment = downloadFragment;
    }

    public void run() {
        DownloadFragment.getStartPauseButton(this.fragment).setText(R.string.start);
        DownloadFragment.getProgressTracker(this.fragment).stop();
        this.fragment.getDownloadsAdapter().paused = true;
    }
}
