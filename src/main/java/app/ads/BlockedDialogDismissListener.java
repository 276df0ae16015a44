package app.ads;

import android.content.DialogInterface;

import d.c.a.e_2;

public class BlockedDialogDismissListener implements DialogInterface.OnDismissListener {

    public final UrlLoadCallback owner;

    public BlockedDialogDismissListener(UrlLoadCallback urlLoadCallback) {
        owner = urlLoadCallback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        // Runs on every dismissal, whichever button closed the dialog, so initialization always
        // finishes; an empty tab list first gets one blank tab.
        if (owner.tabManager.tabList.isEmpty()) {
            owner.tabManager.newTab(owner.activity, null, false);
        }

        owner.tabManager.finishInitialization();
        ((e_2) owner.callback).a();
    }
}
