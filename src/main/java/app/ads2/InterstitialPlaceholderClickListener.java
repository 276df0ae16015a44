/*
 * A click listener that takes a VideoListAdapter and whose onClick does nothing.
 */
package app.ads2;

import android.view.View;

public class InterstitialPlaceholderClickListener implements View.OnClickListener {
    public InterstitialPlaceholderClickListener(VideoListAdapter adapter) {
    }

    @Override
    public void onClick(View view) {
    }
}
