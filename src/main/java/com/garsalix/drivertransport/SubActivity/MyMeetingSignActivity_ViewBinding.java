/*
 * Connects a MyMeetingSignActivity to the views of an already inflated layout using ButterKnife.
 * The constructor looks up each view by resource id under the given root, casts it to the field's
 * declared type and stores it on the activity. For ten of the views it also installs a click
 * listener that forwards to the activity's single onClick(View) method. The binding keeps the
 * activity and those ten clickable views in its own fields so that unbind() can later null every
 * activity field and detach every listener, and unbind() may succeed only once.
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

/**
 * Implements Unbinder so the activity can hold this one object and release all of its view
 * bindings with a single call.
 */
public class MyMeetingSignActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value is how a repeated unbind is
   * detected.
   */
  private MyMeetingSignActivity target;
  /**
   * Kept only so unbind() can clear the listener on this view; the same holds for the nine View
   * fields below.
   */
  private View imgSafebackView;
  private View acOnsiteScanIvToTakePhotoView;
  private View tvClearView;
  private View tvSureView;
  private View acOnsiteScanRlRelocationView;
  private View acOnsiteScanTvConfirmView;
  private View acOnsiteTvImportSignView;
  private View acSubmeetTvImportSignView;
  private View acSubmeetTvResetView;
  private View acSubmeetRlSaveBtnView;
  
  /**
   * source is the root to search. Every lookup here is required, so a layout that lacks any of the
   * seventeen ids, or holds one with a different type, makes construction throw instead of leaving
   * a null field on the activity.
   */
  public MyMeetingSignActivity_ViewBinding(MyMeetingSignActivity target, View source) {
    this.target = target;
    
    View view;
    // The description string is used only in the exception message if the id is absent or the view
    // cannot be cast.
    view = Utils.findRequiredView(source, R.id.img_safe_back, "field 'imgSafeback' and method 'onClick'");
    target.imgSafeback = Utils.castView(view, R.id.img_safe_back, "field 'imgSafeback'", ImageView.class);
    imgSafebackView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // released, so a fast double tap reaches onClick once. Since every button shares onClick, it
    // receives the view itself and must tell the buttons apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are looked up and cast in one call and are not stored on the
    // binding, because unbind() has no listener to remove from them.
    target.acOnsiteScanIvHeadImg = Utils.findRequiredViewAsType(source, R.id.ac_onsite_scan_iv_headImg, "field 'acOnsiteScanIvHeadImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ac_onsite_scan_iv_toTakePhoto, "field 'acOnsiteScanIvToTakePhoto' and method 'onClick'");
    target.acOnsiteScanIvToTakePhoto = Utils.castView(view, R.id.ac_onsite_scan_iv_toTakePhoto, "field 'acOnsiteScanIvToTakePhoto'", ImageView.class);
    acOnsiteScanIvToTakePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onClick'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both signature areas must be the project's LinePathView, so the cast fails if the layout
    // uses another view type at these ids.
    target.signatureview = Utils.findRequiredViewAsType(source, R.id.signatureview, "field 'signatureview'", LinePathView.class);
    target.imgSign2 = Utils.findRequiredViewAsType(source, R.id.img_sign2, "field 'imgSign2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ac_onsite_scan_rl_relocation, "field 'acOnsiteScanRlRelocation' and method 'onClick'");
    target.acOnsiteScanRlRelocation = Utils.castView(view, R.id.ac_onsite_scan_rl_relocation, "field 'acOnsiteScanRlRelocation'", RelativeLayout.class);
    acOnsiteScanRlRelocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.acOnsiteScanTvAddress = Utils.findRequiredViewAsType(source, R.id.ac_onsite_scan_tv_address, "field 'acOnsiteScanTvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_onsite_scan_tv_confirm, "field 'acOnsiteScanTvConfirm' and method 'onClick'");
    target.acOnsiteScanTvConfirm = Utils.castView(view, R.id.ac_onsite_scan_tv_confirm, "field 'acOnsiteScanTvConfirm'", TextView.class);
    acOnsiteScanTvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_onsite_tv_import_sign, "field 'acOnsiteTvImportSign' and method 'onClick'");
    target.acOnsiteTvImportSign = Utils.castView(view, R.id.ac_onsite_tv_import_sign, "field 'acOnsiteTvImportSign'", TextView.class);
    acOnsiteTvImportSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_submeet_tv_import_sign, "field 'acSubmeetTvImportSign' and method 'onClick'");
    target.acSubmeetTvImportSign = Utils.castView(view, R.id.ac_submeet_tv_import_sign, "field 'acSubmeetTvImportSign'", TextView.class);
    acSubmeetTvImportSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_submeet_tv_reset, "field 'acSubmeetTvReset' and method 'onClick'");
    target.acSubmeetTvReset = Utils.castView(view, R.id.ac_submeet_tv_reset, "field 'acSubmeetTvReset'", TextView.class);
    acSubmeetTvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.acSubmeetLpv = Utils.findRequiredViewAsType(source, R.id.ac_submeet_lpv, "field 'acSubmeetLpv'", LinePathView.class);
    target.acSubmeetIvSignedImg = Utils.findRequiredViewAsType(source, R.id.ac_submeet_iv_signed_img, "field 'acSubmeetIvSignedImg'", ImageView.class);
    target.acSubmeetTvSaveStr = Utils.findRequiredViewAsType(source, R.id.ac_submeet_tv_save_str, "field 'acSubmeetTvSaveStr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_submeet_rl_save_btn, "field 'acSubmeetRlSaveBtn' and method 'onClick'");
    target.acSubmeetRlSaveBtn = Utils.castView(view, R.id.ac_submeet_rl_save_btn, "field 'acSubmeetRlSaveBtn'", RelativeLayout.class);
    acSubmeetRlSaveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
  
  @Override
  public void unbind() {
    // A local copy is needed because this.target is cleared next, before the activity's fields are
    // nulled through the copy.
    MyMeetingSignActivity target = this.target;
    // A second call finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    // After all seventeen fields are nulled, activity code that touches a view after unbind sees
    // null instead of a stale view.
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
    target.acOnsiteTvImportSign = null;
    target.acSubmeetTvImportSign = null;
    target.acSubmeetTvReset = null;
    target.acSubmeetLpv = null;
    target.acSubmeetIvSignedImg = null;
    target.acSubmeetTvSaveStr = null;
    target.acSubmeetRlSaveBtn = null;
    
    // Each anonymous listener captured the activity, so a view that outlived the activity would
    // keep it reachable until its listener is removed. Removing the listeners also stops clicks
    // from reaching onClick after unbind.
    imgSafebackView.setOnClickListener(null);
    imgSafebackView = null;
    acOnsiteScanIvToTakePhotoView.setOnClickListener(null);
    acOnsiteScanIvToTakePhotoView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    acOnsiteScanRlRelocationView.setOnClickListener(null);
    acOnsiteScanRlRelocationView = null;
    acOnsiteScanTvConfirmView.setOnClickListener(null);
    acOnsiteScanTvConfirmView = null;
    acOnsiteTvImportSignView.setOnClickListener(null);
    acOnsiteTvImportSignView = null;
    acSubmeetTvImportSignView.setOnClickListener(null);
    acSubmeetTvImportSignView = null;
    acSubmeetTvResetView.setOnClickListener(null);
    acSubmeetTvResetView = null;
    // This is the last of the ten clickable views; the seven views without listeners need no
    // cleanup here.
    acSubmeetRlSaveBtnView.setOnClickListener(null);
    acSubmeetRlSaveBtnView = null;
  }
}
