/*
 * Runs a three-stage vehicle check and passenger drive log screen. layoutType 0, 1 and 2 pick the
 * stage panel, and most callbacks branch on it to reach that stage's widgets. initData reads saved
 * preferences and intent extras, then switchLayout shows the stage, requests its exam record and
 * rebinds the ten photo slots. The record arrives in onSuccess with method 1, which fills the form
 * and loads the checklist and, in stage 1, the drive records. Most server calls go through Login
 * with this activity as listener and a method code, so onSuccess dispatches on that code.
 * confirmData validates before modifyDangerDriverLog submits, and drawn signatures are uploaded
 * with OkHttp and kept as URLs.
 */
package com.garsalix.drivertransport.SubActivity;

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
import com.github.jdsjlzx.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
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

public class SubPassengerTransportLogActivity extends TwoBaseAty {

    /**
     * View fields come in per-stage sets. switchLayout and initUIMsg choose the B-prefixed widgets
     * for stage 0, the M-prefixed ones for stage 1 and the A-prefixed ones for stage 2. The
     * fgInCar widgets hold the second-person and manager signature panels.
     */
    @BindView(2131297644)
    ImageView acWhiteTitleIvBack;
    @BindView(2131297646)
    TextView acWhiteTitleTvTitle;
    @BindView(2131296510)
    RelativeLayout acDangerCheckRlBefore;
    @BindView(2131296460)
    ImageView acDangerCheckIvBefore;
    @BindView(2131296512)
    RelativeLayout acDangerCheckRlMiddle;
    @BindView(2131296471)
    ImageView acDangerCheckIvMiddle;
    @BindView(2131296509)
    RelativeLayout acDangerCheckRlAfter;
    @BindView(2131296449)
    ImageView acDangerCheckIvAfter;
    @BindView(2131296485)
    LinearLayout acDangerCheckLlBeforeShow;
    @BindView(2131296492)
    LinearLayout acDangerCheckLlMiddleShow;
    @BindView(2131296479)
    LinearLayout acDangerCheckLlAfterShow;
    @BindView(2131296582)
    View acDangerCheckVBefore;
    @BindView(2131296583)
    View acDangerCheckVMiddle;
    @BindView(2131296581)
    View acDangerCheckVAfter;

    @BindView(2131296388)
    RadioButton acChooseCarUserRb1;
    @BindView(2131296389)
    RadioButton acChooseCarUserRb2;
    @BindView(2131296424)
    EditText acDangerCheckEtASimpleRecord;
    @BindView(2131296425)
    EditText acDangerCheckEtASimpleRecord1;
    @BindView(2131296447)
    ImageView acDangerCheckIvAPicture9;
    @BindView(2131296439)
    ImageView acDangerCheckIvAPicture10;
    @BindView(2131296448)
    ImageView acDangerCheckIvASignImg;
    @BindView(2131296499)
    LinePathView acDangerCheckLpvASignPanel;
    @BindView(2131296500)
    NestedExpandaleListView acDangerCheckNelACheck;
    @BindView(2131296516)
    TextView acDangerCheckTvACheckDate;
    @BindView(2131296532)
    TextView acDangerCheckTvAdingwei;
    @BindView(2131296423)
    EditText acDangerCheckEtAAddressInput;
    @BindView(2131296528)
    TextView acDangerCheckTvAResign;
    @BindView(2131296529)
    TextView acDangerCheckTvASaveComment;
    @BindView(2131296773)
    LinearLayout acInspectLlLocationInfo;
    @BindView(2131296774)
    LinearLayout acInspectLlLocationInfo1;
    @BindView(2131296775)
    LinearLayout acInspectLlLocationInfo2;
    @BindView(2131296558)
    TextView acDangerCheckTvEmployeeSave;
    @BindView(2131296511)
    RelativeLayout acDangerCheckRlEmployeeSave;
    @BindView(2131296515)
    TextView acDangerCheckTvAAddressAuto;
    @BindView(2131296517)
    TextView acDangerCheckTvADriverSign;
    @BindView(2131296518)
    TextView acDangerCheckTvAPicDel1;
    @BindView(2131296520)
    TextView acDangerCheckTvAPicDel2;
    @BindView(2131296521)
    TextView acDangerCheckTvAPicDel3;
    @BindView(2131296522)
    TextView acDangerCheckTvAPicDel4;
    @BindView(2131296523)
    TextView acDangerCheckTvAPicDel5;
    @BindView(2131296524)
    TextView acDangerCheckTvAPicDel6;
    @BindView(2131296525)
    TextView acDangerCheckTvAPicDel7;
    @BindView(2131296526)
    TextView acDangerCheckTvAPicDel8;
    @BindView(2131296527)
    TextView acDangerCheckTvAPicDel9;
    @BindView(2131296519)
    TextView acDangerCheckTvAPicDel10;
    @BindView(2131296438)
    ImageView acDangerCheckIvAPicture1;
    @BindView(2131296440)
    ImageView acDangerCheckIvAPicture2;
    @BindView(2131296441)
    ImageView acDangerCheckIvAPicture3;
    @BindView(2131296442)
    ImageView acDangerCheckIvAPicture4;
    @BindView(2131296443)
    ImageView acDangerCheckIvAPicture5;
    @BindView(2131296444)
    ImageView acDangerCheckIvAPicture6;
    @BindView(2131296445)
    ImageView acDangerCheckIvAPicture7;
    @BindView(2131296446)
    ImageView acDangerCheckIvAPicture8;
    @BindView(2131296475)
    LinearLayout acDangerCheckLlAfter;
    @BindView(2131296476)
    LinearLayout acDangerCheckLlAfter1;
    @BindView(2131296477)
    LinearLayout acDangerCheckLlAfter2;
    @BindView(2131296496)
    LinearLayout acDangerCheckLlStartAddress;
    @BindView(2131296486)
    LinearLayout acDangerCheckLlEndAddress;
    @BindView(2131296538)
    TextView acDangerCheckTvBPicDel1;
    @BindView(2131296540)
    TextView acDangerCheckTvBPicDel2;
    @BindView(2131296541)
    TextView acDangerCheckTvBPicDel3;
    @BindView(2131296542)
    TextView acDangerCheckTvBPicDel4;
    @BindView(2131296543)
    TextView acDangerCheckTvBPicDel5;
    @BindView(2131296544)
    TextView acDangerCheckTvBPicDel6;
    @BindView(2131296545)
    TextView acDangerCheckTvBPicDel7;
    @BindView(2131296546)
    TextView acDangerCheckTvBPicDel8;
    @BindView(2131296547)
    TextView acDangerCheckTvBPicDel9;
    @BindView(2131296539)
    TextView acDangerCheckTvBPicDel10;

    @BindView(2131296450)
    ImageView acDangerCheckIvBPicture1;
    @BindView(2131296452)
    ImageView acDangerCheckIvBPicture2;
    @BindView(2131296453)
    ImageView acDangerCheckIvBPicture3;
    @BindView(2131296454)
    ImageView acDangerCheckIvBPicture4;
    @BindView(2131296455)
    ImageView acDangerCheckIvBPicture5;
    @BindView(2131296456)
    ImageView acDangerCheckIvBPicture6;
    @BindView(2131296457)
    ImageView acDangerCheckIvBPicture7;
    @BindView(2131296458)
    ImageView acDangerCheckIvBPicture8;
    @BindView(2131296459)
    ImageView acDangerCheckIvBPicture9;
    @BindView(2131296451)
    ImageView acDangerCheckIvBPicture10;
    @BindView(2131296549)
    TextView acDangerCheckTvBdingwei;
    @BindView(2131296537)
    TextView acDangerCheckTvBMainPlano;
    @BindView(2131296548)
    TextView acDangerCheckTvBTrailerPlano;
    @BindView(2131296535)
    TextView acDangerCheckTvBChooseMainCar;
    @BindView(2131296536)
    TextView acDangerCheckTvBChooseTrailerCar;
    @BindView(2131298217)
    LinearLayout fgInCarLlShowCargo;
    @BindView(2131298213)
    ImageView fgInCarIvCargoSignPic;
    @BindView(2131298218)
    LinePathView fgInCarLpvCargoPanel;
    @BindView(2131298220)
    RelativeLayout fgInCarRlCargoSave;
    @BindView(2131298227)
    TextView fgInCarTvCargoSave;
    @BindView(2131298226)
    TextView fgInCarTvCargoReSign;
    @BindView(2131298215)
    LinearLayout fgInCarLlCargoSign;
    @BindView(2131298222)
    RelativeLayout fgInCarRlChooseCargo;
    @BindView(2131298225)
    TextView fgInCarTvCargoName;
    @BindView(2131298224)
    TextView fgInCarTvCancelCargo;
    @BindView(2131298231)
    TextView fgInCarTvYes;
    @BindView(2131298216)
    LinearLayout fgInCarLlManagerSign;
    @BindView(2131298214)
    ImageView fgInCarIvManageSignPic;
    @BindView(2131298219)
    LinePathView fgInCarLpvManagePanel;
    @BindView(2131298223)
    RelativeLayout fgInCarRlManageSave;
    @BindView(2131298230)
    TextView fgInCarTvManageSave;
    @BindView(2131298229)
    TextView fgInCarTvManageReSign;
    @BindView(2131296576)
    TextView acDangerCheckTvMdingwei;
    @BindView(2131296434)
    EditText acDangerCheckEtMStartPlace;
    @BindView(2131296435)
    EditText acDangerCheckEtMStopPlace;
    @BindView(2131296432)
    EditText acDangerCheckEtMActTon;
    @BindView(2131296508)
    RadioButton acDangerCheckRbMActTon;
    @BindView(2131296507)
    RadioButton acDangerCheckRbMActKg;
    @BindView(2131296498)
    LinearListView acDangerCheckLlvMDriveRecord;
    @BindView(2131296495)
    LinearLayout acDangerCheckLlShowDriveLog;
    @BindView(2131296560)
    TextView acDangerCheckTvMAddDriveRecord;
    @BindView(2131296530)
    TextView acDangerCheckTvAddLog;
    @BindView(2131296562)
    TextView acDangerCheckTvMCheckDate;
    @BindView(2131296484)
    LinearLayout acDangerCheckLlBeforeConfirm;
    @BindView(2131296491)
    LinearLayout acDangerCheckLlMiddleConfirm;
    @BindView(2131296478)
    LinearLayout acDangerCheckLlAfterConfirm;
    @BindView(2131296436)
    EditText acDangerCheckEtTmDesc;
    @BindView(2131296501)
    NestedExpandaleListView acDangerCheckNelBCheck;
    @BindView(2131296534)
    TextView acDangerCheckTvBCheckDate;
    @BindView(2131296533)
    TextView acDangerCheckTvBAddressAuto;
    @BindView(2131296427)
    EditText acDangerCheckEtBAddressInput;
    @BindView(2131296430)
    EditText acDangerCheckEtBStanTon;
    @BindView(2131296426)
    EditText acDangerCheckEtBActTon;
    @BindView(2131296506)
    RadioButton acDangerCheckRbBStanTon;
    @BindView(2131296505)
    RadioButton acDangerCheckRbBStanKg;
    @BindView(2131296504)
    RadioButton acDangerCheckRbBActTon;
    @BindView(2131296503)
    RadioButton acDangerCheckRbBActKg;
    @BindView(2131296431)
    EditText acDangerCheckEtBStartPlace;
    @BindView(2131296428)
    EditText acDangerCheckEtBEndPlace;
    @BindView(2131296429)
    EditText acDangerCheckEtBMiddlePlace;
    @BindView(2131296559)
    TextView acDangerCheckTvGetWeather;
    @BindView(2131296502)
    NestedExpandaleListView acDangerCheckNelMCheck;
    @BindView(2131296561)
    TextView acDangerCheckTvMAddressAuto;
    @BindView(2131296433)
    EditText acDangerCheckEtMAddressInput;
    @BindView(2131296564)
    TextView acDangerCheckTvMPicDel1;
    @BindView(2131296566)
    TextView acDangerCheckTvMPicDel2;
    @BindView(2131296567)
    TextView acDangerCheckTvMPicDel3;
    @BindView(2131296568)
    TextView acDangerCheckTvMPicDel4;
    @BindView(2131296569)
    TextView acDangerCheckTvMPicDel5;
    @BindView(2131296570)
    TextView acDangerCheckTvMPicDel6;
    @BindView(2131296571)
    TextView acDangerCheckTvMPicDel7;
    @BindView(2131296572)
    TextView acDangerCheckTvMPicDel8;
    @BindView(2131296573)
    TextView acDangerCheckTvMPicDel9;
    @BindView(2131296565)
    TextView acDangerCheckTvMPicDel10;

    @BindView(2131296461)
    ImageView acDangerCheckIvMPicture1;
    @BindView(2131296463)
    ImageView acDangerCheckIvMPicture2;
    @BindView(2131296464)
    ImageView acDangerCheckIvMPicture3;
    @BindView(2131296465)
    ImageView acDangerCheckIvMPicture4;
    @BindView(2131296466)
    ImageView acDangerCheckIvMPicture5;
    @BindView(2131296467)
    ImageView acDangerCheckIvMPicture6;
    @BindView(2131296468)
    ImageView acDangerCheckIvMPicture7;
    @BindView(2131296469)
    ImageView acDangerCheckIvMPicture8;
    @BindView(2131296470)
    ImageView acDangerCheckIvMPicture9;
    @BindView(2131296462)
    ImageView acDangerCheckIvMPicture10;
    @BindView(2131296514)
    RelativeLayout acDangerCheckRlShowEditOpt;
    @BindView(2131296557)
    TextView acDangerCheckTvEditLog;
    @BindView(2131296555)
    TextView acDangerCheckTvDelLog;
    @BindView(2131296481)
    LinearLayout acDangerCheckLlBefore;
    @BindView(2131296482)
    LinearLayout acDangerCheckLlBefore1;
    @BindView(2131296483)
    LinearLayout acDangerCheckLlBefore2;
    @BindView(2131296488)
    LinearLayout acDangerCheckLlMiddle;
    @BindView(2131296489)
    LinearLayout acDangerCheckLlMiddle1;
    @BindView(2131296490)
    LinearLayout acDangerCheckLlMiddle2;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(2131296414)
    RecyclerView acCommonweatherRv;

    @BindView(2131296472)
    ImageView acDangerCheckIvProcess1;
    @BindView(2131296473)
    ImageView acDangerCheckIvProcess2;

    /**
     * Not bound by annotation. initData looks it up by id, and getWeatherInfo writes the live
     * weather text into it.
     */
    EditText acDangerCheckEtWeather;
    @BindView(2131296556)
    TextView acDangerCheckTvDriveTime;
    @BindView(2131296574)
    TextView acDangerCheckTvMReStartTime;
    @BindView(2131296575)
    TextView acDangerCheckTvMStopTime;
    @BindView(2131296553)
    TextView acDangerCheckTvCUserName;
    @BindView(2131296554)
    TextView acDangerCheckTvCUserQcNo;
    @BindView(2131296513)
    RelativeLayout acDangerCheckRlOther;
    @BindView(2131296578)
    TextView acDangerCheckTvScUserName;
    @BindView(2131296579)
    TextView acDangerCheckTvScUserQcNo;
    @BindView(2131296577)
    TextView acDangerCheckTvOtherUserDel;
    @BindView(2131296531)
    TextView acDangerCheckTvAddOtherUser;
    @BindView(2131296551)
    TextView acDAngerCheckTvBeforeCargo;
    @BindView(2131296550)
    TextView acDangerCheckTvBeforeCancel;
    @BindView(2131296552)
    TextView acDangerCheckTvBeforeYes;
    @BindView(2131296493)
    LinearLayout acDangerCheckLlShowBeforeCargo;
    @BindView(2131296494)
    LinearLayout acDangerCheckLlShowChoosed;
    /**
     * Caption and delete labels, parallel by index to imageViews. switchLayout swaps both arrays
     * to the current stage's ten slots, so index i of either array, and of takedPhotoList, refers
     * to the same photo slot.
     */
    private TextView[] textViews;
    private ImageView[] imageViews;
    /**
     * Three extra photo rows of the current stage. resetImages opens more of them as the photo
     * count grows.
     */
    private LinearLayout[] picLayouts;
    /**
     * Indexed by layoutType. switchLayout makes entry layoutType visible with the selected tab
     * image and hides the other two entries.
     */
    private LinearLayout[] layouts;
    private View[] topViews;
    private ImageView[] topBgImages;
    /**
     * Photo URLs of the current stage in slot order. Entry i is drawn into imageViews[i] and sent
     * as photo i+1 by getImage(i). switchLayout clears it whenever the stage changes.
     */
    private List<String> takedPhotoList = new ArrayList<>();
    private boolean localLocation;
    /**
     * Current stage: 0, 1 or 2. It is sent to the server as layoutType + 1 both when loading and
     * when submitting.
     */
    private long layoutType = 0;
    /**
     * Read from preferences. A value of 2 makes a photo slot offer a choice dialog with two
     * permission paths. A value of 4 makes confirmData require three photos, any other nonzero
     * value requires two, and 0 requires none.
     */
    private long siPhotoMark;
    private String plateNoType = "main";
    private String adId = "";
    /**
     * From the intent extras. An eTimeMark1 of 0 blocks opening stages 1 and 2. A nonzero value
     * makes initUIMsg show saved values and lock the earlier stage's inputs.
     */
    private long eTimeMark2, eTimeMark3, eTimeMark1;
    /**
     * The person-picker dialog. Both picker adapters dismiss it on a row click, and its cancel
     * button dismisses it too.
     */
    private AlertDialog dialog;

    /**
     * Maps each checklist group to its items. The keys are the same objects held in ParentList, so
     * the expandable adapter reads group order from ParentList and looks up children here.
     */
    Map<VehTeeItemBean.RowsBean, List<VehTeeItemBean.RowsBean.ItemListBean>> dataset = new HashMap<>();
    private List<VehTeeItemBean.RowsBean> ParentList = new ArrayList<>();
    private MyExpandableListViewAdapter adapter;
    private Calendar startCalendar = Calendar.getInstance();
    private Calendar endCalendar = Calendar.getInstance();
    private String plateNo;
    private String plateNo2;
    private String vid;
    private String vid2;
    private String orgId;
    private long sn;
    private long actualLoad;
    private String signPicUrl;
    private String addressStr;
    private Date chooseEndDate, chooseStartDate;
    /**
     * Defaults to 1 when the preference is missing. A value of 1 shows the location rows and makes
     * an address mandatory on submit; any other value hides them and the weather button.
     */
    private long leLocMark;
    private long approveLoad;
    private String fromAddr;
    private String toAddr;
    private String midwayStop;
    private long createDate;
    private String comments;
    private String examAddress;
    /**
     * Unit flags for the three load fields: 0 means the text is in the first unit and 1 means it
     * has been multiplied by 1000. Each flag keeps a repeated click on the same radio button from
     * converting twice.
     */
    private long bStan = 0;
    private long bAct = 0;
    private long mAct = 0;
    private List<BindCarUserBean.RowsBean> bindCargoList;
    private String cargoSignPic = "";
    private String cargoUserId = "";
    /**
     * Name filter for getAllEmployee. The picker's search button sets it from the dialog's text
     * field.
     */
    private String userNameStr = "";
    private List<CheckUserBean.RowsBean> allCargoList;
    /**
     * Assigned by showUserPopupWindow. onSuccess codes 7 and 6 set adapters on them, so those
     * responses have to arrive after the dialog has been built.
     */
    private RecyclerView bindCargoRv;
    private RecyclerView allCargoRv;
    private String cargoName = "";
    private String plateNoStr = "";
    /**
     * Lower bound for the start time of a new drive record. nofyaptlogbookData sets it to the last
     * record's stop time, or to createDate when there are no records.
     */
    private long lastStartDate;
    /**
     * Lower bound for the start time of a record being edited: the stop time of the record before
     * it, or the exam creation time for the first record.
     */
    private long editStartBound;
    private String managerSignPic = "";
    private String userType = "";
    /**
     * Name sent as duty driver with new or modified drive records. initUIMsg seeds it with the
     * logged-in user, and the radio buttons switch it between that user and cargoName.
     */
    private String dutyDriver;
    /**
     * Milliseconds from chosen start to chosen stop, set by the time picker. addVteDRec and
     * modifyVteDRec divide it by 60000 to send minutes.
     */
    private long driveLength;
    /**
     * Last location fix from LocationUtils. The weather button needs it to be set.
     */
    private Location lLocation;
    /**
     * Placeholder image for each photo slot. Slots 0 and 1 have their own images and the other
     * eight share one. The slot click handler compares the shown drawable with this entry to
     * choose between taking a photo and previewing one.
     */
    private Integer[] drawableImgs;
    /**
     * Weather text in which several choices are joined with "、". resetCheckedWeather splits it
     * back into chips, and confirmData rebuilds it from choosedWeather.
     */
    private String currentWeather = "晴天";
    private ArrayList<WeatherChooseItemBean> weatherLists;
    /**
     * Selected weather names. The same list object is handed to WeatherAdapter, and confirmData
     * later joins it for submission.
     */
    private ArrayList<String> choosedWeather;
    private long uvteSn;
    /**
     * Adapter of the stage-1 drive record list. It is rebuilt on every reload.
     */
    private DangerDriveLogAdapter dangerDriveLogAdapter;
    private String userId;
    private String userName;
    private String cityCode;
    /**
     * Spinner shown during submission. onSuccess code 2 and onFail dismiss it.
     */
    private ProgressDialog mProgressDialog;
    private String userstr = "";


    @Override
    public int getLayoutId() {
        return 2131493212;
    }

    /**
     * Builds the screen. The three stage arrays must exist before switchLayout runs, because
     * switchLayout indexes them by layoutType and then triggers the first data request.
     */
    @Override
    public void initData() {

        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acDangerCheckEtWeather = (EditText) findViewById(2131296437);
        // save() treats this path as a directory: it creates it and writes a timestamped jpg
        // inside, so the ".jpg" suffix here is only part of a directory name.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);

        sharedPreferences.getLong("ftId", 0);
        adId = sharedPreferences.getString("adId", "");
        siPhotoMark = sharedPreferences.getLong("siPhotoMark", 0);
        // A missing preference counts as 1, so location is shown and required by default.
        leLocMark = sharedPreferences.getLong("leLocMark", 1);
        if (leLocMark == 1) {
            acInspectLlLocationInfo.setVisibility(View.VISIBLE);
            acInspectLlLocationInfo1.setVisibility(View.VISIBLE);
            acInspectLlLocationInfo2.setVisibility(View.VISIBLE);
        } else {
            acInspectLlLocationInfo.setVisibility(View.GONE);
            acInspectLlLocationInfo1.setVisibility(View.GONE);
            acInspectLlLocationInfo2.setVisibility(View.GONE);
            acDangerCheckTvGetWeather.setVisibility(View.GONE);
        }
        layouts = new LinearLayout[]{acDangerCheckLlBeforeShow, acDangerCheckLlMiddleShow, acDangerCheckLlAfterShow};
        topViews = new View[]{acDangerCheckVBefore, acDangerCheckVMiddle, acDangerCheckVAfter};
        topBgImages = new ImageView[]{acDangerCheckIvBefore, acDangerCheckIvMiddle, acDangerCheckIvAfter};
        acWhiteTitleTvTitle.setText("行车日志");
        initUIMsg();
        Bundle extras = getIntent().getExtras();
        plateNo = extras.getString("plateNo");
        plateNo2 = extras.getString("plateNo2");
        eTimeMark1 = extras.getLong("eTimeMark1");
        eTimeMark2 = extras.getLong("eTimeMark2");
        eTimeMark3 = extras.getLong("eTimeMark3");
        userType = extras.getString("type");
        vid = extras.getString("vid");
        vid2 = extras.getString("vid2");
        sn = extras.getLong("sn");
        layoutType = extras.getLong("index");
        orgId = extras.getString("orgId");

        // Joins the main and second plate for display and for hidden-trouble reports. For example
        // "A1" and "B2" give "A1,B2", and an empty plateNo2 leaves "A1".
        plateNoStr = TextUtils.isEmpty(plateNo2) ? plateNo : plateNo + "," + plateNo2;

        acDangerCheckTvBMainPlano.setText(plateNoStr);
        fgInCarLlShowCargo.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(cargoSignPic)) {
            fgInCarTvCargoName.setText(cargoName);
            fgInCarRlChooseCargo.setVisibility(View.GONE);
            fgInCarLlCargoSign.setVisibility(View.VISIBLE);
        }
        // The manager signature block is shown only when eTimeMark3 is 1 and the caller passed
        // type "manager".
        if (eTimeMark3 == 1 && userType.equals("manager")) {
            fgInCarLlManagerSign.setVisibility(View.VISIBLE);
        } else {
            fgInCarLlManagerSign.setVisibility(View.GONE);
        }
        drawableImgs = new Integer[]{2131624505, 2131624506, 2131624509, 2131624509, 2131624509, 2131624509, 2131624509, 2131624509, 2131624509, 2131624509};

        // Last step, because switchLayout needs layoutType, sn and the view arrays set above.
        switchLayout();
    }

    @Override
    public void requestData() {
        getVehTeExam();
    }

    /**
     * Handles the photo screen started with request code 8. A result code of 1 carries the
     * uploaded URL, which is appended, so the new photo takes the next free slot index.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 8) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                data.getStringExtra("localurl");
                String url = data.getStringExtra("url");
                if (!TextUtils.isEmpty(url)) {
                    takedPhotoList.add(url);
                    // Redraws in editable mode, so the new photo gets a delete label and the
                    // following slot becomes the next placeholder.
                    resetImages(false);
                }
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Loads saved photo URLs from the record. It returns early once the session holds photos, so a
     * reload of the record cannot add them twice. Empty URLs are skipped and later ones move up:
     * url1, "", url3 become slots 0 and 1.
     */
    private void addImages(String... path) {
        if (takedPhotoList.size() > 0) {
            return;
        }
        for (int i = 0; i < path.length; i++) {
            if (!TextUtils.isEmpty(path[i])) {
                takedPhotoList.add(path[i]);
            }
        }
        if (takedPhotoList.size() > 0) {
            // An eTimeMark2 of 1 shows the photos read-only. With two or fewer photos, slot 2 is
            // hidden so no placeholder appears after them.
            if (eTimeMark2 == 1) {
                resetImages(true);
                if (takedPhotoList.size() <= 2) {
                    imageViews[2].setVisibility(View.INVISIBLE);
                    textViews[2].setVisibility(View.INVISIBLE);
                }
            } else {
                resetImages(false);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onFail(int what, String result, String errorMsg, String failParamName, int i) {
        super.onFail(what, result, errorMsg, failParamName, i);
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(this, failParamName);
    }

    /**
     * Request codes 1000, 1001 and 1002 match the permission indexes 0, 1 and 2 passed to
     * HelpUtil.checkPermission. Index 2 guards location, and a grant there starts a location fix
     * at once.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(this, 0);
        } else if (requestCode == 1001) {
            boolean b = HelpUtil.isGrantPermission(this, 1);
            if (b) {
                // On Android 11 and later, a grant without all-files access sends the user to the
                // system settings page instead of continuing.
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) && !Environment.isExternalStorageManager()) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                            Uri.parse("package:" + getPackageName()));
                    startActivityForResult(intent, 1101);
                    return;
                }
            }
        } else if (requestCode == 1002) {
            boolean b = HelpUtil.isGrantPermission(this, 2);
            if (b) {
                initAllLocation(this);
            }
        }

    }

    /**
     * Switches to the stage in layoutType and reloads its record through requestData. It then
     * rebinds the slot arrays and clears the session photos, so photos never carry over between
     * stages. Photos of the new stage come back through addImages when the record arrives.
     */
    private void switchLayout() {
        for (int i = 0; i < layouts.length; i++) {
            if (layoutType == i) {
                layouts[i].setVisibility(View.VISIBLE);
                topViews[i].setVisibility(View.VISIBLE);
                topBgImages[i].setImageResource(2131624020);
            } else {
                layouts[i].setVisibility(View.GONE);
                topViews[i].setVisibility(View.GONE);
                topBgImages[i].setImageResource(2131624019);
            }
        }
        requestData();

        if (layoutType == 0) {
            imageViews = new ImageView[]{acDangerCheckIvBPicture1, acDangerCheckIvBPicture2, acDangerCheckIvBPicture3, acDangerCheckIvBPicture4, acDangerCheckIvBPicture5, acDangerCheckIvBPicture6, acDangerCheckIvBPicture7, acDangerCheckIvBPicture8, acDangerCheckIvBPicture9, acDangerCheckIvBPicture10};
            textViews = new TextView[]{acDangerCheckTvBPicDel1, acDangerCheckTvBPicDel2, acDangerCheckTvBPicDel3, acDangerCheckTvBPicDel4, acDangerCheckTvBPicDel5, acDangerCheckTvBPicDel6, acDangerCheckTvBPicDel7, acDangerCheckTvBPicDel8, acDangerCheckTvBPicDel9, acDangerCheckTvBPicDel10};
            picLayouts = new LinearLayout[]{acDangerCheckLlBefore, acDangerCheckLlBefore1, acDangerCheckLlBefore2};
        } else if (layoutType == 1) {
            imageViews = new ImageView[]{acDangerCheckIvMPicture1, acDangerCheckIvMPicture2, acDangerCheckIvMPicture3, acDangerCheckIvMPicture4, acDangerCheckIvMPicture5, acDangerCheckIvMPicture6, acDangerCheckIvMPicture7, acDangerCheckIvMPicture8, acDangerCheckIvMPicture9, acDangerCheckIvMPicture10};
            textViews = new TextView[]{acDangerCheckTvMPicDel1, acDangerCheckTvMPicDel2, acDangerCheckTvMPicDel3, acDangerCheckTvMPicDel4, acDangerCheckTvMPicDel5, acDangerCheckTvMPicDel6, acDangerCheckTvMPicDel7, acDangerCheckTvMPicDel8, acDangerCheckTvMPicDel9, acDangerCheckTvMPicDel10};
            picLayouts = new LinearLayout[]{acDangerCheckLlMiddle, acDangerCheckLlMiddle1, acDangerCheckLlMiddle2};
        } else {
            imageViews = new ImageView[]{acDangerCheckIvAPicture1, acDangerCheckIvAPicture2, acDangerCheckIvAPicture3, acDangerCheckIvAPicture4, acDangerCheckIvAPicture5, acDangerCheckIvAPicture6, acDangerCheckIvAPicture7, acDangerCheckIvAPicture8, acDangerCheckIvAPicture9, acDangerCheckIvAPicture10};
            textViews = new TextView[]{acDangerCheckTvAPicDel1, acDangerCheckTvAPicDel2, acDangerCheckTvAPicDel3, acDangerCheckTvAPicDel4, acDangerCheckTvAPicDel5, acDangerCheckTvAPicDel6, acDangerCheckTvAPicDel7, acDangerCheckTvAPicDel8, acDangerCheckTvAPicDel9, acDangerCheckTvAPicDel10};
            picLayouts = new LinearLayout[]{acDangerCheckLlAfter, acDangerCheckLlAfter1, acDangerCheckLlAfter2};
        }
        takedPhotoList.clear();
        resetImages(false);
        // Each slot gets fresh listeners that capture their index, so the slot's position, not the
        // photo, decides what is removed or taken.
        for (int i = 0; i < imageViews.length; i++) {
            int finalI = i;
            imageViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (finalI >= 10) {
                        Toast.makeText(SubPassengerTransportLogActivity.this, "上传照片最多十张", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // A drawable whose constant state matches the slot's placeholder means the
                    // slot is empty, so the click starts the photo flow. Otherwise the click
                    // previews the URL stored in the view tag.
                    Drawable.ConstantState drawableState = imageViews[finalI].getDrawable().getCurrent().getConstantState();
                    if (drawableState.equals(ContextCompat.getDrawable(SubPassengerTransportLogActivity.this, drawableImgs[finalI]).getConstantState())) {
                        Bundle bundle = new Bundle();
                        //当前的拍照下标
                        bundle.putLong("index", finalI);
                        //车辆三检SN
                        bundle.putLong("sn", sn);
                        // The photo screen gets the slot index, the record sn and oprType "6", and
                        // returns its result with request code 8.
                        bundle.putString("oprType", "6");
                        // siPhotoMark 2 offers a choice. The confirm path takes a photo
                        // (takePhotoType 0) after permission index 0. The other path needs
                        // permission index 1 and, on Android 11 or later, all-files access before
                        // takePhotoType 1.
                        if (siPhotoMark == 2) {
                            HelpUtil.showTakePhotoDialog(SubPassengerTransportLogActivity.this, new DialogListener() {
                                @Override
                                public void onSure() {
                                    pwPermissDesc = HelpUtil.checkPermission(SubPassengerTransportLogActivity.this, 0, new PermissionListener() {
                                        @Override
                                        public void isGrantPermission() {
                                            bundle.putLong("takePhotoType", 0);
                                            startActivityForResult(TakePhotoNewActivity.class, bundle, 8);
                                        }
                                    });
                                }

                                @Override
                                public void onFail() {
                                    pwPermissDesc = HelpUtil.checkPermission(SubPassengerTransportLogActivity.this, 1, new PermissionListener() {
                                        @Override
                                        public void isGrantPermission() {
                                            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) && !Environment.isExternalStorageManager()) {
                                                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                                                        Uri.parse("package:" + getPackageName()));
                                                startActivityForResult(intent, 1101);
                                                return;
                                            }
                                            bundle.putLong("takePhotoType", 1);
                                            startActivityForResult(TakePhotoNewActivity.class, bundle, 8);
                                        }
                                    });
                                }
                            });
                        } else {
                            pwPermissDesc = HelpUtil.checkPermission(SubPassengerTransportLogActivity.this, 0, new PermissionListener() {
                                @Override
                                public void isGrantPermission() {
                                    bundle.putLong("takePhotoType", 0);
                                    startActivityForResult(TakePhotoNewActivity.class, bundle, 8);
                                }
                            });
                        }
                    } else {
                        String tag = (String) imageViews[finalI].getTag();
                        HelpUtil.showPopwindow(SubPassengerTransportLogActivity.this, tag);
                    }
                }
            });
            textViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only slots that hold a photo can delete. Removing index 1 from [a, b, c]
                    // leaves [a, c], and resetImages moves c into slot 1.
                    if (finalI >= takedPhotoList.size()) {
                        return;
                    }
                    takedPhotoList.remove(finalI);
                    resetImages(false);
                }
            });
        }
    }

    /**
     * Validates the current stage and submits it. Checks run in this order: each checklist item,
     * then the photo count, then the stage's own fields. The first failure shows a dialog and
     * stops, so nothing is sent until every check passes.
     */
    private void confirmData() {
        for (int i = 0; i < ParentList.size(); i++) {
            List<VehTeeItemBean.RowsBean.ItemListBean> itemList = ParentList.get(i).getItemList();
            for (int j = 0; j < itemList.size(); j++) {
                // Input type 1 items need a yes or no answer (passMark not 0). Input type 2 items
                // need a saved description, which the child view's save button writes into
                // inputDesc.
                if (itemList.get(j).getInputType() == 1) {
                    long passMark = itemList.get(j).getPassMark();
                    String s1 = itemList.get(j).getExamItem();
                    if (passMark == 0) {
                        HelpUtil.showTiShiDialog(this, "请检查: " + s1);
                        return;
                    }
                } else if (itemList.get(j).getInputType() == 2) {
                    String s = itemList.get(j).getInputDesc();
                    String s1 = itemList.get(j).getExamItem();
                    if (TextUtils.isEmpty(s)) {
                        HelpUtil.showTiShiDialog(this, "请检查: " + s1 + "是否确定输入");
                        return;
                    }
                }
            }
        }
        // With siPhotoMark 4, two photos fail the first test with "至少上传3张照片". Three photos skip to
        // the else branch and pass its two-photo test. Any other nonzero mark only needs two
        // photos.
        if (siPhotoMark != 0) {
            if (siPhotoMark == 4 && takedPhotoList.size() < 3) {
                HelpUtil.showTiShiDialog(this, "至少上传3张照片");
                return;
            } else {
                if (takedPhotoList.size() < 2) {
                    HelpUtil.showTiShiDialog(this, "请上传车头照片和重要部位照片");
                    return;
                }
            }
        }
        if (layoutType == 0) {
            // The address is the located text plus any typed addition. Both empty is refused only
            // while leLocMark is 1.
            addressStr = acDangerCheckTvBAddressAuto.getText().toString().trim() + acDangerCheckEtBAddressInput.getText().toString().trim();
            String stan = acDangerCheckEtBStanTon.getText().toString().trim();
            String act = acDangerCheckEtBActTon.getText().toString().trim();
            String from = acDangerCheckEtBStartPlace.getText().toString().trim();
            String end = acDangerCheckEtBEndPlace.getText().toString().trim();
            String mid = acDangerCheckEtBMiddlePlace.getText().toString().trim();
            currentWeather = String.join("、", choosedWeather);
            if (TextUtils.isEmpty(addressStr) && leLocMark == 1) {
                HelpUtil.showTiShiDialog(this, "请输入地址后再提交");
                return;
            }
            if (TextUtils.isEmpty(currentWeather)) {
                HelpUtil.showTiShiDialog(this, "请选择天气");
                return;
            }
            if (TextUtils.isEmpty(stan)) {
                HelpUtil.showTiShiDialog(this, "请输入额定载客人数");
                return;
            }
            if (TextUtils.isEmpty(act)) {
                HelpUtil.showTiShiDialog(this, "请输入实际载客人数");
                return;
            }
            if (TextUtils.isEmpty(from)) {
                HelpUtil.showTiShiDialog(this, "请输入起始地");
                return;
            }
            if (TextUtils.isEmpty(end)) {
                HelpUtil.showTiShiDialog(this, "请输入目的地");
                return;
            }
            // Stage 0 sends the two passenger counts in the rateNum1 and passenger slots, along
            // with the route and the joined weather; there are no signatures or comments yet.
            modifyDangerDriverLog("", "", "", stan, act, from, end, mid, currentWeather, "", "");
        } else if (layoutType == 1) {
            addressStr = acDangerCheckTvMAddressAuto.getText().toString().trim() + acDangerCheckEtMAddressInput.getText().toString().trim();
            String commont = acDangerCheckEtASimpleRecord.getText().toString().trim();

            if (TextUtils.isEmpty(addressStr) && leLocMark == 1) {
                HelpUtil.showTiShiDialog(this, "请输入地址后再提交");
                return;
            }
            // Stage 1 sends only the drive situation comment, as driverRecord. Null marks the
            // stage-0 fields as not part of this submit.
            modifyDangerDriverLog(null, "", "", null, null, null, null, null, null, commont, null);
        } else if (layoutType == 2) {
            String addressAuto = acDangerCheckTvAAddressAuto.getText().toString().trim();
            String addressInput = acDangerCheckEtAAddressInput.getText().toString().trim();
            String commont = acDangerCheckEtASimpleRecord1.getText().toString().trim();
            addressStr = addressAuto + addressInput;
            if (TextUtils.isEmpty(addressStr) && leLocMark == 1) {
                HelpUtil.showTiShiDialog(this, "请输入地址后再提交");
                return;
            }
            // Stage 2 sends the driver and second-person signature URLs and puts its comment in
            // the tmDesc slot.
            modifyDangerDriverLog(signPicUrl, cargoSignPic, "", null, null, null, null, null, null, "", commont);
        }
    }

    /**
     * 三检相关
     */
    private void getVehTeExam() {
        // Stage number is layoutType + 1, and the response comes back to onSuccess with code 1.
        new Login().getDailyThreeVehiclesCourse(sn, layoutType + 1, this, 1);
    }

    /**
     * 刷新照片列表
     *
     * @param canFollow 是否只显示已有照片
     */
    private void resetImages(boolean canFollow) {
        // canFollow true shows saved photos read-only with their labels hidden. canFollow false
        // adds a "删除" label under each photo and turns the next slot into a placeholder. With two
        // photos, slot 2 shows the "上传更多照片" placeholder. With one photo, slot 1 shows "重要部位照片".
        for (int i = 0; i < takedPhotoList.size(); i++) {
            if (canFollow) {
                Picasso.with(this).load(Uri.parse(takedPhotoList.get(i))).placeholder(2131624462).into(imageViews[i]);
                imageViews[i].setVisibility(View.VISIBLE);
                textViews[i].setVisibility(View.GONE);
                imageViews[i].setTag(takedPhotoList.get(i));
            } else {
                Picasso.with(this).load(Uri.parse(takedPhotoList.get(i))).placeholder(2131624462).into(imageViews[i]);
                imageViews[i].setVisibility(View.VISIBLE);
                imageViews[i].setTag(takedPhotoList.get(i));
                textViews[i].setText("删除");
                int index = i + 1;
                // With ten photos, index + 1 is 10, so no placeholder follows the last slot.
                if (index < imageViews.length) {
                    if (index == 1) {
                        textViews[index].setText("重要部位照片");
                    } else {
                        textViews[index].setText("上传更多照片");
                    }
                    imageViews[index].setImageResource(drawableImgs[index]);
                    textViews[index].setVisibility(View.VISIBLE);
                    imageViews[index].setVisibility(View.VISIBLE);
                }
            }
        }
        // With more than two photos, or after a change in this session, slots beyond the
        // placeholder are hidden. Example with 4 photos: slots 0-3 hold photos, slot 4 is the
        // placeholder, and slots 5-9 go invisible.
        if (takedPhotoList.size() > 2 || !canFollow) {
            for (int i = 0; i < imageViews.length; i++) {
                if (i > takedPhotoList.size()) {
                    textViews[i].setVisibility(View.INVISIBLE);
                    imageViews[i].setVisibility(View.INVISIBLE);
                }
            }
        }
        // With no photos, slot 0 goes back to its "车头照片" caption and placeholder image.
        if (takedPhotoList.size() == 0) {
            textViews[0].setText("车头照片");
            textViews[0].setVisibility(View.VISIBLE);
            imageViews[0].setImageResource(drawableImgs[0]);
            imageViews[0].setVisibility(View.VISIBLE);
        }
        // Read-only mode has no placeholder slot, so one fewer slot is counted. Extra rows open at
        // 3, 6 and 9 counted slots: four editable photos give a count of 4, which opens
        // picLayouts[0] only.
        long size = canFollow ? takedPhotoList.size() - 1 : takedPhotoList.size();
        if (size < 3) {
            picLayouts[0].setVisibility(View.GONE);
            picLayouts[1].setVisibility(View.GONE);
            picLayouts[2].setVisibility(View.GONE);
        } else if (size < 6) {
            picLayouts[0].setVisibility(View.VISIBLE);
            picLayouts[1].setVisibility(View.GONE);
            picLayouts[2].setVisibility(View.GONE);
        } else if (size < 9) {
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
     * One handler for every annotated view, dispatched by view id.
     */
    @OnClick(value = {2131297644, 2131296510, 2131296512, 2131296509, 2131296549, 2131296535, 2131296536, 2131296491, 2131296576, 2131296574, 2131296484, 2131296575, 2131296560, 2131296532, 2131296478, 2131296503, 2131298220, 2131296528, 2131296511, 2131296529, 2131296530, 2131296506, 2131296505, 2131296504, 2131296508, 2131296507, 2131296559, 2131298226, 2131298231, 2131298224, 2131298229, 2131298223, 2131296496, 2131296486, 2131296552, 2131296550, 2131296531, 2131296577, 2131296388, 2131296389})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131296388:
                // These two radio buttons choose who is named as duty driver on the next new drive
                // record: the logged-in user or the chosen second person.
                dutyDriver = userName;
                acChooseCarUserRb1.setChecked(true);
                break;
            case 2131296389:
                dutyDriver = cargoName;
                acChooseCarUserRb2.setChecked(true);
                break;
            case 2131297644:
                finish();
                break;
            case 2131296552:
                // Opens the person picker for stage 0 and shows the chosen-person row in place of
                // the choose prompt.
                acDangerCheckLlShowBeforeCargo.setVisibility(View.GONE);
                acDangerCheckLlShowChoosed.setVisibility(View.VISIBLE);
                showUserPopupWindow();
                break;
            case 2131296550:
                // Clears the chosen second person, so later submits send an empty cargoUserId.
                cargoUserId = "";
                cargoName = "";
                acDAngerCheckTvBeforeCargo.setText("");
                acDangerCheckLlShowBeforeCargo.setVisibility(View.VISIBLE);
                acDangerCheckLlShowChoosed.setVisibility(View.GONE);
                break;
            case 2131296577:
                cargoUserId = "";
                cargoName = "";
                acDangerCheckTvScUserName.setText("");
                acDangerCheckTvScUserQcNo.setText("");
                acDangerCheckRlOther.setVisibility(View.GONE);
                break;
            case 2131296510:
                layoutType = 0;
                switchLayout();
                break;
            case 2131296512:
                // Stage 1 can be opened only after the stage-0 check is done. It also fetches the
                // stage-0 record to prefill the current passenger count.
                if (eTimeMark1 == 0) {
                    HelpUtil.showTiShiDialog(this, "请完成出车前检查");
                    return;
                }
                layoutType = 1;
                switchLayout();
                getBeforeDriveData();
                break;
            case 2131296509:
                if (eTimeMark1 == 0) {
                    HelpUtil.showTiShiDialog(this, "请完成出车前检查");
                    return;
                }
                // Stage 2 needs stage 0 done in every case, and stage 1 done only when adId starts
                // with "37".
                if (eTimeMark2 == 0 && adId.startsWith("37")) {
                    HelpUtil.showTiShiDialog(this, "请完成行车中检查");
                    return;
                }
                layoutType = 2;
                switchLayout();
                break;
            case 2131296549:
                pwPermissDesc = HelpUtil.checkPermission(this, 2, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        initAllLocation(SubPassengerTransportLogActivity.this);
                    }
                });
                break;
            case 2131296496:
                HelpUtil.showChooseTempDg(this, acDangerCheckEtBStartPlace);
                break;
            case 2131296486:
                HelpUtil.showChooseTempDg(this, acDangerCheckEtBEndPlace);
                break;
            case 2131296574:
                showDateYearpopwindow(acDangerCheckTvMReStartTime, acDangerCheckTvMStopTime, startCalendar, 1, null);
                break;
            case 2131296575:
                // A stop time cannot be picked before a start time, because the picker compares
                // against chooseStartDate.
                if (acDangerCheckTvMReStartTime.getText().toString().trim().equals("请选择")) {
                    showToast("请选择发车时间");
                    return;
                }
                showDateYearpopwindow(acDangerCheckTvMReStartTime, acDangerCheckTvMStopTime, endCalendar, 2, null);
                break;
            case 2131298231:
                fgInCarRlChooseCargo.setVisibility(View.GONE);
                showUserPopupWindow();
                break;
            case 2131296531:
                showUserPopupWindow();
                break;
            case 2131298224:
                showUserPopupWindow();
                break;
            case 2131296529:

                String commont = acDangerCheckEtASimpleRecord.getText().toString().trim();
                // Saves the stage-1 comment on its own through saveDangerComment (response code
                // 4), apart from the full submit.
                if (TextUtils.isEmpty(commont)) {
                    showToast("请简要记录行车情况");
                    return;
                }
                saveDangerComment(commont);
                break;
            case 2131296530:
                String actk = acDangerCheckEtMActTon.getText().toString().trim();
                String star = acDangerCheckEtMStartPlace.getText().toString().trim();
                String end = acDangerCheckEtMStopPlace.getText().toString().trim();
                // Validation order for a new drive record: passenger count, stop place, start
                // time, stop time. The start place may stay empty.
                if (TextUtils.isEmpty(actk)) {
                    showToast("请输入实际载客人数");
                    return;
                }
                if (TextUtils.isEmpty(end)) {
                    showToast("请输入停靠点");
                    return;
                }
                if (acDangerCheckTvMReStartTime.getText().toString().trim().equals("请选择")) {
                    showToast("请选择发车时间");
                    return;
                }
                if (acDangerCheckTvMStopTime.getText().toString().trim().equals("请选择")) {
                    showToast("请选择停靠时间");
                    return;
                }
                addVteDRec(actk, star, end);
                break;
            case 2131296532:
                pwPermissDesc = HelpUtil.checkPermission(this, 2, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        initAllLocation(SubPassengerTransportLogActivity.this);
                    }
                });
                break;
            case 2131296484:
                confirmData();
                break;
            case 2131296491:
                confirmData();
                break;
            case 2131296478:
                confirmData();
                break;
            case 2131296505:
                String stanTon = acDangerCheckEtBStanTon.getText().toString().trim();
                // Converts the text by 1000 when switching unit, at most once per switch. For
                // example "2.5" becomes "2500.0", and switching back turns "2500.0" into "2.5000"
                // through getResultNum.
                if (!TextUtils.isEmpty(stanTon) && bStan != 1) {
                    Double aDouble = Double.parseDouble(stanTon) * 1000;
                    acDangerCheckEtBStanTon.setText("" + aDouble);
                }
                bStan = 1;
                break;
            case 2131296507:
                String actM = acDangerCheckEtMActTon.getText().toString().trim();
                if (!TextUtils.isEmpty(actM) && mAct != 1) {
                    Double aDouble = Double.parseDouble(actM) * 1000;
                    acDangerCheckEtMActTon.setText("" + aDouble);
                }
                mAct = 1;
                break;
            case 2131296506:
                String stanTonM = acDangerCheckEtBStanTon.getText().toString().trim();
                if (!TextUtils.isEmpty(stanTonM) && bStan != 0) {
                    Double aDouble = Double.parseDouble(stanTonM) / 1000;
                    acDangerCheckEtBStanTon.setText(getResultNum(aDouble));
                }
                bStan = 0;
                break;
            case 2131296503:
                String actTon = acDangerCheckEtBActTon.getText().toString().trim();
                if (!TextUtils.isEmpty(actTon) && bAct != 1) {
                    Double aDouble = Double.parseDouble(actTon) * 1000;
                    acDangerCheckEtBActTon.setText("" + aDouble);
                }
                bAct = 1;
                break;
            case 2131296508:
                String actMm = acDangerCheckEtMActTon.getText().toString().trim();
                if (!TextUtils.isEmpty(actMm) && mAct != 0) {
                    Double aDouble = Double.parseDouble(actMm) / 1000;
                    acDangerCheckEtMActTon.setText(getResultNum(aDouble));
                }
                mAct = 0;
                break;
            case 2131296504:
                String actTonKg = acDangerCheckEtBActTon.getText().toString().trim();
                if (!TextUtils.isEmpty(actTonKg) && bAct != 0) {
                    Double aDouble = Double.parseDouble(actTonKg) / 1000;
                    acDangerCheckEtBActTon.setText(getResultNum(aDouble));
                }
                bAct = 0;
                break;
            case 2131296576:
                pwPermissDesc = HelpUtil.checkPermission(this, 2, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        initAllLocation(SubPassengerTransportLogActivity.this);
                    }
                });
                break;
            case 2131296559:
                // Weather lookup needs a location fix from an earlier locate action; lLocation
                // stays null until one succeeds.
                if (lLocation != null) {
                    getWeather(lLocation.getLongitude(), lLocation.getLatitude());
                } else {
                    HelpUtil.showTiShiDialog(SubPassengerTransportLogActivity.this, "位置信息获取失败");
                }
                break;
            case 2131296560:
                // Shows the empty drive-record form. A successful save hides it again (code 3).
                acDangerCheckLlShowDriveLog.setVisibility(View.VISIBLE);
                break;
            case 2131298229:
                // Re-signing the manager clears both the drawn strokes and the stored URL, then
                // resets the panel with no image.
                fgInCarLpvManagePanel.clear();
                managerSignPic = "";
                HelpUtil.setSignPanel(this, fgInCarLpvManagePanel, fgInCarIvManageSignPic, "", fgInCarRlManageSave, fgInCarTvManageSave);
                break;
            case 2131298223:
                // Each save case writes its panel to a file under fileDir and uploads it. The type
                // string decides which URL field gets the result.
                save(fileDir, fgInCarLpvManagePanel, "manager");
                break;
            case 2131298226:
                HelpUtil.setSignPanel(this, fgInCarLpvCargoPanel, fgInCarIvCargoSignPic, "", fgInCarRlCargoSave, fgInCarTvCargoSave);
                fgInCarLpvCargoPanel.clear();
                break;
            case 2131298220:
                save(fileDir, fgInCarLpvCargoPanel, "cargo");
                break;
            case 2131296528:
                acDangerCheckLpvASignPanel.clear();
                HelpUtil.setSignPanel(this, acDangerCheckLpvASignPanel, acDangerCheckIvASignImg, "", acDangerCheckRlEmployeeSave, acDangerCheckTvEmployeeSave);
                break;
            case 2131296511:
                save(fileDir, acDangerCheckLpvASignPanel, "employee");
                break;
        }
    }

    /**
     * Shows a non-cancelable spinner, then posts the whole stage in one call with response code 2.
     * All ten photo parameters are filled from takedPhotoList through getImage, so photo 1 is slot
     * 0.
     */
    private void modifyDangerDriverLog(String empSignUrl, String cargoSignPic, String remarks, String rateNum1, String passenger, String fromAddr, String toAddr, String midwayStop, String weather, String driverRecord, String tmDesc) {
        mProgressDialog = new ProgressDialog(this, 2);
        mProgressDialog.setMessage("提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        new Login().modifyNormalDriverLog(uvteSn + "", sn + "", (layoutType + 1) + "", addressStr, getImage(0), getImage(1), getImage(2), getImage(3), getImage(4), getImage(5), getImage(6), getImage(7), getImage(8), getImage(9), empSignUrl, cargoUserId, cargoSignPic, remarks, rateNum1, passenger, fromAddr, toAddr, midwayStop, weather, driverRecord, tmDesc, SubPassengerTransportLogActivity.this, 2);
    }

    /**
     * Returns the URL for a slot, or "" when the slot has no photo. For example, with three photos
     * getImage(5) gives "".
     */
    private String getImage(int index) {
        if (index < takedPhotoList.size()) {
            if (TextUtils.isEmpty(takedPhotoList.get(index))) {
                return "";
            } else {
                return takedPhotoList.get(index);
            }
        } else {
            return "";
        }
    }

    /**
     * method selects the request this answers: 1 exam record, 2 submit, 3 new drive record, 4
     * comment, 5 record deleted, 6 all staff, 7 staff bound to the vehicle, 8 own signature, 11
     * manager signature, 12 cargo-user signature, 13 record modified.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int method) {
        super.onSuccess(result, call, response, method);
        // Exam record of the current stage. Its fields are stored first because getVehTeeItem
        // needs uvteSn and initUIMsg reads examAddress, createDate and the loads.
        if (method == 1) {
            VehicleQueryBean vehicleQueryBean = JSON.parseObject(result, VehicleQueryBean.class);
            VehicleQueryBean.DataBean data = vehicleQueryBean.getData();
            uvteSn = data.getSn();
            data.getETimeMark();
            examAddress = data.getExamAddress();
            createDate = data.getCreationDate();
            comments = data.getComments();
            signPicUrl = data.getSignPicUrl();
            cargoSignPic = data.getScSignPicUrl();
            cargoUserId = data.getScUserId();
            cargoName = data.getScUserName();

            approveLoad = data.getApprovedPassenger();
            actualLoad = data.getActualPassenger();
            fromAddr = data.getFromAddr();
            toAddr = data.getToAddr();
            midwayStop = data.getMidwayStop();
            managerSignPic = data.getExamerSignPicUrl();
            String tmDesc = data.getTmDesc();
            String qcNo = data.getQcNo();
            String scQcNo = data.getQcNo2();
            acDangerCheckEtTmDesc.setText(tmDesc);
            acDangerCheckTvCUserName.setText(userName);
            acDangerCheckTvCUserQcNo.setText(qcNo);

            // The second duty-driver option appears only when the record names a second person.
            if (TextUtils.isEmpty(cargoName)) {
                acChooseCarUserRb2.setVisibility(View.GONE);
            } else {
                acChooseCarUserRb2.setText(cargoName);
                acChooseCarUserRb2.setVisibility(View.VISIBLE);
            }

            HelpUtil.setSignPanel(this, fgInCarLpvCargoPanel, fgInCarIvCargoSignPic, cargoSignPic, fgInCarRlCargoSave, fgInCarTvCargoSave);
            // With no saved exam address and location required, a fresh location fix fills the
            // address field.
            if (TextUtils.isEmpty(examAddress) && leLocMark == 1) {
                initAllLocation(SubPassengerTransportLogActivity.this);
            }
            currentWeather = data.getWeather();
            // A record with no weather starts with "晴天" selected.
            if (TextUtils.isEmpty(currentWeather)) {
                currentWeather = "晴天";
            }
            resetCheckedWeather();
            // Stage 1 shows the saved drive situation and loads its drive records. Stage 2 shows
            // its saved description.
            if (layoutType == 1) {
                acDangerCheckEtASimpleRecord.setText(data.getDproblemDesc());
                nofyaptlogbookData();
            }
            if (layoutType == 2) {
                acDangerCheckEtASimpleRecord1.setText(data.getDdesc());
            }

            // A saved second person is shown in the chooser row in stage 0. In stage 2, when that
            // person has no signature on the record, their stored signature is fetched with code
            // 12.
            if (!TextUtils.isEmpty(cargoUserId)) {
                if (layoutType == 0) {
                    acDangerCheckLlShowBeforeCargo.setVisibility(View.GONE);
                    acDangerCheckLlShowChoosed.setVisibility(View.VISIBLE);
                    acDAngerCheckTvBeforeCargo.setText(cargoName);
                    acDangerCheckRlOther.setVisibility(View.VISIBLE);
                    acDangerCheckTvScUserName.setText(cargoName);
                    acDangerCheckTvScUserQcNo.setText(scQcNo);
                } else if (layoutType == 2) {
                    fgInCarRlChooseCargo.setVisibility(View.GONE);
                    fgInCarLlCargoSign.setVisibility(View.VISIBLE);
                    fgInCarTvCargoName.setText(cargoName);
                    if (TextUtils.isEmpty(cargoSignPic)) {
                        importCargoUserSign(cargoUserId);
                    }
                }
            }
            addImages(data.getPhotoUrl1(), data.getPhotoUrl2(), data.getPhotoUrl3(), data.getPhotoUrl4(), data.getPhotoUrl5(), data.getPhotoUrl6(), data.getPhotoUrl7(), data.getPhotoUrl8(), data.getPhotoUrl9(), data.getPhotoUrl10());
            // Loaded after uvteSn is set above, since the checklist request is keyed by it.
            getVehTeeItem();
            // Run again now that the record's fields are set, so the stage shows saved values and
            // locks where the completion marks require it.
            initUIMsg();
        } else if (method == 2) {
            // On success the submit dialog is dismissed, and a successful submit closes the screen.
            mProgressDialog.dismiss();
            showToast("提交成功");
            finish();
        } else if (method == 3) {
            // New drive record saved: reload the list, which also moves lastStartDate forward,
            // then reset the form to its "请选择" placeholders.
            nofyaptlogbookData();
            acDangerCheckEtMActTon.setText("");
            acDangerCheckEtMStopPlace.setText("");
            acDangerCheckTvMReStartTime.setText("请选择");
            acDangerCheckTvMStopTime.setText("请选择");
            acDangerCheckTvDriveTime.setText("");
            acDangerCheckLlShowDriveLog.setVisibility(View.GONE);
            showToast("保存成功");
        } else if (method == 4) {
            showToast("保存成功");
        } else if (method == 5 || method == 13) {
            nofyaptlogbookData();
        } else if (method == 7) {
            BindCarUserBean bindCarUserBean = JSON.parseObject(result, BindCarUserBean.class);
            bindCargoList = bindCarUserBean.getRows();
            BindCargoAdapter bindCargoAdapter = new BindCargoAdapter(this, bindCargoList);
            bindCargoRv.setAdapter(bindCargoAdapter);
        } else if (method == 6) {
            CheckUserBean checkUserBean = JSON.parseObject(result, CheckUserBean.class);
            allCargoList = checkUserBean.getRows();
            AllCargoAdapter bindCargoAdapter = new AllCargoAdapter(this, allCargoList);
            allCargoRv.setAdapter(bindCargoAdapter);
        } else if (method == 8) {
            MineUseBean mineUseBean = JSON.parseObject(result, MineUseBean.class);
            signPicUrl = mineUseBean.getData().getSignUrl();
            HelpUtil.setSignPanel(this, acDangerCheckLpvASignPanel, acDangerCheckIvASignImg, signPicUrl, acDangerCheckRlEmployeeSave, acDangerCheckTvEmployeeSave);
        } else if (method == 11) {
            showToast(this, "管理员签名成功");
            finish();
        } else if (method == 12) {
            MineUseBean mineUseBean = JSON.parseObject(result, MineUseBean.class);
            cargoSignPic = mineUseBean.getData().getSignUrl();
            HelpUtil.setSignPanel(this, fgInCarLpvCargoPanel, fgInCarIvCargoSignPic, cargoSignPic, fgInCarRlCargoSave, fgInCarTvCargoSave);
        }
    }


    /**
     * Fetches the stage-0 record (stage number 1) with its own listener and code 201, and prefills
     * the stage-1 passenger field with its actual passenger count. Failures are ignored and leave
     * the field as it was.
     */
    private void getBeforeDriveData() {
        new Login().getDailyThreeVehiclesCourse(sn, 1, new HttpListener() {
            @Override
            public void onSuccess(String result, Call call, Response response, int method) {
                VehicleQueryBean vehicleQueryBean = JSON.parseObject(result, VehicleQueryBean.class);
                VehicleQueryBean.DataBean data = vehicleQueryBean.getData();
                actualLoad = data.getActualPassenger();
                fromAddr = data.getFromAddr();
                acDangerCheckEtMActTon.setText(actualLoad + "");
            }

            @Override
            public void onFail(int code, String errorParamName, String errorMsg, String failMsg, int i) {

            }

            @Override
            public void onFailure(Call call, String failMsg, int i) {

            }

            @Override
            public void onError(String failMsg, Call call, Response response, int i) {

            }

            @Override
            public void onParseFail() {

            }
        }, 201);
    }

    /**
     * 获取三检详单
     */
    private void getVehTeeItem() {
        // Checklist items of this exam are loaded by uvteSn through a separate HTTP client, not
        // through Login.
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "vehicle/userVehTeeItem/" + uvteSn);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                VehTeeItemBean vehTeeItemBean = JSON.parseObject(result, VehTeeItemBean.class);
                List<VehTeeItemBean.RowsBean> rows = vehTeeItemBean.getRows();
                // Rebuilt from scratch on each load. A group starts checked when any item has a
                // passMark other than 0, 2 or 3; items [2, 1] check the group because of the 1.
                ParentList.clear();
                dataset.clear();
                ParentList.addAll(rows);
                for (int i = 0; i < ParentList.size(); i++) {
                    List<VehTeeItemBean.RowsBean.ItemListBean> itemList = ParentList.get(i).getItemList();
                    dataset.put(ParentList.get(i), itemList);
                    for (int j = 0; j < itemList.size(); j++) {
                        if (itemList.get(j).getPassMark() != 0 && itemList.get(j).getPassMark() != 2 && itemList.get(j).getPassMark() != 3) {
                            ParentList.get(i).setChecked(true);
                            break;
                        }
                    }
                }
                // A new adapter is bound to the current stage's list and every group starts
                // collapsed.
                adapter = new MyExpandableListViewAdapter(SubPassengerTransportLogActivity.this, ParentList, dataset);
                if (layoutType == 0) {
                    acDangerCheckNelBCheck.setAdapter(adapter);
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        acDangerCheckNelBCheck.collapseGroup(i);
                    }
                } else if (layoutType == 1) {
                    acDangerCheckNelMCheck.setAdapter(adapter);
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        acDangerCheckNelMCheck.collapseGroup(i);
                    }
                } else if (layoutType == 2) {
                    acDangerCheckNelACheck.setAdapter(adapter);
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        acDangerCheckNelACheck.collapseGroup(i);
                    }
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
     * Two-level checklist adapter: groups from ParentList, items from dataset. Item views write
     * answers back into the item beans, which confirmData later reads, and send them to the server
     * with code 9 or 10.
     */
    private class MyExpandableListViewAdapter extends BaseExpandableListAdapter {
        private Context context;
        private List<VehTeeItemBean.RowsBean> ParentList;
        private Map<VehTeeItemBean.RowsBean, List<VehTeeItemBean.RowsBean.ItemListBean>> dataset;

        public MyExpandableListViewAdapter(Context context, List<VehTeeItemBean.RowsBean> parentList, Map<VehTeeItemBean.RowsBean, List<VehTeeItemBean.RowsBean.ItemListBean>> dataset) {
            this.context = context;
            ParentList = parentList;
            this.dataset = dataset;
        }

        @Override
        public int getGroupCount() {
            // Group count comes from the map while groups are looked up by ParentList position, so
            // both must hold the same rows, as getVehTeeItem ensures.
            return dataset.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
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
        public long getGroupId(int i) {
            return i;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }


        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(2131493751, null);
            }
            final int parentPos = groupPosition;
            // View tags keyed by layout ids record the position; group views mark the child
            // position as -1.
            convertView.setTag(2131493751, groupPosition);
            convertView.setTag(2131493331, -1);

            TextView tv_all = (TextView) convertView.findViewById(2131300198);
            TextView typeText = (TextView) convertView.findViewById(2131300948);
            ImageView ivArrow = (ImageView) convertView.findViewById(2131298628);
            TextView tvHintTxt = (TextView) convertView.findViewById(2131298632);
            if (ParentList.get(groupPosition).isChecked()) {
                tv_all.setBackgroundResource(2131230823);
            } else {
                tv_all.setBackgroundResource(2131230911);
            }
            // Toggles the group's expland flag and expands or collapses the matching group in the
            // current stage's list, swapping the arrow image and the "收起"/"展开" hint.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ParentList.get(parentPos).setExpland(!ParentList.get(parentPos).isExpland());
                    if (ParentList.get(parentPos).isExpland()) {
                        if (layoutType == 0) {
                            acDangerCheckNelBCheck.expandGroup(parentPos);
                        } else if (layoutType == 1) {
                            acDangerCheckNelMCheck.expandGroup(parentPos);
                        } else if (layoutType == 2) {
                            acDangerCheckNelACheck.expandGroup(parentPos);
                        }
                        ivArrow.setImageResource(2131623977);
                        tvHintTxt.setText("收起");
                    } else {
                        if (layoutType == 0) {
                            acDangerCheckNelBCheck.collapseGroup(parentPos);
                        } else if (layoutType == 1) {
                            acDangerCheckNelMCheck.collapseGroup(parentPos);
                        } else if (layoutType == 2) {
                            acDangerCheckNelACheck.collapseGroup(parentPos);
                        }
                        ivArrow.setImageResource(2131623976);
                        tvHintTxt.setText("展开");
                    }

                }
            });


            if (ParentList != null && groupPosition < ParentList.size()) {
                VehTeeItemBean.RowsBean rowsBean = ParentList.get(groupPosition);
                typeText.setText(rowsBean.getExamItemType());
                List<VehTeeItemBean.RowsBean.ItemListBean> itemList = rowsBean.getItemList();
                // A group whose items all have a passMark other than 0 is marked checked. An empty
                // item list also counts as all answered. This only ever sets the flag, never
                // clears it.
                boolean b = true;
                for (int i = 0; i < itemList.size(); i++) {
                    if (itemList.get(i).getPassMark() == 0) {
                        b = false;
                    }
                }
                if (b) {
                    ParentList.get(groupPosition).setChecked(true);
                }
                // "Pass all" turns every unanswered item (passMark 0) into a pass, leaves items
                // already marked 1 or 2 as they are, and sends one batch update by exam item type.
                tv_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tv_all.setBackgroundResource(2131230823);
                        ParentList.get(parentPos).setChecked(true);
                        List<VehTeeItemBean.RowsBean.ItemListBean> itemList1 = rowsBean.getItemList();
                        for (int i = 0; i < itemList1.size(); i++) {
                            if (itemList1.get(i).getPassMark() == 0) {
                                itemList1.get(i).setPassMark(1);
                            }
                        }
                        vehUserVehItemModBatchPassMark(ParentList.get(parentPos).getExamItemType());
                        // Collapsing and re-expanding, or expanding and collapsing, keeps the
                        // group's open state while forcing its child views to be rebuilt with the
                        // new marks.
                        if (ParentList.get(parentPos).isExpland()) {
                            if (layoutType == 0) {
                                acDangerCheckNelBCheck.collapseGroup(parentPos);
                                acDangerCheckNelBCheck.expandGroup(parentPos);
                            } else if (layoutType == 1) {
                                acDangerCheckNelMCheck.collapseGroup(parentPos);
                                acDangerCheckNelMCheck.expandGroup(parentPos);
                            } else if (layoutType == 2) {
                                acDangerCheckNelACheck.collapseGroup(parentPos);
                                acDangerCheckNelACheck.expandGroup(parentPos);
                            }
                        } else {
                            if (layoutType == 0) {
                                acDangerCheckNelBCheck.expandGroup(parentPos);
                                acDangerCheckNelBCheck.collapseGroup(parentPos);
                            } else if (layoutType == 1) {
                                acDangerCheckNelMCheck.expandGroup(parentPos);
                                acDangerCheckNelMCheck.collapseGroup(parentPos);
                            } else if (layoutType == 2) {
                                acDangerCheckNelACheck.expandGroup(parentPos);
                                acDangerCheckNelACheck.collapseGroup(parentPos);
                            }
                        }
                    }
                });
            }

            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(2131493331, null);
            }
            convertView.setTag(2131493751, groupPosition);
            convertView.setTag(2131493331, childPosition);

            RelativeLayout rl_detail = (RelativeLayout) convertView.findViewById(2131299883);
            RelativeLayout rl_testee_detail = (RelativeLayout) convertView.findViewById(2131299884);

            TextView id_examContentItem = (TextView) convertView.findViewById(2131300946);


            ImageView tv_change = (ImageView) convertView.findViewById(2131300249);
            ImageView img_no = (ImageView) convertView.findViewById(2131298464);
            ImageView img_yes = (ImageView) convertView.findViewById(2131298555);

            EditText ed_threevehicles = (EditText) convertView.findViewById(2131298088);
            TextView tv_saveExam = (TextView) convertView.findViewById(2131300868);

            // The item bean is shared with dataset, so the setPassMark and setInputDesc calls
            // below change what confirmData checks.
            VehTeeItemBean.RowsBean.ItemListBean itemListBean = dataset.get(ParentList.get(groupPosition)).get(childPosition);

            String scalvalue = itemListBean.getInputDesc();
            id_examContentItem.setText(itemListBean.getExamItem());

            long inputType = itemListBean.getInputType();
            // Input type 1 shows the yes/no row and type 2 the text row. Any other type leaves
            // whatever a recycled view showed.
            if (inputType == 1) {
                rl_detail.setVisibility(View.VISIBLE);
                rl_testee_detail.setVisibility(View.GONE);
            } else if (inputType == 2) {
                rl_detail.setVisibility(View.GONE);
                rl_testee_detail.setVisibility(View.VISIBLE);
            }

            ed_threevehicles.setText(scalvalue);
            ed_threevehicles.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Shows the cursor on touch. Returning false lets the EditText handle the
                    // event as usual.
                    if (event.getAction() == MotionEvent.ACTION_DOWN)
                    {
                        ed_threevehicles.setCursorVisible(true);// 再次点击显示光标
                    }
                    return false;
                }
            });
            // passMark 0 shows neither answer, 1 shows yes, and 2 shows no plus a button that
            // reopens the hidden-trouble report for this item.
            if (itemListBean.getPassMark() == 0) {
                img_no.setImageResource(2131624279);
                img_yes.setImageResource(2131624351);
                tv_change.setVisibility(View.GONE);
            } else if (itemListBean.getPassMark() == 1) {
                img_yes.setImageResource(2131624352);
                img_no.setImageResource(2131624279);
                tv_change.setVisibility(View.GONE);
            } else if (itemListBean.getPassMark() == 2) {
                img_yes.setImageResource(2131624351);
                img_no.setImageResource(2131624280);
                tv_change.setVisibility(View.VISIBLE);
                tv_change.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        long currentSn = itemListBean.getSn();
                        String examItemType = ParentList.get(groupPosition).getExamItemType();
                        String examItem = itemListBean.getExamItem();
                        Bundle bundle = new Bundle();
                        bundle.putLong("sn", currentSn);
                        bundle.putString("plateNo", plateNoStr);
                        bundle.putString("orgId", orgId);
                        bundle.putString("examItemType", examItemType);
                        bundle.putString("examItem", examItem);
                        bundle.putLong("loopholeType", 4);
                        startActivity(HiddenTroubleInvestigationActivity.class, bundle);
                    }
                });
            }

            img_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    long currentSn = itemListBean.getSn();
                    // Marks above 1 ask for confirmation, warning that a submitted hidden-trouble
                    // report will be deleted; the request then carries "1" as its flag. context is
                    // this activity, so the cast sends the reply to its onSuccess with code 9.
                    if (itemListBean.getPassMark() > 1) {
                        HelpUtil.showTiShiDialog(SubPassengerTransportLogActivity.this, "若该检查项提交了隐患信息，将会被删除", "我知道", "取消", new DialogListener() {
                            @Override
                            public void onSure() {
                                new Login().getUserVehTeExam(currentSn, 1, "1", (HttpListener) context, 9);
                                itemListBean.setPassMark(1);
                                img_yes.setImageResource(2131624352);
                                img_no.setImageResource(2131624279);
                                tv_change.setVisibility(View.GONE);
                            }

                            @Override
                            public void onFail() {

                            }
                        });

                    } else {
                        new Login().getUserVehTeExam(currentSn, 1, "", (HttpListener) context, 9);
                        itemListBean.setPassMark(1);
                        img_yes.setImageResource(2131624352);
                        img_no.setImageResource(2131624279);
                        tv_change.setVisibility(View.GONE);
                    }
                }
            });
            img_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    long currentSn = itemListBean.getSn();
                    // Marks the item failed on the server and locally, then opens the
                    // hidden-trouble report screen with the item's sn, plate and names, and
                    // loopholeType 4.
                    new Login().getUserVehTeExam(currentSn, 2, "", (HttpListener) context, 9);
                    itemListBean.setPassMark(2);
                    img_yes.setImageResource(2131624351);
                    img_no.setImageResource(2131624280);
                    tv_change.setVisibility(View.VISIBLE);
                    String examItemType = ParentList.get(groupPosition).getExamItemType();
                    String examItem = itemListBean.getExamItem();
                    Bundle bundle = new Bundle();
                    bundle.putLong("sn", currentSn);
                    bundle.putString("plateNo", plateNoStr);
                    bundle.putString("orgId", orgId);
                    bundle.putString("examItemType", examItemType);
                    bundle.putString("examItem", examItem);
                    bundle.putLong("loopholeType", 4);
                    startActivity(HiddenTroubleInvestigationActivity.class, bundle);
                }
            });

            tv_saveExam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String s = ed_threevehicles.getText().toString().trim();
                    // An empty description is refused. The text is stored in the bean first, so
                    // confirmData sees it even before the server replies with code 10.
                    if (TextUtils.isEmpty(s)) {
                        showToast("描述不为空");
                        return;
                    }
                    itemListBean.setInputDesc(s);
                    long currentSn = itemListBean.getSn();
                    showToast("保存成功");
                    new Login().getUserVehTeExamDesc(currentSn, s, (HttpListener) context, 10);
                }
            });
            return convertView;
        }

        //child item 是否可选
        @Override
        public boolean isChildSelectable(int i, int i1) {
            return true;
        }
    }

    /**
     * Four decimal places with at least one integer digit: 2.5 gives "2.5000" and 0.25 gives
     * "0.2500".
     */
    private String getResultNum(double to) {
        DecimalFormat df = new DecimalFormat("#0.0000");
        return df.format(to);
    }

    /**
     * Shared time picker. Type 1 sets a start and type 2 a stop. tvDriveTime is null for the
     * new-record form and is a row's duration view when a record is being edited, which also picks
     * the start bound.
     */
    private void showDateYearpopwindow(final TextView startTimeView, final TextView endTimeView, final Calendar calendar, final long type, final TextView tvDriveTime) {
        final Calendar selectedDate = Calendar.getInstance();
        // 时间选择器
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String times = getTimes(date);
                if (type == 1) {
                    chooseStartDate = date;
                    startTimeView.setText(times);
                } else if (type == 2) {
                    chooseEndDate = date;
                    endTimeView.setText(times);
                }

                // A start time must be later than lastStartDate, or for an edited row than
                // editStartBound. A refused start is reset to
                // "请选择", so neither a stop time nor the record can follow it.
                long startBound = tvDriveTime != null ? editStartBound : lastStartDate;
                // Runs on every pick, so the start is checked again when a stop is chosen. With
                // lastStartDate at 10:00, a start of 09:50 or exactly 10:00 is refused.
                if (!startTimeView.getText().toString().trim().equals("请选择") && chooseStartDate.getTime() <= startBound) {
                    ToastUtil.showShortToast(SubPassengerTransportLogActivity.this, "发车时间应晚于上次发车时间");
                    startTimeView.setText("请选择");
                    return;
                }
                if (!endTimeView.getText().toString().trim().equals("请选择")) {
                    // Start 08:00 and stop 09:30 give 5,400,000 ms, shown as 5400 seconds through
                    // getStringTime. A negative length clears only the stop field.
                    driveLength = chooseEndDate.getTime() - chooseStartDate.getTime();
                    if (driveLength < 0) {
                        ToastUtil.showShortToast(SubPassengerTransportLogActivity.this, "停靠时间应晚于发车时间");
                        endTimeView.setText("请选择");
                        return;
                    }
                    acDangerCheckTvDriveTime.setText(HelpUtil.getStringTime(driveLength / 1000, 2));
                    if (tvDriveTime != null) {
                        tvDriveTime.setText(HelpUtil.getStringTime(driveLength / 1000, 2));
                    }
                }
                // Stored in the caller's calendar, so the picker reopens on the last chosen time.
                calendar.setTime(date);
            }
        });
        // 年月日时分秒 的显示与否
        timePickerBuilder.setType(new boolean[]{true, true, true, true, true, false});
        timePickerBuilder.setCancelText("取消");
        timePickerBuilder.setSubmitText("确定");
        timePickerBuilder.setTitleSize(20);
        timePickerBuilder.setTitleText("请选择停靠时间");
        timePickerBuilder.setOutSideCancelable(true);
        timePickerBuilder.isCyclic(false);
        timePickerBuilder.setDate(selectedDate);
        timePickerBuilder.setTextColorCenter(Color.parseColor("#767676"));
        timePickerBuilder.setTitleColor(Color.parseColor("#767676"));
        timePickerBuilder.setSubmitColor(Color.parseColor("#1F80C4"));
        timePickerBuilder.setCancelColor(Color.parseColor("#1F80C4"));
        timePickerBuilder.isCenterLabel(false);
        timePickerBuilder.isDialog(true);
        TimePickerView pvTime = timePickerBuilder.build();
        pvTime.setDate(calendar);
        pvTime.show();
    }

    /**
     * Day and time without the year, for example "03月07日 14:05".
     */
    private String getTimes(Date date) {
        SimpleDateFormat s = new SimpleDateFormat("MM月dd日 HH:mm");
        String format = s.format(date);
        return format;
    }

    /**
     * Sends the start as logTime and the stop as startLong, both in epoch milliseconds. The length
     * goes in minutes: 5,400,000 ms becomes 90. The reply uses code 3.
     */
    private void addVteDRec(String activeLoad, String start, String end) {
        long logTime = chooseStartDate.getTime();
        long startLong = chooseEndDate.getTime();
        long driverLength = driveLength / 60000;
        new Login().getUserlogadd(uvteSn, logTime + "", dutyDriver, activeLoad, start, startLong + "", end, driverLength + "", this, 3);
    }

    private void saveDangerComment(String commont) {
        new Login().normVehicleUserVehTeExamModDproblemDesc(uvteSn + "", commont, this, 4);
    }

    private void vehUserVehItemModBatchPassMark(String examItemType) {
        new Login().vehUserVehItemModBatchPassMark(uvteSn + "", examItemType, this, 9);
    }

    /**
     * The listener may be called off the main thread, so the result is applied through
     * runOnUiThread. The address goes into the current stage's auto-address field. An empty
     * address only clears localLocation and leaves the fields as they are.
     */
    private void initAllLocation(Context context) {
        LocationUtils.getInstance().getLocations(context, new LocationUtils.LocationResultListener() {
            @Override
            public void onSure(String address) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(address)) {
                            localLocation = true;
                            if (layoutType == 0) {
                                acDangerCheckTvBAddressAuto.setText(address);
                            } else if (layoutType == 1) {
                                acDangerCheckTvMAddressAuto.setText(address);
                            } else if (layoutType == 2) {
                                acDangerCheckTvAAddressAuto.setText(address);
                            }
                            lLocation = LocationUtils.getInstance().getLocalLocation();
                        } else {
                            localLocation = false;
                        }
                    }
                });
            }
        });
    }

    /**
     * Fills the stage's header and locks finished stages. It returns early when no user data is
     * stored. The check time is now when the record has no address yet, and the record's creation
     * time once it has one.
     */
    private void initUIMsg() {
        LoginUserBean loginUserBean = UserManger.getUserInfo();
        LoginUserBean.DataBean data = loginUserBean.getData();
        if (data == null) {
            return;
        }
        userId = data.getUserId();
        dutyDriver = userName = data.getUserName();
        acChooseCarUserRb1.setText(userName);
        String time;
        if (TextUtils.isEmpty(examAddress)) {
            time = HelpUtil.getTime(new Date(), "yyyy年MM月dd日 HH:mm:ss");
        } else {
            time = HelpUtil.getTime(new Date(createDate), "yyyy年MM月dd日 HH:mm:ss");
        }
        if (layoutType == 0) {
            acDangerCheckTvBCheckDate.setText(time);
            // A finished stage 0 shows its saved address, loads and route and hides the manual
            // address input.
            if (eTimeMark1 != 0) {
                acDangerCheckTvBAddressAuto.setText(examAddress);
                acDangerCheckEtBAddressInput.setVisibility(View.GONE);
                acDangerCheckEtBStanTon.setText(approveLoad + "");
                acDangerCheckEtBActTon.setText(actualLoad + "");
                acDangerCheckEtBStartPlace.setText(fromAddr);
                acDangerCheckEtBEndPlace.setText(toAddr);
                acDangerCheckEtBMiddlePlace.setText(midwayStop);
            }
            // Once a later stage is done, stage 0's confirm row is hidden and its inputs stop
            // taking clicks and focus.
            if (eTimeMark2 != 0 || eTimeMark3 != 0) {
                acDangerCheckLlBeforeConfirm.setVisibility(View.GONE);
                setFocusFalse(acDangerCheckTvBdingwei, acDangerCheckEtBStanTon, acDangerCheckEtBActTon, acDangerCheckEtBStartPlace, acDangerCheckEtBEndPlace, acDangerCheckEtBMiddlePlace, acDangerCheckLlBeforeConfirm);
            }

        } else if (layoutType == 1) {
            acDangerCheckTvMCheckDate.setText(time);
            if (eTimeMark2 != 0) {
                acDangerCheckTvMAddressAuto.setText(examAddress);
                acDangerCheckEtMAddressInput.setVisibility(View.GONE);
            }
            if (eTimeMark3 != 0) {
                acDangerCheckLlMiddleConfirm.setVisibility(View.GONE);
                setFocusFalse(acDangerCheckTvMdingwei, acDangerCheckEtMActTon, acDangerCheckEtMStartPlace, acDangerCheckEtMStopPlace, acDangerCheckLlMiddleConfirm);
            }
        } else if (layoutType == 2) {
            acDangerCheckTvACheckDate.setText(time);
            if (eTimeMark3 != 0) {
                acDangerCheckTvAAddressAuto.setText(examAddress);
                acDangerCheckEtAAddressInput.setVisibility(View.GONE);
                acDangerCheckEtASimpleRecord.setText(comments);
            }
            // Stage 2 uses the record's driver signature when present; otherwise it fetches the
            // user's stored signature with code 8.
            if (!TextUtils.isEmpty(signPicUrl)) {
                HelpUtil.setSignPanel(this, acDangerCheckLpvASignPanel, acDangerCheckIvASignImg, signPicUrl, acDangerCheckRlEmployeeSave, acDangerCheckTvEmployeeSave);
            } else {
                importUserSign(userId);
            }
            if (!TextUtils.isEmpty(cargoSignPic)) {
                fgInCarRlChooseCargo.setVisibility(View.GONE);
                fgInCarLlCargoSign.setVisibility(View.VISIBLE);
                fgInCarTvCargoName.setVisibility(View.GONE);
                HelpUtil.setSignPanel(this, fgInCarLpvCargoPanel, fgInCarIvCargoSignPic, cargoSignPic, fgInCarRlCargoSave, fgInCarTvCargoSave);
            }
            if (!TextUtils.isEmpty(managerSignPic)) {
                HelpUtil.setSignPanel(this, fgInCarLpvManagePanel, fgInCarIvManageSignPic, managerSignPic, fgInCarRlManageSave, fgInCarTvManageSave);
            }
        }
    }

    private void importCargoUserSign(String cargoUserId) {
        new Login().getUser(cargoUserId, this, 12);
    }

    private void importUserSign(String userId) {
        new Login().getUser(userId, this, 8);
    }

    /**
     * Same parameters as addVteDRec but addressed to an existing record by sn. The reply uses code
     * 13, which reloads the list.
     */
    private void modifyVteDRec(long sn, String activeLoad, String start, String end) {
        long logTime = chooseStartDate.getTime();
        long startLong = chooseEndDate.getTime();
        long driverLength = driveLength / 60000;
        new Login().getUserlogmodBySn(sn, logTime + "", dutyDriver, activeLoad, start, startLong + "", end, driverLength + "", this, 13);

    }

    private void delUserVteDRec(long sn) {
        new Login().getdeletlogbookCourse(sn, this, 5);
    }

    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");

    /**
     * Writes the drawn panel to a timestamped jpg inside fileDir and uploads it. An untouched
     * panel shows a prompt for whose signature is missing, and a write failure stops before any
     * upload.
     */
    private void save(File fileDir, LinePathView linePathView, String type) {
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        String photoName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";

        File file = new File(fileDir, photoName);
        String path = file.getAbsolutePath();

        if (linePathView.getTouched()) {
            try {
                linePathView.save(path);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            uploadImg(file, type);
        } else {
            if (type.equals("employee")) {
                HelpUtil.showTiShiDialog(this, "请完善从业人员签名");
            } else if (type.equals("cargo")) {
                HelpUtil.showTiShiDialog(this, "请押运员签名");
            } else {
                HelpUtil.showTiShiDialog(this, "请完善管理员签名");
            }
        }
    }

    private String getFilePath(File fileDir) {
        //用当前的时间给图片命名
        String fileName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
        //将路径与文件名连接起来就是图片的完整路径了
        String path = new File(fileDir, fileName).getAbsolutePath();
        return path;
    }

    private final OkHttpClient client = new OkHttpClient();
    File fileDir;

    /**
     * Multipart POST with field "vehExamImg" and oprType "8". OkHttp calls back on a background
     * thread, so every view change below goes through runOnUiThread.
     */
    private void uploadImg(File file, final String type) {
        MultipartBody.Builder build = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (file != null) {
            build.addFormDataPart("vehExamImg",
                    file.getName(),
                    RequestBody.create(MEDIA_TYPE_JPEG, file));
            build.addFormDataPart("oprType", "8");
        }
        RequestBody body = build.build();
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(body)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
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
                String string = response.body().string();
                LogUtils.e("上传成功", string);
                // The returned URL is stored by type. A manager signature is also recorded on the
                // exam right away, and its code-11 reply closes the screen.
                SignByBean signByBean = JSON.parseObject(string, SignByBean.class);
                if (type.equals("employee")) {
                    signPicUrl = signByBean.getData();
                } else if (type.equals("cargo")) {
                    cargoSignPic = signByBean.getData();
                } else if (type.equals("manager")) {
                    managerSignPic = signByBean.getData();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            modExamerSignPUrl(managerSignPic);
                        }
                    });
                }

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (type.equals("employee")) {
                            HelpUtil.setSignPanel(SubPassengerTransportLogActivity.this, acDangerCheckLpvASignPanel, acDangerCheckIvASignImg, signPicUrl, acDangerCheckRlEmployeeSave, acDangerCheckTvEmployeeSave);
                        } else if (type.equals("cargo")) {
                            HelpUtil.setSignPanel(SubPassengerTransportLogActivity.this, fgInCarLpvCargoPanel, fgInCarIvCargoSignPic, cargoSignPic, fgInCarRlCargoSave, fgInCarTvCargoSave);
                        } else if (type.equals("manager")) {
                            HelpUtil.setSignPanel(SubPassengerTransportLogActivity.this, fgInCarLpvManagePanel, fgInCarIvManageSignPic, managerSignPic, fgInCarRlManageSave, fgInCarTvManageSave);
                        }
                    }
                });
            }
        });

    }

    /**
     * The exam is addressed by the sn from the intent extras, not by uvteSn.
     */
    private void modExamerSignPUrl(String signPicUrl) {
        String userId = UserManger.getUserInfo().getData().getUserId();
        //三检id、三检状态、管理员签名URL、管理员ID

        new Login().getUserVehTeExambeforeSure(sn, 4, signPicUrl, userId, this, 11);
    }

    /**
     * Reverse-geocodes the fix (longitude first, then latitude, within a 1000 m radius) to an
     * adcode and, when that is not empty, requests the weather for it.
     */
    public void getWeather(double longitude, double latitude) {
        OkGoUtil.getInstance();
        GetRequest request = (GetRequest) OkGoUtil.get("https://restapi.amap.com/v3/geocode/regeo?location=" + longitude + "," + latitude + "&key=YOUR_AMAP_KEY&radius=1000&extensions=base").tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                HelpUtil.showTiShiDialog(SubPassengerTransportLogActivity.this, "获取城市信息失败");
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                Gson gson = new Gson();
                JsonObject jsonObject = gson.fromJson(s, JsonObject.class);
                JsonObject regeocode = jsonObject.getAsJsonObject("regeocode");
                JsonObject addressComponent = regeocode.getAsJsonObject("addressComponent");
                cityCode = addressComponent.get("adcode").getAsString();
                if (!TextUtils.isEmpty(cityCode)) {
                    getWeatherInfo();
                } else {
                    HelpUtil.showTiShiDialog(SubPassengerTransportLogActivity.this, "获取城市信息失败");
                }
            }
        });

    }

    /**
     * Writes the first live weather entry into the weather field. An empty result or an empty
     * weather text leaves the field as it was.
     */
    private void getWeatherInfo() {
        OkGoUtil.getInstance();
        GetRequest request = (GetRequest) OkGoUtil.get("https://restapi.amap.com/v3/weather/weatherInfo?city=" + cityCode + "&key=YOUR_AMAP_KEY").tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                HelpUtil.showTiShiDialog(SubPassengerTransportLogActivity.this, "获取天气信息失败");
            }

            @Override
            public void onSuccess(String weatherJson, Call call, Response response) {
                WeatherInfoBean weatherInfoBean = JSON.parseObject(weatherJson, WeatherInfoBean.class);
                if (weatherInfoBean != null) {
                    List<WeatherInfoBean.LivesBean> lives = weatherInfoBean.getLives();
                    if (lives.size() > 0) {
                        String weather = lives.get(0).getWeather();
                        if (!TextUtils.isEmpty(weather)) {
                            acDangerCheckEtWeather.setText(weather);
                        }
                    }
                }

            }
        });
    }

    private PopupWindow pwPermissDesc;

    private void destroyLocation() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyLocation();
        // Dismisses the popup and drops the reference.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    /**
     * Makes each view read-only by removing its click and focus.
     */
    private void setFocusFalse(View... views) {
        for (int i = 0; i < views.length; i++) {
            views[i].setClickable(false);
            views[i].setFocusable(false);
            views[i].setFocusableInTouchMode(false);
        }
    }

    /**
     * Builds the person picker. The dialog must be shown before its window content can be set. It
     * cannot be cancelled from outside, so it closes only through its cancel button or a row click
     * in either list.
     */
    private void showUserPopupWindow() {
        AlertDialog.Builder localBuilder = new AlertDialog.Builder(this);
        View layout = View.inflate(this, 2131493762, null);
        dialog = localBuilder.create();
        dialog.show();
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        LinearLayout llCloseDg = (LinearLayout) layout.findViewById(2131299603);
        TextView titleTv = (TextView) layout.findViewById(2131299602);
        TextView bindTv = (TextView) layout.findViewById(2131299597);
        TextView allTv = (TextView) layout.findViewById(2131299598);
        bindCargoRv = (RecyclerView) layout.findViewById(2131299593);
        allCargoRv = (RecyclerView) layout.findViewById(2131299592);
        EditText etName = (EditText) layout.findViewById(2131299588);
        TextView tvConfirm = (TextView) layout.findViewById(2131299601);
        TextView tvCancel = (TextView) layout.findViewById(2131299612);
        titleTv.setText("选择人员");
        bindTv.setText("选择车辆绑定的人员");
        allTv.setText("选择企业的人员");
        etName.setHint("请输入人员的姓名");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        bindCargoRv.setLayoutManager(manager);
        LinearLayoutManager managerAll = new LinearLayoutManager(this);
        allCargoRv.setLayoutManager(managerAll);
        // Both lists load at once: the whole organisation with code 6 and the people bound to the
        // vehicle with code 7.
        getAllEmployee();
        getBindEmployee();
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search re-queries only the organisation list, filtered by the typed name.
                userNameStr = etName.getText().toString().trim();
                getAllEmployee();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // In stage 0, cancelling also restores the choose prompt and hides the
                // chosen-person row.
                if (layoutType == 0) {
                    acDAngerCheckTvBeforeCargo.setText("");
                    acDangerCheckLlShowBeforeCargo.setVisibility(View.VISIBLE);
                    acDangerCheckLlShowChoosed.setVisibility(View.GONE);
                }
            }
        });
    }

    private void getAllEmployee() {
        // Page 1 with a page size of 10000, so a single request returns the organisation list.
        new Login().getSearchUser(orgId, userNameStr, "", "", "", "", 1, 10000, this, 6);
    }

    private void getBindEmployee() {
        new Login().findUserByVOrg("", plateNo, orgId, "", this, 7);
    }

    public class CarViewHolder extends RecyclerView.ViewHolder {

        /**
         * Name label; both picker adapters write the person's name here.
         */
        private TextView tvUserName;

        public CarViewHolder(View itemView) {
            super(itemView);
            tvUserName = (TextView) itemView.findViewById(2131299217);
            TextView tvUserQcNo = (TextView) itemView.findViewById(2131299216);
            ImageView ivCheck = (ImageView) itemView.findViewById(2131299220);
        }
    }

    public class BindCargoAdapter extends RecyclerView.Adapter<CarViewHolder> {

        private Context context;
        private List<BindCarUserBean.RowsBean> lists;

        public BindCargoAdapter(Context context, List<BindCarUserBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(CarViewHolder holder, @SuppressLint("RecyclerView") int position) {
            holder.tvUserName.setText(lists.get(position).getUserName());
            // The click closes the picker first, then refuses the logged-in user, who cannot be
            // their own second person. A valid pick stores the person's id, name and signature URL
            // and shows them on the signature panel.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (lists.get(position).getUserId().equals(userId)) {
                        HelpUtil.showTiShiDialog(SubPassengerTransportLogActivity.this, "请选择其他人员");
                        return;
                    }
                    cargoName = lists.get(position).getUserName();
                    cargoUserId = lists.get(position).getUserId();
                    cargoSignPic = lists.get(position).getSignUrl();
                    String qcNo = lists.get(position).getQcNo();
                    fgInCarTvCargoName.setText(cargoName);
                    fgInCarLlCargoSign.setVisibility(View.VISIBLE);

                    acDAngerCheckTvBeforeCargo.setText(cargoName);
                    // Stage 0 also fills the second-person row and shows the second duty-driver
                    // option.
                    if (layoutType == 0) {
                        acDangerCheckRlOther.setVisibility(View.VISIBLE);
                        acDangerCheckTvScUserName.setText(cargoName);
                        acDangerCheckTvScUserQcNo.setText(qcNo);
                        acChooseCarUserRb2.setVisibility(View.VISIBLE);
                    }
                    HelpUtil.setSignPanel(SubPassengerTransportLogActivity.this, fgInCarLpvCargoPanel, fgInCarIvCargoSignPic, cargoSignPic, fgInCarRlCargoSave, fgInCarTvCargoSave);
                }
            });
        }

        @Override
        public CarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(context).inflate(2131493646, parent, false);
            CarViewHolder carViewHolder = new CarViewHolder(inflate);
            return carViewHolder;
        }
    }

    private class AllCargoAdapter extends RecyclerView.Adapter<CarViewHolder> {

        private Context context;
        private List<CheckUserBean.RowsBean> lists;

        public AllCargoAdapter(Context context, List<CheckUserBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(CarViewHolder holder, @SuppressLint("RecyclerView") int position) {
            holder.tvUserName.setText(lists.get(position).getUserName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // Same selection rules as the bound-person list, but this list never reveals
                    // the second duty-driver option.
                    if (lists.get(position).getUserId().equals(userId)) {
                        HelpUtil.showTiShiDialog(SubPassengerTransportLogActivity.this, "请选择其他人员");
                        return;
                    }
                    cargoName = lists.get(position).getUserName();
                    String qcNo = lists.get(position).getQcNo();
                    cargoUserId = lists.get(position).getUserId();
                    cargoSignPic = lists.get(position).getSignUrl();
                    fgInCarTvCargoName.setText(cargoName);
                    fgInCarLlCargoSign.setVisibility(View.VISIBLE);
                    acDAngerCheckTvBeforeCargo.setText(cargoName);
                    if (layoutType == 0) {
                        acDangerCheckRlOther.setVisibility(View.VISIBLE);
                        acDangerCheckTvScUserName.setText(cargoName);
                        acDangerCheckTvScUserQcNo.setText(qcNo);
                    }
                    HelpUtil.setSignPanel(SubPassengerTransportLogActivity.this, fgInCarLpvCargoPanel, fgInCarIvCargoSignPic, cargoSignPic, fgInCarRlCargoSave, fgInCarTvCargoSave);
                }
            });
        }

        @Override
        public CarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(context).inflate(2131493646, parent, false);
            CarViewHolder carViewHolder = new CarViewHolder(inflate);
            return carViewHolder;
        }
    }

    /**
     * Row binder of the stage-1 drive record list. Rows start read-only. The edit button resets
     * the times so the pickers open, and confirm sends the row's changes by its sn.
     */
    public class DangerDriveLogAdapter extends CommonAdapter<DangerDriveLogBean.RowsBean> {
        private final List<DangerDriveLogBean.RowsBean> mList;

        public DangerDriveLogAdapter(Context context, List<DangerDriveLogBean.RowsBean> list, int layoutId) {
            super(context, list, layoutId);
            this.mList = list;
        }

        @Override
        public void convert(ViewHolder holder, DangerDriveLogBean.RowsBean item, int position) {
            TextView tvReStartTime = (TextView) holder.getView(2131298667);
            TextView tvEndTime = (TextView) holder.getView(2131298668);
            EditText etActual = (EditText) holder.getView(2131298656);
            EditText etStartPlace = (EditText) holder.getView(2131298657);
            EditText etStopPlace = (EditText) holder.getView(2131298658);
            TextView editLogView = (TextView) holder.getView(2131298665);
            TextView deleteView = (TextView) holder.getView(2131298663);
            TextView confirmView = (TextView) holder.getView(2131298662);
            TextView driveTimeView = (TextView) holder.getView(2131298664);
            TextView tvStopTime = (TextView) holder.getView(2131298669);
            RadioButton dutyDriverRb1 = (RadioButton) holder.getView(2131298871);
            RadioButton dutyDriverRb2 = (RadioButton) holder.getView(2131298872);
            dutyDriverRb1.setText(userName);
            if (TextUtils.isEmpty(cargoName)) {
                dutyDriverRb2.setVisibility(View.GONE);
            } else {
                dutyDriverRb2.setText(cargoName);
                dutyDriverRb2.setVisibility(View.VISIBLE);
            }

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH时mm分");
            long sn = mList.get(position).getSn();
            final long startLong = item.getStartDate();
            final long endLong = item.getStopDate();
            final long reStartLong = item.getStartDate();
            // A row whose duty driver is not the logged-in user checks the second option, even
            // when that option is hidden for lack of a second person.
            if (item.getDutyDrvier().equals(userName)) {
                dutyDriverRb1.setChecked(true);
            } else {
                dutyDriverRb2.setChecked(true);
            }
            String passenger = item.getPassenger() + "";
            String fromAddr = item.getFromAddr();
            String toAddr = item.getToAddr();
            tvEndTime.setText(getTimes(new Date(endLong)));
            tvReStartTime.setText(getTimes(new Date(reStartLong)));
            etActual.setText(passenger);
            etStartPlace.setText(fromAddr);
            etStopPlace.setText(toAddr);
            // Row duration in seconds; a 09:00 to 10:15 row shows 4500 seconds through
            // getStringTime.
            long driveTime = (endLong - startLong) / 1000;
            String stringTime = HelpUtil.getStringTime(driveTime, 2);
            driveTimeView.setText(stringTime);
            tvReStartTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Pickers open only while the field shows "请选择", which holds after the edit
                    // button has been pressed.
                    if (tvReStartTime.getText().toString().equals("请选择")) {
                        // An edited start has to come after the previous row's stop. With stops at
                        // 09:00 and 11:00, editing the second row makes 09:00 the bound, and the
                        // first row uses the exam creation time.
                        editStartBound = position > 0 ? mList.get(position - 1).getStopDate() : createDate;
                        showDateYearpopwindow(tvReStartTime, tvEndTime, startCalendar, 1, driveTimeView);
                    }

                }
            });
            tvEndTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tvEndTime.getText().toString().equals("请选择")) {
                        showDateYearpopwindow(tvReStartTime, tvEndTime, endCalendar, 2, driveTimeView);
                    }
                }
            });
            dutyDriverRb1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dutyDriver = userName;
                }
            });
            dutyDriverRb2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dutyDriver = cargoName;
                }
            });
            editLogView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmView.setVisibility(View.VISIBLE);
                    etActual.setFocusable(true);

                    etActual.setFocusableInTouchMode(true);
                    etStartPlace.setFocusable(true);
                    etStartPlace.setFocusableInTouchMode(true);
                    etStopPlace.setFocusable(true);
                    etStopPlace.setFocusableInTouchMode(true);
                    tvReStartTime.setClickable(true);
                    tvEndTime.setClickable(true);
                    editLogView.setVisibility(View.GONE);
                    // Seeds the picker state with the row's current times before clearing their
                    // display, so a new start can be checked against the old stop.
                    chooseStartDate = new Date(item.getStartDate());
                    chooseEndDate = new Date(item.getStopDate());
                    tvReStartTime.setText("请选择");
                    tvEndTime.setText("请选择");
                    driveTimeView.setText("");
                    tvStopTime.setText("");
                }
            });
            deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(SubPassengerTransportLogActivity.this);
                    builder.setMessage("是否确定删除");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Deletes by this row's sn once confirmed; the code-5 reply reloads
                            // the list.
                            delUserVteDRec(sn);
                        }
                    });
                    builder.setNegativeButton("放弃", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            });
            confirmView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String activeLoad = etActual.getText().toString().trim();
                    String start = etStartPlace.getText().toString().trim();
                    String end = etStopPlace.getText().toString().trim();
                    if (TextUtils.isEmpty(activeLoad)) {
                        showToast("请输入实际载客人数");
                        return;
                    }
                    if (TextUtils.isEmpty(end)) {
                        showToast("请输入停靠点");
                        return;
                    }
                    if (tvReStartTime.getText().toString().trim().equals("请选择")) {
                        showToast("请选择发车时间");
                        return;
                    }
                    if (tvEndTime.getText().toString().trim().equals("请选择")) {
                        showToast("请选择停靠时间");
                        return;
                    }
                    modifyVteDRec(sn, activeLoad, start, end);
                }
            });
        }
    }

    /**
     * Loads the drive records of this exam and rebuilds the list adapter. The last row's stop time
     * becomes the bound for the next new record, which assumes the rows come back in time order.
     */
    private void nofyaptlogbookData() {
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "vehicle/userLExamDRec/findByUvteeSn/" + uvteSn);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                DangerDriveLogBean dangerDriveLogBean = JSON.parseObject(result, DangerDriveLogBean.class);
                List<DangerDriveLogBean.RowsBean> rows = dangerDriveLogBean.getRows();
                dangerDriveLogAdapter = new DangerDriveLogAdapter(SubPassengerTransportLogActivity.this, rows, 2131493563);
                acDangerCheckLlvMDriveRecord.setAdapter(dangerDriveLogAdapter);
                if (!rows.isEmpty()) {
                    lastStartDate = rows.get(rows.size() - 1).getStopDate();
                    acDangerCheckLlShowDriveLog.setVisibility(View.GONE);
                } else {
                    lastStartDate = createDate;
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
     * 重置天气选择
     */
    private void resetCheckedWeather() {
        // "晴天、大风" becomes the selection [晴天, 大风], and those two chips start checked. Chips are
        // checked with contains, so a saved text that only includes an option's name also checks
        // it.
        String[] split = currentWeather.split("、");
        choosedWeather = new ArrayList<>();
        weatherLists = new ArrayList<>();
        String[] commonP = {"晴天", "阴天", "多云", "雨雾", "冰雪", "高温", "大风", "沙尘"};
        if (split.length == 0) {
            choosedWeather.add(currentWeather);
        } else {
            for (int i = 0; i < split.length; i++) {
                choosedWeather.add(split[i]);
            }
        }
        for (int i = 0; i < 8; i++) {
            if (currentWeather.contains(commonP[i])) {
                weatherLists.add(new WeatherChooseItemBean(true, commonP[i]));
            } else {
                weatherLists.add(new WeatherChooseItemBean(false, commonP[i]));
            }
        }
        // The eight options are laid out four per row, in two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        acCommonweatherRv.setLayoutManager(gridLayoutManager);
        WeatherAdapter weatherAdapter = new WeatherAdapter(this, weatherLists, choosedWeather);
        acCommonweatherRv.setAdapter(weatherAdapter);
    }
}
