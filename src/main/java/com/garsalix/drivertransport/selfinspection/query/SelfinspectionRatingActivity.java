/*
 * Shows a practitioner's credit-rating record for one year, identified by the userId, orgId and
 * idcNo extras. creditYear starts as the current year, and the year picker only changes creditYear
 * and the label. A query runs when requestData is called or the query button is pressed; both send
 * the same queryCreditJudgeInfo request with tag 1. onSuccess fills the fields from the first
 * returned row or shows the empty placeholder. onFail for that tag shows a dialog that closes the
 * screen once acknowledged.
 */
package com.garsalix.drivertransport.selfinspection.query;

import android.content.DialogInterface;
import android.content.Intent;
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
import com.garsalix.drivertransport.bean.SelfinsJudgeInfoBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.TiShiDialog;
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

/**
  * @Package:        com.garsalix.drivertransport.selfinspection.query
  * @Description:    从业人员自检查询--信用评定信息
  */
public class SelfinspectionRatingActivity extends TwoBaseAty {

    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.acSelfInsRatTvDate)
    TextView acSelfInsRatTvDate;
    @BindView(R.id.acSelfInsRatTvQuery)
    TextView acSelfInsRatTvQuery;
    //评定状态
    @BindView(R.id.acSelfInsRatTvState)
    TextView acSelfInsRatTvState;
    //最近一次评定时间
    @BindView(R.id.acSelfInsRatTvAssessDate)
    TextView acSelfInsRatTvAssessDate;
    //涉及违法的失信行为扣分
    @BindView(R.id.acSelfInsRatTvIllegalScore)
    TextView acSelfInsRatTvIllegalScore;
    //其他失信涉及扣分
    @BindView(R.id.acSelfInsRatTvOtherScore)
    TextView acSelfInsRatTvOtherScore;
    //所得奖分
    @BindView(R.id.acSelfInsRatTvHonorScore)
    TextView acSelfInsRatTvHonorScore;
    //特级信用总分
    @BindView(R.id.acSelfInsRatTvScore)
    TextView acSelfInsRatTvScore;
    //信用等级
    @BindView(R.id.acSelfInsRatTvCreditLevel)
    TextView acSelfInsRatTvCreditLevel;
    //暂无数据
    @BindView(R.id.acSelfInsIv)
    TextView acSelfInsIv;
    //数据
    @BindView(R.id.acSelfInsLl)
    LinearLayout acSelfInsLl;
    private String userId;
    private String idcNo;
    private String orgId;
    /**
     * This field initializer runs during construction; calling getTime here works because getTime
     * uses no other instance state. The field holds the four-digit year string sent to the query,
     * without the 年 suffix shown in the label.
     */
    private String creditYear = getTime(new Date());

    //展示年份选择器
    private void showDateYearpopwindow(final TextView tv_time) {
        TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                tv_time.setText(time + "年");
                creditYear = time;
            }
        });
        builder.setType(new boolean[]{true, false, false, false, false, false});// 只显示年
        builder.setCancelText("取消");//取消按钮文字
        builder.setSubmitText("确定");//确认按钮文字
        builder.setTitleSize(20);//标题文字大小
        builder.setTitleText("请选择日期");//标题文字
        builder.setOutSideCancelable(true);//点击屏幕，点在控件外部范围时，是否取消显示
        builder.isCyclic(true);//是否循环滚动
        builder.setTextColorCenter(Color.parseColor("#767676"));//设置选中项的颜色
        builder.setTitleColor(Color.parseColor("#767676"));//标题文字颜色
        builder.setSubmitColor(Color.parseColor("#1F80C4"));//确定按钮文字颜色
        builder.setCancelColor(Color.parseColor("#1F80C4"));//取消按钮文字颜色
        builder.isCenterLabel(false); //是否只显示中间选中项的label文字，false则每项item全部都带有label。
        TimePickerView pvTime = builder.build();
        // The picker always opens at today's date rather than at the year picked before.
        Calendar instance = Calendar.getInstance();
        pvTime.setDate(instance);//默认选中当前时间
        pvTime.show();
    }

    public String getTime(Date date) {
        // The "yyyy" pattern keeps only the year, so every date in a given year yields the same
        // four-digit string. The formatter uses the default locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }

    @Override
    public void initData() {
        //设置状态栏颜色
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acSelfInsRatTvDate.setText(creditYear + "年");
        // The launching intent must carry these extras, because getExtras returns null otherwise.
        // The keys match the bundle that the query screen's grid builds for every entry.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        orgId = extras.getString("orgId");
        idcNo = extras.getString("idcNo");
        userId = extras.getString("userId");
    }

    /**
     * 判空
     *
     * @param o
     * @return
     */
    public String judgeNull(Object o) {
        // Returns the value's string form through concatenation, or "" for null. A missing
        // assessment date therefore leaves the field blank instead of showing "null".
        if (o != null) {
            return o + "";
        }
        return "";
    }

    /**
     * 必须调用的 注册方法 注解
     */
    @OnClick({R.id.imgBack, R.id.acSelfInsRatTvDate, R.id.acSelfInsRatTvQuery})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.acSelfInsRatTvQuery://查询
                showLoadingDialog("");
                Login login = new Login();
                // This is the same request as requestData, sent with whatever creditYear the
                // picker last set.
                login.queryCreditJudgeInfo(userId, orgId, creditYear, idcNo, this, 1);
                break;
            case R.id.acSelfInsRatTvDate://查询年份
                showDateYearpopwindow(acSelfInsRatTvDate);
                break;
            case R.id.imgBack://返回
                finish();
                break;
        }
    }

    @Override
    public void onFail(int tagFatherId, String code, String tag, String message, int id) {
        // Id 1 is the credit query: its failure message appears in a dialog whose only button
        // dismisses the dialog and then finishes this screen. Other ids get HelpUtil's dialog, and
        // the screen stays open.
        super.onFail(tagFatherId, code, tag, message, id);
        if (id == 1) {
            TiShiDialog.Builder tiShiDialog = new TiShiDialog.Builder(this);
            tiShiDialog.setMessage(message);
            tiShiDialog.setTitle("提示:");
            tiShiDialog.setPositiveButton("我知道", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            });
            TiShiDialog tiShiDialog1 = tiShiDialog.create();
            tiShiDialog1.show();
        } else {
            HelpUtil.showTiShiDialog(this, message);
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int tagId) {
        super.onSuccess(result, call, response, tagId);
        if (tagId == 1) {
            // Dismisses on success the loading dialog opened by requestData or by the query
            // button.
            dismissLoadingDialog();
            SelfinsJudgeInfoBean selfinsJudgeInfoBean = JSON.parseObject(result, SelfinsJudgeInfoBean.class);
            List<SelfinsJudgeInfoBean.RowsBean> rows = selfinsJudgeInfoBean.getRows();
            // An empty result shows the placeholder and returns before any field is written.
            // Values from an earlier query stay in the now hidden layout.
            if (rows.size() > 0) {
                acSelfInsIv.setVisibility(View.GONE);
                acSelfInsLl.setVisibility(View.VISIBLE);
            } else {
                acSelfInsIv.setVisibility(View.VISIBLE);
                acSelfInsLl.setVisibility(View.GONE);
                return;
            }
            // Only the first row is displayed; state 0 reads as in progress and any other value as
            // completed.
            SelfinsJudgeInfoBean.RowsBean rowsBean = rows.get(0);
            if (rowsBean.getState() == 0) {
                acSelfInsRatTvState.setText("进行中");
            } else {
                acSelfInsRatTvState.setText("已完成");
            }
            acSelfInsRatTvAssessDate.setText(judgeNull(rowsBean.getAssessDate()));
            //涉及违法的失信行为扣分
            acSelfInsRatTvIllegalScore.setText(rowsBean.getIllegalScore() + "分");
            //其他失信行为扣分
            acSelfInsRatTvOtherScore.setText(rowsBean.getOtherScore() + "分");
            //所得奖分
            acSelfInsRatTvHonorScore.setText(rowsBean.getHonorScore() + "分");
            //特级信用总分
            acSelfInsRatTvScore.setText(rowsBean.getScore() + "分");
            // Levels 0 to 4 map to fixed labels; any other value leaves the previous label text
            // unchanged.
            switch (rowsBean.getCreditLevel()) {
                case 0://未评定
                    acSelfInsRatTvCreditLevel.setText("未评定");
                    break;
                case 1://好（AAA）
                    acSelfInsRatTvCreditLevel.setText("好（AAA及）");
                    break;
                case 2://较好（AA）
                    acSelfInsRatTvCreditLevel.setText("较好（AA级）");
                    break;
                case 3://一般（A）
                    acSelfInsRatTvCreditLevel.setText("一般（A级）");
                    break;
                case 4://较差（B）
                    acSelfInsRatTvCreditLevel.setText("较差（B级）");
                    break;
            }
        }
    }

    @Override
    public void requestData() {
        // creditYear here is the current year unless the picker has already changed it.
        showLoadingDialog("");
        Login login = new Login();
        login.queryCreditJudgeInfo(userId, orgId, creditYear, idcNo, this, 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_selfinspection_rating;
    }
}
