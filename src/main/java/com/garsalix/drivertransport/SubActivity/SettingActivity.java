/*
 * Settings screen that fetches the server's version record into the private preference file named
 * SettingActivity and, when the check-update row is tapped, compares it with the installed version
 * code and may start an AppUpdateUtils update. It also opens the about, password, privacy and
 * filing pages, and runs logout and account deletion. Both of those clear the userConfig and
 * StaticData stores, mark the user logged out and return to LoginActivity. As the update's
 * MainPageExtraListener it handles the install-permission round trip (code 1112, then the
 * unknown-sources settings page with code 1113) and the forced exit. onDestroy clears the cached
 * version file.
 */
package com.garsalix.drivertransport.SubActivity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.config.BaseUserManger;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback;
import com.android.frame.http.xutils.http.RequestParams;
import com.android.frame.util.SPUtils;
import com.garsalix.drivertransport.LoginActivity;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.UpdataBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.updata.library.entity.AppUpdate;
import com.garsalix.drivertransport.updata.library.listener.MainPageExtraListener;
import com.garsalix.drivertransport.updata.library.utils.AppUpdateUtils;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.MessageEvent;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.VersionCodeUtils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.githang.statusbar.StatusBarCompat;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置
 */
public class SettingActivity extends TwoBaseAty implements MainPageExtraListener {

    @BindView(R.id.re_abount)
    RelativeLayout re_abount;//关于
    @BindView(R.id.re_check)
    RelativeLayout re_check;//检查更新
    @BindView(R.id.re_outlogin)
    RelativeLayout re_outlogin;
    @BindView(R.id.re_password)
    RelativeLayout re_password;

    @BindView(R.id.tv_currentVersionCode)
    TextView tvCurrentVersionCode;//当前版本号

    @BindView(R.id.img_back)
    ImageView img_back;

    @BindView(R.id.re_secret)
    RelativeLayout re_secret;

    @BindView(R.id.tv_ac_setting_account_del)
    TextView acSettingTvAccountDel;

    @BindView(R.id.tv_icp_filing)
    TextView tvIcpFiling;
    /**
     * Kept after checkUpdate so the permission and settings callbacks can resume or inspect the
     * same update; null until an update has been started.
     */
    private AppUpdateUtils updateUtils;
    /**
     * Both ids are read in initData and passed to the logout and account-deletion requests.
     */
    private String userId = "";
    private String orgId = "";


    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));;
        orgId=getSharedPreferences("StaticData",MODE_PRIVATE).getString("orgId","");
        tvCurrentVersionCode.setText(VersionCodeUtils.getVersionName(this));
        userId=UserManger.getUserInfo().getData().getUserId();

    }

    @Override
    public void requestData() {

        // Loads the version record each time the screen requests data; only a successful reply
        // caches anything, and a failure just shows a network-error toast.
        String url = AppInterfaceConfig.BASE_URL + "app/version";
        RequestParams params = new RequestParams(url);
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                UpdataBean bean = JSON.parseObject(result, UpdataBean.class);

                String Aforce = bean.getAndroidforce();
                String Amsg = bean.getAndroidmsg();
                String Aversion =bean.getAndroidversion();
                String Avname =bean.getAndroidvname();
                // Both fields must be integer strings, since Integer.parseInt throws
                // NumberFormatException otherwise and the method then stops before writing any
                // preference.
                long force = Integer.parseInt(Aforce);
                long remoteVersion = Integer.parseInt(Aversion);

                SharedPreferences JsonMessage = getSharedPreferences("SettingActivity", Context.MODE_PRIVATE);

                SharedPreferences.Editor editor = JsonMessage.edit();
                // Any force value other than 1 is stored as 0, so the update sees only 0 or 1; for
                // example, 2 is cached as 0.
                if (force == 1){
                     editor.putLong("force", 1);
                     editor.commit();
                }else {
                    editor.putLong("force", 0);
                    editor.commit();
                }
                // Message, version name and version code go in under a final commit; they last
                // only until onDestroy clears the file.
                editor.putString("androidmsg", Amsg);
                editor.putString("androidvname", Avname);
                editor.putLong("androidversion", remoteVersion);
                editor.commit();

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

    /** 检查更新 */
    private void checkUpdate(long force, String msg, String vname){
        // A new AppUpdateUtils replaces any earlier one, so later install callbacks act on the
        // most recent update.
        updateUtils = new AppUpdateUtils(this);
        AppUpdate.Builder builder = new AppUpdate.Builder();

        // The same setting as MainActivity's automatic update (app.apk.url) points the download at another host.
        builder.newVersionUrl(System.getProperty("app.apk.url", "https://downloads.example/app/app.apk"));
        builder.newVersionCode(vname);
        builder.updateInfo(msg);
        builder.updateResourceId(2131493389);
        builder.isSilentMode(false);
        // force is the 0 or 1 cached by requestData; onActivityResult treats any non-zero value as
        // forced and exits the app if install permission is refused.
        builder.forceUpdate(force);
        builder.downBrowserUrl("https://a.app.qq.com/o/simple.jsp?pkgname=com.garsalix.drivertransport&channel=YOUR_CHANNEL_ID&fromcase=60001");
        AppUpdate update = builder.build();
        // Passing this as the listener lets the updater call forceExit and applyAndroidOInstall on
        // this screen.
        updateUtils.startUpdate(update, this);

    }

    @Override
    @OnClick({R.id.img_back, R.id.re_check, R.id.re_outlogin, R.id.re_password, R.id.re_abount, R.id.re_secret, R.id.tv_ac_setting_account_del, R.id.tv_icp_filing})
    public void onClick(View v) {
        // Rows that open other pages are guarded by Utils.isFastClicker so a quick double tap does
        // not start two activities; the back, filing, account-deletion and logout rows have no
        // such guard.
        switch (v.getId()){
            case R.id.tv_icp_filing://备案

                // The filing row opens H5PageActivity with a title and the public filing site's
                // address in the bundle.
                Bundle bundle=new Bundle();
                bundle.putString("title","备案管理系统");
                bundle.putString("url","https://beian.miit.gov.cn/");
                startActivity(H5PageActivity.class,bundle);
                break;
            case R.id.img_back://返回
                finish();
                break;
            case R.id.re_abount://关于
                if (Utils.isFastClicker()) {
                    return;
                }
                startActivity(AbountMeActivity.class, null);
                break;

            case R.id.re_check://检查更新

                if (Utils.isFastClicker()) {
                    return;
                }
                // Compares the cached remote code with the installed one: equal shows an
                // already-latest toast, a higher remote code starts checkUpdate, and a lower one
                // does nothing. E.g. remote 12 over local 10 opens the update, while with nothing
                // cached the remote code defaults to 0 and only a local code below 0 would trigger
                // it.
                SharedPreferences preferenceForAndroid = getSharedPreferences("SettingActivity", Context.MODE_PRIVATE);
                long remoteVersion = preferenceForAndroid.getLong("androidversion", 0);
                long force = preferenceForAndroid.getLong("force", 0);
                String amsg = preferenceForAndroid.getString("androidmsg", "");
                String avname = preferenceForAndroid.getString("androidvname", "");

                long localVersion = VersionCodeUtils.getVersionCode(SettingActivity.this);

                if (remoteVersion == localVersion) {
                    Toast.makeText(SettingActivity.this, "当前最新版本", Toast.LENGTH_LONG).show();
                } else if (remoteVersion > localVersion) {
                    checkUpdate(force, amsg, avname);
                }
                break;

            // Whatever its id suggests, this row confirms account deletion: on confirm it sends
            // the logout request and then the deletion request, and local cleanup waits for the
            // type-2 success in onSuccess.
            case R.id.re_outlogin://注销账户

                HelpUtil.showTiShiDialog(this, "注销账户将删除您在本应用的所有信息，一旦删除将无法找回，是否确认注销？", "确认","取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        userLogOut();
                        userLogOff();
                    }

                    @Override
                    public void onFail() {

                    }
                });

                break;

            case R.id.re_password://修改密码

                if (Utils.isFastClicker()) {
                    return;
                }
                startActivity(ModifyPasswordActivity.class, null);
                break;

            case R.id.re_secret://隐私协议

                if (Utils.isFastClicker()) {
                    return;
                }
                startActivity(SecretActivity.class, null);

                break;
            // This row logs out: on confirm it sends the logout request and clears local state at
            // once without waiting for a reply, using the same steps as the deletion path in
            // onSuccess.
            case R.id.tv_ac_setting_account_del: {//退出登录
                TiShiDialog.Builder builder = new TiShiDialog.Builder(this);
                builder.setMessage("是否确定退出登录");
                builder.setTitle("提示:");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        userLogOut();
                        BaseUserManger.setIsLogin(false);
                        showLoadingDialog("");
                        dialog.dismiss();
                        new SPUtils("userConfig").clear();
                        getSharedPreferences("StaticData", MODE_PRIVATE).edit().clear().commit();
                        startActivity(LoginActivity.class, null);
                        // LoginActivity is already started when the Activityfinish event goes out
                        // to any subscribers, and this screen finishes last.
                        EventBus.getDefault().post(new MessageEvent("Activityfinish"));
                        finish();
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;
            }
        }

    }

    /**
     * Passes 1 as the last argument; case 1 in onSuccess takes no action.
     */
    private void userLogOut() {
        Login login=new Login();
        login.userLogout( userId, SettingActivity.this, 1);
    }
    /**
     * Sends the account-deletion request with orgId and userId; its last argument 2 matches the
     * onSuccess case that clears local data and returns to login.
     */
    private void userLogOff(){
        Login login=new Login();
        login.getQuituser( orgId, userId, 2, userId, SettingActivity.this, 2);
    }

    @Override
    public void onSuccess(String result, Call call, Response response,int type) {
        super.onSuccess(result, call, response,type);
        // Only type 2 triggers local cleanup here; the logout path already cleared state in its
        // dialog, so type 1 needs nothing.
        switch (type){
            case 1:

                break;
            case 2:
                BaseUserManger.setIsLogin(false);
                showLoadingDialog("");
                SPUtils spUtils=new SPUtils("userConfig");
                spUtils.clear();

                SharedPreferences.Editor editor=getSharedPreferences("StaticData",MODE_PRIVATE).edit();
                editor.clear();
                editor.commit();
                startActivity(LoginActivity.class, null);
                EventBus.getDefault().post(new MessageEvent("Activityfinish"));
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the unknown-sources settings page: on Android O and above, the downloaded
        // package is installed again if installs are now allowed; otherwise a toast explains and a
        // forced update exits the app. Below O nothing happens.
        if (requestCode == 1113) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                boolean b = getPackageManager().canRequestPackageInstalls();
                if (b) {
                    //授权成功，安装应用
                    installApkAgain();
                } else {
                    Toast.makeText(this, "您拒绝了安装未知来源应用，应用暂时无法更新！", Toast.LENGTH_SHORT).show();
                    // updateUtils is null when no update was started, and the force check is then
                    // skipped.
                    if (updateUtils != null && 0 != updateUtils.getAppUpdate().getForceUpdate()) {
                        //强制更新
                        forceExit();
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the cached version record so the next visit relies on a fresh requestData result.
        SharedPreferences JsonMessage = getSharedPreferences("SettingActivity", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = JsonMessage.edit();
        editor.clear();
        editor.commit();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1112 comes from applyAndroidOInstall. A granted result reinstalls; a denied or
        // empty result on O and above opens the unknown-sources settings page for this package and
        // continues in onActivityResult with code 1113.
        if (requestCode == 1112) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //授权成功
                installApkAgain();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //请求安装未知应用来源的权限
                    Uri packageUrl = Uri.parse("package:" + getPackageName());
                    Intent intent2 = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUrl);
                    startActivityForResult(intent2, 1113);
                }
            }
        }
    }

    /** 重新安装 */
    private void installApkAgain() {
        // Does nothing when no update has been started on this screen.
        if (updateUtils != null) {
            updateUtils.installAppAgain();

        }
    }

    /**
     * 强制更新时退出应用
     */
    @Override
    public void forceExit() {
        // finish closes only this screen; System.exit(0) then ends the whole process.
        finish();
        System.exit(0);
    }

    /**
     * Requests REQUEST_INSTALL_PACKAGES with code 1112, whose result arrives in
     * onRequestPermissionsResult.
     */
    @TargetApi(Build.VERSION_CODES.O)
    @Override
    public void applyAndroidOInstall() {
        //请求安装未知应用来源的权限
        ActivityCompat.requestPermissions(
                this,
                new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES},
                1112
        );
    }
}
