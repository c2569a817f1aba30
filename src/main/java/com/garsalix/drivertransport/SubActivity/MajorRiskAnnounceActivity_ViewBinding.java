/*
 * Connects MajorRiskAnnounceActivity's annotated fields to views found under a source view and
 * routes taps on the back arrow and confirm button to onViewClicked. The constructor does every
 * lookup, and unbind reverses them; unbind may be called only once per binding.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.R;

public class MajorRiskAnnounceActivity_ViewBinding implements Unbinder {
  private MajorRiskAnnounceActivity target;

  private View view2131298367;

  private View view2131296869;

  public MajorRiskAnnounceActivity_ViewBinding(final MajorRiskAnnounceActivity target,
      View source) {
    this.target = target;

    View view;
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    // The untyped lookup is used here because the same view is also kept for its listener; a
    // missing view throws rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.img_back2, "field 'imgBack2' and method 'onViewClicked'");
    target.imgBack2 = Utils.castView(view, R.id.img_back2, "field 'imgBack2'", ImageView.class);
    // Kept so unbind can remove this listener later; view2131296869 does the same for the confirm
    // button.
    view2131298367 = view;
    // DebouncingOnClickListener ignores taps that follow too closely on an earlier one, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acMajobRiskAnnounceRv = Utils.findRequiredViewAsType(source, R.id.ac_majob_risk_announce_rv, "field 'acMajobRiskAnnounceRv'", RecyclerView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'tvNodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ac_majob_risk_announce_tv_confirm, "field 'acMajobRiskAnnounceTvConfirm' and method 'onViewClicked'");
    target.acMajobRiskAnnounceTvConfirm = Utils.castView(view, R.id.ac_majob_risk_announce_tv_confirm, "field 'acMajobRiskAnnounceTvConfirm'", TextView.class);
    view2131296869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acDpcLlJobList = Utils.findRequiredViewAsType(source, R.id.ac_dpc_ll_job_list, "field 'acDpcLlJobList'", LinearLayout.class);
    target.acDpcLlRiskFlow = Utils.findRequiredViewAsType(source, R.id.ac_dpc_ll_risk_flow, "field 'acDpcLlRiskFlow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MajorRiskAnnounceActivity target = this.target;
    // After the first unbind, target is null, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.imgBack2 = null;
    target.acMajobRiskAnnounceRv = null;
    target.tvNodata = null;
    target.acMajobRiskAnnounceTvConfirm = null;
    target.acDpcLlJobList = null;
    target.acDpcLlRiskFlow = null;

    // Listeners are removed so the views no longer reach back into the activity after unbinding.
    view2131298367.setOnClickListener(null);
    view2131298367 = null;
    view2131296869.setOnClickListener(null);
    view2131296869 = null;
  }
}
