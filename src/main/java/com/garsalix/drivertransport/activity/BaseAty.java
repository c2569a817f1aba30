package com.garsalix.drivertransport.activity;

import com.android.frame.ui.BaseActivity;
import com.garsalix.drivertransport.utils.ToastUtil;

public abstract class BaseAty extends BaseActivity {
    @Override
    public void requestData() {

    }

    /**
     * Any pending toast is cancelled on leaving, so it does not stay on after this screen closes.
     */
    @Override
    public void finish() {
        ToastUtil.getInstance().cancelToast();
        super.finish();
    }

    @Override
    public void onBackPressed() {
        ToastUtil.getInstance().cancelToast();
        super.onBackPressed();
    }

    /**
     * These screens open no loading dialog of their own, so a failed request has none to close.
     */
    public void dismissLoadingDialog() {
    }
}
