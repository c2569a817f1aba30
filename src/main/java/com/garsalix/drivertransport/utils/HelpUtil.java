/*
 * Static helpers for the app's screens. They cover runtime permission checks that show an
 * explanation popup before requesting, and several dialogs and popups: photo source choice, an
 * image or video preview with drag and pinch zoom through the nested TouchListener, a template
 * picker fed from the LitePal database, and a date picker. Alongside these sit date, number and
 * string utilities, device identifiers, mini-program payment launches through the WeChat SDK, and
 * file upload to OSS. Shared state is only the two permission text arrays, read by type index;
 * each TouchListener keeps its own gesture state. checkPermission returns the popup it showed, and
 * the caller dismisses it when the answer arrives under request code 1000 + type. uploadFile
 * fetches credentials from the backend first and starts the OSS upload only after that succeeds.
 */
package com.garsalix.drivertransport.utils;

import android.Manifest;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.drivertransport.R;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.android.frame.http.HttpListener;
import com.garsalix.drivertransport.Video.MyJZVideoPlayerStandard;
import com.garsalix.drivertransport.adapter.ItemuserTempAdapter;
import com.garsalix.drivertransport.bean.WriterBean;
import com.garsalix.drivertransport.entity.UserTemp;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.thirdparty.oss.OSSConfig;
import com.garsalix.drivertransport.thirdparty.oss.OSSUpFileListener;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.utils.interfacepack.DialogSingleListener;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.garsalix.drivertransport.utils.interfacepack.ResultListener;
import com.garsalix.drivertransport.view.LinePathView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.squareup.picasso.Picasso;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Response;

import org.litepal.crud.DataSupport;

public class HelpUtil {

    /**
     * Indexed by the same type passed to checkPermission, so only types 0, 1 and 2 have text.
     * showDescPopWindow uses this array's length (3) as its upper bound, which is why type 3 gets
     * no popup.
     */
    private static String[] permissionTitle = {"摄像头权限使用说明", "读写权限使用说明", "位置权限使用说明"};
    /**
     * Read with the same index as permissionTitle, so both arrays must keep the same length and
     * order.
     */
    private static String[] permissionDesc = {"为了您使用摄像头，并在人脸认证、传头像等功能使用拍着照片，我们需要访问您终端设备的摄像头权限",
            "为了您保存照片信息到相册或选择相册照片，我们需要访问您终端设备的文件存储权限",
            "为了您使用定位，并在日排查、车辆三检、安全例检等功能获取位置，我们需要访问您的位置信息"};

    // 判断是否为身份证号
    public static boolean IsIDcard(String cardID) {
        // Accepts two shapes. The 18-character form is a nonzero digit, five digits, a year
        // starting 18, 19 or 2x/3x, two digits, month 01–12, a day, three digits, and a final
        // digit or X/x. The 15-character form has a two-digit year and ends in two digits plus a
        // digit or X/x. Only the shape is tested; the final character is not computed from the
        // others.
        String check = "(^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{2}[0-9Xx]$)";
        // Pattern.matcher throws NullPointerException for a null cardID.
        return match(check, cardID);
    }

    //拨打电话
    public static void callPhone(Context context, String number) {
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still presses
        // call, so no call permission is needed. The number is appended after "tel:" exactly as
        // given.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + number);
        intent.setData(data);
        context.startActivity(intent);
    }


    // 一些权限检测
    //    动态检测权限
    public static PopupWindow checkPermission(Context context, int type, PermissionListener listener) {
        // Stays null when the permission is already granted, when type is not 0–3, and for type 3.
        // A non-null result must be dismissed by the caller once the system answers.
        PopupWindow mPopWindow = null;
        // Each branch uses request code 1000 + type, and the Activity's onRequestPermissionsResult
        // must use these codes to tell the requests apart. The listener is called here only when
        // nothing needs requesting; otherwise the outcome arrives only through that callback.
        if (type == 0) {
            // 检测摄像头权限
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                // 展示权限说明
                mPopWindow = showDescPopWindow(context, type);
                // The cast requires context to be an Activity; any other Context throws
                // ClassCastException. The explanation popup is shown before the request so it sits
                // behind the system prompt.
                ActivityCompat.requestPermissions(((Activity) context),
                        new String[]{Manifest.permission.CAMERA}, 1000);
            } else {
                // 有权限直接执行
                listener.isGrantPermission();
            }
        } else if (type == 1) {
            // Storage counts as granted only when both read and write are granted. Missing either
            // one requests both.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // 展示权限说明
                mPopWindow = showDescPopWindow(context, type);
                ActivityCompat.requestPermissions(((Activity) context),
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1001);
            } else {
                listener.isGrantPermission();
            }
        } else if (type == 2) {
            // Uses AND, so the request runs only when neither fine nor coarse location is granted;
            // coarse alone is enough to call the listener.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                // 展示权限说明
                mPopWindow = showDescPopWindow(context, type);
                ActivityCompat.requestPermissions(((Activity) context),
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION}, 1002);
            } else {
                listener.isGrantPermission();
            }
        } else if (type == 3) {
            // showDescPopWindow returns null for type 3 because the text arrays hold three
            // entries, so this request goes out without an explanation popup.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.QUERY_ALL_PACKAGES)
                    != PackageManager.PERMISSION_GRANTED) {
                // 展示权限说明
                mPopWindow = showDescPopWindow(context, type);
                ActivityCompat.requestPermissions(((Activity) context),
                        new String[]{Manifest.permission.QUERY_ALL_PACKAGES}, 1003);
            } else {
                listener.isGrantPermission();
            }
        }
        return mPopWindow;
    }


    //碎片动态检测权限
    public static PopupWindow checkPermission(Fragment fragment, int type, PermissionListener listener) {
        PopupWindow mPopWindow = null;
        // getContext returns null for a detached fragment, which makes the checks below throw, so
        // call this only while the fragment is attached.
        Context context = fragment.getContext();
        if (type == 0) {
            // 检测摄像头权限
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                // 展示权限说明
                mPopWindow = showDescPopWindow(context, type);
                // Requesting through the fragment routes the answer to the fragment's own
                // onRequestPermissionsResult, using the same codes 1000–1003 as the Activity
                // version.
                fragment.requestPermissions(new String[]{Manifest.permission.CAMERA}, 1000);
            } else {
                // 有权限直接执行
                listener.isGrantPermission();
            }
        } else if (type == 1) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // 展示权限说明
                mPopWindow = showDescPopWindow(context, type);
                fragment.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1001);
            } else {
                listener.isGrantPermission();
            }
        } else if (type == 2) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                // 展示权限说明
                mPopWindow = showDescPopWindow(context, type);
                fragment.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION}, 1002);
            } else {
                listener.isGrantPermission();
            }
        } else if (type == 3) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.QUERY_ALL_PACKAGES)
                    != PackageManager.PERMISSION_GRANTED) {
                // 展示权限说明
                mPopWindow = showDescPopWindow(context, type);
                fragment.requestPermissions(new String[]{Manifest.permission.QUERY_ALL_PACKAGES}, 1003);
            } else {
                listener.isGrantPermission();
            }
        }
        return mPopWindow;
    }


    public static boolean isGrantPermission(Context context, int type) {
        // Types other than 0–2 skip every branch, return true and show no dialog.
        boolean isGrant = true;
        String permissionName = "";
        if (type == 0) {
            // True when a rationale is still due or the permission is not denied (-1 is
            // PERMISSION_DENIED). It is false only when the permission is denied and no rationale
            // is due, which is the case where the settings dialog is offered instead of another
            // request.
            boolean b = ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.CAMERA);
            if (b || ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != -1) {
                permissionName = "相机";
                isGrant = true;
            } else {
                permissionName = "相机";
                isGrant = false;
            }
        } else if (type == 1) {
            // Only write access is checked here, while checkPermission type 1 also requires read.
            boolean b1 = ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (b1 || ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != -1) {
                permissionName = "存储、照片和视频";
                isGrant = true;
            } else {
                permissionName = "存储、照片和视频";
                isGrant = false;
            }
        } else if (type == 2) {
            // Only coarse location is checked, so granting coarse alone makes this type count as
            // granted.
            boolean b = ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.ACCESS_COARSE_LOCATION);
            if (b || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != -1) {
                permissionName = "位置信息";
                isGrant = true;
            } else {
                permissionName = "位置信息";
                isGrant = false;
            }
        }

        // permissionName fills in the setting's display name. The message is built on every call
        // but shown only in the denied case.
        String perMission = "应用权限未被允许，可前往设置页面,选择权限,开启" + permissionName + "权限";
        if (!isGrant) {
            showTiShiDialog(context, perMission, new DialogSingleListener() {
                @Override
                public void onSure() {
                    // Opens this app's details page in system settings using the fixed package
                    // name, so the URI must follow any change to the application id.
                    Uri packageURI = Uri.parse("package:com.garsalix.drivertransport");
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                    context.startActivity(intent);
                }
            });
        }

        return isGrant;
    }


    /**
     * desc: 权限使用说明弹窗
     */
    private static PopupWindow showDescPopWindow(Context context, int type) {
        // Guards the index into the shared arrays. Types outside 0–2 get null instead of an
        // ArrayIndexOutOfBoundsException.
        if (type < 0 || type >= HelpUtil.permissionTitle.length) {
            return null;
        }
        PopupWindow mPopWindow;
        View itemView = LayoutInflater.from(context).inflate(R.layout.pop_permission_common, null);
        // Full-screen and focusable, so the popup takes touches and the back key until the caller
        // dismisses it.
        mPopWindow = new PopupWindow(itemView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(itemView, Gravity.CENTER, 0, 0);
        LinearLayout llPwCommonPermiss = itemView.findViewById(R.id.ll_pw_common_permiss);
        TextView tvTitle = itemView.findViewById(R.id.tv_pw_common_permission_title);
        TextView tvDesc = itemView.findViewById(R.id.tv_pw_common_permission_desc);
        // Animates 0→1 over 500 ms at constant speed, and each frame moves the content down by
        // value × 450 px. Halfway through, at 250 ms, it sits 225 px lower, and it ends 450 px
        // lower.
        ValueAnimator translationAnimator = ValueAnimator.ofFloat(0, 1);
        translationAnimator.setDuration(500);
        translationAnimator.setInterpolator(new LinearInterpolator());
        translationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                llPwCommonPermiss.setTranslationY(value * 450);
            }
        });
        translationAnimator.start();
        tvTitle.setText(HelpUtil.permissionTitle[type]);
        tvDesc.setText(HelpUtil.permissionDesc[type]);
        return mPopWindow;
    }

    /**
     * @param context
     * @param pic     可以是本地的图片地址或在线图片地址
     */
    public static void showPopwindow(Context context, final String pic) {
        // Content, transparent background and full size are applied to the dialog's window after
        // show(), replacing the builder's default layout.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_privew_pic, null);
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets views inside this dialog take input-method focus.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Back and outside touches do nothing; only imgClose closes the dialog, and it is also
        // where video playback is released.
        dialog.setCancelable(false);
        ImageView imgClose = view.findViewById(R.id.img_close);
        ImageView itemImg = view.findViewById(R.id.item_img);
        MyJZVideoPlayerStandard jcVideoPlayerStandard = view.findViewById(R.id.jcvideoplayer);
        // The text alone picks the branch. Anything containing "http" is remote, and remote text
        // containing ".mp4" plays as video; everything else is a local file path. A null pic
        // throws NullPointerException.
        if (pic.contains("http")) {
            if (pic.contains(".mp4")) {
                jcVideoPlayerStandard.setVisibility(View.VISIBLE);
                itemImg.setVisibility(View.GONE);
                video(context, jcVideoPlayerStandard, pic);
            } else {
                // Picasso loads asynchronously and shows the placeholder until the image arrives.
                // The TouchListener adds drag and pinch zoom to the image view.
                Picasso.with(context).load(Uri.parse(pic)).placeholder(R.drawable.placeholderimg).into(itemImg);
                itemImg.setOnTouchListener(new TouchListener(itemImg));
            }
        } else {
            //显示本地图片
            itemImg.setImageBitmap(HelpUtil.getBitmapByUrl(pic));
            itemImg.setOnTouchListener(new TouchListener(itemImg));
        }


        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pic.contains(".mp4")) {
                    // Releases every player Jzvd tracks, not only this one, so other playing
                    // videos stop too.
                    Jzvd.releaseAllVideos();
                    jcVideoPlayerStandard.setVisibility(View.GONE);
                    itemImg.setVisibility(View.VISIBLE);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * 播放视频，加载失败时可点击重试
     */
    private static void video(Context context, MyJZVideoPlayerStandard jcVideoPlayerStandard, String accessVideoUrl) {
        // An empty or null URL hides the player and returns before any setup.
        if (TextUtils.isEmpty(accessVideoUrl)) {
            jcVideoPlayerStandard.setVisibility(View.GONE);
            return;
        }
        jcVideoPlayerStandard.setVisibility(View.VISIBLE);
        // setUp replaces any earlier source, which is what lets a retry reuse the same player.
        jcVideoPlayerStandard.setUp(new JZDataSource(accessVideoUrl, ""), 0);
        jcVideoPlayerStandard.startVideo();
        jcVideoPlayerStandard.isFinished = true;
        // Tapping retry reruns this whole method, setting up the source again and starting
        // playback from the beginning.
        jcVideoPlayerStandard.mRetryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpUtil.video(context, jcVideoPlayerStandard, accessVideoUrl);
            }
        });
    }


    public static void showTakePhotoDialog(Context context, DialogListener listener) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_upimg, null);
        // Maps the two choices onto the generic DialogListener: taking a photo calls onSure and
        // picking from the library calls onFail. Cancel only dismisses.
        PopupWindow mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        TextView tvTakePhoto = view.findViewById(R.id.tv_take_photo);
        TextView tvFromPhotoLib = view.findViewById(R.id.tv_choose_photo_lib);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        tvTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before each callback, so a screen the listener opens is
                // not covered by it.
                mPopWindow.dismiss();
                listener.onSure();
            }
        });

        tvFromPhotoLib.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                listener.onFail();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        // The popup is full-size, so Gravity.BOTTOM places the layout's content along the bottom
        // edge.
        mPopWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 拖动缩放显示的图片
     */
    private final static class TouchListener implements View.OnTouchListener {

        /**
         * 记录是拖拉照片模式还是放大缩小照片模式
         */
        private int mode = 0;// 初始状态
        /**
         * 拖拉照片模式
         */
        private static final int MODE_DRAG = 1;
        /**
         * 放大缩小照片模式
         */
        private static final int MODE_ZOOM = 2;

        /**
         * 用于记录开始时候的坐标位置
         */
        private PointF startPoint = new PointF();
        /**
         * 用于记录拖拉图片移动的坐标位置
         */
        private Matrix matrix = new Matrix();
        /**
         * 用于记录图片要进行拖拉时候的坐标位置
         */
        private Matrix currentMatrix = new Matrix();

        /**
         * The image view whose matrix onTouch rewrites on every event.
         */
        private ImageView imageView;

        public TouchListener(ImageView imageView) {
            this.imageView = imageView;
        }

        /**
         * 两个手指的开始距离
         */
        private float startDis;
        /**
         * 两个手指的中间点
         */
        private PointF midPoint;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // ACTION_MASK strips the pointer-index bits, so second-finger down and up events match
            // ACTION_POINTER_DOWN and ACTION_POINTER_UP.
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                // 主点按下
                case MotionEvent.ACTION_DOWN:
                    mode = MODE_DRAG;
                    // Snapshot taken at touch start. Each MOVE rebuilds the matrix from this
                    // snapshot plus the total offset, so small per-event errors do not pile up.
                    currentMatrix.set(imageView.getImageMatrix());// 记录ImageView当前的移动位置
                    startPoint.set(event.getX(), event.getY());// 开始点
                    break;
                // 副点按下
                case MotionEvent.ACTION_POINTER_DOWN:
                    startDis = distance(event);// 两个手指的开始距离
                    // A second finger within 10 px of the first does not start zooming. This also
                    // keeps startDis well above zero before it is used as a divisor.
                    if (startDis > 10f) {
                        mode = MODE_ZOOM;
                        midPoint = mid(event);
                        currentMatrix.set(imageView.getImageMatrix());// 记录ImageView当前的缩放倍数
                    }
                    break;
                case MotionEvent.ACTION_MOVE:// 移动事件
                    // 1 and 2 are MODE_DRAG and MODE_ZOOM. For example, a finger down at (100,100)
                    // and now at (130,90) gives dx 30 and dy −10, applied to the position at touch
                    // start.
                    if (mode == 1) {
                        float dx = event.getX() - startPoint.x; // 得到x轴的移动距离
                        float dy = event.getY() - startPoint.y; // 得到y轴的移动距离
                        matrix.set(currentMatrix);// 在没有进行移动之前的位置基础上进行移动
                        matrix.postTranslate(dx, dy);
                    } else if (mode == 2) {
                        // MATRIX scale type is what lets setImageMatrix take effect, and it is set
                        // on the first zoom move.
                        imageView.setScaleType(ImageView.ScaleType.MATRIX);
                        float endDis = distance(event);// 结束距离
                        if (endDis > 10f) {
                            // Ratio of the current to the starting finger distance: 100 px apart
                            // at start and 150 now gives 1.5. The scale is applied about the
                            // midpoint fixed when the second finger went down.
                            float scale = endDis / startDis;// 得到缩放倍数
                            matrix.set(currentMatrix);
                            matrix.postScale(scale, scale, midPoint.x, midPoint.y);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Lifting any finger ends the gesture. A remaining single finger then moves
                    // nothing until a new ACTION_DOWN sets drag mode again.
                    mode = 0;
                    break;
                // 副点松开
                case MotionEvent.ACTION_POINTER_UP:
                    mode = 0;
                    break;
            }
            // Applied on every event, including DOWN and UP, where matrix still holds the last
            // computed transform, so the image keeps its place between gestures.
            imageView.setImageMatrix(matrix);
            // Returning true consumes the event, so MOVE and UP keep arriving at this listener.
            return true;
        }

        /**
         * 计算两个手指之间的距离
         *
         * @param event
         * @return
         */
        private float distance(MotionEvent event) {
            // Reads pointer indexes 0 and 1, so it needs two fingers down. ACTION_POINTER_DOWN and
            // zoom mode make sure of that. Points (0,0) and (30,40) give 50.
            float x = event.getX(1) - event.getX(0);
            float y = event.getY(1) - event.getY(0);
            return (float) Math.sqrt(x * x + y * y);// 两点间的距离
        }

        /**
         * 计算两个手指之间的中间点
         *
         * @param event
         * @return
         */
        private PointF mid(MotionEvent event) {
            // Averages the first two pointers: (100,200) and (300,400) give (200,300).
            float midx = event.getX(1) + event.getX(0);
            float midy = event.getY(1) + event.getY(0);
            return new PointF(midx / 2, midy / 2);
        }
    }


    /**
     * 设置不可编辑的EditText
     *
     * @param list
     */
    public static void setUnEditAble(List<EditText> list) {
        // Clearing both focus flags stops the cursor and keyboard from appearing while the text
        // stays visible. Restoring editing needs the opposite calls.
        for (EditText editText : list) {
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
        }
    }

    /**
     * 设置车牌颜色
     *
     * @param plateColor
     */

    public static void setPlateColor(String plateColor, View view, TextView item_car_num) {
        // Resets the text color first so a reused view that was blue earlier does not keep white
        // text; only the blue branch changes it again. A null plateColor throws
        // NullPointerException, and unknown values fall into the yellow branch.
        item_car_num.setTextColor(Color.parseColor("#333333"));
        if (plateColor.equals("蓝色")) {//蓝底白字
            item_car_num.setTextColor(Color.parseColor("#FFFFFF"));
            view.setBackgroundResource(R.drawable.bg_blue_corners);

        } else if (plateColor.equals("绿色"))//绿底黑字
        {
            view.setBackgroundResource(R.drawable.bg_green_corners);

        } else if (plateColor.equals("黄绿色")) {//黄绿色
            view.setBackgroundResource(R.drawable.bg_yellowandgreen_corners);

        } else {//黄底黑字
            view.setBackgroundResource(R.drawable.bg_yellow_corners);
        }
    }

    /**
     * 设置签名面板：未签名时显示画板，已签名时显示签名图片
     */
    public static void setSignPanel(Context context, LinePathView linePathView, ImageView signImg, String signUrl,
                                    RelativeLayout saveLayout, TextView tvSave) {
        // Empty or null signUrl means nothing is signed yet: the pad is shown and save stays
        // clickable. Otherwise the saved image is loaded, and the save area becomes unclickable
        // and is labelled as saved.
        if (TextUtils.isEmpty(signUrl)) {
            linePathView.setVisibility(View.VISIBLE);
            signImg.setVisibility(View.GONE);
            saveLayout.setBackgroundColor(context.getResources().getColor(2131099904));
            saveLayout.setClickable(true);
            tvSave.setText("保存");
        } else {
            signImg.setVisibility(View.VISIBLE);
            linePathView.setVisibility(View.GONE);
            Picasso.with(context).load(Uri.parse(signUrl)).placeholder(2131624463).into(signImg);
            saveLayout.setBackgroundResource(2131231296);
            saveLayout.setClickable(false);
            tvSave.setText("已保存");
        }
    }


    /***
     * 格式化一位小数
     * @param number
     * @return*/
    public static String getOneDecimal(double number) {
        // "#0.0" always prints one fraction digit and at least one integer digit, rounding
        // half-even: 2.25 gives "2.2" and 7 gives "7.0". The decimal separator follows the default
        // locale.
        DecimalFormat decimalFormat = new DecimalFormat("#0.0");  //格式化小数

        String string = decimalFormat.format(number);  //返回的是String类型
        return string;
    }


    /**
     * 格式化两位小数
     * @param number
     * @return*/
    public static String getTwoDecimal(double number) {
        // Same rules with two fraction digits: 1.5 gives "1.50" and 0.125 gives "0.12".
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");  //格式化小数

        String string = decimalFormat.format(number);  //返回的是String类型
        return string;
    }

    /**
     * 比较两个日期（只比较年月日）
     *
     * @param nowDate
     * @param recordDate
     * @return 0 同一天，1 nowDate早于recordDate，2 nowDate晚于recordDate
     */
    public static int compareTwoDate(Date nowDate, Date recordDate) {
        //yyyyMMdd
        int nyear = nowDate.getYear() + 1900;
        // getYear counts from 1900 and getMonth from 0, hence the +1900 and +1. Time of day is
        // never read.
        int nmonth = nowDate.getMonth() + 1;
        int ndate = nowDate.getDate();

        int rnyear = recordDate.getYear() + 1900;
        int rnmonth = recordDate.getMonth() + 1;
        int rndate = recordDate.getDate();

        // Packs each date into a yyyyMMdd-style integer so one comparison orders them. Year y,
        // month 3, day 7 becomes y×10000 + 307, and every later day packs to a larger number.
        int nTime = nyear * 10000 + nmonth * 100 + ndate;
        int rTime = rnyear * 10000 + rnmonth * 100 + rndate;
        if (nTime == rTime) {
            return 0;  //当天
        } else if (nTime < rTime) {
            return 1;  //早于
        } else {
            return 2;  //晚于
        }
    }

    /**
     * 获取所选月份的最后一天（flag为0）或第一天
     */
    public static String getMonthFirstLastDay(String nowTime, int flag) {
        // Expects text starting "yyyy-MM": characters 0–3 are the year and 5–6 the month, and
        // anything after is ignored. Shorter text throws StringIndexOutOfBoundsException.
        String year = nowTime.substring(0, 4);
        String month = nowTime.substring(5, 7);
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR,Integer.parseInt(year));//年
        // Calendar months start at 0, so the 1-based month lands on the following month. Month
        // text 03 becomes index 3 (April), and day 1 minus one day gives the last day of March,
        // with leap years handled by Calendar. The lenient Calendar rolls month 12 into January of
        // the next year.
        cal.set(Calendar.MONTH,Integer.parseInt(month));//月，设为所选月份的下一个月
        cal.set(Calendar.DAY_OF_MONTH, 1);//日，设为一号
        cal.add(Calendar.DATE, -1);//日期减一，得到所选月份的最后一天
        SimpleDateFormat formatst = null;
        if (flag == 0) {
            //月的最后一天的23：59：59
            Date monthLastDay = cal.getTime();
            // "23:59:59" is literal pattern text, since digits and colons are not pattern letters,
            // so the output ends with that time whatever the clock says.
            formatst = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
            return formatst.format(monthLastDay);
        } else {
            // After the step back, setting day 1 gives the first day of the same selected month.
            cal.set(Calendar.DAY_OF_MONTH,1);//日，设为一号
            Date monthLastDay = cal.getTime();
            formatst = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
            return formatst.format(monthLastDay);
        }
    }


    /**
     * flag为0时返回当天的23:59:59，否则返回所选日期的00:00:00
     */
    public static String getFirstLastDay(String nowTime, int flag) {
        // All three substrings are taken before the flag check, so even flag 0 needs at least 10
        // characters laid out as yyyy-MM-dd.
        String year = nowTime.substring(0, 4);
        String month = nowTime.substring(5, 7);
        String day = nowTime.substring(8, 10);
        Calendar cal = Calendar.getInstance();
        if (flag == 0) {
            //当天的23：59：59
            Date monthLastDay = cal.getTime();
            SimpleDateFormat formatst = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
            return formatst.format(monthLastDay);
        } else {
            cal.set(Calendar.YEAR,Integer.parseInt(year));//年
            // Minus one turns the 1-based month text into Calendar's 0-based field. The time of
            // day is replaced by the literal 00:00:00 in the format.
            cal.set(Calendar.MONTH,Integer.parseInt(month)-1);//月
            cal.set(Calendar.DAY_OF_MONTH,Integer.parseInt(day));//日
            Date monthLastDay = cal.getTime();
            SimpleDateFormat formatst = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
            return formatst.format(monthLastDay);
        }
    }

    public static Bitmap getBitmapByUrl(String url) {
        Bitmap bitmap = null;
        FileInputStream fis = null;
        try {
            // url is a local file path opened directly. A missing file is logged and gives null,
            // and decodeStream also returns null for data it cannot decode. The finally block
            // closes the stream either way.
            fis = new FileInputStream(url);
            bitmap = BitmapFactory.decodeStream(fis);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * 根据资源id获取Bitmap
     */
    public static Bitmap getBitmap(Context context, int resId) {
        Bitmap bitmap;
        // Above API 21 the drawable is drawn into a fixed 120×120 ARGB bitmap, stretched to that
        // size. Older levels decode the resource at its own size, so the two paths can return
        // different dimensions.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            Drawable drawable = context.getDrawable(resId);
            bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        } else {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        }
        return bitmap;
    }


    /**
     * 在指定目录下生成以当前时间命名的jpg文件路径
     *
     * @return
     */
    public static String getFilePath(File sdUrl) {
        // The name has one-second resolution, so two calls in the same second with the same
        // directory return the same path. Nothing is created on disk.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String fileName = dateFormat.format(new Date()) + ".jpg";
        LogUtils.e("filename", "---" + fileName);
        File jpegFile = new File(sdUrl, fileName);
        return jpegFile.getAbsolutePath();
    }

    /**
     * 正则匹配
     *
     * @param regex
     * @param check
     * @return
     */
    private static boolean match(String regex, String check) {
        // matches() requires the whole string to match, not just a part of it.
        return Pattern.compile(regex).matcher(check).matches();
    }


    /**
     * 计算两个手指间的距离。
     */
    public static float distance(MotionEvent event) {
        // Same math as TouchListener.distance and also needs two pointers. Points (10,10) and
        // (13,14) give 5.
        float x = event.getX(1) - event.getX(0);
        float y = event.getY(1) - event.getY(0);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * 计算两个手指之间的中点
     */
    public static PointF mid(MotionEvent event) {
        // Same averaging as TouchListener.mid, for callers outside this class.
        float midx = event.getX(1) + event.getX(0);
        float midy = event.getY(1) + event.getY(0);
        return new PointF(midx / 2, midy / 2);
    }

    /*字符串转化为列表，size为0时保留空字符串*/
    public static List<String> strToList(int size, String... text) {
        // size only acts as a switch. 0 keeps every entry, including null and empty ones; any
        // other value drops them, so strToList(1, "a", "", "b") gives [a, b].
        List<String> list = new ArrayList<>();
        for (int i = 0; i < text.length; i++) {
            if (size == 0) {
                list.add(text[i]);
            } else {
                if (!TextUtils.isEmpty(text[i])) {
                    list.add(text[i]);
                }
            }

        }
        return list;
    }


    /*根据索引值来进行截取*/
    public static String subStringFn(String text, int start, int end) {
        // Null or empty text returns "" before substring runs. Otherwise start and end must be
        // within range or substring throws.
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        return text.substring(start, end);
    }


    public static String judgeStrNull(String text) {
        // Null becomes ""; any other string comes back with the same content.
        String result = "";
        if (text != null) {
            result = result + text;
        }
        return result;
    }

    /**
     * 为null时返回默认值
     */
    public static String judgeStrNull(String text, String defaultText) {
        // Unlike the one-argument form, null maps to the caller's default, which may itself be
        // null.
        return text != null ? "" + text : defaultText;
    }

    /**
     * 判断text是否等于其中任意一个值
     *
     * @param text
     * @param startIndex
     * @return
     */
    public static boolean moreEqu(long text, int... startIndex) {
        // Checks every value without stopping early, and no values give false. Each int is widened
        // to long, so a text value outside int range never matches.
        boolean flag = false;
        for (int i = 0; i < startIndex.length; i++) {
            if (text == startIndex[i]) {
                flag = true;
            }
        }
        return flag;
    }


    /**
     * 判断text是否等于其中任意一个字符串
     *
     * @param text
     * @param temp
     * @return
     */
    public static boolean moreEquStr(String text, String... temp) {
        // text must be non-null because equals is called on it. Null entries in temp simply never
        // match.
        boolean flag = false;
        for (int i = 0; i < temp.length; i++) {
            if (text.equals(temp[i])) {
                flag = true;  //true代表有
            }
        }
        return flag;
    }


    /**
     * 传值，非空字段的null值提示使用
     *
     * @param text
     * @return
     */
    public static boolean nullValue(String... text) {
        // True when any argument is null or empty: nullValue("a", "") is true, and a call with no
        // arguments is false.
        boolean flag = false;
        for (int i = 0; i < text.length; i++) {
            if (TextUtils.isEmpty(text[i])) {
                flag = true;  //true代表有
            }
        }
        return flag;
    }


    //将图片转为Base64字符串
    public static String encodeImage(Bitmap bmp) {
        ByteArrayOutputStream baos;
        baos = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG setting, and JPEG drops any transparency. NO_WRAP keeps
        // the Base64 text on a single line with no line breaks.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] imageBytes = baos.toByteArray();
        String encodedImage = Base64.encodeToString(imageBytes, Base64.NO_WRAP);
        return encodedImage;
    }

    //字符串去重
    public static String strDeduplication(String name) {
        StringBuffer buffer = new StringBuffer(name);
        // The regex removes each character that appears again later. Reversing first makes the
        // first occurrence survive instead of the last. "abcab" reverses to "bacba", the removal
        // leaves "cba", and reversing back gives "abc".
        name = buffer.reverse().toString();
        name = name.replaceAll("(.)(?=.*\\1)", "");
        buffer = new StringBuffer(name);
        name = buffer.reverse().toString();
        return name;
    }

    /**
     * 根据两点经纬度计算距离，单位千米
     */
    public static double getDistance(double fromlat, double fromlng, double tolat, double tolng) {
        LogUtils.e("测试", "getDistance: " + fromlat + " " + fromlng + " " + tolat + " " + tolng);
        // Haversine formula on a sphere of radius 6378.137 km, with inputs in degrees. One degree
        // of latitude along a meridian gives a ≈ 0.017453 rad and s = a, which times the radius is
        // about 111.32 km.
        double radLat1 = (fromlat * Math.PI / 180.0);
        double radLat2 = (tolat * Math.PI / 180.0);
        double a = radLat1 - radLat2;
        double b = (fromlng * Math.PI / 180.0) - (tolng * Math.PI / 180.0);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) +
                Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
        s = s * 6378.137;// EARTH_RADIUS;
        LogUtils.e("测试", "getDistance: " + s);
        return s;
    }

    public static Bitmap returnBitMap(String url) {
        // A malformed URL is logged and returns null without connecting.
        URL myFileUrl = null;
        try {
            myFileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        Bitmap bitmap = null;
        if (myFileUrl == null) {
            return bitmap;
        }
        try {
            // The network read blocks the calling thread, and Android refuses network I/O on the
            // main thread, so call this from a background thread. Any IOException returns null.
            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    /**
     * 翻转字符串
     *
     * @param str
     * @return
     */
    public static String reverseString(String str) {
        // Reverses the characters: "abc" gives "cba". A null str throws NullPointerException.
        return new StringBuilder(str).reverse().toString();
    }


    /**
     * 生成签名：翻转后的a、p和固定盐值拼接后做MD5
     *
     * @return
     */
    public static String getCodeSign(String a, String p) {
        // 加密
        String signString = HelpUtil.reverseString(a) + ":" + p + ":" + "YOUR_SIGN_SALT";

        // The signed text is reversed a, a colon, p, a colon, then the fixed constant, so a "123"
        // and p "x" give "321:x:" followed by the constant. Changing the order, the separators or
        // the constant changes every sign.
        String sign = MD5.EncoderByMd5(signString);
        return sign;
    }


    /**
     * 获取两个日期之间的天数差,例如2016-04-12,2017-04-13之间相差366天
     *
     * @param date1
     * @param date2
     * @return
     */
    public static int judgeDays(Date date1, Date date2) {
        int diff = 0;
        // Each date is reduced to year, month and day text in the default time zone, so time of
        // day has no effect.
        String[] date1_temp = HelpUtil.getTime(date1, "yyyy-MM-dd").split("-");
        String[] date2_temp = HelpUtil.getTime(date2, "yyyy-MM-dd").split("-");
        // Whole years are added only when date1's year is earlier. For each year from date1's year
        // up to, but not including, date2's year, it adds 366 for leap years and 365 otherwise.
        if (Integer.parseInt(date1_temp[0]) < Integer.parseInt(date2_temp[0])) {
            int start = Integer.parseInt(date1_temp[0]);
            int end = Integer.parseInt(date2_temp[0]);
            for (int i = start; i < end; i++) {
                if ((i % 4 == 0 && i % 100 != 0) || (i % 400 == 0)) {
                    diff += 366;
                } else {
                    diff += 365;
                }
            }
        }
        // Adjusts to exact days by subtracting date1's day of year and adding date2's. If date1's
        // year is later, only this step applies, and the result can be negative.
        diff = diff - HelpUtil.days(date1_temp[0], date1_temp[1], date1_temp[2]) + HelpUtil.days(date2_temp[0], date2_temp[1], date2_temp[2]);
        return diff;
    }

    /**
     * 计算日期是当年的第几天（月份数组首项为0，累加到所给月份之前的各月）
     */
    public static int days(String s, String m, String e) {
        int y = Integer.parseInt(s);
        // Index 0 holds zero, so the loop sums only the months before m: for m "03" it adds 0 + 31
        // + 28 (29 in leap years). Day 12 of month 4 in a non-leap year gives 0+31+28+31+12 = 102.
        int[] m0 = {0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int[] m1 = {0, 31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        // Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400. && binds
        // tighter than ||.
        boolean isLeap = (y % 4) == 0 && (y % 100) != 0 || (y % 400) == 0;
        int sum = 0;
        for (int i = 0; i < Integer.parseInt(m); i++) {
            sum += isLeap ? m1[i] : m0[i];
        }
        sum += Integer.parseInt(e);
        return sum;
    }

    /**
     * 判断月份是否允许修改
     *
     * @param yearMonth 年月，格式 yyyy-MM
     * @return 与当前年月相差的月数不超过限制时返回-1，否则返回限制月数
     */
    public static long judgeIsAllowMut(String yearMonth, long checkIsUpdata) {
        // The limit comes from checkIsUpdata: 5 maps to 6, 0 stays 0, and any other n gives n − 1,
        // so 3 gives 2 and 1 gives 0.
        long limit = 0;

        if (checkIsUpdata == 5) {
            limit = 6;
        }else if(checkIsUpdata != 0) {
            limit = checkIsUpdata - 1;
        }

        //计算与当前年月相差的月数
        int tempTime = 0;
        if (!TextUtils.isEmpty(yearMonth)) {
            String nowMonth = HelpUtil.getTime(new Date(), "yyyy-MM");
            String[] y_m = yearMonth.split("-"); //  年，月
            String[] ny_nm = nowMonth.split("-"); //  当前年，当前月
            // Whole months from the given month to now. With limit 2, a month two back gives 2,
            // which is within the limit, so −1; three back gives 3 and returns 2. An empty
            // yearMonth leaves the difference at 0, and a future month gives a negative one.
            tempTime = ((Integer.parseInt(ny_nm[0]) - Integer.parseInt(y_m[0])) * 12 + (Integer.parseInt(ny_nm[1]) - Integer.parseInt(y_m[1]))) + 0;// 相差月份数
        }
        // −1 means allowed; otherwise the limit itself is returned.
        if (tempTime <= limit) {
            return -1;
        }
        return limit;
    }

    /**
     * 判断当前时间是否在配置的时间段内
     *
     * @param timeConf 开始小时,结束小时
     * @return true:在时间段内
     */
    public static boolean judgeIsForbidHour(String timeConf) {
        Date date = new Date();
        double minute = date.getMinutes();  //分
        // Current time as fractional hours: 14:30 gives 14.5. The quotient is passed through its
        // string form to become a float.
        float nowTime = date.getHours() + Float.parseFloat(minute / 60 + "");   //当前时间（小时，含分钟）
        boolean result = false;
        if (!TextUtils.isEmpty(timeConf)) {
            // Expects "start,end" in hours, and decimals are allowed. Text without a comma throws
            // ArrayIndexOutOfBoundsException, and non-numbers throw NumberFormatException.
            String startTime = timeConf.split(",")[0];
            String endTime = timeConf.split(",")[1];
            float start = Float.parseFloat(startTime);
            float end = Float.parseFloat(endTime);
            // Comparisons are strict, so exactly the start or end time counts as outside. When
            // start ≥ end the range wraps past midnight: with "22,6", 23.0 and 5.5 are inside, and
            // 12.0 is not.
            if (start < end) {
                if (nowTime > start && nowTime < end) {  //在中间
                    result = true;
                }
            } else {
                if ((nowTime > start && nowTime < 24) || (nowTime > 0 && nowTime < end)) {
                    result = true;  //跨零点，在中间
                }
            }
        }
        return result;
    }


    /**
     * 按指定格式格式化日期
     *
     * @return
     */
    public static String getTime(Date date, String type) {
        // Uses a new formatter on each call, with the default locale and time zone. An invalid
        // pattern throws IllegalArgumentException.
        SimpleDateFormat nowDate = new SimpleDateFormat(type);
        String result = nowDate.format(date);
        return result;
    }

    /**
     * 将秒数格式化为时长字符串
     *
     * @param second 秒数
     * @param type   0：时分秒，1：时:分，其他：时分
     */
    public static String getStringTime(long second, long type) {
        // For 3725 seconds, hour is 1, minute 2 and sec 5. Type 0 gives "01小时02分05秒", type 1 gives
        // "01:02", and any other type gives " 1小时 2分" (width 2, space-padded). String.format
        // ignores unused trailing arguments, and hours are not capped at 24.
        long hour = second / 3600;
        long minute = second % 3600 / 60;
        long sec = second % 60;
        if (type == 0) {
            return String.format(Locale.CHINA, "%02d小时%02d分%02d秒", hour, minute, sec);
        }
        if (type == 1) {
            return String.format(Locale.CHINA, "%02d:%02d", hour, minute, sec);
        }
        return String.format(Locale.CHINA, "%2d小时%2d分", hour, minute, sec);
    }

    /**
     * 根据日期获取星期名称
     *
     * @param date
     * @return
     */
    public static String getWeekDay(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one maps Sunday to 0
        // and Saturday to 6 for the switch.
        int i = cal.get(Calendar.DAY_OF_WEEK) - 1;
        String weekDay = "周日";
        switch (i) {
            case 0:
                weekDay = "周日";
                break;
            case 1:
                weekDay = "周一";
                break;
            case 2:
                weekDay = "周二";
                break;
            case 3:
                weekDay = "周三";
                break;
            case 4:
                weekDay = "周四";
                break;
            case 5:
                weekDay = "周五";
                break;
            case 6:
                weekDay = "周六";
                break;
        }
        return weekDay;
    }


    /**
     * 获取音视频时长（秒）
     *
     * @return
     */
    public static int getDuration(String url) {
        // prepare() is synchronous and blocks while a remote source is read, so avoid the main
        // thread. getDuration is in milliseconds, and the division truncates: 90500 ms gives 90.
        // The player is released before returning.
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(url);
            mp.prepare();
        } catch (Exception e) {
            Log.d("", "getDuration: " + e.toString());
        }
        double duration = mp.getDuration();
        Log.d("", "getDuration: " + duration);
        mp.release();
        return (int) (duration / 1000);
    }


    /**
     * dialog的提示展示
     *
     * @param context
     */
    public static void showTiShiDialog(Context context, String msg) {
        // The single button only dismisses; there is no callback.
        TiShiDialog.Builder builder = new TiShiDialog.Builder(context);
        builder.setMessage(msg);
        builder.setTitle("提示:");
        builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    /**
     * dialog的提示展示
     *
     * @param context
     */
    public static void showTiShiDialog(Context context, String msg, DialogSingleListener listener) {
        // Dismisses first, then calls onSure.
        TiShiDialog.Builder builder = new TiShiDialog.Builder(context);
        builder.setMessage(msg);
        builder.setTitle("提示:");
        builder.setPositiveButton("我知道", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                listener.onSure();
            }
        });
        builder.create().show();
    }

    /**
     * 带确定和取消按钮的提示框
     *
     * @param context
     */
    public static void showTiShiDialog(Context context, String msg, String sureText, String cancelText, DialogListener listener) {
        // The positive button calls onSure and the negative one calls onFail, each after
        // dismissing.
        TiShiDialog.Builder builder = new TiShiDialog.Builder(context);
        builder.setTitle("提示:");
        builder.setMessage(msg);
        builder.setPositiveButton(sureText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                listener.onSure();
            }
        });
        builder.setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                listener.onFail();
            }
        });
        builder.create().show();
    }


    /**
     * @param context
     * @param title   标题，可以为空
     */
    public static void showAlertDialog(Context context, String title, String tip, String resFirst, String resSecond, final DialogListener listener) {
        TextView tv_cancel;
        TextView tv_tipsTitle;
        TextView tv_content;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // In this layout, the view with id ok is the first button (resFirst, calls onSure) and
        // cancel is the second (resSecond, calls onFail). An empty title or resFirst keeps the
        // layout's own text.
        final View popview = View.inflate(context, com.garsalix.drivertransport.R.layout.layout_tip_dialog, null);
        tv_cancel = popview.findViewById(com.garsalix.drivertransport.R.id.ok);
        tv_tipsTitle = popview.findViewById(butterknife.R.id.title);
        tv_content = popview.findViewById(com.taobao.accs.R.id.message);
        if (!TextUtils.isEmpty(title)) {
            tv_tipsTitle.setText(title);
        }
        if (!TextUtils.isEmpty(resFirst)) {
            tv_cancel.setText(resFirst);
        }
        TextView tv_config = popview.findViewById(com.garsalix.drivertransport.R.id.cancel);
        // An empty resSecond hides the second button, leaving a single-button dialog.
        if (TextUtils.isEmpty(resSecond)) {
            tv_config.setVisibility(View.GONE);
        } else {
            tv_config.setVisibility(View.VISIBLE);
            tv_config.setText(resSecond);
        }

        tv_content.setText(tip);
        AlertDialog dialog = builder.create();
        // The custom view is installed into the window after show(). Because the dialog cannot be
        // cancelled, only the buttons close it.
        dialog.show();
        dialog.getWindow().setContentView(popview);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false); //不允许取消
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onSure();
            }
        });

        tv_config.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onFail();
            }
        });
    }




    /**
     * @param context getPhoneSign IMEI/SIM序列号/UUID
     */
    @SuppressLint("MissingPermission")
    public static String getPhoneSign(Context context) {
        StringBuilder type = new StringBuilder();
        // The result is "a" plus one tagged source: "imei" with the device id, else "sn" with the
        // SIM serial, else "id" with the stored UUID. "phone" is the telephony service name.
        type.append("a");
        try {
            @SuppressLint("WrongConstant") TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            String result = telephonyManager.getDeviceId();
            if (!TextUtils.isEmpty(result)) {
                type.append("imei").append(result);
            } else {
                result = telephonyManager.getSimSerialNumber();
                if (!TextUtils.isEmpty(result)) {
                    type.append("sn").append(result);
                } else {
                    result = getUUID(context);
                    if (!TextUtils.isEmpty(result)) {
                        type.append("id").append(result);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, such as a refused read of device identifiers, falls back to "aid"
            // followed by the stored UUID.
            e.printStackTrace();
            type.append("id").append(getUUID(context));
        }
        return type.toString();
    }


    private static String getUUID(Context context) {
        // The private preferences file and key are both named "uuid". The value is generated once
        // and reused on later calls until app data is cleared.
        SharedPreferences mShare = context.getSharedPreferences("uuid", Context.MODE_PRIVATE);
        String uuid = "";
        if (mShare != null) {
            uuid = mShare.getString("uuid", "");
        }

        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            // commit writes synchronously, so the id is stored before it is returned.
            mShare.edit().putString("uuid", uuid).commit();
        }
        return uuid;
    }

    /**
     * 获取wlan0的MAC地址
     */
    public static String getNewMac() {
        try {
            // Only the interface named wlan0 (case-insensitive) is read, and a missing interface
            // or address returns null. Each byte prints as two uppercase hex digits and a colon,
            // and the last colon is removed, so six bytes give 17 characters.
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return null;
                }
                StringBuilder mac = new StringBuilder();
                for (byte b : macBytes) {
                    mac.append(String.format("%02X:", b));
                }
                if (mac.length() > 0) {
                    mac.deleteCharAt(mac.length() - 1);
                }
                return mac.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 解析 key=value&key=value 形式的字符串，不符合格式的项以 result+序号 为key
     */
    public static Map<String, String> getSplitResult(String text) {
        Map<String, String> map = new HashMap<>();
        // With several items, each "k=v" maps k to v. An item without exactly one "=" is stored
        // whole under "result" plus its index, so "a=1&junk" gives {a=1, result1=junk}. Later
        // duplicate keys overwrite earlier ones.
        if (text.contains("&")) {
            String[] items = text.split("&");
            for (int i = 0; i < items.length; i++) {
                String[] keyValue = items[i].split("=");
                if (keyValue.length == 2) {
                    map.put(keyValue[0], keyValue[1]);
                } else {
                    map.put("result" + i, items[i]);
                }
            }
        } else {
            // A single "k=v" maps normally. Otherwise only the text before the first "=" is stored
            // under result0, so "x=1=2" gives result0 = x. A null text throws
            // NullPointerException.
            String[] keyValue = text.split("=");
            if (keyValue.length == 2) {
                map.put(keyValue[0], keyValue[1]);
            } else {
                map.put("result0", keyValue[0]);
            }
        }
        return map;
    }


    /**
     * 显示选择模板框
     * @param context
     * @param text
     */
    public static void showChooseTempDg(Context context, EditText text) {
        // Loads every stored UserTemp. With none saved, a tip is shown and no popup opens.
        List<UserTemp> result = DataSupport.findAll(UserTemp.class);
        if (result.size() == 0) {
            HelpUtil.showTiShiDialog(context, "暂无模板数据，请在我的>个人信息>常用模板信息配置 添加");
            return;
        }

        List<String> listTempType = new ArrayList<>();
        //将模板类型存储到set集合内去重，然后放入到listTempType中
        Set<String> set = new LinkedHashSet<>();
        // LinkedHashSet keeps insertion order and drops duplicates. "全部" therefore stays at
        // position 0, and each non-empty type appears once in first-seen order.
        set.add("全部");  //先装入全部
        //从db中取出原有数据来
        for (int i = 0; i < result.size(); i++) {
            String tempType = result.get(i).getTempType();  //tempType
            if (!TextUtils.isEmpty(tempType)) {
                set.add(tempType);
            }
        }
        listTempType.addAll(set);  //将set集合加入到listTempType


        View itemView = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_choose_temp, null);
        // Full-screen focusable popup, closed by the close image or by picking a template.
        PopupWindow mPopWindow = new PopupWindow(itemView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(itemView, Gravity.CENTER, 0, 0);
        mPopWindow.setOutsideTouchable(true);
        ImageView imgClose = itemView.findViewById(R.id.tv_close);
        Spinner dropdownTam = itemView.findViewById(R.id.dropdownTam);
        RecyclerView rvTempContent= itemView.findViewById(R.id.recyclerViewTem);
        TextView noData= itemView.findViewById(R.id.noData);
        ArrayAdapter spinnerAdapter = new ArrayAdapter(context, R.layout.item_spinner, listTempType); //spinner
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dropdownTam.setAdapter(spinnerAdapter);
        dropdownTam.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "全部" entry and loads every template; other positions filter by
                // the selected type text. Each selection rebuilds the list.
                if (position == 0) {
                    getLocalData(context, "", rvTempContent, noData,text,mPopWindow);
                } else {
                    getLocalData(context, listTempType.get(position), rvTempContent, noData,text,mPopWindow);  //按所选类型查询
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });
    }

    private static void getLocalData(Context context, String type, RecyclerView rvTempContent, TextView noData, EditText text, PopupWindow mPopWindow) {
        List<UserTemp> result = null;
        // An empty type means no filter. Otherwise a parameterized LitePal where clause matches
        // the tempType column.
        if(TextUtils.isEmpty(type)){
            result = DataSupport.findAll(UserTemp.class);
        }else{
            result = DataSupport.where("tempType = ?", type).find(UserTemp.class);
        }
        //判断数据是否为空
        if (result.size() > 0) {
            rvTempContent.setVisibility(View.VISIBLE);
            noData.setVisibility(View.GONE);
            //数据不为空
            rvTempContent.setLayoutManager(new LinearLayoutManager(context));
            ItemuserTempAdapter adapter = new ItemuserTempAdapter(context, result);
            rvTempContent.setAdapter(adapter);
            adapter.setOnItemClickListener(new ItemuserTempAdapter.ItemClickListener() {
                @Override
                public void onItemClickListener(String tempContent) {
                    // Picking a template replaces the target EditText's text with its content and
                    // closes the popup.
                    text.setText(tempContent);
                    mPopWindow.dismiss();
                }
            });
        } else {
            rvTempContent.setVisibility(View.GONE);
            noData.setVisibility(View.VISIBLE);
            //此数据为空
        }

    }


    /**
     * 年月日时间选择（自定义）
     */
    public static void showDateYearpopwindow(Context context, boolean[] type, final ResultListener resultListener) {
        // Only the submit choice reaches resultListener, with the picked Date.
        TimePickerBuilder builder = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                resultListener.onSure(date);
            }
        });
        // type is the picker's flag array that chooses which date and time columns appear.
        builder.setType(type); //设置时间弹窗的样式
        builder.setCancelText("取消");//取消按钮文字
        builder.setSubmitText("确定");//确认按钮文字
        builder.setTitleSize(20);//标题文字大小
        builder.setOutSideCancelable(true);//设置点击外面是否消失
        builder.isCyclic(true);//设置是否可以循环滚动
        builder.setTextColorCenter(Color.parseColor("#767676"));
        //标题字体颜色
        builder.setTitleColor(Color.parseColor("#767676"));
        //确定字体颜色
        builder.setSubmitColor(Color.parseColor("#1F80C4"));
        //取消字体颜色
        builder.setCancelColor(Color.parseColor("#1F80C4"));
        //是否只显示中间选中项的label
        builder.isCenterLabel(false);
        TimePickerView pvCustomTime = builder.build();
        // The picker opens at the current time on every call.
        pvCustomTime.setDate(Calendar.getInstance());//初始化數據時間，默認為現在時間
        pvCustomTime.show();
    }




    public static void goToMiniCoursePay(final Context context, final String paytype, String userId, String orgId, String adId, String platm, String price, String sn, String sn1, String sn2) {
        // Creates the SDK API with the app id and compares the installed client's supported API
        // level with the minimum constant. It then sends a request naming the mini program and
        // page. Values enter the query string unencoded, so any containing & or = change the
        // parsed parameters. platm is sent as balance, price as amount and sn2 as plateNo.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        // A lower level, or no installed client, shows the tip dialog instead of sending.
        if (msgApi.getWXAppSupportAPI() >= 570425345) {  //支持支付的最低微信版本
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序原始id
            req.path = "pages/common/apppay/apppay?apptype=1&paytype=" + paytype + "&userId=" + userId + "&orgId=" + orgId
                    + "&adId=" + adId + "&balance=" + platm + "&amount=" +
                    price + "&sn=" + sn + "&sn1=" + sn1 + "&plateNo=" + sn2;
            // The release type opens the published mini program.
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版 0代表正式
            msgApi.sendReq(req);
        } else {
            //未安装微信或者版本太低
            showTiShiDialog(context, "该微信版本不支持微信支付或者未安装微信软件");
        }
    }

    /**
     * 跳转小程序支付（inspectpay）
     *
     * @param context
     * @param userId
     * @param orgId
     * @param ddId
     */
    public static void goToMiniInspectPay(final Context context, String userId, String orgId, String ddId) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        if (msgApi.getWXAppSupportAPI() >= 570425345) {  //支持支付的最低微信版本
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序原始id
            // ddId is sent under the name orgName.
            req.path = "pages/common/apppay/inspectpay/inspectpay?&userId=" + userId + "&orgId=" + orgId
                    + "&orgName=" + ddId;
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版 0代表正式
            msgApi.sendReq(req);
        } else {
            //未安装微信或者版本太低
            showTiShiDialog(context, "该微信版本不支持微信支付或者未安装微信软件");
        }
    }
    /**
     * 其他支付类型调用支付
     *
     * @param context
     * @param userId  （用户id）
     * @param orgId   （ 机构id）
     * @param price   价格
     * @param serName      服务名字
     */
    public static void goToMiniLawPay(Context context, String userId, String orgId, String serName, long type,long price) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        if (msgApi.getWXAppSupportAPI() >= 570425345) {  //支持支付的最低微信版本
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序原始id
            // serName is sent as serviceName, type as ddId and price as amount; both longs print
            // without decimals.
            req.path = "pages/common/apppay/lawpay/lawpay?&userId=" + userId + "&orgId=" + orgId
                    + "&serviceName=" + serName + "&ddId=" + type + "&amount=" + price;
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版 0代表正式
            msgApi.sendReq(req);
        } else {
            //未安装微信或者版本太低
            showTiShiDialog(context, "该微信版本不支持微信支付或者未安装微信软件");
        }
    }


    //计费类型为会员的调用
    /**
     *
     * @param context
     * @param userId
     * @param orgId
     * @param serName
     * @param type
     */
    public static void goToMiniMemberPay(Context context, String userId, String orgId, String serName, String type) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        if (msgApi.getWXAppSupportAPI() >= 570425345) {  //支持支付的最低微信版本
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序原始id
            // serName is sent as orgName and type as ccMark.
            req.path = "pages/common/apppay/memberpay/memberpay?&userId=" + userId + "&orgId=" + orgId
                    + "&orgName=" + serName + "&ccMark=" + type ;
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版 0代表正式
            msgApi.sendReq(req);
        } else {
            //未安装微信或者版本太低
            showTiShiDialog(context, "该微信版本不支持微信支付或者未安装微信软件");
        }
    }

    /**
     * 获取文件大小，文件不存在时创建并返回0
     */
    public static long getFileSize(File f) throws Exception {
        long size = 0;
        // An existing file is measured with available() on a new stream, which for a regular file
        // is its byte count as an int. A missing file is created empty, which needs its parent
        // directory, and 0 is returned. I/O errors propagate to the caller.
        if (f.exists()) {
            FileInputStream fis = null;
            fis = new FileInputStream(f);
            try {
                size = fis.available();
            } finally {
                fis.close();
            }
        } else {
            f.createNewFile();
        }
        return size;
    }


    /*判断是否含有非中文的字符串*/
    public static boolean unRealName(String realName) {
        // Matches any character other than CJK ideographs U+4E00–U+9FA5 and the middle dot. "张三"
        // gives false, "Tom" gives true, and an empty string gives false.
        String chinese = "[^\u4E00-\u9FA5·]";
        Pattern pattern = Pattern.compile(chinese);
        Matcher matcher = pattern.matcher(realName);
        if (matcher.find()) {
            return true;
        }
        return false;
    }


    //密码校验正则校验
    public static boolean validatePassword(String password) {
        //必须包含大写，小写，数字,最小8位数
        Pattern pattern = Pattern.compile("^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d).{8,}$");
        // Three lookaheads each require at least one lowercase letter, one uppercase letter and
        // one digit anywhere. .{8,} requires at least 8 characters, excluding line breaks.
        // "Abcdefg1" passes and "abcdefg1" fails.
        Matcher matcher = pattern.matcher(password);
        return matcher.matches();
    }


    //判断是否安装了某应用包
    public static boolean isExist(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            // NameNotFoundException, thrown when the package is not found, becomes false. The
            // lookup runs a second time only for the log line.
            pm.getApplicationInfo(packageName, 0);
            Log.e("测试", "isAppInstalled: " + pm.getApplicationInfo(packageName, 0));
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("测试", "isAppInstalled: " + e.toString());
            return false;
        }
    }

    /**
     * 获取OSS上传凭证后上传文件
     */
    public static void uploadFile(Context context, File file, long type, OSSUpFileListener ossUpFileListener) {
        // Login.writer first asks the backend for upload credentials for this user, type and file
        // name. Each failure in that request reports "上传失败" with a null bean.
        String userId = UserManger.getUserInfo().getData().getUserId();
        new Login().writer(userId, "" + type, file.getName(), new HttpListener() {
            @Override
            public void onError(String result, Call call, Response response, int id) {
                LogUtils.e("测试", "onError: " + result);
                ossUpFileListener.onFail("上传失败", null);
            }

            @Override
            public void onSuccess(String result, Call call, Response response, int id) {
                LogUtils.e("测试", "onSuccess");
                // The parsed WriterBean supplies the endpoint, temporary key, secret, token,
                // bucket and object name. The listener later receives this same bean on success,
                // so callers read the uploaded object's URL from its data.
                WriterBean writerBean = JSON.parseObject(result, WriterBean.class);
                WriterBean.DataBean data = writerBean.getData();
                OSSConfig config = new OSSConfig(context, data.getEndPoint(), data.getAccessKeyId(),
                        data.getAccessKeySecret(), data.getSecurityToken());
                PutObjectRequest request = new PutObjectRequest(data.getBucketName(), data.getObjectName(),
                        file.getAbsolutePath());
                // Returns immediately, and the upload result arrives through the callback below.
                config.getOss().asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onFailure(PutObjectRequest putRequest, ClientException clientException, ServiceException serviceException) {
                        // Client exceptions (local network) and service exceptions (server error
                        // code, request id, host id and raw message, all logged) each get their
                        // own message.
                        if (clientException != null) {
                            clientException.printStackTrace();
                            ossUpFileListener.onFail("本地网络异常", writerBean);
                        }
                        if (serviceException != null) {
                            LogUtils.e("ErrorCode", serviceException.getErrorCode());
                            LogUtils.e("RequestId", serviceException.getRequestId());
                            LogUtils.e("HostId", serviceException.getHostId());
                            LogUtils.e("RawMessage", serviceException.getRawMessage());
                            ossUpFileListener.onFail("服务异常", writerBean);
                        }
                        ossUpFileListener.onFail("上传失败", writerBean);
                        LogUtils.e("测试", "onFailure: " + (serviceException != null ? serviceException.getRawMessage() : null)
                                + " " + (clientException != null ? clientException.getMessage() : null));
                    }

                    @Override
                    public void onSuccess(PutObjectRequest putRequest, PutObjectResult putResult) {
                        ossUpFileListener.onSuccess(writerBean);
                        LogUtils.e("测试", "onSuccess: " + writerBean.getData().getObjectAcsUrl());
                    }
                });
            }

            @Override
            public void onFail(int errorCode, String errorMsg, String extra1, String extra2, int id) {
                ossUpFileListener.onFail("上传失败", null);
            }

            @Override
            public void onFailure(Call call, String e, int id) {
                ossUpFileListener.onFail("上传失败", null);
            }

            @Override
            public void onParseFail() {
                ossUpFileListener.onFail("上传失败", null);
            }
        }, 10);
    }

    /**
     * null becomes 0; any other value comes back as an int.
     */
    public static int judgeIntNull(Long value) {
        // intValue keeps only the low 32 bits, so a Long outside int range wraps: 4294967301 (2^32
        // + 5) gives 5.
        return value != null ? value.intValue() : 0;
    }
}
