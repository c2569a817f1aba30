/*
 * Shows a single web page in a WebView, with the stored user's id added to the query string.
 * initData colours the status bar, turns off file access and saved form and password data, removes
 * three named JavaScript interfaces, enables JavaScript and then loads the page. The back key
 * steps through the WebView's history before falling back to the activity's default handling.
 */
package com.garsalix.drivertransport.SubActivity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;

public class TmallActivity extends TwoBaseAty {

    /**
     * The generated TmallActivity_ViewBinding fills this field from R.id.wv and sets it back to
     * null on unbind.
     */
    @BindView(R.id.wv)
    WebView wv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tmall;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        // These restrictions are set before loadUrl, so they already apply to the first page.
        wv.getSettings().setAllowFileAccess(false);
        wv.getSettings().setSavePassword(false);
        wv.getSettings().setSaveFormData(false);
        wv.removeJavascriptInterface("searchBoxJavaBridge_");
        wv.removeJavascriptInterface("accessibility");
        wv.removeJavascriptInterface("accessibilityTraversal");
        wv.getSettings().setAllowFileAccessFromFileURLs(false);
        wv.getSettings().setJavaScriptEnabled(true);
        wv.setHorizontalScrollBarEnabled(false);
        wv.setVerticalScrollBarEnabled(false);
        wv.getSettings().setSupportZoom(true);
        // Installing a WebViewClient, even one whose overrides only call super, keeps link
        // navigation inside this WebView instead of passing the URL to another app.
        wv.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override

            public void onPageStarted(WebView view, String url,
                                      Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }
        });
        // getUserInfo() is dereferenced directly, so this check covers only the data part. If that
        // part is null, the method returns with no page loaded and no chrome client set.
        LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
        if (userInfo == null) {
            return;
        }
        String userId = userInfo.getUserId();
        // The user id is joined into the query string exactly as stored, without encoding.
        wv.loadUrl("https://shop.example/webshop/webpage/index.aspx?UserGuid=" + userId + "&UrlType=APP");
        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key walks the page history before leaving the screen
        if ((keyCode == KeyEvent.KEYCODE_BACK) && wv.canGoBack()) {
            // The settings are applied again before each back step. Returning true consumes the
            // key, so the activity stays open while there is history left.
            wv.getSettings().setCacheMode(2);
            wv.getSettings().setSavePassword(false);
            wv.getSettings().setSaveFormData(false);
            wv.removeJavascriptInterface("accessibility");
            wv.removeJavascriptInterface("accessibilityTraversal");
            wv.getSettings().setAllowFileAccessFromFileURLs(false);
            wv.goBack();
            return true;
        }
        // Any other key, or back when there is no page history, goes to the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
