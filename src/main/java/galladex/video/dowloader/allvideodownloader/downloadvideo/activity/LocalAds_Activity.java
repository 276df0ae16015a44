/*
 * Shows a screen with a native ad placeholder and four fixed promotion tiles, each wired to its
 * own click listener. onCreate attaches LocalAdsBackListener to the back image, passes the adplace
 * container to loadNativeAd, and then connects the tiles. loadNativeAd assembles a loader step by
 * step, attaching LocalAdsNativeLoadListener (which is given the container), an options object and
 * LocalAdsErrorLogger, and sends one request only if the loader was built. populateNativeAdView
 * binds the text and image assets of an ad into a NativeContentAdView that has already been
 * inflated.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.b.i.e.a.q;

import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.internal.ads.zzacp;

import d.j.b.b.a.b.e_2;
import d.j.b.b.a.c_2;
import d.j.b.b.a.i_2;
import d.j.b.b.g.a.Ab;
import d.j.b.b.g.a.Ca;
import d.j.b.b.g.a.MD;
import d.j.b.b.g.a.Ta;
import d.j.b.b.g.a.eE;
import d.j.b.b.g.a.pE;
import d.j.b.b.g.a.se;

import java.util.List;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;
import app.ads.*;

public class LocalAds_Activity extends AppCompatActivity {

    /**
     * Populates a {@link NativeContentAdView} object with data from a given
     * {@link e_2}.
     *
     * @param nativeContentAd the object containing the ad's assets
     * @param adView          the view to be populated
     */
    @SuppressLint("WrongConstant")
    public void populateNativeAdView(e_2 nativeContentAd,
                                      NativeContentAdView adView) {

        // All six child views must be registered first, because the getters below return what was
        // set here; the casts that follow require these layout ids to be TextViews or ImageViews.
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setLogoView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));


        ((TextView) adView.getHeadlineView()).setText(nativeContentAd.e());

        ((TextView) adView.getBodyView()).setText(nativeContentAd.c());
        ((TextView) adView.getCallToActionView()).setText(nativeContentAd.d());
        ((TextView) adView.getAdvertiserView()).setText(nativeContentAd.b());


        // The cast throws ClassCastException if the ad passed in is any other implementation.
        Ta contentAd = (Ta) nativeContentAd;
        List<d.j.b.b.a.b.a_2.b_2> images = contentAd.b_4;
        // Only the first image is used; when the list is empty the image view keeps whatever it
        // showed before.
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(((Ca) images.get(0))
                    .b_4);
        }

        Ca logoImage = contentAd.c;
        // INVISIBLE keeps the logo's space in the layout, so the other views do not shift when an
        // ad has no logo.
        if (logoImage == null) {
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.b_4);
            adView.getLogoView().setVisibility(View.VISIBLE);
        }
        // Called last, once every asset view has been registered and filled.
        adView.setNativeAd(nativeContentAd);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();


    }
    /**
     * Each builder step has its own try block, so a RemoteException in one step is logged and the
     * later steps still run.
     */
    public void loadNativeAd(Context context, LinearLayout nativeAdContainer) {

        String AD_UNIT_ID = context.getResources().getString(R.string.admob_nativead);
        q.b(context, "context cannot be null");
        // The loader listener is given the container so that a loaded ad has a place to be shown.
        pE builder = eE.a.c.a(context, AD_UNIT_ID, new se());

        LocalAdsNativeLoadListener ms=new LocalAdsNativeLoadListener(this,context,nativeAdContainer);
        try {
            builder.a(new Ab(ms));
        } catch (RemoteException e) {
            q.c("Failed to add content ad listener", e);
        }

        // The nested option builders are built inner first: the inner object is built, assigned to
        // the outer builder, and then the outer object is built and wrapped for the loader.
        d.j.b.b.a.b.b_2.a_2 videoOptions = new d.j.b.b.a.b.b_2.a_2();
        i_2.a_2 videoOptionsb = new i_2.a_2();
        videoOptionsb.a = false;
        videoOptions.d = videoOptionsb.a();
        d.j.b.b.a.b.b_2 v = videoOptions.a();
        try {
            builder.a(new zzacp(v));
        } catch (RemoteException e) {
            q.c("Failed to specify native ad options", e);
        }
        // The error logger is registered separately from the content listener through builder.b.
        LocalAdsErrorLogger local = new LocalAdsErrorLogger(this);
        try {
            builder.b(new MD(local));

        } catch (RemoteException re) {
            q.c("Failed to set AdListener.", re);
        }


        // adLoader stays null if va() throws, and the null check below then skips the request
        // instead of crashing.
        d.j.b.b.a.b_2 adLoader=null;
        try {
            adLoader=new d.j.b.b.a.b_2(context,builder.va());
        } catch (RemoteException rr) {
            q.b("Failed to build AdLoader.", rr);
        }


        if (adLoader != null) {
            adLoader.a(new c_2.a_2().a());
        }

    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_localads);
        // The back image has its own listener, separate from the system back handling in
        // onBackPressed.
        ImageView back=findViewById(R.id.imgback);
        back.setOnClickListener(new LocalAdsBackListener(this));


        // The ad load starts before the promotion tiles are wired, so a slow ad does not delay
        // their click handling.
        LinearLayout nativeAdPlaceHolder = findViewById(R.id.adplace);
        // Display Native Ad
        loadNativeAd(this, nativeAdPlaceHolder);


        RelativeLayout localad3=findViewById(R.id.localad3);
        RelativeLayout localad2=findViewById(R.id.localad2);
        RelativeLayout localad=findViewById(R.id.localad);
        RelativeLayout localad4=findViewById(R.id.localad4);

        localad3.setOnClickListener(new LocalAdsMaxPlayerLinkListener(this));
        localad2.setOnClickListener(new LocalAdsInstagramLinkListener(this));
        localad.setOnClickListener(new LocalAdsXPlayerLinkListener(this));
        localad4.setOnClickListener(new LocalAdsFaceAppLinkListener(this));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
