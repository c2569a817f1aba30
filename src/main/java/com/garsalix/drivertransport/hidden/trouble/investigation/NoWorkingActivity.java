/*
 * Lets a driver record a day on which they did not take out a vehicle. The chosen date, a
 * free-text reason and a signature image URL are sent together in one request. initData reads the
 * transaction id, date string, org id and chosen date from the intent extras. requestData then
 * fetches the user's stored signature; if one exists, its URL becomes employeeSignPicUrl and the
 * save button shows as already saved. Otherwise the user redraws on the pad and saves, which
 * writes a JPEG, uploads it and takes the returned URL, and confirm submits only once that URL is
 * non-empty.
 */
package com.garsalix.drivertransport.hidden.trouble.investigation;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CheckUserVehExamBean;
import com.garsalix.drivertransport.bean.MineUseBean;
import com.garsalix.drivertransport.bean.SignByBean;
import com.garsalix.drivertransport.bean.VehicleFindForTBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 描    述：未出车界面
 */
public class NoWorkingActivity extends TwoBaseAty {
    /**
     * Content type of the signature part in the upload's multipart body.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    @BindView(R.id.img_hiddenback)
    ImageView imgHiddenback;
    @BindView(R.id.textView25)
    TextView textView25;
    @BindView(R.id.textView26)
    TextView textView26;
    @BindView(R.id.tv_after1)
    TextView tv_after1;
    @BindView(R.id.signatureview)
    LinePathView signatureview;

    @BindView(R.id.img_sign2)
    ImageView img_sign2;
    @BindView(R.id.ac_siDailyDetail_tv_employeeSave)
    TextView acSiDailyDetailTvEmployeeSave;
    @BindView(R.id.ac_siDailyDetail_rl_employeeSave)
    RelativeLayout acSiDailyDetailRlEmployeeSave;
    @BindView(R.id.tv_hiddeninvestigationsure)
    TextView tvHiddeninvestigationsure;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ac_plateNo_tv_choose1)
    TextView acPlateNoTvChoose1;
    @BindView(R.id.ac_plateNo_tv_choose2)
    TextView acPlateNoTvChoose2;
    @BindView(R.id.ac_noDriving_ll_choosedCar)
    LinearLayout acNoDrivingLlChoosedCar;
    @BindView(R.id.ac_noDriving_et_reason)
    EditText acNoDrivingEtReason;
    @BindView(R.id.ac_noDriving_tv_date)
    TextView acNoDrivingTvDate;
    private List<VehicleFindForTBean.RowsBean> mRowsBeen = new ArrayList<>();//我的车辆
    /**
     * Folder that save() writes the signature into; its path is fixed once in initData.
     */
    private File fileDir;
    /**
     * Null until a stored signature is loaded or an upload returns a URL; confirm checks it with
     * TextUtils.isEmpty, so null and empty both block submission.
     */
    private String employeeSignPicUrl = null;
    private String hiddentSn = "";//隐患排查治理事务ID
    private String dateStr;
    private String orgId;
    private String beeUserId = "";
    /**
     * Milliseconds since the epoch from the extras; getLong gives 0 when the key is missing.
     */
    private long choosedDateLong;//选择的时间的long

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The last path segment is the current time in milliseconds plus .jpg, yet save() treats
        // this File as a folder, creates it if missing and writes the time-stamped signature
        // inside it.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        // Sent both when fetching the stored signature and with the submit request.
        beeUserId = UserManger.getUserInfo().getData().getUserId();
        SharedPreferences sp = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        long leVehRuleMark = sp.getLong("leVehRuleMark", 0);
        Bundle extras = getIntent().getExtras();
        // Missing keys become empty strings, which reach the submit request unchanged.
        hiddentSn = extras.getString("hiddentSn", "");
        dateStr = extras.getString("dateStr", "");
        orgId = extras.getString("orgId", "");
        choosedDateLong = extras.getLong("choosedDateLong");

        // Shows the chosen day as yyyy-MM-dd followed by the weekday in parentheses, both computed
        // from choosedDateLong.
        acNoDrivingTvDate.setText(HelpUtil.getTime(new Date(choosedDateLong), "yyyy-MM-dd") +
                "(" + HelpUtil.getWeekDay(new Date(choosedDateLong)) + ")");

    }

    /**
     * One handler for the five clickable views; the binding class forwards each of their clicks
     * here.
     */
    @Override
    @OnClick({R.id.img_hiddenback, R.id.tv_cancel, R.id.ac_siDailyDetail_rl_employeeSave,
            R.id.tv_hiddeninvestigationsure, R.id.tv_after1})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_hiddenback:
                finish();
                break;
            case R.id.tv_cancel:
                finish();
                break;

            // The UI switches to its saved state only after the server returns a URL, not when the
            // file is written.
            case R.id.ac_siDailyDetail_rl_employeeSave://保存
                save(fileDir, signatureview);
                break;

            case R.id.tv_hiddeninvestigationsure://确定

                //先判断是否签字

                if (TextUtils.isEmpty(employeeSignPicUrl)) {
                    HelpUtil.showTiShiDialog(this, "请签字后提交");
                } else {
                    addForDrivierNot();
                }
                break;
            // Redraw: hides the preview, shows a cleared pad and makes the save button usable
            // again. employeeSignPicUrl keeps its value, so confirm still sends the earlier
            // signature until a new upload replaces it.
            case R.id.tv_after1:
                img_sign2.setVisibility(View.GONE);
                signatureview.setVisibility(View.VISIBLE);
                acSiDailyDetailRlEmployeeSave.setFocusable(true);
                acSiDailyDetailRlEmployeeSave.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                acSiDailyDetailTvEmployeeSave.setText("保存");
                signatureview.clear();
                break;
        }
    }

    /**
     * 新增隐患排查未出场
     */
    private void addForDrivierNot() {
        String reason = acNoDrivingEtReason.getText().toString().trim();//原因
        // Request id 1 routes the response to the onSuccess branch that closes the screen; the
        // trimmed reason may be empty.
        new Login().addForDrivierNot(hiddentSn, dateStr, orgId, beeUserId, "", "", "2", "6", "",employeeSignPicUrl, reason, this, 1);
    }

    /**
     * Builds a path in dir without creating any file; the name is the current time as
     * yyyyMMddHHmmss, 14 digits, plus .jpg.
     */
    private String getFilePath(File dir) {
        String saveDir = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String date = sdf.format(new Date());
        String filename = date + ".jpg";
        LogUtils.e("filename", "---" + filename);
        File file = new File(dir, filename);
        saveDir = file.getAbsolutePath();
        return saveDir;
    }

    /**
     * 导入用户签名
     */
    private void importUserSign() {
        // Request id 4; onSuccess uses the response to fill employeeSignPicUrl and the preview.
        new Login().getUser(beeUserId, this, 4);
    }

    /**
     * Writes the drawn signature to a time-stamped file, then uploads that file.
     */
    private void save(File dir, LinePathView signatureview) {
        // mkdirs also creates any missing parent folders.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The name has one-second precision, so two saves within the same second get the same
        // path.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String date = sdf.format(new Date());
        final String filename = date + ".jpg";
        File fileName = new File(dir, filename);
        String filepath = fileName.getAbsolutePath();
        if (signatureview.getTouched()) {
            try {
                signatureview.save(filepath);
            } catch (IOException e) {
                e.printStackTrace();
                HelpUtil.showTiShiDialog(this, "签名保存失败，请重试");
                // Returns before uploading, so no request is sent for a file that may not have
                // been written.
                return;
            }
            uploadImg(fileName);
        } else {
            HelpUtil.showTiShiDialog(this, "请从业人员签字再提交");
        }
    }

    /**
     * One client serves every upload from this screen, so its connection pool and threads are
     * reused.
     */
    private final OkHttpClient client = new OkHttpClient();

    /**
     * 上传签名图片
     *
     * @param image 签名图片文件
     */
    private void uploadImg(File image) {
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        if (image != null) {

            // The image travels under the part name vehExamImg with its file name; oprType is
            // added only together with the image.
            multipartBuilder.addFormDataPart("vehExamImg", image.getName(), RequestBody.create(MEDIA_TYPE_JPEG, image));
            multipartBuilder.addFormDataPart("oprType", "8");
        }
        MultipartBody requestBody = multipartBuilder.build();

        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(requestBody)
                .build();
        // enqueue returns at once and runs the callbacks on an OkHttp worker thread, which is why
        // view changes are posted with runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure shows a toast, and employeeSignPicUrl keeps its previous value.
                LogUtils.e("上传失败", e.getLocalizedMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("上传失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body and closes it, so the body can be read only this
                // once.
                String string = response.body().string();
                LogUtils.e("上传成功", string);

                SignByBean signByBean = JSON.parseObject(string, SignByBean.class);
                // A response without a data URL leaves the UI and employeeSignPicUrl unchanged and
                // shows no message.
                if (TextUtils.isEmpty(signByBean.getData())) {
                    return;
                }
                NoWorkingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        img_sign2.setVisibility(View.VISIBLE);
                        acSiDailyDetailRlEmployeeSave.setBackgroundResource(R.drawable.layer_tv_save);
                        acSiDailyDetailRlEmployeeSave.setFocusable(false);
                        acSiDailyDetailTvEmployeeSave.setText("已保存");
                        // Loads the uploaded image from the returned URL into the preview and
                        // shows the placeholder until it arrives.
                        Picasso.with(NoWorkingActivity.this).load(Uri.parse(signByBean.getData())).placeholder(R.mipmap.garsalix_sign).
                                into(img_sign2);
                    }
                });
                // Set on the network thread after the UI update is posted; from then on, confirm
                // submits this URL.
                employeeSignPicUrl = signByBean.getData();
            }
        });
    }

    @Override
    public void onFail(int id, String url, String controller, String errorMsg, int errorCode) {
        super.onFail(id, url, controller, errorMsg, errorCode);
        // Shows the server's error text in a dialog once the base class has handled the failure.
        HelpUtil.showTiShiDialog(this, errorMsg);
    }

    @Override
    public void onSuccess(String response, Call call, okhttp3.Response result, int id) {
        super.onSuccess(response, call, result, id);
        // Branches on the id passed with each request: 1 submit, 2 existing-record check, 3
        // vehicle list, 4 stored signature.
        if (id == 1) {//新增隐患排查未出场
            finish();
        } else if (id == 2) {//检查车辆的未出车记录
            CheckUserVehExamBean checkUserVehExamBean = JSON.parseObject(response, CheckUserVehExamBean.class);
            CheckUserVehExamBean.DataBean data = checkUserVehExamBean.getData();
            String plateNo = data.getPlateNo();
            String plateNo2 = data.getPlateNo2();
            // Submits only when neither plate number is set. Otherwise the dialog names them:
            // plateNo X1 with an empty plateNo2 gives X1, and both set gives X1,X2.
            if (TextUtils.isEmpty(plateNo) && TextUtils.isEmpty(plateNo2)) {
                addForDrivierNot();
            } else {
                HelpUtil.showTiShiDialog(this, "今日已存在“" + (TextUtils.isEmpty(plateNo2) ? plateNo : plateNo + "," + plateNo2) + "”的未出车记录");
            }
        } else if (id == 3) {//获取我的车辆
            dismissLoadingDialog();
            VehicleFindForTBean vehicleFindForTBean = JSON.parseObject(response, VehicleFindForTBean.class);
            List<VehicleFindForTBean.RowsBean> rows = vehicleFindForTBean.getRows();
        } else if (id == 4) {//获取用户签名
            MineUseBean mineusebean = JSON.parseObject(response, MineUseBean.class);
            MineUseBean.DataBean data = mineusebean.getData();
            // With no stored signature the preview is left unchanged and the user must draw and
            // save one.
            if (!TextUtils.isEmpty(data.getSignUrl())) {//如果用户有签名
                employeeSignPicUrl = data.getSignUrl();
                img_sign2.setVisibility(View.VISIBLE);
                acSiDailyDetailRlEmployeeSave.setBackgroundResource(R.drawable.layer_tv_save);
                acSiDailyDetailRlEmployeeSave.setFocusable(false);
                acSiDailyDetailTvEmployeeSave.setText("已保存");
                Picasso.with(this).load(employeeSignPicUrl).placeholder(R.mipmap.garsalix_sign).
                        into(img_sign2);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nodrivers;
    }

    /**
     * The stored-signature lookup runs behind a loading dialog.
     */
    @Override
    public void requestData() {
        //从业人员签名
        showLoadingDialog("");
        importUserSign();

    }
}
