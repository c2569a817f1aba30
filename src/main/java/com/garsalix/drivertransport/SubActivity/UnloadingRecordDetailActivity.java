/*
 * Shows one unloading record, fetched by its sn. The user can add up to five rounds of three
 * photos each, pick a vehicle, capture an address, sign, and then either cache a round (oprType 2)
 * or make the final submission (oprType 3). requestData fetches the record with request code 1.
 * onSuccess then rebuilds imgLists through judgePicUrl and sets which parts of the screen are
 * visible. Photo taps set takePhotoPosition and open the camera screen, and onActivityResult
 * writes the returned URL into that row. Saving the signature draws the pad to a file, uploads it
 * with OkHttp and stores the URL in employeeSignPicUrl, which a final submit requires.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.ui.BaseActivity;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.MineUseBean;
import com.garsalix.drivertransport.bean.SignByBean;
import com.garsalix.drivertransport.bean.SysUserUnloadFindBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LocationUtils;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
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

//卸料记录详情;
public class UnloadingRecordDetailActivity extends BaseActivity {

    /**
     * Media type of the signature file part that uploadImg posts.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");    // 设置MediaType  -- 根据自己的需求来
    @BindView(R.id.acInfo_tv_checkTime)
    TextView tv_year;
    @BindView(R.id.acInfo_tv_car3)
    TextView tv_car;
    @BindView(R.id.acInfo_img_down)
    ImageView img_down;
    @BindView(R.id.acInfo_ed_hiddentrouble)
    EditText ed_hiddentrouble;
    @BindView(R.id.acInfo_tv_adress1)
    TextView tv_adress1;
    @BindView(R.id.acInfo_tv_after1)
    TextView tv_after1;
    @BindView(R.id.acInfo_re_adress)
    RelativeLayout re_adress;
    @BindView(R.id.acInfo_tv_check3)
    TextView tv_check3; //已获取定位
    @BindView(R.id.acInfo_img_sign2)
    ImageView img_sign2;
    @BindView(R.id.acInfo_tv_hiddeninvestigationsure)
    TextView tv_hiddeninvestigationsure;
    /**
     * Drawing pad for the signature; save only writes and uploads it when its touched flag is set.
     */
    @BindView(R.id.acSign_lineathview)
    LinePathView signatureview;
    @BindView(R.id.acReRelocationUnloadingRecord_ll)
    LinearLayout llRelocation;
    @BindView(R.id.acRe_img_hiddenback)
    ImageView img_hiddenback;
    @BindView(R.id.acUnloadRecordDetail_rv)
    RecyclerView acUnloadRecordDetailRv;
    @BindView(R.id.acNewHiddentrouble_tv_chooseCar)
    TextView acNewHiddentroubleTvChooseCar;
    @BindView(R.id.acSignByS_tv_employee_save)
    TextView acSiDailyDetailTvEmployeeSave;
    @BindView(R.id.acSignByS_rl_employee_save)
    RelativeLayout acSiDailyDetailRlEmployeeSave;
    /**
     * Hidden once the record is finished or five rounds exist; otherwise shown while fewer than
     * three rounds exist.
     */
    @BindView(R.id.acUnloadRecordDetail_ll_saveBtn)
    LinearLayout acUnloadRecordDetailLlSaveBtn;
    @BindView(R.id.acUnloadRecordDetail_tv_save)
    TextView acUnloadRecordDetailTvSave;
    @BindView(R.id.acLeSignBy_ll_sign)
    LinearLayout le_sign;
    /**
     * Bottom area holding the submit controls, shown when the record is finished or has at least
     * three rounds.
     */
    @BindView(R.id.acUnloadRecordDetail_ll_bottom)
    LinearLayout acUnloadRecordDetailLlBottom;
    /**
     * Shows the hint time for the next round of photos, computed in onSuccess.
     */
    @BindView(R.id.acUnloadRecordDetail_tv_checkTime)
    TextView acUnloadRecordDetailTvCheckTime;


    /**
     * Compared with "employee" for back navigation and with "manager" for re-signing; while empty,
     * back finishes at once and re-signing is allowed.
     */
    private String type = "";
    /**
     * Current user's id, read in initData and used by getUserInfo to fetch a stored signature.
     */
    private String userId = "";


    /**
     * Plate number and vehicle id chosen in the plate picker (request code 5); vid is later split
     * on commas into vehicle id and type.
     */
    private String plateNo;
    private String vid;

    /**
     * Permission explanation popup returned by HelpUtil.checkPermission; dismissed when a
     * permission result arrives and in onDestroy.
     */
    private PopupWindow pwPermissDesc;

    /**
     * Address last built by sysUserUnloadModBySn, the located address followed by the typed text.
     */
    private String addressstr;
    /**
     * Row labels indexed by adapter position; imgLists never holds more than five rows, so
     * positions 0 to 4 always have a label.
     */
    private String[] timesStr = {"第一次", "第二次", "第三次", "第四次", "第五次"};
    /**
     * Record serial number from the intent extras; sent with both the detail and the update
     * requests.
     */
    private long sn;
    private String orgId;

    /**
     * One ImageBean per round. The last entry is the round being edited, and the list is replaced
     * on every detail load.
     */
    private List<ImageBean> imgLists = new ArrayList<>();
    private ProgressDialog mProgressDialog;
    /**
     * Set when the loaded record already carries a signature; stops judgePicUrl from appending a
     * blank round.
     */
    private boolean isFinish;
    /**
     * Row index that the next camera result is written to; set only after permission is granted,
     * just before the camera screen starts.
     */
    private int takePhotoPosition = 0;  //拍照时的位置
    /**
     * Set together with isFinish; while true, re-signing and changing the vehicle are blocked.
     */
    private boolean isloop;
    /**
     * Last non-zero exam time in epoch milliseconds, the base for the next round's hint time.
     */
    private long checkTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_unloadingrecord_detail;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        SharedPreferences sharedPreferences1 = getSharedPreferences("StaticData", Activity.MODE_PRIVATE);
        long photoMark = sharedPreferences1.getLong("siPhotoMark", 0);
        long leVehRuleMark = sharedPreferences1.getLong("leVehRuleMark", 0);

        this.userId = UserManger.getUserInfo().getData().getUserId();

        //获取sn和orgId
        Bundle bundle = getIntent().getExtras();
        // sn and orgId key the detail request and the plate picker respectively.
        this.sn = bundle.getLong("sn");
        this.orgId = bundle.getString("orgId");

        //光标点到输入框
        ed_hiddentrouble.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Shows the cursor on touch down; returning false lets the EditText still handle
                // the touch itself, so focus and the keyboard work as usual.
                if(event.getAction() == MotionEvent.ACTION_DOWN){
                    ed_hiddentrouble.setCursorVisible(true);// 再次点击显示光标
                }
                return false;
            }
        });

        // A timestamp-named ".jpg" path in the external cache image folder. save later treats it
        // as a directory, creating it if missing and writing the signature file inside it.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
    }

    /**
     * Server URL of the signature. It comes from the record, from the user profile (code 4) or
     * from uploadImg, and re-signing clears it.
     */
    private String employeeSignPicUrl;


    private File fileDir;

    /**
     * Builds dir/yyyyMMddHHmmss.jpg from the current time; two calls within the same second return
     * the same path.
     */
    private String getFilePath(File fileDir) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        Date curDate = new Date();
        String str = formatter.format(curDate);
        String paths = str + ".jpg";
        LogUtils.e("filename", "---" + paths);

        File file = new File(fileDir, paths);
        return file.getAbsolutePath();
    }

    /**
     * Client used only for the signature upload; the other requests go through Login.
     */
    private final OkHttpClient client = new OkHttpClient();

    /**
     * True once a non-empty address has arrived from location; the relocate button resets it
     * before asking again.
     */
    private boolean localLocation;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("测试", "onActivityResult: " + requestCode + "  " + resultCode);
        // Request codes 0, 1 and 2 are the three photo slots of a row. Result code 1 carries the
        // uploaded URL in "url"; result code 2 only shows a toast when no data came back.
        if (requestCode <= 2) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }

                String imgUrl = data.getStringExtra("url");

                // The row comes from takePhotoPosition, not from the result, so it must still hold
                // the row that launched the camera.
                if (requestCode == 0) {
                    imgLists.get(takePhotoPosition).setImgUrl1(imgUrl);
                } else if (requestCode == 1) {
                    imgLists.get(takePhotoPosition).setImgUrl2(imgUrl);
                } else if (requestCode == 2) {
                    imgLists.get(takePhotoPosition).setImgUrl3(imgUrl);
                }
                // Rebuilds the adapter so the new photo and its delete button appear.
                resetImgAdapter();
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(UnloadingRecordDetailActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        } else if (requestCode == 5) {  //车牌号
            // Plate picker result: plateNo and vid replace the current choice.
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }

                this.plateNo = data.getStringExtra("plateNo");
                this.vid = data.getStringExtra("vid");
                String vtId = data.getStringExtra("vtId");

                // vtId arrives as "type" or "type,prop"; each part goes through Integer.parseInt,
                // so a non-numeric part throws NumberFormatException.
                String[] split = vtId.split(",");

                int vehType = 0;
                int drivingProp = 0;
                if (split.length == 1) {
                    vehType = Integer.parseInt(split[0]);
                } else {
                    vehType = Integer.parseInt(split[0]);
                    drivingProp = Integer.parseInt(split[1]);
                }

                // The plateNo field is replaced even when empty, but the label only changes for a
                // non-empty plate.
                if (!TextUtils.isEmpty(plateNo)) {
                    tv_car.setText(plateNo);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // In "employee" mode a dialog asks before leaving; the cancel button does nothing.
        if (type.equals("employee")) {
            HelpUtil.showTiShiDialog(this, "是否放弃本次编辑", "放弃", "取消", new DialogListener() {
                @Override
                public void onSure() {
                    finish();
                }

                @Override
                public void onFail() {

                }
            });
        } else {
            finish();
        }
    }

    private void getUserInfo() {
        // Request code 4; onSuccess uses the profile's stored signature when the record has none.
        new Login().getUser(userId, UnloadingRecordDetailActivity.this, 4);
    }

    @Override
    public void requestData() {
        // Loads the record; the rest of the screen is filled from the code 1 reply.
        sysUserUnloadFindBySn();
    }

    /**
     * Creates a fresh layout manager and adapter on every call instead of notifying changes. This
     * also binds the adapter to the current imgLists, which matters because onSuccess replaces
     * that list.
     */
    private void resetImgAdapter() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        acUnloadRecordDetailRv.setLayoutManager(layoutManager);

        UnloadingRecordImgAdapter adapter = new UnloadingRecordImgAdapter(UnloadingRecordDetailActivity.this, imgLists);
        acUnloadRecordDetailRv.setAdapter(adapter);
    }

    /**
     * Lists the rounds, each with three photo slots. A row with a checkTime is treated as
     * submitted: its photos can only be previewed and its delete buttons stay hidden.
     */
    class UnloadingRecordImgAdapter extends RecyclerView.Adapter<UnloadingRecordImgAdapter.ViewHolder> {

        private List<ImageBean> lists;
        private Context context;

        public UnloadingRecordImgAdapter(Context context, List<ImageBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_unloadingrecord_img, parent, false);
            ViewHolder viewHolder = new ViewHolder(itemView);

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

            // Position is at most 4 because imgLists holds at most five rows.
            holder.tvTime.setText(timesStr[position]);

            final ImageBean imageBean = lists.get(position);
            // checkTime holds epoch milliseconds as a string; it is parsed with Long.parseLong and
            // shown as the submit time.
            if (!TextUtils.isEmpty(imageBean.getCheckTime())) {
                holder.llBottom.setVisibility(View.VISIBLE);
                String time = HelpUtil.getTime(new Date(Long.parseLong(imageBean.getCheckTime())), "yyyy年MM月dd日 HH:mm");
                holder.tvCommitDate.setText("提交时间：" + time);
            } else {
                holder.llBottom.setVisibility(View.GONE);
            }
            // A slot loads its image only when it has a URL; for unsubmitted rows its delete
            // button is shown as well.
            if (!TextUtils.isEmpty(imgLists.get(position).getImgUrl1())) {
                Picasso.with(UnloadingRecordDetailActivity.this).load(Uri.parse(imageBean.getImgUrl1())).placeholder(R.mipmap.cache_image).into(holder.ivImg1);
                if (!TextUtils.isEmpty(imageBean.getCheckTime())) {
                    holder.tvDel1.setVisibility(View.GONE);
                } else {
                    holder.tvDel1.setVisibility(View.VISIBLE);
                }
            }
            if (!TextUtils.isEmpty(imgLists.get(position).getImgUrl2())) {
                Picasso.with(UnloadingRecordDetailActivity.this).load(Uri.parse(imageBean.getImgUrl2())).placeholder(R.mipmap.cache_image).into(holder.ivImg2);
                if (!TextUtils.isEmpty(imageBean.getCheckTime())) {
                    holder.tvDel2.setVisibility(View.GONE);
                } else {
                    holder.tvDel2.setVisibility(View.VISIBLE);
                }
            }
            if (!TextUtils.isEmpty(imgLists.get(position).getImgUrl3())) {
                Picasso.with(UnloadingRecordDetailActivity.this).load(Uri.parse(imageBean.getImgUrl3())).placeholder(R.mipmap.cache_image).into(holder.ivImg3);
                if (!TextUtils.isEmpty(imageBean.getCheckTime())) {
                    holder.tvDel3.setVisibility(View.GONE);
                } else {
                    holder.tvDel3.setVisibility(View.VISIBLE);
                }
            }
            // An empty slot in an unsubmitted row asks for camera permission, then opens the
            // camera with request code 0. Any other tap previews the slot's URL, even an empty one
            // on a submitted row.
            holder.ivImg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(imageBean.getCheckTime()) && TextUtils.isEmpty(imageBean.getImgUrl1())) {
                        pwPermissDesc = HelpUtil.checkPermission(UnloadingRecordDetailActivity.this, 0, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                // Recorded inside the grant callback so onActivityResult writes to
                                // this row.
                                takePhotoPosition = position;
                                startActivityForResult(TakePhotoVehTee1Activity.class, null, 0);
                            }
                        });
                    } else {
                        HelpUtil.showPopwindow(UnloadingRecordDetailActivity.this, imageBean.getImgUrl1());
                    }

                }
            });
            // Same flow as slot 1, using request code 1 so the result fills imgUrl2.
            holder.ivImg2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(imageBean.getCheckTime()) && TextUtils.isEmpty(imageBean.getImgUrl2())) {
                        pwPermissDesc = HelpUtil.checkPermission(UnloadingRecordDetailActivity.this, 0, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                takePhotoPosition = position;
                                startActivityForResult(TakePhotoVehTee1Activity.class, null, 1);
                            }
                        });
                    } else {
                        HelpUtil.showPopwindow(UnloadingRecordDetailActivity.this, imageBean.getImgUrl2());
                    }
                }
            });
            // Same flow as slot 1, using request code 2 so the result fills imgUrl3.
            holder.ivImg3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(imageBean.getCheckTime()) && TextUtils.isEmpty(imageBean.getImgUrl3())) {
                        pwPermissDesc = HelpUtil.checkPermission(UnloadingRecordDetailActivity.this, 0, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                takePhotoPosition = position;
                                startActivityForResult(TakePhotoVehTee1Activity.class, null, 2);
                            }
                        });
                    } else {
                        HelpUtil.showPopwindow(UnloadingRecordDetailActivity.this, imageBean.getImgUrl3());
                    }
                }
            });
            // Deleting clears the row's checkTime as well as the URL, so the row becomes editable
            // again.
            holder.tvDel1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lists.get(position).setCheckTime("");
                    lists.get(position).setImgUrl1("");
                    resetImgAdapter();
                }
            });

            holder.tvDel2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lists.get(position).setCheckTime("");
                    lists.get(position).setImgUrl2("");
                    resetImgAdapter();
                }
            });

            holder.tvDel3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lists.get(position).setCheckTime("");
                    lists.get(position).setImgUrl3("");
                    resetImgAdapter();
                }
            });

        }

        /**
         * Holds the row's label, three images with their delete buttons, and the submit date bar.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvTime;

            private TextView tvDel1;
            private TextView tvDel2;
            private TextView tvDel3;

            private ImageView ivImg1;
            private ImageView ivImg2;
            private ImageView ivImg3;

            private LinearLayout llBottom;
            private TextView tvCommitDate;

            public ViewHolder(View itemView) {
                super(itemView);

                tvTime = (TextView) itemView.findViewById(R.id.itemUnloadingRecord_tv_time);
                tvDel1 = (TextView) itemView.findViewById(R.id.itemUnloadingRecord_tv_del1);
                tvDel2 = (TextView) itemView.findViewById(R.id.itemUnloadingRecord_tv_del2);
                tvDel3 = (TextView) itemView.findViewById(R.id.itemUnloadingRecord_tv_del3);

                ivImg1 = (ImageView) itemView.findViewById(R.id.itemUnloadingRecord_iv_img1);
                ivImg2 = (ImageView) itemView.findViewById(R.id.itemUnloadingRecord_iv_img2);
                ivImg3 = (ImageView) itemView.findViewById(R.id.itemUnloadingRecord_iv_img3);
                llBottom = (LinearLayout) itemView.findViewById(R.id.itemUnloadingRecord_ll);
                tvCommitDate = (TextView) itemView.findViewById(R.id.itemUnloadingRecord_tv_date);
            }
        }

    }

    /**
     * 创建实体类, 作为中间用户, 接受服务端返回的对应的图片信息
     */
    public class ImageBean {
        private String imgUrl1;
        private String imgUrl2;
        private String imgUrl3;
        /**
         * An empty string means the round is not submitted; otherwise it holds epoch milliseconds.
         * The no-arg constructor therefore gives the blank editable round, with null URLs.
         */
        private String checkTime = "";  //检查时间

        public ImageBean() {

        }

        /**
         * checkTime comes first, matching the order of each group of four that judgePicUrl passes.
         */
        public ImageBean(String checkTime, String imgUrl1, String imgUrl2, String imgUrl3) {
            this.imgUrl1 = imgUrl1;
            this.imgUrl2 = imgUrl2;
            this.imgUrl3 = imgUrl3;
            this.checkTime = checkTime;
        }

        public String getCheckTime() {
            return checkTime;
        }

        public String getImgUrl1() {
            return imgUrl1;
        }

        public String getImgUrl2() {
            return imgUrl2;
        }

        public String getImgUrl3() {
            return imgUrl3;
        }

        public void setCheckTime(String checkTime) {
            this.checkTime = checkTime;
        }

        public void setImgUrl1(String imgUrl1) {
            this.imgUrl1 = imgUrl1;
        }

        public void setImgUrl2(String imgUrl2) {
            this.imgUrl2 = imgUrl2;
        }

        public void setImgUrl3(String imgUrl3) {
            this.imgUrl3 = imgUrl3;
        }
    }

    @Override
    @OnClick({R.id.acRe_img_hiddenback, R.id.acNewHiddentrouble_tv_chooseCar,
            R.id.acInfo_tv_hiddeninvestigationsure,
            R.id.acInfo_tv_after1,
            R.id.acSignByS_rl_employee_save,
            R.id.acReRelocationUnloadingRecord_ll,
            R.id.acUnloadRecordDetail_tv_save
    })
    public void onClick(View view) {
        // Clicks are routed here by the ButterKnife ids listed above.
        switch (view.getId()) {
            case R.id.acRe_img_hiddenback:
                if (type.equals("employee")) {
                    HelpUtil.showTiShiDialog(this, "是否放弃本次编辑", "放弃", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            finish();
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                } else {
                    finish();
                }
                break;
            case R.id.acInfo_tv_hiddeninvestigationsure:    //提交卸料记录
                // A final submit needs a saved signature URL first.
                if (TextUtils.isEmpty(employeeSignPicUrl)) {
                    HelpUtil.showTiShiDialog(UnloadingRecordDetailActivity.this, "请签字后提交");
                    return;
                }
                sysUserUnloadModBySn(3);

                break;
            case R.id.acInfo_tv_after1:  //重新签名
                // A finished record cannot be re-signed.
                if (isloop) {
                    showToast("已提交检查记录，不能重新修改");
                    return;
                }
                if (this.type.equals("manager")) {
                    return;
                }

                // Clearing the URL forces a new save before submitting. The pad is shown and
                // cleared, and the save button becomes active again.
                employeeSignPicUrl = null;
                img_sign2.setVisibility(View.GONE);
                signatureview.setVisibility(View.VISIBLE);

                acSiDailyDetailRlEmployeeSave.setFocusable(true);
                acSiDailyDetailRlEmployeeSave.setBackgroundColor(getResources().getColor(R.color.blue_new));
                acSiDailyDetailTvEmployeeSave.setText("保存");

                signatureview.clear();
                break;
            case R.id.acSignByS_rl_employee_save:    //保存人员签名
                // Writes the pad into the fileDir directory and uploads it.
                save(fileDir, signatureview, "employee");
                break;
            case R.id.acReRelocationUnloadingRecord_ll:  //重新定位
                // Clears the flag before asking for location permission (type 2), then locates
                // again once it is granted.
                localLocation = false;
                pwPermissDesc = HelpUtil.checkPermission(this, 2, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        initAllLocation(UnloadingRecordDetailActivity.this);
                    }
                });
                break;
            case R.id.acNewHiddentrouble_tv_chooseCar:  //选择车辆
                // Vehicle choice is locked on finished records; isFastClicker drops repeated taps.
                if (isloop) {
                    return;
                }

                if (Utils.isFastClicker()) {
                    return;
                }

                Bundle bundle5 = new Bundle();
                bundle5.putString("orgId", orgId);
                // Request code 5 is handled in onActivityResult.
                startActivityForResult(PlateNo2Activity.class, bundle5, 5);
                break;
            case R.id.acUnloadRecordDetail_tv_save: //卸料记录抽查
                // Caches the current round (oprType 2); the reply with code 2 reloads the record.
                sysUserUnloadModBySn(2);
                break;
        }
    }


    //缓存或提交卸料记录
    //oprType 2  缓存     3 最终提交
    private void sysUserUnloadModBySn(int oprType) {
        // The local sn shadows the field and is the index of the last row, the round being edited.
        // With two submitted rounds plus a blank one, size is 3, index 2, and round 3 is sent.
        int sn = imgLists.size() - 1;

        String imgUrl1 = imgLists.get(sn).getImgUrl1();
        String imgUrl2 = imgLists.get(sn).getImgUrl2();
        String imgUrl3 = imgLists.get(sn).getImgUrl3();


        String vehId = "";
        String vehType = "";
        String plateNo = this.plateNo;
        // Joins the located address label and the typed text with no separator, e.g. "Main Rd" +
        // "Gate 2" gives "Main RdGate 2".
        String examAddress = tv_adress1.getText().toString().trim() + ed_hiddentrouble.getText().toString().trim();
        this.addressstr = examAddress;
        // Vehicle and address are checked and sent only for the first round; later rounds send
        // empty vehicle id and type.
        if (imgLists.size() == 1) {
            if (TextUtils.isEmpty(this.vid)) {
                HelpUtil.showTiShiDialog(this, "请选择车牌号");
                return;
            }
            if (TextUtils.isEmpty(addressstr)) {
                HelpUtil.showTiShiDialog(this, "请输入地址后再提交");
                return;
            }

            // vid "12,3" gives vehId "12" and vehType "3". A vid made only of commas splits to an
            // empty array, and then the whole vid is used as the id.
            String[] split = this.vid.split(",");
            if (split.length == 0) {
                vehId = this.vid;
            } else {
                vehId = split[0];
                if (split.length > 1) {
                    vehType = split[1].trim();
                }
            }
        }

        String signPicUrl = "";
        // The signature URL is sent only with the final submit.
        if (oprType == 3) {
            signPicUrl = employeeSignPicUrl;
        }
        // The three photos are required unless this is a final submit with four or five rows. For
        // example, oprType 3 with size 4 skips the check, while oprType 2 always checks.
        if (oprType != 3 || imgLists.size() < 4) {
            if (TextUtils.isEmpty(imgUrl1)) {
                HelpUtil.showTiShiDialog(this, "请上传压力表图片");
                return;
            }
            if (TextUtils.isEmpty(imgUrl2)) {
                HelpUtil.showTiShiDialog(this, "请上传安全阀图片");
                return;
            }
            if (TextUtils.isEmpty(imgUrl3)) {
                HelpUtil.showTiShiDialog(this, "请上传卸料灰管联接头图片");
                return;
            }
        }

        // Sends the record's sn field as the record key and the 1-based round number (index + 1).
        new Login().sysUserUnloadModBySn(this.sn, sn + 1, vehId, vehType, plateNo, examAddress,
                imgUrl1, imgUrl2, imgUrl3, signPicUrl, UnloadingRecordDetailActivity.this, oprType);

    }

    private void showUploadFailed() {
        // Posted to the UI thread because the OkHttp callbacks run on a background thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast("签名上传失败,请重新保存");
            }
        });
    }

    /**
     * 上传人员签名图片.
     */
    private void uploadImg(File file, final String type) {
        // 创建MultipartBody.Builder，用于添加请求的数据
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            // The file part is named "vehExamImg" and goes with the form field oprType "8"; both
            // are added only when a file is given.
            builder.addFormDataPart("vehExamImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));  // 文件part （和服务器的参数对应）
            builder.addFormDataPart("oprType", "8");
        }

        MultipartBody multipartBody = builder.build(); // 对multipartBody 进行 build，获得RequestBody 实例

        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(multipartBody)  // 并通过.post方法将其放入请求主体中
                .build();

        // Asynchronous call; both callbacks run off the main thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
                showUploadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept in json for logging and parsing.
                String json = response.body().string();
                LogUtils.e("上传成功", json);
                // A non-2xx response, or a reply whose data is empty, counts as a failed upload.
                SignByBean signByBean = response.isSuccessful() ? JSON.parseObject(json, SignByBean.class) : null;
                if (signByBean == null || TextUtils.isEmpty(signByBean.getData())) {
                    showUploadFailed();
                    return;
                }

                // View changes are posted to the UI thread; only the "employee" type updates the
                // signature views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (type.equals("employee")) {
                            img_sign2.setVisibility(View.VISIBLE);

                            acSiDailyDetailRlEmployeeSave.setBackgroundResource(R.drawable.round_relativelayout_gray);
                            acSiDailyDetailRlEmployeeSave.setFocusable(false);
                            acSiDailyDetailTvEmployeeSave.setText("已保存");

                            Picasso.with(UnloadingRecordDetailActivity.this)
                                    .load(Uri.parse(signByBean.getData()))
                                    .placeholder(2131624463)
                                    .into(img_sign2);
                        }
                    }
                });

                // Set on the callback thread for every successful upload, whatever the type; from
                // here on a final submit is allowed.
                employeeSignPicUrl = signByBean.getData();
            }
        });
    }


    /**
     * 取最后一次不为0的检查时间
     */
    private long judgeCheckTime(long... time) {
        // Returns the last non-zero value in argument order. For example (100, 200, 0, 0, 0)
        // returns 200, and all zeros return 0.
        long time2 = 0;

        for (int i = 0; i < time.length; i++) {
            if (time[i] != 0) {
                time2 = time[i];
            }
        }
        return time2;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        destroyLocation();

        // Clears this screen's own preference file with commit, which writes synchronously.
        SharedPreferences.Editor editor = getSharedPreferences("UnloadingRecordDetailActivity", Activity.MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();

        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    //停止定位
    private void destroyLocation() {
    }

    /**
     * Creates the directory if it is missing and names the file by the current second. It uploads
     * only when the pad was touched, and a failed write shows a toast and stops.
     */
    private void save(File file, LinePathView signatureview, final String type) {
        if (!file.exists()) {

            file.mkdirs();
        }

        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        Date curDate = new Date();
        String str = formatter.format(curDate);
        String paths = str + ".jpg";

        File file1 = new File(file, paths);
        final String path = file1.getAbsolutePath();

        if (signatureview.getTouched()) {
            try {
                signatureview.save(path);
            } catch (IOException e) {
                e.printStackTrace();
                showToast("签名保存失败,请重新保存");
                return;
            }
            uploadImg(file1, type);
        } else {
            HelpUtil.showTiShiDialog(this, "请检查人员签字再提交");
        }
    }


    @Override
    public void onSuccess(String content, Call call, Response response, int requestCode) {
        super.onSuccess(content, call, response, requestCode);
        if (requestCode == 1) {  //获取卸料记录详情
            SysUserUnloadFindBean bean = JSON.parseObject(content, SysUserUnloadFindBean.class);
            SysUserUnloadFindBean.DataBean data = bean.getData();
            String examAddress = data.getExamAddress();
            // With no saved address the input row is shown and location starts. Otherwise the
            // saved address is shown fixed and relocation is hidden.
            if (TextUtils.isEmpty(examAddress)) {
                re_adress.setVisibility(View.VISIBLE);
                tv_check3.setVisibility(View.GONE);
                initAllLocation(this);
            } else {
                llRelocation.setVisibility(View.GONE);
                re_adress.setVisibility(View.GONE);
                tv_check3.setVisibility(View.VISIBLE);
                tv_check3.setText(examAddress);
                stopLocation();
            }

            // The creation time is shown as a date without a time.
            long creationDate = data.getCreationDate();
            employeeSignPicUrl = data.getSignPicUrl();
            String plateNo = data.getPlateNo();
            tv_car.setText(plateNo);
            Date date = new Date(creationDate);
            String time = HelpUtil.getTime(date, "yyyy年MM月dd日");
            tv_year.setText(time);

            // A stored signature marks the record finished: its image is shown and further edits
            // are locked. Without one, the profile is fetched to reuse a saved signature.
            if (!TextUtils.isEmpty(employeeSignPicUrl)) {
                img_sign2.setVisibility(View.VISIBLE);
                acSiDailyDetailRlEmployeeSave.setBackgroundResource(R.drawable.round_relativelayout_gray);
                acSiDailyDetailRlEmployeeSave.setFocusable(false);
                acSiDailyDetailTvEmployeeSave.setText("已保存");

                Picasso.with(UnloadingRecordDetailActivity.this)
                        .load(Uri.parse(employeeSignPicUrl))
                        .placeholder(2131624463)
                        .into(img_sign2);

                isFinish = true;
                isloop = true;
            } else {
                getUserInfo();
            }


            String firstPhotoUrl1 = data.getFirstPhotoUrl1();
            String firstPhotoUrl2 = data.getFirstPhotoUrl2();
            String firstPhotoUrl3 = data.getFirstPhotoUrl3();
            long firstExam = data.getFirstExam();
            String secondPhotoUrl1 = data.getSecondPhotoUrl1();
            String secondPhotoUrl2 = data.getSecondPhotoUrl2();
            String secondPhotoUrl3 = data.getSecondPhotoUrl3();
            long secondExam = data.getSecondExam();
            String thirdPhotoUrl1 = data.getThirdPhotoUrl1();
            String thirdPhotoUrl2 = data.getThirdPhotoUrl2();
            String thirdPhotoUrl3 = data.getThirdPhotoUrl3();
            long thirdExam = data.getThirdExam();
            String fourthPhotoUrl1 = data.getFourthPhotoUrl1();
            String fourthPhotoUrl2 = data.getFourthPhotoUrl2();
            String fourthPhotoUrl3 = data.getFourthPhotoUrl3();
            long fourthExam = data.getFourthExam();
            String fifPhotoUrl1 = data.getFifthPhotoUrl1();
            String fifPhotoUrl2 = data.getFifthPhotoUrl2();
            String fifPhotoUrl3 = data.getFifthPhotoUrl3();
            long fifExam = data.getFifthExam();

            // A new list, so judgePicUrl rebinds the adapter to it.
            imgLists = new ArrayList<ImageBean>();

            // An exam time of 0 becomes "", meaning the round was not submitted. The arguments
            // form five groups of (time, url1, url2, url3).
            judgePicUrl(firstExam == 0 ? "" : firstExam + "", firstPhotoUrl1, firstPhotoUrl2, firstPhotoUrl3,
                    secondExam == 0 ? "" : secondExam + "", secondPhotoUrl1, secondPhotoUrl2, secondPhotoUrl3,
                    thirdExam == 0 ? "" : thirdExam + "", thirdPhotoUrl1, thirdPhotoUrl2, thirdPhotoUrl3,
                    fourthExam == 0 ? "" : fourthExam + "", fourthPhotoUrl1, fourthPhotoUrl2, fourthPhotoUrl3,
                    fifExam == 0 ? "" : fifExam + "", fifPhotoUrl1, fifPhotoUrl2, fifPhotoUrl3);

            // Uses the latest submitted round as the base for the next hint time.
            checkTime = judgeCheckTime(firstExam, secondExam, thirdExam, fourthExam, fifExam);


            if (isFinish) {
                acUnloadRecordDetailLlBottom.setVisibility(View.VISIBLE);
                acUnloadRecordDetailLlSaveBtn.setVisibility(View.GONE);
            } else {
                // The first round's hint is now; later rounds use the last exam time plus 8
                // minutes (480000 ms). For example, a last exam at 10:00 gives a hint of 10:08.
                long disTime = 0l;
                if (imgLists.size() == 1) {
                    disTime = new Date().getTime();
                } else {
                    disTime = checkTime + 8 * 60 * 1000;
                }
                String time1 = HelpUtil.getTime(new Date(disTime), "HH:mm");
                acUnloadRecordDetailTvCheckTime.setText("请在" + time1 + "分前后准备进行拍摄");
                // With three or more rows the bottom area shows, and at five rows the save button
                // also hides. With one or two rows only the save button shows.
                if (imgLists.size() >= 3) {
                    if (imgLists.size() == 5) {
                        acUnloadRecordDetailLlSaveBtn.setVisibility(View.GONE);
                    }
                    acUnloadRecordDetailLlBottom.setVisibility(View.VISIBLE);
                } else {
                    acUnloadRecordDetailLlSaveBtn.setVisibility(View.VISIBLE);
                    acUnloadRecordDetailLlBottom.setVisibility(View.GONE);
                }
            }

        } else if (requestCode == 2) { //抽查
            sysUserUnloadFindBySn();
        } else if (requestCode == 3) {  //提交成功
            showToast("提交成功");
            finish();
        } else if (requestCode == 4) { //获取个人信息  --- 用于获取保存的签字图片
            // The profile's signature URL, when present, fills the signature and marks it saved,
            // so the user need not sign again.
            MineUseBean mineUseBean = JSON.parseObject(content, MineUseBean.class);
            MineUseBean.DataBean data = mineUseBean.getData();
            if (!TextUtils.isEmpty(data.getSignUrl())) {
                employeeSignPicUrl = data.getSignUrl();

                img_sign2.setVisibility(View.VISIBLE);
                acSiDailyDetailRlEmployeeSave.setBackgroundResource(R.drawable.round_relativelayout_gray);
                acSiDailyDetailRlEmployeeSave.setFocusable(false);
                acSiDailyDetailTvEmployeeSave.setText("已保存");

                Picasso.with(UnloadingRecordDetailActivity.this)
                        .load(Uri.parse(employeeSignPicUrl))
                        .placeholder(2131624463)
                        .into(img_sign2);

            }
        }
    }

    @Override
    public void onFail(int code, String response, String errorMsg, String except, int requestCode) {
        super.onFail(code, response, errorMsg, except, requestCode);
        // The progress dialog is dismissed only for a failed submit; every failure shows the error
        // text in a dialog.
        if (requestCode == 3 && mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(UnloadingRecordDetailActivity.this, except);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The explanation popup is closed whatever the outcome.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }

        // Code 1000 is the camera request, and the grant is only rechecked here; for code 1002,
        // location starts once granted.
        if (requestCode == 1000) {  //相机
            HelpUtil.isGrantPermission(UnloadingRecordDetailActivity.this, 0);
        } else if (requestCode == 1002) {
            if (HelpUtil.isGrantPermission(UnloadingRecordDetailActivity.this, 2)) {
                initAllLocation(UnloadingRecordDetailActivity.this);
            }
        }
    }

    private void stopLocation() {
        if (localLocation) {
        }
    }

    private void initAllLocation(Context context) {
        LocationUtils locationUtils = LocationUtils.getInstance();
        // The address arrives through the listener and is applied on the UI thread. A non-empty
        // address fills the label and sets localLocation; an empty one clears it.
        locationUtils.getLocations(context, new LocationUtils.LocationResultListener() {
            @Override
            public void onSure(final String address) {
                UnloadingRecordDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(address)) {
                            localLocation = true;
                            tv_adress1.setText(address);
                        } else {
                            localLocation = false;
                        }
                    }
                });
            }
        });
    }

    //获取某个时间点的卸料记录详情
    private void sysUserUnloadFindBySn() {
        // Request code 1; the reply rebuilds the whole screen in onSuccess.
        new Login().sysUserUnloadFindBySn(this.sn, UnloadingRecordDetailActivity.this, 1);
    }


    /**
     * 判断是否图片上传完全
     */
    private void judgePicUrl(String... urls) {
        // Index i % 4 == 3 is the third URL of each group, so with 20 arguments the checks fall at
        // 3, 7, 11, 15 and 19. A round is kept only when its third URL is non-empty.
        for (int i = 0; i < urls.length; i++) {
            if (i % 4 == 3) {
                if (!TextUtils.isEmpty(urls[i])) {
                    ImageBean imageBean = new ImageBean(urls[i - 3], urls[i - 2], urls[i - 1], urls[i]);
                    imgLists.add(imageBean);
                }
            }
        }

        // Appends one blank editable round when there are fewer than five and the record is not
        // finished. For example, two complete rounds give a list of size 3.
        if (imgLists.size() != 5) {
            if (!isFinish) {
                imgLists.add(new ImageBean());
            }
        }

        // Binds the adapter to the rebuilt list.
        resetImgAdapter();
    }

}
