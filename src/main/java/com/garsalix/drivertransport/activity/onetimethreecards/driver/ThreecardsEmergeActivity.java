/*
 * Shows an emergency card screen: initData colours the status bar, sets the title and starts a
 * ten-second countdown that keeps the confirm row unclickable. When the countdown ends, the row
 * turns blue with white text, the seconds label disappears and the row becomes clickable again.
 * Tapping the row opens ThreecardsWorkActivity, and the back icon finishes the activity. The timer
 * is created in initData and cancelled in onDestroy.
 */
package com.garsalix.drivertransport.activity.onetimethreecards.driver;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.frame.R;
import com.garsalix.drivertransport.activity.BaseAty;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.githang.statusbar.StatusBarCompat;

import okhttp3.Call;
import okhttp3.Response;

public class ThreecardsEmergeActivity extends BaseAty {
    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_white_title_tv_right)
    TextView acWhiteTitleTvRight;
    @BindView(R.id.ac_theme_rl)
    RelativeLayout acThemeRl;
    @BindView(R.id.ac_tc_emerge_tv_org_name)
    TextView acTcEmergeTvOrgName;
    @BindView(R.id.ac_tc_emerge_tv_plate_no)
    TextView acTcEmergeTvPlateNo;
    @BindView(R.id.ac_tc_emerge_tv_port_name)
    TextView acTcEmergeTvPortName;
    @BindView(R.id.ac_tc_emerge_tv_transport_medium)
    TextView acTcEmergeTvTransportMedium;
    @BindView(R.id.ac_tc_emerge_rv)
    RecyclerView acTcEmergeRv;
    @BindView(R.id.ac_tc_emerge_tv_org_mobile)
    TextView acTcEmergeTvOrgMobile;
    @BindView(R.id.ac_tc_emerge_tv_local_mobile)
    TextView acTcEmergeTvLocalMobile;
    @BindView(R.id.ac_tc_emerge_tv_confirm)
    TextView acTcEmergeTvConfirm;
    @BindView(R.id.ac_tc_emerge_tv_countdown)
    TextView acTcEmergeTvCountdown;
    @BindView(R.id.ac_tc_emerge_ll_confirm)
    LinearLayout acTcEmergeLlConfirm;
    /**
     * Null until initData runs, which is why onDestroy checks it before cancelling.
     */
    private TimeCount timeCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_threecards_emerge;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(ThreecardsEmergeActivity.this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("营运车辆应急处置卡");
        // The constructor turns off clicks on the confirm row straight away, so the user must wait
        // out the countdown before moving on.
        timeCount = new TimeCount(acTcEmergeLlConfirm, acTcEmergeTvConfirm, acTcEmergeTvCountdown);
        timeCount.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks and onFinish, which would otherwise keep writing to this
        // activity's views after it is destroyed.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onSuccess(String preStr, Call call, Response response, int code) {
        super.onSuccess(preStr, call, response, code);
    }

    @Override
    public void onFail(int errorStatus, String code, String preStr, String msg, int what) {
        super.onFail(errorStatus, code, preStr, msg, what);
        // After the base class handles the failure, the server message is shown in a dialog.
        HelpUtil.showTiShiDialog(ThreecardsEmergeActivity.this, msg);
    }

    @OnClick({R.id.ac_white_title_iv_back, R.id.ac_tc_emerge_ll_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_white_title_iv_back:
                finish();
                break;
            case R.id.ac_tc_emerge_ll_confirm:
                startActivity(ThreecardsWorkActivity.class, null);
                break;
        }
    }

    /**
     * Non-static inner timer, so it can reach the enclosing activity's getResources; onTick writes
     * the remaining whole seconds to tvTime and onFinish re-enables and restyles the row.
     */
    class TimeCount extends CountDownTimer {
        LinearLayout linearLayout;
        TextView tvHint, tvTime;

        public TimeCount(LinearLayout linearLayout, TextView tvHint, TextView tvTime) {
            super(10000, 1000);// 第一个参数是总时间， 第二个参数是间隔时间
            this.linearLayout = linearLayout;
            this.tvHint = tvHint;
            this.tvTime = tvTime;
            linearLayout.setClickable(false);
        }

        @Override
        public void onFinish() {
            linearLayout.setClickable(true);
            linearLayout.setBackgroundResource(R.drawable.shape_radius5_blue);
            tvHint.setTextColor(getResources().getColor(R.color.white));
            tvTime.setVisibility(View.GONE);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示  
            // Integer division truncates, so 9995 ms left is shown as (9秒).
            tvTime.setText("(" + millisUntilFinished / 1000 + "秒)");
        }
    }
}
