/*
 * Connects BusinessSelfinspectionRedListActivity's view fields to views found in a source
 * hierarchy and sends clicks from the back image, the date text and the query text to the
 * activity's onClick(View). The constructor looks up each view, casts it and stores it in the
 * activity. It also keeps the three clickable views in its own fields, which lets unbind detach
 * their listeners after clearing the activity's references.
 */
package com.garsalix.drivertransport.selfbusinessinspection.query;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BusinessSelfinspectionRedListActivity_ViewBinding implements Unbinder {
  private BusinessSelfinspectionRedListActivity target;

  /**
   * Holds the back image so unbind can remove the listener attached below; the other two View
   * fields do the same for the date and query texts.
   */
  private View view2131298365;

  private View view2131296593;

  private View view2131296594;

  public BusinessSelfinspectionRedListActivity_ViewBinding(
      final BusinessSelfinspectionRedListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the quoted field and method if the layout
    // lacks this id, so a missing view is reported during binding.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131298365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the single onClick can tell which of the three views
        // fired.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_selfInsRedList_tvDate, "field 'acSelfInsRedListTvDate' and method 'onClick'");
    target.acSelfInsRedListTvDate = Utils.castView(view, R.id.ac_selfInsRedList_tvDate, "field 'acSelfInsRedListTvDate'", TextView.class);
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_selfInsRedList_tvQuery, "field 'acSelfInsRedListTvQuery' and method 'onClick'");
    target.acSelfInsRedListTvQuery = Utils.castView(view, R.id.ac_selfInsRedList_tvQuery, "field 'acSelfInsRedListTvQuery'", TextView.class);
    view2131296594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views get no listener, so they are stored only on the activity and not kept
    // here.
    target.acSelfInsRedListRv = Utils.findRequiredViewAsType(source, R.id.ac_selfInsRedList_rv, "field 'acSelfInsRedListRv'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.acSelfInsIv = Utils.findRequiredViewAsType(source, R.id.ac_selfIns_iv, "field 'acSelfInsIv'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessSelfinspectionRedListActivity target = this.target;
    // A second unbind call is rejected because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.acSelfInsRedListTvDate = null;
    target.acSelfInsRedListTvQuery = null;
    target.acSelfInsRedListRv = null;
    target.title = null;
    target.acSelfInsIv = null;

    view2131298365.setOnClickListener(null);
    view2131298365 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296594.setOnClickListener(null);
    view2131296594 = null;
  }
}
