package com.garsalix.drivertransport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.drivertransport.bean.AppModule;
import com.garsalix.drivertransport.SubActivity.IllegalLearningActivity;
import com.garsalix.drivertransport.SubActivity.TypesofViolationTrainingActivity;
import com.garsalix.drivertransport.SubActivity.SubIllegalLearningActivity;
import com.garsalix.drivertransport.SubActivity.IllegallearningCourseDetailsActivity;
import com.garsalix.drivertransport.SubActivity.SignillegallearningActivity;
import com.garsalix.drivertransport.SubActivity.SubLearnRecordActivity;
import com.garsalix.drivertransport.SubActivity.NewSpecifiedAndCourseDetailsActivity;
import com.garsalix.drivertransport.SubActivity.SubBusinessManagemenSafeLearnActivity;
import com.garsalix.drivertransport.specifiedLearning.business.SubCourseLearnBusinessItemActivity;
import com.garsalix.drivertransport.SubActivity.AutonomousLearningCourseDetailActivity;
import com.garsalix.drivertransport.safelearn.DailyTrainingExaminationActivity;
import com.garsalix.drivertransport.specifiedLearning.business.ManagerCoursePayActivity;
import com.garsalix.drivertransport.thematic.learning.examiantion.ExaminationthematiclearningActivity;
import com.garsalix.drivertransport.specifiedLearning.business.CourseBusinessExamActivity;
import com.garsalix.drivertransport.specifiedLearning.business.CourseTrainingExaminationActivity;
import com.garsalix.drivertransport.SubActivity.IllegalLearningPaymentActivity;
import com.garsalix.drivertransport.thematic.learning.test.TestthematiclearningActivity;
import com.garsalix.drivertransport.activity.MainActivity;
import com.garsalix.drivertransport.activity.SplashActivity;
import com.garsalix.drivertransport.fragment.ManageFgt;
import com.garsalix.drivertransport.SubActivity.LearnthemticlearningDetailsActivity;
import com.garsalix.drivertransport.bean.SpecifiedLearnAllBean;
import com.garsalix.drivertransport.thematic.learning.NewPaymentActivity;
import com.garsalix.drivertransport.thematic.learning.ThematiclearningActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** Learning jobs: topic learning, violation training, manager safety training, learning records. */
@RunWith(RobolectricTestRunner.class)
public class LearningJobsTest {
    private BackendServer server;
    private JSONObject driver;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        driver = server.getStore().first("user", "userId", "U-DRIVER-1");
        driver.put("signUrl", server.saveFile("sign.png", new byte[]{1}));
        driver.put("photoUrl", server.saveFile("head.jpg", new byte[]{1}));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        driver.put("signUrl", "");
        driver.put("photoUrl", "");
        // the paid topic is for sale again
        for (JSONObject e : server.getStore().where("userStcHour", "stId", "3502"))
            server.getStore().table("userStCourse").removeIf(c -> e.get("sn").equals(c.get("uschSn")));
        server.getStore().table("userPaper").removeIf(p -> "3502".equals(p.getString("stId")));
        server.getStore().table("userStcHour").removeIf(e -> "3502".equals(e.getString("stId")));
        for (JSONObject t : server.getStore().where("userViolationTraining", "vttSn", "3601"))
            server.getStore().table("userViolationTCourse").removeIf(c -> t.get("sn").equals(c.get("uvtSn")));
        server.getStore().table("userViolationTraining").removeIf(t -> "3601".equals(t.getString("vttSn")));
    }

    /** Starts the app again as its user, already logged in, would: the launcher forwards through Splash to MainActivity. */
    private static MainActivity reopenApp() {
        Intent splash = shadowOf(StartTest.launch(true)).getNextStartedActivity();
        Intent main = shadowOf(Robolectric.buildActivity(SplashActivity.class, splash).setup().get()).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    /** The Find tab's view of a logged-in MainActivity. */
    private static View findTab(MainActivity main) {
        main.findViewById(R.id.radiobtnFind).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof ManageFgt) return f.getView();
        throw new AssertionError("no Find tab");
    }

    /** The screen a tap on host started, once the replies it waits for arrive. */
    private static Intent started(Activity host) {
        Intent[] next = new Intent[1];
        assertTrue("a started screen; dialog: " + dialogText(),
                TestBackend.idleUntil(() -> (next[0] = shadowOf(host).getNextStartedActivity()) != null));
        return next[0];
    }

    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView t = d == null || !d.isShowing() ? null : d.findViewById(R.id.message);
        return t == null ? null : t.getText().toString();
    }

    /** What WeChat's pay would do for the app here: orders as the app does, and has the bill paid. */
    private void payAsWeChatWould(String path, String... params) throws Exception {
        okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder();
        for (int i = 0; i + 1 < params.length; i += 2) form.add(params[i], params[i + 1]);
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.getUrl() + path)
                .post(form.build()).build()).execute()) {
            server.payBill(JSONObject.parseObject(r.body().string()).getString("msg"));
        }
    }

    private static void tap(Activity a, int id) throws InterruptedException {
        Thread.sleep(1100); // taps within a second of the last are ignored
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the topic named name on the Find tab's grid. */
    private static void tapTopic(View find, String name) throws InterruptedException {
        GridView grid = find.findViewById(R.id.fg_home_sgv_special);
        int[] pos = {-1};
        assertTrue(TestBackend.idleUntil(() -> {
            if (grid.getAdapter() == null) return false;
            for (int i = 0; i < grid.getAdapter().getCount(); i++)
                if (name.equals(((SpecifiedLearnAllBean.RowsBean) grid.getAdapter().getItem(i)).getStName())) pos[0] = i;
            return pos[0] >= 0;
        }));
        Thread.sleep(1100);
        grid.performItemClick(grid.getAdapter().getView(pos[0], null, grid), pos[0], pos[0]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void j35PaidTopicIsBoughtStudiedAndExamined() throws Exception {
        MainActivity main = StartTest.loginAsDriver();
        View find = findTab(main);
        tapTopic(find, "危险货物运输从业人员继续教育");
        Intent payIntent = started(main);
        assertEquals(NewPaymentActivity.class.getName(), payIntent.getComponent().getClassName());
        NewPaymentActivity pay = Robolectric.buildActivity(NewPaymentActivity.class, payIntent).setup().get();
        tap(pay, R.id.tv_pay3);
        assertEquals("该微信版本不支持微信支付或者未安装微信软件", dialogText());
        assertEquals(0, server.hits("app/getPayMentApp"));
        payAsWeChatWould("app/getPayMentApp", "userId", "U-DRIVER-1", "orgId", "ORG-1", "payWay", "2", "stId", "3502", "price", "30.0");
        JSONObject enrolment = server.getStore().where("userStcHour", "userId", "U-DRIVER-1", "stId", "3502").get(0);
        assertEquals(2, enrolment.getIntValue("payMark"));
        // the next time the Find tab shows, the topic is paid for: it opens
        main = reopenApp();
        find = findTab(main);
        tapTopic(find, "危险货物运输从业人员继续教育");
        Intent host = started(main);
        assertEquals(ThematiclearningActivity.class.getName(), host.getComponent().getClassName());
        assertEquals(enrolment.getLongValue("sn"), host.getLongExtra("uschSn", 0));
        ThematiclearningActivity topic = Robolectric.buildActivity(ThematiclearningActivity.class, host).setup().get();
        android.widget.ListView courses = topic.findViewById(R.id.lv_course);
        assertTrue(TestBackend.idleUntil(() -> courses.getAdapter() != null && courses.getAdapter().getCount() == 1));
        Thread.sleep(1100);
        courses.performItemClick(courses.getAdapter().getView(0, null, courses), 0, 0);
        Intent study = started(topic);
        assertEquals(LearnthemticlearningDetailsActivity.class.getName(), study.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<LearnthemticlearningDetailsActivity> sc =
                Robolectric.buildActivity(LearnthemticlearningDetailsActivity.class, study).setup();
        LearnthemticlearningDetailsActivity course = sc.get();
        assertTrue(TestBackend.idleUntil(() -> course.<TextView>findViewById(R.id.tv_courseName).getText().toString().equals("危险货物包装与标志")));
        tap(course, R.id.tv_sure);
        assertEquals("学习时间不足，不能提交。", dialogText());
        ShadowDialog.getLatestDialog().dismiss();
        java.lang.reflect.Field clock = course.getClass().getDeclaredField("currentTime");
        clock.setAccessible(true);
        clock.setLong(course, 61); // a minute of study: 10% of the 10-minute course
        tap(course, R.id.tv_sure);
        JSONObject learned = server.getStore().where("userStCourse", "uschSn", enrolment.getString("sn")).get(0);
        assertTrue(TestBackend.idleUntil(() -> learned.getIntValue("mark") == 1));
        assertEquals(1, enrolment.getIntValue("finishMark"));
        assertTrue(TestBackend.idleUntil(course::isFinishing)); // no course left: the screen closes
        sc.pause().stop().destroy();
        while (shadowOf(course).getNextStartedActivity() != null) ; // what it started on its way out is not followed
        // learned: the topic's exam is applied for on its exam tab, answered and scored by the server
        ((androidx.viewpager.widget.ViewPager) topic.findViewById(R.id.myviewpager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        tap(topic, R.id.tv_exam_learning);
        Intent examIntent = started(topic);
        assertEquals(ExaminationthematiclearningActivity.class.getName(), examIntent.getComponent().getClassName());
        long paper = examIntent.getLongExtra("sn", 0);
        ExaminationthematiclearningActivity exam = Robolectric.buildActivity(ExaminationthematiclearningActivity.class, examIntent).setup().get();
        View[] page = new View[1];
        assertTrue(TestBackend.idleUntil(() -> {
            for (Fragment f : exam.getSupportFragmentManager().getFragments())
                if (f.getView() != null && TrainingJobsTest.texts(f.getView()).contains("运输危险货物的车辆应当悬挂什么？")) page[0] = f.getView();
            return page[0] != null;
        }));
        tap(exam, R.id.bt_next);
        assertEquals("请先答题", dialogText());
        ShadowDialog.getLatestDialog().dismiss();
        ((android.widget.RadioGroup) page[0].findViewById(R.id.layout_radiogroup)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(exam, R.id.bt_next);
        assertTrue(TestBackend.idleUntil(() -> "提交考卷".equals(exam.<TextView>findViewById(R.id.bt_next).getText().toString())));
        tap(exam, R.id.bt_next);
        JSONObject done = server.getStore().first("userPaper", "sn", paper);
        assertTrue(TestBackend.idleUntil(() -> done.getIntValue("finishMark") == 1));
        assertEquals("A", server.getStore().where("userPaperQuestion", "upSn", String.valueOf(paper)).get(0).getString("userOption"));
        assertEquals(1, done.getIntValue("passMark"));
    }

    /** Logs the driver in and taps the Home study module moduleId, then enters through the disclaimer popup. */
    private static Intent studyModule(int moduleId) throws Exception {
        return studyModule(StartTest.loginAsDriver(), moduleId);
    }

    private static Intent studyModule(MainActivity main, int moduleId) throws Exception {
        GridView study = main.findViewById(R.id.fg_home_sgv_study);
        int[] pos = {-1};
        assertTrue(TestBackend.idleUntil(() -> {
            if (study.getAdapter() == null) return false;
            for (int i = 0; i < study.getAdapter().getCount(); i++)
                if (((AppModule.RowsBean) study.getAdapter().getItem(i)).getModuleId() == moduleId) pos[0] = i;
            return pos[0] >= 0;
        }));
        Thread.sleep(1100);
        study.performItemClick(study.getAdapter().getView(pos[0], null, study), pos[0], pos[0]);
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.PopupWindow statement = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (statement != null && statement.isShowing() && statement.getContentView().findViewById(R.id.iv_dg_disclaimers_home) != null) {
            statement.getContentView().findViewById(R.id.iv_dg_disclaimers_home).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return started(main);
    }

    /** The row of the recycler list listId that shows text (after the replies arrive), scrolled into view. */
    private static View rowWith(Activity a, int listId, String text) {
        androidx.recyclerview.widget.RecyclerView list = a.findViewById(listId);
        View[] found = new View[1];
        assertTrue("a row with " + text, TestBackend.idleUntil(() -> {
            for (int p = 0; found[0] == null && list.getAdapter() != null && p < list.getAdapter().getItemCount(); p++) {
                list.scrollToPosition(p);
                list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 720, 2000);
                for (int i = 0; i < list.getChildCount(); i++)
                    if (TrainingJobsTest.texts(list.getChildAt(i)).contains(text)) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        }));
        return found[0];
    }

    @Test
    public void j36ViolationTrainingIsAppliedForStudiedAndExamined() throws Exception {
        Intent listIntent = studyModule(20100009);
        assertEquals(IllegalLearningActivity.class.getName(), listIntent.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<IllegalLearningActivity> lc =
                Robolectric.buildActivity(IllegalLearningActivity.class, listIntent).setup();
        IllegalLearningActivity list = lc.get();
        assertEquals("违章学习列表", list.<TextView>findViewById(R.id.title).getText().toString());
        tap(list, R.id.tv_goumai);
        Intent typesIntent = started(list);
        assertEquals(TypesofViolationTrainingActivity.class.getName(), typesIntent.getComponent().getClassName());
        TypesofViolationTrainingActivity types = Robolectric.buildActivity(TypesofViolationTrainingActivity.class, typesIntent).setup().get();
        android.widget.ListView kinds = types.findViewById(R.id.lv_typesof);
        assertTrue(TestBackend.idleUntil(() -> kinds.getAdapter() != null && kinds.getAdapter().getCount() == 2));
        int pick = TrainingJobsTest.texts(kinds.getAdapter().getView(0, null, kinds)).contains("安全带") ? 0 : 1;
        Thread.sleep(1100);
        kinds.performItemClick(kinds.getAdapter().getView(pick, null, kinds), pick, pick);
        android.widget.PopupWindow[] plate = new android.widget.PopupWindow[1];
        assertTrue(TestBackend.idleUntil(() -> (plate[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && plate[0].isShowing() && plate[0].getContentView().findViewById(R.id.ed_car) != null));
        ((android.widget.EditText) plate[0].getContentView().findViewById(R.id.ed_car)).setText("川A12345");
        types.getSharedPreferences("MessageEvent12", 0).edit().clear().commit();
        plate[0].getContentView().findViewById(R.id.tv_sure_no).performClick();
        assertTrue(TestBackend.idleUntil(() -> types.isFinishing()));
        JSONObject training = server.getStore().where("userViolationTraining", "userId", "U-DRIVER-1", "vttSn", "3601").get(0);
        assertEquals("川A12345", training.getString("plateNo"));
        // back on the list, the new training opens its courses
        lc.pause().resume();
        View row = rowWith(list, R.id.lv_illegal, "不按规定使用安全带");
        Thread.sleep(1100);
        row.performClick();
        Intent sub = started(list);
        assertEquals(SubIllegalLearningActivity.class.getName(), sub.getComponent().getClassName());
        SubIllegalLearningActivity courses = Robolectric.buildActivity(SubIllegalLearningActivity.class, sub).setup().get();
        android.widget.ExpandableListView groups = courses.findViewById(R.id.illegal_lv);
        assertTrue(TestBackend.idleUntil(() -> groups.getExpandableListAdapter() != null && groups.getExpandableListAdapter().getGroupCount() == 1));
        groups.expandGroup(0);
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.ExpandableListAdapter ea = groups.getExpandableListAdapter();
        Thread.sleep(1100);
        groups.performItemClick(ea.getChildView(0, 0, true, null, groups), 1, ea.getChildId(0, 0));
        Intent study = started(courses);
        assertEquals(IllegallearningCourseDetailsActivity.class.getName(), study.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<IllegallearningCourseDetailsActivity> sc =
                Robolectric.buildActivity(IllegallearningCourseDetailsActivity.class, study).setup();
        IllegallearningCourseDetailsActivity course = sc.get();
        assertTrue(TestBackend.idleUntil(() -> course.<TextView>findViewById(R.id.tv_courseName).getText().toString().equals("危险货物包装与标志")));
        java.lang.reflect.Field clock = course.getClass().getDeclaredField("currentTime");
        clock.setAccessible(true);
        clock.setLong(course, 61); // a minute of study: 10% of the 10-minute course
        tap(course, R.id.tv_sure);
        JSONObject learned = server.getStore().where("userViolationTCourse", "uvtSn", training.getString("sn")).get(0);
        assertTrue(TestBackend.idleUntil(() -> learned.getIntValue("finishMark") == 1));
        assertEquals(1, training.getIntValue("finishMark"));
        // all its courses learned: the training asks for the signature
        assertEquals(SignillegallearningActivity.class.getName(), started(course).getComponent().getClassName());
        sc.pause().stop().destroy();
        while (shadowOf(course).getNextStartedActivity() != null) ; // the study photo it asked for on its clock is left untaken
        // learned: the training's exam is applied for, answered and scored by the server
        lc.pause().resume();
        row = rowWith(list, R.id.lv_illegal, "不按规定使用安全带");
        Thread.sleep(1100);
        row.performClick();
        SubIllegalLearningActivity examTab = Robolectric.buildActivity(SubIllegalLearningActivity.class, started(list)).setup().get();
        ((androidx.viewpager.widget.ViewPager) examTab.findViewById(R.id.myviewpager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        TextView apply = examTab.findViewById(R.id.tv_application);
        assertTrue(TestBackend.idleUntil(() -> apply.getText().toString().equals("申请考试")));
        tap(examTab, R.id.tv_application);
        Intent examIntent = started(examTab);
        assertEquals(DailyTrainingExaminationActivity.class.getName(), examIntent.getComponent().getClassName());
        DailyTrainingExaminationActivity exam = Robolectric.buildActivity(DailyTrainingExaminationActivity.class, examIntent).setup().get();
        long paper = examIntent.getLongExtra("daikaosn", 0);
        View[] page = new View[1];
        assertTrue(TestBackend.idleUntil(() -> {
            for (Fragment f : exam.getSupportFragmentManager().getFragments())
                if (f.getView() != null && TrainingJobsTest.texts(f.getView()).contains("运输危险货物的车辆应当悬挂什么？")) page[0] = f.getView();
            return page[0] != null;
        }));
        ((android.widget.RadioGroup) page[0].findViewById(R.id.rg_course_select)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(exam, R.id.bt_next);
        JSONObject answer = server.getStore().where("userPaperQuestion", "upSn", String.valueOf(paper)).get(0);
        assertTrue(TestBackend.idleUntil(() -> "A".equals(answer.getString("userOption"))));
        assertTrue(TestBackend.idleUntil(() -> "提交考卷".equals(exam.<TextView>findViewById(R.id.bt_next).getText().toString())));
        tap(exam, R.id.bt_next);
        JSONObject done = server.getStore().first("userPaper", "sn", paper);
        assertTrue(TestBackend.idleUntil(() -> done.getIntValue("finishMark") == 1));
        assertEquals(1, done.getIntValue("passMark"));
        assertEquals(3, training.getIntValue("finishMark"));
    }

    @Test
    public void j38LearningRecordsListThePlansAndReopenACourse() throws Exception {
        Intent recordsIntent = studyModule(20100002);
        assertEquals(SubLearnRecordActivity.class.getName(), recordsIntent.getComponent().getClassName());
        SubLearnRecordActivity records = Robolectric.buildActivity(SubLearnRecordActivity.class, recordsIntent).setup().get();
        android.widget.ExpandableListView plans = records.findViewById(R.id.record_lv);
        assertTrue(TestBackend.idleUntil(() -> plans.getExpandableListAdapter() != null && plans.getExpandableListAdapter().getGroupCount() >= 1)); // the seeded month first
        android.widget.ExpandableListAdapter ea = plans.getExpandableListAdapter();
        View plan = ea.getGroupView(0, false, null, plans);
        assertTrue(TrainingJobsTest.texts(plan).contains("日常培训"));
        assertEquals(2, ea.getChildrenCount(0));
        View course = ea.getChildView(0, 0, false, null, plans);
        assertEquals("道路运输安全驾驶规范", course.<TextView>findViewById(R.id.tv_1).getText().toString());
        Thread.sleep(1100);
        course.findViewById(R.id.textview).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent review = started(records);
        assertEquals(NewSpecifiedAndCourseDetailsActivity.class.getName(), review.getComponent().getClassName());
        assertEquals(102, review.getLongExtra("sn", 0));
        NewSpecifiedAndCourseDetailsActivity again = Robolectric.buildActivity(NewSpecifiedAndCourseDetailsActivity.class, review).setup().get();
        assertTrue(TestBackend.idleUntil(() -> again.<TextView>findViewById(R.id.tv_courseName).getText().toString().equals("道路运输安全驾驶规范")));
    }

    /** Logs the manager in through the login button and follows Splash on to MainActivity. */
    private static MainActivity loginAsManager() throws InterruptedException {
        LoginActivity login = StartTest.launch(true);
        StartTest.tapLogin(login, "13800000002", "Manager123");
        Intent splash = started(login);
        Intent main = shadowOf(Robolectric.buildActivity(SplashActivity.class, splash).setup().get()).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    @Test
    public void j37ManagerStudiesACourseOfTheCompanysTrainingAndTakesItsExam() throws Exception {
        JSONObject manager = server.getStore().first("user", "userId", "U-MANAGER-1");
        manager.put("signUrl", driver.get("signUrl"));
        manager.put("photoUrl", driver.get("photoUrl"));
        try {
            Intent homeIntent = studyModule(loginAsManager(), 20100006);
            assertEquals(SubBusinessManagemenSafeLearnActivity.class.getName(), homeIntent.getComponent().getClassName());
            SubBusinessManagemenSafeLearnActivity home = Robolectric.buildActivity(SubBusinessManagemenSafeLearnActivity.class, homeIntent).setup().get();
            Thread.sleep(1100);
            rowWith(home, R.id.lv_course, "企业安全管理人员年度培训").findViewById(R.id.course_btn_click).performClick();
            Intent coursesIntent = started(home);
            assertEquals(SubCourseLearnBusinessItemActivity.class.getName(), coursesIntent.getComponent().getClassName());
            SubCourseLearnBusinessItemActivity courses = Robolectric.buildActivity(SubCourseLearnBusinessItemActivity.class, coursesIntent).setup().get();
            android.widget.ListView list = courses.findViewById(R.id.lv_course);
            assertTrue(TestBackend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1));
            Thread.sleep(1100);
            list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
            Intent study = started(courses);
            assertEquals(AutonomousLearningCourseDetailActivity.class.getName(), study.getComponent().getClassName());
            org.robolectric.android.controller.ActivityController<AutonomousLearningCourseDetailActivity> sc =
                    Robolectric.buildActivity(AutonomousLearningCourseDetailActivity.class, study).setup();
            AutonomousLearningCourseDetailActivity course = sc.get();
            assertTrue(TestBackend.idleUntil(() -> course.<TextView>findViewById(R.id.tv_courseName).getText().toString().equals("危险货物包装与标志")));
            java.lang.reflect.Field clock = course.getClass().getDeclaredField("currentTime");
            clock.setAccessible(true);
            clock.setLong(course, 61); // a minute of study: 10% of the 10-minute course
            tap(course, R.id.tv_sure);
            JSONObject learned = server.getStore().first("userCourse", "sn", 3702);
            assertTrue(TestBackend.idleUntil(() -> learned.getIntValue("mark") == 1));
            JSONObject plan = server.getStore().first("useTcHour", "sn", 3701);
            assertEquals(10, plan.getLongValue("actualChLength"));
            assertTrue(TestBackend.idleUntil(course::isFinishing));
            sc.pause().stop().destroy();
            while (shadowOf(course).getNextStartedActivity() != null) ; // what it started on its way out is not followed
            // its hours done, the training's exam is applied for, answered and scored, which finishes the training
            home = Robolectric.buildActivity(SubBusinessManagemenSafeLearnActivity.class, homeIntent).setup().get();
            View learnedPlan = rowWith(home, R.id.lv_course, "企业安全管理人员年度培训");
            assertEquals("开始考试", learnedPlan.<TextView>findViewById(R.id.course_btn_name).getText().toString());
            Thread.sleep(1100);
            learnedPlan.findViewById(R.id.rlayout_course_exam).performClick();
            Intent examsIntent = started(home);
            assertEquals(CourseBusinessExamActivity.class.getName(), examsIntent.getComponent().getClassName());
            CourseBusinessExamActivity exams = Robolectric.buildActivity(CourseBusinessExamActivity.class, examsIntent).setup().get();
            TextView apply = exams.findViewById(R.id.tv_application);
            assertTrue(TestBackend.idleUntil(() -> apply.getText().toString().equals("申请考试")));
            tap(exams, R.id.tv_application);
            Intent examIntent = started(exams);
            assertEquals(CourseTrainingExaminationActivity.class.getName(), examIntent.getComponent().getClassName());
            CourseTrainingExaminationActivity exam = Robolectric.buildActivity(CourseTrainingExaminationActivity.class, examIntent).setup().get();
            long paper = examIntent.getLongExtra("daikaosn", 0);
            View[] page = new View[1];
            assertTrue(TestBackend.idleUntil(() -> {
                for (Fragment f : exam.getSupportFragmentManager().getFragments())
                    if (f.getView() != null && TrainingJobsTest.texts(f.getView()).contains("运输危险货物的车辆应当悬挂什么？")) page[0] = f.getView();
                return page[0] != null;
            }));
            ((android.widget.RadioGroup) page[0].findViewById(R.id.rg_course_select)).getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            tap(exam, R.id.activity_exercise_paper_review_next);
            assertTrue(TestBackend.idleUntil(() -> "提交考卷".equals(exam.<TextView>findViewById(R.id.activity_exercise_paper_review_next).getText().toString())));
            tap(exam, R.id.activity_exercise_paper_review_next);
            JSONObject done = server.getStore().first("userPaper", "sn", paper);
            assertTrue(TestBackend.idleUntil(() -> done.getIntValue("finishMark") == 1));
            assertEquals(1, done.getIntValue("passMark"));
            assertEquals(1, plan.getIntValue("finishMark"));
        } finally {
            server.getStore().table("userPaper").removeIf(p -> "3701".equals(p.getString("learnSn")));
            server.getStore().first("useTcHour", "sn", 3701).put("finishMark", 0);
            manager.put("signUrl", "");
            manager.put("photoUrl", "");
            server.getStore().first("userCourse", "sn", 3702).fluentPut("readLength", 0).fluentPut("mark", 0).put("studyState", 0);
            server.getStore().first("useTcHour", "sn", 3701).put("actualChLength", 0);
        }
    }

    @Test
    public void violationTrainingWithoutAPlateIsRefused() throws Exception {
        IllegalLearningActivity list = Robolectric.buildActivity(IllegalLearningActivity.class, studyModule(20100009)).setup().get();
        tap(list, R.id.tv_goumai);
        TypesofViolationTrainingActivity types = Robolectric.buildActivity(TypesofViolationTrainingActivity.class, started(list)).setup().get();
        android.widget.ListView kinds = types.findViewById(R.id.lv_typesof);
        assertTrue(TestBackend.idleUntil(() -> kinds.getAdapter() != null && kinds.getAdapter().getCount() > 0));
        Thread.sleep(1100);
        kinds.performItemClick(kinds.getAdapter().getView(0, null, kinds), 0, 0);
        android.widget.PopupWindow[] plate = new android.widget.PopupWindow[1];
        assertTrue(TestBackend.idleUntil(() -> (plate[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && plate[0].isShowing() && plate[0].getContentView().findViewById(R.id.ed_car) != null));
        types.getSharedPreferences("MessageEvent12", 0).edit().clear().commit(); // no vehicle picked, none typed
        int applied = server.hits("app/appCourseBuyPreForUvt");
        plate[0].getContentView().findViewById(R.id.tv_sure_no).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选中或输入车牌号", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(plate[0].isShowing());
        assertEquals(applied, server.hits("app/appCourseBuyPreForUvt"));
    }

    @Test
    public void j37SelfPaidTrainingIsBoughtBeforeItOpens() throws Exception {
        JSONObject manager = server.getStore().first("user", "userId", "U-MANAGER-1");
        manager.put("signUrl", driver.get("signUrl"));
        manager.put("photoUrl", driver.get("photoUrl"));
        JSONObject account = server.getStore().first("firmAccount", "sn", 3703);
        account.put("atFeeType", 2); // the company has its managers pay for their training
        try {
            Intent homeIntent = studyModule(loginAsManager(), 20100006);
            SubBusinessManagemenSafeLearnActivity home = Robolectric.buildActivity(SubBusinessManagemenSafeLearnActivity.class, homeIntent).setup().get();
            Thread.sleep(1100);
            rowWith(home, R.id.lv_course, "企业主要负责人安全培训").findViewById(R.id.course_btn_click).performClick();
            assertTrue(TestBackend.idleUntil(() -> "您所属企业需要您自己付费学习，学习花费20.0元".equals(dialogText())));
            ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick(); // 去付费
            shadowOf(Looper.getMainLooper()).idle();
            Intent payIntent = started(home);
            assertEquals(ManagerCoursePayActivity.class.getName(), payIntent.getComponent().getClassName());
            ManagerCoursePayActivity pay = Robolectric.buildActivity(ManagerCoursePayActivity.class, payIntent).setup().get();
            assertEquals("20.00元", pay.<TextView>findViewById(R.id.tv_price).getText().toString());
            tap(pay, R.id.tv_pay3);
            // no WeChat here: nothing is ordered and the training stays unpaid
            assertEquals("该微信版本不支持微信支付或者未安装微信软件", dialogText());
            JSONObject plan = server.getStore().first("useTcHour", "sn", 3706);
            assertEquals(0, plan.getIntValue("payMark"));
            payAsWeChatWould("course/buyAt", "orgId", "ORG-1", "payWay", "2", "amount", "20.00", "utchSn", "3706", "payType", "APP");
            assertEquals(1, plan.getIntValue("payMark"));
            // paid for: the training opens its courses
            home = Robolectric.buildActivity(SubBusinessManagemenSafeLearnActivity.class, homeIntent).setup().get();
            Thread.sleep(1100);
            rowWith(home, R.id.lv_course, "企业主要负责人安全培训").findViewById(R.id.course_btn_click).performClick();
            Intent coursesIntent = started(home);
            assertEquals(SubCourseLearnBusinessItemActivity.class.getName(), coursesIntent.getComponent().getClassName());
            assertEquals(3706, coursesIntent.getLongExtra("sn", 0));
        } finally {
            account.put("atFeeType", 1);
            manager.put("signUrl", "");
            manager.put("photoUrl", "");
            server.getStore().first("useTcHour", "sn", 3706).put("payMark", 0);
        }
    }

    @Test
    public void j36PaidViolationTrainingIsBoughtBeforeItIsListed() throws Exception {
        JSONObject org = server.getStore().first("organization", "orgId", "ORG-1");
        org.put("vtPirce", 20.0f); // the company charges for violation training
        try {
            org.robolectric.android.controller.ActivityController<IllegalLearningActivity> lc =
                    Robolectric.buildActivity(IllegalLearningActivity.class, studyModule(20100009)).setup();
            IllegalLearningActivity list = lc.get();
            tap(list, R.id.tv_goumai);
            TypesofViolationTrainingActivity types = Robolectric.buildActivity(TypesofViolationTrainingActivity.class, started(list)).setup().get();
            android.widget.ListView kinds = types.findViewById(R.id.lv_typesof);
            assertTrue(TestBackend.idleUntil(() -> kinds.getAdapter() != null && kinds.getAdapter().getCount() == 2));
            int pick = TrainingJobsTest.texts(kinds.getAdapter().getView(0, null, kinds)).contains("安全带") ? 0 : 1;
            assertTrue(TestBackend.idleUntil(() -> server.hits("app/getUserViolationtraining") > 0)); // the price is known
            Thread.sleep(1100);
            kinds.performItemClick(kinds.getAdapter().getView(pick, null, kinds), pick, pick);
            android.widget.PopupWindow[] plate = new android.widget.PopupWindow[1];
            assertTrue(TestBackend.idleUntil(() -> (plate[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                    && plate[0].isShowing() && plate[0].getContentView().findViewById(R.id.ed_car) != null));
            ((android.widget.EditText) plate[0].getContentView().findViewById(R.id.ed_car)).setText("川A54321");
            types.getSharedPreferences("MessageEvent12", 0).edit().clear().commit();
            plate[0].getContentView().findViewById(R.id.tv_sure_no).performClick();
            Intent payIntent = started(types);
            assertEquals(IllegalLearningPaymentActivity.class.getName(), payIntent.getComponent().getClassName());
            IllegalLearningPaymentActivity pay = Robolectric.buildActivity(IllegalLearningPaymentActivity.class, payIntent).setup().get();
            assertEquals("20.00元", pay.<TextView>findViewById(R.id.tv_price).getText().toString());
            tap(pay, R.id.tv_pay3);
            // no WeChat here: nothing is ordered and no training is made
            assertEquals("该微信版本不支持微信支付或者未安装微信软件", dialogText());
            assertTrue(server.getStore().where("userViolationTraining", "vttSn", "3601").isEmpty());
            payAsWeChatWould("app/appCourseBuyPreForUvt", "userId", "U-DRIVER-1", "orgId", "ORG-1", "payWay", "2", "uvtSn", "3601", "plateNo", "川A54321");
            assertEquals("川A54321", server.getStore().where("userViolationTraining", "vttSn", "3601").get(0).getString("plateNo"));
            // paid for: the training is on the list
            lc.pause().resume();
            assertNotNull(rowWith(list, R.id.lv_illegal, "不按规定使用安全带"));
        } finally {
            org.put("vtPirce", 0.0);
        }
    }

    @Test
    public void j35MockTestWaitsForTheStudyAndIsScored() throws Exception {
        payAsWeChatWould("app/getPayMentApp", "userId", "U-DRIVER-1", "orgId", "ORG-1", "payWay", "2", "stId", "3502", "price", "30.0");
        JSONObject enrolment = server.getStore().where("userStcHour", "userId", "U-DRIVER-1", "stId", "3502").get(0);
        MainActivity main = StartTest.loginAsDriver();
        tapTopic(findTab(main), "危险货物运输从业人员继续教育");
        ThematiclearningActivity topic = Robolectric.buildActivity(ThematiclearningActivity.class, started(main)).setup().get();
        androidx.viewpager.widget.ViewPager tabs = topic.findViewById(R.id.myviewpager);
        tabs.setCurrentItem(2); // 学习, 考试, 模拟
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestBackend.idleUntil(() -> server.hits("app/getTestandexamination") > 0));
        tap(topic, R.id.tv_text_learning);
        assertEquals("您还未完成学习，暂不能进行模拟考试！", dialogText());
        ShadowDialog.getLatestDialog().dismiss();
        // its course learned, the topic's mock test opens (the topic screen opened again)
        server.getStore().where("userStCourse", "uschSn", enrolment.getString("sn")).get(0).put("mark", 1);
        enrolment.put("finishMark", 1);
        int asked = server.hits("app/getTestandexamination");
        topic = Robolectric.buildActivity(ThematiclearningActivity.class, topic.getIntent()).setup().get();
        ((androidx.viewpager.widget.ViewPager) topic.findViewById(R.id.myviewpager)).setCurrentItem(2);
        assertTrue(TestBackend.idleUntil(() -> server.hits("app/getTestandexamination") > asked + 1)); // the exam and mock tabs loaded
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        tap(topic, R.id.tv_text_learning);
        Intent testIntent = started(topic);
        assertEquals(TestthematiclearningActivity.class.getName(), testIntent.getComponent().getClassName());
        long paper = testIntent.getLongExtra("sn", 0);
        TestthematiclearningActivity test = Robolectric.buildActivity(TestthematiclearningActivity.class, testIntent).setup().get();
        View[] page = new View[1];
        assertTrue(TestBackend.idleUntil(() -> {
            for (Fragment f : test.getSupportFragmentManager().getFragments())
                if (f.getView() != null && TrainingJobsTest.texts(f.getView()).contains("危险货物运输车辆可以在居民区停放过夜。")) page[0] = f.getView();
            return page[0] != null;
        }));
        ((android.widget.RadioGroup) page[0].findViewById(R.id.rg_radiosetting)).getChildAt(0).performClick(); // 正确: the wrong answer
        shadowOf(Looper.getMainLooper()).idle();
        tap(test, R.id.bt_next);
        assertTrue(TestBackend.idleUntil(() -> "提交测验".equals(test.<TextView>findViewById(R.id.bt_next).getText().toString())));
        tap(test, R.id.bt_next);
        JSONObject done = server.getStore().first("userPaper", "sn", paper);
        assertTrue(TestBackend.idleUntil(() -> done.getIntValue("finishMark") == 1));
        assertEquals(1, done.getIntValue("rtype"));
        assertEquals(0, done.getIntValue("passMark"));
        assertEquals(0f, done.getFloatValue("score"), 0.01);
    }
}
