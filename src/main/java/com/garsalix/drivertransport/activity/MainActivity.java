/*
 * Acts as the app's home shell: a bottom radio group switches four fragments inside one container,
 * and on start the activity asks the server's version endpoint whether to show an update prompt.
 * initData builds the fragment list, shows the home fragment, registers for EventBus and wipes a
 * set of locally stored progress and face-data preferences. Installation runs through
 * AppUpdateUtils with this activity as its MainPageExtraListener. applyAndroidOInstall requests
 * code 1112, a refusal opens the unknown-sources settings under 1113, and each grant path ends in
 * installApkAgain. Leaving the app takes two back presses within two seconds.
 */
package com.garsalix.drivertransport.activity;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.XUtil;
import com.android.frame.http.xutils.common.Callback;
import com.android.frame.http.xutils.http.RequestParams;
import com.android.frame.ui.BaseLayoutActivity;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.UpdataBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.fragment.AIAssistantFgt;
import com.garsalix.drivertransport.fragment.HomeFgt;
import com.garsalix.drivertransport.fragment.ManageFgt;
import com.garsalix.drivertransport.fragment.MineFgt;
import com.garsalix.drivertransport.updata.library.entity.AppUpdate;
import com.garsalix.drivertransport.updata.library.listener.MainPageExtraListener;
import com.garsalix.drivertransport.updata.library.utils.AppUpdateUtils;
import com.garsalix.drivertransport.utils.MessageEvent;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.VersionCodeUtils;
import com.garsalix.drivertransport.view.MyRadioButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseLayoutActivity implements MainPageExtraListener {
    @BindView(R.id.mainFrameContent)
    FrameLayout mainFrameContent;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.radiobtnHome)
    MyRadioButton radiobtnHome;
    @BindView(R.id.radiobtnFind)
    MyRadioButton radiobtnFind;
    @BindView(R.id.radiobtnMine)
    MyRadioButton radiobtnMine;
    @BindView(R.id.rl_msg_count_frame)
    RelativeLayout rlMsgCountFrame;
    @BindView(R.id.fl_bottom)
    FrameLayout flBottom;
    @BindView(R.id.le_main)
    LinearLayout le_main;
    @BindView(R.id.radiobtn_ai)
    MyRadioButton radiobtnAi;
    /**
     * Time of the last back press that showed the exit toast; 0 means there has been none yet.
     */
    private long exitTime = 0;
    /**
     * Fixed order: index 0 management, 1 home, 2 AI assistant, 3 mine; initData and the radio
     * listener index into it by these positions.
     */
    private List<Fragment> fragments;
    /**
     * Fragments already added to mainFrameContent; switchFragment checks it to choose between
     * adding and re-showing.
     */
    private List<Fragment> loadFragments = new ArrayList<>();
    private long loginToActivity;
    /**
     * Force flag from the last successful version response.
     */
    private int force;
    /**
     * Set only by checkUpdate, so onResume reads null here as no update prompt built yet and asks
     * the server again.
     */
    private AppUpdate appUpdate;
    private AppUpdateUtils updateUtils;
    private String userId = "";

    /**
     * 版本更新
     */
    private void checkUpdate(int force, String modifyContent2, String appversion) {
        // Each call replaces any earlier AppUpdateUtils, and installApkAgain and onActivityResult
        // act on this latest instance.
        updateUtils = new AppUpdateUtils(this);
        AppUpdate.Builder builder = new AppUpdate.Builder();
        // The system property app.apk.url points the download at another host.
        builder.newVersionUrl(System.getProperty("app.apk.url", "https://download.example/app/release.apk"))
                .newVersionCode(appversion)
                .updateInfo(modifyContent2)
                .updateResourceId(2131493389)
                .isSilentMode(false)// 是否静默安装
                .forceUpdate(force)
                .downBrowserUrl("https://a.app.qq.com/o/simple.jsp?pkgname=com.garsalix.drivertransport&channel=YOUR_CHANNEL_ID&fromcase=60001");
        appUpdate = builder.build();
        // Passing this activity as the listener lets the update flow reach forceExit and
        // applyAndroidOInstall.
        updateUtils.startUpdate(appUpdate, this);
    }

    private void initcheckdata() {
        // Fetches the server's version record, parsed below into UpdataBean with fastjson.
        RequestParams params = new RequestParams(AppInterfaceConfig.BASE_URL + "app/version");
        XUtil.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String strResp) {
                UpdataBean data = JSON.parseObject(strResp, UpdataBean.class);
                String androidforce = data.getAndroidforce();
                String androidmsg = data.getAndroidmsg();
                String androidversion = data.getAndroidversion();
                String androidvname = data.getAndroidvname();
                long auditstatus = data.getAuditstatus();
                long auditflag = data.getAuditflag();
                force = Integer.parseInt(androidforce);
                long serverCode = Integer.parseInt(androidversion);//版本号
                long versionCode = VersionCodeUtils.getVersionCode(MainActivity.this);//本地版本
                // Both this callback and initData set the AI tab's visibility, so whichever runs
                // later decides it.
                if (auditflag == 1) {
                    radiobtnAi.setVisibility(View.GONE);
                }else {
                    radiobtnAi.setVisibility(View.VISIBLE);
                }
                //版本判断更新
                if (serverCode != versionCode) {
                    // A prompt needs the server to be ahead, Utils.isFastClicker() to return false
                    // and auditstatus to be 0. A gap of more than two versions forces the update
                    // whatever the server flag says: server 105 against local 102 gives 3 and
                    // force 1, while 104 against 102 gives 2 and keeps the server's value.
                    if (serverCode > versionCode && !Utils.isFastClicker()) {
                        if (auditstatus == 0) {
                            if (serverCode - versionCode > 2) {
                                checkUpdate(1, androidmsg, androidvname);
                            } else {
                                checkUpdate(force, androidmsg, androidvname);
                            }

                        }
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed request only shows a toast; appUpdate stays null, so the next onResume
                // with a logged-in user retries.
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
     * 再次安装
     */
    private void installApkAgain() {
        // Nothing can be installed until checkUpdate has created updateUtils.
        if (updateUtils == null) return;
        updateUtils.installAppAgain();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Return from the unknown-sources settings screen opened under 1113 in
            // onRequestPermissionsResult; canRequestPackageInstalls exists only from API 26, hence
            // the version check.
            case 1113:
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    boolean installAllowed = getPackageManager().canRequestPackageInstalls();
                    if (installAllowed) {
                        installApkAgain();
                    } else {
                        Toast.makeText(this, "您拒绝了安装未知来源应用，应用暂时无法更新！", Toast.LENGTH_SHORT).show();
                        // If the user still refuses, a forced update closes the app, while an
                        // optional one leaves it running on the current version.
                        if (updateUtils != null && 0 != updateUtils.getAppUpdate().getForceUpdate()) {
                            forceExit();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }


    @Override
    public void initData() {
        initcheckdata();
        Intent intent = getIntent();
        if (intent != null) {
            // The extra is read as an int defaulting to 0 and then handed to HomeFgt as a long
            // argument under the same key.
            loginToActivity = intent.getIntExtra("loginToActivity", 0);
        }
        // Paired with unregister in onDestroy; onEventMainThread receives events only between
        // those two calls.
        EventBus.getDefault().register(this);//注册
        Bundle bundle = new Bundle();
        bundle.putLong("loginToActivity", loginToActivity);
        fragments = new ArrayList<>();
        fragments.add(new ManageFgt());//管理
        Fragment homeFgt = new HomeFgt();
        homeFgt.setArguments(bundle);
        fragments.add(homeFgt);//首页
        fragments.add(new AIAssistantFgt());//聊天
        fragments.add(new MineFgt());
        LoginUserBean.DataBean user = UserManger.getUserInfo().getData();
        // Missing user data becomes an empty id, so the comparisons below never see null.
        userId = user == null ? "" : user.getUserId();

        // These two fixed user ids hide the AI tab; every other user sees it unless the version
        // response hides it.
        if (userId.equals("2300F71C-68E4-272A-2383-7367DC809A14") || userId.equals("6961D4B8-4040-BA84-BE03-A25F1A8B0682")) {
            radiobtnAi.setVisibility(View.GONE);
        } else {
            radiobtnAi.setVisibility(View.VISIBLE);
        }

        // 默认加载首页
        switchFragment(fragments.get(1));
        //主动清除数据
        clearData();
        // Maps each tab to its slot in fragments; note that Find opens index 0 and Home opens
        // index 1.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radiobtnHome:

                        switchFragment(fragments.get(1));
                        break;
                    case R.id.radiobtnFind:
                        switchFragment(fragments.get(0));
                        break;
                    case R.id.radiobtn_ai:
                        //AI助手
                        switchFragment(fragments.get(2));
                        break;
                    case R.id.radiobtnMine:
                        //我的

                        switchFragment(fragments.get(3));
                        break;
                }
            }
        });


    }

    @Override
    public void requestData() {
        LoginUserBean.DataBean user = UserManger.getUserInfo().getData();
        if (user == null) {
            return;
        }
        user.getUserId();
    }

    /**
     * Hides every loaded fragment, including the target, then shows the target within the same
     * transaction, so only the target stays visible.
     */
    private void reSetFragment(Fragment targetFragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        for (Fragment fragment : loadFragments) {
            transaction.hide(fragment);
        }
        transaction.show(targetFragment);
        targetFragment.onResume();
        transaction.commit();
    }

    /**
     * 加载fragment
     */
    private void switchFragment(Fragment targetFragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // A fragment that was added before is only re-shown, so each fragment enters the container
        // once and keeps its state between tab switches.
        if (loadFragments.contains(targetFragment)) {
            reSetFragment(targetFragment);
        } else {
            for (Fragment fragment : loadFragments) {
                transaction.hide(fragment);
            }
            // A new fragment is added after hiding all loaded ones and is then recorded, so the
            // next visit takes the re-show path.
            transaction.add(R.id.mainFrameContent, targetFragment);
            transaction.commit();
            loadFragments.add(targetFragment);
        }
    }

    @Override
    public void onBackPressed() {
        // Example: with exitTime 0, a press at 10,000 ms shows the toast and stores 10,000. A
        // second press at 11,500 ms comes 1,500 ms later and exits, while one at 12,500 ms would
        // only show the toast again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次离开驾运宝", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            // On any API level above 7 the app moves to the home screen and then ends its process.
            if (Build.VERSION.SDK_INT > 7) {
                Intent startMain = new Intent(Intent.ACTION_MAIN);
                startMain.addCategory(Intent.CATEGORY_HOME);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startMain);
                System.exit(0);
            } else {// android2.1
                ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                am.restartPackage(getPackageName());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Another screen can close this one by posting a MessageEvent whose message is exactly
        // "Activityfinish".
        if ("Activityfinish".equals(messageEvent.getMessage())) {
            finish();
        }
    }


    @Override
    public void forceExit() {
        finish();
        System.exit(0);
    }

    @Override
    public void applyAndroidOInstall() {
        // Request code 1112 routes the answer to the matching case in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, 1112);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1112:
                // A grant installs directly. A denial on API 26 and above opens this app's
                // unknown-sources settings, and the outcome comes back to onActivityResult as
                // 1113.
                if ((grantResults.length > 0) && (PackageManager.PERMISSION_GRANTED == grantResults[0])) {
                    //调用安装未知应用
                    installApkAgain();
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Uri packageURI = Uri.parse("package:" + getPackageName());
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                        startActivityForResult(intent, 1113);
                    }
                }
                break;
            default:

                break;
        }
        // NOTE: delegate the permission handling to generated method
        MainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @SuppressWarnings({"unused", "ConstantConditions"})
    void getPermission() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no logged-in user the version check is skipped; otherwise it repeats on every
        // resume until an update prompt has been built.
        LoginUserBean.DataBean user = UserManger.getUserInfo().getData();
        if (user == null) {
            return;
        }
        user.getUserId();

        if (appUpdate == null) {
            initcheckdata();
        }
    }
    /**
     * Clears a fixed list of SharedPreferences files each time initData runs, so cached face data,
     * role, course, exam and daily-training progress are emptied whenever this screen is created.
     * commit writes each clear to disk before returning.
     */
    private void clearData(){
        //主动清除人脸数据
        SharedPreferences sp = getSharedPreferences("VehTeeUrl", MODE_PRIVATE);
        if (sp != null) {
            SharedPreferences.Editor editText = sp.edit();
            editText.clear();
            editText.commit();
        }
        //主动清除历史考试人脸数据
        SharedPreferences sp1 = getSharedPreferences("VehTeeUrl1", MODE_PRIVATE);
        if (sp1 != null) {
            SharedPreferences.Editor editText = sp1.edit();
            editText.clear();
            editText.commit();
        }

        //主动清除进行中人脸数据
        SharedPreferences sp2 = getSharedPreferences("VehTeeUrl2", MODE_PRIVATE);
        if (sp2 != null) {
            SharedPreferences.Editor editText = sp2.edit();
            editText.clear();
            editText.commit();
        }
        //主动清除进扫脸台账人脸数据
        SharedPreferences sp3 = getSharedPreferences("VehTeeUrl6", MODE_PRIVATE);
        if (sp3 != null) {
            SharedPreferences.Editor editText = sp3.edit();
            editText.clear();
            editText.commit();
        }
        //主动清除培训台账人脸脸数据
        SharedPreferences sp4 = getSharedPreferences("VehTeeUrl4", MODE_PRIVATE);
        if (sp4 != null) {
            SharedPreferences.Editor editText = sp4.edit();
            editText.clear();
            editText.commit();
        }
        //主动清除考试台账人脸数据
        SharedPreferences sp5 = getSharedPreferences("VehTeeUrl5", MODE_PRIVATE);
        if (sp5 != null) {
            SharedPreferences.Editor editText = sp5.edit();
            editText.clear();
            editText.commit();
        }
        //主动清除继续教育人脸数据
        SharedPreferences sp6 = getSharedPreferences("VehTeeUrl7", MODE_PRIVATE);
        if (sp6 != null) {
            SharedPreferences.Editor editText = sp6.edit();
            editText.clear();
            editText.commit();
        }
        //主动清除C2增驾人脸数据
        SharedPreferences sp7 = getSharedPreferences("VehTeeUrl8", MODE_PRIVATE);
        if (sp7 != null) {
            SharedPreferences.Editor editText = sp7.edit();
            editText.clear();
            editText.commit();
        }
        // The role preferences are wiped along with the rest, so any later read of role finds it
        // empty.
        SharedPreferences sp8 = getSharedPreferences("role", MODE_PRIVATE);
        if (sp8 != null) {
            SharedPreferences.Editor editText = sp8.edit();
            editText.clear();
            editText.commit();
        }
        //主动清除进行中课程数据
        SharedPreferences sp9 = getSharedPreferences("CourseDetailsActivity", MODE_PRIVATE);
        if (sp9 != null) {
            SharedPreferences.Editor editText = sp9.edit();
            editText.clear();
            editText.commit();
        }
        //主动清除进行中考试数据
        SharedPreferences sp10 = getSharedPreferences("ExaminationActivity", MODE_PRIVATE);
        if (sp10 != null) {
            SharedPreferences.Editor editText = sp10.edit();
            editText.clear();
            editText.commit();
        }
        //主动清除进行中考试分数数据
        SharedPreferences sp11 = getSharedPreferences("score", MODE_PRIVATE);
        if (sp11 != null) {
            SharedPreferences.Editor editText = sp11.edit();
            editText.clear();
            editText.commit();
        }
        //主动清除进行中考试当前数据
        SharedPreferences sp12 = getSharedPreferences("opition", MODE_PRIVATE);
        if (sp12 != null) {
            SharedPreferences.Editor editText = sp12.edit();
            editText.clear();
            editText.commit();
        }
        //主动清除每日培训数据
        SharedPreferences sp13 = getSharedPreferences("DailyTrainingExaminationActivity", MODE_PRIVATE);
        if (sp13 != null) {
            SharedPreferences.Editor editText = sp13.edit();
            editText.clear();
            editText.commit();
        }
    }
}
