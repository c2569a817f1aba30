/*
 * Shows one news item from the sn passed in the intent: getJsonNews posts a JSON query, fills the
 * title, date, like, dislike, share and comment counts, and sends the HTML body through a worker
 * thread and a Handler into a WebView after jsoup resizes its images. If the item has a file URL,
 * the file opens in a PDFView, either from a local path or after an OkHttp download into a cache
 * file with a progress popup. Comment list, comment add and like/dislike requests go through
 * Login, and their results come back to onSuccess with request ids 1, 2 and 4. The share popup
 * sends a web link with a thumbnail to WeChat friends or moments.
 */
package com.garsalix.drivertransport.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.CommentNewsActivity;
import com.garsalix.drivertransport.bean.NewsCommentListBean;
import com.garsalix.drivertransport.bean.NewsdetailsBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.FileParseUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.ToolsUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.WechatShareManager;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.view.CircularProgressView;
import com.githang.statusbar.StatusBarCompat;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.frakbot.jumpingbeans.JumpingBeans;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Implements the PDF page-change and load-complete listeners so displayFromFile can register the
 * activity itself; onSuccess and onFail receive the Login results, told apart by the request id
 * each call passes.
 */
public class BannerItemAty extends TwoBaseAty implements OnPageChangeListener, OnLoadCompleteListener {
    @BindView(R.id.re_news1)
    RelativeLayout re_news1;
    @BindView(R.id.tv_news)
    TextView tv_news;
    @BindView(R.id.tv_news1)
    TextView tv_news1;
    @BindView(R.id.img_news2)
    ImageView img_news2;
    @BindView(R.id.re_news3)
    RelativeLayout re_news3;
    @BindView(R.id.tv_news3)
    TextView tv_news3;
    @BindView(R.id.tv_news4)
    TextView tv_news4;
    @BindView(R.id.tv_like)
    TextView tv_like;
    @BindView(R.id.tv_nolike)
    TextView tv_nolike;
    @BindView(R.id.wv_content)
    WebView wv_content;
    @BindView(R.id.lv_comment)
    RecyclerView lv_comment;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.le_banner)
    LinearLayout le_banner;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    /**
     * Replaced by a new adapter each time a non-empty comment list arrives; the delete handler
     * inside the adapter calls notifyDataSetChanged through this field, so it acts on whichever
     * adapter was set last.
     */
    private CommentlistAdapter commentlistAdapter;
    /**
     * Assigned in showAlertDialog before the download starts, because the download callbacks
     * dismiss it on both success and failure.
     */
    private PopupWindow mDownloadPopWindow;

    private String newsTitle;
    /**
     * Key sent with like and dislike requests; it stays 0 until getJsonNews has succeeded at least
     * once.
     */
    private long unrSn;

    private String userId;
    /**
     * Points to the EditText of the comment dialog opened most recently; dismissSofo uses its
     * window token to hide the keyboard.
     */
    private EditText edComment;
    /**
     * Kept in step with the dialog text by a TextWatcher and outlives the dialog, so an unsent
     * draft is put back when the dialog opens again.
     */
    private String commentText;
    /**
     * Read from the intent extra "sn"; it identifies the news item in the detail query, comment
     * list, comment add and the shared link.
     */
    private long newsn;
    private long topMark;
    /**
     * 1 after a like and 2 after a dislike, as the guards in onClick read it; a tap that repeats
     * the current choice sends nothing.
     */
    private long likeMark;
    /**
     * Last page reported by onPageChanged; displayFromFile uses it as the default page, so a
     * reload reopens where the reader was.
     */
    private int pageNumber = 0;

    /**
     * 刷新评论列表
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 0) {
                NewscommentListData();
            }
        }
    };
    /**
     * The intent may leave this null; the moments share checks it with TextUtils.isEmpty, which
     * treats null and "" alike.
     */
    private String topPicUrl = "";
    /**
     * Share thumbnail, first set to the news_share resource in initData. A moments share with a
     * top picture replaces it with the downloaded picture, so later friend shares use that picture
     * too.
     */
    private Bitmap bitmap;
    @Override
    public void requestData() {
        Bundle bundleExtra = getIntent().getExtras();
        newsn = bundleExtra.getLong("sn");
        topPicUrl = bundleExtra.getString("topPicUrl");
        topMark = bundleExtra.getLong("topMark");

        // A topMark of 1 shows the top badge and 0 hides it while keeping its space; any other
        // value leaves the layout's default.
        if (topMark == 1) {
            img_news2.setVisibility(View.VISIBLE);
        } else if (topMark == 0) {
            img_news2.setVisibility(View.INVISIBLE);
        }

        getJsonNews(userId, newsn + "");
        NewscommentListData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_bannerworks;
    }

    /**
     * Hardens the content WebView before any HTML is loaded into it, then caches the user id that
     * the requests need.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));//状态栏颜色
        bitmap = HelpUtil.getBitmap(this, R.mipmap.news_share);
        //将webview的所有文件读取和写入设置为不允许
        wv_content.getSettings().setAllowFileAccess(false);
        //保存密码的设置为不允许
        wv_content.getSettings().setSavePassword(false);
        //保存 webview 表单的内容设置为不允许
        wv_content.getSettings().setSaveFormData(false);
        //消除js接口漏洞
        wv_content.removeJavascriptInterface("searchBoxJavaBridge_");
        wv_content.removeJavascriptInterface("accessibility");
        wv_content.removeJavascriptInterface("accessibilityTraversal");
        //不允许通过file url读取其他文件
        wv_content.getSettings().setAllowFileAccessFromFileURLs(false);
        wv_content.getSettings().setJavaScriptEnabled(true);
        wv_content.setHorizontalScrollBarEnabled(false);
        wv_content.setVerticalScrollBarEnabled(false);
        //取消跳转识别
        wv_content.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
        userId = UserManger.getUserInfo().getData().getUserId();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 删除后台评论
     *
     * @param sn 评论编号
     */
    private void initDeletnewscommentdata(long sn) {
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "sys/newsComment/delBySn/" + sn);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                showToast("删除成功");
                NewscommentListData();
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                showToast("网络连接错误");
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 新闻评论查询
     */
    public void NewscommentListData() {
        // Queries comments created from three calendar months before now up to now. For example, a
        // call at 10:15:00 asks for the range starting three months earlier at 10:15:00; Calendar
        // clamps the day when the earlier month is shorter. The result arrives in onSuccess as
        // request 1, which dismisses the loading dialog.
        showLoadingDialog("");
        Date date1 = new Date();
        Date date2 = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date1);
        calendar.add(Calendar.MONTH, -3);
        date2 = calendar.getTime();
        SimpleDateFormat formatterDate = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");
        String s222 = formatterDate.format(date2);

        // The fixed arguments 0, 1 and 1000 are passed through unchanged, and request id 1 routes
        // the response to the list-building branch of onSuccess.
        new Login().getNewscommentList(s222, ToolsUtils.millis2String(System.currentTimeMillis()), newsn, 0, 1, 1000, this, 1);
    }

    /**
     * 新闻评论添加
     */
    private void NewscommentAdd() {
        final String strUserId = UserManger.getUserInfo().getData().getUserId();
        showLoadingDialog("");
        // Request id 2 makes onSuccess reload the list after a short delay rather than add the
        // comment locally.
        new Login().getNewscommentAdd(newsn, 0, strUserId, commentText, this, 2);
    }

    @Override
    @OnClick({R.id.tv_news3, R.id.re_news1, R.id.tv_like, R.id.tv_nolike})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_news3:
                //分享
                showsharepopwindow();
                break;

            case R.id.re_news1:
                //弹出评论框
                showCommentDialog();
                break;
            case R.id.tv_like:
                //点赞
                if (likeMark == 1) {
                    return;
                }
                new Login().getNewsmodLike(unrSn, 1, this, 4);
                break;
            case R.id.tv_nolike:
                //点踩
                if (likeMark == 2) {
                    return;
                }
                new Login().getNewsmodLike(unrSn, 2, this, 4);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FileParseUtil.releaseFileView();
    }

    /**
     * Hides the soft keyboard whenever the comment dialog is dismissed, whether it is sent or
     * cancelled; call it only after edComment has been assigned.
     */
    private void dismissSofo(Dialog dialog) {
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(edComment.getWindowToken(), 0);
            }
        });
    }

    /**
     * Full-screen share popup: a tap on the outer LinearLayout dismisses it.
     */
    private void showsharepopwindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_share, null);
        final PopupWindow share_mPopWindow = new PopupWindow(contentView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, true);
        ImageView friendShareView = contentView.findViewById(R.id.img_friendshare);
        ImageView momentsShareView = contentView.findViewById(R.id.img_monentsrshare);
        LinearLayout share_llpopmain = (LinearLayout) contentView.findViewById(R.id.share_llpopmain);
        share_llpopmain.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                share_mPopWindow.dismiss();
            }
        });

        RelativeLayout relativeLayout = (RelativeLayout) contentView.findViewById(R.id.share_rlrod);
        // A null listener still makes the inner panel clickable, so taps on the panel are consumed
        // and do not reach the outer layout that dismisses the popup.
        relativeLayout.setOnClickListener(null);
        // Shown before the icon listeners are attached; this works because both steps run on the
        // UI thread before any tap can be handled.
        share_mPopWindow.showAtLocation(friendShareView, Gravity.BOTTOM, 0, 0);
        friendShareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share_mPopWindow.dismiss();
                WechatShareManager shareManager = WechatShareManager.getInstance(BannerItemAty.this);
                // Friend share, scene 0: fixed description text, link app/news/info?sn= plus the
                // news number, and the current bitmap as thumbnail.
                WechatShareManager.ShareContentWebpage shareContentWebpag = (WechatShareManager.ShareContentWebpage) shareManager.getShareContentWebpag(newsTitle, "驾运宝，专为互联网道路安全教育而生，快来看看吧！", AppInterfaceConfig.BASE_URL + "app/news/info?sn="+newsn, bitmap);
                shareManager.shareByWebchat(shareContentWebpag, 0);
            }
        });
        momentsShareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share_mPopWindow.dismiss();
                // With a top picture URL, the picture is fetched on a worker thread because it is
                // a network read, and the share then runs on the UI thread. The return stops a
                // second share with the old bitmap.
                if (!TextUtils.isEmpty(topPicUrl)) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            final Bitmap topBitmap = HelpUtil.returnBitMap(topPicUrl);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    bitmap = topBitmap;
                                    WechatShareManager shareManager = WechatShareManager.getInstance(BannerItemAty.this);
                                    WechatShareManager.ShareContentWebpage shareContentWebpag = (WechatShareManager.ShareContentWebpage) shareManager.getShareContentWebpag(newsTitle, "", AppInterfaceConfig.BASE_URL + "app/news/info?sn="+newsn, bitmap);
                                    shareManager.shareByWebchat(shareContentWebpag, 1);
                                }
                            });
                        }
                    }).start();
                    return;
                }
                // No top picture: share to moments (scene 1) at once with the current thumbnail
                // and an empty description.
                WechatShareManager shareManager = WechatShareManager.getInstance(BannerItemAty.this);
                WechatShareManager.ShareContentWebpage shareContentWebpag = (WechatShareManager.ShareContentWebpage) shareManager.getShareContentWebpag(newsTitle, "", AppInterfaceConfig.BASE_URL + "app/news/info?sn="+newsn, bitmap);
                shareManager.shareByWebchat(shareContentWebpag, 1);
            }
        });
    }


    /**
     *弹出对话框
     */
    private void showAlertDialog(String fileUrl) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_showdownload, null);
        mDownloadPopWindow = new PopupWindow(contentView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, true);
        mDownloadPopWindow.setContentView(contentView);
        mDownloadPopWindow.setFocusable(false);
        mDownloadPopWindow.setOutsideTouchable(false);
        mDownloadPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        CircularProgressView progressView = contentView.findViewById(R.id.progress_view);

        TextView tv_load = (TextView) contentView.findViewById(R.id.tv_load);
        TextView tv_percent = (TextView) contentView.findViewById(R.id.tv_percent);
        final JumpingBeans.Builder jumpingBeans = JumpingBeans.with(tv_load);
        jumpingBeans.makeTextJump(0, tv_load.getText().length());
        jumpingBeans.setIsWave(true);
        jumpingBeans.setLoopDuration(3 * 1000);
        jumpingBeans.build();

        downLoadFromNet(fileUrl, progressView, tv_percent);

    }

    /**
     * 下载文件
     *
     * @param url
     * @param tv_percent
     */
    private void downLoadFromNet(final String url, final CircularProgressView progressView, final TextView tv_percent) {
        // A zero-length cache file is deleted. Whether or not one exists, the request below always
        // runs and writes the file again.
        File cacheFile = FileParseUtil.getCacheFile(this, url);
        if (cacheFile.exists()) {
            if (cacheFile.length() <= 0){//文件家长出错，删除文件重新下载
                cacheFile.delete();
            }
        }
        // 20 s limits for connecting and for each read; a stall longer than that ends in
        // onFailure.
        OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .build();
        Request request = new Request.Builder().get().url(url).build();
        Call call = client.newCall(request);
        // OkHttp calls these methods on its own background thread, so every view change below goes
        // through runOnUiThread.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The OK button closes the progress popup as well, so the screen is not
                        // left blocked after a failed download.
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(BannerItemAty.this);
                        builder.setMessage("文件下载失败");
                        builder.setTitle("提示:");
                        builder.setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    mDownloadPopWindow.dismiss();
                                }
                            }
                        );
                        builder.create().show();
                    }
                });

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // Non-2xx responses are closed and sent through the same failure path, with an
                // IOException such as "HTTP 404".
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                final ResponseBody responseBody = response.body();
                // contentLength is -1 when the server gives no length; the check below then
                // reports 0% instead of dividing by it.
                long total = responseBody.contentLength();
                InputStream inputStream = responseBody.byteStream();
                final File cacheFile = FileParseUtil.getCacheFile(BannerItemAty.this, url);
                FileOutputStream fileOutputStream = new FileOutputStream(cacheFile);
                try {

                byte[] buffer = new byte[1024];//缓冲数组1kB
                int len;
                int down = 0;
                while ((len = inputStream.read(buffer)) != -1) {
                    //准备写入文件
                    fileOutputStream.write(buffer, 0, len);
                    down += len;
                    // Percent of bytes written so far: with total 2048, the first full 1 KB chunk
                    // gives 1024*100/2048 = 50, cast to int 50.
                    double v = total > 0 ? (double) down * 100 / total : 0;
                    final int progress = (int) v;
                    // Posts one UI update per chunk read, each carrying its own progress value.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressView.setProgress(progress);
                            tv_percent.setText(progress + "%");
                        }
                    });
                    // Pauses at least 1 ms per chunk, so a 1 MB file read in full 1 KB chunks
                    // spends about a second or more here.
                    try {
                        Thread.sleep(1);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                } catch (IOException e) {
                    cacheFile.delete();
                    onFailure(call, e);
                    return;
                } finally {
                    fileOutputStream.close();
                    responseBody.close();
                }
                // Reached only after the whole body was written; the popup closes before the PDF
                // starts loading.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //结束弹框
                        mDownloadPopWindow.dismiss();
                        displayFromFile(cacheFile);
                    }
                });

            }
        });

    }

    /**
     * Opens the file at pageNumber, reports page changes back to onPageChanged, renders
     * annotations, fits pages in both directions and leaves 10 dp between pages.
     */
    public void displayFromFile(File mFile) {
        pdfView.fromFile(mFile)
            .defaultPage(pageNumber)
            .onPageChange(this)
            .enableAnnotationRendering(true)
            .onLoad(this)
            .scrollHandle(new DefaultScrollHandle(this))
            .spacing(10) // in dp
            .pageFitPolicy(FitPolicy.BOTH)
            .load();
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
    }

    @Override
    public void loadComplete(int nbPages) {

    }

    /**
     * Full-width comment dialog pinned to the bottom of the screen with no title and zero padding.
     */
    private void showCommentDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_comment_cancel);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.white);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(p);
        dialog.show();
        edComment = (EditText) dialog.findViewById(R.id.ed_comment);
        TextView btn_send = (TextView) dialog.findViewById(R.id.btn_send);
        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks commentText, which the TextWatcher fills, rather than reading the field,
                // so null and "" both count as empty.
                if (TextUtils.isEmpty(commentText)) {
                    showToast("请输入您要评论的内容");
                    return;
                }
                dialog.dismiss();
                // Scrolls to the bottom, where the comment list sits, before the add request runs.
                scrollview.fullScroll(ScrollView.FOCUS_DOWN);
                NewscommentAdd();
                // Clearing the field fires the watcher, which resets commentText to "", so the
                // next dialog opens empty.
                edComment.setText("");
            }
        });
        // The draft is restored before the watcher is attached; the cursor is placed after its
        // last character.
        if (!TextUtils.isEmpty(commentText)) {
            edComment.setText(commentText);
            edComment.setSelection(commentText.length());
        }

        edComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                commentText = edComment.getText().toString();
            }
        });

        showSoft();
        dismissSofo(dialog);
    }

    /**
     * 显示输入法输入
     */
    private void showSoft() {
        // Waits 100 ms so the dialog window is on screen before the input method is toggled.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 100);
    }

    /**
     * 获取新闻内容
     *
     * @param userId
     * @param sn
     */
    private void getJsonNews(final String userId, final String sn) {
        // The body carries userId and sn as JSON strings; the response also carries this user's
        // likeMark for the item.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", userId);
            jsonObject.put("sn", sn);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "sys/news/queryBySnNew");
        params.setAsJsonContent(true);
        params.setBodyContent(jsonObject.toString());
        XUtil.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                NewsdetailsBean newsdetailsBean = JSON.parseObject(s, NewsdetailsBean.class);
                NewsdetailsBean.DataBean data = newsdetailsBean.getData();
                newsTitle = data.getNewsTitle();
                long cmtNo = data.getCmtNo();//评论的个数
                long shareNo = data.getShareNo();//分享的个数
                long creationDate = data.getCreationDate();//发表的时间
                long likeNo = data.getLikeNo();//点赞的个数
                long dislikeNo = data.getDislikeNo();//点踩的个数
                unrSn = data.getUnrSn();//唯一编号作为参数，用在点赞和点踩的位置
                likeMark = data.getLikeMark();//点赞与否标志
                String newsContent = data.getNewsContent();
                String fileUrl = data.getFileUrl();
                // The news sn serves as the local file key. A returned path that contains "http"
                // is treated as not yet on disk and starts a download; any other path opens
                // directly.
                String path = "" + sn;
                if (!TextUtils.isEmpty(fileUrl)) {
                    pdfView.setVisibility(View.VISIBLE);

                    //判断文件是否下载过
                    String filePath = FileParseUtil.getFilePath(BannerItemAty.this, fileUrl, path);
                    if (filePath.contains("http")) {
                        //重新下载文件
                        showAlertDialog(fileUrl);
                    } else {
                        File file = new File(filePath);
                        displayFromFile(file);
                    }
                } else {
                    pdfView.setVisibility(View.GONE);
                }
                // A count of 0 shows the text label instead of a number, and the same holds for
                // dislikes, shares and comments below.
                if (likeNo == 0) {
                    tv_like.setText("喜欢");
                } else {
                    tv_like.setText(likeNo + "");
                }
                if (dislikeNo == 0) {
                    tv_nolike.setText("不喜欢");
                } else {
                    tv_nolike.setText(dislikeNo + "");
                }
                tv_news.setText(newsTitle);

                Date date = new Date(creationDate);
                String dateStr = Utils.getTimeFormatText(date);
                tv_news1.setText(dateStr);
                // Rendering is passed through a worker thread to handler, which loads the WebView
                // on the main thread.
                if (!TextUtils.isEmpty(newsContent)) {
                    new Thread(new runn(newsContent)).start();
                }
                if (shareNo == 0) {
                    tv_news3.setText("分享");
                } else {
                    tv_news3.setText("分享  " + shareNo);
                }
                if (cmtNo == 0) {
                    tv_news4.setText("0条");
                } else {
                    tv_news4.setText(cmtNo + "条");
                }
                // cmtMark 1 shows the banner and comment list, and 0 hides them; re_news3 is
                // hidden in both cases, and any other value leaves every view unchanged.
                final long cmtMark = data.getCmtMark();
                if (cmtMark == 1) {
                    re_news3.setVisibility(View.GONE);
                    le_banner.setVisibility(View.VISIBLE);
                    lv_comment.setVisibility(View.VISIBLE);
                } else if (cmtMark == 0) {
                    re_news3.setVisibility(View.GONE);
                    le_banner.setVisibility(View.GONE);
                    lv_comment.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                showToast("网络连接错误");
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Wraps the body in html and body tags, rewrites its images and loads it with a null base URL
     * as UTF-8 HTML.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String value = data.getString("value");
            String html = "<html><body>" + value + "</body></html>";
            wv_content.loadDataWithBaseURL(null, getNewContent(html), "text/html", "utf-8", null);
        }
    };

    /**
     * Sets width="100%" and height="auto" on every img, so <img src="a" width="800"> becomes
     * width="100%" and scales to the WebView width; it returns the whole reserialised document.
     */
    private String getNewContent(String htmlText) {
        Document doc = Jsoup.parse(htmlText);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%");
            element.attr("height", "auto");
        }
        return doc.toString();
    }

    public void back(View view) {
        finish();
    }


    /**
     * Holds the list it is given, not a copy, so removing a row in the delete handler changes what
     * the adapter shows.
     */
    public class CommentlistAdapter extends RecyclerView.Adapter<CommentlistAdapter.ViewHolder> {
        private Context context;
        private List<NewsCommentListBean.RowsBean> mList;

        public CommentlistAdapter(Context context, List<NewsCommentListBean.RowsBean> mList) {
            this.context = context;
            this.mList = mList;
        }

        @Override
        public CommentlistAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_commentnews, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        @Override
        public void onBindViewHolder(final CommentlistAdapter.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
            //获取用户名
            String userName = mList.get(position).getUserName();
            viewHolder.tv_comment.setText(userName);
            //获取评论的时间
            long creationDate = mList.get(position).getCreationDate();
            Date date = new Date(creationDate);
            String dateStr = Utils.getTimeFormatText(date);
            viewHolder.tv_comment2.setText(dateStr);
            //获取评论的内容
            String comments = mList.get(position).getComments();
            viewHolder.tv_comment1.setText(comments);
            //获取评论的个数
            long cmtNo = mList.get(position).getCmtNo();
            if (cmtNo == 0) {
                viewHolder.tv_comment3.setText("评论");
            } else {
                viewHolder.tv_comment3.setText(cmtNo + " 评论");
            }


            final String uid = mList.get(position).getUserId();
            final String userid = UserManger.getUserInfo().getData().getUserId();
            if (userid.equals(uid)) {
                viewHolder.tv_comment4.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tv_comment4.setVisibility(View.INVISIBLE);
            }
            viewHolder.tv_comment4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // onSure reads the sn before removing the row, updates the list at once, then
                    // asks the server to delete and reload.
                    HelpUtil.showTiShiDialog(BannerItemAty.this, "确定删除此评论?", "删除", "放弃", new DialogListener() {
                        @Override
                        public void onSure() {
                            final long sn = mList.get(position).getSn();
                            mList.remove(position);
                            commentlistAdapter.notifyDataSetChanged();
                            initDeletnewscommentdata(sn);
                        }

                        @Override
                        public void onFail() {

                        }
                    });

                }
            });
            // Opens CommentNewsActivity with request code 0, passing the row's ncSn and its own sn
            // separately along with the text and counts.
            viewHolder.tv_comment3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //传递评论参数到下一个界面
                    long sn = mList.get(position).getNcSn();
                    long truesn = mList.get(position).getSn();
                    long creationDate = mList.get(position).getCreationDate();
                    long newsSn = mList.get(position).getNewsSn();
                    String userName = mList.get(position).getUserName();
                    String comments = mList.get(position).getComments();
                    long cmtNo = mList.get(position).getCmtNo();
                    Bundle bundle = new Bundle();
                    bundle.putLong("ncSn", sn);
                    bundle.putLong("sn", truesn);
                    bundle.putLong("newsSn", newsSn);
                    bundle.putLong("creationDate", creationDate);
                    bundle.putString("userName", userName);
                    bundle.putString("comments", comments);
                    bundle.putLong("cmtNo", cmtNo);
                    startActivityForResult(CommentNewsActivity.class, bundle, 0);
                }
            });
        }

        /**
         * Looks up the five row views once per holder so binding does no findViewById calls.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_comment;//用户名
            TextView tv_comment2;//时间标志
            TextView tv_comment3;//评论
            TextView tv_comment1;//评论的内容
            TextView tv_comment4;//删除

            public ViewHolder(View itemView) {
                super(itemView);

                tv_comment = (TextView) itemView.findViewById(R.id.tv_comment);
                tv_comment1 = (TextView) itemView.findViewById(R.id.tv_comment1);
                tv_comment2 = (TextView) itemView.findViewById(R.id.tv_comment2);
                tv_comment3 = (TextView) itemView.findViewById(R.id.tv_comment3);
                tv_comment4 = (TextView) itemView.findViewById(R.id.tv_comment4);

            }
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestId) {
        if (requestId == 1) {
            dismissLoadingDialog();
            NewsCommentListBean newsCommentListBean = JSON.parseObject(result, NewsCommentListBean.class);
            List<NewsCommentListBean.RowsBean> rows = newsCommentListBean.getRows();
            final List<NewsCommentListBean.RowsBean> beanList = new ArrayList<>();
            beanList.clear();
            beanList.addAll(rows);
            if (beanList.size() > 0) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                lv_comment.setLayoutManager(layoutManager);
                commentlistAdapter = new CommentlistAdapter(BannerItemAty.this, beanList);
                lv_comment.setAdapter(commentlistAdapter);
            }
        } else if (requestId == 2) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(0);
                }
            }, 500);

        } else if (requestId == 4) {
            final String userId = UserManger.getUserInfo().getData().getUserId();
            getJsonNews(userId, newsn + "");
        }
        super.onSuccess(result, call, response, requestId);
    }

    @Override
    public void onFail(int requestId, String s, String msg, String errorMsg, int failFlag) {
        super.onFail(requestId, s, msg, errorMsg, failFlag);
        HelpUtil.showTiShiDialog(this, errorMsg);
    }

    /**
     * Does no work of its own: it hands the content string to handler in a Bundle under "value",
     * so parsing and loading run on the handler's thread.
     */
    public class runn implements Runnable {
        String vv;

        public runn(String vv) {
            this.vv = vv;
        }

        @Override
        public void run() {
//发送信息；得到一个信息；给他一个值
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("value", vv);
            message.setData(bundle);
            handler.sendMessage(message);

        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        NewscommentListData();
    }
}
