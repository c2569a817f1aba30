/*
 * Captures a handwritten signature, writes it as a timestamped JPEG under the external cache image
 * folder and uploads it as a multipart form. onCreate sets the layout and then calls initData,
 * which finds the views, makes this activity their click listener and sets fileDir. The save
 * button passes fileDir to save, which writes the drawing only if the pad was touched and then
 * hands the file to uploadImg. The upload runs asynchronously; its callback closes the progress
 * dialog and, when the reply parses, returns code 1 with a url extra and finishes.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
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

public class CarNameSignActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView img_sign1;
    private LinePathView signatureview;

    /**
     * One client for the screen; each save enqueues a new call on it.
     */
    private final OkHttpClient client = new OkHttpClient();
    private File fileDir;
    /**
     * Content type given to the uploaded file part.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");

    /**
     * Holds the dialog of the latest upload so the callback can close it.
     */
    private CustomProgressDialog dialog;


    @SuppressLint("SimpleDateFormat")
    private String getFilePath(File fileDir) {
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        // 文件名字
        String filename = format.format(new Date()) + ".jpg";
        LogUtils.e("filename", "---" + filename);
        return new File(fileDir, filename).getAbsolutePath();
    }


    @SuppressLint("SimpleDateFormat")
    private void save(File Fileimg) {
        // Made on the first save; later saves reuse the folder.
        if (!Fileimg.exists()) {
            Fileimg.mkdirs();
        }

        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        // 文件名字
        String filename = format.format(new Date()) + ".jpg";
        // 创建图片文件
        File imgFile = new File(Fileimg, filename);
        // 文件的绝对路径
        String picPath = imgFile.getAbsolutePath();
        final String FilePath = picPath;

        // An untouched pad shows a toast, and nothing is written or sent.
        if (signatureview.getTouched()) {
            try {
                // An IOException stops here, before the upload.
                signatureview.save(FilePath);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            // Reached only after the drawing was written to imgFile.
            uploadImg(imgFile);
        } else {
            Toast.makeText(CarNameSignActivity.this, "签名不能为空", Toast.LENGTH_SHORT).show();
        }

    }

    private void uploadImg(File pic) {

        final MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // save always passes a non-null file, so both parts are sent: the image under vehExamImg
        // and the fixed oprType value 8.
        if (null != pic) {
            builder.addFormDataPart("vehExamImg", pic.getName(), RequestBody.create(MEDIA_TYPE_JPEG, pic));
            builder.addFormDataPart("oprType", "8");
        }


        MultipartBody requestBody = builder.build();

        // Shown before the call starts; both callback paths dismiss it.
        dialog = CustomProgressDialog.show(this, "保存中...", true, null);

        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(requestBody)
                .build();
        // enqueue returns at once; the callbacks run on an OkHttp worker thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read in full before the status check so it can be logged in either
                // case.
                final String string = response.body().string();


                SignByBean signByBean = null;
                // Only a 2xx reply is parsed; text that fastjson cannot map leaves signByBean
                // null.
                if (response.isSuccessful()) {
                    try {
                        signByBean = JSON.parseObject(string, SignByBean.class);
                    } catch (RuntimeException e) {
                        signByBean = null;
                    }
                }

                dialog.dismiss();
                // An error status or an unreadable reply is a failed upload: the screen stays
                // open with no result set, as on failure.
                if (signByBean == null) {
                    LogUtils.e("上传失败", string);
                    return;
                }
                // The reply's data value goes back to the caller as the url extra.
                String url = signByBean.getData();


                Intent intent = new Intent();
                intent.putExtra("url", url);
                // Result code 1 with the url extra tells the caller the upload succeeded.
                CarNameSignActivity.this.setResult(1, intent);
                CarNameSignActivity.this.finish();


                LogUtils.e("上传成功", string);
            }
        });

    }

    public void initData() {


        // 设置状态栏颜色
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        ImageView back = (ImageView) this.findViewById(R.id.back);// 返回
        TextView img_cleare = (TextView) this.findViewById(R.id.img_cleare);// 清空
        TextView img_save = (TextView) this.findViewById(R.id.img_save);// 保存
        img_sign1 = (TextView) this.findViewById(R.id.img_sign1);
        signatureview = (LinePathView) this.findViewById(R.id.signatureview);// 画板

        back.setOnClickListener(this);
        img_cleare.setOnClickListener(this);
        img_save.setOnClickListener(this);
        img_sign1.setOnClickListener(this);
        new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        // 签名图片的保存目录
        fileDir = new File(getExternalCacheDir() + "/image/");

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.back:// 返回键

                CarNameSignActivity.this.finish();

                break;

            case R.id.img_cleare:// 清空

                // Clearing hides img_sign1 and wipes the drawing on the pad.
                img_sign1.setVisibility(View.GONE);
                signatureview.clear();

                break;

            case R.id.img_save:

                save(fileDir);

                break;

            case R.id.img_sign1:

                // Tapping img_sign1 only hides it.
                img_sign1.setVisibility(View.GONE);

                break;


            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before initData looks up its views, or findViewById returns null.
        setContentView(R.layout.activity_sign);

        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

}
