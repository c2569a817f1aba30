/*
 * Shows one business owner's base information for a chosen year and lets the user pick another
 * year and query again. initData reads orgId from the launching intent. requestData and the query
 * button both send orgId with the current creditYear through Login.ownerBaseFind under request id
 * 1. A successful reply reaches onSuccess, which passes it to parseBaseInfo to fill the detail
 * block or show the no-record placeholder, while a failure shows a dialog in onFail. The year
 * picker changes only creditYear and its label, so a new year takes effect on the next query.
 */
package com.garsalix.drivertransport.selfbusinessinspection.query;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.OwnerBaseFindBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.interfacepack.DialogSingleListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class BusinessSelfinspectionBaseinfoActivity extends TwoBaseAty {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ac_self_ins_tv_credit_year)
    TextView acSelfInsTvCreditYear;
    @BindView(R.id.ac_self_ins_tv_query)
    TextView acSelfInsTvQuery;

    @BindView(R.id.ac_business_tv_owner_type)
    TextView acBusinessTvOwnerType;
    @BindView(R.id.ac_business_tv_owner_name)
    TextView acBusinessTvOwnerName;
    @BindView(R.id.ac_business_tv_owner_license_num)
    TextView acBusinessTvOwnerLicenseNum;
    @BindView(R.id.ac_business_tv_license_first_date)
    TextView acBusinessTvLicenseFirstDate;
    @BindView(R.id.ac_business_tv_license_start_date)
    TextView acBusinessTvLicenseStartDate;
    @BindView(R.id.ac_business_tv_license_end_date)
    TextView acBusinessTvLicenseEndDate;
    @BindView(R.id.ac_business_tv_issue_org_name)
    TextView acBusinessTvIssueOrgName;
    @BindView(R.id.ac_business_tv_effective_date)
    TextView acBusinessTvEffectiveDate;
    /**
     * Placeholder view shown when the reply has no rows; it is always toggled opposite to
     * acSelfInsLl.
     */
    @BindView(R.id.ac_self_ins_iv)
    TextView acSelfInsIv;
    /**
     * Container for the detail fields; it becomes visible only after a reply with at least one
     * row.
     */
    @BindView(R.id.ac_self_ins_ll)
    LinearLayout acSelfInsLl;

    /**
     * Year sent with each query, as the four-digit string from getTime. It starts at the current
     * year when the activity object is built and is replaced only by a picker selection.
     */
    private String creditYear = getTime(new Date());

    /**
     * Organisation id sent with each query; initData sets it from the intent's "orgId" extra, so
     * it stays empty until then.
     */
    private String orgId="";

    /**
     * 解析基本信息
     *
     * @param response
     */
    private void parseBaseInfo(String response) {
        // Closes the loading dialog opened before the request, ahead of the early return below.
        dismissLoadingDialog();
        OwnerBaseFindBean ownerBaseFindBean = JSON.parseObject(response, OwnerBaseFindBean.class);
        List<OwnerBaseFindBean.RowsBean> baseBeans = ownerBaseFindBean.getRows();
        // Only whether any row exists decides which view shows. An empty list hides the detail
        // block and returns without touching the field texts from an earlier query.
        if (baseBeans.size() > 0) {
            //有记录
            acSelfInsIv.setVisibility(View.GONE);
            acSelfInsLl.setVisibility(View.VISIBLE);

        } else {
            //无记录
            acSelfInsIv.setVisibility(View.VISIBLE);
            acSelfInsLl.setVisibility(View.GONE);
            return;
        }


        // Only the first row is displayed; any further rows are ignored.
        OwnerBaseFindBean.RowsBean rowsBean = baseBeans.get(0);
        // Maps the numeric owner type to its label. A code not listed, such as 25, falls to
        // default and leaves whatever label the view held before, including one from an earlier
        // query.
        switch (rowsBean.getOwnerType()) {
            case 10:
                acBusinessTvOwnerType.setText("道路客运企业");
                break;
            case 20:
                acBusinessTvOwnerType.setText("道路普货运输企业");
                break;
            case 24:
                acBusinessTvOwnerType.setText("网络平台道路货物运输企业");
                break;
            case 30:
                acBusinessTvOwnerType.setText("道路危货运输企业");
                break;
            case 40:
                acBusinessTvOwnerType.setText("维修企业");
                break;

            case 50:
                acBusinessTvOwnerType.setText("机动车驾驶员培训机构");
                break;
            case 61:
                acBusinessTvOwnerType.setText("道路客运站");
                break;
            case 80:
                acBusinessTvOwnerType.setText("公交运输企业");
                break;

            case 90:
                acBusinessTvOwnerType.setText("巡游出租运输企业");
                break;
            case 93:
                acBusinessTvOwnerType.setText("网约出租运输企业");
                break;

            case 100:
                acBusinessTvOwnerType.setText("汽车租赁企业");
                break;
            case 110:
                acBusinessTvOwnerType.setText("机动车综合性能检测站");
                break;


            default:
                break;
        }
        acBusinessTvOwnerName.setText(judgeNull(rowsBean.getOwnerName()));
        acBusinessTvOwnerLicenseNum.setText(judgeNull(rowsBean.getOwnerLicenseNum()));
        acBusinessTvLicenseFirstDate.setText(judgeNull(rowsBean.getLicenseFirstDate()+""));
        acBusinessTvLicenseStartDate.setText(judgeNull(rowsBean.getLicenseStartDate()));
        acBusinessTvLicenseEndDate.setText(judgeNull(rowsBean.getLicenseEndDate()));
        acBusinessTvIssueOrgName.setText(judgeNull(rowsBean.getIssueOrgName()));
        acBusinessTvEffectiveDate.setText(judgeNull(rowsBean.getEffectiveDate()));


    }

    /**
     * 选择年份
     *
     * @param acSelfInsTvCreditYear
     */
    private void showDateYearpopwindow(final TextView acSelfInsTvCreditYear) {

        // The callback runs when the user confirms. It updates only the label and creditYear, and
        // the new year is sent only when the query button is pressed.
        TimePickerBuilder pickerBuilder = new TimePickerBuilder(BusinessSelfinspectionBaseinfoActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                String result = getTime(date);
                acSelfInsTvCreditYear.setText(result + "年");
                BusinessSelfinspectionBaseinfoActivity.this.creditYear = result;

            }
        });
        // Only the first flag, the year column, is on, so the picker offers years alone; getTime
        // then keeps just the year of the chosen date.
        pickerBuilder.setType(new boolean[]{true, false, false, false, false, false});
        pickerBuilder.setCancelText("取消");
        pickerBuilder.setSubmitText("确定");
        pickerBuilder.setTitleSize(20);
        pickerBuilder.setTitleText("请选择日期");
        pickerBuilder.setOutSideCancelable(true);
        pickerBuilder.isCyclic(true);
        pickerBuilder.setTextColorCenter(Color.parseColor("#767676"));
        pickerBuilder.setTitleColor(Color.parseColor("#767676"));
        pickerBuilder.setSubmitColor(Color.parseColor("#1F80C4"));//确定按钮文字颜色
        pickerBuilder.setCancelColor(Color.parseColor("#1F80C4"));
        pickerBuilder.isCenterLabel(false);

        TimePickerView pvTime = pickerBuilder.build();

        // The picker opens on today's date, not on the year chosen before.
        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);
        pvTime.show();
    }

    /**
     * Formats a date as its four-digit year with pattern yyyy, building a new formatter on each
     * call. The result feeds both creditYear and the year label.
     */
    public String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(BusinessSelfinspectionBaseinfoActivity.this,Color.parseColor("#1F80C4"));
        acSelfInsTvCreditYear.setText(creditYear + "年");
        Bundle bundle=getIntent().getExtras();
        orgId=bundle.getString("orgId");
    }

    @OnClick({R.id.img_back, R.id.ac_self_ins_tv_credit_year, R.id.ac_self_ins_tv_query})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_self_ins_tv_credit_year:
                showDateYearpopwindow(acSelfInsTvCreditYear);
                break;
            case R.id.ac_self_ins_tv_query:
                // Shows the loading dialog that parseBaseInfo later dismisses, then sends the same
                // request as requestData with request id 1.
                showLoadingDialog("");
                new Login().ownerBaseFind(orgId, creditYear, BusinessSelfinspectionBaseinfoActivity.this, 1);
                break;
            default:
                break;
        }

    }

    @Override
    public void onFail(int requestId, String erroCode, String errMsg, String msg, int status) {
        super.onFail(requestId, erroCode, errMsg, msg, status);

        // Status 1 makes the dialog close this screen when confirmed; any other status leaves the
        // user on the screen to query again.
        if (status == 1) {
            HelpUtil.showTiShiDialog(this, msg, new DialogSingleListener() {
                @Override
                public void onSure() {
                    BusinessSelfinspectionBaseinfoActivity.this.finish();
                }
            });
        } else {
            HelpUtil.showTiShiDialog(this, msg);
        }
    }

    @Override
    public void onSuccess(String successInfo, Call call, Response response, int requestId) {
        super.onSuccess(successInfo, call, response, requestId);
        // Request id 1 is the only one this screen sends, matching the id passed to ownerBaseFind.
        if (requestId == 1) {
            //查询业户基本信息
            parseBaseInfo(successInfo);
        }
    }

    @Override
    public void requestData() {
        showLoadingDialog("");
        // Same request as the query button: the loading dialog first, then orgId and the current
        // creditYear under id 1.
        new Login().ownerBaseFind(orgId, creditYear, BusinessSelfinspectionBaseinfoActivity.this, 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_selfinspection_baseinfo;
    }



    /**
     * Returns the argument unchanged, or an empty string for null, so each detail field gets empty
     * text when a value is missing.
     */
    public String judgeNull(String string) {
        if (null == string) {
            string = "";
        }
        return string;
    }
}
