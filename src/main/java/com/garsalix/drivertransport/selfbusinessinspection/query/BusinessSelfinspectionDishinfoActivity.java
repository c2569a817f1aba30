/*
 * Shows one illegal dishonesty record, picked by index from a list response passed in by the list
 * screen, and shows whether a repair can be or has been applied for. initData reads the JSON and
 * the index; parseDishData fills the fields and sends request code 1 to look up the record's
 * repair entry. onSuccess either offers a new application or, when an entry exists, sends request
 * code 2 for its status and relabels the button. The apply button opens
 * BusinessCreditRepaireAddActivity with the stored entry JSON, the editable flag and details of
 * the record.
 */
package com.garsalix.drivertransport.selfbusinessinspection.query;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.OwnerCreditRepaireFindBean;
import com.garsalix.drivertransport.bean.OwnerIllegalBean;
import com.garsalix.drivertransport.bean.OwnerRepaireApplyBean;
import com.garsalix.drivertransport.http.Login;
import com.githang.statusbar.StatusBarCompat;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class BusinessSelfinspectionDishinfoActivity extends TwoBaseAty {


    @BindView(R.id.ac_BusDishInfo_tv_scoreDate)
    TextView acBusDishInfoTvScoreDate;
    @BindView(R.id.ac_BusDishInfo_tv_location)
    TextView acBusDishInfoTvLocation;
    @BindView(R.id.ac_BusDishInfo_tv_vehicleNum)
    TextView acBusDishInfoTvVehicleNum;
    @BindView(R.id.ac_BusDishInfo_tv_content)
    TextView acBusDishInfoTvContent;
    @BindView(R.id.ac_BusDishInfo_tv_penalties)
    TextView acBusDishInfoTvPenalties;
    @BindView(R.id.ac_BusDishInfo_tv_orgName)
    TextView acBusDishInfoTvOrgName;
    @BindView(R.id.ac_BusDishInfo_tv_score)
    TextView acBusDishInfoTvScore;
    @BindView(R.id.ac_BusDishInfo_tv_refuseReason)
    TextView acBusDishInfoTvRefuseReason;
    @BindView(R.id.ac_BusDishInfo_tv_discreditLevel)
    TextView acBusDishInfoTvDiscreditLevel;
    @BindView(R.id.ac_BusDishInfo_tv_ownerName)
    TextView acBusDishInfoTvOwnerName;
    @BindView(R.id.ac_BusDishInfo_tv_isRepairable)
    TextView acBusDishInfoTvIsRepairable;
    @BindView(R.id.ac_BusDishInfo_tv_repairState)
    TextView acBusDishInfoTvRepairState;
    @BindView(R.id.ac_BusDishInfo_tv_applyRepair)
    TextView acBusDishInfoTvApplyRepair;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.title)
    TextView title;

    /**
     * Raw list JSON from the extras; this screen parses the whole list again instead of receiving
     * a single row.
     */
    private String requestResult = null;
    /**
     * Index into the rows; the list screen sends it as a long and initData narrows it to int.
     */
    private int position = 0;
    /**
     * JSON of the existing repair entry; it stays empty when request 1 finds none, so the add
     * screen then gets an empty string.
     */
    private String ownerCreditRepairData = "";
    /**
     * Whether the add screen may edit; it becomes false once a status is returned and true again
     * when no entry exists or repairResult is 2.
     */
    private boolean editable = true;
    private String depName;
    private String discreditType;
    private String scoreId;
    private String discreditContent;
    private String ownerType;


    /**
     * Needs at least position+1 rows in result. The apply fields are captured first, then the
     * views are filled, and the repair lookup is sent last, so request 1 always follows parsing.
     */
    private void parseDishData(String result) {
        List<OwnerIllegalBean.RowsBean> lists = JSON.parseObject(result, OwnerIllegalBean.class).getRows();
        //获取到部门名称，失信类型，失信ID，失信详情,车主类型，供申请修复使用
        depName = lists.get(position).getOrgName();
        // Numeric level and owner type are turned into strings by concatenation, e.g. level 2
        // becomes "2".
        discreditType = lists.get(position).getDiscreditLevel() + "";
        scoreId = lists.get(position).getScoreId();
        discreditContent = lists.get(position).getContent();
        ownerType = lists.get(position).getOwnerType() + "";

        acBusDishInfoTvScoreDate.setText(judgeNull(lists.get(position).getScoreDate()));
        acBusDishInfoTvLocation.setText(judgeNull(lists.get(position).getLocation()));
        acBusDishInfoTvVehicleNum.setText(judgeNull(lists.get(position).getVehicleNum()));
        acBusDishInfoTvContent.setText(judgeNull(lists.get(position).getContent()));
        acBusDishInfoTvPenalties.setText(judgeNull(lists.get(position).getPenalties()));
        acBusDishInfoTvOrgName.setText(judgeNull(lists.get(position).getOrgName()));
        // The score is shown with the points suffix; unlike the other fields it does not go
        // through judgeNull.
        acBusDishInfoTvScore.setText(lists.get(position).getScore() + "分");
        acBusDishInfoTvRefuseReason.setText(judgeNull(lists.get(position).getReason()));

        // Levels other than 1 and 2 leave the level text unchanged; the same holds for repairState
        // and isRepairable values outside 0 and 1.
        if (lists.get(position).getDiscreditLevel() == 1) {
            acBusDishInfoTvDiscreditLevel.setText("一般失信行为");
        } else if (lists.get(position).getDiscreditLevel() == 2) {
            acBusDishInfoTvDiscreditLevel.setText("严重失信行为");
        }

        if (lists.get(position).getRepairState() == 0) {
            acBusDishInfoTvRepairState.setText("未修复");
        } else if (lists.get(position).getRepairState() == 1) {
            acBusDishInfoTvRepairState.setText("已修复");
        }

        if (lists.get(position).getIsRepairable() == 0) {
            acBusDishInfoTvIsRepairable.setText("不可修复");
            // Non-repairable records get the other background drawable and setClickable(false).
            acBusDishInfoTvApplyRepair.setClickable(false);
            acBusDishInfoTvApplyRepair.setBackgroundResource(R.drawable.shape_view_status);
        } else if (lists.get(position).getIsRepairable() == 1) {
            acBusDishInfoTvIsRepairable.setText("可修复");
            acBusDishInfoTvApplyRepair.setClickable(true);
            acBusDishInfoTvApplyRepair.setBackgroundResource(R.drawable.shape_view_business_credit);
        }

        // Uses scoreId as the lookup key for an existing repair entry.
        queryCreditRepaire(scoreId);
    }

    /**
     * Returns "" for null and otherwise the object's text through string concatenation, e.g. an
     * Integer 5 gives "5".
     */
    public String judgeNull(Object object) {
        String s = "";
        if (object != null)
            return s + object;
        return s;
    }

    private void queryCreditRepaire(String names) {
        new Login().ownerCreditRepairFind(names, this, 1);
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Bundle bundle = this.getIntent().getExtras();
        requestResult = bundle.getString("result");
        // Narrowed from long, because the list screen stored the adapter position with putLong.
        position = (int) bundle.getLong("position");

        title.setText("涉及违法的失信行为");

        // Parses at once from the extras alone, which is why requestData has nothing to fetch.
        parseDishData(requestResult);
    }

    @Override
    public void requestData() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_businessselfinspection_dishinfo;
    }

    @Override
    @OnClick({R.id.imgBack, R.id.ac_BusDishInfo_tv_applyRepair})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.ac_BusDishInfo_tv_applyRepair:
                // Sends the current state, so a tap before the responses arrive passes an empty
                // result and editable true.
                Bundle bundle = new Bundle();
                bundle.putString("result", ownerCreditRepairData);
                bundle.putBoolean("editable", editable);
                bundle.putString("depName", depName);
                bundle.putString("discreditType", discreditType);
                bundle.putString("discreditId", scoreId);
                bundle.putString("discreditContent", discreditContent);
                bundle.putString("ownerType", ownerType);
                startActivity(BusinessCreditRepaireAddActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == 1) {
            // A null data object means no repair entry exists for this record, so the button
            // offers a new application.
            OwnerCreditRepaireFindBean.DataBean lists = JSON.parseObject(result, OwnerCreditRepaireFindBean.class).getData();
            if (lists == null) {
                editable = true;
                acBusDishInfoTvApplyRepair.setText("申请修复");
            } else {
                ownerCreditRepairData = result;
                // The entry's applyId drives the status lookup, which comes back as request code
                // 2.
                new Login().ownerRepairApplyStatusFind(lists.getApplyId(), this, 2);
            }
        } else if (requestCode == 2) {
            OwnerRepaireApplyBean.DataBean lists = JSON.parseObject(result, OwnerRepaireApplyBean.class).getData();
            // Any returned status blocks editing; states 1 to 4 set the matching label, and other
            // states keep the current text.
            editable = false;
            switch (lists.getState()) {
                case 1:
                    acBusDishInfoTvApplyRepair.setText("等待审核");
                    break;
                case 2:
                    acBusDishInfoTvApplyRepair.setText("已受理");
                    break;
                case 3:
                    acBusDishInfoTvApplyRepair.setText("已审核");
                    break;
                case 4:
                    acBusDishInfoTvApplyRepair.setText("已归档");
                    break;
                default:
                    break;
            }
            // repairResult 2 overrides the status label and allows editing again, e.g. state 3
            // with repairResult 2 ends with editable true and the apply label.
            if (lists.getRepairResult() == 2) {
                editable = true;
                acBusDishInfoTvApplyRepair.setText("申请修复");
            }
        }
    }
}
