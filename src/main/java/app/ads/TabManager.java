package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;

import d.c.a.a_2;
import d.c.a.d_2;
import d.c.a.r;
import d.c.a.x;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.preference.AppPreferences;
import app.utils.UrlTypeChecker;
import app.view.BrowserTab;

import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.BrowserActivity;

/** The open tabs and which one is current; restores and saves them. */
public class TabManager {
    public Application application;
    public AppPreferences preferences;
    public final List<BrowserTab> tabList = new ArrayList<>();
    public int current;
    private boolean initialized;

    /** Adds a tab, makes it current and loads the address unless it is empty; nothing passes true for the flag. */
    public BrowserTab newTab(Activity activity, String url, boolean flag) {
        BrowserTab tab = new BrowserTab((BrowserActivity) activity);
        tabList.add(tab);
        current = tabList.size() - 1;
        if (!TextUtils.isEmpty(url)) {
            tab.loadUrl(url);
        }
        return tab;
    }

    /**
     * Opens the start tabs: the saved ones (read once, then deleted) and the given address; incognito
     * skips the saved tabs. Completes when the tabs are there.
     */
    public a_2 initializeTabs(Activity activity, String url, boolean incognito) {
        return a_2.a(emitter -> {
            UrlLoadCallback callback = new UrlLoadCallback(this, activity, url, (d_2) emitter);
            if (incognito) {
                callback.b();
                return;
            }
            x restore = x.a(new SavedTabsRestorer(this));
            restore.b_4 = r.a();
            restore.c = r.b();
            restore.b(callback);
        });
    }

    public void finishInitialization() {
        initialized = true;
    }

    public BrowserTab getCurrentTab() {
        return tabList.isEmpty() ? null : tabList.get(current);
    }

    public int indexOfTab(BrowserTab tab) {
        return tabList.indexOf(tab);
    }

    public int lastTabIndex() {
        return tabList.size() - 1;
    }

    public int indexOfCurrentTab() {
        return current;
    }

    /** Closes a tab; the current tab stays current, or its follower (else the one before it) takes its place. */
    public void deleteTab(int position) {
        tabList.remove(position).getWebView().destroy();
        if (position < current || current == tabList.size() && current > 0) {
            current--;
        }
    }

    public void setNetworkAvailable(boolean available) {
        for (BrowserTab tab : tabList) {
            tab.getWebView().setNetworkAvailable(available);
        }
    }

    /** Writes every tab to SAVED_TABS.parcel: the app's own pages by address, others as WebView state. */
    public void saveState() {
        if (!initialized) {
            return;
        }
        Bundle tabs = new Bundle();
        for (int i = 0; i < tabList.size(); i++) {
            Bundle state = new Bundle();
            String url = tabList.get(i).getUrl();
            if (UrlTypeChecker.isFirstSiteUrl(url) || UrlTypeChecker.isSecondSiteUrl(url)
                    || UrlTypeChecker.isThirdSiteUrl(url) || UrlTypeChecker.isFourthSiteUrl(url)) {
                state.putString("URL_KEY", url);
            } else {
                tabList.get(i).getWebView().saveState(state);
            }
            tabs.putBundle("WEBVIEW_" + i, state);
        }
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(tabs);
        try (FileOutputStream out = new FileOutputStream(new File(application.getFilesDir(), "SAVED_TABS.parcel"))) {
            out.write(parcel.marshall());
        } catch (IOException e) {
            Log.e("TabManager", "Unable to save tabs", e);
        } finally {
            parcel.recycle();
        }
    }
}
