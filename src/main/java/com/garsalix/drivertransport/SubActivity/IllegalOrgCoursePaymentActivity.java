/*
 * Shows a price and balance passed in the intent extras, then starts a WeChat Pay purchase when
 * the pay button is pressed. initData writes orgId, plateNo, sn and the price (as "difference")
 * into the "IllegalLearningPaymentActivity" preferences and fills the labels. onClick reads orgId
 * and difference back from that file and sends the request with flag 2. onSuccess either shows a
 * success dialog (flag 1) or builds a PayReq from the returned parameters and hands it to WeChat
 * (flag 2). EventBus MessageEvents of type 11 or 10 report the outcome, and onDestroy unregisters
 * and wipes the preferences file.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.IllegalLearningPaymentBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.PayMentBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.MessageEvent;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogSingleListener;
import com.garsalix.drivertransport.view.LiumRadioGroup;
import com.githang.statusbar.StatusBarCompat;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IllegalOrgCoursePaymentActivity extends TwoBaseAty {

	/**
	 * Read from the "StaticData" preferences in initData and sent with the purchase request. It is
	 * the empty string when nothing was stored.
	 */
	private String adId="";
	@BindView(R.id.img_payback)
	ImageView img_payback;
	@BindView(R.id.tv_pay)
	TextView tv_pay3;
	@BindView(R.id.tv_price)
	TextView tv_price;
	@BindView(R.id.tv_balance)
	TextView tv_balance;
	@BindView(R.id.tv_money)
	TextView tv_money;
	@BindView(R.id.rg)
	LiumRadioGroup rg;
	@BindView(R.id.radioButton_pay)
	RadioButton radioButton_pay1;
	@BindView(R.id.img_yu)
	ImageView img_yu;
	private IWXAPI api;
	private String uuid;

	@BindView(R.id.tv_pay2)
	TextView tv_pay2;
	private String plateNo="";
	/**
	 * Taken from the extras with a default of 0 and passed on to the next screen after a flag 1
	 * success.
	 */
	private long qpSn;

	@Override
	public int getLayoutId() {
		return 2131493038;
	}

	@Override
	public void initData() {
		// Registration has to happen before any event can reach onEventMainThread; onDestroy
		// undoes it.
		EventBus.getDefault().register(this);
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		SharedPreferences prefs = IllegalOrgCoursePaymentActivity.this.getSharedPreferences("StaticData", MODE_PRIVATE);
		adId = prefs.getString("adId", "");
		StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
		Bundle bundle = getIntent().getExtras();
		// getExtras() returns null for an intent without extras, so the caller must always supply
		// this bundle or these reads throw.
		String orgId=bundle.getString("orgId");
		plateNo = bundle.getString("plateNo");
		jumpType = bundle.getString("jumpType");
		qpSn = bundle.getLong("qpSn",0);

		sn = bundle.getLong("sn");
		float vtPirce = bundle.getFloat("vtPirce");
		float balance = bundle.getFloat("balance");
		SharedPreferences prefs1 = IllegalOrgCoursePaymentActivity.this.getSharedPreferences("IllegalLearningPaymentActivity", MODE_PRIVATE);
		SharedPreferences.Editor edit = prefs1.edit();
		edit.putString("orgId",orgId);
		edit.putString("plateNo",plateNo);
		edit.putLong("sn",sn);
		edit.commit();
		// getTwoDecimal pads to two decimals, so a price of 12.5f is shown as "12.50元".
		String twoDecimal = getTwoDecimal((double) vtPirce);
		tv_price.setText(twoDecimal+"元");
		String twoDecimal1 = getTwoDecimal((double) balance);
		tv_balance.setText(twoDecimal1+"元");
		// Unlike the two labels above, this one concatenates the raw float, so 12.5f appears as
		// "需付金额：12.5元".
		tv_money.setText("需付金额：" + vtPirce + "元");


		// onClick reads this value back as "difference" and sends it with the purchase request.
		edit.putFloat("difference", vtPirce);
		edit.commit();

		img_yu.setImageResource(2131624690);
		tv_pay2.setText("微信支付");
		// onClick sends a request only while the pay button's text is exactly this label.
		tv_pay3.setText("购买");

	}
	/**
	 * Builds a device tag that starts with "a", followed by one of three choices in order: "imei"
	 * plus the device id, else "sn" plus the SIM serial, else "id" plus the persisted UUID. For
	 * example, device id 12345 gives "aimei12345". Any exception during the lookup, such as a
	 * missing phone-state permission, falls back to "id" plus the UUID.
	 */
	@SuppressLint("MissingPermission")
	public String getPhoneSign() {
		StringBuilder sb = new StringBuilder();
		sb.append("a");
		try {
			TelephonyManager tm = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
			String deviceId = tm.getDeviceId();
			if (!TextUtils.isEmpty(deviceId)) {
				sb.append("imei");
				sb.append(deviceId);
				return sb.toString();
			}
			String sn = tm.getSimSerialNumber();
			if (!TextUtils.isEmpty(sn)) {
				sb.append("sn");
				sb.append(sn);
				return sb.toString();
			}
			String uuid = getUUID();
			if (!TextUtils.isEmpty(uuid)) {
				sb.append("id");
				sb.append(uuid);
				return sb.toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
			sb.append("id").append(getUUID());
		}
		// Reached only when all three values were empty, in which case the result is "a" alone.
		return sb.toString();
	}
	/**
	 * 得到全局唯一UUID
	 */
	public String getUUID(){
		// The value persists in the "uuid" preferences, so every call after the first returns the
		// same id. A new random UUID is created and committed only when none is stored yet.
		SharedPreferences mShare = getSharedPreferences("uuid", MODE_PRIVATE);
		if(mShare != null){
			uuid = mShare.getString("uuid", "");
		}
		if(TextUtils.isEmpty(uuid)){
			uuid = UUID.randomUUID().toString();
			mShare.edit().putString("uuid", uuid).commit();
		}
		return uuid;
	}
	/**
	 * The back image just closes the screen; the pay button runs the purchase steps below.
	 */
	@OnClick({R.id.img_payback, R.id.tv_pay})
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.img_payback:
				finish();
				break;
			case R.id.tv_pay:
				// The click is skipped when Utils.isFastClicker() reports a fast repeat.
				if (Utils.isFastClicker()) {
					break;
				}
				String trim = tv_pay3.getText().toString().trim();
				if (trim.equals("购买")) {
					// The installed WeChat app must report an API level at or above this
					// threshold. Otherwise a notice dialog appears and no request is sent.
					boolean isPaySupported = api.getWXAppSupportAPI() >= 0x22000001;
					if (!isPaySupported) {
						TiShiDialog.Builder builder = new TiShiDialog.Builder(IllegalOrgCoursePaymentActivity.this);
						builder.setMessage("该微信版本不支持微信支付或者未安装微信软件");
						builder.setTitle("提示:");
						builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
						builder.create().show();
						return;
					}
					SharedPreferences prefs = getSharedPreferences("IllegalLearningPaymentActivity", MODE_PRIVATE);
					// Both values come from what initData stored. After onDestroy clears the file,
					// they would read as 0 and "".
					float difference = prefs.getFloat("difference", 0);
					String orgId = prefs.getString("orgId", "");

					LoginUserBean.DataBean user = UserManger.getUserInfo().getData();
					// Returning here leaves the button enabled, since it is disabled only further
					// down.
					if (user == null) return;
					String userId = user.getUserId();
					String phoneSign = getPhoneSign();
					Toast.makeText(this, "获取订单中...", Toast.LENGTH_SHORT).show();
					// The button stays disabled until a response arrives. onFail re-enables it for
					// flags 1 and 2, and so does the flag 2 success branch.
					tv_pay3.setEnabled(false);
					// The final argument 2 matches the flag value tested in onSuccess and onFail.
					// sn is sent as its decimal string, so 42 becomes "42".
					new Login().appCourseBuyPreForUvt(userId, orgId, 2L, "APP", difference, phoneSign, "YOUR_WECHAT_APP_ID", adId, sn + "", "", "", this, 2);
				}
				break;
		}
	}
	/**
	 * The "#0.00" pattern always keeps two decimals and at least one integer digit: 0.5 gives
	 * "0.50" and 3 gives "3.00".
	 */
	private String getTwoDecimal(double num) {
		DecimalFormat dFormat = new DecimalFormat("#0.00");
		String yearString = dFormat.format(num);
		return yearString;
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);

		SharedPreferences prefs = getSharedPreferences("IllegalLearningPaymentActivity", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		// Removes every key in this file, including the ones initData wrote.
		editor.clear();
		editor.commit();
	}
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(MessageEvent info) {
		// Only types 11 and 10 are handled and all other types are ignored. Success closes the
		// screen once its dialog is confirmed; failure leaves the screen open.
		if (info.getType()==11) {
			HelpUtil.showTiShiDialog(this, "违章培训购买成功", new DialogSingleListener() {
				@Override
				public void onSure() {
					finish();
				}
			});

		} else if (info.getType()==10) {
			HelpUtil.showTiShiDialog(this, "违章培训购买失败");
		}
	}
	@Override
	public void onFail(int task, String url, String msg, String info, int flag) {
		super.onFail(task, url, msg, info, flag);
		// The error text is shown for every flag, but only flags 1 and 2 re-enable the pay button.
		if (flag == 1 || flag == 2) {
			tv_pay3.setEnabled(true);
		}
		HelpUtil.showTiShiDialog(this, info);
	}

	@Override
	public void requestData() {

	}
	private long sn;
	private String jumpType;
	@Override
	public void onSuccess(String response, Call call, Response responseGoal, int flag) {
		if (flag == 1) {
			dismissLoadingDialog();
			IllegalLearningPaymentBean bean = JSON.parseObject(response, IllegalLearningPaymentBean.class);
			// The response's data field is read as a long and handed to the next screen as
			// "uvtSn".
			final long uvtSn = bean.getData();

			AlertDialog.Builder dialog1 = new AlertDialog.Builder(this);
			View dialogView = View.inflate(this, 2131493392, null);
			TextView message = (TextView) dialogView.findViewById(R.id.message);
			message.setText("违章培训购买成功");
			TextView tv_save = dialogView.findViewById(R.id.tv_save);
			TextView tv_cancle = dialogView.findViewById(R.id.tv_cancle);

			tv_save.setText("我知道");
			tv_cancle.setVisibility(View.GONE);
			final AlertDialog dialog = dialog1.create();
			// The custom view is installed after show(), because AlertDialog builds its own
			// content during show() and would otherwise replace it.
			dialog.show();
			Window window = dialog.getWindow();
			window.setContentView(dialogView);
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			// The dialog cannot be cancelled, so the user leaves it only through the confirm
			// button, which opens the next screen.
			dialog.setCancelable(false);
			tv_save.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.dismiss();
					Bundle bundle = new Bundle();
					bundle.putLong("uvtSn", uvtSn);
					bundle.putString("jumpType", "homeFgt");
					bundle.putLong("qpSn",qpSn);
					bundle.putLong("finishMark",0);
					// The next screen receives uvtSn, jumpType "homeFgt", qpSn from the extras and
					// finishMark 0.
					startActivity(SubIllegalLearningActivity.class, bundle);
					finish();
				}
			});
		} else if (flag == 2) {
			//获取支付参数 [调起支付]
			PayMentBean model = JSON.parseObject(response, PayMentBean.class);
			// The server message and paytag 7 are committed to the "msg" preferences before WeChat
			// is called.
			String msg1=model.getMsg();
			SharedPreferences prefs = getSharedPreferences("msg", MODE_PRIVATE);
			SharedPreferences.Editor edit1 = prefs.edit();
			edit1.putString("msg",msg1);
			edit1.putLong("paytag",7L);
			edit1.commit();
			PayMentBean.DataBean data = model.getData();
			// When the response carries no data, no payment is launched and the button is only
			// re-enabled.
			if (data != null) {
				api.registerApp("YOUR_WECHAT_APP_ID");
				PayReq req = new PayReq();
				req.appId = "YOUR_WECHAT_APP_ID";
				// This package value is fixed; the remaining request fields are copied unchanged
				// from the server response.
				req.packageValue = "Sign=WXPay";
				req.partnerId = data.getPartnerid();
				req.prepayId = data.getPrepayid();
				req.nonceStr = data.getNoncestr();
				req.timeStamp = data.getTimestamp();
				req.sign = data.getSign();
				api.sendReq(req);
				// The activity closes right after handing the request to WeChat, and its onDestroy
				// then clears the stored payment data.
				finish();
			}
			tv_pay3.setEnabled(true);
		}
		// The base class handler runs for every flag, after this class's own branch handling.
		super.onSuccess(response, call, responseGoal, flag);
	}
}
