/*
 * Shows a paged list of one organization's courses and runs server checks before a tapped course
 * opens. initCompany copies the fragment arguments into SharedPreferences files, and every later
 * step reads those files again instead of using fields. requestData pages through the courses with
 * firstIndex and pageSize. A tap passes a permission check and then starts request types 2, 3 and
 * 4, each sent from the previous reply in onSuccess. Types 2 and 3 go on only when the reply has
 * code 0. The chain ends in a confirm dialog or a popup of unfinished plans, either of which opens
 * the details screen.
 */
package com.garsalix.drivertransport.fragment;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.CourseSupermarketBusinessDetailsActivity;
import com.garsalix.drivertransport.adapter.CourseSuperAdatper;
import com.garsalix.drivertransport.adapter.PopWindowPlanApt;
import com.garsalix.drivertransport.bean.CheckBean;
import com.garsalix.drivertransport.bean.CourseSuperBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.SpecifiedLearningBusinessBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Replies to Login requests come back in onSuccess or onFail, told apart by the last int passed to
 * the request: 1 is a course page, 2 the business check, 3 the duration check and 4 the plan list.
 */
public class CourseSupermarketCompanyFragment extends TwoBaseFgt {

	@BindView(R.id.tv_course)
	TextView tv_course;

	@BindView(R.id.empty_view)
	View empty_view;

	@BindView(R.id.lv_course)
	LRecyclerView lv_course;
	/**
	 * Wraps courseSuperAdatper, which holds the rows, and supplies the item click positions used
	 * to index them.
	 */
	private LRecyclerViewAdapter lRecyclerViewAdapter;
	//课程数据
	private CourseSuperAdatper courseSuperAdatper;
	/**
	 * Popup returned by HelpUtil.checkPermission; it is dismissed when the permission result
	 * arrives and in onDestroy.
	 */
	private PopupWindow pwPermissDesc;

	/**
	 * Rebuilt on each type 4 reply from only the rows whose finishMark is 0, and read by the plan
	 * popup's adapter.
	 */
	ArrayList<SpecifiedLearningBusinessBean.RowsBean> planList =
			new ArrayList<>();
	private PopupWindow mPopWindowPlan;
	private PopWindowPlanApt mPopWindowPlanApt;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_course_supermarket_company;
	}
	/**
	 * One-based start of the next page: a refresh resets it to 1 and load-more adds pageSize,
	 * giving 1, 11, 21 and so on. onSuccess treats 1 as the first page and replaces the list
	 * instead of appending.
	 */
	private long firstIndex = 1; // 起始索引
	private long pageSize = 10;    // 每页条数

	@Override
	public void initData() {
		// initCompany writes the preferences that requestData reads and itself sends the first
		// request.
		initCompany();
		initUi();

	}

	private void initCompany() {
			// A key missing from the Bundle yields null for strings and 0 for longs.
			String orgName = getArguments().getString("orgName");
			String orgId = getArguments().getString("orgId");
			String adId = getArguments().getString("adId");
			long minPer = getArguments().getLong("minPer");
			long readInterval = getArguments().getLong("readInterval");
			long Mark  = getArguments().getLong("Mark");
			tv_course.setText(orgName);
		// The values are split across three preference files: "adId13" holds adId, orgId and
		// minPer, "readInterval8" holds readInterval, and "Mark8" holds Mark. commit writes
		// synchronously, so reads later in the same flow see the new values.
		SharedPreferences sp = getActivity().getSharedPreferences("adId13", Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString("adId", adId);
		editor.putString("orgId", orgId);
		editor.putLong("minPer", minPer);
		editor.commit();
		SharedPreferences sp2 = getActivity().getSharedPreferences("readInterval8", Activity.MODE_PRIVATE);
		SharedPreferences.Editor  edit = sp2.edit();
		edit.putLong("readInterval", readInterval);
		edit.commit();
		SharedPreferences sp6 = getActivity().getSharedPreferences("Mark8", Activity.MODE_PRIVATE);
		SharedPreferences.Editor edit6 = sp6.edit();
		edit6.putLong("Mark", Mark);
		edit6.commit();

			requestData();
	}

	private void initUi() {
		   LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
			// 设置布局管理器
	lv_course.setLayoutManager(linearLayoutManager);
	// 设置adapter
	courseSuperAdatper = new CourseSuperAdatper(getContext());
		lRecyclerViewAdapter = new LRecyclerViewAdapter(courseSuperAdatper);
		lv_course.setAdapter(lRecyclerViewAdapter);
		lv_course.setFooterViewColor(2131099720, 2131099735, android.R.color.white);
		// Footer texts for the loading, no-more-data and network-error states.
		lv_course.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");

		//下拉刷新
		lv_course.setOnRefreshListener(new OnRefreshListener() {
		@Override
		public void onRefresh() {
			// Going back to index 1 makes onSuccess replace the list instead of appending to it.
			firstIndex = 1;
			requestData();
		}
		});

		//加载更多
		lv_course.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				// For example, 1 becomes 11 with a pageSize of 10.
				firstIndex += pageSize;
				requestData();
			}
		});


		empty_view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Tapping the empty view retries by refreshing the list.
				lv_course.refresh();
			}
		});

		//课程点击
		lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(View view, final int position) {
				// Taps that come too quickly after the previous one are ignored.
				if (Utils.isFastDoubleClick()) {
					return;
				}

				 // Once permission is granted, a Mark of 0 blocks entry. A missing Mark defaults
				 // to 1, so only a stored 0 blocks. Otherwise the course's tcSn is saved and the
				 // check chain starts.
				 pwPermissDesc = HelpUtil.checkPermission(CourseSupermarketCompanyFragment.this.getCurrentFgt(), 0, new PermissionListener() {
					@Override
					public void isGrantPermission() {
						try {
							SharedPreferences sp6 = getActivity().getSharedPreferences("Mark8", Activity.MODE_PRIVATE);
							long Mark = sp6.getLong("Mark", 1);
							if (Mark == 0){
								HelpUtil.showTiShiDialog(getActivity(), "您已被企业管理员禁用,请联系企业管理员");
							} else {
								// position indexes the inner adapter's data list. Any exception
								// here, including an index out of range, is caught and printed
								// below.
								CourseSuperBean.RowsBean rowsBean = courseSuperAdatper.getDataList().get(position);
								long tcSn = rowsBean.getTcSn();
								SharedPreferences sp = getActivity().getSharedPreferences("courseSupermarktcSn3", Activity.MODE_PRIVATE);
								SharedPreferences.Editor edit6 = sp.edit();
								edit6.putLong("tcSn", tcSn);
								// Committed before the chain starts, because the check steps and
								// the launch code read tcSn from this file again.
								edit6.commit();
								initspeciacoursesupermaketCheckData();

							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
			}
		});

		lv_course.refresh();
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

	@Override
	public void onUserVisible() {
		// Reloads when the fragment becomes visible again, using whatever firstIndex currently
		// holds.
		lv_course.refresh();
		//请求数据
		requestData();
	}
	@Override
	public void requestData() {
		// adId comes from preferences, not arguments. When it is empty the empty view is shown and
		// the refresh ends with 0 items, with no server call.
		SharedPreferences sp = getActivity().getSharedPreferences("adId13", Activity.MODE_PRIVATE);
		String adId = sp.getString("adId", "");
		if (TextUtils.isEmpty(adId)) {
			lv_course.setEmptyView(empty_view);
			lv_course.refreshComplete(0);
			return;
		}
		//请求数据，根据传入的参数请求
		new Login().getcomanycoursesupermaket(1, adId, 3, firstIndex, pageSize, this, 1);
	}

	@Override
	public void onSuccess(String result, Call call, Response response, int requestType) {
		// Type 1 is a page of courses. A null parsed bean skips all list updates, including
		// refreshComplete.
		if (requestType == 1) {
			//获取课程数据
			CourseSuperBean courseSuperBean = JSON.parseObject(result, CourseSuperBean.class);
			if (courseSuperBean != null) {

			try {
				if (courseSuperBean.getRows() != null && courseSuperBean.getRows().size() > 0) {
					lv_course.setVisibility(View.VISIBLE);
					// The first page replaces the adapter data and later pages append to it.
					if (firstIndex == 1) {
						courseSuperAdatper.clear();
						courseSuperAdatper.setDataList(courseSuperBean.getRows());
					} else {
						courseSuperAdatper.addAll(courseSuperBean.getRows());
					}
					// A short page is the last one: for example, 7 rows with a pageSize of 10 sets
					// no-more.
					if (courseSuperBean.getRows().size() < pageSize) {
						lv_course.setNoMore(true);
					}
				} else {
					// An empty reply on the first page clears the list and shows the empty view.
					// On a later page it only marks the end.
					if (firstIndex == 1) {
						lv_course.setEmptyView(empty_view);
						courseSuperAdatper.clear();
					} else {
						lv_course.setNoMore(true);
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			// Reports this page's row count, or 0 when rows is null.
			lv_course.refreshComplete(courseSuperBean.getRows() != null ? courseSuperBean.getRows().size() : 0);
			lRecyclerViewAdapter.notifyDataSetChanged();
			}
		}else if (requestType == 2){
			// Type 2 is the business check: code 0 moves on to the duration check, and any other
			// code ends the chain here.
			CheckBean checkBean = JSON.parseObject(result, CheckBean.class);
			long code = checkBean.getCode();
			String msg = checkBean.getMsg();
			if (code == 0) {
				initcoursesupermaketCheckData();
			}

		}else if (requestType == 3){
			// Type 3 is the duration check: code 0 requests the plan list, and any other code ends
			// the chain.
			CheckBean checkBean = JSON.parseObject(result, CheckBean.class);
			long code = checkBean.getCode();
			String msg = checkBean.getMsg();
			if (code == 0) {
				initcoursesupermaketCheckDateData();
			}

		}else if (requestType == 4){
			//获取指定学习业务的返回值
			SpecifiedLearningBusinessBean Bean = JSON.parseObject(result, SpecifiedLearningBusinessBean.class);
			// Only plans with finishMark 0 go into planList.
			List<SpecifiedLearningBusinessBean.RowsBean> rows = Bean.getRows();
			planList.clear();
			for (int i = 0; i < rows.size(); i++) {
				long finishMark = rows.get(i).getFinishMark();
				if (finishMark == 0){
					planList.add(rows.get(i));
				}
			}
			// With no unfinished learning plans, the user may still open the course, but no study
			// time is recorded.
			if (planList.size() == 0){
				// Confirming opens the course with an atpSn of -1, so no plan is chosen.
				// Cancelling does nothing.
				HelpUtil.showTiShiDialog(getContext(), "您已完成本月学习任务，继续浏览课程将不记录学时", "继续", "取消", new DialogListener() {
					@Override
					public void onSure() {
						showLoadingDialog("正在加载");
						SharedPreferences sp = getActivity().getSharedPreferences("courseSupermarktcSn3", Activity.MODE_PRIVATE);
						long tcSn = sp.getLong("tcSn", 0);
						//跳转
						Bundle bundle = new Bundle();
						bundle.putLong("tcsn", tcSn);
						SharedPreferences sp2 = getActivity().getSharedPreferences("readInterval8", Activity.MODE_PRIVATE);
						long readInterval = sp2.getLong("readInterval", 0);
						bundle.putLong("readInterval", readInterval);
						SharedPreferences sp3 = getActivity().getSharedPreferences("adId13", Activity.MODE_PRIVATE);
						String orgId = sp3.getString("orgId", "");
						long minPer = sp3.getLong("minPer", 0);
						bundle.putString("orgId", orgId);
						bundle.putLong("minPer", minPer);
						bundle.putLong("atpSn", -1);
						startActivity(CourseSupermarketBusinessDetailsActivity.class,bundle);
					}

					@Override
					public void onFail() {

					}
				});
			}else {
				// The adapter is rebuilt on every reply, because showPopupWindowDate reads
				// mPopWindowPlanApt.
				mPopWindowPlanApt = new PopWindowPlanApt(getContext(), planList, R.layout.item_specified_learning_pop);
				showPopupWindowDate(planList);
			}
		}
		// The base class handler runs after every request type has been handled.
		super.onSuccess(result, call, response, requestType);
	}
	//检查专项学习业务
	private void initspeciacoursesupermaketCheckData() {

		// With no user data the method returns, which quietly ends the chain.
		LoginUserBean userInfo = UserManger.getUserInfo();
		LoginUserBean.DataBean data = userInfo.getData();
		if (data == null) return;
		String userId = data.getUserId();
		SharedPreferences sp = getActivity().getSharedPreferences("adId13", Activity.MODE_PRIVATE);
		String orgId = sp.getString("orgId", "");
		long row = 3;
		//调用接口
		new Login().getlearncoursesupermaketBusinessCheck(userId, orgId, row, this, 2);
	}

	//检测课程检测时长
	private void initcoursesupermaketCheckData() {
		LoginUserBean userInfo = UserManger.getUserInfo();
		LoginUserBean.DataBean data = userInfo.getData();
		if (data == null) return;

		String userId = data.getUserId();
		SharedPreferences sp2 = getActivity().getSharedPreferences("readInterval8", Activity.MODE_PRIVATE);
		long readInterval = sp2.getLong("readInterval", 0);
		SharedPreferences sp = getActivity().getSharedPreferences("courseSupermarktcSn3", Activity.MODE_PRIVATE);

		long tcSn = sp.getLong("tcSn", 0);
		SharedPreferences sp3 = getActivity().getSharedPreferences("adId13", Activity.MODE_PRIVATE);
		String orgId =  sp3.getString("orgId", "");
		//调用接口
		new Login().getPreJobTrainingandcoursesupermaketCheck(userId,orgId,tcSn,readInterval, this, 3);

	}
	/**
	 * Last step of the chain; its reply arrives as type 4 and fills planList.
	 */
	private void initcoursesupermaketCheckDateData() {
		//进入选择学习业务界面 请求接口数据显示
		SharedPreferences sp2 = getActivity().getSharedPreferences("adId13", Activity.MODE_PRIVATE);
		String orgId = sp2.getString("orgId", "");
		LoginUserBean userInfo = UserManger.getUserInfo();
		LoginUserBean.DataBean data = userInfo.getData();
		if (data == null) return;
		String userId = data.getUserId();
		//调用接口
		new Login().getSpecifiedBusinessLearning(orgId, userId, 1, 0, 1, 1000, this, 4);
	}
	private void showPopupWindowDate(List<SpecifiedLearningBusinessBean.RowsBean> data) {
		View ok_course_pop_view = LayoutInflater.from(getContext()).inflate(R.layout.pw_specified_learning_business, null);
		int width  = RelativeLayout.LayoutParams.MATCH_PARENT;
		int high  = RelativeLayout.LayoutParams.MATCH_PARENT;
		// A full-screen popup; the true argument makes it focusable so it takes input.
		mPopWindowPlan = new PopupWindow(ok_course_pop_view,width,high,true);

		LinearLayout ll_drop_list_content = (LinearLayout) ok_course_pop_view.findViewById(R.id.ll_drop_list_content);
		ListView lv_pop = (ListView) ok_course_pop_view.findViewById(R.id.lv_optional_course);
		TextView tv_row = (TextView) ok_course_pop_view.findViewById(R.id.tv_row);

		TextView tv_pop_course_cancel = (TextView) ok_course_pop_view.findViewById(R.id.tv_pop_course_cancel);
		TextView tv_pop_course_free = (TextView) ok_course_pop_view.findViewById(R.id.tv_pop_course_free);

		//取消按钮监听
		tv_pop_course_cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mPopWindowPlan.dismiss();
			}
		});
		//跳转
		tv_pop_course_free.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// This button opens the course without a plan, with an atpSn of -1, just like the
				// confirm dialog.
				showLoadingDialog("正在加载");
				//跳转
				SharedPreferences sp = getActivity().getSharedPreferences("courseSupermarktcSn3", Activity.MODE_PRIVATE);
				long tcSn = sp.getLong("tcSn", 0);
				Bundle bundle = new Bundle();
				bundle.putLong("tcsn", tcSn);
				SharedPreferences sp2 = getActivity().getSharedPreferences("readInterval8", Activity.MODE_PRIVATE);
				long readInterval = sp2.getLong("readInterval", 0);
				bundle.putLong("readInterval", readInterval);
				SharedPreferences sp3 = getActivity().getSharedPreferences("adId13", Activity.MODE_PRIVATE);
				String orgId = sp3.getString("orgId", "");
				long minPer = sp3.getLong("minPer", 0);
				bundle.putString("orgId", orgId);
				bundle.putLong("minPer", minPer);
				bundle.putLong("atpSn", -1);
				startActivity(CourseSupermarketBusinessDetailsActivity.class,bundle);
				mPopWindowPlan.dismiss();
			}
		});
		//显示PopWindow
		mPopWindowPlan.showAtLocation(ll_drop_list_content, Gravity.CENTER, 0, 0);


		// With three or more plans, the list height is capped at three rows measured from the
		// first item. For example, a 120px item with a 2px divider gives 366px, and tv_row is
		// shown. With fewer plans the list keeps its own height and tv_row is hidden but keeps its
		// space.
		if (data.size()>=3){
			// 列表高度限制为三个条目
			View itemView =mPopWindowPlanApt.getView(0, null, lv_pop);
			// Measuring with 0, 0 passes UNSPECIFIED specs, so the item reports its preferred
			// height.
			itemView.measure(0, 0);
			int totalHeight = (itemView.getMeasuredHeight() + lv_pop.getDividerHeight()) * 3 ;

			ViewGroup.LayoutParams params = lv_pop.getLayoutParams();
			params.height = totalHeight;
			lv_pop.setAdapter(mPopWindowPlanApt);

			tv_row.setVisibility(View.VISIBLE);
		}else {
			lv_pop.setAdapter(mPopWindowPlanApt);
			tv_row.setVisibility(View.INVISIBLE);
		}

		lv_pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				showLoadingDialog("正在加载");

				// The chosen plan's sn is sent as atpSn, unlike the -1 used on the paths with no
				// plan.
				SpecifiedLearningBusinessBean.RowsBean rowsBean  = mPopWindowPlanApt.getItem(position);

				long sn = rowsBean.getSn();
				//跳转
				SharedPreferences sp = getActivity().getSharedPreferences("courseSupermarktcSn3", Activity.MODE_PRIVATE);
				long tcSn = sp.getLong("tcSn", 0);
				SharedPreferences sp2 = getActivity().getSharedPreferences("readInterval8", Activity.MODE_PRIVATE);
				long readInterval = sp2.getLong("readInterval", 0);
				SharedPreferences sp3 = getActivity().getSharedPreferences("adId13", Activity.MODE_PRIVATE);
				String orgId = sp3.getString("orgId", "");
				long minPer = sp3.getLong("minPer", 0);

				Bundle bundle = new Bundle();
				bundle.putLong("tcsn", tcSn);
				bundle.putLong("readInterval", readInterval);
				bundle.putString("orgId", orgId);
				bundle.putLong("minPer", minPer);
				bundle.putLong("atpSn", sn);
				startActivity(CourseSupermarketBusinessDetailsActivity.class,bundle);
				mPopWindowPlan.dismiss();
			}
		});
	}
	@Override
	public void onFail(int requestType, String code, String message, String errorMessage, int stateCode) {
		super.onFail(requestType, code, message, errorMessage, stateCode);
		// Every failed request, whatever its type, shows errorMessage in a dialog.
		HelpUtil.showTiShiDialog(getContext(),errorMessage);
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Dismissed here in case it is still showing when the screen goes away.
		if (pwPermissDesc != null) {
			pwPermissDesc.dismiss();
			pwPermissDesc = null;
		}
		if (mPopWindowPlan != null) {
			mPopWindowPlan.dismiss();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// The permission popup is dismissed whatever the outcome, before the request code is
		// checked.
		if (pwPermissDesc != null) pwPermissDesc.dismiss();
		if (requestCode == 1000) {
			HelpUtil.isGrantPermission(getContext(), 0);
		}
	}
}
