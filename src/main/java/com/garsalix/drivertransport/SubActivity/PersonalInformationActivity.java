/*
 * Loads the signed-in user's profile from the server on every resume and fills the labels, the
 * photo and the organization list. Each editable row opens its editor with the current value.
 * initData takes the userId from UserManger and the organization name from the "StaticData"
 * preferences. onResume sends getUser with request code 1, and onSuccess stores the parsed record
 * in userInfo, which onClick reads to fill the editor extras. Until the first reply arrives
 * userInfo is null, and only the back button responds.
 */
package com.garsalix.drivertransport.SubActivity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.view.MyListView;
import com.githang.statusbar.StatusBarCompat;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 个人信息：我的›个人信息。显示头像、姓名、性别、出生日期、身份证号、驾驶证号、手机号、经营许可证号和所在企业；
 * 头像、出生日期、身份证号、驾驶证号、经营许可证号各有修改页（NewPhotoActivity、BirthDayActivity、IDActivity、
 * DlNoActivity、bcNoActivity），回到本页时重新读取。
 */
public class PersonalInformationActivity extends TwoBaseAty {

    @BindView(R.id.img_back)
    ImageView img_back;
    /**
     * Keeps its layout image until a reply carries a non-empty photo URL.
     */
    @BindView(R.id.circleview)
    ImageView circleview;
    //头像
    @BindView(R.id.re_person)
    RelativeLayout re_person;
    //姓名
    @BindView(R.id.re_person1)
    RelativeLayout re_person1;
    //性别
    @BindView(R.id.re_person2)
    RelativeLayout re_person2;
    //出生日期
    @BindView(R.id.re_person3)
    RelativeLayout re_person3;
    //身份证号
    @BindView(R.id.re_person4)
    RelativeLayout re_person4;
    //驾驶证号
    @BindView(R.id.re_person5)
    RelativeLayout re_person5;
    //经营许可证号
    @BindView(R.id.re_person7)
    RelativeLayout re_person7;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_id)
    TextView tv_id;
    @BindView(R.id.tv_jiasiid)
    TextView tv_jiasiid;
    @BindView(R.id.tv_birth)
    TextView tv_birth;
    @BindView(R.id.tv_nodata)
    TextView tv_nodata;
    @BindView(R.id.tv_person17)
    TextView tv_person17;
    //所在企业
    @BindView(R.id.lv_person)
    MyListView lv_person;
    //当前企业
    @BindView(R.id.tv_person8)
    TextView tvPerson8;

    /**
     * Stays "" when there is no login data, and is then sent unchanged in getUser.
     */
    private String userId = "";
    /**
     * Null until the first successful getUser reply, and again after a reply with no data; onClick
     * relies on this to block the editors.
     */
    private MineUseBean.DataBean userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_information;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        LoginUserBean.DataBean loginBean = UserManger.getUserInfo().getData();
        // Without login data, initData stops before reading the organization name, so tvPerson8
        // keeps its layout text.
        if (loginBean == null) return;
        userId = loginBean.getUserId();
        // Shows the organization stored in preferences, not one taken from the getUser reply.
        tvPerson8.setText(getSharedPreferences("StaticData", MODE_PRIVATE).getString("orgName", ""));
    }

    @Override
    public void requestData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The editors save on the server and finish, so the data is read again on every return.
        new Login().getUser(userId, this, 1);
    }

    @OnClick({R.id.img_back, R.id.re_person, R.id.re_person1, R.id.re_person2, R.id.re_person3, R.id.re_person4,
            R.id.re_person5, R.id.re_person7})
    @Override
    public void onClick(View v) {
        // Every case except img_back reads userInfo, so those taps are ignored until data has
        // loaded.
        if (userInfo == null && v.getId() != R.id.img_back) {
            return;
        }
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.re_person:
                bundle.putString("photoUrl1", userInfo.getPhotoUrl());
                startActivity(NewPhotoActivity.class, bundle);
                break;
            case R.id.re_person3:
                // Passes the shown text rather than the raw timestamp: "yyyy-MM-dd", or "" when no
                // birthday is set.
                bundle.putString("birthdate", tv_birth.getText().toString());
                startActivity(BirthDayActivity.class, bundle);
                break;
            case R.id.re_person4:
                bundle.putString("id", userInfo.getIdcNo());
                startActivity(IDActivity.class, bundle);
                break;
            case R.id.re_person5:
                bundle.putString("dlno", userInfo.getDlNo());
                startActivity(DlNoActivity.class, bundle);
                break;
            case R.id.re_person7:
                bundle.putString("bcNo", userInfo.getBcNo());
                startActivity(bcNoActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == 1) {
            // The same result string is parsed twice: here as MineUseBean for the profile, and
            // below as UserBean for the organization rows.
            userInfo = JSON.parseObject(result, MineUseBean.class).getData();
            if (userInfo == null) return;
            tv_username.setText(userInfo.getUserName());
            // "M" gives 男, any other non-empty value such as "F" gives 女, and null or "" leaves
            // the label blank.
            tv_sex.setText(TextUtils.isEmpty(userInfo.getSex()) ? "" : userInfo.getSex().equals("M") ? "男" : "女");
            // A birthday of 0 counts as unset and shows blank; any other millisecond value is
            // formatted as a date.
            tv_birth.setText(userInfo.getBirthday() == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(userInfo.getBirthday())));
            tv_id.setText(userInfo.getIdcNo());
            tv_jiasiid.setText(userInfo.getDlNo());
            tv_phone.setText(userInfo.getUserMobile());
            tv_person17.setText(userInfo.getBcNo());
            // An empty URL skips loading, so the photo already shown stays in place.
            if (!TextUtils.isEmpty(userInfo.getPhotoUrl())) {
                Picasso.with(this).load(Uri.parse(userInfo.getPhotoUrl())).into(circleview);
            }
            List<String> orgNames = new ArrayList<>();
            List<LoginUserBean.DataBean.CurUserOrgBean> orgs = JSON.parseObject(result, UserBean.class).getRows();
            // Missing or null rows leave orgNames empty, and tv_nodata is then made visible below.
            if (orgs != null) {
                for (LoginUserBean.DataBean.CurUserOrgBean org : orgs) {
                    orgNames.add(org.getOrgName());
                }
            }
            tv_nodata.setVisibility(orgNames.isEmpty() ? View.VISIBLE : View.GONE);
            // Rebuilt on every reply, so names from an earlier resume are not kept.
            lv_person.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, orgNames));
        }
    }

    @Override
    public void onFail(int code, String result, String data, String msg, int requestCode) {
        super.onFail(code, result, data, msg, requestCode);
        // Shows the server message for any failed request; userInfo keeps its previous value.
        HelpUtil.showTiShiDialog(this, msg);
    }
}
