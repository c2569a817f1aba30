/*
 * Drives a three-stage vehicle check logbook screen in which layoutType selects the visible stage
 * panel, its ten photo slots and its expandable check-item list. initData reads preferences and
 * intent extras, then switchLayout binds the stage's views and calls requestData, whose type-1
 * response in onSuccess fills shared fields, loads photos, requests the check items and re-runs
 * initUIMsg. Requests made through Login with this activity as listener report back to onSuccess,
 * onFail or onFailure with an integer type code that selects the branch, while the check-item and
 * drive-log lists use their own callbacks. Submission runs confirmData then modifyDangerDriverLog;
 * signatures drawn on LinePathView panels are saved to a file and uploaded with OkHttp, and
 * in-trip drive-log entries are added, edited or deleted through the time picker and reloaded by
 * nofyaptlogbookData. takedPhotoList, ParentList with dataset, the co-signer fields and the picked
 * dates are the state these paths share.
 */
package com.garsalix.drivertransport.dangerlogbook;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.HttpListener;
import com.android.frame.http.OkGoUtil;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback;
import com.android.frame.http.xutils.http.RequestParams;
import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.HiddenTroubleInvestigationActivity;
import com.garsalix.drivertransport.SubActivity.TakePhotoNewActivity;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.WeatherAdapter;
import com.garsalix.drivertransport.bean.BindCarUserBean;
import com.garsalix.drivertransport.bean.CheckUserBean;
import com.garsalix.drivertransport.bean.DangerDriveLogBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.MineUseBean;
import com.garsalix.drivertransport.bean.SignByBean;
import com.garsalix.drivertransport.bean.VehTeeItemBean;
import com.garsalix.drivertransport.bean.VehicleQueryBean;
import com.garsalix.drivertransport.bean.WeatherChooseItemBean;
import com.garsalix.drivertransport.bean.WeatherInfoBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LocationUtils;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.ToastUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.garsalix.drivertransport.view.LinePathView;
import com.garsalix.drivertransport.view.NestedExpandaleListView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okgo.callback.StringCallback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Each stage panel reuses the same handler set; the stage index layoutType is also sent to the
 * server as layoutType+1 by getVehTeExam and modifyDangerDriverLog.
 */
public class DangerCheckActivity extends TwoBaseAty {
	/**
	 * Content type of the single file part that uploadImg builds for a drawn signature.
	 */
	private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
	/**
	 * plateNo, plateNo2, vid, vid2, orgId and userType come from the intent extras; examAddress,
	 * comments and the route fields are filled from the server record in onSuccess type 1, and an
	 * empty examAddress makes initUIMsg show the current time instead of createDate and makes
	 * onSuccess start a location lookup.
	 */
	private String plateNo,orgId,plateNo2,userType="",vid,vid2,addressStr,comments,examAddress;
	/**
	 * sn identifies the logbook and goes into every stage request; uvteSn is the record sn from
	 * the type-1 response and keys the check-item, drive-log and batch pass-mark requests, so
	 * those cannot run before that response. A non-zero eTimeMark locks earlier panels in
	 * initUIMsg, and eTimeMark1 gates navigation to the later stages. leLocMark 1 shows the
	 * location rows and makes the address mandatory; siPhotoMark selects the photo source and the
	 * minimum photo count.
	 */
	private long sn,createDate,uvteSn,eTimeMark1,eTimeMark2,eTimeMark3,ftId,leLocMark,siPhotoMark;
	@BindView(R.id.ac_white_title_iv_back)
	ImageView acWhiteTitleIvBack;
	@BindView(R.id.ac_white_title_tv_title)
	TextView acWhiteTitleTvTitle;
	@BindView(R.id.tv_nodata)
	TextView tvNodata;
	//头部布局
	@BindView(R.id.ac_danger_check_rl_before)
	RelativeLayout acDangerCheckRlBefore;
	@BindView(R.id.ac_danger_check_v_before)
	View acDangerCheckVBefore;
	@BindView(R.id.ac_danger_check_iv_before)
	ImageView acDangerCheckIvBefore;
	@BindView(R.id.ac_danger_check_rl_middle)
	RelativeLayout acDangerCheckRlMiddle;
	@BindView(R.id.ac_danger_check_v_middle)
	View acDangerCheckVMiddle;
	@BindView(R.id.ac_danger_check_iv_middle)
	ImageView acDangerCheckIvMiddle;
	@BindView(R.id.ac_danger_check_rl_after)
	RelativeLayout acDangerCheckRlAfter;
	@BindView(R.id.ac_danger_check_v_after)
	View acDangerCheckVAfter;
	@BindView(R.id.ac_danger_check_iv_after)
	ImageView acDangerCheckIvAfter;
	@BindView(R.id.ac_danger_check_iv_process1)
	ImageView acDangerCheckIvProcess1;
	@BindView(R.id.ac_danger_check_iv_process2)
	ImageView acDangerCheckIvProcess2;
	//出车前详情All
	@BindView(R.id.ac_danger_check_ll_before_show)
	LinearLayout acDangerCheckLlBeforeShow;
	//出车前-----头部布局 详情
	@BindView(R.id.ac_danger_check_tv_b_check_date)
	TextView acDangerCheckTvBCheckDate;
	@BindView(R.id.ac_danger_check_tv_b_address_auto)
	TextView acDangerCheckTvBAddressAuto;
	@BindView(R.id.ac_danger_check_et_b_address_input)
	EditText acDangerCheckEtBAddressInput;
	@BindView(R.id.ac_danger_check_tv_bdingwei)
	TextView acDangerCheckTvBdingwei;
	EditText acDangerCheckEtWeather;
	@BindView(R.id.ac_danger_check_tv_get_weather)
	TextView acDangerCheckTvGetWeather;
	@BindView(R.id.ac_danger_check_rl_other)
	RelativeLayout acDangerCheckRlOther;
	@BindView(R.id.ac_danger_check_tv_sc_user_qc_no)
	TextView acDangerCheckTvScUserQcNo;
	@BindView(R.id.ac_danger_check_tv_sc_user_name)
	TextView acDangerCheckTvScUserName;
	@BindView(R.id.ac_danger_check_tv_add_other_user)
	TextView acDangerCheckTvAddOtherUser;
	@BindView(R.id.ac_danger_check_tv_other_user_del)
	TextView acDangerCheckTvOtherUserDel;
	//出车前-----车辆信息 详情
	@BindView(R.id.ac_danger_check_tv_b_main_plano)
	TextView acDangerCheckTvBMainPlano;
	@BindView(R.id.ac_danger_check_tv_b_choose_main_car)
	TextView acDangerCheckTvBChooseMainCar;
	@BindView(R.id.ac_danger_check_tv_b_trailer_plano)
	TextView acDangerCheckTvBTrailerPlano;
	@BindView(R.id.ac_danger_check_tv_b_choose_trailer_car)
	TextView acDangerCheckTvBChooseTrailerCar;
	@BindView(R.id.ac_danger_check_et_b_stan_ton)
	EditText acDangerCheckEtBStanTon;
	@BindView(R.id.ac_danger_check_rb_b_stan_kg)
	RadioButton acDangerCheckRbBStanKg;
	@BindView(R.id.ac_danger_check_rb_b_stan_ton)
	RadioButton acDangerCheckRbBStanTon;
	@BindView(R.id.ac_danger_check_et_b_act_ton)
	EditText acDangerCheckEtBActTon;
	@BindView(R.id.ac_danger_check_rb_b_act_kg)
	RadioButton acDangerCheckRbBActKg;
	@BindView(R.id.ac_danger_check_rb_b_act_ton)
	RadioButton acDangerCheckRbBActTon;
	@BindView(R.id.ac_danger_check_et_b_start_place)
	EditText acDangerCheckEtBStartPlace;
	@BindView(R.id.ac_danger_check_ll_start_address)
	LinearLayout acDangerCheckLlStartAddress;
	@BindView(R.id.ac_danger_check_ll_end_address)
	LinearLayout acDangerCheckLlEndAddress;
	@BindView(R.id.ac_danger_check_et_b_end_place)
	EditText acDangerCheckEtBEndPlace;
	@BindView(R.id.ac_danger_check_et_b_middle_place)
	EditText acDangerCheckEtBMiddlePlace;
	@BindView(R.id.ac_danger_check_et_tm_desc)
	EditText acDangerCheckEtTmDesc;
	//出车前-----检车员申明
	@BindView(R.id.ac_danger_check_tv_c_user_name)
	TextView acDangerCheckTvCUserName;
	@BindView(R.id.ac_danger_check_tv_c_user_qc_no)
	TextView acDangerCheckTvCUserQcNo;
	//出车前详情------图片信息
	@BindView(R.id.ac_danger_check_ll_before)
	LinearLayout acDangerCheckLlBefore;
	@BindView(R.id.ac_danger_check_iv_b_picture1)
	ImageView acDangerCheckIvBPicture1;
	@BindView(R.id.ac_danger_check_tv_b_pic_del1)
	TextView acDangerCheckTvBPicDel1;
	@BindView(R.id.ac_danger_check_iv_b_picture2)
	ImageView acDangerCheckIvBPicture2;
	@BindView(R.id.ac_danger_check_tv_b_pic_del2)
	TextView acDangerCheckTvBPicDel2;
	@BindView(R.id.ac_danger_check_iv_b_picture3)
	ImageView acDangerCheckIvBPicture3;
	@BindView(R.id.ac_danger_check_tv_b_pic_del3)
	TextView acDangerCheckTvBPicDel3;
	@BindView(R.id.ac_danger_check_ll_before1)
	LinearLayout acDangerCheckLlBefore1;
	@BindView(R.id.ac_danger_check_iv_b_picture4)
	ImageView acDangerCheckIvBPicture4;
	@BindView(R.id.ac_danger_check_tv_b_pic_del4)
	TextView acDangerCheckTvBPicDel4;
	@BindView(R.id.ac_danger_check_iv_b_picture5)
	ImageView acDangerCheckIvBPicture5;
	@BindView(R.id.ac_danger_check_tv_b_pic_del5)
	TextView acDangerCheckTvBPicDel5;
	@BindView(R.id.ac_danger_check_iv_b_picture6)
	ImageView acDangerCheckIvBPicture6;
	@BindView(R.id.ac_danger_check_tv_b_pic_del6)
	TextView acDangerCheckTvBPicDel6;
	@BindView(R.id.ac_danger_check_ll_before2)
	LinearLayout acDangerCheckLlBefore2;
	@BindView(R.id.ac_danger_check_iv_b_picture7)
	ImageView acDangerCheckIvBPicture7;
	@BindView(R.id.ac_danger_check_tv_b_pic_del7)
	TextView acDangerCheckTvBPicDel7;
	@BindView(R.id.ac_danger_check_iv_b_picture8)
	ImageView acDangerCheckIvBPicture8;
	@BindView(R.id.ac_danger_check_tv_b_pic_del8)
	TextView acDangerCheckTvBPicDel8;
	@BindView(R.id.ac_danger_check_iv_b_picture9)
	ImageView acDangerCheckIvBPicture9;
	@BindView(R.id.ac_danger_check_tv_b_pic_del9)
	TextView acDangerCheckTvBPicDel9;
	@BindView(R.id.ac_danger_check_iv_b_picture10)
	ImageView acDangerCheckIvBPicture10;
	@BindView(R.id.ac_danger_check_tv_b_pic_del10)
	TextView acDangerCheckTvBPicDel10;
	//出车前详情------检查项列表展示
	@BindView(R.id.ac_danger_check_nel_b_check)
	NestedExpandaleListView acDangerCheckNelBCheck;
	@BindView(R.id.ac_inspect_ll_location_info)
	LinearLayout acInspectLlLocationInfo;
	@BindView(R.id.ac_inspect_ll_location_info1)
	LinearLayout acInspectLlLocationInfo1;
	@BindView(R.id.ac_inspect_ll_location_info2)
	LinearLayout acInspectLlLocationInfo2;
	//出车前详情-----提交
	@BindView(R.id.ac_danger_check_ll_before_confirm)
	LinearLayout acDangerCheckLlBeforeConfirm;
	@BindView(R.id.ac_danger_check_tv_before_yes)
	TextView acDangerCheckTvBeforeYes;
	@BindView(R.id.ac_danger_check_tv_before_cancel)
	TextView acDangerCheckTvBeforeCancel;
	//行车中详情ALL
	@BindView(R.id.ac_danger_check_ll_middle_show)
	LinearLayout acDangerCheckLlMiddleShow;
	//行车中-----任务信息 详情
	@BindView(R.id.ac_danger_check_tv_m_drivers)
	TextView acDangerCheckTvMDrivers;
	@BindView(R.id.ac_danger_check_tv_m_check_date)
	TextView acDangerCheckTvMCheckDate;
	@BindView(R.id.ac_danger_check_tv_m_address_auto)
	TextView acDangerCheckTvMAddressAuto;
	@BindView(R.id.ac_danger_check_et_m_address_input)
	EditText acDangerCheckEtMAddressInput;
	//行车中-----车辆信息 详情
	@BindView(R.id.ac_danger_check_et_m_act_ton)
	EditText acDangerCheckEtMActTon;
	@BindView(R.id.ac_danger_check_rb_m_act_kg)
	RadioButton acDangerCheckRbMActKg;
	@BindView(R.id.ac_danger_check_rb_m_act_ton)
	RadioButton acDangerCheckRbMActTon;
	@BindView(R.id.ac_danger_check_et_m_start_place)
	EditText acDangerCheckEtMStartPlace;
	@BindView(R.id.ac_danger_check_et_m_stop_place)
	EditText acDangerCheckEtMStopPlace;
	//行车中详情------图片信息
	@BindView(R.id.ac_danger_check_ll_middle)
	LinearLayout acDangerCheckLlMiddle;
	@BindView(R.id.ac_danger_check_iv_m_picture1)
	ImageView acDangerCheckIvMPicture1;
	@BindView(R.id.ac_danger_check_tv_m_pic_del1)
	TextView acDangerCheckTvMPicDel1;
	@BindView(R.id.ac_danger_check_iv_m_picture2)
	ImageView acDangerCheckIvMPicture2;
	@BindView(R.id.ac_danger_check_tv_m_pic_del2)
	TextView acDangerCheckTvMPicDel2;
	@BindView(R.id.ac_danger_check_iv_m_picture3)
	ImageView acDangerCheckIvMPicture3;
	@BindView(R.id.ac_danger_check_tv_m_pic_del3)
	TextView acDangerCheckTvMPicDel3;
	@BindView(R.id.ac_danger_check_ll_middle1)
	LinearLayout acDangerCheckLlMiddle1;
	@BindView(R.id.ac_danger_check_iv_m_picture4)
	ImageView acDangerCheckIvMPicture4;
	@BindView(R.id.ac_danger_check_tv_m_pic_del4)
	TextView acDangerCheckTvMPicDel4;
	@BindView(R.id.ac_danger_check_iv_m_picture5)
	ImageView acDangerCheckIvMPicture5;
	@BindView(R.id.ac_danger_check_tv_m_pic_del5)
	TextView acDangerCheckTvMPicDel5;
	@BindView(R.id.ac_danger_check_iv_m_picture6)
	ImageView acDangerCheckIvMPicture6;
	@BindView(R.id.ac_danger_check_tv_m_pic_del6)
	TextView acDangerCheckTvMPicDel6;
	@BindView(R.id.ac_danger_check_ll_middle2)
	LinearLayout acDangerCheckLlMiddle2;
	@BindView(R.id.ac_danger_check_iv_m_picture7)
	ImageView acDangerCheckIvMPicture7;
	@BindView(R.id.ac_danger_check_tv_m_pic_del7)
	TextView acDangerCheckTvMPicDel7;
	@BindView(R.id.ac_danger_check_iv_m_picture8)
	ImageView acDangerCheckIvMPicture8;
	@BindView(R.id.ac_danger_check_tv_m_pic_del8)
	TextView acDangerCheckTvMPicDel8;
	@BindView(R.id.ac_danger_check_iv_m_picture9)
	ImageView acDangerCheckIvMPicture9;
	@BindView(R.id.ac_danger_check_tv_m_pic_del9)
	TextView acDangerCheckTvMPicDel9;
	@BindView(R.id.ac_danger_check_iv_m_picture10)
	ImageView acDangerCheckIvMPicture10;
	@BindView(R.id.ac_danger_check_tv_m_pic_del10)
	TextView acDangerCheckTvMPicDel10;
	//行车中详情------检查项列表展示
	@BindView(R.id.ac_danger_check_nel_m_check)
	NestedExpandaleListView acDangerCheckNelMCheck;
	@BindView(R.id.ac_danger_check_tv_mdingwei)
	TextView acDangerCheckTvMdingwei;
	//行车中详情-----提交
	@BindView(R.id.ac_danger_check_ll_middle_confirm)
	LinearLayout acDangerCheckLlMiddleConfirm;
	//收车后详情ALL
	@BindView(R.id.ac_danger_check_ll_after_show)
	LinearLayout acDangerCheckLlAfterShow;
	//收车后-----任务信息 详情
	@BindView(R.id.ac_danger_check_tv_a_check_date)
	TextView acDangerCheckTvACheckDate;
	@BindView(R.id.ac_danger_check_tv_a_address_auto)
	TextView acDangerCheckTvAAddressAuto;
	@BindView(R.id.ac_danger_check_et_a_address_input)
	EditText acDangerCheckEtAAddressInput;
	@BindView(R.id.ac_danger_check_tv_adingwei)
	TextView acDangerCheckTvAdingwei;
	//收车后-----其他事项
	@BindView(R.id.ac_danger_check_et_a_simple_record)
	EditText acDangerCheckEtASimpleRecord;
	//收车后-----签名
	@BindView(R.id.ac_danger_check_iv_a_sign_img)
	ImageView acDangerCheckIvASignImg;
	@BindView(R.id.ac_danger_check_tv_a_driver_sign)
	TextView acDangerCheckTvADriverSign;
	@BindView(R.id.ac_danger_check_tv_a_save_comment)
	TextView acDangerCheckTvASaveComment;
	@BindView(R.id.ac_danger_check_tv_a_resign)
	TextView acDangerCheckTvAResign;
	@BindView(R.id.ac_danger_check_lpv_a_sign_panel)
	LinePathView acDangerCheckLpvASignPanel;
	@BindView(R.id.ac_danger_check_rl_employee_save)
	RelativeLayout acDangerCheckRlEmployeeSave;
	@BindView(R.id.ac_danger_check_tv_employee_save)
	TextView acDangerCheckTvEmployeeSave;
	//收车后详情------图片信息
	@BindView(R.id.ac_danger_check_ll_after)
	LinearLayout acDangerCheckLlAfter;
	@BindView(R.id.ac_danger_check_iv_a_picture1)
	ImageView acDangerCheckIvAPicture1;
	@BindView(R.id.ac_danger_check_tv_a_pic_del1)
	TextView acDangerCheckTvAPicDel1;
	@BindView(R.id.ac_danger_check_iv_a_picture2)
	ImageView acDangerCheckIvAPicture2;
	@BindView(R.id.ac_danger_check_tv_a_pic_del2)
	TextView acDangerCheckTvAPicDel2;
	@BindView(R.id.ac_danger_check_iv_a_picture3)
	ImageView acDangerCheckIvAPicture3;
	@BindView(R.id.ac_danger_check_tv_a_pic_del3)
	TextView acDangerCheckTvAPicDel3;
	@BindView(R.id.ac_danger_check_ll_after1)
	LinearLayout acDangerCheckLlAfter1;
	@BindView(R.id.ac_danger_check_iv_a_picture4)
	ImageView acDangerCheckIvAPicture4;
	@BindView(R.id.ac_danger_check_tv_a_pic_del4)
	TextView acDangerCheckTvAPicDel4;
	@BindView(R.id.ac_danger_check_iv_a_picture5)
	ImageView acDangerCheckIvAPicture5;
	@BindView(R.id.ac_danger_check_tv_a_pic_del5)
	TextView acDangerCheckTvAPicDel5;
	@BindView(R.id.ac_danger_check_iv_a_picture6)
	ImageView acDangerCheckIvAPicture6;
	@BindView(R.id.ac_danger_check_tv_a_pic_del6)
	TextView acDangerCheckTvAPicDel6;
	@BindView(R.id.ac_danger_check_ll_after2)
	LinearLayout acDangerCheckLlAfter2;
	@BindView(R.id.ac_danger_check_iv_a_picture7)
	ImageView acDangerCheckIvAPicture7;
	@BindView(R.id.ac_danger_check_tv_a_pic_del7)
	TextView acDangerCheckTvAPicDel7;
	@BindView(R.id.ac_danger_check_iv_a_picture8)
	ImageView acDangerCheckIvAPicture8;
	@BindView(R.id.ac_danger_check_tv_a_pic_del8)
	TextView acDangerCheckTvAPicDel8;
	@BindView(R.id.ac_danger_check_iv_a_picture9)
	ImageView acDangerCheckIvAPicture9;
	@BindView(R.id.ac_danger_check_tv_a_pic_del9)
	TextView acDangerCheckTvAPicDel9;
	@BindView(R.id.ac_danger_check_iv_a_picture10)
	ImageView acDangerCheckIvAPicture10;
	@BindView(R.id.ac_danger_check_tv_a_pic_del10)
	TextView acDangerCheckTvAPicDel10;
	//收车后详情------检查项列表展示
	@BindView(R.id.ac_danger_check_nel_a_check)
	NestedExpandaleListView acDangerCheckNelACheck;
	//收车后详情-----提交
	@BindView(R.id.ac_danger_check_ll_after_confirm)
	LinearLayout acDangerCheckLlAfterConfirm;
	//车辆行驶日志 详情------管理员
	@BindView(R.id.fg_in_car_ll_manager_sign)
	LinearLayout fgInCarLlManagerSign;
	@BindView(R.id.fg_in_car_iv_manage_sign_pic)
	ImageView fgInCarIvManageSignPic;
	@BindView(R.id.fg_in_car_tv_manage_re_sign)
	TextView fgInCarTvManageReSign;
	@BindView(R.id.fg_in_car_lpv_manage_panel)
	LinePathView fgInCarLpvManagePanel;
	@BindView(R.id.fg_in_car_tv_manage_save)
	TextView fgInCarTvManageSave;
	@BindView(R.id.fg_in_car_rl_manage_save)
	RelativeLayout fgInCarRlManageSave;
	//车辆行驶日志 详情------签名人
	@BindView(R.id.fg_in_car_ll_show_cargo)
	LinearLayout fgInCarLlShowCargo;
	@BindView(R.id.fg_in_car_rl_choose_cargo)
	RelativeLayout fgInCarRlChooseCargo;
	@BindView(R.id.fg_in_car_ll_cargo_sign)
	LinearLayout fgInCarLlCargoSign;
	@BindView(R.id.fg_in_car_iv_cargo_sign_pic)
	ImageView fgInCarIvCargoSignPic;
	@BindView(R.id.fg_in_car_tv_cargo_re_sign)
	TextView fgInCarTvCargoReSign;
	@BindView(R.id.fg_in_car_tv_cargo_name)
	TextView fgInCarTvCargoName;
	@BindView(R.id.fg_in_car_lpv_cargo_panel)
	LinePathView fgInCarLpvCargoPanel;
	@BindView(R.id.fg_in_car_tv_cargo_save)
	TextView fgInCarTvCargoSave;
	@BindView(R.id.fg_in_car_rl_cargo_save)
	RelativeLayout fgInCarRlCargoSave;
	@BindView(R.id.fg_in_car_tv_yes)
	TextView fgInCarTvYes;
	@BindView(R.id.fg_in_car_tv_cancel_cargo)
	TextView fgInCarTvCancelCargo;
	//出车前-----检车员申明 签名
	@BindView(R.id.ac_danger_check_tv_before_cargo)
	TextView acDAngerCheckTvBeforeCargo;
	@BindView(R.id.ac_danger_check_ll_show_before_cargo)
	LinearLayout acDangerCheckLlShowBeforeCargo;
	@BindView(R.id.ac_danger_check_ll_show_choosed)
	LinearLayout acDangerCheckLlShowChoosed;
	/**
	 * layouts, topViews and topBgImages are parallel three-element arrays indexed by layoutType,
	 * built in initData and walked by switchLayout.
	 */
	private LinearLayout[] layouts;
	private View[] topViews;
	/**
	 * Built with a timestamp .jpg name, but save() treats this path as a directory: it creates it
	 * when missing and writes each signature inside it under its own timestamp name.
	 */
	File fileDir; //签名图片存储目录
	private ImageView[] topBgImages;
	private String cityCode;
	/**
	 * imageViews, textViews and picLayouts are rebound by switchLayout to the current stage's ten
	 * photo slots, their labels and the three extra rows, so they always point at the visible
	 * panel.
	 */
	private ImageView[] imageViews;
	private TextView[] textViews;
	private LinearLayout[] picLayouts;
	/**
	 * URLs of uploaded photos in slot order: entry i is drawn in imageViews[i] and sent as photo
	 * field i+1 by modifyDangerDriverLog through getImage; deleting an entry shifts later photos
	 * one slot down.
	 */
	private List<String> takedPhotoList=new ArrayList<>();
	private long layoutType=0;//状态 0出车前 1行车中 2 收车后
	/**
	 * Set to true when a location lookup returns a non-empty address and to false when it returns
	 * an empty one.
	 */
	private boolean localLocation;
//行车中检查 车辆信息
	@BindView(R.id.ac_danger_check_llv_m_drive_record)
	LinearListView acDangerCheckLlvMDriveRecord;
	@BindView(R.id.ac_danger_check_tv_m_add_drive_record)
	TextView acDangerCheckTvMAddDriveRecord;
	@BindView(R.id.ac_danger_check_tv_add_log)
	TextView acDangerCheckTvAddLog;
	@BindView(R.id.ac_danger_check_tv_edit_log)
	TextView acDangerCheckTvEditLog;
	@BindView(R.id.ac_danger_check_tv_del_log)
	TextView acDangerCheckTvDelLog;
	@BindView(R.id.ac_danger_check_rl_show_edit_opt)
	RelativeLayout acDangerCheckRlShowEditOpt;
	@BindView(R.id.ac_danger_check_ll_show_drive_log)
	LinearLayout acDangerCheckLlShowDriveLog;
	@BindView(R.id.ac_danger_check_tv_m_re_start_time)
	TextView acDangerCheckTvMReStartTime;
	@BindView(R.id.ac_danger_check_tv_m_stop_time)
	TextView acDangerCheckTvMStopTime;
	@BindView(R.id.ac_danger_check_tv_drive_time)
	TextView acDangerCheckTvDriveTime;
	@BindView(R.id.ac_danger_check_tv_stop_time)
	TextView acDangerCheckTvStopTime;

	/**
	 * driveLength is the picked stop time minus lastStartDate and stopLength the picked restart
	 * minus stop, both in milliseconds; lastStartDate starts as the record creation date and is
	 * replaced by the latest drive log's restart date or the pre-trip record's creation date.
	 */
	private long driveLength,stopLength,lastStartDate;
	private MyExpandableListViewAdapter adapter;
	/**
	 * Unit state of the three weight fields: 0 while the text holds tonnes, 1 after it was
	 * converted to kilograms; the radio handlers use it to avoid converting twice, and confirmData
	 * uses bStan and bAct to send tonnes.
	 */
	private long bStan=0,bAct=0,mAct=0;
	/**
	 * Pre-trip approved and actual load from the server record; getBeforeDriveData later
	 * overwrites actualLoad with the pre-trip value for the in-trip form.
	 */
	private double approveLoad,actualLoad;
	/**
	 * cargoUserId, cargoName and cargoSignPic describe the chosen co-signer and are set by the
	 * picker adapters or the type-1 response; cargoUserId goes into every stage submission and
	 * cargoSignPic into the after-trip one. userNameStr is the name filter used by getAllEmployee.
	 */
	private String fromAddr,toAddr,midwayStop,cargoSignPic="",cargoUserId="",
			userNameStr="",userId,userName,cargoName="";
	private ProgressDialog mProgressDialog;
	/**
	 * The person picker dialog; showUserPopupWindow replaces it on each call and the list adapters
	 * dismiss it on any row click.
	 */
	private AlertDialog dialog;
	private List<BindCarUserBean.RowsBean> bindCargoList;
	private List<CheckUserBean.RowsBean> allCargoList;
	private RecyclerView bindCargoRv;
	private RecyclerView allCargoRv;
	/**
	 * plateNoStr holds the main and trailer plates joined by a comma and is passed to the
	 * hidden-trouble screen; managerSignPic and signPicUrl hold uploaded or stored signature URLs.
	 */
	private String plateNoStr="",managerSignPic="",signPicUrl;
	private String plateNoType="main";
	private String adId="";
	/**
	 * Weather text as stored on the server, with several choices joined by the separator
	 * resetCheckedWeather splits on; an empty server value falls back to this default.
	 */
	private String currentWeather="晴天";
	/**
	 * choosedWeather is the list object handed to WeatherAdapter and later joined by confirmData
	 * for submission; weatherLists holds one selectable item per fixed weather option.
	 */
	private ArrayList<String> choosedWeather;
	private ArrayList<WeatherChooseItemBean> weatherLists;
	/**
	 * Permission explanation popup returned by HelpUtil.checkPermission; kept so
	 * onRequestPermissionsResult and onDestroy can dismiss it.
	 */
	private PopupWindow pwPermissDesc;
	/**
	 * Rebuilt with a new row list on each drive-log reload.
	 */
	private DangerDriveLogAdapter dangerDriveLogAdapter;

	@BindView(R.id.ac_common_weather_rv)
	RecyclerView acCommonweatherRv;

	@Override
	public int getLayoutId() {
		return R.layout.ac_danger_logbook_check;
	}

	@Override
	public void initData() {
		StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
		acDangerCheckEtWeather = findViewById(R.id.ac_danger_check_et_weather);
		//新建签名图片存储路径
		fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir()+"/image/"), System.currentTimeMillis()+".jpg");
		SharedPreferences sharedPreferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
		ftId =sharedPreferences.getLong("ftId",0);
		adId=sharedPreferences.getString("adId","");
		siPhotoMark=sharedPreferences.getLong("siPhotoMark",0);
		// A missing key counts as 1, so the location rows stay visible unless the preference holds
		// another value.
		leLocMark=sharedPreferences.getLong("leLocMark",1);
		if (leLocMark==1){
			acInspectLlLocationInfo.setVisibility(View.VISIBLE);
			acInspectLlLocationInfo1.setVisibility(View.VISIBLE);
			acInspectLlLocationInfo2.setVisibility(View.VISIBLE);
		} else {
			acInspectLlLocationInfo.setVisibility(View.GONE);
			acInspectLlLocationInfo1.setVisibility(View.GONE);
			acInspectLlLocationInfo2.setVisibility(View.GONE);
			acDangerCheckTvGetWeather.setVisibility(View.GONE);
		}
		 layouts =new LinearLayout[]{acDangerCheckLlBeforeShow,acDangerCheckLlMiddleShow,acDangerCheckLlAfterShow};
		 topViews =new View[]{acDangerCheckVBefore,acDangerCheckVMiddle,acDangerCheckVAfter};
		 topBgImages =new ImageView[]{acDangerCheckIvBefore,acDangerCheckIvMiddle,acDangerCheckIvAfter};
		acWhiteTitleTvTitle.setText("行车日志");
		initUIMsg();
		Bundle bundle = getIntent().getExtras();
		plateNo = bundle.getString("plateNo");
		plateNo2 = bundle.getString("plateNo2");
		eTimeMark1=bundle.getLong("eTimeMark1");
		eTimeMark2=bundle.getLong("eTimeMark2");
		eTimeMark3=bundle.getLong("eTimeMark3");
		userType=bundle.getString("type");
		vid = bundle.getString("vid");
		vid2 = bundle.getString("vid2");
		sn=bundle.getLong("sn");
		layoutType = bundle.getLong("index");
		orgId=bundle.getString("orgId");
		// Example: plates "A" and "B" give "A,B"; with no trailer plate only "A" is shown.
		String plateNos=TextUtils.isEmpty(plateNo2)?plateNo:plateNo+","+plateNo2;
		plateNoStr=plateNos;
		acDangerCheckTvBMainPlano.setText(plateNos);
		// The co-signer section is shown only for this ftId value. cargoSignPic still holds its
		// empty initial value here, so the inner branch does not run on first entry; the type-1
		// response fills it later.
		if (ftId==100003){ //企业签名人
			fgInCarLlShowCargo.setVisibility(View.VISIBLE);
			if (!TextUtils.isEmpty(cargoSignPic)){
				fgInCarTvCargoName.setText(cargoName);
				fgInCarRlChooseCargo.setVisibility(View.GONE);
				fgInCarLlCargoSign.setVisibility(View.VISIBLE);
			}
		} else {
			fgInCarLlShowCargo.setVisibility(View.GONE);
		}
		// The manager signature panel appears only for a manager user once eTimeMark3 is exactly
		// 1.
		if (eTimeMark3==1&&userType.equals("manager")) { //展示管理员签名
			fgInCarLlManagerSign.setVisibility(View.VISIBLE);
		}else {
			fgInCarLlManagerSign.setVisibility(View.GONE);
		}
		// Default image per photo slot: slots 0 and 1 have their own images and slots 2 to 9 share
		// the add-photo image. The slot click handler compares a slot's current drawable with its
		// entry here to decide whether the slot is empty.
		drawableImgs =new Integer[] {
				R.drawable.b_car_head,
				R.drawable.b_center,
				R.drawable.b_add_photo,
				R.drawable.b_add_photo,
				R.drawable.b_add_photo,
				R.drawable.b_add_photo,
				R.drawable.b_add_photo,
				R.drawable.b_add_photo,
				R.drawable.b_add_photo,
				R.drawable.b_add_photo,
		};
		switchLayout();
	}

	/**
	 * Request code 8 is the photo screen started from a slot click; result code 1 carries the
	 * uploaded URL, which is appended and redrawn, while result code 2 shows an error toast only
	 * when no data came back.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
									Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode==8){
			if (resultCode==1){
				if (null == data)
					return;
				data.getStringExtra("localurl");
				String url = data.getStringExtra("url");
				if (!TextUtils.isEmpty(url)){
					// Appended rather than inserted at the clicked index; in edit mode the empty
					// slot on screen is the one right after the last photo, so appending keeps the
					// slot order.
					takedPhotoList.add(url);
					resetImages(false);
				}
			} else if (resultCode == 2){
				if (null == data)
					Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG)
							.show();
			}
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		if (pwPermissDesc!=null){
			pwPermissDesc.dismiss();
		}
		if (requestCode==1000){
			HelpUtil.isGrantPermission(this,0);
		} else if (requestCode==1001){
			// On Android 11 and later the album path also needs all-files access; without it the
			// settings screen is opened with request code 1101 and the user has to start the
			// action again.
			if (HelpUtil.isGrantPermission(this,1)&&Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
					&&!Environment.isExternalStorageManager()){ //未授权 跳转到设置引导开启
				Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
				intent.setData(Uri.parse("package:" +getPackageName()));
				startActivityForResult(intent, 1101);
				return;
			}
		} else if (requestCode==1002&&HelpUtil.isGrantPermission(this,2)){
			initAllLocation(this);
		}
	}

	/**
	 * Shows only the panel whose index equals layoutType, marks its header, starts the stage
	 * request, then rebinds the photo slot arrays to that panel, empties takedPhotoList and
	 * redraws the slots before attaching click listeners.
	 */
	private void switchLayout() {
		for (int i = 0; i < layouts.length; i++) {
			if (layoutType==i){
				layouts[i].setVisibility(View.VISIBLE);
				topViews[i].setVisibility(View.VISIBLE);
				topBgImages[i].setImageResource(R.drawable.white_round);
			} else {
				layouts[i].setVisibility(View.GONE);
				topViews[i].setVisibility(View.GONE);
				topBgImages[i].setImageResource(R.drawable.gray_round);
			}
		}
		requestData();
		if (layoutType==0){
			imageViews =new ImageView[]{acDangerCheckIvBPicture1,acDangerCheckIvBPicture2,acDangerCheckIvBPicture3,
					acDangerCheckIvBPicture4,acDangerCheckIvBPicture5,acDangerCheckIvBPicture6,acDangerCheckIvBPicture7,
					acDangerCheckIvBPicture8,acDangerCheckIvBPicture9,acDangerCheckIvBPicture10};
			textViews =new TextView[]{acDangerCheckTvBPicDel1,acDangerCheckTvBPicDel2,acDangerCheckTvBPicDel3,
					acDangerCheckTvBPicDel4,acDangerCheckTvBPicDel5,acDangerCheckTvBPicDel6,acDangerCheckTvBPicDel7,
					acDangerCheckTvBPicDel8,acDangerCheckTvBPicDel9,acDangerCheckTvBPicDel10};
			picLayouts =new LinearLayout[]{acDangerCheckLlBefore,acDangerCheckLlBefore1,acDangerCheckLlBefore2};
		} else if (layoutType==1){
			imageViews =new ImageView[]{acDangerCheckIvMPicture1,acDangerCheckIvMPicture2,acDangerCheckIvMPicture3,
					acDangerCheckIvMPicture4,acDangerCheckIvMPicture5,acDangerCheckIvMPicture6,acDangerCheckIvMPicture7,
					acDangerCheckIvMPicture8,acDangerCheckIvMPicture9,acDangerCheckIvMPicture10};
			textViews =new TextView[]{acDangerCheckTvMPicDel1,acDangerCheckTvMPicDel2,acDangerCheckTvMPicDel3,
					acDangerCheckTvMPicDel4,acDangerCheckTvMPicDel5,acDangerCheckTvMPicDel6,acDangerCheckTvMPicDel7,
					acDangerCheckTvMPicDel8,acDangerCheckTvMPicDel9,acDangerCheckTvMPicDel10};
			picLayouts =new LinearLayout[]{acDangerCheckLlMiddle,acDangerCheckLlMiddle1,acDangerCheckLlMiddle2};
		} else {
			imageViews =new ImageView[]{acDangerCheckIvAPicture1,acDangerCheckIvAPicture2,acDangerCheckIvAPicture3,
					acDangerCheckIvAPicture4,acDangerCheckIvAPicture5,acDangerCheckIvAPicture6,acDangerCheckIvAPicture7,
					acDangerCheckIvAPicture8,acDangerCheckIvAPicture9,acDangerCheckIvAPicture10};
			textViews =new TextView[]{acDangerCheckTvAPicDel1,acDangerCheckTvAPicDel2,acDangerCheckTvAPicDel3,
					acDangerCheckTvAPicDel4,acDangerCheckTvAPicDel5,acDangerCheckTvAPicDel6,acDangerCheckTvAPicDel7,
					acDangerCheckTvAPicDel8,acDangerCheckTvAPicDel9,acDangerCheckTvAPicDel10};
			picLayouts =new LinearLayout[]{acDangerCheckLlAfter,acDangerCheckLlAfter1,acDangerCheckLlAfter2};
		}
		// Photos from the previous stage are dropped; addImages refills the list from the new
		// stage's record, and it only does so while the list is empty.
		takedPhotoList.clear();
		resetImages(false);
		// Listeners capture the slot index, so a click refers to a position, not to a particular
		// photo.
		for (int i = 0; i < imageViews.length; i++) {
			final int finalI = i;
			imageViews[i].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (finalI >= 10) {
						Toast.makeText(DangerCheckActivity.this, "上传照片最多十张", Toast.LENGTH_LONG)
								.show();
					} else {
						// A slot still showing its default drawable is treated as empty and opens
						// capture; any other drawable means a photo is loaded, and the click shows
						// it full size from the view tag.
						Drawable.ConstantState cps = imageViews[finalI]
								.getDrawable().getCurrent().getConstantState();
						Drawable.ConstantState cps1 = ContextCompat.getDrawable(DangerCheckActivity.this,drawableImgs[finalI])
								.getConstantState();
						if (cps.equals(cps1)) {
							// Extras for the photo screen: the target slot index, the logbook sn
							// and an operation type; takePhotoType 0 asks for the camera and 1 for
							// the album.
							Bundle bundle = new Bundle();
							bundle.putLong("index", finalI);
							bundle.putLong("sn", sn);
							bundle.putString("oprType","6");
							// siPhotoMark 2 lets the user choose camera or album; any other value
							// goes straight to the camera after the camera permission check.
							if (siPhotoMark==2){//显示选项相册拍照弹框
								HelpUtil.showTakePhotoDialog(DangerCheckActivity.this, new DialogListener() {
									@Override
									public void onSure() { //相机拍照
										pwPermissDesc =HelpUtil.checkPermission(DangerCheckActivity.this, 0, new PermissionListener() {
											@Override
											public void isGrantPermission() {
												bundle.putLong("takePhotoType",0);
												startActivityForResult(TakePhotoNewActivity.class,bundle,8);
											}
										});
									}

									@Override
									public void onFail() { //相册选择
										pwPermissDesc =HelpUtil.checkPermission(DangerCheckActivity.this, 1, new PermissionListener() {
											@Override
											public void isGrantPermission() {
												if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {//安卓版本大于等于11 挑战弹框请求所有文件访问权限
													if (!Environment.isExternalStorageManager()) { //未授权 跳转到设置引导开启
														Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
														Uri uri=Uri.parse("package:" +getPackageName());
														intent.setData(uri);
														startActivityForResult(intent, 1101);
														return;
													}
												}
												bundle.putLong("takePhotoType",1);
												startActivityForResult(TakePhotoNewActivity.class,bundle,8);
											}
										});
									}
								});
							} else { //跳入相机拍照页面
								pwPermissDesc =HelpUtil.checkPermission(DangerCheckActivity.this, 0, new PermissionListener() {
									@Override
									public void isGrantPermission() {
										bundle.putLong("takePhotoType",0);
										startActivityForResult(TakePhotoNewActivity.class,bundle,8);
									}
								});
							}
						} else {
							// The tag holds the photo URL written by resetImages.
							String imgurl = (String) imageViews[finalI].getTag();
							HelpUtil.showPopwindow(DangerCheckActivity.this,imgurl);
						}
					}
				}
			});
			// Deleting removes the URL at this index, so later photos move down one slot on
			// redraw; a label beyond the list, such as the add-slot label, is ignored. Example:
			// with three photos, deleting slot 0 leaves two and slot 2 becomes the add slot.
			textViews[i].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (finalI >= takedPhotoList.size()) {
						return;
					}
					takedPhotoList.remove(finalI);
					resetImages(false);
				}
			});
		}

	}
	//根据传入的图片数组 判断显示
	private void addImages(String... urls) {
		// Fills the photo list from the server record only when it is empty, so a repeated type-1
		// response does not duplicate photos. Empty URLs are skipped, which compacts the list:
		// URLs in fields 1 and 3 with field 2 empty end up in slots 0 and 1. When eTimeMark2 is 1
		// the photos are drawn read-only, and with two or fewer photos slot 2 is hidden as well.
		if (takedPhotoList.size()>0){
			return;
		}
		for (int i = 0; i < urls.length; i++) {
			if (!TextUtils.isEmpty(urls[i])){
				takedPhotoList.add(urls[i]);
			}
		}
		if (takedPhotoList.size()>0){
			if (eTimeMark2==1){
				resetImages(true);
				if (takedPhotoList.size()<=2){
					imageViews[2].setVisibility(View.INVISIBLE);
					textViews[2].setVisibility(View.INVISIBLE);
				}
			}else {
				resetImages(false);
			}
		}
	}
	/**
	 * The boolean parameter shadows the layoutType field and means read-only. In edit mode each
	 * photo slot gets a delete label and the slot after the last photo shows its default image
	 * with a prompt label; in read-only mode labels are hidden and no add slot is drawn. Example
	 * in edit mode with two photos: slots 0 and 1 show photos, slot 2 shows the add image and
	 * slots 3 to 9 are hidden.
	 */
	private void resetImages(boolean layoutType) {
		for (int i = 0; i < takedPhotoList.size(); i++) {
			if (layoutType){
				Picasso.with(this).load(Uri.parse(takedPhotoList.get(i)))
						.placeholder(R.drawable.zhanweitu_moren).into(imageViews[i]);
				imageViews[i].setVisibility(View.VISIBLE);
				textViews[i].setVisibility(View.GONE);
				imageViews[i].setTag(takedPhotoList.get(i));
			}else {
				Picasso.with(this).load(Uri.parse(takedPhotoList.get(i)))
						.placeholder(R.drawable.zhanweitu_moren).into(imageViews[i]);
				imageViews[i].setVisibility(View.VISIBLE);
				imageViews[i].setTag(takedPhotoList.get(i));
				textViews[i].setText("删除");
				if (i+1 < imageViews.length) {
					// Slot 1 gets the important-part label, every later add slot the upload-more
					// label.
					if (i+1==1){
						textViews[i+1].setText("重要部位照片");
					}else {
						textViews[i+1].setText("上传更多照片");
					}
					imageViews[i + 1].setImageResource(drawableImgs[i + 1]);
					textViews[i + 1].setVisibility(View.VISIBLE);
					imageViews[i + 1].setVisibility(View.VISIBLE);
				}
			}
		}
		// With more than two photos, or in the editable view, only slots past the add slot are
		// hidden. Index == size stays visible. Example: 5 photos keeps slots 0-5 and hides 6-9.
		if (takedPhotoList.size()>2 || !layoutType){
			for (int j = 0; j < imageViews.length; j++) {
				if (j>takedPhotoList.size()){
					textViews[j].setVisibility(View.INVISIBLE);
					imageViews[j].setVisibility(View.INVISIBLE);
				}
			}
		}
		// With no photos the loop above does nothing, so slot 0 is restored here to the
		// vehicle-head image and label.
		if (takedPhotoList.size()==0){
			textViews[0].setText("车头照片");
			textViews[0].setVisibility(View.VISIBLE);
			imageViews[0].setImageResource(drawableImgs[0]);
			imageViews[0].setVisibility(View.VISIBLE);
		}

		// tag is the highest slot index that must be visible: the add slot in edit mode, the last
		// photo in read-only mode. Below 3 no extra row is shown, 3 to 5 show one row, 6 to 8 two
		// and 9 all three; for example 5 photos in edit mode give tag 5 and one extra row.
		long tag = !layoutType ? takedPhotoList.size() : takedPhotoList.size() - 1;
		if (tag < 3) {
			picLayouts[0].setVisibility(View.GONE);
			picLayouts[1].setVisibility(View.GONE);
			picLayouts[2].setVisibility(View.GONE);
		} else if (tag < 6) {
			picLayouts[0].setVisibility(View.VISIBLE);
			picLayouts[1].setVisibility(View.GONE);
			picLayouts[2].setVisibility(View.GONE);
		} else if (tag < 9) {
			picLayouts[0].setVisibility(View.VISIBLE);
			picLayouts[1].setVisibility(View.VISIBLE);
			picLayouts[2].setVisibility(View.GONE);
		} else {
			picLayouts[0].setVisibility(View.VISIBLE);
			picLayouts[1].setVisibility(View.VISIBLE);
			picLayouts[2].setVisibility(View.VISIBLE);
		}
	}
	/**
	 * Returns "" for a slot with no photo, so the submission always carries ten photo fields.
	 */
	private String getImage(int pos){
		return pos < takedPhotoList.size() && !TextUtils.isEmpty(takedPhotoList.get(pos)) ? takedPhotoList.get(pos) : "";
	}
	/**
	 * Failure callback for requests made with this activity as listener; it closes any open submit
	 * progress dialog and shows the error text.
	 */
	@Override
	public void onFail(int what,String method, String tag, String error,int type) {
		super.onFail(what,method, tag, error,type);
		if (mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}
		HelpUtil.showTiShiDialog(this,error);
	}
	/**
	 * Only request code 2, the stage submission, closes the progress dialog here and asks the user
	 * to submit again; other network failures are left to the base class.
	 */
	@Override
	public void onFailure(Call call, String errorMsg, int requestCode) {
		super.onFailure(call, errorMsg, requestCode);
		if (requestCode == 2 && mProgressDialog != null && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
			showToast("提交失败，重新提交");
		}
	}
	//初始化传过来的基本信息
	private void initUIMsg() {
		// Runs in initData and again after the type-1 response, reading the fields that response
		// filled; a null user info returns before anything is set.
		LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
		if (userInfo==null)return;
		userId=userInfo.getUserId();
		userName=userInfo.getUserName();
		acDangerCheckTvMDrivers.setText(userName);
		String times;
		// Without a saved record the check date is the current time; with one it is the record's
		// creation date.
		if (TextUtils.isEmpty(examAddress)){
			times = HelpUtil.getTime(new Date(), "yyyy年MM月dd日 HH:mm:ss");
		} else {
			times = HelpUtil.getTime(new Date(createDate), "yyyy年MM月dd日 HH:mm:ss");
		}
		if (layoutType==0){
			acDangerCheckTvBCheckDate.setText(times);
			// A submitted pre-trip record replaces the manual address field with the saved address
			// and refills the load and route fields; loads are shown as Java double text, so 10
			// appears as "10.0".
			if (eTimeMark1!=0){
				acDangerCheckTvBAddressAuto.setText(examAddress);
				acDangerCheckEtBAddressInput.setVisibility(View.GONE);
				acDangerCheckEtBStanTon.setText(approveLoad+"");
				acDangerCheckEtBActTon.setText(actualLoad+"");
				acDangerCheckEtBStartPlace.setText(fromAddr);
				acDangerCheckEtBEndPlace.setText(toAddr);
				acDangerCheckEtBMiddlePlace.setText(midwayStop);
			}
			// Once a later stage has been submitted, the pre-trip confirm bar is hidden and its
			// fields become read-only.
			if (eTimeMark2!=0||eTimeMark3!=0){
				acDangerCheckLlBeforeConfirm.setVisibility(View.GONE);
				setFocusFalse(acDangerCheckTvBdingwei,acDangerCheckEtBStanTon,acDangerCheckEtBActTon,acDangerCheckEtBStartPlace,
						acDangerCheckEtBEndPlace,acDangerCheckEtBMiddlePlace,acDangerCheckLlBeforeConfirm);
			}
		} else if (layoutType==1){
			acDangerCheckTvMCheckDate.setText(times);
			if (eTimeMark2!=0){
				acDangerCheckTvMAddressAuto.setText(examAddress);
				acDangerCheckEtMAddressInput.setVisibility(View.GONE);
			}
			if (eTimeMark3!=0){
				acDangerCheckLlMiddleConfirm.setVisibility(View.GONE);
				setFocusFalse(acDangerCheckTvMdingwei,acDangerCheckEtMActTon,acDangerCheckEtMStartPlace,
						acDangerCheckEtMStopPlace,acDangerCheckLlMiddleConfirm);
			}
		} else if (layoutType==2){
			acDangerCheckTvACheckDate.setText(times);
			if (eTimeMark3!=0){
				acDangerCheckTvAAddressAuto.setText(examAddress);
				acDangerCheckEtAAddressInput.setVisibility(View.GONE);
				acDangerCheckEtASimpleRecord.setText(comments);
			}
			// Uses the signature URL from the record when there is one, otherwise fetches the
			// user's stored signature, which arrives as type 8.
			if (!TextUtils.isEmpty(signPicUrl)){
				HelpUtil.setSignPanel(DangerCheckActivity.this,acDangerCheckLpvASignPanel,acDangerCheckIvASignImg,signPicUrl,acDangerCheckRlEmployeeSave,acDangerCheckTvEmployeeSave);
			}else {
				importUserSign(userId);
			}
			// A saved co-signer signature switches the after-trip co-signer area from the chooser
			// to the signature view.
			if (!TextUtils.isEmpty(cargoSignPic)){ //选择了签名人
				fgInCarRlChooseCargo.setVisibility(View.GONE);
				fgInCarLlCargoSign.setVisibility(View.VISIBLE);
				fgInCarTvCargoName.setVisibility(View.GONE);
				HelpUtil.setSignPanel(this,fgInCarLpvCargoPanel,fgInCarIvCargoSignPic,cargoSignPic,fgInCarRlCargoSave,fgInCarTvCargoSave);
			}
			if (!TextUtils.isEmpty(managerSignPic)){ //展示管理员签名
				HelpUtil.setSignPanel(this,fgInCarLpvManagePanel,fgInCarIvManageSignPic,managerSignPic,fgInCarRlManageSave,fgInCarTvManageSave);
			}
		}
	}
	//已提交的内容不可再编辑
	private void setFocusFalse(View... views) {
		// Disables clicks and both focus modes, so the views ignore taps and cannot take text
		// input.
		for (View view : views) {
			view.setClickable(false);
			view.setFocusable(false);
			view.setFocusableInTouchMode(false);
		}
	}
	/**
	 * Asks LocationUtils for an address and applies it on the UI thread to the current stage's
	 * auto-address field; in stage 1 it also fills the stop place. The position is kept in
	 * lLocation for the weather button.
	 */
	private void initAllLocation(Context context) {
		LocationUtils.getInstance().getLocations(context, new LocationUtils.LocationResultListener() {
			@Override
			public void onSure(final String address) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (!TextUtils.isEmpty(address)){
							localLocation=true;
							if (layoutType==0){
								acDangerCheckTvBAddressAuto.setText(address);
							}else if (layoutType==1){
								acDangerCheckTvMAddressAuto.setText(address);
								acDangerCheckEtMStopPlace.setText(address); //自动填充停靠地
							}else if (layoutType==2){
								acDangerCheckTvAAddressAuto.setText(address);
							}
							// Only set after a non-empty address, so the weather button stays
							// unavailable until a lookup has succeeded.
							lLocation = LocationUtils.getInstance().getLocalLocation();//获取当前位置  用来查询天气
						} else {
							localLocation=false;
						}
					}
				});
			}
		});
	}
	/**
	 * Position from the last successful location lookup; null until then.
	 */
	private Location lLocation;
	//根据经纬度获取天气城市信息
	public void getWeather(double longitude, double latitude){
		// Reverse-geocodes the coordinates, takes the adcode of the address component as cityCode
		// and, if it is non-empty, chains to getWeatherInfo; each failure path shows a dialog
		// instead.
		String geocodeUrl="https://restapi.amap.com/v3/geocode/regeo?location="+longitude+","+latitude+
				"&key=YOUR_AMAP_KEY&radius=1000&extensions=base";
		OkGoUtil.getInstance();
		OkGoUtil.get(geocodeUrl)
				.tag(this)
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Response response, Exception e) {
						super.onError(call, response, e);
						HelpUtil.showTiShiDialog(DangerCheckActivity.this,"获取城市信息失败");
					}
					@Override
					public void onSuccess(String s, Call call, Response response) {
						JsonObject asJsonObject = new Gson().fromJson(s, JsonObject.class);
						JsonObject regeocode = asJsonObject.getAsJsonObject("regeocode");
						// A missing regeocode object is handled the same way as a missing address
						// component.
						JsonObject addressComponent = regeocode == null ? null : regeocode.getAsJsonObject("addressComponent");
						if (addressComponent == null){
							HelpUtil.showTiShiDialog(DangerCheckActivity.this,"获取城市信息失败");
							return;
						}
						cityCode = addressComponent.get("adcode").getAsString();
						if (!TextUtils.isEmpty(cityCode)){
							getWeatherInfo();
						} else {
							HelpUtil.showTiShiDialog(DangerCheckActivity.this,"获取城市信息失败");
						}
					}
				});
	}
	//获取某地天气信息
	private void getWeatherInfo(){
		//天气信息代码
		String url="https://restapi.amap.com/v3/weather/weatherInfo?city="+cityCode+"&key=YOUR_AMAP_KEY";
		// Requests live weather for cityCode, which getWeather must have set; the first live
		// entry's weather text is written into the weather field, and an empty or missing entry
		// changes nothing.
		OkGoUtil.getInstance();
		OkGoUtil.get(url)
				.tag(this)
				.execute(new StringCallback() {
					@Override
					public void onError(Call call, Response response, Exception e) {
						super.onError(call, response, e);
						HelpUtil.showTiShiDialog(DangerCheckActivity.this,"获取天气信息失败");
					}
					@Override
					public void onSuccess(String s, Call call, Response response) {
						WeatherInfoBean weatherInfoBean = JSON.parseObject(s, WeatherInfoBean.class);
						if (weatherInfoBean!=null&&weatherInfoBean.getLives()!=null&&weatherInfoBean.getLives().size()>0){
							String weather = weatherInfoBean.getLives().get(0).getWeather();
							if (!TextUtils.isEmpty(weather)){
								acDangerCheckEtWeather.setText(weather);
							}
						}
					}
				});
	}
	@Override
	public void onSuccess(String result, Call call, Response response, int type) {
		super.onSuccess(result, call, response, type);
		if (type==1){
			VehicleQueryBean bean = JSON.parseObject(result, VehicleQueryBean.class);
			VehicleQueryBean.DataBean data = bean.getData();
			// uvteSn must be set before getVehTeeItem and nofyaptlogbookData below, since both
			// build their URLs from it.
			uvteSn=data.getSn();
			data.getETimeMark();
			examAddress=data.getExamAddress();
			createDate=data.getCreationDate();
             // Baseline for the first drive log's driving time until nofyaptlogbookData or
             // getBeforeDriveData replaces it.
             lastStartDate =createDate;
			comments=data.getComments();
			signPicUrl=data.getSignPicUrl();
			cargoSignPic=data.getScSignPicUrl();
			cargoUserId=data.getScUserId();
			cargoName=data.getScUserName();
			approveLoad=data.getApprovedLoad();
			actualLoad=data.getActualLoad();
			fromAddr=data.getFromAddr();
			toAddr=data.getToAddr();
			midwayStop=data.getMidwayStop();
			managerSignPic=data.getExamerSignPicUrl();
			String tmDesc = data.getTmDesc();
			String qcNo = data.getQcNo();
			String qcNo2 = data.getQcNo2();
			acDangerCheckEtTmDesc.setText(tmDesc);
			acDangerCheckTvCUserName.setText(userName);
			acDangerCheckTvCUserQcNo.setText(qcNo);
			HelpUtil.setSignPanel(this,fgInCarLpvCargoPanel,fgInCarIvCargoSignPic,cargoSignPic,fgInCarRlCargoSave,fgInCarTvCargoSave);
			// No saved address while location is enabled: start a lookup so the auto-address field
			// gets filled.
			if (TextUtils.isEmpty(examAddress)&&leLocMark==1){
				initAllLocation(this); //根据定位重新赋值当前位置
			}
			// An empty weather value falls back to the default before the option grid is rebuilt.
			currentWeather=data.getWeather();
			if (TextUtils.isEmpty(currentWeather)){
				currentWeather="晴天";
			}
			resetCheckedWeather();
			// Only the in-trip stage shows drive logs.
			if (layoutType==1){
				nofyaptlogbookData();
			}
			// This if has no braces and governs the whole else-if chain below: with a co-signer on
			// record, stage 0 shows the chosen name and qualification number, and stage 2 shows
			// the signature area and fetches the co-signer's stored signature as type 12 when the
			// record has none.
			if (!TextUtils.isEmpty(cargoUserId))
				if (layoutType==0){ //设置签名人员信息
					acDangerCheckLlShowBeforeCargo.setVisibility(View.GONE);
					acDangerCheckLlShowChoosed.setVisibility(View.VISIBLE);
					acDAngerCheckTvBeforeCargo.setText(cargoName);
					acDangerCheckRlOther.setVisibility(View.VISIBLE);
					acDangerCheckTvScUserName.setText(cargoName);
					acDangerCheckTvScUserQcNo.setText(qcNo2);
				}else if (layoutType==2){
					fgInCarRlChooseCargo.setVisibility(View.GONE);
					fgInCarLlCargoSign.setVisibility(View.VISIBLE);
					fgInCarTvCargoName.setText(cargoName);
					if (TextUtils.isEmpty(cargoSignPic)){
						importCargoUserSign(cargoUserId);
					}
				}
			// Photo URLs in field order 1 to 10; addImages skips the empty ones.
			addImages(data.getPhotoUrl1(),data.getPhotoUrl2(),data.getPhotoUrl3(),data.getPhotoUrl4(),data.getPhotoUrl5()
			,data.getPhotoUrl6(),data.getPhotoUrl7(),data.getPhotoUrl8(),data.getPhotoUrl9(),data.getPhotoUrl10());
			getVehTeeItem();//请求具体检查项
			// Re-run now that examAddress, createDate, loads, signatures and the eTimeMark-based
			// locks can be applied.
			initUIMsg();
		} else if (type==2){
			// A successful stage submission closes the screen.
			mProgressDialog.dismiss();
			showToast("提交成功");
			finish();
		}else if (type==3){
			// After adding or editing a log, the list is reloaded and the entry form is cleared
			// and hidden.
			nofyaptlogbookData();
			acDangerCheckEtMActTon.setText("");
			acDangerCheckEtMStopPlace.setText("");
			acDangerCheckTvMReStartTime.setText("请选择");
			acDangerCheckTvMStopTime.setText("请选择");
			acDangerCheckTvDriveTime.setText("");
			acDangerCheckTvStopTime.setText("");
			acDangerCheckLlShowDriveLog.setVisibility(View.GONE);
			showToast("保存成功");
		}else if (type==4){
			showToast("保存成功");
		} else if (type==7){
			// bindCargoRv and allCargoRv exist only after showUserPopupWindow has run, which is
			// also where these two requests start.
			bindCargoList = JSON.parseObject(result, BindCarUserBean.class).getRows();
			BindCargoAdapter allCargoAdapter=new BindCargoAdapter(this,bindCargoList);
			bindCargoRv.setAdapter(allCargoAdapter);
		} else if (type==6){
			allCargoList = JSON.parseObject(result, CheckUserBean.class).getRows();
			AllCargoAdapter allCargoAdapter=new AllCargoAdapter(this,allCargoList);
			allCargoRv.setAdapter(allCargoAdapter);
		} else if (type==8){
			// The user's stored signature is shown in the after-trip signature panel.
			MineUseBean mineUseBean = JSON.parseObject(result, MineUseBean.class);
			signPicUrl=mineUseBean.getData().getSignUrl();
			HelpUtil.setSignPanel(this,acDangerCheckLpvASignPanel,acDangerCheckIvASignImg,signPicUrl,acDangerCheckRlEmployeeSave,acDangerCheckTvEmployeeSave);
		} else if (type==5){
			nofyaptlogbookData();
		} else if (type==11){
			showToast(this,"管理员签名成功");
			finish();
		} else if (type==12){
			MineUseBean mineUseBean = JSON.parseObject(result, MineUseBean.class);
			cargoSignPic=mineUseBean.getData().getSignUrl();
			HelpUtil.setSignPanel(this,fgInCarLpvCargoPanel,fgInCarIvCargoSignPic,cargoSignPic,fgInCarRlCargoSave,fgInCarTvCargoSave);
		}
	}
	/**
	 * Both fetch a user's profile; the type code decides whose signature panel the result fills.
	 */
	private void importUserSign(String userId) {
		new Login().getUser(userId,this,8);
	}
	private void importCargoUserSign(String userId) {
		new Login().getUser(userId,this,12);
	}
	/**
	 * Groups keyed by their row object; getGroupCount returns this map's size, so it matches
	 * ParentList only while each row is a distinct key.
	 */
	Map<VehTeeItemBean.RowsBean,List<VehTeeItemBean.RowsBean.ItemListBean>> dataset=new HashMap<>();
	private List<VehTeeItemBean.RowsBean> ParentList=new ArrayList<VehTeeItemBean.RowsBean>();
	private void getVehTeeItem() {
		// GETs the check items of record uvteSn, rebuilds ParentList and dataset in place and sets
		// a fresh adapter on the current stage's list with all groups collapsed.
		RequestParams params=new RequestParams(AppInterfaceConfig.BASE_URL+"vehicle/userVehTeeItem/"+uvteSn);
		XUtil.http().get(params, new Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				VehTeeItemBean vehTeeItemBean = JSON.parseObject(result, VehTeeItemBean.class);
				List<VehTeeItemBean.RowsBean> rows = vehTeeItemBean.getRows();
				ParentList.clear();
				dataset.clear();
				ParentList.addAll(rows);
				for (int i = 0; i < ParentList.size(); i++) {
					List<VehTeeItemBean.RowsBean.ItemListBean> itemList = ParentList.get(i).getItemList();
					dataset.put(ParentList.get(i),itemList);
					for (int j = 0; j < itemList.size(); j++) {
						// A group is pre-marked checked as soon as one item has a pass mark
						// outside 0, 2 and 3. Example: marks 0 and 1 mark the group; marks 2 and 3
						// leave it unmarked.
						if (itemList.get(j).getPassMark()==0||itemList.get(j).getPassMark()==2||itemList.get(j).getPassMark()==3){
						}else {
							ParentList.get(i).setChecked(true);
							break;
						}
					}
				}
				adapter = new MyExpandableListViewAdapter(DangerCheckActivity.this,ParentList,dataset);
				if (layoutType==0) {
					acDangerCheckNelBCheck.setAdapter(adapter);
					for (int i = 0; i < adapter.getGroupCount(); i++) {
						acDangerCheckNelBCheck.collapseGroup(i);
					}
				}else if (layoutType==1){
					acDangerCheckNelMCheck.setAdapter(adapter);
					for (int i = 0; i < adapter.getGroupCount(); i++) {
						acDangerCheckNelMCheck.collapseGroup(i);
					}
				} else if (layoutType==2){
					acDangerCheckNelACheck.setAdapter(adapter);
					for (int i = 0; i < adapter.getGroupCount(); i++) {
						acDangerCheckNelACheck.collapseGroup(i);
					}
				}
			}
			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				// A failed load leaves the previous list on screen and shows a toast.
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
	private void getVehTeExam() {
		// Server stage numbers are one-based: layoutType 0 requests stage 1 and layoutType 2 stage
		// 3; the answer arrives as type 1.
		new Login().getDailyThreeVehiclesCourse(sn,layoutType+1,this,1);
	}
	private void getBeforeDriveData() {
		// Fetches the pre-trip record with its own listener to prefill the in-trip load and start
		// place; its error handlers are empty, so a failure leaves those fields untouched without
		// a message.
		new Login().getDailyThreeVehiclesCourse(sn,1,new HttpListener() {
			@Override
			public void onSuccess(String result, Call call, Response response, int requestCode) {
				VehicleQueryBean vehicleQueryBean = JSON.parseObject(result, VehicleQueryBean.class);
				VehicleQueryBean.DataBean data = vehicleQueryBean.getData();
				actualLoad=data.getActualLoad();
				fromAddr=data.getFromAddr();
				acDangerCheckEtMActTon.setText(actualLoad+"");
				acDangerCheckEtMStartPlace.setText(fromAddr);
				// Values above 1000 are taken as kilograms. Example: 25000 checks the kg button
				// and sets mAct to 1, while 20 checks tonnes and sets it to 0.
				if (actualLoad>1000){
					mAct=1;
					acDangerCheckRbMActTon.setChecked(false);
					acDangerCheckRbMActKg.setChecked(true);
				}else {
					mAct=0;
					acDangerCheckRbMActTon.setChecked(true);
					acDangerCheckRbMActKg.setChecked(false);
				}
				// Both this callback and nofyaptlogbookData write lastStartDate, so later time
				// checks use whichever of them ran last.
				lastStartDate = data.getCreationDate();
			}

			@Override
			public void onError(String result, Call call, Response response, int requestCode) {

			}

			@Override
			public void onFailure(Call call, String error, int requestCode) {

			}

			@Override
			public void onFail(int requestCode, String url, String method, String result, int failType) {

			}

			@Override
			public void onParseFail() {

			}
		},201);
	}

	/**
	 * ExpandableListView适配器
	 */
	private class MyExpandableListViewAdapter extends BaseExpandableListAdapter {
		/**
		 * Shares ParentList and dataset with the activity; pass-mark changes are made on these
		 * same item objects, which confirmData later validates.
		 */
		private Context context;
		private List<VehTeeItemBean.RowsBean> ParentList;  //一级列表数据源
		private Map<VehTeeItemBean.RowsBean, List<VehTeeItemBean.RowsBean.ItemListBean>> dataset; //二级列表数据源
		public MyExpandableListViewAdapter(Context context, List<VehTeeItemBean.RowsBean> parentList, Map<VehTeeItemBean.RowsBean, List<VehTeeItemBean.RowsBean.ItemListBean>> dataset) {
			this.context = context;
			this.ParentList = parentList;
			this.dataset = dataset;
		}
		@Override
		public int getGroupCount() {
			return dataset.size();
		}
		@Override
		public int getChildrenCount(int groupPosition) {
			// Children come from dataset, looked up with the row at this position in ParentList.
			return dataset.get(ParentList.get(groupPosition)).size();
		}
		@Override
		public Object getGroup(int groupPosition) {
			return dataset.get(ParentList.get(groupPosition));
		}
		@Override
		public Object getChild(int groupPosition, int childPosition) {
			return dataset.get(ParentList.get(groupPosition)).get(childPosition);
		}
		@Override
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}
		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}
		@Override
		public boolean hasStableIds() {
			return false;
		}
		/**
		 * Reuses convertView when given; tags record the group position and -1 as child position.
		 * The row's checked flag picks the badge background, and a tap toggles the row's expland
		 * flag and expands or collapses the matching list of the current stage.
		 */
		@Override
		public View getGroupView(final int groupPosition, final boolean isExpand, View convertView, ViewGroup viewGroup) {
			View view = null ;
			if(convertView==null){
				view = LayoutInflater.from(context).inflate(R.layout.linearlist_group_item, null);
			}else{
				view = convertView;
			}
			view.setTag(R.layout.linearlist_group_item,groupPosition);
			view.setTag(R.layout.linearlist_child_item,-1);
			final TextView tv_all = (TextView) view.findViewById(R.id.tv_all);
			TextView linearlist_text = (TextView) view.findViewById(R.id.linearlist_text);
			ImageView btn_start = (ImageView) view.findViewById(R.id.btn_start);
			final TextView tv_hint = (TextView) view.findViewById(R.id.hint_txt);
			boolean checked = ParentList.get(groupPosition).isChecked();
			if (checked){
				tv_all.setBackgroundResource(R.drawable.face_handle_selecte_yes);
			}else {
				tv_all.setBackgroundResource(R.drawable.face_handle_selecte_no);
			}
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					ParentList.get(groupPosition).setExpland(!ParentList.get(groupPosition).isExpland());
					if (ParentList.get(groupPosition).isExpland()) {
						if (layoutType==0){
							acDangerCheckNelBCheck.expandGroup(groupPosition);
						}else if (layoutType==1){
							acDangerCheckNelMCheck.expandGroup(groupPosition);
						}else if (layoutType==2){
							acDangerCheckNelACheck.expandGroup(groupPosition);
						}
						btn_start.setImageResource(R.drawable.jiantou_shang);
						tv_hint.setText("收起");
					} else {
						if (layoutType==0){
							acDangerCheckNelBCheck.collapseGroup(groupPosition);
						}else if (layoutType==1){
							acDangerCheckNelMCheck.collapseGroup(groupPosition);
						}else if (layoutType==2){
							acDangerCheckNelACheck.collapseGroup(groupPosition);
						}
						btn_start.setImageResource(R.drawable.jiantou_xia);
						tv_hint.setText("展开");
					}
				}
			});
			if (ParentList != null && groupPosition < ParentList.size()) {
				final VehTeeItemBean.RowsBean parent = ParentList.get(groupPosition);
				linearlist_text.setText(parent.getExamItemType());
				final List<VehTeeItemBean.RowsBean.ItemListBean> itemList = parent.getItemList();
				// childChecked stays true only when no item has pass mark 0; a fully answered
				// group is then marked checked. This code never clears the flag.
				boolean childChecked=true;
				for (int i = 0; i < itemList.size(); i++) {
					if (itemList.get(i).getPassMark()==0){
						childChecked=false;
					}
				}
				if (childChecked){
					ParentList.get(groupPosition).setChecked(true);
				}
				// The select-all badge marks every unanswered item as passed locally and sends one
				// batch request for the group type as type 9; items already marked failed keep
				// their mark.
				tv_all.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						tv_all.setBackgroundResource(R.drawable.face_handle_selecte_yes);
						ParentList.get(groupPosition).setChecked(true);
						List<VehTeeItemBean.RowsBean.ItemListBean> itemList = parent.getItemList();
						for (int i = 0; i < itemList.size(); i++) {
							if (itemList.get(i).getPassMark()==0){
								itemList.get(i).setPassMark(1);
							}
						}
						vehUserVehItemModBatchPassMark(ParentList.get(groupPosition).getExamItemType());
						// Collapsing and re-expanding, or the reverse, makes the list redraw the
						// group's children with the new marks while keeping its expanded state.
						if (ParentList.get(groupPosition).isExpland()){
							if (layoutType==0){
							acDangerCheckNelBCheck.collapseGroup(groupPosition);
							acDangerCheckNelBCheck.expandGroup(groupPosition);
							}else if (layoutType==1){
								acDangerCheckNelMCheck.collapseGroup(groupPosition);
								acDangerCheckNelMCheck.expandGroup(groupPosition);
							}else if (layoutType==2){
								acDangerCheckNelACheck.collapseGroup(groupPosition);
								acDangerCheckNelACheck.expandGroup(groupPosition);
							}
						} else {
							if (layoutType==0){
							acDangerCheckNelBCheck.expandGroup(groupPosition);
							acDangerCheckNelBCheck.collapseGroup(groupPosition);
							}else if (layoutType==1){
								acDangerCheckNelMCheck.expandGroup(groupPosition);
								acDangerCheckNelMCheck.collapseGroup(groupPosition);
							}else if (layoutType==2){
								acDangerCheckNelACheck.expandGroup(groupPosition);
								acDangerCheckNelACheck.collapseGroup(groupPosition);
							}
						}
					}
				});
			}
			return view;
		}
		/**
		 * inputType 1 shows pass and fail buttons, 2 a text field. Pass mark 0 shows neither
		 * chosen, 1 pass, 2 fail plus the link to the hidden-trouble screen; each button sends the
		 * new mark with the item sn as type 9 and updates the row without waiting for the reply.
		 */
		@Override
		public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
			View view;
			if (convertView==null){
				view = LayoutInflater.from(context).inflate(R.layout.linearlist_child_item, null);
			}else {
				view = convertView;
			}
			view.setTag(R.layout.linearlist_group_item,groupPosition);
			view.setTag(R.layout.linearlist_child_item,childPosition);
			RelativeLayout checkInputLayout = (RelativeLayout) view.findViewById(R.id.check_input_layout);
			RelativeLayout textInputLayout = (RelativeLayout) view.findViewById(R.id.text_input_layout);
			TextView check_content = (TextView) view.findViewById(R.id.check_content);
			ImageView tv_change = (ImageView) view.findViewById(R.id.tv_change);
			ImageView img_no = (ImageView) view.findViewById(R.id.img_no);
			ImageView img_yes = (ImageView) view.findViewById(R.id.img_yes);
			EditText ed_threevehicles = (EditText) view.findViewById(R.id.ed_threevehicles);
			TextView btn_desc = (TextView) view.findViewById(R.id.btn_desc);
			final VehTeeItemBean.RowsBean.ItemListBean itemList = dataset.get(ParentList.get(groupPosition)).get(childPosition);
			String inputDesc = itemList.getInputDesc();
			check_content.setText(itemList.getExamItem());
			long inputType = itemList.getInputType();
			if (inputType==1){
				checkInputLayout.setVisibility(View.VISIBLE);
				textInputLayout.setVisibility(View.GONE);
			}else if (inputType==2){
				checkInputLayout.setVisibility(View.GONE);
				textInputLayout.setVisibility(View.VISIBLE);
			}
			ed_threevehicles.setText(inputDesc);
			// Returning false leaves normal touch handling in place; the listener only turns the
			// cursor on at touch down.
			ed_threevehicles.setOnTouchListener(new View.OnTouchListener() {
				@SuppressLint("ClickableViewAccessibility")
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					switch (event.getAction()) {
						case MotionEvent.ACTION_UP:
							break;
						case MotionEvent.ACTION_DOWN:
							ed_threevehicles.setCursorVisible(true);
							break;
						case MotionEvent.ACTION_MOVE:
							break;
					}
					return false;
				}
			});
			if (itemList.getPassMark()==0){
				img_no.setImageResource(R.drawable.radiobox_nocheck);
				img_yes.setImageResource(R.drawable.radiobox_check01);
				tv_change.setVisibility(View.GONE);
			} else if(itemList.getPassMark()==1){
				img_yes.setImageResource(R.drawable.radiobox_check);
				img_no.setImageResource(R.drawable.radiobox_nocheck);
				tv_change.setVisibility(View.GONE);
			} else if(itemList.getPassMark()==2){
				img_yes.setImageResource(R.drawable.radiobox_check01);
				img_no.setImageResource(R.drawable.radiobox_check_no);
				tv_change.setVisibility(View.VISIBLE);
				tv_change.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						long sn = itemList.getSn();
						String examItemType = ParentList.get(groupPosition).getExamItemType();
						String examItem = itemList.getExamItem();
						Bundle bundles=new Bundle();
						bundles.putLong("sn",sn);
						bundles.putString("plateNo",plateNoStr);
						bundles.putString("orgId",orgId);
						bundles.putString("examItemType",examItemType);
						bundles.putString("examItem",examItem);
						bundles.putLong("loopholeType",6);
						startActivity(HiddenTroubleInvestigationActivity.class,bundles);
					}
				});
			}
			img_yes.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					final long sn = itemList.getSn();
					// Moving a mark above 1 back to pass first asks for confirmation, whose text
					// warns that a hidden-trouble entry for the item is deleted; that path passes
					// "1" as the third argument instead of "".
					if (itemList.getPassMark()>1){
						HelpUtil.showTiShiDialog(DangerCheckActivity.this, "若该检查项提交了隐患信息，将会被删除", "我知道", "取消", new DialogListener() {
							@Override
							public void onSure() {
								// context is the activity that created the adapter, so the reply
								// reaches its onSuccess as type 9.
								new Login().getUserVehTeExam(sn,1,"1",(HttpListener) context,9);
								itemList.setPassMark(1);
								img_yes.setImageResource(R.drawable.radiobox_check);
								img_no.setImageResource(R.drawable.radiobox_nocheck);
								tv_change.setVisibility(View.GONE);
							}
							@Override
							public void onFail() {
							}
						});
					}else {
						new Login().getUserVehTeExam(sn,1,"",(HttpListener) context,9);
						itemList.setPassMark(1);
						img_yes.setImageResource(R.drawable.radiobox_check);
						img_no.setImageResource(R.drawable.radiobox_nocheck);
						tv_change.setVisibility(View.GONE);
					}
				}
			});
			img_no.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					final long sn = itemList.getSn();
					// Marking fail sends mark 2 and then opens the hidden-trouble screen with the
					// item's sn, plate text, organisation, group type and item name.
					new Login().getUserVehTeExam(sn,2,"",(HttpListener) context,9);
					itemList.setPassMark(2);
					img_yes.setImageResource(R.drawable.radiobox_check01);
					img_no.setImageResource(R.drawable.radiobox_check_no);
					tv_change.setVisibility(View.VISIBLE);
					String examItemType = ParentList.get(groupPosition).getExamItemType();
					String examItem = itemList.getExamItem();
					Bundle bundles=new Bundle();
					bundles.putLong("sn",sn);
					bundles.putString("plateNo",plateNoStr);
					bundles.putString("orgId",orgId);
					bundles.putString("examItemType",examItemType);
					bundles.putString("examItem",examItem);
					bundles.putLong("loopholeType",6);
					startActivity(HiddenTroubleInvestigationActivity.class,bundles);
				}
			});
			btn_desc.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// An empty description is rejected; otherwise it is stored on the item and
					// sent as type 10, and the success toast appears before any reply arrives.
					String desc= ed_threevehicles.getText().toString().trim();
					if (TextUtils.isEmpty(desc)){
						showToast("描述不为空");
						return;
					}
					itemList.setInputDesc(desc);long sn = itemList.getSn();
					showToast("保存成功");
					new Login().getUserVehTeExamDesc(sn,desc,(HttpListener) context,10);
				}
			});
			return view;
		}
		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}
	}
	/**
	 * Splits the stored weather into choosedWeather and rebuilds the option grid. Example: two
	 * options joined by the separator give two chosen entries, and both grid items come out
	 * selected because the match uses contains. split returns an empty array only when the text is
	 * made of separators alone, and then the raw text is kept as one entry.
	 */
	private void resetCheckedWeather() {
		String[] arrays=currentWeather.split("、");
		choosedWeather = new ArrayList<>();
		weatherLists = new ArrayList<>();
		String[] weatherArrays={"晴天","阴天","多云","雨雾","冰雪","高温","大风","沙尘"};
		if (arrays.length==0){
			choosedWeather.add(currentWeather);
		} else {
			for (int i = 0; i < arrays.length; i++) {
				choosedWeather.add(arrays[i]);
			}
		}
		for (int i = 0; i < weatherArrays.length; i++) {
			if (currentWeather.contains(weatherArrays[i])){
				weatherLists.add(new WeatherChooseItemBean(true,weatherArrays[i]));
			} else {
				weatherLists.add(new WeatherChooseItemBean(false,weatherArrays[i]));
			}
		}
		// Eight options in four columns give two rows.
		final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
		acCommonweatherRv.setLayoutManager(gridLayoutManager);
		WeatherAdapter weatherAdapter=new WeatherAdapter(this,weatherLists,choosedWeather);
		acCommonweatherRv.setAdapter(weatherAdapter);
	}
	/**
	 * Closes the permission popup so it does not outlive the activity window.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		destroyLocation();
		   if (pwPermissDesc!=null){
               pwPermissDesc.dismiss();
               pwPermissDesc=null;
           }
	}
	private void destroyLocation() {
	}
	private Integer[] drawableImgs;
	/**
	 * Re-run by switchLayout on every stage change: fetches the stage record, and in stage 1 also
	 * the pre-trip record.
	 */
	@Override
	public void requestData() {
		getVehTeExam();
		if (layoutType==1){
			getBeforeDriveData();
		}
	}
	/**
	 * One handler for all bound clicks, dispatched by view id.
	 */
	@OnClick({R.id.ac_white_title_iv_back,R.id.ac_danger_check_rl_before,R.id.ac_danger_check_rl_middle,R.id.ac_danger_check_rl_after,R.id.ac_danger_check_tv_bdingwei
	,R.id.ac_danger_check_tv_b_choose_main_car,R.id.ac_danger_check_tv_b_choose_trailer_car,R.id.ac_danger_check_ll_middle_confirm
	,R.id.ac_danger_check_tv_mdingwei,R.id.ac_danger_check_tv_m_re_start_time,R.id.ac_danger_check_ll_before_confirm
	,R.id.ac_danger_check_tv_m_stop_time,R.id.ac_danger_check_tv_m_add_drive_record,R.id.ac_danger_check_tv_adingwei
	,R.id.ac_danger_check_ll_after_confirm,R.id.ac_danger_check_rb_b_act_kg,R.id.fg_in_car_rl_cargo_save
	,R.id.ac_danger_check_tv_a_resign,R.id.ac_danger_check_rl_employee_save,R.id.ac_danger_check_tv_a_save_comment
			,R.id.ac_danger_check_tv_add_log,R.id.ac_danger_check_rb_b_stan_ton,R.id.ac_danger_check_rb_b_stan_kg,R.id.ac_danger_check_rb_b_act_ton
			,R.id.ac_danger_check_rb_m_act_ton,R.id.ac_danger_check_rb_m_act_kg,R.id.ac_danger_check_tv_get_weather
			,R.id.fg_in_car_tv_cargo_re_sign,R.id.fg_in_car_tv_yes,R.id.fg_in_car_tv_cancel_cargo
			,R.id.fg_in_car_tv_manage_re_sign,R.id.fg_in_car_rl_manage_save,R.id.ac_danger_check_ll_start_address,R.id.ac_danger_check_ll_end_address
			,R.id.ac_danger_check_tv_before_yes,R.id.ac_danger_check_tv_before_cancel,R.id.ac_danger_check_tv_add_other_user,R.id.ac_danger_check_tv_other_user_del})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ac_white_title_iv_back:
				finish();
				break;
			case R.id.ac_danger_check_rl_before:
				layoutType=0;
				switchLayout();
				break;
			case R.id.ac_danger_check_rl_middle:
				// The in-trip stage opens only after the pre-trip check has been submitted.
				if (eTimeMark1==0){
					HelpUtil.showTiShiDialog(this,"请完成出车前检查");
					return;
				}
				layoutType=1;
				switchLayout();
				getBeforeDriveData();
				break;
			case R.id.ac_danger_check_rl_after:
				if (eTimeMark1==0){
					HelpUtil.showTiShiDialog(this,"请完成出车前检查");
					return;
				}
				// The in-trip check is required before the after-trip stage only when adId starts
				// with "37".
				if (eTimeMark2==0&&adId.startsWith("37")){
					HelpUtil.showTiShiDialog(this,"请完成行车中检查");
					return;
				}
				layoutType=2;
				switchLayout();
				break;
			case R.id.ac_danger_check_ll_end_address:
				HelpUtil.showChooseTempDg(this,acDangerCheckEtBEndPlace);
				break;
			case R.id.ac_danger_check_ll_start_address:
				HelpUtil.showChooseTempDg(this,acDangerCheckEtBStartPlace);
				break;
			case R.id.ac_danger_check_rb_b_stan_kg:
				// Unit switch with a guard against converting twice. Example: "12" in tonnes
				// becomes "12000.0" on the kg button; pressing tonnes turns it back into "12.0000"
				// through getResultNum.
				String stanTon2 = acDangerCheckEtBStanTon.getText().toString().trim();
				if (!TextUtils.isEmpty(stanTon2)&&bStan!=1){
					Double resultNum=Double.parseDouble(stanTon2)*1000;
					acDangerCheckEtBStanTon.setText(resultNum+"");
				}
				bStan=1;
				break;
			case R.id.ac_danger_check_rb_b_stan_ton:
				String stanTon = acDangerCheckEtBStanTon.getText().toString().trim();
				if (!TextUtils.isEmpty(stanTon)&&bStan!=0){
					Double resultNum=Double.parseDouble(stanTon)/1000;
					acDangerCheckEtBStanTon.setText(getResultNum(resultNum));
				}
				bStan=0;
				break;
			case R.id.ac_danger_check_rb_b_act_kg:
				String actTon2 = acDangerCheckEtBActTon.getText().toString().trim();
				if (!TextUtils.isEmpty(actTon2)&&bAct!=1){
					Double result=Double.parseDouble(actTon2)*1000;
					acDangerCheckEtBActTon.setText(result+"");
				}
				bAct=1;
				break;
			case R.id.ac_danger_check_rb_b_act_ton:
				String actTon = acDangerCheckEtBActTon.getText().toString().trim();
				if (!TextUtils.isEmpty(actTon)&&bAct!=0){
					Double result=Double.parseDouble(actTon)/1000;
					acDangerCheckEtBActTon.setText(getResultNum(result));
				}
				bAct=0;
				break;
			case R.id.ac_danger_check_rb_m_act_kg:
				String mActTon2 = acDangerCheckEtMActTon.getText().toString().trim();
				if (!TextUtils.isEmpty(mActTon2)&&mAct!=1){
					Double result=Double.parseDouble(mActTon2)*1000;
					acDangerCheckEtMActTon.setText(result+"");
				}
				mAct=1;
				break;
			case R.id.ac_danger_check_rb_m_act_ton:
				String mActTon = acDangerCheckEtMActTon.getText().toString().trim();
				if (!TextUtils.isEmpty(mActTon)&&mAct!=0){
					Double result=Double.parseDouble(mActTon)/1000;
					acDangerCheckEtMActTon.setText(getResultNum(result));
				}
				mAct=0;
				break;
			case R.id.ac_danger_check_tv_adingwei:
				// Location buttons of all three stages run the same group-2 permission check and
				// lookup; the result is routed by layoutType.
				pwPermissDesc =HelpUtil.checkPermission(this, 2, new PermissionListener() {
					@Override
					public void isGrantPermission() {
						initAllLocation(DangerCheckActivity.this);
					}
				});
				break;
			case R.id.ac_danger_check_tv_bdingwei:
				pwPermissDesc =HelpUtil.checkPermission(this, 2, new PermissionListener() {
					@Override
					public void isGrantPermission() {
						initAllLocation(DangerCheckActivity.this);
					}
				});
				break;
			case R.id.ac_danger_check_tv_mdingwei:
				pwPermissDesc =HelpUtil.checkPermission(this, 2, new PermissionListener() {
					@Override
					public void isGrantPermission() {
						initAllLocation(DangerCheckActivity.this);
					}
				});
				break;
			case R.id.ac_danger_check_ll_before_confirm:
				// All three confirm bars share confirmData, which branches on layoutType.
				confirmData();
				break;
			case R.id.ac_danger_check_ll_middle_confirm:
				confirmData();
				break;
			case R.id.ac_danger_check_ll_after_confirm:
				confirmData();
				break;
			case R.id.ac_danger_check_tv_a_resign:
				// Clears the drawing and resets the panel with an empty URL so the employee can
				// sign again.
				acDangerCheckLpvASignPanel.clear();
				HelpUtil.setSignPanel(this,acDangerCheckLpvASignPanel,acDangerCheckIvASignImg,"",acDangerCheckRlEmployeeSave,acDangerCheckTvEmployeeSave);
				break;
			case R.id.ac_danger_check_rl_employee_save:
				save(fileDir,acDangerCheckLpvASignPanel,"employee");
				break;
			case R.id.ac_danger_check_tv_a_save_comment:
				String trim = acDangerCheckEtASimpleRecord.getText().toString().trim();
				// The comment is saved on its own as type 4 and is not part of the stage
				// submission.
				if (TextUtils.isEmpty(trim)){
					showToast("请简要记录行车情况");
					return;
				}
				saveDangerComment(trim);
				break;
			case R.id.ac_danger_check_tv_add_log:
				String time3 = acDangerCheckTvMReStartTime.getText().toString().trim();
				String time2 = acDangerCheckTvMStopTime.getText().toString().trim();
				String actual = acDangerCheckEtMActTon.getText().toString().trim();
				String mStart = acDangerCheckEtMStartPlace.getText().toString().trim();
				String mStop = acDangerCheckEtMStopPlace.getText().toString().trim();
				// Checks run in this order and stop at the first missing value; a time text still
				// showing the prompt means no date was picked, so passing them ensures
				// chooseStartDate and chooseEndDate are set before addVteDRec reads them.
				if (TextUtils.isEmpty(actual)){
					showToast("请输入实载质量");
					return;
				}
				if (TextUtils.isEmpty(mStop)){
					showToast("请输入停靠点");
					return;
				}
				if (time2.equals("请选择")){
					showToast("请选择停靠时间");
					return;
				}
				if (time3.equals("请选择")){
					showToast("请选择发车时间");
					return;
				}
				addVteDRec(actual,mStart,mStop);
				break;
			case R.id.ac_danger_check_tv_m_add_drive_record:
				// Opening the entry form also starts a location lookup that fills the stop place
				// if an address comes back.
				LocationUtils.getInstance().getLocations(this, new LocationUtils.LocationResultListener() {
					@Override
					public void onSure(final String address) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								if (!TextUtils.isEmpty(address)){
									acDangerCheckEtMStopPlace.setText(address); //自动填充停靠地
								}
							}
						});
					}
				});
				acDangerCheckLlShowDriveLog.setVisibility(View.VISIBLE);
				break;
			case R.id.ac_danger_check_tv_m_re_start_time:
				// The restart time can be picked only after a stop time, because its check
				// compares against chooseEndDate.
				if (acDangerCheckTvMStopTime.getText().toString().trim().equals("请选择")){
					showToast("请选择停靠时间");
					return;
				}
				showDateYearpopwindow(acDangerCheckTvMReStartTime,acDangerCheckTvMStopTime,startCalendar,1);
				break;
			case R.id.ac_danger_check_tv_m_stop_time:
				showDateYearpopwindow(acDangerCheckTvMReStartTime,acDangerCheckTvMStopTime,endCalendar,2);
				break;
			case R.id.ac_danger_check_tv_add_other_user:
				showUserPopupWindow();
				break;
			case R.id.ac_danger_check_tv_get_weather:
				// The weather lookup needs a position from an earlier successful location lookup.
				if (lLocation!=null){
					getWeather(lLocation.getLongitude(),lLocation.getLatitude());
				}else {
					HelpUtil.showTiShiDialog(this,"位置信息获取失败");
				}
				break;
			case R.id.fg_in_car_rl_manage_save:
				// A manager signature upload submits immediately through modExamerSignPUrl, and
				// its success closes the screen.
				save(fileDir,fgInCarLpvManagePanel,"manager");
				break;
			case R.id.fg_in_car_tv_manage_re_sign:
				fgInCarLpvManagePanel.clear();
				// Clearing managerSignPic together with the panel makes the panel drawable again.
				managerSignPic="";
				HelpUtil.setSignPanel(this,fgInCarLpvManagePanel,fgInCarIvManageSignPic,"",fgInCarRlManageSave,fgInCarTvManageSave);
				break;
			case R.id.fg_in_car_tv_yes: //显示企业签名人选择框
				// The chooser row is hidden before the picker opens.
				fgInCarRlChooseCargo.setVisibility(View.GONE);
				showUserPopupWindow();
				break;
			case R.id.ac_danger_check_tv_before_yes:
				acDangerCheckLlShowBeforeCargo.setVisibility(View.GONE);
				acDangerCheckLlShowChoosed.setVisibility(View.VISIBLE);
				showUserPopupWindow();
				break;
			case R.id.ac_danger_check_tv_before_cancel:
				// Dropping the pre-trip co-signer also clears cargoUserId, so the next submission
				// carries an empty id.
				cargoUserId="";
				cargoName="";
				acDAngerCheckTvBeforeCargo.setText("");
				acDangerCheckLlShowBeforeCargo.setVisibility(View.VISIBLE);
				acDangerCheckLlShowChoosed.setVisibility(View.GONE);
				break;
			case R.id.fg_in_car_tv_cancel_cargo:
				showUserPopupWindow();
				break;
			case R.id.fg_in_car_rl_cargo_save:
				// Co-signer signature upload; the URL is stored and sent with the after-trip
				// submission.
				save(fileDir,fgInCarLpvCargoPanel,"cargo");
				break;
			case R.id.fg_in_car_tv_cargo_re_sign:
				HelpUtil.setSignPanel(this,fgInCarLpvCargoPanel,fgInCarIvCargoSignPic,"",fgInCarRlCargoSave,fgInCarTvCargoSave);
				fgInCarLpvCargoPanel.clear();
				break;
			case R.id.ac_danger_check_tv_other_user_del:
				cargoUserId="";
				cargoName="";
				acDangerCheckTvScUserName.setText("");
				acDangerCheckTvScUserQcNo.setText("");
				acDangerCheckRlOther.setVisibility(View.GONE);
				break;
		}
	}
	private void confirmData() {
		// Every item of every group must be answered: inputType 1 needs a non-zero pass mark and
		// inputType 2 a saved description. The first gap names the item and stops; items of other
		// input types are not checked.
		for (int i = 0; i < ParentList.size(); i++) {
			List<VehTeeItemBean.RowsBean.ItemListBean> itemList = ParentList.get(i).getItemList();
			for (int j = 0; j < itemList.size(); j++) {
				if (itemList.get(j).getInputType()==1){
					long status=itemList.get(j).getPassMark();
					String name=itemList.get(j).getExamItem();
					if (status==0){
						HelpUtil.showTiShiDialog(this, "请检查: "+name);
						return;
					}
				}else if (itemList.get(j).getInputType()==2){
					String status=itemList.get(j).getInputDesc();
					String name=itemList.get(j).getExamItem();
					if (TextUtils.isEmpty(status)){
						HelpUtil.showTiShiDialog(this, "请检查: "+name+"是否确定输入");
						return;
					}
				}
			}
		}
		// siPhotoMark 0 skips the photo check, 4 needs at least three photos and any other value
		// at least two.
		if (siPhotoMark!=0){ //校验是否拍照
			if (siPhotoMark==4){
				if (takedPhotoList.size()<3){
					HelpUtil.showTiShiDialog(this, "至少上传3张照片");
					return;
				}
			} else if (takedPhotoList.size()<2){
				HelpUtil.showTiShiDialog(this, "请上传车头照片和重要部位照片");
				return;
			}
		}
		if (layoutType==0){
			// The address sent is the auto-filled text followed directly by the manual input, with
			// no separator.
			addressStr = acDangerCheckTvBAddressAuto.getText().toString().trim()
					+acDangerCheckEtBAddressInput.getText().toString().trim();
			String stanTon = acDangerCheckEtBStanTon.getText().toString().trim();
			String actTon = acDangerCheckEtBActTon.getText().toString().trim();
			String trim = acDangerCheckEtTmDesc.getText().toString().trim();
			String start = acDangerCheckEtBStartPlace.getText().toString().trim();
			String end = acDangerCheckEtBEndPlace.getText().toString().trim();
			String middle = acDangerCheckEtBMiddlePlace.getText().toString().trim();
			// choosedWeather joined with the same separator resetCheckedWeather splits on.
			currentWeather=String.join("、",choosedWeather);
			// The address is required only when location rows are shown; the remaining pre-trip
			// fields are always required and are checked in this order.
			if (TextUtils.isEmpty(addressStr)&&leLocMark==1){
				HelpUtil.showTiShiDialog(this,"请输入地址后再提交");
				return;
			}
			if (TextUtils.isEmpty(currentWeather)){
				HelpUtil.showTiShiDialog(this,"请选择天气");
				return;
			}
			if (TextUtils.isEmpty(stanTon)){
				HelpUtil.showTiShiDialog(this,"请输入核载质量");
				return;
			}
			if (TextUtils.isEmpty(actTon)){
				HelpUtil.showTiShiDialog(this,"请输入实载质量");
				return;
			}
			if (TextUtils.isEmpty(trim)){
				HelpUtil.showTiShiDialog(this,"请输入运输介质");
				return;
			}
			if (TextUtils.isEmpty(start)){
				HelpUtil.showTiShiDialog(this,"请输入起始地");
				return;
			}
			if (TextUtils.isEmpty(end)){
				HelpUtil.showTiShiDialog(this,"请输入目的地");
				return;
			}
			// Weights go to the server in tonnes: with the kg button active the text is divided by
			// 1000 and formatted, so 12000 becomes "12.0000"; otherwise the text is sent as typed.
			// The first three arguments are blank at this stage.
			modifyDangerDriverLog(
					"","","",bStan==1?getResultNum(Double.parseDouble(acDangerCheckEtBStanTon.getText().toString().trim())/1000):stanTon
					, bAct==1?getResultNum(Double.parseDouble(acDangerCheckEtBActTon.getText().toString().trim())/1000):actTon
					,start,end,middle,currentWeather,trim);
		} else if (layoutType==1){
			addressStr = acDangerCheckTvMAddressAuto.getText().toString().trim()
					+acDangerCheckEtMAddressInput.getText().toString().trim();
			if (TextUtils.isEmpty(addressStr)&&leLocMark==1){
				HelpUtil.showTiShiDialog(this,"请输入地址后再提交");
				return;
			}
			// The in-trip stage passes null for all pre-trip fields and no signatures, so only sn,
			// stage, address, photos and cargoUserId carry values.
			modifyDangerDriverLog(null,"","",null,null,null,null,null,null,null);
		} else if (layoutType==2){
			addressStr = acDangerCheckTvAAddressAuto.getText().toString().trim()
					+acDangerCheckEtAAddressInput.getText().toString().trim();
			if (TextUtils.isEmpty(addressStr)&&leLocMark==1){
				HelpUtil.showTiShiDialog(this,"请输入地址后再提交");
				return;
			}
			// The after-trip stage sends the employee and co-signer signature URLs collected by
			// uploadImg or loaded from the record.
			modifyDangerDriverLog(signPicUrl,cargoSignPic,"",null,null,null,null,null,null,null);
		}
	}

	private void saveDangerComment(String content) {
		// Passes 3, the same stage number modifyDangerDriverLog uses for the after-trip stage; the
		// reply is type 4.
		new Login().getUserVehTeExamMiddleSure(sn,3,content,this,4);
	}
	private String getResultNum(double value){
		// Always four decimals with at least one integer digit, using the default locale's
		// symbols: 0.5 gives "0.5000" and 12 gives "12.0000".
		DecimalFormat df = new DecimalFormat("#0.0000");
		return df.format(value);
	}

	/**
	 * Writes the drawing to a .jpg file named by the current second and uploads it; two saves
	 * within the same second reuse one file name. An untouched panel shows a hint chosen by type
	 * instead, and a write error stops without upload or message.
	 */
	private void save(File dir, LinePathView linePathView,String type){
		if(!dir.exists()) {
			dir.mkdirs();
		}
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		String photoName = sdf.format(new Date()) + ".jpg";
		File file = new File(dir, photoName);
		String picGPath = file.getAbsolutePath();
		if(linePathView.getTouched()){
			try {
				linePathView.save(picGPath);
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}
			uploadImg(file,type); //提交文件
		}else {
			String tips;
			if (type.equals("employee")){
				tips="请完善从业人员签名";
			} else if (type.equals("cargo")){
				tips="请押运员签名";
			} else {
				tips="请完善管理员签名";
			}
			HelpUtil.showTiShiDialog(this,tips);
		}
	}
	/**
	 * Builds the same second-resolution .jpg name under the given directory.
	 */
	private String getFilePath(File file){
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		String photoName = sdf.format(new Date()) + ".jpg";
		File dir = new File(file, photoName);
		String path = dir.getAbsolutePath();
		return path;
	}
	/**
	 * One client per activity, used for signature uploads.
	 */
	private final OkHttpClient client = new OkHttpClient();
	private void uploadImg(final File file,final String type){
		// Multipart form carrying the image under vehExamImg together with a fixed operation type.
		MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
		if (file != null) {
			// MediaType.parse() 里面是上传的文件类型。
			RequestBody body = RequestBody.create(MEDIA_TYPE_JPEG, file);
			String filename = file.getName();
			// 参数分别为， 请求key ，文件名称 ， RequestBody
			builder.addFormDataPart("vehExamImg", filename, body);
			builder.addFormDataPart("oprType", "8");
		}
		MultipartBody requestBody = builder.build();
		//构建请求
		Request request = new Request.Builder()
				.url(AppInterfaceConfig.BASE_URL+"app/vehTeeExam/uploadImg")//地址
				.post(requestBody)//添加请求体
				.build();
		// OkHttp runs these callbacks on a background thread, so view changes are posted with
		// runOnUiThread; the URL fields themselves are assigned on that background thread.
		client.newCall(request).enqueue(new okhttp3.Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				LogUtils.e("上传失败", e.getLocalizedMessage());
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						showToast("上传失败");
					}
				});
			}
			@Override
			public void onResponse(Call call, Response response) throws IOException {
				// The response body can be read only once; it is logged and then parsed.
				String responseStr = response.body().string();
				LogUtils.e("上传成功", responseStr);
				SignByBean signByBean = JSON.parseObject(responseStr, SignByBean.class);
				if (type.equals("employee")){
					signPicUrl=signByBean.getData();
				} else if (type.equals("cargo")){
					cargoSignPic=signByBean.getData();
				} else if (type.equals("manager")) {
					managerSignPic=signByBean.getData();
					// A manager signature is submitted right after upload; employee and co-signer
					// URLs are only stored for the later stage submission.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							modExamerSignPUrl(managerSignPic);
						}
					});
				}
				DangerCheckActivity.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (type.equals("employee")){
							HelpUtil.setSignPanel(DangerCheckActivity.this,acDangerCheckLpvASignPanel,acDangerCheckIvASignImg,signPicUrl,acDangerCheckRlEmployeeSave,acDangerCheckTvEmployeeSave);
						} else if (type.equals("cargo")){
							HelpUtil.setSignPanel(DangerCheckActivity.this,fgInCarLpvCargoPanel,fgInCarIvCargoSignPic,cargoSignPic,fgInCarRlCargoSave,fgInCarTvCargoSave);
						} else if (type.equals("manager")) {
							HelpUtil.setSignPanel(DangerCheckActivity.this,fgInCarLpvManagePanel,fgInCarIvManageSignPic,managerSignPic,fgInCarRlManageSave,fgInCarTvManageSave);
						}
					}
				});
			}
		});
	}
	//提交管理员签名
	private void modExamerSignPUrl(String signUrl) {
		// Submits the manager signature with the logged-in user's id; the reply is type 11, which
		// closes the screen.
		String userId = UserManger.getUserInfo().getData().getUserId();
		new Login().getUserVehTeExambeforeSure(sn,4,signUrl,userId,this,11);
	}

	/**
	 * Shows a blocking progress dialog and sends the whole stage form; photos come from getImage,
	 * so missing slots go out as empty text. Success returns as type 2.
	 */
	private void modifyDangerDriverLog(String signPicUrl, String userSign,String selfDesc,String approveMass
			,String actualMass,String startPlace,String endPlace,String midwayStay,String weather,String toxics) {
		// The dialog cannot be cancelled. It is dismissed in the type 2 branch of onSuccess, or in onFail.
		mProgressDialog= new ProgressDialog(this,2);
		mProgressDialog.setMessage("提交中...");
		mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		mProgressDialog.setCancelable(false);
		mProgressDialog.show();
		// The stage is sent as one-based text: layoutType 1 sends "2".
		new Login().modifyDangerDriverLog(sn+"",(layoutType+1)+"",addressStr
				,getImage(0),getImage(1),getImage(2),getImage(3),getImage(4),
				getImage(5),getImage(6),getImage(7),getImage(8),getImage(9),signPicUrl,cargoUserId,userSign, selfDesc,approveMass,
				actualMass,startPlace,endPlace,midwayStay,weather,toxics,this,2);
	}
	private void addVteDRec(String actualLoad, String startPlace, String parkPlace) {
		// Both dates come from the time picker and must be picked first; the prompt checks before
		// this call ensure that.
		long drivingTime = chooseStartDate.getTime();
		long stopTime = chooseEndDate.getTime();
		// Integer division truncates: 5,400,000 ms gives 90 and 90,000 ms gives 1.
		long driveMin = driveLength / (1000 * 60); //设置驾驶时长 提交后端为分钟
		// lastStartDate is sent as the start of this driving leg; the reply is type 3.
		new Login().addVteDRec(uvteSn+"",drivingTime+"",userName,actualLoad
				,startPlace,stopTime+"",parkPlace,driveMin+"",lastStartDate+"",this,3);
	}
	private class AllCargoAdapter extends RecyclerView.Adapter<CarViewHolder> {
		/**
		 * Company-wide people list from the type-6 reply; a row click closes the dialog, rejects
		 * the logged-in user and otherwise stores the person as co-signer, including their stored
		 * signature URL.
		 */
		private Context context;
		private List<CheckUserBean.RowsBean> lists;
		public AllCargoAdapter(Context mContext, List<CheckUserBean.RowsBean> mLists){
			context=mContext;
			lists=mLists;
		}
		@Override
		public int getItemCount() {
			return lists.size();
		}
		@Override
		public void onBindViewHolder(CarViewHolder holder,  @SuppressLint("RecyclerView") int i) {
			holder.tvUserName.setText(lists.get(i).getUserName());
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.dismiss();
					if (lists.get(i).getUserId().equals(userId)){
						HelpUtil.showTiShiDialog(DangerCheckActivity.this,"请选择其他人员");
						return;
					}
					cargoName=lists.get(i).getUserName();
					String qcNo = lists.get(i).getQcNo();
					cargoUserId=lists.get(i).getUserId();
					cargoSignPic=lists.get(i).getSignUrl();
					fgInCarTvCargoName.setText(cargoName);
					fgInCarLlCargoSign.setVisibility(View.VISIBLE);
					acDAngerCheckTvBeforeCargo.setText(cargoName);
					if (layoutType==0){
						acDangerCheckRlOther.setVisibility(View.VISIBLE);
						acDangerCheckTvScUserName.setText(cargoName);
						acDangerCheckTvScUserQcNo.setText(qcNo);
					}
					//设置签名人员签名
					HelpUtil.setSignPanel(DangerCheckActivity.this,fgInCarLpvCargoPanel,fgInCarIvCargoSignPic,cargoSignPic,fgInCarRlCargoSave,fgInCarTvCargoSave);
				}
			});
		}
		@Override
		public CarViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
			View view= LayoutInflater.from(context).inflate(R.layout.list_cargo_item, viewGroup,false);
			return new CarViewHolder(view);
		}
	}
	/**
	 * 绑定
	 */
	public class BindCargoAdapter extends RecyclerView.Adapter<CarViewHolder> {
		/**
		 * Same selection behaviour for the people bound to the vehicle, from the type-7 reply.
		 */
		private Context context;
		private List<BindCarUserBean.RowsBean> lists;
		public BindCargoAdapter(Context mContext, List<BindCarUserBean.RowsBean> mlists){
			context=mContext;
			lists=mlists;
		}
		@Override
		public int getItemCount() {
			return lists.size();
		}
		@Override
		public void onBindViewHolder(CarViewHolder holder, @SuppressLint("RecyclerView") int i) {
			holder.tvUserName.setText(lists.get(i).getUserName());
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.dismiss();
					if ((lists.get(i).getUserId()).equals(userId)){
						HelpUtil.showTiShiDialog(DangerCheckActivity.this,"请选择其他人员");
						return;
					}
					cargoName=lists.get(i).getUserName();
					cargoUserId=lists.get(i).getUserId();
					cargoSignPic=lists.get(i).getSignUrl();
					String qcNo = lists.get(i).getQcNo();
					fgInCarTvCargoName.setText(cargoName);
					fgInCarLlCargoSign.setVisibility(View.VISIBLE);
					acDAngerCheckTvBeforeCargo.setText(cargoName);
					if (layoutType==0){
						acDangerCheckRlOther.setVisibility(View.VISIBLE);
						acDangerCheckTvScUserName.setText(cargoName);
						acDangerCheckTvScUserQcNo.setText(qcNo);
					}
					//设置签名人员签名
					HelpUtil.setSignPanel(DangerCheckActivity.this,fgInCarLpvCargoPanel,fgInCarIvCargoSignPic,cargoSignPic,fgInCarRlCargoSave,fgInCarTvCargoSave);
				}
			});
		}
		@Override
		public CarViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
			View view= LayoutInflater.from(context).inflate(R.layout.list_cargo_item, viewGroup,false);
			return new CarViewHolder(view);
		}
	}
	/**
	 * Builds a new picker dialog on each call and assigns bindCargoRv and allCargoRv, which the
	 * type 6 and 7 replies fill; both lists are requested right away. The dialog is not
	 * cancelable, so it closes through a row click or the confirm button.
	 */
	private void showUserPopupWindow() {
		AlertDialog.Builder builder =new AlertDialog.Builder(this);
		View dialogView=View.inflate(this, R.layout.dialog_context_recyclerview,null);
		dialog = builder.create();
		dialog.show();
		dialog.getWindow().setContentView(dialogView);
		dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		dialog.setCancelable(false);
		LinearLayout layHeader = (LinearLayout) dialogView.findViewById(R.id.ac_select_staff_layout);
		TextView tvHeader = (TextView) dialogView.findViewById(R.id.ac_select_staff_tongji);
		TextView tvBindCarCount = (TextView) dialogView.findViewById(R.id.ac_select_staff_auth);
		TextView tvAllComCount = (TextView) dialogView.findViewById(R.id.ac_select_staff_set);
		bindCargoRv = (RecyclerView) dialogView.findViewById(R.id.ac_select_bind_cars_rv);
		allCargoRv = (RecyclerView) dialogView.findViewById(R.id.ac_select_all_cars_rv);
		EditText etSearch = (EditText) dialogView.findViewById(R.id.ac_select_staff_searchcontent);
		TextView btSearch = (TextView) dialogView.findViewById(R.id.ac_select_staff_search);
		TextView btSure = (TextView) dialogView.findViewById(R.id.list_btn_save);
		tvHeader.setText("选择人员");
		tvBindCarCount.setText("选择车辆绑定的人员");
		tvAllComCount.setText("选择企业的人员");
		etSearch.setHint("请输入人员的姓名");
		LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
		bindCargoRv.setLayoutManager(linearLayoutManager);
		LinearLayoutManager linearLayoutManager2=new LinearLayoutManager(this);
		allCargoRv.setLayoutManager(linearLayoutManager2);
		getAllEmployee();
		getBindEmployee();
		btSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Search re-queries only the company list, filtered by the typed name.
				userNameStr = etSearch.getText().toString().trim();
				getAllEmployee();
			}
		});
		btSure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// In stage 0 the confirm button clears the chosen-name text and shows the chooser
				// again; the co-signer fields themselves keep their values.
				dialog.dismiss();
				if (layoutType==0){
					acDAngerCheckTvBeforeCargo.setText("");
					acDangerCheckLlShowBeforeCargo.setVisibility(View.VISIBLE);
					acDangerCheckLlShowChoosed.setVisibility(View.GONE);
				}
			}
		});
	}
	private void getAllEmployee() {
		// One page of up to 10000 people from the organisation, filtered by userNameStr.
		new Login().getSearchUser(orgId,userNameStr,"","","","",1,10000,this,6);
	}
	private void getBindEmployee() {
		// People bound to the main plate within the organisation.
		new Login().findUserByVOrg("",plateNo,orgId,"",this,7);
	}

	private void vehUserVehItemModBatchPassMark(String examItemType) {
		// Group-wide pass mark for record uvteSn; the reply is type 9.
		new Login().vehUserVehItemModBatchPassMark(uvteSn+"",examItemType,this,9);
	}
	private void delUserVteDRec(long logSn) {
		// Deletes a drive log by its sn; the type-5 reply reloads the list.
		new Login().delVteDRec(logSn+"",this,5);
	}
	/**
	 *行车日志
	 */
	private void nofyaptlogbookData() {
		// GETs the drive logs of record uvteSn and replaces the list adapter. The last row's
		// restart date becomes lastStartDate for the next entry; with no rows the record creation
		// date is used and the entry form is opened.
		RequestParams params = new RequestParams( AppInterfaceConfig.BASE_URL + "sys/userVteDRec/findByUvteeSn/"+uvteSn);
		XUtil.http().get(params, new Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				DangerDriveLogBean dangerDriveLogBeans = JSON.parseObject(result, DangerDriveLogBean.class);
				List<DangerDriveLogBean.RowsBean> rows = dangerDriveLogBeans.getRows();
				dangerDriveLogAdapter=new DangerDriveLogAdapter(DangerCheckActivity.this,rows,R.layout.drivelog_list_item);
				acDangerCheckLlvMDriveRecord.setAdapter(dangerDriveLogAdapter);
				if (rows.size()>0){
					DangerDriveLogBean.RowsBean rowsBean = rows.get(rows.size() - 1);
					lastStartDate = rowsBean.getReStartDate();
					acDangerCheckLlShowDriveLog.setVisibility(View.GONE);
				} else {
					lastStartDate =createDate;
					acDangerCheckLlShowDriveLog.setVisibility(View.VISIBLE);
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
	 * Binds one drive-log row: times, load and places from the row, the driving and stop
	 * durations, and edit, delete and confirm handlers that reuse the activity's picker and
	 * request methods.
	 */
	public class DangerDriveLogAdapter extends CommonAdapter<DangerDriveLogBean.RowsBean>{
		@Override
		public void convert(ViewHolder holder, DangerDriveLogBean.RowsBean  rowsBean, int position) {
			TextView tvReStartTime = holder.getView(R.id.tv_drivelog_m_re_start_time);
			TextView tvEndTime = holder.getView(R.id.tv_drivelog_m_m_stop_time);
			TextView tvDriverName = holder.getView(R.id.tv_drivelog_m_m_drivers);
			EditText etActual = holder.getView(R.id.et_drivelog_m_act_ton);
			EditText etStartPlace = holder.getView(R.id.et_drivelog_m_start_place);
			EditText etStopPlace = holder.getView(R.id.et_drivelog_m_stop_place);
			TextView tvEditLog = holder.getView(R.id.tv_drivelog_edit);
			TextView tvDelete = holder.getView(R.id.tv_drivelog_delete);
			TextView tvConfirm = holder.getView(R.id.tv_drivelog_confirm);
			RadioButton rbTon = holder.getView(R.id.rb_drivelog_m_act_ton);
			RadioButton rbKg = holder.getView(R.id.rb_drivelog_m_act_kg);
			TextView tvDriveTime = holder.getView(R.id.tv_drivelog_drive_time);
			TextView tvStopTime = holder.getView(R.id.tv_drivelog_stop_time);
			// One-element array so the listeners below can change the unit flag; it starts at
			// tonnes on every bind.
			final int[] tonFlag = {0}; //0吨 1公斤
			SimpleDateFormat contentSdf = new SimpleDateFormat("HH时mm分");
			DangerDriveLogBean.RowsBean rowsBean1 = rowsBeans.get(position);
			final long sn = rowsBean1.getSn();
			final long startDate = rowsBean.getStartDate();
			final long stopDate = rowsBean.getStopDate();
			final long reStartDate = rowsBean.getReStartDate();
			String actual = rowsBean.getActualLoad()+"";
			String fromAddr = rowsBean.getFromAddr();
			String toAddr = rowsBean.getToAddr();
			tvEndTime.setText(getTimes(new Date(stopDate)));
			tvReStartTime.setText(getTimes(new Date(reStartDate)));
			tvDriverName.setText(userName);
			etActual.setText(actual);
			etStartPlace.setText(fromAddr);
			etStopPlace.setText(toAddr);
			// Durations are passed in seconds. Example: start 08:00 and stop 09:30 give 5400
			// seconds of driving; a restart at 10:00 gives 1800 seconds stopped.
			String stringTime = HelpUtil.getStringTime((stopDate - startDate) / 1000, 2);
			tvDriveTime.setText(stringTime);
			String stringTime2 = HelpUtil.getStringTime((reStartDate - stopDate) / 1000, 2);
			tvStopTime.setText(stringTime2);
			rbTon.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					String trim = etActual.getText().toString().trim();
					if (!TextUtils.isEmpty(trim)&&tonFlag[0]!=0){
						Double resultNum=Double.parseDouble(trim)/1000;
						etActual.setText(getResultNum(resultNum));
					}
					tonFlag[0]=0;
				}
			});
			rbKg.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					String trim = etActual.getText().toString().trim();
					if (!TextUtils.isEmpty(trim)&&tonFlag[0]!=1){
						Double result=Double.parseDouble(trim)*1000;
						etActual.setText(result+"");
					}
					tonFlag[0]=1;
				}
			});
			// The time views respond only while showing the prompt text, which the edit button
			// sets.
			tvReStartTime.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (tvReStartTime.getText().toString().equals("请选择")){
						showDateYearpopwindow(tvReStartTime,tvEndTime,startCalendar,1);
					}
				}
			});
			tvEndTime.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (tvEndTime.getText().toString().equals("请选择")){
						showDateYearpopwindow(tvReStartTime,tvEndTime,endCalendar,2);
					}
				}
			});
			// Edit unlocks the fields, shows the confirm button and resets both times to the
			// prompt, so both must be picked again; the picker then writes the shared
			// chooseStartDate and chooseEndDate and the add form's duration texts.
			View.OnClickListener editListener = new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					tvConfirm.setVisibility(View.VISIBLE);
					etActual.setFocusable(true);
					etActual.setFocusableInTouchMode(true);
					etStartPlace.setFocusable(true);
					etStartPlace.setFocusableInTouchMode(true);
					etStopPlace.setFocusable(true);
					etStopPlace.setFocusableInTouchMode(true);
					tvReStartTime.setClickable(true);
					tvEndTime.setClickable(true);
					tvEditLog.setVisibility(View.GONE);
					tvReStartTime.setText("请选择");
					tvEndTime.setText("请选择");
					tvDriveTime.setText("");
					tvStopTime.setText("");
				}
			};
			tvEditLog.setOnClickListener(editListener);
			tvDelete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					TiShiDialog.Builder tiShiDialog = new TiShiDialog.Builder(DangerCheckActivity.this);
					tiShiDialog.setMessage("是否确定删除");
					tiShiDialog.setTitle("提示:");
					// Deletion runs only from the positive button.
					tiShiDialog.setPositiveButton("删除", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							delUserVteDRec(sn);
						}
					});
					tiShiDialog.setNegativeButton("放弃", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
					tiShiDialog.create().show();
				}
			});
			tvConfirm.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					final String actual = etActual.getText().toString().trim();
					String startPlace = etStartPlace.getText().toString().trim();
					String stopPlace = etStopPlace.getText().toString().trim();
					String kgNum=actual;
					// With the kg flag set the value is converted back to tonnes before the
					// checks; for example 2500 becomes "2.5000".
					if (tonFlag[0]==1){
						double resultNum = Double.parseDouble(etActual.getText().toString().trim()) / 1000;
						kgNum = getResultNum(resultNum);
					}
					if (TextUtils.isEmpty(kgNum)){
						showToast("请输入实载质量");
						return;
					}
					if (TextUtils.isEmpty(stopPlace)){
						showToast("请输入停靠点");
						return;
					}
					if (tvEndTime.getText().toString().trim().equals("请选择")){
						showToast("请选择停靠时间");
						return;
					}
					if (tvReStartTime.getText().toString().trim().equals("请选择")){
						showToast("请选择发车时间");
						return;
					}
					// Sends the edit with the row's sn; the type-3 reply reloads the list.
					modifyVteDRec(sn,kgNum,startPlace,stopPlace);
				}
			});
		}
		private List<DangerDriveLogBean.RowsBean> rowsBeans;
		public DangerDriveLogAdapter(Context context, List<DangerDriveLogBean.RowsBean> datas, int layoutId) {
			super(context, datas, layoutId);
			// Kept so convert can read rows by position.
			this.rowsBeans=datas;
		}
	}

	/**
	 * Last picked restart and stop dates; set only by the picker and read by addVteDRec and
	 * modifyVteDRec.
	 */
	private Date chooseStartDate;
	private Date chooseEndDate;
	/**
	 * Remember the last accepted pick so the picker reopens on it.
	 */
	private Calendar startCalendar =Calendar.getInstance();
	private Calendar endCalendar=Calendar.getInstance();
	/**
	 * type 1 picks the restart time and 2 the stop time. After each pick, if a stop time is shown,
	 * driveLength = stop minus lastStartDate must not be negative, and if a restart time is shown
	 * too, stopLength = restart minus stop must not be negative; a rejected pick resets that view
	 * to the prompt and skips storing the calendar. Example: lastStartDate 08:00 and stop 07:50
	 * give -600000 ms and are rejected; stop 10:00 and restart 10:30 give 1800 seconds stopped.
	 */
	private void showDateYearpopwindow(final TextView startTimeView, final TextView endTimeView, final Calendar cale, final long type){
		Calendar calendar = Calendar.getInstance();
		TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date, View v) {
				String times = getTimes(date);
				if (type==1){
					chooseStartDate=date;
					startTimeView.setText(times);
				}else if (type==2){
					chooseEndDate=date;
					endTimeView.setText(times);
				}
				if (!endTimeView.getText().toString().trim().equals("请选择")){
					driveLength = chooseEndDate.getTime() - lastStartDate;
					if (driveLength<0){ //停靠时间应晚于上次发车时间
						ToastUtil.showShortToast(DangerCheckActivity.this,"停靠时间应晚于上次发车时间");
						endTimeView.setText("请选择");
						return;
					}
					acDangerCheckTvDriveTime.setText(HelpUtil.getStringTime(driveLength/1000, 2));
					if (!startTimeView.getText().toString().trim().equals("请选择")){
						stopLength = chooseStartDate.getTime() - chooseEndDate.getTime();
						if (stopLength<0){ //再次发车时间应晚于停靠时间
							ToastUtil.showShortToast(DangerCheckActivity.this,"再次发车时间应晚于停靠时间");
							startTimeView.setText("请选择");
							return;
						}
						acDangerCheckTvStopTime.setText(HelpUtil.getStringTime(stopLength/1000, 2));
					}
				}
				cale.setTime(date);
			}
		});
		// Year, month, day, hour and minute wheels; no seconds.
		timePickerBuilder.setType(new boolean[]{true, true, true, true, true, false});
		timePickerBuilder.setCancelText("取消");//取消按钮文字
		timePickerBuilder.setSubmitText("确定");//确认按钮文字
		timePickerBuilder.setTitleSize(20);//标题文字大小
		timePickerBuilder.setTitleText("请选择停靠时间");//标题文字
		timePickerBuilder.setOutSideCancelable(true);
		timePickerBuilder.isCyclic(false);
		// Starts on the current time, which pvTime.setDate below replaces with the remembered
		// calendar.
		timePickerBuilder.setDate(calendar);//默认选中当前时间
		timePickerBuilder.setTextColorCenter(Color.parseColor("#767676"));
		timePickerBuilder.setTitleColor(Color.parseColor("#767676"));
		timePickerBuilder.setSubmitColor(Color.parseColor("#1F80C4"));
		timePickerBuilder.setCancelColor(Color.parseColor("#1F80C4"));
		timePickerBuilder.isCenterLabel(false);
		timePickerBuilder.isDialog(true);//设置选择器模式为dialog模式
		TimePickerView pvTime = timePickerBuilder.build();
		pvTime.setDate(cale);
		pvTime.show();
	}
	private String getTimes(Date date) {
		// Month, day, hour and minute only; the year is not shown.
		SimpleDateFormat contentSdf = new SimpleDateFormat("MM月dd日 HH:mm");
		String format = contentSdf.format(date);
		return format;
	}
	//修改驾驶日志
	private void modifyVteDRec(long sn, String actualLoad, String startPlace, String parkPlace) {
		// Same as addVteDRec, but updates the existing log with this sn.
		long drivingTime = chooseStartDate.getTime();
		long stopTime = chooseEndDate.getTime();
		long driveMin = driveLength / (1000 * 60); //设置驾驶时长 提交后端为分钟
		new Login().modifyVteDRec(sn+"",drivingTime+"",userName,actualLoad,
				startPlace,stopTime+"",parkPlace,driveMin+"",lastStartDate+"",this,3);
	}
	public class CarViewHolder extends RecyclerView.ViewHolder {
		private TextView tvUserName;
		public CarViewHolder(View itemView) {
			super(itemView);
			// Only the name view is kept, so rows show just the person's name.
			tvUserName = (TextView) itemView.findViewById(R.id.list_veh_listtitle);
			TextView tvState = (TextView) itemView.findViewById(R.id.list_veh_listinfo2);
			ImageView ivAvatar = (ImageView) itemView.findViewById(R.id.list_veh_info_img);
		}
	}
}
