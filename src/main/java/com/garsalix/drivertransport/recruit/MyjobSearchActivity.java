/*
 * Builds a form for publishing a message with a type, a title, content and up to three photos,
 * then submits it through Login.getGeneralMessagesave. The private preferences file
 * "MyjobSearchActivity" carries state between the steps. initData stores orgId there, the type
 * popup stores typemark, and each photo tap stores imgmark before the camera or gallery opens. The
 * upload callback then stores the returned URL under photoUrl, photoUrl1 or photoUrl2, chosen by
 * imgmark. Each photo passes through onActivityResult, where it is rescaled and re-encoded, then
 * uploaded by uploadImg and shown by setPicBitmap, which also turns that slot's label into its
 * delete trigger. onDestroy wipes the whole preferences file.
 */
package com.garsalix.drivertransport.recruit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Drawable.ConstantState;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.InformationBean;
import com.garsalix.drivertransport.bean.UpPhotoBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.ImageUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.githang.statusbar.StatusBarCompat;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The three ImageView and TextView pairs form photo slots. img_takephoto goes with tv_job6,
 * img_takephoto1 with tv_job7 and img_takephoto2 with tv_job8. They map to imgmark 1, 2 and 3 and
 * to the keys photoUrl, photoUrl1 and photoUrl2.
 */
public class MyjobSearchActivity extends TwoBaseAty {
    @BindView(R.id.re_mujob)RelativeLayout re_mujob;
    @BindView(R.id.img_recruitback)ImageView img_recruitback;
    @BindView(R.id.tv_myjobsure)TextView tv_myjobsure;
    @BindView(R.id.tv_myjob1)TextView tv_myjob1;
    @BindView(R.id.ed_recruit)EditText ed_recruit;
    @BindView(R.id.ed_recruit1)EditText ed_recruit1;
    @BindView(R.id.img_takephoto)
    ImageView img_takephoto;
    @BindView(R.id.img_takephoto1)
    ImageView img_takephoto1;
    @BindView(R.id.img_takephoto2)
    ImageView img_takephoto2;
    @BindView(R.id.tv_job6)
    TextView tv_job6;
    @BindView(R.id.tv_job7)
    TextView tv_job7;
    @BindView(R.id.tv_job8)
    TextView tv_job8;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    /**
     * Backing list for the type popup. showtypePopwindow clears and refills it on every opening,
     * so repeated openings never grow it past four entries.
     */
    ArrayList<InformationBean> inforlist = new ArrayList<>();
    private PopupWindow mPopWindow;
    private PopupWindow mOnelinePopWindow;
    /**
     * Popup returned by HelpUtil.checkPermission, kept so that onRequestPermissionsResult and
     * onDestroy can dismiss it.
     */
    private PopupWindow pwPermissDesc;
    /**
     * Content type of the single file part that uploadImg sends.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * One client instance serves every upload made from this screen.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Target file for the camera capture. onActivityResult for request 100 reads the photo from
     * this path rather than from the result Intent, so the path is carried across recreation by
     * onSaveInstanceState and onRestoreInstanceState.
     */
    private File tempFile;

    @Override
    public int getLayoutId() {
        return R.layout.myjobsearch;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(MyjobSearchActivity.this, Color.parseColor("#1F80C4"));
        // orgId comes from the launching Intent's extras. It is parked in preferences so that the
        // submit branch of onClick can read it back later.
        Bundle bundle = getIntent().getExtras();
        String orgId = bundle.getString("orgId");
        SharedPreferences preferences = getSharedPreferences("MyjobSearchActivity", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("orgId", orgId);
        // commit writes synchronously, so the value is stored before the user can reach the submit
        // button.
        editor.commit();

        // Returning false leaves the touch unconsumed, so the EditText still takes focus and opens
        // the keyboard as usual. The ACTION_DOWN case falls through into default, which only
        // breaks.
        ed_recruit.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ed_recruit.setCursorVisible(true);// 再次点击显示光标
                    default:
                        break;
                }
                return false;
            }
        });
        // Same cursor handling for the content field.
        ed_recruit1.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ed_recruit1.setCursorVisible(true);// 再次点击显示光标
                    default:
                        break;
                }
                return false;
            }
        });
    }

    /**
     * A single handler covers every bound view. Every branch except back and type selection first
     * drops taps that Utils.isFastClicker reports as coming too quickly.
     */
    @Override
    @OnClick({R.id.tv_myjobsure,R.id.img_recruitback,R.id.re_mujob,R.id.img_takephoto,R.id.img_takephoto1,
            R.id.img_takephoto2,R.id.tv_job6,R.id.tv_job7,R.id.tv_job8})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_myjobsure:
                if(Utils.isFastClicker()){
                    break;
                }
                SharedPreferences preferences = getSharedPreferences("MyjobSearchActivity", Context.MODE_PRIVATE);
                String orgId=preferences.getString("orgId","");
                // typemark 0 means either that nothing has been selected yet (the default) or that
                // the placeholder row was chosen in the popup. Both cases block submission.
                long travlemark = preferences.getLong("typemark",0);
                if(travlemark == 0){
                    showToast("请选择信息种类");
                    break;
                }
                String recruit=ed_recruit.getText().toString().trim();
                String content = ed_recruit1.getText().toString().trim();
                if (TextUtils.isEmpty(recruit)){
                    showToast("标题不为空");
                    break;
                }
                if (TextUtils.isEmpty(content)){
                    showToast("内容不为空");
                    break;
                }
                // Photos that are missing read as empty strings, so a post with zero, one, two or
                // three attachments goes through the same call.
                String photoUrl = preferences.getString("photoUrl","");
                String photoUrl1 = preferences.getString("photoUrl1","");
                String photoUrl2 = preferences.getString("photoUrl2","");
                // The loading dialog opened here is dismissed in onSuccess when the what value is
                // 1.
                showLoadingDialog("");
                String userId = UserManger.getUserInfo().getData().getUserId();
                // 114001 and 114003 are sent with second argument 1, and 114002 with 2. These
                // marks come from the popup rows built in showtypePopwindow. The final argument 1
                // is the what value that onSuccess checks before closing the screen.
                if (travlemark == 114001 || travlemark == 114003){
                    new Login().getGeneralMessagesave(travlemark,1, orgId,userId,recruit,
                            content,"",photoUrl,photoUrl1,photoUrl2,1,this,1);
                }else if (travlemark == 114002){
                    new Login().getGeneralMessagesave(travlemark,2, orgId, userId,recruit,
                            content,"",photoUrl,photoUrl1,photoUrl2,1,this,1);
                }
                break;
            case R.id.img_recruitback:
                finish();
                break;
            case R.id.re_mujob:
                showtypePopwindow();
                break;
            case R.id.img_takephoto:
                if (Utils.isFastClicker()) {
                    break;
                }
                // A slot counts as empty while its image still shares the ConstantState of the
                // upphoto placeholder. Only then is imgmark set to 1 and the chooser shown.
                // Tapping a filled slot therefore does nothing, and removal goes through tv_job6
                // instead.
                Drawable sta = img_takephoto.getDrawable();
                Drawable current = sta.getCurrent();
                ConstantState currentstate = current.getConstantState();
                Drawable newstu = ContextCompat.getDrawable(this, R.mipmap.upphoto);
                ConstantState newstatus = newstu.getConstantState();
                if(currentstate.equals(newstatus)){
                    SharedPreferences.Editor editor1 = getSharedPreferences("MyjobSearchActivity", Context.MODE_PRIVATE).edit();
                    // imgmark must be committed before the chooser opens, because the upload
                    // callback reads it much later to decide which slot receives the URL.
                    editor1.putLong("imgmark",1);
                    editor1.commit();
                    showUpOnelinePhoto();
                }
                break;
            case R.id.tv_job6:
                if (Utils.isFastClicker()) {
                    break;
                }
                // The label reads "删除" only after setPicBitmap has loaded an uploaded image into
                // this slot, so this check limits deletion to filled slots.
                if(tv_job6.getText().toString().equals("删除")){
                    HelpUtil.showTiShiDialog(MyjobSearchActivity.this, "确认要删除照片?", "确定", "取消",
                            new DialogListener() {
                                @Override
                                public void onSure() {
                                    // Confirming removes the stored URL, so submit sends an empty
                                    // string for this slot. Restoring the placeholder makes the
                                    // slot tappable again through the ConstantState check.
                                    SharedPreferences.Editor editor = getSharedPreferences("MyjobSearchActivity", Context.MODE_PRIVATE).edit();
                                    editor.remove("photoUrl");
                                    editor.commit();
                                    img_takephoto.setImageResource(R.mipmap.upphoto);
                                    tv_job6.setText("附件1");
                                }
                                @Override
                                public void onFail() {

                                }
                            });
                }
                break;
            case R.id.img_takephoto1:
                if (Utils.isFastClicker()) {
                    break;
                }
                // Second slot, same flow as the first, using imgmark 2.
                Drawable sta1 = img_takephoto1.getDrawable();
                Drawable current1 = sta1.getCurrent();
                ConstantState currentstate1 = current1.getConstantState();
                Drawable newstu1 = ContextCompat.getDrawable(MyjobSearchActivity.this, R.mipmap.upphoto);
                ConstantState newstatus1 = newstu1.getConstantState();
                if(currentstate1.equals(newstatus1)){
                    SharedPreferences.Editor editor = getSharedPreferences("MyjobSearchActivity", Context.MODE_PRIVATE).edit();
                    editor.putLong("imgmark",2);
                    editor.commit();
                    showUpOnelinePhoto();
                }
                break;
            case R.id.tv_job7:
                if (Utils.isFastClicker()) {
                    break;
                }
                // Deletion for the second slot, which removes photoUrl1 and restores its original
                // label.
                if(tv_job7.getText().toString().equals("删除")){
                    HelpUtil.showTiShiDialog(MyjobSearchActivity.this, "确认要删除照片?", "确定", "取消",
                            new DialogListener() {
                                @Override
                                public void onSure() {
                                    SharedPreferences.Editor editor = getSharedPreferences("MyjobSearchActivity", Context.MODE_PRIVATE).edit();
                                    editor.remove("photoUrl1");
                                    editor.commit();
                                    img_takephoto1.setImageResource(R.mipmap.upphoto);
                                    tv_job7.setText("附件2");
                                }
                                @Override
                                public void onFail() {

                                }
                            });
                }
                break;
            case R.id.img_takephoto2:
                if (Utils.isFastClicker()) {
                    break;
                }
                // Third slot, same flow again, using imgmark 3.
                Drawable sta2 = img_takephoto2.getDrawable();
                Drawable current2 = sta2.getCurrent();
                ConstantState currentstate2 = current2.getConstantState();
                Drawable newstu2 = ContextCompat.getDrawable(MyjobSearchActivity.this, R.mipmap.upphoto);
                ConstantState newstatus2 = newstu2.getConstantState();
                if(currentstate2.equals(newstatus2)){
                    SharedPreferences.Editor editor = getSharedPreferences("MyjobSearchActivity", Context.MODE_PRIVATE).edit();
                    editor.putLong("imgmark",3);
                    editor.commit();
                    showUpOnelinePhoto();
                }
                break;
            case R.id.tv_job8:
                if (Utils.isFastClicker()) {
                    break;
                }
                // Deletion for the third slot, which removes photoUrl2 and restores its original
                // label.
                if(tv_job8.getText().toString().equals("删除")){
                    HelpUtil.showTiShiDialog(MyjobSearchActivity.this, "确认要删除照片?", "确定", "取消",
                            new DialogListener() {
                                @Override
                                public void onSure() {
                                    SharedPreferences.Editor editor = getSharedPreferences("MyjobSearchActivity", Context.MODE_PRIVATE).edit();
                                    editor.remove("photoUrl2");
                                    editor.commit();
                                    img_takephoto2.setImageResource(R.mipmap.upphoto);
                                    tv_job8.setText("附件3");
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

    @Override
    public void requestData() {
    }

    /**
     * 打开相册
     */
    private void gotoPhoto() {
        Log.d("picker", "*****************打开图库********************");
        //调用图库
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 101 routes the picked image to the gallery branch of onActivityResult.
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), 101);
    }

    /**
     * 打开相机
     */
    private void gotoCamera() {
        Log.d("picker", "*****************打开相机********************");
        // Each capture gets a fresh file named by the current time in milliseconds, inside the
        // "image" folder of the app's external cache directory.
        tempFile = new File(FileUtil.checkDirPath(this.getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        //跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri uri = FileProvider.getUriForFile(this, "com.garsalix.drivertransport.fileProvider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }
        // Request code 100 selects the camera branch, which reads the result from tempFile because
        // EXTRA_OUTPUT was set.
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String picturePath = null;
        // Both branches decode the image, scale it with ImageUtil.compressScale, write it as a JPEG
        // at quality 100 (the camera branch over its own temp file, the album branch to a new file
        // in the cache directory), and then upload it. Request code 1101 (the all-files
        // access settings page) has no branch here, so coming back from settings starts nothing.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                // The captured image is rewritten in place. The file lives in the app's own cache
                // directory, so no gallery image is touched.
                picturePath = FileUtil.getRealFilePathFromUri(this, Uri.fromFile(tempFile));
                File file = new File(picturePath);
                Bitmap b = null;
                try {
                    FileInputStream in = new FileInputStream(file);
                    b = BitmapFactory.decodeStream(in);
                    in.close();
                    Bitmap bitmap = ImageUtil.compressScale(b);
                    //压缩后覆盖写回原文件
                    BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(file));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    out.close();
                    // The upload is reached only when the decode and write above succeed. An
                    // exception anywhere in the try block stops before the upload, and the slot
                    // stays on its placeholder.
                    uploadImg(file);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    // 写入失败时忽略
                }
            }
        } else if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                // data.getData() is the content URI of the picked image. It is converted to a file
                // path so that it can be opened as a FileInputStream.
                Uri origUri = data.getData();
                picturePath = FileUtil.getRealFilePathFromUri(this, origUri);
                File file = new File(picturePath);
                Bitmap b = null;
                try {
                    FileInputStream in = new FileInputStream(file);
                    b = BitmapFactory.decodeStream(in);
                    in.close();
                    Bitmap bitmap = ImageUtil.compressScale(b);
                    //压缩后写入缓存目录的新文件，不覆盖相册原图
                    File outFile = new File(FileUtil.checkDirPath(this.getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
                    BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(outFile));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    out.close();
                    // As with the camera branch, an exception anywhere in the try block skips the
                    // upload.
                    uploadImg(outFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    // 写入失败时忽略
                }
            }
        }
    }

    /**
     * 网络加载图片
     * @param path
     * @param activity
     * @param imageView
     * @param txtReport
     */
    public static void setPicBitmap(final String path, final Activity activity, final ImageView imageView,final TextView txtReport) {
        // The download runs on a plain background thread because Android refuses network access on
        // the main thread. Only the view updates are posted back through runOnUiThread.
        new Thread() {
            @Override
            public void run() {
                try {
                    URL url = new URL(path);
                    HttpURLConnection connection = (HttpURLConnection)url.openConnection();

                    connection.connect();
                    InputStream inputStream = connection.getInputStream();
                    final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageBitmap(bitmap);
                            // Setting the label to "删除" is what enables the delete branch of
                            // onClick for this slot.
                            txtReport.setText("删除");
                        }
                    });
                    // If connecting or reading fails, the UI update is never posted. The slot then
                    // keeps its placeholder and label, even though uploadImg has already stored
                    // the URL.
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /*
     *弹出拍照/相册选择的popupWindow
     */
    private void showUpOnelinePhoto() {
        View v = LayoutInflater.from(this).inflate(R.layout.item_popup2, null);
        // The popup is focusable (fourth constructor argument true) and appears at the bottom of
        // the window that holds tv_title1.
        mOnelinePopWindow = new PopupWindow(v, android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView tvFindTop = (TextView) v.findViewById(R.id.tv_photo);
        TextView tvFindPhoto = (TextView) v.findViewById(R.id.tv_evan_photo);
        TextView tvFindCance = (TextView) v.findViewById(R.id.tv_cance);

        tvFindTop.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The callback opens the camera when HelpUtil reports the permission as granted.
                // onRequestPermissionsResult handles request code 1000 with the same camera
                // launch.
                pwPermissDesc = HelpUtil.checkPermission(MyjobSearchActivity.this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        //跳转到调用系统相机
                        gotoCamera();
                    }
                });
                // The chooser closes as soon as the permission check starts, whether or not the
                // camera opens.
                mOnelinePopWindow.dismiss();
            }
        });
        tvFindPhoto.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                pwPermissDesc = HelpUtil.checkPermission(MyjobSearchActivity.this, 1, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        // From API 30 the gallery opens only once all-files access is held.
                        // Otherwise the settings page opens under request code 1101, which
                        // onActivityResult does not handle, so the user has to tap the slot again
                        // after granting access.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (!Environment.isExternalStorageManager()) {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                Uri uri = Uri.parse("package:" + getPackageName());
                                intent.setData(uri);
                                startActivityForResult(intent, 1101);
                            } else {
                                //调用图库
                                gotoPhoto();
                            }
                        } else {
                            //调用图库
                            gotoPhoto();
                        }
                    }
                });
                mOnelinePopWindow.dismiss();
            }
        });
        tvFindCance.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mOnelinePopWindow.dismiss();
            }
        });

        mOnelinePopWindow.showAtLocation(tv_title1, Gravity.BOTTOM, 0, 0);

    }

    private void showtypePopwindow() {
        View v = LayoutInflater.from(this).inflate(R.layout.id_regblicktypeinfi, null);
        // A focusable dropdown placed below tv_myjob1 that lists the four type rows.
        mPopWindow = new PopupWindow(v, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView list_pushmssage80right=(ListView) v.findViewById(R.id.lv_rountecoming);
        inforlist.clear();
        // Row marks are 0 for the placeholder, then 114002, 114001 and 114003. onItemClick stores
        // the chosen mark as typemark and shows the row's name, so picking row 0 stores 0 and
        // submit rejects it.
        inforlist.add(new InformationBean("请选择", 0));
        inforlist.add(new InformationBean("个人求职", 114002));
        inforlist.add(new InformationBean("企业招聘", 114001));
        inforlist.add(new InformationBean("车辆交易", 114003));
        final Inforapt inforapt=new Inforapt(MyjobSearchActivity.this, inforlist);
        list_pushmssage80right.setAdapter(inforapt);
        mPopWindow.showAsDropDown(tv_myjob1);
        list_pushmssage80right.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                mPopWindow.dismiss();
                String rountingcoming = inforapt.getItem(position).getName();
                long type= inforapt.getItem(position).getMark();
                SharedPreferences preferences=getSharedPreferences("MyjobSearchActivity", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor=preferences.edit();
                editor.putLong("typemark",type);
                editor.commit();
                tv_myjob1.setText(rountingcoming);
            }
        });
    }

    /**
     * Posts the file as the multipart form part "file" to BASE_URL plus "app/uploadFile". The data
     * field of the response is the URL kept for the slot named by imgmark.
     */
    private void uploadImg(File file) {
        RequestBody requestBody;
        MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        showLoadingDialog("");
        if (file != null) {
            RequestBody fileBody = RequestBody.create(MEDIA_TYPE_JPEG, file);
            requestBodyBuilder.addFormDataPart("file", file.getName(), fileBody);
        }
        requestBody = requestBodyBuilder.build(); //产生requestBody
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/uploadFile")
                .post(requestBody)
                .build();
        // enqueue returns at once, and both callbacks run later on an OkHttp worker thread rather
        // than on the main thread.
        client.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // On failure no URL is stored, and the slot stays on its placeholder.
                        dismissLoadingDialog();
                        LogUtils.e("上传失败", e.getLocalizedMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        dismissLoadingDialog();
                        String result = response.body().string();
                        LogUtils.e("上传成功", result);
                        UpPhotoBean uploadBean;
                        uploadBean = JSON.parseObject(result, UpPhotoBean.class);
                        String url = uploadBean.getData();
                        SharedPreferences preferences =getSharedPreferences("MyjobSearchActivity", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = preferences.edit();
                        // An imgmark outside 1 to 3, such as the default 0, stores nothing and
                        // shows nothing.
                        long imgmark = preferences.getLong("imgmark", 0);
                        if (imgmark == 1) {
                            editor.putString("photoUrl", url);
                            editor.commit();
                            setPicBitmap(url, MyjobSearchActivity.this, img_takephoto, tv_job6);
                        } else if (imgmark == 2) {
                            editor.putString("photoUrl1",url);
                            editor.commit();
                            setPicBitmap(url, MyjobSearchActivity.this, img_takephoto1,tv_job7);
                        } else if (imgmark == 3) {
                            editor.putString("photoUrl2", url);
                            editor.commit();
                            setPicBitmap(url, MyjobSearchActivity.this, img_takephoto2,tv_job8);
                        }
                        LogUtils.e("上传图片",url);
                    }
                });
    }


        /*
         *适配器
         */
    public class Inforapt extends BaseAdapter {
        private ArrayList<InformationBean> mdata;
        private Context ctx;
        public Inforapt(Context ctx,

                        ArrayList<InformationBean> mdata) {
            this.ctx = ctx;
            LayoutInflater.from(ctx);
            this.mdata = mdata;
        }

        @Override
        public int getCount() {
            return mdata.size();
        }

        @Override
        public InformationBean getItem(int position) {
            return mdata.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id. The popup reads the bean through getItem instead.
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            ViewHolder viewHolderr;
            // New rows are inflated and given a ViewHolder, which stores itself in the view's tag.
            // Recycled rows fetch the holder back from the tag and skip findViewById.
            if (view == null) {
                view = View.inflate(ctx,R.layout.type_listview, null);
                viewHolderr = new ViewHolder(view);
            } else{
                viewHolderr = (ViewHolder)view.getTag();
            }
            viewHolderr.tv_cost.setText(getItem(position).getName());
            viewHolderr.tv_cost.setGravity(Gravity.CENTER);
            return view;
        }

        class ViewHolder {
            TextView tv_cost;

            public ViewHolder(View view) {
                this.tv_cost=(TextView) view.findViewById(R.id.tv_cost);
                view.setTag(this);
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the permission popup keeps its window from outliving the activity. Clearing
        // the preferences drops orgId, typemark, imgmark and the photo URLs, so the next visit
        // starts blank.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
        SharedPreferences.Editor editor = getSharedPreferences("MyjobSearchActivity", Context.MODE_PRIVATE).edit();
        editor.clear();
        editor.commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // tempFile is null until gotoCamera runs, so nothing is saved before the first capture.
        if (tempFile != null) {
            outState.putString("tempFile", tempFile.getPath());
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the capture target, so the camera result can still be read if the activity was
        // recreated while the camera was in front.
        String path = savedInstanceState.getString("tempFile");
        if (path != null) {
            tempFile = new File(path);
        }
    }

    @Override
    public void onFail(int tags, String address, String company, String msg, int what) {
        super.onFail(tags, address, company, msg, what);
        // Failures reported for Login requests show their msg in a dialog.
        HelpUtil.showTiShiDialog(this, msg);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission explanation popup is dismissed once the system dialog returns, whatever
        // the user chose.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        switch (requestCode) {
            // Code 1000 pairs with HelpUtil permission type 0 and the camera, and 1001 pairs with
            // type 1 and the gallery, mirroring the two chooser callbacks. The break after the
            // 1000 block still ends that case.
            case 1000: {
                if (HelpUtil.isGrantPermission(this, 0)) {
                    //跳转到调用系统相机
                    gotoCamera();
                }
            }
            break;
            case 1001:
                if (HelpUtil.isGrantPermission(this, 1)) {
                    // From API 30 this branch opens the all-files settings page when access is
                    // missing, and the gallery otherwise.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (!Environment.isExternalStorageManager()) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                            Uri uri = Uri.parse("package:" + getPackageName());
                            intent.setData(uri);
                            startActivityForResult(intent, 1101);
                        } else {
                            gotoPhoto();
                        }
                    } else {
                        //调用图库
                        gotoPhoto();
                    }
                }
                break;
        }
    }

    @Override
    public void onSuccess(String response, Call call, Response mResponse, int what) {
        // what 1 is the tag passed to getGeneralMessagesave in onClick. Only that result shows the
        // success toast and closes the screen, and the base class is informed afterwards either
        // way.
        if (what==1){
            dismissLoadingDialog();
            showToast("发布成功");
            finish();
        }
        super.onSuccess(response, call, mResponse, what);
    }
}
