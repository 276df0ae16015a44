package galladex.video.dowloader.allvideodownloader.downloadvideo.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import app.ads.VideoPlayerFragment;

/**
 * Plays a video picked from all videos; the fragment reads the extras. The list was finished when
 * this opened, so back opens it again.
 */
public class AllViralvidplay_Activity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, contentallvideos_activity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(android.R.id.content, new VideoPlayerFragment());
        fragmentTransaction.commit();
    }
}
