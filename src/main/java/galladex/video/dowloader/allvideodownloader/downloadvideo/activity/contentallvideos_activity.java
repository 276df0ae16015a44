/*
 * Shows the full video list screen. It lays out the catalogue layout in full-screen mode and adds
 * a VideoListFragment to its content container. It then marks the third bottom-navigation item as
 * current and hands item taps to ContentAllVideosNavListener.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import app.ads.ContentAllVideosNavListener;
import app.list.VideoListFragment;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;

/**
 * All catalogue videos in one list; its bottom-bar slot is item 2 (action_chat).
 */
public class contentallvideos_activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catalogue);
        // The full-screen flag is applied only from KitKat on; older releases keep the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.contentContainer, new VideoListFragment());
        fragmentTransaction.commit();

        BottomNavigationView navigationView = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        // getItem is zero-based, so index 2 checks the third menu item. The index has to match
        // this screen's slot in the bottom-bar menu, or the bar highlights another screen.
        navigationView.getMenu().getItem(2).setChecked(true);
        navigationView.setOnNavigationItemSelectedListener(new ContentAllVideosNavListener(this));
    }
}
