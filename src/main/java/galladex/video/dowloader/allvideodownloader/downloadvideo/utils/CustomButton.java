/*
 * A text view styled as a button: the constructor sets the tab_text_bg background and white text
 * after XML inflation, so these replace any background or text color given in layout attributes.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.utils;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;

public class CustomButton extends AppCompatTextView {

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
        setBackground(getResources().getDrawable(R.drawable.tab_text_bg));
        setTextColor(Color.WHITE);
    }
}
