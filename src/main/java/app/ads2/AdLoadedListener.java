/*
 * An AdListener whose d() replaces whatever the container holds with the AdView it was built with.
 * It skips the swap when the container is null.
 */
package app.ads2;

import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public class AdLoadedListener extends AdListener {
    public final AdView adView;
    public final LinearLayout container;

    public AdLoadedListener(ViralVideoAdapter adapter, LinearLayout container, AdView adView) {
        this.container = container;
        this.adView = adView;
    }

    @Override
    public void d() {
        if (this.container != null) {
            this.container.removeAllViews();
            this.container.addView(this.adView);
        }
    }
}
