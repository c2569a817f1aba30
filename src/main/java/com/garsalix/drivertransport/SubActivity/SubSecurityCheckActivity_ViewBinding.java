/*
 * Connects the views of a SubSecurityCheckActivity layout to that activity's fields and sends
 * their clicks to its onClick method, using Butter Knife's Unbinder contract. The constructor
 * searches the source view for each required id and stores the result on target. For each
 * clickable view it also keeps the raw reference in one of the sixteen view fields and attaches a
 * debouncing listener. unbind undoes this in a fixed order: it clears target first, then every
 * bound field, then detaches the listeners through the kept references. It can succeed only once
 * per instance.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.MyListView;
import com.garsalix.drivertransport.view.NestedExpandaleListView;

public class SubSecurityCheckActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs. unbind uses null here as its "already cleared"
   * marker.
   */
  private SubSecurityCheckActivity target;

  /**
   * Each of these sixteen fields holds one clickable view so unbind can remove its listener after
   * the matching target field has been nulled. The numeric suffixes are used only as names.
   */
  private View view2131298501;

  private View view2131300279;

  private View view2131298518;

  private View view2131300262;

  private View view2131298519;

  private View view2131300263;

  private View view2131298522;

  private View view2131300264;

  private View view2131298523;

  private View view2131300265;

  private View view2131298524;

  private View view2131300266;

  private View view2131298525;

  private View view2131300820;

  private View view2131297452;

  private View view2131299389;

  /**
   * If any id is missing from source, or has the wrong view type, Butter Knife throws
   * IllegalStateException partway through. Fields and listeners set before that point stay set.
   */
  public SubSecurityCheckActivity_ViewBinding(final SubSecurityCheckActivity target,
      View source) {
    this.target = target;

    // A single scratch variable reused for every clickable lookup. Each result must be copied into
    // its own field before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType finds and casts in one call. The quoted text only appears in the
    // exception message when the lookup fails.
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    // Clickable views take two steps, a plain lookup and then castView, because the uncast View is
    // also needed for the listener and the kept field.
    view = Utils.findRequiredView(source, R.id.img_section_back, "field 'img_section_back' and method 'onClick'");
    target.img_section_back = Utils.castView(view, R.id.img_section_back, "field 'img_section_back'", ImageView.class);
    view2131298501 = view;
    // A debounced click reaches doClick only if no other debounced click is still waiting for
    // Butter Knife's main-thread re-enable. Two quick taps, even on different views, therefore
    // deliver only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views forward to the same target.onClick, so the activity must tell them
        // apart by the id of p0. Because the listener captures target, the activity stays
        // reachable until unbind detaches it.
        target.onClick(p0);
      }
    });
    // Bound as a field only; no click listener is attached to re_adress here.
    target.re_adress = Utils.findRequiredViewAsType(source, R.id.re_adress, "field 're_adress'", RelativeLayout.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_adduser, "field 'tv_adduser' and method 'onClick'");
    target.tv_adduser = Utils.castView(view, R.id.tv_adduser, "field 'tv_adduser'", TextView.class);
    view2131300279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // lv_checkUser and lv_checkUser1 are both required, so the layout must contain both lists.
    target.lv_checkUser = Utils.findRequiredViewAsType(source, R.id.lv_checkUser, "field 'lv_checkUser'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.img_takephoto, "field 'img_takephoto' and method 'onClick'");
    target.img_takephoto = Utils.castView(view, R.id.img_takephoto, "field 'img_takephoto'", ImageView.class);
    view2131298518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tv_check' and method 'onClick'");
    target.tv_check = Utils.castView(view, R.id.tv_check, "field 'tv_check'", TextView.class);
    view2131300262 = view;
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
    view = Utils.findRequiredView(source, R.id.tv_check2, "field 'tv_check2' and method 'onClick'");
    target.tv_check2 = Utils.castView(view, R.id.tv_check2, "field 'tv_check2'", TextView.class);
    view2131300263 = view;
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
    view = Utils.findRequiredView(source, R.id.tv_check3, "field 'tv_check3' and method 'onClick'");
    target.tv_check3 = Utils.castView(view, R.id.tv_check3, "field 'tv_check3'", TextView.class);
    view2131300264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto3, "field 'img_takephoto3' and method 'onClick'");
    target.img_takephoto3 = Utils.castView(view, R.id.img_takephoto3, "field 'img_takephoto3'", ImageView.class);
    view2131298523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check4, "field 'tv_check4' and method 'onClick'");
    target.tv_check4 = Utils.castView(view, R.id.tv_check4, "field 'tv_check4'", TextView.class);
    view2131300265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto4, "field 'img_takephoto4' and method 'onClick'");
    target.img_takephoto4 = Utils.castView(view, R.id.img_takephoto4, "field 'img_takephoto4'", ImageView.class);
    view2131298524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check5, "field 'tv_check5' and method 'onClick'");
    target.tv_check5 = Utils.castView(view, R.id.tv_check5, "field 'tv_check5'", TextView.class);
    view2131300266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takephoto5, "field 'img_takephoto5' and method 'onClick'");
    target.img_takephoto5 = Utils.castView(view, R.id.img_takephoto5, "field 'img_takephoto5'", ImageView.class);
    view2131298525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike tv_check through tv_check5, tv_check6 is bound without a listener, so this class
    // delivers no clicks for it.
    target.tv_check6 = Utils.findRequiredViewAsType(source, R.id.tv_check6, "field 'tv_check6'", TextView.class);
    target.le_takephoto = Utils.findRequiredViewAsType(source, R.id.le_takephoto, "field 'le_takephoto'", LinearLayout.class);
    target.lv_section = Utils.findRequiredViewAsType(source, R.id.lv_section, "field 'lv_section'", NestedExpandaleListView.class);
    // findRequiredView is used with no type, so empty_view stays a plain View.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.lv_checkUser1 = Utils.findRequiredViewAsType(source, R.id.lv_checkUser1, "field 'lv_checkUser1'", MyListView.class);
    view = Utils.findRequiredView(source, R.id.tv_secion8, "field 'tv_secion8' and method 'onClick'");
    target.tv_secion8 = Utils.castView(view, R.id.tv_secion8, "field 'tv_secion8'", TextView.class);
    view2131300820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ed_section = Utils.findRequiredViewAsType(source, R.id.ed_section, "field 'ed_section'", EditText.class);
    target.tv_adress1 = Utils.findRequiredViewAsType(source, R.id.tv_adress1, "field 'tv_adress1'", TextView.class);
    // The message labels name the Java field, acSubSecurityCheckTvAddContent, not the resource id,
    // so lookup errors point to the field name.
    view = Utils.findRequiredView(source, R.id.ac_sub_security_check_tv_add_content, "field 'acSubSecurityCheckTvAddContent' and method 'onClick'");
    target.acSubSecurityCheckTvAddContent = Utils.castView(view, R.id.ac_sub_security_check_tv_add_content, "field 'acSubSecurityCheckTvAddContent'", TextView.class);
    view2131297452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acSubSecurityCheckEtLoopholeDesc = Utils.findRequiredViewAsType(source, R.id.ac_sub_security_check_et_loophole_desc, "field 'acSubSecurityCheckEtLoopholeDesc'", EditText.class);
    // A LinearLayout container is the click target here, so taps anywhere inside it that its
    // children do not consume reach onClick.
    view = Utils.findRequiredView(source, R.id.ll_relocation, "field 'llRelocation' and method 'onClick'");
    target.llRelocation = Utils.castView(view, R.id.ll_relocation, "field 'llRelocation'", LinearLayout.class);
    view2131299389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last lookup. A missing textView id throws only after every listener above is
    // already attached.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target is nulled before any clearing. A second
    // unbind call then fails at the check instead of repeating the work.
    SubSecurityCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, activity code that reads these fields gets null. Anything still running
    // after unbind must check for null before using a view.
    target.tv_year = null;
    target.tv_month = null;
    target.img_section_back = null;
    target.re_adress = null;
    target.tv_address = null;
    target.tv_adduser = null;
    target.lv_checkUser = null;
    target.img_takephoto = null;
    target.tv_check = null;
    target.img_takephoto1 = null;
    target.tv_check2 = null;
    target.img_takephoto2 = null;
    target.tv_check3 = null;
    target.img_takephoto3 = null;
    target.tv_check4 = null;
    target.img_takephoto4 = null;
    target.tv_check5 = null;
    target.img_takephoto5 = null;
    target.tv_check6 = null;
    target.le_takephoto = null;
    target.lv_section = null;
    target.empty_view = null;
    target.lv_checkUser1 = null;
    target.tv_secion8 = null;
    target.ed_section = null;
    target.tv_adress1 = null;
    target.acSubSecurityCheckTvAddContent = null;
    target.acSubSecurityCheckEtLoopholeDesc = null;
    target.llRelocation = null;
    target.textView = null;

    // Listeners are removed through the kept references because the target fields are already null
    // at this point. Clearing each listener drops the anonymous object that captured the activity.
    view2131298501.setOnClickListener(null);
    view2131298501 = null;
    view2131300279.setOnClickListener(null);
    view2131300279 = null;
    view2131298518.setOnClickListener(null);
    view2131298518 = null;
    view2131300262.setOnClickListener(null);
    view2131300262 = null;
    view2131298519.setOnClickListener(null);
    view2131298519 = null;
    view2131300263.setOnClickListener(null);
    view2131300263 = null;
    view2131298522.setOnClickListener(null);
    view2131298522 = null;
    view2131300264.setOnClickListener(null);
    view2131300264 = null;
    view2131298523.setOnClickListener(null);
    view2131298523 = null;
    view2131300265.setOnClickListener(null);
    view2131300265 = null;
    view2131298524.setOnClickListener(null);
    view2131298524 = null;
    view2131300266.setOnClickListener(null);
    view2131300266 = null;
    view2131298525.setOnClickListener(null);
    view2131298525 = null;
    view2131300820.setOnClickListener(null);
    view2131300820 = null;
    view2131297452.setOnClickListener(null);
    view2131297452 = null;
    view2131299389.setOnClickListener(null);
    view2131299389 = null;
  }
}
