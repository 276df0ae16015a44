/*
 * Starts Download_PlayActivity for one completed file and closes the options sheet it was opened
 * from.
 */
package app.ui.downloads;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.Download_PlayActivity;

public class PlayVideoClickListener implements View.OnClickListener{
    public final CompletedDownloadsFragment fragment;
    public final String fileName;
    public final String extension;
    public final Dialog dialog;

    public PlayVideoClickListener(CompletedDownloadsFragment fragment, String fileName, String extension, Dialog dialog) {
        this.fragment = fragment;
        this.fileName = fileName;
        this.extension = extension;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The path is rebuilt from the external storage root plus "Download": base "clip" and
        // extension "mp4" give ".../Download/clip.mp4".
        String url =  Environment.getExternalStorageDirectory() + "/Download/" + this.fileName + "." + this.extension;
        Intent intent = new Intent(this.fragment.getContext(), Download_PlayActivity.class);
        // "title" carries the base name without extension; "url" carries the full file path.
        intent.putExtra("title",this.fileName);
        intent.putExtra("url",url);
        this.fragment.startActivity(intent);
        // The sheet is closed only after the activity has been started.
        dialog.dismiss();
    }
}
