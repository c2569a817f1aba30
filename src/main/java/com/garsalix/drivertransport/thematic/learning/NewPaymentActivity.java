/*
 * Runs the course payment screen. requestData copies the intent extras into the
 * "NewPaymentActivity" preferences file, then fires requests for the course price, user info, the
 * user's post and the course description; the results come back to onSuccess or onFail, keyed by
 * request code. The pay button may first demand a post or a home city, depending on the course id.
 * It then calls payment(), which either asks the server for a WeChat order (request 1) and hands
 * the result to the WeChat SDK, or places a free order (request 4) whose outcome is posted on
 * EventBus according to the pay tag. onDestroy wipes the preferences file, so the stored values
 * last for one screen only.
 */
package com.garsalix.drivertransport.thematic.learning;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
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
import com.garsalix.drivertransport.bean.MineUseBean;
import com.garsalix.drivertransport.bean.PayMentBean;
import com.garsalix.drivertransport.bean.PaymentdecBean;
import com.garsalix.drivertransport.bean.QuerySpecPriceBean;
import com.garsalix.drivertransport.bean.SysUserPostFindBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.MessageEvent;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 支付页面
 */
public class NewPaymentActivity extends TwoBaseAty   {
	//微信开放平台应用ID
	private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
	@BindView(R.id.img_payback)
	ImageView img_payback;
	/**
	 * Course id taken from the intent. It is sent with the price, Ningxia and description
	 * requests.
	 */
	private long stId;
	@BindView(R.id.tv_price)
	TextView tv_price;
    @BindView(R.id.tv_content)
	TextView tv_content;
	@BindView(R.id.tv_money2)
	TextView tv_money2;
	@BindView(R.id.tv_pay3)
	TextView tv_pay3;
	@BindView(R.id.tv_special)
	TextView tv_special;
	//微信支付
	private IWXAPI api;
	private String orgId;
	/**
	 * Set from the intent, then replaced by the request-5 response for display. payment() ignores
	 * this field and uses the copy stored in preferences.
	 */
	private float price;
	//用户编号
	private String userId;
	//顶岗实习编号
	private String uqcSn;
	//身份证
	private String idcNo;


	private String adId;
	/**
	 * Post name filled by the request-6 response or by the post dialog. The pay button requires it
	 * to be non-empty for course 150022.
	 */
	private String post;
	/**
	 * Spinner position in the city dialog. Position 0 is the "--" placeholder, which confirm
	 * rejects.
	 */
	private int tmoIndex;


	/*
	region 对于页面点击的处理
	 */

	@Override
	@OnClick({
			R.id.img_payback,
			R.id.tv_pay3
	} )
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.img_payback:
				//返回键
				NewPaymentActivity.this.finish();
				break;
			// stId here is read back from preferences and hides the field, so the check uses the
			// value requestData stored.
			case R.id.tv_pay3:
				//确认按钮  需要先判断 用户的岗位信息
				SharedPreferences launchlearning = getSharedPreferences("NewPaymentActivity", Context.MODE_PRIVATE) ;
				String idcNo=launchlearning.getString("idcNo","");
				long stId=launchlearning.getLong("stId",0);

              // Course 150022 needs a post and the four 4200xx courses need a home city; all other
              // courses go straight to payment. When the value is missing, only the dialog opens,
              // so the user must tap pay again after filling it in.
              if (stId==150022){
				  if (TextUtils.isEmpty(post)){
                      showUserPositionDg();
				  }else {
					  payment();
				  }
			  }else  if (stId==420010
					  ||stId==420011
					  ||stId==420012
					  ||stId==420013){
                  if (TextUtils.isEmpty(tmoName)){
                  showUserTmoDg();
                  }else {
                      payment();
                  }

			  }else {
				  payment();
			  }

				break;

		}
	}

	/*
	获取顶岗实习特殊课程的费用
	 */
	private void getSpecialPrice() {
		Login login = new Login();
		// Request 5: its response sets the price field, the price text and the course name.
		login.specQueryForMobile(stId+"", adId,orgId,this,5);
	}
	//保留小数点后两位
	private String getTwoDecimal(double num) {
		// Always two decimals with at least one integer digit, e.g. 0.5 gives "0.50" and 3 gives
		// "3.00".
		DecimalFormat dFormat=new DecimalFormat("#0.00");
		String yearString=dFormat.format(num);
		return yearString;
	}
	/**
	 * 获取一台手机的唯一标识
	 *
	 * @return
	 */
	@SuppressLint("MissingPermission")
	public String getPhoneSign() {
		// The result always starts with "a". The first non-empty source wins: device id as
		// "aimei…", SIM serial as "asn…", otherwise the stored UUID as "aid…".
		StringBuilder sb = new StringBuilder();
		sb.append("a");
		try {
			TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
			String imei = tm.getDeviceId();
			if (!TextUtils.isEmpty(imei)) {
				sb.append("imei");
				sb.append(imei);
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
			// None of the earlier appends can throw before their return, so an exception leaves
			// only "a" here and the result becomes "aid" plus the UUID.
			sb.append("id").append(getUUID());
		}
		return sb.toString();
	}

	private String uuid;

	/**
	 * SharedPreferences
	 * 得到保存在手机里面的唯一标识符
	 *
	 * @return
	 */
	public String getUUID() {
		// The id is read from the "uuid" preferences file on every call. A new random UUID is
		// created and committed only when none is stored, so later calls return the same value
		// until app data is cleared.
		final String PREFS_FILE = "uuid";
		final String PREFS_DEVICE_ID = "uuid";
		//生成的序列号保存到sharedPreferences文件中
		SharedPreferences sharedPrefs = this.getSharedPreferences(PREFS_FILE, MODE_PRIVATE);
		if (sharedPrefs != null) {
			uuid = sharedPrefs.getString(PREFS_DEVICE_ID, "");
		}
		if (TextUtils.isEmpty(uuid)) {
			//生成一个UUID
			uuid = UUID.randomUUID().toString();
			//保存到sharedPrefs文件中
			sharedPrefs.edit().putString(PREFS_DEVICE_ID, uuid).commit();

		}
		return uuid;
	}
	@Override
	public int getLayoutId() {
		return R.layout.new_activity_payment;
	}

	@Override
	public void initData() {
		SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
		// adId is read from the "StaticData" preferences and passed with the price request.
		adId=sp.getString("adId","");
		StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
		// The WeChat API handle is created here; payment() checks it and the request-1 response
		// sends the order through it.
		api = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID);
		userId = UserManger.getUserInfo().getData().getUserId();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A null result intent is ignored, even when it carries request 0 and result 1.
		if (data == null) {
			return;
		}

		// Request 0 coming back with result 1 retries the payment with the stored values.
		if (requestCode == 0 && resultCode == 1) {
			payment();
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		//清除数据
		SharedPreferences clear = getSharedPreferences("NewPaymentActivity", Context.MODE_PRIVATE);
		SharedPreferences.Editor winxinSharedPreferences = clear.edit();
		// Clearing removes orgId, stId, paytag, price and idcNo, so a later screen depends on the
		// intent that starts it.
		winxinSharedPreferences.clear();
		winxinSharedPreferences.commit();
	}
	@Override
	public void onFail(int errorNo, String errMsg, String errCode, String errString, int requestId) {
		super.onFail(errorNo, errMsg, errCode, errString, requestId);
		// Error 1881 on the free order goes down the same path as a successful request 4: it posts
		// the event for the pay tag and closes the screen.
		if (requestId == 4 && errorNo == 1881) {
			SharedPreferences paytag = getSharedPreferences("NewPaymentActivity", Context.MODE_PRIVATE);
			long intentTag=paytag.getLong("paytag",0);
			if (intentTag==1) {
				EventBus.getDefault().post(new MessageEvent(12));
				NewPaymentActivity.this.finish();
			}else if  (intentTag==2){
				EventBus.getDefault().post(new MessageEvent(13));
				NewPaymentActivity.this.finish();
			}else if  (intentTag==3) {
				EventBus.getDefault().post(new MessageEvent(14));
				NewPaymentActivity.this.finish();
			}
		}else if (requestId==9){
			TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
			builder.setMessage(errString);
			builder.setTitle("提示:");
			builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					NewPaymentActivity.this.finish();
				}
			});
			builder.create().show();

		}else {
			// payment() disabled the pay button before requests 1 and 4, so a failure must enable
			// it again.
			if (requestId == 1 || requestId == 4) {
				tv_pay3.setEnabled(true);
			}
			HelpUtil.showTiShiDialog(NewPaymentActivity.this, errString);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Fetching the user on each resume refreshes tmoName and the stored idcNo after changes
		// made elsewhere.
		String userId = UserManger.getUserInfo().getData().getUserId();
		Login login = new Login();
		login.getUser(userId, this, 2);
	}
	//归属城市
	private String tmoName;

	@Override
	public void onSuccess(String result, Call call, Response response, int requestCode) {
		super.onSuccess(result, call, response, requestCode);
		if (requestCode == 1) {
			SharedPreferences clear = getSharedPreferences("NewPaymentActivity", Context.MODE_PRIVATE);
			// The pay tag and server message are copied into the separate "msg" preferences file,
			// which onDestroy does not clear.
			long intentTag=clear.getLong("paytag",0);
			PayMentBean resp = JSON.parseObject(result, PayMentBean.class);
			String msg = resp.getMsg();
			SharedPreferences msgpref = getSharedPreferences("msg", Context.MODE_PRIVATE);
			SharedPreferences.Editor winxinSharedPreferences = msgpref.edit();
			winxinSharedPreferences.putString("msg", msg);
			winxinSharedPreferences.putLong("paytag",intentTag);
			winxinSharedPreferences.commit();
			PayMentBean.DataBean data = resp.getData();
			// Without order data nothing is sent to WeChat; only the button is enabled again.
			if (data!=null){
				api.registerApp(WECHAT_APP_ID);
				PayReq request = new PayReq();
				request.appId=WECHAT_APP_ID;
				// Order fields come from the server response; packageValue is the fixed
				// "Sign=WXPay" value that the WeChat SDK expects for app payments.
				request.packageValue="Sign=WXPay";
				request.partnerId=data.getPartnerid();
				request.prepayId=data.getPrepayid();
				request.nonceStr=data.getNoncestr();
				request.timeStamp=data.getTimestamp();
				request.sign=data.getSign();
				api.sendReq(request);
				NewPaymentActivity.this.finish();
			}
			tv_pay3.setEnabled(true);
		}
		else if (requestCode == 2) {
			//返回用户信息
			MineUseBean beaninfo = JSON.parseObject(result, MineUseBean.class);
			MineUseBean.DataBean databean = beaninfo.getData();
			String idcNos = databean.getIdcNo();
			// tmoName is refreshed from every user response, which is how a city saved through
			// request 8 becomes visible to the pay check.
			tmoName = databean.getTmoName();

			// An empty id card number is written as "" so that an older stored value is replaced.
			if (TextUtils.isEmpty(idcNos)) {
				SharedPreferences info = getSharedPreferences("NewPaymentActivity", Context.MODE_PRIVATE);
				SharedPreferences.Editor winxinSharedPreferences = info.edit();
				winxinSharedPreferences.putString("idcNo", "");
				winxinSharedPreferences.commit();

			}else {
				SharedPreferences info = getSharedPreferences("NewPaymentActivity", Context.MODE_PRIVATE);
				SharedPreferences.Editor winxinSharedPreferences = info.edit();
				winxinSharedPreferences.putString("idcNo", idcNos);
				winxinSharedPreferences.commit();
			}

		}
		else if (requestCode ==4){
			SharedPreferences winxinPreferences = getSharedPreferences("NewPaymentActivity", Context.MODE_PRIVATE);
			long paytag=    winxinPreferences.getLong("paytag",0);
			// Pay tags 1, 2 and 3 map to events 12, 13 and 14. Any other tag posts nothing and
			// leaves the screen open.
			if (paytag==1) {
				EventBus.getDefault().post(new MessageEvent(12));	//支付成功
				NewPaymentActivity.this.finish();
			}else if (paytag==2){
				EventBus.getDefault().post(new MessageEvent(13));	//支付成功
				NewPaymentActivity.this.finish();
			}else if (paytag==3) {
				EventBus.getDefault().post(new MessageEvent(14));	//支付成功
				NewPaymentActivity.this.finish();
			}
		}
		else if (requestCode == 5){
		     //获取顶岗实习课程的价格
			QuerySpecPriceBean bean = JSON.parseObject(result, QuerySpecPriceBean.class);
			QuerySpecPriceBean.DataBean data=bean.getData();
			// Overwrites the intent price for display, e.g. a price of 12.5 shows as "12.50元".
			price=data.getPrice();
			String twoDecimal = getTwoDecimal(data.getPrice());
			tv_price.setText(twoDecimal+"元");
			tv_special.setText(data.getStName());

		}else if (requestCode ==6){
			SysUserPostFindBean bean = JSON.parseObject(result, SysUserPostFindBean.class);
			List<SysUserPostFindBean.RowsDTO> postlist = bean.getRows();
			// An empty result list leaves post unchanged.
			if (postlist.size()>0){
				SysUserPostFindBean.RowsDTO dto = postlist.get(0);
				// Appending "" turns a null post into the text "null", which the pay check treats
				// as non-empty.
				post= dto.getPost()+"";
			}

		}else if (requestCode == 8){
			//更新归属归属城市，拿到结果要重新查询用户的信息
			String userId = UserManger.getUserInfo().getData().getUserId();
			// A successful city update triggers request 2 again, so the tmoName field picks up the
			// new value.
			Login login = new Login();
			login.getUser(userId, this, 2);
		}
	}

	/**
	 * 调用支付接口获取支付信息
	 */
	public void payment() {
		// Every input is read from preferences, not from fields, so payment works only after
		// requestData has stored them.
		SharedPreferences winxinPreferences = getSharedPreferences("NewPaymentActivity", Context.MODE_PRIVATE);
		String orgId=    winxinPreferences.getString("orgId","");
		float price=    winxinPreferences.getFloat("price",0);
		long stId=    winxinPreferences.getLong("stId",0);
		String userId=UserManger.getUserInfo().getData().getUserId();
		String phoneSign = getPhoneSign();

		// A stored price of 0 (also the default when missing) skips the WeChat check and places
		// the free order.
		if (price>0) {
			//判断微信是否支持支付（570425345为支持支付的最低版本）
			boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
			if (!isPaySupported) {
				TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
				builder.setMessage("该微信版本不支持微信支付或者未安装微信软件");
				builder.setTitle("提示:");
				builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				builder.create().show();
				return;
			}
			Toast.makeText(NewPaymentActivity.this, "获取订单中...", Toast.LENGTH_SHORT).show();
			// The button stays disabled until the response or failure for request 1 enables it
			// again, which blocks duplicate orders.
			tv_pay3.setEnabled(false);
			Login login = new Login();
			login.getPayMentApp(userId,orgId,2L,  stId  , "APP",price, phoneSign, WECHAT_APP_ID, uqcSn, this, 1);

		}else{
			//价格为0时直接下单
			tv_pay3.setEnabled(false);
			Login login = new Login();
			// The free path passes 3L instead of 2L and uses request id 4, whose result is handled
			// by pay tag rather than by WeChat.
			login.getPayMentApp(userId,orgId,3L,  stId  , "APP",price, phoneSign, WECHAT_APP_ID, uqcSn, this, 4);

		}
	}


   /**
	 * 数据操作区域
	 */
	@Override
	public void requestData() {
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		// getExtras() is null when the intent carries no extras, so this screen must be started
		// with them.
		stId = extras.getLong("stId");
		orgId = extras.getString("orgId");
		String stName = extras.getString("stName");
		long intentTag=extras.getLong("paytag");
		price=  extras.getFloat("price");
		uqcSn=extras.getString("uqcSn");
		idcNo = extras.getString("idcNo");

		SharedPreferences winxinPreferences = getSharedPreferences("NewPaymentActivity",Context.MODE_PRIVATE);
		//正常情况保存数据
		SharedPreferences.Editor winxinSharedPreferences = winxinPreferences.edit();
		winxinSharedPreferences.putString("orgId",orgId);
		winxinSharedPreferences.putLong("stId",stId);
		winxinSharedPreferences.putLong("paytag",intentTag);
		winxinSharedPreferences.putFloat("price",price);
		winxinSharedPreferences.commit();

		if (TextUtils.isEmpty(stName)) {
			tv_special.setText("");
		} else {
			tv_special.setText(stName);
		}
		//获取课程价格
		getSpecialPrice();
		// Only these three course ids run the Ningxia lookup, using the idcNo passed in the
		// intent.
		if (stId == 750004||stId==750005||stId==750006) {
			//宁夏用户信息回显
			webGetUserInfoNingxia();
	    }
		String  userId = UserManger.getUserInfo().getData().getUserId();
	    showLoadingDialog("");
		Login login = new Login();
		login.getUser(userId, this, 2);
		//查询用户的岗位
		sysUserPostFind();
		//根据课程ID获取课程描述
		RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/specTrain/findStDesc/" + stId);
		XUtil.http().get(params, new Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {

				PaymentdecBean bean = JSON.parseObject(result, PaymentdecBean.class);
				String data = bean.getData();
				if (data == null) {
					if (TextUtils.isEmpty(stName)) {
						tv_content.setText("");
					} else {
						tv_content.setText("本课程学习内容仅用于" +stName + "，如需购买其他学习内容，请返回点击其他学习页面。");
					}

				} else {
					tv_content.setText(data);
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
	 * 调用用户归属城市编辑接口
	 */
	public void userAccountModTmoName(String tmoName) {
		Login login = new Login();
		// Request 8: its success handler fetches the user again.
		login.userAccountModTmoName(userId, tmoName, this, 8);
	}
	/**
	 * 宁夏用户信息回显
	 */
	public void webGetUserInfoNingxia() {
		String userName = UserManger.getUserInfo().getData().getUserName();
		Login login = new Login();
		login.webGetUserInfoNingXia(userName, idcNo, stId + "", this, 9);
	}
	/**
	 * 弹出的归属城市框
	 */

	private void showUserTmoDg() {

		// The two arrays run in parallel: the code at index i belongs to the name at index i, and
		// index 0 is the placeholder.
		String [] stodeId={"0","420100","420200","420300","420500","420600","420700","420800","420900","421000","421200","421300","422800","421100","429004","429005","429006","429021"};
		final String [] stodeTime={"--","武汉市","黄石市","十堰市","宜昌市","襄阳市","鄂州市","荆门市","孝感市","荆州市","咸宁市","随州市","恩施州","黄冈市","仙桃市","潜江市","天门市","神农架"};

		LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View contentView = inflater.inflate(R.layout.new_dialog_beizhu_city, null);
		final PopupWindow mPopWindow = new PopupWindow(contentView,
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
		// A focusable full-screen popup takes all touches until qr or qx dismisses it.
		mPopWindow.showAtLocation(tv_pay3, Gravity.CENTER, 0, 0);
		Spinner spinner = contentView.findViewById(R.id.spinner);
		TextView qx = contentView.findViewById(R.id.qx);
		TextView qr = contentView.findViewById(R.id.qr);
		EditText eidt_contact=contentView.findViewById(R.id.eidt_contact);
		ArrayAdapter<String> starAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, stodeTime);
		starAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(starAdapter);
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				//记录选中城市的下标
				tmoIndex = position;
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		//确定
		qr.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (tmoIndex==0){
					showToast("请选择归属城市");
				}else {
				// This local variable hides the field. The field changes only after request 8
				// succeeds and the user is fetched again. For example, index 1 sends "420100_武汉市".
				String    tmoName=stodeId[tmoIndex]+"_"+stodeTime[tmoIndex];
				userAccountModTmoName(tmoName);    //调用修改归属城市
					mPopWindow.dismiss();
					}
			}
		});
		qx.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mPopWindow.dismiss();
			}
		});
	}



	/**
	 * 查询用户的岗位
	 */
	private void sysUserPostFind() {
		Login login = new Login();
		login.sysUserPostFind(userId, orgId, this, 6);
	}
	/**
	 * 新增用户的岗位
	 */
	private void sysUserPostSave() {
		Login login = new Login();
		login.sysUserPostSave(userId, orgId,post, this,7);
	}
	/**
	 * 弹出的岗位框
	 */
	private void showUserPositionDg() {

		final String [] position={"机修人员","电器维修","自动变速器专修人员","钣金","喷漆","轮胎维修","汽车维修","柴油机高压油泵维修","曲轴修磨","气缸镗磨","散热器维修","汽车空调维修","车身清洁"};

		LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View contentView = inflater.inflate(R.layout.new_dialog_beizhu_position, null);
		final PopupWindow mPopWindow = new PopupWindow(contentView,
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
		mPopWindow.showAtLocation(tv_pay3, Gravity.CENTER, 0, 0);
		// The spinner is final because the confirm listener reads its selected position.
		final Spinner spinner = contentView.findViewById(R.id.spinner);
		TextView qr = contentView.findViewById(R.id.qr);

		ArrayAdapter<String> starAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, position);
		starAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(starAdapter);
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int index, long id) {
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		//确定
		qr.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				//记录选中的岗位
				post= position[spinner.getSelectedItemPosition()];
			  //添加用户岗位
				sysUserPostSave();
				mPopWindow.dismiss();
			}
		});
		//点击弹框其他区域关闭
		contentView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mPopWindow.dismiss();
			}
		});
	}




}
