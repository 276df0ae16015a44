/*
 * Bottom-navigation handler for the library screen that sends the call item to MainActivity and
 * the viral item to DirectoryActivity, with an interstitial shown every few navigations. A counter
 * saved under adfive through Utils is copied into the activity's ad count. At 3 the interstitial
 * shows if ready, otherwise the screen opens directly, and the counter returns to 0 either way.
 * Below 3 the screen opens and the count is incremented and saved. The target is recorded first
 * with setNextScreen, which LibraryAdCloseCallback reads to open it.
 */
package app.ads;

import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;

import app.util.Utils;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.DirectoryActivity;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.Library_Activity;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.MainActivity;

public class LibraryNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final Library_Activity activity;

    public LibraryNavListener(Library_Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Any item other than call or viral falls through to return false without changing
        // anything.
        if (itemId != R.id.action_call) {
            if (itemId == R.id.action_viral) {
                Library_Activity.setNextScreen(this.activity, 1);
                Library_Activity.setAdCount(this.activity, Utils.getInt(this.activity, "adfive"));
                // The interstitial is shown on the third navigation, if it has loaded
                if (Library_Activity.getAdCount(this.activity) == 3) {
                    // A missing ad, or one whose a() returns false, opens the screen at once.
                    if (Library_Activity.getInterstitialAd(this.activity) == null || !Library_Activity.getInterstitialAd(this.activity).a()) {
                        this.activity.startActivity(new Intent(this.activity, DirectoryActivity.class));
                        Utils.putInt(this.activity, "adfive", 0);
                    } else {
                        // When the ad shows, the screen is not opened here. That is left to
                        // whatever handles the ad closing, for example LibraryAdCloseCallback
                        // reading the next-screen value.
                        Library_Activity.getInterstitialAd(this.activity).a.d();
                        Utils.putInt(this.activity, "adfive", 0);
                    }
                } else {
                    // A saved value above 3 is cleared first. For example, with adfive 5 the count
                    // drops to 0, the screen opens, and the incremented count is saved.
                    if (Utils.getInt(this.activity, "adfive") > 3) {
                        Utils.putInt(this.activity, "adfive", 0);
                        Library_Activity.setAdCount(this.activity, 0);
                    }
                    this.activity.startActivity(new Intent(this.activity, DirectoryActivity.class));
                    Library_Activity.incrementAdCount(this.activity);
                    Utils.putInt(this.activity, "adfive", Library_Activity.getAdCount(this.activity));
                }
            }
            // Returning false leaves the bottom bar's selected item unchanged.
            return false;
        }
        // The call item follows the same counting as the viral branch above but targets
        // MainActivity with next-screen 0.
        Library_Activity.setNextScreen(this.activity, 0);
        Library_Activity.setAdCount(this.activity, Utils.getInt(this.activity, "adfive"));
        // Starting from a saved 0, and if incrementAdCount adds one, three plain taps save 1, 2
        // and 3, so the fourth reads 3 and takes this branch.
        if (Library_Activity.getAdCount(this.activity) == 3) {
            if (Library_Activity.getInterstitialAd(this.activity) == null || !Library_Activity.getInterstitialAd(this.activity).a()) {
                this.activity.startActivity(new Intent(this.activity, MainActivity.class));
                Utils.putInt(this.activity, "adfive", 0);
            } else {
                Library_Activity.getInterstitialAd(this.activity).a.d();
                Utils.putInt(this.activity, "adfive", 0);
            }
        } else {
            if (Utils.getInt(this.activity, "adfive") > 3) {
                Utils.putInt(this.activity, "adfive", 0);
                Library_Activity.setAdCount(this.activity, 0);
            }
            this.activity.startActivity(new Intent(this.activity, MainActivity.class));
            Library_Activity.incrementAdCount(this.activity);
            Utils.putInt(this.activity, "adfive", Library_Activity.getAdCount(this.activity));
        }
        return false;
    }
}
