package app.ads;

import d.c.a.v;

import app.view.BrowserTab;

/** Loads the rebuilt start page into the restored tab. */
public class FirstSiteCallback extends v {
    public final BrowserTab tab;

    public FirstSiteCallback(UrlLoadCallback owner, BrowserTab tab) {
        this.tab = tab;
    }

    @Override
    public void a(Object url) {
        tab.loadUrl((String) url);
    }
}
