/*
 * Shows a web page inside the app. It reads a URL and an optional title from the launching
 * intent's extras and sets up the WebView before loading the URL. The title bar is shown only when
 * a title is present. The hardware back key first steps back through the WebView's history. The
 * on-screen back icon closes the screen at once.
 */
package com.garsalix.drivertransport.SubActivity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.githang.statusbar.StatusBarCompat;

public class H5PageActivity extends TwoBaseAty {

    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_theme_rl)
    RelativeLayout acThemeRl;
    @BindView(R.id.wv)
    WebView wv;

    @Override
    public void initData() {
        // The launching intent must carry extras. getExtras returns null when there are none, and
        // the following reads would then throw.
        Bundle bundle = getIntent().getExtras();
        String url = bundle.getString("url");
        String title = bundle.getString("title");
        bundle.getBoolean("showTitle");

        // A null or empty title hides the whole header layout, including the back icon, so only
        // the hardware back key can leave the page.
        if (TextUtils.isEmpty(title)){
            acThemeRl.setVisibility(View.GONE);
        } else {
            acWhiteTitleTvTitle.setVisibility(View.VISIBLE);
            acWhiteTitleTvTitle.setText(title);
        }

        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));//设置状态栏颜色
        // These settings are applied before loadUrl, so they already hold for the first page load.
        wv.getSettings().setAllowFileAccess(false);
        wv.getSettings().setSavePassword(false);
        wv.getSettings().setSaveFormData(false);
        wv.removeJavascriptInterface("searchBoxJavaBridge_");
        wv.removeJavascriptInterface("accessibility");
        wv.removeJavascriptInterface("accessibilityTraversal");
        wv.getSettings().setAllowFileAccessFromFileURLs(false);
        // JavaScript is enabled for the loaded page, while file access, including from file URLs,
        // stays off.
        wv.getSettings().setJavaScriptEnabled(true);
        wv.setHorizontalScrollBarEnabled(false);
        wv.setVerticalScrollBarEnabled(false);
        wv.getSettings().setSupportZoom(true);
        wv.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }
        });
        wv.loadUrl(url);

        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    @Override
    public void requestData() {

    }

    @Override
    public int getLayoutId() {
        return 2131493024;
    }

    /**
     * Finishes directly, without walking back through the WebView history the way the hardware
     * back key does.
     */
    @OnClick(R.id.ac_white_title_iv_back)
    public void onClick() {
        finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the WebView has history. Returning true stops the activity
        // from closing. On the first page, canGoBack is false and the default handling closes the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && wv.canGoBack()) {
            // Switches to no-cache mode before going back, so the previous page is fetched from
            // the network rather than served from the cache.
            wv.getSettings().setCacheMode(wv.getSettings().LOAD_NO_CACHE);
            wv.getSettings().setSavePassword(false);
            wv.getSettings().setSaveFormData(false);
            wv.removeJavascriptInterface("accessibility");
            wv.removeJavascriptInterface("accessibilityTraversal");
            wv.getSettings().setAllowFileAccessFromFileURLs(false);
            wv.goBack();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }
}
