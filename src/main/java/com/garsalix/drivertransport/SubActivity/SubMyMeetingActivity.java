/*
 * Shows one meeting to a participant and records their attendance and signature. requestData reads
 * the meeting keys from the launching Intent, then fetches the meeting record, its photos,
 * documents and video list, and fills the views from the replies. A minimum-reading countdown,
 * driven by a Timer, blocks submission until it runs out. When the countdown ends (or was never
 * set) and photo check-in is not forced, an attendance request is sent. Submission goes through a
 * photo or face-recognition activity, whose outcome comes back as an EventBus MessageEvent, and
 * then posts either a newly drawn signature file or an existing signature url. A per-screen
 * SharedPreferences file carries photo urls and the face flag between these steps and is cleared
 * in onDestroy.
 */
package com.garsalix.drivertransport.SubActivity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.MeetResourceBean;
import com.garsalix.drivertransport.bean.MeetVideoListBean;
import com.garsalix.drivertransport.bean.MeetingCourseBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.live.LivePlayActivity;
import com.garsalix.drivertransport.live.LivePushCameraActivity;
import com.garsalix.drivertransport.live.VideoListActivity;
import com.garsalix.drivertransport.utils.CustomProgressDialog;
import com.garsalix.drivertransport.utils.FileParseUtil;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.MessageEvent;
import com.garsalix.drivertransport.utils.OpenFileUtil;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogSingleListener;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.garsalix.drivertransport.view.CircularProgressView;
import com.garsalix.drivertransport.view.LinePathView;
import com.garsalix.drivertransport.view.MyListView;
import com.garsalix.drivertransport.view.ShowGridView;
import com.githang.statusbar.StatusBarCompat;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.github.chrisbanes.photoview.PhotoView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.squareup.picasso.Picasso;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import net.frakbot.jumpingbeans.JumpingBeans;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class SubMyMeetingActivity extends TwoBaseAty implements OnPageChangeListener, OnLoadCompleteListener {
    /**
     * Content type of the signature file part that uploadImg adds when it sends a drawn signature.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");
    @BindView(R.id.img_meetback)
    ImageView imgMeetback;
    @BindView(R.id.show_camera_iv1)
    ImageView show_camera_iv1;
    @BindView(R.id.tv_title)
    TextView tv_title;//页面标题
    @BindView(R.id.tv_meetingName)
    TextView tv_meetingName;//会议名
    @BindView(R.id.tv_beginDate)
    TextView tv_beginDate;//开始时间
    @BindView(R.id.tv_meet21)
    TextView tv_meet21;
    @BindView(R.id.tv_meet32)
    TextView tv_meet32;//人脸识别
    @BindView(R.id.tv_endDate)
    TextView tv_endDate;
    @BindView(R.id.tv_mtName)
    TextView tv_mtName;//会议类型
    @BindView(R.id.tv_mfName)
    TextView tv_mfName;//会议方式

    @BindView(R.id.tv_meetingAddr)
    TextView tv_meetingAddr;//会议地点
    @BindView(R.id.tv_recorder)
    TextView tv_recorder;//记录人
    @BindView(R.id.tv_moderator)
    TextView tv_moderator;//主持人
    @BindView(R.id.tv_setNo)
    TextView tv_setNo;//应到人数
    @BindView(R.id.tv_actualNo)
    TextView tv_actualNo;//实到人数
    @BindView(R.id.tv_comments)
    TextView tv_comments;//备注

    @BindView(R.id.wb_meetingContent)
    WebView wb_meetingContent;//会议内容
    @BindView(R.id.listview_meetting)
    MyListView listview_meetting; //会议资料
    @BindView(R.id.meet_gv)
    ShowGridView meet_gv;//会议照片

    @BindView(R.id.pdfView)
    PDFView pdfView;//会议文件

    @BindView(R.id.ac_submeet_lpv)
    LinePathView acSubmeetLpv;//画板
    @BindView(R.id.ac_submeet_tv_import_sign)
    TextView acSubmeetTvImportSign;//引入个人签名
    @BindView(R.id.ac_submeet_iv_signed_img)
    ImageView acSubmeetIvSignedImg;//引入个人签名后的签名图
    @BindView(R.id.ac_submeet_tv_reset)
    TextView acSubmeetTvReset;//重置
    @BindView(R.id.ac_submeet_ll_showSign)
    LinearLayout acSubmeetLlShowSign;//底部可展示签名的区域
    @BindView(R.id.ac_submeet_rl_saveBtn)
    RelativeLayout acSubmeetRlSaveBtn;//保存按钮
    @BindView(R.id.ac_submeet_tv_saveStr)
    TextView acSubmeetTvSaveStr;//保存按钮的文字

    @BindView(R.id.ac_submeet_ll_miniRead)
    LinearLayout acSubmeetLlMiniRead;//底部最小阅读时间
    @BindView(R.id.ac_submeet_tv_miniRead)
    TextView acSubmeetTvMiniRead;//阅读时间倒计时

    @BindView(R.id.ac_submyMeeting_ll_takePhoto)
    LinearLayout acSubMyMeetingLlTakePhoto;//人脸识别布局

    @BindView(R.id.ac_submyMeeting_tv_toLive)
    TextView acMyMeetingTvToLive;//播映
    @BindView(R.id.ac_submyMeeting_tv_toLivePush)
    TextView acMyMeetingTvToLivePush;//直播
    @BindView(R.id.ac_submyMeeting_tv_toEndLive)
    TextView acMyMeetingTvToEndLive;//结束直播
    @BindView(R.id.ac_submyMeeting_ll)
    LinearLayout acMyMeetingLl;//直播布局
    @BindView(R.id.ac_submyMeeting_tv_toVideoList)
    TextView acMyMeetingTvToVideoList;//视频列表

    /**
     * initData builds this path with a name ending in .jpg, but save() creates it as a directory
     * and writes the timestamped signature file inside it.
     */
    private File fileDir;//输出的文件
    /**
     * Personal signature url read from the StaticData preferences. Empty means the user has none,
     * which blocks the import button and skips auto-filling the signature.
     */
    private String userSignUrl = "";
    private MeetImgAdapter meetImgAdapter;//会议照片

    private PopupWindow mPopWindow;

    /**
     * Epoch milliseconds. The live play and live push buttons compare it with the current time and
     * refuse to open once it has passed.
     */
    private long endTime;
    /**
     * Starts from the Intent, but each MessageEvent overwrites it. Uploads, attendance and the
     * photo activity therefore use the latest value.
     */
    private long omuSn;
    private long mfId;
    /**
     * Minimum reading time in minutes; requestData multiplies it by 60 to get the countdown in
     * seconds.
     */
    private long minMi;
    private long sn;
    private long finishMark;
    /**
     * Url of an existing signature for this meeting. When it is non-empty, uploadImg sends it as
     * the path field instead of a file. When it is empty, the user must draw on the board first.
     */
    private String signPicUrl;
    private CustomProgressDialog dialog;
    /**
     * Read from StaticData preferences in initData and forwarded unchanged as a form field in
     * every signature upload.
     */
    private long tSignMark = 0L;
    private String userId;
    private String orgId;
    private String userName = "";
    /**
     * Popup returned by HelpUtil.checkPermission. It is dismissed when the permission result
     * arrives and again in onDestroy.
     */
    private PopupWindow pwPermissDesc;

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Both StaticData values fall back to defaults (0 and empty) when the keys were never
        // stored.
        SharedPreferences spst = getSharedPreferences("StaticData", MODE_PRIVATE);
        tSignMark = spst.getLong("tSignMark", 0);
        userSignUrl = spst.getString("signUrl", "");
        // The countdown TimerTask is scheduled on this timer, so it must exist before
        // initchronometer's message reaches mHandler.
        timer1 = new Timer();

        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");
        // Registration lets onEventMainThread receive photo results; onDestroy undoes it.
        EventBus.getDefault().register(this);
        /**
         * 事件监听
         */
        meet_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //获取照片url集合
                String url = meetImgAdapter.itemGridList.get(position).getUrl();
                showimgviewPopwindow(url);
            }
        });
        //禁止webview访问文件
        wb_meetingContent.getSettings().setAllowFileAccess(false);
        wb_meetingContent.getSettings().setSavePassword(false);
        wb_meetingContent.getSettings().setSaveFormData(false);
        wb_meetingContent.removeJavascriptInterface("searchBoxJavaBridge_");
        wb_meetingContent.removeJavascriptInterface("accessibility");
        wb_meetingContent.removeJavascriptInterface("accessibilityTraversal");
        wb_meetingContent.getSettings().setAllowFileAccessFromFileURLs(false);
        // JavaScript stays on for the meeting HTML, while file access and the default bridge
        // objects removed above stay off.
        wb_meetingContent.getSettings().setJavaScriptEnabled(true);
        wb_meetingContent.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        wb_meetingContent.setVerticalScrollBarEnabled(false); //垂直不显示小方块
        wb_meetingContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true consumes every link tap, so the WebView neither follows the link
                // nor hands it to another app. The loaded meeting content stays on screen.
                return true;
            }
        });//不调用第三方浏览器
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates; results from the photo activity are handled in onEventMainThread.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void requestData() {
        // Assumes a logged-in user: getUserInfo and getData must both be non-null, or this throws.
        LoginUserBean userInfo = UserManger.getUserInfo();
        LoginUserBean.DataBean data = userInfo.getData();
        userId = data.getUserId();
        userName = data.getUserName();
        // Extras must be present. Missing long keys read as 0 and missing string keys as null, so
        // an absent finishMark counts as unfinished.
        Bundle bundle = getIntent().getExtras();
        endTime = bundle.getLong("endTime");
        omuSn = bundle.getLong("omuSn");//应知应会对应的会议主表SN
        sn = bundle.getLong("sn");//应知应会的会议详情表SN
        minMi = bundle.getLong("minMi");//控制应知应会
        signPicUrl = bundle.getString("signPicUrl");//手写签名的url
        mfId = bundle.getLong("mfId");//会议方式 id
        finishMark = bundle.getLong("finishMark");//会议结束标志
        orgId = bundle.getString("orgId");
        String photoUrl = bundle.getString("photoUrl");
        String personPhotoUrl = bundle.getString("personphotoUrl");
        long faceRecgMark = bundle.getLong("faceRecgMark");
        livePushUserId = bundle.getString("livePushUserId");
        livePushUrl = bundle.getString("livePushUrl");
        livePlayUrl = bundle.getString("livePlayUrl");

        // Example: minMi of 2 gives 120 seconds.
        countDownTime = minMi * 60;
        // The countdown only runs while no signature exists. With a signature, or a zero minMi, it
        // is forced to 0 so neither saving nor attendance waits.
        if (countDownTime > 0 && TextUtils.isEmpty(signPicUrl)) {
            acSubmeetLlMiniRead.setVisibility(View.VISIBLE);
            initchronometer();
        } else {
            countDownTime = 0;
            acSubmeetLlMiniRead.setVisibility(View.GONE);
        }

        // Live controls appear only for this mfId value on an unfinished meeting. The user whose
        // id matches livePushUserId gets the push and end-live row; everyone else gets the play
        // button.
        if (mfId == 112003L && finishMark == 0) {
            if (userId.equals(livePushUserId)) {
                acMyMeetingTvToLive.setVisibility(View.GONE);
                acMyMeetingLl.setVisibility(View.VISIBLE);
            } else {
                acMyMeetingTvToLive.setVisibility(View.VISIBLE);
                acMyMeetingLl.setVisibility(View.GONE);
            }
        } else {
            acMyMeetingTvToLive.setVisibility(View.GONE);
            acMyMeetingLl.setVisibility(View.GONE);
        }

        // These values are stored so onClick and the EventBus handler can read them later.
        // commit() writes synchronously, so they are available before the network replies arrive.
        SharedPreferences.Editor editor = getSharedPreferences("SubMyMeetingActivity", MODE_PRIVATE).edit();
        editor.putString("photoUrl", photoUrl);
        editor.putString("personphotoUrl", personPhotoUrl);
        editor.putLong("faceRecgMark", faceRecgMark);
        editor.commit();

        // A photo url from the Intent means check-in was already done, so its thumbnail is shown
        // and can be tapped to enlarge.
        if (TextUtils.isEmpty(photoUrl)) {
            show_camera_iv1.setVisibility(View.GONE);
        } else {
            show_camera_iv1.setVisibility(View.VISIBLE);
            Picasso.with(SubMyMeetingActivity.this).load(Uri.parse(photoUrl)).placeholder(R.mipmap.default_img).into(show_camera_iv1);
        }
        // The reply comes back through onSuccess with id 4, which shows or hides the video list
        // button.
        getVideoList();
        OkGoUtil.getInstance();
        // Fetches the meeting record by sn. The tag lets onDestroy cancel the request if the
        // screen closes first.
        OkGoUtil.get(AppInterfaceConfig.BASE_URL + "course/orgMeeting/find/" + sn).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                MeetingCourseBean meetingCourseBean = JSON.parseObject(s, MeetingCourseBean.class);
                MeetingCourseBean.DataBean dataMC = meetingCourseBean.getData();
                // A record without data leaves every view at its layout defaults and skips the
                // signature and file setup below.
                if (dataMC == null) {
                    return;
                }

                String meetingName = dataMC.getMeetingName();//会议名称
                long beginDate = dataMC.getBeginDate();//会议开始时间
                long endDate = dataMC.getEndDate();//会议结束时间
                String mtName = dataMC.getMtName();//会议类型
                String mfName = dataMC.getMfName();//会议方式
                String meetingAddr = dataMC.getMeetingAddr();//会议地址
                String moderator = dataMC.getModerator();//主持人
                String recorder = dataMC.getRecorder();//记录人
                long setNo = dataMC.getSetNo();//应到人数
                long actualNo = dataMC.getActualNo();//实到人数
                String meetingContent = dataMC.getMeetingContent();//会议内容
                String comments = dataMC.getComments();//备注
                // Kept in a field because the countdown tick and the save button both read it
                // after this callback returns.
                forcePhotoMark = dataMC.getForcePhotoMark();//拍照打卡标志
                // Attendance is sent at once only when no photo is forced and no countdown is
                // pending. With a pending countdown, the countdown end sends it instead. With
                // forcePhotoMark 1, nothing here sends it.
                if (forcePhotoMark == 0 && countDownTime <= 0) {
                    courseOrgMeetAttend();
                }
                // Forced photo always shows the photo area. Otherwise the area shows only when a
                // photo already exists, and the face button is hidden so it cannot be taken again.
                if (forcePhotoMark == 1) {
                    acSubMyMeetingLlTakePhoto.setVisibility(View.VISIBLE);
                } else {
                    if (TextUtils.isEmpty(photoUrl)) {
                        acSubMyMeetingLlTakePhoto.setVisibility(View.GONE);
                    } else {
                        tv_meet32.setVisibility(View.GONE);
                        acSubMyMeetingLlTakePhoto.setVisibility(View.VISIBLE);
                    }
                }
                tv_meetingName.setText(meetingName);
                // A begin date of 0 or less shows as blank. Otherwise it is shown as
                // year-month-day, two spaces, then hour:minute in the device time zone.
                if (beginDate > 0) {
                    Date date = new Date(beginDate);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
                    String format = "";
                    try {
                        format = sdf.format(date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tv_beginDate.setText(format);
                } else {
                    tv_beginDate.setText("");
                }
                if (endDate > 0) {
                    Date date = new Date(endDate);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd  HH:mm");
                    String format = "";
                    try {
                        format = sdf.format(date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    tv_endDate.setText(format);
                } else {
                    tv_endDate.setText("");
                }
                tv_mtName.setText(mtName);
                tv_mfName.setText(mfName);

                tv_meetingAddr.setText(meetingAddr);
                tv_moderator.setText(moderator);
                tv_recorder.setText(recorder);
                tv_setNo.setText(setNo + "");
                tv_comments.setText(comments);
                // A count of 0 shows as blank rather than "0", presumably meaning not yet counted.
                if (actualNo == 0) {
                    tv_actualNo.setText("");
                } else {
                    tv_actualNo.setText(actualNo + "");
                }

                if (!TextUtils.isEmpty(meetingContent)) {
                    // The thread only wraps the content in a Message; handler then loads it into
                    // the WebView on the main thread.
                    new Thread(new runn(meetingContent)).start();
                }

                long dataMCFinishMark = dataMC.getFinishMark();
                // The finish flag here comes from the fetched record, not the Intent. A finished
                // meeting disables the face button and hides the save button.
                if (dataMCFinishMark == 0) {
                    acSubmeetLlShowSign.setVisibility(View.VISIBLE);
                    acSubmeetRlSaveBtn.setVisibility(View.VISIBLE);
                } else if (dataMCFinishMark == 1) {
                    tv_meet32.setEnabled(false);
                    tv_meet32.setBackgroundResource(R.drawable.meet_end_img);
                    acSubmeetRlSaveBtn.setVisibility(View.GONE);
                }
                // With no signature for this meeting but a saved personal one, the personal one is
                // shown and adopted, so saving sends its url. In every other case
                // HelpUtil.setSignPanel decides what the signature area shows from signPicUrl.
                if (TextUtils.isEmpty(signPicUrl) && !TextUtils.isEmpty(userSignUrl)) {
                    signPicUrl = userSignUrl;
                    acSubmeetIvSignedImg.setVisibility(View.VISIBLE);
                    acSubmeetLpv.setVisibility(View.GONE);
                    Picasso.with(SubMyMeetingActivity.this).load(Uri.parse(userSignUrl)).placeholder(2131624463).into(acSubmeetIvSignedImg);
                } else {
                    HelpUtil.setSignPanel(SubMyMeetingActivity.this, acSubmeetLpv, acSubmeetIvSignedImg, signPicUrl, acSubmeetRlSaveBtn, acSubmeetTvSaveStr);
                }
                String fileUrl = dataMC.getFileUrl();//文件的路径
                String fileName = dataMC.getFileName();//文件的名字
                if (!TextUtils.isEmpty(fileUrl)) {
                    pdfView.setVisibility(View.VISIBLE);
                    // getFilePath returns either a local path or, when it contains "http", a
                    // remote url that must be downloaded before display.
                    String filePath = FileParseUtil.getFilePath(SubMyMeetingActivity.this, fileUrl, fileName);
                    if (filePath.contains("http")) {
                        showAlertDialog(fileUrl);
                    } else {
                        File file = new File(filePath);
                        displayFromFile(file);
                    }
                } else {
                    pdfView.setVisibility(View.GONE);
                }
            }
        });
        // The two requests differ only in resource type and callback id. onSuccess routes id 1 to
        // the photo grid and id 2 to the document list.
        new Login().getMeetingPhotoandDoc(sn, 1, this, 1);//获取文件类型1是照片
        new Login().getMeetingPhotoandDoc(sn, 2, this, 2);//获取文件类型2是资料
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        if (id == 1) {
            MeetResourceBean resourceBean = JSON.parseObject(result, MeetResourceBean.class);
            List<MeetResourceBean.RowsBean> rows = resourceBean.getRows();//会议照片
            // With no rows, no adapter is created and meetImgAdapter stays null; this is safe
            // because the grid then has no items to tap.
            if (rows.size() == 0) {
                return;
            }
            meetImgAdapter = new MeetImgAdapter(this, rows);
            meet_gv.setAdapter(meetImgAdapter);
        } else if (id == 2) {
            MeetResourceBean resourceBean2 = JSON.parseObject(result, MeetResourceBean.class);
            List<MeetResourceBean.RowsBean> rows = resourceBean2.getRows();
            if (rows.size() == 0) {
                return;
            }
            MeetDocAdapter meetDocAdapter = new MeetDocAdapter(this, rows);
            listview_meetting.setAdapter(meetDocAdapter);
        } else if (id == 3) {
            finish();
        } else if (id == 4) {
            MeetVideoListBean videoListBean = JSON.parseObject(result, MeetVideoListBean.class);
            // The video list button stays visible only while the meeting has at least one recorded
            // video.
            if (videoListBean.getRows().size() > 0) {
                acMyMeetingTvToVideoList.setVisibility(View.VISIBLE);
            } else {
                acMyMeetingTvToVideoList.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 会议资料适配器
     */
    public class MeetDocAdapter extends BaseAdapter {

        /**
         * Lists meeting documents by name. Each row's button either opens a locally cached copy or
         * downloads the file into the app's Downloads folder and then offers to open it.
         */
        private List<MeetResourceBean.RowsBean> itemGridList;
        private Context mContext;
        /**
         * App-specific Downloads directory with a trailing separator, so appending a file name
         * gives a full path.
         */
        private String download = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator;

        public MeetDocAdapter(Context mContext, List<MeetResourceBean.RowsBean> dataList) {
            this.mContext = mContext;
            this.itemGridList = dataList;
        }

        @Override
        public int getCount() {
            return itemGridList.size();
        }

        @Override
        public Object getItem(int position) {
            return itemGridList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Views are recycled, so the name and click listener are rebound on every call; each
            // listener captures the url and name of the current row.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.subadapter_meetdoc, null);
            }
            TextView tv_meetDocName = (TextView) convertView.findViewById(R.id.tv_meetDocName);
            TextView tv_down = (TextView) convertView.findViewById(R.id.tv_down);
            final String url = itemGridList.get(position).getUrl();
            final String resName = itemGridList.get(position).getResName();

            if (TextUtils.isEmpty(resName)) {
                tv_meetDocName.setText("");
            } else {
                tv_meetDocName.setText(resName);
            }
            tv_down.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty name is passed, so the lookup relies on the url alone. A result
                    // containing "http" means no local copy exists yet.
                    String filePath = FileParseUtil.getFilePath(SubMyMeetingActivity.this, url, "");
                    if (filePath.contains("http")) {
                        OkGo.get(url)
                                .tag(SubMyMeetingActivity.this)
                                .headers("header1", "headerValue1")
                                .params("param1", "paramValue1")
                                .execute(new FileCallback(download, resName) {
                                    @Override
                                    public void onBefore(BaseRequest request) {
                                        super.onBefore(request);
                                        tv_down.setText("下载中");
                                    }

                                    @Override
                                    public void onSuccess(final File file, Call call, Response response) {
                                        tv_down.setText("下载");
                                        HelpUtil.showTiShiDialog(SubMyMeetingActivity.this, "您好!下载已完成请在手机文件管理器打开此文件或者手机里已下载WPS Office软件可以直接打开此文件", new DialogSingleListener() {
                                            @Override
                                            public void onSure() {
                                                // The path is rebuilt from the directory and the
                                                // saved file's name, then opened with OpenFileUtil
                                                // once the user confirms the dialog.
                                                OpenFileUtil.openFiles(SubMyMeetingActivity.this, new File(download + file.getName()));
                                            }
                                        });


                                    }

                                    @Override
                                    public void onError(Call call, Response response, Exception e) {
                                        super.onError(call, response, e);
                                        LogUtils.e("测试", "onError: " + e.getMessage());
                                        tv_down.setText("错误");
                                    }
                                });
                    } else {
                        File file = new File(filePath);
                        // A local copy already exists, so it opens directly without a network
                        // call.
                        OpenFileUtil.openFiles(SubMyMeetingActivity.this, file);
                    }
                }
            });
            return convertView;
        }
    }


    //本地内置pdf视图
    public void displayFromFile(File file) {
        // Starts at pageNumber, the last page reported by onPageChanged, so reloading keeps the
        // reader's place. This activity receives both page-change and load callbacks.
        pdfView.fromFile(file)
                .defaultPage(pageNumber)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10) // in dp
                .pageFitPolicy(FitPolicy.BOTH)
                .load();
    }

    //监听多页加载
    @Override
    public void loadComplete(int nbPages) {

    }

    //PDF页数
    private int pageNumber = 0;

    //监听页面切换
    @Override
    public void onPageChanged(int page, int pageCount) {
        // Remembered so displayFromFile reopens at this page.
        pageNumber = page;
    }

    //获取最小阅读时间
    private String getStringTime(long countDownTime) {
        // Splits seconds into hours, minutes and seconds, each padded to two digits. Example: 3725
        // gives 3725/3600=1, (3725%3600)/60=125/60=2, and 3725%60=5, shown as 01, 02 and 05.
        long hour = (countDownTime / 3600);
        long min = ((countDownTime % 3600) / 60);
        long sec = (countDownTime % 60);
        return String.format(Locale.CHINA, "%02d小时%02d分%02d秒", hour, min, sec);
    }

    /**
     * 图片替换
     *
     * @param html
     * @return
     */
    private String getNewContent(String html) {
        // Every img tag gets width 100% and height auto so pictures scale to the WebView's width
        // instead of overflowing sideways.
        Document doc = Jsoup.parse(html);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }


    /**
     * 把会议内容的html加载到webview
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String val = data.getString("value");
            // The server sends a body fragment, so it is wrapped in a full document before the
            // images are resized. A null base URL is used.
            String htmlContent = "<html><body>" + val + "</body></html>";
            wb_meetingContent.loadDataWithBaseURL(null, getNewContent(htmlContent), "text/html", "utf-8", null);
        }
    };
    private Timer timer1;//定义Timer
    private TimerTask timerTask;//定义一个时间任务
    /**
     * Seconds left before submission is allowed. While it is above 0 the face button refuses, and
     * so does save when no signature exists.
     */
    private long countDownTime = 0;//需要倒计时的总时间

    /**
     * 把会议内容发给handler
     */
    public class runn implements Runnable {
        String content;

        public runn(String content) {
            this.content = content;
        }

        @Override
        public void run() {
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("value", content);
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }

    /**
     * 会议照片适配器
     */
    public class MeetImgAdapter extends BaseAdapter {

        /**
         * The grid's click listener reads this list directly to find the tapped photo's url.
         */
        private List<MeetResourceBean.RowsBean> itemGridList;
        private Context mContext;

        public MeetImgAdapter(Context mContext, List<MeetResourceBean.RowsBean> dataList) {
            this.mContext = mContext;
            this.itemGridList = dataList;
        }

        @Override
        public int getCount() {
            return itemGridList.size();
        }

        @Override
        public Object getItem(int position) {
            return itemGridList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.subadapter_meetimg, null);
            }
            ImageView meet_image = (ImageView) convertView.findViewById(R.id.meet_image);
            String url = itemGridList.get(position).getUrl();
            // An empty url hides the image view instead of showing the placeholder.
            if (!TextUtils.isEmpty(url)) {
                Picasso.with(mContext).load(Uri.parse(url)).placeholder(R.mipmap.default_img).into(meet_image);
            } else {
                meet_image.setVisibility(View.GONE);
            }
            return convertView;
        }
    }

    /**
     * 接收拍照结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // messageurl is used to draw the thumbnail, while message is what gets stored as the photo
        // url for later checks.
        String messageurl = event.getMessageurl();
        String message = event.getMessage();
        // Overwrites the Intent's value, so later uploads and the photo activity use the sn
        // carried by the event.
        omuSn = event.getOmuSn();//依知依会主表sn
        boolean isphoto = event.isIsphoto();
        long faceRecgMark = event.getFaceRecgMark();//人脸识别开关
        long code = event.getCode();
        String msg = event.getMsg();
        /*
         * 照片保存
         */
        if (faceRecgMark == 1 || faceRecgMark == 2) {
            if (isphoto) {
                Toasty.success(SubMyMeetingActivity.this, "人脸识别成功！", Toast.LENGTH_SHORT, true).show();
                show_camera_iv1.setVisibility(View.VISIBLE);
                show_camera_iv1.setWillNotDraw(false);
                show_camera_iv1.setContentDescription(messageurl);
                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                show_camera_iv1.setImageBitmap(bitmapByUrl);
                //保存拍照的url
                SharedPreferences.Editor editor1 = getSharedPreferences("SubMyMeetingActivity", MODE_PRIVATE).edit();
                // Storing the photo url satisfies the forced-photo check in the save button from
                // now on.
                editor1.putString("photoUrl", message);
                editor1.commit();
                // A successful photo continues straight into submission. With no signature url,
                // the drawn board is saved and uploaded, which prompts for a signature if the
                // board is untouched. Otherwise the existing url is posted.
                if (TextUtils.isEmpty(signPicUrl)) {
                    save(fileDir);//保存手写签名
                } else {
                    uploadImg(null);
                }
            } else {
                // On failure the stored photo url is cleared, so a forced-photo meeting cannot be
                // saved until a new photo succeeds.
                show_camera_iv1.setVisibility(View.GONE);
                show_camera_iv1.setWillNotDraw(true);
                SharedPreferences.Editor editor1 = getSharedPreferences("SubMyMeetingActivity", MODE_PRIVATE).edit();
                editor1.putString("photoUrl", "");
                editor1.commit();
                // Codes 1 and 2 show a non-cancelable dialog whose only button closes this screen.
                // Any other code shows the event's msg and reopens the photo activity to retry.
                if (code == 1) {
                    final AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                    View view2 = View.inflate(this, R.layout.dialog_student, null);
                    ((TextView) view2.findViewById(R.id.message)).setText("非常抱歉，您还没有上传个人头像，我们无法对您对你进行人脸识别。");
                    final TextView confirm1 = (TextView) view2.findViewById(R.id.btnOK);
                    TextView cancle1 = (TextView) view2.findViewById(R.id.btnCancle);
                    cancle1.setVisibility(View.GONE);
                    confirm1.setText("上传头像");
                    final android.app.AlertDialog dialog1 = builder1.create();
                    dialog1.show();
                    // The custom layout is applied after show(), and the background is made
                    // transparent so only that layout's own shape is visible.
                    dialog1.getWindow().setContentView(view2);
                    dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog1.setCancelable(false);
                    confirm1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog1.dismiss();
                            finish();
                        }
                    });

                } else if (code == 2) {
                    final AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                    View view2 = View.inflate(this, R.layout.dialog_student, null);
                    ((TextView) view2.findViewById(R.id.message))
                            .setText("非常抱歉。系统正在进行维护，请您稍后再进行学习。");
                    final TextView confirm1 = (TextView) view2.findViewById(R.id.btnOK);
                    TextView cancle1 = (TextView) view2.findViewById(R.id.btnCancle);
                    cancle1.setVisibility(View.GONE);
                    confirm1.setText("确定");
                    final android.app.AlertDialog dialog1 = builder1.create();
                    dialog1.show();
                    dialog1.getWindow().setContentView(view2);
                    dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog1.setCancelable(false);
                    confirm1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog1.dismiss();
                            finish();
                        }
                    });

                } else {
                    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    View view1 = View.inflate(this, R.layout.dialog_exam, null);
                    final TextView confirm = (TextView) view1.findViewById(R.id.btnOK);
                    TextView title = (TextView) view1.findViewById(R.id.title);
                    TextView tvMessage = (TextView) view1.findViewById(R.id.message);
                    title.setVisibility(View.VISIBLE);
                    tvMessage.setText(msg);
                    final AlertDialog dialog = builder.create();
                    dialog.show();
                    dialog.getWindow().setContentView(view1);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.setCancelable(false);
                    confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            // The extras are rebuilt exactly as the face button does, from the
                            // values requestData stored plus the current omuSn, sn and orgId.
                            SharedPreferences spst = getSharedPreferences("SubMyMeetingActivity", MODE_PRIVATE);
                            String personPhotoUrl = spst.getString("personphotoUrl", "");
                            long faceRecgMark = spst.getLong("faceRecgMark", 0);
                            Bundle bundle = new Bundle();
                            bundle.putLong("omuSn", omuSn);
                            bundle.putString("personphotoUrl", personPhotoUrl);
                            bundle.putLong("faceRecgMark", faceRecgMark);
                            bundle.putLong("omSn", sn);
                            bundle.putString("orgId", orgId);
                            startActivityForResult(MymeetphotoActivity.class, bundle, 0);
                        }
                    });

                }
            }
        } else if (faceRecgMark == 0) {
            // Without face recognition, success updates the thumbnail and submits the same way as
            // above, but shows no success toast. Failure only clears the stored url and shows a
            // toast.
            if (isphoto) {
                show_camera_iv1.setVisibility(View.VISIBLE);
                show_camera_iv1.setWillNotDraw(false);
                show_camera_iv1.setContentDescription(messageurl);
                Bitmap bitmapByUrl = HelpUtil.getBitmapByUrl(messageurl);
                show_camera_iv1.setImageBitmap(bitmapByUrl);
                //保存拍照的url
                SharedPreferences.Editor editor1 = getSharedPreferences("SubMyMeetingActivity", MODE_PRIVATE).edit();
                editor1.putString("photoUrl", message);
                editor1.commit();
                if (TextUtils.isEmpty(signPicUrl)) {
                    save(fileDir);//保存手写签名
                } else {
                    uploadImg(null);
                }
            } else {
                show_camera_iv1.setVisibility(View.GONE);
                show_camera_iv1.setWillNotDraw(true);
                SharedPreferences.Editor editor1 = getSharedPreferences("SubMyMeetingActivity", MODE_PRIVATE).edit();
                editor1.putString("photoUrl", "");
                editor1.commit();
                Toast.makeText(SubMyMeetingActivity.this, "照片上传失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * 签名并保存
     *
     * @param fileDir
     */
    private void save(File fileDir) {
        // Creates fileDir as a directory so the timestamped file from getFilePath can be written
        // inside it.
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        String filePath = getFilePath(fileDir);
        File ImgFile = new File(filePath);
        // An untouched board produces no file and no upload; the user is asked to sign first. An
        // IOException while writing also stops before uploading, with only a log entry.
        if (acSubmeetLpv.getTouched()) {
            try {
                acSubmeetLpv.save(filePath);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            uploadImg(ImgFile);
        } else {
            HelpUtil.showTiShiDialog(this, "请先签名或修改签名");
        }
    }

    /**
     * 自动保存的签名文件路径
     */
    private String getFilePath(File fileDir) {
        // The name has one-second resolution, for example yyyyMMddHHmmss followed by .jpg. Two
        // saves within the same second write to the same file.
        String id = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String filename = id + ".jpg";
        LogUtils.e("filename", "---" + filename);
        File file = new File(fileDir, filename);
        return file.getAbsolutePath();
    }

    /**
     * Sent with callback id 5, which onSuccess does not handle, so the reply changes nothing on
     * screen.
     */
    private void courseOrgMeetAttend() {
        Login login = new Login();
        login.courseOrgMeetAttend(omuSn, sn, this, 5);
    }

    /**
     * 上传图片
     */
    private void uploadImg(File file) {

        // Always sends omuSn, userName and tSignMark. It then adds either the drawn file as
        // signImg or, when file is null, the existing signPicUrl as path. A successful reply
        // closes the screen.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        builder.addFormDataPart("omuSn", omuSn + "");
        builder.addFormDataPart("userName", userName + "");
        builder.addFormDataPart("tSignMark", tSignMark + "");
        if (file != null) {
            // create RequestBody instance from file
            builder.addFormDataPart(
                    "signImg", file.getName(),
                    RequestBody.create(MEDIA_TYPE_JPEG, file));
        }else {
            builder.addFormDataPart("path", signPicUrl);
        }

        MultipartBody requestBody = builder.build();
        //构建请求
        dialog = CustomProgressDialog.show(this, "保存中...", true, null);
        Request request = new Request.Builder()
                .url(AppInterfaceConfig.BASE_URL + "app/meet/signForA")//地址
                .post(requestBody)//添加请求体
                .build();

        // OkHttp runs these callbacks on a background thread, which is why the failure toast goes
        // through runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
                dialog.dismiss();
                showUploadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read only for logging; a non-2xx status still counts as failure
                // below even though the dialog is dismissed first.
                LogUtils.e("上传成功", response.body().string());
                dialog.dismiss();
                if (!response.isSuccessful()) {
                    showUploadFailed();
                    return;
                }
                finish();
            }
        });
    }

    private void showUploadFailed() {
        // Wraps the toast in runOnUiThread so it can be called from OkHttp's background callbacks.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(SubMyMeetingActivity.this, "签名保存失败", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Default client used only for signature uploads; downLoadFromNet builds its own client with
     * 20-second timeouts.
     */
    private final OkHttpClient client = new OkHttpClient();

    /**
     * 弹出框展示图片
     */
    private void showimgviewPopwindow(String imgviewtopwindowhead) {
        //加载popwinow的布局文件
        View view = LayoutInflater.from(SubMyMeetingActivity.this).inflate(R.layout.layout_image_bigdialog, null);

        // A full-screen, focusable popup; tapping the photo dismisses it. mPopWindow is shared
        // with the download popup, so opening one replaces the reference to the other.
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        PhotoView photo = (PhotoView) view.findViewById(R.id.photo);
        // Urls containing that host string are loaded as given. Others are treated as relative and
        // resolved through AppInterfaceConfig.getRequestUrl.
        if (imgviewtopwindowhead.contains("aliyuncs.com")) {
            Picasso.with(this).load(Uri.parse(imgviewtopwindowhead)).placeholder(R.mipmap.default_img).into(photo);
        } else {
            Picasso.with(this).load(Uri.parse(AppInterfaceConfig.getRequestUrl(imgviewtopwindowhead))).placeholder(R.mipmap.default_img).into(photo);
        }
        mPopWindow.showAtLocation(tv_title, Gravity.CENTER, 0, 0);
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });

    }

    /**
     * 弹出框加载圆形进度条
     *
     * @param imgviewtopwindowhead
     */
    private void showAlertDialog(String imgviewtopwindowhead) {
        View popupWindowView = LayoutInflater.from(this).inflate(R.layout.layout_popwindow_file_loading, null);
        //内容，宽度，高度
        mPopWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        //设置内容
        mPopWindow.setContentView(popupWindowView);
        // Not focusable and ignoring outside touches, so the loading popup stays up until the
        // download finishes or the failure dialog's button dismisses it.
        mPopWindow.setFocusable(false);
        //touch之外，不消失
        mPopWindow.setOutsideTouchable(false);
        //弹窗位置(View tokenView)
        mPopWindow.showAtLocation(popupWindowView, Gravity.CENTER, 0, 0);
        CircularProgressView circularProgressView = (CircularProgressView) popupWindowView.findViewById(R.id.circular_progress_view);
        TextView tv_progress = (TextView) popupWindowView.findViewById(R.id.tv_progress);//进度百分比
        TextView loadMsgTV = (TextView) popupWindowView.findViewById(R.id.tv_loadingtext);//加载的提示文字
        // 提示文字跳动效果
        JumpingBeans.Builder loadMsgTVbeans = JumpingBeans.with(loadMsgTV);
        // Animates the whole loading text as one wave with a 3000 ms loop.
        loadMsgTVbeans.makeTextJump(0, loadMsgTV.getText().length());
        loadMsgTVbeans.setIsWave(true);
        loadMsgTVbeans.setLoopDuration(3000);
        loadMsgTVbeans.build();
        downLoadFromNet(imgviewtopwindowhead, circularProgressView, tv_progress);
    }

    /**
     * 文件下载
     */
    private void downLoadFromNet(final String url, final CircularProgressView circularProgressView, final TextView tv_progress) {
        // An existing zero-length cache file is deleted before the download starts.
        final File file1 = FileParseUtil.getCacheFile(this, url);
        if (file1.exists() && file1.length() <= 0) {
            file1.delete();
        }
        // A separate client with 20-second connect and read timeouts, so a slow document server
        // fails instead of hanging the progress popup.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS);
        OkHttpClient okhttpclient = builder.build();

        Request request = new Request.Builder().get().url(url).build();
        Call call = okhttpclient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        final TiShiDialog.Builder builder1 = new TiShiDialog.Builder(SubMyMeetingActivity.this);
                        builder1.setMessage("文件下载失败");
                        builder1.setTitle("提示:");
                        builder1.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mPopWindow.dismiss();
                            }
                        });
                        builder1.create().show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                // A non-2xx reply closes the body and reuses onFailure, so the user sees the same
                // failure dialog as for a network error.
                if (!response.isSuccessful()) {
                    body.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // contentLength is -1 when the server sends no length; progress then stays at 0
                // until the file opens.
                long len = body.contentLength();
                long sum = 0;
                InputStream isdown = body.byteStream();

                // Writes to the same cache file that was checked above, replacing any earlier
                // content.
                File file = FileParseUtil.getCacheFile(SubMyMeetingActivity.this, url);
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(file);
                    byte[] buf = new byte[1024];
                    int ch = 0;
                    while ((ch = isdown.read(buf)) != -1) {
                        fos.write(buf, 0, ch);
                        sum += ch;
                        // Example: with len 2048, after the first 1024-byte chunk sum is 1024 and
                        // progress is 1024*100.0/2048 = 50.
                        final int progress = len > 0 ? (int) ((sum * 100.0) / len) : 0;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                circularProgressView.setProgress(progress);
                                tv_progress.setText(progress + "%");
                            }
                        });
                        try {
                            // A 1 ms pause after each chunk of up to 1024 bytes gives the queued
                            // progress updates time to run.
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                } catch (IOException e) {
                    // Deletes the partial file so it is not left in the cache location, then shows
                    // the failure dialog.
                    file.delete();
                    onFailure(call, e);
                    return;
                } finally {
                    if (fos != null) {
                        fos.close();
                    }
                    isdown.close();
                }
                // Runs only after the streams are closed. The popup is dismissed and the saved
                // file opens in the PDF view on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mPopWindow.dismiss();
                        displayFromFile(file);
                    }
                });
            }
        });
    }

    /**
     * 获取视频列表
     */
    private void getVideoList() {
        // The reply comes back through onSuccess with id 4.
        Login login = new Login();
        login.courseMeetVideoFind(sn + "", this, 4);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ac_my_meeting_particulars;
    }

    /**
     * ★★★★★
     * 设置最小阅读时间的线程
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0x0) {
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                countDownTime--;
                                acSubmeetTvMiniRead.setText(countDownTime + "");
                                if (countDownTime <= 0) {
                                    acSubmeetLlMiniRead.setVisibility(View.GONE);
                                    timerTask.cancel();
                                    if (forcePhotoMark == 0) {
                                        courseOrgMeetAttend();
                                    }
                                }
                            }
                        });
                    }
                };
                timer1.schedule(timerTask, 0, 1000);
            }
        }
    };

    /**
     * Posts message 0 to mHandler from a short-lived thread. mHandler then schedules the countdown
     * on timer1, which initData must already have created.
     */
    private void initchronometer() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(0x0);
            }
        }).start();
    }

    /**
     * 更改会议完成标志
     */
    private void finishMeeting() {

        // The end-meeting flag is sent with callback id 3; onSuccess closes the screen when it
        // succeeds.
        Login login = new Login();
        login.modMeetingMark(sn + "", "1", userId, this, 3);

    }

    //直播用
    private String livePushUserId;

    private String livePushUrl;
    private String livePlayUrl;
    /**
     * Stays 0 until the meeting record arrives, so a countdown that ends earlier than that still
     * sends attendance.
     */
    private long forcePhotoMark = 0L;

    @Override
    @OnClick({R.id.img_meetback, R.id.tv_meet32, R.id.ac_submeet_tv_import_sign, R.id.ac_submeet_tv_reset, R.id.ac_submeet_rl_saveBtn, R.id.ac_submyMeeting_tv_toLive, R.id.show_camera_iv1, R.id.tv_meet21, R.id.ac_submyMeeting_tv_toLivePush, R.id.ac_submyMeeting_tv_toEndLive, R.id.ac_submyMeeting_tv_toVideoList})
    public void onClick(View view) {
        // Per-screen preferences written by requestData and the event handler, read below by the
        // save and thumbnail buttons.
        SharedPreferences spst = getSharedPreferences("SubMyMeetingActivity", MODE_PRIVATE);
        switch (view.getId()) {
            case R.id.ac_submyMeeting_tv_toEndLive:
                finishMeeting();
                break;
            case R.id.ac_submyMeeting_tv_toLive:
                // Both live buttons compare the current epoch milliseconds with endTime and refuse
                // once the meeting period has passed.
                if (new Date().getTime() > endTime) {//当前时间超过结束时间
                    HelpUtil.showTiShiDialog(this, "已超出会议所设时间段，暂不能观看");
                    return;
                }
                Intent intent = new Intent(this, LivePlayActivity.class);
                intent.putExtra("playURL", livePlayUrl);
                intent.putExtra("omSn", sn + "");
                intent.putExtra("userId", userId);
                intent.putExtra("orgId", orgId);
                startActivity(intent);
                break;
            case R.id.ac_submyMeeting_tv_toLivePush:
                if (new Date().getTime() > endTime) {//当前时间超过结束时间
                    HelpUtil.showTiShiDialog(this, "已超出会议所设时间段，暂不能直播");
                    return;
                }
                Intent intent2 = new Intent(this, LivePushCameraActivity.class);
                intent2.putExtra("pushUrl", livePushUrl);
                intent2.putExtra("omSn", sn + "");
                intent2.putExtra("userId", userId);
                intent2.putExtra("orgId", orgId);
                startActivity(intent2);
                break;

            case R.id.img_meetback://返回
                finish();
                break;
            case R.id.ac_submyMeeting_tv_toVideoList://跳转视频列表
                Bundle videoListbundle = new Bundle();
                videoListbundle.putLong("sn", sn);
                startActivity(VideoListActivity.class, videoListbundle);
                break;
            case R.id.tv_meet21://参加会议的人
                // A fast repeated click falls into the empty branch and is ignored, so the target
                // screen is not opened twice.
                if (Utils.isFastClicker()) {
                } else {
                    Bundle bundle1 = new Bundle();
                    bundle1.putLong("sn", sn);
                    startActivity(ParticipateMeetingActivity.class, bundle1);
                }
                break;
            case R.id.tv_meet32://人脸识别
                if (Utils.isFastClicker()) {
                } else {
                    // Unlike save, this check ignores signPicUrl, so the face button waits for the
                    // full countdown even when a signature exists.
                    if (countDownTime > 0) {
                        showToast("您还需查看" + getStringTime(countDownTime) + "才可以提交");
                        break;
                    }
                    // The listener runs only once permission is granted. It opens the photo
                    // activity with request code 0, whose outcome returns as a MessageEvent.
                    pwPermissDesc = HelpUtil.checkPermission(this, 0, new PermissionListener() {
                        @Override
                        public void isGrantPermission() {
                            SharedPreferences spst = getSharedPreferences("SubMyMeetingActivity", MODE_PRIVATE);
                            String personPhotoUrl = spst.getString("personphotoUrl", "");
                            long faceRecgMark = spst.getLong("faceRecgMark", 0);
                            Bundle bundles = new Bundle();
                            bundles.putLong("omuSn",omuSn);
                            bundles.putString("personphotoUrl", personPhotoUrl);
                            bundles.putLong("faceRecgMark", faceRecgMark);
                            bundles.putLong("omSn", sn);
                            bundles.putString("orgId", orgId);
                            startActivityForResult(MymeetphotoActivity.class, bundles, 0);
                        }
                    });

                }
                break;
            case R.id.ac_submeet_rl_saveBtn://保存
                // Save is refused while the countdown runs with no signature, or when a forced
                // photo has not been stored yet. Otherwise it uploads either the drawn signature
                // or the existing url.
                if (countDownTime > 0 && TextUtils.isEmpty(signPicUrl)) {
                    showToast("您还需查看" + getStringTime(countDownTime) + "才可以提交");
                    break;
                }
                String photoUrl = spst.getString("photoUrl", "");
                if (forcePhotoMark == 1 && TextUtils.isEmpty(photoUrl)) {
                    HelpUtil.showTiShiDialog(this, "请您上传个人拍照！");
                    break;
                }
                if (TextUtils.isEmpty(signPicUrl)) {
                    save(fileDir);//保存手写签名
                } else {
                    uploadImg(null);
                }
                break;
            case R.id.ac_submeet_tv_import_sign://引入个人签名
                if (TextUtils.isEmpty(userSignUrl)) {
                    HelpUtil.showTiShiDialog(this, "请维护个人签名");
                    break;
                }
                // Adopting the personal signature means the next save posts its url. The board is
                // hidden, and the save button is enabled and recoloured.
                signPicUrl = userSignUrl;
                acSubmeetIvSignedImg.setVisibility(View.VISIBLE);
                acSubmeetLpv.setVisibility(View.GONE);
                acSubmeetRlSaveBtn.setClickable(true);
                acSubmeetRlSaveBtn.setBackgroundColor(getResources().getColor(R.color.color_sys_primary));
                acSubmeetTvSaveStr.setText("保存");
                Picasso.with(this).load(Uri.parse(userSignUrl)).placeholder(2131624463).into(acSubmeetIvSignedImg);

                break;
            case R.id.ac_submeet_tv_reset://重置
                // Clearing signPicUrl and the board forces a fresh drawing before the next save.
                // setSignPanel then resets the panel for the empty url.
                signPicUrl = "";
                acSubmeetLpv.clear();
                HelpUtil.setSignPanel(SubMyMeetingActivity.this, acSubmeetLpv, acSubmeetIvSignedImg, signPicUrl, acSubmeetRlSaveBtn, acSubmeetTvSaveStr);
                break;
            case R.id.show_camera_iv1:

                if (Utils.isFastClicker()) {
                } else {
                    // Enlarges the stored check-in photo; with nothing stored, the popup gets an
                    // empty url.
                    String signPhotoUrl = spst.getString("photoUrl", "");
                    showimgviewPopwindow(signPhotoUrl);
                }

                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGoUtil.getInstance();//移除网络请求绑定的的this
        // Cancels OkGo requests tagged with this activity, such as the meeting fetch and document
        // downloads.
        OkGoUtil.getInstance().cancelTag(this);
        //注销事件总线
        EventBus.getDefault().unregister(this);
        //释放文件缓存
        FileParseUtil.releaseFileView();
        //清除本页保存的信息
        SharedPreferences spst = getSharedPreferences("SubMyMeetingActivity", MODE_PRIVATE);
        SharedPreferences.Editor editor = spst.edit();
        // Clearing the per-screen preferences keeps one meeting's photo url and face flag from
        // carrying over to the next meeting opened.
        editor.clear();
        editor.commit();

        // Cancelling the timer and task stops countdown ticks, which would otherwise keep touching
        // views and sending attendance after the screen is gone.
        if (timer1 != null) {
            timer1.cancel();
            timer1 = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }

    @Override
    public void onFail(int requestCode, final String message, String failJson, String errorContent, int errorCode) {
        // Only delegates; failed requests get no handling specific to this screen.
        super.onFail(requestCode, message, failJson, errorContent, errorCode);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The explanation popup is dismissed whatever the outcome. For request code 1000 the
        // result is passed to HelpUtil.isGrantPermission with the same 0 used in checkPermission.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(this, 0);
        }
    }
}
