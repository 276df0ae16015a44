/*
 * Shows the bookmark preferences. Tapping the import entry opens a dialog listing the top of
 * external storage, and its taps go to FolderPickListener. The static accessors let that listener
 * read the current file arrays, list another folder through setPath, reach the activity and store
 * the running import's handle, which onDestroy releases. fileList and fileNameList always have the
 * same length and order, so one tapped index names an entry in both.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.fragment;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceFragment;
import android.support.v7.app.AlertDialog;

import java.io.File;
import java.util.Arrays;

import app.database.bookmark.BookmarkRepository;
import app.list.FolderPickListener;
import d.c.a.D;
import app.util.Utils;
import galladex.video.dowloader.allvideodownloader.downloadvideo.R;
import galladex.video.dowloader.allvideodownloader.downloadvideo.app.BrowserApp;

/** The bookmark settings: importing a bookmarks file picked from the device's storage. */
public class BookmarkSettingsFragment extends PreferenceFragment {
    public BookmarkRepository bookmarkManager;
    public Application application;

    private File[] fileList;
    private CharSequence[] fileNameList;
    private D importSubscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BrowserApp.instance.bookmarkSettingsInjector().injectMembers(this);
        addPreferencesFromResource(R.xml.preference_bookmarks);
        findPreference("import_bookmarks").setOnPreferenceClickListener(preference -> {
            File start = Environment.getExternalStorageDirectory();
            // setPath has to run before the builder takes fileNameList, because the dialog's items
            // are that array as it stands at this moment.
            setPath(this, start);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.import_bookmarks);
            builder.P.mItems = fileNameList;
            builder.P.mOnClickListener = new FolderPickListener(this, builder, start.getPath());
            Utils.showDialog(getActivity(), builder.create());
            return true;
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hands the stored import handle to Utils.unsubscribe when the fragment is destroyed.
        Utils.unsubscribe(importSubscription);
    }

    public static File[] getFileList(BookmarkSettingsFragment f) {
        return f.fileList;
    }

    public static CharSequence[] getFileNameList(BookmarkSettingsFragment f) {
        return f.fileNameList;
    }

    /** Lists the folder's files and folders by name. */
    public static void setPath(BookmarkSettingsFragment f, File folder) {
        File[] files = folder.listFiles();
        // listFiles returns null when the path is not a readable folder or an I/O error occurs.
        // The empty array turns that case into a dialog with no items.
        f.fileList = files == null ? new File[0] : files;
        // File compares whole paths, so entries sort by name within the folder. On Android's file
        // system the comparison is case-sensitive: "Zeta" sorts before "alpha".
        Arrays.sort(f.fileList);
        f.fileNameList = new CharSequence[f.fileList.length];
        // Names are filled in the sorted order, so fileNameList[i] is always the name of
        // fileList[i].
        for (int i = 0; i < f.fileList.length; i++) {
            f.fileNameList[i] = f.fileList[i].getName();
        }
    }

    public static Activity getDialogContext(BookmarkSettingsFragment f) {
        return f.getActivity();
    }

    /** The running import. */
    public static D getImportSubscription(BookmarkSettingsFragment f) {
        return f.importSubscription;
    }

    public static D setImportSubscription(BookmarkSettingsFragment f, D subscription) {
        return f.importSubscription = subscription;
    }
}
