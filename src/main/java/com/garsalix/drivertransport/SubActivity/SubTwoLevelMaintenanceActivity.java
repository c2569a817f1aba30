/*
 * Collects one maintenance record for the item named by the launching intent's vid and plateNo
 * extras, then submits it in two chained requests. The date pickers fill dateStr and nextMaintStr,
 * and the next date defaults to 120 days after the chosen one. Three image slots open
 * TakePhotoTwoMainActivity, and the returned URLs are kept in a list that the slots are redrawn
 * from. Submit validates the form, shows mProgressDialog and sends the record as whatApi 1.
 * onSuccess then takes the returned checkId and sends the certificate photos as whatApi 3, whose
 * success closes the screen; both back paths ask before discarding the edit.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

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
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.githang.statusbar.StatusBarCompat;
import com.squareup.picasso.Picasso;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * File SubTwoLevelMaintenanceActivity
 * Des 二级维护
 */
public class SubTwoLevelMaintenanceActivity extends TwoBaseAty {
    @BindView(R.id.img_main_back)
    ImageView img_main_back;
    @BindView(R.id.re_twomain)
    RelativeLayout re_twomain;
    @BindView(R.id.img_twomain)
    ImageView img_twomain;
    @BindView(R.id.img_twomain1)
    ImageView img_twomain1;
    @BindView(R.id.img_twomain2)
    ImageView img_twomain2;
    @BindView(R.id.img_twomain3)
    ImageView img_twomain3;
    @BindView(R.id.re_twomain1)
    RelativeLayout re_twomain1;
    @BindView(R.id.img_twomain4)
    ImageView img_twomain4;
    @BindView(R.id.img_twomain5)
    ImageView img_twomain5;
    @BindView(R.id.img_twomain6)
    ImageView img_twomain6;
    @BindView(R.id.img_twomain7)
    ImageView img_twomain7;
    @BindView(R.id.img_twomain8)
    ImageView img_twomain8;
    @BindView(R.id.img_twomain9)
    ImageView img_twomain9;
    @BindView(R.id.tv_two_maintennance2)
    TextView tv_two_maintennance2;
    @BindView(R.id.tv_two_maintennance10)
    TextView tv_two_maintennance10;
    @BindView(R.id.ed_two_maintennance)
    EditText ed_two_maintennance;
    @BindView(R.id.ed_two_maintennance1)
    EditText ed_two_maintennance1;
    @BindView(R.id.ed_two_maintennance2)
    EditText ed_two_maintennance2;
    @BindView(R.id.tv_two_maintennance7)
    TextView tv_two_maintennance7;
    /**
     * Created once in initData, so both date pickers always open on the date the screen was
     * opened, not on a date picked earlier.
     */
    private Calendar calender;// 可以对每个时间域单独修改
    /**
     * Stays null until the first picker is set; submit checks the label text, not this field.
     */
    private String dateStr; // 维护时间
    /**
     * Set either as the maintenance date plus 120 days or directly by the second picker, whichever
     * ran last.
     */
    private String nextMaintStr; // 下次维护时间
    private String vid;
    private String plateNo = "";
    /**
     * Filled only by results with request code 0, while qualityPhotoList is filled by request code
     * 1, which both the camera and the album choice use; only qualityPhotoList is uploaded.
     */
    private List<String> maintenPhotoList = new ArrayList<>();
    private List<String> qualityPhotoList = new ArrayList<>();
    /**
     * Holds the slots img_twomain5, img_twomain6 and img_twomain7 in that order; the reset methods
     * pair slot index i with photo i and store that photo's URL as the slot's tag.
     */
    private ImageView[] imageViews;
    /**
     * Holds the latest popup returned by HelpUtil.checkPermission, so a permission result or
     * onDestroy can close it.
     */
    private PopupWindow pwPermissDesc;
    private String orgId = "";
    private String orgName = "";
    /**
     * Zero-padded month and day parts of the two picked dates, kept between calls only as scratch
     * values.
     */
    private String mouth1;
    private String day1;
    private String mouth2;
    private String day2;
    private ProgressDialog mProgressDialog; //加载条

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_two_level_maintenance;
    }

    @Override
    public void requestData() {

    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Bundle bundle = getIntent().getExtras();
        vid = bundle.getString("vid");
        plateNo = bundle.getString("plateNo");
        calender = Calendar.getInstance();
        // orgId and orgName default to empty strings when absent and are sent unchanged with the
        // submit request.
        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", MODE_PRIVATE);
        orgId = sharedPreferences.getString("orgId", "");
        orgName = sharedPreferences.getString("orgName", "");
        // Each of the three text fields turns its cursor on at the first touch; returning false
        // leaves the event to the EditText's own handling, so focus and the keyboard still work.
        ed_two_maintennance.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_two_maintennance.setCursorVisible(true);
                }
                return false;
            }
        });
        ed_two_maintennance1.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_two_maintennance1.setCursorVisible(true);
                }
                return false;
            }
        });
        ed_two_maintennance2.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_two_maintennance2.setCursorVisible(true);
                }
                return false;
            }
        });

        // Order here fixes which slot shows which photo: index 0 is the first photo added.
        imageViews = new ImageView[]{
                img_twomain5,
                img_twomain6,
                img_twomain7};

        for (int i = 0; i < imageViews.length; i++) {
            final int finalI = i;
            imageViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pwPermissDesc = HelpUtil.checkPermission(SubTwoLevelMaintenanceActivity.this, 0, new PermissionListener() {
                        @Override
                        public void isGrantPermission() {
                            // A slot still showing the placeholder drawable counts as empty and
                            // opens the camera/album sheet; any other drawable means a photo is
                            // there, so its URL from the tag is previewed instead.
                            if (imageViews[finalI].getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(SubTwoLevelMaintenanceActivity.this, R.mipmap.zhan_wei).getConstantState())) {
                                showUpOnelinePhoto(finalI);
                            } else {
                                String url = (String) imageViews[finalI].getTag();
                                HelpUtil.showPopwindow(SubTwoLevelMaintenanceActivity.this,url);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Shows a full-screen bottom sheet with camera, album and cancel; each choice asks for
     * permission, then dismisses the sheet at once, and a taken photo comes back through
     * onActivityResult.
     */
    private void showUpOnelinePhoto(final int index) {
        View viewOnelinePopwindow = LayoutInflater.from(this).inflate(R.layout.popwindow_oneline_upimage, null);
        final PopupWindow mOnelinePopWindow = new PopupWindow(viewOnelinePopwindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        TextView tv_popwindow_out_oneline_camera = (TextView) viewOnelinePopwindow.findViewById(R.id.tv_popwindow_out_oneline_camera);
        TextView tv_popwindow_out_oneline_album = (TextView) viewOnelinePopwindow.findViewById(R.id.tv_popwindow_out_oneline_album);
        TextView tv_popwindow_out_oneline_cancel = (TextView) viewOnelinePopwindow.findViewById(R.id.tv_popwindow_out_oneline_cancel);
        tv_popwindow_out_oneline_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pwPermissDesc = HelpUtil.checkPermission(SubTwoLevelMaintenanceActivity.this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        Bundle bundle = new Bundle();
                        // takePhotoType 0 asks for the camera and 1 for the album; both use
                        // request code 1, so either result lands in qualityPhotoList.
                        bundle.putLong("takePhotoType", 0);
                        startActivityForResult(TakePhotoTwoMainActivity.class, bundle, 1);
                    }
                });
                mOnelinePopWindow.dismiss();
            }
        });
        tv_popwindow_out_oneline_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pwPermissDesc = HelpUtil.checkPermission(SubTwoLevelMaintenanceActivity.this, 1, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        // On Android 11 and later without all-files access, the settings page is
                        // opened under code 1101 and the album is not started; onActivityResult
                        // here acts only on codes 0 and 1, so the user must tap the album choice
                        // again after granting.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (!Environment.isExternalStorageManager()) {
                                Intent intent_request = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                intent_request.setData(Uri.parse("package:"+getPackageName()));
                                startActivityForResult(intent_request, 1101);
                                return;
                            }
                        }
                        Bundle bundle = new Bundle();
                        bundle.putLong("takePhotoType", 1);
                        startActivityForResult(TakePhotoTwoMainActivity.class, bundle, 1);
                    }
                });

                mOnelinePopWindow.dismiss();
            }
        });
        tv_popwindow_out_oneline_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnelinePopWindow.dismiss();
            }
        });
        mOnelinePopWindow.showAtLocation(viewOnelinePopwindow, Gravity.BOTTOM, 0, 0);
    }

    @Override
    @OnClick({R.id.img_main_back, R.id.tv_two_maintennance10, R.id.tv_two_maintennance2, R.id.tv_two_maintennance7})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_main_back:
                HelpUtil.showTiShiDialog(this, "是否放弃本次编辑", "放弃", "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        finish();
                    }

                    @Override
                    public void onFail() {

                    }
                });

                break;
            case R.id.tv_two_maintennance2:
                // monthOfYear is zero-based, so values up to 8 are months 1 to 9 and get a leading
                // zero: monthOfYear 2 gives "03", and day 5 gives "05", producing the yyyy-MM-dd
                // text the parser below expects.
                android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(SubTwoLevelMaintenanceActivity.this, 2131820765, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        if (monthOfYear <= 8) {
                            mouth1 = "0" + (monthOfYear + 1);
                        } else {
                            mouth1 = String.valueOf(monthOfYear + 1);
                        }
                        if (dayOfMonth <= 9) {
                            day1 = "0" + dayOfMonth;
                        } else {
                            day1 = String.valueOf(dayOfMonth);
                        }
                        dateStr = String.valueOf(year) + "-" + mouth1 + "-" + day1;
                        tv_two_maintennance2.setText(dateStr);
                        SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd");
                        // The string is parsed back with the same pattern and moved 120 days on;
                        // Calendar carries over months and years, so a pick near year end yields a
                        // date in the next year. This also overwrites any next date chosen
                        // earlier.
                        Date date = simple.parse(dateStr, new ParsePosition(0));
                        Calendar calendars = Calendar.getInstance();
                        calendars.setTime(date);
                        calendars.add(calendars.DATE, 120);//把日期往后推120天
                        Date dates = calendars.getTime(); //这个时间就是日期往后推120天的结果
                        nextMaintStr = simple.format(dates);
                        tv_two_maintennance7.setText(nextMaintStr);
                    }
                }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));//年月日
                dialog.show();
                dialog.setCanceledOnTouchOutside(false);
                break;
            case R.id.tv_two_maintennance7:
                android.app.DatePickerDialog dialog2 = new android.app.DatePickerDialog(SubTwoLevelMaintenanceActivity.this, 2131820765, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        if (monthOfYear <= 8) {
                            mouth2 = "0" + (monthOfYear + 1);
                        } else {
                            mouth2 = String.valueOf(monthOfYear + 1);
                        }
                        if (dayOfMonth <= 9) {
                            day2 = "0" + dayOfMonth;
                        } else {
                            day2 = String.valueOf(dayOfMonth);
                        }
                        // Sets only the next date with the same padding; picking the maintenance
                        // date afterwards replaces this value with the 120-day default.
                        nextMaintStr = String.valueOf(year) + "-" + mouth2 + "-" + day2;
                        tv_two_maintennance7.setText(nextMaintStr);
                    }
                }, calender.get(Calendar.YEAR), calender.get(Calendar.MONTH), calender.get(Calendar.DAY_OF_MONTH));//年月日
                dialog2.show();
                dialog2.setCanceledOnTouchOutside(false);
                break;

            case R.id.tv_two_maintennance10:
                // "请选择" is the labels' unset text. Checks run in order and the first failure shows
                // its prompt and stops; the remarks field is optional.
                if (tv_two_maintennance2.getText().toString().equals("请选择")) {
                    HelpUtil.showTiShiDialog(this, "请选择维护日期");
                } else if (tv_two_maintennance7.getText().toString().equals("请选择")) {
                    HelpUtil.showTiShiDialog(this, "请选择下次维护日期");
                } else {
                    String mileage = ed_two_maintennance.getText().toString().trim();
                    if (TextUtils.isEmpty(mileage)) {
                        HelpUtil.showTiShiDialog(this, "请完善输入总里程");
                        return;
                    }
                    String dw = ed_two_maintennance1.getText().toString().trim();
                    if (TextUtils.isEmpty(dw)) {
                        HelpUtil.showTiShiDialog(this, "请完善输入维护单位名称");
                        return;
                    }
                    String beizhu = ed_two_maintennance2.getText().toString().trim();
                    if (qualityPhotoList.size()==0) {
                        HelpUtil.showTiShiDialog(this, "至少上传一张合格证照片");
                        return;
                    }
                    // Parsed only after the text checks, so a value such as "12a" passes the empty
                    // check but still gets the mileage prompt here.
                    float v;
                    try {
                        v = Float.parseFloat(mileage);
                    } catch (NumberFormatException e) {
                        HelpUtil.showTiShiDialog(this, "请完善输入总里程");
                        return;
                    }
                    // Without user data the method returns silently, with no prompt and no
                    // request.
                    LoginUserBean.DataBean data = UserManger.getUserInfo().getData();
                    if (data == null) {
                        return;
                    }
                    String userId = data.getUserId();
                    // Not cancelable, so the user cannot leave the spinner until onFail or the
                    // whatApi 3 success dismisses it.
                    mProgressDialog = new ProgressDialog(this, 2);
                    mProgressDialog.setMessage("提交中...");
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                    // whatApi 1 routes the reply to onSuccess or onFail. The dialog created above
                    // stays up until onFail or the success of the photo request (whatApi 3).
                    new Login().getTwoMainCourseSure(vid,plateNo, SubTwoLevelMaintenanceActivity.this.orgId, SubTwoLevelMaintenanceActivity.this.orgName, dateStr, nextMaintStr, v, 2L, dw, beizhu, userId, this, 1);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 0 results feed the maintenance list and code 1 results the certificate list;
        // resultCode 1 carries the uploaded URL under "url".
        if(requestCode==0){
            if (resultCode == 1) {
                if (data == null) return;
                String photoUrl = data.getStringExtra("url");
                if (!TextUtils.isEmpty(photoUrl)) {
                    maintenPhotoList.add(photoUrl);
                    resetMaintenImages();
                }
            } else  if (resultCode == 2 && data == null) {
                Toast.makeText(this,"上传失败,请您重新拍照重新上传",Toast.LENGTH_LONG).show();
            }
        }else if(requestCode==1){
            if (resultCode == 1) {
                if (data == null) return;
                String photoUrl = data.getStringExtra("url");
                if (!TextUtils.isEmpty(photoUrl)) {
                    qualityPhotoList.add(photoUrl);
                    resetQualityImages();
                }
            } else  if (resultCode == 2 && data == null) {
                Toast.makeText(this,"上传失败,请您重新拍照重新上传",Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Redraws from index 0 each time. After each photo the next slot, if one exists, gets the
     * placeholder and is shown, so one empty slot follows the last photo: with 2 photos, slots 0
     * and 1 show photos and slot 2 shows the placeholder.
     */
    private void resetMaintenImages() {
        int i = 0;
        while (i < maintenPhotoList.size()) {
            Picasso.with(this).load(Uri.parse(maintenPhotoList.get(i))).placeholder(R.mipmap.zhan_wei).into(imageViews[i]);
            imageViews[i].setVisibility(View.VISIBLE);
            imageViews[i].setTag(maintenPhotoList.get(i));
            i++;
            if (i < imageViews.length) {
                imageViews[i].setImageResource(R.mipmap.zhan_wei);
                imageViews[i].setVisibility(View.VISIBLE);
            }
        }
        // Integer division makes sizes 4 to 7 give 1, which hides re_twomain; sizes below 4 leave
        // it as it is.
        if ((maintenPhotoList.size() / 4) == 1) {
            re_twomain.setVisibility(View.GONE);
        }
    }

    /**
     * Same redraw for certificate photos, without hiding any container. With three photos no slot
     * keeps the placeholder, so a tap previews a photo instead of opening the sheet.
     */
    private void resetQualityImages() {
        int i = 0;
        while (i < qualityPhotoList.size()) {
            Picasso.with(this).load(Uri.parse(qualityPhotoList.get(i))).placeholder(R.mipmap.zhan_wei).into(imageViews[i]);
            imageViews[i].setVisibility(View.VISIBLE);
            imageViews[i].setTag(qualityPhotoList.get(i));
            i++;
            if (i < imageViews.length) {
                imageViews[i].setImageResource(R.mipmap.zhan_wei);
                imageViews[i].setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the popup and drops the reference.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    @Override
    public void onFail(int outCode, String outMsg, String inMsg, String pairs, int whatApi) {
        super.onFail(outCode, outMsg, inMsg, pairs, whatApi);
        // mProgressDialog is created for the whatApi 1 request and stays up through the whatApi 3
        // photo request, so those cases dismiss it. The message is shown for any failing request.
        if (whatApi == 1 || whatApi == 3) mProgressDialog.dismiss();
        HelpUtil.showTiShiDialog(this, pairs);
    }

    @Override
    public void onSuccess(String response, Call call, Response responses, int whatApi) {
        if (whatApi == 1) {
            // checkId from the submit reply is the key the quality photos are attached to. The
            // screen finishes once the photo request (whatApi 3) succeeds.
            CheckBean checkBean = JSON.parseObject(response, CheckBean.class);
            long checkId = checkBean.getData();
            //		修改合格证图片
            String qualityPhoto = getPhotoStr(qualityPhotoList);
            new Login().getTwoMaintwophoto(vid, 13L, checkId, qualityPhoto, this, 3);
        } else if (whatApi == 3) {
            mProgressDialog.dismiss();
            showToast("提交成功");
            finish();
        }
        // The base handler runs after this class's dispatch for every whatApi.
        super.onSuccess(response, call, responses, whatApi);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any permission result closes the popup shown by checkPermission; only request code 1000
        // triggers HelpUtil.isGrantPermission with type 0.
        if (pwPermissDesc != null) pwPermissDesc.dismiss();
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(this, 0);
        }
    }

    @Override
    public void onBackPressed() {
        // Same confirmation as the back icon: "放弃" finishes the screen, and "取消" leaves it open
        // because onFail does nothing.
        HelpUtil.showTiShiDialog(this, "是否放弃本次编辑", "放弃", "取消", new DialogListener() {
            @Override
            public void onSure() {

                finish();
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * Appends each non-empty entry followed by "@" and cuts the last character: ["a", "b"] becomes
     * "a@b@" and then "a@b". The list needs at least one non-empty entry, or the end index is -1
     * and substring throws. Submit checks that the list is not empty, and only non-empty URLs are
     * added to it.
     */
    private static String getPhotoStr(List<String> list) {
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(list.get(i))) {
                str.append(list.get(i)).append("@");
            }
        }
        return str.substring(0, str.length() - 1);
    }
}
