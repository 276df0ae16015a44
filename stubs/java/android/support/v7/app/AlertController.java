// Stand-in for the support library's AlertController; only its parameter holder (AlertParams) is used.
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {
    public static class AlertParams {
        public final Context mContext;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public boolean mCancelable = true;
        public DialogInterface.OnDismissListener mOnDismissListener;
        /** List items. */
        public CharSequence[] mItems;
        /** Item click listener. */
        public DialogInterface.OnClickListener mOnClickListener;

        public AlertParams(Context context) {
            this.mContext = context;
        }
    }
}
