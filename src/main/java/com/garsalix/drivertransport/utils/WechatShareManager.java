/*
 * Shares a web link to WeChat through the open SDK, using one lazily created instance. getInstance
 * builds the SDK handle once from the application context and registers the app id.
 * getShareContentWebpag wraps a title, description, URL and optional image in a
 * ShareContentWebpage. shareByWebchat turns that into a webpage message and sends it to a chat or
 * to Moments; when WeChat is not installed nothing is sent.
 */
package com.garsalix.drivertransport.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Shares a web page to WeChat: type 0 to a chat (会话), 1 to Moments (朋友圈).
 */
public class WechatShareManager {

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * Edge in pixels of the square thumbnail sent with a share; the source bitmap is stretched to
     * it, so a non-square image loses its aspect ratio.
     */
    private static final int THUMB_SIZE = 120;

    private static WechatShareManager instance;

    private final Context context;
    private final IWXAPI api;

    private WechatShareManager(Context context) {
        // The application context is kept, so the static instance does not hold on to the Activity
        // or other context that was passed in.
        this.context = context.getApplicationContext();
        // The third argument asks the SDK to check the app signature; registration happens here,
        // once, before any share can be sent.
        api = WXAPIFactory.createWXAPI(this.context, APP_ID, true);
        api.registerApp(APP_ID);
    }

    /**
     * Synchronized so that concurrent first calls still create a single instance; the context
     * passed on later calls is ignored.
     */
    public static synchronized WechatShareManager getInstance(Context context) {
        if (instance == null) {
            instance = new WechatShareManager(context);
        }
        return instance;
    }

    /**
     * The content of one share. Only web pages are shared.
     */
    public abstract static class ShareContent {
        public abstract String getTitle();

        public abstract String getContent();

        public abstract String getURL();

        public abstract Bitmap getBitmap();
    }

    /**
     * Immutable holder; any field may be null, and a null bitmap sends no thumbnail.
     */
    public static class ShareContentWebpage extends ShareContent {
        private final String title;
        private final String content;
        private final String url;
        private final Bitmap bitmap;

        public ShareContentWebpage(String title, String content, String url, Bitmap bitmap) {
            this.title = title;
            this.content = content;
            this.url = url;
            this.bitmap = bitmap;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public String getURL() {
            return url;
        }

        @Override
        public Bitmap getBitmap() {
            return bitmap;
        }
    }

    /**
     * Lets callers build content without naming the nested class; the result is always a
     * ShareContentWebpage.
     */
    public ShareContent getShareContentWebpag(String title, String content, String url, Bitmap bitmap) {
        return new ShareContentWebpage(title, content, url, bitmap);
    }

    /**
     * Hands the page to WeChat; without WeChat installed only a toast shows.
     */
    public void shareByWebchat(ShareContent shareContent, int shareType) {
        if (!api.isWXAppInstalled()) {
            Toast.makeText(context, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareContent.getURL();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareContent.getTitle();
        msg.description = shareContent.getContent();
        Bitmap bitmap = shareContent.getBitmap();
        if (bitmap != null) {
            // WeChat refuses thumbnails over 32 KB, so a small copy is sent.
            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            msg.setThumbImage(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp makes each request's transaction string distinct, so WeChat's response can
        // be matched to this share.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // Only 1 selects Moments; 0 and every other value go to a chat.
        req.scene = shareType == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
