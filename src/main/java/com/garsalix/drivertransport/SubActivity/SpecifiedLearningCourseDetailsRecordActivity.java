/*
 * Shows a course for review: it fetches the course by the tcsn passed in the intent, then fills in
 * its name and length, renders its HTML content in a WebView, and shows its document in a PDF
 * view, downloading it first when it is not cached. It also sets up the video and audio players
 * and, when mtqMark is nonzero, an exercise list. The tcsn, course length and audio URL pass
 * between steps through the SharedPreferences file named
 * SpecifiedLearningCourseDetailsAgainActivity, so initData must store tcsn before the two requests
 * read it, and both back paths clear that file. A Timer counts elapsed seconds into
 * tv_cumulativeLength until they reach the course length, while MusicHandler loops once a second
 * to move the audio seek bar. musicPrepared rebuilds the MediaPlayer each time audio is set up or
 * finishes.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback;
import com.android.frame.http.xutils.http.RequestParams;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.Video.MyJZVideoPlayerStandard;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.CourseDetailRvSubjectApt;
import com.garsalix.drivertransport.bean.CourseDetailBean;
import com.garsalix.drivertransport.bean.CourseDetailSubjectBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.utils.FileParseUtil;
import com.garsalix.drivertransport.utils.ImageJavascriptInterface;
import com.garsalix.drivertransport.utils.JSImgUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.MusicUtils;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.view.CircularProgressView;
import com.githang.statusbar.StatusBarCompat;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import net.frakbot.jumpingbeans.JumpingBeans;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 *		 通过培训记录的课程复习
 */

public class SpecifiedLearningCourseDetailsRecordActivity extends TwoBaseAty implements MediaPlayer.OnCompletionListener,
		MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, OnPageChangeListener,  OnLoadCompleteListener {
	@BindView(R.id.img_Courseback)
	ImageView img_Courseback;
	@BindView(R.id.tv_course11)
	TextView tv_course11;
	@BindView(R.id.tv_course13)
	TextView tv_course13;
	@BindView(R.id.tv_course14)
	TextView tv_course14;
	@BindView(R.id.img_course)
	TextView img_course;
	@BindView(R.id.tv_courseName)
	TextView tv_courseName;
	@BindView(R.id.tv_courseLength)
	TextView tv_courseLength;//课程总时长
	@BindView(R.id.tv_cumulativeLength)
	TextView tv_cumulativeLength;//累计时长
	@BindView(R.id.le_parement)
	LinearLayout le_parement;
	@BindView(R.id.re_course)
	RelativeLayout re_course;
	@BindView(R.id.jcVideoPlayerStandard)
	MyJZVideoPlayerStandard jcVideoPlayerStandard;
	/**
	 * pdf view
	 */
	@BindView(R.id.pdfView)
	PDFView pdfView;
	@BindView(R.id.web)
	WebView web;
	@BindView(R.id.lv_coursedetail)
	RecyclerView lv_coursedetail;// 课程习题
	@BindView(R.id.re_course1)
	LinearLayout re_course1;
	@BindView(R.id.tv_sure)
	TextView tv_sure;
	@BindView(R.id.tv_save)
	TextView tv_save;
	@BindView(R.id.le_course2)
	LinearLayout le_course2;
	@BindView(R.id.re_course2)
	RelativeLayout re_course2;// 课程音频
	@BindView(R.id.scrollView)
	ScrollView scroll_view;//滚动布局
	@BindView(R.id.playOrPauseFab)
	ImageView playOrPauseFab;
	@BindView(R.id.progress_tv)
	TextView progress_tv;
	@BindView(R.id.total_tv)
	TextView total_tv;
	@BindView(R.id.musicSeekBar)
	SeekBar musicSeekBar;
	@BindView(R.id.tv_playorpause)
	TextView tv_playorpause;
	@BindView(R.id.show_camera_iv)
	ImageView show_camera_iv;
	@BindView(R.id.show_camera_iv1)
	ImageView show_camera_iv1;
	/**
	 * Local Variables
	 */
	private MediaPlayer mediaPlayer;
	private MusicHandler musicHandler;
	/**
	 * Video URL from the course response; onPause only touches the video player when this is
	 * non-empty, that is, after video() has set it up.
	 */
	private String accessVideoUrl;
	/**
	 * Created in initData and driven by mHandler; onBackPressed, the back image and onDestroy
	 * cancel it.
	 */
	private Timer timer1;
	/**
	 * Kept as a field so the task can cancel itself on reaching the course length and so the back
	 * paths can cancel it.
	 */
	private TimerTask timerTask;
	/**
	 * 控制在线阅读pdf的变量
	 */
	private int pageNumber = 0;

	private CourseDetailRvSubjectApt courseDetailSubjectApt;

	/**
	 * Read from the StaticData preferences in initData; 0 skips the exercise request entirely.
	 */
	private long mtqMark;
	/**
	 * Created in showAlertDialog and dismissed from the download callbacks, so it must be set
	 * before downLoadFromNet runs.
	 */
	private PopupWindow mDownloadPopWindow;

	/**
	 * Main-thread handler; message 0, sent once from a background thread in initData, creates the
	 * elapsed-time task and schedules it on timer1.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 0:
					{
						timerTask = new TimerTask() {
							// Seconds shown on the next tick; because it starts at 1 and there is
							// no initial delay, the first tick already reads 00:00:01.
							long cnt = 1;
							@Override
							public void run() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										// 时分秒的形式
										String format = getStringTime(cnt++);
										tv_cumulativeLength.setText(format);
										LogUtils.e("format",format);
										// The course length is read again on every tick, because
										// it is stored only after the course request succeeds,
										// which can come after counting has started.
										SharedPreferences specifiedLearningCourseDetailsActivity = getSharedPreferences("SpecifiedLearningCourseDetailsAgainActivity", Context.MODE_PRIVATE);
										long courseLength1 = specifiedLearningCourseDetailsActivity.getLong("courseLength", 0);
										// 课程总时长
										// 单位是分钟
										long courseLength2=courseLength1*60;
										String request = getStringTime(courseLength2);
										// Counting stops once the display matches the length in
										// seconds: a 45-minute course gives 2700, which is
										// 00:45:00, so the display stays there. While the stored
										// length is 0 the target is 00:00:00, which a count
										// starting at 1 never matches.
										if (format.equals(request)){
											/**
											 * 取消计时
											 */
											timerTask.cancel();
										}
									}
								});
							}

						};
						// Ticks every 1000 ms with no initial delay; the task body posts to the UI
						// thread because a TimerTask runs on the Timer's own thread.
						timer1.schedule(timerTask, 0,1000);
					}
			}
		}
	};

	/**
	 * Backing list for the exercise adapter; it is cleared before refilling so repeated loads do
	 * not stack duplicates.
	 */
	private ArrayList<CourseDetailSubjectBean.RowsBean> rowscourseList = new ArrayList<>();
	@Override
	public int getLayoutId() {
		return R.layout.aty_specifiedlearningcoursedetails;
	}

	@Override
	public void loadComplete(int nbPages) {
	}

	// 解析网页内容
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Receives the course HTML from a runn thread; this handler was created on the main
			// thread, so the WebView is loaded there.
			String html = "<html><body>" + msg.getData().getString("value") + "</body></html>";
			// Loaded as UTF-8 text with a null base URL, after getNewContent has resized every img
			// tag.
			web.loadDataWithBaseURL(null, getNewContent(html), "text/html", "utf-8", null);
		}
	};

	// 将秒数转换为 00:00:00 的形式
	private String getStringTime(long cnt) {
		// Example: 3725 seconds gives 1 hour, 3725 % 3600 / 60 = 2 minutes and 3725 % 60 = 5
		// seconds, formatted as 01:02:05; hours do not wrap, so 100 hours prints as 100:00:00.
		long hour = cnt / 3600;
		long min = cnt % 3600 / 60;
		long second = cnt % 60;
		return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, min, second);
	}

	// seekbar进度条拖动监听器 [拖动时自动回调，在手指抬起时停止拖动]
	/**
	 * 可以使用 seekbar 改变音频进度
	 */
	private void initSeekba() {

		// Seek bar values are milliseconds, because updateProgress sets the maximum to the
		// player's duration.
		musicSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// A duration of -1 means the player has no duration yet, so the labels are left
				// unchanged.
				int time = mediaPlayer.getDuration();
				if (time == -1) {
					return;
				}
				if (time < 0) {
					progress_tv.setText(MusicUtils.getTime(0));
					total_tv.setText(MusicUtils.getTime(0));
				} else {
					progress_tv.setText(MusicUtils.getTime(progress));
					total_tv.setText(MusicUtils.getTime(time));
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// The seek happens only when the finger lifts, and playback then resumes from the
				// released position whether or not it was paused.
				int time = mediaPlayer.getDuration();
				if (time == -1) {
					return;
				}
				// 获取进度的位置
				int position = seekBar.getProgress();
				mediaPlayer.seekTo(position);
				mediaPlayer.start();
				progress_tv.setText(MusicUtils.getTime(position));
				total_tv.setText(MusicUtils.getTime(time));
			}
		});
		// Runs before initcourseData, so the audio URL in preferences may still be empty here;
		// musicPrepared then leaves a player with no source, and Audio rebuilds it once the course
		// supplies a URL.
		initMusicPlayer();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Skipped when the course had no video, since jcVideoPlayerStandard was never set up in
		// that case.
		if (!TextUtils.isEmpty(accessVideoUrl)) {
			if (jcVideoPlayerStandard.currentState == 3) {
				Jzvd.goOnPlayOnPause();
			}
		}
	}
	private void initcourseData() {
		// tcsn was stored by initData before this call; 0 is used if it is absent.
		SharedPreferences specifiedLearningCourseDetailsAgainActivity = getSharedPreferences("SpecifiedLearningCourseDetailsAgainActivity", Context.MODE_PRIVATE);
		long tcsn = specifiedLearningCourseDetailsAgainActivity.getLong("tcsn", 0);
		RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/course/" + tcsn);
		XUtil.http().get(params, new Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String result) {
				// 这里获取课程基本内容
				CourseDetailBean courseDetailBean = JSON.parseObject(result, CourseDetailBean.class);
				CourseDetailBean.DataBean data = courseDetailBean.getData();
				String courseName = data.getCourseName();
				if (!TextUtils.isEmpty(courseName)){
					tv_courseName.setText(courseName);
				}
				// 课程总时长
				// 单位是分钟
				long courseLength = data.getCourseLength();
				// Stored so the elapsed-time task can pick it up on its next tick; the value is in
				// minutes.
				SharedPreferences.Editor specifiedLearningCourseDetailsAgainActivityeditor = getSharedPreferences("SpecifiedLearningCourseDetailsAgainActivity", Context.MODE_PRIVATE).edit();
				specifiedLearningCourseDetailsAgainActivityeditor .putLong("courseLength",courseLength);
				specifiedLearningCourseDetailsAgainActivityeditor .commit();
				tv_courseLength.setText("课程时长:" + courseLength + "分钟");
				String courseContent = data.getCourseContent();
				// 文章存在内容:则这里解析
				if (!TextUtils.isEmpty(courseContent)){
					// 获取所有的图片url
					String[] urls = JSImgUtil.returnImageUrlsFromHtml(data.getCourseContent());
					if (urls != null) {
						// Registers the image-click bridge under jsCallJavaObj, the same name that
						// onPageFinished passes to JSImgUtil.setWebImageClick; it is added only
						// when image URLs were found.
						web.addJavascriptInterface(new ImageJavascriptInterface(SpecifiedLearningCourseDetailsRecordActivity.this, urls), "jsCallJavaObj");
					}
					//开启线程来获取数据
					runn ru=new runn(courseContent);
					// The runn thread only posts the HTML to handler, which renders it on the main
					// thread.
					new Thread(ru).start();// 将message以bundle形式携带的数据发送到接受一端
				}

				String fileUrl = data.getFileUrl();
				String fileName = data.getFileName();
				// 如果有文件:则显示
				if (!TextUtils.isEmpty(fileUrl)) {
					pdfView.setVisibility(View.VISIBLE);
						// 获取文件
						// 判断文件是否存在:本地文件
						String filePath = FileParseUtil.getFilePath(SpecifiedLearningCourseDetailsRecordActivity.this, fileUrl,fileName);
						// A path containing http counts as not yet cached: a progress popup is
						// shown and the file is downloaded, then displayed. Any other path is
						// opened as a local file at once.
						if (filePath.contains("http")) {
							showAlertDialog(fileUrl);
						} else {
							//File is exist display file to pdfview
							displayFromFile(new File(filePath));
						}

				} else {
					pdfView.setVisibility(View.GONE);
				}
				// Kept in a field so onPause can tell whether a video player is in use.
				accessVideoUrl = data.getAccessVideoUrl();
				video(accessVideoUrl);
				// 音频
				String accessAudioUrl = data.getAccessAudioUrl();
				// Audio saves its URL in preferences and rebuilds the player, replacing the one
				// made during initSeekba.
				Audio(accessAudioUrl);
			}
			@Override
			public void onError(Throwable ex, boolean isOnCallback) {
				showToast("网络连接错误");
			}

			@Override
			public void onCancelled(Callback.CancelledException cex) {
			}

			@Override
			public void onFinished() {
			}
		});
	}

	/**
	 * Downloads url into the cache file that FileParseUtil gives for it, showing the percentage in
	 * mNumberProgressBar and tv, then closes mDownloadPopWindow and shows the file. On failure it
	 * shows a dialog whose button closes the popup. The cache file is opened fresh for writing, so
	 * any old content is overwritten.
	 */
	private void downLoadFromNet(final String url, final CircularProgressView mNumberProgressBar, final TextView tv) {
		File cacheFile = FileParseUtil.getCacheFile(SpecifiedLearningCourseDetailsRecordActivity.this, url);
		// A zero-length cache file is deleted and then downloaded again.
		if (cacheFile.exists()&& cacheFile.length() <= 0) {
			cacheFile.delete();
		}
		//1.拿到okHttpClient对象
		OkHttpClient okHttpClient = new OkHttpClient.Builder()
				.connectTimeout(20, TimeUnit.SECONDS)
				.readTimeout(20, TimeUnit.SECONDS)
				.build();
		//2.构造Request
		Request.Builder builder = new Request.Builder();
		Request request = builder.get().url(url).build();
		//3.将Request封装为Call
		Call call = okHttpClient.newCall(request);
		// Both callbacks run on an OkHttp worker thread, so every view change is posted with
		// runOnUiThread.
		call.enqueue(new okhttp3.Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						TiShiDialog.Builder builder = new TiShiDialog.Builder(SpecifiedLearningCourseDetailsRecordActivity.this);
						builder.setMessage("文件下载失败");
						builder.setTitle("提示:");
						builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								mDownloadPopWindow.dismiss();
							}
						});
						builder.create().show();
					}
				});
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				// A non-2xx status is handled like a network failure: the response is closed and
				// the same error dialog appears.
				if (!response.isSuccessful()) {
					response.close();
					onFailure(call, new IOException("HTTP " + response.code()));
					return;
				}
				ResponseBody body = response.body();
				// contentLength is -1 when the server sends no length; the percentage then stays
				// 0.
				long total = body.contentLength();//文件总大小
				InputStream is = body.byteStream();//输入流
				File file = FileParseUtil.getCacheFile(SpecifiedLearningCourseDetailsRecordActivity.this, url);
				FileOutputStream fos = new FileOutputStream(file);//输出流
				int temp = -1;
				int len = 0;
				byte[] buffer = new byte[1024];
				boolean complete = false;
				try {
				while ((temp = is.read(buffer)) != -1) {
					fos.write(buffer, 0, temp);
					len += temp;
					// Example: 512000 of 1024000 bytes gives (int)(512000 * 100.0 / 1024000) = 50,
					// shown as 50%.
					int progress = total > 0 ? (int) (len * 100.0 / total) : 0;
					//在主线程中更新ui
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							mNumberProgressBar.setProgress(progress);
							tv.setText(progress + "%");
						}
					});
					// A 1 ms pause after each 1024-byte chunk slows the copy; each chunk also
					// posts one UI update.
					try {
						Thread.sleep(1);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				complete = true;
				} finally {
					response.close();
					// complete is set only when the read loop ends normally, so an exception while
					// copying deletes the partial file rather than leaving it in the cache; the
					// output stream is closed in every case.
					if (!complete) {
						file.delete();
					}
					fos.close();
				}
				// Reached only after the copy finishes; the popup is dismissed and the file is
				// shown in the PDF view.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						mDownloadPopWindow.dismiss();
						displayFromFile(file);
					}
				});
			}
		});
	}



	// 控制音频
	private void Audio(String accessAudioUrl) {
		// With no audio the player panel is hidden; otherwise the URL is saved where musicPrepared
		// reads it, and the player is rebuilt.
		if (TextUtils.isEmpty(accessAudioUrl)) {
			re_course2.setVisibility(View.GONE);
		} else {
			re_course2.setVisibility(View.VISIBLE);
			SharedPreferences specifiedLearningCourseDetailsAgainActivity = getSharedPreferences("SpecifiedLearningCourseDetailsAgainActivity", Context.MODE_PRIVATE);
			SharedPreferences.Editor edit = specifiedLearningCourseDetailsAgainActivity.edit();
			edit.putString("accessAudioUrl", accessAudioUrl);
			edit.commit();
			initMusicPlayer();

		}
	}


	/**
	 * Jsoup rewrites every img tag to width 100% and height auto so images fit the WebView's
	 * width; the rest of the markup is returned as parsed.
	 */
	private String getNewContent(String htmltext) {
		Document doc = Jsoup.parse(htmltext);
		Elements elements = doc.getElementsByTag("img");
		for (Element element : elements) {
			element.attr("width", "100%").attr("height", "auto");
		}
		return doc.toString();
	}

	// 获取习题
	private void initcoursesubject() {
		// A mark of 0 sends no request, so the exercise list stays empty.
		if (mtqMark == 0) {

		} else {
			SharedPreferences specifiedLearningCourseDetailsAgainActivity = getSharedPreferences("SpecifiedLearningCourseDetailsAgainActivity", Context.MODE_PRIVATE);
			long tcsn = specifiedLearningCourseDetailsAgainActivity.getLong("tcsn", 0);
			// Uses the same tcsn from preferences as the course request.
			RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "course/question/" + tcsn);
			XUtil.http().get(params, new Callback.CommonCallback<String>() {
				@Override
				public void onSuccess(String result) {
					CourseDetailSubjectBean courseDetailSubjectBean = JSON.parseObject(result, CourseDetailSubjectBean.class);
					// 拿到习题
					List<CourseDetailSubjectBean.RowsBean> rows = courseDetailSubjectBean.getRows();
					// With no exercises the adapter is removed and tv_course11 is hidden.
					if (rows.size() == 0) {
						lv_coursedetail.setAdapter(null);
						tv_course11.setVisibility(View.GONE);

					} else {
						rowscourseList.clear();
						rowscourseList.addAll(rows);
						tv_course11.setVisibility(View.VISIBLE);
						LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SpecifiedLearningCourseDetailsRecordActivity.this);
						lv_coursedetail.setLayoutManager(linearLayoutManager);
						courseDetailSubjectApt = new CourseDetailRvSubjectApt(
								SpecifiedLearningCourseDetailsRecordActivity.this, rowscourseList);
						lv_coursedetail.setAdapter(courseDetailSubjectApt);
					}
				}

				@Override
				public void onError(Throwable ex, boolean isOnCallback) {
					showToast("网络连接错误");
				}

				@Override
				public void onCancelled(Callback.CancelledException cex) {
				}

				@Override
				public void onFinished() {
				}
			});
		}
	}
	// 视频播放
	private void video(String url) {
		// With no URL the player is hidden; otherwise it is set up with a Referer header of
		// BASE_URL and a placeholder thumbnail loaded by Picasso.
		if (TextUtils.isEmpty(url)) {
			jcVideoPlayerStandard.setVisibility(View.GONE);
		} else {
			jcVideoPlayerStandard.setVisibility(View.VISIBLE);
			// 设定视频URL
			JZDataSource jzDataSource = new JZDataSource(url, "");
			jzDataSource.headerMap.put("Referer", AppInterfaceConfig.BASE_URL);
			jcVideoPlayerStandard.setUp(jzDataSource, 0);
			Picasso.with(getApplicationContext())
					.load(R.drawable.picasaloading)
					.into((jcVideoPlayerStandard).thumbImageView);// 进行默认，加载缩略图
			jcVideoPlayerStandard.progressBar.setEnabled(true);
			jcVideoPlayerStandard.isFinished = true;
		}

	}


	@Override
	public void onPageChanged(int page, int pageCount) {
		// Remembered so that displayFromFile reopens the PDF on the last page viewed.
		pageNumber = page;
	}

	private void showAlertDialog(String fileUrl) {

		View emailPopview = LayoutInflater.from(SpecifiedLearningCourseDetailsRecordActivity.this).inflate(R.layout.dialoghit_file, null);
		// Full-screen popup; focus is turned off right after, and outside touches are ignored, so
		// it stays up until the download code dismisses it.
		mDownloadPopWindow = new PopupWindow(emailPopview, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
		//设置窗口显示的内容,否则只会显示一个背景色
		mDownloadPopWindow.setContentView(emailPopview);
		//设置窗口是否可以获取到焦点，默认是false，不能够获取到
		mDownloadPopWindow.setFocusable(false);
		//设置窗口是否可以点击外部窗口，默认为false，不能点击外部窗口,设置为true，就可以点击外部
		mDownloadPopWindow.setOutsideTouchable(false);
		//设置window的显示位置
		mDownloadPopWindow.showAtLocation(emailPopview, Gravity.CENTER, 0, 0);

		//获得viewContent中的控件
		CircularProgressView circularProgressView = emailPopview.findViewById(R.id.mNumberProgressBar);
		TextView tvProgress = emailPopview.findViewById(R.id.tvProgress);
		TextView tvFileDown = emailPopview.findViewById(R.id.tvFileDown);
		//三个点动画
		JumpingBeans.Builder mJumpingBeans = JumpingBeans.with(tvFileDown);
		// Animates every character of the tvFileDown text as a wave, with one loop every 3000 ms.
		mJumpingBeans
				.makeTextJump(0, tvFileDown.getText().length())
				.setIsWave(true)
				.setLoopDuration(3000)
				.build();

		//下载文件
		downLoadFromNet(fileUrl, circularProgressView, tvProgress);
	}
	/**
	 * Page changes report back through onPageChanged into pageNumber, so a later call on the same
	 * activity opens at the page last shown.
	 */
	public void displayFromFile(File file) {
		pdfView.fromFile(file)
				.defaultPage(pageNumber)
				.onPageChange(this)
				.enableAnnotationRendering(true)
				.onLoad(this)
				.scrollHandle(new DefaultScrollHandle(SpecifiedLearningCourseDetailsRecordActivity.this))
				.spacing(10) // in dp
				.pageFitPolicy(FitPolicy.BOTH)
				.load();
	}



	@Override
	public void initData() {
		// mtqMark decides whether initcoursesubject fetches exercises.
		SharedPreferences staticData = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
		mtqMark = staticData.getLong("mtqMark",0);
		le_course2.setVisibility(View.INVISIBLE);
		tv_course13.setVisibility(View.INVISIBLE);
		tv_course14.setVisibility(View.INVISIBLE);
		// 一些属性的控制
		web.getSettings().setAllowFileAccess(false);
		// 设置不保存用户名密码
		web.getSettings().setSavePassword(false);
		// 设置不保存数据
		web.getSettings().setSaveFormData(false);
		// 移除部分系统JavaScript接口
		web.removeJavascriptInterface("searchBoxJavaBridge_");
		web.removeJavascriptInterface("accessibility");
		web.removeJavascriptInterface("accessibilityTraversal");
		web.getSettings().setAllowFileAccessFromFileURLs(false);
		// 支持javascript
		web.getSettings().setJavaScriptEnabled(true);
		// 去掉滚动条(去掉左右滚动条)
		web.setHorizontalScrollBarEnabled(false);
		web.setVerticalScrollBarEnabled(false);
		// JavaScript is on so the image-click script can run; returning true from
		// shouldOverrideUrlLoading drops every link navigation, so the page stays on the course
		// content.
		web.setWebViewClient(new WebViewClient() {

			@Override
			public void onPageFinished(WebView view, String url) {
				// Injects the click handler after each load, using the interface name registered
				// in initcourseData.
				JSImgUtil.setWebImageClick(view, "jsCallJavaObj");
				super.onPageFinished(view, url);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return true;
			}
		});
		StatusBarCompat.setStatusBarColor(SpecifiedLearningCourseDetailsRecordActivity.this,
				Color.parseColor("#1F80C4"));

		// 音频播放的工具类
		musicHandler = new MusicHandler();
		// Both must exist before the counting message and initSeekba run, because those use them.
		timer1 = new Timer();
		Bundle extras = getIntent().getExtras();
		// tcsn identifies the course for both requests; it is saved before initcourseData and
		// initcoursesubject run, and they read it back from preferences.
		long tcsn = extras.getLong("tcsn");
		//通过导航传过来的课程tcsn
		SharedPreferences.Editor edit = getSharedPreferences("SpecifiedLearningCourseDetailsAgainActivity", Context.MODE_PRIVATE).edit();
		edit.putLong("tcsn",tcsn);
		edit.commit();
		// The background thread only posts message 0; mHandler still creates the timer task on the
		// main thread.
		new Thread(new Runnable() {
			@Override
			public void run() {
				mHandler.sendEmptyMessage(0);
			}
		}).start();
		// Order matters: initSeekba creates the player that the seek bar reads from, before the
		// requests that supply the audio URL.
		initSeekba();
		initcourseData();
		initcoursesubject();
	}

	// 播放音频
	public void initMusicPlayer() {
		// 准备音频播放器
		musicPrepared();
		// when music is complete
		mediaPlayer.setOnCompletionListener(this);
		// when error
		mediaPlayer.setOnErrorListener(this);
	}

	@Override
	public void onBackPressed() {
		// Jzvd.backPress returns true when the video player handled the key itself, and the page
		// then stays open.
		if (Jzvd.backPress()) {
			return;
		}
		// Clears tcsn, courseLength and accessAudioUrl so the next course starts with empty
		// preferences, then stops the counter before finishing.
		SharedPreferences.Editor edit = getSharedPreferences("SpecifiedLearningCourseDetailsAgainActivity", Context.MODE_PRIVATE).edit();
		edit.clear();
		edit.commit();
		timerTask.cancel();//结束定时
		timer1.cancel();//结束定时
		timerTask = null;
		timer1 = null;
		finish();
	}

	@OnClick({R.id.img_Courseback, R.id.playOrPauseFab})
	@Override
	public void onClick(View v) {
		// Same exit steps as onBackPressed.
		if (v.getId() == R.id.img_Courseback) {
			SharedPreferences.Editor edit = getSharedPreferences("SpecifiedLearningCourseDetailsAgainActivity", Context.MODE_PRIVATE).edit();
			edit.clear();
			edit.commit();
			timerTask.cancel();//结束定时
			timer1.cancel();//结束定时
			timerTask = null;
			timer1 = null;
			finish();
		}
		if (v.getId() == R.id.play_or_pause_fab) {
			toggle();
		}
	}

	// 开始播放
	public void start() {
		// Starting also restarts the once-a-second seek bar refresh; the 播放 label marks the
		// playing state that toggle checks.
		mediaPlayer.start();
		musicHandler.sendEmptyMessage(0);
		playOrPauseFab.setImageResource(R.drawable.stop_audio);
		tv_playorpause.setText("播放");
	}

	// 暂停
	public void pause() {
		//暂停
		mediaPlayer.pause();
		// Removing message 0 stops MusicHandler from rescheduling itself, which freezes the seek
		// bar.
		musicHandler.removeMessages(0);
		playOrPauseFab.setImageResource(R.drawable.play_audio);
		tv_playorpause.setText("暂停");
	}

	public void toggle() {
		// The play state lives in the label text: 播放 means playing, so a tap pauses; 暂停 means
		// paused, so a tap starts; any other text does nothing.
		if (tv_playorpause.getText().toString().trim().equals("播放")) {
			pause();
		} else if (tv_playorpause.getText().toString().trim().equals("暂停")) {
			start();
		}
	}

	/**
	 * Overrides dispatchMessage, so every message it receives, whatever its what, refreshes the
	 * progress and queues another message 0 one second later; only removeMessages(0) ends the
	 * chain.
	 */
	public class MusicHandler extends Handler {

		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			// 每秒刷新一次进度
			updateProgress();
			sendEmptyMessageDelayed(0, 1000);
		}

	}

	//将message以bundle形式携带的数据发送到接受一端.
	public class runn implements Runnable {

		/**
		 * Course HTML carried to handler in a Bundle under the key value, which is where handler
		 * reads it back.
		 */
		String value;
		public runn(String value) {
			this.value=value;
		}
			@Override
		public void run() {
			Message message = new Message();
			Bundle bundle = new Bundle();
			bundle.putString("value", value);
			message.setData(bundle);
			handler.sendMessage(message);
		}
	}


	/**
	 * 刷新音频进度条
	 */
	private void updateProgress() {
		int musicDuration = mediaPlayer.getDuration();
		LogUtils.e("musicDuration",""+musicDuration);
		// -1 means the player has no duration, for example before preparation ends, and the seek
		// bar is then left alone.
		if (musicDuration == -1) {
			return;
		}
		int musicCurrentPosition = mediaPlayer.getCurrentPosition();
			musicSeekBar.setProgress(musicCurrentPosition);
		// 设置seekbar进度条的最大进度
			musicSeekBar.setMax(musicDuration);

	}

	// 重写completion
	@Override
	public void onCompletion(MediaPlayer mp) {
		complete(mp);
	}

	/**
	 * Stops playback and the progress loop, then musicPrepared builds a new player from the stored
	 * URL and onPrepared starts it, so the audio replays from the beginning and the label goes
	 * back to 播放.
	 */
	public void complete(MediaPlayer mp) {
		mp.stop();
		musicHandler.removeMessages(0);
		playOrPauseFab.setImageResource(R.drawable.play_audio);
		tv_playorpause.setText("暂停");
		/**
		 * 把音频播放器还原
		 */
		musicPrepared();//在音频播放完后先恢复准备播放的状态
	}

	// 重写error
	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		LogUtils.e("MMP", "Media player error: what=" + what + ", extra=" + extra);
		// Returning false tells MediaPlayer the error was not handled, which makes it call
		// onCompletion, so complete() rebuilds the player.
		return false;
	}

	// 重写音频准备好了的方法
	@Override
	public void onPrepared(MediaPlayer mp) {
		// Playback begins as soon as asynchronous preparation ends, with no user action.
		mp.start();
	}

	// 重写销毁方法
	@Override
	public void onDestroy() {
		// Releases the document viewer, pending counting messages, the timer, the progress loop
		// and audio player, and all video players.
		super.onDestroy();
		//取消文件查看器
		FileParseUtil.releaseFileView();
		mHandler.removeCallbacksAndMessages(null);
		if (timer1 != null) {
			timer1.cancel();
		}
		// musicHandler is created in initData just before initSeekba makes the first player, so
		// this check also guards the release.
		if (musicHandler != null) {
			musicHandler.removeMessages(0);
			mediaPlayer.release();
		}
		Jzvd.releaseAllVideos();
	}



	// 准备播放音乐
	private void musicPrepared() {
		try {
			if (mediaPlayer != null) {
				// Each call discards the previous player, so only one MediaPlayer is alive at a
				// time.
				mediaPlayer.release();
				mediaPlayer = null;
			}
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			SharedPreferences specifiedLearningCourseDetailsActivity = getSharedPreferences("SpecifiedLearningCourseDetailsAgainActivity", Context.MODE_PRIVATE);
			String accessAudioUrl = specifiedLearningCourseDetailsActivity.getString("accessAudioUrl","");
			// With no stored URL the new player keeps no data source, and no progress message is
			// sent for it.
			if (TextUtils.isEmpty(accessAudioUrl)){
				return;
			}
			Uri musicUrl = Uri.parse(accessAudioUrl);
			mediaPlayer.setDataSource(this,musicUrl);
			// 异步准备音频
			mediaPlayer.prepareAsync();

			// 准备完毕后在回调中开始播放
			mediaPlayer.setOnPreparedListener(this);
			// The progress loop and the 播放 label start before preparation finishes; onPrepared
			// starts the actual playback.
			musicHandler.sendEmptyMessage(0);
			playOrPauseFab.setImageResource(R.drawable.stop_audio);
			tv_playorpause.setText("播放");
		} catch (IOException e) {
			e.printStackTrace();
		}

	}
}
