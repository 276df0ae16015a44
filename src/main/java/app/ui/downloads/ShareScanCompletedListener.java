package app.ui.downloads;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

/** Once the scanner has a content uri for the file, offers it to the apps that can share a video. */
public class ShareScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final CompletedDownloadsFragment fragment;
    public final String title;

    public ShareScanCompletedListener(CompletedDownloadsFragment fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        if (uri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setType("video/*").putExtra(Intent.EXTRA_STREAM, uri);
        fragment.getActivity().runOnUiThread(() -> fragment.startActivity(Intent.createChooser(intent, title)));
    }
}
