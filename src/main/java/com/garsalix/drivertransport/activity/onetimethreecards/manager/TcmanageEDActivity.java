/*
 * Shows a details screen whose layout has a title bar and an LRecyclerView, but this class puts
 * nothing into the list. initData only colors the status bar and sets a fixed title. Views are
 * bound through @BindView by TcmanageEDActivity_ViewBinding. Request results pass to BaseAty,
 * failures also show errorTag in a dialog, and the back button finishes the activity.
 */
package com.garsalix.drivertransport.activity.onetimethreecards.manager;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.BaseAty;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

import okhttp3.Call;
import okhttp3.Response;

public class TcmanageEDActivity extends BaseAty {

    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_right)
    TextView acWhiteTitleTvRight;
    @BindView(R.id.ac_theme_rl)
    RelativeLayout acThemeRl;
    @BindView(R.id.ac_tcmanage_ED_lrv)
    LRecyclerView acTcmanageEDLrv;

    /**
     * The id comes from the LRecyclerView library's R class rather than the app's. The field is
     * typed ImageView, so the view with that id in this layout must be an ImageView or binding
     * throws.
     */
    @BindView(com.github.jdsjlzx.R.id.tv_nodata)
    ImageView tvNodata;


    @Override
    public int getLayoutId() {
        return R.layout.ac_tcmanage_ed;
    }

    /**
     * Runs after the views are bound, so acWhiteTitleTvTitle is already set. The color string is
     * parsed as #RRGGBB.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("应急处置卡详情");
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
    }

    /**
     * The base class handles the failure first. Then the user sees errorTag, not errorMessage, in
     * the dialog.
     */
    @Override
    public void onFail(int errorStatus, String errorMessage, String tag, String errorTag, int id) {
        super.onFail(errorStatus, errorMessage, tag, errorTag, id);
        HelpUtil.showTiShiDialog(TcmanageEDActivity.this, errorTag);
    }


    @OnClick({R.id.ac_white_title_iv_back})
    public void onViewClicked() {
        finish();
    }
}
