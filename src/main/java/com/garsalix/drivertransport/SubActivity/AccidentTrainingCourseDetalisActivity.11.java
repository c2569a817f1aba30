package com.garsalix.drivertransport.SubActivity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.BindView;
import cn.jzvd.Jzvd;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.Video.MyJZVideoPlayerStandard;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.UserTcPhoto;
import com.garsalix.drivertransport.utils.FileParseUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * Course screen combining a JZ video player, a PDF page listener, a MediaPlayer and a front-camera
 * preview. Study progress is kept in a per-user SharedPreferences file keyed by course serial
 * numbers.
 */
public class AccidentTrainingCourseDetalisActivity extends TwoBaseAty implements
        SurfaceHolder.Callback, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {

    @BindView(R.id.jcVideoPlayerStandard)
    MyJZVideoPlayerStandard jcVideoPlayerStandard;

    /**
     * Last PDF page reported by onPageChanged; 0 until the first change.
     */
    private int pageNumber = 0;//保存页面
    //播放链接
    private String accessVideoUrl;

    private MediaPlayer mediaPlayer;
    private Camera mCamera;
    private SurfaceHolder mHolder;

    private PopupWindow mPopWindow;
    private PopupWindow mPopWindow2;
    private PopupWindow mSorryPopWindow;
    private PopupWindow mStopPopWindow;

    private ProgressDialog mProgressDialog;

    private MusicHandler musicHandler;

    Timer timer1;
    TimerTask timerTask;

    /**
     * Adds nothing to the base Handler; onDestroy clears its queue.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        complete(mediaPlayer);
    }

    /**
     * Popups and the progress dialog are dismissed here so no window stays attached to the
     * destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        FileParseUtil.releaseFileView();
        if (mPopWindow != null)
            mPopWindow.dismiss();
        if (mPopWindow2 != null)
            mPopWindow2.dismiss();
        if (mSorryPopWindow != null)
            mSorryPopWindow.dismiss();
        if (mStopPopWindow != null)
            mStopPopWindow.dismiss();
        if(null!=mProgressDialog){
            mProgressDialog.dismiss();
            mProgressDialog=null;
        }
        mHandler.removeCallbacksAndMessages(null);
        mOffHandler.removeCallbacksAndMessages(null);

        Jzvd.resetAllVideos();

        // Pending music messages are dropped before the player is released.
        musicHandler.removeMessages(0);
        mediaPlayer.release();

        // The camera switch state lives only as long as this screen; commit() writes it
        // synchronously before the activity goes away.
        SharedPreferences sharedPreferences = getSharedPreferences("CameraSwitchView", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Returning false tells MediaPlayer the error was not handled, so it also calls onCompletion
     * and complete() runs.
     */
    @Override
    public boolean onError(MediaPlayer arg0, int arg1, int arg2) {
        LogUtils.e("MMP", "Media player error: what=" + arg1 + ", extra=" + arg2);
        return false;
    }

    /**
     * Codes 3 and 4 are the submit-record and save-progress requests, the only ones that show the
     * progress dialog. The message dialog appears for every code.
     */
    @Override
    public void onFail(int what, String url, String startTime, String message, int anInt) {
        super.onFail(what, url, startTime, message, anInt);
        if (anInt == 3 || anInt == 4) {
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(this, message);
    }

    /**
     * Only codes 3 and 4 get a toast. Other failures are left to the base class.
     */
    @Override
    public void onFailure(Call call, String startTime, int anInt) {
        super.onFailure(call, startTime, anInt);
        //anInt--3:提交记录接口回调失败  anInt4:保存进度接口回调失败
        if (anInt == 3) {
            mProgressDialog.dismiss();
            Toast.makeText(this, "提交失败，重新提交", Toast.LENGTH_LONG).show();
        } else if (anInt == 4) {
            mProgressDialog.dismiss();
            Toast.makeText(this, "保存失败，重新保存", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        pageNumber = page;
    }

    /**
     * The camera is released on every pause so other apps can open it. onResume reopens the front
     * camera.
     */
    @Override
    protected void onPause() {
        super.onPause();

        // 3: 正在播放
        if (!TextUtils.isEmpty(accessVideoUrl) && jcVideoPlayerStandard.currentState == 3) {
            Jzvd.goOnPlayOnPause();
        }
        releaseCamera(); // 释放照相机
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start(); // 开始播放
    }

    /**
     * Runs after onStop, so Resave() has already run before this prompt appears.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        // The file name includes the user id, so progress for different users on one device is
        // kept apart.
        SharedPreferences sharedPreferences1 = getSharedPreferences(AccidentTrainingCourseDetalisActivity.class.getSimpleName() + UserManger.getUserInfo().getData().getUserId() , 0);
        long otcsn = sharedPreferences1.getLong("otcSn", 0);
        // A non-zero "tag" for this course suppresses the exit prompt once. The else branch resets
        // it to 0, so the next restart prompts again.
        long tag = sharedPreferences1.getLong("tag" + otcsn, 0);
        if (tag == 0) {
            // Expected as "h:m:s" with three numeric fields. The key joins "format", otcSn and
            // learnsn.
            String timeLong = sharedPreferences1.getString("format" + otcsn + sharedPreferences1.getLong("learnsn", 0), "");
            //学习时长 只有学习时长超过一分钟的的弹出保存提示框 如果小于一分钟不保存
            String[] split = timeLong.split(":");
            String strhour = split[0];
            String strminute = split[1];
            String strseconds = split[2];
            int hour = Integer.valueOf(strhour);
            int minute = Integer.valueOf(strminute);
            int seconds = Integer.valueOf(strseconds);
            // Worked example: "0:1:30" gives 0*3600 + 1*60 + 30 = 90 seconds, which passes the
            // 60-second check.
            long longTime = hour * 60L * 60L + minute * 60L + seconds * 1L;
            if (longTime < 60) {
                HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "您本次学习未满一分钟，无法保存学习进度，退出后将重新学习本课程。", "确认退出", "继续学习", new DialogListener() {
                    // Only resets the tag, so the prompt comes back on the next restart. Nothing
                    // is cleared or saved.
                    @Override
                    public void onFail() {

                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences0 = getSharedPreferences(AccidentTrainingCourseDetalisActivity.class.getSimpleName() + userId, 0);
                        long otcsn = sharedPreferences0.getLong("otcSn", 0);
                        SharedPreferences.Editor editor = sharedPreferences0.edit();
                        editor.putLong("tag" + otcsn, 0);
                        editor.commit();

                    }

                    @Override
                    public void onSure() {

                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences0 = getSharedPreferences(AccidentTrainingCourseDetalisActivity.class.getSimpleName() + userId, 0);
                        SharedPreferences.Editor editor = sharedPreferences0.edit();
                        editor.clear();//清空事故培训的页面跳转的缓存 //不保存学习进度退出  下次进入仍旧是从头开始学习
                        editor.commit();
                        timerTask.cancel();
                        timer1.cancel();
                        timerTask=null;
                        timer1=null;
                        finish();

                    }
                });
            } else {
                // A minute or more of study: this branch uploads the stored progress and
                // snapshots.
                HelpUtil.showTiShiDialog(AccidentTrainingCourseDetalisActivity.this, "您的学习进度已保存，下次进入将继续本课程的学习。", "确认退出", "继续学习", new DialogListener() {

                    @Override
                    public void onFail() {

                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences0 = getSharedPreferences(AccidentTrainingCourseDetalisActivity.class.getSimpleName() + userId, 0);
                        long otcsn = sharedPreferences0.getLong("otcSn", 0);
                        SharedPreferences.Editor editor = sharedPreferences0.edit();
                        editor.putLong("tag" + otcsn, 0);
                        editor.commit();

                    }

                    @Override
                    public void onSure() {

                        String userId = UserManger.getUserInfo().getData().getUserId();
                        SharedPreferences sharedPreferences0 = getSharedPreferences(AccidentTrainingCourseDetalisActivity.class.getSimpleName() + userId, 0);
                        long otcsn = sharedPreferences0.getLong("otcSn", 0);
                        long learnsn = sharedPreferences0.getLong("learnsn", 0);
                        String timeLong = sharedPreferences0.getString("format" + otcsn + learnsn, "");

                        String[] split = timeLong.split(":");
                        String strhour = split[0];
                        String strminute = split[1];
                        String strseconds = split[2];
                        int hour = Integer.valueOf(strhour);
                        int minute = Integer.valueOf(strminute);
                        int seconds = Integer.valueOf(strseconds);

                        long tcsn = sharedPreferences0.getLong("tcsn", 0);
                        String orgId = sharedPreferences0.getString("orgId", "");
                        long photoMark = sharedPreferences0.getLong("photoMark", 0);
                        long longTime = hour * 60L * 60L + minute * 60L + seconds * 1L;
                        // Study time in minutes as a fraction, e.g. 90 s gives 1.5.
                        double readLength = Double.valueOf(longTime) / 60;

                        String imgurl = "";
                        String firsttime = "";
                        String imgurl1 = "";
                        String numsecondpartstr = "";
                        String imgurl2 = "";
                        String numthirdpartstr = "";
                        String imgurl3 = "";
                        String numfourpartstr = "";
                        String imgurl4 = "";
                        String numFifthpartstr = "";


                        // photoMark is the number of snapshot entries sent. Values 0 and 1 send
                        // one entry, and 2 through 5 send that many. Any other value sends
                        // nothing.
                        if (photoMark == 1) {
                            LogUtils.e("readLength", readLength + "");
                            imgurl = sharedPreferences0.getString("imgurl" + otcsn + learnsn, "");//截屏1
                            firsttime = sharedPreferences0.getString("firsttime" + otcsn, "");
                            List<UserTcPhoto> photoList = new ArrayList<>();
                            // The snap time is trimmed with subStringFn(…, 3, 8) before upload.
                            String strfirsttime = HelpUtil.subStringFn(firsttime, 3, 8);
                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setSnapTime(strfirsttime);
                            userTcPhoto1.setUrl(imgurl);
                            photoList.add(userTcPhoto1);
                            // The JSON is only logged; initsavedata gets the list itself.
                            String strphotoList = new Gson().toJson(photoList);
                            LogUtils.e("strphotoList", strphotoList);
                            initsavedata(userId, orgId, tcsn, otcsn, learnsn, readLength, photoList);
                        } else if (photoMark == 0) {
                            LogUtils.e("readLength", readLength + "");
                            imgurl = sharedPreferences0.getString("imgurl" + otcsn + learnsn, "");//截屏1
                            firsttime = sharedPreferences0.getString("firsttime" + otcsn, "");
                            List<UserTcPhoto> photoList = new ArrayList<>();
                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setSnapTime(firsttime);
                            userTcPhoto1.setUrl(imgurl);
                            photoList.add(userTcPhoto1);
                            String strphotoList = new Gson().toJson(photoList);
                            LogUtils.e("strphotoList", strphotoList);
                            initsavedata(userId, orgId, tcsn, otcsn, learnsn, readLength, photoList);
                        } else if (photoMark == 2) {
                            LogUtils.e("readLength", readLength + "");
                            imgurl = sharedPreferences0.getString("imgurl" + otcsn + learnsn, "");//截屏1
                            firsttime = sharedPreferences0.getString("firsttime" + otcsn, "");
                            imgurl1 = sharedPreferences0.getString("imgurl1" + otcsn + learnsn, "");
                            numFifthpartstr = sharedPreferences0.getString("numFifthpartstr" + otcsn, "");
                            List<UserTcPhoto> photoList = new ArrayList<>();

                            String strfirsttime = HelpUtil.subStringFn(firsttime, 3, 8);
                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setSnapTime(strfirsttime);
                            userTcPhoto1.setUrl(imgurl);
                            photoList.add(userTcPhoto1);
                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            // When the image URL is empty, the raw stored time goes out untrimmed
                            // with the empty URL. Trimming applies only to entries that have an
                            // image.
                            if (TextUtils.isEmpty(imgurl1)) {
                                userTcPhoto2.setSnapTime(numFifthpartstr);
                                userTcPhoto2.setUrl(imgurl1);
                            } else {
                                userTcPhoto2.setSnapTime(HelpUtil.subStringFn(numFifthpartstr, 3, 8));
                                userTcPhoto2.setUrl(imgurl1);
                            }
                            photoList.add(userTcPhoto2);
                            String strphotoList = new Gson().toJson(photoList);
                            LogUtils.e("strphotoList", strphotoList);
                            initsavedata(userId, orgId, tcsn, otcsn, learnsn, readLength, photoList);
                        } else if (photoMark == 3) {
                            LogUtils.e("readLength", readLength + "");
                            imgurl = sharedPreferences0.getString("imgurl" + otcsn + learnsn, "");//截屏1
                            firsttime = sharedPreferences0.getString("firsttime" + otcsn, "");
                            imgurl1 = sharedPreferences0.getString("imgurl1" + otcsn + learnsn, "");
                            numsecondpartstr = sharedPreferences0.getString("numsecondpartstr" + otcsn, "");
                            imgurl2 = sharedPreferences0.getString("imgurl2" + otcsn + learnsn, "");
                            numFifthpartstr = sharedPreferences0.getString("numFifthpartstr" + otcsn, "");
                            List<UserTcPhoto> photoList = new ArrayList<>();

                            String strfirsttime = HelpUtil.subStringFn(firsttime, 3, 8);
                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setSnapTime(strfirsttime);
                            userTcPhoto1.setUrl(imgurl);
                            photoList.add(userTcPhoto1);
                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl1)) {
                                userTcPhoto2.setSnapTime(numsecondpartstr);
                                userTcPhoto2.setUrl(imgurl1);
                            } else {
                                userTcPhoto2.setSnapTime(HelpUtil.subStringFn(numsecondpartstr, 3, 8));
                                userTcPhoto2.setUrl(imgurl1);
                            }
                            photoList.add(userTcPhoto2);
                            UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl2)) {
                                userTcPhoto3.setSnapTime(numFifthpartstr);
                                userTcPhoto3.setUrl(imgurl2);
                            } else {
                                userTcPhoto3.setSnapTime(HelpUtil.subStringFn(numFifthpartstr, 3, 8));
                                userTcPhoto3.setUrl(imgurl2);
                            }
                            photoList.add(userTcPhoto3);
                            String strphotoList = new Gson().toJson(photoList);
                            LogUtils.e("strphotoList", strphotoList);
                            initsavedata(userId, orgId, tcsn, otcsn, learnsn, readLength, photoList);
                        } else if (photoMark == 4) {
                            LogUtils.e("readLength", readLength + "");
                            imgurl = sharedPreferences0.getString("imgurl" + otcsn + learnsn, "");//截屏1
                            firsttime = sharedPreferences0.getString("firsttime" + otcsn, "");
                            imgurl1 = sharedPreferences0.getString("imgurl1" + otcsn + learnsn, "");
                            numsecondpartstr = sharedPreferences0.getString("numsecondpartstr" + otcsn, "");
                            imgurl2 = sharedPreferences0.getString("imgurl2" + otcsn + learnsn, "");
                            numthirdpartstr = sharedPreferences0.getString("numthirdpartstr" + otcsn, "");
                            imgurl3 = sharedPreferences0.getString("imgurl3" + otcsn + learnsn, "");
                            numFifthpartstr = sharedPreferences0.getString("numFifthpartstr" + otcsn, "");
                            List<UserTcPhoto> photoList = new ArrayList<>();

                            String strfirsttime = HelpUtil.subStringFn(firsttime, 3, 8);
                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setSnapTime(strfirsttime);
                            userTcPhoto1.setUrl(imgurl);
                            photoList.add(userTcPhoto1);

                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl1)) {
                                userTcPhoto2.setSnapTime(numsecondpartstr);
                                userTcPhoto2.setUrl(imgurl1);
                            } else {
                                userTcPhoto2.setSnapTime(HelpUtil.subStringFn(numsecondpartstr, 3, 8));
                                userTcPhoto2.setUrl(imgurl1);
                            }
                            photoList.add(userTcPhoto2);

                            UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl2)) {
                                userTcPhoto3.setSnapTime(numthirdpartstr);
                                userTcPhoto3.setUrl(imgurl2);
                            } else {
                                userTcPhoto3.setSnapTime(HelpUtil.subStringFn(numthirdpartstr, 3, 8));
                                userTcPhoto3.setUrl(imgurl2);
                            }
                            photoList.add(userTcPhoto3);
                            UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl3)) {
                                userTcPhoto4.setSnapTime(numFifthpartstr);
                                userTcPhoto4.setUrl(imgurl3);
                            } else {
                                userTcPhoto4.setSnapTime(HelpUtil.subStringFn(numFifthpartstr, 3, 8));
                                userTcPhoto4.setUrl(imgurl3);
                            }
                            photoList.add(userTcPhoto4);
                            String strphotoList = new Gson().toJson(photoList);
                            LogUtils.e("strphotoList", strphotoList);
                            initsavedata(userId, orgId, tcsn, otcsn, learnsn, readLength, photoList);
                        } else if (photoMark == 5) {
                            LogUtils.e("readLength", readLength + "");
                            imgurl = sharedPreferences0.getString("imgurl" + otcsn + learnsn, "");//截屏1
                            firsttime = sharedPreferences0.getString("firsttime" + otcsn, "");
                            imgurl1 = sharedPreferences0.getString("imgurl1" + otcsn + learnsn, "");
                            numsecondpartstr = sharedPreferences0.getString("numsecondpartstr" + otcsn, "");
                            imgurl2 = sharedPreferences0.getString("imgurl2" + otcsn + learnsn, "");
                            numthirdpartstr = sharedPreferences0.getString("numthirdpartstr" + otcsn, "");
                            imgurl3 = sharedPreferences0.getString("imgurl3" + otcsn + learnsn, "");
                            numfourpartstr = sharedPreferences0.getString("numfourpartstr" + otcsn, "");
                            imgurl4 = sharedPreferences0.getString("imgurl4" + otcsn + learnsn, "");
                            numFifthpartstr = sharedPreferences0.getString("numFifthpartstr" + otcsn, "");
                            List<UserTcPhoto> photoList = new ArrayList<>();
                            String strfirsttime = HelpUtil.subStringFn(firsttime, 3, 8);
                            UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                            userTcPhoto1.setSnapTime(strfirsttime);
                            userTcPhoto1.setUrl(imgurl);
                            photoList.add(userTcPhoto1);

                            UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl1)) {
                                userTcPhoto2.setSnapTime(numsecondpartstr);
                                userTcPhoto2.setUrl(imgurl1);
                            } else {
                                userTcPhoto2.setSnapTime(HelpUtil.subStringFn(numsecondpartstr, 3, 8));
                                userTcPhoto2.setUrl(imgurl1);
                            }
                            photoList.add(userTcPhoto2);

                            UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl2)) {
                                userTcPhoto3.setSnapTime(numthirdpartstr);
                                userTcPhoto3.setUrl(imgurl2);
                            } else {
                                userTcPhoto3.setSnapTime(HelpUtil.subStringFn(numthirdpartstr, 3, 8));
                                userTcPhoto3.setUrl(imgurl2);
                            }
                            photoList.add(userTcPhoto3);
                            UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl3)) {
                                userTcPhoto4.setSnapTime(numfourpartstr);
                                userTcPhoto4.setUrl(imgurl3);
                            } else {
                                userTcPhoto4.setSnapTime(HelpUtil.subStringFn(numfourpartstr, 3, 8));
                                userTcPhoto4.setUrl(imgurl3);
                            }
                            photoList.add(userTcPhoto4);
                            UserTcPhoto userTcPhoto5 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl4)) {
                                userTcPhoto5.setSnapTime(numFifthpartstr);
                                userTcPhoto5.setUrl(imgurl4);
                            } else {
                                userTcPhoto5.setSnapTime(HelpUtil.subStringFn(numFifthpartstr, 3, 8));
                                userTcPhoto5.setUrl(imgurl4);
                            }
                            photoList.add(userTcPhoto5);
                            String strphotoList = new Gson().toJson(photoList);
                            LogUtils.e("strphotoList", strphotoList);
                            initsavedata(userId, orgId, tcsn, otcsn, learnsn, readLength, photoList);
                        }
                    }
                });
            }
        } else {
            // Consumes the one-time suppression so the following restart shows the prompt.
            SharedPreferences.Editor editor1 = sharedPreferences1.edit();
            editor1.putLong("tag" + otcsn, 0);
            editor1.commit();
        }
    }

    /**
     * Scans every camera. Each front-facing one releases the previous camera before opening, so at
     * most one is held; with several front cameras the last one found wins.
     */
    @Override
    protected void onResume() {
        super.onResume();

        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();//创建Camera.CameraInfo对象
        //摄像头个数，可能有前后两个摄像头
        long num = Camera.getNumberOfCameras();
        for (int i = 0; i < num; i++) {
            Camera.getCameraInfo(i, cameraInfo);//获取该摄像头的信息
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {//前置摄像头
                releaseCamera();
                mCamera = Camera.open(i);
                // mHolder may still be null here; setStartPreview receives whatever holder exists.
                setStartPreview(mCamera, mHolder);
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();

        // Only acquires a camera when none is held, so a camera opened in onResume is not opened
        // twice.
        if (checkCameraHardware(this)) {
            if (mCamera == null) {
                mCamera = getCamera();
                // Without a holder there is no surface to preview on, so only the camera is
                // acquired here.
                if (null == mHolder) {
                } else {
                    setStartPreview(mCamera, mHolder);
                }
            }
        }
    }

    /**
     * Progress is re-saved on every stop, including when the user leaves briefly and comes back
     * through onRestart.
     */
    @Override
    protected void onStop() {
        super.onStop();
        Resave();
    }
}
