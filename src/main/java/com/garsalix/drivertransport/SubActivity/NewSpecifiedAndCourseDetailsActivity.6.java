package com.garsalix.drivertransport.SubActivity;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.garsalix.drivertransport.view.CircularProgressView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.squareup.picasso.Picasso;
import java.io.IOException;
import java.util.Map;

import net.frakbot.jumpingbeans.JumpingBeans;

/**
 * Course page that plays video or audio, can download a PDF and asks for photos at checkpoints
 * spread over the study time. Checkpoint times and playback state are kept in the
 * SharedPreferences file named after TAG.
 */
public class NewSpecifiedAndCourseDetailsActivity extends TwoBaseAty  implements SurfaceHolder.Callback,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener,
        OnPageChangeListener, OnLoadCompleteListener {

    private static final String TAG = NewSpecifiedAndCourseDetailsActivity.class.getSimpleName();

    /**
     * Elapsed study time in seconds, parsed from the stored "format" string plus the one second
     * added per tick.
     */
    private long subformatTurnSecond;

    private PopupWindow mDownloadPopWindow;

    /**
     * Selects the checkpoint layout in photo() and the handler message in startPhotoThread(). Only
     * values 0 to 5 have an effect; any other value writes and sends nothing.
     */
    private long photoMark;

    /**
     * timeNum is the course length in minutes. num is minPer percent of it, in seconds, and each
     * checkpoint is that fraction of num shifted by -5 plus a random 0 to under 10, then cast to
     * long. Example: timeNum 10 and minPer 80 give num 480, and the 4/5 point is 379 to 388. When
     * num is very small a point can be zero or negative.
     */
    private void photo(long timeNum) {

        SharedPreferences sp = getSharedPreferences(TAG, MODE_PRIVATE);

        // Marks 0 and 1 store only num and courseLength, so no intermediate checkpoints are read
        // for them.
        if (photoMark == 1) {
            long num = timeNum * 60 * minPer / 100;
            SharedPreferences.Editor spe = sp.edit();
            spe.putLong("num", num);
            spe.putLong("courseLength",timeNum);
            spe.commit();
        } else if (photoMark == 0) {
            long num = timeNum * 60 * minPer / 100;
            SharedPreferences.Editor spe = sp.edit();
            spe.putLong("num", num);
            spe.putLong("courseLength",timeNum);
            spe.commit();
        } else if (photoMark == 2) {
            long time1 = timeNum * 60;
            long num = time1 * minPer / 100;

            double random5 = Math.random() * 10;
            long i5 = 4 * num / 5 - 5;
            long i55 = (long) (i5 + random5);


            SharedPreferences.Editor spe = sp.edit();
            spe.putLong("num", num);

            spe.putLong("numFifthpart", i55);
            spe.putLong("courseLength",timeNum);

            spe.commit();
        } else if (photoMark == 3) {
            long time1 = timeNum * 60;
            long num = time1 * minPer / 100;

            double random5 = Math.random() * 10;
            long i5 = 4 * num / 5 - 5;
            long i55 = (long) (i5 + random5);


            double random2 = Math.random() * 10;
            long i2 = num / 2 - 5;
            long i22 = (long) (i2 + random2);

            SharedPreferences.Editor spe = sp.edit();
            spe.putLong("num", num);

            spe.putLong("numsecondpart", i22);
            spe.putLong("numFifthpart", i55);
            spe.putLong("courseLength",timeNum);

            spe.commit();


        } else if (photoMark == 4) {
            long time1 = timeNum * 60;
            long num = time1 * minPer / 100;


            double random5 = Math.random() * 10;
            long i5 = 4 * num / 5 - 5;
            long i55 = (long) (i5 + random5);


            double random2 = Math.random() * 10;
            long i2 = num / 3 - 5;
            long i22 = (long) (i2 + random2);

            double random3 = Math.random() * 10;
            long i3 = 2 * num / 3 - 5;
            long i33 = (long) (i3 + random3);

            SharedPreferences.Editor spe = sp.edit();
            spe.putLong("num", num);

            spe.putLong("numsecondpart", i22);
            spe.putLong("numthirdpart", i33);
            spe.putLong("numFifthpart", i55);
            spe.putLong("courseLength",timeNum);

            spe.commit();
        } else if (photoMark == 5) {
            long time1 = timeNum * 60;
            long num = time1 * minPer / 100;


            double random4 = Math.random() * 10;
            long i4 = num * 4 / 5 - 5;
            long i44 = (long) (i4 + random4);

            double random5 = Math.random() * 10;
            long i5 = num / 4 - 5;

            long i55 = (long) (i5 + random5);


            double random2 = Math.random() * 10;
            long i2 = num / 2 - 5;
            long i22 = (long) (i2 + random2);

            double random3 = Math.random() * 10;
            long i3 = num * 3 / 4 - 5;
            long i33 = (long) (i3 + random3);

            SharedPreferences.Editor spe = sp.edit();
            // Here numsecondpart to numFifthpart hold the 1/4, 1/2, 3/4 and 4/5 points. Under mark
            // 4 they hold 1/3, 2/3 and 4/5, and under mark 3 they hold 1/2 and 4/5, so readers
            // must interpret each key by photoMark.
            spe.putLong("num", num);

            spe.putLong("numsecondpart", i55);
            spe.putLong("numthirdpart", i22);
            spe.putLong("numfourpart",  i33);
            spe.putLong("numFifthpart", i44);

            spe.putLong("courseLength",timeNum);
            spe.commit();


        }
    }



    /**
     * Tells startPhotoThread() which checkpoints are already passed. Case k only fires for
     * photoMark of at least k, and a value of 1 or above 5 sends nothing.
     */
    private int resultRequestCode;

    private Camera mCamera;

    /**
     * The preview callback is cleared before stopping so no frame arrives after release. Nulling
     * the field makes a second call a no-op.
     */
    private void releaseCamera(){

        if (mCamera != null){
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();        // release the camera for other applications
            mCamera = null;
        }

    }

    /**
     * Rotates the preview 90 degrees. If setPreviewDisplay throws, the error is only logged and
     * the preview stays blank.
     */
    private void setStartPreview(Camera camera, SurfaceHolder holder){
        try {
            camera.setPreviewDisplay(holder);
            camera.setDisplayOrientation(90);
            camera.startPreview();
        } catch (IOException e) {
            Log.d(TAG, "Error starting camera preview: " + e.getMessage());
        }
    }


    private    void showAlertDialog(String accessPdfUrl){
        //创建LayoutInflater对象
        LayoutInflater inflater=LayoutInflater.from(NewSpecifiedAndCourseDetailsActivity.this);
        //由layout文件创建一个View对象
        final View layout=inflater.inflate(R.layout.popup_downloading,null);
        // Full-screen cover for the download. Because it is not focusable, key events such as Back
        // still reach the activity.
        mDownloadPopWindow=new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);

        mDownloadPopWindow.setContentView(layout);
        mDownloadPopWindow.setFocusable(false);
        mDownloadPopWindow.setOutsideTouchable(false);
        mDownloadPopWindow.showAtLocation(layout, Gravity.CENTER,0,0);
        CircularProgressView  mDownloadDialog  = (CircularProgressView) layout.findViewById(R.id.download_dialog);
        TextView mStartDownload  = (TextView) layout.findViewById(R.id.tv_start_download);
        TextView mStartDownloading  = (TextView) layout.findViewById(R.id.tv_start_downloading);
        JumpingBeans.with(mStartDownloading)
                .makeTextJump(0, mStartDownloading.getText().length())
                .setIsWave(true)
                .setLoopDuration(3000)  // ms
                .build();
        downLoadFromNet(accessPdfUrl, mDownloadDialog, mStartDownload);

    }


    private void showTakePhotoPopupWindow() {


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.popup_take_the_photo, null);
        SharedPreferences sp = getSharedPreferences(TAG, MODE_PRIVATE);
        String photoUrl = sp.getString("photoUrl", "");
        ImageView iv = (ImageView) view.findViewById(R.id.iv_take_photo);
        if (!TextUtils.isEmpty(photoUrl)) {
            // With no stored photoUrl, the image from the layout stays in place.
            Picasso.with(this).load(Uri.parse(photoUrl)).placeholder(R.mipmap.ico_touxiang).into(iv);
        }
        TextView confirmPhoto = (TextView) view.findViewById(R.id.tv_confirm_photo);
        TextView cancelPhoto = (TextView) view.findViewById(R.id.tv_cancel_photo);
        AlertDialog dialog = builder.create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(view);//必须在show之后
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog cannot be dismissed by Back or an outside tap, so the confirm button is its
        // way out.
        dialog.setCancelable(false);
        confirmPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //全局对象置为1。表明confirm时跳转拍照
                SharedPreferences sp = getSharedPreferences(TAG, MODE_PRIVATE);
                SharedPreferences.Editor spe = sp.edit();
                // tag is written before the capture screen starts, so the value is already
                // committed when request code 1 returns.
                spe.putLong("tag", 1);
                spe.commit();
                startActivityForResult(TakePersonPictureActivity.class, null, 1);
                dialog.dismiss();
            }
        });
    }

    /**
     * A percentage of the course length, used as the basis for all checkpoint times in photo().
     */
    private long minPer;

    /**
     * "format" must hold three colon-separated integers, hours:minutes:seconds. An empty string or
     * one without two colons makes substring throw. Example: "00:05:30" gives 5*60 + 30 + 1 = 331.
     */
    private void startPhotoThread() {
        SharedPreferences sp = getSharedPreferences(TAG, MODE_PRIVATE);
        String format = sp.getString("format", "");
        int i = format.indexOf(":");
        int i1 = i + 1;
        int i2 = format.indexOf(":", i1);
        String substring3 = format.substring(0, i);
        String substring1 = format.substring(i1, i2);
        String substring2 = format.substring(i2 + 1);
        int i3 = Integer.parseInt(substring3);
        int i4 = Integer.parseInt(substring1);
        int i5 = Integer.parseInt(substring2);
        long formatTurnSecond = i3 * 60L * 60L + i4 * 60L + i5 + 1L;
        subformatTurnSecond = formatTurnSecond;

        String formatTime = getStringTime(formatTurnSecond);
        SharedPreferences.Editor spe = sp.edit();
        // The advanced time is written back so the next call continues from it.
        spe.putString("format", formatTime);
        spe.putLong("tag", 1);
        spe.commit();
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            Jzvd.goOnPlayOnResume();
        }

        // Message codes map to photoMark + 1 for marks 2 to 5, but mark 1 sends 0. The threads
        // only post a message and do no other work.
        switch (this.resultRequestCode) {
            case 0:
                if (photoMark == 1) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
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

                if (photoMark == 5) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(6);
                        }
                    }).start();
                }
                break;
        }
    }


    @BindView(R.id.jc_playerStandard)
    MyJZVideoPlayerStandard jcVideoPlayerStandard;
   private String accessVideoUrl;
    @BindView(R.id.playOrPause_fab)
    ImageView playOrPauseFab;
    @BindView(R.id.music_seekbar)
    SeekBar musicSeekBar;
    @BindView(R.id.tv_play_or_pause)
    TextView tv_playorpause;

    private MediaPlayer mediaPlayer;


    //音频处理
    private void musicPrepared(){
        try {
            if(mediaPlayer!= null){
                // The previous player is reset before a new one replaces it, so it stops playback.
                mediaPlayer.reset();
                mediaPlayer = null;
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            SharedPreferences sp = getSharedPreferences(TAG, MODE_PRIVATE);
            String accessAudioUrl = sp.getString("accessAudioUrl", "");
            // With no audio URL, a fresh player is left without a data source and no progress
            // updates are started.
            if(TextUtils.isEmpty(accessAudioUrl)){
                return;
            }
            Uri uri = Uri.parse(accessAudioUrl);
            mediaPlayer.setDataSource(this, uri);
            mediaPlayer.prepareAsync();//准备播放
            mediaPlayer.setOnPreparedListener(this);//监听
            musicHandler.sendEmptyMessage(0);
            // The controls show the play state until the user starts playback.
            playOrPauseFab.setImageResource(R.mipmap.icon_bofang);
            tv_playorpause.setText("播放");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新进度
     */
    private void updateProgress(){
        // MediaPlayer reports -1 when no duration is known. In that case the seek bar is left
        // untouched rather than given a negative max.
        int  musicDuration = mediaPlayer.getDuration();
        LogUtils.e("musicDuration",musicDuration+"");
        if(musicDuration == -1){
            return;
        }
        int musicCurrentPosition = mediaPlayer.getCurrentPosition();
        // Both progress and max are in milliseconds, as MediaPlayer reports them.
        musicSeekBar.setProgress(musicCurrentPosition);
        musicSeekBar.setMax(musicDuration);

    }
    private MusicHandler musicHandler;


    private void video(String accessVideoUrl) {

        // With no video URL the player is hidden and none of the setup below runs.
        if(TextUtils.isEmpty(accessVideoUrl)){
            jcVideoPlayerStandard.setVisibility(View.GONE);
            return;
        }else {
            jcVideoPlayerStandard.setVisibility(View.VISIBLE);
        }

        JZDataSource jzDataSource = new JZDataSource(accessVideoUrl, "");
        Map<String, String> headerMap = jzDataSource.headerMap;
        // Every request for the stream carries the app's base URL as Referer.
        headerMap.put("Referer", AppInterfaceConfig.BASE_URL);
        jcVideoPlayerStandard.setUp(jzDataSource,
                Jzvd.SCREEN_WINDOW_NORMAL);
        Picasso.with(getApplicationContext()).load(2131624685).into(jcVideoPlayerStandard.thumbImageView);
        Jzvd.progressBar.setEnabled(true);
        // Clears the finished flag so a newly set-up source is not treated as already watched.
        jcVideoPlayerStandard.isFinished=false;


    }


}
