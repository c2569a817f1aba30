/*
 * Rewrites its own launch intent with inspectType 2 and an orgType taken from ftId, then lets
 * DailyInspecStaticActivity start with those extras.
 */
package com.garsalix.drivertransport.SubActivity;

import android.os.Bundle;

/**
 * 区间联控/人防检查的统计分析：SectionInspectionActivity 的统计按钮打开（extras orgId、ftId、warningType）。
 * 与检查记录里的专项检查统计相同，即 DailyInspecStaticActivity 的 inspectType 2，企业类型按 ftId 取。
 */
public class SectionInspecStaticActivity extends DailyInspecStaticActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        long ftId = getIntent().getLongExtra("ftId", 0);
        getIntent().putExtra("inspectType", 2L);
        // For example, ftId 100008 gives orgType 1, while a missing ftId reads as 0 and gives
        // orgType 0; both extras are on the intent before super.onCreate runs.
        getIntent().putExtra("orgType", ftId == 100007L || ftId == 100008L || ftId == 100009L ? 1L : 0L);
        super.onCreate(savedInstanceState);
    }
}
