/*
 * Finds the activity's views inside a source view, stores them on the activity's fields and routes
 * clicks on three of them to its onClick. The constructor looks up each required view by id, casts
 * it to the field's type and keeps each clickable view in a numbered field. unbind later uses
 * those fields to remove the listeners and clear every target field, and it may run only once.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class OnsiteCourselistActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks the bindings as cleared.
   */
  private OnsiteCourselistActivity target;

  /**
   * Each numbered field keeps one clickable view so unbind can detach its listener.
   */
  private View view2131298498;

  private View view2131297076;

  private View view2131297072;

  public OnsiteCourselistActivity_ViewBinding(final OnsiteCourselistActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error that Utils raises when the view is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.img_safeback, "field 'img_safeback' and method 'onClick'");
    target.img_safeback = Utils.castView(view, R.id.img_safeback, "field 'img_safeback'", ImageView.class);
    view2131298498 = view;
    // DebouncingOnClickListener collapses rapid repeated clicks before they are forwarded to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lv_course = Utils.findRequiredViewAsType(source, R.id.lv_course, "field 'lv_course'", ListView.class);
    // Bound as a plain View without a cast, matching the field's type.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_onsite_train_iv_sign_out, "field 'acOnsiteTrainIvSignOut' and method 'onClick'");
    target.acOnsiteTrainIvSignOut = Utils.castView(view, R.id.ac_onsite_train_iv_sign_out, "field 'acOnsiteTrainIvSignOut'", ImageView.class);
    view2131297076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_onsite_scan_rl_relocation, "field 'acOnsiteScanRlRelocation' and method 'onClick'");
    target.acOnsiteScanRlRelocation = Utils.castView(view, R.id.ac_onsite_scan_rl_relocation, "field 'acOnsiteScanRlRelocation'", RelativeLayout.class);
    view2131297072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acOnsiteScanTvAddress = Utils.findRequiredViewAsType(source, R.id.ac_onsite_scan_tv_address, "field 'acOnsiteScanTvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    OnsiteCourselistActivity target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_safeback = null;
    target.lv_course = null;
    target.empty_view = null;
    target.tv_title = null;
    target.acOnsiteTrainIvSignOut = null;
    target.acOnsiteScanRlRelocation = null;
    target.acOnsiteScanTvAddress = null;

    // Removing the listeners stops the views from holding onto the activity through the click
    // callbacks.
    view2131298498.setOnClickListener(null);
    view2131298498 = null;
    view2131297076.setOnClickListener(null);
    view2131297076 = null;
    view2131297072.setOnClickListener(null);
    view2131297072 = null;
  }
}
