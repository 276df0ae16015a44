/*
 * Shows finished downloads full screen, with CompletedDownloadsFragment in framecontainer. The
 * activity registers itself as that fragment's listener, so each files-changed report runs a
 * FolderCompletedNotifier on the UI thread. Creation also sets up and requests an interstitial ad
 * with a FolderAdListener, starts the animated ad button, wires the overflow popup menu and marks
 * the fourth bottom-navigation item as current. The what's-new, privacy and about dialogs share
 * one recipe: an untitled dialog, a layout, one OK text view with its own listener, and full-width
 * attributes applied after showing. styleText colors a number inside a longer string.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.PopupMenu;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.MenuInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import d.j.b.b.a.c_2;
import d.j.b.b.a.f_2;

import app.ui.downloads.CompletedDownloadsFragment;
import app.ads.LocalAdsClickListener;
import app.ads.PopupMenuClickListener;
import app.ads.FolderNavListener;
import app.ads.FolderMenuListener;
import app.ads.FolderDialogDismissListener;
import app.ads.FolderDialogCancelListener;
import app.ads.FolderDialogCloseListener;
import galladex.video.dowloader.allvideodownloader.downloadvideo.ads.FolderAdListener;
import app.ads.FolderCompletedNotifier;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;

public class Folder_Activity extends AppCompatActivity implements CompletedDownloadsFragment.FilesChangedListener {
    /**
     * Null until onCreate creates it; getFolderFragment returns whatever is here.
     */
    public CompletedDownloadsFragment folderFragment;
    public f_2 interstitialAd;

    //show dialog whats new
    public void showWhatsNewDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow();
        // requestWindowFeature must run before setContentView, because Android throws if a feature
        // is requested after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.whatsnew_dialog);

        TextView btnok = (TextView) dialog.findViewById(R.id.txtokk);

        View.OnClickListener onclickListener = new FolderDialogCancelListener(this,dialog);
        btnok.setOnClickListener(onclickListener);

        // Sizes go on a copy of the current attributes: full screen width, and a height fitted to
        // the content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.show();
        // The widened attributes are written back only after show().
        dialog.getWindow().setAttributes(lp);
    }

    public void showPrivacyDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.privacy_dialog);

        TextView btnok = (TextView) dialog.findViewById(R.id.txtokkabout);

        // The privacy and about dialogs use the same txtokkabout button id but attach different
        // listeners.
        View.OnClickListener onclickListener = new FolderDialogCloseListener(this,dialog);
        btnok.setOnClickListener(onclickListener);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    public void showAboutDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.about_dialog);

        TextView btnok = (TextView) dialog.findViewById(R.id.txtokkabout);

        View.OnClickListener onclickListener = new FolderDialogDismissListener(this,dialog);
        btnok.setOnClickListener(onclickListener);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    public static CompletedDownloadsFragment getFolderFragment(Folder_Activity activity) {
        return activity.folderFragment;
    }

    public static f_2 getInterstitialAd(Folder_Activity activity) {
        return activity.interstitialAd;
    }

    public void initInterstitialAd(Context context) {
        // An existing ad object whose a() returns true is kept. In any other case a new one is
        // created, and its unit id and listener are set again.
        if (interstitialAd != null && interstitialAd.a()) {
            return;
        }

        interstitialAd = new f_2(context);
        interstitialAd.a(context.getString(R.string.admob_Interstitial));

        interstitialAd.a(new FolderAdListener(this));
    }

    public void requestInterstitialAd() {
        // Builds and sends a request only when the ad exists and its a() returns false.
        if (interstitialAd != null && !interstitialAd.a()) {
            c_2 adRequest = new c_2.a_2().a();
            interstitialAd.a.a(adRequest.a);
        }
    }

    @Override
    public void onFilesChanged() {
        // The notifier always runs on the UI thread, whatever thread calls this. On the UI thread
        // runOnUiThread runs it at once; otherwise it is posted.
        this.runOnUiThread(new FolderCompletedNotifier(this));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // hide status bar in fullscreen mode
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Set before setContentView, and only on KitKat and newer.
            this.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        setContentView(R.layout.activity_folders);
        FrameLayout ln = (FrameLayout) findViewById(R.id.framecontainer);
        folderFragment = new CompletedDownloadsFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.framecontainer, folderFragment);
        fragmentTransaction.commit();
        // commit() is asynchronous, so the listener is in place before the fragment is attached
        // and starts its lifecycle.
        folderFragment.listener = this;

        // initInterstitialAd must run first, since the request is skipped while interstitialAd is
        // null.
        initInterstitialAd(this);
        requestInterstitialAd();

        ImageView adtext = (ImageView) findViewById(R.id.btnadtext);
        adtext.setBackgroundResource(R.drawable.adsanimation);
        // The cast requires adsanimation to be an animation-list drawable; any other type throws
        // ClassCastException here.
        AnimationDrawable frameAnimation = (AnimationDrawable) adtext.getBackground();
        frameAnimation.start();

        adtext.setOnClickListener(new LocalAdsClickListener(this));
        ImageView popup = (ImageView) findViewById(R.id.menumore);
        popup.setOnClickListener(new PopupMenuClickListener(this));

        BottomNavigationView navigationView = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        // Index 3 marks the fourth tab, this screen; the menu needs at least four items.
        navigationView.getMenu().getItem(3).setChecked(true);
        navigationView.setOnNavigationItemSelectedListener(new FolderNavListener(this));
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

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // colors the digits of mylen that start at the given index in print
    public final SpannableStringBuilder styleText(int start, int mylen, String print) {
        // Example: start 10 and mylen 125 give len 13, so characters 10 to 12 of print are
        // colored. A negative mylen counts its minus sign, so -5 covers two characters.
        int len = start + String.valueOf(mylen).length();
        SpannableStringBuilder spanText = new SpannableStringBuilder(print);

        // Below Marshmallow the one-argument getColor is used; from Marshmallow on, the overload
        // with a null theme is called. Either way start and len must lie within print, or setSpan
        // throws IndexOutOfBoundsException.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.darkColor)),
                    start,
                    len, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.darkColor, null)),
                    start,
                    len, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return spanText;
    }
    /**
     * Anchors a popup to v, fills it from downactivity_popup and sends item clicks to
     * FolderMenuListener; a new menu is built on every call.
     */
    public void showPopup(View v) {
        PopupMenu popup = new PopupMenu(this, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.downactivity_popup, popup.getMenu());
        popup.setOnMenuItemClickListener(new FolderMenuListener(this));
        popup.show();
    }


}
