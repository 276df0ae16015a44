/*
 * Shows viral videos in category tabs. Each cached category gets a tab with a fixed icon pair,
 * plus a ViralVideosFragment page holding the cached videos whose category name matches. The
 * caches are the static Category.items and VideoItem.items. When they are empty and a network is
 * connected, CategoryLoader and VideoListLoader fill them in the background under a progress
 * dialog. VideoListLoader then calls setUserVisibleHint(true), which detaches and re-attaches the
 * fragment so onViewCreated builds the tabs from the filled caches. With no network, or after one
 * fetch, the empty-state layout is shown.
 */
package app.list;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.startapp.android.publish.ads.banner.Banner;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.model.Category;
import app.model.VideoItem;
import app.util.HttpClient;
import galladex.video.dowloader.allvideodownloader.downloadvideo.R;
import galladex.video.dowloader.allvideodownloader.downloadvideo.fragment.ViralVideosFragment;

public class ViralCategoryFragment extends Fragment {
    /**
     * Static, so parsed results outlive this instance; each loader run appends to these lists and
     * nothing here clears them, so entries pile up across runs.
     */
    public static ArrayList<VideoItem> allVideos = new ArrayList<>();
    public static ArrayList<Category> allCategories = new ArrayList<>();
    public Button refreshButton;
    public ProgressDialog progressDialog;
    public View rootView;
    public RelativeLayout noVideoLayout;
    public CommonTabLayout tabLayout;
    public String[] tabTitles = {};
    //注意用 android.support.v4.app.Fragment
    public ArrayList<Fragment> pageFragments = new ArrayList<>();
    /**
     * categoryNames and tabEntries are filled in step in onViewCreated, so index i of each refers
     * to the same category, and pageFragments follows categoryNames' order.
     */
    public ArrayList<String> categoryNames = new ArrayList<>();
    public ArrayList<CustomTabEntity> tabEntries = new ArrayList<>();
    /**
     * Parallel arrays indexed by tab position: selectedTabColors[i] and tabIcons[i] form the icon
     * pair of the i-th category, so only the first five categories get tabs.
     */
    public int[] selectedTabColors = {R.drawable.trendcolor, R.drawable.crickcolor, R.drawable.viralcolor, R.drawable.newscolor, R.drawable.movicolor};
    public int[] tabIcons = {R.drawable.trendb, R.drawable.crickb, R.drawable.viralb, R.drawable.newsb, R.drawable.movieb};
    public Banner bannerAd;
    /** Set once this fragment starts a fetch, so the rebuild after it does not fetch again. */
    public boolean fetched;

    public ViralCategoryFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Only the per-view lists are emptied; the static caches stay, which is what lets a later
        // view be built without fetching again.
        if (pageFragments.size() != 0) {
            pageFragments.clear();
        }
        if (tabEntries.size() != 0) {
            tabEntries.clear();
        }
        if (categoryNames.size() != 0) {
            categoryNames.clear();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only ever shows the empty state here; hiding it again is left to onViewCreated and
        // VideoListLoader.onPostExecute.
        if (!isNetworkAvailable()) {
            noVideoLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onStart() {
        // A non-empty video cache means nothing is fetched. With an empty cache and no network,
        // or once this fragment has fetched, the empty-state layout is shown instead.
        if (VideoItem.items.size() != 0) {
        } else {
            if (!fetched && isNetworkAvailable()) {
                fetched = true;
                progressDialog = new ProgressDialog(getContext());
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setMessage("loading");
                progressDialog.show();
                // execute() queues both tasks on AsyncTask's default serial executor, so
                // categories are parsed before VideoListLoader runs and its onPostExecute rebuilds
                // the view.
                new CategoryLoader().execute();
                new VideoListLoader().execute();
            } else {
                noVideoLayout.setVisibility(View.VISIBLE);
            }
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Needs an attached fragment, since getActivity() is dereferenced; true only when an active
     * network exists and reports itself connected, false when there is none.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void onDestroy() {
        // Repeats the onDestroyView clearing; each clear is guarded by a size check, so lists
        // already emptied there are skipped.
        if (pageFragments.size() != 0) {
            pageFragments.clear();
        }
        if (tabEntries.size() != 0) {
            tabEntries.clear();
        }
        if (categoryNames.size() != 0) {
            categoryNames.clear();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // With false, only the hint is stored and nothing is rebuilt.
        if (isVisibleToUser) {

            // Detach and re-attach this fragment so its view is rebuilt
            try {
                // Nothing happens while mFragmentManager is null. If the first commit throws, the same detach and
                // re-attach is retried with the other commit call.
                if (mFragmentManager != null) {
                    FragmentTransaction beginTransaction = mFragmentManager.beginTransaction();
                    beginTransaction.detach(this);
                    beginTransaction.attach(this);
                    beginTransaction.commit();
                }
            } catch (Exception e) {
                if (mFragmentManager != null) {
                    FragmentTransaction beginTransaction = mFragmentManager.beginTransaction();
                    beginTransaction.detach(this);
                    beginTransaction.attach(this);
                    // commitAllowingStateLoss does not throw once state has been saved, but the
                    // change can be lost if the activity is later restored from that state.
                    beginTransaction.commitAllowingStateLoss();
                }
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.content_viralvideos, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        tabLayout = view.findViewById(R.id.tabslayout);
        noVideoLayout = view.findViewById(R.id.no_video);
        ImageView gifImageView = view.findViewById(R.id.adsborder);
        gifImageView.setBackgroundResource(R.drawable.gifframes);
        // The background must be an animation drawable for this cast to succeed, and it has to be
        // started for its frames to play.
        AnimationDrawable frameAnimation = (AnimationDrawable)
                gifImageView.getBackground();
        frameAnimation.start();
        bannerAd = view.findViewById(R.id.startAppBanner1);
        bannerAd.setVisibility(View.VISIBLE);
        refreshButton = view.findViewById(R.id.btnrefresh);
        refreshButton.setOnClickListener(new RefreshClickListener(this));
        // The empty state starts hidden on every build and is shown again below only when there is
        // nothing cached and no fetch can start.
        noVideoLayout.setVisibility(View.GONE);

        // One instance can build its view many times through setUserVisibleHint, so these lists
        // are emptied before refilling to avoid duplicate tabs and pages.
        if (pageFragments.size() != 0) {
            pageFragments.clear();
        }
        if (tabEntries.size() != 0) {
            tabEntries.clear();
        }
        if (categoryNames.size() != 0) {
            categoryNames.clear();
        }

        if (Category.items.size() != 0) {
            for (int i = 0; i < Category.items.size(); i++) {
                if (i <= selectedTabColors.length) {
                    try {
                        // Example with seven categories: i = 0 to 4 each add a tab and a name; i =
                        // 5 passes i <= 5, but selectedTabColors[5] throws, which is caught and
                        // printed; i = 6 fails the check, so five tabs result. Because the tab
                        // entry is built before either add, a throw keeps both lists the same
                        // length.
                        tabEntries.add(new IconTabEntry(selectedTabColors[i], tabIcons[i]));
                        categoryNames.add(Category.items.get(i).name);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Each name gets a new page whose videoList holds the cached videos with an equal
            // category name, compared with String.equals; a name with no matching videos still
            // gets an empty page.
            for (final String categoryName : categoryNames) {
                ViralVideosFragment fragment = new ViralVideosFragment();
                fragment.category = categoryName;
                if (!fragment.videoList.isEmpty()) {
                    fragment.videoList.clear();
                }
                for (int i = 0; i < VideoItem.items.size(); i++) {
                    VideoItem videoItem = VideoItem.items.get(i);
                    if (videoItem.getCategoryName().equals(categoryName)) {
                        fragment.videoList.add(videoItem);
                    }
                }
                // When the page is not loaded, its displayItems are emptied, its adapter is told
                // the data changed, and the page is marked loaded and made visible. Any exception
                // here is printed, and the page is still added below.
                if (!fragment.loaded) {
                    try {
                        if (!fragment.displayItems.isEmpty()) {
                            fragment.displayItems.clear();
                        }
                        fragment.adapter.notifyDataSetChanged();
                        fragment.loaded = true;
                        fragment.setUserVisibleHint(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                pageFragments.add(fragment);
            }


            if (categoryNames != null) {
                ViewPager fragmentContainerHelper = view.findViewById(R.id.viewpagers);
                // The adapter reads pageFragments on demand through the activity's fragment
                // manager, so the list must be complete before setAdapter is called.
                fragmentContainerHelper.setAdapter(new TabPagerAdapter(((FragmentActivity) getActivity()).getSupportFragmentManager()));
                // tabEntries was built in the same order as pageFragments, so tab i and page i
                // refer to the same category.
                tabLayout.setTabData(tabEntries);

                tabLayout.setOnTabSelectListener(new TabSelectListener(this, fragmentContainerHelper));
                fragmentContainerHelper.addOnPageChangeListener(new PageChangeListener(this));
                fragmentContainerHelper.setCurrentItem(0);
            }


        } else {
            // No cached categories: same load path as in onStart, guarded by the same checks.
            if (!fetched && isNetworkAvailable()) {
                fetched = true;
                progressDialog = new ProgressDialog(getContext());
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setMessage("loading");
                progressDialog.show();
                new CategoryLoader().execute();
                new VideoListLoader().execute();
            } else {
                noVideoLayout.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Static form of isNetworkAvailable; it needs the given fragment to be attached, since that
     * method reads its activity.
     */
    public static boolean isConnected(ViralCategoryFragment ViralCategoryFragment) {
        return ViralCategoryFragment.isNetworkAvailable();
    }

    /**
     * Fills the category cache off the main thread and has no onPostExecute, so the screen refresh
     * after a fetch is left to VideoListLoader.
     */
    class CategoryLoader extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... voids) {
            String jsonStr = new HttpClient().fetch("http://videos.example/api/V1/category");
            // A null response skips parsing and leaves the caches as they were.
            if (jsonStr != null) {
                try {

                    // Expects an object whose data array holds one object per category; a missing
                    // key throws JSONException and ends the loop, and categories added before that
                    // entry stay in the list.
                    JSONArray jsonArray = new JSONObject(jsonStr).getJSONArray("data");


                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject object = jsonArray.getJSONObject(i);

                        String category_id = object.getString("category_id");
                        String name = object.getString("name");
                        String thumbnail = object.getString("thumbnail");
                        String created_at = object.getString("created_at");

                        Category category = new Category();

                        // Only the name is kept; the other fields are still read, so each entry
                        // must contain them or parsing stops.
                        category.name = name;

                        allCategories.add(category);
                        // Assigning the reference makes Category.items the same list as
                        // allCategories, not a copy, so it grows with every add.
                        Category.items = allCategories;

                    }
                } catch (final JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }
    }

    /**
     * Parses each video into a VideoItem in the same way as CategoryLoader and, unlike it,
     * refreshes the screen in onPostExecute.
     */
    class VideoListLoader extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... voids) {
            String jsonStr = new HttpClient().fetch("http://videos.example/api/V1/video");
            if (jsonStr != null) {
                try {

                    // Each entry must carry all eight string fields; one missing field throws
                    // JSONException and ends parsing, while videos added before it are kept.
                    JSONArray jsonArray = new JSONObject(jsonStr).getJSONArray("data");


                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject object = jsonArray.getJSONObject(i);

                        String video_id = object.getString("video_id");
                        String video = object.getString("video");
                        String thumbnail = object.getString("thumbnail");
                        String title = object.getString("title");
                        String description = object.getString("description");
                        String created_at = object.getString("created_at");
                        String category_id = object.getString("category_id");
                        String category_name = object.getString("category_name");

                        VideoItem videoItem = new VideoItem();

                        videoItem.videoId = video_id;
                        videoItem.videoUrl = video;
                        videoItem.thumbnail = thumbnail;
                        videoItem.title = title;
                        videoItem.description = description;
                        videoItem.createdAt = created_at;
                        videoItem.categoryId = category_id;
                        videoItem.categoryName = category_name;

                        allVideos.add(videoItem);
                        VideoItem.items = allVideos;
                    }
                } catch (final JSONException e) {
                    e.printStackTrace();
                }

            }

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the main thread after the fetch. It hides the empty state, closes the
            // progress dialog, and calls setUserVisibleHint(true) so the view is rebuilt from the new cache.
            if (getNoVideoLayout(ViralCategoryFragment.this).getVisibility() == View.VISIBLE) {
                getNoVideoLayout(ViralCategoryFragment.this).setVisibility(View.GONE);
            }

            // The dialog was created and shown just before the tasks were started, so
            // getProgressDialog returns that instance here.
            getProgressDialog(ViralCategoryFragment.this).dismiss();
            ViralCategoryFragment.this.setUserVisibleHint(true);
        }
    }

    /**
     * Pages and their count come from pageFragments, and titles are read from tabTitles by position.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getTabTitles(ViralCategoryFragment.this)[position];
        }

        @Override
        public int getCount() {
            return getPageFragments(ViralCategoryFragment.this).size();
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) getPageFragments(ViralCategoryFragment.this).get(position);
        }
    }

    /**
     * Static accessors through which the nested loaders and adapter read this instance's fields.
     */
    public static RelativeLayout getNoVideoLayout(ViralCategoryFragment ViralCategoryFragment) {
        return ViralCategoryFragment.noVideoLayout;
    }

    public static ArrayList getPageFragments(ViralCategoryFragment ViralCategoryFragment) {
        return ViralCategoryFragment.pageFragments;
    }

    public static String[] getTabTitles(ViralCategoryFragment ViralCategoryFragment) {
        return ViralCategoryFragment.tabTitles;
    }

    public static CommonTabLayout getTabLayout(ViralCategoryFragment ViralCategoryFragment) {
        return ViralCategoryFragment.tabLayout;
    }

    public static ProgressDialog getProgressDialog(ViralCategoryFragment ViralCategoryFragment) {
        return ViralCategoryFragment.progressDialog;
    }

    public static ProgressDialog setProgressDialog(ViralCategoryFragment ViralCategoryFragment, ProgressDialog progressDialog) {
        ViralCategoryFragment.progressDialog = progressDialog;
        return ViralCategoryFragment.progressDialog;
    }

    /**
     * Returns position unchanged; the fragment argument is not used.
     */
    public static int identity(ViralCategoryFragment ViralCategoryFragment, int position) {
        return position;
    }
}
