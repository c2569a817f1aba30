/*
 * Shows a fixed web page in a WebView, with a coloured status bar, a progress bar and a loading
 * dialog, and closes when the back image is tapped. initData sets up the WebView and attaches
 * clients that drive the progress bar and dialog from page events. It then starts the load.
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

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.githang.statusbar.StatusBarCompat;

public class AdvertisementActivity extends TwoBaseAty {

    @BindView(R.id.img_advertisingback)
    ImageView img_advertisingback;
    /**
     * Both are found with findViewById in initData instead of being bound, so they stay null until
     * initData runs.
     */
    private ProgressBar pb;
    private WebView mWebView;

    @Override
    public void requestData() {

    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        pb = (ProgressBar) findViewById(R.id.cpb);
        mWebView = (WebView) findViewById(R.id.wv);

        // File access and password and form-data saving are turned off, and three named JavaScript
        // interfaces are removed, before JavaScript is enabled below.
        mWebView.getSettings().setAllowFileAccess(false);
        mWebView.getSettings().setSavePassword(false);
        mWebView.getSettings().setSaveFormData(false);
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
        mWebView.getSettings().setAllowFileAccessFromFileURLs(false);

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setHorizontalScrollBarEnabled(false);//水平不显示小竖条
        mWebView.setVerticalScrollBarEnabled(false); //垂直不显示小横条
        mWebView.getSettings().setSupportZoom(true);

        mWebView.setWebViewClient(new WebViewClient() {

            // Each page start shows pb and the loading dialog, and each page finish hides them.
            // The two callbacks must stay paired, or the dialog is left on screen.
            @Override
            public void onPageFinished(WebView view, String url) {
                //  关闭进度条

                pb.setVisibility(View.INVISIBLE);
                dismissLoadingDialog();
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url,
                                      Bitmap favicon) {
                //  开启进度条
                pb.setVisibility(View.VISIBLE);
                showLoadingDialog("");
                super.onPageStarted(view, url, favicon);
            }


        });

        // The page address is fixed. Progress values from 0 to 100 reach pb through the
        // WebChromeClient set next.
        mWebView.loadUrl("https://weidian.com/item/?itemID=2562815251&spider_token=ec9a&spider=seller.zx-shopdetail.5.2");
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pb.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });


    }


    /**
     * Only the back image is handled, and it closes the activity.
     */
    @Override
    @OnClick({R.id.img_advertisingback})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_advertisingback:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.acitivity_advertisement;
    }
}
