/*
 * Drives the personal page: it loads the user's name, avatar and point total, runs the daily
 * sign-in for points, replaces the avatar from the gallery or camera, and opens the related
 * sub-screens. Every network reply comes back through onSuccess, which dispatches on the integer
 * what tag each request was sent with: 1 user info, 2 avatar upload, 5 sign-in check and 6
 * sign-in, with 3 and 4 also handled. requestData has to run first, because it loads orgId and
 * userId from preferences, and every request depends on them. An avatar change goes from the
 * dialog through the permission checks to the camera or gallery; onActivityResult then compresses
 * the image, uploadImg posts it, and a successful upload fetches the user info again.
 */
package com.garsalix.drivertransport.fragment;

import android.Manifest;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.HttpUtils;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.CurriculumVitaeActivity;
import com.garsalix.drivertransport.SubActivity.IntegralRecordActivity;
import com.garsalix.drivertransport.SubActivity.MemberMsgActivity;
import com.garsalix.drivertransport.SubActivity.NewPhotoActivity;
import com.garsalix.drivertransport.SubActivity.PayRecordActivity;
import com.garsalix.drivertransport.SubActivity.PersonalInformationActivity;
import com.garsalix.drivertransport.SubActivity.PromotionCodeActivity;
import com.garsalix.drivertransport.SubActivity.SettingActivity;
import com.garsalix.drivertransport.bean.CheckBean;
import com.garsalix.drivertransport.bean.MineUseBean;
import com.garsalix.drivertransport.bean.SigninDataBean;
import com.garsalix.drivertransport.bean.UpPhotoBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.CameraCanUseUtils;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.ImageUtil;
import com.garsalix.drivertransport.utils.MessageEventPhoto;
import com.garsalix.drivertransport.utils.TakePhotoDialog;
import com.garsalix.drivertransport.utils.ToastUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.view.RoundTransform;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fills in the hooks of TwoBaseFgt: layout id, requestData, onSuccess and onFail. The views are
 * bound from R.layout.frgment_mine1.
 */
public class MineFgt1 extends TwoBaseFgt {

    @BindView(R.id.fg_mine_iv_user_photo)
    ImageView fgMineIvUserPhoto;
    @BindView(R.id.fg_mine_tv_userName)
    TextView fgMineTvUserName;
    @BindView(R.id.fg_mine_tv_dailySign)
    TextView fgMineTvDailySign;
    @BindView(R.id.fg_mine_tv_curPointNo)
    TextView fgMineTvCurPointNo;
    @BindView(R.id.fg_mine_ll_pointRecord)
    LinearLayout fgMineLlPointRecord;
    @BindView(R.id.fg_mine_rl_account)
    RelativeLayout fgMineRlAccount;
    @BindView(R.id.fg_mine_rl_member)
    RelativeLayout fgMineRlMember;
    @BindView(R.id.fg_mine_rl_message)
    RelativeLayout fgMineRlMessage;
    @BindView(R.id.fg_mine_rl_curriculumVitae)
    RelativeLayout fgMineRlCurriculumVitae;
    @BindView(R.id.fg_mine_rl_setting)
    RelativeLayout fgMineRlSetting;
    @BindView(R.id.fg_mine_rl_PromotionCode)
    RelativeLayout fgMineRlPromotionCode;

    /**
     * Camera capture destination. It is set in gotoCamera and read back by the code 100 result.
     */
    private File tempFile;
    /**
     * Latest avatar URL, from the user-info reply or a MessageEventPhoto event; it is passed to
     * NewPhotoActivity. Empty means the user has no photo.
     */
    private String photoUrl = "";
    /**
     * Both are set in requestData. A non-empty orgId is what allows onResume to refresh, and
     * userId is appended to every request URL.
     */
    private String orgId = "";
    private String userId = "";

    /**
     * A value of 0 blocks opening NewPhotoActivity while a custom avatar is shown. It starts from
     * the mobileFuMark preference and is overwritten by a what 3 reply.
     */
    private int checkphoto = 0; //是否允许修改头像


    @Override
    public int getLayoutId() {
        return R.layout.frgment_mine1;
    }

    /**
     * Permission explanation popup, kept so that onRequestPermissionsResult and onDestroyView can
     * dismiss it.
     */
    private PopupWindow pwPermissDesc;
    /**
     * Message view of the open sign-in popup; the what 6 reply writes into it.
     */
    private TextView pwTvSign;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the path saved under "tempFile", so a camera result that arrives after the
        // fragment was recreated still finds the captured file.
        if (savedInstanceState != null && savedInstanceState.getString("tempFile") != null) {
            tempFile = new File(savedInstanceState.getString("tempFile"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (tempFile != null) {
            outState.putString("tempFile", tempFile.getPath());
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void requestData() {
        // Missing preference keys fall back to an empty string or 0.
        SharedPreferences staticData = getContext().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        String adId = staticData.getString("adId", "");
        orgId = staticData.getString("orgId", "");
        checkphoto = staticData.getInt("mobileFuMark", 0);
        uoSn = staticData.getInt("uoSn", 0);
        // The promotion row is shown only when adId is longer than two characters and starts with
        // "32". For example, "3205" shows it and "3105" hides it, while "32" or an empty adId
        // leaves the layout's own visibility untouched.
        if (adId.length() > 2) {
            if (adId.substring(0, 2).equals("32")) {
                fgMineRlPromotionCode.setVisibility(View.VISIBLE);
            } else {
                fgMineRlPromotionCode.setVisibility(View.GONE);
            }
        }
        // userId has to be set before getUserInfo, because that request is built from it.
        userId = UserManger.getUserInfo().getData().getUserId();
        //获取用户数据
        getUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, but only once requestData has loaded a non-empty orgId.
        if (!TextUtils.isEmpty(orgId)) {
            getUserInfo();
        }

    }

    //获取我的界面信息
    private void getUserInfo() {
        // The reply comes back to onSuccess with what 1.
        Login login = new Login();
        login.getUser(userId, MineFgt1.this, 1);
    }


    /**
     * Read from the uoSn preference and passed unchanged to PromotionCodeActivity.
     */
    private int uoSn;
    @Override
    @OnClick({R.id.fg_mine_iv_user_photo, R.id.fg_mine_tv_dailySign, R.id.fg_mine_ll_pointRecord, R.id.fg_mine_rl_account, R.id.fg_mine_rl_member,
            R.id.fg_mine_rl_message, R.id.fg_mine_rl_curriculumVitae, R.id.fg_mine_rl_setting,R.id.fg_mine_rl_PromotionCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fg_mine_iv_user_photo:
                //头像
                Drawable.ConstantState constantState = fgMineIvUserPhoto.getDrawable().getCurrent().getConstantState();
                // If the avatar's current drawable has the same ConstantState instance as the
                // default resource, no custom photo is shown and the take-photo dialog opens
                // directly; otherwise checkphoto decides what happens.
                Drawable defaultDrawable = getResources().getDrawable(R.mipmap.default_userphoto);
                Drawable.ConstantState constantState1 = defaultDrawable.getConstantState();
                if (constantState == constantState1) { //等于默认图片
                    showTakePhotoPopupWindow();
                } else {
                    // With checkphoto at 0 the tap ends with a toast. Any other value opens
                    // NewPhotoActivity with the current URL under the key photoUrl1.
                    if (checkphoto == 0) {
                        showToast("已禁止修改头像功能");
                        return;
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("photoUrl1", photoUrl);
                    startActivity(NewPhotoActivity.class, bundle);
                }
                break;
            case R.id.fg_mine_tv_dailySign:
                //每日签到
                if (Utils.isFastClicker()) {
                    // The fast-click guard drops a repeat tap, so only one sign-in check is sent.
                    return;
                }
                // Starts the two-step sign-in: the what 5 check decides which popup opens, and
                // only the sign-in popup sends the actual sign-in.
                dailySign();
                break;
            case R.id.fg_mine_rl_PromotionCode:
                // The promotion code screen opens without a fast-click guard.
                Bundle bundle = new Bundle();
                bundle.putInt("uoSn", uoSn);
                startActivity(PromotionCodeActivity.class, bundle);
                break;
            case R.id.fg_mine_ll_pointRecord:
                //积分记录
                if (Utils.isFastClicker()) {
                    return;
                }
                startActivity(IntegralRecordActivity.class, null);
                break;
            case R.id.fg_mine_rl_account:
                //账户余额
                if (Utils.isFastClicker()) {
                    return;
                }
                startActivity(PayRecordActivity.class, null);
                break;
            case R.id.fg_mine_rl_member:
                //会员信息
                if (Utils.isFastClicker()) {
                    return;
                }
                startActivity(MemberMsgActivity.class, null);
                break;
            case R.id.fg_mine_rl_message:
                //个人信息
                if (Utils.isFastClicker()) {
                    return;
                }
                startActivity(PersonalInformationActivity.class, null);
                break;
            case R.id.fg_mine_rl_curriculumVitae:
                //个人简历
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                startActivity(CurriculumVitaeActivity.class, null);
                break;
            case R.id.fg_mine_rl_setting:
                //设置
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                startActivity(SettingActivity.class, null);
                break;

        }
    }

    //显示每日签到
    private void showSigninEveryDayPopwindow() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_signin_everyday, null);
        // Full-screen, not focusable and not outside-touchable, so closing it is left to its close
        // button.
        PopupWindow mSigninEveryDayPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        mSigninEveryDayPopWindow.setFocusable(false);
        mSigninEveryDayPopWindow.setOutsideTouchable(false);
        mSigninEveryDayPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        TextView pwTvcloseBtn = (TextView) contentView.findViewById(2131300231);
        // pwTvSign is assigned before signInForT sends its request, so the what 6 reply has a view
        // to write into.
        pwTvSign = (TextView) contentView.findViewById(R.id.sign_pw_sign_tv);
        signInForT();
        pwTvcloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSigninEveryDayPopWindow.dismiss();
            }
        });
    }

    //显示已签到
    private void showSigninnoEveryDayPopwindow() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_signin_noeveryday, null);
        PopupWindow mSigninNoEveryDayPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        // Unlike the sign-in popup, this one is focusable and outside-touchable, so it can also be
        // dismissed without its close button.
        mSigninNoEveryDayPopWindow.setFocusable(true);
        mSigninNoEveryDayPopWindow.setOutsideTouchable(true);
        mSigninNoEveryDayPopWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
        TextView pwTvcloseBtn = (TextView) contentView.findViewById(2131300232);
        pwTvcloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSigninNoEveryDayPopWindow.dismiss();
            }
        });
    }

    //拍照弹窗
    private void showTakePhotoPopupWindow() {
        TakePhotoDialog.Builder builder = new TakePhotoDialog.Builder(getActivity());
        builder.setTitle("为方便后台管理员审核您的安全学习");
        builder.setMessage("请上传您的个人照片");
        builder.setPositiveButton("从手机中选择照片",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        // Without storage read permission, the request (code 103) and the
                        // explanation popup (index 1) go up together, and the gallery opens later
                        // from onRequestPermissionsResult. With permission it opens right away.
                        if (ContextCompat.checkSelfPermission(getActivity()
                                , Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 103);
                            showDescPopWindow(1);
                        } else {
                            gotoPhoto();
                        }
                        dialog.dismiss();
                    }
                });
        builder.setPositiveButton1("拍摄照片",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        // Mirrors the gallery path, using code 104 and explanation index 0.
                        if (ContextCompat.checkSelfPermission(getActivity()
                                , Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                            showDescPopWindow(0);
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, 104);
                        } else {
                            // When the permission is granted but CameraCanUseUtils reports the
                            // camera unusable, the return skips dialog.dismiss, so the dialog
                            // stays open behind the toast.
                            if (CameraCanUseUtils.isCameraCanUse()) {
                                gotoCamera();
                            } else {
                                ToastUtil.showShortToast(getActivity(), "请到手机设置界面里找驾运宝允许开启照相");
                                return;
                            }
                        }
                        dialog.dismiss();
                    }
                });
        builder.setNegativeButton("跳过", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    /**
     * 前往照相页面
     **/
    private void gotoCamera() {
        Log.d("evan", "*****************打开相机********************");
        // 激活相机
        tempFile = new File(FileUtil.checkDirPath(getActivity().getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        // 跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            Uri uriForFile = FileProvider.getUriForFile(getActivity(), "com.garsalix.drivertransport.fileProvider", tempFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uriForFile);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        }

        // Request code 100 sends the result to the camera branch of onActivityResult, which reads
        // tempFile.
        startActivityForResult(intent, 100);
    }

    /**
     * 前往图库页面
     **/
    private void gotoPhoto() {
        Log.d("evan", "*****************打开图库********************");
        // Request code 101 sends the result to the gallery branch of onActivityResult.
        startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI), "请选择图片"), 101);
    }



    // 上传头像
    private void uploadImg(File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // When file is null the form has no parts at all, including userId and orgId.
        if (file != null) {// headPhoto ：  userId、orgId
            builder.addFormDataPart("headPhoto", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file));
            builder.addFormDataPart("userId", userId);
            builder.addFormDataPart("orgId", orgId);
        }
        HttpUtils http = new HttpUtils();
        // The server reply comes back to onSuccess with what 2.
        http.uploadImg(AppInterfaceConfig.BASE_URL + "wx/uploadOfHeadPhoto", builder, this, 2);
    }

    //头像修改后刷新头像
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEventPhoto messageevent) {
        // Subscribed on the main thread because it updates the image view. The URL is stored so a
        // later avatar tap can pass it on. The rounding radius here is 80, while the user-info
        // load uses 20.
        photoUrl = messageevent.getPhotourl();
        RequestCreator load = Picasso.with(getActivity()).load(Uri.parse(photoUrl));
        load.transform(new RoundTransform(80));
        load.placeholder(R.mipmap.default_userphoto);
        load.into(fgMineIvUserPhoto);
    }
    @Override
    public void onSuccess(String result, okhttp3.Call call, okhttp3.Response response, int what) {
        // Dispatches on what. A tag outside 1 to 6 changes nothing.
        super.onSuccess(result, call, response, what);
        //用户信息
        if (what == 1) {
            // Fills in the name, avatar and points from the user-info reply; a null or empty
            // userName shows as blank.
            MineUseBean useBean = JSON.parseObject(result, MineUseBean.class);
            MineUseBean.DataBean data = useBean.getData();
            // 用户名
            String userName = data.getUserName();
            fgMineTvUserName.setText(TextUtils.isEmpty(userName) ? "" : userName);
            // 图像
            photoUrl = data.getPhotoUrl();
            // An empty URL shows the default drawable, which is what the avatar tap's
            // ConstantState check recognises.
            if (TextUtils.isEmpty(photoUrl)) {
                fgMineIvUserPhoto.setImageResource(R.mipmap.default_userphoto);
            } else {
                RequestCreator load = Picasso.with(getActivity()).load(Uri.parse(photoUrl));
                load.transform(new RoundTransform(20));
                load.placeholder(R.mipmap.default_userphoto);
                load.into(fgMineIvUserPhoto);
            }
            //积分
            int userPoint = (int) data.getUserPoint();
            // The points are cast to int before display, and concatenating "" turns the number
            // into text.
            fgMineTvCurPointNo.setText(userPoint + "");
        } else if (what == 2) {
            //修改头像
            UpPhotoBean upPhotoBean = JSON.parseObject(result, UpPhotoBean.class);
            // A successful upload fetches the user info again (what 1), which reloads the new
            // avatar; a failure shows the server's message in a dialog.
            boolean success = upPhotoBean.isResult();
            if (success) {
                getUserInfo();
            } else {
                HelpUtil.showTiShiDialog(getContext(), upPhotoBean.getMsg());
            }
        } else if (what == 3) {
            //是否禁止修改头像
            CheckBean checkBean = JSON.parseObject(result, CheckBean.class);
            // The server value replaces the checkphoto value taken from preferences.
            Integer data = checkBean.getData();
            checkphoto = data;
        } else if (what == 4) {
            //今日是否已签到
            CheckBean checkBean = JSON.parseObject(result, CheckBean.class);
            Integer data = checkBean.getData();
            // Only a value of 1 shows the already-signed dialog; null or any other value shows
            // nothing.
            if (data != null &&data== 1) {
                //已经签到过
                HelpUtil.showTiShiDialog(getContext(), "今日已签到");
            }
        } else if (what == 5) {
            //是否签到过
            CheckBean checkBean = JSON.parseObject(result, CheckBean.class);
            Integer data = checkBean.getData();

            // A value of 1 opens the already-signed popup, and 0 opens the sign-in popup, which
            // then sends the sign-in; null or any other value opens neither.
            if (data != null && data == 1) {
                //已经签到过
                showSigninnoEveryDayPopwindow();
            } else if (data != null && data == 0) {
                //签到界面
                showSigninEveryDayPopwindow();
            }
        } else if (what == 6) {
            //签到界面
            SigninDataBean signinDataBean = JSON.parseObject(result, SigninDataBean.class);
            // pointNo is what this sign-in earned and goes into the popup text, so 5 reads as
            // "恭喜您获得5积分!". curPointNo is the total returned by the server and replaces the page's
            // count.
            int pointNo = signinDataBean.getData().getPointNo();
            int curPointNo = signinDataBean.getData().getCurPointNo();
            pwTvSign.setText("恭喜您获得"+pointNo + "积分!");

            fgMineTvCurPointNo.setText(curPointNo + "");
        }

    }

    //进行签到
    private void signInForT() {
        // Appends userId as the last path segment; the reply comes back with what 6.
        new HttpUtils().xUtilRequest(AppInterfaceConfig.BASE_URL + "user/userPoint/signInForT/" + userId, MineFgt1.this, 6);
    }

    //是否每日签到
    private void dailySign() {
        // Asks whether userId has already signed in today; the reply comes back with what 5.
        new HttpUtils().xUtilRequest(AppInterfaceConfig.BASE_URL + "user/userPoint/judeSignIn/" + userId, MineFgt1.this, 5);
    }

    @Override
    public void onFail(int type, String msg, String httpInfo, String url, int what) {
        // Adds nothing to the base class, so a failed request leaves the page as it was.
        super.onFail(type, msg, httpInfo, url, what);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        /*
         * 从相机或图库返回后，压缩所选图片并上传
         */
        switch (requestCode) {
            // Gallery result: FileUtil turns the picked content URI into a file path so the image
            // can be read through a FileInputStream, then scaled by ImageUtil.compressScale.
            case 101://图库
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = data.getData();
                    String imgPath = FileUtil.getRealFilePathFromUri(getContext(), uri);
                    BitmapFactory.decodeFile(imgPath);
                    File file = new File(imgPath);
                    try {
                        FileInputStream inputStream = new FileInputStream(file);
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        inputStream.close();
                        Bitmap bitmap1 = ImageUtil.compressScale(bitmap);
                        File outFile = new File(FileUtil.checkDirPath(getActivity().getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
                        BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(outFile));
                        // The bitmap returned by ImageUtil.compressScale is re-encoded as JPEG at
                        // quality 100 into a new cache file, not over the picked one. uploadImg
                        // runs only after flush and close succeed.
                        bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        outputStream.flush();
                        outputStream.close();
                        uploadImg(outFile);
                    } catch (FileNotFoundException e) {
                        // Either failure ends without an upload: a missing file only prints the
                        // trace, and other I/O errors are swallowed without a message to the user.
                        e.printStackTrace();
                    } catch (IOException e) {
                        // 写入失败时不上传
                    }
                }
                break;
            case 100://相机
                if (resultCode == Activity.RESULT_OK) {
                    // Camera result: it relies on tempFile, which was set by gotoCamera or
                    // restored in onCreate.
                    Uri imgUri = Uri.fromFile(tempFile);
                    String imagePath = FileUtil.getRealFilePathFromUri(getContext(), imgUri);
                    BitmapFactory.decodeFile(imagePath);
                    File file = new File(imagePath);
                    try {
                        FileInputStream inputStream = new FileInputStream(file);
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        inputStream.close();
                        Bitmap bitmap1=ImageUtil.compressScale(bitmap);
                        // Unlike the gallery branch, this overwrites the captured file itself.
                        // That is only possible because the stream that decoded the file was
                        // closed first; opening the output truncates the file.
                        BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(file));
                        bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        outputStream.flush();
                        outputStream.close();
                        uploadImg(file);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        // 写入失败时不上传
                    }
                }
                break;
        }
    }


    /**
     * Index 0 is for the camera and index 1 for storage. showDescPopWindow selects a pair by this
     * index, so permissionDesc must keep the same order.
     */
    private String[] permissionTitle = {
            "摄像头权限使用说明",
            "读写权限使用说明",
    };
    private String[] permissionDesc = {
            "为了您使用摄像头，并在人脸认证、传头像等功能使用拍着照片，我们需要访问您终端设备的摄像头权限",
            "为了您保存照片信息到相册，我们需要访问您终端设备的文件存储权限",
    };

    /**
     * Shows a full-screen explanation while the system permission prompt is up. Each call replaces
     * the stored pwPermissDesc reference.
     */
    private void showDescPopWindow(int position) {

        View commonPopWindow = LayoutInflater.from(getActivity()).inflate(R.layout.view_commen_permiss_pw, null);
        pwPermissDesc = new PopupWindow(commonPopWindow,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        pwPermissDesc.showAtLocation(commonPopWindow,
                Gravity.CENTER, 0, 0);
        LinearLayout llPwCommonPermiss = (LinearLayout) commonPopWindow.findViewById(R.id.ll_pw_common_permiss);
        TextView mTvPermiss = (TextView) commonPopWindow.findViewById(R.id.pw_common_permiss_tv);
        TextView mTvTitle = (TextView) commonPopWindow.findViewById(R.id.common_permiss_title_tv);
        // Slides the explanation block down from 0 to 450 px over 500 ms at constant speed; at 250
        // ms the fraction is 0.5, which gives 225 px.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                Float mProgress = (Float) valueAnimator.getAnimatedValue();
                llPwCommonPermiss.setTranslationY(mProgress * 450);
            }
        });

        valueAnimator.start();

        mTvTitle.setText(permissionTitle[position]);
        mTvPermiss.setText(permissionDesc[position]);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Both codes dismiss the explanation popup whatever the answer, and go on to the camera or
        // gallery only when the first result is granted. An empty grantResults counts as denied.
        if (requestCode == 104) {
            if (pwPermissDesc != null) {
                pwPermissDesc.dismiss();
            }
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // After a grant the camera opens directly, without the isCameraCanUse check that
                // the dialog path makes.
                gotoCamera();
            }
        } else if (requestCode == 103) {
            //打开图库
            if (pwPermissDesc != null) {
                pwPermissDesc.dismiss();
            }
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                gotoPhoto();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind every @BindView field is null.
        unbinder.unbind();
        // Dismissing here keeps the popup from outliving the fragment's views, and clearing the
        // reference stops a later permission result from dismissing that old window.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }
}
