package app.ads;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import d.c.a.A;
import d.c.a.d_2;
import d.c.a.e_2;
import d.c.a.g_2;
import d.c.a.r;
import app.util.Utils;

import app.fetch.FirstSiteFetcher;
import app.fetch.FourthSiteFetcher;
import app.fetch.SecondSiteFetcher;
import app.fetch.ThirdSiteFetcher;
import app.utils.UrlTypeChecker;
import app.view.BrowserTab;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;

public class UrlLoadCallback extends A {
    public final TabManager tabManager;
    public final Activity activity;
    public final String url;
    public final d_2 callback;


    public UrlLoadCallback(TabManager tabManager, Activity activity, String url, d_2 callback) {
        this.tabManager = tabManager;
        this.activity = activity;
        this.url = url;
        this.callback = callback;

    }

    @Override
    public void a(Object result) {

        Bundle extras = (Bundle) result;
        // A tab is created for every bundle, even when its WebView turns out to be null and
        // nothing is loaded into it.
        final BrowserTab tab = tabManager.newTab(activity, "", false);

        r.a(extras);
        String errorReferrer = extras.getString("URL_KEY");
        // Without a WebView neither branch runs, and the blank tab is kept as it is.
        if (errorReferrer != null && tab.getWebView() != null) {

            // The checks run in order and the first match wins. A URL_KEY that matches none leaves
            // the tab blank and its saved state unrestored.
            if (UrlTypeChecker.isFirstSiteUrl(errorReferrer)) {

                final g_2 downloadLink = new FirstSiteFetcher(activity).fetch();
                // Each fetch result gets r.a() in b_4 and r.b() in c before b(...) is called with
                // the site callback for this tab.
                downloadLink.b_4 = r.a();
                downloadLink.c = r.b();
                downloadLink.b(new FirstSiteCallback(UrlLoadCallback.this, tab));

            } else if (UrlTypeChecker.isSecondSiteUrl(errorReferrer)) {

                final g_2 downloadLink1 = new SecondSiteFetcher().fetch();
                downloadLink1.b_4 = r.a();
                downloadLink1.c = r.b();
                downloadLink1.b(new SecondSiteCallback(UrlLoadCallback.this, tab));

            } else if (UrlTypeChecker.isThirdSiteUrl(errorReferrer)) {

                final g_2 downloadLink2 = new ThirdSiteFetcher().fetch();
                downloadLink2.b_4 = r.a();
                downloadLink2.c = r.b();
                downloadLink2.b(new ThirdSiteCallback(UrlLoadCallback.this, tab));

            } else if (UrlTypeChecker.isFourthSiteUrl(errorReferrer)) {

                final g_2 downloadLink3 = new FourthSiteFetcher().fetch();
                downloadLink3.b_4 = r.a();
                downloadLink3.c = r.b();
                downloadLink3.b(new FourthSiteCallback(UrlLoadCallback.this, tab));
            }
        } else if (tab.getWebView() != null) {
            // Bundles without URL_KEY are treated as plain WebView state and restored directly.
            tab.getWebView().restoreState(extras);
        }

    }

    @Override
    public void b() {
        // A null url skips opening any requested page; this path only makes sure a tab exists.
        if (url != null) {
            if (url.startsWith("file://")) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setCancelable(true);
                builder.setTitle(R.string.title_warning);
                builder.setMessage(R.string.message_blocked_local);
                DialogInterface.OnDismissListener dismissListener = new BlockedDialogDismissListener(this);
                builder.setOnDismissListener(dismissListener);
                builder.setNegativeButton(android.R.string.cancel, null);
                builder.setPositiveButton(R.string.action_open, new OpenUrlClickListener(this));
                AlertDialog dialog = builder.create();
                Utils.showDialog(activity, dialog);
            } else {
                // The requested tab opens first, so the empty check below normally finds it; the
                // blank tab is only a fallback.
                tabManager.newTab(activity, url, false);
                if (tabManager.tabList.isEmpty()) {
                    tabManager.newTab(activity, null, false);
                }

                // Each path through b() ends with finishInitialization followed by the callback's
                // a(): here, in the null-url branch, and in BlockedDialogDismissListener.
                tabManager.finishInitialization();
                ((e_2) callback).a();

            }
        } else {
            if (tabManager.tabList.isEmpty()) {
                tabManager.newTab(activity, null, false);
            }
            tabManager.finishInitialization();
            ((e_2) callback).a();
        }
    }
}
