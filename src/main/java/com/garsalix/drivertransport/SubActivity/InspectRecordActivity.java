/*
 * Shows an inspection-record menu with four sections: daily, three-vehicle, section and logbook,
 * each offering a record view and a statistics view. initData reads ftId and esiType from the
 * launching intent's extras, writes userType and orgType into that same Bundle, and uses esiType
 * to choose whether the daily or the three-vehicle section is shown. onClick adds per-target keys
 * such as inspectType to the one shared Bundle and starts the chosen activity with it. Keys are
 * never removed, so values written by one click are still present for later clicks.
 */
package com.garsalix.drivertransport.SubActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.superinspect.SiDailyActivity;
import com.garsalix.drivertransport.superinspect.SiLogbookActivity;
import com.garsalix.drivertransport.superinspect.SiThreevihicleActivity;
import com.githang.statusbar.StatusBarCompat;

public class InspectRecordActivity extends TwoBaseAty {
    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_white_title_tv_right)
    TextView acWhiteTitleTvRight;
    @BindView(R.id.ac_daily_tv_see_record)
    TextView acDailyTvSeeRecord;
    @BindView(R.id.ac_daily_tv_data_static)
    TextView acDailyTvDataStatic;
    @BindView(R.id.ac_threevehicles_tv_see_record)
    TextView acThreevehiclesTvSeeRecord;
    @BindView(R.id.ac_threevehicles_tv_data_static)
    TextView acThreevehiclesTvDataStatic;
    @BindView(R.id.ac_sectioninspect_tv_see_record)
    TextView acSectioninspectTvSeeRecord;
    @BindView(R.id.ac_sectioninspect_tv_data_static)
    TextView acSectioninspectTvDataStatic;
    @BindView(R.id.ac_logbooks_tv_see_record)
    TextView acLogbooksTvSeeRecord;
    @BindView(R.id.ac_logbooks_tv_data_static)
    TextView acLogbooksTvDataStatic;
    @BindView(R.id.ac_daily_rl)
    RelativeLayout acDailyRl;
    @BindView(R.id.ac_threevehicles_rl)
    RelativeLayout acThreevehiclesRl;
    @BindView(R.id.ac_sectioninspect_rl)
    RelativeLayout acSectioninspectRl;
    @BindView(R.id.ac_logbooks_rl)
    RelativeLayout acLogbooksRl;
    /**
     * One instance is passed to every startActivity in onClick; after opening section records, for
     * example, inspectRecord=1 and warningType "0" also reach SiDailyActivity on a later tap.
     */
    private Bundle bundle;
    /**
     * Both default to 0 when the key is absent from the extras.
     */
    private long ftId, esiType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_inspect_record;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("检查记录");
        // Requires the launching intent to carry extras; otherwise getExtras returns null and the
        // following getLong throws.
        bundle = getIntent().getExtras();
        ftId = bundle.getLong("ftId", 0);
        esiType = bundle.getLong("esiType", 0);
        bundle.putLong("userType", 1);
        // orgType is 1 only when ftId is 100007, 100008 or 100009; ftId 100003 or the default 0
        // gives orgType 0.
        if (ftId == 100007l || ftId == 100008l || ftId == 100009l) {
            bundle.putLong("orgType", 1);
        } else {
            bundle.putLong("orgType", 0);
        }
        // Only esiType 2 or 3 changes visibility; any other value, including the default 0, leaves
        // both sections as the layout declares them, and the section and logbook rows are never
        // toggled here.
        if (esiType == 2) {
            acDailyRl.setVisibility(View.VISIBLE);
            acThreevehiclesRl.setVisibility(View.GONE);
        } else if (esiType == 3) {
            acDailyRl.setVisibility(View.GONE);
            acThreevehiclesRl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void requestData() {

    }

    @Override
    @OnClick({R.id.ac_white_title_iv_back,
            R.id.ac_daily_tv_see_record,
            R.id.ac_daily_tv_data_static,
            R.id.ac_threevehicles_tv_see_record,
            R.id.ac_threevehicles_tv_data_static,
            R.id.ac_sectioninspect_tv_see_record,
            R.id.ac_sectioninspect_tv_data_static,
            R.id.ac_logbooks_tv_see_record,
            R.id.ac_logbooks_tv_data_static,})
    public void onClick(View view) {
        // One case for each id in the annotation; every id bound with a click listener must have a
        // case here or the tap does nothing.
        switch (view.getId()) {
            //返回
            case R.id.ac_white_title_iv_back:
                finish();
                break;
            //每日一检查看记录
            case R.id.ac_daily_tv_see_record:
                startActivity(SiDailyActivity.class, bundle);
                break;
            //每日一检统计分析
            case R.id.ac_daily_tv_data_static:
                // inspectType is overwritten on each statistics tap (3 daily, 1 three-vehicle, 2
                // section, 4 or 6 logbook), so the last tap decides; userType and orgType are
                // written again with the same values initData derived from ftId.
                bundle.putLong("inspectType", 3);
                bundle.putLong("userType", 1);
                if (ftId == 100007l || ftId == 100008l || ftId == 100009l) {
                    bundle.putLong("orgType", 1);
                } else {
                    bundle.putLong("orgType", 0);
                }
                startActivity(DailyInspecStaticActivity.class, bundle);
                break;
            //三平台一车
            case R.id.ac_threevehicles_tv_see_record:
                startActivity(SiThreevihicleActivity.class, bundle);
                break;
            //三平台一车统计分析
            case R.id.ac_threevehicles_tv_data_static:
                bundle.putLong("inspectType", 1);
                startActivity(DailyInspecStaticActivity.class, bundle);
                break;
            //路段查看记录
            case R.id.ac_sectioninspect_tv_see_record:
                // These two keys are added only on this path but stay in the shared Bundle for
                // every later launch.
                bundle.putLong("inspectRecord", 1);
                bundle.putString("warningType", "0");
                startActivity(SectionInspectionActivity.class, bundle);
                break;
            //路段统计分析
            case R.id.ac_sectioninspect_tv_data_static:
                bundle.putLong("inspectType", 2);
                startActivity(DailyInspecStaticActivity.class, bundle);
                break;
            //行车日志查看记录
            case R.id.ac_logbooks_tv_see_record:
                startActivity(SiLogbookActivity.class, bundle);
                break;
            //行车日志统计分析
            case R.id.ac_logbooks_tv_data_static:
                // ftId 100003 selects inspectType 6; any other ftId, including the default 0,
                // selects 4.
                if (ftId != 100003l) {
                    bundle.putLong("inspectType", 4);
                } else {
                    bundle.putLong("inspectType", 6);
                }
                startActivity(DailyInspecStaticActivity.class, bundle);
                break;

        }
    }
}
