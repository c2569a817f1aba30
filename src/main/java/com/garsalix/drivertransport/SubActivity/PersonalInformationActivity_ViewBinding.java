/*
 * Connects the views of a personal-information screen to fields of PersonalInformationActivity and
 * routes their clicks to its onClick. The constructor looks up each view by id in the source view,
 * casts it to the field's type and stores it on the target. Clickable views also get a debounced
 * listener and are kept in this class's own fields. unbind undoes both steps, and it can run only
 * once per binding because it clears target and then refuses a second call.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.view.MyListView;
import com.github.jdsjlzx.R;

public class PersonalInformationActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; set in the constructor and nulled by unbind, which uses null
   * as the sign that the bindings are gone.
   */
  private PersonalInformationActivity target;

  /**
   * Each view field like this one keeps a view that was given a click listener, so unbind can
   * detach that listener without looking the view up again.
   */
  private View view2131298365;

  private View view2131299830;

  private View view2131299831;

  private View view2131299832;

  private View view2131299833;

  private View view2131299834;

  private View view2131299835;

  private View view2131299836;

  private View view2131299837;

  public PersonalInformationActivity_ViewBinding(final PersonalInformationActivity target,
      View source) {
    this.target = target;

    // Reused holder: each clickable view passes through it to be cast, stored and given a listener
    // before the next lookup overwrites it.
    View view;
    // findRequiredView throws if the id is absent from source, using the description string in its
    // message, so a layout that lacks one of these views fails here rather than leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    view2131298365 = view;
    // DebouncingOnClickListener drops a click that comes right after one it has just handled, so a
    // quick double tap reaches target.onClick once; the clicked view is passed on so onClick can
    // branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that need no listener use findRequiredViewAsType, which looks up and casts in one
    // step.
    target.circleview = Utils.findRequiredViewAsType(source, R.id.circleview, "field 'circleview'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.re_person, "field 're_person' and method 'onClick'");
    target.re_person = Utils.castView(view, R.id.re_person, "field 're_person'", RelativeLayout.class);
    view2131299830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_person1, "field 're_person1' and method 'onClick'");
    target.re_person1 = Utils.castView(view, R.id.re_person1, "field 're_person1'", RelativeLayout.class);
    view2131299831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_person2, "field 're_person2' and method 'onClick'");
    target.re_person2 = Utils.castView(view, R.id.re_person2, "field 're_person2'", RelativeLayout.class);
    view2131299832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_person3, "field 're_person3' and method 'onClick'");
    target.re_person3 = Utils.castView(view, R.id.re_person3, "field 're_person3'", RelativeLayout.class);
    view2131299833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_person4, "field 're_person4' and method 'onClick'");
    target.re_person4 = Utils.castView(view, R.id.re_person4, "field 're_person4'", RelativeLayout.class);
    view2131299834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_person5, "field 're_person5' and method 'onClick'");
    target.re_person5 = Utils.castView(view, R.id.re_person5, "field 're_person5'", RelativeLayout.class);
    view2131299835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
    target.tv_jiasiid = Utils.findRequiredViewAsType(source, R.id.tv_jiasiid, "field 'tv_jiasiid'", TextView.class);
    target.tv_birth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tv_birth'", TextView.class);
    target.tv_nodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tv_nodata'", TextView.class);
    target.tv_person17 = Utils.findRequiredViewAsType(source, R.id.tv_person17, "field 'tv_person17'", TextView.class);
    view = Utils.findRequiredView(source, R.id.re_person7, "field 're_person7' and method 'onClick'");
    target.re_person7 = Utils.castView(view, R.id.re_person7, "field 're_person7'", RelativeLayout.class);
    view2131299836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lv_person = Utils.findRequiredViewAsType(source, R.id.lv_person, "field 'lv_person'", MyListView.class);
    target.tvPerson8 = Utils.findRequiredViewAsType(source, R.id.tv_person8, "field 'tvPerson8'", TextView.class);
    // re_person6 only forwards clicks: it has no field on the target, so unbind has nothing to
    // null for it but still detaches its listener.
    view = Utils.findRequiredView(source, R.id.re_person6, "method 'onClick'");
    view2131299837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the target can be cleared first and its fields still reached below.
    PersonalInformationActivity target = this.target;
    // A second unbind call ends here with an exception instead of touching fields that are already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbinding.
    target.img_back = null;
    target.circleview = null;
    target.re_person = null;
    target.re_person1 = null;
    target.re_person2 = null;
    target.re_person3 = null;
    target.re_person4 = null;
    target.re_person5 = null;
    target.tv_username = null;
    target.tv_sex = null;
    target.tv_phone = null;
    target.tv_id = null;
    target.tv_jiasiid = null;
    target.tv_birth = null;
    target.tv_nodata = null;
    target.tv_person17 = null;
    target.re_person7 = null;
    target.lv_person = null;
    target.tvPerson8 = null;

    // Removing each listener stops these views from calling target.onClick after unbinding.
    view2131298365.setOnClickListener(null);
    view2131298365 = null;
    view2131299830.setOnClickListener(null);
    view2131299830 = null;
    view2131299831.setOnClickListener(null);
    view2131299831 = null;
    view2131299832.setOnClickListener(null);
    view2131299832 = null;
    view2131299833.setOnClickListener(null);
    view2131299833 = null;
    view2131299834.setOnClickListener(null);
    view2131299834 = null;
    view2131299835.setOnClickListener(null);
    view2131299835 = null;
    view2131299836.setOnClickListener(null);
    view2131299836 = null;
    view2131299837.setOnClickListener(null);
    view2131299837 = null;
  }
}
