package com.garsalix.drivertransport.SubActivity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.taobao.accs.R;

import es.dmoral.toasty.Toasty;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Screen for an accident-training course: plays the course audio and shows up to five photos taken
 * during study. It registers as callback for the surface, the media player and the PDF viewer.
 */
public class AccidentTrainingCourseDetalisActivity extends TwoBaseAty
        implements SurfaceHolder.Callback, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {

    @BindView(2131298491)
    ImageView playOrPauseFab;
    @BindView(2131300763)
    TextView tv_playorpause;

    private MediaPlayer mediaPlayer;

    private MusicHandler musicHandler;
    /**
     * Each successful upload's URL is appended here, and the new size picks the thumbnail slot:
     * size 1 fills show_camera_iv, size 5 fills show_camera_iv4. From size 6 on no branch matches,
     * so no thumbnail or stored key is written.
     */
    List<String> learnPicUrl = new ArrayList<>();
    @BindView(2131298321)
    ImageView show_camera_iv;
    @BindView(2131298322)
    ImageView show_camera_iv1;
    @BindView(2131298323)
    ImageView show_camera_iv2;
    @BindView(2131298324)
    ImageView show_camera_iv3;
    @BindView(2131298325)
    ImageView show_camera_iv4;
    @BindView(2131299281)
    LinearLayout le_course1;
    /**
     * 1 or 2 runs the face-recognition branch and 0 the plain-upload branch of judgeIsUpload. Any
     * other value makes judgeIsUpload do nothing.
     */
    private long faceRecgMark;
    Timer timer1;
    TimerTask timerTask;

    /**
     * Handles the result of one photo upload. response is the URL kept in learnPicUrl and in
     * preferences, dataResponse is what the thumbnail is loaded from, b is the success flag, and
     * errorCode and msg matter only on failure with faceRecgMark 1 or 2.
     */
    private void judgeIsUpload(String response, String dataResponse, boolean b, long errorCode, String msg) {
        // Everything below touches views, so the whole body is posted to the UI thread whichever
        // thread delivers the result.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (faceRecgMark == 1 || faceRecgMark == 2) {
                    if (b == true) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        // Preferences are kept in one file per user, so progress from one account
                        // is not read for another.
                        SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, MODE_PRIVATE);
                        long photoMark = sharedPreferences.getLong("photoMark", 0L);
                        learnPicUrl.add(response);
                        // The size is read after the add, so the first photo gives size 1.
                        if(learnPicUrl.size()==1){
                            le_course1.setVisibility(View.GONE);
                            show_camera_iv.setContentDescription(dataResponse);
                            Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(dataResponse);
                            show_camera_iv.setImageBitmap(bitmapByUrl);
                            long otcSn = sharedPreferences.getLong("otcSn", 0L);
                            long learnsn = sharedPreferences.getLong("learnsn", 0L);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            // Keys join the numbers with no separator: otcSn 12 and learnsn 3 give
                            // "imgurl123". Missing otcSn or learnsn read as 0.
                            edit.putString("imgurl"+otcSn+learnsn,response);
                            // commit() writes synchronously, so the URL is stored before
                            // startPhotoThread() runs.
                            edit.commit();
                        }else if(learnPicUrl.size()==2){
                            le_course1.setVisibility(View.GONE);
                            show_camera_iv1.setContentDescription(dataResponse);
                            Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(dataResponse);
                            show_camera_iv1.setImageBitmap(bitmapByUrl);
                            long otcSn = sharedPreferences.getLong("otcSn", 0L);
                            long learnsn = sharedPreferences.getLong("learnsn", 0L);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putString("imgurl1"+otcSn+learnsn,response);
                            edit.commit();
                        }else if(learnPicUrl.size()==3){
                            le_course1.setVisibility(View.GONE);
                            show_camera_iv2.setContentDescription(dataResponse);
                            Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(dataResponse);
                            show_camera_iv2.setImageBitmap(bitmapByUrl);
                            long otcSn = sharedPreferences.getLong("otcSn", 0L);
                            long learnsn = sharedPreferences.getLong("learnsn", 0L);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putString("imgurl2"+otcSn+learnsn,response);
                            edit.commit();
                        }else if(learnPicUrl.size()==4){
                            // The row le_course1 is hidden for the first three photos and shown
                            // from the fourth.
                            le_course1.setVisibility(View.VISIBLE);
                            show_camera_iv3.setContentDescription(dataResponse);
                            Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(dataResponse);
                            show_camera_iv3.setImageBitmap(bitmapByUrl);
                            long otcSn = sharedPreferences.getLong("otcSn", 0L);
                            long learnsn = sharedPreferences.getLong("learnsn", 0L);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putString("imgurl3"+otcSn+learnsn,response);
                            edit.commit();
                        }else if(learnPicUrl.size()==5){
                            le_course1.setVisibility(View.VISIBLE);
                            show_camera_iv4.setContentDescription(dataResponse);
                            Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(dataResponse);
                            show_camera_iv4.setImageBitmap(bitmapByUrl);
                            long otcSn = sharedPreferences.getLong("otcSn", 0L);
                            long learnsn = sharedPreferences.getLong("learnsn", 0L);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putString("imgurl4"+otcSn+learnsn,response);
                            edit.commit();
                        }
                        // 0 is Toast.LENGTH_SHORT, and true shows the success icon.
                        Toasty.success(AccidentTrainingCourseDetalisActivity.this,"人脸识别成功！",0,true).show();
                        startPhotoThread();
                    } else {
                        // The failure path cancels timerTask instead of calling startPhotoThread.
                        // Each failure dialog decides what happens next.
                        timerTask.cancel();
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, MODE_PRIVATE);
                        long photoMark = sharedPreferences.getLong("photoMark", 0L);
                        // errorCode 1 and 2 both end the session: the button clears this course's
                        // stored progress and closes the screen. Only the text differs.
                        if (errorCode == 1) {
                            final AlertDialog.Builder dialogs = new AlertDialog.Builder(AccidentTrainingCourseDetalisActivity.this);
                            View viewHome = View.inflate(AccidentTrainingCourseDetalisActivity.this, 2131493392, null);
                            TextView zhidao = viewHome.findViewById(2131299557);
                            TextView message = viewHome.findViewById(R.id.message);
                            message.setText("非常抱歉，您还没有上传个人头像，我们无法对您对你进行人脸识别。");
                            TextView cancle = viewHome.findViewById(2131299500);
                            cancle.setVisibility(View.GONE);
                            zhidao.setText("上传头像");
                            final AlertDialog dialog = dialogs.create();
                            // The content view is set after show() because AlertDialog installs
                            // its own layout on first show, which would replace one set earlier.
                            // The transparent background lets the custom layout draw its own
                            // frame.
                            dialog.show();
                            dialog.getWindow().setContentView(viewHome);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            // The dialog cannot be dismissed with Back, so the user has to press
                            // the button.
                            dialog.setCancelable(false);
                            zhidao.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    // After this, timer1 and timerTask are null, so any later
                                    // scheduling needs new instances.
                                    timer1.cancel();
                                    timerTask = null;
                                    timer1 = null;
                                    String userId = UserManger.getUserInfo().getData().getUserId();
                                    SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, MODE_PRIVATE);
                                    SharedPreferences.Editor edit = sharedPreferences.edit();
                                    long otcSn = sharedPreferences.getLong("otcSn", 0L);
                                    long learnsn = sharedPreferences.getLong("learnsn", 0L);
                                    // Removes all five photo slots plus the format and audio URL
                                    // for this otcSn and learnsn.
                                    edit.remove("imgurl"+otcSn+learnsn);
                                    edit.remove("imgurl1"+otcSn+learnsn);
                                    edit.remove("imgurl2"+otcSn+learnsn);
                                    edit.remove("imgurl3"+otcSn+learnsn);
                                    edit.remove("imgurl4"+otcSn+learnsn);
                                    edit.remove("format"+otcSn+learnsn);
                                    // These three keys are keyed by otcSn alone, so clearing them
                                    // affects every learnsn of the course.
                                    edit.remove("firsttime"+otcSn);
                                    edit.remove("num"+otcSn);
                                    edit.remove("accessAudioUrl"+otcSn+learnsn);
                                    edit.remove("intfirsttime"+otcSn);
                                    edit.commit();
                                    finish();
                                }
                            });

                        } else if (errorCode == 2) {
                            final AlertDialog.Builder dialogs = new AlertDialog.Builder(AccidentTrainingCourseDetalisActivity.this);
                            View viewHome = View.inflate(AccidentTrainingCourseDetalisActivity.this, 2131493392, null);
                            TextView zhidao = viewHome.findViewById(2131299557);
                            TextView message = viewHome.findViewById(R.id.message);
                            message.setText("非常抱歉。系统正在进行维护，请您稍后再进行学习。");
                            TextView cancle = viewHome.findViewById(2131299500);
                            cancle.setVisibility(View.GONE);
                            zhidao.setText("确定");
                            final AlertDialog dialog = dialogs.create();
                            dialog.show();
                            dialog.getWindow().setContentView(viewHome);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.setCancelable(false);
                            zhidao.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    timer1.cancel();
                                    timerTask = null;
                                    timer1 = null;
                                    String userId = UserManger.getUserInfo().getData().getUserId();
                                    SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, MODE_PRIVATE);
                                    SharedPreferences.Editor edit = sharedPreferences.edit();
                                    long otcSn = sharedPreferences.getLong("otcSn", 0L);
                                    long learnsn = sharedPreferences.getLong("learnsn", 0L);
                                    edit.remove("imgurl"+otcSn+learnsn);
                                    edit.remove("imgurl1"+otcSn+learnsn);
                                    edit.remove("imgurl2"+otcSn+learnsn);
                                    edit.remove("imgurl3"+otcSn+learnsn);
                                    edit.remove("imgurl4"+otcSn+learnsn);
                                    edit.remove("format"+otcSn+learnsn);
                                    edit.remove("firsttime"+otcSn);
                                    edit.remove("num"+otcSn);
                                    edit.remove("accessAudioUrl"+otcSn+learnsn);
                                    edit.remove("intfirsttime"+otcSn);
                                    edit.commit();
                                    finish();
                                }
                            });
                        } else {
                            // timerTask was already cancelled above. A second cancel() on the same
                            // TimerTask has no further effect.
                            timerTask.cancel();
                            final AlertDialog.Builder dialogs = new AlertDialog.Builder(AccidentTrainingCourseDetalisActivity.this);
                            View viewHome = View.inflate(AccidentTrainingCourseDetalisActivity.this, 2131493393, null);
                            TextView zhidao = viewHome.findViewById(2131299557);
                            TextView cancle = viewHome.findViewById(2131299500);
                            TextView title = viewHome.findViewById(butterknife.R.id.title);
                            TextView message = viewHome.findViewById(R.id.message);
                            title.setVisibility(View.VISIBLE);
                            cancle.setText("我的头像");
                            message.setText(msg);
                            final AlertDialog dialog = dialogs.create();
                            dialog.show();
                            dialog.getWindow().setContentView(viewHome);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.setCancelable(false);
                            zhidao.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    String userId = UserManger.getUserInfo().getData().getUserId();
                                    SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, MODE_PRIVATE);
                                    // This local reads the stored value and hides the faceRecgMark
                                    // field, so the bundle carries the preference, not the field.
                                    long faceRecgMark = sharedPreferences.getLong("faceRecgMark", 0L);
                                    String photoUrl = sharedPreferences.getString("photoUrl", "");
                                    Bundle bundle = new Bundle();
                                    bundle.putLong("faceRecgMark", faceRecgMark);
                                    bundle.putString("photoUrl", photoUrl);
                                    // Request code 0, so the result comes back through
                                    // onActivityResult with that code.
                                    startActivityForResult(TakefacePhotoActivity.class, bundle, 0);
                                }
                            });
                            // The second button, relabelled "我的头像", opens the photo popup instead
                            // of the capture screen.
                            cancle.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    showTakePhotoPopupWindow();
                                }
                            });
                        }
                    }
                } else if (faceRecgMark == 0) {
                    // With faceRecgMark 0 there is no recognition: a success only stores the
                    // photo, without a toast, and errorCode and msg are ignored.
                    if (b == true) {
                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, MODE_PRIVATE);
                        long photoMark = sharedPreferences.getLong("photoMark", 0L);
                        learnPicUrl.add(response);
                        if(learnPicUrl.size()==1){
                            le_course1.setVisibility(View.GONE);
                            show_camera_iv.setContentDescription(dataResponse);
                            Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(dataResponse);
                            show_camera_iv.setImageBitmap(bitmapByUrl);
                            long otcSn = sharedPreferences.getLong("otcSn", 0L);
                            long learnsn = sharedPreferences.getLong("learnsn", 0L);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putString("imgurl"+otcSn+learnsn,response);
                            edit.commit();
                        }else if(learnPicUrl.size()==2){
                            le_course1.setVisibility(View.GONE);
                            show_camera_iv1.setContentDescription(dataResponse);
                            Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(dataResponse);
                            show_camera_iv1.setImageBitmap(bitmapByUrl);
                            long otcSn = sharedPreferences.getLong("otcSn", 0L);
                            long learnsn = sharedPreferences.getLong("learnsn", 0L);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putString("imgurl1"+otcSn+learnsn,response);
                            edit.commit();
                        }else if(learnPicUrl.size()==3){
                            le_course1.setVisibility(View.GONE);
                            show_camera_iv2.setContentDescription(dataResponse);
                            Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(dataResponse);
                            show_camera_iv2.setImageBitmap(bitmapByUrl);
                            long otcSn = sharedPreferences.getLong("otcSn", 0L);
                            long learnsn = sharedPreferences.getLong("learnsn", 0L);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putString("imgurl2"+otcSn+learnsn,response);
                            edit.commit();
                        }else if(learnPicUrl.size()==4){
                            le_course1.setVisibility(View.VISIBLE);
                            show_camera_iv3.setContentDescription(dataResponse);
                            Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(dataResponse);
                            show_camera_iv3.setImageBitmap(bitmapByUrl);
                            long otcSn = sharedPreferences.getLong("otcSn", 0L);
                            long learnsn = sharedPreferences.getLong("learnsn", 0L);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putString("imgurl3"+otcSn+learnsn,response);
                            edit.commit();
                        }else if(learnPicUrl.size()==5){
                            le_course1.setVisibility(View.VISIBLE);
                            show_camera_iv4.setContentDescription(dataResponse);
                            Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(dataResponse);
                            show_camera_iv4.setImageBitmap(bitmapByUrl);
                            long otcSn = sharedPreferences.getLong("otcSn", 0L);
                            long learnsn = sharedPreferences.getLong("learnsn", 0L);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putString("imgurl4"+otcSn+learnsn,response);
                            edit.commit();
                        }
                        startPhotoThread();
                    } else {
                        // Here a failure keeps learning going, unlike the face-recognition branch,
                        // which cancels timerTask and shows a dialog.
                        Toast.makeText(AccidentTrainingCourseDetalisActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
                        startPhotoThread();                            //如果照片上传失败，重新启动拍照线程
                    }
                }
            }
        });


    }



    /**
     * Builds a fresh player for the audio URL stored for the current otcSn and learnsn and starts
     * preparing it without blocking.
     */
    private void musicPrepared() {
        try {
            if (mediaPlayer != null) {
                // The previous player is reset and dropped so the field only ever refers to the
                // newest player.
                mediaPlayer.reset();
                mediaPlayer = null;
            }
            mediaPlayer = new MediaPlayer(); // 创建一个MediaPlayer
            // Audio goes through the media stream, so the media volume controls it.
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            String userId = UserManger.getUserInfo().getData().getUserId();
            SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId, MODE_PRIVATE);
            long otcSn = sharedPreferences.getLong("otcSn", 0L);
            long learnsn = sharedPreferences.getLong("learnsn", 0L);
            String accessCourseUrl = sharedPreferences.getString("accessAudioUrl"+otcSn+learnsn, "");
            // With no stored URL the method returns before setDataSource. The new player stays
            // idle, no message is sent to musicHandler, and the play control keeps its previous
            // state.
            if(TextUtils.isEmpty(accessCourseUrl)){
                return;
            }
            Uri uri = Uri.parse(accessCourseUrl);
            mediaPlayer.setDataSource(this, uri);
            // prepareAsync() returns at once and onPrepared fires later. The listener is set
            // afterwards, and this works because prepared events are posted to the looper of the
            // creating thread and are only handled after this method returns.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(AccidentTrainingCourseDetalisActivity.this);

            // Message 0 is sent as soon as preparation starts, before the player is ready.
            musicHandler.sendEmptyMessage(0);
            // Each new source resets the control to the "播放" label and icon.
            playOrPauseFab.setImageResource(2131624510);
            tv_playorpause.setText("播放");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
