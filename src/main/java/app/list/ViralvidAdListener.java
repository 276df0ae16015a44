/*
 * Reacts to a failed banner load by logging and calling ViralvidFragment.loadAdAt on the stored
 * fragment with the argument 2. The errorCode is ignored, and d does nothing.
 */
package app.list;

import android.util.Log;

import d.j.b.b.a.a_2;

import galladex.video.dowloader.allvideodownloader.downloadvideo.fragment.ViralvidFragment;

public class ViralvidAdListener extends a_2 {
    public final ViralvidFragment fragment;

    public ViralvidAdListener(final ViralvidFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(final int errorCode) {
        Log.e("MainActivity", "The previous banner ad failed to load. Attempting to load the next banner ad in the items list.");
        ViralvidFragment.loadAdAt(fragment, 2);
    }

    @Override
    public void d() {

    }

}
