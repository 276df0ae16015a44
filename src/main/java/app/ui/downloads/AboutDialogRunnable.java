package app.ui.downloads;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;

public class AboutDialogRunnable implements Runnable {
    public final LibraryFragment owner;

    public AboutDialogRunnable(LibraryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Dialog dialog = new Dialog(owner.getContext());
        dialog.getWindow();
        // Android requires requestWindowFeature before setContentView, otherwise it throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.about_dialog);
        TextView textView = (TextView) dialog.findViewById(R.id.txtokkabout);
        textView.setOnClickListener(new DismissDialogClickListener(this,dialog));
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
