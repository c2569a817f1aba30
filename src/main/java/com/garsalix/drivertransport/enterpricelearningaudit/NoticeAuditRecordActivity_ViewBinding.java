/*
 * Binds the back image and the record list of NoticeAuditRecordActivity. Clicks on the back image
 * go to the activity's no-argument onClick. unbind undoes these bindings once and throws if it is
 * called again.
 */
package com.garsalix.drivertransport.enterpricelearningaudit;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class NoticeAuditRecordActivity_ViewBinding implements Unbinder {
  private NoticeAuditRecordActivity target;

  /**
   * Kept only so unbind can detach the back image's listener.
   */
  private View view2131298498;

  public NoticeAuditRecordActivity_ViewBinding(final NoticeAuditRecordActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_safeback, "field 'imgSafeback' and method 'onClick'");
    target.imgSafeback = Utils.castView(view, R.id.img_safeback, "field 'imgSafeback'", ImageView.class);
    view2131298498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument onClick, because the activity's handler takes no view.
        target.onClick();
      }
    });
    // The list is bound as a plain field with no listener.
    target.acNoticeAuditRecordRv = Utils.findRequiredViewAsType(source, R.id.ac_notice_audit_record_rv, "field 'acNoticeAuditRecordRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NoticeAuditRecordActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSafeback = null;
    target.acNoticeAuditRecordRv = null;

    // Detaching the listener drops the reference to the activity captured by the anonymous class.
    view2131298498.setOnClickListener(null);
    view2131298498 = null;
  }
}
