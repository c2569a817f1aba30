/*
 * Binds an UnfinishedLearningActivity's views to its fields, looking each one up by id in a root
 * view, and routes clicks on three of them to the activity's onClick. The constructor does all
 * lookups and listener wiring at once. unbind reverses this: it clears the activity's fields, then
 * detaches the three listeners. unbind may be called only once.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class UnfinishedLearningActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Null afterwards means the bindings are already cleared.
   */
  private UnfinishedLearningActivity target;

  /**
   * This and the next two View fields keep the clickable views. unbind needs them to remove
   * listeners after it has nulled the activity's own fields.
   */
  private View view2131298347;

  private View view2131300175;

  private View view2131300205;

  public UnfinishedLearningActivity_ViewBinding(final UnfinishedLearningActivity target,
      View source) {
    this.target = target;

    View view;
    target.lv_Unfinish = Utils.findRequiredViewAsType(source, R.id.lv_Unfinish, "field 'lv_Unfinish'", LRecyclerView.class);
    // A missing view makes the lookup throw. The description string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.img_Unfinish_back, "field 'img_Unfinish_back' and method 'onClick'");
    target.img_Unfinish_back = Utils.castView(view, R.id.img_Unfinish_back, "field 'img_Unfinish_back'", ImageView.class);
    view2131298347 = view;
    // The debouncing listener ignores rapid repeat clicks. Only the first click in a burst reaches
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Unfinishdate, "field 'tv_Unfinishdate' and method 'onClick'");
    target.tv_Unfinishdate = Utils.castView(view, R.id.tv_Unfinishdate, "field 'tv_Unfinishdate'", TextView.class);
    view2131300175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Kept as a plain View without a cast, so any view type works for empty_view.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.acUnfinishedSpChooseDate = Utils.findRequiredViewAsType(source, R.id.ac_unfinished_sp_choosedate, "field 'acUnfinishedSpChooseDate'", Spinner.class);
    target.lvAudit = Utils.findRequiredViewAsType(source, R.id.lv_audit, "field 'lvAudit'", ListView.class);
    target.imgUnfinish = Utils.findRequiredViewAsType(source, R.id.imgUnfinish, "field 'imgUnfinish'", ImageView.class);
    target.edAudit = Utils.findRequiredViewAsType(source, R.id.ed_audit, "field 'edAudit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_audit1, "field 'tvAudit1' and method 'onClick'");
    target.tvAudit1 = Utils.castView(view, R.id.tv_audit1, "field 'tvAudit1'", TextView.class);
    view2131300205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.reAudit1 = Utils.findRequiredViewAsType(source, R.id.re_audit1, "field 'reAudit1'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UnfinishedLearningActivity target = this.target;
    // A second unbind call fails here instead of running its cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_Unfinish = null;
    target.img_Unfinish_back = null;
    target.tv_Unfinishdate = null;
    target.empty_view = null;
    target.acUnfinishedSpChooseDate = null;
    target.lvAudit = null;
    target.imgUnfinish = null;
    target.edAudit = null;
    target.tvAudit1 = null;
    target.reAudit1 = null;

    // Removing each listener drops the anonymous class's reference to the activity.
    view2131298347.setOnClickListener(null);
    view2131298347 = null;
    view2131300175.setOnClickListener(null);
    view2131300175 = null;
    view2131300205.setOnClickListener(null);
    view2131300205 = null;
  }
}
