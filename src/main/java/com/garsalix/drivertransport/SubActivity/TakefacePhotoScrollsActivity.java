/*
 * Captures a photo with the Sandrios camera, reworks it in place and sends it to the server as a
 * multipart form without running recognition on it. The extras and the current user id are read in
 * onCreate and captured by the camera callback. The callback rotates, scales and stamps the image,
 * writes it back over the captured file, then calls returnResult. returnResult starts the upload
 * and, without waiting for it, finishes with result code 1 and the path. The server's answer
 * therefore reaches other code only through EventBus as a MessageEventTest1, which carries the
 * local path so receivers can match it to the photo.
 */
package com.garsalix.drivertransport.SubActivity;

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
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.UpPhotoBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.utils.ImageUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.MessageEventTest1;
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

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 拍照 只上报给后台 不识别
 */

public class TakefacePhotoScrollsActivity extends AppCompatActivity {
    /**
     * Screen size in pixels, set in onCreate and used in the capture callback to size the overlay
     * font.
     */
    private int screenWidth;
    private int screenHeight;
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    /**
     * A single client per activity instance. Calls it has queued carry on after finish.
     */
    private final OkHttpClient client = new OkHttpClient();

    private void returnResult(File photoFile, long sn, String snapTime,String userId,String personphotoUrl,long faceRecgMark) {
        Uri uri = Uri.fromFile(photoFile);
        String photoUrl = uri.toString().substring(uri.toString().indexOf("///") + 2);

        uploadImg(photoFile,sn,snapTime,userId,personphotoUrl,faceRecgMark,photoUrl);

        Intent intent = new Intent();
        intent.putExtra("url", photoUrl);
        setResult(1, intent);
        finish();
    }


    /**
     * Creates a new bitmap through a rotation matrix, so a ±90 turn swaps width and height, for
     * example 4000x3000 to 3000x4000. The source bitmap is not modified.
     */
    public static Bitmap rotaingImageView(long angle, Bitmap bitmap) {
        //旋转图片 动作
        Matrix matrix = new Matrix();
        ;
        matrix.postRotate(angle);
        System.out.println("angle" +
                "2=" + angle);
        // 创建新的图片
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizedBitmap;
    }

    /**
     * 上传图片到服务器
     */
    private void uploadImg(final File file,long sn,String snapTime,String userId,String imageUrl, long faceRecgMark,final  String url) {
        // Form fields: the JPEG under "userPImg", plus sn, userId, snapTime, photoUrl and
        // faceRecgMark as text.
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            multipartBodyBuilder.addFormDataPart("userPImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
            multipartBodyBuilder.addFormDataPart("sn", sn + "");
            multipartBodyBuilder.addFormDataPart("userId", userId);
            multipartBodyBuilder.addFormDataPart("snapTime",snapTime);
            // When faceRecgMark is 0, photoUrl is sent empty; for any other value it carries the
            // person photo URL passed in.
            multipartBodyBuilder.addFormDataPart("photoUrl",faceRecgMark==0?"":imageUrl);
            multipartBodyBuilder.addFormDataPart("faceRecgMark", faceRecgMark+"");
        }
        MultipartBody multipartBody = multipartBodyBuilder.build();
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL+"app/paper/uploadPaperImg")
                .post(multipartBody)
                .build();
        //异步请求
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 网络错误

            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body and closes it, so the body can be read only once.
                String responseBody = response.body().string();
                LogUtils.e("上传成功",responseBody);
                String data;
                long code;
                String msg;
                UpPhotoBean upPhotoBean = null;
                // A reply that fastjson cannot parse throws a RuntimeException. It is logged, and
                // the bean stays null.
                try {
                    upPhotoBean = JSON.parseObject(responseBody, UpPhotoBean.class);
                } catch (RuntimeException e) {
                    LogUtils.e("上传失败", e.toString());
                }
                // A reply that is not JSON posts a failed upload.
                if (upPhotoBean == null) {
                    // The failure event carries the HTTP status instead of a server code, along
                    // with a fixed message.
                    EventBus.getDefault().post(new MessageEventTest1(2, false,url,response.code(),faceRecgMark,"上传失败"));
                    return;
                }

                    data = upPhotoBean.getData();
                    code = upPhotoBean.getCode();
                    msg = upPhotoBean.getMsg();

                // Success is the server's result flag, not the HTTP status. Both branches forward
                // the server's code and msg.
                boolean result = upPhotoBean.isResult();

                if (result){
                    // EventBus.post runs on this network thread, so subscribers get the event
                    // there unless their thread mode moves it.
                    EventBus.getDefault().post(new MessageEventTest1(2, true,url,code,faceRecgMark,msg));

                }else {
                    LogUtils.e("上传空值",data);
                    EventBus.getDefault().post(new MessageEventTest1(2, false,url,code,faceRecgMark,msg));
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the screen, so the caller receives
        // code 0 and an empty "url".
        Intent intent=new Intent();
        intent.putExtra("url","");
        setResult(0,intent);
        super.onBackPressed();
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driver_photo_file_layout);
        Bundle bundle =this.getIntent().getExtras();
        //传入的参数
        long sn = bundle.getLong("daikaosn");
        String snapTime = bundle.getString("snapTime");
        String personphotoUrl = bundle.getString("personphotoUrl");
        // Forwarded to the upload, where it is sent as a field and also decides whether photoUrl
        // is filled.
        long faceRecgMark = bundle.getLong("faceRecgMark");

        //当前用户id
        String userId = UserManger.getUserInfo().getData().getUserId();

        DisplayMetrics dm2 = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm2);
        screenWidth = dm2.widthPixels;
        screenHeight = dm2.heightPixels;
        //获取到父视图，调用自定义的方法，传入需要的px
        ViewGroup view = findViewById(android.R.id.content);
        // ChangeView resizes the layout's views to these pixel sizes.
        ChangeView.changeViewSize(view, screenWidth, screenHeight);

        // Saves 2 under "TAG" with a synchronous commit before the camera screen opens.
        SharedPreferences preferences = getSharedPreferences("TAG", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong("TAG", 2);
        editor.commit();
        // Photo capture with no picker and no cropping. onComplete gets the saved file's path.
        SandriosCamera.with(this)
                .setShowPicker(false)
                .setShowPickerType(501)
                .setVideoFileSize(20)
                .setMediaAction(102)
                .enableImageCropping(false)
                .launchCamera(new SandriosCamera.CameraCallback() {
                    @Override
                    public void onComplete(CameraOutputModel result) {
                        String typefrom = result.getPath();
                        File photoFile = new File(typefrom);
                        try {

                            FileInputStream in = new FileInputStream(photoFile);
                            Bitmap bitmap = BitmapFactory.decodeStream(in);
                            // The input is closed before the same file is opened for writing
                            // below.
                            in.close();
                            SharedPreferences preferences = getSharedPreferences("CameraSwitchView", MODE_PRIVATE);
                            // An unset key reads as 0 and rotates -90. A value of 1 rotates +90,
                            // and any other value leaves the image as shot.
                            long l = preferences.getLong("action", 0);
                            if (l==0){
                                bitmap =rotaingImageView(-90,bitmap);
                            }else if (l==1){
                                bitmap =rotaingImageView(90,bitmap);
                            }

                            Bitmap resultBitmap = ImageUtil.compressScale(bitmap);

                            //在拍摄的图片上生成文字并覆盖

                            int typefutActivity = ChangeView.adjustFontSize(screenWidth, screenHeight);
                            // White text at the bottom right with offsets 5 and 5, sized for the
                            // screen.
                            resultBitmap = ImageUtil.drawTextToRightBottom(TakefacePhotoScrollsActivity.this, resultBitmap, "", typefutActivity, getResources().getColor(R.color.white), 5, 5);
                            // Replaces the camera's file, so both the upload and the returned
                            // "url" use the reworked JPEG.
                            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(photoFile));
                            resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos); // 这里为图片质量，设置为100，表示压缩原图大小的100%，即不压缩，这个画质依然很高
                            bos.flush();
                            bos.close();

                            //上报给后台 并不进行识别操作
                            returnResult(photoFile,sn,snapTime,userId,personphotoUrl,faceRecgMark);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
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
        // The rotation choice is cleared before super.onDestroy, so the next launch starts from
        // the default -90 turn.
        SharedPreferences mSharePreference = getSharedPreferences("CameraSwitchView", MODE_PRIVATE);
        SharedPreferences.Editor editors = mSharePreference.edit();
        editors.clear();
        editors.commit();

        super.onDestroy();
        // Resets the camera library's state once the screen is gone.
        SandriosCamera.sandriosCameraClear();

    }
}
