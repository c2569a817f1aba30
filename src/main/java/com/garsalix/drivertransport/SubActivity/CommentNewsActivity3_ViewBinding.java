/*
 * Connects CommentNewsActivity3's annotated fields to the views in a layout and routes clicks on
 * the re_news1 view to the activity's onClick. The constructor finds each view by id, casting it
 * to the field's type. unbind nulls those fields and detaches the click listener, and it may run
 * only once.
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

public class CommentNewsActivity3_ViewBinding implements Unbinder {
  private CommentNewsActivity3 target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View reNews1View;

  public CommentNewsActivity3_ViewBinding(final CommentNewsActivity3 target, View source) {
    this.target = target;

    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.tv_comment1 = Utils.findRequiredViewAsType(source, R.id.tv_comment1, "field 'tv_comment1'", TextView.class);
    target.tv_comment2 = Utils.findRequiredViewAsType(source, R.id.tv_comment2, "field 'tv_comment2'", TextView.class);
    target.tv_news4 = Utils.findRequiredViewAsType(source, R.id.tv_news4, "field 'tv_news4'", TextView.class);
    target.lv_comment = Utils.findRequiredViewAsType(source, R.id.lv_comment, "field 'lv_comment'", LinearListView.class);

    View view;
    // The text names both the field and the method, so a missing view reports every binding that
    // depends on it.
    view = Utils.findRequiredView(source, R.id.re_news1, "field 're_news1' and method 'onClick'");
    target.re_news1 = Utils.castView(view, R.id.re_news1, "field 're_news1'", RelativeLayout.class);
    reNews1View = view;
    // The debouncing listener filters rapid repeat clicks before passing the view to the
    // activity's onClick.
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
    CommentNewsActivity3 target = this.target;
    // A second unbind throws, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_comment = null;
    target.tv_comment1 = null;
    target.tv_comment2 = null;
    target.tv_news4 = null;
    target.lv_comment = null;
    target.re_news1 = null;
    target.scrollView = null;

    // Removing the listener drops its reference to the activity.
    reNews1View.setOnClickListener(null);
    reNews1View = null;
  }
}
