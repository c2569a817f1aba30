/*
 * Ties a BusinessSelfinspectionProjectActivity to the views under a given source view and sends
 * their clicks back to it. The constructor finds each required view and casts it into the
 * activity's field. For six of those views it also keeps its own reference and installs a
 * debouncing listener that calls the activity's onClick with the clicked view. unbind undoes this
 * by nulling the activity's fields and then removing those six listeners. It works once per
 * binding: the constructor must have run first, and a second unbind throws IllegalStateException.
 */
package com.garsalix.drivertransport.selfbusinessinspection;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.LiumRadioGroup;

public class BusinessSelfinspectionProjectActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * caught.
   */
  private BusinessSelfinspectionProjectActivity target;

  /**
   * These six fields keep the clickable views because unbind nulls the activity's fields before it
   * removes the listeners, so it cannot reach the views through them.
   */
  private View view2131298365;

  private View view2131297356;

  private View view2131297328;

  private View view2131297329;

  private View view2131297355;

  private View view2131296338;

  public BusinessSelfinspectionProjectActivity_ViewBinding(
      final BusinessSelfinspectionProjectActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click handler: found once, cast into the
    // field, remembered, then given its listener.
    View view;
    // If the source lacks this view, the lookup fails with an error whose text names the field and
    // method given here.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131298365 = view;
    // The debouncing listener ignores a further click that comes before the main thread has run
    // once more after the first, so a quick double tap reaches onClick once; doClick only forwards
    // the view, and onClick switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that the activity only reads or fills get a field but no listener, so unbind has
    // nothing of theirs to detach.
    target.acSelfInsEtProjectName = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_et_project_name, "field 'acSelfInsEtProjectName'", EditText.class);
    target.acSelfInsSpProjectLevel = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_sp_project_level, "field 'acSelfInsSpProjectLevel'", Spinner.class);
    target.acSelfInsEtConstruction = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_et_construction, "field 'acSelfInsEtConstruction'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ac_self_ins_tv_project_date, "field 'acSelfInsTvProjectDate' and method 'onClick'");
    target.acSelfInsTvProjectDate = Utils.castView(view, R.id.ac_self_ins_tv_project_date, "field 'acSelfInsTvProjectDate'", TextView.class);
    view2131297356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_self_ins_rb_project_delete, "field 'acSelfInsRbProjectDelete' and method 'onClick'");
    target.acSelfInsRbProjectDelete = Utils.castView(view, R.id.ac_self_ins_rb_project_delete, "field 'acSelfInsRbProjectDelete'", RadioButton.class);
    view2131297328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_self_ins_rb_project_un_delete, "field 'acSelfInsRbProjectUnDelete' and method 'onClick'");
    target.acSelfInsRbProjectUnDelete = Utils.castView(view, R.id.ac_self_ins_rb_project_un_delete, "field 'acSelfInsRbProjectUnDelete'", RadioButton.class);
    view2131297329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acSelfInsLrgProject = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_lrg_project, "field 'acSelfInsLrgProject'", LiumRadioGroup.class);
    view = Utils.findRequiredView(source, R.id.ac_self_ins_tv_project_commit, "field 'acSelfInsTvProjectCommit' and method 'onClick'");
    target.acSelfInsTvProjectCommit = Utils.castView(view, R.id.ac_self_ins_tv_project_commit, "field 'acSelfInsTvProjectCommit'", TextView.class);
    view2131297355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acSelfInspectionLlProject = Utils.findRequiredViewAsType(source, R.id.ac_self_inspection_ll_project, "field 'acSelfInspectionLlProject'", LinearLayout.class);
    target.acBusSelfInsIvCommUploadImg = Utils.findRequiredViewAsType(source, R.id.ac_bus_self_ins_iv_comm_upload_img, "field 'acBusSelfInsIvCommUploadImg'", ImageView.class);
    target.acBusSelfInsTvCommUploadfile = Utils.findRequiredViewAsType(source, R.id.ac_bus_self_ins_tv_comm_uploadimg1, "field 'acBusSelfInsTvCommUploadfile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_bus_self_ins_tv_comm_uploadfile1, "field 'acBusSelfInsTvCommUploadFile1' and method 'onClick'");
    target.acBusSelfInsTvCommUploadFile1 = Utils.castView(view, R.id.ac_bus_self_ins_tv_comm_uploadfile1, "field 'acBusSelfInsTvCommUploadFile1'", TextView.class);
    view2131296338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Kept in a local so the fields can still be cleared after this.target is set to null.
    BusinessSelfinspectionProjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields hold null instead of views from the old layout.
    target.imgBack = null;
    target.acSelfInsEtProjectName = null;
    target.acSelfInsSpProjectLevel = null;
    target.acSelfInsEtConstruction = null;
    target.acSelfInsTvProjectDate = null;
    target.acSelfInsRbProjectDelete = null;
    target.acSelfInsRbProjectUnDelete = null;
    target.acSelfInsLrgProject = null;
    target.acSelfInsTvProjectCommit = null;
    target.acSelfInspectionLlProject = null;
    target.acBusSelfInsIvCommUploadImg = null;
    target.acBusSelfInsTvCommUploadfile = null;
    target.acBusSelfInsTvCommUploadFile1 = null;

    // Each listener holds the activity, so removing it cuts the path from the view back to the
    // activity; the saved reference is then dropped too.
    view2131298365.setOnClickListener(null);
    view2131298365 = null;
    view2131297356.setOnClickListener(null);
    view2131297356 = null;
    view2131297328.setOnClickListener(null);
    view2131297328 = null;
    view2131297329.setOnClickListener(null);
    view2131297329 = null;
    view2131297355.setOnClickListener(null);
    view2131297355 = null;
    view2131296338.setOnClickListener(null);
    view2131296338 = null;
  }
}
