package app.ads;

import android.content.DialogInterface;

/**
 * Positive button of the local-file warning dialog; opens the URL in a new tab despite the
 * warning.
 */
public class OpenUrlClickListener implements DialogInterface.OnClickListener {

    public final UrlLoadCallback owner;

    public OpenUrlClickListener(UrlLoadCallback urlLoadCallback) {
        owner = urlLoadCallback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.tabManager.newTab(owner.activity, owner.url, false);
    }
}
