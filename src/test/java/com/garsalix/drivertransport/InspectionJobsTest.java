package com.garsalix.drivertransport;

import static com.garsalix.drivertransport.JobUi.*;
import static com.garsalix.drivertransport.JobUi.dialogText;
import static com.garsalix.drivertransport.JobUi.loginAs;
import static com.garsalix.drivertransport.JobUi.open;
import static com.garsalix.drivertransport.JobUi.openModule;
import static com.garsalix.drivertransport.JobUi.sign;
import static com.garsalix.drivertransport.JobUi.started;
import static com.garsalix.drivertransport.JobUi.takePhoto;
import static com.garsalix.drivertransport.JobUi.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.drivertransport.SubActivity.ChooseCheckedOrgActivity;
import com.garsalix.drivertransport.SubActivity.GovernmentHiddenDangerStatisticsActivity;
import com.garsalix.drivertransport.SubActivity.InspectRecordActivity;
import com.garsalix.drivertransport.SubActivity.LocalCheckTempActivity;
import com.garsalix.drivertransport.SubActivity.SubUTECheckActivity;
import com.garsalix.drivertransport.SubActivity.UnitToEnterpriseCheckActivity;
import com.garsalix.drivertransport.SubActivity.SecurityCheckActivity;
import com.garsalix.drivertransport.SubActivity.SecurityCheckDangerActivity;
import com.garsalix.drivertransport.SubActivity.UTEHiddenManageActivity;
import com.garsalix.drivertransport.SubActivity.SuperiorLeaderActivity;
import com.garsalix.drivertransport.SubActivity.SectionInspectionActivity;
import com.garsalix.drivertransport.SubActivity.SubSecurityCheckActivity;
import com.garsalix.drivertransport.SubActivity.TakePhotoLoopholeActivity;
import com.garsalix.drivertransport.SubActivity.TakePhotoNewActivity;
import com.garsalix.drivertransport.superinspect.SiDailyActivity;
import com.garsalix.drivertransport.SubActivity.TakePhotoVehTeeActivity;
import com.garsalix.drivertransport.SubActivity.SubSectionInspectionActivity;
import com.garsalix.drivertransport.activity.MainActivity;
import com.garsalix.drivertransport.entity.UnitInspectStd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** Supervision of inspections: the records hub, company safety checks and their hidden dangers, unit checks, statistics. */
@RunWith(RobolectricTestRunner.class)
public class InspectionJobsTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
    }

    @After
    public void tearDown() {
        server.getStore().first("organization", "orgId", "ORG-1").put("adminExamPeriodMark", 0);
        server.getStore().first("leForm", "sn", 5742).put("itemPhotoMark", 0);
        server.getStore().del("leForm", 5790);
        server.getStore().del("leFormItem", 5791);
    }

    static void tapRow(View row) throws InterruptedException {
        Thread.sleep(600); // rows ignore a tap within half a second of the last one
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- J62 ----

    /**
     * J62: the manager opens 检查记录 and the company's safety examples, and reads the driver's finished one; he searches
     * the daily checks by driver, plate and department.
     */
    @Test
    public void managerReadsTheCompanysSafetyExamples() throws Exception {
        MainActivity main = loginAs("13800000002", "Manager123");
        InspectRecordActivity hub = openModule(main, R.id.fg_manage_sgv_double_control, 20200022, InspectRecordActivity.class);
        tap(control(hub, "路段查看记录"));
        SectionInspectionActivity list = open(SectionInspectionActivity.class, started(hub));
        assertEquals(View.GONE, list.findViewById(R.id.tv_section).getVisibility()); // records only: no new check
        View row = shownRow(list, R.id.lv_section, "张师傅");
        assertTrue(texts(row).contains("场站安全例检表"));
        tapRow(row);
        SubSectionInspectionActivity check = open(SubSectionInspectionActivity.class, started(list));
        assertEquals(5721, check.getIntent().getLongExtra("data", 0));
        android.widget.ExpandableListView items = check.findViewById(R.id.lv_section);
        assertTrue(TestBackend.idleUntil(() -> items.getExpandableListAdapter() != null && items.getExpandableListAdapter().getGroupCount() == 1));
        assertTrue(texts(items.getExpandableListAdapter().getChildView(0, 0, false, null, items)).contains("灭火器在有效期内"));
        // 日排查: the search keeps the daily checks of the driver named, with the plate, of the department (运输一队 is 张师傅's)
        long now = System.currentTimeMillis();
        JSONObject mine = server.getStore().add("userLoopholeExam", new JSONObject().fluentPut("orgId", "ORG-1").fluentPut("userId", "U-DRIVER-1")
                .fluentPut("userName", "张师傅").fluentPut("beeUserName", "张师傅").fluentPut("plateNo", "川A12345").fluentPut("checkType", 2)
                .fluentPut("warningType", "0").fluentPut("passMark", 1).fluentPut("spotCheckMark", 0).fluentPut("creationDate", now));
        JSONObject other = server.getStore().add("userLoopholeExam", new JSONObject().fluentPut("orgId", "ORG-1").fluentPut("userId", "U-DRIVER-2")
                .fluentPut("userName", "王师傅").fluentPut("beeUserName", "王师傅").fluentPut("plateNo", "川A67890").fluentPut("checkType", 2)
                .fluentPut("warningType", "0").fluentPut("passMark", 1).fluentPut("spotCheckMark", 0).fluentPut("creationDate", now));
        try {
            tap(hub, R.id.ac_daily_tv_see_record);
            SiDailyActivity daily = open(SiDailyActivity.class, started(hub));
            androidx.recyclerview.widget.RecyclerView rows = daily.findViewById(R.id.ac_si_daily_lrv);
            java.util.function.Supplier<String> shown = () -> { // the rows between the list's header and footer
                StringBuilder sb = new StringBuilder();
                for (int i = 1; rows.getAdapter() != null && i < rows.getAdapter().getItemCount() - 1; i++) sb.append(texts(rowAt(rows, i)));
                return sb.toString();
            };
            String[][] searches = {{"张师傅", "", "", "川A12345"}, {"", "川A67890", "", "川A67890"}, {"", "川A67890", "运输一队", ""}};
            for (String[] q : searches) {
                ((android.widget.EditText) daily.findViewById(R.id.ac_si_daily_et_name)).setText(q[0]);
                ((android.widget.EditText) daily.findViewById(R.id.ac_si_daily_et_plateNo)).setText(q[1]);
                ((android.widget.EditText) daily.findViewById(R.id.ac_si_daily_et_depart)).setText(q[2]);
                tap(daily, R.id.ac_si_daily_tv_search);
                assertTrue(q[0] + q[1] + q[2] + ": " + shown.get(), TestBackend.idleUntil(() -> shown.get().contains(q[3])
                        && shown.get().split("川A").length - 1 == (q[3].isEmpty() ? 0 : 1)));
            }
        } finally {
            server.getStore().del("userLoopholeExam", mine.get("sn"));
            server.getStore().del("userLoopholeExam", other.get("sn"));
        }
    }

    /** J62: after the daily checks' second page, a search shows the rows it finds, from the first. */
    @Test
    public void managerSearchesTheDailyChecksAfterTheSecondPage() throws Exception {
        MainActivity main = loginAs("13800000002", "Manager123");
        InspectRecordActivity hub = openModule(main, R.id.fg_manage_sgv_double_control, 20200022, InspectRecordActivity.class);
        java.util.List<JSONObject> added = new java.util.ArrayList<>();
        for (int i = 0; i < 12; i++)
            added.add(server.getStore().add("userLoopholeExam", new JSONObject().fluentPut("orgId", "ORG-1").fluentPut("userId", "U-DRIVER-2")
                    .fluentPut("userName", i == 0 ? "张师傅" : "王师傅").fluentPut("beeUserName", i == 0 ? "张师傅" : "王师傅")
                    .fluentPut("plateNo", i == 0 ? "川A12345" : "川A67890").fluentPut("checkType", 2).fluentPut("warningType", "0")
                    .fluentPut("passMark", 1).fluentPut("spotCheckMark", 0).fluentPut("creationDate", System.currentTimeMillis())));
        try {
            tap(hub, R.id.ac_daily_tv_see_record);
            SiDailyActivity daily = open(SiDailyActivity.class, started(hub));
            androidx.recyclerview.widget.RecyclerView rows = daily.findViewById(R.id.ac_si_daily_lrv);
            assertTrue(TestBackend.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 12)); // 10 rows
            rows.scrollToPosition(11); // to the footer: the second page comes
            rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 720, 2000);
            rows.onScrollStateChanged(androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE);
            assertTrue(TestBackend.idleUntil(() -> rows.getAdapter().getItemCount() > 12));
            ((android.widget.EditText) daily.findViewById(R.id.ac_si_daily_et_name)).setText("张师傅");
            tap(daily, R.id.ac_si_daily_tv_search);
            assertTrue(TestBackend.idleUntil(() -> rows.getAdapter().getItemCount() == 3 && texts(rowAt(rows, 1)).contains("川A12345")));
        } finally {
            for (JSONObject e : added) server.getStore().del("userLoopholeExam", e.get("sn"));
        }
    }

    // ---- J63 ----

    /**
     * J63: the manager starts a company safety check from the second of the company's two forms, picked in the popup,
     * checks its item, gives the address, takes two photos, signs as inspector and submits it.
     */
    @Test
    public void managerCarriesOutACompanySafetyCheck() throws Exception {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        MainActivity main = loginAs("13800000002", "Manager123");
        server.getStore().add("leForm", new JSONObject().fluentPut("sn", 5790).fluentPut("orgId", "ORG-1").fluentPut("formName", "车队安全检查表")
                .fluentPut("warningType", "0").fluentPut("examType", 4).fluentPut("examTarget", 0).fluentPut("itemPhotoMark", 0));
        server.getStore().add("leFormItem", new JSONObject().fluentPut("sn", 5791).fluentPut("lefSn", 5790).fluentPut("examItemType", "车辆管理")
                .fluentPut("examItem", "车辆灯光齐全有效").fluentPut("inputType", 1).fluentPut("score", 0));
        SecurityCheckActivity list = openModule(main, R.id.fg_manage_sgv_double_control, 20200015, SecurityCheckActivity.class);
        Thread.sleep(600);
        tap(control(list, "在线检查"));
        View[] popup = new View[1];
        assertTrue("the form picker", TestBackend.idleUntil(() -> (popup[0] = shownWindow(R.id.lv_cartype)) != null));
        popup[0].measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        popup[0].layout(0, 0, 720, 1280);
        assertEquals("企业安全检查表|车队安全检查表|关闭|确定|", shownTexts(popup[0]));
        tap(control(popup[0], "车队安全检查表"));
        tap(control(popup[0], "确定"));
        SubSecurityCheckActivity check = open(SubSecurityCheckActivity.class, started(list));
        JSONObject exam = server.getStore().first("userLoopholeExam", "sn", check.getIntent().getLongExtra("data", 0));
        assertEquals("车队安全检查表", exam.getString("examName"));
        assertEquals(5790, exam.getIntValue("lefSn"));
        android.widget.ExpandableListView items = check.findViewById(R.id.lv_section);
        assertTrue(TestBackend.idleUntil(() -> items.getExpandableListAdapter() != null && items.getExpandableListAdapter().getGroupCount() == 1));
        // the item fails: its hidden danger is recorded on the screen it opens
        tap(items.getExpandableListAdapter().getChildView(0, 0, false, null, items).findViewById(R.id.third_result_reset));
        assertEquals(UTEHiddenManageActivity.class.getName(), started(check).getComponent().getClassName());
        Thread.sleep(1100);
        tap(check, R.id.tv_secion8);
        assertEquals("请输入地址后再提交", dialogText());
        ShadowDialog.getLatestDialog().dismiss();
        ((android.widget.EditText) check.findViewById(R.id.ed_section)).setText("成都市锦江区春熙路1号停车场");
        Thread.sleep(1100);
        takePhoto(check, check.findViewById(R.id.img_takephoto), TakePhotoVehTeeActivity.class);
        Thread.sleep(1100);
        takePhoto(check, check.findViewById(R.id.img_takephoto1), TakePhotoVehTeeActivity.class);
        android.widget.ListView inspectors = check.findViewById(R.id.lv_checkUser1);
        assertTrue(TestBackend.idleUntil(() -> inspectors.getAdapter() != null && inspectors.getAdapter().getCount() == 1));
        View row = inspectors.getAdapter().getView(0, null, inspectors);
        sign(row.findViewById(R.id.signview1));
        Thread.sleep(1100);
        assertEquals("保存|", texts(row.findViewById(R.id.rl_save_check))); // the word a finger taps is on the save
        tap(row.findViewById(R.id.rl_save_check));
        assertTrue(TestBackend.idleUntil(() -> ((com.garsalix.drivertransport.bean.SectionInspectionCouseBean.DataBean.UserLExamUsersBean)
                inspectors.getAdapter().getItem(0)).getSignPicUrl().startsWith("http")));
        Thread.sleep(1100);
        tap(check, R.id.tv_secion8);
        assertTrue("submitted; dialog: " + dialogText(), TestBackend.idleUntil(check::isFinishing));
        assertEquals(2, exam.getIntValue("passMark"));
        assertEquals("成都市锦江区春熙路1号停车场", exam.getString("examAddress"));
        assertTrue(exam.getString("photoUrl1").startsWith("http") && exam.getString("photoUrl2").startsWith("http"));
        assertEquals(2, server.getStore().where("userLExamItem", "uleSn", exam.getString("sn")).get(0).getIntValue("passMark"));
        // the manager's one check is listed as waiting for its rectification
        SecurityCheckActivity again = openModule(main, R.id.fg_manage_sgv_double_control, 20200015, SecurityCheckActivity.class);
        rowWith(again, R.id.lv_section, "待整改");
    }

    // ---- J64 ----

    /** J64: the manager reviews this month's hidden dangers from safety checks, keeps the major ones and opens one. */
    @Test
    public void managerReviewsTheMajorHiddenDangersOfSafetyChecks() throws Exception {
        MainActivity main = loginAs("13800000002", "Manager123");
        SecurityCheckDangerActivity list = openModule(main, R.id.fg_manage_sgv_double_control, 20200023, SecurityCheckDangerActivity.class);
        android.widget.ListView holes = list.findViewById(R.id.lv_hole);
        assertTrue(TestBackend.idleUntil(() -> holes.getAdapter() != null && holes.getAdapter().getCount() == 2));
        assertTrue(TestBackend.idleUntil(() -> !TestBackend.callsRunning())); // the spinner's own first list request too
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.Spinner grade = list.findViewById(R.id.ac_list_hidden_sp_type);
        grade.setSelection(2); // 重大事故隐患
        assertTrue(TestBackend.idleUntil(() -> holes.getAdapter().getCount() == 1));
        assertTrue(texts(holes.getAdapter().getView(0, null, holes)).contains("安全出口"));
        Thread.sleep(600);
        holes.performItemClick(holes.getAdapter().getView(0, null, holes), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        UTEHiddenManageActivity hole = open(UTEHiddenManageActivity.class, started(list));
        android.widget.TextView desc = hole.findViewById(R.id.ed_yinghuo);
        assertTrue(TestBackend.idleUntil(() -> desc.getText().toString().equals("安全出口标识缺失")));
        // a rectification suggestion saved with it shows when the danger is opened again
        hole.<android.widget.EditText>findViewById(R.id.ac_ute_hidden_et_rect_advise).setText("三日内补设安全出口指示标志");
        tap(hole, R.id.tv_yinghuobaocun);
        assertTrue(TestBackend.idleUntil(hole::isFinishing));
        Thread.sleep(600);
        holes.performItemClick(holes.getAdapter().getView(0, null, holes), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        UTEHiddenManageActivity again = open(UTEHiddenManageActivity.class, started(list));
        android.widget.TextView advice = again.findViewById(R.id.ac_ute_hidden_et_rect_advise);
        try {
            assertTrue(TestBackend.idleUntil(() -> advice.getText().toString().equals("三日内补设安全出口指示标志")));
        } finally {
            server.getStore().first("userLoophole", "sn", 5731).remove("reformSuggestion");
        }
    }

    /** J64: the manager who hands a rectified hidden danger of a safety check on to his superior, time after time, hands it on each time. */
    @Test
    public void managerHandsARectifiedHiddenDangerOnToHisSuperiorEachTime() throws Exception {
        try (AutoCloseable waiting = rectifiedHoleWaitingForReview()) {
            UTEHiddenManageActivity review = openWaitingHole();
            tap(review, R.id.img_iscorrect3);
            sign(review.findViewById(R.id.signatureview));
            while (shadowOf(review).getNextStartedActivity() != null) ;
            for (int i = 1; i <= 6; i++) {
                tap(review, R.id.tv_shenhe);
                assertEquals(SuperiorLeaderActivity.class.getName(), started(review).getComponent().getClassName());
            }
        }
    }

    /** J64: a review the server refuses (its review row gone meanwhile) shows the server's message and takes its wait down. */
    @Test
    public void aRefusedReviewOfASafetyChecksHiddenDangerShowsTheServersMessageWithoutItsWait() throws Exception {
        try (AutoCloseable waiting = rectifiedHoleWaitingForReview()) {
            UTEHiddenManageActivity review = openWaitingHole();
            tap(review, R.id.img_iscorrect3);
            sign(review.findViewById(R.id.signatureview));
            server.getStore().table("userLReformCheck").removeIf(c -> c.getIntValue("ulrSn") == 5732); // another reviewer's verdict took it
            tap(review, R.id.tv_yinghuosure4);
            assertTrue(TestBackend.idleUntil(() -> "审核记录不存在".equals(dialogText())));
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) org.junit.Assert.assertFalse(d instanceof android.app.ProgressDialog && d.isShowing());
        }
    }

    /** J64: a gateway's error page instead of the review signature's upload reply fails the upload with its message. */
    @Test
    public void anUnreadableSignatureReplyBeforeAReviewOfASafetyChecksHiddenDangerFailsTheUpload() throws Exception {
        java.lang.reflect.Field routes = BackendServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        BackendServer.Handler upload = ((java.util.Map<String, BackendServer.Handler>) routes.get(server)).get("app/vehTeeExam/uploadImg");
        try (AutoCloseable waiting = rectifiedHoleWaitingForReview()) {
            UTEHiddenManageActivity review = openWaitingHole();
            tap(review, R.id.img_iscorrect3);
            sign(review.findViewById(R.id.signatureview));
            server.route("app/vehTeeExam/uploadImg", r -> "<html><body>502 Bad Gateway</body></html>");
            tap(review, R.id.tv_yinghuosure4);
            assertTrue(TestBackend.idleUntil(() -> "上传失败".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        } finally {
            server.route("app/vehTeeExam/uploadImg", upload);
        }
    }

    /** The safety check's hidden danger 安全出口 rectified and waiting for the manager's review; closing it puts it back. */
    private AutoCloseable rectifiedHoleWaitingForReview() throws Exception {
        JSONObject hole = server.getStore().first("userLoophole", "sn", 5731), holeWas = (JSONObject) hole.clone();
        JSONObject reform = server.getStore().first("userLoopholeReform", "sn", 5732), reformWas = (JSONObject) reform.clone();
        hole.fluentPut("lastRMark", 1).put("lastCMark", 0);
        reform.fluentPut("reformDesc", "补设安全出口指示标志").fluentPut("reformDate", System.currentTimeMillis())
                .put("signPicUrl", server.saveFile("sign.jpg", new byte[]{1, 2, 3}));
        JSONObject check = server.getStore().add("userLReformCheck", new JSONObject().fluentPut("ulrSn", 5732).fluentPut("ulSn", 5731)
                .fluentPut("checkMark", 0).fluentPut("checkUserId", "U-MANAGER-1").fluentPut("signPicUrl", "").fluentPut("creationDate", System.currentTimeMillis()));
        return () -> {
            hole.clear();
            hole.putAll(holeWas);
            reform.clear();
            reform.putAll(reformWas);
            server.getStore().table("userLReformCheck").remove(check);
        };
    }

    /** The manager's hidden danger 安全出口, opened as the safety checks' hidden-danger list opens it, once its review row is read. */
    private UTEHiddenManageActivity openWaitingHole() throws InterruptedException {
        MainActivity main = loginAs("13800000002", "Manager123");
        int read = server.hits("vehicle/userLReformCheck/findByUlrSn/5732");
        android.content.Intent row = new android.content.Intent(main, UTEHiddenManageActivity.class).putExtra("sn", 5731L).putExtra("data", 0L)
                .putExtra("orgId", "ORG-1").putExtra("examItemType", "").putExtra("examItem", "").putExtra("examItemDesc1", "").putExtra("examItemDesc2", "")
                .putExtra("examItemDesc3", "").putExtra("examResult", "").putExtra("examItemDesc5", "");
        UTEHiddenManageActivity review = open(UTEHiddenManageActivity.class, row);
        assertTrue(TestBackend.idleUntil(() -> server.hits("vehicle/userLReformCheck/findByUlrSn/5732") > read && !TestBackend.callsRunning()));
        shadowOf(Looper.getMainLooper()).idle();
        return review;
    }

    // ---- J65 ----

    /**
     * J65: the transport bureau's officer starts an inspection of an enterprise from the bureau's form, gives the
     * address and picks the inspected enterprise among those of the bureau's region; he adds a local template with its
     * suggestion. The item fails, he photographs its hidden danger with a finger on its first photo slot and saves it,
     * then signs and saves the check: 隐患统计 (J66) counts its hidden danger for the enterprise.
     */
    @Test
    public void unitStartsAnInspectionOfAnEnterprise() throws Exception {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        server.getStore().first("leForm", "sn", 5742).put("itemPhotoMark", 1); // the form asks for item photos
        MainActivity main = loginAs("13800000009", "Unit123");
        UnitToEnterpriseCheckActivity list = openModule(main, R.id.fg_manage_sgv_double_control, 20200024, UnitToEnterpriseCheckActivity.class);
        Thread.sleep(600);
        tap(control(list, "在线检查"));
        SubUTECheckActivity check = open(SubUTECheckActivity.class, started(list));
        JSONObject exam = server.getStore().first("userLoopholeExam", "sn", check.getIntent().getLongExtra("data", 0));
        assertEquals("行业监督检查表", exam.getString("examName"));
        assertEquals("U-UNIT-2", exam.getString("userId"));
        assertEquals(1, server.getStore().where("userLExamItem", "uleSn", exam.getString("sn")).size());
        // the bureau's running plan is offered; ticking it files the inspection under the plan
        androidx.recyclerview.widget.RecyclerView plans = check.findViewById(R.id.ac_sub_ute_check_rv_check_plan);
        assertTrue(TestBackend.idleUntil(() -> plans.getAdapter() != null && plans.getAdapter().getItemCount() == 1));
        android.widget.TextView plan = rowAt(plans, 0).findViewById(R.id.item_cb);
        assertEquals("道路运输企业安全生产执法检查计划", plan.getText().toString());
        tap(plan);
        assertTrue(TestBackend.idleUntil(() -> !server.getStore().where("orgExamPlanItem", "uleSn", exam.getString("sn"), "olepSn", "5744").isEmpty()));
        // an item's photo is kept on the item; after 刷新 it shows with its delete button, which removes it
        androidx.recyclerview.widget.RecyclerView groups = check.findViewById(R.id.lv_section);
        assertTrue(TestBackend.idleUntil(() -> groups.getAdapter() != null && groups.getAdapter().getItemCount() == 1));
        JSONObject item = server.getStore().where("userLExamItem", "uleSn", exam.getString("sn")).get(0);
        takePhoto(check, rowAt(rowAt(groups, 0).findViewById(R.id.itemRecycler), 0).findViewById(R.id.ivPhoto1), TakePhotoNewActivity.class);
        assertTrue(item.getString("photoUrl1").startsWith("http"));
        tap(rowAt(groups, 0).findViewById(R.id.tv_refresh));
        View[] photo = new View[1];
        assertTrue(TestBackend.idleUntil(() -> (photo[0] = rowAt(rowAt(groups, 0).findViewById(R.id.itemRecycler), 0)
                .findViewById(R.id.ivDel1)).getVisibility() == View.VISIBLE));
        tap(photo[0]);
        confirm();
        assertTrue(TestBackend.idleUntil(() -> item.getString("photoUrl1").isEmpty()));
        ((android.widget.EditText) check.findViewById(R.id.ed_section)).setText("成都市锦江区春熙路1号");
        tap(check, R.id.tv_secion8);
        assertEquals("请选择被检查企业", dialogText());
        ShadowDialog.getLatestDialog().dismiss();
        Thread.sleep(1100);
        tap(check, R.id.re_car);
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(check).getNextStartedActivityForResult();
        ChooseCheckedOrgActivity orgs = open(ChooseCheckedOrgActivity.class, pick.intent);
        View row = shownRow(orgs, R.id.ac_choose_sub_org_rv, "蓉安道路运输有限公司");
        tapRow(row);
        assertEquals("ORG-1", shadowOf(orgs).getResultIntent().getStringExtra("orgId"));
        shadowOf(check).receiveResult(pick.intent, shadowOf(orgs).getResultCode(), shadowOf(orgs).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("蓉安道路运输有限公司", ((android.widget.TextView) check.findViewById(R.id.tv_car)).getText().toString());
        Thread.sleep(1100);
        tap(check, R.id.tv_secion8);
        assertEquals("至少上传两张照片", dialogText()); // the next rule: the enterprise is chosen
        // 本地模板数据: a template added with a typed suggestion keeps it
        tap(control(list, "本地模板数据"));
        LocalCheckTempActivity temps = open(LocalCheckTempActivity.class, started(list));
        tap(temps, R.id.ac_localcheck_temp_tv_addData);
        View add = shownWindow(R.id.aac_et_suggest);
        ((android.widget.EditText) add.findViewById(R.id.aac_et_content)).setText("消防设施");
        ((android.widget.EditText) add.findViewById(R.id.aac_et_suggest)).setText("建议配备灭火器");
        tap(add.findViewById(R.id.aac_tv_sure));
        assertEquals("建议配备灭火器", DataSupport.where("content = ?", "消防设施").findFirst(UnitInspectStd.class).getSuggest());
        // the item fails: its hidden danger is recorded on the screen it opens, before the check is saved
        tap(rowAt(rowAt(groups, 0).findViewById(R.id.itemRecycler), 0).findViewById(R.id.img_no));
        UTEHiddenManageActivity hole = open(UTEHiddenManageActivity.class, started(check));
        assertTrue(TestBackend.idleUntil(() -> !server.getStore().where("userLoophole", "relSn", item.getString("sn")).isEmpty()));
        // a finger on its first photo slot opens the photo screen, and 保存 keeps the photo on the hidden danger
        AccountJobsTest.finger(hole.findViewById(R.id.img_takephoto3));
        takePhoto(hole, TakePhotoLoopholeActivity.class);
        hole.<android.widget.EditText>findViewById(R.id.ed_yinghuo).setText("未配备灭火器");
        hole.<android.widget.EditText>findViewById(R.id.ac_ute_hidden_et_rect_advise).setText("建议配备灭火器");
        tap(hole, R.id.tv_yinghuobaocun);
        assertTrue("saved; dialog: " + dialogText(), TestBackend.idleUntil(hole::isFinishing));
        assertTrue(server.getStore().where("userLoophole", "relSn", item.getString("sn")).get(0).getString("lPhotoUrl1").startsWith("http"));
        android.widget.ListView inspectors = check.findViewById(R.id.lv_checkUser1);
        View signer = inspectors.getAdapter().getView(0, null, inspectors);
        sign(signer.findViewById(R.id.signatureview));
        tap(signer.findViewById(R.id.rl_sure));
        assertTrue(TestBackend.idleUntil(() -> !server.getStore().where("userLExamUser", "uleSn", exam.getString("sn")).get(0).getString("signPicUrl").isEmpty()));
        tap(check, R.id.ac_sub_ute_check_tv_temp_save);
        assertTrue("saved; dialog: " + dialogText(), TestBackend.idleUntil(check::isFinishing));
        // J66: 企业管理隐患统计 counts it with the enterprise's two of the seed, and ranks the enterprise by the three
        GovernmentHiddenDangerStatisticsActivity stats = openModule(main, R.id.fg_manage_sgv_manage, 20200006, GovernmentHiddenDangerStatisticsActivity.class);
        tap(stats, R.id.re_hole4);
        android.widget.ListView modules = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.lv_contentview);
        modules.performItemClick(modules.getAdapter().getView(1, null, modules), 1, 1); // 企业管理隐患统计
        android.widget.TextView all = stats.findViewById(R.id.tv_holetotal7);
        assertTrue(TestBackend.idleUntil(() -> "/3".equals(all.getText().toString())));
        // the ranking's rows come after the count, in place of the training ranking's rows the screen opened with
        assertTrue(TestBackend.idleUntil(() -> texts(rowWith(stats, R.id.lv_hidden, "蓉安道路运输有限公司")).contains("蓉安道路运输有限公司|3|3|")));
    }

    // ---- J66 ----

    /** J66: the bureau's officer opens 隐患统计, which ranks the region's enterprises by this month's training completion. */
    @Test
    public void unitSeesTheRegionsTrainingRanking() throws Exception {
        MainActivity main = loginAs("13800000009", "Unit123");
        GovernmentHiddenDangerStatisticsActivity stats = openModule(main, R.id.fg_manage_sgv_manage, 20200006,
                GovernmentHiddenDangerStatisticsActivity.class);
        assertEquals("企业安全培训每月完成率排名", ((android.widget.TextView) stats.findViewById(R.id.tv_title)).getText().toString());
        View row = shownRow(stats, R.id.lv_hidden, "蓉安道路运输有限公司");
        assertTrue(texts(row), texts(row).contains("50%")); // of its two plans this month, 王师傅's is finished
        assertEquals("锦江区", ((android.widget.TextView) stats.findViewById(R.id.tv_holetotal1)).getText().toString());
    }

    /**
     * J66: the officer switches 隐患统计 to vehicles: the region's vehicle hidden dangers of the last seven days with the
     * open ones early-warned (before their deadline) or alarmed (past it), the enterprises ranked, the alarm chart.
     */
    @Test
    public void unitSeesTheRegionsVehicleHiddenDangers() throws Exception {
        long day = 86_400_000L, now = System.currentTimeMillis();
        // besides the two open ones of the seed (5701, 5703): one past its deadline, one rectified and passed
        JSONObject overdue = server.getStore().add("userLoophole", new JSONObject().fluentPut("orgId", "ORG-1").fluentPut("plateNo", "川A12345")
                .fluentPut("lSubmitDate", now - 5 * day).fluentPut("expirationDate", now - day).fluentPut("lastCMark", 0));
        JSONObject closed = server.getStore().add("userLoophole", new JSONObject().fluentPut("orgId", "ORG-1").fluentPut("plateNo", "川A12345")
                .fluentPut("lSubmitDate", now - 4 * day).fluentPut("expirationDate", now + day).fluentPut("lastCMark", 1).fluentPut("lastCDate", now - day));
        try {
            MainActivity main = JobUi.loginAs("13800000009", "Unit123");
            GovernmentHiddenDangerStatisticsActivity stats = JobUi.openModule(main, 20200006, GovernmentHiddenDangerStatisticsActivity.class);
            JobUi.tap(stats, R.id.re_hole4);
            android.widget.ListView modules = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                    .getContentView().findViewById(R.id.lv_contentview);
            modules.performItemClick(modules.getAdapter().getView(3, null, modules), 3, 3); // 车辆装备管理隐患统计
            android.widget.TextView all = stats.findViewById(R.id.tv_holetotal7);
            assertTrue(TestBackend.idleUntil(() -> "/4".equals(all.getText().toString())));
            assertEquals("1", ((android.widget.TextView) stats.findViewById(R.id.tv_holetotal6)).getText().toString()); // 报警
            assertEquals("2", ((android.widget.TextView) stats.findViewById(R.id.tv_holetotal10)).getText().toString()); // 预警
            View row = JobUi.rowWith(stats, R.id.lv_hidden, "75.0%"); // 3 of its 4 still open
            assertTrue(JobUi.texts(row).contains("蓉安道路运输有限公司|4|3|"));
            // the alarm chart gets the months
            JobUi.tap(stats, R.id.tv_holetotal133);
            android.content.Intent chart = JobUi.started(stats);
            long found = 0;
            for (Object m : (java.util.List<?>) chart.getSerializableExtra("firmlist"))
                found += ((com.garsalix.drivertransport.bean.NewHolehotelBean.DataBean.InfoLwStatNoBean) m).getVehStatNo();
            assertEquals(4, found);
            com.garsalix.drivertransport.SubActivity.CallthepoliceActivity alarms =
                    JobUi.open(com.garsalix.drivertransport.SubActivity.CallthepoliceActivity.class, chart);
            assertEquals("消除车辆隐患报警数", ((android.widget.TextView) alarms.findViewById(R.id.tv_des)).getText().toString());
            // the ranking's order turns with its label
            JobUi.tap(stats, R.id.tv_shengxu);
            assertEquals("降序排列", ((android.widget.TextView) stats.findViewById(R.id.tv_shengxu)).getText().toString());
        } finally {
            server.getStore().del("userLoophole", overdue.get("sn"));
            server.getStore().del("userLoophole", closed.get("sn"));
        }
    }

    // ---- U7 ----

    /**
     * U7: on the work card's 途中 page (opened as the emergency card opens it, without a record) the driver submits the
     * check: it goes to the server, and the server's refusal closes the wait and is shown.
     */
    @Test
    public void driversMidTripCheckIsSubmittedAndItsRefusalShown() throws Exception {
        StartTest.loginAsDriver();
        com.garsalix.drivertransport.activity.onetimethreecards.driver.ThreecardsWorkActivity work = open(
                com.garsalix.drivertransport.activity.onetimethreecards.driver.ThreecardsWorkActivity.class, new android.content.Intent(
                        org.robolectric.RuntimeEnvironment.getApplication(), com.garsalix.drivertransport.activity.onetimethreecards.driver.ThreecardsWorkActivity.class));
        androidx.fragment.app.Fragment mid = null;
        for (androidx.fragment.app.Fragment f : work.getSupportFragmentManager().getFragments())
            if (f instanceof com.garsalix.drivertransport.activity.onetimethreecards.driver.fragment.MidDepartureFragment) mid = f;
        TestBackend.idleUntil(() -> !TestBackend.callsRunning());
        int sent = server.hits("app/getUserVehTeExamSure");
        tap(mid.getView().findViewById(R.id.tv_vehicles));
        assertTrue(TestBackend.idleUntil(() -> server.hits("app/getUserVehTeExamSure") == sent + 1));
        assertTrue(TestBackend.idleUntil(() -> {
            for (android.app.Dialog d : ShadowDialog.getShownDialogs())
                if (d instanceof android.app.ProgressDialog && d.isShowing()) return false;
            return "检查记录不存在".equals(dialogText());
        }));
    }

    /**
     * U7: on the work card's 出车前 page the driver takes the check photo and submits the check: it goes to the server,
     * and the server's refusal closes the wait and is shown.
     */
    @Test
    public void driversPreTripCheckIsSubmittedAndItsRefusalShown() throws Exception {
        StartTest.loginAsDriver();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        com.garsalix.drivertransport.activity.onetimethreecards.driver.ThreecardsWorkActivity work = open(
                com.garsalix.drivertransport.activity.onetimethreecards.driver.ThreecardsWorkActivity.class, new android.content.Intent(
                        org.robolectric.RuntimeEnvironment.getApplication(), com.garsalix.drivertransport.activity.onetimethreecards.driver.ThreecardsWorkActivity.class));
        androidx.fragment.app.Fragment bef = null;
        for (androidx.fragment.app.Fragment f : work.getSupportFragmentManager().getFragments())
            if (f instanceof com.garsalix.drivertransport.activity.onetimethreecards.driver.fragment.BefDepartureFragment) bef = f;
        TestBackend.idleUntil(() -> !TestBackend.callsRunning());
        takePhoto(work, bef.getView().findViewById(R.id.img_takephoto), TakePhotoVehTeeActivity.class);
        int sent = server.hits("app/getUserVehTeExamSure");
        tap(bef.getView().findViewById(R.id.tv_vehicles));
        assertTrue(TestBackend.idleUntil(() -> server.hits("app/getUserVehTeExamSure") == sent + 1));
        assertTrue(TestBackend.idleUntil(() -> {
            for (android.app.Dialog d : ShadowDialog.getShownDialogs())
                if (d instanceof android.app.ProgressDialog && d.isShowing()) return false;
            return "检查记录不存在".equals(dialogText());
        }));
    }
}
