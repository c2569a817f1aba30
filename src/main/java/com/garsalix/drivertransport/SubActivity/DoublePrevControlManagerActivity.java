/*
 * Shows a manager's risk-control job list, with each job's risks, control measures and linked
 * courses, and collects a handwritten signature before the list can be marked as read. On start a
 * stored flag picks either a risk-flow panel or the list; in list mode several requests are fired,
 * and most replies come back through onSuccess keyed by request code. Those replies fill two
 * filter spinners, a department label and four nested RecyclerView adapters. A drawn signature is
 * saved as a JPEG and uploaded, and the returned URL is kept in readedSignImg, which the read
 * button needs before it posts the sign record and closes the screen. topMark switches the screen
 * into a second query mode when the first query returns no rows.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.DepartNextBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.SignByBean;
import com.garsalix.drivertransport.bean.SysRiskAssQueryBean;
import com.garsalix.drivertransport.bean.SysRiskUserQueryBean;
import com.garsalix.drivertransport.bean.SysRiudOperGetBean;
import com.garsalix.drivertransport.bean.SysRiudStepQueryBean;
import com.garsalix.drivertransport.bean.SysSraControlQueryUOBean;
import com.garsalix.drivertransport.bean.SysUserDeptQuerBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.CustomProgressDialog;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.garsalix.drivertransport.view.LinePathView;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.R;
import com.lzy.okgo.callback.StringCallback;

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

/**
 * 类 名：管理人员
 */
public class DoublePrevControlManagerActivity extends TwoBaseAty {

    @BindView(R.id.img_back2)
    ImageView imgBack2;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.ac_dpcm_sp_job_range)
    Spinner acDpcmSpJobRange;
    @BindView(R.id.ac_dpcm_sp_job_unit)
    Spinner acDpcmSpJobUnit;
    @BindView(R.id.ac_dpcm_tv_search)
    TextView acDpcmTvSearch;
    /**
     * The read/confirm button, bound through the id spelled ac_dpcm_tv_reaedy; onViewClicked
     * routes its clicks through the same id.
     */
    @BindView(R.id.ac_dpcm_tv_reaedy)
    TextView acDpcmTvReaded;
    @BindView(R.id.ac_dpcm_tv_reset)
    TextView acDpcmTvReset;
    /**
     * Drawing panel for the signature: save() asks getTouched() whether anything was drawn, and
     * the reset button calls clear() on it.
     */
    @BindView(R.id.ac_dpcm_lpv)
    LinePathView acDpcmLpv;
    @BindView(R.id.ac_dpcm_rv_job)
    RecyclerView acDpcmRvJob;
    @BindView(R.id.ac_dpcm_tv_duty)
    TextView acDpcmTvDuty;
    @BindView(R.id.ac_dpcm_tv_depart)
    TextView acDpcmTvDepart;
    @BindView(R.id.ac_dpcm_iv_signed_img)
    ImageView acDpcmIvSignedImg;
    @BindView(R.id.ac_dpcm_rl_save_btn)
    RelativeLayout acDpcmRlSaveBtn;
    @BindView(R.id.ac_dpcm_tv_save_str)
    TextView acDpcmTvSaveStr;
    /**
     * Shown only in list mode; requestData toggles it opposite to acDpcLlRiskFlow, so exactly one
     * of the two is visible.
     */
    @BindView(R.id.ac_dpc_ll_job_list)
    LinearLayout acDpcLlJobList;
    @BindView(R.id.ac_dpc_ll_duty)
    LinearLayout acDpcLlDuty;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.ac_dpcm_ll_show_sign)
    LinearLayout acDpcmLlShowSign;
    @BindView(R.id.ac_dpc_ll_risk_flow)
    LinearLayout acDpcLlRiskFlow;

    /**
     * Read from the "StaticData" preferences in requestData; 0 (also the default when the key is
     * absent) selects the risk-flow panel, any other value selects the list.
     */
    private long dpcMark;//判断是第一次登录还是正常登录

    /**
     * Index-aligned with jobRangeNames: names[i] and sns.get(i) describe the same spinner entry,
     * and index 0 is always the "全部" entry with sn 0.
     */
    private List<Long> jobRangeSns;//岗位范围
    private String[] jobRangeNames;
    /**
     * The current range filter; sn 0 with an empty name means "no range chosen", and both are sent
     * unchanged to sysRiskAssQuery and sysRiudStepQuery.
     */
    private long jobRangeSn = 0;
    private String jobRangeName = "";
    /**
     * Rebuilt either by initJobUnitDate (only the "全部" entry) or by the request-code-3 reply (the
     * "全部" entry plus the server's steps), keeping the same index alignment as the range arrays.
     */
    private List<Long> jobUnitSns;//岗位名
    private String[] jobUnitNames;
    private long jobUnitSn = 0;
    private String jobUnitName = "";
    /**
     * Filled by the request-code-2 or code-4 replies, with "全部"/0 at index 0 followed by one entry
     * per returned department.
     */
    private List<Long> departSns;//部门名
    private String[] departNames;

    /**
     * The permission explanation popup returned by HelpUtil.checkPermission; it is held so it can
     * be dismissed when the permission result arrives and when the activity is destroyed.
     */
    private PopupWindow pwPermissDesc;

    /**
     * orgId comes from the launching intent and userId from the logged-in user; deptSn is sent
     * unchanged as the department filter in sysRiskAssQuery.
     */
    private String orgId = "", userId = "", deptSn = "", dutyUserName = "";
    /**
     * 0 marks a practitioner and any other value a manager; it chooses the type sent in
     * sysSraControlQueryByUO and the job category sent in sysRiskAssQuery.
     */
    private long userType;
    /**
     * 签名图片地址
     */
    private String readedSignImg = "";
    /**
     * Despite the .jpg name it is passed to save() as a parent directory: save() creates it with
     * mkdirs and writes a timestamp-named image inside it.
     */
    File fileDir;//输出签字的文件路径
    /**
     * "1" is the normal mode, in which the sign area can be shown and the read button demands a
     * signature; "2" is set after an empty first query, and from then on the read button just
     * closes the screen.
     */
    private String topMark = "1";

    @Override
    public int getLayoutId() {
        return R.layout.activity_double_prev_control_manager;
    }

    @Override
    public void initData() {
        // Colours the status bar to match the screen header.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The path is built under the app's external cache "image" folder and named with the
        // current milliseconds, so each launch of the screen gets a different signature folder.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        Bundle bundle = getIntent().getExtras();
        orgId = bundle.getString("orgId");
        // Missing extras would leave bundle null, so callers must always pass orgId and userType.
        userType = bundle.getLong("userType");//0从业1管理
        // The display name of the logged-in user goes into the duty field; the userId is reused by
        // every request below.
        LoginUserBean loginInfo = UserManger.getUserInfo();
        userId = loginInfo.getData().getUserId();
        String userName = loginInfo.getData().getUserName();
        acDpcmTvDuty.setText(userName);
    }

    @Override
    public void requestData() {
        //0是第一次登录，1是正常登录
        SharedPreferences prefs = getSharedPreferences("StaticData", Activity.MODE_PRIVATE);
        // The mode is read on every requestData call, so changing the stored flag takes effect the
        // next time data is requested.
        dpcMark = prefs.getLong("dpcMark", 0);
        if (dpcMark == 0) {
            acDpcLlJobList.setVisibility(View.GONE);
            acDpcLlRiskFlow.setVisibility(View.VISIBLE);
        } else {
            // All the calls below are asynchronous and their replies are handled independently;
            // initJobUnitDate runs synchronously, so the unit spinner already holds "全部" before
            // any range list arrives.
            acDpcLlJobList.setVisibility(View.VISIBLE);
            acDpcLlRiskFlow.setVisibility(View.GONE);
            //签名
            sysRiskUserQuery();
            //部门
            sysSraControlQueryByUO();
            //岗位范围
            sysRiudOperGet();
            //查询
            sysRiskAssQuery("");
            //岗位单元
            initJobUnitDate();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismisses the permission popup so it is not left attached to a destroyed window, and
        // clears the reference.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The explanation popup is closed whatever the outcome, before the result is handled.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }

        // 1000 is the only request code handled here; it is passed back to
        // HelpUtil.isGrantPermission with the same index 0 that the course click uses in
        // checkPermission.
        switch (requestCode) {
            case 1000:
                HelpUtil.isGrantPermission(this, 0);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Single callback for the Login requests started with `this` as listener; the request code
     * passed to each call (1, 3, 5, 6, 7 in the calls shown) picks which branch parses the JSON.
     */
    @Override
    public void onSuccess(String json, Call call, Response response, int requestCode) {
        super.onSuccess(json, call, response, requestCode);

        // Reply to sysRiskAssQuery: either shows the no-data state or rebuilds the job list.
        if (requestCode == 1) {
            SysRiskAssQueryBean sysRiskAssQueryBean = JSON.parseObject(json, SysRiskAssQueryBean.class);
            List<SysRiskAssQueryBean.RowsBean> lists = sysRiskAssQueryBean.getRows();
            if (lists == null || lists.size() == 0) {
                //没数据
                tvNodata.setVisibility(View.VISIBLE);
                acDpcmTvReaded.setVisibility(View.GONE);
                acDpcmRvJob.setVisibility(View.GONE);
                acDpcmLlShowSign.setVisibility(View.GONE);
                acDpcLlDuty.setVisibility(View.GONE);
                // This retries only once: with topMark "1" an empty result switches to "2" and
                // queries again with reQuick "4". If that reply is also empty, topMark is already
                // "2", so no further request is made.
                if (topMark.equals("1")) {
                    topMark = "2";
                    sysRiskAssQuery("4");
                }
            } else {
                //有数据
                tvNodata.setVisibility(View.GONE);
                acDpcmTvReaded.setVisibility(View.VISIBLE);
                acDpcmRvJob.setVisibility(View.VISIBLE);
                // The sign area is shown only in mode "1"; after a retry in mode "2" it stays
                // hidden from the earlier empty reply, while the list itself is shown.
                if (topMark.equals("1")) {
                    acDpcmLlShowSign.setVisibility(View.VISIBLE);
                }
                // A fresh layout manager and adapter are set on every reply, so each search fully
                // replaces the previous list.
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                acDpcmRvJob.setLayoutManager(layoutManager);
                DoublePrevControlManagerJobAdapter adapter = new DoublePrevControlManagerJobAdapter(this, lists);
                acDpcmRvJob.setAdapter(adapter);
            }

        } else if (requestCode == 2) {
            // Department list from the code-2 reply; it uses getDeptSn, while the code-4 branch
            // uses getSn.
            SysUserDeptQuerBean sysUserDeptQuerBean = JSON.parseObject(json, SysUserDeptQuerBean.class);
            List<SysUserDeptQuerBean.RowsBean> lists = sysUserDeptQuerBean.getRows();
            // One extra slot for "全部": for three departments, departNames gets length 4 with "全部"
            // at index 0 and the names at 1..3, and departSns becomes [0, sn1, sn2, sn3].
            departNames = new String[lists.size() + 1];
            departSns = new ArrayList<>();
            departNames[0] = "全部";
            departSns.add((long) 0);
            for (int i = 0; i < lists.size(); i++) {
                departNames[i + 1] = lists.get(i).getDeptName();
                departSns.add(lists.get(i).getDeptSn());
            }
        } else if (requestCode == 3) {
            // Job steps for the chosen range, requested by sysRiudStepQuery; rebuilding the
            // spinner replaces the unit choices and its adapter.
            SysRiudStepQueryBean sysRiudStepQueryBean = JSON.parseObject(json, SysRiudStepQueryBean.class);
            List<SysRiudStepQueryBean.RowsBean> lists = sysRiudStepQueryBean.getRows();
            jobUnitNames = new String[lists.size() + 1];
            jobUnitSns = new ArrayList<>();
            jobUnitNames[0] = "全部";
            jobUnitSns.add((long) 0);
            for (int i = 0; i < lists.size(); i++) {
                jobUnitNames[i + 1] = lists.get(i).getOperationStep();
                jobUnitSns.add(lists.get(i).getSn());
            }
            initJobUnitSpinner();
        } else if (requestCode == 4) {
            // Same shape as the code-2 branch, but read from a different bean and using each row's
            // getSn as the department number.
            DepartNextBean departNextBean = JSON.parseObject(json, DepartNextBean.class);
            List<DepartNextBean.RowsBean> lists = departNextBean.getRows();
            departNames = new String[lists.size() + 1];
            departSns = new ArrayList<>();
            departNames[0] = "全部";
            departSns.add((long) 0);
            for (int i = 0; i < lists.size(); i++) {
                departNames[i + 1] = lists.get(i).getDeptName();
                departSns.add(lists.get(i).getSn());
            }
        } else if (requestCode == 5) {
            // Reply to addUserSign; closing the screen is the only confirmation the user gets.
            finish();//添加成功之后关闭此界面
        } else if (requestCode == 6) {
            // Reply to sysRiskUserQuery: if a signature is already stored, it is loaded so the
            // user need not sign again.
            SysRiskUserQueryBean queryBean = JSON.parseObject(json, SysRiskUserQueryBean.class);
            List<SysRiskUserQueryBean.RowsBean> lists = queryBean.getRows();
            if (lists == null || lists.size() == 0) {
                //没有数据
            } else {
                // Only the first row is used; its URL becomes readedSignImg, which satisfies the
                // read button's signature check.
                readedSignImg = lists.get(0).getSignPicUrl();//签名
                HelpUtil.setSignPanel(DoublePrevControlManagerActivity.this, acDpcmLpv, acDpcmIvSignedImg, readedSignImg, acDpcmRlSaveBtn, acDpcmTvSaveStr);
            }
        } else if (requestCode == 7) {
            // Reply to sysSraControlQueryByUO: joins the returned strings with "、" and puts them
            // in the department label.
            SysSraControlQueryUOBean queryUOBean = JSON.parseObject(json, SysSraControlQueryUOBean.class);
            List<String> list = queryUOBean.getRows();
            //遍历出来全部的数据：xxx、xxx、xxx
            if (list == null || list.size() == 0) {
                acDpcmTvDepart.setText("暂无");
            } else {
                String content = "";
                for (int i = 0; i < list.size(); i++) {
                    // The separator is left off after the last element: ["A","B","C"] becomes
                    // "A、B、C", and a single ["A"] stays "A".
                    if (i == list.size() - 1) {
                        content += list.get(i);
                    } else {
                        content += list.get(i) + "、";
                    }
                }
                acDpcmTvDepart.setText(content);
            }
        }
    }

    /**
     * 岗位范围
     */
    private void sysRiudOperGet() {
        // Unlike the other requests, this one is sent straight through OkGoUtil with its own
        // callback, so its reply never reaches onSuccess and has no request code.
        OkGoUtil.getInstance();
        OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/riudOper/get/" + orgId).tag(this).execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                SysRiudOperGetBean sysRiudOperGetBean = JSON.parseObject(s, SysRiudOperGetBean.class);
                List<SysRiudOperGetBean.RowsBean> lists = sysRiudOperGetBean.getRows();
                // When the server returns no rows the arrays stay unset and the range spinner is
                // never given an adapter.
                if (lists == null || lists.size() == 0) {

                } else {
                    jobRangeNames = new String[lists.size() + 1];
                    jobRangeSns = new ArrayList<>();
                    jobRangeNames[0] = "全部";
                    jobRangeSns.add((long) 0);
                    for (int i = 0; i < lists.size(); i++) {
                        jobRangeNames[i + 1] = lists.get(i).getOperationName();
                        jobRangeSns.add(lists.get(i).getSn());
                    }
                    // Binding the spinner attaches the listener that drives the job-unit lookup.
                    initJobRangeSpinner();
                }
            }
        });
    }

    /**
     * 签名
     */
    private void sysRiskUserQuery() {
        // Queries the stored signature for this user and org; the reply comes back as request code
        // 6.
        Login mLogin = new Login();
        mLogin.sysRiskUserQuery(userId, orgId, "", "", "", this, 6);
    }

    /**
     * 部门
     */
    private void sysSraControlQueryByUO() {
        String type = "";//（1：从业 2：管理人员）
        // Maps userType to the server type: 0 becomes "1", and every other value becomes "2".
        if (userType == 0) {
            type = "1";
        } else {
            type = "2";
        }
        Login mLogin = new Login();
        mLogin.sysSraControlQueryByUO(userId, orgId, type, this, 7);
    }

    /**
     * 岗位项目的查询
     */
    private void sysRiskAssQuery(String reQuick) {
        // Only practitioners (userType 0) send the "从业人员" category; managers send an empty
        // category.
        String userExtend = "";//岗位类别（从业人员、司机）
        if (userType == 0) {
            userExtend = "从业人员";
        } else {
            userExtend = "";
        }
        Login mLogin = new Login();
        // The numeric filters are sent as strings, so "no filter" goes out as "0"; topMark and
        // reQuick select the query mode, and the reply is request code 1.
        mLogin.sysRiskAssQuery(orgId, userId, deptSn, jobRangeName, jobUnitName, userExtend, jobRangeSn + "", jobUnitSn + "", topMark, reQuick, this, 1);
    }

    /**
     * 岗位单元
     */
    private void sysRiudStepQuery() {
        // Range sn 0 (the "全部" entry) is sent as an empty operationSn rather than "0".
        String operationSn = "";
        if (jobRangeSn != 0) {
            operationSn = jobRangeSn + "";
        }
        Login mLogin = new Login();
        mLogin.sysRiudStepQuery(orgId, operationSn, this, 3);
    }

    /**
     * Shows jobRangeNames in the range spinner; the listener keeps jobRangeName/jobRangeSn in step
     * with the selection.
     */
    private void initJobRangeSpinner() {
        //数据
        ArrayAdapter adapter = new ArrayAdapter<String>(DoublePrevControlManagerActivity.this, R.layout.item_account_model, jobRangeNames);
        //下拉的样式
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //绑定数据和视图
        acDpcmSpJobRange.setAdapter(adapter);
        acDpcmSpJobRange.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            //选中触发
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is "全部": it clears the range filter and resets the unit spinner to
                // "全部" only, so no unit from an earlier range stays selected.
                if (position == 0) {
                    jobRangeName = "";
                    jobRangeSn = 0;
                    initJobUnitDate();
                } else {
                    // Names and sns are read at the same position because the two collections are
                    // index-aligned.
                    jobRangeName = jobRangeNames[position];
                    jobRangeSn = jobRangeSns.get(position);
                    //根据岗位范围去查询岗位单元
                    sysRiudStepQuery();
                }
            }

            //没有选中任何项
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    //岗位单元
    private void initJobUnitDate() {
        // Single-entry unit list used before any range is chosen and whenever "全部" is chosen;
        // rebuilding the spinner also replaces its adapter and listener.
        jobUnitNames = new String[1];
        jobUnitSns = new ArrayList<>();
        jobUnitNames[0] = "全部";
        jobUnitSns.add((long) 0);
        initJobUnitSpinner();
    }

    /**
     * Binds jobUnitNames to the unit spinner; jobUnitName/jobUnitSn follow the selected index the
     * same way the range filter does.
     */
    private void initJobUnitSpinner() {
        //数据
        ArrayAdapter adapter = new ArrayAdapter<String>(DoublePrevControlManagerActivity.this, R.layout.item_account_model, jobUnitNames);
        //下拉的样式
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //绑定数据和视图
        acDpcmSpJobUnit.setAdapter(adapter);
        acDpcmSpJobUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            //选中触发
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 clears the unit filter, mirroring the range spinner.
                if (position == 0) {
                    jobUnitName = "";
                    jobUnitSn = 0;
                } else {
                    jobUnitName = jobUnitNames[position];
                    jobUnitSn = jobUnitSns.get(position);
                }
            }

            //没有选中任何项
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                LogUtils.e("测试", "onNothingSelected: ");
            }
        });
    }


    /**
     * One handler for all clickable views bound by ButterKnife; it dispatches on the view id.
     */
    @OnClick({R.id.img_back2, R.id.ac_dpcm_tv_search, R.id.ac_dpcm_tv_reaedy, R.id.ac_dpcm_tv_reset, R.id.ac_dpcm_rl_save_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back2:
                finish();
                break;
            // Re-runs the job query with the current range, unit, department and mode; the empty
            // reQuick matches the first query.
            case R.id.ac_dpcm_tv_search:
                //根据四个字段查询
                sysRiskAssQuery("");
                break;
            case R.id.ac_dpcm_tv_reaedy:
                // In mode "1" the user must have a signature URL (loaded or uploaded) before the
                // read record is posted; in mode "2" the button only closes the screen.
                if (topMark.equals("1")) {
                    //已阅读
                    if (TextUtils.isEmpty(readedSignImg)) {
                        // Blocks the read action until a signature exists, so addUserSign is never
                        // sent without a URL.
                        HelpUtil.showTiShiDialog(this, "请签名");
                        return;
                    }
                    addUserSign();
                } else {
                    finish();
                }
                break;
            case R.id.ac_dpcm_tv_reset:
                //重签
                if (Utils.isFastClicker()) {
                    return;
                }
                acDpcmLpv.clear();
                // An empty URL puts the sign panel back into drawing mode, so a new signature can
                // be drawn and saved.
                HelpUtil.setSignPanel(DoublePrevControlManagerActivity.this, acDpcmLpv, acDpcmIvSignedImg, "", acDpcmRlSaveBtn, acDpcmTvSaveStr);
                break;
            case R.id.ac_dpcm_rl_save_btn:
                // Saves and uploads whatever is drawn on the panel; readedSignImg is updated only
                // when the upload reply arrives.
                save(fileDir, acDpcmLpv);
                break;
        }
    }

    /**
     * 提交签名
     */
    private void addUserSign() {
        // Posts the sign record with the current signature URL; the reply is request code 5, which
        // closes the screen.
        Login mLogin = new Login();
        mLogin.sysRiskUserAdd(userId, orgId, readedSignImg, "", this, 5);
    }

    /**
     * 保存签名图片
     *
     * @param lpv
     */
    private void save(final File file, LinePathView lpv) {
        // The file passed in is made into a directory, and each save then writes a new image
        // inside it.
        if (!file.exists()) {
            file.mkdirs();
        }
        // Gives each image a 14-digit name from year down to seconds (pattern yyyyMMddHHmmss), so
        // two saves within the same second would map to the same file name.
        SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String filename = timeStampFormat.format(new Date());
        final File imgSdRunPath = new File(file, filename + ".jpg");
        //路径
        String saveStr = imgSdRunPath.getAbsolutePath();
        //是否有签名
        if (lpv.getTouched()) {
            try {
                // The drawing is written to disk first; if writing fails the user is told and
                // nothing is uploaded.
                lpv.save(saveStr);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "签名保存失败，请重试！", Toast.LENGTH_SHORT).show();
                return;
            }
            // The upload runs only after a successful write, so the request always refers to a
            // file that was just written.
            uploadImg(imgSdRunPath);
        } else {
            // getTouched() is false when nothing was drawn, and then no file is written or
            // uploaded.
            Toast.makeText(this, "您的签名不为空或重签再保存！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Content type sent for the signature part of the upload.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * One OkHttp client per activity instance, used only for the signature upload.
     */
    private final OkHttpClient client = new OkHttpClient();

    /**
     * 提交图片
     */
    private void uploadImg(final File saveImgFile) {
        // Sends the saved image as a multipart form to the uploadImg endpoint and shows a progress
        // dialog until a response or failure arrives.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        //文件
        if (saveImgFile != null) {
            // The image goes in the "vehExamImg" field together with the "oprType" field; with a
            // null file the form carries neither field.
            builder.addFormDataPart("vehExamImg", saveImgFile.getName(),
                    RequestBody.create(MEDIA_TYPE_JPEG, saveImgFile));
            //传递键值对参数
            builder.addFormDataPart("oprType", "8");
        }
        // 创建Request
        MultipartBody multipartBody = builder.build();
        //进度条
        final CustomProgressDialog dia = CustomProgressDialog.show(this, "保存中...", true, null);
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(multipartBody)
                .build();
        // OkHttp delivers enqueue callbacks on a background thread, so UI updates below are posted
        // back with runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure the dialog is closed and the error is logged; the user sees
                // no message and readedSignImg is left unchanged.
                LogUtils.e("上传失败", e.getLocalizedMessage());
                dia.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The dialog is closed before parsing, so it disappears even when the body cannot
                // be parsed.
                dia.dismiss();
                SignByBean signByBean;
                try {
                    // A body that fastjson cannot parse throws a RuntimeException; this is logged
                    // and the signature URL is left as it was.
                    signByBean = JSON.parseObject(response.body().string(), SignByBean.class);
                } catch (RuntimeException e) {
                    LogUtils.e("上传失败", e.getLocalizedMessage());
                    return;
                }
                if (signByBean == null) return;
                // The returned data is taken as the new signature URL; it is written on the
                // background thread and then read in the UI runnable below.
                readedSignImg = signByBean.getData();
                //回到主线程
                DoublePrevControlManagerActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Switches the sign panel to show the uploaded image, in the same way as
                        // when a stored signature is loaded.
                        HelpUtil.setSignPanel(DoublePrevControlManagerActivity.this, acDpcmLpv, acDpcmIvSignedImg, readedSignImg, acDpcmRlSaveBtn, acDpcmTvSaveStr);
                    }
                });
            }
        });
    }

    /**
     * Outer list: one row per job, showing its operation and step names and holding a nested list
     * of that job's risks.
     */
    class DoublePrevControlManagerJobAdapter extends RecyclerView.Adapter<DoublePrevControlManagerJobAdapter.ViewHolder> {

        private Context context;
        private List<SysRiskAssQueryBean.RowsBean> lists;

        public DoublePrevControlManagerJobAdapter(Context mContext, List<SysRiskAssQueryBean.RowsBean> mlists) {

            this.context = mContext;
            this.lists = mlists;
        }

        @Override
        public int getItemCount() {
            // The list comes from a non-empty reply (onSuccess only creates this adapter for a
            // non-null list with rows).
            return lists.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, @SuppressLint("RecyclerView") final int postion) {
            //赋値
            viewHolder.tvJobName.setText(lists.get(postion).getOperationName());
            viewHolder.tvUnitName.setText(lists.get(postion).getOperationStep());

            // A recycled row may still hold another job's risk adapter, so it is cleared when this
            // job has no risks.
            if (lists.get(postion).getRiskAssList() == null || lists.get(postion).getRiskAssList().size() == 0) {
                viewHolder.itemDpcManagerJobRv.setAdapter(null);
            } else {
                //风险
                LinearLayoutManager layoutManager = new LinearLayoutManager(DoublePrevControlManagerActivity.this);
                viewHolder.itemDpcManagerJobRv.setLayoutManager(layoutManager);
                List<SysRiskAssQueryBean.RowsBean.RiskAssListBean> riskAssBeanList = lists.get(postion).getRiskAssList();
                DoublePrevControlManagerRiskAdapter riskAdapter = new DoublePrevControlManagerRiskAdapter(DoublePrevControlManagerActivity.this, riskAssBeanList);
                viewHolder.itemDpcManagerJobRv.setAdapter(riskAdapter);
            }

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.item_double_prev_control_manager_job, viewGroup, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvJobName, tvUnitName;
            private RecyclerView itemDpcManagerJobRv;

            public ViewHolder(View view) {
                super(view);
                tvJobName = view.findViewById(R.id.ac_dpcm_tv_job_name);
                tvUnitName = view.findViewById(R.id.ac_dpcm_tv_unit_name);
                itemDpcManagerJobRv = view.findViewById(R.id.item_dpcm_job_rv);
            }
        }
    }

    /**
     * Second level: one item per risk, showing the factor type, analysis, accident text, L/S/R
     * values, level and a nested list of control measures.
     */
    class DoublePrevControlManagerRiskAdapter extends RecyclerView.Adapter<DoublePrevControlManagerRiskAdapter.ViewHolder> {

        private Context context;
        private List<SysRiskAssQueryBean.RowsBean.RiskAssListBean> lists;

        public DoublePrevControlManagerRiskAdapter(Context mContext, List<SysRiskAssQueryBean.RowsBean.RiskAssListBean> mlists) {

            this.context = mContext;
            this.lists = mlists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, @SuppressLint("RecyclerView") final int postion) {
            SysRiskAssQueryBean.RowsBean.RiskAssListBean assListBean = lists.get(postion);
            long rfType = assListBean.getRfType();
            // Factor types 1–4 each get a label and coloured badge; any other value sets neither
            // text nor background here.
            if (rfType == 1) {
                viewHolder.tvRiskType.setText("人的因素");
                viewHolder.tvRiskType.setBackgroundResource(R.drawable.shape_risk_red);
            } else if (rfType == 2) {
                viewHolder.tvRiskType.setText("物的因素");
                viewHolder.tvRiskType.setBackgroundResource(R.drawable.shape_risk_yellow);
            } else if (rfType == 3) {
                viewHolder.tvRiskType.setText("管理因素");
                viewHolder.tvRiskType.setBackgroundResource(R.drawable.shape_risk_blue);
            } else if (rfType == 4) {
                viewHolder.tvRiskType.setText("环境因素");
                viewHolder.tvRiskType.setBackgroundResource(R.drawable.shape_risk_purple);
            }

            //风险分析
            viewHolder.tvAnalysis.setText(assListBean.getRfAnalysis());
            //事故预想信息
            if (!TextUtils.isEmpty(assListBean.getPrEvent())) {
                // Line breaks are removed so the accident text runs as one line; a null or empty
                // value shows as blank.
                viewHolder.tvMessage.setText(assListBean.getPrEvent().replace("\n", ""));
            } else {
                viewHolder.tvMessage.setText("");
            }
            //赋值L、S、R
            viewHolder.tvRiskL.setText(assListBean.getLvalue() + "");
            // The numeric values are turned into text by string concatenation, so 3 is displayed
            // as "3".
            viewHolder.tvRiskS.setText(assListBean.getSvalue() + "");
            viewHolder.tvRiskR.setText(assListBean.getRvalue() + "");
            //风险等级
            long rLevel = assListBean.getRlevel();
            // Levels 1–4 map to low, general, larger and major; any other value falls back to the
            // low-risk label and style.
            if (rLevel == 1) {
                viewHolder.tvRiskLevel.setText(" 低风险 ");
                viewHolder.tvRiskLevel.setBackgroundResource(R.drawable.shape_risk_low);
            } else if (rLevel == 2) {
                viewHolder.tvRiskLevel.setText("一般风险");
                viewHolder.tvRiskLevel.setBackgroundResource(R.drawable.shape_risk_normal);
            } else if (rLevel == 3) {
                viewHolder.tvRiskLevel.setText("较大风险");
                viewHolder.tvRiskLevel.setBackgroundResource(R.drawable.shape_risk_bigger);
            } else if (rLevel == 4) {
                viewHolder.tvRiskLevel.setText("重大风险");
                viewHolder.tvRiskLevel.setBackgroundResource(R.drawable.shape_risk_big);
            } else {
                viewHolder.tvRiskLevel.setText(" 低风险 ");
                viewHolder.tvRiskLevel.setBackgroundResource(R.drawable.shape_risk_low);
            }
            //是否显示虚线
            if (postion == lists.size() - 1) {
                // The dashed separator is hidden only under the last risk, so it appears only
                // between items.
                viewHolder.dashlineView.setVisibility(View.GONE);
            } else {
                viewHolder.dashlineView.setVisibility(View.VISIBLE);
            }
            //判断控制列表
            if (lists.get(postion).getControlList() == null || lists.get(postion).getControlList().size() == 0) {
                // Cleared for the same reason as the outer list: a recycled view must not show
                // another risk's measures.
                viewHolder.rvMeasures.setAdapter(null);
            } else {
                //控制措施
                LinearLayoutManager layoutManager = new LinearLayoutManager(DoublePrevControlManagerActivity.this);
                viewHolder.rvMeasures.setLayoutManager(layoutManager);
                List<SysRiskAssQueryBean.RowsBean.RiskAssListBean.ControlListBean> measureBeanList = assListBean.getControlList();
                DoublePrevControlManagerMeasureAdapter riskAdapter = new DoublePrevControlManagerMeasureAdapter(DoublePrevControlManagerActivity.this, measureBeanList);
                viewHolder.rvMeasures.setAdapter(riskAdapter);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.item_double_prev_control_manager_risk, viewGroup, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvRiskType;
            private TextView tvAnalysis;
            private TextView tvMessage;
            private TextView tvRiskL;
            private TextView tvRiskS;
            private TextView tvRiskR;
            private TextView tvRiskLevel;
            private ImageView dashlineView;
            private RecyclerView rvMeasures;

            public ViewHolder(View view) {
                super(view);
                tvRiskType = view.findViewById(R.id.item_dpcm_risk_tv_type);
                tvAnalysis = view.findViewById(R.id.item_dpcm_risk_tv_anylysis);
                tvMessage = view.findViewById(R.id.item_dpcm_risk_tv_message);
                tvRiskL = view.findViewById(R.id.item_dpcm_risk_tv_r_l);
                tvRiskS = view.findViewById(R.id.item_dpcm_risk_tv_r_s);
                tvRiskR = view.findViewById(R.id.item_dpcm_risk_tv_r_r);
                tvRiskLevel = view.findViewById(R.id.item_dpcm_risk_tv_level);
                rvMeasures = view.findViewById(R.id.item_dpcm_rv_measures);
                dashlineView = view.findViewById(R.id.dashline_view);
            }
        }
    }

    /**
     * Third level: one item per control measure, with responsible department and person, and a
     * collapsible list of linked courses.
     */
    class DoublePrevControlManagerMeasureAdapter extends RecyclerView.Adapter<DoublePrevControlManagerMeasureAdapter.ViewHolder> {

        private Context context;
        private List<SysRiskAssQueryBean.RowsBean.RiskAssListBean.ControlListBean> lists;

        public DoublePrevControlManagerMeasureAdapter(Context mContext, List<SysRiskAssQueryBean.RowsBean.RiskAssListBean.ControlListBean> mlists) {

            this.context = mContext;
            this.lists = mlists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, @SuppressLint("RecyclerView") final int postion) {
            // relMark 1 shows the expand icon; any other value hides it, though the course list
            // visibility still follows isShowCourse.
            long relMark = lists.get(postion).getRelMark();//0没有，1关联课程列表
            viewHolder.tvMeasures.setText(lists.get(postion).getControlContent());
            viewHolder.tvDepart.setText(lists.get(postion).getDeptName());
            viewHolder.tvPost.setText(lists.get(postion).getRespPerson());
            // The toggle flips the flag stored on the bean, so the expanded state survives when
            // the item is re-bound after scrolling.
            viewHolder.ivSeeRelation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The view is updated at once on click, without notifying the adapter, by
                    // applying the same icon/visibility rule used during binding.
                    lists.get(postion).setShowCourse(!lists.get(postion).isShowCourse());
                    if (lists.get(postion).isShowCourse()) {
                        viewHolder.ivSeeRelation.setImageResource(R.drawable.icon_jian);
                        viewHolder.rvCourse.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.ivSeeRelation.setImageResource(R.drawable.icon_add1);
                        viewHolder.rvCourse.setVisibility(View.GONE);
                    }
                }
            });
            if (relMark == 1) {
                viewHolder.ivSeeRelation.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivSeeRelation.setVisibility(View.GONE);
            }
            // Restores the expanded or collapsed state from the bean for each bind, since recycled
            // holders may carry another item's state.
            if (lists.get(postion).isShowCourse()) {
                viewHolder.ivSeeRelation.setImageResource(R.drawable.icon_jian);
                viewHolder.rvCourse.setVisibility(View.VISIBLE);
            } else {
                viewHolder.ivSeeRelation.setImageResource(R.drawable.icon_add1);
                viewHolder.rvCourse.setVisibility(View.GONE);
            }
            //进行判断课程列表
            if (lists.get(postion).getCourseList() == null || lists.get(postion).getCourseList().size() == 0) {
                // No courses means no adapter, so an expanded item shows an empty area.
                viewHolder.rvCourse.setAdapter(null);
            } else {
                LinearLayoutManager layoutManager = new LinearLayoutManager(DoublePrevControlManagerActivity.this);
                viewHolder.rvCourse.setLayoutManager(layoutManager);
                List<SysRiskAssQueryBean.RowsBean.RiskAssListBean.ControlListBean.CourseListBean> courseList = lists.get(postion).getCourseList();
                String riskMeasureName = lists.get(postion).getControlContent();
                // The measure text is passed down so the course screen can be told which measure
                // the course belongs to.
                DoublePrevControlManagerCourseAdapter courseAdapter = new DoublePrevControlManagerCourseAdapter(DoublePrevControlManagerActivity.this, courseList, riskMeasureName);
                viewHolder.rvCourse.setAdapter(courseAdapter);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.item_double_prev_control_manager_measure, viewGroup, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvMeasures, tvDepart, tvPost;
            private ImageView ivSeeRelation;
            private RecyclerView rvCourse;

            public ViewHolder(View view) {
                super(view);
                tvMeasures = view.findViewById(R.id.item_dpcm_measure_tv_measure);
                tvDepart = view.findViewById(R.id.item_dpcm_measure_tv_depart);
                tvPost = view.findViewById(R.id.item_dpcm_measure_tv_job);
                ivSeeRelation = view.findViewById(R.id.item_dpcm_measure_iv_see);
                rvCourse = view.findViewById(R.id.rv_course);
            }
        }
    }

    /**
     * Fourth level: one item per course, showing study status and title; a tap checks permissions
     * and then opens the course screen.
     */
    class DoublePrevControlManagerCourseAdapter extends RecyclerView.Adapter<DoublePrevControlManagerCourseAdapter.ViewHolder> {

        private Context context;
        private List<SysRiskAssQueryBean.RowsBean.RiskAssListBean.ControlListBean.CourseListBean> lists;
        private String riskMeasureName = "";

        public DoublePrevControlManagerCourseAdapter(Context mContext, List<SysRiskAssQueryBean.RowsBean.RiskAssListBean.ControlListBean.CourseListBean> mlists, String riskMeasure) {

            this.context = mContext;
            this.lists = mlists;
            this.riskMeasureName = riskMeasure;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, @SuppressLint("RecyclerView") final int postion) {
            // The status is decided by mark first and readLength second.
            long mark = lists.get(postion).getMark();//1已学习
            double readLength = lists.get(postion).getReadLength();//阅读多久，0未学习，大于0学了但是没学完
            String courseName = lists.get(postion).getCourseName();
            final long tcSn = lists.get(postion).getTcSn();
            final long utcSn = lists.get(postion).getUtcSn();
            final long sracSn = lists.get(postion).getSracSn();
            // A finished mark wins regardless of readLength; otherwise any positive readLength
            // counts as partly studied. For example, mark 0 with readLength 12.5 shows "未学完", and
            // mark 0 with readLength 0 shows "未学习".
            if (mark == 1) {
                viewHolder.tvStatus.setText("已学习");
                viewHolder.tvStatus.setBackgroundResource(R.drawable.icon_study);
            } else if (readLength > 0) {
                viewHolder.tvStatus.setText("未学完");
                viewHolder.tvStatus.setBackgroundResource(R.drawable.item_studying);
            } else {
                viewHolder.tvStatus.setText("未学习");
                viewHolder.tvStatus.setBackgroundResource(R.drawable.item_unstudy);
            }
            viewHolder.tvCourseTitle.setText(courseName);
            //item的点击
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A fast second tap is ignored so the permission check and screen launch are
                    // not run twice.
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    // The popup returned here is stored in the activity field so
                    // onRequestPermissionsResult and onDestroy can dismiss it.
                    pwPermissDesc = HelpUtil.checkPermission(DoublePrevControlManagerActivity.this, 0, new PermissionListener() {
                        @Override
                        public void isGrantPermission() {
                            // Runs only once permission is granted; the course, user-course and
                            // measure sns, the read progress and the measure name are all passed
                            // to the course screen.
                            Bundle bundle = new Bundle();
                            bundle.putLong("tcSn", tcSn);
                            bundle.putLong("utcSn", utcSn);
                            bundle.putLong("sracSn", sracSn);
                            bundle.putDouble("readLength", readLength);
                            bundle.putString("riskMeasureName", riskMeasureName);
                            startActivity(DoublePrevControlCourseActivity.class, bundle);
                        }
                    });
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.item_double_prev_control_course, viewGroup, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvStatus, tvCourseTitle, tvDesc;

            public ViewHolder(View view) {
                super(view);
                tvStatus = view.findViewById(R.id.item_dpc_course_tv_status);
                tvCourseTitle = view.findViewById(R.id.item_dpc_course_tv_course_title);
                tvDesc = view.findViewById(R.id.item_dpc_course_tv_cours_desc);
            }
        }
    }
}
