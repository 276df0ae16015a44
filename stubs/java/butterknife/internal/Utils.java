// Stand-in for ButterKnife's internal Utils: the required-view lookup the generated bindings call.
package butterknife.internal;

import android.view.View;

public final class Utils {
    private Utils() {
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        View view = source.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Required view with ID " + id + " for " + who + " was not found.");
        }
        try {
            return cls.cast(view);
        } catch (ClassCastException e) {
            throw new IllegalStateException("View with ID " + id + " for " + who + " was of the wrong type.", e);
        }
    }
}
