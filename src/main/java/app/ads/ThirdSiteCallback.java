package app.ads;

import d.c.a.v;

import app.view.BrowserTab;

/** Loads the rebuilt downloads page into the restored tab. */
public class ThirdSiteCallback extends v {
    public final BrowserTab tab;

    public ThirdSiteCallback(UrlLoadCallback owner, BrowserTab tab) {
        this.tab = tab;
    }

    @Override
    public void a(Object url) {
        tab.loadUrl((String) url);
    }
}
