/*
 * Shows a fixed layout with a blue status bar and closes when the back image is tapped; it sends
 * no requests.
 */
package com.garsalix.drivertransport.SubActivity;

import android.graphics.Color;
import android.view.View;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.githang.statusbar.StatusBarCompat;

/**
 * 隐私政策：登录页的隐私弹窗、设置›隐私协议和法律服务购买页打开它。政策全文是布局里的长图（mipmap secret）。
 */
public class SecretActivity extends TwoBaseAty {

    @Override
    public int getLayoutId() {
        return R.layout.activity_secret;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The activity itself is the listener, so the tap arrives in onClick below.
        findViewById(R.id.img_back).setOnClickListener(this);
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onClick(View v) {
        // Only img_back is handled; any other id falls through and does nothing.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
