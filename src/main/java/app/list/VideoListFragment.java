/*
 * Shows a list of videos fetched over HTTP, with a spacer row after every fourth video. onStart or
 * onResume starts two AsyncTasks at most once per instance: one parses categories into
 * Category.categories and the other parses videos into VideoItem.videos. When the video task
 * finishes, setUserVisibleHint(true) detaches and reattaches this fragment, so its view is
 * destroyed and recreated and onViewCreated builds the list from the filled static lists. The
 * built display list stays in the instance for later rebuilds, and onDestroy empties the shared
 * lists so that a new instance fetches again.
 */
package app.list;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.ViralVideoAdapter;
import app.model.Category;
import app.model.VideoItem;
import app.util.HttpClient;
import galladex.video.dowloader.allvideodownloader.downloadvideo.R;

public class VideoListFragment extends Fragment {
    /**
     * Static, so it is shared by all instances; it is cleared only at the start of an instance's
     * first display pass, and only when it is not already empty.
     */
    public static ArrayList<VideoItem> allVideos = new ArrayList<>();
    /**
     * Static, and every video fetch appends to it; once a fetch parses an item, VideoItem.videos
     * is this same list object, so clearing VideoItem.videos in onDestroy empties this list as
     * well.
     */
    public static ArrayList<VideoItem> fetchedVideos = new ArrayList<>();
    public static ArrayList<Category> categories = new ArrayList<>();
    /**
     * Stays true until a display pass runs over a non-empty VideoItem.videos, so a view built
     * before data arrives does not use up the first pass.
     */
    public boolean firstLoad = true;
    public View rootView;
    public ViralVideoAdapter videoAdapter;
    /**
     * Videos and spacer rows in display order; kept across view recreations and handed to each new
     * adapter.
     */
    public List<Object> displayItems = new ArrayList<>();
    /**
     * Counts videos added since the last spacer, from 0 up to 3.
     */
    public int itemCounter = 0;
    /**
     * Alternates the last constructor argument of successive spacers: false for the first, true
     * for the second, and so on.
     */
    public boolean spacerToggle = false;
    /** Set once this fragment starts a fetch, so onResume() and onStart() do not fetch twice. */
    public boolean fetched;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching starts only when no videos are held yet, this fragment has not fetched and a
        // connection is up. The video task calls setUserVisibleHint(true) again when it finishes.
        if (!fetched && VideoItem.videos.size() == 0 && isNetworkAvailable()) {
            fetched = true;
            new CategoryFetchTask().execute();
            new VideoListFetchTask().execute();
            // This rebuild can happen before the fetch completes, in which case the view shows the
            // no-video panel until onPostExecute requests another rebuild.
            setUserVisibleHint(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs before onResume, so on a normal start this block does the fetch and the
        // check in onResume then sees fetched set.
        if (!fetched && VideoItem.videos.size() == 0 && isNetworkAvailable()) {
            fetched = true;
            new CategoryFetchTask().execute();
            new VideoListFetchTask().execute();
            setUserVisibleHint(true);
        }
    }

    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network counts as offline, and so does a network that exists but is not
        // connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.contanair_allvirals, container, false);
        rootView = view;

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isResume) {
        super.setUserVisibleHint(isResume);
        if (isResume) {
            // The same detach-then-attach transaction on this fragment is tried first with
            // commit(). If that throws, it is retried with commitAllowingStateLoss().
            try {
                if (mFragmentManager != null) {
                    // Detaching destroys this fragment's view and attaching recreates it, so
                    // onCreateView and onViewCreated run again over the current lists.
                    FragmentTransaction fragTransaction = mFragmentManager.beginTransaction();
                    fragTransaction.detach(VideoListFragment.this);
                    fragTransaction.attach(VideoListFragment.this);
                    fragTransaction.commit();
                }

            } catch (Exception ex) {
                // commit() throws IllegalStateException after the activity has saved its state;
                // commitAllowingStateLoss() still runs the rebuild, but the change may be lost if
                // that saved state is restored.
                if (mFragmentManager != null) {
                    FragmentTransaction fragTransaction = mFragmentManager.beginTransaction();
                    fragTransaction.detach(VideoListFragment.this);
                    fragTransaction.attach(VideoListFragment.this);
                    fragTransaction.commitAllowingStateLoss();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the shared lists here means the next onResume() or onStart() call sees an empty list and
        // fetches again.
        VideoItem.videos.clear();
        // After a category fetch that parsed an item, Category.categories is this class's static
        // categories list, so that list is emptied too.
        Category.categories.clear();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The panel is hidden first and shown again only when no videos are held.
        RelativeLayout nointernet = view.findViewById(R.id.no_video);
        nointernet.setVisibility(View.GONE);
        RecyclerView recyclerView = view.findViewById(R.id.album_recyclerview);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);

        if (VideoItem.videos.size() == 0) {
            nointernet.setVisibility(View.VISIBLE);
        } else {

            // allVideos is emptied only when the pass below fills it again.
            if (firstLoad && !allVideos.isEmpty()) {
                allVideos.clear();
            }
            try {
                // Only the first pass that has data fills displayItems; later passes reuse it, so
                // videos added to VideoItem.videos after that pass do not show in this instance.
                if (firstLoad) {
                    for (int i = 0; i < VideoItem.videos.size(); i++) {
                        VideoItem video = VideoItem.videos.get(i);
                        displayItems.add(video); // Add video to display list
                        allVideos.add(video);

                        // Example with nine videos: the counter goes 0, 1, 2, 3 over the first
                        // four, so the fourth is followed by a spacer with flag false; the eighth
                        // is followed by one with flag true; the list holds 11 rows.
                        if (itemCounter == 3) {
                            // After every fourth video, add a spacer
                            if (!spacerToggle) {
                                // The spacer copies the current video's fields and adds true and
                                // the current toggle value as the last two constructor arguments.
                                VideoItem spacer = new VideoItem(video.videoId, video.videoUrl, video.thumbnail, video.title,
                                        video.description, video.createdAt, video.categoryId, video.categoryName,
                                        true, spacerToggle); // First spacer
                                displayItems.add(spacer);
                                spacerToggle = true; // Toggle to alternate between spacers
                            } else {
                                VideoItem spacer = new VideoItem(video.videoId, video.videoUrl, video.thumbnail, video.title,
                                        video.description, video.createdAt, video.categoryId, video.categoryName,
                                        true, spacerToggle); // Second spacer
                                displayItems.add(spacer);
                                spacerToggle = false; // Toggle back
                            }
                            itemCounter = 0; // Reset the counter
                        } else {
                            itemCounter++; // Increment counter for each video
                        }
                    }
                    firstLoad = false;
                }

                // A new adapter is built for every view, over the same displayItems and the static
                // allVideos.
                videoAdapter = new ViralVideoAdapter(getContext(), displayItems,allVideos);

                try {
                    recyclerView.setAdapter(videoAdapter);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Runs the video request on a background thread and appends one VideoItem per entry in the
     * response's data array to fetchedVideos.
     */
    private class VideoListFetchTask extends AsyncTask<Void, Void, Void> {
        private VideoListFetchTask() {
        }

        @Override
        public Void doInBackground(Void... voids) {
            // A null response leaves every list unchanged, and onPostExecute still requests a
            // rebuild.
            String response = new HttpClient().fetch("http://videos.example/api/V1/video");
            if (response != null) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray dataArray = jsonObject.getJSONArray("data");
                    // Each entry must carry all eight string keys; a missing one throws
                    // JSONException, which ends the loop and keeps the entries parsed before it.
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject item = dataArray.getJSONObject(i);
                        String video_id = item.getString("video_id");
                        String video_url = item.getString("video");
                        String thumbnail = item.getString("thumbnail");
                        String title = item.getString("title");
                        String description = item.getString("description");
                        String created_at = item.getString("created_at");
                        String category_id = item.getString("category_id");
                        String category_name = item.getString("category_name");

                        final VideoItem videoItem = new VideoItem();
                        videoItem.videoId = video_id;
                        videoItem.videoUrl = video_url;
                        videoItem.thumbnail = thumbnail;
                        videoItem.title = title;
                        videoItem.description = description;
                        videoItem.createdAt = created_at;
                        videoItem.categoryId = category_id;
                        videoItem.categoryName = category_name;

                        fetchedVideos.add(videoItem);
                        // Assigned inside the loop, so an empty data array leaves VideoItem.videos
                        // pointing at whatever list it held before.
                        VideoItem.videos = fetchedVideos;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // onPostExecute runs on the main thread. The update is applied only while
            // mFragmentManager is set.
            if (VideoListFragment.this.mFragmentManager != null) {
                // The rebuild lets onViewCreated read the VideoItem.videos list this task has just
                // filled.
                VideoListFragment.this.setUserVisibleHint(true);
            }
        }
    }

    /**
     * Uses the same request-and-parse pattern as the video task, but stores only each category's
     * name and requests no view rebuild when it finishes.
     */
    class CategoryFetchTask extends AsyncTask<Void, Void, Void> {
        public CategoryFetchTask() {
        }

        @Override
        public Void doInBackground(Void... voids) {
            String response = new HttpClient().fetch("http://videos.example/api/V1/category");
            if (response != null) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray dataArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject item = dataArray.getJSONObject(i);
                        String category_id = item.getString("category_id");
                        String category_name = item.getString("name");
                        String thumbnail = item.getString("thumbnail");
                        String created_at = item.getString("created_at");

                        final Category category = new Category();
                        category.name = category_name;

                        categories.add(category);
                        // Reassigned on every item, so an empty data array leaves
                        // Category.categories as it was.
                        Category.categories = VideoListFragment.categories;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                }
            }
            return null;
        }
    }
}
