/*
 * Shows one notice for review and lets the reviewer pass or reject it. initData reads the notice
 * keys from the intent extras and sets up the WebView. requestData fetches the notice, renders its
 * HTML body through a worker thread and the main-thread handler, and shows its file in the PDF
 * view; when no local path is found it first downloads the file behind a progress popup. It also
 * loads the attachment list, whose rows download or open files and report download counts. onClick
 * keeps the chosen status, and commit sends it with the reason and the leader picked in
 * SuperiorLeaderAuditActivity; a result-1 success closes the screen.
 */
package com.garsalix.drivertransport.enterpricelearningaudit;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.R;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.NoticeDetaingBean;
import com.garsalix.drivertransport.bean.NoticeResourceBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Sys;
import com.garsalix.drivertransport.utils.FileParseUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.OpenFileUtil;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogSingleListener;
import com.garsalix.drivertransport.view.CircularProgressView;
import com.garsalix.drivertransport.view.MyListView;
import com.githang.statusbar.StatusBarCompat;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.request.BaseRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.frakbot.jumpingbeans.JumpingBeans;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 通知详情,
 */
public class NoticeAuditDetailActivity extends TwoBaseAty implements OnPageChangeListener, OnLoadCompleteListener
{

    @BindView(R.id.tv_notice)
    TextView tv_notice;
    @BindView(R.id.tv_notice1)
    TextView tv_notice1;
    @BindView(R.id.wv_content)
    WebView wv_content;

    @BindView(R.id.lv_notice)
    MyListView lv_notice;
    @BindView(R.id.pdfView)
     PDFView pdfView;
    @BindView(R.id.ac_notice_audit_detail_ll)
    LinearLayout acNoticeAuditDetailLl;
    @BindView(R.id.ac_notice_detail_tv_name)
    TextView acNoticeDetailTvName;
    @BindView(R.id.ac_notice_detail_tv_superior)
    TextView acNoticeDetailTvSuperior;
    @BindView(R.id.ac_notice_detail_ll_show_leader)
    RelativeLayout acNoticeDetailLlShowLeader;
    @BindView(R.id.ac_notice_detail_tv_audit_pass)
    TextView acNoticeDetailTvAuditPass;
    @BindView(R.id.ac_notice_detail_tv_audit_un_pass)
    TextView acNoticeDetailTvAuditUnPass;
    @BindView(R.id.ac_notice_detail_et_reason)
    EditText acNoticeDetailEtReason;
    @BindView(R.id.ac_notice_detail_tv_commit)
    TextView acNoticeDetailTvCommit;
    @BindView(R.id.ac_notice_rl_fujian)
    RelativeLayout acNoticeRlFujian;
    /**
     * Read from the extras together with mark; the review panel is shown only when both are 0.
     */
    private long checkMark;
    private String creatimestr;
    private long forceSignMark;
    private long noticesn;
    private long mark;
    private String orgId;
    private String userId;
    /**
     * Filled by onActivityResult with the leader chosen in SuperiorLeaderAuditActivity; it is
     * still null at commit if no leader was picked.
     */
    private String superiorUserId;
    /**
     * The review choice: 0 until a button is tapped, 1 after pass, 2 after reject. issueUserCheck
     * sends it as is.
     */
    private long checkStatus = 0;
    private String checkDesc = "";
    /**
     * Assigned by showAlertDialog before down() starts. The download callbacks dismiss it, so
     * down() must only run after it exists.
     */
    private PopupWindow mPopWindow;
    /**
     * Updated on every page change and used as the start page in displayFromFile, so reloading the
     * PDF reopens the last page seen.
     */
    private int pageNumber = 0;

    @Override
    public int getLayoutId()
    {
        return R.layout.ac_notice_detail;
    }



    public void back(View v)
    {
        finish();
    }


    @Override
    public void initData()
    {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // getExtras() is used without a check, so this screen must be started with a bundle. Long
        // keys that are missing read as 0.
        Bundle bundle = getIntent().getExtras();
        orgId = bundle.getString("orgId");
        noticesn = bundle.getLong("noticesn");
        mark = bundle.getLong("mark");
        checkMark = bundle.getLong("checkMark");
        userId = bundle.getString("userId");
        UserManger.getUserInfo().getData().getUserId();

        // The pass/reject panel is shown only when both flags are 0; any nonzero value hides it.
        if (mark == 0 && checkMark == 0)
        {
            acNoticeAuditDetailLl.setVisibility(View.VISIBLE);
        } else
        {
            acNoticeAuditDetailLl.setVisibility(View.GONE);
        }
        wv_content.getSettings().setAllowFileAccess(false);
        wv_content.getSettings().setSavePassword(false);
        wv_content.getSettings().setSaveFormData(false);

        // Removes these named objects so script in the notice page cannot reach them.
        wv_content.removeJavascriptInterface("searchBoxJavaBridge_");
        wv_content.removeJavascriptInterface("accessibility");
        wv_content.removeJavascriptInterface("accessibilityTraversal");
        wv_content.getSettings().setAllowFileAccessFromFileURLs(false);
        wv_content.getSettings().setJavaScriptEnabled(true);
        wv_content.setHorizontalScrollBarEnabled(false);//水平不显示
        wv_content.setVerticalScrollBarEnabled(false); //垂直不显示
        wv_content.setWebViewClient(new WebViewClient() {
            // Every URL requested from inside the page stays unloaded, so the WebView keeps
            // showing the notice.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //对于不需要跳转的网址，我们在这里还是返回true，因为返回false系统会默认调取系统浏览器打开
                return true;
            }
        });

    }

    @Override
    public void requestData() {
        // The notice and its attachment list are fetched as two independent requests, so they may
        // finish in either order.
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "sys/notice/" + noticesn);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String response) {
                NoticeDetaingBean bean = JSON.parseObject(response, NoticeDetaingBean.class);
                NoticeDetaingBean.DataBean data = bean.getData();
                String title = data.getNoticeTitle();
                String content = data.getNoticeContent();
                long createtime = data.getCreationDate();

                forceSignMark = data.getForceSignMark();
                tv_notice.setText(title);
                // A creation time of 0 or less is shown as an empty time text.
                if (createtime > 0) {
                    Date date = new Date(createtime);
                    try {
                        // 创建一个SimpleDateFormat对象，制定要转换成的时间格式
                        SimpleDateFormat sdf = new SimpleDateFormat(
                                "yyyy-MM-dd HH:mm");
                        // Formatted in the device's default time zone.
                        creatimestr = sdf.format(date);
                        tv_notice1.setText(creatimestr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    tv_notice1.setText("");
                }

                if (!TextUtils.isEmpty(content)) {
                    // The worker thread only posts the body to handler; the WebView load itself
                    // happens on the main thread in handleMessage. When the content is empty, the
                    // WebView stays blank.
                    new Thread(new runn(content)).start();
                }
                String fileUrl = data.getFileUrl();
                String fileName = data.getFileName();
                if (!TextUtils.isEmpty(fileUrl)) {
                    pdfView.setVisibility(View.VISIBLE);
                    // The result of getFilePath decides the branch. A result containing "http" is
                    // treated as having no local copy, so the file is downloaded behind the
                    // progress popup. Otherwise the returned path is opened straight in the PDF
                    // view.
                    String localDiskPath = FileParseUtil.getFilePath(NoticeAuditDetailActivity.this, fileUrl, fileName);
                    if (localDiskPath.contains("http")) {
                        showAlertDialog(fileUrl);
                    } else {
                        File file = new File(localDiskPath);
                        displayFromFile(file);
                    }
                }else{
                    pdfView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                showToast("网络连接错误");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
        // Runs as soon as the notice request is queued, not after that request completes.
        NotifyNoticeData();
    }
    /**
     * 加载本地文件并显示
     * @param file
     */
    public void displayFromFile(File file){
        // This activity serves as both the page-change and load listener. pageNumber chooses the
        // first page shown.
        pdfView.fromFile(file)// 文件
                .defaultPage(pageNumber)//设置默认显示第几页
                .onPageChange(this)//页面切换时的监听
                .enableAnnotationRendering(true)// 是否增强呈现注释
                .onLoad(this)//加载
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10)//页面之间的间隔
                .pageFitPolicy(FitPolicy.BOTH)//将页面与屏幕适配
                .load();
    }

    /**
     * Carries the notice HTML off the callback thread and back. run() wraps it in a Message under
     * the key "value", which handler reads.
     */
    public class runn implements Runnable {
        String content;

        public runn(String content) {
            this.content = content;
        }

        @Override
        public void run() {
            Message message = new Message();
            Bundle b = new Bundle();// 存放数据
            b.putString("value", this.content);
            message.setData(b);
            handler.sendMessage(message);
        }
    }

    /**
     * Built with the no-argument Handler constructor during field setup, so it uses the looper of
     * the thread that creates the activity (the main thread). That is where the WebView may be
     * touched.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String htmlFirst = "<html><body>";
            String htmlLast = "</body></html>";
            String html1 = msg.getData().getString("value");
            // Wraps the fragment in html and body tags so that Jsoup and the WebView receive a
            // whole document.
            String html = htmlFirst + html1 + htmlLast;
            // Loaded as UTF-8 HTML with no base or history URL, after the image sizes are
            // rewritten.
            wv_content.loadDataWithBaseURL(null,
                    getNewContent(html), "text/html",
                    "utf-8", null);
        }
    };

    /**
     * 让图片適配屏幕
     *
     * @param htmltext
     * @return
     */
    private String getNewContent(String htmltext) {
        // Every img gets width="100%" and height="auto", overwriting any size the notice set, so
        // images scale to the WebView's width. doc.toString() returns the whole re-serialised
        // document.
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height",
                    "auto");
        }
        return doc.toString();
    }

    /**
     * 审核通过/不通过、选择批阅人及提交
     * @param view
     */
    @Override
    @OnClick({R.id.ac_notice_detail_tv_audit_pass, R.id.ac_notice_detail_tv_audit_un_pass,
            R.id.ac_notice_detail_tv_superior, R.id.ac_notice_detail_tv_commit})
    public void onClick(View view) {
        // Pass and reject only set checkStatus and swap the button styles; nothing is sent until
        // commit.
        switch (view.getId()) {
            //审核通过
            case R.id.ac_notice_detail_tv_audit_pass:
                // Passing hides the reason box and shows the leader picker.
                acNoticeDetailEtReason.setVisibility(View.GONE);
                acNoticeDetailLlShowLeader.setVisibility(View.VISIBLE);
                checkStatus = 1;
                acNoticeDetailTvAuditPass.setTextColor(getResources().getColor(R.color.white));
                acNoticeDetailTvAuditPass.setBackgroundResource(R.drawable.popwindow_left_btn_bg);
                acNoticeDetailTvAuditUnPass.setTextColor(getResources().getColor(R.color.bar_grey));
                acNoticeDetailTvAuditUnPass.setBackgroundResource(R.drawable.popwindow_right_btn_bg);
                break;
            //审核不通过
            case R.id.ac_notice_detail_tv_audit_un_pass:
                // Rejecting shows the reason box and hides the leader picker. A superiorUserId
                // chosen earlier is kept and is still sent on commit.
                acNoticeDetailEtReason.setVisibility(View.VISIBLE);
                acNoticeDetailLlShowLeader.setVisibility(View.GONE);
                checkStatus = 2;
                acNoticeDetailTvAuditUnPass.setTextColor(getResources().getColor(R.color.white));
                acNoticeDetailTvAuditUnPass.setBackgroundResource(R.drawable.popwindow_left_btn_bg);
                acNoticeDetailTvAuditPass.setTextColor(getResources().getColor(R.color.bar_grey));
                acNoticeDetailTvAuditPass.setBackgroundResource(R.drawable.popwindow_right_btn_bg);
                break;
            case R.id.ac_notice_detail_tv_superior:
                Bundle bundle = new Bundle();
                bundle.putString("orgId", orgId);
                // Request code 1; the chosen leader comes back through onActivityResult.
                startActivityForResult(SuperiorLeaderAuditActivity.class, bundle, 1);
                break;
            case R.id.ac_notice_detail_tv_commit:
                // The reason is trimmed, so text made only of spaces counts as empty.
                checkDesc = acNoticeDetailEtReason.getText().toString().trim();
                // Only a rejection needs a reason; a commit with checkStatus 0 or 1 goes through
                // with an empty box.
                if (checkStatus == 2 && checkDesc.equals("")) {
                    showToast("请填写审核不通过的原因");
                    return;
                }
                issueUserCheck();
                break;
        }
    }



    /**
     * 提交审核结果
     */
    private void issueUserCheck() {
        // Sends the logged-in user's id from UserManger, not the userId extra or field.
        String userId = UserManger.getUserInfo().getData().getUserId();
        Sys sys = new Sys();
        // This activity is passed as the callback. The trailing 1 matches the iBmpResult value
        // that onSuccess checks before closing the screen.
        sys.issueCheckuserCheck(1, noticesn, userId, checkStatus, checkDesc, superiorUserId, this, 1);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any RESULT_OK result is read as the chosen leader's
        // userName and userId.
        if (resultCode == RESULT_OK) {
            String leaderName = data.getExtras().getString("userName");
            superiorUserId = data.getExtras().getString("userId");
            acNoticeDetailTvName.setText(leaderName);
        }
    }

    @Override
    public void onSuccess(String data, Call call, Response response, int iBmpResult) {
        super.onSuccess(data, call, response, iBmpResult);
        // Result 1 marks the review submission from issueUserCheck; when it succeeds, the detail
        // screen closes.
        if (iBmpResult == 1) {
            finish();
        }
    }

    @Override
    public void onFail(int code, String url, String data, String msg, int iBmpResult) {
        super.onFail(code, url, data, msg, iBmpResult);
        // Any request failure shows its message in a dialog.
        HelpUtil.showTiShiDialog(this, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FileParseUtil.releaseFileView();
    }

    @Override
    public void loadComplete(int nbPages) {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Remembers the page so that a later displayFromFile starts there.
        pageNumber=page;
    }


    /**
     * 下载文件
     */
    private void down(String url,CircularProgressView progressBar,TextView progressText){
        // The target path comes from FileParseUtil.getCacheFile for this URL; onResponse computes
        // the same path again and writes to it.
        final File cacheFile = FileParseUtil.getCacheFile(this, url);
        // An existing zero-length cache file is deleted and no request is made on this call. Every
        // other case, including when no file exists, downloads the URL.
        if(cacheFile.exists()&&cacheFile.length()<=0){
            cacheFile.delete();
        } else{
            // Each download builds its own client with 20-second connect and read timeouts.
            // enqueue runs the callbacks on an OkHttp worker thread, which is why UI work goes
            // through runOnUiThread.
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build();
            Request request = new Request.Builder()
                    .get()
                    .url(url)
                    .build();
            Call call = okHttpClient
                    .newCall(request);
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, final IOException e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            TiShiDialog.Builder builder = new TiShiDialog.Builder(NoticeAuditDetailActivity.this);
                            builder.setMessage("文件下载失败");
                            builder.setTitle("提示:");
                            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Closes the progress popup together with the failure dialog.
                                    mPopWindow.dismiss();
                                }
                            });
                            builder.create().show();
                        }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // A non-2xx status closes the response, then takes the same failure path as a
                    // network error.
                    if (!response.isSuccessful()) {
                        response.close();
                        onFailure(call, new IOException("HTTP " + response.code()));
                        return;
                    }
                    ResponseBody body = response.body();
                    final long contentLength = body.contentLength();
                    InputStream is = body.byteStream();
                    final File file = FileParseUtil.getCacheFile(NoticeAuditDetailActivity.this, url);
                    // The output is opened before the loop, so a file already at this path is
                    // overwritten from the start.
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                    byte[] buffer = new byte[1024];
                    int len = 0;
                    long pro = 0;
                    // Copies in 1 KB chunks and posts the progress after each chunk.
                    while ((len = is.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, len);
                        pro += len;
                        //设置进度(0~100)
                        final int progress = contentLength > 0 ? (int) (pro * 100d / contentLength) : 0;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressBar.setProgress(progress);
                                progressText.setText(progress + "%");
                            }
                        });
                        try {
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    } catch (IOException e) {
                        file.delete();
                        onFailure(call, e);
                        return;
                    } finally {
                        fileOutputStream.close();
                        body.close();
                    }
                    // Reached only after a full copy: the popup closes and the PDF view opens the
                    // finished file.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mPopWindow.dismiss();
                            displayFromFile(file);
                        }
                    });
                }
            });

        }
    }


    /**
     * 显示等待窗口
     */
    private void showAlertDialog(final String url) {
        // Builds a full-screen popup holding the progress ring and percentage text, then starts
        // the download. mPopWindow is assigned first because the callbacks in down() dismiss it.
        View view = LayoutInflater.from(NoticeAuditDetailActivity.this).inflate(R.layout.progress_dialog, null);
        mPopWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.setContentView(view);
        //menuView里面接受你要显示的视图
        mPopWindow.setFocusable(false); // 不取得焦点
        //注意  要是点击外部空白处弹框消息  那么必须给弹框设置一个背景色  不然是不起作用的
        mPopWindow.setOutsideTouchable(false);
        //设置菜单显示的位置
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        final CircularProgressView progressBar = (CircularProgressView) view.findViewById(R.id.progress_arc);
        final TextView progressText = (TextView) view.findViewById(R.id.item_item_name);
        TextView mTips = (TextView) view.findViewById(R.id.tv_tips);
        JumpingBeans.Builder jmBuilder = JumpingBeans.with(mTips);
        // Makes every character of the tips text jump as a wave, looping every 3000 ms.
        jmBuilder.makeTextJump(0, mTips.getText().length());
        jmBuilder.setIsWave(true);
        jmBuilder.setLoopDuration(3000);
        jmBuilder.build();
        down(url, progressBar, progressText);
    }

    /**
     * 获取通知下面的附件
     */
    private void NotifyNoticeData() {
        RequestParams params = null;
        params = new RequestParams(AppInterfaceConfig.BASE_URL + "sys/noticeFile/query/" + noticesn);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String response) {
                NoticeResourceBean mBean = JSON.parseObject(response, NoticeResourceBean.class);
                List<NoticeResourceBean.RowsBean> itemGridList = mBean.getRows();
                int size = itemGridList.size();
                // An empty list hides the attachment section. Otherwise a new adapter replaces the
                // old one, which is how the refresh after noticeUpdateNo shows the new download
                // counts.
                if (size == 0) {
                    acNoticeRlFujian.setVisibility(View.GONE);
                } else {
                    acNoticeRlFujian.setVisibility(View.VISIBLE);
                    NoticeDocAdapter adapter = new NoticeDocAdapter(NoticeAuditDetailActivity.this, itemGridList);
                    lv_notice.setAdapter(adapter);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                showToast("网络连接错误");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 附件
     */
    public class NoticeDocAdapter extends BaseAdapter {
        private Context mContext;
        private List<NoticeResourceBean.RowsBean> itemGridList;
        /**
         * Built once per adapter from the app's external downloads directory. Attachments are
         * saved under this folder and reopened from it.
         */
        private String download = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator;

        public NoticeDocAdapter(Context context, List<NoticeResourceBean.RowsBean> itemgridlist) {
            this.mContext = context;
            this.itemGridList = itemgridlist;
        }

        @Override
        public int getCount() {
            return itemGridList.size();
        }

        @Override
        public Object getItem(int position) {
            return itemGridList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when one is given. The click listener is set again on every
            // call, so a reused row always acts on its current item.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_listview_grid, null);
            }
            TextView tv_title_file = (TextView) convertView.findViewById(R.id.item_grid_tv_name);
            TextView tv_down = (TextView) convertView.findViewById(R.id.item_grid_tv_del);
            TextView item_grid_tv_count = (TextView) convertView.findViewById(R.id.item_grid_tv_count);
            final String fileurl = itemGridList.get(position).getFileUrl();
            final String fileName = itemGridList.get(position).getFileName();
            long downloadNo = itemGridList.get(position).getDownloadNo();


            tv_title_file.setText(fileName);
            if (downloadNo == 0) {
                item_grid_tv_count.setText("已下0次");
            } else {
                item_grid_tv_count.setText("已下" + downloadNo + "次");
            }
            // The attachment's sn, kept for the download-counter call after a successful download.
            final long sn = itemGridList.get(position).getSn();
            tv_down.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Ignores a tap that comes too soon after the previous one, as judged by
                    // Utils.isFastClicker.
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    // Looked up with an empty file name. A path containing "http" is treated as
                    // not on disk, so the file is downloaded with OkGo into the downloads folder;
                    // otherwise the local path is opened directly.
                    String localDiskPath = FileParseUtil.getFilePath(NoticeAuditDetailActivity.this, fileurl, "");
                    if (localDiskPath.contains("http")) {
                        OkGo.get(fileurl)//
                                .tag(NoticeAuditDetailActivity.this)//
                                .headers("header1", "headerValue1")//
                                .params("param1", "paramValue1")//
                                .execute(new FileCallback(download, localFileName(fileName)) {  //文件下载时，可以指定下载的文件目录和文件名
                                    @Override
                                    public void onBefore(BaseRequest request) {
                                        super.onBefore(request);
                                        // The button text tracks the state: 下载中 while running, 错误
                                        // on failure, and back to 下载 on success.
                                        tv_down.setText("下载中");
                                    }

                                    @Override
                                    public void onError(Call call, Response response, Exception e) {
                                        super.onError(call, response, e);
                                        tv_down.setText("错误");
                                    }

                                    @Override
                                    public void onSuccess(final File file, Call call, Response response) {
                                        // Reports the download to the server; when that call
                                        // succeeds, the attachment list reloads with the new
                                        // count.
                                        noticeUpdateNo(sn);
                                        tv_down.setText("下载");
                                        HelpUtil.showTiShiDialog(NoticeAuditDetailActivity.this, "您好!下载已完成请在手机文件管理器打开此文件或者手机里已下载WPS Office软件可以直接打开此文件", new DialogSingleListener() {
                                            @Override
                                            public void onSure() {
                                                // Opens the file from the downloads folder under the
                                                // name FileCallback saved it with.
                                                OpenFileUtil.openFiles(NoticeAuditDetailActivity.this, new File(download + file.getName()));
                                            }
                                        });
                                    }
                                });
                    }else{
                        OpenFileUtil.openFiles(NoticeAuditDetailActivity.this, new File(localDiskPath));
                    }
                }
            });
            return convertView;
        }
    }


    /**
     * Keeps only the last path segment of the server-supplied name, so "docs/a/report.pdf" becomes
     * "report.pdf" and the file stays inside the downloads folder. A null or empty name, ".", or
     * ".." gives null.
     */
    private static String localFileName(String fileName) {
        if (fileName == null) {
            return null;
        }
        String name = new File(fileName).getName();
        if (name.isEmpty() || ".".equals(name) || "..".equals(name)) {
            return null;
        }
        return name;
    }

    /**
     * 通知下载次数
     */
    private void noticeUpdateNo(long sn) {
        RequestParams params = null;
        // sn identifies the attachment. On success the whole list is fetched again rather than
        // updated in place.
        params = new RequestParams(AppInterfaceConfig.BASE_URL + "sys/noticeFile/updateNo/" + sn);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String response) {
                NotifyNoticeData();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                showToast("网络连接错误");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
