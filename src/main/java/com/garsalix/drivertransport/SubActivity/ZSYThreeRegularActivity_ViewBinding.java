/*
 * Binds the views of ZSYThreeRegularActivity's layout to that activity's fields and routes clicks
 * on eleven of them to its onClick method. The constructor looks up each view by id in the given
 * root and casts it to the field's type. For a clickable view it also keeps the view in a private
 * field and attaches a debouncing listener. unbind reverses this and can run only once: it nulls
 * every bound field on the activity, then detaches the listeners through the kept views. The
 * constructor must run before unbind, and both act on the same target.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.LinePathView;

public class ZSYThreeRegularActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, and that null is how a second unbind call is
   * detected.
   */
  private ZSYThreeRegularActivity target;

  /**
   * Each of these fields keeps one view that was given a click listener, so unbind can remove that
   * listener later; views bound without a listener are not kept here.
   */
  private View imgBackView;
  private View recordView;
  private View registrationView;
  private View registration1View;
  private View registration2View;
  private View readView;
  private View frontView;
  private View backView;
  private View restView;
  private View saveView;
  private View confirmView;

  /**
   * Every lookup is required: ButterKnife's Utils throws IllegalStateException quoting the
   * description string when an id is absent from source or the view has the wrong type, so a
   * layout missing any of these ids fails here rather than leaving a null field.
   */
  public ZSYThreeRegularActivity_ViewBinding(ZSYThreeRegularActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are first fetched as plain View so the same instance can be stored, cast
    // into the activity field and given a listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener ignores a further click that arrives before its reset runs on the
    // main thread, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eleven listeners forward to the same target.onClick, which has to tell the views
        // apart by their id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_zsythree_regular_tv_record, "field 'acZsythreeRegularTvRecord' and method 'onClick'");
    target.acZsythreeRegularTvRecord = Utils.castView(view, R.id.ac_zsythree_regular_tv_record, "field 'acZsythreeRegularTvRecord'", TextView.class);
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handling are fetched and cast in one call and are not kept in a View
    // field.
    target.acZsythreeRegularSpStart = Utils.findRequiredViewAsType(source, R.id.ac_zsythree_regular_sp_start, "field 'acZsythreeRegularSpStart'", Spinner.class);
    target.tvRegistration = Utils.findRequiredViewAsType(source, R.id.tv_registration, "field 'tvRegistration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_registration, "field 'reRegistration' and method 'onClick'");
    target.reRegistration = Utils.castView(view, R.id.re_registration, "field 'reRegistration'", RelativeLayout.class);
    registrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvRegistration1 = Utils.findRequiredViewAsType(source, R.id.tv_registration1, "field 'tvRegistration1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_registration1, "field 'reRegistration1' and method 'onClick'");
    target.reRegistration1 = Utils.castView(view, R.id.re_registration1, "field 'reRegistration1'", RelativeLayout.class);
    registration1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvRegistration2 = Utils.findRequiredViewAsType(source, R.id.tv_registration2, "field 'tvRegistration2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_registration2, "field 'reRegistration2' and method 'onClick'");
    target.reRegistration2 = Utils.castView(view, R.id.re_registration2, "field 'reRegistration2'", RelativeLayout.class);
    registration2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.acZsythreeRegularSpEnd = Utils.findRequiredViewAsType(source, R.id.ac_zsythree_regular_sp_end, "field 'acZsythreeRegularSpEnd'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.ac_zsythree_regular_tv_read, "field 'acZsythreeRegularTvRead' and method 'onClick'");
    target.acZsythreeRegularTvRead = Utils.castView(view, R.id.ac_zsythree_regular_tv_read, "field 'acZsythreeRegularTvRead'", TextView.class);
    readView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The front and back image views are clickable as well as bound, so they get listeners like
    // the text buttons.
    view = Utils.findRequiredView(source, R.id.ac_zsythree_regular_iv_front, "field 'acZsythreeRegularIvFront' and method 'onClick'");
    target.acZsythreeRegularIvFront = Utils.castView(view, R.id.ac_zsythree_regular_iv_front, "field 'acZsythreeRegularIvFront'", ImageView.class);
    frontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_zsythree_regular_iv_back, "field 'acZsythreeRegularIvBack' and method 'onClick'");
    target.acZsythreeRegularIvBack = Utils.castView(view, R.id.ac_zsythree_regular_iv_back, "field 'acZsythreeRegularIvBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvChecksign = Utils.findRequiredViewAsType(source, R.id.tv_checksign, "field 'tvChecksign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rest, "field 'tvRest' and method 'onClick'");
    target.tvRest = Utils.castView(view, R.id.tv_rest, "field 'tvRest'", TextView.class);
    restView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The element at this id must be the app's LinePathView class, or the cast throws.
    target.signatureview1 = Utils.findRequiredViewAsType(source, R.id.signatureview1, "field 'signatureview1'", LinePathView.class);
    target.imgSign3 = Utils.findRequiredViewAsType(source, R.id.img_sign3, "field 'imgSign3'", ImageView.class);
    target.acSubSectionInspectionTvSave1 = Utils.findRequiredViewAsType(source, R.id.ac_sub_section_inspection_tv_save1, "field 'acSubSectionInspectionTvSave1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_sub_section_inspection_rl_save1, "field 'acSubSectionInspectionRlSave1' and method 'onClick'");
    target.acSubSectionInspectionRlSave1 = Utils.castView(view, R.id.ac_sub_section_inspection_rl_save1, "field 'acSubSectionInspectionRlSave1'", RelativeLayout.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_zsythree_regular_tv_confirm, "field 'acZsythreeRegularTvConfirm' and method 'onClick'");
    target.acZsythreeRegularTvConfirm = Utils.castView(view, R.id.ac_zsythree_regular_tv_confirm, "field 'acZsythreeRegularTvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.acZsythreeRegularWvm = Utils.findRequiredViewAsType(source, R.id.ac_zsythree_regular_wvm, "field 'acZsythreeRegularWvm'", WebView.class);
    target.acZsythreeRegularLlShowThreeRegular = Utils.findRequiredViewAsType(source, R.id.ac_zsythree_regular_ll_show_three_regular, "field 'acZsythreeRegularLlShowThreeRegular'", LinearLayout.class);
    target.acZsythreeRegularLlShowSign = Utils.findRequiredViewAsType(source, R.id.ac_zsythree_regular_ll_show_sign, "field 'acZsythreeRegularLlShowSign'", LinearLayout.class);
  }

  /**
   * The target is read into a local before the field is cleared, so the rest of the method can
   * still reach the activity. A second call finds null and throws instead of touching views that
   * were already released.
   */
  @Override
  public void unbind() {
    ZSYThreeRegularActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 23 bound fields on the activity are nulled so it no longer holds these views; the
    // activity must not use them after unbinding.
    target.imgBack = null;
    target.acZsythreeRegularTvRecord = null;
    target.acZsythreeRegularSpStart = null;
    target.tvRegistration = null;
    target.reRegistration = null;
    target.tvRegistration1 = null;
    target.reRegistration1 = null;
    target.tvRegistration2 = null;
    target.reRegistration2 = null;
    target.acZsythreeRegularSpEnd = null;
    target.acZsythreeRegularTvRead = null;
    target.acZsythreeRegularIvFront = null;
    target.acZsythreeRegularIvBack = null;
    target.tvChecksign = null;
    target.tvRest = null;
    target.signatureview1 = null;
    target.imgSign3 = null;
    target.acSubSectionInspectionTvSave1 = null;
    target.acSubSectionInspectionRlSave1 = null;
    target.acZsythreeRegularTvConfirm = null;
    target.acZsythreeRegularWvm = null;
    target.acZsythreeRegularLlShowThreeRegular = null;
    target.acZsythreeRegularLlShowSign = null;

    // Each listener captures the activity, so clearing it from its view drops that reference. Each
    // kept view field is then nulled so this binding holds no views either.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    registrationView.setOnClickListener(null);
    registrationView = null;
    registration1View.setOnClickListener(null);
    registration1View = null;
    registration2View.setOnClickListener(null);
    registration2View = null;
    readView.setOnClickListener(null);
    readView = null;
    frontView.setOnClickListener(null);
    frontView = null;
    backView.setOnClickListener(null);
    backView = null;
    restView.setOnClickListener(null);
    restView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
