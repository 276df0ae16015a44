package app.util;

import android.content.Context;
import android.util.TypedValue;

public class ThemeUtils {

    /** The colour the context's theme gives the attribute. */
    public static int getThemedColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }
}
