/*
 * Shows one person's practitioner details for a chosen credit year: name, permitted vehicle,
 * licence and certificate data, category and employer. initData reads userId, orgId and idcNo from
 * the launching intent and shows the current year. The year picker changes only creditYear and its
 * label; the query button or requestData sends queryBaseInfo with type tag 1. A type-1 success
 * goes to parseBaseInfo, which fills the fields from the first returned row, or shows the
 * empty-state view when no rows come back. A type-1 failure ends the screen after the user
 * confirms the message.
 */
package com.garsalix.drivertransport.selfinspection.query;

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
import com.garsalix.drivertransport.bean.SelfinsBaseInfoBean;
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

public class SelfinspectionBaseinfoActivity extends TwoBaseAty {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ac_self_ins_base_info_tv_prac_name)
    TextView acSelfInsBaseInfoTvPracName;
    @BindView(R.id.ac_self_ins_base_info_tv_drive_vehicle)
    TextView acSelfInsBaseInfoTvDriveVehicle;
    @BindView(R.id.ac_self_ins_base_info_tv_drive_vir_date)
    TextView acSelfInsBaseInfoTvDriveFirDate;
    @BindView(R.id.ac_self_ins_base_info_tv_prac_cert_num)
    TextView acSelfInsBaseInfoTvPracCertNum;
    @BindView(R.id.ac_self_ins_base_info_tv_prac_cert_fir_date)
    TextView acSelfInsBaseInfoTvPracCertFirDate;
    @BindView(R.id.ac_self_ins_base_info_tv_prac_type_names)
    TextView acSelfInsBaseInfoTvPracTypeNames;
    @BindView(R.id.ac_self_ins_base_info_tv_owner_name)
    TextView acSelfInsBaseInfoTvOwnerName;
    @BindView(R.id.ac_self_ins_tv_credit_year)
    TextView acSelfInsTvCreditYear;
    @BindView(R.id.ac_self_ins_tv_query)
    TextView acSelfInsTvQuery;
    @BindView(R.id.ac_self_ins_iv)
    TextView acSelfInsIv;
    @BindView(R.id.ac_self_ins_ll)
    LinearLayout acSelfInsLl;
    /**
     * Credit year sent with each query; it starts as the year at construction and changes only
     * through the picker.
     */
    private String creditYear = getTime(new Date());
    /**
     * These default to empty strings, but initData overwrites them with getString results, which
     * are null for absent keys.
     */
    private String orgId = "";
    private String idcNo = "";
    private String userId = "";


    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acSelfInsTvCreditYear.setText(creditYear + "年");
        Bundle bundle = getIntent().getExtras();
        userId = bundle.getString("userId");
        orgId = bundle.getString("orgId");
        idcNo = bundle.getString("idcNo");
    }

    @Override
    @OnClick({R.id.img_back, R.id.ac_self_ins_tv_credit_year, R.id.ac_self_ins_tv_query})
    public void onClick(View view) {
        // Clicks from the back arrow, the year label and the query button all arrive here and are
        // told apart by id.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_self_ins_tv_credit_year:
                showDateYearpopwindow(acSelfInsTvCreditYear);
                break;
            case R.id.ac_self_ins_tv_query:
                showLoadingDialog("");
                // Type tag 1 is what onSuccess and onFail check to recognise this request's reply.
                new Login().queryBaseInfo(userId, orgId, creditYear, idcNo, this, 1);
                break;
        }
    }

    @Override
    public void onFail(int status, String resultJson, String message, String infoMessage, int type) {
        super.onFail(status, resultJson, message, infoMessage, type);
        // Only a type-1 failure closes the screen, and only after the user confirms the dialog.
        if (type == 1) {
            HelpUtil.showTiShiDialog(this, infoMessage, new DialogSingleListener() {
                @Override
                public void onSure() {
                    finish();
                }
            });
        } else {
            HelpUtil.showTiShiDialog(this, infoMessage);
        }

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int type) {
        super.onSuccess(result, call, response, type);
        if (type == 1) {
            parseBaseInfo(result);
        }
    }

    private void parseBaseInfo(String result) {
        // The loading dialog is hidden first, so it is gone on both the empty path and the filled
        // path.
        dismissLoadingDialog();
        SelfinsBaseInfoBean infoBean = JSON.parseObject(result, SelfinsBaseInfoBean.class);
        List<SelfinsBaseInfoBean.RowsBean> rowsBeans = infoBean.getRows();
        // With zero rows, the placeholder is shown and the method returns before touching the
        // detail fields, so they keep whatever text they had before.
        if (rowsBeans.size() > 0) {
            acSelfInsIv.setVisibility(View.GONE);
            acSelfInsLl.setVisibility(View.VISIBLE);
        } else {
            acSelfInsIv.setVisibility(View.VISIBLE);
            acSelfInsLl.setVisibility(View.GONE);
            return;
        }

        // Only the first row is shown; any further rows are ignored.
        SelfinsBaseInfoBean.RowsBean rowsBean = rowsBeans.get(0);
        acSelfInsBaseInfoTvPracName.setText(judgeNull(rowsBean.getPracName()));//从业人员姓名
        acSelfInsBaseInfoTvDriveVehicle.setText(judgeNull(rowsBean.getDrivingVehicle()));//准驾车型
        acSelfInsBaseInfoTvDriveFirDate.setText(judgeNull(rowsBean.getDrivLiceFirstDate()));//驾驶证初领日期
        acSelfInsBaseInfoTvPracCertNum.setText(judgeNull(rowsBean.getPracCertNum()));//从业资格证号码
        acSelfInsBaseInfoTvPracCertFirDate.setText(judgeNull(rowsBean.getPracCertFirstDate()));//从业资格证初领日期
        acSelfInsBaseInfoTvPracTypeNames.setText(judgeNull(rowsBean.getPracTypeNames()));//从业人员类别
        acSelfInsBaseInfoTvOwnerName.setText(judgeNull(rowsBean.getOwnerName()));//所在企业
    }

    /**
     * Turns any value into display text: null becomes an empty string and anything else its string
     * form (an Integer 5 becomes "5"), so setText never receives null.
     */
    public String judgeNull(Object o) {
        String result = "";
        if (o != null) {
            result = result + o;
        }
        return result;
    }

    @Override
    public void requestData() {
        // Repeats the query button's request with the current creditYear.
        showLoadingDialog("");
        new Login().queryBaseInfo(userId, orgId, creditYear, idcNo, this, 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_self_ins_baseinfo;
    }


    //将日期转换为年份
    public String getTime(Date date) {
        // Formats only the year, so every date within one year gives the same four-digit string.
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }


    private void showDateYearpopwindow(final TextView tv_time) {
        // On confirmation, the chosen year goes to both the passed label and creditYear; no query
        // is sent until the button is tapped.
        TimePickerBuilder pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String period = getTime(date);
                tv_time.setText(period + "年");
                creditYear = period;
            }
        });

        //弹出时间选择器，根据需求配置
        pvTime.setType(new boolean[]{true, false, false, false, false, false});
        pvTime.setCancelText("取消");
        pvTime.setSubmitText("确定");
        pvTime.setTitleSize(20);
        pvTime.setTitleText("请选择日期");
        // Tapping outside closes the picker without changing the year.
        pvTime.setOutSideCancelable(true);
        pvTime.isCyclic(true);
        pvTime.setTextColorCenter(Color.parseColor("#767676"));
        pvTime.setTitleColor(Color.parseColor("#767676"));
        pvTime.setSubmitColor(Color.parseColor("#1F80C4"));
        pvTime.setCancelColor(Color.parseColor("#1F80C4"));
        pvTime.isCenterLabel(false);
        // The type array set above leaves only the year column visible.
        TimePickerView pickerView = pvTime.build();
        Calendar calendar = Calendar.getInstance();
        // The picker opens on today's date each time, not on the previously chosen year.
        pickerView.setDate(calendar);//设置为当前时间
        pickerView.show();
    }

}
