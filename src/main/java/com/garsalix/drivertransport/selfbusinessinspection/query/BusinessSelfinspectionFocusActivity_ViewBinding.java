/*
 * Connects BusinessSelfinspectionFocusActivity to its inflated layout. The constructor looks up
 * each view by id and assigns it to the activity's fields. It also gives the back, year and query
 * views a debounced listener that forwards clicks to the activity's onClick. unbind reverses this
 * once, clearing the fields and listeners, and a second call throws.
 */
package com.garsalix.drivertransport.selfbusinessinspection.query;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class BusinessSelfinspectionFocusActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private BusinessSelfinspectionFocusActivity target;

  /**
   * These three clickable views are kept only so that unbind can remove their listeners.
   */
  private View imgBackClickView;
  private View acDateQueryTvDateClickView;
  private View acDateQueryTvQueryClickView;

  public BusinessSelfinspectionFocusActivity_ViewBinding(
      final BusinessSelfinspectionFocusActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the layout lacks the
    // id. castView fails in the same way if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click has been
    // reset on the main thread, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_date_query_tv_date, "field 'acDateQueryTvDate' and method 'onClick'");
    target.acDateQueryTvDate = Utils.castView(view, R.id.ac_date_query_tv_date, "field 'acDateQueryTvDate'", TextView.class);
    acDateQueryTvDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_date_query_tv_query, "field 'acDateQueryTvQuery' and method 'onClick'");
    target.acDateQueryTvQuery = Utils.castView(view, R.id.ac_date_query_tv_query, "field 'acDateQueryTvQuery'", TextView.class);
    acDateQueryTvQueryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and type-checked in one step by
    // findRequiredViewAsType.
    target.acSelfInsRedListRv = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_red_list_rv, "field 'acSelfInsRedListRv'", RecyclerView.class);
    target.acSelfInsIv = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_iv, "field 'acSelfInsIv'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessSelfinspectionFocusActivity target = this.target;
    // After the first unbind, target is null, so calling unbind again fails here instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.title = null;
    target.acDateQueryTvDate = null;
    target.acDateQueryTvQuery = null;
    target.acSelfInsRedListRv = null;
    target.acSelfInsIv = null;

    // Removing the listeners drops the anonymous objects that refer to the activity, so these
    // views no longer keep it reachable.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    acDateQueryTvDateClickView.setOnClickListener(null);
    acDateQueryTvDateClickView = null;
    acDateQueryTvQueryClickView.setOnClickListener(null);
    acDateQueryTvQueryClickView = null;
  }
}
