/*
 * Shows a driver's daily reading-task status for the ID number passed in the launching intent.
 * requestData reads idcNo from the intent extras and then calls getLearnStatus. getLearnStatus
 * fetches the status over HTTP and, on success, parses it with fastjson and switches between a
 * hint panel and a WebView. Status 1 loads a page in the WebView keyed by the same idcNo, statuses
 * 0 and 2 show fixed hint text, and any other value shows the server's own description. Both back
 * controls close the screen.
 */
package com.garsalix.drivertransport.SubActivity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback;
import com.android.frame.http.xutils.http.RequestParams;
import com.android.frame.ui.BaseActivity;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.RGLearnStatusBean;
import com.githang.statusbar.StatusBarCompat;

public class TwoOrderCardsActivity extends BaseActivity {

    @BindView(R.id.ac_theme_rl)
    RelativeLayout acThemeRl;
    @BindView(R.id.ac_two_order_cards_tv_back)
    TextView acTwoOrderCardsTvBack;
    @BindView(R.id.ac_two_order_cards_ll)
    LinearLayout acTwoOrderCardsLl;
    @BindView(R.id.ac_two_order_cards_wv)
    WebView acTwoOrderCardsWv;
    @BindView(R.id.ac_two_order_cards_tv_hintMsg)
    TextView acTwoOrderCardsTvHintMsg;
    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_right)
    TextView acWhiteTitleTvRight;
    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    /**
     * Holds the ID number from the intent extras; both the status request path and the WebView
     * page URL append it, so requestData must assign it before getLearnStatus runs.
     */
    private String idcNo = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_two_order_cards;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor(("#1F80C4")));
        acWhiteTitleTvTitle.setText("两单两卡");
    }

    @Override
    public void requestData() {
        Bundle extras = getIntent().getExtras();
        // The extras key is "idcNo"; the assignment comes before getLearnStatus so the request
        // path already carries the ID.
        idcNo = extras.getString("idcNo");
        getLearnStatus();
    }

    private void getLearnStatus() {
        // The ID is concatenated as the last path segment of the task endpoint.
        RequestParams params = new RequestParams("https://service.example:2518/apis/ldlk/getTaskByIdno/" + idcNo);
        // Only onSuccess and onError act on the result; the cancel and finish hooks do nothing.
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                RGLearnStatusBean statusBean = JSON.parseObject(result, RGLearnStatusBean.class);
                RGLearnStatusBean.DataBean data = statusBean.getData();
                // Resets to hint panel visible and WebView hidden first, so the stat 0, 2 and
                // fallback branches only set text; the stat 1 branch reverses both.
                acTwoOrderCardsLl.setVisibility(View.VISIBLE);
                acTwoOrderCardsWv.setVisibility(View.GONE);
                if (data.getStat() == 0) {//今日无任务
                    acTwoOrderCardsTvHintMsg.setText("今日暂无任务");
                } else if (data.getStat() == 1) {//进行中
                    acTwoOrderCardsLl.setVisibility(View.GONE);
                    acTwoOrderCardsWv.setVisibility(View.VISIBLE);
                    // Before loading, file access, saved passwords and saved form data are turned
                    // off and three named JavaScript interfaces are removed; JavaScript and zoom
                    // are then turned on.
                    acTwoOrderCardsWv.getSettings().setAllowFileAccess(false);
                    acTwoOrderCardsWv.getSettings().setSavePassword(false);
                    acTwoOrderCardsWv.getSettings().setSaveFormData(false);
                    acTwoOrderCardsWv.removeJavascriptInterface("searchBoxJavaBridge_");
                    acTwoOrderCardsWv.removeJavascriptInterface("accessibility");
                    acTwoOrderCardsWv.removeJavascriptInterface("accessibilityTraversal");
                    acTwoOrderCardsWv.getSettings().setAllowFileAccessFromFileURLs(false);
                    acTwoOrderCardsWv.getSettings().setJavaScriptEnabled(true);
                    acTwoOrderCardsWv.setHorizontalScrollBarEnabled(false);//去除滚动条
                    acTwoOrderCardsWv.setVerticalScrollBarEnabled(false);//去除竖直滚动条
                    acTwoOrderCardsWv.getSettings().setJavaScriptEnabled(true);
                    acTwoOrderCardsWv.getSettings().setSupportZoom(true);
                    // Setting a WebViewClient whose overrides only call super keeps link
                    // navigation inside this WebView instead of handing it to another app.
                    acTwoOrderCardsWv.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                        }

                        @Override
                        public void onPageStarted(WebView view, String url, Bitmap favicon) {
                            super.onPageStarted(view, url, favicon);
                        }
                    });
                    // The page's idno query parameter carries the same ID used for the status
                    // request.
                    acTwoOrderCardsWv.loadUrl("https://service.example:2515/app_cpzx/ldlkItem?idno=" + idcNo);
                } else if (data.getStat() == 2) {//已完成
                    acTwoOrderCardsTvHintMsg.setText("已完成今日\n“两单两卡”阅读");
                } else {
                    // Any stat other than 0, 1 or 2 shows the server text as-is; for example, stat
                    // 3 displays whatever getStatDescr returns.
                    acTwoOrderCardsTvHintMsg.setText(data.getStatDescr());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed request only shows a toast, so the views keep the visibility the layout
                // gave them.
                showToast("网络连接错误");
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * The title-bar back icon and the in-page back text both finish the activity, with no other
     * cleanup.
     */
    @OnClick({R.id.ac_white_title_iv_back, R.id.ac_two_order_cards_tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_white_title_iv_back:
                finish();
                break;
            case R.id.ac_two_order_cards_tv_back:
                finish();
                break;
        }
    }
}
