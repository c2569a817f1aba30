/*
 * Runs a timed online exam. requestData loads earlier face photos, then the user info (request 4),
 * which fires the paper header (request 5) and the question list (request 1), and onSuccess routes
 * each reply by its request code. Questions appear one per ViewPager page, with a numbered grid in
 * a sliding panel. Answers arrive as EventBus events, are parked in the "opition" preferences by
 * question sn, and are posted when the next button is pressed (request 3). A Timer started through
 * mHandler adds one second to currentTime per tick; it pauses whenever a face photo is due and
 * resumes when a photo arrives. Submission needs enough photos and a signature, then uploads a
 * multipart form and shows the score.
 */
package com.garsalix.drivertransport.examination;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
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
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.TakefacePhotoScrollsActivity;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CheckBean;
import com.garsalix.drivertransport.bean.DaiKaoCourseBean;
import com.garsalix.drivertransport.bean.DaiKaoSureBean;
import com.garsalix.drivertransport.bean.DaikaoAndHavetestCourseBean;
import com.garsalix.drivertransport.bean.ExaminationPhotosBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.MineUseBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.examination.adapter.TopicAdapter;
import com.garsalix.drivertransport.examination.fragment.QuestionFragment;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.MessageEventTest1;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.utils.interfacepack.DialogSingleListener;
import com.garsalix.drivertransport.view.LinePathView;
import com.example.mylibrary.paper.view.QuestionViewPager;
import com.example.mylibrary.paper.view.SlidingUpPanelLayout;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.squareup.picasso.Picasso;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *在线考试
 *
 */
public class ExaminationActivity extends TwoBaseAty  implements View.OnClickListener, SurfaceHolder.Callback {
    /**
     * Header texts. Request 5 fills the paper type name, the paper name, the "answered/total"
     * progress and the score line, and request 3 updates the progress each time an answer is
     * saved.
     */
    @BindView(R.id.tv_qptName)
    TextView tv_qptName;
    @BindView(R.id.tv_qpName)
    TextView tv_qpName;
    @BindView(R.id.tv_process)
    TextView tv_process;
    @BindView(R.id.tv_sonce)
    TextView tv_sonce;
    /**
     * Receives the remaining time on every timer tick, formatted by HelpUtil.getStringTime from
     * qpLengthTime minus currentTime.
     */
    @BindView(R.id.tv_overtime)
    TextView tv_overtime;
    /**
     * Tapping it toggles the strip of photo thumbnails (le_course), and its text flips between the
     * expand and collapse labels as isloob changes.
     */
    @BindView(R.id.tv_examiantion)
    TextView tv_examiantion;
    /**
     * Its text also holds the answer-flow state. onClick compares it with three exact labels (next
     * question, last question, submit), so every label set by request 3, the grid listener or
     * bt_prev must match those strings character for character.
     */
    private TextView bt_next;
    /**
     * Sliding panel that holds the question-number grid. onBackPressed and grid taps collapse it,
     * and each collapse scrolls the grid to the current page.
     */
    private SlidingUpPanelLayout mLayout;
    private RecyclerView recyclerView;
    private TopicAdapter topicAdapter;
    /**
     * Selection pair driven by grid taps. curPosition is the tapped cell and prePosition is the
     * cell highlighted before it, so the adapter can mark the new cell and clear the old one.
     */
    private int prePosition = 0;
    private int curPosition = 0;
    private QuestionViewPager questionViewPager;
    private ImageView shadowView;
    /**
     * Same idea as prePosition/curPosition, but driven by ViewPager page changes. The two pairs
     * are updated independently, and each only knows about its own source of moves.
     */
    private int prePosition2;
    private int curPosition2;
    /**
     * Full-screen popups. While any of these is showing, dispatchTouchEvent drops every touch
     * aimed at the activity window.
     */
    private PopupWindow mUserPopWindow;
    private PopupWindow mUserOnePopWindow;
    private PopupWindow msignPopwindow;
    private PopupWindow mUserSecondPopWindow;
    GridLayoutManager gridLayoutManager;
    private TextView tv_company,tv_usename;
    private TextView tv_id,tv_phone;
    /**
     * Created once in initData. Every leave path, and the signature popup, cancel it and set it to
     * null.
     */
    private Timer timer1;
    /**
     * The current per-second tick task. A cancelled TimerTask cannot be scheduled again, so
     * mHandler builds a new one for each restart. Cancelling it pauses the count, and currentTime
     * keeps its value.
     */
    private TimerTask timerTask;
    /**
     * Face-recognition mode from the launching Intent, passed on to TakefacePhotoScrollsActivity
     * unchanged.
     */
    private long faceRecgMark;
    /**
     * qpsn identifies the paper for coursePaperFind. sn identifies this user's exam record and is
     * sent with the photo query, the question list, every answer and the final submission.
     */
    private long qpsn ,sn;//考试编号
    /**
     * qptId must be a numeric string. On expiry the timer parses it with Integer.parseInt, and
     * uploadImg compares it with fixed ids to choose reSubmitMark.
     */
    private String qptId,orgName;
    /**
     * How many distinct answered questions each required photo covers. Request 5 derives it from
     * questionNo and photoNo, and request 3 compares it against the answered count to decide when
     * the next photo is due.
     */
    private long photoInterval;//间隔题目数
    /**
     * Required photo count from request 5. A value of zero or less turns off both the mid-exam
     * photo prompts and the photo check on submit.
     */
    private long photoNo;//拍照总数
    /**
     * Paper length in seconds. Request 5 multiplies the server's minutes by 60, so a 60-minute
     * paper gives 3600.
     */
    private long qpLengthTime;//考试总时间
    private long remainingTime;//考试剩余时间
    /**
     * Elapsed seconds. Request 5 seeds it as qpLengthTime minus remainingTime, and each tick
     * increments it. Example: a 3600 s paper with 1500 s remaining starts at 2100, and the display
     * shows 1500 s left.
     */
    private long currentTime = 0;//当前学习时间
    /**
     * Question rows from request 1, in server order. The list index equals both the pager position
     * and the grid position, and each row carries a 1-based seqNo.
     */
    public ArrayList<DaikaoAndHavetestCourseBean.RowsBean> testlist = new ArrayList<>();
    /**
     * snlist gathers the sn of every question whose answer was saved. snlist1 is the same list
     * after removeDuplicate, which edits in place, so its size is the count of distinct answered
     * questions.
     */
    ArrayList<Long> snlist = new ArrayList<>();
    private List snlist1;
    /**
     * Photo locations: server URLs from the photo query, then whatever photo events add. Its size
     * is the number of photos taken. Submit compares it with photoNo, and request 3 multiplies it
     * by photoInterval.
     */
    private List<String> photoList = new ArrayList<>();
    /**
     * Profile from request 4. showUserfirstPopwindow reads it, so it must be set before that popup
     * opens.
     */
    private MineUseBean.DataBean userInfo;
    /**
     * Preview surface for the front camera. The SurfaceHolder callbacks below start, restart and
     * release the preview as the surface comes and goes.
     */
    @BindView(R.id.surface_camera_sv)
    SurfaceView surfaceSv;
    /**
     * First of three thumbnail views that the photo-strip toggle fills in photoList order. Photos
     * after the third are not shown.
     */
    @BindView(R.id.id_show_camera_iv)
    ImageView id_show_camera_iv;
    @BindView(R.id.id_show_camera_iv1)
    ImageView id_show_camera_iv1;
    @BindView(R.id.id_show_camera_iv2)
    ImageView id_show_camera_iv2;
    @BindView(R.id.img_course2)
    ImageView img_course2;
    @BindView(R.id.le_course)
    LinearLayout le_course;
    //照片显示控件
    private ImageView[] imgViews;
    /**
     * The open camera, or null. releaseCamera is the one place that stops it, releases it and
     * resets it to null.
     */
    private Camera mCamera;
    //摄像头
    private SurfaceHolder mHolder;
    /**
     * Drawing pad inside the signature popup. It is reassigned each time that popup is built, and
     * save() reads it.
     */
    private LinePathView signatureview;
    /**
     * initData builds it as a <millis>.jpg path under the external cache image folder. save()
     * creates that path as a directory and writes the signature image inside it.
     */
    private File fileDir;
    /**
     * Stored signature URL from the "StaticData" preferences. When it is non-empty, submission
     * skips the signature pad and uploads with no image.
     */
    private String signUrl = "";
    /**
     * Taken from the Intent and only forwarded to the face photo activity.
     */
    private String personphotoUrl = "";
    /**
     * Login user id set in initData and used by the request-4 user lookup.
     */
    private String userId = "";
    /**
     * Spinner shown while the final submission is in flight. Both OkHttp callbacks dismiss it, and
     * so does onDestroy.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Used only by uploadImg. Every other request goes through the Login helpers or OkGoUtil.
     */
    private final OkHttpClient client = new OkHttpClient();

    /**
     * Content type given to the psignImg form part.
     */
    private static final MediaType MEDIA_TYPE_JPEG;

    static {
        MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg"); //图片类型
    }

    /**
     * Builds an absolute path inside file whose name is the current time as yyyyMMddHHmmss (14
     * digits) plus .jpg. Two calls within the same second return the same path.
     */
    private String getFilePath(File file) {
        String filename = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        filename += ".jpg";
        LogUtils.e("filename", "---" + filename);
        String filePath = new File(file, filename).getAbsolutePath();
        return filePath;
    }
    //提交签名
    private void save(File mSaveBitmapPath) {
        // Creates the target directory chain if it is missing. The steps run in a fixed order: the
        // touched check comes before the dismiss, so an empty pad keeps the popup open with a
        // prompt; otherwise the popup closes, the pad is written and the file is uploaded. An
        // IOException from writing is only printed, and uploadImg still runs.
        if (!mSaveBitmapPath.exists()) {
            mSaveBitmapPath.mkdirs();
        }
        String fileName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        fileName += ".jpg";
        File imageFile = new File(mSaveBitmapPath, fileName);
        // imageFile is named yyyyMMddHHmmss.jpg from the current second. The pad is written to
        // its path, and imageFile is what gets uploaded.
        String filePath = imageFile.getAbsolutePath();

        // getTouched is false when nothing was drawn. Returning here changes nothing else, because
        // the timers were already stopped when the popup opened.
        if (!signatureview.getTouched()) {
            HelpUtil.showTiShiDialog(this,"请完善您的签名");
            return;
        }
        msignPopwindow.dismiss();
        try {
            signatureview.save(filePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Passes the file to uploadImg, which owns the spinner, the request and all of the score
        // handling.
        uploadImg(imageFile);
    }

    /**
     * Removes later duplicates in place and returns the same list, so each value keeps its first
     * position. j runs from the end down to i+1, so a removal never shifts an element still
     * waiting to be checked. Example: [5,7,5,7,9]: i=0 removes index 2, giving [5,7,7,9]; i=1
     * removes index 2, giving [5,7,9]. Values are compared with equals, so boxed Longs of equal
     * value match.
     */
    public static List removeDuplicate(List list) {
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).equals(list.get(i))) {
                    list.remove(j);
                }
            }
        }
        return list;
    }

    /**
     * 提交考卷及签名图片
     *
     * @param imageFiles
     */
    private void
    uploadImg(final File imageFiles) {

        // Builds the final submission form: the signature image when one is given (null means the
        // stored signature is used), the exam sn, reSubmitMark, and mark fixed at 0. It then shows
        // a blocking spinner, posts to app/paper/finishForT asynchronously, and handles the reply
        // on the main thread.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        if (imageFiles != null) {
            builder.addFormDataPart("psignImg", imageFiles.getName(),
                    RequestBody.create(MEDIA_TYPE_JPEG, imageFiles));
        }
        builder.addFormDataPart("sn", sn+"");
        // reSubmitMark is 0 for qptId 102005 or 102006 and 1 for any other id. qptId must be
        // non-null at this point.
        if (qptId.equals("102005")||qptId.equals("102006")){
            builder.addFormDataPart("reSubmitMark", "0");
        }else {
            builder.addFormDataPart("reSubmitMark", "1");
        }
        builder.addFormDataPart("mark", "0");
        MultipartBody requestBody = builder.build();

        // Non-cancelable, so the user cannot dismiss it and keep acting while the request runs.
        mProgressDialog = new ProgressDialog(this, 2);
        mProgressDialog.setMessage("提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();

        //构建请求
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/paper/finishForT")//地址
                .post(requestBody)//添加请求体
                .build();

        // enqueue returns at once and leaves the spinner up until one of the two callbacks
        // dismisses it.
        client.newCall(request).enqueue(new Callback() { //回调
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("提交失败", "");
                // This runs on an OkHttp worker thread, so the progress dialog and the toast are
                // handled on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mProgressDialog != null){
                            mProgressDialog.dismiss();
                        }
                        showToast("提交失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp calls back on one of its worker threads, so the dialogs below are shown
                // on the main thread.
                String string = response.body().string();
                // The body is read and parsed on the worker thread before switching threads. bean
                // is final so the Runnable can capture it.
                final DaiKaoSureBean bean = JSON.parseObject(string, DaiKaoSureBean.class);
                LogUtils.e("测试",string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                if (mProgressDialog != null){
                    mProgressDialog.dismiss();
                }
                // There are three outcomes when the server accepts. passMark 1 shows a pass
                // dialog. Otherwise testNo 0 or above 1 shows a fail dialog, and testNo 1 only
                // stores the score. Each dialog's confirm stops the timers, clears both preference
                // files and finishes. Example: passMark 0, testNo 2 and score 55.0 show the fail
                // dialog with 55.0.
                if (bean.isResult()) {
                    DaiKaoSureBean.DataBean dataBean = bean.getData();
                    long passMark = dataBean.getPassMark();
                    float score = dataBean.getScore();
                    long testNo = dataBean.getTestNo();
                    //通过为1
                   if (passMark==1){
                       HelpUtil.showTiShiDialog(ExaminationActivity.this, "您此次考得"+score+"分及格", new DialogSingleListener() {
                           @Override
                           public void onSure() {
                               if (timerTask != null) {
                                   timerTask.cancel();
                                   timerTask = null;
                               }
                               if (timer1 != null) {
                                   timer1.cancel();
                                   timer1 = null;
                               }
                               //清空数据
                               SharedPreferences spf = getSharedPreferences("score", MODE_PRIVATE);
                               SharedPreferences.Editor editspf = spf.edit();
                               editspf.clear();
                               editspf.commit();
                               SharedPreferences spf1 = getSharedPreferences("opition", MODE_PRIVATE);
                               SharedPreferences.Editor edispf = spf1.edit();
                               edispf.clear();
                               edispf.commit();
                               finish();
                           }
                       });
                    }else if (testNo == 0 || testNo > 1) {
                       HelpUtil.showTiShiDialog(ExaminationActivity.this, "您此次考得"+score+"分不及格", new DialogSingleListener() {
                           @Override
                           public void onSure() {
                               if (timerTask != null) {
                                   timerTask.cancel();
                                   timerTask = null;
                               }
                               if (timer1 != null) {
                                   timer1.cancel();
                                   timer1 = null;
                               }
                               //清空数据
                               SharedPreferences spf = getSharedPreferences("score", MODE_PRIVATE);
                               SharedPreferences.Editor editspf = spf.edit();
                               editspf.clear();
                               editspf.commit();
                               SharedPreferences spf1 = getSharedPreferences("opition", MODE_PRIVATE);
                               SharedPreferences.Editor edispf = spf1.edit();
                               edispf.clear();
                               edispf.commit();
                               finish();
                           }
                       });
                    } else if (testNo == 1) {
                        SharedPreferences spfss = getSharedPreferences("score", MODE_PRIVATE);
                        SharedPreferences.Editor sharpreff = spfss.edit();
                        sharpreff.putFloat("score",score);
                        sharpreff.commit();
                    }
                } else {
                    // A false result shows the server's message. The spinner is already gone and
                    // bt_next still reads submit, so the user can press it again.
                    HelpUtil.showTiShiDialog(ExaminationActivity.this, bean.getMsg());
                }
                    }
                });
            }
        });
    }


    //签名用户弹窗
    @SuppressLint("HandlerLeak")
    private void showUserSignPopwindow() {
        // Stops the countdown for good: both the task and timer1 are cancelled and nulled, so time
        // no longer runs while the user signs.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer1 != null) {
            timer1.cancel();
            timer1 = null;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.pop_use_sign, null);
        //绑定布局
        msignPopwindow = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, true);
        LinearLayout linear = view.findViewById(R.id.linearLayout);
        // Outside touches are off, and dispatchTouchEvent blocks the activity while this popup
        // shows, so activity views get no touches. tv_qingkong clears the pad, and tv_url hands
        // fileDir to save().
        msignPopwindow.setFocusable(false);
        msignPopwindow.setOutsideTouchable(false);
        msignPopwindow.showAtLocation(linear, Gravity.CENTER, 0, 0);
        signatureview = view.findViewById(R.id.signature);
        TextView tv_qingkong = view.findViewById(R.id.tv_qingkong);
        TextView tv_url = view.findViewById(R.id.tv_url);
        tv_qingkong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signatureview.clear();
            }
        });
        tv_url.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save(fileDir);
            }
        });

    }

    //用户考试信息弹窗
    private void showUserfirstPopwindow() {
        // Shows the candidate's name, mobile, ID number and company for confirmation. It is called
        // only from request 5, which runs after request 4 has set userInfo. Confirming opens the
        // face prompt; cancelling stops the timers, clears both preference files and leaves the
        // exam.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_use_first, null);
        //绑定布局
        mUserPopWindow = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, true);
        LinearLayout linear = view.findViewById(R.id.linearLayout);
        ImageView iv_det = view.findViewById(R.id.iv_det);
        ImageView iv_cancel = view.findViewById(R.id.iv_cancel);
        tv_company = view.findViewById(R.id.tv_company);
        tv_usename = view.findViewById(R.id.tv_usename);
        tv_phone = view.findViewById(R.id.tv_phone);
        tv_id = view.findViewById(R.id.tv_id);
        mUserPopWindow.setFocusable(false);
        mUserPopWindow.setOutsideTouchable(false);
        mUserPopWindow.showAtLocation(linear, Gravity.CENTER, 0, 0);
        String userName = userInfo.getUserName();
        String userMobile = userInfo.getUserMobile();
        String idcNo = userInfo.getIdcNo();
        // When HelpUtil.nullValue flags a value, only the label is shown; otherwise the label and
        // the value are joined.
        if (HelpUtil.nullValue(userName)) {
            tv_usename.setText("姓    名：");
        } else {
            tv_usename.setText("姓    名：" + userName);
        }
        if (HelpUtil.nullValue(userMobile)) {
            tv_phone.setText("手    机：");
        } else {
            tv_phone.setText("手    机：" + userMobile);
        }

        if (HelpUtil.nullValue(idcNo)) {
            tv_id.setText("身份证：");
        } else {
            tv_id.setText("身份证：" + idcNo);
        }
        tv_company.setText("企    业：" + orgName);
        iv_det.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mUserPopWindow.dismiss();
                //人脸识别

                showUseronePopwindow();
            }
        });
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mUserPopWindow.dismiss();
                // Cancel leaves the exam with the same cleanup as the close button and the back
                // key.
                if (timerTask != null) {
                    timerTask.cancel();
                    timerTask = null;
                }
                if (timer1 != null) {
                    timer1.cancel();
                    timer1 = null;
                }
                //清空数据
                SharedPreferences spf = getSharedPreferences("score", MODE_PRIVATE);
                SharedPreferences.Editor editspf = spf.edit();
                editspf.clear();
                editspf.commit();
                SharedPreferences spf1 = getSharedPreferences("opition", MODE_PRIVATE);
                SharedPreferences.Editor edispf = spf1.edit();
                edispf.clear();
                edispf.commit();
                finish();
            }
        });
    }

    //人脸识别弹窗1
    private void showUseronePopwindow() {
        // Face-photo prompt, used at exam start, when a photo falls due in request 3, and on
        // submit with too few photos. Confirming opens TakefacePhotoScrollsActivity with the exam
        // sn, the elapsed time from HelpUtil.getStringTime(currentTime, 1), faceRecgMark and
        // personphotoUrl. The timer is not restarted here; onEventMainThread restarts it when a
        // photo event arrives.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_use_human_face, null);
        //绑定布局
        mUserOnePopWindow = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, true);
        ImageView iv_det = view.findViewById(R.id.iv_det);
        LinearLayout linear = view.findViewById(R.id.linearLayout2);
        mUserOnePopWindow.setFocusable(false);
        mUserOnePopWindow.setOutsideTouchable(false);
        mUserOnePopWindow.showAtLocation(linear, Gravity.CENTER, 0, 0);
        iv_det.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mUserOnePopWindow.dismiss();
                Bundle bundle = new Bundle();
                bundle.putLong("daikaosn", sn);
                bundle.putString("snapTime", HelpUtil.getStringTime(currentTime,1));
                bundle.putLong("faceRecgMark", faceRecgMark);
                bundle.putString("personphotoUrl", personphotoUrl );
                startActivityForResult(TakefacePhotoScrollsActivity.class,bundle,0);
            }
        });
    }


    //考试倒计时
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        // Message 0 starts or restarts the countdown. A new TimerTask is built because a cancelled
        // one cannot be rescheduled, and each tick posts its work to the main thread, where the
        // views and currentTime are touched. The Handler is created with the activity on the main
        // thread, so this method runs there even though senders post from background threads.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                timerTask = new TimerTask() {
                    //在工作线程执行
                    public void run() {
                        // run on ui thread
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The remaining time shown is qpLengthTime - currentTime. With
                                // 3600 and 2100 the view shows 1500 s, in HelpUtil.getStringTime's
                                // format.
                                tv_overtime.setText(HelpUtil.getStringTime(qpLengthTime-currentTime,0));
                                Log.e("测试", "run: "+HelpUtil.getStringTime(qpLengthTime-currentTime,0));
                                Log.e("测试", "run: "+currentTime+"  "+qpLengthTime);
                                //考试时间到则提交考卷
                                if (currentTime>=qpLengthTime){
                                    // Cancelling stops any further ticks, but this runnable still
                                    // finishes and adds one more second below.
                                    timerTask.cancel();
                                    // qptId is parsed as an int, so it must be numeric. When
                                    // HelpUtil.moreEqu returns false for it against 102007,
                                    // 102004, 102009 and 102008, the paper is submitted
                                    // automatically, through the signature popup if no stored
                                    // signature exists. Otherwise the count just stops.
                                    if (!HelpUtil.moreEqu(Integer.parseInt(qptId), 102007, 102004, 102009, 102008)){
                                        if (TextUtils.isEmpty(signUrl)){
                                            showUserSignPopwindow();
                                        }else {
                                            ExaminationActivity.this.uploadImg(null);
                                        }

                                    }
                                }
                                // Incremented after the check, so the tick that sees currentTime
                                // equal to qpLengthTime first shows zero remaining and then
                                // triggers submission.
                                currentTime++;
                            }
                        });
                    }
                };
                // Zero delay and a 1000 ms period: the first tick runs at once, then one follows
                // each second. Scheduling needs timer1 to be non-null and not cancelled.
                timer1.schedule(timerTask, 0, 1000);  // 延时，周期


            }
        }
    };

    /**
     * Requests the paper header as request 5, keyed by the paper qpsn and the exam sn. The reply
     * lands in onSuccess.
     */
    private void coursePaperFind() {
        new Login().coursePaperFind(qpsn + "", sn + "", this, 5);
    }

    /**
     * Posts one answer as request 3. sn1 is the question, the field sn is the exam, option holds
     * the letters, and the last value is the remaining seconds (qpLengthTime - currentTime, e.g.
     * 3600 - 2100 gives "1500").
     */
    private void courseModUserQpQueSn(long sn1, String option) {
        new Login().courseModUserQpQueSn(sn1 + "", sn + "", option, (qpLengthTime - currentTime) + "", this, 3);
    }

    /**
     * True while the photo strip is hidden. Each tap on tv_examiantion flips it.
     */
    private boolean isloob = true;

    @Override
    public synchronized void onClick(View view) {
        // Handles the prev, next/submit, photo-strip and close controls that initData registers.
        switch (view.getId()) {
            case R.id.bt_prev:
                if (Utils.isFastClicker()) {
                    return;
                }
                // Moves back one page and resets the next button to the next-question label, even
                // if it read submit.
                preQuestion();
                bt_next.setText("确认答案，下一题");
                break;
            case R.id.bt_next:
                if (Utils.isFastClicker()) {
                    return;
                }
                // Reads the most recently stored answer. "sn" holds the question sn written by the
                // last tag-1 event, and the option strings sit under keys suffixed with that sn
                // (sn 42 gives checkboxopition42). This local sn shadows the exam sn field.
                SharedPreferences pre = getSharedPreferences("opition", MODE_PRIVATE);
                long sn = pre.getLong("sn", 0);
                String checkboxopition = pre.getString("checkboxopition" + sn, "");
                String radioopition = pre.getString("radioopition" + sn, "");
                // The action is chosen by the button text, so the label must equal one of the
                // three strings exactly.
                String textnext = bt_next.getText().toString().trim();
                if (textnext.equals("确认答案，下一题")) {
                    // A non-empty multi-choice string wins over the single-choice one. When both
                    // are empty there is no answer yet, and only a prompt is shown.
                    if (checkboxopition.equals("")) {
                        if (radioopition.equals("")) {
                            HelpUtil.showTiShiDialog(this, "请先答题");
                        } else {
                            SharedPreferences.Editor sharedPref = pre.edit();
                            // checksn is written before the request so the request-3 handler knows
                            // which question was saved and can mark it answered.
                            sharedPref.putLong("checksn", sn);
                            sharedPref.commit();
                            //处理答案
                            showLoadingDialog("");
                            // The loading dialog shown above is dismissed when request 3 succeeds.
                            courseModUserQpQueSn(sn, radioopition);
                        }
                    } else {
                        SharedPreferences.Editor sharedPref = pre.edit();
                        sharedPref.putLong("checksn", sn);
                        sharedPref.commit();
                        //处理答案
                        showLoadingDialog("");
                        // Multi-choice letters are sorted and then de-duplicated before sending:
                        // "CAC" becomes "ACC" and then "AC".
                        courseModUserQpQueSn(sn, duplicRemoveStr(sortString(checkboxopition)));
                    }
                } else if (textnext.equals("确认答案，最后一题")) {
                    // The last-question label runs the same save path. Only request 3 decides
                    // which label follows.
                    if (checkboxopition.equals("")) {
                        if (radioopition.equals("")) {
                            HelpUtil.showTiShiDialog(this, "请先答题");
                        } else {
                            SharedPreferences.Editor sharedPref = pre.edit();
                            sharedPref.putLong("checksn", sn);
                            sharedPref.commit();
                            //处理答案
                            showLoadingDialog("");
                            courseModUserQpQueSn(sn, radioopition);
                        }
                    } else {
                        SharedPreferences.Editor sharedPref = pre.edit();
                        sharedPref.putLong("checksn", sn);
                        sharedPref.commit();
                        //处理答案
                        showLoadingDialog("");
                        courseModUserQpQueSn(sn, duplicRemoveStr(sortString(checkboxopition)));
                    }
                } else if (textnext.equals("提交考卷")) {
                    // Only the task is cancelled, so the countdown pauses and a later photo event
                    // can resume it.
                    if (timerTask != null) {
                        timerTask.cancel();
                    }
                    //当体提交考卷的时候比较未拍照数量是否够照片总数量
                   if (photoList.size()<photoNo){
                       // Photos still owed are taken first. With photoNo 3 and 2 photos the face
                       // prompt opens, and the user presses submit again afterwards. With enough
                       // photos, a missing stored signature opens the pad; otherwise the paper is
                       // uploaded with no image.
                       showUseronePopwindow();
                   }else {
                       if (TextUtils.isEmpty(signUrl)){
                           showUserSignPopwindow();
                       }else {
                           uploadImg(null);
                       }
                   }

                }
                break;
            case R.id.tv_examiantion:
                // Toggles the photo strip. Expanding fills at most imgViews.length (three)
                // thumbnails in photoList order. Values containing "http" load through Picasso
                // with a placeholder; any other value is decoded as a local path by
                // HelpUtil.getBitmapByUrl.
                if (!isloob) {
                    tv_examiantion.setText("展开照片");
                    img_course2.setImageResource(R.mipmap.icon_up);
                    le_course.setVisibility(View.GONE);
                    isloob = true;
                } else {
                    tv_examiantion.setText("收起照片");
                    img_course2.setImageResource(R.mipmap.icon_down);
                    le_course.setVisibility(View.VISIBLE);
                    isloob = false;
                    //多张照片显示
                    for (int i = 0; i < photoList.size(); i++) {
                        //当存在数据库照片路径才显示照片
                        if (i<imgViews.length){
                            if (photoList.get(i).contains("http")){
                                //当查询的数据库图片时
                                Picasso.with(this).load(Uri.parse(photoList.get(i))).placeholder(R.mipmap.back_fail).into(imgViews[i]);
                            }else {
                                //当刚拍照需要获取本地路径
                                Bitmap bmp = HelpUtil.getBitmapByUrl(photoList.get(i));
                                imgViews[i].setImageBitmap(bmp);
                            }
                        }
                    }
                }
                break;

            case R.id.id_close_iv:
                // Leave confirmation. Confirming clears the "score" and "opition" preferences,
                // stops the timers and finishes; cancelling does nothing.
                HelpUtil.showTiShiDialog(this, "是否离开本次考试", "离开", "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        //清空数据
                        SharedPreferences spf = getSharedPreferences("score", MODE_PRIVATE);
                        SharedPreferences.Editor editspf = spf.edit();
                        editspf.clear();
                        editspf.commit();
                        SharedPreferences spf1 = getSharedPreferences("opition", MODE_PRIVATE);
                        SharedPreferences.Editor edispf = spf1.edit();
                        edispf.clear();
                        edispf.commit();
                        if (timerTask != null) {
                            timerTask.cancel();
                            timerTask = null;
                        }
                        if (timer1 != null) {
                            timer1.cancel();
                            timer1 = null;
                        }
                        finish();
                    }

                    @Override
                    public void onFail() {

                    }
                });
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false without calling super drops every touch for the activity window while a
        // popup shows. Each PopupWindow is its own window, so its own views still receive touches.
        if (mUserPopWindow != null && mUserPopWindow.isShowing()) {
            return false;
        } else if (mUserOnePopWindow != null && mUserOnePopWindow.isShowing()) {
            return false;
        } else if (mUserSecondPopWindow != null && mUserSecondPopWindow.isShowing()) {
            return false;
        } else if (msignPopwindow != null && msignPopwindow.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void MoveToPosition() {
        // Scrolls the grid so the cell for the current pager page sits at the top, with offset 0.
        gridLayoutManager.scrollToPositionWithOffset(curPosition2, 0);
    }

    //处理所有的请求事件
    @Override
    public void onSuccess(String result, Call call, Response response, int request) {
        // Dispatches by request code. Request 4 (user info) fires 5 (paper header) and 1
        // (questions), which can return in either order. Request 3 is the reply to one saved
        // answer.
        super.onSuccess(result, call, response, request);
        if (request == 1) {
            DaikaoAndHavetestCourseBean daiKaoCourseBean = JSON.parseObject(result, DaikaoAndHavetestCourseBean.class);
            List<DaikaoAndHavetestCourseBean.RowsBean> rows = daiKaoCourseBean.getRows();
            // Replaces the whole question list, so a repeated request 1 rebuilds the pager from
            // scratch.
            testlist.clear();
            testlist.addAll(rows);
            for (int i = 0; i < testlist.size(); i++) {
                // seqNo is the 1-based number shown for the question: index 0 becomes 1.
                testlist.get(i).setSeqNo(i+1);
                //判断题和单选题传递
                if (testlist.get(i).getQtype() == 3 || testlist.get(i).getQtype() == 1) {
                    // qtype 3 and 1 use a single selected index. A to F map to 0 to 5, and an
                    // empty answer maps to -1. Any other value leaves question_select untouched.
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
                    //多选题传递
                    if (TextUtils.isEmpty(testlist.get(i).getUserOption())) {
                        // qtype 2 restores a saved multi-choice answer into six fields, one per
                        // letter A to F. question_selectN holds N-1 when letter N is in the answer
                        // and -1 otherwise. Example: userOption "DBA" sorts to "ABD", giving 0, 1,
                        // -1, 3, -1, -1. An answer that matches no branch leaves the six fields as
                        // they were.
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
                        // From here on, several cases compare the raw userOption instead of the
                        // sorted one: this "AB" case and every case from "AE" down. They match
                        // only when the letters already arrive in A-to-F order.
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

            // The grid gets the new count and the list. initData creates topicAdapter, so it is
            // normally set by the time this reply arrives.
            if (topicAdapter != null) {
                topicAdapter.setDataNum(testlist.size());
                topicAdapter.setDatas(testlist);
            }
            // A fresh FragmentPagerAdapter over testlist is installed each time request 1
            // succeeds.
            initReadViewPager(testlist);
        } else if (request == 3) {
            // The dialog closes and the pager advances before the reply is parsed, so the page
            // moves on even when the server returns a non-zero code.
            dismissLoadingDialog();
            nextQuestion();
            CheckBean checkBean = JSON.parseObject(result, CheckBean.class);
            long code = checkBean.getCode();
            checkBean.getMsg();
            // On success, the answered question's sn joins snlist. After de-duplication its size
            // is the number of distinct answered questions, shown as e.g. "12/50".
            if (code == 0) {
                //获取sn
                SharedPreferences spf = getSharedPreferences("opition", MODE_PRIVATE);
                long checksn = spf.getLong("checksn", 0);
                snlist.add(checksn);
                snlist1 = removeDuplicate(snlist);
                long size = snlist1.size();
                tv_process.setText(size + "/" + testlist.size());
                //判断当前数量是否有超过总照片摄像
                if (size > photoList.size()*photoInterval){
                    // Photos fall due every photoInterval answers. With photoInterval 17 and one
                    // photo taken, the 18th distinct answer (18 > 17) pauses the timer and opens
                    // the face prompt; with no photos yet, the first answer already exceeds 0. The
                    // prompt opens only while a timer task exists.
                    if (photoNo>0){
                        if (timerTask != null) {
                            timerTask.cancel();
                            showUseronePopwindow();
                        }
                    }

                }

                // Chooses the label for the next press from the question just saved. The last
                // question gives submit. The second-to-last gives the last-question label, unless
                // every question is already answered, which also gives submit. Anything else gives
                // next. testlist must hold at least two rows here.
                if (checksn == testlist.get(testlist.size() - 1).getSn()) {

                    bt_next.setText("提交考卷");

                } else if (checksn == testlist.get(testlist.size() - 2).getSn()) {
                    if (size != testlist.size()) {
                        bt_next.setText("确认答案，最后一题");
                    } else {
                        bt_next.setText("提交考卷");
                    }

                } else {
                    bt_next.setText("确认答案，下一题");
                }
                //  传testlist给adapter
                for (int i = 0; i < testlist.size(); i++) {
                    // Marks the saved question as answered so the grid can show it.
                    if (testlist.get(i).getSn() == checksn) {
                        testlist.get(i).setSelect(true);
                    }
                }
                if (topicAdapter != null) {
                    topicAdapter.setDataNum(testlist.size());
                    topicAdapter.setDatas(testlist);
                }

            }

        } else if (request == 4) {
            // Stores the profile, then fires the header request (5) and the question-list request
            // (1) with the exam sn.
            MineUseBean mineUseBean = JSON.parseObject(result, MineUseBean.class);
            userInfo = mineUseBean.getData();
            coursePaperFind();
            new Login().getDaikao(sn, 1, 10000, this, 1);
        } else if (request == 5) {
            DaiKaoCourseBean daiKaoCourseBean = JSON.parseObject(result, DaiKaoCourseBean.class);
            DaiKaoCourseBean.DataBean data = daiKaoCourseBean.getData();
            // Without data the timer never starts and the header stays empty.
            if (data == null) {
                return;
            }
            String qptName = data.getQptName();
            String qpName = data.getQpName();
            long questionNo = data.getQuestionNo();
            long totalScore = data.getTotalScore();
            long passScore = data.getPassScore();
            remainingTime = data.getRemainingTime();
            qpLengthTime = data.getQpLength() * 60;
            // Elapsed seconds come from the server's remaining time: 3600 - 1500 gives 2100.
            currentTime = qpLengthTime - remainingTime;
            photoNo =  data.getPhotoNo() ;
            // When photoNo is zero or less, photoInterval becomes the whole question count.
            // Otherwise it is questionNo / photoNo rounded up: 50 / 3 = 16.67, which gives 17.
            if (photoNo <= 0){
                photoInterval = questionNo ;
            }else {
                // Both operands are doubles, so the division keeps its fraction before Math.ceil;
                // integer division would give 16 for 50 / 3.
                double question = Double.parseDouble("" + questionNo);
                double phototime = photoNo;
                double ischeck = question / phototime;
                photoInterval =(long) Math.ceil(ischeck);
            }

            tv_qptName.setText(qptName);
            tv_qpName.setText(qpName);
            // Progress starts at 0 of questionNo, and request 3 raises it as answers are saved.
            tv_process.setText("0" + "/" + questionNo);
            tv_sonce.setText(totalScore + "分  （" + passScore + "分及格)");
            Log.e("测试", "onSuccess: "+photoNo+" "+photoList.size());
            //需要拍照且还没有照片时先确认考生信息，否则直接开始计时
            if (photoNo >0&&photoList.size()==0){
                showUserfirstPopwindow();
            }else {
                // On the popup path the timer starts only after the first photo event arrives. The
                // start message is sent from a new thread, and the Handler delivers it on the main
                // thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(0);

                    }
                }).start();
            }
        }

    }
    /**
     * <p>去除字符串中重复的字符，保留首次出现的顺序</p>
     */
    private String duplicRemoveStr(String str){
        // 存放 Character 类型，从而可以轻松存储任何明确类型的 char 值，不能存放 char 类型
        Set<Character> charSet = new LinkedHashSet<Character>();
        // The input here normally comes from sortString, so duplicates sit next to each other:
        // "AABD" yields "ABD".
        char[] chars = str.toCharArray();
        for (char c : chars) {
            charSet.add(c);
        }
        //遍历每一个字符
        StringBuilder sb = new StringBuilder();
        for (Character character : charSet){
            //Character 表示字符，char表示基本数据类型
            sb.append(character.charValue());
        }
        return sb.toString();
    }

    //请求失败
    @Override
    public void onFail(int requestCode, String url, String params, String result, int request) {
        // A failure of request 4 (user info) ends the exam after a dialog, because requests 5 and
        // 1 are only fired from request 4's success. Any other failure only shows the server text.
        super.onFail(requestCode, url, params, result, request);
        if (request == 4) {
            HelpUtil.showTiShiDialog(this, "用户信息获取失败", new DialogSingleListener() {
                @Override
                public void onSure() {
                    finish();
                }
            });
        }else {
            HelpUtil.showTiShiDialog(this,result);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        data.getStringExtra("url");
    }



    @Override
    public void onBackPressed() {
        // Back never closes the activity directly, because super is not called. Leaving happens
        // only through the dialog's confirm, which clears both preference files, stops the timers
        // and finishes.
        HelpUtil.showTiShiDialog(this, "是否离开本次考试", "离开", "取消", new DialogListener() {
            @Override
            public void onSure() {
                //清空数据
                SharedPreferences spf = getSharedPreferences("score", MODE_PRIVATE);
                SharedPreferences.Editor editspf = spf.edit();
                editspf.clear();
                editspf.commit();
                SharedPreferences spf1 = getSharedPreferences("opition", MODE_PRIVATE);
                SharedPreferences.Editor edispf = spf1.edit();
                edispf.clear();
                edispf.commit();
                if (timerTask != null) {
                    timerTask.cancel();
                    timerTask = null;
                }
                if (timer1 != null) {
                    timer1.cancel();
                    timer1 = null;
                }
                finish();
            }

            @Override
            public void onFail() {

            }
        });
        // Runs as soon as the dialog is shown, so an expanded or anchored panel collapses whatever
        // the user then chooses.
        if (mLayout != null && (mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
            mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }

    private void initSlidingUoPanel() {
        mLayout = findViewById(R.id.sliding_layout);
        // The list panel gets half the display height: 1920 px gives 960 px.
        Display display = getWindowManager().getDefaultDisplay();
        long height = display.getHeight();
        LinearLayout le_list = findViewById(R.id.le_list);
        le_list.setLayoutParams(new SlidingUpPanelLayout.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, (int) (height * 0.5f)));

        mLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {

            @Override
            public void onPanelSlide(View panel, float slideOffset) {
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                // On collapse, the grid scrolls to the page shown in the pager.
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    MoveToPosition();
                }
            }
        });
        // Tapping the faded area outside the panel collapses it.
        mLayout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });
    }


    private void initList() {
        recyclerView = findViewById(R.id.recyclerView);
           // Eight cells per row in the question-number grid.
           gridLayoutManager = new GridLayoutManager(this, 8);
        topicAdapter = new TopicAdapter(this);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(topicAdapter);
        topicAdapter.setOnTopicClickListener(new TopicAdapter.OnTopicClickListener() {
            @Override
            public void onClick(TopicAdapter.TopicViewHolder topicViewHolder, int position) {
                // Tapping a number jumps straight to that question without saving an answer. The
                // button label becomes submit for the last cell and next for any other, and the
                // old and new cells are re-highlighted.
                curPosition = position;
                if (mLayout != null && (mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
                    mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }
                if (position == testlist.size() - 1) {
                    bt_next.setText("提交考卷");
                } else {
                    bt_next.setText("确认答案，下一题");
                }

                questionViewPager.setCurrentItem(position);
                topicAdapter.notifyCurPosition(curPosition);
                topicAdapter.notifyPrePosition(prePosition);
                prePosition = curPosition;
            }
        });
    }

    private void initReadViewPager(final ArrayList<DaikaoAndHavetestCourseBean.RowsBean> testlist) {
        // The parameter shadows the field but receives the same list from request 1, so page
        // positions match testlist indexes.
        shadowView = findViewById(R.id.shadow_prev_card_iv);
        questionViewPager = findViewById(R.id.question_vp);
        questionViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return testlist.size();
            }

            @Override
            public Fragment getItem(int position) {
                // One QuestionFragment per row, created with the row and its position.
                return QuestionFragment.newInstance(testlist.get(position), position);
            }
        });
        questionViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                // The shadow image follows the drag: with a 1080 px pager and 300 px dragged, it
                // sits at 780 px.
                shadowView.setTranslationX(questionViewPager.getWidth() - positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Page changes drive the grid highlight separately from grid taps, then scroll the
                // grid to the new cell.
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

    private synchronized void nextQuestion() {
        // Only the lower bound is guarded here. ViewPager.setCurrentItem itself clamps a position
        // past the last page, so next on the final page stays put.
        int position = questionViewPager.getCurrentItem() + 1;
        position = position < 0 ? 0 : position;
        questionViewPager.setCurrentItem(position);
    }

    private synchronized void preQuestion() {
        // Only the upper bound is guarded here. ViewPager clamps -1 to 0, so prev on the first
        // page stays put.
        int position = questionViewPager.getCurrentItem() - 1;
        position = position > testlist.size() - 1 ? testlist.size() - 1 : position;
        questionViewPager.setCurrentItem(position);
    }

    @Override
    public void initData() {
        // Sets the status bar colour first, then makes the early return. Without login data
        // nothing below runs: no listeners, timer, camera or EventBus registration are set up.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        LoginUserBean.DataBean loginUseInfo = UserManger.getUserInfo().getData();
        if (loginUseInfo == null) {
            return;
        }
        userId = loginUseInfo.getUserId();
        SharedPreferences pref = getSharedPreferences("StaticData", MODE_PRIVATE);
        // A non-empty stored signature URL lets submission skip the signature pad.
        signUrl = pref.getString("signUrl", "");
        //临时文件夹
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        // Registered here so that answer and photo events reach onEventMainThread; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        // The only Timer instance. mHandler schedules every tick task on it.
        timer1 = new Timer();
        Math.random();
        initSlidingUoPanel();
        initList();
        findViewById(R.id.bt_prev).setOnClickListener(this);
        bt_next = findViewById(R.id.bt_next);
        bt_next.setOnClickListener(this);
        tv_examiantion.setOnClickListener(this);
        findViewById(R.id.id_close_iv).setOnClickListener(this);
        //打开前置摄像头
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // Opens each front-facing camera it finds, releasing the previous one first, so the last
        // front camera in index order stays open. mHolder is assigned only after this loop, so the
        // preview here is attached with a null holder, and surfaceCreated attaches the real holder
        // later.
        long numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                releaseCamera();
                mCamera = Camera.open(i);
                setStartPreview(mCamera, mHolder);
            }
        }
        mHolder = surfaceSv.getHolder();
        // Registers this activity for surface callbacks, which start, restart and release the
        // preview.
        mHolder.addCallback(this);
        // The array order matches photoList order for the thumbnail loop.
        imgViews = new ImageView[]{id_show_camera_iv, id_show_camera_iv1, id_show_camera_iv2};
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_questionnaire_examination;
    }

    //消息接收
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEventTest1 event) {
        // Handles two kinds of event: tag 1 carries an answer for one question, and any other tag
        // carries a face photo outcome.
        long tag = event.getTag();
        Log.e("测试", "onEventMainThread: " + tag);
        if (tag == 1) {
            long sn = event.getSn();
            String checkboxopition = event.getCheckboxopition();
            String radioopition = event.getRadioopition();
            SharedPreferences pre = getSharedPreferences("opition", MODE_PRIVATE);
            SharedPreferences.Editor editpre = pre.edit();
            // Answers are keyed by question sn so each question keeps its own choice. "sn" is
            // overwritten each time, so the next button always saves the question touched most
            // recently.
            editpre.putLong("sn", sn);
            editpre.putString("checkboxopition" + sn, checkboxopition);
            editpre.putString("radioopition" + sn, radioopition);
            editpre.commit();
        } else {
            //拿到照片信息
            String messageurl = event.getMessageurl();
            boolean isphoto = event.isIsphoto();
            long code = event.getCode();
            long faceRecgMark = event.getFaceRecgMark();
            String msg = event.getMsg();
            // A photo arrived; faceRecgMark 1 or 2 also shows a recognition-success toast. The
            // photo is recorded and the countdown resumes, unless time is already up, in which
            // case both timers stop for good.
            if (isphoto) {
                if (faceRecgMark == 1||faceRecgMark ==2){
                    Toasty.success(this, "人脸识别成功！", Toast.LENGTH_SHORT, true).show();
                }

                // Each added photo raises the next request-3 threshold by photoInterval answers.
                photoList.add(messageurl);
                if (currentTime >= qpLengthTime) {
                    if (timerTask!=null) {
                        timerTask.cancel();
                        timerTask = null;
                    }
                    if (timer1 != null) {
                        timer1.cancel();
                        timer1 = null;
                    }
                } else {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            mHandler.sendEmptyMessage(0);

                        }
                    }).start();
                }
            } else {
                // No photo came back. With recognition on (mark 1 or 2), any code other than 1 and
                // 2 pauses the count and offers a retry that reopens the photo activity. Codes 1
                // and 2 stop the timers and end the exam after a warning. With recognition off,
                // only a toast is shown.
                if (faceRecgMark == 1||faceRecgMark ==2) {
                    if (code != 1 && code != 2) {
                        if (timerTask != null) {
                            timerTask.cancel();
                            timerTask = null;
                        }

                        HelpUtil.showAlertDialog(this, "", msg, "", "", new DialogListener() {
                            @Override
                            public void onSure() {
                                Bundle bundle = new Bundle();
                                bundle.putLong("daikaosn", sn);
                                bundle.putString("snapTime", HelpUtil.getStringTime(currentTime,1));
                                // faceRecgMark here is the event's value, which shadows the field,
                                // while sn is the exam sn field.
                                bundle.putLong("faceRecgMark", faceRecgMark);
                                bundle.putString("personphotoUrl", personphotoUrl );
                                startActivityForResult(TakefacePhotoScrollsActivity.class,bundle,0);
                            }

                            @Override
                            public void onFail() {

                            }
                        });

                    } else {
                        if (timerTask != null) {
                            timerTask.cancel();
                            timerTask = null;
                        }
                        if (timer1 != null) {
                            timer1.cancel();
                            timer1 = null;
                        }
                        //1没传  2服务器未连接警示
                        String warningMsg = code == 1 ? "非常抱歉，您还没有上传个人头像，我们无法对您对你进行人脸识别。" : "非常抱歉。系统正在进行维护，请您稍后再进行学习。";
                        HelpUtil.showAlertDialog(this, "", warningMsg, "确定", "", new DialogListener() {
                            @Override
                            public void onSure() {
                                finish();
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                    }

                } else {
                    showToast("上传失败");
                }
            }
        }
    }

    @Override
    public void requestData() {
        // The launching Intent must carry extras: the exam sn, company name, paper type id, paper
        // sn, face mode and photo URL. The photo query below is keyed by the exam sn. Only its
        // success continues the chain to the user lookup, so after an error no questions load and
        // the timer never starts.
        Bundle bundle = getIntent().getExtras();
        sn = bundle.getLong("daikaosn");
        orgName = bundle.getString("orgName");
        qptId = bundle.getString("qptId");
        qpsn = bundle.getLong("daikaoqpsn");
        faceRecgMark = bundle.getLong("faceRecgMark");
        personphotoUrl = bundle.getString("personphotoUrl");
        //查询拍照
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "course/userQpPhoto/" + sn).tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        ExaminationPhotosBean examinationPhotosBean = JSON.parseObject(s, ExaminationPhotosBean.class);
                        List<ExaminationPhotosBean.RowsBean> rows = examinationPhotosBean.getRows();
                        // The server's photos become the starting count that photoNo and
                        // photoInterval are measured against.
                        photoList = new ArrayList<>();
                        for (int i = 0;i<rows.size();i++){
                            photoList.add(rows.get(i).getUrl());
                        }
                        // Request 4 is fired only from here, which makes this reply the gate for
                        // the rest of the loading chain.
                        new Login().getUser(userId, ExaminationActivity.this, 4);

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);

                    }
                });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the spinner so a pending submission does not leave a dialog attached to a
        // destroyed window.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        //清空数据
        SharedPreferences spf = getSharedPreferences("score", MODE_PRIVATE);
        // Both exam preference files are cleared here as well, which covers exits that did not go
        // through a leave dialog.
        SharedPreferences.Editor editspf = spf.edit();
        editspf.clear();
        editspf.commit();
        SharedPreferences spf1 = getSharedPreferences("opition", MODE_PRIVATE);
        SharedPreferences.Editor edispf = spf1.edit();
        edispf.clear();
        edispf.commit();
        EventBus.getDefault().unregister(this);
        // Drops queued start messages so that no tick task is scheduled after the timers below are
        // cancelled.
        mHandler.removeCallbacksAndMessages(null);
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer1 != null) {
            timer1.cancel();
            timer1 = null;
        }
        // Clears the "CameraSwitchView" preferences as part of the same teardown.
        SharedPreferences spuser = getSharedPreferences("CameraSwitchView", Context.MODE_PRIVATE);
        SharedPreferences.Editor editspuser = spuser.edit();
        editspuser.clear();
        editspuser.commit();
    }


    //排序方法（按照ABCD顺序排序）
    public String sortString(String inputStr) {
        // Bubble sort by char code, so uppercase letters end up in A-to-F order: "DBA" becomes
        // "ABD". Each pass moves the largest remaining char to the end, and both the input and the
        // result are logged.
        LogUtils.e("排序前的字符串是:", inputStr);
        // 将字符串转换为字符数组
        char[] tempArray = inputStr.toCharArray();
        for (int i = 0; i < tempArray.length - 1; i++) {
            for (int j = 0; j < tempArray.length - 1 - i; j++) {
                // 比较相邻两个元素，较大的数往后冒泡
                if (tempArray[j] > tempArray[j + 1]) {
                    char temp = tempArray[j];
                    tempArray[j] = tempArray[j + 1];
                    tempArray[j + 1] = temp;
                }
            }
        }
        // 将排序后的数组转换为字符串
        String returnValue = "";
        for (int i = 0; i < tempArray.length; i++) {
            returnValue += tempArray[i];
        }
        LogUtils.e("排序后的字符串是:", returnValue);
        return returnValue;
    }

    /**
     * A null camera leaves no preview. A failed display attach is ignored and leaves no preview. The 90°
     * turn is applied on every start.
     */
    private void setStartPreview(Camera camera, SurfaceHolder holder) {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            camera.setDisplayOrientation(90);//摄像头进行旋转90°
            camera.startPreview();

        } catch (IOException e) {
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // The surface now exists, so the preview can be attached to the holder.
        setStartPreview(mCamera, mHolder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        // After a size or format change the preview is stopped and started again. Errors from
        // stopPreview are ignored, including a null camera, which setStartPreview then skips.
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
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Releases the camera along with the surface and drops the view reference.
        releaseCamera();
        surfaceSv = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on pause frees the camera; onResume reopens it.
        releaseCamera();
    }


    private void releaseCamera() {
        // Clears the callback and stops the preview before release, then nulls the field so every
        // open path sees no camera.
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reopens the front camera each time the activity resumes, releasing whatever onStart may
        // have opened. If the surface already exists, setStartPreview attaches the preview right
        // away.
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        long numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                releaseCamera();
                mCamera = Camera.open(i);
                setStartPreview(mCamera, mHolder);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Check if the phone has a camera if it does then get a reference to the default camera and open it
        if (checkCameraHardware(this)) {
            // onStart runs before onResume. Camera.open() picks the first back-facing camera, and
            // onResume releases it and opens a front camera when the device has one.
            if (mCamera == null) {
                mCamera = getCamera();

                if (mHolder != null) {
                    setStartPreview(mCamera, mHolder);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private Camera getCamera() {
        // Returns null when the camera cannot be opened, e.g. while another app holds it.
        // Camera.open() also returns null on devices without a back-facing camera.
        Camera c = null;
        try {
            c = Camera.open(); //Attempt to get a Camera Instance
        } catch (Exception e) {
            // Camera is not available(in use or brocken)
        }
        return c; //returns null if camara is unavailable
    }

    /**
     * FEATURE_CAMERA reports a camera facing away from the screen, so a device with only a front
     * camera returns false here.
     */
    private boolean checkCameraHardware(Context context) {
        // this device has a camera
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }
}
