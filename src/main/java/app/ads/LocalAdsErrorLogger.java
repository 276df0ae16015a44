/*
 * Subclass of a_2 that only logs the int passed to a(i), under the tag error, as a failed
 * native-ad load.
 */
package app.ads;

import android.util.Log;

import d.j.b.b.a.a_2;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.LocalAds_Activity;

public class LocalAdsErrorLogger extends a_2 {
    public LocalAdsErrorLogger(LocalAds_Activity activity) {
    }

    @Override
    public void a(int i) {
        Log.e("error", "Failed to load native ad:: " + i);
    }
}
