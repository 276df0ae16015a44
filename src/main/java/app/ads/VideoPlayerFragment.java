/*
 * Plays one video in an ExoVideoView and surrounds it with two ads: an interstitial whose listener
 * resumes the player, and a native content ad placed in the adplace layout. onViewCreated sets up
 * both ads and reads url, title, description and position from the host activity's intent extras.
 * It then calls setupPlayer, which sizes the ad wrapper to the orientation, installs the back and
 * orientation listeners and hands over the media source. The lifecycle callbacks pause, resume and
 * finally release the same player field, so they depend on setupPlayer having run.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.internal.ads.zzacp;
import com.jarvanmo.exoplayerview.media.SimpleMediaSource;
import com.jarvanmo.exoplayerview.ui.ExoVideoView;

import d.j.b.b.a.c_2;
import d.j.b.b.a.f_2;
import d.j.b.b.a.i_2;
import d.j.b.b.a.b.a_2;
import d.j.b.b.a.b.b_2;
import d.j.b.b.a.b.e_2;
import d.j.b.b.g.a.Ab;
import d.j.b.b.g.a.Ca;
import d.j.b.b.g.a.MD;
import d.j.b.b.g.a.Ta;
import d.j.b.b.g.a.eE;
import d.j.b.b.g.a.pE;
import d.j.b.b.g.a.se;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.list.VideoListFragment;
import app.model.VideoItem;
import galladex.video.dowloader.allvideodownloader.downloadvideo.R;

public class VideoPlayerFragment extends Fragment {
   public String description;
   public TextView descText;
   /**
    * Created in onViewCreated and checked by the back listener before the back stack is popped.
    */
   public f_2 interstitialAd;
   /**
    * Display strings chosen by index. A position at or beyond the length makes the lookup throw;
    * the exception is caught, and the views label keeps its layout text.
    */
   public String[] viewCounts = new String[]{"10.2K", "8.5K", "4.1M", "3.8M", "12K", "2.6M", "9K", "63K", "2.2M", "88K", "10K", "500K", "12K", "100K", "7.2K", "4.8K", "118K", "790K", "526K", "22K", "1.2M", "198K", "95K", "10.2K", "8.5K", "4.1M", "3.8M", "12K", "2.6M", "9K", "63K", "2.2M", "88K", "10K", "500K", "12K", "2.6M", "9K", "63K", "2.2M", "88K", "10K", "500K", "12K", "100K", "7.2K", "4.8K", "118K", "790K", "10.2K", "8.5K", "4.1M", "3.8M", "12K", "2.6M", "9K", "63K", "2.2M", "63K", "2.2M", "88K", "10K", "500K", "12K", "2.6M", "9K", "63K", "2.2M", "88K", "10K", "10.2K", "8.5K", "4.1M", "3.8M", "12K", "2.6M", "9K", "63K", "2.2M", "88K", "10K", "500K", "12K", "100K", "7.2K", "4.8K", "118K", "790K", "526K", "22K", "1.2M", "198K", "95K", "10.2K", "8.5K", "4.1M", "3.8M", "12K", "2.6M", "9K", "63K", "2.2M", "88K", "10K", "500K", "12K", "2.6M", "9K", "63K", "2.2M", "88K", "10K", "500K", "12K", "100K", "7.2K", "4.8K", "118K", "790K", "10.2K", "8.5K", "4.1M", "3.8M", "12K", "2.6M", "9K", "63K", "2.2M", "63K", "2.2M", "88K", "10K", "500K", "12K", "2.6M", "9K", "63K", "2.2M", "88K", "10K", "10.2K", "8.5K", "4.1M", "3.8M", "12K", "2.6M", "9K", "63K", "2.2M", "88K", "10K", "500K", "12K", "100K", "7.2K", "4.8K", "118K", "790K", "526K", "22K", "1.2M", "198K", "95K", "10.2K", "8.5K", "4.1M", "3.8M", "12K", "2.6M", "9K", "63K", "2.2M", "88K", "10K", "500K", "12K", "2.6M", "9K", "63K", "2.2M", "88K", "10K", "500K", "12K", "100K", "7.2K", "4.8K", "118K", "790K", "10.2K", "8.5K", "4.1M", "3.8M", "12K", "2.6M", "9K", "63K", "2.2M", "63K", "2.2M", "88K", "10K", "500K", "12K", "2.6M", "9K", "63K", "2.2M", "88K", "10K"};
   public String title;
   public String url;
   public TextView viewsText;
   public int position;
   public TextView nameText;
   /**
    * Assigned only in setupPlayer; onPause, onResume, onStart, onStop and onDestroy all
    * dereference it.
    */
   public ExoVideoView player;
   public LinearLayout adWrapper;
   public ImageView menuIcon;
   /**
    * When false, onViewCreated takes url, title, description and position from the intent extras
    * and picks the views label by position. When true, the extras are skipped, so those fields
    * must already be set, and the label index is random.
    */
   public boolean randomViews = false;
   public View rootView;

   public VideoPlayerFragment() {
      new ArrayList<>();
   }

   /**
    * Used by VideoInterstitialListener to resume this player from its ad callback.
    */
   public static ExoVideoView getPlayer(VideoPlayerFragment fragment) {
      return fragment.player;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
      this.rootView = inflater.inflate(R.layout.activity_exoplaynew, container, false);
      return this.rootView;
   }

   @Override
   public void onActivityCreated(Bundle savedState) {
      super.onActivityCreated(savedState);
   }

   @Override
   public void onViewCreated(View view, Bundle savedState) {
      // adWrapper must be found before setupPlayer runs, because setupPlayer shows or hides it by
      // orientation.
      this.adWrapper = (LinearLayout)view.findViewById(R.id.wrapper);
      Context ctx = getContext();
      this.interstitialAd = new f_2(ctx);
      this.interstitialAd.a(this.getResources().getString(R.string.admob_Interstitial));
      this.interstitialAd.a(new VideoInterstitialListener(this));
      // The new interstitialAd gets a single request built with c_2.a_2, and only if both b() and
      // a() return false.
      if(!this.interstitialAd.b() && !this.interstitialAd.a()) {
         c_2 request = (new c_2.a_2()).a();
         this.interstitialAd.a.a(request.a);
      }

      // The native ad goes into adplace; adWrapper (R.id.wrapper) is the layout that setupPlayer
      // and the orientation listener toggle.
      LinearLayout adPlace = (LinearLayout)view.findViewById(R.id.adplace);
      Context adLoaderContext = this.getContext();
      String admob_nativead = adLoaderContext.getResources().getString(R.string.admob_nativead);
      b.b.i.e.a.q.b(adLoaderContext, "context cannot be null");
      // The builder is set up in three steps: the content ad listener, the native ad options and
      // the failure logger. Each step has its own try, so a RemoteException is reported and the
      // next step still runs.
      pE loaderBuilder = eE.a.c.a(adLoaderContext, admob_nativead, new se());
      NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(this, adLoaderContext, adPlace);

      d.j.b.b.a.b_2 adLoader;
      try {
         loaderBuilder.a(new Ab(loadedListener));
      } catch (RemoteException e) {
         b.b.i.e.a.q.c("Failed to add content ad listener", e);
      }

      b_2.a_2 optionsBuilder = new b_2.a_2();
      i_2.a_2 videoOptionsBuilder = new i_2.a_2();
      videoOptionsBuilder.a = false;
      optionsBuilder.d = videoOptionsBuilder.a();
      b_2 nativeAdOptions = optionsBuilder.a();

      try {
         loaderBuilder.a(new zzacp(nativeAdOptions));
      } catch (RemoteException e) {
         b.b.i.e.a.q.c("Failed to specify native ad options", e);
      }

      NativeAdErrorLogger errorLogger = new NativeAdErrorLogger(this);

      try {
         loaderBuilder.b(new MD(errorLogger));
      } catch (RemoteException e) {
         b.b.i.e.a.q.c("Failed to set AdListener.", e);
      }

      // If building throws RemoteException, adLoader stays null and no native ad is requested; the
      // rest of the view setup goes on.
      try {
         adLoader = new d.j.b.b.a.b_2(adLoaderContext, loaderBuilder.va());
      } catch (RemoteException e) {
         b.b.i.e.a.q.b("Failed to build AdLoader.", e);
         adLoader = null;
      }

      if(adLoader != null) {
         adLoader.a((new c_2.a_2()).a());
      }
      new LinearLayoutManager(this.getContext(), 1, false);
      this.descText = (TextView)view.findViewById(R.id.textdesc);
      this.viewsText = (TextView)view.findViewById(R.id.textviews);
      this.nameText = (TextView)view.findViewById(R.id.vidname);
      this.menuIcon = (ImageView)view.findViewById(R.id.menus);
      // The icon is hidden, although a click listener is still attached at the end.
      this.menuIcon.setVisibility(View.GONE);
      // Extras come from the host activity's launch intent. With none, url, title and description
      // stay null and position stays 0 before setupPlayer runs.
      Bundle extras = this.getActivity().getIntent().getExtras();
      if(!this.randomViews) {
         if(extras != null) {
            // The same four extras (url, title, descr, vidpos) are read whether allvideos is true
            // or false.
            if(extras.getBoolean("allvideos")) {
               ArrayList<VideoItem> videoItems = VideoListFragment.allVideos;
               extras.getBoolean("allvideos");
               this.url = extras.getString("url");
               this.title = extras.getString("title");
               this.description = extras.getString("descr");
               this.position = extras.getInt("vidpos");
            } else {
               ArrayList<VideoItem> videoItems = VideoListFragment.allVideos;
               this.url = extras.getString("url");
               this.title = extras.getString("title");
               this.description = extras.getString("descr");
               this.position = extras.getInt("vidpos");
            }
         }

         // setupPlayer plays this.url, the extra read above; the title goes to the player's
         // display name and to nameText.
         this.setupPlayer(this.url, this.title, view);
         this.nameText.setText(this.title);
         this.descText.setText(this.description);

         try {
            // Example: vidpos 2 shows "4.1M views". A position outside the array throws
            // ArrayIndexOutOfBoundsException, which is printed and leaves the label as laid out.
            this.viewsText.setText(this.viewCounts[this.position] + " views");
         } catch (Exception e) {
            e.printStackTrace();
         }
      } else {
         this.setupPlayer(this.url, this.title, view);
         this.nameText.setText(this.title);
         this.descText.setText(this.description);

         try {
            Random random = new Random();
            // nextInt(length) returns a value from 0 to length-1, so this index is always in
            // range.
            this.viewsText.setText(this.viewCounts[random.nextInt(this.viewCounts.length)] + " views");
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      this.menuIcon.setOnClickListener(new NoOpClickListener(this));
   }

   @Override
   public void onCreate(Bundle savedState) {
      super.onCreate(savedState);

   }
   /**
    * Each asset view is registered with adView first. The headline, body, call-to-action and
    * advertiser TextViews are then set from e(), c(), d() and b() in that order. Image and logo
    * are read after casting the ad to Ta, so any other e_2 type throws ClassCastException.
    */
   @SuppressLint("WrongConstant")
   public void populateAdView(e_2 ad, NativeContentAdView adView) {

      adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
      adView.setImageView(adView.findViewById(R.id.contentad_image));
      adView.setBodyView(adView.findViewById(R.id.contentad_body));
      adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
      adView.setLogoView(adView.findViewById(R.id.contentad_logo));
      adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));
      ((TextView)adView.getHeadlineView()).setText(ad.e());
      ((TextView)adView.getBodyView()).setText(ad.c());
      ((TextView)adView.getCallToActionView()).setText(ad.d());
      ((TextView)adView.getAdvertiserView()).setText(ad.b());
      Ta contentAd = (Ta)ad;
      List<a_2.b_2> images = contentAd.b_4;
      // Only the first image is used; an empty list leaves the image view as inflated.
      if(images.size() > 0) {
         ((ImageView)adView.getImageView()).setImageDrawable(((Ca)images.get(0)).b_4);
      }

      Ca logo = contentAd.c;
      if(logo == null) {
         // INVISIBLE: the logo keeps its space in the layout.
         adView.getLogoView().setVisibility(View.INVISIBLE);
      } else {
         ((ImageView)adView.getLogoView()).setImageDrawable(logo.b_4);
         adView.getLogoView().setVisibility(View.VISIBLE);
      }

      // Called after every asset view has been registered and filled.
      adView.setNativeAd(ad);
   }

   // Re-attaches the fragment when it becomes visible.
   @Override
   public void setUserVisibleHint(boolean visible) {
      // The catch is reached only when the transaction code throws while the manager is non-null,
      // such as commit() after state has been saved. It redoes the detach and attach with
      // commitAllowingStateLoss.
      super.setUserVisibleHint(visible);
      if(visible) {
         try {
            if(this.mFragmentManager != null) {
               FragmentTransaction transaction = this.mFragmentManager.beginTransaction();
               // Detaching and then attaching in one transaction destroys and recreates this
               // fragment's view, so onCreateView and onViewCreated run again and rebuild the
               // player and ads.
               transaction.detach(this);
               transaction.attach(this);
               transaction.commit();
            }
         } catch (Exception e) {
            FragmentTransaction transaction = this.mFragmentManager.beginTransaction();
            transaction.detach(this);
            transaction.attach(this);
            transaction.commitAllowingStateLoss();
         }
      }

   }

   /**
    * Finds the player in view, matches its portrait flag and the ad wrapper to the current
    * orientation, and installs the back and orientation listeners. It then plays a
    * SimpleMediaSource built from this.url and named videoTitle. adWrapper must already be set.
    */
   public final void setupPlayer(String videoUrl, String videoTitle, View view) {
      this.player = (ExoVideoView)view.findViewById(R.id.videviewnew);
      boolean portrait;
      // The ad wrapper is shown only in portrait, and resume() is called either way.
      if(this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
         portrait = true;
      } else {
         portrait = false;
      }

      this.player.setPortrait(portrait);
      if(this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
         this.adWrapper.setVisibility(View.VISIBLE);
         this.player.resume();
      } else {
         this.adWrapper.setVisibility(View.GONE);
         this.player.resume();
      }

      // The pause here pairs with VideoInterstitialListener.a(), which resumes the player. The
      // back stack is popped whether or not that branch ran.
      this.player.setBackListener((backView, isPortrait) -> {
         f_2 ad = this.interstitialAd;
         if(ad != null && ad.a()) {
            this.interstitialAd.a.d();
            this.player.pause();
         }

         ((FragmentActivity) this.getActivity()).getSupportFragmentManager().popBackStack();
         return false;
      });
      this.player.setOrientationListener((orientation) -> {
         if(orientation == 0) {
            adWrapper.setVisibility(View.VISIBLE);
            WindowManager.LayoutParams attributes = this.getActivity().getWindow().getAttributes();
            Window window = this.getActivity().getWindow();
            window.setAttributes(attributes);
            // FLAG_LAYOUT_NO_LIMITS is cleared for orientation 0 and added for 1, and the ad
            // wrapper is shown or hidden to match. Any other value changes nothing.
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            adWrapper.setVisibility(View.VISIBLE);
         } else if(orientation == 1) {
            WindowManager.LayoutParams attributes = this.getActivity().getWindow().getAttributes();
            Window window = this.getActivity().getWindow();
            window.setAttributes(attributes);
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            adWrapper.setVisibility(View.GONE);
            adWrapper.setVisibility(View.GONE);
         }

      });
      SimpleMediaSource videoSource = new SimpleMediaSource(this.url);
      videoSource.setDisplayName(videoTitle);
      this.player.play(videoSource, false);
   }
   @Override
   public void onDetach() {
      super.onDetach();

   }
   @Override
   public void onPause() {
      super.onPause();
      // Pause and resume act on every API level; start and stop only on API 24 and above.
      this.player.pause();

   }
   @Override
   public void onResume() {
      super.onResume();
      this.player.resume();

   }

   @Override
   public void onStart() {
      super.onStart();
      // SDK_INT > M means API 24 or later. There, a normal start calls resume() twice in a row,
      // here and in onResume, and a stop calls pause() twice, in onPause and onStop.
      if(Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
         this.player.resume();
      }

   }

   @Override
   public void onStop() {
      super.onStop();
      if(Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
         this.player.pause();
      }

   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Release happens only here, after onPause has paused the player; it relies on setupPlayer
      // having set the field.
      this.player.releasePlayer();
   }
}
