/*
 * Connects the blacklist activity's layout to its fields. Taps on the back button, the year label
 * and the query button are forwarded to the activity's onClick. The RecyclerView, the title and
 * the empty-state text are assigned without listeners. unbind clears those six fields, detaches
 * the three listeners, and refuses to run a second time.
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

public class BusinessSelfinspcetionBlackListActivity_ViewBinding implements Unbinder {
  private BusinessSelfinspcetionBlackListActivity target;

  /**
   * These three fields hold the views that got click listeners, kept so unbind can remove them.
   */
  private View view2131298365;

  private View view2131296593;

  private View view2131296594;

  /**
   * Any missing id or wrong widget type makes the ButterKnife lookup throw with the quoted field
   * name. The three clickable views all forward to the same onClick, which switches on the view
   * id.
   */
  public BusinessSelfinspcetionBlackListActivity_ViewBinding(
      final BusinessSelfinspcetionBlackListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131298365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_self_ins_black_list_tv_date, "field 'acSelfInsBlackListTvDate' and method 'onClick'");
    target.acSelfInsBlackListTvDate = Utils.castView(view, R.id.ac_self_ins_black_list_tv_date, "field 'acSelfInsBlackListTvDate'", TextView.class);
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_self_ins_black_list_tv_query, "field 'acSelfInsBlackListTvQuery' and method 'onClick'");
    target.acSelfInsBlackListTvQuery = Utils.castView(view, R.id.ac_self_ins_black_list_tv_query, "field 'acSelfInsBlackListTvQuery'", TextView.class);
    view2131296594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acSelfInsBlackListRv = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_black_list_rv, "field 'acSelfInsBlackListRv'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.acSelfInsIv = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_iv, "field 'acSelfInsIv'", TextView.class);
  }

  /**
   * Clears target before nulling the activity's fields. A repeat call therefore throws instead of
   * touching the activity again; the listeners are then removed from the three saved views.
   */
  @Override
  public void unbind() {
    BusinessSelfinspcetionBlackListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.acSelfInsBlackListTvDate = null;
    target.acSelfInsBlackListTvQuery = null;
    target.acSelfInsBlackListRv = null;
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
