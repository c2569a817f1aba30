/*
 * Lets the user enter or change a driving licence number. The number passed in the "dlno" extra is
 * shown in the field and copied into a private "dlno" preferences file, which onDestroy clears.
 * Submitting trims the text, rejects it if it is empty or fits neither an 18-character nor a
 * 15-character ID pattern, then shows a non-cancelable spinner and sends the user id and number
 * through Login with request id 1. onSuccess and onFail check for that id to dismiss the spinner,
 * and success also closes the screen.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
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

public class DlNoActivity extends TwoBaseAty {

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.tv_imput)
    TextView tv_imput;
    @BindView(R.id.ed_id)
    EditText ed_id;


    /**
     * A new dialog is created on each valid submit. Only the request-1 callbacks dismiss it, and
     * because it is not cancelable the user waits for one of them.
     */
    private ProgressDialog mProgressDialog;
    /**
     * The number actually sent; it is assigned just before the request goes out.
     */
    private String idcNo;

    /**
     * matches() requires the whole string to fit the regex, not just a substring. The pattern is
     * compiled again on every call.
     */
    private boolean match(String regex, String str) {
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    /**
     * 通过正则校验驾驶证号（18位或15位身份证号格式）
     */
    public boolean IsIDcard(String idcard) {

        // The first branch takes 18 characters: a nonzero digit and five more digits, a century of
        // 18, 19 or 20 to 39, two year digits, a month from 01 to 12, a day from 01 to 31, three
        // digits, then a digit or X/x. For example, 110101199003071234 splits into 110101, 19, 90,
        // 03, 07, 123 and 4. The second branch takes 15 characters, with a two-digit year and two
        // digits before the final digit or X/x.
        final String regexV18="(^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}" +
                "((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|" +
                "(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)" +
                "\\d{2}[0-9Xx]$)";
        if (match(regexV18, idcard)){
            return true;
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dl_no;
    }

    @Override
    public void initData() {

        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        // getExtras() is used without a null check, so the starting Intent must carry extras. A
        // missing or empty "dlno" leaves the field blank and stores an empty string.
        String dlno = getIntent().getExtras().getString("dlno");
        if(TextUtils.isEmpty(dlno)){
            ed_id.setText("");
            SharedPreferences sp = getSharedPreferences("dlno", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sp.edit();
            edit.putString("dlno", "");
            // commit writes synchronously, so the value is already in the file before any submit
            // reads it back.
            edit.commit();
        }else {
            ed_id.setText(dlno);
            SharedPreferences sp = getSharedPreferences("dlno", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sp.edit();
            edit.putString("dlno", dlno);
            edit.commit();
        }

        //获取输入框的触摸事件
        ed_id.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")//通知Android Lint忽略无障碍问题
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Makes the cursor visible on the first touch. Returning false still lets the
                // EditText run its own touch handling for focus and caret placement.
                if(event.getAction() ==  MotionEvent.ACTION_DOWN){
                    ed_id.setCursorVisible(true);
                }
                return false;
            }
        });

    }

    @Override
    @OnClick({R.id.img_back,R.id.tv_imput})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_imput:

                // Trimming means surrounding spaces neither make the field count as filled nor
                // cause the pattern check to fail.
                String dlNo = ed_id.getText().toString().trim();

                if(TextUtils.isEmpty(dlNo)){
                    // Empty input gets a modal dialog with a single dismiss button, and the method
                    // returns before any request is made.
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
                    builder.setMessage("驾驶证不能为空");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    TiShiDialog tishi = builder.create();
                    tishi.show();
                    return;
                }

                // A non-empty value that fits neither pattern only gets a toast; no request is
                // sent.
                boolean falge = this.IsIDcard(dlNo);
                if(!falge){
                    showToast("驾驶证无效");
                    return;
                }

                SharedPreferences sp = getSharedPreferences("dlno", Context.MODE_PRIVATE);
                String dlno = sp.getString("dlno", "");
                // Both branches leave idcNo equal in value to the trimmed input, because the
                // stored number is used only when it equals that input.
                if(dlno.equals(dlNo)){
                    idcNo = dlno;
                }else {
                    idcNo = dlNo;
                }
                // This needs a logged-in user, since the chain is read without null checks.
                String userId = UserManger.getUserInfo().getData().getUserId();


                mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
                //        设置ProgressDialog 提示信息
                mProgressDialog.setMessage("修改中...");
                //        设置ProgressDialog 进度条进度样式(STYLE_SPINNER样式是圆形，STYLE_HORIZONTAL样式为横线)
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
                LogUtils.e("dlNo",idcNo);
                // The final 1 is the requestId that onSuccess and onFail compare against before
                // dismissing mProgressDialog. The two empty strings are passed as they are.
                new Login().getImputUserIDNO(userId,idcNo,"","",this,1);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing removes the stored number, so the next time this screen starts it only sees
        // what its own extra provides.
        SharedPreferences sp = getSharedPreferences("dlno", Context.MODE_PRIVATE);
        if(sp != null){
            SharedPreferences.Editor edit = sp.edit();
            edit.clear();
            edit.commit();
        }
        super.onDestroy();
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onFail(int what, String url, String result, String message, int requestId) {
        super.onFail(what, url, result, message, requestId);
        // Other request ids skip the dismiss, but every failure still shows its message in a
        // dialog.
        if (requestId == 1){
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(this,message);
    }
    @Override
    public void onSuccess(String s, Call call, Response response, int requestId) {
        if (requestId == 1) {
            // The toast is created after finish, but a Toast is not tied to this window, so it
            // still appears.
            mProgressDialog.dismiss();
            finish();
            Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
        }
        // The superclass handling runs after this screen's own handling, for every request id.
        super.onSuccess(s, call, response, requestId);
    }
}
