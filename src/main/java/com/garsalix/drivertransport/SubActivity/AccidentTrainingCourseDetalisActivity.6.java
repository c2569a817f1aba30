package com.garsalix.drivertransport.SubActivity;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.Video.MyJZVideoPlayerStandard;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.view.CircularProgressView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.squareup.picasso.Picasso;
import java.io.IOException;
import java.util.TimerTask;

import net.frakbot.jumpingbeans.JumpingBeans;

/**
 * 事故警示教育培训课程详情界面
 */
public class AccidentTrainingCourseDetalisActivity extends TwoBaseAty implements SurfaceHolder.Callback, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener
        , MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {
    private static final String TAG = AccidentTrainingCourseDetalisActivity.class.getSimpleName();
    private String accessVideoUrl;//课程视频路径
    @BindView(R.id.jc_videoplayer_standard)
    MyJZVideoPlayerStandard jcVideoPlayerStandard;
    private int resultRequestCode;
    private PopupWindow mDownloadPopWindow;
    private Camera mCamera;
    @BindView(R.id.musicSeekBar)
    SeekBar musicSeekBar;
    private MediaPlayer mediaPlayer;
    private long subformatTurnSecond;
    TimerTask timerTask;



    private void photo(long courseLength) {
        // Per-user preferences file: the class name plus the user id, so each signed-in user keeps
        // separate counters. Stored times are in minutes and keys ending in otcSn belong to one
        // course record. Derived marks are in seconds.
        SharedPreferences sharedPreferences = getSharedPreferences(AccidentTrainingCourseDetalisActivity.class.getSimpleName() + UserManger.getUserInfo().getData().getUserId(), MODE_PRIVATE);
        long minPer = sharedPreferences.getLong("minPer", 0);
        double learnTime = sharedPreferences.getFloat("readLength", 0);
        long photoMark = sharedPreferences.getLong("photoMark", 0);
        long otcSn = sharedPreferences.getLong("otcSn", 0);

        // Marks 0 and 1 store only dict and the course length. Keys not written by a branch keep
        // whatever value the file already held.
        if (photoMark == 1) {
            SharedPreferences.Editor editordd = sharedPreferences.edit();
            // dict is the minPer percentage of the course length, in seconds. Multiplying before
            // dividing keeps the integer division exact enough, e.g. 45 minutes at minPer 50 gives
            // 45*60*50/100 = 1350.
            long dict = (long) (((courseLength * 60)) * minPer / 100);
            editordd.putLong("num" + otcSn, dict);
            editordd.putLong("courseLength", courseLength);
            editordd.commit();
        } else if (photoMark == 0) {
            long dict = (long) (((courseLength * 60)) * minPer / 100);
            SharedPreferences.Editor editordd = sharedPreferences.edit();
            editordd.putLong("num" + otcSn, dict);
            editordd.putLong("courseLength", courseLength);
            editordd.commit();
        } else if (photoMark == 2) {
            SharedPreferences.Editor editordd = sharedPreferences.edit();
            long dict = (long) (((courseLength * 60)) * minPer / 100);
            long minute = 0;
            // learnTime is in minutes, so it is compared as learnTime * 60 seconds. When the
            // learned part already passes dict, the mark is placed 4/5 into the unlearned rest of
            // the course.
            if (dict < (learnTime * 60)) {
                // The -5 + random*10 jitter moves the mark up to 5 seconds either way before
                // truncation. Example: 2700 s course, 600 s learned: (2700-600)*4/5 + 600 = 2280,
                // stored as about 2275 to 2284.
                minute = (long) ((long) ((long) ((courseLength * 60) - (learnTime * 60)) * 4 / 5 + (learnTime * 60)) - 5 + Math.random() * 10);
            } else {
                // Otherwise the mark sits at 4/5 of dict with the same ±5 second jitter, e.g. dict
                // 1350 gives about 1075 to 1084.
                minute = (long) (4 * dict / 5 - 5 + Math.random() * 10);

            }
            editordd.putLong("num" + otcSn, dict);
            editordd.putLong("numFifthpart" + otcSn, minute);
            editordd.putLong("courseLength", courseLength);
            editordd.commit();
        } else if (photoMark == 3) {
            SharedPreferences.Editor editordd = sharedPreferences.edit();
            long dict = (long) (((courseLength * 60)) * minPer / 100);
            long minute = 0;
            long minutethree = 0;
            long numsecond;
            if (dict < (learnTime * 60)) {
                numsecond = (long) ((long) ((courseLength * 60) - (learnTime * 60)) * 4 / 5 + (learnTime * 60));
                minute = (long) (numsecond - 5 + Math.random() * 10);
                // The second mark is the midpoint between 30 seconds after the learned time and
                // the 4/5 mark. With 600 s learned and numsecond 2280 it is 630 + 1650/2 = 1455,
                // then jittered.
                minutethree = (long) ((long) ((learnTime * 60) + 30 + ((numsecond - ((learnTime * 60) + 30)) / 2d)) - 5 + Math.random() * 10);
            } else {
                // Here numsecond is half the gap between the learned time and dict, not a time
                // point. The second mark is the learned time plus that half.
                numsecond = (long) (dict - (learnTime * 60)) / 2;
                minute = (long) (4 * dict / 5 - 5 + Math.random() * 10);
                minutethree = (long) ((long) ((learnTime * 60) + numsecond) - 5 + Math.random() * 10);

            }
            editordd.putLong("num" + otcSn, dict);
            editordd.putLong("numsecondpart" + otcSn, minutethree);
            editordd.putLong("numFifthpart" + otcSn, minute);
            editordd.putLong("courseLength", courseLength);
            editordd.commit();
        } else if (photoMark == 4) {
            SharedPreferences.Editor editordd = sharedPreferences.edit();
            long dict = (long) (((courseLength * 60)) * minPer / 100);
            long minute = 0;
            long minutethree = 0;
            long numsecond;
            long numfour = 0;
            if (dict < (learnTime * 60)) {
                numsecond = (long) ((long) ((courseLength * 60) - (learnTime * 60)) * 4 / 5 + (learnTime * 60));
                minute = (long) (numsecond - 5 + Math.random() * 10);
                // numthird is the span from 30 seconds after the learned time to the 4/5 mark. The
                // two middle marks split it into thirds.
                double numthird = numsecond - ((learnTime * 60) + 30);
                minutethree = (long) ((long) ((learnTime * 60) + 30 + numthird / 3d) - 5 + Math.random() * 10);
                numfour = (long) ((long) ((learnTime * 60) + 30 + numthird * 2 / 3d) - 5 + Math.random() * 10);

            } else {
                // This branch offsets the 4/5 mark by +5 up to +10 seconds, not the ±5 used by the
                // other marks.
                minute = (long) (4 * dict / 5 + 5 + Math.random() * 5);
                numsecond = (long) (dict - (learnTime * 60));
                minutethree = (long) ((long) (numsecond / 3 + (learnTime * 60)) - 5 + Math.random() * 10);
                numfour = (long) ((long) ((learnTime * 60) + numsecond * 2 / 3) - 5 + Math.random() * 10);

            }
            editordd.putLong("num" + otcSn, dict);
            editordd.putLong("numsecondpart" + otcSn, minutethree);
            editordd.putLong("numthirdpart" + otcSn, numfour);
            editordd.putLong("numFifthpart" + otcSn, minute);

            editordd.putLong("courseLength", courseLength);
            editordd.commit();
        } else if (photoMark == 5) {
            SharedPreferences.Editor editordd = sharedPreferences.edit();
            long dict = (long) (((courseLength * 60)) * minPer / 100);
            long minute = 0;
            long minutethree = 0;
            long numsecond;
            long numfour = 0;
            long numfive = 0;
            if (dict < (learnTime * 60)) {
                numsecond = (long) ((long) ((courseLength * 60) - (learnTime * 60)) * 4 / 5 + (learnTime * 60));
                minute = (long) (numsecond - 5 + Math.random() * 10);
                // With five marks the same span is split into quarters, giving three middle marks
                // plus the 4/5 mark.
                double numthird = numsecond - ((learnTime * 60) + 30);
                minutethree = (long) ((long) ((learnTime * 60) + 30 + numthird / 4d) - 5 + Math.random() * 10);
                numfour = (long) ((long) ((learnTime * 60) + 30 + numthird / 2d) - 5 + Math.random() * 10);
                numfive = (long) ((long) ((learnTime * 60) + 30 + numthird * 3 / 4d) - 5 + Math.random() * 10);

            } else {
                minute = (long) (dict * 4 / 5 + 5 + Math.random() * 5);
                numsecond = (long) (dict - (learnTime * 60));
                minutethree = (long) ((long) (numsecond / 4 + (learnTime * 60)) - 5 + Math.random() * 10);
                numfour = (long) ((long) (numsecond / 2 + (learnTime * 60)) - 5 + Math.random() * 10);
                numfive = (long) ((long) ((learnTime * 60) + numsecond * 3 / 4) - 5 + Math.random() * 10);

            }
            editordd.putLong("num" + otcSn, dict);
            editordd.putLong("numsecondpart" + otcSn, minutethree);
            editordd.putLong("numthirdpart" + otcSn, numfour);
            editordd.putLong("numfourpart" + otcSn, numfive);

            editordd.putLong("numFifthpart" + otcSn, minute);
            editordd.putLong("courseLength", courseLength);
            editordd.commit();
        }

    }

    /**
     * 释放Camera
     */
    private void releaseCamera() {
        // Repeated calls are no-ops because the field is nulled once released.
        if (mCamera != null) {
            // The preview callback is cleared before stopping and releasing, so no frame is
            // delivered to a released camera.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * 启动预览
     */
    private void setStartPreview(Camera mCamera, SurfaceHolder mHolder) {

        try {
            mCamera.setPreviewDisplay(mHolder);
            // Rotates the preview by 90 degrees for the portrait layout.
            mCamera.setDisplayOrientation(90);
            mCamera.startPreview();
        } catch (IOException e) {
            Log.d(TAG, "Error starting camera preview: " + e.getMessage());
        }
    }

    /**
     * 用来显示下载的弹出框
     */
    private void showAlertDialog(String url) {
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_download, null);
        // Full-screen popup. The focusable flag passed here is overridden to false just below, so
        // taps outside do not dismiss it while the download runs.
        mDownloadPopWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mDownloadPopWindow.setContentView(popView);
        mDownloadPopWindow.setFocusable(false);
        mDownloadPopWindow.setOutsideTouchable(false);
        mDownloadPopWindow.showAtLocation(popView, Gravity.CENTER, 0, 0);
        //添加现在中的布局
        CircularProgressView circleNumberProgressBar = (CircularProgressView) popView.findViewById(R.id.ordinary_circleProgressBar);
        TextView tvProgress = (TextView) popView.findViewById(R.id.tv1);
        TextView tvHit = (TextView) popView.findViewById(R.id.tv_hit);
        JumpingBeans.Builder jumpingBeans = JumpingBeans.with(tvHit);
        jumpingBeans.makeTextJump(0, tvHit.getText().length());
        jumpingBeans.setIsWave(true);
        // One wave of the hint text's jumping animation lasts 3000 ms.
        jumpingBeans.setLoopDuration(3000);
        jumpingBeans.build();
        downLoadFromNet(url, circleNumberProgressBar, tvProgress);
    }

    private void showTakePhotoPopupWindow() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);//弹出窗口
        View view = View.inflate(this, R.layout.activity_take_photo, null);
        SharedPreferences sharedPreferences = getSharedPreferences(AccidentTrainingCourseDetalisActivity.class.getSimpleName() + UserManger.getUserInfo().getData().getUserId(), MODE_PRIVATE);
        String photoUrl = sharedPreferences.getString("photoUrl", "");
        ImageView tvPhoto = (ImageView) view.findViewById(R.id.tv_photo);
        if (!TextUtils.isEmpty(photoUrl)) {
            Picasso.with(this).load(Uri.parse(photoUrl)).placeholder(R.mipmap.personnel_def_head).into(tvPhoto);
        }
        TextView btnTakePhoto = (TextView) view.findViewById(R.id.btn_take_photo);
        TextView btnCancel = (TextView) view.findViewById(R.id.btn_cancel);
        final AlertDialog dialog = alertDialog.create();
        dialog.show();
        // The custom layout is set on the window after show(), once the dialog window exists. The
        // transparent background lets the layout's own shape show.
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000)); //设置window背景
        // Not cancelable, so back or an outside tap cannot close it without a button.
        dialog.setCancelable(false);
        btnTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userId = UserManger.getUserInfo().getData().getUserId();
                SharedPreferences sharedPreferences = getSharedPreferences(AccidentTrainingCourseDetalisActivity.class.getSimpleName() + userId, MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                long otcSn = sharedPreferences.getLong("otcSn", 0);
                // The tag for this course record is set to 1 before the camera screen opens with
                // request code 1.
                editor.putLong("tag" + otcSn, 1);
                editor.commit();
                startActivityForResult(TakePersonPictureActivity.class, null, 1);
                dialog.dismiss();
            }
        });
    }

    /**
     * Created on the main thread, so the messages posted by the worker threads below run on the UI
     * thread where the dialog can be shown.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    showTakePhotoPopupWindow();
                    break;
                case 2:
                    // timerTask must already be assigned before message 2 arrives.
                    timerTask.cancel();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Called once per timer tick. It resumes the video, adds one second to the stored elapsed time
     * and decides whether a photo prompt is due.
     */
    private void startPhotoThread() {

        if (!TextUtils.isEmpty(accessVideoUrl)) {
            Jzvd.goOnPlayOnResume();
        }
        SharedPreferences sharedPreferences = getSharedPreferences(AccidentTrainingCourseDetalisActivity.class.getSimpleName() + UserManger.getUserInfo().getData().getUserId(), MODE_PRIVATE);
        long otcSn = sharedPreferences.getLong("otcSn", 0);
        long learnsn = sharedPreferences.getLong("learnsn", 0);
        // The stored value must be "h:m:s" with two colons. An empty or malformed value makes
        // substring or parseInt throw.
        String format = sharedPreferences.getString("format" + otcSn + learnsn, "");
        int first = format.indexOf(":");
        int second = format.indexOf(":", first + 1);
        long hour = Integer.parseInt(format.substring(0, first));
        long minute = Integer.parseInt(format.substring(first + 1, second));
        long secondThere = Integer.parseInt(format.substring(second + 1));
        // Elapsed seconds plus this tick. For example "0:12:30" becomes 720 + 30 + 1 = 751.
        subformatTurnSecond = (hour * 60 * 60 + minute * 60 + secondThere + 1);
        String addFormat = getStringTime(subformatTurnSecond);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("format" + otcSn + learnsn, addFormat);
        edit.commit();
        long photoMark = sharedPreferences.getLong("photoMark", 0);//标记拍照区间 0 1 2 3 4 5
        long courseLength = sharedPreferences.getLong("courseLength", 0);//课程时长
        // resultRequestCode picks the branch. Case N only reacts to photoMark values of at least
        // N, so a lower photoMark triggers nothing there.
        switch (resultRequestCode) {
            case 0:

                // Once the elapsed time reaches the course length in seconds, the timer stops and
                // no prompt is sent. The same check opens every case.
                if (subformatTurnSecond >= courseLength * 60) {
                    timerTask.cancel();
                    return;
                }
                if (photoMark == 1) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Only mark 1 sends message 0, which opens the photo dialog. Marks 2
                            // to 5 send photoMark + 1.
                            mHandler.sendEmptyMessage(0);
                        }
                    }).start();
                } else if (photoMark == 2) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(3);
                        }
                    }).start();
                } else if (photoMark == 3) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(4);
                        }
                    }).start();
                } else if (photoMark == 4) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(5);
                        }
                    }).start();
                } else if (photoMark == 5) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(6);
                        }
                    }).start();
                }
                break;
            case 2:
                if (subformatTurnSecond >= courseLength * 60) {
                    timerTask.cancel();
                    return;
                }
                if (photoMark == 2) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(3);
                        }
                    }).start();
                } else if (photoMark == 3) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(4);
                        }
                    }).start();
                } else if (photoMark == 4) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(5);
                        }
                    }).start();
                } else if (photoMark == 5) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(6);
                        }
                    }).start();
                }
                break;
            case 3:
                if (subformatTurnSecond >= courseLength * 60) {
                    timerTask.cancel();
                    return;
                }
                if (photoMark == 3) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(4);
                        }
                    }).start();
                } else if (photoMark == 4) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(5);
                        }
                    }).start();
                } else if (photoMark == 5) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(6);
                        }
                    }).start();
                }
                break;
            case 4:
                if (subformatTurnSecond >= courseLength * 60) {
                    timerTask.cancel();
                    return;
                }
                if (photoMark == 4) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(5);
                        }
                    }).start();
                } else if (photoMark == 5) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(6);
                        }
                    }).start();
                }
                break;
            case 5:
                if (subformatTurnSecond >= courseLength * 60) {
                    timerTask.cancel();
                    return;
                }
                if (photoMark == 5) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(6);
                        }
                    }).start();
                }
                break;
            default:
                break;
        }
    }

    private void updateProgress() {
        // 获取音乐播放器的长度
        int musicDuration = mediaPlayer.getDuration();
        LogUtils.e("musicDuration", musicDuration + "");
        // getDuration() reports -1 while no duration is available. The seek bar is then left
        // unchanged.
        if (musicDuration == -1) {
            return;
        }
        // 获取当前播放的进度
        int currentPosition = mediaPlayer.getCurrentPosition();
        musicSeekBar.setProgress(currentPosition);
        musicSeekBar.setMax(musicDuration);
    }

    private void video(String urlvideo) {

        // An empty URL hides the player and skips setup.
        if (TextUtils.isEmpty(urlvideo)) {
            jcVideoPlayerStandard.setVisibility(View.GONE);
            return;
        } else {
            jcVideoPlayerStandard.setVisibility(View.VISIBLE);
        }

        JZDataSource jzDataSource = new JZDataSource(urlvideo, "");
        // The video request carries the app's base URL as Referer.
        jzDataSource.headerMap.put("Referer", AppInterfaceConfig.BASE_URL);

        jcVideoPlayerStandard.setUp(jzDataSource
                , Jzvd.SCREEN_WINDOW_NORMAL);

        SharedPreferences sharedPreferences = getSharedPreferences(AccidentTrainingCourseDetalisActivity.class.getSimpleName() + UserManger.getUserInfo().getData().getUserId(), MODE_PRIVATE);
        double lastTime = sharedPreferences.getFloat("readLength", 0);
        jcVideoPlayerStandard.startVideo();
        // readLength is in minutes and the player seek is in milliseconds, e.g. 2.5 minutes
        // becomes 150000 ms.
        jcVideoPlayerStandard.seekToInAdvance = (long) (lastTime * 60 * 1000);
        Picasso.with(getApplicationContext())
                .load(R.mipmap.default_VideoImage)
                .into(jcVideoPlayerStandard.thumbImageView);
        Jzvd.progressBar.setEnabled(true);
        jcVideoPlayerStandard.isFinished = false;

    }

}
