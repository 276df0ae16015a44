package app.ads;

import d.c.a.v;

import app.view.BrowserTab;

/** Loads the rebuilt history page into the restored tab. */
public class SecondSiteCallback extends v {
    public final BrowserTab tab;

    public SecondSiteCallback(UrlLoadCallback owner, BrowserTab tab) {
        this.tab = tab;
    }

    @Override
    public void a(Object url) {
        tab.loadUrl((String) url);
    }
}
