/*
 * Dialog button listener that does nothing, so choosing No in the delete dialog only closes it.
 */
package app.ui.downloads;

import android.content.DialogInterface;

public class NoOpDialogClickListener implements DialogInterface.OnClickListener{
    public NoOpDialogClickListener(DeleteClickListener holderDeleteClickListener){
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // NoOp
    }
}
