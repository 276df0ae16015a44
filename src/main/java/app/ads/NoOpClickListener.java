/*
 * Click listener that ignores every click; its constructor argument is discarded.
 */
package app.ads;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {
    public NoOpClickListener(VideoPlayerFragment downloadVideoFragment) {
    }

    @Override
    public void onClick(View v) {
    }
}
