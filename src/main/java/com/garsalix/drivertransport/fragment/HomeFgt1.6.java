package com.garsalix.drivertransport.fragment;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import butterknife.Bind;
import com.android.frame.application.BaseApplication;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.DailyInspecStaticActivity;
import com.garsalix.drivertransport.SubActivity.DataStatisticsActivity;
import com.garsalix.drivertransport.SubActivity.DoublePrevControlManagerActivity;
import com.garsalix.drivertransport.SubActivity.DoublePrevControlRecordActivity;
import com.garsalix.drivertransport.SubActivity.EnterpriseAuditActivity;
import com.garsalix.drivertransport.SubActivity.EpidemicControlActivity;
import com.garsalix.drivertransport.SubActivity.GovernmentHiddenDangerStatisticsActivity;
import com.garsalix.drivertransport.SubActivity.HiddenNotificationActivity;
import com.garsalix.drivertransport.SubActivity.ListhiddendangersActivity;
import com.garsalix.drivertransport.SubActivity.MajorRiskAnnounceActivity;
import com.garsalix.drivertransport.SubActivity.MyMeetingActivity;
import com.garsalix.drivertransport.SubActivity.OnlineEducationActivity;
import com.garsalix.drivertransport.SubActivity.OnsiteTrainActivity;
import com.garsalix.drivertransport.SubActivity.PsychometricsTypeActivity;
import com.garsalix.drivertransport.SubActivity.SectionInspectionActivity;
import com.garsalix.drivertransport.SubActivity.SecurityCheckActivity;
import com.garsalix.drivertransport.SubActivity.SecurityCheckDangerActivity;
import com.garsalix.drivertransport.SubActivity.SubBusinessManagemenSafeLearnActivity;
import com.garsalix.drivertransport.SubActivity.SubCompanyLearnActivity;
import com.garsalix.drivertransport.SubActivity.SubLearnRecordActivity;
import com.garsalix.drivertransport.SubActivity.ThreeVehiclesActivity;
import com.garsalix.drivertransport.SubActivity.TwoOrderCardsActivity;
import com.garsalix.drivertransport.SubActivity.UnitToEnterpriseCheckActivity;
import com.garsalix.drivertransport.SubActivity.UnloadingRecordListActivity;
import com.garsalix.drivertransport.SubActivity.ViolationSystemActivity;
import com.garsalix.drivertransport.SubActivity.ZSYThreeRegularActivity;
import com.garsalix.drivertransport.activity.vehiclemainten.driver.VehicleMaintenrecordActivity;
import com.garsalix.drivertransport.activity.vehiclemainten.manager.ManagerVehicleMaintenrecordActivity;
import com.garsalix.drivertransport.adapter.MaintControlAdapter;
import com.garsalix.drivertransport.adapter.MaintSecondAdapter;
import com.garsalix.drivertransport.bean.AppModule;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.SysUserTaskFindBean;
import com.garsalix.drivertransport.business.management.BranchOfficeActivity;
import com.garsalix.drivertransport.business.management.BussinessManagementActivity;
import com.garsalix.drivertransport.business.management.PersonnelManagementActivity;
import com.garsalix.drivertransport.business.management.UnitPersonnelManagementActivity;
import com.garsalix.drivertransport.dangerlogbook.DangerDriverLogActivity;
import com.garsalix.drivertransport.enterpricelearningaudit.EnterpriseLearnListActivity;
import com.garsalix.drivertransport.enterpricelearningaudit.NoticeAuditActivity;
import com.garsalix.drivertransport.header.WindmillHeader;
import com.garsalix.drivertransport.hidden.trouble.investigation.NewHiddentroubleRegularActivity;
import com.garsalix.drivertransport.hidden.trouble.investigation.NewHiddentroubleinvestigationActivity;
import com.garsalix.drivertransport.learning.condition.CompanyLearningConditionActivity;
import com.garsalix.drivertransport.learning.condition.UnitLearningConditionActivity;
import com.garsalix.drivertransport.log.book.LogbookListActivity;
import com.garsalix.drivertransport.passenger.record.PassengerRecordActivity;
import com.garsalix.drivertransport.prejobtraining.SubPreJobTrainingActivity1;
import com.garsalix.drivertransport.selfbusinessinspection.BusinessInspectionStatisActivity;
import com.garsalix.drivertransport.selfbusinessinspection.BusinessSelfinspectionListActivity;
import com.garsalix.drivertransport.selfbusinessinspection.query.BusinessSelfinspectionQueryActivity;
import com.garsalix.drivertransport.selfinspection.SelfinspectionListActivity;
import com.garsalix.drivertransport.selfinspection.SelfinspectionStaticActivity;
import com.garsalix.drivertransport.selfinspection.query.SelfinspectionQueryActivity;
import com.garsalix.drivertransport.thematic.learning.AlltopicsActivity;
import com.garsalix.drivertransport.thirdparty.tbs.ExceptionHandler;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogSingleListener;
import com.garsalix.drivertransport.view.ShowGridView;
import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import java.io.File;

/**
 * This home tab greets the user, supports pull-to-refresh and routes taps on four module grids.
 * Every tap passes a chain of guards (permissions, fast click, enterprise status, membership, ID
 * card, photo, signature). Each guard either prompts and stops the tap or lets it through, and the
 * order differs per grid.
 */
public class HomeFgt1 extends TwoBaseFgt {
	@Bind(R.id.fg_home_iv_recruit)
	ImageView fgHomeIvRecruit;
	@Bind(R.id.fg_home_sgv_need_deal)
	ShowGridView fgHomeSgvNeedDeal;
	@Bind(R.id.fg_home_sgv_study)
	ShowGridView fgHomeSgvStudy;
	@Bind(R.id.fg_manage_sgv_manage)
	ShowGridView fgManageSgvManage;
	@Bind(R.id.fg_manage_sgv_double_control)
	ShowGridView fgManageSgvDoubleControl;
	@Bind(R.id.fg_home_tv_user_name)
	TextView fgHomeTvUserName;
	private int Mark;
	private NeedDealGVAdapter needDealGvAdapter;
	@Bind(R.id.ptr_main)
	PtrClassicFrameLayout ptrMain;
	private int ptrTimes;
	private String userId = "";
	@Bind(R.id.fg_home_rl_recruit)
	RelativeLayout fgHomeRlRecruit;

	// 动态权限申请
	private static String[] PERMISSIONS_STORAGE = {
			Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE,
			Manifest.permission.CAMERA
	};

	/**
	 * This superset is requested under code 102 wherever location is also needed, so one prompt
	 * covers storage, camera and location.
	 */
	private static String[] PERMISSIONS_STORAGE_LOCATION = {
			Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE,
			Manifest.permission.CAMERA,
			Manifest.permission.ACCESS_FINE_LOCATION,
			Manifest.permission.ACCESS_COARSE_LOCATION,
	};

	private LoginUserBean.DataBean.CurUserOrgBean orgInfo;
	private MaintAdapter maintAdapter;
	private int loginToActivity;
	private MaintControlAdapter mainDoubleAdapter; //双重预防控制
	private MaintSecondAdapter mainManageAdapter;
	private String channelId;
	private String orgId;  //用户 所属机构ID
	private String orgName;  //用户 所属机构名称
	private String adId;  //用户 所属机构地区

	private String idcNo = "";			// 身份证号
	private String photoUrl = "";		// 照片
	private String signUrl = "";		// 电子签名

	private String userName = "";
	private SysUserTaskFindBean.RowsBean userTaskInfo;
	private File fileDir;
	private String roleName;  //角色 名称
	private int ihveMark;
	private int orgMark;
	private int feeType;
	private int faceRecgMark;
	private int ftId;

	@Override
	public void initData() {
		// The file name is the millisecond time at which initData runs, so it stays fixed for this
		// fragment instance. The folder path comes from FileUtil.checkDirPath under the external
		// cache.
		fileDir = new File(FileUtil.checkDirPath(getActivity().getExternalCacheDir() + "/image/"),
				System.currentTimeMillis() + ".jpg");

		// getArguments must not be null. Bundle.getInt yields 0 when the key is missing.
		loginToActivity = getArguments().getInt("loginToActivity");
		LoginUserBean userInfo = UserManger.getUserInfo();
		LoginUserBean.DataBean data = userInfo.getData();
		userName = data.getUserName();
		userId = data.getUserId();
		userInfo();
		Uri uri = Uri.parse("https://study-assets.example/app/imgs/img_myjob.png");
		Glide.with(getContext())
				.load(uri)
				.into(fgHomeIvRecruit);

		//初始化第一次
		boolean fistStr = getActivity().getSharedPreferences("agreeStatementData", Context.MODE_PRIVATE).getInt("aStatus", 0) == 2;
		if (!fistStr) {
			Fresco.initialize(BaseApplication.mContext);//初始化fresco
			initLicense();
			ExceptionHandler.getInstance().initConfig(BaseApplication.mContext);

			HelpUtil.getPhoneSign(getActivity());
		}

		// With an empty user name, the greeting keeps its layout text.
		if(!TextUtils.isEmpty(userName)){
			fgHomeTvUserName.setText("您好，" + userName);
		}

		final WindmillHeader header = new WindmillHeader(getActivity());

		ImageLoadingListener imageLoadingListener = new ImageLoadingListener() {
			@Override
			public void onLoadingStarted(String imageUri, View view) {

			}

			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
				ptrMain.refreshComplete();
			}

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				ptrMain.refreshComplete();
			}

			@Override
			public void onLoadingCancelled(String imageUri, View view) {
				ptrMain.refreshComplete();
			}
		};

		userId = data.getUserId();
		// The recruit panel is hidden for this single user id and shown for every other.
		if (userId.equals("2300F71C-68E4-272A-2383-7367DC809A14")) {
			fgHomeRlRecruit.setVisibility(View.GONE);
		} else {
			fgHomeRlRecruit.setVisibility(View.VISIBLE);
		}


		// The header is both the view shown and a registered UI handler, so it receives the pull
		// position and refresh state it animates.
		ptrMain.setHeaderView(header);
		ptrMain.addPtrUIHandler(header);
		ptrMain.setPtrHandler(new PtrDefaultHandler() {
			@Override
			public void onRefreshBegin(final PtrFrameLayout frame) {
				// The reload runs 2000 ms after the pull begins. refreshComplete is called as soon
				// as the four calls return, so the header closes without waiting for whatever they
				// start. ptrTimes counts finished pulls.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						ptruseData();
						userInfo();
						getOrgConfig();
						sysUserDeptQuery();
						ptrTimes++;
						ptrMain.refreshComplete();
					}
				}, 2000);
			}

		});

		fgHomeSgvNeedDeal.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				// Here the fast-click guard runs before the permission check; the study grid
				// checks in the reverse order.
				if (Utils.isFastClicker()) {
					return;
				}

				// Camera and external write must both be granted. Otherwise the explanation popup
				// shows and PERMISSIONS_STORAGE is requested under code 101, which identifies this
				// request in the permission result callback.
				int checkCameraPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA);
				int checkSavePermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
				if (checkCameraPermission != PackageManager.PERMISSION_GRANTED || checkSavePermission != PackageManager.PERMISSION_GRANTED) {
					showDescPopWindow(0);
					requestPermissions(PERMISSIONS_STORAGE, 101);
					return;
				}

				if (isYCJT()) return;
				// 企业状态是否正常
				if (!orgStatus(orgMark, orgName)) {
					return;
				}

				// For any region other than "1", adId must be at least three characters long.
				// Practitioners whose region begins with "500" and who have no ID card number are
				// sent to enter it before any task opens.
				if (!adId.equals("1")) {
					if (adId.substring(0, 3).equals("500")
							&& roleName.equals("我是从业人员")
							&& ( idcNo == null || idcNo.length() == 0)) {

						showIdcNoDialog();
						return;
					}
				}


				// Key names must match what the target screens read. personphotoUrl and photoUrl
				// carry the same value. The org settings come straight from orgInfo, so orgInfo
				// must be set before any tap.
				Bundle bundle = new Bundle();
				bundle.putInt("minPer", orgInfo.getMinPer());
				bundle.putInt("readInterval", orgInfo.getReadInterval());
				bundle.putInt("signMark", orgInfo.gettSignMark());
				bundle.putInt("Mark", Mark);
				bundle.putString("orgId", orgId);
				bundle.putString("forbidHour", orgInfo.getForbidHour());
				bundle.putInt("photoMark", orgInfo.gettPhotoMark());
				bundle.putInt("faceRecgMark", orgInfo.getFaceRecgMark());
				bundle.putInt("feeType", feeType);
				bundle.putString("personphotoUrl", photoUrl);
				bundle.putString("orgName", orgName);
				bundle.putInt("mtSeqMark", orgInfo.getMtSeqMark());
				bundle.putInt("allowMuT", orgInfo.getAllowMuT());
				bundle.putInt("pjtMinPer", orgInfo.getPjtMinPer());
				bundle.putInt("ftId", ftId);
				bundle.putString("adId", adId);
				bundle.putString("channelId", orgInfo.getChannelId());
				bundle.putString("jumpType", "homeFgt");
				bundle.putString("rolename", roleName);
				bundle.putString("photoUrl", photoUrl);
				bundle.putInt("orgMark", orgMark);
				bundle.putInt("ihveMark", ihveMark);


				// userStatus gets the raw taskType before any routing. Types 1, 2, 3 and 5 need a
				// photo (only when faceRecgMark > 0) and then a signature. Types 1 to 3 end in the
				// disclaimer dialog with 0, 1 or 2, and only type 1 also checks membership. Type 4
				// needs only the photo, type 7 needs neither, and unlisted types do nothing.
				userTaskInfo = (SysUserTaskFindBean.RowsBean) needDealGvAdapter.getItem(position);
				int taskType = userTaskInfo.getTaskType();
				if (!userStatus(taskType)) {
					return;
				}
				if (taskType == 1) {
					if(buyMemberCheck()) return;
					if (TextUtils.isEmpty(photoUrl) && faceRecgMark > 0) {
						showTakePhotoPopupWindow();
						return;
					}
					if (TextUtils.isEmpty(signUrl)) {
						showUserSignPopwindow();
						return;
					}
					showDisClaimersDg(bundle, 0);
				} else if (taskType == 2) {
					if (TextUtils.isEmpty(photoUrl) && faceRecgMark > 0) {
						showTakePhotoPopupWindow();
						return;
					}
					if (TextUtils.isEmpty(signUrl)) {
						showUserSignPopwindow();
						return;
					}
					showDisClaimersDg(bundle,1);
			    } else if (taskType == 3) {
					if (TextUtils.isEmpty(photoUrl) && faceRecgMark > 0) {
						showTakePhotoPopupWindow();
						return;
					}
					if (TextUtils.isEmpty(signUrl)) {
						showUserSignPopwindow();
						return;
					}
					showDisClaimersDg(bundle,2);
				} else if (taskType == 4) {	// 专题学习
					if (faceRecgMark > 0 && TextUtils.isEmpty(photoUrl)) {
						showTakePhotoPopupWindow();
						return;
					}
					startActivity(AlltopicsActivity.class, bundle);
				} else if (taskType == 5) {	// 安全教育主题
					if (TextUtils.isEmpty(photoUrl) && faceRecgMark > 0) {
						showTakePhotoPopupWindow();
						return;
					}
					if (TextUtils.isEmpty(signUrl)) {
						showUserSignPopwindow();
						return;
					}
					startActivity(SubBusinessManagemenSafeLearnActivity.class, bundle);
				} else if (taskType == 7) { //车辆违规系统
					startActivity(ViolationSystemActivity.class, bundle);
				}else if (taskType == 8) {
					//重要会议，先人脸
					if ((faceRecgMark == 1 || faceRecgMark == 2) && TextUtils.isEmpty(photoUrl)) {
						showTakePhotoPopupWindow();
						return;
					}
					// userType is 0 for practitioners, 2 for unit staff and 1 for every other
					// role.
					if (roleName.equals("我是从业人员")) {
						bundle.putInt("userType", 0);
					} else if (roleName.equals("我是单位人员")) {
						bundle.putInt("userType", 2);
					} else {
						bundle.putInt("userType", 1);
					}


					startActivity(MyMeetingActivity.class, bundle);//重要会议
				}
			}
			});

		fgHomeSgvStudy.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

				// Permissions are checked before the fast-click guard in this grid, so a quick
				// second tap while permissions are missing prompts again.
				int checkCameraPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA);
				int checkSavePermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
				if (checkCameraPermission != PackageManager.PERMISSION_GRANTED || checkSavePermission != PackageManager.PERMISSION_GRANTED) {
					showDescPopWindow(0);
					requestPermissions(PERMISSIONS_STORAGE, 101);
					return;
				}

				if (Utils.isFastClicker()) {
					return;
				}
				if (isYCJT()) return;

				if (!adId.equals("1")) {
					if (adId.substring(0, 3).equals("500")
							&& roleName.equals("我是从业人员")
							&& ( idcNo == null || idcNo.length() == 0)) {

						showIdcNoDialog();
						return;
					}
				}

				// 企业状态是否正常
				if (!orgStatus(orgMark, orgName)) {
					return;
				}

                AppModule.RowsBean data = (AppModule.RowsBean) maintAdapter.getItem(position);
                int moduleId = data.getModuleId();

				// 这两个模块不需要检查会员购买
				if (!(moduleId == 20100003 || moduleId == 20100009)) {
					if(buyMemberCheck()) return;
				}

				Bundle bundle = new Bundle();
				bundle.putInt("minPer", orgInfo.getMinPer());
				bundle.putInt("readInterval", orgInfo.getReadInterval());
				bundle.putInt("signMark", orgInfo.gettSignMark());
				bundle.putInt("Mark", Mark);
				bundle.putString("orgId", orgId);
				bundle.putString("forbidHour", orgInfo.getForbidHour());
				bundle.putInt("photoMark", orgInfo.gettPhotoMark());
				bundle.putInt("faceRecgMark", orgInfo.getFaceRecgMark());
				bundle.putInt("feeType", feeType);
				bundle.putString("personphotoUrl", photoUrl);
				bundle.putString("orgName", orgName);
				bundle.putInt("mtSeqMark", orgInfo.getMtSeqMark());
				bundle.putInt("allowMuT", orgInfo.getAllowMuT());
				bundle.putInt("pjtMinPer", orgInfo.getPjtMinPer());
				bundle.putInt("ftId", ftId);
				bundle.putString("adId", adId);
				bundle.putString("channelId", orgInfo.getChannelId());
				bundle.putString("jumpType", "homeFgt");


				// Unlike the to-do grid, modules 20100001, 20100003, 20100004, 20100009 and
				// 20100021 demand a photo whatever faceRecgMark is, while 20100006 and 20100012
				// demand one only when faceRecgMark is 1 or 2. The userStatus codes follow the
				// to-do task types: 20100001 is 1, 20100003 is 2, 20100009 is 3, 20100006 and
				// 20100007 are 5, and 20100004 is 6.
				switch (moduleId) {
					case 20100001:
						if (!userStatus(1)) {
							return;
						}
						if (TextUtils.isEmpty(photoUrl)) {
							showTakePhotoPopupWindow();
							return;
						}
						if (TextUtils.isEmpty(signUrl)) {
							showUserSignPopwindow();
							return;
						}
						showDisClaimersDg(bundle,0);
						break;
					case 20100002://学习记录
						startActivity(SubLearnRecordActivity.class, bundle);
						break;
					case 20100003: // 班前待训
						if (!userStatus(2)) {
							return;
						}
						if (TextUtils.isEmpty(photoUrl)) {
							showTakePhotoPopupWindow();
							return;
						}
						if (TextUtils.isEmpty(signUrl)) {
							showUserSignPopwindow();
							return;
						}
						// Practitioners go through disclaimer 1, as to-do task type 2 does. Every
						// other role skips it and opens pre-job training directly with userType 1.
						if (roleName.equals("我是从业人员")) {
							bundle.putInt("userType", 0);
							showDisClaimersDg(bundle,1);
						} else {
							bundle.putInt("userType", 1);
							startActivity(SubPreJobTrainingActivity1.class, bundle);
						}
						break;
					case 20100004:  // 线上教育
						if (!userStatus(6)) {
							return;
						}
						if (TextUtils.isEmpty(photoUrl)) {
							showTakePhotoPopupWindow();
							return;
						}
						startActivity(OnlineEducationActivity.class, bundle);
						break;
					case 20100005:  // 数据统计
						startActivity(DataStatisticsActivity.class, bundle);
						break;
					case 20100006: // 安全教育主题
						if (!userStatus(5)) {
							return;
						}
						if ((faceRecgMark == 1 || faceRecgMark == 2) && TextUtils.isEmpty(photoUrl)) {
							showTakePhotoPopupWindow();
							return;
						}
						if (TextUtils.isEmpty(signUrl)) {
							showUserSignPopwindow();
							return;
						}

						startActivity(SubBusinessManagemenSafeLearnActivity.class, bundle);
						break;
					case 20100007:  // 企业教育管理
						if (!userStatus(5)) {
							return;
						}
						startActivity(SubCompanyLearnActivity.class, bundle);
						break;
					case 20100008://企业审核
						startActivity(EnterpriseAuditActivity.class, bundle);
						break;
					case 20100009:
						if (!userStatus(3)) {
							return;
						}
						if (TextUtils.isEmpty(photoUrl)) {
							showTakePhotoPopupWindow();
							return;
						}
						if (TextUtils.isEmpty(signUrl)) {
							showUserSignPopwindow();
							return;
						}
						showDisClaimersDg(bundle,2);
						break;
					case 20100012:
						if ((faceRecgMark == 1 || faceRecgMark == 2) && TextUtils.isEmpty(photoUrl)) {
							showTakePhotoPopupWindow();
							return;
						}
						if (TextUtils.isEmpty(signUrl)) {
							showUserSignPopwindow();
							return;
						}
						showDisClaimersDg(bundle,3);
						break;
					case 20100013: //单位学习情况
						startActivity(UnitLearningConditionActivity.class, bundle);
						break;
					case 20100014: //企业学习情况
						startActivity(CompanyLearningConditionActivity.class, bundle);
						break;

					case 20100021://现场培训
						// Only coarse location is tested, but the whole storage-and-location set
						// is requested under code 102, so one system prompt covers all of them.
						int checkLocationPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
						if (checkLocationPermission != PackageManager.PERMISSION_GRANTED) {
							showDescPopWindow(1);
							requestPermissions(PERMISSIONS_STORAGE_LOCATION, 102);
							return;
						} else {
							if (TextUtils.isEmpty(photoUrl)) {
								showTakePhotoPopupWindow();
								return;
							} else {
								// oprType is 1 for practitioners and 3 for every other role.
								if (roleName.equals("我是从业人员")) {
									bundle.putInt("oprType", 1);
								} else {
									bundle.putInt("oprType", 3);
								}
								startActivity(OnsiteTrainActivity.class, bundle);
							}
						}
						break;
					case 20100022: //心理测试
						startActivity(PsychometricsTypeActivity.class, bundle);
						break;

				}
			}
		});
					// Every tap needs camera, external write and coarse location granted, then, on
					// Android 11 and later, all-files access. Each missing grant only prompts and
					// drops the tap, so the user has to tap again after granting. Membership,
					// fast-click and enterprise status checks then apply to every module in this
					// grid.
					fgManageSgvManage.setOnItemClickListener(new AdapterView.OnItemClickListener() {

						@Override
						public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

							int checkCameraPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA);
							int checkSavePermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
							int checkLocationPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
							if (checkCameraPermission != PackageManager.PERMISSION_GRANTED ||
									checkSavePermission != PackageManager.PERMISSION_GRANTED||
									checkLocationPermission != PackageManager.PERMISSION_GRANTED) {
								showDescPopWindow(1);
								requestPermissions(PERMISSIONS_STORAGE_LOCATION, 102);
								return;
							}

							//安卓11
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {	// 安卓11适配
								// All-files access is granted in system settings, not through a
								// runtime dialog. The confirm button opens that settings page for
								// this package with request code 1, and the tap is dropped.
								if (!Environment.isExternalStorageManager()) {
									HelpUtil.showTiShiDialog(getContext(), "请前往授予文件访问权限", new DialogSingleListener() {
										@Override
										public void onSure() {
											Intent intent1 = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
											intent1.setData(Uri.parse("package:" + getContext().getPackageName()));
											startActivityForResult(intent1,1);
										}
									});
									return;
								}
							}

							// The extras here take faceRecgMark and channelId from the fragment
							// fields, not from orgInfo as the study grids do.
							AppModule.RowsBean data = (AppModule.RowsBean) mainManageAdapter.getItem(position);
							int moduleId = data.getModuleId();

							if (Utils.isFastClicker()) {
								return;
							}

							if(buyMemberCheck()) return;
							if (isYCJT()) return;
							// 企业状态是否正常
							if (!orgStatus(orgMark, orgName)) {
								return;
							}
							Bundle bundle = new Bundle();
							bundle.putString("orgId", orgId);
							bundle.putString("orgName", orgName);
							bundle.putString("adId", adId);
							bundle.putInt("faceRecgMark", faceRecgMark);
							bundle.putString("personphotoUrl", photoUrl);
							bundle.putString("channelId", channelId);
							bundle.putInt("ftId", ftId);

							switch (moduleId) {
								case 20100015:    // 自查自检
									startActivity(SelfinspectionListActivity.class, bundle);
									break;
								case 20100016:    //自查自检查询
									startActivity(SelfinspectionQueryActivity.class, bundle);
									break;
								case 20100017:    // 业务自查
									startActivity(BusinessSelfinspectionListActivity.class, bundle);
									break;
								case 20100018:    // 业务自查查询
									startActivity(BusinessSelfinspectionQueryActivity.class, bundle);
									break;
								case 20100019:    // 自查整改的统计
									startActivity(SelfinspectionStaticActivity.class, bundle);
									break;
								case 20100020:      //业务自查统计
									startActivity(BusinessInspectionStatisActivity.class, bundle);
									break;
								// Only practitioners get a screen. For other roles the tap passes
								// every check and then does nothing.
								case 20200001:    //双重预防机制 三辆车
									if (!canCheck()) {
										return;
									}
									if (roleName.equals("我是从业人员")) {
										bundle.putInt("userType", 0);
										startActivity(ThreeVehiclesActivity.class, bundle);
									}
									break;
								case 20200002:
									if (!canCheck()) {
										return;
									}
									bundle.putString("warningType", "0");
									startActivity(SectionInspectionActivity.class, bundle);
									break;
								case 20200003://双重预防机制
									if (!canCheck()) {
										return;
									}
									if (roleName.equals("我是从业人员")) {
										bundle.putInt("userType", 0);
										startActivity(ListhiddendangersActivity.class, bundle);
									} else {
										bundle.putInt("userType", 1);
										startActivity(ListhiddendangersActivity.class, bundle);
									}
									break;
								case 20200004://隐患排查
									if (!canCheck()) {
										return;
									}
									plateNumber(orgId, orgName);
									break;
								case 20200005://隐患排查
									if (!canCheck()) {
										return;
									}
									plateNumbermaintenance(orgId, orgName);
									break;
								case 20200006:
									startActivity(GovernmentHiddenDangerStatisticsActivity.class, bundle);
									break;
								case 20200007://违规识别
									startActivity(ViolationSystemActivity.class, bundle);
									break;
								case 20200008:  //重要会议
									if ((faceRecgMark == 1 || faceRecgMark == 2) && TextUtils.isEmpty(photoUrl)) {
										showTakePhotoPopupWindow();
										return;
									}

									if (roleName.equals("我是从业人员")) {
										bundle.putInt("userType", 0);
									} else if (roleName.equals("我是单位人员")) {
										bundle.putInt("userType", 2);
									} else {
										bundle.putInt("userType", 1);
									}

									startActivity(MyMeetingActivity.class, bundle);  //重要会议
									break;
								case 20200009:  // 隐患排查
									if (!canCheck()) {
										return;
									}
									if (roleName.equals("我是从业人员")) {
										bundle.putInt("userType", 0);
										// Practitioners with ftId 100009 or 100007 get
										// NewHiddentroubleRegularActivity and all others get
										// NewHiddentroubleinvestigationActivity. Non-practitioners
										// get nothing in this grid.
										if(ftId == 100009 || ftId == 100007){
											startActivity(NewHiddentroubleRegularActivity.class,bundle);
										}else {
											startActivity(NewHiddentroubleinvestigationActivity.class, bundle);
										}
									}
									break;
								case 20200010://行车日志
									if (!canCheck()) {
										return;
									}
									// Only ftId 100003 opens DangerDriverLogActivity; every other
									// value opens LogbookListActivity. The early return has the
									// same effect as break.
									if(ftId != 100003){
										startActivity(LogbookListActivity.class, bundle);
										return;
									}
									startActivity(DangerDriverLogActivity.class, bundle);
									break;
								case 20200011:
									startActivity(BussinessManagementActivity.class, bundle);
									break;
								case 20200012://单位人员管理
									startActivity(UnitPersonnelManagementActivity.class, bundle);
									break;
								case 20200013://企业人员管理
									bundle.putString("argusType", "parOrgId");
									startActivity(PersonnelManagementActivity.class, bundle);
									break;
								case 20200014: //乘客登记
									if (!canCheck()) {
										return;
									}
									startActivity(PassengerRecordActivity.class, bundle);
									break;
								case 20200015: //出门安检记录
									startActivity(SecurityCheckActivity.class, bundle);
									break;
								case 20200019:
									startActivity(EnterpriseLearnListActivity.class, bundle);
									break;
								case 20200020: //通知审核
									startActivity(NoticeAuditActivity.class, bundle);
									break;
								case 20200021: //分公司管理
									startActivity(BranchOfficeActivity.class, bundle);
									break;
								case 20200022://督查
									showSuperInspect(orgId,ftId);
									break;
								case 20200023:  //出入门安检隐患
									startActivity(SecurityCheckDangerActivity.class, bundle);
									break;
								case 20200024:
									startActivity(UnitToEnterpriseCheckActivity.class, bundle);
									break;
								case 20200035://保养记录
									if (!canCheck()) {
										return;
									}
									// Only the practitioner and enterprise-manager roles open a
									// screen; any other role does nothing.
									if(roleName.equals("我是从业人员")){
										startActivity(VehicleMaintenrecordActivity.class,bundle);
									}else if(roleName.equals("我是企业管理人员")){
										startActivity(ManagerVehicleMaintenrecordActivity.class,bundle);
									}
									break;
								case 20200037://防疫
									if (!canCheck()) {
										return;
									}
									startActivity(EpidemicControlActivity.class,bundle);
									break;
								case 20200038://双重预防机制
									if (!canCheck()) {
										return;
									}
									if (roleName.equals("我是从业人员")) {
										bundle.putInt("userType", 0);
										startActivity(DoublePrevControlRecordActivity.class, bundle);
									} else {
										bundle.putInt("userType", 1);
										startActivity(DoublePrevControlManagerActivity.class, bundle);
									}
									break;
								case 20200039://重大风险公告

									if (!canCheck()) {
										return;
									}
									if (roleName.equals("我是从业人员")) {
										bundle.putInt("userType", 0);
									} else {
										bundle.putInt("userType", 1);
									}
									startActivity(MajorRiskAnnounceActivity.class,bundle);
									break;

								case 20200040:
									startActivity(UnloadingRecordListActivity.class,bundle);
									break;
								case 20200041:
									if (!canCheck()) {
										return;
									}
									if(roleName.equals("我是从业人员")){
										bundle.putInt("userType", 0);
									} else {
										bundle.putInt("userType", 1);
									}

									startActivity(HiddenNotificationActivity.class,bundle);
									break;
								case 20200042:
									// This module asks for the ID card number in every region, not
									// only under the "500" prefix checked in the study grids, and
									// passes it on as idcNo.
									if(idcNo == null || idcNo.length() == 0){
										showIdcNoDialog();
										return;
									}
									bundle.putString("idcNo",idcNo);
									startActivity(TwoOrderCardsActivity.class,bundle);
									break;
								case 20200043:
									if (!canCheck()) {
										return;
									}

									bundle.putString("warningType", "0");
									startActivity(SectionInspectionActivity.class, bundle);
									break;
								case 20200044:
									if (!canCheck()) {
										return;
									}
									// The bundle passed is null, so this screen receives none of
									// the org extras built above.
									startActivity(ZSYThreeRegularActivity.class,null);
									break;
								case 20200045:
									if (!canCheck()) {
										return;
									}
									// This opens the same screen as 20200002 and 20200043, which
									// pass warningType "0".
									bundle.putString("warningType", "1");
									startActivity(SectionInspectionActivity.class, bundle);
									break;
								default:
									break;
							}
						}
					});

		// This grid handles a subset of the module ids in the management grid, with the same
		// guards and extras, so a change to a shared id's routing has to be made in both
		// listeners. 20200009 differs here: roles other than practitioner open
		// DailyInspecStaticActivity with userType 1 instead of doing nothing.
		fgManageSgvDoubleControl.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

				int checkCameraPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA);
				int checkSavePermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
				int checkLocationPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
				if (checkCameraPermission != PackageManager.PERMISSION_GRANTED ||
						checkSavePermission != PackageManager.PERMISSION_GRANTED||
						checkLocationPermission != PackageManager.PERMISSION_GRANTED) {
					showDescPopWindow(1);
					requestPermissions(PERMISSIONS_STORAGE_LOCATION, 102);
					return;
				}

				//安卓11
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {	// 安卓11适配
					if (!Environment.isExternalStorageManager()) {
						HelpUtil.showTiShiDialog(getContext(), "请前往授予文件访问权限", new DialogSingleListener() {
							@Override
							public void onSure() {
								Intent intent1 = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
								intent1.setData(Uri.parse("package:" + getContext().getPackageName()));
								startActivityForResult(intent1,1);
							}
						});
						return;
					}
				}

				AppModule.RowsBean data = (AppModule.RowsBean) mainDoubleAdapter.getItem(position);
				int moduleId = data.getModuleId();

				if (Utils.isFastClicker()) {
					return;
				}
				if(buyMemberCheck()) return;
				if (isYCJT()) return;
				// 企业状态是否正常
				if (!orgStatus(orgMark, orgName)) {
					return;
				}
				Bundle bundle = new Bundle();
				bundle.putString("orgId", orgId);
				bundle.putString("orgName", orgName);
				bundle.putString("adId", adId);
				bundle.putInt("faceRecgMark", faceRecgMark);
				bundle.putString("personphotoUrl", photoUrl);
				bundle.putString("channelId", channelId);
				bundle.putInt("ftId", ftId);

				switch (moduleId) {
					case 20200001:    //双重预防机制 三辆车
						if (!canCheck()) {
							return;
						}
						if (roleName.equals("我是从业人员")) {
							bundle.putInt("userType", 0);
							startActivity(ThreeVehiclesActivity.class, bundle);
						}
						break;
					case 20200002:
						if (!canCheck()) {
							return;
						}
						bundle.putString("warningType", "0");
						startActivity(SectionInspectionActivity.class, bundle);
						break;
					case 20200003://双重预防机制
						if (!canCheck()) {
							return;
						}
						if (roleName.equals("我是从业人员")) {
							bundle.putInt("userType", 0);
							startActivity(ListhiddendangersActivity.class, bundle);
						} else {
							bundle.putInt("userType", 1);
							startActivity(ListhiddendangersActivity.class, bundle);
						}
						break;
					case 20200015: //出门安检记录
						startActivity(SecurityCheckActivity.class, bundle);
						break;
					case 20200022://督查
						showSuperInspect(orgId,ftId);
						break;
					case 20200023:  //出入门安检隐患
						startActivity(SecurityCheckDangerActivity.class, bundle);
						break;
					case 20200024:
						startActivity(UnitToEnterpriseCheckActivity.class, bundle);
						break;
					case 20200039://重大风险公告

						if (!canCheck()) {
							return;
						}
						if (roleName.equals("我是从业人员")) {
							bundle.putInt("userType", 0);
						} else {
							bundle.putInt("userType", 1);
						}
						startActivity(MajorRiskAnnounceActivity.class,bundle);
						break;
					case 20200041:
						if (!canCheck()) {
							return;
						}
						if(roleName.equals("我是从业人员")){
							bundle.putInt("userType", 0);
						} else {
							bundle.putInt("userType", 1);
						}
						startActivity(HiddenNotificationActivity.class,bundle);
						break;
					case 20200042:
						if(idcNo == null || idcNo.length() == 0){
							showIdcNoDialog();
							return;
						}
						bundle.putString("idcNo",idcNo);
						startActivity(TwoOrderCardsActivity.class,bundle);
						break;
					case 20200043:
						if (!canCheck()) {
							return;
						}
						bundle.putString("warningType", "0");
						startActivity(SectionInspectionActivity.class, bundle);
						break;
					case 20200044:
						if (!canCheck()) {
							return;
						}
						startActivity(ZSYThreeRegularActivity.class,null);
						break;
					case 20200038: //双重预防机制
						if (!canCheck()) {
							return;
						}
						if (roleName.equals("我是从业人员")) {
							bundle.putInt("userType", 0);
							startActivity(DoublePrevControlRecordActivity.class, bundle);
						} else {
							bundle.putInt("userType", 1);
							startActivity(DoublePrevControlManagerActivity.class, bundle);
						}
						break;
					case 20200045:
						if (!canCheck()) {
							return;
						}
						bundle.putString("warningType", "1");
						startActivity(SectionInspectionActivity.class, bundle);
						break;
					case 20200009:  // 隐患排查
						if (!canCheck()) {
							return;
						}
						if (roleName.equals("我是从业人员")) {
							bundle.putInt("userType", 0);
							if(ftId == 100009 || ftId == 100007){
								startActivity(NewHiddentroubleRegularActivity.class,bundle);
							}else {
								startActivity(NewHiddentroubleinvestigationActivity.class, bundle);
							}
						} else {
							bundle.putInt("userType", 1);
							startActivity(DailyInspecStaticActivity.class, bundle);
						}
						break;
					case 20200010://行车日志
						if (!canCheck()) {
							return;
						}
						if(ftId != 100003){
							startActivity(LogbookListActivity.class, bundle);
							return;
						}
						startActivity(DangerDriverLogActivity.class, bundle);
						break;
					default:
						break;
				}
			}
		});


		Log.e("测试", "initData: 页面初始化时显示");
		sysNoticeAdvice();

	}
}
