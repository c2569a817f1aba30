/*
 * Drives a maintenance-record screen where a manager reviews a repair order, collects driver and
 * repair-staff signatures, splits labour fees and attaches site photos and a video. requestData
 * fires three independent GETs keyed by the order number sn, and their callbacks fill the header,
 * the repair-item list and the signer list. Later actions go through Login helpers whose results
 * come back to onSuccess, which branches on the request flag. Shared fields such as finishMark,
 * tempIndex, repairUserId, importType, itemViewImg and itemRepairSn must be set by a click handler
 * before the matching request is sent, because onSuccess reads them when the reply arrives.
 */
package com.garsalix.drivertransport.activity.vehiclemainten.manager;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.garsalix.drivertransport.view.LinePathView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class ManagerMaintenFeeActivity extends TwoBaseAty {
    @BindView(2131297644)
    ImageView acWhiteTitleIvBack;
    @BindView(2131297646)
    TextView acWhiteTitleTvTitle;
    @BindView(2131297541)
    RelativeLayout acThemeRl;
    @BindView(2131296850)
    TextView acMaintenFeeTvDriver;
    @BindView(2131296852)
    TextView acMaintenFeeTvPlateNo;
    @BindView(2131296849)
    TextView acMaintenFeeTvDate;
    @BindView(2131296861)
    RecyclerView acMaintenanceFeeRvProList;
    @BindView(2131296862)
    RecyclerView acMaintenanceFeeRvSignList;
    @BindView(2131296847)
    TextView acMaintenFeeTvAllWorkNum;
    @BindView(2131296846)
    TextView acMaintenFeeTvAllFee;
    @BindView(2131296845)
    LinePathView acMaintenFeeLpv;
    @BindView(2131296854)
    TextView acMaintenFeeTvSignConfirm;
    @BindView(2131296853)
    TextView acMaintenFeeTvReSign;
    @BindView(2131296844)
    ImageView acMaintenFeeIvImg;
    @BindView(2131296855)
    TextView acMaintenFeeTvSignTitle;
    @BindView(2131296848)
    TextView acMaintenFeeTvConfirm;
    @BindView(2131296851)
    TextView acMaintenFeeTvImportSign;

    private File fileDir;
    private AlertDialog dialog;
    private RecyclerView pwUploadVideoRv;


    OkHttpClient client = new OkHttpClient();
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpeg");
    private String userId;
    /**
     * Order number read from the intent extras in initData; every query URL and every Login call
     * in this class is built from it, so it must be set before requestData runs.
     */
    private String sn = "";
    private String driverUserId;
    private String driverSign; // 司机签名
    private String tempSignPic;
    /**
     * Taken from the order detail reply: 1 shows the button as "审核" and calls userRepairCheck
     * directly, any other value except 2 starts with modFinishMark, and 2 hides the confirm button
     * and makes signing, re-signing and fee editing return early.
     */
    private long finishMark; //完成标识
    /**
     * User id of the repair worker whose signature is being saved or imported; modRepairSign sends
     * it, so each signer-row handler sets it first.
     */
    private String repairUserId;
    /**
     * Sn of the repair item whose photo/video dialog is open; findRepairPic and modRepairPic both
     * send it, so the item click stores it before the dialog opens.
     */
    private long itemRepairSn;
    /**
     * Row in signList whose signature is in flight; the flag 3 branch of onSuccess writes
     * tempSignPic into this row, so it must still point at the same signer when the reply arrives.
     */
    private int tempIndex;

    /**
     * Signer rows from the repair-user query, shared with SignListAdapter so that setSignPicUrl
     * changes made here show up in the adapter's list as well.
     */
    private List<MaintenRepairUserBean.RowsBean> signList;
    /**
     * Per-worker hours and amounts being edited in the fee dialog; ModMoneyAdapter reads this
     * field directly, and each edit swaps in a new list rather than mutating the old one.
     */
    private List<MaintenItemListBean.RowsBean.UriuListBean> uriuList = new ArrayList<>();
    /**
     * Snapshot of the item's worker list before editing; its amount total is the target that the
     * edited total must match, and the reset button restores uriuList from it.
     */
    private List<MaintenItemListBean.RowsBean.UriuListBean> tempList = new ArrayList<>();
    /**
     * Popup returned by HelpUtil.checkPermission, kept so it can be dismissed when a permission
     * result arrives or the activity is destroyed.
     */
    private PopupWindow pwPermissDesc;




    @Override
    public int getLayoutId() {
        return 2131493067;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("车辆维修");
        // Current user's id, sent as the reviewer by userRepairCheck.
        userId = UserManger.getUserInfo().getData().getUserId();

        Bundle bundle = getIntent().getExtras();
        sn = bundle.getString("sn"); // 维修记录单号

        // Path handed to save(), which treats it as a directory, creating it when absent and
        // writing each signature image inside it.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
    }

    // 区分 司机签字(0)、 维修用户签字(1)
    private long importType = 0;
    /**
     * Video URL for the open repair item: "" when none, filled by the flag 8 reply or by a
     * finished upload, cleared by the delete button, and sent by modRepairPic.
     */
    private String videoUrl = "";

    @OnClick({2131297644, 2131296848
            , 2131296854, 2131296853, 2131296851})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131297644:
                finish();
                break;
            case 2131296848:
                // A driver signature, loaded from the detail reply or set by saving or importing
                // one, is required before either review path.
                if (TextUtils.isEmpty(driverSign)) {
                    HelpUtil.showTiShiDialog(this, "请驾驶员签名");
                    return;
                }

                // With finishMark 1 only the check call is made; otherwise modFinishMark runs
                // first and its flag 4 reply chains into userRepairCheck.
                if (finishMark == 1) { //审核
                    userRepairCheck();
                } else { // 发起审核
                    modFinishMark();
                }
                break;
            case 2131296854:
                // Utils.isFastClicker returning true makes the click a no-op, so one tap cannot
                // start two uploads.
                if (Utils.isFastClicker()) return;
                if (finishMark == 2) {
                    return;
                }
                // signType 0 marks the driver signature, so the upload callback stores driverSign
                // and calls modDriverSign.
                save(fileDir, acMaintenFeeLpv, 0, acMaintenFeeIvImg);
                break;
            case 2131296853:
                if (finishMark == 2) {
                    return;
                }
                // Re-sign only clears what is on screen; driverSign keeps its old URL until a new
                // signature is saved or imported.
                acMaintenFeeIvImg.setVisibility(View.GONE);
                acMaintenFeeLpv.clear();
                break;
            case 2131296851:
                // importType must be 0 before the request so the flag 7 reply puts the imported
                // signature into the driver image.
                importType = 0;
                importUserSign(driverUserId);
                break;
        }
    }

    private TextView tvDelVideo;
    private ImageView ivUploadVideo;

    private String getFilePath(File fileDir) {
        String filename = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
        LogUtils.e("filename", "---" + filename);
        return new File(fileDir, filename).getAbsolutePath();
    }

    // 生成签名图片
    private void save(File fileDir, LinePathView linePathView, long signType, ImageView imageView) {
        // Creates the target directory on first use; the signature file name is the current time
        // to the second, for example 20240101120000.jpg.
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        String filename = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
        File file = new File(fileDir, filename);
        String filePath = file.getAbsolutePath();

        // An untouched pad is never written or uploaded; the user gets a toast instead.
        if (linePathView.getTouched()) {
            try {
                linePathView.save(filePath);
            } catch (IOException e) {
                e.printStackTrace();
                // A failed write returns before uploading, so no signature URL is saved for this
                // attempt.
                return;
            }

            // The 8 is passed to HelpUtil.uploadFile as the OSS package flag; signType and the
            // target ImageView are carried through to the upload callback.
            uploadFile(ManagerMaintenFeeActivity.this, file, 8, signType, imageView);
        } else {
            Toast.makeText(ManagerMaintenFeeActivity.this, "您的签名不为空或重签再保存！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void requestData() {
        // The three queries run in parallel and can finish in any order, each filling its own part
        // of the screen.
        getRepairDetail();
        getUserRepairItemList();
        getRepairUserList();
    }

    // 获取维修单详情
    private void getRepairDetail() {
        String url = AppInterfaceConfig.BASE_URL + "sys/userRepair/query/" + sn;
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(url)
                .tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        MaintenUserRepairBean employRecordBean = JSON.parseObject(s, MaintenUserRepairBean.class);
                        MaintenUserRepairBean.DataBean data = employRecordBean.getData();
                        // The button label and visibility follow from this value at once;
                        // ProjectItemAdapter also reads finishMark each time it binds a row.
                        finishMark = data.getFinishMark(); // 用于判断当前用户显示 发起审核or审核 以及当前用户进来后是否可以进行签字等功能
                        if (finishMark == 2) {
                            acMaintenFeeTvConfirm.setVisibility(View.GONE);
                        } else {
                            acMaintenFeeTvConfirm.setVisibility(View.VISIBLE);
                            if (finishMark == 1) {
                                acMaintenFeeTvConfirm.setText("审核");
                            } else {
                                acMaintenFeeTvConfirm.setText("提交并审核");
                            }
                        }
                        // driverUserId is what the driver import button later sends to
                        // importUserSign.
                        driverUserId = data.getUserId();
                        acMaintenFeeTvDriver.setText(data.getUserName());
                        acMaintenFeeTvPlateNo.setText(data.getPlateNo());
                        acMaintenFeeTvDate.setText(data.getRepairYmd());

                        // Only a non-empty signature URL is shown and copied into driverSign, so
                        // an unsigned order keeps the confirm check blocking.
                        if (!TextUtils.isEmpty(data.getSignPicUrl())) {
                            acMaintenFeeIvImg.setVisibility(View.VISIBLE);
                            driverSign = data.getSignPicUrl(); // 司机签名url
                            Picasso.with(ManagerMaintenFeeActivity.this)
                                    .load(Uri.parse(data.getSignPicUrl()))
                                    .placeholder(2131624464)
                                    .into(acMaintenFeeIvImg);
                        }
                        acMaintenFeeTvAllWorkNum.setText("合计工时：" + data.getTotalHour());
                        acMaintenFeeTvAllFee.setText("合计费用：" + data.getTotalAmount());

                        acMaintenFeeTvSignTitle.setText("请驾驶员（" + data.getUserName() + ")签字");
                    }
                });
    }

    // 获取维修项目列表
    private void getUserRepairItemList() {
        String url = AppInterfaceConfig.BASE_URL + "sys/userRepairItem/query/" + sn;
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(url)
                .tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        MaintenItemListBean employRecordBean = JSON.parseObject(s, MaintenItemListBean.class);
                        // Each reply builds a fresh layout manager and adapter over the returned
                        // rows, replacing whatever list was shown before.
                        List<MaintenItemListBean.RowsBean> proList = employRecordBean.getRows();
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ManagerMaintenFeeActivity.this);
                        acMaintenanceFeeRvProList.setLayoutManager(linearLayoutManager);
                        ProjectItemAdapter projectItemAdapter = new ProjectItemAdapter(ManagerMaintenFeeActivity.this, proList);
                        acMaintenanceFeeRvProList.setAdapter(projectItemAdapter);
                    }
                });
    }

    // 获取维修人员 签字列表
    private void getRepairUserList() {
        String url = AppInterfaceConfig.BASE_URL + "sys/userRepairItemUser/query/" + sn;
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(url)
                .tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        MaintenRepairUserBean repairUserBean = JSON.parseObject(s, MaintenRepairUserBean.class);
                        // The adapter receives this same list object, so later changes to signList
                        // rows apply to the rows the adapter binds.
                        signList = repairUserBean.getRows(); //Note: 获取维修人列表
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ManagerMaintenFeeActivity.this);
                        acMaintenanceFeeRvSignList.setLayoutManager(linearLayoutManager);
                        SignListAdapter signListAdapter = new SignListAdapter(ManagerMaintenFeeActivity.this, signList);
                        acMaintenanceFeeRvSignList.setAdapter(signListAdapter);
                    }
                });
    }

    // 维修人员 签字列表适配器
    class SignListAdapter extends RecyclerView.Adapter<SignListAdapter.ViewHolder> {
        private Context context;
        private List<MaintenRepairUserBean.RowsBean> lists;

        public SignListAdapter(Context context, List<MaintenRepairUserBean.RowsBean> rowsBeans) {
            this.context = context;
            this.lists = rowsBeans;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(2131493606, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int position) {
            // The title embeds the worker's name, and an existing signature URL makes the
            // saved-image view visible.
            viewHolder.tvTitle.setText("请维修人员（" + lists.get(position).getUserName() + "）签字");

            if (!TextUtils.isEmpty(lists.get(position).getSignPicUrl())) {
                viewHolder.ivSigePic.setVisibility(View.VISIBLE);
                Picasso.with(ManagerMaintenFeeActivity.this)
                        .load(Uri.parse(lists.get(position).getSignPicUrl()))
                        .placeholder(2131624464)
                        .into(viewHolder.ivSigePic);
            }

            viewHolder.tvImportSign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // itemViewImg, repairUserId, tempIndex and importType 1 are all set before the
                    // request so the flag 7 reply can find the image view and row for this worker.
                    itemViewImg = viewHolder.ivSigePic;
                    repairUserId = lists.get(position).getUserId();
                    tempIndex = position;
                    importType = 1; // 指的是维修人签名导入
                    importUserSign(repairUserId);
                }
            });

            viewHolder.tvReSign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (finishMark == 2) {
                        return;
                    }
                    viewHolder.ivSigePic.setVisibility(View.GONE);
                    viewHolder.lpvSign.clear();
                    // Clearing the row's URL as well as the pad means this row's list entry no
                    // longer carries the old signature.
                    lists.get(position).setSignPicUrl("");
                }
            });
            viewHolder.tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isFastClicker()) return;
                    if (finishMark == 2) {
                        return;
                    }
                    // Row and worker are recorded before save so the upload callback's
                    // modRepairSign and the flag 3 reply target this worker.
                    tempIndex = position;
                    repairUserId = lists.get(position).getUserId();
                    save(fileDir, viewHolder.lpvSign, 1, viewHolder.ivSigePic);
                }
            });

        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvTitle;
            private TextView tvConfirm;
            private TextView tvReSign;
            private LinePathView lpvSign;
            private ImageView ivSigePic;
            private TextView tvImportSign;

            public ViewHolder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(2131299007);
                tvReSign = itemView.findViewById(2131299006);
                tvConfirm = itemView.findViewById(2131299004);
                lpvSign = itemView.findViewById(2131299003);
                ivSigePic = itemView.findViewById(2131299002);
                tvImportSign = itemView.findViewById(2131299005);
            }
        }

    }

    // 维修项目 适配器
    class ProjectItemAdapter extends RecyclerView.Adapter<ProjectItemAdapter.ViewHolder> {
        /**
         * Rows from the repair-item query; each row holds its own worker list (uriuList) that the
         * fee dialog edits.
         */
        private Context context;
        private List<MaintenItemListBean.RowsBean> lists;

        public ProjectItemAdapter(Context context, List<MaintenItemListBean.RowsBean> rowsBeans) {
            this.context = context;
            this.lists = rowsBeans;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(2131493568, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @SuppressLint({"SetTextI18n", "RecyclerView"})
        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int position) {
            // The button reads "查看照片/视频" with one background when the item has a video or any of
            // its three photos, and "上传照片/视频" with the other when all four are empty.
            MaintenItemListBean.RowsBean rowsBean = lists.get(position);
            // 判断视频或图片是否为空 控制是否显示bg颜色值
            if (judgeHasImgAndVideo(rowsBean.getVedioUrl(), rowsBean.getPicUrl1(), rowsBean.getPicUrl2(), rowsBean.getPicUrl3())) {
                viewHolder.tvVideo.setBackgroundResource(2131230930);
                viewHolder.tvVideo.setText("查看照片/视频");
            } else {
                viewHolder.tvVideo.setBackgroundResource(2131230968);
                viewHolder.tvVideo.setText("上传照片/视频");
            }


            long urgentMark = lists.get(position).getUrgentMark();
            long nightMark = lists.get(position).getNightMark();

            String media = "";
            // Level three is optional: with levels "A", "B" and an empty third the title is "A-B",
            // with "C" as the third it is "A-B-C".
            if (!TextUtils.isEmpty(lists.get(position).getRepairItemL3())) {
                media = "-" + lists.get(position).getRepairItemL3();
            }

            viewHolder.tvTitle.setText(lists.get(position).getRepairItemL1() + "-" + lists.get(position).getRepairItemL2() + media);

            String repairUserStr = "";
            // Joins worker names with "、" and no trailing separator, so ["X", "Y", "Z"] gives
            // "X、Y、Z" and an empty list gives "".
            for (int j = 0; j < lists.get(position).getUriuList().size(); j++) {
                if (j == lists.get(position).getUriuList().size() - 1) {
                    repairUserStr = repairUserStr + lists.get(position).getUriuList().get(j).getUserName();
                } else {
                    repairUserStr = repairUserStr + lists.get(position).getUriuList().get(j).getUserName() + "、";
                }
            }
            viewHolder.tvRepairUser.setText(repairUserStr);

            // Both marks at 1 show "(救急、夜班)", one mark at 1 shows that mark's tag, and neither
            // hides the label.
            if (urgentMark == 1 || nightMark == 1) {
                viewHolder.tvUrgent.setVisibility(View.VISIBLE);
                if (urgentMark == 1 && nightMark == 1) {
                    viewHolder.tvUrgent.setText("(救急、夜班)");
                } else {
                    if (urgentMark == 1) {
                        viewHolder.tvUrgent.setText("(救急)");
                    }
                    if (nightMark == 1) {
                        viewHolder.tvUrgent.setText("(夜班)");
                    }
                }
            } else {
                viewHolder.tvUrgent.setVisibility(View.GONE);
            }

            // Fee splitting is offered only while finishMark is not 2 and the item has more than
            // one worker; a single worker has nothing to split.
            if (finishMark == 2) {
                viewHolder.tvModMoney.setVisibility(View.GONE);
            } else {
                if (lists.get(position).getUriuList().size() > 1) {
                    viewHolder.tvModMoney.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tvModMoney.setVisibility(View.GONE);
                }
            }

            viewHolder.tvRepairHour.setText("（" + lists.get(position).getRepairHour() + "）");
            viewHolder.tvRepairAmount.setText("（" + lists.get(position).getAmount() + "）");
            viewHolder.tvActualHour.setText(lists.get(position).getActualHour() + "");
            viewHolder.tvActualAmount.setText(lists.get(position).getActualAmount() + "");
            viewHolder.tvComment.setText(lists.get(position).getComments());

            viewHolder.tvModMoney.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both fields get the same list object; edits in ModMoneyAdapter replace
                    // uriuList with a new list, which leaves tempList holding the original
                    // amounts.
                    uriuList = lists.get(position).getUriuList();
                    tempList = lists.get(position).getUriuList();
                    showModMoney(); // 展示弹框 给每个维修人员 设置工时、维修费用;
                }
            });

            viewHolder.tvVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item's sn must be stored before the dialog opens, because the dialog
                    // immediately queries this item's photos and video.
                    itemRepairSn = lists.get(position).getSn();
                    showUploadVideoDg(); // 弹框 上传维修 照片/视频
                }
            });

        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvTitle;
            private TextView tvRepairUser;
            private TextView tvRepairHour;
            private TextView tvRepairAmount;
            private TextView tvActualHour;
            private TextView tvActualAmount;
            private TextView tvUrgent;
            private TextView tvModMoney;
            private TextView tvComment;
            private TextView tvVideo;

            public ViewHolder(View itemView) {
                super(itemView);
                tvTitle = itemView.findViewById(2131298880);
                tvRepairUser = itemView.findViewById(2131298879);
                tvRepairHour = itemView.findViewById(2131298878);
                tvRepairAmount = itemView.findViewById(2131298877);
                tvActualHour = itemView.findViewById(2131298874);
                tvActualAmount = itemView.findViewById(2131298873);
                tvUrgent = itemView.findViewById(2131298881);
                tvModMoney = itemView.findViewById(2131298876);
                tvComment = itemView.findViewById(2131298875);
                tvVideo = itemView.findViewById(2131298882);
            }
        }
    }

    // 修改工时费用
    private void showModMoney() {
        // Shows the fee-split dialog over uriuList; confirm accepts the split only if the edited
        // amounts add up to the same total as before.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = View.inflate(this, 2131493804, null);
        dialog = builder.create();
        dialog.show();
        // The custom view is set on the window after show(), replacing the dialog's default
        // content.
        dialog.getWindow().setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard open for the amount fields inside
        // this AlertDialog.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.setCancelable(false);

        RecyclerView rv = dialogView.findViewById(2131299627);
        LinearLayout llHint = dialogView.findViewById(2131299626);
        TextView tvConfirm = dialogView.findViewById(2131299629);
        TextView tvReset = dialogView.findViewById(2131299630);
        TextView tvCancel = dialogView.findViewById(2131299628);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ManagerMaintenFeeActivity.this);
        rv.setLayoutManager(linearLayoutManager);
        ModMoneyAdapter modMoneyAdapter = new ModMoneyAdapter(ManagerMaintenFeeActivity.this);
        rv.setAdapter(modMoneyAdapter);

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 获取修改前 原始总金额
                BigDecimal allAmount = BigDecimal.ZERO;
                // BigDecimal.valueOf works from each double's decimal string, so amounts such as
                // 0.1 and 0.2 add to exactly 0.3 and a correct split is not rejected over
                // rounding.
                for (int i = 0; i < tempList.size(); i++) {
                    allAmount = allAmount.add(BigDecimal.valueOf(tempList.get(i).getIndvAmount()));
                }
                // 获取重新修改 总金额
                BigDecimal calAmount = BigDecimal.ZERO;
                for (int i = 0; i < uriuList.size(); i++) {
                    calAmount = calAmount.add(BigDecimal.valueOf(uriuList.get(i).getIndvAmount()));
                }

                // Worked case: original amounts 100 and 50 total 150; edits 120 and 30 also total
                // 150, giving 0, while 120 and 50 give -20 and show the hint.
                double subAmount = allAmount.subtract(calAmount).doubleValue(); // 获取差值 差值为0时修改成功

                if (subAmount == 0) {
                    llHint.setVisibility(View.GONE);

                    // One userRepairModAmount request (flag 6) goes out per worker with that
                    // worker's hours and edited amount; onSuccess has no flag 6 branch, so the
                    // dialog closes without waiting for replies.
                    for (int i = 0; i < uriuList.size(); i++) {
                        long sn = uriuList.get(i).getSn();
                        double indvHour = uriuList.get(i).getIndvHour();
                        double indvAmount = uriuList.get(i).getIndvAmount();
                        userRepairModAmount(sn, indvHour, indvAmount);
                    }
                    dialog.dismiss();

                } else {
                    llHint.setVisibility(View.VISIBLE);
                }

            }
        });

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Points uriuList back at the snapshot and rebuilds the adapter so the fields show
                // the original amounts again.
                uriuList = tempList;
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ManagerMaintenFeeActivity.this);
                rv.setLayoutManager(linearLayoutManager);
                ModMoneyAdapter modMoneyAdapter = new ModMoneyAdapter(ManagerMaintenFeeActivity.this);
                rv.setAdapter(modMoneyAdapter);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    // 修改工时与费用 适配器
    class ModMoneyAdapter extends RecyclerView.Adapter<ModMoneyAdapter.ViewHolder> {
        private Context context;

        public ModMoneyAdapter(Context context) {
            this.context = context;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(2131493590, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public int getItemCount() {
            return uriuList.size();
        }

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int position) {
            // Amounts are shown in HelpUtil's two-decimal form; hours are shown unformatted.
            viewHolder.etWorkFee.setText(HelpUtil.getTwoDecimal(uriuList.get(position).getIndvAmount()));
            viewHolder.tvName.setText(uriuList.get(position).getUserName());
            viewHolder.tvWorkNum.setText(uriuList.get(position).getIndvHour() + "");

            viewHolder.etWorkFee.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Empty or unparsable input counts as 0, so typing "12.5" stores 12.5 while
                    // "abc" or clearing the field stores 0 for that worker.
                    List<MaintenItemListBean.RowsBean.UriuListBean> listTemp = new ArrayList<>();
                    String amountStr = viewHolder.etWorkFee.getText().toString().trim();
                    double indvAmount = 0d;
                    if (!TextUtils.isEmpty(amountStr)) {
                        try {
                            indvAmount = Double.parseDouble(amountStr);
                        } catch (NumberFormatException e) {
                            indvAmount = 0d;
                        }
                    }

                    // Only the edited position gets a new bean carrying sn, hours, signature URL,
                    // user id, name and the new amount; other rows are reused, so the beans in
                    // tempList are not changed.
                    for (int j = 0; j < uriuList.size(); j++) {
                        if (position == j) {
                            MaintenItemListBean.RowsBean.UriuListBean bean = new MaintenItemListBean.RowsBean.UriuListBean();
                            bean.setSn(uriuList.get(j).getSn());
                            bean.setIndvAmount(indvAmount);
                            bean.setIndvHour(uriuList.get(j).getIndvHour());
                            bean.setSignPicUrl(uriuList.get(j).getSignPicUrl());
                            bean.setUserId(uriuList.get(j).getUserId());
                            bean.setUserName(uriuList.get(j).getUserName());

                            listTemp.add(bean);
                        } else {
                            listTemp.add(uriuList.get(j));
                        }
                    }
                    uriuList = listTemp;
                }
            });

            viewHolder.ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing the text fires afterTextChanged, which records 0 for this worker.
                    viewHolder.etWorkFee.setText(""); // 清空输入费用
                }
            });
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvName;
            private TextView tvWorkNum;
            private EditText etWorkFee;
            private ImageView ivDel;

            public ViewHolder(View itemView) {
                super(itemView);
                tvName = itemView.findViewById(2131298961);
                tvWorkNum = itemView.findViewById(2131298962);
                etWorkFee = itemView.findViewById(2131298959);
                ivDel = itemView.findViewById(2131298960);
            }
        }


    }


    // 修改 车辆维修/保养记录单 电子签字
    private void modDriverSign(String picUrl) {
        // The last argument tags the request; onSuccess has branches for flags 3, 4, 5, 7 and 8
        // only, so nothing follows a driver signature save (flag 2).
        new Login().userRepairModSign(sn, picUrl, this, 2);
    }

    // 修改 保养维修项目 维修人员 电子签字
    private void modRepairSign(String picUrl) {
        // Sends the order sn, repairUserId and the image URL; the flag 3 reply writes tempSignPic
        // into signList at tempIndex.
        new Login().userRepairItemUserModSign(sn, repairUserId, picUrl, this, 3);
    }

    // 发起审核
    private void modFinishMark() {
        // Sends "1" for the order; the flag 4 reply goes straight on to userRepairCheck.
        new Login().userRepairFinish(sn, "1", this, 4);
    }

    // 审核
    private void userRepairCheck() {
        // The flag 5 reply opens ManagerVehicleMaintenrecordActivity.
        new Login().userRepairCheck(sn, userId, this, 5);
    }

    // 修改维修人员工时 工时费用
    private void userRepairModAmount(long sn, double indvHour, double indvAmount) {
        // The per-worker row sn is sent as text together with its hours and amount.
        new Login().userRepairModAmount(sn + "", indvHour, indvAmount, this, 6);
    }

    // 调用用户库 获取个人电子签名
    private void importUserSign(String userId) {
        // Fetches a stored user's signature; whether it goes to the driver or to a worker row
        // depends on importType when the flag 7 reply arrives.
        new Login().getUser(userId, this, 7);
    }

    /**
     * Receives the replies to the Login calls made above, told apart by requestFlag.
     */
    @Override
    public void onSuccess(String json, Call call, Response response, int requestFlag) {
        super.onSuccess(json, call, response, requestFlag);
        if (requestFlag == 3) { // 修改维修人 签名图片

            // Records the saved signature in the worker's row so the list keeps it once the row is
            // bound again.
            signList.get(tempIndex).setSignPicUrl(tempSignPic);

        } else if (requestFlag == 4) { // 发起审核
            userRepairCheck();
        } else if (requestFlag == 5) {
            startActivity(ManagerVehicleMaintenrecordActivity.class, new Bundle());
        } else if (requestFlag == 7) { // 用户库返回签名图片并根据用户id 修改维修/保养单据电子签字

            // A user without a stored signature URL leaves everything as it was.
            MineUseBean userBean = JSON.parseObject(json, MineUseBean.class);
            MineUseBean.DataBean userBeanData = userBean.getData();

            if (!TextUtils.isEmpty(userBeanData.getSignUrl())) {
                // The driver case also sets driverSign, which the confirm button needs; the worker
                // case keeps the URL in tempSignPic for the flag 3 reply.
                if (importType == 0) {
                    acMaintenFeeIvImg.setVisibility(View.VISIBLE);
                    Picasso.with(ManagerMaintenFeeActivity.this)
                            .load(Uri.parse(userBeanData.getSignUrl()))
                            .placeholder(2131624464)
                            .into(acMaintenFeeIvImg);

                    driverSign = userBeanData.getSignUrl(); // 司机签名url
                    modDriverSign(userBeanData.getSignUrl());
                } else {
                    itemViewImg.setVisibility(View.VISIBLE);
                    Picasso.with(ManagerMaintenFeeActivity.this)
                            .load(Uri.parse(userBeanData.getSignUrl()))
                            .placeholder(2131624464)
                            .into(itemViewImg);
                    tempSignPic = userBeanData.getSignUrl();
                    modRepairSign(userBeanData.getSignUrl());
                }
            }

        } else if (requestFlag == 8) { // 查询维修单详情照片/视频
            SysRepairItemVideoBean bean = JSON.parseObject(json, SysRepairItemVideoBean.class);
            SysRepairItemVideoBean.DataBean data = bean.getData();

            // Each flag 8 reply starts a fresh photo list, so photos from a previously opened item
            // are not carried over.
            imgLists = new ArrayList<>();
            videoUrl = data.getVedioUrl();

            if (!TextUtils.isEmpty(videoUrl)) {
                // Glide with frame(0) draws the video's first frame as a centre-cropped thumbnail
                // in the dialog.
                Glide.with(this)
                        .setDefaultRequestOptions(
                                new RequestOptions()
                                        .frame(0)
                                        .centerCrop()
                        )
                        .load(videoUrl)
                        .into(ivUploadVideo);
                tvDelVideo.setVisibility(View.VISIBLE);
            }

            pushItemImg(data.getPicUrl1(), data.getPicUrl2(), data.getPicUrl3());

            // The photo strip is rebuilt only after pushItemImg has added the photos and the empty
            // capture slot.
            resetImgAdapter();
        }
    }

    // 维修人员 签字
    private ImageView itemViewImg;
    /**
     * Slot in imgLists that a captured photo fills once TakePhotoVehTee1Activity returns.
     */
    private int takePhotoPosition;

    /**
     * Keeps only non-empty URLs and adds one empty slot while fewer than three are present; for
     * example "a", "", "b" gives ["a", "b", ""], while three URLs get no extra slot.
     */
    private void pushItemImg(String... url) { // 图片为空时 不添加到imgList中
        for (int i = 0; i < url.length; i++) {
            if (!TextUtils.isEmpty(url[i])) {
                imgLists.add(url[i]);
            }
        }
        if (imgLists.size() < 3) {
            imgLists.add("");
        }
    }

    // 判断视频或图片中是否有一项不为空
    private boolean judgeHasImgAndVideo(String... urls) {
        // Returns true as soon as one argument is non-empty; with no arguments, or only empty
        // ones, it returns false.
        for (int i = 0; i < urls.length; i++) {
            if (!TextUtils.isEmpty(urls[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Photo URLs for the open repair item, where "" marks a slot that opens the camera; the list
     * is created by the flag 8 reply, so it stays null until that reply has arrived.
     */
    private List<String> imgLists; // 用于保存已拍照片列表

    // 上传施工现场图片适配器
    class UploadVideoImageAdapter extends RecyclerView.Adapter<UploadVideoImageAdapter.ViewHolder> {

        private Context context;
        private List<String> lists;

        public UploadVideoImageAdapter(Context context, List<String> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(2131493645, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int position) {
            // The delete button starts hidden on every bind, so a recycled row showing an empty
            // slot never offers delete.
            viewHolder.tvDel.setVisibility(View.INVISIBLE);
            String imgUrl = lists.get(position);
            if (TextUtils.isEmpty(imgUrl)) {
                viewHolder.ivImg.setImageResource(2131624509);
            } else {
                Picasso.with(ManagerMaintenFeeActivity.this)
                        .load(lists.get(position))
                        .placeholder(2131624464)
                        .into(viewHolder.ivImg);
                viewHolder.tvDel.setVisibility(View.VISIBLE);
            }

            viewHolder.ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The action runs only after HelpUtil.checkPermission calls isGrantPermission;
                    // a filled slot opens a preview and an empty slot starts the camera screen
                    // with request code 0.
                    pwPermissDesc = HelpUtil.checkPermission(ManagerMaintenFeeActivity.this, 0, new PermissionListener() {
                        @Override
                        public void isGrantPermission() {
                            // The position is saved before the camera screen starts so
                            // onActivityResult knows which slot to fill.
                            takePhotoPosition = position;
                            String path = lists.get(position);
                            if (!TextUtils.isEmpty(path)) {
                                HelpUtil.showPopwindow(ManagerMaintenFeeActivity.this, path);
                            } else {
                                startActivityForResult(TakePhotoVehTee1Activity.class, null, 0);
                            }
                        }
                    });
                }
            });
            viewHolder.tvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The slot is blanked in place rather than removed, so the later filled slots
                    // keep their positions for getItemImg.
                    imgLists.set(position, "");
                    resetImgAdapter();
                }
            });

        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView ivImg;
            TextView tvDel;

            public ViewHolder(View itemView) {
                super(itemView);
                ivImg = itemView.findViewById(2131299214);
                tvDel = itemView.findViewById(2131299215);
            }
        }

    }

    // 处理拍照上传结果(0) 与 录制视频结果(1)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) { // 默认为上传图片

            // Result code 1 with a "url" extra fills the tapped slot and adds an empty slot while
            // there are fewer than three; [""] becomes ["u", ""] and ["a", "b", ""] becomes ["a",
            // "b", "c"].
            if (resultCode == 1) { // 拍照成功 返回图片imgurl
                if (data == null) {
                    return;
                }
                String imgUrl = data.getStringExtra("url");
                imgLists.set(takePhotoPosition, imgUrl);
                if (imgLists.size() < 3) {
                    imgLists.add("");
                }
                resetImgAdapter();
            } else if (resultCode == 2) { // 拍照失败 返回信息
                // A failure result with no data shows a retry toast; a failure with data does
                // nothing.
                if (data == null) {
                    Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }
            }

        } else if (requestCode == 1) {
            // Request code 1 comes from the video capture intent; a cancelled capture usually
            // gives no Uri, and then nothing is uploaded.
            Uri uri = data != null ? data.getData() : null;
            if (uri != null) {
                String imagePath = FileUtil.getRealFilePathFromUri(this, uri);
                showLoadingDialog("上传中...");
                // The recorded file is uploaded with OSS package flag 2; on success the returned
                // URL becomes videoUrl and its first frame is drawn on the UI thread.
                HelpUtil.uploadFile(this, new File(imagePath), 2L, new OSSUpFileListener() {
                    @Override
                    public void onSuccess(WriterBean bean) {
                        dismissLoadingDialog();
                        videoUrl = bean.getData().getObjectAcsUrl();

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Glide.with(ManagerMaintenFeeActivity.this)
                                        .setDefaultRequestOptions(
                                                new RequestOptions()
                                                        .frame(0)
                                                        .centerCrop()
                                        )
                                        .load(videoUrl)
                                        .into(ivUploadVideo);
                                tvDelVideo.setVisibility(View.VISIBLE);
                            }
                        });


                    }

                    @Override
                    public void onFail(String message, WriterBean bean) {
                        // On failure only the loading dialog is closed; videoUrl keeps its
                        // previous value.
                        dismissLoadingDialog();
                    }
                });
            }
        }
    }

    // 重置图片上传显示列表
    private void resetImgAdapter() {
        // Each call attaches a new horizontal layout manager and a new adapter over imgLists, so
        // the dialog's RecyclerView must already be bound and imgLists already created.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ManagerMaintenFeeActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        pwUploadVideoRv.setLayoutManager(linearLayoutManager);
        UploadVideoImageAdapter uploadVideoImageAdapter = new UploadVideoImageAdapter(ManagerMaintenFeeActivity.this, imgLists);
        pwUploadVideoRv.setAdapter(uploadVideoImageAdapter);
    }


    // 上传或查看 维修项目现场视频
    private void showUploadVideoDg() {
        //初始化AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog's views are stored in fields because the flag 8 reply and the video upload
        // callback fill them after this method has returned.
        View dialogView = View.inflate(this, 2131493811, null);

        AlertDialog alertDialog = builder.create();

        alertDialog.show();
        alertDialog.getWindow().setContentView(dialogView);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        alertDialog.setCancelable(false);

        // These fields must be assigned before findRepairPic, since its reply draws into
        // ivUploadVideo and rebuilds pwUploadVideoRv.
        pwUploadVideoRv = dialogView.findViewById(2131299670);
        ivUploadVideo = dialogView.findViewById(2131299669);
        tvDelVideo = dialogView.findViewById(2131299673);
        TextView tvConfirm = dialogView.findViewById(2131299672);
        TextView tvCancle = dialogView.findViewById(2131299671);

        // 获取已上传的 现场照片/视频
        findRepairPic();

        ivUploadVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pwPermissDesc = HelpUtil.checkPermission(ManagerMaintenFeeActivity.this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        // With a video present, a tap previews it; without one, it launches the
                        // system camera in video mode.
                        if (!TextUtils.isEmpty(videoUrl)) {
                            HelpUtil.showPopwindow(ManagerMaintenFeeActivity.this, videoUrl);
                        } else {
                            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);

                            // From Android N the intent is given FLAG_GRANT_READ_URI_PERMISSION so
                            // the capturing app can be granted read access to a shared Uri.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件

                            }
                            intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
                            // EXTRA_VIDEO_QUALITY 1 asks for high quality; the size limit below is
                            // 50 × 1024 × 1024 = 52,428,800 bytes and the duration limit is given
                            // in seconds.
                            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            // 限制录制视频大小50M
                            intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, 50 * 1024 * 1024L);
                            // 设置视频录制的最长时间
                            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15);
                            // Request code 1 sends the recorded video to the upload branch of
                            // onActivityResult.
                            startActivityForResult(intent, 1);
                        }
                    }
                });
            }
        });

        tvDelVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deleting clears the video only in this dialog; the server record changes only
                // when confirm sends modRepairPic.
                videoUrl = "";
                ivUploadVideo.setImageResource(2131624509);
                tvDelVideo.setVisibility(View.GONE);
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the check, so an empty submission shows the prompt and
                // the dialog has to be opened again.
                alertDialog.dismiss();
                // 照片url和视频url均为空时  进行提示 请上传照片或视频
                if (TextUtils.isEmpty(getItemImg(0) + getItemImg(1) + getItemImg(2)) && TextUtils.isEmpty(videoUrl)) {
                    HelpUtil.showTiShiDialog(ManagerMaintenFeeActivity.this, "请上传图片或视频");
                } else {
                    modRepairPic();
                }
            }
        });
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

    }

    // 根据维修单sn 获取照片/视频记录 picurl1 picUrl2 picurl3 vedioUrl
    private void findRepairPic() {
        // Item sn is sent as text; the flag 8 reply fills videoUrl, the thumbnail and the photo
        // strip.
        new Login().sysRepairItemFindPic(itemRepairSn + "", this, 8);
    }

    // 根据维修单sn修改照片/视频记录 picurl1 picUrl2 picurl3 vedioUrl
    private void modRepairPic() {
        // Sends the video URL and three photo URLs, with "" for any missing slot, via getItemImg;
        // onSuccess has no flag 9 branch, so nothing follows the reply here.
        new Login().sysRepairItemModPic(itemRepairSn + "", videoUrl, getItemImg(0), getItemImg(1), getItemImg(2), this, 9);
    }

    /**
     * Returns "" for a slot beyond the list or a blank slot, so a list such as ["a", ""] yields
     * "a", "" and "".
     */
    private String getItemImg(int position) {
        String url = "";
        if (position < imgLists.size()) {
            if (!TextUtils.isEmpty(imgLists.get(position))) {
                url = imgLists.get(position);
            }
        }
        return url;
    }

    // 释放权限提示窗口
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the permission popup here keeps its window from staying attached to the
        // destroyed activity.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The explanation popup is closed whatever the outcome; only request code 1000 goes on to
        // HelpUtil.isGrantPermission.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(this, 0);
        }
    }


    /**
     * Uploads a signature image and then, on the UI thread, shows it in imageView and saves its
     * URL as the driver's signature (SignType 0) or the current worker's (any other value).
     */
    public void uploadFile(final Context context, File file, int ossPackageFlag, long SignType, ImageView imageView) {
        HelpUtil.uploadFile(context, file, ossPackageFlag, new OSSUpFileListener() {
            @Override
            public void onSuccess(WriterBean writerBean) {
                //Note: ImageUrl 上传阿里oss服务器后返回的url 将获取到的url  赋值给ImageView 并显示图片
                String ImageUrl = writerBean.getData().getObjectAcsUrl();

                // Stored before the UI posts run, so the flag 3 reply to modRepairSign can copy
                // this URL into the worker's row.
                tempSignPic = ImageUrl;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        imageView.setVisibility(View.VISIBLE);
                        Picasso.with(ManagerMaintenFeeActivity.this)
                                .load(Uri.parse(ImageUrl))
                                .placeholder(2131624464)
                                .into(imageView);
                    }
                });
                // The save call runs on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The worker save relies on repairUserId and tempIndex still holding the
                        // values set by the row's confirm button when the upload finishes.
                        if (SignType == 0) {
                            driverSign = ImageUrl; // 司机签名
                            modDriverSign(ImageUrl); // 将司机签名存入数据库
                        } else {
                            modRepairSign(ImageUrl); // 将维修人员签名 存入数据库
                        }
                    }
                });
            }

            @Override
            public void onFail(String message, WriterBean writerBean) {
                // 上传oss失败
                LogUtils.e("测试", "onFail: 上传图片失败");
                // The toast is posted to the UI thread; driverSign and the worker rows keep their
                // previous values after a failed upload.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ManagerMaintenFeeActivity.this, "签名上传失败，请重新保存", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });

    }

}
