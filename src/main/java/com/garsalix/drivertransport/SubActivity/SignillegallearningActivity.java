/*
 * Collects a signature, uploads it and records it. save writes the drawing to a timestamped JPEG,
 * and uploadFile sends it through HelpUtil.uploadFile with file type 5. uploadSignVoidApp then
 * posts the returned access URL with sn as JSON to course/userViolationTraining/saveSign and
 * finishes the screen on success. initData reads sn, checkMark and an optional earlier signature
 * URL from the intent extras before onCreate wires the buttons. The checkMark value read there
 * decides in onCreate whether the clear and save buttons are shown at all.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.WriterBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.thirdparty.oss.OSSUpFileListener;
import com.garsalix.drivertransport.utils.CustomProgressDialog;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.view.LinePathView;
import com.githang.statusbar.StatusBarCompat;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class SignillegallearningActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView img_sign;
    private File fileDir;
    private LinePathView signatureview;
    private ImageView img_sign2;
    /**
     * checkMark of 1 hides the clear and save buttons in onCreate; any other value, including the
     * default 0, leaves them visible.
     */
    private long sn,checkMark;
    private CustomProgressDialog dialog;
    private String getFilePath(File dir) {
        SimpleDateFormat sd = new SimpleDateFormat("yyyyMMddHHmmss");
        String filenamenew = sd.format(new Date())+ ".jpg";
        LogUtils.e("filename","---"+filenamenew);
        File file = new File(dir,filenamenew);
        return file.getAbsolutePath();
    }

    /**
     * Writes the drawn signature into dir under a yyyyMMddHHmmss.jpg name and uploads that same
     * File, creating dir first if it is missing.
     */
    private void save(File dir){
        if (!dir.exists()) {
            dir.mkdirs();
        }
        SimpleDateFormat sd = new SimpleDateFormat("yyyyMMddHHmmss");
        String filenamenew = sd.format(new Date())+ ".jpg";
        File file = new File(dir,filenamenew);
        // Logged before the signature is written; File.length returns 0 for a file that does not
        // exist yet, so this normally logs 0.
        LogUtils.e("测试","SignillegallearningActivitysave: "+file.length());
        // 获取到保存至sd的图片路径
        String filePath = file.getAbsolutePath();
        // A pad with no strokes is rejected with a toast; nothing is written or uploaded.
        if (signatureview.getTouched()){
            try {
                signatureview.save(filePath);// 手写的图片写入sd格式
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(SignillegallearningActivity.this,"签名保存失败",Toast.LENGTH_SHORT).show();
                return;
            }
            // 5L is the file type handed to HelpUtil.uploadFile; uploadSignVoidApp is only reached
            // from the listener's success path.
            uploadFile(SignillegallearningActivity.this,file,5L);
        }else {
            Toast.makeText(SignillegallearningActivity.this,"签名不能为空",Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Must run before onCreate's checkMark test and after setContentView; the launching intent
     * must carry extras, since getExtras is dereferenced directly.
     */
    public void initData() {
        // 改变状态栏颜色
        StatusBarCompat.setStatusBarColor(SignillegallearningActivity.this, Color.parseColor("#1F80C4"));
        //图片保存文件
        fileDir = new File(FileUtil.checkDirPath(
                getExternalCacheDir() + "/image/"),
                System.currentTimeMillis() + ".jpg"
        );
        Bundle bundle = getIntent().getExtras();
        sn = bundle.getLong("sn");
        // The string is built from a long, so it is never empty (an absent extra gives "0"). The
        // branch therefore always runs, and checkMark takes the extra's value or 0.
        String check = ""+bundle.getLong("checkMark");
        if(!TextUtils.isEmpty(check)){
            checkMark = bundle.getLong("checkMark");
        }
        String signPicUrl = bundle.getString("signPicUrl");

        img_sign2 = (ImageView) findViewById(R.id.img_sign);
        // An empty or missing signPicUrl hides the earlier-signature view; otherwise Picasso loads
        // it, showing the def placeholder meanwhile.
        if (TextUtils.isEmpty(signPicUrl)){
            img_sign2.setVisibility(View.GONE);
        }else {
            img_sign2.setVisibility(View.VISIBLE);
            Picasso.with(SignillegallearningActivity.this).load(Uri.parse(signPicUrl)).placeholder(R.mipmap.def).into(img_sign2);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // Clearing hides the earlier signature and the hint text and empties the pad.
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
        setContentView(R.layout.activity_sign_illegal);
        // initData must run first so checkMark is already set when the visibility check below
        // reads it.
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
        // With checkMark 1 only back and the hint stay clickable, so no signature can be cleared
        // or saved from this screen.
        if(checkMark==1){
            btnclear.setVisibility(View.GONE);
            btnSave.setVisibility(View.GONE);
        }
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
    public void uploadFile(Context context, File fileToUpload,long fileType) {
        // The listener receives a WriterBean whose data holds the uploaded object's access URL.
        HelpUtil.uploadFile(context, fileToUpload,fileType, new OSSUpFileListener() {

            @Override
            public void onFail(String msg,WriterBean writerBean) {
                // On failure no request follows; the dialog closes if set and the screen stays
                // open for another try.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            @Override
            public void onSuccess(WriterBean writerBean) {
                final String picUrl = writerBean.getData().getObjectAcsUrl();
                // uploadSignVoidApp only enqueues its post, so the dialog is dismissed before the
                // server answers.
                uploadSignVoidApp(picUrl);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

        });
    }
    /**
     * 上传签名
     */
    public void uploadSignVoidApp(String picUrl) {
        // The body carries sn as a decimal string, for example sn 42 becomes "42", next to the
        // uploaded picture URL.
        JSONObject parmas = new JSONObject();
        try {
            parmas.put("sn",""+sn);
            parmas.put("signPicUrl",picUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParams rp = new RequestParams(AppInterfaceConfig.BASE_URL + "course/userViolationTraining/saveSign");
        rp.setAsJsonContent(true);
        rp.setBodyContent(parmas.toString());

        XUtil.http().post(rp,  new Callback.CommonCallback<String>() {
            // Cancellation, errors and completion are only logged; on failure the screen stays
            // open, so the user can save again.
            @Override
            public void onCancelled(Callback.CancelledException cex) {
                LogUtils.e("测试","onCancelled: ");
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                LogUtils.e("测试","onError: ");
            }
            @Override
            public void onFinished() {
                LogUtils.e("测试","onFinished: ");
            }
            @Override
            public void onSuccess(String result) {
                // Any success callback closes the screen; the response body is logged, not
                // inspected.
                LogUtils.e("测试","onSuccess: "+result);
                finish();
            }
        });
    }
}
