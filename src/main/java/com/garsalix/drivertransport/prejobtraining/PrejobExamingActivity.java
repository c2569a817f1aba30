/*
 * Runs a timed pre-job exam with face photos. Request id 6 loads the paper settings and id 1 loads
 * the question list. The questions are shown as pager pages, with a sliding answer card that jumps
 * between them. Options chosen on a question arrive as EventBus events with tag 1 and are stored
 * in the "opition" SharedPreferences under that question's sn. They stay there until the next
 * button or the card header sends them to the server (replies 3 and 5). A one-second countdown,
 * started through mHandler once the settings arrive, pauses whenever a face photo is due. It
 * resumes when onActivityResult receives the photo from TakefacePhotoScrollsActivity, and the face
 * check result comes back as another EventBus event. The front camera preview runs in surfaceSv:
 * it is opened on resume and released on pause.
 */
package com.garsalix.drivertransport.prejobtraining;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.TakefacePhotoScrollsActivity;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CheckBean;
import com.garsalix.drivertransport.bean.DaiKaoCourseBean;
import com.garsalix.drivertransport.bean.DaikaoAndHavetestCourseBean;
import com.garsalix.drivertransport.bean.MineUseBean;
import com.garsalix.drivertransport.examination.adapter.TopicAdapter;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.safelearn.QuestionDailyTrainingExaminationFragment;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.MessageEventTest1;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.example.mylibrary.paper.view.QuestionViewPager;
import com.example.mylibrary.paper.view.SlidingUpPanelLayout;
import com.githang.statusbar.StatusBarCompat;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//岗前学计时答题页面
public class PrejobExamingActivity extends TwoBaseAty implements View.OnClickListener, SurfaceHolder.Callback {
    /**
     * bt_next's text is read back in onClick to choose what the button does. tv_id, tv_phone and
     * tv_usename point into the popup built by showUserfirstPopwindow and are filled by the id 4
     * reply.
     */
    private TextView bt_next,tv_id,tv_phone,tv_usename;
    /**
     * Holder of surfaceSv, taken at the end of initData; the camera preview is drawn into it and
     * the surface callbacks restart the preview on it.
     */
    private SurfaceHolder mHolder;
    /**
     * Dismissed and cleared in onDestroy when set.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Camera in use. releaseCamera stops and releases it and resets it to null, which onStart
     * checks before opening another one.
     */
    private Camera mCamera;
    /**
     * Shadow strip that onPageScrolled moves along with the pager's drag.
     */
    private ImageView shadowView;
    //上面 pagerview的索引
    private int curPosition2, prePosition2;
    @BindView(R.id.le_course)
    LinearLayout le_course;
    @BindView(R.id.id_show_camera_iv)
    ImageView id_show_camera_iv;
    @BindView(R.id.id_show_camera_iv2)
    ImageView id_show_camera_iv2;
    @BindView(R.id.id_show_camera_iv1)
    ImageView id_show_camera_iv1;
    /**
     * True while the photo strip le_course is hidden; a tap on tv_examiantion flips it together
     * with the strip's visibility and the toggle's label.
     */
    private boolean isloob=true;
    @BindView(R.id.surfaceSv)
    SurfaceView surfaceSv;
    /**
     * pwPermissDesc holds what HelpUtil.checkPermission returns and is dismissed when a permission
     * result arrives or the activity is destroyed. While any of the other three popups is showing,
     * dispatchTouchEvent withholds touches from the activity's views.
     */
    private PopupWindow pwPermissDesc,msignPopwindow,mUserOnePopWindow,mUserPopWindow;
    /**
     * Eight-column layout of the answer card, also used by MoveToPosition to scroll the card to
     * the question on screen.
     */
    GridLayoutManager gridLayoutManager;
    @BindView(R.id.tv_qpName)
    TextView tv_qpName;
    @BindView(R.id.tv_qptName)
    TextView tv_qptName;
    @BindView(R.id.tv_sonce)
    TextView tv_sonce;
    @BindView(R.id.tv_process)
    TextView tv_process;
    @BindView(R.id.tv_overtime)
    TextView tv_overtime;
    @BindView(R.id.tv_examiantion)
    TextView tv_examiantion;
    /**
     * Seconds between required face photos: the paper length in seconds divided by the photo
     * count, or 0 when the paper asks for no photos.
     */
    private long timeInterval;

    /**
     * Exam record sn from the "daikaosn" extra. It is sent with the paper, question, answer and
     * hand-in requests and passed to the photo screen.
     */
    private long sn;
    /**
     * Face-check mode from the intent extras; the photo prompt passes it on to the photo screen.
     */
    private long faceRecgMark;

    /**
     * Single timer that runs every countdown TimerTask. It is cancelled and set to null on every
     * exit path and in onDestroy.
     */
    private Timer timer1;
    /**
     * Answer-card selection: curPosition is the tapped cell and prePosition the cell tapped before
     * it, so the adapter can redraw both.
     */
    private int curPosition,prePosition;
    /**
     * qpsn is the paper sn from the extras, photoNo the number of face photos the paper asks for,
     * and passScore the pass mark shown in tv_sonce.
     */
    private long qpsn,photoNo,passScore;
    /**
     * Sliding panel that holds the answer card. Back presses, card taps and taps on the fade area
     * collapse it.
     */
    private SlidingUpPanelLayout mLayout;
    private QuestionViewPager questionViewPager;
    /**
     * Questions of this exam in server order. The id 1 reply fills the list, and save replies then
     * update it in place. The same list backs the pager and the answer-card adapter.
     */
    public ArrayList<DaikaoAndHavetestCourseBean.RowsBean> testlist = new ArrayList<DaikaoAndHavetestCourseBean.RowsBean>();
    private TopicAdapter topicAdapter;
    private RecyclerView recyclerView;
    /**
     * Option string of the answer last sent, with letters sorted for multiple choice. When the
     * save reply succeeds it is written into the matching question.
     */
    private String userChooseOpt;
    /**
     * qpLengthTime is the paper length in seconds, and currentTime is the seconds elapsed,
     * advanced by one on each tick. Their difference is both the time on screen and the remaining
     * time sent with each answer.
     */
    private long qpLengthTime,currentTime,examType;
    private List snlist1;
    /**
     * Distinct question sns answered so far; its size is the progress count shown in tv_process.
     */
    ArrayList<Long> snlist=new ArrayList<>();
    /**
     * URLs of the face photos taken, in order. On each tick its size is compared with the photo
     * slot index to find a photo that is due.
     */
    private List<String> photoList = new ArrayList<>();
    /**
     * Answer-card cell last tapped, or -1 before any tap. Opening the card submits the stored
     * answer only once this is set.
     */
    private long selectIndex=-1;
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");

    OkHttpClient client = new OkHttpClient();

    @Override
    public int getLayoutId() {
        return R.layout.activity_prejob_examing;
    }

    @Override
    public void requestData() {
        // Reads the exam ids from the launching intent, then sends two requests. The paper
        // settings come back as id 6 and start the countdown. The question list comes back as id 1
        // and builds the pager and the card. getLong yields 0 for any missing key.
        Bundle bundle = getIntent().getExtras();
        sn = bundle.getLong("daikaosn");
        qpsn =bundle.getLong("daikaoqpsn");
        examType = bundle.getLong("examType");
        bundle.getLong("learnsn");
        faceRecgMark=bundle.getLong("faceRecgMark");
        photoUrl = bundle.getString("photoUrl");
        coursePaperFind();
        // The question list reply is handled as id 1 in onSuccess.
        new Login().getDaikao(sn, 1, 10000, this, 1);
    }

    /**
     * Personal photo URL from the extras, handed to the photo screen as "personphotoUrl".
     */
    private String photoUrl="";
    @Override
    public void initData() {
        // Prepares the screen: sets the status bar colour, hides the photo toggle, registers for
        // events, creates the timer, builds the panel and the answer card, wires the buttons and
        // opens the front camera.
        StatusBarCompat.setStatusBarColor(PrejobExamingActivity.this,
                Color.parseColor("#1F80C4"));
        File path = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"));
        File f = new File(path, System.currentTimeMillis() + ".jpg");
        //隐藏拍照
        tv_examiantion.setVisibility(View.GONE);
        // Registration must come before a question or the photo screen posts an event, or EventBus
        // has no subscriber to deliver it to. onDestroy unregisters.
        EventBus.getDefault().register(this);
        // The timer has to exist before the paper settings reply posts message 0, because the
        // handler schedules each tick task on timer1.
        timer1 = new Timer();
        //计时答题页面 内容 上下滑动
        initSlidingUoPanel(0.5f);
        initList();
        //上一题 下一题
        findViewById(R.id.bt_previous).setOnClickListener(this);
        bt_next = (TextView) findViewById(R.id.bt_next);
        bt_next.setOnClickListener(this);
        tv_examiantion.setOnClickListener(this);
        findViewById(R.id.tv_back).setOnClickListener(this);

        //遍历手机里的所有摄像头，打开前置摄像头
        Camera.CameraInfo info = new Camera.CameraInfo();  //实例化相机信息
        // Walks every camera index and opens each front-facing one, releasing the previous camera
        // first. With more than one front camera, the last one found is kept.
        long cameraId = Camera.getNumberOfCameras();   //得到摄像头数量
        for (long j = 0; j < cameraId; j++) {
            Camera.getCameraInfo((int) j, info);      //得到相应摄像头的信息
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {      //如果是前置摄像头
                releaseCamera();
                mCamera = Camera.open((int) j);
                setStartPreview(mCamera, mHolder);
            }
        }
        // The holder is taken after the camera loop. surfaceCreated, registered here, starts the
        // preview on mHolder once the surface exists.
        mHolder = surfaceSv.getHolder();
        mHolder.addCallback(this);
    }

    /*
     * 拍照的 回调
     * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 0 and 2 both come from the photo screen: 0 from the photo prompt and 2
        // from the failed-match dialog. Result code 1 with a non-empty "url" extra means a photo
        // was taken.
        super.onActivityResult(requestCode, resultCode, data);
        // Backing out of the photo screen brings no photo url, or no data at all. The countdown is
        // started again in that case, so the due photo is asked for again.
        String url = data == null ? "" : data.getStringExtra("url");
        if ((requestCode == 0 || requestCode == 2) && (resultCode != 1 || TextUtils.isEmpty(url))) {
            if (currentTime < qpLengthTime) {
                // Message 0 schedules a new tick task. Its first tick sees the same photo count,
                // so the due photo is asked for again.
                mHandler.sendEmptyMessage(00);
            }
            return;
        }
        //拍照的 情况
        if (requestCode == 0|| requestCode == 2) {
            if (resultCode == 1) {
                if (!TextUtils.isEmpty(url)) {
                    // A retake replaces the photo whose face match failed.
                    if (requestCode == 2 && !photoList.isEmpty()) {
                        // Example: with photos [p1, p2] and a retake p3, the list becomes [p1,
                        // p3]. The count stays the same, and so does the next due slot.
                        photoList.set(photoList.size() - 1, url);
                    } else {
                        photoList.add(url);
                    }
                    // Once the paper time is used up, the task is only cancelled; otherwise the
                    // countdown resumes.
                    if (currentTime >= qpLengthTime) {
                        timerTask.cancel();
                    } else {
                        // mHandler was created on the main thread with its looper, so
                        // handleMessage runs there even though the message is sent from this
                        // short-lived thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                mHandler.sendEmptyMessage(00);
                            }
                        }).start();

                    }
                }
            }
        }
    }

    /*
     * 在从MAIN执行的时候使用
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEventTest1 event) {
        // Tag 1 carries the options chosen on one question; any other tag carries the result of a
        // photo upload or a face check.
        if (event.getTag()==1) {
            long sn = event.getSn();
            String radioopition = event.getRadioopition();
            String checkboxopition = event.getCheckboxopition();
            // Stores the options under the question sn and records that sn as the latest one; the
            // next button and the card header read these keys back. Example: choosing "CA" on
            // question 57 stores sn=57 and checkboxopition57="CA".
            SharedPreferences preferences = getSharedPreferences("opition", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = preferences.edit();
            edit.putLong("sn", sn);
            edit.putString("checkboxopition" + sn, checkboxopition);
            edit.putString("radioopition" + sn, radioopition);
            // commit writes synchronously, so a button tap right after the event reads the new
            // values.
            edit.commit();
        }else {
            String messageurl = event.getMessageurl();
            boolean isphoto = event.isIsphoto();
            long code = event.getCode();
            // This local shadows the field of the same name, so the retake bundle below sends the
            // event's mode, not the intent's.
            final long faceRecgMark = event.getFaceRecgMark();
            String msg = event.getMsg();
            // Modes 1 and 2 check the face against the stored portrait; mode 0 only uploads the
            // photo.
            if (faceRecgMark==1|| faceRecgMark==2) {
                if (isphoto) {
                    Toasty.success(this, "人脸识别成功！", Toast.LENGTH_SHORT, true).show();
                    // Only the first successful photo is shown. Later ones leave the image alone
                    // because the view's drawable is no longer null.
                    if (id_show_camera_iv.getDrawable() == null) {
                        id_show_camera_iv.setWillNotDraw(false);
                        // The URL is also kept as the view's content description.
                        id_show_camera_iv.setContentDescription(messageurl);
                        //String to Bitmap
                        Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                        id_show_camera_iv.setImageBitmap(bitmap);
                    }
                } else {
                    if (id_show_camera_iv.getDrawable() == null) {
                        id_show_camera_iv.setWillNotDraw(true);
                    }
                    // Codes 1 and 2 end the exam. Both stop the tick task and the timer for good
                    // and show a one-button dialog whose button closes the activity.
                    if (code == 1) {
                        timerTask.cancel();
                        timer1.cancel();
                        timerTask = null;
                        timer1 = null;
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        View view1 = View.inflate(this, R.layout.dialog_delete_user, null);
                        TextView message = (TextView)view1.findViewById(com.garsalix.drivertransport.R.id.message);
                        message.setText("非常抱歉，您还没有上传个人头像，我们无法对您对你进行人脸识别。");
                        TextView sure = (TextView)view1.findViewById(com.garsalix.drivertransport.R.id.sure);
                        TextView cancel = (TextView)view1.findViewById(com.garsalix.drivertransport.R.id.cancel);
                        cancel.setVisibility(View.GONE);
                        sure.setText("确定");
                        // The custom view is set on the dialog window after show, so the
                        // AlertDialog's own layout, installed when it is first shown, does not
                        // replace it.
                        final AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setContentView(view1);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // Not cancelable, so the button is the only way out of the dialog.
                        dialog.setCancelable(false);

                        sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                finish();
                            }
                        });
                    } else if (code == 2) {
                        timerTask.cancel();
                        timer1.cancel();
                        timerTask = null;
                        timer1 = null;
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        View view1 = View.inflate(this, R.layout.dialog_delete_user, null);
                        TextView message = (TextView)view1.findViewById(com.garsalix.drivertransport.R.id.message);
                        message.setText("非常抱歉。系统正在进行维护，请您稍后再进行学习。");
                        TextView sure = (TextView)view1.findViewById(com.garsalix.drivertransport.R.id.sure);
                        TextView cancel = (TextView)view1.findViewById(com.garsalix.drivertransport.R.id.cancel);
                        cancel.setVisibility(View.GONE);
                        sure.setText("确定");
                        final AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setContentView(view1);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setCancelable(false);

                        sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                finish();
                            }
                        });
                    } else {
                        // Any other code is a failed match. Only the tick task is paused, and the
                        // dialog's button checks the camera permission and opens the photo screen
                        // with request code 2. onActivityResult then replaces the last photo with
                        // the new one.
                        timerTask.cancel();
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        View view1 = View.inflate(this, R.layout.dialog_tips, null);
                        TextView sure = (TextView)view1.findViewById(com.garsalix.drivertransport.R.id.sure);
                        TextView title = (TextView)view1.findViewById(com.garsalix.drivertransport.R.id.title);
                        TextView title1 = (TextView)view1.findViewById(com.garsalix.drivertransport.R.id.title1);
                        TextView message = (TextView)view1.findViewById(com.garsalix.drivertransport.R.id.message);
                        title.setVisibility(View.VISIBLE);
                        title1.setText("我的头像");
                        message.setText(msg);
                        final AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setContentView(view1);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setCancelable(false);

                        sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // The returned popup is kept so onRequestPermissionsResult can
                                // dismiss it.
                                pwPermissDesc = HelpUtil.checkPermission(PrejobExamingActivity.this, 0, new PermissionListener() {
                                    @Override
                                    public void isGrantPermission() {
                                            Bundle bundle = new Bundle();
                                            // This sn is the field, since the event's sn local is
                                            // scoped to the tag 1 branch.
                                            bundle.putLong("daikaosn",sn);
                                            // snapTime is the elapsed exam time as formatted by
                                            // HelpUtil.getStringTime in mode 1.
                                            bundle.putString("snapTime",HelpUtil.getStringTime(currentTime,1));
                                            bundle.putLong("faceRecgMark",faceRecgMark);
                                            bundle.putString("personphotoUrl",photoUrl);
                                            startActivityForResult(TakefacePhotoScrollsActivity.class,bundle,2);
                                    }
                                });

                            }
                        });
                    }
                }
            }else if (faceRecgMark==0){
                // In upload-only mode, success just shows the photo and failure reports it. The
                // countdown is left running either way.
                if (isphoto){
                    if (id_show_camera_iv.getDrawable() == null) {
                        id_show_camera_iv.setWillNotDraw(false);
                        id_show_camera_iv.setContentDescription(messageurl);
                        //String to Bitmap
                        Bitmap bitmap = HelpUtil.getBitmapByUrl(messageurl);
                        id_show_camera_iv.setImageBitmap(bitmap);
                    }
                }else {
                    showToast("上传失败");
                    if (id_show_camera_iv.getDrawable() == null) {
                        id_show_camera_iv.setWillNotDraw(true);
                    }
                }
            }

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reopens the camera released in onPause each time the activity comes back. Each front
        // camera found replaces the one opened before it.
        Camera.CameraInfo info = new Camera.CameraInfo();  //实例化相机信息
        long cameraId = Camera.getNumberOfCameras();   //得到摄像头数量
        for (long j = 0; j < cameraId; j++) {
            Camera.getCameraInfo((int) j, info);      //得到相应摄像头的信息
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {      //如果是前置摄像头
                releaseCamera();
                mCamera = Camera.open((int) j);
                setStartPreview(mCamera, mHolder);
            }
        }
    }

    /**
     * Binds the preview to the holder, turns it 90 degrees for portrait and starts it. An
     * IOException from setPreviewDisplay is swallowed, so the preview simply stays off.
     */
    private void setStartPreview(Camera camera, SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            camera.setDisplayOrientation(90);//设置为竖屏
            camera.startPreview();
        } catch (IOException e) {
        }
    }

    /*
     * 当弹出PopWindow时,拦截触摸事件
     * */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touches are withheld from the activity's own views while any of these three full-screen
        // popups is up. The popups live in their own windows and still receive their own touches.
        if (mUserPopWindow != null && mUserPopWindow.isShowing()) {
            return false;
        } else if (mUserOnePopWindow != null && mUserOnePopWindow.isShowing()) {
            return false;
        } else if (msignPopwindow != null && msignPopwindow.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Shows the photo prompt. The tick uses it when a photo after the first is due, and the first
     * prompt leads to it after the user confirms. Its button checks the camera permission and,
     * once granted, opens the photo screen with request code 0, whose result appends a photo.
     */
    private void showUseronePopwindow() {
        //加载PopupWindow布局
        View popupWindow_view = LayoutInflater.from(this).inflate(R.layout.popupwindow_face_faile, null);
        mUserOnePopWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        LinearLayout beginmProximity = (LinearLayout) popupWindow_view.findViewById(R.id.beginmProximity);
        ImageView sure_one = (ImageView)popupWindow_view.findViewById(R.id.sure_one);

        //设置Popwindow参数
        mUserOnePopWindow.setFocusable(false);
        mUserOnePopWindow.setOutsideTouchable(false);
        //在根布局中居中显示
        mUserOnePopWindow.showAtLocation(beginmProximity, Gravity.CENTER, 0, 0);

        sure_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown stays paused until onActivityResult restarts it, whether or not a
                // photo comes back.
                mUserOnePopWindow.dismiss();
                //拍照
                pwPermissDesc = HelpUtil.checkPermission(PrejobExamingActivity.this, 0, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        Bundle bundle = new Bundle();
                        bundle.putLong("daikaosn",sn);
                        bundle.putString("snapTime",HelpUtil.getStringTime(currentTime,1));
                        bundle.putLong("faceRecgMark",faceRecgMark);
                        bundle.putString("personphotoUrl",photoUrl);
                        // Request code 0 tells onActivityResult to append the returned photo
                        // rather than replace the last one.
                        startActivityForResult(TakefacePhotoScrollsActivity.class,bundle,0);
                    }
                });

            }
        });
    }
    /**
     * Signature URL taken from the id 4 reply.
     */
    private String signUrl;


    /**
     * Shows the first prompt when the opening photo is due. It requests the user details (reply id
     * 4 fills the labels found below) and offers either to go on to the photo prompt or to leave
     * the exam.
     */
    private void showUserfirstPopwindow() {
        String id = UserManger.getUserInfo().getData().getUserId();
        new Login().getUser(id,this,4);
        //加载PopupWindow布局
        View popupWindow_view = LayoutInflater.from(this).inflate(R.layout.popupwindow_face_first, null);
        mUserPopWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        LinearLayout beginmProximity = (LinearLayout) popupWindow_view.findViewById(R.id.beginmProximity);
        TextView sign = (TextView)popupWindow_view.findViewById(R.id.sign);
        TextView nosign = (TextView)popupWindow_view.findViewById(R.id.nosign);
         // Kept as fields so the id 4 reply can write the name, mobile and id number into this
         // popup after it is on screen.
         tv_usename = (TextView)popupWindow_view.findViewById(R.id.tv_usename);
         tv_phone = (TextView)popupWindow_view.findViewById(R.id.tv_phone);
         tv_id = (TextView)popupWindow_view.findViewById(R.id.tv_id);
        //设置Popwindow参数
        mUserPopWindow.setFocusable(false);
        mUserPopWindow.setOutsideTouchable(false);
        //在根布局中居中显示
        mUserPopWindow.showAtLocation(beginmProximity, Gravity.CENTER, 0, 0);

        sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUserPopWindow.dismiss();
                // Confirming leads straight to the photo prompt, which opens the camera screen.
                showUseronePopwindow();
            }
        });
        nosign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mUserPopWindow.dismiss();
                // Declining ends the exam: the tick task and the timer are cancelled and cleared
                // before the activity closes.
                timerTask.cancel();
                timer1.cancel();
                timerTask = null;
                timer1 = null;
                finish();
            }
        });

    }


    /**
     * Builds the answer card, a grid of eight cells per row; tapping a cell jumps the question
     * pager to that question.
     */
    private void initList() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        gridLayoutManager = new GridLayoutManager(this, 8);
        topicAdapter = new TopicAdapter(this);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(topicAdapter);
        topicAdapter.setOnTopicClickListener(new TopicAdapter.OnTopicClickListener() {
            @Override
            public void onClick(TopicAdapter.TopicViewHolder holder, int position) {
                curPosition = position;
                // A tap collapses the card so the chosen question becomes visible.
                if (mLayout != null && (mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED
                        || mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
                    mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }
                // The last cell switches the next button to hand in the paper; any other cell
                // resets it to confirm-and-next.
                if (position == testlist.size() - 1) {
                    bt_next.setText("提交考卷");

                } else {
                    bt_next.setText("确认答案，下一题");
                }
                questionViewPager.setCurrentItem(curPosition);
                // Redraws the new cell and the one tapped before it, then remembers this one for
                // the next tap.
                topicAdapter.notifyCurPosition(curPosition);
                topicAdapter.notifyPrePosition(prePosition);
                prePosition = curPosition;
                // Records that a cell has been tapped, which lets the card header submit the
                // stored answer.
                selectIndex=position;
            }
        });
    }

    /**
     * Sets the sliding panel's header to heightRatio of the screen height and wires the panel's
     * open, close and fade actions. Example: 0.5 on a 1920-pixel display gives 960 pixels.
     */
    private void initSlidingUoPanel(float heightRatio) {
        mLayout = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
        long height = getWindowManager().getDefaultDisplay().getHeight();
        LogUtils.e("测试","initSlidingUoPanel: "+ height);
        LinearLayout ly_title_bar = findViewById(R.id.ly_title_bar);
        ly_title_bar.setLayoutParams(new SlidingUpPanelLayout.LayoutParams (
                SlidingUpPanelLayout.LayoutParams.MATCH_PARENT,
                (int) (height*heightRatio)
        ));
        ly_title_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the header toggles the card: an expanded card collapses, and any other
                // state expands it.
                if (mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                } else {
                    //展开答题卡前 提交当前题目的答案
                    if (selectIndex!=-1){
                        // Reads back the latest answered sn and its options from the event store.
                        // The reply comes back as id 5, which updates progress without moving the
                        // pager.
                        SharedPreferences preferences = getSharedPreferences("opition", Context.MODE_PRIVATE);
                        long sn = preferences.getLong("sn", 0);
                        String checkboxopition="";
                        String radioopition="";
                        checkboxopition = preferences.getString("checkboxopition" + sn, "");
                        radioopition = preferences.getString("radioopition" + sn, "");
                        //记录提交的题目sn
                        SharedPreferences.Editor edit = preferences.edit();
                        edit.putLong("checksn", sn);
                        edit.commit();
                        // Multiple-choice letters are sorted, e.g. "DBA" becomes "ABD"; a single
                        // choice is sent as is. With neither option set, userChooseOpt keeps the
                        // value it last held.
                        if (!TextUtils.isEmpty(checkboxopition)) {
                            userChooseOpt = sortString(checkboxopition);
                        } else if (!TextUtils.isEmpty(radioopition)) {
                            userChooseOpt = radioopition;
                        }
                        new Login().getDaikaoQuetion(sn,userChooseOpt,PrejobExamingActivity.this,5);
                    }
                    mLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                }
            }
        });
        mLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // Each time the card settles collapsed, it scrolls to the question on screen, so
                // it opens there the next time.
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    MoveToPosition();
                }

            }
        });
        // Tapping the dimmed area behind the expanded card collapses it.
        mLayout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });
    }

    /*
     * 题目添加进入页面
     * */
    private void initReadViewPager(final ArrayList<DaikaoAndHavetestCourseBean.RowsBean> testlist) {
        // Fills the question pager with one fragment per question, built from that question's bean
        // and index. It also keeps the answer card in step with page changes.
        shadowView = findViewById(R.id.shadowView);
        questionViewPager = (QuestionViewPager) findViewById(R.id.viewpager_main);
        questionViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // The list passed in is the testlist field itself.
                return testlist.size();
            }

            @Override
            public Fragment getItem(int position) {
                return QuestionDailyTrainingExaminationFragment.newInstance(testlist.get(position),position);
            }
        });
        questionViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Moves the shadow with the drag. Example: on a 1080-pixel-wide pager scrolled by
                // 300 pixels, it sits at 780.
                shadowView.setTranslationX(questionViewPager.getWidth() - positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // This second position pair follows the pager and is separate from the pair used
                // by card taps. The adapter redraws both cells, and the card scrolls to the page.
                curPosition2 = position;
                topicAdapter.notifyCurPosition(curPosition2);
                topicAdapter.notifyPrePosition(prePosition2);
                prePosition2 = curPosition2;
                MoveToPosition();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public synchronized void onClick(View view) {
        // Handles the pager buttons, the back label and the photo toggle.
        switch (view.getId()) {
            case R.id.bt_previous:
                // The previous and next buttons ignore taps that Utils.isFastClicker reports as
                // too close together.
                if(Utils.isFastClicker()){
                    return;
                }
                preQuestion();
                // Going back always leaves the next button on confirm-and-next.
                bt_next.setText("确认答案，下一题");
                break;
            case R.id.bt_next:
                if(Utils.isFastClicker()){
                    return;
                }
                // The next button sends the answer last reported by a question. The local sn here
                // is that question's sn and shadows the field.
                SharedPreferences preferences = getSharedPreferences("opition", Context.MODE_PRIVATE);
                long sn = preferences.getLong("sn", 0);
                String checkboxopition="";
                String radioopition="";
                checkboxopition = preferences.getString("checkboxopition" + sn, "");
                radioopition = preferences.getString("radioopition" + sn, "");
                String s = bt_next.getText().toString().trim();
                // The button's current label decides the action. The labels are set by the save
                // replies, card taps and the previous button.
                if (s.equals("确认答案，下一题")) {
                    if (!TextUtils.isEmpty(checkboxopition)){
                        //记录提交的题目sn
                        SharedPreferences.Editor edit = preferences.edit();
                        // checksn is what the save reply reads to know which question was saved.
                        edit.putLong("checksn", sn);
                        edit.commit();
                        userChooseOpt = sortString(checkboxopition);
                        courseModUserQpQueSn(sn,sortString(checkboxopition));
                    }else if (!TextUtils.isEmpty(radioopition)){
                        //记录提交的题目sn
                        SharedPreferences.Editor edit = preferences.edit();
                        edit.putLong("checksn", sn);
                        edit.commit();
                        userChooseOpt =radioopition;
                        courseModUserQpQueSn(sn,radioopition);
                    }else {
                        // No option is stored for the latest question, so a prompt is shown and
                        // nothing is sent.
                        HelpUtil.showTiShiDialog(this,"请先答题");
                        return;
                    }
                } else if (s.equals("确认答案，最后一题")) {
                    if (!TextUtils.isEmpty(checkboxopition)){
                        //记录提交的题目sn
                        SharedPreferences.Editor edit = preferences.edit();
                        edit.putLong("checksn", sn);
                        edit.commit();
                        userChooseOpt = sortString(checkboxopition);
                        courseModUserQpQueSn(sn,sortString(checkboxopition));
                    }else if (!TextUtils.isEmpty(radioopition)){
                        //记录提交的题目sn
                        SharedPreferences.Editor edit = preferences.edit();
                        edit.putLong("checksn", sn);
                        edit.commit();
                        userChooseOpt=radioopition;
                        courseModUserQpQueSn(sn,radioopition);
                    }else {
                        HelpUtil.showTiShiDialog(this,"请先答题");
                        return;
                    }
                } else if (s.equals("提交考卷")) {
                    //访问接口交卷
                    new Login().getSureTestthematiclear(this.sn,0,this,2);

                }
                break;
            case R.id.tv_back:
                // Leaving is confirmed first. The null checks cover a timer or task already
                // cleared by another exit path.
                HelpUtil.showTiShiDialog(this, "是否离开本次考试", "离开", "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        if (timerTask != null) {
                            timerTask.cancel();
                        }
                        if (timer1 != null) {
                            timer1.cancel();
                        }
                        timerTask = null;
                        timer1 = null;
                        finish();
                    }

                    @Override
                    public void onFail() {

                    }
                });
                break;
            case R.id.tv_examiantion:
                // Toggles the photo strip and the toggle's label together.
                if (isloob){
                    tv_examiantion.setText("收起照片");
                    le_course.setVisibility(View.VISIBLE);
                    isloob = false;
                }else {
                    tv_examiantion.setText("展开照片");
                    le_course.setVisibility(View.GONE);
                    isloob = true;
                }

                break;
            default:
                break;
        }

    }
    /**
     * Message 0 starts a countdown run: a fresh TimerTask that ticks every 1000 ms with no initial
     * delay. A run ends when its task is cancelled because a photo is due or time is up. A later
     * message 0 starts the next run on the same timer, and currentTime carries over between runs.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            if (msg.what == 00) {
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        // Ticks run on the timer's thread, so the view updates and popups are
                        // posted to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Each tick adds one second and shows the remaining time. Example:
                                // with 1800 seconds and 125 elapsed, 1675 seconds are formatted.
                                currentTime++;
                                tv_overtime.setText(HelpUtil.getStringTime((qpLengthTime-currentTime),0));
                                //拍照 人脸识别逻辑
                                if (currentTime<qpLengthTime){

                                    // Photo slot i falls due at i * timeInterval seconds and
                                    // counts as missing while exactly i photos are held. Example:
                                    // 1800 seconds and 3 photos give an interval of 600. The first
                                    // photo is then due on the first tick, the second at 600 and
                                    // the third at 1200. Reaching 600 with one photo pauses the
                                    // countdown and shows the photo prompt.
                                    for (int i = 0; i < photoNo; i++) {
                                        if (currentTime >= timeInterval * i) {
                                            if (photoList.size() == i) {
                                                timerTask.cancel();
                                                // With no photo yet, the identity prompt comes
                                                // first; later photos go straight to the photo
                                                // prompt.
                                                if (photoList.size() == 0) {
                                                    showUserfirstPopwindow();
                                                }else {
                                                    showUseronePopwindow();
                                                }
                                            }
                                        }
                                    }
                                }else {
                                    // Time is up: the run ends and no further ticks follow.
                                    timerTask.cancel();
                                }
                            }
                        });
                    }
                };
                // timer1 must still be live here, because scheduling on a cancelled Timer throws
                // IllegalStateException.
                timer1.schedule(timerTask, 0, 1000);
            }
        }
    };

    /**
     * Task of the current countdown run. Each message 0 replaces it, and it is set to null when
     * the exam is left.
     */
    private TimerTask timerTask;
    /**
     * 检查设备是否有摄像头
     *
     * @param context
     * @return
     */
    private boolean checkCameraHardware(Context context) {
        // FEATURE_CAMERA is the platform flag for a back-facing camera.
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            return true;
        } else {
            return false;
        }
    }

    /** A safe way to get an instance of the Camera object. */
    private Camera getCamera() {
        Camera c = null;
        try {
            // Camera.open() with no index opens the first back-facing camera; on any failure the
            // result stays null.
            c = Camera.open(); // attempt to get a Camera instance
        } catch (Exception e) {
            // Camera is not available (in use or does not exist)
        }
        return c; // returns null if camera is unavailable
    }


    /**
     * 答题卡滚动到当前题目
     */
    private void MoveToPosition() {

        // Scrolls the answer card so the pager's current question is at the top, with zero offset.
        gridLayoutManager.scrollToPositionWithOffset(curPosition2, 0);


    }

    @Override
    public void onStart() {
        // When a front camera exists, any camera opened here is replaced in onResume, which always
        // follows onStart.
        super.onStart();
        // Create an instance of Camera
        if (checkCameraHardware(this)) {
            // onStart opens the default camera only when none is held. The preview is started only
            // if a camera was opened and the holder is already known.
            if (mCamera==null) {
                mCamera = getCamera();
                if (mCamera != null && mHolder != null) {
                    setStartPreview(mCamera, mHolder);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera is freed on every pause and reopened by onResume.
        releaseCamera();              // release the camera immediately on pause event
    }

    //释放mCamera
    private void releaseCamera() {
        // Clears the preview callback and stops the preview before releasing. The null reset lets
        // onStart and the camera loops open a new camera.
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();//停掉原来摄像头的预览
            mCamera.release();        // release the camera for other applications
            mCamera = null;
        }
    }

    @Override  //权限请求结果回调
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The permission description popup closes as soon as the user answers the permission
        // request.
        if (pwPermissDesc != null)
            pwPermissDesc.dismiss();

        switch (requestCode) {
            case 1000:
                // The result of request 1000 is handed to HelpUtil.isGrantPermission.
                HelpUtil.isGrantPermission(PrejobExamingActivity.this, 0);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the Timer also discards any tick task still scheduled on it.
        if (timer1 != null) {
            timer1.cancel();
            timer1 = null;
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        // Clears the score, option and camera-switch stores, so the next exam starts without this
        // one's stored answers.
        SharedPreferences user = getSharedPreferences("score", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = user.edit();
        edit.clear();
        edit.commit();
        SharedPreferences opition = getSharedPreferences("opition", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = opition.edit();
        editor.clear();
        editor.commit();
        EventBus.getDefault().unregister(this);
        SharedPreferences id = getSharedPreferences("CameraSwitchView", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit1 = id.edit();
        edit1.clear();
        edit1.commit();
        //反注册EventBus
        EventBus.getDefault().unregister(this);
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back asks before leaving and, while the dialog is up, collapses the answer card if it is
        // open.
        HelpUtil.showTiShiDialog(this, "是否离开本次考试", "离开", "取消", new DialogListener() {
            @Override
            public void onSure() {
                if (timerTask != null) {
                    timerTask.cancel();
                }
                if (timer1 != null) {
                    timer1.cancel();
                }
                timerTask = null;
                timer1 = null;
                finish();

            }

            @Override
            public void onFail() {

            }
        });
        if (mLayout != null && (mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED
                || mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
            mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }

    @Override
    public void onSuccess(String s, Call call, Response response, int id) {
        switch (id){
            case 1:
                // Question list reply: it replaces testlist and numbers the questions from 1. Each
                // stored userOption becomes selection indices for the fragments. The card is then
                // refreshed and the pager built.
                DaikaoAndHavetestCourseBean sourceBean = JSON.parseObject(s, DaikaoAndHavetestCourseBean.class);
                List<DaikaoAndHavetestCourseBean.RowsBean> rows = sourceBean.getRows();
                testlist.clear();
                testlist.addAll(rows);
                //设置序号和已选答案
                for (int i = 0; i < testlist.size(); i++) {
                    testlist.get(i).setSeqNo(i + 1);
                    // Types 1 and 3 take one letter, with A to F mapped to 0 to 5; e.g. "C" gives
                    // 2. An empty option gives -1, meaning nothing chosen.
                    if (testlist.get(i).getQtype() == 3 || testlist.get(i).getQtype() == 1) {
                        if (TextUtils.isEmpty(testlist.get(i).getUserOption())) {
                            testlist.get(i).setQuestion_select(-1);
                        } else if (testlist.get(i).getUserOption().equals("A")) {
                            testlist.get(i).setQuestion_select(0);
                        } else if (testlist.get(i).getUserOption().equals("B")) {
                            testlist.get(i).setQuestion_select(1);
                        } else if (testlist.get(i).getUserOption().equals("C")) {
                            testlist.get(i).setQuestion_select(2);
                        } else if (testlist.get(i).getUserOption().equals("D")) {
                            testlist.get(i).setQuestion_select(3);
                        } else if (testlist.get(i).getUserOption().equals("E")) {
                            testlist.get(i).setQuestion_select(4);
                        } else if (testlist.get(i).getUserOption().equals("F")) {
                            testlist.get(i).setQuestion_select(5);
                        }
                    } else if (testlist.get(i).getQtype() == 2) {

                        // Type 2 is multiple choice with six slots: slot k holds k-1 when the k-th
                        // letter of A to F is in the answer, and -1 otherwise. Example: "CA" sorts
                        // to "AC", giving select1 0, select3 2 and -1 for the rest.
                        if (TextUtils.isEmpty(testlist.get(i).getUserOption())) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (sortString(testlist.get(i).getUserOption()).equals("ABCDEF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (sortString(testlist.get(i).getUserOption()).equals("ABCDE")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (sortString(testlist.get(i).getUserOption()).equals("ABCDF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (sortString(testlist.get(i).getUserOption()).equals("ABDEF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (sortString(testlist.get(i).getUserOption()).equals("BCDEF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (sortString(testlist.get(i).getUserOption()).equals("ABCD")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (sortString(testlist.get(i).getUserOption()).equals("ABCE")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (sortString(testlist.get(i).getUserOption()).equals("ABDE")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (sortString(testlist.get(i).getUserOption()).equals("ACDE")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (sortString(testlist.get(i).getUserOption()).equals("ACDF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (sortString(testlist.get(i).getUserOption()).equals("ADEF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (sortString(testlist.get(i).getUserOption()).equals("ABCF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (sortString(testlist.get(i).getUserOption()).equals("ABDF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (sortString(testlist.get(i).getUserOption()).equals("ABEF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (sortString(testlist.get(i).getUserOption()).equals("BCDE")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (sortString(testlist.get(i).getUserOption()).equals("BCDF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (sortString(testlist.get(i).getUserOption()).equals("BDEF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (sortString(testlist.get(i).getUserOption()).equals("CDEF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (sortString(testlist.get(i).getUserOption()).equals("ABC")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (sortString(testlist.get(i).getUserOption()).equals("ABD")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (sortString(testlist.get(i).getUserOption()).equals("ABE")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (sortString(testlist.get(i).getUserOption()).equals("ABF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (sortString(testlist.get(i).getUserOption()).equals("ACD")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (sortString(testlist.get(i).getUserOption()).equals("ACE")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (sortString(testlist.get(i).getUserOption()).equals("ACF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (sortString(testlist.get(i).getUserOption()).equals("ADE")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (sortString(testlist.get(i).getUserOption()).equals("ADF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (sortString(testlist.get(i).getUserOption()).equals("AEF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (sortString(testlist.get(i).getUserOption()).equals("BCD")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (sortString(testlist.get(i).getUserOption()).equals("BCE")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (sortString(testlist.get(i).getUserOption()).equals("BCF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (sortString(testlist.get(i).getUserOption()).equals("BDE")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (sortString(testlist.get(i).getUserOption()).equals("BDF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (sortString(testlist.get(i).getUserOption()).equals("BEF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (sortString(testlist.get(i).getUserOption()).equals("CDE")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (sortString(testlist.get(i).getUserOption()).equals("CDF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (sortString(testlist.get(i).getUserOption()).equals("CEF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (sortString(testlist.get(i).getUserOption()).equals("DEF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (testlist.get(i).getUserOption().equals("AB")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (sortString(testlist.get(i).getUserOption()).equals("AC")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (sortString(testlist.get(i).getUserOption()).equals("AD")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (testlist.get(i).getUserOption().equals("AE")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (testlist.get(i).getUserOption().equals("AF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (testlist.get(i).getUserOption().equals("BC")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (testlist.get(i).getUserOption().equals("BD")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (testlist.get(i).getUserOption().equals("BE")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (testlist.get(i).getUserOption().equals("BF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (testlist.get(i).getUserOption().equals("CD")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (testlist.get(i).getUserOption().equals("CE")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (testlist.get(i).getUserOption().equals("CF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (testlist.get(i).getUserOption().equals("DE")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (testlist.get(i).getUserOption().equals("DF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (testlist.get(i).getUserOption().equals("EF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        } else if (testlist.get(i).getUserOption().equals("A")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (testlist.get(i).getUserOption().equals("B")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (testlist.get(i).getUserOption().equals("C")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (testlist.get(i).getUserOption().equals("D")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (testlist.get(i).getUserOption().equals("E")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        } else if (testlist.get(i).getUserOption().equals("F")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        }
                    }
                }
                // The card adapter gets the count and the list; the pager is built only once the
                // questions are known.
                if (topicAdapter != null) {
                    topicAdapter.setDataNum(testlist.size());
                    topicAdapter.setDatas(testlist, (long) 1,examType);
                }
                initReadViewPager(testlist);
                break;
            case 2:
                // Paper handed in: the screen closes.
                finish();
                break;
            case 3:
                // Answer saved from the next button. The pager moves on first, before the reply's
                // code is checked.
                nextQuestion();
                CheckBean checkBean1 = JSON.parseObject(s, CheckBean.class);
                long code2 = checkBean1.getCode();
                String msg2 = checkBean1.getMsg();
                // Code 0 means the answer was saved. checksn is the question sn stored before the
                // request. It is added, duplicates are removed, and the distinct count becomes the
                // progress, e.g. "4/10".
                if (code2 == 0) {
                    SharedPreferences preferences = getSharedPreferences("opition", Context.MODE_PRIVATE);
                    long checksn = preferences.getLong("checksn", 0);
                    //每答一题就记录一次
                    snlist.add(checksn);
                    removeDuplicate(snlist);
                    snlist1 = snlist;
                    long count = snlist.size();
                    tv_process.setText(count+ "/" + testlist.size());
                    // Label rule, for example with ten questions. Saving the tenth shows hand-in.
                    // Saving the ninth shows last-question while fewer than ten are answered, and
                    // hand-in once all ten are. Saving any other question shows confirm-and-next.
                    if (checksn ==testlist.get(testlist.size()-1).getSn()){
                        bt_next.setText("提交考卷");
                    }else if(checksn ==testlist.get(testlist.size()-2).getSn()) {
                        if (count != testlist.size()) {
                            bt_next.setText("确认答案，最后一题");
                        } else {
                            bt_next.setText("提交考卷");
                        }
                    }else {
                        bt_next.setText("确认答案，下一题");
                    }
                    // The saved question is marked answered with the option just sent, so the card
                    // shows it and a rebuilt page can restore it.
                    for (int i = 0; i <testlist.size(); i++) {
                        if (testlist.get(i).getSn()==checksn) {
                            testlist.get(i).setSelect(true);
                            testlist.get(i).setUserOption(userChooseOpt);
                        }
                    }
                    //刷新答题卡
                    if (topicAdapter != null) {
                        topicAdapter.setDataNum(testlist.size());
                        topicAdapter.setDatas(testlist, (long) 1,examType);
                    }
                }
                break;
            case 4:
                // User details for the first photo prompt; signUrl is kept from the same reply.
                MineUseBean mineUseBean = JSON.parseObject(s, MineUseBean.class);
                MineUseBean.DataBean data = mineUseBean.getData();
                String userName = data.getUserName();
                String userMobile = data.getUserMobile();
                tv_usename.setText("姓    名："+userName);
                tv_phone.setText("手    机："+userMobile);
                String idcNo = data.getIdcNo();
                signUrl =data.getSignUrl();
                tv_id.setText("身份证："+idcNo);
                break;
            case 5:
                // Answer saved from the card header: the same bookkeeping as id 3, but the pager
                // is not moved.
                CheckBean checkBean5 = JSON.parseObject(s, CheckBean.class);
                long code5 = checkBean5.getCode();
                String msg5 = checkBean5.getMsg();
                if (code5 == 0) {
                    SharedPreferences preferences = getSharedPreferences("opition", Context.MODE_PRIVATE);
                    long checksn = preferences.getLong("checksn", 0);
                    //每答一题就记录一次
                    snlist.add(checksn);
                    removeDuplicate(snlist);
                    snlist1 = snlist;
                    long count = snlist.size();
                    tv_process.setText(count+ "/" + testlist.size());
                    if (checksn ==testlist.get(testlist.size()-1).getSn()){
                        bt_next.setText("提交考卷");
                    }else if(checksn ==testlist.get(testlist.size()-2).getSn()) {
                        if (count != testlist.size()) {
                            bt_next.setText("确认答案，最后一题");
                        } else {
                            bt_next.setText("提交考卷");
                        }
                    }else {
                        bt_next.setText("确认答案，下一题");
                    }
                    for (int i = 0; i <testlist.size(); i++) {
                        if (testlist.get(i).getSn()==checksn) {
                            testlist.get(i).setSelect(true);
                            testlist.get(i).setUserOption(userChooseOpt);
                        }
                    }
                    //刷新答题卡
                    if (topicAdapter != null) {
                        topicAdapter.setDataNum(testlist.size());
                        topicAdapter.setDatas(testlist, (long) 1,examType);
                    }
                }
                break;
            case 6:
            {
                DaiKaoCourseBean daiKaoCourseBean = JSON.parseObject(s, DaiKaoCourseBean.class);
                DaiKaoCourseBean.DataBean data1 = daiKaoCourseBean.getData();
                // An empty reply returns at once, skipping the base class onSuccess and leaving
                // the countdown unstarted.
                if (data1==null){
                    return;
                }
                String qptName = data1.getQptName();
                String qpName = data1.getQpName();
                long questionNo = data1.getQuestionNo();
                long totalScore = data1.getTotalScore();//总分
                passScore = data1.getPassScore();//及格分数
                long qpLength = data1.getQpLength();//考试时长(分钟)
                // Minutes to seconds, e.g. 30 minutes gives 1800.
                qpLengthTime = qpLength * 60;
                photoNo=data1.getPhotoNo();
                if (photoNo==0){
                    timeInterval=0;
                }else {
                    // Integer division, e.g. 2700 seconds and 4 photos give 675; any remainder is
                    // dropped, so the last slot falls slightly before the end.
                    timeInterval=qpLengthTime/photoNo;
                }
                tv_qptName.setText(qptName);
                tv_qpName.setText(qpName);
                // Progress starts at 0 out of the paper's question count.
                tv_process.setText("0"+"/"+questionNo);
                tv_sonce.setText(totalScore+"分"+"  （"+passScore+"分及格)");
                // The countdown starts only after these values are set, since each tick reads
                // qpLengthTime, photoNo and timeInterval.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(00);
                    }
                }).start();
            }
                break;
        }

        // Base class handling runs after every case except the early return above.
        super.onSuccess(s, call, response, id);
    }

    @Override
    public void onFail(int code, String msg, String tag, String e, int id) {
        super.onFail(code, msg, tag, e, id);
        // The error text e is shown as a prompt for any failed request.
        HelpUtil.showTiShiDialog(this,e);
    }

    /*
     * 将选项字符串按字母顺序排序
     */
    public String sortString(String string) {
        // Bubble sort of the characters, so option letters come out in order, e.g. "CAB" becomes
        // "ABC". Each pass pushes the largest remaining character to the end. Callers only pass
        // strings they have checked as non-empty.
        LogUtils.e("排序前的字符串是:", string);
        char temp;
        char[] charr = string.toCharArray();
        for (int i = 0; i < charr.length - 1; i++) {

            for (int j = 0; j < charr.length - 1 - i; j++) {

                if (charr[j] > charr[j + 1]) {

                    temp = charr[j];

                    charr[j] = charr[j + 1];

                    charr[j + 1] = temp;

                }
            }
        }
        String result = "";
        for (int i = 0; i < charr.length; i++) {
            result += charr[i];
        }
        LogUtils.e("排序后的字符串是:", result);
        return result;
    }
    private synchronized void preQuestion() {
        // Goes back one page, with the index capped at the last question.
        int currentItem = questionViewPager.getCurrentItem() - 1;
        int i = currentItem > testlist.size() - 1 ? testlist.size() - 1 : currentItem;
        questionViewPager.setCurrentItem(i);
    }

    private synchronized void nextQuestion() {
        // Goes forward one page, with the index kept from going below 0.
        int currentItem = questionViewPager.getCurrentItem() + 1;
        questionViewPager.setCurrentItem(currentItem < 0 ? 0 : currentItem);
    }

    public static List removeDuplicate(List list) {
        // Removes later copies in place, keeping the first of each value and the original order;
        // e.g. [5, 7, 5, 9, 7] becomes [5, 7, 9]. The same list is returned, and equality uses
        // equals, so Long sns match by value.
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).equals(list.get(i))) {
                    list.remove(j);
                }
            }
        }
        return list;
    }

    private void courseModUserQpQueSn(long questionSn,String userChooseOpt ) {
        // Saves one answer together with the remaining seconds, e.g. 1800 minus 125 elapsed sends
        // "1675"; the reply is id 3.
        new Login().courseModUserQpQueSn(String.valueOf(questionSn),String.valueOf(sn),userChooseOpt,String.valueOf(qpLengthTime-currentTime),this,3);
    }
    private void coursePaperFind() {
        // Asks for the paper settings of this record; reply id 6 sets the timing and starts the
        // countdown.
        new Login().coursePaperFind(String.valueOf(qpsn),String.valueOf(sn),this,6);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Starts the preview once the surface exists, using the camera opened earlier.
        setStartPreview(mCamera, mHolder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Restarts the preview after a surface change. Nothing is done until the holder has a
        // surface, and a failing stopPreview is ignored.
        if (mHolder.getSurface() == null) {
            return;
        }
        try {
            mCamera.stopPreview();
        } catch (Exception e) {

        }
        setStartPreview(mCamera, mHolder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera is released when the surface goes away; the next onResume opens it again.
        releaseCamera();
        surfaceSv = null;
    }
}
