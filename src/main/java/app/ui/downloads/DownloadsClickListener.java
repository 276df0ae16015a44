/*
 * Opens the system downloads screen with the platform DownloadManager's ACTION_VIEW_DOWNLOADS
 * intent, started from the completed-downloads fragment.
 */
package app.ui.downloads;

import android.app.DownloadManager;
import android.content.Intent;
import android.view.View;

public class DownloadsClickListener implements View.OnClickListener {
    public final CompletedDownloadsFragment fragment;

    public DownloadsClickListener(CompletedDownloadsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
        this.fragment.startActivity(intent);
    }
}
