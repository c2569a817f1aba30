/*
 * Runs a repair sign-off screen for one repair record, whose key is the "sn" extra. requestData
 * sends three independent GET requests. Their callbacks fill the header, the repair item list and
 * the list of repairers who must sign. A signature is either drawn on a LinePathView, saved as a
 * jpg and uploaded through HelpUtil.uploadFile, or imported from a user profile lookup. Either way
 * the resulting URL goes to modDriverSign or modRepairSign, and the importType field (0 driver, 1
 * repairer) picks which. Each item row opens a dialog for up to three photos and one video, held
 * in imgLists and videoUrl. Login requests report back through onSuccess and onFail, keyed by the
 * type number each call passes.
 */
package com.garsalix.drivertransport.activity.vehiclemainten.driver;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.TakePhotoVehTee1Activity;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.MaintenItemListBean;
import com.garsalix.drivertransport.bean.MaintenRepairUserBean;
import com.garsalix.drivertransport.bean.MaintenUserRepairBean;
import com.garsalix.drivertransport.bean.MineUseBean;
import com.garsalix.drivertransport.bean.SysRepairItemVideoBean;
import com.garsalix.drivertransport.bean.WriterBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.thirdparty.oss.OSSUpFileListener;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.garsalix.drivertransport.view.LinePathView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * @ClassName: MaintenFeeActivity
 * 车辆维修
 */
public class MaintenFeeActivity extends TwoBaseAty {

    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;

    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;

    @BindView(R.id.ac_theme_rl)
    RelativeLayout acThemeRl;

    @BindView(R.id.ac_maintenanceFee_rv_signList)
    RecyclerView acMaintenanceFeeRvSignList;

    @BindView(R.id.ac_maintenFee_tv_plateNo)
    TextView acMaintenFeeTvPlateNo;

    @BindView(R.id.ac_maintenFee_tv_driver)
    TextView acMaintenFeeTvDriver;

    @BindView(R.id.ac_maintenFee_tv_date)
    TextView acMaintenFeeTvDate;

    @BindView(R.id.ac_maintenFee_iv_img)
    ImageView acMaintenFeeIvImg;

    @BindView(R.id.ac_maintenFee_lpv)
    LinePathView acMaintenFeeLpv;

    @BindView(R.id.ac_maintenFee_tv_allWorkNum)
    TextView acMaintenFeeTvAllWorkNum;

    @BindView(R.id.ac_maintenFee_tv_allFee)
    TextView acMaintenFeeTvAllFee;

    @BindView(R.id.ac_maintenanceFee_rv_proList)
    RecyclerView acMaintenanceFeeRvProList;

    @BindView(R.id.ac_maintenFee_tv_confirm)
    TextView acMaintenFeeTvConfirm;

    @BindView(R.id.ac_maintenFee_tv_signConfirm)
    TextView acMaintenFeeTvSignConfirm;

    @BindView(R.id.ac_maintenFee_tv_reSign)
    TextView acMaintenFeeTvReSign;

    @BindView(R.id.ac_maintenFee_tv_importSign)
    TextView acMaintenFeeTvImportSign;

    @BindView(R.id.ac_maintenFee_tv_signTitle)
    TextView acMaintenFeeTvSignTitle;

    /**
     * Repair record key read from the launching Bundle in initData. It is appended to every query
     * URL and passed to every Login call that changes the record, so initData must run before
     * requestData.
     */
    private String sn = "";
    /**
     * Built in initData as a timestamped jpg path under the external cache "image" folder. save
     * treats it as a directory, creates it if missing and puts each signature file inside it.
     */
    private File fileDir;
    /**
     * Repairer rows from getRepairUserList, shared by reference with SignListAdapter, so the
     * update made in onSuccess case 3 is the same object the adapter reads. It stays null until
     * that request succeeds.
     */
    private List<MaintenRepairUserBean.RowsBean> signList;
    private OkHttpClient okHttpClient = new OkHttpClient();
    /**
     * URL of the latest uploaded or imported signature. onSuccess case 3 copies it into signList
     * at tempIndex once the server accepts a repairer signature.
     */
    private String tempSignPic;
    /**
     * Target of the current signature import: 0 for the driver, 1 for a repairer row. onSuccess
     * case 5 reads this field. uploadFile takes a parameter of the same name that hides it inside
     * that method.
     */
    private long importType = 0;
    /**
     * Index into signList of the repairer row being signed, set by that row's import or confirm
     * click before the request goes out.
     */
    private int tempIndex;
    /**
     * User id of the repairer being signed, set with tempIndex and sent by modRepairSign.
     */
    private String repairUserId;
    /**
     * Signature image of the repairer row whose import is in progress; onSuccess case 5 shows the
     * imported picture here.
     */
    private ImageView itemViewImg;
    /**
     * URL of the driver signature, filled from the record detail, a finished upload or an import.
     * The confirm button refuses to finish the record while this is empty.
     */
    private String driverSign;
    /**
     * Key of the repair item whose photo dialog is open. A row click sets it before
     * showUploadVideoDg, and findRepairPic and modRepairPic send it as a string.
     */
    private long itemRepairSn;
    /**
     * This and the other dialog views below are looked up again each time showUploadVideoDg builds
     * a new dialog.
     */
    private RecyclerView pwUploadVideoRv;
    /**
     * Slot in imgLists that the next camera result fills. It is set when an empty slot is tapped
     * and the permission check passes.
     */
    private int takePhotoPosition = 0;
    /**
     * URL of the uploaded video, where an empty string means no video. The dialog's confirm button
     * counts it as enough content on its own.
     */
    private String videoUrl = "";
    private ImageView ivUploadVideo;
    private TextView tvDelVideo;
    /**
     * Photo slots for the open dialog: up to three URLs, plus one trailing empty string while
     * there are fewer than three. An empty entry is drawn as the add button. For example, one
     * stored picture gives ["a", ""].
     */
    private List<String> imgLists;
    /**
     * Popup returned by HelpUtil.checkPermission. It is dismissed when a permission result arrives
     * and again in onDestroy.
     */
    private PopupWindow pwPermissDesc;
    /**
     * Driver's user id from the record detail, used to look up the driver's saved signature for
     * import.
     */
    private String driverUserId;

    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpeg");

    @Override
    public int getLayoutId () {
        return R.layout.activity_maintenance_fee;
    }

    /**
     * Expects the launching Intent to carry extras holding "sn". Sets the status bar colour and
     * the title first.
     */
    @Override
    public void initData () {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("车辆维修");
        Bundle bundle = getIntent().getExtras();
        sn = bundle.getString("sn");

        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
    }

    /**
     * The three requests run in parallel and may answer in any order. Each callback writes only
     * its own views, so the order does not matter.
     */
    @Override
    public void requestData () {
        getRepairDetail();
        getUserRepairItemList();
        getRepairUserList();
    }

    @SuppressLint ("SetTextI18n")
    private void getRepairDetail () {
        OkGoUtil.getInstance()
                .get(AppInterfaceConfig.BASE_URL + "sys/userRepair/query/" + sn)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onError (Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }

                    @Override
                    public void onSuccess (String s, Call call, Response response) {
                        MaintenUserRepairBean bean = JSON.parseObject(s, MaintenUserRepairBean.class);
                        MaintenUserRepairBean.DataBean data = bean.getData();
                        acMaintenFeeTvDriver.setText(data.getUserName());
                        acMaintenFeeTvPlateNo.setText(data.getPlateNo());
                        acMaintenFeeTvDate.setText(data.getRepairYmd());
                        if (!TextUtils.isEmpty(data.getSignPicUrl())) {
                            acMaintenFeeIvImg.setVisibility(View.VISIBLE);
                            driverSign = data.getSignPicUrl();
                            Picasso.with(MaintenFeeActivity.this).load(Uri.parse(data.getSignPicUrl()))
                                    .placeholder(R.mipmap.yonghu)
                                    .into(acMaintenFeeIvImg);
                        }
                        // Kept so the import button can fetch this driver's profile signature
                        // through importUserSign.
                        driverUserId = data.getUserId();
                        // Total hours and total cost come straight from the response, appended to
                        // fixed labels.
                        acMaintenFeeTvAllWorkNum.setText("合计工时：" + data.getTotalHour());
                        acMaintenFeeTvAllFee.setText("合计费用：" + data.getTotalAmount());
                        // The signing prompt repeats the driver's name from the same response.
                        acMaintenFeeTvSignTitle.setText("请驾驶员（" + data.getUserName() + ")签字");
                    }
                });
    }

    /**
     * Loads the repair items for the record and installs a fresh ProjectItemAdapter on every
     * successful response.
     */
    private void getUserRepairItemList () {
        OkGoUtil.getInstance()
                .get(AppInterfaceConfig.BASE_URL + "sys/userRepairItem/query/" + sn)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onError (Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }

                    @SuppressLint ("SetTextI18n")
                    @Override
                    public void onSuccess (String s, Call call, Response response) {
                        MaintenItemListBean bean = JSON.parseObject(s, MaintenItemListBean.class);
                        List<MaintenItemListBean.RowsBean> rows = bean.getRows();
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MaintenFeeActivity.this);
                        acMaintenanceFeeRvProList.setLayoutManager(linearLayoutManager);
                        ProjectItemAdapter projectItemAdapter = new ProjectItemAdapter(MaintenFeeActivity.this, rows);
                        acMaintenanceFeeRvProList.setAdapter(projectItemAdapter);
                    }
                });
    }

    /**
     * Loads the repairers who must sign and keeps the rows in signList, which the sign adapter and
     * onSuccess case 3 both use.
     */
    private void getRepairUserList () {
        OkGoUtil.getInstance()
                .get(AppInterfaceConfig.BASE_URL + "sys/userRepairItemUser/query/" + sn)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onError (Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }

                    @Override
                    public void onSuccess (String s, Call call, Response response) {
                        MaintenRepairUserBean bean = JSON.parseObject(s, MaintenRepairUserBean.class);
                        signList = bean.getRows();
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MaintenFeeActivity.this);
                        acMaintenanceFeeRvSignList.setLayoutManager(linearLayoutManager);
                        SignListAdapter signListAdapter = new SignListAdapter(MaintenFeeActivity.this, signList);
                        acMaintenanceFeeRvSignList.setAdapter(signListAdapter);
                    }
                });
    }

    @SuppressLint ("ClickableViewAccessibility")
    public void uploadFile (Context context, File f, int flag, long importType, ImageView imageView) {
        HelpUtil.uploadFile(context, f, flag, new OSSUpFileListener() {
            @Override
            public void onFail (String errorMsg, WriterBean message) {
                // 上传失败，打印日志
                LogUtils.e("测试", "onFail: 上传图片失败");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run () {
                        Toast.makeText(MaintenFeeActivity.this, "签名上传失败，请重新保存", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onSuccess (WriterBean writerBean) {
                String ossUrl = writerBean.getData().getObjectAcsUrl();
                // Stored before anything is posted to the UI thread, so case 3 in onSuccess finds
                // the URL once the repairer request succeeds.
                tempSignPic = ossUrl;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run () {
                        imageView.setVisibility(View.VISIBLE);
                        Picasso.with(MaintenFeeActivity.this).load(Uri.parse(ossUrl))
                                .placeholder(R.mipmap.yonghu)
                                .into(imageView);
                    }
                });
                // The success callback is not assumed to run on the main thread, which is why the
                // image update above is posted with runOnUiThread. The sign request is posted the
                // same way so it is issued from the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run () {
                        // This importType is the parameter passed by save, not the field: 0 for
                        // the driver pad, 1 for a repairer row.
                        if (importType == 0) {
                            driverSign = ossUrl;
                            modDriverSign(ossUrl);
                        } else {
                            modRepairSign(ossUrl);
                        }
                    }
                });
            }
        });
    }

    /**
     * Names the file by the current time to the second (pattern yyyyMMddHHmmss, so 14 digits plus
     * ".jpg"). Two saves within the same second produce the same path, and the second save
     * overwrites the first.
     */
    private String getFilePath (File dir) {
        String jpg = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
        LogUtils.e("filename", "---" + jpg);
        return new File(dir, jpg).getAbsolutePath();
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            if (resultCode == 1) {//拍照
                if (data == null) {
                    return;
                }
                String url = data.getStringExtra("url");
                // Fills the tapped slot, then adds a new empty slot only while there are fewer
                // than three. Example: ["a", ""] with slot 1 tapped becomes ["a", "b"], then gains
                // "" to give ["a", "b", ""]. A middle slot blanked by delete, as in ["", "b", ""],
                // refilled at 0 stays at three entries.
                imgLists.set(takePhotoPosition, url);
                if (imgLists.size() < 3) {
                    imgLists.add("");
                }
                resetImgAdapter();
            } else if (resultCode == 2 && data == null) {//拍照失败程序关闭后
                Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == 1) {
            // The captured video's URI is turned into a file path and uploaded with flag 2. The
            // loading dialog is dismissed in both the success and the failure callback.
            Uri uri = data != null ? data.getData() : null;
            if (uri != null) {
                String path = FileUtil.getRealFilePathFromUri(this, uri);
                showLoadingDialog("上传中...");
                HelpUtil.uploadFile(this, new File(path), (long) 2, new OSSUpFileListener() {
                    @Override
                    public void onSuccess (WriterBean writerBean) {
                        dismissLoadingDialog();
                        // Glide with frame(0) loads the video's first frame as a thumbnail on the
                        // UI thread. The delete label appears so the video can be removed.
                        videoUrl = writerBean.getData().getObjectAcsUrl();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run () {
                                //加载
                                RequestManager requestManager = Glide.with(MaintenFeeActivity.this);
                                RequestOptions requestOptions = new RequestOptions()
                                        .frame(0).centerCrop();
                                requestManager.setDefaultRequestOptions(requestOptions);
                                requestManager.load(videoUrl).into(ivUploadVideo);
                                tvDelVideo.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                    @Override
                    public void onFail (String errorMsg, WriterBean message) {
                        dismissLoadingDialog();
                    }
                });
            }
        }
    }

    @Override
    protected void onDestroy () {
        super.onDestroy();
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    @Override
    public void onFail (int type, String msg, String errorData, String attach, int statusCode) {
        super.onFail(type, msg, errorData, attach, statusCode);
        HelpUtil.showTiShiDialog(MaintenFeeActivity.this, attach);
    }

    @Override
    public void onSuccess (String successData, Call call, Response response, int type) {
        super.onSuccess(successData, call, response, type);
        switch (type) {
            case 2://修改驾驶员签字
                break;
            case 3://设置维修人员签字
                // Records the accepted repairer signature in the shared row. The row's image view
                // already shows it, so the adapter is not notified.
                signList.get(tempIndex).setSignPicUrl(tempSignPic);
                break;
            case 4:
                // Once the finish request succeeds, the screen moves to
                // VehicleMaintenrecordActivity with an empty Bundle.
                startActivity(VehicleMaintenrecordActivity.class, new Bundle());
                break;
            case 5:
                // Profile lookup for an import. If the user has a saved signature, it is shown and
                // sent as the signature of the driver or of the repairer row, chosen by the
                // importType field. An empty signUrl changes nothing.
                MineUseBean mineUseBean = JSON.parseObject(successData, MineUseBean.class);
                MineUseBean.DataBean mineUseData = mineUseBean.getData();
                if (!TextUtils.isEmpty(mineUseData.getSignUrl())) {
                    if (importType == 0) {
                        acMaintenFeeIvImg.setVisibility(View.VISIBLE);
                        Picasso.with(this).load(Uri.parse(mineUseData.getSignUrl()))
                                .placeholder(R.mipmap.yonghu)
                                .into(acMaintenFeeIvImg);
                        // Set before the request goes out, so confirm passes even while the driver
                        // signature request is still pending.
                        driverSign = mineUseData.getSignUrl();
                        modDriverSign(mineUseData.getSignUrl());
                    } else {
                        itemViewImg.setVisibility(View.VISIBLE);
                        Picasso.with(this).load(Uri.parse(mineUseData.getSignUrl()))
                                .placeholder(R.mipmap.yonghu)
                                .into(itemViewImg);
                        // Set here because case 3 copies tempSignPic into signList after the
                        // server accepts it.
                        tempSignPic = mineUseData.getSignUrl();
                        modRepairSign(mineUseData.getSignUrl());
                    }
                }
                break;
            case 6:
                break;
            case 7:
                // Media lookup for the open dialog's item. imgLists is rebuilt from scratch, the
                // video thumbnail is loaded only when a URL exists, and the stored pictures are
                // packed into slots.
                SysRepairItemVideoBean sysRepairItemVideoBean = JSON.parseObject(successData, SysRepairItemVideoBean.class);
                SysRepairItemVideoBean.DataBean data = sysRepairItemVideoBean.getData();
                imgLists = new ArrayList<>();
                this.videoUrl = data.getVedioUrl();
                if (!TextUtils.isEmpty(videoUrl)) {
                    //加载
                    RequestManager requestManager = Glide.with(MaintenFeeActivity.this);
                    RequestOptions requestOptions = new RequestOptions()
                            .frame(0).centerCrop();
                    requestManager.setDefaultRequestOptions(requestOptions);
                    requestManager.load(this.videoUrl).into(ivUploadVideo);
                    tvDelVideo.setVisibility(View.VISIBLE);
                }
                pushItemImg(data.getPicUrl1(), data.getPicUrl2(), data.getPicUrl3());
                resetImgAdapter();
                break;
        }
    }

    /**
     * Any permission result dismisses the explanation popup. Only request code 1000 is passed on
     * to HelpUtil.isGrantPermission.
     */
    @Override
    public void onRequestPermissionsResult (int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(this, 0);
        }
    }

    @SuppressLint ("ClickableViewAccessibility")
    @OnClick({R.id.ac_white_title_iv_back, R.id.ac_maintenFee_tv_confirm, R.id.ac_maintenFee_tv_signConfirm,
            R.id.ac_maintenFee_tv_reSign, R.id.ac_maintenFee_tv_importSign})
    public void onViewClicked (View view) {
        switch (view.getId()) {
            case R.id.ac_white_title_iv_back:
                finish();
                break;
            case R.id.ac_maintenFee_tv_confirm:
                // The driver must have a signature, whether drawn, imported or already on the
                // record, before modFinishMark marks the record finished.
                if (TextUtils.isEmpty(driverSign)) {
                    HelpUtil.showTiShiDialog(this, "请驾驶员签名");
                    return;
                }
                modFinishMark();
                break;
            case R.id.ac_maintenFee_tv_importSign:
                // Imports go to the driver pad; case 5 in onSuccess reads importType after the
                // lookup returns.
                importType = 0;
                importUserSign(driverUserId);
                break;
            case R.id.ac_maintenFee_tv_reSign:
                // Hides the shown signature and wipes the drawing pad, so a new one can be drawn
                // and saved.
                acMaintenFeeIvImg.setVisibility(View.GONE);
                acMaintenFeeLpv.clear();
                break;
            case R.id.ac_maintenFee_tv_signConfirm:
                // Ignores rapid repeat taps so one signature is not saved and uploaded twice.
                if (Utils.isFastClicker()) {
                    return;
                }
                save(fileDir, acMaintenFeeLpv, 0, acMaintenFeeIvImg);
                break;
        }
    }

    private void save (File fileDir, LinePathView linePathView, final long importType, ImageView imageView) {
        // Creates the target directory if it does not exist yet, since LinePathView.save writes a
        // file inside it.
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        //保存图片的路径
        String filePath = getFilePath(fileDir);
        File file = new File(filePath);
        // Only a pad that has been drawn on is saved. An untouched pad shows a toast instead, and
        // nothing is uploaded.
        if (linePathView.getTouched()) {
            try {
                linePathView.save(filePath);
            } catch(IOException e) {
                // If writing the file fails, the method returns before the upload, so no signature
                // request is sent.
                e.printStackTrace();
                return;
            }
            uploadFile(MaintenFeeActivity.this, file, 8, importType, imageView);
        } else {
            Toast.makeText(MaintenFeeActivity.this, "您的签名不为空或重签再保存！", Toast.LENGTH_SHORT).show();
        }
    }

    private void importUserSign (String userId) {
        // The last argument, 5, is the onSuccess case that applies the fetched signature.
        new Login().getUser(userId, MaintenFeeActivity.this, 5);
    }

    private void modDriverSign (String picUrl) {
        // Saves the driver signature URL on the record; its result arrives as onSuccess case 2.
        new Login().userRepairModSign(sn, picUrl, MaintenFeeActivity.this, 2);
    }

    private void modRepairSign (String picUrl) {
        // Saves the signature of the repairer in repairUserId; onSuccess case 3 then updates
        // signList at tempIndex.
        new Login().userRepairItemUserModSign(sn, repairUserId, picUrl, MaintenFeeActivity.this, 3);
    }

    /**
     * 修改完结标记
     */
    private void modFinishMark () {
        // Sends the finish mark "1" for the record. onSuccess case 4 then opens the maintenance
        // record screen.
        new Login().userRepairFinish(sn, "1", MaintenFeeActivity.this, 4);
    }

    /**
     * Builds the photo and video dialog for the item in itemRepairSn. It cannot be cancelled from
     * outside, so only its two buttons close it. The view fields are bound here, before
     * findRepairPic, because case 7 of onSuccess writes into them.
     */
    private void showUploadVideoDg () {
        //自定义一个AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(MaintenFeeActivity.this);
        View customizeView = View.inflate(this, R.layout.dg_upload_video, null);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.getWindow().setContentView(customizeView);
        // A transparent window background lets the custom layout's own shape show.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        //允许对话框弹出软键盘
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        alertDialog.setCancelable(false);
        //初始化视图
        pwUploadVideoRv = (RecyclerView) customizeView.findViewById(R.id.pw_uploadVideo_rv);
        ivUploadVideo = (ImageView) customizeView.findViewById(R.id.iv_uploadVideo);
        tvDelVideo = (TextView) customizeView.findViewById(R.id.tv_delVideo);
        TextView btnConfirm = (TextView) customizeView.findViewById(R.id.btn_confirm);
        TextView btnCancel = (TextView) customizeView.findViewById(R.id.btn_cancel);
        findRepairPic();
        ivUploadVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                //已有视频则预览，否则录制视频上传
                pwPermissDesc = HelpUtil.checkPermission(MaintenFeeActivity.this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission () {
                        if (!TextUtils.isEmpty(videoUrl)) {
                            HelpUtil.showPopwindow(MaintenFeeActivity.this, videoUrl);
                        } else {
                            // The capture asks for quality 1, at most 50 MB and 15 seconds. The
                            // result comes back as request code 1 in onActivityResult.
                            Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            }
                            intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
                            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            //最大可用50M 这里设置限制可以根据自己的需求来改
                            intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 50 * 1024 * 1024L);
                            //限制时常
                            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15);
                            startActivityForResult(intent, 1);
                        }
                    }
                });
            }
        });
        tvDelVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View view) {
                // Deleting only clears local state; the server learns of it only when confirm
                // calls modRepairPic.
                videoUrl = "";
                ivUploadVideo.setImageResource(R.mipmap.add_img);
                tvDelVideo.setVisibility(View.GONE);
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                // The dialog closes before validation, so a prompt about missing media leaves the
                // user to reopen it from the row.
                alertDialog.dismiss();
                // Every slot is checked for pictures, since delete blanks a slot in place.
                // Confirm needs at least one picture or a video.
                if (TextUtils.isEmpty(getItemImg(0) + getItemImg(1) + getItemImg(2)) && TextUtils.isEmpty(videoUrl)) {
                    HelpUtil.showTiShiDialog(MaintenFeeActivity.this, "请上传图片或视频");
                    return;
                }
                modRepairPic();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Fetches the stored video and pictures for the item; onSuccess case 7 fills the dialog.
     */
    private void findRepairPic () {
        new Login().sysRepairItemFindPic("" + itemRepairSn, this, 7);
    }

    /**
     * Packs only non-empty URLs to the front, then adds one empty add slot if fewer than three
     * were kept. Example: ("a", "", "c") gives ["a", "c", ""], while ("a", "b", "c") gives ["a",
     * "b", "c"] with no add slot.
     */
    private void pushItemImg (String... img) {
        for (int i = 0; i < img.length; i++) {
            if (!TextUtils.isEmpty(img[i])) {
                imgLists.add(img[i]);
            }
        }
        if (imgLists.size() < 3) {
            imgLists.add("");
        }
    }

    /**
     * Installs a new horizontal adapter over imgLists each time, which redraws every slot after a
     * change.
     */
    private void resetImgAdapter () {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        pwUploadVideoRv.setLayoutManager(linearLayoutManager);
        UploadVideoImageAdapter uploadVideoImageAdapter = new UploadVideoImageAdapter(this, imgLists);
        pwUploadVideoRv.setAdapter(uploadVideoImageAdapter);
    }

    /**
     * Sends the item's video URL and its three picture slots, with an empty string for any unused
     * slot; the result arrives as onSuccess case 6.
     */
    private void modRepairPic () {
        new Login()
                .sysRepairItemModPic(itemRepairSn + "", videoUrl, getItemImg(0), getItemImg(1), getItemImg(2), this, 6);
    }

    /**
     * Returns "" for an index past the end or an empty slot. Example: ["a", ""] gives "a" for 0
     * and "" for both 1 and 2.
     */
    private String getItemImg (int index) {
        if (index < imgLists.size() && !TextUtils.isEmpty(imgLists.get(index))) {
            return imgLists.get(index);
        }
        return "";
    }

    /**
     * Lists the record's repair items, each with repairers, planned and actual hours and cost,
     * flags, comment and a media button.
     */
    class ProjectItemAdapter extends RecyclerView.Adapter<ProjectItemAdapter.ViewHolder> {
        private Context context;

        private List<MaintenItemListBean.RowsBean> lists;

        public ProjectItemAdapter (Context context, List<MaintenItemListBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount () {
            return lists.size();
        }

        @SuppressLint ("SetTextI18n")
        @Override
        public void onBindViewHolder (MaintenFeeActivity.ProjectItemAdapter.ViewHolder viewHolder, @SuppressLint ("RecyclerView") final int position) {
            MaintenItemListBean.RowsBean rowsBean = lists.get(position);
            // The button reads as view when any video or picture URL exists and as upload
            // otherwise, each with its own background.
            if (judgeHasImgAndVideo(rowsBean.getVedioUrl(), rowsBean.getPicUrl1(), rowsBean.getPicUrl2(),
                    rowsBean.getPicUrl3())) {
                viewHolder.tvVideo.setBackgroundResource(R.drawable.bg_item_history_take_pic);
                viewHolder.tvVideo.setText("查看照片/视频");
            } else {
                viewHolder.tvVideo.setBackgroundResource(R.drawable.bg_unbuild);
                viewHolder.tvVideo.setText("上传照片/视频");
            }
            long urgentMark = lists.get(position).getUrgentMark();
            long night = lists.get(position).getNightMark();

            // The title joins the level names with dashes, and the third level is added only when
            // present. For example "A-B", or "A-B-C".
            String L3 = "";
            if (!TextUtils.isEmpty(lists.get(position).getRepairItemL3())) {
                L3 = "-" + lists.get(position).getRepairItemL3();
            }
            viewHolder.tvTitle.setText(lists.get(position).getRepairItemL1() + "-" + lists.get(position).getRepairItemL2() + L3);
            String repairStaff = "";
            // Joins the repairer names with "、" and no separator after the last. For example ["X",
            // "Y"] gives "X、Y", and an empty list gives "".
            for (int i = 0; i < lists.get(position).getUriuList().size(); i++) {
                if (i != lists.get(position).getUriuList().size() - 1) {
                    repairStaff += lists.get(position).getUriuList().get(i).getUserName() + "、";
                } else {
                    repairStaff += lists.get(position).getUriuList().get(i).getUserName();
                }
            }
            viewHolder.tvRepairUser.setText(repairStaff);
            // Both the urgent and night flags equal to 1 give the combined label. Only one set
            // shows its own label, and neither set hides the view.
            if (urgentMark == 1 || night == 1) {
                viewHolder.tvUrgent.setVisibility(View.VISIBLE);
                if (urgentMark == 1 && night == 1) {
                    viewHolder.tvUrgent.setText("(救急、夜班)");
                } else {
                    if (urgentMark == 1) {
                        viewHolder.tvUrgent.setText("(救急)");
                    }
                    if (night == 1) {
                        viewHolder.tvUrgent.setText("(夜班)");
                    }
                }
            } else {
                viewHolder.tvUrgent.setVisibility(View.GONE);
            }

            // Planned hours and amount appear in full-width parentheses, and the actual values are
            // shown plain.
            viewHolder.tvRepairHour.setText("（" + lists.get(position).getRepairHour() + "）");
            viewHolder.tvRepairAmount.setText("（" + lists.get(position).getAmount() + "）");
            viewHolder.tvActualHour.setText(lists.get(position).getActualHour() + "");
            viewHolder.tvActualAmount.setText(lists.get(position).getActualAmount() + "");
            viewHolder.tvComment.setText(lists.get(position).getComments());

            viewHolder.tvVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick (View view) {
                    // The item key must be set before showUploadVideoDg, because that method
                    // fetches media for itemRepairSn at once.
                    itemRepairSn = lists.get(position).getSn();
                    showUploadVideoDg();
                }
            });
        }

        @Override
        public MaintenFeeActivity.ProjectItemAdapter.ViewHolder onCreateViewHolder (ViewGroup viewGroup, int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_maintenfee_project_logay, viewGroup, false);
            MaintenFeeActivity.ProjectItemAdapter.ViewHolder viewHolder = new MaintenFeeActivity.ProjectItemAdapter.ViewHolder(view);
            return viewHolder;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvTitle;
            private TextView tvRepairUser;
            private TextView tvRepairHour;
            private TextView tvRepairAmount;
            private TextView tvActualHour;
            private TextView tvActualAmount;
            private TextView tvUrgent;
            private TextView tvComment;
            private TextView tvVideo;

            public ViewHolder (View view) {
                super(view);
                tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
                tvRepairUser = (TextView) itemView.findViewById(R.id.tv_repairUser);
                tvRepairHour = (TextView) itemView.findViewById(R.id.tv_repairHour);
                tvRepairAmount = (TextView) itemView.findViewById(R.id.tv_repairAmount);
                tvActualHour = (TextView) itemView.findViewById(R.id.tv_actualHour);
                tvActualAmount = (TextView) itemView.findViewById(R.id.tv_actualAmount);
                tvUrgent = (TextView) itemView.findViewById(R.id.tv_urgent);
                tvComment = (TextView) itemView.findViewById(R.id.tv_comment);
                tvVideo = (TextView) itemView.findViewById(R.id.tv_video);
            }
        }
    }

    /**
     * Shows the photo slots in imgLists: an empty entry is an add button, and a URL is a picture
     * that can be previewed or deleted.
     */
    class UploadVideoImageAdapter extends RecyclerView.Adapter<UploadVideoImageAdapter.ViewHolder> {
        private Context context;

        private List<String> lists;

        public UploadVideoImageAdapter (Context context, List<String> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount () {
            return lists.size();
        }

        @SuppressLint ("ClickableViewAccessibility")
        @Override
        public void onBindViewHolder (UploadVideoImageAdapter.ViewHolder viewHolder, @SuppressLint ("RecyclerView") final int position) {
            // Reset on every bind because holders are reused; only slots holding a picture show
            // delete.
            viewHolder.tvDel.setVisibility(View.INVISIBLE);
            if (TextUtils.isEmpty(lists.get(position))) {
                viewHolder.ivImg.setImageResource(R.mipmap.add_img);
            } else {
                Picasso.with(MaintenFeeActivity.this).load(lists.get(position))
                        .placeholder(R.mipmap.yonghu)
                        .into(viewHolder.ivImg);
                viewHolder.tvDel.setVisibility(View.VISIBLE);
            }
            viewHolder.ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick (View view) {
                    pwPermissDesc = HelpUtil.checkPermission(MaintenFeeActivity.this, 0, new PermissionListener() {
                        @Override
                        public void isGrantPermission () {
                            // The slot is recorded before the camera starts, so onActivityResult
                            // knows which entry to fill. A filled slot opens a preview instead.
                            takePhotoPosition = position;
                            String s = lists.get(position);
                            if (!TextUtils.isEmpty(s)) {
                                HelpUtil.showPopwindow(MaintenFeeActivity.this, s);
                                return;
                            }
                            startActivityForResult(TakePhotoVehTee1Activity.class, null, 0);
                        }
                    });
                }
            });
            viewHolder.tvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick (View view) {
                    // The slot is blanked in place rather than removed, so the remaining pictures
                    // keep their positions as slots 1 to 3 in modRepairPic.
                    imgLists.set(position, "");
                    resetImgAdapter();
                }
            });
        }

        @Override
        public UploadVideoImageAdapter.ViewHolder onCreateViewHolder (ViewGroup viewGroup, int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.photo_report_add, viewGroup, false);
            UploadVideoImageAdapter.ViewHolder viewHolder = new UploadVideoImageAdapter.ViewHolder(view);
            return viewHolder;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView ivImg;
            TextView tvDel;

            public ViewHolder (View view) {
                super(view);
                ivImg = (ImageView) itemView.findViewById(R.id.iv_img);
                tvDel = (TextView) itemView.findViewById(R.id.tv_del);
            }
        }
    }


    /**
     * 判断是否存在图片或视频
     */
    private boolean judgeHasImgAndVideo (String... urls) {
        for (int i = 0; i < urls.length; i++) {
            if (!TextUtils.isEmpty(urls[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * One row per repairer, each with its own drawing pad, signature image, redraw, import and
     * confirm controls.
     */
    class SignListAdapter extends RecyclerView.Adapter<SignListAdapter.ViewHolder> {
        private Context context;

        private List<MaintenRepairUserBean.RowsBean> lists;

        public SignListAdapter (Context context, List<MaintenRepairUserBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount () {
            return lists.size();
        }

        @SuppressLint ("ClickableViewAccessibility")
        @Override
        public void onBindViewHolder (ViewHolder viewHolder, @SuppressLint ("RecyclerView") final int position) {
            viewHolder.tvTitle.setText("请维修人员（" + lists.get(position).getUserName() + "）签字");
            // An existing signature is shown only when the row holds a URL.
            if (!TextUtils.isEmpty(lists.get(position).getSignPicUrl())) {
                viewHolder.ivSigePic.setVisibility(View.VISIBLE);
                Picasso.with(MaintenFeeActivity.this).load(Uri.parse(lists.get(position).getSignPicUrl()))
                        .placeholder(R.mipmap.yonghu)
                        .into(viewHolder.ivSigePic);
            }
            viewHolder.tvReSign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick (View view) {
                    // Redraw clears this row's pad and picture and blanks its stored URL locally;
                    // the server is not told.
                    viewHolder.ivSigePic.setVisibility(View.GONE);
                    viewHolder.lpvSign.clear();
                    lists.get(position).setSignPicUrl("");
                }
            });
            viewHolder.tvImportSign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick (View view) {
                    // importType 1 sends the imported signature to this row. itemViewImg, tempIndex
                    // and repairUserId must be set before the lookup, because case 5, case 3 and
                    // modRepairSign read them.
                    importType = 1;
                    tempIndex = position;
                    itemViewImg = viewHolder.ivSigePic;
                    repairUserId = lists.get(position).getUserId();
                    importUserSign(repairUserId);
                }
            });
            viewHolder.tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick (View view) {
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    // The row index and user id are set before save, because the upload path ends
                    // in modRepairSign and case 3, which read them.
                    tempIndex = position;
                    repairUserId = lists.get(position).getUserId();
                    save(fileDir, viewHolder.lpvSign, 1, viewHolder.ivSigePic);
                }
            });
        }

        @Override
        public SignListAdapter.ViewHolder onCreateViewHolder (ViewGroup viewGroup, int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_maintenfee_sign_logay, viewGroup, false);
            SignListAdapter.ViewHolder viewHolder = new SignListAdapter.ViewHolder(view);
            return viewHolder;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvTitle;
            private TextView tvReSign;
            private TextView tvConfirm;
            private LinePathView lpvSign;
            private ImageView ivSigePic;
            private TextView tvImportSign;

            public ViewHolder (View view) {
                // Finds each of the row's views once, so every bind can reuse them.
                super(view);
                tvTitle = (TextView) itemView
                        .findViewById(2131299007);
                tvReSign = (TextView) itemView
                        .findViewById(2131299006);
                tvConfirm = (TextView) itemView
                        .findViewById(2131299004);
                lpvSign = (LinePathView) itemView
                        .findViewById(2131299003);
                ivSigePic = (ImageView) itemView
                        .findViewById(2131299002);
                tvImportSign = (TextView) itemView
                        .findViewById(2131299005);
            }
        }
    }
}
