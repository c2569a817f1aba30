/*
 * Runs one vehicle's three-check inspection screen: it shows the record's date, photos, address
 * and signature, lets the driver fill photo slots and mark each check item, and submits the
 * result. initData reads preferences and arguments and sets up location. requestData then fetches
 * the record as request type 1, and its onSuccess fills the page before loading the check items
 * into the expandable list adapter. Photo slots go through gotoCamera and onActivityResult, which
 * keep remote URLs, and for slots 2 to 4 also local paths, in the VehTeeUrl preferences that the
 * submit click reads back. Submission validates, then posts the exam directly or first saves and
 * uploads the drawn signature; a successful request type 3 closes the activity. eTimeMark1,
 * eTimeMark3 and type "manager" decide which controls respond.
 */
package com.garsalix.drivertransport.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.HttpListener;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback;
import com.android.frame.http.xutils.http.RequestParams;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.HiddenTroubleInvestigationActivity;
import com.garsalix.drivertransport.SubActivity.TakePhotoVehTeeActivity;
import com.garsalix.drivertransport.bean.CheckBean;
import com.garsalix.drivertransport.bean.SignByBean;
import com.garsalix.drivertransport.bean.VehTeeItemBean;
import com.garsalix.drivertransport.bean.VehicleQueryBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.service.LocationService;
import com.garsalix.drivertransport.utils.CameraCanUseUtils;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LocationUtils;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.ToastUtil;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.view.LinePathView;
import com.garsalix.drivertransport.view.NestedExpandaleListView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 描述:站前三检界面
 */
public class OutCarFragment1 extends TwoBaseFgt {

    /**
     * All three are requested together, with request code 1, whenever write storage is not
     * granted. onRequestPermissionsResult only acts on code 200, so the answer to this request
     * changes nothing on this screen.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    /**
     * A single OkHttp client serves every signature upload from this fragment. MEDIA_TYPE_JPEG
     * labels the image part of the upload.
     */
    private final OkHttpClient client = new OkHttpClient();
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");

    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.tv_car)
    TextView tv_car;
    @BindView(R.id.tv_more7)
    TextView tv_more7;
    @BindView(R.id.tv_more6)
    TextView tv_more6;
    @BindView(R.id.tv_more8)
    TextView tv_more8;
    @BindView(R.id.tv_more5)
    TextView tv_more5;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.ed_vehicle)
    EditText ed_vehicle;
    @BindView(R.id.tv_adress1)
    TextView tv_adress1;
    @BindView(R.id.re_adress)
    RelativeLayout re_adress;
    @BindView(R.id.tv_first)
    TextView tv_first;
    @BindView(R.id.tv_second)
    TextView tv_second;
    @BindView(R.id.lv_vehicles)
    NestedExpandaleListView lv_vehicles;
    @BindView(R.id.tvCar1)
    TextView tvCar1;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.mScrollview)
    ScrollView mScrollview;
    @BindView(R.id.img_takephoto)
    ImageView img_takephoto;
    @BindView(R.id.img_takephoto1)
    ImageView img_takephoto1;
    @BindView(R.id.img_takephoto2)
    ImageView img_takephoto2;
    @BindView(R.id.img_takephoto3)
    ImageView img_takephoto3;
    @BindView(R.id.img_takephoto4)
    ImageView img_takephoto4;
    @BindView(R.id.img_takephoto5)
    ImageView img_takephoto5;
    @BindView(R.id.le_takephoto)
    LinearLayout le_takephoto;
    @BindView(R.id.le_sign)
    LinearLayout le_sign;
    @BindView(R.id.tv_after1)
    TextView tv_after1;
    @BindView(R.id.signatureview)
    LinePathView signatureview;
    @BindView(R.id.img_sign2)
    ImageView img_sign2;
    @BindView(R.id.llRelocation)
    LinearLayout llRelocation;

    /**
     * 车辆和人员项目列表父集合
     */
    private List<VehTeeItemBean.RowsBean> ParentList = new ArrayList<>();
    /**
     * A new adapter is built on each check-item load. Its list and map are the same objects as
     * ParentList and dataset, so clearing those also empties what the adapter shows.
     */
    private MyExpandableListViewAdapter adapter;
    /**
     * Maps each group row to its item list. The adapter's group and child counts read from it, so
     * it needs one entry per row in ParentList.
     */
    Map<VehTeeItemBean.RowsBean, List<VehTeeItemBean.RowsBean.ItemListBean>> dataset = new HashMap<>();
    /**
     * When 1, the record is locked for photo deletion, submit, clearing the signature and the
     * description button, and onSuccess uses the read-only photo layout. It is read from the
     * arguments and defaults to 0.
     */
    private int eTimeMark1;
    /**
     * When 1, this separately locks the pass and fail buttons, the group pass-all button and the
     * description field.
     */
    private int eTimeMark3;
    /**
     * The record id from the arguments. It is sent with the request type 1 fetch, the exam
     * submission and the signature post.
     */
    private int data;
    /**
     * Holds a path ending in a timestamp and .jpg. save creates it with mkdirs as a directory and
     * writes the signature image inside it.
     */
    private File fileDir;  //手写部分保存图片地址
    private String orgId;
    /**
     * Created only on the submit path. It is dismissed by the request type 3 success and failure
     * callbacks.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Read from the StaticData preferences with a default of 0. At 0 neither rule applies: the two
     * fixed photos are optional and the camera opens without a choice dialog.
     */
    private int siPhotoMark; //1：必须上传车头和重要部位照片  2：先选择拍照方式
    /**
     * Compared with "manager". That value hides submit, makes the photo views unclickable and
     * makes every list-row and group handler return early, except the description button, which
     * still checks it at click time.
     */
    private String type;
    private String plateNo;
    /**
     * The address that gets submitted: the located text followed by the typed detail, each
     * trimmed, joined with nothing between them.
     */
    private String addressstr;

    //拍照图片控件
    ImageView[] takePhotoImgs;

    /**
     * Holds the hint drawable id for each slot, parallel to takePhotoImgs. gotoCamera treats a
     * slot whose current image matches its hint as empty.
     */
    int[] imgHintId;

    /**
     * Returns the layout id as a literal. That layout must contain all thirty views the binder
     * requires, or binding fails.
     */
    @Override
    public int getLayoutId() {
        return 2131493377;
    }

    @Override
    public void initData() {
        // The StaticData preferences supply siPhotoMark; a missing key gives 0.
        SharedPreferences share = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        siPhotoMark = share.getInt("siPhotoMark", 0);
        //定位
        initAllLocation(getContext());
        // Storage and camera permissions are asked for before any photo or signature file is
        // written. The submit click checks write permission again and refuses to go on without it.
        verifyStoragePermissions(getActivity());
        // The timestamp gives each fragment instance a fresh path under the external cache image
        // directory.
        fileDir = new File(FileUtil.checkDirPath(getActivity().getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        //初始化UI界面
        initUi();
        // The arguments carry the plate numbers, orgId, the record id and the two lock flags.
        // plateNo and orgId are later passed on to the hazard screen.
        if (getArguments() != null) {
            plateNo = getArguments().getString("plateNo");
            String plateNo2 = getArguments().getString("plateNo2");
            // A second plate line is shown only for a non-empty plateNo2; otherwise tvCar1 keeps
            // its layout visibility.
            if (plateNo2 != null && !plateNo2.equals("")) {
                tvCar1.setVisibility(View.VISIBLE);
                tvCar1.setText("车牌号2:" + plateNo2);
            }
            orgId = getArguments().getString("orgId");
            tv_car.setText("车牌号1:" + plateNo);
            data = getArguments().getInt("data");
            getArguments().getInt("ftId");
            this.eTimeMark1 = getArguments().getInt("eTimeMark1");
            eTimeMark3 = getArguments().getInt("eTimeMark3");
            type = getArguments().getString("type");
        }

        // A manager only views the record: submit is hidden and the six photo views stop taking
        // clicks.
        if (type.equals("manager")) {
            tv_sure.setVisibility(View.GONE);
            img_takephoto.setClickable(false);
            img_takephoto1.setClickable(false);
            img_takephoto2.setClickable(false);
            img_takephoto3.setClickable(false);
            img_takephoto4.setClickable(false);
            img_takephoto5.setClickable(false);
        }
        // tv_after1 clears the signature pad. A locked record disables it and gives it a different
        // background resource.
        if (eTimeMark1 == 1) {
            tv_after1.setEnabled(false);
            tv_after1.setBackgroundResource(2131231111);
        } else {
            tv_after1.setEnabled(true);
            tv_after1.setBackgroundResource(2131231204);
        }

        // Shows the cursor on the first touch. Returning false lets the EditText take focus and
        // handle the touch as usual.
        ed_vehicle.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_vehicle.setCursorVisible(true);
                }
                return false;
            }
        });
    }


    /**
     * 申请指定的权限.
     */
    public void verifyStoragePermissions(Activity activity) {
        // Only write storage is checked, but all three permissions are requested. Any exception
        // from the check is printed and swallowed, so initData carries on.
        try {
            //检测是否有写的权限
            int permission = ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有写的权限，去申请写的权限，会弹出对话框
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 控件的点击事件
     */
    @OnClick({R.id.tv_sure, R.id.img_takephoto, R.id.img_takephoto1, R.id.img_takephoto2,
            R.id.img_takephoto3, R.id.img_takephoto4, R.id.img_takephoto5, R.id.tv_first, R.id.tv_second,
            R.id.tv_more5, R.id.tv_more7, R.id.tv_more6, R.id.tv_after1, R.id.llRelocation})
    public void onClick(View view) {
        // Every bound click arrives here. The photo cases map views to slot indexes 0 to 5; the
        // same index is the request code and the position in takePhotoImgs and imgHintId.
        switch (view.getId()) {
            case R.id.img_takephoto: //车头45°
                gotoCamera(0);
                break;
            case R.id.img_takephoto1:  //重要部位照片
                gotoCamera(1);
                break;
            case R.id.img_takephoto2:  //拍照按钮1
                gotoCamera(2);
                break;
            case R.id.img_takephoto3:  //拍照按钮2
                gotoCamera(3);
                break;
            case R.id.img_takephoto4:  //拍照按钮3
                gotoCamera(4);
                break;
            case R.id.img_takephoto5:  //拍照按钮4
                gotoCamera(5);
                break;
            // The delete labels act only while their text reads 删除, which onActivityResult sets
            // after a photo arrives. A locked record ignores them.
            case R.id.tv_first: //车头的删除
                if (eTimeMark1 == 1) {
                    return;
                }
                if (tv_first.getText().toString().equals("删除")) {
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(getContext());
                    builder.setMessage("确认要删除照片?");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Removes only slot 0's stored remote URL, then restores the slot's
                            // hint image. gotoCamera will then treat the slot as empty and open
                            // the camera again.
                            SharedPreferences share = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE);
                            Editor editor = share.edit();
                            editor.remove("photoUrl1");
                            editor.commit();
                            img_takephoto.setImageResource(2131624364);
                            tv_first.setText("车头45°照片");
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
                break;
            case R.id.tv_second:  //重要部位的删除
                if (eTimeMark1 == 1) {
                    return;
                }
                if (tv_second.getText().toString().equals("删除")) {

                    TiShiDialog.Builder builder = new TiShiDialog.Builder(getContext());
                    builder.setMessage("确认要删除照片?");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SharedPreferences share = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE);
                            Editor editor = share.edit();
                            editor.remove("photoUrl2");
                            editor.commit();
                            img_takephoto1.setImageResource(2131624365);
                            tv_second.setText("重要部位照片");
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }

                break;
            // tv_more5 deletes slot 2 (photoUrl3) and moves later slots down so the stored photos
            // stay contiguous. For example, with photos in slots 2, 3 and 4, deleting slot 2 moves
            // photoUrl4 and localurl4 to key 3, photoUrl5 and localurl5 to key 4, and removes key
            // 5.
            case R.id.tv_more5:  //第一个上传更多按钮的点击
                if (eTimeMark1 == 1) {
                    return;
                }
                if (tv_more5.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onFail() {

                        }

                        @Override
                        public void onSure() {
                            // The removal is committed before photoUrl4 and photoUrl5 are read.
                            // They are separate keys, so the reads still see the later slots.
                            SharedPreferences share = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE);
                            Editor editor = share.edit();
                            editor.remove("photoUrl3");
                            editor.remove("localurl3");
                            editor.commit();
                            String photoUrl4 = share.getString("photoUrl4", "");
                            String photoUrl5 = share.getString("photoUrl5", "");
                            String localurl4 = share.getString("localurl4", "");
                            String localurl5 = share.getString("localurl5", "");
                            // Both later slots were filled: the moved photos are redrawn from
                            // their local paths in slots 2 and 3, and slot 4 becomes the empty
                            // upload slot with its label.
                            if (!TextUtils.isEmpty(photoUrl4) && !TextUtils.isEmpty(photoUrl5)) {
                                Editor edit = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE).edit();
                                edit.putString("photoUrl3", photoUrl4);
                                edit.putString("photoUrl4", photoUrl5);
                                edit.putString("localurl3", localurl4);
                                edit.putString("localurl4", localurl5);
                                edit.remove("photoUrl5");
                                edit.remove("localurl5");
                                edit.commit();
                                le_takephoto.setVisibility(View.VISIBLE);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setContentDescription(localurl4);
                                Bitmap img2Bitmap = HelpUtil.getBitmapByUrl(localurl4);
                                img_takephoto2.setImageBitmap(img2Bitmap);
                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setContentDescription(localurl5);
                                Bitmap img3Bitmap = HelpUtil.getBitmapByUrl(localurl5);
                                img_takephoto3.setImageBitmap(img3Bitmap);
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(2131624368);
                                tv_more6.setVisibility(View.VISIBLE);
                                tv_more6.setText("上传更多照片");
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_more8.setVisibility(View.INVISIBLE);
                            } else if (!TextUtils.isEmpty(photoUrl4)) {
                                Editor edit = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE).edit();
                                edit.putString("photoUrl3", photoUrl4);
                                edit.putString("localurl3", localurl4);
                                edit.remove("photoUrl4");
                                edit.remove("localurl4");
                                edit.commit();
                                le_takephoto.setVisibility(View.VISIBLE);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setContentDescription(localurl4);
                                Bitmap img2Bitmap = HelpUtil.getBitmapByUrl(localurl4);
                                img_takephoto2.setImageBitmap(img2Bitmap);

                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setImageResource(2131624368);
                                tv_more7.setVisibility(View.VISIBLE);
                                tv_more7.setText("上传更多照片");

                                img_takephoto4.setVisibility(View.INVISIBLE);
                                tv_more6.setVisibility(View.INVISIBLE);
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_more8.setVisibility(View.INVISIBLE);
                            } else {
                                le_takephoto.setVisibility(View.GONE);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setImageResource(2131624368);
                                tv_more5.setVisibility(View.VISIBLE);
                                tv_more5.setText("上传更多照片");
                            }

                        }
                    });
                }

                break;
            // tv_more6 deletes slot 4 (photoUrl5). No slot comes after it, so nothing moves; the
            // sixth view and its label are hidden again.
            case R.id.tv_more6:  //第三个上传更多按钮的点击
                if (eTimeMark1 == 1) {
                    return;
                }
                if (tv_more6.getText().toString().equals("删除")) {
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(getContext());
                    builder.setMessage("确认要删除照片?");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Editor edit = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE).edit();
                            edit.remove("photoUrl5");
                            edit.remove("localurl5");
                            edit.commit();
                            le_takephoto.setVisibility(View.VISIBLE);
                            img_takephoto4.setImageResource(2131624368);
                            tv_more6.setText("上传更多照片");
                            img_takephoto5.setVisibility(View.GONE);
                            tv_more8.setVisibility(View.GONE);

                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }

                break;
            // tv_more7 deletes slot 3 (photoUrl4). If slot 4 holds a photo, that photo moves to
            // key 4 and is redrawn in slot 3, and slot 4 becomes the upload slot.
            case R.id.tv_more7:  //第二个上传更多按钮的点击
                if (eTimeMark1 == 1) {
                    return;
                }
                if (tv_more7.getText().toString().equals("删除")) {
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(getContext());
                    builder.setMessage("确认要删除照片?");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The dialog is dismissed first; the rest of this callback still runs
                            // after that.
                            dialog.dismiss();
                            SharedPreferences share = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE);
                            Editor editor = share.edit();
                            editor.remove("photoUrl4");
                            editor.remove("localurl4");
                            editor.commit();
                            String photoUrl5 = share.getString("photoUrl5", "");
                            String localurl5 = share.getString("localurl5", "");
                            if (!TextUtils.isEmpty(photoUrl5)) {
                                Editor edit = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE).edit();
                                edit.putString("photoUrl4", photoUrl5);
                                edit.putString("localurl4", localurl5);
                                edit.remove("photoUrl5");
                                edit.remove("localurl5");
                                edit.commit();
                                le_takephoto.setVisibility(View.VISIBLE);
                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setContentDescription(localurl5);
                                Bitmap bitmap3 = HelpUtil.getBitmapByUrl(localurl5);
                                img_takephoto3.setImageBitmap(bitmap3);
                                img_takephoto4.setVisibility(View.VISIBLE);
                                tv_more6.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(2131624368);
                                tv_more6.setText("上传更多照片");
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_more8.setVisibility(View.INVISIBLE);
                            } else {
                                le_takephoto.setVisibility(View.VISIBLE);
                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setImageResource(2131624368);
                                tv_more7.setVisibility(View.VISIBLE);
                                tv_more7.setText("上传更多照片");
                                img_takephoto4.setVisibility(View.INVISIBLE);
                                tv_more6.setVisibility(View.INVISIBLE);
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_more8.setVisibility(View.INVISIBLE);
                            }

                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }

                break;
            // Submit checks, in this order, the address, the required photos, every check item and
            // write permission. It stops at the first failure with a dialog or a toast, and
            // otherwise hands off to save.
            case R.id.tv_sure:  //点击确定按钮
                if (eTimeMark1 == 1) {
                    return;
                }
                String photoUrl1 = "";
                String photoUrl2 = "";
                String photoUrl3 = "";
                String photoUrl4 = "";
                String photoUrl5 = "";
                // The URLs come from the VehTeeUrl preferences that onActivityResult writes. A key
                // that was never written reads as an empty string.
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE);
                photoUrl1 = sharedPreferences.getString("photoUrl1", "");
                photoUrl2 = sharedPreferences.getString("photoUrl2", "");
                photoUrl3 = sharedPreferences.getString("photoUrl3", "");
                photoUrl4 = sharedPreferences.getString("photoUrl4", "");
                photoUrl5 = sharedPreferences.getString("photoUrl5", "");

                // Submission is blocked only when both trimmed parts are empty.
                addressstr = tv_adress1.getText().toString().trim() + ed_vehicle.getText().toString().trim();
                if (TextUtils.isEmpty(addressstr)) {
                    HelpUtil.showTiShiDialog(getContext(), "请输入地址后再提交");
                    return;
                }
                // Slots 0 and 1 are mandatory only when siPhotoMark is 1, and slot 0 is reported
                // before slot 1.
                if (siPhotoMark == 1) {
                    if (TextUtils.isEmpty(photoUrl1)) {
                        HelpUtil.showTiShiDialog(getContext(), "请上传车头照片");
                        return;
                    } else if (TextUtils.isEmpty(photoUrl2)) {
                        HelpUtil.showTiShiDialog(getContext(), "请上传重要部位照片");
                        return;
                    }
                }

                //检查错误再没有修改的
                for (int i = 0; i < ParentList.size(); i++) {
                    // Every item in every group must be answered. A select item (inputType 1)
                    // still at passMark 0, or an input item (inputType 2) with a null inputDesc,
                    // stops submission and names the first such item. inputDesc is set by the
                    // row's confirm button, not by typing.
                    List<VehTeeItemBean.RowsBean.ItemListBean> itemList = ParentList.get(i).getItemList();
                    for (int j = 0; j < itemList.size(); j++) {
                        if (itemList.get(j).getInputType() == 1) {// // 判断实测类型 1为选择  2为输入
                            int passMark = itemList.get(j).getPassMark();
                            String examItem = itemList.get(j).getExamItem();
                            if (passMark == 0) {
//                                1：通过  2：不通过
                                HelpUtil.showTiShiDialog(getContext(), "请检查: " + examItem);
                                return;
                            }
                        } else if (itemList.get(j).getInputType() == 2) {// 判断实测类型 1为选择  2为输入
                            String inputDesc = itemList.get(j).getInputDesc();
                            String examItem = itemList.get(j).getExamItem();
                            if (inputDesc == null) {
                                HelpUtil.showTiShiDialog(getContext(), "请检查: " + examItem+"是否确定输入");
                                return;
                            }
                        }
                    }
                }

                // Checked again because storage may have been refused at startup, and the
                // signature file cannot be saved without it. An exception from the check is only
                // printed, and submission continues.
                try {
                    // Check if we have write permission
                    int permission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        ToastUtil.showShortToast(getContext(), "请到手机设置界面里找驾运宝允许开启读写手机存储,否则不能点确定");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                save(fileDir, photoUrl1, photoUrl2, photoUrl3, photoUrl4, photoUrl5, addressstr);
                break;
            case R.id.tv_after1:
                // Clears the drawing on the signature pad.
                signatureview.clear();
                break;
            case R.id.llRelocation:
                // Relocating clears localLocation so startLocation works again, then builds a new
                // location service and registers the listener before starting. This happens even
                // if a device location was used at startup.
                localLocation = false;
                //初始化定位相关
                initBaiduSDK();
                //开启定位
                startLocation();
                break;
        }
    }


    /**
     * True when the device's location string was used. startLocation and stopLocation then do
     * nothing.
     */
    private boolean localLocation;

    /**
     * Prefers the location string from LocationUtils; the location service is set up only when
     * that string is empty. Starting the service is left to onSuccess, the permission callback or
     * the relocation click.
     */
    private void initAllLocation(Context context) {
        // 手机的强制定位
        String locations = LocationUtils.getInstance().getLocations(context);
        if (!TextUtils.isEmpty(locations)) {
            localLocation = true;
            //显示具体位置
            tv_adress1.setText(locations);
        } else {
            localLocation = false;
            //初始化定位相关
            initBaiduSDK();
        }
    }

    private LocationService locationService;

    /**
     * 初始化定位相关
     */
    private void initBaiduSDK() {
        // Privacy consent is set before the client is created. The service is built on the
        // application context rather than the activity.
        LocationClient.setAgreePrivacy(true);
        // -----------location config ------------

        locationService = new LocationService(getActivity().getApplicationContext());

        //注册监听
        locationService.registerListener(mListener);
        //设置定位参数
        LocationService.setLocationOption(locationService.getDefaultLocationClientOption());
    }

    /**
     * 百度地图 定位监听
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        // Appending to a StringBuffer turns a null address into the text "null", which the check
        // below catches. In that case the service keeps running until a fix with an address
        // arrives.
        @Override
        public void onReceiveLocation(BDLocation location) {

            if (null != location) {
                StringBuffer sb = new StringBuffer(256);
                String str = sb.append(location.getAddrStr()).toString();
                if (!str.equals("null")) {
                    //显示具体位置
                    tv_adress1.setText(str);
                    //关闭定位
                    locationService.stop();
                }
            } else {
                // A null location shows the failure text and leaves the service running; only a
                // fix with an address stops it.
                tv_adress1.setText("定位失败!");
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {
            super.onConnectHotSpotMessage(s, i);
        }


        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
            super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage);
            StringBuffer sb = new StringBuffer(256);
            // 诊断结果未做进一步处理
            sb.append("诊断结果: ");
        }
    };

    /**
     * 开启定位
     */
    private void startLocation() {
        // Does nothing when the device location was used, because locationService is never created
        // on that path.
        if (localLocation)
            return;
        locationService.start();
    }

    /**
     * 停止定位
     */
    private void stopLocation() {
        // Same guard as startLocation, for the same reason.
        if (localLocation)
            return;
        locationService.stop();
    }


    /**
     * 选择拍照或者相册
     */
    private void gotoCamera(int index) {

        // Index 5 is the sixth view, revealed once slot 4 is filled; it never opens the camera and
        // only reports the five-photo limit. For other indexes, the slot's current image is
        // compared with its hint drawable through their shared constant state. If they match, the
        // slot is empty and the camera opens; if they differ, a photo is shown and the popup opens
        // instead.
        if (index != 5) {


            //未拍照时去拍照，已有照片时查看大图
            if (takePhotoImgs[index].getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(getContext(), imgHintId[index]).getConstantState())) {


                // Checked before any dialog, so an unusable camera stops here with a toast.
                if (!CameraCanUseUtils.isCameraCanUse()) {
                    ToastUtil.showShortToast(getContext(), "请到手机设置界面里找驾运宝允许开启照相");
                    return;
                }

                Bundle bundle = new Bundle();
                // With siPhotoMark 2 the user picks how to take the photo: the dialog's onFail
                // path passes takePhotoType 1 and its onSure path passes 0. Any other value goes
                // straight to type 0.
                if (siPhotoMark == 2) {
                    HelpUtil.showTakePhotoDialog(getContext(), new DialogListener() {
                        @Override
                        public void onFail() {
                            //闪电拍照
                            bundle.putInt("takePhotoType", 1);
                            // The slot index doubles as the request code, and onActivityResult
                            // uses it to decide where to store and show the result.
                            startActivityForResult(TakePhotoVehTeeActivity.class, bundle, index);
                        }

                        @Override
                        public void onSure() {
                            //原生拍照
                            bundle.putInt("takePhotoType", 0);
                            startActivityForResult(TakePhotoVehTeeActivity.class, bundle, index);
                        }
                    });
                } else {
                    //原生拍照
                    bundle.putInt("takePhotoType", 0);
                    startActivityForResult(TakePhotoVehTeeActivity.class, bundle, index);
                }

            } else {
                // The tag holds the local path after a fresh capture, or the remote URL for a
                // photo loaded in onSuccess. The popup shows that image.
                String urllocalurl = (String) takePhotoImgs[index].getTag();
                HelpUtil.showPopwindow(getContext(), urllocalurl);

            }


        } else {

            Toast.makeText(getContext(), "上传照片最多五张", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 覆写 Fragment.onActivityResult 的方法
     *
     * @param requestCode 请求码,即调用startActivityForResult()传递过去的值
     * @param resultCode  结果码,结果码用于标识返回数据来自哪个新Activity
     * @param data        又新Activity返回的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 1 carries a url extra (remote) and a localurl extra; null data or an empty
        // url leaves the slot unchanged. Result code 2 only shows a toast, and only when data is
        // null. Request code 5 never arrives, because slot 5 never starts the activity.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                String url = data.getStringExtra("url");
                String localurl = data.getStringExtra("localurl");
                if (url == null || TextUtils.isEmpty(url)) {
                    return;
                }

                // Slots 0 and 1 store only the remote URL; their local path is kept in the view's
                // tag and content description.
                SharedPreferences sharedPre = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE);
                Editor edit = sharedPre.edit();
                edit.putString("photoUrl1", url);
                edit.commit();
                img_takephoto.setTag(localurl);
                img_takephoto.setContentDescription(localurl);
                Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl);
                img_takephoto.setImageBitmap(bitmap);
                // The label switches to 删除, which is the text the delete handler checks for.
                tv_first.setText("删除");
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        }
        if (requestCode == 1) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                String url = data.getStringExtra("url");
                String localurl = data.getStringExtra("localurl");
                if (url == null || TextUtils.isEmpty(url)) {
                    return;
                }
                SharedPreferences sharedPre = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE);
                Editor edit = sharedPre.edit();
                edit.putString("photoUrl2", url);
                edit.commit();
                img_takephoto1.setTag(localurl);
                img_takephoto1.setContentDescription(localurl);
                Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl);
                img_takephoto1.setImageBitmap(bitmap);
                tv_second.setText("删除");
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        }

        // Slots 2 to 4 also store localurl, so the delete handlers can redraw photos from disk
        // when they move them to another slot.
        if (requestCode == 2) {  //拍照按钮1
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                // Here the local path is read into urlFirst and the remote URL into urlLast; only
                // an empty urlLast stops the update.
                String urlFirst = data.getStringExtra("localurl");
                String urlLast = data.getStringExtra("url");
                if (urlLast == null || TextUtils.isEmpty(urlLast)) {
                    return;
                }
                SharedPreferences sharedPre = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE);
                Editor edit = sharedPre.edit();
                edit.putString("photoUrl3", urlLast);
                edit.putString("localurl3", urlFirst);
                edit.commit();
                // Filling slot 2 reveals slot 3 with its hint and upload label, so the next empty
                // slot always sits right after the last filled one.
                le_takephoto.setVisibility(View.VISIBLE);
                img_takephoto2.setTag(urlFirst);
                img_takephoto2.setContentDescription(urlFirst);
                Bitmap bitmap = HelpUtil.getBitmapByUrl(urlFirst);
                img_takephoto2.setImageBitmap(bitmap);
                tv_more5.setText("删除");
                img_takephoto3.setVisibility(View.VISIBLE);
                img_takephoto3.setImageResource(2131624368);
                tv_more7.setVisibility(View.VISIBLE);
                tv_more7.setText("上传更多照片");
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        }
        // Slot 3 goes to key 4, following the same pattern as slot 2.
        if (requestCode == 3) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }

                String urlFirst = data.getStringExtra("localurl");
                String urlLast = data.getStringExtra("url");
                if (urlLast == null || TextUtils.isEmpty(urlLast)) {
                    return;
                }
                SharedPreferences sharedPre = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE);
                Editor edit = sharedPre.edit();
                edit.putString("photoUrl4", urlLast);
                edit.putString("localurl4", urlFirst);
                edit.commit();
                le_takephoto.setVisibility(View.VISIBLE);
                img_takephoto3.setTag(urlFirst);
                img_takephoto3.setContentDescription(urlFirst);
                Bitmap bitmap = HelpUtil.getBitmapByUrl(urlFirst);
                img_takephoto3.setImageBitmap(bitmap);
                tv_more7.setText("删除");
                // Filling slot 3 reveals slot 4 and its label the same way.
                img_takephoto4.setVisibility(View.VISIBLE);
                tv_more6.setVisibility(View.VISIBLE);
                img_takephoto4.setImageResource(2131624368);
                tv_more6.setText("上传更多照片");
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        }
        // Slot 4 goes to key 5, the last key the submit click reads.
        if (requestCode == 4) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }

                String urlFirst = data.getStringExtra("localurl");
                String urlLast = data.getStringExtra("url");
                if (urlLast == null || TextUtils.isEmpty(urlLast)) {
                    return;
                }
                SharedPreferences sharedPre = getActivity().getSharedPreferences("VehTeeUrl", Context.MODE_PRIVATE);
                Editor edit = sharedPre.edit();
                edit.putString("photoUrl5", urlLast);
                edit.putString("localurl5", urlFirst);
                edit.commit();
                le_takephoto.setVisibility(View.VISIBLE);
                img_takephoto4.setTag(urlFirst);
                img_takephoto4.setContentDescription(urlFirst);
                Bitmap bitmap = HelpUtil.getBitmapByUrl(urlFirst);
                img_takephoto4.setImageBitmap(bitmap);
                tv_more6.setText("删除");
                // Filling slot 4 reveals the sixth view, whose click only reports the five-photo
                // limit.
                img_takephoto5.setVisibility(View.VISIBLE);
                img_takephoto5.setImageResource(2131624368);
                tv_more8.setVisibility(View.VISIBLE);
                tv_more8.setText("上传更多照片");
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * @description 初始化UI
     */
    private void initUi() {
        // No group indicator is drawn, and the empty view shows while the adapter has no groups.
        lv_vehicles.setGroupIndicator(null);
        lv_vehicles.setEmptyView(empty_view);
        // Returning true consumes group clicks, so groups expanded after loading cannot be
        // collapsed by tapping them.
        lv_vehicles.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
        // This order sets the slot index used everywhere: 0 and 1 are the two fixed photos, 2 to 4
        // the extra photos and 5 the over-limit view. Slots 2 to 5 share one hint id in imgHintId,
        // so any of them showing that image counts as empty.
        takePhotoImgs = new ImageView[]{img_takephoto, img_takephoto1, img_takephoto2, img_takephoto3, img_takephoto4, img_takephoto5};
        TextView[] takePhotoTextViews = new TextView[]{tv_first, tv_second, tv_more5, tv_more7, tv_more6, tv_more8};
        // 各拍照位置未拍照时的提示图
        imgHintId = new int[]{2131624364, 2131624365, 2131624368, 2131624368, 2131624368, 2131624368};


    }

    /**
     * @description 请求页面数据
     */
    @Override
    public void requestData() {

        // Fetches the record as request type 1; the reply reaches onSuccess, which also starts the
        // check-item load. Location permission is requested with code 200, which
        // onRequestPermissionsResult handles.
        new Login().getDailyThreeVehiclesCourse(data, 1, this, 1);

        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION}, 200);
        }
    }

    /**
     * @param json        返回信息
     * @param requestType 请求类型
     *                    1、2、3
     * @description 成功
     */
    @Override
    public void onSuccess(String json, Call call, Response response, int requestType) {

        // Type 1 fills the page from the record, type 2 is a mark change and type 3 is the final
        // submission, which closes the activity. Any other type, such as 4 from the signature and
        // description posts, is left to the base class.
        if (requestType == 1) {
            VehicleQueryBean vehicleQueryBean = JSON.parseObject(json, VehicleQueryBean.class);
            VehicleQueryBean.DataBean data2 = vehicleQueryBean.getData();
            int sn = data2.getSn();
            long creationDate = data2.getCreationDate();
            // The formatted text has the form YYYY年MM月DD日, so its first five characters are the
            // year with its suffix and the rest is the month and day. A creationDate of 0 or less
            // uses the current time instead.
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
            Date date = null;
            if (creationDate > 0) {
                date = new java.util.Date(creationDate);
            } else {
                date = new java.util.Date();
            }

            String res = format.format(date);
            String year = res.substring(0, 5);
            String month = res.substring(5);
            tv_year.setText(year);
            tv_month.setText(month);
            // 已上传的五张照片
            String photoUrl1 = data2.getPhotoUrl1();
            String photoUrl2 = data2.getPhotoUrl2();
            String photoUrl3 = data2.getPhotoUrl3();
            String photoUrl4 = data2.getPhotoUrl4();
            String photoUrl5 = data2.getPhotoUrl5();
            // Editable record: an empty slot shows its hint so it can be filled. A filled slot
            // loads from the server with a placeholder, and its URL goes into the tag for the
            // popup.
            if (eTimeMark1 == 0) {
                if (photoUrl1 == null || TextUtils.isEmpty(photoUrl1)) {
                    img_takephoto.setImageResource(2131624364);
                } else {
                    RequestCreator load = Picasso.with(getContext()).load(Uri.parse(photoUrl1));
                    load.placeholder(2131624324);
                    load.into(img_takephoto);
                    tv_first.setText("车头45°照片");
                    img_takephoto.setTag(photoUrl1);
                }

                if (photoUrl2 == null || TextUtils.isEmpty(photoUrl2)) {
                    img_takephoto1.setImageResource(2131624365);
                } else {
                    // A stored key part photo disables the submit button and gives it a different
                    // background resource.
                    tv_sure.setEnabled(false);
                    tv_sure.setBackgroundResource(2131231111);

                    RequestCreator load = Picasso.with(getContext()).load(Uri.parse(photoUrl2));
                    load.placeholder(2131624324);
                    load.into(img_takephoto1);
                    tv_second.setText("重要部位照片");
                    img_takephoto1.setTag(photoUrl2);
                }
                // If slot 2 is empty, it becomes the upload slot and le_takephoto is hidden. If it
                // is filled, its label is cleared and slot 3 is hidden unless photoUrl4 exists.
                if (photoUrl3 == null || photoUrl3.equals("")) {
                    img_takephoto2.setVisibility(View.VISIBLE);
                    img_takephoto2.setImageResource(2131624368);
                    tv_more5.setText("上传更多照片");
                    le_takephoto.setVisibility(View.GONE);

                } else {
                    le_takephoto.setVisibility(View.GONE);
                    tv_more5.setText("");
                    if (photoUrl4 == null || TextUtils.isEmpty(photoUrl4)) {
                        img_takephoto3.setVisibility(View.GONE);
                    }
                    img_takephoto2.setVisibility(View.VISIBLE);
                    RequestCreator load2 = Picasso.with(getContext()).load(Uri.parse(photoUrl3));
                    load2.placeholder(2131624324);
                    load2.into(img_takephoto2);
                    img_takephoto2.setTag(photoUrl3);
                }

                // A stored slot 3 photo shows le_takephoto again. The later branches can only show
                // it, never hide it again.
                if (photoUrl4 == null || TextUtils.isEmpty(photoUrl4)) {

                } else {

                    le_takephoto.setVisibility(View.VISIBLE);
                    tv_more7.setText("");
                    if (photoUrl5 == null || TextUtils.isEmpty(photoUrl5)) {
                        img_takephoto4.setVisibility(View.GONE);
                    }
                    img_takephoto3.setVisibility(View.VISIBLE);
                    RequestCreator load2 = Picasso.with(getContext()).load(Uri.parse(photoUrl4));
                    load2.placeholder(2131624324);
                    load2.into(img_takephoto3);
                    img_takephoto3.setTag(photoUrl4);
                }
                // With slot 4 filled, the sixth view stays hidden because no further photo fits.
                if (photoUrl5 == null || TextUtils.isEmpty(photoUrl5)) {
                } else {
                    le_takephoto.setVisibility(View.VISIBLE);
                    img_takephoto5.setVisibility(View.GONE);
                    img_takephoto4.setVisibility(View.VISIBLE);
                    tv_more6.setText("");
                    RequestCreator load3 = Picasso.with(getContext()).load(Uri.parse(photoUrl5));
                    load3.placeholder(2131624324);
                    load3.into(img_takephoto4);
                    img_takephoto4.setTag(photoUrl5);
                }

            } else if (eTimeMark1 == 1)
            {
                // Locked record: an empty slot 0, 1 or 2 is made invisible together with its label
                // instead of offering an upload. Filled slots load just as in the editable branch.
                if (photoUrl1 == null || TextUtils.isEmpty(photoUrl1)) {
                    img_takephoto.setVisibility(View.INVISIBLE);

                    tv_first.setVisibility(View.INVISIBLE);
                } else {
                    RequestCreator load = Picasso.with(getContext()).load(Uri.parse(photoUrl1));
                    load.placeholder(2131624324);
                    load.into(img_takephoto);
                    tv_first.setText("车头45°照片");
                    img_takephoto.setTag(photoUrl1);
                }

                if (photoUrl2 == null || TextUtils.isEmpty(photoUrl2)) {

                    img_takephoto1.setVisibility(View.INVISIBLE);
                    tv_second.setVisibility(View.INVISIBLE);
                } else {

                    RequestCreator load = Picasso.with(getContext()).load(Uri.parse(photoUrl2));
                    load.placeholder(2131624324);
                    load.into(img_takephoto1);
                    tv_second.setText("重要部位照片");
                    img_takephoto1.setTag(photoUrl2);
                }
                if (photoUrl3 == null || photoUrl3.equals("")) {
                    img_takephoto2.setVisibility(View.INVISIBLE);
                    tv_more5.setVisibility(View.INVISIBLE);
                    le_takephoto.setVisibility(View.GONE);

                } else {
                    le_takephoto.setVisibility(View.GONE);
                    tv_more5.setText("");
                    if (photoUrl4 == null || TextUtils.isEmpty(photoUrl4)) {
                        img_takephoto3.setVisibility(View.GONE);
                    }
                    img_takephoto2.setVisibility(View.VISIBLE);
                    RequestCreator load2 = Picasso.with(getContext()).load(Uri.parse(photoUrl3));
                    load2.placeholder(2131624324);
                    load2.into(img_takephoto2);
                    img_takephoto2.setTag(photoUrl3);
                }

                if (photoUrl4 == null || TextUtils.isEmpty(photoUrl4)) {

                } else {
                    le_takephoto.setVisibility(View.VISIBLE);
                    tv_more7.setText("");
                    if (photoUrl5 == null || TextUtils.isEmpty(photoUrl5)) {
                        img_takephoto4.setVisibility(View.GONE);
                    }
                    img_takephoto3.setVisibility(View.VISIBLE);
                    RequestCreator load2 = Picasso.with(getContext()).load(Uri.parse(photoUrl4));
                    load2.placeholder(2131624324);
                    load2.into(img_takephoto3);
                    img_takephoto3.setTag(photoUrl4);
                }
                if (photoUrl5 == null || TextUtils.isEmpty(photoUrl5)) {

                } else {
                    le_takephoto.setVisibility(View.VISIBLE);
                    img_takephoto5.setVisibility(View.GONE);
                    img_takephoto4.setVisibility(View.VISIBLE);
                    tv_more6.setText("");
                    RequestCreator load3 = Picasso.with(getContext()).load(Uri.parse(photoUrl5));
                    load3.placeholder(2131624324);
                    load3.into(img_takephoto4);
                    img_takephoto4.setTag(photoUrl5);
                }
            }

            // With no stored address, the editable address row shows, and location starts only if
            // no address text is shown yet. A stored address is shown read-only, and the
            // relocation control is hidden.
            String examAddress = data2.getExamAddress();
            if (examAddress == null) {
                re_adress.setVisibility(View.VISIBLE);
                tv_address.setVisibility(View.GONE);
                if (tv_adress1.getText().toString().equals("")) {
                    startLocation();
                } else {
                    stopLocation();
                }
            } else {
                llRelocation.setVisibility(View.GONE);
                tv_address.setVisibility(View.VISIBLE);
                re_adress.setVisibility(View.GONE);
                tv_address.setText(examAddress);
                stopLocation();
            }
            // With no stored signature, an editable record shows the drawing pad and a locked one
            // shows a fixed image. A stored signature is loaded into the image view and the pad is
            // hidden.
            String examerSignPicUrl = data2.getExamerSignPicUrl();
            if (examerSignPicUrl == null) {
                if (eTimeMark1 == 0) {
                    signatureview.setVisibility(View.VISIBLE);
                    img_sign2.setVisibility(View.GONE);
                } else if (eTimeMark1 == 1) {
                    signatureview.setVisibility(View.GONE);
                    img_sign2.setVisibility(View.VISIBLE);
                    img_sign2.setImageResource(2131624325);
                }
            } else {
                signatureview.setVisibility(View.GONE);
                img_sign2.setVisibility(View.VISIBLE);
                RequestCreator load2 = Picasso.with(getContext()).load(Uri.parse(examerSignPicUrl));
                load2.placeholder(2131624325);
                load2.into(img_sign2);
            }
            // The record's sn picks which check items to load. The list is requested only after
            // the rest of the page is filled.
            initVehTeeItemData(sn);

        } else if (requestType == 2) {

            CheckBean checkBean = JSON.parseObject(json, CheckBean.class);
            String msg2 = checkBean.getMsg();

        } else if (requestType == 3) {
            // Closes the progress dialog opened by save or initsureData, then finishes the hosting
            // activity.
            mProgressDialog.dismiss();
            getActivity().finish();
            showToast("提交成功");
        }
        // The base class handling runs last, for every request type.
        super.onSuccess(json, call, response, requestType);
    }

    /**
     * @description 网络请求失败
     */
    @Override
    public void onFail(int status, String message, String t, String json, int requestType) {
        // Every failed request shows the returned json text in a dialog. Type 3 also dismisses the
        // submission progress dialog so the user can submit again.
        super.onFail(status, message, t, json, requestType);
        if (requestType == 3) {
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(getContext(), json);
    }

    /**
     * 查询车辆人员三检项目
     */
    private void initVehTeeItemData(int acId) {
        // Uses the XUtil client instead of Login; the URL path ends with the record's sn, passed
        // in as acId.
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "vehicle/userVehTeeItem/" + acId);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                VehTeeItemBean data = JSON.parseObject(json, VehTeeItemBean.class);
                List<VehTeeItemBean.RowsBean> rows = data.getRows();
                // Both collections are cleared before they are refilled, so a repeated load does
                // not add groups twice; the adapter receives these same objects.
                ParentList.clear();
                dataset.clear();
                ParentList.addAll(rows);
                //循环把父级数据添加到map集合中去
                for (int i = 0; i < ParentList.size(); i++) {
                    List<VehTeeItemBean.RowsBean.ItemListBean> itemList = ParentList.get(i).getItemList();
                    dataset.put(ParentList.get(i), itemList);
                }
                adapter = new MyExpandableListViewAdapter(getContext(), ParentList, dataset);
                // The reply may come after onDestroyView has unbound the views and left
                // lv_vehicles null. The adapter is then built but never attached.
                if (lv_vehicles != null) {
                    lv_vehicles.setAdapter(adapter);
                    // Every group is expanded, and initUi consumes group clicks, so all item rows
                    // stay visible.
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        lv_vehicles.expandGroup(i);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // An error only shows a toast; the list keeps its previous rows or the empty view.
                showToast("网络连接错误");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 保存手写部分的图片
     *
     * @param file
     */
    private void save(File file, String photoUrl1, String photoUrl2, String photoUrl3, String photoUrl4, String photoUrl5, String addressstr) {
        // file is the path from fileDir. mkdirs turns it into a directory so the signature image
        // can be created inside it.
        if (!file.exists()) {
            file.mkdirs();

        }
        // The image is named by the current second, so two saves within the same second use the
        // same file name.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String filename = sdf.format(new Date()) + ".jpg";
        File imgFile = new File(file, filename);
        String filePath = imgFile.getAbsolutePath();
        // A drawn signature goes through save, upload and initsureData. Otherwise the exam is
        // posted right away with empty strings in place of the signature value, so a signature is
        // not required to submit.
        if (signatureview.getTouched()) {
            try {

                // A failed write stops here, before the upload.
                signatureview.save(filePath);

            } catch (IOException e) {
                e.printStackTrace();
                return;
            }

            uploadImg(imgFile, photoUrl1, photoUrl2, photoUrl3, photoUrl4, photoUrl5, addressstr);

        } else {
            // The dialog cannot be cancelled and stays up until the type 3 success or failure
            // callback dismisses it.
            mProgressDialog = new ProgressDialog(getContext(), ProgressDialog.THEME_HOLO_DARK);
            mProgressDialog.setMessage("提交中...");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
            new Login().getUserVehTeExamSure(this.data, 1, addressstr, photoUrl1, photoUrl2, photoUrl3, photoUrl4, photoUrl5, "", "", "", "", "", this, 3);
        }

    }


    private String getFilePath(File file) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String filename = sdf.format(new Date()) + ".jpg";
        LogUtils.e("filename", "---" + filename);
        return new File(file, filename).getAbsolutePath();
    }

    /**
     * Builds a multipart form with the image as vehExamImg and oprType 8, then posts it
     * asynchronously. Only the data string from the reply is carried on to initsureData.
     */
    private void uploadImg(File file, String photoUrl1, String photoUrl2, String photoUrl3, String photoUrl4, String photoUrl5, String addressstr) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // A null file would produce a form with no parts; save always passes the file it just
        // wrote.
        if (file != null) {
            builder.addFormDataPart("vehExamImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
            builder.addFormDataPart("oprType", "8");
        }
        MultipartBody requestBody = builder.build();
        Request.Builder builder2 = new Request.Builder();
        builder2.url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg");
        builder2.post(requestBody);
        Request request = builder2.build();
        Call call = client.newCall(request);

        call.enqueue(new okhttp3.Callback() {
            // A failed upload is only logged. No progress dialog is showing yet and submission
            // does not continue, so the user has to press submit again.
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // string() reads the whole body once; the data field of the parsed reply becomes
                // the signature value passed to initsureData.
                String json = response.body().string();
                LogUtils.e("上传成功", json);
                SignByBean dataBean = JSON.parseObject(json, SignByBean.class);
                String data = dataBean.getData();

                // initsureData creates a dialog, so it runs on the main thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initsureData(data, photoUrl1, photoUrl2, photoUrl3, photoUrl4, photoUrl5, addressstr);
                    }
                });


            }

        });
    }

    /**
     * 提交三检结果
     */
    private void initsureData(String signBitmaptoBase64, String photoUrl1, String photoUrl2, String photoUrl3, String photoUrl4, String photoUrl5, String addressstr) {
        // 先提交签字图片，再提交三检结果
        new Login().getUserVehTeExambeforeSure(data, 1, signBitmaptoBase64, null, this, 4);

        // Posts the signature value as request type 4, then shows the progress dialog and posts
        // the full exam as type 3 with that same value among its arguments. Only the type 3 reply
        // finishes the screen.
        mProgressDialog = new ProgressDialog(getContext(), ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        new Login().getUserVehTeExamSure(data, 1, addressstr, photoUrl1, photoUrl2, photoUrl3, photoUrl4, photoUrl5, "", signBitmaptoBase64, "", "", "", this, 3);


    }


    /**
     * 修改站前三检检查项目相关的对应结果是通过还是不通过
     */

    public void modVehTeExamMark(int sn, int mark, String startFrom) {
        // Sends one item's mark as request type 2. Callers pass startFrom "1" when the item had
        // been marked failed before, and an empty string otherwise.
        new Login().getUserVehTeExam(sn, mark, startFrom, this, 2);
    }

    /**
     * Code 200 comes from requestData. When granted, location starts, unless the device location
     * was used.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 200) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //开启本地定位
                startLocation();
            } else {
                //提示用户到设置界面打开定位权限
                Toast.makeText(getContext(), "未开启定位权限,请手动到设置去开启权限", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * 三个检查项目的适配器（子布局）
     */

    private class MyExpandableListViewAdapter extends BaseExpandableListAdapter {
        /**
         * These fields shadow the fragment's ParentList and dataset but hold the same objects, so
         * changes made by initVehTeeItemData show through.
         */
        private Map<VehTeeItemBean.RowsBean, List<VehTeeItemBean.RowsBean.ItemListBean>> dataset;
        private List<VehTeeItemBean.RowsBean> ParentList;
        private Context context;


        /**
         * Only keeps the references. The context is later passed as the listener for the
         * description request.
         */
        public MyExpandableListViewAdapter(Context context, List<VehTeeItemBean.RowsBean> ParentList,
                                           Map<VehTeeItemBean.RowsBean, List<VehTeeItemBean.RowsBean.ItemListBean>> dataset) {
            this.context = context;
            this.ParentList = ParentList;
            this.dataset = dataset;
        }

        /**
         * Finds the group's row in ParentList, then that row's list in the map. A position outside
         * either list throws.
         */
        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return dataset.get(ParentList.get(groupPosition)).get(childPosition); // 所有的子节点的数据

        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        /**
         * Every control is rebound on each call because convertView can be reused from another
         * row. The listeners are set again each time so they capture this row's item.
         */
        @Override
        public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                                 ViewGroup parent) {
            if (convertView == null) {
                convertView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                        2131493276, null);
            }

            // 以两个布局id作为键记录分组和子项位置
            convertView.setTag(2131493635, groupPosition);
            convertView.setTag(2131493276, childPosition);         //每个子项的唯一标记

            RelativeLayout inflowRl = convertView.findViewById(R.id.item_threevehicles_input_bt);
            RelativeLayout moreChoicesRl = convertView.findViewById(R.id.item_threevehicles_MoreChoice_bt);

            TextView tv_title = convertView.findViewById(R.id.tv_title);
            ImageView tv_change = convertView.findViewById(R.id.tv_changetiaojian);
            ImageView img_no = convertView.findViewById(R.id.img_bufabiao);
            ImageView img_yes = convertView.findViewById(R.id.img_fabiao);
            EditText ed_threevehicles = (EditText) convertView.findViewById(R.id.ed_threevehicles);
            TextView head_button = convertView.findViewById(R.id.head_button);


            /**
             * 条件列表
             */
            VehTeeItemBean.RowsBean.ItemListBean itemListBean = dataset.get(ParentList.get(groupPosition)).get(childPosition);
            //输入框中显示的具体描述
            String inputDesc = itemListBean.getInputDesc();
            //三检项目的类别：1为选择，2为输入框
            int inputType = itemListBean.getInputType();

            int sn = itemListBean.getSn();

            //item的标题
            String examItemType = ParentList.get(groupPosition).getExamItemType();
            String examItem = itemListBean.getExamItem();

            tv_title.setText(itemListBean.getExamItem());
            // inputType 1 shows the pass and fail buttons and 2 shows the text input row. Any
            // other value leaves both rows as the reused view had them.
            if (inputType == 1) { //列表
                inflowRl.setVisibility(View.VISIBLE);
                moreChoicesRl.setVisibility(View.GONE);
            } else if (inputType == 2) { //输入
                inflowRl.setVisibility(View.GONE);
                moreChoicesRl.setVisibility(View.VISIBLE);
            }
            // A null description is shown as empty text, so a reused row does not keep the
            // previous item's text.
            if (inputDesc == null) {
                ed_threevehicles.setText("");
            } else {
                ed_threevehicles.setText(inputDesc);
            }


//            1：通过  2：不通过
            if (itemListBean.getPassMark() == 0) {
                // passMark 0 (unanswered) and 1 differ only in img_yes's image. 2 swaps both
                // images and shows the hazard button tv_change; for example, tapping img_no sets
                // 2, and tv_change appears.
                img_no.setImageResource(2131624172);
                img_yes.setImageResource(2131624219);
                tv_change.setVisibility(View.GONE);
            } else if (itemListBean.getPassMark() == 1) {
                img_yes.setImageResource(2131624220);
                img_no.setImageResource(2131624172);
                tv_change.setVisibility(View.GONE);

            } else if (itemListBean.getPassMark() == 2) {
                img_yes.setImageResource(2131624219);
                img_no.setImageResource(2131624173);
                tv_change.setVisibility(View.VISIBLE);

            }
            // Built for img_no's click. tv_change builds its own copy with the same values at
            // click time.
            Bundle bundle = new Bundle();
            bundle.putInt("sn", sn);
            bundle.putString("plateNo", plateNo);
            bundle.putString("orgId", orgId);
            bundle.putString("examItemType", examItemType);
            bundle.putString("examItem", examItem);
            bundle.putInt("loopholeType", 1);
            // Same cursor-on-touch handling as ed_vehicle; returning false keeps normal editing.
            ed_threevehicles.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        ed_threevehicles.setCursorVisible(true);
                    }
                    return false;
                }
            });

            /**
             * 绿色通过按钮的点击事件
             */
            img_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A mark can change only when eTimeMark3 is not 1 and the viewer is not a
                    // manager.
                    if (eTimeMark3 == 1) {
                        return;
                    }
                    if (type.equals("manager")) {
                        return;
                    }
                    // An item that had failed asks first, since passing it may delete its hazard
                    // entry; confirming sends startFrom "1". Cancelling leaves the mark at 2.
                    if (itemListBean.getPassMark() > 1) {// 1：通过  2：不通过
                        HelpUtil.showTiShiDialog(getContext(), "若该检查项提交了隐患信息，将会被删除", "我知道", "取消", new DialogListener() {
                            @Override
                            public void onFail() {
                            }

                            @Override
                            public void onSure() {
                                modVehTeExamMark(sn, 1, "1");
                                itemListBean.setPassMark(1); // 1：通过  2：不通过
                                img_yes.setImageResource(2131624220);
                                img_no.setImageResource(2131624172);
                                tv_change.setVisibility(View.GONE);
                            }
                        });

                    } else {
                        // The mark is sent and passMark is updated in memory together, so the
                        // submit check and later rebinds see the new value.
                        modVehTeExamMark(sn, 1, "");
                        itemListBean.setPassMark(1); // 1：通过  2：不通过
                        img_yes.setImageResource(2131624220);
                        img_no.setImageResource(2131624172);
                        tv_change.setVisibility(View.GONE);
                    }

                }
            });

            /**
             * 隐患排查点击事件
             */
            tv_change.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A second tap within the double-click window of Utils is ignored; otherwise
                    // the hazard screen opens for this item.
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    if (type.equals("manager")) {
                        return;
                    }

                    int sn = itemListBean.getSn();
                    //item的标题
                    String examItemType = ParentList.get(groupPosition).getExamItemType();
                    String examItem = itemListBean.getExamItem();

                    Bundle bundle = new Bundle();
                    bundle.putInt("sn", sn);
                    bundle.putString("plateNo", plateNo);
                    bundle.putString("orgId", orgId);
                    bundle.putString("examItemType", examItemType);
                    bundle.putString("examItem", examItem);
                    bundle.putInt("loopholeType", 1);
                    startActivity(HiddenTroubleInvestigationActivity.class, bundle);

                }
            });

            /**
             * 红色不通过按钮的点击事件
             */
            img_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same two locks as the pass button.
                    if (eTimeMark3 == 1) {
                        return;
                    }
                    if (type.equals("manager")) {
                        return;
                    }

                    // The mark is sent and stored before the double-click check. A quick second
                    // tap still resends mark 2 but does not open the hazard screen a second time.
                    tv_change.setVisibility(View.VISIBLE);
                    modVehTeExamMark(sn, 2, "");
                    itemListBean.setPassMark(2); // 1：通过  2：不通过
                    img_yes.setImageResource(2131624219);
                    img_no.setImageResource(2131624173);
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    startActivity(HiddenTroubleInvestigationActivity.class, bundle);
                }
            });


            /**
             * 填写内容
             */

            if (eTimeMark3 == 1) {
                // eTimeMark3 locks the description field and its button. The button's own click
                // handler checks eTimeMark1 instead.
                ed_threevehicles.setFocusable(false);
                head_button.setEnabled(false);
                head_button.setBackgroundResource(2131231129);
            } else {
                ed_threevehicles.setFocusable(true);
                head_button.setEnabled(true);
                head_button.setBackgroundResource(2131231215);
            }
            head_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (eTimeMark1 == 1) {
                        return;
                    }
                    if (type.equals("manager")) {
                        return;
                    }
                    // Empty trimmed text is refused. Otherwise the text is stored in inputDesc,
                    // which the submit check looks for, and sent as request type 4 with the
                    // context cast to the listener.
                    String desc = ed_threevehicles.getText().toString().trim();
                    if (TextUtils.isEmpty(desc)) {
                        showToast("描述不为空");
                        return;
                    }
                    itemListBean.setInputDesc(desc);
                    showToast("确定成功");
                    new Login().getUserVehTeExamDesc(sn, desc, (HttpListener) context, 4);

                }
            });

            return convertView;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Throws if the row has no map entry; initVehTeeItemData adds one entry per row.
            return dataset.get(ParentList.get(groupPosition)).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            // Returns the group's item list rather than its row object.
            return dataset.get(ParentList.get(groupPosition));
        }

        @Override
        public int getGroupCount() {
            // Counts the map entries that initVehTeeItemData added, one per row.
            return dataset.size();
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                        2131493635, null);
            }
            final int itemPosition = groupPosition;
            // A child index of -1 under the second tag key marks this view as a group header.
            convertView.setTag(2131493635, groupPosition);
            convertView.setTag(2131493276, -1);         //每个子项的唯一标记

            TextView headButton = convertView.findViewById(R.id.item_threevehicles_ready);
            TextView txt_name = convertView.findViewById(R.id.txt_name);

            // Guards against a position past the end of ParentList; such a header gets no name and
            // no button handler.
            if (ParentList != null && groupPosition < ParentList.size()) {
                final VehTeeItemBean.RowsBean bean = ParentList.get(groupPosition);
                txt_name.setText(bean.getExamItemType());
                // Marks every select-type item in the group as passed in one go, with startFrom
                // "1" for items that had failed; input-type items are left alone. Collapsing and
                // expanding the group again redraws its rows with the new marks.
                headButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (eTimeMark3 == 1) {
                            return;
                        }
                        if (type.equals("manager")) {
                            return;
                        }

                        List<VehTeeItemBean.RowsBean.ItemListBean> itemList = bean.getItemList();
                        for (int i = 0; i < itemList.size(); i++) {
                            if (itemList.get(i).getInputType() == 1) {// // 判断实测类型 1为选择  2为输入
                                int sn = itemList.get(i).getSn();
                                if (itemList.get(i).getPassMark() > 1) {
                                    modVehTeExamMark(sn, 1, "1");
                                } else {
                                    modVehTeExamMark(sn, 1, "");
                                }
                                itemList.get(i).setPassMark(1);                        // 1：通过  2：不通过
                            }
                        }

                        lv_vehicles.collapseGroup(itemPosition);
                        lv_vehicles.expandGroup(itemPosition);
                    }
                });
            }

            return convertView;
        }
    }

    /**
     * Returns false, so touches are never consumed here.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onUserVisible() {

    }

    /**
     * 注销
     */
    @Override
    public void onDestroyView() {
        // After unbinding, the view fields are null, which is why initVehTeeItemData checks
        // lv_vehicles before using it.
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyLocation();
    }

    /**
     * locationService is still null when the device location was used and relocation was never
     * pressed. Otherwise the listener is removed before the service stops, so no later fix writes
     * to the address view.
     */
    private void destroyLocation() {
        if (locationService != null) {
            // 注销掉监听
            locationService.unregisterListener(mListener);
            // 停止定位服务
            locationService.stop();
        }
    }
}
