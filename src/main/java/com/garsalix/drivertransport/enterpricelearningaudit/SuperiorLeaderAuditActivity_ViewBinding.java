/*
 * Fills SuperiorLeaderAuditActivity's four view fields from the layout and routes clicks on the
 * back image and the search text to its onClick. unbind clears those fields and both listeners,
 * and throws IllegalStateException if called a second time.
 */
package com.garsalix.drivertransport.enterpricelearningaudit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garsalix.drivertransport.R;

public class SuperiorLeaderAuditActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what makes a repeated unbind throw.
   */
  private SuperiorLeaderAuditActivity target;

  /**
   * Back image and, below, search text are kept only so unbind can remove their listeners.
   */
  private View view2131298501;

  private View view2131297470;

  public SuperiorLeaderAuditActivity_ViewBinding(final SuperiorLeaderAuditActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_section_back, "field 'imgSectionBack' and method 'onClick'");
    target.imgSectionBack = Utils.castView(view, R.id.img_section_back, "field 'imgSectionBack'", ImageView.class);
    view2131298501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_superior_leader_audit_tv_search, "field 'acSuperiorLeaderAuditTvSearch' and method 'onClick'");
    target.acSuperiorLeaderAuditTvSearch = Utils.castView(view, R.id.ac_superior_leader_audit_tv_search, "field 'acSuperiorLeaderAuditTvSearch'", TextView.class);
    view2131297470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list and the name box have no click handler, so they are bound by type alone and no
    // reference is kept here.
    target.acSuperiorLeaderAuditRv = Utils.findRequiredViewAsType(source, R.id.ac_superior_leader_audit_rv, "field 'acSuperiorLeaderAuditRv'", RecyclerView.class);
    target.acSuperiorLeaderAuditEtLeaderName = Utils.findRequiredViewAsType(source, R.id.ac_superior_leader_audit_et_leader_name, "field 'acSuperiorLeaderAuditEtLeaderName'", EditText.class);
  }

  @Override
  public void unbind() {
    SuperiorLeaderAuditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views so a repeated call fails at the null check instead of touching
    // views again.
    this.target = null;

    target.imgSectionBack = null;
    target.acSuperiorLeaderAuditTvSearch = null;
    target.acSuperiorLeaderAuditRv = null;
    target.acSuperiorLeaderAuditEtLeaderName = null;

    // Listeners capture target, so they are removed to stop the views keeping the activity
    // reachable.
    view2131298501.setOnClickListener(null);
    view2131298501 = null;
    view2131297470.setOnClickListener(null);
    view2131297470 = null;
  }
}
