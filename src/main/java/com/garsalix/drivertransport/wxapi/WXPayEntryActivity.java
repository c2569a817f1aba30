/*
 * Activity that receives WeChat payment results. onCreate and onNewIntent pass the intent to the
 * SDK, which calls onResp. For a pay response, success starts a server query of the order state,
 * and the reply, together with the stored paytag, selects an EventBus message; failure and
 * cancellation end with the preferences file "msg" cleared. The activity shows the pay_result
 * layout meanwhile and finishes right after starting the query, after the failure dialog is
 * dismissed, or on cancel.
 */
package com.garsalix.drivertransport.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.PaymentResultBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.MessageEvent;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.lzy.okgo.callback.StringCallback;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Set in onCreate and reused by onNewIntent, which relies on onCreate having run first.
     */
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent() returning the latest delivery when the
        // activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    // 微信发送的请求将回调到onReq方法
    @Override
    public void onReq(BaseReq req) {
    }

    // app发送消息给微信，处理返回消息的回调
    @Override
    public void onResp(BaseResp resp) {
        LogUtils.e("测试", "onResp: " + resp.getType());
        // Only payment responses are handled: errCode 0 is success, -1 a general error and -2 a
        // user cancel, and any other code gets no handling here.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == 0) {
                //成功！
                LogUtils.e("测试", "支付成功");

                // The file "msg" carries two values for this flow: the string under "msg", which
                // is appended to the query URL, and the long under "paytag", which the callback
                // reads later to pick the event to post.
                SharedPreferences sp = getSharedPreferences("msg", Context.MODE_PRIVATE);
                String msg = sp.getString("msg", "");
                // 查询订单支付状态
                OkGoUtil.getInstance();
                // Tagging with this activity lets OkGo cancel the request by tag; the callback
                // runs later, after the finish() call below.
                OkGoUtil.get(AppInterfaceConfig.BASE_URL+"sys/firmBill/findState/"+msg)
                        .tag(this)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                LogUtils.e("测试","onSuccess: "+s);
                                //解析数据
                                PaymentResultBean bean = JSON.parseObject(s, PaymentResultBean.class);
                                // The reply is parsed with fastjson, and its data field chooses
                                // the outcome: 1 and 2 each have their own paytag-to-event table,
                                // while any other value posts nothing and keeps the preferences.
                                int data = bean.getData();
                                // With data 1, paytag 1 to 3 post the same number, and 4 to 14
                                // post 6, 7, 8, 10, 17, 20, 22, 24, 26, 28 and 30; for example,
                                // paytag 5 posts MessageEvent(7).
                                if (data == 1) {
                                    SharedPreferences sp = getSharedPreferences("msg", Context.MODE_PRIVATE);
                                    // A missing paytag reads as 0, which, like any value above 14,
                                    // matches no branch, so nothing is posted but the file is
                                    // still cleared.
                                    long paytag = sp.getLong("paytag", 0);
                                    if (paytag == 1) {
                                        EventBus.getDefault().post(new MessageEvent(1));
                                    } else if (paytag == 2) {
                                        EventBus.getDefault().post(new MessageEvent(2));
                                    } else if (paytag == 3) {
                                        EventBus.getDefault().post(new MessageEvent(3));
                                    } else if (paytag == 4) {
                                        EventBus.getDefault().post(new MessageEvent(6));
                                    } else if (paytag == 5) {
                                        EventBus.getDefault().post(new MessageEvent(7));
                                    } else if (paytag == 6) {
                                        EventBus.getDefault().post(new MessageEvent(8));
                                    } else if (paytag == 7) {
                                        EventBus.getDefault().post(new MessageEvent(10));
                                    } else if (paytag == 8) {
                                        EventBus.getDefault().post(new MessageEvent(17));
                                    } else if (paytag == 9) {
                                        EventBus.getDefault().post(new MessageEvent(20));
                                    } else if (paytag == 10) {
                                        EventBus.getDefault().post(new MessageEvent(22));
                                    } else if (paytag == 11) {
                                        EventBus.getDefault().post(new MessageEvent(24));
                                    } else if (paytag == 12) {
                                        EventBus.getDefault().post(new MessageEvent(26));
                                    } else if (paytag == 13) {
                                        EventBus.getDefault().post(new MessageEvent(28));
                                    } else if (paytag == 14) {
                                        EventBus.getDefault().post(new MessageEvent(30));
                                    }
                                    // Clearing the whole file removes both the order value and
                                    // paytag, so the next result starts without stale values;
                                    // commit writes synchronously.
                                    SharedPreferences.Editor editor = sp.edit();
                                    editor.clear();
                                    //提交修改
                                    editor.commit();
                                } else if (data == 2) {
                                    // With data 2 the table differs: paytag 1 to 3 post 12, 13 and
                                    // 14, and 4 to 14 post 4, 5, 9, 11, 16, 19, 21, 23, 25, 27 and
                                    // 29; for example, paytag 4 posts MessageEvent(4) here but 6
                                    // for data 1.
                                    SharedPreferences sp = getSharedPreferences("msg", Context.MODE_PRIVATE);
                                    long paytag = sp.getLong("paytag", 0);
                                    if (paytag == 1) {
                                        EventBus.getDefault().post(new MessageEvent(12));
                                    } else if (paytag == 2) {
                                        EventBus.getDefault().post(new MessageEvent(13));
                                    } else if (paytag == 3) {
                                        EventBus.getDefault().post(new MessageEvent(14));
                                    } else if (paytag == 4) {
                                        EventBus.getDefault().post(new MessageEvent(4));
                                    } else if (paytag == 5) {
                                        EventBus.getDefault().post(new MessageEvent(5));
                                    } else if (paytag == 6) {
                                        EventBus.getDefault().post(new MessageEvent(9));
                                    } else if (paytag == 7) {
                                        EventBus.getDefault().post(new MessageEvent(11));
                                    } else if (paytag == 8) {
                                        EventBus.getDefault().post(new MessageEvent(16));
                                    } else if (paytag == 9) {
                                        EventBus.getDefault().post(new MessageEvent(19));
                                    } else if (paytag == 10) {
                                        EventBus.getDefault().post(new MessageEvent(21));
                                    } else if (paytag == 11) {
                                        EventBus.getDefault().post(new MessageEvent(23));
                                    } else if (paytag == 12) {
                                        EventBus.getDefault().post(new MessageEvent(25));
                                    } else if (paytag == 13) {
                                        EventBus.getDefault().post(new MessageEvent(27));
                                    } else if (paytag == 14) {
                                        EventBus.getDefault().post(new MessageEvent(29));
                                    }
                                    SharedPreferences.Editor editor = sp.edit();
                                    editor.clear();
                                    //提交修改
                                    editor.commit();
                                }
                            }

                            // A failed request only gets the default StringCallback handling; no
                            // event is posted and the preferences are not cleared.
                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                            }
                        });

                // Finishing here does not wait for the query; the posted EventBus event, not this
                // activity, carries the outcome to subscribers.
                finish();

            } else if (resp.errCode == -1) {
                // On -1 a dialog shows the code through the string resource errcode_other2; the
                // preferences are cleared and the activity finished only when its button is
                // pressed.
                final TiShiDialog.Builder ct = new TiShiDialog.Builder(this);
                ct.setMessage(getString(R.string.errcode_other2, String.valueOf(resp.errCode)));
                ct.setTitle("提示:");
                ct.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        SharedPreferences sp = getSharedPreferences("msg", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.clear();
                        //提交修改
                        editor.commit();
                        finish();
                    }
                });
                ct.create().show();

            } else if (resp.errCode == -2) {
                //用户取消支付
                SharedPreferences sp = getSharedPreferences("msg", Context.MODE_PRIVATE);
                // A cancel clears the stored values at once and closes without any message or
                // event.
                SharedPreferences.Editor editor = sp.edit();
                editor.clear();
                //提交修改
                editor.commit();
                finish();
            }
        }
    }


}
