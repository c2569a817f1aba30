/*
 * Generated ButterKnife binding that fills the activity's view fields by ID when constructed. It
 * also wires the back, date and query views to the activity's onClick. unbind clears those fields
 * and detaches the click listeners. It may be called only once.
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

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class SelfinspectionHonorListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is set to null by unbind, and that null is how a second unbind is
   * detected.
   */
  private SelfinspectionHonorListActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View imgBackView;

  private View acSelfInsHonorListTvDateView;

  private View acSelfInsHonorListTvQueryView;

  public SelfinspectionHonorListActivity_ViewBinding(final SelfinspectionHonorListActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message when the ID is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops rapid repeat taps, then passes the tapped view to onClick,
    // whose switch reads its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.acSelfInsHonorListRv = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_honor_list_rv, "field 'acSelfInsHonorListRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ac_self_ins_honor_list_tv_date, "field 'acSelfInsHonorListTvDate' and method 'onClick'");
    target.acSelfInsHonorListTvDate = Utils.castView(view, R.id.ac_self_ins_honor_list_tv_date, "field 'acSelfInsHonorListTvDate'", TextView.class);
    acSelfInsHonorListTvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_self_ins_honor_list_tv_query, "field 'acSelfInsHonorListTvQuery' and method 'onClick'");
    target.acSelfInsHonorListTvQuery = Utils.castView(view, R.id.ac_self_ins_honor_list_tv_query, "field 'acSelfInsHonorListTvQuery'", TextView.class);
    acSelfInsHonorListTvQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ptrMain = Utils.findRequiredViewAsType(source, R.id.ptr_main, "field 'ptrMain'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    SelfinspectionHonorListActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.title = null;
    target.acSelfInsHonorListRv = null;
    target.acSelfInsHonorListTvDate = null;
    target.acSelfInsHonorListTvQuery = null;
    target.ptrMain = null;

    // Removing the listeners means the views no longer hold callbacks into the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    acSelfInsHonorListTvDateView.setOnClickListener(null);
    acSelfInsHonorListTvDateView = null;
    acSelfInsHonorListTvQueryView.setOnClickListener(null);
    acSelfInsHonorListTvQueryView = null;
  }
}
