package com.garsalix.drivertransport.SubActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.utils.Utils;
import com.githang.statusbar.StatusBarCompat;

/**
 * 疫情防控管理（公司端）：首页模块 20200037 打开。两项：疫区报备登记（EpidemicRegisterActivity，新增，sn 为空）
 * 和核酸检测申报记录（EpEscalationListActivity）。
 */
public class EpidemicControlActivity extends TwoBaseAty {

    @Override
    public int getLayoutId() {
        return R.layout.activity_epidemic_control;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.ac_epidemic_control_rl_register).setOnClickListener(this);
        findViewById(R.id.ac_epidemic_control_rl_escalation).setOnClickListener(this);
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onClick(View v) {
        if (Utils.isFastClicker()) {
            return;
        }
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_epidemic_control_rl_register://疫区报备登记
                Bundle bundle = new Bundle();
                bundle.putString("sn", "");
                startActivity(EpidemicRegisterActivity.class, bundle);
                break;
            case R.id.ac_epidemic_control_rl_escalation://核酸检测申报
                startActivity(EpEscalationListActivity.class, null);
                break;
        }
    }
}
