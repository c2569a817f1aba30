/*
 * Runs the daily pre-departure vehicle inspection screen for one record. Request 1 loads the
 * record by the serial in `data` and fills in the date, up to ten photo slots, the weather grid,
 * the address and the signature; it then fetches the checklist groups by the returned uvteeSn into
 * an expandable list. The photo slots are driven by takedPhotoList: camera results append to it,
 * delete labels remove from it, and resetImages redraws all ten slots from it each time. Checklist
 * rows send pass-mark and description changes through Login calls as they are tapped, while the
 * shared ParentList and dataset keep the marks that submit checks later. Submitting validates
 * address, weather, photos and every item, then either sends the record at once or saves the drawn
 * signature, uploads it, and sends the record with the returned URL as request 3.
 */
package com.garsalix.drivertransport.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.HttpListener;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.HiddenTroubleInvestigationActivity;
import com.garsalix.drivertransport.SubActivity.TakePhotoNewActivity;
import com.garsalix.drivertransport.adapter.WeatherAdapter;
import com.garsalix.drivertransport.bean.CheckBean;
import com.garsalix.drivertransport.bean.SignByBean;
import com.garsalix.drivertransport.bean.VehTeeItemBean;
import com.garsalix.drivertransport.bean.VehicleQueryBean;
import com.garsalix.drivertransport.bean.WeatherChooseItemBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LocationUtils;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.garsalix.drivertransport.view.LinePathView;
import com.garsalix.drivertransport.view.NestedExpandaleListView;
import com.squareup.picasso.Picasso;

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
 * Passes itself as the listener to most Login calls, so their results come back through onSuccess
 * and onFail, which branch on the request code given with each call: 1 load, 2 mark change, 3
 * submit, 5 item added.
 */
public class OutCarFragment extends TwoBaseFgt {
    /**
     * Content type for the signature JPEG part in the multipart upload built by uploadImg.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * Location header row; initData shows it only when leLocMark is 1.
     */
    @BindView(R.id.fg_inspect_rl_location_info)
    RelativeLayout fgInspectRlLocationInfo;
    /**
     * Photo rule read from preferences, default 0. At 0 submit skips every photo check. At 2 an
     * empty slot offers camera or album. At 4 at least three photos are needed, and any other
     * nonzero value needs two.
     */
    private long siPhotoMark;
    /**
     * Location rule from preferences, defaulting to 1 when the key is absent. At 1 it shows the
     * location row, locates automatically when the record has no address, and makes an address
     * required on submit.
     */
    private long leLocMark;
    @BindView(R.id.tv_car1)
    TextView tvCar1;
    @BindView(R.id.tv_car)
    TextView tv_car;
    @BindView(R.id.tv_adress1)
    TextView tv_adress1;
    @BindView(R.id.ed_vehicle)
    EditText ed_vehicle;
    @BindView(R.id.acSubSecurityCheck_tv_addContent)
    TextView acSubSecurityCheckTvAddContent;
    @BindView(R.id.tv_after1)
    TextView tv_after1;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.tv_month)
    TextView tv_month;
    @BindView(R.id.lv_vehicles)
    NestedExpandaleListView lv_vehicles;
    @BindView(R.id.mScrollview)
    ScrollView mScrollview;
    @BindView(R.id.re_adress)
    RelativeLayout re_adress;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.ac_common_weather_rv)
    RecyclerView acCommonweatherRv;
    @BindView(R.id.tv_first)
    TextView tv_first;
    @BindView(R.id.tv_second)
    TextView tv_second;
    @BindView(R.id.tv_more5)
    TextView tv_more5;
    @BindView(R.id.tv_more7)
    TextView tv_more7;
    @BindView(R.id.tv_more6)
    TextView tv_more6;
    @BindView(R.id.tv_more8)
    TextView tv_more8;
    @BindView(R.id.tv_more9)
    TextView tvMore9;
    @BindView(R.id.tv_more10)
    TextView tvMore10;
    @BindView(R.id.tv_more11)
    TextView tvMore11;
    @BindView(R.id.tv_more12)
    TextView tvMore12;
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

    @BindView(R.id.img_takephoto6)
    ImageView imgTakephoto6;
    @BindView(R.id.img_takephoto7)
    ImageView imgTakephoto7;
    @BindView(R.id.img_takephoto8)
    ImageView imgTakephoto8;
    @BindView(R.id.img_takephoto9)
    ImageView imgTakephoto9;
    @BindView(R.id.empty_view)
    View empty_view;


    @BindView(R.id.img_sign2)
    ImageView img_sign2;
    @BindView(R.id.signatureview)
    LinePathView signatureview;
    @BindView(R.id.le_sign)
    LinearLayout le_sign;
    @BindView(R.id.le_takephoto)
    LinearLayout le_takephoto;
    @BindView(R.id.le_takephoto1)
    LinearLayout leTakephoto1;
    @BindView(R.id.le_takephoto2)
    LinearLayout leTakephoto2;
    @BindView(R.id.ll_relocation)
    LinearLayout llRelocation;
    /**
     * Serial of the inspection record from the arguments. It is used for request 1, for both
     * submit calls, and as "sn" in the photo bundle.
     */
    private long data;
    /**
     * Serial taken from the request 1 response. It keys the checklist fetch and the batch-mark and
     * add-item calls, and it stays 0 until that response arrives.
     */
    private long uvteeSn;
    /**
     * A path whose last part is named "<millis>.jpg". save() treats it as a directory, creating it
     * if needed and writing the time-stamped signature file inside it.
     */
    private File fileDir;
    /**
     * Spinner shown during submit; it is created anew in save or initsureData and dismissed when
     * request 3 succeeds or fails.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Checklist groups in server order; a group's index here is its group position in the adapter.
     */
    private List<VehTeeItemBean.RowsBean> ParentList = new ArrayList<>();
    /**
     * Maps each group object in ParentList to its item list; the adapter looks up children through
     * it by group object.
     */
    Map<VehTeeItemBean.RowsBean, List<VehTeeItemBean.RowsBean.ItemListBean>> dataset = new HashMap<>();
    private MyExpandableListViewAdapter adapter;
    /**
     * Ten photo slots in display order; index i in imageViews, textViews, drawableImgs and
     * takedPhotoList all refer to the same slot.
     */
    private ImageView[] imageViews;
    /**
     * Caption under each slot; it reads "删除" when the slot holds a photo, and tapping it then
     * deletes that photo.
     */
    private TextView[] textViews;
    private String plateNo;
    private String orgId;
    /**
     * From the arguments. At 1 submit is ignored, the signature clear button is disabled, and
     * saved photos are shown without delete labels; at 0 submit is enabled.
     */
    private long eTimeMark1;
    /**
     * From the arguments; at 1 every child row's description field and its save button are
     * disabled.
     */
    private long eTimeMark3;
    /**
     * From the arguments. The value "manager" makes each editing listener return early; initData
     * calls equals on it, so the arguments must carry it.
     */
    private String type;
    /**
     * Photo URLs in slot order; slot i shows entry i, and getImage sends entries 0–9 on submit.
     */
    private List<String> takedPhotoList = new ArrayList<>();
    /**
     * Placeholder resource for each slot; the slot click handler compares a slot's current
     * drawable with its own placeholder to tell an empty slot from a filled one.
     */
    private Integer[] drawableImgs;
    /**
     * Second plate, or empty for a single vehicle; when present it is joined to plateNo with a
     * comma for the hazard screen.
     */
    private String plateNo2 = "";
    /**
     * Address sent on submit: the located text followed by the typed detail.
     */
    private String addressstr;
    /**
     * Selected weathers joined with "、"; it is replaced by the record's weather when request 1
     * returns.
     */
    private String currentWeather = "晴天";
    /**
     * True once a location lookup has returned a non-empty address.
     */
    private boolean localLocation;
    /**
     * One WeatherChooseItemBean per option, in the fixed order of the eight options, each flagged
     * checked or not.
     */
    private ArrayList<WeatherChooseItemBean> weatherLists;
    /**
     * The list handed to WeatherAdapter and joined into currentWeather on submit; it stays null
     * until request 1 has succeeded.
     */
    private ArrayList<String> choosedWeather;
    /**
     * Explanation popup returned by HelpUtil.checkPermission; it is dismissed when a permission
     * result arrives and again in onDestroy.
     */
    private PopupWindow pwPermissDesc;
    /**
     * One client shared by all signature uploads.
     */
    private final OkHttpClient client = new OkHttpClient();

    /**
     * Reads the stored photo and location rules, takes the record's values from the arguments,
     * sets the submit and clear button states, and wires the click and delete handlers of the ten
     * photo slots.
     */
    @Override
    public void initData() {
        // Both flags come from the app's private "StaticData" preferences.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        siPhotoMark = sharedPreferences.getLong("siPhotoMark", 0);
        leLocMark = sharedPreferences.getLong("leLocMark", 1);
        if (leLocMark == 1) {
            fgInspectRlLocationInfo.setVisibility(View.VISIBLE);
        } else {
            fgInspectRlLocationInfo.setVisibility(View.GONE);
        }
        // FileUtil.checkDirPath yields the directory under the external cache, and the current
        // time in milliseconds names the file part.
        fileDir = new File(FileUtil.checkDirPath(getActivity().getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        initUi();
        // Every argument read is inside this check, so without arguments plateNo, orgId and type
        // stay null.
        if (getArguments() != null) {
            plateNo = getArguments().getString("plateNo");
            plateNo2 = getArguments().getString("plateNo2");
            if (!TextUtils.isEmpty(plateNo2)) {
                tvCar1.setVisibility(View.VISIBLE);
                tvCar1.setText("车牌号2:" + plateNo2);
            }
            orgId = getArguments().getString("orgId");
            tv_car.setText("车牌号1:" + plateNo);
            data = getArguments().getLong("data");
            getArguments().getLong("ftId");
            eTimeMark1 = (getArguments().getLong("eTimeMark1"));
            eTimeMark3 = (getArguments().getLong("eTimeMark3"));
            type = getArguments().getString("type");
            tv_sure.setText("出车前提交");
            // Only a 0 enables submit here; any other value keeps the button as the layout defines
            // it.
            if (eTimeMark1 == 0L) {
                tv_sure.setEnabled(true);
                tv_sure.setBackgroundResource(R.drawable.style_green);
            }
        }
        // The manager view is read-only: submit is hidden and photo slots 0–5 take no new photo
        // (the slot listener below checks type, as the checklist listeners do).
        if (type.equals("manager")) {
            tv_sure.setVisibility(View.GONE);
            img_takephoto.setClickable(false);
            img_takephoto1.setClickable(false);
            img_takephoto2.setClickable(false);
            img_takephoto3.setClickable(false);
            img_takephoto4.setClickable(false);
            img_takephoto5.setClickable(false);
        }
        // The clear button, which wipes the signature pad, is disabled for a locked record.
        if (eTimeMark1 == 1) {
            tv_after1.setEnabled(false);
            tv_after1.setBackgroundResource(R.drawable.style_gray);
        } else {
            tv_after1.setEnabled(true);
            tv_after1.setBackgroundResource(R.drawable.style_green);
        }
        // Shows the cursor on the first press; returning false leaves the EditText's own touch
        // handling in place.
        ed_vehicle.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_vehicle.setCursorVisible(true);
                }
                return false;
            }
        });
        // Slot order used everywhere: index 0 is the front photo and index 1 is the key-part
        // photo, and both arrays must stay the same length.
        imageViews = new ImageView[]{img_takephoto, img_takephoto1, img_takephoto2, img_takephoto3, img_takephoto4, img_takephoto5, imgTakephoto6, imgTakephoto7, imgTakephoto8, imgTakephoto9};
        textViews = new TextView[]{tv_first, tv_second, tv_more5, tv_more7, tv_more6, tv_more8, tvMore9, tvMore10, tvMore11, tvMore12};
        // Slots 0 and 1 have their own placeholders, and slots 2–9 share the dashed one; the
        // empty-slot test depends on this order.
        drawableImgs = new Integer[]{
                R.mipmap.takephoto_square_car,
                R.mipmap.takephoto_square_position,
                R.mipmap.shape_gray_stroke_dashed_rounded,
                R.mipmap.shape_gray_stroke_dashed_rounded,
                R.mipmap.shape_gray_stroke_dashed_rounded,
                R.mipmap.shape_gray_stroke_dashed_rounded,
                R.mipmap.shape_gray_stroke_dashed_rounded,
                R.mipmap.shape_gray_stroke_dashed_rounded,
                R.mipmap.shape_gray_stroke_dashed_rounded,
                R.mipmap.shape_gray_stroke_dashed_rounded
        };
        //相册和摄像
        for (int i = 0; i < imageViews.length; i++) {
            // Copied into a final local so each listener keeps its own slot index.
            final int finalI = i;
            imageViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (finalI >= 10) {
                        Toast.makeText(getContext(), "上传照片最多十张", Toast.LENGTH_LONG).show();
                        return;
                    }
                    //取到图片的状态，是否是占位图
                    Drawable.ConstantState loadDrawable = imageViews[finalI].getDrawable().getCurrent().getConstantState();

                    //资源图片的状态
                    Drawable.ConstantState zihenDrawable = ContextCompat.getDrawable(getContext(), drawableImgs[finalI]).getConstantState();

                    // Equal constant states mean the slot still shows its own placeholder
                    // resource. A photo loaded by Picasso, or the loading placeholder, has a
                    // different state and counts as filled.
                    if (loadDrawable.equals(zihenDrawable)) {
                        // The setClickable(false) above is undone by this listener, so the
                        // manager's empty slots 0–5 are locked here; filled ones still preview.
                        if (finalI < 6 && type.equals("manager")) {
                            return;
                        }
                        // Extras for the capture screen: the slot index, the record serial and
                        // operation type "6". The result comes back to onActivityResult as request
                        // 8.
                        Bundle bundle = new Bundle();
                        bundle.putLong("index", finalI);
                        bundle.putLong("sn", data);
                        bundle.putString("oprType", "6");
                        // With rule 2, a dialog offers a choice. Its onSure branch requests
                        // permission type 0 and opens the camera; its onFail branch requests type
                        // 1 and opens the album.
                        if (siPhotoMark == 2) {
                            HelpUtil.showTakePhotoDialog(getContext(), new DialogListener() {
                                @Override
                                public void onSure() {
                                    pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                                        @Override
                                        public void isGrantPermission() {
                                            // takePhotoType 0 tells the capture screen to use the
                                            // camera.
                                            bundle.putLong("takePhotoType", 0);
                                            //开启摄像头
                                            startActivityForResult(TakePhotoNewActivity.class, bundle, 8);
                                        }
                                    });
                                }

                                @Override
                                public void onFail() {
                                    pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 1, new PermissionListener() {
                                        @Override
                                        public void isGrantPermission() {
                                            // On Android 11 and later the album path first needs
                                            // all-files access. Without it the settings page opens
                                            // with request code 1101, and the album does not open
                                            // on this tap.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                                if (!Environment.isExternalStorageManager()) {
                                                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                                    intent.setData(Uri.parse("package:" + getContext().getPackageName()));
                                                    startActivityForResult(intent, 1101);
                                                    return;
                                                }
                                            }
                                            // takePhotoType 1 tells the capture screen to use the
                                            // album.
                                            bundle.putLong("takePhotoType", 1);
                                            //打开相册
                                            startActivityForResult(TakePhotoNewActivity.class, bundle, 8);
                                        }
                                    });
                                }
                            });
                        } else {
                            // Every rule other than 2 goes straight to the camera after permission
                            // type 0 is granted.
                            pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                                @Override
                                public void isGrantPermission() {
                                    bundle.putLong("takePhotoType", 0);
                                    //开启摄像头
                                    startActivityForResult(TakePhotoNewActivity.class, bundle, 8);
                                }
                            });

                        }
                    } else {
                        // A filled slot carries its URL as its tag, set by resetImages, and
                        // tapping it opens a preview of that image.
                        String pathUrl = (String) (imageViews[finalI].getTag());
                        HelpUtil.showPopwindow(getContext(), pathUrl);
                    }
                }
            });
            //删除图片
            textViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (finalI < takedPhotoList.size()) {
                        takedPhotoList.remove(finalI);
                        resetImages(false);
                    }
                }
            });
        }
    }


    @SuppressLint("SimpleDateFormat")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fg_vehicletesting;
    }

    /**
     * 上传照片回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 8) {
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }

                data.getStringExtra("localurl");
                final String url = data.getStringExtra("url");
                if (!TextUtils.isEmpty(url)) {
                    // Appending works because the editable layout shows only the first empty slot,
                    // so the tapped slot index always equals the list size.
                    takedPhotoList.add(url);
                    resetImages(false);
                }
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    //控制图片添加还是删除，展示
    private void resetImages(boolean isNet) {
        for (int i = 0; i < takedPhotoList.size(); i++) {
            if (isNet) {
                // Picasso shows the loading placeholder until the URL has loaded into the slot.
                Picasso.with(getContext()).load(Uri.parse(takedPhotoList.get(i))).placeholder(R.mipmap.img_loading_default).into(imageViews[i]);
                imageViews[i].setVisibility(View.VISIBLE);
                textViews[i].setVisibility(View.GONE);
                imageViews[i].setTag(takedPhotoList.get(i));
            } else {
                Picasso.with(getContext()).load(Uri.parse(takedPhotoList.get(i))).placeholder(R.mipmap.img_loading_default).into(imageViews[i]);
                imageViews[i].setVisibility(View.VISIBLE);
                imageViews[i].setTag(takedPhotoList.get(i));
                textViews[i].setText("删除");
                // Stops at the tenth slot, so a full list of ten opens no further slot.
                if ((i + 1) < imageViews.length) {
                    // The slot after the first photo is captioned as the key-part photo; later
                    // open slots get the generic upload caption.
                    if ((i + 1) == 1) {
                        textViews[i + 1].setText("重要部位照片");
                    } else {
                        textViews[i + 1].setText("上传更多照片");
                    }
                    imageViews[i + 1].setImageResource(drawableImgs[i + 1]);
                    textViews[i + 1].setVisibility(View.VISIBLE);
                    imageViews[i + 1].setVisibility(View.VISIBLE);
                }

            }
        }
        // Above two photos, or in the editable view, every slot past the first empty one is
        // hidden. With 4 photos, slots 0–4 stay (4 being the open slot) and 5–9 go INVISIBLE.
        if (takedPhotoList.size() > 2 || !isNet) {
            for (int i = 0; i < imageViews.length; i++) {
                if (i > takedPhotoList.size()) {
                    textViews[i].setVisibility(View.INVISIBLE);
                    imageViews[i].setVisibility(View.INVISIBLE);
                }
            }
        }
        // An empty list puts slot 0 back to the front-photo placeholder and caption, which the
        // loop above would otherwise leave showing a deleted image.
        if (takedPhotoList.size() == 0) {
            textViews[0].setText("车头照片");
            textViews[0].setVisibility(View.VISIBLE);
            imageViews[0].setImageResource(drawableImgs[0]);
            imageViews[0].setVisibility(View.VISIBLE);
        }

        // The last slot that must be visible: the open slot (size) when editable, or the last
        // photo (size − 1) when read-only.
        long index;
        if (isNet) {
            index = takedPhotoList.size() - 1;
        } else {
            index = takedPhotoList.size();
        }
        // The extra rows appear in steps of three. For example, 4 editable photos give index 4, so
        // only le_takephoto shows; 9 give index 9 and all three rows show.
        if (index < 3) {
            le_takephoto.setVisibility(View.GONE);
            leTakephoto1.setVisibility(View.GONE);
            leTakephoto2.setVisibility(View.GONE);
        } else if (index < 6) {
            le_takephoto.setVisibility(View.VISIBLE);
            leTakephoto1.setVisibility(View.GONE);
            leTakephoto2.setVisibility(View.GONE);
        } else if (index < 9) {
            le_takephoto.setVisibility(View.VISIBLE);
            leTakephoto1.setVisibility(View.VISIBLE);
            leTakephoto2.setVisibility(View.GONE);
        } else {
            le_takephoto.setVisibility(View.VISIBLE);
            leTakephoto1.setVisibility(View.VISIBLE);
            leTakephoto2.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Sets up the checklist list: no built-in arrow, an empty view when there are no groups, and
     * group clicks consumed.
     */
    private void initUi() {
        /**取消系统自带的箭头*/
        lv_vehicles.setGroupIndicator(null);
        lv_vehicles.setEmptyView(empty_view);
        /**拦截分组点击，展开收起由分组视图自行处理*/
        lv_vehicles.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return true;
            }
        });
    }

    /**
     * 重置已选择的天气
     */
    private void resetCheckedWeather() {
        String[] checkedWeatherList = currentWeather.split("、");
        choosedWeather = new ArrayList<>();
        weatherLists = new ArrayList<>();
        String[] weathers = new String[]{"晴天", "阴天", "多云", "雨雾", "冰雪", "高温", "大风", "沙尘"};
        // split drops trailing empty strings, so a value made only of separators gives length 0,
        // and the whole string is kept as the single entry.
        if (checkedWeatherList.length == 0) {
            choosedWeather.add(currentWeather);
        } else {
            for (int i = 0; i < checkedWeatherList.length; i++) {
                choosedWeather.add(checkedWeatherList[i]);
            }
        }
        for (int j = 0; j < 8; j++) {
            // The check is a substring test against the joined string, not a comparison with each
            // split entry.
            if (currentWeather.contains(weathers[j])) {
                WeatherChooseItemBean weatherChooseItemBean = new WeatherChooseItemBean(true, weathers[j]);
                weatherLists.add(weatherChooseItemBean);
            } else {
                WeatherChooseItemBean weatherChooseItemBean = new WeatherChooseItemBean(false, weathers[j]);
                weatherLists.add(weatherChooseItemBean);
            }

        }
        // Four columns over the eight options give two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        acCommonweatherRv.setLayoutManager(gridLayoutManager);
        WeatherAdapter weatherGridAdapter = new WeatherAdapter(getContext(), weatherLists, choosedWeather);
        acCommonweatherRv.setAdapter(weatherGridAdapter);
    }

    @Override
    public void requestData() {
        new Login().getDailyThreeVehiclesCourse(data, 1, this, 1);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * OnClick 是有注解的
     *
     * @param view
     */
    @OnClick({R.id.tv_sure, R.id.tv_after1, R.id.ll_relocation, R.id.acSubSecurityCheck_tv_addContent})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.acSubSecurityCheck_tv_addContent:
                showAddCheckDialog();
                break;
            case R.id.ll_relocation:
                // Cleared before a new lookup; initAllLocation sets it true only when a non-empty
                // address comes back.
                localLocation = false;
                // Permission type 2 covers location; once it is granted the address lookup runs
                // again.
                pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 2, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        initAllLocation(getContext());
                    }
                });

                break;
            case R.id.tv_after1://清除
                signatureview.clear();
                break;
            case R.id.tv_sure:             //提示点击无变化
                // A locked record cannot be submitted again.
                if (eTimeMark1 == 1L) {
                    return;
                }
                // Either part may be empty; the join is empty only when both are.
                addressstr = tv_adress1.getText().toString().trim() + ed_vehicle.getText().toString().trim();
                // choosedWeather is created by resetCheckedWeather, which runs only after request
                // 1 succeeds. Submit before that is ignored.
                if (choosedWeather == null) {
                    return;
                }
                // Rebuilt from the list shared with the weather grid, so it reflects the user's
                // current picks; an empty list gives "", which the check below catches.
                currentWeather = String.join("、", choosedWeather);
                // The address is required only under location rule 1.
                if (TextUtils.isEmpty(addressstr) && (leLocMark == 1)) {
                    HelpUtil.showTiShiDialog(getContext(), "请输入地址后再提交");
                    return;
                }
                if (TextUtils.isEmpty(currentWeather)) {
                    HelpUtil.showTiShiDialog(getContext(), "请选择天气");
                    return;
                }
                // Photo checks in order: no photo asks for the front photo, one photo asks for the
                // key-part photo, and rule 4 also needs three. For example, rule 4 with two photos
                // stops here.
                if (siPhotoMark != 0) {
                    if (takedPhotoList.size() == 0) {
                        HelpUtil.showTiShiDialog(getContext(), "请上传车头照片");
                        return;
                    } else if (takedPhotoList.size() == 1) {
                        HelpUtil.showTiShiDialog(getContext(), "请上传重要部位照片");
                        return;
                    } else {
                        if (siPhotoMark == 4) {
                            if (takedPhotoList.size() < 3) {
                                HelpUtil.showTiShiDialog(getContext(), "至少上传3张照片");
                                return;
                            }
                        }
                    }
                }

                // Each checklist item is checked, and the first failure stops submit. Type 1 items
                // must not still be unmarked (0), and type 2 items need an inputDesc, which is
                // stored only when the row's save button is tapped, not when text is merely typed.
                for (int i = 0; i < ParentList.size(); i++) {
                    List<VehTeeItemBean.RowsBean.ItemListBean> itemList = ParentList.get(i).getItemList();
                    for (int j = 0; j < itemList.size(); j++) {
                        if (itemList.get(j).getInputType() == 1) {
                            long passMark = itemList.get(j).getPassMark();
                            String examItem = itemList.get(j).getExamItem();
                            if (passMark == 0L) {
                                HelpUtil.showTiShiDialog(getContext(), "请检查: " + examItem);
                                return;
                            }
                        } else if (itemList.get(j).getInputType() == 2) {
                            String inputDesc = itemList.get(j).getInputDesc();
                            String examItem = itemList.get(j).getExamItem();
                            if (TextUtils.isEmpty(inputDesc)) {
                                HelpUtil.showTiShiDialog(getContext(), "请检查: " + examItem + "是否确定输入");
                                return;
                            }
                        }
                    }
                }
                //保存签名的照片并提交

                save(fileDir, addressstr);
                break;
        }

    }


    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        if (requestCode == 1) {
            VehicleQueryBean vehicleQueryBean = JSON.parseObject(result, VehicleQueryBean.class);
            VehicleQueryBean.DataBean data = vehicleQueryBean.getData();
            uvteeSn = data.getSn();
            long creationDate = data.getCreationDate();
            // A creation time of 0 or less falls back to the current time.
            String format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(creationDate > 0 ? new Date(creationDate) : new Date());
            // The first five characters are the four-digit year and its suffix; the rest, month,
            // day and time, goes to the second label.
            String year = format.substring(0, 5);
            String month = format.substring(5);
            tv_year.setText(year);
            tv_month.setText(month);
            String photUrl1 = data.getPhotoUrl1();
            String photoUrl2 = data.getPhotoUrl2();
            String photoUrl3 = data.getPhotoUrl3();
            String photoUrl4 = data.getPhotoUrl4();
            String photoUrl5 = data.getPhotoUrl5();
            String photoUrl6 = data.getPhotoUrl6();
            String photoUrl7 = data.getPhotoUrl7();
            String photoUrl8 = data.getPhotoUrl8();
            String photoUrl9 = data.getPhotoUrl9();
            String photoUrl10 = data.getPhotoUrl10();
            // The ten photo fields pass in slot order, and addImages skips the empty ones.
            addImages(photUrl1, photoUrl2, photoUrl3, photoUrl4, photoUrl5, photoUrl6, photoUrl7, photoUrl8, photoUrl9, photoUrl10);
            currentWeather = data.getWeather();
            if (TextUtils.isEmpty(currentWeather)) {
                currentWeather = "晴天";
            }
            resetCheckedWeather();
            String examAddress = data.getExamAddress();
            // With no saved address, the editable address row is shown and, under rule 1, a
            // location lookup starts. With a saved address, it is shown read-only and the relocate
            // button is hidden.
            if (TextUtils.isEmpty(examAddress)) {
                re_adress.setVisibility(View.VISIBLE);
                tv_address.setVisibility(View.GONE);
                if (leLocMark == 1) {
                    initAllLocation(getContext());
                }
            } else {
                llRelocation.setVisibility(View.GONE);
                tv_address.setVisibility(View.VISIBLE);

                re_adress.setVisibility(View.GONE);
                tv_address.setText(examAddress);
                stopLocation();
            }
            // With no saved signature, an open record shows the drawing pad and a locked one shows
            // a placeholder; a saved signature is loaded into the image.
            String jpgUrl = data.getExamerSignPicUrl();
            if (TextUtils.isEmpty(jpgUrl)) {
                if (eTimeMark1 == 0) {
                    signatureview.setVisibility(View.VISIBLE);
                    img_sign2.setVisibility(View.GONE);
                } else if (eTimeMark1 == 1) {
                    signatureview.setVisibility(View.GONE);
                    img_sign2.setVisibility(View.VISIBLE);
                    img_sign2.setImageResource(R.mipmap.img_default_square);
                }
            } else {
                signatureview.setVisibility(View.GONE);
                img_sign2.setVisibility(View.VISIBLE);
                Picasso.with(getContext()).load(Uri.parse(jpgUrl)).placeholder(R.mipmap.img_default_square).into(img_sign2);
            }

            // Runs after uvteeSn was set above, since the checklist URL is built from it.
            initVehTeeItemData();
        } else if (requestCode == 2) {
            CheckBean checkBean = JSON.parseObject(result, CheckBean.class);
            checkBean.getMsg();
        } else if (requestCode == 3) {
            // The dialog was created in save or initsureData just before request 3 was sent.
            mProgressDialog.dismiss();
            getActivity().finish();
            showToast("提交成功");
        } else if (requestCode == 5) {
            initVehTeeItemData();
        }
        super.onSuccess(result, call, response, requestCode);
    }

    @Override
    public void onFail(int code, String url, String json, String result, int requestCode) {
        super.onFail(code, url, json, result, requestCode);
        if (requestCode == 3) {
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(getContext(), result);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onUserVisible() {

    }

    /**
     * 初始化每日出车检查上传项数据
     */
    private void initVehTeeItemData() {
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "vehicle/userVehTeeItem/" + uvteeSn);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                VehTeeItemBean vehTeeItemBean = JSON.parseObject(data, VehTeeItemBean.class);
                List<VehTeeItemBean.RowsBean> rows = vehTeeItemBean.getRows();
                ParentList.clear();
                dataset.clear();
                ParentList.addAll(rows);
                for (int i = 0; i < ParentList.size(); i++) {
                    List<VehTeeItemBean.RowsBean.ItemListBean> itemList = ParentList.get(i).getItemList();
                    dataset.put(ParentList.get(i), itemList);
                    for (int j = 0; j < itemList.size(); j++) {
                        long passMark = itemList.get(j).getPassMark();
                        //0,2,3以外的状态表示该项已通过
                        if (passMark != 0 && passMark != 2 && passMark != 3) {
                            ParentList.get(i).setChecked(true);
                            break;
                        }
                    }
                }
                adapter = new MyExpandableListViewAdapter(getContext(), ParentList, dataset);
                // The adapter is still built when the list view field is null, but it is not
                // bound.
                if (lv_vehicles != null) {
                    lv_vehicles.setAdapter(adapter);
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        lv_vehicles.collapseGroup(i);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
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
     * 权限结果回调
     * 如果权限都通过了才去初始化地图定位
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(getContext(), 0);
        }else if (requestCode == 1001) {//相册
            if (HelpUtil.isGrantPermission(getContext(), 1) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.setData(Uri.parse("package:" + getContext().getPackageName()));//注意这里是 package:而不是 package：
                    startActivityForResult(intent, 1101);
                    return;
                }
            }
        } else if (requestCode == 1002) {
            if (HelpUtil.isGrantPermission(getContext(), 2)) {
                initAllLocation(getContext());
            }
        }
    }

    /**
     * Asks LocationUtils for the current address. The result is applied on the UI thread because
     * it updates tv_adress1; an empty result leaves the text as it is.
     */
    private void initAllLocation(Context getContext) {
        LocationUtils.getInstance().getLocations(getContext, new LocationUtils.LocationResultListener() {
            @Override
            public void onSure(String address) {
                getActivity().runOnUiThread(new Runnable() {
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

    private void stopLocation() {
        if (localLocation) {
        }
    }


    private void destroyLocation() {
    }

    /**
     * Dismisses the permission popup so it does not outlive the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyLocation();
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    /**
     * Appends each non-empty URL in order, so gaps close up: if only fields 1 and 3 are set, they
     * fill slots 0 and 1. With no URLs at all, nothing is redrawn.
     */
    private void addImages(String... url) {
        for (int i = 0; i < url.length; i++) {
            if (!TextUtils.isEmpty(url[i])) {
                takedPhotoList.add(url[i]);
            }
        }
        if (takedPhotoList.size() > 0) {
            // A locked record shows photos read-only. With two or fewer, resetImages skips its
            // hiding pass, so slot 2 and its caption are hidden here.
            if (eTimeMark1 == 1) {
                resetImages(true);
                if (takedPhotoList.size() <= 2) {
                    img_takephoto2.setVisibility(View.INVISIBLE);
                    tv_more5.setVisibility(View.INVISIBLE);
                }
            } else {
                resetImages(false);
            }
        }
    }

    /**
     * Returns "" for a missing or empty entry, so submit always sends ten photo fields; with three
     * photos, getImage(3) through getImage(9) are "".
     */
    private String getImage(int index) {
        if (index < takedPhotoList.size() && !TextUtils.isEmpty(takedPhotoList.get(index))) {
            return takedPhotoList.get(index);
        }
        return "";
    }

    /**
     * Creates the directory if needed and names the signature file by the current second. If the
     * pad was drawn on, the signature is saved and then uploaded; otherwise the record is
     * submitted at once with an empty signature field.
     */
    private void save(File absoluteDir, final String addressstr) {
        if (!absoluteDir.exists()) {
            absoluteDir.mkdirs();
        }

        String format = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        final File imgFile = new File(absoluteDir, format + ".jpg");
        String filePath = imgFile.getAbsolutePath();
        if (signatureview.getTouched()) {
            try {
                // A save failure stops here with a prompt, before any upload or submit.
                signatureview.save(filePath);
            } catch (IOException e) {
                e.printStackTrace();
                HelpUtil.showTiShiDialog(getContext(), "签名保存失败，请重试");
                return;
            }

        } else {
            mProgressDialog = new ProgressDialog(getContext(), ProgressDialog.THEME_HOLO_DARK);
            mProgressDialog.setMessage("提交中...");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置进度条的形式
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
            Login login = new Login();
            // Request 3. The arguments are the record serial, 1, the address, ten photo URLs, five
            // further strings and the weather. In initsureData the second of those five strings
            // carries the signature URL; here it is "".
            login.getUserVehTeExamSure(data, 1, addressstr, getImage(0), getImage(1), getImage(2), getImage(3), getImage(4), getImage(5), getImage(6), getImage(7), getImage(8), getImage(9), "", "", "", "", "", currentWeather, this, 3);
            return;
        }
        uploadImg(imgFile, addressstr);
    }

    /**
     * Posts the saved signature as multipart field "vehExamImg" with oprType "8" to the upload
     * endpoint. The URL returned in SignByBean's data is then passed to initsureData.
     */
    private void uploadImg(File Img, String address) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (Img != null) {
            builder.addFormDataPart("vehExamImg", Img.getName(), RequestBody.create(MEDIA_TYPE_JPEG, Img));
            builder.addFormDataPart("oprType", "8");
        }
        //创建RequestBody对象
        MultipartBody requestBody = builder.build();
        //构建请求
        Request request = new Request.Builder().url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(requestBody)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //失败回调
                LogUtils.e("上传失败", e.getLocalizedMessage());
                // The failure callback also runs off the main thread, so the toast is posted to
                // it. No spinner exists yet at this stage, so the user can simply submit again.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("上传失败");
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //成功回调
                String string = response.body().string();
                LogUtils.e("上传成功", string);
                SignByBean signByBean = JSON.parseObject(string, SignByBean.class);
                String data1 = signByBean.getData();
                // This callback runs on an OkHttp worker thread, and initsureData creates a
                // ProgressDialog, so it runs on the main thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initsureData(data1, address);
                    }
                });
            }
        });
    }

    /**
     * Builds a path inside the given directory, named by the current time to the second with a
     * .jpg suffix.
     */
    private String getFilePath(File absoluteDir) {
        String format = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String filename = format + ".jpg";
        LogUtils.e("filename", "---" + filename);
        File mypath = new File(absoluteDir, filename);
        return mypath.getAbsolutePath();
    }

    /**
     * Sends the signature URL for the record as request 4, which has no branch in onSuccess. It
     * then shows the spinner and submits the full record as request 3 with the signature URL in
     * its slot.
     */
    private void initsureData(String imgUrl, String addressstr) {
        Login login = new Login();
        login.getUserVehTeExambeforeSure(data, 1, imgUrl, null, this, 4);
        mProgressDialog = new ProgressDialog(getContext(), ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置进度条的形式
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        new Login().getUserVehTeExamSure(data, 1, addressstr, getImage(0), getImage(1), getImage(2), getImage(3), getImage(4), getImage(5), getImage(6), getImage(7), getImage(8), getImage(9), "", imgUrl, "", "", "", currentWeather, this, 3);
    }

    /**
     * 修改检查项目的状态
     *
     * @param paramType
     */
    private void vehUserVehItemModBatchPassMark(String paramType) {
        new Login().vehUserVehItemModBatchPassMark(uvteeSn + "", paramType, this, 2);
    }

    /**
     * Request 5: adds a custom item under the given type; onSuccess then reloads the checklist so
     * the new item shows.
     */
    private void vehicleUserVehAddVehItem(String examItemType, String examItem) {
        new Login().vehicleUserVehAddVehItem(uvteeSn + "", examItemType, examItem, this, 5);
    }

    /**
     * Shows the checklist with one header per group and one row per item. It shares the fragment's
     * group and item objects, so mark and description changes made in rows are what submit later
     * checks.
     */
    private class MyExpandableListViewAdapter extends BaseExpandableListAdapter {
        private List<VehTeeItemBean.RowsBean> ParentList;
        private Context context;
        private Map<VehTeeItemBean.RowsBean, List<VehTeeItemBean.RowsBean.ItemListBean>> dataset;

        public MyExpandableListViewAdapter(Context context, List<VehTeeItemBean.RowsBean> parentList, Map<VehTeeItemBean.RowsBean, List<VehTeeItemBean.RowsBean.ItemListBean>> dataset) {
            this.context = context;
            this.ParentList = parentList;
            this.dataset = dataset;
        }

        @Override
        public int getGroupCount() {
            // Counted from the map; it matches ParentList as long as each group object appears
            // once.
            return dataset.size();
        }

        @Override
        public int getChildrenCount(int groupPos) {
            return dataset.get(ParentList.get(groupPos)).size();
        }

        /**
         * Returns the group's item list rather than the group object itself.
         */
        @Override
        public Object getGroup(int groupPos) {
            return dataset.get(ParentList.get(groupPos));
        }

        @Override
        public Object getChild(int groupPos, int childPos) {
            return dataset.get(ParentList.get(groupPos)).get(childPos);
        }

        /**
         * Ids are plain positions, and hasStableIds returns false to match.
         */
        @Override
        public long getGroupId(int groupPos) {
            return groupPos;
        }

        @Override
        public long getChildId(int groupPos, int childPos) {
            return childPos;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        /**
         * Reuses the header view when given one. Both position tags are written on it, with -1 as
         * the child position so a header can be told apart from a row.
         */
        @Override
        public View getGroupView(final int groupPos, boolean isExpanded, View convertView, final ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.vtheardlayout, null);
            }
            convertView.setTag(R.layout.vtheardlayout, groupPos);
            convertView.setTag(R.layout.vtcarlayout, -1);
            final TextView tv_all = (TextView) convertView.findViewById(R.id.tv_all);
            final TextView typeCont = (TextView) convertView.findViewById(R.id.tv_departmentName);
            final ImageView ivArrow = (ImageView) convertView.findViewById(R.id.item_ivDeviceName);
            final TextView tvHintTxt = (TextView) convertView.findViewById(R.id.item_tvHintTxt);

            // Light green marks a checked group and pink an unchecked one.
            if (ParentList.get(groupPos).isChecked()) {
                tv_all.setBackgroundResource(R.drawable.style_lightgreen);
            } else {
                tv_all.setBackgroundResource(R.drawable.style_pink);
            }
            // The only way a group toggles, since group clicks are consumed in initUi; it flips
            // isExpland and swaps the arrow and hint to match.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ParentList.get(groupPos).setExpland(!ParentList.get(groupPos).isExpland());
                    if (ParentList.get(groupPos).isExpland()) {
                        lv_vehicles.expandGroup(groupPos);
                        ivArrow.setImageResource(R.mipmap.img_shouqi);
                        tvHintTxt.setText("收起");
                    } else {
                        lv_vehicles.collapseGroup(groupPos);
                        ivArrow.setImageResource(R.mipmap.img_zhankai);
                        tvHintTxt.setText("展开");
                    }
                }
            });
            if (ParentList != null && groupPos < ParentList.size()) {
                final VehTeeItemBean.RowsBean rowsBean = ParentList.get(groupPos);
                typeCont.setText(rowsBean.getExamItemType());
                List<VehTeeItemBean.RowsBean.ItemListBean> itemList = rowsBean.getItemList();
                // A group with no unmarked (0) item is flagged checked here; for example, marks
                // [1, 2] count as all checked.
                boolean isAllChecked = true;
                for (int i = 0; i < itemList.size(); i++) {
                    if (itemList.get(i).getPassMark() == 0) {
                        isAllChecked = false;
                    }
                }
                //初始化全正常状态
                if (isAllChecked) {
                    ParentList.get(groupPos).setChecked(true);
                }
                // Sets every unmarked item in the group to 1, leaves items marked abnormal as they
                // are, and sends the batch update. The collapse-then-expand (or reverse) keeps the
                // group's open state while making the list redraw its rows with the new marks.
                tv_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (type.equals("manager")) {
                            return;
                        }
                        tv_all.setBackgroundResource(R.drawable.style_lightgreen);
                        ParentList.get(groupPos).setChecked(true);
                        List<VehTeeItemBean.RowsBean.ItemListBean> itemList = rowsBean.getItemList();
                        for (int i = 0; i < itemList.size(); i++) {
                            long passMark = itemList.get(i).getPassMark();
                            if (passMark == 0) {//有异常状态不做改变
                                itemList.get(i).setPassMark(1);
                            }
                        }
                        vehUserVehItemModBatchPassMark(ParentList.get(groupPos).getExamItemType());
                        if (ParentList.get(groupPos).isExpland()) {
                            lv_vehicles.collapseGroup(groupPos);
                            lv_vehicles.expandGroup(groupPos);
                        } else {
                            lv_vehicles.expandGroup(groupPos);
                            lv_vehicles.collapseGroup(groupPos);
                        }
                    }
                });
            }
            return convertView;
        }

        @Override
        public View getChildView(final int groupPos, final int childPos, boolean isLastChild, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.vtcarlayout, null);
            }
            convertView.setTag(R.layout.vtheardlayout, groupPos);
            convertView.setTag(R.layout.vtcarlayout, childPos);
            RelativeLayout re_check = (RelativeLayout) convertView.findViewById(R.id.re_check);
            RelativeLayout re_xieru = (RelativeLayout) convertView.findViewById(R.id.re_xieru);
            TextView condition = (TextView) convertView.findViewById(R.id.tv_condition);
            final ImageView tv_change = (ImageView) convertView.findViewById(R.id.tv_change);
            final ImageView img_no = (ImageView) convertView.findViewById(R.id.img_no);
            final ImageView img_yes = (ImageView) convertView.findViewById(R.id.img_yes);
            final EditText ed_threevehicles = (EditText) convertView.findViewById(R.id.ed_threevehicles);
            TextView save1 = (TextView) convertView.findViewById(R.id.tv_save);
            //初始化
            final VehTeeItemBean.RowsBean.ItemListBean itemListBean = dataset.get(ParentList.get(groupPos)).get(childPos);
            condition.setText(itemListBean.getExamItem());
            String inputDesc = itemListBean.getInputDesc();
            long inputType = itemListBean.getInputType();
            if (inputType == 1) {
                re_check.setVisibility(View.VISIBLE);
                re_xieru.setVisibility(View.GONE);
            } else if (inputType == 2) {
                re_check.setVisibility(View.GONE);
                re_xieru.setVisibility(View.VISIBLE);
            }
            // Set on every bind, so a reused row never keeps another item's text.
            if (TextUtils.isEmpty(inputDesc)) {
                ed_threevehicles.setText("");
            } else {
                ed_threevehicles.setText(inputDesc);
            }
            ed_threevehicles.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        ed_threevehicles.setCursorVisible(true);
                    }
                    return false;
                }
            });
            /**
             * 安全体检：0：未检查，1：正常，2：异常，
             * 异常显示叉，异常显示去处理
             * 无异常显示对号，隐藏处理
             */
            if (itemListBean.getPassMark() == 0) {
                img_no.setImageResource(R.mipmap.img_zhengchang);
                img_yes.setImageResource(R.mipmap.img_duihao);
                tv_change.setVisibility(View.GONE);
            } else if (itemListBean.getPassMark() == 1) {
                img_yes.setImageResource(R.mipmap.img_duihao_pressed);
                img_no.setImageResource(R.mipmap.img_zhengchang);
                tv_change.setVisibility(View.GONE);
            } else if (itemListBean.getPassMark() == 2) {
                img_yes.setImageResource(R.mipmap.img_duihao);
                img_no.setImageResource(R.mipmap.img_zhengchang_pressed);
                tv_change.setVisibility(View.VISIBLE);
                tv_change.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (Utils.isFastDoubleClick()) {
                            return;
                        }
                        if (type.equals("manager")) {
                            return;
                        }
                        long sn = itemListBean.getSn();
                        String examItemType = ParentList.get(groupPos).getExamItemType();
                        String examItem = itemListBean.getExamItem();
                        String s = TextUtils.isEmpty(plateNo2) ? plateNo : plateNo + "," + plateNo2;
                        Bundle bundle = new Bundle();
                        bundle.putLong("sn", sn);
                        bundle.putString("plateNo", s);
                        bundle.putString("orgId", orgId);
                        bundle.putString("examItemType", examItemType);
                        bundle.putString("examItem", examItem);
                        bundle.putLong("loopholeType", 1);
                        startActivity(HiddenTroubleInvestigationActivity.class, bundle);
                    }
                });
            }
            /*正常或不正常选项*/
            img_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (type.equals("manager")) {
                        return;
                    }
                    final long sn = itemListBean.getSn();
                    if (itemListBean.getPassMark() > 1) {
                        HelpUtil.showTiShiDialog(getContext(), "若该检查项提交了隐患信息，将会被删除", "我知道", "取消", new DialogListener() {
                            @Override
                            public void onSure() {
                                Login login = new Login();
                                login.getUserVehTeExam(sn, 1, "1", (HttpListener) MyExpandableListViewAdapter.this.context, 2);
                                // The local mark is set together with the request, so the submit
                                // check sees the change without reloading the list.
                                itemListBean.setPassMark(1);
                                img_yes.setImageResource(R.mipmap.img_duihao_pressed);
                                img_no.setImageResource(R.mipmap.img_zhengchang);
                                tv_change.setVisibility(View.GONE);
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                    } else {
                        Login login = new Login();
                        login.getUserVehTeExam(sn, 1, "", (HttpListener) MyExpandableListViewAdapter.this.context, 2);
                        itemListBean.setPassMark(1);
                        img_yes.setImageResource(R.mipmap.img_duihao_pressed);
                        img_no.setImageResource(R.mipmap.img_zhengchang);
                        tv_change.setVisibility(View.GONE);
                    }
                }
            });
            /*修改隐患信息*/
            tv_change.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    if (type.equals("manager")) {
                        return;
                    }
                    long sn = itemListBean.getSn();
                    String examItemType = ParentList.get(groupPos).getExamItemType();
                    String examItem = itemListBean.getExamItem();
                    String s = TextUtils.isEmpty(plateNo2) ? plateNo : plateNo + "," + plateNo2;
                    Bundle bundle = new Bundle();
                    bundle.putLong("sn", sn);
                    bundle.putString("plateNo", s);
                    bundle.putString("orgId", orgId);
                    bundle.putString("examItemType", examItemType);
                    bundle.putString("examItem", examItem);
                    bundle.putLong("loopholeType", 1);
                    startActivity(HiddenTroubleInvestigationActivity.class, bundle);
                }
            });
            // Marks the item abnormal at once, both on the server and locally, then opens the
            // hazard screen. The double-tap check comes after the mark, so a quick second tap
            // still records the mark but does not open the screen twice.
            img_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (type.equals("manager")) {
                        return;
                    }
                    tv_change.setVisibility(View.VISIBLE);
                    long sn = itemListBean.getSn();
                    Login login = new Login();
                    login.getUserVehTeExam(sn, 2, "", (HttpListener) MyExpandableListViewAdapter.this.context, 2);
                    itemListBean.setPassMark(2);
                    img_yes.setImageResource(R.mipmap.img_duihao);
                    img_no.setImageResource(R.mipmap.img_zhengchang_pressed);
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    String examItemType = ParentList.get(groupPos).getExamItemType();
                    String examItem = itemListBean.getExamItem();
                    // Two plates are joined with a comma, for example "A" and "B" give "A,B".
                    String s = TextUtils.isEmpty(plateNo2) ? plateNo : plateNo + "," + plateNo2;
                    Bundle bundle = new Bundle();
                    bundle.putLong("sn", sn);
                    bundle.putString("plateNo", s);
                    bundle.putString("orgId", orgId);
                    bundle.putString("examItemType", examItemType);
                    bundle.putString("examItem", examItem);
                    bundle.putLong("loopholeType", 1);
                    startActivity(HiddenTroubleInvestigationActivity.class, bundle);
                }
            });
            // Locks the description field and its save button when eTimeMark3 is 1.
            if (eTimeMark3 == 1) {
                ed_threevehicles.setFocusable(false);
                save1.setEnabled(false);
                save1.setBackgroundResource(R.drawable.style_gray1);
            } else {
                ed_threevehicles.setFocusable(true);
                save1.setEnabled(true);
                save1.setBackgroundResource(R.drawable.style_orange);
            }
            //保存录入内容
            save1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (eTimeMark1 == 1) {
                        return;
                    }
                    if (type.equals("manager")) {
                        return;
                    }
                    String s = ed_threevehicles.getText().toString().trim();
                    if (TextUtils.isEmpty(s)) {
                        showToast("描述不为空");
                        return;
                    }
                    itemListBean.setInputDesc(s);
                    long sn = itemListBean.getSn();
                    showToast("保存成功");
                    Login login = new Login();
                    login.getUserVehTeExamDesc(sn, s, (HttpListener) MyExpandableListViewAdapter.this.context, 4);
                }
            });
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPos, int childPos) {
            return true;
        }


    }


    /**
     * 跳转添加检查项
     */
    private void showAddCheckDialog() {
        //加载弹出窗口布局
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.pw_addcheck, null);
        // Full-screen focusable popup for adding a custom item, centred over the add button.
        PopupWindow mPopWindow = new PopupWindow(layout,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        //设置显示位置为窗口中间
        mPopWindow.showAtLocation(acSubSecurityCheckTvAddContent, Gravity.CENTER, 0, 0);
        mPopWindow.setOutsideTouchable(true);
        EditText etType = (EditText) layout.findViewById(R.id.addcheck_et_type);
        EditText etContent = (EditText) layout.findViewById(R.id.addcheck_et_content);
        TextView confirmView = (TextView) layout.findViewById(R.id.addcheck_tv_confirm);
        ImageView closeView = (ImageView) layout.findViewById(R.id.addcheck_iv_close);
        etType.setText("");
        etType.setHint("请输入检查项的种类");
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The category may be empty; only the item text is required before request 5 is
                // sent and the popup closes.
                String type = etType.getText().toString().trim();
                String content = etContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToast("请填写检查项内容");
                    return;
                }
                vehicleUserVehAddVehItem(type, content);
                mPopWindow.dismiss();
            }
        });

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });
    }
}
