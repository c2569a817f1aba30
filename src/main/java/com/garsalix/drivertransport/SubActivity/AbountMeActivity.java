/*
 * Shows an about page in a WebView, with a progress bar that appears when a page starts loading,
 * follows the load percentage and hides when loading finishes. initData does all the work. It
 * finds the bar and the WebView, turns off file access and password and form saving, and removes
 * three named JavaScript interfaces. It then enables JavaScript and zoom, installs both clients
 * and loads the page. A tap on back finishes the screen, and pause and resume are also reported to
 * the AtyModule singleton.
 */
package com.garsalix.drivertransport.SubActivity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.frame.util.AtyModule;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.githang.statusbar.StatusBarCompat;

/**
 * 关于我们
 */
public class AbountMeActivity extends TwoBaseAty {

    private ProgressBar pb;
    private WebView mWebView;
    @BindView(R.id.img_back)
    ImageView img_back;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_me;
    }

    /**
     * Nothing to fetch here; the content comes from the WebView load in initData.
     */
    @Override
    public void requestData() {

    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // These two views are looked up directly rather than bound, so the binding's unbind does
        // not clear them.
        pb = findViewById(R.id.pb);
        mWebView = findViewById(R.id.wv);

        mWebView.getSettings().setAllowFileAccess(false);
        mWebView.getSettings().setSavePassword(false);
        mWebView.getSettings().setSaveFormData(false);
        // Drops any object registered under these names, so page scripts cannot reach it once
        // JavaScript is enabled below.
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // 取消水平滚动
        mWebView.setHorizontalScrollBarEnabled(false);
        // 取消垂直滚动
        mWebView.setVerticalScrollBarEnabled(false);
        // 开启缩放
        mWebView.getSettings().setSupportZoom(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                pb.setVisibility(View.INVISIBLE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                pb.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }
        });
        mWebView.loadUrl("https://portal.example/resources/templet/about.html");
        // Percentage updates come from the chrome client, separate from the page start and finish
        // callbacks that show and hide the bar.
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pb.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    @OnClick({R.id.img_back})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The activity is passed to AtyModule after the base class has paused.
        AtyModule.getinstance().onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AtyModule.getinstance().onResume();
    }
}
