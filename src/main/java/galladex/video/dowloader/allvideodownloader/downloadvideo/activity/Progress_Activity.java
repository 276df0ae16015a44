/*
 * Shows in-progress downloads in a DownloadFragment tagged "downloadsInProgress", with speed and
 * remaining-time labels refreshed about once a second while downloads run. onDownloadsStarted runs
 * UpdateSpeedRunnable on the UI thread; it reads DownloadManager's speed and remaining time,
 * updates the labels, refreshes the fragment and posts itself again on handler, and
 * onDownloadsStopped and onDestroy remove it from handler. The activity registers itself as both
 * the fragment's listener and its progress listener. At creation it also builds and shows
 * interstitialAd, starts an animated promotion image, and offers a popup menu that leads to three
 * dialogs.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.PopupMenu;
import android.text.format.Formatter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import d.j.b.b.a.c_2;
import d.j.b.b.a.f_2;
import app.util.Utils;

import galladex.video.dowloader.allvideodownloader.downloadvideo.Downloader.DownloadManager;
import galladex.video.dowloader.allvideodownloader.downloadvideo.R;
import galladex.video.dowloader.allvideodownloader.downloadvideo.downloads.ProgressListener;
import app.ui.downloads.CompletedDownloadsFragment;
import app.ui.downloads.DownloadFragment;
import app.ads.*;

public class Progress_Activity extends AppCompatActivity implements ProgressListener, DownloadFragment.DownloadFragmentListener {

    /**
     * Both labels are written only by UpdateSpeedRunnable and are looked up in onCreate.
     */
    public TextView downloadSpeedView;

    public TextView remainingView;

    /**
     * Left empty: per-download updates need no work here, because the one-second loop refreshes
     * the fragment.
     */
    @Override
    public void onDownloadUpdated() { }

    public UpdateSpeedRunnable speedUpdater;
    /**
     * Created in onCreate on the main looper, so the runnable posted through it always touches
     * views on the UI thread.
     */
    public Handler handler;
    public DownloadFragment downloadFragment;
    public f_2 interstitialAd;

    public void showAboutDialog() {
        final Dialog dialog = new Dialog(this);
        Window window = dialog.getWindow();
        // The feature request must come before setContentView; Android throws if a window feature
        // is requested after content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.about_dialog);
        TextView textView = dialog.findViewById(R.id.txtokkabout);
        textView.setOnClickListener(new ProgressDialogDismissListener(this, dialog));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The copied attributes are changed to full width and wrap-content height, and they are
        // applied only after show() so that they affect the window already on screen.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    public void showPrivacyDialog() {
        final Dialog dialog = new Dialog(this);
        Window window = dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.privacy_dialog);
        TextView textView = dialog.findViewById(R.id.txtokkabout);
        textView.setOnClickListener(new PrivacyDialogListener(this, dialog));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    public void showWhatsNewDialog() {
        final Dialog dialog = new Dialog(this);
        Window window = dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.whatsnew_dialog);
        TextView textView = dialog.findViewById(R.id.txtokk);
        textView.setOnClickListener(new ProgressDialogCancelListener(this, dialog));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    public static f_2 getInterstitialAd(Progress_Activity activity) {
        return activity.interstitialAd;
    }

    /**
     * Same guard as the load step: nothing runs when the field is null or when its a() returns
     * true.
     */
    public void showInterstitialAdIfReady() {
        if (interstitialAd != null && !interstitialAd.a()) {
            interstitialAd.a.a(new c_2.a_2().a().a);
        }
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
    public void onPause() {

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // removeCallbacks drops every pending post of speedUpdater on this handler, which stops
        // the once-a-second loop.
        handler.removeCallbacks(speedUpdater);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before the content view on API 19 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.activity_container);
        loadInterstitialAd(this);
        showInterstitialAdIfReady();

        final FrameLayout framecontainer =  findViewById(R.id.framecontainer);


        downloadFragment =new DownloadFragment();

        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The tag given here is the one UpdateSpeedRunnable looks up before it refreshes progress.
        transaction.add(R.id.framecontainer, downloadFragment, "downloadsInProgress");
        transaction.commit();



        handler = new Handler(Looper.getMainLooper());
        speedUpdater = new UpdateSpeedRunnable();
        final ImageView animatetext = (ImageView)findViewById(R.id.btnadtext);
        // The cast requires the drawable resource to be an animation-list; start() begins playing
        // its frames.
        animatetext.setBackgroundResource(R.drawable.adsanimation);
        AnimationDrawable txtanimation = (AnimationDrawable) animatetext.getBackground();
        txtanimation.start();
        animatetext.setOnClickListener(new ProgressLocalAdsClickListener(this));

        final ImageView popupmenu = (ImageView)findViewById(R.id.menumore);
        popupmenu.setOnClickListener(new ProgressPopupClickListener(this));


        CompletedDownloadsFragment completedDownloadsFragment = new CompletedDownloadsFragment();
        // commit() only schedules the transaction, so these fields are set before the fragment's
        // own lifecycle callbacks run on the main thread.
        downloadFragment.listener = this;
        downloadFragment.completedDownloadsFragment = completedDownloadsFragment;
        downloadFragment.progressListener = this;

        downloadSpeedView = (TextView) findViewById(R.id.downloadSpeed);
        remainingView = (TextView) findViewById(R.id.remaining);

        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_navigation);
        Menu menu = bottomNavigationView.getMenu();

        // Index 2 marks the third navigation item as the current screen.
        MenuItem menuItem = menu.getItem(2);
        menuItem.setChecked(true);

        bottomNavigationView.setOnNavigationItemSelectedListener(new ProgressBottomNavListener(this));
    }

    /**
     * The popup is anchored to the view passed in, and ProgressMenuItemListener handles its items.
     */
    public void showPopup(View v) {
        PopupMenu menu = new PopupMenu(this, v);
        menu.inflate(R.menu.downactivity_popup);
        menu.setOnMenuItemClickListener(new ProgressMenuItemListener(this));
        menu.show();
    }
    /**
     * A new object is built only when the field is null or its a() returns false;
     * ProgressInterstitialListener is then attached to it.
     */
    public void loadInterstitialAd(Context context) {
        if (interstitialAd == null || !interstitialAd.a()) {
            interstitialAd = new f_2(context);
            interstitialAd.a(context.getString(R.string.admob_Interstitial));
            interstitialAd.a(new ProgressInterstitialListener(this));

        }
    }
    @Override
    public void onDownloadsStopped() {
        // The loop is removed first so that no later tick overwrites the labels after
        // ProgressUiRunnable has updated the UI.
        handler.removeCallbacks(speedUpdater);


        runOnUiThread(new ProgressUiRunnable(this));
    }

    @Override
    public void onDownloadsStarted() {
        // runOnUiThread runs the first tick at once when called on the UI thread; every later tick
        // comes from handler.postDelayed.
        runOnUiThread(speedUpdater);
    }

    /**
     * Inner class, so it reads the activity's views, handler and fragment directly and uses
     * Progress_Activity.this as the formatting context.
     */
    class UpdateSpeedRunnable implements Runnable {
        @Override
        public void run() {
            long bytesPerSecond = DownloadManager.getSpeed();
            String speedText = "Speed:"
                    + Formatter.formatShortFileSize(Progress_Activity.this, bytesPerSecond) + "/s";

            downloadSpeedView.setText(speedText);


            // The remaining time is only computed while bytes are moving; at zero speed the label
            // shows the remaining_undefine string instead of an estimate.
            if (bytesPerSecond > 0) {
                long secondsRemaining = DownloadManager.getRemaining();
                String remainingText = "Remaining:" + Utils.formatTime(secondsRemaining);
                remainingView.setText(remainingText);
            } else {
                remainingView.setText(R.string.remaining_undefine);
            }


            if(getFragmentManager() != null &&
                    getFragmentManager().findFragmentByTag("downloadsInProgress") != null) {
                downloadFragment.refreshProgress();
            }


            // Reposting every 1000 ms keeps the loop alive until onDownloadsStopped or onDestroy
            // removes the callback.
            handler.postDelayed(this, 1000);
        }
    }
}
