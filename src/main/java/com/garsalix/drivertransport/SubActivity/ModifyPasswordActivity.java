/*
 * Lets a signed-in user set a new password. The user id is read once in initData, the two
 * new-password fields are checked when the confirm view is tapped, and one request is sent whose
 * result arrives in onSuccess or onFail. The confirm handler and onSuccess share the request tag
 * 1, and newpasswordsure carries the confirmed value from the field reads to the call. A failure
 * shows a dialog, and a success code of 0 closes the screen.
 */
package com.garsalix.drivertransport.SubActivity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CheckBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;

import okhttp3.Call;
import okhttp3.Response;

public class ModifyPasswordActivity extends TwoBaseAty {


    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.ed_pword)
    EditText ed_pword;
    @BindView(R.id.ed_pwordnew)
    EditText ed_pwordnew;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.ed_oldpwd)
    EditText edOldpwd;
    /**
     * Stays empty when no login data is present and is then sent unchanged with the request.
     */
    private String userId="";
    @Override
    public int getLayoutId() {
        return R.layout.aty_changpw;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        LoginUserBean.DataBean loginBean = UserManger.getUserInfo().getData();
        if (loginBean == null) return;
        userId = loginBean.getUserId();
    }


    @OnClick({R.id.img_back, R.id.tv_sure})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();

                break;

            // Checks run in order and stop at the first failure, each with its own toast: empty
            // new password, fewer than 6 characters, empty confirmation, then a mismatch. Input is
            // trimmed first, so " abc123 " counts as 6 characters and equals "abc123".
            case R.id.tv_sure:
                edOldpwd.getText().toString().trim();
                String newpassword = ed_pword.getText().toString().trim();
                newpasswordsure = ed_pwordnew.getText().toString().trim();

                if (TextUtils.isEmpty(newpassword)) {
                    showToast("请输入新密码");
                    return;
                }

                // Example: "12345" has length 5 and is rejected here. An empty entry never reaches
                // this check because the one above returns first.
                if (newpassword.length() < 6) {
                    showToast("新密码不少于6位");
                    return;
                }

                if (TextUtils.isEmpty(newpasswordsure)) {
                    showToast("请输入确认新密码");
                    return;
                }

                if (!newpassword.equals(newpasswordsure)) {
                    showToast("两次密码输入不一致，请确认");
                    return;
                }
                showLoadingDialog("");
                // The trailing 1 is the same tag that onSuccess switches on. After the equals
                // check above, newpasswordsure and newpassword hold the same text.
                new Login().getsureModifypassword(userId, newpasswordsure, 2L, this, 1);
                break;
        }
    }

    @Override
    public void requestData() {

    }

    private String newpasswordsure;

    @Override
    public void onFail(int requestType, String errorMsg, String imgSrc, String postion, int aty) {
        super.onFail(requestType, errorMsg, imgSrc, postion, aty);
        // The base class handles the failure first, then postion is shown in a prompt dialog.
        HelpUtil.showTiShiDialog(this, postion);
    }

    @Override
    public void onSuccess(String successText, Call call, Response response, int aty) {
        super.onSuccess(successText, call, response, aty);
        switch (aty) {
            case 1:
                CheckBean checkBean = JSON.parseObject(successText, CheckBean.class);
                // Only code 0 closes the screen. Any other code leaves the form open, with no
                // message from this method.
                if (checkBean.getCode() == 0) {
                    finish();
                    showToast("修改密码成功");
                }
                break;
        }
    }
}
