/*
 * Connects VideodetailActivity's player, back icon, title and comment list fields to the views
 * with matching ids under a given root. It sends back-icon clicks, along with the clicked view, to
 * onViewClicked. unbind clears the fields and removes the listener, and it throws
 * IllegalStateException on a second call.
 */
package com.garsalix.drivertransport.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.Video.MyJZVideoPlayerStandard;

public class VideodetailActivity_ViewBinding implements Unbinder {
  private VideodetailActivity target;

  /**
   * Held so unbind can remove the back icon's listener.
   */
  private View view2131298451;

  public VideodetailActivity_ViewBinding(final VideodetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the layout lacks this id or the view found is not a MyJZVideoPlayerStandard.
    target.jcVideoPlayerStandard = Utils.findRequiredViewAsType(source, R.id.jc_VideoPlayerStandard, "field 'jcVideoPlayerStandard'", MyJZVideoPlayerStandard.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131298451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.acVideoDetailRv = Utils.findRequiredViewAsType(source, R.id.ac_videoDetail_rv, "field 'acVideoDetailRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideodetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the null check above rejects any repeat call.
    this.target = null;

    target.jcVideoPlayerStandard = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.acVideoDetailRv = null;

    view2131298451.setOnClickListener(null);
    view2131298451 = null;
  }
}
