/*
 * Takes a fragment but keeps nothing, and onClick has an empty body, so clicks on a view using
 * this listener have no effect.
 */
package app.list;

import android.view.View;

import galladex.video.dowloader.allvideodownloader.downloadvideo.fragment.ViralvidFragment;

public class ViralvidClickListener implements View.OnClickListener {

    public ViralvidClickListener(final ViralvidFragment fragment) {

    }

    @Override
    public void onClick(final View view) {
    }

}
