/*
 * Binds the manager screen's views into fields of a target activity, following the same find, cast
 * and store scheme. Two spinners, a job list, signature widgets and several layouts are filled in.
 * Five views get debounced click listeners that all call the activity's onViewClicked(View).
 * unbind() clears the fields and then detaches those listeners, and it fails if called a second
 * time.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.view.LinePathView;
import com.github.jdsjlzx.R;

public class DoublePrevControlManagerActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind(), which is how a repeated unbind() is detected and rejected.
   */
  private DoublePrevControlManagerActivity target;

  /**
   * This field and the four View fields below it hold the clickable views, so their listeners can
   * be removed even after the activity's fields are nulled.
   */
  private View imgBack2View;

  private View searchView;

  private View readedView;

  private View resetView;

  private View saveBtnView;

  /**
   * Any missing id or mismatched widget type throws IllegalStateException here, naming the field,
   * so a successful return means every field below is non-null.
   */
  public DoublePrevControlManagerActivity_ViewBinding(
      final DoublePrevControlManagerActivity target, View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, 2131300079, "field 'textView'", TextView.class);
    // Found as a plain View first so one object serves as the typed field, the stored reference
    // and the listener host.
    view = Utils.findRequiredView(source, 2131298367, "field 'imgBack2' and method 'onViewClicked'");
    target.imgBack2 = Utils.castView(view, 2131298367, "field 'imgBack2'", ImageView.class);
    imgBack2View = view;
    // The listener captures target; every clickable view here routes to the same onViewClicked,
    // which must branch on the passed view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The spinners are only located; no selection listener is attached here, so selection
    // handling, if any, is up to the activity.
    target.acDpcmSpJobRange = Utils.findRequiredViewAsType(source, 2131296632, "field 'acDpcmSpJobRange'", Spinner.class);
    target.acDpcmSpJobUnit = Utils.findRequiredViewAsType(source, 2131296633, "field 'acDpcmSpJobUnit'", Spinner.class);
    view = Utils.findRequiredView(source, 2131296642, "field 'acDpcmTvSearch' and method 'onViewClicked'");
    target.acDpcmTvSearch = Utils.castView(view, 2131296642, "field 'acDpcmTvSearch'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acDpcmRvJob = Utils.findRequiredViewAsType(source, 2131296630, "field 'acDpcmRvJob'", RecyclerView.class);
    view = Utils.findRequiredView(source, 2131296639, "field 'acDpcmTvReaded' and method 'onViewClicked'");
    target.acDpcmTvReaded = Utils.castView(view, 2131296639, "field 'acDpcmTvReaded'", TextView.class);
    readedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    view = Utils.findRequiredView(source, 2131296640, "field 'acDpcmTvReset' and method 'onViewClicked'");
    target.acDpcmTvReset = Utils.castView(view, 2131296640, "field 'acDpcmTvReset'", TextView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The signature view and its preview, label and save button are bound with the same ids and
    // types as in the employee binding.
    target.acDpcmLpv = Utils.findRequiredViewAsType(source, 2131296628, "field 'acDpcmLpv'", LinePathView.class);
    target.acDpcmIvSignedImg = Utils.findRequiredViewAsType(source, 2131296624, "field 'acDpcmIvSignedImg'", ImageView.class);
    target.acDpcmTvSaveStr = Utils.findRequiredViewAsType(source, 2131296641, "field 'acDpcmTvSaveStr'", TextView.class);
    view = Utils.findRequiredView(source, 2131296629, "field 'acDpcmRlSaveBtn' and method 'onViewClicked'");
    target.acDpcmRlSaveBtn = Utils.castView(view, 2131296629, "field 'acDpcmRlSaveBtn'", RelativeLayout.class);
    saveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acDpcmLlShowSign = Utils.findRequiredViewAsType(source, 2131296627, "field 'acDpcmLlShowSign'", LinearLayout.class);
    target.acDpcLlJobList = Utils.findRequiredViewAsType(source, 2131296607, "field 'acDpcLlJobList'", LinearLayout.class);
    target.acDpcLlRiskFlow = Utils.findRequiredViewAsType(source, 2131296608, "field 'acDpcLlRiskFlow'", LinearLayout.class);
    target.acDpcmTvDepart = Utils.findRequiredViewAsType(source, 2131296635, "field 'acDpcmTvDepart'", TextView.class);
    target.acDpcmTvDuty = Utils.findRequiredViewAsType(source, 2131296636, "field 'acDpcmTvDuty'", TextView.class);
    target.acDpcLlDuty = Utils.findRequiredViewAsType(source, 2131296606, "field 'acDpcLlDuty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target before touching the views makes the second-call check reliable even if
    // a later step throws.
    DoublePrevControlManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity must not use any bound field, since each will be null.
    target.textView = null;
    target.imgBack2 = null;
    target.acDpcmSpJobRange = null;
    target.acDpcmSpJobUnit = null;
    target.acDpcmTvSearch = null;
    target.acDpcmRvJob = null;
    target.acDpcmTvReaded = null;
    target.tvNodata = null;
    target.acDpcmTvReset = null;
    target.acDpcmLpv = null;
    target.acDpcmIvSignedImg = null;
    target.acDpcmTvSaveStr = null;
    target.acDpcmRlSaveBtn = null;
    target.acDpcmLlShowSign = null;
    target.acDpcLlJobList = null;
    target.acDpcLlRiskFlow = null;
    target.acDpcmTvDepart = null;
    target.acDpcmTvDuty = null;
    target.acDpcLlDuty = null;

    // Detaching each listener releases the captured activity reference held by the view, then the
    // stored view reference is dropped.
    imgBack2View.setOnClickListener(null);
    imgBack2View = null;
    searchView.setOnClickListener(null);
    searchView = null;
    readedView.setOnClickListener(null);
    readedView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
  }
}
