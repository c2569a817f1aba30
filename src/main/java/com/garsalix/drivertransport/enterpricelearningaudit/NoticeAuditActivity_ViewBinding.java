/*
 * Wires the views of NoticeAuditActivity to its fields. The constructor finds the back image and
 * the RecyclerView in the source view, stores them on the target, and routes debounced clicks on
 * the image to target.onClick(). unbind() undoes all of this.
 */
package com.garsalix.drivertransport.enterpricelearningaudit;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.frame.R;

public class NoticeAuditActivity_ViewBinding implements Unbinder {
  private NoticeAuditActivity target;

  /**
   * Kept so unbind() can still detach the click listener after the target's field has been
   * cleared.
   */
  private View imgSafebackView;

  public NoticeAuditActivity_ViewBinding(final NoticeAuditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_safeback, "field 'imgSafeback' and method 'onClick'");
    target.imgSafeback = Utils.castView(view, R.id.img_safeback, "field 'imgSafeback'", ImageView.class);
    imgSafebackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.acNoticeAuditRv = Utils.findRequiredViewAsType(source, R.id.ac_notice_audit_rv, "field 'acNoticeAuditRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NoticeAuditActivity target = this.target;
    // A second unbind() call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSafeback = null;
    target.acNoticeAuditRv = null;

    imgSafebackView.setOnClickListener(null);
    imgSafebackView = null;
  }
}
