/*
 * Shows a paged list of assigned practice study plans for the current user and lets the user join
 * a plan, continue it, or open its signature. requestData fetches one page of plans (callback code
 * 1) and the user's face photo record (code 3), and onSuccess routes each reply by that code. The
 * photo URL, and the plan values needed while a join request (code 2) is in flight, are kept in a
 * private SharedPreferences file named like the class. When face recognition is required and no
 * photo URL is stored, tapping a plan first runs a capture chain: camera or gallery, crop,
 * multipart upload, then a fresh user fetch that stores the new URL. The fragment arguments must
 * carry orgId, adId, ftId, minPer and faceRecgMark before the first request.
 */
package com.garsalix.drivertransport.specifiedLearning.business;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.ClipImageActivity;
import com.garsalix.drivertransport.SubActivity.SignActivity;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.bean.CheckBean;
import com.garsalix.drivertransport.bean.MineUseBean;
import com.garsalix.drivertransport.bean.SpecifiedLearningBusinessBean;
import com.garsalix.drivertransport.bean.UpPhotoBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.fragment.TwoBaseFgt;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.TakePhotoDialog;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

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

/**
 * 指定学习
 *实务
 */
public class SpecifiedLearningBusinessFragment extends TwoBaseFgt {
    /**
     * Wraps the plan adapter so LRecyclerView can add its refresh header and load-more footer; it
     * is notified after every page result.
     */
    private LRecyclerViewAdapter lRecyclerViewAdapter1;//适配器
    private SpecifiedLearningBusinessApt specifiedLearningBusinessApt;
    /**
     * Row offset of the next page, starting at 1 and advancing by pageSize, so successive pages
     * ask for offsets 1, 16, 31; onSuccess treats the value 1 as a first page that replaces the
     * list.
     */
    private long firstIndex=1;
    private long pageSize=15;
    /**
     * These three are filled in requestData from the arguments and the logged-in user, and are
     * reused later for joining and uploading, so they stay empty until the first request has run.
     */
    private String orgId = "";
    private String adId = "";
    private String userId = "";
    @BindView(R.id.specified_lv)
    LRecyclerView specified_lv;
    @BindView(R.id.empty_view)
    View empty_view;
    /**
     * Permission explanation popup returned by HelpUtil.checkPermission; it is dismissed as soon
     * as a permission result arrives and again on destroy.
     */
    private PopupWindow pwPermissDesc;//跳转应用设置提示信息

    /**
     * Copied from the arguments in requestData; faceRecgMark 1 or 2 makes a stored face photo a
     * precondition for opening a plan, minPer is only forwarded to the study screen, and type is
     * only forwarded to the crop screen.
     */
    private long faceRecgMark,minPer,type;//实务签到标志

    //相机拍照文件
    private File tempFile;
    /**
     * Used only for the photo upload; every other request goes through Login with this fragment as
     * callback.
     */
    private final OkHttpClient client = new OkHttpClient();
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");//格式为jpeg类型的图片上传

    /**
     * 布置ui
     */
    private void initUi() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        specified_lv.setLayoutManager(linearLayoutManager);
        specifiedLearningBusinessApt = new SpecifiedLearningBusinessApt(getActivity());
        lRecyclerViewAdapter1 = new LRecyclerViewAdapter(specifiedLearningBusinessApt);
        specified_lv.setAdapter(lRecyclerViewAdapter1);
        //添加上下拉ui
        specified_lv.setFooterViewColor(2131099720, 2131099735, android.R.color.white);
        // The three footer texts cover loading, end of data and a failed load.
        specified_lv.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        specified_lv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh restarts from the first row, so onSuccess will clear and
                // replace the list.
                firstIndex = 1;
                //获取网络请求
                requestData();
            }
        });
        specified_lv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Moves to the next page, e.g. from offset 1 to 16 with the page size of 15.
                firstIndex = firstIndex + pageSize;
                //获取网络请求
                requestData();
            }
        });
        // The empty placeholder doubles as a retry control that restarts a full refresh.
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                specified_lv.refresh();
            }
        });
        //开始刷新
        specified_lv.refresh();
    }

    @Override
    public int getLayoutId() {
        return 2131493443;
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void requestData() {
        // The arguments are read again on every call, so every page uses the values the fragment
        // was created with; if no arguments were set this dereferences null.
        Bundle bundle = getArguments();
        orgId = bundle.getString("orgId");
        adId = bundle.getString("adId");
        minPer = bundle.getLong("minPer");
        faceRecgMark = bundle.getLong("faceRecgMark");
        long ftId = bundle.getLong("ftId");
        userId = UserManger.getUserInfo().getData().getUserId();
        // The last argument is the request code that onSuccess uses to recognise a page of plans.
        new Login().getNewSpecifiedBusinessLearning(ftId, orgId, userId, 2, adId, firstIndex, pageSize, this, 1);
        //获取拍照图片地址
        usefacephoto();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            default:
                break;
        }
    }

    @Override
    public void initData() {
        //开始布置ui
        initUi();
    }

    /**
     * 指定学习新实务添加
     * @param planSn
     */
    private void AddSpecifiedBusinessLearningData(long planSn,long tPhotoMark,long faceRecgMark){
        // The join request is asynchronous and its reply only carries the new record id, so the
        // plan values are parked here for the code 2 branch of onSuccess; commit writes them
        // synchronously, before the request is sent.
        SharedPreferences.Editor editor = getActivity().getSharedPreferences("SpecifiedLearningBusinessFragment", Context.MODE_PRIVATE).edit();
        editor.putLong("tphotoMark", tPhotoMark);
        editor.putLong("plansn", planSn);
        editor.putLong("faceRecgMark", faceRecgMark);
        editor.commit();
        // The loading dialog stays up until the code 2 reply dismisses it.
        showLoadingDialog("");
        new Login().getAddSpecifiedBusinessLearning(planSn, orgId, userId, adId, this, 2);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list and the photo record whenever the screen comes back, so joins, study
        // progress and signatures done elsewhere show up.
        specified_lv.refresh();
        requestData();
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
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        // Request codes: 1 is a page of plans, 2 the reply to joining a plan, 3 the user record
        // holding the face photo URL.
        if (requestCode == 1){
            SpecifiedLearningBusinessBean specifiedLearningBusinessBean = JSON.parseObject(result, SpecifiedLearningBusinessBean.class);
            if (specifiedLearningBusinessBean != null) {
                try {
                    // A page with rows is shown; a null or empty row list falls to the else branch
                    // below.
                    if (specifiedLearningBusinessBean.getRows() != null && specifiedLearningBusinessBean.getRows().size() > 0) {
                        specified_lv.setVisibility(View.VISIBLE);
                        // The first page replaces whatever was listed; later pages are appended.
                        if (firstIndex == 1) {
                            specifiedLearningBusinessApt.clear();
                            specifiedLearningBusinessApt.setDataList(specifiedLearningBusinessBean.getRows());
                        } else {
                            specifiedLearningBusinessApt.addAll(specifiedLearningBusinessBean.getRows());
                        }
                        // A page shorter than the page size is the last one, e.g. 9 rows against
                        // 15 marks the end so no further load is attempted.
                        if (specifiedLearningBusinessBean.getRows().size() < pageSize) {
                            specified_lv.setNoMore(true);
                        }
                    } else {
                        // No rows on the first page means there are no plans at all, so the empty
                        // view is shown; no rows on a later page only means the end was reached.
                        if (firstIndex == 1) {
                            specified_lv.setEmptyView(empty_view);
                            specifiedLearningBusinessApt.clear();
                        } else {
                            specified_lv.setNoMore(true);
                        }
                    }
                } catch (Exception e) {
                    // Errors while filling the list are only logged, so the refreshComplete call
                    // below is still reached.
                    e.printStackTrace();
                }
                // Ends the refresh or load-more state with the row count, 0 when the row list is
                // null, which keeps the header and footer from staying in their loading state.
                specified_lv.refreshComplete(specifiedLearningBusinessBean.getRows() != null ? specifiedLearningBusinessBean.getRows().size() : 0);
                lRecyclerViewAdapter1.notifyDataSetChanged();
            }
        }else if (requestCode == 2){
            dismissLoadingDialog();
            CheckBean fontBean = JSON.parseObject(result, CheckBean.class);
            // Id of the user's record for the joined plan, which the study screen needs; plans the
            // user has not joined have utchSn 0 in the list.
            long utchSn = fontBean.getData();//添加返回的学习计划sn
            //获取相应计划的基本信息
            SharedPreferences load = getActivity().getSharedPreferences("SpecifiedLearningBusinessFragment", Context.MODE_PRIVATE);
            // These values were written by AddSpecifiedBusinessLearningData just before the
            // request; the 0 defaults apply only if nothing was written.
            long tPhotoMark = load.getLong("tphotoMark", 0);
            long faceRecgMark = load.getLong("faceRecgMark", 0);
            long planSn = load.getLong("plansn", 0);
            // The photo URL stored by the code 3 branch, or "" when none was stored.
            String photoUrl = load.getString("photoUrl", "");
            Bundle mbundle = new Bundle();
            mbundle.putLong("tphotoMark", tPhotoMark);
            mbundle.putLong("plansn", planSn);
            mbundle.putLong("faceRecgMark", faceRecgMark);
            mbundle.putLong("utchSn", utchSn);
            mbundle.putString("photoUrl", photoUrl);
            mbundle.putLong("minPer", minPer);
            // Opens the study screen with the same extras a direct tap on an already joined plan
            // would pass.
            startActivity(SpecifiedLearningBusinessActivity.class, mbundle);//跳转
        }else if (requestCode == 3){
            MineUseBean mineUseBean = JSON.parseObject(result, MineUseBean.class);
            // Stores the user's face photo URL for the click handlers; an empty or null URL is
            // stored as "", which they read as "no photo yet".
            String photoUrl = mineUseBean.getData().getPhotoUrl();
            if (TextUtils.isEmpty(photoUrl)){//为空
                SharedPreferences.Editor editor = getContext().getSharedPreferences("SpecifiedLearningBusinessFragment", Context.MODE_PRIVATE).edit();
                editor.putString("photoUrl", "");
                editor.commit();
            }else {
                SharedPreferences.Editor editor = getContext().getSharedPreferences("SpecifiedLearningBusinessFragment", Context.MODE_PRIVATE).edit();
                editor.putString("photoUrl", photoUrl);
                editor.commit();
            }
        }
        // The base class handling runs after each branch here has finished.
        super.onSuccess(result, call, response, requestCode);
    }

    @Override
    public void onFail(int requestCode, String url, String json, String msg, int type) {
        super.onFail(requestCode, url, json, msg, type);
        // Every failed request, whatever its request code, is shown to the user as a message
        // dialog.
        HelpUtil.showTiShiDialog(getContext(), msg);
    }

    /**
     * 跳转系统设置权限设置界面
     */
    @Override
    public void onRequestPermissionsResult(int  requestCode, String[] permissions, int[] grantResults){
        // Any permission explanation popup is closed first, whether or not the permission was
        // granted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        // Code 1000 leads to the camera and 1001 to the gallery; each re-checks the grant through
        // HelpUtil with type 0 or 1, the same types the photo dialog passes to checkPermission.
        if (requestCode == 1000) {
            boolean grantPermission = HelpUtil.isGrantPermission(getContext(), 0);
            if (grantPermission) {
                //赋权成功，启动相机（手动赋权类似）
                gotoCamera();
            }
        } else if (requestCode == 1001) {
            boolean grantPermission = HelpUtil.isGrantPermission(getContext(), 1);
            if (grantPermission) {
                //赋权成功，启动相册（手动赋权类似）
                // 针对Android11的处理
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    //先判断有没有权限
                    if (!Environment.isExternalStorageManager()) {
                        // On Android 11 and later without all-files access, the user is sent to
                        // the system settings page for this package instead of the gallery, with
                        // request code 1101.
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.parse("package:" + getContext().getPackageName()));
                        startActivityForResult(intent, 1101);
                        return;
                    }
                }
                gotoPhoto();
            }
        }
    }

    /**
     * 底部弹窗拍照、选取图库
     */
    private void showTakePhotoPopupWindow() {
        // Dialog asking for a personal photo; it is only shown from the click handlers when a face
        // photo is required and none is stored.
        TakePhotoDialog.Builder builder = new TakePhotoDialog.Builder(getActivity());
        builder.setTitle("为方便后台管理员审核您的学习");
        builder.setMessage("请上传您的个人照片");
        builder.setPositiveButton("从手机中选择照片", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //检查读取手机存储的权限(如果无权限则申请权限) 且 兼容Android11
                pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 1, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        // 针对Android11的处理
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            //先判断有没有权限
                            if (!Environment.isExternalStorageManager()) {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                intent.setData(Uri.parse("package:" + getContext().getPackageName()));
                                startActivityForResult(intent, 1101);
                                return;
                            }
                        }
                        gotoPhoto();
                    }
                });
                // The photo dialog closes right away; the permission check continues on its own
                // and calls back once access is granted.
                dialog.dismiss();
            }
        });
        builder.setPositiveButton1("拍摄照片", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Type 0 asks for the camera permission; the camera opens only when the listener
                // reports it granted.
                pwPermissDesc = HelpUtil.checkPermission(getCurrentFgt(), 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        gotoCamera();
                    }
                });
                dialog.dismiss();
            }
        });
        // Skipping only closes the dialog; the plan is not opened, because the tap handler already
        // returned before showing it.
        builder.setNegativeButton("跳过", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 打开相机
     */
    private void gotoCamera() {
        // Each capture targets a new file named by the current time in the external cache image
        // folder; it is kept in a field so the camera result and the saved instance state can find
        // it.
        Log.d("evan", "*****************打开相机********************");
        //创建目录
        tempFile = new File(FileUtil.checkDirPath(getActivity().getExternalCacheDir() + "/image/"),
                System.currentTimeMillis() + ".jpg");
        //跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 将拍取的照片保存到指定Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            // From Android 7 a file URI may not be passed to another app, so the camera gets a
            // content URI from the FileProvider, whose authority must match the one declared for
            // the app, and the flag lets the camera write to it.
            Uri uriForFile = FileProvider.getUriForFile(getContext(), "com.garsalix.drivertransport.fileProvider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        // The photo is written straight to tempFile, so the result for code 100 needs no intent
        // data.
        startActivityForResult(intent, 100);
    }

    /**
     * 打开图库
     */
    private void gotoPhoto() {
        Log.d("evan", "*****************打开图库********************");
        // Opens the system image picker over external images behind a chooser; the picked image
        // URI comes back under code 101.
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), 101);
    }

    /**
     * 跳转裁剪界面
     *
     * @param uri Uri
     */
    public void gotoClipActivity(Uri uri) {
        // A null URI, e.g. a picker that returned no data, silently ends the flow.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(getContext(), ClipImageActivity.class);
        // The crop screen also receives the field type and the image URI as the intent data; its
        // result returns under code 102.
        intent.putExtra("type", type);
        intent.setData(uri);
        startActivityForResult(intent, 102);// 启动裁剪程序
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The camera app may run while this fragment is recreated, so the target file path is
        // restored here; without it the code 100 result would have no file to crop.
        if (savedInstanceState != null && savedInstanceState.getString("tempFile") != null) {
            tempFile = new File(savedInstanceState.getString("tempFile"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (tempFile != null) {
            // Only the path is saved; onCreate rebuilds the File from it.
            outState.putString("tempFile", tempFile.getPath());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // On success the captured image is cropped from tempFile, since the camera was told to
            // write there.
            case 100://相机拍照成功
                if (resultCode == Activity.RESULT_OK) {
                    gotoClipActivity(Uri.fromFile(tempFile));//activity跳转
                }
                break;
            case 101://访问相册
                if (resultCode == Activity.RESULT_OK) {
                    // The gallery returns the picked image as the intent data URI.
                    gotoClipActivity(data.getData());//activity跳转
                }
                break;
            // The crop screen returns the cropped image as a URI in the intent data; a null URI
            // ends the flow without uploading.
            case 102:
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    if (uri == null) {
                        return;
                    }
                    //这里解释一下：由于上传文件使用的OkHttp3，所以需要得到文件路径(Java File)，这里使用工具将Android Uri 转成Java File
                    String mImagePath = FileUtil.getRealFilePathFromUri(getActivity(), uri);
                    // The resolved path must point to a readable file, since the upload reads the
                    // image from it.
                    File file = new File(mImagePath);
                    uploadImg(file, userId);       // 处理裁剪完成后的操作
                }
                break;
            default:
                break;
        }
    }

    /**
     * 以后台接收文件为例，进行文件上传
     *
     * @param file 上传的file文件
     */
    private void uploadImg(File file, String userId) {
        // Builds a multipart form; the image is sent as the part headPhoto, with the user and
        // organisation ids as plain fields.
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //MediaType.parse() 里面是上传的文件类型。
        if (file != null) {
            // 创建RequestBody，用以封装构建RequestBody
            RequestBody body = RequestBody.create(MEDIA_TYPE_JPEG, file);
            //name:后台接收图片流的参数名
            requestBody.addFormDataPart("headPhoto", file.getName(), body);
            // userId and orgId are the values set by the last requestData call.
            requestBody.addFormDataPart("userId", userId);
            requestBody.addFormDataPart("orgId", orgId);
        }
        MultipartBody build = requestBody.build();
        // The upload goes straight to the server base URL through this fragment's own client, not
        // through Login.
        String url = AppInterfaceConfig.BASE_URL + "wx/uploadOfHeadPhoto";
        final Request request = new Request.Builder()
                .url(url)
                .post(build)
                .build();

        // enqueue sends the request in the background; both callbacks below also run on an OkHttp
        // worker thread, not on the UI thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                //失败回调
                LogUtils.e("上传失败", e.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The response body can be read only once, so it is kept as a string for both
                // logging and parsing.
                String string = response.body().string();
                LogUtils.e("上传成功", string);
                //图片url
                UpPhotoBean upPhotoBean = JSON.parseObject(string, UpPhotoBean.class);
                // The URL of the stored image as returned by the server; it is only logged,
                // because the URL used later comes from the fresh user fetch.
                String data = upPhotoBean.getData();
                //网络请求是在其他线程起的，所以此处需要多写一段代码
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        //获取新人脸图
                        usefacephoto();
                    }
                });
                LogUtils.e("上传图片", data);
            }
        });
    }

    /**
     * 获取新人脸图
     */
    private void usefacephoto() {
        // Fetches the user record with request code 3, whose handler stores the current face photo
        // URL in preferences.
        new Login().getUser(userId, this, 3);
    }

    /**
     * Binds one plan row: title, hours, date range, a status badge, a signature badge and an
     * action button whose text and click depend on finishMark and utchSn.
     */
    public class SpecifiedLearningBusinessApt extends ListBaseAdapter<SpecifiedLearningBusinessBean.RowsBean> {

        public SpecifiedLearningBusinessApt(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return 2131493840;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {
            // The row data is captured by the click listeners below, so each tap acts on the plan
            // bound to that row.
            final SpecifiedLearningBusinessBean.RowsBean item = getDataList().get(position);
            TextView hours_tv = (TextView) holder.getView(R.id.hours_tv);
            TextView title_tv = (TextView) holder.getView(R.id.title_tv);
            TextView time_tv = (TextView) holder.getView(R.id.time_tv);
            TextView status_btn = (TextView) holder.getView(2131300571);
            TextView sign_btn = (TextView) holder.getView(2131300697);
            TextView pro_btn = (TextView) holder.getView(2131300848);
            TextView sign_tv = (TextView) holder.getView(2131300701);
            RelativeLayout item_r = (RelativeLayout) holder.getView(R.id.item_r);
            //传进值
            String planName = item.getPlanName();
            // utchSn greater than 0 means the user has already joined the plan; 0 means not joined
            // yet.
            long finishMark = item.getFinishMark();///0未完成,1已完成未签名,2已完成已签名
            long utchSn = item.getUtchSn();
            long tPhotoMark = item.gettPhotoMark();
            long sn = item.getSn();//sn
            // Tapping the whole row: not joined leads to a join confirmation, joined or finished
            // opens the study screen, in each case after the face photo check.
            item_r.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Fast repeated taps are ignored so a screen is not started twice.
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    SharedPreferences load = getActivity().getSharedPreferences("SpecifiedLearningBusinessFragment", Context.MODE_PRIVATE);
                    String photoUrl = load.getString("photoUrl", "");
                    // For faceRecgMark 1 or 2 a stored photo URL is required; without one the
                    // photo dialog is shown and the tap goes no further.
                    if (faceRecgMark == 1 || faceRecgMark == 2) {
                        //打开拍照
                        if (TextUtils.isEmpty(photoUrl)) {
                            showTakePhotoPopupWindow();
                            return;
                        }
                    }
                    // Joined but unfinished: open the study screen directly with the existing
                    // record id.
                    if (finishMark == 0 && utchSn > 0) {
                        //进入学习
                        Bundle mbundle = new Bundle();
                        mbundle.putLong("tphotoMark", tPhotoMark);
                        mbundle.putLong("plansn", sn);
                        mbundle.putLong("faceRecgMark", faceRecgMark);
                        mbundle.putLong("utchSn", utchSn);
                        mbundle.putString("photoUrl", photoUrl);
                        mbundle.putLong("minPer", minPer);
                        startActivity(SpecifiedLearningBusinessActivity.class, mbundle);
                    } else if (finishMark == 0 && utchSn == 0) {
                        HelpUtil.showTiShiDialog(getActivity(), "是否确认参与本次学习计划", "确定", "取消", new DialogListener() {
                            @Override
                            public void onSure() {
                                AddSpecifiedBusinessLearningData(sn, tPhotoMark, faceRecgMark);//添加新学习,带回sn
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                    } else if (finishMark == 1 || finishMark == 2) {
                        //进入学习
                        //非新数据跳转
                        Bundle mbundle = new Bundle();
                        // Finished plans open the study screen with the same extras as unfinished
                        // joined ones.
                        mbundle.putLong("tphotoMark", tPhotoMark);
                        mbundle.putLong("plansn", sn);
                        mbundle.putLong("faceRecgMark", faceRecgMark);
                        mbundle.putLong("utchSn", utchSn);
                        mbundle.putString("photoUrl", photoUrl);
                        mbundle.putLong("minPer", minPer);
                        startActivity(SpecifiedLearningBusinessActivity.class, mbundle);
                    }
                }
            });
            // A count of 0 shows only the unit, so 0 displays as 学时 and 3 as 3学时.
            long chNo = item.getChNo();//学时数
            if (chNo == 0) {
                hours_tv.setText("学时");
            } else {
                hours_tv.setText("" + chNo + "学时");
            }
            if (TextUtils.isEmpty(planName)) {
                title_tv.setText("");
            } else {
                title_tv.setText(planName);
            }
            // Both dates are epoch milliseconds, turned into Date objects and formatted in the
            // device's default time zone.
            long beginDate = item.getBeginDate();//开始时间
            long endDate = item.getEndDate();//结束时间
            Date dateb = new Date(beginDate);
            Date datee = new Date(endDate);

            String timeb = "";
            String timee = "";
            try {
                // The pattern gives a four digit year, a two digit month and a two digit day, each
                // followed by its Chinese unit character.
                SimpleDateFormat formatt = new SimpleDateFormat("yyyy年MM月dd日");
                timeb = formatt.format(dateb);
                timee = formatt.format(datee);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If formatting failed, the empty strings leave only the dash separator visible.
            time_tv.setText(timeb + "  —  " + timee);
            // The action button changes with the state: study for joined and unfinished, join for
            // not joined, sign for finished but unsigned, view signature for signed.
            if (finishMark == 0) {
                //该学习未完成
                if (utchSn > 0) {
                    status_btn.setBackgroundResource(2131099936);
                    sign_btn.setText("未完成");
                    sign_btn.setBackgroundResource(2131231330);
                    sign_tv.setVisibility(View.GONE);
                    pro_btn.setText("学习");
                    // The study button repeats the row's face photo check before opening the study
                    // screen, since it can be tapped directly.
                    pro_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClicker()) {
                                return;
                            }
                            SharedPreferences load = getActivity().getSharedPreferences("SpecifiedLearningBusinessFragment", Context.MODE_PRIVATE);
                            String photoUrl = load.getString("photoUrl", "");
                            if (faceRecgMark == 1 || faceRecgMark == 2) {
                                //打开拍照
                                if (TextUtils.isEmpty(photoUrl)) {
                                    showTakePhotoPopupWindow();
                                    return;
                                }
                            }
                            //进入学习
                            Bundle mbundle = new Bundle();
                            mbundle.putLong("tphotoMark", tPhotoMark);
                            mbundle.putLong("plansn", sn);
                            mbundle.putLong("faceRecgMark", faceRecgMark);
                            mbundle.putLong("utchSn", utchSn);
                            mbundle.putString("photoUrl", photoUrl);
                            mbundle.putLong("minPer", minPer);
                            startActivity(SpecifiedLearningBusinessActivity.class, mbundle);
                        }
                    });
                } else if (utchSn == 0) {
                    status_btn.setBackgroundResource(2131099936);
                    sign_btn.setText("未完成");
                    sign_btn.setBackgroundResource(2131231330);
                    sign_tv.setVisibility(View.GONE);
                    // The join button runs the same photo check and confirmation as a row tap on a
                    // plan not yet joined.
                    pro_btn.setText("未参与");//新数据添加
                    pro_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClicker()) {
                                return;
                            }
                            SharedPreferences load = getActivity().getSharedPreferences("SpecifiedLearningBusinessFragment", Context.MODE_PRIVATE);
                            String photoUrl = load.getString("photoUrl", "");
                            if (faceRecgMark == 1 || faceRecgMark == 2) {
                                //打开拍照
                                if (TextUtils.isEmpty(photoUrl)) {
                                    showTakePhotoPopupWindow();
                                    return;
                                }
                            }
                            HelpUtil.showTiShiDialog(getActivity(), "是否确认参与本次学习计划", "确定", "取消", new DialogListener() {
                                @Override
                                public void onSure() {
                                    AddSpecifiedBusinessLearningData(sn, tPhotoMark, faceRecgMark);//添加新学习,带回sn
                                }

                                @Override
                                public void onFail() {

                                }
                            });
                        }
                    });
                }

            } else if (finishMark == 1) {
                //已完成未签名
                status_btn.setBackgroundResource(2131099793);
                // Finished but unsigned: the signature badge is shown and the button leads to the
                // signing screen.
                sign_btn.setText("已完成");
                sign_btn.setBackgroundResource(2131231332);
                sign_tv.setVisibility(View.VISIBLE);
                sign_tv.setText("未签名");
                sign_tv.setBackgroundResource(2131231329);
                pro_btn.setText("签名");
                pro_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isFastClicker()) {
                            return;
                        }
                        //去签名
                        Bundle mbundle = new Bundle();
                        // The signing screen receives the user's record id and an empty signature
                        // URL; signMark is 1 here and in the view-signature case below.
                        mbundle.putLong("sn", utchSn);
                        mbundle.putString("signPicUrl", "");
                        mbundle.putLong("signMark", 1);//无签名，返回为添加签名
                        startActivity(SignActivity.class, mbundle);
                    }
                });
            } else if (finishMark == 2) {
                //已完成已签名
                status_btn.setBackgroundResource(2131099793);
                sign_btn.setText("已完成");
                sign_btn.setBackgroundResource(2131231332);
                sign_tv.setVisibility(View.VISIBLE);
                sign_tv.setText("已签名");
                sign_tv.setBackgroundResource(2131231332);
                pro_btn.setText("查看签名");
                pro_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isFastClicker()) {
                            return;
                        }
                        // The signature image URL is read from the row data at tap time and passed
                        // on so the signing screen can display it.
                        String signPicUrl = item.getSignPicUrl();
                        //查看签名
                        Bundle mbundle = new Bundle();
                        mbundle.putLong("sn", utchSn);
                        mbundle.putString("signPicUrl", signPicUrl);
                        mbundle.putLong("signMark", 1);
                        startActivity(SignActivity.class, mbundle);
                    }
                });
            }
        }
    }
}
