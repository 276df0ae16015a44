/*
 * Click listener that opens a fixed Play Store details page with an ACTION_VIEW intent started
 * from the activity.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.LocalAds_Activity;

public class LocalAdsFaceAppLinkListener implements View.OnClickListener {
    public final LocalAds_Activity activity;

    public LocalAdsFaceAppLinkListener(LocalAds_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.faceeditor"));
        try {
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.activity.getApplicationContext(), "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }
}
