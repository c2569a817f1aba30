/*
 * Binds the red list screen the same way: the constructor looks up the back button, year label,
 * query button, list, empty-state text and title in the given root view and writes them into the
 * activity's fields. The first three also get debounced listeners that call the activity's
 * onClick(View), whose switch on id decides what each one does. unbind clears the six fields and
 * the three listeners; calling it a second time throws.
 */
package com.garsalix.drivertransport.selfinspection.query;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class SelfinspectionRedListActivity_ViewBinding implements Unbinder {
  private SelfinspectionRedListActivity target;

  private View view2131298365;

  private View view2131296593;

  private View view2131296594;

  public SelfinspectionRedListActivity_ViewBinding(final SelfinspectionRedListActivity target,
      View source) {
    this.target = target;

    View view;
    // These ids must match the cases in the activity's onClick switch, or the click reaches
    // onClick but falls through to the default branch.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131298365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_self_ins_red_list_tv_date, "field 'acSelfInsRedListTvDate' and method 'onClick'");
    target.acSelfInsRedListTvDate = Utils.castView(view, R.id.ac_self_ins_red_list_tv_date, "field 'acSelfInsRedListTvDate'", TextView.class);
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_self_ins_red_list_tv_query, "field 'acSelfInsRedListTvQuery' and method 'onClick'");
    target.acSelfInsRedListTvQuery = Utils.castView(view, R.id.ac_self_ins_red_list_tv_query, "field 'acSelfInsRedListTvQuery'", TextView.class);
    view2131296594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two are plain lookups; the activity shows one and hides the other when results arrive.
    target.acSelfInsRedListRv = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_red_list_rv, "field 'acSelfInsRedListRv'", RecyclerView.class);
    target.acSelfInsIv = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_iv, "field 'acSelfInsIv'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    SelfinspectionRedListActivity target = this.target;
    // Guards against a second unbind, since target is the only state showing whether bindings are
    // still live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.acSelfInsRedListTvDate = null;
    target.acSelfInsRedListTvQuery = null;
    target.acSelfInsRedListRv = null;
    target.acSelfInsIv = null;
    target.title = null;

    // Detaching each listener releases the activity reference the anonymous listener captured.
    view2131298365.setOnClickListener(null);
    view2131298365 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296594.setOnClickListener(null);
    view2131296594 = null;
  }
}
