// Stand-in for the support library's AlertDialog and its Builder, built on the framework's android.app.AlertDialog.
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        /** The dialog's parameters. */
        public final AlertController.AlertParams P;

        public Builder(Context context) {
            P = new AlertController.AlertParams(context);
        }

        public Builder setTitle(CharSequence title) {
            P.mTitle = title;
            return this;
        }

        public Builder setTitle(int titleId) {
            P.mTitle = P.mContext.getText(titleId);
            return this;
        }

        public Builder setMessage(int messageId) {
            P.mMessage = P.mContext.getText(messageId);
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            P.mNegativeButtonText = P.mContext.getText(textId);
            P.mNegativeButtonListener = listener;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            P.mPositiveButtonText = P.mContext.getText(textId);
            P.mPositiveButtonListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            P.mCancelable = cancelable;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            P.mOnDismissListener = onDismissListener;
            return this;
        }

        public AlertDialog create() {
            final AlertDialog dialog = new AlertDialog(P.mContext);
            AlertController.AlertParams p = P;
            dialog.setTitle(p.mTitle);
            if (p.mMessage != null) {
                dialog.setMessage(p.mMessage);
            }
            if (p.mItems != null) {
                ListView list = new ListView(p.mContext);
                list.setAdapter(new ArrayAdapter<>(p.mContext, android.R.layout.simple_list_item_1, p.mItems));
                final DialogInterface.OnClickListener itemListener = p.mOnClickListener;
                list.setOnItemClickListener((parent, view, position, id) -> {
                    if (itemListener != null) {
                        itemListener.onClick(dialog, position);
                    }
                    dialog.dismiss();
                });
                dialog.setView(list);
            }
            if (p.mPositiveButtonText != null) {
                dialog.setButton(BUTTON_POSITIVE, p.mPositiveButtonText, p.mPositiveButtonListener);
            }
            if (p.mNegativeButtonText != null) {
                dialog.setButton(BUTTON_NEGATIVE, p.mNegativeButtonText, p.mNegativeButtonListener);
            }
            dialog.setCancelable(p.mCancelable);
            dialog.setOnDismissListener(p.mOnDismissListener);
            return dialog;
        }
    }
}
