/*
 * Drives the after-trip vehicle page, where a checker and possibly a manager sign and the checker
 * confirms the vehicle's return. initData reads plate numbers, a long kept in data, three stage
 * marks, a role and otlSn from the arguments, then decides which controls are shown or enabled.
 * requestData loads any existing checker and manager signatures. Signing runs save, which writes
 * the drawn panel to a JPEG, then uploadImg, which posts it and stores the returned value in
 * checkerSignPic or managerSingPic; for the manager it also triggers a save request. Replies come
 * back through onSuccess, onFail and onFailure, which branch on the code each request passes.
 */
package com.garsalix.drivertransport.fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.SignByBean;
import com.garsalix.drivertransport.bean.VehicleQueryBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.view.LinePathView;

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

public class AfterCarFragment extends TwoBaseFgt {
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.tv_car)
    TextView tv_car;
    @BindView(R.id.tv_after1)
    TextView tv_after1;
    @BindView(R.id.signatureview)
    LinePathView signatureview;
    /**
     * Holds a path ending in a millisecond timestamp plus ".jpg"; save creates it as a directory
     * if it is absent and writes each signature image inside it.
     */
    private File fileDir;
    @BindView(R.id.img_sign2)
    ImageView img_sign2;
    @BindView(R.id.fg_in_car_tv_checker_save)
    TextView fgInCarTvCheckerSave;
    @BindView(R.id.fg_in_car_rl_checker_save)
    RelativeLayout fgInCarRlCheckerSave;

    private ProgressDialog mProgressDialog;
    private String plateNo;
    /**
     * Passed as the first argument of every Login request on this page, so all loads and
     * submissions refer to the same value.
     */
    private long data;
    private long eTimeMark1;
    private long eTimeMark2;
    private long eTimeMark3;
    private String checkerSignPic;
    private String managerSingPic;


    @BindView(R.id.fg_after_car_tv_manage_re_sign)
    TextView fgAfterCarTvManageReSign;
    @BindView(R.id.fg_after_car_lpv_manage_panel)
    LinePathView fgAfterCarLpvManagePanel;
    @BindView(R.id.fg_after_car_iv_manage_sign_pic)
    ImageView fgAfterCarIvManageSignPic;
    @BindView(R.id.fg_after_car_tv_manage_save)
    TextView fgAfterCarTvManageSave;
    @BindView(R.id.fg_after_car_rl_manage_save)
    RelativeLayout fgAfterCarRlManageSave;
    @BindView(R.id.fg_after_car_ll_manager_sign)
    LinearLayout fgAfterCarLlManagerSign;
    private String type;
    private long otlSn = 0;

    @BindView(R.id.tv_car1)
    TextView tvCar1;

    @Override
    public void initData() {
        // The timestamp is taken once per initData, so every signature saved on this screen goes
        // under the same path.
        fileDir = new File(FileUtil.checkDirPath(getActivity().getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        if (getArguments() != null) {
            plateNo = getArguments().getString("plateNo");
            String plateNo2 = getArguments().getString("plateNo2");
            // The second plate row stays in its layout default and only becomes visible when a
            // non-empty plateNo2 argument is given.
            if (!TextUtils.isEmpty(plateNo2)) {
                tvCar1.setVisibility(View.VISIBLE);
                tvCar1.setText("车牌号2:" + plateNo2);
            }
            tv_car.setText("车牌号1:" + plateNo);
            data = getArguments().getLong("data");
            eTimeMark1 = getArguments().getLong("eTimeMark1");
            eTimeMark2 = getArguments().getLong("eTimeMark2");
            eTimeMark3 = getArguments().getLong("eTimeMark3");
            type = getArguments().getString("type");
            otlSn = getArguments().getLong("otlSn");
        }
        // In the manager role the confirm button is hidden and the manager signing area is shown;
        // the checker-only click cases in onClick also return early for this role.
        if (type.equals("manager")) {
            tv_sure.setVisibility(View.GONE);
            img_sign2.setVisibility(View.VISIBLE);
            fgAfterCarLlManagerSign.setVisibility(View.VISIBLE);
        }

        // A mark of 1 means the after-trip step is already done: confirm and re-sign are disabled
        // and given the shape_bt_bg background, while any other value enables them with
        // shape_bt_bg2.
        if (eTimeMark3 == 1) {
            tv_sure.setEnabled(false);
            tv_after1.setEnabled(false);

            tv_after1.setBackgroundResource(R.drawable.shape_bt_bg);
            tv_sure.setBackgroundResource(R.drawable.shape_bt_bg);
        } else {
            tv_sure.setEnabled(true);
            tv_after1.setEnabled(true);
            tv_sure.setBackgroundResource(R.drawable.shape_bt_bg2);
            tv_after1.setBackgroundResource(R.drawable.shape_bt_bg2);
        }
    }

    @Override
    public void requestData() {
        // The final arguments 1 and 4 match the code values whose onSuccess branches parse the
        // checker signature and the manager signature replies.
        new Login().getDailyThreeVehiclesCourse(data, 1, this, 1);

        getManagerSign();
    }

    private void getManagerSign() {
        new Login().getDailyThreeVehiclesCourse(data, 3, this, 4);
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    @OnClick({R.id.tv_sure, R.id.tv_after1, R.id.fg_in_car_rl_checker_save, R.id.fg_after_car_tv_manage_re_sign, R.id.fg_after_car_rl_manage_save})
    public void onClick(View view) {
        switch (view.getId()) {
            // Confirm needs the first two stage marks to be non-zero, in that order, and is
            // ignored once the third is 1; for example, marks 1, 0, 0 show the while-driving
            // prompt and stop.
            case R.id.tv_sure:{
                if (eTimeMark1==0){
                    HelpUtil.showTiShiDialog(getContext(),"请完善出车前提交");
                    return;
                }
                if (eTimeMark2==0){
                    HelpUtil.showTiShiDialog(getContext(),"请完善行车中提交");
                    return;
                }
                if (eTimeMark3==1){
                    return;
                }
            initsureData(checkerSignPic ); }
            break;
            case R.id.tv_after1:
                if (type.equals("manager"))
                    return;
                // Clearing the stored value and the panel lets the checker draw again;
                // HelpUtil.setSignPanel receives the empty value so it can switch the panel back
                // to drawing mode.
                checkerSignPic = "";
                HelpUtil.setSignPanel(getContext(), signatureview, img_sign2, checkerSignPic, fgInCarRlCheckerSave, fgInCarTvCheckerSave);
                signatureview.clear();
                break;
            case R.id.fg_in_car_rl_checker_save:
                if (type.equals("manager"))
                    return;
                save(fileDir, signatureview, "employee");
                break;
            // The manager re-sign and save cases have no role check, unlike the checker cases
            // above.
            case R.id.fg_after_car_tv_manage_re_sign:
                managerSingPic = "";
                HelpUtil.setSignPanel(getContext(), fgAfterCarLpvManagePanel, fgAfterCarIvManageSignPic, managerSingPic, fgAfterCarRlManageSave, fgAfterCarTvManageSave);
                fgAfterCarLpvManagePanel.clear();
                break;
            case R.id.fg_after_car_rl_manage_save:
                save(fileDir, fgAfterCarLpvManagePanel, "manager");
                break;
        }
    }

    private void initsureData(String path) {
        // The dialog cannot be cancelled, so it stays up until onSuccess code 2, onFail or
        // onFailure dismisses it.
        mProgressDialog = new ProgressDialog(getContext(), 2);
        mProgressDialog.setMessage("确认收车中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        new Login().getUserVehTeExamAfterSure(data, 1, path, otlSn, "", "", this, 2);
    }

    private void modExamerSignPUrl(String path) {
        mProgressDialog = new ProgressDialog(getContext(), 2);
        mProgressDialog.setMessage("保存中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        // The current user's id is sent along with the manager signature value under request code
        // 3.
        String userId = UserManger.getUserInfo().getData().getUserId();
        new Login().getUserVehTeExambeforeSure(data, 4, path, userId, this, 3);
    }

    @SuppressLint("SimpleDateFormat")
    private String getFilePath(File file) {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String filename = simpleDateFormat.format(date) + ".jpg";
        LogUtils.e("filename", "---" + filename);
        File file1 = new File(file, filename);
        return file1.getAbsolutePath();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * The panel writes to imgUrl, the path of file, and file is what gets uploaded.
     */
    private void save(File fileDir, LinePathView fgAfterCarLpvManagePanel, String type) {
        // mkdirs creates fileDir and any missing parents; the image file name is the current time
        // to the second, i.e. 14 digits followed by ".jpg".
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String filename = simpleDateFormat.format(new Date()) + ".jpg";
        File file = new File(fileDir, filename);
        String imgUrl = file.getAbsolutePath();
        // An untouched panel is neither saved nor uploaded; the user is asked to sign. If writing
        // throws, the user is told and nothing is uploaded.
        if (fgAfterCarLpvManagePanel.getTouched()) {
            try {
                fgAfterCarLpvManagePanel.save(imgUrl);
            } catch (IOException e) {
                e.printStackTrace();
                HelpUtil.showTiShiDialog(getContext(), "保存失败");
                return;
            }
            uploadImg(file, type);
        } else {
            HelpUtil.showTiShiDialog(getContext(), "请完善签名");
        }
    }

    /**
     * Built once for the class and used as the content type of every uploaded signature part.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");

    private void uploadImg(File file, String type) {
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Both form parts are added only when a file is given; with a null file the request body
        // is an empty multipart form.
        if (file != null) {
            // MediaType.parse() 里面是上传的文件类型。
            RequestBody body = RequestBody.create(MEDIA_TYPE_JPEG, file);
            String filename = file.getName();
            // 参数分别为， 请求key ，文件名称 ， RequestBody
            requestBody.addFormDataPart("vehExamImg", filename, body);
            requestBody.addFormDataPart("oprType", "8");
        }
        RequestBody body = requestBody.build();
        Request request = new Request.Builder().url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(body)
                .build();
        // enqueue runs the callbacks on OkHttp's background thread, which is why every view update
        // below goes through runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HelpUtil.showTiShiDialog(getContext(), "上传失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String string = response.body().string();
                LogUtils.e("上传成功", string);
                // The parsed data field is what later goes back to the server as the signature
                // reference and is shown by HelpUtil.setSignPanel.
                SignByBean signByBean = JSON.parseObject(string, SignByBean.class);
                String data = signByBean.getData();
                // The "employee" type comes from the checker save button; any other type is
                // handled as the manager's signature.
                if (type.equals("employee")) {

                    checkerSignPic = data;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            HelpUtil.setSignPanel(getContext(), signatureview, img_sign2, checkerSignPic, fgInCarRlCheckerSave, fgInCarTvCheckerSave);
                        }
                    });
                } else {
                    managerSingPic = data;
                    // modExamerSignPUrl builds a ProgressDialog, so it runs on the main thread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            modExamerSignPUrl(data);
                        }
                    });
                }
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragmet_after_car;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * A field initializer, so the client exists before any method runs even though it is declared
     * below uploadImg.
     */
    private final OkHttpClient client = new OkHttpClient();

    @Override
    public void onFail(int requestCode, String url, String json, String msg, int CODE) {
        super.onFail(requestCode, url, json, msg, CODE);
        // The dialog is dismissed only if it exists and is showing, because the code 1 and 4 loads
        // never create one.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(getContext(), msg);
    }

    @Override
    public void onFailure(Call call, String errorMsg, int code) {
        super.onFailure(call, errorMsg, code);
        // The retry message appears only while a dialog is showing, that is, after a confirm or a
        // manager save; failed signature loads end without any message.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            HelpUtil.showTiShiDialog(getContext(), "提交失败，重新提交");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onSuccess(String json, Call call, Response response, int code) {
        super.onSuccess(json, call, response, code);
        if (code == 1) {
            VehicleQueryBean vehicleQueryBean = JSON.parseObject(json, VehicleQueryBean.class);
            VehicleQueryBean.DataBean data = vehicleQueryBean.getData();
            long creationDate = data.getCreationDate();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
            // A zero or negative creation date falls back to today. In the yyyy年MM月dd日 text,
            // substring(0, 5) is the four-digit year plus 年, and the rest is the month and day
            // part.
            String format = simpleDateFormat.format(creationDate > 0 ? new Date(creationDate) : new Date());
            String substring = format.substring(0, 5);
            String substring1 = format.substring(5);
            tv_year.setText(substring);
            tv_month.setText(substring1);
            // Loading the checker's saved signature here lets setSignPanel show it in place of the
            // drawing panel.
            checkerSignPic = data.getSignPicUrl();
            HelpUtil.setSignPanel(getContext(), signatureview, img_sign2, checkerSignPic, fgInCarRlCheckerSave, fgInCarTvCheckerSave);
        }else if (code == 2) {
            // Code 2 answers the confirm request, so the dialog created in initsureData is
            // present; the host Activity finishes on success.
            mProgressDialog.dismiss();
            getActivity().finish();
            showToast("确认收车成功");
        } else if (code == 3) {
            mProgressDialog.dismiss();
            showToast("管理员签名完成");
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    HelpUtil.setSignPanel(getContext(), fgAfterCarLpvManagePanel, fgAfterCarIvManageSignPic, managerSingPic, fgAfterCarRlManageSave, fgAfterCarTvManageSave);
                }
            });
        } else if (code == 4) {
            VehicleQueryBean vehicleQueryBean = JSON.parseObject(json, VehicleQueryBean.class);
            VehicleQueryBean.DataBean data = vehicleQueryBean.getData();
            // Code 4 answers the manager signature load from getManagerSign, which reads the
            // examer signature field of the reply.
            managerSingPic = data.getExamerSignPicUrl();
            HelpUtil.setSignPanel(getContext(), fgAfterCarLpvManagePanel, fgAfterCarIvManageSignPic, managerSingPic, fgAfterCarRlManageSave, fgAfterCarTvManageSave);
        }
    }

}
