/*
 * Shows a waiting screen titled as a system upgrade, with an image loaded by Glide and a hint
 * taken from the "hintMsg" intent extra; the back icon closes it.
 */
package com.garsalix.drivertransport.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.frame.ui.BaseActivity;
import com.garsalix.drivertransport.R;
import com.bumptech.glide.Glide;

public class WaitingActivity extends BaseActivity {

    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_wait_iv)
    ImageView acWaitIv;
    @BindView(R.id.ac_wait_tv_hintMsg)
    TextView acWaitTvHintMsg;

    @Override
    public int getLayoutId() {
        return R.layout.activity_waiting;
    }

    @Override
    public void initData() {
        // Without the extra, getStringExtra gives null and the hint shows as empty text.
        String hintMsg = getIntent().getStringExtra("hintMsg");
        acWaitTvHintMsg.setText(hintMsg);
        Glide.with(this)
                .load(R.drawable.img_wait)
                .into(acWaitIv);
        acWhiteTitleTvTitle.setText("系统升级中...");
    }

    @Override
    public void requestData() {

    }

    /**
     * The back icon only finishes this screen; nothing is returned to the caller.
     */
    @OnClick(R.id.ac_white_title_iv_back)
    public void onClick() {
        finish();
    }
}
