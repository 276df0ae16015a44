/*
 * Opens a store listing page from the download fragment with a VIEW intent.
 */
package app.ui.downloads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

public class OpenStoreClickListener implements View.OnClickListener {
    public final DownloadFragment fragment;

    public OpenStoreClickListener(DownloadFragment downloadFragment) {
        this.fragment = downloadFragment;
    }

    @Override
    public void onClick(View v) {
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=galladex.saxvideo.photo.videodownloaderforinstagram");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // If no activity handles the intent, startActivity throws ActivityNotFoundException;
        // catching it shows a long toast that Google Play is missing instead of crashing.
        try {
            this.fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.fragment.getContext(), "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
