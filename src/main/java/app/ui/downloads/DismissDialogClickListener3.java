/*
 * Closes the dialog it was given when its view is clicked; it is built with a
 * PrivacyDialogRunnable.
 */
package app.ui.downloads;

import android.app.Dialog;
import android.view.View;

public class DismissDialogClickListener3 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener3(PrivacyDialogRunnable privacyDialogRunnable, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
