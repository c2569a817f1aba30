/*
 * Shows a refreshable list of on-site training records for one organisation and the signed-in
 * user, and sends taps on a row to the sign-in, course-list or exam screens. requestData reads
 * orgId and oprType from the launching intent's extras and the user id from UserManger, then
 * courseOtUserFind sends query type 1 through Login with this activity as the callback. onSuccess
 * with orderType 1 parses the reply into OnsiteTrainBean and refills the adapter. oprType is
 * shared state: requestData writes it, and every bundle this screen starts carries it. The scan
 * icon asks for permission through HelpUtil and opens a QR capture screen with request code 1, and
 * onActivityResult turns the scanned text into an ootSn for the sign screen.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.OnsiteTrainBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.safelearn.DailyTrainingExaminationItemActivity;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import okhttp3.Call;
import okhttp3.Response;

import org.chris.zxing.library.CaptureActivity;

/**
 * 现场培训
 */
public class OnsiteTrainActivity extends TwoBaseAty {

	/*标题栏*/
	@BindView(R.id.img_safeback)
	ImageView img_safeback;//返回按钮
	/*参数*/
	private long oprType = 1L;//查询类型
	@BindView(R.id.lv_specified)
	LRecyclerView lv_specified;
	/*数据*/
	private OnsiteTrainAdapter onsiteTrainAdapter;
	/*适配器*/
	private LRecyclerViewAdapter lRecyclerViewAdapter1;
	/**
	 * Filled by requestData from UserManger before each query and sent as is by courseOtUserFind.
	 */
	private String userId;
	/**
	 * Read again from the launching intent's "orgId" extra on every requestData, and also passed
	 * to the exam screen from the row's exam button.
	 */
	private String orgId;
	@BindView(R.id.empty_view)
	View empty_view;
	@BindView(R.id.ac_onsite_train_iv_scan)
	ImageView acOnsiteTrainIvScan;//扫一扫
	/**
	 * Holds the popup that HelpUtil.checkPermission returns, so that the permission result or
	 * onDestroy can dismiss it.
	 */
	private PopupWindow pwPermissDesc;//权限提示弹窗


	//查询车辆、人员现场培训列表
	private void courseOtUserFind() {
		// oprType is sent as a decimal string, so 1 becomes "1". The final 1 is the orderType that
		// onSuccess matches.
		new Login().courseOtUserFind(orgId, userId, oprType + "",OnsiteTrainActivity.this, 1);
	}

	//初始化
	private void initUi() {
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

		lv_specified.setLayoutManager(layoutManager);

		onsiteTrainAdapter = new OnsiteTrainAdapter(OnsiteTrainActivity.this);
		// LRecyclerViewAdapter wraps the list adapter. Rows go through onsiteTrainAdapter, while
		// refresh and footer states are driven on lv_specified.
		lRecyclerViewAdapter1 = new LRecyclerViewAdapter(onsiteTrainAdapter);
		lv_specified.setAdapter(lRecyclerViewAdapter1);

		//设置底部加载颜色
		lv_specified.setFooterViewColor(2131099720, 2131099735, android.R.color.white);
		// Footer texts for the loading, all-loaded and network-error states, in that order.
		lv_specified.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
		//设置加载分页监听
		lv_specified.setOnRefreshListener(new OnRefreshListener() {

			@Override
			public void onRefresh() {
				// Refresh and load-more run the same full query with no page argument. onSuccess
				// replaces all rows each time.
				requestData();
			}
		});

		lv_specified.setOnLoadMoreListener(new OnLoadMoreListener() {

			@Override
			public void onLoadMore() {
				requestData();
			}
		});

		empty_view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Tapping the empty placeholder retries through the same refresh path as a pull.
				lv_specified.refresh();
			}
		});

		/** 自动请求接口 **/
		lv_specified.refresh();
	}

	@Override
	public void initData() {
		getSharedPreferences("StaticData",MODE_PRIVATE);
		StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
		// initUi ends with a refresh, so the first query starts as soon as the list is set up.
		initUi();
	}

    //回调
	@Override
	protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 1, the scanner started from onClick, is handled. A scan that returns
		// no data is ignored.
		if (requestCode == 1 && data != null) {
			String result = data.getStringExtra("zxingScanResult");
			if (result == null) return;
			// The piece after the first '=' becomes ootSn, so "a=123" gives "123". If the text has
			// more '=' signs, only the second piece is kept, so "a=1=2" gives "1".
			String[] parts = result.split("=");
			if (parts.length < 2) return;//扫码结果格式不符时忽略
			String ootSn = parts[1];
			Bundle bundle = new Bundle();
			bundle.putString("ootSn", ootSn);
			// oprType is forwarded so that the sign screen uses the same query type as this list.
			bundle.putLong("oprType", oprType);
			startActivity(OnsiteSignActivity.class, bundle);
		}
	}

	@Override
	@OnClick({R.id.img_safeback, R.id.ac_onsite_train_iv_scan})
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.ac_onsite_train_iv_scan://扫一扫
			// The capture screen opens only from the grant callback, with request code 1 so that
			// onActivityResult picks up its result.
			pwPermissDesc = HelpUtil.checkPermission(this, 0, new PermissionListener() {
				@Override
				public void isGrantPermission() {
					Intent intent = new Intent(OnsiteTrainActivity.this, CaptureActivity.class);
					startActivityForResult(intent, 1);
				}
			});
			break;
			case R.id.img_safeback:
				finish();
				break;
		}
	}

	//销毁
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(pwPermissDesc != null){
			pwPermissDesc.dismiss();
			pwPermissDesc = null;
		}
	}

	//权限回调
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// The permission popup is hidden whatever the outcome. For request code 1000 the result
		// goes to HelpUtil.isGrantPermission with the same 0 that onClick passed to
		// checkPermission.
		if(pwPermissDesc != null) pwPermissDesc.dismiss();
		if(requestCode == 1000){
			HelpUtil.isGrantPermission(this, 0);
		}
	}

	//onResume
	@Override
	protected void onResume() {
		super.onResume();
		/** 自动请求接口 **/
		lv_specified.refresh();
		// Each resume starts a refresh and also calls requestData directly, so the list is queried
		// again after the user returns from the screens opened below.
		requestData();
	}

	//父类成功回调
	@Override
	public void onSuccess(String result, Call call, Response response, int orderType) {
		super.onSuccess(result, call, response, orderType);
		switch (orderType) {
			case 1://查询车辆、人员现场培训列表
				OnsiteTrainBean onsiteTrainBean = JSON.parseObject(result, OnsiteTrainBean.class);
				// A non-empty reply replaces all rows. An empty reply clears the rows and installs
				// the empty view.
				if (onsiteTrainBean.getRows().size() > 0) {
					onsiteTrainAdapter.clear();
					onsiteTrainAdapter.setDataList(onsiteTrainBean.getRows());
				} else {
					onsiteTrainAdapter.clear();
					lv_specified.setEmptyView(empty_view);
                }
                // refreshComplete gets the row count of this reply, which is 0 for an empty reply.
                lv_specified.refreshComplete(onsiteTrainBean.getRows().size());
				break;
			default:
				break;
		}
	}

	//请求数据
	@Override
	public void requestData() {
		// Extras are read again on every request, so the field's starting value of 1 is always
		// replaced by the intent's oprType.
		orgId = getIntent().getExtras().getString("orgId");
		oprType = getIntent().getExtras().getLong("oprType");
		LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
		// With no logged-in user data, no query is sent and the list keeps its current rows.
		if(userInfo == null) return;
		userId = userInfo.getUserId();
		courseOtUserFind();
	}

    //布局id
	@Override
	public int getLayoutId() {
		return 2131493112;
	}

	//现场培训适配器
	public class OnsiteTrainAdapter extends ListBaseAdapter<OnsiteTrainBean.RowsBean> {

		public OnsiteTrainAdapter(Context mContext) {
			super(mContext);
		}

		@Override
		public int getLayoutId() {
			return 2131493588;
		}

		@Override
		public void onBindItemHolder(SuperViewHolder holder, int position) {
			// position indexes the rows set by the latest onSuccess.
			final OnsiteTrainBean.RowsBean rowsBeans = getDataList().get(position);
			TextView tv_credit = (TextView) holder.getView(R.id.ac_avt_item_edu_have_tv_credit);
			TextView tv_courser_name = (TextView) holder.getView(R.id.ac_avt_item_edu_have_tv_courser_name);
			TextView tv_stu_status = (TextView) holder.getView(R.id.ac_avt_item_edu_have_tv_stu_status);
			TextView tv_loc_status = (TextView) holder.getView(R.id.ac_course_signin_tv_loc_status);
			RelativeLayout rlStartExam = (RelativeLayout) holder.getView(R.id.rl_start_exam);

			//开始考试按钮
			long signOutDate = rowsBeans.getSignOutDate();
			long signInDate = rowsBeans.getSignInDate();
			long qpSn = rowsBeans.getQpSn();
			// The exam button shows only when both the sign-out time and qpSn are above zero. For
			// example, signOutDate 0 with qpSn 5 hides it.
			if(signOutDate > 0 && qpSn > 0){
				rlStartExam.setVisibility(View.VISIBLE);
			}else{
				rlStartExam.setVisibility(View.GONE);
			}
			// A sign-in time above zero shows the "已签到" badge. Otherwise the badge is hidden.
			if(signInDate >0 ){
				tv_loc_status.setText("已签到");
				tv_loc_status.setVisibility(View.VISIBLE);
				tv_loc_status.setBackgroundResource(2131231332);
			}else {
				tv_loc_status.setVisibility(View.GONE);
			}
			final String chName = rowsBeans.getChName();
			//点击事件
			holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
					// Utils.isFastClicker drops quick repeated taps before any screen starts.
					if (Utils.isFastClicker()) return;

					Bundle bundle = new Bundle();
					// ootSn is passed as a string, the same type the scan path stores under this
					// key.
					bundle.putString("ootSn", rowsBeans.getOotSn() +"");
					bundle.putLong("oprType", oprType);
					bundle.putLong("qpSn",rowsBeans.getQpSn());
					bundle.putLong("utchSn",rowsBeans.getUtchSn());
					// A sign-in time of 0 opens the sign screen. Any other value opens the course
					// list.
					if(rowsBeans.getSignInDate() == 0){
						startActivity(OnsiteSignActivity.class, bundle);
					}else {
                        startActivity(OnsiteCourselistActivity.class, bundle);
                    }
                }
            });

			rlStartExam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
					// orgId comes from this activity's field, so the exam screen gets the value
					// read by the latest requestData. utchSn goes under the key "learnsn", and
					// examType is fixed at 3.
					bundle.putString("orgId",orgId);
                    bundle.putLong("qpSn",rowsBeans.getQpSn());
                    bundle.putLong("learnsn",rowsBeans.getUtchSn());
                    bundle.putLong("faceRecgMark",0);
                    bundle.putString("photoUrl","");
                    bundle.putLong("examType",3);
					bundle.putLong("checkMark",0);
                    startActivity(DailyTrainingExaminationItemActivity.class,bundle);
                }
            });

			long chNo = rowsBeans.getChNo();
			// A chNo of 0 shows only the unit with no number. For example, 4 shows "4学时".
			if(chNo == 0) {
				tv_credit.setText("学时");
			}else {
				tv_credit.setText(chNo + "学时");
			}
			tv_courser_name.setText(chName);
			// Only finishMark 0 counts as unfinished. Any other value shows "已完成".
			if(rowsBeans.getFinishMark() == 0){
				tv_stu_status.setText("未完成");
				tv_stu_status.setBackgroundResource(2131231330);
			}else {
				tv_stu_status.setText("已完成");
				tv_stu_status.setBackgroundResource(2131231332);
			}
		}
	}
}
