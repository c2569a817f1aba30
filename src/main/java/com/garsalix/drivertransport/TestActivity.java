/*
 * Shows a test screen that opens two WebSocket clients when it starts. Each client sends the text
 * typed in its own box and appends replies to its own result view. The screen also offers a popup
 * that starts driving navigation to a fixed destination in one of three external map apps. Bound
 * views send clicks to onClick, which routes them by view id. Permission checks go through
 * HelpUtil.checkPermission, and each returned popup is kept in pwPermissDesc so that
 * onRequestPermissionsResult can dismiss it. onActivityResult loads a picked image, scales it,
 * saves it to the gallery and shows it, and onDestroy cancels both sockets.
 */
package com.garsalix.drivertransport;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.frame.ui.BaseLayoutActivity;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.ImageUtil;
import com.garsalix.drivertransport.utils.LocationUtils;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.githang.statusbar.StatusBarCompat;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.WebSocket;

public class TestActivity extends BaseLayoutActivity implements View.OnClickListener {
	@BindView(R.id.ac_white_title_iv_back)
	ImageView acWhiteTitleIvBack;
	@BindView(R.id.ac_white_title_tv_title)
	TextView acWhiteTitleTvTitle;
	@BindView(R.id.ac_theme_rl)
	RelativeLayout acThemeRl;
	@BindView(R.id.ac_test_tv_choose_pic)
	TextView acTestTvChoosePic;
	@BindView(R.id.ac_test_iv_pic)
	ImageView acTestIvPic;
	@BindView(R.id.ac_common_weather_rv)
	RecyclerView acCommonweatherRv;
	@BindView(R.id.ac_test_btn1)
	Button acTestBtn1;
	@BindView(R.id.ac_test_et1)
	EditText acTestEt1;
	@BindView(R.id.ac_test_et2)
	EditText acTestEt2;
	@BindView(R.id.ac_test_btn2)
	Button acTestBtn2;
	@BindView(R.id.ac_test_result1)
	TextView acTestResult1;
	@BindView(R.id.ac_test_result2)
	TextView acTestResult2;
	@BindView(R.id.ac_white_title_tv_right)
	TextView acWhiteTitleTvRight;
	@BindView(R.id.ac_test_hint1)
	TextView acTestHint1;
	@BindView(R.id.ac_test_hint2)
	TextView acTestHint2;
	/**
	 * Popup returned by the latest HelpUtil.checkPermission call; it is dismissed when any
	 * permission result arrives.
	 */
	private PopupWindow pwPermissDesc;
	private WebSocket webSocket1;
	private WebSocket webSocket2;

	/**
	 * Destination latitude and longitude; every navigation URI built below uses them as the route
	 * end point.
	 */
	private double destinationLat = 29.415818;

	private double destinationLon = 106.270465;
	/**
	 * Display name of the destination, concatenated as-is into each navigation URI.
	 */
	private String destination = "示例市示例区示例广场-示例店";
	/**
	 * Start coordinates for intoTengXunMap; they stay 0.0 until initAllLocation copies them from
	 * LocationUtils.
	 */
	private double currentLatitude;
	private double currentLongitude;
	private String currentWeather = "";

	static {
		MediaType.parse("image/jpeg");
	}

	public TestActivity() {
		new ArrayList<>();
		new OkHttpClient();
	}

	@Override
	@OnClick({R.id.ac_white_title_iv_back, R.id.ac_test_tv_choose_pic, R.id.ac_test_btn1, R.id.ac_test_btn2})
	public void onClick(View view) {
		// Routes by view id. Only the four ids wired in the binding class reach this method, so
		// other views fall through the switch and do nothing.
		switch (view.getId()) {
			case R.id.ac_white_title_iv_back:
				finish();
				break;
			case R.id.ac_test_btn1:
				// Trimmed text that is empty or only whitespace is neither sent nor cleared. This
				// path relies on initData having already assigned webSocket1.
				String etMsg1 = acTestEt1.getText().toString().trim();
				if (!TextUtils.isEmpty(etMsg1)) {
					webSocket1.send(etMsg1);
					// The box is cleared only after send was called, so typed text stays in place
					// when nothing was sent.
					acTestEt1.setText("");
				}
				break;
			case R.id.ac_test_btn2:
				String etMsg2 = acTestEt2.getText().toString().trim();
				if (!TextUtils.isEmpty(etMsg2)) {
					webSocket2.send(etMsg2);
					acTestEt2.setText("");
				}
				break;
			case R.id.ac_test_tv_choose_pic:
				// Permission code 3 is requested here, and the map popup opens only from the grant
				// callback. The returned popup is stored so the permission result can close it.
				pwPermissDesc = HelpUtil.checkPermission(this, 3, new PermissionListener() {
					@Override
					public void isGrantPermission() {
						showMapPopupWindow();
					}
				});
				break;
		}
	}

	/**
	 * Requests an address from LocationUtils asynchronously. The callback may arrive off the main
	 * thread, so handling is posted with runOnUiThread before fields are written and the map app
	 * is started. Each of the three try levels reports its own failure in a dialog: making the
	 * request, posting to the UI thread, or reading the location.
	 */
	private void initAllLocation(Context context) {
		try {
			LocationUtils.getInstance().getLocations(context, new LocationUtils.LocationResultListener() {
				@Override
				public void onSure(String address) {
					try {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								try {
									// An empty or null address ends the flow silently, and no map
									// app is opened.
									if (!TextUtils.isEmpty(address)) {
										// Coordinates come from LocationUtils.getLocalLocation,
										// not from the address string. The address only acts as a
										// signal that a fix exists.
										Location location = LocationUtils.getInstance().getLocalLocation();
										currentLongitude = location.getLongitude();
										currentLatitude = location.getLatitude();
										intoTengXunMap();
									}
								} catch (Exception e) {
									HelpUtil.showTiShiDialog(TestActivity.this, "获取位置失败：" + e.getMessage());
								}
							}
						});
					} catch (Exception e) {
						HelpUtil.showTiShiDialog(TestActivity.this, "线程渲染失败：" + e.getMessage());
					}
				}
			});
		} catch (Exception e) {
			HelpUtil.showTiShiDialog(TestActivity.this, "整体获取定位失败：" + e.getMessage());
		}
	}

	private void showMapPopupWindow() {
		View contentView = LayoutInflater.from(this).inflate(R.layout.pop_map_select, null);
		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the popup spans the full width and wraps
		// its height. Passing true makes the popup focusable.
		final PopupWindow mPopWindow = new PopupWindow(contentView,
				-1, -2, true);
		TextView tvGaodeMap = contentView.findViewById(R.id.pop_map_gaode);
		TextView tvBaiduMap = contentView.findViewById(R.id.pop_map_baidu);
		TextView tvTengxunMap = contentView.findViewById(R.id.pop_map_tengxun);
		TextView tvCancel = contentView.findViewById(R.id.pop_map_cancel);
		tvGaodeMap.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each option dismisses the popup before acting, so a map app or permission dialog
				// does not open on top of it.
				mPopWindow.dismiss();
				intoGaoDeMap();
			}
		});
		tvBaiduMap.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mPopWindow.dismiss();
				intoBaiDuMap();
			}
		});
		tvTengxunMap.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mPopWindow.dismiss();
				try {
					// This option needs a start point, so it first asks for permission code 2 and
					// then looks up the current location. The other two options launch directly.
					pwPermissDesc = HelpUtil.checkPermission(TestActivity.this, 2, new PermissionListener() {
						@Override
						public void isGrantPermission() {
							initAllLocation(TestActivity.this);
						}
					});
				} catch (Exception e) {
					HelpUtil.showTiShiDialog(TestActivity.this, "请求权限异常：" + e.getMessage());
				}
			}
		});
		tvCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mPopWindow.dismiss();
			}
		});
		mPopWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_test;
	}

	@Override
	public void requestData() {

	}

	@Override
	public void initData() {
		StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
		// Each client gets its own WebSocketExample and therefore its own OkHttpClient. Callbacks
		// update the hint and result views of client 1; client 2 below mirrors this for the second
		// set of views.
		webSocket1 = new WebSocketExample().connectWebSocket("ws://192.168.0.90:8001", new SocketListener() {
			@Override
			public void connectFail() {
				acTestHint1.setText("客户端1连接失败");
			}

			@Override
			public void connected() {
				acTestHint1.setText("客户端1连接成功");
			}

			@Override
			public void resultMsg(String msg) {
				// Appends each message on a new line after the trimmed existing text. Starting
				// from an empty view, message "b" gives "\nb", and a later "c" gives "b\nc"
				// because the trim removes the leading newline.
				String mResult = acTestResult1.getText().toString().trim() + "\n" + msg;
				acTestResult1.setText(mResult);
			}
		});
		webSocket2 = new WebSocketExample().connectWebSocket("ws://192.168.0.90:8002", new SocketListener() {
			@Override
			public void connectFail() {
				acTestHint2.setText("客户端2连接失败");
			}

			@Override
			public void connected() {
				acTestHint2.setText("客户端2连接成功");
			}

			@Override
			public void resultMsg(String msg) {
				String mResult = acTestResult2.getText().toString().trim() + "\n" + msg;
				acTestResult2.setText(mResult);
			}
		});
	}

	/**
	 * Checks that the map app's package is installed before building the intent. With the defaults
	 * the URI carries "latlng:29.415818,106.270465", the destination name and driving mode.
	 * Without the app installed, only a toast is shown.
	 */
	public void intoBaiDuMap() {
		if (HelpUtil.isExist(this, "com.baidu.BaiduMap")) {//传入指定应用包名
			Intent intent = new Intent();
			intent.setData(Uri.parse("baidumap://map/direction?" +
					"&destination=latlng:" + destinationLat + "," + destinationLon +
					"|name:" + destination +
					"&mode=driving"));
			startActivity(intent);
		} else {//未安装
			showToast("您尚未安装百度地图");
		}
	}

	public void intoGaoDeMap() {
		//高德
		if (HelpUtil.isExist(this, "com.autonavi.minimap")) { //传入指定应用包名
			Intent intent = new Intent();
			// Passes the destination as dlat, dlon and dname, plus fixed dev and t values. No
			// start point is given.
			intent.setData(Uri.parse("amapuri://route/plan/?dlat=" + destinationLat
					+ "&dlon=" + destinationLon
					+ "&dname=" + destination
					+ "&dev=0" +
					"&t=0"));
			startActivity(intent);
		} else { //未安装
			showToast("您尚未安装高德地图");
		}
	}

	public void intoTengXunMap() {
		if (HelpUtil.isExist(this, "com.tencent.map")) {//传入指定应用包名
			Intent intent = new Intent();
			// Sends both ends of the route. The start point is currentLatitude and
			// currentLongitude, so this call is meaningful only after initAllLocation has filled
			// them in.
			intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&from=我的位置&fromcoord="
					+ currentLatitude + "," + currentLongitude
					+ "&to=" + destination
					+ "&tocoord=" + destinationLat + "," + destinationLon
					+ "&referer=驾运宝"));
			startActivity(intent);
		} else {//未安装
			showToast("您尚未安装腾讯地图");
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 101 is handled. On success the returned Uri is resolved to a file
		// path; on cancel the whole activity closes, and other result codes are ignored.
		if (requestCode == 101) {
			if (resultCode == RESULT_OK) {
				String realFilePath = FileUtil.getRealFilePathFromUri(this, data.getData());
				File file = new File(realFilePath);
				// Integer division truncates the size in KB, so a 1536-byte file logs as 1KB.
				Log.e("TestActivity", "onActivityResult: " + file.length() / 1024 + "KB");
				// try-with-resources closes the stream even if decoding, scaling or saving throws.
				// Any exception, including one from a path that cannot be resolved, is only logged
				// and the image view is left unchanged.
				try (FileInputStream fis = new FileInputStream(file)) {
					Bitmap bitmap = BitmapFactory.decodeStream(fis);
					Bitmap compressBitmap = ImageUtil.compressScale(bitmap);
					FileUtil.saveImageToGallery(this, compressBitmap);

					LogUtils.e("TestActivity", "图片大小：" + compressBitmap.getByteCount() / 1024 + " 文件大小：" + file.length() / 1024 + "KB");
					acTestIvPic.setImageBitmap(compressBitmap);
				} catch (Exception e) {
					e.printStackTrace();
					LogUtils.e("TestActivity", e.getMessage());
				}
			} else if (resultCode == RESULT_CANCELED) {
				finish();
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Null checks cover the case where initData never assigned the sockets. cancel drops each
		// connection at once instead of performing a close handshake.
		if (webSocket1 != null) {
			webSocket1.cancel();
		}
		if (webSocket2 != null) {
			webSocket2.cancel();
		}
		super.onDestroy();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// The explanation popup is dismissed whatever the outcome, because the system permission
		// dialog has already been answered.
		if (pwPermissDesc != null) {
			pwPermissDesc.dismiss();
		}
	}
}
