/*
 * Asks for confirmation before a completed row is removed: a "Delete?" dialog whose Yes runs
 * DeleteConfirmListener and whose No does nothing.
 */
package app.ui.downloads;

import android.app.AlertDialog;
import android.view.View;

public class DeleteClickListener implements View.OnClickListener {
    public final CompletedDownloadsFragment.DownloadViewHolder holder;

    public DeleteClickListener(CompletedDownloadsFragment.DownloadViewHolder downloadViewHolder, CompletedDownloadsFragment completedDownloadsFragment) {
        this.holder = downloadViewHolder;
    }

    @Override
    public void onClick(View v) {
        // The dialog is built on the holder's fragment activity, so the fragment must be attached
        // when the button is clicked.
        new AlertDialog.Builder(this.holder.fragment.getActivity()).setMessage("Delete?").setPositiveButton("Yes", new DeleteConfirmListener(this)).setNegativeButton("No", new NoOpDialogClickListener(this)).create().show();
    }
}
