package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback1;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CourseDetailBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.utils.FileParseUtil;
import com.garsalix.drivertransport.utils.ImageJavascriptInterface;
import com.garsalix.drivertransport.utils.JSImgUtil;
import com.garsalix.drivertransport.utils.MusicUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class AccidentTrainingCourseDetalisActivity extends TwoBaseAty implements SurfaceHolder.Callback,
		MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener,
		OnPageChangeListener, OnLoadCompleteListener {

	@SuppressLint("HandlerLeak")
	final void initDialog5() {
		// Playback is paused only when the toggle label reads "播放"; any other label leaves
		// playback as it is.
		if (tv_playorpause.getText().toString().trim().equals("播放")) {
			pause();

		}

		View mTextEntryView = LayoutInflater.from(this).inflate(R.layout.dialog_photo, null);
		// 建立窗口
		mPopWindow = new PopupWindow(mTextEntryView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
		downtime = (TextView) mTextEntryView.findViewById(R.id.dialog_downtime_tv);

		tv_photo2 = (TextView) mTextEntryView.findViewById(R.id.dialog_tv2);
		tv_photo4 = (TextView) mTextEntryView.findViewById(R.id.dialog_tv4);
		tv_photo1 = (TextView) mTextEntryView.findViewById(R.id.dialog_tv1);
		tv_photo = (TextView) mTextEntryView.findViewById(R.id.dialog_tv);

		img_photo = (ImageView) mTextEntryView.findViewById(R.id.dialog_img);
		downtime.getPaint().setFakeBoldText(true);
		// 建立按钮
		ImageView takephoto = (ImageView) mTextEntryView.findViewById(R.id.dialog_img_takephoto);
		// 设置按钮单击事件
		takephoto.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				// Both timers are stopped before the popup closes, so no further countdown ticks
				// reach the handlers after the photo screen opens.
				mOffTime.cancel();
				timerTask.cancel();
				mPopWindow.dismiss();
				String userId = UserManger.getUserInfo().getData().getUserId();
				// 数据是使用SharedPreferences来保存
				SharedPreferences sharedata = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId,
						Context.MODE_PRIVATE);
				long faceRecgMark = sharedata.getLong("faceRecgMark", 0);
				String photoUrl = sharedata.getString("photoUrl", "");
				Bundle bundle = new Bundle();
				bundle.putLong("faceRecgMark", faceRecgMark);
				bundle.putString("photoUrl", photoUrl);
				// Request code 4 is the only difference from initDialog6 (which uses 5), so the
				// result handler can tell which prompt led to the photo.
				startActivityForResult(TakefacePhotoActivity.class, bundle, 4);

			}
		});

		// 控制popupwindow是否可以获得焦点，从而转移焦点
		mPopWindow.setFocusable(false);
		// 点击外部popupWindow不消失
		mPopWindow.setOutsideTouchable(false);

		// 形成弹出框
		mPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);

		// 开启一个线程，1秒执行一次，用于倒数
		mOffTime = new Timer(true);

		// The countdown starts at 15. It ticks once a second after a 1 s delay: 14, 13, ... 0.
		// After that it keeps posting 0 every second until the timer is cancelled.
		TimerTask countdownTask = new TimerTask() {

			int countTime = 15;

			@Override
			public void run() {
				// 倒计时
				if (countTime > 0) {
					--countTime;

				}
				// 更新倒计时显示
				Message msg = new Message();
				msg.what = countTime;
				// The tick runs on the Timer's daemon thread, so the remaining seconds go to
				// mOffHandler in msg.what instead of touching views here.
				mOffHandler.sendMessage(msg);
			}
		};

		mOffTime.schedule(countdownTask, 1000, 1000);
	}

	/**
	 * Hands the course HTML from a worker thread to handler under the Bundle key "value".
	 */
	public class runn implements Runnable {

		String vv;

		public runn(String vv) {

			this.vv = vv;

		}

		@Override
		public void run() {

			Message msg = new Message();
			Bundle bundle = new Bundle();
			bundle.putString("value", vv);
			msg.setData(bundle);
			handler.sendMessage(msg);
		}
	}

	@SuppressLint("HandlerLeak")
	final void initDialog6() {
		if (tv_playorpause.getText().toString().trim().equals("播放")) {
			pause();

		}

		View mTextEntryView = LayoutInflater.from(this).inflate(R.layout.dialog_photo, null);
		// 建立窗口
		mPopWindow = new PopupWindow(mTextEntryView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
		downtime = (TextView) mTextEntryView.findViewById(R.id.dialog_downtime_tv);

		tv_photo2 = (TextView) mTextEntryView.findViewById(R.id.dialog_tv2);
		tv_photo4 = (TextView) mTextEntryView.findViewById(R.id.dialog_tv4);
		tv_photo1 = (TextView) mTextEntryView.findViewById(R.id.dialog_tv1);
		tv_photo = (TextView) mTextEntryView.findViewById(R.id.dialog_tv);

		img_photo = (ImageView) mTextEntryView.findViewById(R.id.dialog_img);
		downtime.getPaint().setFakeBoldText(true);
		// 建立按钮
		ImageView takephoto = (ImageView) mTextEntryView.findViewById(R.id.dialog_img_takephoto);
		// 设置按钮单击事件
		takephoto.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				mOffTime.cancel();
				timerTask.cancel();
				mPopWindow.dismiss();
				String userId = UserManger.getUserInfo().getData().getUserId();
				// 数据是使用SharedPreferences来保存
				SharedPreferences sharedata = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId,
						Context.MODE_PRIVATE);
				long faceRecgMark = sharedata.getLong("faceRecgMark", 0);
				String photoUrl = sharedata.getString("photoUrl", "");
				Bundle bundle = new Bundle();
				bundle.putLong("faceRecgMark", faceRecgMark);
				bundle.putString("photoUrl", photoUrl);
				startActivityForResult(TakefacePhotoActivity.class, bundle, 5);

			}
		});

		// 控制popupwindow是否可以获得焦点，从而转移焦点
		mPopWindow.setFocusable(false);
		// 点击外部popupWindow不消失
		mPopWindow.setOutsideTouchable(false);

		// 形成弹出框
		mPopWindow.showAtLocation(le_parement, Gravity.CENTER, 0, 0);

		// 开启一个线程，1秒执行一次，用于倒数
		mOffTime = new Timer(true);

		TimerTask countdownTask = new TimerTask() {

			int countTime = 15;

			@Override
			public void run() {
				// 倒计时
				if (countTime > 0) {
					--countTime;

				}
				// 更新倒计时显示
				Message msg = new Message();
				msg.what = countTime;
				mOffHandler.sendMessage(msg);
			}
		};

		mOffTime.schedule(countdownTask, 1000, 1000);
	}

	TimerTask timerTask;
	private PopupWindow mPopWindow;
	private String accessVideoUrl;

	private void initSeekba() {

		musicSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// getDuration() returning -1 means there is nothing to seek in yet, so the drag is
				// ignored.
				int dur = mediaPlayer.getDuration();
				if (dur == -1) {
					return;
				}
				int progress = seekBar.getProgress();
				// Progress is in milliseconds, the same unit as getDuration(). Playback resumes
				// after any seek, even if it was paused before.
				mediaPlayer.seekTo(progress);
				mediaPlayer.start();
				progress_tv.setText(MusicUtils.getTime(progress));
				total_tv.setText(MusicUtils.getTime(dur));
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				int dur = mediaPlayer.getDuration();
				if (dur == -1) {
					return;
				}
				// Any other negative duration shows both labels as zero time.
				if (dur < 0) {
					progress_tv.setText(MusicUtils.getTime(0));
					total_tv.setText(MusicUtils.getTime(0));
				} else {
					progress_tv.setText(MusicUtils.getTime(progress));
					total_tv.setText(MusicUtils.getTime(dur));
				}

			}
		});
		// The listener is registered before the player is set up, so progress updates made during
		// setup are already handled.
		initMusicPlayer();
	}

	@BindView(R.id.progress_tv)
	TextView progress_tv;
	@BindView(R.id.total_tv)
	TextView total_tv;// 音乐进度
	@BindView(R.id.musicSeekBar)
	SeekBar musicSeekBar;
	private MediaPlayer mediaPlayer;

	/**
	 * 获取课程详情
	 */
	private void initcourseData() {

		String userId = UserManger.getUserInfo().getData().getUserId();
		// 数据是使用SharedPreferences来保存
		SharedPreferences sharedata = getSharedPreferences("AccidentTrainingCourseDetalisActivity" + userId,
				Context.MODE_PRIVATE);
		// With no stored tcsn the default 0 is used, giving BASE_URL + "course/course/0". A tcsn
		// of 12 gives BASE_URL + "course/course/12".
		long tcsn = sharedata.getLong("tcsn", 0);
		RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/course/" + tcsn);
		XUtil.http().get(params, new Callback1.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {

				CourseDetailBean courseDetailBean = JSON.parseObject(result, CourseDetailBean.class);
				CourseDetailBean.DataBean data = courseDetailBean.getData();

				String courseName = data.getCourseName();
				// An empty name leaves the layout's existing text in place.
				if (!TextUtils.isEmpty(courseName)) {
					tv_courseName.setText(courseName);
				}
				long courseLength = data.getCourseLength();
				tv_courseLength.setText("课程时长:" + courseLength + "分钟");
				accessVideoUrl = data.getAccessVideoUrl();
				video(accessVideoUrl);
				String accessAudioUrl = data.getAccessAudioUrl();
				Audio(accessAudioUrl);
				photo(courseLength);

				String courseContent = data.getCourseContent();
				String fileUrl = data.getFileUrl();
				final String fileName = data.getFileName();
				if (!TextUtils.isEmpty(fileUrl)) {
					pdfView.setVisibility(View.VISIBLE);
					String path = FileParseUtil.getFilePath(AccidentTrainingCourseDetalisActivity.this,fileUrl,fileName);
					// A path still containing "http" is treated as having no local copy, so the
					// remote URL goes to the dialog. Otherwise the local file is rendered.
					if (path.contains("http") ) {
						showAlertDialog(fileUrl);
					}else {
						displayFromFile(new File(path));
					}

				} else {
					pdfView.setVisibility(View.GONE);
				}

				if (!TextUtils.isEmpty(courseContent)) {

					String[] imgUrls = JSImgUtil.returnImageUrlsFromHtml(courseContent);
					if (imgUrls != null) {
						// The bridge is registered only when the HTML contains image URLs, and
						// before the content is posted for loading, so pages can call
						// "jsCallJavaObj".
						web.addJavascriptInterface(new ImageJavascriptInterface(AccidentTrainingCourseDetalisActivity.this, imgUrls), "jsCallJavaObj");
					}
					new Thread(new runn(courseContent)).start();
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

	@BindView(R.id.pdfView)
	PDFView pdfView;
	@BindView(R.id.ln_parement)
	LinearLayout le_parement;
	private TextView tv_photo;
	private TextView tv_photo1;
	private TextView downtime;
	private TextView tv_photo2;
	private TextView tv_photo4;
	private ImageView img_photo;

	@BindView(R.id.tv_playorpause)
	TextView tv_playorpause;
	@BindView(R.id.tv_courseName)
	TextView tv_courseName;
	@BindView(R.id.tv_courseLength)
	TextView tv_courseLength;
	@BindView(R.id.web)
	WebView web;
	private Timer mOffTime;
}
