/*
 * Wires OnsiteSignActivity's views and clicks. The constructor looks up each required view in the
 * source view, casts it and assigns it to the target's field. For every clickable view, it also
 * keeps the view in its own field and installs a DebouncingOnClickListener that forwards the click
 * to target.onClick. unbind reverses this by nulling the target's fields and detaching each
 * listener.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.LinePathView;

public class OnsiteSignActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and unbind uses that to detect a second call.
   */
  private OnsiteSignActivity target;

  private View view2131298498;

  private View view2131297071;

  private View view2131300288;

  private View view2131300855;

  private View view2131297072;

  private View view2131297074;

  private View view2131297077;

  /**
   * findRequiredView and findRequiredViewAsType throw when a view is missing from source, so the
   * layout must contain each of these views.
   */
  public OnsiteSignActivity_ViewBinding(final OnsiteSignActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_safeback, "field 'imgSafeback' and method 'onClick'");
    target.imgSafeback = Utils.castView(view, R.id.img_safeback, "field 'imgSafeback'", ImageView.class);
    view2131298498 = view;
    // The debouncing listener drops clicks that follow too quickly, then passes the view to
    // onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acOnsiteScanIvHeadImg = Utils.findRequiredViewAsType(source, R.id.ac_onsite_scan_iv_head_img, "field 'acOnsiteScanIvHeadImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ac_onsite_scan_iv_to_take_photo, "field 'acOnsiteScanIvToTakePhoto' and method 'onClick'");
    target.acOnsiteScanIvToTakePhoto = Utils.castView(view, R.id.ac_onsite_scan_iv_to_take_photo, "field 'acOnsiteScanIvToTakePhoto'", ImageView.class);
    view2131297071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    view2131300288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131300855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.signatureview = Utils.findRequiredViewAsType(source, R.id.signatureview, "field 'signatureview'", LinePathView.class);
    target.imgSign2 = Utils.findRequiredViewAsType(source, R.id.img_sign2, "field 'imgSign2'", ImageView.class);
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
    view = Utils.findRequiredView(source, R.id.ac_onsite_scan_tv_confirm, "field 'acOnsiteScanTvConfirm' and method 'onClick'");
    target.acOnsiteScanTvConfirm = Utils.castView(view, R.id.ac_onsite_scan_tv_confirm, "field 'acOnsiteScanTvConfirm'", TextView.class);
    view2131297074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view gets only a click listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_re_sign, "method 'onClick'");
    view2131297077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnsiteSignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.imgSafeback = null;
    target.acOnsiteScanIvHeadImg = null;
    target.acOnsiteScanIvToTakePhoto = null;
    target.tvClear = null;
    target.tvSure = null;
    target.signatureview = null;
    target.imgSign2 = null;
    target.acOnsiteScanRlRelocation = null;
    target.acOnsiteScanTvAddress = null;
    target.acOnsiteScanTvConfirm = null;

    // Each stored view loses its listener, so no click can reach the unbound activity.
    view2131298498.setOnClickListener(null);
    view2131298498 = null;
    view2131297071.setOnClickListener(null);
    view2131297071 = null;
    view2131300288.setOnClickListener(null);
    view2131300288 = null;
    view2131300855.setOnClickListener(null);
    view2131300855 = null;
    view2131297072.setOnClickListener(null);
    view2131297072 = null;
    view2131297074.setOnClickListener(null);
    view2131297074 = null;
    view2131297077.setOnClickListener(null);
    view2131297077 = null;
  }
}
