/*
 * Shows an employee the risk briefing for a transport line, collects a drawn signature and then
 * opens the next check screen. initData reads intent extras and two SharedPreferences files.
 * requestData and onResume start requests through Login with this activity as the callback and a
 * number from 1 to 7, and onSuccess branches on that number. Depending on it, onSuccess fills the
 * risk list, the line summary, the info cards or the signature panel, or starts another activity
 * and finishes. Four nested adapters render jobs, their risks, each risk's control measures and
 * each measure's courses. A signature is drawn on LinePathView, saved as a JPEG, uploaded with
 * OkHttp, and the returned URL in readedSignImg is what the confirm action sends.
 */
package com.garsalix.drivertransport.SubActivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.AddDangerDriverLogBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.SignByBean;
import com.garsalix.drivertransport.bean.SysInformQueryBean;
import com.garsalix.drivertransport.bean.SysRiskAssQueryByLineBean;
import com.garsalix.drivertransport.bean.SysRiskUserQueryBean;
import com.garsalix.drivertransport.bean.SysTransitLineQueryBean;
import com.garsalix.drivertransport.bean.ThreeVehiclesSureBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.dangerlogbook.DangerCheckActivity;
import com.garsalix.drivertransport.hidden.trouble.investigation.NewHiddentroubleinvestigationChenckActivity;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.CustomProgressDialog;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.ToastUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.view.LinePathView;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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

public class DoublePrevControlEmployeeActivity1 extends TwoBaseAty {

    /**
     * These view fields are filled by the ViewBinder and cleared by its unbind, so they hold views
     * only between those calls.
     */
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.img_back2)
    ImageView imgBack2;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.ac_dpcm_tv_depart)
    TextView acDpcmTvDepart;
    @BindView(R.id.ac_dpcm_tv_duty)
    TextView acDpcmTvDuty;
    @BindView(R.id.ac_dpcm_rv_job)
    RecyclerView acDpcmRvJob;
    @BindView(R.id.ac_dpcm_tv_readed)
    TextView acDpcmTvReaded;
    @BindView(R.id.ac_dpc_ll_job_list)
    RelativeLayout acDpcLlJobList;
    @BindView(R.id.ac_dpcm_ll_show_card)
    LinearLayout acDpcmLlShowCard;
    @BindView(R.id.ac_dpcm_tv_reset)
    TextView acDpcmTvReset;
    /**
     * The signature drawing surface. Its touched state decides whether save writes a file at all.
     */
    @BindView(R.id.ac_dpcm_lpv)
    LinePathView acDpcmLpv;
    @BindView(R.id.ac_dpcm_iv_signed_img)
    ImageView acDpcmIvSignedImg;
    @BindView(R.id.ac_dpcm_tv_save_str)
    TextView acDpcmTvSaveStr;
    @BindView(R.id.ac_dpcm_rl_save_btn)
    RelativeLayout acDpcmRlSaveBtn;
    @BindView(R.id.ac_dpcm_ll_show_sign)
    LinearLayout acDpcmLlShowSign;
    @BindView(R.id.ac_dpcm_tv_confirm)
    TextView acDpcmTvConfirm;
    @BindView(R.id.ac_dpce_tv_line)
    TextView acDpceTvLine;
    @BindView(R.id.ac_dpce_tv_content)
    TextView acDpceTvContent;
    @BindView(R.id.ac_dpce_tv_medium)
    TextView acDpceTvMedium;
    @BindView(R.id.ac_dpce_tv_appliance)
    TextView acDpceTvAppliance;
    @BindView(R.id.ac_dpce_tv_statistics)
    TextView acDpceTvStatistics;
    @BindView(R.id.ac_dpcm_iv_read_sign)
    ImageView acDpcmIvReadSign;
    @BindView(R.id.ac_dpcm_ll_read_sign)
    LinearLayout acDpcmLlReadSign;
    @BindView(R.id.ac_dpc_ll_risk_page)
    LinearLayout acDpcLlRiskPage;
    @BindView(R.id.ac_dpcm_tv_formTitle)
    TextView acDpcmTvFormTitle;
    @BindView(R.id.ac_dpcm_rv_two_card)
    RecyclerView acDpcmRvTwoCard;

    /**
     * orgId comes from the intent extras and is sent with every request this screen makes.
     */
    private String orgId = "";
    private String userId = "";
    /**
     * adId is read from the "StaticData" preferences and is passed only to vehicleAddForDrivier3.
     */
    private String adId;
    /**
     * otlSn is the line number from the extras. sysTransitLineQuery sends an empty string when it
     * is 0.
     */
    private int otlSn;
    private int ftId;
    private String lineName;
    /**
     * readedSignImg holds the URL of the uploaded signature. It is set by the number-2 response or
     * by a successful upload, and confirm refuses to proceed while it is empty.
     */
    private String readedSignImg = "";
    private String userPostStr = "";
    /**
     * examType drives the flow. If empty, initData shows the existing signature image instead of
     * the read button. "3" makes the read button add daily data, and "1" makes the number-7
     * response open SubThreeVehiclesActivity.
     */
    private String examType = "";
    /**
     * When freight is 1, the transit line query is sent without the user id.
     */
    private int freight;
    private String signPicUrl = "";
    /**
     * These vehicle values are read from the "dailyData" preferences, and onDestroy clears that
     * file.
     */
    private String vteType = "";
    private String vid = "";
    private String plateNo = "";
    private String vid2 = "";
    private String plateNo2 = "";
    private String dateStr = "";
    /**
     * twoCardLists is replaced with a new list on each getTwoCardList call, and the card adapter
     * is given that list.
     */
    private List<TwoCardItem> twoCardLists;

    @Override
    public int getLayoutId() {
        return R.layout.ac_dpc_manager_employee;
    }

    @Override
    public void initData() {
        // The status bar colour is set before any content is filled.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", MODE_PRIVATE);
        adId = sharedPreferences.getString("adId", "");

        Bundle extras = getIntent().getExtras();
        // All screen parameters come from the starting intent's extras. getString returns null for
        // a key that was not put, so examType and the other strings may be null.
        orgId = extras.getString("orgId");
        otlSn = extras.getInt("otlSn");
        extras.getInt("data");
        ftId = extras.getInt("ftId");
        lineName = extras.getString("lineName");
        userPostStr = extras.getString("userPostStr");
        examType = extras.getString("examType");
        freight = extras.getInt("freight");
        signPicUrl = extras.getString("signPicUrl");
        dateStr = extras.getString("dateStr");
        // The user id read here goes into most requests, and the user name fills the duty text.
        LoginUserBean userInfo = UserManger.getUserInfo();
        userId = userInfo.getData().getUserId();
        String userName = userInfo.getData().getUserName();

        acDpcmTvDepart.setText(userPostStr);
        acDpcmTvDuty.setText(userName);

        // With no examType, the read button is hidden and the signature image from signPicUrl is
        // shown, with a placeholder until Picasso finishes loading.
        if (TextUtils.isEmpty(examType)) {
            acDpcmTvReaded.setVisibility(View.GONE);
            acDpcmLlReadSign.setVisibility(View.VISIBLE);

            Picasso picasso = Picasso.with(DoublePrevControlEmployeeActivity1.this);
            RequestCreator load = picasso.load(Uri.parse(signPicUrl));
            load.placeholder(R.drawable.icon_default_image);
            load.into(acDpcmIvReadSign);
        } else {
            // With any examType, the read button is shown and the previous-signature area stays
            // hidden.
            acDpcmTvReaded.setVisibility(View.VISIBLE);
            acDpcmLlReadSign.setVisibility(View.GONE);
        }

        //获取数据
        SharedPreferences sp2 = getSharedPreferences("dailyData", MODE_PRIVATE);
        // Empty defaults mean no vehicle was chosen. addDailyData treats an empty vid or plate as
        // missing and asks for a plate.
        vteType = sp2.getString("vteType", "");
        vid = sp2.getString("vid", "");
        plateNo = sp2.getString("plateNo", "");
        vid2 = sp2.getString("vid2", "");
        plateNo2 = sp2.getString("plateNo2", "");
        sp2.getString("modeltype", "");
    }

    /* 按标题、内容成对拆分卡片文字，标题为空的跳过 */
    public void getTwoCardList(String... args) {
        // Arguments are read as (title, content) pairs, with i from 0 to args.length/2 - 1. An odd
        // trailing argument is dropped because the division rounds down. For example,
        // ("A","a","","b","C",null) yields the items A/a and C/null.
        twoCardLists = new ArrayList<>();

        for (int i = 0; i < args.length / 2; i++) {
            if (!TextUtils.isEmpty(args[i * 2])) {
                twoCardLists.add(new TwoCardItem(args[i * 2], args[i * 2 + 1]));
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing "dailyData" with commit writes synchronously, so the next screen that reads it
        // finds no vehicle.
        super.onDestroy();
        SharedPreferences dailyData = getSharedPreferences("dailyData", MODE_PRIVATE);
        SharedPreferences.Editor edit = dailyData.edit();
        edit.clear();
        edit.commit();
    }

    @Override
    public void onFail(int code, String externCode, String message, String method, int flag) {
        super.onFail(code, externCode, message, method, flag);
        // A failure for number 6 (the info query) only hides the card area. Every other failure
        // shows a dialog with the method text.
        if (flag == 6) {
            acDpcmLlShowCard.setVisibility(View.GONE);
        } else {
            HelpUtil.showTiShiDialog(this, method);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-requests the risk list (number 1) each time the screen resumes. This is separate from
        // the request sent by requestData.
        sysRiskAssQueryByLine();
    }

    @Override
    public void onSuccess(String resultStr, Call call, Response response, int i) {
        super.onSuccess(resultStr, call, response, i);
        // Number 1 is the risk list. A fresh layout manager and adapter replace the previous ones
        // on each response, and a null or empty row list shows the no-data text instead.
        if (i == 1) {
            SysRiskAssQueryByLineBean sysRiskAssQueryByLineBean = JSON.parseObject(resultStr, SysRiskAssQueryByLineBean.class);
            List<SysRiskAssQueryByLineBean.RowsBean> rows = sysRiskAssQueryByLineBean.getRows();
            if (rows != null && rows.size() != 0) {
                tvNodata.setVisibility(View.GONE);
                acDpcmRvJob.setVisibility(View.VISIBLE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                acDpcmRvJob.setLayoutManager(linearLayoutManager);
                DoublePrevControlManagerJobAdapter doublePrevControlManagerJobAdapter = new DoublePrevControlManagerJobAdapter(this, rows);
                acDpcmRvJob.setAdapter(doublePrevControlManagerJobAdapter);
            } else {
                tvNodata.setVisibility(View.VISIBLE);
                acDpcmRvJob.setVisibility(View.GONE);
            }
        } else if (i == 2) {
            // Number 2 is the user's existing signature, and only the first row is read. An empty
            // URL puts the panel in unsaved mode 0; otherwise the image is shown in saved mode 1.
            SysRiskUserQueryBean sysRiskUserQueryBean = JSON.parseObject(resultStr, SysRiskUserQueryBean.class);
            List<SysRiskUserQueryBean.RowsBean> rows = sysRiskUserQueryBean.getRows();
            if (rows != null && rows.size() != 0) {
                SysRiskUserQueryBean.RowsBean rowsBean = rows.get(0);
                readedSignImg = rowsBean.getSignPicUrl();
                if (TextUtils.isEmpty(readedSignImg)) {
                    setSignPanel(acDpcmIvSignedImg, readedSignImg, acDpcmRlSaveBtn, acDpcmTvSaveStr, 0);
                } else {
                    setSignPanel(acDpcmIvSignedImg, readedSignImg, acDpcmRlSaveBtn, acDpcmTvSaveStr, 1);
                }
            }
        } else if (i == 3) {
            // Number 3 is the confirmed signature, and the screen simply closes.
            finish();
        } else if (i == 4) {
            // Number 4 is the line summary, and only the first row is used. For example, riskL4No
            // 2 and riskL3No 3 give a total of 5 in the statistics text.
            SysTransitLineQueryBean sysTransitLineQueryBean = JSON.parseObject(resultStr, SysTransitLineQueryBean.class);
            List<SysTransitLineQueryBean.RowsBean> rows = sysTransitLineQueryBean.getRows();
            if (rows != null && rows.size() > 0) {
                SysTransitLineQueryBean.RowsBean rowsBean = rows.get(0);
                acDpceTvLine.setText(rowsBean.getLineName());
                acDpceTvContent.setText(rowsBean.getLineComment());
                // A null medium or appliance field shows the fallback text rather than an empty
                // view.
                acDpceTvMedium.setText(rowsBean.getTmDesc() == null ? "无" : rowsBean.getTmDesc());
                acDpceTvAppliance.setText(rowsBean.getLabourProtGood() == null ? "无" : rowsBean.getLabourProtGood());
                if (rowsBean.getRnoList() != null && rowsBean.getRnoList().size() > 0) {
                    int riskL4No = rowsBean.getRnoList().get(0).getRiskL4No();
                    int riskL3No = rowsBean.getRnoList().get(0).getRiskL3No();
                    acDpceTvStatistics.setText("共有主要危险源" + (riskL4No + riskL3No) + "条，其中重大风险 " + riskL4No + " 条，较大风险" + riskL3No + "条。");
                }else{
                    acDpceTvStatistics.setText("无");
                }
            } else {
                // With no rows, every summary field gets a fallback text, so values from an
                // earlier response are not left behind.
                acDpceTvLine.setText("暂无");
                acDpceTvContent.setText("无");
                acDpceTvMedium.setText("无");
                acDpceTvAppliance.setText("无");
                acDpceTvStatistics.setText("无");
            }
        } else if (i == 5) {
            // Number 5 is the daily data record. Its returned id is passed as "data" with passMark
            // 0 to the hidden-trouble check, and this screen finishes so back does not return
            // here.
            ThreeVehiclesSureBean threeVehiclesCheckBean = JSON.parseObject(resultStr, ThreeVehiclesSureBean.class);
            Bundle bundle2 = new Bundle();
            bundle2.putInt("data", threeVehiclesCheckBean.getData());
            bundle2.putString("orgId", orgId);
            bundle2.putString("type", "employee");
            bundle2.putInt("otlSn", otlSn);
            bundle2.putInt("passMark", 0);
            startActivity(NewHiddentroubleinvestigationChenckActivity.class, bundle2);
            finish();
        } else if (i == 6) {
            // Number 6 is the info form. Six title/content pairs are passed, so at most six cards
            // appear, and if every title is empty the card area is hidden.
            SysInformQueryBean sysInformQueryBean = JSON.parseObject(resultStr, SysInformQueryBean.class);
            SysInformQueryBean.DataBean data = sysInformQueryBean.getData();
            acDpcmTvFormTitle.setText(data.getInformName());
            getTwoCardList(data.getInformTitle1(), data.getInformContent1(), data.getInformTitle2(),
                    data.getInformContent2(), data.getInformTitle3(), data.getInformContent3(), data.getInformTitle4(),
                    data.getInformContent4(), data.getInformTitle5(), data.getInformContent5(), data.getInformTitle6(),
                    data.getInformContent6());
            if (twoCardLists.size() > 0) {
                acDpcmLlShowCard.setVisibility(View.VISIBLE);
                // Two columns, so the cards appear in a 2-wide grid.
                GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 2);
                acDpcmRvTwoCard.setLayoutManager(linearLayoutManager);
                TwoCardContentAdapter twoCardContentAdapter = new TwoCardContentAdapter(this, twoCardLists);
                acDpcmRvTwoCard.setAdapter(twoCardContentAdapter);
            } else {
                acDpcmLlShowCard.setVisibility(View.GONE);
            }
        } else if (i == 7) {
            // Number 7 is the danger-drive log. It closes the loading dialog shown when the read
            // button was clicked, and passes the returned id as "sn" with the current, possibly
            // swapped, vehicle fields.
            dismissLoadingDialog();
            AddDangerDriverLogBean addDangerDriverLogBean = JSON.parseObject(resultStr, AddDangerDriverLogBean.class);
            int data = addDangerDriverLogBean.getData();
            Bundle bundle2 = new Bundle();
            bundle2.putInt("sn", data);
            bundle2.putString("vid", vid);
            bundle2.putString("plateNo", plateNo);
            bundle2.putString("vid2", vid2);
            bundle2.putString("plateNo2", plateNo2);

            bundle2.putString("orgId", orgId);
            bundle2.putString("type", "employee");

            // For examType "1", the same id also goes in as "data", together with zeroed marks and
            // item index and the ftId and otlSn. Any other type opens DangerCheckActivity with the
            // shorter bundle.
            if (examType.equals("1")) {
                bundle2.putInt("data", data);
                bundle2.putInt("eTimeMark1", 0);
                bundle2.putInt("eTimeMark2", 0);
                bundle2.putInt("eTimeMark3", 0);
                bundle2.putInt("currentItem", 0);
                bundle2.putInt("ftId", ftId);
                bundle2.putInt("otlSn", otlSn);
                startActivity(SubThreeVehiclesActivity.class, bundle2);
            } else {
                startActivity(DangerCheckActivity.class, bundle2);
            }
            finish();
        }
    }

    @Override
    public void requestData() {
        sysInformQuery();
        sysRiskAssQueryByLine();
        sysTransitLineQuery(otlSn);
    }

    @OnClick({R.id.img_back2, R.id.ac_dpcm_tv_readed,
            R.id.ac_dpcm_tv_reset, R.id.ac_dpcm_rl_save_btn, R.id.ac_dpcm_tv_confirm})
    public void onViewClicked(View view) {
        // These five ids match the views the ViewBinder wires to this method. Its listeners
        // already debounce, and the read and reset branches add their own fast-click checks.
        switch (view.getId()) {
            case R.id.img_back2:
                finish();
                break;
            case R.id.ac_dpcm_tv_readed:
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                // Type "3" records daily data without a loading dialog. Every other type shows
                // one, which the number-7 response closes.
                if(examType.equals("3")){
                    addDailyData();
                }else{
                    showLoadingDialog("加载中...");
                    addDangerDriverLog();
                }
                break;
            case R.id.ac_dpcm_tv_reset:
                if (Utils.isFastClicker()) {
                    return;
                }
                // Clears the drawing and puts the panel back in unsaved mode, which makes the save
                // button clickable again.
                acDpcmLpv.clear();
                setSignPanel(acDpcmIvSignedImg, "", acDpcmRlSaveBtn, acDpcmTvSaveStr, 0);
                break;
            case R.id.ac_dpcm_rl_save_btn:
                try {
                    // Without storage write permission, save is not attempted and a toast is
                    // shown. If the permission check itself throws, the exception is only printed
                    // and save still runs.
                    if (ContextCompat.checkSelfPermission(DoublePrevControlEmployeeActivity1.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        ToastUtil.showShortToast(DoublePrevControlEmployeeActivity1.this, "请到手机设置界面里找驾运宝允许开启读写手机存储,否则不能点确定");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                save(fileDir, acDpcmLpv);
                break;
            case R.id.ac_dpcm_tv_confirm:
                // Confirm needs an uploaded signature URL. A drawing that was never saved leaves
                // readedSignImg empty.
                if (TextUtils.isEmpty(readedSignImg)) {
                    HelpUtil.showTiShiDialog(this, "请签名");
                    return;
                }
                addUserSign();
                break;
        }
    }

    /*获取风险评估列表*/
    private void sysRiskAssQueryByLine() {
        Login login = new Login();
        // Number 1 handles this response. otlSn goes in as an int here, unlike the string form
        // used by sysTransitLineQuery.
        login.sysRiskAssQueryByLine(orgId, userId, otlSn, examType, this, 1);
    }

    /*风险提示信息配置查询*/
    private void sysInformQuery() {
        Login login = new Login();
        // Number 6 handles this response, and onFail also treats number 6 specially.
        login.sysInformQuery(orgId, this, 6);
    }

    /*查询企业设定的运营线路体制与安全管理情况*/
    private void sysTransitLineQuery(int otlSn) {
        // otlSn 0 becomes "" and 12 becomes "12". freight 1 blanks the user id.
        String sn2 = otlSn == 0 ? "" : otlSn + "";
        String userString = freight == 1 ? "" : userId;
        Login login = new Login();
        login.sysTransitLineQuery(orgId, userString, examType, sn2, this, 4);
    }

    /*确认执行签名*/
    private void addUserSign() {
        Login login = new Login();
        // Sends the stored signature URL. The number-3 response finishes the screen.
        login.sysRiskUserAdd(userId, orgId, readedSignImg, this, 3);
    }

    /*已阅读加入到每日基础数据表*/
    private void addDailyData() {
        // Two plates are joined with a comma, so "A1" and "B2" become "A1,B2". With no second
        // plate the value is just "A1".
        String allvid = TextUtils.isEmpty(plateNo2) ? plateNo : plateNo + "," + plateNo2;

        if (TextUtils.isEmpty(vid) || TextUtils.isEmpty(allvid)) {
            HelpUtil.showTiShiDialog(this, "请选择车牌号");
            return;
        }

        Login login = new Login();
        // Number 5 handles this response and opens the hidden-trouble check.
        login.vehicleAddForDrivier3(adId, userId, orgId, 2, otlSn, lineName, vid, vid2, allvid, dateStr, "0", "", this, 5);
    }

    /*加入危险行为检查记录*/
    private void addDangerDriverLog() {
        // 第一辆为挂车时与第二辆互换
        if (!TextUtils.isEmpty(plateNo2) && plateNo.contains("挂")) {
            // The fields themselves are swapped, not local copies. The request and the bundle
            // later built from the number-7 response both carry the swapped order.
            String vid1 = this.vid;
            this.vid = vid2;
            vid2 = vid1;

            String otherNo = plateNo;
            this.plateNo = plateNo2;
            this.plateNo2 = otherNo;
        }
        Login login = new Login();
        // ftId is sent as text. Number 7 handles the response.
        login.addDangerDriveLog(orgId, userId, vid, plateNo, vid2, plateNo2, ftId + "", vteType, otlSn, lineName, "0", "", "", this, 7);
    }

    /*******************************签名*************************************/
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * Signatures are saved under the "Signname" folder in the public Pictures directory.
     */
    File fileDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Signname");

    /*保存图像*/
    private void save(File fileDir, LinePathView mPaintView) {
        // The folder is created on the first save, and later saves reuse it.
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        //根据系统时间创造文件名
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = new Date();
        String fileName = format.format(date);

        // The name is 14 digits of year to second, so two saves within the same second target the
        // same file.
        File file = new File(fileDir, fileName + ".jpg");
        String path2 = file.getAbsolutePath();
        boolean touched = mPaintView.getTouched();
        // If the surface was never touched, a toast asks for a signature and nothing is written or
        // uploaded.
        if (touched) {
            try {
                mPaintView.save(path2);
            } catch (IOException e) {
                e.printStackTrace();
                // A failed write stops here, so no upload is attempted for a partial file.
                return;
            }
            uploadImg(file);
        } else {
            Toast.makeText(DoublePrevControlEmployeeActivity1.this, "您的签名不为空或重签再保存！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A single OkHttpClient is shared by every upload from this activity instance.
     */
    private final OkHttpClient client = new OkHttpClient();

    private void uploadImg(File file) {
        // The form carries the JPEG under "vehExamImg" plus an "oprType" of 8. Both parts are
        // added only when a file is given.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        if (file != null) {
            RequestBody fileBody = RequestBody.create(MEDIA_TYPE_JPEG, file);
            builder.addFormDataPart("vehExamImg", file.getName(), fileBody);
            builder.addFormDataPart("oprType", "8");
        }

        RequestBody requestBody = builder.build();
        //进度条
        final CustomProgressDialog dialog = CustomProgressDialog.show(DoublePrevControlEmployeeActivity1.this, "保存中...", true, null);


        // The upload is posted to BASE_URL plus the upload path.
        Request.Builder builder2 = new Request.Builder();
        builder2.url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg");
        builder2.post(requestBody);
        Request request = builder2.build();

        Call call = client.newCall(request);
        // enqueue runs the callbacks on an OkHttp background thread. That is why the view update
        // below goes through runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure, only the progress dialog is closed. The panel stays
                // unsaved, so the user can press save again.
                LogUtils.e("上传失败", e.getLocalizedMessage());
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                SignByBean restJson = null;
                try {
                    // A body that does not parse leaves restJson null, and the check below then
                    // returns early.
                    restJson = JSON.parseObject(string, SignByBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
                // Returns early for a non-2xx status, an unparsable body or an empty data field.
                // In each case readedSignImg keeps its previous value.
                if (!response.isSuccessful() || restJson == null || TextUtils.isEmpty(restJson.getData())) {
                    return;
                }
                // The URL is stored before the UI update, so confirm can use it even before the
                // panel redraws.
                readedSignImg = restJson.getData();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setSignPanel(acDpcmIvSignedImg, readedSignImg, acDpcmRlSaveBtn, acDpcmTvSaveStr, 1);
                    }
                });
            }
        });
    }

    /*切换签名面板显示状态：0 未保存，其他 已保存并显示签名图*/
    private void setSignPanel(ImageView acDtfckIvSignerImg, String signedImg, RelativeLayout atDtfckRlSave, TextView acDtfckTvSaveStr, int i) {
        // Mode 0 hides the signature image, restores the main-colour background and makes save
        // clickable. Any other value loads signedImg with Picasso, greys out save and disables it
        // so the same signature is not uploaded twice.
        if (i == 0) {
            acDtfckIvSignerImg.setVisibility(View.GONE);
            atDtfckRlSave.setBackgroundColor(getResources().getColor(R.color.newMainColor));
            atDtfckRlSave.setClickable(true);
            acDtfckTvSaveStr.setText("保存");
        } else {
            acDtfckIvSignerImg.setVisibility(View.VISIBLE);
            Picasso picasso = Picasso.with(DoublePrevControlEmployeeActivity1.this);
            RequestCreator load = picasso.load(Uri.parse(signedImg));
            load.placeholder(R.drawable.icon_default_loading);
            load.into(acDtfckIvSignerImg);

            atDtfckRlSave.setBackgroundResource(R.drawable.shape_solid_gray_bg);
            atDtfckRlSave.setClickable(false);
            acDtfckTvSaveStr.setText("已保存");
        }
    }

    /*******************************RV*************************************/

    /*          企业作业风险列表               */
    class DoublePrevControlManagerJobAdapter extends RecyclerView.Adapter<DoublePrevControlManagerJobAdapter.ViewHolder> {
        /**
         * Outer list: one row per job. It keeps the given rows list itself and does not copy it.
         */
        private Context context;
        private List<SysRiskAssQueryByLineBean.RowsBean> lists;

        public DoublePrevControlManagerJobAdapter(Context context, List<SysRiskAssQueryByLineBean.RowsBean> rowsBeans) {
            this.context = context;
            this.lists = rowsBeans;
        }

        @Override
        public DoublePrevControlManagerJobAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_dpc_manager_job, parent, false);
            return new DoublePrevControlManagerJobAdapter.ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(DoublePrevControlManagerJobAdapter.ViewHolder holder, final int position) {
            // Each row shows the job's name and its step text.
            holder.tvJobName.setText(lists.get(position).getOperationName());
            holder.tvUnitName.setText(lists.get(position).getOperationStep());

            List<SysRiskAssQueryByLineBean.RowsBean.RiskAssListBean> riskAssList = lists.get(position).getRiskAssList();
            // Each bind gives the nested list a new layout manager and risk adapter. An empty risk
            // list sets a null adapter, so a recycled row does not keep the risks of its previous
            // job.
            if (riskAssList != null && riskAssList.size() != 0) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DoublePrevControlEmployeeActivity1.this);
                holder.itemDpcManagerJobRv.setLayoutManager(linearLayoutManager);
                DoublePrevControlManagerRiskAdapter doublePrevControlManagerRiskAdapter = new DoublePrevControlManagerRiskAdapter(DoublePrevControlEmployeeActivity1.this, lists.get(position).getRiskAssList());
                holder.itemDpcManagerJobRv.setAdapter(doublePrevControlManagerRiskAdapter);
            } else {
                holder.itemDpcManagerJobRv.setAdapter(null);
            }
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvJobName;
            private TextView tvUnitName;
            private RecyclerView itemDpcManagerJobRv;

            public ViewHolder(View view) {
                super(view);
                tvJobName = (TextView) view.findViewById(R.id.tv_job_name);
                tvUnitName = (TextView) view.findViewById(R.id.tv_unit_name);
                itemDpcManagerJobRv = (RecyclerView) view.findViewById(R.id.item_dpc_manager_job_rv);
            }
        }
    }

    /*         企业作业风险列表子列表               */
    class DoublePrevControlManagerRiskAdapter extends RecyclerView.Adapter<DoublePrevControlManagerRiskAdapter.ViewHolder> {
        private Context context;
        private List<SysRiskAssQueryByLineBean.RowsBean.RiskAssListBean> lists;

        public DoublePrevControlManagerRiskAdapter(Context context, List<SysRiskAssQueryByLineBean.RowsBean.RiskAssListBean> riskAssListBeans) {
            this.context = context;
            this.lists = riskAssListBeans;
        }

        @Override
        public DoublePrevControlManagerRiskAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_dpc_manager_job_risk, parent, false);
            return new DoublePrevControlManagerRiskAdapter.ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(DoublePrevControlManagerRiskAdapter.ViewHolder holder, final int position) {
            SysRiskAssQueryByLineBean.RowsBean.RiskAssListBean riskAssListBean = lists.get(position);
            // rfType is cast to int, and 1 to 4 each get a label and badge background. Any other
            // value sets neither, leaving whatever the view showed before.
            int rfType = (int) riskAssListBean.getRfType();
            if (rfType == 1) {
                holder.tvRiskType.setText("人的因素");
                holder.tvRiskType.setBackgroundResource(R.drawable.icon_purple);
            } else if (rfType == 2) {
                holder.tvRiskType.setText("物的因素");
                holder.tvRiskType.setBackgroundResource(R.drawable.icon_orange);
            } else if (rfType == 3) {
                holder.tvRiskType.setText("管理因素");
                holder.tvRiskType.setBackgroundResource(R.drawable.icon_purple2);
            } else if (rfType == 4) {
                holder.tvRiskType.setText("环境因素");
                holder.tvRiskType.setBackgroundResource(R.drawable.icon_red);
            }
            holder.tvAnalysis.setText(riskAssListBean.getRfAnalysis());

            // Line breaks are removed from the event text so it shows as one run. A null or empty
            // value shows empty text.
            if (!TextUtils.isEmpty(riskAssListBean.getPrEvent())) {
                holder.tvMessage.setText(riskAssListBean.getPrEvent().replace("\n", ""));
            } else {
                holder.tvMessage.setText("");
            }
            // The L, S and R values are appended to "" to turn them into text.
            holder.tvRiskL.setText(riskAssListBean.getLvalue() + "");
            holder.tvRiskS.setText(riskAssListBean.getSvalue() + "");
            holder.tvRiskR.setText(riskAssListBean.getRvalue() + "");
            // Levels 1 to 4 map to low, general, larger and major risk with matching badges. Any
            // other level falls back to the low-risk look.
            int rlevel = (int) riskAssListBean.getRlevel();
            if (rlevel == 1) {
                holder.tvRiskLevel.setText(" 低风险 ");
                holder.tvRiskLevel.setBackgroundResource(R.drawable.icon_green);
            } else if(rlevel == 2){
                holder.tvRiskLevel.setText("一般风险");
                holder.tvRiskLevel.setBackgroundResource(R.drawable.icon_yellow);
            } else if(rlevel == 3){
                holder.tvRiskLevel.setText("较大风险");
                holder.tvRiskLevel.setBackgroundResource(R.drawable.icon_orange2);
            } else if(rlevel == 4){
                holder.tvRiskLevel.setText("重大风险");
                holder.tvRiskLevel.setBackgroundResource(R.drawable.icon_red2);
            } else{
                holder.tvRiskLevel.setText(" 低风险 ");
                holder.tvRiskLevel.setBackgroundResource(R.drawable.icon_green);
            }

            // The dashed separator is hidden only under the last risk. With 3 items, only position
            // 2 loses it.
            if (position == lists.size() - 1) {
                holder.dashlineView.setVisibility(View.GONE);
            } else {
                holder.dashlineView.setVisibility(View.VISIBLE);
            }
            List<SysRiskAssQueryByLineBean.RowsBean.RiskAssListBean.ControlListBean> controlList = riskAssListBean.getControlList();
            // Each risk's control measures get their own nested adapter. An empty list clears any
            // adapter left from recycling.
            if (controlList != null && controlList.size() != 0) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DoublePrevControlEmployeeActivity1.this);
                holder.rvMeasures.setLayoutManager(linearLayoutManager);
                DoublePrevControlManagerMeasureAdapter doublePrevControlManagerMeasureAdapter = new DoublePrevControlManagerMeasureAdapter(DoublePrevControlEmployeeActivity1.this, riskAssListBean.getControlList());
                holder.rvMeasures.setAdapter(doublePrevControlManagerMeasureAdapter);
            } else {
                holder.rvMeasures.setAdapter(null);
            }
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvRiskType;
            private TextView tvAnalysis;
            private TextView tvMessage;
            private TextView tvRiskL;
            private TextView tvRiskS;
            private TextView tvRiskR;
            private TextView tvRiskLevel;
            private RecyclerView rvMeasures;
            private ImageView dashlineView;

            public ViewHolder(View view) {
                super(view);
                tvRiskType = (TextView) view.findViewById(R.id.tv_risk_type);
                tvAnalysis = (TextView) view.findViewById(R.id.tv_analysis);
                tvMessage = (TextView) view.findViewById(R.id.tv_message);
                tvRiskL = (TextView) view.findViewById(R.id.tv_risk_l);
                tvRiskS = (TextView) view.findViewById(R.id.tv_risk_s);
                tvRiskR = (TextView) view.findViewById(R.id.tv_risk_r);
                tvRiskLevel = (TextView) view.findViewById(R.id.tv_risk_level);
                rvMeasures = (RecyclerView) view.findViewById(R.id.rv_measures);
                dashlineView = view.findViewById(R.id.dashline_view);
            }
        }
    }

    /*解决方案*/
    class DoublePrevControlManagerMeasureAdapter extends RecyclerView.Adapter<DoublePrevControlManagerMeasureAdapter.ViewHolder> {
        private Context context;
        private List<SysRiskAssQueryByLineBean.RowsBean.RiskAssListBean.ControlListBean> lists;

        public DoublePrevControlManagerMeasureAdapter(Context context, List<SysRiskAssQueryByLineBean.RowsBean.RiskAssListBean.ControlListBean> rowsBeans) {
            this.context = context;
            this.lists = rowsBeans;
        }

        @Override
        public DoublePrevControlManagerMeasureAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_dpc_manager_job_measure, parent, false);
            return new DoublePrevControlManagerMeasureAdapter.ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(DoublePrevControlManagerMeasureAdapter.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
            // Only measures with relMark 1 show the expand arrow, so only they can reveal their
            // courses.
            int relMark = (int) lists.get(position).getRelMark();
            viewHolder.tvMeasures.setText(lists.get(position).getControlContent());
            viewHolder.tvDepart.setText(lists.get(position).getDeptName());
            viewHolder.tvPost.setText(lists.get(position).getRespPerson());

            // The expanded state is kept on the bean through setShowCourse. The listener reads the
            // list at the position captured during this bind.
            viewHolder.ivSeeRelation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lists.get(position).setShowCourse(!lists.get(position).isShowCourse());
                    if (lists.get(position).isShowCourse()) {
                        viewHolder.ivSeeRelation.setImageResource(R.drawable.gray_arrow_up);
                        viewHolder.rvCourse.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.ivSeeRelation.setImageResource(R.drawable.gray_arrow_down);
                        viewHolder.rvCourse.setVisibility(View.GONE);
                    }
                }
            });

            if (relMark == 1) {
                viewHolder.ivSeeRelation.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivSeeRelation.setVisibility(View.GONE);
            }
            // The course adapter is given the measure's control content as the name that it
            // forwards to the course screen.
            List<SysRiskAssQueryByLineBean.RowsBean.RiskAssListBean.ControlListBean.CourseListBean> courseList = lists.get(position).getCourseList();
            if (courseList != null && courseList.size() != 0) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(DoublePrevControlEmployeeActivity1.this);
                viewHolder.rvCourse.setLayoutManager(linearLayoutManager);
                String content = lists.get(position).getControlContent();
                DoublePrevControlManagerCourseAdapter doublePrevControlManagerCourseAdapter = new DoublePrevControlManagerCourseAdapter(DoublePrevControlEmployeeActivity1.this,
                        lists.get(position).getCourseList(), content);
                viewHolder.rvCourse.setAdapter(doublePrevControlManagerCourseAdapter);
            } else {
                viewHolder.rvCourse.setAdapter(null);
            }
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvMeasures;
            private TextView tvDepart;
            private TextView tvPost;
            private ImageView ivSeeRelation;
            private RecyclerView rvCourse;

            public ViewHolder(View view) {
                super(view);
                tvMeasures = (TextView) view.findViewById(R.id.tv_measures);
                tvDepart = (TextView) view.findViewById(R.id.tv_depart);
                tvPost = (TextView) view.findViewById(R.id.tv_post);
                ivSeeRelation = (ImageView) view.findViewById(R.id.iv_see_relation);
                rvCourse = (RecyclerView) view.findViewById(R.id.rv_course);
            }
        }
    }

    /*      关联课程          */
    class DoublePrevControlManagerCourseAdapter extends RecyclerView.Adapter<DoublePrevControlManagerCourseAdapter.ViewHolder> {
        private Context context;
        private List<SysRiskAssQueryByLineBean.RowsBean.RiskAssListBean.ControlListBean.CourseListBean> lists;
        private String riskMeasureName = "";

        public DoublePrevControlManagerCourseAdapter(Context context, List<SysRiskAssQueryByLineBean.RowsBean.RiskAssListBean.ControlListBean.CourseListBean> courseListBeans, String name) {
            this.context = context;
            this.lists = courseListBeans;
            this.riskMeasureName = name;
        }

        @Override
        public DoublePrevControlManagerCourseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_dpc_manager_job_measure_course, parent, false);
            return new DoublePrevControlManagerCourseAdapter.ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(DoublePrevControlManagerCourseAdapter.ViewHolder holder, final int position) {
            // mark 1 shows the "learned" badge. Any other value makes it INVISIBLE, so it still
            // takes up its space in the row.
            int mark = (int) lists.get(position).getMark();
            final double readLength = lists.get(position).getReadLength();
            String courseName = lists.get(position).getCourseName();
            //跳入新页面
            final int tcSn = (int) lists.get(position).getTcSn();
            // The course ids are truncated to int before being put into the bundle.
            final int utcSn = (int) lists.get(position).getUtcSn();
            final int sracSn = (int) lists.get(position).getSracSn();

            if (mark == 1) {
                holder.tvStatus.setVisibility(View.VISIBLE);
                holder.tvStatus.setText("已学习");
                holder.tvStatus.setBackgroundResource(R.drawable.shape_solid_green_stroke);
            } else {
                holder.tvStatus.setVisibility(View.INVISIBLE);
            }
            holder.tvCourseTitle.setText(courseName);

            // A tap opens DoublePrevControlCourseActivity with the three ids, the read length and
            // the measure name. isFastClicker drops taps that come too close together.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("tcSn", tcSn);
                    bundle.putInt("utcSn", utcSn);
                    bundle.putInt("sracSn", sracSn);
                    bundle.putDouble("readLength", readLength);
                    bundle.putString("riskMeasureName", riskMeasureName);
                    startActivity(DoublePrevControlCourseActivity.class, bundle);
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvStatus;
            private TextView tvCourseTitle;

            public ViewHolder(View view) {
                super(view);
                tvStatus = (TextView) view.findViewById(R.id.tv_status);
                tvCourseTitle = (TextView) view.findViewById(R.id.tv_course_title);
                TextView tvExtra = (TextView) view.findViewById(R.id.tv_extra);
            }
        }
    }


    /*卡片条目*/
    class TwoCardItem {
        /**
         * Card data: a title and content pair built by getTwoCardList. Content may be null.
         */
        private String itemTitle, itemContent;

        public TwoCardItem(String itemTitle, String itemContent) {
            this.itemTitle = itemTitle;
            this.itemContent = itemContent;
        }

        public String getItemContent() {
            return itemContent;
        }

        public String getItemTitle() {
            return itemTitle;
        }
    }

    /**
     * Grid adapter for the info cards. It shows each title as plain text and each content as HTML.
     */
    private class TwoCardContentAdapter extends RecyclerView.Adapter<TwoCardContentAdapter.ViewHolder> {
        private List<TwoCardItem> lists;
        private Context context;

        public TwoCardContentAdapter(Context context, List<TwoCardItem> twoCardItems) {
            this.context = context;
            this.lists = twoCardItems;
        }

        @Override
        public TwoCardContentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_text_two_content_card, parent, false);
            return new TwoCardContentAdapter.ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(TwoCardContentAdapter.ViewHolder holder, final int position) {
            holder.tvTitle.setText(lists.get(position).getItemTitle());
            String itemContent = lists.get(position).getItemContent();
            // Content is parsed as HTML, so markup from the server is rendered. Null content
            // becomes an empty string before parsing.
            holder.tvContent.setText(Html.fromHtml(itemContent == null ? "" : itemContent));
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvTitle;
            private TextView tvContent;

            public ViewHolder(View view) {
                super(view);
                tvTitle = (TextView) view.findViewById(R.id.ac_tc_card_tv_big_title);
                tvContent = (TextView) view.findViewById(R.id.ac_tc_card_tv_big_content);
            }
        }
    }
}
