/*
 * Binds the seven @BindView fields of ViralvidFragment by resource id when constructed, and sets
 * them back to null in unbind. ViralvidFragment calls releasePlayer before unbind, because
 * videoView is one of the fields cleared here.
 */
package galladex.video.dowloader.allvideodownloader.downloadvideo.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jarvanmo.exoplayerview.ui.ExoVideoView;

import galladex.video.dowloader.allvideodownloader.downloadvideo.R;

public class ViralvidFragment_ViewBinding implements Unbinder {
    public ViralvidFragment target;

    public ViralvidFragment_ViewBinding(ViralvidFragment target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id or holds another view type there; the
        // message string names the field, such as mViralvidview, to show which binding failed.
        target.mViralvidview = Utils.findRequiredViewAsType(source, R.id.album_recyclerview, "field 'mViralvidview'", RecyclerView.class);
        target.txtDesc = Utils.findRequiredViewAsType(source, R.id.textdesc, "field 'txtDesc'", TextView.class);
        target.mViewstxt = Utils.findRequiredViewAsType(source, R.id.textviews, "field 'mViewstxt'", TextView.class);
        target.mVidname = Utils.findRequiredViewAsType(source, R.id.vidname, "field 'mVidname'", TextView.class);
        target.mImgmenu = Utils.findRequiredViewAsType(source, R.id.menus, "field 'mImgmenu'", ImageView.class);
        target.wrapper = Utils.findRequiredViewAsType(source, R.id.wrapper, "field 'wrapper'", LinearLayout.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.videviewnew, "field 'videoView'", ExoVideoView.class);
    }

    @Override
    public void unbind() {
        ViralvidFragment target = this.target;
        // Unbinding twice throws, so the fragment clears its unbinder reference after the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call fail the check above.
        this.target = null;

        target.mViralvidview = null;
        target.txtDesc = null;
        target.mViewstxt = null;
        target.mVidname = null;
        target.mImgmenu = null;
        target.wrapper = null;
        target.videoView = null;
    }
}
