/*
 * Shows a screen titled for choosing meeting attendees, with name and mobile inputs, a list view
 * and select-all, search and confirm controls bound from the layout. initData colours the status
 * bar and sets the title. After that, every tap arrives in onViewClicked, which closes the screen
 * when the back arrow is tapped. Request failures reported through onFail are shown to the user in
 * a prompt dialog.
 */
package com.garsalix.drivertransport.activity.onetimethreecards.manager;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.BaseAty;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.githang.statusbar.StatusBarCompat;

import okhttp3.Call;
import okhttp3.Response;

public class TcmanageCUserActivity extends BaseAty {
    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_right)
    TextView acWhiteTitleTvRight;
    @BindView(R.id.ac_theme_rl)
    RelativeLayout acThemeRl;
    @BindView(R.id.ac_tcmanage_c_u_et_name)
    EditText acTcmanageCUEtName;
    @BindView(R.id.ac_tcmanage_c_u_et_mobile)
    EditText acTcmanageCUEtMobile;
    @BindView(R.id.ac_tcmanage_c_u_tv_search)
    TextView acTcmanageCUTvSearch;
    @BindView(R.id.ac_tcmanage_c_u_iv_all_choose)
    ImageView acTcmanageCUIvAllChoose;
    @BindView(R.id.ac_tcmanage_c_u_rv)
    RecyclerView acTcmanageCURv;
    @BindView(R.id.ac_tcmanage_c_u_tv_confirm)
    TextView acTcmanageCUTvConfirm;
    @Override
    public int getLayoutId() {
        return R.layout.activity_tcmanage_c_user;
    }

    @Override
    public void initData() {
        // Uses the same blue as the status bar on the meeting creation screen.
        StatusBarCompat.setStatusBarColor(TcmanageCUserActivity.this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("选择参会人员");
    }

    /**
     * Runs the base failure handling first, then shows the message text in a dialog exactly as
     * received.
     */
    @Override
    public void onFail(int reqType, String tag, String code, String msg, int size) {
        super.onFail(reqType, tag, code, msg, size);
        HelpUtil.showTiShiDialog(TcmanageCUserActivity.this, msg);
    }

    @Override
    public void onSuccess(String tag, Call call, Response response, int size) {
        super.onSuccess(tag, call, response, size);
    }
    /**
     * These four ids are the views that TcmanageCUserActivity_ViewBinding gives debounced click
     * listeners routed here.
     */
    @OnClick({R.id.ac_white_title_iv_back, R.id.ac_tcmanage_c_u_tv_search, R.id.ac_tcmanage_c_u_iv_all_choose, R.id.ac_tcmanage_c_u_tv_confirm})
    public void onViewClicked(View v) {
        if (v.getId() == R.id.ac_white_title_iv_back) {
            TcmanageCUserActivity.this.finish();
        }
    }

}
