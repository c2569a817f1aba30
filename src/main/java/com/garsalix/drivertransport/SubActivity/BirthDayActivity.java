/*
 * Lets the user pick a birth date and submit it to the server, using the "birthdate"
 * SharedPreferences file to pass the value between steps. initData seeds that file from the
 * intent's "birthdate" extra, and the date picker overwrites it with the chosen date. The save
 * button reads the value back and starts a request through Login while a progress dialog blocks
 * the screen. onSuccess and onFail close that dialog for request type 1, and onDestroy empties the
 * file, so the next launch starts again from the intent.
 */
package com.garsalix.drivertransport.SubActivity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;

import java.util.Calendar;

import okhttp3.Call;
import okhttp3.Response;

public class BirthDayActivity extends TwoBaseAty {

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_imput)
    TextView tv_imput;
    @BindView(R.id.tv_id1)
    TextView tv_id1;
    /**
     * Holds the current date from when initData runs; the picker opens on that date.
     */
    private Calendar calender;
    /**
     * These hold the two-digit month and day strings that onDateSet builds.
     */
    private String mouth1;
    private String day1;
    private ProgressDialog mProgressDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_birt;
    }


    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        calender = Calendar.getInstance();
        String id = getIntent().getExtras().getString("birthdate");
        // An absent or empty extra shows the placeholder and stores an empty value. That empty
        // value later makes the save button refuse to submit.
        if (TextUtils.isEmpty(id)) {
            tv_id1.setText("-年-月-日");
            SharedPreferences sp = getSharedPreferences("birthdate", MODE_PRIVATE);
            Editor editor = sp.edit();
            editor.putString("birthdate", "");
            editor.commit();
        } else {
            tv_id1.setText(id);
            SharedPreferences sp = getSharedPreferences("birthdate", MODE_PRIVATE);
            Editor editor = sp.edit();
            editor.putString("birthdate", id);
            editor.commit();
        }
    }

    @Override
    public void requestData() {
    }


    @Override
    @OnClick({R.id.img_back, R.id.tv_imput, R.id.tv_id1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_imput:
                SharedPreferences sp = getSharedPreferences("birthdate", MODE_PRIVATE);
                String birthdateSp = sp.getString("birthdate", "");
                // An empty stored value means that neither the intent nor the picker supplied a
                // date, so only a prompt is shown.
                if (TextUtils.isEmpty(birthdateSp)) {
                    HelpUtil.showTiShiDialog(BirthDayActivity.this, "请您选好出生日期才能保存");
                } else {
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                    mProgressDialog.setMessage("修改中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    // The user cannot dismiss the dialog; it stays open until onSuccess or onFail
                    // handles type 1.
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                    // The final 1 is the type value that the branches in onSuccess and onFail
                    // test.
                    new Login().getImputUserBirth(userId, birthdateSp, BirthDayActivity.this, 1);
                }
                break;
            case R.id.tv_id1:
                final DatePickerDialog dpd = new DatePickerDialog(this, R.style.DatePickerDialog_Custom, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months start at 0, so month + 1 is the calendar month, and
                        // values up to 8 get a leading zero: month 2 gives "03" and month 9 gives
                        // "10". Day 5 gives "05", so 5 March 1990 becomes "1990-03-05".
                        if (month <= 8) {
                            mouth1 = "0" + (month + 1);
                        } else {
                            mouth1 = month + 1 + "";
                        }
                        if (dayOfMonth <= 9) {
                            day1 = "0" + dayOfMonth;
                        } else {
                            day1 = dayOfMonth + "";
                        }
                        String birthnew = year + "-" + mouth1 + "-" + day1;
                        tv_id1.setText(birthnew);
                        SharedPreferences sp = getSharedPreferences("birthdate", MODE_PRIVATE);
                        Editor editor = sp.edit();
                        editor.putString("birthdate", birthnew);
                        editor.commit();
                    }
                }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));
                dpd.show();
                dpd.setCanceledOnTouchOutside(false);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        SharedPreferences sp = getSharedPreferences("birthdate", MODE_PRIVATE);
        if (sp != null) {
            Editor edit = sp.edit();
            // Clearing the whole file drops any chosen date, so nothing carries over to the next
            // time this screen opens.
            edit.clear();
            edit.commit();
        }
        super.onDestroy();
    }

    @Override
    public void onFail(int id, String resultCode, String codeMsg, String url, int type) {
        super.onFail(id, resultCode, codeMsg, url, type);
        if (type == 1) {
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(BirthDayActivity.this, url);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int type) {
        if (type == 1) {
            mProgressDialog.dismiss();
            // For type 1 the dialog is closed and the screen is finished before the success toast
            // is shown.
            finish();
            Toast.makeText(BirthDayActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
        }
        super.onSuccess(result, call, response, type);
    }
}
