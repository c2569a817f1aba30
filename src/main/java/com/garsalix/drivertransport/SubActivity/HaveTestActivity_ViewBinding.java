/*
 * Binds HaveTestActivity to its layout. The constructor finds each required view in source and
 * stores it in the activity's package-visible fields. For the back image and the two text views,
 * it installs a DebouncingOnClickListener that forwards to target.onClick and keeps that view so
 * the listener can be detached later. unbind nulls every field and detaches those three listeners;
 * it can succeed only once per binding.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class HaveTestActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  private HaveTestActivity target;

  /**
   * These three view fields are kept only so unbind can remove the listeners installed in the
   * constructor.
   */
  private View view2131298423;

  private View view2131300439;

  private View view2131300440;

  public HaveTestActivity_ViewBinding(final HaveTestActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, for the error raised when the view is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.img_havetestback, "field 'img_havetestback' and method 'onClick'");
    target.img_havetestback = Utils.castView(view, R.id.img_havetestback, "field 'img_havetestback'", ImageView.class);
    view2131298423 = view;
    // The listener filters rapid repeated clicks before calling onClick. The activity's
    // isFastDoubleClick check is a second guard on top of it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and cast in one call.
    target.listview_havetesttest = Utils.findRequiredViewAsType(source, R.id.listview_havetesttest, "field 'listview_havetesttest'", ListView.class);
    target.tv_creatdate = Utils.findRequiredViewAsType(source, R.id.tv_creatdate, "field 'tv_creatdate'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_jigescore = Utils.findRequiredViewAsType(source, R.id.tv_jigescore, "field 'tv_jigescore'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_havetest8, "field 'tv_havetest8' and method 'onClick'");
    target.tv_havetest8 = Utils.castView(view, R.id.tv_havetest8, "field 'tv_havetest8'", TextView.class);
    view2131300439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_havetest9, "field 'tv_havetest9' and method 'onClick'");
    target.tv_havetest9 = Utils.castView(view, R.id.tv_havetest9, "field 'tv_havetest9'", TextView.class);
    view2131300440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_jige = Utils.findRequiredViewAsType(source, R.id.tv_jige, "field 'tv_jige'", ImageView.class);
  }

  @Override
  public void unbind() {
    HaveTestActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_havetestback = null;
    target.listview_havetesttest = null;
    target.tv_creatdate = null;
    target.tv_type = null;
    target.tv_name = null;
    target.tv_total = null;
    target.tv_jigescore = null;
    target.tv_score = null;
    target.tv_havetest8 = null;
    target.tv_havetest9 = null;
    target.tv_jige = null;

    // Listeners are detached so the views stop referring back into the activity after unbinding.
    view2131298423.setOnClickListener(null);
    view2131298423 = null;
    view2131300439.setOnClickListener(null);
    view2131300439 = null;
    view2131300440.setOnClickListener(null);
    view2131300440 = null;
  }
}
