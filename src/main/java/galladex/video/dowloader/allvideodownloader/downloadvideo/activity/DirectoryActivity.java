/*
 * Runs a full-screen screen that shows ViralCategoryFragment in contentContainer under a bottom
 * navigation bar. The bar's first item is marked current, and its selections go to
 * DirectoryNavigationListener. On creation the activity builds an interstitial ad for the
 * admob_Interstitial unit with a DirectoryAdCloseListener, then requests it. nextScreen and
 * adCount are public per-instance state, exposed through static accessors that take the activity
 * as an argument.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.FrameLayout;

import d.j.b.b.a.c_2;
import d.j.b.b.a.f_2;

import app.ads.DirectoryAdCloseListener;
import app.ads.DirectoryNavigationListener;
import app.list.ViralCategoryFragment;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;

public class DirectoryActivity extends AppCompatActivity {
    public int nextScreen = 0;
    public int adCount;
    public f_2 interstitialAd;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back does not finish this activity by default; it
        // only passes this activity and MainActivity to a_2.a.
        d.b.a.a.a_2.a(DirectoryActivity.this, MainActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_directory);

        // hide status bar in fullscreen mode
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Only applied on KitKat and newer; older versions keep the status bar.
            DirectoryActivity.this.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // Creation must come first, because requestInterstitialAd does nothing while
        // interstitialAd is null.
        initInterstitialAd(this);
        requestInterstitialAd();
        FrameLayout ln = (FrameLayout) findViewById(R.id.contentContainer);
        final ViralCategoryFragment downloadsFragment = new ViralCategoryFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.contentContainer, downloadsFragment);
        fragmentTransaction.commit();

        BottomNavigationView navigationView = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        // getItem(0) marks the first tab, this screen, as selected; the menu must have at least
        // one item.
        navigationView.getMenu().getItem(0).setChecked(true);
        navigationView.setOnNavigationItemSelectedListener(new DirectoryNavigationListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Keeps the existing ad object when it is present and its a() returns true. Otherwise a new
     * one replaces it, and the unit id and listener are set again.
     */
    public void initInterstitialAd(Context context) {
        if (interstitialAd != null && interstitialAd.a()) {
            return;
        }

        interstitialAd = new f_2(context);
        interstitialAd.a(context.getString(R.string.admob_Interstitial));

        interstitialAd.a(new DirectoryAdCloseListener(this,context));
    }

    // nextScreen holds the target code (0 Main, 1 Progress, 2 Folder); adCount the "adfive" tap count.
    public static int getNextScreen(DirectoryActivity activity) {
        return activity.nextScreen;
    }

    public static void setNextScreen(DirectoryActivity activity, int value) {
        activity.nextScreen = value;
    }

    public static int getAdCount(DirectoryActivity activity) {
        return activity.adCount;
    }

    public static void setAdCount(DirectoryActivity activity, int value) {
        activity.adCount = value;
    }

    /**
     * Adds one, with no upper bound or reset here.
     */
    public static void incrementAdCount(DirectoryActivity activity) {
        activity.adCount++;
    }

    public static f_2 getInterstitialAd(DirectoryActivity activity) {
        return activity.interstitialAd;
    }

    public void requestInterstitialAd() {
        // A request is built and sent only when an ad object exists and its a() returns false.
        if (interstitialAd != null && !interstitialAd.a()) {
            c_2 adRequest = new c_2.a_2().a();
            interstitialAd.a.a(adRequest.a);
        }
    }
}
