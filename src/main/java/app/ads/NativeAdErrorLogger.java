/*
 * Logs the code passed to its a(int) callback under the tag "error"; the fragment argument is
 * ignored.
 */
package app.ads;

import android.util.Log;

import d.j.b.b.a.a_2;

public class NativeAdErrorLogger extends a_2 {

   public NativeAdErrorLogger(VideoPlayerFragment fragment) {
   }

   @Override
   public void a(int errorCode) {
      Log.e("error", "Failed to load native ad:: " + errorCode);
   }
}
