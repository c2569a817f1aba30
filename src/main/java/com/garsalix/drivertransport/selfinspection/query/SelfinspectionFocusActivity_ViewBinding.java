/*
 * Binds the views of the SelfinspectionFocusActivity layout to the activity's fields and wires
 * three clickable views to its onClick, then undoes all of it in unbind. The constructor finds
 * each view under the source root and casts it to its field's type. The back image, the date text
 * and the query text also get a debouncing listener that hands the clicked view to target.onClick,
 * and each of these three views is kept in a field so unbind can detach its listener. unbind must
 * come after the constructor and can run only once.
 */
package com.garsalix.drivertransport.selfinspection.query;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelfinspectionFocusActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already released.
   */
  private SelfinspectionFocusActivity target;

  private View view2131298365;

  private View view2131296593;

  private View view2131296594;

  public SelfinspectionFocusActivity_ViewBinding(final SelfinspectionFocusActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails on a missing id instead of returning null, so a layout without this
    // view stops binding here; the text names the field and method for the error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131298365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_date_query_tv_date, "field 'acDateQueryTvDate' and method 'onClick'");
    target.acDateQueryTvDate = Utils.castView(view, R.id.ac_date_query_tv_date, "field 'acDateQueryTvDate'", TextView.class);
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_date_query_tv_query, "field 'acDateQueryTvQuery' and method 'onClick'");
    target.acDateQueryTvQuery = Utils.castView(view, R.id.ac_date_query_tv_query, "field 'acDateQueryTvQuery'", TextView.class);
    view2131296594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acSelfInsRedListRv = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_red_list_rv, "field 'acSelfInsRedListRv'", RecyclerView.class);
    // Bound and cast as a TextView; the cast is checked against that class.
    target.acSelfInsIv = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_iv, "field 'acSelfInsIv'", TextView.class);
  }

  @Override
  public void unbind() {
    SelfinspectionFocusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other steps means a second unbind call is caught by the check
    // above.
    this.target = null;

    target.imgBack = null;
    target.title = null;
    target.acDateQueryTvDate = null;
    target.acDateQueryTvQuery = null;
    target.acSelfInsRedListRv = null;
    target.acSelfInsIv = null;

    // Removing the listeners drops the anonymous classes that capture the activity; only then are
    // the saved views released.
    view2131298365.setOnClickListener(null);
    view2131298365 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296594.setOnClickListener(null);
    view2131296594 = null;
  }
}
