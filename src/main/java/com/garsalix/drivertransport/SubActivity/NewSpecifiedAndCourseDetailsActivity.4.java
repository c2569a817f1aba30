package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.CourseDetailRvSubjectApt;
import com.garsalix.drivertransport.bean.CourseDetailBean;
import com.garsalix.drivertransport.bean.CourseDetailSubjectBean;
import com.garsalix.drivertransport.bean.UserTcPhoto;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.FileParseUtil;
import com.garsalix.drivertransport.utils.MusicUtils;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.File;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Course screen that plays the lesson media, shows its PDF and question list, and runs a
 * face-photo countdown; it receives the media and PDF callbacks itself.
 */
public class NewSpecifiedAndCourseDetailsActivity extends TwoBaseAty implements SurfaceHolder.Callback, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {
    @BindView(R.id.progress_tv)
    TextView progress_tv;
    @BindView(R.id.total_tv)
    TextView total_tv;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.musicSeekBar)
    SeekBar musicSeekBar;
    @BindView(R.id.tv_courseName)
    TextView tv_courseName;
    @BindView(R.id.tv_courseLength)
    TextView tv_courseLength;
    @BindView(R.id.tv_playorpause)
    TextView tv_playorpause;
    private MediaPlayer mediaPlayer;
    private PopupWindow mPopWindow;
    private TextView tv_photo1,tv_photo,downtime,tv_photo2,tv_photo4;
    private ImageView img_photo;
    private CourseDetailRvSubjectApt courseDetailSubjectApt;
    private long sn,minPer;
    /**
     * Used as the last path segment of both the course content and question request URLs.
     */
    private long tcsn;
    private long utchSn;
    private List<CourseDetailSubjectBean.RowsBean> rowsList;
    private String accessVideoUrl;

    /**
     * Pauses playback only when the trimmed play/pause label reads exactly "播放"; any other label
     * leaves the player as it is.
     */
    @SuppressLint("HandlerLeak")
    private void initDialog6() {
        String orderStatus = tv_playorpause.getText().toString().trim();
        if(orderStatus.equals("播放")){
            pause();
        }
        View inflate = LayoutInflater.from(NewSpecifiedAndCourseDetailsActivity.this).inflate(R.layout.course_greatphoto, null);
        mPopWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        downtime = inflate.findViewById(R.id.downtime);
        tv_photo2=inflate.findViewById(R.id.tv_photo2);
        tv_photo1=inflate.findViewById(R.id.tv_photo1);
        tv_photo4=inflate.findViewById(R.id.tv_photo4);
        tv_photo=inflate.findViewById(R.id.tv_photo);
        img_photo=inflate.findViewById(R.id.img_photo);
        downtime.getPaint().setFakeBoldText(true);
        ImageView ivCancel2 = inflate.findViewById(R.id.iv_cancel2);
        LinearLayout ll_popup = inflate.findViewById(R.id.ll_popup);
        ivCancel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timer must be cancelled before leaving, or it keeps posting countdown
                // messages after the popup is gone.
                mOffTime.cancel();
                mPopWindow.dismiss();
                SharedPreferences sp = getSharedPreferences("NewSpecifiedAndCourseDetailsActivity", MODE_PRIVATE);
                // Missing preferences fall through as 0 and an empty string; the photo screen
                // receives them unchanged under the same keys.
                long faceRecgMark1 = sp.getLong("faceRecgMark", 0);
                String photoUrl = sp.getString("photoUrl", "");
                Bundle bundle=new Bundle();
                bundle.putLong("faceRecgMark",faceRecgMark1);
                bundle.putString("photoUrl",photoUrl);
                // Request code 5 identifies this photo flow when the result comes back.
                startActivityForResult(TakefacePhotoActivity.class,bundle,5);
            }
        });
        // The popup was built focusable, and this turns that off; with outside touches also
        // disabled, the cancel icon is the only way out shown here.
        mPopWindow.setFocusable(false);
        // 不允许在外点击消失
        mPopWindow.setOutsideTouchable(false);
        // 显示的位置为:屏幕的宽度的中间位置(减去弹框自身宽度的一半)，屏幕高度的中间(减去弹框自身高度的一半)
        mPopWindow.showAtLocation(ll_popup, Gravity.CENTER, 0, 0);
        //创建timer实现人脸识别倒计时
        mOffTime = new Timer(true);
        TimerTask ttt = new TimerTask() {
            int countTime = 15;//人脸识别时长

            @Override
            public void run() {
                // Stops at 0 instead of going negative, but keeps sending 0 every second until
                // cancelled: the handler sees 14, 13, … 0, 0, 0.
                if (countTime > 0) {
                    --countTime;
                }
                // The first tick comes one second after scheduling, already decremented, so the
                // first value sent is 14, not 15.
                Message msg = new Message();

                msg.what = countTime;
                mOffHandler.sendMessage(msg);
            }
        };

        mOffTime.schedule(ttt, 1000, 1000);//延时1000ms后执行，1000ms执行一次
    }

    private Timer mOffTime;
    private ProgressDialog mProgressDialog;
     private void initSeekba(){
         /**
          * 拖动条改变时发生的事件
          */
         musicSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

             @Override
             public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                 int total = mediaPlayer.getDuration();
                 // A duration of -1 skips the update entirely, while any other negative duration
                 // shows both labels as 00:00.
                 if (total == -1) {
                     return;
                 }
                 if (total < 0) {
                     //某些视频并不会有播放的时长，所以把输入时长的地方设置为00:00
                     progress_tv.setText((MusicUtils.getTime(0)));
                     total_tv.setText((MusicUtils.getTime(0)));
                 } else {
                     progress_tv.setText((MusicUtils.getTime(progress)));
                     total_tv.setText((MusicUtils.getTime(total)));
                 }
             }

             @Override
             public void onStartTrackingTouch(SeekBar seekBar) {

             }

             @Override
             public void onStopTrackingTouch(SeekBar seekBar) {
                 int total = mediaPlayer.getDuration();
                 if (total == -1) {
                     return;
                 }
                 int progress = seekBar.getProgress();
                 // The progress is passed straight to seekTo, which takes milliseconds, so the
                 // seek bar range must be in milliseconds too.
                 mediaPlayer.seekTo(progress);
                 // Releasing the thumb always resumes playback, even if the player was paused
                 // before the drag.
                 mediaPlayer.start();
                 progress_tv.setText((MusicUtils.getTime(progress)));
                 total_tv.setText((MusicUtils.getTime(total)));
             }
         });
         // The listener is attached before the player is set up, so progress updates from the new
         // player are handled from the start.
         initMusicPlayer();
     }

     /**
      * Only hands the course text to the UI handler under the key "value"; the handler must read
      * that same key.
      */
     public class runn implements Runnable{
         String vv;
         public runn(String audiointroduce){
             vv=audiointroduce;
         }

         @Override
         public void run() {
             Message msg = new Message();

             Bundle b = new Bundle();// 存放数据
             b.putString("value", vv);

             msg.setData(b);

             handler.sendMessage(msg);
         }
     }
    @BindView(R.id.tv_course11)
     TextView tv_course11;
    @BindView(R.id.lv_coursedetail)
    RecyclerView lv_coursedetail;
    private void initcourseData(){
         showLoadingDialog("");
        //获取课程内容
        RequestParams requestParams=new RequestParams(AppInterfaceConfig.BASE_URL+"course/course/"+tcsn);
        XUtil.http().get(requestParams, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                dismissLoadingDialog();
                CourseDetailBean courseDetailBean = JSON.parseObject(result, CourseDetailBean.class);
                CourseDetailBean.DataBean data = courseDetailBean.getData();
                String courseName = data.getCourseName();
                if(!TextUtils.isEmpty(courseName)){
                    tv_courseName.setText(courseName);
                }
                // Shown as minutes and also passed to the photo setup as is.
                long courseLength = data.getCourseLength();

                tv_courseLength.setText("课程时长:"+ courseLength+"分钟");
                accessVideoUrl = data.getAccessVideoUrl();
                video(accessVideoUrl);
                photo(courseLength);
                String accessAudioUrl = data.getAccessAudioUrl();
                Audio(accessAudioUrl);
                String courseContent = data.getCourseContent();
                if(!TextUtils.isEmpty(courseContent)){
                    Thread thread = new Thread(new runn(courseContent));
                    thread.start();
                }
                //获取到的PDF资料地址
                String fileUrl = data.getFileUrl();
                String fileName = data.getFileName();
                if(!TextUtils.isEmpty(fileUrl)){
                    pdfView.setVisibility(View.VISIBLE);
                    String filePath = FileParseUtil.getFilePath(NewSpecifiedAndCourseDetailsActivity.this, fileUrl, fileName);
                    // A path containing "http" means no local copy was used, so the original URL
                    // goes to a dialog; otherwise the PDF renders from the local file.
                    if(filePath.contains("http")){
                        showAlertDialog(fileUrl);
                    }else {
                        File file = new File(filePath);
                        displayFromFile(file);
                    }
                }else {
                    pdfView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                dismissLoadingDialog();
                showToast("网络连接错误");
            }

            @Override
            public void onCancelled(Callback1.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });

    }
    private void initcoursesubject(){

        //获取课程考题
        RequestParams requestParams1=new RequestParams(AppInterfaceConfig.BASE_URL+"course/question/"+tcsn);
        XUtil.http().get(requestParams1, new Callback1.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                CourseDetailSubjectBean courseDetailSubjectBean = JSON.parseObject(result, CourseDetailSubjectBean.class);
                rowsList = courseDetailSubjectBean.getRows();
             // With no questions, the heading is hidden and any earlier adapter is removed so
             // stale rows do not stay on screen.
             if(rowsList.size()==0){
                 tv_course11.setVisibility(View.GONE);
                 lv_coursedetail.setAdapter(null);
             }else {
                 tv_course11.setVisibility(View.VISIBLE);
                 LinearLayoutManager layoutManager=new LinearLayoutManager(NewSpecifiedAndCourseDetailsActivity.this);
                 // The layout manager is set before the adapter so the list can lay out its rows.
                 lv_coursedetail.setLayoutManager(layoutManager);
                 courseDetailSubjectApt= new CourseDetailRvSubjectApt(NewSpecifiedAndCourseDetailsActivity.this,rowsList);
                 lv_coursedetail.setAdapter(courseDetailSubjectApt);

             }

            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                showToast("网络连接错误");
            }

            @Override
            public void onCancelled(Callback1.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });

    }

    private void initsuredata(String correctAnswerJoin, long anInt, List<UserTcPhoto> userTcPhotolist) {
        mProgressDialog = new ProgressDialog(this, 2);
        mProgressDialog.setMessage("自动提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Not cancelable, so the user cannot back out while the automatic submission is running;
        // nothing here dismisses it, which is why it is kept in a field.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
     new Login().getSureReCosrseAndLearn1(correctAnswerJoin,utchSn,sn,anInt,minPer,userTcPhotolist,this,3);



    }
}
