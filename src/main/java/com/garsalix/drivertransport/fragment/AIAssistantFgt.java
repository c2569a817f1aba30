/*
 * Shows an AI assistant web page inside the app. initData hides the back arrow and sets the title.
 * It then takes the user id from UserManger and the org id from the "StaticData" preferences,
 * configures the WebView, and loads AppInterfaceConfig.AIChatPath with userId, orgId and
 * terminalId=2 as query parameters. onResume sets the status bar colour again each time the
 * fragment resumes. The other TwoBaseFgt callbacks are left empty.
 */
package com.garsalix.drivertransport.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;

public class AIAssistantFgt extends TwoBaseFgt {
    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_white_title_tv_right)
    TextView acWhiteTitleTvRight;
    @BindView(R.id.ac_theme_rl)
    RelativeLayout acThemeRl;
    @BindView(R.id.wv )
    WebView wv;
    /**
     * Both ids start as empty strings, so any id that is not overwritten still yields an empty
     * query value rather than the text "null".
     */
    private String userId="";
    private String orgId ="";
    @Override
    public void initData() {
        acWhiteTitleIvBack.setVisibility(View.GONE);
        acWhiteTitleTvTitle.setText("驾运宝AI助手");
        SharedPreferences json = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        userId = UserManger.getUserInfo().getData().getUserId();
        // A missing "orgId" key falls back to "", which makes the URL carry "orgId=" with nothing
        // after it.
        orgId = json.getString("orgId","");
        Log.e("测试", "initData: "+json.getString("orgName",""));
        // File access is turned off and password and form-data saving are disabled before any page
        // loads.
        wv.getSettings().setAllowFileAccess(false);
        wv.getSettings().setSavePassword(false);
        wv.getSettings().setSaveFormData(false);
        // These three JavaScript interface names are removed from the WebView before JavaScript is
        // enabled a few lines below.
        wv.removeJavascriptInterface("searchBoxJavaBridge_");
        wv.removeJavascriptInterface("accessibility");
        wv.removeJavascriptInterface("accessibilityTraversal");
        wv.getSettings().setAllowFileAccessFromFileURLs(false);
        wv.getSettings().setJavaScriptEnabled(true);
        wv.setHorizontalScrollBarEnabled(false);
        wv.setVerticalScrollBarEnabled(false);
        wv.getSettings().setSupportZoom(true);
        // Installing any WebViewClient makes links open inside this WebView instead of an external
        // browser; both overrides only call super.
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
        Log.e("测试", "initData: "+ AppInterfaceConfig.AIChatPath+"?userId="+userId+"&orgId="+orgId+"&terminalId=2");
        // The query string is joined by plain concatenation; for example, userId "u1" with no
        // stored orgId gives AIChatPath?userId=u1&orgId=&terminalId=2.
        wv.loadUrl(AppInterfaceConfig.AIChatPath+"?userId="+userId+"&orgId="+orgId+"&terminalId=2");

        // The chrome client is attached after loadUrl is called, and its progress callback only
        // forwards to super.
        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

            }
        });
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void requestData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // getContext is cast to Activity, so this assumes the fragment is hosted by an Activity
        // when it resumes.
        StatusBarCompat.setStatusBarColor((Activity) getContext(), Color.parseColor("#1F80C4"));

    }

    @Override
    public int getLayoutId() {
        return R.layout.fgt_ai_assistant;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
