/*
 * Hosts a ViralvidFragment directly in the window's content frame, with no layout of its own. It
 * hides the status bar from KitKat on.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

/**
 * Plays a catalogue video with its category's playlist; the fragment reads the extras.
 */
public class Viralvidplay_Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // android.R.id.content is the frame that setContentView would fill, so the fragment covers
        // the whole window without a layout file.
        fragmentTransaction.add(android.R.id.content, new ViralvidFragment());
        fragmentTransaction.commit();
    }
}
