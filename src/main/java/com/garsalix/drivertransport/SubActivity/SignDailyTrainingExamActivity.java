/*
 * Signature pad for a training or exam record. The signature is drawn on a LinePathView, saved as
 * a JPEG under the external cache and posted with the record numbers to paper/reSign. onCreate
 * runs initData to read the extras and preview any earlier signature, then wires the buttons; save
 * runs save, getFilePath and uploadImg. examType decides whether learnsn travels as uvtSn or
 * utchSn. A 2xx reply closes the screen, while any other status or a network failure leaves it
 * open.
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

/**
 * 签名
 */
public class SignDailyTrainingExamActivity extends AppCompatActivity implements View.OnClickListener {

    private TextView img_sign;
    private LinePathView signatureview;
    private File fileDir;
    private CustomProgressDialog dialog;
    private ImageView img_sign2;
    /**
     * Record number sent as "sn".
     */
    private long sn;
    /**
     * Second record number; its form field name depends on examType.
     */
    private long learnsn;
    private long checkMark;
    /**
     * A value of 2 sends learnsn as uvtSn and any other value as utchSn. A value of 1 also keeps
     * clear and save visible in onCreate.
     */
    private long examType;

    private final OkHttpClient client = new OkHttpClient();
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");

    /**
     * 获取文件路径
     * @param file 文件File
     * @return 文件路径
     */
    private String getFilePath(File file){
        // The file name is the current time to the second followed by ".jpg", so two saves within
        // one second share a path.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String timestampStr = simpleDateFormat.format(new Date());
        String filename =timestampStr+".jpg";
        LogUtils.e("filename","---"+filename);
        File desFile = new File(file, filename);
        return desFile.getAbsolutePath();
    }

    /**
     * The given path is created as a directory and the timestamped JPEG is written inside it. An
     * untouched pad or a failed write each shows a toast and sends nothing.
     */
    private void save(File file) {
        if (!file.exists()) {
            file.mkdirs();
        }

        String filepath =  getFilePath(file);
        if (signatureview.getTouched()){
            try {
                signatureview.save(filepath);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(this,"签名保存失败",Toast.LENGTH_SHORT).show();
                return;
            }

            uploadImg(new File(filepath));
        }else {
            Toast.makeText(this,"签名不能为空",Toast.LENGTH_SHORT).show();
        }

    }

    private void uploadImg(File file){
        //上传到服务器
        MultipartBody.Builder buidler=new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file!=null){
            // The image part is named psignImg, the name the reSign endpoint receives.
            buidler.addFormDataPart("psignImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
            buidler.addFormDataPart("sn",""+sn);
            if(examType==2) {
                buidler.addFormDataPart("uvtSn", ""+learnsn);
            }else {
                buidler.addFormDataPart("utchSn", ""+learnsn);
            }
        }

        RequestBody body = buidler.build();
        // Shown on the main thread before enqueueing; each callback dismisses it from the OkHttp
        // worker thread.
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
                // The body is read once, only for the log.
                String string = response.body().string();
                LogUtils.e("上传成功",string);
                dialog.dismiss();
                // On a non-2xx status the dialog is already gone and the screen stays open for
                // another try.
                if (!response.isSuccessful()) {
                    return;
                }
                finish();

            }
        });

    }

    /**
     * Runs after setContentView because it looks up img_sign2. Missing long extras read as 0.
     */
    public void initData() {
        StatusBarCompat.setStatusBarColor(SignDailyTrainingExamActivity.this, Color.parseColor("#1F80C4"));
        Bundle bundle = getIntent().getExtras();
        sn = bundle.getLong("sn");
        learnsn = bundle.getLong("learnsn");
        examType = bundle.getLong("examType");
        if (!TextUtils.isEmpty(bundle.getLong("checkMark")+"")){
            checkMark = bundle.getLong("checkMark");
        }
        //回显签名图片
        String signPicUrl = bundle.getString("signPicUrl");
        img_sign2 = (ImageView) findViewById(R.id.img_sign2);
        // A null or empty URL hides the preview.
        if (TextUtils.isEmpty(signPicUrl)){
            img_sign2.setVisibility(View.GONE);
        }else {
            img_sign2.setVisibility(View.VISIBLE);
            Picasso.with(SignDailyTrainingExamActivity.this).load(Uri.parse(signPicUrl)).placeholder(R.mipmap.content_iv_defultbg).into(img_sign2);//网络获取
        }
        // Built once, so every save in this instance writes under the same directory.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_iv_back:
                finish();
                break;
            // Hides both the old preview and the hint, and empties the pad.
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
        setContentView(R.layout.activity_signad);
        // Must come before the visibility check below, which reads checkMark and examType.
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
        // View-only when checkMark is 1, unless examType is 1.
        if(checkMark==1&&examType!=1) {
            clearBtn.setVisibility(View.GONE);
            saveBtn.setVisibility(View.GONE);
        }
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
