/*
 * Shows a list of training courses for one learning task and sends the user into the course detail
 * screen to start, continue or redo a course. Each time the screen resumes, requestData copies the
 * intent extras into a private preferences file and requests the course list (request code 1).
 * onSuccess then fills the list through the inner adapter. Row clicks and the adapter's learn
 * button build the same detail bundle from those preferences. A relearn stores the chosen course
 * in the same preferences, and the reply to that request (code 2) opens the detail screen. The
 * adapter also caches up to five photo urls per course in that preferences file, and the photo
 * button reads them back.
 */
package com.garsalix.drivertransport.accident.training;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.HttpListener;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.AccidentTrainingCourseDetalisActivity;
import com.garsalix.drivertransport.SubActivity.SpecifiedLearningCourseDetailsRecordActivity;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.SpecifiedLearningCourseBean;
import com.garsalix.drivertransport.bean.SpecifiedPhotoBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.squareup.picasso.Picasso;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Every handler here reads and writes the preferences file named "SubAccidentTrainingActivity".
 * The keys orgId, learnsn, qpSn, checkMark, finishMark, tcSn, otcSn, listCourse, photoUrl and the
 * per-course photourl keys all live in that one file.
 */
public class SubAccidentTrainingActivity extends TwoBaseAty {
	@BindView(R.id.tv_title)
    TextView tv_title;
	@BindView(R.id.img_safeback)
    ImageView img_safeback;
	@BindView(R.id.lv_course)
	ListView lv_course;
	@BindView(R.id.empty_view)
	View empty_view;
	/**
	 * Taken from the intent in requestData and passed unchanged as "photoMark" in every bundle
	 * that opens the detail screen.
	 */
	long  photoMark;
	/**
	 * Rebuilt on each non-empty course reply. It stays null until the first one arrives, so row
	 * clicks and onDestroy depend on a reply having come back.
	 */
	private AccidenttrainingAdapter accidenttrainingAdapter;

	/**
	 * Holds the rows of the latest course reply. The adapter is built on this same list object, so
	 * clearing or refilling it changes what the adapter reads.
	 */
	ArrayList<SpecifiedLearningCourseBean.RowsBean> courseList = new ArrayList<>();
	/**
	 * Scratch list rebuilt before each launch of the detail screen. It holds the other courses of
	 * the list that are not yet learned (mark != 1).
	 */
	ArrayList<SpecifiedLearningCourseBean.RowsBean> courseList1 = new ArrayList<>();
	@Override
	public int getLayoutId() {
		return R.layout.aty_subaccidenttraining;
	}

	@Override
	public void initData() {
		StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
		initUi();
	}

	/**
	 * Row clicks only act once HelpUtil.checkPermission calls back isGrantPermission. Its returned
	 * popup is kept in pwPermissDesc so the permission result or onDestroy can close it.
	 */
	private void initUi() {
		lv_course.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
				pwPermissDesc = HelpUtil.checkPermission(SubAccidentTrainingActivity.this, 0, new PermissionListener() {
					@Override
					public void isGrantPermission() {
						// mark 0 opens the course for learning. mark 1 only asks before opening
						// the record screen. Any other mark does nothing.
						if(accidenttrainingAdapter.getItem(position).getMark()==0) {
							showLoadingDialog("");
							long tcSn = accidenttrainingAdapter.getItem(position).getTcSn();
							long otcSn = accidenttrainingAdapter.getItem(position).getOtcSn();
							long sn = accidenttrainingAdapter.getItem(position).getSn();
							double readlength = accidenttrainingAdapter.getItem(position).getReadLength();
							// Example: rows with otcSn 5 (mark 0), 6 (mark 1) and 7 (mark 0).
							// Clicking the row with otcSn 5 leaves only the row with otcSn 7 in
							// courseList1. The clicked course and the learned course are both
							// dropped.
							courseList1.clear();
							for (int i = 0; i < courseList.size(); i++) {
								if (courseList.get(i).getOtcSn() != otcSn && courseList.get(i).getMark() != 1) {
									courseList1.add(courseList.get(i));
								}
							}
							Bundle bundle = new Bundle();
							bundle.putLong("tcsn", tcSn);
							bundle.putLong("otcSn", otcSn);
							bundle.putLong("sn", sn);
							bundle.putDouble("readLength", readlength);
							bundle.putSerializable("CourseDetailList", courseList1);

							// These values were saved by requestData. When a key is absent, the
							// reads fall back to "" or 0.
							SharedPreferences sharedPreferences = getSharedPreferences("SubAccidentTrainingActivity", MODE_PRIVATE);
							String orgId = sharedPreferences.getString("orgId", "");
							long learnsn = sharedPreferences.getLong("learnsn", 0);
							long qpSn = sharedPreferences.getLong("qpSn", 0);
							String photoUrl = sharedPreferences.getString("photoUrl", "");
							LogUtils.e("测试", "onItemClick: +SubAccidentTrainingActivity"+photoUrl);
							bundle.putString("orgId",orgId);
							// statYm, minPer, signMark and faceRecgMark are fixed here. The same
							// fixed values are sent from onSuccess code 2 and from the adapter's
							// learn button.
							bundle.putString("statYm","");
							bundle.putLong("minPer",100);
							bundle.putLong("photoMark",photoMark);
							bundle.putLong("signMark",1);
							bundle.putLong("learnsn",learnsn);
							bundle.putLong("faceRecgMark",0);
							bundle.putString("photoUrl",photoUrl);
							bundle.putLong("qpSn",qpSn);
							startActivity(AccidentTrainingCourseDetalisActivity.class, bundle);
						}else if(accidenttrainingAdapter.getItem(position).getMark()==1){
							HelpUtil.showTiShiDialog(SubAccidentTrainingActivity.this, "您已学习了该课程，继续浏览课程将不记录时间", "确定", "取消", new DialogListener() {
								@Override
								public void onSure() {
									long tcSn = accidenttrainingAdapter.getItem(position).getTcSn();
									Bundle bundle = new Bundle();
									bundle.putLong("tcsn", tcSn);
									startActivity(SpecifiedLearningCourseDetailsRecordActivity.class, bundle);
								}

								@Override
								public void onFail() {

								}
							});
						}

					}
				});
			}
		});
	}

	/**
	 * Bound by ButterKnife to the back image only. Pressing it closes the screen.
	 */
	@Override
	@OnClick({R.id.img_safeback})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.img_safeback:
				finish();
				break;
		}
	}


	/**
	 * The intent must carry extras, because getExtras is used without a null check. Absent longs
	 * read as 0 and an absent orgId reads as null.
	 */
	@Override
	public void requestData() {
		Bundle bundle = getIntent().getExtras();
		String orgId = bundle.getString("orgId");
		long learnsn = bundle.getLong("learnsn");
		long qpSn = bundle.getLong("qpSn");
		long otpSn = bundle.getLong("otpSn");
		long checkMark = bundle.getLong("checkMark");
		long finishMark = bundle.getLong("finishMark");
		 // photoMark goes into the field rather than the preferences. Only this instance's
		 // launches use it.
		 photoMark = bundle.getLong("photoMark");
		// The other handlers read orgId, learnsn, qpSn, checkMark and finishMark back from here,
		// so this write must happen before the list is shown. commit writes them synchronously.
		SharedPreferences sharedPreferences = getSharedPreferences("SubAccidentTrainingActivity", MODE_PRIVATE);
		SharedPreferences.Editor edit = sharedPreferences.edit();
		edit.putString("orgId",orgId);
		edit.putLong("learnsn",learnsn);
		edit.putLong("qpSn",qpSn);
		edit.putLong("checkMark",checkMark);
		edit.putLong("finishMark",finishMark);
		edit.commit();
		String userId1 = UserManger.getUserInfo().getData().getUserId();
		showLoadingDialog("");
		// Request code 1 identifies this reply in onSuccess. otpSn is sent as a string and learnsn
		// as a long.
		new Login().getSpecifiedLearningcourser(userId1,learnsn,otpSn+"",this,1);
	}

	/**
	 * The code branches on the request code. Code 1 is the course list sent by requestData, and
	 * code 2 is the relearn request sent from the adapter. Both fall through to the base class
	 * afterwards, except the empty-list case, which returns before the base call.
	 */
	@Override
	public void onSuccess(String result, Call call, Response response, int requestCode) {
		if(requestCode ==1){
			dismissLoadingDialog();
			// The reply is parsed with fastjson. getRows is used without a null check, so the
			// reply must contain a rows array.
			SpecifiedLearningCourseBean specifiedLearningCourseBean = JSON.parseObject(result, SpecifiedLearningCourseBean.class);
			List<SpecifiedLearningCourseBean.RowsBean> rows = specifiedLearningCourseBean.getRows();
			// On an empty reply the earlier rows are cleared, the empty view is set and the method
			// returns.
			if(rows.size()==0){
				courseList.clear();
				lv_course.setAdapter(null);
				lv_course.setEmptyView(empty_view);
				return;
			}else {
				courseList.clear();
				courseList.addAll(rows);
				// A new adapter is made on every non-empty reply. Because requestData runs on each
				// resume, the rows and their status labels are refreshed whenever the user comes
				// back from the detail screen.
				accidenttrainingAdapter = new AccidenttrainingAdapter(SubAccidentTrainingActivity.this,courseList,R.layout.adapter_accidenttraining);
				lv_course.setAdapter(accidenttrainingAdapter);
			}
		}else if(requestCode ==2){
			SharedPreferences sharedPreferences = getSharedPreferences("SubAccidentTrainingActivity", MODE_PRIVATE);
			String orgId = sharedPreferences.getString("orgId", "");
			long learnsn = sharedPreferences.getLong("learnsn", 0);
			long qpSn = sharedPreferences.getLong("qpSn", 0);
			long tcSn = sharedPreferences.getLong("tcSn", 0);
			long otcSn = sharedPreferences.getLong("otcSn", 0);
			String photoUrl = sharedPreferences.getString("photoUrl", "");
			// listCourse is the Gson JSON of courseList1 saved at relearn time. It is read back
			// with a TypeToken so the list keeps its RowsBean element type.
			String listCourse = sharedPreferences.getString("listCourse", "");
			Gson gson = new Gson();
			List<SpecifiedLearningCourseBean.RowsBean> courseDetailList = gson.fromJson(listCourse,new TypeToken<List<SpecifiedLearningCourseBean.RowsBean>>(){}.getType());

			Bundle bundle = new Bundle();
			bundle.putLong("tcsn", tcSn);
			bundle.putLong("otcSn", otcSn);
			// sn and readLength are sent as 0, so the reopened course starts with no progress
			// carried over.
			bundle.putLong("sn", 0);
			bundle.putDouble("readLength", 0);
			bundle.putSerializable("CourseDetailList", (Serializable) courseDetailList);
			bundle.putString("orgId",orgId);
			bundle.putString("statYm","");
			bundle.putLong("minPer",100);
			bundle.putLong("photoMark",photoMark);
			bundle.putLong("signMark",1);
			bundle.putLong("learnsn",learnsn);
			bundle.putLong("faceRecgMark",0);
			bundle.putString("photoUrl",photoUrl);
			bundle.putLong("qpSn",qpSn);
			// The dialog started by the relearn request is not dismissed on this path, unlike code
			// 1.
			startActivity(AccidentTrainingCourseDetalisActivity.class, bundle);

		}
		super.onSuccess(result, call, response, requestCode);
	}

	/**
	 * Binds each course row and sets up its status label, photo button and learn button. It also
	 * fetches and caches that course's photo urls as each row is bound.
	 */
	public class AccidenttrainingAdapter  extends CommonAdapter<SpecifiedLearningCourseBean.RowsBean> {
		/**
		 * The photo popup last opened from any row. Each click replaces it, and the activity's
		 * onDestroy dismisses it.
		 */
		private PopupWindow mPopWindow;
		Context context;

		/**
		 * The same list object as courseList. position indexes into it directly in convert and in
		 * the click handlers.
		 */
		List<SpecifiedLearningCourseBean.RowsBean> mList;
		public AccidenttrainingAdapter(Context context,List<SpecifiedLearningCourseBean.RowsBean> list,int layoutId) {
			super(context,list,layoutId);
			this.context=context;
			this.mList=list;

		}

		// Loads up to five learning photos of a course and caches their urls in the preferences
		private void initphotodata(final long sn) {
			// GET course/userTcPhoto/findTc/{sn}. Errors only go to the base callback, so the
			// cached urls stay as they were when the request fails.
			OkGoUtil.getInstance();
			((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "course/userTcPhoto/findTc/"+sn).tag(this))
					.execute(new StringCallback() {
						@Override
						public void onError(Call call, Response response, Exception e) {
							super.onError(call, response, e);
						}

						@Override
						public void onSuccess(String s, Call call, Response response) {
							SpecifiedPhotoBean specifiedPhotoBean = JSON.parseObject(s, SpecifiedPhotoBean.class);
							List<SpecifiedPhotoBean.RowsBean> rows = specifiedPhotoBean.getRows();
							// Keys are "photourl" + index + sn. For example, index 2 of course sn
							// 57 gives "photourl257". Indexes 1 to 4 are removed first so urls
							// from an earlier, longer reply don't linger. Index 0 is rewritten by
							// every branch below.
							SharedPreferences.Editor clearEdit = getSharedPreferences("SubAccidentTrainingActivity", MODE_PRIVATE).edit();
							for(int i=1;i<5;i++){
								clearEdit.remove("photourl"+i+sn);
							}
							clearEdit.commit();
							// The branches below store the first urls in order and stop at the
							// first empty one. For example, with three rows whose second url is
							// empty, photourl0 gets the first url, photourl1 gets "", and index 2
							// is left cleared.
							if(rows.size()==0){
								SharedPreferences sharedPreferences = getSharedPreferences("SubAccidentTrainingActivity", MODE_PRIVATE);
								SharedPreferences.Editor edit = sharedPreferences.edit();
								edit.putString("photourl0"+sn,"");
								edit.commit();

							}else if(rows.size()==1) {
								String url = specifiedPhotoBean.getRows().get(0).getUrl();
								if(TextUtils.isEmpty(url)){
									SharedPreferences sharedPreferences = getSharedPreferences("SubAccidentTrainingActivity", MODE_PRIVATE);
									SharedPreferences.Editor edit = sharedPreferences.edit();
									edit.putString("photourl0"+sn,"");
									edit.commit();
								}else {
									SharedPreferences sharedPreferences = getSharedPreferences("SubAccidentTrainingActivity", MODE_PRIVATE);
									SharedPreferences.Editor edit = sharedPreferences.edit();
									edit.putString("photourl0"+sn,url);
									edit.commit();
								}
							}else if(rows.size()==2){
								String url = specifiedPhotoBean.getRows().get(0).getUrl();
								String url1 = specifiedPhotoBean.getRows().get(1).getUrl();
								if(TextUtils.isEmpty(url)){
									SharedPreferences sharedPreferences = getSharedPreferences("SubAccidentTrainingActivity", MODE_PRIVATE);
									SharedPreferences.Editor edit = sharedPreferences.edit();
									edit.putString("photourl0"+sn,"");
									edit.commit();
								}else {
									SharedPreferences sharedPreferences = getSharedPreferences("SubAccidentTrainingActivity", MODE_PRIVATE);
									SharedPreferences.Editor edit = sharedPreferences.edit();
									edit.putString("photourl0"+sn,url);
									edit.commit();
									if(TextUtils.isEmpty(url1)){
										SharedPreferences sharedPreferences1 = getSharedPreferences("SubAccidentTrainingActivity", MODE_PRIVATE);
										SharedPreferences.Editor edit1 = sharedPreferences1.edit();
										edit1.putString("photourl1"+sn,"");
										edit1.commit();
									}else {
										SharedPreferences sharedPreferences1 = getSharedPreferences("SubAccidentTrainingActivity", MODE_PRIVATE);
										SharedPreferences.Editor edit1 = sharedPreferences1.edit();
										edit1.putString("photourl1"+sn,url1);
										edit1.commit();
									}
								}
							}else if(rows.size()==3){
								String url = specifiedPhotoBean.getRows().get(0).getUrl();
								String url1 = specifiedPhotoBean.getRows().get(1).getUrl();
								String url2 = specifiedPhotoBean.getRows().get(2).getUrl();
								if(TextUtils.isEmpty(url)){
									SharedPreferences sharedPreferences = getSharedPreferences("SubAccidentTrainingActivity", MODE_PRIVATE);
									SharedPreferences.Editor edit = sharedPreferences.edit();
									edit.putString("photourl0"+sn,"");
									edit.commit();
								}else {
									SharedPreferences sharedPreferences = getSharedPreferences("SubAccidentTrainingActivity", MODE_PRIVATE);
									SharedPreferences.Editor edit = sharedPreferences.edit();
									edit.putString("photourl0"+sn,url);
									edit.commit();
									if(TextUtils.isEmpty(url1)){
										SharedPreferences sharedPreferences1 = getSharedPreferences("SubAccidentTrainingActivity", MODE_PRIVATE);
										SharedPreferences.Editor edit1 = sharedPreferences1.edit();
										edit1.putString("photourl1"+sn,"");
										edit1.commit();
									}else {
										SharedPreferences sharedPreferences1 = getSharedPreferences("SubAccidentTrainingActivity", MODE_PRIVATE);
										SharedPreferences.Editor edit1 = sharedPreferences1.edit();
										edit1.putString("photourl1"+sn,url1);
										edit1.commit();
										if(TextUtils.isEmpty(url2)){
											SharedPreferences sharedPreferences2 = getSharedPreferences("SubAccidentTrainingActivity", MODE_PRIVATE);
											SharedPreferences.Editor edit2 = sharedPreferences2.edit();
											edit2.putString("photourl2"+sn,"");
											edit2.commit();
										}else {
											SharedPreferences sharedPreferences2 = getSharedPreferences("SubAccidentTrainingActivity", MODE_PRIVATE);
											SharedPreferences.Editor edit2 = sharedPreferences2.edit();
											edit2.putString("photourl2"+sn,url2);
											edit2.commit();
										}
									}
								}
							}else if(rows.size()==4){
								String url = specifiedPhotoBean.getRows().get(0).getUrl();
								String url1 = specifiedPhotoBean.getRows().get(1).getUrl();
								String url2 = specifiedPhotoBean.getRows().get(2).getUrl();
								String url3 = specifiedPhotoBean.getRows().get(3).getUrl();
								if(TextUtils.isEmpty(url)){
									SharedPreferences sharedPreferences = getSharedPreferences("SubAccidentTrainingActivity", MODE_PRIVATE);
									SharedPreferences.Editor edit = sharedPreferences.edit();
									edit.putString("photourl0"+sn,"");
									edit.commit();
								}else {
									SharedPreferences sharedPreferences = getSharedPreferences("SubAccidentTrainingActivity", MODE_PRIVATE);
									SharedPreferences.Editor edit = sharedPreferences.edit();
									edit.putString("photourl0"+sn,url);
									edit.commit();
									if(TextUtils.isEmpty(url1)){
										SharedPreferences sharedPreferences1 = getSharedPreferences("SubAccidentTrainingActivity", MODE_PRIVATE);
										SharedPreferences.Editor edit1 = sharedPreferences1.edit();
										edit1.putString("photourl1"+sn,"");
										edit1.commit();
									}else {
										SharedPreferences sharedPreferences1 = getSharedPreferences("SubAccidentTrainingActivity", MODE_PRIVATE);
										SharedPreferences.Editor edit1 = sharedPreferences1.edit();
										edit1.putString("photourl1"+sn,url1);
										edit1.commit();
										if(TextUtils.isEmpty(url2)){
											SharedPreferences sharedPreferences2 = getSharedPreferences("SubAccidentTrainingActivity", MODE_PRIVATE);
											SharedPreferences.Editor edit2 = sharedPreferences2.edit();
											edit2.putString("photourl2"+sn,"");
											edit2.commit();
										}else {
											SharedPreferences sharedPreferences2 = getSharedPreferences("SubAccidentTrainingActivity", MODE_PRIVATE);
											SharedPreferences.Editor edit2 = sharedPreferences2.edit();
											edit2.putString("photourl2"+sn,url2);
											edit2.commit();
											if(TextUtils.isEmpty(url3)){
												SharedPreferences sharedPreferences3 = getSharedPreferences("SubAccidentTrainingActivity", MODE_PRIVATE);
												SharedPreferences.Editor edit3 = sharedPreferences3.edit();
												edit3.putString("photourl3"+sn,"");
												edit3.commit();
											}else {
												SharedPreferences sharedPreferences3 = getSharedPreferences("SubAccidentTrainingActivity", MODE_PRIVATE);
												SharedPreferences.Editor edit3 = sharedPreferences3.edit();
												edit3.putString("photourl3"+sn,url3);
												edit3.commit();
											}
										}
									}
								}
							}else if(rows.size()>=5){
								String url = specifiedPhotoBean.getRows().get(0).getUrl();
								String url1 = specifiedPhotoBean.getRows().get(1).getUrl();
								String url2 = specifiedPhotoBean.getRows().get(2).getUrl();
								String url3 = specifiedPhotoBean.getRows().get(3).getUrl();
								String url4 = specifiedPhotoBean.getRows().get(4).getUrl();
								if(TextUtils.isEmpty(url)){
									SharedPreferences sharedPreferences = getSharedPreferences("SubAccidentTrainingActivity", MODE_PRIVATE);
									SharedPreferences.Editor edit = sharedPreferences.edit();
									edit.putString("photourl0"+sn,"");
									edit.commit();
								}else {
									SharedPreferences sharedPreferences = getSharedPreferences("SubAccidentTrainingActivity", MODE_PRIVATE);
									SharedPreferences.Editor edit = sharedPreferences.edit();
									edit.putString("photourl0"+sn,url);
									edit.commit();
									if(TextUtils.isEmpty(url1)){
										SharedPreferences sharedPreferences1 = getSharedPreferences("SubAccidentTrainingActivity", MODE_PRIVATE);
										SharedPreferences.Editor edit1 = sharedPreferences1.edit();
										edit1.putString("photourl1"+sn,"");
										edit1.commit();
									}else {
										SharedPreferences sharedPreferences1 = getSharedPreferences("SubAccidentTrainingActivity", MODE_PRIVATE);
										SharedPreferences.Editor edit1 = sharedPreferences1.edit();
										edit1.putString("photourl1"+sn,url1);
										edit1.commit();
										if(TextUtils.isEmpty(url2)){
											SharedPreferences sharedPreferences2 = getSharedPreferences("SubAccidentTrainingActivity", MODE_PRIVATE);
											SharedPreferences.Editor edit2 = sharedPreferences2.edit();
											edit2.putString("photourl2"+sn,"");
											edit2.commit();
										}else {
											SharedPreferences sharedPreferences2 = getSharedPreferences("SubAccidentTrainingActivity", MODE_PRIVATE);
											SharedPreferences.Editor edit2 = sharedPreferences2.edit();
											edit2.putString("photourl2"+sn,url2);
											edit2.commit();
											if(TextUtils.isEmpty(url3)){
												SharedPreferences sharedPreferences3 = getSharedPreferences("SubAccidentTrainingActivity", MODE_PRIVATE);
												SharedPreferences.Editor edit3 = sharedPreferences3.edit();
												edit3.putString("photourl3"+sn,"");
												edit3.commit();
											}else {
												SharedPreferences sharedPreferences3 = getSharedPreferences("SubAccidentTrainingActivity", MODE_PRIVATE);
												SharedPreferences.Editor edit3 = sharedPreferences3.edit();
												edit3.putString("photourl3"+sn,url3);
												edit3.commit();
												if(TextUtils.isEmpty(url4)){
													SharedPreferences sharedPreferences4 = getSharedPreferences("SubAccidentTrainingActivity", MODE_PRIVATE);
													SharedPreferences.Editor edit4 = sharedPreferences4.edit();
													edit4.putString("photourl4"+sn,"");
													edit4.commit();
												}else {
													SharedPreferences sharedPreferences4 = getSharedPreferences("SubAccidentTrainingActivity", MODE_PRIVATE);
													SharedPreferences.Editor edit4 = sharedPreferences4.edit();
													edit4.putString("photourl4"+sn,url4);
													edit4.commit();
												}
											}
										}
									}
								}
							}
						}
					});
		}

		/**
		 * Called for each visible row. It reads the row from mList by position, starts a photo
		 * fetch for courses with sn != 0, and sets labels and buttons from the row's mark and
		 * readLength plus the saved finishMark and checkMark.
		 */
		@Override
		public void convert(ViewHolder helper, SpecifiedLearningCourseBean.RowsBean item,final int position) {
			final TextView tv_title_type = (TextView) helper.getView(R.id.tv_title_type);
			final TextView tv_data = (TextView) helper.getView(R.id.tv_data);
			final TextView tv_clasname = (TextView) helper.getView(R.id.tv_clasname);
			final TextView tv_clashour = (TextView) helper.getView(R.id.tv_clashour);
			final TextView tv_seestatus = (TextView) helper.getView(R.id.tv_seestatus);
			TextView tv_xiuxistatus= (TextView) helper.getView(R.id.tv_xiuxistatus);
			final TextView tv_photos= (TextView) helper.getView(R.id.tv_photos);
			final TextView tv_learn= (TextView) helper.getView(R.id.tv_learn);

			long creationDate = mList.get(position).getCreationDate();
			final long mark = mList.get(position).getMark();
			final long muMark = mList.get(position).getMuMark();
			String trainTypeName = mList.get(position).getTtName();
			String courseName = mList.get(position).getCourseName();
			long courseLength = mList.get(position).getCourseLength();
			final double readLength = mList.get(position).getReadLength();
			final long courseSn = mList.get(position).getSn();
			if(courseSn!=0){
				initphotodata(courseSn);
			}

			tv_title_type.setText(trainTypeName);
			tv_clasname.setText(courseName);

			// A length of 0 shows the minutes unit with no number in front.
			if(courseLength==0){
				tv_clashour.setText("分钟");
			}else {
				tv_clashour.setText(courseLength+"分钟");
			}

			// These two flags were saved by requestData from the intent. When they are absent they
			// default to 0.
			SharedPreferences sharedPreferences = getSharedPreferences("SubAccidentTrainingActivity", MODE_PRIVATE);
			long checkMark = sharedPreferences.getLong("checkMark", 0);
			long finishMark = sharedPreferences.getLong("finishMark", 0);

			// The label depends on mark and readLength: mark 1 is learned, mark 0 with readLength
			// > 0 is unfinished, and mark 0 with readLength 0 is not started. Rows that are not
			// started hide the photo button.
			if(finishMark==0){
				if(mark==1){
					tv_seestatus.setVisibility(View.VISIBLE);
					tv_seestatus.setText("已学习");
					tv_seestatus.setBackgroundResource(R.drawable.corners_seestatu_complete);
					tv_learn.setText("重新学习");
					tv_photos.setVisibility(View.VISIBLE);
				}else if(mark==0){
					if(readLength>0){//未学完
						tv_seestatus.setVisibility(View.VISIBLE);
						tv_seestatus.setText("未学完");
						tv_seestatus.setBackgroundResource(R.drawable.corners_seestatu_incomplete);
						tv_learn.setText("继续学习");
						tv_photos.setVisibility(View.VISIBLE);
					}else {//未学习
						tv_seestatus.setVisibility(View.VISIBLE);
						tv_seestatus.setText("未学习");
						tv_seestatus.setBackgroundResource(R.drawable.corners_seestatu_nolearn);
						tv_learn.setText("开始学习");
						tv_photos.setVisibility(View.GONE);
					}
				}
			}else {
				// finishMark set and checkMark 0 gives the same labels as finishMark 0.
				if(checkMark==0){
					if(mark==1){
						tv_seestatus.setVisibility(View.VISIBLE);
						tv_seestatus.setText("已学习");
						tv_seestatus.setBackgroundResource(R.drawable.corners_seestatu_complete);
						tv_learn.setText("重新学习");
						tv_photos.setVisibility(View.VISIBLE);
					}else if(mark==0){
						if(readLength>0){//未学完
							tv_seestatus.setVisibility(View.VISIBLE);
							tv_seestatus.setText("未学完");
							tv_seestatus.setBackgroundResource(R.drawable.corners_seestatu_incomplete);
							tv_learn.setText("继续学习");
							tv_photos.setVisibility(View.VISIBLE);
						}else {//未学习
							tv_seestatus.setVisibility(View.VISIBLE);
							tv_seestatus.setText("未学习");
							tv_seestatus.setBackgroundResource(R.drawable.corners_seestatu_nolearn);
							tv_learn.setText("开始学习");
							tv_photos.setVisibility(View.GONE);
						}
					}
				}else {
					// With both flags set, a learned course's learn button is made INVISIBLE. The
					// other cases set it VISIBLE again because row views are reused by the list.
					if(mark==1){
						tv_seestatus.setVisibility(View.VISIBLE);
						tv_seestatus.setText("已学习");
						tv_seestatus.setBackgroundResource(R.drawable.corners_seestatu_complete);
						tv_learn.setVisibility(View.INVISIBLE);
						tv_photos.setVisibility(View.VISIBLE);
					}else if(mark==0){
						if(readLength>0){//未学完
							tv_seestatus.setVisibility(View.VISIBLE);
							tv_seestatus.setText("未学完");
							tv_seestatus.setBackgroundResource(R.drawable.corners_seestatu_incomplete);
							tv_learn.setVisibility(View.VISIBLE);
							tv_learn.setText("继续学习");
							tv_photos.setVisibility(View.VISIBLE);
						}else {//未学习
							tv_seestatus.setVisibility(View.VISIBLE);
							tv_seestatus.setText("未学习");
							tv_seestatus.setBackgroundResource(R.drawable.corners_seestatu_nolearn);
							tv_learn.setVisibility(View.VISIBLE);
							tv_learn.setText("开始学习");
							tv_photos.setVisibility(View.GONE);
						}
					}
				}
			}

			// muMark 1 shows the extra status tag. Any other value hides it.
			if(muMark==1){
				tv_xiuxistatus.setVisibility(View.VISIBLE);
			}else {
				tv_xiuxistatus.setVisibility(View.GONE);
			}


			tv_photos.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Utils.isFastClicker filters repeated taps so a double tap doesn't open two
					// popups.
					if (Utils.isFastClicker()) {
						return;
					}
					SharedPreferences sharedPreferences = getSharedPreferences("SubAccidentTrainingActivity", MODE_PRIVATE);
					String photoUrl = sharedPreferences.getString("photourl0" + courseSn, "");
					String photoUrl1 = sharedPreferences.getString("photourl1" + courseSn, "");
					String photoUrl2 = sharedPreferences.getString("photourl2" + courseSn, "");
					String photoUrl3 = sharedPreferences.getString("photourl3" + courseSn, "");
					String photoUrl4 = sharedPreferences.getString("photourl4" + courseSn, "");
					// Only photourl0 decides whether there are photos, because the cache never
					// stores a later url after an empty one. A missing key reads as "" and shows
					// the no-photo dialog.
					if(TextUtils.isEmpty(photoUrl)){//有0张
						HelpUtil.showTiShiDialog(SubAccidentTrainingActivity.this,"您在本课程没有学习照片");
					}else {
						LayoutInflater inflater = LayoutInflater.from(SubAccidentTrainingActivity.this);
						View pView = inflater.inflate(R.layout.pw_photos, null);
						// A full-screen, focusable popup anchored on the title view, closed by its
						// own close text or by onDestroy.
						mPopWindow = new PopupWindow(pView, ViewGroup.LayoutParams.MATCH_PARENT,
								ViewGroup.LayoutParams.MATCH_PARENT, true);
						mPopWindow.showAtLocation(tv_title, Gravity.CENTER, 0, 0);
						TextView tv_close = (TextView) pView.findViewById(R.id.tv_close);
						tv_close.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								mPopWindow.dismiss();
							}
						});
						ImageView iv_photo1 = (ImageView) pView.findViewById(R.id.iv_photo1);
						ImageView iv_photo2 = (ImageView) pView.findViewById(R.id.iv_photo2);
						ImageView iv_photo3 = (ImageView) pView.findViewById(R.id.iv_photo3);
						ImageView iv_photo4 = (ImageView) pView.findViewById(R.id.iv_photo4);
						ImageView iv_photo5 = (ImageView) pView.findViewById(R.id.iv_photo5);
						// Urls containing aliyuncs.com are loaded as they are. Any other url is
						// first passed through AppInterfaceConfig.getRequestUrl.
						if(photoUrl.contains("aliyuncs.com")){
							Picasso
									.with(context)
									.load(Uri.parse(photoUrl))
									.placeholder(R.mipmap.default_img).into(iv_photo1);
						}else {
							Picasso
									.with(context)
									.load(Uri.parse(AppInterfaceConfig.getRequestUrl(photoUrl)))
									.placeholder(R.mipmap.default_img).into(iv_photo1);
						}
						// Slots 2 to 5 load only when their cached url is non-empty. Otherwise
						// they show the local default image.
						if(!TextUtils.isEmpty(photoUrl1)){
							if(photoUrl1.contains("aliyuncs.com")){
								Picasso
										.with(context)
										.load(Uri.parse(photoUrl1))
										.placeholder(R.mipmap.default_img).into(iv_photo2);
							}else {
								Picasso
										.with(context)
										.load(Uri.parse(AppInterfaceConfig.getRequestUrl(photoUrl1)))
										.placeholder(R.mipmap.default_img).into(iv_photo2);
							}
						}else {
							iv_photo2.setImageResource(R.drawable.photos_default_img);
						}
						if(!TextUtils.isEmpty(photoUrl2)){
							if(photoUrl2.contains("aliyuncs.com")){
								Picasso
										.with(context)
										.load(Uri.parse(photoUrl2))
										.placeholder(R.mipmap.default_img).into(iv_photo3);
							}else {
								Picasso
										.with(context)
										.load(Uri.parse(AppInterfaceConfig.getRequestUrl(photoUrl2)))
										.placeholder(R.mipmap.default_img).into(iv_photo3);
							}
						}else {
							iv_photo3.setImageResource(R.drawable.photos_default_img);
						}
						if(!TextUtils.isEmpty(photoUrl3)){
							if(photoUrl3.contains("aliyuncs.com")){
								Picasso
										.with(context)
										.load(Uri.parse(photoUrl3))
										.placeholder(R.mipmap.default_img).into(iv_photo4);
							}else {
								Picasso
										.with(context)
										.load(Uri.parse(AppInterfaceConfig.getRequestUrl(photoUrl3)))
										.placeholder(R.mipmap.default_img).into(iv_photo4);
							}
						}else {
							iv_photo4.setImageResource(R.drawable.photos_default_img);
						}
						if(!TextUtils.isEmpty(photoUrl4)){
							if(photoUrl4.contains("aliyuncs.com")){
								Picasso
										.with(context)
										.load(Uri.parse(photoUrl4))
										.placeholder(R.mipmap.default_img).into(iv_photo5);
							}else {
								Picasso
										.with(context)
										.load(Uri.parse(AppInterfaceConfig.getRequestUrl(photoUrl4)))
										.placeholder(R.mipmap.default_img).into(iv_photo5);
							}
						}else {
							iv_photo5.setImageResource(R.drawable.photos_default_img);
						}
					}

				}
			});

			// The action is chosen from the button's current text, not from the row's mark. The
			// labels set in convert must match the strings compared below.
			tv_learn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					pwPermissDesc = HelpUtil.checkPermission(SubAccidentTrainingActivity.this, 0, new PermissionListener() {
						@Override
						public void isGrantPermission() {
							String learningResults = tv_learn.getText().toString().trim();
							// Relearn asks for confirmation. On confirm, it sends the relearn
							// request with code 2 and saves the course for onSuccess to reopen.
							if(learningResults.equals("重新学习")){//重新学习
								TiShiDialog.Builder builder = new TiShiDialog.Builder(SubAccidentTrainingActivity.this);
								builder.setMessage("你确定要重新学习该课程吗?");
								builder.setTitle("提示:");
								builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
										SharedPreferences sharedPreferences = getSharedPreferences("SubAccidentTrainingActivity", MODE_PRIVATE);
										sharedPreferences.getLong("learnsn", 0);

										Login login = new Login();
										// The adapter's context is cast to HttpListener, so the
										// reply reaches the activity's onSuccess with request code
										// 2.
										login.getUserRelearn(courseSn,(HttpListener) context,2);

										long tcSn =  mList.get(position).getTcSn();
										long otcSn = mList.get(position).getOtcSn();
										courseList1.clear();
										for(int i= 0;i<courseList.size();i++) {
											if (courseList.get(i).getOtcSn() != otcSn && courseList.get(i).getMark() != 1) {
												courseList1.add(courseList.get(i));
											}
										}

										// tcSn, otcSn and the filtered list are saved here because
										// onSuccess code 2 has no access to the clicked row.
										SharedPreferences.Editor edit = sharedPreferences.edit();
										edit.putLong("tcSn",tcSn);
										edit.putLong("otcSn",otcSn);
										edit.putString("listCourse",new Gson().toJson(courseList1));
										edit.commit();
									}
								});
								builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int which) {
												dialog.dismiss();
											}
										});
								builder.create().show();
							}else if(learningResults.equals("开始学习") || learningResults.equals("继续学习")){//开始学习
								SharedPreferences sharedPreferences = getSharedPreferences("SubAccidentTrainingActivity", MODE_PRIVATE);
								String orgId = sharedPreferences.getString("orgId", "");
								long learnsn = sharedPreferences.getLong("learnsn", 0);
								long qpSn = sharedPreferences.getLong("qpSn", 0);
								String photoUrl = sharedPreferences.getString("photoUrl", "");
								showLoadingDialog("");
								long tcSn =  mList.get(position).getTcSn();
								long otcSn = mList.get(position).getOtcSn();
								long sn = mList.get(position).getSn();
								double readlength = mList.get(position).getReadLength();
								courseList1.clear();
								for(int i= 0;i<courseList.size();i++) {
									if (courseList.get(i).getOtcSn() != otcSn && courseList.get(i).getMark() != 1) {
										courseList1.add(courseList.get(i));
									}
								}
								Bundle bundle = new Bundle();
								bundle.putLong("tcsn", tcSn);
								bundle.putLong("otcSn", otcSn);
								bundle.putLong("sn", sn);
								bundle.putDouble("readLength", readlength);
								bundle.putSerializable("CourseDetailList", courseList1);
								bundle.putString("orgId",orgId);
								bundle.putString("statYm","");
								bundle.putLong("minPer",100);
								bundle.putLong("photoMark",photoMark);
								bundle.putLong("signMark",1);
								bundle.putLong("learnsn",learnsn);
								bundle.putLong("faceRecgMark",0);
								bundle.putString("photoUrl",photoUrl);
								bundle.putLong("qpSn",qpSn);
								startActivity(AccidentTrainingCourseDetalisActivity.class, bundle);
							}
						}
					});

			}});

            // creationDate is epoch milliseconds. SimpleDateFormat.format accepts the Long as a
            // Number and prints it as yyyy.MM.dd. A value of 0 or below hides the date line.
            if(creationDate>0){
                String hour="";
                try {
                    hour = new SimpleDateFormat("yyyy.MM.dd").format(creationDate);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tv_data.setVisibility(View.VISIBLE);
                tv_data.setText("学习时间: "+hour);
            }else{
                tv_data.setVisibility(View.GONE);
            }

		}

	}

	/**
	 * The permission explanation popup returned by HelpUtil.checkPermission. Later calls overwrite
	 * it.
	 */
	PopupWindow pwPermissDesc;

	/**
	 * The permission popup is closed on every result. For request code 1000,
	 * HelpUtil.isGrantPermission is also called with the same activity and the value 0 that
	 * checkPermission received.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if(pwPermissDesc != null){
			pwPermissDesc.dismiss();
		}
		if(requestCode == 1000){
			HelpUtil.isGrantPermission(SubAccidentTrainingActivity.this, 0);
		}
	}



	@Override
	protected void onResume() {
		// requestData runs before super.onResume on every resume, so the list and the saved
		// preferences are refreshed each time the screen returns.
		requestData();
		super.onResume();
	}

    @Override
	public void onFail(int requestCode, String message, String calssName, String jsonString, int type) {
		super.onFail(requestCode, message, calssName, jsonString, type);
		// Besides the base handling, the raw jsonString of the failed request is shown to the user
		// in a dialog.
		HelpUtil.showTiShiDialog(SubAccidentTrainingActivity.this,jsonString);
	}

	/**
	 * Dismisses the popups if they are still showing, then drops the permission popup reference.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(pwPermissDesc != null){
			pwPermissDesc.dismiss();
			pwPermissDesc = null;
		}
		if(accidenttrainingAdapter != null && accidenttrainingAdapter.mPopWindow != null){
			accidenttrainingAdapter.mPopWindow.dismiss();
		}
	}
}
