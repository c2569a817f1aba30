/*
 * Fills OrgInfoActivity's view fields from a layout and sends clicks on the back image and four
 * dial rows to the activity's single onClick, then undoes all of it in unbind. The constructor
 * looks up each view by id through Butter Knife's Utils, which throws if a required view is
 * missing or has the wrong type. References to the five clickable views are kept so that unbind
 * can detach their listeners. unbind may be called once; a second call throws
 * IllegalStateException.
 */
package com.garsalix.drivertransport.enterpricelearningaudit;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class OrgInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private OrgInfoActivity target;

  /**
   * Back image, kept only so unbind can remove its click listener; the four fields below do the
   * same for the dial rows.
   */
  private View view2131298365;

  private View view2131297078;

  private View view2131297079;

  private View view2131297080;

  private View view2131297081;

  /**
   * source is the root view searched for every id; the quoted description string only appears in
   * the exception thrown when a view is missing.
   */
  public OrgInfoActivity_ViewBinding(final OrgInfoActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view, because the view must be both cast into a field
    // and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131298365 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap calls onClick once; the activity tells the five views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fourteen text views get no listener, so no reference is kept here and
    // findRequiredViewAsType does lookup and type check in one call.
    target.acOrgInfoTvOrgName = Utils.findRequiredViewAsType(source, R.id.ac_org_info_tv_org_name, "field 'acOrgInfoTvOrgName'", TextView.class);
    target.acOrgInfoTvFtName = Utils.findRequiredViewAsType(source, R.id.ac_org_info_tv_ft_name, "field 'acOrgInfoTvFtName'", TextView.class);
    target.acOrgInfoTvLegalName = Utils.findRequiredViewAsType(source, R.id.ac_org_info_tv_legal_name, "field 'acOrgInfoTvLegalName'", TextView.class);
    target.acOrgInfoTvLegalPhone = Utils.findRequiredViewAsType(source, R.id.ac_org_info_tv_legal_phone, "field 'acOrgInfoTvLegalPhone'", TextView.class);
    target.acOrgInfoTvFnName = Utils.findRequiredViewAsType(source, R.id.ac_org_info_tv_fn_name, "field 'acOrgInfoTvFnName'", TextView.class);
    target.acOrgInfoTvBlNo = Utils.findRequiredViewAsType(source, R.id.ac_org_info_tv_bl_no, "field 'acOrgInfoTvBlNo'", TextView.class);
    target.acOrgInfoTvOrgAddress = Utils.findRequiredViewAsType(source, R.id.ac_org_info_tv_org_address, "field 'acOrgInfoTvOrgAddress'", TextView.class);
    target.acOrgInfoTvOfficeAddress = Utils.findRequiredViewAsType(source, R.id.ac_org_info_tv_office_address, "field 'acOrgInfoTvOfficeAddress'", TextView.class);
    target.acOrgInfoTvContactName1 = Utils.findRequiredViewAsType(source, R.id.ac_org_info_tv_contact_name1, "field 'acOrgInfoTvContactName1'", TextView.class);
    target.acOrgInfoTvContactPhone1 = Utils.findRequiredViewAsType(source, R.id.ac_org_info_tv_contact_phone1, "field 'acOrgInfoTvContactPhone1'", TextView.class);
    target.acOrgInfoTvBcNo = Utils.findRequiredViewAsType(source, R.id.ac_org_info_tv_bc_no, "field 'acOrgInfoTvBcNo'", TextView.class);
    target.acOrgInfoTvContactName2 = Utils.findRequiredViewAsType(source, R.id.ac_org_info_tv_contact_name2, "field 'acOrgInfoTvContactName2'", TextView.class);
    target.acOrgInfoTvContactPhone2 = Utils.findRequiredViewAsType(source, R.id.ac_org_info_tv_contact_phone2, "field 'acOrgInfoTvContactPhone2'", TextView.class);
    target.acOrgInfoTvContactPhone3 = Utils.findRequiredViewAsType(source, R.id.ac_org_info_tv_contact_phone3, "field 'acOrgInfoTvContactPhone3'", TextView.class);
    // The dial rows are bound like the back image: each gets its own listener instance, but all of
    // them call the same target.onClick.
    view = Utils.findRequiredView(source, R.id.ac_org_info_rl_dial1, "field 'acOrgInfoRlDial1' and method 'onClick'");
    target.acOrgInfoRlDial1 = Utils.castView(view, R.id.ac_org_info_rl_dial1, "field 'acOrgInfoRlDial1'", RelativeLayout.class);
    view2131297078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_org_info_rl_dial2, "field 'acOrgInfoRlDial2' and method 'onClick'");
    target.acOrgInfoRlDial2 = Utils.castView(view, R.id.ac_org_info_rl_dial2, "field 'acOrgInfoRlDial2'", RelativeLayout.class);
    view2131297079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_org_info_rl_dial3, "field 'acOrgInfoRlDial3' and method 'onClick'");
    target.acOrgInfoRlDial3 = Utils.castView(view, R.id.ac_org_info_rl_dial3, "field 'acOrgInfoRlDial3'", RelativeLayout.class);
    view2131297080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_org_info_rl_dial4, "field 'acOrgInfoRlDial4' and method 'onClick'");
    target.acOrgInfoRlDial4 = Utils.castView(view, R.id.ac_org_info_rl_dial4, "field 'acOrgInfoRlDial4'", RelativeLayout.class);
    view2131297081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before any other work, so a repeated
    // call fails fast instead of touching views twice.
    OrgInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field on the activity is cleared so it no longer holds views; code reading these
    // fields after unbind gets null.
    target.imgBack = null;
    target.acOrgInfoTvOrgName = null;
    target.acOrgInfoTvFtName = null;
    target.acOrgInfoTvLegalName = null;
    target.acOrgInfoTvLegalPhone = null;
    target.acOrgInfoTvFnName = null;
    target.acOrgInfoTvBlNo = null;
    target.acOrgInfoTvOrgAddress = null;
    target.acOrgInfoTvOfficeAddress = null;
    target.acOrgInfoTvContactName1 = null;
    target.acOrgInfoTvContactPhone1 = null;
    target.acOrgInfoTvBcNo = null;
    target.acOrgInfoTvContactName2 = null;
    target.acOrgInfoTvContactPhone2 = null;
    target.acOrgInfoTvContactPhone3 = null;
    target.acOrgInfoRlDial1 = null;
    target.acOrgInfoRlDial2 = null;
    target.acOrgInfoRlDial3 = null;
    target.acOrgInfoRlDial4 = null;

    // Each anonymous listener captures target, so leaving it on the view would keep the activity
    // reachable through that view.
    view2131298365.setOnClickListener(null);
    view2131298365 = null;
    view2131297078.setOnClickListener(null);
    view2131297078 = null;
    view2131297079.setOnClickListener(null);
    view2131297079 = null;
    view2131297080.setOnClickListener(null);
    view2131297080 = null;
    view2131297081.setOnClickListener(null);
    view2131297081 = null;
  }
}
