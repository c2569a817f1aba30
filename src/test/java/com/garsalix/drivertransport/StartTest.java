/*
 * Tests the app's start against the backend replacement. launch builds LoginActivity from the
 * package's launch intent, and tapLogin fills in and presses the login form. loginAsDriver chains
 * both into a real login that passes through SplashActivity on to MainActivity. The tests check
 * the statement dialog on a first start, the form's local check, the server's error message, the
 * show-password control and the main screen after login.
 */
package com.garsalix.drivertransport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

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

import backend.BackendServer;

/** The start: the launcher's login screen, its checks, a login against the backend replacement, and MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private BackendServer server;

    @Before
    public void setUp() {
        // Each test takes the backend from TestBackend.start() before it runs; the hit counts the
        // tests read come from this object.
        server = TestBackend.start();
    }

    static LoginActivity launch(boolean statementAccepted) {
        Context app = RuntimeEnvironment.getApplication();
        if (statementAccepted) {
            // Storing aStatus 1 in agreeStatementData before the activity is built counts as an
            // accepted statement. commit() writes synchronously, so the activity sees the value
            // when it is created.
            app.getSharedPreferences("agreeStatementData", Context.MODE_PRIVATE).edit().putInt("aStatus", 1).commit();
        }
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails unless the manifest's launcher entry is LoginActivity, so every test starts where
        // a user starts.
        assertEquals(LoginActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
    }

    static void tapLogin(LoginActivity login, String account, String pwd) throws InterruptedException {
        ((EditText) login.findViewById(R.id.ac_login_et_mobile)).setText(account);
        ((EditText) login.findViewById(R.id.ac_login_et_pwd)).setText(pwd);
        Thread.sleep(1100); // the login button ignores a tap within a second of the last one
        login.findViewById(R.id.ac_login_tv_confirm).performClick();
        // Runs the click's main-thread work. A backend reply may come later, which is why callers
        // then poll with TestBackend.idleUntil.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs the seeded driver in through the login button and follows Splash on to MainActivity. */
    static MainActivity loginAsDriver() throws InterruptedException {
        LoginActivity login = launch(true);
        tapLogin(login, "13800000001", "Driver123");
        // A one-element array lets the lambda below keep the intent it found, since a lambda can
        // only capture effectively final locals.
        Intent[] next = new Intent[1];
        assertTrue(TestBackend.idleUntil(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null));
        assertEquals(SplashActivity.class.getName(), next[0].getComponent().getClassName());
        // Splash has already started MainActivity by the end of setup(), so its next started
        // activity is read without waiting.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, next[0]).setup().get();
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // With the default of 0, a missing loginToActivity extra fails this check.
        assertEquals(1, main.getIntExtra("loginToActivity", 0));
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    @Test
    public void firstStartShowsTheStatementDialog() {
        // Without the stored acceptance, the statement dialog is the latest alert dialog, and it
        // holds the tv_agree view.
        launch(false);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.getWindow().findViewById(R.id.tv_agree));
    }

    @Test
    public void emptyAccountIsRefusedAndNothingIsSent() throws Exception {
        // The hit count taken before the tap is compared with the one after it. The 300 ms sleep
        // gives any request sent anyway time to reach the server.
        int before = server.hits("app/pLogin");
        tapLogin(launch(true), "", "Driver123");
        assertEquals("请输入手机号或身份证号", ShadowToast.getTextOfLatestToast());
        Thread.sleep(300);
        assertEquals(before, server.hits("app/pLogin"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        tapLogin(launch(true), "13800000001", "Driver124");
        // Waits until the latest dialog is showing and has a message view, then checks its text
        // against the server's answer to the wrong password.
        assertTrue(TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.message) != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("密码错误", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void aFingerOnShowPasswordShowsThePassword() {
        LoginActivity login = launch(true);
        EditText pwd = login.findViewById(R.id.ac_login_et_pwd);
        pwd.setText("Driver123");
        java.util.ArrayList<View> words = new java.util.ArrayList<>();
        View root = login.getWindow().getDecorView();
        root.findViewsWithText(words, "显示密码", View.FIND_VIEWS_WITH_TEXT);
        int[] at = new int[2];
        words.get(0).getLocationInWindow(at);
        // Centre of the control in window coordinates: at (40, 300) with width 100 and height 40,
        // this gives x 90 and y 320.
        float x = at[0] + words.get(0).getWidth() / 2f, y = at[1] + words.get(0).getHeight() / 2f;
        // A down and an up event 50 ms apart, sent through the root, so the control's touch
        // handling runs as it would for a finger rather than through performClick.
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The transformation's output equals the typed text only while the password is not masked.
        assertEquals("Driver123", pwd.getTransformationMethod().getTransformation(pwd.getText(), pwd).toString());
    }

    @Test
    public void theSeededDriverLogsInAndMainActivityOpensWithItsFourTabs() throws Exception {
        MainActivity main = loginAsDriver();
        RadioGroup tabs = main.findViewById(R.id.radiogroup);
        // The main screen's tab group holds four buttons, and a fragment sits in mainFrameContent.
        assertEquals(4, tabs.getChildCount());
        assertNotNull(main.getSupportFragmentManager().findFragmentById(R.id.mainFrameContent));
    }
}
