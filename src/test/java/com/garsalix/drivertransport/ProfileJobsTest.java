/*
 * Checks the Home, Find and Mine flows that change a user's company, role and personal data, each
 * starting from a real login under Robolectric and ending with checks on the backend store or on
 * what the screens show. Private helpers log in, pick a company from the start popup, read the
 * Home study grid and find views in popup windows, which live in the window manager rather than in
 * the activity's layout. setUp snapshots the first driver's row and the points table, and the
 * @After method puts them back, so edits made through the app do not carry over; tests that change
 * other rows restore them in their own finally blocks.
 */
package com.garsalix.drivertransport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.drivertransport.SubActivity.BirthDayActivity;
import com.garsalix.drivertransport.SubActivity.DlNoActivity;
import com.garsalix.drivertransport.SubActivity.PersonalInformationActivity;
import com.garsalix.drivertransport.SubActivity.TakefacePhotoActivity;
import com.garsalix.drivertransport.SubActivity.bcNoActivity;
import com.garsalix.drivertransport.activity.MainActivity;
import com.garsalix.drivertransport.activity.SplashActivity;
import com.garsalix.drivertransport.bean.AppModule;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.fragment.MineFgt;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import backend.BackendServer;

/** Company, role and personal data (J13–J18): each job from the login on, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    private BackendServer server;
    /**
     * A copy of the first driver's row taken before each test; restoreTheDriver copies it back
     * into the live row.
     */
    private JSONObject driverBefore;
    /**
     * The userPoint rows present before the test; rows a daily sign-in adds are dropped
     * afterwards.
     */
    private List<JSONObject> pointsBefore;

    @Before
    public void setUp() {
        server = TestBackend.start();
        // Cloned so later edits to the live row, which the backend changes in place, do not alter
        // the snapshot.
        driverBefore = (JSONObject) driver().clone();
        // Copied into a new list so rows added to the table later do not appear in the snapshot.
        pointsBefore = new java.util.ArrayList<>(server.getStore().table("userPoint"));
    }

    @After
    public void restoreTheDriver() {
        JSONObject d = driver();
        // Clearing first removes keys a test added; refilling rather than replacing keeps the
        // store's own object, the one driver() returns.
        d.clear();
        d.putAll(driverBefore);
        // The ID number a test entered for the second driver is blanked so the ID prompt appears
        // again.
        driver2().put("idcNo", "");
        // retainAll keeps only rows equal to ones in the snapshot, removing those sign-in added.
        server.getStore().table("userPoint").retainAll(pointsBefore);
    }

    private JSONObject driver2() {
        return server.getStore().first("user", "userId", "U-DRIVER-2");
    }

    private JSONObject driver() {
        return server.getStore().first("user", "userId", "U-DRIVER-1");
    }

    private static void tap(View v) {
        // performClick runs the listener at once, but work it posts to the main looper only runs
        // when the looper idles, so the helper drains it before the caller checks anything.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view with this id in a window the app added (its popups), or null. */
    private static View inPopup(Activity a, int id) {
        // Robolectric's window manager shadow lists every view added as a window, including popup
        // and dialog roots.
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(a.getWindowManager())).getViews();
        // Searched from the newest window back, so a popup opened later wins over an older one
        // with the same id; detached windows are skipped.
        for (int i = views.size() - 1; i >= 0; i--) {
            View v = views.get(i).findViewById(id);
            if (v != null && views.get(i).isAttachedToWindow()) return v;
        }
        return null;
    }

    private static MainActivity openMine() throws InterruptedException {
        MainActivity main = JobUi.loginAs("13800000001", "Driver123"); // Mine reads the region (adId) Home stores with the company
        tap(main.findViewById(R.id.radiobtnMine));
        TextView name = main.findViewById(R.id.fg_mine_tv_user_name);
        // The name appears only once Mine's user request is answered, so this waits for it before
        // returning.
        assertTrue(TestBackend.idleUntil(() -> "张师傅".equals(name.getText().toString())));
        return main;
    }

    /** Logs an account in through the login button and follows Splash on to MainActivity. */
    private static MainActivity login(String account, String pwd) throws InterruptedException {
        LoginActivity login = StartTest.launch(true);
        StartTest.tapLogin(login, account, pwd);
        // A one-element array lets the lambda store the started intent, since a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        assertTrue(TestBackend.idleUntil(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null));
        // Splash is built from the intent login started, and MainActivity from the intent Splash
        // starts in turn, so both start-up screens run in order.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, next[0]).setup().get();
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    /** The second driver works for two companies: the start asks which one, the Chongqing one (ORG-2) is picked. */
    private static MainActivity loginAndPickChongqing() throws InterruptedException {
        MainActivity main = login("13800000003", "Driver123");
        // Waits until the company popup lists both memberships.
        assertTrue(TestBackend.idleUntil(() -> inPopup(main, R.id.pop_lv) != null
                && ((ListView) inPopup(main, R.id.pop_lv)).getCount() == 2));
        // as a user, picks once Home has settled: the start's own company list (request 6, sent just before the
        // popup's) may be answered after the popup's and would then set the first company again
        assertTrue(TestBackend.idleUntil(() -> !TestBackend.callsRunning()));
        shadowOf(Looper.getMainLooper()).idle();
        ListView companies = (ListView) inPopup(main, R.id.pop_lv);
        assertEquals("渝通货运有限公司", ((LoginUserBean.DataBean.CurUserOrgBean) companies.getItemAtPosition(1)).getOrgName());
        // Position 1 is the second row; a null view is enough for the list to call its item
        // listener.
        companies.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The names of the modules the Home study grid shows once the server's answer is in. */
    private static String studyModules(MainActivity main) {
        GridView grid = main.findViewById(R.id.fg_home_sgv_study);
        StringBuilder names = new StringBuilder();
        // Names are each followed by a comma, and the text is empty while the grid has no adapter,
        // so callers can poll it with contains.
        for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++)
            names.append(((AppModule.RowsBean) grid.getAdapter().getItem(i)).getModuleName()).append(',');
        return names.toString();
    }

    @Test
    public void switchingCompanyAndRoleChangesTheHomeModules() throws Exception {
        MainActivity main = loginAndPickChongqing();
        TextView orgName = main.findViewById(R.id.fg_home_tv_org_name);
        assertTrue(TestBackend.idleUntil(() -> "渝通货运有限公司".equals(orgName.getText().toString())
                && studyModules(main).contains("日常培训")));
        // The picked company is written to the StaticData preferences under orgId.
        assertEquals("ORG-2", main.getSharedPreferences("StaticData", 0).getString("orgId", ""));
        assertEquals(View.VISIBLE, main.findViewById(R.id.fg_home_tv_practitioner).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.fg_home_tv_manager).getVisibility());

        // the role tab 企业管理人员: the server answers the manager's modules (once the start's module requests are answered)
        long settled = System.currentTimeMillis() + 1000;
        TestBackend.idleUntil(() -> System.currentTimeMillis() > settled);
        // Counted before the tap so only a request caused by the role tab can raise it.
        int asked = server.hits("app/getAppModule");
        tap(main.findViewById(R.id.fg_home_tv_manager));
        assertTrue(TestBackend.idleUntil(() -> server.hits("app/getAppModule") > asked && studyModules(main).contains("数据统计")));
        // The practitioner's training module is gone, so the grid was replaced rather than added
        // to.
        assertTrue(!studyModules(main).contains("日常培训"));

        // back to the first company through 切换
        tap(main.findViewById(R.id.fg_home_tv_change_org));
        ListView companies = (ListView) inPopup(main, R.id.pop_lv);
        // Picks the first row directly, without the touch path, and drains the looper so the
        // switch is applied before the checks.
        companies.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("蓉安道路运输有限公司", orgName.getText().toString());
        assertEquals("ORG-1", main.getSharedPreferences("StaticData", 0).getString("orgId", ""));

        // Find's 选择机构: its popup lists both companies, and a finger on the second row switches to it
        tap(JobUi.control(main, "发现"));
        // Find's view is that of the ManageFgt fragment, taken from the activity's fragments.
        View find = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.garsalix.drivertransport.fragment.ManageFgt).findFirst().get().getView();
        // The tap is repeated on each poll until the list window shows.
        assertTrue(TestBackend.idleUntil(() -> { // a tap before Find's companies have loaded is ignored
            JobUi.control(find, "选择机构").performClick();
            return JobUi.shownWindow(R.id.list_view) != null;
        }));
        View popup = JobUi.shownWindow(R.id.list_view);
        ListView rows = popup.findViewById(R.id.list_view);
        // Waits for both rows to be laid out with a height, since the touch point is taken from
        // the row's position.
        assertTrue(TestBackend.idleUntil(() -> rows.getChildCount() == 2 && rows.getChildAt(1).getHeight() > 0));
        View row = rows.getChildAt(1);
        assertEquals("渝通货运有限公司", JobUi.texts(row).replace("|", ""));
        // Touches the row's centre in window coordinates: its top-left from getLocationInWindow
        // plus half its width and height.
        int[] at = new int[2];
        row.getLocationInWindow(at);
        float x = at[0] + row.getWidth() / 2f, y = at[1] + row.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        // A real down and up pair, 50 ms apart, goes through the popup's touch handling instead of
        // performItemClick.
        popup.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        popup.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)); // the list clicks its row once the press shows
        assertEquals("ORG-2", main.getSharedPreferences("StaticData", 0).getString("orgId", ""));
        // Find shows the company name in its own copy of the name view.
        assertEquals("渝通货运有限公司", find.<TextView>findViewById(R.id.fg_home_tv_org_name).getText().toString());
    }

    @Test
    public void homeShownAgainAfterTheChosenCompanyLetTheDriverGoTakesHisRemainingCompany() throws Exception {
        MainActivity main = loginAndPickChongqing();
        TextView orgName = main.findViewById(R.id.fg_home_tv_org_name);
        assertTrue(TestBackend.idleUntil(() -> "渝通货运有限公司".equals(orgName.getText().toString())));
        // the Chongqing company (his second, the one he picked) lets him go; Home reads his companies again when shown
        JSONObject member = server.getStore().where("userOrg", "userId", "U-DRIVER-2", "orgId", "ORG-2").get(0);
        server.getStore().table("userOrg").remove(member);
        try {
            // Leaving Home and coming back shows it again, which is when it reads the companies
            // anew.
            tap(main.findViewById(R.id.radiobtnMine));
            tap(main.findViewById(R.id.radiobtnHome));
            assertTrue(TestBackend.idleUntil(() -> "蓉安道路运输有限公司".equals(orgName.getText().toString())));
            assertEquals("ORG-1", main.getSharedPreferences("StaticData", 0).getString("orgId", ""));
        } finally {
            // Put back even on failure so later tests see both memberships.
            server.getStore().table("userOrg").add(member);
        }
    }

    @Test
    public void aChongqingDriverWithoutIdNumberIsAskedForItFirst() throws Exception {
        MainActivity main = loginAndPickChongqing();
        assertTrue(TestBackend.idleUntil(() -> studyModules(main).contains("日常培训")));
        GridView grid = main.findViewById(R.id.fg_home_sgv_study);
        Thread.sleep(1100);
        // Position 0 is the first study module; for this driver the tap brings up the ID number
        // prompt.
        grid.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        EditText idNo = (EditText) inPopup(main, R.id.message);
        assertNotNull(idNo);
        // Counted before the attempts so the local checks can be shown to send nothing.
        int idSent = server.hits("app/getImputUserID");
        // This view is the one the test taps to submit the entered number.
        View ok = inPopup(main, R.id.tv_dg_input_id_cancel);

        tap(ok);
        // An empty number is refused on the device.
        assertEquals("请填写身份证号码", ShadowToast.getTextOfLatestToast());
        // Seventeen digits, one short of an 18-character ID number, so it is refused as invalid
        // without a request.
        idNo.setText("50010319900101123");
        tap(ok);
        assertEquals("身份证无效", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.hits("app/getImputUserID") - idSent);

        idNo.setText("500103199001011236");
        tap(ok);
        // The accepted number is stored on the second driver's row; restoreTheDriver blanks it
        // again.
        assertTrue(TestBackend.idleUntil(() -> "500103199001011236".equals(driver2().getString("idcNo"))));
        // The prompt's window is detached once the number is accepted.
        assertTrue(inPopup(main, R.id.tv_dg_input_id_cancel) == null);
    }

    @Test
    public void aSichuanTopicInFindAsksForNationCityAndAddressAndStoresThem() throws Exception {
        JSONObject wu = server.getStore().first("user", "userId", "U-DRIVER-5"); // the seeded driver without ID number, nation or address
        wu.put("signUrl", server.saveFile("sign.png", new byte[]{1})); // the topic tile's earlier gates: a signature, a head photo
        wu.put("photoUrl", server.saveFile("head.jpg", new byte[]{1}));
        try {
            MainActivity main = JobUi.loginAs("13800000005", "Driver123");
            LearningJobsTest.tapTopic(main, "四川省道路运输驾驶员继续教育");

            // the dialog asks for all three (and the missing ID number), its cities those of Sichuan
            View dialog = JobUi.shownWindow(R.id.et_nation);
            assertNotNull(dialog);
            android.widget.Spinner city = dialog.findViewById(R.id.spinner);
            // The spinner starts on its prompt entry, so index 2 is the second real city.
            assertEquals("选择市", city.getSelectedItem());
            city.setSelection(2);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("绵阳市", city.getSelectedItem());
            dialog.<EditText>findViewById(R.id.et_idc_no).setText("510703198808081231");
            dialog.<EditText>findViewById(R.id.et_nation).setText("彝");
            dialog.<EditText>findViewById(R.id.et_address).setText("涪城区临园路5号");
            tap(dialog.findViewById(R.id.pop_photo));
            // The stored address joins the province, the chosen city and the entered text, in that
            // order.
            assertTrue(TestBackend.idleUntil(() -> "四川省绵阳市涪城区临园路5号".equals(wu.getString("address"))));
            assertEquals("彝", wu.getString("nation"));
            assertEquals("510703198808081231", wu.getString("idcNo"));
        } finally {
            // Map.of is immutable, but putAll only reads it; all five keys go back to empty
            // strings.
            wu.putAll(java.util.Map.of("signUrl", "", "photoUrl", "", "idcNo", "", "nation", "", "address", ""));
        }
    }

    /** Taps the Home study module 入职培训 (it needs a photo and a signature before it opens). */
    private static void tapPreJobTraining(MainActivity main) throws InterruptedException {
        assertTrue(TestBackend.idleUntil(() -> studyModules(main).contains("入职培训")));
        GridView grid = main.findViewById(R.id.fg_home_sgv_study);
        // The module's position is the count of names before it: for "A,B,入职培训," the prefix "A,B,"
        // splits into two parts, so at is 2.
        int at = studyModules(main).substring(0, studyModules(main).indexOf("入职培训")).split(",").length;
        // When the module comes first the prefix is empty, yet split still returns one empty part,
        // so at is set to 0 by hand.
        if (studyModules(main).startsWith("入职培训")) at = 0;
        Thread.sleep(1100);
        grid.performItemClick(null, at, at);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void headPhotoFromTheLivenessCameraIsUploaded() throws Exception {
        MainActivity main = StartTest.loginAsDriver();
        tapPreJobTraining(main);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("请上传您的个人照片", ((TextView) ask.findViewById(R.id.message)).getText().toString());
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The camera permission is granted just before the tap so the photo button starts a camera
        // screen straight away.
        tap(ask.findViewById(R.id.tv_photograph));

        Intent camera = shadowOf(main).getNextStartedActivity();
        // the face SDK's licence is refused here, so the app takes its plain camera screen
        assertEquals(TakefacePhotoActivity.class.getName(), camera.getComponent().getClassName());
        // setup runs create, start and resume; the screen has finished by then, so its result can
        // be read.
        Activity shot = Robolectric.buildActivity(TakefacePhotoActivity.class, camera).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shot.isFinishing());
        // Robolectric does not pass the result back on its own, so it is given to Home by hand.
        shadowOf(main).receiveResult(camera, shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());

        assertTrue(TestBackend.idleUntil(() -> !driver().getString("photoUrl").isEmpty()));
        // The server holds non-empty bytes under the stored URL.
        assertTrue(server.readFile(driver().getString("photoUrl")).length > 0);
        assertTrue(TestBackend.idleUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void headPhotoFromMinesSystemCameraIsUploadedAndShown() throws Exception {
        MainActivity main = openMine();
        Thread.sleep(1100);
        tap(main.findViewById(R.id.fg_mine_iv_user_photo));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("请上传您的个人照片", ((TextView) ask.findViewById(R.id.message)).getText().toString());
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(ask.findViewById(R.id.tv_photograph));

        // outside region 3713 the system camera takes the photo into the file the app hands it, and answers RESULT_OK
        Intent camera = shadowOf(main).getNextStartedActivity();
        // ACTION_IMAGE_CAPTURE marks the system camera path rather than the app's own camera
        // screen.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        MineFgt mine = null;
        // The last MineFgt among the activity's fragments supplies the temp file the camera was
        // pointed at.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MineFgt) mine = (MineFgt) f;
        java.lang.reflect.Field shot = MineFgt.class.getDeclaredField("tempFile");
        shot.setAccessible(true);
        // Writes a JPEG where the camera would, since no camera runs here.
        JobUi.writeJpeg((java.io.File) shot.get(mine), 0xFF806040);
        // RESULT_OK with no data, as a camera answers after writing to the file it was given.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);

        assertTrue(TestBackend.idleUntil(() -> !driver().getString("photoUrl").isEmpty()));
        byte[] photo = server.readFile(driver().getString("photoUrl"));
        // 0xFF 0xD8 is the JPEG start-of-image marker; & 0xFF turns the signed bytes into 0 to 255
        // before comparing.
        assertTrue(photo.length > 2 && (photo[0] & 0xFF) == 0xFF && (photo[1] & 0xFF) == 0xD8);
        // Mine reads the user again and shows the photo: a tap now opens it instead of asking for one
        ImageView view = main.findViewById(R.id.fg_mine_iv_user_photo);
        // Each poll advances the looper clock by 250 ms and compares the shown drawable's constant
        // state with the default head image; a different state means a loaded photo replaced it.
        assertTrue(TestBackend.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250)); // the image loader's batches wait on the clock
            return view.getDrawable().getCurrent().getConstantState() != main.getResources().getDrawable(R.mipmap.my_head).getConstantState();
        }));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the app's start runs: the real decoder closes the picked file through java.io
    public void headPhotoPickedFromTheAlbumInMineIsUploaded() throws Exception {
        MainActivity main = openMine();
        Thread.sleep(1100);
        tap(main.findViewById(R.id.fg_mine_iv_user_photo));
        // the phone's storage, with storage and all-files access (the app sends the user to the settings for it first)
        java.io.File picked = new java.io.File(ShadowEnvironment.addExternalDir("sdcard"), "DCIM/album.jpg");
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // The storage permissions are granted before the album tap, so it goes to the picker.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_openalbum));

        // the gallery answers with the picture the user chose
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // The started intent is a chooser; the pick intent it wraps sits in EXTRA_INTENT.
        assertEquals(Intent.ACTION_PICK, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        JobUi.writeJpeg(picked, 0xFF406080);
        // Read before the result is delivered, to compare with the file once the upload is done.
        byte[] taken = java.nio.file.Files.readAllBytes(picked.toPath());
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        assertTrue(TestBackend.idleUntil(() -> !driver().getString("photoUrl").isEmpty()));
        org.junit.Assert.assertArrayEquals(taken, java.nio.file.Files.readAllBytes(picked.toPath())); // the album picture stays as taken
        byte[] sent = server.readFile(driver().getString("photoUrl"));
        assertTrue(sent.length > 2 && (sent[0] & 0xFF) == 0xFF && (sent[1] & 0xFF) == 0xD8); // a JPEG was uploaded
    }

    @Test
    public void j15SignatureDrawnOnTheHomePopupIsUploadedAndStored() throws Exception {
        // With a head photo already stored, the training tile asks for the signature next.
        driver().put("photoUrl", server.saveFile("head.jpg", new byte[]{1}));
        MainActivity main = StartTest.loginAsDriver();
        tapPreJobTraining(main);
        // an untouched pad is refused and nothing is sent
        int sent = server.hits("wx/uploadUserSign");
        tap(inPopup(main, R.id.tv_save));
        assertEquals("请先签名或修改签名", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(sent, server.hits("wx/uploadUserSign"));

        // six signatures in one run (the server's copy cleared and the driver signed in again, so Home asks again):
        // the replies to the uploads hold no call of the app's one client, so the sixth still reaches the server
        for (int n = 1; n <= 6; n++) {
            // From the second round on, the stored signature is cleared and the app marked logged
            // out, so a fresh login shows the pad again.
            if (n > 1) {
                driver().put("signUrl", "");
                com.android.frame.config.BaseUserManger.setIsLogin(false); // signed out: the login screen waits
                main = StartTest.loginAsDriver();
            }
            tapPreJobTraining(main);
            View pad = inPopup(main, R.id.signatureview);
            long t = android.os.SystemClock.uptimeMillis();
            // Four points form one stroke: the first is sent as ACTION_DOWN, the last as
            // ACTION_UP, the two between as ACTION_MOVE, 20 ms apart.
            int[][] stroke = {{20, 40}, {60, 20}, {100, 60}, {140, 30}};
            for (int i = 0; i < stroke.length; i++)
                pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, i == 0 ? android.view.MotionEvent.ACTION_DOWN
                        : i == stroke.length - 1 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE, stroke[i][0], stroke[i][1], 0));
            tap(inPopup(main, R.id.tv_save));
            // Each round starts with signUrl empty, so every one of the six uploads has to be
            // stored for its wait to pass.
            assertTrue("signature " + n + " stored", TestBackend.idleUntil(() -> !driver().getString("signUrl").isEmpty()));
        }
        byte[] sign = server.readFile(driver().getString("signUrl"));
        assertTrue(sign.length > 2 && (sign[0] & 0xFF) == 0xFF && (sign[1] & 0xFF) == 0xD8); // the pad's JPEG
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dailySignInGivesThePointsOnceADay() throws Exception {
        // Rows counted first so the check does not depend on how many point rows were seeded.
        int rows = server.getStore().where("userPoint", "userId", "U-DRIVER-1").size();
        MainActivity main = openMine();
        Thread.sleep(1100);
        tap(main.findViewById(R.id.fg_mine_tv_daily_sign));
        assertTrue(TestBackend.idleUntil(() -> inPopup(main, R.id.pw_tv_sign) != null
                && "恭喜您获得5积分!".equals(((TextView) inPopup(main, R.id.pw_tv_sign)).getText().toString())));
        // The first sign-in shows 5 points, sets the user's total to 5 and adds exactly one point
        // row.
        assertEquals("5", ((TextView) main.findViewById(R.id.fg_mine_tv_cur_point_no)).getText().toString());
        assertEquals(5L, driver().getLongValue("userPoint"));
        assertEquals(rows + 1, server.getStore().where("userPoint", "userId", "U-DRIVER-1").size());

        // a second tap the same day: the "already signed in" popup, no more points
        tap(inPopup(main, R.id.pw_btn_close));
        Thread.sleep(1100);
        tap(main.findViewById(R.id.fg_mine_tv_daily_sign));
        // The second tap opens the other popup, found by its own close button id.
        assertTrue(TestBackend.idleUntil(() -> inPopup(main, R.id.pw_btn_close_alt) != null));
        assertEquals(rows + 1, server.getStore().where("userPoint", "userId", "U-DRIVER-1").size());
        assertEquals(5L, driver().getLongValue("userPoint"));
    }

    @Test
    public void personalInformationShowsTheServersRecord() throws Exception {
        MainActivity main = openMine();
        Thread.sleep(1100);
        tap(main.findViewById(R.id.fg_mine_rl_message));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonalInformationActivity.class.getName(), next.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<PersonalInformationActivity> screen =
                Robolectric.buildActivity(PersonalInformationActivity.class, next).setup();
        Activity info = screen.get();
        TextView name = info.findViewById(R.id.tv_username);
        assertTrue(TestBackend.idleUntil(() -> "张师傅".equals(name.getText().toString())));
        assertEquals("男", ((TextView) info.findViewById(R.id.tv_sex)).getText().toString());
        // The shown birth date is the stored millisecond value formatted as yyyy-MM-dd in the
        // default time zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(driver().getLongValue("birthday"))),
                ((TextView) info.findViewById(R.id.tv_birth)).getText().toString());
        assertEquals("510104199001011234", ((TextView) info.findViewById(R.id.tv_id)).getText().toString());
        assertEquals("13800000001", ((TextView) info.findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("蓉安道路运输有限公司", ((TextView) info.findViewById(R.id.tv_person8)).getText().toString());
        ListView companies = info.findViewById(R.id.lv_person);
        // This driver belongs to one company, so the list has a single entry.
        assertEquals(1, companies.getAdapter().getCount());
        assertEquals("蓉安道路运输有限公司", companies.getAdapter().getItem(0));
        // the birth date, driving licence and 经营许可证号 editors store what is entered, shown back on the return
        Activity birth = editor(info, R.id.re_person3, BirthDayActivity.class);
        tap(birth.findViewById(R.id.tv_id1));
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so month 4 is May and the stored date reads 1991-05-06.
        picker.updateDate(1991, 4, 6);
        tap(picker.getButton(android.app.DatePickerDialog.BUTTON_POSITIVE));
        tap(birth.findViewById(R.id.tv_imput));
        assertTrue(TestBackend.idleUntil(birth::isFinishing));
        assertEquals("1991-05-06", new SimpleDateFormat("yyyy-MM-dd").format(new Date(driver().getLongValue("birthday"))));
        Activity licence = editor(info, R.id.re_person5, DlNoActivity.class);
        licence.<EditText>findViewById(R.id.ed_id).setText("510104199105061238");
        tap(licence.findViewById(R.id.tv_imput));
        assertTrue(TestBackend.idleUntil(licence::isFinishing));
        assertEquals("510104199105061238", driver().getString("dlNo"));
        Activity permit = editor(info, R.id.re_person7, bcNoActivity.class);
        permit.<EditText>findViewById(R.id.ed_id).setText("川交运管许可蓉字510100012345号");
        tap(permit.findViewById(R.id.tv_imput));
        assertTrue(TestBackend.idleUntil(permit::isFinishing));
        assertEquals("川交运管许可蓉字510100012345号", driver().getString("bcNo"));
        // Pausing and resuming the information screen makes it show the edits made in the editors.
        screen.pause().resume();
        assertTrue(TestBackend.idleUntil(() -> "1991-05-06".equals(((TextView) info.findViewById(R.id.tv_birth)).getText().toString())));
        assertEquals("510104199105061238", ((TextView) info.findViewById(R.id.tv_jiasiid)).getText().toString());
        assertEquals("川交运管许可蓉字510100012345号", ((TextView) info.findViewById(R.id.tv_person17)).getText().toString());
    }

    /** The editor of this type that a row of the personal information opens. */
    private static <T extends Activity> T editor(Activity info, int row, Class<T> type) {
        // Fails if the row starts a different screen; otherwise builds and sets up the started
        // editor so the test can fill it.
        tap(info.findViewById(row));
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }
}
