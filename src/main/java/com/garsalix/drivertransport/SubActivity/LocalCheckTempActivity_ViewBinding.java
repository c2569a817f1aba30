/*
 * Looks up each view LocalCheckTempActivity needs in source by id, stores it in the activity's
 * fields, and sends clicks from four of them (back arrow, right title text, search, add data) to
 * the activity's single onClick. The constructor needs a layout that already holds every id,
 * because each lookup throws on a missing view. The four click views are also kept in this
 * object's own fields, so unbind() can remove their listeners after it has nulled the activity's
 * fields.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garsalix.drivertransport.R;

/**
 * Binds LocalCheckTempActivity's views and clicks. unbind() reverses every step and may run only once.
 */
public class LocalCheckTempActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). A null value here marks the binding as already
   * released.
   */
  private LocalCheckTempActivity target;

  /**
   * Kept apart from target.acWhiteTitleIvBack because unbind() nulls the activity field first and
   * still needs this reference to remove the listener.
   */
  private View acWhiteTitleIvBackView;

  private View acWhiteTitleTvRightView;

  private View acLocalcheckTempTvSearchView;

  private View acLocalcheckTempTvAddDataView;

  public LocalCheckTempActivity_ViewBinding(final LocalCheckTempActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the quoted field and method, if source
    // lacks the id, so a layout without this view fails at bind time.
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onClick'");
    // castView throws if the view is not an ImageView. The one view object both fills the field
    // and gets the listener.
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    acWhiteTitleIvBackView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending. All four listeners call the same onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title has no click handler, so it is found and cast in one call and is not kept here.
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_white_title_tv_right, "field 'acWhiteTitleTvRight' and method 'onClick'");
    target.acWhiteTitleTvRight = Utils.castView(view, R.id.ac_white_title_tv_right, "field 'acWhiteTitleTvRight'", TextView.class);
    acWhiteTitleTvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acLocalcheckTempEtContent = Utils.findRequiredViewAsType(source, R.id.ac_localcheck_temp_et_content, "field 'acLocalcheckTempEtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ac_localcheck_temp_tv_search, "field 'acLocalcheckTempTvSearch' and method 'onClick'");
    target.acLocalcheckTempTvSearch = Utils.castView(view, R.id.ac_localcheck_temp_tv_search, "field 'acLocalcheckTempTvSearch'", TextView.class);
    acLocalcheckTempTvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_localcheck_temp_tv_addData, "field 'acLocalcheckTempTvAddData' and method 'onClick'");
    target.acLocalcheckTempTvAddData = Utils.castView(view, R.id.ac_localcheck_temp_tv_addData, "field 'acLocalcheckTempTvAddData'", TextView.class);
    acLocalcheckTempTvAddDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list and its no-data label are bound only as fields. Nothing here fills them or toggles
    // them.
    target.acLocalcheckTempRv = Utils.findRequiredViewAsType(source, R.id.ac_localcheck_temp_rv, "field 'acLocalcheckTempRv'", RecyclerView.class);
    target.acLocalcheckTempTvNoData = Utils.findRequiredViewAsType(source, R.id.ac_localcheck_temp_tv_noData, "field 'acLocalcheckTempTvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    LocalCheckTempActivity target = this.target;
    // A second unbind() throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields read as null.
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleTvRight = null;
    target.acLocalcheckTempEtContent = null;
    target.acLocalcheckTempTvSearch = null;
    target.acLocalcheckTempTvAddData = null;
    target.acLocalcheckTempRv = null;
    target.acLocalcheckTempTvNoData = null;

    // Clearing each listener drops the anonymous listener that holds target, so the view no longer
    // keeps the activity reachable.
    acWhiteTitleIvBackView.setOnClickListener(null);
    acWhiteTitleIvBackView = null;
    acWhiteTitleTvRightView.setOnClickListener(null);
    acWhiteTitleTvRightView = null;
    acLocalcheckTempTvSearchView.setOnClickListener(null);
    acLocalcheckTempTvSearchView = null;
    acLocalcheckTempTvAddDataView.setOnClickListener(null);
    acLocalcheckTempTvAddDataView = null;
  }
}
