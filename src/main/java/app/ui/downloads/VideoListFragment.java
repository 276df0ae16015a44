/*
 * Lists the library's videos from VideoStore as plain text rows and plays one on tap. The adapter
 * reads the items field, which onCreateView sets to the store's own list. Code that changes items
 * must therefore notify recyclerView's adapter for the rows to update. Playback opens
 * Download_PlayActivity with the file's path in the Downloads folder.
 */
package app.ui.downloads;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.util.List;

import app.ui.VideoItem;
import app.ui.store.VideoStore;
import galladex.video.dowloader.allvideodownloader.downloadvideo.activity.Download_PlayActivity;

/** The video library list; a tap plays the file. */
public class VideoListFragment extends Fragment implements DownloadFragment.Callback {
    public VideoStore store;
    /**
     * Same list object as store.items; changes only persist after store.save.
     */
    public List<VideoItem> items;
    public RecyclerView recyclerView;
    /**
     * LibraryFragment sets this to itself.
     */
    public Object listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        store = new VideoStore(getContext());
        items = store.items;
        // The list view is built in code, with no layout file.
        recyclerView = new RecyclerView(getContext(), null);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                // The padding is in raw pixels, 24 on each side.
                row.setPadding(24, 24, 24, 24);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                VideoItem item = items.get(position);
                ((TextView) holder.itemView).setText(item.name + "." + item.extension);
                // The listener is rebound on every bind, so a recycled row plays the item it now
                // shows.
                holder.itemView.setOnClickListener(v -> play(item));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        return recyclerView;
    }

    private void play(VideoItem item) {
        // The path is rebuilt from name and extension with no existence check; the player gets the
        // path either way.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), item.name + "." + item.extension);
        startActivity(new Intent(getContext(), Download_PlayActivity.class).putExtra("title", item.name).putExtra("url", file.getPath()));
    }
}
