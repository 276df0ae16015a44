/*
 * On click, opens a Play Store details page from the browser activity with an ACTION_VIEW intent.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.BrowserActivity;

public class RateAppClickListener implements View.OnClickListener {
    public final BrowserActivity activity;

    public RateAppClickListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.mediaplayer");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // startActivity throws ActivityNotFoundException when no installed app handles the intent.
        // The catch shows a long toast instead of letting the activity crash.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity.getApplicationContext(), "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
