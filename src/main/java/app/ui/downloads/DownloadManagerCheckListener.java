/*
 * Toggles downloading from one button: if the DownloadManager service is running the click pauses
 * downloads, otherwise it starts them.
 */
package app.ui.downloads;

import android.view.View;

import app.util.Utils;

import galladex.video.dowloader.allvideodownloader.downloadvideo.Downloader.DownloadManager;

public class DownloadManagerCheckListener implements View.OnClickListener {
    public final DownloadFragment fragment;

    public DownloadManagerCheckListener(DownloadFragment downloadFragment) {
        this.fragment = downloadFragment;
    }

    @Override
    public void onClick(View v) {
        // The running state of the service, not a stored flag, decides the action, so the button
        // follows what the service is actually doing.
        if (Utils.isServiceRunning(DownloadManager.class, this.fragment.getActivity().getApplicationContext())) {
            this.fragment.pauseDownloads();
        } else {
            this.fragment.startDownloads();
        }
    }
}
