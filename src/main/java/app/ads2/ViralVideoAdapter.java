/*
 * Shows a RecyclerView list that mixes video rows with banner-ad rows and puts an interstitial in
 * front of some playback. getItemViewType sends items whose isAd is true to the ad holder and the
 * rest to the video holder. Binding a video row loads its thumbnail with Picasso and wires up
 * ViralVideoClickListener, which either calls playVideo or stores the chosen video in the selected
 * fields and fires the interstitial. InterstitialAdListener later plays those selected fields and
 * calls loadInterstitial to request the next ad. Every entry in items must be a VideoItem, because
 * both the type lookup and binding cast it.
 */
package app.ads2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.Serializable;
import java.util.List;
import java.util.Random;

import app.model.VideoItem;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.AllViralvidplay_Activity;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.contentallvideos_activity;

public class ViralVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing rows for the list. Each element is cast to VideoItem, so any other type throws
     * ClassCastException, and a null list is treated as empty by getItemCount.
     */
    public List<Object> items;

    /**
     * Starts intents, reads the ad unit ids and feeds Picasso and AdView. playVideo also casts it
     * to contentallvideos_activity, so it must be that activity.
     */
    public final Context context;

    /**
     * Copy of the "adone2" tap counter, which ViralVideoClickListener reads and rewrites on each
     * tap.
     */
    public int clickCount;

    /**
     * Built once in the constructor and reused for every interstitial; the listeners and
     * loadInterstitial check it for null before use.
     */
    public InterstitialAd interstitialAd;

    /**
     * Full video list put into each row's Bundle under two keys. It must be Serializable, such as
     * an ArrayList, or the cast during binding throws.
     */
    public List<VideoItem> videoList;

    /**
     * Video that the interstitial listener plays. Every bind and the ad branch of a tap overwrite
     * it, so it holds whichever of those happened last.
     */
    public VideoItem selectedVideo;

    /**
     * Paired with selectedVideo and passed to playVideo, which sends it as the vidpos extra.
     */
    public int selectedPosition;

    public Bundle selectedBundle;

    /**
     * Local drawable ids, 27 per row over nine rows. Each of rimg1 to rimg9 appears three times
     * per row, so a random index picks each image with equal chance.
     */
    public int[] thumbnailResIds = {
            R.drawable.rimg1, R.drawable.rimg2, R.drawable.rimg3, R.drawable.rimg4, R.drawable.rimg5, R.drawable.rimg6, R.drawable.rimg7, R.drawable.rimg8, R.drawable.rimg9, R.drawable.rimg4, R.drawable.rimg5, R.drawable.rimg6, R.drawable.rimg7, R.drawable.rimg1, R.drawable.rimg2, R.drawable.rimg3, R.drawable.rimg9, R.drawable.rimg8, R.drawable.rimg7, R.drawable.rimg6, R.drawable.rimg5, R.drawable.rimg4, R.drawable.rimg3, R.drawable.rimg2, R.drawable.rimg1, R.drawable.rimg8, R.drawable.rimg9,
            R.drawable.rimg1, R.drawable.rimg2, R.drawable.rimg3, R.drawable.rimg4, R.drawable.rimg5, R.drawable.rimg6, R.drawable.rimg7, R.drawable.rimg8, R.drawable.rimg9, R.drawable.rimg4, R.drawable.rimg5, R.drawable.rimg6, R.drawable.rimg7, R.drawable.rimg1, R.drawable.rimg2, R.drawable.rimg3, R.drawable.rimg9, R.drawable.rimg8, R.drawable.rimg7, R.drawable.rimg6, R.drawable.rimg5, R.drawable.rimg4, R.drawable.rimg3, R.drawable.rimg2, R.drawable.rimg1, R.drawable.rimg8, R.drawable.rimg9,
            R.drawable.rimg1, R.drawable.rimg2, R.drawable.rimg3, R.drawable.rimg4, R.drawable.rimg5, R.drawable.rimg6, R.drawable.rimg7, R.drawable.rimg8, R.drawable.rimg9, R.drawable.rimg4, R.drawable.rimg5, R.drawable.rimg6, R.drawable.rimg7, R.drawable.rimg1, R.drawable.rimg2, R.drawable.rimg3, R.drawable.rimg9, R.drawable.rimg8, R.drawable.rimg7, R.drawable.rimg6, R.drawable.rimg5, R.drawable.rimg4, R.drawable.rimg3, R.drawable.rimg2, R.drawable.rimg1, R.drawable.rimg8, R.drawable.rimg9,
            R.drawable.rimg1, R.drawable.rimg2, R.drawable.rimg3, R.drawable.rimg4, R.drawable.rimg5, R.drawable.rimg6, R.drawable.rimg7, R.drawable.rimg8, R.drawable.rimg9, R.drawable.rimg4, R.drawable.rimg5, R.drawable.rimg6, R.drawable.rimg7, R.drawable.rimg1, R.drawable.rimg2, R.drawable.rimg3, R.drawable.rimg9, R.drawable.rimg8, R.drawable.rimg7, R.drawable.rimg6, R.drawable.rimg5, R.drawable.rimg4, R.drawable.rimg3, R.drawable.rimg2, R.drawable.rimg1, R.drawable.rimg8, R.drawable.rimg9,
            R.drawable.rimg1, R.drawable.rimg2, R.drawable.rimg3, R.drawable.rimg4, R.drawable.rimg5, R.drawable.rimg6, R.drawable.rimg7, R.drawable.rimg8, R.drawable.rimg9, R.drawable.rimg4, R.drawable.rimg5, R.drawable.rimg6, R.drawable.rimg7, R.drawable.rimg1, R.drawable.rimg2, R.drawable.rimg3, R.drawable.rimg9, R.drawable.rimg8, R.drawable.rimg7, R.drawable.rimg6, R.drawable.rimg5, R.drawable.rimg4, R.drawable.rimg3, R.drawable.rimg2, R.drawable.rimg1, R.drawable.rimg8, R.drawable.rimg9,
            R.drawable.rimg1, R.drawable.rimg2, R.drawable.rimg3, R.drawable.rimg4, R.drawable.rimg5, R.drawable.rimg6, R.drawable.rimg7, R.drawable.rimg8, R.drawable.rimg9, R.drawable.rimg4, R.drawable.rimg5, R.drawable.rimg6, R.drawable.rimg7, R.drawable.rimg1, R.drawable.rimg2, R.drawable.rimg3, R.drawable.rimg9, R.drawable.rimg8, R.drawable.rimg7, R.drawable.rimg6, R.drawable.rimg5, R.drawable.rimg4, R.drawable.rimg3, R.drawable.rimg2, R.drawable.rimg1, R.drawable.rimg8, R.drawable.rimg9,
            R.drawable.rimg1, R.drawable.rimg2, R.drawable.rimg3, R.drawable.rimg4, R.drawable.rimg5, R.drawable.rimg6, R.drawable.rimg7, R.drawable.rimg8, R.drawable.rimg9, R.drawable.rimg4, R.drawable.rimg5, R.drawable.rimg6, R.drawable.rimg7, R.drawable.rimg1, R.drawable.rimg2, R.drawable.rimg3, R.drawable.rimg9, R.drawable.rimg8, R.drawable.rimg7, R.drawable.rimg6, R.drawable.rimg5, R.drawable.rimg4, R.drawable.rimg3, R.drawable.rimg2, R.drawable.rimg1, R.drawable.rimg8, R.drawable.rimg9,
            R.drawable.rimg1, R.drawable.rimg2, R.drawable.rimg3, R.drawable.rimg4, R.drawable.rimg5, R.drawable.rimg6, R.drawable.rimg7, R.drawable.rimg8, R.drawable.rimg9, R.drawable.rimg4, R.drawable.rimg5, R.drawable.rimg6, R.drawable.rimg7, R.drawable.rimg1, R.drawable.rimg2, R.drawable.rimg3, R.drawable.rimg9, R.drawable.rimg8, R.drawable.rimg7, R.drawable.rimg6, R.drawable.rimg5, R.drawable.rimg4, R.drawable.rimg3, R.drawable.rimg2, R.drawable.rimg1, R.drawable.rimg8, R.drawable.rimg9,
            R.drawable.rimg1, R.drawable.rimg2, R.drawable.rimg3, R.drawable.rimg4, R.drawable.rimg5, R.drawable.rimg6, R.drawable.rimg7, R.drawable.rimg8, R.drawable.rimg9, R.drawable.rimg4, R.drawable.rimg5, R.drawable.rimg6, R.drawable.rimg7, R.drawable.rimg1, R.drawable.rimg2, R.drawable.rimg3, R.drawable.rimg9, R.drawable.rimg8, R.drawable.rimg7, R.drawable.rimg6, R.drawable.rimg5, R.drawable.rimg4, R.drawable.rimg3, R.drawable.rimg2, R.drawable.rimg1, R.drawable.rimg8, R.drawable.rimg9};

    /**
     * Holder for ad rows; adContainer is the LinearLayout with id adplace that binding fills with
     * a banner.
     */
    public static class ViralAdViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout adContainer;

        public ViralAdViewHolder(View itemView) {
            super(itemView);
            this.adContainer = (LinearLayout) itemView.findViewById(R.id.adplace);
        }
    }

    /**
     * Holder for video rows. It looks up all of its views once when created and hides the menu
     * button, and binding does not show that button again.
     */
    public static class ViralVideoViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout cardLayout;

        public ImageView thumbnail;

        public ImageView menuButton;

        public TextView title;

        public TextView description;

        public TextView dateTime;

        public ImageView tempImage;

        public ViralVideoViewHolder(View itemView) {
            super(itemView);
            this.cardLayout = (RelativeLayout) itemView.findViewById(R.id.cardlay);
            this.thumbnail = (ImageView) itemView.findViewById(R.id.imgthumb);
            this.menuButton = (ImageView) itemView.findViewById(R.id.menus);
            this.menuButton.setVisibility(View.GONE);
            this.title = (TextView) itemView.findViewById(R.id.vidtitles);
            this.description = (TextView) itemView.findViewById(R.id.textdesc);
            this.dateTime = (TextView) itemView.findViewById(R.id.datetime);
            this.tempImage = (ImageView) itemView.findViewById(R.id.tempimg);
        }
    }

    /**
     * Stores the lists and context, then creates the interstitial and requests its first ad. The
     * field is still null at this point, so the ad object is always built here.
     */
    public ViralVideoAdapter(Context context, List<Object> videos, List<VideoItem> videoList) {
        this.items = videos;
        this.videoList = videoList;
        this.context = context;
        if (this.interstitialAd == null || !this.interstitialAd.a()) {
            this.interstitialAd = new InterstitialAd(context);
            this.interstitialAd.setAdUnitId(this.context.getString(R.string.admob_Interstitial));
            this.interstitialAd.setAdListener(new InterstitialAdListener(this));
        }
        loadInterstitial();
    }

    /**
     * Starts AllViralvidplay_Activity with the video's url, title and description, plus the
     * allvideos flag and the vidpos position. It then finishes the hosting activity, which must be
     * contentallvideos_activity or the cast throws.
     */
    public void playVideo(VideoItem videoItem, int position, Bundle bundle) {
        Intent intent = new Intent(this.context, AllViralvidplay_Activity.class);
        intent.putExtra("url", videoItem.videoUrl);
        intent.putExtra("title", videoItem.title);
        intent.putExtra("descr", videoItem.description);
        intent.putExtra("allvideos", true);
        intent.putExtra("vidpos", position);
        this.context.startActivity(intent);
        ((contentallvideos_activity) this.context).finish();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 comes from getItemViewType for isAd items; any other value inflates a video row.
        if (viewType == 1) {
            return new ViralAdViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ads_row, parent, false));
        }
        return new ViralVideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_viralvideos, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any holder that is not a video holder is treated as an ad holder below.
        if (holder instanceof ViralVideoViewHolder) {
            VideoItem videoItem = (VideoItem) this.items.get(position);
            ViralVideoViewHolder viralVideoViewHolder = (ViralVideoViewHolder) holder;
            RequestCreator request = Picasso.with(this.context).load(videoItem.thumbnail);
            request.centerCrop();
            request.placeholder(R.drawable.place_video);
            // Picasso's centerCrop needs a target size, so the image is resized to 720 by 410
            // pixels and then cropped into the thumbnail view.
            request.resize(720, 410);
            request.into(viralVideoViewHolder.thumbnail);
            viralVideoViewHolder.title.setText(videoItem.title);
            viralVideoViewHolder.description.setText(videoItem.description);
            viralVideoViewHolder.dateTime.setText(videoItem.createdAt);
            // A fresh Random on each bind means the same row can show a different image when it is
            // rebound after scrolling.
            viralVideoViewHolder.tempImage.setImageResource(this.thumbnailResIds[new Random().nextInt(this.thumbnailResIds.length)]);
            // Each bind builds its own Bundle, so each click listener carries the list it was
            // bound with.
            Bundle bundle = new Bundle();
            bundle.putSerializable("lstdata2", (Serializable) this.videoList);
            bundle.putSerializable("listsec2", (Serializable) this.videoList);
            viralVideoViewHolder.menuButton.setOnClickListener(new AdPlaceholderClickListener(this));
            // These fields track the last bound row, not the tapped one. ViralVideoClickListener
            // overwrites them before firing the interstitial, so the ad listener plays the tapped
            // video.
            this.selectedVideo = videoItem;
            this.selectedPosition = position;
            this.selectedBundle = bundle;
            viralVideoViewHolder.cardLayout.setOnClickListener(new ViralVideoClickListener(this, videoItem, position, bundle));
            return;
        }
        ViralAdViewHolder viralAdViewHolder = (ViralAdViewHolder) holder;
        LinearLayout container = viralAdViewHolder.adContainer;
        // A new AdView is built and requested on every bind of an ad row, so scrolling back to a
        // row loads another banner.
        AdView adView = new AdView(this.context);
        adView.setAdSize(AdSize.e);
        adView.setAdUnitId(this.context.getString(R.string.admob_banner));
        // AdLoadedListener later swaps the container's children for this AdView in its d(). Until
        // then, the clear below leaves the container empty.
        adView.setAdListener(new AdLoadedListener(this, container, adView));
        adView.loadAd(new AdRequest.Builder().build());
        // The clear runs right after loadAd is called and removes any view left by an earlier bind
        // of this reused holder.
        if (container != null) {
            container.removeAllViews();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    /**
     * Requests a new interstitial only when the ad exists and its a() is false. It is called from
     * the constructor and by InterstitialAdListener after each play.
     */
    public void loadInterstitial() {
        if (this.interstitialAd != null && !this.interstitialAd.a()) {
            this.interstitialAd.a.a(new AdRequest.Builder().build().a);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 for ad items and 0 for videos, matching the check in onCreateViewHolder; an
        // element that is not a VideoItem throws here.
        return ((VideoItem) this.items.get(position)).isAd ? 1 : 0;
    }
}
