/*
 * Collects a maintenance record for the vehicle given by the "vid" extra: an optional address, a
 * date, total mileage, a unit name, a certificate code and up to five photos. It then submits the
 * record in two chained requests. initData reads two flags from preferences and wires five photo
 * slots. A slot launches TakePhotoTwoMainActivity with request code 0, and each returned URL goes
 * into photoLists, which resetImages redraws. Submit validates the form, shows a progress dialog
 * and sends the record with request code 1. On success, onSuccess sends the joined photo URLs
 * under the returned id with code 2, and the success of that request closes the screen.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CheckBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LocationUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.githang.statusbar.StatusBarCompat;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SubMaintenanceActivity extends TwoBaseAty {
    /**
     * Captured once in initData, so the date picker always opens on the day the screen was
     * created.
     */
    private Calendar calender;
    /**
     * Holds year-month-day built in onDateSet. It stays null until a date is picked and is sent
     * with the submission.
     */
    private String dateStr;
    private String day1;

    @BindView(2131298089)
    EditText ed_two_maintennance;

    @BindView(2131298090)
    EditText ed_two_maintennance1;

    @BindView(2131298091)
    EditText ed_two_maintennance2;
    /**
     * Five photo slots in a fixed order; slot i shows photoLists.get(i), and the slot just after
     * the last photo shows the drawable 2131624637.
     */
    private ImageView[] imageViews;

    @BindView(2131298450)
    ImageView img_main_back;

    @BindView(2131298532)
    ImageView img_twomain;

    @BindView(2131298533)
    ImageView img_twomain1;

    @BindView(2131298534)
    ImageView img_twomain2;

    @BindView(2131298535)
    ImageView img_twomain3;

    @BindView(2131298536)
    ImageView img_twomain4;
    /**
     * Created on each submit and dismissed in onFail or on the second request's success.
     */
    private ProgressDialog mProgressDialog;
    private String mouth1;
    /**
     * Holds the popup returned by the latest HelpUtil.checkPermission call, so that
     * onRequestPermissionsResult and onDestroy can dismiss it.
     */
    private PopupWindow pwPermissDesc;

    @BindView(2131299886)
    RelativeLayout re_twomain;

    @BindView(2131300902)
    EditText tvTwoMaintennanceEtAddress;

    @BindView(2131300903)
    LinearLayout tvTwoMaintennanceLlAddress;

    @BindView(2131300891)
    TextView tv_two_maintennance10;

    @BindView(2131300894)
    TextView tv_two_maintennance2;
    /**
     * Read from the intent extras in initData and sent with both the record and the photo upload.
     */
    private String vid;
    /**
     * Uploaded photo URLs in the order they came back; onActivityResult adds only non-empty ones.
     */
    private List<String> photoLists = new ArrayList<>();
    /**
     * Loaded in initData from preferences, default 1. When it is 1 the address row is shown,
     * filled from location and required on submit.
     */
    private long leLocMark = 1;
    /**
     * Loaded in initData, default 0. When it is 1, an empty slot offers camera or album; otherwise
     * it opens the camera directly.
     */
    private long vehRPhotoMark = 0;

    // Joins the non-empty photo URLs with '@'
    private static String getPhotoStr(List<String> photoLists) {
        String photos = "";
        for (int i = 0; i < photoLists.size(); i++) {
            if (!TextUtils.isEmpty(photoLists.get(i))) {
                photos = photos + photoLists.get(i) + "@";
            }
        }
        // Drops the trailing '@': ["a", "b"] builds "a@b@" and returns "a@b". It needs at least
        // one non-empty URL. The submit size check and the isEmpty filter on added URLs give it
        // that.
        return photos.substring(0, photos.length() - 1);
    }

    /**
     * Starts a location lookup and writes the resulting address into the address field. It is
     * called only after the location permission check passes.
     */
    private void initAllLocation(final Context context) {
        LocationUtils.getInstance().getLocations(context, new LocationUtils.LocationResultListener() {
            @Override
            public void onSure(final String address) {
                // The result is posted to the UI thread because the view may only be changed
                // there.
                SubMaintenanceActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty result leaves the field as it is, so any address the user typed
                        // is kept.
                        if (!TextUtils.isEmpty(address)) {
                            SubMaintenanceActivity.this.tvTwoMaintennanceEtAddress.setText(address);
                        }
                    }
                });
            }
        });
    }

    // Shows the uploaded photos and a placeholder in the next free slot
    private void resetImages() {
        int i = 0;
        while (true) {
            if (i >= this.photoLists.size()) {
                break;
            }
            // Every stored photo is redrawn on each call, and its URL is stored as the tag that
            // the slot click handler passes to HelpUtil.showPopwindow.
            Picasso.with(this).load(Uri.parse(this.photoLists.get(i))).placeholder(2131624637).into(this.imageViews[i]);
            this.imageViews[i].setVisibility(View.VISIBLE);
            this.imageViews[i].setTag(this.photoLists.get(i));
            int nextSlot = i + 1;
            // With 2 photos, slots 0 and 1 show photos and slot 2 gets the drawable. With 5 photos
            // there is no next slot, so no slot offers another upload.
            if (nextSlot < this.imageViews.length) {
                this.imageViews[nextSlot].setImageResource(2131624637);
                this.imageViews[nextSlot].setVisibility(View.VISIBLE);
            }
            i = nextSlot;
        }
        // Integer division: sizes 4 to 7 give 1, so re_twomain is hidden once the fourth photo
        // arrives. Sizes 0 to 3 leave it unchanged.
        if (this.photoLists.size() / 4 == 1) {
            this.re_twomain.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a full-screen popup with camera, album and cancel options, used when vehRPhotoMark is
     * 1.
     */
    private void showUpOnelinePhoto() {
        View view = LayoutInflater.from(this).inflate(2131493785, null);
        final PopupWindow mOnelinePopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        TextView tvTakePhoto = (TextView) view.findViewById(2131300857);
        TextView tvXiangce = (TextView) view.findViewById(2131300287);
        TextView tvCancel = (TextView) view.findViewById(2131300777);
        tvTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubMaintenanceActivity subMaintenanceActivity = SubMaintenanceActivity.this;
                // The camera path passes takePhotoType 0 and request code 0, so the result reaches
                // the requestCode 0 branch of onActivityResult.
                subMaintenanceActivity.pwPermissDesc = HelpUtil.checkPermission(subMaintenanceActivity, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        Bundle bundle = new Bundle();
                        bundle.putLong("takePhotoType", 0L);
                        SubMaintenanceActivity.this.startActivityForResult(TakePhotoTwoMainActivity.class, bundle, 0);
                    }
                });
                // The popup closes as soon as the permission check is started, whether or not
                // permission is granted.
                mOnelinePopWindow.dismiss();
            }
        });
        tvXiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SubMaintenanceActivity subMaintenanceActivity = SubMaintenanceActivity.this;
                subMaintenanceActivity.pwPermissDesc = HelpUtil.checkPermission(subMaintenanceActivity, 1, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        // On Android 11 and later, without all-files access the user is sent to
                        // the system setting with request code 1101 and no photo is taken.
                        // onActivityResult does not act on 1101, so the user must pick the album
                        // again.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                            Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                            intent.setData(Uri.parse("package:" + SubMaintenanceActivity.this.getPackageName()));
                            SubMaintenanceActivity.this.startActivityForResult(intent, 1101);
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putLong("takePhotoType", 1L);
                        // The album path differs from the camera path only in takePhotoType 1.
                        SubMaintenanceActivity.this.startActivityForResult(TakePhotoTwoMainActivity.class, bundle, 0);
                    }
                });
                mOnelinePopWindow.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnelinePopWindow.dismiss();
            }
        });
        mOnelinePopWindow.showAtLocation(view, 80, 0, 0);
    }

    @Override
    public int getLayoutId() {
        return 2131493209;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Requires extras carrying "vid"; both submission requests use it.
        this.vid = getIntent().getExtras().getString("vid");
        this.calender = Calendar.getInstance();
        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        this.leLocMark = sharedPreferences.getLong("leLocMark", 1L);
        this.vehRPhotoMark = sharedPreferences.getLong("vehRPhotoMark", 0L);
        // leLocMark decides whether the address row is visible and, later, whether the address is
        // required on submit.
        if (this.leLocMark == 1) {
            this.tvTwoMaintennanceLlAddress.setVisibility(View.VISIBLE);
            // The permission check runs 300 ms later and only if the activity is still alive, so
            // no popup is attached to a finishing or destroyed activity.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!SubMaintenanceActivity.this.isFinishing() && !SubMaintenanceActivity.this.isDestroyed()) {
                        SubMaintenanceActivity subMaintenanceActivity = SubMaintenanceActivity.this;
                        subMaintenanceActivity.pwPermissDesc = HelpUtil.checkPermission(subMaintenanceActivity, 2, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                SubMaintenanceActivity.this.initAllLocation(SubMaintenanceActivity.this);
                            }
                        });
                    }
                }
            }, 300L);
        } else {
            this.tvTwoMaintennanceLlAddress.setVisibility(View.GONE);
        }
        // Each of the three edit texts shows its cursor on ACTION_DOWN (action 0). Returning false
        // lets the EditText still handle the touch, for focus and cursor placement.
        this.ed_two_maintennance.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint({"ClickableViewAccessibility"})
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == 0) {
                    SubMaintenanceActivity.this.ed_two_maintennance.setCursorVisible(true);
                    return false;
                }
                return false;
            }
        });
        this.ed_two_maintennance1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint({"ClickableViewAccessibility"})
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == 0) {
                    SubMaintenanceActivity.this.ed_two_maintennance1.setCursorVisible(true);
                    return false;
                }
                return false;
            }
        });
        this.ed_two_maintennance2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint({"ClickableViewAccessibility"})
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == 0) {
                    SubMaintenanceActivity.this.ed_two_maintennance2.setCursorVisible(true);
                    return false;
                }
                return false;
            }
        });
        // Array order binds slot index to photoLists index, which resetImages relies on.
        this.imageViews = new ImageView[]{this.img_twomain, this.img_twomain1, this.img_twomain2, this.img_twomain3, this.img_twomain4};
        int i = 0;
        while (i < this.imageViews.length) {
            // A copy of i is kept because the listener runs later and Java lambdas and inner
            // classes need an effectively final value.
            final int finalI = i;
            this.imageViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A slot still showing the placeholder adds a new photo, otherwise the photo is shown
                    if (!SubMaintenanceActivity.this.imageViews[finalI].getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(SubMaintenanceActivity.this, 2131624637).getConstantState())) {
                        HelpUtil.showPopwindow(SubMaintenanceActivity.this, (String) SubMaintenanceActivity.this.imageViews[finalI].getTag());
                        return;
                    }
                    // An empty slot: the camera-or-album popup when vehRPhotoMark is 1, otherwise
                    // the camera through a permission check.
                    if (SubMaintenanceActivity.this.vehRPhotoMark == 1) {
                        SubMaintenanceActivity.this.showUpOnelinePhoto();
                    } else {
                        SubMaintenanceActivity subMaintenanceActivity = SubMaintenanceActivity.this;
                        subMaintenanceActivity.pwPermissDesc = HelpUtil.checkPermission(subMaintenanceActivity, 0, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                Bundle bundle = new Bundle();
                                bundle.putLong("takePhotoType", 0L);
                                SubMaintenanceActivity.this.startActivityForResult(TakePhotoTwoMainActivity.class, bundle, 0);
                            }
                        });
                    }
                }
            });
            i++;
        }
    }

    @Override
    public void requestData() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 comes from TakePhotoTwoMainActivity. Result code 1 carries an uploaded
        // URL in "url", and result code 2 is treated as a failure.
        if (requestCode == 0) {
            switch (resultCode) {
                case 1:
                    if (data == null) {
                        return;
                    }
                    String url = data.getStringExtra("url");
                    // An empty URL is ignored, so photoLists never holds empty entries.
                    if (!TextUtils.isEmpty(url)) {
                        this.photoLists.add(url);
                        resetImages();
                        break;
                    }
                    break;
                case 2:
                    if (data == null) {
                        // The failure toast shows only when no data came back; result code 2 with
                        // data is silently ignored.
                        Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                        break;
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back press asks for the same confirmation as the back icon, and only "放弃" finishes the
        // activity.
        HelpUtil.showTiShiDialog(this, "是否放弃本次编辑", "放弃", "取消", new DialogListener() {
            @Override
            public void onSure() {
                SubMaintenanceActivity.this.finish();
            }

            @Override
            public void onFail() {
            }
        });
    }

    @Override
    @OnClick({2131298450, 2131300891, 2131300894})
    public void onClick(View v) {
        // Ids map to the back icon, the submit view and the date view, matching the views bound
        // for onClick.
        switch (v.getId()) {
            case 2131298450:
                HelpUtil.showTiShiDialog(this, "是否放弃本次编辑", "放弃", "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        SubMaintenanceActivity.this.finish();
                    }

                    @Override
                    public void onFail() {
                    }
                });
                break;
            case 2131300891:
                String dayY = this.tv_two_maintennance2.getText().toString();
                String address = this.tvTwoMaintennanceEtAddress.getText().toString().trim();
                // The address is required only when leLocMark is 1, but it is sent either way,
                // possibly empty.
                if (this.leLocMark == 1 && TextUtils.isEmpty(address)) {
                    HelpUtil.showTiShiDialog(this, "请输入维修地址");
                    return;
                }
                // The label holds "请选择" until onDateSet writes dateStr into it, so passing this
                // check means dateStr is set.
                if (dayY.equals("请选择")) {
                    HelpUtil.showTiShiDialog(this, "请选择维护日期");
                    return;
                }
                String kilet = this.ed_two_maintennance.getText().toString().trim();
                if (TextUtils.isEmpty(kilet)) {
                    HelpUtil.showTiShiDialog(this, "请完善输入总里程");
                    return;
                }
                String dw = this.ed_two_maintennance1.getText().toString().trim();
                if (TextUtils.isEmpty(dw)) {
                    HelpUtil.showTiShiDialog(this, "请完善输入维护单位名称");
                    return;
                }
                String hgz = this.ed_two_maintennance2.getText().toString().trim();
                if (TextUtils.isEmpty(hgz)) {
                    HelpUtil.showTiShiDialog(this, "请完善输入合格证编码");
                    return;
                }
                if (this.photoLists.size() == 0) {
                    HelpUtil.showTiShiDialog(this, "至少上传一张车辆维修照片");
                    return;
                }
                // "12.5" gives 12.5f. Text that is not a number, such as "abc", shows the same
                // mileage prompt as an empty field.
                float kilets;
                try {
                    kilets = Float.parseFloat(kilet);
                } catch (NumberFormatException e) {
                    HelpUtil.showTiShiDialog(this, "请完善输入总里程");
                    return;
                }
                LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
                // Without user data the submit stops with no message and no dialog.
                if (userInfo == null) {
                    return;
                }
                String userId = userInfo.getUserId();
                // Not cancelable. It stays up until onFail dismisses it for request code 1 or 2,
                // or onSuccess for request code 2.
                this.mProgressDialog = new ProgressDialog(this, 2);
                this.mProgressDialog.setMessage("提交中...");
                this.mProgressDialog.setProgressStyle(0);
                this.mProgressDialog.setCancelable(false);
                this.mProgressDialog.show();
                // Request code 1. Its success in onSuccess starts the photo upload, and its
                // failure in onFail dismisses the dialog.
                new Login().getMainCourseSure(this.vid, this.dateStr, kilets, dw, hgz, userId, address, this, 1);
                break;
            case 2131300894:
                DatePickerDialog ddd = new DatePickerDialog(this, 2131820765, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear counts from 0, so it is shifted by one and zero-padded:
                        // month 2 and day 5 give "-03-05", and month 11 gives "12".
                        if (monthOfYear <= 8) {
                            SubMaintenanceActivity.this.mouth1 = "0" + (monthOfYear + 1);
                        } else {
                            SubMaintenanceActivity.this.mouth1 = String.valueOf(monthOfYear + 1);
                        }
                        if (dayOfMonth <= 9) {
                            SubMaintenanceActivity.this.day1 = "0" + dayOfMonth;
                        } else {
                            SubMaintenanceActivity.this.day1 = String.valueOf(dayOfMonth);
                        }
                        SubMaintenanceActivity.this.dateStr = year + "-" + SubMaintenanceActivity.this.mouth1 + "-" + SubMaintenanceActivity.this.day1;
                        SubMaintenanceActivity.this.tv_two_maintennance2.setText(SubMaintenanceActivity.this.dateStr);
                    }
                }, this.calender.get(1), this.calender.get(2), this.calender.get(5));
                ddd.show();
                // A tap outside no longer closes the dialog; the date is set only through its
                // buttons.
                ddd.setCanceledOnTouchOutside(false);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup is also dismissed here, in case no permission result arrived before destroy.
        if (this.pwPermissDesc != null) {
            this.pwPermissDesc.dismiss();
            this.pwPermissDesc = null;
        }
    }

    @Override
    public void onFail(int errorType, String path_name, String fail, String ErrorMsg, int requestCode) {
        super.onFail(errorType, path_name, fail, ErrorMsg, requestCode);
        // Only the submission and its photo upload own the progress dialog. Every failing
        // request still shows ErrorMsg.
        if (requestCode == 1 || requestCode == 2) {
            this.mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(this, ErrorMsg);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission-explanation popup is closed whatever result arrives.
        PopupWindow popupWindow = this.pwPermissDesc;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // Request code 1000 only rechecks permission type 0 and ignores the result. Code 1002
        // starts the location lookup only if permission type 2 is now granted.
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(this, 0);
        } else if (requestCode == 1002 && HelpUtil.isGrantPermission(this, 2)) {
            initAllLocation(this);
        }
    }

    @Override
    public void onSuccess(String response, Call call, Response o, int requestCode) {
        if (requestCode == 1) {
            // The first response's data field is the id that the photo upload attaches to.
            CheckBean checkBean = JSON.parseObject(response, CheckBean.class);
            long id = checkBean.getData();
            String photoStrs = getPhotoStr(this.photoLists);
            // The upload uses request code 2, and the activity finishes once it succeeds.
            new Login().getTwoMaintwophoto(this.vid, 10L, id, photoStrs, this, 2);
        } else if (requestCode == 2) {
            this.mProgressDialog.dismiss();
            finish();
            showToast("提交成功");
        }
        // super.onSuccess runs after the local handling for every request code.
        super.onSuccess(response, call, o, requestCode);
    }
}
