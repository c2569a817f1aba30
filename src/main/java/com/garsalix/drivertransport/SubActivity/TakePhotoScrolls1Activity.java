/*
 * Takes one photo with the in-app camera, rotates, scales and stamps it, overwrites the captured
 * file, and hands the local path back to the caller with result code 1 before finishing. While the
 * activity closes, the same file is uploaded through HelpUtil. When the caller passed a non-zero
 * faceMark, the uploaded object's URL is then compared on the server with photoUrl, and the
 * outcome goes out as a MessageEvent on EventBus rather than as an activity result. The rotation
 * direction is read from the CameraSwitchView preferences, which onDestroy clears. A back press
 * returns code 0 with an empty url.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.CompareFaceBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.WriterBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.thirdparty.oss.OSSUpFileListener;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.ImageUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.MessageEvent;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.view.ChangeView;
import com.sandrios.sandriosCamera.internal.SandriosCamera;
import com.sandrios.sandriosCamera.internal.manager.CameraOutputModel;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single-shot capture screen: the camera opens from onCreate, and every exit path calls finish.
 */
public class TakePhotoScrolls1Activity extends AppCompatActivity {
    /**
     * Screen size in pixels, filled in onCreate; it is used both to scale the layout and to pick
     * the stamp font size.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Reference image sent as headImg when the server compares faces.
     */
    private String photoUrl;
    /**
     * Read from the extras with a default of 0, and 0 turns off face comparison in uploadFile; any
     * other value is forwarded as faceRecgMark.
     */
    private long faceMark;

    /**
     * Turns the file into a plain path, starts the upload and closes the screen right away, so
     * upload and comparison outcomes can only reach listeners through EventBus.
     */
    private void returnResult(File file) {
        Uri localUri = Uri.fromFile(file);
        String localstr = localUri.toString();
        String locals = localstr.substring(localstr.indexOf("///") + 2);
        uploadFile(this, file, locals, 0);
        Intent intent = new Intent();
        intent.putExtra("url", locals);
        // Code 1 carries the local path; the failure paths and the back press use code 0 with an
        // empty url.
        setResult(1, intent);
        finish();
    }

    //旋转照片
    public static Bitmap rotaingImageView(long angle, Bitmap bitmap) {
        //旋转图片 动作
        Matrix matrix = new Matrix();
        // With 90 or -90 the new bitmap has width and height swapped, so a 4000x3000 capture
        // becomes 3000x4000.
        matrix.postRotate(angle);
        System.out.println("angle2=" + angle);
        // 创建新的图片
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizedBitmap;
    }


    //比对人脸
    public void compareFace(String imgPath, String headImg, long faceRecgMark, String url) {
        // The body pairs the uploaded image URL (imgPath) with the reference image (headImg) and
        // the mark that requested the check.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("imgPath", imgPath);
            jsonObject.put("headImg", headImg);
            jsonObject.put("faceRecgMark", faceRecgMark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent as a JSON POST to BASE_URL plus app/compareFace; the reply arrives later on XUtil's
        // callback.
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "app/compareFace");
        params.setAsJsonContent(true);
        params.setBodyContent(jsonObject.toString());
        XUtil.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String str) {
                CompareFaceBean bean = JSON.parseObject(str, CompareFaceBean.class);
                LogUtils.e("测试", str);
                // Server fields are passed through unchanged, together with the local path that
                // was given to uploadFile.
                EventBus.getDefault().post(new MessageEvent(bean.isResult(), bean.getData(), url, bean.getCode(), faceRecgMark,bean.getMsg()));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A transport error still posts an event: result false, empty data, code 4 and a
                // fixed user-facing hint about taking a clear, complete face photo.
                EventBus.getDefault().post(new MessageEvent(false, "", url, 4, faceRecgMark,"请确保拍照面部完整，五官清晰，如您多次人脸失败，请在“我的”中检查您的个人头像是否正常且且清晰。"));
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                // Cancellation and completion only log, so a cancelled request posts no event.
                LogUtils.e("测试", "onCancelled: ");
            }

            @Override
            public void onFinished() {
                LogUtils.e("测试", "onFinished: ");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Code 0 with an empty url, the same result as a file failure in the camera callback.
        Intent intent = new Intent();
        intent.putExtra("url", "");
        setResult(0, intent);
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_photo4);

        // Assumes the launching intent carries extras; photoUrl may be null if absent.
        Bundle extras = getIntent().getExtras();
        photoUrl = extras.getString("photoUrl");
        faceMark = extras.getLong("faceMark");

        LoginUserBean bean = UserManger.getUserInfo();
        LoginUserBean.DataBean data = bean.getData();
        // With no logged-in user data, the method returns before the layout is scaled or the
        // camera is launched.
        if (data == null) return;
        data.getUserId();

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        ViewGroup parent = (ViewGroup) findViewById(android.R.id.content);
        // Resizes the content views to match the measured screen.
        ChangeView.changeViewSize(parent, screenWidth, screenHeight);

        SharedPreferences preferences = getSharedPreferences("TAG", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Stores 2 under key "TAG" in the "TAG" preferences before the camera starts.
        editor.putLong("TAG", 2);
        editor.commit();

        SandriosCamera
                .with(this)
                .setShowPicker(false)
                .setShowPickerType(501)
                .setVideoFileSize(20)
                .setMediaAction(102)
                .enableImageCropping(false)  //裁剪四方形
                .launchCamera(new SandriosCamera.CameraCallback() {
                    @Override
                    public void onComplete(CameraOutputModel model) {
                        // The camera library hands back the path of the image it saved; that file
                        // is both read and overwritten.
                        File file1 = new File(model.getPath());
                        FileInputStream fis;
                        try {
                            fis = new FileInputStream(file1);
                            Bitmap bitmap = BitmapFactory.decodeStream(fis);
                            fis.close();
                            SharedPreferences mSharedPreferences = getSharedPreferences("CameraSwitchView",
                                    MODE_PRIVATE);
                            // A missing value reads as 0, so after onDestroy clears these
                            // preferences the next capture is rotated by -90.
                            long action = mSharedPreferences.getLong("action", 0);
                            // Only 0 and 1 rotate; any other stored action leaves the bitmap
                            // unrotated.
                            if (action == 0) {
                                bitmap = rotaingImageView(-90, bitmap);
                            } else if (action == 1) {
                                bitmap = rotaingImageView(90, bitmap);
                            }
                            //对照片压缩
                            bitmap = ImageUtil.compressScale(bitmap);
                            //在拍的照片中加文字
                            bitmap = ImageUtil.drawTextToRightBottom(TakePhotoScrolls1Activity.this, bitmap, "",
                                    ChangeView.adjustFontSize(screenWidth, screenHeight), getResources().getColor(R.color.white_textcolor), 5, 5);
                            // Overwrites the captured file in place as JPEG at quality 100.
                            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file1));
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                            bos.flush();
                            bos.close();
                            // Called only after the stream is flushed and closed, so the upload
                            // reads the finished JPEG.
                            returnResult(file1);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            // File errors end the screen the same way as a back press: code 0,
                            // empty url.
                            setResult(0, new Intent().putExtra("url", ""));
                            finish();
                        } catch (IOException e) {
                            setResult(0, new Intent().putExtra("url", ""));
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Clearing resets the rotation choice, so each launch starts from action 0.
        SharedPreferences mSharedPreferences1 = getSharedPreferences("CameraSwitchView", MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mSharedPreferences1.edit();
        mEditor.clear();
        mEditor.commit();
        super.onDestroy();
    }

    /**
     * sn is passed straight to HelpUtil; returnResult always passes 0.
     */
    public void uploadFile(Context context, File file, final String urlStr, long sn) {
        HelpUtil.uploadFile(context, file, sn, new OSSUpFileListener() {
            @Override
            public void onSuccess(WriterBean bean) {
                // URL of the uploaded object, which becomes imgPath in the comparison.
                String objectAcsUrl = bean.getData().getObjectAcsUrl();
                // A zero faceMark ends the flow after the upload, and no EventBus event is posted.
                if (faceMark != 0) {//比对人脸
                    compareFace(objectAcsUrl, photoUrl, faceMark, urlStr);
                }
            }

            @Override
            public void onFail(String str, WriterBean bean) {

            }
        });

    }

}
