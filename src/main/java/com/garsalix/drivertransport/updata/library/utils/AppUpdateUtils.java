/*
 * Runs one update flow per instance. startUpdate stores the offer and listener, then either
 * downloads at once (silent mode) or shows the dialog, whose confirm button starts the download.
 * OkHttp fetches the APK on its own threads into the cache's update folder. Progress, failure and
 * completion are posted to the main thread, where mDownloading, mApkFile and the dialog views
 * change. installApk hands the file to the system installer, or asks the listener for install
 * permission first.
 */
package com.garsalix.drivertransport.updata.library.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.updata.library.entity.AppUpdate;
import com.garsalix.drivertransport.updata.library.listener.MainPageExtraListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 版本更新：弹出更新提示框（布局为 AppUpdate 的 updateResourceId），下载新版本安装包后交给系统安装。
 * 强制更新时提示框不能关闭，点“退出”由页面退出应用；Android 8.0 以上没有安装未知应用权限时由页面申请，
 * 获准后页面调用 installAppAgain()。下载失败时可以用浏览器打开 downBrowserUrl。
 */
public class AppUpdateUtils {

    private final Context mContext;
    /**
     * OkHttp callbacks run off the main thread, so every view change and state update they cause
     * is posted through this main-looper handler.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AppUpdate mAppUpdate;
    private MainPageExtraListener mListener;
    private Dialog mDialog;
    private TextView mSureView;
    private ProgressBar mProgressBar;
    /**
     * Set only after a complete download; installAppAgain and the confirm button reuse it instead
     * of downloading again.
     */
    private File mApkFile;
    /**
     * Blocks a second concurrent download: it is set true when a download starts and false again
     * on the main thread after success or failure.
     */
    private boolean mDownloading;

    public AppUpdateUtils(Context context) {
        this.mContext = context;
    }

    public AppUpdate getAppUpdate() {
        return mAppUpdate;
    }

    /**
     * Must run before the other methods, because they read mAppUpdate; appUpdate must not be null,
     * since it is used without a check.
     */
    public void startUpdate(AppUpdate appUpdate, MainPageExtraListener listener) {
        this.mAppUpdate = appUpdate;
        this.mListener = listener;
        if (appUpdate.isSilentMode()) {
            download();
        } else {
            showUpdateDialog();
        }
    }

    /**
     * 获得安装权限后再次安装已下载的安装包
     */
    public void installAppAgain() {
        // Does nothing if no download has finished yet or the file is no longer in the cache.
        if (mApkFile != null && mApkFile.exists()) {
            installApk();
        }
    }

    private boolean isForce() {
        // forceUpdate 0 gives false (optional); 1 or -1 gives true (forced). Before startUpdate,
        // mAppUpdate is null and the result is false.
        return mAppUpdate != null && mAppUpdate.getForceUpdate() != 0;
    }

    private void showUpdateDialog() {
        // A finishing activity cannot host a new dialog, so none is shown. mSureView and
        // mProgressBar then stay null, as they do in silent mode, and the callbacks check for
        // that.
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        mDialog = new Dialog(mContext);
        // The layout must contain the five ids looked up below; a missing one gives null, and the
        // setText calls that follow would throw.
        mDialog.setContentView(mAppUpdate.getUpdateResourceId());
        // Neither the back key nor an outside tap closes the dialog, so only the two buttons end
        // it.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        TextView tvVersion = mDialog.findViewById(R.id.tv_update_version);
        TextView tvInfo = mDialog.findViewById(R.id.tv_update_info);
        TextView tvCancel = mDialog.findViewById(R.id.btn_update_cancel);
        mSureView = mDialog.findViewById(R.id.btn_update_sure);
        mProgressBar = mDialog.findViewById(R.id.pb_update_progress);
        tvVersion.setText("发现新版本 V" + (mAppUpdate.getNewVersionCode() == null ? "" : mAppUpdate.getNewVersionCode()));
        tvInfo.setText(mAppUpdate.getUpdateInfo());
        mProgressBar.setMax(100);
        mProgressBar.setVisibility(View.GONE);
        tvCancel.setText(isForce() ? "退出应用" : "以后再说");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For an optional update, dismissing is all that happens; for a forced one, the
                // page is also asked to exit, after the dismiss.
                mDialog.dismiss();
                if (isForce() && mListener != null) {
                    mListener.forceExit();
                }
            }
        });
        mSureView.setText("立即更新");
        mSureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap after a complete download goes straight to installing; during a
                // download, this falls through to download(), which returns at its guard.
                if (mApkFile != null && mApkFile.exists() && !mDownloading) {
                    installApk();
                } else {
                    download();
                }
            }
        });
        mDialog.show();
    }

    private void download() {
        // Repeated taps during a download and an empty URL both return here without any feedback.
        if (mDownloading || TextUtils.isEmpty(mAppUpdate.getNewVersionUrl())) {
            return;
        }
        mDownloading = true;
        // Prefers the external cache and uses the internal one when that is null; the fixed name
        // (package name plus .apk) means each download overwrites the previous file.
        File dir = new File(mContext.getExternalCacheDir() != null ? mContext.getExternalCacheDir() : mContext.getCacheDir(), "update");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        final File target = new File(dir, mContext.getPackageName() + ".apk");
        // Shows 0% right away, before the network answers.
        onProgress(0);
        Request request = new Request.Builder().url(mAppUpdate.getNewVersionUrl()).build();
        // A new client is created for each download; enqueue runs the call on OkHttp's threads, so
        // both callbacks below run off the main thread.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                // An HTTP error status such as 404 counts as a failure, the same as a network
                // error.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    onDownloadFailed();
                    return;
                }
                // contentLength is -1 when the server sends no length; then no progress is posted
                // and the text stays at 0% until the end.
                long total = body.contentLength();
                long sum = 0;
                int lastProgress = -1;
                InputStream is = body.byteStream();
                FileOutputStream fos;
                try {
                    fos = new FileOutputStream(target);
                } catch (IOException e) {
                    response.close();
                    onDownloadFailed();
                    return;
                }
                try {
                    byte[] buf = new byte[8192];
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        if (total > 0) {
                            // Multiplying before dividing keeps precision, and long arithmetic
                            // avoids overflow: 4,096,000 of 8,192,000 bytes gives 409,600,000 /
                            // 8,192,000 = 50.
                            int progress = (int) (sum * 100 / total);
                            // Posts only when the whole percent changes, so there is one post per
                            // step rather than one per 8 KB block.
                            if (progress != lastProgress) {
                                lastProgress = progress;
                                onProgress(progress);
                            }
                        }
                    }
                    fos.flush();
                } catch (IOException e) {
                    // The finally block still closes the streams and response; the partial file
                    // stays on disk, but mApkFile is not pointed at it, so it is never installed.
                    onDownloadFailed();
                    return;
                } finally {
                    fos.close();
                    is.close();
                    response.close();
                }
                // The state is switched on the main thread, and installing starts immediately,
                // both with the dialog and in silent mode.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mDownloading = false;
                        mApkFile = target;
                        if (mSureView != null) {
                            mSureView.setText("立即安装");
                        }
                        installApk();
                    }
                });
            }
        });
    }

    /**
     * Posted from the calling thread (the 0% step) and from OkHttp's thread; when the views are
     * null, nothing is shown.
     */
    private void onProgress(final int progress) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mProgressBar != null) {
                    mProgressBar.setVisibility(View.VISIBLE);
                    mProgressBar.setProgress(progress);
                }
                if (mSureView != null) {
                    mSureView.setText("正在下载 " + progress + "%");
                }
            }
        });
    }

    private void onDownloadFailed() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Clearing the flag lets the confirm button's next tap pass download()'s guard and
                // start again.
                mDownloading = false;
                if (mSureView != null) {
                    mSureView.setText("重新下载");
                }
                Toast.makeText(mContext, "下载失败，请检查网络", Toast.LENGTH_SHORT).show();
                //用浏览器打开下载页
                if (!TextUtils.isEmpty(mAppUpdate.getDownBrowserUrl())) {
                    // startActivity throws when no app can open the link; catching it lets the
                    // failure path finish normally.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mAppUpdate.getDownBrowserUrl()));
                        // Needed when mContext is not an Activity, because starting an activity
                        // from another context requires a new task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void installApk() {
        // On Android 8.0 and later without install permission, nothing is launched; the listener
        // asks for the permission, and installAppAgain later returns here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && !mContext.getPackageManager().canRequestPackageInstalls()) {
            if (mListener != null) {
                mListener.applyAndroidOInstall();
            }
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileProvider", mApkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(mApkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // A forced update keeps the dialog up after this, so the user is left with only installing
        // or exiting.
        mContext.startActivity(intent);
        //非强制更新时交给安装程序后关闭提示框
        if (!isForce() && mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
