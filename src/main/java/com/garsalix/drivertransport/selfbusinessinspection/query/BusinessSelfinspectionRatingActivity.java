/*
 * Shows one organisation's credit rating for a chosen year and lets the user pick another year and
 * query again. creditYear starts as the current year and changes only through the year picker.
 * orgId comes from the launching intent. Both are sent by Login.ownerCreditCycleFind with request
 * type 1, and the result returns through onSuccess or onFail. On success the first returned row
 * fills the detail panel, and an empty result shows the placeholder instead. On failure of that
 * request, a dialog appears whose confirm button closes the screen.
 */
package com.garsalix.drivertransport.selfbusinessinspection.query;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.OwnerCreditCycleBean;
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

public class BusinessSelfinspectionRatingActivity extends TwoBaseAty {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ac_selfInsRat_tvDate)
    TextView acSelfInsRatTvDate;
    @BindView(R.id.ac_selfInsRat_tvQuery)
    TextView acSelfInsRatTvQuery;
    @BindView(R.id.ac_business_tvCreditYear)
    TextView acBusinessTvCreditYear;//考核年限
    @BindView(R.id.ac_business_tvState)
    TextView acBusinessTvState;//状态
    @BindView(R.id.ac_business_tvAssessDate)
    TextView acBusinessTvAssessDate;//考核日期
    @BindView(R.id.ac_business_tvIllegalScore)
    TextView acBusinessTvIllegalScore;//违法扣分
    @BindView(R.id.ac_business_tvOtherScore)
    TextView acBusinessTvOtherScore;//其他加扣分
    @BindView(R.id.ac_business_tvHonorScore)
    TextView acBusinessTvHonorScore;//荣誉
    @BindView(R.id.ac_business_tvTotalScore)
    TextView acBusinessTvTotalScore;//总得分
    @BindView(R.id.ac_business_tvCreditLevel)
    TextView acBusinessTvCreditLevel;//年限评级
    @BindView(R.id.ac_selfIns_iv)
    TextView acSelfInsIv;//无记录时显示
    @BindView(R.id.ac_selfIns_ll)
    LinearLayout acSelfInsLl;//自查自纠折叠详情
    /**
     * Year as a four-digit string, with no "年" suffix, because that plain form is what the query
     * sends. The label adds the suffix separately.
     */
    private String creditYear=getTime(new Date());
    private String orgId;

    /**
     * Opens a year-only picker. A confirmed selection updates both the label and creditYear but
     * does not query; the user must still tap the query button.
     */
    private void showDateYearpopwindow(final TextView tv_time) {
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String string = getTime(date);
                tv_time.setText(string + "年");
                creditYear=string;
            }
        });

        // Only the first flag, the year column, is true, so month, day and time wheels are hidden.
        timePickerBuilder.setType(new boolean[]{true, false, false, false, false, false});
        timePickerBuilder.setCancelText("取消");
        timePickerBuilder.setSubmitText("确定");
        timePickerBuilder.setTitleSize(20);
        timePickerBuilder.setTitleText("请选择日期");
        timePickerBuilder.setOutSideCancelable(true);
        timePickerBuilder.isCyclic(true);
        timePickerBuilder.setTextColorCenter(Color.parseColor("#767676"));//设置选中项文字颜色
        timePickerBuilder.setTitleColor(Color.parseColor("#767676"));//标题文字颜色
        timePickerBuilder.setSubmitColor(Color.parseColor("#1F80C4"));//确定按钮文字颜色
        timePickerBuilder.setCancelColor(Color.parseColor("#1F80C4"));
        timePickerBuilder.isCenterLabel(false);

        // The picker always opens at the current year, not at the previously chosen creditYear.
        TimePickerView pvTime = timePickerBuilder.build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * Formats only the year of the given date with the default time zone, dropping month and day.
     * The same helper produces both the initial creditYear and each picked year.
     */
    public String getTime(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String time;
        time = sdf.format(date);

        return time;
    }
    /**
     * Turns null into an empty string and any other value into its string form, so a missing
     * server field shows as blank instead of "null".
     */
    public String judgeNull(Object obj){
        if (obj==null){
            return "";
        }else {
            return obj+"";
        }
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acSelfInsRatTvDate.setText(creditYear+"年");
        // requestData and the query button both send this orgId, so it has to be read before
        // either of them runs.
        orgId=getIntent().getExtras().getString("orgId");

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_businessselfinspection_rating;
    }

    @Override
    public void requestData() {
        showLoadingDialog("");
        // Request type 1 is the tag onSuccess and onFail use to recognise this response.
        new Login().ownerCreditCycleFind(orgId,creditYear,BusinessSelfinspectionRatingActivity.this,1);
    }

    @Override
    @OnClick({R.id.img_back,R.id.ac_selfInsRat_tvDate, R.id.ac_selfInsRat_tvQuery})
    public void onClick(View view) {
        // Back closes the screen, the date label opens the picker, and the query button re-sends
        // the lookup using whatever creditYear the picker last set.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_selfInsRat_tvDate:
                showDateYearpopwindow(acSelfInsRatTvDate);
                break;
            case R.id.ac_selfInsRat_tvQuery:
                showLoadingDialog("");
                new Login().ownerCreditCycleFind(orgId,creditYear,BusinessSelfinspectionRatingActivity.this,1);
                break;
        }
    }

    @Override
    public void onFail(int flag, String code, String des, String msg, int requestType) {
        super.onFail(flag, code, des, msg, requestType);
        // Only the credit-cycle request closes the screen after its error dialog; any other
        // request type just shows the message.
        if (requestType==1){
            HelpUtil.showTiShiDialog(this, msg, new DialogSingleListener() {
                @Override
                public void onSure() {
                    finish();
                }
            });
        }else {
            HelpUtil.showTiShiDialog(this,msg);
        }
    }

    @Override
    public void onSuccess(String s, Call call, Response response, int requestType) {
        super.onSuccess(s, call, response, requestType);
        if (requestType==1){
            dismissLoadingDialog();
            OwnerCreditCycleBean ownerCreditCycleBean=JSON.parseObject(s, OwnerCreditCycleBean.class);
            List<OwnerCreditCycleBean.RowsBean> rows=ownerCreditCycleBean.getRows();
            // An empty rows list swaps the detail panel for the placeholder text and returns
            // early, so rows.get(0) below is reached only when at least one row exists.
            if (rows.size()>0){
                acSelfInsIv.setVisibility(View.GONE);
                acSelfInsLl.setVisibility(View.VISIBLE);
            }else {
                acSelfInsIv.setVisibility(View.VISIBLE);
                acSelfInsLl.setVisibility(View.GONE);
                return;
            }
            // Only the first row is shown; any further rows are ignored.
            OwnerCreditCycleBean.RowsBean data=rows.get(0);
            // State 0 is shown as in progress, and every other value is shown as completed.
            if (data.getState()==0){
                acBusinessTvState.setText("进行中");
            }else {
                acBusinessTvState.setText("已完成");
            }
            acBusinessTvCreditYear.setText(judgeNull(data.getCreditYear()+"年"));
            acBusinessTvAssessDate.setText(judgeNull(data.getAssessDate()));
            acBusinessTvIllegalScore.setText(data.getIllegalScore()+"分");
            acBusinessTvOtherScore.setText(data.getOtherScore()+"分");
            acBusinessTvHonorScore.setText(data.getHonorScore()+"分");
            acBusinessTvTotalScore.setText(data.getTotalScore()+"分");
            // The level is compared as a string, so 2 matches "2" and shows the AA label. A value
            // outside 0 to 4 matches no case and leaves the label with its previous text.
            switch ((data.getCreditLevel()+"")){
                case "0":
                    acBusinessTvCreditLevel.setText("未评定");
                    break;
                case "1":
                    acBusinessTvCreditLevel.setText("好（AAA及）");
                    break;
                case "2":
                    acBusinessTvCreditLevel.setText("较好（AA级）");
                    break;
                case "3":
                    acBusinessTvCreditLevel.setText("一般（A级）");
                    break;
                case "4":
                    acBusinessTvCreditLevel.setText("较差（B级）");
                    break;
            }

        }
    }
}
