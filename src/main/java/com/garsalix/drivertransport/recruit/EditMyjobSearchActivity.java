/*
 * Lets the user edit an existing message: its title, its content and up to three photo
 * attachments. The private SharedPreferences file "EditMyjobSearchActivity" is the shared state
 * between handlers, holding "sn", the three photo keys "photoUrl", "photoUrl1" and "photoUrl2",
 * and "imgmark", which names the slot the next upload fills. requestData stores sn and loads the
 * record's fields and attachments. Tapping an empty slot sets imgmark and offers camera or album;
 * onActivityResult compresses the chosen image, uploadImg posts it, and the returned URL is
 * written to that slot's key and shown through setPicBitmap. Save sends the stored values through
 * Login with callback index 1, and onDestroy clears the file.
 */
package com.garsalix.drivertransport.recruit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.JobSearchdetailBean;
import com.garsalix.drivertransport.bean.UpPhotoBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.ImageUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.githang.statusbar.StatusBarCompat;
import com.squareup.picasso.Picasso;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class EditMyjobSearchActivity extends TwoBaseAty {
    /**
     * Output file for the camera, created in gotoCamera and read back in onActivityResult request
     * 100. It is saved and restored with the instance state so the path survives the activity
     * being recreated while the camera is open.
     */
    private File tempFile;
    private PopupWindow mOnelinePopWindow;
    /**
     * Popup returned by HelpUtil.checkPermission. It is dismissed when a permission result arrives
     * and again in onDestroy.
     */
    private PopupWindow pwPermissDesc;
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * One client instance is reused for every upload made by uploadImg.
     */
    private final OkHttpClient client = new OkHttpClient();
    @BindView(R.id.img_recruitback)
    ImageView img_recruitback;
    @BindView(R.id.img_takephoto)
    ImageView img_takephoto;
    @BindView(R.id.img_takephoto1)
    ImageView img_takephoto1;
    @BindView(R.id.img_takephoto2)
    ImageView img_takephoto2;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.tv_myjob1)
    TextView tv_myjob1;
    @BindView(R.id.tv_myjobsure)
    TextView tv_myjobsure;
    @BindView(R.id.ed_recruit)
    EditText ed_recruit;
    @BindView(R.id.ed_recruit1)
    EditText ed_recruit1;
    //附件1-3
    @BindView(R.id.tv_job6)
    TextView tv_job6;
    @BindView(R.id.tv_job7)
    TextView tv_job7;
    @BindView(R.id.tv_job8)
    TextView tv_job8;

    @Override
    public int getLayoutId() {
        return R.layout.aty_edit_myjobsearch;
    }

    @Override
    public void initData() {
        //设置状态栏颜色
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Shows the cursor on press and returns false, so the EditText still receives the touch
        // for focus and text input. The listener for ed_recruit1 below does the same.
        ed_recruit.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: // 按下操作
                        // 显示光标
                        ed_recruit.setCursorVisible(true);
                        break;
                }
                return false;
            }
        });
        ed_recruit1.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: // 按下操作
                        // 显示光标
                        ed_recruit1.setCursorVisible(true);
                        break;
                }
                return false;
            }
        });
    }

    @SuppressLint({"NonConstantResourceId", "UseCompatLoadingForDrawables"})
    @Override
    @OnClick({R.id.tv_myjobsure, R.id.img_recruitback, R.id.img_takephoto, R.id.img_takephoto1, R.id.img_takephoto2, R.id.tv_job6, R.id.tv_job7, R.id.tv_job8})
    public void onClick(View view) {
        long sn;
        String title;
        String content;
        String photoUrl = "";
        String photoUrl1 = "";
        String photoUrl2 = "";
        // Opened on every click; the anonymous delete listeners use this same instance after
        // onClick returns.
        SharedPreferences sharedPreferences = getSharedPreferences("EditMyjobSearchActivity", Context.MODE_PRIVATE);
        switch (view.getId()) {
            case R.id.img_recruitback:
                finish();
                break;
            case R.id.tv_myjobsure:
                // The same early return guards each case: a tap does nothing while
                // Utils.isFastClicker returns true.
                if (Utils.isFastClicker()) {
                    return;
                }
                // sn was written by requestData; if that never ran, the value falls back to 0.
                sn = sharedPreferences.getLong("sn", 0);
                title = ed_recruit.getText().toString().trim();
                content = ed_recruit1.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    showToast("标题不为空");
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    showToast("内容不为空");
                    return;
                }
                // A slot deleted through tv_job6, tv_job7 or tv_job8 has had its key removed, so
                // it is read here as "" and sent empty.
                photoUrl = sharedPreferences.getString("photoUrl", "");
                photoUrl1 = sharedPreferences.getString("photoUrl1", "");
                photoUrl2 = sharedPreferences.getString("photoUrl2", "");
                showLoadingDialog("");
                // The final argument 1 is the index that onSuccess switches on to dismiss the
                // loading dialog shown just above and close the screen. Failures arrive in onFail
                // instead.
                new Login().getGeneralModMessagesave(sn, title, content, "", photoUrl, photoUrl1, photoUrl2, 1L, this, 1);
                break;
            case R.id.img_takephoto:
                if (Utils.isFastClicker()) {
                    return;
                }
                // A slot counts as empty only while its drawable shares a ConstantState with
                // default_headpic. A loaded image, or the png_default placeholder shown during a
                // load, does not match, so tapping a filled first or second slot does nothing.
                if (img_takephoto.getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(this, R.mipmap.default_headpic).getConstantState())) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    // commit() writes synchronously, so imgmark is stored before the chooser
                    // opens. uploadImg's response callback reads it later to choose the slot, for
                    // example 1 → photoUrl and img_takephoto.
                    editor.putLong("imgmark", 1);
                    editor.commit();
                    showUpOnelinePhoto();
                }
                break;
            case R.id.img_takephoto1:
                if (Utils.isFastClicker()) {
                    return;
                }
                if (img_takephoto1.getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(this, R.mipmap.default_headpic).getConstantState())) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putLong("imgmark", 2);
                    editor.commit();
                    showUpOnelinePhoto();
                }
                break;
            case R.id.img_takephoto2:
                if (Utils.isFastClicker()) {
                    return;
                }
                if (img_takephoto2.getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(this, R.mipmap.default_headpic).getConstantState())) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putLong("imgmark", 3);
                    editor.commit();
                    showUpOnelinePhoto();
                } else {
                    // Only the third slot offers a preview of a filled image. Its tag holds the
                    // loadable URL set by requestData or uploadImg.
                    Object image = img_takephoto2.getTag();
                    HelpUtil.showPopwindow(this, (String) image);
                }
                break;
            case R.id.tv_job6:
                if (Utils.isFastClicker()) {
                    return;
                }
                // The delete dialog appears only when the label reads "删除", which requestData and
                // setPicBitmap set once a slot holds an image.
                if (tv_job6.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            // Removing the key makes a later save send "" for this slot. Restoring
                            // default_headpic makes the slot pass the empty check in onClick
                            // again, so a new photo can be added.
                            editor.remove("photoUrl");
                            editor.commit();
                            img_takephoto.setImageResource(R.mipmap.default_headpic);
                            tv_job6.setText("附件1");
                        }

                        @Override
                        public void onFail() {

                        }
                    });

                }
                break;
            case R.id.tv_job7:
                if (Utils.isFastClicker()) {
                    return;
                }
                if (tv_job7.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.remove("photoUrl1");
                            editor.commit();
                            img_takephoto1.setImageResource(R.mipmap.default_headpic);
                            tv_job7.setText("附件2");
                        }

                        @Override
                        public void onFail() {

                        }
                    });

                }

                break;
            case R.id.tv_job8:
                if (Utils.isFastClicker()) {
                    return;
                }
                if (tv_job8.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.remove("photoUrl2");
                            editor.commit();
                            img_takephoto2.setImageResource(R.mipmap.default_headpic);
                            tv_job8.setText("附件3");
                        }

                        @Override
                        public void onFail() {

                        }
                    });

                }

                break;
        }
    }

    /**
     * 选择拍照或相册上传照片
     */
    private void showUpOnelinePhoto() {
        View view = LayoutInflater.from(this).inflate(R.layout.uploadheadphoto, null);
        // Full-screen, focusable popup; the third constructor argument lets a touch outside its
        // buttons and the back key reach the popup.
        mOnelinePopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        TextView photograph = view.findViewById(R.id.tv_photograph);
        TextView tv_openalbum = view.findViewById(R.id.tv_openalbum);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        photograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 0 asks about the camera and code 1 (below) about storage.
                // onRequestPermissionsResult checks the same codes under request codes 1000 and
                // 1001 before opening the camera or album.
                pwPermissDesc = HelpUtil.checkPermission(EditMyjobSearchActivity.this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        gotoCamera();

                    }
                });
                // The chooser closes at once, whatever the permission check does next.
                mOnelinePopWindow.dismiss();

            }
        });
        tv_openalbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pwPermissDesc = HelpUtil.checkPermission(EditMyjobSearchActivity.this, 1, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        // On Android 11 and later without all-files access, the user is sent to
                        // the system settings page with request code 1101. onActivityResult has no
                        // branch for 1101, so the album opens only on a later tap once access is
                        // granted.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (!Environment.isExternalStorageManager()) {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                intent.setData(Uri.parse("package:" + EditMyjobSearchActivity.this.getPackageName()));
                                startActivityForResult(intent, 1101);
                            } else {
                                gotoPhoto();
                            }
                        } else {
                            gotoPhoto();
                        }
                    }
                });
                mOnelinePopWindow.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnelinePopWindow.dismiss();
            }
        });
        //设置在底部显示
        mOnelinePopWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    private void gotoCamera() {
        Log.d("evan", "*****************打开相机********************");
        //创建拍照存储的图片文件
        tempFile = new File(FileUtil.checkDirPath(this.getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        //跳转到调用系统相机
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //如果在Android7.0以上,使用FileProvider获取Uri
            // setFlags replaces any existing flags; the write grant lets the camera app write into
            // tempFile through the content URI.
            takePictureIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(this, "com.garsalix.drivertransport.fileProvider", tempFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {    //否则使用Uri.fromFile(file)方法获取Uri
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        // Request code 100 selects the camera branch of onActivityResult.
        startActivityForResult(takePictureIntent, 100);
    }

    private void gotoPhoto() {
        Log.d("evan", "*****************打开图库********************");
        //跳转到调用系统图库
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 101 selects the album branch of onActivityResult.
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), 101);
    }


    /**
     * Both branches decode the image, scale it with ImageUtil.compressScale, write it as
     * quality-100 JPEG (the camera branch over its own temp file, the album branch to a new file in
     * the cache directory) and upload that file. A cancelled picker (resultCode not
     * RESULT_OK) does nothing. An IOException skips the upload and shows a toast; no loading dialog
     * has been shown yet at that point.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        String picPath = null;
        switch (requestCode) {
            case 100:  //如果是直接从相机获取
                if (resultCode == RESULT_OK) {
                    // The camera returns no image in the result Intent. The photo is read from
                    // tempFile, so this depends on tempFile having been set or restored.
                    picPath = FileUtil.getRealFilePathFromUri(this, Uri.fromFile(tempFile));
                    File file = new File(picPath);
                    try {
                        FileInputStream fis = new FileInputStream(file);
                        Bitmap bitmap;
                        try {
                            bitmap = BitmapFactory.decodeStream(fis);
                        } finally {
                            fis.close();
                        }
                        // The compressed bitmap is written back over the camera's own file, so the
                        // upload sends the smaller image.
                        bitmap = ImageUtil.compressScale(bitmap);    //压缩图片
                        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                        try {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                            bos.flush();
                        } finally {
                            bos.close();
                        }
                        // Called only after the output stream is closed, so the upload reads a
                        // complete file.
                        uploadImg(file);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        showToast("图片处理失败");
                    } catch (IOException e) {
                        showToast("图片处理失败");
                    }

                }
                break;
            case 101:     //如果是直接从相册获取
                if (resultCode == RESULT_OK) {
                    // For the album the compressed copy goes to a new file in the cache directory;
                    // the picked image's own file is left as it was.
                    picPath = FileUtil.getRealFilePathFromUri(this, data.getData());
                    File file = new File(picPath);
                    try {
                        FileInputStream fis = new FileInputStream(file);
                        Bitmap bitmap;
                        try {
                            bitmap = BitmapFactory.decodeStream(fis);
                        } finally {
                            fis.close();
                        }
                        bitmap = ImageUtil.compressScale(bitmap);    //压缩图片
                        // A new time-based name avoids overwriting the user's original picture.
                        File outFile = new File(FileUtil.checkDirPath(this.getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
                        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(outFile));
                        try {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                            bos.flush();
                        } finally {
                            bos.close();
                        }
                        uploadImg(outFile);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        showToast("图片处理失败");
                    } catch (IOException e) {
                        showToast("图片处理失败");
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
        //清空之前持久化存储数据
        SharedPreferences.Editor editor = getSharedPreferences("EditMyjobSearchActivity", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();
    }

    @Override
    public void requestData() {
        Bundle bundle = getIntent().getExtras();
        // The caller passes the record's sn and current title as extras; getLong yields 0 when
        // "sn" is absent.
        long sn = bundle.getLong("sn");
        String gmTitle = bundle.getString("gmTitle");
        if (TextUtils.isEmpty(gmTitle)) {
            ed_recruit.setText("");
        } else {
            ed_recruit.setText(gmTitle);
        }
        SharedPreferences sharedPreferences = getSharedPreferences("EditMyjobSearchActivity", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Stored so the save handler in onClick can read sn without the Intent.
        editor.putLong("sn", sn);
        editor.commit();
        // Requests the full record by sn, for example .../sys/generalMessage/find/42. Only the
        // result supplies content, type name and attachments.
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "sys/generalMessage/find/" + sn);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {


            @Override
            public void onCancelled(Callback.CancelledException arg0) {

            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
                // On failure only a toast is shown; the content and attachment slots keep their
                // layout defaults.
                showToast("网络连接错误");
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onSuccess(String result) {
                // The title is not taken from this response; it comes from the Intent extras
                // above.
                JobSearchdetailBean jobSearchdetailBean = JSON.parseObject(result, JobSearchdetailBean.class);
                JobSearchdetailBean.DataBean dataBean = jobSearchdetailBean.getData();
                String gmtName = dataBean.getGmtName();
                String gmContent = dataBean.getGmContent();
                String attachmentUrl = dataBean.getAttachmentUrl();
                String attachmentUrl2 = dataBean.getAttachmentUrl2();
                String attachmentUrl3 = dataBean.getAttachmentUrl3();
                tv_myjob1.setText(gmtName);
                ed_recruit1.setText(gmContent);
                // A non-empty attachment is stored exactly as the server sent it, so an unchanged
                // photo is saved back unchanged. URLs containing the fixed host fragment are
                // loaded as given; others are first passed through
                // AppInterfaceConfig.getRequestUrl.
                if (!TextUtils.isEmpty(attachmentUrl)) {

                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("photoUrl", attachmentUrl);
                    editor.commit();
                    tv_job6.setText("删除");
                    if (attachmentUrl.contains("aliyuncs.com")) {
                        Picasso.with(EditMyjobSearchActivity.this).load(Uri.parse(attachmentUrl)).placeholder(R.mipmap.png_default).into(img_takephoto);
                    } else {
                        Picasso.with(EditMyjobSearchActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(attachmentUrl))).placeholder(R.mipmap.png_default).into(img_takephoto);
                    }

                } else {
                    // An empty attachment stores "" and resets the slot to default_headpic and its
                    // "附件1" label, so it counts as empty for onClick.
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("photoUrl", "");
                    editor.commit();
                    img_takephoto.setImageResource(R.mipmap.default_headpic);
                    tv_job6.setText("附件1");
                }
                // The second attachment follows the same rules, using photoUrl1, img_takephoto1
                // and tv_job7.
                if (!TextUtils.isEmpty(attachmentUrl2)) {

                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("photoUrl1", attachmentUrl2);
                    editor.commit();
                    tv_job7.setText("删除");
                    if (attachmentUrl2.contains("aliyuncs.com")) {
                        Picasso.with(EditMyjobSearchActivity.this).load(Uri.parse(attachmentUrl2)).placeholder(R.mipmap.png_default).into(img_takephoto1);
                    } else {
                        Picasso.with(EditMyjobSearchActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(attachmentUrl2))).placeholder(R.mipmap.png_default).into(img_takephoto1);
                    }

                } else {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("photoUrl1", "");
                    editor.commit();
                    img_takephoto1.setImageResource(R.mipmap.default_headpic);
                    tv_job7.setText("附件2");
                }
                // The third attachment follows the same rules and also keeps a tag for the preview
                // popup.
                if (!TextUtils.isEmpty(attachmentUrl3)) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("photoUrl2", attachmentUrl3);
                    editor.commit();
                    tv_job8.setText("删除");
                    // The tag holds the resolved, loadable URL rather than the stored value,
                    // because HelpUtil.showPopwindow receives it directly.
                    img_takephoto2.setTag(attachmentUrl3.contains("aliyuncs.com") ? attachmentUrl3 : AppInterfaceConfig.getRequestUrl(attachmentUrl3));
                    if (attachmentUrl3.contains("aliyuncs.com")) {
                        Picasso.with(EditMyjobSearchActivity.this).load(Uri.parse(attachmentUrl3)).placeholder(R.mipmap.png_default).into(img_takephoto2);
                    } else {
                        Picasso.with(EditMyjobSearchActivity.this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(attachmentUrl3))).placeholder(R.mipmap.png_default).into(img_takephoto2);
                    }

                } else {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("photoUrl2", "");
                    editor.commit();
                    img_takephoto2.setImageResource(R.mipmap.default_headpic);
                    tv_job8.setText("附件3");
                }
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only a path is saved. Without it, a recreated activity would have a null tempFile when
        // the camera result arrives.
        if (tempFile != null) {
            outState.putString("tempFile", tempFile.getPath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // With no saved path, tempFile keeps its current value, which is null in a new instance.
        String path = savedInstanceState.getString("tempFile");
        if (path != null) {
            tempFile = new File(path);
        }
    }

    @Override
    public void onFail(int whichPage, String reason, String code, String message, int index) {
        super.onFail(whichPage, reason, code, message, index);
        // The message passed in for the failed request is shown to the user in a dialog.
        HelpUtil.showTiShiDialog(this, message);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The explanation popup is closed whatever the user chose.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        switch (requestCode) {
            // Request codes 1000 and 1001 match the camera and album options of
            // showUpOnelinePhoto. They repeat the same steps once permission is confirmed.
            case 1000:
                //打开相机
                if (HelpUtil.isGrantPermission(this, 0)) {
                    gotoCamera();

                }
                break;

            case 1001:
                //打开存储卡
                if (HelpUtil.isGrantPermission(this, 1)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (!Environment.isExternalStorageManager()) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                            intent.setData(Uri.parse("package:" + this.getPackageName()));
                            startActivityForResult(intent, 1101);
                        } else {
                            gotoPhoto();
                        }
                    } else {
                        gotoPhoto();
                    }
                }
                break;
        }
    }

    @Override
    public void onSuccess(String whichPage, Call call, Response response, int index) {
        // Only index 1, the save request, is handled here. The screen closes before the superclass
        // handler runs.
        switch (index) {
            case 1:     //保存
                dismissLoadingDialog();
                showToast("保存成功");
                finish();
                break;
        }
        super.onSuccess(whichPage, call, response, index);
    }

    /**
     * Posts the file as multipart field "file" to app/uploadFile. The "data" string in the JSON
     * response is the stored URL, which is then placed in the slot named by imgmark.
     */
    private void uploadImg(File file) {
        //创建RequestBody.其中,第一个图片的类型,以表单文件格式的字符串传递数据,图片以RequestBody格式传递数据
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //加载状态
        showLoadingDialog("");
        //图片不为空,则构建图片
        if (file != null) {
            // With a null file the form has no parts; both callers pass a file.
            requestBody.addFormDataPart("file", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
        }


        MultipartBody build = requestBody.build();
        //构建请求,
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/uploadFile").post(build)
                .build();
        //请求模式
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //上传文件失败
                EditMyjobSearchActivity.this.dismissLoadingDialog();


                // On failure the slot stays at default_headpic and the label is unchanged, so the
                // user can tap the slot again.
                LogUtils.e("上传失败", e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                EditMyjobSearchActivity.this.dismissLoadingDialog();
                //上传文件成功
                String result = response.body().string();
                LogUtils.e("上传成功", result);
                UpPhotoBean evaluatedBean = JSON.parseObject(result, UpPhotoBean.class);
                String date = evaluatedBean.getData();
                SharedPreferences sharedPreferences = getSharedPreferences("EditMyjobSearchActivity", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                // imgmark defaults to 0 when the file was cleared or never set. In that case no
                // slot is updated and the URL is only logged.
                long imgmark = sharedPreferences.getLong("imgmark", 0);
                if (imgmark == 1) {

                    // The returned URL is stored unmodified and opened directly by setPicBitmap.
                    // It must therefore be a complete http or https URL.
                    editor.putString("photoUrl", date);
                    editor.commit();
                    setPicBitmap(date, EditMyjobSearchActivity.this, EditMyjobSearchActivity.this.img_takephoto, EditMyjobSearchActivity.this.tv_job6);
                } else if (imgmark == 2) {

                    editor.putString("photoUrl1", date);
                    editor.commit();
                    setPicBitmap(date, EditMyjobSearchActivity.this, EditMyjobSearchActivity.this.img_takephoto1, EditMyjobSearchActivity.this.tv_job7);
                } else if (imgmark == 3) {

                    editor.putString("photoUrl2", date);
                    editor.commit();
                    // The tag gets the uploaded URL as returned, while requestData may pass its
                    // value through getRequestUrl first.
                    EditMyjobSearchActivity.this.img_takephoto2.setTag(date);
                    setPicBitmap(date, EditMyjobSearchActivity.this, EditMyjobSearchActivity.this.img_takephoto2, EditMyjobSearchActivity.this.tv_job8);
                }
                LogUtils.e("上传图片", date);

            }
        });
    }


    //后台线程下载图片并显示,同时将对应文字改为“删除”
    public static void setPicBitmap(final String name, final Activity activity, final ImageView imageView,
                                    final TextView textView) {
        // Each call starts a new thread with no caching or cancellation. If the activity is gone,
        // the posted Runnable still updates the passed views.
        Thread bgThread = new Thread() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                InputStream is = null;
                try {
                    // A name that is not a full URL throws MalformedURLException, a subclass of
                    // IOException. It is caught below, so the image and label stay as they were.
                    conn = (HttpURLConnection) new URL(name).openConnection();
                    conn.connect();
                    is = conn.getInputStream();
                    // decodeStream returns null for data it cannot decode. The ImageView would
                    // then be cleared, and the label would still change to "删除".
                    final Bitmap picbitmap = BitmapFactory.decodeStream(is);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageBitmap(picbitmap);
                            textView.setText("删除");

                        }
                    });
                    // The stream is closed after the UI update is posted, not after it has run.
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };
        bgThread.start();
    }
}
