/*
 * Drawer listener that reacts only to state changes. While a drawer is dragged, both side drawers
 * get a hardware layer, and once idle the layer is dropped.
 */
package app.ads;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.BrowserActivity;

public class BrowserDrawerListener implements DrawerLayout.DrawerListener {
    public final BrowserActivity activity;

    public BrowserDrawerListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDrawerOpened(View view) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
        // In DrawerLayout state 1 is dragging and 0 is idle, and layer type 2 is hardware and 0
        // none. Settling (2) leaves the layers as they are.
        if (newState == 1) {
            this.activity.mDrawerLeft.setLayerType(2, null);
            this.activity.mDrawerRight.setLayerType(2, null);
        } else if (newState == 0) {
            this.activity.mDrawerLeft.setLayerType(0, null);
            this.activity.mDrawerRight.setLayerType(0, null);
        }
    }

    @Override
    public void onDrawerClosed(View view) {
    }

    @Override
    public void onDrawerSlide(View view, float slideOffset) {
    }
}
