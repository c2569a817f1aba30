/*
 * ButterKnife binding for CommentNewsActivity1. The constructor finds each annotated view in the
 * source view and assigns it to the activity's fields; a missing required view throws. Clicks on
 * re_news1 are forwarded to target.onClick. unbind nulls those fields and detaches the click
 * listener, and a second call throws.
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

public class CommentNewsActivity1_ViewBinding implements Unbinder {
  private CommentNewsActivity1 target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View reNews1View;

  public CommentNewsActivity1_ViewBinding(final CommentNewsActivity1 target, View source) {
    this.target = target;

    View view;
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.tv_comment1 = Utils.findRequiredViewAsType(source, R.id.tv_comment1, "field 'tv_comment1'", TextView.class);
    target.tv_comment2 = Utils.findRequiredViewAsType(source, R.id.tv_comment2, "field 'tv_comment2'", TextView.class);
    target.tv_news4 = Utils.findRequiredViewAsType(source, R.id.tv_news4, "field 'tv_news4'", TextView.class);
    target.lv_comment = Utils.findRequiredViewAsType(source, R.id.lv_comment, "field 'lv_comment'", LinearListView.class);
    view = Utils.findRequiredView(source, R.id.re_news1, "field 're_news1' and method 'onClick'");
    target.re_news1 = Utils.castView(view, R.id.re_news1, "field 're_news1'", RelativeLayout.class);
    reNews1View = view;
    // Debouncing ignores a repeated click until the main loop has finished handling the previous
    // one.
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
    CommentNewsActivity1 target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_comment = null;
    target.tv_comment1 = null;
    target.tv_comment2 = null;
    target.tv_news4 = null;
    target.lv_comment = null;
    target.re_news1 = null;
    target.scrollView = null;

    reNews1View.setOnClickListener(null);
    reNews1View = null;
  }
}
