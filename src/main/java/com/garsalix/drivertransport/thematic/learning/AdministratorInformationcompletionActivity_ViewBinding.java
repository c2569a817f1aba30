/*
 * Connects AdministratorInformationcompletionActivity's annotated fields to views found in the
 * given source view and routes clicks on the back image and the save text to the activity's
 * onClick. Every lookup goes through Utils.findRequiredView or findRequiredViewAsType, which throw
 * if an id is missing or the view has the wrong type, so the layout must contain all nine ids. The
 * two clickable views are also kept in fields so that unbind can remove their listeners.
 */
package com.garsalix.drivertransport.thematic.learning;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.LiumRadioGroup;

public class AdministratorInformationcompletionActivity_ViewBinding implements Unbinder {
  private AdministratorInformationcompletionActivity target;

  private View view2131298438;

  private View view2131300538;

  /**
   * Must run after the layout exists, since any missing view throws. Both clickable views use
   * DebouncingOnClickListener, which drops rapid repeat clicks before they reach onClick.
   */
  public AdministratorInformationcompletionActivity_ViewBinding(
      final AdministratorInformationcompletionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_improveback, "field 'img_improveback' and method 'onClick'");
    target.img_improveback = Utils.castView(view, R.id.img_improveback, "field 'img_improveback'", ImageView.class);
    view2131298438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ed_admin = Utils.findRequiredViewAsType(source, R.id.ed_admin, "field 'ed_admin'", EditText.class);
    target.ed_admin1 = Utils.findRequiredViewAsType(source, R.id.ed_admin1, "field 'ed_admin1'", EditText.class);
    target.ed_admin2 = Utils.findRequiredViewAsType(source, R.id.ed_admin2, "field 'ed_admin2'", EditText.class);
    target.ed_admin3 = Utils.findRequiredViewAsType(source, R.id.ed_admin3, "field 'ed_admin3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_imput, "field 'tv_imput' and method 'onClick'");
    target.tv_imput = Utils.castView(view, R.id.tv_imput, "field 'tv_imput'", TextView.class);
    view2131300538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.admin_rg = Utils.findRequiredViewAsType(source, R.id.admin_rg, "field 'admin_rg'", LiumRadioGroup.class);
    target.radioButton_admin = Utils.findRequiredViewAsType(source, R.id.radioButton_admin, "field 'radioButton_admin'", RadioButton.class);
    target.radioButton_admin1 = Utils.findRequiredViewAsType(source, R.id.radioButton_admin1, "field 'radioButton_admin1'", RadioButton.class);
  }

  /**
   * Can only be called once: the first call sets target to null, so a second call throws
   * IllegalStateException. It nulls every bound field and detaches both click listeners, so the
   * views no longer hold the activity.
   */
  @Override
  public void unbind() {
    AdministratorInformationcompletionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_improveback = null;
    target.ed_admin = null;
    target.ed_admin1 = null;
    target.ed_admin2 = null;
    target.ed_admin3 = null;
    target.tv_imput = null;
    target.admin_rg = null;
    target.radioButton_admin = null;
    target.radioButton_admin1 = null;

    view2131298438.setOnClickListener(null);
    view2131298438 = null;
    view2131300538.setOnClickListener(null);
    view2131300538 = null;
  }
}
