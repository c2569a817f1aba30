package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.garsalix.drivertransport.R;

/**
 * Binds DoublePrevControlEmployeeActivity1's views and clicks. unbind() reverses every step and may run only once.
 */
public class DoublePrevControlEmployeeActivity1_ViewBinding implements Unbinder {
  private DoublePrevControlEmployeeActivity1 target;

  private View imgBack2View;

  private View acDpcmTvReadedView;

  private View acDpcmTvResetView;

  private View acDpcmRlSaveBtnView;

  private View acDpcmTvConfirmView;

  public DoublePrevControlEmployeeActivity1_ViewBinding(final DoublePrevControlEmployeeActivity1 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back2, "method 'onViewClicked'");
    imgBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_dpcm_tv_readed, "method 'onViewClicked'");
    acDpcmTvReadedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_dpcm_tv_reset, "method 'onViewClicked'");
    acDpcmTvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_dpcm_rl_save_btn, "method 'onViewClicked'");
    acDpcmRlSaveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_dpcm_tv_confirm, "method 'onViewClicked'");
    acDpcmTvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DoublePrevControlEmployeeActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    imgBack2View.setOnClickListener(null);
    imgBack2View = null;
    acDpcmTvReadedView.setOnClickListener(null);
    acDpcmTvReadedView = null;
    acDpcmTvResetView.setOnClickListener(null);
    acDpcmTvResetView = null;
    acDpcmRlSaveBtnView.setOnClickListener(null);
    acDpcmRlSaveBtnView = null;
    acDpcmTvConfirmView.setOnClickListener(null);
    acDpcmTvConfirmView = null;
  }
}
