/*
 * Shows the viral catalogue by category. It uses the same layout and full-screen setup as the
 * all-videos screen, but puts a ViralCategoryFragment in the container. It checks the first
 * bottom-navigation item and lets ChannelNavListener handle taps.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import app.ads.ChannelNavListener;
import app.list.ViralCategoryFragment;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;

/**
 * The viral catalogue by category, the same fragment DirectoryActivity hosts.
 */
public class contentchannel_activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catalogue);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // commit only schedules the transaction, so the fragment is attached after onCreate
        // returns, not at this line.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.contentContainer, new ViralCategoryFragment());
        fragmentTransaction.commit();

        BottomNavigationView navigationView = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        // Index 0 is the first item of the same bottom_navigation bar, where the all-videos screen
        // checks index 2.
        navigationView.getMenu().getItem(0).setChecked(true);
        navigationView.setOnNavigationItemSelectedListener(new ChannelNavListener(this));
    }
}
