/*
 * Looks up each required view in a source view hierarchy, casts it to its expected widget type and
 * stores it in a field of the target activity. Six of those views also get debounced click
 * listeners, and all six forward to the activity's single onViewClicked(View) method. The
 * constructor does all binding at once, so the activity's fields can be used as soon as it
 * returns. unbind() reverses the work by nulling every field and detaching the listeners, and it
 * may run only once because a second call finds target already null and throws.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.view.LinePathView;

public class DoublePrevControlEmployeeActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind(); a null value here marks the bindings as cleared,
   * which makes a repeated unbind() throw instead of touching the views again.
   */
  private DoublePrevControlEmployeeActivity target;

  /**
   * This field and the five View fields after it keep the clickable views apart from the
   * activity's fields, so unbind() can still reach them to remove listeners after those fields
   * have been nulled.
   */
  private View importSignView;

  private View imgBack2View;

  private View readedView;

  private View resetView;

  private View saveBtnView;

  private View confirmView;

  /**
   * source is the root that every lookup searches. Each lookup throws IllegalStateException,
   * naming the field in its quoted description, if the id is absent; the cast throws if the view
   * has another type. A layout lacking any of these views therefore fails here rather than later
   * with a null field.
   */
  public DoublePrevControlEmployeeActivity_ViewBinding(final DoublePrevControlEmployeeActivity target,
      View source) {
    this.target = target;

    View view;
    // Non-clickable views are found and cast in one step and get no listener.
    target.acDoubleControlLlCq = Utils.findRequiredViewAsType(source, 2131296601, "field 'acDoubleControlLlCq'", LinearLayout.class);
    // Clickable views are first fetched as plain View so the same object can be cast into the
    // activity field, remembered for unbind() and given a listener.
    view = Utils.findRequiredView(source, 2131296638, "field 'acDpcmTvImportSign' and method 'onViewClicked'");
    target.acDpcmTvImportSign = Utils.castView(view, 2131296638, "field 'acDpcmTvImportSign'", TextView.class);
    importSignView = view;
    // The debouncing listener suppresses rapid repeated clicks before calling doClick. Because the
    // anonymous class captures the final target parameter, the view holds a path back to the
    // activity until unbind() removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call this same method with the clicked view, so the activity must tell
        // the buttons apart by that view's id or identity.
        target.onViewClicked(p0);
      }
    });
    target.textView = Utils.findRequiredViewAsType(source, 2131300079, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, com.garsalix.drivertransport.R.id.img_back_2, "field 'imgBack2' and method 'onViewClicked'");
    target.imgBack2 = Utils.castView(view, com.garsalix.drivertransport.R.id.img_back_2, "field 'imgBack2'", ImageView.class);
    imgBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acDpcmTvDepart = Utils.findRequiredViewAsType(source, 2131296635, "field 'acDpcmTvDepart'", TextView.class);
    target.acDpcmTvDuty = Utils.findRequiredViewAsType(source, 2131296636, "field 'acDpcmTvDuty'", TextView.class);
    view = Utils.findRequiredView(source, com.garsalix.drivertransport.R.id.ac_dpcm_tv_readed, "field 'acDpcmTvReaded' and method 'onViewClicked'");
    target.acDpcmTvReaded = Utils.castView(view, com.garsalix.drivertransport.R.id.ac_dpcm_tv_readed, "field 'acDpcmTvReaded'", TextView.class);
    readedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acDpcLlJobList = Utils.findRequiredViewAsType(source, 2131296607, "field 'acDpcLlJobList'", RelativeLayout.class);
    target.acDpcmLlShowCard = Utils.findRequiredViewAsType(source, 2131296626, "field 'acDpcmLlShowCard'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131296640, "field 'acDpcmTvReset' and method 'onViewClicked'");
    target.acDpcmTvReset = Utils.castView(view, 2131296640, "field 'acDpcmTvReset'", TextView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The custom LinePathView is bound like any widget; castView still checks that the found view
    // really is of that class.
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
    view = Utils.findRequiredView(source, 2131296634, "field 'acDpcmTvConfirm' and method 'onViewClicked'");
    target.acDpcmTvConfirm = Utils.castView(view, 2131296634, "field 'acDpcmTvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acDpceTvLine = Utils.findRequiredViewAsType(source, 2131296617, "field 'acDpceTvLine'", TextView.class);
    target.acDpceTvContent = Utils.findRequiredViewAsType(source, 2131296615, "field 'acDpceTvContent'", TextView.class);
    target.acDpceTvMedium = Utils.findRequiredViewAsType(source, 2131296618, "field 'acDpceTvMedium'", TextView.class);
    target.acDpceTvAppliance = Utils.findRequiredViewAsType(source, 2131296614, "field 'acDpceTvAppliance'", TextView.class);
    target.acDpceTvStatistics = Utils.findRequiredViewAsType(source, 2131296622, "field 'acDpceTvStatistics'", TextView.class);
    target.acDpcmIvReadSign = Utils.findRequiredViewAsType(source, 2131296623, "field 'acDpcmIvReadSign'", ImageView.class);
    target.acDpcmLlReadSign = Utils.findRequiredViewAsType(source, 2131296625, "field 'acDpcmLlReadSign'", LinearLayout.class);
    target.acDpcLlRiskPage = Utils.findRequiredViewAsType(source, 2131296609, "field 'acDpcLlRiskPage'", LinearLayout.class);
    target.acDpcmTvFormTitle = Utils.findRequiredViewAsType(source, 2131296637, "field 'acDpcmTvFormTitle'", TextView.class);
    // The RecyclerViews are only located here; nothing in this class sets their adapters or layout
    // managers.
    target.acDpcmRvTwoCard = Utils.findRequiredViewAsType(source, 2131296631, "field 'acDpcmRvTwoCard'", RecyclerView.class);
    target.acDpceRvRisk = Utils.findRequiredViewAsType(source, 2131296613, "field 'acDpceRvRisk'", RecyclerView.class);
    target.acDpceRvControl = Utils.findRequiredViewAsType(source, 2131296612, "field 'acDpceRvControl'", RecyclerView.class);
    target.acDpceTvRiskTag = Utils.findRequiredViewAsType(source, 2131296621, "field 'acDpceTvRiskTag'", TextView.class);
    target.acDpceTvControlTag = Utils.findRequiredViewAsType(source, 2131296616, "field 'acDpceTvControlTag'", TextView.class);
    target.acDpceLlLineInfo = Utils.findRequiredViewAsType(source, 2131296611, "field 'acDpceLlLineInfo'", LinearLayout.class);
    target.acDpcRvPostRisk = Utils.findRequiredViewAsType(source, 2131296610, "field 'acDpcRvPostRisk'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and clearing the field first means a second unbind() throws at
    // once, while this call can still reach the activity.
    DoublePrevControlEmployeeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the activity's references to the views; any activity code that reads these
    // fields after unbind() will get null.
    target.acDoubleControlLlCq = null;
    target.acDpcmTvImportSign = null;
    target.textView = null;
    target.imgBack2 = null;
    target.acDpcmTvDepart = null;
    target.acDpcmTvDuty = null;
    target.acDpcmTvReaded = null;
    target.acDpcLlJobList = null;
    target.acDpcmLlShowCard = null;
    target.acDpcmTvReset = null;
    target.acDpcmLpv = null;
    target.acDpcmIvSignedImg = null;
    target.acDpcmTvSaveStr = null;
    target.acDpcmRlSaveBtn = null;
    target.acDpcmLlShowSign = null;
    target.acDpcmTvConfirm = null;
    target.acDpceTvLine = null;
    target.acDpceTvContent = null;
    target.acDpceTvMedium = null;
    target.acDpceTvAppliance = null;
    target.acDpceTvStatistics = null;
    target.acDpcmIvReadSign = null;
    target.acDpcmLlReadSign = null;
    target.acDpcLlRiskPage = null;
    target.acDpcmTvFormTitle = null;
    target.acDpcmRvTwoCard = null;
    target.acDpceRvRisk = null;
    target.acDpceRvControl = null;
    target.acDpceTvRiskTag = null;
    target.acDpceTvControlTag = null;
    target.acDpceLlLineInfo = null;
    target.acDpcRvPostRisk = null;

    // Removing each listener breaks the view-to-listener-to-activity chain, and clearing the
    // stored reference releases the view itself.
    importSignView.setOnClickListener(null);
    importSignView = null;
    imgBack2View.setOnClickListener(null);
    imgBack2View = null;
    readedView.setOnClickListener(null);
    readedView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    saveBtnView.setOnClickListener(null);
    saveBtnView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
