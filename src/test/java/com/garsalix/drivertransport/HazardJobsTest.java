package com.garsalix.drivertransport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.drivertransport.SubActivity.AIInspectDetailActivity;
import com.garsalix.drivertransport.SubActivity.AIInspectListActivity;
import com.garsalix.drivertransport.SubActivity.DeepEvaluationDetailActivity;
import com.garsalix.drivertransport.SubActivity.DeepEvaluationListActivity;
import com.garsalix.drivertransport.SubActivity.HiddenTheatmentActivity;
import com.garsalix.drivertransport.SubActivity.TakePhotoVehTeeActivity;
import com.garsalix.drivertransport.SubActivity.HiddenTroubleInvestigationActivity;
import com.garsalix.drivertransport.SubActivity.RectificationSignActivity;
import com.garsalix.drivertransport.SubActivity.SectionInspectionActivity;
import com.garsalix.drivertransport.SubActivity.SubSectionInspectionActivity;
import com.garsalix.drivertransport.SubActivity.TakePhotoLoopholeActivity;
import com.garsalix.drivertransport.activity.MainActivity;
import com.garsalix.drivertransport.activity.SplashActivity;
import com.garsalix.drivertransport.bean.AppModule;
import com.garsalix.drivertransport.fragment.HiddentroubleFragment;
import com.garsalix.drivertransport.fragment.RoutineExaminationFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;

/** Hidden dangers: recording, rectification and review, route inspections, AI inspection, in-depth evaluation. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // photos and signatures keep their pixels
public class HazardJobsTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        // FileProvider keeps the first test's folders for good; each test has its own
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        JSONObject org = server.getStore().first("organization", "orgId", "ORG-1");
        org.put("eeExamPeriodMark", 0);
        org.put("adminExamPeriodMark", 0);
    }

    // ---- the way in ----

    /** Logs an account in through the login button and follows Splash to MainActivity. */
    static MainActivity loginAs(String account, String pwd) throws InterruptedException {
        LoginActivity login = StartTest.launch(true);
        StartTest.tapLogin(login, account, pwd);
        Intent[] next = new Intent[1];
        assertTrue("login; dialog: " + dialogText() + " toast: " + ShadowToast.getTextOfLatestToast(),
                TestBackend.idleUntil(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, next[0]).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        assertTrue(TestBackend.idleUntil(() -> !main.getSharedPreferences("StaticData", Context.MODE_PRIVATE).getString("orgId", "").isEmpty()));
        return main;
    }

    /** Taps module moduleId of the Home grid gridId once the grid shows it; returns the screen it starts. */
    static Intent tapModule(MainActivity main, int gridId, int moduleId) throws InterruptedException {
        GridView grid = main.findViewById(gridId);
        int[] pos = {-1};
        assertTrue("module " + moduleId + " on Home", TestBackend.idleUntil(() -> {
            if (grid.getAdapter() == null) return false;
            for (int i = 0; i < grid.getAdapter().getCount(); i++)
                if (((AppModule.RowsBean) grid.getAdapter().getItem(i)).getModuleId() == moduleId) pos[0] = i;
            return pos[0] >= 0;
        }));
        Thread.sleep(1100);
        grid.performItemClick(grid.getChildAt(pos[0]), pos[0], pos[0]);
        return started(main);
    }

    /** The screen host started, once the replies it waits for arrive. */
    static Intent started(Activity host) {
        Intent[] next = new Intent[1];
        assertTrue("a started screen; dialog: " + dialogText() + " toast: " + ShadowToast.getTextOfLatestToast(),
                TestBackend.idleUntil(() -> (next[0] = shadowOf(host).getNextStartedActivity()) != null));
        return next[0];
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) return null;
        View m = d.findViewById(R.id.message);
        return m instanceof TextView ? ((TextView) m).getText().toString() : TrainingJobsTest.texts(d.getWindow().getDecorView());
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <F extends Fragment> F fragment(FragmentActivity a, Class<F> kind) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (kind.isInstance(f)) return kind.cast(f);
        throw new AssertionError("no " + kind.getSimpleName());
    }

    /** Taps the row of the list that shows text, once the list has it. */
    static void tapRow(ListView list, String text) {
        int[] pos = {-1};
        assertTrue("a row with " + text, TestBackend.idleUntil(() -> {
            if (list.getAdapter() == null) return false;
            for (int i = 0; i < list.getAdapter().getCount(); i++)
                if (TrainingJobsTest.texts(list.getAdapter().getView(i, null, list)).contains(text)) pos[0] = i;
            return pos[0] >= 0;
        }));
        SystemClock.sleep(600); // rows ignore a tap within half a second of the last one
        list.performItemClick(list.getAdapter().getView(pos[0], null, list), pos[0], pos[0]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- photos and signatures ----

    /** A JPEG of one colour (the camera's shot). */
    static void writeJpeg(File f, int colour) throws Exception {
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888);
        b.eraseColor(colour);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /**
     * Taps a photo slot of host, takes a photo with the camera in the popup, lets TakePhotoLoopholeActivity upload it
     * and hands its result back to host.
     */
    static void takeLoopholePhoto(Activity host, View slot) throws Exception {
        takePhoto(host, slot, TakePhotoLoopholeActivity.class);
    }

    /** The same with the photo screen shotScreen (a camera shot kept in its field tempFile). */
    static <T extends Activity> void takePhoto(Activity host, View slot, Class<T> shotScreen) throws Exception {
        tap(slot);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && popup.getContentView().findViewById(R.id.tv_take_photo) != null)
            tap(popup.getContentView().findViewById(R.id.tv_take_photo));
        org.robolectric.shadows.ShadowActivity.IntentForResult forPhoto = shadowOf(host).getNextStartedActivityForResult();
        assertNotNull(forPhoto);
        T shot = open(shotScreen, forPhoto.intent);
        Intent camera = shadowOf(shot).getNextStartedActivity();
        java.lang.reflect.Field f = shotScreen.getDeclaredField("tempFile");
        f.setAccessible(true);
        writeJpeg((File) f.get(shot), 0xFF806040);
        shadowOf(shot).receiveResult(camera, Activity.RESULT_OK, null);
        assertTrue(TestBackend.idleUntil(shot::isFinishing));
        assertEquals(1, shadowOf(shot).getResultCode());
        shadowOf(host).receiveResult(forPhoto.intent, shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws a stroke on a signature pad. */
    static void sign(View pad) {
        pad.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        pad.layout(0, 0, 600, 300);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200, 150, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 400, 100, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 400, 100, 0));
    }

    // ---- J57, J58 ----

    /**
     * J57: the driver opens the hidden danger his vehicle check found (隐患整改 › 车辆三检), photographs the repair, gives
     * cost and description, signs and submits; the manager then opens it, passes it and signs.
     */
    @Test
    public void driverRectifiesAHiddenDangerAndTheManagerPassesIt() throws Exception {
        JSONObject hole = server.getStore().first("userLoophole", "sn", 5701);
        hole.put("lPhotoUrl1", server.saveFile("hole.jpg", new byte[]{1, 2, 3}));
        server.grantFunction("ORG-1", "eeExamPeriodMark");
        MainActivity main = StartTest.loginAsDriver();
        HiddenTheatmentActivity list = open(HiddenTheatmentActivity.class, tapModule(main, R.id.fg_manage_sgv_double_control, 20200003));
        tapRow(fragment(list, RoutineExaminationFragment.class).getView().findViewById(R.id.lv_hole), "轮胎");
        HiddenTroubleInvestigationActivity hidden = open(HiddenTroubleInvestigationActivity.class, started(list));
        TextView reformTime = hidden.findViewById(R.id.tv_yinghuotime2);
        assertTrue(TestBackend.idleUntil(() -> reformTime.getText().length() > 0));
        assertEquals("左后轮胎磨损严重", ((TextView) hidden.findViewById(R.id.ed_yinghuo)).getText().toString());

        takeLoopholePhoto(hidden, hidden.findViewById(R.id.img_takephoto9));
        ((EditText) hidden.findViewById(R.id.ed_yinghuo3)).setText("120");
        tap(hidden, R.id.tv_yinghuosure3);
        assertEquals("请完善整改描述", dialogText()); // the description is still empty
        ShadowDialog.getLatestDialog().dismiss();
        ((EditText) hidden.findViewById(R.id.ed_yinghuo2)).setText("更换左后轮胎");
        while (shadowOf(hidden).getNextStartedActivity() != null) ; // the photo screen, already followed
        Thread.sleep(600); // the button ignores a tap within half a second of the last
        tap(hidden, R.id.tv_zhengai1);
        RectificationSignActivity pad = open(RectificationSignActivity.class, started(hidden));
        sign(pad.findViewById(R.id.signature_view));
        tap(pad, R.id.tv_save);
        assertTrue(TestBackend.idleUntil(pad::isFinishing));
        tap(hidden, R.id.tv_yinghuosure3);
        assertTrue(TestBackend.idleUntil(hidden::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JSONObject reform = server.getStore().first("userLoopholeReform", "sn", 5702);
        assertEquals("更换左后轮胎", reform.getString("reformDesc"));
        assertEquals("120", reform.getString("reformCost"));
        assertTrue(reform.getString("rPhotoUrl1").startsWith("http") && reform.getString("signPicUrl").startsWith("http"));
        assertEquals(1, hole.getIntValue("lastRMark"));

        server.grantFunction("ORG-1", "adminExamPeriodMark");
        MainActivity manager = loginAs("13800000002", "Manager123");
        HiddenTheatmentActivity all = open(HiddenTheatmentActivity.class, tapModule(manager, R.id.fg_manage_sgv_double_control, 20200003));
        tapRow(fragment(all, RoutineExaminationFragment.class).getView().findViewById(R.id.lv_hole), "整改完成");
        HiddenTroubleInvestigationActivity review = open(HiddenTroubleInvestigationActivity.class, started(all));
        TextView reviewTime = review.findViewById(R.id.tv_yinghuotime2);
        assertTrue(TestBackend.idleUntil(() -> reviewTime.getText().length() > 0));
        tap(review, R.id.img_agree);
        sign(review.findViewById(R.id.signatureview));
        tap(review, R.id.tv_yinghuosure4);
        assertTrue(TestBackend.idleUntil(review::isFinishing));
        assertEquals("审核成功", ShadowToast.getTextOfLatestToast());
        JSONObject check = server.getStore().where("userLReformCheck", "ulrSn", "5702").get(0);
        assertEquals(1, check.getIntValue("checkMark"));
        assertEquals("U-MANAGER-1", check.getString("checkUserId"));
        assertEquals(1, hole.getIntValue("lastCMark"));
    }

    /**
     * J58: the manager opens 隐患整改: the company's hidden dangers by check kind, with the industry-check tab; one not
     * yet rectified can't be opened.
     */
    @Test
    public void managerSeesTheHiddenDangersToRectify() throws Exception {
        server.grantFunction("ORG-1", "adminExamPeriodMark");
        MainActivity main = loginAs("13800000002", "Manager123");
        HiddenTheatmentActivity list = open(HiddenTheatmentActivity.class, tapModule(main, R.id.fg_manage_sgv_double_control, 20200003));
        com.google.android.material.tabs.TabLayout tabs = list.findViewById(R.id.TabLayout2);
        assertEquals(5, tabs.getTabCount());
        assertEquals("行业检查", tabs.getTabAt(4).getText().toString());
        ListView daily = fragment(list, HiddentroubleFragment.class).getView().findViewById(R.id.lv_hole);
        tapRow(daily, "灭火器");
        assertTrue(TrainingJobsTest.texts(daily.getAdapter().getView(0, null, daily)).contains("待整改"));
        assertEquals("隐患未整改，暂不能查看", dialogText());
        assertEquals(null, shadowOf(list).getNextStartedActivity());
    }

    // ---- J59 ----

    /**
     * J59: the manager starts a safety example check (安全例检) from the company's form, checks its items, signs as
     * inspector and submits it.
     */
    @Test
    public void managerCarriesOutASafetyExampleCheck() throws Exception {
        server.grantFunction("ORG-1", "adminExamPeriodMark");
        MainActivity main = loginAs("13800000002", "Manager123");
        SectionInspectionActivity list = open(SectionInspectionActivity.class, tapModule(main, R.id.fg_manage_sgv_double_control, 20200002));
        Thread.sleep(600);
        tap(list, R.id.tv_section);
        SubSectionInspectionActivity check = open(SubSectionInspectionActivity.class, started(list));
        JSONObject exam = server.getStore().first("userLoopholeExam", "sn", check.getIntent().getLongExtra("data", 0));
        assertEquals("场站安全例检表", exam.getString("examName"));
        android.widget.ExpandableListView items = check.findViewById(R.id.lv_section);
        assertTrue(TestBackend.idleUntil(() -> items.getExpandableListAdapter() != null && items.getExpandableListAdapter().getChildrenCount(0) == 2));
        assertTrue(TrainingJobsTest.texts(items.getExpandableListAdapter().getChildView(0, 1, false, null, items)).contains("消防通道畅通"));
        tap(items.getExpandableListAdapter().getChildView(0, 0, false, null, items).findViewById(R.id.img_yes));
        tap(check, R.id.tv_secion8);
        assertEquals("请检查: 消防通道畅通", dialogText()); // the second item is not checked yet
        ShadowDialog.getLatestDialog().dismiss();
        tap(items.getExpandableListAdapter().getChildView(0, 1, false, null, items).findViewById(R.id.img_yes));
        ListView inspectors = check.findViewById(R.id.lv_checkUser1);
        assertTrue(TestBackend.idleUntil(() -> inspectors.getAdapter() != null && inspectors.getAdapter().getCount() == 1));
        View row = inspectors.getAdapter().getView(0, null, inspectors);
        sign(row.findViewById(R.id.signatureview));
        tap(row.findViewById(R.id.rl_hidden4)); // the row's save button
        JSONObject inspector = server.getStore().where("userLExamUser", "uleSn", exam.getString("sn")).get(0);
        assertTrue(TestBackend.idleUntil(() -> !inspector.getString("signPicUrl").isEmpty()));
        assertTrue(TestBackend.idleUntil(() -> ((com.garsalix.drivertransport.bean.SectionInspectionCouseBean.DataBean.UserLExamUsersBean)
                inspectors.getAdapter().getItem(0)).getSignPicUrl().startsWith("http")));
        Thread.sleep(1100);
        tap(check, R.id.tv_secion8);
        assertTrue("submitted; dialog: " + dialogText(), TestBackend.idleUntil(check::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, exam.getIntValue("passMark"));
        assertEquals("晴天", exam.getString("weather"));
        for (JSONObject item : server.getStore().where("userLExamItem", "uleSn", exam.getString("sn"))) assertEquals(1, item.getIntValue("passMark"));
    }

    // ---- J60 ----

    /**
     * J60: the manager starts an AI site check, photographs the hidden danger, describes it with a rectification
     * suggestion (the image analysis is a vision model that is not served here) and submits it; the hidden danger is
     * recorded for rectification.
     */
    @Test
    public void managerRecordsAHiddenDangerInAnAiSiteCheck() throws Exception {
        server.grantFunction("ORG-1", "adminExamPeriodMark");
        MainActivity main = loginAs("13800000002", "Manager123");
        AIInspectListActivity list = open(AIInspectListActivity.class, tapModule(main, R.id.fg_manage_sgv_double_control, 20200049));
        Thread.sleep(600);
        tap(list, R.id.tv_section);
        View types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(types.findViewById(R.id.type_area));
        tap(types.findViewById(R.id.tv_confirm));
        AIInspectDetailActivity check = open(AIInspectDetailActivity.class, started(list));
        long sn = check.getIntent().getLongExtra("inspectSn", 0);
        assertEquals("2", server.getStore().first("userLoopholeExam", "sn", sn).getString("examTarget"));
        assertTrue(TestBackend.idleUntil(() -> server.hits("vehicle/userLoopholeExam/detail/" + sn) > 0));
        Thread.sleep(600);
        tap(check, R.id.tv_secion8);
        assertEquals("请上传隐患部位照片", dialogText());
        ShadowDialog.getLatestDialog().dismiss();
        takePhoto(check, check.findViewById(R.id.img_takephoto), TakePhotoVehTeeActivity.class);
        ((EditText) check.findViewById(R.id.ac_aiinspectdetail_et_hiddendanger)).setText("配电箱门未关闭");
        ((EditText) check.findViewById(R.id.ac_aiinspectdetail_et_rectify)).setText("关闭并上锁配电箱");
        Thread.sleep(600);
        tap(check, R.id.tv_secion8);
        assertTrue("submitted; dialog: " + dialogText(), TestBackend.idleUntil(check::isFinishing));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JSONObject item = server.getStore().where("userLExamItem", "uleSn", String.valueOf(sn)).get(0);
        JSONObject hole = server.getStore().where("userLoophole", "relSn", item.getString("sn"), "loopholeType", "9").get(0);
        assertEquals("配电箱门未关闭", hole.getString("loopholeDesc"));
        assertEquals("关闭并上锁配电箱", hole.getString("reformSuggestion"));
        assertTrue(hole.getString("lPhotoUrl1").startsWith("http"));
        assertEquals(1, server.getStore().where("userLoopholeReform", "ulSn", hole.getString("sn")).size());
    }

    // ---- J61 ----

    /** J61: the manager starts an online in-depth evaluation from the company's form and scores its item. */
    @Test
    public void managerScoresAnInDepthEvaluation() throws Exception {
        server.grantFunction("ORG-1", "adminExamPeriodMark");
        MainActivity main = loginAs("13800000002", "Manager123");
        DeepEvaluationListActivity list = open(DeepEvaluationListActivity.class, tapModule(main, R.id.fg_manage_sgv_double_control, 20200050));
        Thread.sleep(600);
        tap(list, R.id.ac_security_check_tv_online);
        DeepEvaluationDetailActivity check = open(DeepEvaluationDetailActivity.class, started(list));
        JSONObject exam = server.getStore().first("userLoopholeExam", "sn", check.getIntent().getLongExtra("data", 0));
        assertEquals("安全生产深度评估表", exam.getString("examName"));
        android.widget.ExpandableListView items = check.findViewById(R.id.lv_section1);
        assertTrue(TestBackend.idleUntil(() -> items.getExpandableListAdapter() != null && items.getExpandableListAdapter().getGroupCount() == 1));
        View item = items.getExpandableListAdapter().getChildView(0, 0, false, null, items);
        assertTrue(TrainingJobsTest.texts(item).contains("安全生产责任制落实"));
        ((EditText) item.findViewById(R.id.et_score)).setText("12");
        tap(item.findViewById(R.id.tv_score_confirm));
        assertEquals("得分不得大于当前项的分值", dialogText()); // the item is worth 10
        ShadowDialog.getLatestDialog().dismiss();
        ((EditText) item.findViewById(R.id.et_score)).setText("8");
        tap(item.findViewById(R.id.tv_score_confirm));
        JSONObject row = server.getStore().where("userLExamItem", "uleSn", exam.getString("sn")).get(0);
        assertTrue(TestBackend.idleUntil(() -> row.getFloatValue("gscore") == 8f));
        assertTrue(TestBackend.idleUntil(() -> ShadowToast.showedToast("得分保存成功")));
    }
}
