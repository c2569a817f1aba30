/*
 * Wires the detail screen's views into the activity's fields and sends taps on four of them to the
 * activity's single onClick(View). The constructor looks up each view by id under the given root,
 * casts it to the field's type and stores it on the target. For the four clickable views it also
 * keeps the view in a field of this class, so that unbind can detach the listener later. unbind
 * may run only once: it drops the target first, then clears every bound field and every listener
 * it set.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.LinePathView;

public class ZSYThreeRegularDetailActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the "still bound" flag: unbind sets it to null, and a second unbind call then
   * throws.
   */
  private ZSYThreeRegularDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view. The three view fields below
   * serve the same purpose for the other clickable views.
   */
  private View view2131298365;

  private View view2131300804;

  private View view2131297443;

  private View view2131297662;

  /**
   * The source parameter is the root searched for every id. Utils.findRequiredView throws if an id
   * is absent, so the layout must contain all fourteen views or binding fails here.
   */
  public ZSYThreeRegularDetailActivity_ViewBinding(final ZSYThreeRegularDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131298365 = view;
    // ButterKnife's DebouncingOnClickListener ignores a repeat tap that arrives before the
    // previous one has been dispatched, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view through, so the activity's one onClick can branch on its id. All
        // four clickable views share this route.
        target.onClick(p0);
      }
    });
    // Views with no click handler use the one-step lookup-and-cast and are not kept in this class.
    target.acZsythreeRegularTvStart = Utils.findRequiredViewAsType(source, R.id.ac_zsythree_regular_tv_start, "field 'acZsythreeRegularTvStart'", TextView.class);
    target.acZsythreeRegularTvAdName = Utils.findRequiredViewAsType(source, R.id.ac_zsythree_regular_tv_ad_name, "field 'acZsythreeRegularTvAdName'", TextView.class);
    target.acZsythreeRegularTvEnd = Utils.findRequiredViewAsType(source, R.id.ac_zsythree_regular_tv_end, "field 'acZsythreeRegularTvEnd'", TextView.class);
    target.acZsythreeRegularIvFront = Utils.findRequiredViewAsType(source, R.id.ac_zsythree_regular_iv_front, "field 'acZsythreeRegularIvFront'", ImageView.class);
    target.acZsythreeRegularIvBack = Utils.findRequiredViewAsType(source, R.id.ac_zsythree_regular_iv_back, "field 'acZsythreeRegularIvBack'", ImageView.class);
    target.acZsythreeRegularWvm = Utils.findRequiredViewAsType(source, R.id.ac_zsythree_regular_wvm, "field 'acZsythreeRegularWvm'", WebView.class);
    target.tvChecksign = Utils.findRequiredViewAsType(source, R.id.tv_checksign, "field 'tvChecksign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rest, "field 'tvRest' and method 'onClick'");
    target.tvRest = Utils.castView(view, R.id.tv_rest, "field 'tvRest'", TextView.class);
    view2131300804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.signatureview1 = Utils.findRequiredViewAsType(source, R.id.signatureview1, "field 'signatureview1'", LinePathView.class);
    target.imgSign3 = Utils.findRequiredViewAsType(source, R.id.img_sign3, "field 'imgSign3'", ImageView.class);
    target.acSubSectionInspectionTvSave1 = Utils.findRequiredViewAsType(source, R.id.ac_sub_section_inspection_tv_save1, "field 'acSubSectionInspectionTvSave1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_sub_section_inspection_rl_save1, "field 'acSubSectionInspectionRlSave1' and method 'onClick'");
    target.acSubSectionInspectionRlSave1 = Utils.castView(view, R.id.ac_sub_section_inspection_rl_save1, "field 'acSubSectionInspectionRlSave1'", RelativeLayout.class);
    view2131297443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_zsythree_regular_tv_confirm, "field 'acZsythreeRegularTvConfirm' and method 'onClick'");
    target.acZsythreeRegularTvConfirm = Utils.castView(view, R.id.ac_zsythree_regular_tv_confirm, "field 'acZsythreeRegularTvConfirm'", TextView.class);
    view2131297662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZSYThreeRegularDetailActivity target = this.target;
    // Reading the target into a local before nulling the field lets the clearing below proceed
    // while any later call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.acZsythreeRegularTvStart = null;
    target.acZsythreeRegularTvAdName = null;
    target.acZsythreeRegularTvEnd = null;
    target.acZsythreeRegularIvFront = null;
    target.acZsythreeRegularIvBack = null;
    target.acZsythreeRegularWvm = null;
    target.tvChecksign = null;
    target.tvRest = null;
    target.signatureview1 = null;
    target.imgSign3 = null;
    target.acSubSectionInspectionTvSave1 = null;
    target.acSubSectionInspectionRlSave1 = null;
    target.acZsythreeRegularTvConfirm = null;

    // Removing the listeners drops the anonymous listeners that hold the activity, so the views no
    // longer reference it after unbind.
    view2131298365.setOnClickListener(null);
    view2131298365 = null;
    view2131300804.setOnClickListener(null);
    view2131300804 = null;
    view2131297443.setOnClickListener(null);
    view2131297443 = null;
    view2131297662.setOnClickListener(null);
    view2131297662 = null;
  }
}
