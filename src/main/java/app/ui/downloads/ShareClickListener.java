/*
 * Shares a completed file after asking the media scanner to scan its path;
 * ShareScanCompletedListener gets the scan result along with the fragment and the text "Share
 * Video".
 */
package app.ui.downloads;

import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;

public class ShareClickListener implements View.OnClickListener {
    public final CompletedDownloadsFragment.DownloadViewHolder holder;

    public ShareClickListener(CompletedDownloadsFragment.DownloadViewHolder downloadViewHolder, CompletedDownloadsFragment completedDownloadsFragment) {
        this.holder = downloadViewHolder;
    }

    @Override
    public void onClick(View v) {
        this.holder.getAdapterPosition();
        // The path is built like the play path: external storage root, "Download", base name, dot,
        // extension.
        String file = Environment.getExternalStorageDirectory() + "/Download/" + this.holder.baseName + "." + this.holder.extension;
        MediaScannerConnection.scanFile(this.holder.fragment.getContext(), new String[]{file}, null, new ShareScanCompletedListener(this.holder.fragment,"Share Video"));
    }
}
