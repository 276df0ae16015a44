/*
 * Shows the what's-new dialog for the library fragment, which MenuItemClickListener posts to the
 * UI thread. The dialog has no title bar, uses the whatsnew_dialog layout and spans the full
 * width. Tapping its txtokk text view closes it through a DismissDialogClickListener2.
 */
package app.ui.downloads;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;

public class WhatsNewDialogRunnable implements Runnable {

    public final LibraryFragment owner;

    public WhatsNewDialogRunnable(LibraryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        final Dialog dialog = new Dialog(owner.getContext());
        dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.whatsnew_dialog);
        TextView textView = (TextView) dialog.findViewById(R.id.txtokk);
        textView.setOnClickListener(new DismissDialogClickListener2(this, dialog));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copies the window's current attributes first, so that when they are applied only width
        // and height differ from what the dialog already had.
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        // A full-width, content-height dialog.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.show();
        // The widened attributes are applied after show() and replace the whole attribute set.
        // That is why they were copied from the window above.
        dialog.getWindow().setAttributes(layoutParams);
    }
}
