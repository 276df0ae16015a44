// Stand-in for the ads SDK's AdListener: the obfuscated listener under its real name.
package com.google.android.gms.ads;

import d.j.b.b.a.a_2;

public class AdListener extends a_2 {
    @Override
    public void a(int errorCode) {
        onAdFailedToLoad(errorCode);
    }

    public void onAdFailedToLoad(int errorCode) {}
}
