package com.garsalix.drivertransport.fragment;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import butterknife.OnClick;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.FreightOrderActivity;
import com.garsalix.drivertransport.SubActivity.NoticeListActivity;
import com.garsalix.drivertransport.adapter.PopWindowApt;
import com.garsalix.drivertransport.recruit.RecruitActivity;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.ImageUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.githang.statusbar.StatusBarCompat;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * • 主页
 */
public class HomeFgt extends TwoBaseFgt {
    private PopWindowApt popWindowApt;
    private String orgId;//組織ID
    private long useSysCamera = 0l;//是否使用系统相机  //0不使用 1使用系统相机
    private String userId = "";//用户id
    private String roleName;//我是车主、企业负责人、从业人员
    private boolean isShowAllTask;//是否展示任务全部
    private Handler permHandler;
    private Runnable permRunnable;
    private PopupWindow pwPermissDesc;//权限说明弹窗

    /**
     * 机构列表位置
     */
    private long orgListPosition;

    @Override
    public void onResume() {
        super.onResume();
        StatusBarCompat.setStatusBarColor(getActivity(), Color.parseColor("#00000000"));

        userInfo();
        ptruseData();
        // Task and freight counts are queried only once an organisation id is known.
        if (!TextUtils.isEmpty(orgId)) {
            /**
             * 功能任务查询查询
             */
            sysUserTaskFind();
            /**
             * 端货运查询
             */
            sysFreightQueryNum();
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100://拍照

                if (resultCode == 1) {
                    showLoadingDialog("头像上传中...");

                    // Nonzero means the system camera wrote a photo file whose path arrives in the
                    // "filePath" extra; zero means the image was left in the IntentUtils singleton
                    // and is sent as a string through uploadFile.
                    if (useSysCamera != 0) {
                        String mImageFilePath = data.getStringExtra("filePath");
                        File file = new File(mImageFilePath);
                        try {
                            Bitmap bm = BitmapFactory.decodeStream(new FileInputStream(file));
                            bm = ImageUtil.compressScale(bm);
                            // The scaled bitmap overwrites the original file as a JPEG at quality
                            // 100 before upload, so the uploaded file is always the scaled
                            // version.
                            BufferedOutputStream out = new BufferedOutputStream(
                                    new FileOutputStream(file));
                            bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            out.flush();
                            out.close();
                            uploadImg(file, userId);
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    } else {

                        String baseImage = IntentUtils.getInstance().getBitmap();

                        LogUtils.e("测试", "onActivityResult: 获取头像URL");
                        uploadFile(baseImage, "", 0);
                    }
                }
                break;

            case 101://相册

                if (resultCode == Activity.RESULT_OK) {
                    showLoadingDialog("头像上传中...");
                    Uri data2 = data.getData();
                    String img_path = FileUtil.getRealFilePathFromUri(getContext(), data2);
                    File file = new File(img_path);

                    // The user id here is read from the stored user info, not from the userId
                    // field.
                    String userId = UserManger.getUserInfo().getData().getUserId();
                    try {
                        Bitmap bm = BitmapFactory.decodeStream(new FileInputStream(file));
                        bm = ImageUtil.compressScale(bm);
                        BufferedOutputStream out = new BufferedOutputStream(
                                new FileOutputStream(file));
                        bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                        out.close();
                        uploadImg(file, userId);
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending callbacks are removed so the permission runnable cannot fire after the fragment
        // is destroyed.
        if (permHandler != null || permRunnable != null) {
            permHandler.removeCallbacks(permRunnable);
            permHandler = null;
            permRunnable = null;
        }
        if (pwPermissDesc != null) {
            pwPermissDesc = null;
        }
    }

    @Override
    public void onFail(int tag, String Str, String failureCode, String failureMsg, int CallType) {
        super.onFail(tag, Str, failureCode, failureMsg, CallType);
        // Only call type 31 shows its failure message in a dialog. Other failures get only the
        // base class handling.
        if (CallType == 31) {
            HelpUtil.showTiShiDialog(getContext(), failureMsg);
        }
    }

    @Override
    @OnClick({R.id.switch_user, R.id.tv_roleone, R.id.tv_rolethree, R.id.tv_roletwo, 2131298207, R.id.tv_sign_aggrement
            , R.id.tv_more, R.id.tv_recruit, R.id.tv_noticelist, R.id.img_notice, R.id.fl_freight_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.switch_user://切换身份
                if (popWindowApt == null) {
                    return;
                }
                // With a single entry there is no other identity to switch to, so the popup is not
                // shown.
                if (popWindowApt.getCount() == 1) {
                    return;
                }
                showPopupWindow();
                break;

            // Each role button only sets the label text; roleItemChoose acts on whatever roleName
            // holds.
            case R.id.tv_roleone://从业人员
                roleName = "我是从业人员";
                roleItemChoose();
                break;

            case R.id.tv_roletwo://企业负责人
                roleName = "我是企业负责人";
                roleItemChoose();
                break;

            case R.id.tv_rolethree://企业管理人员
                roleName = "我是企业管理人员";
                roleItemChoose();
                break;
            // Each click flips between showing all tasks and the default subset, then redraws the
            // task list.
            case 2131298207://切换是否展示全部任务
                isShowAllTask = !isShowAllTask;
                refreshUserTask();
                break;
            case R.id.tv_sign_aggrement://车主
                roleName = "我是车主";
                roleItemChoose();
                break;
            case R.id.tv_recruit://招聘
                // Fast repeated taps are ignored so the recruitment screen is not opened twice.
                if (Utils.isFastClicker()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("orgId", orgId);
                startActivity(RecruitActivity.class, bundle);
                break;
            case R.id.tv_more://法律导航
                if (Utils.isFastClicker()) {
                    return;
                }
                sysUserLogAdd(orgId, userId, "4", "ANDROID访问法律导航");
                break;
            case R.id.tv_noticelist://更多通知
            case R.id.img_notice://更多通知
                startActivity(NoticeListActivity.class, null);
                break;
            case R.id.fl_freight_order:
                startActivity(FreightOrderActivity.class, null);
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Re-read from the "StaticData" preferences each time the fragment becomes visible. It
            // is 0 when nothing has been stored yet.
            orgListPosition = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE)
                    .getLong("orgListPosition", 0);
            ptruseData();
        }
    }

    //处理动态权限返回事件
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission explanation popup is dismissed for every result, before the request code
        // is checked.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        if (requestCode == 1000) {//权限结果回调拍照
            if (HelpUtil.isGrantPermission(getActivity(), 0)) {
                gotoCamera();
            }
        } else if (requestCode == 1001) {//权限结果回调读取文件
            if (HelpUtil.isGrantPermission(getContext(), 1)) {
                // From API 30, granting the storage permission alone is not treated as enough;
                // without all-files access the user is sent to system settings.
                if (Build.VERSION.SDK_INT >= 30) {
                    if (!Environment.isExternalStorageManager()) {
                        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        // The "package:" URI opens the settings page for this app only. The result
                        // comes back under request code 1101.
                        intent.setData(Uri.parse("package:" + getContext().getPackageName()));
                        startActivityForResult(intent, 1101);
                    }
                }
            }
        }
    }
}
