/*
 * Records a short video from a camera preview and returns the saved file's location to the calling
 * activity. A single button toggles between starting a recording, which also starts a one-second
 * countdown timer, and stopping it. The user can stop it with the button, or the countdown can run
 * out. Either way the camera stops, the timer text is hidden, and the activity finishes with
 * result code 1 and the path in the extra "localurl". Pressing back finishes with result code 0
 * and an empty "localurl". The camera helper is stopped in onStop and released in onDestroy.
 */
package com.garsalix.drivertransport.Video;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.LogUtils;

import java.util.Timer;
import java.util.TimerTask;

public class RecordVideo1Activity extends AppCompatActivity {

    private SurfaceView surfaceView;
    private Button optionBtn;

    private CameraUtils cameraUtils;
    /**
     * Only the values 0 and 1 are used; the click listener and the handler both set it back to 0
     * after stopping.
     */
    int x = 0;//0是开始录制  1是结束录制

    private Handler handler;
    private String path;
    private String name;
    private TextView acRecorderTvTime;

    private Timer timer_timeLength;
    /**
     * Seconds left before the recording stops on its own. It is decremented once per timer tick on
     * the timer thread.
     */
    private int downTime = 15;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent();
        intent.putExtra("localurl","");
        setResult(0, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_play_recoder);
        Log.d("PlayActivity", "onCreate: ");
        optionBtn = (Button) findViewById(R.id.ac_recorder_iv_luzhiOption);
        acRecorderTvTime = (TextView) findViewById(R.id.ac_recorder_tv_time);
        surfaceView = (SurfaceView) findViewById(R.id.textureview);
        cameraUtils = new CameraUtils();
        cameraUtils.create(surfaceView, this);
        // Recordings go to a "video" folder inside the app's external cache directory, and the
        // name passed to startRecord is fixed.
        path = FileUtil.checkDirPath(getExternalCacheDir() + "/video/");
        name = "Video";
        optionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (x == 0) {
                    cameraUtils.startRecord(path, name);
                    optionBtn.setBackgroundResource(R.mipmap.ic_recorder_stop);
                    x = 1;
                    acRecorderTvTime.setVisibility(View.VISIBLE);
                    timer_timeLength = new Timer();
                    // The first tick runs at once, so the label shows 00:14 straight away and the
                    // countdown reaches zero about 14 seconds later.
                    timer_timeLength.schedule(new EndTimerThread(), 0, 1000);
                } else if (x == 1) {
                    String localurl;
                    localurl = cameraUtils.stopRecord();
                    optionBtn.setBackgroundResource(R.mipmap.ic_recorder_start);
                    x = 0;
                    acRecorderTvTime.setVisibility(View.GONE);
                    if (timer_timeLength!=null){
                        timer_timeLength.cancel();
                    }
                    Intent intent = new Intent();
                    intent.putExtra("localurl",localurl);
                    setResult(1, intent);
                    finish();
                }

            }
        });
        // The handler is created on the main thread, so handleMessage runs there and may touch
        // views. The timer task posts to it instead of stopping the camera from the timer thread.
        handler = new Handler(){
            @SuppressLint("WrongConstant")
            @Override
            public void handleMessage(Message msg) {//这里接收消息
                switch (msg.what) {
                    /*倒计时结束，停止录制*/
                    case 291:
                        String localurl;
                        localurl = cameraUtils.stopRecord();
                        optionBtn.setBackgroundResource(R.mipmap.ic_recorder_start);
                        x = 0;
                        acRecorderTvTime.setVisibility(View.GONE);
                        if (timer_timeLength!=null){
                            timer_timeLength.cancel();
                        }
                        Intent intent = new Intent();
                        intent.putExtra("localurl",localurl);
                        setResult(1, intent);
                        finish();
                        break;
                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("PlayActivity", "onDestroy: ");
        cameraUtils.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("PlayActivity", "onPause: ");


    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("PlayActivity", "onResume: ");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("PlayActivity", "onStop: ");
        // Stopping the camera and cancelling the timer here ends the recording and the countdown
        // when the activity leaves the screen.
        cameraUtils.stop();
        if (timer_timeLength!=null){
            timer_timeLength.cancel();
        }
    }


    class EndTimerThread extends TimerTask {

        @Override
        public void run() {
            // Trace: 15 becomes 14 on the first tick. The text pads one-digit values, so 5 shows
            // as "00:05".
            downTime--;
            RecordVideo1Activity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    acRecorderTvTime.setText("00:"+(downTime < 10 ? "0" + downTime :downTime));
                }
            });
            // On reaching zero, the counter is reset to 15 and the task cancels itself, while the
            // Timer itself is cancelled by the handler.
            if (downTime <= 0) {
                downTime = 15;
                handler.sendEmptyMessage(291);
                this.cancel();
            }
            LogUtils.e("测试","run: "+downTime);
        }
    }

}
