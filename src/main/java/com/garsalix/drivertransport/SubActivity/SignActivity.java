/*
 * Captures a handwritten signature on a LinePathView, writes it as a JPEG under the external cache
 * and posts it to the server as a multipart form. onCreate reads the intent extras through
 * initData before wiring the buttons, and a tap on save runs save, then getFilePath, then
 * uploadImg. signMark picks the endpoint and form fields. A count of rejected uploads, kept in the
 * private SharedPreferences file named SignActivity, decides when a signMark 2 upload is resent
 * with tSignMark 1, and onDestroy wipes that file. Depending on the branch, a reply closes the
 * screen or shows the server's message in a dialog.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.UpPhotoBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.utils.CustomProgressDialog;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.view.LinePathView;
import com.githang.statusbar.StatusBarCompat;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 签名
 */
public class SignActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Hint overlay on the pad; a tap on it or on clear hides it.
     */
    private TextView img_sign;
    /**
     * Drawing pad. getTouched gates saving, and save renders its strokes to a file.
     */
    private LinePathView signatureview;
    /**
     * Path built in initData from the cache image folder plus a millisecond stamp and ".jpg"; save
     * creates it as a directory and writes the signature file inside it.
     */
    private File fileDir;
    /**
     * Reassigned every time a progress dialog is shown, so each callback dismisses whichever
     * dialog was assigned most recently.
     */
    private CustomProgressDialog dialog;
    /**
     * Preview of an earlier signature loaded from signPicUrl; hidden when there is none or when
     * clear is tapped.
     */
    private ImageView img_sign2;
    private PopupWindow pwPermissDesc;
    /**
     * Read from the intent. Only a value of 1 keeps clear and save visible when checkMark is 1.
     */
    private long isPreJob =0;
    /**
     * Record number from the intent, sent as "sn" in every upload branch.
     */
    private long sn;
    /**
     * A value of 1 makes the screen view-only unless isPreJob is 1.
     */
    private long checkMark;
    /**
     * Selects the upload branch. Values 1, 2 and 3 each post a request; any other value, including
     * the 0 a missing extra reads as, matches no branch.
     */
    private long signMark;

    /**
     * One client per activity. Requests are enqueued, so their callbacks run on an OkHttp worker
     * thread instead of the main thread.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Content type attached to the signature image part.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");

    /**
     * 获取文件路径
     * @param file 文件File
     * @return 文件路径
     */
    private String getFilePath(File file){
        // The name is the current local time to the second, fourteen digits followed by ".jpg".
        // Two saves within the same second therefore resolve to the same path inside the given
        // directory.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String timestampStr = simpleDateFormat.format(new Date());
        String filename =timestampStr+".jpg";
        LogUtils.e("SignActivity","---"+filename);
        File desFile = new File(file, filename);
        return desFile.getAbsolutePath();
    }

    /**
     * An untouched pad only shows a toast. A failed write prints the stack trace and returns
     * without uploading.
     */
    private void save(File file) {
        if (!file.exists()) {
            file.mkdirs();
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String timestampStr = simpleDateFormat.format(new Date());
        String filename =timestampStr+".jpg";
        LogUtils.e("SignActivity","save: "+filename);

        String filepath =  getFilePath(file);
        // getTouched stays false until something is drawn, which keeps a blank image from being
        // sent.
        if (signatureview.getTouched()){
            try {
                signatureview.save(filepath);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }

            uploadImg(new File(filepath));
        }else {
            Toast.makeText(this,"签名不能为空",Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Branches on signMark and the stored rejection count. Values 1 and 2 post signImg, sn,
     * userName and tSignMark to uploadSignFromApp, and 3 posts only psignImg and sn to
     * paper/reSign.
     */
    private void uploadImg(File file){
        //上传到服务器
        String userName = UserManger.getUserInfo().getData().getUserName();
        SharedPreferences shared = getSharedPreferences("SignActivity",MODE_PRIVATE);
        // The count defaults to 1 when nothing is stored. A first rejection writes 2 and a second
        // writes 3, so the third signMark 2 upload takes the num>=3 branch.
        long num = shared.getLong("num",1);

        dialog = CustomProgressDialog.show(SignActivity.this, "保存中...", true, null);
        if (signMark==1){
            MultipartBody.Builder buidler=new MultipartBody.Builder().setType(MultipartBody.FORM);
            // save always passes a non-null file; a null file would leave the form without any
            // parts.
            if (file!=null){
                buidler.addFormDataPart("signImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
                buidler.addFormDataPart("sn",""+sn);
                buidler.addFormDataPart("userName",userName);
                buidler.addFormDataPart("tSignMark",""+signMark);
            }

            RequestBody body = buidler.build();
            dialog = CustomProgressDialog.show(this, "保存中...", true, null);
            Request request=new Request.Builder()
                    .url(AppInterfaceConfig.BASE_URL+"app/course/uploadSignFromApp")
                    .post(body)
                    .build();
            // Asynchronous. Both callbacks run off the main thread, which is why the message
            // dialog is posted through runOnUiThread.
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    LogUtils.e("SignActivity",e.getLocalizedMessage()+"抛出异常");
                    dialog.dismiss();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The body can be read only once, so it is kept as a string for both the log
                    // and the parse.
                    String string = response.body().string();
                    LogUtils.e("SignActivity",signMark+string);
                    dialog.dismiss();
                    UpPhotoBean bean = null;
                    // A non-2xx status skips parsing and leaves bean null.
                    if (response.isSuccessful()) {
                        try {
                            bean = JSON.parseObject(string,UpPhotoBean.class);
                        } catch (RuntimeException e) {
                            bean = null;
                        }
                    }
                    // An error status or an unreadable reply fails the upload as a lost connection does.
                    if (bean == null) {
                        onFailure(call, new IOException(string));
                        return;
                    }
                    boolean result = bean.isResult();
                    String msg = bean.getMsg();
                    // Only a parsed reply whose result is true closes the screen.
                    if (result) {

                        finish();
                    } else {
                        // The reply arrives on a worker thread, but a dialog must be shown on the
                        // UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                HelpUtil.showTiShiDialog(SignActivity.this, msg);
                            }
                        });
                    }
                }
            });
        }else if (signMark==2&&num<3){
            MultipartBody.Builder buidler=new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (file!=null){
                buidler.addFormDataPart("signImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
                buidler.addFormDataPart("sn",""+sn);
                buidler.addFormDataPart("userName",userName);
                buidler.addFormDataPart("tSignMark",""+signMark);
            }

            RequestBody body = buidler.build();
            dialog = CustomProgressDialog.show(this, "保存中...", true, null);
            Request request=new Request.Builder()
                    .url(AppInterfaceConfig.BASE_URL+"app/course/uploadSignFromApp")
                    .post(body)
                    .build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    LogUtils.e("SignActivity",e.getLocalizedMessage());
                    dialog.dismiss();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String string = response.body().string();
                    LogUtils.e("上传成功",string);
                    UpPhotoBean bean = null;
                    if (response.isSuccessful()) {
                        try {
                            bean = JSON.parseObject(string,UpPhotoBean.class);
                        } catch (RuntimeException e) {
                            bean = null;
                        }
                    }
                    // An error status or an unreadable reply fails the upload as a lost connection does.
                    if (bean == null) {
                        onFailure(call, new IOException(string));
                        return;
                    }
                    boolean result = bean.isResult();
                    String msg = bean.getMsg();
                    dialog.dismiss();
                    // On success the count is left alone; onDestroy resets it when the screen goes
                    // away.
                    if (result) {
                        finish();
                    } else {
                        // count failed attempts
                        SharedPreferences shared = getSharedPreferences("SignActivity",MODE_PRIVATE);
                        long num = shared.getLong("num",1);
                        num++;
                        SharedPreferences.Editor editor = shared.edit();
                        editor.putLong("num",num);
                        // commit writes synchronously, so the new count is stored before the user
                        // can tap save again.
                        editor.commit();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                HelpUtil.showTiShiDialog(SignActivity.this, msg);
                            }
                        });
                    }
                }
            });
        }else if (signMark==2&&num>=3){// after repeated failures the signature is sent with tSignMark 1
            // Same form as the branch above, except that tSignMark is fixed at 1 and a rejection
            // no longer raises the count.
            MultipartBody.Builder buidler=new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (file!=null){
                buidler.addFormDataPart("signImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
                buidler.addFormDataPart("sn",""+sn);
                buidler.addFormDataPart("userName",userName);
                buidler.addFormDataPart("tSignMark",""+1);
            }

            RequestBody body = buidler.build();
            dialog = CustomProgressDialog.show(this, "保存中...", true, null);
            Request request=new Request.Builder()
                    .url(AppInterfaceConfig.BASE_URL+"app/course/uploadSignFromApp")
                    .post(body)
                    .build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    LogUtils.e("上传失败",e.getLocalizedMessage());
                    dialog.dismiss();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    String string = response.body().string();
                    LogUtils.e("上传成功",string);
                    UpPhotoBean bean = null;
                    if (response.isSuccessful()) {
                        try {
                            bean = JSON.parseObject(string,UpPhotoBean.class);
                        } catch (RuntimeException e) {
                            bean = null;
                        }
                    }
                    // An error status or an unreadable reply fails the upload as a lost connection does.
                    if (bean == null) {
                        onFailure(call, new IOException(string));
                        return;
                    }
                    boolean result = bean.isResult();
                    String msg = bean.getMsg();
                    dialog.dismiss();
                    if (result) {
                        finish();
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                HelpUtil.showTiShiDialog(SignActivity.this, msg);
                            }
                        });
                    }
                }
            });
        }else if (signMark==3){
            // The reSign form names the image psignImg and carries sn, but not userName or
            // tSignMark.
            MultipartBody.Builder buidler=new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (file!=null){
                buidler.addFormDataPart("psignImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
                buidler.addFormDataPart("sn",""+sn);
            }

            RequestBody body = buidler.build();
            dialog = CustomProgressDialog.show(this, "保存中...", true, null);
            Request request=new Request.Builder()
                    .url(AppInterfaceConfig.BASE_URL+"app/paper/reSign")
                    .post(body)
                    .build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    LogUtils.e("上传失败",e.getLocalizedMessage());
                    dialog.dismiss();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The reply is only logged. The screen closes after any reply with no status
                    // or result check, and stays open only on a network failure.
                    String string = response.body().string();
                    LogUtils.e("上传成功",string);
                    dialog.dismiss();
                    finish();

                }
            });
        }

    }

    /**
     * Must run after setContentView, because it looks up img_sign2 in the inflated layout.
     */
    public void initData() {
        StatusBarCompat.setStatusBarColor(SignActivity.this, Color.parseColor("#1F80C4"));
        // The millisecond stamp is fixed once per screen, so every save in this instance uses the
        // same directory path.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        // Missing long extras read as 0, so an absent signMark matches no upload branch.
        Bundle bundle = getIntent().getExtras();
        sn = bundle.getLong("sn");
        isPreJob = bundle.getLong("isPreJob");
        if (!TextUtils.isEmpty(bundle.getLong("checkMark")+"")){
            // A missing checkMark reads as 0, which keeps the screen editable.
            checkMark = bundle.getLong("checkMark");
        }
        //回显签名图片
        String signPicUrl = bundle.getString("signPicUrl");
        signMark = bundle.getLong("signMark");
        img_sign2 = (ImageView) findViewById(R.id.img_sign2);
        // Both a null and an empty URL hide the preview.
        if (TextUtils.isEmpty(signPicUrl)){
            img_sign2.setVisibility(View.GONE);
        }else {
            img_sign2.setVisibility(View.VISIBLE);
            // Picasso loads the image in the background and shows the placeholder until it
            // arrives.
            Picasso.with(SignActivity.this).load(Uri.parse(signPicUrl)).placeholder(R.mipmap.content_iv_defultbg).into(img_sign2);//网络获取
        }



    }

    @Override
    public void onClick(View v) {
        // clear hides both the old preview and the hint and empties the pad. save always targets
        // fileDir.
        switch (v.getId()) {
            case R.id.left_iv_back:
                finish();
                break;
            case R.id.clear:
                img_sign2.setVisibility(View.GONE);
                img_sign.setVisibility(View.GONE);
                signatureview.clear();
                break;
            case R.id.save:
							save(fileDir);
                break;
            case R.id.img_sign:
                img_sign.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signa);
        // Called before the buttons are looked up, because the visibility check below needs
        // checkMark and isPreJob from the intent.
        initData();
        ImageView left_iv_back = (ImageView) findViewById(R.id.left_iv_back);
        img_sign = (TextView) findViewById(R.id.img_sign);
        TextView clearBtn = (TextView) findViewById(R.id.clear);
        TextView saveBtn = (TextView) findViewById(R.id.save);
        signatureview = (LinePathView) findViewById(R.id.signatureview);
        left_iv_back.setOnClickListener(this);
        clearBtn.setOnClickListener(this);
        saveBtn.setOnClickListener(this);
        img_sign.setOnClickListener(this);
        // View-only mode: the pad and any preview stay visible, but clear and save are hidden.
        if(checkMark==1&&isPreJob!=1) {
            clearBtn.setVisibility(View.GONE);
            saveBtn.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the whole SignActivity preferences file resets the rejection count, so the next
        // opening starts again at 1.
        SharedPreferences shared = getSharedPreferences("SignActivity",MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
        editor.clear();
        editor.commit();
        if (pwPermissDesc!=null) {
            pwPermissDesc = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Closes the permission description popup, if one is held, once the system permission
        // result arrives.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
    }
}
