/*
 * Binds CommentNewsActivity2's fields to views found under a root view, and sends taps on re_news1
 * to the activity's onClick through a debouncing listener. unbind nulls every bound field and
 * detaches that listener. A second unbind throws IllegalStateException.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.frame.view.linearlistview.LinearListView;
import com.taobao.accs.R;

public class CommentNewsActivity2_ViewBinding implements Unbinder {
  private CommentNewsActivity2 target;

  /**
   * Holds the clickable view so that unbind can remove its listener.
   */
  private View view7f090de9;

  public CommentNewsActivity2_ViewBinding(final CommentNewsActivity2 target, View source) {
    this.target = target;

    View view;
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.tv_comment1 = Utils.findRequiredViewAsType(source, R.id.tv_comment1, "field 'tv_comment1'", TextView.class);
    target.tv_comment2 = Utils.findRequiredViewAsType(source, R.id.tv_comment2, "field 'tv_comment2'", TextView.class);
    target.tv_news4 = Utils.findRequiredViewAsType(source, R.id.tv_news4, "field 'tv_news4'", TextView.class);
    target.lv_comment = Utils.findRequiredViewAsType(source, R.id.lv_comment, "field 'lv_comment'", LinearListView.class);
    // The view is fetched once and used for both the re_news1 field and the click listener.
    view = Utils.findRequiredView(source, R.id.re_news1, "field 're_news1' and method 'onClick'");
    target.re_news1 = Utils.castView(view, R.id.re_news1, "field 're_news1'", RelativeLayout.class);
    view7f090de9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    CommentNewsActivity2 target = this.target;
    // A cleared target marks bindings already released, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_comment = null;
    target.tv_comment1 = null;
    target.tv_comment2 = null;
    target.tv_news4 = null;
    target.lv_comment = null;
    target.re_news1 = null;
    target.scrollView = null;

    view7f090de9.setOnClickListener(null);
    view7f090de9 = null;
  }
}
