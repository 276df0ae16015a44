/*
 * Opens the rename dialog for a queue row when it is clicked. The fragment keeps the new dialog
 * through setRenameDialog, and RenameFileDialog clears it again.
 */
package app.ui.downloads;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class RenameClickListener2 implements View.OnClickListener {
    public final DownloadFragment.ViewHolder owner;

    public RenameClickListener2(DownloadFragment.ViewHolder owner,
                         DownloadFragment fragment) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The position is taken now and fixed in the dialog; later list changes do not update it.
        int position = owner.getAdapterPosition();
        // NO_POSITION: the holder has no current adapter position, so no dialog opens.
        if (position == RecyclerView.NO_POSITION) return;

        // The dialog starts with the text currently in the row's name input rather than the stored
        // item name.
        owner.fragment.setRenameDialog(
                new RenameFileDialog(this, owner.fragment.getActivity(),
                        owner.getNameInput().getText().toString(),
                        position));
    }
}
