/*
 * Shows a signature pad and, when a URL is given, a preview of an earlier signature. On save, it
 * writes the drawn strokes to a JPEG and posts it, with meeting, user and mark fields, as a
 * multipart form. onCreate calls initData, which reads the stored mark, the logged-in user and the
 * intent extras and picks an output location; onCreate then wires four controls to onClick. Saving
 * flows onClick → save → uploadImg → OkHttp's asynchronous callback. That callback closes the
 * screen on a 2xx status and otherwise shows a toast. The progress dialog field is shared between
 * uploadImg and both callbacks.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.utils.CustomProgressDialog;
import com.garsalix.drivertransport.utils.FileUtil;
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

public class MeetSignActivity extends AppCompatActivity  implements View.OnClickListener {

    /**
     * Content type of the uploaded image part.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    private ImageView img_sign2;
    private LinePathView signatureview;
    private TextView img_sign;
    /**
     * Set in initData to a path under the cache image folder named after the current millis plus
     * ".jpg"; save then uses this path as a directory.
     */
    private File fileDir;

    private String userId = "";
    private String userName = "";
    /**
     * Null or empty hides the preview image.
     */
    private String signPicUrl;
    private CustomProgressDialog dialog;
    /**
     * Taken from the extras; sent with the upload as a decimal string.
     */
    private long omuSn;
    /**
     * Read from preferences in initData and sent unchanged.
     */
    private long tSignMark = 0;
    private final OkHttpClient client = new OkHttpClient();

    /**
     * 返回以当前时间命名的图片路径
     */
    private String getFilePath(File file) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        String subForder2 = formatter.format(new Date());
        String fileName = subForder2 + ".jpg";// 设置图片名称
        LogUtils.e("filename", "---" + fileName);
        File jpgFile = new File(file, fileName);
        return jpgFile.getAbsolutePath();
    }

    /**
     * 保存签名并上传
     */
    private void save(File file) {
        // mkdirs creates fileDir itself as a directory, so the image lands at
        // <cache>/image/<millis>.jpg/<yyyyMMddHHmmss>.jpg.
        if (!file.exists()) {
            file.mkdirs();
        }
        // The name is the 14-digit timestamp plus ".jpg"; two saves within the same second reuse
        // one name.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        String subForder = formatter.format(new Date());
        String fileName = subForder + ".jpg";// 设置图片名称
        File jpgFile = new File(file, fileName);
        String filePath = jpgFile.getAbsolutePath();
        // getTouched is false when nothing was drawn; then only a toast is shown and no request is
        // sent.
        if (signatureview.getTouched()) {
            try {
                // If writing fails, the method returns with just a stack trace and nothing is
                // uploaded.
                signatureview.save(filePath);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }

            uploadImg(jpgFile);
        } else {
            Toast.makeText(MeetSignActivity.this, "签名不能为空", Toast.LENGTH_SHORT).show();
        }
    }


    private void uploadImg(File file){

            // form 表单形式上传
            MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (file != null) {
                // MediaType.parse() 里面是上传的文件类型。
                RequestBody body = RequestBody.create(MEDIA_TYPE_JPEG, file);
                // 参数分别为， 请求key ，文件名称 ， RequestBody
                requestBody.addFormDataPart("signImg", file.getName(), body);
                // Numbers are appended to an empty string to become form text, e.g. omuSn 0 is
                // sent as "0".
                requestBody.addFormDataPart("omuSn", omuSn + "");
                requestBody.addFormDataPart("userName", userName + "");
                requestBody.addFormDataPart("tSignMark", tSignMark + "");
            }

            MultipartBody requestBody1 = requestBody.build();
            // Shown before the call is queued; both callbacks dismiss it.
            dialog = CustomProgressDialog.show(MeetSignActivity.this, "保存中...", true, null);
            //构建请求
            Request request = new Request.Builder()
                    .url(AppInterfaceConfig.BASE_URL + "app/meet/signForA")//地址
                    .post(requestBody1)//添加请求体
                    .build();

            // An error status or a failed call keeps the screen open and tells the user.
            client.newCall(request).enqueue(new Callback() {
                // Reached on network errors or cancellation, not on HTTP error codes.
                @Override
                public void onFailure(Call call, IOException e) {
                    LogUtils.e("上传失败", e.getLocalizedMessage());
                    dialog.dismiss();
                    showUploadFailed();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // string() consumes the body, so it can be read only this once; the text is
                    // used only for logging.
                    LogUtils.e("上传成功", response.body().string());
                    dialog.dismiss();
                    // isSuccessful is true only for 2xx codes; any other code keeps the screen
                    // open.
                    if (!response.isSuccessful()) {
                        showUploadFailed();
                        return;
                    }
                    finish();
                }
            });
    }

    private void showUploadFailed() {
        // OkHttp runs its callbacks off the main thread, so the toast is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MeetSignActivity.this, "签名保存失败", Toast.LENGTH_LONG).show();
            }
        });
    }


    public void initData() {
        //设置状态栏颜色
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        SharedPreferences pre = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        // Defaults to 0 when the key was never stored.
        tSignMark = pre.getLong("tSignMark", 0);
        // userId is stored, but only userName is sent with the upload.
        LoginUserBean bean = UserManger.getUserInfo();
        LoginUserBean.DataBean dataBean = bean.getData();
        userId = dataBean.getUserId();
        userName = dataBean.getUserName();

        Bundle bundle = getIntent().getExtras();
        // Bundle.getLong returns 0 when the key is absent.
        omuSn = bundle.getLong("omuSn");
        signPicUrl = bundle.getString("signPicUrl");

        img_sign2 = (ImageView) findViewById(R.id.img_sign2);
        // TextUtils.isEmpty treats null and "" alike.
        if (TextUtils.isEmpty(signPicUrl)) {
            img_sign2.setVisibility(View.GONE);
        } else {
            img_sign2.setVisibility(View.VISIBLE);
            // The placeholder shows until Picasso finishes loading the image.
            Picasso.with(this).load(Uri.parse(signPicUrl)).placeholder(R.mipmap.empty_photo).into(img_sign2);
        }


        // The checked image folder is the parent; the final name comes from the current millis.
        String subforder = FileUtil.checkDirPath(this.getExternalCacheDir() + "/image/");
        fileDir = new File(subforder, System.currentTimeMillis() + ".jpg");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_clear:
                // Clearing hides both the earlier signature preview and the hint, then empties the
                // pad so the user starts from a blank area.
                img_sign2.setVisibility(View.GONE);
                img_sign.setVisibility(View.GONE);
                signatureview.clear();
                break;
            case R.id.tv_save:

                save(fileDir);

                break;
            // Tapping the hint only hides it.
            case R.id.img_sign:
                img_sign.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_meet_sign);
        // initData runs before the pad views are looked up; it touches only img_sign2, which it
        // finds itself. signatureview and img_sign are assigned below, before any click can reach
        // onClick.
        initData();

        ImageView iv_back = (ImageView) findViewById(R.id.img_back);
        img_sign = (TextView) findViewById(R.id.img_sign);
        TextView clear = (TextView) findViewById(R.id.tv_clear);
        TextView save = (TextView) findViewById(R.id.tv_save);
        signatureview = (LinePathView) findViewById(R.id.signatureview);

        iv_back.setOnClickListener(this);
        clear.setOnClickListener(this);
        save.setOnClickListener(this);
        img_sign.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
