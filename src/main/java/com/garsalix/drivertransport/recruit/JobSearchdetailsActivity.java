/*
 * Shows the detail page of one general message. requestData reads the message sn and an optional
 * gmTitle from the launching Intent, fetches the message as JSON, and fills in the title, the
 * date, up to three attachment thumbnails and an HTML body. The body goes from the network
 * callback to a runn worker thread and then to handler. handler wraps the body in html/body tags,
 * sets every img to full width through getNewContent, and loads it into the WebView that initData
 * set up. The three attachment URL fields are filled by the response and later read by onClick,
 * which opens a full-screen zoomable popup for the tapped thumbnail.
 */
package com.garsalix.drivertransport.recruit;

import android.app.ActionBar;
import android.content.Intent;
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
import com.githang.statusbar.StatusBarCompat;
import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class JobSearchdetailsActivity extends TwoBaseAty {

    @BindView(R.id.img_recruitback)
    ImageView img_recruitback;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.wv_content)
    WebView wv_content; //内容
    @BindView(R.id.le_img)
    LinearLayout le_img;
    @BindView(R.id.img_attachmentUrl)
    ImageView img_attachmentUrl;
    @BindView(R.id.img_attachmentUrl1)
    ImageView img_attachmentUrl1;
    @BindView(R.id.img_attachmentUrl2)
    ImageView img_attachmentUrl2;
    /**
     * Popup that shows the enlarged attachment; each thumbnail tap creates a new instance, and
     * tapping its image dismisses it.
     */
    private PopupWindow mPopWindow;
    /**
     * Attachment URLs from the last successful response, matched in order to img_attachmentUrl,
     * img_attachmentUrl1 and img_attachmentUrl2; they stay null until a request succeeds, so a tap
     * before then does nothing in showimgviewPopwindow.
     */
    private String attachmentUrl;
    private String attachmentUrl2;
    private String attachmentUrl3;
    @Override
    public int getLayoutId() {
        return R.layout.job_search_details;
    }
    /**
     * Parses the HTML with Jsoup, sets width=100% and height=auto on every img element so pictures
     * scale to the WebView width, and returns the whole document re-serialized; for example, <img
     * src=a.png> comes back as <img src="a.png" width="100%" height="auto">.
     */
    private String getNewContent(String htmltext){
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }

        return doc.toString();
    }
    // Hands the HTML content to the handler, which loads it into the WebView
    public class runn implements Runnable{
        String rec_content;
        public runn(String rec_content){
            this.rec_content=rec_content;
        }

        @Override
        public void run() {
           // The content is stored under the key "value", which is the key handleMessage reads
           // back.
           Message meg=new Message();
            Bundle bundle =new Bundle();
            bundle.putString("value",rec_content);
            meg.setData(bundle);
            handler.sendMessage(meg);
        }
    }
    /**
     * This Handler is built with no Looper argument while the activity is being constructed, so it
     * binds to the main thread; handleMessage therefore runs there and may touch wv_content even
     * though runn sends the message from a worker thread.
     */
    Handler handler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The fragment is wrapped in html/body before Jsoup parses it; with a null base URL,
            // relative links and image paths in the content have no base to resolve against.
            String rec_content="<html><body>"+msg.getData().getString("value")+"</body></html>";
            wv_content.loadDataWithBaseURL(null, getNewContent(rec_content), "text/html", "utf-8", null);
        }
    };
    @Override
    public void initData() {
        // The status bar color is set here, before any content loads, so the screen keeps this
        // color for its whole life.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        wv_content.getSettings().setAllowFileAccess(false);
        wv_content.getSettings().setSavePassword(false);
        wv_content.getSettings().setSaveFormData(false);
        wv_content.removeJavascriptInterface("searchBoxJavaBridge_");
        wv_content.removeJavascriptInterface("accessibility");
        wv_content.removeJavascriptInterface("accessibilityTraversal");
        wv_content.getSettings().setAllowFileAccessFromFileURLs(false);
        wv_content.getSettings().setJavaScriptEnabled(true);
        wv_content.setHorizontalScrollBarEnabled(false);
        wv_content.setVerticalScrollBarEnabled(false);
        // Returning true swallows every link the content tries to open, so the WebView never
        // navigates away from the loaded message.
        wv_content.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
    }

    /**
     * Each thumbnail opens the popup for its own URL slot, so img_attachmentUrl1 maps to
     * attachmentUrl2 and img_attachmentUrl2 maps to attachmentUrl3.
     */
    @OnClick({R.id.img_recruitback, R.id.img_attachmentUrl, R.id.img_attachmentUrl1, R.id.img_attachmentUrl2})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_recruitback:
                finish();
                break;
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

    @Override
    public void requestData() {
        // The Intent must carry extras; if the "sn" key is absent, getLong returns 0 and the
        // request goes to .../find/0.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        long sn = extras.getLong("sn");
        String gmTitle = extras.getString("gmTitle");
        if (TextUtils.isEmpty(gmTitle)) {
            tv_title1.setText("");
        }else {
            tv_title1.setText(gmTitle);
        }
        // Builds a GET request to BASE_URL + sys/generalMessage/find/{sn}; for example, sn 42
        // gives a path ending in find/42.
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "sys/generalMessage/find/" + sn);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The response must contain a data object, because the code reads its fields
                // directly.
                JobSearchdetailBean jobSearchdetailBean = JSON.parseObject(result, JobSearchdetailBean.class);
                JobSearchdetailBean.DataBean data = jobSearchdetailBean.getData();
                String gmtName = data.getGmtName();
                String gmContent = data.getGmContent();
                long creationDate = data.getCreationDate();
                // The URLs are stored in fields so that later thumbnail taps in onClick can pass
                // them to showimgviewPopwindow.
                attachmentUrl = data.getAttachmentUrl();
                attachmentUrl2 = data.getAttachmentUrl2();
                attachmentUrl3 = data.getAttachmentUrl3();
                // The title becomes gmtName plus a fixed suffix, or the suffix alone when gmtName
                // is null or empty.
                if (TextUtils.isEmpty(gmtName)){
                    tv_title.setText("详情页");
                }else {
                    tv_title.setText(gmtName+"详情页");
                }

                // A worker thread only posts the content straight back through handler to the main
                // thread; if the content is empty, nothing is posted and the WebView stays blank.
                if(!TextUtils.isEmpty(gmContent)){
                    Thread contentThread=new Thread(new runn(gmContent));
                    contentThread.start();
                }
                // creationDate is read as epoch milliseconds; 0 or a negative value clears the
                // date, and any other value is formatted in the device's default time zone.
                if (creationDate > 0) {
                    Date date = new Date(creationDate);
                    SimpleDateFormat s = null;
                    try {
                        s = new SimpleDateFormat("yyyy年MM月dd日");
                        String format = s.format(date);
                        tv_date.setText(format);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    tv_date.setText("");
                }
                // Only the first attachment makes le_img visible; if the first attachment is
                // empty, le_img keeps whatever visibility the layout gives it, even when the
                // second or third attachment is present.
                if (!TextUtils.isEmpty(attachmentUrl)) {
                    le_img.setVisibility(View.VISIBLE);
                    // A URL that contains this host marker is loaded as given; any other value is
                    // first passed through AppInterfaceConfig.getRequestUrl. The same rule is used
                    // for the other thumbnails and the popup.
                    if (attachmentUrl.contains("aliyuncs.com")){
                        Picasso.with(JobSearchdetailsActivity.this)
                                .load(Uri.parse(attachmentUrl))
                                .placeholder(R.drawable.person4)
                                .into(img_attachmentUrl);
                    }else {
                        Picasso.with(JobSearchdetailsActivity.this)
                                .load(Uri.parse(AppInterfaceConfig.getRequestUrl(attachmentUrl)))
                                .placeholder(R.drawable.person4)
                                .into(img_attachmentUrl);
                    }

                }
                // The second attachment goes into img_attachmentUrl1, and an empty value leaves
                // that view untouched.
                if (!TextUtils.isEmpty(attachmentUrl2)) {
                    if (attachmentUrl2.contains("aliyuncs.com")){
                        Picasso.with(JobSearchdetailsActivity.this)
                                .load(Uri.parse(attachmentUrl2))
                                .placeholder(R.drawable.person4)
                                .into(img_attachmentUrl1);
                    }else {
                        Picasso.with(JobSearchdetailsActivity.this)
                                .load(Uri.parse(AppInterfaceConfig.getRequestUrl(attachmentUrl2)))
                                .placeholder(R.drawable.person4)
                                .into(img_attachmentUrl1);
                    }

                }
                // The third attachment goes into img_attachmentUrl2, following the same rules as
                // the second.
                if (!TextUtils.isEmpty(attachmentUrl3)) {
                    if (attachmentUrl3.contains("aliyuncs.com")){
                        Picasso.with(JobSearchdetailsActivity.this)
                                .load(Uri.parse(attachmentUrl3))
                                .placeholder(R.drawable.person4)
                                .into(img_attachmentUrl2);
                    }else {
                        Picasso.with(JobSearchdetailsActivity.this)
                                .load(Uri.parse(AppInterfaceConfig.getRequestUrl(attachmentUrl3)))
                                .placeholder(R.drawable.person4)
                                .into(img_attachmentUrl2);
                    }

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On failure only a toast is shown; the attachment fields keep their earlier
                // values, which are null on a first load, so thumbnail taps do nothing.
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
     * Each call inflates a new popup that fills the parent and is focusable (the fourth argument
     * is true), and loads the URL into its PhotoView using the same host rule as the thumbnails.
     */
    private void showimgviewPopwindow(String url) {
        // No attachment to show for this slot
        if (TextUtils.isEmpty(url)) {
            return;
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.imgview_popwindow, null);
        mPopWindow = new PopupWindow(contentView,
                ActionBar.LayoutParams.FILL_PARENT, ActionBar.LayoutParams.FILL_PARENT, true);
        PhotoView photoView = (PhotoView) contentView.findViewById(R.id.img_flyingpig);
        if (url.contains("aliyuncs.com")){
            Picasso.with(JobSearchdetailsActivity.this)
                    .load(Uri.parse(url))
                    .placeholder(R.drawable.person4)
                    .into(photoView);
        }else {
            Picasso.with(JobSearchdetailsActivity.this)
                    .load(Uri.parse(AppInterfaceConfig.getRequestUrl(url)))
                    .placeholder(R.drawable.person4)
                    .into(photoView);
        }
        // img_attachmentUrl only supplies the window to attach to; Gravity.CENTER with zero
        // offsets centers the popup on the screen.
        mPopWindow.showAtLocation(img_attachmentUrl, Gravity.CENTER, 0, 0);
        // Tapping the zoomable image dismisses the popup that this call created and stored in
        // mPopWindow.
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });
    }
}
