/*
 * Shows a screen with a fixed title and a back arrow that closes it. Its view fields are filled by
 * TcmanageSUserActivity_ViewBinding, which also routes back-arrow clicks to onViewClicked.
 */
package com.garsalix.drivertransport.activity.onetimethreecards.manager;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.BaseAty;
import com.githang.statusbar.StatusBarCompat;

/**
 * Attendee list opened from the meeting form's "see users" entry, titled like its sibling
 * TcmanageCUserActivity.
 */
public class TcmanageSUserActivity extends BaseAty {
    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tcmanage_s_user;
    }

    @Override
    public void initData() {
        // Tints the status bar with the blue given here as a literal; acWhiteTitleTvTitle must
        // already be bound when this runs.
        StatusBarCompat.setStatusBarColor(TcmanageSUserActivity.this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("查看参会人员");
    }

    @OnClick({R.id.ac_white_title_iv_back})
    public void onViewClicked(View v) {
        if (v.getId() == R.id.ac_white_title_iv_back) {
            TcmanageSUserActivity.this.finish();
        }
    }

}
