/*
 * Lets the user draw a signature, saves it as a JPEG under the app's external cache and uploads it
 * as a multipart form. When the upload succeeds, the returned data string is stored in shared
 * preferences and the screen closes. onCreate runs initData to choose the save location, then
 * wires four views to onClick. Tapping save calls save, which writes the drawing to a timestamped
 * file only if the pad has been touched. It then calls uploadImg, which shows a progress dialog,
 * posts the file asynchronously and dismisses the dialog on network failure, on an error status,
 * on an unusable body and on success.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.SharedPreferences;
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

public class RectificationSignActivity extends AppCompatActivity implements View.OnClickListener {


    private TextView img_sign1;
    private LinePathView signatureview;
    private File fileDir;
    /**
     * A single client per activity instance carries every upload made from this screen.
     */
    private final OkHttpClient client = new OkHttpClient();
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    private CustomProgressDialog dialog;

    public RectificationSignActivity() {
    }

    /**
     * The name is fourteen digits of the current local time, to the second, plus .jpg, placed
     * under fileDir; the absolute path is returned for the pad to write to.
     */
    private String getFilePath(File fileDir) {
        String timeString = new SimpleDateFormat("yyyyMMddHHmmss").format((new Date())) + ".jpg";
        LogUtils.e("filename", "---" + timeString);

        File fileString = new File(fileDir, timeString);
        return fileString.getAbsolutePath();
    }

    /**
     * Sets the status bar colour and picks the location that save uses: a millisecond-timestamp
     * name under the external cache's image folder, with the folder path passed through
     * FileUtil.checkDirPath.
     */
    private void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        String imageName = System.currentTimeMillis() + ".jpg";

        String dirPath = getExternalCacheDir() + "/image/";
        dirPath = FileUtil.checkDirPath(dirPath);
        fileDir = new File(dirPath, imageName);
    }

    //保存签名

    private void save(File fileDir) {
        // Creates fileDir and any missing parents so the write below has a directory to go into.
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        String timeString = new SimpleDateFormat("yyyyMMddHHmmss").format((new Date())) + ".jpg";


        String path = getFilePath(fileDir);
        File fileString = new File(path);
        // getTouched reports whether anything has been drawn; an untouched pad gets a toast saying
        // the signature cannot be empty, and nothing is uploaded.
        if (signatureview.getTouched()) {
            try {
                signatureview.save(path);
            } catch (IOException e) {
                // A failed write is logged and nothing is uploaded.
                e.printStackTrace();
                return;
            }


            // The upload starts only after the drawing is on disk, because the request body is
            // read from this file.
            uploadImg(fileString);

        } else {
            Toast.makeText(this, "签名不能为空", Toast.LENGTH_SHORT).show();
        }

    }

    private void uploadImg(File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        if (file != null) {
            // The image goes in the part vehExamImg under the file's own name, with oprType sent
            // alongside as a plain form field.
            builder.addFormDataPart("vehExamImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
            builder.addFormDataPart("oprType", "8");
        }

        MultipartBody multipartBody = builder.build();
        // The dialog is shown before the request and kept in a field so the callback can dismiss
        // it.
        dialog = CustomProgressDialog.show(RectificationSignActivity.this, "保存中...", true, null);

        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL+"app/vehTeeExam/uploadImg")
                .post(multipartBody)
                .build();
        // enqueue returns at once, and the callback below runs when the request finishes.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                LogUtils.e("上传失败", e.getLocalizedMessage());
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-success status is logged with its code, and the dialog is closed without
                // touching preferences.
                if (!response.isSuccessful()) {
                    LogUtils.e("上传失败", "" + response.code());
                    dialog.dismiss();
                    return;
                }
                String string = response.body().string();
                SignByBean signByBean;
                // Malformed JSON is caught and handled like a missing data field, so both reach
                // the same logged-failure path below.
                try {
                    signByBean = JSON.parseObject(string, SignByBean.class);
                } catch (RuntimeException e) {
                    signByBean = null;
                }
                if (signByBean == null || signByBean.getData() == null) {
                    LogUtils.e("上传失败", string);
                    dialog.dismiss();
                    return;
                }
                String data = signByBean.getData();
                // The response's data string is saved under key signPicUrl in the preferences file
                // signPicUrl1; commit writes it synchronously.
                SharedPreferences sharedPreferences = getSharedPreferences("signPicUrl1", MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("signPicUrl",data);
                edit.commit();
                LogUtils.e("上传成功", string);
                dialog.dismiss();

                // The screen closes only after the value has been stored.
                finish();

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rectification_sign);

        initData();


        ImageView bacK = findViewById(R.id.img_back);
        img_sign1 = findViewById(R.id.img_sign1);
        TextView btn_clear_sign1 = findViewById(R.id.btn_clear_sign1);
        TextView tv_save = findViewById(R.id.tv_save);
        signatureview = findViewById(R.id.signature_view);
        bacK.setOnClickListener(this);
        btn_clear_sign1.setOnClickListener(this);
        tv_save.setOnClickListener(this);
        img_sign1.setOnClickListener(this);


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_clear_sign1:
                // Clearing hides img_sign1 and wipes the drawing on the pad.
                img_sign1.setVisibility(View.GONE);
                signatureview.clear();
                break;
            case R.id.tv_save:
                // fileDir here is the location chosen in initData.
                save(fileDir);
                break;
            case R.id.img_sign1:
                img_sign1.setVisibility(View.GONE);
                break;
            default:
                break;

        }


    }
}
