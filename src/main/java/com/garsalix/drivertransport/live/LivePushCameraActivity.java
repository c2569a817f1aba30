package com.garsalix.drivertransport.live;

import android.os.Bundle;
import android.widget.TextView;

/**
 * 会议直播推流：显示 SubMyMeetingActivity 传来的推流地址 pushUrl（此处不做摄像头推流）。
 */
public class LivePushCameraActivity extends MLVBBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tv = new TextView(this);
        tv.setText(getIntent().getStringExtra("pushUrl"));
        setContentView(tv);
    }

    @Override
    protected void onPermissionGranted() {
    }
}
