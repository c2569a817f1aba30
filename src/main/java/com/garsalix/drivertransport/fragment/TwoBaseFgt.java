package com.garsalix.drivertransport.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.android.frame.http.HttpListener;
import com.garsalix.drivertransport.utils.CustomProgressDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import okhttp3.Call;
import okhttp3.Response;

/**
 * Base of the app's fragments: inflates getLayoutId, binds the views, then runs initData and
 * requestData once the view exists. onUserVisible runs each time the fragment is shown again
 * (un-hidden, or made the visible page of a pager). Like the screens, a fragment is an
 * HttpListener whose failed replies close its loading dialog, and its root view consumes no
 * touches unless onTouch says so.
 */
public abstract class TwoBaseFgt extends Fragment implements HttpListener, View.OnClickListener, View.OnTouchListener {

    private CustomProgressDialog loadingDialog;
    private boolean viewReady;
    /** What ButterKnife bound to the view; a fragment unbinds it when its view goes. */
    protected Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void requestData();

    /**
     * The fragment became visible again after its first display.
     */
    public abstract void onUserVisible();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        view.setOnTouchListener(this);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        requestData();
        viewReady = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && viewReady) {
            onUserVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && viewReady) {
            onUserVisible();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * This fragment, for helpers that ask permissions on its behalf (HelpUtil.checkPermission).
     */
    public Fragment getCurrentFgt() {
        return this;
    }

    public void showToast(String msg) {
        Context context = getContext();
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLoadingDialog(String msg) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.setMessage(msg);
            return;
        }
        loadingDialog = CustomProgressDialog.show(getActivity(), msg, true, null);
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /**
     * Opens a screen; bundle may be null.
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Opens a screen whose result comes back to this fragment; bundle may be null.
     */
    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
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
    public void onDestroyView() {
        viewReady = false;
        dismissLoadingDialog();
        super.onDestroyView();
    }
}
