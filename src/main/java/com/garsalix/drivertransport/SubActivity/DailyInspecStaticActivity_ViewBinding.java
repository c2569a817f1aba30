/*
 * Binds DailyInspecStaticActivity's text view, back image, year text, list and refresh text to its
 * fields, and sends clicks on the back, year and refresh views to the activity's onViewClicked.
 * unbind clears those fields and removes the three listeners, and it throws IllegalStateException
 * if called again.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class DailyInspecStaticActivity_ViewBinding implements Unbinder {
  private DailyInspecStaticActivity target;

  /**
   * Kept only so unbind can detach the back view's listener; the next two fields hold the year and
   * refresh views for the same reason.
   */
  private View view2131298365;

  private View view2131297203;

  private View view2131296417;

  /**
   * The anonymous listeners capture the final target parameter and pass the clicked view to
   * onViewClicked, so the activity must tell the three apart by id.
   */
  public DailyInspecStaticActivity_ViewBinding(final DailyInspecStaticActivity target,
      View source) {
    this.target = target;

    View view;
    // This view is looked up by a literal id instead of an R.id constant, and it gets no click
    // handler.
    target.textView = Utils.findRequiredViewAsType(source, 2131300079, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131298365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_section_inspec_tv_year, "field 'acSectionInspecTvYear' and method 'onViewClicked'");
    target.acSectionInspecTvYear = Utils.castView(view, R.id.ac_section_inspec_tv_year, "field 'acSectionInspecTvYear'", TextView.class);
    view2131297203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.acSectionInspecRv = Utils.findRequiredViewAsType(source, R.id.ac_section_inspec_rv, "field 'acSectionInspecRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ac_daily_inspec_static_tv_refresh, "field 'acDailyInspecStaticTvRefresh' and method 'onViewClicked'");
    target.acDailyInspecStaticTvRefresh = Utils.castView(view, R.id.ac_daily_inspec_static_tv_refresh, "field 'acDailyInspecStaticTvRefresh'", TextView.class);
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DailyInspecStaticActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.imgBack = null;
    target.acSectionInspecTvYear = null;
    target.acSectionInspecRv = null;
    target.acDailyInspecStaticTvRefresh = null;

    // Listeners are removed so the views no longer call into the activity after unbind.
    view2131298365.setOnClickListener(null);
    view2131298365 = null;
    view2131297203.setOnClickListener(null);
    view2131297203 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
  }
}
