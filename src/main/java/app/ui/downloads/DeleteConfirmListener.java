/*
 * Removes the confirmed row's name from the completed list, saves the store, animates the removal
 * and notifies the files-changed listener.
 */
package app.ui.downloads;

import android.content.DialogInterface;

public class DeleteConfirmListener implements DialogInterface.OnClickListener{
    public final DeleteClickListener holder;

    public DeleteConfirmListener(DeleteClickListener outerClass) {
        this.holder = outerClass;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The position is read when Yes is pressed, not when the dialog opened; only the list
        // entry is removed here, and no file on disk is touched by this code.
        int position = this.holder.holder.getAdapterPosition();
        this.holder.holder.fragment.fileNames.remove(position);
        this.holder.holder.fragment.store.save(this.holder.holder.fragment.getActivity());
        this.holder.holder.fragment.recyclerView.getAdapter().notifyItemRemoved(position);
        this.holder.holder.fragment.listener.onFilesChanged();
    }
}
