/*
 * Shows a LibraryFragment inside the contentContainer frame beneath a bottom navigation bar, and
 * hands navigation item selections to LibraryNavListener. onCreate builds the interstitialAd field
 * through loadInterstitialAd and then calls showInterstitialAd on it within the same call. The
 * public static accessors let any code holding an activity reference read or change adCount,
 * nextScreen and interstitialAd. Pressing back starts MainActivity instead of running the default
 * back handling.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.FrameLayout;

import d.j.b.b.a.c_2;
import d.j.b.b.a.f_2;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;
import app.ui.downloads.LibraryFragment;
import app.ads.*;

/**
 * The three public fields are plain instance state; nothing in this class reads adCount or
 * nextScreen except the static accessors.
 */
public class Library_Activity extends AppCompatActivity{
    public f_2 interstitialAd;
    public int adCount, nextScreen;

    public static int getNextScreen(Library_Activity activity) {
        return activity.nextScreen;
    }

    public static void setNextScreen(Library_Activity activity, int screen) {
        activity.nextScreen = screen;
    }

    public static int getAdCount(Library_Activity activity) {
        return activity.adCount;
    }

    public static void setAdCount(Library_Activity activity, int count) {
        activity.adCount = count;
    }

    /**
     * Plain unbounded increment; nothing here resets or caps the count.
     */
    public static void incrementAdCount(Library_Activity activity) {
        activity.adCount++;
    }

    public static f_2 getInterstitialAd(Library_Activity activity) {
        return activity.interstitialAd;
    }

    /**
     * Does nothing when the field is null or when its a() returns true.
     */
    public void showInterstitialAd() {
        if(interstitialAd!=null && !interstitialAd.a())
            interstitialAd.a.a(new c_2.a_2().a().a);
    }

    @Override
    public void onBackPressed() {

        // Neither super.onBackPressed() nor finish() is called, so this activity is not finished
        // here; only a new MainActivity is started.
        startActivity(new Intent(this, MainActivity.class));

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.download_container);
        // The fullscreen flag is set only on API 19 and above, after the content view is already
        // in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        FrameLayout frameLayout = findViewById(R.id.contentContainer);

        // The fragment is added, not replaced, so each call to onCreate adds one more
        // LibraryFragment to the container.
        LibraryFragment libraryFragment = new LibraryFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.contentContainer, libraryFragment);
        transaction.commit();
        // Loading comes first so that showInterstitialAd works on the object just built rather
        // than finding a null field.
        loadInterstitialAd(this);
        showInterstitialAd();
        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_navigation);
        Menu menu = bottomNavigationView.getMenu();

        // Index 2 is the third menu item, which is marked as the current screen.
        MenuItem menuItem = menu.getItem(2);
        menuItem.setChecked(true);

        bottomNavigationView.setOnNavigationItemSelectedListener(new LibraryNavListener(this));
    }
    /**
     * A new object replaces the field only when it is null or its a() returns false; otherwise the
     * existing instance is kept unchanged.
     */
    public void loadInterstitialAd(Context context) {
        if (interstitialAd == null || !interstitialAd.a()) {
            interstitialAd = new f_2(context);
            interstitialAd.a(context.getString(R.string.admob_Interstitial));
            // The callback receives both this activity and the context, so it can act on either.
            interstitialAd.a(new LibraryAdCloseCallback(this, context));

        }
    }
}
