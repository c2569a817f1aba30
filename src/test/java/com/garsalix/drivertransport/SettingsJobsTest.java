/*
 * Robolectric tests that drive the app's screens against an in-process test backend, then check
 * both the views and the backend's store. setUp starts the backend, empties FileProvider's static
 * root cache, and copies the seeded driver's user and userOrg rows and the appVersion config.
 * tearDown swaps those copies back and clears the APK address property, so every test may change
 * or delete them. The helpers tap views, follow the next started activity, find the showing tip
 * dialog and pick rows from the latest popup list. Each of them idles the main looper, so work
 * posted by a click has run before the caller asserts.
 */
package com.garsalix.drivertransport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.android.frame.config.BaseUserManger;
import com.garsalix.drivertransport.SubActivity.AbountMeActivity;
import com.garsalix.drivertransport.SubActivity.AdvertisementActivity;
import com.garsalix.drivertransport.SubActivity.FreightOrgregActivity;
import com.garsalix.drivertransport.SubActivity.H5PageActivity;
import com.garsalix.drivertransport.SubActivity.ModifyPasswordActivity;
import com.garsalix.drivertransport.SubActivity.SecretActivity;
import com.garsalix.drivertransport.SubActivity.SettingActivity;
import com.garsalix.drivertransport.activity.MainActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** Jobs of the login screen's company registration and of Mine › 设置: password, log out, delete, update, pages. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    /**
     * Started fresh for each test; tests read its store tables and request counts (hits) directly
     * to see what the app sent.
     */
    private BackendServer server;
    /**
     * Copies of the seeded driver's rows taken before the test; tearDown re-adds them after
     * removing whatever rows with that userId are left, so a changed or deleted driver comes back
     * as seeded.
     */
    private final List<JSONObject> savedUser = new ArrayList<>();
    private final List<JSONObject> savedUserOrg = new ArrayList<>();
    /**
     * A copy of the appVersion object, because the update tests edit the live object in place with
     * fluentPut.
     */
    private JSONObject savedVersion;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        // FileProvider keeps the folders it resolved in a static cache; each test has its own (both updates hand the APK over)
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // The field is declared on FileProvider and not public, so access is forced before
        // get(null) reads the static map.
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // the jobs change the seeded driver and the version reply; each test leaves them as seeded
        for (JSONObject u : server.getStore().where("user", "userId", "U-DRIVER-1")) savedUser.add((JSONObject) u.clone());
        for (JSONObject u : server.getStore().where("userOrg", "userId", "U-DRIVER-1")) savedUserOrg.add((JSONObject) u.clone());
        savedVersion = (JSONObject) server.getStore().config().getJSONObject("appVersion").clone();
    }

    @After
    public void tearDown() {
        // Removing by userId before addAll keeps a row that survived the test from being doubled;
        // after the delete test removeIf matches nothing and addAll brings the driver back.
        server.getStore().table("user").removeIf(u -> "U-DRIVER-1".equals(u.getString("userId")));
        server.getStore().table("user").addAll(savedUser);
        server.getStore().table("userOrg").removeIf(u -> "U-DRIVER-1".equals(u.getString("userId")));
        server.getStore().table("userOrg").addAll(savedUserOrg);
        // put replaces the object the test mutated with the copy taken in setUp.
        server.getStore().config().put("appVersion", savedVersion);
        // The update tests point this property at a served APK; clearing it keeps that address
        // from reaching the next test.
        System.clearProperty("app.apk.url");
    }

    private static void idle() {
        // Runs every task already queued on the main looper, so handlers and replies posted there
        // have taken effect before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /** Taps the control of a that shows word. */
    private static void tap(Activity a, String word) {
        JobUi.control(a, word).performClick();
        idle();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each start can be
        // followed only once; null means nothing was started and fails the assertion.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The activity is built from the same intent, so its extras reach it; setup takes it
        // through create, start and resume.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The latest dialog while it shows this message (layout_tip_dialog), else null. */
    private static Dialog tip(String message) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns null for a missing, dismissed or non-tip dialog, which lets callers poll with
        // idleUntil until the expected message is showing.
        if (d == null || !d.isShowing() || d.findViewById(R.id.message) == null) return null;
        return message.equals(((TextView) d.findViewById(R.id.message)).getText().toString()) ? d : null;
    }

    private static void pick(int index) {
        // The latest popup of the whole application; pick relies on the tap just before it having
        // opened the list popup.
        PopupWindow pw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = pw.getContentView().findViewById(R.id.lv_strationcity);
        // performItemClick needs a row view, so the adapter builds one for that index, and the
        // index serves as both position and id.
        list.performItemClick(list.getAdapter().getView(index, null, list), index, index);
        idle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The login's token and the current company are gone (a flag reply still arriving may write its flags). */
    private static boolean signedIn() {
        SharedPreferences staticData = RuntimeEnvironment.getApplication().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        // True only when both the token and orgId keys exist; the logout and delete tests expect
        // false afterwards.
        return staticData.contains("token") && staticData.contains("orgId");
    }

    /** The version check offers nothing within a second of the login tap: the driver leaves and comes back later. */
    private static MainActivity loginAndComeBack() throws InterruptedException {
        MainActivity main = StartTest.loginAsDriver();
        // Waits just over a second after the login, then pauses and resumes main so it goes
        // through resume again; the update tests then wait for the dialog this brings.
        Thread.sleep(1100);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        return main;
    }

    /** Logs the driver in and opens Mine › 设置. */
    private SettingActivity openSettings() throws InterruptedException {
        MainActivity main = StartTest.loginAsDriver();
        // The Mine tab must be selected before its setting row can be tapped.
        tap(main, R.id.radiobtnMine);
        tap(main, R.id.fg_mine_rl_setting);
        return next(main, SettingActivity.class);
    }

    @Test
    public void aFreightCompanyRegistersFromTheLoginScreen() throws Exception {
        LoginActivity login = StartTest.launch(true);
        // Waits just over a second after launch before the first tap.
        Thread.sleep(1100);
        tap(login, R.id.ac_login_iv_reg_freight_org);
        FreightOrgregActivity reg = next(login, FreightOrgregActivity.class);
        // The city label showing its placeholder while the province label names a province shows
        // the area data is in before the city row is opened.
        assertTrue(TestBackend.idleUntil(() -> "选择市".equals(text(reg, R.id.ac_epidmic_register_tv_area2))));
        assertEquals("四川省", text(reg, R.id.ac_epidmic_register_tv_area1));
        tap(reg, R.id.ac_epidmic_register_rl_area2);
        // Row 1 is the second entry of the city list; the next assertion shows which city that is.
        pick(1);
        assertEquals("成都市", text(reg, R.id.ac_epidmic_register_tv_area2));
        // The district list loads only after a city is chosen, so the test waits again for its
        // placeholder.
        assertTrue(TestBackend.idleUntil(() -> "选择区县".equals(text(reg, R.id.ac_epidmic_register_tv_area3))));
        tap(reg, R.id.ac_epidmic_register_rl_area3);
        pick(1);
        assertEquals("锦江区", text(reg, R.id.ac_epidmic_register_tv_area3));
        type(reg, R.id.ac_freight_org_reg_et_org_name, "蓉城货源有限公司");
        type(reg, R.id.ac_freight_org_reg_et_adress, "红星路100号");
        type(reg, R.id.ac_freight_org_reg_et_user_name, "王经理");
        type(reg, R.id.ac_freight_org_reg_et_mobile, "13900000009");
        AccountJobsTest.finger(reg.findViewById(R.id.ac_individual_reg_iv)); // a finger on the tick box opens the statement
        // Tapping the statement row in the popup accepts it; the check box then shows the ticked
        // drawable.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pw_statement_ll).performClick();
        // getCreatedFromResId names the resource the box's drawable was loaded from, which is how
        // the tick is seen.
        assertEquals(R.mipmap.blue_gouxaun_ic, shadowOf(reg.<android.widget.ImageView>findViewById(R.id.ac_individual_reg_iv).getDrawable()).getCreatedFromResId());
        tap(reg, R.id.tv_sure);
        // The registration reply arrives later, so the test polls until the success tip is
        // showing.
        assertTrue(TestBackend.idleUntil(() -> tip("货源企业注册成功，请等待平台管理人员审核") != null));
        JSONObject org = server.getStore().first("organization", "orgName", "蓉城货源有限公司");
        // The stored organization holds the form's values, with the picked area kept as a code.
        assertEquals("510104", org.getString("adId"));
        assertEquals("红星路100号", org.getString("address"));
        assertEquals("13900000009", org.getString("contactPhone"));
        // OK on the success tip finishes the form with result code 1.
        tip("货源企业注册成功，请等待平台管理人员审核").findViewById(R.id.ok).performClick();
        assertTrue(reg.isFinishing());
        assertEquals(1, shadowOf(reg).getResultCode());
    }

    @Test
    public void theCompanyFormIsCheckedBeforeItIsSent() throws Exception {
        LoginActivity login = StartTest.launch(true);
        Thread.sleep(1100);
        tap(login, R.id.ac_login_iv_reg_freight_org);
        FreightOrgregActivity reg = next(login, FreightOrgregActivity.class);
        assertTrue(TestBackend.idleUntil(() -> "选择市".equals(text(reg, R.id.ac_epidmic_register_tv_area2))));
        // This time the agreement row, not the tick box, opens the statement; it is accepted once
        // before all the cases.
        tap(reg, R.id.ac_individual_reg_ll);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pw_statement_ll).performClick();
        // The request count before the cases; an unchanged count afterwards shows no case reached
        // the endpoint.
        int before = server.hits("sys/organization/addGsFirm");
        // Each row is name, address, contact name, phone and the expected tip, with one field bad:
        // empty name, empty address, a Latin-letter contact name, empty phone, then a phone
        // starting with 12.
        String[][] cases = {{"", "红星路100号", "王经理", "13900000009", "请输入企业名称"},
                {"蓉城货源有限公司", "", "王经理", "13900000009", "请输入企业地址"},
                {"蓉城货源有限公司", "红星路100号", "Wang", "13900000009", "请正确填写姓名"},
                {"蓉城货源有限公司", "红星路100号", "王经理", "", "请输入联系人电话"},
                {"蓉城货源有限公司", "红星路100号", "王经理", "12900000009", "请输入正确的联系人电话"}};
        for (String[] c : cases) {
            type(reg, R.id.ac_freight_org_reg_et_org_name, c[0]);
            type(reg, R.id.ac_freight_org_reg_et_adress, c[1]);
            type(reg, R.id.ac_freight_org_reg_et_user_name, c[2]);
            type(reg, R.id.ac_freight_org_reg_et_mobile, c[3]);
            tap(reg, R.id.tv_sure);
            assertNotNull(c[4], tip(c[4]));
            // Dismissing the tip lets the next case's tip be the latest showing dialog.
            tip(c[4]).findViewById(R.id.ok).performClick();
        }
        // A short pause so any stray request would have been counted before the comparison.
        Thread.sleep(300);
        assertEquals(before, server.hits("sys/organization/addGsFirm"));
    }

    @Test
    public void theDriverChangesThePasswordInSettings() throws Exception {
        SettingActivity setting = openSettings();
        // Waits just over a second after settings opened before tapping.
        Thread.sleep(1100);
        tap(setting, "修改密码");
        ModifyPasswordActivity modify = next(setting, ModifyPasswordActivity.class);
        type(modify, R.id.ed_pword, "Driver456");
        type(modify, R.id.ed_pwordnew, "Driver456");
        tap(modify, R.id.tv_sure);
        // The screen finishes only after the server's reply, so the test polls for it.
        assertTrue(TestBackend.idleUntil(modify::isFinishing));
        assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
        // The store keeps the new password as typed.
        assertEquals("Driver456", server.getStore().first("user", "userId", "U-DRIVER-1").getString("userPwd"));
    }

    @Test
    public void theNewPasswordIsCheckedBeforeItIsSent() throws Exception {
        SettingActivity setting = openSettings();
        Thread.sleep(1100);
        tap(setting, "修改密码");
        ModifyPasswordActivity modify = next(setting, ModifyPasswordActivity.class);
        int before = server.hits("app/getsureModifypassword");
        // Each row is new password, confirmation and the expected toast: empty, five characters
        // against a six minimum, missing confirmation, and two different entries.
        String[][] cases = {{"", "", "请输入新密码"}, {"abc12", "abc12", "新密码不少于6位"},
                {"abc123", "", "请输入确认新密码"}, {"abc123", "abc124", "两次密码输入不一致，请确认"}};
        for (String[] c : cases) {
            type(modify, R.id.ed_pword, c[0]);
            type(modify, R.id.ed_pwordnew, c[1]);
            tap(modify, R.id.tv_sure);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        Thread.sleep(300);
        assertEquals(before, server.hits("app/getsureModifypassword"));
        // The screen stays open because no case passed its checks.
        assertFalse(modify.isFinishing());
    }

    @Test
    public void theDriverLogsOutFromSettings() throws Exception {
        SettingActivity setting = openSettings();
        int before = server.hits("user/logout");
        assertTrue(signedIn());
        // This view carries the log-out action; the tip asks for confirmation before anything is
        // cleared.
        tap(setting, R.id.tv_ac_setting_account_del);
        tip("是否确定退出登录").findViewById(R.id.ok).performClick();
        idle();
        next(setting, LoginActivity.class);
        // LoginActivity is started and settings finishes before the request is counted, and login
        // state and both preference files are cleared by then.
        assertTrue(setting.isFinishing());
        assertFalse(BaseUserManger.isLogin());
        Context app = RuntimeEnvironment.getApplication();
        assertFalse(signedIn());
        assertTrue(app.getSharedPreferences("userConfig", Context.MODE_PRIVATE).getAll().isEmpty());
        // The logout request is counted only once its work has run, so the test polls rather than
        // counting at once.
        assertTrue(TestBackend.idleUntil(() -> server.hits("user/logout") == before + 1));
        // The server side clears the driver's onlineId to an empty string.
        assertEquals("", server.getStore().first("user", "userId", "U-DRIVER-1").getString("onlineId"));
    }

    @Test
    public void theDriverDeletesTheAccountFromSettings() throws Exception {
        SettingActivity setting = openSettings();
        assertTrue(signedIn());
        tap(setting, "注销账户");
        tip("注销账户将删除您在本应用的所有信息，一旦删除将无法找回，是否确认注销？").findViewById(R.id.ok).performClick();
        // Settings finishes only after the delete reply, so the test polls before following the
        // login intent.
        assertTrue(TestBackend.idleUntil(setting::isFinishing));
        next(setting, LoginActivity.class);
        assertNull(server.getStore().first("user", "userId", "U-DRIVER-1"));
        // The server removes both the user row and every userOrg row of the driver; tearDown
        // restores them.
        assertTrue(server.getStore().where("userOrg", "userId", "U-DRIVER-1").isEmpty());
        assertFalse(BaseUserManger.isLogin());
        assertFalse(signedIn());
    }

    @Test
    public void aServerVersionThreeAheadForcesTheUpdateAndTheApkIsHandedToTheInstaller() throws Exception {
        // androidforce is 0 here, yet the dialog offers leaving the app and stays up; the
        // two-ahead test differs only in the version and gets a later button instead.
        server.getStore().config().getJSONObject("appVersion").fluentPut("androidversion", "4").fluentPut("androidvname", "1.3")
                .fluentPut("androidforce", "0").fluentPut("androidmsg", "修复已知问题");
        // saveFile returns the address the app downloads the APK from through this property.
        System.setProperty("app.apk.url", server.saveFile("release.apk", new byte[]{'P', 'K', 3, 4}));
        MainActivity main = loginAndComeBack();
        assertTrue(TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_update_sure) != null));
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 V1.3", ((TextView) update.findViewById(R.id.tv_update_version)).getText().toString());
        assertEquals("退出应用", ((TextView) update.findViewById(R.id.btn_update_cancel)).getText().toString());
        update.findViewById(R.id.btn_update_sure).performClick();
        // downloaded, then the install permission is asked for (1112); refused, the settings open (1113)
        assertTrue(TestBackend.idleUntil(() -> shadowOf(main).getLastRequestedPermission() != null));
        assertEquals(1112, shadowOf(main).getLastRequestedPermission().requestCode);
        // -1 is PackageManager.PERMISSION_DENIED, so the refusal path that opens the
        // unknown-sources settings runs.
        main.onRequestPermissionsResult(1112, new String[]{"android.permission.REQUEST_INSTALL_PACKAGES"}, new int[]{-1});
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        // Install ability is granted before the settings result is delivered, so the activity can
        // go on to the installer.
        shadowOf(main.getPackageManager()).setCanRequestPackageInstalls(true);
        // Delivers the settings screen's result back to main as if the user had returned from it.
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null);
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The installer intent is a view of the APK with the Android package archive type.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(update.isShowing()); // a forced update keeps its dialog
    }

    @Test
    public void aServerVersionTwoAheadLeavesTheUpdateToTheServersForceFlag() throws Exception {
        server.getStore().config().getJSONObject("appVersion").fluentPut("androidversion", "3").fluentPut("androidvname", "1.2")
                .fluentPut("androidforce", "0");
        MainActivity main = loginAndComeBack();
        assertTrue(TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_update_cancel) != null));
        Dialog update = ShadowDialog.getLatestDialog();
        // With a smaller version gap and force off, the cancel button says later instead of
        // leaving the app.
        TextView later = update.findViewById(R.id.btn_update_cancel);
        assertEquals("以后再说", later.getText().toString());
        later.performClick();
        assertFalse(update.isShowing());
        // Dismissing the optional update only closes the dialog; main keeps running.
        assertFalse(main.isFinishing());
    }

    @Test
    public void theManualCheckSaysTheAppIsUpToDateThenDownloadsANewVersionFromTheSetting() throws Exception {
        byte[] apk = {'P', 'K', 3, 4, 1, 1};
        System.setProperty("app.apk.url", server.saveFile("app.apk", apk));
        MainActivity main = StartTest.loginAsDriver();
        tap(main, R.id.radiobtnMine);
        tap(main, R.id.fg_mine_rl_setting);
        SettingActivity setting = next(main, SettingActivity.class);
        // Settings stores the server's version in its own preferences; waiting for 1 shows the
        // version reply has arrived before the manual check.
        assertTrue(TestBackend.idleUntil(() -> setting.getSharedPreferences("SettingActivity", Context.MODE_PRIVATE)
                .getLong("androidversion", 0) == 1));
        Thread.sleep(1100);
        tap(setting, "检查更新");
        assertEquals("当前最新版本", ShadowToast.getTextOfLatestToast());

        // a new version on the server: the settings opened again offer it, and the APK comes from the setting's address
        server.getStore().config().getJSONObject("appVersion").fluentPut("androidversion", "2").fluentPut("androidvname", "1.1")
                .fluentPut("androidforce", "0");
        // Back finishes this settings screen; opening settings again fetches the version anew,
        // which is now 2.
        tap(setting, R.id.img_back);
        Thread.sleep(1100);
        tap(main, R.id.fg_mine_rl_setting);
        SettingActivity again = next(main, SettingActivity.class);
        assertTrue(TestBackend.idleUntil(() -> again.getSharedPreferences("SettingActivity", Context.MODE_PRIVATE)
                .getLong("androidversion", 0) == 2));
        // With install ability already granted the permission path is skipped and the download
        // leads straight to the installer.
        shadowOf(again.getPackageManager()).setCanRequestPackageInstalls(true);
        Thread.sleep(1100);
        tap(again, R.id.re_check);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 V1.1", ((TextView) update.findViewById(R.id.tv_update_version)).getText().toString());
        update.findViewById(R.id.btn_update_sure).performClick();
        Intent[] install = new Intent[1];
        // The array lets the lambda keep the intent it took, since getNextStartedActivity removes
        // it from the queue.
        assertTrue(TestBackend.idleUntil(() -> (install[0] = shadowOf(again).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The file saved as update/<package>.apk in the external cache must hold exactly the bytes
        // the backend served.
        assertArrayEquals(apk, java.nio.file.Files.readAllBytes(new java.io.File(again.getExternalCacheDir(),
                "update/" + again.getPackageName() + ".apk").toPath()));
    }

    @Test
    public void settingsOpenTheAboutFilingAndPrivacyPages() throws Exception {
        SettingActivity setting = openSettings();
        Thread.sleep(1100);
        tap(setting, "关于");
        AbountMeActivity about = next(setting, AbountMeActivity.class);
        // The about page loads a fixed address into its web view.
        assertEquals("https://portal.example/resources/templet/about.html",
                shadowOf((WebView) about.findViewById(R.id.wv)).getLastLoadedUrl());
        // Settings is still the current screen, so its filing link can be tapped after the about
        // page opened.
        tap(setting, R.id.tv_icp_filing);
        H5PageActivity filing = next(setting, H5PageActivity.class);
        assertEquals("备案管理系统", text(filing, R.id.ac_white_title_tv_title));
        // The filing page gets its title and address from settings and loads that address.
        assertEquals("https://beian.miit.gov.cn/", shadowOf((WebView) filing.findViewById(R.id.wv)).getLastLoadedUrl());
        Thread.sleep(1100);
        tap(setting, "隐私协议");
        SecretActivity secret = next(setting, SecretActivity.class);
        // The back button finishes the privacy page.
        tap(secret, R.id.img_back);
        assertTrue(secret.isFinishing());
    }

    @Test
    public void theAdvertisementPageLoadsTheShopPage() {
        // Built without an intent; the page loads its fixed shop address while being created.
        AdvertisementActivity ad = Robolectric.buildActivity(AdvertisementActivity.class).setup().get();
        assertEquals("https://weidian.com/item/?itemID=2562815251&spider_token=ec9a&spider=seller.zx-shopdetail.5.2",
                shadowOf((WebView) ad.findViewById(R.id.wv)).getLastLoadedUrl());
        // The back button finishes the page.
        tap(ad, R.id.img_advertisingback);
        assertTrue(ad.isFinishing());
    }
}
