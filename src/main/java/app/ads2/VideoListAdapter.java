/*
 * Drives a RecyclerView of video rows and native ad rows, choosing the row kind from each
 * VideoItem's isAd flag. Video rows get a Picasso thumbnail, text, a randomly picked image and
 * click listeners, and each bind also writes the row's video, position and list bundle into shared
 * fields. The constructor sets up an interstitial with InterstitialAdListener2, whose no-argument
 * a() callback calls openVideo with those shared fields and then loadInterstitial, so the cycle
 * repeats. Ad rows start a fresh native ad sequence on every bind, and NativeAdLoadedListener then
 * calls populateAdView to fill a content-ad layout into the row.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.b.i.e.a.q;

import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.internal.ads.zzacp;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import d.j.b.b.g.a.Ab;
import d.j.b.b.g.a.Ca;
import d.j.b.b.g.a.MD;
import d.j.b.b.g.a.Ta;
import d.j.b.b.g.a.eE;
import d.j.b.b.g.a.pE;
import d.j.b.b.g.a.se;

import java.io.Serializable;
import java.util.List;
import java.util.Random;

import app.model.VideoItem;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;
import galladex.video.dowloader.allvideodownloader.downloadvideo.fragment.Viralvidplay_Activity;

public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Every element must be a VideoItem, since getItemViewType and the video bind cast to it; the
     * isAd flag decides the row type.
     */
    public List<Object> items;
    public List<VideoItem> videoList;
    /**
     * These three fields hold the values from the most recently bound video row, or the tapped one
     * once an interstitial is shown, and InterstitialAdListener2 reads them when the ad closes.
     */
    public VideoItem videoItem;
    /**
     * Created and given InterstitialAdListener2 in the constructor; loadInterstitial passes a
     * newly built request to it.
     */
    public d.j.b.b.a.f_2 interstitialAd;
    public int position;
    public Bundle bundle;

    public int clickCount;
    /**
     * Nine drawables for the tempImage view; each video bind picks one at random.
     */
    public int[] thumbnailResIds = new int[]{
            R.drawable.rimg1,
            R.drawable.rimg2,
            R.drawable.rimg3,
            R.drawable.rimg4,
            R.drawable.rimg5,
            R.drawable.rimg6,
            R.drawable.rimg7,
            R.drawable.rimg8,
            R.drawable.rimg9
    };

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout cardLayout;
        public ImageView thumbnail, menuButton, tempImage;
        public TextView titleView, descView, dateView;

        public VideoViewHolder(View itemView) {
            super(itemView);
            cardLayout = itemView.findViewById(R.id.cardlay);

            thumbnail = itemView.findViewById(R.id.imgthumb);

            menuButton = itemView.findViewById(R.id.menus);
            menuButton.setVisibility(View.GONE);
            titleView = itemView.findViewById(R.id.vidtitles);
            descView = itemView.findViewById(R.id.textdesc);
            dateView = itemView.findViewById(R.id.datetime);
            tempImage = itemView.findViewById(R.id.tempimg);
        }
    }

    public static class AdViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;

        public AdViewHolder(View itemView) {
            super(itemView);
            RelativeLayout rectangleAdContainer = itemView.findViewById(R.id.rectangleAdContainer);
            RelativeLayout adMobView = itemView.findViewById(R.id.adMobView);
            container = itemView.findViewById(R.id.adplace);
        }
    }
    public VideoListAdapter(Context context, List<Object> items, List<VideoItem> Videoslist) {
        this.items = items;
        this.videoList = Videoslist;
        this.context = context;
        // On a new adapter the field is still null, so this branch always runs, creating the
        // interstitial and passing it the admob_Interstitial string and a new
        // InterstitialAdListener2 before the first load call.
        if (interstitialAd == null || !interstitialAd.a()) {
            interstitialAd = new d.j.b.b.a.f_2(context);
            interstitialAd.a(this.context.getString(R.string.admob_Interstitial));
            interstitialAd.a(new InterstitialAdListener2(this));
        }
        loadInterstitial();
    }
    /**
     * Starts the player activity with the video's url, title and description, the row position as
     * vidpos, and every entry of args, such as the lstdata and listsec lists built during binding.
     */
    public void openVideo(VideoItem item, int poss, Bundle args) {
        Intent intent = new Intent(context, Viralvidplay_Activity.class);
        intent.putExtra("url", item.videoUrl);
        intent.putExtra("title", item.title);
        intent.putExtra("descr", item.description);
        intent.putExtra("vidpos", poss);
        intent.putExtras(args);
        context.startActivity(intent);

    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 comes from VideoItems whose isAd flag is set and gets the native ad row layout.
        if (viewType == 1) {
            View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ads_row, parent, false);
            return new AdViewHolder(adView);
        } else {

            View videoView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_viralvideos, parent, false);
            return new VideoViewHolder(videoView);
        }
    }



    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VideoViewHolder) {

            VideoViewHolder videoHolder = (VideoViewHolder) holder;
            VideoItem video = (VideoItem) items.get(position);

            RequestCreator req = Picasso.with(context).load(video.thumbnail);
            req.centerCrop();
            req.placeholder(R.drawable.place_video);
            req.resize(720, 410);

            req.into(videoHolder.thumbnail);

            videoHolder.titleView.setText(video.title);
            videoHolder.descView.setText(video.description);
            videoHolder.dateView.setText(video.createdAt);

            // nextInt(9) gives 0 to 8, so a draw of 4 shows rimg5; rebinding the same row can show
            // a different image.
            Random random = new Random();
            videoHolder.tempImage.setImageResource(thumbnailResIds[random.nextInt
                    (thumbnailResIds.length)]);
            // Both keys carry the same full video list, not just this row.
            Bundle bundle = new Bundle();
            bundle.putSerializable("lstdata", (Serializable) (videoList));
            bundle.putSerializable("listsec", (Serializable) (videoList));
            // Remembered so the interstitial listener can open this video when the ad closes.
            this.videoItem = video;
            this.position = position;
            this.bundle = bundle;

            // Both listeners get this adapter; the card listener also gets this row's own video,
            // position and bundle, which stay fixed even after later binds overwrite the shared
            // fields.
            videoHolder.menuButton.setOnClickListener(new InterstitialPlaceholderClickListener(this));

            videoHolder.cardLayout.setOnClickListener(new InterstitialVideoClickListener(this,video,position,bundle));
        } else {
            AdViewHolder adViewHolder = (AdViewHolder) holder;

            // A recycled ad row may still show an earlier ad, so the placeholder is cleared before
            // a new request.
            adViewHolder.container.removeAllViews();
            Context context = this.context;

            LinearLayout adPlaceHolder = adViewHolder.container;

            String adUnit = context.getResources().getString(R.string.admob_nativead);
            q.b(context, "context cannot be null");

            // Each bind of an ad row builds a new loader and calls it with a new request, so a row
            // that is bound again repeats the whole sequence.
            pE loaderBuilder = eE.a.c.a(context, adUnit, new se());
            // This listener, once called with an ad, inflates and fills the ad layout into
            // adPlaceHolder.
            d.j.b.b.a.b.e_2.a_2 listener = new NativeAdLoadedListener(this, adPlaceHolder);
            try {
                loaderBuilder.a(new Ab(listener));
            } catch (RemoteException e2) {
                q.c("Failed to add content ad listener", e2);
            }

            d.j.b.b.a.b.b_2.a_2 options = new d.j.b.b.a.b.b_2.a_2();
            d.j.b.b.a.i_2.a_2 videoOptionsBuilder = new d.j.b.b.a.i_2.a_2();
            videoOptionsBuilder.a = false;
            options.d = videoOptionsBuilder.a();
            d.j.b.b.a.b.b_2 myOptions = options.a();

            try {
                loaderBuilder.a(new zzacp(myOptions));
            } catch (RemoteException e2) {
                q.c("Failed to specify native ad options", e2);
            }
            NativeAdFailedListener failedListener = new NativeAdFailedListener(this);
            try {
                loaderBuilder.b(new MD(failedListener));
            } catch (RemoteException e2) {
                q.c("Failed to set AdListener.", e2);
            }
            // Stays null if building throws, in which case the final call is skipped and the row
            // stays empty.
            d.j.b.b.a.b_2 adLoader = null;

            try {
                adLoader = new d.j.b.b.a.b_2(context, loaderBuilder.va());
            } catch (RemoteException e) {
                q.b("Failed to build AdLoader.", e);
            }


            // Fetch ad
            if (adLoader != null) {
                adLoader.a(new d.j.b.b.a.c_2.a_2().a());
            }
        }
    }

    @SuppressLint("WrongConstant")
    public void populateAdView(d.j.b.b.a.b.e_2 nativeAd, NativeContentAdView adView) {
        // Set ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setLogoView(adView.findViewById(R.id.contentad_logo));
        // The views registered above must exist in ad_content and the text ones must be TextViews,
        // because the getters below are cast and used without checks.
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
        ((TextView) adView.getBodyView()).setText(nativeAd.c());

        ((TextView) adView.getCallToActionView()).setText(nativeAd.d());

        ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());


        // The ad object must be an instance of Ta, since its image list and logo fields are read
        // directly.
        Ta nativeContentAd =
                (Ta) nativeAd;

        List<d.j.b.b.a.b.a_2.b_2> images = nativeContentAd.b_4;

        // Only the first image is shown; with an empty list the image view keeps whatever the
        // layout gave it.
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(
                    ((Ca) images.get(0)).b_4);
        }

        Ca logo = nativeContentAd.c;
        if (logo == null) {
            // INVISIBLE rather than GONE keeps the logo's space, so the layout does not shift when
            // an ad lacks one.
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getLogoView())
                    .setImageDrawable(logo.b_4);
            adView.getLogoView().setVisibility(View.VISIBLE);
        }

        // Assign native ad object to the native view.
        adView.setNativeAd(nativeAd);

    }


    @Override
    public int getItemCount() {
        if (items == null) {

            return 0;
        }

        return items.size();
    }


    public void loadInterstitial() {
        // A request is only sent when the field exists and its a() returns false.
        if (interstitialAd != null && !interstitialAd.a()) {
            d.j.b.b.a.c_2 request = new d.j.b.b.a.c_2.a_2().a();
            interstitialAd.a.a(request.a);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every item is cast to VideoItem, so an element of another type throws here.
        VideoItem itemsCurrent = (VideoItem) items.get(position);
        if (itemsCurrent.isAd) {
            return 1;
        } else {
            return 0;
        }

    }


}
