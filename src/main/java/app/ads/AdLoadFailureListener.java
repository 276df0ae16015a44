/*
 * Logs the integer error code passed to a(int) under the tag "error".
 */
package app.ads;

import android.util.Log;

import d.j.b.b.a.a_2;

public final class AdLoadFailureListener extends a_2 {
    @Override
    public void a(int errorCode) {

        Log.e("error", "Failed to load native ad:: " + errorCode);
    }
}
