/*
 * Shows a document for the signed-in user to read and sign, and sends the signature to the server.
 * initData reads the document and signer keys from the intent extras and then either fetches the
 * user's stored signature (tag 8) or shows the one passed in. requestData queries the document
 * (tag 2), and onSuccess renders its file in the PDF view and its HTML body in the WebView. When
 * only a remote address comes back, the file is downloaded first. A drawn signature is written to
 * a JPEG and uploaded, and the address the server returns is kept in checkerSignPic. The submit
 * button needs that address before it sends the save or modify request (tags 3 and 4), and either
 * reply ends the activity.
 */
package com.garsalix.drivertransport.SubActivity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.MineUseBean;
import com.garsalix.drivertransport.bean.SignByBean;
import com.garsalix.drivertransport.bean.SysMgtDocumentBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.FileParseUtil;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.ImageJavascriptInterface;
import com.garsalix.drivertransport.utils.JSImgUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.view.CircularProgressView;
import com.garsalix.drivertransport.view.LinePathView;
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
import java.util.Date;
import java.util.concurrent.TimeUnit;

import net.frakbot.jumpingbeans.JumpingBeans;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Acts as the PDF view's page-change and load-complete listener, so displayFromFile can pass this
 * activity to both.
 */
public class SubViolationSystemActivity extends TwoBaseAty implements OnPageChangeListener, OnLoadCompleteListener {


    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_violation)
    TextView tv_violation;
    @BindView(R.id.wv_violation)
    WebView wv_violation;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.ac_sub_violation_tv_after_1)
    TextView acSubViolationTvAfter1;
    @BindView(R.id.ac_sub_violation_signatureview)
    LinePathView acSubViolationSignatureview;
    @BindView(R.id.ac_sub_violation_iv_sign_2)
    ImageView acSubViolationIvSign2;
    @BindView(R.id.ac_sub_violation_tv_checker_save)
    TextView acSubViolationTvCheckerSave;
    @BindView(R.id.ac_sub_violation_rl_checker_save)
    RelativeLayout acSubViolationRlCheckerSave;
    /**
     * ofmdSn, orgId and sn come from the intent extras. ofmdSn keys the document query and the
     * first save, and sn keys the modify request.
     */
    private long ofmdSn;
    private String orgId;
    private String userId = "";
    /**
     * Address of the signature to submit; empty means there is nothing to submit yet. It is filled
     * from the intent, the profile reply or the upload reply, and the re-sign button clears it.
     */
    private String checkerSignPic = "";
    /**
     * A .jpg path under the external cache image folder, named by the millisecond clock at start;
     * save() treats it as the folder the signature file is written into.
     */
    private File fileDir;
    private long sn;

    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * Shared client for signature uploads; downloads build their own client with timeouts.
     */
    private final OkHttpClient client = new OkHttpClient();
    private PopupWindow mDownloadPopWindow;
    private ProgressDialog mProgressDialog;
    /**
     * Last page shown. onPageChanged updates it and displayFromFile uses it as the start page.
     */
    private int pageNumber = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_violation_system;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        // checkDirPath is given the image folder path, and its result becomes the parent of
        // fileDir.
        String filePath = getExternalCacheDir() + "/image/";
        fileDir = new File(FileUtil.checkDirPath(filePath), System.currentTimeMillis() + ".jpg");
        // The user id comes from the stored login and goes with every request below.
        userId = UserManger.getUserInfo().getData().getUserId();
        // A missing long extra reads as 0 and a missing string as null. A null signPicUrl counts
        // as empty below, so the stored signature is fetched.
        Bundle extras = getIntent().getExtras();
        ofmdSn = extras.getLong("ofmdSn");
        orgId = extras.getString("orgId");
        sn = extras.getLong("sn");
        checkerSignPic = extras.getString("signPicUrl");

        WebSettings settings = wv_violation.getSettings();
        // Wide viewport with overview mode lays the page out at its viewport width and zooms out
        // to fit the screen. Text zoom is fixed at 100 percent, and pinch zoom plus on-screen zoom
        // buttons are enabled.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setTextZoom(100);
        settings.setSupportZoom(true); // 支持缩放
        settings.setBuiltInZoomControls(true); // 设置显示缩放按钮
        settings.setDisplayZoomControls(true); // 显示webview缩放按钮
        // Without a passed-in signature the stored one is fetched, and the reply arrives as tag 8.
        // Otherwise the panel is set up straight away with the given address.
        if (TextUtils.isEmpty(checkerSignPic)) {
            importUserSign();
        } else {
            HelpUtil.setSignPanel(this, acSubViolationSignatureview, acSubViolationIvSign2, checkerSignPic, acSubViolationRlCheckerSave, acSubViolationTvCheckerSave);
        }

    }

    private void importUserSign() {
        // Tag 8 routes the profile reply to the signature branch of onSuccess.
        new Login().getUser(userId, this, 8);
    }

    @Override
    public void requestData() {

        // Tag 2 routes the reply to the document branch of onSuccess.
        sysMgtDocumentQuery();
    }

    @Override
    @OnClick({R.id.img_back, R.id.tv_violation, R.id.ac_sub_violation_tv_after_1, R.id.ac_sub_violation_rl_checker_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_violation:
                // Submitting needs an uploaded signature address, not just strokes on the pad, so
                // a drawing must be saved first.
                if (TextUtils.isEmpty(checkerSignPic)) {
                    HelpUtil.showTiShiDialog(this,"请确认签名");
                    return;
                }
                // A zero sn sends the first save keyed by ofmdSn; any other sn modifies the
                // existing record keyed by sn.
                if (sn == 0) {
                    sysUserFirmDocSave();
                } else {
                    sysUserFirmDocModSign();
                }

                break;
            case R.id.ac_sub_violation_tv_after_1:
                // Re-sign: emptying checkerSignPic before resetting the panel makes submit refuse
                // until a new signature is uploaded. The pad's strokes are then wiped.
                checkerSignPic = "";
                HelpUtil.setSignPanel(this, acSubViolationSignatureview, acSubViolationIvSign2, checkerSignPic, acSubViolationRlCheckerSave, acSubViolationTvCheckerSave);
                acSubViolationSignatureview.clear();
                break;
            case R.id.ac_sub_violation_rl_checker_save:
                // Writes the drawn strokes to a file under fileDir and uploads it.
                save(fileDir, acSubViolationSignatureview);
                break;
        }
    }

    private void sysUserFirmDocSave() {
        // ofmdSn is sent as a string; a tag 3 reply closes the activity.
        new Login().sysUserFirmDocSave(orgId, userId, ofmdSn + "", checkerSignPic, this, 3);
    }

    /**
     * 保存签名
     */
    private void save(File fileDir, LinePathView signatureview) {
        // Makes sure the folder exists before the pad writes a file inside it.
        if (!fileDir.exists()) {
            fileDir.mkdirs();//生成文件夹
        }

        // The name has second precision: yyyyMMddHHmmss gives 14 digits plus .jpg, so it only
        // changes from one second to the next.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String filename = formatter.format(curDate) + ".jpg";
        File fileName = new File(fileDir, filename);
        // The upload reads fileName and the pad writes filePath, so filePath is taken from fileName.
        String filePath = fileName.getAbsolutePath();

        // An untouched pad is refused with a prompt, so a blank signature is neither written nor
        // uploaded here.
        if (signatureview.getTouched()) {
            try {
                signatureview.save(filePath);
            } catch (IOException e) {
                e.printStackTrace();
                // On a write failure nothing is uploaded and checkerSignPic keeps its previous
                // value.
                return;
            }

            // The upload runs asynchronously; checkerSignPic changes only when its reply arrives.
            uploadImg(fileName);
        } else {
            HelpUtil.showTiShiDialog(this, "请完善签名");
        }
    }


    private void sysUserFirmDocModSign() {
        // sn identifies the existing record; a tag 4 reply closes the activity.
        new Login().sysUserFirmDocModSign(sn + "", checkerSignPic, userId, orgId, this, 4);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int tag) {
        // The base handler runs first; the tag then selects which request this reply belongs to.
        super.onSuccess(result, call, response, tag);
        if (tag == 2) {
            SysMgtDocumentBean bean = JSON.parseObject(result, SysMgtDocumentBean.class);
            SysMgtDocumentBean.DataBean dataBean = bean.getData();
            String docUrl = dataBean.getDocUrl();
            String ofmdSnStr = ofmdSn + "";
            if (!TextUtils.isEmpty(docUrl)) {
                pdfView.setVisibility(View.VISIBLE);
                // When the returned path contains "http", a download popup fetches docUrl and
                // opens the PDF once finished. Otherwise the returned path is opened directly as a
                // local file.
                String filePath = FileParseUtil.getFilePath(this, docUrl, ofmdSnStr);
                if (filePath.contains("http")) {
                    showAlertDialog(docUrl);
                } else {
                    File file = new File(filePath);
                    displayFromFile(file);
                }
            } else {
                pdfView.setVisibility(View.GONE);
            }
            String docContent = dataBean.getDocContent();
            if (!TextUtils.isEmpty(docContent)) {
                // The %signImg% placeholder is removed so no signature slot text appears in the
                // body.
                String noContent = docContent.replace("%signImg%", "");
                wv_violation.setVisibility(View.VISIBLE);
                //判断文字中是否有标签图片
                String[] strs = JSImgUtil.returnImageUrlsFromHtml(noContent);
                // If the HTML has image tags, their URLs are handed to page script as
                // jsCallJavaObj. With no images, no bridge is added.
                if (strs != null) {
                    wv_violation.addJavascriptInterface(new ImageJavascriptInterface(this, strs), "jsCallJavaObj");
                }

                // The worker only hands the HTML to handler, whose handleMessage runs on the main
                // thread where the WebView may be touched.
                new Thread(new runn(noContent)).start();
            } else {
                wv_violation.setVisibility(View.GONE);
            }

        } else if (tag == 8) {
            MineUseBean bean = JSON.parseObject(result, MineUseBean.class);
            MineUseBean.DataBean data = bean.getData();
            // An empty stored signature leaves checkerSignPic empty, so submit stays blocked until
            // one is drawn and uploaded.
            if (!TextUtils.isEmpty(data.getSignUrl())) {
                checkerSignPic = data.getSignUrl();

                HelpUtil.setSignPanel(this, acSubViolationSignatureview, acSubViolationIvSign2, checkerSignPic, acSubViolationRlCheckerSave, acSubViolationTvCheckerSave);
            }
        } else if (tag == 3) {
            // Tags 3 and 4 are the save and modify replies; either one ends the screen.
            finish();
        } else if (tag == 4) {
            finish();
        }
    }

    /**
     * Carries the HTML to the main thread as the "value" string in a message bundle.
     */
    public class runn implements Runnable {

        String content;

        public runn(String content) {
            this.content = content;
        }

        @Override
        public void run() {
            Message meg = new Message();
            Bundle bundle = new Bundle();

            bundle.putString("value", content);
            meg.setData(bundle);
            handler.sendMessage(meg);
        }

    }

    /**
     * Created along with the activity on the main thread, so messages sent from runn are handled
     * there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            Bundle bundle = msg.getData();
            String content = bundle.getString("value");
            String newContent = getNewContent(content);

            // Inline HTML with a null base URL. The utf-8 label matches how the Java string's text
            // is passed in.
            wv_violation.loadDataWithBaseURL(null, newContent, "text/html", "utf-8", null);
        }
    };

    /**
     * Forces each img to full width with auto height so pictures fit the screen. The body is then
     * wrapped in a page with a device-width viewport and a 14px font that overrides inline sizes
     * through !important.
     */
    private String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {

            element.attr("width", "100%").attr("height", "auto");

        }

        return "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=yes\">"                + "<style>" + "body {"
                + "    margin: 0;"
                + "    padding: 10px;"
                + "    font-size: 14px !important;"
                + "    line-height: 1.5;"
                + "    word-wrap: break-word;"
                + "    -webkit-text-size-adjust: 100%;"
                + " }" + "span, div, p {"
                + "    font-size: 14px !important;"
                + "    max-width: 100%;"
                + " }" + "</style>" + "</head><body>" + doc.body().html() + "</body></html>";
    }

    /**
     * Shows a full-screen popup with a circular progress bar and animated loading text, then
     * starts the download that drives them.
     */
    private void showAlertDialog(final String url) {

        View view = LayoutInflater.from(this).inflate(R.layout.alert_download_dialog_layout, null);
        mDownloadPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mDownloadPopWindow.setContentView(view);
        // Not focusable and not closed by outside taps. The download's success path or the failure
        // dialog's button dismisses it.
        mDownloadPopWindow.setFocusable(false);
        mDownloadPopWindow.setOutsideTouchable(false);

        mDownloadPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        final CircularProgressView progressView = view.findViewById(R.id.progressView);
        final TextView tvPercent = view.findViewById(R.id.tv_percent);
        TextView tvLoading = view.findViewById(R.id.tv_loading);

        JumpingBeans.Builder builder = JumpingBeans.with(tvLoading);
        // Every character of the loading text jumps in a wave, one loop per 3000 ms.
        builder.makeTextJump(0, tvLoading.getText().length());
        builder.setIsWave(true);

        builder.setLoopDuration(3000);
        builder.build();

        downLoadFromNet(url, progressView, tvPercent);
    }

    /**
     * 查询文档详情
     */
    private void sysMgtDocumentQuery() {
        // A tag 2 reply renders the document.
        new Login().sysMgtDocumentQuery(ofmdSn + "", orgId, this, 2);
    }

    public void displayFromFile(File file) {

        // Opens at pageNumber and reports page changes and load completion back to this activity.
        // It also draws annotations and fits pages by both width and height, with 10 dp between
        // pages.
        pdfView.fromFile(file)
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
     * 获取图片名称及图片路径
     */
    private String getFilePath(File fileDir) {
        // Builds an absolute path for a timestamped .jpg inside fileDir; the file itself is not
        // created.
        String timeStr = "", filePath;
        File file;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date();
        timeStr = dateFormat.format(date) + ".jpg";
        LogUtils.e("filename", "---" + timeStr);
        file = new File(fileDir, timeStr);
        filePath = file.getAbsolutePath();// 获取相片的保存路径
        return filePath;
    }

    /**
     * Posts the signature as the multipart form part vehExamImg, with oprType 8, to the upload
     * endpoint. The data field of the reply becomes checkerSignPic.
     */
    private void uploadImg(File fileName) {

        MultipartBody.Builder requestBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        if (fileName != null) {
            RequestBody body = RequestBody.create(MEDIA_TYPE_JPEG, fileName);
            String filename = fileName.getName();
            //参数分别为， 请求key ，文件名称 ， RequestBody
            requestBuilder.addFormDataPart("vehExamImg", filename, body);

            String oprType = "8";
            requestBuilder.addFormDataPart("oprType", oprType);
        }
        MultipartBody requestBody = requestBuilder.build();
        //构建请求
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")//地址
                .post(requestBody)//添加请求体
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp callbacks run off the UI thread, so the toast is posted through
                // runOnUiThread.
                LogUtils.e("上传失败", e.getLocalizedMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("上传失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once here; its text also becomes the message of the failure
                // raised below.
                String result = response.body().string();
                LogUtils.e("上传成功", result);

                SignByBean bean = null;
                if (response.isSuccessful()) {
                    try {
                        bean = JSON.parseObject(result, SignByBean.class);
                    } catch (RuntimeException e) {
                        bean = null;
                    }
                }
                // An error status or an unreadable reply fails the upload as a lost connection does.
                if (bean == null) {
                    onFailure(call, new IOException(result));
                    return;
                }
                // Written on the network thread; the panel refresh that reads it is posted to the
                // UI thread.
                checkerSignPic = bean.getData();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HelpUtil.setSignPanel(SubViolationSystemActivity.this, acSubViolationSignatureview, acSubViolationIvSign2, checkerSignPic, acSubViolationRlCheckerSave, acSubViolationTvCheckerSave);
                    }
                });
            }
        });
    }

    private void downLoadFromNet(final String url, final CircularProgressView progressView, final TextView tvPercent) {
        final File desFile = FileParseUtil.getCacheFile(this, url);
        // An existing zero-length cache file is deleted before the download starts.
        if (desFile.exists() && desFile.length() <= 0) {
            desFile.delete();
        }
        // Separate client with 20-second connect and read timeouts.
        final OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build(); //手动创建一个OkHttpClient并设置超时时间

        httpClient.newCall(new Request.Builder().get().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failure shows a prompt whose OK button closes the download popup.
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(SubViolationSystemActivity.this);
                        builder.setMessage("文件下载失败");
                        builder.setTitle("提示:");
                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mDownloadPopWindow.dismiss();
                            }
                        });
                        builder.create().show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-success status closes the response and goes through the same failure
                // dialog.
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                ResponseBody body = response.body();
                long totalBytes = body.contentLength();
                InputStream inputStream = body.byteStream();
                // Writes to the cache file looked up for this URL, the same lookup used at the
                // start.
                final File file = FileParseUtil.getCacheFile(SubViolationSystemActivity.this, url);
                FileOutputStream fos = new FileOutputStream(file);

                try {
                    // Copies in 1 KB chunks and posts a progress update after each chunk.
                    byte[] buf = new byte[1024];
                    int sum = 0;
                    int len = 0;
                    while ((len = inputStream.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;

                        // Progress is a percentage of the declared length. For example, 512 of 2048
                        // bytes gives 25. With no declared length (-1) it stays at 0.
                        final int progress = totalBytes > 0 ? (int) (sum * 100.0 / totalBytes) : 0;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressView.setProgress(progress);
                                tvPercent.setText(progress + "%");
                            }
                        });
                        try {
                            // Pauses 1 ms after each chunk before the next read.
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                    }
                } catch (IOException e) {
                    // A read or write error deletes the partial file, then shows the failure
                    // dialog.
                    file.delete();
                    onFailure(call, e);
                    return;
                } finally {
                    // Runs on every exit from the try, including the early return, closing both
                    // the file and the response body.
                    fos.close();
                    body.close();
                }

                // Reached only after a full copy: the popup closes and the file opens in the PDF
                // view.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDownloadPopWindow.dismiss();
                        displayFromFile(file);
                    }
                });

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the progress dialog if one exists, then releases the file viewer and all video
        // players.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        FileParseUtil.releaseFileView();
        //释放小窗口
        Jzvd.releaseAllVideos();

    }
}
