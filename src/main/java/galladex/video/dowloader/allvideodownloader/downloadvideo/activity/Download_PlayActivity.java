/*
 * Plays one video full screen in an ExoVideoView, taking its source from the "url" extra and its
 * display name from the "title" extra. The view starts in portrait or landscape mode from the
 * configuration at creation. Later orientation reports from the player switch
 * FLAG_LAYOUT_NO_LIMITS on or off. The lifecycle overrides drive the player's pause, stop and
 * resume according to API level, and release it on destroy.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.activity;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.jarvanmo.exoplayerview.media.SimpleMediaSource;
import com.jarvanmo.exoplayerview.ui.ExoVideoView;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;

public class Download_PlayActivity extends AppCompatActivity {
    public ExoVideoView videoView ;
    public String videoUrl;
    public String videoTitle;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_videoplay);
        // hide status bar in fullscreen mode
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Download_PlayActivity.this.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        videoView = (ExoVideoView) findViewById(R.id.videoView);

        Bundle extras = getIntent().getExtras();// get source from intent

        // Without extras both fields stay null and are still handed to SimpleMediaSource below.
        if (extras != null) {
            videoUrl = extras.getString("url");
            videoTitle = extras.getString("title");
        }

        int currentOrientation = getResources().getConfiguration().orientation;
        // Only ORIENTATION_PORTRAIT selects portrait; landscape and undefined orientations both
        // pass false.
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            videoView.setPortrait(true);

        } else {
            videoView.setPortrait(false);
        }
        // toggles the layout limits according to the orientation reported by the player view
        videoView.setOrientationListener(newOrientation -> {
            // A report of 0 clears the no-limits flag and 1 adds it; any other value changes
            // nothing.
            if(newOrientation == 0){
                WindowManager.LayoutParams attrs = getWindow().getAttributes();
                Window window = getWindow();
                // Writing back the window's own attributes leaves them as they were; only the flag
                // call alters the layout.
                window.setAttributes(attrs);
                window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

            }else if(newOrientation == 1){
                WindowManager.LayoutParams attrs = getWindow().getAttributes();
                Window window = getWindow();
                window.setAttributes(attrs);
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

            }
        });
        SimpleMediaSource mediaSource = new SimpleMediaSource(videoUrl);
        mediaSource.setDisplayName(videoTitle);
        videoView.play(mediaSource, false);
    }
    @Override
    public void onPause() {
        super.onPause();
        // Player calls are split by API level. Up to 23 they run in onResume, onPause and onStop.
        // Above 23 onStart calls resume() and onStop pause(). releasePlayer() in onDestroy runs on
        // every version.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            videoView.pause();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        videoView.releasePlayer();
    }
    @Override
    public void onStop() {
        super.onStop();
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            // On API 23 and below the player is stopped here and later brought back by resume() in
            // onResume.
            videoView.stop();
        } else {
            videoView.pause();
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        // Example on API 24: returning from the background runs onStart, which calls resume(),
        // then onResume, which skips the player, so resume() runs once.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            videoView.resume();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            videoView.resume();
        }
    }
}
