/*
 * Loads the user's saved profile for the organisation passed in the launching intent and pre-fills
 * the four text fields. The user then picks one of two job posts, and every field is checked for a
 * value before a full-screen confirmation popup appears; confirming sends the save request. The
 * chosen post is not kept in a field. It is written to a private SharedPreferences file named
 * after the class, which onClick and the popup both read back and onDestroy wipes. Replies arrive
 * in onSuccess, where type 1 is the profile load and type 2 the save; a successful save returns
 * result code 1 and closes the screen.
 */
package com.garsalix.drivertransport.thematic.learning;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CheckExamtimeBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.view.LiumRadioGroup;
import com.githang.statusbar.StatusBarCompat;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 管理人员信息保存界面
 */
public class AdministratorInformationcompletionActivity extends TwoBaseAty {

    @BindView(R.id.img_improveback)
    ImageView img_improveback;//返回按钮
    @BindView(R.id.ed_admin)
    EditText ed_admin;//单位名称输入框
    @BindView(R.id.ed_admin1)
    EditText ed_admin1;//身份证号码输入框
    @BindView(R.id.ed_admin2)
    EditText ed_admin2;//通讯地址输入框
    @BindView(R.id.ed_admin3)
    EditText ed_admin3;//姓名输入框
    @BindView(R.id.tv_imput)
    TextView tv_imput;//保存按钮的控件
    @BindView(R.id.admin_rg)
    LiumRadioGroup admin_rg;//选择工作岗位的单选组控件
    @BindView(R.id.radioButton_admin)
    RadioButton radioButton_admin;//企业负责人单选按钮
    @BindView(R.id.radioButton_admin1)
    RadioButton radioButton_admin1;//安全管理员单选按钮
    private PopupWindow mUserPopWindow;//显示这个人员信息界面再次确认
    /**
     * Organisation id from the intent extra "orgId", used both for the profile lookup and for the
     * later save request.
     */
    private String orgId;
    /**
     * Long extra "stId", read with getLong so a missing key gives 0; it is only sent along with
     * the save request.
     */
    private long stId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_administrator_information_completion;
    }

    @Override
    public void requestData() {
        // Both ids are stored in fields rather than locals because initAdminstratorSave needs them
        // long after this method returns.
        Bundle bundle = getIntent().getExtras();
        orgId = bundle.getString("orgId");
        stId=bundle.getLong("stId");
        String user_id = UserManger.getUserInfo().getData().getUserId();
        showLoadingDialog("");
        // The trailing 1 is the request type; its reply is handled by the type == 1 branch of
        // onSuccess, which also hides the loading dialog shown just above.
        new Login().getfindUserByUserIdOrgId(user_id, orgId, this, 1);
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        // The selected post is stored as its display text under key "admin" instead of in memory,
        // and onClick and showpopwindow read it back from there. commit writes synchronously, so
        // the value is present before save can be pressed. If no button is ever checked, the key
        // is absent and reads back as an empty string.
        admin_rg.setOnCheckedChangeListener(new LiumRadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(LiumRadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioButton_admin://选择企业负责人
                        SharedPreferences.Editor editor = getSharedPreferences("AdministratorInformationcompletionActivity", MODE_PRIVATE).edit();
                        editor.putString("admin", "企业负责人");
                        editor.commit();
                        break;
                    case R.id.radioButton_admin1://选择安全管理员
                        SharedPreferences.Editor editor1 = getSharedPreferences("AdministratorInformationcompletionActivity", MODE_PRIVATE).edit();
                        editor1.putString("admin", "安全管理员");
                        editor1.commit();
                        break;
                }
            }
        });

        // Each of the four edit texts turns its cursor on at touch-down; returning false leaves
        // the event to the EditText, so focusing and typing still work as usual.
        ed_admin.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_admin.setCursorVisible(true);
                }
                return false;
            }
        });

        ed_admin1.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_admin1.setCursorVisible(true);
                }
                return false;
            }
        });

        ed_admin2.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_admin2.setCursorVisible(true);
                }
                return false;
            }
        });

        ed_admin3.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_admin3.setCursorVisible(true);
                }
                return false;
            }
        });
        // Fills in the logged-in user's name at once; when the profile reply arrives, onSuccess
        // overwrites this field with the server value, or with empty text if that value is empty.
        String userName = UserManger.getUserInfo().getData().getUserName();
        ed_admin3.setText(userName);//填充要保存人的姓名

    }

    /**
     * Builds a confirmation popup that echoes the five values exactly as they will be saved. The
     * trimmed texts and the stored post are captured in final locals, so confirm sends these
     * snapshots even if a field changes while the popup is open. It is reached only from onClick,
     * after every value has passed its empty check.
     */
    private void showpopwindow() {
        View userInfoView = LayoutInflater.from(this).inflate(R.layout.layout_userinfo, null);
        // MATCH_PARENT in both directions makes the popup cover the whole window; showAtLocation
        // below centres it, using tv_imput only to reach the window.
        mUserPopWindow = new PopupWindow(userInfoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        LinearLayout ll_parent = userInfoView.findViewById(R.id.ll_parent);
        TextView tv_queding = userInfoView.findViewById(R.id.tv_queding);
        TextView tv_quxiao = userInfoView.findViewById(R.id.tv_quxiao);
        TextView tv_company = userInfoView.findViewById(R.id.tv_company);
        TextView tv_job = userInfoView.findViewById(R.id.tv_job);
        TextView tv_idcnumber = userInfoView.findViewById(R.id.tv_idcnumber);
        TextView tv_address = userInfoView.findViewById(R.id.tv_address);
        TextView tv_name = userInfoView.findViewById(R.id.tv_name);
        final String namestr = ed_admin3.getText().toString().trim();//保存人姓名
        tv_name.setText("学员姓名：" + namestr);
        final String companystr = ed_admin.getText().toString().trim();//企业名称
        tv_company.setText("工作单位：" + companystr);
        // 初始化SharedPreferences
        SharedPreferences sharedPreferences = getSharedPreferences("AdministratorInformationcompletionActivity",
                MODE_PRIVATE);
        //这里存储了岗位保存时所用到的值
        final String adminstr = sharedPreferences.getString("admin", "");//职位
        tv_job.setText("工作岗位：" + adminstr);
        final String IDstr = ed_admin1.getText().toString().trim();//身份证号码
        tv_idcnumber.setText("身份证号：" + IDstr);
        final String addressstr = ed_admin2.getText().toString().trim();//用户地址
        tv_address.setText("通讯地址：" + addressstr);
        // Outside touches are not delivered to the popup, so tapping around it does not dismiss
        // it; the two buttons below are the ones that call dismiss.
        mUserPopWindow.setFocusable(false);
        mUserPopWindow.setOutsideTouchable(false);
        mUserPopWindow.showAtLocation(tv_imput, Gravity.CENTER, 0, 0);

        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes first, then the captured values are sent; the type 2 reply in
                // onSuccess finishes the activity.
                mUserPopWindow.dismiss();
                //这里是保存接口
                String user_id = UserManger.getUserInfo().getData().getUserId();
                initAdminstratorSave(user_id, companystr, namestr, IDstr, addressstr, adminstr);

            }
        });

        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUserPopWindow.dismiss();
            }
        });
    }

    /**
     * 管理人员信息保存接口
     * */
    private void initAdminstratorSave(String user_id, String companystr, String namestr, String IDstr, String addressstr, String adminstr) {
        showLoadingDialog("");
        // The request carries the orgId and stId from the launch intent along with the five
        // confirmed values; the trailing 2 routes its reply to the type == 2 branch of onSuccess.
        new Login().getsaveuserStCert(user_id,orgId, stId, companystr, namestr, IDstr, addressstr, adminstr, this, 2);
    }

    /**
     * Both ids are wired by the binding class through a debouncing listener, so rapid repeat taps
     * do not open the popup twice.
     */
    @OnClick({R.id.img_improveback, R.id.tv_imput})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_improveback:
                finish();
                break;
            // Checks run in a fixed order (name, company, post, ID number, address) and stop at
            // the first empty value with its own toast. Because of trim, whitespace-only input
            // counts as empty. The post check reads preferences, so it fails until a radio button
            // has been checked during this activity's life.
            case R.id.tv_imput:
                //获取姓名
                String namestr = ed_admin3.getText().toString().trim();//保存人姓名
                if (TextUtils.isEmpty(namestr)) {
                    showToast("请您输入学员姓名，才可以保存");
                    return;
                }
                //获取企业名称
                String companystr = ed_admin.getText().toString().trim();//企业名称
                if (TextUtils.isEmpty(companystr)) {
                    showToast("请您输入工作单位，才可以保存");
                    return;
                }
                //获取岗位信息
                // 初始化SharedPreferences
                SharedPreferences sharedPreferences = getSharedPreferences("AdministratorInformationcompletionActivity",
                        MODE_PRIVATE);
                //这里存储了岗位保存时所用到的值
                final String s = sharedPreferences.getString("admin", "");//职位
                if (TextUtils.isEmpty(s)) {
                    showToast("请您选中工作岗位，才可以保存");
                    return;
                }
                //获取身份证号
                String IDstr = ed_admin1.getText().toString().trim();//身份证号码
                if (TextUtils.isEmpty(IDstr)) {
                    showToast("请您输入身份证，才可以保存");
                    return;
                }
                //获取联系地址
                String addressstr = ed_admin2.getText().toString().trim();//用户地址
                if (TextUtils.isEmpty(addressstr)) {
                    showToast("请您输入通讯地址，才可以保存");
                    return;
                }
                // Reached only when all five values are non-empty; nothing is sent until the
                // popup's confirm button is pressed.
                showpopwindow();
                break;
        }
    }

    /**
     * 页面销毁清除存储
     * */
    @Override
    protected void onDestroy() {
        //页面销毁，清空SharedPreferences的数据
        SharedPreferences sharedPreferences = getSharedPreferences("AdministratorInformationcompletionActivity",
                MODE_PRIVATE);
        // Clearing the whole file removes the stored post, so the next launch starts with no post
        // recorded and one must be checked again before saving.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
        super.onDestroy();
    }

    @Override
    public void onFail(int errorType, String err, String e, String failMsg, int type) {
        super.onFail(errorType, err, e, failMsg, type);
        // For both request types, the failure text is shown in a prompt dialog after the base
        // handler has run.
        HelpUtil.showTiShiDialog(this, failMsg);
    }

    @Override
    public void onSuccess(String tag, Call call, Response response, int type) {
        // Type 1 reply: the JSON is parsed with fastjson and each of the four fields is filled. An
        // empty or null value clears its field, so a reply with userName "" also erases the name
        // set in initData. The post is not restored from this reply.
        if (type == 1) {
            dismissLoadingDialog();
            CheckExamtimeBean checkExamtimeBean = JSON.parseObject(tag, CheckExamtimeBean.class);
            CheckExamtimeBean.DataBean data = checkExamtimeBean.getData();
            String orgName = data.getOrgName();
            String userName = data.getUserName();
            String idcNo = data.getIdcNo();
            String address = data.getAddress();

            if (TextUtils.isEmpty(userName)) {
                ed_admin3.setText("");
            } else {
                ed_admin3.setText(userName);
            }

            if (TextUtils.isEmpty(orgName)) {
                ed_admin.setText("");
            } else {
                ed_admin.setText(orgName);
            }

            if (TextUtils.isEmpty(idcNo)) {
                ed_admin1.setText("");
            } else {
                ed_admin1.setText(idcNo);
            }

            if (TextUtils.isEmpty(address)) {
                ed_admin2.setText("");
            } else {
                ed_admin2.setText(address);
            }
        } else if (type == 2) {
            dismissLoadingDialog();
            showToast("保存成功");
            // Result code 1 with an empty intent tells the caller that the save succeeded.
            setResult(1, new Intent());
            finish();
        }
        // The base onSuccess runs last for both types, after finish has already been called on a
        // type 2 reply.
        super.onSuccess(tag, call, response, type);

    }
}
