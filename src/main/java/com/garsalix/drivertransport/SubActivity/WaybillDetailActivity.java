/*
 * Shows one freight waybill to a driver and lets the driver act on it. requestData reads freightSn
 * from the intent and calls sysFreightFind, which fills the text views, stores fmark, shows the
 * sections and buttons for that status, and then asks for the photo lists. onSuccess with tag 2
 * rebuilds the load and unload lists, which ImageListAdapter then shows. A new photo goes from a
 * permission check to TakeResPhotoActivity, then onActivityResult re-encodes it and uploadImg
 * posts it and appends it to its list on the UI thread. The status buttons and address links use
 * fmark, freightInfo and the two lists, which the activity and its adapters share.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.BaseAty;
import com.garsalix.drivertransport.bean.FreightPhotoItem;
import com.garsalix.drivertransport.bean.SysFreightFindBean;
import com.garsalix.drivertransport.bean.UploadWaybillPhotoBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.ImageUtil;
import com.garsalix.drivertransport.utils.LocationUtils;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.squareup.picasso.Picasso;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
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
 * Views are bound through ButterKnife annotations, and the overridden hooks (getLayoutId,
 * initData, requestData and the tagged onSuccess/onFail) come from BaseAty.
 */
public class WaybillDetailActivity extends BaseAty {
    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_white_title_tv_right)
    TextView acWhiteTitleTvRight;
    @BindView(R.id.ac_theme_rl)
    RelativeLayout acThemeRl;
    /**
     * Both are filled in initData, from shared preferences and the cached user.
     */
    private String orgId = "";
    private String userId = "";
    /**
     * Holds the popup returned by HelpUtil.checkPermission, so that onRequestPermissionsResult can
     * dismiss it once the system answers.
     */
    private PopupWindow pwPermissDesc;
    @BindView(R.id.ac_waybill_tv_driver)
    TextView acWaybillTvDriver;
    @BindView(R.id.ac_waybill_tv_plate_no)
    TextView acWaybillTvPlateNo;
    @BindView(R.id.ac_waybill_tv_create_date)
    TextView acWaybillTvCreateDate;
    @BindView(R.id.ac_waybill_tv_pre_load_goods_date)
    TextView acWaybillTvPreLoadGoodsDate;
    @BindView(R.id.ac_waybill_tv_load_goods_add)
    TextView acWaybillTvLoadGoodsAdd;
    @BindView(R.id.ac_waybill_tv_set_out_time)
    TextView acWaybillTvSetOutTime;
    @BindView(R.id.ac_waybill_ll_load)
    LinearLayout acWaybillLlLoad;
    @BindView(R.id.ac_waybill_tv_unload_add)
    TextView acWaybillTvUnLoadAdd;
    @BindView(R.id.ac_waybill_tv_finish_time)
    TextView acWaybillTvFinishTime;
    @BindView(R.id.ac_waybill_ll_unload)
    LinearLayout acWaybillLlUnLoad;
    @BindView(R.id.ac_waybill_tv_unit_price)
    TextView acWaybillTvUnitPrice;
    @BindView(R.id.ac_waybill_tv_transport_price)
    TextView acWaybillTvTransportPrice;
    @BindView(R.id.ac_waybill_tv_subsidy)
    TextView acWaybillTvSubsidy;
    @BindView(R.id.ac_waybill_tv_all_price)
    TextView acWaybillTvAllPrice;
    @BindView(R.id.ac_waybill_iv_add_load_goods_pic)
    ImageView acWaybillIvAddLoadGoodsPic;
    @BindView(R.id.ac_waybill_rv_load_goods)
    RecyclerView acWaybillRvLoadGoods;
    @BindView(R.id.ac_waybill_iv_add_un_load_pic)
    ImageView acWaybillIvAddUnLoadPic;
    @BindView(R.id.ac_waybill_rv_un_load)
    RecyclerView acWaybillRvUnLoad;
    @BindView(R.id.ac_waybill_ll_finish)
    LinearLayout acWaybillLlFinish;
    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_waybill_tv_set_out)
    TextView acWaybillTvSetOut;
    @BindView(R.id.ac_waybill_tv_finish)
    TextView acWaybillTvFinish;
    /**
     * Waybill number read from the intent extras; it goes into the details URL, every Login call
     * and the upload form field fsn.
     */
    private long freightSn;
    /**
     * Status copied from the last details response. It decides which sections show, whether a
     * photo list starts with a placeholder item, and whether the adapters hide the delete text.
     */
    private int fmark;
    /**
     * Current position, written only by initAllLocation just before intoTengXunMap reads it; both
     * stay 0.0 until a location arrives.
     */
    private double currentLongitude;
    private double currentLatitude;
    /**
     * Content type of the uploaded file part, matching the JPEG that onActivityResult writes back
     * to disk.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * Client used only by uploadImg; the other requests go through OkGoUtil or Login.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Load photos (adapter type 1) and unload photos (type 2). The photo query replaces both
     * fields with new lists, so the adapters are rebuilt after each replacement. At status 2 or 3
     * the matching list starts with a placeholder item whose sn is 0 and whose URL is empty.
     */
    private List<FreightPhotoItem> loadGoodsPicLists = new ArrayList<>();
    private List<FreightPhotoItem> unloadPicLists = new ArrayList<>();
    /**
     * Stays null until the first details response succeeds; the address clicks read coordinates
     * and names from it.
     */
    private SysFreightFindBean.DataBean freightInfo = null;

    /**
     * Asks LocationUtils for the device position and moves the result onto the UI thread. Only a
     * non-empty location text leads on: the last Location is copied into
     * currentLongitude/currentLatitude and the route app is opened from there. An empty result
     * does nothing.
     */
    private void initAllLocation(Context ct, double tvLang, double tvLat, String toLocation) {
        LocationUtils.getInstance().getLocations(ct, new LocationUtils.LocationResultListener() {
            public void onSure(String currentLocation) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(currentLocation)) {
                            Location localLocation = LocationUtils.getInstance().getLocalLocation();
                            currentLongitude = localLocation.getLongitude();
                            currentLatitude = localLocation.getLatitude();
                            intoTengXunMap(tvLang, tvLat, toLocation);
                        }
                    }
                });
            }
        });
    }

    // 刷新适配器
    private void refreshAdapter(RecyclerView rvImageList, List<FreightPhotoItem> lists, int type) {
        // A new four-column grid and a new adapter are made on each call instead of a notify, so
        // the adapter always wraps the list object the field holds right now.
        rvImageList.setLayoutManager(new GridLayoutManager(this, 4));
        ImageListAdapter imageListAdapter = new ImageListAdapter(this, lists, type);
        rvImageList.setAdapter(imageListAdapter);
    }

    // 地图导航弹框
    private void showMapPopupWindow(double tvLang, double tvLat, String toLocation) {
        // Each option dismisses the chooser first. The first two open their app straight away. The
        // third needs the start position, so it goes through a type 2 permission check and a
        // location lookup.
        final View view = LayoutInflater.from(this).inflate(R.layout.pw_map, null);
        final PopupWindow mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView tvGaoDe = view.findViewById(R.id.tv_gaode);
        TextView tvBaiDu = view.findViewById(R.id.tv_baidu);
        TextView tvTencent = view.findViewById(R.id.tv_tencent);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvGaoDe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                intoGaoDeMap(tvLang, tvLat, toLocation);
            }
        });

        tvBaiDu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                intoBaiDuMap(tvLang, tvLat, toLocation);
            }
        });

        tvTencent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                // Stored so that the permission explanation popup can be closed later; the
                // listener runs only once permission is granted.
                pwPermissDesc = HelpUtil.checkPermission(WaybillDetailActivity.this, 2, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        initAllLocation(WaybillDetailActivity.this, tvLang, tvLat, toLocation);
                    }
                });
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        // Shown full width at the bottom of the window.
        mPopWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    // 获取详情
    private void sysFreightFind() {
        // GET request with freightSn appended to the path, tagged with this activity. On success
        // it fills the views, sets the status-driven visibility and then chains the photo query.
        OkGoUtil.getInstance().<String>get(AppInterfaceConfig.BASE_URL + "sys/freight/find/" + freightSn)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        SysFreightFindBean bean = JSON.parseObject(s, SysFreightFindBean.class);
                        freightInfo = bean.getData();
                        acWaybillTvDriver.setText("驾驶员：" + freightInfo.getUserName());
                        acWaybillTvPlateNo.setText("车牌号：" + freightInfo.getPlateNo());
                        // The dates are epoch milliseconds wrapped in Date. Creation and planned
                        // load times show down to the second; the two completion times show only
                        // to the hour.
                        acWaybillTvCreateDate.setText("订单创建时间：" + HelpUtil.getTime(new Date(freightInfo.getReleaseDate()), "yyyy.MM.dd HH:mm:ss"));
                        acWaybillTvPreLoadGoodsDate.setText("预计装货时间：" + HelpUtil.getTime(new Date(freightInfo.getPreLoadDate()), "yyyy.MM.dd HH:mm:ss"));
                        acWaybillTvLoadGoodsAdd.setText(freightInfo.getLoadAddr() + " >");
                        acWaybillTvUnLoadAdd.setText(freightInfo.getUnloadAddr() + " >");
                        acWaybillTvSetOutTime.setText("完成装货时间：" + HelpUtil.getTime(new Date(freightInfo.getFinLoadDate()), "yyyy年MM月dd日 HH时"));
                        acWaybillTvFinishTime.setText("完成卸货时间：" + HelpUtil.getTime(new Date(freightInfo.getFinDate()), "yyyy年MM月dd日 HH时"));
                        // For example, price 50 with puMark 1 gives "50/吨", and any other puMark
                        // gives the "趟" suffix.
                        acWaybillTvUnitPrice.setText(freightInfo.getPrice() + "/" +
                                (freightInfo.getPuMark() == 1 ? "吨" : "趟"));
                        acWaybillTvTransportPrice.setText(freightInfo.getDamount() + "");
                        acWaybillTvSubsidy.setText(freightInfo.getSubsidy() + "");
                        acWaybillTvAllPrice.setText(freightInfo.getTotalAmount() + "");

                        // Kept in the field because the photo-query callback and the adapters read
                        // it later.
                        fmark = freightInfo.getFmark();
                        // 初始状态
                        acWaybillLlUnLoad.setVisibility(View.GONE); // 卸货资料
                        acWaybillLlFinish.setVisibility(View.GONE);
                        acWaybillTvSetOut.setVisibility(View.GONE); // 出发按钮
                        acWaybillTvFinish.setVisibility(View.GONE); // 完成按钮
                        acWaybillIvAddLoadGoodsPic.setVisibility(View.GONE); // 装货资料图标
                        acWaybillIvAddUnLoadPic.setVisibility(View.GONE); // 卸货资料图标

                        // The load section is hidden only at status 1.
                        if (fmark == 1) acWaybillLlLoad.setVisibility(View.GONE);
                        else acWaybillLlLoad.setVisibility(View.VISIBLE);

                        // Status 2 shows the add-load-photo icon and the set-out button. Status 3
                        // shows the unload section, its add icon and the finish button. Status 4
                        // shows the unload and finish sections with no action buttons.
                        if (fmark == 2) {
                            acWaybillIvAddLoadGoodsPic.setVisibility(View.VISIBLE);
                            acWaybillTvSetOut.setVisibility(View.VISIBLE);
                        } else if (fmark == 3) {
                            acWaybillIvAddUnLoadPic.setVisibility(View.VISIBLE);
                            acWaybillLlUnLoad.setVisibility(View.VISIBLE);
                            acWaybillTvFinish.setVisibility(View.VISIBLE);
                        } else if (fmark == 4) {
                            acWaybillLlUnLoad.setVisibility(View.VISIBLE);
                            acWaybillLlFinish.setVisibility(View.VISIBLE);
                        }
                        // This must run after fmark is set, because the tag 2 handler uses fmark
                        // to decide the placeholder items.
                        sysFreightPhotoQuery(); // 装货卸货照片列表
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    // 更新运单操作状态
    private void sysFreightFmark(int fmark) {
        // The parameter shadows the field. The field changes only when the tag 1 reply triggers
        // requestData and the details reload.
        new Login().sysFreightFmark(freightSn + "", fmark + "", this, 1);
    }

    // 删除装卸货资料
    private void sysFreightPhotoDel(long sn) {
        // Sends tag 3, which onSuccess has no branch for; the adapter has already removed the item
        // locally.
        new Login().sysFreightPhotoDel(sn + "", this, 3);
    }

    // 装货卸货照片列表
    private void sysFreightPhotoQuery() {
        // The second argument is left empty; the reply comes back as tag 2 and rebuilds both
        // lists.
        new Login().sysFreightPhotoQuery(freightSn + "", "", this, 2);
    }

    // 上传装、卸货图片
    private void uploadImg(File file, int type) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // Form fields: fsn is the waybill number, fpType is 1 for load or 2 for unload, and the
        // file goes under the part name freightImg.
        if (file != null) {
            builder.addFormDataPart("fsn", freightSn + ""); //货运单编号
            builder.addFormDataPart("fpType", type + ""); //1：装货 2：卸货
            // MediaType.parse() 里面是上传的文件类型。
            RequestBody body = RequestBody.create(MEDIA_TYPE_JPEG, file);
            String filename = file.getName();
            // 参数分别为， 请求key ，文件名称 ， RequestBody
            builder.addFormDataPart("freightImg", filename, body);
        }
        MultipartBody requestBody = builder.build();
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/freight/uploadImg")
                .post(requestBody)
                .build();
        // Runs asynchronously, so both callbacks arrive on an OkHttp worker thread, not the UI
        // thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once as a string and logged before anything is checked.
                String responseStr = response.body().string();
                LogUtils.e("上传成功", responseStr);
                // The body is parsed only on an HTTP success. A missing bean or data returns early
                // and leaves the list unchanged.
                UploadWaybillPhotoBean bean = response.isSuccessful() ? JSON.parseObject(responseStr, UploadWaybillPhotoBean.class) : null;
                if (bean == null || bean.getData() == null) return;
                UploadWaybillPhotoBean.DataBean data = bean.getData();
                long sn = data.getSn();
                String picUrl = data.getPath();
                // The list and the RecyclerView are changed on the UI thread. New items go after
                // any placeholder already at index 0.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (type == 1) {
                            loadGoodsPicLists.add(new FreightPhotoItem(sn, picUrl));
                            refreshAdapter(acWaybillRvLoadGoods, loadGoodsPicLists, 1);
                        } else {
                            unloadPicLists.add(new FreightPhotoItem(sn, picUrl));
                            refreshAdapter(acWaybillRvUnLoad, unloadPicLists, 2);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void requestData() {
        super.requestData();
        // Bundle.getLong returns 0 when the key is absent.
        freightSn = getIntent().getExtras().getLong("freightSn");
        // This is also the reload entry that onSuccess uses after a status change.
        sysFreightFind();
    }

    @Override
    public void initData() {
        // Colours the status bar and sets the title. orgId defaults to an empty string when the
        // "StaticData" preferences lack it.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("运单详情");
        orgId = getSharedPreferences("StaticData", Context.MODE_PRIVATE).getString("orgId", "");
        userId = UserManger.getUserInfo().getData().getUserId();
    }

    // 高德地图
    public void intoGaoDeMap(double TVLongitude, double TVLatitude, String toLocation) {
        // The app is launched only if its package is installed; otherwise a toast is shown. The
        // destination name is URL-encoded so that spaces and non-ASCII text survive the query
        // string.
        boolean isExsit = HelpUtil.isExist(WaybillDetailActivity.this, "com.autonavi.minimap");
        if (isExsit) {
            Intent intent = new Intent();
            intent.setData(Uri.parse("amapuri://route/plan/?dlat=" + TVLongitude +
                    "&dlon=" + TVLatitude + "&dname=" + Uri.encode(toLocation) + "&dev=0&t=0"));
            startActivity(intent);
        } else {
            showToast("您尚未安装高德地图");
        }
    }

    // 百度地图
    public void intoBaiDuMap(double TVLongitude, double TVLatitude, String toLocation) {
        // Builds a driving route URI: a destination latlng pair, then the encoded name.
        boolean isExsit = HelpUtil.isExist(WaybillDetailActivity.this, "com.baidu.BaiduMap");
        if (isExsit) {
            Intent intent = new Intent();
            intent.setData(Uri.parse("baidumap://map/direction?&destination=latlng:" +
                    TVLongitude + "," + TVLatitude + "|name:" + Uri.encode(toLocation) + "&mode=driving"));
            startActivity(intent);
        } else {
            showToast("您尚未安装百度地图");
        }
    }

    // 腾讯地图
    public void intoTengXunMap(double TVLongitude, double TVLatitude, String toLocation) {
        // Same install check as the other map methods.
        boolean isExsit = HelpUtil.isExist(WaybillDetailActivity.this, "com.tencent.map");
        if (isExsit) {
            Intent intent = new Intent();
            // The start coordinates come from the currentLatitude/currentLongitude fields. In this
            // class the only caller is initAllLocation, right after it fills them.
            intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&from=我的位置&fromcoord=" +
                    currentLatitude + "," + currentLongitude + "&to=" +
                    Uri.encode(toLocation) + "&tocoord=" + TVLongitude + "," + TVLatitude + "&referer=驾运宝"));
            startActivity(intent);
        } else {
            showToast("您尚未安装腾讯地图");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0x4 is the load-photo request and 0x5 the unload-photo request, both started by the
        // photo icons; TakeResPhotoActivity returns the file path with result 0x1.
        if (requestCode == 0x4 && resultCode == 0x1) {
            // 装货照片
            String filePath = data.getStringExtra("filePath");
            File file = new File(filePath);
            try {
                BufferedOutputStream bos;
                Bitmap bitmap;
                // The input stream closes in finally before the same file is reopened for writing,
                // because FileOutputStream truncates it.
                FileInputStream fis = new FileInputStream(file);
                try {
                    bitmap = BitmapFactory.decodeStream(fis);
                } finally {
                    fis.close();
                }
                // The bitmap is written back over the original file as JPEG at quality 100, so any
                // size change comes from what compressScale returns.
                bitmap = ImageUtil.compressScale(bitmap); //压缩照片
                bos = new BufferedOutputStream(new FileOutputStream(file));
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    bos.flush();
                } finally {
                    bos.close();
                }
                // The upload starts only after the output stream is closed, so the file on disk is
                // complete.
                uploadImg(file, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 0x5 && resultCode == 0x1) {
            // 卸货照片
            String filePath = data.getStringExtra("filePath");
            File file = new File(filePath);
            try {
                BufferedOutputStream bos;
                Bitmap bitmap;
                FileInputStream fis = new FileInputStream(file);
                try {
                    bitmap = BitmapFactory.decodeStream(fis);
                } finally {
                    fis.close();
                }
                bitmap = ImageUtil.compressScale(bitmap); //压缩文件
                bos = new BufferedOutputStream(new FileOutputStream(file));
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
                bos.close();
                // Any exception, such as a missing file, is only printed, and then nothing is
                // uploaded.
                uploadImg(file, 2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_waybill_detail;
    }

    @OnClick({R.id.ac_white_title_iv_back, R.id.ac_waybill_tv_load_goods_add, R.id.ac_waybill_tv_unload_add,
            R.id.ac_waybill_iv_add_load_goods_pic, R.id.ac_waybill_tv_set_out, R.id.ac_waybill_iv_add_un_load_pic,
            R.id.ac_waybill_tv_finish})
    @Override
    public void onClick(View v) {
        // Dispatches the ButterKnife-bound clicks listed in the annotation above.
        switch (v.getId()) {
            case R.id.ac_white_title_iv_back:
                finish();
                break;
            case R.id.ac_waybill_tv_load_goods_add:
                // 装货地址
                showMapPopupWindow(freightInfo.getLaLat(), freightInfo.getLaLon(), freightInfo.getLoadAddr());
                break;
            case R.id.ac_waybill_tv_unload_add:
                // 卸货地址
                showMapPopupWindow(freightInfo.getUaLat(), freightInfo.getUaLon(), freightInfo.getUnloadAddr());
                break;
            case R.id.ac_waybill_iv_add_load_goods_pic:
                // 上传装货资料
                pwPermissDesc = HelpUtil.checkPermission(this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        Bundle bundle = new Bundle();
                        bundle.putLong("takePhotoType", 0);
                        startActivityForResult(TakeResPhotoActivity.class, bundle, 0x4);
                    }
                });
                break;
            case R.id.ac_waybill_tv_set_out:
                // 出发
                if (loadGoodsPicLists.size() == 1)
                    HelpUtil.showTiShiDialog(WaybillDetailActivity.this, "请上传装货资料");
                else
                    HelpUtil.showTiShiDialog(WaybillDetailActivity.this, "是否确定出发", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            sysFreightFmark(3);
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                break;
            case R.id.ac_waybill_iv_add_un_load_pic:
                // 上传卸货资料
                pwPermissDesc = HelpUtil.checkPermission(this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        Bundle bundle = new Bundle();
                        bundle.putLong("takePhotoType", 0);
                        startActivityForResult(TakeResPhotoActivity.class, bundle, 0x5);
                    }
                });
                break;
            case R.id.ac_waybill_tv_finish:
                // 完成
                if (unloadPicLists.size() == 1)
                    HelpUtil.showTiShiDialog(WaybillDetailActivity.this, "请上传卸货资料");
                else
                    HelpUtil.showTiShiDialog(WaybillDetailActivity.this, "是否确定完成", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            sysFreightFmark(4);
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int tag) {
        super.onSuccess(result, call, response, tag);
        // Tag 1 is the status update, which reloads the whole page. Tag 2 is the photo list. Other
        // tags only reach super.
        if (tag == 1) requestData();
        else if (tag == 2) {
            JSONObject jsonObject = JSON.parseObject(result);
            JSONObject data = jsonObject.getJSONObject("data");
            // The data object holds two arrays keyed "1" (load) and "2" (unload); each element
            // carries sn and photoUrl. A missing key leaves that list holding only its
            // placeholder, if any.
            JSONArray fmark1JSONArray = data.getJSONArray("1");
            JSONArray fmark2JSONArray = data.getJSONArray("2");
            // New lists are made and the placeholders go first. For example, fmark 2 with two load
            // photos gives [placeholder, p1, p2], size 3, so the set-out check passes.
            loadGoodsPicLists = new ArrayList<>();
            unloadPicLists = new ArrayList<>();
            if (fmark == 2) loadGoodsPicLists.add(new FreightPhotoItem(0, ""));
            if (fmark == 3) unloadPicLists.add(new FreightPhotoItem(0, ""));
            if (fmark1JSONArray != null) {
                for (int i = 0; i < fmark1JSONArray.size(); i++) {
                    JSONObject dataJsonObject = fmark1JSONArray.getJSONObject(i);
                    loadGoodsPicLists.add(new FreightPhotoItem(dataJsonObject.getLong("sn"), dataJsonObject.getString("photoUrl")));
                }
            }
            if (fmark2JSONArray != null) {
                for (int i = 0; i < fmark2JSONArray.size(); i++) {
                    JSONObject dataJsonObject = fmark2JSONArray.getJSONObject(i);
                    unloadPicLists.add(new FreightPhotoItem(dataJsonObject.getLong("sn"), dataJsonObject.getString("photoUrl")));
                }
            }
            // Rebuilds both adapters so that they wrap the new list objects.
            refreshAdapter(acWaybillRvLoadGoods, loadGoodsPicLists, 1);
            refreshAdapter(acWaybillRvUnLoad, unloadPicLists, 2);
        }
    }

    @Override
    public void onFail(int code, String errorMsg, String error, String url, int tag) {
        // Only the default handling runs, for every tag.
        super.onFail(code, errorMsg, error, url, tag);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The explanation popup is closed whenever the system answers, granted or not.
        if (pwPermissDesc != null) pwPermissDesc.dismiss();
        // Code 1000 re-runs the type 0 check and code 1002 the type 2 check.
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(this, 0);
        } else if (requestCode == 1002) {
            HelpUtil.isGrantPermission(this, 2);
        }
    }

    /**
     * Shows one photo list in the grid. Type 1 means load photos and type 2 unload photos. It
     * keeps the same list object the activity field held when it was built, so a removal here
     * changes that list too.
     */
    private class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ViewHolder> {
        private Context context;
        private List<FreightPhotoItem> lists;
        private int type;

        public ImageListAdapter(Context context, List<FreightPhotoItem> lists, int type) {
            this.context = context;
            this.lists = lists;
            this.type = type;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // The placeholder has an empty URL, so it skips loading and keeps the layout's own
            // image and text.
            final FreightPhotoItem item = lists.get(position);
            String photoUrl = item.getPhotoUrl();
            if (!TextUtils.isEmpty(photoUrl)) {
                Picasso.with(context).load(Uri.parse(photoUrl))
                        .placeholder(R.drawable.bg_before_take_photo).into(holder.itemIv);
                holder.itemTv.setText("删除");
            }
            // The delete text is hidden for load photos from status 3 on, and for unload photos at
            // status 4.
            if (type == 1 && fmark >= 3) holder.itemTv.setVisibility(View.INVISIBLE);
            if (type == 2 && fmark == 4) holder.itemTv.setVisibility(View.INVISIBLE);
            // After confirmation the item is removed locally and the grid refreshed first; then
            // the server delete is sent with its sn. The position is the one captured at bind
            // time.
            holder.itemTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HelpUtil.showTiShiDialog(WaybillDetailActivity.this, "是否确定删除该照片", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            lists.remove(lists.get(position));
                            notifyDataSetChanged();
                            sysFreightPhotoDel(item.getSn());
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
            });
            holder.itemIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the image opens HelpUtil's viewer popup with the item's URL.
                    HelpUtil.showPopwindow(WaybillDetailActivity.this, item.getPhotoUrl());
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt) {
            // Inflated with attachToRoot false, because the RecyclerView adds the row itself.
            View localView = LayoutInflater.from(context).inflate(R.layout.item_img, paramViewGroup,
                    false);
            return new ViewHolder(localView);
        }

        /**
         * Caches the image and the delete text of one item_img row.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView itemIv;
            private TextView itemTv;

            public ViewHolder(View itemView) {
                super(itemView);
                itemIv = itemView.findViewById(R.id.item_iv);
                itemTv = itemView.findViewById(R.id.item_tv);
            }
        }
    }
}
