/*
 * Text-input dialog that renames a queued download, both in the queue store and on disk in the
 * public Downloads directory. The item at the fixed position gets a new name from the store's
 * buildName when the text changed. The file under the name-input text is then moved to the item's
 * name, and on failure the item keeps the name-input text and a toast is shown. The queue is saved
 * and the fragment's dialog reference cleared.
 */
package app.ui.downloads;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

import app.dialog.TextInputDialog;
import app.ui.store.FileStore;

public class RenameFileDialog extends TextInputDialog {
    public final RenameClickListener2 parent;
    /**
     * Adapter position captured when the row was clicked; it indexes both the store's items and
     * the fragment's items.
     */
    public final int position;
    public RenameFileDialog(RenameClickListener2 parent, Context context,
                     String name, int position) {
        super(context, name);
        this.parent = parent;
        this.position = position;
    }
    @Override
    public void onTextEntered(String name) {
        FileStore store = parent.owner.fragment.getQueueStore();
        // Text equal to the current name leaves the item untouched; otherwise buildName combines
        // it with the item's extension.
        if (!store.items.get(position).name.equals(name)) {
            store.items.get(position).name =
                    store.buildName(name,
                            store.items.get(position).extension);
        }

        // Target file: the item's name as it now stands, joined directly with the extension
        // input's text with no separator, so "clip" and ".mp4" give clip.mp4.
        File culrfile = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS),
                parent.owner.fragment.getItems().get(position).name
                        + parent.owner.getExtensionInput().getText().toString());
        // Source file: the name-input text plus the extension text, which is where the file
        // currently sits.
        File newfile = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS),
                parent.owner.getNameInput().getText().toString()
                        + parent.owner.getExtensionInput().getText().toString());
        // The file on disk still has the old name; move it to the new one
        if(!newfile.exists()) {
            // The name input still shows the old name: with no file under it yet, only the row is
            // refreshed.
            parent.owner.fragment.beginListUpdate();
            parent.owner.fragment.getAdapter().notifyItemChanged(position);
        }
        else{
            // renameTo reports failure by returning false, not by throwing, so that result chooses
            // the branch.
            if(newfile.renameTo(culrfile)) {
                parent.owner.fragment.beginListUpdate();
                parent.owner.fragment.getAdapter().notifyItemChanged(position);
            }
            else{
                // On failure the item's name is reset to the name-input text, matching the file
                // that stayed in place.
                parent.owner.fragment.getItems().get(position).name = parent.owner.getNameInput().getText().toString();
                Toast.makeText(parent.owner.fragment.getActivity(),"Failed: Cannot rename file",Toast.LENGTH_SHORT).show();
            }
        }
        // The queue is saved in every branch, including after a failed rename.
        store.saveQueue();
        parent.owner.fragment.setRenameDialog(null);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Closing the dialog without entering text also clears the fragment's reference.
        parent.owner.fragment.setRenameDialog(null);
    }
}
