package galladex.video.dowloader.allvideodownloader.downloadvideo.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import b.b.i.a.B;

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
        B fragmentTransaction = B().a();
        fragmentTransaction.a(android.R.id.content, new VideoPlayerFragment());
        fragmentTransaction.a();
    }
}
