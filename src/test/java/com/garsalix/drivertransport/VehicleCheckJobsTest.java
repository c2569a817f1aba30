/*
 * Runs the app's daily vehicle-check and trip-log screens under Robolectric against an in-process
 * backend, logging in as a driver or a manager, walking the screens by taps and then reading the
 * rows the backend stored. Each test starts from the Home double-prevention grid through
 * openCheck, then moves from screen to screen with follow/open, and waits on
 * TestBackend.idleUntil, because replies arrive on other threads. The backend store is shared
 * state: setUp takes ORG-1's transit lines out and tearDown puts them back, resets the
 * organization's flags and clears the check tables, so each test sees the same starting company.
 * Shared helpers drive the steps the tests repeat: starting a trip record, marking a list's items,
 * taking the face photo, and checking that no callback thread is left running.
 */
package com.garsalix.drivertransport;

import static com.garsalix.drivertransport.JobUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.drivertransport.SubActivity.DailyChooseCarActivity;
import com.garsalix.drivertransport.SubActivity.DailyInspecStaticActivity;
import com.garsalix.drivertransport.SubActivity.HiddenTroubleInvestigationActivity;
import com.garsalix.drivertransport.SubActivity.InspectRecordActivity;
import com.garsalix.drivertransport.SubActivity.PassengerTransportLogActivity;
import com.garsalix.drivertransport.SubActivity.PlateNo1Activity;
import com.garsalix.drivertransport.SubActivity.StationInspectRecordActivity;
import com.garsalix.drivertransport.SubActivity.SubPassengerTransportLogActivity;
import com.garsalix.drivertransport.SubActivity.SubThreeVehiclesActivity;
import com.garsalix.drivertransport.SubActivity.TakePhotoNewActivity;
import com.garsalix.drivertransport.SubActivity.TakefacePhotoActivity;
import com.garsalix.drivertransport.SubActivity.ThreeInspectChooseCarActivity;
import com.garsalix.drivertransport.SubActivity.ThreeVehiclesActivity;
import com.garsalix.drivertransport.SubActivity.threevehicle.ThreevehManageActivity;
import com.garsalix.drivertransport.SubActivity.threevehicle.ThreevehRecordFragment;
import com.garsalix.drivertransport.SubActivity.threevehicle.ThreevehStaticFragment;
import com.garsalix.drivertransport.activity.MainActivity;
import com.garsalix.drivertransport.dangerlogbook.DangerCheckActivity;
import com.garsalix.drivertransport.dangerlogbook.DangerDriverLogActivity;
import com.garsalix.drivertransport.fragment.InCarFragment;
import com.garsalix.drivertransport.fragment.MidlleCarFragment;
import com.garsalix.drivertransport.fragment.OutCarFragment;
import com.garsalix.drivertransport.hidden.trouble.investigation.NewHiddentroubleinvestigationActivity;
import com.garsalix.drivertransport.hidden.trouble.investigation.NewHiddentroubleRegularActivity;
import com.garsalix.drivertransport.hidden.trouble.investigation.NewHiddentroubleinvestigationChenckActivity;
import com.garsalix.drivertransport.hidden.trouble.investigation.NoDrivingActivity;
import com.garsalix.drivertransport.log.book.CheckLogbookActivity;
import com.garsalix.drivertransport.log.book.fragment.AferLogbookFragment;
import com.garsalix.drivertransport.superinspect.SiLogbookActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

/** Daily vehicle and trip checks: the three checks, their supervision, driving logs, daily checks and statistics. */
@RunWith(RobolectricTestRunner.class)
public class VehicleCheckJobsTest {
    /**
     * Backend handle set in setUp from TestBackend.start(); every store read, file read, hit count
     * and route swap in these tests goes through it.
     */
    private BackendServer server;

    /**
     * ORG-1's transitLine rows while a test runs: setUp moves them here and tearDown adds them
     * back. A test that needs the line re-adds the rows itself and clears this list, so tearDown
     * adds nothing a second time.
     */
    private final java.util.List<JSONObject> lines = new java.util.ArrayList<>();

    /**
     * Runs before each test; the steps below must all finish before any screen opens, because
     * screens read the company's lines and files as they load.
     */
    @Before
    public void setUp() throws Exception {
        // Starts or obtains the backend for this test; the field is reassigned each time, so no
        // test keeps a handle from an earlier one.
        server = TestBackend.start();
        // FileProvider keeps the first test's folders for good; each test has its own
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        // Grants CAMERA to the application through its shadow, so the photo and face screens
        // started below find the permission already granted.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        // these checks are of a company without transit lines (with one, a risk notice comes first)
        lines.addAll(server.getStore().where("transitLine", "orgId", "ORG-1"));
        // removeAll matches by equals, which for fastjson's JSONObject compares the maps. Every
        // ORG-1 line therefore leaves the table.
        server.getStore().table("transitLine").removeAll(lines);
    }

    /**
     * Undoes what setUp and the tests change in the shared store, so the next test starts from the
     * same company, whether this one passed or failed.
     */
    @After
    public void tearDown() {
        // Adds back whatever is still held in the field; after a test that re-added the lines and
        // cleared the list, this adds nothing.
        server.getStore().table("transitLine").addAll(lines);
        // Resets the organization row to the state the other tests assume: both bought-function
        // marks back to 0, ftId back to 100001 after tests that set 100007 or 100003, and
        // siPhotoMark removed entirely rather than set to a value.
        JSONObject org = server.getStore().first("organization", "orgId", "ORG-1");
        org.put("eeExamPeriodMark", 0);
        org.put("adminExamPeriodMark", 0);
        org.put("ftId", 100001);
        org.remove("siPhotoMark");
        // Empties the three-check records, whether made by checkedRecord or by the app during
        // startTrip, so queries such as where("userVehThreeExam", "vteType", "4").get(0) find only
        // the current test's record.
        server.getStore().table("userVehThreeExam").clear();
        // Drops the second company vehicle that the manager-statistics test adds, matched by its
        // plate; other vehicles of the company stay.
        server.getStore().table("vehicleOrg").removeIf(v -> "川A67890".equals(v.getString("plateNo")));
        server.getStore().table("statLHExam").clear(); // the daily statistics made
        // Only checkType 2 rows go; the driving-log rows (checkType 3) that some tests add are
        // deleted in those tests' own finally blocks.
        server.getStore().table("userLoopholeExam").removeIf(e -> e.getIntValue("checkType") == 2); // the daily checks and not-driven records
    }

    /** The screen module moduleId of Home's double-prevention grid starts. */
    private static <T extends Activity> T openCheck(MainActivity main, int moduleId, Class<T> screen) throws InterruptedException {
        // Every check module lives in the same grid, so only the module id and the screen class
        // expected to open vary between callers.
        return openModule(main, R.id.fg_manage_sgv_double_control, moduleId, screen);
    }

    /**
     * Scans the fragments added to the activity's support fragment manager and returns the first
     * instance of type. If none is found it throws an AssertionError naming the type, so a missing
     * tab fails with a readable message rather than a NullPointerException later.
     */
    private static <F extends Fragment> F fragment(FragmentActivity a, Class<F> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Picks the driver's one bound vehicle on a choose-vehicle screen once the list shows it. */
    private static void chooseBoundVehicle(Activity choose) throws InterruptedException {
        // The bound-vehicle list of the choose screen; binding may arrive after the screen is
        // shown.
        RecyclerView bound = choose.findViewById(R.id.ac_choose_car_rv_bind_cark);
        // Demands exactly one item: a driver with a second bound vehicle, or an empty list, fails
        // the assertion instead of picking the wrong row.
        assertTrue(TestBackend.idleUntil(() -> bound.getAdapter() != null && bound.getAdapter().getItemCount() == 1));
        // Taps the sole row, which selects that vehicle on the choose screen.
        tap(rowAt(bound, 0));
    }

    /** No check screen was started (only MainActivity, which a login starts again). */
    private static void assertNoCheckScreen(Activity host) {
        // Drains every intent the host has started so far; an empty queue passes at once, and any
        // intent for another class fails the assertEquals.
        for (Intent i; (i = shadowOf(host).getNextStartedActivity()) != null; )
            assertEquals(MainActivity.class.getName(), i.getComponent().getClassName());
    }

    /** A three-check record of the driver's vehicle made today, its before-trip check handed in at address. */
    private JSONObject checkedRecord(String address) {
        // One timestamp for begin, end and creation dates, so the record counts as today's on
        // every screen that filters by day.
        long now = System.currentTimeMillis();
        // A record whose before-trip stage is already done (eTimeMark1 1) and whose during- and
        // after-trip stages are not (0). The store assigns the sn that the exam row below links
        // to.
        JSONObject rec = server.getStore().add("userVehThreeExam", new JSONObject().fluentPut("orgId", "ORG-1").fluentPut("userId", "U-DRIVER-1")
                .fluentPut("userName", "张师傅").fluentPut("vId", "31").fluentPut("plateNo", "川A12345").fluentPut("plateNo2", "")
                .fluentPut("noDriveMark", 0).fluentPut("eTimeMark1", 1).fluentPut("eTimeMark2", 0).fluentPut("eTimeMark3", 0)
                .fluentPut("spotCheckMark", 0).fluentPut("beginDate", now).fluentPut("endDate", now).fluentPut("creationDate", now));
        // The stage row joined to the record by uvteSn equal to the record's sn; examTime 1 is the
        // stage the tests read as before-trip, and the weather set here is what later reads of
        // this row see.
        server.getStore().add("userVehTeExam", new JSONObject().fluentPut("uvteSn", rec.get("sn")).fluentPut("examTime", 1)
                .fluentPut("examAddress", address).fluentPut("weather", "晴天").fluentPut("creationDate", now));
        // Returns the store's own object, so tests can change it (vteType, marks) and see the
        // app's updates on it.
        return rec;
    }

    /** Whether the server holds every item of the record's before-trip check as passed (the taps' calls arrived). */
    private boolean beforeItemsPassed(JSONObject record) {
        // Stage 1 rows of the record; the store's where takes field and value pairs, with values
        // given as strings.
        List<JSONObject> exams = server.getStore().where("userVehTeExam", "uvteSn", record.getString("sn"), "examTime", "1");
        // With no exam row the empty list is reused, so get(0) is never called on an empty list.
        List<JSONObject> items = exams.isEmpty() ? exams : server.getStore().where("userVehTeeItem", "uvteeSn", exams.get(0).getString("sn"));
        // An empty item list answers false, because allMatch on an empty stream would be true and
        // would report a check whose items have not arrived as passed.
        return !items.isEmpty() && items.stream().allMatch(i -> i.getIntValue("passMark") == 1);
    }

    /**
     * Driver › module moduleId (its records screen) › new › the bound vehicle: the record is made and its check screen
     * opens.
     */
    private <T extends Activity> T startTrip(int moduleId, Class<? extends Activity> records, Class<T> screen) throws Exception {
        // Without this grant the module shows the not-bought dialog instead of the records screen,
        // as the bought-function test checks.
        server.grantFunction("ORG-1", "eeExamPeriodMark"); // the company bought the driver checks
        // Logs in as the driver and opens the records screen of module moduleId, which must be of
        // class records.
        Activity list = openCheck(loginAs("13800000001", "Driver123"), moduleId, records);
        // The new button on the records screen starts the vehicle choice.
        tap(list, R.id.tv_vehicles);
        ThreeInspectChooseCarActivity choose = follow(list, ThreeInspectChooseCarActivity.class);
        chooseBoundVehicle(choose);
        // The chosen plate shows in the first plate field before commit; the driver's bound
        // vehicle is the one with plate 川A12345.
        assertEquals("川A12345", choose.<TextView>findViewById(R.id.ac_plate_no_tv_choose1).getText().toString());
        tap(choose, R.id.ac_choose_two_car_tv_commit);
        // Returns the check screen that commit starts; callers then read the record the app has
        // made for the vehicle.
        return follow(choose, screen);
    }

    /** Taps 全部正常 on each item group of the check page's list (id list) once its items arrive. */
    private static void allNormal(View page, int list, int groups) throws InterruptedException {
        // The page's expandable item list; the list id differs between pages, hence the parameter.
        ExpandableListView items = page.findViewById(list);
        // Waits for exactly groups groups; a different count fails, so callers must know the
        // form's group count.
        assertTrue(TestBackend.idleUntil(() -> items.getExpandableListAdapter() != null && items.getExpandableListAdapter().getGroupCount() == groups));
        // The deadline is one second of wall-clock time from now; idleUntil keeps the main looper
        // idling until it passes, so a second load can replace the adapter meanwhile.
        long look = System.currentTimeMillis() + 1000; // a moment to look at the items: a page may load them twice
        // The result is not asserted: the condition is always met once the time has passed.
        TestBackend.idleUntil(() -> System.currentTimeMillis() > look);
        // Read after the wait, so the taps go to the adapter of the latest load.
        ExpandableListAdapter a = items.getExpandableListAdapter();
        for (int g = 0; g < groups; g++) {
            // getGroupView with a null convertView asks the adapter for a fresh header of group g;
            // clicking its tv_all runs the listener the adapter set on it, whether or not that
            // group is on screen.
            a.getGroupView(g, false, null, items).findViewById(R.id.tv_all).performClick();
            // Runs the work each click posted before the next group is clicked, so replies for one
            // group do not overlap the next group's click.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void j51DriverHandsInTheBeforeTripCheckOfANewVehicleRecord() throws Exception {
        // tearDown removes this key again, so only this test's company asks for the photos.
        server.getStore().first("organization", "orgId", "ORG-1").put("siPhotoMark", 1); // the company asks for the front and key-part photos
        // Module 20200001 opens the three-check records screen; startTrip ends on the check screen
        // whose before-trip tab is read next.
        SubThreeVehiclesActivity trip = startTrip(20200001, ThreeVehiclesActivity.class, SubThreeVehiclesActivity.class);
        OutCarFragment before = fragment(trip, OutCarFragment.class);
        // tearDown empties the table, so exactly one row means the app made one record for the
        // driver and plate.
        List<JSONObject> made = server.getStore().where("userVehThreeExam", "userId", "U-DRIVER-1", "plateNo", "川A12345");
        assertEquals(1, made.size());
        JSONObject record = made.get(0);
        View page = before.getView();
        ExpandableListView items = page.findViewById(R.id.lv_vehicles);
        // The before-trip form has two item groups; submitting before they load would test an
        // empty form.
        assertTrue(TestBackend.idleUntil(() -> items.getExpandableListAdapter() != null && items.getExpandableListAdapter().getGroupCount() == 2));
        // Submitting before any photo is taken; the dialog asks for the front photo first.
        tap(page.findViewById(R.id.tv_sure));
        assertEquals("请上传车头照片", dialogText());
        confirm();
        // a finger on each empty slot opens the photo screen (车头照片, then 重要部位照片)
        AccountJobsTest.finger(page.findViewById(R.id.img_takephoto));
        // takePhoto fills the slot just opened; the second slot is then filled the same way.
        takePhoto(trip, TakePhotoNewActivity.class);
        AccountJobsTest.finger(page.findViewById(R.id.img_takephoto1));
        takePhoto(trip, TakePhotoNewActivity.class);
        // With both photos in place, the next refusal names the first item still unchecked.
        tap(page.findViewById(R.id.tv_sure));
        assertEquals("请检查: 轮胎气压及磨损正常", dialogText());
        confirm();
        // the first item's marks read 合格 / 不合格, and a finger on 合格 marks it passed
        assertEquals("合格|不合格|", markWords(markByFinger(items, 0, 0, R.id.img_yes)));
        // The stage 1 exam row of the record; its sn is what item rows point to through uvteeSn.
        String examSn = server.getStore().where("userVehTeExam", "uvteSn", record.getString("sn"), "examTime", "1").get(0).getString("sn");
        // One item with passMark 1 shows that the single tap reached the server before the bulk
        // marking starts.
        assertTrue(TestBackend.idleUntil(() -> server.getStore().where("userVehTeeItem", "uvteeSn", examSn, "passMark", "1").size() == 1));
        // Marks both groups normal; beforeItemsPassed then waits until the server holds every item
        // of stage 1 as passed.
        allNormal(page, R.id.lv_vehicles, 2);
        assertTrue(TestBackend.idleUntil(() -> beforeItemsPassed(record)));
        ((EditText) page.findViewById(R.id.ed_vehicle)).setText("成都市锦江区停车场");
        // The hand-in; the assertion message carries any dialog text, so a refusal shows why the
        // stage did not complete.
        tap(page.findViewById(R.id.tv_sure));
        assertTrue("stage 1 done; dialog: " + dialogText(), TestBackend.idleUntil(() -> record.getIntValue("eTimeMark1") == 1));
        JSONObject exam = server.getStore().where("userVehTeExam", "uvteSn", record.getString("sn"), "examTime", "1").get(0);
        // Both photo URLs point at files the server stored with content, so the photos were
        // uploaded, not just shown.
        assertTrue(server.readFile(exam.getString("photoUrl1")).length > 0);
        assertTrue(server.readFile(exam.getString("photoUrl2")).length > 0);
        // endsWith allows text before the typed address in the stored value.
        assertTrue(exam.getString("examAddress").endsWith("成都市锦江区停车场"));
        assertEquals("晴天", exam.getString("weather"));
        // Every stage 1 item, not just the tapped ones, must be stored as passed.
        for (JSONObject item : server.getStore().where("userVehTeeItem", "uvteeSn", exam.getString("sn")))
            assertEquals(1, item.getIntValue("passMark"));
        // After a completed before-trip hand-in the check screen closes.
        assertTrue(TestBackend.idleUntil(() -> before.getActivity().isFinishing()));
    }

    /** J51 in a company whose driver checks start with the face: the face matches, the vehicle choice opens, the photo's reply ends. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the photo keeps its pixels for the face comparison
    public void j51TheFaceBeforeANewRecordOpensTheVehicleChoiceAndItsReplyEnds() throws Exception {
        // try-with-resources closes faceFirst's setup even when an assertion fails, so later tests
        // do not start with the face check on.
        try (AutoCloseable face = faceFirst()) {
            server.grantFunction("ORG-1", "eeExamPeriodMark");
            ThreeVehiclesActivity records = openCheck(loginAs("13800000001", "Driver123"), 20200001, ThreeVehiclesActivity.class);
            tap(records, R.id.tv_vehicles);
            // The face step comes between the new button and the vehicle choice; showFace returns
            // the camera's result to the records screen.
            showFace(records);
            follow(records, ThreeInspectChooseCarActivity.class); // the face matched
            // Once the choice has opened, no thread may still be running one of the records
            // screen's callbacks.
            assertTrue("the reply's thread is free", TestBackend.idleUntil(() -> !inReplyOf(ThreeVehiclesActivity.class)));
        }
    }

    /**
     * The company's driver checks start with the driver's face (esiFaceMark 1), his head photo showing the face the
     * camera sees; closing it puts both back.
     */
    private AutoCloseable faceFirst() throws Exception {
        // The company and driver rows are the store's own objects; changing them changes what the
        // server answers.
        JSONObject company = server.getStore().first("organization", "orgId", "ORG-1"), driver = server.getStore().first("user", "userId", "U-DRIVER-1");
        java.io.File face = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "face.jpg");
        // The same bytes become the driver's head photo below and the camera's image, so the face
        // comparison sees one picture on both sides.
        writeJpeg(face, 0xFFC8A078);
        company.put("esiFaceMark", 1);
        // saveFile stores the bytes and returns the URL the user row keeps as photoUrl.
        driver.put("photoUrl", server.saveFile("head.jpg", java.nio.file.Files.readAllBytes(face.toPath())));
        System.setProperty("camera.image", face.getPath()); // what the camera sees
        // The closer puts back the defaults the other tests assume: esiFaceMark 0, an empty
        // photoUrl and no camera property. face.jpg and the saved file stay.
        return () -> {
            company.put("esiFaceMark", 0);
            driver.put("photoUrl", "");
            System.clearProperty("camera.image");
        };
    }

    /** Takes the face with the camera host started (the face SDK's licence is refused here: the plain face camera). */
    private static void showFace(Activity host) {
        // The intent the host started for the camera; it must exist, or the face step was not
        // reached.
        Intent shot = started(host);
        // Opens the face camera with that intent; with native graphics the shot keeps the pixels
        // of face.jpg.
        TakefacePhotoActivity camera = open(TakefacePhotoActivity.class, shot);
        // The camera finishes by itself once it has its shot and result.
        assertTrue(TestBackend.idleUntil(camera::isFinishing));
        // Hands the camera's result code and intent back to the host, as the framework does when
        // the camera finishes, which starts the host's face comparison.
        shadowOf(host).receiveResult(shot, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
    }

    /** Whether another thread still runs a callback of screen (a reply that parks its thread in Looper.loop() stays in it). */
    private static boolean inReplyOf(Class<? extends Activity> screen) {
        // Takes a snapshot of every live thread's stack and skips the caller's own thread. A frame
        // counts only when its class name starts with the screen's name followed by $, i.e. a
        // nested or anonymous class of it such as Foo$1, so another class whose name merely begins
        // with the screen's name is not matched.
        return Thread.getAllStackTraces().entrySet().stream().anyMatch(t -> t.getKey() != Thread.currentThread()
                && java.util.Arrays.stream(t.getValue()).anyMatch(e -> e.getClassName().startsWith(screen.getName() + "$")));
    }

    /** The words over a check item row's pass and fail marks. */
    private static String markWords(View row) {
        // Each mark's parent holds its icon and caption; texts joins the captions with |, so a
        // pass/fail row reads 合格| followed by 不合格|.
        return texts((View) row.findViewById(R.id.img_yes).getParent()) + texts((View) row.findViewById(R.id.img_no).getParent());
    }

    @Test
    public void j52ManagerFindsTheDriversCheckRecordSeesItsBeforeTripCheckAndDeletesIt() throws Exception {
        // A record with its stage 1 row at a known address, which the detail screen must show.
        JSONObject rec = checkedRecord("成都市武侯区货运站");
        // A passed daily check (checkType 2, passMark 1) of the same vehicle today, which makes
        // the statistics row read one vehicle checked.
        server.getStore().add("userLoopholeExam", new JSONObject().fluentPut("orgId", "ORG-1").fluentPut("userId", "U-DRIVER-1").fluentPut("userName", "张师傅")
                .fluentPut("vId", "31").fluentPut("plateNo", "川A12345").fluentPut("checkType", 2).fluentPut("passMark", 1).fluentPut("creationDate", System.currentTimeMillis()));
        // Without it the manager's module shows the not-bought dialog instead of the manage
        // screen.
        server.grantFunction("ORG-1", "adminExamPeriodMark"); // the company bought the manager's checks
        MainActivity main = loginAs("13800000002", "Manager123");
        // Module 20200001 opens the manage screen for a manager; its statistics and records tabs
        // are fragments read below.
        ThreevehManageActivity manage = openCheck(main, 20200001, ThreevehManageActivity.class);
        // the statistics tab: today's captioned figures (车辆数|已检查|未检查|未出车) of the daily checks, whose 查看
        // opens the daily check; 已检查 lists the checked vehicle, also searched by its plate
        RecyclerView days = fragment(manage, ThreevehStaticFragment.class).getView().findViewById(R.id.ac_session_inspect_rv);
        // Exactly one day row: the fixture company has today's figures only.
        assertTrue(TestBackend.idleUntil(() -> days.getAdapter() != null && days.getAdapter().getItemCount() == 1));
        // The message is the row's text, so a mismatch shows the figures actually drawn.
        assertTrue(texts(rowAt(days, 0)), texts(rowAt(days, 0)).contains("日|车辆数|1|已检查|1|未检查|0|未出车|0|已检查|"));
        // Reads the first vehicle of the day's checked list, or an empty string while that list
        // has no adapter or no items, so it can be polled safely.
        java.util.function.Supplier<String> checked = () -> {
            RecyclerView l = rowAt(days, 0).findViewById(R.id.rv_checked);
            return l.getAdapter() == null || l.getAdapter().getItemCount() == 0 ? "" : texts(rowAt(l, 0));
        };
        // Tapping the checked figure opens its vehicle list, which loads from the server.
        tap(rowAt(days, 0).findViewById(R.id.rl_checked));
        assertTrue(checked.get(), TestBackend.idleUntil(() -> checked.get().startsWith("川A12345|张师傅|")));
        View today = rowAt(days, 0);
        ((EditText) today.findViewById(R.id.et_checked_plate_no)).setText("川A12345");
        // Counts the query's hits before the search, so the wait below needs a new request and not
        // the one the first tap made.
        int searches = server.hits("sys/statLHExamVeh/query");
        tap(today.findViewById(R.id.tv_checked_search));
        assertTrue(TestBackend.idleUntil(() -> server.hits("sys/statLHExamVeh/query") > searches && checked.get().startsWith("川A12345|张师傅|")));
        // The records tab; its list loads on its own once the screen opens.
        View records = fragment(manage, ThreevehRecordFragment.class).getView();
        RecyclerView found = records.findViewById(R.id.ac_si_threevihicle_lrv);
        // Concatenates every row's text, so a search result can be tested by containment whatever
        // its order.
        java.util.function.Supplier<String> shown = () -> {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; found.getAdapter() != null && i < found.getAdapter().getItemCount(); i++) sb.append(texts(rowAt(found, i)));
            return sb.toString();
        };
        // Before any search the driver's record is listed.
        assertTrue(TestBackend.idleUntil(() -> shown.get().contains("张师傅")));
        // the search: a part of the plate will do; a department not the driver's (安全科) keeps none of his records,
        // his own (运输一队) keeps them
        ((EditText) records.findViewById(R.id.ac_si_threevihicle_et_plateNo)).setText("川A");
        ((EditText) records.findViewById(R.id.ac_si_daily_et_depart)).setText("安全科");
        // A plate prefix together with a department the driver is not in; the wait requires the
        // driver's rows to go.
        tap(records.findViewById(R.id.ac_si_threevihicle_tv_search));
        assertTrue(shown.get(), TestBackend.idleUntil(() -> !shown.get().contains("张师傅")));
        ((EditText) records.findViewById(R.id.ac_si_daily_et_depart)).setText("运输一队");
        Thread.sleep(1100);
        tap(records.findViewById(R.id.ac_si_threevihicle_tv_search));
        // rowWith waits for and returns the records tab's row carrying the driver's name.
        View row = rowWith(records, R.id.ac_si_threevihicle_lrv, "张师傅");
        assertTrue(texts(row).contains("川A12345"));
        tap(row.findViewById(R.id.tv_detail));
        // The detail intent is checked before opening, so the screen opens in manager mode.
        Intent detail = shadowOf(manage).getNextStartedActivity();
        assertEquals("manager", detail.getStringExtra("type"));
        // Opens the three-check screen by hand with that intent; its before-trip tab shows the
        // stored stage 1.
        SubThreeVehiclesActivity check = open(SubThreeVehiclesActivity.class, detail);
        TextView address = fragment(check, OutCarFragment.class).getView().findViewById(R.id.tv_address);
        // The address must equal exactly the one checkedRecord stored.
        assertTrue(TestBackend.idleUntil(() -> address.getText().toString().equals("成都市武侯区货运站")));
        // the manager's view is read-only: a finger on an empty photo slot opens no photo screen
        AccountJobsTest.finger(fragment(check, OutCarFragment.class).getView().findViewById(R.id.img_takephoto));
        // No activity was started by the finger, so the slot is read-only.
        assertNull(shadowOf(check).getNextStartedActivity());
        // The delete button sits on the same row as detail; it asks for confirmation first.
        tap(row.findViewById(R.id.tv_delete));
        assertEquals("是否确定删除", dialogText());
        confirm();
        // The record is gone from the store once the confirmed delete has been handled.
        assertTrue(TestBackend.idleUntil(() -> server.getStore().first("userVehThreeExam", "sn", rec.get("sn")) == null));
    }

    @Test
    public void j55DriverRecordsThatTheVehicleDidNotDriveTodayWithHisSignature() throws Exception {
        // The driver's module 20200009 opens a month screen whose button leads to the vehicle
        // choice.
        server.grantFunction("ORG-1", "eeExamPeriodMark");
        MainActivity main = loginAs("13800000001", "Driver123");
        NewHiddentroubleinvestigationActivity month = openCheck(main, 20200009, NewHiddentroubleinvestigationActivity.class);
        tap(month.findViewById(R.id.tv_hiddensure));
        DailyChooseCarActivity choose = follow(month, DailyChooseCarActivity.class);
        // The not-driven button before a vehicle is chosen only warns.
        tap(choose.findViewById(R.id.ac_hidden_tv_noDriving));
        assertEquals("请选择未出车车辆", dialogText());
        confirm();
        // With the vehicle chosen, the same button opens the not-driven form for it.
        chooseBoundVehicle(choose);
        tap(choose.findViewById(R.id.ac_hidden_tv_noDriving));
        NoDrivingActivity noDrive = follow(choose, NoDrivingActivity.class);
        assertEquals("川A12345", noDrive.<TextView>findViewById(R.id.acPlateNoTvChoose1).getText().toString());
        ((EditText) noDrive.findViewById(R.id.acNoDrivingEtReason)).setText("车辆保养");
        // Submitting with a reason but no signature is refused.
        tap(noDrive.findViewById(R.id.tvHiddeninvestigationsure));
        assertEquals("请签字后提交", dialogText());
        confirm();
        // sign draws on the signature view; the save button must then report saved before the
        // hand-in.
        sign(noDrive.findViewById(R.id.signatureview));
        tap(noDrive.findViewById(R.id.acSiDailyDetail_rlEmployeeSave));
        TextView saved = noDrive.findViewById(R.id.acSiDailyDetail_tvEmployeeSave);
        assertTrue(TestBackend.idleUntil(() -> saved.getText().toString().equals("已保存")));
        // After the signature is saved, the submit closes the screen; the dialog text in the
        // message explains a refusal.
        tap(noDrive.findViewById(R.id.tvHiddeninvestigationsure));
        assertTrue("not-driven record; dialog: " + dialogText(), TestBackend.idleUntil(noDrive::isFinishing));
        // The not-driven row is found by vehicle 31 and passMark 6, the value these tests give
        // such rows.
        JSONObject rec = server.getStore().where("userLoopholeExam", "vId", "31", "passMark", "6").get(0);
        assertEquals("川A12345", rec.getString("plateNo"));
        assertEquals("车辆保养", rec.getString("remark"));
        // The stored day is the device's today, formatted yyyy-MM-dd as the form sends it.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), rec.getString("examDate"));
        // The signature file exists on the server with content.
        assertTrue(server.readFile(rec.getString("beeUserSignPicUrl")).length > 0);
    }

    @Test
    public void j55DriverHandsInTheDailyHiddenDangerCheckOfHisVehicle() throws Exception {
        // Puts the lines back and clears the field, so tearDown does not add them a second time.
        server.getStore().table("transitLine").addAll(lines); // the company's line is one of the three checks (examType 1)
        lines.clear();
        server.grantFunction("ORG-1", "eeExamPeriodMark");
        // With the line present the month screen leads to the daily check of a vehicle.
        NewHiddentroubleinvestigationActivity month = openCheck(loginAs("13800000001", "Driver123"), 20200009, NewHiddentroubleinvestigationActivity.class);
        tap(month, R.id.tv_hiddensure);
        DailyChooseCarActivity choose = follow(month, DailyChooseCarActivity.class);
        chooseBoundVehicle(choose);
        tap(choose, R.id.tv_hiddensure); // no line of the daily check: the company's daily form, no post notice: the check is made
        NewHiddentroubleinvestigationChenckActivity check = follow(choose, NewHiddentroubleinvestigationChenckActivity.class);
        // The check screen's data extra carries the sn of the row the app created, so the test
        // follows that row directly.
        JSONObject exam = server.getStore().first("userLoopholeExam", "sn", check.getIntent().getLongExtra("data", 0));
        // The app picked the company's daily hidden-danger form by name.
        assertEquals("车辆日常隐患排查表", exam.getString("examName"));
        TextView car = check.findViewById(R.id.tv_car);
        // The plate is filled in by the reply after the screen opens.
        assertTrue(TestBackend.idleUntil(() -> car.getText().toString().equals("川A12345")));
        handInTheDailyCheck(check, exam, "川A12345");
    }

    /** J55 in a company whose daily checks start with the face: the face matches, the check's form opens, the photo's reply ends. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the photo keeps its pixels for the face comparison
    public void j55TheFaceBeforeTheDailyCheckOpensItsFormAndItsReplyEnds() throws Exception {
        // The line is present, as in the daily-check test, so this flow reaches the same form.
        server.getStore().table("transitLine").addAll(lines);
        lines.clear();
        try (AutoCloseable face = faceFirst()) {
            server.grantFunction("ORG-1", "eeExamPeriodMark");
            NewHiddentroubleinvestigationActivity month = openCheck(loginAs("13800000001", "Driver123"), 20200009, NewHiddentroubleinvestigationActivity.class);
            tap(month, R.id.tv_hiddensure);
            DailyChooseCarActivity choose = follow(month, DailyChooseCarActivity.class);
            chooseBoundVehicle(choose);
            tap(choose, R.id.tv_hiddensure);
            // The face step comes after the confirm on the choose screen; its result returns to
            // that screen.
            showFace(choose);
            follow(choose, NewHiddentroubleinvestigationChenckActivity.class); // the face matched
            // No thread may still run a callback of the choose screen after the form has opened.
            assertTrue("the reply's thread is free", TestBackend.idleUntil(() -> !inReplyOf(DailyChooseCarActivity.class)));
        }
    }

    @Test
    public void anItemAddedToTheDailyCheckAfterSigningKeepsTheSignature() throws Exception {
        server.getStore().table("transitLine").addAll(lines);
        lines.clear();
        server.grantFunction("ORG-1", "eeExamPeriodMark");
        NewHiddentroubleinvestigationActivity month = openCheck(loginAs("13800000001", "Driver123"), 20200009, NewHiddentroubleinvestigationActivity.class);
        tap(month, R.id.tv_hiddensure);
        DailyChooseCarActivity choose = follow(month, DailyChooseCarActivity.class);
        chooseBoundVehicle(choose);
        tap(choose, R.id.tv_hiddensure);
        NewHiddentroubleinvestigationChenckActivity check = follow(choose, NewHiddentroubleinvestigationChenckActivity.class);
        ExpandableListView items = check.findViewById(R.id.lv_hidden);
        // One group on the daily form before anything is added.
        assertTrue(TestBackend.idleUntil(() -> items.getExpandableListAdapter() != null && items.getExpandableListAdapter().getGroupCount() == 1));
        sign(check.findViewById(R.id.signatureview));
        // Saves the drawn signature; the label turning to 已保存 shows the save's reply arrived.
        tap(check, R.id.ac_si_daily_detail_rl_employee_save);
        TextView saved = check.findViewById(R.id.ac_si_daily_detail_tv_employee_save);
        assertTrue(TestBackend.idleUntil(() -> saved.getText().toString().equals("已保存")));
        tap(check, R.id.ac_newhiddentrouble_tv_add_content);
        // shownWindow returns the popup holding the add-item fields, found by the content field's
        // id.
        View add = shownWindow(R.id.addcheck_et_content);
        ((EditText) add.findViewById(R.id.addcheck_et_type)).setText("灯光");
        ((EditText) add.findViewById(R.id.addcheck_et_content)).setText("转向灯正常");
        // Confirming the popup adds the item as a new group.
        tap(add.findViewById(R.id.addcheck_tv_confirm));
        assertTrue(TestBackend.idleUntil(() -> items.getExpandableListAdapter().getGroupCount() == 2));
        // The label is read again after the list has grown; it must still say the signature is
        // saved.
        assertEquals("已保存", saved.getText().toString());
    }

    @Test
    public void j55StationDriverHandsInTodaysCheckFromTheMonthCalendar() throws Exception {
        // Another company type than the default 100001 restored by tearDown; the module then opens
        // a calendar.
        server.getStore().first("organization", "orgId", "ORG-1").put("ftId", 100007); // a station's company: the calendar of checks
        server.grantFunction("ORG-1", "eeExamPeriodMark");
        NewHiddentroubleRegularActivity month = openCheck(loginAs("13800000001", "Driver123"), 20200009, NewHiddentroubleRegularActivity.class);
        android.widget.GridView days = month.findViewById(R.id.le_date);
        // Waits for all 42 day cells to be laid out before they are searched.
        assertTrue(TestBackend.idleUntil(() -> days.getAdapter() != null && days.getChildCount() == 42));
        // Today's two-digit day; a cell matches when its text starts with the day followed by |,
        // and the loop keeps the last matching cell.
        String today = new java.text.SimpleDateFormat("dd").format(new java.util.Date());
        View day = null;
        for (int i = 0; i < days.getChildCount(); i++)
            if (texts(days.getChildAt(i)).startsWith(today + "|")) day = days.getChildAt(i);
        // The day has no check yet: its texts are only the day and 未检查.
        assertEquals(today + "|未检查|", texts(day));
        // Tapping the day opens the station's record list for it.
        tap(day.findViewById(R.id.le_date));
        StationInspectRecordActivity records = follow(month, StationInspectRecordActivity.class);
        tap(records, R.id.tv_hiddensure);
        // The form opens from the record list's button, without a vehicle choice.
        NewHiddentroubleinvestigationChenckActivity check = follow(records, NewHiddentroubleinvestigationChenckActivity.class);
        JSONObject exam = server.getStore().first("userLoopholeExam", "sn", check.getIntent().getLongExtra("data", 0));
        // The new row is dated today.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), exam.getString("examDate"));
        // the station's check names no vehicle: the driver adds his on the form
        TextView car = check.findViewById(R.id.tv_car);
        assertTrue(TestBackend.idleUntil(() -> car.getText().toString().equals("请添加车牌号")));
        tap(check, R.id.ac_newhiddentrouble_tv_choose_car);
        // The plate picker is started from the check; its result is handed back by hand below.
        Intent pick = started(check);
        PlateNo1Activity plates = open(PlateNo1Activity.class, pick);
        // The driver's vehicle is picked from the unbound list, found by its plate.
        tap(rowWith(plates, R.id.ac_plate_no_lrv_un_bind_cark, "川A12345"));
        tap(plates, R.id.ac_plate_no_tv_commit);
        // Returns the picker's result to the check, which then shows the plate at once.
        shadowOf(check).receiveResult(pick, shadowOf(plates).getResultCode(), shadowOf(plates).getResultIntent());
        assertEquals("川A12345", car.getText().toString());
        handInTheDailyCheck(check, exam, "川A12345");
    }

    /** J55 at a station whose daily checks start with the face: the face matches, the check's form opens, the photo's reply ends. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the photo keeps its pixels for the face comparison
    public void j55TheFaceBeforeAStationCheckOpensItsFormAndItsReplyEnds() throws Exception {
        // The station company type; tearDown restores the default.
        server.getStore().first("organization", "orgId", "ORG-1").put("ftId", 100007);
        try (AutoCloseable face = faceFirst()) {
            server.grantFunction("ORG-1", "eeExamPeriodMark");
            NewHiddentroubleRegularActivity month = openCheck(loginAs("13800000001", "Driver123"), 20200009, NewHiddentroubleRegularActivity.class);
            android.widget.GridView days = month.findViewById(R.id.le_date);
            assertTrue(TestBackend.idleUntil(() -> days.getAdapter() != null && days.getChildCount() == 42));
            String today = new java.text.SimpleDateFormat("dd").format(new java.util.Date());
            View day = null;
            for (int i = 0; i < days.getChildCount(); i++)
                if (texts(days.getChildAt(i)).startsWith(today + "|")) day = days.getChildAt(i);
            // Opens the station's records for today, where the new-check button starts the face
            // step.
            tap(day.findViewById(R.id.le_date));
            StationInspectRecordActivity records = follow(month, StationInspectRecordActivity.class);
            tap(records, R.id.tv_hiddensure);
            // The face's result goes back to the records screen, which then opens the form.
            showFace(records);
            follow(records, NewHiddentroubleinvestigationChenckActivity.class); // the face matched
            // The records screen's callbacks must all have returned.
            assertTrue("the reply's thread is free", TestBackend.idleUntil(() -> !inReplyOf(StationInspectRecordActivity.class)));
        }
    }

    /** J55: a gateway's error page instead of the station check's face reply ends the face check's wait, and no form opens. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void anUnreadableFaceReplyBeforeAStationCheckEndsItsWait() throws Exception {
        server.getStore().first("organization", "orgId", "ORG-1").put("ftId", 100007);
        // Reads the backend's private route map by reflection, so the face comparison's real
        // handler can be put back in finally.
        java.lang.reflect.Field routes = BackendServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        // Unchecked cast of the route map; only the handler for the face comparison endpoint is
        // kept.
        BackendServer.Handler compare = ((java.util.Map<String, BackendServer.Handler>) routes.get(server)).get("app/course/uploadForAPP");
        try (AutoCloseable face = faceFirst()) {
            server.grantFunction("ORG-1", "eeExamPeriodMark");
            NewHiddentroubleRegularActivity month = openCheck(loginAs("13800000001", "Driver123"), 20200009, NewHiddentroubleRegularActivity.class);
            android.widget.GridView days = month.findViewById(R.id.le_date);
            assertTrue(TestBackend.idleUntil(() -> days.getAdapter() != null && days.getChildCount() == 42));
            String today = new java.text.SimpleDateFormat("dd").format(new java.util.Date());
            View day = null;
            for (int i = 0; i < days.getChildCount(); i++)
                if (texts(days.getChildAt(i)).startsWith(today + "|")) day = days.getChildAt(i);
            tap(day.findViewById(R.id.le_date));
            StationInspectRecordActivity records = follow(month, StationInspectRecordActivity.class);
            // Replaced after reaching the records screen, so the calls before it get normal
            // replies and only the face comparison receives the HTML page.
            server.route("app/course/uploadForAPP", r -> "<html><body>502 Bad Gateway</body></html>");
            tap(records, R.id.tv_hiddensure);
            showFace(records);
            // The waiting dialog must close although the reply cannot be read.
            assertTrue("the face check's wait ends", TestBackend.idleUntil(() -> shownDialog() == null));
            // No form was started after the unreadable reply.
            assertNull(shadowOf(records).getNextStartedActivity());
        } finally {
            // Runs after the face setup has closed, and restores the handler even if an assertion
            // failed.
            server.route("app/course/uploadForAPP", compare);
        }
    }

    /** J55: a station driver without a photo of his own, whose face check the server refuses, is told why, and the reply frees its network thread. */
    @Test
    public void aStationDriversRefusedFaceCheckShowsWhyAndFreesItsThread() throws Exception {
        // The organization row is changed in place; finally sets esiFaceMark back, while tearDown
        // resets ftId.
        JSONObject org = server.getStore().first("organization", "orgId", "ORG-1");
        org.put("ftId", 100007); // a station's company: the calendar of checks
        // The driver's photoUrl is not set here, which is the case whose refusal the dialog
        // reports.
        org.put("esiFaceMark", 1); // a face check before it
        try {
            server.grantFunction("ORG-1", "eeExamPeriodMark");
            NewHiddentroubleRegularActivity month = openCheck(loginAs("13800000001", "Driver123"), 20200009, NewHiddentroubleRegularActivity.class);
            // On the station calendar the button starts the face camera for a result.
            tap(month, R.id.tv_hiddensure);
            // Takes the camera intent directly from the for-result queue, since no photo
            // comparison is expected to succeed here.
            Intent camera = shadowOf(month).getNextStartedActivityForResult().intent;
            // Builds and sets up the face camera with that intent.
            TakefacePhotoActivity face = Robolectric.buildActivity(TakefacePhotoActivity.class, camera).setup().get();
            // Lets the camera's posted work finish before its result is read.
            shadowOf(Looper.getMainLooper()).idle();
            // Returns the camera's result to the calendar screen, which sends the face check.
            shadowOf(month).receiveResult(camera, shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());
            // The server's refusal is shown as this dialog text.
            assertTrue(TestBackend.idleUntil(() -> "请上传您的个人照片".equals(dialogText())));
            // No backend call is still running, so the reply has been handled.
            assertTrue(TestBackend.idleUntil(() -> !TestBackend.callsRunning())); // the reply handled
            // And no other thread is still inside one of the calendar screen's callbacks.
            assertTrue("the reply's thread is free", TestBackend.idleUntil(() -> !inReplyOf(NewHiddentroubleRegularActivity.class)));
        } finally {
            org.put("esiFaceMark", 0);
        }
    }

    /** Checks the daily check's items all normal, notes no hidden danger, signs and hands it in; the server holds it passed. */
    private void handInTheDailyCheck(NewHiddentroubleinvestigationChenckActivity check, JSONObject exam, String plateNo) throws Exception {
        // The daily form's item list, filled by the reply after the form opens.
        ExpandableListView items = check.findViewById(R.id.lv_hidden);
        // Waits until the single group's items arrive; two children are expected.
        assertTrue(TestBackend.idleUntil(() -> items.getExpandableListAdapter() != null && items.getExpandableListAdapter().getChildrenCount(0) == 2));
        // Submitting before any mark names the first unchecked item.
        tap(check, R.id.tv_hiddeninvestigationsure);
        assertEquals("请检查: 制动系统正常", dialogText());
        confirm();
        // The daily list sits on the activity, so the decor view is the page searched for it.
        allNormal(check.getWindow().getDecorView(), R.id.lv_hidden, 1);
        // Both items of the row's check stored as passed (passMark 1).
        assertTrue(TestBackend.idleUntil(() -> server.getStore().where("userLExamItem", "uleSn", exam.getString("sn"), "passMark", "1").size() == 2));
        ((EditText) check.findViewById(R.id.ed_hiddentrouble)).setText("未发现隐患");
        tap(check, R.id.tv_hiddeninvestigationsure);
        assertEquals("请签字后提交", dialogText());
        confirm();
        sign(check.findViewById(R.id.signatureview));
        // Saves the drawn signature; the label must change before the final submit.
        tap(check, R.id.ac_si_daily_detail_rl_employee_save);
        TextView saved = check.findViewById(R.id.ac_si_daily_detail_tv_employee_save);
        assertTrue(TestBackend.idleUntil(() -> saved.getText().toString().equals("已保存")));
        // The final submit closes the form when accepted; the dialog text explains a refusal.
        tap(check, R.id.tv_hiddeninvestigationsure);
        assertTrue("submitted; dialog: " + dialogText(), TestBackend.idleUntil(check::isFinishing));
        // exam is the store's own object, so these reads see the values the hand-in wrote to it.
        assertEquals(1, exam.getIntValue("passMark"));
        assertEquals(0, exam.getIntValue("loopholeMark"));
        // The plate the form showed is the one stored.
        assertEquals(plateNo, exam.getString("plateNo"));
        assertEquals("31", exam.getString("vId")); // the vehicle as the check is read back
        assertEquals("晴天", exam.getString("weather"));
        assertEquals("未发现隐患", exam.getString("loopholeDesc"));
        // The driver's signature file is on the server with content.
        assertTrue(server.readFile(exam.getString("beeUserSignPicUrl")).length > 0);
    }

    @Test
    public void j56ManagerSeesTodaysDailyCheckFiguresAndTheVehicleThatDidNotDrive() throws Exception {
        // Today's not-driven row of vehicle 31 (passMark 6), which makes the day's not-driven
        // figure 1.
        server.getStore().add("userLoopholeExam", new JSONObject().fluentPut("orgId", "ORG-1").fluentPut("userId", "U-DRIVER-1").fluentPut("userName", "张师傅")
                .fluentPut("vId", "31").fluentPut("plateNo", "川A12345").fluentPut("checkType", 2).fluentPut("passMark", 6)
                .fluentPut("examDate", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()))
                .fluentPut("creationDate", System.currentTimeMillis()));
        // a second vehicle of the company, checked today
        server.getStore().add("vehicleOrg", new JSONObject().fluentPut("vId", "32").fluentPut("plateNo", "川A67890").fluentPut("orgId", "ORG-1"));
        // A passed daily check of the second vehicle; its sn is what the opened form must carry.
        JSONObject done = server.getStore().add("userLoopholeExam", new JSONObject().fluentPut("orgId", "ORG-1").fluentPut("userId", "U-DRIVER-1").fluentPut("userName", "张师傅")
                .fluentPut("vId", "32").fluentPut("plateNo", "川A67890").fluentPut("checkType", 2).fluentPut("passMark", 1).fluentPut("creationDate", System.currentTimeMillis()));
        server.grantFunction("ORG-1", "adminExamPeriodMark");
        MainActivity main = loginAs("13800000002", "Manager123");
        // For the manager, module 20200009 opens the daily statistics.
        DailyInspecStaticActivity stats = openCheck(main, 20200009, DailyInspecStaticActivity.class);
        // Today's row found by its date text in the screen's yyyy年MM月dd日 form.
        View today = rowWith(stats, R.id.ac_section_inspec_rv, new java.text.SimpleDateFormat("yyyy年MM月dd日").format(new java.util.Date()));
        // The vehicle count must equal every ORG-1 vehicle in the store, so the assertion holds
        // whatever other vehicles the fixtures have.
        assertEquals(String.valueOf(server.getStore().where("vehicleOrg", "orgId", "ORG-1").size()),
                today.<TextView>findViewById(R.id.tv_all_cars).getText().toString());
        // One vehicle did not drive today.
        assertEquals("1", today.<TextView>findViewById(R.id.tv_no_drive).getText().toString());
        // Searching the not-driven list with an empty plate only shows a toast.
        today.findViewById(R.id.tv_un_drive_search).performClick();
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());
        // Opens the not-driven list of the day.
        today.findViewById(R.id.rl_un_drive).performClick();
        RecyclerView days = stats.findViewById(R.id.ac_section_inspec_rv);
        // A one-element array, so the lambdas below can store the list they look up and the code
        // after them can read it.
        RecyclerView[] vehicles = new RecyclerView[1]; // the day's list opened (not driven, then checked)
        // Waits until the day's not-driven list has exactly one vehicle.
        assertTrue(TestBackend.idleUntil(() -> (vehicles[0] = rowAt(days, 0).findViewById(R.id.rv_un_drive)).getAdapter() != null
                && vehicles[0].getAdapter().getItemCount() == 1));
        // That vehicle is vehicle 31 with the driver's name.
        assertTrue(texts(rowAt(vehicles[0], 0)).contains("川A12345") && texts(rowAt(vehicles[0], 0)).contains("张师傅"));
        // 已检查 › 查看 opens the checked vehicle's daily check
        tap(rowAt(days, 0).findViewById(R.id.rl_checked));
        // The checked list of the same day, holding the second vehicle.
        assertTrue(TestBackend.idleUntil(() -> (vehicles[0] = rowAt(days, 0).findViewById(R.id.rv_checked)).getAdapter() != null
                && vehicles[0].getAdapter().getItemCount() == 1));
        // The row's option opens the daily check of that vehicle.
        tap(rowAt(vehicles[0], 0).findViewById(R.id.tv_option));
        NewHiddentroubleinvestigationChenckActivity check = follow(stats, NewHiddentroubleinvestigationChenckActivity.class);
        // The opened form carries the sn of the check added above.
        assertEquals(done.getLongValue("sn"), check.getIntent().getLongExtra("data", 0));
        // 检查记录 › 行车日志: the manager spot-checks the driver's handed-in driving log with his note
        JSONObject log = server.getStore().add("userLoopholeExam", new JSONObject().fluentPut("orgId", "ORG-1").fluentPut("userId", "U-DRIVER-1")
                .fluentPut("userName", "张师傅").fluentPut("vId", "31").fluentPut("plateNo", "川A12345").fluentPut("checkType", 3)
                .fluentPut("passMark", 1).fluentPut("spotCheckMark", 0).fluentPut("creationDate", System.currentTimeMillis()));
        server.getStore().add("userLExamUser", new JSONObject().fluentPut("uleSn", log.get("sn")).fluentPut("userId", "U-DRIVER-1")
                .fluentPut("userName", "张师傅").fluentPut("signPicUrl", ""));
        // finally removes the log and its driver rows, which tearDown's checkType 2 cleanup would
        // leave.
        try {
            // Module 20200022 opens the inspection hub whose see-record button lists the driving
            // logs.
            InspectRecordActivity hub = openCheck(main, 20200022, InspectRecordActivity.class);
            tap(hub, R.id.ac_logbooks_tv_see_record);
            SiLogbookActivity logs = follow(hub, SiLogbookActivity.class);
            tap(rowWith(logs, R.id.ac_si_log_book_lrv, "川A12345"));
            CheckLogbookActivity book = follow(logs, CheckLogbookActivity.class);
            EditText note = book.findViewById(R.id.fg_after_log_book_et_audit_content);
            // Waits until the audit note field shows, which happens once the log has loaded.
            assertTrue(TestBackend.idleUntil(() -> note.isShown() || note.getVisibility() == View.VISIBLE));
            note.setText("日志记录完整");
            // Sends the spot check; the toast 审查完成 shows the reply arrived.
            tap(book, R.id.fg_after_log_book_tv_audit);
            assertTrue(TestBackend.idleUntil(() -> "审查完成".equals(ShadowToast.getTextOfLatestToast())));
            // The log is marked spot-checked with the manager's note and the manager's name as the
            // checker.
            assertEquals(1, log.getIntValue("spotCheckMark"));
            assertEquals("日志记录完整", log.getString("spotCheckDesc"));
            assertEquals("李经理", log.getString("spotCheckUserName"));
        } finally {
            server.getStore().del("userLoopholeExam", log.get("sn"));
            server.getStore().table("userLExamUser").removeIf(u -> log.getString("sn").equals(u.getString("uleSn")));
        }
    }

    @Test
    public void j56TheDriversSignatureOnADrivingLogFromTheFiguresIsSavedEachTime() throws Exception {
        // A driving log and its one driver row with no signature yet; the driver row's signPicUrl
        // is what each round changes.
        JSONObject log = server.getStore().add("userLoopholeExam", new JSONObject().fluentPut("orgId", "ORG-1").fluentPut("userId", "U-DRIVER-1")
                .fluentPut("userName", "张师傅").fluentPut("vId", "31").fluentPut("plateNo", "川A12345").fluentPut("checkType", 3)
                .fluentPut("passMark", 1).fluentPut("creationDate", System.currentTimeMillis()));
        JSONObject driver = server.getStore().add("userLExamUser", new JSONObject().fluentPut("uleSn", log.get("sn")).fluentPut("userId", "U-DRIVER-1")
                .fluentPut("userName", "张师傅").fluentPut("signPicUrl", ""));
        // The manager's function; the hub below opens only with it.
        server.grantFunction("ORG-1", "adminExamPeriodMark");
        try {
            // 行车日志统计分析 › 已检查 › 查看 opens the day's driving log of the vehicle
            InspectRecordActivity hub = openCheck(loginAs("13800000002", "Manager123"), 20200022, InspectRecordActivity.class);
            tap(hub, R.id.ac_logbooks_tv_data_static);
            DailyInspecStaticActivity stats = follow(hub, DailyInspecStaticActivity.class);
            // The return value is unused; the call only waits for today's row to show.
            rowWith(stats, R.id.ac_section_inspec_rv, new java.text.SimpleDateFormat("yyyy年MM月dd日").format(new java.util.Date()));
            RecyclerView days = stats.findViewById(R.id.ac_section_inspec_rv);
            // Opens the day's checked list, where the log's vehicle is the one item.
            tap(rowAt(days, 0).findViewById(R.id.rl_checked));
            RecyclerView[] vehicles = new RecyclerView[1];
            assertTrue(TestBackend.idleUntil(() -> (vehicles[0] = rowAt(days, 0).findViewById(R.id.rv_checked)).getAdapter() != null
                    && vehicles[0].getAdapter().getItemCount() == 1));
            tap(rowAt(vehicles[0], 0).findViewById(R.id.tv_option));
            // The checked item's option opens the driving log itself.
            CheckLogbookActivity book = follow(stats, CheckLogbookActivity.class);
            // The after-trip tab's list of drivers to sign.
            android.widget.ListView drivers = fragment(book, AferLogbookFragment.class).getView().findViewById(R.id.lv_checkUser1);
            // the driver signs 收车后 and signs again (重签), six times over: each signature is kept
            for (int i = 1; i <= 6; i++) {
                // The row is rebuilt from the adapter each round, so it reflects the last save.
                assertTrue(TestBackend.idleUntil(() -> drivers.getAdapter() != null && drivers.getAdapter().getCount() == 1));
                View row = drivers.getAdapter().getView(0, null, drivers);
                // From the second round on, re-sign clears the saved signature before drawing
                // again.
                if (i > 1) tap(row.findViewById(R.id.tv_reSign));
                sign(row.findViewById(R.id.signatureview));
                // The URL before this save; the wait needs it to change.
                String before = driver.getString("signPicUrl");
                tap(row.findViewById(R.id.rl_sure));
                // Each save must store a new file URL, so no round is dropped.
                assertTrue("signature " + i + " kept", TestBackend.idleUntil(() -> !driver.getString("signPicUrl").equals(before)));
            }
        } finally {
            // Deletes the log and its driver rows even when a round fails.
            server.getStore().del("userLoopholeExam", log.get("sn"));
            server.getStore().table("userLExamUser").removeIf(u -> log.getString("sn").equals(u.getString("uleSn")));
        }
    }

    @Test
    public void j53DriverHandsInThePassengerLogsBeforeDeparturePanel() throws Exception {
        // Module 20200010 opens the passenger log records; startTrip makes a record and opens its
        // form.
        SubPassengerTransportLogActivity log = startTrip(20200010, PassengerTransportLogActivity.class, SubPassengerTransportLogActivity.class);
        // The record the app made, found by vteType 4, the value the passenger log's records
        // carry.
        JSONObject record = server.getStore().where("userVehThreeExam", "vteType", "4").get(0);
        // The form's whole window; allNormal searches it for the item list.
        View page = log.getWindow().getDecorView();
        // a finger on 合格 of the first item and on 不合格 of the second (the marks' replies once closed the check)
        ExpandableListView list = log.findViewById(R.id.ac_danger_check_nel_b_check);
        // 合格 on the first item, then 不合格 on the second.
        markByFinger(list, 0, 0, R.id.img_yes);
        View failed = markByFinger(list, 0, 1, R.id.img_no);
        // The failing mark started the hidden-trouble screen.
        assertEquals(HiddenTroubleInvestigationActivity.class.getName(), started(log).getComponent().getClassName());
        assertEquals("合格|不合格|", markWords(failed));
        // A failed row shows the 去处理 button.
        assertTrue(failed.findViewById(R.id.tv_change).isShown());
        assertEquals("去处理|", texts((View) failed.findViewById(R.id.tv_change).getParent()));
        allNormal(page, R.id.ac_danger_check_nel_b_check, 2); // and the rest
        // Worked example: item one tapped pass gives 1, item two tapped fail gives 2, and the
        // all-normal taps set the third to 1 without changing the failed one, so the server holds
        // 1,2,1; the wait also requires no call still running.
        assertTrue(TestBackend.idleUntil(() -> !TestBackend.callsRunning() && "1,2,1".equals(marks(record))));
        // The marks' replies leave the form open.
        assertFalse(log.isFinishing());
        ((EditText) log.findViewById(R.id.ac_danger_check_et_b_address_input)).setText("成都东客运站");
        // With the address filled but no rated capacity, the hand-in asks for the rated passenger
        // count.
        tap(log.findViewById(R.id.ac_danger_check_ll_before_confirm));
        assertEquals("请输入额定载客人数", dialogText());
        confirm();
        ((EditText) log.findViewById(R.id.ac_danger_check_et_b_stan_ton)).setText("45");
        ((EditText) log.findViewById(R.id.ac_danger_check_et_b_act_ton)).setText("38");
        ((EditText) log.findViewById(R.id.ac_danger_check_et_b_start_place)).setText("成都");
        ((EditText) log.findViewById(R.id.ac_danger_check_et_b_end_place)).setText("重庆");
        // Takes the front photo; the key-part slot appears after it.
        photographCarHead(log, R.id.ac_danger_check_iv_b_picture_1, R.id.ac_danger_check_iv_b_picture_2);
        tap(log.findViewById(R.id.ac_danger_check_ll_before_confirm));
        // The before-departure stage is stored when eTimeMark1 turns 1.
        assertTrue("before-departure panel stored; dialog: " + dialogText(), TestBackend.idleUntil(() -> record.getIntValue("eTimeMark1") == 1));
        JSONObject before = server.getStore().where("userVehTeExam", "uvteSn", record.getString("sn"), "examTime", "1").get(0);
        // The photo is stored as an HTTP URL.
        assertTrue(before.getString("photoUrl1").startsWith("http"));
        assertEquals("45", before.getString("approvedPassenger"));
        assertEquals("38", before.getString("actualPassenger"));
        assertEquals("成都", before.getString("fromAddr"));
        assertEquals("重庆", before.getString("toAddr"));
        // endsWith allows text before the typed address.
        assertTrue(before.getString("examAddress").endsWith("成都东客运站"));
        // 行车中 of that log with two stored legs: the first is edited through its row and listed back, the second deleted
        JSONObject during = server.getStore().add("userVehTeExam", new JSONObject().fluentPut("uvteSn", record.get("sn")).fluentPut("examTime", 2));
        long then = System.currentTimeMillis() - 3 * 86400000L;
        // The first leg: from one city to an intermediate stop, 38 passengers.
        JSONObject leg = server.getStore().add("userVteDRec", new JSONObject().fluentPut("uvteeSn", during.get("sn")).fluentPut("startDate", then)
                .fluentPut("stopDate", then + 3600000).fluentPut("dutyDrvier", "张师傅").fluentPut("passenger", 38).fluentPut("fromAddr", "成都").fluentPut("toAddr", "内江"));
        // The second leg starts where the first stops and lasts another hour.
        JSONObject other = server.getStore().add("userVteDRec", new JSONObject().fluentPut("uvteeSn", during.get("sn")).fluentPut("startDate", then + 3600000)
                .fluentPut("stopDate", then + 7200000).fluentPut("dutyDrvier", "张师傅").fluentPut("passenger", 38).fluentPut("fromAddr", "内江").fluentPut("toAddr", "重庆"));
        // Reopens the records as the driver to reach the log's during-trip panel.
        PassengerTransportLogActivity records = openCheck(loginAs("13800000001", "Driver123"), 20200010, PassengerTransportLogActivity.class);
        // The row's during-trip button opens the log.
        tap(rowWith(records, R.id.lv_search, "川A12345").findViewById(R.id.tv_checkDuring));
        SubPassengerTransportLogActivity trip = follow(records, SubPassengerTransportLogActivity.class);
        ViewGroup legs = trip.findViewById(R.id.ac_danger_check_llv_m_drive_record);
        // Both stored legs are listed.
        assertTrue(TestBackend.idleUntil(() -> legs.getChildCount() == 2));
        View row = legs.getChildAt(0);
        // Edit opens the first row's fields for change.
        tap(row.findViewById(R.id.edit_log_view));
        ((EditText) row.findViewById(R.id.et_actual)).setText("40");
        ((EditText) row.findViewById(R.id.et_stop_place)).setText("资阳");
        // The leg's start and end become today at 08:00 and 10:00.
        pickToday(row.findViewById(R.id.tv_re_start_time), 8);
        pickToday(row.findViewById(R.id.tv_end_time), 10);
        // Confirm sends the edited leg; the toast text in the message explains a failure.
        tap(row.findViewById(R.id.confirm_view));
        assertTrue("leg stored; toast: " + ShadowToast.getTextOfLatestToast(), TestBackend.idleUntil(() -> "资阳".equals(leg.getString("toAddr"))));
        assertEquals(40, leg.getIntValue("passenger"));
        // Worked number: 08:00 to 10:00 is 120 minutes, the drive length the server holds.
        assertEquals(120, leg.getIntValue("driveLength"));
        // The row is rebuilt (not the same view) and reads the new times, passenger count and
        // places.
        assertTrue("listed back", TestBackend.idleUntil(() -> legs.getChildAt(0) != row && texts(legs.getChildAt(0)).matches(".* 08:00\\|.* 10:00\\|40\\|成都\\|资阳\\|.*")));
        // Delete on the second leg, confirmed; that leg leaves the view and the store.
        tap(legs.getChildAt(1).findViewById(R.id.delete_view));
        confirm();
        assertTrue(TestBackend.idleUntil(() -> legs.getChildCount() == 1 && !server.getStore().table("userVteDRec").contains(other)));
    }

    /** J53 in a company whose driver checks start with the face: the face matches, the vehicle choice opens, the photo's reply ends. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the photo keeps its pixels for the face comparison
    public void j53TheFaceBeforeANewLogOpensTheVehicleChoiceAndItsReplyEnds() throws Exception {
        // Same face setup as the three-check test, here before a new passenger log.
        try (AutoCloseable face = faceFirst()) {
            server.grantFunction("ORG-1", "eeExamPeriodMark");
            PassengerTransportLogActivity records = openCheck(loginAs("13800000001", "Driver123"), 20200010, PassengerTransportLogActivity.class);
            tap(records, R.id.tv_vehicles);
            showFace(records);
            follow(records, ThreeInspectChooseCarActivity.class); // the face matched
            // The records screen's callbacks must all have returned.
            assertTrue("the reply's thread is free", TestBackend.idleUntil(() -> !inReplyOf(PassengerTransportLogActivity.class)));
        }
    }

    @Test
    public void j53TheWordsUnderTheNextPhotoSlotDeleteNoPhoto() throws Exception {
        // A fresh passenger log, before any photo.
        SubPassengerTransportLogActivity log = startTrip(20200010, PassengerTransportLogActivity.class, SubPassengerTransportLogActivity.class);
        // Takes the front photo; the key-part slot then shows empty.
        photographCarHead(log, R.id.ac_danger_check_iv_b_picture_1, R.id.ac_danger_check_iv_b_picture_2);
        // a finger on 重要部位照片 under the empty slot (it once removed past the list's end and closed the app)
        AccountJobsTest.finger(log.findViewById(R.id.ac_danger_check_tv_b_pic_del_2));
        // The second slot is still shown.
        assertTrue(log.findViewById(R.id.ac_danger_check_iv_b_picture_2).isShown());
        // The first slot's caption still offers deletion of the taken photo.
        assertEquals("删除", ((TextView) log.findViewById(R.id.ac_danger_check_tv_b_pic_del_1)).getText().toString());
    }

    /**
     * A finger on mark (img_yes 合格, img_no 不合格) of item child of group on a check page's item list, once its items
     * show, the group opened first by a finger on its row; the item's row.
     */
    private static View markByFinger(ExpandableListView list, int group, int child, int mark) throws Exception {
        // quiet reports whether the screen's loads have settled; it is read twice around the idle.
        java.util.function.BooleanSupplier quiet = MaintenanceJobsTest.quiet(); // a list of the screen's second load, come after a finger, would close the opened group
        // Waits until the list is quiet, the posted replies have run, it is quiet again, the group
        // exists, no call is running and no layout is pending.
        assertTrue(TestBackend.idleUntil(() -> {
            if (!quiet.getAsBoolean()) return false;
            shadowOf(Looper.getMainLooper()).idle(); // the replies already posted, which may send a reload
            return quiet.getAsBoolean() && list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() > group
                    && !TestBackend.callsRunning() && !list.isLayoutRequested();
        }));
        // Flat position minus the first visible position gives the group row's index among the
        // list's on-screen children; e.g. group 0 at flat 0 with first visible 0 is child 0.
        if (!list.isGroupExpanded(group)) AccountJobsTest.finger(list.getChildAt(list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group)) - list.getFirstVisiblePosition()));
        // A one-element array, so the lambda can store the row the code after it returns.
        View[] row = new View[1];
        assertTrue("item " + group + "/" + child + " shown", TestBackend.idleUntil(() -> {
            // The child's flat position, found the same way as the group's.
            row[0] = list.getChildAt(list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)) - list.getFirstVisiblePosition());
            // A row with height shows the opened group has been laid out.
            return !list.isLayoutRequested() && row[0] != null && row[0].getHeight() > 0; // the opened group laid out
        }));
        // The finger on the chosen mark of that row.
        AccountJobsTest.finger(row[0].findViewById(mark));
        return row[0];
    }

    /**
     * A driving log offers no photo slot but 车头照片 before its first photo (an empty slot showing without its
     * placeholder closed the app under a finger); a finger on it opens the photo screen, and its photo brings the next slot.
     */
    private static void photographCarHead(Activity log, int head, int next) throws Exception {
        // The key-part slot must stay hidden until the front photo is taken.
        View part = log.findViewById(next);
        assertFalse("only 车头照片 is offered", part.isShown());
        // The finger on the front slot opens the photo screen that takePhoto fills.
        AccountJobsTest.finger(log.findViewById(head));
        takePhoto(log, TakePhotoNewActivity.class);
        // After the photo the key-part slot shows.
        assertTrue(part.isShown());
    }

    /** Picks today at hour o'clock on the date and time dialogs a leg's time opens. */
    private static void pickToday(View time, int hour) throws InterruptedException {
        // Tapping the time field opens the date dialog first.
        tap(time);
        // The date dialog keeps its preset date, today.
        tap(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        TimePickerDialog clock = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The time becomes the hour on the dot before the dialog is confirmed.
        clock.updateTime(hour, 0);
        tap(clock.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void j53ADepartureNotLaterThanTheLogsStartIsRefusedAndNotStored() throws Exception {
        // A record whose before-trip stage is done, of the passenger log's type.
        JSONObject rec = checkedRecord("成都东客运站");
        rec.put("vteType", "4");
        server.grantFunction("ORG-1", "eeExamPeriodMark");
        PassengerTransportLogActivity records = openCheck(loginAs("13800000001", "Driver123"), 20200010, PassengerTransportLogActivity.class);
        // The row's during-trip button opens the log.
        tap(rowWith(records, R.id.lv_search, "川A12345").findViewById(R.id.tv_checkDuring)); // the list the screen binds
        SubPassengerTransportLogActivity log = follow(records, SubPassengerTransportLogActivity.class);
        // With no leg yet the leg form shows.
        assertTrue(TestBackend.idleUntil(() -> log.findViewById(R.id.ac_danger_check_ll_show_drive_log).isShown())); // no leg yet: the form
        // The leg count before the attempt; it must not change.
        int legs = server.getStore().table("userVteDRec").size();
        TextView start = log.findViewById(R.id.ac_danger_check_tv_m_re_start_time);
        tap(start);
        // The date dialog set to the same day a year earlier.
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog(); // a year before the log began
        day.updateDate(day.getDatePicker().getYear() - 1, day.getDatePicker().getMonth(), day.getDatePicker().getDayOfMonth());
        tap(day.getButton(DialogInterface.BUTTON_POSITIVE));
        // The time dialog is confirmed as preset.
        tap(((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The earlier time is refused with a toast, and the field keeps 请选择.
        assertEquals("发车时间应晚于上次发车时间", ShadowToast.getTextOfLatestToast());
        assertEquals("请选择", start.getText().toString());
        ((EditText) log.findViewById(R.id.ac_danger_check_et_m_act_ton)).setText("38");
        ((EditText) log.findViewById(R.id.ac_danger_check_et_m_stop_place)).setText("重庆");
        // Adding the leg without a start time is refused.
        tap(log, R.id.ac_danger_check_tv_add_log);
        assertEquals("请选择发车时间", ShadowToast.getTextOfLatestToast());
        // The legs table is unchanged.
        assertEquals(legs, server.getStore().table("userVteDRec").size());
    }

    @Test
    public void j54HazardousGoodsDriverHandsInTheLogsBeforeDeparturePanel() throws Exception {
        // Another company type; tearDown restores the default.
        server.getStore().first("organization", "orgId", "ORG-1").put("ftId", 100003); // a hazardous-goods carrier
        // The hazardous-goods log opens from module 20200010 under this company type.
        DangerCheckActivity log = startTrip(20200010, DangerDriverLogActivity.class, DangerCheckActivity.class);
        // The record made, found by vteType 2.
        JSONObject record = server.getStore().where("userVehThreeExam", "vteType", "2").get(0);
        // a finger on 合格 of one item and on 不合格 of another (their replies were once taken as the hand-in's)
        ExpandableListView list = log.findViewById(R.id.ac_danger_check_nel_b_check);
        markByFinger(list, 0, 0, R.id.img_yes);
        // 合格 on the first item and 不合格 on the second, as in the passenger log.
        View lights = markByFinger(list, 0, 1, R.id.img_no);
        assertEquals(HiddenTroubleInvestigationActivity.class.getName(), started(log).getComponent().getClassName());
        // Worked example: pass gives 1, fail gives 2 and the untouched third item stays 0, so
        // 1,2,0 before the all-normal taps.
        assertTrue(TestBackend.idleUntil(() -> "1,2,0".equals(marks(record)) && !TestBackend.callsRunning()));
        assertFalse(log.isFinishing());
        assertEquals("合格|不合格|", markWords(lights));
        assertEquals("去处理|", texts((View) lights.findViewById(R.id.tv_change).getParent()));
        allNormal(log.getWindow().getDecorView(), R.id.ac_danger_check_nel_b_check, 2);
        // After all-normal the third item is 1 and the failed item keeps 2.
        assertTrue(TestBackend.idleUntil(() -> "1,2,1".equals(marks(record))));
        assertTrue("the before-trip panel alone shows", log.findViewById(R.id.ac_danger_check_ll_before_confirm).isShown()
                && !log.findViewById(R.id.ac_danger_check_ll_middle_confirm).isShown() && !log.findViewById(R.id.ac_danger_check_ll_after_confirm).isShown());
        ((EditText) log.findViewById(R.id.ac_danger_check_et_b_address_input)).setText("彭州石化园区");
        ((EditText) log.findViewById(R.id.ac_danger_check_et_b_stan_ton)).setText("30");
        ((EditText) log.findViewById(R.id.ac_danger_check_et_b_act_ton)).setText("28");
        // Without the transport medium the hand-in asks for it.
        tap(log.findViewById(R.id.ac_danger_check_ll_before_confirm));
        assertEquals("请输入运输介质", dialogText());
        confirm();
        ((EditText) log.findViewById(R.id.ac_danger_check_et_tm_desc)).setText("液化石油气");
        ((EditText) log.findViewById(R.id.ac_danger_check_et_b_start_place)).setText("彭州");
        ((EditText) log.findViewById(R.id.ac_danger_check_et_b_end_place)).setText("绵阳");
        // The front photo, then the key-part slot appears.
        photographCarHead(log, R.id.ac_danger_check_iv_b_picture1, R.id.ac_danger_check_iv_b_picture2);
        tap(log.findViewById(R.id.ac_danger_check_ll_before_confirm));
        // The before-departure stage is stored when eTimeMark1 turns 1.
        assertTrue("before-departure panel stored; dialog: " + dialogText(), TestBackend.idleUntil(() -> record.getIntValue("eTimeMark1") == 1));
        JSONObject before = server.getStore().where("userVehTeExam", "uvteSn", record.getString("sn"), "examTime", "1").get(0);
        // Stored photo URL, medium, rated and actual load, and destination.
        assertTrue(before.getString("photoUrl1").startsWith("http"));
        assertEquals("液化石油气", before.getString("tmDesc"));
        assertEquals("30", before.getString("approvedLoad"));
        assertEquals("28", before.getString("actualLoad"));
        assertEquals("绵阳", before.getString("toAddr"));
    }

    @Test
    public void j54AHazardousGoodsDriverChangesTheTimesOfALegOfHisLog() throws Exception {
        server.getStore().first("organization", "orgId", "ORG-1").put("ftId", 100003); // a hazardous-goods carrier
        // A done before-trip record of the hazardous type, with one leg yesterday.
        JSONObject rec = checkedRecord("彭州石化园区");
        rec.put("vteType", "2");
        // Twenty-four hours before now.
        long yesterday = System.currentTimeMillis() - 24 * 3600_000L;
        // The during-trip stage row, created two hours before that.
        JSONObject during = server.getStore().add("userVehTeExam", new JSONObject().fluentPut("uvteSn", rec.get("sn")).fluentPut("examTime", 2)
                .fluentPut("creationDate", yesterday - 7200_000L));
        // The leg: started two hours before, stopped one hour before, restarted at that moment.
        JSONObject leg = server.getStore().add("userVteDRec", new JSONObject().fluentPut("uvteeSn", during.get("sn")).fluentPut("startDate", yesterday - 7200_000L)
                .fluentPut("stopDate", yesterday - 3600_000L).fluentPut("reStartDate", yesterday).fluentPut("actualLoad", "28").fluentPut("fromAddr", "彭州")
                .fluentPut("toAddr", "德阳"));
        server.grantFunction("ORG-1", "eeExamPeriodMark");
        DangerDriverLogActivity records = openCheck(loginAs("13800000001", "Driver123"), 20200010, DangerDriverLogActivity.class);
        // The row's during-trip button opens the log.
        tap(rowWith(records, R.id.lv_vehicles, "川A12345").findViewById(R.id.tv_check_during));
        DangerCheckActivity log = follow(records, DangerCheckActivity.class);
        android.view.ViewGroup legs = log.findViewById(R.id.ac_danger_check_llv_m_drive_record);
        // The single stored leg is listed.
        assertTrue(TestBackend.idleUntil(() -> legs.getChildCount() == 1));
        View row = legs.getChildAt(0);
        // Edit makes the leg's times pickable.
        tap(row.findViewById(R.id.tv_drivelog_edit));
        // after 编辑 the times once read 请选择 and opened no picker, so no leg could be changed
        pickToday(row.findViewById(R.id.tv_drivelog_m_m_stop_time), 10);
        pickToday(row.findViewById(R.id.tv_drivelog_m_re_start_time), 11);
        tap(row.findViewById(R.id.tv_drivelog_confirm));
        // Worked check: today 10:00 is later than now minus 24 hours whatever the time now, and
        // 11:00 is later than 10:00.
        assertTrue(TestBackend.idleUntil(() -> leg.getLongValue("stopDate") > yesterday && leg.getLongValue("reStartDate") > leg.getLongValue("stopDate")));
    }

    /** The passMarks the server holds for the record's before-trip items, in their order, joined by commas. */
    private String marks(JSONObject record) {
        // The stage 1 row of the record; callers call this only once the row exists.
        JSONObject exam = server.getStore().where("userVehTeExam", "uvteSn", record.getString("sn"), "examTime", "1").get(0);
        // Item passMarks as strings in the store's order, joined; an item with no mark joins as
        // null.
        return server.getStore().where("userVehTeeItem", "uvteeSn", exam.getString("sn")).stream()
                .map(i -> i.getString("passMark")).collect(java.util.stream.Collectors.joining(","));
    }

    @Test
    public void threeChecksNeedTheBoughtFunctionAndTheBeforeTripCheckBeforeTheLaterOnes() throws Exception {
        // A login whose company has not bought the driver checks.
        MainActivity unpaid = loginAs("13800000001", "Driver123");
        // Tapping the module starts no check screen.
        tapModule(unpaid, R.id.fg_manage_sgv_double_control, 20200001);
        assertNoCheckScreen(unpaid);
        // The not-bought dialog text.
        assertEquals("您所在的企业未购买该功能，请联系管理人员或平台客服000-00000000", dialogText());
        // Cancel closes it.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancel));
        JSONObject rec = checkedRecord("成都市武侯区货运站");
        // A record whose before-trip stage is not done.
        rec.put("eTimeMark1", 0);
        rec.put("vteType", "1");
        server.grantFunction("ORG-1", "eeExamPeriodMark");
        ThreeVehiclesActivity records = openCheck(loginAs("13800000001", "Driver123"), 20200001, ThreeVehiclesActivity.class);
        View row = rowWith(records, R.id.lv_vehicles, "川A12345");
        // New on the row asks for the before-trip check first and starts no screen.
        tap(row.findViewById(R.id.tv_new));
        assertEquals("请先进行出车前检查", dialogText());
        assertNoCheckScreen(records);
    }

    @Test
    public void aSecondNotDrivenRecordOfTheVehicleTheSameDayIsRefused() throws Exception {
        // Today's date; the not-driven row already stored for vehicle 31 uses it.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        server.getStore().add("userLoopholeExam", new JSONObject().fluentPut("orgId", "ORG-1").fluentPut("userId", "U-DRIVER-1")
                .fluentPut("vId", "31").fluentPut("plateNo", "川A12345").fluentPut("checkType", 2).fluentPut("passMark", 6)
                .fluentPut("examDate", today).fluentPut("creationDate", System.currentTimeMillis()));
        // A saved signature on the driver, which the form takes on opening.
        server.getStore().first("user", "userId", "U-DRIVER-1").put("signUrl", server.saveFile("sign.png", new byte[]{1})); // a saved signature
        try {
            server.grantFunction("ORG-1", "eeExamPeriodMark");
            // Month screen, vehicle choice, then the not-driven form.
            NewHiddentroubleinvestigationActivity month = openCheck(loginAs("13800000001", "Driver123"), 20200009, NewHiddentroubleinvestigationActivity.class);
            tap(month.findViewById(R.id.tv_hiddensure));
            DailyChooseCarActivity choose = follow(month, DailyChooseCarActivity.class);
            chooseBoundVehicle(choose);
            tap(choose.findViewById(R.id.ac_hidden_tv_noDriving));
            NoDrivingActivity noDrive = follow(choose, NoDrivingActivity.class);
            TextView saved = noDrive.findViewById(R.id.acSiDailyDetail_tvEmployeeSave);
            assertTrue(TestBackend.idleUntil(() -> saved.getText().toString().equals("已保存"))); // the saved signature is taken
            tap(noDrive.findViewById(R.id.tvHiddeninvestigationsure));
            // The second not-driven record of the same day is refused with this dialog.
            assertTrue(TestBackend.idleUntil(() -> "今日已存在“川A12345”的未出车记录".equals(dialogText())));
            // Still only the first row.
            assertEquals(1, server.getStore().where("userLoopholeExam", "vId", "31", "passMark", "6").size());
        } finally {
            // Clears the saved signature again.
            server.getStore().first("user", "userId", "U-DRIVER-1").put("signUrl", "");
        }
    }

    @Test
    public void aNotDrivenRecordOfTheSecondVehicleAloneIsHandedIn() throws Exception {
        server.grantFunction("ORG-1", "eeExamPeriodMark");
        MainActivity main = loginAs("13800000001", "Driver123");
        // Opens the not-driven form directly with the second vehicle's extras only.
        Intent second = new Intent(main, NoDrivingActivity.class).putExtra("orgId", "ORG-1").putExtra("vId2", "31").putExtra("plateNo2", "川A12345")
                .putExtra("vColor2", "黄色").putExtra("dateStr", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
        NoDrivingActivity noDrive = open(NoDrivingActivity.class, second);
        // Signs and saves before submitting.
        sign(noDrive.findViewById(R.id.signatureview));
        tap(noDrive.findViewById(R.id.acSiDailyDetail_rlEmployeeSave));
        TextView saved = noDrive.findViewById(R.id.acSiDailyDetail_tvEmployeeSave);
        assertTrue(TestBackend.idleUntil(() -> saved.getText().toString().equals("已保存")));
        // The submit closes the form.
        tap(noDrive.findViewById(R.id.tvHiddeninvestigationsure));
        assertTrue("not-driven record; dialog: " + dialogText(), TestBackend.idleUntil(noDrive::isFinishing));
        // The row is found by vId2 and passMark 6; it carries the plate.
        assertEquals("川A12345", server.getStore().where("userLoopholeExam", "vId2", "31", "passMark", "6").get(0).getString("plateNo"));
    }

    @Test
    public void theDuringAndAfterTripChecksOfARecordWhoseBeforeTripCheckIsDoneAreHandedIn() throws Exception {
        // A record with the before-trip stage done.
        JSONObject rec = checkedRecord("成都市武侯区货运站");
        rec.put("vteType", "1");
        server.grantFunction("ORG-1", "eeExamPeriodMark");
        ThreeVehiclesActivity records = openCheck(loginAs("13800000001", "Driver123"), 20200001, ThreeVehiclesActivity.class);
        // New on the row opens the during-trip stage.
        tap(rowWith(records, R.id.lv_vehicles, "川A12345").findViewById(R.id.tv_new));
        Intent during = shadowOf(records).getNextStartedActivity();
        // The intent asks for item 1.
        assertEquals(1, during.getLongExtra("currentItem", 0));
        // The during-trip tab of the opened screen.
        View page = fragment(open(SubThreeVehiclesActivity.class, during), MidlleCarFragment.class).getView();
        allNormal(page, R.id.lv_vehicles, 1);
        // The stage 2 row of the record.
        JSONObject exam = server.getStore().where("userVehTeExam", "uvteSn", rec.getString("sn"), "examTime", "2").get(0);
        // Its one item is stored as passed.
        assertTrue(TestBackend.idleUntil(() -> server.getStore().where("userVehTeeItem", "uvteeSn", exam.getString("sn"), "passMark", "1").size() == 1));
        ((EditText) page.findViewById(R.id.ed_plate_number)).setText("成渝高速龙泉服务区");
        // The hand-in; eTimeMark2 turns 1.
        tap(page.findViewById(R.id.tv_sure));
        assertTrue("stage 2 done; dialog: " + dialogText(), TestBackend.idleUntil(() -> rec.getIntValue("eTimeMark2") == 1));
        // endsWith allows text before the typed place.
        assertTrue(exam.getString("examAddress").endsWith("成渝高速龙泉服务区"));
        // the after-trip check needs the checker's saved signature
        tap(rowWith(records, R.id.lv_vehicles, "川A12345").findViewById(R.id.tv_end));
        View after = fragment(follow(records, SubThreeVehiclesActivity.class), InCarFragment.class).getView();
        allNormal(after, R.id.lv_vehicles, 1);
        ExpandableListView afterItems = after.findViewById(R.id.lv_vehicles);
        // Its first item's captions.
        assertEquals("合格|不合格|", markWords(afterItems.getExpandableListAdapter().getChildView(0, 0, false, null, afterItems)));
        // The stage 3 row; its item stored as passed.
        JSONObject last = server.getStore().where("userVehTeExam", "uvteSn", rec.getString("sn"), "examTime", "3").get(0);
        assertTrue(TestBackend.idleUntil(() -> server.getStore().where("userVehTeeItem", "uvteeSn", last.getString("sn"), "passMark", "1").size() == 1));
        ((EditText) after.findViewById(R.id.ed_vehicle)).setText("公司停车场");
        // Without the checker's saved signature the hand-in asks for it.
        tap(after.findViewById(R.id.tv_sure));
        assertEquals("请签名保存后提交", dialogText());
        confirm();
        sign(after.findViewById(R.id.signatureview));
        // Saves the drawn checker signature.
        tap(after.findViewById(R.id.fgInCarRlCheckerSave));
        TextView saved = after.findViewById(R.id.fgInCarTvCheckerSave);
        assertTrue(TestBackend.idleUntil(() -> saved.getText().toString().equals("已保存")));
        // The hand-in; eTimeMark3 turns 1.
        tap(after.findViewById(R.id.tv_sure));
        assertTrue("stage 3 done; dialog: " + dialogText(), TestBackend.idleUntil(() -> rec.getIntValue("eTimeMark3") == 1));
        // The stage 3 signature file is on the server.
        assertTrue(server.readFile(last.getString("signPicUrl")).length > 0);
    }

    @Test
    public void managerImportingHisSavedSignatureSignsOffTheHandedInRecord() throws Exception {
        // A record with all three stages done.
        JSONObject rec = checkedRecord("成都市武侯区货运站");
        rec.put("eTimeMark2", 1);
        rec.put("eTimeMark3", 1);
        JSONObject org = server.getStore().first("organization", "orgId", "ORG-1");
        // Lets the manager import his saved signature.
        org.put("asiImpSignMark", 1); // the company lets the manager import his saved signature
        JSONObject manager = server.getStore().first("user", "userMobile", "13800000002");
        // The manager's saved signature.
        String sign = server.saveFile("sign.png", new byte[]{1});
        manager.put("signUrl", sign);
        try {
            server.grantFunction("ORG-1", "adminExamPeriodMark");
            ThreevehManageActivity manage = openCheck(loginAs("13800000002", "Manager123"), 20200001, ThreevehManageActivity.class);
            // The manager opens the record's detail.
            tap(rowWith(fragment(manage, ThreevehRecordFragment.class).getView(), R.id.ac_si_threevihicle_lrv, "张师傅").findViewById(R.id.tv_detail));
            SubThreeVehiclesActivity check = open(SubThreeVehiclesActivity.class, shadowOf(manage).getNextStartedActivity());
            // the imported signature was once only shown, never sent, so the manager's sign-off was lost
            tap(fragment(check, InCarFragment.class).getView().findViewById(R.id.tvManagerImportSign));
            // The import stores the manager's signature URL on the record.
            assertTrue(TestBackend.idleUntil(() -> sign.equals(rec.getString("signPicUrl"))));
        } finally {
            // Clears the signature and the mark.
            manager.put("signUrl", "");
            org.put("asiImpSignMark", 0);
        }
    }

    /** J52: a server error to a day's vehicle list is told to the manager, and the tapped list opens as its arrow says. */
    @Test
    @SuppressWarnings("unchecked")
    public void aServerErrorToADaysVehicleListIsShownAndItsPanelFollowsTheTap() throws Exception {
        server.grantFunction("ORG-1", "adminExamPeriodMark");
        // The manage screen's statistics tab.
        ThreevehManageActivity manage = openCheck(loginAs("13800000002", "Manager123"), 20200001, ThreevehManageActivity.class);
        RecyclerView days = fragment(manage, ThreevehStaticFragment.class).getView().findViewById(R.id.ac_session_inspect_rv);
        // The one day row.
        assertTrue(TestBackend.idleUntil(() -> days.getAdapter() != null && days.getAdapter().getItemCount() == 1));
        java.lang.reflect.Field routes = BackendServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        // The real handler, put back in finally.
        BackendServer.Handler list = ((java.util.Map<String, BackendServer.Handler>) routes.get(server)).get("sys/statLHExamVeh/query");
        server.route("sys/statLHExamVeh/query", r -> { throw new IllegalStateException("down"); }); // answered with status 500
        try {
            // Opens the day's checked list.
            tap(rowAt(days, 0).findViewById(R.id.rl_checked));
            // The error dialog.
            assertTrue(TestBackend.idleUntil(() -> "网络连接错误".equals(dialogText())));
            // The panel shows.
            assertEquals(View.VISIBLE, rowAt(days, 0).findViewById(R.id.ll_show_checked).getVisibility());
        } finally {
            // Restores the handler.
            server.route("sys/statLHExamVeh/query", list);
        }
    }

    /** J54 in a company whose driver checks start with the face: the face matches, the vehicle choice opens, the photo's reply ends. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the photo keeps its pixels for the face comparison
    public void j54TheFaceBeforeANewHazardousGoodsLogOpensTheVehicleChoiceAndItsReplyEnds() throws Exception {
        // Same face setup before a new hazardous-goods log.
        server.getStore().first("organization", "orgId", "ORG-1").put("ftId", 100003); // a hazardous-goods carrier
        try (AutoCloseable face = faceFirst()) {
            server.grantFunction("ORG-1", "eeExamPeriodMark");
            DangerDriverLogActivity records = openCheck(loginAs("13800000001", "Driver123"), 20200010, DangerDriverLogActivity.class);
            tap(records, R.id.tv_vehicles);
            showFace(records);
            follow(records, ThreeInspectChooseCarActivity.class); // the face matched
            // The records screen's callbacks must have returned.
            assertTrue("the reply's thread is free", TestBackend.idleUntil(() -> !inReplyOf(DangerDriverLogActivity.class)));
        }
    }

    /** J55: a gateway's error page instead of the station calendar's face reply ends the face check's wait, and no record screen opens. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void anUnreadableFaceReplyOnTheStationCalendarEndsItsWait() throws Exception {
        // Station company type; the face check comes before the calendar's record list.
        server.getStore().first("organization", "orgId", "ORG-1").put("ftId", 100007);
        java.lang.reflect.Field routes = BackendServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        BackendServer.Handler compare = ((java.util.Map<String, BackendServer.Handler>) routes.get(server)).get("app/course/uploadForAPP");
        try (AutoCloseable face = faceFirst()) {
            server.grantFunction("ORG-1", "eeExamPeriodMark");
            NewHiddentroubleRegularActivity month = openCheck(loginAs("13800000001", "Driver123"), 20200009, NewHiddentroubleRegularActivity.class);
            // Replaced after the calendar opens, so only the face comparison gets the HTML page.
            server.route("app/course/uploadForAPP", r -> "<html><body>502 Bad Gateway</body></html>");
            tap(month, R.id.tv_hiddensure);
            // The face camera's result goes back to the calendar screen.
            showFace(month);
            // The waiting dialog closes.
            assertTrue("the face check's wait ends", TestBackend.idleUntil(() -> shownDialog() == null));
            // No record screen was started.
            assertNull(shadowOf(month).getNextStartedActivity());
        } finally {
            // Restores the handler.
            server.route("app/course/uploadForAPP", compare);
        }
    }

    /** J54: a gateway's error page instead of the face reply before a new hazardous-goods log ends the face check's wait, and no vehicle choice opens. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void anUnreadableFaceReplyBeforeANewHazardousGoodsLogEndsItsWait() throws Exception {
        // Hazardous-goods company type.
        server.getStore().first("organization", "orgId", "ORG-1").put("ftId", 100003);
        java.lang.reflect.Field routes = BackendServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        BackendServer.Handler compare = ((java.util.Map<String, BackendServer.Handler>) routes.get(server)).get("app/course/uploadForAPP");
        try (AutoCloseable face = faceFirst()) {
            server.grantFunction("ORG-1", "eeExamPeriodMark");
            DangerDriverLogActivity records = openCheck(loginAs("13800000001", "Driver123"), 20200010, DangerDriverLogActivity.class);
            // Replaced after the records screen opens, so only the face comparison gets the HTML
            // page.
            server.route("app/course/uploadForAPP", r -> "<html><body>502 Bad Gateway</body></html>");
            tap(records, R.id.tv_vehicles);
            showFace(records);
            // The waiting dialog closes.
            assertTrue("the face check's wait ends", TestBackend.idleUntil(() -> shownDialog() == null));
            // No vehicle choice was started.
            assertNull(shadowOf(records).getNextStartedActivity());
        } finally {
            // Restores the handler.
            server.route("app/course/uploadForAPP", compare);
        }
    }
}
