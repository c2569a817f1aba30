/*
 * Connects CommentNewsActivity4's annotated fields to views looked up in a given root view and
 * passes clicks on re_news1 to the activity's onClick. The constructor fills the fields. unbind
 * sets them to null, removes the click listener and fails if it is called a second time.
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

public class CommentNewsActivity4_ViewBinding implements Unbinder {
  private CommentNewsActivity4 target;

  private View reNews1View;

  /**
   * Each required lookup throws if the id is missing or the view has the wrong type; the quoted
   * text names the field in that error.
   */
  public CommentNewsActivity4_ViewBinding(CommentNewsActivity4 target, View source) {
    this.target = target;

    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.tv_comment1 = Utils.findRequiredViewAsType(source, R.id.tv_comment1, "field 'tv_comment1'", TextView.class);
    target.tv_comment2 = Utils.findRequiredViewAsType(source, R.id.tv_comment2, "field 'tv_comment2'", TextView.class);
    target.tv_news4 = Utils.findRequiredViewAsType(source, R.id.tv_news4, "field 'tv_news4'", TextView.class);
    target.lv_comment = Utils.findRequiredViewAsType(source, R.id.lv_comment, "field 'lv_comment'", LinearListView.class);
    View view = Utils.findRequiredView(source, R.id.re_news1, "field 're_news1' and method 'onClick'");
    target.re_news1 = Utils.castView(view, R.id.re_news1, "field 're_news1'", RelativeLayout.class);
    reNews1View = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    CommentNewsActivity4 target = this.target;
    // Setting target to null first makes a second unbind throw instead of touching the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_comment = null;
    target.tv_comment1 = null;
    target.tv_comment2 = null;
    target.tv_news4 = null;
    target.lv_comment = null;
    target.re_news1 = null;
    target.scrollView = null;

    // The saved view reference is the only way left to detach the listener once the field is
    // cleared.
    reNews1View.setOnClickListener(null);
    reNews1View = null;
  }
}
