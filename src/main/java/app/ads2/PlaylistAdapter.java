/*
 * Feeds a RecyclerView a mixed list in which index 2 is a banner AdView and every other index is a
 * VideoItem. getItemViewType fixes that split, onCreateViewHolder inflates the matching row
 * layout, and onBindViewHolder either fills a video row with a Picasso-loaded thumbnail and text
 * or moves the stored AdView into the banner row's container.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.Serializable;
import java.util.List;

import app.model.VideoItem;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;

public class PlaylistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set at each banner bind to the AdView taken from items, so it refers to the last banner
     * shown.
     */
    public AdView bannerAd;
    public List<Object> items;
    public Context context;

    public PlaylistAdapter(Context context, List<VideoItem> videoList, List<Object> items) {
        this.context = context;
        this.items = items;

    }

    @Override
    public int getItemCount() {

        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 comes from every position except 2, which gets the banner layout.
        if (viewType == 0) {
            View videoView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_playvidlist, parent, false);
            return new PlaylistViewHolder(videoView);
        } else {
            View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_ad_container, parent, false);
            return new BannerAdViewHolder(adView);
        }
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            PlaylistViewHolder playlistViewHolder = (PlaylistViewHolder) holder;
            VideoItem video = (VideoItem) items.get(position);

            // The thumbnail is cropped to fill 720 by 410; centerCrop needs the size from resize,
            // which Picasso checks when into runs, and the placeholder shows until the image
            // loads.
            RequestCreator req = Picasso.with(context).load(video.thumbnail);
            req.centerCrop();
            req.placeholder(R.drawable.place_video);
            req.resize(720, 410);

            req.into(playlistViewHolder.thumbnail);

            playlistViewHolder.titleView.setText(video.title);
            playlistViewHolder.descView.setText(video.description);
            playlistViewHolder.dateView.setText(video.createdAt);

            Bundle bundle = new Bundle();
            bundle.putSerializable("lstdata", (Serializable) items);
        } else {
            final BannerAdViewHolder bannerAdViewHolder = (BannerAdViewHolder) holder;
            // Index 2 must hold an AdView, otherwise this cast throws.
            bannerAd = (AdView) items.get(position);
            // The banner layout's root view is itself the container, so it must be a ViewGroup.
            ViewGroup adContainer = (ViewGroup) bannerAdViewHolder.itemView;
            // A recycled holder may still hold an earlier ad view, so the container is emptied
            // first.
            if (adContainer.getChildCount() > 0) {
                adContainer.removeAllViews();
            }

            // An ad view can only have one parent, so detach it before re-adding.
            if (bannerAd.getParent() != null) {
                ((ViewGroup) bannerAd.getParent()).removeView(bannerAd);
            }

            adContainer.addView(bannerAd);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Only position 2 is a banner: with five items, index 2 is type 1 and the rest type 0;
        // fewer than three items means no banner row.
        if (position == 2) {
            return 1;
        } else {
            return 0;
        }

    }

    class PlaylistViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView titleView, descView, dateView;

        public PlaylistViewHolder(View itemView) {
            super(itemView);
            RelativeLayout cardLayout = itemView.findViewById(R.id.cardlay);


            ImageView popup = itemView.findViewById(R.id.menus);
            titleView = itemView.findViewById(R.id.vidtitles);
            descView = itemView.findViewById(R.id.textdesc);
            dateView = itemView.findViewById(R.id.datetime);
            thumbnail = itemView.findViewById(R.id.imgthumb);
        }

    }

    /**
     * Keeps no references; binding uses itemView directly as the ad container.
     */
    public class BannerAdViewHolder extends RecyclerView.ViewHolder {

        public BannerAdViewHolder(View itemView) {
            super(itemView);

        }
    }
}
