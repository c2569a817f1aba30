/*
 * Runs a timed exam session: it loads the paper details and question rows, shows each question
 * with up to four choices, and sends each answer as soon as it is picked. Elapsed time is counted
 * once per second by TimerTasks on the shared timer1 and stored as an HH:MM:SS string under
 * "format" in the "durationandformat" preferences; the timer tasks, the list adapter and the
 * submit handler all read that value back and compare it with qpLength minutes. A chain of popups
 * enforces photo checkpoints: a user-info popup, then three photo popups that launch
 * TakePhotoScrollsActivity with request codes 0, 1 and 2, and the results for codes 0 and 1
 * restart counting up to the next popup. Submitting saves the drawn signature as a JPEG and posts
 * it with OkHttp, then shows the score. Abandoning, or closing a result dialog that finishes the
 * exam, clears the "score" and "durationandformat" preferences.
 */
package com.garsalix.drivertransport.SubActivity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.HttpListener;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CheckBean;
import com.garsalix.drivertransport.bean.DaiKaoCourseBean;
import com.garsalix.drivertransport.bean.DaiKaoSureBean;
import com.garsalix.drivertransport.bean.DaikaoAndHavetestCourseBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.MineUseBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.ToastUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.view.CustomView;
import com.garsalix.drivertransport.view.LinePathView;
import com.garsalix.drivertransport.view.LiumRadioGroup;
import com.garsalix.drivertransport.view.MyListView;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class DaiKaoActivity extends TwoBaseAty {

    /**
     * Holds the rows of the current paper. onSuccess type 1 refills it and renumbers seqNo from 1,
     * the adapter receives this same list object, and the submit check and the side index bar scan
     * it.
     */
    public  ArrayList<DaikaoAndHavetestCourseBean.RowsBean> testlist = new ArrayList<>();
    @BindView(R.id.img_daikaoback)
    ImageView img_daikaoback;
    @BindView(R.id.tv_daikaoDate)
    TextView tv_daikaoDate;
    @BindView(R.id.tv_qptName)
    TextView tv_qptName;
    @BindView(R.id.tv_passScore)
    TextView tv_passScore;
    @BindView(R.id.tv_questionNo)
    TextView tv_questionNo;
    @BindView(R.id.tv_totalScore)
    TextView tv_totalScore;
    @BindView(R.id.tv_qpName)
    TextView tv_qpName;
    @BindView(R.id.tv_shizhang)
    TextView tv_shizhang;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.tv_daikao10)
    TextView tv_daikao10;
    @BindView(R.id.img_sign1)
    TextView img_sign1;
    @BindView(R.id.tv_daikao5)
    TextView tv_daikao5;
    /**
     * After a photo result, the returned url is kept as the content description and the decoded
     * bitmap is shown; whether the third image view has a drawable gates submission.
     */
    @BindView(R.id.id_show_camera_iv)
    ImageView id_show_camera_iv;
    @BindView(R.id.id_show_camera_iv1)
    ImageView id_show_camera_iv1;
    @BindView(R.id.id_show_camera_iv2)
    ImageView id_show_camera_iv2;
    @BindView(R.id.lv_daikao)
    MyListView lv_daikao;

    @BindView(R.id.scroll_view)
    ScrollView scroll_view;
    @BindView(R.id.tv_violation1)
    TextView tv_violation1;

    @BindView(R.id.signatureview)
    LinePathView signatureview;

    /**
     * initData builds this path from the external cache "image" folder plus a millisecond
     * timestamp and ".jpg". save and saveSecond call mkdirs on it and write the signature file
     * inside it.
     */
    private File fileDir;
    /**
     * Appended to the paper-details URL in requestData.
     */
    private int qpsn;//试卷编号
    private int sn;//ID
    /**
     * Compared with "102005" on submit to choose between save (reSubmitMark 0) and saveSecond
     * (reSubmitMark 1).
     */
    private String qptId;//试卷参数
    /**
     * Second counters for the tasks restarted after photo results 0, 1 and 2. Each one is seeded
     * from the stored "format" string and incremented once per tick.
     */
    private int subformatTurnSecond;
    private int subformatTurnThird;
    private int subformatTurnFour;
    /**
     * Checkpoint for the first timer task. It is set to 0 in initData, so that task stops at
     * 00:00:00.
     */
    private int firsttime;
    private String paperSource;//试卷发布人
    private SubDaiKaoAdapter subDaiKaoAdapter;
    private PopupWindow mUserPopWindow;//个人信息弹框
    private PopupWindow mUserOnePopWindow;
    private PopupWindow mUserSecondPopWindow;
    /**
     * Belong to the user-info popup. They are assigned in showUserfirstPopwindow and filled by the
     * type 4 response in onSuccess.
     */
    private TextView tv_company, tv_usename, tv_phone, tv_id;
    private String orgName;
    /**
     * A single Timer runs every task. timerTask holds only the most recently created task, and it
     * is the task that cancel calls act on.
     */
    private Timer timer1;
    private TimerTask timerTask;
    /**
     * Random checkpoint from 60 to 120 seconds. It triggers the second photo popup and is the
     * minimum elapsed time before submission is allowed.
     */
    private int firsttime1;
    private TextView mTextView;
    private ProgressDialog mProgressDialog;
    /**
     * Content type of the signature part in the multipart upload.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");

    private CustomView customView;
    @Override
    public int getLayoutId() {
        return R.layout.activity_daikao;
    }

    /**
     * Handles the return from TakePhotoScrollsActivity. Request codes 0, 1 and 2 match the first,
     * second and third photo popups.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled launch can deliver null data, so the url is read only when data exists.
        String url = data == null ? null : data.getStringExtra("url");
        // Without resultCode 1 and a non-empty url, the same photo popup is shown again with the
        // stored elapsed time, so the exam cannot move on until a photo comes back.
        if (resultCode != 1 || TextUtils.isEmpty(url)) {
            String spformat0 = getSharedPreferences("durationandformat", MODE_PRIVATE).getString("format", "");
            if (requestCode == 0) {
                showUseronePopwindow(spformat0);
            } else if (requestCode == 1) {
                showUsersecondPopwindow(spformat0);
            } else if (requestCode == 2) {
                showUserthreePopwindow(spformat0);
            }
            return;
        }
        if (requestCode == 0) {
            if (resultCode == 1 && url != null&&!TextUtils. isEmpty (url)) {
                id_show_camera_iv.setContentDescription(url);
                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(url);
                id_show_camera_iv.setImageBitmap(bitmapByUrl);
                SharedPreferences sp1 = getSharedPreferences("durationandformat", MODE_PRIVATE);
                String spformat = sp1.getString("format", "");//获取考试时长
                // "format" holds HH:MM:SS. For "00:01:30" the two colon indexes are 2 and 5, and
                // the parts give 0*3600 + 1*60 + 30 = 90 seconds, so counting resumes from where
                // it stopped.
                int oneindex = spformat.indexOf(":");
                int twoindex = spformat.indexOf(":", oneindex + 1);
                String substringhour = spformat.substring(0, oneindex);
                String substringminute = spformat.substring(oneindex + 1, twoindex);
                String substringnext = spformat.substring(twoindex + 1);
                subformatTurnSecond = Integer.parseInt(substringhour)*60*60 + Integer.parseInt(substringminute)*60 +Integer.parseInt(substringnext);

                // The task body is posted to the UI thread with runOnUiThread because it updates
                // tv_daikao10, and TimerTask runs on the Timer's own thread.
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Post-increment formats the current second first, so the first
                                // tick shows the resumed value unchanged.
                                final String timeStringsecond = getStringTime((subformatTurnSecond++));
                                tv_daikao10.setText(timeStringsecond);
                                SharedPreferences sp = getSharedPreferences("durationandformat", MODE_PRIVATE);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("format", timeStringsecond);
                                // The random checkpoint is formatted the same way so the two
                                // strings can be compared. For firsttime1 = 90 the target is
                                // "00:01:30". Both values are also stored so that later readers of
                                // these preferences see them.
                                final String timeStringthird = getStringTime((firsttime1));
                                edit.putString("firsttime", timeStringthird);
                                edit.commit();
                                LogUtils.e("format", timeStringsecond);
                                LogUtils.e("firsttime", timeStringthird);

                                // Comparing formatted strings works because getStringTime always
                                // pads each part to two digits. On a match the task stops and the
                                // second photo popup appears.
                                if (timeStringsecond.equals(timeStringthird)) {//时间相等跳到提示页面
                                    timerTask.cancel();
                                    showUsersecondPopwindow(timeStringsecond);
                                }
                            }
                        });

                    }
                };
                // The new task runs on the same timer1, which only the abandon and finish paths
                // and onDestroy cancel.
                timer1.schedule(timerTask, 0, 1000);
            }
        } else if (requestCode == 1) {
            // Second photo result: counting resumes the same way, but the target is now the full
            // paper length.
            if (resultCode == 1 && url != null&&!TextUtils. isEmpty (url)) {
                id_show_camera_iv1.setContentDescription(url);
                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(url);
                id_show_camera_iv1.setImageBitmap(bitmapByUrl);
                SharedPreferences sp2 = getSharedPreferences("durationandformat", MODE_PRIVATE);
                String spformat2 = sp2.getString("format", "");//获取考试时长
                int oneindex2 = spformat2.indexOf(":");
                int twoindex2 = spformat2.indexOf(":", oneindex2 + 1);
                String substringhour2 = spformat2.substring(0, oneindex2);
                String substringminute2 = spformat2.substring(oneindex2 + 1, twoindex2);
                String substringnext2 = spformat2.substring(twoindex2 + 1);
                subformatTurnThird = Integer.parseInt(substringhour2)*60*60 + Integer.parseInt(substringminute2)*60 +Integer.parseInt(substringnext2);

                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                final String timeStringthird = getStringTime((subformatTurnThird++));
                                tv_daikao10.setText(timeStringthird);
                                SharedPreferences sp = getSharedPreferences("durationandformat", MODE_PRIVATE);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("format", timeStringthird);
                                edit.commit();
                                // qpLength is read from the preferences on each tick. It was
                                // stored by requestData, and it counts as 0 if it was never
                                // stored.
                                int qpLength = sp.getInt("qpLength", 0);
                                int onedurationone = qpLength * 60;
                                final String timeString1 = getStringTime((onedurationone));
                                LogUtils.e("累计时间",timeString1);
                                // For qpLength = 45 the target is 45*60 = 2700 seconds, formatted
                                // "00:45:00". When the elapsed time reaches it, the task stops,
                                // the final time is written again, and the third photo popup
                                // opens.
                                if (timeStringthird.equals(timeString1)) {//时间相等跳到提示页面
                                    timerTask.cancel();
                                    edit.putString("format", timeStringthird);
                                    edit.commit();
                                    showUserthreePopwindow(timeStringthird);
                                    // Redrawing the list makes convert see that the elapsed time
                                    // equals the limit, so every row's choices are disabled and
                                    // covered.
                                    subDaiKaoAdapter.notifyDataSetChanged();
                                }
                            }
                        });

                    }
                };
                timer1.schedule(timerTask, 0, 1000);
            }
        }
        else if (requestCode == 2) {
            // Third photo result: counting resumes from the stored time toward the same
            // paper-length limit, but reaching it only saves the time and refreshes the list,
            // without opening another popup.
            if (resultCode == 1 && url != null&&!TextUtils. isEmpty (url)) {
                id_show_camera_iv2.setContentDescription(url);
                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(url);
                id_show_camera_iv2.setImageBitmap(bitmapByUrl);
                SharedPreferences sp2 = getSharedPreferences("durationandformat", MODE_PRIVATE);
                String spformat2 = sp2.getString("format", "");//获取考试时长
                int oneindex2 = spformat2.indexOf(":");
                int twoindex2 = spformat2.indexOf(":", oneindex2 + 1);
                String substringhour2 = spformat2.substring(0, oneindex2);
                String substringminute2 = spformat2.substring(oneindex2 + 1, twoindex2);
                String substringnext2 = spformat2.substring(twoindex2 + 1);
                // When the second task stopped at the limit, the stored value already equals
                // qpLength*60, so this task matches on its first tick and stops.
                subformatTurnFour = Integer.parseInt(substringhour2)*60*60 + Integer.parseInt(substringminute2)*60 +Integer.parseInt(substringnext2);
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                final String timeStringthird = getStringTime((subformatTurnFour++));
                                tv_daikao10.setText(timeStringthird);
                                SharedPreferences sp = getSharedPreferences("durationandformat", MODE_PRIVATE);
                                SharedPreferences.Editor edit = sp.edit();
                                edit.putString("format", timeStringthird);
                                edit.commit();
                                int qpLength = sp.getInt("qpLength", 0);

                                int onedurationone = qpLength * 60;
                                final String timeString1 = getStringTime((onedurationone));
                                LogUtils.e("累计时间",timeString1);
                                if (timeStringthird.equals(timeString1)) {//时间相等跳到提示页面
                                    timerTask.cancel();
                                    edit.putString("format", timeStringthird);
                                    edit.commit();
                                    subDaiKaoAdapter.notifyDataSetChanged();
                                }
                            }
                        });

                    }
                };
                timer1.schedule(timerTask, 0, 1000);
            }
        }
    }

    /**
     * Prepares the session state before data loads: the signature path, timer1, both checkpoints,
     * the values from the intent extras and the side index bar. It then starts the first timer
     * task through mHandler.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The millisecond timestamp gives each activity instance a different path under the cache
        // image folder.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        timer1 = new Timer();
        firsttime = 0;
        // Math.random() is in [0,1), so 60 + r*61 lies in [60,121), and the int cast gives 60 to
        // 120 seconds. For r = 0.5 the sum is 90.5, which becomes 90.
        firsttime1 =(int)(60+ Math.random()*(120-60+1));
        // The launching intent must carry these extras. paperSource is compared with equals below,
        // so it has to be present.
        Bundle bundle = getIntent().getExtras();
        sn = bundle.getInt("daikaosn");
        orgName = bundle.getString("orgName");
        qptId = bundle.getString("qptId");
        paperSource = bundle.getString("paperSource");

        // The creation time is epoch milliseconds and is shown as a year-month-day date.
        Long creation = bundle.getLong("daikaocreation");
        qpsn = bundle.getInt("daikaoqpsn");

        Date date = new Date(creation);

        String simpleDate = "";
        try {
            simpleDate = new SimpleDateFormat("yyyy年MM月dd日").format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        tv_daikaoDate.setText("发布日期: " + simpleDate);

        // Only the values "ad" and "org" set a label. Any other source leaves tv_daikao5 at its
        // layout text.
        if (paperSource.equals("ad")) {
            tv_daikao5.setText("试卷由区划发布");
        } else if (paperSource.equals("org")) {
            tv_daikao5.setText("试卷由企业发布");
        }
        customView = findViewById(R.id.custom_view);
        mTextView = findViewById(R.id.tv_show_animation);

        // Side index bar: touching a number shows it in a floating label and scrolls the list to
        // the question with that seqNo.
        customView.setOnTouchMyLister(new CustomView.OnTouchLister() {
            @Override
            public void onTouch(int position) {
                // Cancels any pending hide so the label stays visible while the finger moves.
                mTextView.removeCallbacks(action);
                mTextView.setText(position+"");
                mTextView.setVisibility(View.VISIBLE);
                // Position 1 also jumps straight to the top of the list.
                if (1 == position) {
                    lv_daikao.setSelection(0);
                }
                // seqNo was set to index + 1 in onSuccess, so position p matches the row at index
                // p - 1. Touch focus is requested before setSelection so that the list actually
                // scrolls there.
                for (int i = 0; i <= testlist.size(); i++) {
                    int seqNo = (int) testlist.get(i).getSeqNo();
                    if (seqNo == position) {
                        lv_daikao.requestFocusFromTouch();
                        lv_daikao.setSelection(i);
                        break;
                    }
                }
            }

            @Override
            public void up() {
                // Lifting the finger hides the label 1.5 seconds later through action.
                mTextView.postDelayed(action,1500);
            }
        });

        // The background thread only sends message 0. mHandler then builds and schedules the first
        // timer task on the thread that created the handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(0);
            }
        }).start();
    }
    /**
     * Hides the index label. It is posted by up() and removed again on the next touch.
     */
    Runnable action = new Runnable() {
        @Override
        public void run() {
            mTextView.setVisibility(View.GONE);
        }
    };
    /**
     * Handles the three views bound for clicks: the back image asks to abandon, the violation text
     * clears the signature, and the confirm text submits.
     */
    @Override
    @OnClick({R.id.img_daikaoback, R.id.tv_sure, R.id.tv_violation1})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.img_daikaoback: {
                // Confirming abandon stops the timer and task, discards the stored time and score,
                // and finishes the activity. Cancel does nothing.
                HelpUtil.showTiShiDialog(this,"点放弃,将自动放弃这次考试记录","放弃", "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        // The fields are set to null after cancelling, so they must be set up
                        // again before any later use.
                        timerTask.cancel();
                        timer1.cancel();
                        timerTask = null;
                        timer1 = null;
                        SharedPreferences sp = getSharedPreferences("durationandformat", MODE_PRIVATE);
                        SharedPreferences.Editor edit = sp.edit();
                        edit.clear();
                        edit.commit();
                        SharedPreferences sp1 = getSharedPreferences("score", MODE_PRIVATE);
                        SharedPreferences.Editor edit2 = sp1.edit();
                        edit2.clear();
                        edit2.commit();
                        finish();
                    }

                    @Override
                    public void onFail() {

                    }
                });
            }
            break;
            case R.id.tv_violation1:
                //清除签名
                signatureview.clear();
                break;
            case R.id.tv_sure:
                // Returns without doing anything when Utils.isFastClicker() reports a fast repeat
                // click.
                if(Utils.isFastClicker()){
                    return;
                }
                SharedPreferences sp = getSharedPreferences("durationandformat", MODE_PRIVATE);
                String spformat = sp.getString("format", "");//获取考试时长
                int qpLength = sp.getInt("qpLength", 0);
                int onedurationone = qpLength * 60;
                // Turns the stored HH:MM:SS into seconds. For "00:02:00" the result is 0*3600 +
                // 2*60 + 0 = 120.
                String[] split1 = spformat.split(":");
                String s1 = split1[0];
                String s2 = split1[1];
                String s3 = split1[2];
                int duration = Integer.valueOf(s1) * 3600 + Integer.valueOf(s2) * 60 + Integer.valueOf(s3) * 1;
                // Submission is refused until the elapsed time passes the random checkpoint. With
                // firsttime1 = 90, an elapsed "00:01:30" (90 seconds) is still refused, and 91
                // seconds is accepted.
                if(duration<=firsttime1){
                    HelpUtil.showTiShiDialog(this,"还未到交卷时间，请检查您的答案无误之后再提交。");
                    return;
                }

                // Without the third checkpoint photo, the running task is cancelled and the third
                // photo popup opens with the current time, so that photo comes first.
                if (id_show_camera_iv2.getDrawable() == null) {//判断时长或者张数是否符合条件
                            timerTask.cancel();
                            SharedPreferences sp1 = getSharedPreferences("durationandformat", MODE_PRIVATE);
                            String spformat1 = sp1.getString("format", "");//获取考试时长
                            showUserthreePopwindow(spformat1);
                } else {
                    // When the elapsed time equals the paper length, unanswered questions are not
                    // checked and the signature is submitted directly.
                    if (duration == onedurationone) {
                        // qptId "102005" goes through save (reSubmitMark 0), and every other value
                        // goes through saveSecond (reSubmitMark 1).
                        if (qptId.equals("102005")) {
                            try {
                                // Storage permission must already be granted; otherwise a toast
                                // asks the user to enable it and nothing is saved.
                                if ( ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)!=PackageManager.PERMISSION_GRANTED){
                                    ToastUtil.showShortToast(this,"请到手机设置界面里找驾运宝允许开启读写手机存储,否则不能点确定");
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            save(fileDir);
                        } else {
                            try {
                                if ( ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)!=PackageManager.PERMISSION_GRANTED){
                                    ToastUtil.showShortToast(this,"请到手机设置界面里找驾运宝允许开启读写手机存储,否则不能点确定");
                                    return;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            saveSecond(fileDir);
                        }

                    } else if (qptId.equals("102005")) {//时长不到根据是否做题进行判断
                        for (int i = 0; i < testlist.size(); i++) {
                            if (testlist.get(i).isSelect() == false) {
                                HelpUtil.showTiShiDialog(this, ("第" + (testlist.get(i).getSeqNo()) + "题没有做"));
                                return;
                            }
                        }
                        try {
                            if ( ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)!=PackageManager.PERMISSION_GRANTED){
                                ToastUtil.showShortToast(this,"请到手机设置界面里找驾运宝允许开启读写手机存储,否则不能点确定");
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        save(fileDir);
                    }else{
                        for (int i = 0; i < testlist.size(); i++) {
                            if (testlist.get(i).isSelect() == false) {
                                HelpUtil.showTiShiDialog(this, ("第" + (testlist.get(i).getSeqNo()) + "题没有做"));
                                return;
                            }
                        }
                        try {
                            if ( ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)!=PackageManager.PERMISSION_GRANTED){
                                ToastUtil.showShortToast(this,"请到手机设置界面里找驾运宝允许开启读写手机存储,否则不能点确定");
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        saveSecond(fileDir);
                    }
                }
                break;

        }

    }

    /**
     * Stops every scheduled task when the activity is destroyed. The null check covers the paths
     * that already cancelled and cleared timer1.
     */
    @Override
    protected void onDestroy() {
        if (timer1 != null) {
            timer1.cancel();
        }
        super.onDestroy();
    }

    //点击放弃对话框
    @Override
    public void onBackPressed() {
        HelpUtil.showTiShiDialog(this,"点放弃,将自动放弃这次考试记录","放弃", "取消", new DialogListener() {
            @Override
            public void onSure() {
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                SharedPreferences sp = getSharedPreferences("score", MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.clear();
                edit.commit();
                SharedPreferences sp1 = getSharedPreferences("durationandformat", MODE_PRIVATE);
                SharedPreferences.Editor edit2 = sp1.edit();
                edit2.clear();
                edit2.commit();
                finish();
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * Loads the paper details with an OkGo GET and requests the question rows, which arrive in
     * onSuccess with type 1.
     */
    @Override
    public void requestData() {
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "course/paper/" + qpsn).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The response is parsed with fastjson. A response without data leaves the header
                // texts and qpLength untouched.
                DaiKaoCourseBean daiKaoCourseBean = JSON.parseObject(s, DaiKaoCourseBean.class);
                DaiKaoCourseBean.DataBean data = daiKaoCourseBean.getData();
                if(data==null){
                    return ;
                }
                String qptName = data.getQptName();
                String qpName = data.getQpName();
                int questionNo = (int) data.getQuestionNo();
                int totalScore = (int) data.getTotalScore();
                int passScore = (int) data.getPassScore();
                int qpLength = (int) data.getQpLength();
                // qpLength (minutes) is saved to the preferences because the timer tasks, the
                // adapter and submit all read it from there, not from a field.
                SharedPreferences sp1 = getSharedPreferences("durationandformat", MODE_PRIVATE);
                SharedPreferences.Editor edit = sp1.edit();
                edit.putInt("qpLength", qpLength);
                edit.commit();
                tv_qptName.setText("试卷种类：" + qptName);
                tv_qpName.setText("试卷名称：" + qpName);
                tv_questionNo.setText("试卷题数：" + questionNo);
                tv_totalScore.setText("总分数：" + totalScore);
                tv_passScore.setText("及格分数：" + passScore);
                tv_shizhang.setText("试卷时长：" + qpLength + "分钟");

            }
        });
        // 获取数据
        Login login = new Login();
        // The activity itself is passed as the listener, and type 1 routes the reply to the
        // question-list branch of onSuccess.
        login.getDaikao(sn, 1, 1000, this, 1);

    }


    /**
     * Dispatches responses by request type: 1 is the question list, 2 shows the stored score, 3 is
     * an answer submission, and 4 fills the user-info popup.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int type) {
        if (type == 1) {
            List<DaikaoAndHavetestCourseBean.RowsBean> rows = JSON.parseObject(result, DaikaoAndHavetestCourseBean.class).getRows();//全部数据
            // Clearing and refilling, instead of replacing the list, keeps the same object that
            // the adapter and the index bar refer to.
            testlist.clear();
            testlist.addAll(rows);

            // The renumbering gives seqNo 1..n in list order, which the index bar and the
            // unanswered-question message rely on.
            for (int i = 0; i < testlist.size(); i++) {
                testlist.get(i).setSeqNo(i+1);
            }

            // With no rows, the index bar is hidden and no adapter is created.
            if(testlist.size() == 0){
                customView.setVisibility(View.GONE);
                return ;
            }

            customView.setCount(testlist.size());

            // The adapter is built on testlist itself, so answer changes made through the adapter
            // show up in the submit check.
            subDaiKaoAdapter = new SubDaiKaoAdapter(this, testlist, R.layout.item_daikao_subitem);
            lv_daikao.setAdapter(subDaiKaoAdapter);
        } else if (type == 2) {
            // Reads the score that uploadImg stores when testNo is 1, reports it as failing, and
            // on confirmation finishes the session as abandon does.
            SharedPreferences sp = getSharedPreferences("score", MODE_PRIVATE);
            float score = sp.getFloat("score", 0);
            final TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
            builder.setMessage("您此次考得" + score + "分不及格");
            builder.setTitle("提示:");
            builder.setPositiveButton("我知道了",
                    new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            timerTask.cancel();
                            timer1.cancel();
                            timerTask = null;
                            timer1 = null;
                            SharedPreferences sp = getSharedPreferences("score", MODE_PRIVATE);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.clear();
                            edit.commit();
                            SharedPreferences sp1 = getSharedPreferences("durationandformat", MODE_PRIVATE);
                            SharedPreferences.Editor edit2 = sp1.edit();
                            edit2.clear();
                            edit2.commit();
                            finish();
                        }
                    });
            builder.create().show();
        } else if (type == 3) {
            // The parsed code and message are read but not acted on, so answer uploads give no
            // feedback here.
            CheckBean checkBean = JSON.parseObject(result, CheckBean.class);
            checkBean.getCode();
            checkBean.getMsg();
        } else if (type == 4) {
            // A null name, mobile or ID number leaves only the label. The company line uses
            // orgName from the intent.
            MineUseBean mineUseBean = JSON.parseObject(result, MineUseBean.class);
            MineUseBean.DataBean dataBean = mineUseBean.getData();
            String userName = dataBean.getUserName();
            String userMobile = dataBean.getUserMobile();
            //姓名
            if (userName == null) {
                tv_usename.setText("姓    名：");
            } else {
                tv_usename.setText("姓    名：" + userName);
            }
            //手机
            if (userMobile == null) {
                tv_phone.setText("手    机：");
            } else {
                tv_phone.setText("手    机：" + userMobile);
            }
            //身份证
            String userMark = dataBean.getIdcNo();
            if (userMark == null) {
                tv_id.setText("身份证：");
            } else {
                tv_id.setText("身份证：" + userMark);
            }
            tv_company.setText("企    业：" + orgName);
        }
        // The base class handling runs after the type-specific handling.
        super.onSuccess(result, call, response, type);
    }


    /**
     * Lets the base class handle the failure first, then shows the returned result text in a
     * dialog.
     */
    @Override
    public void onFail(int backCode, String url, String reqCode, String result, int type) {
        super.onFail(backCode, url, reqCode, result, type);
        HelpUtil.showTiShiDialog(this, result);
    }

    /**
     * Binds one question row: its text, score, optional image and up to four choices. The choice
     * made is written back to the row bean and sent to the server.
     */
    public class SubDaiKaoAdapter extends CommonAdapter<DaikaoAndHavetestCourseBean.RowsBean> {
        private List<DaikaoAndHavetestCourseBean.RowsBean> mList;
        private Context context;
        /**
         * These fields are overwritten on every convert call, so they refer to the row currently
         * being bound and are valid only inside that call.
         */
        private LiumRadioGroup radioGroup;
        private RadioButton radioButtonA;
        private RadioButton radioButtonB;
        private RadioButton radioButtonC;
        private RadioButton radioButtonD;


        public SubDaiKaoAdapter(Context context, List<DaikaoAndHavetestCourseBean.RowsBean> data, int layoutId) {
            super(context, data, layoutId);
            this.context = context;
            this.mList = data;
        }

        /**
         * Clears the choice and disables and unchecks each child of the group. Every child must be
         * a RadioButton, or the cast fails.
         */
        public void disableRadioGroup(LiumRadioGroup radioGroup){
            radioGroup.clearCheck();
            for (int i = 0; i < radioGroup.getChildCount(); i++ ){
                RadioButton childAt = (RadioButton) radioGroup.getChildAt(i);
                childAt.setEnabled(false);
                childAt.setChecked(false);
            }
        }

        @Override
        public void convert(final ViewHolder holder, final DaikaoAndHavetestCourseBean.RowsBean item, final int positon) {
            TextView title = (TextView) holder.getView(R.id.tv_daikaoItem_title);
            TextView score = (TextView) holder.getView(R.id.tv_daikaoItem_score);
            final ImageView iv_taikaoItem = (ImageView) holder.getView(R.id.iv_daikaoItem);

            // Shows "seqNo. description". seqNo comes from the renumbering in onSuccess, not from
            // the server.
            title.setText( mList.get(positon).getSeqNo() + ". " +  mList.get(positon).getQuestionDesc());
            score.setText("分数：" + mList.get(positon).getScore() + "分");

            // Rows without an image url hide the image. Urls that contain the fixed host text are
            // loaded as they are, other urls go through AppInterfaceConfig.getRequestUrl, and the
            // launcher icon is shown while an image loads.
            if(mList.get(positon).getUrl()==null){
                iv_taikaoItem.setVisibility(View.GONE);
            } else {
                iv_taikaoItem.setVisibility(View.VISIBLE);
                if(mList.get(positon).getUrl().contains("aliyuncs.com")){
                    RequestCreator load = Picasso.with(context).load(Uri.parse(mList.get(positon).getUrl()));
                    load.placeholder(R.mipmap.ic_launcher);
                    load.into(iv_taikaoItem);
                }else{
                    RequestCreator load = Picasso.with(context).load(Uri.parse(AppInterfaceConfig.getRequestUrl(mList.get(positon).getUrl())));
                    load.placeholder(R.mipmap.ic_launcher);
                    load.into(iv_taikaoItem);
                }
            }


            RelativeLayout relativeLayout = (RelativeLayout) holder.getView(R.id.rl_daikao_taikao);
            radioGroup = (LiumRadioGroup) holder.getView(R.id.rg_daikaoItem);

            radioButtonA = radioGroup.findViewById(R.id.rb_daikaoItem_A);
            radioButtonB = radioGroup.findViewById(R.id.rb_daikaoItem_B);
            radioButtonC = radioGroup.findViewById(R.id.rb_daikaoItem_C);
            radioButtonD = radioGroup.findViewById(R.id.rb_daikaoItem_D);

            //A
            String optionA = mList.get(positon).getOptionA();
            // A choice is hidden when its text is null or empty after trimming. For optionA = "  "
            // the trimmed length is 0, so A is hidden; for " 5 km" the button reads "A. 5 km".
            if (optionA == null) {
                radioButtonA.setVisibility(View.GONE);
            } else {
                String optionA1 = optionA.toString().trim();
                int length1 = optionA1.length();
                if (length1 == 0) {
                    radioButtonA.setVisibility(View.GONE);
                } else {
                    radioButtonA.setVisibility(View.VISIBLE);
                    radioButtonA.setText("A. " + optionA1);
                }
            }
            //B
            String optionB = mList.get(positon).getOptionB();
            if (optionB == null) {
                radioButtonB.setVisibility(View.GONE);
            } else {
                String optionB1 = optionB.toString().trim();
                int length2 = optionB1.length();
                if (length2 == 0) {
                    radioButtonB.setVisibility(View.GONE);
                } else {
                    radioButtonB.setVisibility(View.VISIBLE);
                    radioButtonB.setText("B. " + optionB1);
                }
            }
            //C
            String optionC = mList.get(positon).getOptionC();
            if (optionC == null) {
                radioButtonC.setVisibility(View.GONE);
            } else {
                String optionC1 = optionC.toString().trim();
                int length3 = optionC1.length();
                if (length3 == 0) {
                    radioButtonC.setVisibility(View.GONE);
                } else {
                    radioButtonC.setVisibility(View.VISIBLE);
                    radioButtonC.setText("C. " + optionC1);
                }
            }
            //D
            String optionD = mList.get(positon).getOptionD();
            if (optionD == null) {
                radioButtonD.setVisibility(View.GONE);
            } else {
                String optionD1 = optionD.toString().trim();
                int length4 = optionD1.length();
                if (length4 == 0) {
                    radioButtonD.setVisibility(View.GONE);
                } else {
                    radioButtonD.setVisibility(View.VISIBLE);
                    radioButtonD.setText("D. " + optionD1);
                }
            }

            // The stored elapsed time is parsed again here. When it equals qpLength*60, the row's
            // choices are disabled and an overlay covers them.
            SharedPreferences sp = getSharedPreferences("durationandformat", MODE_PRIVATE);
            String spformat = sp.getString("format", "");//获取考试时长
            int qpLength = sp.getInt("qpLength", 0);
            int onedurationone = qpLength * 60;



            String[] split1 = spformat.split(":");
            String s1 = split1[0];
            String s2 = split1[1];
            String s3 = split1[2];
            int duration = Integer.valueOf(s1) * 3600 + Integer.valueOf(s2) * 60 + Integer.valueOf(s3) * 1;

            if (duration == onedurationone) {
                disableRadioGroup(radioGroup);
                relativeLayout.setVisibility(View.VISIBLE);
                // Tapping the overlay only tells the user that time is up and the paper must be
                // submitted.
                relativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HelpUtil.showTiShiDialog(DaiKaoActivity.this, "考试时间到了不能作答，请您点提交。");
                    }
                });
            }

            // The listener is removed before the saved choice is restored, so check() and
            // clearCheck() here do not send an answer again.
            radioGroup.setOnCheckedChangeListener(null);
            // Saved codes map 1..4 to A..D. Any other value, such as 0, clears the group.
            int checked = (int) item.getChecked();
            switch (checked) {
                case 1:
                    radioGroup.check(R.id.rb_daikaoItem_A);
                    break;
                case 2:
                    radioGroup.check(R.id.rb_daikaoItem_B);
                    break;
                case 3:
                    radioGroup.check(R.id.rb_daikaoItem_C);
                    break;
                case 4:
                    radioGroup.check(R.id.rb_daikaoItem_D);
                    break;
                default:
                    radioGroup.clearCheck();
            }
            // The group id is set to the row position so the listener can find the row bean
            // through group.getId().
            radioGroup.setId(positon);
            radioGroup.setOnCheckedChangeListener(new LiumRadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(LiumRadioGroup group, int checkedId) {
                    // The row is marked answered before the time check, so a change made after the
                    // limit still counts for the unanswered check in submit.
                    item.setSelect(true);
                    int sn1 = (int) mList.get(positon).getSn();

                    DaikaoAndHavetestCourseBean.RowsBean rowsBean = mList.get((group.getId()));
                    SharedPreferences sp = getSharedPreferences("durationandformat", MODE_PRIVATE);
                    String spformat = sp.getString("format", "");//获取考试时长
                    int qpLength = sp.getInt("qpLength", 0);
                    int onedurationone = qpLength * 60;
                    String[] split1 = spformat.split(":");
                    String s1 = split1[0];
                    String s2 = split1[1];
                    String s3 = split1[2];
                    int duration = Integer.valueOf(s1) * 3600 + Integer.valueOf(s2) * 60 + Integer.valueOf(s3) * 1;

                    // For each letter, nothing is sent once time is up. Otherwise the letter is
                    // sent with type 3 and the numeric code is stored so convert can restore the
                    // choice later.
                    switch (checkedId) {
                        case R.id.rb_daikaoItem_A: {
                            if (duration == onedurationone) {
                                return;
                            }
                            // The context is cast to HttpListener, so the adapter must be built
                            // with an activity that implements it, as onSuccess does with this.
                            new Login().getDaikaoQuetion(sn1, "A", (HttpListener) context, 3);
                            rowsBean.setChecked(1);
                            break;
                        }
                        case R.id.rb_daikaoItem_B: {
                            if (duration == onedurationone) {
                                return;
                            }
                            new Login().getDaikaoQuetion(sn1, "B", (HttpListener) context, 3);
                            rowsBean.setChecked(2);
                            break;
                        }
                        case R.id.rb_daikaoItem_C: {
                            if (duration == onedurationone) {
                                return;
                            }
                            new Login().getDaikaoQuetion(sn1, "C", (HttpListener) context, 3);
                            rowsBean.setChecked(3);
                            break;
                        }
                        case R.id.rb_daikaoItem_D: {
                            if (duration == onedurationone) {
                                return;
                            }
                            new Login().getDaikaoQuetion(sn1, "D", (HttpListener) context, 3);
                            rowsBean.setChecked(4);
                            break;
                        }
                    }

                }
            });

        }
    }

    /**
     * Writes the signature into a timestamp-named JPEG inside fileDir and uploads it through
     * uploadImg. Nothing is uploaded if the user never drew a signature or the write throws.
     */
    private void save(File fileDir) {
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        // The name has second resolution, for example 20240101120000.jpg.
        String format = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        File file = new File(fileDir, format+".jpg");
        String filename = file.getAbsolutePath();
        // getTouched distinguishes a drawn signature from an empty pad. An empty pad only shows a
        // prompt.
        if (signatureview.getTouched()) {
            try {
                signatureview.save(filename);
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil.showShortToast(this, "签名保存失败");
                return;
            }
            uploadImg(file);//上传签名
        } else {
            HelpUtil.showTiShiDialog(this, "请完善您的签名");
        }
    }

    /**
     * Same as save, but uploads through uploadImgsaveSecond, which sends reSubmitMark 1 and allows
     * further answering after a failed attempt.
     */
    private void saveSecond(File fileDir) {
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        String format = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        File file = new File(fileDir, format+".jpg");
        String filename = file.getAbsolutePath();
        if (signatureview.getTouched()) {
            try {
                signatureview.save(filename);
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil.showShortToast(this, "签名保存失败");
                return;
            }
            uploadImgsaveSecond(file);//上传签名
        } else {
            HelpUtil.showTiShiDialog(this, "请完善您的签名");
        }
    }

    /**
     * Shows the full-screen user-info popup and requests the user's details with type 4 to fill
     * it. Without logged-in user data it returns before showing anything.
     */
    private void showUserfirstPopwindow(final String timeStringsecond) {
        //显示用户信息
        LoginUserBean userInfo = UserManger.getUserInfo();
        LoginUserBean.DataBean data = userInfo.getData();
        if(data==null){
            return;
        }
        String userId = data.getUserId();
        // The reply fills tv_company and the other popup texts, which are assigned just below from
        // the same inflated view.
        new Login().getUser(userId, this, 4);
        View popPhotoView = LayoutInflater.from(this).inflate(R.layout.popupwindow_user, null,false);
        mUserPopWindow = new PopupWindow(popPhotoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        LinearLayout layout = popPhotoView.findViewById(R.id.ll_pop);
        ImageView iv_company_pz = popPhotoView.findViewById(R.id.iv_company_pz);
        ImageView iv_company_qx = popPhotoView.findViewById(R.id.iv_company_qx);
        tv_company = popPhotoView.findViewById(R.id.tv_company);
        tv_usename = popPhotoView.findViewById(R.id.tv_usename);
        tv_phone = popPhotoView.findViewById(R.id.tv_phone);
        tv_id = popPhotoView.findViewById(R.id.tv_id);

        // Outside touches do not dismiss the popup, and dispatchTouchEvent drops activity touches
        // while it is showing, so the user has to pick one of its two buttons.
        mUserPopWindow.setFocusable(false);
        mUserPopWindow.setOutsideTouchable(false);
        mUserPopWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
        // The confirm button moves on to the first photo popup and passes along the time at which
        // the checkpoint was reached.
        iv_company_pz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUserPopWindow.dismiss();
                showUseronePopwindow(timeStringsecond);
            }
        });
        // The cancel button abandons the exam the same way the abandon dialog does.
        iv_company_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUserPopWindow.dismiss();
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                SharedPreferences sp = getSharedPreferences("score", MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.clear();
                edit.commit();
                SharedPreferences sp1 = getSharedPreferences("durationandformat", MODE_PRIVATE);
                SharedPreferences.Editor edit2 = sp1.edit();
                edit2.clear();
                edit2.commit();
                finish();
            }
        });
    }

    //显示第一次快照的地方
    private void showUseronePopwindow(final String timeStringsecond) {
        View popPhotoView = LayoutInflater.from(this).inflate(R.layout.popupwindow_daikaorecode_pz, null,false);
        mUserOnePopWindow = new PopupWindow(popPhotoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ImageView iv_company_qx1 = popPhotoView.findViewById(R.id.iv_company_qx1);
        LinearLayout linearLayout = popPhotoView.findViewById(R.id.ll_daikao_pz1);
        mUserOnePopWindow.setFocusable(false);
        mUserOnePopWindow.setOutsideTouchable(false);
        mUserOnePopWindow.showAtLocation(linearLayout, Gravity.CENTER, 0, 0);
        iv_company_qx1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUserOnePopWindow.dismiss();
                // The text from HelpUtil.subStringFn(time, 3, 8) is passed to the photo screen as
                // "snapTime".
                String substring = HelpUtil.subStringFn(timeStringsecond, 3, 8);
                Bundle bundle = new Bundle();
                bundle.putInt("daikaosn", sn);
                bundle.putString("snapTime", substring);
                startActivityForResult(TakePhotoScrollsActivity.class, bundle, 0);
            }
        });
    }

    //显示第二次快照的地方
    private void showUsersecondPopwindow(final String timeStringsecond1) {
        View popPhotoView = LayoutInflater.from(this).inflate(R.layout.popupwindow_daikaorecode_pz, null,false);
        mUserSecondPopWindow = new PopupWindow(popPhotoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ImageView iv_company_qx1 = popPhotoView.findViewById(R.id.iv_company_qx1);
        LinearLayout linearLayout = popPhotoView.findViewById(R.id.ll_daikao_pz1);
        mUserSecondPopWindow.setFocusable(false);
        mUserSecondPopWindow.setOutsideTouchable(false);
        mUserSecondPopWindow.showAtLocation(linearLayout, Gravity.CENTER, 0, 0);
        iv_company_qx1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUserSecondPopWindow.dismiss();
                String substring1 = HelpUtil.subStringFn(timeStringsecond1, 3, 8);
                Bundle bundle = new Bundle();
                bundle.putInt("daikaosn", sn);
                bundle.putString("snapTime", substring1);
                startActivityForResult(TakePhotoScrollsActivity.class, bundle, 1);
            }
        });
    }

    //显示第三次快照的地方
    private void showUserthreePopwindow(final String timeStringsecond2) {
        View popPhotoView = LayoutInflater.from(this).inflate(R.layout.popupwindow_daikaorecode_pz, null,false);
        mUserSecondPopWindow = new PopupWindow(popPhotoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ImageView iv_company_qx1 = popPhotoView.findViewById(R.id.iv_company_qx1);
        LinearLayout linearLayout = popPhotoView.findViewById(R.id.ll_daikao_pz1);
        mUserSecondPopWindow.setFocusable(false);
        mUserSecondPopWindow.setOutsideTouchable(false);
        mUserSecondPopWindow.showAtLocation(linearLayout, Gravity.CENTER, 0, 0);
        iv_company_qx1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUserSecondPopWindow.dismiss();
                String substring2 = HelpUtil.subStringFn(timeStringsecond2, 3, 8);
                Bundle bundle = new Bundle();
                bundle.putInt("daikaosn", sn);
                bundle.putString("snapTime", substring2);
                startActivityForResult(TakePhotoScrollsActivity.class, bundle, 2);
            }
        });
    }

    /*
     *
     * 把秒数转换为时分秒形式
     */
    private String getStringTime(int cnt) {
        int hour = cnt / 3600;
        int min = cnt % 3600 / 60;
        int second = cnt % 60;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);
    }

    //交卷并根据成绩弹出提示框
    private void uploadImg(final File file) {
        LoginUserBean userInfo = UserManger.getUserInfo();
        final LoginUserBean.DataBean data = userInfo.getData();
        if(data==null){
            return;
        }
        data.getUserId();

        // The multipart form carries the image under "psignImg" plus "sn" and "reSubmitMark". When
        // file is null the body has no parts.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        if (file != null) {
            // MediaType.parse() 里面是上传的文件类型。
            RequestBody body = RequestBody.create(MEDIA_TYPE_JPEG, file);
            String filename = file.getName();
            // 参数分别为， 请求key ，文件名称 ， RequestBody
            builder.addFormDataPart("psignImg", filename, body);
            builder.addFormDataPart("sn", "" + sn);
            builder.addFormDataPart("reSubmitMark", "0");
        }
        RequestBody requestBody = builder.build();
        // A non-cancelable spinner blocks the screen until the request succeeds or fails.
        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        Request.Builder builder1 = new Request.Builder();
        builder1.url(AppInterfaceConfig.BASE_URL + "app/paper/finishForT");
        builder1.post(requestBody);
        Request request = builder1.build();
        // OkHttp runs these callbacks off the main thread, so every dialog and preference step
        // below is posted with runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                LogUtils.e("上传失败",e.getLocalizedMessage());
                mProgressDialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once as a string, then parsed with fastjson into
                // DaiKaoSureBean.
                final String string = response.body().string();
                LogUtils.e("上传成功",string);
                DaiKaoSureBean.DataBean data1 = JSON.parseObject(string, DaiKaoSureBean.class).getData();
                // passMark 1 means passed and 0 means failed. testNo only decides which failure
                // path runs.
                int passMark = (int) data1.getPassMark();//0不及格，1及格
                final float score = data1.getScore();
                int testNo = (int) data1.getTestNo();
                mProgressDialog.dismiss();
                // passMark is checked first. For example, passMark 0 with testNo 1 shows no dialog
                // and only stores the score, while passMark 0 with testNo 0 or 2 shows the failure
                // dialog and finishes.
                if (passMark == 1) {//及格提示框
                    // The dialog is built and shown on the main thread.
                    runOnUiThread(new Runnable() { @Override public void run() {
                    final TiShiDialog.Builder builder = new TiShiDialog.Builder(DaiKaoActivity.this);
                    builder.setMessage("您此次考得" + score + "分及格");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("我知道啦",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    timerTask.cancel();
                                    timer1.cancel();
                                    timerTask = null;
                                    timer1 = null;
                                    SharedPreferences sp = getSharedPreferences("score", MODE_PRIVATE);
                                    SharedPreferences.Editor edit = sp.edit();
                                    edit.clear();
                                    edit.commit();
                                    SharedPreferences sp1 = getSharedPreferences("durationandformat", MODE_PRIVATE);
                                    SharedPreferences.Editor edit2 = sp1.edit();
                                    edit2.clear();
                                    edit2.commit();
                                    finish();
                                }
                            });
                    builder.create().show();
                    }});
                } else if (testNo > 1) {//未及格提示框
                    runOnUiThread(new Runnable() { @Override public void run() {
                    final TiShiDialog.Builder builder = new TiShiDialog.Builder(DaiKaoActivity.this);
                    builder.setMessage("您此次考得" + score + "分不及格");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("我知道啦",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    timerTask.cancel();
                                    timer1.cancel();
                                    timerTask = null;
                                    timer1 = null;
                                    SharedPreferences sp = getSharedPreferences("score", MODE_PRIVATE);
                                    SharedPreferences.Editor edit = sp.edit();
                                    edit.clear();
                                    edit.commit();
                                    SharedPreferences sp1 = getSharedPreferences("durationandformat", MODE_PRIVATE);
                                    SharedPreferences.Editor edit2 = sp1.edit();
                                    edit2.clear();
                                    edit2.commit();
                                    finish();
                                }
                            });
                    builder.create().show();
                    }});
                }else if (testNo==1) {
                    runOnUiThread(new Runnable() { @Override public void run() {
                    //记录分数
                    SharedPreferences sp1 = getSharedPreferences("score", MODE_PRIVATE);
                    SharedPreferences.Editor edit = sp1.edit();
                    edit.putFloat("score", score);
                    edit.commit();
                    }});
                }else if(testNo==0) {//未及格提示框
                    runOnUiThread(new Runnable() { @Override public void run() {
                    final TiShiDialog.Builder builder = new TiShiDialog.Builder(DaiKaoActivity.this);
                    builder.setMessage("您此次考得" + score + "分不及格");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("我知道啦",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    timerTask.cancel();
                                    timer1.cancel();
                                    timerTask = null;
                                    timer1 = null;
                                    SharedPreferences sp = getSharedPreferences("score", MODE_PRIVATE);
                                    SharedPreferences.Editor edit = sp.edit();
                                    edit.clear();
                                    edit.commit();
                                    SharedPreferences sp1 = getSharedPreferences("durationandformat", MODE_PRIVATE);
                                    SharedPreferences.Editor edit2 = sp1.edit();
                                    edit2.clear();
                                    edit2.commit();
                                    finish();
                                }
                            });
                    builder.create().show();
                    }});
                }

            }
        });
    }

    /**
     * Same upload as uploadImg but with reSubmitMark 1. A failed result lets the user keep
     * answering unless the time limit has been reached.
     */
    private void uploadImgsaveSecond(final File file1) {
        LoginUserBean userInfo = UserManger.getUserInfo();
        final LoginUserBean.DataBean data = userInfo.getData();
        if(data==null){
            return;
        }
        data.getUserId();

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        if (file1 != null) {
            // MediaType.parse() 里面是上传的文件类型。
            RequestBody body = RequestBody.create(MEDIA_TYPE_JPEG, file1);
            String filename = file1.getName();
            // 参数分别为， 请求key ，文件名称 ， RequestBody
            builder.addFormDataPart("psignImg", filename, body);
            builder.addFormDataPart("sn", "" + sn);
            // A value of "1" here, instead of "0", is the only difference in the request from
            // uploadImg.
            builder.addFormDataPart("reSubmitMark", "1");
        }
        RequestBody requestBody = builder.build();
        mProgressDialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        Request.Builder builder1 = new Request.Builder();
        builder1.url(AppInterfaceConfig.BASE_URL + "app/paper/finishForT");
        builder1.post(requestBody);
        Request request = builder1.build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                LogUtils.e("上传失败",e.getLocalizedMessage());
                mProgressDialog.dismiss();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String string = response.body().string();
                LogUtils.e("上传成功",string);
                DaiKaoSureBean.DataBean data1 = JSON.parseObject(string, DaiKaoSureBean.class).getData();
                int passMark = (int) data1.getPassMark();//0不及格，1及格
                final float score = data1.getScore();
                mProgressDialog.dismiss();
                // A pass shows the score, then clears the session and finishes as in uploadImg.
                if (passMark == 1) {//及格提示框
                    runOnUiThread(new Runnable() { @Override public void run() {
                    final TiShiDialog.Builder builder = new TiShiDialog.Builder(DaiKaoActivity.this);
                    builder.setMessage("您此次考得" + score + "分及格");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("我知道啦",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    timerTask.cancel();
                                    timer1.cancel();
                                    timerTask = null;
                                    timer1 = null;
                                    SharedPreferences sp = getSharedPreferences("score", MODE_PRIVATE);
                                    SharedPreferences.Editor edit = sp.edit();
                                    edit.clear();
                                    edit.commit();
                                    SharedPreferences sp1 = getSharedPreferences("durationandformat", MODE_PRIVATE);
                                    SharedPreferences.Editor edit2 = sp1.edit();
                                    edit2.clear();
                                    edit2.commit();
                                    finish();
                                }
                            });
                    builder.create().show();
                    }});
                } else {//未及格提示框
                    SharedPreferences sp1 = getSharedPreferences("durationandformat", MODE_PRIVATE);
                    String spformat1 = sp1.getString("format", "");//获取考试时长
                    int qpsn1 = sp1.getInt("qpLength", 0);
                    int onedurationone = qpsn1 * 60;
                    String[] split1 = spformat1.split(":");
                    String s1 = split1[0];
                    String s2 = split1[1];
                    String s3 = split1[2];
                    int duration = Integer.valueOf(s1) * 3600 + Integer.valueOf(s2) * 60 + Integer.valueOf(s3) * 1;

                    // Time is up, so confirming clears the stored time and score and finishes the
                    // activity.
                    if (duration == onedurationone) {
                        runOnUiThread(new Runnable() { @Override public void run() {
                        final TiShiDialog.Builder builder = new TiShiDialog.Builder(DaiKaoActivity.this);
                        builder.setMessage("您此次考得" + score + "分不及格请继续作答");
                        builder.setTitle("提示:");
                        builder.setPositiveButton("我知道啦",
                                new android.content.DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        timerTask.cancel();
                                        timer1.cancel();
                                        timerTask = null;
                                        timer1 = null;
                                        SharedPreferences sp = getSharedPreferences("score", MODE_PRIVATE);
                                        SharedPreferences.Editor edit = sp.edit();
                                        edit.clear();
                                        edit.commit();
                                        SharedPreferences sp1 = getSharedPreferences("durationandformat", MODE_PRIVATE);
                                        SharedPreferences.Editor edit2 = sp1.edit();
                                        edit2.clear();
                                        edit2.commit();
                                        finish();
                                    }
                                });
                        builder.create().show();
                        }});
                    } else {
                        runOnUiThread(new Runnable() { @Override public void run() {
                        final TiShiDialog.Builder builder = new TiShiDialog.Builder(DaiKaoActivity.this);
                        builder.setMessage("您此次考得" + score + "分不及格请继续作答");
                        builder.setTitle("提示:");
                        builder.setPositiveButton("我知道啦",
                                new android.content.DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                        builder.create().show();
                        }});
                    }
                }

            }
        });
    }

    /**
     * While any of the three popups is showing, touches on the activity window are dropped by
     * returning false, so the list and buttons beneath cannot be used.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mUserPopWindow != null) {
            if (mUserPopWindow.isShowing()) {
                return false;
            }
        }

        if (mUserOnePopWindow != null) {
            if (mUserOnePopWindow.isShowing()) {
                return false;
            }
        }

        // This field covers both the second and third photo popups, because showUserthreePopwindow
        // reuses it.
        if (mUserSecondPopWindow != null) {
            if (mUserSecondPopWindow.isShowing()) {
                return false;
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * A single OkHttpClient serves both signature uploads.
     */
    private final OkHttpClient client = new OkHttpClient();
    /**
     * Receives message 0 from the thread started in initData and schedules the first counting task
     * on timer1.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // cnt starts at 0 and belongs to this task only. The later tasks resume from
                    // the stored time instead.
                    timerTask = new TimerTask() {
                        int cnt = 0;
                        @Override
                        public void run() {
                            final Runnable runnable = new Runnable() {
                                @Override
                                public void run() {
                                    // Each tick stores the elapsed time and the first checkpoint,
                                    // both formatted, so the other readers of these preferences
                                    // see the current values.
                                    final String timeString = getStringTime((cnt++));
                                    tv_daikao10.setText(timeString);
                                    SharedPreferences sp = getSharedPreferences("durationandformat", MODE_PRIVATE);
                                    final String firstTimeString = getStringTime((firsttime));

                                    SharedPreferences.Editor edit = sp.edit();
                                    edit.putString("format", timeString);
                                    edit.putString("firsttime", firstTimeString);
                                    edit.commit();
                                    LogUtils.e("format",timeString);
                                    LogUtils.e("firsttime1",firstTimeString);
                                    // firsttime is 0, so the first tick formats "00:00:00",
                                    // matches, cancels the task, and opens the user-info popup
                                    // straight away.
                                    if(timeString.equals(firstTimeString)){
                                        timerTask.cancel();
                                        // The popup is not shown once the activity is finishing,
                                        // because a PopupWindow cannot attach to a window that is
                                        // going away.
                                        if(!isFinishing()){
                                            showUserfirstPopwindow(timeString);
                                        }
                                    }
                                }
                            };
                            runOnUiThread(runnable);// UI线程
                        }
                    };
                    // Runs immediately and then every 1000 ms. Each tick posts its work to the UI
                    // thread.
                    timer1.schedule(timerTask, 0, 1000);
                    break;
                default:
                    break;
            }

        }
    };
}
