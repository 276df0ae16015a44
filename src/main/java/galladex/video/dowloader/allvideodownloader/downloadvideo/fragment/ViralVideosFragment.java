/*
 * Lists the videos from the shared static VideoItem.items whose categoryName equals the category
 * field, in a vertical list with an ad entry after every fourth one, and shows a no-video layout
 * when that list is empty. onViewCreated binds the views through ButterKnife and hands this
 * fragment to the refresh listener classes. It fills displayItems once, while firstLoad is true,
 * and gives it to a new VideoListAdapter each time the view is created. Becoming visible detaches
 * and re-attaches the fragment, which runs onViewCreated again with the same field values.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baoyz.widget.PullRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.ads2.VideoListAdapter;
import app.model.Category;
import app.model.VideoItem;
import app.list.RefreshClickListener;
import app.list.RefreshListener;
import galladex.video.dowloader.allvideodownloader.downloadvideo.R;

/**
 * Lists the videos of one category, taken from the shared static VideoItem.items, with an ad
 * entry after every fourth one. If that list is empty, only the no-video layout is shown.
 */
public class ViralVideosFragment extends Fragment {

    @BindView(R.id.album_recyclerview)
    public RecyclerView mViralvidview;
    public Unbinder unbinder;
    @BindView(R.id.no_video)
    public RelativeLayout mNovidLay;
    public View rootView;
    public Button refreshButton;
    /**
     * Passed to the adapter as its third argument; nothing in this class adds to it.
     */
    public ArrayList<VideoItem> videoList = new ArrayList<>();
    public VideoListAdapter adapter;
    @BindView(R.id.cate_recycle)
    public RecyclerView mCategoryRecycle;
    /**
     * Only entries whose categoryName equals this string are listed; String.equals makes the match
     * exact and case-sensitive.
     */
    public String category = "Trending";
    @BindView(R.id.swipeRefreshLayout)
    public PullRefreshLayout pullRefreshLayout;
    /**
     * Stays true until the fill loop completes, so later view rebuilds reuse displayItems instead
     * of appending the videos again; if the loop throws, it stays true and the next view creation
     * appends to the partial list.
     */
    public boolean firstLoad = true;
    public boolean loaded;
    /**
     * Videos and ad entries in display order; it survives view rebuilds because detach and attach
     * keep the same fragment instance.
     */
    public List<Object> displayItems = new ArrayList<>();
    /**
     * Matched videos since the last ad entry, from 0 to 3.
     */
    public int adCounter = 0;
    /**
     * Value given to the next ad entry, flipped after each one, so the ads get false, true, false
     * and so on.
     */
    public boolean alternateAd = false;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws IllegalStateException on a second call, so the reference is dropped after
        // the first.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.viralvideos_fragment, container, false);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Detaching and attaching in one transaction destroys and recreates the view, so
        // onViewCreated rebuilds the adapter from the current displayItems.
        if (isVisibleToUser) {
            // detach and re-attach the fragment so its views are rebuilt
            try {
                FragmentManager manager = this.mFragmentManager;
                if (manager != null) {
                    FragmentTransaction trans = manager.beginTransaction();
                    trans.detach(this);
                    trans.attach(this);
                    trans.commit();
                }
            } catch (Exception e) {
                // commit throws IllegalStateException once the host's state has been saved; this
                // retry uses commitAllowingStateLoss, which still runs, but its effect can be lost
                // if that saved state is restored.
                FragmentManager manager = this.mFragmentManager;
                if (manager != null) {
                    FragmentTransaction trans = manager.beginTransaction();
                    trans.detach(this);
                    trans.attach(this);
                    trans.commitAllowingStateLoss();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Clears the shared static lists before calling super. Anything else reading
        // VideoItem.items or Category.items sees them empty afterwards.
        VideoItem.items.clear();
        Category.items.clear();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        // Must run first: it assigns the four @BindView fields through
        // ViralVideosFragment_ViewBinding, and every view used below comes from them.
        unbinder = ButterKnife.createBinding(this, v);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mCategoryRecycle.setLayoutManager(linearLayoutManager2);
        // Hidden by default; it is shown again below only when the shared list is empty.
        mNovidLay.setVisibility(View.GONE);

        // The refresh button is not among the bound fields, so it is looked up by id here.
        refreshButton = v.findViewById(R.id.btnrefresh);
        refreshButton.setOnClickListener(new RefreshClickListener(this));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mViralvidview.setLayoutManager(linearLayoutManager);
        pullRefreshLayout.setOnRefreshListener(new RefreshListener(this));


        if (VideoItem.items.size() == 0) {
            mNovidLay.setVisibility(View.VISIBLE);
        } else {
            try{
                if (firstLoad) {
                    int i = 0;
                    // Example: nine matching videos give v1 v2 v3 v4 ad v5 v6 v7 v8 ad v9, eleven
                    // entries, with false as the last argument of the first ad and true for the
                    // second.
                    while (i < VideoItem.items.size()) {
                        VideoItem item = VideoItem.items.get(i);
                        // Items of other categories are skipped. A null item.categoryName throws, and
                        // the outer catch then ends the pass with displayItems only partly filled.
                        if (item.categoryName.equals(category)) {
                            displayItems.add(item);

                            // an ad entry follows every fourth video of the category
                            if (adCounter == 3) {
                                if (!alternateAd) {
                                    // The ad entry copies the fields of the video just added,
                                    // passes true as its ninth argument, and takes alternateAd
                                    // before it flips; both branches make the same call.
                                    displayItems.add(new VideoItem(item.videoId, item.videoUrl, item.thumbnail, item.title,
                                            item.description, item.createdAt, item.categoryId, item.categoryName, true, alternateAd));
                                    alternateAd = true;
                                } else {
                                    displayItems.add(new VideoItem(item.videoId, item.videoUrl, item.thumbnail, item.title,
                                            item.description, item.createdAt, item.categoryId, item.categoryName, true, alternateAd));
                                    alternateAd = false;
                                }
                                adCounter = 0;
                            } else {
                                adCounter++;
                            }
                        }
                        i++;
                    }
                    firstLoad = false;
                }

                // A new adapter on every view creation, wrapping the same displayItems list
                // object.
                adapter = new VideoListAdapter(getContext(), displayItems, videoList);

                try{
                    mViralvidview.setAdapter(adapter);
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }catch (Exception ex){
                ex.printStackTrace();
            }
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }



}
