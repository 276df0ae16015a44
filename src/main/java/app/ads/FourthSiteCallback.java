package app.ads;

import d.c.a.v;

import app.view.BrowserTab;

/** Loads the rebuilt incognito start page into the restored tab. */
public class FourthSiteCallback extends v {
    public final BrowserTab tab;

    public FourthSiteCallback(UrlLoadCallback owner, BrowserTab tab) {
        this.tab = tab;
    }

    @Override
    public void a(Object url) {
        tab.loadUrl((String) url);
    }
}
