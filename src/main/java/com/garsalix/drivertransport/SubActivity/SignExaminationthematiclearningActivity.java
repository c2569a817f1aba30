/*
 * Collects a hand-drawn signature on a LinePathView and shows any earlier signature passed in the
 * launching intent. On save it writes the drawing to a timestamped JPEG and posts it as a
 * multipart form to the app/paper/reSign endpoint together with the record number sn. onCreate
 * inflates the layout, calls initData to read the extras and load the earlier image, then routes
 * the four buttons to onClick. The save case runs save, which writes the file and hands it to
 * uploadImg; the OkHttp callbacks dismiss the progress dialog, and any response closes the screen.
 */
package com.garsalix.drivertransport.SubActivity;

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
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.utils.CustomProgressDialog;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.LogUtils;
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

public class SignExaminationthematiclearningActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Content type given to the signature file part so the server receives it as image/jpeg.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    private TextView img_sign;
    private File fileDir;
    private LinePathView signatureview;
    private ImageView img_sign2;
    /**
     * Record number read from the intent extras and sent as the sn form field; it is 0 when the
     * extra is absent, because Bundle.getLong defaults to 0.
     */
    private long sn;
    /**
     * One client per screen instance; every upload from this screen is enqueued on it.
     */
    private final OkHttpClient client = new OkHttpClient();
    private CustomProgressDialog dialog;
    /**
     * Builds the target path from the current time at one-second resolution (14 digits from
     * yyyyMMddHHmmss plus .jpg), so two saves within the same second resolve to the same path.
     */
    private String getFilePath(File dir) {
        SimpleDateFormat sd = new SimpleDateFormat("yyyyMMddHHmmss");
        String filenamenew = sd.format(new Date())+ ".jpg";
        LogUtils.e("filename","---"+filenamenew);
        File file = new File(dir,filenamenew);
        return file.getAbsolutePath();
    }

    /**
     * dir is the fileDir built in initData; it is created as a directory here if needed, so the
     * signature file can be written inside it.
     */
    private void save(File dir){
        if (!dir.exists()) {
            dir.mkdirs();
        }
        SimpleDateFormat sd = new SimpleDateFormat("yyyyMMddHHmmss");
        String filenamenew = sd.format(new Date())+ ".jpg";
        File file = new File(dir,filenamenew);
        // 获取到保存至sd的图片路径
        String filePath = getFilePath(dir);
        // getTouched keeps a blank pad from being sent: with no strokes only a toast is shown, and
        // nothing is written or uploaded.
        if (signatureview.getTouched()){
            try {
                signatureview.save(filePath);// 手写的图片写入sd格式
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(SignExaminationthematiclearningActivity.this,"签名保存失败",Toast.LENGTH_SHORT).show();
                // Returning here keeps a failed write from reaching the upload.
                return;
            }
            uploadImg(new File(filePath));
        }else {
            Toast.makeText(SignExaminationthematiclearningActivity.this,"签名不能为空",Toast.LENGTH_SHORT).show();
        }

    }

    private void uploadImg(File file){
        MultipartBody.Builder MBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // With a null file the body carries neither part, so sn is only ever sent alongside an
        // image.
        if (file != null) {
            MBuilder.addFormDataPart("psignImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
            MBuilder.addFormDataPart("sn", sn+"");
        }
        MultipartBody requestBody = MBuilder.build();

        // The dialog is kept in a field so the network callbacks below can dismiss it.
        dialog = CustomProgressDialog.show(SignExaminationthematiclearningActivity.this, "保存中...",true, null);
        //创建一个Request
        final Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL+"app/paper/reSign")
                .post(requestBody)
                .build();
        final Call call = client.newCall(request);
        // enqueue runs the request asynchronously: the save click returns at once, and the outcome
        // arrives in exactly one of the two callbacks.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败",e.getLocalizedMessage());
                // On failure the dialog closes but the screen stays open, so the user can press
                // save again.
                dialog.dismiss();
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any HTTP response, including an error status, takes this path: the body is read
                // and logged, and the activity finishes.
                final String result = response.body().string();
                LogUtils.e("上传成功",result);
                dialog.dismiss();
                finish();
            }
        });
    }
    /**
     * Must run after setContentView because it looks up img_sign; the launching intent must carry
     * extras, since getExtras is dereferenced without a check.
     */
    public void initData() {
        // 改变状态栏颜色
        StatusBarCompat.setStatusBarColor(SignExaminationthematiclearningActivity.this, Color.parseColor("#1F80C4"));
        //图片保存文件
        fileDir = new File(FileUtil.checkDirPath(
                getExternalCacheDir()  + "/image/"),
                System.currentTimeMillis() + ".jpg"
        );
        Bundle bundle = getIntent().getExtras();
        sn = bundle.getLong("sn");
        String signPicUrl = bundle.getString("signPicUrl");

        img_sign2 = (ImageView) findViewById(R.id.img_sign);
        // An empty or missing signPicUrl hides the earlier-signature view; otherwise Picasso loads
        // it, showing the def placeholder until the image arrives.
        if (TextUtils.isEmpty(signPicUrl)){
            img_sign2.setVisibility(View.GONE);
        }else {
            img_sign2.setVisibility(View.VISIBLE);
            Picasso.with(SignExaminationthematiclearningActivity.this).load(Uri.parse(signPicUrl)).placeholder(R.mipmap.def).into(img_sign2);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // Clearing hides both the earlier signature and the hint text and empties the pad, so
            // the user redraws on a blank surface.
            case R.id.clear:
                img_sign2.setVisibility(View.GONE);
                img_sign.setVisibility(View.GONE);
                signatureview.clear();
                break;
            case R.id.img_show:
                img_sign.setVisibility(View.GONE);
                break;
            case R.id.save:
                save(fileDir);
                break;

        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        // initData runs before the buttons are looked up; it only touches img_sign, which exists
        // once the layout is set.
        initData();

        ImageView backImg = (ImageView) this.findViewById(R.id.back);
        img_sign = (TextView) this.findViewById(R.id.img_show);
        TextView btnclear = (TextView) this.findViewById(R.id.clear);
        TextView btnSave = (TextView) this.findViewById(R.id.save);
        signatureview = (LinePathView) this.findViewById(R.id.signature_view);
        backImg.setOnClickListener(this);
        btnclear.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        img_sign.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
