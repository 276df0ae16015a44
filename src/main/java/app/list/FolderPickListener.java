/*
 * Drives a file-picker dialog for bookmark import, where each tap looks up the tapped entry in the
 * fragment's file list. A directory becomes the new path, and the same builder is shown again with
 * fresh names and this listener, so browsing goes one level deeper. A file first sends the stored
 * subscription to Utils.unsubscribe. It then wraps the file in a BookmarkFileImport, gives the
 * result a BookmarkImportCallback and stores the return value as the fragment's import
 * subscription.
 */
package app.list;

import android.content.DialogInterface;
import android.support.v7.app.AlertController;
import android.support.v7.app.AlertDialog;

import app.util.Utils;

import java.io.File;

import app.bookmark.database.BookmarkFileImport;
import galladex.video.dowloader.allvideodownloader.downloadvideo.fragment.BookmarkSettingsFragment;

public class FolderPickListener implements DialogInterface.OnClickListener {
    public final BookmarkSettingsFragment fragment;
    public final AlertDialog.Builder dialogBuilder;
    public final String currentPath;

    public FolderPickListener(BookmarkSettingsFragment fragment, AlertDialog.Builder dialogBuilder, String currentPath) {
        this.fragment = fragment;
        this.dialogBuilder = dialogBuilder;
        this.currentPath = currentPath;
    }

    @Override
    public void onClick(DialogInterface dialog, final int which) {
        // which is the tapped row, used as an index into getFileList while the rows shown come
        // from getFileNameList, so the two lists must match position by position.
        File subFolder = BookmarkSettingsFragment.getFileList(fragment)[which];
        if (subFolder.isDirectory()) {
            dialogBuilder.setTitle(currentPath + ": " + BookmarkSettingsFragment.getFileList(fragment)[which]);
            BookmarkSettingsFragment.setPath(fragment, BookmarkSettingsFragment.getFileList(fragment)[which]);
            // The builder's params are edited in place, so the rebuilt dialog keeps the title set
            // above and gets the new items with this same listener.
            AlertController.AlertParams dialogParams = dialogBuilder.P;
            dialogParams.mItems = BookmarkSettingsFragment.getFileNameList(fragment);
            dialogParams.mOnClickListener = this;
            AlertDialog importDialog = dialogBuilder.create();
            Utils.showDialog(BookmarkSettingsFragment.getDialogContext(fragment), importDialog);
        } else {
            Utils.unsubscribe(BookmarkSettingsFragment.getImportSubscription(fragment));
            BookmarkImportCallback importCallback = new BookmarkImportCallback(this);
            d.c.a.g_2 importSingle = d.c.a.t.a(new BookmarkFileImport(BookmarkSettingsFragment.getFileList(fragment)[which]));
            importSingle.b_4 = d.c.a.r.a();
            importSingle.c = d.c.a.r.b();
            BookmarkSettingsFragment.setImportSubscription(fragment, importSingle.b(importCallback));
        }
    }
}
