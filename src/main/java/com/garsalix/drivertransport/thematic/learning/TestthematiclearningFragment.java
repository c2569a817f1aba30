/*
 * Lists a user's practice tests for one special-study topic, lets the user apply for a new test or
 * resume an unfinished one, and prompts for face recognition before testing on some topics.
 * requestData reads the fragment arguments, checks through a GET whether face recognition applies,
 * and then requests user info. Every Login request reports back to onSuccess or onFail with a
 * request code: 1 apply, 2 test list, 3 list after applying, 4 user info, 5 topic list. Codes 2
 * and 5 fill the state that decides what the learning button does. Photo results arrive as
 * EventBus MessageEvents.
 */
package com.garsalix.drivertransport.thematic.learning;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback;
import com.android.frame.http.xutils.http.RequestParams;
import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.drivertransport.SubActivity.TakePhotoScrolls1Activity;
import com.garsalix.drivertransport.bean.DaikaoBean;
import com.garsalix.drivertransport.bean.MineUseBean;
import com.garsalix.drivertransport.bean.SpecifiedLearnAllBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.fragment.TwoBaseFgt;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.thematic.learning.test.HaveTestthematiclearnActivity;
import com.garsalix.drivertransport.thematic.learning.test.TestthematiclearningActivity;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.MessageEvent;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.taobao.accs.R;

import es.dmoral.toasty.Toasty;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TestthematiclearningFragment extends TwoBaseFgt {
	private TestAdapter testAdapter;
	@BindView(2131300862)
    TextView tv_text_learning;
	@BindView(2131299451)
    LinearListView lv_test;
	@BindView(2131299882)
    RelativeLayout re_test;
	@BindView(2131300860)
    TextView tv_test3;
	/**
	 * Topic rows kept after code 5 filters the response; themaPosition indexes into this list, not
	 * into the raw response.
	 */
	List<SpecifiedLearnAllBean.RowsBean> jiayunbaoSpecified = new ArrayList<>();
	/**
	 * Code 2 splits each response into finished rows (finishMark 1) and unfinished rows.
	 */
	List<DaikaoBean.RowsBean> finishrows=new ArrayList<>();
	List<DaikaoBean.RowsBean> finishnorows=new ArrayList<>();
	/**
	 * Holds the unfinished rows first, then the finished ones, so newrows.get(0) is an unfinished
	 * test whenever one exists; the adapter and both click handlers read from this list.
	 */
	List<DaikaoBean.RowsBean> newrows=new ArrayList<>();
	private String adId;
	private String orgId="";
	private long stId;
	private long stsSn;
	private long uschSn;
	/**
	 * Copied from the "tmenuMark" argument in initData; the value 1 together with themaFinishMark
	 * 0 blocks the learning button.
	 */
	private long tmenuMark;
	/**
	 * Finish mark of the topic that matches uschSn, set by code 5.
	 */
	private long themaFinishMark;
	private String userId="";
	/**
	 * Starts at 0 and changes only when a code-5 row matches a non-zero uschSn.
	 */
	private int themaPosition = 0;
	private String userHeadImg;

	@Override
	public int getLayoutId() {
		return 2131493447;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		return false;
	}

	/**
	 * Reads the topic identifiers and starts two requests: the face-recognition check, which on
	 * success chains to getUserInfo (code 4), and the test list (code 2).
	 */
	@Override
	public void requestData() {
		adId = getArguments().getString("adId");
		orgId = getArguments().getString("orgId");
		stId=getArguments().getLong("stId");
		stsSn = getArguments().getLong("stsSn");
		uschSn = getArguments().getLong("uschSn");
		 userId = UserManger.getUserInfo().getData().getUserId();
		showLoadingDialog("");

		/**
		 * 获取是否开启人脸识别
		 */
		String path =  AppInterfaceConfig.BASE_URL + "app/twoCateAdId";
		RequestParams params = new RequestParams(path);

		XUtil.http().get(params, new Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				// The check is a plain text match: adId "ABCD12" turns it on when "ABCD" appears
				// anywhere in the response body.
				needFaceRecogn = result.contains(adId.substring(0,4));
				// User info is requested only after the flag is known, because code 4 reads
				// needFaceRecogn.
				getUserInfo();
			}

			@Override
			public void onFinished() {
			}

			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				// On error only a toast is shown; needFaceRecogn stays false and getUserInfo is
				// never called.
				showToast("网络连接错误");
			}

			@Override
			public void onCancelled(Callback.CancelledException cex) {
			}
		});

		//请求完成练习完成情况接口
		getTestandexamination(2);
	}
	/**
	 * Written by the GET callback in requestData and read when the code-4 response arrives.
	 */
	private boolean needFaceRecogn = false;



	@Override
	public void initData() {
		// Pairs with unregister in onDestroy; without this call onEventMainThread receives no
		// face-recognition results.
		EventBus.getDefault().register(this);
		tmenuMark=getArguments().getLong("tmenuMark");
		//点击测试
		lv_test.setOnItemClickListener(new LinearListView.OnItemClickListener() {

			@Override
			public void onItemClick(LinearListView parent, View view, int position, long id) {
				// Ignores rapid repeat taps so that one tap opens one activity.
				if (Utils.isFastClicker()) {
					return;
				}
				// A finished test opens the result screen with its stored score data; an
				// unfinished one opens the test screen with only the record sn and the paper qpsn.
				if (testAdapter.getItem(position).getFinishMark()==1){

					Bundle bundle = new Bundle();
					bundle.putLong("havesn",testAdapter.getItem(position).getSn());
					bundle.putLong("havecreation",testAdapter.getItem(position).getCreationDate());
					bundle.putLong("haveqpsn",testAdapter.getItem(position).getQpSn());
					bundle.putString("haveqptName",testAdapter.getItem(position).getQptName());
					bundle.putString("haveqpName",testAdapter.getItem(position).getQpName());
					bundle.putLong("havetotalScore",testAdapter.getItem(position).getTotalScore());
					bundle.putLong("havepassScore",testAdapter.getItem(position).getPassScore());
					bundle.putLong("havescore",testAdapter.getItem(position).getScore());
					bundle.putLong("havepassMark",testAdapter.getItem(position).getPassMark());
					bundle.putLong("testEndDate",testAdapter.getItem(position).getTestEndDate());

					startActivity(HaveTestthematiclearnActivity.class,bundle);

				}else {
					// When the user returns, onResume refetches the list, and the code-2 success
					// dismisses this dialog.
					showLoadingDialog("");
					Bundle bundle = new Bundle();
					bundle.putLong("sn",testAdapter.getItem(position).getSn());
					bundle.putLong("qpsn",testAdapter.getItem(position).getQpSn());
					startActivity(TestthematiclearningActivity.class,bundle);

				}

			}
		});

	}

	/**
	 * Renders one test row; mList is the same list handed to the superclass, so
	 * mList.get(position) is the item being bound.
	 */
	public class TestAdapter extends CommonAdapter<DaikaoBean.RowsBean> {
		private List<DaikaoBean.RowsBean> mList;
		public TestAdapter(Context context, List<DaikaoBean.RowsBean> mDatas, int layoutresId) {
			super(context, mDatas, layoutresId);
			this.mList = mDatas;
		}

		@Override
		public void convert(ViewHolder holder, DaikaoBean.RowsBean item, int position) {

			TextView tv_test = (TextView) holder.getView(2131300870);
			TextView tv_test2 = (TextView) holder.getView(2131300811);
			TextView tv_pass = (TextView) holder.getView(2131300812);

			if (mList.get(position).getFinishMark()==1){

				long creationDate = mList.get(position).getCreationDate();
				// creationDate is epoch milliseconds, which Date turns into a year-month-day
				// label.
				if(creationDate > 0){
					String date1 = "";
					Date dt=new Date(creationDate);
					try {
						  SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
						 date1= sdf.format(dt);
					} catch (Exception e) {
						e.printStackTrace();
					}


					tv_test.setText("测验时间:"+date1);

				}
				tv_test2.setText(mList.get(position).getScore()+"分");
				tv_test2.setTextColor(getResources().getColor(2131099783));
				tv_pass.setVisibility(View.VISIBLE);
				// A passMark of 1 shows the pass label; any other value shows the fail label.
				if (mList.get(position).getPassMark()==1){
					tv_pass.setText("及格");
					tv_pass.setTextColor(getResources().getColor(2131099780));
				}else {
					tv_pass.setText("不及格");
					tv_pass.setTextColor(getResources().getColor(2131099692));
				}

			}else {
				// Unfinished rows show an empty date and a not-completed label, and hide the pass
				// view.
				tv_test.setText("测验时间:"+"");
				tv_test2.setText("未完成测验");
				tv_test2.setTextColor(getResources().getColor(2131099791));
				tv_pass.setVisibility(View.GONE);

			}


		}
	}

	@OnClick({2131300862})
	public void onClick(View view) {
		switch (view.getId()) {


			//我知道了，申请测验
			case 2131300862:
				// Blocks the button while the menu requires finished study (tmenuMark 1) and the
				// topic is unfinished; themaFinishMark stays 0 until code 5 sets it.
				if (tmenuMark ==1&&themaFinishMark==0 ){
					HelpUtil.showTiShiDialog(getContext(),"您还未完成学习，暂不能进行模拟考试！");
				}else {
					// The button text set by code 2 selects the action; any other text does
					// nothing.
					String tv_text = tv_text_learning.getText().toString().trim();
					if (tv_text.equals("我知道了，申请测验")) {
						getApplyTestthematiclear();
					}else if (tv_text.equals("我知道了，继续测验")) {
						showLoadingDialog("");
						Bundle bundle = new Bundle();
						// The continue text is set only when unfinished rows exist, and those come
						// first in newrows, so index 0 is an unfinished test.
						bundle.putLong("sn",newrows.get(0).getSn());
						bundle.putLong("qpsn",newrows.get(0).getQpSn());
						startActivity(TestthematiclearningActivity.class,bundle);
					}
				}
				break;
		}
	}
	/**
	 * 获取申请测验
	 */
	private void getApplyTestthematiclear(){
		// Success goes to onSuccess code 1, which refetches the list as code 3 to find the newly
		// generated paper; error 1880 is handled in onFail.
		showLoadingDialog("");
		new Login().getApplyTestthematiclear(userId,orgId,stId,adId,stsSn+"",uschSn+"",this,1);
	}
	/**
	 * 获取专项学习列表
	 */
	private void getRolespecifiedlearn(){
		// Empty strings fill the three optional filters; the result is handled as code 5.
		new Login().getRolespecifiedlearn(adId,orgId,userId,"","","",this,5);
	}
	/**
	 * 获取测验完成情况接口
	 */
	private void getTestandexamination(int requestCode){
		// The request code lets one endpoint serve two flows: 2 refreshes the list view, and 3
		// opens the first unfinished test right after applying.
		showLoadingDialog("");
		new Login().getTestandexamination(userId,orgId,stId,1,null,stsSn+"",this,requestCode);
	}

	/**
	 * 获取用户信息
	 */
	private void getUserInfo(){
		String userId = UserManger.getUserInfo().getData().getUserId();
		new Login().getUser(userId,this,4);
	}

	@Override
	public void onSuccess(String responseInfo, Call call, Response response, int requestCode) {
		super.onSuccess(responseInfo, call, response, requestCode);
		if(requestCode==1){
			dismissLoadingDialog();
			getTestandexamination(3);

		}else if (requestCode==2){
			dismissLoadingDialog();

			  // The three lists are cleared before refilling, so repeated onResume refreshes do
			  // not duplicate rows.
			  List<DaikaoBean.RowsBean> rows = JSON.parseObject(responseInfo, DaikaoBean.class).getRows();

			finishrows.clear();
			finishnorows.clear();
			newrows.clear();
			// An empty result hides the whole test section.
			if (rows.size()==0){

				re_test.setVisibility(View.GONE);

			}else {
				re_test.setVisibility(View.VISIBLE);

				for (int i = 0; i < rows.size(); i++) {
					if (rows.get(i).getFinishMark()==1){
						finishrows.add(rows.get(i));
					}else {
						finishnorows.add(rows.get(i));
					}

				}

				// Both branches re-enable the button, which onFail code 1880 may have disabled;
				// only the text differs.
				if (finishnorows.size()>=1){
					tv_text_learning.setEnabled(true);
					tv_text_learning.setBackgroundResource(2131231302);
					tv_text_learning.setText("我知道了，继续测验");
				}else if (finishnorows.size()==0){
					tv_text_learning.setEnabled(true);
					tv_text_learning.setBackgroundResource(2131231302);
					tv_text_learning.setText("我知道了，申请测验");
				}

				newrows.addAll(finishnorows);
				newrows.addAll(finishrows);

				 // A new adapter is built on every refresh rather than updating the old one.
				 testAdapter = new TestAdapter(getContext(),newrows,2131493849);
				lv_test.setAdapter(testAdapter);
			}



		}else if (requestCode==3){
			dismissLoadingDialog();

			List<DaikaoBean.RowsBean> rows = JSON.parseObject(responseInfo, DaikaoBean.class).getRows();

			// Only finishnorows is reset here; finishrows and newrows keep their code-2 contents.
			finishnorows.clear();
			if (rows.size()==0){
				showToast("未生成新模拟试卷");
			}else {
				for (int i = 0; i < rows.size(); i++) {
					if (!(rows.get(i).getFinishMark()==1)){
						finishnorows.add(rows.get(i));
					}
				}
				// Covers a non-empty response in which every test is finished, meaning no new
				// paper was generated.
				if (finishnorows.isEmpty()) {
					showToast("未生成新模拟试卷");
					return;
				}
				long sn = finishnorows.get(0).getSn();
				long qpSn = finishnorows.get(0).getQpSn();
				Bundle bundle = new Bundle();
				bundle.putLong("sn",sn);
				bundle.putLong("qpsn",qpSn);
				startActivity(TestthematiclearningActivity.class,bundle);

			}


		}else if(requestCode==4){
			MineUseBean mineUseBean = JSON.parseObject(responseInfo, MineUseBean.class);
			userHeadImg = mineUseBean.getData().getPhotoUrl();
			// Face recognition applies only when the GET flag is set and stId is 700002 or 700003;
			// otherwise code 4 only stores the photo URL.
			if (needFaceRecogn && (stId == 700002 || stId == 700003)) {
				// With a head image the face-recognition popup opens; without one, a
				// non-cancelable dialog asks for an avatar, and closing it finishes the host
				// activity.
				if (!TextUtils.isEmpty(userHeadImg)) {
					showUseronePopwindow();
				} else {
					AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
					final View v = View.inflate(getContext(), 2131493384, null);
					TextView tv_message = (TextView) v.findViewById(R.id.message);
					tv_message.setText("请先上传个人头像");
					TextView tv_dialog_cancel = (TextView) v.findViewById(2131299557);
					TextView w = (TextView) v.findViewById(2131299500);
					w.setVisibility(View.GONE);
					tv_dialog_cancel.setText("我知道");
					final AlertDialog dialog = builder.create();
					dialog.show();
					Window window = dialog.getWindow();
					window.setContentView(v);
					window.setBackgroundDrawable(new ColorDrawable(0));
					dialog.setCancelable(false);
					tv_dialog_cancel.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							dialog.dismiss();
							getActivity().finish();
						}
					});
				}
			}
		}else if(requestCode==5){
			 List<SpecifiedLearnAllBean.RowsBean> rows = JSON.parseObject(responseInfo, SpecifiedLearnAllBean.class).getRows();
			jiayunbaoSpecified=new ArrayList<>();

			// Rows with showTrml 3 are skipped, and the loop stops at the row whose uschSn
			// matches. For example, showTrml values [3, 1, 1] with the match on the third row give
			// a two-row list and themaPosition 1.
			for (int i = 0; i <rows.size() ; i++) {
				if (rows.get(i).getShowTrml()!=3){

					jiayunbaoSpecified.add(rows.get(i));
					if (uschSn!=0){
						if (uschSn==rows.get(i).getUschSn()){
							// position within jiayunbaoSpecified, not within rows
							themaPosition = jiayunbaoSpecified.size() - 1;
							break;
						}
					}
				}
			}

			// The result feeds the study-complete check in onClick.
			themaFinishMark=jiayunbaoSpecified.get(themaPosition).getFinishMark();


		}
	}

	@Override
	public void onFail(int ErrorCode, String msg, String msgDetail, String response, int requestCode) {
		super.onFail(ErrorCode, msg, msgDetail, response, requestCode);
		if(requestCode==1){
			// Error 1880 from the apply request disables and restyles the button instead of
			// showing a dialog; every other failure shows the response text.
			if (ErrorCode==1880)
			{
 				tv_text_learning.setEnabled(false);
				tv_text_learning.setBackgroundResource(2131231185);
			}else {
				HelpUtil.showTiShiDialog(getContext(), response);
			}


		}else {

			HelpUtil.showTiShiDialog(getContext(), response);
		}


	}

	@Override
	public void onResume() {
		super.onResume();
		// adId is set only in requestData, so nothing is fetched before that has run; after that,
		// each resume refreshes both the topic finish mark (code 5) and the test list (code 2).
		if (TextUtils.isEmpty(adId)) {
			return;
		}
		getRolespecifiedlearn();
		getTestandexamination(2);
	}
	@Override
	public void onUserVisible() {

	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// Matches the register call in initData.
		EventBus.getDefault().unregister(this);
	}

	//此方法是订阅方法，当接收到事件的时候，会调用该方法
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(final MessageEvent event) {

		String message = event.getMessage();
		String messageurl = event.getMessageurl();
		boolean isphoto = event.isIsphoto();
		long code = event.getCode();
		String msg = event.getMsg();
		long faceMark = event.getFaceRecgMark();
		// Only events with a positive face-recognition mark are handled. isphoto true means
		// success; otherwise codes 1 to 3 choose a fixed message, and any other code shows the
		// event's msg.
		if (faceMark>0) {
			if (isphoto){
				Toasty.success(getContext(), "人脸识别成功！", Toast.LENGTH_SHORT, true).show();
			}else if (code==1) {
				showAlertDialog("非常抱歉，您还没有上传个人头像，我们无法对您对你进行人脸识别。");
			} else if (code==2) {
				showAlertDialog("非常抱歉。系统正在进行维护，请您稍后再进行学习。");
			} else if (code==3) {
				showAlertDialog("请确保拍照面部完整，五官清晰，如您多次人脸失败，请在“我的头像”中检查您的个人头像是否正常且且清晰。");
			}else {
				showAlertDialog(msg);
			}
		}
	}

	/**
	 * Shows a non-cancelable message dialog whose confirm button reopens the face-recognition
	 * popup, so a failed recognition leads straight back to taking a photo.
	 */
	private void showAlertDialog(String str) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		final View v = View.inflate(getContext(), 2131493392, null);
		TextView tv_message = (TextView) v.findViewById(R.id.message);
		tv_message.setText(str);
		TextView tv_dialog_cancel = (TextView) v.findViewById(2131299557);
		TextView w = (TextView) v.findViewById(2131299500);
		w.setVisibility(View.GONE);
		tv_dialog_cancel.setText("确定");
		final AlertDialog dialog = builder.create();
		dialog.show();
		Window window = dialog.getWindow();
		window.setContentView(v);
		window.setBackgroundDrawable(new ColorDrawable(0));
		dialog.setCancelable(false);
		tv_dialog_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
				showUseronePopwindow();
			}
		});
	}

	/**
	 * Reassigned on each showUseronePopwindow call and dismissed by its own close icon.
	 */
	private PopupWindow mUserOnePopWindow;

	/**
	 * 人脸识别弹窗
	 */
	private void showUseronePopwindow() {
		View view = LayoutInflater.from(getContext()).inflate(2131493846, null);
		mUserOnePopWindow = new PopupWindow(view,LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT,true);
		ImageView iv_user_close = (ImageView) view.findViewById(2131298484);
		LinearLayout layout1=(LinearLayout) view.findViewById(2131299324);
		// These calls override the focusable flag passed to the constructor.
		mUserOnePopWindow.setFocusable(false);
		mUserOnePopWindow.setOutsideTouchable(false);
		mUserOnePopWindow.showAtLocation(getActivity().getWindow().getDecorView(),Gravity.CENTER,0,0);
		iv_user_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mUserOnePopWindow.dismiss();

				Bundle bundle = new Bundle();
				bundle.putString("photoUrl", userHeadImg);
				bundle.putLong("faceMark", 2);
				// Closing the popup starts the photo screen with the stored avatar URL and
				// faceMark 2 instead of only dismissing it.
				startActivityForResult(TakePhotoScrolls1Activity.class, bundle, 0x00);
			}
		});
	}
}
