/*
 * Binds the views of DailyChooseCarActivity's layout to the activity's fields and sends clicks on
 * six of them to the activity's single onClick method; unbind undoes both. The constructor
 * searches the given source view for each view and casts it to its field's type. For each
 * clickable view it also keeps the view in a private field and attaches a listener. unbind clears
 * the activity's fields and those listeners, and it may run only once: a second call throws
 * IllegalStateException. After unbind the activity's bound fields are null, so the activity must
 * not use them.
 */
package com.garsalix.drivertransport.SubActivity;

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

public class DailyChooseCarActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private DailyChooseCarActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; the five fields below
   * do the same for the search view, both plate-number rows, the tv_hiddensure view and the
   * not-driving view.
   */
  private View view2131297745;

  private View view2131296400;

  private View view2131297106;

  private View view2131297107;

  private View view2131300445;

  private View view2131296751;

  /**
   * The listeners capture the final target parameter, not the field, so they keep calling the
   * activity until unbind detaches them.
   */
  public DailyChooseCarActivity_ViewBinding(final DailyChooseCarActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are split here because the uncast view is needed again as the listener
    // holder; the description string only feeds the error raised when the id is absent from
    // source.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131297745 = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier bound click is
    // still pending, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept here, since
    // unbind has no listener to remove from them.
    target.acChooseCarRvBindCark = Utils.findRequiredViewAsType(source, R.id.ac_choose_car_rv_bind_cark, "field 'acChooseCarRvBindCark'", RecyclerView.class);
    target.acChooseCarEtCarNum = Utils.findRequiredViewAsType(source, R.id.ac_choose_car_et_car_num, "field 'acChooseCarEtCarNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ac_choose_car_tv_search, "field 'acChooseCarTvSearch' and method 'onClick'");
    target.acChooseCarTvSearch = Utils.castView(view, R.id.ac_choose_car_tv_search, "field 'acChooseCarTvSearch'", TextView.class);
    view2131296400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.acChooseCarRvUnBindCark = Utils.findRequiredViewAsType(source, R.id.ac_choose_car_rv_un_bind_cark, "field 'acChooseCarRvUnBindCark'", RecyclerView.class);
    target.acChooseCarLl = Utils.findRequiredViewAsType(source, R.id.ac_choose_car_ll, "field 'acChooseCarLl'", LinearLayout.class);
    target.acPlateNoTvChoose1 = Utils.findRequiredViewAsType(source, R.id.ac_plate_no_tv_choose1, "field 'acPlateNoTvChoose1'", TextView.class);
    target.acPlateNoTvChoose2 = Utils.findRequiredViewAsType(source, R.id.ac_plate_no_tv_choose2, "field 'acPlateNoTvChoose2'", TextView.class);
    // All six clickable views share onClick, so the activity must tell them apart by the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.ac_plate_no_rl_choose1, "field 'acPlateNoRlChoose1' and method 'onClick'");
    target.acPlateNoRlChoose1 = Utils.castView(view, R.id.ac_plate_no_rl_choose1, "field 'acPlateNoRlChoose1'", RelativeLayout.class);
    view2131297106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_plate_no_rl_choose2, "field 'acPlateNoRlChoose2' and method 'onClick'");
    target.acPlateNoRlChoose2 = Utils.castView(view, R.id.ac_plate_no_rl_choose2, "field 'acPlateNoRlChoose2'", RelativeLayout.class);
    view2131297107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.acChooseCarRvInspectList = Utils.findRequiredViewAsType(source, R.id.ac_choose_car_rv_inspect_list, "field 'acChooseCarRvInspectList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_hiddensure, "field 'tvHiddensure' and method 'onClick'");
    target.tvHiddensure = Utils.castView(view, R.id.tv_hiddensure, "field 'tvHiddensure'", TextView.class);
    view2131300445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_hidden_tv_noDriving, "field 'acHiddenTvNotDriving' and method 'onClick'");
    target.acHiddenTvNotDriving = Utils.castView(view, R.id.ac_hidden_tv_noDriving, "field 'acHiddenTvNotDriving'", TextView.class);
    view2131296751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.acChooseCarTvNoData = Utils.findRequiredViewAsType(source, R.id.ac_choose_car_tv_no_data, "field 'acChooseCarTvNoData'", TextView.class);
    target.acChooseCarTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_choose_car_tv_title, "field 'acChooseCarTvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so the fields below can still
    // be nulled.
    DailyChooseCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbind.
    target.back = null;
    target.acChooseCarRvBindCark = null;
    target.acChooseCarEtCarNum = null;
    target.acChooseCarTvSearch = null;
    target.acChooseCarRvUnBindCark = null;
    target.acChooseCarLl = null;
    target.acPlateNoTvChoose1 = null;
    target.acPlateNoTvChoose2 = null;
    target.acPlateNoRlChoose1 = null;
    target.acPlateNoRlChoose2 = null;
    target.acChooseCarRvInspectList = null;
    target.tvHiddensure = null;
    target.acHiddenTvNotDriving = null;
    target.acChooseCarTvNoData = null;
    target.acChooseCarTvTitle = null;

    // Each listener is removed before its holder field is nulled; the listeners reference the
    // activity, so leaving them would keep it reachable from the views.
    view2131297745.setOnClickListener(null);
    view2131297745 = null;
    view2131296400.setOnClickListener(null);
    view2131296400 = null;
    view2131297106.setOnClickListener(null);
    view2131297106 = null;
    view2131297107.setOnClickListener(null);
    view2131297107 = null;
    view2131300445.setOnClickListener(null);
    view2131300445 = null;
    view2131296751.setOnClickListener(null);
    view2131296751 = null;
  }
}
