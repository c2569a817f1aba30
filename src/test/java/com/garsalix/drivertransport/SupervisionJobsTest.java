/*
 * Tests the training supervision screens as a manager and as a unit user. Each test logs in
 * through JobUi, opens a module from the home or manage grid by its id and drives the screens as a
 * user would. Assertions read the backend's store directly, both for the records the screens
 * change and for figures to compare against. Tests that change a seeded record put its values back
 * in a finally block, so other tests see it as seeded. rowOf and listed poll lists with
 * TestBackend.idleUntil until the backend's reply has filled them.
 */
package com.garsalix.drivertransport;

import static com.garsalix.drivertransport.JobUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.drivertransport.SubActivity.DataStatisticsActivity;
import com.garsalix.drivertransport.SubActivity.EnterpriseAuditActivity;
import com.garsalix.drivertransport.SubActivity.LearningRegulationActivity;
import com.garsalix.drivertransport.SubActivity.SubEnterpriseAuditActivity;
import com.garsalix.drivertransport.activity.MainActivity;
import com.garsalix.drivertransport.enterpricelearningaudit.EnterpriseLearnListActivity;
import com.garsalix.drivertransport.enterpricelearningaudit.NoticeAuditActivity;
import com.garsalix.drivertransport.enterpricelearningaudit.NoticeAuditDetailActivity;
import com.garsalix.drivertransport.enterpricelearningaudit.OrgInfoActivity;
import com.garsalix.drivertransport.learning.condition.CompanyLearningConditionActivity;
import com.garsalix.drivertransport.learning.condition.UnitLearningConditionActivity;
import com.garsalix.drivertransport.learning.condition.UnitLearningConditionActivitySeeuserActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

import backend.BackendServer;

/** Training supervision: audits of training records, the company's figures, the unit's view, spot-checks, notice audits. */
@RunWith(RobolectricTestRunner.class)
public class SupervisionJobsTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
    }

    /** The number of ORG-1's practitioners (other tests may register more). */
    int practitioners() {
        // Counts the userOrg rows with orgId ORG-1 and eeMark "1" at the moment of the call, so
        // registrations made by other tests are included.
        return server.getStore().where("userOrg", "orgId", "ORG-1", "eeMark", "1").size();
    }

    /** Builds the screen that host started (J48's test calls it under this name). */
    static <T extends Activity> T next(Activity host, Class<T> screen) {
        // Does the same as follow; the extra name serves callers that use it.
        return follow(host, screen);
    }

    /**
     * The row of the recycler list listId that shows text, as the list lays it out: a row to tap on an LRecyclerView,
     * whose item click reads the row's position in the list (a row of JobUi.rowWith is in no list).
     */
    /** Position of the first row of the list that shows text, once the list has it. */
    static int rowOf(ListView list, String text) {
        // Each matching row overwrites pos[0], so once the list holds the text, the result is the
        // highest matching position: matches at 1 and 4 give 4. pos[0] is not reset between polls.
        int[] pos = {-1};
        assertTrue("a row with " + text, TestBackend.idleUntil(() -> {
            // The adapter stays null until the screen sets it, and the poll keeps waiting
            // meanwhile.
            if (list.getAdapter() == null) return false;
            for (int i = 0; i < list.getAdapter().getCount(); i++)
                if (texts(list.getAdapter().getView(i, null, list)).contains(text)) pos[0] = i;
            return pos[0] >= 0;
        }));
        return pos[0];
    }

    /** Opens, from 学习规定 › the audit list entry, the audit of 王师傅's finished training. */
    private SubEnterpriseAuditActivity openAudit(int entry) throws Exception {
        // The manager logs in, opens the module with id 20100014 from the home grid and taps the
        // given entry, which leads to the audit list.
        MainActivity main = loginAs("13800000002", "Manager123");
        LearningRegulationActivity rules = openModule(main, R.id.fg_home_sgv_study, 20100014, LearningRegulationActivity.class);
        tap(rules, entry);
        EnterpriseAuditActivity list = follow(rules, EnterpriseAuditActivity.class);
        ListView rows = list.findViewById(R.id.lv_audit);
        int pos = rowOf(rows, "王师傅");
        // the list's loading dialog closes with its reply (the violation education list's stayed up)
        assertTrue("the loading dialog closed", TestBackend.idleUntil(() -> shownDialog() == null));
        // Waits past one second before the item click, the same gap tapLogin keeps before its tap.
        Thread.sleep(1100);
        // The row's position serves as both the position and the id of the click.
        rows.performItemClick(rows.getAdapter().getView(pos, null, rows), pos, pos);
        return follow(list, SubEnterpriseAuditActivity.class);
    }

    @Test
    public void j44ManagerRejectsAViolationEducationWithAReason() throws Exception {
        // The test reads the audit's changes from this store record, and the finally block puts
        // the seeded values back on it.
        JSONObject training = server.getStore().first("userViolationTraining", "sn", 1710);
        try {
            SubEnterpriseAuditActivity audit = openAudit(R.id.acViolationTvTrainUsers);
            // the photos taken while learning
            GridView photos = audit.findViewById(R.id.gv_parent);
            assertEquals(View.VISIBLE, photos.getVisibility());
            // The grid shows exactly one photo.
            assertEquals(1, photos.getAdapter().getCount());
            tap(audit, R.id.tv_audit16); // 不通过
            ((EditText) audit.findViewById(R.id.ed_aduithuo)).setText("学习照片不是本人");
            tap(audit, R.id.tv_aduitsure);
            // Waits for the success toast. By then the record holds the rejection: check mark 2,
            // the typed reason and the manager's user id.
            assertTrue(TestBackend.idleUntil(() -> "审核成功".equals(ShadowToast.getTextOfLatestToast())));
            assertEquals(2, training.getIntValue("checkMark"));
            assertEquals("学习照片不是本人", training.getString("checkDesc"));
            assertEquals("U-MANAGER-1", training.getString("checkUserId"));
            // The audit screen closes once the audit has been sent.
            assertTrue(audit.isFinishing());
        } finally {
            training.putAll(java.util.Map.of("checkMark", 0, "checkDesc", "", "checkUserId", ""));
        }
    }

    @Test
    public void j44AnAuditNeedsAChoiceAndARejectionAReason() throws Exception {
        JSONObject plan = server.getStore().first("useTcHour", "sn", 1702);
        SubEnterpriseAuditActivity audit = openAudit(R.id.acDailyTvAudit);
        // Counted after the screen opened, so only requests caused by the taps below could change
        // it.
        int sent = server.hits("app/getfindUnChUserAuditSure");
        tap(audit, R.id.tv_aduitsure);
        // Submitting with no choice brings up a dialog. The dialog is dismissed, so the next
        // message is read from the dialog shown after it.
        assertEquals("请选择提交审核时是否通过", dialogText());
        ShadowDialog.getLatestDialog().dismiss();
        tap(audit, R.id.tv_audit16);
        tap(audit, R.id.tv_aduitsure);
        assertEquals("请完善输入不通过原因", dialogText());
        // Neither refusal sent the audit request, and the record's check mark is still 0, so this
        // test needs no finally block.
        assertEquals(sent, server.hits("app/getfindUnChUserAuditSure"));
        assertEquals(0, plan.getIntValue("checkMark"));
    }

    @Test
    public void j45CompanyStatisticsShowTheAuditedHours() throws Exception {
        MainActivity main = loginAs("13800000002", "Manager123");
        DataStatisticsActivity stats = openModule(main, R.id.fg_home_sgv_study, 20100005, DataStatisticsActivity.class);
        TextView passed = stats.findViewById(R.id.tv_shenhe), pending = stats.findViewById(R.id.tv_daishenhe);
        // this month's plan of 2 class hours waits for its audit, last month's (2 hours, made up) passed
        assertTrue(TestBackend.idleUntil(() -> passed.getText().length() > 0));
        assertEquals("2学时", passed.getText().toString());
        assertEquals("2学时", pending.getText().toString());
        assertEquals("0学时", ((TextView) stats.findViewById(R.id.tv_noshenhe)).getText().toString());
        assertEquals("2学时", ((TextView) stats.findViewById(R.id.tv_buxue)).getText().toString());
        // the learned courses of the plans: one of them made up
        TextView madeUp = stats.findViewById(R.id.tv_buxue1);
        // The made-up course count gets its own wait before it is read.
        assertTrue(TestBackend.idleUntil(() -> madeUp.getText().length() > 0));
        assertEquals("1课程", madeUp.getText().toString());
        assertEquals(View.VISIBLE, stats.findViewById(R.id.re_data2).getVisibility());
    }

    @Test
    public void j46UnitWorksOutACompanysMonthAndSeesItsPeople() throws Exception {
        MainActivity main = loginAs("13800000021", "Unit123");
        // The unit user opens the module with id 20100013 from the home grid.
        UnitLearningConditionActivity unit = openModule(main, R.id.fg_home_sgv_study, 20100013, UnitLearningConditionActivity.class);
        // the stored figures of the companies in the unit's city
        View row = rowWith(unit, R.id.lv_condition, "2024-01");
        assertTrue(texts(row).contains("蓉安道路运输有限公司"));
        // 查看详情 › this month › 统计: the company's figures for this month are worked out and listed
        tap(row.findViewById(R.id.tv_seedetail));
        // The detail button opens a month picker. Pressing its positive button as it opens leads
        // to this month's statistics, as the next lines expect.
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Formats today's month the way row labels read, like 2024-01, in the default time zone.
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        View now = shownRow(unit, R.id.lv_condition, month);
        // The statistics row the backend stored for ORG-1 and this month; its eeNo must equal the
        // practitioner count at this moment.
        JSONObject stat = server.getStore().where("orgStatT", "orgId", "ORG-1", "statYm", month).get(0);
        assertEquals(practitioners(), stat.getIntValue("eeNo"));
        // the company's people under each filter: 全部 makes 总人数, 未完成人员 (郑师傅 with no plan too) makes 未完成
        tap(now);
        UnitLearningConditionActivitySeeuserActivity people = follow(unit, UnitLearningConditionActivitySeeuserActivity.class);
        // Spinner positions 0, 2 and 3 are read as the unfinished people, the absent people and
        // the whole list. Each predicate waits until the list shows that filter: no finished
        // person at 0, only absent people at 2, a finished person at 3.
        List<String> unfinished = listed(people, 0, rows -> !rows.isEmpty() && !String.join("", rows).contains("已完成人员"));
        List<String> absent = listed(people, 2, rows -> !rows.isEmpty() && rows.stream().allMatch(t -> t.contains("|未参与人员|")));
        List<String> all = listed(people, 3, rows -> String.join("", rows).contains("已完成人员"));
        // The finished count is the number of rows in the whole list that carry the finished
        // state.
        long done = all.stream().filter(t -> t.contains("|已完成人员|")).count();
        assertEquals(all.size() + "人", now.<TextView>findViewById(R.id.tv_totalpeople).getText().toString());
        assertEquals(unfinished.size() + "人", now.<TextView>findViewById(R.id.tv_notfinishpeople).getText().toString());
        assertEquals(done + "人", now.<TextView>findViewById(R.id.tv_finishpeople).getText().toString());
        // The rate has one decimal: 3 finished of 4 gives 3000 / 4 = 750, rounds to 750, and 750 /
        // 10.0 = 75.0, shown as 75.0%.
        assertEquals(Math.round(done * 1000.0 / all.size()) / 10.0 + "%", now.<TextView>findViewById(R.id.tv_learnpercent).getText().toString());
        assertEquals(all.stream().filter(t -> t.contains("|未参与人员|")).count(), absent.size());
        // The practitioner without a plan is among the absent, and every absent person is also in
        // the unfinished list.
        assertTrue(String.join("", absent).contains("郑师傅") && unfinished.containsAll(absent));
        String finished = texts(rowOnScreen(people, R.id.lv_condition, "王师傅"));
        // The finished practitioner's row shows 90/90 and the finished state.
        assertTrue(finished, finished.contains("90/90") && finished.contains("已完成人员"));
    }

    /** The people screen's rows (texts ending with the person's state) under the filter at position, once shown holds. */
    static List<String> listed(Activity people, int position, Predicate<List<String>> shown) throws InterruptedException {
        ((android.widget.Spinner) people.findViewById(R.id.sp_condition)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // the spinner reports its choice on the next frame
        // Position 0 reads the list as it stands after the spinner change; the other positions
        // take effect only after the search button is tapped.
        if (position > 0) tap(people.findViewById(R.id.tv_serach));
        RecyclerView list = people.findViewById(R.id.lv_condition);
        List<String> rows = new ArrayList<>();
        assertTrue(TestBackend.idleUntil(() -> {
            // Rows are gathered afresh on each poll, so rows of the previous filter never stay in
            // the result.
            rows.clear();
            // Only rows whose joined text ends with a person-state label are kept; rowAt renders
            // the row at that position.
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) if (texts(rowAt(list, i)).endsWith("人员|")) rows.add(texts(rowAt(list, i)));
            return shown.test(rows);
        }));
        return rows;
    }

    @Test
    public void j46ManagerSeesOnlyTheOwnCompanysMonths() throws Exception {
        MainActivity main = loginAs("13800000002", "Manager123");
        LearningRegulationActivity rules = openModule(main, R.id.fg_home_sgv_study, 20100014, LearningRegulationActivity.class);
        // The manager opens the learning status list from the same module the audits use.
        tap(rules, R.id.acDailyTvLearnStatus);
        CompanyLearningConditionActivity company = follow(rules, CompanyLearningConditionActivity.class);
        assertTrue(texts(rowWith(company, R.id.lv_condition, "2024-01")).contains("蓉安道路运输有限公司"));
        RecyclerView list = company.findViewById(R.id.lv_condition);
        // Every row is checked, not just the first: none may show the other company.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            assertFalse(texts(rowAt(list, i)).contains("渝通货运有限公司"));
    }

    @Test
    public void j47UnitSpotChecksAPractitionersFinishedTraining() throws Exception {
        JSONObject plan = server.getStore().first("useTcHour", "sn", 1702);
        try {
            MainActivity main = loginAs("13800000021", "Unit123");
            // The spot-check module is opened by its id alone, without a grid view id.
            EnterpriseLearnListActivity check = openModule(main, 20200019, EnterpriseLearnListActivity.class);
            ListView list = check.findViewById(R.id.lv_enterprise);
            int org = rowOf(list, "蓉安道路运输有限公司");
            // The company's row states how many people should learn, and that number must match
            // the store's practitioner count.
            assertTrue(texts(list.getAdapter().getView(org, null, list)).contains("应学" + practitioners() + "人"));
            // Tapping the company row fills the same ListView with its people, so rowOf polls that
            // list again.
            tap(list.getAdapter().getView(org, null, list));
            int person = rowOf(list, "王师傅");
            tap(list.getAdapter().getView(person, null, list).findViewById(R.id.tv_pass));
            // The pass button asks for a confirmation, which is answered here before the request
            // goes out.
            confirm();
            assertTrue(TestBackend.idleUntil(() -> "抽查完成".equals(ShadowToast.getTextOfLatestToast())));
            // The plan record now holds spot-check mark 1 and the unit user's id.
            assertEquals(1, plan.getIntValue("spotCheckMark"));
            assertEquals("U-UNIT-1", plan.getString("spotCheckUserId"));
            // the list is read again: the record shows its result
            assertTrue(texts(list.getAdapter().getView(rowOf(list, "抽查合格"), null, list)).contains("王师傅"));
        } finally {
            // Restores the plan's seeded spot-check fields for other tests.
            plan.putAll(java.util.Map.of("spotCheckMark", 0, "spotCheckUserId", ""));
        }
    }

    /** The company's details answer with no data (a business error): its screen stays, and a dial row does nothing. */
    @Test
    public void j47ACompanyWhoseDetailsDoNotComeLeavesItsDialRowsIdle() throws Exception {
        // The firm-details path now answers with a business failure; the finally block passes null
        // to restore its normal answer.
        server.route("sys/organization/findFirmByOrgId/", r -> BackendServer.fail("系统繁忙"));
        try {
            MainActivity main = loginAs("13800000021", "Unit123");
            EnterpriseLearnListActivity check = openModule(main, 20200019, EnterpriseLearnListActivity.class);
            ListView list = check.findViewById(R.id.lv_enterprise);
            int org = rowOf(list, "蓉安道路运输有限公司");
            tap(list.getAdapter().getView(org, null, list).findViewById(R.id.tv_org_info));
            OrgInfoActivity info = follow(check, OrgInfoActivity.class);
            // Waits until the details request has reached the server and no call is still running,
            // so the failure has been handled before the dial row is tapped.
            assertTrue(TestBackend.idleUntil(() -> server.hits("sys/organization/findFirmByOrgId/ORG-1") > 0 && !TestBackend.callsRunning()));
            tap(info, R.id.ac_org_info_rl_dial2);
            // No activity was started, and the info screen stays open.
            assertNull(shadowOf(info).getNextStartedActivity());
            assertFalse(info.isFinishing());
        } finally {
            server.route("sys/organization/findFirmByOrgId/", null);
        }
    }

    @Test
    public void j48ManagerPassesALearningDocument() throws Exception {
        JSONObject check = server.getStore().first("issueCheck", "sn", 1709);
        try {
            MainActivity main = loginAs("13800000002", "Manager123");
            // Notice audits are opened from the manage grid under id 20200020.
            NoticeAuditActivity audits = openModule(main, R.id.fg_manage_sgv_manage, 20200020, NoticeAuditActivity.class);
            View row = shownRow(audits, R.id.ac_notice_audit_rv, "道路运输企业安全生产主体责任学习材料");
            assertTrue(texts(row).contains("待审核"));
            tap(row);
            NoticeAuditDetailActivity left = next(audits, NoticeAuditDetailActivity.class);
            tap(control(left, "返回")); // leaves the audit unanswered
            // Backing out finishes the first detail screen; the check mark is still 0 when it is
            // read further down.
            assertTrue(left.isFinishing());
            tap(row);
            NoticeAuditDetailActivity detail = next(audits, NoticeAuditDetailActivity.class);
            TextView title = detail.findViewById(R.id.tv_notice);
            // Waits for the notice title from the backend before using the audit buttons.
            assertTrue(TestBackend.idleUntil(() -> title.getText().length() > 0));
            // a rejection needs its reason
            tap(detail.findViewById(R.id.ac_notice_detail_tv_audit_un_pass));
            tap(detail.findViewById(R.id.ac_notice_detail_tv_commit));
            // A rejection with no reason gets a toast, and the check is left at 0.
            assertEquals("请填写审核不通过的原因", ShadowToast.getTextOfLatestToast());
            assertEquals(0, check.getIntValue("checkMark"));
            tap(detail.findViewById(R.id.ac_notice_detail_tv_audit_pass));
            tap(detail.findViewById(R.id.ac_notice_detail_tv_commit));
            // After a pass, the detail screen closes once the reply arrives.
            assertTrue(TestBackend.idleUntil(detail::isFinishing));
            assertEquals(1, check.getIntValue("checkMark"));
            // With no superior chosen, passing the check also marks notice 1708 as passed.
            assertEquals(1, server.getStore().first("notice", "sn", 1708).getIntValue("checkMark"));
        } finally {
            // Puts the check and the notice back to their seeded mark.
            check.put("checkMark", 0);
            server.getStore().first("notice", "sn", 1708).put("checkMark", 0);
        }
    }

    @Test
    public void j48ManagerPassesADocumentOnToASuperiorLeader() throws Exception {
        JSONObject check = server.getStore().first("issueCheck", "sn", 1709);
        try {
            MainActivity main = JobUi.loginAs("13800000002", "Manager123");
            // Here openModule is called with the module id alone.
            NoticeAuditActivity audits = JobUi.openModule(main, 20200020, NoticeAuditActivity.class);
            JobUi.tap(JobUi.rowWith(audits, R.id.ac_notice_audit_rv, "道路运输企业安全生产主体责任学习材料"));
            NoticeAuditDetailActivity detail = JobUi.follow(audits, NoticeAuditDetailActivity.class);
            JobUi.tap(detail, R.id.ac_notice_detail_tv_audit_pass);
            JobUi.tap(detail, R.id.ac_notice_detail_tv_superior);
            // The superior button starts the leader list for a result. The recorded intent builds
            // that screen and later routes its result back.
            org.robolectric.shadows.ShadowActivity.IntentForResult pick = org.robolectric.Shadows.shadowOf(detail).getNextStartedActivityForResult();
            com.garsalix.drivertransport.enterpricelearningaudit.SuperiorLeaderAuditActivity leaders =
                    JobUi.open(com.garsalix.drivertransport.enterpricelearningaudit.SuperiorLeaderAuditActivity.class, pick.intent);
            // the company's leaders; the manager can't pick himself
            JobUi.tap(JobUi.rowWith(leaders, R.id.ac_superior_leader_audit_rv, "李经理"));
            // Picking the manager's own row is refused with this dialog, which is dismissed before
            // the next pick.
            assertEquals("请选择其他领导", JobUi.dialogText());
            org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
            JobUi.tap(JobUi.rowWith(leaders, R.id.ac_superior_leader_audit_rv, "陈总"));
            // Picking another leader finishes the list with a result.
            assertTrue(leaders.isFinishing());
            // receiveResult hands the leader list's result code and intent to the detail screen,
            // as onActivityResult would, and the picked name appears in the name field.
            org.robolectric.Shadows.shadowOf(detail).receiveResult(pick.intent, org.robolectric.Shadows.shadowOf(leaders).getResultCode(),
                    org.robolectric.Shadows.shadowOf(leaders).getResultIntent());
            assertEquals("陈总", ((TextView) detail.findViewById(R.id.ac_notice_detail_tv_name)).getText().toString());
            JobUi.tap(detail, R.id.ac_notice_detail_tv_commit);
            assertTrue(TestBackend.idleUntil(detail::isFinishing));
            assertEquals(1, check.getIntValue("checkMark"));
            // the document now waits for the superior's audit
            assertEquals(1, server.getStore().where("issueCheck", "relSn", "1708", "checkUserId", "U-HEAD-1", "checkMark", "0").size());
            assertEquals(0, server.getStore().first("notice", "sn", 1708).getIntValue("checkMark"));
        } finally {
            check.put("checkMark", 0);
            // Removes every issueCheck row assigned to U-HEAD-1, the one the commit added among
            // them.
            server.getStore().table("issueCheck").removeIf(c -> "U-HEAD-1".equals(c.getString("checkUserId")));
        }
    }
}
