/*
 * Shows one dishonest-conduct record and lets the user start a repair through the learning screen.
 * initData reads listType, the raw list reply and the row position from the extras. parseDishData
 * parses that reply again, picks the row, fills the text views and keeps four values for the
 * repair step. The repair button writes those values to SharedPreferences and opens
 * IllegalLearningActivity with organisation data read from another preferences file. No network
 * request is made here.
 */
package com.garsalix.drivertransport.selfinspection.query;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.IllegalLearningActivity;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.SelfinsDishInfoBean;
import com.githang.statusbar.StatusBarCompat;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 失信行为详情
 */
public class SelfinspectionDishinfoActivity extends TwoBaseAty {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ac_self_ins_dish_info_tv_scoreDate)
    TextView acSelfInsDishInfoTvScoreDate;
    @BindView(R.id.ac_self_ins_dish_info_tv_location)
    TextView acSelfInsDishInfoTvLocation;
    @BindView(R.id.ac_self_ins_dish_info_tv_ownerName)
    TextView acSelfInsDishInfoTvOwnerName;
    @BindView(R.id.ac_self_ins_dish_info_tv_content)
    TextView acSelfInsDishInfoTvContent;
    @BindView(R.id.ac_self_ins_dish_info_tv_penalties)
    TextView acSelfInsDishInfoTvPenalties;
    @BindView(R.id.ac_self_ins_dish_info_tv_orgName)
    TextView acSelfInsDishInfoTvOrgName;
    @BindView(R.id.ac_self_ins_dish_info_tv_score)
    TextView acSelfInsDishInfoTvScore;
    @BindView(R.id.ac_self_ins_dish_info_tv_discreditLevel)
    TextView acSelfInsDishInfoTvDiscreditLevel;
    @BindView(R.id.ac_self_ins_dish_info_tv_repairState)
    TextView acSelfInsDishInfoTvRepairState;
    @BindView(R.id.ac_self_ins_dish_info_tv_isRepairable)
    TextView acSelfInsDishInfoTvIsRepairable;
    @BindView(R.id.ac_self_ins_dish_info_tv_applyRepair)
    TextView acSelfInsDishInfoTvApplyRepair;
    @BindView(R.id.title)
    TextView title;
    // 拒绝理由
    @BindView(R.id.ac_self_ins_dish_info_tv_refuse_reason)
    TextView acSelfInsDishInfoTvRefuseReason;

    /**
     * Taken from the list screen so the penalties view shows the same column as the list did.
     */
    private long listType = 0; // listType: 0:涉及违法的失信行为  其他:其他失信行为
    private String requestResult = null;
    /**
     * Index into getRows() of the reply. It arrives as a long and is narrowed to int.
     */
    private int position = 0;
    /**
     * Saved by parseDishData for the repair step. discreditType holds the level number as text,
     * for example 2 becomes "2".
     */
    private String discreditType;
    private String discreditId;
    private String discreditContent;
    private String depName;


    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this,  Color.parseColor("#1F80C4"));
        // The extras must contain result, position and listType. A missing listType reads as 0,
        // the penal list.
        Bundle bundle = getIntent().getExtras();
        listType = bundle.getLong("listType");

        requestResult = bundle.getString("result");
        position = (int) bundle.getLong("position");

        if (listType == 0) {
            title.setText("涉及违法的失信行为");
        } else {
            title.setText("其他失信行为");
        }

        //  写进布局当中
        parseDishData(requestResult);
    }

    private void parseDishData(String requestResult) {
        // Re-parses the full list reply rather than receiving one row, so position must lie within
        // the rows the list showed. The same JSON string gives the same row order.
        SelfinsDishInfoBean beanList = JSON.parseObject(requestResult, SelfinsDishInfoBean.class);
        SelfinsDishInfoBean.RowsBean bean = beanList.getRows().get(position);

        depName = bean.getOrgName();
        // Concatenation with an empty string turns the numeric level into text for the preferences
        // write.
        discreditType = bean.getDiscreditLevel() + "";
        discreditId = bean.getDiscreditId();
        discreditContent = bean.getContent();

        //分别对应每个子项---Tv
        acSelfInsDishInfoTvScoreDate.setText(judgeNull(bean.getScoreDate()));
        acSelfInsDishInfoTvLocation.setText(judgeNull(bean.getLocation()));
        acSelfInsDishInfoTvContent.setText(judgeNull(bean.getContent()));

        //  listType: 0:涉及违法的失信行为  其他:其他失信行为
        if (listType == 0) {
            acSelfInsDishInfoTvPenalties.setText(judgeNull(bean.getPenalties()));
        } else {
            acSelfInsDishInfoTvPenalties.setText(judgeNull(bean.getDisposition()));
        }
        acSelfInsDishInfoTvOrgName.setText(judgeNull(bean.getOrgName()));
        // The score gets the 分 suffix, for example 3 becomes 3分.
        acSelfInsDishInfoTvScore.setText(bean.getScore() + "分");
        acSelfInsDishInfoTvRefuseReason.setText(judgeNull(bean.getReason()));

        // 失信行为类别（1-一般失信行为，2-严重失信行为）
        if (bean.getDiscreditLevel() == 1) {
            // A level other than 1 or 2 leaves the label's layout text unchanged. The same holds
            // for repair states other than 0 or 1 and repairable values other than 0 or 1.
            acSelfInsDishInfoTvDiscreditLevel.setText("一般失信行为");
        } else if (bean.getDiscreditLevel() == 2) {
            acSelfInsDishInfoTvDiscreditLevel.setText("严重失信行为");
        }

        // 修复状态（0-未修复，1-已修复）
        if (bean.getRepairState() == 0) {
            acSelfInsDishInfoTvRepairState.setText("未修复");
        } else if (bean.getRepairState() == 1) {
            acSelfInsDishInfoTvRepairState.setText("已修复");
        }


        //  是否可修复（0-否，1-是）
        if (bean.getIsRepairable() == 0) {
            acSelfInsDishInfoTvIsRepairable.setText("不可修复");
            // setClickable(false) runs after binding has set the click listener, so taps on a
            // non-repairable record do nothing. The view also gets the solid0 background instead
            // of solid22.
            acSelfInsDishInfoTvApplyRepair.setClickable(false);
            acSelfInsDishInfoTvApplyRepair.setBackgroundResource(R.drawable.bg_gradient_blue_solid0);

        } else if (bean.getIsRepairable() == 1) {
            acSelfInsDishInfoTvApplyRepair.setClickable(true);
            acSelfInsDishInfoTvApplyRepair.setBackgroundResource(R.drawable.bg_gradient_blue_solid22);
            acSelfInsDishInfoTvIsRepairable.setText("可修复");
        }
    }

    /**
     * 判空
     *
     * @param data
     * @return
     */
    public String judgeNull(String data) {
        // Returns data unchanged, or an empty string when it is null, for text fields that may be
        // absent from the reply.
        if (data == null) {
            return "";
        } else {
            return data;
        }
    }


    /**
     * 点击事件处理
     */
    @Override
    @OnClick({R.id.img_back, R.id.ac_self_ins_dish_info_tv_applyRepair})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                //返回
                finish();
                break;

            case R.id.ac_self_ins_dish_info_tv_applyRepair:
                //申请修复，跳转到业务学习页面
                // key discreditType: 失信行为类别（1-一般失信行为，2-严重失信行为）
                // key discreditId:   失信行为Id
                SharedPreferences.Editor editor = getSharedPreferences("BusinessSelfinspectionDishinfoActivity", MODE_PRIVATE).edit();
                editor.putString("depName", depName);
                editor.putString("discreditType", discreditType);
                editor.putString("discreditId", discreditId);
                editor.putString("discreditContent", discreditContent);
                editor.commit();
                //业务学习SharedPreferences中获取
                SharedPreferences preferences = getSharedPreferences("StaticData", MODE_PRIVATE);
                // Organisation name, orgId and adId come from the StaticData file, not from this
                // record. Each defaults to an empty string when absent.
                String orgName = preferences.getString("orgName", "");
                String orgId = preferences.getString("orgId", "");
                String adId = preferences.getString("adId", "");
                //  页面跳转
                Bundle bundle = new Bundle();
                bundle.putString("orgName", orgName);
                bundle.putString("orgId", orgId);
                bundle.putString("adId", adId);
                bundle.putString("jumpType", "dish"); // 判断跳转的是不是失信活动
                startActivity(IllegalLearningActivity.class, bundle);// 跳转到业务学习页面
                break;

            default:
                break;
        }
    }

    /* =============================================================================网络请求数据 */
    @Override
    public void onSuccess(String resultString, Call call, Response response, int type) {
        super.onSuccess(resultString, call, response, type);


    }

    /**
     * Empty: all data comes from the extras, so nothing is fetched.
     */
    @Override
    public void requestData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_selfinspection_dish_info;
    }

}
