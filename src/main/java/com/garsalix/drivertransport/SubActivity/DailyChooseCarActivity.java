/*
 * Lets a driver pick one or two vehicles for a daily check on a given date, shows that day's
 * existing check records, and then either starts the check or records that the vehicles did not
 * drive. Vehicles come from a grid of the organisation's bound vehicles and from a keyword search.
 * A tap fills slot one (plateNo, vid, vtid, vcolor) or slot two (the same fields ending in 2), and
 * tapping a shown plate clears that slot. Each server call goes through Login with this activity
 * as the callback and a request code, and onSuccess switches on that code. The check route
 * therefore runs as a chain: line query (7), form query (11), post query (12), post notice query
 * (13), and then either record creation (4) or a hand-off to another screen. When the esiFaceMark
 * preference is 1, both actions first pass through face capture and an upload, and confirmBtnType
 * picks which action resumes afterwards.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.application.VEApplication;
import com.garsalix.drivertransport.bean.CarBean;
import com.garsalix.drivertransport.bean.FindUserVehExamBean;
import com.garsalix.drivertransport.bean.FormBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.SysPostnoticeBean;
import com.garsalix.drivertransport.bean.SysTransitLineQueryBean;
import com.garsalix.drivertransport.bean.SysUserPostFindBean;
import com.garsalix.drivertransport.bean.ThreeVehiclesSureBean;
import com.garsalix.drivertransport.bean.UpPhotoBean;
import com.garsalix.drivertransport.bean.VehThreeExamMessagesBean;
import com.garsalix.drivertransport.bean.VehicleFindForTBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.hidden.trouble.investigation.NewHiddentroubleinvestigationChenckActivity;
import com.garsalix.drivertransport.hidden.trouble.investigation.NoDrivingActivity;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.githang.statusbar.StatusBarCompat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 日常行车检查选择车辆
 */
public class DailyChooseCarActivity extends TwoBaseAty {

    @BindView(R.id.ac_plate_no_rl_choose1)
    RelativeLayout acPlateNoRlChoose1;
    @BindView(R.id.ac_plate_no_tv_choose1)
    TextView acPlateNoTvChoose1;
    @BindView(R.id.ac_plate_no_rl_choose2)
    RelativeLayout acPlateNoRlChoose2;
    @BindView(R.id.ac_plate_no_tv_choose2)
    TextView acPlateNoTvChoose2;
    @BindView(R.id.tv_hiddensure)
    TextView tvHiddensure;

    @BindView(R.id.ac_choose_car_rv_bind_cark)
    RecyclerView acChooseCarRvBindCark;
    @BindView(R.id.ac_choose_car_et_car_num)
    EditText acChooseCarEtCarNum;
    @BindView(R.id.ac_choose_car_tv_search)
    TextView acChooseCarTvSearch;
    @BindView(R.id.ac_choose_car_rv_un_bind_cark)
    RecyclerView acChooseCarRvUnBindCark;

    /**
     * Organisation id from the launching intent. It is passed to every Login request in this
     * screen and forwarded to each screen opened from here.
     */
    private String orgId = "";
    /**
     * Logged-in user id. It is set in initData and set again in requestData before the
     * bound-vehicle query.
     */
    private String userId = "";

    /**
     * Slot one of the selection, together with vtid and vcolor. It is seeded from intent extras,
     * filled by a grid tap while its row is INVISIBLE, and emptied when its row is tapped. The
     * no-driving button requires a non-empty plateNo, and the check button requires a non-empty
     * vid.
     */
    private String plateNo = "";
    private String vid = "";
    /**
     * Slot two of the selection. It is filled by a grid tap while slot one's row is visible and
     * the tapped vid differs from vid. A later tap replaces it instead of adding a third vehicle.
     */
    private String plateNo2 = "";
    private String vid2 = "";

    /**
     * Appended to "请选择" in the toast shown when the check button is pressed with no vid chosen.
     */
    private String hintMsg1 = "主车车牌号";
    private String hintMsg2 = "挂车车牌号";
    /**
     * Form type id from the intent. It is sent as a string to the form query and forwarded to
     * later screens. The values 100002 and 100003 choose FreightRouteActivity over
     * FreightRouteActivity1, and they also show the goods row in the line popup.
     */
    private long ftId;
    private String modeltype;
    /**
     * Line serial number. It starts from the intent and is replaced either by the only row of the
     * line query or by a tap in the line popup. While it is 0, the line popup's confirm button
     * refuses to continue.
     */
    private long otlSn = 0;
    private String lineName = "";
    private String adId = "";
    /**
     * Today's date as yyyy-MM-dd. It is compared with dateStr to decide whether the check button
     * is visible.
     */
    private String nowDateStr = "";
    /**
     * Exam type from the intent, defaulting to "". It filters the line query and is forwarded to
     * the next screens.
     */
    private String examType = "";
    /**
     * Date of the check from the intent, defaulting to "". It drives the record query, the title,
     * record creation and every hand-off bundle.
     */
    private String dateStr = "";
    @BindView(R.id.ac_hidden_tv_noDriving)
    TextView acHiddenTvNotDriving;
    /**
     * Camera mode from StaticData. Non-zero opens TakefacePhotoActivity and 0 opens the liveness
     * screen. It is re-read from preferences when request 100 returns.
     */
    private long useSysCamera;
    /**
     * Read from the extra "chooseDateLong" and passed on to NoDrivingActivity under the key
     * "choosedDateLong".
     */
    private long choosedDateLong;
    /**
     * Only the value 1 turns on the main-vehicle and trailer pairing checks in onClick. Any other
     * value skips them.
     */
    private long leVehRuleMark;
    @BindView(R.id.ac_choose_car_rv_inspect_list)
    RecyclerView acChooseCarRvInspectList;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.ac_choose_car_ll)
    LinearLayout acChooseCarLl;
    @BindView(R.id.ac_choose_car_tv_no_data)
    TextView acChooseCarTvNoData;
    @BindView(R.id.ac_choose_car_tv_title)
    TextView acChooseCarTvTitle;
    /**
     * Type id of the slot-one vehicle, reset to 0 when the slot is cleared. The pairing rules
     * compare it with 103006 and with the set 103003, 103008, 103009, 103010.
     */
    private long vtid;
    /**
     * When this is 0, the check button is hidden for any date other than today. Any other value
     * keeps the button visible.
     */
    private long leMuMark;
    /**
     * Exactly 1 sends both actions through gotoCamera before they continue. Any other value
     * continues at once.
     */
    private long esiFaceMark;
    /**
     * Type id of the slot-two vehicle. The pairing rules read 0 as "only one vehicle selected".
     */
    private long vtid2;



    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // StaticData holds settings stored elsewhere. Each read here falls back to 0 or "" when
        // its key is absent.
        SharedPreferences preferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        preferences.getLong("dpcMark", 0);
        leVehRuleMark = preferences.getLong("leVehRuleMark", 0);  // 挂车检查条件 0:未启用 1已启用
        adId = preferences.getString("adId", "");
        leMuMark = preferences.getLong("leMuMark", 0);
        photoUrl = preferences.getString("personphotoUrl","");
        useSysCamera = preferences.getLong("useSysCamera",0);
        esiFaceMark = preferences.getLong("esiFaceMark",0);//（日常检查是否启用面部识别 0:不启用 1:启用）
        // The extras bundle is dereferenced without a null check, so the screen has to be launched
        // with one. String extras read without a default come back null when absent, and
        // TextUtils.isEmpty treats that the same as "".
        Bundle bundle = getIntent().getExtras();
        orgId = bundle.getString("orgId");
        ftId = bundle.getLong("ftId");
        modeltype = bundle.getString("modeltype");
        otlSn = bundle.getLong("otlSn");
        lineName = bundle.getString("lineName");
        bundle.getLong("noDrive",0);
        dateStr = bundle.getString("dateStr","");
        examType = bundle.getString("examType","");
        vid = bundle.getString("vId");
        vid2 = bundle.getString("vId2");
        plateNo = bundle.getString("plateNo");
        plateNo2 = bundle.getString("plateNo2");
        vtid = bundle.getLong("vtId");
        vtid2 = bundle.getLong("vtId2");
        choosedDateLong = bundle.getLong("chooseDateLong");
        // Vehicles passed in by the caller are shown as already chosen. Otherwise each row keeps
        // the visibility set by its layout.
        if (!TextUtils.isEmpty(vid)) {
            acPlateNoRlChoose1.setVisibility(View.VISIBLE);
            acPlateNoTvChoose1.setText(plateNo);
        }
        if (!TextUtils.isEmpty(vid2)) {
            acPlateNoRlChoose2.setVisibility(View.VISIBLE);
            acPlateNoTvChoose2.setText(plateNo2);
        }
        acChooseCarTvTitle.setText(HelpUtil.judgeStrNull(dateStr + "检查","今日检查"));
        nowDateStr = HelpUtil.getTime(new Date(), "yyyy-MM-dd");
        // Example: with leMuMark 0 and dateStr "" (not passed), "" never equals today's date, so
        // the button is hidden. With leMuMark 1 it is shown for any date.
        if (leMuMark == 0 && !dateStr.equals(nowDateStr)) {
            tvHiddensure.setVisibility(View.GONE);
        } else {
            tvHiddensure.setVisibility(View.VISIBLE);
        }
        LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
        // With no user data the early return leaves userId and userName as "". The title and
        // button visibility above have already been set at that point.
        if (userInfo == null) {
            return;
        }
        userId = userInfo.getUserId();
        userName = userInfo.getUserName();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
            // Request 100 comes from gotoCamera. Only resultCode 1 with a non-null Intent starts
            // the upload, and the image string is read from the IntentUtils singleton, not from
            // the Intent.
            if (requestCode == 100){
                SharedPreferences preferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                // Refreshed because the capture screen may have changed this preference.
                useSysCamera = preferences.getLong("useSysCamera", 0);
                if (resultCode == 1){
                    if (data == null) {
                        return;
                    }
                    String headImgStr = IntentUtils.getInstance().getBitmap();
                    uploadFile(headImgStr, photoUrl);
                }

            }
    }

    private void gotoCamera() {
        // Both branches use request code 100 and pass faceRecgMark 0 together with the stored
        // personal photo URL. Only the upload later sends faceRecgMark "1".
        Bundle extras = new Bundle();
        extras.putLong("faceRecgMark", 0);
        extras.putString("photoUrl", photoUrl);
        if (useSysCamera != 0) {
            startActivityForResult(TakefacePhotoActivity.class, extras,100);
        } else {//面部识别
            // For the liveness branch, the loadFaceToolsTimes counter is zeroed with the
            // synchronous commit() before the screen starts. The shared livenessList is reset so
            // that Eye is its only action.
            SharedPreferences.Editor editor = getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit();
            editor.putLong("loadFaceToolsTimes", 0);
            editor.commit();
            VEApplication.livenessList.clear();
            LivenessTypeEnum eye = LivenessTypeEnum.Eye;
            VEApplication.livenessList.add(eye);
            startActivityForResult(FaceLivenessExpNowmActivity.class, extras,100);
        }
    }

    private void getBindPlateNo() {
        // The reply arrives as request code 1 and fills the bound-vehicle grid.
        new Login().vehicleOrgFind(userId, orgId, this, 1);
    }

    private void getSearchPlateNo(String name) {
        // The loading dialog is dismissed when request code 2 succeeds, and the results replace
        // the search grid.
        showLoadingDialog("");
        new Login().vehicleFindForT(name, "1", orgId, "1", "30", null, null, "", this, 2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_choose_car;
    }

    @Override
    public void onFail(int type, String tag, String pathCode, String message, int requestCode) {
        super.onFail(type, tag, pathCode, message, requestCode);
        HelpUtil.showTiShiDialog(this, message);
    }

    @Override
    protected void onResume() {
        // Reloads the day's records (request 9) each time the screen returns to the front. The
        // list is therefore refreshed after another screen opened from a record closes.
        super.onResume();
        vehicleULEFindUserVehExam(dateStr);
    }

    @Override
    @OnClick({R.id.back, R.id.ac_choose_car_tv_search, R.id.ac_plate_no_rl_choose1, R.id.ac_plate_no_rl_choose2, R.id.tv_hiddensure,R.id.ac_hidden_tv_noDriving})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // The keyword is trimmed first, so input made only of spaces counts as empty and sends
            // no request.
            case R.id.ac_choose_car_tv_search:
                String carNum = acChooseCarEtCarNum.getText().toString().trim();
                if (TextUtils.isEmpty(carNum)) {
                    showToast("请输入车牌号关键字");
                    return;
                }
                showLoadingDialog("");
                getSearchPlateNo(carNum);
                break;
            // Clears slot one and makes its row INVISIBLE, which is the state the grid adapters
            // test before filling slot one again. Slot two is kept, so the next tap refills slot
            // one and the existing second vehicle stays.
            case R.id.ac_plate_no_rl_choose1:
                plateNo = "";
                vid = "";
                vtid = 0;
                acPlateNoTvChoose1.setText("");
                acPlateNoRlChoose1.setVisibility(View.INVISIBLE);
                break;
            // Clears slot two only. The next tap goes to slot two again as long as slot one's row
            // is still visible.
            case R.id.ac_plate_no_rl_choose2:
                plateNo2 = "";
                vid2 = "";
                vtid2 = 0;
                acPlateNoTvChoose2.setText("");
                acPlateNoRlChoose2.setVisibility(View.INVISIBLE);
                break;
            case R.id.ac_hidden_tv_noDriving:
                // This button checks plateNo rather than vid, unlike the check button below.
                if (TextUtils.isEmpty(plateNo)){
                    HelpUtil.showTiShiDialog(this,"请选择未出车车辆");
                    return;
                }
                // Pairing rules. With one vehicle (vtid2 0), vtid 103006 gets "请选择挂车". A vtid in
                // the set 103003, 103008, 103009, 103010, or a plate containing 挂, gets "请选择牵引车".
                // With two vehicles, if vtid is 103006, vehicle two must be in that set or carry
                // 挂. Otherwise, if vehicle one is in the set or carries 挂, vtid2 must be 103006.
                // Example: 103003 with 103006 passes, and 103003 alone fails.
                if (leVehRuleMark == 1){ //开启挂车检查条件
                    if (vtid2 == 0){//说明只选了一辆车
                        if (vtid == 103006){
                            HelpUtil.showTiShiDialog(this,"请选择挂车");
                            return;
                        } else {
                            if (HelpUtil.moreEqu(vtid, 103003, 103008, 103009,103010) || plateNo.contains("挂")) {
                                HelpUtil.showTiShiDialog(this,"请选择牵引车");
                                return;
                            }
                        }
                    }else {//说明选了两辆车
                        if (vtid == 103006){
                            if (!HelpUtil.moreEqu(vtid2, 103003, 103008, 103009,103010) && !plateNo2.contains("挂")) {
                                HelpUtil.showTiShiDialog(this,"请选择挂车");
                                return;
                            }
                        }else {
                            if (HelpUtil.moreEqu(vtid, 103003, 103008, 103009,103010) || plateNo.contains("挂")) {
                                if (vtid2 != 103006){
                                    HelpUtil.showTiShiDialog(this,"请选择牵引车");
                                    return;
                                }
                            }
                        }
                    }

                }
                // Tells the face-upload callback to continue with isNoDriving instead of the line
                // query.
                confirmBtnType = 1;
                if (esiFaceMark == 1) {
                    gotoCamera();
                } else {
                    isNoDriving();
                }
                break;
            case R.id.tv_hiddensure:
                // Ignores a second tap that follows too soon, so the chain below is not started
                // twice.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                LogUtils.e("测试", "onClick: "+plateNo+" "+plateNo2);
                if (TextUtils.isEmpty(vid)) {
                    showToast("请选择" + hintMsg1);
                } else {

                        // The same pairing rules as the no-driving branch above, applied to the
                        // same four fields.
                        if (leVehRuleMark == 1){ //开启挂车检查条件
                            if (vtid2 == 0){//说明只选了一辆车
                                if (vtid == 103006){
                                    HelpUtil.showTiShiDialog(this,"请选择挂车");
                                    return;
                                } else {
                                    if (HelpUtil.moreEqu(vtid, 103003, 103008, 103009,103010) || plateNo.contains("挂")) {
                                        HelpUtil.showTiShiDialog(this,"请选择牵引车");
                                        return;
                                    }
                                }
                            }else {//说明选了两辆车
                                if (vtid == 103006){
                                    if (!HelpUtil.moreEqu(vtid2, 103003, 103008, 103009,103010) && !plateNo2.contains("挂")) {
                                        HelpUtil.showTiShiDialog(this,"请选择挂车");
                                        return;
                                    }
                                }else {
                                    if (HelpUtil.moreEqu(vtid, 103003, 103008, 103009,103010) || plateNo.contains("挂")) {
                                        if (vtid2 != 103006){
                                            HelpUtil.showTiShiDialog(this,"请选择牵引车");
                                            return;
                                        }
                                    }
                                }
                            }

                        }
                        // 0 makes a successful face upload continue with the line query.
                        confirmBtnType = 0;
                        // The selection is saved to dailyData with the synchronous commit() before
                        // the face step or the line query starts. vteType is always "3" here, and
                        // modeltype is the value taken from the intent.
                        SharedPreferences preferences = getSharedPreferences("dailyData", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("vteType", vteType);
                        editor.putString("vid",vid);
                        editor.putString("plateNo",plateNo);
                        editor.putString("vid2",vid2);
                        editor.putString("plateNo2",plateNo2);
                        editor.putString("modeltype",modeltype);
                        editor.commit();
                        if (esiFaceMark == 1) {
                            gotoCamera();
                        } else {

                            sysTransitLineQuery();
                        }
                    }
                break;
        }
    }
    /**
     * 查询一天内车辆检查信息
     */
    private void vehicleULEFindUserVehExam(String dateStr) {
        // The reply arrives as request code 9 and rebuilds the record list. This runs from
        // onResume and after each delete (code 10).
        new Login().vehicleULEFindUserVehExam("2", orgId, userId,dateStr, this, 9);
    }
    /**
     * 获取序列化配置表单
     */
    private void ExamFormData() {
        // The reply is request code 11. ftId is sent as text, so for example 100002 becomes
        // "100002".
        new Login().getSectionFormCourse(userId, orgId, 2L, null, ftId+"", "0", adId, this, 11);
    }
    /**
     * 查询岗位信息
     */
    private void sysUserPostFind(){
        // The reply is request code 12, which builds postName for the notice query.
        new Login().sysUserPostFind(userId, orgId, this, 12);
    }
    /**
     * 查询岗位告示
     */
    private void sysPostNoticeFindPicontent(){
        // Needs postName from request code 12. The reply is request code 13.
        new Login().sysPostNoticeFindPicontent(orgId, postName, this, 13);
    }
    /**
     * 查询线路
     */
    private void sysTransitLineQuery() {
        // First step of the check route. The reply is request code 7, and it decides between a
        // line choice and the form query.
        new Login().sysTransitLineQuery(orgId, "", examType, "", this, 7);
    }
    /**
     * 请求数据
     */
    @Override
    public void requestData() {
        // Refreshes userId before the bound-vehicle query (request code 1).
        userId = UserManger.getUserInfo().getData().getUserId();
        getBindPlateNo();
    }

    /**
     * Forms from the latest request code 11. The list is cleared before each refill and is what
     * the form popup displays.
     */
    private ArrayList<FormBean.RowsBean> formlist = new ArrayList<>();
    private String userName = "";
    /**
     * 0 means the check route and 1 means the no-driving route. It is set in onClick and read only
     * after a successful face upload.
     */
    private long confirmBtnType = 0;
    /**
     * Personal photo URL from StaticData, sent to the capture screen and with the upload.
     */
    private String photoUrl = "";
    /**
     * Comma-joined post names from request code 12. It is "" until then and is forwarded with each
     * hand-off to DoublePrevControlEmployeeActivity.
     */
    private String postName = "";

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        // Bound vehicles appear in a 3-column grid. Each response creates a new adapter, so the
        // previous grid is replaced.
        if (requestCode == 1){
            LinearLayout.LayoutParams params_grid=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,0);
            CarBean bean = JSON.parseObject(result, CarBean.class);
            List<CarBean.RowsBean> rows = bean.getRows();
            GridLayoutManager layoutManager1 = new GridLayoutManager(this,3);
            acChooseCarRvBindCark.setLayoutManager(layoutManager1);
            BindCarListAdapter bindAdapter = new BindCarListAdapter(this,rows);
            acChooseCarRvBindCark.setAdapter(bindAdapter);
        } else if (requestCode == 2){
            dismissLoadingDialog();
            VehicleFindForTBean bean = JSON.parseObject(result, VehicleFindForTBean.class);
            List<VehicleFindForTBean.RowsBean> rows = bean.getRows();
            GridLayoutManager layoutManager2 = new GridLayoutManager(this,3);
            acChooseCarRvUnBindCark.setLayoutManager(layoutManager2);
            UnBindCarListAdapter unBindCarListAdapter = new UnBindCarListAdapter(this,rows);
            acChooseCarRvUnBindCark.setAdapter(unBindCarListAdapter);
        }else if (requestCode == 4){
            ThreeVehiclesSureBean bean = JSON.parseObject(result, ThreeVehiclesSureBean.class);
            Bundle bundle = new Bundle();
            bundle.putLong("data",bean.getData());
            bundle.putString("orgId",orgId);
            bundle.putString("type","employee");
            bundle.putLong("otlSn", otlSn);
            bundle.putLong("passMark", 0);
            startActivity(NewHiddentroubleinvestigationChenckActivity.class, bundle);
            finish();

        }  else if (requestCode == 5){
            VehThreeExamMessagesBean bean = JSON.parseObject(result, VehThreeExamMessagesBean.class);
            bean.getRows();
        } else if (requestCode == 6){
            finish();
        }else if (requestCode == 7){//查询线路
            SysTransitLineQueryBean bean = JSON.parseObject(result, SysTransitLineQueryBean.class);
            List<SysTransitLineQueryBean.RowsBean> rows = bean.getRows();
            if (rows != null && rows.size()>0){
                if (rows.size() == 1){
                    otlSn = rows.get(0).getSn();
                    lineName = rows.get(0).getLineName();
                    Bundle bundle = new Bundle();
                    bundle.putLong("otlSn", otlSn);
                    bundle.putString("lineName", lineName);
                    bundle.putLong("data", 0);
                    bundle.putLong("ftId", ftId);
                    bundle.putString("examType", examType);
                    bundle.putString("orgId", orgId);
                    bundle.putLong("freight", 1);
                    bundle.putString("signPicUrl", "");
                    bundle.putString("dateStr", dateStr);
                    bundle.putString("postName", postName);
                    startActivity(DoublePrevControlEmployeeActivity.class, bundle);
                    finish();
                }else {
                    if (rows.size()<=5){
                        showPopwindow(rows);
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putLong("otlSn", otlSn);
                        bundle.putString("lineName", lineName);
                        bundle.putLong("data", 0);
                        bundle.putLong("ftId", ftId);
                        bundle.putString("examType", examType);
                        bundle.putString("orgId", orgId);
                        bundle.putString("dateStr", dateStr);
                        if (ftId == 100002 || ftId == 100003){
                            startActivity(FreightRouteActivity.class, bundle);
                        }else {
                            startActivity(FreightRouteActivity1.class, bundle);
                        }

                        finish();
                    }
                }
            }else {
                ExamFormData();
            }

        }else if (requestCode == 8){
        }else if (requestCode == 9){//查询一天内车辆检查信息
            // rows is read without a null check, so a missing list fails at size(). A non-empty
            // list replaces the adapter, and an empty one shows the no-data text instead.
            FindUserVehExamBean bean = JSON.parseObject(result, FindUserVehExamBean.class);
            List<FindUserVehExamBean.RowsBean> rows = bean.getRows();
            if (rows.size()>0){
                acChooseCarRvInspectList.setVisibility(View.VISIBLE);
                acChooseCarTvNoData.setVisibility(View.GONE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                acChooseCarRvInspectList.setLayoutManager(linearLayoutManager);
                InspectListAdapter apt = new InspectListAdapter(this, rows);
                acChooseCarRvInspectList.setAdapter(apt);
            }else {
                acChooseCarRvInspectList.setVisibility(View.GONE);
                acChooseCarTvNoData.setVisibility(View.VISIBLE);
            }
        }else if (requestCode == 10){//删除
            vehicleULEFindUserVehExam(dateStr);
        } else if (requestCode == 11){//获取序列化表单
            // No form shows a dialog and stops the chain. One form is taken directly. More than
            // one opens the form popup, whose radio taps set lefSn and formName.
            FormBean bean = JSON.parseObject(result, FormBean.class);
            final List<FormBean.RowsBean> rows = bean.getRows();
            formlist.clear();
            if (rows.size() == 0) {
                HelpUtil.showTiShiDialog(this, "未查询到您岗位的检查表单，请联系企业管理人员！");
                return;
            }
            formlist.addAll(rows);
            if (formlist.size() == 1){
                lefSn = formlist.get(0).getSn();
                formName = formlist.get(0).getFormName();
                sysUserPostFind();
            }else if (formlist.size() > 1){
                showPopwindow(formlist);
            }

        } else if (requestCode == 12){//查询岗位信息
            // At most the first three posts are joined with commas. Example: posts P1, P2, P3, P4
            // give "P1,P2,P3". With no posts the notice step is skipped and the record is created
            // directly.
            SysUserPostFindBean bean = JSON.parseObject(result, SysUserPostFindBean.class);
            List<SysUserPostFindBean.RowsDTO> rows = bean.getRows();
            if (rows!=null && rows.size()>0){
                List<String> postList = new ArrayList<>();
                for (int i=0;i<rows.size();i++){
                    if (i<3){
                        postList.add(rows.get(i).getPost());
                    }
                }
                postName = String.join(",",postList);
                sysPostNoticeFindPicontent();
            }else {
                addDailyData();
            }
        }else if (requestCode == 13) {//查询岗位告示
            // When notices exist, the hand-off also carries lefSn and formName from the form step.
            // When there are none, the record is created here.
            SysPostnoticeBean bean = JSON.parseObject(result, SysPostnoticeBean.class);
            List<SysPostnoticeBean.RowsBean> rows = bean.getRows();
            if (rows!=null && rows.size()>0){
                Bundle bundle = new Bundle();
                bundle.putLong("otlSn", otlSn);
                bundle.putString("lineName", lineName);
                bundle.putLong("data", 0);
                bundle.putLong("ftId", ftId);
                bundle.putString("examType", examType);
                bundle.putString("orgId", orgId);
                bundle.putLong("freight", 1);
                bundle.putString("signPicUrl", "");
                bundle.putString("dateStr", dateStr);
                bundle.putString("postName", postName);
                bundle.putLong("lefSn", lefSn);
                bundle.putString("formName", formName);
                startActivity(DoublePrevControlEmployeeActivity.class, bundle);
                finish();
            }else {
                addDailyData();
            }
        }
    }
    /**
     * 选中的检查表单序号
     */
    private long lefSn = 0;
    private void addDailyData() {
        // Puts a plate containing 挂 in second place by swapping vid and plateNo between the slots.
        // Example: plateNo X2挂 and plateNo2 X1 give vid and plateNo for X1, then the combined
        // plate "X1,X2挂".
        if (!TextUtils.isEmpty(plateNo2)) {
            // 挂车排在主车之后
            if (plateNo.contains("挂")){
                String vidN = vid;
                vid = vid2;
                vid2 = vidN;
                String plateNoN = plateNo;
                plateNo = plateNo2;
                plateNo2 = plateNoN;
            }
        }
        // With no second plate the combined plate is just plateNo, and no comma is added.
        String plate = TextUtils.isEmpty(plateNo2) ? plateNo : plateNo + "," + plateNo2;
        if (TextUtils.isEmpty(vid)||TextUtils.isEmpty(plate)) {
            HelpUtil.showTiShiDialog(this, "请选择车牌号");
            return;
        }
        // The reply is request code 4. lefSn is sent as text, so it is "0" when no form was
        // chosen, and formName may still be null.
        new Login().vehicleAddForDrivier3(adId,userId, orgId,2L,otlSn,lineName,vid,vid2,plate,dateStr,lefSn+"",formName,userName, this, 4);
    }
    /**
     * Name of the chosen form. It is set together with lefSn by request code 11 or by a radio tap
     * in FormTypeApt, and is null until then.
     */
    private String formName;


    /**
     * Grid of the organisation's bound vehicles from request code 1. Its click logic matches
     * UnBindCarListAdapter, and both write straight into the activity's slot fields.
     */
    class BindCarListAdapter extends RecyclerView.Adapter<BindCarListAdapter.ViewHolder> {

        private Context context;
        private List<CarBean.RowsBean> list;

        public BindCarListAdapter(Context context, List<CarBean.RowsBean> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public BindCarListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_unbind_carlist,null);
            return new BindCarListAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(BindCarListAdapter.ViewHolder holder,  @SuppressLint("RecyclerView") final int position) {
            holder.carNum.setText(list.get(position).getPlateNo());
            // The plate text is coloured according to the vehicle's colour value, with a null
            // colour passed through judgeStrNull first.
            HelpUtil.setPlateColor(HelpUtil.judgeStrNull(list.get(position).getColor()), holder.carNum, holder.carNum);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    String plateNo1 = list.get(position).getPlateNo();
                    String vid1 = list.get(position).getVid();
                    long vtid1 = list.get(position).getVtId();
                    String color1 = HelpUtil.judgeStrNull(list.get(position).getColor());

                    // Slot one is filled only while its row is INVISIBLE. Otherwise the tap goes
                    // to slot two, so a third tap replaces slot two instead of adding a vehicle.
                    if (acPlateNoRlChoose1.getVisibility() == View.INVISIBLE) {
                        acPlateNoRlChoose1.setVisibility(View.VISIBLE);
                        plateNo = plateNo1;
                        vid = vid1;
                        vtid = vtid1;
                        vcolor = color1;
                        acPlateNoTvChoose1.setText(plateNo1);
                        HelpUtil.setPlateColor(color1, acPlateNoTvChoose1, acPlateNoTvChoose1);
                    } else {
                        // Duplicates are checked against slot one only. Example: with V1 in slot
                        // one, tapping V1 shows 该车牌号已选择, while tapping V2 fills or replaces slot
                        // two.
                        if (vid.equals(vid1)) {
                            HelpUtil.showTiShiDialog(DailyChooseCarActivity.this, "该车牌号已选择");
                            return;
                        }
                        acPlateNoRlChoose2.setVisibility(View.VISIBLE);
                        plateNo2 = plateNo1;
                        vid2 = vid1;
                        vtid2 = vtid1;
                        vcolor2 = color1;
                        acPlateNoTvChoose2.setText(plateNo1);
                        HelpUtil.setPlateColor(color1, acPlateNoTvChoose2, acPlateNoTvChoose2);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView carNum;

            public ViewHolder(View itemView) {
                super(itemView);
                carNum = itemView.findViewById(R.id.tv_iuc_plate_num);
            }
        }
    }
    /**
     * Grid of keyword search results from request code 2. It fills the same slots with the same
     * rules as the bound grid.
     */
    class UnBindCarListAdapter extends RecyclerView.Adapter<UnBindCarListAdapter.ViewHolder> {
        private Context context;
        private List<VehicleFindForTBean.RowsBean> list;

        public UnBindCarListAdapter(Context context, List<VehicleFindForTBean.RowsBean> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public UnBindCarListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_unbind_carlist,null);
            return new UnBindCarListAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(UnBindCarListAdapter.ViewHolder holder, final @SuppressLint("RecyclerView") int position) {
            holder.carNum.setText(list.get(position).getPlateNo());
            HelpUtil.setPlateColor(HelpUtil.judgeStrNull(list.get(position).getColor()), holder.carNum, holder.carNum);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    String vid1 = list.get(position).getVid();
                    String plateNo1 = list.get(position).getPlateNo();
                    long vtid1 = list.get(position).getVtId();
                    String color1 = HelpUtil.judgeStrNull(list.get(position).getColor());
                    // Same slot choice as the bound grid: slot one while its row is INVISIBLE,
                    // otherwise slot two after the duplicate check on vid.
                    if (acPlateNoRlChoose1.getVisibility() == View.INVISIBLE) {
                        acPlateNoRlChoose1.setVisibility(View.VISIBLE);
                        plateNo = plateNo1;
                        vid = vid1;
                        vtid = vtid1;
                        vcolor = color1;
                        acPlateNoTvChoose1.setText(plateNo1);
                        HelpUtil.setPlateColor(color1, acPlateNoTvChoose1, acPlateNoTvChoose1);
                    } else {
                        if (vid.equals(vid1)) {
                            HelpUtil.showTiShiDialog(DailyChooseCarActivity.this, "该车牌号已选择");
                            return;
                        }
                        acPlateNoRlChoose2.setVisibility(View.VISIBLE);
                        plateNo2 = plateNo1;
                        vid2 = vid1;
                        vtid2 = vtid1;
                        vcolor2 = color1;
                        acPlateNoTvChoose2.setText(plateNo1);
                        HelpUtil.setPlateColor(color1, acPlateNoTvChoose2, acPlateNoTvChoose2);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView carNum;

            public ViewHolder(View itemView) {
                super(itemView);
                carNum = itemView.findViewById(R.id.tv_iuc_plate_num);
            }
        }
    }

    /**
     * 未出车提示
     */
    private void isNoDriving() {
        // Hands the selection, type ids, colours and chosen date to NoDrivingActivity, then closes
        // this screen. It runs directly from onClick, or after a successful face upload when
        // confirmBtnType is 1.
        Bundle bundle = new Bundle();
        bundle.putString("hiddentSn", "");
        bundle.putString("dateStr", dateStr);
        bundle.putString("orgId",orgId);
        bundle.putString("vId",vid);
        bundle.putString("vId2",vid2);
        bundle.putString("plateNo",plateNo);
        bundle.putString("plateNo2",plateNo2);
        bundle.putLong("vtId",vtid);
        bundle.putLong("vtId2",vtid2);
        bundle.putString("vColor",vcolor);
        bundle.putString("vColor2",vcolor2);
        bundle.putLong("choosedDateLong",choosedDateLong);
        startActivity(NoDrivingActivity.class,bundle);
        finish();
    }
    /**
     * The day's check records from request code 9. Each row offers a view button (tvOption1) and a
     * delete button (tvOption2), depending on passMark.
     */
    class InspectListAdapter extends RecyclerView.Adapter<InspectListAdapter.ViewHolder> {
        private Context context;
        private List<FindUserVehExamBean.RowsBean> list;

        public InspectListAdapter(Context context, List<FindUserVehExamBean.RowsBean> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public InspectListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_inspect_list, parent, false);
            return new InspectListAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(InspectListAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            // 设置交替颜色
            if (position % 2 == 1) {
                holder.itemView.setBackgroundColor(Color.parseColor("#F4FAFF")); // 偶数行颜色
            } else {
                holder.itemView.setBackgroundColor(Color.parseColor("#FFFFFF")); // 奇数行颜色
            }
            long time = list.get(position).getCreationDate();
            // creationDate is taken as epoch milliseconds, as new Date(long) expects, and only the
            // time of day is shown.
            String formatTime = HelpUtil.getTime(new Date(time), "HH:mm:ss");
            long passMark = list.get(position).getPassMark();
            long data = list.get(position).getSn();
            long otlSn = list.get(position).getOtlSn();
            list.get(position).getVId();
            list.get(position).getVId2();
            list.get(position).getVtId();
            list.get(position).getVtId2();
            String plateNo = list.get(position).getPlateNo();
            HelpUtil.getTime(new Date(), "yyyy-MM-dd");
            holder.tvTime.setText(formatTime);
            if (!TextUtils.isEmpty(plateNo)) {
                holder.tvPlateNo.setText(plateNo);
            }
            // Both buttons are made visible again before the passMark rules hide one, so a
            // recycled row does not keep a hidden button from its previous record.
            holder.tvOption1.setVisibility(View.VISIBLE);
            holder.tvOption2.setVisibility(View.VISIBLE);
            if (passMark == 0) {//未提交
                holder.tvStatus.setTextColor(Color.parseColor("#F5B22C"));
                holder.tvStatus.setText("未提交");
            } else if (passMark == 1 || passMark == 4) {//已完成
                holder.tvStatus.setTextColor(Color.parseColor("#41CBA0"));
                holder.tvStatus.setText("已完成");
            } else if (passMark == 6) {
                holder.tvStatus.setTextColor(Color.parseColor("#E9AE6E"));
                holder.tvStatus.setText("未出车");
            } else if (passMark == 2) {//待整改
                holder.tvStatus.setTextColor(Color.parseColor("#F5949E"));
                holder.tvStatus.setText("待整改");
            } else if (passMark == 3) {//待审核
                holder.tvStatus.setTextColor(Color.parseColor("#F5949E"));
                holder.tvStatus.setText("待审核");
            }
            // passMark 0 keeps both buttons. passMark 6 hides the view button and keeps delete.
            // Any other non-zero value hides delete and keeps view.
            if (passMark != 0) {
                if (passMark == 6) {
                    holder.tvOption1.setVisibility(View.GONE);
                } else {
                    holder.tvOption2.setVisibility(View.GONE);
                }
            }



            holder.tvOption1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the check screen for this record, using its sn as data and its own
                    // passMark. This screen stays open, and onResume later refreshes the list.
                    Bundle bundle = new Bundle();
                    bundle.putLong("data", data);
                    bundle.putString("orgId", orgId);
                    bundle.putString("type", "employee");
                    bundle.putLong("otlSn", otlSn);
                    bundle.putLong("passMark", passMark);
                    startActivity(NewHiddentroubleinvestigationChenckActivity.class, bundle);
                }
            });
            holder.tvOption2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the 是 choice deletes the record. The other branch does nothing, and the
                    // list is untouched.
                    HelpUtil.showTiShiDialog(DailyChooseCarActivity.this, "是否删除该检查记录", "是", "否", new DialogListener() {

                        @Override
                        public void onSure() {
                            getdeletSectionCourse(data);
                        }

                        @Override
                        public void onFail() {

                        }
                    });

                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvTime, tvPlateNo, tvStatus, tvOption1, tvOption2;

            public ViewHolder(View itemView) {
                super(itemView);
                tvTime = itemView.findViewById(R.id.item_inspect_list_tv_time);
                tvPlateNo = itemView.findViewById(R.id.item_inspect_list_tv_plateno);
                tvStatus = itemView.findViewById(R.id.item_inspect_list_tv_status);
                tvOption1 = itemView.findViewById(R.id.item_inspect_list_tv_btn1);
                tvOption2 = itemView.findViewById(R.id.item_inspect_list_tv_btn2);
            }
        }
    }
    /**
     * 删除检查记录
     */
    private void getdeletSectionCourse(long sn) {
        // The reply is request code 10, which reloads the list for the same dateStr.
        new Login().getdeletSectionCourse(sn, orgId, userId, this, 10);
    }
    private void showPopwindow(ArrayList<FormBean.RowsBean> formlist) {
        // Full-screen form chooser built from formlist. Confirm needs a non-zero lefSn, then
        // continues with the post query. Close only dismisses it, so the chain stops until the
        // check button is pressed again.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_chouseformtype, null);
        PopupWindow mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ListView tableList = view.findViewById(R.id.irc_list);
        ImageView CloseBtn = view.findViewById(R.id.iv_close);

        FormTypeApt cartypeapt = new FormTypeApt(this, formlist, R.layout.item_audit);
        tableList.setAdapter(cartypeapt);

        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        TextView Confirm = view.findViewById(R.id.tv_confirm);
        CloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });


        Confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // lefSn is set by a radio tap in FormTypeApt. A value kept from an earlier
                // selection also passes this test.
                if (lefSn == 0){
                    Toast.makeText(DailyChooseCarActivity.this,"请选中隐患排查表单项",Toast.LENGTH_LONG).show();
                }else {
                    mPopWindow.dismiss();
                    sysUserPostFind();
                }
            }
        });
    }
    private String vcolor = "";
    private String vcolor2 = "";
    private String warningType = "0";

    /**
     * Single-choice list of forms. index holds the chosen position, and -1 means none is chosen
     * yet.
     */
    public class FormTypeApt extends CommonAdapter<FormBean.RowsBean> {
        private RadioButton tv_cartype;
        private final List<FormBean.RowsBean> mList;
        private Context context;
        private long index = -1;

        public FormTypeApt(Context context, List<FormBean.RowsBean> list, int itemResource) {
            super(context, list, itemResource);
            this.context = context;
            this.mList = list;
        }

        @Override
        public void convert(com.android.frame.adapter.ViewHolder holder, final FormBean.RowsBean rowList, final int position) {
            tv_cartype = (RadioButton) holder.getView(R.id.tv_cartype);
            tv_cartype.setText(mList.get(position).getFormName());
            tv_cartype.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only a check event updates the selection. It writes formName and lefSn into
                    // the activity, then notifyDataSetChanged rebinds every row so only the row at
                    // index is checked and highlighted.
                    if (isChecked) {
                        formName = mList.get(position).getFormName();
                        lefSn = mList.get(position).getSn();
                        index = position;
                        notifyDataSetChanged();
                    }
                }
            });
            // Rows other than index are explicitly unchecked and given the plain style, which
            // keeps one selection at a time across recycled views.
            if (index == position) {
                tv_cartype.setChecked(true);
                tv_cartype.setBackgroundResource(R.drawable.choosecar_unbind_bg_zhong);
                tv_cartype.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                tv_cartype.setChecked(false);
                tv_cartype.setBackgroundResource(R.drawable.choosecar_unbind_bg);
                tv_cartype.setTextColor(context.getResources().getColor(R.color.bluetext1F80C4));
            }
        }
    }

    /**
     * Always "3" in the shown code. It is saved to dailyData when the check button passes its
     * checks.
     */
    private String vteType = "3";
    /**
     * Line list for the line popup. Selection is kept in each row's checked flag, and a tap copies
     * that line's name and sn into the activity's lineName and otlSn.
     */
    public class LineApt extends RecyclerView.Adapter<LineApt.ViewHolder> {
        private Context context;
        private List<SysTransitLineQueryBean.RowsBean> lists;

        public LineApt(Context context, List<SysTransitLineQueryBean.RowsBean> list) {
            this.context = context;
            this.lists = list;
        }

        @Override
        public LineApt.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_line_name, parent, false);
            return new LineApt.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(LineApt.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            SysTransitLineQueryBean.RowsBean itemBean = lists.get(position);
            holder.tvLineName.setText(itemBean.getLineName());
            String goodsName = HelpUtil.judgeStrNull(itemBean.getGoodsName(),"无");
            String environment = HelpUtil.judgeStrNull(itemBean.getEnvironment(),"无");
            String tmDesc = itemBean.getTmDesc();
            // The goods row is shown only for ftId 100002 or 100003. An empty goodsName falls back
            // to the row's tmDesc.
            if (ftId == 100002 || ftId == 100003){
                holder.llGoods.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(goodsName)){
                    holder.tvMeDium.setText(goodsName);
                }else {
                    holder.tvMeDium.setText(tmDesc);
                }
            }else {
                holder.llGoods.setVisibility(View.GONE);
            }
            holder.tvWeather.setText(environment);
            // The checked flag decides the highlighted background, the divider colour and the name
            // colour, so each rebind reflects the current choice.
            if (itemBean.isChecked()) {
                holder.llLayoutItem.setBackgroundResource(R.drawable.daily_bg);
                holder.viewLine.setBackgroundColor(Color.parseColor("#1F80C4"));
                holder.tvLineName.setTextColor(Color.parseColor("#1F80C4"));
            } else {
                holder.llLayoutItem.setBackgroundResource(R.drawable.white_bg);
                holder.viewLine.setBackgroundColor(Color.parseColor("#ABABAB"));
                holder.tvLineName.setTextColor(Color.parseColor("#666666"));
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears every other row's flag so exactly one line is marked, then writes the
                    // chosen line into the activity fields read by the confirm button.
                    for (int i = 0; i < lists.size(); i++) {
                        if (i == position) {
                            lists.get(i).setChecked(true);
                        } else {
                            lists.get(i).setChecked(false);
                        }
                    }
                    lineName = lists.get(position).getLineName();
                    otlSn = lists.get(position).getSn();
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private LinearLayout llLayoutItem;
            private TextView tvLineName;
            private LinearLayout llGoods;
            private TextView tvMeDium, tvWeather;
            private View viewLine;

            public ViewHolder(View itemView) {
                super(itemView);
                tvLineName = itemView.findViewById(R.id.item_line_name_tv_name);
                tvMeDium = itemView.findViewById(R.id.item_line_name_tv_medium);
                tvWeather = itemView.findViewById(R.id.item_line_name_tv_weather);
                llLayoutItem = itemView.findViewById(R.id.item_line_name_ll_background);
                llGoods = itemView.findViewById(R.id.item_line_name_ll_goods);
                viewLine = itemView.findViewById(R.id.view_line);
            }
        }

    }
    /**
     * 选择线路
     */
    private void showPopwindow(List<SysTransitLineQueryBean.RowsBean> rowsBeans) {
        // Line chooser for the two-to-five-line case of request code 7. Confirm requires a
        // non-zero otlSn, then opens DoublePrevControlEmployeeActivity with the same extras as the
        // single-line case and closes this screen.
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_line_name_choose, null);

        PopupWindow mPopWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        TextView tvTitle = popView.findViewById(R.id.pop_line_name_tv_title);
        RecyclerView mRecyclerView = popView.findViewById(R.id.irc_list);
        ImageView ivClose = popView.findViewById(R.id.iv_close);

        tvTitle.setText("请选择线路");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        LineApt adapter = new LineApt(this, rowsBeans);
        mRecyclerView.setAdapter(adapter);

        mPopWindow.showAtLocation(popView, Gravity.CENTER, 0, 0);
        TextView btn_confirm = popView.findViewById(R.id.tv_confirm);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });


        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // otlSn is the activity field, set by a tap in LineApt or kept from the intent.
                // Only 0 is refused.
                if (otlSn == 0) {
                    Toast.makeText(DailyChooseCarActivity.this, "请选择线路", Toast.LENGTH_LONG).show();
                    return;
                }
                mPopWindow.dismiss();
                Bundle bundle = new Bundle();
                bundle.putLong("otlSn", otlSn);
                bundle.putString("lineName", lineName);
                bundle.putLong("data", 0);
                bundle.putLong("ftId", ftId);
                bundle.putString("examType", examType);
                bundle.putString("orgId", orgId);
                bundle.putLong("freight", 1);
                bundle.putString("signPicUrl", "");
                bundle.putString("dateStr", dateStr);
                bundle.putString("postName", postName);
                startActivity(DoublePrevControlEmployeeActivity.class, bundle);
                finish();
            }
        });
    }

    public void uploadFile(String headImgStr, String photoUrl) {
        // Sends the captured image string with the stored photo URL and adId as a multipart form,
        // with faceRecgMark "1". A result of true resumes the action in confirmBtnType: 0 runs the
        // line query and 1 opens the no-driving screen. Otherwise the server message is shown.
        showLongLoadingDialog("人脸识别中...");
        final MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("image/jpeg");
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("headImgStr", headImgStr);
        builder.addFormDataPart("photoUrl", photoUrl);
        builder.addFormDataPart("adId", adId);
        builder.addFormDataPart("faceRecgMark", "1");
        MultipartBody requestBody = builder.build();
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/course/uploadForAPP")
                .post(requestBody)
                .build();
        // The callback runs on an OkHttp worker thread, not the main thread, so the dialog and
        // activity calls below are handed to the main thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure the dialog is closed, but no message is shown and neither
                // action continues.
                dismissLongLoadingDialog();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once and parsed on the worker thread. Only the dialog and
                // navigation steps are posted to the main thread.
                String content = response.body().string();
                UpPhotoBean bean = JSON.parseObject(content, UpPhotoBean.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLongLoadingDialog();
                        // A false result leaves the selection and confirmBtnType unchanged, so
                        // pressing the same button again repeats the face step.
                        if (bean.isResult()){
                            if (confirmBtnType == 0){
                                sysTransitLineQuery();
                            } else {
                                isNoDriving();
                            }
                        }else {
                            HelpUtil.showTiShiDialog(DailyChooseCarActivity.this,bean.getMsg());
                        }
                    }
                });
            }
        });
    }
}
