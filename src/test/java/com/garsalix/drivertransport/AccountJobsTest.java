/*
 * Robolectric tests that walk the login screen's account flows against the in-process backend from
 * TestBackend.start(). The flows are SMS-code login, the platform statement dialog, a forgotten
 * password, industry-personnel registration and driver registration. Each test taps real views and
 * waits with TestBackend.idleUntil until the backend's reply has reached the main looper. It then
 * checks both the screen (toasts, dialogs, started intents) and the backend's store records or hit
 * counters. The private steps at the end carry the timing rules the screens impose: taps are
 * refused within a second of the last one, a sent code is read back from the server, and the
 * statement's confirm stays dead for 15 seconds.
 */
package com.garsalix.drivertransport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.android.frame.config.BaseUserManger;
import com.garsalix.drivertransport.SubActivity.DriverRegistrationActivity;
import com.garsalix.drivertransport.SubActivity.ForgetPasswordActivity;
import com.garsalix.drivertransport.SubActivity.IndustryRegistrationActivity;
import com.garsalix.drivertransport.SubActivity.IndustrypersonnelRegisterActivity;
import com.garsalix.drivertransport.SubActivity.SecretActivity;
import com.garsalix.drivertransport.activity.MainActivity;
import com.garsalix.drivertransport.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;

/** Account jobs from the login screen: SMS-code login, the statement, a forgotten password, the two registrations. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * The seeded driver's phone; the forgotten-password test writes Driver123 back, so later
     * logins with it still work.
     */
    private static final String DRIVER = "13800000001";
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
    }

    // J2
    @Test
    public void smsCodeLoginOpensTheAppWithTheNewSession() throws Exception {
        LoginActivity login = StartTest.launch(true);
        // Chooses the SMS-code mode before the phone and code fields are filled.
        click(login.findViewById(R.id.ac_login_ll_yzm_login));
        type(login, R.id.ac_login_et_mobile, DRIVER);
        // Read before login, so the push registration that follows a successful login shows up as
        // a rise in the count, not as an absolute number.
        int pushes = server.hits("app/pushWriter");
        type(login, R.id.ac_login_et_yzm, sendCode(login.findViewById(R.id.ac_login_tv_send_code), DRIVER, "获取验证码成功"));
        // tapSlowly waits past the one-second tap guard, because the send-code button was tapped
        // just before.
        tapSlowly(login.findViewById(R.id.ac_login_tv_confirm));

        Intent splash = nextStarted(login);
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals(1, splash.getIntExtra("loginToActivity", 0));
        assertTrue(BaseUserManger.isLogin());
        // The session token kept in StaticData must equal the onlineId the backend stored on the
        // user, which ties the app's session to the server's record.
        String token = login.getSharedPreferences("StaticData", Context.MODE_PRIVATE).getString("token", "");
        assertEquals(server.getStore().first("user", "userMobile", DRIVER).getString("onlineId"), token);
        // The backend drops a code once it has been used, so sentCode returns null afterwards.
        assertNull("the code is used up", server.sentCode(DRIVER));
        assertTrue(TestBackend.idleUntil(() -> server.hits("app/pushWriter") > pushes)); // login_single is "1"
    }

    @Test
    public void smsCodeLoginChecksThePhoneBeforeSendingAndTheCodeBeforeLoggingIn() throws Exception {
        LoginActivity login = StartTest.launch(true);
        click(login.findViewById(R.id.ac_login_ll_yzm_login));
        // Both counters are read first, so the final asserts can show that none of the refused
        // taps reached the server.
        int sends = server.hits("app/getCode"), logins = server.hits("app/pLogincode");
        View send = login.findViewById(R.id.ac_login_tv_send_code);
        tapSlowly(send);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // This number has eleven digits and is still refused, so the check is on its format, not
        // only its length.
        type(login, R.id.ac_login_et_mobile, "12345678901");
        tapSlowly(send);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.ac_login_et_mobile, DRIVER);
        tapSlowly(login.findViewById(R.id.ac_login_tv_confirm));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // Gives any request a stray tap might have sent time to reach the server before the counts
        // are compared.
        Thread.sleep(300);
        assertEquals(sends, server.hits("app/getCode"));
        assertEquals(logins, server.hits("app/pLogincode"));
    }

    // J3
    @Test
    public void refusingTheStatementWarnsAndAgreeingAfterwardsIsKept() {
        LoginActivity login = StartTest.launch(false);
        // The statement dialog is already showing when this launch returns.
        AlertDialog statement = ShadowAlertDialog.getLatestAlertDialog();
        click(JobUi.control(statement.getWindow().getDecorView(), "《平台使用声明》"));
        // Tapping the statement's title opens its full text and leaves the dialog open, which the
        // next tap relies on.
        assertEquals(SecretActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        click(JobUi.control(statement.getWindow().getDecorView(), "拒绝"));
        assertFalse(statement.isShowing());
        // aStatus 2 in agreeStatementData records a refusal and 1 an agreement; 0 is getInt's
        // default when neither was stored.
        assertEquals(2, statementStatus());
        Dialog warning = ShadowDialog.getLatestDialog();
        assertEquals("如果拒绝本隐私政策，本应用部分功能将无法使用", message(warning));
        // Thinking again brings the statement back as a new dialog, hence assertNotSame below.
        click(warning.findViewById(R.id.ok)); // 我在想想: the statement comes back

        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertNotSame(statement, again);
        assertTrue(again.isShowing());
        click(JobUi.control(again.getWindow().getDecorView(), "同意"));
        assertFalse(again.isShowing());
        assertEquals(1, statementStatus());

        // With the agreement stored, a second launch shows no dialog, so the latest alert dialog
        // is still the old one.
        StartTest.launch(false);
        assertSame("an agreed statement is not asked again", again, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aRefusedStatementIsAskedAgainAndLoginWaitsForTheTickedBox() throws Exception {
        StartTest.launch(false);
        click(ShadowAlertDialog.getLatestAlertDialog().getWindow().findViewById(R.id.tv_refuse));
        Dialog warning = ShadowDialog.getLatestDialog();
        // Refusing service closes the warning but leaves aStatus at 2.
        click(warning.findViewById(R.id.cancel)); // 拒绝服务
        assertFalse(warning.isShowing());
        assertEquals(2, statementStatus());

        // Because aStatus is 2, the next launch asks again.
        LoginActivity login = StartTest.launch(false);
        AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(asked.isShowing());
        click(asked.getWindow().findViewById(R.id.tv_refuse));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cancel));
        // Counted after the refusals and before any login tap, so only the final tap can raise it.
        int logins = server.hits("app/pLogin");
        StartTest.tapLogin(login, DRIVER, "Driver123");
        // Login is held back with this message while the statement box is unticked, and no request
        // is sent.
        assertEquals("请阅读并同意《平台使用声明》", message(ShadowDialog.getLatestDialog()));

        click(login.findViewById(R.id.ac_individual_reg_ll_statement));
        PopupWindow popup = latestPopup();
        // Once the statement popup is closed through its cancellation item, the second login
        // attempt does reach the server, as the rising pLogin count shows.
        click(popup.getContentView().findViewById(R.id.statement_ll_cancellation));
        assertFalse(popup.isShowing());
        StartTest.tapLogin(login, DRIVER, "Driver123");
        assertTrue(TestBackend.idleUntil(() -> server.hits("app/pLogin") > logins));
    }

    // J4
    @Test
    public void aForgottenPasswordIsResetWithAnSmsCode() throws Exception {
        // The store's live record: the reset password is read from it afterwards, and the finally
        // block writes the seeded password back into it.
        JSONObject driver = server.getStore().first("user", "userMobile", DRIVER);
        try {
            LoginActivity login = StartTest.launch(true);
            tapSlowly(login.findViewById(R.id.ac_login_ll_forget_pwd));
            // Robolectric records a started intent but does not launch it, so each next screen is
            // built by hand from that intent.
            ForgetPasswordActivity forget = Robolectric.buildActivity(ForgetPasswordActivity.class, nextStarted(login)).setup().get();
            type(forget, R.id.ac_forget_pwd_et_mobile, DRIVER);
            type(forget, R.id.ac_forget_pwd_et_code, sendCode(JobUi.control(forget, "发送验证码"), DRIVER, "获取验证码成功"));
            type(forget, R.id.ac_forget_pwd_et_pwd, "Reset2024");
            type(forget, R.id.ac_forget_pwd_et_pwd_sure, "Reset2024");
            tapSlowly(JobUi.control(forget, "确定"));

            // The screen finishes itself on success; the toast and the stored password then
            // confirm the reset went through.
            assertTrue(TestBackend.idleUntil(forget::isFinishing));
            assertEquals("修改密码成功", ShadowToast.getTextOfLatestToast());
            assertEquals("Reset2024", driver.getString("userPwd"));
        } finally {
            driver.put("userPwd", "Driver123"); // the other tests log the seeded driver in
        }
    }

    // J5
    @Test
    public void industryPersonnelRegisterInTheCompanyFoundBySearch() throws Exception {
        LoginActivity login = StartTest.launch(true);
        click(login.findViewById(R.id.ac_login_ll_industry_reg));
        IndustrypersonnelRegisterActivity search =
                Robolectric.buildActivity(IndustrypersonnelRegisterActivity.class, nextStarted(login)).setup().get();
        // The company-name field stays hidden until a type, unit or company, has been chosen.
        assertFalse("the name field waits for a type", search.findViewById(R.id.ac_industry_reg_et_orgName).isShown());
        // no unit (行业管理单位) has the company's name; under 企业 the search finds it
        click(search.findViewById(R.id.ac_industry_reg_tv_industry));
        type(search, R.id.ac_industry_reg_et_orgName, "蓉安");
        click(search.findViewById(R.id.ac_industry_reg_tv_search));
        assertTrue(TestBackend.idleUntil(() -> search.findViewById(R.id.ac_industry_reg_ll_hint).getVisibility() == View.VISIBLE));
        click(search.findViewById(R.id.ac_industry_reg_tv_orgnization));
        RecyclerView found = search.findViewById(R.id.ac_industry_reg_rv);
        assertTrue(TestBackend.idleUntil(() -> found.getVisibility() == View.VISIBLE && found.getAdapter() != null));
        // A RecyclerView creates its row views only during layout, so it is measured at 720 px
        // wide and laid out before the first child is read.
        found.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        found.layout(0, 0, 720, found.getMeasuredHeight());
        assertEquals("蓉安道路运输有限公司", ((TextView) found.getChildAt(0).findViewById(R.id.item_company_re_tv_orgname)).getText().toString());
        // Picking the row starts the registration form with that company's name filled in.
        click(found.getChildAt(0));

        IndustryRegistrationActivity form = Robolectric.buildActivity(IndustryRegistrationActivity.class, nextStarted(search)).setup().get();
        assertEquals("蓉安道路运输有限公司", ((TextView) form.findViewById(R.id.tv_drivierregistration)).getText().toString());
        String mobile = "13900000005";
        type(form, R.id.et_drregistration, "王安全");
        type(form, R.id.et_drregistration2, "Safe2024");
        type(form, R.id.et_drregistration3, "Safe2024");
        type(form, R.id.et_drregistration4, mobile);
        // This form's success toast is worded differently from the login screen's, so the expected
        // text is passed in.
        type(form, R.id.et_drregistration5, sendCode(form.findViewById(R.id.tv_code), mobile, "验证码获取成功"));
        click(form.findViewById(R.id.tv_sure));

        assertTrue(TestBackend.idleUntil(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast())));
        // After registering, the form sends the user back to login.
        assertEquals(LoginActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        JSONObject user = server.getStore().first("user", "userMobile", mobile);
        assertEquals("王安全", user.getString("userName"));
        assertEquals("Safe2024", user.getString("userPwd"));
        // a company's manager
        assertEquals(2, server.getStore().where("userOrg", "userId", user.getString("userId"), "orgId", "ORG-1").get(0).getIntValue("userMark"));
    }

    @Test
    public void aCompanyTypedByHandIsRegisteredPendingReviewWithItsManager() throws Exception {
        LoginActivity login = StartTest.launch(true);
        click(login.findViewById(R.id.ac_login_ll_industry_reg));
        IndustrypersonnelRegisterActivity search =
                Robolectric.buildActivity(IndustrypersonnelRegisterActivity.class, nextStarted(login)).setup().get();
        click(search.findViewById(R.id.ac_industry_reg_tv_orgnization));
        type(search, R.id.ac_industry_reg_et_orgName, "青羊");
        click(search.findViewById(R.id.ac_industry_reg_tv_search));
        assertTrue(TestBackend.idleUntil(() -> search.findViewById(R.id.ac_industry_reg_ll_hint).getVisibility() == View.VISIBLE));
        // With no company found, the hint row offers to type a name by hand in a dialog.
        click(search.findViewById(R.id.ac_industry_reg_tv_hint)); // 手动输入
        Dialog typed = ShadowDialog.getLatestDialog();
        ((EditText) typed.findViewById(R.id.org_name)).setText("青羊物流有限公司");
        click(typed.findViewById(R.id.confirm));

        IndustryRegistrationActivity form = Robolectric.buildActivity(IndustryRegistrationActivity.class, nextStarted(search)).setup().get();
        // pick keeps tapping the row until its popup is up, since these lists are filled from the
        // backend.
        pick(form, R.id.re_registration1, R.id.lv_popup_list, "成都市");
        pick(form, R.id.re_registration2, R.id.lv_popup_list, "锦江区");
        // the seeded industries are those the form offers
        ListView industries = pick(form, R.id.re_registration3, R.id.lv_choicecompany, "道路普通货运");
        // The count ties the offered industries to the three that are seeded.
        assertEquals(3, industries.getAdapter().getCount());
        String mobile = "13900000007";
        type(form, R.id.et_drregistration, "周青");
        type(form, R.id.et_drregistration2, "Qing2024");
        type(form, R.id.et_drregistration3, "Qing2024");
        type(form, R.id.et_drregistration4, mobile);
        type(form, R.id.et_drregistration5, sendCode(form.findViewById(R.id.tv_code), mobile, "验证码获取成功"));
        click(form.findViewById(R.id.tv_sure));

        assertTrue(TestBackend.idleUntil(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast())));
        JSONObject org = server.getStore().first("organization", "orgName", "青羊物流有限公司");
        assertEquals(2, org.getIntValue("orgMark")); // pending review
        // The picked district and industry are stored on the new organization as the codes the
        // backend seeds for them.
        assertEquals(1, org.getIntValue("orgType"));
        assertEquals("510104", org.getString("adId"));
        assertEquals(100001, org.getLongValue("ftId"));
        JSONObject member = server.getStore().first("userOrg", "userId", server.getStore().first("user", "userMobile", mobile).getString("userId"));
        assertEquals(org.getString("orgId"), member.getString("orgId"));
        assertEquals(2, member.getIntValue("userMark"));
        // the manager's first login opens Home on the new company
        MainActivity main = JobUi.loginAs(mobile, "Qing2024");
        // Home asks for the organization's contact once it knows the organization; the test waits
        // for that request, then idles so the stored orgId can be read.
        assertTrue(TestBackend.idleUntil(() -> server.hits("sys/config/findContact/" + org.getString("orgId")) > 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(org.getString("orgId"), main.getSharedPreferences("StaticData", Context.MODE_PRIVATE).getString("orgId", ""));
        // a module stops at the review, naming the platform's contact (not the registrant's own phone)
        JobUi.tapModule(main, R.id.fg_home_sgv_study, 20100014);
        assertEquals("您所在的企业 '青羊物流有限公司 '是待审核状态，请联系管理员或者平台管理员（028-55500001）", JobUi.dialogText());
    }

    // J6
    @Test
    public void aDriverRegistersUnderTheCompanyPickedFromTheSearch() throws Exception {
        DriverRegistrationActivity form = openDriverRegistration();
        // The keyword 运输 finds the company, and index 1 picks 女.
        pickCompanyAndSex(form, "运输", 1);
        assertEquals("蓉安道路运输有限公司", ((TextView) form.findViewById(R.id.tv_drivierregistration)).getText().toString());
        String mobile = "13900000006";
        type(form, R.id.et_drregistration, "赵丽");
        type(form, R.id.et_drregistration2, "Driver2024");
        type(form, R.id.et_drregistration3, "Driver2024");
        type(form, R.id.et_drregistration4, mobile);
        type(form, R.id.et_drregistration5, sendCode(JobUi.control(form, "发送验证码"), mobile, "验证码获取成功"));
        readStatement(form);
        click(form.findViewById(R.id.tv_sure));

        assertTrue(TestBackend.idleUntil(form::isFinishing));
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // The form finishes with result code 1 for the screen that opened it.
        assertEquals(1, shadowOf(form).getResultCode());
        JSONObject user = server.getStore().first("user", "userMobile", mobile);
        assertEquals("赵丽", user.getString("userName"));
        // The sex at index 1 (女) is stored as F.
        assertEquals("F", user.getString("sex"));
        JSONObject member = server.getStore().first("userOrg", "userId", user.getString("userId"));
        assertEquals("ORG-1", member.getString("orgId"));
        // eeMark 1 is the same mark that adding a practitioner sets in CompanyJobsTest.
        assertEquals(1, member.getIntValue("eeMark"));
    }

    @Test
    public void driverRegistrationWantsTheStatementARealNameAndAStrongPassword() throws Exception {
        DriverRegistrationActivity form = openDriverRegistration();
        click(form.findViewById(R.id.tv_sure));
        // Submitting before the statement is read opens the statement instead of sending anything.
        assertNotNull("submitting unread opens the statement", latestPopup().getContentView().findViewById(R.id.pw_statement_ll));
        readStatement(form);
        pickCompanyAndSex(form, "蓉安", 1);
        int sent = server.hits("app/getdrvierregistration");
        // A Latin name is refused; the form asks for a real name.
        type(form, R.id.et_drregistration, "Zhao");
        click(form.findViewById(R.id.tv_sure));
        assertEquals("请正确填写姓名", message(ShadowDialog.getLatestDialog()));
        type(form, R.id.et_drregistration, "赵丽");
        // Lowercase letters and digits alone fail the rule that also wants an uppercase letter.
        type(form, R.id.et_drregistration2, "driver2024");
        click(form.findViewById(R.id.tv_sure));
        assertEquals("密码需要包含大小写字母和数字", message(ShadowDialog.getLatestDialog()));
        // Waits so that a registration sent by mistake would show up in the count.
        Thread.sleep(300);
        assertEquals(sent, server.hits("app/getdrvierregistration"));
    }

    // ---- steps ----

    private DriverRegistrationActivity openDriverRegistration() throws InterruptedException {
        // Checks the labels next to both register icons, then taps the driver's icon while
        // respecting the one-second guard.
        LoginActivity login = StartTest.launch(true);
        // the two register entries tell the driver's from the freight company's by their words
        assertEquals("司机注册|", JobUi.texts((View) login.findViewById(R.id.ac_login_iv_reg_driver).getParent()));
        assertEquals("货源企业注册|", JobUi.texts((View) login.findViewById(R.id.ac_login_iv_reg_freight_org).getParent()));
        tapSlowly(login.findViewById(R.id.ac_login_iv_reg_driver));
        return Robolectric.buildActivity(DriverRegistrationActivity.class, nextStarted(login)).setup().get();
    }

    /** Searches the company by keyword and picks the first one found, then the sex at position (0 男, 1 女). */
    private static void pickCompanyAndSex(DriverRegistrationActivity form, String keyword, int sex) {
        click(JobUi.control(form, "选择企业"));
        View companies = latestPopup().getContentView();
        ((EditText) companies.findViewById(R.id.et_company_name)).setText(keyword);
        click(JobUi.control(companies, "搜索"));
        ListView list = companies.findViewById(R.id.lisview);
        // The list fills after the search; every row is checked for the absence of 交通运输局 before
        // the first row is taken.
        assertTrue(TestBackend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0));
        for (int i = 0; i < list.getAdapter().getCount(); i++) // companies only, no unit (交通运输局)
            assertFalse(JobUi.texts(list.getAdapter().getView(i, null, list)).contains("交通运输局"));
        // performItemClick fires the list's item listener for position 0, as a tap on that row
        // would.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        click(JobUi.control(form, "点此选择"));
        ListView sexes = latestPopup().getContentView().findViewById(R.id.lisview_choiceindstry);
        sexes.performItemClick(sexes.getAdapter().getView(sex, null, sexes), sex, sex);
    }

    /** A finger on the tick box opens the statement; its 15 s countdown waited out and confirmed, the box is ticked. */
    private static void readStatement(DriverRegistrationActivity form) {
        ImageView box = form.findViewById(R.id.ac_individual_reg_iv);
        // The statement is opened by a touch, which finger sends as real down and up events.
        finger(box);
        View confirm = latestPopup().getContentView().findViewById(R.id.pw_statement_ll);
        // Confirm stays dead during the countdown; idleFor moves the main looper's clock 16 s
        // ahead, past the 15 s countdown, so it becomes clickable.
        assertFalse(confirm.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertTrue(confirm.isClickable());
        click(confirm);
        // Once confirmed, the box shows the icon_yes drawable.
        assertEquals(R.drawable.icon_yes, shadowOf(box.getDrawable()).getCreatedFromResId());
    }

    /** A finger's down and up at v's place on the screen, v scrolled into sight first. */
    static void finger(View v) {
        // Idles first so that pending layout has run and the view has a size and a position.
        shadowOf(Looper.getMainLooper()).idle();
        // Asks scrolling parents to bring the whole view into sight, so the touch point lands on
        // it.
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The centre of the view in window coordinates, which the root view's dispatch uses; a
        // 40x40 view at (100, 600) is touched at (120, 620).
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        // The down event is at time 0 and the up 50 ms later, well inside a tap, with meta state
        // 0.
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the send-code button and returns the code the phone received, after the screen's success toast. */
    private String sendCode(View button, String mobile, String toast) throws InterruptedException {
        // The earlier code, if any, is kept for comparison; assertNotSame compares references, so
        // a newly issued string passes even if it has the same digits.
        String before = server.sentCode(mobile);
        tapSlowly(button);
        // Waits for the screen's own success toast before reading the code the server recorded for
        // the phone.
        assertTrue(TestBackend.idleUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast())));
        String code = server.sentCode(mobile);
        assertNotNull(code);
        assertNotSame(before, code);
        return code;
    }

    private static Intent nextStarted(Activity from) {
        // A one-element array because the lambda cannot assign a local; getNextStartedActivity
        // removes the intent it returns, so each intent is taken only once.
        Intent[] next = new Intent[1];
        assertTrue(TestBackend.idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null));
        return next[0];
    }

    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets the debounced click listeners take the next tap
    }

    /** A tap on a button that ignores taps within a second of the last one. */
    private static void tapSlowly(View v) throws InterruptedException {
        // 1100 ms clears the one-second guard with a margin.
        Thread.sleep(1100);
        click(v);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String message(Dialog d) {
        // Reads the text of the app's dialogs that show their message in R.id.message.
        return ((TextView) d.findViewById(R.id.message)).getText().toString();
    }

    /** Taps row and picks the entry named text in the list listId of the popup it opens; returns the list. */
    private static ListView pick(Activity a, int row, int listId, String text) {
        // The row is tapped again on each poll until a showing popup holds listId, since its data
        // may still be loading. The first entry whose texts contain text is picked; if none does,
        // an AssertionError names the missing entry.
        ListView[] list = new ListView[1];
        assertTrue(TestBackend.idleUntil(() -> {
            click(a.findViewById(row));
            list[0] = latestPopup() == null ? null : latestPopup().getContentView().findViewById(listId);
            return list[0] != null && latestPopup().isShowing();
        }));
        for (int i = 0; i < list[0].getAdapter().getCount(); i++)
            if (JobUi.texts(list[0].getAdapter().getView(i, null, list[0])).contains(text)) {
                list[0].performItemClick(list[0].getAdapter().getView(i, null, list[0]), i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return list[0];
            }
        throw new AssertionError(text);
    }

    private static PopupWindow latestPopup() {
        // Robolectric records the popups the app shows; this is null before the first one.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static int statementStatus() {
        // 0 when no answer has ever been stored.
        return RuntimeEnvironment.getApplication().getSharedPreferences("agreeStatementData", Context.MODE_PRIVATE).getInt("aStatus", 0);
    }
}
