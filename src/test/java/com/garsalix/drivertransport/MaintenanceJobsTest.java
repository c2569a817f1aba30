/*
 * Runs the app's vehicle maintenance and repair screens under Robolectric against an in-process
 * test backend, then checks both what the screens show and the rows the backend's store holds.
 * Each test logs in as a driver or a manager, opens a module or builds the next activity from the
 * intent the previous one started, fills forms and dialogs, and waits for replies with
 * TestBackend.idleUntil. setUp starts the backend, empties FileProvider's static cache, sets the
 * organization's eeExamPeriodMark and grants camera and storage permissions; tearDown clears the
 * marks and removes rows made during the run. The helpers play the camera and the date dialog, and
 * wait until no HTTP call is in flight on either client before a row is read.
 */
package com.garsalix.drivertransport;

import static com.garsalix.drivertransport.JobUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.drivertransport.SubActivity.FreightCarListActivity;
import com.garsalix.drivertransport.SubActivity.FreightCarMaintenActivity;
import com.garsalix.drivertransport.SubActivity.MaintenanceActivity;
import com.garsalix.drivertransport.SubActivity.SubMaintenanceActivity;
import com.garsalix.drivertransport.SubActivity.SubTwoLevelMaintenanceActivity;
import com.garsalix.drivertransport.SubActivity.TakePhotoTwoMainActivity;
import com.garsalix.drivertransport.SubActivity.TwoLevelMaintenanceActivity;
import com.garsalix.drivertransport.activity.MainActivity;
import com.garsalix.drivertransport.activity.vehiclemainten.common.MaintenanceItemActivity;
import com.garsalix.drivertransport.activity.vehiclemainten.common.MaintenanceItemSearchFgt;
import com.garsalix.drivertransport.activity.vehiclemainten.common.MaintenanceItemTypeFgt;
import com.garsalix.drivertransport.activity.vehiclemainten.driver.MaintenFeeActivity;
import com.garsalix.drivertransport.activity.vehiclemainten.driver.MaintenProListActivity;
import com.garsalix.drivertransport.activity.vehiclemainten.driver.VehicleMaintenActivity;
import com.garsalix.drivertransport.activity.vehiclemainten.driver.VehicleMaintenrecordActivity;
import com.garsalix.drivertransport.activity.vehiclemainten.manager.ManagerMaintenFeeActivity;
import com.garsalix.drivertransport.activity.vehiclemainten.manager.ManagerMaintenProListActivity;
import com.garsalix.drivertransport.activity.vehiclemainten.manager.ManagerMaintenanceItemActivity;
import com.garsalix.drivertransport.activity.vehiclemainten.manager.ManagerVehicleMaintenActivity;
import com.garsalix.drivertransport.activity.vehiclemainten.manager.ManagerRepitemActivity;
import com.garsalix.drivertransport.activity.vehiclemainten.manager.ManagerReptypeActivity;
import com.garsalix.drivertransport.activity.vehiclemainten.manager.ManagerVehicleMaintenrecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import backend.BackendServer;

/** Vehicle maintenance and repair jobs: two-level maintenance, maintenance records, repairs, repair items, my truck. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the camera's photo keeps its pixels
public class MaintenanceJobsTest {
    /**
     * The backend from TestBackend.start; its store's rows are read and changed directly by the
     * tests.
     */
    private BackendServer server;
    /**
     * The ORG-1 organization row; tests switch its marks on in place, and tearDown switches both
     * back to 0.
     */
    private JSONObject org;

    /**
     * Runs before each test, so every test starts with fresh FileProvider paths, the maintenance
     * mark on and the permissions granted.
     */
    @Before
    public void setUp() throws Exception {
        // The backend has to be running before the store can be read on the next lines.
        server = TestBackend.start();
        // FileProvider keeps the folders it resolved in a static cache; each test has its own cache folder here
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so reflection has to open it before the map can be
        // read and emptied.
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        // The same row object is kept in the field, so later puts change what the backend serves.
        org = server.getStore().first("organization", "orgId", "ORG-1");
        org.put("eeExamPeriodMark", 1); // the maintenance functions are bought for the company's practitioners
        // Granted up front so the camera and the photo files don't stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Undoes setUp's mark and any manager mark, then drops what the tests added to the repair and
     * maintenance tables.
     */
    @After
    public void tearDown() {
        // Switches the maintenance mark back off after every test.
        org.put("eeExamPeriodMark", 0);
        // Switched on by the manager tests; cleared here even when the test failed.
        org.put("adminExamPeriodMark", 0);
        // 3_600_000 ms is one hour, so a repair created within the last hour, as each test's
        // repairs are, is removed.
        server.getStore().table("userRepair").removeIf(m -> m.getLongValue("creationDate") > System.currentTimeMillis() - 3_600_000L);
        // Only the items of repair 7501, the repair the manager tests read, are kept; items from
        // any other repair go.
        server.getStore().table("userRepairItem").removeIf(i -> i.getLongValue("urSn") != 7501);
        // The repairers' shares follow the same rule as the items, so shares of the removed items
        // go too.
        server.getStore().table("userRepairItemUser").removeIf(i -> i.getLongValue("urSn") != 7501);
        // Maintenance records are removed by the same one-hour creation window as the repairs.
        server.getStore().table("vehicleMaint").removeIf(m -> m.getLongValue("creationDate") > System.currentTimeMillis() - 3_600_000L);
    }

    /** Plays the system camera for a TakePhoto screen: writes a photo where it asked for one and answers OK. */
    static void takePhoto(Activity camera, String field) throws Exception {
        // The TakePhoto screen starts the capture for a result on its own; that intent is taken so
        // the reply can be matched to it.
        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        // field names the screen's member holding the File the capture should write to, such as
        // "tempFile"; it is private, hence the reflection.
        java.lang.reflect.Field f = camera.getClass().getDeclaredField(field);
        f.setAccessible(true);
        // An 80 by 60 bitmap filled with one colour; under NATIVE graphics mode the pixels are
        // kept, so the JPEG has real image data.
        Bitmap b = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.rgb(90, 140, 200));
        // The JPEG at quality 90 is written to the screen's own file before the result is sent,
        // since the screen reads the photo from there.
        try (FileOutputStream out = new FileOutputStream((File) f.get(camera))) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK with no data intent: the screen takes the photo from its file, not from the
        // reply.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);
        // The screen finishes once its upload is answered, whether it succeeded or not, so this
        // waits for that upload too.
        assertTrue(TestBackend.idleUntil(camera::isFinishing));
    }

    /** Sets the date of the date dialog the tap on id opens (day 0 is today). */
    static void pickDate(Activity a, int id, int daysFromToday) throws InterruptedException {
        // The tap opens a DatePickerDialog, which is then the latest dialog.
        tap(a, id);
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        // Calendar.add rolls over months and years, so -1 on the first of a month gives the last
        // day of the month before.
        c.add(Calendar.DATE, daysFromToday);
        // Calendar.MONTH and updateDate both count months from 0, so the value is passed on
        // unchanged.
        d.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Only the positive button hands the date to the screen's listener; updateDate alone
        // changes just the dialog.
        d.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the listener posted, such as the derived next-maintenance date.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits until no request is in flight and then for the row of the list at position to pass the check: an edit's reply
     * reloads the items into a new adapter, so a tap or a read before that reload is shown may meet an older reload's rows.
     * A negative position waits only for the quiet and a list.
     */
    static boolean shown(androidx.recyclerview.widget.RecyclerView list, int position, java.util.function.Predicate<android.view.View> check) throws Exception {
        // Reads the two dispatchers once; the returned check is then run on each poll.
        java.util.function.BooleanSupplier quiet = quiet();
        return TestBackend.idleUntil(() -> {
            // Checked before idling the looper so a reply still in flight is not raced.
            if (!quiet.getAsBoolean()) return false;
            shadowOf(Looper.getMainLooper()).idle(); // the replies already posted, which may send a reload
            // Quiet is checked again because the replies just run may have sent a reload; with
            // position -1 any count of at least 0 passes and the check is never called, while
            // position 0 needs at least one row.
            return quiet.getAsBoolean() && list.getAdapter() != null && list.getAdapter().getItemCount() > position
                    && (position < 0 || check.test(RiskJobsTest.row(list, position)));
        });
    }

    /** Whether no call is queued or running on the edits' client or OkGo's (the reloads'); a call counts till its reply is posted. */
    static java.util.function.BooleanSupplier quiet() throws Exception {
        // HttpUtils keeps its OkHttpClient in a private static field named CLIENT; reflection
        // reads it.
        java.lang.reflect.Field edits = com.android.frame.http.HttpUtils.class.getDeclaredField("CLIENT");
        edits.setAccessible(true);
        // Two dispatchers are watched: the edits go through HttpUtils' client, the list reloads
        // through OkGo's.
        okhttp3.Dispatcher[] clients = {((okhttp3.OkHttpClient) edits.get(null)).dispatcher(), com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher()};
        // Quiet means zero running plus queued calls on both dispatchers at the moment of the
        // check.
        return () -> java.util.Arrays.stream(clients).allMatch(d -> d.runningCallsCount() + d.queuedCallsCount() == 0);
    }

    /**
     * Reads a TextView's text by id inside a list row; the id has to belong to a TextView or the
     * cast fails.
     */
    static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Gives the date daysFromToday away in the yyyy-MM-dd form the screens show, e.g. day(120) is
     * 120 days after today.
     */
    static String day(int daysFromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, daysFromToday);
        // A new formatter on each call, in the default time zone, like the Calendar above.
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /**
     * A driver records a two-level maintenance: the date must be picked and a certificate photo
     * uploaded before the record is saved with its next date.
     */
    @Test
    public void twoLevelMaintenanceIsRecordedWithItsCertificate() throws Exception {
        // The driver is bound to one vehicle, so the module skips the vehicle choice.
        MainActivity main = StartTest.loginAsDriver();
        // one bound vehicle in the company: its maintenance opens at once
        TwoLevelMaintenanceActivity records = openModule(main, R.id.fg_manage_sgv_manage, 20200004, TwoLevelMaintenanceActivity.class);
        // The list of this vehicle's maintenance records.
        ListView list = records.findViewById(R.id.lv_two_maintennance);
        // One record is expected before the form is opened.
        assertTrue(TestBackend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1));
        // The add button starts the form activity, which is built from that intent.
        tap(records, R.id.tv_two_maintennance);
        SubTwoLevelMaintenanceActivity form = Robolectric.buildActivity(SubTwoLevelMaintenanceActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();
        // Saving with no date is refused with a dialog.
        tap(form, R.id.tv_two_maintennance10);
        assertEquals("请选择维护日期", dialogText()); // no date picked yet
        // Day 0 is today.
        pickDate(form, R.id.tv_two_maintennance2, 0);
        // The screen fills the next maintenance date itself: today plus 120 days.
        assertEquals(day(120), RiskJobsTest.text(form, R.id.tv_two_maintennance7)); // the next one 120 days later
        ((EditText) form.findViewById(R.id.ed_two_maintennance)).setText("168000");
        ((EditText) form.findViewById(R.id.ed_two_maintennance1)).setText("成都顺达汽车维修有限公司");
        // With date, mileage and workshop filled, the missing certificate photo is what is refused
        // next.
        tap(form, R.id.tv_two_maintennance10);
        assertEquals("至少上传一张合格证照片", dialogText());
        // the certificate: first slot, camera
        form.findViewById(R.id.img_twomain5).performClick();
        // The photo slot opens a popup offering the camera or the album.
        PopupWindow pw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The camera choice starts TakePhotoTwoMainActivity for a result.
        pw.getContentView().findViewById(R.id.tv_popwindow_out_oneline_camera).performClick();
        // The form's request intent is kept so the camera screen's result can be handed back to
        // it.
        Intent take = shadowOf(form).getNextStartedActivityForResult().intent;
        // setup runs the camera screen up to resumed, which starts its system capture.
        TakePhotoTwoMainActivity camera = Robolectric.buildActivity(TakePhotoTwoMainActivity.class, take).setup().get();
        // The camera screen uploads the photo and finishes with its result.
        takePhoto(camera, "tempFile");
        // The camera screen's result and data are handed back to the form as the framework would.
        shadowOf(form).receiveResult(take, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        // Everything is filled, so this tap saves.
        tap(form, R.id.tv_two_maintennance10);
        // The form closes after the save reply.
        assertTrue(TestBackend.idleUntil(form::isFinishing));
        // The photo is attached after the record is saved, so this waits for both the photo call
        // and att1 being filled in.
        assertTrue(TestBackend.idleUntil(() -> server.hits("app/getTwoMaintwophoto") > 0
                && !server.getStore().where("vehicleMaint", "totalMile", "168000.0").get(0).getString("att1").isEmpty()));
        // totalMile is stored as a number, so the lookup matches its string form "168000.0".
        JSONObject saved = server.getStore().where("vehicleMaint", "totalMile", "168000.0").get(0);
        assertEquals("成都顺达汽车维修有限公司", saved.getString("mOrgName"));
        // The two-level form stores maintType 2.
        assertEquals(2, saved.getIntValue("maintType"));
        // nextMaintDate is stored in epoch milliseconds; formatted it must be 120 days on, as
        // shown on the form.
        assertEquals(day(120), new SimpleDateFormat("yyyy-MM-dd").format(saved.getLongValue("nextMaintDate")));
        // att1 holds a link to the file the test server saved from the upload.
        assertTrue(saved.getString("att1").startsWith(server.getUrl()));
    }

    /**
     * A driver adds a maintenance record with an address, date, certificate number and photo, and
     * sees it listed after returning.
     */
    @Test
    public void maintenanceRecordIsAddedWithItsPhotoAndListed() throws Exception {
        MainActivity main = StartTest.loginAsDriver();
        // Opened through the main screen's module grid; the controller is taken next so the screen
        // can be paused and resumed.
        openModule(main, R.id.fg_manage_sgv_manage, 20200005, MaintenanceActivity.class);
        // last() gives the controller of the activity just built.
        ActivityController<MaintenanceActivity> c = last();
        MaintenanceActivity records = c.get();
        // The record list starts empty for this vehicle.
        ListView list = records.findViewById(R.id.lv_maintenance);
        assertTrue(TestBackend.idleUntil(() -> list.getAdapter() != null));
        assertEquals(0, list.getAdapter().getCount());
        // The add button starts SubMaintenanceActivity.
        tap(records, R.id.tv_maintenance_add);
        SubMaintenanceActivity form = Robolectric.buildActivity(SubMaintenanceActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();
        ((EditText) form.findViewById(R.id.tv_two_maintennance_et_address)).setText("成都市锦江区汽修路8号");
        // With only the address filled, the missing date is refused first.
        tap(form, R.id.tv_two_maintennance10);
        assertEquals("请选择维护日期", dialogText()); // no date picked yet
        // -1 picks yesterday, which the listed row shows later.
        pickDate(form, R.id.tv_two_maintennance2, -1);
        ((EditText) form.findViewById(R.id.ed_two_maintennance)).setText("170500");
        ((EditText) form.findViewById(R.id.ed_two_maintennance1)).setText("成都顺达汽车维修有限公司");
        // Date, mileage and workshop are filled; the certificate number is refused next.
        tap(form, R.id.tv_two_maintennance10);
        assertEquals("请完善输入合格证编码", dialogText());
        ((EditText) form.findViewById(R.id.ed_two_maintennance2)).setText("HG-2024-0815");
        // This slot has no popup, unlike the two-level form's.
        form.findViewById(R.id.img_twomain).performClick(); // the camera opens at once
        // The form's request intent, kept to return the camera screen's result.
        Intent take = shadowOf(form).getNextStartedActivityForResult().intent;
        TakePhotoTwoMainActivity camera = Robolectric.buildActivity(TakePhotoTwoMainActivity.class, take).setup().get();
        takePhoto(camera, "tempFile");
        // Hands the camera screen's result to the form.
        shadowOf(form).receiveResult(take, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        tap(form, R.id.tv_two_maintennance10);
        // The form finishes once its save is answered.
        assertTrue(TestBackend.idleUntil(form::isFinishing));
        // Pausing and resuming brings the list back to the foreground; the next wait expects the
        // new record listed after that.
        c.pause().resume();
        assertTrue(TestBackend.idleUntil(() -> list.getAdapter().getCount() == 1));
        // getView builds the row straight from the adapter, so no layout pass is needed.
        android.view.View row = list.getAdapter().getView(0, null, list);
        assertEquals(day(-1), ((TextView) row.findViewById(R.id.tv_repair_date)).getText().toString());
        assertEquals("HG-2024-0815", ((TextView) row.findViewById(R.id.tv_qual_no)).getText().toString());
        assertEquals("成都市锦江区汽修路8号", ((TextView) row.findViewById(R.id.tv_repair_addr)).getText().toString());
        // The photo link is stored after the record, so it is waited for rather than read at once.
        assertTrue(TestBackend.idleUntil(() -> !server.getStore().where("vehicleMaint", "qualNo", "HG-2024-0815").get(0).getString("att1").isEmpty()));
    }

    /**
     * An upload answered with HTML instead of JSON makes the photo screen finish with a failure
     * result and the form show a toast.
     */
    @Test
    public void anUnreadableUploadReplyClosesThePhotoScreenWithAFailure() throws Exception {
        MainActivity main = StartTest.loginAsDriver();
        MaintenanceActivity records = openModule(main, R.id.fg_manage_sgv_manage, 20200005, MaintenanceActivity.class);
        tap(records, R.id.tv_maintenance_add);
        SubMaintenanceActivity form = Robolectric.buildActivity(SubMaintenanceActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();
        // The photo slot starts the camera screen for a result.
        form.findViewById(R.id.img_twomain).performClick();
        Intent take = shadowOf(form).getNextStartedActivityForResult().intent;
        // a gateway's error page instead of the upload's JSON
        server.route("app/vehTeeExam/uploadImg", r -> "<html><body>502 Bad Gateway</body></html>");
        // The finally block puts the normal upload route back even if an assertion fails.
        try {
            TakePhotoTwoMainActivity camera = Robolectric.buildActivity(TakePhotoTwoMainActivity.class, take).setup().get();
            // takePhoto waits for the screen to finish, so it has to close on the failed upload.
            takePhoto(camera, "tempFile"); // the screen closes instead of the app stopping
            // The test expects result code 2 here, not RESULT_OK.
            assertEquals(2, shadowOf(camera).getResultCode());
            // The form gets the failure result and answers it with the toast checked next.
            shadowOf(form).receiveResult(take, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
            // The toast asks for a new photo and a new upload.
            assertEquals("上传失败,请您重新拍照重新上传", ShadowToast.getTextOfLatestToast());
        } finally {
            // The normal handler: saves the first uploaded file under its sent name, or "file"
            // when none was given, and answers ok with what saveFile returns.
            server.route("app/vehTeeExam/uploadImg", r -> BackendServer.ok(server.saveFile(
                    r.fileNames.values().stream().findFirst().orElse("file"), r.files.values().iterator().next())));
        }
    }

    /**
     * A driver requests a repair of the bound truck, picks items, edits hours and flags, signs the
     * fee sheet and finishes the repair, checked against the store at each step.
     */
    @Test
    public void driverRequestsAndCompletesARepairOfTheBoundTruck() throws Exception {
        MainActivity main = StartTest.loginAsDriver();
        // The repair records module; its controller is taken next for the resume at the end.
        openModule(main, R.id.fg_manage_sgv_manage, 20200035, VehicleMaintenrecordActivity.class);
        ActivityController<VehicleMaintenrecordActivity> c = last();
        VehicleMaintenrecordActivity records = c.get();
        // The add button starts VehicleMaintenActivity.
        tap(records, R.id.ac_vmrecord_tv_add);
        VehicleMaintenActivity repair = Robolectric.buildActivity(VehicleMaintenActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();
        // Next with nothing chosen: the plate number is asked for first.
        tap(repair, R.id.ac_vehicle_mainten_tv_next);
        assertEquals("请选择车牌号", dialogText());
        // the driver's bound truck, then the company's repairer
        RiskJobsTest.row(repair.findViewById(R.id.ac_vehicle_mainten_rv_plateNo), 0).performClick();
        // With a plate chosen, the repairer is asked for.
        tap(repair, R.id.ac_vehicle_mainten_tv_next);
        assertEquals("请选择维修人员", dialogText());
        // Opens the company's repairers in a dialog list.
        tap(repair, R.id.ac_vehicle_mainten_tv_choose);
        androidx.recyclerview.widget.RecyclerView users = ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewById(R.id.popu_user_name_problem_answer_recycle);
        // The first row of the dialog's list is the repairer the rest of the test expects.
        android.view.View repairer = RiskJobsTest.row(users, 0);
        assertEquals("王师傅", ((TextView) repairer.findViewById(R.id.rv_user_name_item_tv)).getText().toString());
        repairer.performClick();
        ((EditText) repair.findViewById(R.id.ac_vehicle_mainten_et_explain)).setText("左前轮刹车异响");
        // Next now stores the repair and, on the reply, starts the item list.
        tap(repair, R.id.ac_vehicle_mainten_tv_next);
        // One-slot array because the lambda can't assign a local variable.
        Intent[] next = new Intent[1];
        // The item list is started only after the backend answers, so the intent is polled for.
        assertTrue(TestBackend.idleUntil(() -> (next[0] = shadowOf(repair).getNextStartedActivity()) != null));
        assertEquals(MaintenProListActivity.class.getName(), next[0].getComponent().getClassName());
        // The sn extra names the repair just stored; its row is read from here on.
        JSONObject stored = server.getStore().first("userRepair", "sn", next[0].getStringExtra("sn"));
        assertEquals("川A12345", stored.getString("plateNo"));
        assertEquals("U-DRIVER-1", stored.getString("userId"));
        assertEquals("U-DRIVER-2", stored.getString("repairUserId"));
        assertEquals("左前轮刹车异响", stored.getString("repairDesc"));
        // its items: the company's 刹车片更换 and 制动软管更换 (of the sub-category 制动管路) picked by category, then the
        // totals and the fee sheet
        ActivityController<MaintenProListActivity> pc = Robolectric.buildActivity(MaintenProListActivity.class, next[0]).setup();
        MaintenProListActivity items = pc.get();
        // Starts the item picker for this repair.
        tap(items, R.id.ac_maintenPro_tv_addItem);
        MaintenanceItemActivity picker = Robolectric.buildActivity(MaintenanceItemActivity.class, shadowOf(items).getNextStartedActivity()).setup().get();
        // One-slot array for the lambda, as above.
        android.view.View[] typeTab = new android.view.View[1];
        // The picker's fragments are added in its own setup, so the category fragment's view is
        // waited for.
        assertTrue(TestBackend.idleUntil(() -> {
            for (androidx.fragment.app.Fragment f : picker.getSupportFragmentManager().getFragments())
                if (f instanceof MaintenanceItemTypeFgt && f.getView() != null) typeTab[0] = f.getView();
            return typeTab[0] != null;
        }));
        // The right-hand list of the category tab: items and sub-categories of the chosen
        // category.
        androidx.recyclerview.widget.RecyclerView right = typeTab[0].findViewById(R.id.ac_maintenance_item_rv_right);
        // The first row is an item directly under the category; ticking it stores the item at
        // once.
        RiskJobsTest.row(right, 0).findViewById(R.id.iv_checked).performClick();
        // Each tick stores an item for the repair on its own.
        assertTrue(TestBackend.idleUntil(() -> server.getStore().where("userRepairItem", "urSn", stored.getString("sn")).size() == 1));
        // The second row is a sub-category whose nested rv_child list holds its items; its first
        // item is ticked.
        RiskJobsTest.row(RiskJobsTest.row(right, 1).findViewById(R.id.rv_child), 0).findViewById(R.id.iv_checked).performClick();
        // Two items now belong to the repair.
        assertTrue(TestBackend.idleUntil(() -> server.getStore().where("userRepairItem", "urSn", stored.getString("sn")).size() == 2));
        // first returns the earliest stored item, the one ticked first.
        JSONObject item = server.getStore().first("userRepairItem", "urSn", stored.getString("sn"));
        assertEquals("刹车片更换", item.getString("repairItemL2"));
        assertEquals("制动软管更换", server.getStore().where("userRepairItem", "urSn", stored.getString("sn")).get(1).getString("repairItemL3"));
        // Pausing and resuming the item list makes it load both new items.
        pc.pause().resume();
        // on the first item: its actual hours two tenths up, which the repairer's share follows; the hours dialog confirmed
        // as it opens keeps them; urgent, at night, with a note: each stored and shown on its reload before the next tap
        androidx.recyclerview.widget.RecyclerView itemList = items.findViewById(R.id.ac_maintenPro_rv);
        // The repairer's share of the first item, which follows its hours.
        JSONObject share = server.getStore().first("userRepairItemUser", "uriSn", item.getString("sn"));
        // Waits for the reloaded list to show the item's starting 2.0 hours.
        assertTrue(shown(itemList, 0, row -> text(row, R.id.tv_hour).equals("2.0")));
        // 王师傅 added to the first item a second time is refused: he is listed once
        RiskJobsTest.row(itemList, 0).findViewById(R.id.tv_addUser).performClick();
        // Adding the same repairer again must not make a second share.
        rowWith(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.ac_addressBook_rv, "王师傅").performClick();
        // The row's repairer list still holds one entry.
        assertTrue(shown(itemList, 0, row -> ((androidx.recyclerview.widget.RecyclerView) row.findViewById(R.id.rv_repairUser)).getAdapter().getItemCount() == 1));
        // The store has one share for the item.
        assertEquals(1, server.getStore().where("userRepairItemUser", "uriSn", item.getString("sn")).size());
        // Each plus tap adds a tenth of an hour: 2.0 becomes 2.1.
        RiskJobsTest.row(itemList, 0).findViewById(R.id.iv_add).performClick();
        // Waits for the reload to show 2.1 before the next tap, so the tap meets current rows.
        assertTrue(shown(itemList, 0, row -> text(row, R.id.tv_hour).equals("2.1")));
        // 2.1 becomes 2.2.
        RiskJobsTest.row(itemList, 0).findViewById(R.id.iv_add).performClick();
        assertTrue(shown(itemList, 0, row -> text(row, R.id.tv_hour).equals("2.2")));
        // The stored item is the same object the backend changed, so its value can be read
        // directly.
        assertEquals(2.2, item.getDoubleValue("actualHour"), 0.001);
        // The repairer's share moved with the item's hours to 2.2.
        assertEquals(2.2, share.getDoubleValue("indvHour"), 0.001);
        // The count of hour changes before the dialog, to see exactly one more after it.
        int hourChanges = server.hits("user/repairItem/modActualHour");
        // Opens the hours dialog for the first item.
        RiskJobsTest.row(itemList, 0).findViewById(R.id.tv_item_hour).performClick();
        // Confirmed without moving anything.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        // The confirmation still sends one hour change; the wait is for it and the reload.
        assertTrue(shown(itemList, 0, row -> server.hits("user/repairItem/modActualHour") == hourChanges + 1));
        // Confirmed as it opens, the dialog keeps 2.2 instead of resetting.
        assertEquals(2.2, item.getDoubleValue("actualHour"), 0.001);
        assertEquals("2.2", text(RiskJobsTest.row(itemList, 0), R.id.tv_hour));
        // the second item's hours set on its dialog's bar: 2.6
        RiskJobsTest.row(itemList, 1).findViewById(R.id.tv_item_hour).performClick();
        // The second item's hours dialog.
        android.view.View hoursDialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((android.widget.SeekBar) hoursDialog.findViewById(R.id.seekBar)).setProgress(26);
        // The bar at 26 gives 2.6 hours, as the next wait expects.
        hoursDialog.findViewById(R.id.tv_confirm).performClick();
        // Row 1 shows the second item's 2.6 hours.
        assertTrue(shown(itemList, 1, row -> text(row, R.id.tv_hour).equals("2.6")));
        // The first checkbox marks the item urgent.
        RiskJobsTest.row(itemList, 0).findViewById(R.id.ivCheckBox).performClick();
        // A ticked box is drawn from the xx_cur drawable.
        assertTrue(shown(itemList, 0, row -> shadowOf(((android.widget.ImageView) row.findViewById(R.id.ivCheckBox)).getDrawable()).getCreatedFromResId() == R.drawable.xx_cur));
        // The urgent flag is stored as 1.
        assertEquals(1, item.getIntValue("urgentMark"));
        // The second checkbox marks the item as night work.
        RiskJobsTest.row(itemList, 0).findViewById(R.id.ivCheckBox1).performClick();
        assertTrue(shown(itemList, 0, row -> shadowOf(((android.widget.ImageView) row.findViewById(R.id.ivCheckBox1)).getDrawable()).getCreatedFromResId() == R.drawable.xx_cur));
        // The night flag is stored as 1.
        assertEquals(1, item.getIntValue("nightMark"));
        // Opens the note dialog for the first item.
        RiskJobsTest.row(itemList, 0).findViewById(R.id.tv_beizhu).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dgAddBeizhuEt)).setText("前轮刹车片已磨平");
        // Confirming stores the note and reloads the list.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(shown(itemList, 0, row -> text(row, R.id.tv_beizhu).equals("前轮刹车片已磨平")));
        // The note is stored in comments.
        assertEquals("前轮刹车片已磨平", item.getString("comments"));
        // Confirming the items starts the fee sheet after the backend answers.
        tap(items, R.id.ac_maintenPro_tv_confirm);
        // One-slot array for the lambda, as above.
        Intent[] fee = new Intent[1];
        assertTrue(TestBackend.idleUntil(() -> (fee[0] = shadowOf(items).getNextStartedActivity()) != null));
        // The next screen is the driver's fee sheet.
        assertEquals(MaintenFeeActivity.class.getName(), fee[0].getComponent().getClassName());
        // The repair's total is stored as 480 before the sheet opens.
        assertEquals(480.0, stored.getDoubleValue("totalAmount"), 0.01);
        // the driver signs the fee sheet and finishes the repair
        MaintenFeeActivity sheet = Robolectric.buildActivity(MaintenFeeActivity.class, fee[0]).setup().get();
        // The total line appears once the sheet's data has loaded.
        assertTrue(TestBackend.idleUntil(() -> RiskJobsTest.text(sheet, R.id.ac_maintenFee_tv_allFee).equals("合计费用：480.0")));
        assertEquals("合计工时：4.8", RiskJobsTest.text(sheet, R.id.ac_maintenFee_tv_allWorkNum)); // 2.2 + 2.6 as shown
        // 王师傅 repairs both items: he signs once
        androidx.recyclerview.widget.RecyclerView signers = sheet.findViewById(R.id.ac_maintenanceFee_rv_signList);
        // Waits for the list of signers to load.
        assertTrue(TestBackend.idleUntil(() -> signers.getAdapter() != null && signers.getAdapter().getItemCount() > 0));
        // The check always passes; this only waits for quiet so the count is final.
        assertTrue(shown(signers, 0, row -> true));
        // One repairer repairs both items, so one row.
        assertEquals(1, signers.getAdapter().getItemCount());
        // Confirming without a signature is refused.
        tap(sheet, R.id.ac_maintenFee_tv_confirm);
        assertEquals("请驾驶员签名", dialogText());
        // The signature pad receives raw touch events.
        android.view.View pad = sheet.findViewById(R.id.ac_maintenFee_lpv);
        // A down, move and up make one stroke: (10,10) to (40,30) to (60,20), 10 ms apart.
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_MOVE, 40, 30, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 20, android.view.MotionEvent.ACTION_UP, 60, 20, 0));
        // Confirming the signature uploads it and stores its link.
        tap(sheet, R.id.ac_maintenFee_tv_signConfirm);
        // signPicUrl is filled once the upload reply is stored.
        assertTrue(TestBackend.idleUntil(() -> !stored.getString("signPicUrl").isEmpty()));
        // With a signature stored, confirm now finishes the repair.
        tap(sheet, R.id.ac_maintenFee_tv_confirm);
        // finishMark 1 is a finished repair.
        assertTrue(TestBackend.idleUntil(() -> stored.getIntValue("finishMark") == 1));
        // back on the records, the repair is listed finished, to be audited
        c.pause().resume();
        // The new repair is expected as the second row of the records list.
        android.view.View row = RiskJobsTest.row(records.findViewById(R.id.ac_vmrecord_rv), 1);
        // Listed as finished.
        assertEquals("已完成", ((TextView) row.findViewById(R.id.tvStatus)).getText().toString());
        // Finished but not yet audited.
        assertEquals("待审核", ((TextView) row.findViewById(R.id.tvAuditStatus)).getText().toString());
        // The row shows the repairer chosen earlier.
        assertEquals("王师傅", ((TextView) row.findViewById(R.id.tvRepairer)).getText().toString());
    }

    /**
     * In the search tab, a search with no match leaves the company's items listed; ticking one
     * adds it to the repair and unticking removes it.
     */
    @Test
    public void anItemTickedAfterASearchFoundNothingIsAddedAndRemoved() throws Exception {
        StartTest.loginAsDriver();
        // A bare repair with just the company and a creation time, so tearDown removes it.
        JSONObject repair = new JSONObject();
        repair.put("orgId", "ORG-1");
        repair.put("creationDate", System.currentTimeMillis());
        // add gives back the stored row with its new sn.
        String sn = server.getStore().add("userRepair", repair).getString("sn");
        // The picker is opened straight for that repair.
        MaintenanceItemActivity picker = Robolectric.buildActivity(MaintenanceItemActivity.class,
                new Intent().putExtra("sn", sn)).setup().get();
        // One-slot array for the lambda.
        android.view.View[] searchTab = new android.view.View[1];
        // Waits for the search fragment's view.
        assertTrue(TestBackend.idleUntil(() -> {
            for (androidx.fragment.app.Fragment f : picker.getSupportFragmentManager().getFragments())
                if (f instanceof MaintenanceItemSearchFgt && f.getView() != null) searchTab[0] = f.getView();
            return searchTab[0] != null;
        }));
        // The search tab's result list uses the same id as the category tab's.
        androidx.recyclerview.widget.RecyclerView list = searchTab[0].findViewById(R.id.ac_maintenance_item_rv_right);
        RiskJobsTest.row(list, 0);
        // a search that finds nothing leaves the company's items shown: one of them ticked is added, unticked removed
        ((EditText) searchTab[0].findViewById(R.id.ac_maintenance_item_et_term)).setText("轮胎");
        // Search count before the tap, to wait for exactly one more.
        int searches = server.hits("sys/repairItem/findByFilter");
        // The search button is in the fragment's view, so the View form of tap is used.
        tap(searchTab[0].findViewById(R.id.ac_maintenance_item_ll_search));
        // Waits for the search call and the list's refresh.
        assertTrue(shown(list, 0, row -> server.hits("sys/repairItem/findByFilter") == searches + 1));
        // Ticking stores the item for the repair.
        RiskJobsTest.row(list, 0).findViewById(R.id.iv_checked).performClick();
        // One item is stored for the repair.
        assertTrue(shown(list, 0, row -> server.getStore().where("userRepairItem", "urSn", sn).size() == 1));
        // Unticking the same row removes it.
        RiskJobsTest.row(list, 0).findViewById(R.id.iv_checked).performClick();
        // No item is left for the repair.
        assertTrue(shown(list, 0, row -> server.getStore().where("userRepairItem", "urSn", sn).isEmpty()));
    }

    /**
     * A driver signs the same fee sheet six times; every signature must be uploaded and stored.
     */
    @Test
    public void theDriverSignsTheFeeSheetAgainAndAgain() throws Exception {
        StartTest.loginAsDriver();
        // A repair with an empty signature link, so the first upload can be seen replacing it.
        JSONObject fields = new JSONObject();
        fields.put("orgId", "ORG-1");
        fields.put("signPicUrl", "");
        fields.put("creationDate", System.currentTimeMillis());
        JSONObject repair = server.getStore().add("userRepair", fields);
        // The fee sheet is opened for that repair.
        MaintenFeeActivity sheet = Robolectric.buildActivity(MaintenFeeActivity.class,
                new Intent().putExtra("sn", repair.getString("sn"))).setup().get();
        // The pad reused for each signature.
        android.view.View pad = sheet.findViewById(R.id.ac_maintenFee_lpv);
        // each signature is uploaded and stored, the sixth too (uploads share a pool of five threads)
        for (int i = 0; i < 6; i++) {
            // The link before this round, to see it replaced.
            String before = repair.getString("signPicUrl");
            // reSign lets a new signature be drawn.
            tap(sheet, R.id.ac_maintenFee_tv_reSign);
            pad.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
            // The move point's y is 30 + i, so each stroke is drawn differently.
            pad.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_MOVE, 40, 30 + i, 0));
            pad.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 20, android.view.MotionEvent.ACTION_UP, 60, 20, 0));
            // Confirming uploads this signature.
            tap(sheet, R.id.ac_maintenFee_tv_signConfirm);
            // The message names the round that failed; the sixth round is the first beyond the
            // upload pool's five threads.
            assertTrue("signature " + (i + 1), TestBackend.idleUntil(() -> !repair.getString("signPicUrl").equals(before)));
        }
    }

    /**
     * A manager finds the seeded finished repair by its item, opens its fee sheet and audits it.
     */
    @Test
    public void managerAuditsAFinishedRepair() throws Exception {
        // The mark for manager functions; tearDown clears it.
        org.put("adminExamPeriodMark", 1);
        // The seeded repair 7501, finished but not audited.
        JSONObject repair = server.getStore().first("userRepair", "sn", 7501);
        // A one-byte file is saved to stand for the driver's signature.
        repair.put("signPicUrl", server.saveFile("sign.png", new byte[]{3})); // the driver signed the finished repair
        // The finally block restores the repair for later tests.
        try {
            // Logs in with the manager account.
            MainActivity main = loginAs("13800000002", "Manager123");
            ManagerVehicleMaintenrecordActivity records = openModule(main, R.id.fg_manage_sgv_manage, 20200035, ManagerVehicleMaintenrecordActivity.class);
            // The records list; its first row is touched before the search.
            androidx.recyclerview.widget.RecyclerView list = records.findViewById(R.id.ac_vmrecord_rv);
            RiskJobsTest.row(list, 0);
            // searched by a repair item: none has a 轮胎 item, the repair has its 刹车片更换
            ((EditText) records.findViewById(R.id.ac_veh_man_main_etRepairItem)).setText("轮胎");
            // A search for an item no repair has.
            tap(records, R.id.ac_veh_man_main_tvSearch);
            // Nothing is listed.
            assertTrue(TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 0));
            ((EditText) records.findViewById(R.id.ac_veh_man_main_etRepairItem)).setText("刹车片");
            // A search matching the repair's item.
            tap(records, R.id.ac_veh_man_main_tvSearch);
            android.view.View row = RiskJobsTest.row(list, 0);
            // The row is waiting for audit.
            assertEquals("待审核", ((TextView) row.findViewById(R.id.item_vehAudMainRec_auditStatus)).getText().toString());
            // Opens the manager's fee sheet for the repair.
            row.performClick();
            ManagerMaintenFeeActivity fee = Robolectric.buildActivity(ManagerMaintenFeeActivity.class,
                    shadowOf(records).getNextStartedActivity()).setup().get();
            // The confirm button reads the audit label once the sheet has loaded a finished
            // repair.
            assertTrue(TestBackend.idleUntil(() -> RiskJobsTest.text(fee, R.id.ac_mainten_fee_tv_confirm).equals("审核")));
            // The driver of the repair.
            assertEquals("张师傅", RiskJobsTest.text(fee, R.id.ac_mainten_fee_tv_driver));
            // The repair's stored total of 360.
            assertEquals("合计费用：360.0", RiskJobsTest.text(fee, R.id.ac_mainten_fee_tv_allFee));
            androidx.recyclerview.widget.RecyclerView items = fee.findViewById(R.id.ac_maintenance_fee_rv_pro_list);
            // The repair has one item.
            assertTrue(TestBackend.idleUntil(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == 1));
            // Auditing sets finishMark to 2.
            tap(fee, R.id.ac_mainten_fee_tv_confirm);
            assertTrue(TestBackend.idleUntil(() -> repair.getIntValue("finishMark") == 2));
            // The auditing manager is stored as the checker.
            assertEquals("U-MANAGER-1", repair.getString("checkUserId"));
        } finally {
            // Back to finished and unsigned for the other tests.
            repair.put("finishMark", 1);
            repair.put("signPicUrl", "");
        }
    }

    /**
     * A manager sets an item's actual amount on an unfinished repair; the list, the repairer's
     * share and the repair's total all follow.
     */
    @Test
    public void managerSetsAnItemsActualAmount() throws Exception {
        org.put("adminExamPeriodMark", 1);
        // The seeded repair 7501 and its item 7502.
        JSONObject repair = server.getStore().first("userRepair", "sn", 7501), item = server.getStore().first("userRepairItem", "sn", 7502);
        // Share 7503 is the item's one repairer share.
        JSONObject share = server.getStore().first("userRepairItemUser", "sn", 7503);
        // Only unfinished repairs lead to the editable screens.
        repair.put("finishMark", 0); // a repair not yet finished
        // finally restores the values the test changes.
        try {
            MainActivity main = loginAs("13800000002", "Manager123");
            ManagerVehicleMaintenrecordActivity records = openModule(main, R.id.fg_manage_sgv_manage, 20200035, ManagerVehicleMaintenrecordActivity.class);
            assertTrue(shown(records.findViewById(R.id.ac_vmrecord_rv), -1, row -> true)); // the opening queries' lists are in, so none comes after the chosen one
            ((android.widget.Spinner) records.findViewById(R.id.ac_vmrecord_spStatus)).setSelection(2); // 未完成
            // Opens the repair's edit screen.
            RiskJobsTest.row(records.findViewById(R.id.ac_vmrecord_rv), 0).performClick();
            // follow builds the activity the records screen started.
            ManagerVehicleMaintenActivity edit = follow(records, ManagerVehicleMaintenActivity.class);
            // The edit screen shows the stored repairer once loaded.
            assertTrue(TestBackend.idleUntil(() -> RiskJobsTest.text(edit, R.id.ac_vehicle_maintenance_tv_repair).equals("王师傅")));
            // Next opens the manager's item list.
            tap(edit, R.id.ac_vehicle_maintain_tv_next);
            ManagerMaintenProListActivity items = follow(edit, ManagerMaintenProListActivity.class);
            androidx.recyclerview.widget.RecyclerView list = items.findViewById(R.id.ac_maintenPro_rv);
            // Tapping the amount opens an input dialog.
            RiskJobsTest.row(list, 0).findViewById(R.id.item_repairProject_tv_amount).performClick();
            ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dg_input_et_name)).setText("300");
            // Confirming stores 300 as the item's actual amount.
            ShadowDialog.getLatestDialog().findViewById(R.id.dg_et_tv_confirm).performClick();
            // the actual amount is what the list shows and the totals count, shared by the item's repairer
            assertTrue(shown(list, 0, row -> text(row, R.id.item_repairProject_tv_amount).equals("300.0")));
            // The item's actual amount is 300.
            assertEquals(300.0, item.getDoubleValue("actualAmount"), 0.01);
            // The only share takes the whole amount.
            assertEquals(300.0, share.getDoubleValue("indvAmount"), 0.01);
            // Confirming the items opens the fee sheet.
            tap(items, R.id.ac_maintenPro_tv_confirm);
            ManagerMaintenFeeActivity fee = follow(items, ManagerMaintenFeeActivity.class);
            // The total now counts the actual amount, 300.
            assertTrue(TestBackend.idleUntil(() -> RiskJobsTest.text(fee, R.id.ac_mainten_fee_tv_allFee).equals("合计费用：300.0")));
            // The stored total follows.
            assertEquals(300.0, repair.getDoubleValue("totalAmount"), 0.01);
        } finally {
            // Back to the seeded values; actualAmount is kept as the string "360".
            repair.put("finishMark", 1);
            repair.put("totalAmount", 360.0);
            item.put("actualAmount", "360");
            share.put("indvAmount", 360.0);
        }
    }

    /**
     * A manager confirms the hours dialog without changes; the hours stay as they were.
     */
    @Test
    public void managersHoursDialogConfirmedAsItOpensKeepsTheHours() throws Exception {
        // Manager functions on for this test.
        org.put("adminExamPeriodMark", 1);
        // Seeded item 7502, with 2.0 hours.
        JSONObject item = server.getStore().first("userRepairItem", "sn", 7502);
        try {
            loginAs("13800000002", "Manager123");
            // open builds the manager item list for repair 7501 directly.
            ManagerMaintenProListActivity items = open(ManagerMaintenProListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    ManagerMaintenProListActivity.class).putExtra("sn", "7501"));
            androidx.recyclerview.widget.RecyclerView list = items.findViewById(R.id.ac_maintenPro_rv);
            // Count of hour changes before the dialog.
            int hourChanges = server.hits("user/repairItem/modActualHour");
            // Opens the item's hours dialog.
            RiskJobsTest.row(list, 0).findViewById(R.id.item_repairProject_tv_itemHour).performClick();
            // Confirmed as it opened.
            ShadowDialog.getLatestDialog().findViewById(R.id.dg_et_tv_confirm).performClick();
            // Exactly one hour change is sent.
            assertTrue(shown(list, 0, row -> server.hits("user/repairItem/modActualHour") == hourChanges + 1));
            // The hours stay at 2.0.
            assertEquals(2.0, item.getDoubleValue("actualHour"), 0.001);
        } finally {
            // Restores the item's and the share's hours in case they changed.
            item.put("actualHour", 2.0);
            server.getStore().first("userRepairItemUser", "sn", 7503).put("indvHour", 2.0);
        }
    }

    /**
     * A lone decimal point typed as a repairer's share doesn't stop the app; the split is refused
     * and nothing is stored.
     */
    @Test
    public void managerTypesARepairersShareFromItsDecimalPoint() throws Exception {
        // Manager functions on for this test.
        org.put("adminExamPeriodMark", 1);
        // A second share with 0 hours and 0 amount for item 7502, so the item has two repairers to
        // split between.
        JSONObject second = server.getStore().add("userRepairItemUser", new JSONObject().fluentPut("urSn", 7501).fluentPut("uriSn", 7502)
                .fluentPut("userId", "U-DRIVER-1").fluentPut("userName", "张师傅").fluentPut("indvHour", 0).fluentPut("indvAmount", 0).fluentPut("signPicUrl", ""));
        try {
            loginAs("13800000002", "Manager123");
            // Opens the manager's fee sheet for repair 7501.
            ManagerMaintenFeeActivity fee = open(ManagerMaintenFeeActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    ManagerMaintenFeeActivity.class).putExtra("sn", "7501"));
            // Opens the split dialog for the first item.
            RiskJobsTest.row(fee.findViewById(R.id.ac_maintenance_fee_rv_pro_list), 0).findViewById(R.id.tv_mod_money).performClick();
            // The dialog's root view, searched for its rows and buttons.
            android.view.View split = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            ((EditText) RiskJobsTest.row(split.findViewById(R.id.rv), 0).findViewById(R.id.et_work_fee)).setText("."); // the app stays
            // Confirming checks the shares against the item's amount.
            split.findViewById(R.id.tv_confirm_alt).performClick();
            assertEquals(android.view.View.VISIBLE, split.findViewById(R.id.ll_hint).getVisibility()); // 0 + 0 is not the 360 shared
            // The first share keeps its 360, so nothing was saved.
            assertEquals(360.0, server.getStore().first("userRepairItemUser", "sn", 7503).getDoubleValue("indvAmount"), 0.01);
        } finally {
            // Removes the added share even if an assertion fails.
            server.getStore().table("userRepairItemUser").remove(second);
        }
    }

    /**
     * A manager adds a repair item, whose name is required, and a first-level category, both
     * stored with the expected fields.
     */
    @Test
    public void managerConfiguresRepairItemsAndCategories() throws Exception {
        // Manager functions on for this test.
        org.put("adminExamPeriodMark", 1);
        // The tables' live lists, trimmed back to their starting sizes in finally.
        List<JSONObject> items = server.getStore().table("orgRepairItem"), dicts = server.getStore().table("orgDataDict");
        int itemsBefore = items.size(), dictsBefore = dicts.size();
        try {
            // Logs in with the manager account.
            MainActivity main = loginAs("13800000002", "Manager123");
            // Opens the manager's repair records.
            ManagerVehicleMaintenrecordActivity records = openModule(main, R.id.fg_manage_sgv_manage, 20200035, ManagerVehicleMaintenrecordActivity.class);
            tap(records, R.id.ac_white_title_tvRight); // 配置维修项
            // Opens the item configuration screen.
            ManagerRepitemActivity config = Robolectric.buildActivity(ManagerRepitemActivity.class,
                    shadowOf(records).getNextStartedActivity()).setup().get();
            // the first category 制动系统: its own item, then its sub-category with its items
            androidx.recyclerview.widget.RecyclerView list = config.findViewById(R.id.ac_manager_rep_item_rv);
            // Row 0 is the item directly under the first category.
            android.view.View item = RiskJobsTest.row(list, 0);
            assertEquals("刹车片更换", ((TextView) item.findViewById(R.id.Id_item_rep_child_tv_pj_name)).getText().toString());
            // Row 1 is the category's sub-category.
            assertEquals("制动管路", ((TextView) RiskJobsTest.row(list, 1).findViewById(R.id.Id_item_rep_item_tv_pj_name)).getText().toString());
            // a new item: its name is asked for first
            tap(config, R.id.ac_manager_rep_item_tv_add);
            // The add dialog's root view.
            android.view.View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            // Confirming with no name is refused.
            dialog.findViewById(R.id.dialog_add_item_tv_sure).performClick();
            // The name is asked for.
            assertEquals("请输入项目名称", dialogText());
            ((EditText) dialog.findViewById(R.id.dialog_add_item_et_item_pj_name)).setText("刹车盘打磨");
            ((EditText) dialog.findViewById(R.id.dialog_add_item_et_item_pj_hour)).setText("1.5");
            ((EditText) dialog.findViewById(R.id.dialog_add_item_et_item_pj_fee)).setText("200");
            // Name, hours and fee filled: the item is stored.
            dialog.findViewById(R.id.dialog_add_item_tv_sure).performClick();
            // A third row appears.
            assertTrue(TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 3));
            JSONObject added = server.getStore().first("orgRepairItem", "itemName", "刹车盘打磨");
            // The new item is filed under dataSn 7601.
            assertEquals("7601", added.getString("dataSn"));
            // The fee is stored as the string "200".
            assertEquals("200", added.getString("amount"));
            // 配置种类: a new first-level category
            tap(config, R.id.ac_white_title_tv_right);
            // Opens the category configuration screen.
            ManagerReptypeActivity types = Robolectric.buildActivity(ManagerReptypeActivity.class,
                    shadowOf(config).getNextStartedActivity()).setup().get();
            androidx.recyclerview.widget.RecyclerView typeList = types.findViewById(R.id.ac_manager_rep_type_rv);
            // Two categories to start with.
            assertTrue(TestBackend.idleUntil(() -> typeList.getAdapter() != null && typeList.getAdapter().getItemCount() == 2));
            // Opens the add-category dialog.
            tap(types, R.id.ac_manager_rep_type_tv_add);
            android.view.View add = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            ((EditText) add.findViewById(R.id.et_name)).setText("轮胎");
            // Stores the new category.
            add.findViewById(R.id.tv_confirm).performClick();
            // A third category is listed.
            assertTrue(TestBackend.idleUntil(() -> typeList.getAdapter().getItemCount() == 3));
            // parSn "0" marks a first-level category.
            assertEquals("0", server.getStore().first("orgDataDict", "dataName", "轮胎").getString("parSn"));
        } finally {
            while (items.size() > itemsBefore) items.remove(items.size() - 1);
            while (dicts.size() > dictsBefore) dicts.remove(dicts.size() - 1);
        }
    }

    /** The manager's repair-item picker: a category's items from the company's dictionary, one chosen for a repair and dropped again. */
    @Test
    public void managerChoosesAndDropsARepairItemInThePicker() throws Exception {
        // the picker's dictionary: the categories, then each category's items under its name
        server.route("app/orgDataDictQueryL1", r -> BackendServer.rows(java.util.Collections.singletonList(
                new JSONObject().fluentPut("dataNameL1", "制动系统")), r));
        // For the category, one item with quantity 2 and amount 360.
        server.route("app/orgDataDictQuery", r -> BackendServer.ok(new JSONObject().fluentPut("制动系统", java.util.Collections.singletonList(
                new JSONObject().fluentPut("sn", 7604).fluentPut("orgId", "ORG-1").fluentPut("dataNameL1", "制动系统")
                        .fluentPut("dataNameL2", "刹车片更换").fluentPut("quantity", 2).fluentPut("amount", 360)))));
        // finally clears both routes and removes the rows this test adds.
        try {
            // Logs in with the manager account.
            loginAs("13800000002", "Manager123");
            // open builds the manager picker for repair 7501 directly.
            ManagerMaintenanceItemActivity picker = open(ManagerMaintenanceItemActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                    ManagerMaintenanceItemActivity.class).putExtra("sn", "7501"));
            androidx.recyclerview.widget.RecyclerView items = picker.findViewById(R.id.ac_maintenance_item_rv_right);
            // The first item of the routed category.
            android.view.View row = RiskJobsTest.row(items, 0);
            assertEquals("刹车片更换", text(row, R.id.tv_item_pro));
            // Choosing adds the item to the repair.
            row.findViewById(R.id.tv_choose).performClick();
            // The button flips to cancel once the item is stored.
            assertTrue(shown(items, 0, r -> text(r, R.id.tv_choose).equals("取消")));
            // Seeded item 7502 plus the chosen one.
            assertEquals(2, server.getStore().where("userRepairItem", "urSn", "7501").size());
            // Tapping again drops the item.
            RiskJobsTest.row(items, 0).findViewById(R.id.tv_choose).performClick();
            // The button flips back to choose.
            assertTrue(shown(items, 0, r -> text(r, R.id.tv_choose).equals("选择")));
            // Only the seeded item remains.
            assertEquals(1, server.getStore().where("userRepairItem", "urSn", "7501").size());
        } finally {
            // Both routes are cleared after the test.
            server.route("app/orgDataDictQueryL1", null);
            server.route("app/orgDataDictQuery", null);
            // Removes what this test added to repair 7501, keeping seeded item 7502.
            server.getStore().table("userRepairItem").removeIf(i -> i.getLongValue("urSn") == 7501 && i.getLongValue("sn") != 7502);
            // Keeps seeded share 7503.
            server.getStore().table("userRepairItemUser").removeIf(i -> i.getLongValue("urSn") == 7501 && i.getLongValue("sn") != 7503);
        }
    }

    /**
     * A driver changes the truck's type and cargo-box length from the mine tab; both are stored,
     * and the list shows the new length.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void myTrucksTypeAndCargoBoxLengthAreChanged() throws Exception {
        // The seeded truck with vId 31.
        JSONObject truck = server.getStore().first("vehicleOrg", "vId", 31);
        // A snapshot of the truck's fields, written back in finally.
        JSONObject before = (JSONObject) truck.clone();
        try {
            MainActivity main = StartTest.loginAsDriver();
            // Switches to the mine tab.
            main.findViewById(R.id.radiobtnMine).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(1100);
            // Opens the vehicle list.
            main.findViewById(R.id.fg_mine_rl_mycar).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The list's controller is kept to pause and resume it later.
            org.robolectric.android.controller.ActivityController<FreightCarListActivity> list =
                    Robolectric.buildActivity(FreightCarListActivity.class, shadowOf(main).getNextStartedActivity()).setup();
            FreightCarListActivity cars = list.get();
            // The first vehicle row.
            android.view.View car = RiskJobsTest.row(cars.findViewById(R.id.ac_freight_car_list_rv), 0);
            assertEquals("川A12345", ((TextView) car.findViewById(R.id.tv_car_no)).getText().toString());
            assertEquals("9米6", ((TextView) car.findViewById(R.id.tv_car_size)).getText().toString()); // 9600 mm
            // Opens the edit screen.
            car.performClick();
            FreightCarMaintenActivity edit = Robolectric.buildActivity(FreightCarMaintenActivity.class, shadowOf(cars).getNextStartedActivity()).setup().get();
            androidx.recyclerview.widget.RecyclerView types = edit.findViewById(R.id.ac_freight_car_rv_type);
            // Waits for the type list.
            assertTrue(TestBackend.idleUntil(() -> types.getAdapter() != null));
            // Saving with no type is refused.
            tap(edit, R.id.item_freight_order_tv_save);
            assertEquals("请选择车辆类型", dialogText());
            RiskJobsTest.row(types, 0).findViewById(R.id.ll_item).performClick(); // 厢式
            // With a type chosen, the missing length is refused.
            tap(edit, R.id.item_freight_order_tv_save);
            assertEquals("请选择货箱内部长度", dialogText());
            androidx.recyclerview.widget.RecyclerView sizes = edit.findViewById(R.id.ac_freight_car_rv_size);
            // Three lengths offered.
            assertTrue(TestBackend.idleUntil(() -> sizes.getAdapter() != null && sizes.getAdapter().getItemCount() == 3));
            // Raw adapter cast so a holder can be created and bound by hand.
            androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> lengths =
                    (androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>) sizes.getAdapter();
            // The first length's holder.
            androidx.recyclerview.widget.RecyclerView.ViewHolder first = lengths.createViewHolder(sizes, 0);
            lengths.bindViewHolder(first, 0); // the row list scrolls sideways: the first length bound on its own
            assertEquals("4米2", ((TextView) first.itemView.findViewById(R.id.tv_size)).getText().toString());
            // Picks that length.
            first.itemView.performClick();
            // Saving now succeeds.
            tap(edit, R.id.item_freight_order_tv_save);
            // Success is shown as a toast.
            assertTrue(TestBackend.idleUntil(() -> "修改完成".equals(ShadowToast.getTextOfLatestToast())));
            // The type name is stored.
            assertEquals("厢式", truck.getString("vsName"));
            // 4200 mm, shown as 4米2 the way 9600 mm is shown as 9米6.
            assertEquals(4200.0, truck.getDoubleValue("ciLength"), 0.01);
            // back on my vehicles, the truck shows its new length
            list.pause().resume();
            // After the resume, the list shows the new length.
            assertTrue(TestBackend.idleUntil(() -> "4米2".equals(((TextView) RiskJobsTest.row(cars.findViewById(R.id.ac_freight_car_list_rv), 0)
                    .findViewById(R.id.tv_car_size)).getText().toString())));
        } finally {
            // Puts the truck's saved fields back.
            truck.clear();
            truck.putAll(before);
        }
    }
}
