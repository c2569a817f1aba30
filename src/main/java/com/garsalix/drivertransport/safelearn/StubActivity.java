/*
 * Shows a certificate-style record for a course. initData fills the course name, certificate
 * number and dates from the intent extras and loads the signature image. requestData then fires
 * two requests, tagged 1 for the user's profile and 2 for the user's organizations. onSuccess
 * branches on that tag: tag 1 fills the name, sex, ID number and photo, and tag 2 finds the
 * organization whose id equals the orgId extra and maps its ftId to an organization type and job
 * title. initData must run before requestData completes, since tag 2 handling compares against
 * orgId.
 */
package com.garsalix.drivertransport.safelearn;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.MineUseBean;
import com.garsalix.drivertransport.bean.UserBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class StubActivity extends TwoBaseAty {


    @BindView(R.id.img_main_back)
    ImageView imgMainBack;
    @BindView(R.id.ac_stub_iv_head_img)
    ImageView acStubIvHeadImg;
    @BindView(R.id.ac_stub_tv_cert_num)
    TextView acStubTvCertNum;
    @BindView(R.id.ac_stub_tv_name)
    TextView acStubTvName;
    @BindView(R.id.ac_stub_tv_sex)
    TextView acStubTvSex;
    @BindView(R.id.ac_stub_tv_idc_no)
    TextView acStubTvIdcNo;
    @BindView(R.id.ac_stub_tv_job)
    TextView acStubTvJob;
    @BindView(R.id.ac_stub_tv_org_name)
    TextView acStubTvOrgName;
    @BindView(R.id.ac_stub_tv_org_type)
    TextView acStubTvOrgType;
    @BindView(R.id.ac_stub_tv_cert_date)
    TextView acStubTvCertDate;
    @BindView(R.id.ac_stub_iv_sign_img)
    ImageView acStubIvSignImg;
    @BindView(R.id.ac_stub_tv_date)
    TextView acStubTvDate;
    @BindView(R.id.ac_stub_tv_ch_name)
    TextView acStubTvChName;
    /**
     * Read from the extras and appended to the end of the certificate number.
     */
    private long sn;
    private String chName;
    /**
     * Milliseconds since the epoch, as new Date(long) expects. It feeds the certificate number and
     * both displayed dates.
     */
    private long endDate;
    private String orgId;
    private String idcNo;
    private String sex;

    /**
     * 获取时间
     */
    private String getTime(Date date, String format) {
        SimpleDateFormat formatDate = new SimpleDateFormat(format);
        return formatDate.format(date);
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        String userId = UserManger.getUserInfo().getData().getUserId();
        new Login().getUser(userId, StubActivity.this, 1);
    }

    /**
     * 获取用户机构信息
     */
    private void getUserOrgInfo() {
        String userId = UserManger.getUserInfo().getData().getUserId();
        // Tag 2 routes the response to the organization branch of onSuccess.
        new Login().getUseData(userId, 1L, StubActivity.this, 2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_stub;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Bundle extras = getIntent().getExtras();
        sn = extras.getLong("sn");
        chName = extras.getString("chName");
        endDate = extras.getLong("endDate");
        orgId = extras.getString("orgId");
        String signPicUrl = extras.getString("signPicUrl");
        acStubTvChName.setText(chName);
        // The certificate number is "NO." followed by the 14-digit endDate timestamp, then sn. For
        // example, sn 57 gives "NO." plus 14 digits plus "57".
        acStubTvCertNum.setText("NO." + getTime(new Date(endDate), "yyyyMMddHHmmss") + sn);
        acStubTvCertDate.setText(getTime(new Date(endDate), "yyyy年MM月dd日"));
        acStubTvDate.setText(getTime(new Date(endDate), "yyyy年MM月dd日"));
        Picasso.with(StubActivity.this).load(Uri.parse(signPicUrl)).into(acStubIvSignImg);
    }

    @Override
    public void requestData() {
        getUserInfo();
        getUserOrgInfo();
    }

    @Override
    public void onSuccess(String response, Call call, Response response2, int errorState) {
        super.onSuccess(response, call, response2, errorState);
        if (errorState == 1) {
            MineUseBean mineUseBean = JSON.parseObject(response, MineUseBean.class);
            MineUseBean.DataBean data = mineUseBean.getData();
            idcNo = data.getIdcNo();
            String photoUrl = data.getPhotoUrl();
            // Checking isEmpty first keeps equals from being called on a null sex. Empty or "M"
            // shows the male label, and any other value shows the female label.
            sex = TextUtils.isEmpty(data.getSex()) || data.getSex().equals("M") ? "男" : "女";
            acStubTvIdcNo.setText(idcNo);
            acStubTvSex.setText(sex);
            acStubTvName.setText(data.getUserName());
            // A null photoUrl is passed as a null Uri instead of being parsed. The placeholder
            // image is set for the head view.
            Picasso.with(StubActivity.this).load(photoUrl == null ? null : Uri.parse(photoUrl)).placeholder(R.mipmap.is_jsz).into(acStubIvHeadImg);
        } else if (errorState == 2) {
            LogUtils.e("测试", "onSuccess: " + response);
            UserBean userBean = JSON.parseObject(response, UserBean.class);
            List<LoginUserBean.DataBean.CurUserOrgBean> rows = userBean.getRows();
            LogUtils.e("测试", "onSuccess: " + rows.size());
            LogUtils.e("测试", "onSuccess: " + orgId);
            for (int i = 0; i < rows.size(); i++) {
                LogUtils.e("测试", "onSuccess: " + rows.get(i).getOrgId() + "  " + orgId);
                // Rows are matched against the orgId extra. The loop does not stop at a match, so
                // the last matching row decides the displayed texts.
                if (orgId.equals(rows.get(i).getOrgId())) {
                    long ftId = rows.get(i).getFtId();
                    // Only ftId values 100001 to 100004 are mapped, to city passenger, general
                    // freight, dangerous goods and passenger transport. Any other value leaves the
                    // type and job texts unchanged.
                    if (ftId == 100001) {
                        acStubTvOrgType.setText("道路城市客运");
                        acStubTvJob.setText("城市客运驾驶员");
                    } else if (ftId == 100002) {
                        acStubTvOrgType.setText("道路普通货运");
                        acStubTvJob.setText("普通货运驾驶员");
                    } else if (ftId == 100003) {
                        acStubTvOrgType.setText("道路危货运输");
                        acStubTvJob.setText("危货运输驾驶员");
                    } else if (ftId == 100004) {
                        acStubTvOrgType.setText("道路旅客运输");
                        acStubTvJob.setText("旅客运输驾驶员");
                    }
                }
            }
        }
    }

    /**
     * The back image closes the screen.
     */
    @OnClick(R.id.img_main_back)
    public void onClick() {
        finish();
    }
}
