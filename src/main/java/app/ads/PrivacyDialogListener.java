/*
 * Click listener that closes the dialog handed to its constructor.
 */
package app.ads;

import android.app.Dialog;
import android.view.View;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.Progress_Activity;

/** Dismisses the privacy dialog it was built with. */
public class PrivacyDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public PrivacyDialogListener(Progress_Activity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissing hides and removes the dialog, so each later click on the same view has
        // nothing left to close.
        dialog.dismiss();
    }
}
