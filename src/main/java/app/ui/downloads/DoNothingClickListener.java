/*
 * Handles the "No" button of the removal prompt with no action, so the alert dialog just closes.
 */
package app.ui.downloads;

import android.content.DialogInterface;

public class DoNothingClickListener implements DialogInterface.OnClickListener {

    public DoNothingClickListener(DeleteClickListener2 deleteClickListener) {

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
