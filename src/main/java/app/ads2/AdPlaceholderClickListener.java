/*
 * An empty click listener that ViralVideoAdapter sets on each row's menu button.
 */
package app.ads2;

import android.view.View;

public class AdPlaceholderClickListener implements View.OnClickListener {
    public AdPlaceholderClickListener(ViralVideoAdapter adapter) {
    }

    @Override
    public void onClick(View view) {
    }
}
