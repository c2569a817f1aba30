/*
 * Shows a web page with a progress bar and lets the user save a snapshot of that page to the
 * gallery. requestData reads orgId, stId and uschSn from the starting intent, adds the current
 * user's id, configures the WebView and loads a URL built from those values. Two web clients drive
 * pb_certificate: one shows or hides it and the other sets its progress. Tapping save draws the
 * WebView into a bitmap and then goes through HelpUtil.checkPermission. The popup that call
 * returns is kept so it can be dismissed when the permission result arrives or when the activity
 * is destroyed.
 */
package com.garsalix.drivertransport.thematic.learning.examiantion;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.githang.statusbar.StatusBarCompat;

public class InitialposttrainingActivity extends TwoBaseAty {
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.pb_certificate)
    ProgressBar pb_certificate;
    @BindView(R.id.wb_post)
    WebView wb_post;
    /**
     * Overwritten on every save tap, so only the most recent popup is kept for later dismissal.
     */
    private PopupWindow pwPermissDesc;

    @Override
    public int getLayoutId() {
        return 2131493045;
    }

    @Override
    public void initData() {
        //设置状态栏颜色
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#FFFFFF"));

    }

    @OnClick({R.id.tv_back, R.id.tv_save})
    @Override
    public void onClick(View v) {
        // Handles both ids listed in @OnClick, which the binding class wires to this method.
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_save:
                //将WebView的内容转换为Bitmap
                Bitmap bitmap = captureScreenforRecord();
                //保存到相册
                if (bitmap != null) {
                    // The bitmap is captured before the permission prompt, so it holds the page as
                    // it looked at tap time, and the listener uses that captured bitmap.
                    pwPermissDesc = HelpUtil.checkPermission(InitialposttrainingActivity.this, 1, new PermissionListener() {
                        @Override
                        public void isGrantPermission() {
                            // On API 30 and above without all-files access, this opens the
                            // settings screen for this package with request code 1101, and nothing
                            // is saved on this path.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                startActivityForResult(intent, 1101);
                            } else {
                                FileUtil.saveImageToGallery(InitialposttrainingActivity.this, bitmap);
                                showToast("保存相册成功");
                            }
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // A popup still showing would outlive this activity's window, so it is dismissed and its
        // reference dropped.
        super.onDestroy();
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The popup is dismissed for every request code, not only the one handled below.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        switch (requestCode) {
            // Only request code 1001 is handled; once permission 1 is granted it repeats the
            // all-files check from the save path, but saves nothing itself.
            case 1001:
                if (HelpUtil.isGrantPermission(this, 1)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, 1101);
                    }
                }
                break;
        }
    }

    private Bitmap captureScreenforRecord() {
        // 测量并布局要截取图片的WebView
        wb_post.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        wb_post.layout(0, 0, wb_post.getMeasuredWidth(),
                wb_post.getMeasuredHeight());

        // 开启view的绘制缓存
        wb_post.setDrawingCacheEnabled(true);
        wb_post.buildDrawingCache();

        // 按测量出的尺寸创建Bitmap
        Bitmap bitmap = Bitmap.createBitmap(wb_post.getMeasuredWidth(),
                wb_post.getMeasuredHeight(), Bitmap.Config.RGB_565);

        // 创建一个Canves对象，以bitmap为参数
        Canvas canvas = new Canvas(bitmap);

        // 创建一个画笔对象
        Paint paint = new Paint();

        // 把bitmap画在Canvas上面
        canvas.drawBitmap(bitmap, 0, bitmap.getHeight(), paint);
        // 把View的图像按照Canvas描述的样子画在Canvas上面
        wb_post.draw(canvas);
        return bitmap;
    }

    @Override
    public void requestData() {
        //初始化webView
        Bundle bundle = this.getIntent().getExtras();
        // The starting intent must carry extras; a missing orgId reads as null, and a missing stId
        // or uschSn reads as 0.
        String orgId = bundle.getString("orgId");
        long stId = bundle.getLong("stId");
        long uschSn = bundle.getLong("uschSn");
        // Needs stored user info to be present, because its data is dereferenced without a check.
        String userId = UserManger.getUserInfo().getData().getUserId();
        wb_post.getSettings().setAllowFileAccess(false);// 设置不允许在WebView内访问文件
        wb_post.getSettings().setSavePassword(false);//设置WebView是否应保存密码
        wb_post.getSettings().setSaveFormData(false);//设置WebView是否应保存表单数据
        wb_post.removeJavascriptInterface("searchBoxJavaBridge_");
        wb_post.removeJavascriptInterface("accessibility");
        wb_post.removeJavascriptInterface("accessibilityTraversal");
        WebSettings webSettings = wb_post.getSettings();
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setJavaScriptEnabled(true);//设置是否支持javascript
        wb_post.setHorizontalScrollBarEnabled(false);
        wb_post.setVerticalScrollBarEnabled(false);
        webSettings.setSupportZoom(true);//设置是否支持缩放
        // setMixedContentMode exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wb_post.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The bar becomes visible when a page starts loading and INVISIBLE, which keeps its space
        // in the layout, when the page finishes.
        wb_post.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                pb_certificate.setVisibility(View.INVISIBLE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                pb_certificate.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }
        });
        // The values are joined into the query string as plain text, so a null orgId is sent as
        // the word null and a missing stId is sent as 0.
        wb_post.loadUrl(AppInterfaceConfig.BASE_URL + "app/spec/toSpecTCert?userId=" + userId + "&orgId=" + orgId + "&stId=" + stId + "&uschSn=" + uschSn);
        // Passes each 0 to 100 progress value from the page load straight to the bar.
        wb_post.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                pb_certificate.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });
    }
}
