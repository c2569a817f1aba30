/*
 * Runs one screen for editing and submitting an AI-assisted hazard record, keyed by the inspectSn
 * extra that initData reads and that requestData uses to load the record from
 * vehicle/userLoopholeExam/detail. The hazard photo URL is sent to app/qwen/imgAnalysis; an
 * accepted analysis goes to AIChoosePitfallActivity, and the texts chosen there come back through
 * onActivityResult. Signature drawings are written to JPEG files and posted to
 * app/vehTeeExam/uploadImg, and the returned URL decides which request follows. Requests made
 * through Login receive this activity and an oprType code from 1 to 6, which onSuccess and onFail
 * switch on to refresh the inspector list, close dialogs or finish. Photo and signature URLs are
 * exchanged through the SharedPreferences files VehTeeUrl7, VehTeeUrl8, VehTeeUrl9 and
 * signPicUrl1, which are wiped on a confirmed back press, on destroy, on the Activityfinishsn
 * event and after oprType 5 or 6 succeeds.
 */
package com.garsalix.drivertransport.SubActivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.OkGoUtil;
import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.WeatherAdapter;
import com.garsalix.drivertransport.bean.AIAnlysisResultBean;
import com.garsalix.drivertransport.bean.AIUserLoopholeInfoBean;
import com.garsalix.drivertransport.bean.MineUseBean;
import com.garsalix.drivertransport.bean.SignByBean;
import com.garsalix.drivertransport.bean.WeatherChooseItemBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.CustomProgressDialog;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LocationUtils;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.MessageEvent;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.garsalix.drivertransport.utils.interfacepack.ResultListener;
import com.garsalix.drivertransport.view.LinePathView;
import com.garsalix.drivertransport.view.MyListView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AIInspectDetailActivity extends TwoBaseAty {

    @BindView(R.id.ed_section)
    EditText ed_section;
    @BindView(R.id.img_sign3)
    ImageView img_sign3;
    @BindView(R.id.le_hole)
    LinearLayout le_hole;
    @BindView(R.id.lv_hidden)
    LinearListView lv_hidden;
    @BindView(R.id.img_hole)
    ImageView img_hole;
    @BindView(R.id.le_hole2)
    LinearLayout le_hole2;
    @BindView(R.id.le_hole3)
    LinearLayout le_hole3;
    @BindView(R.id.signatureview)
    LinePathView signatureview;
    @BindView(R.id.img_nojige)
    ImageView img_nojige;
    @BindView(R.id.img_jige)
    ImageView img_jige;
    @BindView(R.id.signatureview1)
    LinePathView signatureview1;
    @BindView(R.id.re_use)
    RelativeLayout re_use;
    @BindView(R.id.tv_use)
    TextView tv_use;
    @BindView(R.id.tv_car)
    TextView tv_car;
    @BindView(R.id.tv_use13)
    TextView tv_use13;
    @BindView(R.id.tv_use14)
    TextView tv_use14;
    @BindView(R.id.tv_use15)
    TextView tv_use15;
    @BindView(R.id.ed_yinghuo2)
    EditText ed_yinghuo2;
    @BindView(R.id.ed_yinghuo3)
    EditText ed_yinghuo3;
    @BindView(R.id.line_shenhe)
    View line_shenhe;
    @BindView(R.id.re_adress)
    RelativeLayout re_adress;
    @BindView(R.id.img_takephoto)
    ImageView img_takephoto;
    @BindView(R.id.img_takephoto4)
    ImageView img_takephoto4;
    @BindView(R.id.img_takephoto5)
    ImageView img_takephoto5;
    @BindView(R.id.signatureview2)
    LinePathView signatureview2;
    @BindView(R.id.tv_sign)
    TextView tv_sign;
    @BindView(R.id.le_sign1)
    LinearLayout le_sign1;
    @BindView(R.id.lv_checkUser)
    MyListView lv_checkUser;
    @BindView(R.id.lv_checkUser1)
    MyListView lv_checkUser1;
    @BindView(R.id.tv_shenhe)
    TextView tv_shenhe;
    @BindView(R.id.re_car)
    RelativeLayout re_car;
    @BindView(R.id.re_secion5)
    RelativeLayout reSecion5;
    @BindView(R.id.tv_secion8)
    TextView tv_secion8;
    @BindView(R.id.le_secion)
    LinearLayout leSecion;
    @BindView(R.id.tv_shenhe1)
    TextView tvCheck2;
    @BindView(R.id.img_line)
    TextView imgLine;
    @BindView(R.id.img_line1)
    TextView imgLine1;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_checksign)
    TextView tv_checksign;
    @BindView(R.id.tv_user2)
    TextView tvUser2;
    @BindView(R.id.tv_user4)
    TextView tvUser4;
    @BindView(R.id.img_takephoto3)
    ImageView img_takephoto3;
    @BindView(2131298501)
    ImageView img_section_back;
    @BindView(2131300277)
    TextView tvCheckuser;
    @BindView(2131300278)
    TextView tvCheckuser1;
    @BindView(2131300280)
    TextView tvCheckuser4;
    @BindView(2131300876)
    TextView tvTitle;
    @BindView(2131300261)
    TextView tv_address;
    @BindView(2131300279)
    TextView tv_adduser;
    @BindView(2131300193)
    TextView tv_adress1;
    @BindView(2131300682)
    TextView tv_num1;
    @BindView(2131300804)
    TextView tv_rest;
    @BindView(2131300970)
    TextView tv_year;
    @BindView(2131300974)
    TextView tv_yinghuosure3;
    @BindView(2131300975)
    TextView tv_yinghuosure4;
    @BindView(2131300978)
    TextView tv_yinghuotime2;
    @BindView(2131300980)
    TextView tv_zhengai1;

    @BindView(R.id.acRectifyhiddenTvMUserName)
    TextView acRectifyhiddenTvMUserName;
    @BindView(R.id.acRectifyhiddenLlMUser)
    LinearLayout acRectifyhiddenLlMUser;

    @BindView(R.id.tv_car_user6)
    TextView tvCaruser6;


    @BindView(R.id.acSubsectionInspRlShowAddress)
    RelativeLayout acSubsectionInspRlShowAddress;
    @BindView(R.id.ll_relocation)
    LinearLayout llRelocation;

    //天气选择
    @BindView(R.id.ac_common_weather_rv)
    RecyclerView acCommonweatherRv;

    @BindView(R.id.ac_subsectioninspection_tv_hint_org)
    TextView acSubSectionTvHintOrg;
    @BindView(R.id.ac_subsectioninspection_tv_be_org)
    TextView acSubSectionTvBeOrg;

    @BindView(R.id.ac_subsectioninspection_ll_takephoto)
    LinearLayout acSubSectionInspLlTakephoto;//拍照信息

    @BindView(R.id.tv_importsign1)
    TextView acSubSectionInspTvImportSign1;

    @BindView(R.id.tv_importsign2)
    TextView acSubSectionInspTvImportSign2;


    @BindView(R.id.ac_subsectioninspection_rl_save1)
    RelativeLayout acSubSectionInspectionRlSave1;//驾驶员签名保存按钮

    @BindView(R.id.ac_subsectioninspection_rl_save2)
    RelativeLayout acSubSectionInspectionRlSave2;//驾驶员2签名保存按钮

    @BindView(R.id.ac_subsectioninspection_tv_save2)
    TextView acSubSectionInspectionTvSave2;//驾驶员2保存/取消

    @BindView(R.id.ac_subsectioninspection_ll_user2)
    LinearLayout acSubSectionInspectionLlUser2;
    @BindView(R.id.ac_subsectioninspection_tv_resign2)
    TextView acSubSectionInspectionTvReSign2;//重新签名
    @BindView(R.id.ac_subsectioninspection_tv_hint2)
    TextView acSubSectionInspectionTvHint2;
    @BindView(R.id.ac_subsectioninspection_iv_img2)
    ImageView acSubSectionInspectionIvImg2;//驾驶员签名

    @BindView(R.id.ac_subsectioninspection_tv_save1)
    TextView acSubSectionInspectionTvSave1;

    @BindView(R.id.ac_subsectioninspection_rl_driver_sign)
    RelativeLayout acSubSectionInspectionRlDriverSign;//驾驶员签名模块

    @BindView(R.id.ac_subsectioninspection_rl_check_sign)
    RelativeLayout acSubSectionInspectionRlCheckSign;//检查人员签名模块

    @BindView(R.id.signatureview_parent)
    ScrollView scrollview;
    /**
     * Review description box; its trimmed text is copied into etCheckDesc when the review button
     * is pressed and is required only for a fail verdict.
     */
    @BindView(2131296587)
    EditText acDangerManageEtCheckDesc;
    @BindView(2131296588)
    LinearLayout acDangerManageLlCheckDesc;
    /**
     * Review description captured in the review click handler before the signature is drawn and
     * uploaded; initsureData sends it only after the upload answers, so it has to be set before
     * save(fileDir, checkMark) starts.
     */
    private String etCheckDesc;
    private long mhdMark;
    private long unItemMark;
    private long stdMark;
    /**
     * Comma-separated worker IDs, of which at most the first two are used: "7,9" means first
     * worker 7 and second worker 9. Filled from the worker picker (request 1007) or from the
     * loaded record, and split again by initcarsigndata, where an empty value sends both IDs as
     * empty strings.
     */
    private String resultUserId = "";
    /**
     * Routes an uploaded or imported signature URL: 0 for the inspector row identified by
     * checkSignSn, 1 for the first worker panel, 2 for the second. Because it is one shared field,
     * it must be set right before save or getUserInfo, and the asynchronous reply uses whatever
     * the last caller stored.
     */
    private long userSignType;
    private long notInvMark;
    /**
     * Despite the .jpg name, this path is used as a directory: the save methods create it with
     * mkdirs when it is missing and write each signature file inside it.
     */
    private File fileDir;
    private PopupWindow pwPermissDesc;
    /**
     * Record key from the intent extras. Detail loading, inspector deletion and the submission all
     * include it, so it has to be read before requestData or findBySnData run.
     */
    private long inspectSn;
    private long inspectItemSn;
    /**
     * Last loaded record; stays null until requestData succeeds, and requestData stops early when
     * the response carries no data.
     */
    private AIUserLoopholeInfoBean.DataBean sectionDetail;
    private CustomProgressDialog dialog;
    private ProgressDialog mProgressDialog;
    /**
     * Pass state from the loaded record. Values 1, 4 and 6 lock the worker and vehicle pickers;
     * requestData also reads the mark again to hide the photo, address and signature sections for
     * 6.
     */
    private long inspectPassMark;
    private CheckUserApt checkUserApt;
    /**
     * Inspection target from the record. With value 1 the vehicle and worker rows are shown, and
     * plate, worker and worker signatures become mandatory at submit; any other value hides those
     * rows.
     */
    private long examTarget;
    //车牌号码
    private String plateNo;
    //车辆ID
    private String vid;
    /**
     * Set by the vehicle picker (request 1002). When true, the photo, address and inspector
     * signature sections are hidden, and submit skips the address and worker signature checks.
     */
    private boolean departureStatus;
    private String resultUserName;
    private String orgId;
    /**
     * Photo mode from the StaticData preferences. Values 2 and 3 put a two-way choice dialog in
     * front of the capture screen (takePhotoType 0 or 1); any other value goes straight to
     * takePhotoType 0.
     */
    private long siPhotoMark;
    /**
     * Inspected organisation. It comes from the record, from the organisation picker (request
     * 1003), or is copied from orgId when subMark is 1 and the record has none; when subMark is 1
     * the worker and vehicle pickers are scoped to it instead of orgId.
     */
    private String beOrgId = "";
    private String orgName = "";
    /**
     * First worker ID; tv_importsign1 looks up this user's stored profile signature. beeUserId2
     * plays the same role for tv_importsign2 and the second panel.
     */
    private String beeUserId = "";
    private String beeUserId2 = "";
    /**
     * When 1, the organisation picker row is shown, and an inspected organisation must be chosen
     * before picking workers or submitting.
     */
    private long subMark;
    private String channelId = "";
    /**
     * Defaults to 1 when the preference is missing. Only at 1 is the address row shown, automatic
     * location started for records without an address, and an address demanded at submit.
     */
    private long leLocMark;
    @BindView(R.id.ac_subsectioninspection_resultbootom_llbtn)
    LinearLayout acAiinspectDetailLlBottomBtn;
    @BindView(R.id.ac_aiinspectdetail_tv_startanalysis)
    TextView acAiinspectDetailTvStartAnalysis;
    @BindView(R.id.ac_aiinspectdetail_tv_hiddenlevel)
    TextView acAiinspectDetailTvHiddenLevel;
    @BindView(R.id.ac_aiinspectdetail_ll_hiddenlevel)
    LinearLayout acAiinspectDetailLlHiddenLevel;
    @BindView(R.id.ac_zhengai_tv_rectifyuser)
    TextView acAiinspectDetailTvRectifyUser;
    @BindView(R.id.ac_zhengai_ll_rectifyuser)
    LinearLayout acAiinspectDetailLlRectifyUser;
    @BindView(R.id.ac_aiinspectdetail_tv_rectifytime)
    TextView acAiinspectDetailTvRectifyTime;
    @BindView(R.id.ac_aiinspectdetail_ll_rectifytime)
    LinearLayout acAiinspectDetailLlRectifyTime;
    @BindView(R.id.ac_aiinspectdetail_et_hiddendanger)
    EditText acAiinspectDetailEtHiddenDanger;
    @BindView(R.id.ac_aiinspectdetail_et_rectify)
    EditText acAiinspectDetailEtRectify;
    @BindView(R.id.ac_aiinspectdetail_rg)
    RadioGroup acAiinspectDetailRg;
    @BindView(R.id.ac_aiinspectdetail_rb_yes)
    RadioButton acAiinspectDetailRbYes;
    @BindView(R.id.ac_aiinspectdetail_rb_no)
    RadioButton acAiinspectDetailRbNo;
    @BindView(2131296294)
    TextView acAiinspectDetailTvRectify;

    private String userId = "";
    private String hiddenImgUrl = "";
    /**
     * Hazard level sent as text with the submission. 0 shows the placeholder, 1 one label and any
     * other value the other label; it is set from the record or parsed from the level picker's
     * result.
     */
    private long loopholeLevel = 0;
    /**
     * User ID of the rectification person, from the record or from AddDutyUserActivity (request
     * 1006); sent unchanged with the submission.
     */
    private String rectifyUser = "";
    /**
     * Rectification deadline in epoch millis, restored by requestData and set by the date picker.
     * Sent as "0" when there is none.
     */
    private long rectifyTime;
    /**
     * Whether rectification photos are required: 1 yes, 0 no. It starts at 1, is overwritten from
     * the record and kept in step with the radio group; tv_yinghuosure3 demands the first
     * rectification photo only when it is 1.
     */
    private long rphotoMark = 1;
    private String dateStr = "";
    /**
     * Inspector rows, shared by reference between AddUserApt and CheckUserApt, so a removal or
     * signature reset through one adapter is seen by the other. It is refilled in place with clear
     * and addAll, never replaced.
     */
    private List<AIUserLoopholeInfoBean.DataBean.UserLExamUsersBean> ExamUsersList = new ArrayList<>();
    private String checkUserId = "";
    private String beCheckedUserId = "";
    private String hiddenDesc = "";
    private String mrUserId = "";
    private String loopholeDesc = "";
    /**
     * From StaticData; 1 or 3 shows the import-signature button on each inspector row.
     */
    private long asiImpSignMark;
    private AddUserApt addUserApt;
    /**
     * Sn of the inspector row whose signature is being saved or imported; initchecksigndata sends
     * it along with the URL.
     */
    private long checkSignSn;
    /**
     * Record key sent as the third submission field; 0 is sent as an empty string.
     */
    private long ulsn;
    /**
     * Creation time of the record in epoch millis, copied in requestData. The reform-time picker
     * rejects any time earlier than this.
     */
    private long reformDate;
    //天气选择
    private ArrayList<WeatherChooseItemBean> weatherLists;
    /**
     * Selected weather names. The same list object is handed to WeatherAdapter and is what submit
     * joins, so selections must be kept in this instance; resetCheckedWeather replaces it with a
     * new list and a new adapter.
     */
    private ArrayList<String> choosedWeather;
    /**
     * Weather as one string whose names are separated by the enumeration comma; requestData
     * replaces an empty value with the first option before the grid is built.
     */
    private String currentWeather = "晴天";
    /**
     * Set after a successful submission (oprType 4). The picker rows and inspector deletion check
     * it and do nothing once it is true.
     */
    private boolean isloop;
    /**
     * Address built at submit from the located address plus the typed detail, falling back to the
     * stored address from the record.
     */
    private String addressstr;
    /**
     * The three rectification photo slots. Index 0, 1 and 2 correspond to request codes 1009, 1010
     * and 1011 and to the keys rPhotoUrl1 to rPhotoUrl3 in VehTeeUrl8; the array is built at the
     * end of initData, so itemTakePhoto cannot run before that.
     */
    private ImageView[] imageViews;
    /**
     * Signature URLs of the first and second worker, sent with the submission. They are loaded
     * from the record, set by an upload or profile import, and emptied when a new worker is picked
     * so that worker has to sign again.
     */
    private String beeUserSignPicUrl1;
    private String beeUserSignPicUrl2;
    /**
     * Review verdict: 0 not chosen, 1 pass, 2 fail. Review submit refuses 0 and, for 2, also
     * requires a description; the value is forwarded as the mark to initsureData.
     */
    private long checkMark;
    /**
     * Count of failed analysis replies in the current run; the start button resets it to 0, and
     * aiAnalysisImg stops retrying once it exceeds 2.
     */
    private int recogTimes;
    private long sn1;
    private long snShenhe;
    private long userType;
    /**
     * True once location produced a non-empty address; the relocation button resets it before
     * locating again.
     */
    private boolean localLocation;

    /**
     * Posts the hazard photo URL as form field imgUrl, with an empty question, to
     * app/qwen/imgAnalysis. A reply whose result flag is true opens AIChoosePitfallActivity with
     * the raw JSON and the URL under request 1008. A false flag retries: with recogTimes starting
     * at 0, the first failure makes it 1 and the second 2, both of which call this method again,
     * and the third makes it 3 and shows the server message, so each button press runs at most
     * three requests. A network failure only closes the dialog and does not retry.
     */
    private void aiAnalysisImg(){

        Log.e("测试", "aiAnalysisImg: 执行照片隐患识别");
        // The long loading dialog is closed in the failure path and before the result flag is
        // checked, so it is down in every outcome before a retry opens a new one.
        showLongLoadingDialog("隐患识别中...");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("imgUrl",hiddenImgUrl);
        builder.addFormDataPart("question","");
        MultipartBody multipartBody = builder.build();
        Log.e("测试", "aiAnalysisImg: "+hiddenImgUrl );
        Request request = new Request.Builder().url(AppInterfaceConfig.BASE_URL + "app/qwen/imgAnalysis").post(multipartBody).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
                dismissLongLoadingDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response body can be read only once, so this one string is both parsed here
                // and forwarded to the next screen.
                String string = response.body().string();
                Log.e("测试", "onResponse: "+string );
                AIAnlysisResultBean aiAnlysisResultBean = JSON.parseObject(string, AIAnlysisResultBean.class);
                dismissLongLoadingDialog();
                if(aiAnlysisResultBean.isResult()){
                    dismissLongLoadingDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("recogResult",string);
                    bundle.putString("hiddenImgUrl",hiddenImgUrl);
                    // The whole JSON is forwarded; the screen returns hiddenStr and suggestStr,
                    // which onActivityResult writes into the two description fields.
                    startActivityForResult(AIChoosePitfallActivity.class,bundle,1008);
                }else {
                    // Incremented before the runnable reads it, so the retry decision already
                    // counts this failure.
                    recogTimes++;
                    // This callback runs on an OkHttp worker thread, so the dialog and the retry
                    // are posted to the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(recogTimes>2){
                                //增加弹窗提醒用户识别失败
                                HelpUtil.showTiShiDialog(AIInspectDetailActivity.this,aiAnlysisResultBean.getMsg());
                            }else {
                                //最多执行三次识别
                                aiAnalysisImg();
                            }
                        }
                    });
                    Log.e("测试", "onResponse: "+recogTimes );
                }
            }
        });
    }

    /**
     * Returns <fileDir>/yyyyMMddHHmmss.jpg at one-second resolution. The save methods name their
     * File with the same pattern and write the drawing to that File's own path.
     */
    private String getFilePath(File fileDir) {
        String photoName;
        String fileName;
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        photoName = format.format(date);
        fileName = photoName + ".jpg";
        LogUtils.e("filename", "---" + fileName);
        return new File(fileDir, fileName).getAbsolutePath();
    }

    /**
     * Fetches a user's profile (oprType 2) to import their stored signature. onSuccess routes the
     * signature by userSignType, which is stored here before the request; a profile without a
     * signature ends with a prompt instead.
     */
    private void getUserInfo(String chooseUserId,long signType) {
        userSignType = signType;
        new Login().getUser(chooseUserId,this,2);
    }


    /**
     * Attaches a signature URL to inspector row smark (oprType 3). On success onSuccess reloads
     * the inspector list, so the row is redrawn from server data as signed.
     */
    private void initchecksigndata(String picurl, long smark) {
        new Login().getUserModlySignName(smark, picurl, this, 3);
    }

    //先签字
    private void initcarsigndata(String hiddenDesc,String reformSuggest) {
        // The spinner cannot be cancelled and stays up until oprType 4 answers: onSuccess closes
        // it and finishes, onFail closes it and shows the message.
        mProgressDialog = new ProgressDialog(this, 2);
        mProgressDialog.setMessage("提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        String vidraw="",vid201="";
        // vid holds up to two vehicle IDs as "first,second": "12,34" gives vidraw 12 and vid201
        // 34, while "12" or "12," leaves the second empty because split drops trailing empty
        // parts.
        if(!TextUtils.isEmpty(vid)){
            String[] vidnew = vid.split(",");
            vidraw = vidnew[0];
            if(vidnew.length>1){
                vid201 = vidnew[1].trim();
            }
        }

        String ExamUserIdsraw="",ExamUserIds201="";
        // Same two-way split for the worker IDs: "7,9" gives 7 and 9, and an empty resultUserId
        // sends both as empty strings.
        if(!TextUtils.isEmpty(resultUserId)){
            String[] vex1new = resultUserId.split(",");
            ExamUserIdsraw = vex1new[0];
            if(vex1new.length>1){
                ExamUserIds201 = vex1new[1].trim();
            }
        }

        ExamUserIds201 = TextUtils.isEmpty(ExamUserIds201) ? "":ExamUserIds201;


        // Only the plate's surrounding spaces are removed; a null plate is passed on unchanged.
        if(!TextUtils.isEmpty(plateNo)){
            plateNo = plateNo.trim();
        }

        boolean departureStatus2 = departureStatus;


        // An unset name list is sent as an empty string rather than null.
        resultUserName = TextUtils.isEmpty(resultUserName)?"":resultUserName;
        // 0 means there is no existing record key and is sent as an empty string; any other value
        // is sent as its decimal text.
        String ulSn2=ulsn == 0 ? "":ulsn+"";
        // Arguments are positional and must stay in the order the Login method declares; the two
        // empty literals fill positions this screen always leaves empty, and 4 tags the reply for
        // onSuccess and onFail.
        new Login().vehUserLoopholeModifyAi(
                inspectSn+"",
                inspectItemSn+"",
                ulSn2,
                userId,
                ExamUserIdsraw,
                resultUserName,
                ExamUserIds201,

                vidraw,
                vid201,

                plateNo,
                addressstr,
                beeUserSignPicUrl1,
                beeUserSignPicUrl2,
                beOrgId,
                currentWeather,
                loopholeLevel+"",
                hiddenDesc,
                hiddenImgUrl,
                "",
                "",
                rectifyUser,
                rectifyTime+"",
                reformSuggest,
                rphotoMark+"",
                this,4);
    }

    //确定
    private void initsureData(String picurl, long smark) {
        // Sends the review verdict: the uploaded signature URL, the mark (1 or 2 from checkMark)
        // and etCheckDesc, under oprType 6, whose success clears the scratch preferences and
        // finishes. The spinner is closed by onSuccess or onFail.
        mProgressDialog = new ProgressDialog(this, 2);
        mProgressDialog.setMessage("提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        new Login().getUserfindByLoopholeExamine(snShenhe,picurl,smark, checkUserId,"",etCheckDesc, this, 6);
    }

    /**
     * Hands the uploaded signature URL to SuperiorLeaderActivity together with snShenhe,
     * checkUserId and orgId; unlike the other upload follow-ups, no request is sent from this
     * screen.
     */
    private void initsurenextData(String picurl) {

        Bundle bundle = new Bundle();
        bundle.putLong("snShenhe",snShenhe);
        bundle.putString("checkUserId",checkUserId);
        bundle.putString("orgId",orgId);
        bundle.putString("signshenPicUrl",picurl);
        startActivity(SuperiorLeaderActivity.class,bundle);
    }

    /**
     * A slot counts as empty when its current drawable shares its constant state with bg_add_plus,
     * the placeholder every reset writes. An empty slot starts a capture under request 1009 plus
     * the index; a filled slot shows the local path kept in its view tag in a preview popup. With
     * siPhotoMark 2 or 3 a choice dialog comes first: one route asks permission kind 0 and opens
     * the capture screen with takePhotoType 0, the other asks kind 1 and uses takePhotoType 1.
     */
    private void itemTakePhoto(int currentIndex){
        //current 0,1,2
        //没有拍摄
        Drawable.ConstantState rawCS = ContextCompat.getDrawable(this, R.drawable.bg_add_plus).getConstantState();
        Drawable.ConstantState currentCS = imageViews[currentIndex].getDrawable().getCurrent().getConstantState();
        if(currentCS.equals(rawCS)){
            if(siPhotoMark != 2 && siPhotoMark != 3){
                pwPermissDesc = HelpUtil.checkPermission(this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        Bundle bundle = new Bundle();
                        bundle.putLong("takePhotoType", 0);
                        bundle.putString("choosedDate", "");
                        // Index 0, 1 or 2 gives request 1009, 1010 or 1011, which onActivityResult
                        // maps back to the slot and its rPhotoUrl key.
                        startActivityForResult(TakePhotoLoopholeActivity.class, bundle, 1009+currentIndex);
                    }
                });
            }else{
                HelpUtil.showTakePhotoDialog(this, new DialogListener() {
                    @Override
                    public void onSure() {
                        pwPermissDesc = HelpUtil.checkPermission(AIInspectDetailActivity.this, 0, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                Bundle bundle = new Bundle();
                                bundle.putLong("takePhotoType", 0);
                                startActivityForResult(TakePhotoLoopholeActivity.class, bundle, 1009+currentIndex);
                            }
                        });
                    }

                    @Override
                    public void onFail() {
                        pwPermissDesc = HelpUtil.checkPermission(AIInspectDetailActivity.this, 1, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                // On Android 11 and later without all-files access, the system
                                // settings page is opened under 1101 instead; onActivityResult has
                                // no branch for 1101, so the user taps the slot again after
                                // granting.
                                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager())) {
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                    String packageName = AIInspectDetailActivity.this.getPackageName();
                                    Uri uri = Uri.parse("package:" + packageName);
                                    intent.setData(uri);
                                    startActivityForResult(intent,1101);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putLong("takePhotoType", 1);
                                    startActivityForResult(TakePhotoLoopholeActivity.class, bundle, 1009+currentIndex);
                                }
                            }
                        });
                    }
                });
            }
        }else{
            //查看大图
            String path = (String) imageViews[currentIndex].getTag();
            HelpUtil.showPopwindow(this,path);
        }
    }
    /**
     * Rebuilds the weather grid from currentWeather. The string is split on the enumeration comma
     * into choosedWeather, and each of the eight fixed options is marked selected when
     * currentWeather contains it as a substring. A new list and a new WeatherAdapter are created
     * on every call, so older references to choosedWeather no longer reflect the grid.
     */
    private void resetCheckedWeather(){
        String[] split = currentWeather.split("、");
        choosedWeather = new ArrayList<>();
        weatherLists = new ArrayList<>();

        String[] stringArray = new String[]{"晴天", "阴天", "多云", "雨雾", "冰雪", "高温", "大风", "沙尘"};
        // split returns an empty array only when the text consists solely of separators; the whole
        // string is then kept as a single entry.
        if(split.length == 0){
            choosedWeather.add(currentWeather);
        }else{
            for(int i =0;i<split.length;i++){
                choosedWeather.add(split[i]);
            }
        }
        for(int i=0;i<stringArray.length;i++){
            if(currentWeather.contains(stringArray[i])){
                WeatherChooseItemBean element = new WeatherChooseItemBean(true,stringArray[i]);
                weatherLists.add(element);
            }else{
                WeatherChooseItemBean element = new WeatherChooseItemBean(false,stringArray[i]);
                weatherLists.add(element);
            }
        }

        // Four columns, so the eight options fill two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(AIInspectDetailActivity.this,4);
        acCommonweatherRv.setLayoutManager(gridLayoutManager);
        WeatherAdapter weatherAdapter = new WeatherAdapter(AIInspectDetailActivity.this,weatherLists,choosedWeather);
        acCommonweatherRv.setAdapter(weatherAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_aiinspectdetail;
    }

    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    private final OkHttpClient client = new OkHttpClient();

    /**
     * Reads configuration from the StaticData preferences and the record key from the intent, sets
     * section visibility and wires the input listeners. getExtras() must not be null, since
     * inspectSn is read from it directly. imageViews is filled last, and itemTakePhoto depends on
     * it.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        SharedPreferences yhsp = getSharedPreferences("StaticData", MODE_PRIVATE);
        siPhotoMark = yhsp.getLong("siPhotoMark", 0);
        fileDir = new File(
                FileUtil.checkDirPath(getExternalCacheDir() + "/" + "image" + "/"),
                System.currentTimeMillis() + ".jpg");

        siPhotoMark =  yhsp.getLong("siPhotoMark",0);
        orgName = yhsp.getString("orgName", "");
        orgId = yhsp.getString("orgId", "");
        yhsp.getLong("ftId", 0);
        subMark = yhsp.getLong("subMark", 0);
        leLocMark = yhsp.getLong("leLocMark", 1);
        channelId = yhsp.getString("channelId", "");
        asiImpSignMark = yhsp.getLong("asiImpSignMark",0);

        // Current user ID, sent as the operator with the submission and the rectification request.
        userId = UserManger.getUserInfo().getData().getUserId();


        // The address row follows leLocMark here; the vehicle picker result and requestData may
        // hide it again for departed vehicles or pass mark 6.
        if (leLocMark == 1) {
            acSubsectionInspRlShowAddress.setVisibility(View.VISIBLE);
        } else {
            acSubsectionInspRlShowAddress.setVisibility(View.GONE);
        }
        inspectSn = getIntent().getExtras().getLong("inspectSn");
        if (subMark == 1) {
            reSecion5.setVisibility(View.VISIBLE);
        } else {
            reSecion5.setVisibility(View.GONE);
        }

        acSubSectionTvBeOrg.setText(orgName);

        fileDir = new File(
                FileUtil.checkDirPath(getExternalCacheDir() + "/" + "image" + "/"),
                System.currentTimeMillis() + ".jpg");

        // Returning false lets the EditText still handle the touch, so focus and typing work
        // normally once the cursor is visible.
        ed_section.setOnTouchListener(new View.OnTouchListener() {    //让光标显示

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == android.view.MotionEvent.ACTION_DOWN){
                    ed_section.setCursorVisible(true);
                }
                return false;
            }
        });

        //是否需要整改照片
        acAiinspectDetailRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.ac_aiinspectdetail_rb_yes:
                        rphotoMark = 1;
                        break;
                    case R.id.ac_aiinspectdetail_rb_no:
                        rphotoMark = 0;
                        break;
                    default:
                        break;
                }
            }
        });


        ed_yinghuo2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                SharedPreferences sp = getSharedPreferences("VehTeeUrl9", MODE_PRIVATE);

                String rPhotoUrl1 = sp.getString("rPhotoUrl1", "");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ed_yinghuo2.setOnTouchListener(new View.OnTouchListener() {    //让光标显示

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == android.view.MotionEvent.ACTION_DOWN){
                    ed_yinghuo2.setCursorVisible(true);
                }
                return false;
            }
        });

        // A field holding only 0 is emptied on the first touch so the user can type an amount
        // without deleting it first.
        ed_yinghuo3.setOnTouchListener(new View.OnTouchListener() {    //让光标显示

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == android.view.MotionEvent.ACTION_DOWN){
                    String trim = ed_yinghuo3.getText().toString().trim();
                    if(trim.equals("0")){
                        ed_yinghuo3.setText("");
                    }
                    ed_yinghuo3.setCursorVisible(true);
                }
                return false;
            }
        });

        // Keeps the cost in a money format while typing. Setting the text inside onTextChanged
        // runs the watcher again, which then stops because the rewritten text passes every check.
        ed_yinghuo3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // More than two digits after the point are cut: for 12.345 the point is at index
                // 2, 6 - 1 - 2 = 3 > 2, so the text becomes subSequence(0, 5), 12.34, with the
                // cursor at the end.
                if (s.toString().contains(".")) {   //小数点后面只保留两位
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 2+1);
                        ed_yinghuo3.setText(s);
                        ed_yinghuo3.setSelection(s.length());
                    }
                    }
                // A lone point becomes 0. with the cursor after it.
                if (s.toString().trim().substring(0).equals(".")) {     //如果第一位输入的是小数点，就在小数前面加个零
                    s = "0" + s;

                    ed_yinghuo3.setText(s);
                    ed_yinghuo3.setSelection(2);
                }
                    // A leading zero not followed by a point is cut back to the zero: 05 becomes
                    // 0, while 0.5 is kept.
                    if (s.toString().startsWith("0") &&
                            s.toString().trim().length() > 1) {     //如果第一位输入的是0第二位不是小数强制只能输入一位0
                        if (!s.toString().substring(1, 2).equals(".")) {
                            ed_yinghuo3.setText(s.subSequence(0, 1));
                            ed_yinghuo3.setSelection(1);
                        }
                    }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Submits the rectification. It checks, in order, the first rectification photo (only when
        // rphotoMark is 1), the cost, the description and a signature URL from the signPicUrl1
        // preferences, showing a prompt and stopping at the first one missing. It then sends up to
        // three photo URLs from VehTeeUrl8 and the time text from tv_yinghuotime2 with sn1 under
        // oprType 5.
        tv_yinghuosure3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String time =  tv_yinghuotime2.getText().toString().trim();
                SharedPreferences sp = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE);
                String rPhotoUrl1 = sp.getString("rPhotoUrl1", "");
                String rPhotoUrl2 = sp.getString("rPhotoUrl2", "");
                String rPhotoUrl3 = sp.getString("rPhotoUrl3", "");
                if(rphotoMark == 1 && TextUtils.isEmpty(rPhotoUrl1)){
                    HelpUtil.showTiShiDialog(AIInspectDetailActivity.this, "请上传整改照片");
                    return;
                }
                String cost = ed_yinghuo3.getText().toString().trim();
                if(TextUtils.isEmpty(cost)){
                    HelpUtil.showTiShiDialog(AIInspectDetailActivity.this, "请完善整改费用");
                    return;
                }
                String desc = ed_yinghuo2.getText().toString().trim();
                if(TextUtils.isEmpty(desc)){
                    HelpUtil.showTiShiDialog(AIInspectDetailActivity.this, "请完善整改描述");
                    return;
                }
                SharedPreferences spSign = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
                String signPicUrl = spSign.getString("signPicUrl", "");
                if(TextUtils.isEmpty(signPicUrl)){
                    HelpUtil.showTiShiDialog(AIInspectDetailActivity.this,"请签名再提交,再提交");
                    return;
                }
                mProgressDialog = new ProgressDialog(AIInspectDetailActivity.this, 2);
                mProgressDialog.setMessage("保存中...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
                new Login().getUsermodReformBySn(sn1,userId,cost,desc,rPhotoUrl1,rPhotoUrl2,rPhotoUrl3,signPicUrl,1,time,AIInspectDetailActivity.this,5);
            }
        });


        // The order must match the index passed to itemTakePhoto and the request codes 1009 to
        // 1011.
        imageViews = new ImageView[]{img_takephoto3,img_takephoto4,img_takephoto5};

    }

    /**
     * Dispatches on the request code of the child screen. resultCode 1 carries data in every
     * branch; the photo screens use 2 for a failed upload, and the vehicle picker uses 2 to close
     * this screen as well. A null intent on a success code is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1007) {//添加从业人员
            if (resultCode == 1) {
                if (data == null) return;
                resultUserName = data.getStringExtra("userName");
                resultUserId = data.getStringExtra("userId");
                // Names and IDs arrive as parallel comma lists: names "A,B" with IDs "7,9" set
                // beeUserId to 7 and, in the two-name branch, beeUserId2 to 9.
                String[] vex1 = resultUserName.split(",");
                String[] vex1vs = resultUserId.split(",");
                beeUserId = vex1vs[0];
                tv_use.setText(resultUserName);
                if(!TextUtils.isEmpty(vex1[0])){
                    acSubSectionInspectionRlDriverSign.setVisibility(View.VISIBLE);
                    le_sign1.setVisibility(View.VISIBLE);
                    tv_checksign.setText("从业人员(" + vex1[0] + ")签名");
                    //置空重新签名
                    beeUserSignPicUrl1 = "";
                    HelpUtil.setSignPanel(this,signatureview1, img_sign3, "", acSubSectionInspectionRlSave1, acSubSectionInspectionTvSave1);
                }

                // A single name hides the second signature panel; two names show it, clear its URL
                // and reset its drawing area.
                if (vex1.length == 1) {//单个用户签字
                    acSubSectionInspectionLlUser2.setVisibility(View.GONE);
                } else if (vex1.length == 2) {
                    //司机2签名部分
                    beeUserId2 = vex1vs[1];
                    if (!TextUtils.isEmpty(vex1[1])) {
                        acSubSectionInspectionLlUser2.setVisibility(View.VISIBLE);
                        acSubSectionInspectionTvHint2.setText("从业人员(" + vex1[1] + ")签名");
                    }
                    beeUserSignPicUrl2 = "";
                    HelpUtil.setSignPanel(AIInspectDetailActivity.this,signatureview2, acSubSectionInspectionIvImg2, "", acSubSectionInspectionRlSave2, acSubSectionInspectionTvSave2);
                }
            }
        }else if (requestCode == 1002) {
            if (resultCode == 1) {
                if (data == null) return;
                plateNo = data.getStringExtra("plateNo");
                vid = data.getStringExtra("vid");
                departureStatus = data.getBooleanExtra("departureStatus", false);
                // When the vehicle has departed, the photo, address and inspector signature
                // sections are hidden, and submit then skips the address and worker signature
                // checks; otherwise they return, with the address still gated by leLocMark.
                if (departureStatus) {
                    acSubSectionInspLlTakephoto.setVisibility(View.GONE);
                    acSubsectionInspRlShowAddress.setVisibility(View.GONE);
                    acSubSectionInspectionRlCheckSign.setVisibility(View.GONE);
                } else {
                    acSubSectionInspLlTakephoto.setVisibility(View.VISIBLE);
                    if (leLocMark == 1) {
                        acSubsectionInspRlShowAddress.setVisibility(View.VISIBLE);
                    }
                    acSubSectionInspectionRlCheckSign.setVisibility(View.VISIBLE);

                }

                if (!TextUtils.isEmpty(plateNo)) {
                    tv_car.setText(plateNo);
                }

            } else if (resultCode == 2) {
                // The picker's code 2 closes this screen too.
                finish();
            }
        } else if (requestCode == 1001) {//添加检查人员
            if (resultCode == 1) {//检查人员刷新
                // After inspectors are managed on the other screen, the list is reloaded from the
                // server instead of being read from the result intent.
                findBySnData();
            }
        } else if (requestCode == 1003) {//添加检查企业
            if (resultCode == 1) {
                if (data == null) return;
                beOrgId = data.getStringExtra("choosedOrgId");
                String choosedOrgName = data.getStringExtra("choosedOrgName");
                acSubSectionTvBeOrg.setText(choosedOrgName);
            }
        } else if (requestCode == 1004) {//拍照隐患部位
            if (resultCode == 1) {
                if (data == null) return;
                // The returned URL is what AI analysis and submission use. A resultCode 2 with no
                // intent means the upload failed.
                hiddenImgUrl = data.getStringExtra("url");
                Picasso.with(AIInspectDetailActivity.this).load(hiddenImgUrl)
                        .placeholder(R.drawable.ic_empty_bg)
                        .into(img_takephoto);

            }else if(resultCode == 2){
                if (data == null){
                    Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == 1005) {//隐患分级
            if (resultCode == 1) {
                if (data == null) return;

                String loopholeLevelname = data.getStringExtra("loopholeLevelname");
                // The level arrives as text and is parsed; if the extra is absent, parseInt
                // receives null and throws NumberFormatException.
                loopholeLevel = Integer.parseInt(data.getStringExtra("loopholeLevel"));
                if (!TextUtils.isEmpty(loopholeLevelname)) {
                    acAiinspectDetailTvHiddenLevel.setText(loopholeLevelname);
                }
            }
        }else if(requestCode == 1006){//整改人员
            if(resultCode == 1){
                if(data == null) return;
                String userName = data.getStringExtra("userName");
                rectifyUser = data.getStringExtra("userId");
                if (!TextUtils.isEmpty(userName)) {
                    acAiinspectDetailTvRectifyUser.setText(userName);
                }
            }
        }else if (requestCode == 1008) {//选择AI隐患
            if (resultCode == 1) {
                if (data == null)
                    return;
                // The chosen texts overwrite the two description fields, which stay editable until
                // submit.
                String hiddenStr = data.getStringExtra("hiddenStr");
                String suggestStr = data.getStringExtra("suggestStr");
                acAiinspectDetailEtHiddenDanger.setText(hiddenStr);
                acAiinspectDetailEtRectify.setText(suggestStr);
            }
        } else if (requestCode == 1009) {
            if (resultCode == 1) {
                if (data == null) return;
                // Both the uploaded URL and the local path are stored: the URL for the
                // rectification request, the path for previews and the big-image popup. A success
                // without a URL changes nothing.
                String uploadUrl0 = data.getStringExtra("url");
                String tempUrl0 = data.getStringExtra("localurl");
                if(!TextUtils.isEmpty(uploadUrl0)){
                    SharedPreferences sp = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("rPhotoUrl1", uploadUrl0);
                    edit.putString("localurl1", tempUrl0);
                    edit.commit();
                    img_takephoto3.setTag(tempUrl0);
                    img_takephoto3.setContentDescription(tempUrl0);
                    Bitmap bitmap = HelpUtil.getBitmapByUrl(tempUrl0);
                    img_takephoto3.setImageBitmap(bitmap);

                    tv_use13.setVisibility(View.VISIBLE);
                    tv_use13.setText("删除");
                    // Filling slot 1 reveals slot 2 as an add placeholder, and slot 2 in turn
                    // reveals slot 3, so the slots fill strictly in order.
                    img_takephoto4.setVisibility(View.VISIBLE);
                    img_takephoto4.setImageResource(R.drawable.bg_add_plus);
                    tv_use14.setVisibility(View.INVISIBLE);


                }
            }else if(resultCode == 2){
                if (data == null){
                    Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        }else if(requestCode == 1010){
            if (resultCode == 1) {
                if (data == null) return;
                String uploadUrl1 = data.getStringExtra("url");
                String tempUrl1 = data.getStringExtra("localurl");
                if(!TextUtils.isEmpty(uploadUrl1)){
                    SharedPreferences sp = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("rPhotoUrl2", uploadUrl1);
                    edit.putString("localurl2", tempUrl1);
                    edit.commit();
                    img_takephoto4.setVisibility(View.VISIBLE);
                    img_takephoto4.setTag(tempUrl1);
                    img_takephoto4.setContentDescription(tempUrl1);
                    Bitmap bitmap = HelpUtil.getBitmapByUrl(tempUrl1);
                    img_takephoto4.setImageBitmap(bitmap);

                    tv_use14.setVisibility(View.VISIBLE);
                    tv_use14.setText("删除");
                    img_takephoto5.setVisibility(View.VISIBLE);
                    img_takephoto5.setImageResource(R.drawable.bg_add_plus);

                }
            }else if(resultCode == 2){
                if (data == null){
                    Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        }else if(requestCode == 1011){
            if (resultCode == 1) {
                if (data == null) return;
                String uploadUrl2 = data.getStringExtra("url");
                String tempUrl2 = data.getStringExtra("localurl");
                if(!TextUtils.isEmpty(uploadUrl2)){
                    SharedPreferences sp = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putString("rPhotoUrl3", uploadUrl2);
                    edit.putString("localurl3", tempUrl2);
                    edit.commit();
                    img_takephoto5.setVisibility(View.VISIBLE);
                    img_takephoto5.setTag(tempUrl2);
                    img_takephoto5.setContentDescription(tempUrl2);
                    Bitmap bitmap = HelpUtil.getBitmapByUrl(tempUrl2);
                    img_takephoto5.setImageBitmap(bitmap);

                    tv_use15.setVisibility(View.VISIBLE);
                    tv_use15.setText("删除");
                }
            }else if(resultCode == 2){
                if (data == null){
                    Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The per-screen scratch preferences (yhsn1, VehTeeUrl7, signPicUrl1, VehTeeUrl8,
        // VehTeeUrl9) are cleared only when leaving is confirmed. Cancel keeps the stored photo
        // and signature URLs.
        HelpUtil.showTiShiDialog(this, "是否放弃本次编辑", "放弃", "取消", new DialogListener() {
            @Override
            public void onSure() {
                SharedPreferences.Editor edit = getSharedPreferences("yhsn1", MODE_PRIVATE).edit();
                edit.clear();
                edit.commit();
                SharedPreferences.Editor edit7 = getSharedPreferences("VehTeeUrl7", MODE_PRIVATE).edit();
                edit7.clear();
                edit7.commit();
                SharedPreferences.Editor editSign = getSharedPreferences("signPicUrl1", MODE_PRIVATE).edit();
                editSign.clear();
                editSign.commit();
                SharedPreferences.Editor edit8 = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE).edit();
                edit8.clear();
                edit8.commit();
                SharedPreferences.Editor edit9 = getSharedPreferences("VehTeeUrl9", MODE_PRIVATE).edit();
                edit9.clear();
                edit9.commit();
                // super is qualified with the outer class because this runs inside the anonymous
                // listener; this call is what actually closes the screen.
                AIInspectDetailActivity.super.onBackPressed();
            }

            @Override
            public void onFail() {
            }
        });
    }

    /**
     * Posts the drawn signature as vehExamImg with oprType 8 to app/vehTeeExam/uploadImg and
     * passes the returned URL to initsurenextData on the main thread. No progress dialog is shown
     * for this upload.
     */
    private void uploadImgshangji(File file) {
        //创建RequestBody
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            multipartBuilder.addFormDataPart("vehExamImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
            multipartBuilder.addFormDataPart("oprType","8");
        }
        MultipartBody multipartBody = multipartBuilder.build();

        //构建请求
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(multipartBody)
                .build();
        //发送请求获取响应
        client.newCall(request).enqueue(new Callback() {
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

                // The reply is parsed as SignByBean, and its data field is taken as the uploaded
                // file's URL.
                String signUrlData = JSON.parseObject(string, SignByBean.class).getData();

                // Same main-thread posting as aiAnalysisImg. The next screen is started from the
                // main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initsurenextData(signUrlData);
                    }
                });
            }
        });
    }

    /**
     * Same upload as uploadImgshangji, but the returned URL and lmark go to initsureData, which
     * sends the review verdict (oprType 6).
     */
    private void uploadImg(File file, long lmark) {
        //创建RequestBody
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            multipartBuilder.addFormDataPart("vehExamImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
            multipartBuilder.addFormDataPart("oprType","8");
        }
        MultipartBody multipartBody = multipartBuilder.build();

        //构建请求
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(multipartBody)
                .build();
        //发送请求获取响应
        client.newCall(request).enqueue(new Callback() {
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

                String signUrlData = JSON.parseObject(string, SignByBean.class).getData();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initsureData(signUrlData,lmark);
                    }
                });
            }
        });
    }

    /**
     * Same upload, this time with a progress dialog. The returned URL is routed by userSignType: 0
     * attaches it to inspector row checkSignSn through initchecksigndata; 1 and 2 store it as the
     * first or second worker's signature and redraw that panel. Any other value leaves the URL
     * unused.
     */
    private void uploadImg(File file) {
        //创建RequestBody
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            multipartBuilder.addFormDataPart("vehExamImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
            multipartBuilder.addFormDataPart("oprType","8");
        }
        MultipartBody multipartBody = multipartBuilder.build();

        dialog = CustomProgressDialog.show(AIInspectDetailActivity.this, "保存中...", true, null);

        //构建请求
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(multipartBody)
                .build();
        //发送请求获取响应
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The dialog is closed before the body is read and parsed.
                dialog.dismiss();

                String string = response.body().string();
                LogUtils.e("测试", "onResponse: " + string);

                String signUrlData = JSON.parseObject(string, SignByBean.class).getData();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (userSignType == 0) {//检查人员签名
                            initchecksigndata(signUrlData, checkSignSn);
                        } else if (userSignType == 1) {
                            beeUserSignPicUrl1 = signUrlData;
                            HelpUtil.setSignPanel(AIInspectDetailActivity.this, signatureview1, img_sign3, beeUserSignPicUrl1, acSubSectionInspectionRlSave1, acSubSectionInspectionTvSave1);
                        } else if (userSignType == 2) {
                            beeUserSignPicUrl2 = signUrlData;
                            HelpUtil.setSignPanel(AIInspectDetailActivity.this, signatureview2, acSubSectionInspectionIvImg2, beeUserSignPicUrl2, acSubSectionInspectionRlSave2, acSubSectionInspectionTvSave2);
                        }
                    }
                });
            }
        });
    }

    /**
     * ButterKnife binds every id listed here to this handler. Several ids are numeric literals,
     * and each must equal its case label below, because the switch compares view.getId() against
     * them. Most branches open a picker whose result arrives in onActivityResult, or start one of
     * the signature save and upload chains.
     */
    @Override
    @OnClick({2131298501, 2131300279, R.id.re_use, R.id.re_car, R.id.tv_secion8, 2131300804,
            R.id.ac_subsectioninspection_tv_resign2, R.id.ac_subsectioninspection_rl_save2, R.id.ac_subsectioninspection_rl_save1,
            R.id.re_secion5, R.id.ll_relocation, R.id.tv_importsign1, R.id.tv_importsign2,
            R.id.ac_aiinspectdetail_tv_startanalysis, R.id.ac_aiinspectdetail_ll_hiddenlevel, R.id.ac_zhengai_ll_rectifyuser,
            R.id.ac_aiinspectdetail_ll_rectifytime, R.id.img_takephoto, R.id.img_takephoto3, R.id.img_takephoto4,
            R.id.img_takephoto5, R.id.tv_use13, R.id.tv_use14, R.id.tv_use15, R.id.img_jige, R.id.img_nojige,
            2131300975, R.id.tv_shenhe, R.id.tv_sign, 2131300978, 2131296294})
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.ac_aiinspectdetail_ll_hiddenlevel: //选择隐患等级
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // The level picker returns loopholeLevel and its display name under request 1005.
                startActivityForResult(HiddendangerActivity.class, null, 1005);
                break;
            // The picker shows year, month and day only; rectifyTime receives the chosen Date in
            // epoch millis and is sent with the submission.
            case R.id.ac_aiinspectdetail_ll_rectifytime://整改期限
                HelpUtil.showDateYearpopwindow(this, new boolean[]{true, true, true, false, false, false},
                        new ResultListener() {
                            @Override
                            public void onSure(Date date) {

                                rectifyTime = date.getTime();
                                String dateStr = HelpUtil.getTime(date,"yyyy年MM月dd日");
                                acAiinspectDetailTvRectifyTime.setText(dateStr);
                            }
                        });
                break;
            case R.id.ac_zhengai_ll_rectifyuser://选择整改人员
                bundle = new Bundle();
                bundle.putString("orgId",orgId);
                bundle.putString("vid","");
                bundle.putBoolean("modDutyUser",false);
                bundle.putLong("sn1",0);
                bundle.putString("dateStr","");
                bundle.putInt("addNum",1);
                // addNum 1 asks the picker for a single rectification person, unlike the worker
                // picker, which passes 2.
                startActivityForResult(AddDutyUserActivity.class, bundle, 1006);
                break;
            // Opens ZSYRectifyhiddenroadActivity with inspectItemSn from the loaded record,
            // userType and fixed markers; no result is awaited.
            case 2131296294:
                bundle = new Bundle();
                bundle.putLong("sn",inspectItemSn);
                bundle.putString("plateNo","");
                bundle.putString("orgId",orgId);
                bundle.putString("examItemType", "");
                bundle.putLong("data",0);
                bundle.putString("examItem","");
                bundle.putString("userName","");
                bundle.putString("userId","");
                bundle.putString("loopholeflag", "sectioninspection");
                bundle.putLong("userType", userType);
                bundle.putLong("inspectType", 1);
                bundle.putLong("loopType",9);
                startActivity(ZSYRectifyhiddenroadActivity.class, bundle);
                break;
            case R.id.ac_aiinspectdetail_tv_startanalysis:
                // Analysis needs the uploaded hazard photo URL; recogTimes is reset so each press
                // gets a fresh allowance of three attempts.
                if(TextUtils.isEmpty(hiddenImgUrl)){
                    HelpUtil.showTiShiDialog(this,"请拍摄隐患照片");
                    return;
                }
                recogTimes = 0;
                aiAnalysisImg();
                break;
            // Import type 1 or 2 decides which worker panel the profile signature lands in.
            case R.id.tv_importsign1:
                getUserInfo(beeUserId, 1);
                break;
            case R.id.tv_importsign2:
                getUserInfo(beeUserId2, 2);
                break;
            case R.id.ac_subsectioninspection_rl_save1://从业人员1签名保存
                // userSignType must be set before save, because uploadImg reads it when the upload
                // answers.
                userSignType = 1;
                save(fileDir, signatureview1);
                break;
            case R.id.ac_subsectioninspection_rl_save2://从业人员2签名保存
                userSignType = 2;
                save(fileDir, signatureview2);
                break;
            case R.id.ac_subsectioninspection_tv_resign2://从业人员2重新签名
                if (Utils.isFastClicker()) {
                    return;
                }
                // Clears the second worker's drawing and returns its panel to the unsaved state
                // with an empty URL.
                signatureview2.clear();
                HelpUtil.setSignPanel(this, signatureview2, acSubSectionInspectionIvImg2, "", acSubSectionInspectionRlSave2, acSubSectionInspectionTvSave2);
                break;
            // A pass verdict hides the review description; a fail shows it, and review submit then
            // requires it.
            case R.id.img_jige:
                //审核合格
                img_jige.setImageResource(R.drawable.img_jige2);
                img_nojige.setImageResource(R.drawable.img_nojige1);
                checkMark = 1;
                acDangerManageLlCheckDesc.setVisibility(View.GONE);
                break;
            case R.id.img_nojige:
                //审核不合格
                img_jige.setImageResource(R.drawable.img_jige1);
                img_nojige.setImageResource(R.drawable.img_nojige2);
                checkMark = 2;
                le_hole3.setVisibility(View.GONE);
                acDangerManageLlCheckDesc.setVisibility(View.VISIBLE);
                break;
            // Unlike onBackPressed, this finishes straight after confirmation; onDestroy then
            // clears VehTeeUrl7, VehTeeUrl8, VehTeeUrl9 and signPicUrl1, but not yhsn1.
            case 2131298501://返回按钮
                HelpUtil.showTiShiDialog(this, "是否放弃本次编辑", "放弃", "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        finish();
                    }

                    @Override
                    public void onFail() {
                    }
                });
                break;
            // Same flow as itemTakePhoto, but the capture uses TakePhotoVehTeeActivity under
            // request 1004; the break inside the if ends the case without showing the dialog.
            case R.id.img_takephoto:
                //拍照隐患部位
                if (siPhotoMark != 2 && siPhotoMark != 3) {
                    pwPermissDesc = HelpUtil.checkPermission(AIInspectDetailActivity.this, 0, new PermissionListener() {
                        @Override
                        public void isGrantPermission() {
                            Bundle bundle = new Bundle();
                            bundle.putLong("takePhotoType", 0);
                            startActivityForResult(TakePhotoVehTeeActivity.class, bundle, 1004);
                        }
                    });
                    break;
                }
                HelpUtil.showTakePhotoDialog(this, new DialogListener() {
                    @Override
                    public void onSure() {
                        pwPermissDesc = HelpUtil.checkPermission(AIInspectDetailActivity.this, 0, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {

                                Bundle bundle = new Bundle();
                                bundle.putLong("takePhotoType", 0);
                                startActivityForResult(TakePhotoVehTeeActivity.class, bundle, 1004);
                            }
                        });
                    }

                    @Override
                    public void onFail() {
                        pwPermissDesc = HelpUtil.checkPermission(AIInspectDetailActivity.this, 1, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {

                                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager())) {
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                    String packageName = AIInspectDetailActivity.this.getPackageName();
                                    Uri uri = Uri.parse("package:" + packageName);
                                    intent.setData(uri);
                                    startActivityForResult(intent,1101);
                                } else {
                                    Bundle bundle = new Bundle();
                                    bundle.putLong("takePhotoType", 1);
                                    startActivityForResult(TakePhotoVehTeeActivity.class, bundle, 1004);
                                }
                            }
                        });
                    }
                });
                break;
            case R.id.img_takephoto3:
                itemTakePhoto(0);
                break;
            case R.id.img_takephoto4:
                itemTakePhoto(1);
                break;
            case R.id.img_takephoto5:
                itemTakePhoto(2);
                break;
            // Relocating clears localLocation and, once permission kind 2 is granted, starts
            // location again; the new address lands in tv_adress1.
            case R.id.ll_relocation://点击重新定位按钮后
                localLocation = false;
                pwPermissDesc = HelpUtil.checkPermission(this, 2, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        initAllLocation(AIInspectDetailActivity.this);
                    }
                });
                break;
            // Worker selection is blocked after submission, for pass marks 1, 4 and 6, on rapid
            // repeat taps, without an inspected organisation when subMark is 1, and without a
            // vehicle when examTarget is 1. The picker receives the vehicle IDs and addNum 2,
            // matching the two worker slots.
            case R.id.re_use:
                //添加从业人员
                if (isloop) {
                    return;
                }
                if (inspectPassMark == 1 || inspectPassMark == 4 || inspectPassMark == 6) {
                    return;
                }
                if (Utils.isFastClicker()) {
                    return;
                }
                if (subMark == 1 && TextUtils.isEmpty(beOrgId)) {
                    HelpUtil.showTiShiDialog(this, "请选择被检查企业");
                    return;
                }
                if (examTarget == 1 && TextUtils.isEmpty(vid)) {
                    HelpUtil.showTiShiDialog(this, "请添加车牌号码");
                    return;
                }
                bundle = new Bundle();
                if(subMark == 1){
                    bundle.putString("orgId",beOrgId);
                }else{
                    bundle.putString("orgId",orgId);
                }
                bundle.putString("vid", vid);
                bundle.putBoolean("modDutyUser", false);
                bundle.putLong("sn1", 0);
                bundle.putString("dateStr", "");
                bundle.putInt("addNum", 2);
                startActivityForResult(AddDutyUserActivity.class, bundle, 1007);
                break;
            // Vehicle selection uses the same locks and organisation scoping as worker selection
            // and passes examTarget; its result (1002) can also close this screen.
            case R.id.re_car:
                //选择车辆
                if (isloop) {
                    return;
                }
                if (inspectPassMark == 1 || inspectPassMark == 4 || inspectPassMark == 6) {
                    return;
                }
                if (Utils.isFastClicker()) {
                    return;
                }
                bundle = new Bundle();
                if(subMark == 1){
                    bundle.putString("orgId", beOrgId);
                }else{
                    bundle.putString("orgId", orgId);
                }
                bundle.putLong("examTarget", examTarget);
                startActivityForResult(PlateNo1Activity.class, bundle, 1002);
                break;
            case R.id.re_secion5:
                //选择被检查企业
                if (isloop) {
                    return;
                }
                if (Utils.isFastClicker()) {
                    return;
                }
                // The chosen organisation comes back under 1003 and sets beOrgId, which then
                // scopes the worker and vehicle pickers.
                startActivityForResult(ChooseSubOrgActivity.class, null, 1003);
                break;
            // Clears only the top-level inspector signature drawing that review and
            // superior-leader signing save.
            case R.id.tv_sign:
                signatureview.clear();
                break;
            // Opens inspector management for this record; returning with code 1 reloads the list.
            case 2131300279:
                //检查人员
                if (isloop) {
                    return;
                }
                if (Utils.isFastClicker()) {
                    return;
                }
                bundle = new Bundle();
                bundle.putString("orgId", orgId);
                bundle.putLong("data",inspectSn);
                startActivityForResult(CheckUserActivity.class, bundle, 1001);
                break;
            // Clears the first worker's drawing and resets that panel with an empty URL.
            case 2131300804:
                //从业人员1重新签名
                if (Utils.isFastClicker()) {
                    return;
                }
                signatureview1.clear();
                HelpUtil.setSignPanel(this, signatureview1, img_sign3, "", acSubSectionInspectionRlSave1, acSubSectionInspectionTvSave1);
                break;
            // Validates in this order: address (only when not departed and leLocMark is 1),
            // weather, inspected organisation when subMark is 1, vehicle and worker when
            // examTarget is 1, hazard photo, hazard description, rectification suggestion, then
            // worker signatures when examTarget is 1 and not departed. The first failure shows a
            // prompt and stops; otherwise initcarsigndata sends everything.
            case R.id.tv_secion8:
                //提交
                String etboleLocation = tv_adress1.getText().toString().trim();
                String etboleLocationSection = ed_section.getText().toString().trim();
                String etHiddenDanger = acAiinspectDetailEtHiddenDanger.getText().toString().trim();
                String etRectify = acAiinspectDetailEtRectify.getText().toString().trim();
                //拼接地址
                addressstr = etboleLocation + etboleLocationSection;

                // The located address and the typed detail are joined without a separator into one
                // string; only when both are empty does the stored address from the record take
                // over.
                if(TextUtils.isEmpty(addressstr)){
                    addressstr = tv_address.getText().toString().trim();
                }
                //必选项
                if(TextUtils.isEmpty(addressstr) && !departureStatus && leLocMark == 1){
                    HelpUtil.showTiShiDialog(AIInspectDetailActivity.this, "请输入地址后再提交");
                    return;
                }


                // The current selection is joined with the enumeration comma; no selection gives
                // an empty string and stops the submission.
                currentWeather = String.join("、",choosedWeather);
                if (TextUtils.isEmpty(currentWeather)) {
                    HelpUtil.showTiShiDialog(this, "请选择天气");
                    return;
                }

                String user = tv_use.getText().toString().trim();
                if (subMark == 1) {
                    if (TextUtils.isEmpty(beOrgId)) {
                        HelpUtil.showTiShiDialog(this, "请选择被检查企业");
                        return;
                    }
                }

                //车辆检查是判断车牌号码与从业人员
                if (examTarget == 1) {
                    if (TextUtils.isEmpty(vid)) {
                        HelpUtil.showTiShiDialog(this, "请添加车牌号码");
                        return;
                    }
                    // A worker row that still shows its placeholder text is how a missing worker
                    // is detected.
                    if (user.equals("请添加从业人员")) {
                        HelpUtil.showTiShiDialog(this, "请添加从业人员");
                        return;
                    }
                }
                //照片判断
                if (TextUtils.isEmpty(hiddenImgUrl)) {
                    HelpUtil.showTiShiDialog(this, "请上传隐患部位照片");
                    return;
                }
                //隐患描述
                if (TextUtils.isEmpty(etHiddenDanger)) {
                    HelpUtil.showTiShiDialog(this, "请填写隐患描述");
                    return;
                }
                //整改建议
                if (TextUtils.isEmpty(etRectify)) {
                    HelpUtil.showTiShiDialog(this, "请填写整改建议");
                    return;
                }
                //车辆检查且车辆未离开时检查从业人员签名
                if (examTarget == 1 && !departureStatus) {
                    String ExamUserNames = resultUserName;
                    // Names are split on commas; requestData stores "A," when there is no second
                    // worker, and split drops the trailing empty part, so only one signature is
                    // demanded. A signature counts as present when its image view is visible.
                    String[] vex1 = ExamUserNames.split(",");
                    if (img_sign3.getVisibility() != View.VISIBLE) {
                        HelpUtil.showTiShiDialog(this, "从业人员" + vex1[0] + ",请签字后保存");
                        return;
                    }
                    if (acSubSectionInspectionIvImg2.getVisibility() != View.VISIBLE) {
                        if (vex1.length > 1) {
                            //司机2签字检查
                            HelpUtil.showTiShiDialog(this, "从业人员" + vex1[1] + ",请签字后保存");
                            return;
                        }
                    }
                }
                initcarsigndata(etHiddenDanger,etRectify);
                break;
            // Draws the inspector signature to a file, uploads it, and opens
            // SuperiorLeaderActivity with the returned URL.
            case R.id.tv_shenhe:
                saveshangji(fileDir);
                break;
            // Deleting slot 1 shifts the remaining photos left so the slots stay contiguous. With
            // three photos, 2 moves to 1 and 3 to 2, and slot 3 becomes the placeholder; with two,
            // 2 moves to 1 and slot 3 is hidden; with one, every slot resets. The VehTeeUrl8 keys
            // move together with the views.
            case R.id.tv_use13://删除图片
                String yhphoto3 = tv_use13.getText().toString();
                if (yhphoto3.equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sp = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.remove("rPhotoUrl1");
                            edit.remove("localurl1");
                            edit.commit();
                            String url2 = sp.getString("rPhotoUrl2","");
                            String url3 = sp.getString("rPhotoUrl3","");
                            String localurl2 = sp.getString("localurl2","");
                            String localurl3 = sp.getString("localurl3","");
                            if(!TextUtils.isEmpty(url2) && !TextUtils.isEmpty(url3)){
                                SharedPreferences sp1 = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE);
                                SharedPreferences.Editor edit1 = sp1.edit();
                                edit1.putString("rPhotoUrl1",url2);
                                edit1.putString("rPhotoUrl2",url3);
                                edit1.putString("localurl1",localurl2);
                                edit1.putString("localurl2",localurl3);
                                edit1.remove("rPhotoUrl3");
                                edit1.remove("localurl3");
                                edit1.commit();
                                img_takephoto3.setContentDescription(localurl2);
                                img_takephoto3.setTag(localurl2);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto3.setImageBitmap(bitmap);

                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setContentDescription(localurl3);
                                img_takephoto4.setTag(localurl3);
                                Bitmap bitmap1 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto4.setImageBitmap(bitmap1);

                                img_takephoto5.setVisibility(View.VISIBLE);
                                img_takephoto5.setImageResource(R.drawable.bg_add_plus);
                                tv_use15.setVisibility(View.INVISIBLE);
                            }else if(!TextUtils.isEmpty(url2)){
                                SharedPreferences sp1 = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE);
                                SharedPreferences.Editor edit1 = sp1.edit();
                                edit1.putString("rPhotoUrl1",url2);
                                edit1.putString("localurl1",localurl2);
                                edit1.remove("rPhotoUrl2");
                                edit1.remove("localurl2");
                                edit1.commit();

                                img_takephoto3.setContentDescription(localurl2);
                                img_takephoto3.setTag(localurl2);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto3.setImageBitmap(bitmap);

                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.drawable.bg_add_plus);
                                tv_use14.setVisibility(View.INVISIBLE);

                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_use15.setVisibility(View.INVISIBLE);
                            }else{
                                //重置
                                img_takephoto3.setImageResource(R.drawable.bg_add_plus);
                                tv_use13.setVisibility(View.INVISIBLE);

                                img_takephoto4.setVisibility(View.INVISIBLE);
                                tv_use14.setVisibility(View.INVISIBLE);

                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_use15.setVisibility(View.INVISIBLE);
                            }
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;
            // Deleting slot 2 moves photo 3 into it when there is one; otherwise slot 2 returns to
            // the placeholder and slot 3 is hidden.
            case R.id.tv_use14:
                String yhphoto4 = tv_use14.getText().toString();
                if (yhphoto4.equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sp = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();

                            edit.remove("rPhotoUrl2");
                            edit.remove("localurl2");
                            edit.commit();

                            String url3 = sp.getString("rPhotoUrl3","");
                            String localurl3 = sp.getString("localurl3","");
                            // The content description, tag and bitmap move along with the URL so the
                            // previews match the stored keys.
                            if(!TextUtils.isEmpty(url3)){
                                SharedPreferences sp1 = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE);
                                SharedPreferences.Editor edit1 = sp1.edit();
                                edit1.putString("rPhotoUrl2",url3);
                                edit1.putString("localurl2",localurl3);
                                edit1.remove("rPhotoUrl3");
                                edit1.remove("localurl3");
                                edit1.commit();
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setContentDescription(localurl3);
                                img_takephoto4.setTag(localurl3);
                                Bitmap bitmap2 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto4.setImageBitmap(bitmap2);

                                img_takephoto5.setVisibility(View.VISIBLE);
                                img_takephoto5.setImageResource(R.drawable.bg_add_plus);
                                tv_use15.setVisibility(View.INVISIBLE);

                            }else {

                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.drawable.bg_add_plus);
                                tv_use14.setVisibility(View.INVISIBLE);

                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_use15.setVisibility(View.INVISIBLE);
                            }
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;
            // Slot 3 is the last slot, so deletion only clears its keys and restores the
            // placeholder.
            case R.id.tv_use15:
                String yhphoto5 = tv_use15.getText().toString();
                if (yhphoto5.equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sp = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.remove("rPhotoUrl3");
                            edit.remove("localurl3");
                            edit.commit();

                            img_takephoto5.setVisibility(View.VISIBLE);
                            img_takephoto5.setImageResource(R.drawable.bg_add_plus);
                            tv_use15.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;
            // Opens the reform-time picker whose text tv_yinghuosure3 sends.
            case 2131300978:
                showDateYearpopwindow();
                break;
            // Review submit: a verdict is required, and a description too when the verdict is
            // fail; save(fileDir, checkMark) then draws and uploads, and the mark reaches
            // initsureData.
            case 2131300975:
                if (checkMark == 0) {
                    showToast(AIInspectDetailActivity.this, "请选择整改是否合格");
                    return;
                }

                etCheckDesc = acDangerManageEtCheckDesc.getText().toString().trim();
                if (checkMark == 2) {
                    if (TextUtils.isEmpty(etCheckDesc)) {
                        showToast(AIInspectDetailActivity.this, "请填写审核描述");
                        return;
                    }
                }
                save(fileDir, checkMark);
                break;
            default:
                break;
        }
    }


    /**
     * Deletes an inspector on the server (oprType 1); AddUserApt has already removed the row
     * locally.
     */
    private void vehicleUserLExamUserDel(long sn) {
        new Login().vehicleUserLExamUserDel(sn + "", inspectSn + "", this, 1);
    }

    /**
     * Lists inspectors with name and department and a delete action. The first row cannot be
     * deleted; other rows are removed from the shared list, both adapters refresh, and the server
     * delete follows. Deletion is ignored once isloop is set.
     */
    public class AddUserApt extends CommonAdapter<AIUserLoopholeInfoBean.DataBean.UserLExamUsersBean> {
        private final List<AIUserLoopholeInfoBean.DataBean.UserLExamUsersBean> mList;

        public AddUserApt(Context Context, List<AIUserLoopholeInfoBean.DataBean.UserLExamUsersBean> mList,
                          int layoutId) {
            super(Context, mList, layoutId);
            this.mList = mList;
        }

        @Override
        public void convert(ViewHolder holder, final AIUserLoopholeInfoBean.DataBean.UserLExamUsersBean userLExamUsersBean, final int position) {

            // Views are looked up by raw resource ids inside row layout car_lv, which findBySnData
            // and requestData pass in.
            TextView carTv1 = (TextView) holder.getView(2131300667);
            TextView carTv2 = (TextView) holder.getView(2131300668);
            TextView carTv3 = (TextView) holder.getView(2131300375);
            final String deptName1 = mList.get(position).getDeptName();
            final String userName = mList.get(position).getUserName();

            if (TextUtils.isEmpty(userName)) {
                carTv1.setText("");
            } else {
                carTv1.setText(userName);
            }


            if (TextUtils.isEmpty(deptName1)) {
                carTv2.setText("");
            } else {
                carTv2.setText(deptName1);
            }

            final long sn = userLExamUsersBean.getSn();
            userLExamUsersBean.getUleSn();

            carTv3.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    if (position == 0) {
                        HelpUtil.showTiShiDialog(AIInspectDetailActivity.this, "不能删除当前用户");
                        return;
                    }

                    if (isloop) return;
                    // mList is ExamUsersList itself, so both adapters see the removal; the
                    // position comes from the bound row.
                    mList.remove(position);
                    addUserApt.notifyDataSetChanged();
                    checkUserApt.notifyDataSetChanged();
                    vehicleUserLExamUserDel(sn);
                }
            });

        }

    }

    /**
     * Shows a signature panel for each inspector. Saving sets userSignType 0 and checkSignSn to
     * the row's sn, then save draws this row's LinePathView to a file; uploadImg sends it and
     * initchecksigndata attaches the URL, after which oprType 3 reloads the list and the row shows
     * the saved image. Import fetches the row user's profile signature through getUserInfo with
     * type 0 and follows the same attach path.
     */
    public class CheckUserApt extends CommonAdapter<AIUserLoopholeInfoBean.DataBean.UserLExamUsersBean> {
        private final List<AIUserLoopholeInfoBean.DataBean.UserLExamUsersBean> mList;

        public CheckUserApt(Context Context, List<AIUserLoopholeInfoBean.DataBean.UserLExamUsersBean> mList,
                            int layoutId) {
            super(Context, mList, layoutId);
            this.mList = mList;
        }

        @Override
        public void convert(ViewHolder holder, final AIUserLoopholeInfoBean.DataBean.UserLExamUsersBean userLExamUsersBean, final int position) {
            TextView carTv2 = (TextView) holder.getView(R.id.tv_checksign);
            TextView tvReSign = (TextView) holder.getView(R.id.tv_sign);
            TextView tv_save3 = (TextView) holder.getView(2131300855);
            RelativeLayout relativeLayout = (RelativeLayout) holder.getView(2131299933);
            LinePathView signatureview = (LinePathView) holder.getView(R.id.signatureview);
            ImageView img_sign2 = (ImageView) holder.getView(2131298505);
            TextView tvImport = (TextView) holder.getView(2131300535);

            // The import button appears only when asiImpSignMark is 1 or 3; INVISIBLE keeps its
            // space in the layout.
            if(asiImpSignMark == 1 || asiImpSignMark == 3){
                tvImport.setVisibility(View.VISIBLE);
            }else{
                tvImport.setVisibility(View.INVISIBLE);
            }



            final String userName = mList.get(position).getUserName();


            // Re-sign clears the drawing and the row's URL in the shared list, then resets the
            // panel to the unsaved state; nothing reaches the server until a new signature is
            // saved.
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (Utils.isFastClicker()) return;
                    //重新签名
                    signatureview.clear();
                    ExamUsersList.get(position).setSignPicUrl("");
                    HelpUtil.setSignPanel(AIInspectDetailActivity.this,signatureview,img_sign2,"",relativeLayout,tv_save3);
                }

            };
            tvReSign.setOnClickListener(clickListener);
            relativeLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                     if (Utils.isFastClicker()) return;

                    // Set here, on the click, because the upload answers asynchronously and must
                    // find the right route and row when it does.
                    userSignType = 0;
                    checkSignSn = mList.get(position).getSn();
                    save(fileDir, signatureview);
                }
            });


            carTv2.setText("检查人员(" + userName + ")签名");
            String signUrl = mList.get(position).getSignPicUrl();
            // Unsigned rows get a clickable save button; signed rows show the image and disable
            // the button.
            if (TextUtils.isEmpty(signUrl)) {
                img_sign2.setVisibility(View.GONE);
                relativeLayout.setBackgroundColor(AIInspectDetailActivity.this.getResources().getColor(R.color.btn_blue_checked_bg));
                relativeLayout.setClickable(true);
                tv_save3.setText("保存");
            } else {
                img_sign2.setVisibility(View.VISIBLE);
                relativeLayout.setBackgroundResource(R.drawable.shape_corner_gray_bg_stroke_gray_2_noradius);
                relativeLayout.setClickable(false);
                tv_save3.setText("已保存");
                Picasso.with(AIInspectDetailActivity.this).load(Uri.parse(signUrl))
                        .placeholder(R.drawable.ic_sign_default)
                        .into(img_sign2);
            }
            tvImport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String userId = mList.get(position).getUserId();
                    checkSignSn = mList.get(position).getSn();
                    getUserInfo(userId, 0);
                }
            });
        }
    }

    /**
     * Writes the drawing to fileDir/yyyyMMddHHmmss.jpg and uploads it with uploadImg(File), whose
     * routing depends on userSignType. Nothing is uploaded when the panel was never touched (a
     * toast is shown) or when writing fails. Two saves within the same second reuse the same file
     * name.
     */
    private void save(File fileDir, LinePathView signView) {
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        String photoName;
        String fileName;
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        photoName = format.format(date);
        fileName = photoName + ".jpg";

        File file = new File(fileDir, fileName);
        String path = file.getAbsolutePath();
        if (signView.getTouched()) {
            try {
                signView.save(path);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            uploadImg(file);
        } else {
            Toast.makeText(this, "您的签名不为空或重签再保存！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same file handling, but it always draws the top-level signatureview and passes mark on to
     * uploadImg(File, long), which sends the review verdict.
     */
    private void save(File fileDir, long mark) {

        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        String photoName;
        String fileName;
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        photoName = format.format(date);
        fileName = photoName + ".jpg";

        File file = new File(fileDir, fileName);
        String path = file.getAbsolutePath();
        if (signatureview.getTouched()) {
            try {
                signatureview.save(path);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            uploadImg(file, mark);
        } else {

            HelpUtil.showTiShiDialog(AIInspectDetailActivity.this,"请完善签名");
        }
    }

    /**
     * Same file handling for the top-level signatureview; the upload ends in
     * SuperiorLeaderActivity.
     */
    private void saveshangji(File fileDir) {
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        String photoName;
        String fileName;
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        photoName = format.format(date);
        fileName = photoName + ".jpg";


        File file = new File(fileDir, fileName);
        String path = file.getAbsolutePath();
        if (signatureview.getTouched()) {
            try {
                signatureview.save(path);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            uploadImgshangji(file);
        } else {
            HelpUtil.showTiShiDialog(AIInspectDetailActivity.this,"请完善签名");
        }
    }

    /**
     * Picker from year to minute. A time later than now, or earlier than reformDate, is rejected
     * with a prompt and leaves the text unchanged; otherwise it is shown as yyyy-MM-dd HH:mm in
     * tv_yinghuotime2. Before the record loads, reformDate is 0, so only the future check applies.
     */
    private void showDateYearpopwindow() {
        TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                long dateLong = date.getTime();
                if(dateLong > new Date().getTime()){
                    HelpUtil.showTiShiDialog(AIInspectDetailActivity.this,"整改时间不得大于当前时间");
                    return;
                }
                if(date.getTime() < reformDate){
                    HelpUtil.showTiShiDialog(AIInspectDetailActivity.this,"整改时间不得小于隐患发现时间");
                    return;
                }
                String choosedDate = HelpUtil.getTime(date,"yyyy-MM-dd HH:mm");
                tv_yinghuotime2.setText(choosedDate);
            }
        });

        builder.setType(new boolean[]{true, true, true, true, true, false});
        builder.setCancelText("取消");
        builder.setSubmitText("确定");
        builder.setTitleSize(20);
        builder.setOutSideCancelable(true);
        builder.isCyclic(true);
        builder.setTextColorCenter(Color.parseColor("#767676"));
        builder.setTitleColor(Color.parseColor("#767676"));
        builder.setSubmitColor(Color.parseColor("#1F80C4"));
        builder.setCancelColor(Color.parseColor("#1F80C4"));
        builder.isCenterLabel(false);
        TimePickerView pvTime = builder.build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * Clears the scratch preferences that this screen and its child screens exchange URLs through,
     * then dismisses the permission explanation popup and the upload dialog if they exist.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        //车辆
        SharedPreferences sp1 = getSharedPreferences("VehTeeUrl7", MODE_PRIVATE);
        if (sp1 != null) {
            SharedPreferences.Editor edit = sp1.edit();
            edit.clear();
            edit.commit();
        }
//签名
        SharedPreferences sp2 = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
        if (sp2 != null) {
            SharedPreferences.Editor edit = sp2.edit();
            edit.clear();
            edit.commit();
        }

        SharedPreferences sp8 = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE);
        if (sp8 != null) {
            SharedPreferences.Editor edit = sp8.edit();
            edit.clear();
            edit.commit();
        }

        SharedPreferences sp9 = getSharedPreferences("VehTeeUrl9", MODE_PRIVATE);
        if (sp9 != null) {
            SharedPreferences.Editor edit = sp9.edit();
            edit.clear();
            edit.commit();
        }
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }

        destroyLocation();

        if (dialog != null) {
            dialog.dismiss();
        }

    }

    /**
     * Handled on the main thread: for the Activityfinishsn message it clears the same preferences
     * as onDestroy and closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.getMessage()=="Activityfinishsn") {
            SharedPreferences sp1 = getSharedPreferences("VehTeeUrl7", MODE_PRIVATE);
            if (sp1 != null) {
                SharedPreferences.Editor edit = sp1.edit();
                edit.clear();
                edit.commit();
            }
//签名
            SharedPreferences sp2 = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
            if (sp2 != null) {
                SharedPreferences.Editor edit = sp2.edit();
                edit.clear();
                edit.commit();
            }

            SharedPreferences sp8 = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE);
            if (sp8 != null) {
                SharedPreferences.Editor edit = sp8.edit();
                edit.clear();
                edit.commit();
            }

            SharedPreferences sp9 = getSharedPreferences("VehTeeUrl9", MODE_PRIVATE);
            if (sp9 != null) {
                SharedPreferences.Editor edit = sp9.edit();
                edit.clear();
                edit.commit();
            }
           finish();
        }
    }

    /**
     * Every failed request ends with the server message in a dialog. oprType 2, 4, 5 and 6 also
     * close mProgressDialog here.
     */
    @Override
    public void onFail(int errorCode, String strResult, String errorResult, String msg, int oprType) {
        super.onFail(errorCode, strResult, errorResult, msg, oprType);
        if ((oprType == 2 || oprType == 4 || oprType == 5 || oprType == 6) && mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(this, msg);

    }


    /**
     * Closes the permission explanation popup, then acts on the request code: 1000 only rechecks;
     * 1001, once granted, sends Android 11+ users without all-files access to the settings page;
     * 1002, once granted, starts location. These permission codes are a separate channel from the
     * activity result codes with the same values.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        if (requestCode == 1000) {//相机
            HelpUtil.isGrantPermission(this, 0);
        } else if (requestCode == 1001) {//读写本地内存
            if (HelpUtil.isGrantPermission(this, 1)) {

                //安卓11及以上需要所有文件访问权限
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager())) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    String packageName = getPackageName();
                    Uri uri = Uri.parse("package:" + packageName);
                    intent.setData(uri);
                    startActivityForResult(intent,1101);
                }

            }
        } else if (requestCode == 1002) {//定位权限
            if (HelpUtil.isGrantPermission(this, 2)) {
                initAllLocation(this);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Follow-ups by oprType: 1 confirms an inspector deletion, 2 imports a profile signature, 3
     * reloads after an inspector signature is saved, 4 ends a record submission, 5 a
     * rectification, and 6 a review. Only 5 and 6 clear the scratch preferences before finishing;
     * for 4 that is left to onDestroy.
     */
    @Override
    public void onSuccess(String strResult, Call call, Response response, int oprType) {
        super.onSuccess(strResult, call, response, oprType);
        if (oprType == 1) {//删除检查人员
            Toast.makeText(this, "删除成功", Toast.LENGTH_LONG).show();
        } else if (oprType == 2) {//获取个人信息

            MineUseBean data = JSON.parseObject(strResult, MineUseBean.class);
            // The profile's stored signature URL, routed by userSignType the same way
            // uploadImg(File) routes a fresh upload.
            String picurl = data.getData().getSignUrl();
            if (!TextUtils.isEmpty(picurl)) {
                if (userSignType == 0) {
                    initchecksigndata(picurl,checkSignSn);
                } else if (userSignType == 1) {
                    beeUserSignPicUrl1 = picurl;
                    HelpUtil.setSignPanel(AIInspectDetailActivity.this, signatureview1, img_sign3,beeUserSignPicUrl1,acSubSectionInspectionRlSave1,acSubSectionInspectionTvSave1);
                } else if (userSignType == 2) {
                    beeUserSignPicUrl2 = picurl;
                    HelpUtil.setSignPanel(AIInspectDetailActivity.this, signatureview2, acSubSectionInspectionIvImg2,beeUserSignPicUrl2,acSubSectionInspectionRlSave2,acSubSectionInspectionTvSave2);
                }
            } else {
                // The chosen user has no stored signature, so nothing is attached and the user is
                // asked to maintain one.
                HelpUtil.showTiShiDialog(AIInspectDetailActivity.this, "请维护其个人签名");
            }
        }else if (oprType == 3) {
            findBySnData();

        }else if(oprType == 4) {
            mProgressDialog.dismiss();
            showToast("提交成功");
            finish();

            // Set after finish so that taps arriving before the screen is gone are ignored by the
            // isloop guards.
            isloop = true;

        } else if (oprType == 5) {

            //车辆
            SharedPreferences sp1 = getSharedPreferences("VehTeeUrl7", MODE_PRIVATE);
            if (sp1 != null) {
                SharedPreferences.Editor edit = sp1.edit();
                edit.clear();
                edit.commit();
            }
//签名
            SharedPreferences sp2 = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
            if (sp2 != null) {
                SharedPreferences.Editor edit = sp2.edit();
                edit.clear();
                edit.commit();
            }
            SharedPreferences sp8 = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE);
            if (sp8 != null) {
                SharedPreferences.Editor edit = sp8.edit();
                edit.clear();
                edit.commit();
            }

            SharedPreferences sp9 = getSharedPreferences("VehTeeUrl9", MODE_PRIVATE);
            if (sp9 != null) {
                SharedPreferences.Editor edit = sp9.edit();
                edit.clear();
                edit.commit();
            }
            mProgressDialog.dismiss();
            showToast("提交审核成功");
            finish();


        }else if (oprType == 6) {

            //车辆
            SharedPreferences sp1 = getSharedPreferences("VehTeeUrl7", MODE_PRIVATE);
            if (sp1 != null) {
                SharedPreferences.Editor edit = sp1.edit();
                edit.clear();
                edit.commit();
            }
//签名
            SharedPreferences sp2 = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
            if (sp2 != null) {
                SharedPreferences.Editor edit = sp2.edit();
                edit.clear();
                edit.commit();
            }
            SharedPreferences sp8 = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE);
            if (sp8 != null) {
                SharedPreferences.Editor edit = sp8.edit();
                edit.clear();
                edit.commit();
            }

            SharedPreferences sp9 = getSharedPreferences("VehTeeUrl9", MODE_PRIVATE);
            if (sp9 != null) {
                SharedPreferences.Editor edit = sp9.edit();
                edit.clear();
                edit.commit();
            }
            mProgressDialog.dismiss();
            showToast( "审核成功");
            finish();
        }
    }

    /**
     * Reloads the record and rebuilds both inspector adapters over ExamUsersList. An empty
     * inspector list returns early and leaves the previous rows on screen; errors get only the
     * callback's default handling.
     */
    public void findBySnData() {
        OkGoUtil.getInstance();
        GetRequest request = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeExam/detail/" + inspectSn).tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response
                    response) {

                AIUserLoopholeInfoBean data1 = JSON.parseObject(s, AIUserLoopholeInfoBean.class);
                List<AIUserLoopholeInfoBean.DataBean.UserLExamUsersBean> tVehLoopholeExamUsers = data1.getData().getUserLExamUsers();
                if(tVehLoopholeExamUsers.size() == 0){
                    return;
                }else {
                    ExamUsersList.clear();
                    ExamUsersList.addAll(tVehLoopholeExamUsers);
                    addUserApt = new AddUserApt(AIInspectDetailActivity.this, ExamUsersList, R.layout.car_lv);
                    lv_checkUser.setAdapter(addUserApt);
                    checkUserApt = new CheckUserApt(AIInspectDetailActivity.this, ExamUsersList, R.layout.car_sign_lv1);
                    lv_checkUser1.setAdapter(checkUserApt);
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);

            }
        });
    }

    /**
     * Loads the record and fills the whole form. Order matters: currentWeather is set before
     * resetCheckedWeather builds the grid, reformDate is taken before the reform-time picker can
     * use it, and location starts only when the record has no address and leLocMark is 1. Relies
     * on inspectSn having been read in initData.
     */
    @Override
    public void requestData() {
        showLoadingDialog("数据加载中...");
        OkGoUtil.getInstance();
        GetRequest request = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeExam/detail/" + inspectSn).tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

                dismissLoadingDialog();

                AIUserLoopholeInfoBean data1 = JSON.parseObject(s, AIUserLoopholeInfoBean.class);
                sectionDetail = data1.getData();
                // Without data the loading dialog is already closed and the form keeps its
                // defaults.
                if(sectionDetail == null) return;

                mhdMark = sectionDetail.getMhdMark();

                unItemMark = sectionDetail.getUnItemMark();
                stdMark = sectionDetail.getStdMark();
                notInvMark = sectionDetail.getNotInvMark();
                inspectItemSn = sectionDetail.getUleiSn();
                ulsn=sectionDetail.getUlSn();

                // rphotoMark is assigned before the radio buttons are checked; checking them also
                // fires the group's listener, which writes the same value back.
                rphotoMark = sectionDetail.getRphotoMark();
                if(rphotoMark == 1){
                    acAiinspectDetailRbYes.setChecked(true);
                    acAiinspectDetailRbNo.setChecked(false);
                }else{
                    acAiinspectDetailRbYes.setChecked(false);
                    acAiinspectDetailRbNo.setChecked(true);
                }


                examTarget = sectionDetail.getExamTarget();

                inspectPassMark = sectionDetail.getPassMark();
                currentWeather = sectionDetail.getWeather();
                if(TextUtils.isEmpty(currentWeather)){
                    currentWeather = "晴天";
                }
                resetCheckedWeather();

                if (examTarget == 1) {
                    re_car.setVisibility(View.VISIBLE);
                    re_use.setVisibility(View.VISIBLE);
                } else {
                    re_car.setVisibility(View.GONE);
                    re_use.setVisibility(View.GONE);
                }

                String beeOrgName = sectionDetail.getBeeOrgName();
                if (!TextUtils.isEmpty(beeOrgName)) {
                    acSubSectionTvBeOrg.setText(beeOrgName);
                }
                // A record without an inspected organisation falls back to the user's own
                // organisation when subMark is 1.
                String beeOrgId1 = sectionDetail.getBeeOrgId();//被检查企业Id
                if (TextUtils.isEmpty(beeOrgId1)) {
                    if (subMark == 1) {
                        beOrgId = orgId;
                    }
                } else {
                    beOrgId = beeOrgId1;
                }


                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");

                long inspectPassMark = sectionDetail.getPassMark();
                if (inspectPassMark == 6) {
                    acSubSectionInspLlTakephoto.setVisibility(View.GONE);
                    acSubsectionInspRlShowAddress.setVisibility(View.GONE);
                    acSubSectionInspectionRlCheckSign.setVisibility(View.GONE);
                } else {
                    acSubSectionInspLlTakephoto.setVisibility(View.VISIBLE);
                    if (leLocMark == 1) {
                        acSubsectionInspRlShowAddress.setVisibility(View.VISIBLE);
                    }
                    acSubSectionInspectionRlCheckSign.setVisibility(View.VISIBLE);
                }

                // A creation time of 0 or less shows today's date instead.
                long creationDate = sectionDetail.getCreationDate();
                reformDate = creationDate;
                if (creationDate > 0) {
                    String name = sdf.format(new Date(creationDate));
                    tv_year.setText(name);
                } else {
                    String name = sdf.format(new Date());
                    tv_year.setText(name);
                }


                String examAddress = sectionDetail.getExamAddress();
                // Without a stored address, the editable address row is shown and, when leLocMark
                // is 1, location starts; with one, the stored text is shown and relocation is
                // hidden.
                if (TextUtils.isEmpty(examAddress)) {
                    re_adress.setVisibility(View.VISIBLE);
                    tv_address.setVisibility(View.GONE);
                    if (leLocMark == 1) {
                        initAllLocation(AIInspectDetailActivity.this);
                    }
                } else {
                    llRelocation.setVisibility(View.GONE);
                    tv_address.setVisibility(View.VISIBLE);
                    re_adress.setVisibility(View.GONE);
                    tv_address.setText(examAddress);//地址
                    stopLocation();//关闭定位
                }

                List<AIUserLoopholeInfoBean.DataBean.UserLExamUsersBean> tVehLoopholeExamUsers = sectionDetail.getUserLExamUsers();
                // No inspectors returns here, which skips everything below as well: workers,
                // plate, photo, descriptions, rectification user, level and deadline keep their
                // defaults.
                if(tVehLoopholeExamUsers.size() == 0){
                    return;
                }else {
                    ExamUsersList.clear();
                    ExamUsersList.addAll(tVehLoopholeExamUsers);
                    addUserApt = new AddUserApt(AIInspectDetailActivity.this, ExamUsersList, R.layout.car_lv);
                    lv_checkUser.setAdapter(addUserApt);
                    checkUserApt = new CheckUserApt(AIInspectDetailActivity.this, ExamUsersList, R.layout.car_sign_lv1);
                    lv_checkUser1.setAdapter(checkUserApt);
                }

                String beeUserName = sectionDetail.getBeeUserName();
                String beeUserName2 = "";
                if(!TextUtils.isEmpty(sectionDetail.getBeeUserName2())){
                    beeUserName2 = sectionDetail.getBeeUserName2();
                }

                // Worker IDs in the form "id1,id2" or just "id1", which initcarsigndata splits.
                if(!TextUtils.isEmpty(sectionDetail.getBeeUserId2())){
                    resultUserId = sectionDetail.getBeeUserId()+","+sectionDetail.getBeeUserId2();
                }else{
                    if(!TextUtils.isEmpty(sectionDetail.getBeeUserId())){
                        resultUserId = sectionDetail.getBeeUserId();
                    }
                }

                // Names are always joined with a comma, so a single worker gives "A,"; split drops
                // the trailing empty part at submit.
                resultUserName = beeUserName+","+beeUserName2;
                beeUserId = sectionDetail.getBeeUserId();
                beeUserId2 = sectionDetail.getBeeUserId2();


                if (TextUtils.isEmpty(beeUserName)) {
                    tv_use.setText("请添加从业人员");
                    le_sign1.setVisibility(View.GONE);

                    acSubSectionInspectionRlDriverSign.setVisibility(View.GONE);
                } else {
                    if (examTarget == 4) {
                        tvCaruser6.setText("从业人员签字确认(请在下方空白区域签名)");
                        tv_checksign.setText("从业人员(" + beeUserName + ")签名");
                    } else {
                        tvCaruser6.setText("从业人员签字确认(请在下方空白区域签名)");
                        tv_checksign.setText("从业人员(" + beeUserName + ")签名");
                    }

                    le_sign1.setVisibility(View.VISIBLE);
                    acSubSectionInspectionRlDriverSign.setVisibility(View.VISIBLE);
                    tv_use.setText(resultUserName);
                    //驾驶员签名
                    beeUserSignPicUrl1 = sectionDetail.getBeeUserSignPicUrl();
                    if (TextUtils.isEmpty(beeUserSignPicUrl1)) {
                        img_sign3.setVisibility(View.GONE);
                    } else {
                        HelpUtil.setSignPanel(AIInspectDetailActivity.this, signatureview1, img_sign3,beeUserSignPicUrl1,acSubSectionInspectionRlSave1,acSubSectionInspectionTvSave1);
                    }

                    //司机2
                    if (!TextUtils.isEmpty(sectionDetail.getBeeUserName2())) {
                        acSubSectionInspectionTvHint2.setText("从业人员(" + beeUserName2 + ")签名");
                        acSubSectionInspectionLlUser2.setVisibility(View.VISIBLE);
                        beeUserSignPicUrl2 = sectionDetail.getBeeUserSignPicUrl2();
                        if (TextUtils.isEmpty(beeUserSignPicUrl2)) {
                            acSubSectionInspectionIvImg2.setVisibility(View.GONE);
                        } else {
                            HelpUtil.setSignPanel(AIInspectDetailActivity.this, signatureview2, acSubSectionInspectionIvImg2,beeUserSignPicUrl2,acSubSectionInspectionRlSave2,acSubSectionInspectionTvSave2);
                        }
                    }

                }

                //车牌号码
                plateNo = sectionDetail.getPlateNo();
                if (TextUtils.isEmpty(plateNo)) {
                    vid = "";
                    tv_car.setText("请添加车牌号");
                } else {
                    // Vehicle IDs in the "first,second" form that initcarsigndata splits; a
                    // missing plate clears vid instead, which blocks submit when examTarget is 1.
                    vid = sectionDetail.getVId()+","+sectionDetail.getVId2();//车辆ID
                    tv_car.setText(plateNo);
                }


                String datas = sectionDetail.getLPhotoUrl1();//隐患照片
                // The hazard photo URL is adopted even when empty, in which case analysis and
                // submit ask for a photo.
                hiddenImgUrl = datas;
                if (!TextUtils.isEmpty(datas)) {
                    Picasso.with(AIInspectDetailActivity.this).load(Uri.parse(datas))
                            .placeholder(R.drawable.ic_empty_bg)
                            .into(img_takephoto);
                }

                String loopholeDesc1 = sectionDetail.getLoopholeDesc();
                if (!TextUtils.isEmpty(loopholeDesc1)) {
                    acAiinspectDetailEtHiddenDanger.setText(loopholeDesc1);
                }

                //reformSuggestion
                String reformSuggestion = sectionDetail.getReformSuggestion();
                if(!TextUtils.isEmpty(reformSuggestion)) {
                    acAiinspectDetailEtRectify.setText(reformSuggestion);
                }

                //rUserName
                rectifyUser = sectionDetail.getRUserId();
                // The rectification person's ID is taken even when no name is shown, so it is
                // resent unchanged unless the picker replaces it.
                String rUserName = sectionDetail.getRUserName();
                if (!TextUtils.isEmpty(rUserName)) {
                    acAiinspectDetailTvRectifyUser.setText(rUserName);
                }

                //隐患等级
                loopholeLevel = sectionDetail.getLoopholeLevel();
                // Only 0 and 1 have their own labels; every other level shows the second label.
                if(loopholeLevel == 0){
                    acAiinspectDetailTvHiddenLevel.setText("请选择");
                }else if(loopholeLevel == 1){
                    acAiinspectDetailTvHiddenLevel.setText("一般隐患");
                }else{
                    acAiinspectDetailTvHiddenLevel.setText("重大隐患");
                }

                //整改期限
                long expirationDate = sectionDetail.getExpirationDate();
                // 0 means there is no deadline and shows the placeholder; any other value is
                // formatted as a date.
                rectifyTime = expirationDate;
                if(expirationDate == 0){
                    acAiinspectDetailTvRectifyTime.setText("请选择");
                }else {
                    acAiinspectDetailTvRectifyTime.setText(HelpUtil.getTime(new Date(expirationDate),"yyyy年MM月dd日"));
                }
            }
        });
    }

    /**
     * Requests the current location through LocationUtils and posts the result to the UI thread; a
     * non-empty address goes into tv_adress1, which submit reads first when building the address.
     */
    private void initAllLocation(Context c) {
        LocationUtils.getInstance().getLocations(c, new LocationUtils.LocationResultListener() {
            @Override
            public void onSure(String getLocation) {

                AIInspectDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(getLocation)) {
                            localLocation = true;
                            tv_adress1.setText(getLocation);
                        } else {
                            localLocation = false;
                        }
                    }
                });

            }
        });
    }

    private void destroyLocation() {
    }

    private void stopLocation() {
        if (localLocation) {
        }
    }
}
