/*
 * Wires the views of a BeforeLogbookFragment layout into the fragment's fields and sends their
 * clicks to the fragment, following the ButterKnife Unbinder contract. The constructor looks up
 * each view under the given root by resource id, casts it to the field's type and assigns it. For
 * clickable views it also keeps the view in this binding and installs a debouncing listener that
 * forwards to target.onClick. unbind reverses all of this by nulling the fragment's view fields
 * and detaching the listeners, and it may run only once, after the constructor has finished.
 */
package com.garsalix.drivertransport.log.book.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.MyListView;
import com.garsalix.drivertransport.view.NestedExpandaleListView;

/**
 * One instance serves one fragment and one inflated view tree. Create it after the layout is
 * inflated, and call unbind when that view tree goes away so the fragment stops holding the views
 * and the views stop holding the fragment through their listeners.
 */
public class BeforeLogbookFragment_ViewBinding implements Unbinder {
  /**
   * Also serves as the bound flag: it is non-null from construction until unbind, and unbind uses
   * its null state to reject a second call.
   */
  private BeforeLogbookFragment target;

  /**
   * Each of the 17 ClickedView fields keeps a view that received a click listener, so unbind can
   * still remove that listener after the fragment's own field for the view has been nulled.
   */
  private View tvCheckuser2ClickedView;

  private View tvLog6ClickedView;

  private View imgTakephotoClickedView;

  private View tvCheck4ClickedView;

  private View imgTakephoto1ClickedView;

  private View tvCheck5ClickedView;

  private View imgTakephoto2ClickedView;

  private View tvCheck6ClickedView;

  private View imgTakephoto3ClickedView;

  private View tvCheck7ClickedView;

  private View imgTakephoto4ClickedView;

  private View tvCheck8ClickedView;

  private View imgTakephoto5ClickedView;

  private View tvCheck9ClickedView;

  private View tvLogbeforeClickedView;

  private View fgLogbokAfterTvChooseCarClickedView;

  private View llRelocationClickedView;

  /**
   * Lookups run in a fixed order and stop at the first failure. If a required id is missing from
   * source or has the wrong type, the library throws IllegalStateException, and fields assigned
   * before that point stay set on target.
   */
  public BeforeLogbookFragment_ViewBinding(BeforeLogbookFragment target, View source) {
    this.target = target;

    View view;
    // Finds the view by id anywhere under source and casts it to TextView. The quoted text only
    // names the field in the error message: a layout without R.id.tv_date fails with a message
    // citing field 'tv_date'.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_adress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tv_adress'", TextView.class);
    target.lv_checkUser = Utils.findRequiredViewAsType(source, R.id.lv_checkUser, "field 'lv_checkUser'", MyListView.class);
    // Clickable views are found once as a plain View and then cast separately, because the same
    // object is used both as the typed fragment field and as the holder of the listener below.
    view = Utils.findRequiredView(source, R.id.tv_checkuser2, "field 'tv_checkuser2' and method 'onClick'");
      target.tv_checkuser2 = Utils.castView(view, R.id.tv_checkuser2, "field 'tv_checkuser2'", TextView.class);
    // Stored here because unbind nulls target.tv_checkuser2 before it clears the listeners.
    tvCheckuser2ClickedView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending re-enable, so a quick double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binding shares this one handler, so target.onClick must
        // tell the views apart by the id of the view it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_log6, "field 'tv_log6' and method 'onClick'");
      target.tv_log6 = Utils.castView(view, R.id.tv_log6, "field 'tv_log6'", TextView.class);
    tvLog6ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The five EditText fields ed_log1 through ed_log5 get no listener here; only their references
    // are assigned.
    target.ed_log1 = Utils.findRequiredViewAsType(source, R.id.ed_log1, "field 'ed_log1'", EditText.class);
    target.ed_log2 = Utils.findRequiredViewAsType(source, R.id.ed_log2, "field 'ed_log2'", EditText.class);
    target.ed_log3 = Utils.findRequiredViewAsType(source, R.id.ed_log3, "field 'ed_log3'", EditText.class);
    target.ed_log4 = Utils.findRequiredViewAsType(source, R.id.ed_log4, "field 'ed_log4'", EditText.class);
    target.ed_log5 = Utils.findRequiredViewAsType(source, R.id.ed_log5, "field 'ed_log5'", EditText.class);
    // The image views and check texts below alternate and are each bound the same way. A tap on
    // img_takephoto3, for example, reaches onClick with that ImageView as its argument.
    view = Utils.findRequiredView(source, R.id.img_takephoto, "field 'img_takephoto' and method 'onClick'");
      target.img_takephoto = Utils.castView(view, R.id.img_takephoto, "field 'img_takephoto'", ImageView.class);
    imgTakephotoClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check4, "field 'tv_check4' and method 'onClick'");
      target.tv_check4 = Utils.castView(view, R.id.tv_check4, "field 'tv_check4'", TextView.class);
    tvCheck4ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto1, "field 'img_takephoto1' and method 'onClick'");
      target.img_takephoto1 = Utils.castView(view, R.id.img_takephoto1, "field 'img_takephoto1'", ImageView.class);
    imgTakephoto1ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check5, "field 'tv_check5' and method 'onClick'");
      target.tv_check5 = Utils.castView(view, R.id.tv_check5, "field 'tv_check5'", TextView.class);
    tvCheck5ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto2, "field 'img_takephoto2' and method 'onClick'");
      target.img_takephoto2 = Utils.castView(view, R.id.img_takephoto2, "field 'img_takephoto2'", ImageView.class);
    imgTakephoto2ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check6, "field 'tv_check6' and method 'onClick'");
      target.tv_check6 = Utils.castView(view, R.id.tv_check6, "field 'tv_check6'", TextView.class);
    tvCheck6ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto3, "field 'img_takephoto3' and method 'onClick'");
      target.img_takephoto3 = Utils.castView(view, R.id.img_takephoto3, "field 'img_takephoto3'", ImageView.class);
    imgTakephoto3ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check7, "field 'tv_check7' and method 'onClick'");
      target.tv_check7 = Utils.castView(view, R.id.tv_check7, "field 'tv_check7'", TextView.class);
    tvCheck7ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto4, "field 'img_takephoto4' and method 'onClick'");
      target.img_takephoto4 = Utils.castView(view, R.id.img_takephoto4, "field 'img_takephoto4'", ImageView.class);
    imgTakephoto4ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check8, "field 'tv_check8' and method 'onClick'");
      target.tv_check8 = Utils.castView(view, R.id.tv_check8, "field 'tv_check8'", TextView.class);
    tvCheck8ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto5, "field 'img_takephoto5' and method 'onClick'");
      target.img_takephoto5 = Utils.castView(view, R.id.img_takephoto5, "field 'img_takephoto5'", ImageView.class);
    imgTakephoto5ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check9, "field 'tv_check9' and method 'onClick'");
      target.tv_check9 = Utils.castView(view, R.id.tv_check9, "field 'tv_check9'", TextView.class);
    tvCheck9ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // castView checks the declared class under each id, so a layout that places a different view
    // type under le_takephoto or log_expandablelistview fails at construction instead of at first
    // use.
    target.le_takephoto = Utils.findRequiredViewAsType(source, R.id.le_takephoto, "field 'le_takephoto'", LinearLayout.class);
    target.log_expandablelistview = Utils.findRequiredViewAsType(source, R.id.log_expandablelistview, "field 'log_expandablelistview'", NestedExpandaleListView.class);
    view = Utils.findRequiredView(source, R.id.tv_logbefore, "field 'tv_logbefore' and method 'onClick'");
      target.tv_logbefore = Utils.castView(view, R.id.tv_logbefore, "field 'tv_logbefore'", TextView.class);
    tvLogbeforeClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fgLogbokAfterTvChooseCar, "field 'fgLogbokAfterTvChooseCar' and method 'onClick'");
      target.fgLogbokAfterTvChooseCar = Utils.castView(view, R.id.fgLogbokAfterTvChooseCar, "field 'fgLogbokAfterTvChooseCar'", TextView.class);
    fgLogbokAfterTvChooseCarClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llRelocation is a LinearLayout rather than a text or image view, yet it is clickable as a
    // whole and forwards to the same onClick.
    view = Utils.findRequiredView(source, R.id.llRelocation, "field 'llRelocation' and method 'onClick'");
      target.llRelocation = Utils.castView(view, R.id.llRelocation, "field 'llRelocation'", LinearLayout.class);
    llRelocationClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fgInspectRlLocationInfo = Utils.findRequiredViewAsType(source, R.id.fgInspectRlLocationInfo, "field 'fgInspectRlLocationInfo'", RelativeLayout.class);
    // Only the reference is assigned; no adapter or layout manager is set here.
    target.acCommonweatherRv = Utils.findRequiredViewAsType(source, R.id.acCommonweatherRv, "field 'acCommonweatherRv'", RecyclerView.class);
  }

  /**
   * Releases everything the constructor set up. After it returns, the binding holds no views and
   * the fragment's bound fields are null, so the fragment must not use them until a new binding is
   * created.
   */
  @Override
  public void unbind() {
    BeforeLogbookFragment target = this.target;
    // Calling unbind twice is an error rather than a no-op, because the first call has already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all 29 view fields lets the detached view tree be garbage-collected even while the
    // fragment instance itself lives on.
    target.tv_date = null;
    target.tv_adress = null;
    target.lv_checkUser = null;
    target.tv_checkuser2 = null;
    target.tv_log6 = null;
    target.ed_log1 = null;
    target.ed_log2 = null;
    target.ed_log3 = null;
    target.ed_log4 = null;
    target.ed_log5 = null;
    target.img_takephoto = null;
    target.tv_check4 = null;
    target.img_takephoto1 = null;
    target.tv_check5 = null;
    target.img_takephoto2 = null;
    target.tv_check6 = null;
    target.img_takephoto3 = null;
    target.tv_check7 = null;
    target.img_takephoto4 = null;
    target.tv_check8 = null;
    target.img_takephoto5 = null;
    target.tv_check9 = null;
    target.le_takephoto = null;
    target.log_expandablelistview = null;
    target.tv_logbefore = null;
    target.fgLogbokAfterTvChooseCar = null;
    target.llRelocation = null;
    target.fgInspectRlLocationInfo = null;
    target.acCommonweatherRv = null;

    // Each anonymous listener captured target, so removing it cuts the link from the view back to
    // the fragment. The stored view reference is then dropped as well.
    tvCheckuser2ClickedView.setOnClickListener(null);
    tvCheckuser2ClickedView = null;
    tvLog6ClickedView.setOnClickListener(null);
    tvLog6ClickedView = null;
    imgTakephotoClickedView.setOnClickListener(null);
    imgTakephotoClickedView = null;
    tvCheck4ClickedView.setOnClickListener(null);
    tvCheck4ClickedView = null;
    imgTakephoto1ClickedView.setOnClickListener(null);
    imgTakephoto1ClickedView = null;
    tvCheck5ClickedView.setOnClickListener(null);
    tvCheck5ClickedView = null;
    imgTakephoto2ClickedView.setOnClickListener(null);
    imgTakephoto2ClickedView = null;
    tvCheck6ClickedView.setOnClickListener(null);
    tvCheck6ClickedView = null;
    imgTakephoto3ClickedView.setOnClickListener(null);
    imgTakephoto3ClickedView = null;
    tvCheck7ClickedView.setOnClickListener(null);
    tvCheck7ClickedView = null;
    imgTakephoto4ClickedView.setOnClickListener(null);
    imgTakephoto4ClickedView = null;
    tvCheck8ClickedView.setOnClickListener(null);
    tvCheck8ClickedView = null;
    imgTakephoto5ClickedView.setOnClickListener(null);
    imgTakephoto5ClickedView = null;
    tvCheck9ClickedView.setOnClickListener(null);
    tvCheck9ClickedView = null;
    tvLogbeforeClickedView.setOnClickListener(null);
    tvLogbeforeClickedView = null;
    fgLogbokAfterTvChooseCarClickedView.setOnClickListener(null);
    fgLogbokAfterTvChooseCarClickedView = null;
    llRelocationClickedView.setOnClickListener(null);
    llRelocationClickedView = null;
  }
}
