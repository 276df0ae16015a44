package app.ads;

import d.j.b.b.a.a_2;

/**
 * a() calls resume() on the fragment's player. The other callbacks do nothing.
 */
public class VideoInterstitialListener extends a_2 {
   public final VideoPlayerFragment fragment;

   public VideoInterstitialListener(VideoPlayerFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void a() {
      VideoPlayerFragment.getPlayer(this.fragment).resume();
   }

   @Override
   public void a(int errorCode) {}

   @Override
   public void d() {}
}
