/*
 * Closes the dialog it was given when its view is clicked; WhatsNewDialogRunnable uses it for the
 * what's-new dialog's text.
 */
package app.ui.downloads;

import android.app.Dialog;
import android.view.View;

public class DismissDialogClickListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener2(WhatsNewDialogRunnable whatsNewDialogRunnable, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
