package com.garsalix.drivertransport.activity.onetimethreecards.driver.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.drivertransport.SubActivity.TakePhotoVehTeeActivity;
import com.garsalix.drivertransport.bean.CheckBean;
import com.garsalix.drivertransport.bean.SignByBean;
import com.garsalix.drivertransport.bean.VehTeeItemBean;
import com.garsalix.drivertransport.bean.VehicleQueryBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.fragment.TwoBaseFgt;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.garsalix.drivertransport.view.LinePathView;
import com.garsalix.drivertransport.view.NestedExpandaleListView;
import com.github.jdsjlzx.R;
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

public class AftDepartureFragment extends TwoBaseFgt {
    /**
     * Content type for the signature file part that uploadImg builds.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * ButterKnife.bind in onCreateView fills every BindView field, and each one stays null until
     * then, so code that touches these views must run on a bound view.
     */
    @BindView(2131298505)
    ImageView imgSign2;
    @BindView(2131299315)
    LinearLayout leSign;
    /**
     * Default placeholder drawable for each photo slot, in the same order as imageViews.
     * itemTakePhoto compares a slot's current drawable with this entry, so any code that resets a
     * slot must set exactly this resource, or a tap on the slot opens the preview instead of the
     * camera.
     */
    private Integer[] drawableImgs;
    /**
     * The five tappable photo slots. An index here is also the request code sent to the capture
     * activity and matched again in onActivityResult.
     */
    private ImageView[] imageViews;

    /**
     * 签名图片的保存位置.
     */
    private File fileDir;
    /**
     * 车辆车检项Api入参
     */
    private long data;
    @BindView(2131300425)
    TextView tvFirst;
    @BindView(2131298518)
    ImageView imgTakephoto;
    @BindView(2131300822)
    TextView tvSecond;
    @BindView(2131298519)
    ImageView imgTakephoto1;
    @BindView(2131299319)
    LinearLayout leTakephoto;
    @BindView(2131298522)
    ImageView imgTakephoto2;
    @BindView(2131300657)
    TextView tvMore5;
    @BindView(2131298523)
    ImageView imgTakephoto3;
    @BindView(2131300659)
    TextView tvMore7;
    @BindView(2131299320)
    LinearLayout leTakephoto1;
    @BindView(2131298524)
    ImageView imgTakephoto4;
    @BindView(2131300658)
    TextView tvMore6;
    @BindView(2131299321)
    LinearLayout leTakephoto2;
    @BindView(2131298525)
    ImageView imgTakephoto5;
    @BindView(2131300660)
    TextView tvMore8;
    @BindView(2131299322)
    LinearLayout leTakephoto3;
    /**
     * Employee signature panel; the URL from its upload goes to checkerSignPic.
     */
    @BindView(2131299993)
    LinePathView signatureview;

    /**
     * Layout resource used for this fragment's view.
     */
    @Override
    public int getLayoutId() {
        return 2131493416;
    }

    /**
     * Photo rule read in initData from the StaticData preferences, default 0. A value of 2 makes
     * itemTakePhoto ask which capture path to use. Any non-zero value makes submit require photos
     * 1 and 2, and 4 also requires photo 3. For example, with 4 and only photoUrl1 and photoUrl2
     * saved, submit stops at the three-photo prompt.
     */
    private long siPhotoMark;

    @BindView(2131298101)
    View empty_view;
    /**
     * Permission explanation popup returned by HelpUtil.checkPermission. It is kept so that
     * onRequestPermissionsResult and onDestroy can dismiss it.
     */
    private PopupWindow pwPermissDesc;
    /**
     * Blocking spinner for the submit request (task code 3) and the manager signature save (task
     * code 5). onSuccess and onFail dismiss it only for those two codes.
     */
    private ProgressDialog mProgressDialog;
    @BindView(2131301021)
    NestedExpandaleListView vehiclesExpandablelistview;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(2131300953)
    TextView tvVehicles;

    /**
     * Item groups from the last item response, in server order. A group's index here is its
     * position in the list view.
     */
    private List<VehTeeItemBean.RowsBean> ParentList = new ArrayList<>();
    /**
     * Each group bean mapped to its item list. The adapter looks children up with
     * ParentList.get(position) as the key, so this map and ParentList must always be rebuilt
     * together.
     */
    Map<VehTeeItemBean.RowsBean, List<VehTeeItemBean.RowsBean.ItemListBean>> dataset = new HashMap<VehTeeItemBean.RowsBean, List<VehTeeItemBean.RowsBean.ItemListBean>>();

    /**
     * Read from arguments. A value of 1 blocks submit, disables the employee reset button and
     * shows only the photos that exist. A value of 0 allows editing and makes task 1 reset the
     * stored photo URLs. Any other value reaches neither photo branch of task 1.
     */
    private long eTimeMark3;
    private String orgId;
    @BindView(2131298147)
    TextView fgDepartureAftTvYear;
    @BindView(2131298142)
    TextView fgDepartureAftTvDay;
    @BindView(2131298144)
    TextView fgDepartureAftTvPlateNo;

    @BindView(2131300080)
    TextView textView1;
    @BindView(2131298143)
    TextView fgDepartureAftTvOrgName;
    @BindView(2131298145)
    TextView fgDepartureAftTvPortName;
    @BindView(2131300086)
    TextView textView15;
    @BindView(2131298146)
    TextView fgDepartureAftTvTransportMedium;
    @BindView(2131300097)
    TextView textView25;
    @BindView(2131300098)
    TextView textView26;

    //车牌号
    private String plateNo;
    /**
     * URL of the uploaded employee signature. Task 1 and a successful employee upload set it, and
     * the employee reset click empties it. Submit refuses to run while it is empty.
     */
    private String checkerSignPic;
    /**
     * URL of the manager signature. Task 1 and a successful manager upload set it, and the manager
     * reset click empties it.
     */
    private String managerSignPic;

    @BindView(2131298214)
    ImageView fgInCarIvManageSignPic;
    @BindView(2131298221)
    RelativeLayout fgInCarRlCheckerSave;
    @BindView(2131298228)
    TextView fgInCarTvCheckerSave;
    @BindView(2131298229)
    TextView fgInCarTvManageReSign;
    @BindView(2131298230)
    TextView fgInCarTvManageSave;
    @BindView(2131298223)
    RelativeLayout fgInCarRlManageSave;
    @BindView(2131298219)
    LinePathView fgInCarLpvManagePanel;
    @BindView(2131298216)
    LinearLayout fgInCarLlManagerSign;

    /**
     * Bound to the same id as the employee reset click. initData disables it when eTimeMark3 is 1.
     */
    @BindView(2131300196)
    TextView tvAfter1;
    /**
     * Created in initUi and attached to the list only after item data arrives, in
     * initVehTeeItemData.
     */
    private MyExpandableListViewAdapter adapter;
    /**
     * Role string from arguments. "manager" makes the employee save and reset clicks return
     * without doing anything.
     */
    private String type;
    /**
     * One client shared by every signature upload, so all uploads reuse its connection pool and
     * dispatcher.
     */
    private final OkHttpClient client = new OkHttpClient();

    /**
     * 生成文件
     */
    private String getFilePath(File f) {
        // The name has one-second resolution, so two calls in the same second return the same path
        // inside f.
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        String name = df.format(new Date()) + ".jpg";
        LogUtils.e("filename", "---" + name);
        return new File(f, name).getAbsolutePath();
    }

    /**
     * Prepares the item list. It hides the group arrow, shows empty_view while there are no groups
     * and ignores group taps. The adapter is created here but not yet set on the list.
     */
    private void initUi() {
        adapter = new MyExpandableListViewAdapter();
        vehiclesExpandablelistview.setGroupIndicator(null);
        vehiclesExpandablelistview.setEmptyView(empty_view);
        //一级条目点击不展开也不收缩
        vehiclesExpandablelistview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // 也就是说不执行 展开 收缩事件
                return true;
            }
        });
    }

    /**
     * Loads the check items for one record with an xUtils GET to vehicle/userVehTeeItem/{sn},
     * parses them with fastjson and rebuilds the group list and the map. The adapter is set on the
     * list again after each load so the view rereads both collections, and then every group is
     * expanded. A network error only shows a toast and leaves the earlier items in place.
     */
    private void initVehTeeItemData(long vehTeeExamSn) {
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "vehicle/userVehTeeItem/" + vehTeeExamSn);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                VehTeeItemBean vehTeeItemBean = JSON.parseObject(result, VehTeeItemBean.class);
                List<VehTeeItemBean.RowsBean> vehTeeItemBeanRows = vehTeeItemBean.getRows();
                // Both collections are cleared before refilling, so a repeated load neither
                // duplicates groups nor keeps keys from an older response.
                ParentList.clear();
                dataset.clear();
                ParentList.addAll(vehTeeItemBeanRows);
                // A null item list is stored as it is. getChildrenCount counts it as zero children
                // and submit skips it.
                for (int i = 0; i < ParentList.size(); i++) {
                    List<VehTeeItemBean.RowsBean.ItemListBean> itemListBeans = ParentList.get(i).getItemList();
                    dataset.put(ParentList.get(i), itemListBeans);
                }

                // The list field can be null if the response arrives while no view is bound. The
                // data is still stored in that case.
                if (vehiclesExpandablelistview != null) {
                    vehiclesExpandablelistview.setAdapter(adapter);
                    // Groups are expanded in code because initUi consumes group taps, so the user
                    // cannot open them.
                    for (int g = 0; g < adapter.getGroupCount(); g++) {
                        vehiclesExpandablelistview.expandGroup(g);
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
     * Handles a tap on photo slot i, from 0 to 4. If the slot still shows its default drawable, it
     * checks permissions and starts the capture activity with request code i, so the result lands
     * in the matching onActivityResult branch. Otherwise it opens a preview of the path or URL
     * kept in the slot's tag.
     */
    private void itemTakePhoto(final int i) {
        ImageView imageView = imageViews[i];
        // Drawables loaded from the same resource share a ConstantState. That is how a placeholder
        // is told apart from a loaded photo, whose drawable comes from a bitmap or from Picasso.
        if (imageView.getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(getContext(), drawableImgs[i]).getConstantState())) {
            //仍是默认图片，去拍照
            final Bundle bundle = new Bundle();
            // With siPhotoMark 2 the user picks a path. onSure checks permission set 0 and starts
            // capture with takePhotoType 0. onFail checks permission set 1 and uses takePhotoType
            // 1.
            if (siPhotoMark == 2) {
                HelpUtil.showTakePhotoDialog(getContext(), new DialogListener() {
                    @Override
                    public void onFail() {
                        pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 1, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                // On API 30 and later without all-files access, this tap opens the
                                // all-files access settings with request code 1101 and does not
                                // start capture.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                    //注意就是"package:"不要丢,后面跟自己的包名
                                    intent.setData(Uri.parse("package:" + getContext().getPackageName()));
                                    startActivityForResult(intent, 1101);
                                } else {
                                    bundle.putLong("takePhotoType", 1);
                                    //跳转拍照
                                    startActivityForResult(TakePhotoVehTeeActivity.class, bundle, i);
                                }
                            }
                        });
                    }

                    @Override
                    public void onSure() {
                        pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                bundle.putLong("takePhotoType", 0);
                                //跳转拍照
                                startActivityForResult(TakePhotoVehTeeActivity.class, bundle, i);
                            }
                        });
                    }
                });
            } else {
                // Any siPhotoMark other than 2 goes straight to permission set 0 and takePhotoType
                // 0.
                pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        bundle.putLong("takePhotoType", 0);
                        //跳转拍照
                        startActivityForResult(TakePhotoVehTeeActivity.class, bundle, i);
                    }
                });
            }
        } else {
            //看大图
            String url = (String) imageView.getTag();
            HelpUtil.showPopwindow(getContext(), url);
        }
    }


	/*
	 * 管理员签名保存
	*/
    private void modExamerSignPUrl(String examerSignPicUrl) {
        // 等待框加载
        mProgressDialog = new ProgressDialog(getContext(), ProgressDialog.THEME_HOLO_DARK);
        // The dialog cannot be cancelled. It stays until onSuccess or onFail receives task code 5
        // from the call below, which sends status 4 with the record number from the data field.
        mProgressDialog.setMessage("保存中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        //管理员编号
        String userId = UserManger.getUserInfo().getData().getUserId();
        //车辆检验编号
        long vehCheckSn = data;
        //状态
        long status = 4;
        //管理员签名保存
        new Login().getUserVehTeExambeforeSure(vehCheckSn, status, examerSignPicUrl, userId, this, 5);
    }

    /**
     * Writes the drawing on one signature panel to a timestamp-named JPEG inside dir and uploads
     * it; type decides which signature URL the upload result fills. A panel whose getTouched
     * returns false is not saved, and a prompt names the missing signature instead. If writing the
     * file throws, the stack trace is printed and nothing is uploaded.
     */
    private void save(File dir, LinePathView signatureview, String type) {
        // mkdirs creates dir and any missing parent folders, so the panel can write into it.
        if (!dir.exists()) {
            //不存在则创建
            dir.mkdirs();
        }
        // The name has one-second resolution, so a second save within the same second overwrites
        // the first file.
        String filename = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        filename += ".jpg";
        File file = new File(dir, filename);
        String path = file.getAbsolutePath();
        if (signatureview.getTouched()) {
            try {
                signatureview.save(path);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            //上传服务器获得 url
            uploadImg(file, type);
        } else {
            String content = "";
            if (type.equals("employee")) {
                content = "请完善从业人员签名;";
            } else {
                content = "请完善管理员签名";
            }
            // 弹出提示框
            HelpUtil.showTiShiDialog(getContext(), content);
        }
    }

    /**
     * 上传签名图片
     *
     * @param file
     */
    private void uploadImg(File file, String type) {
        // Builds a multipart form that holds the file under vehExamImg and oprType 8, posts it to
        // app/vehTeeExam/uploadImg and handles the reply on OkHttp's thread. When type is
        // "employee", the returned URL becomes checkerSignPic and the employee panel is redrawn.
        // For any other type it becomes managerSignPic and is then saved to the record through
        // modExamerSignPUrl.
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            RequestBody body = RequestBody.create(MEDIA_TYPE_JPEG, file);
            String filename = file.getName();
            // 参数分别为， 请求key ，文件名称 ， RequestBody
            requestBody.addFormDataPart("vehExamImg", filename, body).addFormDataPart("oprType", "8");
        }
        RequestBody requestBody1 = requestBody.build();
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(requestBody1)
                .build();
        // enqueue runs both callbacks on an OkHttp worker thread, so every view or toast call
        // below is posted with runOnUiThread.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("上传失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response body can be read only once, so its text is kept here for logging,
                // for parsing and for the error path.
                String string = response.body().string();
                LogUtils.e("上传成功", string);
                SignByBean signByBean;
                // Unparseable JSON and a reply without a data URL both go to onFailure with the
                // raw body as the message, so the user sees the same upload-failed toast in either
                // case.
                try {
                    signByBean = JSON.parseObject(string, SignByBean.class);
                } catch (Exception e) {
                    signByBean = null;
                }
                if (signByBean == null || TextUtils.isEmpty(signByBean.getData())) {
                    onFailure(call, new IOException(string));
                    return;
                }
                String imgUrl = signByBean.getData();
                if (type.equals("employee")) {
                    // Stored before the runnable is posted, so the UI code reads the new URL.
                    checkerSignPic = imgUrl;
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //设置本地签名截图
                            //检查签名
                            HelpUtil.setSignPanel(getContext(), signatureview, imgSign2, checkerSignPic, fgInCarRlCheckerSave, fgInCarTvCheckerSave);
                        }
                    });
                } else {
                    managerSignPic = imgUrl;
                    // OkHttp runs this callback on a background thread. modExamerSignPUrl builds a
                    // ProgressDialog, so it is run on the main thread through runOnUiThread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //管理员签名保存
                            modExamerSignPUrl(imgUrl);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initData() {
        // A missing key gives 0. Then no photo is required at submit, and itemTakePhoto takes the
        // direct capture path.
        siPhotoMark = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE).getLong("siPhotoMark", 0);
        // fileDir is a File named by the current milliseconds inside the external cache image
        // folder. save uses that File as the directory for signature JPEG files and creates it if
        // it is missing.
        String photoPath = FileUtil.checkDirPath(getActivity().getExternalCacheDir() + "/image/");
        fileDir = new File(photoPath, System.currentTimeMillis() + ".jpg");

        initUi();
        Bundle arguments = getArguments();
        // Without arguments, data stays 0, eTimeMark3 stays 0 (editable) and type stays null.
        if (arguments != null) {
            plateNo = arguments.getString("plateNo");
            arguments.getString("plateNo2");

            fgDepartureAftTvPlateNo.setText(plateNo);
            data = arguments.getLong("data");
            orgId = arguments.getString("orgId");
            arguments.getLong("eTimeMark1");
            arguments.getLong("eTimeMark2");
            eTimeMark3 = arguments.getLong("eTimeMark3");
            type = arguments.getString("type");
        }

        // View-only mode disables the employee reset view and gives it a different background;
        // editing mode re-enables it.
        if (eTimeMark3 == 1) {
            tvAfter1.setEnabled(false);
            tvAfter1.setBackgroundResource(2131231182);

        } else {
            tvAfter1.setEnabled(true);
            tvAfter1.setBackgroundResource(2131231291);
        }

        // The two arrays line up, so slot i shows imageViews[i] with the default drawableImgs[i].
        // Slots 2 to 4 share one default, the same resource that is set elsewhere as the add
        // placeholder. imgTakephoto5 is not in the array, and tapping it only shows the five-photo
        // limit toast.
        imageViews = new ImageView[5];
        imageViews[0] = imgTakephoto;
        imageViews[1] = imgTakephoto1;

        imageViews[2] = imgTakephoto2;
        imageViews[3] = imgTakephoto3;
        imageViews[4] = imgTakephoto4;

        drawableImgs = new Integer[5];
        drawableImgs[0] = 2131624505;
        drawableImgs[1] = 2131624508;
        drawableImgs[2] = 2131624509;
        drawableImgs[3] = 2131624509;
        drawableImgs[4] = 2131624509;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //车头照片
        if (requestCode == 0) {
            if (resultCode == 1) {
                if (data != null) {
                    //从本地获取照片
                    String url = data.getStringExtra("url");
                    String localurl = data.getStringExtra("localurl");
                    if (!TextUtils.isEmpty(url)) {
                        //存储url
                        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.putString("photoUrl1", url);
                        // commit writes synchronously, so submit and the delete handlers read the
                        // new value at once.
                        edit.commit();


                        // The local path in the tag is what itemTakePhoto previews for this slot.
                        imgTakephoto.setContentDescription(localurl);
                        imgTakephoto.setTag(localurl);
                        Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl);

                        imgTakephoto.setImageBitmap(bitmap);
                        tvFirst.setText("删除");
                    }
                }
            } else if (resultCode == 2) {
                if (data == null) {
                    //当照片上传失败和未上传照片的时候，就让用户重新拍照
                    Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        }
        //重要部位照片
        if (requestCode == 1) {
            if (resultCode == 1) {
                if (data != null) {
                    //从本地获取照片
                    String url = data.getStringExtra("url");
                    String localurl = data.getStringExtra("localurl");
                    if (!TextUtils.isEmpty(url)) {
                        //存储url
                        SharedPreferences sharedPreferences1 = getActivity().getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = sharedPreferences1.edit();
                        edit.putString("photoUrl2", url);
                        edit.commit();

                        imgTakephoto1.setContentDescription(localurl);
                        imgTakephoto1.setTag(localurl);
                        Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl);

                        imgTakephoto1.setImageBitmap(bitmap);
                        tvSecond.setText("删除");


                    }
                }
            } else if (resultCode == 2) {
                if (data == null) {
                    //当照片上传失败和未上传照片的时候，就让用户重新拍照
                    Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        }
        //附件照片3
        if (requestCode == 2) {
            // The extra slots also keep the local path (localurl3 here) so the delete shift can
            // redraw them. Filling slot 2 shows the extra row and makes slot 3 the add
            // placeholder. After this, photoUrl3 and localurl3 are set, and tapping imgTakephoto3
            // starts capture with request code 3.
            if (resultCode == 1) {
                if (data != null) {
                    //从本地获取照片
                    String localurl = data.getStringExtra("localurl");
                    String url = data.getStringExtra("url");

                    if (!TextUtils.isEmpty(url)) {
                        //存储url
                        SharedPreferences sharedPreferences2 = getActivity().getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = sharedPreferences2.edit();
                        edit.putString("photoUrl3", url);
                        edit.putString("localurl3", localurl);

                        edit.commit();


                        leTakephoto.setVisibility(View.VISIBLE);
                        imgTakephoto2.setContentDescription(localurl);
                        imgTakephoto2.setTag(localurl);
                        Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl);

                        imgTakephoto2.setImageBitmap(bitmap);
                        tvMore5.setText("删除");

                        imgTakephoto3.setVisibility(View.VISIBLE);
                        imgTakephoto3.setImageResource(2131624509);
                        tvMore7.setVisibility(View.VISIBLE);
                        tvMore7.setText("上传更多照片");


                    }
                }
            } else if (resultCode == 2) {
                if (data == null) {
                    //当照片上传失败和未上传照片的时候，就让用户重新拍照
                    Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        }

        //附件照片4
        if (requestCode == 3) {
            // Works like slot 2, one step along. It writes photoUrl4 and localurl4 and makes slot
            // 4 the next add placeholder.
            if (resultCode == 1) {
                if (data != null) {
                    //从本地获取照片
                    String localurl = data.getStringExtra("localurl");
                    String url = data.getStringExtra("url");

                    if (!TextUtils.isEmpty(url)) {
                        //存储url
                        SharedPreferences sharedPreferences3 = getActivity().getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = sharedPreferences3.edit();
                        edit.putString("photoUrl4", url);
                        edit.putString("localurl4", localurl);

                        edit.commit();


                        leTakephoto.setVisibility(View.VISIBLE);
                        imgTakephoto3.setContentDescription(localurl);
                        imgTakephoto3.setTag(localurl);
                        Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl);

                        imgTakephoto3.setImageBitmap(bitmap);
                        tvMore7.setText("删除");

                        imgTakephoto4.setVisibility(View.VISIBLE);
                        tvMore6.setVisibility(View.VISIBLE);
                        imgTakephoto4.setImageResource(2131624509);
                        tvMore6.setText("上传更多照片");


                    }
                }
            } else if (resultCode == 2) {
                if (data == null) {
                    //当照片上传失败和未上传照片的时候，就让用户重新拍照
                    Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        }
        //附件照片5
        if (requestCode == 4) {
            // Last capturable slot. It writes photoUrl5 and localurl5 and reveals imgTakephoto5
            // with the add image; tapping that view only shows the limit toast.
            if (resultCode == 1) {
                if (data != null) {
                    //从本地获取照片
                    String localurl = data.getStringExtra("localurl");
                    String url = data.getStringExtra("url");

                    if (!TextUtils.isEmpty(url)) {
                        //存储url
                        SharedPreferences sharedPreferences4 = getActivity().getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = sharedPreferences4.edit();
                        edit.putString("photoUrl5", url);
                        edit.putString("localurl5", localurl);

                        edit.commit();


                        leTakephoto.setVisibility(View.VISIBLE);
                        imgTakephoto4.setContentDescription(localurl);
                        imgTakephoto4.setTag(localurl);
                        Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl);

                        imgTakephoto4.setImageBitmap(bitmap);
                        tvMore6.setText("删除");

                        imgTakephoto5.setVisibility(View.VISIBLE);
                        imgTakephoto5.setImageResource(2131624509);
                        tvMore8.setVisibility(View.VISIBLE);
                        tvMore8.setText("上传更多照片");


                    }
                }
            } else if (resultCode == 2) {
                if (data == null) {
                    //当照片上传失败和未上传照片的时候，就让用户重新拍照
                    Toast.makeText(getContext(), "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                }
            }
        }

    }

    /**
     * One handler serves every bound click id: save and reset for both signature panels, submit,
     * the five photo slots, the sixth placeholder and the delete labels of the five slots.
     */
    @Override
    @OnClick({2131300953, 2131298518, 2131298519, 2131298522, 2131298523, 2131298524, 2131298525, 2131300425, 2131300822, 2131300657, 2131300659, 2131300658, 2131300196, 2131298221, 2131298229, 2131298223})

    public void onClick(View v) {
        switch (v.getId()) {


            // Employee signature save, ignored when type is manager.
            case 2131298221:
                if (type.equals("manager")) {
                    return;
                }
                save(fileDir, signatureview, "employee");
                break;
            // Clears the employee panel and its URL and redraws the panel as unsigned. It is
            // ignored when type is manager.
            case 2131300196:
                if (type.equals("manager")) {
                    return;
                }
                signatureview.clear();
                checkerSignPic = "";
                //检查签名
                HelpUtil.setSignPanel(getContext(), signatureview, imgSign2, checkerSignPic, fgInCarRlCheckerSave, fgInCarTvCheckerSave);
                break;
            // Manager save and reset have no role check.
            case 2131298223:
                save(fileDir, fgInCarLpvManagePanel, "manager");
                break;
            case 2131298229:
                fgInCarLpvManagePanel.clear();
                managerSignPic = "";
                //管理员签名
                HelpUtil.setSignPanel(getContext(), fgInCarLpvManagePanel, fgInCarIvManageSignPic, managerSignPic, fgInCarRlManageSave, fgInCarTvManageSave);
                break;

            // Submit. It checks, in this order, that the screen is not view-only, the photos
            // required by siPhotoMark, every check item and then the employee signature. The first
            // failure shows a prompt and stops. Only after all of them pass is the record sent
            // with status 3 under task code 3.
            case 2131300953: {
                if (eTimeMark3 == 1) {
                    return;
                }
                // Each local name is one number higher than its key: getPhotoUrl2 holds photoUrl1,
                // and so on up to getPhotoUrl6, which holds photoUrl5.
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE);
                String getPhotoUrl2 = sharedPreferences.getString("photoUrl1", "");
                String getPhotoUrl3 = sharedPreferences.getString("photoUrl2", "");
                String getPhotoUrl4 = sharedPreferences.getString("photoUrl3", "");
                String getPhotoUrl5 = sharedPreferences.getString("photoUrl4", "");
                String getPhotoUrl6 = sharedPreferences.getString("photoUrl5", "");


                if (siPhotoMark != 0) {
                    if (TextUtils.isEmpty(getPhotoUrl2)) {
                        HelpUtil.showTiShiDialog(getContext(), "请上传车头照片");
                        return;
                    }
                    if (TextUtils.isEmpty(getPhotoUrl3)) {
                        HelpUtil.showTiShiDialog(getContext(), "请上传重要部位照片");
                        return;
                    }

                    if (siPhotoMark == 4 && TextUtils.isEmpty(getPhotoUrl4)) {
                        HelpUtil.showTiShiDialog(getContext(), "至少上传3张照片");
                        return;
                    }
                }


                // Item rule: inputType 1 needs a passMark other than 0, and inputType 2 needs a
                // non-empty inputDesc. Other input types and null item lists are not checked. For
                // example, the first inputType 1 item with passMark 0 stops submit and names its
                // examItem.
                for (int i = 0; i < ParentList.size(); i++) {
                    List<VehTeeItemBean.RowsBean.ItemListBean> items = ParentList.get(i).getItemList();
                    if (items == null) {
                        continue;
                    }
                    for (int j = 0; j < items.size(); j++) {
                        if (items.get(j).getInputType() == 1) {
                            long passMark = items.get(j).getPassMark();
                            String examItem = items.get(j).getExamItem();
                            if (passMark == 0) {
                                // 弹出提示框
                                HelpUtil.showTiShiDialog(getContext(), "请检查: " + examItem);
                                return;
                            }

                        } else if (items.get(j).getInputType() == 2) {
                            String inputDesc = items.get(j).getInputDesc();
                            String examItem = items.get(j).getExamItem();
                            if (TextUtils.isEmpty(inputDesc)) {
                                String buf = "请检查: " + examItem + "是否确定输入";
                                // 弹出提示框
                                HelpUtil.showTiShiDialog(getContext(), buf);
                                return;
                            }
                        }
                    }
                }

                String examItemSign = checkerSignPic;

                if (TextUtils.isEmpty(examItemSign)) {
                    // 弹出提示框
                    HelpUtil.showTiShiDialog(getContext(), "请签名保存后提交");
                    return;
                }
                // Dismissed by onSuccess or onFail for task code 3.
                mProgressDialog = new ProgressDialog(getContext(), ProgressDialog.THEME_HOLO_DARK);
                mProgressDialog.setMessage("提交中...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
                // Sends the record number, status 3, the five photo URLs (empty when missing) and
                // the employee signature URL. The result arrives in onSuccess or onFail with task
                // code 3.
                new Login().getUserVehTeExamSure(data, 3, "", getPhotoUrl2, getPhotoUrl3, getPhotoUrl4, getPhotoUrl5, getPhotoUrl6, "", examItemSign, "", "", "", this, 3);
                break;
            }

            // Slots 0 to 4 all go through itemTakePhoto, which chooses between capture and
            // preview.
            case 2131298518:

                itemTakePhoto(0);

                break;
            case 2131298519:
                itemTakePhoto(1);
                break;
            case 2131298522:
                itemTakePhoto(2);
                break;
            case 2131298523:
                itemTakePhoto(3);
                break;
            case 2131298524:
                itemTakePhoto(4);
                break;
            // imgTakephoto5 is the placeholder past the fifth photo. It only reports the
            // five-photo limit and stays silent in view-only mode.
            case 2131298525:
                if (eTimeMark3 == 1) {
                    return;
                }
                Toast.makeText(getContext(), "上传照片最多五张", Toast.LENGTH_LONG).show();
                break;

            // Delete is offered only when the label reads 删除. Confirming removes photoUrl1 and
            // puts back the slot's default drawable and label, so the next tap starts capture
            // again.
            case 2131300425:
                if (tvFirst.getText().toString().equals("删除")) {
                    //确认要删除照片?
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.remove("photoUrl1");
                            edit.commit();

                            imgTakephoto.setImageResource(2131624505);
                            tvFirst.setText("车头照片");
                        }

                        @Override
                        public void onFail() {

                        }
                    });

                }

                break;
            // Same as slot 0 for photoUrl2 and slot 1's own default drawable.
            case 2131300822:
                if (tvSecond.getText().toString().equals("删除")) {
                    //确认要删除照片?
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sharedPreferences1 = getActivity().getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sharedPreferences1.edit();
                            edit.remove("photoUrl2");
                            edit.commit();

                            imgTakephoto1.setImageResource(2131624508);
                            tvSecond.setText("重要部位照片");
                        }

                        @Override
                        public void onFail() {

                        }
                    });

                }
                break;
            // Deleting slot 2 (photoUrl3) moves later photos down so the filled slots stay
            // together. With photos in slots 3 and 4, they move to slots 2 and 3, slot 4 becomes
            // the add placeholder and imgTakephoto5 is hidden. With only slot 3 filled, it moves
            // to slot 2 and slot 3 becomes the add placeholder. With neither, the extra row is
            // hidden and slot 2 shows the add placeholder.
            case 2131300657:
                if (tvMore5.getText().toString().equals("删除")) {
                    //确认要删除照片?
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sharedPreferences2 = getActivity().getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sharedPreferences2.edit();
                            edit.remove("photoUrl3");
                            edit.remove("localurl3");
                            edit.commit();


                            String photo4 = sharedPreferences2.getString("photoUrl4", "");
                            String photo5 = sharedPreferences2.getString("photoUrl5", "");
                            String localurl4 = sharedPreferences2.getString("localurl4", "");
                            String localurl5 = sharedPreferences2.getString("localurl5", "");
                            // Both URL keys are moved together with their local paths, so the
                            // moved slot can be redrawn and previewed from local files.
                            if (!TextUtils.isEmpty(photo4) && !TextUtils.isEmpty(photo5)) {
                                SharedPreferences sharedPreferences4 = getActivity().getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit1 = sharedPreferences4.edit();
                                edit1.putString("photoUrl3", photo4);
                                edit1.putString("photoUrl4", photo5);
                                edit1.putString("localurl3", localurl4);
                                edit1.putString("localurl4", localurl5);
                                edit1.remove("photoUrl5");
                                edit1.remove("localurl5");
                                edit1.commit();

                                leTakephoto.setVisibility(View.VISIBLE);
                                imgTakephoto2.setVisibility(View.VISIBLE);
                                imgTakephoto2.setContentDescription(localurl4);
                                imgTakephoto2.setTag(localurl4);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl4);

                                imgTakephoto2.setImageBitmap(bitmap);
                                imgTakephoto3.setVisibility(View.VISIBLE);
                                imgTakephoto3.setContentDescription(localurl5);
                                imgTakephoto3.setTag(localurl5);
                                Bitmap bitmap1 = HelpUtil.getBitmapByUrl(localurl5);

                                imgTakephoto3.setImageBitmap(bitmap1);
                                imgTakephoto4.setVisibility(View.VISIBLE);
                                imgTakephoto4.setImageResource(2131624509);
                                tvMore6.setVisibility(View.VISIBLE);
                                tvMore6.setText("上传更多照片");

                                imgTakephoto5.setVisibility(View.INVISIBLE);
                                tvMore8.setVisibility(View.INVISIBLE);

                            } else if (!TextUtils.isEmpty(photo4)) {
                                SharedPreferences sharedPreferences3 = getActivity().getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit1 = sharedPreferences3.edit();
                                edit1.putString("photoUrl3", photo4);
                                edit1.putString("localurl3", localurl4);

                                edit1.remove("photoUrl4");
                                edit1.remove("localurl4");
                                edit1.commit();

                                leTakephoto.setVisibility(View.VISIBLE);
                                imgTakephoto2.setVisibility(View.VISIBLE);
                                imgTakephoto2.setContentDescription(localurl4);
                                imgTakephoto2.setTag(localurl4);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl4);

                                imgTakephoto2.setImageBitmap(bitmap);
                                imgTakephoto3.setVisibility(View.VISIBLE);
                                imgTakephoto3.setImageResource(2131624509);
                                tvMore7.setVisibility(View.VISIBLE);
                                tvMore7.setText("上传更多照片");

                                imgTakephoto4.setVisibility(View.INVISIBLE);
                                tvMore6.setVisibility(View.INVISIBLE);

                                imgTakephoto5.setVisibility(View.INVISIBLE);
                                tvMore8.setVisibility(View.INVISIBLE);
                            } else {
                                leTakephoto.setVisibility(View.GONE);
                                imgTakephoto2.setVisibility(View.VISIBLE);
                                imgTakephoto2.setImageResource(2131624509);
                                tvMore5.setVisibility(View.VISIBLE);
                                tvMore5.setText("上传更多照片");
                            }

                        }

                        @Override
                        public void onFail() {

                        }
                    });

                }
                break;
            // Deleting slot 3 (photoUrl4): if slot 4 holds a photo, it moves to slot 3 and slot 4
            // becomes the add placeholder; otherwise slot 3 becomes the add placeholder. In both
            // cases every slot after the new placeholder is hidden.
            case 2131300659:
                if (tvMore7.getText().toString().equals("删除")) {
                    //确认要删除照片?
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sharedPreferences3 = getActivity().getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sharedPreferences3.edit();
                            edit.remove("photoUrl4");
                            edit.remove("localurl4");
                            edit.commit();


                            String photo = sharedPreferences3.getString("photoUrl5", "");
                            String localurl6 = sharedPreferences3.getString("localurl5", "");
                            if (!TextUtils.isEmpty(photo)) {
                                SharedPreferences sharedPreferences4 = getActivity().getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit1 = sharedPreferences4.edit();
                                edit1.putString("photoUrl4", photo);
                                edit1.putString("localurl4", localurl6);
                                edit1.remove("photoUrl5");
                                edit1.remove("localurl5");
                                edit1.commit();

                                leTakephoto.setVisibility(View.VISIBLE);
                                imgTakephoto3.setVisibility(View.VISIBLE);
                                imgTakephoto3.setContentDescription(localurl6);
                                imgTakephoto3.setTag(localurl6);
                                Bitmap bitmap = HelpUtil.getBitmapByUrl(localurl6);

                                imgTakephoto3.setImageBitmap(bitmap);
                                imgTakephoto4.setVisibility(View.VISIBLE);
                                tvMore6.setVisibility(View.VISIBLE);
                                imgTakephoto4.setImageResource(2131624509);
                                tvMore6.setText("上传更多照片");

                                imgTakephoto5.setVisibility(View.INVISIBLE);
                                tvMore8.setVisibility(View.INVISIBLE);

                            } else {
                                leTakephoto.setVisibility(View.VISIBLE);
                                imgTakephoto3.setVisibility(View.VISIBLE);
                                imgTakephoto3.setImageResource(2131624509);
                                tvMore7.setVisibility(View.VISIBLE);
                                tvMore7.setText("上传更多照片");

                                imgTakephoto4.setVisibility(View.INVISIBLE);
                                tvMore6.setVisibility(View.INVISIBLE);

                                imgTakephoto5.setVisibility(View.INVISIBLE);
                                tvMore8.setVisibility(View.INVISIBLE);
                            }
                        }

                        @Override
                        public void onFail() {

                        }
                    });

                }
                break;

            // Deleting slot 4 (photoUrl5) turns it back into the add placeholder and takes
            // imgTakephoto5 out of the layout, since no slot follows the last one.
            case 2131300658:
                if (tvMore6.getText().toString().equals("删除")) {
                    //确认要删除照片?
                    HelpUtil.showTiShiDialog(getContext(), "确认要删除照片?", "", "", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sharedPreferences4 = getActivity().getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE);
                            SharedPreferences.Editor edit = sharedPreferences4.edit();
                            edit.remove("photoUrl5");
                            edit.remove("localurl5");
                            edit.commit();

                            leTakephoto.setVisibility(View.VISIBLE);
                            imgTakephoto4.setImageResource(2131624509);
                            tvMore6.setText("上传更多照片");

                            imgTakephoto5.setVisibility(View.GONE);
                            tvMore8.setVisibility(View.GONE);
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
                break;

            default:
                break;
        }
    }

    /**
     * Binding here fills every BindView field on the view that the base class returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Starts the record query with the record number from arguments and 3 as the second value. The
     * reply comes back to onSuccess or onFail as task code 1.
     */
    @Override
    public void requestData() {
        //请求车检项Api
        long vehTeeExamSn = data;
        new Login().getDailyThreeVehiclesCourse(vehTeeExamSn, 3, this, 1);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed here in case it is still showing when the screen goes away.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Nothing is reloaded when the page becomes visible again.
     */
    @Override
    public void onUserVisible() {
    }

    /**
     * Only the success path of task 1 starts the item request, so a failed task 1 leaves the
     * header, photos and items unfilled.
     */
    @Override
    public void onFail(int what, String url, String requestJson, String errorMessage, int taskCode) {
        super.onFail(what, url, requestJson, errorMessage, taskCode);
        // Tasks 3 and 5 dismiss the progress dialog here. Every failure shows the error message.
        if (taskCode == 3 || taskCode == 5) {
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(getContext(), errorMessage);
    }

    /**
     * Adapter over ParentList and dataset. Groups are drawn as empty TextViews and children as
     * TextViews that show the item's examItem. Ids are positions and hasStableIds is false, so ids
     * do not carry across reloads, and no child is selectable.
     */
    private class MyExpandableListViewAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            return ParentList.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // A group with a null item list reports zero children.
            List<VehTeeItemBean.RowsBean.ItemListBean> children = dataset.get(ParentList.get(groupPosition));
            return children == null ? 0 : children.size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return ParentList.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // There is no null check here because the list asks only for children below
            // getChildrenCount, which is 0 for a null list.
            return dataset.get(ParentList.get(groupPosition)).get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // Reuses convertView when it is already a TextView; no text is set on group rows.
            return convertView instanceof TextView ? convertView : new TextView(parent.getContext());
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            textView.setText(((VehTeeItemBean.RowsBean.ItemListBean) getChild(groupPosition, childPosition)).getExamItem());
            return textView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return false;
        }
    }

    /**
     * Called after a permission request, and the explanation popup is dismissed first. Code 1000
     * rechecks set 0 and takes no action on the result. Code 1001 rechecks set 1 and, if it is
     * granted on API 30 or later without all-files access, opens the all-files access settings
     * with request code 1101.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        if (requestCode == 1000) {
            //返回  再次检查权限
            HelpUtil.isGrantPermission(getContext(), 0);
        } else if (requestCode == 1001) {
            //返回  再次检查权限
            boolean grantPermission = HelpUtil.isGrantPermission(getContext(), 1);
            if (grantPermission) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    //注意就是"package:"不要丢,后面跟自己的包名
                    intent.setData(Uri.parse("package:" + getContext().getPackageName()));
                    startActivityForResult(intent, 1101);
                }
            }
        }
    }

    /**
     * Handles replies by task code. Code 1 fills the screen from the record query and starts the
     * item load, code 3 closes the screen after a submit, and code 5 confirms the manager
     * signature save.
     */
    @Override
    public void onSuccess(String result, okhttp3.Call call, Response response, int taskCode) {
        super.onSuccess(result, call, response, taskCode);
        if (taskCode == 1) {
            // 首次车检信息查询获取接口
            VehicleQueryBean vehicleQueryBean = JSON.parseObject(result, VehicleQueryBean.class);
            VehicleQueryBean.DataBean vehicleQueryBeanData = vehicleQueryBean.getData();
            long vehCheckSn = vehicleQueryBeanData.getSn();
            long creationDate = vehicleQueryBeanData.getCreationDate();

            // The formatted date is split at index 5 into the year with its 年 character and the
            // month-day part, so an 11-character string becomes 5 characters and 6. A creationDate
            // of 0 or less shows today's date instead.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
            String s;
            if (creationDate > 0) {
                s = sdf.format(new Date(creationDate));
            } else {
                s = sdf.format(new Date());
            }
            String year = s.substring(0, 5);
            String day = s.substring(5);
            fgDepartureAftTvYear.setText(year);
            fgDepartureAftTvDay.setText(day);
            // Both signature panels are drawn from the record's URLs before the photos are
            // handled.
            checkerSignPic = vehicleQueryBeanData.getSignPicUrl();
            //管理员签名
            managerSignPic = vehicleQueryBeanData.getExamerSignPicUrl();
            //检查签名
            HelpUtil.setSignPanel(getContext(), signatureview, imgSign2, checkerSignPic, fgInCarRlCheckerSave, fgInCarTvCheckerSave);
            //管理员签名
            HelpUtil.setSignPanel(getContext(), fgInCarLpvManagePanel, fgInCarIvManageSignPic, managerSignPic, fgInCarRlManageSave, fgInCarTvManageSave);


            String photoUrl2 = vehicleQueryBeanData.getPhotoUrl1();
            String photoUrl3 = vehicleQueryBeanData.getPhotoUrl2();
            String photoUrl4 = vehicleQueryBeanData.getPhotoUrl3();
            String photoUrl5 = vehicleQueryBeanData.getPhotoUrl4();
            String photoUrl6 = vehicleQueryBeanData.getPhotoUrl5();

            //eTimeMark3 为 1 时只做展示
            if (eTimeMark3 == 0) {
                // In edit mode the whole VehTeeUrl2 file is cleared, including the localurl keys,
                // and refilled with only the non-empty server URLs. Submit and delete then work
                // from the record's photos and not from an earlier session.
                SharedPreferences.Editor urlEdit = getActivity().getSharedPreferences("VehTeeUrl2", Context.MODE_PRIVATE).edit().clear();
                if (!TextUtils.isEmpty(photoUrl2)) urlEdit.putString("photoUrl1", photoUrl2);
                if (!TextUtils.isEmpty(photoUrl3)) urlEdit.putString("photoUrl2", photoUrl3);
                if (!TextUtils.isEmpty(photoUrl4)) urlEdit.putString("photoUrl3", photoUrl4);
                if (!TextUtils.isEmpty(photoUrl5)) urlEdit.putString("photoUrl4", photoUrl5);
                if (!TextUtils.isEmpty(photoUrl6)) urlEdit.putString("photoUrl5", photoUrl6);
                urlEdit.commit();
                // An empty URL puts the slot's default drawable back, so a tap starts capture. A
                // loaded slot shows the Picasso placeholder until the image arrives and is tagged
                // with the remote URL for preview.
                if (TextUtils.isEmpty(photoUrl2)) {
                    imgTakephoto.setImageResource(2131624505);
                } else {
                    Picasso.with(getContext()).load(Uri.parse(photoUrl2)).placeholder(2131624462).into(imgTakephoto);
                    imgTakephoto.setTag(photoUrl2);
                    tvFirst.setText("车头照片");
                }
                if (TextUtils.isEmpty(photoUrl3)) {
                    imgTakephoto1.setImageResource(2131624508);
                } else {
                    Picasso.with(getContext()).load(Uri.parse(photoUrl3)).placeholder(2131624462).into(imgTakephoto1);
                    imgTakephoto1.setTag(photoUrl3);
                    tvSecond.setText("重要部位照片");
                }
                // Slots 3–5 form a chain. The slot after the last filled one shows the add image,
                // and the extra-photo row is shown once photo 3 exists.
                if (TextUtils.isEmpty(photoUrl4)) {
                    imgTakephoto2.setVisibility(View.VISIBLE);
                    imgTakephoto2.setImageResource(2131624509);
                    tvMore5.setText("上传更多照片");

                    leTakephoto.setVisibility(View.GONE);
                } else {
                    leTakephoto.setVisibility(View.VISIBLE);
                    tvMore5.setText("");

                    if (TextUtils.isEmpty(photoUrl5)) {
                        imgTakephoto3.setVisibility(View.VISIBLE);
                        imgTakephoto3.setImageResource(2131624509);
                        tvMore7.setText("上传更多照片");
                    }
                    imgTakephoto2.setVisibility(View.VISIBLE);
                    Picasso.with(getContext()).load(Uri.parse(photoUrl4)).placeholder(2131624462).into(imgTakephoto2);
                    imgTakephoto2.setTag(photoUrl4);
                }

                // Slot 3 works like slot 2: when photo 4 exists its label is cleared and, if photo
                // 5 is missing, slot 4 becomes the add placeholder.
                if (!TextUtils.isEmpty(photoUrl5)) {
                    leTakephoto.setVisibility(View.VISIBLE);
                    tvMore7.setText("");
                    if (TextUtils.isEmpty(photoUrl6)) {
                        imgTakephoto4.setVisibility(View.VISIBLE);
                        imgTakephoto4.setImageResource(2131624509);
                        tvMore6.setText("上传更多照片");
                    }

                    imgTakephoto3.setVisibility(View.VISIBLE);
                    Picasso.with(getContext()).load(Uri.parse(photoUrl5)).placeholder(2131624462).into(imgTakephoto3);
                    imgTakephoto3.setTag(photoUrl5);
                }


                // Photo 5 fills the last slot, so imgTakephoto5 is taken out of the layout instead
                // of being offered.
                if (!TextUtils.isEmpty(photoUrl6)) {
                    leTakephoto.setVisibility(View.VISIBLE);
                    imgTakephoto5.setVisibility(View.GONE);

                    imgTakephoto4.setVisibility(View.VISIBLE);
                    tvMore6.setText("");
                    Picasso.with(getContext()).load(Uri.parse(photoUrl6)).placeholder(2131624462).into(imgTakephoto4);
                    imgTakephoto4.setTag(photoUrl6);
                }

            } else if (eTimeMark3 == 1) {
                if (TextUtils.isEmpty(photoUrl2)) {
                    imgTakephoto.setVisibility(View.INVISIBLE);
                    tvFirst.setVisibility(View.INVISIBLE);
                } else {
                    Picasso.with(getContext()).load(Uri.parse(photoUrl2)).placeholder(2131624462).into(imgTakephoto);
                    imgTakephoto.setTag(photoUrl2);
                    tvFirst.setText("车头照片");
                }

                if (TextUtils.isEmpty(photoUrl3)) {
                    imgTakephoto1.setVisibility(View.INVISIBLE);
                    tvSecond.setVisibility(View.INVISIBLE);
                } else {
                    Picasso.with(getContext()).load(Uri.parse(photoUrl3)).placeholder(2131624462).into(imgTakephoto1);
                    imgTakephoto1.setTag(photoUrl3);
                    tvSecond.setText("重要部位照片");
                }
                if (TextUtils.isEmpty(photoUrl4)) {
                    imgTakephoto2.setVisibility(View.INVISIBLE);
                    tvMore5.setVisibility(View.INVISIBLE);
                    leTakephoto.setVisibility(View.GONE);
                } else {
                    leTakephoto.setVisibility(View.GONE);
                    tvMore5.setText("");

                    if (TextUtils.isEmpty(photoUrl5)) {
                        imgTakephoto3.setVisibility(View.GONE);
                    }
                    imgTakephoto2.setVisibility(View.VISIBLE);
                    Picasso.with(getContext()).load(Uri.parse(photoUrl4)).placeholder(2131624462).into(imgTakephoto2);
                    imgTakephoto2.setTag(photoUrl4);
                }

                if (!TextUtils.isEmpty(photoUrl5)) {
                    leTakephoto.setVisibility(View.VISIBLE);
                    tvMore7.setText("");
                    if (TextUtils.isEmpty(photoUrl6)) {
                        imgTakephoto4.setVisibility(View.GONE);
                    }

                    imgTakephoto3.setVisibility(View.VISIBLE);
                    Picasso.with(getContext()).load(Uri.parse(photoUrl5)).placeholder(2131624462).into(imgTakephoto3);
                    imgTakephoto3.setTag(photoUrl5);
                }


                if (!TextUtils.isEmpty(photoUrl6)) {
                    leTakephoto.setVisibility(View.VISIBLE);
                    imgTakephoto5.setVisibility(View.GONE);
                    imgTakephoto4.setVisibility(View.VISIBLE);
                    tvMore6.setText("");
                    Picasso.with(getContext()).load(Uri.parse(photoUrl6)).placeholder(2131624462).into(imgTakephoto4);
                    imgTakephoto4.setTag(photoUrl6);
                }
            }

            // Same value as checkerSignPic above. Unsigned in edit mode shows the drawing panel,
            // unsigned in view-only mode shows a fixed image, and signed shows the stored
            // signature image in both modes.
            String signPicUrl = vehicleQueryBeanData.getSignPicUrl();

            if (TextUtils.isEmpty(signPicUrl)) {
                //未签名
                if (eTimeMark3 == 0) {
                    signatureview.setVisibility(View.VISIBLE);
                    imgSign2.setVisibility(View.GONE);
                } else if (eTimeMark3 == 1) {
                    signatureview.setVisibility(View.GONE);
                    imgSign2.setVisibility(View.VISIBLE);
                    imgSign2.setImageResource(2131624463);
                }
            } else {
                signatureview.setVisibility(View.GONE);
                imgSign2.setVisibility(View.VISIBLE);
                Picasso.with(getContext()).load(Uri.parse(signPicUrl)).placeholder(2131624463).into(imgSign2);
            }
            //网络请求数据
            initVehTeeItemData(vehCheckSn);
        }
        if (taskCode == 2) {
            // 提交车检项Api
            CheckBean checkBean = JSON.parseObject(result, CheckBean.class);
            checkBean.getMsg();
        }
        // Submit succeeded: the dialog is dismissed and the host activity is finished, which
        // closes this screen.
        if (taskCode == 3) {
            mProgressDialog.dismiss();
            // 提交车检项Api
            getActivity().finish();
            showToast("提交成功");
        } else if (taskCode == 5) {
            //管理员签名保存
            mProgressDialog.dismiss();
            showToast(getContext(), "管理员签名成功");
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //签名截图
                    HelpUtil.setSignPanel(getContext(), fgInCarLpvManagePanel, fgInCarIvManageSignPic, managerSignPic, fgInCarRlManageSave, fgInCarTvManageSave);
                }
            });

        }
    }

    /**
     * Returns false, so this handler never consumes touch events.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
