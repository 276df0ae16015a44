/*
 * Plays one video passed in the host activity's intent extras, shows its title, description and a
 * view-count label, and lists the passed videos below with a banner AdView inserted at index 2. A
 * separate banner is created for the adMobView container. onViewCreated reads the extras into
 * fields, calls setupPlayer, which plays the videoUrl field, and then inserts and requests the
 * list banner before the PlaylistAdapter is built. The player pauses and resumes with the fragment
 * lifecycle and is released in onDestroyView before the views are unbound.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.jarvanmo.exoplayerview.media.SimpleMediaSource;
import com.jarvanmo.exoplayerview.ui.ExoVideoView;

import java.util.ArrayList;
import java.util.List;

import app.ads2.PlaylistAdapter;
import app.model.VideoItem;
import app.list.ViralvidLoadCallback;
import app.list.ViralvidClickListener;
import app.list.ViralBannerAdListener;
import app.list.ViralvidAdListener;
import app.util.RecyclerItemTouchListener;
import galladex.video.dowloader.allvideodownloader.downloadvideo.R;

public class ViralvidFragment extends Fragment {

    @BindView(R.id.album_recyclerview)
    public RecyclerView mViralvidview;

    public Unbinder unbinder;
    public PlaylistAdapter adapter;
    @BindView(R.id.textdesc)
    public TextView txtDesc;
    @BindView(R.id.textviews)
    public TextView mViewstxt;
    public View rootView;
    @BindView(R.id.vidname)
    public TextView mVidname;
    @BindView(R.id.menus)
    public ImageView mImgmenu;
    @BindView(R.id.videviewnew)
    public ExoVideoView videoView;
    @BindView(R.id.wrapper)
    public LinearLayout wrapper;

    /**
     * Filled from the "url", "title" and "descr" extras; videoUrl is also what setupPlayer plays.
     */
    public String videoUrl, videoTitle, videoDescription;
    /**
     * Index into viewCounts for the label; an index past the array's end throws, and the exception
     * is caught, so the label keeps its layout text.
     */
    public int videoPosition;
    public String[] viewCounts = { "10.2K","8.5K","4.1M","3.8M","12K","2.6M","9K","63K","2.2M","88K", "10K","500K", "12K","100K", "7.2K","4.8K","118K","790K","526K","22K","1.2M","198K", "95K","10.2K","8.5K","4.1M","3.8M","12K","2.6M","9K","63K","2.2M","88K", "10K","500K", "12K","2.6M","9K","63K","2.2M","88K","10K","500K","12K","100K", "7.2K","4.8K","118K","790K", "10.2K","8.5K","4.1M","3.8M","12K","2.6M","9K","63K","2.2M","63K","2.2M","88K","10K","500K","12K","2.6M","9K","63K","2.2M","88K","10K"};
    /**
     * When true, onViewCreated skips reading the extras and reuses the current field values.
     */
    public boolean restored = false;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Must come before unbind, because unbind sets videoView to null.
        videoView.releasePlayer();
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

        rootView = inflater.inflate(R.layout.activity_exoplay, container, false);


        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pause and resume act on every API level; start and stop only above API 23.
        videoView.pause();

    }

    @Override
    public void onResume() {
        super.onResume();

        videoView.resume();

    }

    @Override
    public void onStart() {
        super.onStart();

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            videoView.resume();
        }

    }

    @Override
    public void onStop() {
        super.onStop();

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            videoView.pause();
        }

    }

    /**
     * Looked up by id rather than bound, so it can be null if the layout lacks it; onViewCreated
     * checks for that.
     */
    public FrameLayout adMobContainer;

    /**
     * Attaches a ViralvidAdListener to the AdView at position in displayItems, then passes it a
     * newly built request object. A position at or past the end returns without doing anything,
     * and any item there other than an AdView throws ClassCastException.
     */
    public final void loadAd(int position) {
        if (position >= displayItems.size()) {
            return;
        }
        Object item = displayItems.get(position);
        if (!(item instanceof AdView)) {
            throw new ClassCastException("Expected item at index " + position + " to be a banner ad ad.");
        }
        final AdView adView = (AdView) item;
        adView.setAdListener(new ViralvidAdListener(this));

        d.j.b.b.a.c_2 build = new d.j.b.b.a.c_2.a_2().a();
        adView.a(build);
    }

    public static void loadAdAt(ViralvidFragment fragment, int position) {
        fragment.loadAd(position);
    }

    /**
     * Each call creates one more banner with the app's banner unit id and inserts it at index 2,
     * moving the item there and all later ones down by one. With fewer than two items, nothing is
     * inserted and the new AdView is dropped.
     */
    public final void insertBannerAd() {
        AdView ad = new AdView(getContext());
        ad.setAdSize(AdSize.a);
        ad.setAdUnitId(getResources().getString(R.string.admob_banner));
        // index 2 is only valid once the list holds at least two items
        if (displayItems.size() >= 2) {
            displayItems.add(2, ad);
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.createBinding(this, view);
        adMobContainer = view.findViewById(R.id.adMobView);
        Context context = getContext();
        // The bottom banner is separate from the list banner; its listener receives both this
        // banner and the container.
        final AdView ad = new AdView(context);
        ad.setAdSize(AdSize.a);
        ad.setAdUnitId(context.getString(R.string.admob_banner));
        ad.setAdListener(new ViralBannerAdListener(this, adMobContainer, ad));
        d.j.b.b.a.c_2 adRequest = new d.j.b.b.a.c_2.a_2().a();
        ad.a(adRequest);
        // The container is emptied after the banner's request has already been passed.
        if (adMobContainer != null) {
            adMobContainer.removeAllViews();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mViralvidview.setLayoutManager(linearLayoutManager);
        mImgmenu.setVisibility(View.GONE);

        // The extras come from the host activity's intent, so the values depend on how that
        // activity was started, not on fragment arguments.
        Bundle b = getActivity().getIntent().getExtras();

        if (restored != true) {
            if (b != null) {

                //getting the passed in values
                videoUrl = b.getString("url");
                videoTitle = b.getString("title");
                videoDescription = b.getString("descr");
                videoPosition = b.getInt("vidpos");
                // An unchecked cast: the serialized extra must hold VideoItem elements, or a
                // ClassCastException appears only when an element is used.
                videoList = (List<VideoItem>) b.getSerializable("lstdata");
                // A copy, so the banner inserted below stays out of videoList.
                displayItems = new ArrayList<Object>(videoList);

            }
            //setting up the player
            setupPlayer(videoUrl, videoTitle, view);
            mVidname.setText(videoTitle);
            txtDesc.setText(videoDescription);
            try {
                mViewstxt.setText(viewCounts[videoPosition] + " views");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Order matters: the banner must be at index 2 before loadAd(2) looks it up. Example:
            // five videos give V0 V1 banner V2 V3 V4, and loadAd finds the banner; with one video,
            // nothing is inserted and loadAd returns because index 2 is out of range.
            insertBannerAd();
            loadAd(2);
            // The adapter receives both the plain video list and the list that includes the
            // banner.
            adapter = new PlaylistAdapter(getContext(), videoList, displayItems);
            mViralvidview.setAdapter(adapter);
        } else {
            //setting up the player
            setupPlayer(videoUrl, videoTitle, view);
            mVidname.setText(videoTitle);
            txtDesc.setText(videoDescription);
            try {
                mViewstxt.setText(viewCounts[videoPosition] + " views");
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // Here displayItems keeps its earlier contents, so another banner goes in at index 2
            // and any earlier banner moves to index 3.
            insertBannerAd();
            loadAd(2);
            adapter = new PlaylistAdapter(getContext(), videoList, displayItems);
            mViralvidview.setAdapter(adapter);
        }

        // Touches on list rows go through RecyclerItemTouchListener to a ViralvidLoadCallback
        // holding this fragment and the extras bundle, which can be null.
        mViralvidview.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(), new ViralvidLoadCallback(this, b)));

        mImgmenu.setOnClickListener(new ViralvidClickListener(this));

    }

    /**
     * Set from the "lstdata" extra; it stays null if the intent carried no extras.
     */
    public List<VideoItem> videoList;
    public List<Object> relatedItems;
    /**
     * Holds videos plus inserted banner AdViews, hence the Object elements; loadAd casts back by
     * position.
     */
    public List<Object> displayItems = new ArrayList<>();
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {

            // Detach and attach recreate the view and rerun onViewCreated; unlike
            // ViralVideosFragment, an IllegalStateException from commit after the state is saved
            // is not caught here.
            if (mFragmentManager != null) {
                FragmentTransaction trans = mFragmentManager.beginTransaction();
                trans.detach(this);
                trans.attach(this);
                trans.commit();
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sets the player's portrait mode and the wrapper's visibility from the current orientation,
     * installs the back and orientation listeners, and then starts playback. It plays the videoUrl
     * field, so that field must be set before the call.
     */
    public final void setupPlayer(String durl, String dtitle, View view) {

        videoView.setPortrait(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);

        // The wrapper is shown in portrait and hidden in landscape, and resume is called in both
        // cases.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            wrapper.setVisibility(View.VISIBLE);
            videoView.resume();
        } else {
            wrapper.setVisibility(View.GONE);
            videoView.resume();
        }

        // On back, playback pauses and the activity's support fragment back stack is popped.
        videoView.setBackListener((View view1, boolean isShrinkScreen) -> {

            videoView.pause();
            ((FragmentActivity) getActivity()).getSupportFragmentManager().popBackStack();
            return false;
        });


        videoView.setOrientationListener(orientation -> {
            // Orientation 0 shows the wrapper and clears FLAG_LAYOUT_NO_LIMITS so the window stays
            // inside the screen; orientation 1 sets that flag, letting the window extend past the
            // screen decorations, and hides the wrapper.
            if (orientation == 0) {
                wrapper.setVisibility(View.VISIBLE);
                WindowManager.LayoutParams attrs = getActivity().getWindow()
                        .getAttributes();
                getActivity().getWindow().setAttributes(attrs);
                getActivity().getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

                 wrapper.setVisibility(View.VISIBLE);

            } else if (orientation == 1) {

                WindowManager.LayoutParams attrs = getActivity().getWindow()
                        .getAttributes();
                getActivity().getWindow().setAttributes(attrs);
                getActivity().getWindow().addFlags(
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

                wrapper.setVisibility(View.GONE);
                wrapper.setVisibility(View.GONE);

            }
        });

        // The title argument becomes the display name, while the URL comes from the field.
        SimpleMediaSource mediaSource = new SimpleMediaSource(videoUrl);
        mediaSource.setDisplayName(dtitle);
        videoView.play(mediaSource, false);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


}
