/*
 * Connects CompanyHoleThreeFragment's bound fields and click handler to the inflated view tree,
 * then undoes that in unbind. The constructor looks each ID up in source as a required view, casts
 * it where the field type is narrower than View, and routes clicks on the eight clickable views
 * through DebouncingOnClickListener to target.onClick. It keeps its own reference to each
 * clickable view because unbind nulls the fragment's fields before removing the listeners. unbind
 * may run once per instance; a second call throws.
 */
package com.garsalix.drivertransport.subfragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class CompanyHoleThreeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private CompanyHoleThreeFragment target;

  /**
   * Kept apart from the fragment's fields so unbind can still reach these views to clear their
   * listeners after nulling those fields.
   */
  private View viewTv27;
  private View viewTv28;
  private View viewTv29;
  private View viewPrePage;
  private View viewNextPage;
  private View viewPreItem;
  private View viewNextItem;
  private View viewPageNo;

  public CompanyHoleThreeFragment_ViewBinding(final CompanyHoleThreeFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails with the quoted description when the ID is missing from source,
    // so a layout lacking any of these views cannot bind.
    target.lv_holethreehole = Utils.findRequiredViewAsType(source, R.id.lv_holethreehole, "field 'lv_holethreehole'", ListView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    view = Utils.findRequiredView(source, R.id.tv_holethree27, "field 'tv_holethree27' and method 'onClick'");
    target.tv_holethree27 = Utils.castView(view, R.id.tv_holethree27, "field 'tv_holethree27'", TextView.class);
    viewTv27 = view;
    // DebouncingOnClickListener forwards to doClick but drops clicks that follow a previous one
    // too closely; all eight views feed the same onClick, which tells them apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_holethree28, "field 'tv_holethree28' and method 'onClick'");
    target.tv_holethree28 = Utils.castView(view, R.id.tv_holethree28, "field 'tv_holethree28'", TextView.class);
    viewTv28 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_holethree29, "field 'tv_holethree29' and method 'onClick'");
    target.tv_holethree29 = Utils.castView(view, R.id.tv_holethree29, "field 'tv_holethree29'", TextView.class);
    viewTv29 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // re_num gets no listener; only views whose description names the method 'onClick' are wired
    // for clicks.
    target.re_num = Utils.findRequiredViewAsType(source, R.id.re_num, "field 're_num'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_prePage, "field 'mBtnPrePage' and method 'onClick'");
    target.mBtnPrePage = Utils.castView(view, R.id.tv_prePage, "field 'mBtnPrePage'", TextView.class);
    viewPrePage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nextPage, "field 'mBtnNextPage' and method 'onClick'");
    target.mBtnNextPage = Utils.castView(view, R.id.tv_nextPage, "field 'mBtnNextPage'", TextView.class);
    viewNextPage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pre, "field 'mBtnPreItem' and method 'onClick'");
    target.mBtnPreItem = Utils.castView(view, R.id.tv_pre, "field 'mBtnPreItem'", TextView.class);
    viewPreItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mBtnNextItem' and method 'onClick'");
    target.mBtnNextItem = Utils.castView(view, R.id.tv_next, "field 'mBtnNextItem'", TextView.class);
    viewNextItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_pageNo is wired too, though onClick has no case for its ID.
    view = Utils.findRequiredView(source, R.id.tv_pageNo, "field 'mTvPageNo' and method 'onClick'");
    target.mTvPageNo = Utils.castView(view, R.id.tv_pageNo, "field 'mTvPageNo'", TextView.class);
    viewPageNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyHoleThreeFragment target = this.target;
    // The target is cleared right after this check, so a second unbind throws instead of repeating
    // the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_holethreehole = null;
    target.empty_view = null;
    target.tv_holethree27 = null;
    target.tv_holethree28 = null;
    target.tv_holethree29 = null;
    target.re_num = null;
    target.mBtnPrePage = null;
    target.mBtnNextPage = null;
    target.mBtnPreItem = null;
    target.mBtnNextItem = null;
    target.mTvPageNo = null;

    // The listeners are removed from the views themselves, which would otherwise keep the
    // anonymous listeners and, through them, the target reachable.
    viewTv27.setOnClickListener(null);
    viewTv27 = null;
    viewTv28.setOnClickListener(null);
    viewTv28 = null;
    viewTv29.setOnClickListener(null);
    viewTv29 = null;
    viewPrePage.setOnClickListener(null);
    viewPrePage = null;
    viewNextPage.setOnClickListener(null);
    viewNextPage = null;
    viewPreItem.setOnClickListener(null);
    viewPreItem = null;
    viewNextItem.setOnClickListener(null);
    viewNextItem = null;
    viewPageNo.setOnClickListener(null);
    viewPageNo = null;
  }
}
