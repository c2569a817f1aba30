/*
 * Runs a timed exam paper on screen. It loads the paper's settings (response id 6) and its
 * questions (id 1), shows each question as a pager page beside an eight-column answer card in a
 * sliding panel, and keeps a camera preview running in a SurfaceView. A one-second TimerTask,
 * started through mHandler, counts elapsed seconds against the paper length. It pauses at evenly
 * spaced checkpoints for identity confirmation and photos, and onActivityResult restarts it.
 * Answers arrive as MessageEventTest events and wait in the "opition" preferences, keyed by
 * question sn, until the next button saves the current one (id 3). Submission collects a signature
 * when no signUrl is stored, then posts a multipart form to finishForT and shows the score.
 */
package com.garsalix.drivertransport.thematic.learning.examiantion;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.SubActivity.H5PageActivity;
import com.garsalix.drivertransport.SubActivity.TakePhotoScrollsActivity;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CheckBean;
import com.garsalix.drivertransport.bean.DaiKaoCourseBean;
import com.garsalix.drivertransport.bean.DaiKaoSureBean;
import com.garsalix.drivertransport.bean.DaikaoAndHavetestCourseBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.MineUseBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.examination.adapter.TopicAdapter;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.thematic.learning.ThematiclearningActivity;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.MessageEventTest;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.view.LinePathView;
import com.example.mylibrary.paper.view.QuestionViewPager;
import com.example.mylibrary.paper.view.SlidingUpPanelLayout;
import com.githang.statusbar.StatusBarCompat;
import com.taobao.accs.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExaminationthematiclearningActivity extends TwoBaseAty implements SurfaceHolder.Callback, View.OnClickListener {
    /**
     * Content type of the signature image part that uploadImg adds to the finishForT form.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");

    /**
     * Receives the camera preview. Its holder is fetched at the end of initData and its lifecycle
     * callbacks come back to this activity; surfaceDestroyed sets this field to null.
     */
    @BindView(2131298317)
    SurfaceView surfaceSv;

    @BindView(2131298383)
    ImageView img_course2;

    @BindView(2131298321)
    ImageView id_show_camera_iv;
    @BindView(2131298322)
    ImageView id_show_camera_iv1;
    @BindView(2131298323)
    ImageView id_show_camera_iv2;
    /**
     * Photo area that the tv_examiantion toggle in onClick shows or hides, together with the arrow
     * icon in img_course2.
     */
    @BindView(2131299280)
    LinearLayout le_course;
    @BindView(2131298408)
    TextView tv_examiantion;
    private RecyclerView recyclerView;
    private TopicAdapter topicAdapter;
    /**
     * Answer-card clicks update this pair, while pager page changes update prePosition2 and
     * curPosition2. Each pair feeds notifyCurPosition and notifyPrePosition so the adapter can
     * move the highlight from the old cell to the new one.
     */
    private int prePosition;//上一次选择的答题卡题目
    private int curPosition;//当前选择答题卡题目

    /**
     * MoveToPosition scrolls the answer card to curPosition2, so the grid follows the pager page
     * rather than the last card click.
     */
    private int prePosition2;//上一次选择的QuestionViewPager页面
    private int curPosition2;//当前选择QuestionViewPager页面

    private TextView bt_next;
    private QuestionViewPager questionViewPager;
    private ImageView shadowView;
    private SlidingUpPanelLayout mLayout;
    private Camera mCamera;
    private SurfaceHolder mHolder;
    /**
     * Questions of this paper, filled from response id 1. Their order defines the pager pages and
     * the card cells, and the last element's sn decides when the next button turns into the submit
     * button.
     */
    public ArrayList<DaikaoAndHavetestCourseBean.RowsBean> testlist = new ArrayList<>();
    /**
     * sn identifies the exam record and is sent with every answer save, the photo request and the
     * final submission; qpsn is sent only with coursePaperFind.
     */
    private long sn, qpsn;
    private PopupWindow mUserPopWindow;
    private PopupWindow mUserOnePopWindow;
    private TextView tv_usename;
    private TextView tv_phone;
    private TextView tv_id;

    @BindView(2131300772)
    TextView tv_process;

    @BindView(2131300873)
    TextView tv_overtime;
    /**
     * Although its name ends in a timestamp and ".jpg", save() treats this path as a directory: it
     * creates the path when it is missing and writes the signature image inside it.
     */
    private File fileDir;
    private PopupWindow msignPopwindow;
    private LinePathView signatureview;
    @BindView(2131300311)
    TextView tv_qptName;
    @BindView(2131300134)
    TextView tv_qpName;
    @BindView(2131300845)
    TextView tv_sonce;
    private String orgId = "";
    GridLayoutManager gridLayoutManager;
    /**
     * Read from the "StaticData" preferences. When empty, submission first opens the signature
     * popup; otherwise uploadImg is called with no image.
     */
    private String signUrl = "";
    /**
     * From the launching intent. The value 730113 shows the ID-number edit control, requires an ID
     * number before continuing, and opens an H5 page after a pass.
     */
    private long stId;
    /**
     * Seconds between photo checkpoints, qpLengthTime / photoNo; set to 0 when photoNo is 0 so the
     * division cannot fail.
     */
    private long timeInterval;
    private long photoNo;
    /**
     * Paper length in seconds: the minutes from response id 6 multiplied by 60.
     */
    private long qpLengthTime;
    private ProgressDialog mProgressDialog;
    private TimerTask timerTask;//定时器
    private Timer timer1;//更新定时器
    /**
     * Elapsed exam seconds. Each timer tick adds one; the remaining time shown and sent with each
     * answer is qpLengthTime - currentTime.
     */
    private long currentTime;//当前时间
    /**
     * When non-zero, a pass result offers to open ThematiclearningActivity; when zero, the pass
     * dialog just finishes the activity.
     */
    private long questionQnSn;//跳转问卷调查sn
    /**
     * True while the paper waits for the last answer's save response before it is submitted.
     */
    private boolean submitAfterSave;


    /**
     * True while the photo area is hidden; onClick flips it each time the toggle is pressed.
     */
    private boolean isloob = true;


    /**
     * Scrolls the eight-column answer grid so the cell for the current pager page sits at the top
     * edge. It is called after each page change and each time the panel collapses.
     */
    private void MoveToPosition() {
        gridLayoutManager.scrollToPositionWithOffset(curPosition2, 0);
    }

    /**
     * 检测设备是否有摄像头。
     */
    private boolean checkCameraHardware(Context context) {
        // onStart opens a camera only when this reports camera hardware and none is open yet.
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            // 摄像头存在。
            return true;
        } else {
            // 摄像头不存在。
            return false;
        }
    }
    //他人修改身份证号
    private void modifyIdCno(String idCNo) {
        // Sends the logged-in user's id with the new ID number; the two extra arguments are empty
        // strings. The response arrives in onSuccess with id 5, which closes the identity popup
        // and moves on to the photo prompt.
        String userId = UserManger.getUserInfo().getData().getUserId();
        new Login().getImputUserID(userId,idCNo,"","",this,5);
    }


    @SuppressLint("HandlerLeak")
    private void showUserSignPopwindow() {
        // Stops the countdown while the user signs, so the method expects mHandler to have created
        // timerTask already. The form is sent when save() succeeds.
        timerTask.cancel();
        View view = LayoutInflater.from(this).inflate(2131493833, null);
        // Full-screen popup. Focus is switched off just after creation, and dispatchTouchEvent
        // drops touches aimed at the activity while it shows, so the exam behind it cannot be
        // used.
        msignPopwindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        LinearLayout topparentLayout = (LinearLayout) view.findViewById(2131299323);
        msignPopwindow.setFocusable(false);
        msignPopwindow.setOutsideTouchable(false);
        msignPopwindow.showAtLocation(topparentLayout, Gravity.CENTER, 0, 0);
        signatureview = (LinePathView) view.findViewById(2131299993);
        TextView tv_clear = (TextView) view.findViewById(2131300963);
        TextView tv_save = (TextView) view.findViewById(2131300855);
        TextView tv_qm = (TextView) view.findViewById(2131299662);
        tv_qm.setVisibility(View.VISIBLE);
        tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wipes the drawing so the user can sign again; the popup stays open.
                signatureview.clear();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // save() checks that something was drawn before it writes the file and submits.
                save(fileDir);
            }
        });
    }

    /**
     * Runs on the main thread, because the Handler is built with the thread's looper while the
     * activity is constructed. Message 0 creates a fresh TimerTask on timer1, which starts or
     * resumes the countdown; both the paper-info response and each returned photo send it.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                // Each tick first counts the second, then shows what remains. With
                                // qpLengthTime 2700 and currentTime 100, the label shows the
                                // formatted value of 2600 seconds.
                                currentTime++;
                                tv_overtime.setText(HelpUtil.getStringTime(qpLengthTime - currentTime, 0));
                                if (currentTime < qpLengthTime) {
                                    // pause the countdown when the next photo is due
                                    for (int i = 0; i < photoNo; i++) {
                                        if (currentTime >= timeInterval * i) {
                                            // A checkpoint fires only while the photo count equals
                                            // its index. Once a photo is added, the count passes
                                            // that index, so each checkpoint stops the timer only
                                            // once, and earlier checkpoints stay quiet.
                                            if (photoList.size() == i) {
                                                timerTask.cancel();
                                                // The first checkpoint starts with the identity
                                                // confirmation popup; later ones go straight to the
                                                // photo prompt.
                                                if (photoList.size() == 0) {
                                                    showUserfirstPopwindow();
                                                } else {
                                                    showUseronePopwindow();
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Time is up: the countdown stops and the paper is submitted
                                    // without pressing the button, through the signature popup or
                                    // a direct upload, as on the submit button.
                                    timerTask.cancel();
                                    if (TextUtils.isEmpty(signUrl)) {
                                        showUserSignPopwindow();
                                    } else {
                                        uploadImg(null);
                                    }
                                }
                            }
                        });
                    }
                };
                // First run with no delay, then once every 1000 ms. A cancelled task cannot be
                // scheduled again, which is why message 0 always builds a new one.
                timer1.schedule(timerTask, 0, 1000);//每隔一秒再次执行

            }
        }
    };
    /**
     * Sns of answers the server accepted, collected in response id 3. removeDuplicate strips
     * repeats from this same list and returns it, so snlist1 refers to the same deduplicated list,
     * and its size is the answered count.
     */
    ArrayList<Long> snlist = new ArrayList<>();
    private List snlist1;
    /**
     * Identity confirmation shown at the first photo checkpoint. It does nothing when no user data
     * is stored. The profile request is answered in onSuccess id 4, which writes into the name,
     * phone and ID views assigned below.
     */
    private void showUserfirstPopwindow() {

        LoginUserBean.DataBean userData = UserManger.getUserInfo().getData();
        if(userData == null){
            return;
        }
        String userId = userData.getUserId();
        new Login().getUser(userId, this, 4);
        View view = LayoutInflater.from(this).inflate(2131493881, null);
        mUserPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        LinearLayout topparentLayout = (LinearLayout) view.findViewById(2131299323);
        TextView tv_right = (TextView) view.findViewById(2131298484);
        TextView tv_left = (TextView) view.findViewById(2131298485);
        tv_usename = (TextView) view.findViewById(2131300759);
        tv_phone = (TextView) view.findViewById(2131300749);
        tv_id = (TextView) view.findViewById(2131300750);
        EditText et_idcno = (EditText) view.findViewById(2131298116);
        TextView tv_modifyidcno = (TextView) view.findViewById(2131300646);
        mUserPopWindow.setOutsideTouchable(false);
        mUserPopWindow.showAtLocation(topparentLayout, Gravity.CENTER, 0, 0);
        // Only papers with this stId let the user replace the ID number shown.
        if(stId == 730113){
            tv_modifyidcno.setVisibility(View.VISIBLE);
        }
        tv_modifyidcno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The control's own text holds the mode. In edit mode it hides the stored ID and
                // shows an input; cancel restores the stored ID and empties the input.
                if (tv_modifyidcno.getText().toString().trim().equals("修改")) {
                    tv_modifyidcno.setText("取消");
                    tv_id.setVisibility(View.GONE);
                    et_idcno.setVisibility(View.VISIBLE);
                } else if(tv_modifyidcno.getText().toString().trim().equals("取消")){
                    tv_modifyidcno.setText("修改");
                    tv_id.setVisibility(View.VISIBLE);
                    et_idcno.setVisibility(View.GONE);
                    et_idcno.setText("");
                }
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A typed ID number takes precedence. An invalid one shows a toast and keeps the
                // popup open; a valid one is sent, and the popup closes only when that request
                // succeeds.
                String trim = et_idcno.getText().toString().trim();
                if(!trim.isEmpty()){
                    if (!Utils.IsIDcard(trim)) {
                        showToast("身份证号无效");
                    } else {
                        //修改身份证号
                        modifyIdCno(et_idcno.getText().toString().trim());
                    }
                }else {
                    // With nothing typed, stId 730113 needs an ID number already shown before
                    // moving on; other papers continue to the photo prompt at once.
                    if(stId == 730113){
                        if(tv_id.getText().toString().isEmpty()){
                            showToast("请维护身份证号");
                        }else {
                            mUserPopWindow.dismiss();
                            showUseronePopwindow();
                        }
                    }else {
                        mUserPopWindow.dismiss();
                        showUseronePopwindow();
                    }
                }

            }
        });
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining abandons the exam. Both timers stop, the "score" and "opition" drafts
                // are cleared, and the activity finishes. Timer fields are nulled so no later code
                // reuses them.
                mUserPopWindow.dismiss();
                //关闭定时器
                timerTask.cancel();
                timer1.cancel();

                timerTask = null;
                timer1 = null;
                //清空草稿
                SharedPreferences sp = getSharedPreferences("score", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.clear();
                editor.commit();
                SharedPreferences sharedPreferences = getSharedPreferences("opition", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.clear();
                edit.commit();
                finish();
            }
        });
    }

    /**
     * Photo prompt. Confirming opens TakePhotoScrollsActivity with request code 0, passing the
     * exam sn and the elapsed time as snapTime. The photo's url comes back through
     * onActivityResult, which restarts the countdown.
     */
    private void showUseronePopwindow() {
        View view = LayoutInflater.from(this).inflate(2131493846, null);
        mUserOnePopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ImageView tv_makerSure = (ImageView) view.findViewById(2131298484);
        LinearLayout topparentLayout = (LinearLayout) view.findViewById(2131299324);
        mUserOnePopWindow.setFocusable(false);
        mUserOnePopWindow.setOutsideTouchable(false);
        mUserOnePopWindow.showAtLocation(topparentLayout, Gravity.CENTER, 0, 0);
        tv_makerSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mUserOnePopWindow.dismiss();
                Bundle bundle1 = new Bundle();
                bundle1.putLong("daikaosn", sn);
                bundle1.putString("snapTime", HelpUtil.getStringTime(currentTime,1));
                startActivityForResult(TakePhotoScrollsActivity.class, bundle1, 0);
            }
        });
    }

    /**
     * Builds a timestamped file inside the given directory. With no strokes drawn, it shows a hint
     * and leaves the signature popup open. Otherwise it closes the popup, writes the drawing and
     * uploads it. An IOException from writing is printed, and the upload is still attempted.
     */
    private void save(File file) {
        if (!file.exists()) {// 路径存在的文件夹名
            file.mkdirs();
        }
        // Second resolution: two saves within the same second produce the same name.
        String fileName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
        final File imgFile = new File(file, fileName);
        final String path = imgFile.getAbsolutePath();
        if (!signatureview.getTouched()) {
            TiShiDialog.Builder builder = new TiShiDialog.Builder(ExaminationthematiclearningActivity.this);
            builder.setMessage("请完善您的签名");
            builder.setTitle("提示:");
            builder.setPositiveButton("我知道",
                    new android.content.DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog,
                                            int which) {
                            dialog.dismiss();

                        }
                    });
            builder.create().show();
        } else {
            msignPopwindow.dismiss();
            try {
                signatureview.save(path);
            } catch (IOException e) {
                e.printStackTrace();
            }
            uploadImg(imgFile);
        }
    }

    /**
     * Builds a path with the same timestamp naming as save() and logs the name, without creating
     * any file.
     */
    private String getFilePath(File file) {
        String fileName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
        LogUtils.e("filename", "---" + fileName);
        File f = new File(file, fileName);
        return f.getAbsolutePath();
    }

    //上传图片
    private void uploadImg(File imgFile) {
        // Multipart form for finishForT. The image part psignImg is added only when a file is
        // given; when signUrl was already stored the call passes null. sn, reSubmitMark "0", mark
        // "1" and orgId are always sent.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (imgFile != null) {
            builder.addFormDataPart("psignImg", imgFile.getName(), RequestBody.create(MEDIA_TYPE_JPEG, imgFile));
        }
        builder.addFormDataPart("sn", "" + sn);
        builder.addFormDataPart("reSubmitMark", "0");
        builder.addFormDataPart("mark", "1");
        builder.addFormDataPart("orgId", orgId);

        MultipartBody requestBody = builder.build();
        // Not cancelable, so the user waits for the response; it is dismissed in each callback
        // path and in onDestroy.
        mProgressDialog = new ProgressDialog(ExaminationthematiclearningActivity.this, 2);
        mProgressDialog.setMessage("提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        //构建请求
        final Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/paper/finishForT")//地址
                .post(requestBody)//添加请求体
                .build();
        // OkHttp runs these callbacks on a background thread, which is why every view and dialog
        // change below is posted with runOnUiThread.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
                mProgressDialog.dismiss();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HelpUtil.showTiShiDialog(ExaminationthematiclearningActivity.this, "提交失败，是否重新提交", "重新提交", "取消", new DialogListener() {
                            @Override
                            public void onSure() {
                                // A retry sends the same image again, building a new request and a
                                // new progress dialog each time.
                                uploadImg(imgFile);
                            }
                            @Override
                            public void onFail() {
                            }
                        });
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is parsed with fastjson. A response without data shows "提交失败" and
                // leaves the exam open, without a retry dialog.
                String str = response.body().string();
                LogUtils.e("上传成功", str);
                DaiKaoSureBean daiKaoSureBean = JSON.parseObject(str, DaiKaoSureBean.class);
                DaiKaoSureBean.DataBean data = daiKaoSureBean.getData();
                if (data == null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mProgressDialog.dismiss();
                            showToast("提交失败");
                        }
                    });
                    return;
                }
                // passMark 1 picks the pass dialog. A non-empty pmptMsg is appended to the score
                // sentence, which gives four dialog variants below.
                long passMark = data.getPassMark();
                float score = data.getScore();
                String pmptMsg = data.getPmptMsg();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                mProgressDialog.dismiss();
                // A result arrived, so the countdown ends for good; both fields are nulled like
                // the other exit paths.
                timerTask.cancel();
                timer1.cancel();

                timerTask = null;
                timer1 = null;
                if(TextUtils.isEmpty(pmptMsg)){
                    if(passMark == 1){
                        // 通过Builder创建一个AlertDialog
                        AlertDialog.Builder builder = new AlertDialog.Builder(ExaminationthematiclearningActivity.this);
                        // The dialog is shown first and its window content then replaced with this
                        // layout. The window background is made transparent so only the custom
                        // view appears.
                        final View v = View.inflate(ExaminationthematiclearningActivity.this, 2131493392, null);

                        TextView tv_message = (TextView) v.findViewById(R.id.message);
                        tv_message.setText("您此次考得" + score + "分及格");
                        TextView textview = (TextView) v.findViewById(2131299557);

                        TextView tv_close = (TextView) v.findViewById(2131299500);
                        tv_close.setVisibility(View.GONE);
                        textview.setText("确定");
                        final AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setContentView(v);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // 设置AlertDialog点击空白处不能取消
                        dialog.setCancelable(false);
                        //添加确定按钮点击事件
                        textview.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                // Clears the drafts before leaving, so the next exam starts with
                                // empty answer storage.
                                SharedPreferences sp = getSharedPreferences("score", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sp.edit();
                                editor.clear();
                                editor.commit();
                                SharedPreferences sharedPreferences = getSharedPreferences("opition", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.clear();
                                edit.commit();
                                // For this stId a pass also opens an H5PageActivity showing a
                                // survey page, before the questionQnSn check below runs.
                                if(stId == 730113){//跳转问卷调查
                                    Bundle bundle = new Bundle();
                                    bundle.putString("title", "问卷调查");
                                    bundle.putString("url", "https://wj.qq.com/s2/8723372/7abd");
                                    ExaminationthematiclearningActivity.this.startActivity(H5PageActivity.class, bundle);
                                }
                                // With no follow-up sn the activity finishes. Otherwise a dialog
                                // offers ThematiclearningActivity: CLEAR_TOP with SINGLE_TOP
                                // brings back an existing instance in the task and removes the
                                // activities above it, including this one. Declining finishes this
                                // activity.
                                if(questionQnSn == 0){
                                    finish();
                                }else {
                                    //跳往专题学习
                                    HelpUtil.showTiShiDialog(ExaminationthematiclearningActivity.this, "前往填写问卷调查", "去填写", "取消", new DialogListener() {
                                        @Override
                                        public void onSure() {
                                            Intent i = new Intent(ExaminationthematiclearningActivity.this,
                                                    ThematiclearningActivity.class);
                                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                            i.putExtra("flagName", "调查");
                                            startActivity(i);
                                        }
                                        @Override
                                        public void onFail() {
                                            finish();
                                        }
                                    });
                                }
                            }
                        });
                    }else {
                        // 通过Builder创建一个AlertDialog
                        AlertDialog.Builder builder = new AlertDialog.Builder(ExaminationthematiclearningActivity.this);
                        final View v = View.inflate(ExaminationthematiclearningActivity.this, 2131493392, null);

                        TextView tv_message = (TextView) v.findViewById(R.id.message);
                        // Fail dialog with no prompt message; confirming clears the drafts and
                        // finishes, with no survey step.
                        tv_message.setText("您此次考得" + score + "分不及格");
                        TextView textview = (TextView) v.findViewById(2131299557);

                        TextView tv_close = (TextView) v.findViewById(2131299500);
                        tv_close.setVisibility(View.GONE);
                        textview.setText("确定");
                        final AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setContentView(v);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // 设置AlertDialog点击空白处不能取消
                        dialog.setCancelable(false);
                        //添加确定按钮点击事件
                        textview.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();//关闭该dialog
                                SharedPreferences sp = getSharedPreferences("score", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sp.edit();
                                editor.clear();
                                editor.commit();
                                SharedPreferences sharedPreferences = getSharedPreferences("opition", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.clear();
                                edit.commit();
                                finish();
                            }
                        });
                    }
                }else {
                    if(passMark == 1){
                        // 通过Builder创建一个AlertDialog
                        AlertDialog.Builder builder = new AlertDialog.Builder(ExaminationthematiclearningActivity.this);
                        final View v = View.inflate(ExaminationthematiclearningActivity.this, 2131493392, null);

                        TextView tv_message = (TextView) v.findViewById(R.id.message);
                        // Pass with a server prompt: the message is appended to the score
                        // sentence, and confirming just clears the drafts and finishes.
                        tv_message.setText("您此次考得" + score + "分及格"+pmptMsg);
                        TextView textview = (TextView) v.findViewById(2131299557);

                        TextView tv_close = (TextView) v.findViewById(2131299500);
                        tv_close.setVisibility(View.GONE);
                        textview.setText("确定");
                        final AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setContentView(v);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // 设置AlertDialog点击空白处不能取消
                        dialog.setCancelable(false);
                        //添加确定按钮点击事件
                        textview.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                SharedPreferences sp = getSharedPreferences("score", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sp.edit();
                                editor.clear();
                                editor.commit();
                                SharedPreferences sharedPreferences = getSharedPreferences("opition", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.clear();
                                edit.commit();
                                finish();
                            }
                        });
                    }else {
                        // 通过Builder创建一个AlertDialog
                        AlertDialog.Builder builder = new AlertDialog.Builder(ExaminationthematiclearningActivity.this);
                        final View v = View.inflate(ExaminationthematiclearningActivity.this, 2131493392, null);

                        TextView tv_message = (TextView) v.findViewById(R.id.message);
                        // Fail with a server prompt; handled like the plain fail case.
                        tv_message.setText("您此次考得" + score + "分不及格"+pmptMsg);
                        TextView textview = (TextView) v.findViewById(2131299557);

                        TextView tv_close = (TextView) v.findViewById(2131299500);
                        tv_close.setVisibility(View.GONE);
                        textview.setText("确定");
                        final AlertDialog dialog = builder.create();
                        dialog.show();
                        dialog.getWindow().setContentView(v);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // 设置AlertDialog点击空白处不能取消
                        dialog.setCancelable(false);
                        //添加确定按钮点击事件
                        textview.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();//关闭该dialog
                                SharedPreferences sp = getSharedPreferences("score", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = sp.edit();
                                editor.clear();
                                editor.commit();
                                SharedPreferences sharedPreferences = getSharedPreferences("opition", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.clear();
                                edit.commit();
                                finish();
                            }
                        });
                    }
                }
                    }
                });

            }
        });


    }

    /**
     * One client is shared by every submission attempt, including retries.
     */
    private final OkHttpClient client = new OkHttpClient();

    /**
     * Installs a new adapter over the given list each time question data arrives. Each page is a
     * QuestionExaminationFragment built from the question row and its position.
     */
    private void initReadViewPager(final ArrayList<DaikaoAndHavetestCourseBean.RowsBean> testlist) {
        shadowView = (ImageView) findViewById(2131299981);

        questionViewPager = (QuestionViewPager) findViewById(2131299892);
        questionViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return testlist.size();
            }

            @Override
            public Fragment getItem(int position) {
                return QuestionExaminationFragment.newInstance(testlist.get(position), position);
            }
        });

        questionViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Keeps the shadow image at the edge of the incoming page. Example: with a 1080 px
                // pager, an offset of 0 puts it at 1080 (off screen) and 540 puts it halfway.
                shadowView.setTranslationX(questionViewPager.getWidth() - positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // The order matters: the new cell is marked, the old one unmarked, the old index
                // replaced, and only then is the grid scrolled to the new page.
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

    /**
     * The answer-card panel is set to half the display height, e.g. 960 px on a 1920 px screen.
     * Collapsing it re-scrolls the grid to the current page, and tapping the faded area collapses
     * it.
     */
    private void initSlidingUoPanel() {
        mLayout = (SlidingUpPanelLayout) findViewById(2131299996);
        int height = getWindowManager().getDefaultDisplay().getHeight();
        LinearLayout dragView = (LinearLayout) findViewById(2131298029);
        // 答题卡面板占屏幕高度的一半
        dragView.setLayoutParams(new SlidingUpPanelLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (height * 0.5f)));
        mLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {

            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                if (newState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    MoveToPosition();
                }
            }
        });
        mLayout.setFadeOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });
    }

    /**
     * Eight columns per row. Tapping a cell closes an open panel, sets the button label for the
     * chosen question and jumps the pager there, which also fires onPageSelected.
     */
    private void initList() {

        recyclerView = (RecyclerView) findViewById(2131299354);

        gridLayoutManager = new GridLayoutManager(this, 8);
        topicAdapter = new TopicAdapter(this);
        recyclerView.setLayoutManager(gridLayoutManager);

        recyclerView.setAdapter(topicAdapter);

        topicAdapter.setOnTopicClickListener(new TopicAdapter.OnTopicClickListener() {
            @Override
            public void onClick(TopicAdapter.TopicViewHolder holder, int position) {
                curPosition = position;
                if (mLayout != null && (mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
                    mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }
                // The button's text is more than a label: onClick branches on these exact strings,
                // so any wording change must be made in both places.
                if (position == testlist.size() - 1) {
                    bt_next.setText("提交考卷");
                } else {
                    bt_next.setText("下一题");
                }
                questionViewPager.setCurrentItem(position);
                topicAdapter.notifyCurPosition(curPosition);
                topicAdapter.notifyPrePosition(prePosition);
                prePosition = curPosition;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return 2131493012;
    }

    /**
     * Runs the setup in order. It reads orgId and signUrl, registers for EventBus (unregistered in
     * onDestroy), creates timer1 before any message 0 can schedule on it, builds the panel and
     * card, and wires the four click targets.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        SharedPreferences orgIdPerfence = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        orgId = orgIdPerfence.getString("orgId", "");
        signUrl = orgIdPerfence.getString("signUrl", "");
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        EventBus.getDefault().register(this);
        timer1 = new Timer();
        initSlidingUoPanel();
        initList();
        bt_next = (TextView) findViewById(2131297784);
        findViewById(2131297786).setOnClickListener(this);
        bt_next.setOnClickListener(this);
        tv_examiantion.setOnClickListener(this);
        findViewById(2131298409).setOnClickListener(this);
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int numberOfCameras = Camera.getNumberOfCameras();
        // Opens each front camera found, releasing the one before, so the last front camera stays
        // open. mHolder is assigned just below, and surfaceCreated attaches the preview to the
        // holder once the surface exists.
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // 当打开新的Camera实例时，请确保之前已可能放置到此进程的所有Camera实例都已释放。
                releaseCamera();
                mCamera = Camera.open(i);
                setStartPreview(mCamera, mHolder);
            }
        }

        // Registering the callback lets surfaceCreated, surfaceChanged and surfaceDestroyed drive
        // the preview.
        mHolder = surfaceSv.getHolder();// 获取holder
        mHolder.addCallback(this);

    }

    @Override
    public void requestData() {
        // Reads the exam ids from the intent extras. The orgId read here is a local variable, so
        // the field keeps the value from "StaticData". Two requests then start: paper info (id 6)
        // and the question list (id 1), whose responses may arrive in either order.
        Bundle bundle = getIntent().getExtras();
        sn = bundle.getLong("sn");
        stId = bundle.getLong("stId");
        String orgId = bundle.getString("orgId");
        qpsn = bundle.getLong("qpsn");
        questionQnSn = bundle.getLong("questionQnSn");//取得问卷调查sn
        long apromptMark = bundle.getLong("apromptMark");
        coursePaperFind();//获取试卷类信息
        new Login().getDaikao(sn, 1, 10000, this, 1);
    }

    private void coursePaperFind() {
        new Login().coursePaperFind("" + qpsn, "" + sn, this, 6);
    }

    @Override
    protected void onDestroy() {
        // Clears the "score", "opition" and "CameraSwitchView" preferences and stops timer1 when
        // it still exists. An interrupted exam therefore leaves no draft answers behind.
        super.onDestroy();
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        SharedPreferences sp2 = getSharedPreferences("score", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor1 = sp2.edit();
        editor1.clear();
        editor1.commit();
        SharedPreferences sharedPreferences = getSharedPreferences("opition", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.clear();
        edit.commit();
        if (timer1 != null) {
            timer1.cancel();
        }
        EventBus.getDefault().unregister(this);
        SharedPreferences cameraSwitchView = getSharedPreferences("CameraSwitchView",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor edit1 = cameraSwitchView.edit();
        edit1.clear();
        edit1.commit();
    }

    @Override
    public void onFail(int code, String url, String result, String msg, int id) {
        super.onFail(code, url, result, msg, id);
        // A failed answer save clears the pending submission, so the user has to press submit
        // again after seeing the message.
        if (id == 3) {
            submitAfterSave = false;
        }
        showToast(msg);
    }

    @Override
    public void onSuccess(String url, Call call, Response response, int id) {
        super.onSuccess(url, call, response, id);
        // Response ids: 1 question list, 3 answer saved, 4 user profile, 5 ID number changed, 6
        // paper info. The first argument carries the JSON body that each case parses.
        switch (id) {
            case 1:
                DaikaoAndHavetestCourseBean daiKaoBean = JSON.parseObject(url, DaikaoAndHavetestCourseBean.class);
                List<DaikaoAndHavetestCourseBean.RowsBean> rows = daiKaoBean.getRows();

                testlist.clear();
                testlist.addAll(rows);
                // Numbers questions from 1 and restores earlier answers. For qtype 1 and 3,
                // letters A to F become select indexes 0 to 5, and an empty answer becomes -1. Any
                // other value leaves the index as parsed.
                for (int i = 0; i < testlist.size(); i++) {
                    testlist.get(i).setSeqNo(i + 1);
                    if(testlist.get(i).getQtype() == 3 || testlist.get(i).getQtype() == 1){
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
                        }else if (testlist.get(i).getUserOption().equals("E")) {
                            testlist.get(i).setQuestion_select(4);
                        }else if (testlist.get(i).getUserOption().equals("F")) {
                            testlist.get(i).setQuestion_select(5);
                        }
                    }else if(testlist.get(i).getQtype() == 2){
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
                        }else if (sortString(testlist.get(i).getUserOption()).equals("BCDEF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        }else if (sortString(testlist.get(i).getUserOption()).equals("ABCD")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        }else if (sortString(testlist.get(i).getUserOption()).equals("ABCE")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        }else if (sortString(testlist.get(i).getUserOption()).equals("ABDE")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        }else if (sortString(testlist.get(i).getUserOption()).equals("ACDE")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        }else if (sortString(testlist.get(i).getUserOption()).equals("ACDF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        }else if (sortString(testlist.get(i).getUserOption()).equals("ADEF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        }
                        else if (sortString(testlist.get(i).getUserOption()).equals("ABCF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        }
                        else if (sortString(testlist.get(i).getUserOption()).equals("ABDF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        }
                        else if (sortString(testlist.get(i).getUserOption()).equals("ABEF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        }
                        else if (sortString(testlist.get(i).getUserOption()).equals("BCDE")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        }
                        else if (sortString(testlist.get(i).getUserOption()).equals("BCDF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        }
                        else if (sortString(testlist.get(i).getUserOption()).equals("BDEF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        }
                        else if (sortString(testlist.get(i).getUserOption()).equals("CDEF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        }
                        else if (sortString(testlist.get(i).getUserOption()).equals("ABC")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        }
                        else if (sortString(testlist.get(i).getUserOption()).equals("ABD")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        }
                        else if (sortString(testlist.get(i).getUserOption()).equals("ABE")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        }
                        else if (sortString(testlist.get(i).getUserOption()).equals("ABF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        }

                        else if (sortString(testlist.get(i).getUserOption()).equals("ACD")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        }
                        else if (sortString(testlist.get(i).getUserOption()).equals("ACE")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        }
                        else if (sortString(testlist.get(i).getUserOption()).equals("ACF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        }


                        else if (sortString(testlist.get(i).getUserOption()).equals("ADE")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        }
                        else if (sortString(testlist.get(i).getUserOption()).equals("ADF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        }


                        else if (sortString(testlist.get(i).getUserOption()).equals("AEF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        }

                        else if (sortString(testlist.get(i).getUserOption()).equals("BCD")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        }
                        else if (sortString(testlist.get(i).getUserOption()).equals("BCE")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        }
                        else if (sortString(testlist.get(i).getUserOption()).equals("BCF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        }


                        else if (sortString(testlist.get(i).getUserOption()).equals("BDE")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        }
                        else if (sortString(testlist.get(i).getUserOption()).equals("BDF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        }


                        else if (sortString(testlist.get(i).getUserOption()).equals("BEF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        }


                        else if (sortString(testlist.get(i).getUserOption()).equals("CDE")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        }
                        else if (sortString(testlist.get(i).getUserOption()).equals("CDF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        }




                        else if (sortString(testlist.get(i).getUserOption()).equals("CEF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        }




                        else if (sortString(testlist.get(i).getUserOption()).equals("DEF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        }


                        else if (testlist.get(i).getUserOption().equals("AB")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        }
                        else if (sortString(testlist.get(i).getUserOption()).equals("AC")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        }
                        else if (sortString(testlist.get(i).getUserOption()).equals("AD")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        }
                        else if (testlist.get(i).getUserOption().equals("AE")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        }
                        else if (testlist.get(i).getUserOption().equals("AF")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        }


                        else if (testlist.get(i).getUserOption().equals("BC")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        }
                        else if (testlist.get(i).getUserOption().equals("BD")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        }                        else if (testlist.get(i).getUserOption().equals("BE")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        }                        else if (testlist.get(i).getUserOption().equals("BF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        }

                        else if (testlist.get(i).getUserOption().equals("CD")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        }                        else if (testlist.get(i).getUserOption().equals("CE")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        }                        else if (testlist.get(i).getUserOption().equals("CF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        }


                        else if (testlist.get(i).getUserOption().equals("DE")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        }                        else if (testlist.get(i).getUserOption().equals("DF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        }

                        else if (testlist.get(i).getUserOption().equals("EF")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(5);
                        }

                        else if (testlist.get(i).getUserOption().equals("A")) {
                            testlist.get(i).setQuestion_select1(0);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        }                        else if (testlist.get(i).getUserOption().equals("B")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        }                        else if (testlist.get(i).getUserOption().equals("C")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(2);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        }                        else if (testlist.get(i).getUserOption().equals("D")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(3);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(-1);
                        }
                        else if (testlist.get(i).getUserOption().equals("E")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(4);
                            testlist.get(i).setQuestion_select6(-1);
                        }
                        else if (testlist.get(i).getUserOption().equals("F")) {
                            testlist.get(i).setQuestion_select1(-1);
                            testlist.get(i).setQuestion_select2(-1);
                            testlist.get(i).setQuestion_select3(-1);
                            testlist.get(i).setQuestion_select4(-1);
                            testlist.get(i).setQuestion_select5(-1);
                            testlist.get(i).setQuestion_select6(5);
                        }
                    }
                }

                // The card is filled before the pager is built, so page-change callbacks always
                // find the adapter's data in place.
                if (topicAdapter != null) {
                    topicAdapter.setDataNum(testlist.size());
                    topicAdapter.setDatas(testlist);
                }
                initReadViewPager(testlist);
                break;
            case 3:
                // Sent by courseModUserQpQueSn. A pending submission clears its flag and submits
                // through the signature popup or a direct upload. The pager then advances one page
                // whatever code the server returned.
                dismissLoadingDialog();
                if (submitAfterSave) {
                    submitAfterSave = false;
                    if (TextUtils.isEmpty(signUrl)) {
                        showUserSignPopwindow();
                    } else {
                        uploadImg(null);
                    }
                }
                nextQuestion();
                CheckBean checkBean = JSON.parseObject(url, CheckBean.class);
                long code = checkBean.getCode();
                String msg = checkBean.getMsg();


                // On code 0, checksn (stored in onClick just before the request) is added to the
                // answered set. Progress becomes distinct answers over total, e.g. "19/20".
                if (code == 0) {
                    SharedPreferences sharedPreferences = getSharedPreferences("opition", Context.MODE_PRIVATE);
                    long sn = sharedPreferences.getLong("checksn", 0);
                    snlist.add(sn);
                    snlist1 = removeDuplicate(snlist);
                    long size = snlist1.size();
                    tv_process.setText(size + "/" + testlist.size());
                    // Label rules: saving the last question gives "提交考卷". Saving the second to
                    // last gives "最后一题" while some answers are missing, otherwise "提交考卷". Any
                    // other question gives "下一题".
                    if (sn == testlist.get(testlist.size() - 1).getSn()) {
                        bt_next.setText("提交考卷");
                    } else if (sn == testlist.get(testlist.size() - 2).getSn()) {
                        if (size != testlist.size()) {
                            bt_next.setText("最后一题");
                        } else {
                            bt_next.setText("提交考卷");
                        }
                    } else {
                        bt_next.setText("下一题");
                    }
                    // Marks the saved question as answered so the card can draw its cell
                    // differently after setDatas.
                    for (int i = 0; i < testlist.size(); i++) {
                        if (testlist.get(i).getSn() == sn) {
                            testlist.get(i).setSelect(true);
                        }

                    }
                    if (topicAdapter != null) {
                        topicAdapter.setDataNum(testlist.size());
                        topicAdapter.setDatas(testlist);
                    }
                }
                break;
            case 4:
                // Fills the identity popup opened in showUserfirstPopwindow; empty values leave
                // the layout's text in place.
                MineUseBean mineUseBean = JSON.parseObject(url, MineUseBean.class);
                MineUseBean.DataBean data = mineUseBean.getData();
                String userName = data.getUserName();
                String userMobile = data.getUserMobile();
                String idcNo = data.getIdcNo();
                if (!TextUtils.isEmpty(userName)) {
                    tv_usename.setText(userName);
                }
                if (!TextUtils.isEmpty(userMobile)) {
                    tv_phone.setText(userMobile);
                }
                if (!TextUtils.isEmpty(idcNo)) {
                    tv_id.setText(idcNo);
                }
                break;
            case 5://他人修改身份证号
                // The new ID number was accepted, so the flow moves from identity confirmation to
                // the first photo.
                mUserPopWindow.dismiss();
                showUseronePopwindow();
                break;
            case 6:
                DaiKaoCourseBean daiKaoCourseBean = JSON.parseObject(url, DaiKaoCourseBean.class);
                DaiKaoCourseBean.DataBean data1 = daiKaoCourseBean.getData();
                // Without data the countdown is never started.
                if(data1 == null){
                    return;
                }
                String qptName = data1.getQptName();
                String qpName = data1.getQpName();
                long questionNo = data1.getQuestionNo();
                long totalScore = data1.getTotalScore();
                long passScore = data1.getPassScore();
                // Example: a 45 minute paper gives 2700 s; with photoNo 3 the checkpoints are 900
                // s apart.
                qpLengthTime = data1.getQpLength()*60L;
                photoNo = data1.getPhotoNo();
                timeInterval = photoNo != 0 ? qpLengthTime / photoNo : 0;
                tv_qptName.setText(qptName);
                tv_qpName.setText(qpName);
                // The denominator is the question count reported by the paper. Response id 3 later
                // uses testlist.size() instead.
                tv_process.setText("0/" + questionNo);
                tv_sonce.setText(totalScore + "分  （" + passScore + "分及格)");

                // The message is sent from a new thread, but mHandler belongs to the main looper,
                // so the TimerTask is created and scheduled there.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(0);//启动线程的handler
                    }
                }).start();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Binds the camera to the holder, turns the preview 90 degrees for the portrait layout and
     * starts it. An IOException from binding is dropped, leaving no preview.
     */
    private void setStartPreview(Camera camera, SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            camera.setDisplayOrientation(90);
            camera.startPreview();
        } catch (IOException e) {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the camera whenever the activity is paused, so another app can use it; onResume
        // opens it again.
        releaseCamera();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onStart runs before this, so a camera opened there is released here and replaced by the
        // front camera when the device has one.
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                // 当打开新的Camera实例时，请确保之前已可能放置到此进程的所有Camera实例都已释放。
                releaseCamera();
                mCamera = Camera.open(i);
                setStartPreview(mCamera, mHolder);
            }
        }



    }

    @Override
    public void onStart() {
        super.onStart();
        // Opens a camera through getCamera when the device reports one and none is open. The
        // preview starts only once the holder exists.
        if (checkCameraHardware(this) && mCamera == null) {
            // open the camera
            mCamera = getCamera();
            if (mCamera != null && mHolder != null) {
                setStartPreview(mCamera, mHolder);
            }

        }
    }

    /**
     * A safe way to get an instance of the Camera object.
     */
    private Camera getCamera() {
        // Camera.open() without an index; any exception yields null, and callers check for null
        // before starting a preview.
        Camera c = null;
        try {
            c = Camera.open(); // attempt to get a Camera instance
        } catch (Exception e) {
        }
        return c; // 如果摄像头不可用，返回空值
    }

    /**
     * Called once the surface exists. It attaches the already opened camera to mHolder, the same
     * holder the callback passes in.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // surface已被创建，立刻在surface上面进行绘制。
        setStartPreview(mCamera, mHolder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Without a surface there is nothing to draw on. Otherwise the preview is stopped,
        // ignoring an error if it was not running, and restarted for the new size.
        if (mHolder.getSurface() == null) {
            return;
        }
        try {
            mCamera.stopPreview();
        } catch (Exception e) {

        }
        setStartPreview(mCamera, mHolder);
    }

    /**
     * The camera is released as the surface goes away. surfaceSv is cleared too, so the field is
     * null from here on.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // surface destroyed.
        releaseCamera();
        surfaceSv = null;
    }

    /**
     * Clears the callback, stops the preview and releases the camera. Setting the field to null
     * lets this run twice without harm and lets onStart open a camera again.
     */
    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release(); // 为其他程序释放摄像头
            mCamera = null;
        }
    }

    /**
     * Returning false while any of the three popups shows drops touches meant for the activity
     * window. The popups are separate windows, so their own buttons still get input.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mUserPopWindow != null && mUserPopWindow.isShowing()) {
            return false;
        }
        if (mUserOnePopWindow != null && mUserOnePopWindow.isShowing()) {
            return false;
        }
        if (msignPopwindow != null && msignPopwindow.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEventTest event) {
        // Keeps the newest sn plus both answer strings under keys built from the question sn.
        // onClick reads them for the page shown on screen.
        long sn = event.getSn();
        String checkboxopition = event.getCheckboxopition();
        String radioopition = event.getRadioopition();

        SharedPreferences sharedPreferences = getSharedPreferences("opition", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putLong("sn", sn);

        edit.putString("checkboxopition" + sn, checkboxopition);
        edit.putString("radioopition" + sn, radioopition);
        edit.commit();
    }

    @Override
    public void onBackPressed() {
        // Leaving asks for confirmation. On confirm, drafts are cleared, the timers stopped and
        // the activity finished. The panel collapses at once, whatever the user answers.
        HelpUtil.showTiShiDialog(this, "是否离开本次考试", "离开", "取消", new DialogListener() {
            @Override
            public void onSure() {
                //清空草稿
                SharedPreferences sp = getSharedPreferences("score", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.clear();
                editor.commit();
                SharedPreferences sharedPreferences = getSharedPreferences("opition", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.clear();
                edit.commit();
                //关闭定时器
                if (timerTask != null) {
                    timerTask.cancel();
                }
                timer1.cancel();

                timerTask = null;
                timer1 = null;
                finish();
            }
            @Override
            public void onFail() {
            }
        });
        if (mLayout != null && (mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
            mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }

    @Override
    public synchronized void onClick(View v) {
        switch (v.getId()) {
            case 2131297786:
                // Fast repeated taps are ignored. After going back, the label is reset to "下一题"
                // whatever page is reached.
                if (Utils.isFastClicker()) return;
                preQuestion();
                bt_next.setText("下一题");
                break;
            case 2131298409:
                HelpUtil.showTiShiDialog(this, "是否离开本次考试", "离开", "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        //清空草稿
                        SharedPreferences sp = getSharedPreferences("score", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.clear();
                        editor.commit();
                        SharedPreferences sharedPreferences = getSharedPreferences("opition", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.clear();
                        edit.commit();
                        //关闭定时器
                        if (timerTask != null) {
                            timerTask.cancel();
                        }
                        timer1.cancel();

                        timerTask = null;
                        timer1 = null;
                        finish();

                    }
                    @Override
                    public void onFail() {
                    }
                });
                break;

            case 2131297784:
                if (Utils.isFastClicker()) return;
                // Both keys are read for the page on screen; an unanswered question yields two
                // empty strings.
                SharedPreferences sharedPreferences = getSharedPreferences("opition", Context.MODE_PRIVATE);
                // The answer is looked up for the question on the pager's current page. The sn
                // is 0 while no questions are loaded.
                long snopition = questionViewPager != null && !testlist.isEmpty()
                        ? testlist.get(questionViewPager.getCurrentItem()).getSn() : 0;
                String option1 = sharedPreferences.getString("checkboxopition" + snopition, "");
                String option2 = sharedPreferences.getString("radioopition" + snopition, "");


                String bt_nextText = bt_next.getText().toString().trim();
                // "下一题" and "最后一题" behave the same. A multi-choice answer takes precedence and is
                // sorted before sending. checksn is stored first so response id 3 knows which
                // question was saved. With no answer a hint is shown and nothing is sent.
                if (bt_nextText.equals("下一题")) {
                    if (!TextUtils.isEmpty(option1)) {
                        SharedPreferences sharedPreferences1 = getSharedPreferences("opition", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = sharedPreferences1.edit();
                        edit.putLong("checksn", snopition);
                        edit.commit();
                        showLoadingDialog("");
                        courseModUserQpQueSn(snopition, sortString(option1));
                    } else if (!TextUtils.isEmpty(option2)) {
                        SharedPreferences sharedPreferences1 = getSharedPreferences("opition", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = sharedPreferences1.edit();
                        edit.putLong("checksn", snopition);
                        edit.commit();
                        showLoadingDialog("");
                        courseModUserQpQueSn(snopition, option2);

                    } else {
                        HelpUtil.showTiShiDialog(ExaminationthematiclearningActivity.this, "请先答题");
                        return;
                    }
                } else if (bt_nextText.equals("最后一题")) {
                    if (!TextUtils.isEmpty(option1)) {
                        SharedPreferences sharedPreferences1 = getSharedPreferences("opition", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = sharedPreferences1.edit();
                        edit.putLong("checksn", snopition);
                        edit.commit();
                        showLoadingDialog("");
                        courseModUserQpQueSn(snopition, sortString(option1));
                    } else if (!TextUtils.isEmpty(option2)) {
                        SharedPreferences sharedPreferences1 = getSharedPreferences("opition", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = sharedPreferences1.edit();
                        edit.putLong("checksn", snopition);
                        edit.commit();
                        showLoadingDialog("");
                        courseModUserQpQueSn(snopition, option2);

                    } else {
                        HelpUtil.showTiShiDialog(ExaminationthematiclearningActivity.this, "请先答题");
                        return;
                    }
                } else if (bt_nextText.equals("提交考卷")) {
                    if (!TextUtils.isEmpty(option1)) {
                        SharedPreferences sharedPreferences1 = getSharedPreferences("opition", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = sharedPreferences1.edit();
                        edit.putLong("checksn", snopition);
                        edit.commit();
                        submitAfterSave = true;
                        courseModUserQpQueSn(snopition, sortString(option1));

                    } else if (!TextUtils.isEmpty(option2)) {
                        SharedPreferences sharedPreferences1 = getSharedPreferences("opition", Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = sharedPreferences1.edit();
                        edit.putLong("checksn", snopition);
                        edit.commit();
                        submitAfterSave = true;
                        courseModUserQpQueSn(snopition, option2);
                    }
                    // With an answer sent, submission waits for its save response in case 3.
                    if (submitAfterSave) {
                        break;
                    }

                    if (TextUtils.isEmpty(signUrl)) {
                        showUserSignPopwindow();
                    } else {
                        uploadImg(null);
                    }
                }
                break;
            case 2131298408:
                // Flips the photo area and its label and icon; isloob records the new state.
                if (!isloob) {
                    tv_examiantion.setText("展开照片");
                    img_course2.setImageResource(2131624035);
                    le_course.setVisibility(View.GONE);//隐藏考试照片
                    isloob = true;
                } else {
                    tv_examiantion.setText("收起照片");
                    img_course2.setImageResource(2131624617);
                    le_course.setVisibility(View.VISIBLE);//显示考试照片
                    isloob = false;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the first of each equal element, comparing with equals, and edits the given list in
     * place. Scanning j from the end means a removal never shifts an element still to be checked.
     * Example: [5, 7, 5, 9, 7] becomes [5, 7, 9].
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
     * Urls of the photos taken; its size is compared with each checkpoint index in the timer tick.
     */
    private List<String> photoList = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests 0 and 2 with result code 1 and a non-empty url count as a photo. Anything else,
        // including a cancelled capture, returns here with the countdown still stopped.
        if (data == null){
            return;
        }
        String url = data.getStringExtra("url");
        if (requestCode == 0 || requestCode == 2) {
            if (resultCode == 1) {
                if (!TextUtils.isEmpty(url)) {
                    photoList.add(url);
                    // When time ran out while the camera was open, the countdown stays off.
                    // Otherwise message 0 schedules a new task to resume it.
                    if (currentTime >= qpLengthTime) {
                        timerTask.cancel();
                    } else {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                mHandler.sendEmptyMessage(0);//启动线程的handler
                            }
                        }).start();
                    }
                }
            }
        }
    }

    /**
     * Moves the pager one page forward from its current item.
     */
    private synchronized void nextQuestion() {
        int currentItem = questionViewPager.getCurrentItem();
        int i = currentItem + 1;
        if (i < 0) {
            i = 0;
        }
        questionViewPager.setCurrentItem(i);
    }

    /**
     * Moves the pager one page back from its current item.
     */
    private synchronized void preQuestion() {
        int currentItem = questionViewPager.getCurrentItem();
        int i = currentItem - 1;
        if (i > testlist.size() - 1) {
            i = testlist.size() - 1;
        }
        questionViewPager.setCurrentItem(i);
    }

    /**
     * Sends the answer with the seconds left. Example: qpLengthTime 2700 and currentTime 300 send
     * "2400". The reply arrives as id 3.
     */
    private void courseModUserQpQueSn(long queSn, String opition) {
        String leftTime = qpLengthTime - currentTime + "";
        new Login().courseModUserQpQueSn(queSn + "", sn + "", opition,"" + leftTime, this, 3);

    }

    /**
     * Bubble sort of the characters in ascending code order, so multi-choice answers compare and
     * are sent in one fixed order. Example: "DBA" becomes "ABD". An empty string comes back empty,
     * and the string is logged before and after sorting.
     */
    public String sortString(String orderString) {
        LogUtils.e("排序前的字符串是:", orderString);
        char[] orderCharArray = orderString.toCharArray();
        String newOrderString = "";
        for (int j = 0; j < orderCharArray.length - 1; j++) {
            for (int i = 0; i < orderCharArray.length - 1 - j; i++) {
                if (orderCharArray[i] > orderCharArray[i + 1]) {
                    char temp;
                    temp = orderCharArray[i];
                    orderCharArray[i] = orderCharArray[i + 1];
                    orderCharArray[i + 1] = temp;
                }
            }
        }
        for (int i = 0; i < orderCharArray.length; i++) {
            newOrderString += orderCharArray[i];
        }
        LogUtils.e("排序后的字符串是:", newOrderString);
        return newOrderString;
    }
}
