/*
 * Binds the rating screen's views into the fields of a SelfinspectionRatingActivity and routes
 * some of their clicks back to it. The constructor looks up each id in the given root view and
 * stores the result in the target's fields. It also attaches click forwarding to three of the
 * views and keeps those three views in its own fields. unbind may run only once after
 * construction: it nulls the target's view fields and removes the three listeners, so the activity
 * keeps no references into the view tree.
 */
package com.garsalix.drivertransport.selfinspection.query;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

/**
 * ButterKnife Unbinder whose target field also marks whether bindings are live: it is non-null
 * from construction until unbind.
 */
public class SelfinspectionRatingActivity_ViewBinding implements Unbinder {
  private SelfinspectionRatingActivity target;

  /**
   * Kept only so unbind can detach the click listener installed on the back image.
   */
  private View view2131298365;

  private View view2131296593;

  private View view2131296594;

  public SelfinspectionRatingActivity_ViewBinding(final SelfinspectionRatingActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws, quoting the description string, if source has no view with this id, so a layout
    // missing any of these ids fails at construction.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    view2131298365 = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one is handled.
    // It then passes the view to the activity's shared onClick, which tells the sources apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acSelfInsRatTvDate, "field 'acSelfInsRatTvDate' and method 'onClick'");
    target.acSelfInsRatTvDate = Utils.castView(view, R.id.acSelfInsRatTvDate, "field 'acSelfInsRatTvDate'", TextView.class);
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acSelfInsRatTvQuery, "field 'acSelfInsRatTvQuery' and method 'onClick'");
    target.acSelfInsRatTvQuery = Utils.castView(view, R.id.acSelfInsRatTvQuery, "field 'acSelfInsRatTvQuery'", TextView.class);
    view2131296594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here on get no click handling, so this class keeps no reference to them.
    target.acSelfInsRatTvState = Utils.findRequiredViewAsType(source, R.id.acSelfInsRatTvState, "field 'acSelfInsRatTvState'", TextView.class);
    target.acSelfInsRatTvAssessDate = Utils.findRequiredViewAsType(source, R.id.acSelfInsRatTvAssessDate, "field 'acSelfInsRatTvAssessDate'", TextView.class);
    target.acSelfInsRatTvIllegalScore = Utils.findRequiredViewAsType(source, R.id.acSelfInsRatTvIllegalScore, "field 'acSelfInsRatTvIllegalScore'", TextView.class);
    target.acSelfInsRatTvOtherScore = Utils.findRequiredViewAsType(source, R.id.acSelfInsRatTvOtherScore, "field 'acSelfInsRatTvOtherScore'", TextView.class);
    target.acSelfInsRatTvHonorScore = Utils.findRequiredViewAsType(source, R.id.acSelfInsRatTvHonorScore, "field 'acSelfInsRatTvHonorScore'", TextView.class);
    target.acSelfInsRatTvScore = Utils.findRequiredViewAsType(source, R.id.acSelfInsRatTvScore, "field 'acSelfInsRatTvScore'", TextView.class);
    target.acSelfInsRatTvCreditLevel = Utils.findRequiredViewAsType(source, R.id.acSelfInsRatTvCreditLevel, "field 'acSelfInsRatTvCreditLevel'", TextView.class);
    // The view with this id must be a TextView in the layout, otherwise the typed lookup throws.
    target.acSelfInsIv = Utils.findRequiredViewAsType(source, R.id.acSelfInsIv, "field 'acSelfInsIv'", TextView.class);
    target.acSelfInsLl = Utils.findRequiredViewAsType(source, R.id.acSelfInsLl, "field 'acSelfInsLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelfinspectionRatingActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.acSelfInsRatTvDate = null;
    target.acSelfInsRatTvQuery = null;
    target.acSelfInsRatTvState = null;
    target.acSelfInsRatTvAssessDate = null;
    target.acSelfInsRatTvIllegalScore = null;
    target.acSelfInsRatTvOtherScore = null;
    target.acSelfInsRatTvHonorScore = null;
    target.acSelfInsRatTvScore = null;
    target.acSelfInsRatTvCreditLevel = null;
    target.acSelfInsIv = null;
    target.acSelfInsLl = null;

    // Removing the listeners drops the anonymous listeners, which capture target, so they no
    // longer reach the activity.
    view2131298365.setOnClickListener(null);
    view2131298365 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296594.setOnClickListener(null);
    view2131296594 = null;
  }
}
