package com.garsalix.drivertransport.activity;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.android.frame.ui.BaseActivity;
import com.garsalix.drivertransport.utils.CustomProgressDialog;
import com.garsalix.drivertransport.utils.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Base of the app's screens. On top of BaseActivity (layout, ButterKnife, initData, requestData,
 * the HttpListener replies by requestCode) it offers the loading dialogs, toasts, and a click
 * handler for the views bound with @OnClick. A failed, unreachable or unreadable reply closes the
 * loading dialog before the screen's own handling.
 */
public abstract class TwoBaseAty extends BaseActivity implements View.OnClickListener {

    private CustomProgressDialog loadingDialog;
    private CustomProgressDialog longLoadingDialog;
    private boolean hasAnimiation = true;

    @Override
    public void onClick(View v) {
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * A loading dialog with the message; back closes it. A second call only changes the message.
     */
    public void showLoadingDialog(String msg) {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setMessage(msg);
            return;
        }
        loadingDialog = CustomProgressDialog.show(this, msg, true, null);
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /**
     * The loading dialog for long waits (face recognition): it can't be cancelled, so only
     * dismissLongLoadingDialog closes it.
     */
    public void showLongLoadingDialog(String msg) {
        if (isFinishing()) {
            return;
        }
        dismissLongLoadingDialog();
        longLoadingDialog = CustomProgressDialog.show(this, msg, false, null);
    }

    /**
     * May be called from a worker thread: the dialog is closed on the main thread.
     */
    public void dismissLongLoadingDialog() {
        final CustomProgressDialog dialog = longLoadingDialog;
        longLoadingDialog = null;
        if (dialog != null) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * false: closing this screen plays no window animation.
     */
    public void setHasAnimiation(boolean hasAnimiation) {
        this.hasAnimiation = hasAnimiation;
    }

    @Override
    public void finish() {
        super.finish();
        if (!hasAnimiation) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onFail(int code, String result, String data, String msg, int requestCode) {
        dismissLoadingDialog();
    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        dismissLoadingDialog();
    }

    @Override
    public void onError(String result, Call call, Response response, int requestCode) {
        dismissLoadingDialog();
    }

    @Override
    public void onParseFail() {
        dismissLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        dismissLoadingDialog();
        if (longLoadingDialog != null && longLoadingDialog.isShowing()) {
            longLoadingDialog.dismiss();
        }
        longLoadingDialog = null;
        ToastUtil.getInstance().cancelToast();
        super.onDestroy();
    }

    /**
     * A screen without requests of its own leaves this empty.
     */
    @Override
    public void requestData() {
    }
}
