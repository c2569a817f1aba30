/*
 * Binds the commendation activity's layout views to fields on the activity and routes clicks from
 * six of those views to the activity's onClick. unbind undoes both steps. The constructor looks up
 * each view under source. Every lookup is required, so a missing view or one of the wrong class
 * makes binding fail at once, not later with a null field. Each clickable view is also kept in a
 * field of its own so that unbind can detach its listener. unbind may run only once per instance,
 * and a second call throws.
 */
package com.garsalix.drivertransport.selfinspection;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.view.LiumRadioGroup;

public class SelfinspectionCommendActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null marks bindings as already cleared, which unbind
   * checks to reject a second call.
   */
  private SelfinspectionCommendActivity target;

  /**
   * Keeps the img_back view so unbind can remove its click listener; each of the following view
   * fields does the same for one other clickable view.
   */
  private View view2131298365;

  private View view2131297343;

  private View view2131297326;

  private View view2131297327;

  private View view2131297344;

  private View view2131297342;

  public SelfinspectionCommendActivity_ViewBinding(final SelfinspectionCommendActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent under source; the description string names the
    // field and method and is used only in that failure message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    // The reference must be stored here because the activity field may be nulled first in unbind,
    // and this is then the only way left to reach the view.
    view2131298365 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so a double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners forward to the same onClick, so the activity must branch on p0's id to
        // tell the views apart.
        target.onClick(p0);
      }
    });
    // Fields with no click handler are bound by type only; findRequiredViewAsType fails if the
    // view is missing or not an EditText.
    target.acSelfInsEtCommTitle = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_et_comm_title, "field 'acSelfInsEtCommTitle'", EditText.class);
    target.acSelfInsEtCommFileNum = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_et_comm_file_num, "field 'acSelfInsEtCommFileNum'", EditText.class);
    target.acSelfInsEtCommOrg = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_et_comm_org, "field 'acSelfInsEtCommOrg'", EditText.class);
    target.acSelfInsEtCommContent = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_et_comm_content, "field 'acSelfInsEtCommContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ac_self_ins_tv_comm_date, "field 'acSelfInsTvCommDate' and method 'onClick'");
    target.acSelfInsTvCommDate = Utils.castView(view, R.id.ac_self_ins_tv_comm_date, "field 'acSelfInsTvCommDate'", TextView.class);
    view2131297343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_self_ins_rb_comm_delete, "field 'acSelfInsRbCommDelete' and method 'onClick'");
    target.acSelfInsRbCommDelete = Utils.castView(view, R.id.ac_self_ins_rb_comm_delete, "field 'acSelfInsRbCommDelete'", RadioButton.class);
    view2131297326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_self_ins_rb_comm_un_delete, "field 'acSelfInsRbCommUnDelete' and method 'onClick'");
    target.acSelfInsRbCommUnDelete = Utils.castView(view, R.id.ac_self_ins_rb_comm_un_delete, "field 'acSelfInsRbCommUnDelete'", RadioButton.class);
    view2131297327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acSelfInsLrgComm = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_lrg_comm, "field 'acSelfInsLrgComm'", LiumRadioGroup.class);
    view = Utils.findRequiredView(source, R.id.ac_self_ins_tv_comm_upload_file1, "field 'acSelfInsTvCommUploadFile1' and method 'onClick'");
    target.acSelfInsTvCommUploadFile1 = Utils.castView(view, R.id.ac_self_ins_tv_comm_upload_file1, "field 'acSelfInsTvCommUploadFile1'", TextView.class);
    view2131297344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_self_ins_tv_comm_commit, "field 'acSelfInsTvCommCommit' and method 'onClick'");
    target.acSelfInsTvCommCommit = Utils.castView(view, R.id.ac_self_ins_tv_comm_commit, "field 'acSelfInsTvCommCommit'", TextView.class);
    view2131297342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.acSelfInspectionLlCommendation = Utils.findRequiredViewAsType(source, R.id.ac_self_inspection_ll_commendation, "field 'acSelfInspectionLlCommendation'", LinearLayout.class);
    target.acSelfInsIvCommUploadImg = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_iv_comm_upload_img, "field 'acSelfInsIvCommUploadImg'", ImageView.class);
    target.acSelfInsTvCommUploadfile = Utils.findRequiredViewAsType(source, R.id.ac_self_ins_tv_comm_uploadfile, "field 'acSelfInsTvCommUploadfile'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local so the field can be nulled before the activity's fields are cleared.
    SelfinspectionCommendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling first means any later unbind call hits the check above and throws instead of
    // clearing twice.
    this.target = null;

    target.imgBack = null;
    target.acSelfInsEtCommTitle = null;
    target.acSelfInsEtCommFileNum = null;
    target.acSelfInsEtCommOrg = null;
    target.acSelfInsEtCommContent = null;
    target.acSelfInsTvCommDate = null;
    target.acSelfInsRbCommDelete = null;
    target.acSelfInsRbCommUnDelete = null;
    target.acSelfInsLrgComm = null;
    target.acSelfInsTvCommUploadFile1 = null;
    target.acSelfInsTvCommCommit = null;
    target.acSelfInspectionLlCommendation = null;
    target.acSelfInsIvCommUploadImg = null;
    target.acSelfInsTvCommUploadfile = null;

    // Listeners are removed so the views stop calling into the activity after unbind, then the
    // references are dropped.
    view2131298365.setOnClickListener(null);
    view2131298365 = null;
    view2131297343.setOnClickListener(null);
    view2131297343 = null;
    view2131297326.setOnClickListener(null);
    view2131297326 = null;
    view2131297327.setOnClickListener(null);
    view2131297327 = null;
    view2131297344.setOnClickListener(null);
    view2131297344 = null;
    view2131297342.setOnClickListener(null);
    view2131297342 = null;
  }
}
