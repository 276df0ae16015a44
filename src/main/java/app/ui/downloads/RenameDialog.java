/*
 * Renames a completed download in the public Downloads directory to the typed name while keeping
 * its old extension, then updates the list entry, the store and the row.
 */
package app.ui.downloads;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import app.dialog.TextInputDialog;

public class RenameDialog extends TextInputDialog {
    public final RenameClickListener owner;

    public RenameDialog(RenameClickListener outerClass, Context context, String fileName) {
        super(context, fileName);
        this.owner = outerClass;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    @Override
    public void onTextEntered(String name) {
        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Example: typing "trip" for the row "clip.mp4" renames clip.mp4 to trip.mp4 in the same
        // directory.
        File newFile = new File(directory, name + "." + this.owner.holder.extension);
        File oldFile = new File(directory, this.owner.holder.baseName + "." + this.owner.holder.extension);
        // renameTo returns false on failure; then the list and store stay as they were and only a
        // toast is shown.
        if (oldFile.renameTo(newFile)) {
            // The entry is replaced at the same index, so the row keeps its place and only that
            // row is rebound.
            this.owner.holder.fragment.fileNames.set(this.owner.holder.getAdapterPosition(), name + "." + this.owner.holder.extension);
            this.owner.holder.fragment.store.save(this.owner.holder.fragment.getActivity());
            this.owner.holder.fragment.recyclerView.getAdapter().notifyItemChanged(this.owner.holder.getAdapterPosition());
            return;
        }
        Toast.makeText(this.owner.holder.fragment.getActivity(), "Failed: Invalid Filename", Toast.LENGTH_SHORT).show();
    }
}
