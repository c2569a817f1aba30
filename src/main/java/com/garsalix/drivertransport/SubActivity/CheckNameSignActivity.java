/*
 * Lets the user draw a signature, writes it as a JPEG named by the current time under the external
 * cache "image" folder, and uploads it as a multipart form to the vehicle-exam image endpoint.
 * initData reads the "sn" long from the launching intent and wires the four clickable views.
 * onClick sends the save button to save(), which writes the file and then calls uploadImg. When
 * the response parses, the returned data string and the original sn go back to the caller with
 * result code 1 and the screen closes. The save and clear handlers rely on fields that initData
 * sets, so initData must run in onCreate first.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.SignByBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.utils.CustomProgressDialog;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.view.LinePathView;
import com.githang.statusbar.StatusBarCompat;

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

public class CheckNameSignActivity extends AppCompatActivity implements View.OnClickListener {
    private File fileDir;
    private LinePathView signatureview;
    /**
     * MIME type of the uploaded part; save() always writes to a path ending in .jpg.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * One client per screen; enqueue runs the request on OkHttp's background threads, so the
     * callbacks below run off the main thread.
     */
    private final OkHttpClient client = new OkHttpClient();
    private CustomProgressDialog dialog;
    /**
     * Taken from the launching intent and returned unchanged in the result intent next to the
     * uploaded image URL.
     */
    private long sn;
    private TextView img_sign1;

    /**
     * Only builds the path from the yyyyMMddHHmmss pattern (14 digits plus ".jpg"); it neither
     * creates the directory nor writes a file.
     */
    private String getFilePath(File fileDir) {
        String filename = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
        LogUtils.e("filename", "---" + filename);
        //把文件保存到指定的文件夹并且文件名是按时间命名
        File file = new File(fileDir, filename);
        return file.getAbsolutePath();
    }

    /**
     * The directory is created if it is absent. Writing and uploading happen only when the view
     * reports it was drawn on; otherwise a toast says the signature cannot be empty and nothing is
     * sent.
     */
    private void save(File fileDir) {
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        // 将当前日期对象使用dateFormat对象转换为指定格式的字符串
        String filename = dateFormat.format(date) + ".jpg";
        //把文件保存到指定的文件夹并且文件名是按时间命名
        File file = new File(fileDir, filename);

        String path = file.getAbsolutePath();
        if (signatureview.getTouched()) {
            try {
                // If the write fails, a toast is shown and the method returns before uploadImg, so
                // no upload is attempted.
                signatureview.save(path);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
                return;
            }
            // The part reads the JPEG that was just written to this same File.
            uploadImg(file);
        } else {
        Toast.makeText(this,"签名不能为空",Toast.LENGTH_SHORT ).show();
        }

    }

    /**
     * Sends the image under "vehExamImg" together with "oprType" = "8". A progress dialog is
     * shown, then the request is posted asynchronously to BASE_URL plus the upload path.
     */
    private void uploadImg(File file) {
        MultipartBody.Builder multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            multipartBody.addFormDataPart("vehExamImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
            multipartBody.addFormDataPart("oprType", "8");
        }
        MultipartBody body = multipartBody.build();
        // Assigned before enqueue so that both callbacks can dismiss it.
        dialog = CustomProgressDialog.show(CheckNameSignActivity.this, "保存中...", true, null);
        final Request request = new Request.Builder().url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg").post(body).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure the error is logged and the dialog closed; no result is set
                // and the screen stays open.
                LogUtils.e("上传失败", e.getLocalizedMessage());
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once into a string and reused for parsing and for both log
                // lines.
                String string = response.body().string();
                SignByBean signByBean = null;
                // A non-2xx status leaves signByBean null, which leads to the failure log below.
                if (response.isSuccessful()) {
                    try {
                        signByBean = JSON.parseObject(string, SignByBean.class);
                    } catch (RuntimeException e) {
                        signByBean = null;
                    }
                }
                // Dismissed before the branch so that both outcomes close the dialog.
                dialog.dismiss();
                if (signByBean == null) {
                    LogUtils.e("上传失败", string);
                    return;
                }
                String url = signByBean.getData();
                Intent intent=new Intent();
                intent.putExtra("url",url);
                intent.putExtra("sn",sn);
                // Result code 1 carries "url" and "sn" back to the caller; finish runs after the
                // result has been set.
                setResult(1,intent);
                finish();
                LogUtils.e("上传成功", string);
            }
        });
    }

    /**
     * Looks up views in the inflated layout, so it must run after setContentView, which onCreate
     * does first.
     */
    public void initData() {
        //透明着色
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        // The activity must be started with extras, or getExtras() returns null. A missing "sn"
        // key reads as 0.
        sn = getIntent().getExtras().getLong("sn");
        ImageView img_back = (ImageView) this.findViewById(R.id.img_mutual_title_back);
        TextView tv_clear = (TextView) this.findViewById(R.id.tv_sign_clear);
        TextView tv_save = (TextView) this.findViewById(R.id.tv_sign_save);
        img_sign1 = (TextView) this.findViewById(R.id.img_signview2);
        signatureview = (LinePathView) this.findViewById(R.id.signatureview);
        img_back.setOnClickListener(this);
        tv_clear.setOnClickListener(this);
        tv_save.setOnClickListener(this);
        img_sign1.setOnClickListener(this);
        // 创建文件夹，存在返回文件，不存在创建
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"));
        File file = new File(fileDir, System.currentTimeMillis() + ".jpg");
    }

    @Override
    public void onClick(View v) {
        // Clear hides the img_signview2 text and wipes the drawn strokes; tapping that text only
        // hides it.
        switch (v.getId()) {
            case R.id.img_mutual_title_back:
                this.finish();
                break;
            case R.id.tv_sign_save:
                save(fileDir);
                break;
            case R.id.tv_sign_clear:
                img_sign1.setVisibility(View.GONE);
                signatureview.clear();
                break;
            case R.id.img_signview2:
                img_sign1.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_sign);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onRequestPermissionsResult(int permsRequestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(permsRequestCode, permissions, grantResults);
    }
}
