/*
 * Shows the completed downloads kept by CompletedDownloadsStore, checked against files in the
 * public Downloads directory, together with a native ad. onCreateView builds the view once, starts
 * the ad request and wires the clear-all and go-to-folder buttons. onResume and each row's bind
 * drop names whose files no longer exist. The fragment, its rows and the click listeners all edit
 * one fileNames list, which is the store's own list, and the code here follows each change with a
 * store save and an adapter notify so list, screen and storage agree.
 */
package app.ui.downloads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.internal.ads.zzacp;

import d.j.b.b.g.a.Ab;
import d.j.b.b.g.a.Ca;
import d.j.b.b.g.a.MD;
import app.util.Utils;
import d.j.b.b.g.a.Ta;
import d.j.b.b.g.a.eE;
import d.j.b.b.g.a.pE;
import d.j.b.b.g.a.se;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ui.storage.CompletedDownloadsStore;
import galladex.video.dowloader.allvideodownloader.downloadvideo.R;
import galladex.video.dowloader.allvideodownloader.downloadvideo.app.BrowserApp;

public class CompletedDownloadsFragment extends Fragment implements DownloadFragment.Callback {
    /**
     * Persists the completed file names; its list is the very one this fragment edits.
     */
    public CompletedDownloadsStore store;
    public List<String> fileNames;
    public RecyclerView recyclerView;
    public View rootView;
    /**
     * Notified after fileNames is checked or changed, including on every resume.
     */
    public FilesChangedListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps this fragment instance across activity re-creation, so the built rootView and the
        // list survive and are reused.
        this.mRetainInstance = true;
        this.fileNames = new ArrayList<>();
        this.store = CompletedDownloadsStore.getInstance(getContext());
        // The reference, not a copy, is taken, so removals and renames here change the store's
        // list and store.save writes them.
        this.fileNames = this.store.fileNames;

        // The view is built only once; later calls return the same rootView, so the ad request,
        // adapter and listeners are set up on the first call alone.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.downloads_completed, container, false);
            this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.downloadsCompletedList);
            TextView clearAllButton = (TextView) this.rootView.findViewById(R.id.clearAllFinishedButton);
            TextView goToFolderButton = (TextView) this.rootView.findViewById(R.id.goToFolder);
            //ads code
            Context context = getContext();

            // A native ad request is built for the ad unit id from resources; each builder step
            // that can throw RemoteException is caught and reported on its own, so one failed step
            // does not stop the others.
            String adUnitId = context.getResources().getString(R.string.admob_nativead);
            b.b.i.e.a.q.b(context, "context cannot be null");
            pE loaderBuilder = eE.a.c.a(context, adUnitId, new se());
                LinearLayout adPlaceLayout = (LinearLayout) rootView.findViewById(R.id.adplace);
                // The loaded-ad listener gets this fragment to fill the ad view and the adplace
                // layout to show it in.
                CompletedAdLoadedListener contentAdListener = new CompletedAdLoadedListener(this, context, adPlaceLayout);
                try {
                    loaderBuilder.a(new Ab(contentAdListener));
                } catch (RemoteException e) {
                    b.b.i.e.a.q.c("Failed to add content ad listener", e);
                }
            // The video options built here are placed into the native ad options handed to the
            // builder.
            NativeAdOptions.Builder optionsBuilder = new NativeAdOptions.Builder();
            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            videoOptionsBuilder.a = false;
            optionsBuilder.d = videoOptionsBuilder.build();
            NativeAdOptions options = optionsBuilder.build();
            try {
                loaderBuilder.a(new zzacp(options));
            } catch (RemoteException e2) {
                b.b.i.e.a.q.c("Failed to specify native ad options", e2);
            }
            CompletedAdFailListener adFailListener = new CompletedAdFailListener(this);
            try {
                loaderBuilder.b(new MD(adFailListener));
            } catch (RemoteException e3) {
                b.b.i.e.a.q.c("Failed to set AdListener.", e3);
            }
            // adLoader stays null if building it fails, and then no ad request is sent.
            AdLoader adLoader = null;
            try {
                adLoader = new AdLoader(context, loaderBuilder.va());
            } catch (RemoteException e4) {
                b.b.i.e.a.q.b("Failed to build AdLoader.", e4);
            }
            if (adLoader != null) {
                adLoader.loadAd(new AdRequest.Builder().build());
            }

            RelativeLayout nativeAdContainer = (RelativeLayout) rootView.findViewById(R.id.localad);
            nativeAdContainer.setOnClickListener(new LocalAdClickListener(this));

            // The adapter reads fileNames directly, so every change to that list needs a matching
            // notify call.
            this.recyclerView.setAdapter(new CompletedAdapter());
            this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            this.recyclerView.setHasFixedSize(true);
            this.recyclerView.addItemDecoration(Utils.dividerDecoration(getActivity()));
            clearAllButton.setOnClickListener(new ClearAllClickListener(this));
            goToFolderButton.setOnClickListener(new DownloadsClickListener(this));
            // Below API 27 the go-to-folder button is hidden and the clear-all text is enlarged;
            // unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size is 20sp.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
                goToFolderButton.setVisibility(View.GONE);
                clearAllButton.setTextSize(2, 20.0f);
            }
        }
        return this.rootView;
    }

    @SuppressLint("WrongConstant")
    public void populateAdView(NativeContentAd nativeAd, NativeContentAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setLogoView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
        ((TextView) adView.getBodyView()).setText(nativeAd.c());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.d());
        ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
        List<NativeAd.Image> images = ((Ta) nativeAd).b_4;
        // Only the first image in the list is shown; an empty list leaves the image view as it
        // was.
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(((Ca) images.get(0)).b_4);
        }
        Ca logoImage = ((Ta) nativeAd).c;
        // Without a logo the view is made INVISIBLE rather than GONE, so it still keeps its space
        // in the layout.
        if (logoImage == null) {
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logoImage.b_4);
            adView.getLogoView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(nativeAd);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Missing names are gathered first and removed in a second loop, because removing from
        // fileNames while the for-each walks it can throw ConcurrentModificationException.
        List<String> missingFiles = new ArrayList<>();
        for (String name : this.fileNames) {
            // Existence is checked in the public Downloads directory, the same place bind and
            // RenameDialog use.
            if (!new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name).exists()) {
                missingFiles.add(name);
            }
        }
        for (String name2 : missingFiles) {
            // A duplicated missing name is collected once per copy, so both copies go: ["a.mp4",
            // "a.mp4"] gives two entries and two removals.
            this.fileNames.remove(name2);
        }
        // The whole list is refreshed because removals may be scattered across it.
        this.recyclerView.getAdapter().notifyDataSetChanged();
        // Saved with the application context, so the save does not depend on this fragment's
        // activity.
        this.store.save(BrowserApp.instance.getApplicationContext());
        // listener is called on every resume, even when nothing was removed, so it has to be set
        // before the fragment resumes.
        this.listener.onFilesChanged();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Opens a store listing with a VIEW intent; if no activity can handle it, a long toast is
     * shown instead of the exception escaping.
     */
    public void openStorePage() {
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=galladex.maxplayer.videoplayer.xplayer");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    public int getFileCount() {
        return this.fileNames.size();
    }

    /**
     * Adapter over the fragment's fileNames: one row per name, each bound through
     * DownloadViewHolder.bind, with a single view type.
     */
    private class CompletedAdapter extends RecyclerView.Adapter {
        public CompletedAdapter() {
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DownloadViewHolder(LayoutInflater.from(CompletedDownloadsFragment.this.getActivity()).inflate(R.layout.downloads_completed_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((DownloadViewHolder) holder).bind(CompletedDownloadsFragment.this.fileNames.get(position));
        }

        @Override
        public int getItemCount() {
            return CompletedDownloadsFragment.this.fileNames.size();
        }
    }

    /**
     * Row for one completed file: splits the name into base and extension, shows the file size and
     * wires the delete, share, rename and options buttons; it also caps the name width once the
     * row has been laid out.
     */
    class DownloadViewHolder extends RecyclerView.ViewHolder implements ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Gives the listener classes, which only hold the holder, a way to reach the fragment.
         */
        public final CompletedDownloadsFragment fragment = CompletedDownloadsFragment.this;
        /**
         * Set once the name width has been capped, so the layout callback does its work at most
         * once per holder.
         */
        public boolean sizeCapped;
        public TextView nameView;
        public TextView extensionView;
        public TextView sizeView;
        public ImageView deleteButton;
        public ImageView renameButton;
        public ImageView shareButton;
        public RelativeLayout playButton;
        public String baseName;
        public String extension;

        public DownloadViewHolder(View itemView) {
            super(itemView);
            this.nameView = (TextView) itemView.findViewById(R.id.downloadCompletedName);
            this.extensionView = (TextView) itemView.findViewById(R.id.downloadCompletedExt);
            this.deleteButton = (ImageView) itemView.findViewById(R.id.deleteDownloadCompletedItem);
            this.shareButton = (ImageView) itemView.findViewById(R.id.sharebtn);
            this.renameButton = (ImageView) itemView.findViewById(R.id.renameDownloadCompletedVideo);
            this.sizeView = (TextView) itemView.findViewById(R.id.downloadCompletedSize);
            ImageView playVideo = (ImageView) itemView.findViewById(R.id.playVideo);
            this.playButton = (RelativeLayout) itemView.findViewById(R.id.playbtn);

            // The same callback is registered on four views' observers; it waits until all four
            // have a width, then removes itself from each.
            itemView.getViewTreeObserver().addOnGlobalLayoutListener(this);
            this.extensionView.getViewTreeObserver().addOnGlobalLayoutListener(this);
            this.renameButton.getViewTreeObserver().addOnGlobalLayoutListener(this);
            this.deleteButton.getViewTreeObserver().addOnGlobalLayoutListener(this);
            this.sizeCapped = false;
            this.deleteButton.setOnClickListener(new DeleteClickListener(this, CompletedDownloadsFragment.this));
            this.shareButton.setOnClickListener(new ShareClickListener(this, CompletedDownloadsFragment.this));
            this.renameButton.setOnClickListener(new RenameClickListener(this, CompletedDownloadsFragment.this));
            this.playButton.setOnClickListener(new OptionsClickListener(this, CompletedDownloadsFragment.this));
        }

        @Override
        public void onGlobalLayout() {
            // A zero width means a view is not measured yet, so the cap waits for a later layout
            // pass. Example: a 360px row, 35dp padding at density 2 giving 70px, a 40px extension
            // and two 48px buttons yield a max width of 360 - 70 - 40 - 48 - 48 = 154px.
            if (!this.sizeCapped && this.itemView.getWidth() != 0 && this.extensionView.getWidth() != 0 && this.renameButton.getWidth() != 0 && this.deleteButton.getWidth() != 0) {
                // Limit the name width so the extension and the buttons stay visible
                int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35.0f, CompletedDownloadsFragment.this.getActivity().getResources().getDisplayMetrics());
                this.nameView.setMaxWidth((((this.itemView.getMeasuredWidth() - padding) - this.extensionView.getMeasuredWidth()) - this.renameButton.getMeasuredWidth()) - this.deleteButton.getMeasuredWidth());
                this.sizeCapped = true;
                // All four registrations are removed so the callback stops running on later
                // layouts.
                this.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                this.extensionView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                this.renameButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                this.deleteButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }

        public void bind(String name) {
            // The split uses the last dot: "clip.v2.mp4" gives base "clip.v2" and extension "mp4".
            // Names must contain a dot, since lastIndexOf returns -1 otherwise and substring(0,
            // -1) throws.
            this.baseName = name.substring(0, name.lastIndexOf("."));
            this.extension = name.substring(name.lastIndexOf(".") + 1, name.length());
            this.nameView.setText(this.baseName);
            this.extensionView.setText(this.extension);
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name);
            if (file.exists()) {
                // The size is shown in a readable unit by Formatter; returning here skips the
                // removal of missing files.
                this.sizeView.setText(Formatter.formatFileSize(CompletedDownloadsFragment.this.getActivity(), file.length()));
                return;
            }
            // A row is bound inside the list's layout, which takes no change: the missing file
            // leaves the list after it, unless it has gone already.
            CompletedDownloadsFragment.this.recyclerView.post(() -> {
                int position = CompletedDownloadsFragment.this.fileNames.indexOf(name);
                // The name may already be gone, for example removed by onResume or by an earlier
                // posted task for the same name, so -1 ends the task.
                if (position == -1) return;
                CompletedDownloadsFragment.this.fileNames.remove(position);
                CompletedDownloadsFragment.this.store.save(CompletedDownloadsFragment.this.getActivity());
                // The index found when the task runs is used, not the holder's position, so the
                // notice matches the list at that moment.
                CompletedDownloadsFragment.this.recyclerView.getAdapter().notifyItemRemoved(position);
                CompletedDownloadsFragment.this.listener.onFilesChanged();
            });
        }
    }

    /**
     * Called after the completed file list is checked or changed; getFileCount then gives the new
     * size.
     */
    public interface FilesChangedListener {
        void onFilesChanged();
    }
}
