// Stand-in for the support library's AlertController; only its parameter holder (AlertParams, obfuscated a_2) is used.
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {
    public static class a_2 {
        public final Context a;
        /** Title. */
        public CharSequence f;
        public CharSequence message;
        public CharSequence positiveText;
        public DialogInterface.OnClickListener positiveListener;
        public CharSequence negativeText;
        public DialogInterface.OnClickListener negativeListener;
        /** Cancelable. */
        public boolean r = true;
        /** Dismiss listener. */
        public DialogInterface.OnDismissListener t;
        /** List items. */
        public CharSequence[] v;
        /** Item click listener. */
        public DialogInterface.OnClickListener x;

        public a_2(Context context) {
            this.a = context;
        }
    }
}
