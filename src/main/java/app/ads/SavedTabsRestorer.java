/*
 * Reads the tab states stored in SAVED_TABS.parcel and emits the bundle of each WEBVIEW_ entry to
 * the subscriber given to a(Object). It then signals completion. The file is unmarshalled into a
 * Parcel, read back as one Bundle and deleted whether or not reading worked, so a saved session is
 * offered only once. A missing or unreadable file produces no items, but completion is still
 * signalled.
 */
package app.ads;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import d.c.a.A;
import d.c.a.B;
import d.c.a.C;
import d.c.a.e_2;
import d.c.a.n;
import d.c.a.p;
import d.c.a.z;
import app.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class SavedTabsRestorer implements z {

    public final TabManager tabManager;

    public SavedTabsRestorer(TabManager tabManager) {
        this.tabManager = tabManager;
    }

    @Override
    public void a(Object subscriber) {
        B emitter = (B) subscriber;

        // The saved tab states are read from the app's files directory.
        Application application = tabManager.application;
        File saveFile = new File(application.getFilesDir(), "SAVED_TABS.parcel");

        FileInputStream inputStream = null;
        Bundle bundle = null;

        try {
            inputStream = new FileInputStream(saveFile);
            Parcel parcel = Parcel.obtain();

            // The buffer is sized from the file channel's length, so the whole file is
            // unmarshalled in one pass.
            byte[] bytes = new byte[(int) inputStream.getChannel().size()];
            inputStream.read(bytes, 0, bytes.length);
            parcel.unmarshall(bytes, 0, bytes.length);
            // Rewinds after unmarshall so that readBundle starts at the first byte.
            parcel.setDataPosition(0);

            Bundle storedBundle = parcel.readBundle(ClassLoader.getSystemClassLoader());
            storedBundle.putAll(storedBundle);

            parcel.recycle();
            bundle = storedBundle;
        } catch (FileNotFoundException exception) {
            Log.e("FileUtils", "Unable to read bundle from storage");
        } catch (IOException exception) {
            exception.printStackTrace();
        } finally {
            // The delete runs after success and after either exception alike.
            saveFile.delete();
            Utils.close(inputStream);
        }

        if (bundle != null) {
            for (String key : bundle.keySet()) {
                // Only keys with the WEBVIEW_ prefix carry tab states; every other key is skipped.
                if (key.startsWith("WEBVIEW_")) {
                    Bundle tabState = bundle.getBundle(key);
                    // Hands the tab state to the subscriber on its executor.
                    e_2 stream = (C) emitter;
                    A action = (A) stream.e;
                    // Emitting after completion is rejected with a RuntimeException.
                    if (stream.f) {
                        throw new RuntimeException("onNext should not be called after onComplete has been called");
                    }
                    // Nothing is delivered when there is no action or when the stream's b flag is
                    // set.
                    if (action != null && !stream.b) {
                        n task = new n<>(action, tabState);
                        p executor = stream.c;
                        // The task goes to executor c when one is set, and to d otherwise. The
                        // continue keeps it from running on both.
                        if (executor != null) {
                            executor.execute(task);
                            continue;
                        }
                        stream.d.execute(task);
                    }
                }
            }
        }
        // The file is deleted a second time, through Utils, after all entries have been emitted.
        Utils.deleteFile(tabManager.application, "SAVED_TABS.parcel");
        ((e_2) emitter).a();
    }

}
