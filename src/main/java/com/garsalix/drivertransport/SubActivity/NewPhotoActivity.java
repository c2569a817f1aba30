/*
 * Shows the user's current head photo and lets them replace it. initData loads the URL from the
 * extras into ivPhoto with Picasso. The change button opens a dialog offering the gallery or the
 * camera, each behind a HelpUtil permission check. A gallery pick (request 101) or a camera shot
 * from TakefacePhotoActivity (request 100) becomes a File that uploadImg posts as a multipart form
 * with request code 1. onSuccess then shows the new photo and posts it, or shows the server's
 * message.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.HttpUtils;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.UpPhotoBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.MessageEventPhoto;
import com.garsalix.drivertransport.utils.TakePhotoDialog;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.githang.statusbar.StatusBarCompat;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 个人头像：我的页面点已有头像时打开（extra photoUrl1）。可从相册选或拍一张新照片，上传到 wx/uploadOfHeadPhoto，
 * 成功后以 MessageEventPhoto 通知我的页面刷新头像。
 */
public class NewPhotoActivity extends TwoBaseAty {

    private ImageView ivPhoto;
    /**
     * The permission explanation popup returned by HelpUtil.checkPermission. It is kept so that
     * onRequestPermissionsResult can dismiss it once the system answers.
     */
    private PopupWindow pwPermissDesc;
    /**
     * Starts empty, is set from the extras, and is replaced by the server URL after each
     * successful upload. gotoCamera passes it on as photoUrl.
     */
    private String photoUrl = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_photo;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        ivPhoto = findViewById(R.id.ac_new_photo_iv_photo);
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.ac_new_photo_tv_change).setOnClickListener(this);
        Bundle bundle = getIntent().getExtras();
        // If the page is opened without extras, photoUrl stays empty and ivPhoto is left as the
        // layout defines it.
        if (bundle != null) {
            photoUrl = bundle.getString("photoUrl1", "");
        }
        if (!TextUtils.isEmpty(photoUrl)) {
            Picasso.with(this).load(Uri.parse(photoUrl)).placeholder(R.mipmap.default_userphoto).into(ivPhoto);
        }
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_new_photo_tv_change:
                showTakePhotoDialog();
                break;
        }
    }

    private void showTakePhotoDialog() {
        TakePhotoDialog.Builder builder = new TakePhotoDialog.Builder(this);
        builder.setTitle("为方便后台管理员审核您的安全学习");
        builder.setMessage("请上传您的个人照片");
        builder.setPositiveButton("从手机中选择照片", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialog, int which) {
                // Type 1 goes with gotoPhoto and type 0 with gotoCamera, the same pairing
                // onRequestPermissionsResult uses. The dialog closes right after the check starts.
                pwPermissDesc = HelpUtil.checkPermission(NewPhotoActivity.this, 1, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        gotoPhoto();
                    }
                });
                dialog.dismiss();
            }
        });
        builder.setPositiveButton1("拍摄照片", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialog, int which) {
                pwPermissDesc = HelpUtil.checkPermission(NewPhotoActivity.this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        gotoCamera();
                    }
                });
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(android.content.DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private void gotoPhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 101 marks a gallery pick. onActivityResult expects RESULT_OK and a Uri in
        // data.
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), 101);
    }

    private void gotoCamera() {
        Bundle bundle = new Bundle();
        // Sends faceRecgMark 0 and the current photo URL, the same keys MymeetphotoActivity sends.
        // Request code 100 marks a camera result.
        bundle.putLong("faceRecgMark", 0);
        bundle.putString("photoUrl", photoUrl);
        startActivityForResult(TakefacePhotoActivity.class, bundle, 100);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        // Codes 1000 and 1001 are paired here with camera (type 0) and gallery (type 1). The grant
        // is checked again through HelpUtil instead of being read from grantResults.
        if (requestCode == 1000 && HelpUtil.isGrantPermission(this, 0)) {
            gotoCamera();
        } else if (requestCode == 1001 && HelpUtil.isGrantPermission(this, 1)) {
            gotoPhoto();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK && data != null) {
            // The gallery Uri is turned into a file path by FileUtil before the upload.
            uploadImg(new File(FileUtil.getRealFilePathFromUri(this, data.getData())));
        } else if (requestCode == 100 && resultCode == 1 && data != null) {
            // TakefacePhotoActivity signals success with result code 1, not RESULT_OK, and puts
            // the path under filePath.
            uploadImg(new File(data.getStringExtra("filePath")));
        }
    }

    private void uploadImg(File file) {
        showLoadingDialog("上传中...");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The file part is sent as image/jpeg whatever the source, under the form name headPhoto.
        builder.addFormDataPart("headPhoto", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file));
        // userId comes from the stored login info, and orgId comes from the StaticData
        // preferences, defaulting to empty.
        builder.addFormDataPart("userId", UserManger.getUserInfo().getData().getUserId());
        builder.addFormDataPart("orgId", getSharedPreferences("StaticData", MODE_PRIVATE).getString("orgId", ""));
        // Request code 1 is the code onSuccess checks for.
        new HttpUtils().uploadImg(AppInterfaceConfig.BASE_URL + "wx/uploadOfHeadPhoto", builder, this, 1);
    }

    // uploadImg answers on its background thread: the views change on the main thread.
    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        runOnUiThread(() -> {
        super.onSuccess(result, call, response, requestCode);
        dismissLoadingDialog();
        if (requestCode == 1) {
            UpPhotoBean upPhotoBean = JSON.parseObject(result, UpPhotoBean.class);
            if (upPhotoBean.isResult()) {
                // photoUrl is replaced before the view updates, so a later camera shot passes the
                // new URL.
                photoUrl = upPhotoBean.getData();
                Picasso.with(this).load(Uri.parse(photoUrl)).placeholder(R.mipmap.default_userphoto).into(ivPhoto);
                // Posted after ivPhoto is updated, carrying the new URL for other screens.
                EventBus.getDefault().post(new MessageEventPhoto(photoUrl));
                showToast("上传成功");
            } else {
                // A false result shows the server's msg in a dialog, and the old photo stays in
                // place.
                HelpUtil.showTiShiDialog(this, upPhotoBean.getMsg());
            }
        }
        });
    }

    @Override
    public void onFail(int code, String result, String data, String msg, int requestCode) {
        // Failures take the same main-thread path as onSuccess and show msg in a dialog.
        runOnUiThread(() -> {
        super.onFail(code, result, data, msg, requestCode);
        HelpUtil.showTiShiDialog(this, msg);
        });
    }
}
