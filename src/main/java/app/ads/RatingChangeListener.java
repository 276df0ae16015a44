/*
 * Passes rating bar changes on to BrowserActivity.onRatingSelected, but only for whole-star
 * values.
 */
package app.ads;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.BrowserActivity;

public class RatingChangeListener implements MaterialRatingBar.OnRatingChangeListener {
    public final BrowserActivity activity;

    public RatingChangeListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(MaterialRatingBar ratingBar, float value) {
        // These are exact float comparisons. Values 1 through 5 pass, while 0 or a half value such
        // as 2.5 is ignored.
        if (value == 1 || value == 2 || value == 3 || value == 4
                || value == 5) {
            activity.onRatingSelected();
        }
    }
}
