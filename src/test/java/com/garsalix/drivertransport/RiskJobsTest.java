/*
 * Runs the double-prevention screens end to end under Robolectric against the BackendServer
 * returned by TestBackend.start() before each test. Each test logs in, opens a module from the
 * main screen's management grid by its number and taps through it. It then checks both the views
 * drawn from the backend's replies and the rows the backend store ends up holding. setUp and
 * tearDown bracket every test: they switch organization and user fields on and back off and delete
 * riskUser rows the test added, so tests share the seeded data without seeing each other's writes.
 * Asynchronous replies are awaited with TestBackend.idleUntil polling a condition, not with fixed
 * waits.
 */
package com.garsalix.drivertransport;

import static com.garsalix.drivertransport.JobUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.drivertransport.SubActivity.DoublePrevControlEmployeeActivity;
import com.garsalix.drivertransport.SubActivity.DoublePrevControlRecordActivity;
import com.garsalix.drivertransport.SubActivity.HiddenNotificationActivity;
import com.garsalix.drivertransport.SubActivity.MajorRiskAnnounceActivity;
import com.garsalix.drivertransport.SubActivity.ZSYThreeRegularActivity;
import com.garsalix.drivertransport.SubActivity.ZSYThreeRegularRecordActivity;
import com.garsalix.drivertransport.SubActivity.DoublePrevControlCourseActivity;
import com.garsalix.drivertransport.SubActivity.DoublePrevControlManagerActivity;
import com.garsalix.drivertransport.activity.MainActivity;
import com.garsalix.drivertransport.log.book.CheckLogbookActivity;
import com.garsalix.drivertransport.activity.SplashActivity;
import com.garsalix.drivertransport.bean.AppModule;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

/** Double prevention (risk) jobs: the employee's risk notice, the manager's risk control, announcements and notices. */
@RunWith(RobolectricTestRunner.class)
public class RiskJobsTest {
    /**
     * Kept from setUp so tests and tearDown read and change the same store as the activities under
     * test.
     */
    private BackendServer server;
    private JSONObject org, driver;
    /**
     * Count of calls to the riskUser add endpoint before the test, so a test can check how many
     * the test itself caused by subtracting it.
     */
    private int signsBefore;
    /**
     * The sn of every riskUser row present before the test; tearDown removes any row whose sn is
     * not in this set. A HashSet makes duplicate sn values count once.
     */
    private java.util.Set<Long> seededSigns = new java.util.HashSet<>();

    @Before
    public void setUp() throws Exception {
        // Seeding mutates live store objects in place, so each change made here has a matching
        // undo in tearDown.
        server = TestBackend.start();
        // the risk functions are bought for the company's practitioners; the driver has a stored signature
        org = server.getStore().first("organization", "orgId", "ORG-1");
        // Set on the organization object returned from the store, so the server sees the flag on
        // its next reply without any save call.
        org.put("eeExamPeriodMark", 1);
        driver = server.getStore().first("user", "userId", "U-DRIVER-1");
        // The signature is a file saved on the test server, and its URL is what signed riskUser
        // rows are later matched against by signPicUrl.
        driver.put("signUrl", server.saveFile("sign.png", new byte[]{1}));
        // Taken before any activity starts, so hits caused by logging in or opening screens in the
        // test all fall after this baseline.
        signsBefore = server.hits("sys/riskUser/add");
        // Snapshot of the rows that existed at the start; rows added by any test are told apart
        // from these by sn alone.
        for (JSONObject r : server.getStore().table("riskUser")) seededSigns.add(r.getLongValue("sn"));
    }

    @After
    public void tearDown() {
        // Undoes setUp in the same store objects; an empty signUrl leaves the driver without a
        // stored signature for later tests.
        org.put("eeExamPeriodMark", 0);
        driver.put("signUrl", "");
        // Deletes only rows added during the test, keeping the seeded riskUser rows other tests
        // read.
        server.getStore().table("riskUser").removeIf(r -> !seededSigns.contains(r.getLongValue("sn")));
        // setUp never sets these two flags; they are reset here because manager and announcement
        // tests raise them, and a failing test would otherwise leave them on.
        org.put("adminExamPeriodMark", 0);
        org.put("dpcMark", 0);
    }

    /** The item view at position of a RecyclerView, once it has that many rows. */
    static View row(RecyclerView list, int position) {
        // Waits for the reply that fills the adapter: the item count must exceed position, so
        // position 0 needs at least one row. The label names the row if it times out.
        assertTrue("row " + position, TestBackend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position));
        // A RecyclerView outside a window is never laid out by itself, so it is measured and laid
        // out by hand at a fixed 720 by 4000 size to create and bind its visible view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        // Only rows laid out inside the 4000-pixel height get a view holder; a position below that
        // would give null here and fail with a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads the current text of a TextView in the activity; the cast fails if the id names another
     * kind of view.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void employeeReadsTheLineRisksAndSignsTheNotice() throws Exception {
        MainActivity main = StartTest.loginAsDriver();
        // openModule returns the activity started by that grid item, here the driver's list of
        // risk notice records.
        DoublePrevControlRecordActivity records = openModule(main, R.id.fg_manage_sgv_double_control, 20200038, DoublePrevControlRecordActivity.class);
        View record = row(records.findViewById(R.id.ac_double_p_v_main_rv), 0);
        assertEquals("成都—绵阳成品油运输线", ((TextView) record.findViewById(R.id.item_gongsi_tv_line_name)).getText().toString());
        record.performClick();
        // The click only records the start intent; the notice activity is built from that intent
        // so it gets the extras the records list put in it.
        Intent open = shadowOf(records).getNextStartedActivity();
        DoublePrevControlEmployeeActivity notice = Robolectric.buildActivity(DoublePrevControlEmployeeActivity.class, open).setup().get();
        // The statistics line is filled by a reply, so the test polls until it begins with its
        // expected prefix before comparing the whole text.
        assertTrue(TestBackend.idleUntil(() -> text(notice, R.id.ac_dpce_tv_statistics).startsWith("共有")));
        assertEquals("共有主要危险源2条，其中重大风险 1 条，较大风险1条。", text(notice, R.id.ac_dpce_tv_statistics));
        assertEquals("汽油、柴油", text(notice, R.id.ac_dpce_tv_medium));
        RecyclerView risks = notice.findViewById(R.id.ac_dpce_rv_risk); // filled by its own reply, after the statistics'
        assertTrue(TestBackend.idleUntil(() -> risks.getAdapter() != null));
        // Two risks, matching the count of two in the statistics line checked above.
        assertEquals(2, risks.getAdapter().getItemCount());
        assertTrue(TestBackend.idleUntil(() -> text(notice, R.id.ac_dpcm_tv_form_title).equals("危险货物运输岗位风险告知卡")));
        // the pad holds the driver's stored signature: confirming stores the signed notice
        tap(notice, R.id.ac_dpcm_tv_confirm);
        // Confirming sends the signature and closes the screen when the reply arrives, so
        // finishing is the sign that the store was written.
        assertTrue(TestBackend.idleUntil(notice::isFinishing));
        // Matches on both user and signature URL, so only a row signed with the driver's stored
        // signature counts.
        List<JSONObject> signed = server.getStore().where("riskUser", "userId", "U-DRIVER-1", "signPicUrl", driver.getString("signUrl"));
        assertEquals(1, signed.size());
        // the signed record is the line's
        assertEquals(6701, signed.get(0).getLongValue("otlSn"));
        assertEquals("成都—绵阳成品油运输线", signed.get(0).getString("lineName"));
    }

    @Test
    public void noticeNeedsAVehicleToStartTheCheckAndASignatureToSign() throws Exception {
        MainActivity main = StartTest.loginAsDriver();
        DoublePrevControlRecordActivity records = openModule(main, R.id.fg_manage_sgv_double_control, 20200038, DoublePrevControlRecordActivity.class);
        row(records.findViewById(R.id.ac_double_p_v_main_rv), 0).performClick();
        DoublePrevControlEmployeeActivity notice = Robolectric.buildActivity(DoublePrevControlEmployeeActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();
        // opened from the records, no vehicle was chosen for the check that follows reading
        tap(notice, R.id.ac_dpcm_tv_readed);
        // Reading needs a chosen vehicle; opened from the records none was passed, so a dialog
        // asks for a plate number.
        assertEquals("请选择车牌号", dialogText());
        // Reset clears the pad, so the following confirm has no signature and is refused with a
        // request to sign.
        tap(notice, R.id.ac_dpcm_tv_reset);
        tap(notice, R.id.ac_dpcm_tv_confirm);
        assertEquals("请签名", dialogText());
        // Neither refusal may reach the add endpoint: the hit count must equal the baseline taken
        // in setUp.
        assertEquals(0, server.hits("sys/riskUser/add") - signsBefore);
        tap(notice, R.id.img_back_2); // its one 返回 closes it
        assertTrue(notice.isFinishing());
        // a driving log's notice (examType 6) needs none: reading it starts a new driving log of the line
        JSONObject rec = server.getStore().first("riskUser", "sn", 6706);
        rec.put("examType", "6");
        try {
            DoublePrevControlRecordActivity again = openModule(main, R.id.fg_manage_sgv_double_control, 20200038, DoublePrevControlRecordActivity.class);
            row(again.findViewById(R.id.ac_double_p_v_main_rv), 0).performClick();
            DoublePrevControlEmployeeActivity log = Robolectric.buildActivity(DoublePrevControlEmployeeActivity.class,
                    shadowOf(again).getNextStartedActivity()).setup().get();
            tap(log, R.id.ac_dpcm_tv_readed);
            // Reading now starts the logbook activity, whose data extra is the sn of the exam row
            // the server just created.
            Intent book = started(log);
            assertEquals(CheckLogbookActivity.class.getName(), book.getComponent().getClassName());
            JSONObject made = server.getStore().first("userLoopholeExam", "sn", book.getLongExtra("data", 0));
            // The created exam is of check type 3, and the finally block deletes every exam of
            // that type so later tests don't see it.
            assertEquals(3, made.getIntValue("checkType"));
            assertEquals("成都—绵阳成品油运输线", made.getString("lineName"));
            assertEquals("张师傅", server.getStore().where("userLExamUser", "uleSn", made.getString("sn")).get(0).getString("userName"));
        } finally {
            rec.put("examType", "1");
            // Removes the exams of check type 3 this test created.
            server.getStore().table("userLoopholeExam").removeIf(e -> e.getIntValue("checkType") == 3);
        }
    }

    @Test
    public void managerReadsTheJobRisksStudiesAControlCourseAndSigns() throws Exception {
        org.put("adminExamPeriodMark", 1);
        org.put("dpcMark", 1); // the company runs the risk mechanism past its first setup
        // Granted to the application before login so the manager screen does not stop at a camera
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        try {
            MainActivity main = loginAs("13800000002", "Manager123");
            DoublePrevControlManagerActivity control = openModule(main, R.id.fg_manage_sgv_double_control, 20200038, DoublePrevControlManagerActivity.class);
            View job = row(control.findViewById(R.id.ac_dpcm_rv_job), 0);
            assertEquals("危险货物运输", ((TextView) job.findViewById(R.id.ac_dpcm_tv_job_name)).getText().toString());
            assertEquals("高速行驶", ((TextView) job.findViewById(R.id.ac_dpcm_tv_unit_name)).getText().toString());
            View risk = row(job.findViewById(R.id.item_dpcm_job_rv), 0);
            assertEquals("驾驶员疲劳驾驶、超速行驶", ((TextView) risk.findViewById(R.id.item_dpcm_risk_tv_anylysis)).getText().toString());
            View measure = row(risk.findViewById(R.id.item_dpcm_rv_measures), 0);
            assertEquals("连续驾驶不超过4小时，全程限速80公里/小时", ((TextView) measure.findViewById(R.id.item_dpcm_measure_tv_measure)).getText().toString());
            assertEquals("运输一队", text(control, R.id.ac_dpcm_tv_depart));
            // the control's course: studied a while and left, the time read is kept
            measure.findViewById(R.id.item_dpcm_measure_iv_see).performClick();
            assertEquals(View.VISIBLE, measure.findViewById(R.id.rv_course).getVisibility()); // the first 相关课程 tap opens the courses
            View course = row(measure.findViewById(R.id.rv_course), 0);
            assertEquals("未学习", ((TextView) course.findViewById(R.id.item_dpc_course_tv_status)).getText().toString());
            // A real wall-clock pause of just over a second, not Robolectric's looper clock, taken
            // before the course is opened.
            Thread.sleep(1100);
            course.performClick();
            DoublePrevControlCourseActivity study = Robolectric.buildActivity(DoublePrevControlCourseActivity.class,
                    shadowOf(control).getNextStartedActivity()).setup().get();
            assertTrue(TestBackend.idleUntil(() -> text(study, R.id.tv_courseName).equals("危险货物运输应急处置")));
            // The study time lives in a private field; reflection sets it so the test controls how
            // long the course counts as studied without running a timer.
            java.lang.reflect.Field clock = DoublePrevControlCourseActivity.class.getDeclaredField("currentTime");
            clock.setAccessible(true);
            clock.setLong(study, 20); // twenty seconds studied: sent as 0.33 minutes
            tap(study, R.id.img_Courseback);
            assertTrue(TestBackend.idleUntil(study::isFinishing));
            JSONObject progress = server.getStore().first("riskCourseUser", "userId", "U-MANAGER-1");
            // Twenty seconds is 0.33 of a minute, yet readLength is 1, so a part minute is stored
            // as a whole one; mark 0 means not finished.
            assertEquals(1L, progress.get("readLength")); // whole minutes, as the course list reads them
            assertEquals(0, progress.getIntValue("mark"));
            // signed on the pad, reading the risks stores the signature
            sign(control.findViewById(R.id.ac_dpcm_lpv));
            tap(control, R.id.ac_dpcm_rl_save_btn);
            java.lang.reflect.Field signed = DoublePrevControlManagerActivity.class.getDeclaredField("readedSignImg");
            signed.setAccessible(true);
            // Saving uploads the pad's drawing; once the reply arrives, the private readedSignImg
            // field holds its URL, and the test polls until it is non-empty.
            assertTrue(TestBackend.idleUntil(() -> {
                try {
                    return !((String) signed.get(control)).isEmpty();
                } catch (IllegalAccessException e) {
                    // Field.get throws the checked IllegalAccessException; rethrowing it as an
                    // AssertionError makes an access problem fail the test instead of reading as
                    // false.
                    throw new AssertionError(e);
                }
            }));
            String signature = (String) signed.get(control);
            // Reading the risks with the saved signature stores a riskUser row and closes the
            // screen.
            tap(control, R.id.ac_dpcm_tv_reaedy);
            assertTrue(TestBackend.idleUntil(control::isFinishing));
            // the latest signature is taken over next time: reading the risks signs them again
            DoublePrevControlManagerActivity again = openModule(main, R.id.fg_manage_sgv_double_control, 20200038, DoublePrevControlManagerActivity.class);
            // the course begun shows as not finished (未学完)
            View measureAgain = row(row(row(again.findViewById(R.id.ac_dpcm_rv_job), 0).findViewById(R.id.item_dpcm_job_rv), 0)
                    .findViewById(R.id.item_dpcm_rv_measures), 0);
            measureAgain.findViewById(R.id.item_dpcm_measure_iv_see).performClick();
            assertEquals("未学完", ((TextView) row(measureAgain.findViewById(R.id.rv_course), 0).findViewById(R.id.item_dpc_course_tv_status)).getText().toString());
            // Opened again, the screen fills readedSignImg from the latest stored signature
            // without a new drawing, so the polled value must equal the earlier URL.
            assertTrue(TestBackend.idleUntil(() -> {
                try {
                    return signature.equals(signed.get(again));
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            }));
            tap(again, R.id.ac_dpcm_tv_reaedy);
            assertTrue(TestBackend.idleUntil(again::isFinishing));
            // Two rows with the same signature: one from the first confirmation and one from the
            // second, which reused the signature.
            assertEquals(2, server.getStore().where("riskUser", "userId", "U-MANAGER-1", "signPicUrl", signature).size());
        } finally {
            // Clears the course progress rows so the other course test starts with no progress row
            // for the manager.
            server.getStore().table("riskCourseUser").clear();
        }
    }

    /** J68: the control's course studied to its end and submitted: the time studied is kept. */
    @Test
    public void managerSubmitsAControlCourseWithTheTimeStudied() throws Exception {
        org.put("adminExamPeriodMark", 1);
        org.put("dpcMark", 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        try {
            DoublePrevControlManagerActivity control = openModule(loginAs("13800000002", "Manager123"), R.id.fg_manage_sgv_double_control,
                    20200038, DoublePrevControlManagerActivity.class);
            View measure = row(row(row(control.findViewById(R.id.ac_dpcm_rv_job), 0).findViewById(R.id.item_dpcm_job_rv), 0)
                    .findViewById(R.id.item_dpcm_rv_measures), 0);
            measure.findViewById(R.id.item_dpcm_measure_iv_see).performClick();
            View course = row(measure.findViewById(R.id.rv_course), 0);
            Thread.sleep(1100);
            course.performClick();
            DoublePrevControlCourseActivity study = Robolectric.buildActivity(DoublePrevControlCourseActivity.class,
                    shadowOf(control).getNextStartedActivity()).setup().get();
            assertTrue(TestBackend.idleUntil(() -> text(study, R.id.tv_courseName).equals("危险货物运输应急处置")));
            java.lang.reflect.Field clock = DoublePrevControlCourseActivity.class.getDeclaredField("currentTime");
            clock.setAccessible(true);
            // 1170 seconds is 19.5 minutes, set before submitting with tv_sure instead of backing
            // out.
            clock.setLong(study, 1170); // 19.5 of its 20 minutes studied
            tap(study, R.id.tv_sure);
            assertTrue("submitted; dialog: " + dialogText(), TestBackend.idleUntil(study::isFinishing));
            JSONObject progress = server.getStore().first("riskCourseUser", "userId", "U-MANAGER-1");
            // 19.5 minutes is stored as 20, and mark 1 records the submitted course as finished.
            assertEquals(20L, progress.get("readLength")); // whole minutes
            assertEquals(1, progress.getIntValue("mark"));
        } finally {
            server.getStore().table("riskCourseUser").clear();
        }
    }

    @Test
    public void announcementListsTheMajorRisksWithTheirControls() throws Exception {
        org.put("dpcMark", 1);
        MainActivity main = StartTest.loginAsDriver();
        MajorRiskAnnounceActivity notice = openModule(main, R.id.fg_manage_sgv_double_control, 20200039, MajorRiskAnnounceActivity.class);
        View job = row(notice.findViewById(R.id.ac_majob_risk_announce_rv), 0);
        assertEquals("高速行驶", ((TextView) job.findViewById(R.id.tv_unitName)).getText().toString());
        RecyclerView risks = job.findViewById(R.id.item_dpc_manager_job_rv);
        View risk = row(risks, 0);
        // The step holds a major and a large risk; the announcement lists only the major one, so
        // one row.
        assertEquals(1, risks.getAdapter().getItemCount()); // the large risk of the step is no major one
        assertEquals("重大风险", ((TextView) risk.findViewById(R.id.tv_riskLevel)).getText().toString());
        View measure = row(risk.findViewById(R.id.rv_measures), 0);
        assertEquals("连续驾驶不超过4小时，全程限速80公里/小时", ((TextView) measure.findViewById(R.id.tv_measures)).getText().toString());
        assertEquals("李经理", ((TextView) measure.findViewById(R.id.item_dpcm_measure_tv_job)).getText().toString());
        tap(notice, R.id.ac_majob_risk_announce_tv_confirm);
        assertTrue(notice.isFinishing());
    }

    @Test
    public void notificationCardShowsTheCompanysCard() throws Exception {
        MainActivity main = StartTest.loginAsDriver();
        HiddenNotificationActivity card = openModule(main, R.id.fg_manage_sgv_double_control, 20200041, HiddenNotificationActivity.class);
        assertTrue(TestBackend.idleUntil(() -> text(card, R.id.tv_title).equals("危险货物运输岗位风险告知卡")));
        RecyclerView items = card.findViewById(R.id.rv_card);
        // The card's three items come in the same reply as its title, which the test waited for
        // just above.
        assertEquals(3, items.getAdapter().getItemCount());
        View second = row(items, 1);
        assertEquals("防范措施", ((TextView) second.findViewById(R.id.item_tv_title)).getText().toString());
        assertEquals("出车前检查罐体阀门，严禁烟火", ((TextView) second.findViewById(R.id.item_tv_content)).getText().toString());
    }

    /** Opens the region row's popup and picks the entry at position. */
    private static void pickRegion(Activity a, int rowId, int position) throws InterruptedException {
        tap(a, rowId);
        // The tap opens a PopupWindow; Robolectric keeps the latest one shown, from which the city
        // or county list is taken.
        PopupWindow pw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = pw.getContentView().findViewById(R.id.lv_strationcity);
        // Clicks the entry at position with a fresh view from the adapter and an item id equal to
        // position, which is how the list's listener sees a user's pick.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Runs the work posted by the pick, such as the request for the next region level or the
        // station list, before the caller checks views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void routeNoticeIsSignedForTheChosenStationAndListedInTheRecords() throws Exception {
        MainActivity main = StartTest.loginAsDriver();
        ZSYThreeRegularActivity notice = openModule(main, R.id.fg_manage_sgv_double_control, 20200044, ZSYThreeRegularActivity.class);
        assertTrue(TestBackend.idleUntil(() -> text(notice, R.id.tv_registration1).equals("选择市")));
        assertEquals("四川省", text(notice, R.id.tv_registration));
        // Position 2 is a city where the depot has no station, so the station spinner ends up
        // empty.
        pickRegion(notice, R.id.re_registration1, 2); // 绵阳市: no county, and no station of the depot
        Spinner stations = notice.findViewById(R.id.ac_zsythree_regular_sp_end);
        assertTrue(TestBackend.idleUntil(() -> stations.getAdapter() != null));
        assertEquals("暂无区县", text(notice, R.id.tv_registration2));
        assertEquals(0, stations.getAdapter().getCount());
        // no gas station chosen: reading finds no route, so neither the notice nor the signature shows
        tap(notice, R.id.ac_zsythree_regular_tv_read);
        // With no route found, the signature panel stays hidden.
        assertEquals(View.GONE, notice.findViewById(R.id.ac_zsythree_regular_ll_show_sign).getVisibility());
        tap(notice, R.id.ac_zsythree_regular_tv_confirm);
        assertEquals("请选择终点加油站", dialogText());
        ShadowDialog.getLatestDialog().dismiss();
        pickRegion(notice, R.id.re_registration1, 1); // 成都市
        assertTrue(TestBackend.idleUntil(() -> text(notice, R.id.tv_registration2).equals("选择区县")));
        pickRegion(notice, R.id.re_registration2, 2); // 武侯区: the depot's one station there
        assertTrue(TestBackend.idleUntil(() -> stations.getAdapter().getCount() > 0));
        assertEquals(1, stations.getAdapter().getCount());
        assertEquals("武侯加油站", stations.getAdapter().getItem(0));
        tap(notice, R.id.ac_zsythree_regular_tv_read);
        assertTrue(TestBackend.idleUntil(() -> notice.findViewById(R.id.ac_zsythree_regular_ll_show_sign).getVisibility() == View.VISIBLE));
        tap(notice, R.id.ac_zsythree_regular_tv_confirm);
        assertEquals("请驾押人员(张师傅)签名", dialogText());
        shownDialog().dismiss();
        View pad = notice.findViewById(R.id.signatureview1);
        // Down, move and up events draw one stroke on the pad, so the save that follows has a
        // drawing to upload.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 40, 30, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 60, 20, 0));
        tap(notice, R.id.ac_sub_section_inspection_rl_save1);
        assertTrue(TestBackend.idleUntil(() -> text(notice, R.id.ac_sub_section_inspection_tv_save1).equals("已保存")));
        // 重新签名 drops the saved signature: it must be signed again
        tap(notice, R.id.tv_rest);
        tap(notice, R.id.ac_zsythree_regular_tv_confirm);
        assertEquals("请驾押人员(张师傅)签名", dialogText());
        // Nothing has been confirmed yet, so no riskUser row exists for this route.
        assertEquals(null, server.getStore().first("riskUser", "cwcSn", 6721));
        sign(pad);
        tap(notice, R.id.ac_sub_section_inspection_rl_save1);
        assertTrue(TestBackend.idleUntil(() -> text(notice, R.id.ac_sub_section_inspection_tv_save1).equals("已保存")));
        tap(notice, R.id.ac_zsythree_regular_tv_confirm);
        assertTrue(TestBackend.idleUntil(() -> "提交完成".equals(dialogText())));
        JSONObject signed = server.getStore().first("riskUser", "cwcSn", 6721);
        assertEquals("U-DRIVER-1", signed.getString("userId"));
        // The stored signature URL points at the test server, so the drawn signature was uploaded
        // there, not taken from the driver's stored one.
        assertTrue(signed.getString("signPicUrl").startsWith(server.getUrl()));
        // the records list the signed route
        tap(notice, R.id.ac_zsythree_regular_tv_record);
        ZSYThreeRegularRecordActivity records = Robolectric.buildActivity(ZSYThreeRegularRecordActivity.class,
                shadowOf(notice).getNextStartedActivity()).setup().get();
        View record = row(records.findViewById(R.id.ac_zsythree_regular_record_rv), 0);
        assertEquals("成都龙泉油库", ((TextView) record.findViewById(R.id.tv_startLocation)).getText().toString());
        assertEquals("武侯加油站", ((TextView) record.findViewById(R.id.tv_endLocation)).getText().toString());
    }

    @Test
    public void aRouteNoLongerFoundIsNotSigned() throws Exception {
        MainActivity main = StartTest.loginAsDriver();
        ZSYThreeRegularActivity notice = openModule(main, R.id.fg_manage_sgv_double_control, 20200044, ZSYThreeRegularActivity.class);
        assertTrue(TestBackend.idleUntil(() -> text(notice, R.id.tv_registration1).equals("选择市")));
        pickRegion(notice, R.id.re_registration1, 1); // 成都市
        assertTrue(TestBackend.idleUntil(() -> text(notice, R.id.tv_registration2).equals("选择区县")));
        pickRegion(notice, R.id.re_registration2, 2); // 武侯区: the depot's one station there
        Spinner stations = notice.findViewById(R.id.ac_zsythree_regular_sp_end);
        assertTrue(TestBackend.idleUntil(() -> stations.getAdapter() != null && stations.getAdapter().getCount() == 1));
        tap(notice, R.id.ac_zsythree_regular_tv_read);
        View signPanel = notice.findViewById(R.id.ac_zsythree_regular_ll_show_sign);
        assertTrue(TestBackend.idleUntil(() -> signPanel.getVisibility() == View.VISIBLE));
        sign(notice.findViewById(R.id.signatureview1));
        tap(notice, R.id.ac_sub_section_inspection_rl_save1);
        assertTrue(TestBackend.idleUntil(() -> text(notice, R.id.ac_sub_section_inspection_tv_save1).equals("已保存")));
        // 绵阳市 has no station of the depot: reading again finds no route, so the earlier one can't be signed for
        pickRegion(notice, R.id.re_registration1, 2);
        assertTrue(TestBackend.idleUntil(() -> stations.getAdapter().getCount() == 0));
        tap(notice, R.id.ac_zsythree_regular_tv_read);
        assertTrue(TestBackend.idleUntil(() -> signPanel.getVisibility() == View.GONE));
        tap(notice, R.id.ac_zsythree_regular_tv_confirm);
        assertEquals("请选择终点加油站", dialogText());
        // The refusal writes nothing: no riskUser row exists for the earlier route's number.
        assertEquals(null, server.getStore().first("riskUser", "cwcSn", 6721));
    }
}
