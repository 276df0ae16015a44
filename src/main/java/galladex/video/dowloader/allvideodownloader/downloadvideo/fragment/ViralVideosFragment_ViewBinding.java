/*
 * Binds the four @BindView fields of ViralVideosFragment by resource id when constructed, and sets
 * them back to null in unbind. The fragment creates it in onViewCreated and calls unbind from
 * onDestroyView.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;

public class ViralVideosFragment_ViewBinding implements Unbinder {
    public ViralVideosFragment target;

    public ViralVideosFragment_ViewBinding(ViralVideosFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout lacks the id or holds another view type
        // there, so a layout change fails at bind time rather than later.
        target.mNovidLay = Utils.findRequiredViewAsType(source, R.id.no_video, "field 'mNovidLay'", RelativeLayout.class);
        target.mCategoryRecycle = Utils.findRequiredViewAsType(source, R.id.cate_recycle, "field 'mCategoryRecycle'", RecyclerView.class);
        target.mViralvidview = Utils.findRequiredViewAsType(source, R.id.album_recyclerview, "field 'mViralvidview'", RecyclerView.class);
        target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ViralVideosFragment target = this.target;
        // A second unbind throws, which is why the fragment nulls its unbinder after unbinding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNovidLay = null;
        target.mCategoryRecycle = null;
        target.mViralvidview = null;
        target.pullRefreshLayout = null;
    }
}
