/*
 * Takes a loaded native ad through a(e_2) and inflates R.layout.ad_content as a
 * NativeContentAdView. It has VideoPlayerFragment.populateAdView fill that view, then makes it the
 * only child of the given layout.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.gms.ads.formats.NativeContentAdView;

import d.j.b.b.a.b.e_2;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;

public class NativeAdLoadedListener implements e_2.a_2 {
   public final VideoPlayerFragment fragment;
   public final Context context;
   public final LinearLayout layout;

   public NativeAdLoadedListener(VideoPlayerFragment fragment, Context context, LinearLayout layout) {
      this.fragment = fragment;
      this.context = context;
      this.layout = layout;
   }

   @Override
   public void a(e_2 ad) {
      // The cast requires the context given to the constructor to be an Activity; any other
      // Context throws ClassCastException.
      Activity activity = (Activity)this.context;
      NativeContentAdView adView = (NativeContentAdView)activity.getLayoutInflater()
              .inflate(R.layout.ad_content, null);
      this.fragment.populateAdView(ad, adView);
      // Clearing first makes a later loaded ad replace the earlier one instead of stacking under
      // it.
      this.layout.removeAllViews();
      this.layout.addView(adView);
   }
}
