/*
 * Shows a certificate web page inside the screen and lets the user save it as an image.
 * requestData reads the page address from the "certUrl" intent extra, sets up the WebView and
 * loads the page. A WebViewClient and a WebChromeClient drive pb_certificate: it is shown when a
 * page starts, follows the load progress, and is hidden when the page finishes. The save tap
 * renders the WebView into a bitmap first, then runs HelpUtil.checkPermission; once storage access
 * is in place, the bitmap goes to the gallery through FileUtil. pwPermissDesc holds the popup that
 * checkPermission returns, so the permission callback and onDestroy can close it.
 */
package com.garsalix.drivertransport.thematic.learning.examiantion;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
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
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.githang.statusbar.StatusBarCompat;

/**
 * 功能：从业人员管理证
 */
public class AdministratorcertificateActivity extends TwoBaseAty {
    @BindView(R.id.tv_back)
    TextView tv_back;
    //保存
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.wb_post)
    WebView wb_post;
    @BindView(R.id.pb_certificate)
    ProgressBar pb_certificate;

    /**
     * Popup returned by HelpUtil.checkPermission; it is closed when any permission result arrives
     * and again in onDestroy.
     */
    private PopupWindow pwPermissDesc;
    /**
     * Set once in requestData from the intent extras and passed straight to loadUrl.
     */
    private String certUrl;



    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#FFFFFF"));

    }

    @OnClick({R.id.tv_back,R.id.tv_save})
    @Override
    public void onClick(View v){
        switch (v.getId()) {
            case R.id.tv_back:
                        finish();
                break;
            case R.id.tv_save:
                // The bitmap is built before the permission check so the listener below can
                // capture it; bitmap is never reassigned, which lets the anonymous class use it.
                Bitmap bitmap = captureScreenforRecord();
                if (bitmap != null) {
                    pwPermissDesc = HelpUtil.checkPermission(AdministratorcertificateActivity.this, 1, new PermissionListener() {
                        @Override
                        public void isGrantPermission() {
                            // On Android 11 (R) and later without all-files access, the user is
                            // sent to that settings page for this package with request code 1101,
                            // and nothing is saved on this tap. Otherwise the image is saved and
                            // the toast is shown.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                startActivityForResult(intent, 1101);
                            } else {
                                FileUtil.saveImageToGallery(AdministratorcertificateActivity.this, bitmap);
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
        super.onDestroy();
        // Dismissed here in case it is still showing when the screen goes away.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The popup is closed for every request code, before the code is checked.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        // Only request code 1001 is handled. If group 1 is now granted on R or later but all-files
        // access is still missing, the same settings page opens. This path saves no image, so
        // saving happens on the next tap of tv_save.
        if (requestCode == 1001) {
            if (HelpUtil.isGrantPermission(AdministratorcertificateActivity.this, 1)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivityForResult(intent, 1101);
                }
            }
        }
    }
    //保存H5页面生成图片
    private Bitmap captureScreenforRecord() {
        // Measuring with UNSPECIFIED in both directions lets the WebView report its full content
        // size instead of the on-screen size. Laying it out to that size makes the bitmap below
        // cover the whole measured page.
        wb_post.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        wb_post.layout(0, 0, wb_post.getMeasuredWidth(), wb_post.getMeasuredHeight());
        wb_post.setDrawingCacheEnabled(true);
        wb_post.buildDrawingCache();
        // RGB_565 uses 2 bytes per pixel and has no alpha channel. For example, a 1080 by 5000
        // measured page needs about 10.8 MB.
        Bitmap bitmap = Bitmap.createBitmap(wb_post.getMeasuredWidth(), wb_post.getMeasuredHeight(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        canvas.drawBitmap(bitmap, 0, bitmap.getHeight(), paint);
        // Draws the WebView's current content onto the canvas, filling the bitmap at the measured
        // size.
        wb_post.draw(canvas);
        return bitmap;
    }
    @Override
    public void requestData() {
        certUrl = getIntent().getExtras().getString("certUrl");
        LogUtils.e("测试", "requestData: " + certUrl);
        //参数设置
        wb_post.getSettings().setAllowFileAccess(false);
        wb_post.getSettings().setSavePassword(false);
        wb_post.getSettings().setSaveFormData(false);
        // These three named JavaScript objects are removed before JavaScript is enabled and the
        // page is loaded.
        wb_post.removeJavascriptInterface("searchBoxJavaBridge_");
        wb_post.removeJavascriptInterface("accessibility");
        wb_post.removeJavascriptInterface("accessibilityTraversal");
        wb_post.getSettings().setAllowFileAccessFromFileURLs(false);
        //允许javascript操作
        wb_post.getSettings().setJavaScriptEnabled(true);
        //是否显示水平滚动条
        wb_post.setHorizontalScrollBarEnabled(false);
        //是否显示垂直滚动条
        wb_post.setVerticalScrollBarEnabled(false);
        //支持缩放
        wb_post.getSettings().setSupportZoom(true);
        // setMixedContentMode exists only from Lollipop (API 21), so the call is guarded by the
        // version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wb_post.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        //加载网络指定地址
        wb_post.loadUrl(certUrl);
        //限定在webview中打开，不跳转系统webview。
        wb_post.setWebViewClient(new WebViewClient() {

            //页面加载结束
            @Override
            public void onPageFinished(WebView view, String url) {
                pb_certificate.setVisibility(View.INVISIBLE);
                super.onPageFinished(view, url);
            }

            //页面开始加载
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                pb_certificate.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }


        });

        wb_post.setWebChromeClient(new WebChromeClient() {
            //当加载进度发生变化的时候调用
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100, which matches the default maximum of a
                // ProgressBar.
                pb_certificate.setProgress(newProgress);//设置进度值
                super.onProgressChanged(view, newProgress);
            }

        });

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_administratorcertificate;
    }
}
