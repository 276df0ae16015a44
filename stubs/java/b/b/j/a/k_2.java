// Stand-in for the support library's AlertDialog and its Builder (obfuscated), built on the framework's android.app.AlertDialog.
package b.b.j.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertController;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class k_2 extends AlertDialog {
    protected k_2(Context context) {
        super(context);
    }

    public static class a_2 {
        /** The dialog's parameters. */
        public final AlertController.a_2 a;

        public a_2(Context context) {
            a = new AlertController.a_2(context);
        }

        /** setTitle. */
        public a_2 b(int titleId) {
            a.f = a.a.getText(titleId);
            return this;
        }

        /** setMessage. */
        public a_2 a(int messageId) {
            a.message = a.a.getText(messageId);
            return this;
        }

        /** setNegativeButton. */
        public a_2 a(int textId, DialogInterface.OnClickListener listener) {
            a.negativeText = a.a.getText(textId);
            a.negativeListener = listener;
            return this;
        }

        /** setPositiveButton. */
        public a_2 b(int textId, DialogInterface.OnClickListener listener) {
            a.positiveText = a.a.getText(textId);
            a.positiveListener = listener;
            return this;
        }

        /** create. */
        public k_2 b() {
            final k_2 dialog = new k_2(a.a);
            AlertController.a_2 p = a;
            dialog.setTitle(p.f);
            if (p.message != null) {
                dialog.setMessage(p.message);
            }
            if (p.v != null) {
                ListView list = new ListView(p.a);
                list.setAdapter(new ArrayAdapter<>(p.a, android.R.layout.simple_list_item_1, p.v));
                final DialogInterface.OnClickListener itemListener = p.x;
                list.setOnItemClickListener((parent, view, position, id) -> {
                    if (itemListener != null) {
                        itemListener.onClick(dialog, position);
                    }
                    dialog.dismiss();
                });
                dialog.setView(list);
            }
            if (p.positiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, p.positiveText, p.positiveListener);
            }
            if (p.negativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, p.negativeText, p.negativeListener);
            }
            dialog.setCancelable(p.r);
            dialog.setOnDismissListener(p.t);
            return dialog;
        }
    }
}
