/*
 * Shows a risk-notification screen for a transport line or a job post, takes the user's
 * acknowledgement (in post mode with a signature), then files a follow-up record and opens the
 * next screen. Whether postName is empty picks the mode: empty loads line details, notice cards
 * and risk and control lists, and the "read" button files the record at once; non-empty loads post
 * notices into WebViews and first submits the signature through sysRiskUserAdd. Each request goes
 * through Login with an integer id that onSuccess and onFail switch on, so a caller's id and its
 * handler branch must match. Signature URL, vehicle pairs and the post-notice list are fields
 * shared between the click handlers and the response branches, and the "dailyData" preferences
 * read at start are wiped in onDestroy.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.AddDangerDriverLogBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.SignByBean;
import com.garsalix.drivertransport.bean.SysInformQueryBean;
import com.garsalix.drivertransport.bean.SysPostnoticeBean;
import com.garsalix.drivertransport.bean.SysRiskAssQueryByLineBean2;
import com.garsalix.drivertransport.bean.SysRiskUserQueryBean;
import com.garsalix.drivertransport.bean.SysTransitLineQueryBean;
import com.garsalix.drivertransport.bean.ThreeVehiclesSureBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.dangerlogbook.DangerCheckActivity;
import com.garsalix.drivertransport.hidden.trouble.investigation.NewHiddentroubleinvestigationChenckActivity;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.log.book.CheckLogbookActivity;
import com.garsalix.drivertransport.utils.CustomProgressDialog;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.view.LinePathView;
import com.githang.statusbar.StatusBarCompat;
import com.squareup.picasso.Picasso;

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

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class DoublePrevControlEmployeeActivity extends TwoBaseAty {
    @BindView(R.id.img_back_2)
    ImageView imgBack2;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.ac_double_control_ll_cq)
    LinearLayout acDoubleControlLlCq;
    @BindView(R.id.ac_dpce_tv_statistics)
    TextView acDpceTvStatistics;
    @BindView(R.id.ac_dpce_tv_risk_tag)
    TextView acDpceTvRiskTag;
    @BindView(R.id.ac_dpce_rv_risk)
    RecyclerView acDpceRvRisk;
    @BindView(R.id.ac_dpce_tv_control_tag)
    TextView acDpceTvControlTag;
    @BindView(R.id.ac_dpce_rv_control)
    RecyclerView acDpceRvControl;
    @BindView(R.id.ac_dpce_tv_line)
    TextView acDpceTvLine;
    @BindView(R.id.ac_dpce_tv_content)
    TextView acDpceTvContent;
    @BindView(R.id.ac_dpce_tv_medium)
    TextView acDpceTvMedium;
    @BindView(R.id.ac_dpce_tv_appliance)
    TextView acDpceTvAppliance;
    @BindView(R.id.ac_dpce_ll_line_info)
    LinearLayout acDpceLlLineInfo;
    @BindView(R.id.ac_dpcm_tv_depart)
    TextView acDpcmTvDepart;
    @BindView(R.id.ac_dpcm_tv_duty)
    TextView acDpcmTvDuty;
    @BindView(R.id.ac_dpcm_tv_readed)
    TextView acDpcmTvReaded;
    @BindView(R.id.ac_dpcm_iv_read_sign)
    ImageView acDpcmIvReadSign;
    @BindView(R.id.ac_dpcm_ll_read_sign)
    LinearLayout acDpcmLlReadSign;
    @BindView(R.id.ac_dpcm_tv_form_title)
    TextView acDpcmTvFormTitle;
    @BindView(R.id.ac_dpcm_rv_two_card)
    RecyclerView acDpcmRvTwoCard;
    @BindView(R.id.ac_dpcm_ll_show_card)
    LinearLayout acDpcmLlShowCard;
    @BindView(R.id.ac_dpcm_tv_import_sign)
    TextView acDpcmTvImportSign;
    @BindView(R.id.ac_dpcm_lpv)
    LinePathView acDpcmLpv;
    @BindView(R.id.ac_dpcm_iv_signed_img)
    ImageView acDpcmIvSignedImg;
    @BindView(R.id.ac_dpcm_rl_save_btn)
    RelativeLayout acDpcmRlSaveBtn;
    @BindView(R.id.ac_dpcm_tv_reset)
    TextView acDpcmTvReset;
    @BindView(R.id.ac_dpcm_tv_save_str)
    TextView acDpcmTvSaveStr;
    @BindView(R.id.ac_dpcm_ll_show_sign)
    LinearLayout acDpcmLlShowSign;
    @BindView(R.id.ac_dpcm_tv_confirm)
    TextView acDpcmTvConfirm;
    @BindView(R.id.ac_dpc_rv_post_risk)
    RecyclerView acDpcRvPostRisk;
    @BindView(R.id.ac_dpc_ll_risk_page)
    LinearLayout acDpcLlRiskPage;
    @BindView(R.id.ac_dpc_ll_job_list)
    RelativeLayout acDpcLlJobList;
    /**
     * Built in initData as a timestamped .jpg path under the external cache "image" folder, then
     * passed to save as the parent folder of the signature file.
     */
    File fileDir;//图片文件
    /**
     * Rebuilt by getTwoCardList on each id 6 response; holds only the title/content pairs whose
     * title is non-empty, in argument order.
     */
    private List<TwoCardItem> cardContentList;
    private String adId;
    private String orgId = "";
    /**
     * Line serial from the extras; sysTransitLineQuery sends it as an empty string when it is 0
     * and it is forwarded to every next screen.
     */
    private long otlSn;
    /**
     * When this is 1, sysTransitLineQuery sends an empty driver id instead of userId.
     */
    private long freight;
    private String lineName;
    private long ftId;
    private String userId = "";

    /**
     * URL of the signature that submission uses; empty means "not signed" and blocks the confirm
     * and post-mode read actions. It is set from the profile in initData, from an id 2 response,
     * from an upload or an import, and cleared by reset.
     */
    private String readedSignImg = "";

    private String userPostStr = "";
    /**
     * Overwritten from the extras in initData; "6" and "5" pick their own follow-up requests, and
     * sysTransitLineQuery sends "2" as "1".
     */
    private String examType = "3";
    /**
     * Read from dailyData; "1", "2" and "4" send the flow through addDangerDriverLog, and in the
     * id 7 branch each of them picks a different next activity.
     */
    private String vteType = "";
    private String signPicUrl = "";
    // 三违数据----------------------
    private String vid = "";
    private String plateNo = "";
    private String vid2 = "";
    private String plateNo2 = "";
    private String modeltype = "";

    /**
     * Passed through from the extras to both vehicleAddForDrivier3 calls.
     */
    private String dateStr = "";
    private String userName = "";
    private String postName = "";
    /**
     * Sent as a string in addDailyData; the value 0 is sent as "0", not empty.
     */
    private long lefSn;

    @Override
    public int getLayoutId() {
        return R.layout.acitivity_double_prev_control_employee;
    }

    /**
     * Reads preferences and extras first, then the logged-in user, so the labels, signature state
     * and vehicle fields are filled before setSignPanel runs last with the profile signature.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The timestamp makes each opening of the screen use a new name under the cache folder.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        adId = sharedPreferences.getString("adId", "");// 地区编码
        // Kept for the import button, which copies it back into readedSignImg.
        userSignPicUrl = sharedPreferences.getString("signUrl", "");// 用户签名

        // Every later read assumes the activity was started with an extras bundle.
        Bundle bundle = getIntent().getExtras();
        orgId = bundle.getString("orgId");
        otlSn = bundle.getLong("otlSn");
        long currentItem = bundle.getLong("data");
        ftId = bundle.getLong("ftId");
        lineName = bundle.getString("lineName");
        userPostStr = bundle.getString("userPostStr");

        examType = bundle.getString("examType");
        freight = bundle.getLong("freight");

        signPicUrl = bundle.getString("signPicUrl");
        dateStr = bundle.getString("dateStr");
        postName = bundle.getString("postName");
        lefSn = bundle.getLong("lefSn");
        formName = bundle.getString("formName");

        // userId and userName are taken from the stored login and sent with most requests below.
        LoginUserBean userBean = UserManger.getUserInfo();
        userId = userBean.getData().getUserId();
        userName = userBean.getData().getUserName();

        acDpcmTvDepart.setText(userPostStr);
        acDpcmTvDuty.setText(userName);

        // A non-empty signPicUrl means an earlier read signature exists: its image is shown and
        // the "read" button is hidden, so that button can't start the flow again.
        if (!TextUtils.isEmpty(signPicUrl)) {
            acDpcmTvReaded.setVisibility(View.GONE);
            acDpcmLlReadSign.setVisibility(View.VISIBLE);
            Picasso.with(this).load(Uri.parse(signPicUrl)).placeholder(R.mipmap.icon_login_user).into(acDpcmIvReadSign);
        } else {
            acDpcmTvReaded.setVisibility(View.VISIBLE);
            acDpcmLlReadSign.setVisibility(View.GONE);
        }

        // The vehicle choice is kept in "dailyData" only for this screen's life; onDestroy clears
        // it.
        SharedPreferences dailyData = getSharedPreferences("dailyData", Context.MODE_PRIVATE);
        vteType = dailyData.getString("vteType", "");
        vid = dailyData.getString("vid", "");
        plateNo = dailyData.getString("plateNo", "");
        vid2 = dailyData.getString("vid2", "");
        plateNo2 = dailyData.getString("plateNo2", "");
        modeltype = dailyData.getString("modeltype", "");

        // Starts the signature pad from the profile signature, so a user with a stored signature
        // can confirm without drawing.
        readedSignImg = userSignPicUrl;
        HelpUtil.setSignPanel(this, acDpcmLpv, acDpcmIvSignedImg, readedSignImg, acDpcmRlSaveBtn, acDpcmTvSaveStr);
    }

    /**
     * Clears every key in "dailyData", not just the ones read here, and commit writes it
     * synchronously before the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SharedPreferences trainTime = getSharedPreferences("dailyData", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = trainTime.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * A failed notice-card query (id 6) only hides the card section; any other failure shows the
     * given title in a dialog.
     */
    @Override
    public void onFail(int callReadCode, String errorMsg, String errorCode, String title, int id) {
        super.onFail(callReadCode, errorMsg, errorCode, title, id);
        if (id == 6) {
            acDpcmLlShowCard.setVisibility(View.GONE);
        } else {
            HelpUtil.showTiShiDialog(this, title);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Line mode runs three queries (ids 6, 8, 4) and shows the line section; post mode hides it,
     * shows the signature area without the confirm button and queries post notices (id 9).
     */
    @Override
    public void requestData() {
        if (TextUtils.isEmpty(postName)) {
            sysInformQuery();
            sysRiskAssQueryByLine2();// 风险告知
            sysTransitLineQuery(otlSn);
            acDoubleControlLlCq.setVisibility(View.VISIBLE);
            acDpcRvPostRisk.setVisibility(View.GONE);
        } else {
            acDoubleControlLlCq.setVisibility(View.GONE);
            acDpcRvPostRisk.setVisibility(View.VISIBLE);
            acDpcmLlShowSign.setVisibility(View.VISIBLE);
            acDpcmTvConfirm.setVisibility(View.GONE);
            sysPostNoticeFindPicontent();
        }
    }

    /**
     * Re-queries the risk and control lists (id 8) each time the activity resumes, so the lists
     * are refreshed whenever the user comes back to this screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        sysRiskAssQueryByLine2();// 风险告知
    }

    /**
     * Routes each response by request id: 2 signature record, 3 signature submitted, 4 line
     * details, 5 and 11 hidden-trouble record, 6 notice cards, 7 danger driving log, 8 risk and
     * control lists, 9 post notices, 10 logbook record.
     */
    @Override
    public void onSuccess(String response, Call call, Response response1, int id) {
        super.onSuccess(response, call, response1, id);
        if (id == 2) {
            // Only the first row's signature URL is taken; an empty or null row list leaves the
            // current signature in place.
            SysRiskUserQueryBean sysRiskUserQueryBean = JSON.parseObject(response, SysRiskUserQueryBean.class);
            List<SysRiskUserQueryBean.RowsBean> rows = sysRiskUserQueryBean.getRows();
            if (rows != null && rows.size() != 0) {
                readedSignImg = rows.get(0).getSignPicUrl();
                HelpUtil.setSignPanel(this, acDpcmLpv, acDpcmIvSignedImg, readedSignImg, acDpcmRlSaveBtn, acDpcmTvSaveStr);
            }
        } else if (id == 3) {
            // Reached after addUserSign; in post mode the flow goes on with the same follow-up
            // choice the "read" button makes in line mode, so the record is filed only once the
            // signature is stored.
            if (TextUtils.isEmpty(postName)) {
                finish();
            } else {
                if (examType.equals("6")) {
                    getMorehiddenSecionCourse();
                } else if (examType.equals("5")) {
                    addRepaireDailyData();
                } else {
                    // Matches the "read" button's test; the loading dialog shown here is dismissed
                    // in the id 7 branch or by addDangerDriverLog when no plate is chosen.
                    if (HelpUtil.moreEquStr(vteType, "1", "2", "4")) {
                        showLoadingDialog("加载中...");
                        addDangerDriverLog();
                    } else {
                        addDailyData();
                    }
                }
            }
        } else if (id == 4) {
            // Only the first returned line is shown; no rows hides the whole line section.
            SysTransitLineQueryBean sysTransitLineQueryBean = JSON.parseObject(response, SysTransitLineQueryBean.class);
            List<SysTransitLineQueryBean.RowsBean> rows = sysTransitLineQueryBean.getRows();
            if (rows != null && rows.size() > 0) {
                acDpceLlLineInfo.setVisibility(View.VISIBLE);
                SysTransitLineQueryBean.RowsBean bean = rows.get(0);
                acDpceTvLine.setText(bean.getLineName());
                acDpceTvContent.setText(bean.getLineComment());
                // Empty medium and protective-gear fields show "无" instead of a blank.
                acDpceTvMedium.setText(TextUtils.isEmpty(bean.getTmDesc()) ? "无" : bean.getTmDesc());
                acDpceTvAppliance.setText(TextUtils.isEmpty(bean.getLabourProtGood()) ? "无" : bean.getLabourProtGood());

                // Only element 0 of a non-empty rnoList is read.
                // For example, riskL4No 2 and riskL3No 3 give a total of 5: "共有主要危险源5条，其中重大风险 2
                // 条，较大风险3条。"
                if (bean.getRnoList() != null && !bean.getRnoList().isEmpty()) {
                    long riskL4No = bean.getRnoList().get(0).getRiskL4No();
                    long riskL3No = bean.getRnoList().get(0).getRiskL3No();
                    long total = riskL4No + riskL3No;
                    acDpceTvStatistics.setText("共有主要危险源" + total + "条，其中重大风险 " + riskL4No + " 条，较大风险" + riskL3No + "条。");
                } else {
                    acDpceTvStatistics.setText("无");
                }
            } else {
                acDpceLlLineInfo.setVisibility(View.GONE);
            }
        } else if (id == 5) {
            // The created record's id goes on as "data" with passMark 0; finish removes this
            // screen so Back does not return to it.
            ThreeVehiclesSureBean sureBean = JSON.parseObject(response, ThreeVehiclesSureBean.class);
            Bundle bundle = new Bundle();
            bundle.putLong("data", sureBean.getData());
            bundle.putString("orgId", orgId);
            bundle.putString("type", "employee");
            bundle.putLong("otlSn", otlSn);
            bundle.putLong("passMark", 0);
            startActivity(NewHiddentroubleinvestigationChenckActivity.class, bundle);
            finish();
        } else if (id == 6) {
            // getTwoCardList receives six title/content pairs, so at most six cards are built.
            SysInformQueryBean bean = JSON.parseObject(response, SysInformQueryBean.class);
            SysInformQueryBean.DataBean data = bean.getData();
            acDpcmTvFormTitle.setText(data.getInformName());
            getTwoCardList(data.getInformTitle1(), data.getInformContent1(), data.getInformTitle2(), data.getInformContent2(), data.getInformTitle3(),
                    data.getInformContent3(), data.getInformTitle4(), data.getInformContent4(), data.getInformTitle5(), data.getInformContent5(),
                    data.getInformTitle6(), data.getInformContent6());
            if (cardContentList.size() > 0) {
                acDpcmLlShowCard.setVisibility(View.VISIBLE);
                // The first card decides the grid: content over 100 characters gives one column,
                // otherwise two; for example a 150-character first card gives one column even if
                // later cards are short.
                int col = 2;
                if (cardContentList.get(0).itemContent.length() > 100) {
                    col = 1;
                }
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, col);
                acDpcmRvTwoCard.setLayoutManager(gridLayoutManager);
                TwoCardContentAdapter adapter = new TwoCardContentAdapter(this, cardContentList);
                acDpcmRvTwoCard.setAdapter(adapter);
            } else {
                acDpcmLlShowCard.setVisibility(View.GONE);
            }
        } else if (id == 7) {
            // The new log's id is sent under both "sn" and "data", with the three time marks and
            // currentItem set to 0.
            dismissLoadingDialog();
            AddDangerDriverLogBean idBean = JSON.parseObject(response, AddDangerDriverLogBean.class);
            long sn = idBean.getData();
            Bundle bundle = new Bundle();
            bundle.putLong("sn", sn);
            bundle.putString("vid", vid);
            bundle.putString("plateNo", plateNo);
            bundle.putString("vid2", vid2);
            bundle.putString("plateNo2", plateNo2);
            bundle.putString("orgId", orgId);
            bundle.putString("type", "employee");
            bundle.putLong("data", sn);
            bundle.putLong("eTimeMark1", 0);
            bundle.putLong("eTimeMark2", 0);
            bundle.putLong("eTimeMark3", 0);
            bundle.putLong("currentItem", 0);
            bundle.putLong("ftId", ftId);
            bundle.putLong("otlSn", otlSn);

            // A vteType outside "1", "2" and "4" opens nothing here, yet the screen still
            // finishes.
            if (vteType.equals("1")) {
                startActivity(SubThreeVehiclesActivity.class, bundle);
            } else if (vteType.equals("2")) {
                startActivity(DangerCheckActivity.class, bundle);
            } else if (vteType.equals("4")) {
                startActivity(SubPassengerTransportLogActivity.class, bundle);
            }
            finish();
        } else if (id == 8) {
            // The two lists are handled separately: each section, tag included, is shown only when
            // its own list has rows.
            SysRiskAssQueryByLineBean2 bean2 = JSON.parseObject(response, SysRiskAssQueryByLineBean2.class);
            SysRiskAssQueryByLineBean2.DataBean data = bean2.getData();
            List<SysRiskAssQueryByLineBean2.DataBean.ControlListBean> controlList = data.getControlList();
            List<SysRiskAssQueryByLineBean2.DataBean.RiskAssListBean> riskAssList = data.getRiskAssList();
            if (riskAssList.size() > 0) {
                acDpceTvRiskTag.setVisibility(View.VISIBLE);
                acDpceRvRisk.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                acDpceRvRisk.setLayoutManager(layoutManager);
                RiskListAdapter adapter = new RiskListAdapter(this, riskAssList);
                acDpceRvRisk.setAdapter(adapter);
            } else {
                acDpceTvRiskTag.setVisibility(View.GONE);
                acDpceRvRisk.setVisibility(View.GONE);
            }

            if (controlList.size() > 0) {
                acDpceTvControlTag.setVisibility(View.VISIBLE);
                acDpceRvControl.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                acDpceRvControl.setLayoutManager(layoutManager);
                ControlListAdapter adapter = new ControlListAdapter(this, controlList);
                acDpceRvControl.setAdapter(adapter);
            } else {
                acDpceTvControlTag.setVisibility(View.GONE);
                acDpceRvControl.setVisibility(View.GONE);
            }
        } else if (id == 9) {
            // postRiskList is replaced by the returned rows, which getSns later reads; if they are
            // null or empty the RecyclerView keeps whatever adapter it had.
            postRiskList = new ArrayList<>();
            SysPostnoticeBean postnoticeBean = JSON.parseObject(response, SysPostnoticeBean.class);
            postRiskList = postnoticeBean.getRows();
            if (postRiskList != null && postRiskList.size() > 0) {
                LinearLayoutManager manager = new LinearLayoutManager(this);
                acDpcRvPostRisk.setLayoutManager(manager);
                PostRiskAdapter postRiskAdapter = new PostRiskAdapter(this, postRiskList);
                acDpcRvPostRisk.setAdapter(postRiskAdapter);
            }
        } else if (id == 10) {
            // The logbook record id goes on as "data" with the first vehicle only.
            ThreeVehiclesSureBean logBookSubBean = JSON.parseObject(response, ThreeVehiclesSureBean.class);
            long hdSn = logBookSubBean.getData();
            Bundle bundle1 = new Bundle();
            bundle1.putLong("data", hdSn);
            bundle1.putString("vid", vid);
            bundle1.putString("plateNo", plateNo);
            bundle1.putString("orgId", orgId);
            bundle1.putString("type", "employee");
            startActivity(CheckLogbookActivity.class, bundle1);
            finish();
        } else if (id == 11) {
            // Same next screen and extras as the id 5 branch, reached from addRepaireDailyData.
            ThreeVehiclesSureBean sureBean = JSON.parseObject(response, ThreeVehiclesSureBean.class);
            Bundle bundle = new Bundle();
            bundle.putLong("data", sureBean.getData());
            bundle.putString("orgId", orgId);
            bundle.putString("type", "employee");
            bundle.putLong("otlSn", otlSn);
            bundle.putLong("passMark", 0);
            startActivity(NewHiddentroubleinvestigationChenckActivity.class, bundle);
            finish();
        }
    }

    /**
     * Set from the extras and sent only by addDailyData.
     */
    private String formName = "";

    /**
     * Example: plateNo "A挂" and plateNo2 "B" are swapped, giving "B,A挂"; on a later call "B" holds
     * no 挂, so the swap is not undone.
     */
    private void addDailyData() {
        String jointPlate = "";
        if (!TextUtils.isEmpty(plateNo2) && plateNo.contains("挂")) {
            String t1 = vid;
            vid = vid2;
            vid2 = t1;

            String t2 = plateNo;
            plateNo = plateNo2;
            plateNo2 = t2;
        }
        if (TextUtils.isEmpty(plateNo2)) {
            jointPlate = plateNo;
        } else {
            jointPlate = plateNo + "," + plateNo2;
        }
        // Needs a vehicle id and at least one plate; otherwise the user is asked to choose a plate
        // and no request is sent. Success arrives as id 5.
        if (!TextUtils.isEmpty(vid) && !TextUtils.isEmpty(jointPlate)) {
            new Login().vehicleAddForDrivier3(adId, userId, orgId, 2, otlSn, lineName, vid, vid2, jointPlate, dateStr, lefSn + "", formName, userName, this, 5);
        } else {
            HelpUtil.showTiShiDialog(this, "请选择车牌号");
        }
    }

    /**
     * Sends the current signature URL and the comma-joined post-notice sns; success arrives as id
     * 3.
     */
    private void addUserSign() {
        new Login().sysRiskUserAdd(userId, orgId, readedSignImg, getSns(), this, 3);
    }

    /**
     * Unlike addDailyData, the joined plate is built only to test for a plate and is built before
     * the swap; the swap still runs before the request so a first plate containing 挂 is sent
     * second. Success arrives as id 7.
     */
    private void addDangerDriverLog() {// 达标数据上传
        String jointPlate = "";
        if (TextUtils.isEmpty(plateNo2)) {
            jointPlate = plateNo;
        } else {
            jointPlate = plateNo + "," + plateNo2;
        }
        if (!TextUtils.isEmpty(vid) && !TextUtils.isEmpty(jointPlate)) {
            if (!TextUtils.isEmpty(plateNo2) && plateNo.contains("挂")) {
                String t1 = vid;
                vid = vid2;
                vid2 = t1;

                String t2 = plateNo;
                plateNo = plateNo2;
                plateNo2 = t2;
            }
            new Login().addDangerDriveLog(orgId, userId, vid, plateNo, vid2, plateNo2, ftId + "", vteType, otlSn, lineName, "0", "", "", this, 7);
        } else {
            dismissLoadingDialog();
            HelpUtil.showTiShiDialog(this, "请选择车牌号");
        }
    }

    /**
     * Files the record with empty vehicle, log and form fields; success arrives as id 11.
     */
    private void addRepaireDailyData() {
        new Login().vehicleAddForDrivier3(adId, userId, orgId, 2, otlSn, lineName, "", "", "", dateStr, "", "", userName, this, 11);
    }

    /**
     * Sends examType so the server picks the list kind; the result arrives as id 8.
     */
    private void sysRiskAssQueryByLine2() {
        new Login().sysRiskAssQueryByLine2(orgId, otlSn, examType, this, 8);
    }

    /**
     * Queries the notices for postName; the result arrives as id 9.
     */
    private void sysPostNoticeFindPicontent() {
        new Login().sysPostNoticeFindPicontent(orgId, postName, this, 9);
    }

    /**
     * Example: rows with sn 12 and 15 give "12,15"; a null or empty list gives "".
     */
    private String getSns() {
        List<String> sns = new ArrayList<>();
        if (postRiskList != null) {
            for (int i = 0; i < postRiskList.size(); i++) {
                sns.add(postRiskList.get(i).getSn() + "");
            }
        }
        return String.join(",", sns);
    }

    /**
     * Reads the arguments as (title, content) pairs and skips any pair whose title is empty; an
     * odd last argument is ignored. Example: ("A","x","","y","C",null) gives cards A and C, and
     * C's null content shows as empty.
     */
    public void getTwoCardList(String... args) {
        cardContentList = new ArrayList<>();
        for (int i = 0; i < (args.length / 2); i++) {
            if (!TextUtils.isEmpty(args[i * 2])) {
                cardContentList.add(new TwoCardItem(args[i * 2], args[(i * 2) + 1]));
            }
        }
    }

    /**
     * Sends the fixed type 3 with the line; success arrives as id 10 and opens the logbook.
     */
    private void getMorehiddenSecionCourse() {
        new Login().getMorehiddenSecionCourse(adId, userId, orgId, 3, otlSn, lineName, this, 10);
    }

    /**
     * One client per activity, used only by uploadImg.
     */
    private final OkHttpClient client = new OkHttpClient();
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");

    /**
     * The file gets a name from the yyyyMMddHHmmss pattern plus ".jpg", so two saves in the same
     * second would share a name.
     */
    private void save(File fileDir, LinePathView pathView) {
        if (!fileDir.exists()) {
            fileDir.mkdirs();// 创建文件夹
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String fileName = simpleDateFormat.format(new Date()) + ".jpg";

        File file = new File(fileDir, fileName);

        // Nothing is written or uploaded unless the user has drawn on the pad. A failed write is
        // logged and shown to the user, and nothing is uploaded.
        if (pathView.getTouched()) {
            try {
                pathView.save(file.getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "签名保存失败，请重试！", Toast.LENGTH_SHORT).show();
                return;
            }
            uploadImg(file);// 上传图片
        } else {
            // Shown when the pad reports no touch, so a plain reset-and-save uploads nothing.
            Toast.makeText(this, "您的签名不为空或重签再保存！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a multipart form with the image as "vehExamImg" and "oprType" 8 (a null file gives an
     * empty form), posts it asynchronously and shows a progress dialog until a callback arrives.
     */
    private void uploadImg(File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            builder.addFormDataPart("vehExamImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
            builder.addFormDataPart("oprType", "8");
        }
        MultipartBody requestBody = builder.build();

        CustomProgressDialog dialog = CustomProgressDialog.show(this, "保存中...", true, null);
        final Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(requestBody)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged; readedSignImg and the panel stay as they were.
                LogUtils.e("上传失败", e.getLocalizedMessage());
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dialog.dismiss();
                SignByBean signByBean;
                try {
                    // A body that does not parse is logged and dropped, and a null result is
                    // ignored, so the previous signature stays.
                    signByBean = JSON.parseObject(response.body().string(), SignByBean.class);
                } catch (RuntimeException e) {
                    LogUtils.e("上传失败", e.getLocalizedMessage());
                    return;
                }
                if (signByBean == null) return;
                // Assigned on the OkHttp callback thread; the panel refresh goes through
                // runOnUiThread because views may only be touched on the main thread.
                readedSignImg = signByBean.getData();
                DoublePrevControlEmployeeActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HelpUtil.setSignPanel(DoublePrevControlEmployeeActivity.this, acDpcmLpv, acDpcmIvSignedImg, readedSignImg, acDpcmRlSaveBtn, acDpcmTvSaveStr);
                    }
                });
            }
        });
    }

    /**
     * The result arrives as id 6 and a failure hides the card section in onFail.
     */
    private void sysInformQuery() {
        new Login().sysInformQuery(orgId, this, 6);
    }

    /**
     * Example: examType "2", otlSn 0 and freight 1 send check type "1", an empty line serial and
     * an empty driver id. The result arrives as id 4.
     */
    private void sysTransitLineQuery(long otlSn) {// 获取路线
        String pOtlSn = otlSn == 0 ? "" : "" + otlSn;
        String driverId = freight == 1 ? "" : userId;
        String checkType = examType.equals("2") ? "1" : examType;
        new Login().sysTransitLineQuery(orgId, driverId, checkType, pOtlSn, DoublePrevControlEmployeeActivity.this, 4);
    }

    @OnClick({R.id.img_back_2, R.id.ac_dpcm_tv_readed, R.id.ac_dpcm_tv_reset, R.id.ac_dpcm_rl_save_btn, R.id.ac_dpcm_tv_confirm, R.id.ac_dpcm_tv_import_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back_2:
                finish();
                break;
            // Confirm needs a signature URL; the actual next step happens in the id 3 branch.
            case R.id.ac_dpcm_tv_confirm:
                if (TextUtils.isEmpty(readedSignImg)) {
                    HelpUtil.showTiShiDialog(this, "请签名");
                    return;
                }
                addUserSign();
                break;
            // Puts back the profile signature loaded in initData, which may be empty.
            case R.id.ac_dpcm_tv_import_sign:// 导入签名
                readedSignImg = userSignPicUrl;
                HelpUtil.setSignPanel(this, acDpcmLpv, acDpcmIvSignedImg, readedSignImg, acDpcmRlSaveBtn, acDpcmTvSaveStr);
                break;
            case R.id.ac_dpcm_rl_save_btn:// 保存
                save(fileDir, acDpcmLpv);
                break;
            // Fast double taps are ignored so the record is not filed twice. In line mode the
            // record is filed straight away; in post mode a signature is required and the record
            // follows from the id 3 response.
            case R.id.ac_dpcm_tv_readed:// 已阅读
                if (Utils.isFastDoubleClick())
                    return;
                if (TextUtils.isEmpty(postName)) {
                    if (examType.equals("6")) {
                        getMorehiddenSecionCourse();
                    } else if (examType.equals("5")) {
                        addRepaireDailyData();
                    } else if (HelpUtil.moreEquStr(vteType, "1", "2", "4")) {
                        showLoadingDialog("加载中...");
                        addDangerDriverLog();
                    } else {
                        addDailyData();
                    }
                } else {
                    if (TextUtils.isEmpty(readedSignImg)) {
                        HelpUtil.showTiShiDialog(this, "请签名");
                        return;
                    }
                    addUserSign();
                }
                break;
            // Clearing the pad and the URL blocks confirm until a new save succeeds or the profile
            // signature is imported.
            case R.id.ac_dpcm_tv_reset:// 重写
                if (Utils.isFastClicker())
                    return;
                readedSignImg = "";
                acDpcmLpv.clear();
                HelpUtil.setSignPanel(this, acDpcmLpv, acDpcmIvSignedImg, "", acDpcmRlSaveBtn, acDpcmTvSaveStr);
                break;
        }
    }

    private List<SysPostnoticeBean.RowsBean> postRiskList = new ArrayList<>();
    private String userSignPicUrl = "";

    /**
     * Shows each risk with a level label and color, a factor-type label, the analysis and the
     * possible event text.
     */
    class RiskListAdapter extends RecyclerView.Adapter<RiskListAdapter.ViewHolder> {
        private Context context;
        private List<SysRiskAssQueryByLineBean2.DataBean.RiskAssListBean> lists;

        public RiskListAdapter(Context context, List<SysRiskAssQueryByLineBean2.DataBean.RiskAssListBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RiskListAdapter.ViewHolder holder, int position) {
            SysRiskAssQueryByLineBean2.DataBean.RiskAssListBean bean = lists.get(position);
            long riskLevel = bean.getRlevel();
            // Levels 1 to 4 each get their own label and drawable; any other level is shown like
            // level 1.
            if (riskLevel == 1) {
                holder.tvRiskLevel.setText(" 低风险 ");
                holder.tvRiskLevel.setBackgroundResource(R.drawable.icon_blue);
            } else if (riskLevel == 2) {
                holder.tvRiskLevel.setText("一般风险");
                holder.tvRiskLevel.setBackgroundResource(R.drawable.icon_yellow);
            } else if (riskLevel == 3) {
                holder.tvRiskLevel.setText("较大风险");
                holder.tvRiskLevel.setBackgroundResource(R.drawable.icon_orange);
            } else if (riskLevel == 4) {
                holder.tvRiskLevel.setText("重大风险");
                holder.tvRiskLevel.setBackgroundResource(R.drawable.icon_red);
            } else {
                holder.tvRiskLevel.setText(" 低风险 ");
                holder.tvRiskLevel.setBackgroundResource(R.drawable.icon_blue);
            }

            long riskType = bean.getRfType();
            // Only types 1 to 4 set the type label; any other value sets nothing on it.
            if (riskType == 1) {
                holder.tvRiskType.setText("人的因素");
                holder.tvRiskType.setBackgroundResource(R.drawable.icon_green);
            } else if (riskType == 2) {
                holder.tvRiskType.setText("物的因素");
                holder.tvRiskType.setBackgroundResource(R.drawable.icon_blue_sky);
            } else if (riskType == 3) {
                holder.tvRiskType.setText("管理因素");
                holder.tvRiskType.setBackgroundResource(R.drawable.icon_red_l);
            } else if (riskType == 4) {
                holder.tvRiskType.setText("环境因素");
                holder.tvRiskType.setBackgroundResource(R.drawable.icon_teal);
            }
            holder.tvAnalysis.setText(bean.getRfAnalysis());
            // Newlines are stripped from the event text; a null or empty event shows an empty
            // line.
            if (!TextUtils.isEmpty(bean.getPrEvent()))
                holder.tvMessage.setText(bean.getPrEvent().replace("\n", ""));
            else
                holder.tvMessage.setText("");
        }

        @NonNull
        @Override
        public RiskListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_danger_risk, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvRiskType;
            private TextView tvRiskLevel;
            private TextView tvAnalysis;
            private TextView tvMessage;

            public ViewHolder(View itemView) {
                super(itemView);

                tvRiskType = itemView.findViewById(R.id.tv_risk_type);
                tvRiskLevel = itemView.findViewById(R.id.tv_risk_level);
                tvAnalysis = itemView.findViewById(R.id.tv_analysis);
                tvMessage = itemView.findViewById(R.id.tv_message);
            }
        }
    }

    // 岗位风险告知的适配器
    private class PostRiskAdapter extends RecyclerView.Adapter<PostRiskAdapter.ViewHolder> {

        /**
         * The rows given here are the id 9 response rows; each one becomes a post title and a
         * WebView with its HTML content.
         */
        private Context context;
        private List<SysPostnoticeBean.RowsBean> lists;

        public PostRiskAdapter(Context context, List<SysPostnoticeBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        /**
         * 优化的 HTML 格式化方法 - 确保图片正确显示
         */
        private String formatHtmlContent(String htmlContent) {
            // Null content gives an empty page. Otherwise every img is set to full width with
            // automatic height and a small style sheet is appended to the head; if Jsoup throws,
            // the raw content is wrapped in bare html and body tags instead.
            if (htmlContent == null) {
                return "";
            }

            try {
                Document doc = Jsoup.parse(htmlContent);

                // 处理所有图片
                Elements images = doc.getElementsByTag("img");
                for (Element img : images) {
                    // 设置图片样式
                    img.attr("width", "100%");
                    img.attr("height", "auto");
                    img.attr("style", "max-width:100%; height:auto;");
                }

                // 添加基本样式
                String cssStyle = "<style>" +
                        "body { margin:0; padding:8px; }" +
                        "img { max-width:100%; height:auto; }" +
                        "p, div { max-width:100%; word-wrap:break-word; }" +
                        "</style>";

                doc.head().append(cssStyle);
                return doc.toString();
            } catch (Exception e) {
                return "<html><body>" + htmlContent + "</body></html>";
            }
        }

        /**
         * 优化的 WebView 设置
         */
        private void setupWebView(WebView webView) {
            // Wide viewport with overview mode fits the page to the WebView width, zoom controls
            // are off and the background is transparent so the row's own background shows through.
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(false); // 关闭JS提高安全性和性能
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setBuiltInZoomControls(false);
            webSettings.setDisplayZoomControls(false);
            webSettings.setTextZoom(300); // 固定缩放比例

            // 设置背景透明
            webView.setBackgroundColor(0x00000000);
        }

        /**
         * 异步加载 HTML 内容
         */
        private void setupWebViewContentAsync(WebView webView, String content) {
            // Formatting runs in doInBackground off the main thread, and the WebView is loaded
            // only in onPostExecute, which runs on the main thread.
            new AsyncTask<String, Void, String>() {
                @Override
                protected String doInBackground(String... params) {
                    return formatHtmlContent(params[0]);
                }

                @Override
                protected void onPostExecute(String html) {
                    // No base URL is given, so the page loads with no origin to resolve relative
                    // links against.
                    webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                }
            }.execute(content);
        }

        @Override
        public void onBindViewHolder(@NonNull PostRiskAdapter.ViewHolder holder, int position) {
            // Each bind starts a new formatting task for the row's content.
            SysPostnoticeBean.RowsBean rowsBean = lists.get(position);
            holder.tvPost.setText(rowsBean.getPostName());

            String content = rowsBean.getPiContent();

            // 异步加载 HTML 内容
            setupWebViewContentAsync(holder.itemPostWv, content);
        }

        @NonNull
        @Override
        public PostRiskAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_post_risk, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvPost;
            private WebView itemPostWv;

            /**
             * WebView settings are applied once when the holder is created, not on every bind.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                tvPost = itemView.findViewById(R.id.tv_post);
                itemPostWv = itemView.findViewById(R.id.item_post_wv);

                // 设置 WebView
                setupWebView(itemPostWv);
            }
        }


    }

    // 措施的适配器
    class ControlListAdapter extends RecyclerView.Adapter<ControlListAdapter.ViewHolder> {
        private Context context;
        private List<SysRiskAssQueryByLineBean2.DataBean.ControlListBean> lists;

        /**
         * Fed the control list from the id 8 response; each row shows the measure, department and
         * responsible person.
         */
        public ControlListAdapter(Context context, List<SysRiskAssQueryByLineBean2.DataBean.ControlListBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ControlListAdapter.ViewHolder holder, int position) {
            SysRiskAssQueryByLineBean2.DataBean.ControlListBean controlListBean = lists.get(position);
            holder.tvMeasures.setText(controlListBean.getControlContent());
            // Department text is set only when non-empty, so an empty value leaves whatever the
            // view already shows.
            if (!TextUtils.isEmpty(controlListBean.getDeptName()))
                holder.tvDepart.setText(lists.get(position).getDeptName());

            holder.tvPost.setText(lists.get(position).getRespPerson());
            holder.tvKnowledge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        @NonNull
        @Override
        public ControlListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_danger_control, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvMeasures;
            private TextView tvDepart;
            private TextView tvPost;
            private TextView tvKnowledge;

            public ViewHolder(View itemView) {
                super(itemView);
                tvMeasures = itemView.findViewById(R.id.tv_measures);
                tvDepart = itemView.findViewById(R.id.tv_depart);
                tvPost = itemView.findViewById(R.id.tv_post);
                tvKnowledge = itemView.findViewById(R.id.tv_knowledge);
            }

        }
    }

    // 两列卡中的内容适配器
    private class TwoCardContentAdapter extends RecyclerView.Adapter<TwoCardContentAdapter.ViewHolder> {

        /**
         * Fed cardContentList from the id 6 branch, with at most six cards.
         */
        private Context context;
        private List<TwoCardItem> lists;

        public TwoCardContentAdapter(Context context, List<TwoCardItem> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(@NonNull TwoCardContentAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            holder.tvTitle.setText(lists.get(position).getItemTitle());
            // Uses the first card's length, the same 100-character test that set the column count,
            // so one column is left-aligned and two columns are centered for every card.
            if (lists.get(0).itemContent.length() > 100) {
                holder.tvContent.setGravity(Gravity.LEFT);
            } else {
                holder.tvContent.setGravity(Gravity.CENTER);
            }
            String itemContent = lists.get(position).getItemContent();
            // Content is rendered as simple HTML through Html.fromHtml; null content becomes an
            // empty string first.
            holder.tvContent.setText(Html.fromHtml(itemContent == null ? "" : itemContent));
        }

        @NonNull
        @Override
        public TwoCardContentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_two_card, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvTitle;
            private TextView tvContent;

            public ViewHolder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(R.id.item_tv_title);
                tvContent = itemView.findViewById(R.id.item_tv_content);
            }
        }


    }

    /**
     * One notice card: a non-empty title from getTwoCardList and content that may be null.
     */
    class TwoCardItem {
        private String itemTitle;
        private String itemContent;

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


}
