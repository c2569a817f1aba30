/*
 * Shows a QR code for a registration link that carries the "uoSn" extra, and can save that code to
 * the gallery. initData builds the bitmap once and keeps it in a field, which the save action
 * later writes out. Saving first goes through HelpUtil's permission check. On Android 11 (API 30)
 * and later without all-files access, the user is sent to the system settings page instead of the
 * image being saved.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.QRCodeUtil;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.githang.statusbar.StatusBarCompat;

/**
 * 推广二维码界面，可将二维码保存到相册
 */
public class PromotionCodeActivity extends TwoBaseAty {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ac_pcode_iv)
    ImageView acPcodeIv;
    @BindView(R.id.ac_pcode_tv)
    TextView acPcodeTv;
    private long uoSn;
    /**
     * Kept so the popup returned by the permission check can be dismissed when the result arrives
     * or the activity is destroyed.
     */
    private PopupWindow pwPermissDesc;
    private Bitmap bitmap;

    @Override
    public int getLayoutId() {
        return R.layout.activity_promotion_code;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        uoSn = getIntent().getExtras().getLong("uoSn");
        // For uoSn 42 the code encodes BASE_URL + "wx/toReg?uoSn=42"; its pixel size comes from
        // the x400 dimension resource.
        bitmap = QRCodeUtil.createQRCode(AppInterfaceConfig.BASE_URL + "wx/toReg?uoSn=" + uoSn, (int) getResources().getDimension(R.dimen.x400));
        acPcodeIv.setImageBitmap(bitmap);
    }

    @Override
    public void requestData() {

    }

    @Override
    @OnClick({R.id.img_back, R.id.ac_pcode_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;

            case R.id.ac_pcode_tv:
                // 保存图片
                pwPermissDesc = HelpUtil.checkPermission(this, 1, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                            // Android 11 and later require all-files access here; without it, the
                            // settings screen is opened with request code 1101 and nothing is
                            // saved on this tap.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()){
                                Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                                Uri uri = Uri.parse("package:" +getPackageName());
                                intent.setData(uri);
                                startActivityForResult(intent, 1101);
                            }else {
                                FileUtil.saveImageToGallery(PromotionCodeActivity.this, bitmap);
                                showToast("保存相册成功");
                            }
                    }
                });
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The popup is dismissed on destroy so it does not outlive the activity's window.
        if (pwPermissDesc != null){
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission explanation popup is closed first, whatever the request code or outcome.
        if(pwPermissDesc != null){
            pwPermissDesc.dismiss();
        }
        switch (requestCode) {
            case 1001:// 权限授权回调
                // For request 1001, once permission is granted, only the all-files access check on
                // Android 11+ is repeated here; no image is saved in this branch.
                if (HelpUtil.isGrantPermission(this, 1)) {
                    //判断是否是android R API30
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()){
                        Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                        Uri uri = Uri.parse("package:" +getPackageName());
                        intent.setData(uri);
                        startActivityForResult(intent, 1101);
                    }

                }
                break;
        }
    }
}
