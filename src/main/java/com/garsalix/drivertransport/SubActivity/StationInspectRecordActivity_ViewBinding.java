/*
 * Binds a title, an inspection list, a no-data text and three clickable views of a
 * station-inspection record screen into StationInspectRecordActivity. Clicks on the back image and
 * on two text views all go to the activity's single onClick. unbind clears the fields and
 * listeners, and it must be called at most once.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class StationInspectRecordActivity_ViewBinding implements Unbinder {
  private StationInspectRecordActivity target;

  private View view2131297745;

  private View view2131300445;

  private View view2131296751;

  /**
   * Any missing id or wrong view class under source makes the lookup throw, so the layout needs
   * all six ids.
   */
  public StationInspectRecordActivity_ViewBinding(final StationInspectRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // Looked up untyped and then cast, so the object can be kept in view2131297745 for unbind and
    // given a listener.
    view = Utils.findRequiredView(source, 2131297745, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, 2131297745, "field 'back'", ImageView.class);
    view2131297745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Title, list and no-data views are only looked up. They get no click listener here.
    target.acChooseCarTvTitle = Utils.findRequiredViewAsType(source, 2131296401, "field 'acChooseCarTvTitle'", TextView.class);
    target.acChooseCarRvInspectList = Utils.findRequiredViewAsType(source, 2131296394, "field 'acChooseCarRvInspectList'", RecyclerView.class);
    target.acChooseCarTvNoData = Utils.findRequiredViewAsType(source, 2131296397, "field 'acChooseCarTvNoData'", TextView.class);
    view = Utils.findRequiredView(source, 2131300445, "field 'tvHiddensure' and method 'onClick'");
    target.tvHiddensure = Utils.castView(view, 2131300445, "field 'tvHiddensure'", TextView.class);
    view2131300445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // With this third listener, onClick has to tell the back image and the two text views apart by
    // the clicked view.
    view = Utils.findRequiredView(source, 2131296751, "field 'acHiddenTvNotDriving' and method 'onClick'");
    target.acHiddenTvNotDriving = Utils.castView(view, 2131296751, "field 'acHiddenTvNotDriving'", TextView.class);
    view2131296751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StationInspectRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.acChooseCarTvTitle = null;
    target.acChooseCarRvInspectList = null;
    target.acChooseCarTvNoData = null;
    target.tvHiddensure = null;
    target.acHiddenTvNotDriving = null;

    // Removing the listeners drops the views' hold on the activity, which each listener captured
    // through target.
    view2131297745.setOnClickListener(null);
    view2131297745 = null;
    view2131300445.setOnClickListener(null);
    view2131300445 = null;
    view2131296751.setOnClickListener(null);
    view2131296751 = null;
  }
}
