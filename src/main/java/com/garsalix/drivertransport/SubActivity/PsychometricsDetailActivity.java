/*
 * Screen for stepping through psychometric questions. It supplies its layout to BaseActivity, and
 * ButterKnife binds the title, the question pager and the previous/next buttons declared here.
 * requestData and initData are empty, so nothing in this class fills the pager. Only the click
 * handler reacts to the user: it closes the screen on back and handles the previous button.
 */
package com.garsalix.drivertransport.SubActivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.frame.ui.BaseActivity;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.utils.Utils;
import com.example.mylibrary.paper.view.QuestionViewPager;

public class PsychometricsDetailActivity extends BaseActivity {


    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ac_psy_detail_tv_top_title)
    TextView acPsyDetailTvTopTitle;
    @BindView(R.id.reader_viewPager)
    QuestionViewPager readerViewPager;
    @BindView(R.id.ac_psy_detail_tv_pre)
    TextView acPsyDetailTvPre;
    @BindView(R.id.ac_psy_detail_tv_next)
    TextView acPsyDetailTvNext;
    @Override
    public int getLayoutId() {
        return R.layout.activity_psychometrics_detail;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initData() {

    }


    @OnClick({R.id.img_back, R.id.ac_psy_detail_tv_pre, R.id.ac_psy_detail_tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_psy_detail_tv_pre:
                //防抖
                if (Utils.isFastClicker()) {
                    return;
                }
                // This line runs only when isFastClicker() returns false, and it puts the fixed
                // label back on the next button.
                acPsyDetailTvNext.setText("下一题");
                break;
            case R.id.ac_psy_detail_tv_next:
                if (Utils.isFastClicker()) {}
                break;
        }
    }
}
