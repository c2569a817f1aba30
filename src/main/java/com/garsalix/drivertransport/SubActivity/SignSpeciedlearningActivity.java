/*
 * Collects a signature that completes a study session and reports it. save writes the drawing to a
 * timestamped JPEG, and uploadFile sends it through HelpUtil.uploadFile with file type 5. The
 * returned access URL is then posted as JSON with sn to course/userStcHour/finishChSign by
 * finishChSign. When that post succeeds, a comma-separated record kept in the ThematicData shared
 * preferences decides whether the user is offered a jump to ThematiclearningActivity or the screen
 * simply closes. onCreate inflates the layout, runs initData for the extras and any earlier
 * signature, and routes button taps to onClick, whose save case starts the chain save, uploadFile,
 * finishChSign.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.garsalix.drivertransport.thematic.learning.ThematiclearningActivity;
import com.garsalix.drivertransport.thirdparty.oss.OSSUpFileListener;
import com.garsalix.drivertransport.utils.CustomProgressDialog;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.view.LinePathView;
import com.githang.statusbar.StatusBarCompat;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class SignSpeciedlearningActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView img_sign;
    private File fileDir;
    private LinePathView signatureview;
    private ImageView img_sign2;
    /**
     * Record number from the intent extras (0 if absent); sent as a string in the finishChSign
     * body.
     */
    private long sn;
    /**
     * Only dismissed by the upload listener when it has been set; while it is null the listener
     * skips it.
     */
    private CustomProgressDialog dialog;

    private String getFilePath(File dir) {
        SimpleDateFormat sd = new SimpleDateFormat("yyyyMMddHHmmss");
        String filenamenew = sd.format(new Date()) + ".jpg";
        LogUtils.e("filename", "---" + filenamenew);
        File file = new File(dir, filenamenew);
        return file.getAbsolutePath();
    }

    /**
     * Writes the drawn signature into dir under a yyyyMMddHHmmss.jpg name and passes that same
     * File to the upload, so the uploaded file is exactly the one just written.
     */
    private void save(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        SimpleDateFormat sd = new SimpleDateFormat("yyyyMMddHHmmss");
        String filenamenew = sd.format(new Date()) + ".jpg";
        File file = new File(dir, filenamenew);
        // 获取到保存至sd的图片路径
        String filePath = file.getAbsolutePath();
        // A pad with no strokes is rejected with a toast; nothing is written or uploaded.
        if (signatureview.getTouched()) {
            try {
                signatureview.save(filePath);// 手写的图片写入sd格式
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(SignSpeciedlearningActivity.this, "签名保存失败", Toast.LENGTH_SHORT).show();
                return;
            }
            // Logs the written file's size in bytes, which is the JPEG size after a successful
            // save.
            LogUtils.e("测试","SignSpeciedlearningActivitysave: "+file.length());
            // 5L is the file type handed to HelpUtil.uploadFile; the chain continues in the
            // listener of uploadFile.
            uploadFile(SignSpeciedlearningActivity.this, file, 5L);
        } else {
            Toast.makeText(SignSpeciedlearningActivity.this, "签名不能为空", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * 上传签名 结束学时
     */
    public void finishChSign(String picUrl) {
        // The body carries sn as a decimal string, for example sn 42 becomes "42", next to the
        // uploaded picture URL.
        JSONObject parmas = new JSONObject();
        try {
            parmas.put("sn",""+sn);
            parmas.put("signPicUrl", picUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParams rp = new RequestParams(AppInterfaceConfig.BASE_URL + "course/userStcHour/finishChSign");
        // Marks the request so the body content below is sent as JSON rather than as form fields.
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
                // The stored record is a comma-separated string; the indexes read below (0 to 7
                // and 11 to 14) need at least 15 fields. With the default empty string, split
                // yields one element, so reading index 11 throws.
                String Thematic = SignSpeciedlearningActivity.this.getSharedPreferences("ThematicData", Context.MODE_PRIVATE).getString("thematicStr", "");
                final String[] Thematicdata = Thematic.split(",");
                // Field 11 parsed as 1 shows a prompt asking whether to go to the exam page; any
                // other number finishes the screen at once. For example, a 15-field record whose
                // twelfth value is 1 opens the dialog.
                if(Integer.parseInt(Thematicdata[11])==1){
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(SignSpeciedlearningActivity.this);
                    builder.setMessage("本专题包含考试，是否前往考试页面");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        // Confirming starts ThematiclearningActivity without finishing this one,
                        // so this screen stays beneath it.
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Fields 0 to 7 and 12 to 14 are copied into the extras, with numeric
                            // ones parsed by Integer.parseInt and widened to long. The four menu
                            // marks are fixed, so only emenuMark is 1.
                            Bundle bundle = new Bundle();
                            bundle.putString("orgId", Thematicdata[0]);
                            bundle.putString("rolename",Thematicdata[1]);
                            bundle.putLong("stId",Integer.parseInt(Thematicdata[2]));
                            bundle.putString("orgName",Thematicdata[3]);
                            bundle.putString("iconUrl",Thematicdata[4]);
                            bundle.putString("adId",Thematicdata[5]);
                            bundle.putLong("position",Integer.parseInt(Thematicdata[6]));
                            bundle.putLong("ihveMark",Integer.parseInt(Thematicdata[7]));
                            bundle.putLong("tmenuMark",0L);
                            bundle.putLong("qmenuMark",0L);
                            bundle.putLong("peMenuMark",0L);
                            bundle.putLong("emenuMark",1L);
                            bundle.putLong("seqTMark",Integer.parseInt(Thematicdata[12]));
                            bundle.putLong("reapplyMark",Integer.parseInt(Thematicdata[13]));
                            bundle.putLong("uschSn",Integer.parseInt(Thematicdata[14]));
                            Intent intent = new Intent(SignSpeciedlearningActivity.this, ThematiclearningActivity.class);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    });
                    // Cancelling closes the dialog and this screen.
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    });
                    builder.create().show();
                }else {
                    finish();
                }
            }
        });
    }
    /**
     * Must run after setContentView, since it looks up img_sign; the launching intent must carry
     * extras, because getExtras is dereferenced directly.
     */
    public void initData() {
        // 改变状态栏颜色
        StatusBarCompat.setStatusBarColor(SignSpeciedlearningActivity.this, Color.parseColor("#1F80C4"));
        //图片保存文件
        fileDir = new File(FileUtil.checkDirPath(
                getExternalCacheDir() + "/image/"),
                System.currentTimeMillis() + ".jpg"
        );
        Bundle bundle = getIntent().getExtras();
        sn = bundle.getLong("sn");
        String signPicUrl = bundle.getString("signPicUrl");

        img_sign2 = (ImageView) findViewById(R.id.img_sign);
        // An empty or missing signPicUrl hides the earlier-signature view; otherwise Picasso loads
        // it, showing the def placeholder meanwhile.
        if (TextUtils.isEmpty(signPicUrl)) {
            img_sign2.setVisibility(View.GONE);
        } else {
            img_sign2.setVisibility(View.VISIBLE);
            Picasso.with(SignSpeciedlearningActivity.this).load(Uri.parse(signPicUrl)).placeholder(R.mipmap.def).into(img_sign2);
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
        // Uses its own layout, activity_sign_hour, which must provide every id looked up here and
        // in initData.
        setContentView(R.layout.activity_sign_hour);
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
    public void uploadFile(Context context, File fileToUpload,long fileType) {
        // The listener receives a WriterBean whose data holds the uploaded object's access URL;
        // only a success continues the chain.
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
                // finishChSign only enqueues its post, so the dialog is dismissed before the
                // server answers; the result arrives later in that method's own callback.
                finishChSign(picUrl);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

        });
    }
}
