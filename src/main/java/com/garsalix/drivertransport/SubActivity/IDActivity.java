/*
 * Lets the user enter an ID number and submit it for the current user. initData fills the field
 * from the "id" intent extra and mirrors that value into the "id" preferences file. onClick checks
 * the input against a regex, shows a blocking spinner and sends the request with request type 1.
 * The type-1 callbacks dismiss the spinner, and a success also closes the screen. onDestroy wipes
 * the preferences file, so the stored id lasts only as long as this screen.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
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
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

public class IDActivity extends TwoBaseAty {
    private String idcNo;
    private ProgressDialog mProgressDialog;
    /**
     * Uses matches(), so the whole string must fit the pattern, not just a part of it; the pattern
     * is compiled again on every call.
     */
    private boolean match(String regEx, String str) {
        Pattern pat = Pattern.compile(regEx);
        Matcher mat = pat.matcher(str);
        return mat.matches();
    }

    /**
     * Accepts two shapes. The 18-char shape is a non-zero digit, five digits, a year starting 18,
     * 19, 2x or 3x plus two digits, month 01-12, a day, three digits, then a digit or X/x. The
     * 15-char shape has a two-digit year and two digits before the last char. The day part allows
     * 01-09, 11-19, 21-29, 10, 20, 30 and 31, so a month of 13 or a day of 32 fails. Only the
     * layout is checked; no check digit is computed.
     */
    public boolean IsIDcard(String context) {
        String regex = "(^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{2}[0-9Xx]$)";
        return match(regex, context);
    }
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_imput)
    TextView tv_imput;
    @BindView(R.id.ed_id)
    EditText ed_id;
    @Override
    public int getLayoutId() {
        return R.layout.layout_input_id;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        Bundle b = getIntent().getExtras();
        String id = b.getString("id");
        // Both branches write the "id" preference, so it always holds the value the screen opened
        // with; commit writes it synchronously.
        if(TextUtils.isEmpty(id)){
            ed_id.setText("");
            SharedPreferences sharedPreferences = getSharedPreferences("id",  getBaseContext().MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("id", "");
            edit.commit();
        }else{
            ed_id.setText(id);

            SharedPreferences sharedPreferences = getSharedPreferences("id",  getBaseContext().MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("id", id);
            edit.commit();
        }

        // Only re-shows the cursor on touch down; returning false lets the EditText still take
        // focus and handle the touch normally.
        ed_id.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    ed_id.setCursorVisible(true);
                }
                return false;
            }
        });
    }

    @Override
    public void requestData() {

    }

    @Override
    @OnClick({R.id.img_back,R.id.tv_imput})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_imput://输入
                // Trimmed so that input made only of spaces counts as empty and triggers the
                // dialog.
                String id = ed_id.getText().toString().trim();
                if(TextUtils.isEmpty(id)){
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
                    builder.setMessage("身份证不能为空");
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

                if (!IsIDcard(id)) {
                    showToast("身份证无效");
                    return;
                }

                SharedPreferences sharedPreferences = getSharedPreferences("id",  getBaseContext().MODE_PRIVATE);
                String bstr = sharedPreferences.getString("id", "");
                // idcNo ends up holding the same text as the trimmed input in either branch; it is
                // kept in a field for the log line and the request below.
                if(bstr.equals(id)){
                    idcNo = bstr;
                }else{
                    idcNo = id;
                }
                String userId = UserManger.getUserInfo().getData().getUserId();
                // Not cancelable, so the user cannot dismiss it; only onSuccess or onFail with
                // request type 1 closes it.
                mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                mProgressDialog.setMessage("修改中...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
                LogUtils.e("id", idcNo);
                Login login = new Login();
                // The trailing 1 is the request type echoed back to onSuccess and onFail, which
                // use it to decide whether to close the spinner.
                login.getImputUserID(userId, idcNo, "", "", this, 1);

                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Clears every key in the "id" file, not only "id", before the base teardown runs.
        SharedPreferences sharedPreferences = getSharedPreferences("id",  getBaseContext().MODE_PRIVATE);
        if(sharedPreferences != null){
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.clear();
            edit.commit();
        }
        super.onDestroy();
    }

    @Override
    public void onFail(int code, String message, String responseStr, String url, int requestType) {
        // Base handling runs first; then the type-1 spinner is closed and a prompt dialog is shown
        // with the url argument.
        super.onFail(code, message, responseStr, url, requestType);

        if (requestType == 1) {
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(this, url);
    }


    @Override
    public void onSuccess(String result, Call call, Response response, int requestType) {
        // finish only schedules the close, so the activity context is still valid for the toast
        // shown right after it.
        if (requestType == 1) {
            mProgressDialog.dismiss();
            finish();
            Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
        }
        super.onSuccess(result, call, response, requestType);
    }
}
