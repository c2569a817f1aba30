package com.garsalix.drivertransport.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import butterknife.OnClick;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.NoticeListActivity;
import com.garsalix.drivertransport.adapter.PopWindowApt;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.recruit.RecruitActivity;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.ImageUtil;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class HomeFgt1 extends TwoBaseFgt {
    private int orgListPosition;
    private boolean isShowAllTask;

    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private int useSysCamera = 0;
    private String userId = "";
    private String orgId;
    private String roleName;
    private Handler permHandler;
    private Runnable permRunnable;
    private PopupWindow pwPermissDesc;
    private PopWindowApt popWindowApt;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                // Request 100 succeeds on result code 1, not Activity.RESULT_OK, so the screen
                // that answers it has to set exactly 1.
                if (resultCode == 1) {
                    showLoadingDialog("头像上传中...");
                    //useSysCamera 不为0时读取返回的图片文件，为0时取人脸采集的图片
                    if (useSysCamera != 0) {
                        //获取图片路径
                        String filePath = data.getStringExtra("filePath");
                        //读取图片路径
                        File f = new File(filePath);
                        try {
                            Bitmap imgBitmap = BitmapFactory.decodeStream(new FileInputStream(f));
                            //对资源压缩
                            imgBitmap = ImageUtil.compressScale(imgBitmap);
                            //输出到文件
                            BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(f));
                            // This overwrites the file that was just read, so the original image
                            // is replaced by the compressed JPEG before the upload.
                            imgBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            out.flush();
                            out.close();
                            //上传到服务器
                            uploadImg(f, userId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // When useSysCamera is 0 the image comes from the face capture helper
                        // instead of a file, so no filePath extra is read.
                        String bitmap = IntentUtils.getInstance().getBitmap();
                        Log.e("测试", "onActivityResult: " + "获取头像URL");
                        uploadFile(bitmap, "", 0);
                    }
                }
                break;
            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    showLoadingDialog("头像上传中...");
                    Uri uri = data.getData();
                    // 将图片的Uri转换成绝对路径
                    String filePath = FileUtil.getRealFilePathFromUri(getContext(), uri);
                    //使用绝对路径File实例化该图片
                    File f = new File(filePath);
                    // This branch takes the user id from UserManger, not the userId field that
                    // request 100 uses.
                    String uid = UserManger.getUserInfo().getData().getUserId();
                    try {
                        Bitmap imgBitmap = BitmapFactory.decodeStream(new FileInputStream(f));
                        //对资源压缩
                        imgBitmap = ImageUtil.compressScale(imgBitmap);
                        //输出到文件
                        BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(f));
                        imgBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                        out.close();
                        //上传到服务器
                        uploadImg(f, uid);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    public void modUserPhoto(String picUrl) {

        new Login().modUserPhotoUrl(userId, orgId, picUrl, this, 19);
    }

    @OnClick({R.id.user_task, R.id.user_qualify, R.id.enterprise_manager, R.id.enterprise_principal,
            R.id.task_total, R.id.gd_crashed, R.id.user_head, R.id.task_leave, R.id.task_execute})
    @Override
    public void onClick(View v) {
        //判断权限
        int permission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA);
        int permission1 = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        switch (v.getId()) {
            case R.id.gd_crashed:
                startActivity(NoticeListActivity.class, null);
                break;
            case R.id.task_total:
                startActivity(NoticeListActivity.class, null);
                break;
            case R.id.user_head:
                // The avatar popup opens only when the adapter exists and has more than one entry.
                if (popWindowApt == null) {
                    return;
                }
                if (popWindowApt.getCount() == 1) {
                    return;
                }

                showPopupWindow();
                break;
            case R.id.task_execute:
                // Repeated taps that Utils.isFastClicker reports are ignored, so the permission
                // request or the activity starts once.
                if (Utils.isFastClicker()) {
                    return;
                }
                // Recruitment opens only when both camera and storage are granted. Otherwise the
                // description popup is shown and all of PERMISSIONS_STORAGE is requested with code
                // 101.
                if (permission != PackageManager.PERMISSION_GRANTED || permission1 != PackageManager.PERMISSION_GRANTED) {
                    showDescPopWindow(0);
                    // This 101 is a permission request code and is answered in
                    // onRequestPermissionsResult, apart from activity request 101 in
                    // onActivityResult.
                    this.requestPermissions(PERMISSIONS_STORAGE, 101);
                } else {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("orgId", orgId);
                    startActivity(RecruitActivity.class, bundle1);
                }
                break;
            case R.id.task_leave:
                roleName = "我是车主";
                roleItemChoose();
                break;
            case R.id.user_task:
                // Each tap switches between showing all tasks and the shorter list, then
                // refreshes.
                isShowAllTask = !isShowAllTask;
                refreshUserTask();
                break;
            case R.id.user_qualify:
                roleName = "我是从业人员";
                roleItemChoose();
                break;
            case R.id.enterprise_manager:
                roleName = "我是企业管理人员";
                roleItemChoose();
                break;

            case R.id.enterprise_principal:
                roleName = "我是企业负责人";
                roleItemChoose();
                break;

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!(permHandler == null && permRunnable == null)) {
            permHandler.removeCallbacks(permRunnable);
            permHandler = null;
            permRunnable = null;
        }

        if (pwPermissDesc != null) {
            pwPermissDesc = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // When the fragment becomes visible again, this re-reads the selected organization index
        // from "StaticData" (0 if none is saved) and reloads the data.
        if (hidden == false) {
            SharedPreferences orgSp = getActivity().getSharedPreferences("StaticData", Activity.MODE_PRIVATE);
            orgListPosition = orgSp.getInt("orgListPosition", 0);
            //刷新数据
            ptruseData();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 104) {
            // Only the first entry of grantResults is checked for 104 and 103.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                gotoCamera();
            } else {
                return;
            }
        } else if (requestCode == 103) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                gotoPhoto();
            } else {
                return;
            }
        } else if (requestCode == 101) {
            pwPermissDesc.dismiss();
            // This returns quietly when each permission is either granted or can still be asked
            // again with a rationale. The settings dialog appears only if some permission is
            // denied and no rationale can be shown.
            if ((ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)
                    || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_DENIED)
                    && (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED)) {

                return;
            } else {
                TiShiDialog.Builder builder = new TiShiDialog.Builder(getActivity());
                builder.setMessage("应用权限被禁止，请前往设置页面,选择权限,开启相机、存储权限");
                builder.setTitle("提示:");
                builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The package name is fixed here, so the settings page always opens for
                        // this package whatever the running application id is.
                        Uri packageUri = Uri.parse("package:" + "com.garsalix.drivertransport");
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });

                builder.create().show();

            }
        } else if (requestCode == 102) {
            pwPermissDesc.dismiss();
            // This is the same check as for 101, with coarse location added as a third permission.
            if ((ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)
                    || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_DENIED)
                    && (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED)
                    && (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                    || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_DENIED)) {

                return;
            } else {
                TiShiDialog.Builder builder = new TiShiDialog.Builder(getActivity());
                builder.setMessage("应用权限被禁止，请前往设置页面,选择权限,开启电话、相机、存储、位置信息权限");
                builder.setTitle("提示:");
                builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Uri packageUri = Uri.parse("package:" + "com.garsalix.drivertransport");
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
                        startActivity(intent);
                        dialog.dismiss();
                    }
                });

                builder.create().show();

            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        userInfo();
        // The task lookup runs only when orgId is non-empty, after userInfo.
        if (!TextUtils.isEmpty(orgId)) {
            sysUserTaskFind();
        }

    }


}
