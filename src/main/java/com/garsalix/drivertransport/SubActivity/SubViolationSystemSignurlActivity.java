/*
 * Shows a document for the user to sign and uploads their hand-drawn signature. initData reads the
 * identifiers from the launching intent, and requestData asks the server for the document.
 * onSuccess, for request type 1, shows the document as a PDF, as HTML in the WebView, or both. The
 * PDF is downloaded first with a progress popup when the resolved path still holds a URL. The HTML
 * is handed to the main thread through the handler before it is loaded. The pad's drawing is saved
 * as a JPEG and posted as a multipart form, and an HTTP success finishes the activity.
 */
package com.garsalix.drivertransport.SubActivity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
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
import com.squareup.picasso.Picasso;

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
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Implements the PDF viewer's page-change and load-complete listeners so that displayFromFile can
 * pass this activity to the viewer.
 */
public class SubViolationSystemSignurlActivity extends TwoBaseAty implements OnPageChangeListener, OnLoadCompleteListener {

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.img_sign2)
    ImageView img_sign2;
    @BindView(R.id.tv_violation)
    TextView tv_violation;
    @BindView(R.id.wv_violation)
    WebView wv_violation;
    @BindView(R.id.tv_violation1)
    TextView tv_violation1;
    @BindView(R.id.signatureview)
    LinePathView signatureview;
    //PDF展示的控件
    @BindView(R.id.pdfView)
    PDFView pdfView;

    /**
     * Set once in initData, then passed to save, which creates it as a directory if needed and
     * writes the signature file inside it.
     */
    private File fileDir;

    /**
     * Document number from the intent. It is sent as text to the document query and used to look
     * up a local copy of the PDF.
     */
    private long ofmdSn;
    /**
     * Sent as the sn form field with the signature upload.
     */
    private long sn;
    private String orgId;
    /**
     * Created anew for each upload, and dismissed by the upload callbacks or in onDestroy.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Non-empty when a signature already exists. That image is then shown, and submitting stays
     * disabled until the user chooses to sign again.
     */
    private String signPicUrl;

    /**
     * Content type of the signPic part in uploadImg.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");

    /**
     * PDF展示的页数
     */
    private int pageNumber = 0;
    /**
     * Empty until initData reads it from the stored user info. It is sent as the userId form
     * field.
     */
    private String userId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_sign;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(SubViolationSystemSignurlActivity.this, Color.parseColor("#1F80C4"));

        // The name is the current time in milliseconds plus .jpg, placed under the external
        // cache's image folder, which FileUtil.checkDirPath prepares.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");

        userId = UserManger.getUserInfo().getData().getUserId();

        // getExtras() is used without a null check, so the launching intent must carry extras.
        // getLong yields 0 for a missing ofmdSn or sn.
        Bundle bundle = getIntent().getExtras();
        ofmdSn = bundle.getLong("ofmdSn");
        sn = bundle.getLong("sn");
        orgId = bundle.getString("orgId");
        signPicUrl = bundle.getString("signPicUrl");
        // With an existing signature, the submit button is disabled and the saved image is loaded
        // over the pad, with a placeholder until Picasso finishes.
        if (!TextUtils.isEmpty(signPicUrl)) {
            tv_violation.setEnabled(false);
            tv_violation.setBackgroundDrawable(getBaseContext().getResources().getDrawable(2131231460));
            Picasso.with(this)
                    .load(Uri.parse(signPicUrl))
                    .placeholder(R.mipmap.caohzhi)//加载占位符
                    .into(img_sign2);
        }
    }

    @Override
    public void requestData() {
        sysMgtDocumentQuery();
    }

    private void sysMgtDocumentQuery() {
        // Request type 1 tags the response so that onSuccess treats it as this document query.
        new Login().sysMgtDocumentQuery(ofmdSn + "", orgId, SubViolationSystemSignurlActivity.this, 1);
    }

    @Override
    @OnClick({R.id.img_back, R.id.tv_violation1, R.id.tv_violation})
    public void onClick(View view) {
        // Back closes the screen, tv_violation1 starts a new signature, and tv_violation saves and
        // uploads the current one.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_violation1:
                // Signing again re-enables submit, hides any earlier signature image and empties
                // the pad.
                tv_violation.setEnabled(true);
                tv_violation.setBackgroundDrawable(getBaseContext().getResources().getDrawable(2131231291));
                img_sign2.setVisibility(View.GONE);
                signatureview.clear();
                break;
            case R.id.tv_violation:
                save(fileDir);
                break;
            default:
                break;
        }
    }

    // 保存签名结果
    private void save(File fileDir) {
        // mkdirs creates the whole chain, so the signature file always gets a parent to land in.
        if (!fileDir.exists()) {  //fileDir是指要保存到的目录（文件夹）
            //判断保存的文件夹是否存在，不存在则新建该文件夹
            fileDir.mkdirs();
        }

        // fileName and filePath must be the same file. The pad writes to fileName, and the
        // upload reads filePath, so fileName is taken from filePath.
        String str = null;
        Date date = null;
        // The name has second precision. Two saves within the same second reuse one name and
        // overwrite the earlier file.
        SimpleDateFormat format1 = new SimpleDateFormat("yyyyMMddHHmmss");

        date = new Date();
        str = format1.format(date);
        String fileNamePath = str + ".jpg";

        File filePath = new File(fileDir, fileNamePath);    //fileDir目录下名为name.jpg的文件

        String fileName = filePath.getAbsolutePath();

        // An untouched pad is never saved or uploaded; the user is only prompted to sign.
        if (signatureview.getTouched()) {
            try {
                signatureview.save(fileName);         //指定绘画板保存签名的文件名（.jpg）,保存目录
            } catch (IOException e) {
                e.printStackTrace();
                // If the pad cannot write the file, the upload is skipped and the screen stays
                // open.
                return;
            }

            uploadImg(filePath);
        } else {
            HelpUtil.showTiShiDialog(this, "请完善签名");
        }
    }

    private void uploadImg(File picFile) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The file part and the three text fields are only added when a file is given.
        if (picFile != null) {
            builder.addFormDataPart("signPic", picFile.getName(), RequestBody.create(MEDIA_TYPE_JPEG, picFile));
            builder.addFormDataPart("sn", sn + "");
            builder.addFormDataPart("userId", userId);
            builder.addFormDataPart("orgId", orgId);
        }
        MultipartBody requestBody = builder.build();
        // The dialog cannot be cancelled, so it stays up until one of the upload callbacks
        // dismisses it.
        mProgressDialog = new ProgressDialog(this, 2);
        mProgressDialog.setMessage("提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        //构建请求
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/userFirmMgtDocument/modSignPic")
                .post(requestBody)
                .build();
        //发送请求
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure only the dialog closes, so the user stays on the screen and
                // can submit again.
                LogUtils.e("上传失败", e.getLocalizedMessage());
                mProgressDialog.dismiss();
            }

            // Only a successful HTTP status closes the screen. string() reads and
            // consumes the body.
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is logged whatever the status, so an error reply also ends up in the
                // log.
                LogUtils.e("上传成功", response.body().string());
                mProgressDialog.dismiss();
                if (response.isSuccessful()) {
                    finish();
                }
            }
        });
    }

    // 获得签名结果图片的存储路径
    private String getFilePath(File fileDir) {

        String str = null;
        Date date = null;
        SimpleDateFormat format1 = new SimpleDateFormat("yyyyMMddHHmmss");

        date = new Date();
        str = format1.format(date);
        String fileNamePath = str + ".jpg";
        LogUtils.e("filename", "---" + fileNamePath);
        File filePath = new File(fileDir, fileNamePath);      //目录fileDir下面的文件 name.jpg
        String fullPath = filePath.getAbsolutePath();   //得到完整的path：.../name.jpg
        return fullPath;
    }


    /**
     * The download popup. onFailure's dialog button and the post-download step both dismiss it.
     */
    private PopupWindow mDownloadPopWindow;
    // ==================PDF===============================
    private void showAlertDialog(final String url) {
        // Shows a full-screen popup that takes no focus and ignores outside touches, then starts
        // the download that drives its progress ring.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popsub_download, null);
        mDownloadPopWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        mDownloadPopWindow.setContentView(contentView);
        mDownloadPopWindow.setFocusable(false);
        mDownloadPopWindow.setOutsideTouchable(false);
        mDownloadPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        final CircularProgressView circularProgressView = (CircularProgressView) contentView.findViewById(R.id.circularProgressView);
        final TextView progressValue = (TextView) contentView.findViewById(R.id.progressValue);
        TextView mTvResume = contentView.findViewById(R.id.tv_beizhu);

        JumpingBeans.Builder builder = JumpingBeans.with(mTvResume);
        // The whole hint text bounces as a wave with a 3000 ms loop.
        builder.makeTextJump(0, mTvResume.getText().length());
        builder.setIsWave(true);
        builder.setLoopDuration(3000);  // ms
        builder.build();

        downLoadFromNet(url, circularProgressView, progressValue);
    }

    private void downLoadFromNet(final String url, final CircularProgressView circularProgressView,
                                 final TextView progressValue) {

        //1.判断文件本地有没有
        File cacheFile = FileParseUtil.getCacheFile(this, url);
        // An existing zero-length cache file is deleted before the download starts.
        if (cacheFile.exists() && cacheFile.length() <= 0) {
            cacheFile.delete();
        }
        //不论文件在不在本地，都重新下载，然后再展示，这样保证每次都是全新的文件

        //2.得到OkHttpClient
        long CONNECT_TIME_OUT = 20L;
        long READ_TIME_OUT = 20L;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
                .build();
        //3.访问网络请求
        Request request = new Request.Builder().get().url(url).build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //访问失败
                SubViolationSystemSignurlActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TiShiDialog.Builder builder = new TiShiDialog.Builder(SubViolationSystemSignurlActivity.this);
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
                //访问成功
                if (!response.isSuccessful()) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                ResponseBody responseBody = response.body();
                // contentLength() is -1 when the server sends no length. In that case the shown
                // progress stays at 0.
                long totalSize = responseBody.contentLength();
                InputStream byteStream = responseBody.byteStream();
                File cacheFile = FileParseUtil.getCacheFile(SubViolationSystemSignurlActivity.this, url);
                FileOutputStream fileOutputStream = new FileOutputStream(cacheFile);
                try {
                    byte[] buffer = new byte[1024];
                    int len = 0;
                    int currentSize = 0;
                    while ((len = byteStream.read(buffer)) != -1) {
                        fileOutputStream.write(buffer, 0, len);
                        currentSize += len;
                        // The percentage is truncated. For example, 512 of 2048 bytes gives 25,
                        // and 1000 of 3000 gives 33.
                        final int progress = totalSize > 0 ? (int) (((double) currentSize) * 100 / (double) totalSize) : 0;
                        // Every 1024-byte chunk posts its own UI update with that chunk's
                        // percentage.
                        SubViolationSystemSignurlActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                circularProgressView.setProgress(progress);
                                progressValue.setText(progress + "%");
                            }
                        });
                        try {
                            // Sleeps 1 ms after each chunk, which makes large files take longer to
                            // download.
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (IOException e) {
                    // A read or write error deletes the partial file and shows the failure dialog,
                    // so no truncated PDF is displayed.
                    cacheFile.delete();
                    onFailure(call, e);
                    return;
                } finally {
                    // Runs on every exit, including the early return after an error, so both
                    // streams are closed.
                    fileOutputStream.close();
                    responseBody.close();
                }

                //关闭掉
                SubViolationSystemSignurlActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mDownloadPopWindow.dismiss();
                        //展示PDf
                        displayFromFile(cacheFile);
                    }
                });
            }
        });
    }

    /**
     * Opens at pageNumber, so a reload in the same activity resumes on the last page the user
     * viewed. Pages are separated by 10 units and fitted on both axes.
     */
    public void displayFromFile(File file) {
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
     * Shared by uploadImg. downLoadFromNet builds its own client instead.
     */
    private final OkHttpClient client = new OkHttpClient();
    @Override
    public void onSuccess(String result, Call call, Response response, int requestType) {
        super.onSuccess(result, call, response, requestType);
        if (requestType == 1) {
            SysMgtDocumentBean sysMgtDocumentBean = JSON.parseObject(result, SysMgtDocumentBean.class);
            SysMgtDocumentBean.DataBean dataBean = sysMgtDocumentBean.getData();
            String docUrl = dataBean.getDocUrl();
            String newOfmdSn = ofmdSn + "";
            if (!TextUtils.isEmpty(docUrl)) {
                pdfView.setVisibility(View.VISIBLE);
                String filePath = FileParseUtil.getFilePath(this, docUrl, newOfmdSn);
                // A path that still contains "http" is treated as remote and downloaded with the
                // progress popup; any other path is opened directly as a local file.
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
            //内容
            if (!TextUtils.isEmpty(docContent)) {
                // The %signImg% placeholder is removed from the HTML before display.
                docContent = docContent.replace("%signImg%", "");
                wv_violation.setVisibility(View.VISIBLE);
                // When the HTML holds images, their URLs are exposed to page scripts under the
                // name jsCallJavaObj.
                String[] imageUrls = JSImgUtil.returnImageUrlsFromHtml(docContent);
                if (imageUrls != null) {
                    wv_violation.addJavascriptInterface(new ImageJavascriptInterface(this, imageUrls), "jsCallJavaObj");
                }
                // The worker thread only posts the HTML to the handler, which loads it into the
                // WebView.
                new Thread(new SubViolationSystemSignurlActivity.runn(docContent)).start();
            } else {
                wv_violation.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Parses the HTML and forces every img to width 100% and height auto, so an image shrinks to
     * the WebView's width. Returns the re-serialized document.
     */
    private String getNewContent(String htmltext) {

        org.jsoup.nodes.Document doc = Jsoup.parse(htmltext);
        //<img>自排版
        Elements imgs = doc.getElementsByTag("img");
        for(Element img : imgs){
            img.attr("width", "100%");
            img.attr("height", "auto");
        }

        return doc.toString();
    }
    //Handler
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String data = msg.getData().getString("value");
            // The fragment is wrapped in html and body tags, then its images are resized by
            // getNewContent.
            data = "<html><body>" + data + "</body></html>";
            data = SubViolationSystemSignurlActivity.this.getNewContent(data);
            // A null base URL means relative links in the document have no base to resolve
            // against.
            wv_violation.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        }

    };
    /**
     * Carries one HTML string to the handler under the key value, which handleMessage reads back.
     */
    public class runn implements Runnable {
        String html = "";

        public runn(String html) {
            this.html = html;
        }

        @Override
        public void run() {
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putString("value", html);
            msg.setData(data);
            handler.sendMessage(msg);
        }
    }
    @Override
    public void loadComplete(int nbPages) {
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // The page is recorded so that displayFromFile can reopen at it.
        pageNumber = page;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mProgressDialog != null){
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        // 释放View
        FileParseUtil.releaseFileView();
        // 释放视频播放
        Jzvd.releaseAllVideos();
    }
}
