package com.garsalix.drivertransport.live;

import android.os.Bundle;
import android.widget.TextView;

/**
 * 观看会议直播：显示 SubMyMeetingActivity 传来的播放地址 playURL（此处不做视频播放）。
 */
public class LivePlayActivity extends MLVBBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tv = new TextView(this);
        tv.setText(getIntent().getStringExtra("playURL"));
        setContentView(tv);
    }

    @Override
    protected void onPermissionGranted() {
    }
}
