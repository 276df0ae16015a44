/*
 * Shows the privacy dialog without a title bar, stretched to the full screen width, with one text
 * view that dismisses it when tapped.
 */
package app.ui.downloads;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;

public class PrivacyDialogRunnable implements Runnable {
    public final LibraryFragment owner;

    public PrivacyDialogRunnable(LibraryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Dialog dialog = new Dialog(owner.getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.privacy_dialog);
        TextView textView = (TextView) dialog.findViewById(R.id.txtokkabout);
        textView.setOnClickListener(new DismissDialogClickListener3(this, dialog));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copies the window's current attributes so that only the width and height change.
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The size is applied after show(), once the dialog's window is on screen.
        dialog.show();
        dialog.getWindow().setAttributes(layoutParams);
    }
}
