/*
 * Drives the hidden-danger screens end to end under Robolectric against a local BackendServer,
 * then checks the rows the app leaves in the server's store. Each test logs in as the driver, the
 * manager or the head account, enters a screen through openCheck on Home's double-prevention grid,
 * and works it with the statically imported JobUi helpers: taps, signatures, photos, dialogs.
 * Tests that change shared seed rows clone those rows first and restore them in a finally block,
 * or through the AutoCloseable that rectifiedFireWaitingForReview returns. tearDown resets the
 * organization flags, the manager's head photo, one hole's lastRMark and the camera property, so
 * later tests see the seed values again.
 */
package com.garsalix.drivertransport;

import static com.garsalix.drivertransport.JobUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.drivertransport.SubActivity.AIInspectDetailActivity;
import com.garsalix.drivertransport.SubActivity.AIInspectListActivity;
import com.garsalix.drivertransport.SubActivity.ChooseCheckedOrgActivity;
import com.garsalix.drivertransport.SubActivity.DeepEvaluationDetailActivity;
import com.garsalix.drivertransport.SubActivity.DeepEvaluationListActivity;
import com.garsalix.drivertransport.SubActivity.DpcSafeInspectActivity;
import com.garsalix.drivertransport.SubActivity.HiddenTheatmentActivity;
import com.garsalix.drivertransport.SubActivity.TakePhotoVehTeeActivity;
import com.garsalix.drivertransport.SubActivity.HiddenTroubleInvestigationActivity;
import com.garsalix.drivertransport.SubActivity.RectificationSignActivity;
import com.garsalix.drivertransport.SubActivity.SectionInspectionActivity;
import com.garsalix.drivertransport.SubActivity.SubSectionInspectionActivity;
import com.garsalix.drivertransport.SubActivity.SubThreeVehiclesActivity;
import com.garsalix.drivertransport.SubActivity.SuperiorLeaderActivity;
import com.garsalix.drivertransport.SubActivity.TakePhotoLoopholeActivity;
import com.garsalix.drivertransport.SubActivity.TakefacePhotoActivity;
import com.garsalix.drivertransport.SubActivity.ThreeInspectChooseCarActivity;
import com.garsalix.drivertransport.SubActivity.ThreeVehiclesActivity;
import com.garsalix.drivertransport.SubActivity.ZSYRectifyhiddenroadActivity;
import com.garsalix.drivertransport.activity.MainActivity;
import com.garsalix.drivertransport.fragment.HiddentroubleFragment;
import com.garsalix.drivertransport.hidden.trouble.investigation.DangerManagementActivity;
import com.garsalix.drivertransport.fragment.OutCarFragment;
import com.garsalix.drivertransport.fragment.RoutineExaminationFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import backend.BackendServer;

/** Hidden dangers: recording, rectification and review, route inspections, AI inspection, in-depth evaluation. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // photos and signatures keep their pixels
public class HazardJobsTest {
    /**
     * Set anew in every setUp from TestBackend.start. The tests read its store rows, saved files
     * and per-path hit counts from it, and two of them swap one of its routes.
     */
    private BackendServer server;

    /**
     * Runs before each test so the backend is up, FileProvider has no stale folders, and photo
     * screens find their permissions already granted.
     */
    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        // FileProvider keeps the first test's folders for good; each test has its own
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        // Granting camera and storage access in advance means the photo flows used by takePhoto
        // and the face camera do not have to answer a permission request mid-test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Puts back seed values that tests change without restoring them themselves. grantFunction and
     * the face, dpc and photo tests turn these on. A test that fails halfway still leaves the next
     * test with the flags off.
     */
    @After
    public void tearDown() {
        // All four organization flags go back to 0 together, so a test that wants one of them must
        // turn it on again itself, as the tests do with grantFunction.
        JSONObject org = server.getStore().first("organization", "orgId", "ORG-1");
        org.put("eeExamPeriodMark", 0);
        org.put("adminExamPeriodMark", 0);
        org.put("asiFaceMark", 0);
        org.put("dpcMark", 0);
        // Cleared because managerCarriesOutASafetyExampleCheck stores a saved head photo here so
        // that the face comparison has something to match.
        server.getStore().first("user", "userId", "U-MANAGER-1").put("photoUrl", "");
        // Hole 5703 gets lastRMark 1 once handInFireRectification hands its rectification in;
        // resetting it lets the next test find the fire extinguisher still waiting to be
        // rectified.
        server.getStore().first("userLoophole", "sn", 5703).put("lastRMark", 0);
        // Removes the face picture that the safety-check test points the camera at, so a later
        // camera does not pick up that file.
        System.clearProperty("camera.image");
    }

    // ---- the way in ----

    /** The screen module moduleId of Home's double-prevention grid starts. */
    static <T extends Activity> T openCheck(MainActivity main, int moduleId, Class<T> screen) throws InterruptedException {
        // The grid id stays the same for every caller; only the module id and the expected class
        // vary. For example, 20200003 leads to HiddenTheatmentActivity, 20200002 to
        // SectionInspectionActivity, 20200049 to AIInspectListActivity and 20200050 to
        // DeepEvaluationListActivity.
        return openModule(main, R.id.fg_manage_sgv_double_control, moduleId, screen);
    }

    /**
     * Used to reach the list inside a pager tab, such as the routine or daily hidden-danger list.
     * If the activity holds no such fragment, the test fails with a message naming the class
     * instead of failing later on a null view.
     */
    static <F extends Fragment> F fragment(FragmentActivity a, Class<F> kind) {
        // The first match in the manager's order wins, and isInstance also accepts subclasses of
        // kind.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (kind.isInstance(f)) return kind.cast(f);
        throw new AssertionError("no " + kind.getSimpleName());
    }

    /** The texts the pager shows once the screen has scrolled it to page, or null while it is still on its way. */
    static String shownPage(Activity a, androidx.viewpager.widget.ViewPager pager, int page) {
        // Each call advances the main looper by only 100 ms, so callers poll this through
        // idleUntil until the pager's smooth scroll has finished.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // the pager scrolls on
        View root = a.getWindow().getDecorView();
        // The decor view is measured and laid out at a fixed 720 by 1280 so the pager has a real
        // width. At width 0, page times width would be 0 for every page, and the check below would
        // pass on any page.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        // computeScroll moves the pager's scroller forward to the position due at the current
        // clock, so getScrollX reflects the scroll's progress so far.
        pager.computeScroll();
        // Page 2 at width 720 needs scrollX 1440. Any other value means the scroll is still
        // running, which the method reports as null so the caller keeps polling.
        if (pager.getScrollX() != page * pager.getWidth()) return null;
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // A child counts only if it overlaps the visible window. For page 2 that means right
            // above 1440 and left below 2160, so neighbouring pages the pager keeps alive do not
            // add their rows to the text.
            View p = pager.getChildAt(i);
            if (p.getRight() > pager.getScrollX() && p.getLeft() < pager.getScrollX() + pager.getWidth()) shown.append(texts(p));
        }
        return shown.toString();
    }

    /** Taps the row of the list that shows text, once the list has it. */
    static void tapRow(ListView list, String text) {
        // The index is held in a one-element array so the lambda passed to idleUntil can write it
        // and the tap below can read it.
        int[] pos = {-1};
        // The assertion fails the test with the wanted text in its message if no row ever shows it
        // within idleUntil's wait.
        assertTrue("a row with " + text, TestBackend.idleUntil(() -> {
            if (list.getAdapter() == null) return false;
            // Every adapter row is scanned, not just the laid-out children, by building each row
            // view anew; when several rows contain the text, the last one wins.
            for (int i = 0; i < list.getAdapter().getCount(); i++)
                if (texts(list.getAdapter().getView(i, null, list)).contains(text)) pos[0] = i;
            return pos[0] >= 0;
        }));
        SystemClock.sleep(600); // rows ignore a tap within half a second of the last one
        // The click is given a freshly built row view, with the position used as both position and
        // id, so the screen's item listener runs as if a user had tapped that row.
        list.performItemClick(list.getAdapter().getView(pos[0], null, list), pos[0], pos[0]);
        // Runs the work the click posted, such as starting the record screen, before the caller
        // looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- J57, J58 ----

    /**
     * J57: the driver opens the hidden danger his vehicle check found (隐患整改 › 车辆三检), photographs the repair, gives
     * cost and description, signs and submits (J58: his 日排查's hidden danger opens on its rectification too); the
     * manager then opens it, passes it and signs, where 上级审核 (not on the driver's record) could hand it on instead.
     */
    @Test
    public void driverRectifiesAHiddenDangerAndTheManagerPassesIt() throws Exception {
        // The seed hole 5701 gets a stored photo URL in lPhotoUrl1, so its record opens with a
        // hazard photo.
        JSONObject hole = server.getStore().first("userLoophole", "sn", 5701);
        hole.put("lPhotoUrl1", server.saveFile("hole.jpg", new byte[]{1, 2, 3}));
        // Turns on the organization function the driver's entry needs; tearDown turns it off
        // again.
        server.grantFunction("ORG-1", "eeExamPeriodMark");
        MainActivity main = StartTest.loginAsDriver();
        HiddenTheatmentActivity list = openCheck(main, 20200003, HiddenTheatmentActivity.class);
        // The 轮胎 hole sits in the routine-examination tab, so the tap goes to that fragment's list
        // rather than the daily one.
        tapRow(fragment(list, RoutineExaminationFragment.class).getView().findViewById(R.id.lv_hole), "轮胎");
        HiddenTroubleInvestigationActivity hidden = open(HiddenTroubleInvestigationActivity.class, started(list));
        TextView reformTime = hidden.findViewById(R.id.tv_yinghuotime2);
        // A filled reform time is the sign that the record's reply has arrived; reading the
        // description or the control visibility earlier would race the load.
        assertTrue(TestBackend.idleUntil(() -> reformTime.getText().length() > 0));
        assertEquals("左后轮胎磨损严重", ((TextView) hidden.findViewById(R.id.ed_yinghuo)).getText().toString());
        for (int id : new int[]{R.id.img_agree, R.id.img_no_agree, R.id.signatureview, R.id.tv_yinghuosure4, R.id.tv_shenhe}) assertFalse(hidden.findViewById(id).isShown()); // no review of his own

        // img_takephoto9 is the repair-photo slot on this screen; the photo screen it opens is
        // handled inside takePhoto.
        takePhoto(hidden, hidden.findViewById(R.id.img_takephoto9), TakePhotoLoopholeActivity.class);
        ((EditText) hidden.findViewById(R.id.ed_yinghuo3)).setText("120");
        // Submitting with a cost but no description is refused with a dialog. The dialog is
        // dismissed before the description is typed, so the next dialogText check reads a fresh
        // dialog.
        tap(hidden, R.id.tv_yinghuosure3);
        assertEquals("请完善整改描述", dialogText()); // the description is still empty
        ShadowDialog.getLatestDialog().dismiss();
        ((EditText) hidden.findViewById(R.id.ed_yinghuo2)).setText("更换左后轮胎");
        while (shadowOf(hidden).getNextStartedActivity() != null) ; // the photo screen, already followed
        // tv_zhengai1 opens the rectification signature pad, whose result must come back before
        // the final submit is accepted.
        tap(hidden, R.id.tv_zhengai1);
        RectificationSignActivity pad = open(RectificationSignActivity.class, started(hidden));
        sign(pad.findViewById(R.id.signature_view));
        tap(pad, R.id.tv_save);
        // The pad finishing means its signature was saved and handed back to the record screen.
        assertTrue(TestBackend.idleUntil(pad::isFinishing));
        // Submits photo, cost, description and signature; the screen finishing and the 提交成功 toast
        // together show the server accepted it.
        tap(hidden, R.id.tv_yinghuosure3);
        assertTrue(TestBackend.idleUntil(hidden::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The rectification row 5702 belonging to hole 5701 now holds the typed description and
        // cost. Cost is compared as the string "120", the form the store returns.
        JSONObject reform = server.getStore().first("userLoopholeReform", "sn", 5702);
        assertEquals("更换左后轮胎", reform.getString("reformDesc"));
        assertEquals("120", reform.getString("reformCost"));
        // Both the repair photo and the signature must have been uploaded, which shows as URLs
        // starting with http.
        assertTrue(reform.getString("rPhotoUrl1").startsWith("http") && reform.getString("signPicUrl").startsWith("http"));
        // lastRMark 1 on the hole marks it as rectified, which is what moves its row in the
        // manager's list to 整改完成.
        assertEquals(1, hole.getIntValue("lastRMark"));
        // his 日排查's 灭火器 opens on its pending rectification, showing its time limit
        tapRow(fragment(list, HiddentroubleFragment.class).getView().findViewById(R.id.lv_hole), "灭火器");
        // The daily hole opens a different screen, DangerManagementActivity, than the routine one
        // did.
        DangerManagementActivity fire = follow(list, DangerManagementActivity.class);
        // The expected limit is the server row's expirationDate in milliseconds, formatted as
        // yyyy-MM-dd in the default time zone, the same way the screen should show it.
        String limit = new java.text.SimpleDateFormat("yyyy-MM-dd").format(server.getStore().first("userLoopholeReform", "ulSn", 5703).getLongValue("expirationDate"));
        assertTrue(TestBackend.idleUntil(() -> limit.equals(((TextView) fire.findViewById(R.id.ac_danger_manage_tv_TimeLimit)).getText().toString())));

        // The manager's side needs the admin flag; the driver's flag set above stays on for the
        // rest of this test.
        server.grantFunction("ORG-1", "adminExamPeriodMark");
        MainActivity manager = loginAs("13800000002", "Manager123");
        HiddenTheatmentActivity all = openCheck(manager, 20200003, HiddenTheatmentActivity.class);
        // The manager's row is found by its status text rather than its item, because his routine
        // list shows the rectified state.
        tapRow(fragment(all, RoutineExaminationFragment.class).getView().findViewById(R.id.lv_hole), "整改完成");
        HiddenTroubleInvestigationActivity review = open(HiddenTroubleInvestigationActivity.class, started(all));
        TextView reviewTime = review.findViewById(R.id.tv_yinghuotime2);
        assertTrue(TestBackend.idleUntil(() -> reviewTime.getText().length() > 0));
        // img_agree marks the review as passed and must come before the signature, because the
        // hand-on and submit controls depend on it.
        tap(review, R.id.img_agree);
        sign(review.findViewById(R.id.signatureview));
        assertTrue(review.findViewById(R.id.tv_shenhe).isShown()); // 上级审核 hands it on with his signature
        while (shadowOf(review).getNextStartedActivity() != null) ; // starts recorded earlier, already followed
        // Earlier starts were drained just above, so started reads the intent this tap produced.
        tap(review, R.id.tv_shenhe);
        Intent superior = started(review);
        assertEquals(SuperiorLeaderActivity.class.getName(), superior.getComponent().getClassName());
        // The superior screen receives the reviewer's signature as an uploaded URL, so tapping
        // 上级审核 uploads the pad first.
        assertTrue(superior.getStringExtra("signshenPicUrl").startsWith("http"));
        // Submitting the review here instead of finishing the hand-on still records the verdict;
        // the toast and the rows below confirm it.
        tap(review, R.id.tv_yinghuosure4);
        assertTrue(TestBackend.idleUntil(review::isFinishing));
        assertEquals("审核成功", ShadowToast.getTextOfLatestToast());
        // The store query takes the rectification sn as a string here; the review row it finds
        // carries the pass mark 1 and the manager as reviewer.
        JSONObject check = server.getStore().where("userLReformCheck", "ulrSn", "5702").get(0);
        assertEquals(1, check.getIntValue("checkMark"));
        assertEquals("U-MANAGER-1", check.getString("checkUserId"));
        // lastCMark 1 on the hole marks the review as passed.
        assertEquals(1, hole.getIntValue("lastCMark"));
    }

    /** J57: the reviewer who comes back from 上级审核 and hands the rectification on again, time after time, hands it on each time. */
    @Test
    public void theReviewerHandsARectificationOnToHisSuperiorEachTime() throws Exception {
        // Each seed row is cloned before it is changed, and the finally block clears and refills
        // the same objects, so other references to these rows see the restored values.
        JSONObject hole = server.getStore().first("userLoophole", "sn", 5701), holeWas = (JSONObject) hole.clone();
        JSONObject reform = server.getStore().first("userLoopholeReform", "sn", 5702), reformWas = (JSONObject) reform.clone();
        // These settings put hole 5701 in the rectified-but-unreviewed state: a photo, lastRMark 1
        // and lastCMark 0.
        hole.fluentPut("lPhotoUrl1", server.saveFile("hole.jpg", new byte[]{1, 2, 3})).fluentPut("lastRMark", 1).put("lastCMark", 0);
        // The rectification row gets a description, cost, date and stored signature, as if the
        // driver had just handed it in.
        reform.fluentPut("reformDesc", "更换左后轮胎").fluentPut("reformCost", 120).fluentPut("reformDate", System.currentTimeMillis())
                .fluentPut("lastCMark", 0).put("signPicUrl", server.saveFile("sign.jpg", new byte[]{1, 2, 3}));
        java.util.List<JSONObject> reviews = server.getStore().where("userLReformCheck", "ulrSn", "5702"); // one waits, none done yet
        // Removing the existing review rows leaves exactly the one added next for the screen to
        // find.
        server.getStore().table("userLReformCheck").removeAll(reviews);
        // A pending review (checkMark 0) is what makes the record offer the agree, sign and 上级审核
        // controls to the manager.
        JSONObject check = server.getStore().add("userLReformCheck", new JSONObject().fluentPut("ulrSn", 5702).fluentPut("ulSn", 5701)
                .fluentPut("checkMark", 0).fluentPut("checkUserId", "U-DRIVER-1").fluentPut("signPicUrl", "").fluentPut("creationDate", System.currentTimeMillis()));
        try {
            server.grantFunction("ORG-1", "adminExamPeriodMark");
            HiddenTheatmentActivity all = openCheck(loginAs("13800000002", "Manager123"), 20200003, HiddenTheatmentActivity.class);
            tapRow(fragment(all, RoutineExaminationFragment.class).getView().findViewById(R.id.lv_hole), "整改完成");
            HiddenTroubleInvestigationActivity review = open(HiddenTroubleInvestigationActivity.class, started(all));
            TextView reviewTime = review.findViewById(R.id.tv_yinghuotime2);
            assertTrue(TestBackend.idleUntil(() -> reviewTime.getText().length() > 0));
            tap(review, R.id.img_agree);
            sign(review.findViewById(R.id.signatureview));
            while (shadowOf(review).getNextStartedActivity() != null) ; // starts recorded earlier, already followed
            // Six rounds show that handing on keeps working on repeat taps. Each tap must produce
            // a new start of SuperiorLeaderActivity, which started reads off in order.
            for (int i = 1; i <= 6; i++) {
                tap(review, R.id.tv_shenhe);
                assertEquals(SuperiorLeaderActivity.class.getName(), started(review).getComponent().getClassName());
            }
        } finally {
            // Restoring in place, and putting the removed review rows back, lets later tests find
            // the seed state regardless of how this one ended.
            hole.clear();
            hole.putAll(holeWas);
            reform.clear();
            reform.putAll(reformWas);
            server.getStore().table("userLReformCheck").remove(check);
            server.getStore().table("userLReformCheck").addAll(reviews);
        }
    }

    /** J57: a review the server refuses (its review row gone meanwhile) shows the server's message and takes its wait down. */
    @Test
    public void aRefusedReviewShowsTheServersMessageWithoutItsWait() throws Exception {
        // Same setup as the hand-on test: hole 5701 rectified, its rectification complete, and one
        // pending review row.
        JSONObject hole = server.getStore().first("userLoophole", "sn", 5701), holeWas = (JSONObject) hole.clone();
        JSONObject reform = server.getStore().first("userLoopholeReform", "sn", 5702), reformWas = (JSONObject) reform.clone();
        hole.fluentPut("lPhotoUrl1", server.saveFile("hole.jpg", new byte[]{1, 2, 3})).fluentPut("lastRMark", 1).put("lastCMark", 0);
        reform.fluentPut("reformDesc", "更换左后轮胎").fluentPut("reformCost", 120).fluentPut("reformDate", System.currentTimeMillis())
                .fluentPut("lastCMark", 0).put("signPicUrl", server.saveFile("sign.jpg", new byte[]{1, 2, 3}));
        java.util.List<JSONObject> reviews = server.getStore().where("userLReformCheck", "ulrSn", "5702");
        server.getStore().table("userLReformCheck").removeAll(reviews);
        JSONObject check = server.getStore().add("userLReformCheck", new JSONObject().fluentPut("ulrSn", 5702).fluentPut("ulSn", 5701)
                .fluentPut("checkMark", 0).fluentPut("checkUserId", "U-DRIVER-1").fluentPut("signPicUrl", "").fluentPut("creationDate", System.currentTimeMillis()));
        try {
            server.grantFunction("ORG-1", "adminExamPeriodMark");
            HiddenTheatmentActivity all = openCheck(loginAs("13800000002", "Manager123"), 20200003, HiddenTheatmentActivity.class);
            tapRow(fragment(all, RoutineExaminationFragment.class).getView().findViewById(R.id.lv_hole), "整改完成");
            HiddenTroubleInvestigationActivity review = open(HiddenTroubleInvestigationActivity.class, started(all));
            TextView reviewTime = review.findViewById(R.id.tv_yinghuotime2);
            // Waiting for no calls to be running as well means the record's loads are done, so
            // removing the review row below cannot be overtaken by a late reload.
            assertTrue(TestBackend.idleUntil(() -> reviewTime.getText().length() > 0 && !TestBackend.callsRunning()));
            tap(review, R.id.img_agree);
            sign(review.findViewById(R.id.signatureview));
            server.getStore().table("userLReformCheck").remove(check); // another reviewer's verdict took it
            // The submit now reaches a server that no longer has the review row and answers with
            // its own refusal message.
            tap(review, R.id.tv_yinghuosure4);
            // The dialog text is the message from the server's reply, shown unchanged.
            assertTrue(TestBackend.idleUntil(() -> "审核记录不存在".equals(dialogText())));
            // No progress dialog may still be showing: the wait must be taken down when the
            // refusal arrives, not left covering the screen.
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d instanceof android.app.ProgressDialog && d.isShowing());
            // The screen stays open so the reviewer can read the message and act again.
            assertFalse(review.isFinishing());
        } finally {
            hole.clear();
            hole.putAll(holeWas);
            reform.clear();
            reform.putAll(reformWas);
            server.getStore().table("userLReformCheck").remove(check);
            server.getStore().table("userLReformCheck").addAll(reviews);
        }
    }

    /** J57: a hidden danger whose rectification the server holds no row of yet opens on its record, with today's time limit. */
    @Test
    public void aHiddenDangerWithoutARectificationRowOpens() throws Exception {
        // Removing rectification row 5702 means the server has no rectification for hole 5701 when
        // the record opens.
        JSONObject reform = server.getStore().first("userLoopholeReform", "sn", 5702);
        server.getStore().table("userLoopholeReform").remove(reform);
        try {
            server.grantFunction("ORG-1", "eeExamPeriodMark");
            HiddenTheatmentActivity list = openCheck(StartTest.loginAsDriver(), 20200003, HiddenTheatmentActivity.class);
            tapRow(fragment(list, RoutineExaminationFragment.class).getView().findViewById(R.id.lv_hole), "轮胎");
            HiddenTroubleInvestigationActivity hidden = open(HiddenTroubleInvestigationActivity.class, started(list));
            TextView described = hidden.findViewById(R.id.ed_yinghuo);
            // The description comes from the hole row, which still exists, so it fills in even
            // without a rectification row; waiting for calls to end covers the failed or empty
            // rectification lookup too.
            assertTrue(TestBackend.idleUntil(() -> "左后轮胎磨损严重".equals(described.getText().toString()) && !TestBackend.callsRunning()));
            // Runs any UI updates the replies posted, so the time-limit field holds its final
            // value before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            // Without a rectification row the time limit falls back to today's date, compared in
            // the default time zone.
            assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()),
                    ((TextView) hidden.findViewById(R.id.ac_hiddenTrouble_tv_time_limit)).getText().toString());
        } finally {
            // The row is put back even if the screen failed to open, so later tests still find
            // rectification 5702.
            server.getStore().table("userLoopholeReform").add(reform);
        }
    }

    /**
     * J57: a defect the driver finds in his before-trip check (三不动车) opens the hidden-danger record: he photographs it,
     * describes it and saves it, and it waits for its rectification.
     */
    @Test
    public void driverRecordsAHiddenDangerFoundInHisBeforeTripCheck() throws Exception {
        java.util.List<JSONObject> lines = server.getStore().where("transitLine", "orgId", "ORG-1");
        server.getStore().table("transitLine").removeAll(lines); // without a line the check starts without a risk notice
        try {
            server.grantFunction("ORG-1", "eeExamPeriodMark");
            // Module 20200001 leads to the driver's three-checks records, where tv_vehicles starts
            // a new check.
            ThreeVehiclesActivity records = openCheck(StartTest.loginAsDriver(), 20200001, ThreeVehiclesActivity.class);
            tap(records, R.id.tv_vehicles);
            ThreeInspectChooseCarActivity choose = follow(records, ThreeInspectChooseCarActivity.class);
            RecyclerView bound = choose.findViewById(R.id.ac_choose_car_rv_bind_cark);
            // The driver has exactly one bound vehicle; waiting for count 1 also means the list
            // has loaded before row 0 is tapped.
            assertTrue(TestBackend.idleUntil(() -> bound.getAdapter() != null && bound.getAdapter().getItemCount() == 1));
            tap(rowAt(bound, 0));
            // The commit goes ahead only after a vehicle row is chosen; it leads to the trip check
            // screen.
            tap(choose, R.id.ac_choose_two_car_tv_commit);
            SubThreeVehiclesActivity trip = follow(choose, SubThreeVehiclesActivity.class);
            ExpandableListView items = fragment(trip, OutCarFragment.class).getView().findViewById(R.id.lv_vehicles);
            // The out-car form has two groups; the first child of group 0 is the item marked as
            // failing.
            assertTrue(TestBackend.idleUntil(() -> items.getExpandableListAdapter() != null && items.getExpandableListAdapter().getGroupCount() == 2));
            // img_no fails that item, which both marks it on the server and opens the
            // hidden-danger record for it.
            tap(items.getExpandableListAdapter().getChildView(0, 0, false, null, items).findViewById(R.id.img_no));
            HiddenTroubleInvestigationActivity hidden = follow(trip, HiddenTroubleInvestigationActivity.class);
            // The record receives the item's sn, so the test can watch the same store row the
            // screen works on.
            JSONObject item = server.getStore().first("userVehTeeItem", "sn", hidden.getIntent().getLongExtra("sn", 0));
            // passMark 2 is the failed mark, and a userLoophole whose relSn is the item's sn is
            // the hole created for it; both come from the server and may lag the tap.
            assertTrue(TestBackend.idleUntil(() -> item.getIntValue("passMark") == 2 && !server.getStore().where("userLoophole", "relSn", item.getString("sn")).isEmpty()));
            JSONObject hole = server.getStore().where("userLoophole", "relSn", item.getString("sn")).get(0);
            ((EditText) hidden.findViewById(R.id.ed_yinghuo)).setText("左前轮胎鼓包");
            // Saving with a description but no photo is refused by a dialog, and nothing changes
            // on the hole.
            tap(hidden, R.id.tv_yinghuobaocun);
            assertEquals("至少拍一张整改照片,再提交", dialogText());
            ShadowDialog.getLatestDialog().dismiss();
            // img_takephoto3 is the hazard-photo slot on this screen, unlike img_takephoto9 used
            // for repair photos.
            takePhoto(hidden, hidden.findViewById(R.id.img_takephoto3), TakePhotoLoopholeActivity.class);
            tap(hidden, R.id.tv_yinghuobaocun);
            // The dialog text goes into the failure message, so a refused save shows why.
            assertTrue("saved; dialog: " + dialogText(), TestBackend.idleUntil(hidden::isFinishing));
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
            // The saved hole copies its type, the vehicle plate and the item name from the check,
            // and keeps the typed description.
            assertEquals("1", hole.getString("loopholeType"));
            assertEquals("川A12345", hole.getString("plateNo"));
            assertEquals(item.getString("examItem"), hole.getString("examItem"));
            assertEquals("左前轮胎鼓包", hole.getString("loopholeDesc"));
            // The photo URL must point at a file the server actually holds with content.
            assertTrue(server.readFile(hole.getString("lPhotoUrl1")).length > 0);
            // Exactly one rectification row is created for the new hole, which is what makes it
            // wait for rectification.
            assertEquals(1, server.getStore().where("userLoopholeReform", "ulSn", hole.getString("sn")).size());
        } finally {
            // The lines are restored even if the check failed midway, so tests needing the risk
            // notice still get it.
            server.getStore().table("transitLine").addAll(lines);
        }
    }

    /**
     * J58: the manager opens 隐患整改: the company's hidden dangers by check kind, with the industry-check tab; one not
     * yet rectified can't be opened. Once the driver hands in its rectification (his record shows him no review), the
     * manager's record fails it at review; handed in again, it waits for its review, and the manager passes it and hands
     * it up to the superior his finger chooses (上级审核), for whom it then waits: 陈总 signs in and passes it.
     */
    @Test
    public void managerSeesTheHiddenDangersToRectify() throws Exception {
        server.grantFunction("ORG-1", "adminExamPeriodMark");
        // The driver's flag is needed because handInFireRectification logs the driver in partway
        // through this test.
        server.grantFunction("ORG-1", "eeExamPeriodMark"); // the driver's too
        MainActivity main = loginAs("13800000002", "Manager123");
        HiddenTheatmentActivity list = openCheck(main, 20200003, HiddenTheatmentActivity.class);
        com.google.android.material.tabs.TabLayout tabs = list.findViewById(R.id.TabLayout2);
        // The fifth tab, index 4, is the industry-check tab; the other four show their own check
        // kinds.
        assertEquals(5, tabs.getTabCount());
        assertEquals("行业检查", tabs.getTabAt(4).getText().toString());
        // each tab shows its own kind's hidden dangers: 日排查, 车辆三检, 安全例检 (none), 行车日志 (none), 行业检查
        String[] rows = {"灭火器", "轮胎", null, null, "消防栓"};
        androidx.viewpager.widget.ViewPager pager = list.findViewById(R.id.myviewpager);
        for (int i = 0; i < rows.length; i++) {
            // tab is a final copy of i for the lambda, and shown holds the last page text so the
            // failure messages can print it.
            int tab = i;
            String[] shown = {null};
            tabs.getTabAt(tab).select();
            // Polls until the pager sits on this tab's page and, for tabs with an expected row,
            // shows it; an empty kind only needs the page reached.
            assertTrue(tabs.getTabAt(tab).getText() + ": " + shown[0], TestBackend.idleUntil(() ->
                    (shown[0] = shownPage(list, pager, tab)) != null && (rows[tab] == null || shown[0].contains(rows[tab]))));
            // No other tab's hole may leak onto this page. Null entries and the tab's own row are
            // skipped, so for tab 1 the check is that neither 灭火器 nor 消防栓 is shown.
            for (String other : rows)
                assertTrue(tabs.getTabAt(tab).getText() + ": " + shown[0], other == null || other.equals(rows[tab]) || !shown[0].contains(other));
        }
        tabs.getTabAt(0).select();
        ListView daily = fragment(list, HiddentroubleFragment.class).getView().findViewById(R.id.lv_hole);
        tapRow(daily, "灭火器");
        // Row 0 of the daily list is the fire extinguisher, still marked 待整改.
        assertTrue(texts(daily.getAdapter().getView(0, null, daily)).contains("待整改"));
        // An unrectified hole is not opened: a dialog explains it and, as the next assertion
        // checks, no screen is started.
        assertEquals("隐患未整改，暂不能查看", dialogText());
        assertEquals(null, shadowOf(list).getNextStartedActivity());
        // once rectified the row opens its record, whose 清除签名 clears the reviewer's pad, and 不合格 sends the review
        ShadowDialog.getLatestDialog().dismiss();
        // The driver hands the rectification in, so the manager's next visit finds something to
        // review.
        handInFireRectification();
        com.android.frame.config.BaseUserManger.setIsLogin(false); // the driver signed out: the login screen waits for the manager
        // A fresh HiddenTheatmentActivity is opened, so its list reloads with the handed-in state.
        HiddenTheatmentActivity again = openCheck(loginAs("13800000002", "Manager123"), 20200003, HiddenTheatmentActivity.class);
        tapRow(fragment(again, HiddentroubleFragment.class).getView().findViewById(R.id.lv_hole), "灭火器");
        DangerManagementActivity record = follow(again, DangerManagementActivity.class);
        TextView time = record.findViewById(R.id.tv_yinghuotime2);
        assertTrue(TestBackend.idleUntil(() -> time.getText().length() > 0));
        // tvShenhe (上级审核) shown means the manager, not the driver, is looking at the record.
        assertTrue(record.findViewById(R.id.tvShenhe).isShown());
        com.garsalix.drivertransport.view.LinePathView pad = record.findViewById(R.id.signatureview);
        sign(pad);
        tap(control(record, "清除签名"));
        // getTouched turning false shows the clear reset the pad, so a signature made before
        // clearing cannot be submitted.
        assertFalse(pad.getTouched());
        tap(record, R.id.imgNojige); // 不合格
        ((EditText) record.findViewById(R.id.ac_danger_manage_et_CheckDesc)).setText("压力仍不足");
        // The pad was cleared, so it is signed again before the failed verdict is submitted.
        sign(pad);
        tap(record, R.id.tvYinghuosure4);
        assertTrue(TestBackend.idleUntil(record::isFinishing));
        assertEquals("审核成功", ShadowToast.getTextOfLatestToast());
        JSONObject hole = server.getStore().first("userLoophole", "sn", 5703);
        // lastCMark 2 records the failed review, sending the hole back to the driver.
        assertEquals(2, hole.getIntValue("lastCMark"));
        // handed in again, the row reads it rectified and waiting for its review
        MainActivity driver = handInFireRectification();
        ListView mine = fragment(openCheck(driver, 20200003, HiddenTheatmentActivity.class), HiddentroubleFragment.class).getView().findViewById(R.id.lv_hole);
        // The driver's daily list holds just this one row once it has loaded.
        assertTrue(TestBackend.idleUntil(() -> mine.getAdapter() != null && mine.getAdapter().getCount() == 1));
        // The row's texts in order must read rectified and then waiting for review; the full text
        // is the failure message.
        assertTrue(texts(mine.getAdapter().getView(0, null, mine)), texts(mine.getAdapter().getView(0, null, mine)).contains("整改完成|待审核|"));
        // the manager passes it, signs and hands it up with 上级审核 to the superior his finger chooses in the list
        HiddenTheatmentActivity third = openCheck(loginAs("13800000002", "Manager123"), 20200003, HiddenTheatmentActivity.class);
        tapRow(fragment(third, HiddentroubleFragment.class).getView().findViewById(R.id.lv_hole), "灭火器");
        DangerManagementActivity passed = follow(third, DangerManagementActivity.class);
        TextView reformTime = passed.findViewById(R.id.tv_yinghuotime2);
        assertTrue(TestBackend.idleUntil(() -> reformTime.getText().length() > 0));
        tap(passed, R.id.imgJige); // 合格
        sign(passed.findViewById(R.id.signatureview));
        while (shadowOf(passed).getNextStartedActivity() != null) ; // starts recorded earlier, already followed
        // Earlier starts were drained above, so follow picks up the superior screen this tap
        // starts.
        tap(passed, R.id.tvShenhe);
        SuperiorLeaderActivity leader = follow(passed, SuperiorLeaderActivity.class);
        EditText search = leader.findViewById(R.id.ed_secion1);
        // The search box starts empty, showing only its hint.
        assertEquals("", search.getText().toString()); // nothing to delete before 搜索
        assertEquals("搜索内容", search.getHint().toString());
        // A one-character search narrows the list to a single superior; both the adapter count and
        // the laid-out child count must be 1 before his row is touched.
        search.setText("陈");
        tap(leader, R.id.tv_search);
        ListView leaders = leader.findViewById(R.id.lv_search);
        assertTrue(TestBackend.idleUntil(() -> leaders.getCount() == 1 && leaders.getChildCount() == 1 && texts(leaders.getChildAt(0)).contains("陈总")));
        AccountJobsTest.finger(leaders.getChildAt(0)); // a finger on his row chooses him
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getPressedStateDuration())); // the list clicks once the row has shown pressed
        // Confirming sends the review, with the chosen superior as the next reviewer, and closes
        // both screens.
        tap(leader, R.id.tv_sectionsure);
        assertTrue("handed up; dialog: " + dialogText(), TestBackend.idleUntil(leader::isFinishing));
        // The record closes together with the superior screen, so the manager returns to the list.
        assertTrue(passed.isFinishing());
        java.util.List<JSONObject> checks = server.getStore().where("userLReformCheck", "ulSn", "5703");
        // The newest review row is the one this hand-on created.
        JSONObject check = checks.get(checks.size() - 1);
        assertEquals(1, check.getIntValue("checkMark"));
        // The pass is recorded with U-HEAD-1 as the next reviewer, while lastCMark stays 0 because
        // the review is not finished.
        assertEquals("U-HEAD-1", check.getString("nextCheckUserId"));
        assertEquals(0, hole.getIntValue("lastCMark"));
        // 陈总 signs in and finds it waiting for his review; his fingers pass it (合格), sign and hand it in: it is passed
        MainActivity head = loginAs("13800000031", "Head1234");
        HiddenTheatmentActivity fourth = openCheck(head, 20200003, HiddenTheatmentActivity.class);
        ListView his = fragment(fourth, HiddentroubleFragment.class).getView().findViewById(R.id.lv_hole);
        // at, shown and since live in one-element arrays so the polling lambda can update them
        // between calls.
        int[] at = {-1};
        Object[] shown = {null};
        long[] since = {0};
        assertTrue(TestBackend.idleUntil(() -> { // every list still open reloads on his screen's filters (EventBus): until his stays as it is
            // since is reset whenever the adapter object changes, so the wait is measured from the
            // last reload. If the adapter is replaced at 1000 ms and is still the same at 1600 ms,
            // 600 exceeds 500 and polling stops.
            if (his.getAdapter() != shown[0]) since[0] = System.currentTimeMillis();
            shown[0] = his.getAdapter();
            // Only laid-out children are searched, because the tap below goes to a child view, not
            // to an adapter position.
            for (int i = 0; i < his.getChildCount(); i++) if (texts(his.getChildAt(i)).contains("灭火器")) at[0] = i;
            return at[0] >= 0 && System.currentTimeMillis() - since[0] > 500;
        }));
        // The head account sees the same rectified-and-waiting state the driver saw.
        assertTrue(texts(his.getChildAt(at[0])), texts(his.getChildAt(at[0])).contains("整改完成|待审核|"));
        while (shadowOf(fourth).getNextStartedActivity() != null) ; // starts recorded earlier, already followed
        SystemClock.sleep(600); // rows ignore a tap within half a second of the last one
        AccountJobsTest.finger(his.getChildAt(at[0]).findViewById(R.id.tv_item_hole_course_page_checkType)); // the row's top line: it is taller than the screen
        // Advancing the clock by the pressed-state duration lets the list deliver the click that
        // the touch started.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getPressedStateDuration()));
        DangerManagementActivity review = follow(fourth, DangerManagementActivity.class);
        TextView headTime = review.findViewById(R.id.tv_yinghuotime2);
        assertTrue(TestBackend.idleUntil(() -> headTime.getText().length() > 0));
        // This and the next steps use real touches on the head's record, unlike the manager's taps
        // above.
        AccountJobsTest.finger(review.findViewById(R.id.imgJige)); // 合格
        sign(review.findViewById(R.id.signatureview));
        Thread.sleep(1100); // taps within a second of the last are ignored
        AccountJobsTest.finger(review.findViewById(R.id.tvYinghuosure4)); // 提交
        assertTrue("reviewed; dialog: " + dialogText(), TestBackend.idleUntil(review::isFinishing));
        assertEquals("审核成功", ShadowToast.getTextOfLatestToast());
        // The review row now carries the pass mark and the head account as reviewer.
        JSONObject hisCheck = server.getStore().where("userLReformCheck", "ulSn", "5703").get(0);
        // Both values are joined into one string, so a failure shows mark and reviewer together.
        assertEquals("1 U-HEAD-1", hisCheck.getIntValue("checkMark") + " " + hisCheck.getString("checkUserId"));
        // A fresh list opened as the head account shows the same row, at index at, now passed.
        ListView done = fragment(openCheck(head, 20200003, HiddenTheatmentActivity.class), HiddentroubleFragment.class).getView().findViewById(R.id.lv_hole);
        assertTrue(TestBackend.idleUntil(() -> done.getChildCount() > 0 && texts(done.getChildAt(at[0])).contains("整改完成|审核通过|")));
    }

    /** The superiors' list searched again for a name no one has shows no one: a row left from the last search stopped the app when tapped. */
    @Test
    public void superiorLeaderSearchWithoutAMatchEmptiesTheList() throws Exception {
        // The login sets the user whose organization the superior search runs in; the returned
        // main screen is not needed.
        loginAs("13800000002", "Manager123");
        // The extras are the ones a hand-on passes, so the superior screen opens on its own
        // without a record before it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SuperiorLeaderActivity.class);
        intent.putExtra("orgId", "ORG-1");
        intent.putExtra("snShenhe", 5703L);
        intent.putExtra("checkUserId", "U-MANAGER-1");
        intent.putExtra("signshenPicUrl", "");
        SuperiorLeaderActivity leader = open(SuperiorLeaderActivity.class, intent);
        EditText search = leader.findViewById(R.id.ed_secion1);
        ListView leaders = leader.findViewById(R.id.lv_search);
        search.setText("陈");
        tap(leader, R.id.tv_search);
        // The first search must show one row, so that the second search has a row to clear.
        assertTrue(TestBackend.idleUntil(() -> leaders.getChildCount() == 1 && texts(leaders.getChildAt(0)).contains("陈总")));
        search.setText("无此人");
        tap(leader, R.id.tv_search);
        // A search with no match must leave no rows at all, rather than keeping the previous
        // result on screen.
        assertTrue("no row left to tap", TestBackend.idleUntil(() -> leaders.getChildCount() == 0));
    }

    /** The driver hands in the rectification of his 日排查's 灭火器 from its record, which shows him no review controls. */
    static MainActivity handInFireRectification() throws Exception {
        // Signing out first means the login that follows lands on the driver, whatever account was
        // logged in before.
        com.android.frame.config.BaseUserManger.setIsLogin(false); // the manager signed out: the login screen waits for the driver
        MainActivity driver = StartTest.loginAsDriver();
        HiddenTheatmentActivity list = openCheck(driver, 20200003, HiddenTheatmentActivity.class);
        tapRow(fragment(list, HiddentroubleFragment.class).getView().findViewById(R.id.lv_hole), "灭火器");
        DangerManagementActivity fire = follow(list, DangerManagementActivity.class);
        TextView time = fire.findViewById(R.id.tv_yinghuotime2);
        // The reform time filling is the sign the record has loaded.
        assertTrue(TestBackend.idleUntil(() -> time.getText().length() > 0));
        // The driver sees neither the review submit nor 上级审核, because the review is not his.
        for (int id : new int[]{R.id.tvYinghuosure4, R.id.tvShenhe}) assertFalse(fire.findViewById(id).isShown());
        // img_takephoto9 is the repair-photo slot; the photo screen is handled inside takePhoto.
        takePhoto(fire, fire.findViewById(R.id.img_takephoto9), TakePhotoLoopholeActivity.class);
        ((EditText) fire.findViewById(R.id.ed_yinghuo3)).setText("80");
        ((EditText) fire.findViewById(R.id.ed_yinghuo2)).setText("更换灭火器");
        while (shadowOf(fire).getNextStartedActivity() != null) ; // the photo screen, already followed
        // The signature pad opens from tv_zhengai1 and must finish before the final submit.
        tap(fire, R.id.tv_zhengai1);
        RectificationSignActivity pad = follow(fire, RectificationSignActivity.class);
        sign(pad.findViewById(R.id.signature_view));
        tap(pad, R.id.tv_save);
        assertTrue(TestBackend.idleUntil(pad::isFinishing));
        tap(fire, R.id.tv_yinghuosure3);
        // The dialog text in the failure message shows why a hand-in was refused.
        assertTrue("handed in; dialog: " + dialogText(), TestBackend.idleUntil(fire::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Callers that need the driver's own list reopen it from this MainActivity.
        return driver;
    }

    // ---- J59 ----

    /**
     * J59: the manager starts a safety example check (安全例检): the company has its inspectors show their face first,
     * which matches his head photo; then from the company's form he checks its items, signs as inspector and submits it.
     */
    @Test
    public void managerCarriesOutASafetyExampleCheck() throws Exception {
        server.grantFunction("ORG-1", "adminExamPeriodMark");
        // Turning on the face step makes the start of the check go through the face camera first.
        server.getStore().first("organization", "orgId", "ORG-1").put("asiFaceMark", 1); // inspections start with the face
        File face = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.jpg");
        // writeJpeg fills the cache file with a single colour; the same file becomes both the head
        // photo and the camera picture below.
        writeJpeg(face, 0xFFC8A078);
        // Saving the identical bytes as the manager's head photo means the face taken by the
        // camera matches his record.
        server.getStore().first("user", "userId", "U-MANAGER-1").put("photoUrl", server.saveFile("head.jpg", java.nio.file.Files.readAllBytes(face.toPath())));
        System.setProperty("camera.image", face.getPath()); // what the camera sees
        MainActivity main = loginAs("13800000002", "Manager123");
        SectionInspectionActivity list = openCheck(main, 20200002, SectionInspectionActivity.class);
        // tv_section starts a new check, which here first opens the face camera.
        tap(list, R.id.tv_section);
        Intent shot = started(list); // the face SDK's licence is refused here: the plain face camera
        TakefacePhotoActivity camera = open(TakefacePhotoActivity.class, shot);
        // The camera finishes once it has taken the picture from camera.image.
        assertTrue(TestBackend.idleUntil(camera::isFinishing));
        // Robolectric does not route activity results by itself, so the camera's result is handed
        // back to the list screen explicitly.
        shadowOf(list).receiveResult(shot, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        SubSectionInspectionActivity check = follow(list, SubSectionInspectionActivity.class); // the face matched
        // Exactly one face upload reached the server.
        assertEquals(1, server.hits("app/course/uploadForAPP"));
        // Waits until no thread is running code from the list screen's inner classes, so its reply
        // handling is done before the store is read.
        assertTrue("the face photo's reply ends", TestBackend.idleUntil(() -> Thread.getAllStackTraces().values().stream().noneMatch(s ->
                java.util.Arrays.stream(s).anyMatch(e -> e.getClassName().startsWith(SectionInspectionActivity.class.getName() + "$")))));
        // The check screen receives the exam sn as its data extra, which identifies the
        // userLoopholeExam row it fills.
        JSONObject exam = server.getStore().first("userLoopholeExam", "sn", check.getIntent().getLongExtra("data", 0));
        assertEquals("场站安全例检表", exam.getString("examName"));
        android.widget.ExpandableListView items = check.findViewById(R.id.lv_section);
        // Group 0 of the form has two items once the form has loaded.
        assertTrue(TestBackend.idleUntil(() -> items.getExpandableListAdapter() != null && items.getExpandableListAdapter().getChildrenCount(0) == 2));
        assertTrue(texts(items.getExpandableListAdapter().getChildView(0, 1, false, null, items)).contains("消防通道畅通"));
        // Only the first item is passed here, so the submit below is refused and names the second.
        tap(items.getExpandableListAdapter().getChildView(0, 0, false, null, items).findViewById(R.id.img_yes));
        tap(check, R.id.tv_secion8);
        assertEquals("请检查: 消防通道畅通", dialogText()); // the second item is not checked yet
        ShadowDialog.getLatestDialog().dismiss();
        tap(items.getExpandableListAdapter().getChildView(0, 1, false, null, items).findViewById(R.id.img_yes));
        // The first 检查照片 slot uses the vehicle-check photo screen rather than the hazard one.
        takePhoto(check, check.findViewById(R.id.img_takephoto), TakePhotoVehTeeActivity.class); // the first 检查照片
        ListView inspectors = check.findViewById(R.id.lv_checkUser1);
        // One inspector is listed; his row holds his own signature pad and save button.
        assertTrue(TestBackend.idleUntil(() -> inspectors.getAdapter() != null && inspectors.getAdapter().getCount() == 1));
        View row = inspectors.getAdapter().getView(0, null, inspectors);
        sign(row.findViewById(R.id.signatureview));
        assertEquals("保存|", texts(row.findViewById(R.id.rl_hidden4))); // the row's save button, with its word
        tap(row.findViewById(R.id.rl_hidden4));
        JSONObject inspector = server.getStore().where("userLExamUser", "uleSn", exam.getString("sn")).get(0);
        // The server's inspector row gets a signature URL, and the list's bean must follow with an
        // http URL before the submit can go ahead.
        assertTrue(TestBackend.idleUntil(() -> !inspector.getString("signPicUrl").isEmpty()));
        assertTrue(TestBackend.idleUntil(() -> ((com.garsalix.drivertransport.bean.SectionInspectionCouseBean.DataBean.UserLExamUsersBean)
                inspectors.getAdapter().getItem(0)).getSignPicUrl().startsWith("http")));
        // With both items passed, a photo taken and the inspector signed, the submit succeeds.
        tap(check, R.id.tv_secion8);
        assertTrue("submitted; dialog: " + dialogText(), TestBackend.idleUntil(check::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The exam passes as a whole, every item row for it passes, and the weather and photo come
        // back filled.
        assertEquals(1, exam.getIntValue("passMark"));
        assertEquals("晴天", exam.getString("weather"));
        assertTrue(server.readFile(exam.getString("photoUrl1")).length > 0);
        for (JSONObject item : server.getStore().where("userLExamItem", "uleSn", exam.getString("sn"))) assertEquals(1, item.getIntValue("passMark"));
    }

    /**
     * J59 in a company with double prevention (dpcMark 1): the manager, who controls no risk himself, first reads the
     * notice of his post and signs it; then the check's form opens.
     */
    @Test
    public void managerSignsHisPostNoticeBeforeASafetyExampleCheck() throws Exception {
        server.grantFunction("ORG-1", "adminExamPeriodMark");
        // dpcMark 1 turns on double prevention, so starting a check first shows the post notice;
        // tearDown resets the flag.
        server.getStore().first("organization", "orgId", "ORG-1").put("dpcMark", 1);
        JSONObject dept = server.getStore().first("userDept", "sn", 22);
        server.getStore().table("userDept").remove(dept); // no risk of his department to control
        try {
            SectionInspectionActivity list = openCheck(loginAs("13800000002", "Manager123"), 20200002, SectionInspectionActivity.class);
            tap(list, R.id.tv_section);
            // Exactly one call fetches the post-notice content before the notice screen opens.
            assertTrue(TestBackend.idleUntil(() -> server.hits("sys/postNotice/findPicontent") == 1));
            DpcSafeInspectActivity notice = follow(list, DpcSafeInspectActivity.class);
            RecyclerView posts = notice.findViewById(R.id.ac_dpc_rv_postRisk);
            assertTrue(TestBackend.idleUntil(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() == 1));
            // The single post row names the manager's post.
            assertTrue(texts(rowAt(posts, 0)).contains("安全管理员"));
            // Confirming the reading before signing is refused with a request for a signature.
            tap(notice, R.id.ac_dpcm_tv_read);
            assertEquals("请签名", dialogText());
            ShadowDialog.getLatestDialog().dismiss();
            sign(notice.findViewById(R.id.ac_dpcm_lpv));
            tap(notice, R.id.ac_dpcm_rl_saveBtn);
            // The saved signature shows as an image once the upload has returned.
            assertTrue(TestBackend.idleUntil(() -> notice.findViewById(R.id.ac_dpcm_iv_signedImg).getVisibility() == View.VISIBLE));
            tap(notice, R.id.ac_dpcm_tv_read);
            // Confirming again after signing closes the notice and opens the check's form.
            assertTrue(TestBackend.idleUntil(notice::isFinishing));
            SubSectionInspectionActivity check = follow(notice, SubSectionInspectionActivity.class);
            assertEquals("场站安全例检表", server.getStore().first("userLoopholeExam", "sn", check.getIntent().getLongExtra("data", 0)).getString("examName"));
            // The signed reading is stored as a riskUser row for the manager, with a stored
            // signature file.
            JSONObject signed = server.getStore().first("riskUser", "sns", "5906"); // the post notice read
            assertEquals("U-MANAGER-1", signed.getString("userId"));
            assertTrue(server.readFile(signed.getString("signPicUrl")).length > 0);
        } finally {
            // The department row is put back even if the test failed.
            server.getStore().table("userDept").add(dept);
        }
    }

    // ---- J60 ----

    /**
     * J60: the manager starts an AI site check, photographs the hidden danger and has it analysed (the model's stand-in
     * recognises nothing, so the app gives up after three tries), describes it with a rectification suggestion himself
     * and submits it; the hidden danger is recorded for rectification, which he does from the record's 隐患整改 and
     * then passes there.
     */
    @Test
    public void managerRecordsAHiddenDangerInAnAiSiteCheck() throws Exception {
        server.grantFunction("ORG-1", "adminExamPeriodMark");
        MainActivity main = loginAs("13800000002", "Manager123");
        // Module 20200049 leads to the AI site-check list; tv_section opens a popup for choosing
        // the check type.
        AIInspectListActivity list = openCheck(main, 20200049, AIInspectListActivity.class);
        tap(list, R.id.tv_section);
        View types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Choosing the area type and confirming creates the exam with examTarget "2" and opens its
        // detail screen.
        tap(types.findViewById(R.id.type_area));
        tap(types.findViewById(R.id.tv_confirm));
        AIInspectDetailActivity check = open(AIInspectDetailActivity.class, started(list));
        long sn = check.getIntent().getLongExtra("inspectSn", 0);
        assertEquals("2", server.getStore().first("userLoopholeExam", "sn", sn).getString("examTarget"));
        // The detail screen has fetched its record once before the first submit.
        assertTrue(TestBackend.idleUntil(() -> server.hits("vehicle/userLoopholeExam/detail/" + sn) > 0));
        // Submitting before any photo is refused with a request for the hazard photo.
        tap(check, R.id.tv_secion8);
        assertEquals("请上传隐患部位照片", dialogText());
        ShadowDialog.getLatestDialog().dismiss();
        takePhoto(check, check.findViewById(R.id.img_takephoto), TakePhotoVehTeeActivity.class);
        // Starting the analysis calls the image-analysis path repeatedly; when no hazard is
        // recognised, a dialog asks for the description and suggestion by hand.
        tap(check, R.id.ac_aiinspectdetail_tv_startanalysis);
        assertTrue(TestBackend.idleUntil(() -> "未识别出隐患，请手动填写隐患描述和整改建议".equals(dialogText())));
        // Exactly three analysis calls were made before the app gave up.
        assertEquals(3, server.hits("app/qwen/imgAnalysis"));
        ShadowDialog.getLatestDialog().dismiss();
        ((EditText) check.findViewById(R.id.ac_aiinspectdetail_et_hiddendanger)).setText("配电箱门未关闭");
        ((EditText) check.findViewById(R.id.ac_aiinspectdetail_et_rectify)).setText("关闭并上锁配电箱");
        tap(check, R.id.ac_aiinspectdetail_ll_rectifytime); // the deadline: today
        // Accepting the date picker as it opened keeps its preset date as the deadline.
        tap(((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(android.app.DatePickerDialog.BUTTON_POSITIVE));
        tap(check, R.id.tv_secion8);
        assertTrue("submitted; dialog: " + dialogText(), TestBackend.idleUntil(check::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JSONObject item = server.getStore().where("userLExamItem", "uleSn", String.valueOf(sn)).get(0);
        // The hole is found by the exam item's sn and loopholeType "9", the type AI site checks
        // use.
        JSONObject hole = server.getStore().where("userLoophole", "relSn", item.getString("sn"), "loopholeType", "9").get(0);
        assertEquals("配电箱门未关闭", hole.getString("loopholeDesc"));
        assertEquals("关闭并上锁配电箱", hole.getString("reformSuggestion"));
        assertTrue(hole.getString("lPhotoUrl1").startsWith("http"));
        // The stored deadline is kept, so the resubmission at the end can be checked against it.
        long deadline = hole.getLongValue("expirationDate");
        assertTrue(deadline > 0);
        // Exactly one rectification row waits for the new hole.
        assertEquals(1, server.getStore().where("userLoopholeReform", "ulSn", hole.getString("sn")).size());
        // the record's 隐患整改: he rectifies it there, then opens it again and passes it
        AIInspectListActivity records = openCheck(main, 20200049, AIInspectListActivity.class);
        // The record is found by its row text in the fresh list and opened.
        tap(shownRow(records, R.id.lv_section, "李经理"));
        AIInspectDetailActivity record = follow(records, AIInspectDetailActivity.class);
        // A second detail call, one more than the first visit made, shows the reopened record has
        // loaded.
        assertTrue(TestBackend.idleUntil(() -> server.hits("vehicle/userLoopholeExam/detail/" + sn) > 1));
        tap(record, R.id.ac_aiinspect_detail_tv_rectify);
        ZSYRectifyhiddenroadActivity rectify = follow(record, ZSYRectifyhiddenroadActivity.class);
        EditText cost = rectify.findViewById(R.id.ed_yinghuo3);
        // A cost of "0" shows the pending rectification has loaded into the form.
        assertTrue(TestBackend.idleUntil(() -> cost.getText().toString().equals("0"))); // its pending rectification
        takePhoto(rectify, rectify.findViewById(R.id.img_takephoto3), TakePhotoLoopholeActivity.class);
        ((EditText) rectify.findViewById(R.id.ed_yinghuo2)).setText("配电箱已关闭上锁");
        while (shadowOf(rectify).getNextStartedActivity() != null) ; // the photo screen, already followed
        tap(rectify, R.id.tv_zhengai1);
        RectificationSignActivity pad = open(RectificationSignActivity.class, started(rectify));
        sign(pad.findViewById(R.id.signature_view));
        tap(pad, R.id.tv_save);
        assertTrue(TestBackend.idleUntil(pad::isFinishing));
        // The submit goes through with photo, description and signature; this screen toasts
        // 提交审核成功.
        tap(rectify, R.id.tv_yinghuosure3);
        assertTrue("rectified; dialog: " + dialogText(), TestBackend.idleUntil(rectify::isFinishing));
        assertEquals("提交审核成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, hole.getIntValue("lastRMark"));
        // The rectification sn is needed as text for the review-lookup path counted below.
        String reform = server.getStore().where("userLoopholeReform", "ulSn", hole.getString("sn")).get(0).getString("sn");
        tap(record, R.id.ac_aiinspect_detail_tv_rectify);
        ZSYRectifyhiddenroadActivity review = follow(record, ZSYRectifyhiddenroadActivity.class);
        // More than one review lookup shows the reopened screen has loaded the review state, not
        // just the first visit's.
        assertTrue(TestBackend.idleUntil(() -> server.hits("vehicle/userLReformCheck/findByUlrSn/" + reform) > 1));
        // img_jige passes the rectification; after signing, the submit records it.
        tap(review, R.id.img_jige);
        sign(review.findViewById(R.id.signatureview));
        tap(review, R.id.tv_yinghuosure4);
        assertTrue("reviewed; dialog: " + dialogText(), TestBackend.idleUntil(review::isFinishing));
        assertEquals("审核成功", ShadowToast.getTextOfLatestToast());
        // lastCMark 1 shows the review passed.
        assertEquals(1, hole.getIntValue("lastCMark"));
        // he submits the record again without picking the deadline: a failed submit closes its 提交中... dialog,
        // the deadline is kept
        AIInspectListActivity again = openCheck(main, 20200049, AIInspectListActivity.class);
        // The record opens once more, this time to submit it again.
        tap(shownRow(again, R.id.lv_section, "李经理"));
        AIInspectDetailActivity resubmit = follow(again, AIInspectDetailActivity.class);
        String day = new java.text.SimpleDateFormat("yyyy年MM月dd日").format(new java.util.Date(deadline));
        // The deadline picked earlier is shown in yyyy年MM月dd日 form from the stored milliseconds.
        assertTrue(TestBackend.idleUntil(() -> day.equals(((TextView) resubmit.findViewById(R.id.ac_aiinspectdetail_tv_rectifytime)).getText().toString())));
        server.getStore().table("userLExamItem").remove(item); // the server no longer finds the record
        try {
            tap(resubmit, R.id.tv_secion8);
            // The server's refusal text is shown.
            assertTrue(TestBackend.idleUntil(() -> "检查记录不存在".equals(dialogText())));
            // No dialog still showing may contain 提交中, so the progress dialog is closed on
            // failure.
            assertFalse("提交中... still showing", ShadowDialog.getShownDialogs().stream()
                    .anyMatch(d -> d.isShowing() && texts(d.getWindow().getDecorView()).contains("提交中")));
        } finally {
            // The item is put back before the retry, so the server finds the record again.
            server.getStore().table("userLExamItem").add(item);
        }
        ShadowDialog.getLatestDialog().dismiss();
        // The retry uses the loaded deadline, since no date was picked.
        tap(resubmit, R.id.tv_secion8);
        assertTrue("submitted again; dialog: " + dialogText(), TestBackend.idleUntil(resubmit::isFinishing));
        // The hole's expirationDate is unchanged, so resubmitting does not reset the deadline.
        assertEquals(deadline, hole.getLongValue("expirationDate"));
    }

    /** J60: the reviewer of a record's 隐患整改 who hands the rectification on to his superior, time after time, hands it on each time. */
    @Test
    public void theReviewerOfARecordsRectificationHandsItOnToHisSuperiorEachTime() throws Exception {
        // Each seed row is snapshotted, so the finally block can restore it in place.
        JSONObject hole = server.getStore().first("userLoophole", "sn", 5701), holeWas = (JSONObject) hole.clone();
        JSONObject reform = server.getStore().first("userLoopholeReform", "sn", 5702), reformWas = (JSONObject) reform.clone();
        hole.fluentPut("loopholeType", 9).fluentPut("lastRMark", 1).put("lastCMark", 0); // an AI site check's hidden danger
        reform.fluentPut("reformDesc", "更换左后轮胎").fluentPut("reformDate", System.currentTimeMillis())
                .put("signPicUrl", server.saveFile("sign.jpg", new byte[]{1, 2, 3}));
        // The pending review names the manager as reviewer, so his screen offers the review
        // controls.
        JSONObject check = server.getStore().add("userLReformCheck", new JSONObject().fluentPut("ulrSn", 5702).fluentPut("ulSn", 5701)
                .fluentPut("checkMark", 0).fluentPut("checkUserId", "U-MANAGER-1").fluentPut("signPicUrl", "").fluentPut("creationDate", System.currentTimeMillis()));
        try {
            MainActivity main = loginAs("13800000002", "Manager123");
            // The extras reproduce what the record's 隐患整改 passes for an AI site-check hole,
            // including loopType 9.
            Intent rectify = new Intent(main, ZSYRectifyhiddenroadActivity.class).putExtra("sn", 5701L).putExtra("plateNo", "").putExtra("orgId", "ORG-1")
                    .putExtra("examItemType", "").putExtra("data", 0L).putExtra("examItem", "").putExtra("userName", "").putExtra("userId", "")
                    .putExtra("loopholeflag", "sectioninspection").putExtra("userType", 0L).putExtra("inspectType", 1L).putExtra("loopType", 9L);
            ZSYRectifyhiddenroadActivity review = open(ZSYRectifyhiddenroadActivity.class, rectify); // as the record's 隐患整改 opens it
            // One review lookup and no running calls mean the screen has loaded before the
            // controls are used.
            assertTrue(TestBackend.idleUntil(() -> server.hits("vehicle/userLReformCheck/findByUlrSn/5702") > 0 && !TestBackend.callsRunning()));
            tap(review, R.id.img_jige);
            sign(review.findViewById(R.id.signatureview));
            while (shadowOf(review).getNextStartedActivity() != null) ;
            // Each of six taps must record a new start of SuperiorLeaderActivity.
            for (int i = 1; i <= 6; i++) {
                tap(review, R.id.tv_shenhe);
                assertEquals(SuperiorLeaderActivity.class.getName(), started(review).getComponent().getClassName());
            }
        } finally {
            // Hole and rectification are restored in place and the added review row is removed.
            hole.clear();
            hole.putAll(holeWas);
            reform.clear();
            reform.putAll(reformWas);
            server.getStore().table("userLReformCheck").remove(check);
        }
    }

    // ---- J61 ----

    /**
     * J61: the manager starts an online in-depth evaluation of a company from his company's form: the item conforms,
     * is scored (at most its value) and evaluated; he gives the address, picks the evaluated company, signs as inspector,
     * has its representative sign and submits it.
     */
    @Test
    public void managerCarriesOutAndSubmitsAnInDepthEvaluation() throws Exception {
        server.grantFunction("ORG-1", "adminExamPeriodMark");
        DeepEvaluationListActivity list = openCheck(loginAs("13800000002", "Manager123"), 20200050, DeepEvaluationListActivity.class);
        // 在线检查 creates an exam from the company's evaluation form and opens its detail screen.
        tap(control(list, "在线检查"));
        DeepEvaluationDetailActivity check = follow(list, DeepEvaluationDetailActivity.class);
        JSONObject exam = server.getStore().first("userLoopholeExam", "sn", check.getIntent().getLongExtra("data", 0));
        assertEquals("安全生产深度评估表", exam.getString("examName"));
        ExpandableListView items = check.findViewById(R.id.lv_section1);
        // The form has a single group, whose first child is the item scored below.
        assertTrue(TestBackend.idleUntil(() -> items.getExpandableListAdapter() != null && items.getExpandableListAdapter().getGroupCount() == 1));
        View item = items.getExpandableListAdapter().getChildView(0, 0, false, null, items);
        assertTrue(texts(item).contains("安全生产责任制落实"));
        // The item's store row is read now, so the saves below can be watched on it.
        JSONObject row = server.getStore().where("userLExamItem", "uleSn", exam.getString("sn")).get(0);
        // tv_accord marks the item as conforming before it is scored.
        tap(item.findViewById(R.id.tv_accord));
        ((EditText) item.findViewById(R.id.et_score)).setText("12");
        // Confirming a score of 12 is refused by a dialog, and the score is not stored.
        tap(item.findViewById(R.id.tv_score_confirm));
        assertEquals("得分不得大于当前项的分值", dialogText()); // the item is worth 10
        ShadowDialog.getLatestDialog().dismiss();
        ((EditText) item.findViewById(R.id.et_score)).setText("8");
        // A score of 8 is within the value and is accepted.
        tap(item.findViewById(R.id.tv_score_confirm));
        ((EditText) item.findViewById(R.id.et_result)).setText("责任制已落实到岗");
        tap(item.findViewById(R.id.rl_result_save));
        // Conformity, score and result reach the store through separate saves, so the wait checks
        // all three together.
        assertTrue(TestBackend.idleUntil(() -> row.getIntValue("passMark") == 1 && row.getFloatValue("gscore") == 8f
                && "责任制已落实到岗".equals(row.getString("examResult"))));
        ((EditText) check.findViewById(R.id.ed_section)).setText("绵阳市涪城区临园路1号");
        // re_car starts the chooser of the evaluated company for a result.
        tap(check, R.id.re_car);
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(check).getNextStartedActivityForResult();
        // The chooser opens from the captured intent; its result is handed back by hand, since
        // Robolectric does not route activity results.
        ChooseCheckedOrgActivity orgs = open(ChooseCheckedOrgActivity.class, pick.intent);
        tap(rowWith(orgs, R.id.ac_choose_sub_org_rv, "蓉安运输绵阳分公司"));
        shadowOf(check).receiveResult(pick.intent, shadowOf(orgs).getResultCode(), shadowOf(orgs).getResultIntent());
        // Runs the work the result posted, such as reloading the inspector list.
        shadowOf(Looper.getMainLooper()).idle();
        ListView inspectors = check.findViewById(R.id.lv_checkUser1);
        assertTrue(TestBackend.idleUntil(() -> inspectors.getAdapter() != null && inspectors.getAdapter().getCount() == 1));
        View inspector = inspectors.getAdapter().getView(0, null, inspectors);
        sign(inspector.findViewById(R.id.signatureview));
        tap(inspector.findViewById(R.id.ac_sub_pub_rl_sure));
        assertTrue(TestBackend.idleUntil(() -> ((com.garsalix.drivertransport.bean.SectionInspectionCouseBean.DataBean.UserLExamUsersBean)
                inspectors.getAdapter().getItem(0)).getSignPicUrl().startsWith("http")));
        // Submitting before the representative has signed is refused.
        tap(check, R.id.tv_section8);
        assertEquals("请负责人签字后保存", dialogText());
        ShadowDialog.getLatestDialog().dismiss();
        sign(check.findViewById(R.id.signatureview1));
        tap(check, R.id.acc_sub_section_inspection_rl_save1);
        // img_sign3 becoming visible shows the representative's signature was saved.
        assertTrue(TestBackend.idleUntil(() -> check.findViewById(R.id.img_sign3).getVisibility() == View.VISIBLE));
        tap(check, R.id.tv_section8);
        assertTrue("submitted; dialog: " + dialogText(), TestBackend.idleUntil(check::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The exam passes and records the chosen company as ORG-4, the address and a stored
        // representative signature.
        assertEquals(1, exam.getIntValue("passMark"));
        assertEquals("ORG-4", exam.getString("beeOrgId"));
        // endsWith allows the stored address to carry text before the typed part.
        assertTrue(exam.getString("examAddress").endsWith("绵阳市涪城区临园路1号"));
        assertTrue(server.readFile(exam.getString("beeUserSignPicUrl")).length > 0);
    }

    /** J61: an evaluation with no inspectors on its record is submitted to the server like any other. */
    @Test
    public void inDepthEvaluationWithoutInspectorsIsSubmitted() throws Exception {
        server.grantFunction("ORG-1", "adminExamPeriodMark");
        DeepEvaluationListActivity list = openCheck(loginAs("13800000002", "Manager123"), 20200050, DeepEvaluationListActivity.class);
        tap(control(list, "在线检查"));
        // The start intent is taken before the screen opens, so its inspectors can be removed
        // before they load.
        Intent start = started(list);
        // Inspectors are matched on the exam sn as a string, read from the intent's data extra.
        java.util.List<JSONObject> inspectors = server.getStore().where("userLExamUser", "uleSn", String.valueOf(start.getLongExtra("data", 0)));
        server.getStore().table("userLExamUser").removeAll(inspectors);
        try {
            DeepEvaluationDetailActivity check = open(DeepEvaluationDetailActivity.class, start);
            // The year text filling in is the sign the record has loaded.
            assertTrue(TestBackend.idleUntil(() -> ((TextView) check.findViewById(R.id.tv_year)).length() > 0)); // the record is shown
            ((EditText) check.findViewById(R.id.ed_section)).setText("绵阳市涪城区临园路1号");
            tap(check, R.id.re_car);
            org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(check).getNextStartedActivityForResult();
            ChooseCheckedOrgActivity orgs = open(ChooseCheckedOrgActivity.class, pick.intent);
            tap(rowWith(orgs, R.id.ac_choose_sub_org_rv, "蓉安运输绵阳分公司"));
            shadowOf(check).receiveResult(pick.intent, shadowOf(orgs).getResultCode(), shadowOf(orgs).getResultIntent());
            shadowOf(Looper.getMainLooper()).idle();
            // The submit is sent without an inspector check in the app.
            tap(check, R.id.tv_section8);
            // the server's answer: the form's item (not listed without inspectors) is still to be checked
            assertTrue(TestBackend.idleUntil(() -> "请检查: 安全生产责任制落实".equals(dialogText())));
        } finally {
            // The inspector rows are restored even if the refusal never came.
            server.getStore().table("userLExamUser").addAll(inspectors);
        }
    }

    /** J58: the manager who hands the rectified 灭火器 of a 日排查 on to his superior, time after time, hands it on each time. */
    @Test
    public void managerHandsARectifiedDailyHiddenDangerOnToHisSuperiorEachTime() throws Exception {
        // The try-with-resources closes the waiting state, restoring the seed rows, even when an
        // assertion fails.
        try (AutoCloseable waiting = rectifiedFireWaitingForReview()) {
            DangerManagementActivity passed = passWaitingFire();
            for (int i = 1; i <= 6; i++) {
                // Each of six taps must record a new start of SuperiorLeaderActivity.
                tap(passed, R.id.tvShenhe);
                assertEquals(SuperiorLeaderActivity.class.getName(), started(passed).getComponent().getClassName());
            }
        }
    }

    /** J58: a gateway's error page instead of the review signature's upload reply fails the upload with its message. */
    @Test
    public void anUnreadableSignatureReplyBeforeAReviewOfADailyHiddenDangerFailsTheUpload() throws Exception {
        // routes is private in BackendServer, so reflection reads the original upload handler for
        // the finally block to put back.
        java.lang.reflect.Field routes = BackendServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        BackendServer.Handler upload = ((java.util.Map<String, BackendServer.Handler>) routes.get(server)).get("app/vehTeeExam/uploadImg");
        try (AutoCloseable waiting = rectifiedFireWaitingForReview()) {
            DangerManagementActivity passed = passWaitingFire();
            // The route is replaced only after the record has loaded and been signed, so the
            // review submit's upload is the call that gets the HTML page.
            server.route("app/vehTeeExam/uploadImg", r -> "<html><body>502 Bad Gateway</body></html>");
            tap(passed, R.id.tvYinghuosure4);
            // The app reports the unreadable reply with its own 上传失败 toast.
            assertTrue(TestBackend.idleUntil(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast())));
        } finally {
            // The original handler goes back even if the try block failed.
            server.route("app/vehTeeExam/uploadImg", upload);
        }
    }

    /** J58: a review of the 日排查's 灭火器 that the server refuses (its review row gone meanwhile) shows the server's message and takes its wait down. */
    @Test
    public void aRefusedReviewOfADailyHiddenDangerShowsTheServersMessageWithoutItsWait() throws Exception {
        try (AutoCloseable waiting = rectifiedFireWaitingForReview()) {
            DangerManagementActivity passed = passWaitingFire();
            // Removing review row 5704, the one rectifiedFireWaitingForReview added, leaves the
            // submit nothing to update.
            server.getStore().table("userLReformCheck").removeIf(c -> c.getIntValue("ulrSn") == 5704); // another reviewer's verdict took it
            tap(passed, R.id.tvYinghuosure4);
            // The server's refusal appears as a dialog.
            assertTrue(TestBackend.idleUntil(() -> "审核记录不存在".equals(dialogText())));
            // No progress dialog may still be showing, and the record stays open.
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d instanceof android.app.ProgressDialog && d.isShowing());
            assertFalse(passed.isFinishing());
        }
    }

    /** The 日排查's 灭火器 rectified and waiting for its review; closing it puts it back. */
    private AutoCloseable rectifiedFireWaitingForReview() throws Exception {
        // Hole 5703 and rectification 5704 are the daily fire extinguisher's; both are snapshotted
        // for restoring.
        JSONObject hole = server.getStore().first("userLoophole", "sn", 5703), holeWas = (JSONObject) hole.clone();
        JSONObject reform = server.getStore().first("userLoopholeReform", "sn", 5704), reformWas = (JSONObject) reform.clone();
        java.util.List<JSONObject> reviews = server.getStore().where("userLReformCheck", "ulSn", "5703"); // an earlier case's
        // Removing earlier review rows leaves the one added below as the only review for this
        // hole.
        server.getStore().table("userLReformCheck").removeAll(reviews);
        // lastRMark 1 and lastCMark 0 make the hole rectified and not yet reviewed.
        hole.fluentPut("lastRMark", 1).put("lastCMark", 0);
        reform.fluentPut("reformDesc", "更换灭火器").fluentPut("reformDate", System.currentTimeMillis()).fluentPut("lastCMark", 0)
                .put("signPicUrl", server.saveFile("sign.jpg", new byte[]{1, 2, 3}));
        // The pending review (checkMark 0) is the row the manager's submit updates.
        JSONObject check = server.getStore().add("userLReformCheck", new JSONObject().fluentPut("ulrSn", 5704).fluentPut("ulSn", 5703)
                .fluentPut("checkMark", 0).fluentPut("checkUserId", "U-DRIVER-1").fluentPut("signPicUrl", "").fluentPut("creationDate", System.currentTimeMillis()));
        // The returned closer clears and refills the same row objects, then swaps the review rows
        // back.
        return () -> {
            hole.clear();
            hole.putAll(holeWas);
            reform.clear();
            reform.putAll(reformWas);
            server.getStore().table("userLReformCheck").remove(check);
            server.getStore().table("userLReformCheck").addAll(reviews);
        };
    }

    /** The manager opens the waiting 灭火器 from 隐患整改, passes it (合格) and signs. */
    private DangerManagementActivity passWaitingFire() throws Exception {
        server.grantFunction("ORG-1", "adminExamPeriodMark");
        // The manager's login and the admin flag open the list that shows the waiting fire
        // extinguisher.
        HiddenTheatmentActivity list = openCheck(loginAs("13800000002", "Manager123"), 20200003, HiddenTheatmentActivity.class);
        tapRow(fragment(list, HiddentroubleFragment.class).getView().findViewById(R.id.lv_hole), "灭火器");
        DangerManagementActivity passed = follow(list, DangerManagementActivity.class);
        TextView time = passed.findViewById(R.id.tv_yinghuotime2);
        // The reform time filling is the sign the record has loaded before the verdict is given.
        assertTrue(TestBackend.idleUntil(() -> time.getText().length() > 0));
        tap(passed, R.id.imgJige); // 合格
        sign(passed.findViewById(R.id.signatureview));
        while (shadowOf(passed).getNextStartedActivity() != null) ; // starts recorded earlier, already followed
        // Earlier starts are drained before returning, so the caller's started reads only starts
        // that its own taps make.
        return passed;
    }
}
