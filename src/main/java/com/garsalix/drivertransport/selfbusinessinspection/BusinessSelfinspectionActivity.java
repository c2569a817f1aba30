/*
 * Shows and edits one enterprise self-inspection record, split into six forms chosen from a
 * spinner: the basic inspection form and five lists (fiscal fund support, commendations, rewards,
 * support tasks and provincial demonstration pilots). Choosing a form shows its container and
 * sends a Login request tagged with an id from 1 to 6. onSuccess routes each tagged response to a
 * parser that either fills the text fields or installs a fresh RecyclerView adapter. spinnerIndex
 * remembers the visible form so onResume can fetch it again when a child editor closes. The edit
 * button validates the basic form and submits it with id 7, and a successful save closes the
 * screen.
 */
package com.garsalix.drivertransport.selfbusinessinspection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.OwnerCommendListBean;
import com.garsalix.drivertransport.bean.OwnerFindByIdBean;
import com.garsalix.drivertransport.bean.OwnerFundListBean;
import com.garsalix.drivertransport.bean.OwnerProjectListBean;
import com.garsalix.drivertransport.bean.OwnerRewardListBean;
import com.garsalix.drivertransport.bean.OwnerTaskListBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.Utils;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 企业自检详情
 */

public class BusinessSelfinspectionActivity extends TwoBaseAty {

    @BindView(R.id.acSelfIns_et_address)
    EditText acSelfInsEtAddress;
    @BindView(R.id.acSelfIns_et_postcode)
    EditText acSelfInsEtPostcode;
    @BindView(R.id.acSelfIns_et_email)
    EditText acSelfInsEtEmail;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.acSelfIns_et_business_license)
    EditText acSelfInsEtBusinessLicense;
    @BindView(R.id.acSelfIns_et_legalName)
    EditText acSelfInsEtLegalName;
    @BindView(R.id.acSelfIns_et_legalIdCertNum)
    EditText acSelfInsEtLegalIdCertNum;
    @BindView(R.id.acSelfIns_et_registerCapital)
    EditText acSelfInsEtRegisterCapital;
    @BindView(R.id.acSelfIns_sp_ownerType)
    Spinner acSelfInsSpOwnerType;
    @BindView(R.id.acSelfIns_et_ownerLicenseNum)
    EditText acSelfInsEtOwnerLicenseNum;
    @BindView(R.id.acSelfIns_tv_year)
    TextView acSelfInsTvYear;
    @BindView(R.id.ac_businessSelfIns_tv_edit)
    TextView acBusinessSelfInsTvEdit;
    @BindView(R.id.acSelfIns_et_punishNum)
    EditText acSelfInsEtPunishNum;
    @BindView(R.id.acSelfIns_et_fineTotal)
    EditText acSelfInsEtFineTotal;
    @BindView(R.id.acSelfIns_et_contact)
    EditText acSelfInsEtContact;
    @BindView(R.id.acSelfIns_et_mobile)
    EditText acSelfInsEtMobile;
    @BindView(R.id.acSelfIns_et_principal)
    EditText acSelfInsEtPrincipal;
    @BindView(R.id.acSelfIns_et_principalIdCertNum)
    EditText acSelfInsEtPrincipalIdCertNum;
    @BindView(R.id.acSelfIns_et_controller)
    EditText acSelfInsEtController;
    @BindView(R.id.acSelfIns_et_controllerIdCertNum)
    EditText acSelfInsEtControllerIdCertNum;
    @BindView(R.id.ac_business_selfInspection_rv_commendation)
    RecyclerView acBusinessSelfInspectionRvCommendation;
    @BindView(R.id.ac_business_selfInspection_sp_sp1)
    Spinner acBusinessSelfInspectionSpSp1;
    @BindView(R.id.ac_business_selfInspection_ll_commendationAdd)
    LinearLayout acBusinessSelfInspectionLlCommendationAdd;
    @BindView(R.id.ac_business_selfInspection_rl_commendation)
    RelativeLayout acBusinessSelfInspectionRlCommendation;
    @BindView(R.id.ac_business_selfInspection_rv_punish)
    RecyclerView acBusinessSelfInspectionRvPunish;
    @BindView(R.id.ac_business_selfInspection_ll_fundAdd)
    LinearLayout acBusinessSelfInspectionLlFundAdd;
    @BindView(R.id.ac_business_selfInspection_rl_punish)
    RelativeLayout acBusinessSelfInspectionRlPunish;
    @BindView(R.id.ac_business_selfInspection_rv_task)
    RecyclerView acBusinessSelfInspectionRvTask;
    @BindView(R.id.ac_business_selfInspection_rl_task)
    RelativeLayout acBusinessSelfInspectionRlTask;
    @BindView(R.id.ac_business_selfInspection_ll_taskAdd)
    LinearLayout acBusinessSelfInspectionLlTaskAdd;
    @BindView(R.id.ac_business_selfInspection_ll_rewardAdd)
    LinearLayout acBusinessSelfInspectionLlRewardAdd;
    @BindView(R.id.ac_business_selfInspection_rl_reward)
    RelativeLayout acBusinessSelfInspectionRlReward;
    @BindView(R.id.ac_business_selfInspection_rv_reward)
    RecyclerView acBusinessSelfInspectionRvReward;
    @BindView(R.id.ac_business_selfInspection_ll_inspection)
    ScrollView acBusinessSelfInspectionLlInspection;
    @BindView(R.id.ac_business_selfInspection_rv_project)
    RecyclerView acBusinessSelfInspectionRvProject;
    @BindView(R.id.ac_business_selfInspection_ll_projectAdd)
    LinearLayout acBusinessSelfInspectionLlProjectAdd;
    @BindView(R.id.ac_business_selfInspection_rl_project)
    RelativeLayout acBusinessSelfInspectionRlProject;


    /**
     * Containers for the six forms, in the same order as selfInspectionForms, so a spinner
     * position is also an index here. The type is ViewGroup because the first entry is a
     * ScrollView and the others are RelativeLayouts.
     */
    private ArrayList<ViewGroup> relativeLayouts = new ArrayList<>();

    /**
     * Labels for the form spinner. Their order fixes spinner positions 0 to 5, which become
     * request ids 1 to 6 and select the relativeLayouts entry with the same index.
     */
    private ArrayList<String> selfInspectionForms = new ArrayList<>();

    /**
     * Id of the self-inspection record, read from the launch extras. It is passed to every request
     * and to every child editor this screen opens.
     */
    private String selfCheckId = null;
    private String orgId;

    /**
     * One more than the form spinner's position (1 to 6), or 0 before any selection has been
     * reported. onResume switches on it to decide what to fetch again.
     */
    private int spinnerIndex = 0;
    /**
     * Numeric owner-type code sent on submit. Only the owner-type spinner listener sets it, from
     * the selected position; for example, position 2 gives 24.
     */
    private long ownerType = 0;


    @Override
    public int getLayoutId() {
        return R.layout.ac_business_self_inspection;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // 添加表
        selfInspectionForms.add("企业自检信息");
        selfInspectionForms.add("财政资金扶持信息");
        selfInspectionForms.add("企业自检表彰信息");
        selfInspectionForms.add("企业自检奖励信息");
        selfInspectionForms.add("企业自检保障任务信息");
        selfInspectionForms.add("企业自检省级示范试点信息");

        // 添加布局
        relativeLayouts.add(acBusinessSelfInspectionLlInspection);
        // This order must match selfInspectionForms. Fund support (position 1) uses the punish
        // container, and parseFundListData fills the RecyclerView inside that container.
        relativeLayouts.add(acBusinessSelfInspectionRlPunish);
        relativeLayouts.add(acBusinessSelfInspectionRlCommendation);
        relativeLayouts.add(acBusinessSelfInspectionRlReward);
        relativeLayouts.add(acBusinessSelfInspectionRlTask);
        relativeLayouts.add(acBusinessSelfInspectionRlProject);


        // The launching intent must carry extras, because getExtras is dereferenced without a
        // check. selfCheckId and orgId are both read from it.
        Bundle bundle = getIntent().getExtras();
        selfCheckId = bundle.getString("selfCheckId");
        orgId = bundle.getString("orgId");
        // 添加Spinner值适配器
        ArrayAdapter<String> adaptercategory = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, selfInspectionForms);
        adaptercategory.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acBusinessSelfInspectionSpSp1.setAdapter(adaptercategory);

        // Display names at positions 0 to 11 line up with the codes 10, 20, 24, 30, 40, 50, 61,
        // 80, 90, 93, 100 and 110, both in parseInspectionData and in the owner-type listener.
        // Reordering or inserting a name here means changing both switches the same way.
        String[] ownerTypeArr = {"道路客运企业", "道路普货运输企业", "网络平台道路货物运输企业", "道路危货运输企业", "维修企业",
                "机动车驾驶员培训机构", "道路客运站", "公交运输企业", "巡游出租运输企业", "网约出租运输企业", "汽车租赁企业",
                "机动车综合性能检测站"};
        ArrayAdapter<String> adapterOwnerType = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, ownerTypeArr);
        // 设置下拉列表的风格
        adapterOwnerType.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acSelfInsSpOwnerType.setAdapter(adapterOwnerType);
    }

    /**
     * ButterKnife binds these seven view ids to this handler: the back arrow, the edit button and
     * five add buttons, one for each list form.
     */
    @Override
    @OnClick({R.id.img_back, R.id.ac_businessSelfIns_tv_edit,
            R.id.ac_business_selfInspection_ll_fundAdd, R.id.ac_business_selfInspection_ll_commendationAdd, R.id.ac_business_selfInspection_ll_rewardAdd,
            R.id.ac_business_selfInspection_ll_taskAdd, R.id.ac_business_selfInspection_ll_projectAdd})
    public void onClick(View view) {
        Bundle bundle;
        // Each add button opens its form's child editor with the record id and an empty item id.
        // List rows open the same editors with the row's own id instead.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_businessSelfIns_tv_edit:
                // The button reads either 新  增 or 修  改, depending on whether a record was found,
                // and both labels lead to the same validation and submit path.
                updatePracSelfCheck();
                break;
            case R.id.ac_business_selfInspection_ll_projectAdd:
                bundle = new Bundle();
                bundle.putString("selfCheckId", selfCheckId);
                bundle.putString("projectId", "");
                startActivity(BusinessSelfinspectionProjectActivity.class, bundle);
                break;
            case R.id.ac_business_selfInspection_ll_fundAdd:
                bundle = new Bundle();
                bundle.putString("selfCheckId", selfCheckId);
                bundle.putString("fundId", "");
                startActivity(BusinessSelfinspectionFundActivity.class, bundle);
                break;
            case R.id.ac_business_selfInspection_ll_commendationAdd:
                bundle = new Bundle();
                bundle.putString("selfCheckId", selfCheckId);
                bundle.putString("commendId", "");
                startActivity(BusinessSelfinspectionCommendActivity.class, bundle);
                break;
            case R.id.ac_business_selfInspection_ll_rewardAdd:
                bundle = new Bundle();
                bundle.putString("selfCheckId", selfCheckId);
                bundle.putString("rewardId", "");
                startActivity(BusinessSelfinspectionRewardActivity.class, bundle);
                break;
            case R.id.ac_business_selfInspection_ll_taskAdd:
                bundle = new Bundle();
                bundle.putString("selfCheckId", selfCheckId);
                bundle.putString("taskId", "");
                startActivity(BusinessSelfinspectionTaskActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // spinnerIndex stays 0 until the form spinner reports a selection, so a resume before that
        // requests nothing. Afterwards, coming back from a child editor fetches the visible form
        // again, so added or edited rows appear. The ids match those in the spinner listener, and
        // the last argument comes back as onSuccess's id.
        switch (spinnerIndex) {
            case 1:
                new Login().ownerFindById(selfCheckId,
                        this, 1);
                break;
            case 2:
                new Login().ownerFundListForT(selfCheckId,
                        this, 2);
                break;
            case 3:
                new Login().ownerCommendListForT(selfCheckId,
                        this, 3);
                break;
            case 4:
                new Login().ownerRewardListForT(selfCheckId,
                        this, 4);
                break;
            case 5:
                new Login().ownerTaskListForT(selfCheckId,
                        this, 5);
                break;
            case 6:
                new Login().ownerProjectListForT(selfCheckId,
                        this, 6);
                break;
        }
    }

    @Override
    public void onSuccess(String response, Call call, Response response1, int id) {
        super.onSuccess(response, call, response1, id);
        // The id tells which request returned: 1 to 6 match spinnerIndex and the form shown, and 7
        // is the submit from updatePracSelfCheck.
        switch (id) {
            case 1://自检基本信息
                parseInspectionData(response);
                break;
            case 2://获取财政资金列表
                parseFundListData(response);
                break;
            case 3://获取表彰列表
                parseCommendListData(response);
                break;
            case 4://获取奖励列表
                parseRewardListData(response);
                break;
            case 5://获取任务列表
                parseTaskListData(response);
                break;
            case 6://获取示范试点列表
                parseProjectListData(response);
                break;
            case 7://修改自检信息
                showToast("自检信息修改成功");
                // After a successful save the screen closes instead of reloading the basic form.
                finish();
                break;
        }
    }

    /**
     * Each response builds a new adapter and layout manager, replacing the old list outright
     * instead of updating it. Because of this, the positions captured by row click listeners
     * always belong to the list they were bound from.
     */
    private void parseCommendListData(String response) {
        OwnerCommendListBean bean = JSON.parseObject(response, OwnerCommendListBean.class);
        List<OwnerCommendListBean.RowsBean> rows = bean.getRows();
        CommendAdapter adapter = new CommendAdapter(this, rows);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        acBusinessSelfInspectionRvCommendation.setLayoutManager(linearLayoutManager);
        acBusinessSelfInspectionRvCommendation.setAdapter(adapter);
    }

    /**
     * Fund rows are shown in the RecyclerView inside the punish container, which is the view made
     * visible for spinner position 1.
     */
    private void parseFundListData(String response) {
        OwnerFundListBean bean = JSON.parseObject(response, OwnerFundListBean.class);
        List<OwnerFundListBean.RowsBean> rows = bean.getRows();
        FundAdapter adapter = new FundAdapter(this, rows);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        acBusinessSelfInspectionRvPunish.setLayoutManager(linearLayoutManager);
        acBusinessSelfInspectionRvPunish.setAdapter(adapter);
    }

    /**
     * Fills the basic form from a find-by-id response. A null data object is treated as "no record
     * yet" and switches the screen into add mode.
     */
    private void parseInspectionData(String response) {
        OwnerFindByIdBean firstBean = JSON.parseObject(response, OwnerFindByIdBean.class);
        OwnerFindByIdBean.DataBean bean = firstBean.getData();
        if (bean != null) {
            // This local variable shadows the field. The field changes only through the owner-type
            // listener, which runs when setSelection changes the selection; for example, code 93
            // selects position 9, and the listener then stores 93. An unlisted code leaves both
            // the selection and the field as they were.
            long ownerType = bean.getOwnerType();
            switch ((int) ownerType) {
                case 10:
                    acSelfInsSpOwnerType.setSelection(0);
                    break;
                case 20:
                    acSelfInsSpOwnerType.setSelection(1);
                    break;
                case 24:
                    acSelfInsSpOwnerType.setSelection(2);
                    break;
                case 30:
                    acSelfInsSpOwnerType.setSelection(3);
                    break;
                case 40:
                    acSelfInsSpOwnerType.setSelection(4);
                    break;
                case 50:
                    acSelfInsSpOwnerType.setSelection(5);
                    break;
                case 61:
                    acSelfInsSpOwnerType.setSelection(6);
                    break;
                case 80:
                    acSelfInsSpOwnerType.setSelection(7);
                    break;
                case 90:
                    acSelfInsSpOwnerType.setSelection(8);
                    break;
                case 93:
                    acSelfInsSpOwnerType.setSelection(9);
                    break;
                case 100:
                    acSelfInsSpOwnerType.setSelection(10);
                    break;
                case 110:
                    acSelfInsSpOwnerType.setSelection(11);
                    break;
                default:
                    break;
            }
            // Each value passes through judgeNull, so a missing string field shows as empty text
            // instead of null.
            acSelfInsTvYear.setText(judgeNull(bean.getCreditYear() + "年"));
            acSelfInsEtOwnerLicenseNum.setText(judgeNull(bean.getOwnerLicenseNum()));
            acSelfInsEtBusinessLicense.setText(judgeNull(bean.getBusinessLicense()));
            acSelfInsEtAddress.setText(judgeNull(bean.getAddress()));
            acSelfInsEtLegalName.setText(judgeNull(bean.getLegalName()));
            acSelfInsEtLegalIdCertNum.setText(judgeNull(bean.getLegalCertNum()));
            acSelfInsEtPrincipal.setText(judgeNull(bean.getPrincipal()));
            acSelfInsEtPrincipalIdCertNum.setText(judgeNull(bean.getPrincipalIdCertNum()));
            acSelfInsEtController.setText(judgeNull(bean.getController()));
            acSelfInsEtControllerIdCertNum.setText(judgeNull(bean.getControllerIdCertNum()));
            acSelfInsEtContact.setText(judgeNull(bean.getContact()));
            acSelfInsEtMobile.setText(judgeNull(bean.getMobile()));
            acSelfInsEtPostcode.setText(judgeNull(bean.getPostcode()));
            acSelfInsEtEmail.setText(judgeNull(bean.getEmail()));
            acSelfInsEtRegisterCapital.setText(judgeNull(bean.getRegisterCapital() + ""));
            acSelfInsEtPunishNum.setText(judgeNull(bean.getPunishNum() + ""));
            acSelfInsEtFineTotal.setText(judgeNull(bean.getFineTotal() + ""));

            // When a record exists, the form spinner is enabled and the button reads 修改. Otherwise
            // the spinner is made unclickable, so the list forms cannot be reached until the basic
            // record is saved, and the button reads 新增.
            acBusinessSelfInspectionSpSp1.setClickable(true);
            acBusinessSelfInsTvEdit.setText("修  改");
        } else {
            acBusinessSelfInspectionSpSp1.setClickable(false);
            acBusinessSelfInsTvEdit.setText("新  增");
        }
    }

    /**
     * Pilot project rows show only their date, using the shared single-date ViewHolder that
     * FundAdapter also uses.
     */
    private void parseProjectListData(String response) {
        OwnerProjectListBean bean = JSON.parseObject(response, OwnerProjectListBean.class);
        List<OwnerProjectListBean.RowsBean> rows = bean.getRows();
        ProjectAdapter adapter = new ProjectAdapter(this, rows);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        acBusinessSelfInspectionRvProject.setLayoutManager(linearLayoutManager);
        acBusinessSelfInspectionRvProject.setAdapter(adapter);
    }

    private void parseTaskListData(String response) {
        OwnerTaskListBean bean = JSON.parseObject(response, OwnerTaskListBean.class);
        List<OwnerTaskListBean.RowsBean> rows = bean.getRows();
        TaskAdapter adapter = new TaskAdapter(this, rows);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        acBusinessSelfInspectionRvTask.setLayoutManager(linearLayoutManager);
        acBusinessSelfInspectionRvTask.setAdapter(adapter);
    }

    private void parseRewardListData(String response) {
        OwnerRewardListBean bean = JSON.parseObject(response, OwnerRewardListBean.class);
        List<OwnerRewardListBean.RowsBean> rows = bean.getRows();
        RewardAdapter adapter = new RewardAdapter(this, rows);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        acBusinessSelfInspectionRvReward.setLayoutManager(linearLayoutManager);
        acBusinessSelfInspectionRvReward.setAdapter(adapter);
    }

    /**
     * Reads and trims every field and stops at the first problem with a toast naming it. Only when
     * every check passes does it send the update with request id 7.
     */
    private void updatePracSelfCheck() {
        String ownerLicenseNum = getString(acSelfInsEtOwnerLicenseNum);
        String businessLicense = getString(acSelfInsEtBusinessLicense);
        String address = getString(acSelfInsEtAddress);
        String legalName = getString(acSelfInsEtLegalName);
        String legalIdCertNum = getString(acSelfInsEtLegalIdCertNum);
        String principal = getString(acSelfInsEtPrincipal);
        String principalIdCertNum = getString(acSelfInsEtPrincipalIdCertNum);
        String controller = getString(acSelfInsEtController);
        String controllerIdCertNum = getString(acSelfInsEtControllerIdCertNum);
        String contact = getString(acSelfInsEtContact);
        String mobile = getString(acSelfInsEtMobile);
        String postcode = getString(acSelfInsEtPostcode);
        String email = getString(acSelfInsEtEmail);

        String registerCapital = getString(acSelfInsEtRegisterCapital);
        String punishNum = getString(acSelfInsEtPunishNum);
        String fineTotal = getString(acSelfInsEtFineTotal);

        // Parallel to hints: index i names the same field in both arrays. For example, an empty
        // mobile field (index 10) shows 请输入电话. Postcode and email are not in this array, so they
        // are submitted even when blank.
        String[] contentArr = new String[]{ownerLicenseNum, businessLicense, address, legalName, legalIdCertNum,
                principal, principalIdCertNum, controller, controllerIdCertNum, contact, mobile,
                registerCapital, punishNum, fineTotal};
        String[] hints = new String[]{"经营许可证字号", "统一社会信用代码", "公司地址",
                "法定代表人姓名", "法人身份证号码", "主要负责人", "主要负责人身份证号",
                "实际控制人", "实际控制人身份证号", "联系人", "电话", "注册资本(万元)", "年被处罚总次数", "罚款总金额(万元)"};
        //判空
        for (int i = 0; i < contentArr.length; i++) {
            String content = contentArr[i];
            // getString trims its input, so a field that holds only spaces counts as empty here.
            if (content.equals("")) {
                showToast("请输入" + hints[i]);
                return;
            }
        }
        //判断身份证号码是否正确
        if (!Utils.IsIDcard(legalIdCertNum)) {
            showToast("法人身份证号码不正确");
            return;
        }
        if (!Utils.IsIDcard(principalIdCertNum)) {
            showToast("主要负责人身份证号不正确");
            return;
        }
        if (!Utils.IsIDcard(controllerIdCertNum)) {
            showToast("实际控制人身份证号不正确");
            return;
        }
        //提交自检信息
        new Login().ownerUpdate(selfCheckId, ownerLicenseNum, ownerType + "",
                businessLicense, address, legalName, legalIdCertNum,
                principal, principalIdCertNum, controller, controllerIdCertNum,
                contact, mobile, postcode, email, registerCapital, punishNum,
                fineTotal, this, 7);
    }

    /**
     * trim always returns a non-null string, so callers can compare the result with "" directly.
     */
    private String getString(EditText view) {
        return view.getText().toString().trim();
    }

    @Override
    public void requestData() {
        // Shows the chosen form, then requests its data. Position p becomes spinnerIndex p+1 and
        // the request id; for example, position 3 (rewards) gives id 4 and ends in
        // parseRewardListData. showDifferentForm needs relativeLayouts to have been filled in
        // initData before the first selection arrives.
        acBusinessSelfInspectionSpSp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                showDifferentForm(position);
                // spinnerIndex is stored so onResume can repeat this same request after a child
                // editor closes.
                spinnerIndex = position + 1;
                switch (spinnerIndex) {
                    case 1:
                        new Login().ownerFindById(selfCheckId,
                                BusinessSelfinspectionActivity.this, 1);
                        break;
                    case 2:
                        new Login().ownerFundListForT(selfCheckId,
                                BusinessSelfinspectionActivity.this, 2);
                        break;
                    case 3:
                        new Login().ownerCommendListForT(selfCheckId,
                                BusinessSelfinspectionActivity.this, 3);
                        break;
                    case 4:
                        new Login().ownerRewardListForT(selfCheckId,
                                BusinessSelfinspectionActivity.this, 4);
                        break;
                    case 5:
                        new Login().ownerTaskListForT(selfCheckId,
                                BusinessSelfinspectionActivity.this, 5);
                        break;
                    case 6:
                        new Login().ownerProjectListForT(selfCheckId,
                                BusinessSelfinspectionActivity.this, 6);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Turns the owner-type position into its code. This is the inverse of the switch in
        // parseInspectionData, and it must stay in step with ownerTypeArr.
        acSelfInsSpOwnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions outside 0 to 11 hit the default branch and leave ownerType unchanged.
                switch (i) {
                    case 0:
                        ownerType = 10;
                        break;
                    case 1:
                        ownerType = 20;
                        break;
                    case 2:
                        ownerType = 24;
                        break;
                    case 3:
                        ownerType = 30;
                        break;
                    case 4:
                        ownerType = 40;
                        break;
                    case 5:
                        ownerType = 50;
                        break;
                    case 6:
                        ownerType = 61;
                        break;
                    case 7:
                        ownerType = 80;
                        break;
                    case 8:
                        ownerType = 90;
                        break;
                    case 9:
                        ownerType = 93;
                        break;
                    case 10:
                        ownerType = 100;
                        break;
                    case 11:
                        ownerType = 110;
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Makes only the container at index visible and hides all the others. An index outside the
     * list hides every container.
     */
    public void showDifferentForm(int index) {
        for (int i = 0; i < relativeLayouts.size(); i++) {
            if (i == index) {
                relativeLayouts.get(index).setVisibility(View.VISIBLE);
            } else {
                relativeLayouts.get(i).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Turns null into an empty string and returns any other value unchanged, so setText never
     * receives null from the parsers.
     */
    private String judgeNull(String s) {
        if (s == null) {
            s = "";
        }
        return s;
    }

    /**
     * Lists demonstration pilot projects by date, using the outer ViewHolder. Tapping a row opens
     * the project editor with that row's project id. The rows list must be non-null, because
     * getItemCount calls size on it.
     */
    class ProjectAdapter extends RecyclerView.Adapter<ViewHolder> {
        private Context context;
        private List<OwnerProjectListBean.RowsBean> lists;

        public ProjectAdapter(Context context, List<OwnerProjectListBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Shares the single-date row layout with FundAdapter; the outer ViewHolder finds its
            // only TextView in it.
            View v = LayoutInflater.from(context).inflate(R.layout.item_business_self_inspection_tv_date, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int i) {
            holder.tvDate.setText(lists.get(i).getProjectDate());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("selfCheckId", selfCheckId);
                    bundle.putString("projectId", lists.get(i).getProjectId());
                    startActivity(BusinessSelfinspectionProjectActivity.class, bundle);
                }
            });
        }

        /**
         * Item ids here are plain positions, so an id names a slot in the current list, not a
         * record.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

    }

    /**
     * Commendation rows show the prefixed issue date, the title and the issuing agency. This
     * adapter uses its own nested ViewHolder, not the outer single-date one.
     */
    class CommendAdapter extends RecyclerView.Adapter<CommendAdapter.ViewHolder> {
        private Context context;
        private List<OwnerCommendListBean.RowsBean> lists;

        public CommendAdapter(Context context, List<OwnerCommendListBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_business_self_inspection_commend, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int i) {
            // The label 表彰时间： is prefixed here, in code, not in the row layout.
            holder.commendDate.setText("表彰时间：" + lists.get(i).getIssueDate());
            holder.commendName.setText(lists.get(i).getCommendTitle());
            holder.commendOrg.setText(lists.get(i).getIssueAgency());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("selfCheckId", selfCheckId);
                    bundle.putString("commendId", lists.get(i).getCommendId());
                    startActivity(BusinessSelfinspectionCommendActivity.class, bundle);
                }
            });
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Holds the three commendation TextViews in id order: tv1 is the date, tv2 the title and
         * tv3 the agency.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView commendDate, commendName, commendOrg;

            public ViewHolder(View view) {
                super(view);
                commendDate = view.findViewById(R.id.item_business_self_inspection_tv1);
                commendName = view.findViewById(R.id.item_business_self_inspection_tv2);
                commendOrg = view.findViewById(R.id.item_business_self_inspection_tv3);
            }
        }
    }

    /**
     * Shared by ProjectAdapter and FundAdapter, which both inflate
     * item_business_self_inspection_tv_date and show one date per row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvDate;

        public ViewHolder(View view) {
            super(view);
            tvDate = view.findViewById(R.id.item_business_self_inspection_tv_date);
        }
    }

    /**
     * Lists fund support entries by approval date. Tapping a row opens the fund editor with that
     * row's fund id.
     */
    class FundAdapter extends RecyclerView.Adapter<ViewHolder> {
        private Context context;
        private List<OwnerFundListBean.RowsBean> lists;

        public FundAdapter(Context context, List<OwnerFundListBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_business_self_inspection_tv_date, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int i) {
            holder.tvDate.setText(lists.get(i).getApprovalDate());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("selfCheckId", selfCheckId);
                    bundle.putString("fundId", lists.get(i).getFundId());
                    startActivity(BusinessSelfinspectionFundActivity.class, bundle);
                }
            });
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

    }

    /**
     * Task rows show the prefixed completion date, the task name and the dispatching organisation.
     * This adapter does not override getItemId, so RecyclerView's default applies.
     */
    class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.ViewHolder> {
        private Context context;
        private List<OwnerTaskListBean.RowsBean> lists;

        public TaskAdapter(Context context, List<OwnerTaskListBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_business_self_inspection_task, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int i) {
            holder.taskDate.setText("完成时间：" + lists.get(i).getCompleteDate());
            holder.taskName.setText(lists.get(i).getTaskName());
            holder.taskOrg.setText(lists.get(i).getDispatchOrg());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("selfCheckId", selfCheckId);
                    bundle.putString("taskId", lists.get(i).getTaskId());
                    startActivity(BusinessSelfinspectionTaskActivity.class, bundle);
                }
            });
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView taskDate, taskName, taskOrg;

            public ViewHolder(View view) {
                super(view);
                // In id order: task_tv1 is the date, task_tv2 the name and task_tv3 the
                // dispatching organisation.
                taskDate = view.findViewById(R.id.item_business_self_inspection_task_tv1);
                taskName = view.findViewById(R.id.item_business_self_inspection_task_tv2);
                taskOrg = view.findViewById(R.id.item_business_self_inspection_task_tv3);
            }
        }
    }

    //奖励适配器
    class RewardAdapter extends RecyclerView.Adapter<RewardAdapter.ViewHolder> {
        /**
         * Reward rows show the prefixed reward date, the project name and the issuing agency.
         * Tapping a row opens the reward editor with that row's reward id.
         */
        private Context context;
        private List<OwnerRewardListBean.RowsBean> lists;

        public RewardAdapter(Context context, List<OwnerRewardListBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public RewardAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_business_self_inspection_reward, parent, false);
            return new RewardAdapter.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(RewardAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int i) {
            // The reward name comes from getProjectName on the reward row, not from a separate
            // title getter.
            holder.rewardDate.setText("获奖时间：" + lists.get(i).getRewardDate());
            holder.rewardName.setText(lists.get(i).getProjectName());
            holder.rewardCompany.setText(lists.get(i).getIssueAgency());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("selfCheckId", selfCheckId);
                    bundle.putString("rewardId", lists.get(i).getRewardId());
                    startActivity(BusinessSelfinspectionRewardActivity.class, bundle);
                }
            });
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView rewardDate, rewardName, rewardCompany;

            public ViewHolder(View view) {
                super(view);
                // These ids do not follow the field order: reward_tv2 holds the date, reward_tv3
                // the name and reward_tv1 the issuing agency.
                rewardDate = view.findViewById(R.id.item_business_self_inspection_reward_tv2);
                rewardName = view.findViewById(R.id.item_business_self_inspection_reward_tv3);
                rewardCompany = view.findViewById(R.id.item_business_self_inspection_reward_tv1);
            }
        }
    }
}
