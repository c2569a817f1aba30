/*
 * Binds the views of IndustrypersonnelRegisterActivity's layout to its fields and sends clicks to
 * its onClick method. The constructor looks up eleven views in source by id and assigns each to
 * the activity. Seven of them are also kept in private fields here and given a debouncing listener
 * that forwards to target.onClick. unbind undoes this: it clears the target, nulls every activity
 * field it set and removes each listener. It works once after construction, and a second call
 * throws.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class IndustrypersonnelRegisterActivity_ViewBinding implements Unbinder {

  /**
   * Kept so unbind can reach the activity's fields; set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private IndustrypersonnelRegisterActivity target;

  /**
   * Each private view below holds one clickable view so unbind can still detach its listener after
   * the matching activity field has been nulled.
   */
  private View view7f09056c;

  private View view7f090201;

  private View view7f090202;

  private View view7f090203;

  private View view7f0901ff;

  private View view7f090200;

  private View view7f090204;

  /**
   * source must contain every listed id with the declared type, because findRequiredView and
   * findRequiredViewAsType throw IllegalStateException on a missing or mistyped view, so the
   * layout and the activity's field types must change together.
   */
  public IndustrypersonnelRegisterActivity_ViewBinding(final IndustrypersonnelRegisterActivity target, View source) {
    this.target = target;

    View view;
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    // A clickable view is fetched once as a plain View, cast for the activity field, and that same
    // object is reused for the private reference and the listener.
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onClick'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    view7f09056c = view;
    // The debouncing listener suppresses clicks that arrive in quick succession, so a double tap
    // reaches onClick once; all seven listeners call the same target.onClick, which has to tell
    // the source apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_industry_reg_tv_industry, "field 'acIndustryRegTvIndustry' and method 'onClick'");
    target.acIndustryRegTvIndustry = Utils.castView(view, R.id.ac_industry_reg_tv_industry, "field 'acIndustryRegTvIndustry'", TextView.class);
    view7f090201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_industry_reg_tv_orgnization, "field 'acIndustryRegTvOrgnization' and method 'onClick'");
    target.acIndustryRegTvOrgnization = Utils.castView(view, R.id.ac_industry_reg_tv_orgnization, "field 'acIndustryRegTvOrgnization'", TextView.class);
    view7f090202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_industry_reg_tv_search, "field 'acIndustryRegTvSearch' and method 'onClick'");
    target.acIndustryRegTvSearch = Utils.castView(view, R.id.ac_industry_reg_tv_search, "field 'acIndustryRegTvSearch'", TextView.class);
    view7f090203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_industry_reg_tv_cancel, "field 'acIndustryRegTvCancel' and method 'onClick'");
    target.acIndustryRegTvCancel = Utils.castView(view, R.id.ac_industry_reg_tv_cancel, "field 'acIndustryRegTvCancel'", TextView.class);
    view7f0901ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The RecyclerView, like the hint container and the name field below, is only assigned and
    // gets no click listener.
    target.acIndustryRegRv = Utils.findRequiredViewAsType(source, R.id.ac_industry_reg_rv, "field 'acIndustryRegRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ac_industry_reg_tv_hint, "field 'acIndustryRegTvHint' and method 'onClick'");
    target.acIndustryRegTvHint = Utils.castView(view, R.id.ac_industry_reg_tv_hint, "field 'acIndustryRegTvHint'", TextView.class);
    view7f090200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.acIndustryRegLlHint = Utils.findRequiredViewAsType(source, R.id.ac_industry_reg_ll_hint, "field 'acIndustryRegLlHint'", LinearLayout.class);
    target.acIndustryRegEtOrgName = Utils.findRequiredViewAsType(source, R.id.ac_industry_reg_et_orgName, "field 'acIndustryRegEtOrgName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ac_industry_reg_tv_text, "field 'acIndustryRegTvText' and method 'onClick'");
    target.acIndustryRegTvText = Utils.castView(view, R.id.ac_industry_reg_tv_text, "field 'acIndustryRegTvText'", TextView.class);
    view7f090204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading and clearing target before any other work makes a second unbind stop at the null
    // check instead of touching an already detached activity.
    IndustrypersonnelRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are nulled before the listeners are removed, which is why the clickable
    // views are also held in this class's own fields.
    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acIndustryRegTvIndustry = null;
    target.acIndustryRegTvOrgnization = null;
    target.acIndustryRegTvSearch = null;
    target.acIndustryRegTvCancel = null;
    target.acIndustryRegRv = null;
    target.acIndustryRegTvHint = null;
    target.acIndustryRegLlHint = null;
    target.acIndustryRegEtOrgName = null;
    target.acIndustryRegTvText = null;

    // Each anonymous listener captures target, so leaving it attached would keep the activity
    // reachable from its views after unbind.
    view7f09056c.setOnClickListener(null);
    view7f09056c = null;
    view7f090201.setOnClickListener(null);
    view7f090201 = null;
    view7f090202.setOnClickListener(null);
    view7f090202 = null;
    view7f090203.setOnClickListener(null);
    view7f090203 = null;
    view7f0901ff.setOnClickListener(null);
    view7f0901ff = null;
    view7f090200.setOnClickListener(null);
    view7f090200 = null;
    view7f090204.setOnClickListener(null);
    view7f090204 = null;
  }
}
