/*
 * Asks "Remove this item?" before a queue row is removed. "Yes" passes on to
 * DeleteConfirmListener2, which reaches the row through this listener's holder, and "No" does
 * nothing.
 */
package app.ui.downloads;

import android.app.AlertDialog;
import android.view.View;

public class DeleteClickListener2 implements View.OnClickListener {
    public final DownloadFragment.ViewHolder owner;
    public DeleteClickListener2(DownloadFragment.ViewHolder owner, DownloadFragment fragment) {
        this.owner = owner;
    }
    @Override
    public void onClick(View view) {
        // The dialog is built on the activity of the holder's fragment.
        new AlertDialog.Builder(owner.fragment.getActivity())
                .setMessage("Remove this item?").setPositiveButton("Yes",new DeleteConfirmListener2(this))
                .setNegativeButton("No", new DoNothingClickListener(this)).create().show();
    }
}
