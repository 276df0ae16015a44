/*
 * Click listener that closes its stored dialog whichever view is clicked, keeping only the dialog
 * from its two constructor arguments.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.Folder_Activity;

public class FolderDialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public FolderDialogDismissListener(Folder_Activity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
