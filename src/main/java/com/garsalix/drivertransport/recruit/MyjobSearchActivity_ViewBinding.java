/*
 * Connects the views in MyjobSearchActivity's layout to the activity's fields and sends their
 * clicks to the activity. The constructor looks up each view by id under source, casts it to the
 * field's type and assigns it to the activity. For the nine clickable views it also keeps the view
 * in a field and attaches a listener that calls the activity's onClick(View). unbind reverses this
 * exactly once: it nulls the activity's fields, removes the listeners and drops its own
 * references.
 */
package com.garsalix.drivertransport.recruit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class MyjobSearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and a null here is how a second unbind call
   * is detected.
   */
  private MyjobSearchActivity target;

  /**
   * Each of the nine View fields keeps one clickable view so unbind can remove its listener; the
   * four views that only display or take input get no such field.
   */
  private View view2131298495;

  private View view2131300664;

  private View view2131299815;

  private View view2131298518;

  private View view2131300551;

  private View view2131298519;

  private View view2131300552;

  private View view2131298522;

  private View view2131300553;

  public MyjobSearchActivity_ViewBinding(final MyjobSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, and the quoted description
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_recruitback, "field 'img_recruitback' and method 'onClick'");
    // castView fails with a described error in the same way if the found view is not an ImageView.
    target.img_recruitback = Utils.castView(view, R.id.img_recruitback, "field 'img_recruitback'", ImageView.class);
    view2131298495 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on
    // the main thread; every listener here passes the tapped view to the same onClick(View).
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does lookup and cast in one step and is used for views that have no
    // click handler.
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.ed_recruit = Utils.findRequiredViewAsType(source, R.id.ed_recruit, "field 'ed_recruit'", EditText.class);
    target.ed_recruit1 = Utils.findRequiredViewAsType(source, R.id.ed_recruit1, "field 'ed_recruit1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_myjobsure, "field 'tv_myjobsure' and method 'onClick'");
    target.tv_myjobsure = Utils.castView(view, R.id.tv_myjobsure, "field 'tv_myjobsure'", TextView.class);
    view2131300664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The RelativeLayout container is bound and made clickable like the image and text views, so
    // taps anywhere on it reach onClick.
    view = Utils.findRequiredView(source, R.id.re_mujob, "field 're_mujob' and method 'onClick'");
    target.re_mujob = Utils.castView(view, R.id.re_mujob, "field 're_mujob'", RelativeLayout.class);
    view2131299815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_myjob1 = Utils.findRequiredViewAsType(source, R.id.tv_myjob1, "field 'tv_myjob1'", TextView.class);
    // The three photo images and the three job text views alternate below, each bound, stored and
    // routed to onClick in the same way.
    view = Utils.findRequiredView(source, R.id.img_takephoto, "field 'img_takephoto' and method 'onClick'");
    target.img_takephoto = Utils.castView(view, R.id.img_takephoto, "field 'img_takephoto'", ImageView.class);
    view2131298518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job6, "field 'tv_job6' and method 'onClick'");
    target.tv_job6 = Utils.castView(view, R.id.tv_job6, "field 'tv_job6'", TextView.class);
    view2131300551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto1, "field 'img_takephoto1' and method 'onClick'");
    target.img_takephoto1 = Utils.castView(view, R.id.img_takephoto1, "field 'img_takephoto1'", ImageView.class);
    view2131298519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job7, "field 'tv_job7' and method 'onClick'");
    target.tv_job7 = Utils.castView(view, R.id.tv_job7, "field 'tv_job7'", TextView.class);
    view2131300552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto2, "field 'img_takephoto2' and method 'onClick'");
    target.img_takephoto2 = Utils.castView(view, R.id.img_takephoto2, "field 'img_takephoto2'", ImageView.class);
    view2131298522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job8, "field 'tv_job8' and method 'onClick'");
    target.tv_job8 = Utils.castView(view, R.id.tv_job8, "field 'tv_job8'", TextView.class);
    view2131300553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyjobSearchActivity target = this.target;
    // Calling unbind a second time throws here instead of failing later on a null view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops the activity from holding views after its layout is
    // released.
    target.img_recruitback = null;
    target.tv_title1 = null;
    target.ed_recruit = null;
    target.ed_recruit1 = null;
    target.tv_myjobsure = null;
    target.re_mujob = null;
    target.tv_myjob1 = null;
    target.img_takephoto = null;
    target.tv_job6 = null;
    target.img_takephoto1 = null;
    target.tv_job7 = null;
    target.img_takephoto2 = null;
    target.tv_job8 = null;

    // Each listener must be removed because every anonymous listener captured the activity, so a
    // view that outlived the binding would otherwise keep the activity reachable.
    view2131298495.setOnClickListener(null);
    view2131298495 = null;
    view2131300664.setOnClickListener(null);
    view2131300664 = null;
    view2131299815.setOnClickListener(null);
    view2131299815 = null;
    view2131298518.setOnClickListener(null);
    view2131298518 = null;
    view2131300551.setOnClickListener(null);
    view2131300551 = null;
    view2131298519.setOnClickListener(null);
    view2131298519 = null;
    view2131300552.setOnClickListener(null);
    view2131300552 = null;
    view2131298522.setOnClickListener(null);
    view2131298522 = null;
    view2131300553.setOnClickListener(null);
    view2131300553 = null;
  }
}
