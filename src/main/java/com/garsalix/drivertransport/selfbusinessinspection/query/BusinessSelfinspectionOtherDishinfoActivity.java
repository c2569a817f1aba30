/*
 * Shows the detail of one other-discredit record picked from a JSON list handed over by the
 * previous screen, then asks the server about earlier repair applications to set the apply button
 * and the editable flag. initData reads the "result" string and "position" from the extras and
 * hands them to parseDishData, which fills the text views, keeps the fields later forwarded on a
 * tap, and sends the first lookup. onSuccess handles request code 1, which may chain request code
 * 2 for the status of the last application. Tapping the apply button passes the kept fields and
 * editable to BusinessCreditRepaireAddActivity.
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
import com.garsalix.drivertransport.bean.OwnerOtherDishBean;
import com.garsalix.drivertransport.bean.OwnerRepaireApplyBean;
import com.garsalix.drivertransport.http.Login;
import com.githang.statusbar.StatusBarCompat;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 企业自检-其他失信行为-其他失信行为详情Activity
 */
public class BusinessSelfinspectionOtherDishinfoActivity extends TwoBaseAty {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ac_self_ins_dish_info_tv_score_date)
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
    @BindView(R.id.ac_self_ins_dish_info_tv_discredit_level)
    TextView acSelfInsDishInfoTvDiscreditLevel;
    @BindView(R.id.ac_self_ins_dish_info_tv_repair_state)
    TextView acSelfInsDishInfoTvRepairState;
    @BindView(R.id.ac_self_ins_dish_info_tv_is_repairable)
    TextView acSelfInsDishInfoTvIsRepairable;
    @BindView(R.id.ac_self_ins_dish_info_tv_apply_repair)
    TextView acSelfInsDishInfoTvApplyRepair;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ac_self_ins_dish_info_tv_refuse_reason)
    TextView acSelfInsDishInfoTvRefuseReason;

    /**
     * Raw JSON list from the extras; parseDishData reads only the row at position from it.
     */
    private String requestResult = null;
    private int position = 0;

    /**
     * Holds the full response of request code 1 once an earlier application exists; otherwise it
     * stays empty, and that empty string is what the next screen receives.
     */
    private String ownerCreditRepairData = "";
    /**
     * Stays true until a lookup reply says otherwise; it is forwarded as it stands on a tap, so a
     * tap before any reply arrives sends true.
     */
    private boolean editable = true;

    private String orgName;
    private String discreditType;
    private String discreditId;
    private String discreditContent;
    private String ownerType;

    @Override
    public int getLayoutId() {
        return 2131493162;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Bundle bundle = getIntent().getExtras();
        requestResult = bundle.getString("result");
        // The position extra is read as a long and narrowed to int for indexing the rows list.
        position = (int) bundle.getLong("position");
        title.setText("其他失信行为");
        parseDishData(requestResult);

    }

    @Override
    public void requestData() {
    }

    /**
     * 判断是否为空
     */
    public  String judgeNull(Object object) {
        if (object != null) {
            return object + "";
        }

        return "";
    }

    private void parseDishData(String requestResult) {
        // position must be a valid index into rows, otherwise get throws.
        OwnerOtherDishBean.RowsBean rowsBean = JSON.parseObject(requestResult, OwnerOtherDishBean.class).getRows().get(position);
        orgName = rowsBean.getOrgName();
        // The level is kept as text, so level 2 is forwarded as "2".
        discreditType = rowsBean.getDiscreditLevel() + "";
        discreditId = rowsBean.getDiscreditId();
        discreditContent = rowsBean.getContent();
        ownerType = rowsBean.getOwnerType()+"";

        acSelfInsDishInfoTvScoreDate.setText(judgeNull(rowsBean.getScoreDate()));
        acSelfInsDishInfoTvLocation.setText(judgeNull(rowsBean.getLocation()));
        acSelfInsDishInfoTvContent.setText(judgeNull(rowsBean.getContent()));
        acSelfInsDishInfoTvPenalties.setText(judgeNull(rowsBean.getDisposition()));
        acSelfInsDishInfoTvOrgName.setText(judgeNull(rowsBean.getOrgName()));
        acSelfInsDishInfoTvScore.setText(rowsBean.getScore()+"分");
        acSelfInsDishInfoTvRefuseReason.setText(judgeNull(rowsBean.getReason()));
        // Levels other than 1 and 2 leave the level view's text unchanged.
        if (rowsBean.getDiscreditLevel()==1) {
            acSelfInsDishInfoTvDiscreditLevel.setText("一般失信行为");
        }else if (rowsBean.getDiscreditLevel()==2){
            acSelfInsDishInfoTvDiscreditLevel.setText("严重失信行为");
        }
//        0：未修复 1：已修复
        if (rowsBean.getRepairState()==0) {
            acSelfInsDishInfoTvRepairState.setText("未修复");
        }else if (rowsBean.getRepairState()==1){
            acSelfInsDishInfoTvRepairState.setText("已修复");
        }
//        0：不可修复 1：可修复
        if (rowsBean.getIsRepairable()==0) {
            acSelfInsDishInfoTvIsRepairable.setText("不可修复");
            acSelfInsDishInfoTvApplyRepair.setClickable(false);
            acSelfInsDishInfoTvApplyRepair.setBackgroundResource(2131231276);
        }else if (rowsBean.getIsRepairable()==1){
            acSelfInsDishInfoTvApplyRepair.setClickable(true);
            acSelfInsDishInfoTvApplyRepair.setBackgroundResource(2131231301);
            acSelfInsDishInfoTvIsRepairable.setText("可修复");
        }
        // Sent last, so the lookup uses the discreditId just read from the row.
        queryCreditRepaire(discreditId);
    }


    private void queryCreditRepaire(String discreditId) {
        Login login = new Login();
        // Request code 1 tags the reply for the first branch of onSuccess.
        login.ownerCreditRepairFind(discreditId, this, 1);
    }


    @Override
    @OnClick({R.id.img_back,R.id.ac_self_ins_dish_info_tv_apply_repair})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_self_ins_dish_info_tv_apply_repair:
                Bundle bundle = new Bundle();
                // The Bundle carries state set in parseDishData and onSuccess, so its content
                // depends on how far the lookups have got when the button is tapped.
                bundle.putString("result", ownerCreditRepairData);
                bundle.putBoolean("editable", editable);
                bundle.putString("depName", orgName);
                bundle.putString("discreditType", discreditType);
                bundle.putString("discreditId", discreditId);
                bundle.putString("discreditContent", discreditContent);
                bundle.putString("ownerType", ownerType);

                startActivity(BusinessCreditRepaireAddActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == 1) {
            OwnerCreditRepaireFindBean.DataBean lastApply = JSON.parseObject(result, OwnerCreditRepaireFindBean.class).getData();

            if (lastApply == null) {//无最后一次申请记录, 可以申请
                editable = true;
                acSelfInsDishInfoTvApplyRepair.setText("申请修复");
            } else {//搜索最后一次申请状态
                // Keeps the whole response for forwarding, then asks for the status of that
                // application under request code 2.
                ownerCreditRepairData = result;
                Login login = new Login();
                login.ownerRepairApplyStatusFind(lastApply.getApplyId(), this, 2);
            }

        } else if (requestCode == 2) {
            OwnerRepaireApplyBean.DataBean dataBean = JSON.parseObject(result, OwnerRepaireApplyBean.class).getData();


            // Editable is cleared first; states 1 to 4 set a status label, and any other state
            // leaves the previous label in place.
            editable = false;
            switch (dataBean.getState()) {
                case 1:
                    acSelfInsDishInfoTvApplyRepair.setText("等待审核");
                    break;
                case 2:
                    acSelfInsDishInfoTvApplyRepair.setText("已受理");
                    break;
                case 3:
                    acSelfInsDishInfoTvApplyRepair.setText("已审核");
                    break;
                case 4:
                    acSelfInsDishInfoTvApplyRepair.setText("已归档");
                    break;
            }

            // A repairResult of 2 overrides the status label and re-enables applying, so for state
            // 3 with result 2 the button reads "申请修复" and editable is true.
            if (dataBean.getRepairResult() == 2) {//不通过可申请修复
                editable = true;
                acSelfInsDishInfoTvApplyRepair.setText("申请修复");
            }
        }
    }

}
