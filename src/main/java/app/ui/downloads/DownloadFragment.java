/*
 * Shows the saved download queue as a list and drives the DownloadManager service that works
 * through it from the head. On creation the fragment reads the queue from FileStore and registers
 * itself as DownloadManager.fragment. It then does one of three things: reflects a service that is
 * already running, starts the service for a non-empty saved queue, or shows the idle state. The
 * service and the row listeners call back into it: refreshProgress redraws the head row, finished
 * hands the head to the recipient list, and endListUpdate moves on to the next head. The adapter
 * shows the store's live list, so changes to it need an adapter notification.
 */
package app.ui.downloads;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.internal.ads.zzacp;

import d.j.b.b.g.a.Ab;
import d.j.b.b.g.a.MD;
import app.util.Utils;
import d.j.b.b.g.a.eE;
import d.j.b.b.g.a.pE;
import d.j.b.b.g.a.se;

import java.io.File;
import java.util.List;

import app.ui.VideoItem;
import app.ui.store.FileStore;
import galladex.video.dowloader.allvideodownloader.downloadvideo.Downloader.DownloadManager;
import galladex.video.dowloader.allvideodownloader.downloadvideo.R;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.BrowserActivity;
import galladex.video.dowloader.allvideodownloader.downloadvideo.downloads.ProgressListener;

/** The download queue: its rows, the start/pause button and the DownloadManager service that works it off. */
public class DownloadFragment extends Fragment {
    /**
     * Optional; it is told when downloads start or stop, and it is checked for null before each
     * call.
     */
    public DownloadFragmentListener listener;
    /**
     * Optional; notified through beginListUpdate.
     */
    public ProgressListener progressListener;
    /** Receives finished downloads: the completed list, or the library list on the library screen. */
    public Callback completedDownloadsFragment;
    /**
     * Created in onCreateView; its items list is the queue that the adapter shows.
     */
    private FileStore store;
    private DownloadsAdapter adapter;
    private TextView startPauseButton;
    /**
     * Null until setRenameDialog is called.
     */
    private RenameFileDialog renameDialog;
    /**
     * The application context, used by the store, by starting and stopping the service, and by
     * size formatting.
     */
    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext().getApplicationContext();
        store = new FileStore(context);
        View root = inflater.inflate(R.layout.downloads_queue, container, false);
        startPauseButton = (TextView) root.findViewById(R.id.startPauseButton);
        startPauseButton.setOnClickListener(new DownloadManagerCheckListener(this));
        RecyclerView list = (RecyclerView) root.findViewById(R.id.downloadsList);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter = new DownloadsAdapter());
        list.addItemDecoration(Utils.dividerDecoration(getActivity()));
        root.findViewById(R.id.localad).setOnClickListener(new OpenStoreClickListener(this));
        // The ad fills this container only once its loaded listener runs; a failed load goes to
        // FragmentAdFailListener.
        loadAd((LinearLayout) root.findViewById(R.id.adplace));
        // The queue on screen is the one the service and the browser hand items to. Items handed over
        // through the saved queue start downloading as soon as the queue is shown.
        DownloadManager.fragment = this;
        // A running service only has its state reflected here and is not started again. A stopped
        // service with a saved queue is started. An empty queue shows the start state.
        if (Utils.isServiceRunning(DownloadManager.class, context)) {
            new PauseStateRunnable(this).run();
        } else if (!store.items.isEmpty()) {
            startDownloads();
        } else {
            new StartStateRunnable(this).run();
        }
        return root;
    }

    /**
     * Requests one native ad for the app's ad unit, giving the loaded and failed listeners this
     * fragment and the ad container. A RemoteException while building the loader is logged, and no
     * ad is requested.
     */
    private void loadAd(LinearLayout adPlace) {
        Context context = getContext();
        pE builder = eE.a.c.a(context, context.getString(R.string.admob_nativead), new se());
        try {
            builder.a(new Ab(new FragmentAdLoadedListener(this, context, adPlace)));
            NativeAdOptions.Builder options = new NativeAdOptions.Builder();
            VideoOptions.Builder videoOptions = new VideoOptions.Builder();
            videoOptions.a = false;
            options.d = videoOptions.build();
            builder.a(new zzacp(options.build()));
            builder.b(new MD(new FragmentAdFailListener(this)));
            new AdLoader(context, builder.va()).loadAd(new AdRequest.Builder().build());
        } catch (RemoteException e) {
            b.b.i.e.a.q.c("Failed to load native ad", e);
        }
    }

    public void populateAdView(NativeContentAd nativeAd, NativeContentAdView adView) {
        BrowserActivity.populateContentAdView(nativeAd, adView);
    }

    /**
     * Registers this fragment first so that the service reports to this view. It then starts the
     * service, switches the button to the running state and tells the listener. Starting an
     * already running service does not create a second instance.
     */
    public void startDownloads() {
        DownloadManager.fragment = this;
        DownloadManager.headChanged();
        context.startService(new Intent(context, DownloadManager.class));
        new PauseStateRunnable(this).run();
        if (listener != null) {
            listener.onDownloadsStarted();
        }
    }

    /**
     * Stops the service and shows the start state; the queue list itself is not touched here, so
     * the next startDownloads begins again from the same head.
     */
    public void pauseDownloads() {
        context.stopService(new Intent(context, DownloadManager.class));
        new StartStateRunnable(this).run();
        if (listener != null) {
            listener.onDownloadsStopped();
        }
    }

    /** The service has written the head's file: it leaves the queue for the recipient's list. */
    public void finished() {
        (completedDownloadsFragment instanceof VideoListFragment ? new CopyAndAddTask(this) : new AddDownloadTask(this)).run();
    }

    /**
     * Skipped while the adapter is paused; otherwise only the head row is redrawn.
     */
    public void refreshProgress() {
        if (!adapter.paused) {
            adapter.update();
        }
    }

    public Callback getCompletedFragment() {
        return completedDownloadsFragment;
    }

    /**
     * The store's live list, not a copy. Edits change what the adapter shows, and they must be
     * written with getQueueStore().saveQueue() to outlast the fragment.
     */
    public List<VideoItem> getItems() {
        return store.items;
    }

    public DownloadsAdapter getAdapter() {
        return adapter;
    }

    /**
     * Returns the same adapter as getAdapter.
     */
    public DownloadsAdapter getAdapterHelper() {
        return adapter;
    }

    public FileStore getQueueStore() {
        return store;
    }

    public TextView getStatusView() {
        return startPauseButton;
    }

    /**
     * Returns the dialog kept by setRenameDialog; null before that.
     */
    public RenameFileDialog getProgressDialog() {
        return renameDialog;
    }

    public void setRenameDialog(RenameFileDialog dialog) {
        renameDialog = dialog;
    }

    /**
     * Only notifies the progress listener, if one is set; the queue itself is not changed here.
     */
    public void beginListUpdate() {
        if (progressListener != null) {
            progressListener.onDownloadUpdated();
        }
    }

    /** The head left the queue: a running queue goes on with the new head. */
    public void endListUpdate() {
        // The service is told about the new head before the running state is applied again.
        DownloadManager.headChanged();
        // A paused queue stays paused; only a running one gets PauseStateRunnable again.
        if (!adapter.paused) {
            new PauseStateRunnable(this).run();
        }
    }

    public DownloadFragment getItemActionHandler() {
        return this;
    }

    /** A row tap shows where the item is downloaded from. */
    public void handle(ViewHolder holder, VideoItem item) {
        Toast.makeText(getContext(), item.url, Toast.LENGTH_LONG).show();
    }

    /**
     * Marker for the list that receives finished downloads; finished() picks the copy task when
     * the marker is a VideoListFragment.
     */
    public interface Callback {
    }

    public interface DownloadFragmentListener {
        void onDownloadsStarted();

        void onDownloadsStopped();
    }

    public class DownloadsAdapter extends RecyclerView.Adapter<ViewHolder> {
        /**
         * Read by refreshProgress and endListUpdate. While it is true, the head row is not
         * redrawn, and a head change does not reapply the running state.
         */
        public boolean paused;

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.downloads_queue_item, parent, false), DownloadFragment.this);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Positions index the queue directly, so row 0 is always the head.
            VideoItem item = store.items.get(position);
            holder.name.setText(item.name);
            holder.extension.setText("." + item.extension);
            // The path follows the same rule as VideoItem. The size shown is whatever is on disk
            // at bind time, and a file not yet created leaves the progress text empty.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), item.name + "." + item.extension);
            holder.progress.setText(file.exists() ? Formatter.formatShortFileSize(context, file.length()) : "");
        }

        @Override
        public int getItemCount() {
            return store.items.size();
        }

        /** Redraws the head row with the bytes written so far. */
        public void update() {
            // The empty check avoids notifying a row that does not exist.
            if (!store.items.isEmpty()) {
                notifyItemChanged(0);
            }
        }

        /** The run has stopped: every row shows its final size. */
        public void stop() {
            // Rebinds every row, so each one reads its file size again.
            notifyDataSetChanged();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final DownloadFragment fragment;
        final TextView name;
        final TextView extension;
        final TextView progress;

        public ViewHolder(View itemView, DownloadFragment fragment) {
            super(itemView);
            this.fragment = fragment;
            name = (TextView) itemView.findViewById(R.id.downloadName);
            extension = (TextView) itemView.findViewById(R.id.downloadExt);
            progress = (TextView) itemView.findViewById(R.id.downloadProgress);
            // The tap, rename and delete listeners each get this holder and the fragment.
            itemView.setOnClickListener(new ItemClickListener(this, fragment));
            itemView.findViewById(R.id.renameDownload).setOnClickListener(new RenameClickListener2(this, fragment));
            itemView.findViewById(R.id.deleteDownload).setOnClickListener(new DeleteClickListener2(this, fragment));
        }

        public TextView getNameInput() {
            return name;
        }

        /** The extension with its leading dot. */
        public TextView getExtensionInput() {
            return extension;
        }
    }
}
