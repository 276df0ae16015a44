// Stand-in for the StartApp interstitial entry point: there is no ad network, so nothing is shown.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    public static void showAd(Context context) {
    }
}
