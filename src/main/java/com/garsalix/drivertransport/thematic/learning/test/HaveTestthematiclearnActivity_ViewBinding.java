/*
 * Connects HaveTestthematiclearnActivity to its layout. The constructor finds each bound view in
 * source, checks its type and stores it in the activity's fields, and it routes clicks on the back
 * image to onClick. unbind reverses this and may run only once; a second call throws
 * IllegalStateException.
 */
package com.garsalix.drivertransport.thematic.learning.test;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class HaveTestthematiclearnActivity_ViewBinding implements Unbinder {
  private HaveTestthematiclearnActivity target;

  /**
   * The back image is kept here so unbind can detach its click listener after the target's fields
   * are cleared.
   */
  private View view2131298530;

  public HaveTestthematiclearnActivity_ViewBinding(final HaveTestthematiclearnActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found in source. The description string names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.img_testback, "field 'img_testback' and method 'onClick'");
    target.img_testback = Utils.castView(view, R.id.img_testback, "field 'img_testback'", ImageView.class);
    view2131298530 = view;
    // Clicks go through a debouncing listener, which ignores repeat taps that arrive in quick
    // succession, before reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listview_havetesttest = Utils.findRequiredViewAsType(source, R.id.listview_havetesttest, "field 'listview_havetesttest'", ListView.class);
    target.tv_creatdate = Utils.findRequiredViewAsType(source, R.id.tv_creatdate, "field 'tv_creatdate'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_jigescore = Utils.findRequiredViewAsType(source, R.id.tv_jigescore, "field 'tv_jigescore'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_jige = Utils.findRequiredViewAsType(source, R.id.tv_jige, "field 'tv_jige'", ImageView.class);
  }

  @Override
  public void unbind() {
    HaveTestthematiclearnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.img_testback = null;
    target.listview_havetesttest = null;
    target.tv_creatdate = null;
    target.tv_name = null;
    target.tv_total = null;
    target.tv_jigescore = null;
    target.tv_score = null;
    target.tv_jige = null;

    // Removing the listener stops the view from holding a reference back to the activity.
    view2131298530.setOnClickListener(null);
    view2131298530 = null;
  }
}
