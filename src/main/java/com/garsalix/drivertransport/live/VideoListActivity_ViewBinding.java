/*
 * Connects VideoListActivity's view fields to the views with matching ids under a given root and
 * sends back-icon clicks to onViewClicked. The constructor does every lookup. unbind clears the
 * fields and the listener, and it throws IllegalStateException if called a second time.
 */
package com.garsalix.drivertransport.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class VideoListActivity_ViewBinding implements Unbinder {
  private VideoListActivity target;

  /**
   * Kept so unbind can remove the listener from the back icon.
   */
  private View view2131297644;

  public VideoListActivity_ViewBinding(final VideoListActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.acWhiteTitle_tvTitle, "field 'acWhiteTitleTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.acWhiteTitle_ivBack, "field 'acWhiteTitleIvBack' and method 'onViewClicked'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.acWhiteTitle_ivBack, "field 'acWhiteTitleIvBack'", ImageView.class);
    view2131297644 = view;
    // The debouncing listener drops repeat clicks that come in quick succession, so a double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.acWhiteTitleTvRight = Utils.findRequiredViewAsType(source, R.id.acWhiteTitle_tvRight, "field 'acWhiteTitleTvRight'", TextView.class);
    target.acThemeRl = Utils.findRequiredViewAsType(source, R.id.ac_theme_rl, "field 'acThemeRl'", RelativeLayout.class);
    target.acVideoListRv = Utils.findRequiredViewAsType(source, R.id.ac_videoList_rv, "field 'acVideoListRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the null check above stops any later call.
    this.target = null;

    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acThemeRl = null;
    target.acVideoListRv = null;

    view2131297644.setOnClickListener(null);
    view2131297644 = null;
  }
}
