/*
 * Shows one notice: its title, its creation time, its HTML body, an optional PDF and a list of
 * attachments, and it handles the reader's signature. The bundle extras read in initData set the
 * keys and flags (sn, noticesn, sendObject, forceSignMark, viewMark), and requestData then fires
 * the independent network calls that fill the views. The PDF is opened straight from a local path,
 * or first downloaded into a cache file behind a progress popup and then opened. Marking the
 * notice as read goes through Login, either at once without a signature or after a drawn signature
 * is saved, uploaded and its URL returned. sendObject 2 selects the per-user endpoints and any
 * other value selects the company ones.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CompanyNoticeSignBean;
import com.garsalix.drivertransport.bean.NoticeDetaingBean;
import com.garsalix.drivertransport.bean.NoticeResourceBean;
import com.garsalix.drivertransport.bean.UserNoticeSignBean;
import com.garsalix.drivertransport.bean.WriterBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.thirdparty.oss.OSSUpFileListener;
import com.garsalix.drivertransport.utils.FileParseUtil;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.OpenFileUtil;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogSingleListener;
import com.garsalix.drivertransport.view.CircularProgressView;
import com.garsalix.drivertransport.view.LinePathView;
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
 * Implements the PDF viewer's listener interfaces, so that displayFromFile can register this
 * activity for page-change and load-complete callbacks.
 */
public class NoticeItemActivity extends TwoBaseAty implements OnPageChangeListener, OnLoadCompleteListener {

    @BindView(R.id.tv_notice)
    TextView tv_notice;
    @BindView(R.id.tv_notice_time)
    TextView tv_notice1;
    @BindView(R.id.wv_content)
    WebView wv_content;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.ac_notice_item_lpv_signatureview)
    LinePathView acNoticeItemLpvSignatureview;
    @BindView(R.id.ac_notice_item_iv_sign_img)
    ImageView acNoticeItemIvSignImg;
    @BindView(R.id.ac_notice_item_tv_save)
    TextView acNoticeItemTvSave;
    @BindView(R.id.ac_notice_item_rl_save_btn)
    RelativeLayout acNoticeItemRlSaveBtn;
    @BindView(R.id.ac_notice_item_ll_show_sign_panel)
    LinearLayout acNoticeItemLlShowSignPanel;
    @BindView(R.id.ac_notice_item_tv_re_sign)
    TextView acNoticeItemTvReSign;

    @BindView(R.id.lv_notice)
    MyListView lv_notice;
    @BindView(R.id.ac_notice_rl_fujian)
    RelativeLayout acNoticeRlFujian;
    /**
     * Key of the read or sign record: the mark-read calls and both signature lookups
     * (noticeOrg/findBySn and noticeUser/find) use it, while the notice detail and attachment
     * calls use noticesn.
     */
    private long sn;
    private long noticesn;
    /**
     * A value of 2 routes marking and signature lookup through the user endpoints, and any other
     * value through the company endpoints.
     */
    private long sendObject;
    /**
     * A nonzero value shows the sign panel in initData, but only exactly 1 triggers fetching an
     * existing signature in requestData.
     */
    private long forceSignMark;
    /**
     * 1 means the notice was already viewed; any other value, including the 0 that a missing extra
     * gives, counts as unviewed.
     */
    private long viewMark;
    private String creatimestr;
    /**
     * Last page reported by onPageChanged, used as defaultPage whenever displayFromFile loads a
     * PDF.
     */
    private int pageNumber = 0;

    // 用户签名图片路径
    private String userSignPic;
    /**
     * save() treats this File as a folder: it creates it with mkdirs and writes the timestamped
     * image inside it, so a signature ends up at image/<millis>.jpg/<yyyyMMddHHmmss>.jpg under the
     * external cache.
     */
    private File fileDir;  //签名图片保存的文件夹
    /**
     * Stays empty until requestData fills it, and the signature lookups compare the owner of the
     * stored signature against it.
     */
    private String userId = "";  //用户id

    /**
     * 显示附件列表
     */
    private void NotifyNoticeData() {
        // Fetches the attachment list for this notice; it runs once from requestData and again
        // after every counted download.
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "sys/noticeFile/query/" + noticesn);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                NoticeResourceBean noticeResourceBean = JSON.parseObject(result, NoticeResourceBean.class);
                List<NoticeResourceBean.RowsBean> rows = noticeResourceBean.getRows();
                // An empty list hides the whole attachment block, and otherwise a new adapter
                // replaces the old one, which is how the download counts refresh after
                // noticeUpdateNo.
                if (rows.size() == 0) {
                    acNoticeRlFujian.setVisibility(View.GONE);
                } else {
                    acNoticeRlFujian.setVisibility(View.VISIBLE);
                    NoticeDocAdapter noticeDocAdapter = new NoticeDocAdapter(NoticeItemActivity.this, rows);
                    lv_notice.setAdapter(noticeDocAdapter);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failure only shows a toast, so the block keeps whatever visibility it had
                // before.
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
     * Row adapter for the attachment list; each row shows the file name, the server's download
     * count and a download button.
     */
    public class NoticeDocAdapter extends BaseAdapter {
        private Context mContext;
        private List<NoticeResourceBean.RowsBean> itemGridList;
        /**
         * Downloads go into the app-specific external Downloads directory, and the trailing
         * separator lets the file name be appended directly.
         */
        private String download = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator;

        public NoticeDocAdapter(Context context, List<NoticeResourceBean.RowsBean> itemGridList) {
            this.mContext = context;
            this.itemGridList = itemGridList;
        }

        @Override
        public int getCount() {
            return itemGridList.size();
        }

        @Override
        public Object getItem(int i) {
            return itemGridList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            // A recycled row is reused, but its child views are looked up again and the click
            // listener is replaced on every call, so the row always acts on the current item.
            if (view == null)
                view = View.inflate(mContext, R.layout.activity_noticeitem_adapter, null);
            TextView tvFileName = view.findViewById(R.id.tvFileName);
            TextView down = view.findViewById(R.id.tvDown);
            TextView downCount = view.findViewById(R.id.tvDownCount);

            String fileurl = itemGridList.get(i).getFileUrl();
            String fileName = itemGridList.get(i).getFileName();
            // Only the bare file name is kept as the local download name; see localFileName.
            String localName = localFileName(fileName);
            long downloadNo = itemGridList.get(i).getDownloadNo();
            if (TextUtils.isEmpty(fileName))
                tvFileName.setText("");
            else
                tvFileName.setText(fileName);

            if (downloadNo == 0) {
                downCount.setText("已下0次");
            } else {
                downCount.setText("已下" + downloadNo + "次");
            }

            // The attachment's own key, captured for the click handler, shadows the activity field
            // of the same name; noticeUpdateNo receives this value.
            final long sn = itemGridList.get(i).getSn();
            down.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Ignores clicks that Utils.isFastClicker treats as too close together, so a
                    // double tap starts only one download.
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    String filepath = FileParseUtil.getFilePath(NoticeItemActivity.this, fileurl, "");
                    // When the resolved path contains "http" the file is downloaded first; any
                    // other value is opened at once as a local file.
                    if (filepath.contains("http")) {
                        // The request is tagged with the activity, and FileCallback writes the
                        // body to download + localName, changing the button text as the request
                        // starts, fails or finishes.
                        OkGo.get(fileurl)
                                .tag(NoticeItemActivity.this)
                                .headers("header1", "headerValue1")
                                .params("param1", "paramValue1", new boolean[0])
                                .execute(new FileCallback(download, localName) {  //文件下载时，需要指定下载的文件目录和文件名
                                    @Override
                                    public void onBefore(BaseRequest request) {
                                        super.onBefore(request);
                                        down.setText("下载中");
                                    }

                                    @Override
                                    public void onError(Call call, Response response, Exception e) {
                                        super.onError(call, response, e);
                                        down.setText("错误");
                                    }

                                    @Override
                                    public void onSuccess(File file, Call call, Response response) {
                                        // Reports the download to the server, whose success
                                        // callback reloads the list with the new count, and then
                                        // offers to open the saved file from the same directory.
                                        noticeUpdateNo(sn);
                                        down.setText("下载");
                                        HelpUtil.showTiShiDialog(NoticeItemActivity.this, "您好!下载已完成请在手机文件管理器打开此文件或者手机里已下载WPS Office软件可以直接打开此文件", new DialogSingleListener() {
                                            @Override
                                            public void onSure() {
                                                OpenFileUtil.openFiles(NoticeItemActivity.this,
                                                        new File(download + file.getName()));
                                            }
                                        });
                                    }
                                });
                    } else {
                        OpenFileUtil.openFiles(NoticeItemActivity.this, new File(filepath));
                    }
                }
            });
            return view;
        }

        /**
         * Reduces a server file name to its last path part after turning backslashes into slashes,
         * so the name carries no folder. For example "a\b/report.pdf" gives "report.pdf", while
         * "x/.." gives ".." and so returns null; a null or empty input is returned unchanged.
         */
        private String localFileName(String name) {
            if (TextUtils.isEmpty(name)) {
                return name;
            }
            String base = new File(name.replace('\\', '/')).getName();
            if (base.isEmpty() || ".".equals(base) || "..".equals(base)) {
                return null;
            }
            return base;
        }
    }

    /**
     * 更新下载数
     */
    private void noticeUpdateNo(long snn) {
        // Tells the server that one more download of this attachment happened; on success the
        // attachment list is fetched again, and a failure only shows a toast.
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "sys/noticeFile/updateNo/" + snn);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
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

    @Override
    public int getLayoutId() {
        return R.layout.ac_notice_item;
    }

    @Override
    public void initData() {
        // Colours the status bar with the fixed blue used on this screen.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        // Before JavaScript is turned on below, these calls turn off file access, password saving
        // and form saving, and remove three named JavaScript interfaces from the WebView.
        wv_content.getSettings().setAllowFileAccess(false);
        wv_content.getSettings().setSavePassword(false);
        wv_content.getSettings().setSaveFormData(false);
        wv_content.removeJavascriptInterface("searchBoxJavaBridge_");
        wv_content.removeJavascriptInterface("accessibility");
        wv_content.removeJavascriptInterface("accessibilityTraversal");
        wv_content.getSettings().setAllowFileAccessFromFileURLs(false);

        wv_content.getSettings().setJavaScriptEnabled(true);
        //设置水平滑动隐藏
        wv_content.setHorizontalScrollBarEnabled(false);
        //设置隐藏垂直滚动条
        wv_content.setVerticalScrollBarEnabled(false);
        wv_content.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;  //禁止在点击超链接跳转WebView
            }
        });

        // Computed once for the activity, so every save during this visit writes under the same
        // folder.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");

        // Bundle.getLong gives 0 for a missing key, so an absent forceSignMark keeps the sign
        // panel hidden and an absent viewMark counts as unviewed.
        Bundle bundle = getIntent().getExtras();
        sn = bundle.getLong("sn");
        LogUtils.e("测试","initData: "+sn);
        noticesn = bundle.getLong("noticeSn");
        sendObject = bundle.getLong("sendObject");
        forceSignMark = bundle.getLong("forceSignMark");
        viewMark = bundle.getLong("viewMark");
        bundle.getString("creatime");
        // Any nonzero value shows the panel, including values other than 1, for which no existing
        // signature is fetched later.
        if (forceSignMark != 0) {
            acNoticeItemLlShowSignPanel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void requestData() {
        // Must be set before the signature lookups below are sent, because their callbacks compare
        // the signature owner with it.
        userId = UserManger.getUserInfo().getData().getUserId();
        // Loads the notice detail; the title, time, body and PDF all come from this one response.
        RequestParams paramsnotice = new RequestParams(AppInterfaceConfig.BASE_URL + "sys/notice/" + noticesn);
        XUtil.http().get(paramsnotice, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                NoticeDetaingBean bean = JSON.parseObject(result, NoticeDetaingBean.class);
                NoticeDetaingBean.DataBean data = bean.getData();
                String noticeTitle = data.getNoticeTitle();
                String noticeContent = data.getNoticeContent();
                data.getUserId();
                long creationDate = data.getCreationDate();
                tv_notice.setText(noticeTitle);
                // creationDate is epoch milliseconds formatted as "yyyy-MM-dd HH:mm" in the device
                // time zone; zero or a negative value clears the label.
                if (creationDate > 0) {
                    Date date = new Date(creationDate);
                    try {
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        creatimestr = format.format(date);
                        tv_notice1.setText(creatimestr);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    tv_notice1.setText("");
                }
                if (!TextUtils.isEmpty(noticeContent)) {
                    // The content goes to a new thread that only posts it to the handler, so the
                    // WebView itself is loaded in handleMessage on the handler's thread.
                    new Thread(new runn(noticeContent)).start();
                }
                String fileUrl = data.getFileUrl();
                String fileName = data.getFileName();
                // A PDF URL shows the viewer; if FileParseUtil already resolves it to a local path
                // the file opens directly, and otherwise the download popup is shown.
                if (!TextUtils.isEmpty(fileUrl)) {
                    pdfView.setVisibility(View.VISIBLE);
                    String filePath = FileParseUtil.getFilePath(NoticeItemActivity.this, fileUrl, fileName);
                    if (filePath.contains("http")) {
                        showAlertDialog(fileUrl);
                    } else {
                        displayFromFile(new File(filePath));
                    }
                } else {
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
        // An unviewed notice without forced signing is marked read at once with a null signature
        // URL. An unviewed notice with forced signing waits for a saved signature. A viewed one
        // with forceSignMark 1 fetches its stored signature, and every other combination sends
        // nothing.
        if (viewMark != 1) {
            if (forceSignMark == 0) {
                if (sendObject == 2) {
                    modNoticeUserMark(null);
                } else {
                    modNoticeCompany(null);
                }
            }
        } else {   //已查看
            if (forceSignMark == 1) {
                if (sendObject == 2) {
                    getSignPicUrl();
                } else {
                    getCompanySignPicUrl();
                }
            }
        }
        // The attachment list loads in every case, separately from the notice detail and signature
        // calls.
        NotifyNoticeData();
    }

    /**
     * Created when the activity is built, so it is bound to that thread's looper; it wraps the
     * fragment in html and body tags, scales the images through getNewContent and loads the result
     * with no base URL.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            String v = b.getString("value");
            v = "<html><body>" + v + "</body></html>";
            wv_content.loadDataWithBaseURL(null, getNewContent(v), "text/html", "utf-8", null);
        }
    };

    /**
     * Carries the notice HTML into a Message under the key "value", which handleMessage reads
     * back.
     */
    public class runn implements Runnable {
        String content;

        public runn(String content) {
            this.content = content;
        }

        @Override
        public void run() {
            Message msg = new Message();
            Bundle bd = new Bundle();
            bd.putString("value", content);
            msg.setData(bd);
            handler.sendMessage(msg);
        }
    }

    /**
     * 设置公告为阅读
     */
    private void modNoticeUserMark(String userSignPicUrl) {
        // Sends the read mark for sn with the signature URL, which is null when the notice is only
        // being read, and passes the constant 1 where the company variant passes 2.
        Login login = new Login();
        login.modNoticUserMark(sn, userSignPicUrl, this, 1);
    }

    /**
     * 设置公告为阅读
     */
    private void modNoticeCompany(String userSignPicUrl) {
        // Company variant: it also sends the current userId, read in requestData.
        Login login = new Login();
        login.modNoticeCompany(sn, userId, userSignPicUrl, this, 2);
    }

    @Override
    @OnClick({R.id.ac_notice_item_tv_re_sign, R.id.ac_notice_item_lpv_signatureview, R.id.ac_notice_item_iv_sign_img, R.id.ac_notice_item_tv_save, R.id.ac_notice_item_rl_save_btn, R.id.ac_notice_item_ll_show_sign_panel})
    public void onClick(View v) {
        // Only re-sign and save are handled; the other bound ids reach the switch and do nothing.
        switch (v.getId()) {
            case R.id.ac_notice_item_tv_re_sign:
                // Clears the drawing, empties the stored URL and redraws the panel with that empty
                // URL, so a later save uploads a new image.
                acNoticeItemLpvSignatureview.clear();
                userSignPic = "";
                HelpUtil.setSignPanel(this, acNoticeItemLpvSignatureview, acNoticeItemIvSignImg, userSignPic, acNoticeItemRlSaveBtn, acNoticeItemTvSave);
                break;
            case R.id.ac_notice_item_rl_save_btn:  //保存签名
                save(fileDir, acNoticeItemLpvSignatureview);
                break;
        }
    }

    /**
     * 上传文件
     */
    public void uploadFile(Context context, final File file, long projectPath) {
        // Shows the loading dialog, uploads the image through HelpUtil with the given projectPath,
        // and on success first refreshes the panel with the returned URL, then marks the notice
        // read with that URL.
        showLoadingDialog("保存中...");
        HelpUtil.uploadFile(context, file, projectPath, new OSSUpFileListener() {
            @Override
            public void onSuccess(WriterBean bean) {
                // The uploaded object's access URL becomes the current signature, and the two
                // posted runnables below read it.
                userSignPic = bean.getData().getObjectAcsUrl();
                LogUtils.e("测试", "onSuccess: " + userSignPic);
                dismissLoadingDialog();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HelpUtil.setSignPanel(NoticeItemActivity.this, acNoticeItemLpvSignatureview, acNoticeItemIvSignImg, userSignPic, acNoticeItemRlSaveBtn, acNoticeItemTvSave);
                    }
                });

                // The mark-read call runs on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Picks the user or company read mark in the same way as requestData, this
                        // time carrying the uploaded URL.
                        if (sendObject == 2)
                        {
                            modNoticeUserMark(userSignPic);
                        } else {
                            modNoticeCompany(userSignPic);
                        }
                    }
                });
            }

            @Override
            public void onFail(String error, WriterBean writerBean) {
                // Failure closes the loading dialog and shows a toast; no read mark is sent.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoadingDialog();
                        showToast("保存失败");
                    }
                });
            }
        });
    }

    /**
     * 保存缓存图片到文件
     */
    private void save(File fileDir, LinePathView linePathView) {

        // Creates the folder, including parents, on the first save.
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        String fileName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
        // savedFile, named from a second-resolution timestamp (14 digits plus ".jpg"), is both the
        // file written at the save call and the one uploaded below.
        File savedFile = new File(fileDir, fileName);

        String path = savedFile.getAbsolutePath();
        // getTouched() is false when nothing was drawn; then only a toast appears and neither a
        // file nor an upload happens.
        if (linePathView.getTouched()) {
            try {
                // A failed write stops here, before the upload.
                linePathView.save(path);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            // 5 is passed to uploadFile as its projectPath argument.
            uploadFile(NoticeItemActivity.this, savedFile, 5);
        } else {
            Toast.makeText(NoticeItemActivity.this, "您的签名不为空或重签再保存！", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 当前时间生成文件名字，图片格式
     */
    private String getFilePath(File filepath) {
        // Builds a path in the given folder named with a 14-digit yyyyMMddHHmmss timestamp plus
        // ".jpg"; two calls within the same second give the same path.
        String fileName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
        LogUtils.e("filename","---"+fileName);
        return new File(filepath, fileName).getAbsolutePath();
    }

    private String getNewContent(String htmltext) {

        // Jsoup parses the fragment, each img gets width "100%" and height "auto" so images match
        // the WebView width, and the whole serialized document is returned.
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }

        return doc.toString();
    }

    /**
     * 获取公司的签名
     */
    private void getCompanySignPicUrl() {
        // Looks up the company's stored signature by sn; a response without data leaves the panel
        // unchanged.
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "sys/noticeOrg/findBySn/" + sn);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                CompanyNoticeSignBean bean = JSON.parseObject(result, CompanyNoticeSignBean.class);
                CompanyNoticeSignBean.DataBean dataBean = bean.getData();
                if (dataBean != null) {
                    // This local userId is the signature owner and shadows the field, so the
                    // comparison below names the field explicitly.
                    String userId = dataBean.getUserId();
                    // Unlike the user lookup, this sets the panel even when the URL is empty or
                    // null.
                    userSignPic = dataBean.getSignPicUrl();
                    HelpUtil.setSignPanel(NoticeItemActivity.this, acNoticeItemLpvSignatureview, acNoticeItemIvSignImg, userSignPic, acNoticeItemRlSaveBtn, acNoticeItemTvSave);
                    // Re-signing is allowed when the signature has no owner or belongs to the
                    // current user.
                    if (TextUtils.isEmpty(userId) || userId.equals(NoticeItemActivity.this.userId)) {
                        acNoticeItemTvReSign.setVisibility(View.VISIBLE);
                    } else {
                        acNoticeItemTvReSign.setVisibility(View.GONE);
                    }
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
     * Full-screen download popup, created by showAlertDialog and closed when the download succeeds
     * or when the user confirms the failure dialog.
     */
    private PopupWindow mPopWindow;

    /**
     * 下载查看附件
     */
    private void showAlertDialog(String fileUrl) {
        View viewMenu = LayoutInflater.from(this).inflate(R.layout.fm_manage_tender_ptype_file_alert_item, null);
        // The popup matches the window's size and is centred, so it covers the screen during the
        // download; setFocusable(false) overrides the focusable flag given to the constructor.
        mPopWindow = new PopupWindow(viewMenu, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.setContentView(viewMenu);
        mPopWindow.setFocusable(false);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.showAtLocation(viewMenu, Gravity.CENTER, 0, 0);

        CircularProgressView progress = viewMenu.findViewById(R.id.fm_manage_bid_ptype_progress);
        final TextView textPrecent = viewMenu.findViewById(R.id.fm_tender_attachment_tv_progress);
        TextView tvTipDig = viewMenu.findViewById(R.id.fm_tender_attachment_tv_dig);

        // Animates every character of the tip text as a wave that repeats every 3000 ms while the
        // download runs.
        JumpingBeans.Builder objectBuilder = JumpingBeans.with(tvTipDig);
        objectBuilder.makeTextJump(0, tvTipDig.getText().length());
        objectBuilder.setIsWave(true);
        objectBuilder.setLoopDuration(3000);
        objectBuilder.build();

        downLoadFromNet(fileUrl, progress, textPrecent);

    }

    /**
     * 下载附件
     */
    private void downLoadFromNet(final String url, final CircularProgressView circularProgress, final TextView progressText) {
        // Resolves the cache file for this URL, the same one the download writes to later.
        File cacheFile = FileParseUtil.getCacheFile(NoticeItemActivity.this, url);
        // A cache file that exists but is empty is deleted here; the download below then runs.
        if (cacheFile.exists() && cacheFile.length() <= 0) {
            cacheFile.delete();
        }
        {   //去网络下载
            // The braces form a plain block, so the request is sent on every call, even when a
            // non-empty cache file is already present; each call builds its own client with
            // 20-second connect and read timeouts.
            OkHttpClient client = new OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build();
            Request request = new Request.Builder().get().url(url).build();
            client.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(NoticeItemActivity.this);
                    builder.setMessage("文件下载失败");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(android.content.DialogInterface arg0, int arg1)
                        {
                            mPopWindow.dismiss();
                        }
                    });
                    builder.create().show();
                    }
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // A non-2xx status closes the response and reports "HTTP <code>" through the
                    // same failure dialog.
                    if (!response.isSuccessful()) {
                        response.close();
                        onFailure(call, new IOException("HTTP " + response.code()));
                        return;
                    }
                    ResponseBody body = response.body();
                    final long contentLength = body.contentLength();
                    InputStream inputStream = body.byteStream();
                    int index = -1;
                    byte[] b = new byte[1024];
                    long readLen = 0;
                    // Opening the stream truncates any earlier contents of the cache file.
                    final File file = FileParseUtil.getCacheFile(NoticeItemActivity.this, url);
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                    // Copies the body in chunks of up to 1024 bytes and posts one progress update
                    // to the UI thread for each chunk.
                    while ((index = inputStream.read(b)) != -1) {
                        fileOutputStream.write(b, 0, index);
                        readLen += index;
                        double pro = (double) readLen;
                        // This is the percentage of bytes written so far. For example, 512,000 of
                        // 1,024,000 bytes gives 50. contentLength() is -1 when the server sends no
                        // length, and the value then stays 0.
                        final int progress = contentLength > 0 ? (int) (pro * 100 / contentLength) : 0;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                circularProgress.setProgress(progress);
                                progressText.setText(progress + "%");
                            }
                        });
                        try {
                            // Pauses at least 1 ms per chunk, so a 1,024,000-byte file read in
                            // full 1024-byte chunks takes at least 1000 pauses.
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    } catch (IOException e) {
                        // A read or write error deletes the partial file and shows the failure
                        // dialog; the finally block still closes the file stream and the body.
                        file.delete();
                        onFailure(call, e);
                        return;
                    } finally {
                        fileOutputStream.close();
                        body.close();
                    }
                    // Reached only after the whole body is written; the popup closes and the
                    // cached file opens in the PDF viewer.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls FileParseUtil.releaseFileView when the activity is destroyed.
        FileParseUtil.releaseFileView();
    }

    /**
     * 显示本地文件
     */
    public void displayFromFile(File file) {

        // Opens at the last reported page, renders annotations, adds a scroll handle, puts 10
        // spacing units between pages and fits pages in both directions.
        pdfView.fromFile(file)
                .defaultPage(pageNumber)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10)
                .pageFitPolicy(FitPolicy.BOTH)
                .load();
    }

    /**
     * Nothing is done once a PDF finishes loading.
     */
    @Override
    public void loadComplete(int nbPages) {

    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Remembered so that the next displayFromFile call in this activity starts on this page.
        pageNumber = page;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only forwards to the base class; the screen does no permission handling of its own.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 获取个人用户签名
     */
    private void getSignPicUrl() {
        // Looks up the user's stored signature by sn; with no data it returns at once, and the
        // panel is only set when a non-empty URL comes back.
        RequestParams paramsnotice = new RequestParams(AppInterfaceConfig.BASE_URL + "sys/noticeUser/find/" + sn);
        XUtil.http().get(paramsnotice, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                UserNoticeSignBean bean = JSON.parseObject(result, UserNoticeSignBean.class);
                UserNoticeSignBean.DataBean data = bean.getData();
                if (data == null) {
                    return;
                }
                userSignPic = data.getSignPicUrl();
                String userId = data.getUserId();
                if (userSignPic != null && !userSignPic.equals("")) {
                    HelpUtil.setSignPanel(NoticeItemActivity.this, acNoticeItemLpvSignatureview, acNoticeItemIvSignImg, userSignPic, acNoticeItemRlSaveBtn, acNoticeItemTvSave);
                }
                // Re-signing is allowed when the signature has no owner or belongs to the current
                // user, the same rule as the company lookup.
                if (TextUtils.isEmpty(userId) || userId.equals(NoticeItemActivity.this.userId)) {
                    acNoticeItemTvReSign.setVisibility(View.VISIBLE);
                } else {
                    acNoticeItemTvReSign.setVisibility(View.GONE);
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
     * Ends the activity; it takes a View so it can serve as a click handler.
     */
    public void back(View view) {
        finish();
    }
}
