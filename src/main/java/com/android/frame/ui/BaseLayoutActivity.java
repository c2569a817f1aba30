/*
 * Defines the page setup order: the subclass supplies the layout id, then onCreate sets it, binds
 * views, loads data and starts requests. The class also adds short-toast and start-page helpers
 * that wrap an optional Bundle into the Intent.
 */
package com.android.frame.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * 页面基类：onCreate 里依次 setContentView(getLayoutId())、绑定 ButterKnife、initData()、requestData()。
 */
public abstract class BaseLayoutActivity extends AppCompatActivity {

    /**
     * 页面的布局
     */
    public abstract int getLayoutId();

    /**
     * 初始化页面数据，在视图绑定之后调用
     */
    public abstract void initData();

    /**
     * 发起页面的网络请求，在 initData 之后调用
     */
    public abstract void requestData();

    /**
     * Order matters: ButterKnife can only find views after setContentView, and requestData runs
     * after initData so requests can use fields it prepared.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initData();
        requestData();
    }

    /**
     * Uses LENGTH_SHORT for every message.
     */
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 打开页面，bundle 可以为 null
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        // A null bundle starts the page with no extras.
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 打开页面并等待结果，bundle 可以为 null
     */
    public void startActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        // The result comes back through onActivityResult with this requestCode.
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }
}
