/*
 * Subclass of a_2 that acts only in a(). It opens the main or directory screen chosen by the
 * library activity's next-screen value, resets the stored adfive counter and asks the activity to
 * show an interstitial again. Every other override is empty.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;

import d.j.b.b.a.a_2;
import app.util.Utils;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.DirectoryActivity;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.Library_Activity;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.MainActivity;

public class LibraryAdCloseCallback extends a_2 {
    public final Library_Activity activity;
    public final Context context;

    public LibraryAdCloseCallback(Library_Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void e() {
    }

    @Override
    public void d() {
    }

    @Override
    public void c() {
    }

    @Override
    public void b() {
    }

    @Override
    public void a() {
        // Next-screen 0 opens MainActivity and 1 opens DirectoryActivity. Any other value opens
        // nothing but still resets the counter and reloads the interstitial.
        if (Library_Activity.getNextScreen(this.activity) == 0) {
            this.activity.startActivity(new Intent(this.activity, MainActivity.class));
        } else if (Library_Activity.getNextScreen(this.activity) == 1) {
            this.activity.startActivity(new Intent(this.activity, DirectoryActivity.class));
        }
        Utils.putInt(this.context, "adfive", 0);
        this.activity.showInterstitialAd();
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void i() {
    }
}
