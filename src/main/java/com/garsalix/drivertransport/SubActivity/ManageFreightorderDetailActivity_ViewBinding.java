/*
 * Connects the activity's @BindView fields to views found in a given root view. It routes clicks
 * on the back icon, both radio buttons, the load-date text and the save button to the activity's
 * onClick. The constructor looks up each view by id, failing if one is missing or of another type.
 * It keeps the five clickable views so that unbind can remove their listeners. unbind may run
 * once; it nulls every field it set on the activity and on itself.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

/**
 * Holds the activity only from construction until unbind; a null target marks the binding as
 * already cleared.
 */
public class ManageFreightorderDetailActivity_ViewBinding implements Unbinder {
  private ManageFreightorderDetailActivity target;

  /**
   * Each of these fields, named by a view id, keeps one clickable view so that unbind can remove
   * its listener after the activity's fields are gone.
   */
  private View view2131297644;

  private View view2131296946;

  private View view2131296947;

  private View view2131296948;

  private View view2131296949;

  public ManageFreightorderDetailActivity_ViewBinding(final ManageFreightorderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Views with no click handler are looked up and cast in one call; the text names the field in
    // the error raised when the lookup fails.
    target.acWhiteTitleTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_title, "field 'acWhiteTitleTvTitle'", TextView.class);
    // Clickable views are found first and cast second, so the error text can name both the field
    // and the onClick method.
    view = Utils.findRequiredView(source, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack' and method 'onClick'");
    target.acWhiteTitleIvBack = Utils.castView(view, R.id.ac_white_title_iv_back, "field 'acWhiteTitleIvBack'", ImageView.class);
    view2131297644 = view;
    // DebouncingOnClickListener drops a further click that arrives before the main thread has run
    // its pending work, which keeps a rapid repeat tap from reaching onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onClick, which tells the views apart by id.
        target.onClick(p0);
      }
    });
    target.acWhiteTitleTvRight = Utils.findRequiredViewAsType(source, R.id.ac_white_title_tv_right, "field 'acWhiteTitleTvRight'", TextView.class);
    target.acThemeRl = Utils.findRequiredViewAsType(source, R.id.ac_theme_rl, "field 'acThemeRl'", RelativeLayout.class);
    target.acMfodetailEtName = Utils.findRequiredViewAsType(source, R.id.ac_mfodetail_et_name, "field 'acMfodetailEtName'", EditText.class);
    target.acMfodetailEtMobile = Utils.findRequiredViewAsType(source, R.id.ac_mfodetail_et_mobile, "field 'acMfodetailEtMobile'", EditText.class);
    target.acMfodetailEtGoodsName = Utils.findRequiredViewAsType(source, R.id.ac_mfodetail_et_goods_name, "field 'acMfodetailEtGoodsName'", EditText.class);
    // The radio buttons are bound for clicks, not checked-state changes, so puMark follows user
    // taps only; setChecked in initData does not trigger onClick.
    view = Utils.findRequiredView(source, R.id.ac_mfodetail_rb_type1, "field 'acMfodetailRbType1' and method 'onClick'");
    target.acMfodetailRbType1 = Utils.castView(view, R.id.ac_mfodetail_rb_type1, "field 'acMfodetailRbType1'", RadioButton.class);
    view2131296946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_mfodetail_rb_type2, "field 'acMfodetailRbType2' and method 'onClick'");
    target.acMfodetailRbType2 = Utils.castView(view, R.id.ac_mfodetail_rb_type2, "field 'acMfodetailRbType2'", RadioButton.class);
    view2131296947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acMfodetailEtFixedPrice = Utils.findRequiredViewAsType(source, R.id.ac_mfodetail_et_fixed_price, "field 'acMfodetailEtFixedPrice'", EditText.class);
    target.acMfodetailEtDepoist = Utils.findRequiredViewAsType(source, R.id.ac_mfodetail_et_depoist, "field 'acMfodetailEtDepoist'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ac_mfodetail_tv_load_date, "field 'acMfodetailTvLoadDate' and method 'onClick'");
    target.acMfodetailTvLoadDate = Utils.castView(view, R.id.ac_mfodetail_tv_load_date, "field 'acMfodetailTvLoadDate'", TextView.class);
    view2131296948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acMfodetailEtLoadArea = Utils.findRequiredViewAsType(source, R.id.ac_mfodetail_et_load_area, "field 'acMfodetailEtLoadArea'", EditText.class);
    target.acMfodetailEtUnLoadArea = Utils.findRequiredViewAsType(source, R.id.ac_mfodetail_et_un_load_area, "field 'acMfodetailEtUnLoadArea'", EditText.class);
    target.acMfodetailEtComment = Utils.findRequiredViewAsType(source, R.id.ac_mfodetail_et_comment, "field 'acMfodetailEtComment'", EditText.class);
    // The save button's listener is the one that starts validation and the delayed submit.
    view = Utils.findRequiredView(source, R.id.ac_mfodetail_tv_save, "field 'acMfodetailTvSave' and method 'onClick'");
    target.acMfodetailTvSave = Utils.castView(view, R.id.ac_mfodetail_tv_save, "field 'acMfodetailTvSave'", TextView.class);
    view2131296949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field first makes a second unbind throw
    // IllegalStateException instead of clearing twice.
    ManageFreightorderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acWhiteTitleTvTitle = null;
    target.acWhiteTitleIvBack = null;
    target.acWhiteTitleTvRight = null;
    target.acThemeRl = null;
    target.acMfodetailEtName = null;
    target.acMfodetailEtMobile = null;
    target.acMfodetailEtGoodsName = null;
    target.acMfodetailRbType1 = null;
    target.acMfodetailRbType2 = null;
    target.acMfodetailEtFixedPrice = null;
    target.acMfodetailEtDepoist = null;
    target.acMfodetailTvLoadDate = null;
    target.acMfodetailEtLoadArea = null;
    target.acMfodetailEtUnLoadArea = null;
    target.acMfodetailEtComment = null;
    target.acMfodetailTvSave = null;

    // Listeners are removed through the stored views, because the activity's fields were already
    // set to null above.
    view2131297644.setOnClickListener(null);
    view2131297644 = null;
    view2131296946.setOnClickListener(null);
    view2131296946 = null;
    view2131296947.setOnClickListener(null);
    view2131296947 = null;
    view2131296948.setOnClickListener(null);
    view2131296948 = null;
    view2131296949.setOnClickListener(null);
    view2131296949 = null;
  }
}
