package com.garsalix.drivertransport.SubActivity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CompareFaceBean;
import com.garsalix.drivertransport.bean.UserTcPhoto;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Course detail screen that shows a PDF in PDFView and plays audio with MediaPlayer. It is its own
 * listener for surface, player, page-change and load events, which is why displayFromFile can pass
 * this.
 */
public class AccidentTrainingCourseDetalisActivity extends TwoBaseAty implements SurfaceHolder.Callback,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener,
        OnPageChangeListener, OnLoadCompleteListener {
    private MusicHandler musicHandler;
    private PopupWindow mPopWindow;
    private PopupWindow mPopWindow2;
    private PopupWindow mStopPopWindow;
    private PopupWindow mSorryPopWindow;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    /**
     * Zero-based page the PDF opens at; 0 is the first page.
     */
    private int pageNumber = 0;
    @BindView(R.id.playOrPauseFab)
    ImageView playOrPauseFab;
    @BindView(R.id.tv_playorpause)
    TextView tv_playorpause;



    /**
     * Rebuilds a finished reading session from the per-user preferences and submits it through
     * initsavedata1. Nothing is sent when no "format" entry exists, when the total time is under
     * 60 seconds, or when photoMark is outside 0 to 5.
     */
    public void Resave() {
        String userId = UserManger.getUserInfo().getData().getUserId();

        // The file name carries the user id, so sessions of different users on one device stay in
        // separate files.
        SharedPreferences sharedPreferences = getSharedPreferences("AccidentTrainingCourseDetalisActivity"+userId, Context.MODE_PRIVATE);
        // Missing entries read as 0 or "", so an unset otcSn and learnsn look up the key
        // "format00".
        long otc = sharedPreferences.getLong("otcSn", 0);
        long learn = sharedPreferences.getLong("learnsn", 0);
        // Keys join otc and learn with no separator, so otcSn 12 and learnsn 3 read the key
        // "format123".
        String format = sharedPreferences.getString("format" + otc + learn, "");
        if (!TextUtils.isEmpty(format)) {
            // stored reading time is "hh:mm:ss"
            String[] split = format.split(":");
            // The stored value needs at least three colon-separated numeric parts. Fewer parts
            // throw ArrayIndexOutOfBoundsException and a non-numeric part throws
            // NumberFormatException; neither is caught here.
            String s = split[0];
            String s1 = split[1];
            String s2 = split[2];
            long h = Integer.valueOf(s);
            long f = Integer.valueOf(s1);
            long sec = Integer.valueOf(s2);
            // Example: "01:02:30" gives 3600 + 120 + 30 = 3750 seconds, which becomes 62.5 minutes
            // below.
            long sumtime = h * 3600 + f * 60 + sec * 1;
            // Sessions shorter than one minute are dropped without any request.
            if (sumtime >= 60) {
                long tcSn = sharedPreferences.getLong("tcsn", 0);
                String orgId = sharedPreferences.getString("orgId", "");
                long photoMark = sharedPreferences.getLong("photoMark", 0);
                // reading length in minutes
                double readLength = sumtime / 60.0;
                // photoMark sets how many photo entries are sent: 0 and 1 send one, and 2 to 5
                // send that many. The first entry always pairs firsttime with imgurl. With two or
                // more entries, the last always pairs numFifthpartstr with the highest-numbered
                // imgurl key.
                if (photoMark == 1) {
                    LogUtils.e("readLength",readLength+"");
                    String imgurl = sharedPreferences.getString("imgurl" + otc + learn, "");
                    String firsttime = sharedPreferences.getString("firsttime" + otc, "");
                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                    String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setSnapTime(substring);
                    userTcPhoto.setUrl(imgurl);
                    strphotoList.add(userTcPhoto);
                    String strphotoList1 = new Gson().toJson(strphotoList);
                    LogUtils.e("strphotoList", strphotoList1);
                    initsavedata1(userId, orgId, tcSn, otc, learn, readLength, strphotoList);

                } else if (photoMark == 0) {
                    LogUtils.e("readLength",readLength+"");
                    String imgurl = sharedPreferences.getString("imgurl" + otc + learn, "");
                    String firsttime = sharedPreferences.getString("firsttime" + otc, "");
                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    // Unlike every other branch, firsttime is sent as stored, without the
                    // HelpUtil.subStringFn(…, 3, 8) cut.
                    userTcPhoto.setSnapTime(firsttime);
                    userTcPhoto.setUrl(imgurl);
                    strphotoList.add(userTcPhoto);
                    String strphotoList1 = new Gson().toJson(strphotoList);
                    LogUtils.e("strphotoList", strphotoList1);
                    initsavedata1(userId, orgId, tcSn, otc, learn, readLength, strphotoList);

                } else if (photoMark == 2) {
                    LogUtils.e("readLength",readLength+"");
                    String imgurl = sharedPreferences.getString("imgurl" + otc + learn, "");
                    String imgurl1 = sharedPreferences.getString("imgurl1" + otc + learn, "");
                    String firsttime = sharedPreferences.getString("firsttime" + otc, "");
                    String numFifthpartstr = sharedPreferences.getString("numFifthpartstr" + otc, "");
                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                    String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setSnapTime(substring);
                    userTcPhoto.setUrl(imgurl);
                    strphotoList.add(userTcPhoto);

                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                    // With an empty URL the stored time is sent unchanged; only entries that have
                    // a URL get the subStringFn cut. Every later slot follows the same rule.
                    if (TextUtils.isEmpty(imgurl1)) {
                        userTcPhoto1.setSnapTime(numFifthpartstr);
                        userTcPhoto1.setUrl(imgurl1);
                    } else {
                        String substring1 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        userTcPhoto1.setSnapTime(substring1);
                        userTcPhoto1.setUrl(imgurl1);
                    }
                    strphotoList.add(userTcPhoto1);
                    String strphotoList1 = new Gson().toJson(strphotoList);
                    LogUtils.e("strphotoList", strphotoList1);
                    initsavedata1(userId, orgId, tcSn, otc, learn, readLength, strphotoList);

                } else if (photoMark == 3) {
                    LogUtils.e("readLength",readLength+"");
                    String imgurl = sharedPreferences.getString("imgurl" + otc + learn, "");
                    String firsttime = sharedPreferences.getString("firsttime" + otc, "");

                    // Checkpoint times are keyed by otc alone, while the image keys also include
                    // learn.
                    String numsecondpartstr = sharedPreferences.getString("numsecondpartstr" + otc, "");
                    String imgurl1 = sharedPreferences.getString("imgurl1" + otc + learn, "");

                    String numFifthpartstr = sharedPreferences.getString("numFifthpartstr" + otc, "");
                    String imgurl2 = sharedPreferences.getString("imgurl2" + otc + learn, "");

                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                    String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setSnapTime(substring);
                    userTcPhoto.setUrl(imgurl);
                    strphotoList.add(userTcPhoto);

                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imgurl1)) {
                        userTcPhoto1.setSnapTime(numsecondpartstr);
                        userTcPhoto1.setUrl(imgurl1);
                    } else {
                        String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                        userTcPhoto1.setSnapTime(substring1);
                        userTcPhoto1.setUrl(imgurl1);
                    }
                    strphotoList.add(userTcPhoto1);
                    UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imgurl2)) {
                        userTcPhoto2.setSnapTime(numFifthpartstr);
                        userTcPhoto2.setUrl(imgurl2);
                    } else {
                        String substring2 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        userTcPhoto2.setSnapTime(substring2);
                        userTcPhoto2.setUrl(imgurl2);
                    }
                    strphotoList.add(userTcPhoto2);
                    String strphotoList1 = new Gson().toJson(strphotoList);
                    LogUtils.e("strphotoList", strphotoList1);
                    initsavedata1(userId, orgId, tcSn, otc, learn, readLength, strphotoList);

                } else if (photoMark == 4) {
                    LogUtils.e("readLength",readLength+"");
                    String imgurl = sharedPreferences.getString("imgurl" + otc + learn, "");
                    String firsttime = sharedPreferences.getString("firsttime" + otc, "");

                    String numsecondpartstr = sharedPreferences.getString("numsecondpartstr" + otc, "");
                    String imgurl1 = sharedPreferences.getString("imgurl1" + otc + learn, "");

                    // photoMark 4 never reads numfourpartstr; its third slot uses numthirdpartstr
                    // and its fourth uses numFifthpartstr.
                    String numthirdpartstr = sharedPreferences.getString("numthirdpartstr" + otc, "");
                    String imgurl2 = sharedPreferences.getString("imgurl2" + otc + learn, "");

                    String numFifthpartstr = sharedPreferences.getString("numFifthpartstr" + otc, "");
                    String imgurl3 = sharedPreferences.getString("imgurl3" + otc + learn, "");
                    List<UserTcPhoto> strphotoList = new ArrayList<>();
                    String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setSnapTime(substring);
                    userTcPhoto.setUrl(imgurl);
                    strphotoList.add(userTcPhoto);

                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imgurl1)) {
                        userTcPhoto1.setSnapTime(numsecondpartstr);
                        userTcPhoto1.setUrl(imgurl1);
                    } else {
                        String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                        userTcPhoto1.setSnapTime(substring1);
                        userTcPhoto1.setUrl(imgurl1);
                    }
                    strphotoList.add(userTcPhoto1);
                    UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imgurl2)) {
                        userTcPhoto2.setSnapTime(numthirdpartstr);
                        userTcPhoto2.setUrl(imgurl2);
                    } else {
                        String substring2 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                        userTcPhoto2.setSnapTime(substring2);
                        userTcPhoto2.setUrl(imgurl2);
                    }
                    strphotoList.add(userTcPhoto2);
                    UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imgurl3)) {
                        userTcPhoto3.setSnapTime(numFifthpartstr);
                        userTcPhoto3.setUrl(imgurl3);
                    } else {
                        String substring3 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        userTcPhoto3.setSnapTime(substring3);
                        userTcPhoto3.setUrl(imgurl3);
                    }
                    strphotoList.add(userTcPhoto3);
                    String strphotoList1 = new Gson().toJson(strphotoList);
                    LogUtils.e("strphotoList", strphotoList1);
                    initsavedata1(userId, orgId, tcSn, otc, learn, readLength, strphotoList);

                } else if (photoMark == 5) {
                    LogUtils.e("readLength",readLength+"");
                    String imgurl = sharedPreferences.getString("imgurl" + otc + learn, "");
                    String firsttime = sharedPreferences.getString("firsttime" + otc, "");

                    String numsecondpartstr = sharedPreferences.getString("numsecondpartstr" + otc, "");
                    String imgurl1 = sharedPreferences.getString("imgurl1" + otc + learn, "");

                    String numthirdpartstr = sharedPreferences.getString("numthirdpartstr" + otc, "");
                    String imgurl2 = sharedPreferences.getString("imgurl2" + otc + learn, "");

                    // Only photoMark 5 reads numfourpartstr, so this is the only branch that fills
                    // all five checkpoint slots.
                    String numfourpartstr = sharedPreferences.getString("numfourpartstr" + otc, "");
                    String imgurl3 = sharedPreferences.getString("imgurl3" + otc + learn, "");

                    String numFifthpartstr = sharedPreferences.getString("numFifthpartstr" + otc, "");
                    String imgurl4 = sharedPreferences.getString("imgurl4" + otc + learn, "");
                    List<UserTcPhoto> strphotoList = new ArrayList<>();

                    String substring = HelpUtil.subStringFn(firsttime, 3, 8);
                    UserTcPhoto userTcPhoto = new UserTcPhoto();
                    userTcPhoto.setSnapTime(substring);
                    userTcPhoto.setUrl(imgurl);
                    strphotoList.add(userTcPhoto);

                    UserTcPhoto userTcPhoto1 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imgurl1)) {
                        userTcPhoto1.setSnapTime(numsecondpartstr);
                        userTcPhoto1.setUrl(imgurl1);
                    } else {
                        String substring1 = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                        userTcPhoto1.setSnapTime(substring1);
                        userTcPhoto1.setUrl(imgurl1);
                    }
                    strphotoList.add(userTcPhoto1);
                    UserTcPhoto userTcPhoto2 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imgurl2)) {
                        userTcPhoto2.setSnapTime(numthirdpartstr);
                        userTcPhoto2.setUrl(imgurl2);
                    } else {
                        String substring2 = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                        userTcPhoto2.setSnapTime(substring2);
                        userTcPhoto2.setUrl(imgurl2);
                    }
                    strphotoList.add(userTcPhoto2);
                    UserTcPhoto userTcPhoto3 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imgurl3)) {
                        userTcPhoto3.setSnapTime(numfourpartstr);
                        userTcPhoto3.setUrl(imgurl3);
                    } else {
                        String substring3 = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                        userTcPhoto3.setSnapTime(substring3);
                        userTcPhoto3.setUrl(imgurl3);
                    }
                    strphotoList.add(userTcPhoto3);
                    UserTcPhoto userTcPhoto4 = new UserTcPhoto();
                    if (TextUtils.isEmpty(imgurl4)) {
                        userTcPhoto4.setSnapTime(numFifthpartstr);
                        userTcPhoto4.setUrl(imgurl4);
                    } else {
                        String substring4 = HelpUtil.subStringFn(numFifthpartstr, 3, 8);
                        userTcPhoto4.setSnapTime(substring4);
                        userTcPhoto4.setUrl(imgurl4);
                    }
                    strphotoList.add(userTcPhoto4);

                    String strphotoList1 = new Gson().toJson(strphotoList);
                    LogUtils.e("strphotoList", strphotoList1);
                    initsavedata1(userId, orgId, tcSn, otc, learn, readLength, strphotoList);

                }
            }
        }
    }

    /**
     * Posts the captured image path, the reference head image and faceRecgMark as a JSON body to
     * app/compareFace. Both the success and the error path end in judgeIsUpload with the same
     * imgurl.
     */
    public void compareFace(String faceImg, String faceTemplate, long faceRecgMark, String imgurl) {
        JSONObject jsonObject = new JSONObject();
        // A JSONException here is only printed, and the request still goes out with whatever keys
        // were put before it.
        try {
            jsonObject.put("imgPath", faceImg);
            jsonObject.put("headImg", faceTemplate);
            jsonObject.put("faceRecgMark", faceRecgMark);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParams params2 = new RequestParams(AppInterfaceConfig.BASE_URL + "app/compareFace");
        params2.setAsJsonContent(true);
        params2.setBodyContent(jsonObject.toString());
        XUtil.http().post(params2, new Callback1.CommonCallback<String>() {
            @Override
            public void onCancelled(Callback1.CancelledException cex) {
                LogUtils.e("测试", "onCancelled: ");
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network failure is forwarded with empty data, code 4 and a fixed hint. The
                // hint asks for a complete, clear face photo and for a check of the profile
                // picture under "我的".
                judgeIsUpload("", imgurl, true, 4L, "请确保拍照面部完整，五官清晰，如您多次人脸失败，请在“我的”中检查您的个人头像是否正常且且清晰。");
                LogUtils.e("测试", "onError: ");
            }

            @Override
            public void onFinished() {
                LogUtils.e("测试", "onFinished: ");
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.e("测试", "onSuccess: " + result);
                // The server's data, result flag, code and message are forwarded unchanged.
                CompareFaceBean compareFaceBean = JSON.parseObject(result, CompareFaceBean.class);
                judgeIsUpload(compareFaceBean.getData(), imgurl, compareFaceBean.isResult(), compareFaceBean.getCode(), compareFaceBean.getMsg());
            }
        });
    }

    /**
     * Runs when playback ends. The player is stopped and pending what=0 messages are cleared from
     * musicHandler before musicPrepared runs.
     */
    public void complete(MediaPlayer mp) {
        mp.stop();
        musicHandler.removeMessages(0);
        playOrPauseFab.setImageResource(R.mipmap.ydy_icon_player_play);
        tv_playorpause.setText("暂停");
        musicPrepared();
    }

    /**
     * While any of the four popups is showing, touches are swallowed so the page underneath cannot
     * be scrolled or tapped. The popups still get input through their own windows.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mPopWindow != null && mPopWindow.isShowing()) {
            return false;
        }
        if (mSorryPopWindow != null && mSorryPopWindow.isShowing()) {
            return false;
        }
        if (mStopPopWindow != null && mStopPopWindow.isShowing()) {
            return false;
        }
        if (mPopWindow2 != null && mPopWindow2.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void displayFromFile(File file) {
        // Opens at pageNumber and reports page changes and load completion back to this activity.
        // FitPolicy.BOTH scales each page to fit both width and height.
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


}
