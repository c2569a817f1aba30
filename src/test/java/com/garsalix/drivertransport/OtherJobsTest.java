/*
 * Drives the app's less central driver and manager screens end to end under Robolectric against an
 * in-process backend, checking both what each screen shows and the rows the backend store holds
 * afterwards. Each test logs in through shared helpers, opens a module, fills fields or taps
 * controls, then waits with TestBackend.idleUntil for the asynchronous reply before reading the
 * store. Tests that change seeded rows put the old values back in finally blocks, and tearDown
 * clears the declarations table and resets the two organisation keys setUp grants. Static helpers
 * confirm date pickers, read fields by reflection and feed photos into the declaration form.
 */
package com.garsalix.drivertransport;

import static com.garsalix.drivertransport.JobUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.drivertransport.SubActivity.ChooseUserActivity;
import com.garsalix.drivertransport.SubActivity.DriverCheckActivity;
import com.garsalix.drivertransport.SubActivity.EpEscalationListActivity;
import com.garsalix.drivertransport.SubActivity.EpidemicControlActivity;
import com.garsalix.drivertransport.SubActivity.EpidemicEscalationActivity;
import com.garsalix.drivertransport.SubActivity.EpidemicRegisterActivity;
import com.garsalix.drivertransport.SubActivity.LaborProtectionActivity;
import com.garsalix.drivertransport.SubActivity.LaborProtectionDetailActivity;
import com.garsalix.drivertransport.SubActivity.ReportDetailActivity;
import com.garsalix.drivertransport.SubActivity.ReportListActivity;
import com.garsalix.drivertransport.SubActivity.TwoOrderCardsActivity;
import com.garsalix.drivertransport.activity.MainActivity;
import com.garsalix.drivertransport.passenger.record.PassengerRecordActivity;
import com.garsalix.drivertransport.passenger.record.SubPassengerRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Other jobs: passenger records, reports, labour-protection supplies, the operating-certificate task, driver-check membership, epidemic control, BNH. */
@RunWith(RobolectricTestRunner.class)
public class OtherJobsTest {
    /**
     * Set by setUp before each test; tests read and edit its store directly, both to seed rows and
     * to check what the app sent.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        // Granted before any screen opens, so the camera and album paths that photo() drives do
        // not stop at a permission request.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.MANAGE_EXTERNAL_STORAGE); // all-files access, which the album asks for from API 30
        // the company has bought the functions behind Home's canCheck
        server.grantFunction("ORG-1", "eeExamPeriodMark");
        server.grantFunction("ORG-1", "adminExamPeriodMark");
    }

    @After
    public void tearDown() {
        // Declarations added by the epidemic test would otherwise stay in the store and show up in
        // later lists.
        server.getStore().table("nucleicAcidTest").clear();
        // Sets both function keys back to 0 on the organisation row, undoing what setUp granted;
        // fluentPut returns the row, so the second put chains onto the same object.
        server.getStore().first("organization", "orgId", "ORG-1").fluentPut("eeExamPeriodMark", 0).put("adminExamPeriodMark", 0);
    }

    /** Picks today's date (and time, where the picker asks for one) in the date picker the tap opened. */
    static void pickToday() throws InterruptedException {
        Dialog d = ShadowDialog.getLatestDialog();
        // Fails early if the tap opened some other dialog, rather than pressing a button of the
        // wrong one.
        assertTrue(d instanceof DatePickerDialog);
        tap(((DatePickerDialog) d).getButton(DialogInterface.BUTTON_POSITIVE));
        // A time picker, where one follows, only becomes the latest dialog after the date is
        // confirmed, so it is looked for after the first tap.
        if (ShadowDialog.getLatestDialog() instanceof TimePickerDialog)
            tap(((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void j86PassengerRecordAddedAndListed() throws Exception {
        MainActivity main = StartTest.loginAsDriver();
        PassengerRecordActivity records = openModule(main, 20200014, PassengerRecordActivity.class);
        // Kept so the list can be paused and resumed at the end, which makes it show the new
        // record.
        org.robolectric.android.controller.ActivityController<PassengerRecordActivity> recordsScreen = JobUi.last();
        tap(records.findViewById(R.id.tv_passengeradd));
        SubPassengerRecordActivity form = follow(records, SubPassengerRecordActivity.class);
        // The form reports its checks one at a time in this order: an empty name, then a too-short
        // phone number, then a missing boarding time, each blocking the save with its own toast.
        tap(form.findViewById(R.id.tv_passengersure));
        assertEquals("请输入乘客姓名", ShadowToast.getTextOfLatestToast());
        form.<EditText>findViewById(R.id.ed_passenger3).setText("陈女士");
        // Seven digits, refused; the eleven-digit number set next passes.
        form.<EditText>findViewById(R.id.ed_passenger).setText("1390000");
        tap(form.findViewById(R.id.tv_passengersure));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        form.<EditText>findViewById(R.id.ed_passenger).setText("13900000001");
        form.<EditText>findViewById(R.id.ed_passenger4).setText("510104199506061233");
        tap(form.findViewById(R.id.tv_passengersure));
        assertEquals("请选择上车时间", ShadowToast.getTextOfLatestToast());
        tap(form.findViewById(R.id.tv_passenger1));
        pickToday();
        form.<EditText>findViewById(R.id.ed_passenger1).setText("春熙路客运站");
        form.<EditText>findViewById(R.id.ed_passenger2).setText("绵阳客运中心");
        tap(form.findViewById(R.id.tv_passengersure));
        // The save is answered asynchronously, so the success toast is polled for rather than
        // checked right after the tap.
        assertTrue(TestBackend.idleUntil(() -> "新增成功".equals(ShadowToast.getTextOfLatestToast())));
        JSONObject p = server.getStore().first("passengerRecord", "pname", "陈女士");
        assertEquals("13900000001", p.getString("pmobile"));
        assertEquals("春熙路客运站", p.getString("fromAddress"));
        assertEquals("U-DRIVER-1", p.getString("userId"));
        // Only checks that some time was stored, since pickToday confirms whatever the picker
        // shows for today.
        assertTrue(p.getLongValue("beginDate") > 0);
        // the list shows it when the screen comes back
        recordsScreen.pause().resume();
        // The lookup is itself the check; its result is not used.
        rowWith(records, R.id.lv_passenger, "陈女士");
    }

    @Test
    @Config(shadows = OnSiteJobsTest.SiteGeocoder.class) // the device's geocoder: a position reads as location.address
    public void j86PassengerRecordsDropOffIsLocatedAsItsBoardingIs() throws Exception {
        // Grants location and feeds one GPS fix through the shadow LocationManager before the form
        // opens, so the form's location request is answered with this position.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.657);
        here.setLongitude(104.081);
        here.setTime(System.currentTimeMillis());
        here.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(here);
        // Read by the geocoder shadow named in @Config as the address for any position; cleared in
        // finally so it does not carry into other tests.
        System.setProperty("location.address", "成都市锦江区春熙路客运站");
        try {
            MainActivity main = StartTest.loginAsDriver();
            PassengerRecordActivity records = openModule(main, 20200014, PassengerRecordActivity.class);
            tap(records.findViewById(R.id.tv_passengeradd));
            SubPassengerRecordActivity form = follow(records, SubPassengerRecordActivity.class);
            // the boarding place is where the device is
            EditText from = form.findViewById(R.id.ed_passenger1), to = form.findViewById(R.id.ed_passenger2);
            // The boarding field is filled only when the location reply arrives, so it is polled
            // until it holds the address.
            assertTrue(TestBackend.idleUntil(() -> "成都市锦江区春熙路客运站".equals(from.getText().toString())));
            // 定位 beside the empty drop-off place puts the device's place there too
            tap(form.findViewById(R.id.tv_passenger6));
            assertEquals("成都市锦江区春熙路客运站", to.getText().toString());
        } finally {
            System.clearProperty("location.address");
        }
    }

    @Test
    public void j87FileAReport() throws Exception {
        MainActivity main = StartTest.loginAsDriver();
        ReportListActivity reports = openModule(main, 20200047, ReportListActivity.class);
        tap(reports.findViewById(R.id.ac_reportlist_tv_add));
        ReportDetailActivity report = follow(reports, ReportDetailActivity.class);
        for (int handling : new int[]{R.id.ac_report_detail_tv_toAccept, R.id.ac_report_detail_tv_recUser, R.id.ac_report_detail_et_dealDesc,
                R.id.ac_report_detail_tv_auditPass, R.id.ac_report_detail_tv_auditUnPass}) // a new report offers no handling
            assertTrue(!report.findViewById(handling).isShown());
        tap(report.findViewById(R.id.ac_report_detail_ll_confirm));
        // An empty place is refused with a dialog, which is dismissed before the next tap.
        assertEquals("请输入发生地点", dialogText());
        ShadowDialog.getLatestDialog().dismiss();
        report.<EditText>findViewById(R.id.ac_report_detail_et_occurPlace).setText("成都市锦江区春熙路1号停车场");
        report.<EditText>findViewById(R.id.ac_report_detail_et_reportDesc).setText("货车违规占用消防通道");
        tap(report.findViewById(R.id.ac_report_detail_ll_confirm));
        // The detail screen finishes once the save is answered, which is the signal that the row
        // is in the store.
        assertTrue(TestBackend.idleUntil(report::isFinishing));
        JSONObject filed = server.getStore().first("report", "occurrenceAddr", "成都市锦江区春熙路1号停车场");
        assertEquals("货车违规占用消防通道", filed.getString("condition"));
        // A newly filed report is stored with rstatus 2; the handling, audit and assignment tests
        // below see seeded rows move on to 4 and 3.
        assertEquals(2, filed.getIntValue("rstatus"));
        assertEquals("U-DRIVER-1", filed.getString("userId"));
    }

    /**
     * Set by managerOpensReport so a test can pause and resume the same list afterwards; null
     * until that helper has run.
     */
    private org.robolectric.android.controller.ActivityController<ReportListActivity> reportsScreen;

    /** The safety manager opens a report from the company's list (报表管理: userType 1). */
    private ReportDetailActivity managerOpensReport(String rowText) throws Exception {
        // The manager account, not the driver, so the list holds the company's reports rather than
        // the driver's own.
        MainActivity main = loginAs("13800000002", "Manager123");
        ReportListActivity reports = openModule(main, 20200047, ReportListActivity.class);
        reportsScreen = JobUi.last();
        // rowText has to be text shown on the wanted report's row.
        tap(rowWith(reports, R.id.ac_reportlist_lrv, rowText));
        return follow(reports, ReportDetailActivity.class);
    }

    @Test
    public void j87ManagerHandlesAReportAndPassesItsAudit() throws Exception {
        ReportDetailActivity report = managerOpensReport("正在整改"); // 8702, given to the manager
        // The handling field appears only once the report's details have loaded, so it is waited
        // for before the empty save is tried.
        assertTrue(TestBackend.idleUntil(() -> report.findViewById(R.id.ac_report_detail_et_dealDesc).isShown()));
        tap(report.findViewById(R.id.ac_report_detail_ll_confirm));
        assertEquals("请输入处理结果", dialogText());
        ShadowDialog.getLatestDialog().dismiss();
        report.<EditText>findViewById(R.id.ac_report_detail_et_dealDesc).setText("已约谈驾驶员并调整排班");
        tap(report.findViewById(R.id.ac_report_detail_ll_confirm));
        assertTrue(TestBackend.idleUntil(report::isFinishing));
        JSONObject row = server.getStore().first("report", "sn", 8702);
        // Handling moves the report to rstatus 4 and stores the entered result as hresult.
        assertEquals(4, row.getIntValue("rstatus"));
        assertEquals("已约谈驾驶员并调整排班", row.getString("hresult"));
        // handled, it waits for the audit
        ReportListActivity reports = reportsScreen.pause().resume().get();
        tap(rowWith(reports, R.id.ac_reportlist_lrv, "已整改"));
        ReportDetailActivity audit = follow(reports, ReportDetailActivity.class);
        assertEquals("已约谈驾驶员并调整排班", audit.<EditText>findViewById(R.id.ac_report_detail_et_dealDesc).getText().toString());
        assertTrue(audit.findViewById(R.id.ac_report_detail_tv_auditPass).isShown());
        tap(audit.findViewById(R.id.ac_report_detail_tv_auditPass));
        assertEquals("是否确认审核通过", dialogText());
        confirm();
        assertTrue(TestBackend.idleUntil(audit::isFinishing));
        // row is the store's own object, so the audit's change shows through the reference taken
        // before it.
        assertEquals(1, row.getIntValue("checkMark"));
        assertEquals("李经理", row.getString("huserName"));
    }

    @Test
    public void j87AFailedAuditSendsTheReportBackToItsHandler() throws Exception {
        long now = System.currentTimeMillis();
        // Seeds a report already handled (rstatus 4) and not yet audited (checkMark 0), filed by a
        // second driver so its row can be found by that driver's name.
        JSONObject handled = server.getStore().add("report", new JSONObject().fluentPut("orgId", "ORG-1").fluentPut("userId", "U-DRIVER-2")
                .fluentPut("userName", "王师傅").fluentPut("reportType", 2).fluentPut("occurrenceDate", now).fluentPut("occurrenceAddr", "成都市锦江区东门大桥")
                .fluentPut("condition", "货车超载").fluentPut("rstatus", 4).fluentPut("ruserId", "U-MANAGER-1").fluentPut("ruserName", "李经理")
                .fluentPut("rdate", now).fluentPut("hresult", "已处理").fluentPut("checkMark", 0).fluentPut("creationDate", now));
        try {
            ReportDetailActivity audit = managerOpensReport("王师傅");
            tap(audit.findViewById(R.id.ac_report_detail_tv_auditUnPass));
            assertEquals("是否确认审核不通过", dialogText());
            confirm();
            assertTrue(TestBackend.idleUntil(audit::isFinishing));
            assertEquals(3, handled.getIntValue("rstatus")); // to be handled again
            assertEquals(0, handled.getIntValue("checkMark"));
        } finally {
            // Removed by its generated sn even when an assertion fails, so it does not appear in
            // other tests' lists.
            server.getStore().del("report", handled.get("sn"));
        }
    }

    @Test
    public void j87ManagerGivesASubmittedReportToADriver() throws Exception {
        ReportDetailActivity report = managerOpensReport("待整改"); // 8701, submitted by the driver
        tap(report.findViewById(R.id.ac_report_detail_tv_toAccept));
        ChooseUserActivity chooser = follow(report, ChooseUserActivity.class);
        tap(rowWith(chooser, R.id.ac_add_car_user_rv_all_employee, "张师傅"));
        // Robolectric does not hand a finished activity's result back to its caller, so the
        // chooser's result code and data are passed to the report screen by hand.
        tap(chooser.findViewById(R.id.ac_add_car_user_tv_commit));
        assertTrue(chooser.isFinishing());
        shadowOf(report).receiveResult(chooser.getIntent(),
                shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        // given to someone else, the screen closes
        assertTrue(TestBackend.idleUntil(report::isFinishing));
        JSONObject row = server.getStore().first("report", "sn", 8701);
        // Assigning sets rstatus 3 and records the chosen driver as ruserId and ruserName.
        assertEquals(3, row.getIntValue("rstatus"));
        assertEquals("U-DRIVER-1", row.getString("ruserId"));
        assertEquals("张师傅", row.getString("ruserName"));
    }

    @Test
    public void j88ReceiveLabourProtectionSuppliesWithTheStoredSignature() throws Exception {
        JSONObject driver = server.getStore().first("user", "userId", "U-DRIVER-1");
        // Stores a one-byte file as the driver's signature so the import button has a stored
        // signature to fetch.
        driver.put("signUrl", server.saveFile("sign.png", new byte[]{1}));
        try {
            MainActivity main = StartTest.loginAsDriver();
            LaborProtectionActivity supplies = openModule(main, 20200053, LaborProtectionActivity.class);
            tap(rowWith(supplies, R.id.ac_laborprotection_rv, "待领用"));
            LaborProtectionDetailActivity detail = follow(supplies, LaborProtectionDetailActivity.class);
            rowWith(detail, R.id.ac_labordetail_rv, "反光背心");
            tap(detail.findViewById(R.id.ac_labordetail_tv_confirm));
            // Confirming before any signature is present is refused with a dialog.
            assertEquals("请签名", dialogText());
            ShadowDialog.getLatestDialog().dismiss();
            tap(detail.findViewById(R.id.tv_import_userSign));
            // The import is asynchronous; the save label changing is the sign it has finished.
            assertTrue(TestBackend.idleUntil(() -> "已保存".equals(detail.<android.widget.TextView>findViewById(R.id.ac_si_daily_detail_tv_employee_save).getText().toString())));
            tap(detail.findViewById(R.id.ac_labordetail_tv_confirm));
            assertTrue(TestBackend.idleUntil(detail::isFinishing));
            JSONObject received = server.getStore().first("userReceive", "sn", 8801);
            assertTrue(received.getLongValue("receDate") > 0);
            // The receipt keeps the same URL as the stored signature, so the imported one was
            // used.
            assertEquals(driver.getString("signUrl"), received.getString("signPicUrl"));
        } finally {
            // Reset in finally so later tests start with no stored signature.
            driver.put("signUrl", "");
        }
    }

    @Test
    public void j90DriverCheckMembershipStaysUnpaidWithoutWeChat() throws Exception {
        JSONObject org = server.getStore().first("organization", "orgId", "ORG-1");
        org.put("eeFeeType", 2); // practitioners buy the function themselves
        try {
            MainActivity main = StartTest.loginAsDriver();
            // With the fee type set to 2, tapping the module asks to buy it instead of opening it.
            tapModule(main, R.id.fg_manage_sgv_manage, 20200051);
            assertEquals("您未购买该功能，是否前往购买", dialogText());
            confirm();
            DriverCheckActivity buy = follow(main, DriverCheckActivity.class);
            tap(buy.findViewById(R.id.ac_driver_check_tv_confirm));
            // Confirming with no plan chosen is refused with a toast.
            assertEquals("请选择会员", ShadowToast.getTextOfLatestToast());
            tap(rowWith(buy, R.id.ac_driver_check_rv, "12个月"));
            rowWith(buy, R.id.ac_driver_check_rv, "12个月"); // the list redraws the chosen row
            tap(buy.findViewById(R.id.ac_driver_check_tv_confirm));
            // no WeChat on this device: nothing is ordered and the function stays unbought
            assertEquals("该微信版本不支持微信支付", dialogText());
            // Both the order endpoint's hit count and the membership mark stay 0, so the failed
            // payment left the backend untouched.
            assertEquals(0, server.hits("app/buyEeExamVip"));
            assertEquals(0, server.getStore().first("userOrg", "sn", 11).getIntValue("eeExamPeriodMark2"));
        } finally {
            // Put back to 1 even when an assertion fails.
            org.put("eeFeeType", 1);
        }
    }

    @Test
    public void j89OperatingCertificateTaskInProgressOpensTheTaskPageForTheIdNumber() throws Exception {
        MainActivity main = StartTest.loginAsDriver();
        tapModule(main, R.id.fg_manage_sgv_double_control, 20200042);
        TwoOrderCardsActivity task = follow(main, TwoOrderCardsActivity.class);
        assertEquals("两单两卡", task.<android.widget.TextView>findViewById(R.id.ac_white_title_tv_title).getText().toString());
        // the day's task of the driver's ID number is in progress (stat 1): its page opens in the web view
        android.webkit.WebView web = task.findViewById(R.id.ac_two_order_cards_wv);
        // The web view stays hidden until the task lookup answers with a task in progress.
        assertTrue(TestBackend.idleUntil(() -> web.getVisibility() == android.view.View.VISIBLE));
        // The loaded URL carries the driver's ID number as its idno query parameter.
        assertEquals("https://service.example:2515/app_cpzx/ldlkItem?idno=510104199001011234", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void j89ATaskOfAnotherDayIsNoTaskToday() {
        JSONObject row = server.getStore().first("ldlkTask", "idno", "510104199001011234");
        long date = row.getLongValue("taskDate");
        // 86,400,000 ms is one day, so the seeded task now lies on the day before and the lookup
        // finds none for today.
        row.put("taskDate", date - 86_400_000L);
        try {
            // Opened straight from an intent with the ID number extra instead of through Home, so
            // only the task lookup is exercised.
            TwoOrderCardsActivity task = open(TwoOrderCardsActivity.class, new android.content.Intent(
                    org.robolectric.RuntimeEnvironment.getApplication(), TwoOrderCardsActivity.class).putExtra("idcNo", "510104199001011234"));
            android.widget.TextView hint = task.findViewById(R.id.ac_two_order_cards_tv_hintMsg);
            assertTrue(TestBackend.idleUntil(() -> "今日暂无任务".equals(hint.getText().toString())));
        } finally {
            // The original task date is restored so the in-progress test still finds today's task.
            row.put("taskDate", date);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the app's start runs: the real decoder closes the picked file through java.io
    public void j91EpidemicControlRegistersAVehicleFromAnInfectedArea() throws Exception {
        MainActivity main = loginAs("13800000002", "Manager123");
        EpidemicControlActivity hub = openModule(main, 20200037, EpidemicControlActivity.class);
        tap(control(hub, "疫区报备登记"));
        EpidemicRegisterActivity register = follow(hub, EpidemicRegisterActivity.class);
        tap(register.findViewById(R.id.ac_epidmic_register_tv_save));
        // Saving with no plate number is refused with a dialog before anything is sent.
        assertEquals("请填写车牌号", dialogText());
        ShadowDialog.getLatestDialog().dismiss();
        register.<EditText>findViewById(R.id.ac_epidmic_register_et_plate_no).setText("川A12345");
        tap(register.findViewById(R.id.ac_epidmic_register_tv_save));
        assertTrue(TestBackend.idleUntil(register::isFinishing));
        JSONObject row = server.getStore().first("infectedAreaVeh", "plateNo", "川A12345");
        assertEquals("ORG-1", row.getString("orgId"));
        assertEquals("U-MANAGER-1", row.getString("userId"));
        // 核酸检测申报: a declaration with its trip-code and health-code photos, listed with its date and reopened as filled in
        tap(control(hub, "核酸检测申报"));
        EpEscalationListActivity declarations = follow(hub, EpEscalationListActivity.class);
        org.robolectric.android.controller.ActivityController<EpEscalationListActivity> listed = JobUi.last();
        // The add button and the list are reached through field(), by the activity's own field
        // names.
        tap((android.view.View) field(declarations, "acEscalationTvAdd"));
        EpidemicEscalationActivity form = follow(declarations, EpidemicEscalationActivity.class);
        form.<EditText>findViewById(R.id.ac_escalation_et_plate_no).setText("川A12345");
        photo(form, R.id.ac_escalation_iv_trip_code, "tripCodeImg", false);
        // Only the health code comes from the album, so its file is the one the byte comparison
        // below checks.
        java.io.File screenshot = photo(form, R.id.ac_escalation_iv_health_code, "healthCodeImg", true); // the health code from the album
        photo(form, R.id.ac_escalation_iv_check_code, "checkCodeImg", false); // 已检查 asks for the test's screenshot
        // Each name ends in the option's number within its group; radioTypes later reads back as
        // [1, 2, 2, 1, 1], the same numbers in tap order.
        for (String choice : new String[]{"acEscalationLlHealthColor1", "acEscalationLlResult2", "acEscalationLlPath2", "acEscalationLlCheck1", "acEscalationLlFiling1"})
            tap((android.view.View) field(form, choice)); // 绿码, 已检查, not through a risk area, tested daily, reported
        tap(form.findViewById(R.id.ac_escalation_tv_save));
        assertTrue(TestBackend.idleUntil(form::isFinishing));
        JSONObject declared = server.getStore().first("nucleicAcidTest", "plateNo", "川A12345");
        assertEquals("绿码", declared.getString("hcodeColor"));
        // The stored URL equals the form's own field, so the trip-code upload's reply is what was
        // saved.
        assertEquals(field(form, "tripCodeImg"), declared.getString("tcodePicUrl"));
        // A second JPEG written the same way as the album picture; equal bytes show the album file
        // was not rewritten when its copy was prepared.
        java.io.File taken = new java.io.File(screenshot.getParentFile(), "taken.jpg");
        writeJpeg(taken, 0xFF40A040);
        org.junit.Assert.assertArrayEquals(java.nio.file.Files.readAllBytes(taken.toPath()), java.nio.file.Files.readAllBytes(screenshot.toPath())); // the album's picture stays as taken
        byte[] sent = server.readFile(declared.getString("hcodePicUrl"));
        // The uploaded bytes must decode as an image, which the native graphics mode decodes for
        // real.
        org.junit.Assert.assertNotNull(android.graphics.BitmapFactory.decodeByteArray(sent, 0, sent.length)); // a copy of it is sent
        // Resuming the list makes it fetch again, so the new declaration appears under today's
        // date.
        listed.pause().resume();
        // The list shows dates as yyyy-MM-dd, so today's date picks out the row just saved;
        // tearDown clears the table, so no declaration from an earlier test shares that date.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        tap(shownRow(declarations, ((android.view.View) field(declarations, "acEscalationLrv")).getId(), today));
        EpidemicEscalationActivity reopened = follow(declarations, EpidemicEscalationActivity.class);
        // The reopened form is filled from the server, so the plate is polled for before the other
        // fields are read.
        assertTrue(TestBackend.idleUntil(() -> "川A12345".equals(reopened.<EditText>findViewById(R.id.ac_escalation_et_plate_no).getText().toString())));
        assertEquals(declared.getString("tcodePicUrl"), field(reopened, "tripCodeImg"));
        assertEquals(declared.getString("hcodePicUrl"), field(reopened, "healthCodeImg"));
        assertEquals("[1, 2, 2, 1, 1]", java.util.Arrays.toString((int[]) field(reopened, "radioTypes")));
        assertEquals(today, reopened.<android.widget.TextView>findViewById(R.id.ac_escalation_tv_sampling_time).getText().toString());
    }

    /** A field of the screen (its bound views and form state have names only there). */
    static Object field(Object screen, String name) throws Exception {
        // getDeclaredField looks only in the object's own class, so a field declared in a
        // superclass throws NoSuchFieldException; setAccessible lets private fields be read.
        java.lang.reflect.Field f = screen.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(screen);
    }

    /** Takes a photo with the system camera (or picks a picture from the album) from the popup the tap on id opens, waits for its upload into the field and returns the picture sent. */
    static java.io.File photo(EpidemicEscalationActivity form, int id, String into, boolean album) throws Exception {
        // For the album the file sits in a fake external storage directory; for the camera it
        // stays null until the form's temp file is read after the tap.
        java.io.File shot = album ? new java.io.File(ShadowEnvironment.addExternalDir("sdcard"), "DCIM/code.jpg") : null; // the phone's storage
        tap(form.findViewById(id));
        tap(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(album ? R.id.btn_photo : R.id.btn_camera));
        android.content.Intent capture = shadowOf(form).getNextStartedActivityForResult().intent;
        // tempFile is read only after the button tap, once the form has started the capture.
        if (!album) shot = (java.io.File) field(form, "tempFile");
        // Either way a one-colour JPEG is written where the app will read it.
        writeJpeg(shot, 0xFF40A040);
        // The camera answers with no data, since its picture is already in the app's file; the
        // album answers with a file URI as data.
        shadowOf(form).receiveResult(capture, android.app.Activity.RESULT_OK, album ? new android.content.Intent().setData(android.net.Uri.fromFile(shot)) : null);
        // Waits until the upload reply has put a non-empty URL into the named field; reflection
        // errors are rethrown unchecked because the lambda cannot throw checked exceptions.
        assertTrue(TestBackend.idleUntil(() -> {
            try {
                return field(form, into) != null && !((String) field(form, into)).isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
        return shot;
    }

    @Test
    public void j92BnhWithPhotoAndSignatureOpensNothing() throws Exception {
        JSONObject driver = server.getStore().first("user", "userId", "U-DRIVER-1");
        // the head photo and the signature the module asks for first are there
        driver.put("photoUrl", server.saveFile("head.jpg", new byte[]{1}));
        driver.put("signUrl", server.saveFile("sign.png", new byte[]{1}));
        try {
            MainActivity main = StartTest.loginAsDriver();
            tapModule(main, R.id.fg_home_sgv_study, 20100012);
            android.widget.PopupWindow disclaimer = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            tap(disclaimer.getContentView().findViewById(R.id.iv_dg_disclaimers_home));
            // the popup closes and no screen opens
            assertTrue(!disclaimer.isShowing());
            // getNextStartedActivity returns null when nothing was started, so this shows the tap
            // opened no screen.
            assertEquals(null, shadowOf(main).getNextStartedActivity());
        } finally {
            // Both cleared in finally so later tests are asked for a photo and signature again.
            driver.put("photoUrl", "");
            driver.put("signUrl", "");
        }
    }
}
