// Stand-in for the material rating bar: a framework RatingBar that reports changes to its own listener type.
package me.zhanghai.android.materialratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class MaterialRatingBar extends RatingBar {
    public interface OnRatingChangeListener {
        void onRatingChanged(MaterialRatingBar ratingBar, float rating);
    }

    public MaterialRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        setOnRatingBarChangeListener(listener == null ? null
                : (bar, rating, fromUser) -> listener.onRatingChanged(this, rating));
    }
}
