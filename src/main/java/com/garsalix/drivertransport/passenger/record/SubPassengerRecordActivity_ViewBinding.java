/*
 * Wires a SubPassengerRecordActivity to its layout by looking up thirteen views under a root view
 * and storing them in the activity's fields. Seven of those views also get debounced click
 * listeners that all forward to the activity's single onClick, so the activity tells them apart by
 * the clicked view. The constructor must run before the activity touches those fields. unbind
 * later clears the fields and listeners and may be called only once.
 */
package com.garsalix.drivertransport.passenger.record;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class SubPassengerRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the bindings as already cleared.
   */
  private SubPassengerRecordActivity target;

  /**
   * Raw references to the clickable views are kept only so unbind can detach their listeners after
   * the activity's fields have been nulled.
   */
  private View tvPassenger1View;

  private View tvPassenger3View;

  private View tvPassenger4View;

  private View tvPassengerSureView;

  private View imgBackView;

  private View tvUser3View;

  private View tvUser5View;

  /**
   * source is the root view that holds every id. Each Butter Knife lookup throws
   * IllegalStateException if an id is absent or its view has the wrong type, and the quoted
   * description goes into that message.
   */
  public SubPassengerRecordActivity_ViewBinding(final SubPassengerRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.ed_passenger = Utils.findRequiredViewAsType(source, R.id.ed_passenger, "field 'ed_passenger'", EditText.class);
    target.ed_passenger3 = Utils.findRequiredViewAsType(source, R.id.ed_passenger3, "field 'ed_passenger3'", EditText.class);
    target.ed_passenger4 = Utils.findRequiredViewAsType(source, R.id.ed_passenger4, "field 'ed_passenger4'", EditText.class);
    // The lookup and the cast are split because the listener needs the untyped view, while the
    // field needs the TextView type.
    view = Utils.findRequiredView(source, R.id.tv_passenger1, "field 'tv_passenger1' and method 'onClick'");
    target.tv_passenger1 = Utils.castView(view, R.id.tv_passenger1, "field 'tv_passenger1'", TextView.class);
    tvPassenger1View = view;
    // Butter Knife's debouncing listener drops repeat clicks that arrive before it re-enables
    // itself, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_passenger3, "field 'tv_passenger3' and method 'onClick'");
    target.tv_passenger3 = Utils.castView(view, R.id.tv_passenger3, "field 'tv_passenger3'", TextView.class);
    tvPassenger3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ed_passenger1 = Utils.findRequiredViewAsType(source, R.id.ed_passenger1, "field 'ed_passenger1'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_passenger4, "field 'tv_passenger4' and method 'onClick'");
    target.tv_passenger4 = Utils.castView(view, R.id.tv_passenger4, "field 'tv_passenger4'", TextView.class);
    tvPassenger4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_passenger6 and the EditText fields are bound for access only and get no click handling.
    target.tv_passenger6 = Utils.findRequiredViewAsType(source, R.id.tv_passenger6, "field 'tv_passenger6'", TextView.class);
    target.ed_passenger2 = Utils.findRequiredViewAsType(source, R.id.ed_passenger2, "field 'ed_passenger2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_passengersure, "field 'tv_passengersure' and method 'onClick'");
    target.tv_passengersure = Utils.castView(view, R.id.tv_passengersure, "field 'tv_passengersure'", TextView.class);
    tvPassengerSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user3, "field 'tv_user3' and method 'onClick'");
    target.tv_user3 = Utils.castView(view, R.id.tv_user3, "field 'tv_user3'", TextView.class);
    tvUser3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user5, "field 'tv_user5' and method 'onClick'");
    target.tv_user5 = Utils.castView(view, R.id.tv_user5, "field 'tv_user5'", TextView.class);
    tvUser5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears state in three steps: it guards against a repeat call, then nulls the activity's
   * fields, then detaches the listeners.
   */
  @Override
  public void unbind() {
    SubPassengerRecordActivity target = this.target;
    // A second call to unbind fails here instead of running on cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_passenger = null;
    target.ed_passenger3 = null;
    target.ed_passenger4 = null;
    target.tv_passenger1 = null;
    target.tv_passenger3 = null;
    target.ed_passenger1 = null;
    target.tv_passenger4 = null;
    target.tv_passenger6 = null;
    target.ed_passenger2 = null;
    target.tv_passengersure = null;
    target.img_back = null;
    target.tv_user3 = null;
    target.tv_user5 = null;

    // Each anonymous listener captures target, so a view left attached would keep the activity
    // reachable even after unbind.
    tvPassenger1View.setOnClickListener(null);
    tvPassenger1View = null;
    tvPassenger3View.setOnClickListener(null);
    tvPassenger3View = null;
    tvPassenger4View.setOnClickListener(null);
    tvPassenger4View = null;
    tvPassengerSureView.setOnClickListener(null);
    tvPassengerSureView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvUser3View.setOnClickListener(null);
    tvUser3View = null;
    tvUser5View.setOnClickListener(null);
    tvUser5View = null;
  }
}
