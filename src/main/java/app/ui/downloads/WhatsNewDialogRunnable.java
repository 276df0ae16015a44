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
        // Android requires requestWindowFeature before setContentView, otherwise it throws.
        final Dialog dialog = new Dialog(owner.getContext());
        dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.whatsnew_dialog);
        TextView textView = (TextView) dialog.findViewById(R.id.txtokk);
        textView.setOnClickListener(new DismissDialogClickListener2(this, dialog));
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        // -1 is MATCH_PARENT and -2 WRAP_CONTENT, giving a full-width, content-height dialog.
        layoutParams.width = -1;
        layoutParams.height = -2;
        dialog.show();
        // The copied attributes are applied only after show().
        dialog.getWindow().setAttributes(layoutParams);
    }
}
