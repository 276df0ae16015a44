/*
 * Closes the dialog it was given when the view it is attached to is clicked; AboutDialogRunnable
 * uses it for the about dialog's text.
 */
package app.ui.downloads;

import android.app.Dialog;
import android.view.View;

public class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener(AboutDialogRunnable aboutDialogRunnable, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
