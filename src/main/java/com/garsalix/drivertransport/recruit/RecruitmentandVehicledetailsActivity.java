/*
 * Shows the full detail of one message record, such as a job posting, and lets the user send a
 * reply to it. requestData reads orgId, gmTitle and sn from the launching intent, fetches the
 * record by sn, and fills in the title, date, HTML body and up to three attachment thumbnails. The
 * HTML body goes from the HTTP callback to a worker thread running runn, which posts it to
 * handler. handler cleans it with contentWhitelist, widens its images with getNewContent and loads
 * it into the WebView that initData set up. Tapping a thumbnail opens a full-screen zoomable
 * popup, and the confirm button sends a request with sn, orgId and the user id, after which
 * onSuccess closes the page.
 */
package com.garsalix.drivertransport.recruit;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.JobSearchdetailBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;
import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.safety.Whitelist;
import org.jsoup.select.Elements;

/**
 * 岗位详情页
 */
public class RecruitmentandVehicledetailsActivity extends TwoBaseAty {
    @BindView(R.id.img_recruitback)
    ImageView img_recruitback;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.wv_content)
    WebView wv_content;
    @BindView(R.id.tv_myjobsure)
    TextView tv_myjobsure;
    /**
     * Made visible only when the first attachment URL is non-empty; it is never hidden again here.
     */
    @BindView(R.id.le_img)
    LinearLayout le_img;
    @BindView(R.id.tv_attachmentName)
    TextView tv_attachmentName;
    @BindView(R.id.img_attachmentUrl)
    ImageView img_attachmentUrl;
    @BindView(R.id.img_attachmentUrl1)
    ImageView img_attachmentUrl1;
    @BindView(R.id.img_attachmentUrl2)
    ImageView img_attachmentUrl2;
    /**
     * Attachment paths taken from the fetched record. They stay null until the request succeeds,
     * and onClick reads them to open the popup.
     */
    private String attachmentUrl;
    private String attachmentUrl2;
    private String attachmentUrl3;
    /**
     * Record id from the intent extras, used both in the fetch URL and in the send request;
     * Bundle.getLong gives 0 when the key is absent.
     */
    private long sn;
    /**
     * Holds the most recently opened popup. Each open replaces it, so the dismiss listener only
     * ever closes the current one.
     */
    private PopupWindow mPopWindow;
    private String orgId;

    @Override
    public int getLayoutId() {
        return R.layout.ativity_recruit_vehicle_details;
    }

    /**
     * Carries the HTML body off the HTTP callback and hands it to handler inside a Message, under
     * the key "value" that handleMessage reads back.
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
            bundle.putString("value", content);
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }

    /**
     * A no-argument Handler binds to the looper of the thread that creates it. This one is created
     * during field initialisation on the main thread, so handleMessage runs where the WebView may
     * be touched.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            String str = bundle.getString("value");
            // 参数1：基础的URL，用来定位资源
            // 参数2：实际要加载的html文本内容，即从网络上获取到的信息
            // 参数3：文本内容的类型，该类型可取值：“text/html”
            // 参数4：文本内容的编码，默认是“utf-8”
            // 参数5：历史记录中的url，可取值null
            String data = "<html><body>" + Jsoup.clean(str, contentWhitelist()) + "</body></html>";
            wv_content.loadDataWithBaseURL(null, getNewContent(data), "text/html", "utf-8", null);
        }
    };

    /**
     * Starts from Jsoup's relaxed list, lets every tag keep its style attribute, and allows data:
     * URIs in img src so inline base64 images survive cleaning.
     */
    private static Whitelist contentWhitelist() {
        return Whitelist.relaxed()
                .addAttributes(":all", "style")
                .addProtocols("img", "src", "data");
    }

    /**
     * Rewrites every img to full width with auto height so pictures scale to the WebView. For
     * example, <img src="a.png" width="800"> becomes width="100%" height="auto". doc.toString then
     * serialises the whole document again.
     */
    private String getNewContent(String htmltext) {

        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");

        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }

        return doc.toString();
    }

    @Override
    @OnClick({R.id.img_recruitback, R.id.tv_myjobsure, R.id.img_attachmentUrl, R.id.img_attachmentUrl1, R.id.img_attachmentUrl2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_recruitback:
                finish();
                break;
            case R.id.tv_myjobsure:
                // The dialog is dismissed in onSuccess case 1.
                showLoadingDialog("");
                // Requires stored user info whose getData() is present, because the chain is
                // dereferenced directly.
                String userId = UserManger.getUserInfo().getData().getUserId();
                // The last argument, 1, is the request code that onSuccess switches on to close
                // the page.
                new Login().getGeneralMessagesaveForT(sn, orgId, userId, this, 1);
                break;
            // Each thumbnail opens its own field: img_attachmentUrl uses attachmentUrl,
            // img_attachmentUrl1 uses attachmentUrl2, and img_attachmentUrl2 uses attachmentUrl3.
            case R.id.img_attachmentUrl:
                showimgviewPopwindow(attachmentUrl);
                break;
            case R.id.img_attachmentUrl1:
                showimgviewPopwindow(attachmentUrl2);
                break;
            case R.id.img_attachmentUrl2:
                showimgviewPopwindow(attachmentUrl3);
                break;
        }
    }

    /**
     * Does nothing for a null or empty path, so tapping a thumbnail whose attachment is absent has
     * no effect. The popup is focusable and fills the screen, and it is anchored to
     * img_attachmentUrl whichever thumbnail was tapped.
     */
    private void showimgviewPopwindow(String orimgid) {
        if (TextUtils.isEmpty(orimgid)) {
            return;
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_pop_imgview, null);
        mPopWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        PhotoView photoView = contentView.findViewById(R.id.photoView);


        // A path containing this host string is used as a full address; any other path is expanded
        // through getRequestUrl. requestData applies the same rule to the thumbnails.
        if (orimgid.contains("aliyuncs.com")) {
            Picasso.with(this).load(Uri.parse(orimgid)).placeholder(R.mipmap.load_default).into(photoView);
        } else {
            Picasso.with(this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(orimgid))).placeholder(R.mipmap.load_default).into(photoView);
        }
        mPopWindow.showAtLocation(img_attachmentUrl, Gravity.CENTER, 0, 0);
        // Tapping the enlarged image closes the popup; because the popup is focusable, back also
        // dismisses it.
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });
    }

    @Override
    public void onFail(int what, String tag, String callName, String errMsg, int httpCode) {
        super.onFail(what, tag, callName, errMsg, httpCode);
        HelpUtil.showTiShiDialog(RecruitmentandVehicledetailsActivity.this, errMsg);
    }

    @Override
    public void onSuccess(String json, Call call, Response response, int whatCode) {
        // Only request code 1, the send from tv_myjobsure, is handled here. Every code, including
        // 1, is then passed to the base class.
        switch (whatCode) {
            case 1:
                dismissLoadingDialog();
                showToast("发送成功");
                finish();
                break;
        }
        super.onSuccess(json, call, response, whatCode);
    }

    @Override
    public void requestData() {
        // Expects the intent to carry extras, since bundle is used without a null check.
        Bundle bundle = getIntent().getExtras();
        orgId = bundle.getString("orgId");
        String gmTitle = bundle.getString("gmTitle");
        if (TextUtils.isEmpty(gmTitle)) {
            tv_title1.setText("");
        } else {
            tv_title1.setText(gmTitle);
        }
        sn = bundle.getLong("sn");
        // For example, sn 42 gives BASE_URL + "sys/generalMessage/find/42".
        RequestParams requestParams = new RequestParams(AppInterfaceConfig.BASE_URL + "sys/generalMessage/find/" + sn);
        XUtil.http().get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Assumes the reply parses and contains a data object; both are dereferenced
                // directly.
                JobSearchdetailBean jobSearchdetailBean = JSON.parseObject(result, JobSearchdetailBean.class);
                JobSearchdetailBean.DataBean data = jobSearchdetailBean.getData();
                String title = data.getGmtName();
                String gmContent = data.getGmContent();
                long times = data.getCreationDate();
                attachmentUrl = data.getAttachmentUrl();
                attachmentUrl2 = data.getAttachmentUrl2();
                attachmentUrl3 = data.getAttachmentUrl3();
                // For example, gmtName "司机" becomes "司机详情页", while an empty name leaves just
                // "详情页".
                if (TextUtils.isEmpty(title)) {
                    tv_title.setText("详情页");
                } else {
                    tv_title.setText(title + "详情页");
                }
                // The body is only loaded when it is non-empty; otherwise the WebView stays blank.
                if (!TextUtils.isEmpty(gmContent)) {
                    new Thread(new runn(gmContent)).start();
                }
                // creationDate is read as epoch milliseconds, which is what Date(long) takes, and
                // is formatted in the device time zone. Zero or a negative value clears the date.
                if (times > 0) {
                    Date date = new Date(times);
                    SimpleDateFormat sdf = null;
                    try {
                        sdf = new SimpleDateFormat("yyyy年MM月dd日");
                        String timess = sdf.format(date);
                        tv_date.setText(timess);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    tv_date.setText("");
                }
                // Only the first attachment makes le_img visible. The second and third are loaded
                // into their views whether or not le_img is shown.
                if (!TextUtils.isEmpty(attachmentUrl)) {
                    le_img.setVisibility(View.VISIBLE);
                    if (attachmentUrl.contains("aliyuncs.com")) {
                        Picasso.with(RecruitmentandVehicledetailsActivity.this).load(Uri.parse(attachmentUrl)).placeholder(R.mipmap.load_default).into(img_attachmentUrl);
                    } else {
                        Picasso.with(RecruitmentandVehicledetailsActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(attachmentUrl))).placeholder(R.mipmap.load_default).into(img_attachmentUrl);
                    }
                }
                if (!TextUtils.isEmpty(attachmentUrl2)) {
                    if (attachmentUrl2.contains("aliyuncs.com")) {
                        Picasso.with(RecruitmentandVehicledetailsActivity.this).load(Uri.parse(attachmentUrl2)).placeholder(R.mipmap.load_default).into(img_attachmentUrl1);
                    } else {
                        Picasso.with(RecruitmentandVehicledetailsActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(attachmentUrl2))).placeholder(R.mipmap.load_default).into(img_attachmentUrl1);
                    }
                }
                if (!TextUtils.isEmpty(attachmentUrl3)) {
                    if (attachmentUrl3.contains("aliyuncs.com")) {
                        Picasso.with(RecruitmentandVehicledetailsActivity.this).load(Uri.parse(attachmentUrl3)).placeholder(R.mipmap.load_default).into(img_attachmentUrl2);
                    } else {
                        Picasso.with(RecruitmentandVehicledetailsActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(attachmentUrl3))).placeholder(R.mipmap.load_default).into(img_attachmentUrl2);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only a toast is shown; the title, body and attachment fields stay unset.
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
    public void initData() {
        // The WebView denies file access, does not save passwords or form data, and has the listed
        // JavaScript interfaces removed, while JavaScript itself stays enabled for the cleaned
        // body.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        wv_content.getSettings().setAllowFileAccess(false);
        wv_content.getSettings().setSavePassword(false);
        wv_content.getSettings().setSaveFormData(false);
        wv_content.removeJavascriptInterface("searchBoxJavaBridge_");
        wv_content.removeJavascriptInterface("accessibility");
        wv_content.removeJavascriptInterface("accessibilityTraversal");
        wv_content.getSettings().setAllowFileAccessFromFileURLs(false);
        wv_content.getSettings().setJavaScriptEnabled(true);//打开js支持
        wv_content.setHorizontalScrollBarEnabled(false);//滚动条
        wv_content.setVerticalScrollBarEnabled(false);//滚动条
        // Returning true swallows every link navigation, so tapping a link in the body leaves the
        // loaded content in place.
        wv_content.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                return true;
            }

        });
    }
}
