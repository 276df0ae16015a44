/*
 * Opens a bottom sheet of options for one completed download: play the file or open a store page.
 * The row's base name and extension are read at click time and handed to PlayVideoClickListener,
 * and the dialog goes to both button listeners so each can close it after acting.
 */
package app.ui.downloads;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;

public class OptionsClickListener implements View.OnClickListener {
    public final CompletedDownloadsFragment.DownloadViewHolder holder;

    public OptionsClickListener(CompletedDownloadsFragment.DownloadViewHolder downloadViewHolder, CompletedDownloadsFragment completedDownloadsFragment) {
        this.holder = downloadViewHolder;
    }

    @Override
    public void onClick(View v) {
        String fileName = this.holder.baseName;
        String extension = this.holder.extension;
        // The fragment's cached inflater can be null, so the fragment is asked for one with no
        // saved state.
        LayoutInflater mInflater = this.holder.fragment.mLayoutInflater;
        if (mInflater == null) {
            mInflater = this.holder.fragment.performGetLayoutInflater(null);
        }
        View bottomSheet = mInflater.inflate(R.layout.chooser_sheet, null);
        RelativeLayout adFrame = (RelativeLayout) bottomSheet.findViewById(R.id.adframe);
        LinearLayout paly_btn = (LinearLayout) bottomSheet.findViewById(R.id.playbtn);
        LinearLayout rate_btn = (LinearLayout) bottomSheet.findViewById(R.id.vidplaybtn);
        // A full-width, content-height window pinned to the bottom gives the dialog its sheet
        // look; the button listeners can be set after show because the views already exist.
        Dialog dialog = new Dialog(this.holder.fragment.getContext(), R.style.MaterialDialogSheet);
        dialog.setContentView(bottomSheet);
        dialog.setCancelable(true);
        dialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();

        rate_btn.setOnClickListener(new RateAppClickListener(this.holder.fragment,dialog));
        paly_btn.setOnClickListener(new PlayVideoClickListener(this.holder.fragment,fileName,extension,dialog));
    }
}
