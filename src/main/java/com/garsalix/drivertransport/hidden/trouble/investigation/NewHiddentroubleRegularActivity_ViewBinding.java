/*
 * Binds the views of a NewHiddentroubleRegularActivity layout into that activity's fields and
 * sends clicks on seven of them to the activity's onClick, the same way the other binding class in
 * this package does. The constructor does every lookup and throws as soon as an id is missing or
 * has the wrong widget type. unbind may run once: it clears the ten fields, removes the seven
 * listeners and drops the activity.
 */
package com.garsalix.drivertransport.hidden.trouble.investigation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.ShowGridView;

/**
 * Each View field keeps a clickable view so unbind can still reach it after the matching activity
 * field is nulled.
 */
public class NewHiddentroubleRegularActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private NewHiddentroubleRegularActivity target;

  private View view2131298424;

  private View view2131300445;

  private View view2131297747;

  private View view2131299504;

  private View view2131297820;

  private View view2131296751;

  private View view2131296750;

  public NewHiddentroubleRegularActivity_ViewBinding(final NewHiddentroubleRegularActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_hiddenback, "field 'img_hiddenback' and method 'onClick'");
    target.img_hiddenback = Utils.castView(view, R.id.img_hiddenback, "field 'img_hiddenback'", ImageView.class);
    view2131298424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hiddensure, "field 'tv_hiddensure' and method 'onClick'");
    target.tv_hiddensure = Utils.castView(view, R.id.tv_hiddensure, "field 'tv_hiddensure'", TextView.class);
    view2131300445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // back_iv, next_iv and calendar_title are all cast to TextView and share onClick, which gets
    // the tapped view as p0 to tell them apart.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'onClick'");
    target.back_iv = Utils.castView(view, R.id.back_iv, "field 'back_iv'", TextView.class);
    view2131297747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_iv, "field 'next_iv' and method 'onClick'");
    target.next_iv = Utils.castView(view, R.id.next_iv, "field 'next_iv'", TextView.class);
    view2131299504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar_title, "field 'calendar_title' and method 'onClick'");
    target.calendar_title = Utils.castView(view, R.id.calendar_title, "field 'calendar_title'", TextView.class);
    view2131297820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // le_date is a ShowGridView bound without a listener; no item click handling for it is set up
    // here.
    target.le_date = Utils.findRequiredViewAsType(source, R.id.le_date, "field 'le_date'", ShowGridView.class);
    view = Utils.findRequiredView(source, R.id.acHidden_tvNotDriving, "field 'acHiddenTvNotDriving' and method 'onClick'");
    target.acHiddenTvNotDriving = Utils.castView(view, R.id.acHidden_tvNotDriving, "field 'acHiddenTvNotDriving'", TextView.class);
    view2131296751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // acHidden_tvNotDriving and ac_hidden_tvDel use differently cased ids but bind into similarly
    // named fields; error messages report the field names.
    view = Utils.findRequiredView(source, R.id.ac_hidden_tvDel, "field 'acHiddenTvDel' and method 'onClick'");
    target.acHiddenTvDel = Utils.castView(view, R.id.ac_hidden_tvDel, "field 'acHiddenTvDel'", TextView.class);
    view2131296750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two icon texts are bound last and get no listener, so unbind only nulls them.
    target.tvIcon7 = Utils.findRequiredViewAsType(source, R.id.tv_icon7, "field 'tvIcon7'", TextView.class);
    target.tvIcon8 = Utils.findRequiredViewAsType(source, R.id.tv_icon8, "field 'tvIcon8'", TextView.class);
  }

  @Override
  public void unbind() {
    NewHiddentroubleRegularActivity target = this.target;
    // Throws on a second call; the local copy lets the field be cleared before the work below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_hiddenback = null;
    target.tv_hiddensure = null;
    target.back_iv = null;
    target.next_iv = null;
    target.calendar_title = null;
    target.le_date = null;
    target.acHiddenTvNotDriving = null;
    target.acHiddenTvDel = null;
    target.tvIcon7 = null;
    target.tvIcon8 = null;

    // Listeners are removed through the stored views because the activity fields were nulled
    // above. Each anonymous listener captured target, so removing them releases the activity from
    // the views.
    view2131298424.setOnClickListener(null);
    view2131298424 = null;
    view2131300445.setOnClickListener(null);
    view2131300445 = null;
    view2131297747.setOnClickListener(null);
    view2131297747 = null;
    view2131299504.setOnClickListener(null);
    view2131299504 = null;
    view2131297820.setOnClickListener(null);
    view2131297820 = null;
    view2131296751.setOnClickListener(null);
    view2131296751 = null;
    view2131296750.setOnClickListener(null);
    view2131296750 = null;
  }
}
