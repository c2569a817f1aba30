/*
 * Runs training jobs reached from Home under Robolectric against the local backend: psychological
 * tests, on-site sign-in and sign-out, company rules documents, topic study and enterprise
 * training. setUp grants device permissions, draws a 64×64 JPEG with a round light patch, stores
 * it as the driver's head photo and points the camera.image property at the same file, so the
 * app's face comparisons see matching images; tearDown clears those properties and URLs.
 * SiteGeocoder replaces Geocoder so any position reads as the address that deviceAt set. Tests go
 * tap, idle, next started Intent, built screen; they wait on server replies with
 * TestBackend.idleUntil, assert on the server store and put changed seed rows back in finally
 * blocks.
 */
package com.garsalix.drivertransport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.drivertransport.SubActivity.AutonomousLearningCourseDetailActivity;
import com.garsalix.drivertransport.SubActivity.LearnthemticlearningDetailsActivity;
import com.garsalix.drivertransport.SubActivity.OnsiteCourselistActivity;
import com.garsalix.drivertransport.SubActivity.OnsiteSignActivity;
import com.garsalix.drivertransport.SubActivity.OnsiteTrainActivity;
import com.garsalix.drivertransport.SubActivity.PsychometricsDetail1Activity;
import com.garsalix.drivertransport.SubActivity.PsychometricsExamActivity;
import com.garsalix.drivertransport.SubActivity.PsychometricsListActivity;
import com.garsalix.drivertransport.SubActivity.PsychometricsResultActivity;
import com.garsalix.drivertransport.SubActivity.PsychometricsTypeActivity;
import com.garsalix.drivertransport.SubActivity.SignSpeciedlearningActivity;
import com.garsalix.drivertransport.SubActivity.SubCompanyLearnActivity;
import com.garsalix.drivertransport.SubActivity.SubViolationSystemActivity;
import com.garsalix.drivertransport.SubActivity.ViolationSystemActivity;
import com.garsalix.drivertransport.activity.MainActivity;
import com.garsalix.drivertransport.activity.SplashActivity;
import com.garsalix.drivertransport.SubActivity.TakefacePhotoActivity;
import com.garsalix.drivertransport.bean.AppModule;
import com.garsalix.drivertransport.specifiedLearning.business.SubCourseLearnBusinessItemActivity;
import com.garsalix.drivertransport.thematic.learning.AlltopicsActivity;
import com.garsalix.drivertransport.thematic.learning.ThematiclearningActivity;
import com.garsalix.drivertransport.safelearn.DailyTrainingExaminationItemActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import backend.BackendServer;

/** On-site and other training jobs: psychological tests, on-site training, topic study, enterprise training, company rules. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the camera's photo keeps its pixels, so the face comparison sees the face
@Config(shadows = OnSiteJobsTest.SiteGeocoder.class)
public class OnSiteJobsTest {
    /** The device's geocoder: any position reads as the address of the setting location.address (none when unset). */
    @Implements(Geocoder.class)
    public static class SiteGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            // The property is read on every call, so a test can set or clear the address at any
            // time; max is not used, and the list holds one address at most, carrying the
            // coordinates asked for.
            if (System.getProperty("location.address") == null) return Collections.emptyList();
            Address a = new Address(Locale.CHINA);
            a.setLatitude(latitude);
            a.setLongitude(longitude);
            a.setFeatureName(System.getProperty("location.address"));
            return Collections.singletonList(a);
        }
    }

    /**
     * Set before each test by setUp; the tests read its store, change seed rows in it and swap its
     * routes.
     */
    private BackendServer server;
    /**
     * The seeded U-DRIVER-1 row, kept so that tests and tearDown can change or clear the photo and
     * signature URLs setUp put on it.
     */
    private JSONObject driver;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // the driver has a head photo and a signature
        driver = server.getStore().first("user", "userId", "U-DRIVER-1");
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        // Pixels whose squared distance from the centre is below 400 (radius 20) get one colour
        // and the rest another, which gives a round patch on a dark ground instead of a flat fill.
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) picture.setRGB(x, y, (x - 32) * (x - 32) + (y - 32) * (y - 32) < 400 ? 0xD8A070 : 0x404040);
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(picture, "jpg", jpeg);
        java.io.File shot = java.io.File.createTempFile("face", ".jpg");
        java.nio.file.Files.write(shot.toPath(), jpeg.toByteArray());
        System.setProperty("camera.image", shot.getPath()); // the camera (stand-in) takes the same face
        // The same JPEG bytes become the head photo, so the snapshot the app takes and the stored
        // photo match.
        driver.put("photoUrl", server.saveFile("head.jpg", jpeg.toByteArray()));
        // A one-byte file gives the driver a stored signature URL; tests compare signPic fields
        // against this URL.
        driver.put("signUrl", server.saveFile("sign.png", new byte[]{1}));
    }

    @After
    public void tearDown() {
        // Every property and both URLs are reset, so a test that set or cleared them leaves
        // nothing for the next one.
        System.clearProperty("camera.image");
        System.clearProperty("qr.scan.result");
        System.clearProperty("location.address");
        driver.put("photoUrl", "");
        driver.put("signUrl", "");
    }

    /** Logs the driver in and taps the Home grid's module moduleId. */
    private static MainActivity tapModule(int gridId, int moduleId) throws Exception {
        // Logs in through StartTest, waits for the grid's adapter to fill, then scans every item
        // for moduleId; if the id appears twice, the last position wins.
        MainActivity main = StartTest.loginAsDriver();
        GridView grid = main.findViewById(gridId);
        assertTrue(TestBackend.idleUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0));
        int pos = -1;
        for (int i = 0; i < grid.getAdapter().getCount(); i++)
            if (((AppModule.RowsBean) grid.getAdapter().getItem(i)).getModuleId() == moduleId) pos = i;
        assertTrue("module " + moduleId + " on Home", pos >= 0);
        // The sleep gets past the one-second tap guard after login.
        Thread.sleep(1100);
        grid.performItemClick(grid.getChildAt(pos), pos, pos);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The screen host started (after the replies it waits for), built and shown. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T follow(Activity host, Class<T> screen) {
        // A one-element array lets the polling lambda keep the Intent it found; the failure
        // message shows the latest dialog's text, which is often why no screen started.
        Intent[] next = new Intent[1];
        assertTrue("a started screen; dialog: " + dialogText(),
                TestBackend.idleUntil(() -> (next[0] = shadowOf(host).getNextStartedActivity()) != null));
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, next[0]).setup().get();
    }

    private static void tap(Activity a, int id) throws InterruptedException {
        Thread.sleep(1100); // taps within a second of the last are ignored
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Unlike MineJobsTest's version, a showing dialog without a message view yields null
        // instead of throwing.
        TextView t = d == null || !d.isShowing() ? null : d.findViewById(R.id.message);
        return t == null ? null : t.getText().toString();
    }

    /** The app started again while logged in: Home as it shows after the next login. */
    private static MainActivity reopenApp() {
        // Runs a new launch through the splash screen: the Intent started by the launch builds
        // SplashActivity, and the Intent started by that builds the MainActivity that is returned.
        Intent splash = shadowOf(StartTest.launch(true)).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, shadowOf(Robolectric.buildActivity(SplashActivity.class, splash).setup().get()).getNextStartedActivity()).setup().get();
    }

    /** Waits for Home's to-do count to read text. */
    private static void toDoShows(MainActivity main, String text) {
        TextView count = main.findViewById(R.id.fg_home_tv_need_deal_num);
        // Polls because the count is filled by a server reply; the failure message shows the text
        // last seen.
        assertTrue("to-do: " + count.getText(), TestBackend.idleUntil(() -> text.equals(count.getText().toString())));
    }

    /** Lays out a list so its rows exist, and returns the row showing text. */
    private static View rowWith(View list, String text) {
        View[] found = new View[1];
        assertTrue("a row with " + text, TestBackend.idleUntil(() -> {
            // The list is laid out again on every poll, so rows bound after a late reply are
            // found; of several rows holding text, the last one wins.
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            // A 2000 px height decides which rows get views; a row below that is never found.
            list.layout(0, 0, 720, 2000);
            android.view.ViewGroup g = (android.view.ViewGroup) list;
            for (int i = 0; i < g.getChildCount(); i++)
                if (JobUi.texts(g.getChildAt(i)).contains(text)) found[0] = g.getChildAt(i);
            return found[0] != null;
        }));
        return found[0];
    }

    /** Picks option (0 = A) of the question on the psychological test's current page and confirms it. */
    private void answerPsy(FragmentActivity exam, String question, int option) throws Exception {
        // The letter is derived from the index: option 1 gives 'A' + 1 = 'B'.
        answerPsy(exam, question, option, String.valueOf((char) ('A' + option)));
    }

    /** Picks the option-th button (0 = the first) of the question on the current page, which records letter. */
    private void answerPsy(FragmentActivity exam, String question, int option, String letter) throws Exception {
        View[] page = new View[1];
        assertTrue("the page of " + question, TestBackend.idleUntil(() -> {
            for (Fragment f : exam.getSupportFragmentManager().getFragments())
                if (f.getView() != null && f.getUserVisibleHint() && JobUi.texts(f.getView()).contains(question)) page[0] = f.getView();
            return page[0] != null;
        }));
        RadioGroup options = page[0].findViewById(R.id.radio_group);
        options.getChildAt(option).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // bt_next both confirms the pick and moves on; the wait after it checks what the server
        // recorded.
        tap(exam, R.id.bt_next);
        // The userPEQuestion row is matched by the question's text, so a recorded letter proves
        // which letter the app gave the chosen button.
        assertTrue(TestBackend.idleUntil(() -> server.getStore().where("userPEQuestion", "questionDesc", question).stream()
                .anyMatch(q -> q.getString("userOption").equals(letter))));
    }

    @Test
    public void j39PsychologicalTestIsScoredAndItsResultShown() throws Exception {
        MainActivity main = tapModule(R.id.fg_home_sgv_study, 20100022);
        PsychometricsTypeActivity types = follow(main, PsychometricsTypeActivity.class);
        RecyclerView grid = types.findViewById(R.id.ac_psychometricsRv);
        rowWith(grid, "心理疲劳测评").performClick();
        PsychometricsListActivity list = JobUi.follow(types, PsychometricsListActivity.class);
        ActivityController<PsychometricsListActivity> lc = JobUi.last();
        assertEquals("心理疲劳测评", list.<TextView>findViewById(R.id.ac_psy_list_tv_title).getText().toString());
        tap(list, R.id.ac_psy_list_tv_start);
        PsychometricsExamActivity exam = follow(list, PsychometricsExamActivity.class);
        // nothing picked yet
        tap(exam, R.id.bt_next);
        // bt_next with nothing picked shows this dialog and stays on the page; dismissing it keeps
        // the next dialogText lookup from reading it again.
        assertEquals("请先答题", dialogText());
        ShadowDialog.getLatestDialog().dismiss();
        answerPsy(exam, "长时间驾驶后，您是否感到昏昏欲睡？", 1); // 偶尔: 10 points
        answerPsy(exam, "驾驶中您是否难以集中注意力？", 2);    // 经常: 25 points
        assertTrue(TestBackend.idleUntil(() -> "提交测评".equals(exam.<TextView>findViewById(R.id.bt_next).getText().toString())));
        tap(exam, R.id.bt_next);
        PsychometricsResultActivity result = follow(exam, PsychometricsResultActivity.class);
        assertEquals("轻度疲劳", result.<TextView>findViewById(R.id.ac_psy_result_tv_result).getText().toString());
        // Exactly one finished evaluation of peId 120002 for the driver is expected after a single
        // hand-in.
        List<JSONObject> done = server.getStore().where("userPEval", "userId", "U-DRIVER-1", "peId", "120002", "finishMark", "1");
        assertEquals(1, done.size());
        // The score 35 is the sum of the two answers' points noted above, 10 + 25.
        assertEquals(35, done.get(0).getIntValue("score"));
        assertEquals("轻度疲劳", done.get(0).getString("evalLevelName"));
        // With a signature stored, the handed-in evaluation carries that same URL as its
        // signPicUrl.
        assertEquals(driver.getString("signUrl"), done.get(0).getString("signPicUrl"));
        // back on the list, the handed-in test's 查看详情 lists its questions with the answers chosen
        lc.pause().resume();
        JobUi.tap(rowWith(list.findViewById(R.id.ac_psy_list_rv), "轻度疲劳").findViewById(R.id.tv_detail));
        PsychometricsDetail1Activity detail = follow(list, PsychometricsDetail1Activity.class);
        ListView questions = detail.findViewById(R.id.listview_havetesttest);
        assertTrue(TestBackend.idleUntil(() -> questions.getAdapter() != null && questions.getAdapter().getCount() == 2));
        String first = JobUi.shownTexts(questions.getAdapter().getView(0, null, questions));
        // The expected strings assume shownTexts joins a row's shown texts with a '|' after each
        // one.
        assertTrue(first, first.contains("1. 长时间驾驶后，您是否感到昏昏欲睡？|A. 从不|B. 偶尔|C. 经常|D. 总是|") && first.contains("您的答案：B|"));
        assertTrue(JobUi.shownTexts(questions.getAdapter().getView(1, null, questions)).contains("您的答案：C|"));
        // 考试签名 shows the signature the test was handed in with
        JobUi.tap(JobUi.control(detail, "考试签名"));
        assertEquals("考试签名：", dialogText());
    }

    /** J39 by a driver with no saved signature: 提交测评 asks for it, and once it is uploaded the test is handed in with it. */
    @Test
    public void j39ADriverWithoutASavedSignatureSignsTheTestAndHandsItIn() throws Exception {
        MainActivity main = tapModule(R.id.fg_home_sgv_study, 20100022);
        // The signature is cleared after tapModule's login and before the exam opens, so the app
        // only finds it missing at hand-in.
        driver.put("signUrl", ""); // none saved any more
        java.util.Set<Object> had = new java.util.HashSet<>();
        // The sn of each evaluation the driver already had is kept, so finally deletes only the
        // ones this test made, with their question rows.
        server.getStore().where("userPEval", "userId", "U-DRIVER-1", "peId", "120002").forEach(pe -> had.add(pe.get("sn")));
        try {
            PsychometricsTypeActivity types = follow(main, PsychometricsTypeActivity.class);
            rowWith(types.findViewById(R.id.ac_psychometricsRv), "心理疲劳测评").performClick();
            PsychometricsListActivity list = JobUi.follow(types, PsychometricsListActivity.class);
            tap(list, R.id.ac_psy_list_tv_start);
            PsychometricsExamActivity exam = follow(list, PsychometricsExamActivity.class);
            answerPsy(exam, "长时间驾驶后，您是否感到昏昏欲睡？", 1);
            answerPsy(exam, "驾驶中您是否难以集中注意力？", 2);
            assertTrue(TestBackend.idleUntil(() -> "提交测评".equals(exam.<TextView>findViewById(R.id.bt_next).getText().toString())));
            tap(exam, R.id.bt_next);
            // shownWindow finds the window holding the signature pad that the hand-in opened.
            View pad = JobUi.shownWindow(R.id.signatureview);
            JobUi.sign(pad.findViewById(R.id.signatureview));
            JobUi.tap(pad.findViewById(R.id.savetv));
            follow(exam, PsychometricsResultActivity.class);
            JSONObject done = server.getStore().where("userPEval", "userId", "U-DRIVER-1", "peId", "120002", "finishMark", "1").get(0);
            // The uploaded signature file must be non-empty on the server.
            assertTrue(server.readFile(done.getString("signPicUrl")).length > 0);
            // Waits until no thread is running code of a nested class of
            // PsychometricsExamActivity, so the signature upload's callback has ended before the
            // finally block deletes rows.
            assertTrue("the signature's reply ends", TestBackend.idleUntil(() -> Thread.getAllStackTraces().values().stream().noneMatch(s ->
                    java.util.Arrays.stream(s).anyMatch(e -> e.getClassName().startsWith(PsychometricsExamActivity.class.getName() + "$")))));
        } finally {
            for (JSONObject pe : server.getStore().where("userPEval", "userId", "U-DRIVER-1", "peId", "120002")) {
                if (had.contains(pe.get("sn"))) continue;
                for (JSONObject q : server.getStore().where("userPEQuestion", "upeSn", pe.getString("sn")))
                    server.getStore().del("userPEQuestion", q.get("sn"));
                server.getStore().del("userPEval", pe.get("sn"));
            }
        }
    }

    @Test
    public void j39AnOptionAfterAnEmptyOneKeepsItsOwnLetter() throws Exception {
        // Blanking question 4011's optionC makes the third button shown option D; answerPsy then
        // requires the store to record D, not C.
        JSONObject asked = server.getStore().first("psyQuestion", "sn", 4011);
        asked.put("optionC", ""); // options A, B and D
        try {
            MainActivity main = tapModule(R.id.fg_home_sgv_study, 20100022);
            PsychometricsTypeActivity types = follow(main, PsychometricsTypeActivity.class);
            rowWith(types.findViewById(R.id.ac_psychometricsRv), "心理疲劳测评").performClick();
            PsychometricsListActivity list = JobUi.follow(types, PsychometricsListActivity.class);
            tap(list, R.id.ac_psy_list_tv_start);
            PsychometricsExamActivity exam = follow(list, PsychometricsExamActivity.class);
            answerPsy(exam, "长时间驾驶后，您是否感到昏昏欲睡？", 2, "D"); // the third button is D. 总是
        } finally {
            // optionC is put back and the unfinished evaluations (finishMark 0) this test started
            // are deleted with their question rows.
            asked.put("optionC", "经常");
            for (JSONObject pe : server.getStore().where("userPEval", "userId", "U-DRIVER-1", "peId", "120002", "finishMark", "0")) {
                for (JSONObject q : server.getStore().where("userPEQuestion", "upeSn", pe.getString("sn")))
                    server.getStore().del("userPEQuestion", q.get("sn"));
                server.getStore().del("userPEval", pe.get("sn"));
            }
        }
    }

    /** Puts the device at latitude/longitude, whose address reads as address. */
    private static void deviceAt(double latitude, double longitude, String address) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Location and the GPS provider are enabled before simulateLocation so that the app's
        // location requests get this fix; it carries the current wall time and elapsed-realtime.
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        here.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(here);
        // SiteGeocoder reads this property, so any position reverse-geocodes to address until
        // tearDown clears it.
        System.setProperty("location.address", address);
    }

    /** From Home › 现场培训管理 (tapped on main): scan the stand's QR code › the sign-in screen with the camera's face photo compared and taken. */
    private OnsiteSignActivity signInScreenWithPhoto(MainActivity main, ActivityController<OnsiteTrainActivity>[] trainScreen) throws Exception {
        // Expects the caller's last tap to have started OnsiteTrainActivity; its controller goes
        // out through trainScreen so the caller can pause and resume the list later.
        Intent trainIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(OnsiteTrainActivity.class.getName(), trainIntent.getComponent().getClassName());
        trainScreen[0] = Robolectric.buildActivity(OnsiteTrainActivity.class, trainIntent).setup();
        OnsiteTrainActivity train = trainScreen[0].get();
        assertTrue(JobUi.texts(rowWith(train.findViewById(R.id.lv_specified), "2024年春运安全现场培训")).contains("未完成"));
        // the QR code on the stand names the training
        System.setProperty("qr.scan.result", "ootSn=151");
        tap(train, R.id.ac_onsite_train_iv_scan);
        Intent scan = shadowOf(train).getNextStartedActivityForResult().intent;
        // The scanner's result is passed back to the training list with receiveResult, which then
        // starts the sign-in screen.
        Activity scanner = Robolectric.buildActivity(org.chris.zxing.library.CaptureActivity.class, scan).setup().get();
        shadowOf(train).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        OnsiteSignActivity sign = follow(train, OnsiteSignActivity.class);
        TextView address = sign.findViewById(R.id.ac_onsite_scan_tv_address);
        // The address shown must equal the property, meaning the location fix and the geocoder's
        // answer reached the screen.
        assertTrue(TestBackend.idleUntil(() -> System.getProperty("location.address").equals(address.getText().toString())));
        // no photo yet
        tap(sign, R.id.ac_onsite_scan_tv_confirm);
        assertEquals("请上传签到头像！", dialogText());
        ShadowDialog.getLatestDialog().dismiss();
        // the photo: the camera takes the face, the server compares it with the head photo
        tap(sign, R.id.ac_onsite_scan_iv_to_take_photo);
        Intent camera = shadowOf(sign).getNextStartedActivityForResult().intent;
        assertEquals(TakefacePhotoActivity.class.getName(), camera.getComponent().getClassName());
        TakefacePhotoActivity face = Robolectric.buildActivity(TakefacePhotoActivity.class, camera).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The photo screen's result goes back to the sign-in screen the same way as the scan's.
        shadowOf(sign).receiveResult(camera, shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());
        assertTrue(TestBackend.idleUntil(() -> {
            try {
                // signPhotoUrl is a private field that becomes non-null once the sign-in screen
                // has the uploaded photo's URL; a reflection error becomes an assertion failure.
                java.lang.reflect.Field f = OnsiteSignActivity.class.getDeclaredField("signPhotoUrl");
                f.setAccessible(true);
                return f.get(sign) != null;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }));
        return sign;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void j40OnSiteTrainingScanSignInWithFaceAndPlaceSignOutThenExam() throws Exception {
        // otUser row 152 is the driver's attendance at the training; finally zeroes its sign-in,
        // sign-out and finish fields.
        JSONObject attendee = server.getStore().first("otUser", "sn", 152);
        try {
            deviceAt(30.657, 104.066, "公司三楼会议室");
            // no signature yet: Home asks for it first; drawn there, the sign-in takes it without asking again
            driver.put("signUrl", "");
            MainActivity main = JobUi.loginAs("13800000001", "Driver123"); // with its company: Home's gates read it
            JobUi.tapModule(main, R.id.fg_home_sgv_study, 20100021);
            // signOnHome draws and saves the signature Home asked for; the module is then tapped
            // again to reach the training list.
            JobUi.signOnHome(main);
            JobUi.tapModule(main, R.id.fg_home_sgv_study, 20100021);
            ActivityController<OnsiteTrainActivity>[] trainScreen = new ActivityController[1];
            OnsiteSignActivity sign = signInScreenWithPhoto(main, trainScreen);
            OnsiteTrainActivity train = trainScreen[0].get();
            tap(sign, R.id.ac_onsite_scan_tv_confirm);
            // signInDate turning positive on the store row shows the sign-in; if it never does,
            // the message shows any dialog on screen.
            assertTrue("signed in; dialog: " + dialogText(), TestBackend.idleUntil(() -> attendee.getLongValue("signInDate") > 0));
            assertTrue(TestBackend.idleUntil(sign::isFinishing));
            // The attendee's signPic equals the URL saved on Home, so the sign-in reused it.
            assertEquals(driver.getString("signUrl"), attendee.getString("signPic"));
            // back on the list the training shows signed in and opens its courses
            trainScreen[0].pause().resume();
            View row = rowWith(train.findViewById(R.id.lv_specified), "已签到");
            Thread.sleep(1100);
            row.performClick();
            OnsiteCourselistActivity courses = follow(train, OnsiteCourselistActivity.class);
            rowWith(courses.findViewById(R.id.lv_course), "道路运输安全驾驶规范");
            TextView here = courses.findViewById(R.id.ac_onsite_scan_tv_address);
            assertTrue(TestBackend.idleUntil(() -> "公司三楼会议室".equals(here.getText().toString())));
            // Sign-out is checked through the success dialog and then signOutDate on the same
            // store row.
            tap(courses, R.id.ac_onsite_train_iv_sign_out);
            assertTrue(TestBackend.idleUntil(() -> "签退成功".equals(dialogText())));
            assertTrue(attendee.getLongValue("signOutDate") > 0);
            // OK on the success dialog leads to the training's exam screen, which follow builds
            // next.
            ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            follow(courses, DailyTrainingExaminationItemActivity.class);
            // back on the list, the signed-out training's row offers its exam
            trainScreen[0].pause().resume();
            // After the sign-out, the list row reads 已完成 and its 开始考试 control opens the same exam
            // screen.
            JobUi.tap(JobUi.control(rowWith(train.findViewById(R.id.lv_specified), "已完成"), "开始考试"));
            follow(train, DailyTrainingExaminationItemActivity.class);
        } finally {
            attendee.putAll(java.util.Map.of("signInDate", 0, "signOutDate", 0, "finishMark", 0));
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void onSiteSignInIsRefusedAwayFromTheTrainingPlace() throws Exception {
        JSONObject attendee = server.getStore().first("otUser", "sn", 152);
        // The same steps as the sign-in above, but from a login through StartTest and with the
        // device far from the training place.
        deviceAt(31.230, 121.474, "上海市黄浦区人民广场"); // over 1000 km from the training room
        OnsiteSignActivity sign = signInScreenWithPhoto(tapModule(R.id.fg_home_sgv_study, 20100021), new ActivityController[1]);
        tap(sign, R.id.ac_onsite_scan_tv_confirm);
        assertEquals("您当前不在签到范围内！", dialogText());
        // signInDate stays 0, so the refused sign-in recorded nothing.
        assertEquals(0, attendee.getLongValue("signInDate"));
    }

    @Test
    public void j43CompanyRulesTaskLeadsToTheDocumentsWhichTheDriverReadsAndSignsWhichClosesTheTask() throws Exception {
        // zheng is the seeded U-DRIVER-6 row; task is kept whole so finally can add it back if
        // signing removed it.
        JSONObject zheng = server.getStore().first("user", "userId", "U-DRIVER-6"); // the seeded driver with the rules task
        JSONObject task = server.getStore().first("userTask", "sn", 4302);
        // The driver gets setUp's signature URL, which the document screen then takes in; finally
        // empties it again.
        zheng.put("signUrl", driver.get("signUrl"));
        try {
            MainActivity main = JobUi.loginAs("13800000007", "Driver123");
            // Home's to-do list holds a rules task: a dialog that only leads to the rules
            assertTrue(TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm) != null));
            Dialog rules = ShadowDialog.getLatestDialog();
            assertEquals("您有企业安全管理制度尚未阅读签名，请先完成", rules.<TextView>findViewById(R.id.tv_msg).getText().toString());
            rules.findViewById(R.id.tv_confirm).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ActivityController<ViolationSystemActivity> listScreen = Robolectric.buildActivity(ViolationSystemActivity.class,
                    shadowOf(main).getNextStartedActivity()).setup();
            ViolationSystemActivity docs = listScreen.get();
            android.widget.ListView list = docs.findViewById(R.id.lv_system);
            // each of the company's documents is read and signed; the task stays until the last is signed
            for (String name : new String[]{"驾驶员安全操作规程", "安全生产奖惩制度"}) {
                View row = rowWith(list, name);
                assertTrue(JobUi.texts(row).contains("未签名"));
                assertEquals(1, server.getStore().where("userTask", "userId", "U-DRIVER-6").size());
                Thread.sleep(1100);
                // The child index is passed as the position, which holds because rowWith laid the
                // list out from its first row.
                list.performItemClick(row, list.indexOfChild(row), 0);
                SubViolationSystemActivity doc = follow(docs, SubViolationSystemActivity.class);
                // the driver's own signature is taken in
                TextView saved = doc.findViewById(R.id.ac_sub_violation_tv_checker_save);
                // 已保存 shows once the driver's stored signature is loaded into the document screen.
                assertTrue(TestBackend.idleUntil(() -> "已保存".equals(saved.getText().toString())));
                tap(doc, R.id.tv_violation);
                assertTrue(TestBackend.idleUntil(doc::isFinishing));
                // Pausing and resuming the list lets it reload and show the signed state.
                listScreen.pause().resume();
                assertTrue(TestBackend.idleUntil(() -> JobUi.texts(rowWith(list, name)).contains("已签名")));
            }
            // Exactly one userFirmDoc row for document 4031, carrying the driver's signature URL
            // as checkerSignPic.
            List<JSONObject> signed = server.getStore().where("userFirmDoc", "userId", "U-DRIVER-6", "ofmdSn", "4031");
            assertEquals(1, signed.size());
            assertEquals(zheng.getString("signUrl"), signed.get(0).getString("checkerSignPic"));
            assertTrue(server.getStore().where("userTask", "userId", "U-DRIVER-6").isEmpty());
            // the next start: nothing to do, no rules dialog
            int dialogs = ShadowDialog.getShownDialogs().size();
            toDoShows(reopenApp(), "0项待处理");
            for (Dialog d : ShadowDialog.getShownDialogs().subList(dialogs, ShadowDialog.getShownDialogs().size()))
                assertEquals(null, d.findViewById(R.id.tv_confirm));
        } finally {
            zheng.put("signUrl", "");
            server.getStore().table("userFirmDoc").removeIf(d -> "U-DRIVER-6".equals(d.getString("userId")));
            // The task is added back only when the test's signing removed it.
            if (server.getStore().first("userTask", "sn", 4302) == null) server.getStore().table("userTask").add(task);
        }
    }

    /** J43: the driver opens a rules document whose file can't be downloaded (nothing answers there): he is told so. */
    @Test
    public void j43RulesDocumentWhoseFileCannotBeDownloadedSaysSo() throws Exception {
        JSONObject rules = server.getStore().first("mgtDocument", "sn", 4032);
        // Nothing answers on port 1 of the loopback address, so the download of this URL fails.
        rules.put("docUrl", "http://127.0.0.1:1/rules.pdf");
        try {
            JobUi.loginAs("13800000007", "Driver123");
            // The list screen is opened directly with the organization id instead of through
            // Home's task dialog.
            ViolationSystemActivity docs = JobUi.open(ViolationSystemActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), ViolationSystemActivity.class).putExtra("orgId", "ORG-1"));
            ListView list = docs.findViewById(R.id.lv_system);
            View row = rowWith(list, "安全生产奖惩制度");
            Thread.sleep(1100);
            list.performItemClick(row, list.indexOfChild(row), 0);
            JobUi.follow(docs, SubViolationSystemActivity.class);
            assertTrue(TestBackend.idleUntil(() -> "文件下载失败".equals(JobUi.dialogText())));
        } finally {
            rules.put("docUrl", "");
        }
    }

    /** J43: a gateway's error page instead of the reply to the driver's signature upload is a failed upload: he is told so. */
    @Test
    @SuppressWarnings("unchecked")
    public void j43UnreadableSignatureReplySaysTheUploadFailed() throws Exception {
        // The current handler for the upload path is read from BackendServer's private routes map
        // so finally can put it back.
        java.lang.reflect.Field routes = BackendServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        BackendServer.Handler upload = ((java.util.Map<String, BackendServer.Handler>) routes.get(server)).get("app/vehTeeExam/uploadImg");
        // The replacement answers every upload with an HTML page instead of the JSON the app
        // expects.
        server.route("app/vehTeeExam/uploadImg", r -> "<html><body>502 Bad Gateway</body></html>");
        try {
            JobUi.loginAs("13800000007", "Driver123");
            ViolationSystemActivity docs = JobUi.open(ViolationSystemActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), ViolationSystemActivity.class).putExtra("orgId", "ORG-1"));
            ListView list = docs.findViewById(R.id.lv_system);
            View row = rowWith(list, "安全生产奖惩制度");
            Thread.sleep(1100);
            list.performItemClick(row, list.indexOfChild(row), 0);
            SubViolationSystemActivity doc = JobUi.follow(docs, SubViolationSystemActivity.class);
            JobUi.sign(doc.findViewById(R.id.ac_sub_violation_signatureview));
            JobUi.tap(doc, R.id.ac_sub_violation_rl_checker_save);
            // A toast is the only sign of the failed upload that this test checks.
            assertTrue(TestBackend.idleUntil(() -> "上传失败".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        } finally {
            server.route("app/vehTeeExam/uploadImg", upload);
        }
    }

    @Test
    public void j41TopicStudyTaskOpensTheTopicWhoseCoursesAreLearnedAndSignedWhichClosesTheTask() throws Exception {
        // wu is the seeded U-DRIVER-5 row; task 4102 and enrolment 4103 are kept so finally can
        // restore them.
        JSONObject wu = server.getStore().first("user", "userId", "U-DRIVER-5"); // the seeded driver with the topic task
        JSONObject task = server.getStore().first("userTask", "sn", 4102), enrolment = server.getStore().first("userStcHour", "sn", 4103);
        // The driver gets setUp's head photo for the study's face checks; finally empties it.
        wu.put("photoUrl", driver.get("photoUrl"));
        try {
            MainActivity main = JobUi.loginAs("13800000005", "Driver123");
            GridView todo = main.findViewById(R.id.fg_home_sgv_need_deal);
            View[] tile = {null};
            // The to-do tile is found by its text among the grid's laid-out children and then
            // clicked at its adapter position.
            assertTrue(TestBackend.idleUntil(() -> {
                for (int i = 0; i < todo.getChildCount(); i++)
                    if (JobUi.texts(todo.getChildAt(i)).contains("专题学习")) tile[0] = todo.getChildAt(i);
                return tile[0] != null;
            }));
            Thread.sleep(1100);
            int pos = todo.getPositionForView(tile[0]);
            todo.performItemClick(tile[0], pos, pos);
            shadowOf(Looper.getMainLooper()).idle();
            AlltopicsActivity topics = JobUi.follow(main, AlltopicsActivity.class);
            ActivityController<AlltopicsActivity> topicsScreen = JobUi.last();
            android.widget.ListView list = topics.findViewById(R.id.lv_alltopics);
            View row = rowWith(list, "道路货运驾驶员继续教育");
            assertTrue(JobUi.texts(row).contains("未完成"));
            Thread.sleep(1100);
            list.performItemClick(row, list.indexOfChild(row), 0);
            Intent open = shadowOf(topics).getNextStartedActivity();
            assertEquals(ThematiclearningActivity.class.getName(), open.getComponent().getClassName());
            // The Intent carries the topic id 131 and the enrolment's sn 4103 as long extras.
            assertEquals(131, open.getLongExtra("stId", 0));
            assertEquals(4103, open.getLongExtra("uschSn", 0));
            // the topic's own screen lists its courses to learn: each is studied its whole length and handed in, its quiz
            // answered first; the first, handed in while the other remains in the rest hours (forbidHour 23-6, here all day),
            // leaves the screen open with the rest message, and 返回 saves and closes it; each is learned at its whole length
            ThematiclearningActivity host = JobUi.open(ThematiclearningActivity.class, open);
            ActivityController<ThematiclearningActivity> hostScreen = JobUi.last();
            assertTrue(TestBackend.idleUntil(() -> host.findViewById(R.id.lv_course) != null));
            android.widget.ListView courses = host.findViewById(R.id.lv_course);
            // Each pair is a course name and its length in minutes; the minutes set the study
            // clock in seconds and the expected readLength, so 20 gives 20 × 60 = 1200 seconds.
            String[][] toLearn = {{"危险货物运输应急处置", "20"}, {"冬季行车安全", "15"}};
            for (String[] c : toLearn) {
                View course = rowWith(courses, c[0]);
                Thread.sleep(1100);
                courses.performItemClick(course, courses.indexOfChild(course), 0);
                LearnthemticlearningDetailsActivity study = JobUi.follow(host, LearnthemticlearningDetailsActivity.class);
                ActivityController<LearnthemticlearningDetailsActivity> studyScreen = JobUi.last();
                assertTrue(TestBackend.idleUntil(() -> c[0].equals(study.<TextView>findViewById(R.id.tv_courseName).getText().toString())));
                assertFalse(study.findViewById(R.id.playOrPauseFab).isShown()); // a course without audio shows no audio bar
                // currentTime is a private field of the study screen, set by reflection so the
                // course counts as studied to its whole length.
                java.lang.reflect.Field clock = LearnthemticlearningDetailsActivity.class.getDeclaredField("currentTime");
                clock.setAccessible(true);
                clock.setLong(study, Long.parseLong(c[1]) * 60);
                // The identity check marks the final pair, whose hand-in closes the study screen
                // without the rest dialog.
                boolean last = c == toLearn[toLearn.length - 1];
                // forbidHour is the private field that holds the rest hours; the value written
                // here is the one the comment above describes.
                java.lang.reflect.Field rest = LearnthemticlearningDetailsActivity.class.getDeclaredField("forbidHour");
                rest.setAccessible(true);
                rest.set(study, "-1,25");
                androidx.recyclerview.widget.RecyclerView quiz = study.findViewById(R.id.lv_coursedetail);
                assertTrue(TestBackend.idleUntil(() -> quiz.getAdapter() != null && quiz.getAdapter().getItemCount() == 1));
                JobUi.rowAt(quiz, 0).findViewById(R.id.radioButton_B).performClick(); // 停车熄火并设置警示 / 冰雪路面可以急刹车: 错误
                tap(study, R.id.tv_sure);
                // Every course but the last goes through the rest dialog, a second submit, a leave
                // and return, and 返回.
                if (!last) {
                    assertTrue(TestBackend.idleUntil(() -> "安全第一，现在是休息时间，明天再来学吧！".equals(dialogText())));
                    ShadowDialog.getLatestDialog().dismiss();
                    // a second 提交 (the time studied still suffices) is answered the same way, and the app keeps running
                    tap(study, R.id.tv_sure);
                    assertTrue(TestBackend.idleUntil(() -> "安全第一，现在是休息时间，明天再来学吧！".equals(dialogText())));
                    ShadowDialog.getLatestDialog().dismiss();
                    // the user leaves the app and comes back; with the clock stopped, closing 继续学习 (if shown) starts none
                    studyScreen.pause().stop().restart().start().resume();
                    View resume = JobUi.shownWindow(R.id.expiration_view_close_tv);
                    if (resume != null) JobUi.tap(resume.findViewById(R.id.expiration_view_close_tv));
                    // 返回 saves the study and closes the screen, which the finishing check below
                    // waits for.
                    tap(study, R.id.img_Courseback);
                }
                assertTrue(TestBackend.idleUntil(study::isFinishing));
                JSONObject learned = server.getStore().where("userStCourse", "uschSn", "4103", "courseName", c[0]).get(0);
                // The stored readLength in minutes must equal the pair's length within 0.001, and
                // mark 1 shows the course was handed in.
                assertEquals(Double.parseDouble(c[1]), learned.getDoubleValue("readLength"), 0.001);
                assertEquals(1, learned.getIntValue("mark"));
                // The finished study screen is destroyed and the topic screen resumed so it
                // reloads its course list before the next course.
                studyScreen.pause().stop().destroy();
                hostScreen.pause().resume();
            }
            // learned, the topic waits for its signature, drawn on its own screen
            assertEquals(1, enrolment.getIntValue("finishMark"));
            TextView status = host.findViewById(R.id.tv_learn6);
            assertTrue(TestBackend.idleUntil(() -> "未签名".equals(status.getText().toString())));
            tap(host, R.id.tv_sign);
            SignSpeciedlearningActivity sign = JobUi.follow(host, SignSpeciedlearningActivity.class);
            JobUi.sign(sign.findViewById(R.id.signature_view));
            tap(sign, R.id.save);
            assertTrue(TestBackend.idleUntil(sign::isFinishing));
            assertEquals(2, enrolment.getIntValue("finishMark"));
            // The signature is stored as a file URL under the server's oss/ path.
            assertTrue(enrolment.getString("signPicUrl").startsWith(server.getUrl() + "oss/"));
            assertEquals(null, server.getStore().first("userTask", "sn", 4102));
            hostScreen.pause().resume();
            assertTrue(TestBackend.idleUntil(() -> "已签名".equals(status.getText().toString())));
            // the to-do list no longer holds the topic, nor Home the task
            topicsScreen.pause().resume();
            // With the task closed, the topic list reloads empty.
            assertTrue(TestBackend.idleUntil(() -> list.getAdapter().getCount() == 0));
            toDoShows(reopenApp(), "0项待处理");
        } finally {
            wu.put("photoUrl", "");
            // The enrolment, its courses' study records, its photos and the task are put back so
            // the seeded topic can be studied again.
            enrolment.putAll(java.util.Map.of("finishMark", 0, "signPicUrl", "", "actualChLength", 0));
            for (JSONObject c : server.getStore().where("userStCourse", "uschSn", "4103")) c.putAll(java.util.Map.of("readLength", 0, "mark", 0));
            server.getStore().table("userStcPhoto").removeIf(p -> "4103".equals(p.getString("uschSn")));
            if (server.getStore().first("userTask", "sn", 4102) == null) server.getStore().table("userTask").add(task);
        }
    }

    /** Home › 企业培训 › the row of the plan, its study button tapped. */
    private SubCompanyLearnActivity tapEnterprisePlan() throws Exception {
        // Logs in as the driver with the enterprise plan and opens its plan list through Home's
        // module.
        MainActivity main = JobUi.loginAs("13800000005", "Driver123"); // the seeded driver with an enterprise plan
        JobUi.tapModule(main, R.id.fg_home_sgv_study, 20100007);
        SubCompanyLearnActivity plans = follow(main, SubCompanyLearnActivity.class);
        View row = rowWith(plans.findViewById(R.id.lv_course), "本年度企业安全培训");
        assertTrue(JobUi.texts(row).contains("未完成"));
        Thread.sleep(1100);
        // The row's study button either starts the plan's course list or is refused; each caller
        // checks which.
        row.findViewById(R.id.course_btn_click).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return plans;
    }

    @Test
    public void j42EnterpriseTrainingsBilledPlanIsFinishedByLearningItsCourse() throws Exception {
        // plan is the useTcHour row 4106 and learned the userCourse row 4107; finally resets both
        // and deletes the plan's photos.
        JSONObject plan = server.getStore().first("useTcHour", "sn", 4106), learned = server.getStore().first("userCourse", "sn", 4107);
        try {
            SubCompanyLearnActivity plans = tapEnterprisePlan();
            SubCourseLearnBusinessItemActivity courses = follow(plans, SubCourseLearnBusinessItemActivity.class);
            android.widget.ListView list = courses.findViewById(R.id.lv_course);
            View row = rowWith(list, "道路运输安全驾驶规范");
            Thread.sleep(1100);
            list.performItemClick(row, list.indexOfChild(row), 0);
            AutonomousLearningCourseDetailActivity course = follow(courses, AutonomousLearningCourseDetailActivity.class);
            assertTrue(TestBackend.idleUntil(() -> "道路运输安全驾驶规范".equals(course.<TextView>findViewById(R.id.tv_courseName).getText().toString())));
            // studied to its whole 30 minutes, the course hands itself in: the plan's hours are done and it has no exam
            java.lang.reflect.Field clock = AutonomousLearningCourseDetailActivity.class.getDeclaredField("currentTime"),
                    ticking = AutonomousLearningCourseDetailActivity.class.getDeclaredField("timerTask");
            clock.setAccessible(true);
            ticking.setAccessible(true);
            // Waits until timerTask is set, meaning the study clock has started, before moving the
            // clock.
            assertTrue(TestBackend.idleUntil(() -> { // the course's study clock runs
                try { return ticking.get(course) != null; } catch (IllegalAccessException e) { return false; }
            }));
            // One second short of 30 × 60 = 1800 seconds, so the running clock reaches the
            // course's full length by itself.
            clock.setLong(course, 30 * 60 - 1);
            assertTrue(TestBackend.idleUntil(() -> learned.getIntValue("mark") == 1));
            assertTrue(TestBackend.idleUntil(course::isFinishing));
            // actualChLength 30 equals the 30 minutes of its one course, and finishMark 2 marks
            // the plan done.
            assertEquals(30, plan.getLongValue("actualChLength"));
            assertEquals(2, plan.getIntValue("finishMark"));
            // A new plan list is built from the same Intent so it loads the plan's finished state
            // from the server.
            SubCompanyLearnActivity again = Robolectric.buildActivity(SubCompanyLearnActivity.class, plans.getIntent()).setup().get();
            assertTrue(JobUi.texts(rowWith(again.findViewById(R.id.lv_course), "本年度企业安全培训")).contains("已完成"));
        } finally {
            plan.putAll(java.util.Map.of("finishMark", 0, "actualChLength", 0));
            learned.putAll(java.util.Map.of("readLength", 0, "mark", 0, "studyState", 0));
            server.getStore().table("userTcPhoto").removeIf(p -> "4106".equals(p.getString("utchSn")));
        }
    }

    @Test
    public void enterpriseTrainingRefusesAPlanTheCompanyHasNotBilled() throws Exception {
        JSONObject bill = server.getStore().first("orgChbill", "sn", 4108);
        JSONObject account = server.getStore().first("firmAccount", "sn", 3703);
        // The bill row is removed and the account's hours set to 0; finally adds the bill back and
        // sets the hours to 10.
        server.getStore().table("orgChbill").remove(bill); // the company has not billed the plan's hours
        account.put("unuseChNo", 0); // and has no hours left (nor balance) to bill them
        try {
            SubCompanyLearnActivity plans = tapEnterprisePlan();
            assertTrue(TestBackend.idleUntil(() -> "企业学时不足，请联系管理员".equals(dialogText())));
            // The refusal starts no screen and creates no bill for the plan.
            assertEquals(null, shadowOf(plans).getNextStartedActivity());
            assertTrue(server.getStore().where("orgChbill", "utchSn", "4106").isEmpty());
        } finally {
            server.getStore().table("orgChbill").add(bill);
            account.put("unuseChNo", 10);
        }
    }
}
