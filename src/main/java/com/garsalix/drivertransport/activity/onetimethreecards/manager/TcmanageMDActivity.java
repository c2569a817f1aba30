/*
 * Shows a per-person details screen: date and user-name text, status images, five cert views and a
 * signature image. This class only colors the status bar and sets a fixed title in initData, and
 * fills none of those views. Fields are bound by TcmanageMDActivity_ViewBinding. Success results
 * go straight to BaseAty, failures also show errorTag in a dialog, and the back button finishes
 * the activity.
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

import okhttp3.Call;
import okhttp3.Response;

public class TcmanageMDActivity extends BaseAty {

    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_right)
    TextView acWhiteTitleTvRight;
    @BindView(R.id.ac_theme_rl)
    RelativeLayout acThemeRl;
    @BindView(R.id.ac_tcmanage_MD_tv_date)
    TextView acTcmanageMDTvDate;
    @BindView(R.id.ac_tcmanage_MD_tv_user_name)
    TextView acTcmanageMDTvUserName;
    @BindView(R.id.ac_tcmanage_MD_iv_body_status)
    ImageView acTcmanageMDIvBodyStatus;
    @BindView(R.id.ac_tcmanage_MD_iv_car_status)
    ImageView acTcmanageMDIvCarStatus;
    @BindView(R.id.ac_tcmanage_MD_iv_cert_1)
    ImageView acTcmanageMDIvCert1;
    @BindView(R.id.ac_tcmanage_MD_iv_cert_2)
    ImageView acTcmanageMDIvCert2;
    /**
     * Unlike the other four cert fields, this one is a TextView. The layout view with this id must
     * be a TextView, or the cast in the binding throws.
     */
    @BindView(R.id.ac_tcmanage_MD_iv_cert_3)
    TextView acTcmanageMDIvCert3;
    @BindView(R.id.ac_tcmanage_MD_iv_cert_4)
    ImageView acTcmanageMDIvCert4;
    @BindView(R.id.ac_tcmanage_MD_iv_cert_5)
    ImageView acTcmanageMDIvCert5;
    @BindView(R.id.ac_tcmanage_MD_iv_sign_img)
    ImageView acTcmanageMDIvSignImg;


    @Override
    public int getLayoutId() {
        return R.layout.ac_tcmanage_md;
    }

    @Override
    public void initData() {
        // Color.parseColor reads the #RRGGBB string and throws IllegalArgumentException if the
        // string is malformed.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("班前会议人员详情");
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
    }

    /**
     * BaseAty handles the failure first. Then errorTag, not errorMessage, is shown to the user.
     */
    @Override
    public void onFail(int errorStatus, String errorMessage, String tag, String errorTag, int id) {
        super.onFail(errorStatus, errorMessage, tag, errorTag, id);
        HelpUtil.showTiShiDialog(TcmanageMDActivity.this, errorTag);
    }


    /**
     * Only the back button is bound to this handler, so it needs no View argument to decide what
     * to do.
     */
    @OnClick({R.id.ac_white_title_iv_back})
    public void onViewClicked() {
        finish();
    }
}
