package com.garsalix.drivertransport.SubActivity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.BindView;
import cn.jzvd.Jzvd;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.Video.MyJZVideoPlayerStandard;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.UserTcPhoto;
import com.garsalix.drivertransport.utils.FileParseUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen that plays a course video and also listens for PDF page changes. Returning from the
 * background shows an exit prompt. Leaving after at least one minute sends the study time in
 * minutes and the captured photo list to initsavedata.
 */
public class CourseDetailsActivity extends TwoBaseAty implements SurfaceHolder.Callback, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener, OnLoadCompleteListener {


    @BindView(R.id.jc_video_player_standard)
    MyJZVideoPlayerStandard jcVideoPlayerStandard;

    private ProgressDialog mProgressDialog;
    private MediaPlayer mediaPlayer;
    private MusicHandler musicHandler;
    private PopupWindow mSorryPopWindow;
    private String accessVideoUrl;
    private long photoMark;
    private PopupWindow mStopPopWindow;
    private PopupWindow mPopWindow;
    private int pageNumber = 0;
    Timer timer1;
    TimerTask timerTask;
    /**
     * This handler adds nothing to Handler's default handling. onDestroy clears its queue.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    String setYm;


    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        complete(mediaPlayer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The file viewer is released first, before the windows and handlers are torn down.
        FileParseUtil.releaseFileView();
        // Popups and the progress dialog are dismissed while the activity window still exists.
        // Windows left open on a destroyed activity raise leaked-window errors.
        if (mPopWindow != null) {
            mPopWindow.dismiss();
        }
        if (mSorryPopWindow != null) {
            mSorryPopWindow.dismiss();
        }
        if (mStopPopWindow != null) {
            mStopPopWindow.dismiss();
        }

        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        // A null token removes every pending callback and message, so none runs against the
        // destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        mOffHandler.removeCallbacksAndMessages(null);
        // Precondition: this instance is registered with EventBus by this point.
        EventBus.getDefault().unregister(this);


        // Queued what=0 messages are dropped before the player is released. Precondition:
        // musicHandler and mediaPlayer are non-null here.
        musicHandler.removeMessages(0);
        // After release() the player must not be used again.
        mediaPlayer.release();

        // Camera-switch preferences are wiped so no setting outlives this screen.
        SharedPreferences prefs = getSharedPreferences("CameraSwitchView", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.commit();


    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        LogUtils.e("MMP", "Media player error: what=" + i + ", extra=" + i1);
        // Returning false makes MediaPlayer call onCompletion, so complete() also runs after a
        // playback error.
        return false;
    }

    @Override
    public void onFail(int obj, String errorCode, String errorDescription, String totalSize, int state) {
        super.onFail(obj, errorCode, errorDescription, totalSize, state);
        // Only state 3 dismisses the progress dialog, and that assumes mProgressDialog is
        // non-null. The message dialog with totalSize is shown for every state.
        if (state == 3) {
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(CourseDetailsActivity.this, totalSize);
    }

    @Override
    public void onFailure(Call call, String error, int flag) {
        super.onFailure(call, error, flag);
        // Flag 3 is the submit request and flag 4 is the save request. Other flags get only the
        // base handling.
        if (flag == 3) {
            mProgressDialog.dismiss();
            Toast.makeText(CourseDetailsActivity.this, "提交失败，重新提交", Toast.LENGTH_LONG).show();
        } else if (flag == 4) {
            mProgressDialog.dismiss();
            Toast.makeText(CourseDetailsActivity.this, "保存失败，重新保存", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        // This keeps the page index last reported by the PDF viewer.
        pageNumber = page;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (!TextUtils.isEmpty(accessVideoUrl)) {
            // Playback is paused only when a video URL is set and the player's state is 3. The
            // camera is released on every pause, whatever the video state.
            if (jcVideoPlayerStandard.currentState == 3) {
                Jzvd.goOnPlayOnPause();
            }
        }
        releaseCamera();
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Playback begins as soon as preparation completes.
        mediaPlayer.start();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // An empty setYm means view-only mode. No record is saved, and confirming exit clears the
        // stored state for this screen.
        if (TextUtils.isEmpty(setYm)) {
            TiShiDialog.Builder builder = new TiShiDialog.Builder(CourseDetailsActivity.this);
            builder.setMessage("仅查看,不能保存记录");
            builder.setTitle("提示:");
            builder.setPositiveButton("确认退出", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    SharedPreferences prefs = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.clear();
                    // commit() writes synchronously, so the cleared state is on disk before
                    // finish().
                    editor.commit();
                    timerTask.cancel();
                    timer1.cancel();
                    timerTask = null;
                    timer1 = null;
                    CourseDetailsActivity.this.finish();
                }
            });
            builder.setNegativeButton("继续学习", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    SharedPreferences prefs = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putLong("tag", 0);
                    editor.commit();
                }
            });
            builder.create().show();
            return;
        }

        // Reached only when setYm is non-empty. A nonzero "tag" skips the prompt for this one
        // restart and is reset to 0 at the end. A tag of 0 means the prompt is shown.
        SharedPreferences prefs = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
        long tag = prefs.getLong("tag", 0);
        if (tag == 0) {
            // Precondition: "format" holds three colon-separated integers as h:m:s. An empty value
            // has no [1] element, and a non-numeric part makes Integer.valueOf throw.
            String seconde = prefs.getString("format", "");
            String format1 = seconde.split(":")[0];
            String format2 = seconde.split(":")[1];
            String microsec = seconde.split(":")[2];
            // Example: "01:02:05" gives 3600 + 120 + 5 = 3725 seconds.
            long hourtomicroSecond = Integer.valueOf(format1) * 3600L;
            long minutetomicroSecond = Integer.valueOf(format2) * 60L;
            long secondOne = Integer.valueOf(microsec) * 1L;
            long totleSecond = hourtomicroSecond + minutetomicroSecond + secondOne;
            // Under 60 seconds nothing is uploaded. Confirming exit clears everything stored under
            // "CourseDetailsActivity", so the course starts over.
            if (totleSecond < 60) {
                HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "您本次学习未满一分钟，无法保存学习进度，退出后将重新学习本课程。", "确认退出", "继续学习", new DialogListener() {
                    @Override
                    public void onFail() {
                        SharedPreferences prefs = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putLong("tag", 0);
                        editor.commit();
                    }

                    @Override
                    public void onSure() {
                        SharedPreferences prefs = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.clear();
                        editor.commit();
                        // Timers are cancelled and nulled before finish() so no scheduled task
                        // runs after the screen closes. Precondition: timerTask and timer1 are
                        // non-null here, or these calls throw.
                        timerTask.cancel();
                        timer1.cancel();
                        timerTask = null;
                        timer1 = null;
                        CourseDetailsActivity.this.finish();
                    }
                });
            } else {
                HelpUtil.showTiShiDialog(CourseDetailsActivity.this, "您的学习进度已保存，下次进入将继续本课程的学习。", "确认退出", "继续学习", new DialogListener() {
                    @Override
                    public void onFail() {
                        SharedPreferences prefs = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putLong("tag", 0);
                        editor.commit();
                    }

                    @Override
                    public void onSure() {

                        String yhid = UserManger.getUserInfo().getData().getUserId();

                        // The duration is read again from preferences here, because the dialog can
                        // be confirmed after "format" has changed.
                        SharedPreferences prefs = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
                        String seconde = prefs.getString("format", "");
                        String[] split = seconde.split(":");
                        String format1 = split[0];
                        String format2 = split[1];
                        String microsec = split[2];
                        long hourtomicroSecond = Integer.valueOf(format1) * 3600L;
                        long minutetomicroSecond = Integer.valueOf(format2) * 60L;
                        long secondOne = Integer.valueOf(microsec) * 1L;
                        long totleSecond = hourtomicroSecond + minutetomicroSecond + secondOne;


                        // When nothing is stored, tcsn and learnsn default to 0 and orgId to "".
                        // These values are passed on unchecked.
                        long tcsn = prefs.getLong("tcsn", 0);
                        long learnsn = prefs.getLong("learnsn", 0);
                        String orgId = prefs.getString("orgId", "");

                        // Study time is sent in minutes. For example, 3725 s / 60.0 is about
                        // 62.08.
                        double readLength = (double) totleSecond / 60.0;

                        // photoMark sets how many photo entries are built. Both 0 and 1 build one
                        // entry. A value outside 0..5 uploads nothing, and the dialog simply
                        // closes.
                        if (photoMark == 1) {//只上传了一张头部的
                            String imgurl = prefs.getString("imgurl", "");//图片url
                            LogUtils.e("readLength", "" + readLength);
                            String firsttime = prefs.getString("firsttime", "");//头像时间
                            List<UserTcPhoto> photoList = new ArrayList<>();

                            // In this branch and in branches 2-5, the first snap time is cut with
                            // subStringFn(firsttime, 3, 8). Branch 0 sends firsttime unchanged.
                            String one = HelpUtil.subStringFn(firsttime, 3, 8);

                            UserTcPhoto ul1 = new UserTcPhoto();
                            ul1.setSnapTime(one);
                            ul1.setUrl(imgurl);
                            photoList.add(ul1);
                            Gson gson = new Gson();
                            String strphotoList = gson.toJson(photoList);
                            LogUtils.e("strphotoList", strphotoList);

                            initsavedata(yhid, orgId, tcsn, learnsn, readLength, photoList);
                        } else if (photoMark == 0) {
                            String imgurl = prefs.getString("imgurl", "");//图片url
                            LogUtils.e("readLength", "" + readLength);
                            String firsttime = prefs.getString("firsttime", "");//头像时间
                            List<UserTcPhoto> photoList = new ArrayList<>();
                            UserTcPhoto ul1 = new UserTcPhoto();
                            ul1.setSnapTime(firsttime);
                            ul1.setUrl(imgurl);
                            photoList.add(ul1);
                            Gson gson = new Gson();
                            String strphotoList = gson.toJson(photoList);

                            LogUtils.e("strphotoList", strphotoList);

                            initsavedata(yhid, orgId, tcsn, learnsn, readLength, photoList);
                        } else if (photoMark == 2) {//首尾
                            LogUtils.e("readLength", "" + readLength);
                            String imgurl = prefs.getString("imgurl", "");//图片url
                            String firsttime = prefs.getString("firsttime", "");//头像时间


                            String imgurl1 = prefs.getString("imgurl1", "");//图片的url
                            // With two photos, the second time is read from "numFifthpartstr".
                            // Every multi-photo branch reads the last photo's time from this key.
                            String numsecondpartstr = prefs.getString("numFifthpartstr", "");//时间


                            List<UserTcPhoto> photoList = new ArrayList<>();
                            String one = HelpUtil.subStringFn(firsttime, 3, 8);
                            UserTcPhoto ul1 = new UserTcPhoto();
                            ul1.setSnapTime(one);
                            ul1.setUrl(imgurl);
                            photoList.add(ul1);


                            UserTcPhoto ul2 = new UserTcPhoto();
                            // If a photo URL is empty, its stored time is sent uncut. Otherwise
                            // the 3..8 substring is sent. The entry is added either way, so
                            // branches 1-5 always send exactly photoMark entries.
                            if (TextUtils.isEmpty(imgurl1)) {
                                ul2.setSnapTime(numsecondpartstr);
                                ul2.setUrl(imgurl1);
                            } else {
                                String two = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                ul2.setSnapTime(two);
                                ul2.setUrl(imgurl1);
                            }
                            photoList.add(ul2);
                            Gson gson = new Gson();
                            String strphotoList = gson.toJson(photoList);

                            LogUtils.e("strphotoList", strphotoList);


                            initsavedata(yhid, orgId, tcsn, learnsn, readLength, photoList);
                        } else if (photoMark == 3) {//首中尾
                            LogUtils.e("readLength", "" + readLength);
                            String imgurl = prefs.getString("imgurl", "");//图片url
                            String firsttime = prefs.getString("firsttime", "");//头像时间

                            String imgurl1 = prefs.getString("imgurl1", "");//图片的url
                            String numsecondpartstr = prefs.getString("numsecondpartstr", "");//时间

                            String imgurl2 = prefs.getString("imgurl2", "");//图片的url
                            // The third and last photo takes its time from "numFifthpartstr", not
                            // "numthirdpartstr".
                            String numsixpartstr = prefs.getString("numFifthpartstr", "");//时间


                            List<UserTcPhoto> photoList = new ArrayList<>();
                            String one = HelpUtil.subStringFn(firsttime, 3, 8);
                            UserTcPhoto ul1 = new UserTcPhoto();
                            ul1.setSnapTime(one);
                            ul1.setUrl(imgurl);
                            photoList.add(ul1);


                            UserTcPhoto ul2 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl1)) {
                                ul2.setSnapTime(numsecondpartstr);
                                ul2.setUrl(imgurl1);
                            } else {
                                String two = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                ul2.setSnapTime(two);
                                ul2.setUrl(imgurl1);
                            }
                            photoList.add(ul2);

                            UserTcPhoto ul3 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl2)) {
                                ul3.setSnapTime(numsixpartstr);
                                ul3.setUrl(imgurl2);
                            } else {
                                String three = HelpUtil.subStringFn(numsixpartstr, 3, 8);
                                ul3.setSnapTime(three);
                                ul3.setUrl(imgurl2);
                            }
                            photoList.add(ul3);

                            Gson gson = new Gson();
                            String strphotoList = gson.toJson(photoList);

                            LogUtils.e("strphotoList", strphotoList);

                            initsavedata(yhid, orgId, tcsn, learnsn, readLength, photoList);
                        } else if (photoMark == 4) {//四张
                            LogUtils.e("readLength", "" + readLength);
                            String imgurl = prefs.getString("imgurl", "");//图片url
                            String firsttime = prefs.getString("firsttime", "");//头像时间

                            String imgurl1 = prefs.getString("imgurl1", "");//图片的url
                            String numsecondpartstr = prefs.getString("numsecondpartstr", "");//时间

                            String imgurl2 = prefs.getString("imgurl2", "");//图片的url
                            String numthirdpartstr = prefs.getString("numthirdpartstr", "");//时间

                            String imgurl3 = prefs.getString("imgurl3", "");//图片的url
                            // The fourth and last photo also takes its time from
                            // "numFifthpartstr".
                            String numsixpartstr = prefs.getString("numFifthpartstr", "");//时间


                            List<UserTcPhoto> photoList = new ArrayList<>();
                            String one = HelpUtil.subStringFn(firsttime, 3, 8);
                            UserTcPhoto ul1 = new UserTcPhoto();
                            ul1.setSnapTime(one);
                            ul1.setUrl(imgurl);
                            photoList.add(ul1);


                            UserTcPhoto ul2 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl1)) {
                                ul2.setSnapTime(numsecondpartstr);
                                ul2.setUrl(imgurl1);
                            } else {
                                String two = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                ul2.setSnapTime(two);
                                ul2.setUrl(imgurl1);
                            }
                            photoList.add(ul2);

                            UserTcPhoto ul3 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl2)) {
                                ul3.setSnapTime(numthirdpartstr);
                                ul3.setUrl(imgurl2);
                            } else {
                                String three = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                ul3.setSnapTime(three);
                                ul3.setUrl(imgurl2);
                            }
                            photoList.add(ul3);


                            UserTcPhoto ul4 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl3)) {
                                ul4.setSnapTime(numsixpartstr);
                                ul4.setUrl(imgurl3);
                            } else {
                                String four = HelpUtil.subStringFn(numsixpartstr, 3, 8);
                                ul4.setSnapTime(four);
                                ul4.setUrl(imgurl3);
                            }
                            photoList.add(ul4);

                            Gson gson = new Gson();
                            String strphotoList = gson.toJson(photoList);

                            LogUtils.e("strphotoList", strphotoList);

                            initsavedata(yhid, orgId, tcsn, learnsn, readLength, photoList);
                        } else if (photoMark == 5) {//五张
                            LogUtils.e("readLength", "" + readLength);
                            String imgurl = prefs.getString("imgurl", "");//图片url
                            String firsttime = prefs.getString("firsttime", "");//头像时间

                            String imgurl1 = prefs.getString("imgurl1", "");//图片的url
                            String numsecondpartstr = prefs.getString("numsecondpartstr", "");//时间

                            String imgurl2 = prefs.getString("imgurl2", "");//图片的url
                            String numthirdpartstr = prefs.getString("numthirdpartstr", "");//时间

                            String imgurl3 = prefs.getString("imgurl3", "");//图片的url
                            String numfourpartstr = prefs.getString("numfourpartstr", "");//时间

                            String imgurl4 = prefs.getString("imgurl4", "");//图片的url
                            // The fifth photo's time comes from "numFifthpartstr". Keys for
                            // earlier photos follow the second/third/four naming.
                            String numsixpartstr = prefs.getString("numFifthpartstr", "");//时间


                            List<UserTcPhoto> photoList = new ArrayList<>();
                            String one = HelpUtil.subStringFn(firsttime, 3, 8);

                            UserTcPhoto ul1 = new UserTcPhoto();
                            ul1.setSnapTime(one);
                            ul1.setUrl(imgurl);
                            photoList.add(ul1);


                            UserTcPhoto ul2 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl1)) {
                                ul2.setSnapTime(numsecondpartstr);
                                ul2.setUrl(imgurl1);
                            } else {
                                String two = HelpUtil.subStringFn(numsecondpartstr, 3, 8);
                                ul2.setSnapTime(two);
                                ul2.setUrl(imgurl1);
                            }
                            photoList.add(ul2);

                            UserTcPhoto ul3 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl2)) {
                                ul3.setSnapTime(numthirdpartstr);
                                ul3.setUrl(imgurl2);
                            } else {
                                String three = HelpUtil.subStringFn(numthirdpartstr, 3, 8);
                                ul3.setSnapTime(three);
                                ul3.setUrl(imgurl2);
                            }
                            photoList.add(ul3);

                            UserTcPhoto ul4 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl3)) {
                                ul4.setSnapTime(numfourpartstr);
                                ul4.setUrl(imgurl3);
                            } else {
                                String four = HelpUtil.subStringFn(numfourpartstr, 3, 8);
                                ul4.setSnapTime(four);
                                ul4.setUrl(imgurl3);
                            }
                            photoList.add(ul4);


                            UserTcPhoto ul5 = new UserTcPhoto();
                            if (TextUtils.isEmpty(imgurl4)) {
                                ul5.setSnapTime(numsixpartstr);
                                ul5.setUrl(imgurl4);
                            } else {
                                String five = HelpUtil.subStringFn(numsixpartstr, 3, 8);
                                ul5.setSnapTime(five);
                                ul5.setUrl(imgurl4);
                            }
                            photoList.add(ul5);

                            Gson gson = new Gson();
                            String strphotoList = gson.toJson(photoList);

                            LogUtils.e("strphotoList", strphotoList);

                            initsavedata(yhid, orgId, tcsn, learnsn, readLength, photoList);
                        }

                    }
                });
            }

        } else {
            // A nonzero tag only suppresses the prompt once. Resetting it to 0 makes the next
            // restart prompt again.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong("tag", 0);
            editor.commit();
        }
    }

}
