/*
 * Opens a RenameDialog for a completed row, given the row's base name; the extension is not part
 * of the text and is added back by the dialog.
 */
package app.ui.downloads;

import android.view.View;

public class RenameClickListener implements View.OnClickListener {
    public final CompletedDownloadsFragment.DownloadViewHolder holder;

    public RenameClickListener(CompletedDownloadsFragment.DownloadViewHolder downloadViewHolder, CompletedDownloadsFragment completedDownloadsFragment) {
        this.holder = downloadViewHolder;
    }

    @Override
    public void onClick(View v) {
        new RenameDialog(this, this.holder.fragment.getActivity(), this.holder.baseName);
    }
}
