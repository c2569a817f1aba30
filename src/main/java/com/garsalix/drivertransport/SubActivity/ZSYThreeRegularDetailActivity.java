/*
 * Shows the detail of one record identified by riuSn and collects a signature for it. requestData
 * fetches the record and fills the start, end and name labels. It loads up to two images with
 * Glide, sends the HTML description through a worker thread and the handler into the WebView, and
 * sets up the signature panel from the stored picture URL. Pressing save writes the drawn
 * signature to a JPEG and uploads it, keeping the returned URL in userSignPicUrl. Confirm sends
 * riuSn with that URL, and a success for request code 1 closes the screen.
 */
package com.garsalix.drivertransport.SubActivity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.SignByBean;
import com.garsalix.drivertransport.bean.ZSYRegularDetailBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.CustomProgressDialog;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.view.LinePathView;
import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ZSYThreeRegularDetailActivity extends TwoBaseAty {

    /**
     * Content type given to the signature part of the multipart upload.
     */
    private final static MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * Progress dialog shown by uploadImg and dismissed from either of its callbacks.
     */
    private CustomProgressDialog dialog;

    /**
     * URL of the current signature picture. It is filled from the record, replaced by an upload
     * result and emptied by clearing, and confirm passes whatever it holds at that moment,
     * including an empty string.
     */
    private String userSignPicUrl = "";

    @Override
    @OnClick({R.id.img_back, R.id.tv_rest, R.id.ac_sub_section_inspection_rl_save1, R.id.ac_zsythree_regular_tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_rest://清除签名
                // Quick repeated taps on clear are dropped by Utils.isFastClicker.
                if (Utils.isFastClicker()) {
                    return;
                }
                signatureview1.clear();
                // The kept URL is emptied and the panel set up with it, as if no picture were
                // stored, so confirm no longer sends the cleared signature.
                userSignPicUrl = "";
                HelpUtil.setSignPanel(this, signatureview1, imgSign3, "", acSubSectionInspectionRlSave1, acSubSectionInspectionTvSave1);
                break;
            case R.id.ac_sub_section_inspection_rl_save1:
                // fileDir is passed as the folder to save into; save creates it with mkdirs if it
                // does not exist yet.
                save(fileDir, signatureview1, "beeUserSignPicUrl1");
                break;
            case R.id.ac_zsythree_regular_tv_confirm:
                // Confirm does not check whether a signature was saved; it sends the current
                // userSignPicUrl.
                sysRiskUserModSignPic();
                break;
        }
    }

    @BindView(R.id.img_back)
    ImageView imgBack;

    @BindView(R.id.tv_checksign)
    TextView tvChecksign;

    @BindView(R.id.img_sign3)
    ImageView imgSign3;

    @BindView(R.id.tv_rest)
    TextView tvRest;

    @BindView(R.id.signatureview1)
    LinePathView signatureview1;
    /**
     * Set in initData to a path named after the current milliseconds with a .jpg suffix, and then
     * used by save as the folder that holds signature files.
     */
    private File fileDir;

    @BindView(R.id.ac_sub_section_inspection_tv_save1)
    TextView acSubSectionInspectionTvSave1;
    @BindView(R.id.ac_sub_section_inspection_rl_save1)
    RelativeLayout acSubSectionInspectionRlSave1;
    @BindView(R.id.ac_zsythree_regular_tv_start)
    TextView acZsythreeRegularTvStart;
    @BindView(R.id.ac_zsythree_regular_tv_end)
    TextView acZsythreeRegularTvEnd;
    @BindView(R.id.ac_zsythree_regular_iv_front)
    ImageView acZsythreeRegularIvFront;
    @BindView(R.id.ac_zsythree_regular_iv_back)
    ImageView acZsythreeRegularIvBack;
    @BindView(R.id.ac_zsythree_regular_wvm)
    WebView acZsythreeRegularWvm;
    @BindView(R.id.ac_zsythree_regular_tv_confirm)
    TextView acZsythreeRegularTvConfirm;
    @BindView(R.id.ac_zsythree_regular_tv_ad_name)
    TextView acZsythreeRegularTvAdName;

    /**
     * Created during activity construction with the no-argument constructor, so it handles
     * messages on the main thread, where the WebView may be touched. It wraps the text stored
     * under key value in an html/body shell, lets getNewContent resize its images, and loads it
     * with a null base URL.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String value = msg.getData().getString("value");
            value = "<html><body>" + value + "</body></html>";
            acZsythreeRegularWvm.loadDataWithBaseURL(null, getNewContent(value), "text/html", "utf-8", null);
        }
    };

    /**
     * Record key read from the launching intent in requestData; it builds the detail URL and is
     * sent with the signature on confirm.
     */
    private long riuSn;

    @Override
    public int getLayoutId() {
        return R.layout.activity_czsy_three_regular;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        //获取当前时间
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        userName = UserManger.getUserInfo().getData().getUserName();
        // The prompt includes the logged-in user's name read from UserManger.
        tvChecksign.setText("请驾押人员(" + userName + ")签名");

        // File access, saved passwords and saved form data are turned off and three named
        // JavaScript interfaces are removed before JavaScript is enabled for the description HTML.
        acZsythreeRegularWvm.getSettings().setAllowFileAccess(false);
        acZsythreeRegularWvm.getSettings().setSavePassword(false);
        acZsythreeRegularWvm.getSettings().setSaveFormData(false);
        acZsythreeRegularWvm.removeJavascriptInterface("searchBoxJavaBridge_");
        acZsythreeRegularWvm.removeJavascriptInterface("accessibility");
        acZsythreeRegularWvm.removeJavascriptInterface("accessibilityTraversal");
        WebSettings set = acZsythreeRegularWvm.getSettings();
        acZsythreeRegularWvm.getSettings().setAllowFileAccessFromFileURLs(false);
        set.setJavaScriptEnabled(true);
        acZsythreeRegularWvm.setHorizontalScrollBarEnabled(false);
        acZsythreeRegularWvm.setVerticalScrollBarEnabled(false);
        // Returning true for every URL means links clicked inside the description are not loaded
        // in this WebView, and nothing else opens them.
        acZsythreeRegularWvm.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
    }

    @Override
    public void requestData() {
        // getExtras() is used without a null check, so the screen must be started with extras; if
        // the riuSn key is missing, getLong yields 0.
        riuSn = getIntent().getExtras().getLong("riuSn");
        OkGoUtil.getInstance();
        OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/cnpcWar/findByRiuSn/" + riuSn)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The response is parsed into ZSYRegularDetailBean and its data object is
                        // read directly, without a null check.
                        ZSYRegularDetailBean bean = JSON.parseObject(s, ZSYRegularDetailBean.class);
                        ZSYRegularDetailBean.DataBean data = bean.getData();
                        String wcDesc = data.getWcDesc();
                        String wcUrl1 = data.getWcUrl1();
                        String wcUrl2 = data.getWcUrl2();
                        acZsythreeRegularTvStart.setText(data.getOilDepot());
                        acZsythreeRegularTvAdName.setText(data.getGsAdIdName());
                        acZsythreeRegularTvEnd.setText(data.getGasStation());
                        // Each image view is made visible only when its URL is non-empty, so a
                        // record with only wcUrl1 shows just the front image.
                        if (!TextUtils.isEmpty(wcUrl1)) {
                            acZsythreeRegularIvFront.setVisibility(View.VISIBLE);
                            Glide.with(ZSYThreeRegularDetailActivity.this).load(Uri.parse(wcUrl1))
                                    .into(acZsythreeRegularIvFront);

                        }
                        if (!TextUtils.isEmpty(wcUrl2)) {
                            acZsythreeRegularIvBack.setVisibility(View.VISIBLE);
                            Glide.with(ZSYThreeRegularDetailActivity.this).load(Uri.parse(wcUrl2))
                                    .into(acZsythreeRegularIvBack);
                        }

                        // The description reaches the WebView through a new thread and the
                        // handler; an empty description leaves the WebView untouched.
                        if (!TextUtils.isEmpty(wcDesc)) {
                            new Thread(new runn(wcDesc)).start();
                        }

                        // The stored picture URL replaces userSignPicUrl, so confirm resends it
                        // unless the user clears it or saves a new one.
                        userSignPicUrl = data.getSignPicUrl();
                        HelpUtil.setSignPanel(ZSYThreeRegularDetailActivity.this, signatureview1, imgSign3, userSignPicUrl,
                                acSubSectionInspectionRlSave1, acSubSectionInspectionTvSave1);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    /**
     * Carries one string from a worker thread to the handler; the Bundle key value must match the
     * key handleMessage reads.
     */
    public class runn implements Runnable {
        String content;

        public runn(String content) {
            this.content = content;
        }

        @Override
        public void run() {
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("value", this.content);
            message.setData(bundle);
            handler.sendMessage(message);// 将Message对象发送出去
        }
    }


    /**
     * Parses the wrapped description with Jsoup and sets width 100% and height auto on every img,
     * so an image declared 800 pixels wide is scaled to the WebView's width. The returned string
     * is the whole re-serialised document.
     */
    private String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%");
            element.attr("height", "auto");
        }
        return doc.toString();
    }

    //保存
    private void save(File file, LinePathView linePathView, String picName) {
        // Creates the target folder, including any parents, if it is absent.
        if (!file.exists()) {
            file.mkdirs();
        }
        // The name has one-second resolution, so two saves within the same second produce the same
        // file name in the same folder.
        String fileName = new SimpleDateFormat("yyyyMMddHHmmss")
                .format(new Date()) + ".jpg";
        File saveFile = new File(file, fileName);

        String pathName = saveFile.getAbsolutePath();
        // Only a panel the user has drawn on is written and uploaded; otherwise a toast is shown
        // and nothing is sent.
        if (linePathView.getTouched()) {
            try {
                // If writing the picture fails, a toast is shown and the method returns before
                // uploadImg, so userSignPicUrl is unchanged.
                linePathView.save(pathName);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(ZSYThreeRegularDetailActivity.this, "签名保存失败，请重试", Toast.LENGTH_SHORT).show();
                return;
            }

            uploadImg(saveFile);
        } else {
            Toast.makeText(ZSYThreeRegularDetailActivity.this, "您的签名不为空或重签再保存！", Toast.LENGTH_SHORT).show();
        }
    }

    //获取filepath
    private String getFilePath(File file) {
        // Builds the same timestamped .jpg path as save and logs the name, but creates no folder
        // and writes nothing.
        String fileName = new SimpleDateFormat("yyyyMMddHHmmss")
                .format(new Date()) + ".jpg";
        LogUtils.e("filename", "---" + fileName);
        File saveFile = new File(file, fileName);
        return saveFile.getAbsolutePath();
    }

    //    设置签名
    private void sysRiskUserModSignPic() {
        // Request code 1 tags this call so onSuccess can tell it apart and close the screen.
        new Login().sysRiskUserModSignPic(riuSn + "", userSignPicUrl, this, 1);
    }

    /**
     * One OkHttpClient instance serves every upload from this screen.
     */
    private final OkHttpClient client = new OkHttpClient();

    // 上传图片
    private void uploadImg(File img) {
        // The form carries the picture under vehExamImg with its file name, plus a fixed oprType
        // field.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (img != null) {
            builder.addFormDataPart("vehExamImg", img.getName(), RequestBody.create(MEDIA_TYPE_JPEG, img));
            builder.addFormDataPart("oprType", "8");
        }
        MultipartBody requestBody = builder.build();
        // The dialog is shown before the call is queued, and both callbacks dismiss it.
        dialog = CustomProgressDialog.show(this, "保存中...", true, null);
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(requestBody)
                .build();
        // enqueue runs these callbacks on an OkHttp worker thread, not on the main thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure only the log and the dialog are touched; userSignPicUrl
                // keeps its previous value.
                LogUtils.e("上传失败", e.getLocalizedMessage());
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dialog.dismiss();
                SignByBean bean;
                try {
                    // A body that fastjson cannot parse becomes null, and a null bean ends the
                    // callback with the URL unchanged.
                    bean = JSON.parseObject(response.body().string(), SignByBean.class);
                } catch (RuntimeException e) {
                    bean = null;
                }
                if (bean == null) {
                    return;
                }
                // userSignPicUrl is set on the worker thread; the panel update is then posted to
                // the main thread, since views may only be changed there.
                userSignPicUrl = bean.getData();
                ZSYThreeRegularDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HelpUtil.setSignPanel(ZSYThreeRegularDetailActivity.this, signatureview1, imgSign3, userSignPicUrl,
                                acSubSectionInspectionRlSave1, acSubSectionInspectionTvSave1);
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Set in initData and shown in the signature prompt.
     */
    private String userName = "";

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onFail(int errorCode, String logMsg, String tag, String msg, int requestCode) {
        super.onFail(errorCode, logMsg, tag, msg, requestCode);
        HelpUtil.showTiShiDialog(this, msg);
    }

    @Override
    public void onSuccess(String s, Call call, Response response, int requestCode) {
        super.onSuccess(s, call, response, requestCode);
        if (requestCode == 1) {
            this.finish();
        }
    }
}
