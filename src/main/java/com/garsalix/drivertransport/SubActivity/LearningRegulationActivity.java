/*
 * Menu screen that opens the training audit and learning status screens. initData sets the title
 * and keeps the intent extras in bundle. Each audit entry writes trainAuditType 0, 1 or 2 into
 * that bundle before starting EnterpriseAuditActivity. The learning status entry passes the bundle
 * on to CompanyLearningConditionActivity.
 */
package com.garsalix.drivertransport.SubActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.learning.condition.CompanyLearningConditionActivity;
import com.githang.statusbar.StatusBarCompat;

public class LearningRegulationActivity extends TwoBaseAty {

    @Override
    public int getLayoutId() {
        return R.layout.ac_learning_regulation;
    }

    @Override
    public void requestData() {
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("学习监管");
        // The same bundle object is reused for every click, so a trainAuditType written by an
        // earlier audit click is still in it when a later screen is opened.
        bundle = getIntent().getExtras();

    }

    @Override
    @OnClick({R.id.ac_white_title_iv_back, R.id.acDailyTvAudit, R.id.acDailyTvLearnStatus, R.id.acPrejobTvAudit, R.id.acViolationTvTrainUsers})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ac_white_title_iv_back:
                finish();
                break;
            case R.id.acDailyTvAudit:// 入职/日常培训审核
                // The type goes in just before launch, so the audit screen receives the value for
                // the entry tapped last.
                bundle.putLong("trainAuditType", 0l);
                startActivity(EnterpriseAuditActivity.class, bundle);
                break;
            case R.id.acDailyTvLearnStatus:// 学习情况
                startActivity(CompanyLearningConditionActivity.class, bundle);
                break;
            case R.id.acPrejobTvAudit:// 从业考核人员审核
                bundle.putLong("trainAuditType", 1l);
                startActivity(EnterpriseAuditActivity.class, bundle);
                break;
            case R.id.acViolationTvTrainUsers:// 违章教育人员审核
                bundle.putLong("trainAuditType", 2l);
                startActivity(EnterpriseAuditActivity.class, bundle);
                break;
        }
    }

    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.acDailyTvAudit)
    TextView acDailyTvAudit;
    @BindView(R.id.acDailyTvLearnStatus)
    TextView acDailyTvLearnStatus;
    @BindView(R.id.acPrejobTvAudit)
    TextView acPrejobTvAudit;
    @BindView(R.id.acViolationTvTrainUsers)
    TextView acViolationTvTrainUsers;
    /**
     * Extras from the intent, shared and updated by every navigation click.
     */
    private Bundle bundle;
}
