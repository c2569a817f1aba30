/*
 * Screen that sets a blue status bar and a fixed title, binds a title bar, a list and a no-data
 * image, shows a failed request's message in a dialog, and closes when the back image is tapped.
 * Nothing in this class sends a request: initData only styles the screen, and onSuccess only hands
 * the reply to the base class.
 */
package com.garsalix.drivertransport.activity.onetimethreecards.manager;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsalix.drivertransport.activity.BaseAty;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

import okhttp3.Call;
import okhttp3.Response;

public class TcmanageWDActivity extends BaseAty {


    @BindView(2131297644)
    ImageView acWhiteTitleIvBack;
    @BindView(2131297646)
    TextView acWhiteTitleTvTitle;
    @BindView(2131297645)
    TextView acWhiteTitleTvRight;
    @BindView(2131297541)
    RelativeLayout acThemeRl;
    @BindView(2131297528)
    LRecyclerView acTcmanageWDLrv;
    @BindView(R.id.tv_nodata)
    ImageView tvNodata;
    @Override
    public int getLayoutId() {
        return 2131493248;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        acWhiteTitleTvTitle.setText("作业要点卡详情");


    }

    @Override
    public void onFail(int id, String url, String responseString, String msg, int serviceCode) {
        super.onFail(id, url, responseString, msg, serviceCode);
        // The base handler runs first, then the failure message is shown in a dialog owned by this
        // activity.
        HelpUtil.showTiShiDialog(TcmanageWDActivity.this,msg);

    }

    @Override
    public void onSuccess(String response, Call call, Response response1, int serviceCode) {
        super.onSuccess(response, call, response1, serviceCode);
    }


    /**
     * Same id as acWhiteTitleIvBack, so tapping the back image closes the screen.
     */
    @OnClick(2131297644)
    public void onViewClicked() {
        finish();
    }
}
