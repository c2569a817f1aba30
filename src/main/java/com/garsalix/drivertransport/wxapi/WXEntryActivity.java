/*
 * Activity that receives WeChat SDK callbacks: onCreate builds and registers the API object and
 * hands it the launching intent, and the SDK then calls onResp, which shows a toast for known
 * error codes and closes the activity in every case.
 */
package com.garsalix.drivertransport.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Passing this as the handler makes the SDK call onReq or onResp for the intent that
        // started the activity.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    // 微信发送的请求将回调到onReq方法
    @Override
    public void onReq(BaseReq baseReq) {
    }

    // 发送到微信请求的响应结果
    @Override
    public void onResp(BaseResp baseResp) {


        Log.i("WXEntryActivity", "onResp:------>");
        Log.i("WXEntryActivity", "error_code:---->" + baseResp.errCode);
        // Every branch ends in finish(); the default branch, which includes success, closes
        // without a toast.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED: // 拒绝授权微信登录
                showToast("拒绝授权微信登录");
                finish();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL: // 用户取消
                String tips;
                // Type 1 is the SDK's auth (login) command and 2 its send-message (share) command;
                // any other type gives an empty toast.
                if (baseResp.getType() == 1) {
                    tips = "取消了微信登录";
                } else if (baseResp.getType() == 2) {
                    tips = "取消了微信分享";
                } else {
                    tips = "";
                }
                showToast(tips);
                finish();
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                showToast("未安装微信或微信版本不支持");
                finish();
                break;
            case BaseResp.ErrCode.ERR_BAN:
                showToast("微信签名不一致");
                finish();
                break;
            default:
                finish();
                break;
        }

    }


}
