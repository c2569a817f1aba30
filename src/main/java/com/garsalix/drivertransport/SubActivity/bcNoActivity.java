/*
 * Edits the user's licence number, which the dialog text calls 经营许可证号. initData fills the field
 * from the "bcNo" extra. On submit the trimmed text must not be empty; then a non-cancelable
 * progress dialog opens and getImputUserBcNo runs with request id 1. A reply with id 1 closes the
 * dialog in onSuccess or onFail. Success also closes the screen and shows a toast, while every
 * failure shows the response in a dialog.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;

import okhttp3.Call;
import okhttp3.Response;

public class bcNoActivity extends TwoBaseAty {

  private ProgressDialog mProgressDialog;
  @BindView(R.id.img_back)
  ImageView img_back;//返回按钮
  @BindView(R.id.tv_imput)
  TextView tv_imput;//提交按钮
  @BindView(R.id.ed_id)
  EditText ed_id;//设置经营许可证号

  @Override
  public int getLayoutId() {

    return R.layout.ac_zgg_modify_gl_bcno;
  }

  @Override
  public void requestData() {

  }

  @Override
  public void initData() {
    //修改状态栏颜色
    StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
    // The screen expects extras carrying the "bcNo" key; an empty or missing value just leaves the
    // field blank.
    Bundle bundle = getIntent().getExtras();

    String bcNo = bundle.getString("bcNo");
    if (TextUtils.isEmpty(bcNo)) {
      ed_id.setText("");
    } else {
      ed_id.setText(bcNo);
    }
    // Returning false lets the EditText still handle the touch itself (focus, keyboard). The
    // listener only turns the cursor back on when a press starts.
    ed_id.setOnTouchListener(new View.OnTouchListener() {
      @SuppressLint("ClickableViewAccessibility")
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
          ed_id.setCursorVisible(true);// 再次点击的时候再显示光标
        }
        return false;
      }
    });

  }

  @Override
  @OnClick({R.id.img_back, R.id.tv_imput})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_imput:
        // Trimming makes whitespace-only input count as empty, so it is rejected by the check
        // below.
        final String companyName = ed_id.getText().toString().trim();
        if (TextUtils.isEmpty(companyName)){
          TiShiDialog.Builder builder = new TiShiDialog.Builder(bcNoActivity.this);
          builder.setMessage("经营许可证号不为空");
          builder.setTitle("提示:");
          builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              dialog.dismiss();
            }
          });
          builder.create().show();
          return;
        }
        String userId = UserManger.getUserInfo().getData().getUserId();
        mProgressDialog = new ProgressDialog(bcNoActivity.this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("修改中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The user cannot dismiss the dialog; only the id 1 branches of onSuccess or onFail close
        // it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        Login login = new Login();
        // Request id 1 ties the reply to this submit in onSuccess and onFail.
        login.getImputUserBcNo(userId, companyName, this, 1);

        break;
      case R.id.img_back:
        finish();
        break;
    }
  }

  @Override
  public void onFail(int number, String errorNumber, String error, String response, int id) {
    super.onFail(number, errorNumber, error, response, id);
    if (id == 1) {
      mProgressDialog.dismiss();
    }
    // Runs for every failed request, not only id 1, and shows the raw response text.
    HelpUtil.showTiShiDialog(this, response);
  }

  @Override
  public void onSuccess(String response, Call call, Response response3, int id) {
    // The dialog is closed before finish so it does not outlive the screen. The toast uses the
    // activity as context and still appears after finish.
    if (id == 1) {
      mProgressDialog.dismiss();
      finish();
      Toast.makeText(bcNoActivity.this,"修改成功",Toast.LENGTH_SHORT).show();
    }
    super.onSuccess(response, call, response3, id);
  }
}
