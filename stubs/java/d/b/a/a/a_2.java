// Stand-in for the small activity-opener utility: starts an activity by its class.
package d.b.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class a_2 {
    private a_2() {
    }

    public static void a(Context context, Class<?> activityClass) {
        Intent intent = new Intent(context, activityClass);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
