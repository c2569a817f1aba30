/*
 * Drives the learning jobs end to end under Robolectric against a local backend. Each test logs a
 * user in, walks the screens from Home or the Find tab, and then checks two things: what the
 * screens show, and what the backend's store holds afterwards. The private helpers build on
 * JobUi's taps and polls. Each returns either a started intent, which the caller may hold while it
 * edits the store, or a built screen, so a test can set the state a screen reads before that
 * screen's first load. The store's rows outlive a test, so setUp seeds the driver's signature and
 * photo. tearDown and each test's finally block then put back every row the test changed, route it
 * swapped or handler it replaced.
 */
package com.garsalix.drivertransport;

import static com.garsalix.drivertransport.JobUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.drivertransport.SubActivity.AutonomousLearningCourseDetailActivity;
import com.garsalix.drivertransport.SubActivity.ChooseMajorActivity;
import com.garsalix.drivertransport.SubActivity.EnterpriseAdministratorCourseDetailsActivity;
import com.garsalix.drivertransport.SubActivity.IllegalLearningActivity;
import com.garsalix.drivertransport.SubActivity.IllegalLearningPaymentActivity;
import com.garsalix.drivertransport.SubActivity.IllegallearningCourseDetailsActivity;
import com.garsalix.drivertransport.SubActivity.LearnthemticlearningDetailsActivity;
import com.garsalix.drivertransport.SubActivity.NewSpecifiedAndCourseDetailsActivity;
import com.garsalix.drivertransport.SubActivity.SignActivity;
import com.garsalix.drivertransport.SubActivity.SignillegallearningActivity;
import com.garsalix.drivertransport.SubActivity.SpecifiedLearningCourseDetailsRecordActivity;
import com.garsalix.drivertransport.SubActivity.SubBusinessManagemenSafeLearnActivity;
import com.garsalix.drivertransport.SubActivity.SubIllegalLearningActivity;
import com.garsalix.drivertransport.SubActivity.SubLearnRecordActivity;
import com.garsalix.drivertransport.SubActivity.TypesofViolationTrainingActivity;
import com.garsalix.drivertransport.activity.MainActivity;
import com.garsalix.drivertransport.activity.SplashActivity;
import com.garsalix.drivertransport.fragment.ManageFgt;
import com.garsalix.drivertransport.safelearn.DailyTrainingExaminationActivity;
import com.garsalix.drivertransport.specifiedLearning.business.CourseBusinessExamActivity;
import com.garsalix.drivertransport.specifiedLearning.business.CourseLearnBusinessActivity;
import com.garsalix.drivertransport.specifiedLearning.business.CourseTrainingExaminationActivity;
import com.garsalix.drivertransport.specifiedLearning.business.ManagerCoursePayActivity;
import com.garsalix.drivertransport.specifiedLearning.business.SpecifiedLearningBusinessActivity;
import com.garsalix.drivertransport.specifiedLearning.business.SubCourseLearnBusinessItemActivity;
import com.garsalix.drivertransport.thematic.learning.NewPaymentActivity;
import com.garsalix.drivertransport.thematic.learning.ThematiclearningActivity;
import com.garsalix.drivertransport.thematic.learning.examiantion.AdministratorcertificateActivity;
import com.garsalix.drivertransport.thematic.learning.examiantion.ContinuingEducationActivity;
import com.garsalix.drivertransport.thematic.learning.examiantion.ExaminationthematiclearningActivity;
import com.garsalix.drivertransport.thematic.learning.test.TestthematiclearningActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

/** Learning jobs: topic learning, violation training, manager safety training, learning records. */
@RunWith(RobolectricTestRunner.class)
public class LearningJobsTest {
    /**
     * The paid topic's tile text. tapTopic matches a tile only when its first text is exactly this
     * name, and the certificate page must contain it too.
     */
    private static final String TOPIC = "危险货物运输从业人员继续教育";
    /**
     * The backend that TestBackend.start returns for each test. Its store is both what the app's
     * requests read and what the assertions inspect.
     */
    private BackendServer server;
    /**
     * The store's row for U-DRIVER-1. The tests edit the server's answers through puts on it, so
     * anything put here has to be undone in tearDown or in a finally block.
     */
    private JSONObject driver;

    /**
     * Seeds what Home's gates look for before they let a study module open: a signature URL, a
     * head photo URL and a recent photo date. A test that wants Home to ask for the signature
     * clears signUrl again before logging in.
     */
    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        driver = server.getStore().first("user", "userId", "U-DRIVER-1");
        // One byte is enough here: the checks downstream only look at whether the URL is
        // non-empty. The signature tests later expect more than 100 bytes, which tells a drawn
        // image apart from this seed.
        driver.put("signUrl", server.saveFile("sign.png", new byte[]{1}));
        driver.put("photoUrl", server.saveFile("head.jpg", new byte[]{1}));
        driver.put("photoUpdateDate", System.currentTimeMillis()); // as an upload stores it: a photo of this year
        // Granted before any screen starts, so the photo screens in these tests go straight to
        // starting the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Removes what the topic and violation tests leave in the shared store. Child rows (study
     * photos, course progress, questionnaire answers, violation courses) are found through the sn
     * of their parent row. So they must go before the parents at the end of this method; once the
     * parents are deleted, their children can no longer be found.
     */
    @After
    public void tearDown() {
        // Cleared so that a later test meets a user without signature or photo unless its own
        // setup gives them again.
        driver.put("signUrl", "");
        driver.put("photoUrl", "");
        // the paid topic is for sale again
        List<String> topics = java.util.Arrays.asList("3502", "700107", "150011", "500001", "100101", "3741");
        // This runs before the userStcHour rows are removed further down, because the photos are
        // keyed by the enrolment's sn rather than by the topic.
        for (JSONObject e : server.getStore().where("userStcHour", "stId", "3741")) // the photo topic's study photos go
            server.getStore().table("userStcPhoto").removeIf(p -> e.get("sn").equals(p.get("uschSn")));
        // Course progress of every listed topic, again found through each enrolment's sn while the
        // enrolments still exist.
        for (JSONObject e : server.getStore().table("userStcHour"))
            if (topics.contains(e.getString("stId"))) server.getStore().table("userStCourse").removeIf(c -> e.get("sn").equals(c.get("uschSn")));
        // Exam and mock papers carry the topic's stId themselves, so they go by topic directly.
        server.getStore().table("userPaper").removeIf(p -> topics.contains(p.getString("stId")));
        // Emptied whole: the only rows the tests add are the student details saved for topic
        // 100101.
        server.getStore().table("userStCert").clear();
        // Questionnaire answers point at a userQn row by uqnSn. They are removed first, and the
        // userQn rows for topic 3502 follow on the next statement.
        for (JSONObject q : server.getStore().where("userQn", "relSn", "3502"))
            server.getStore().table("userQuestionnaire").removeIf(a -> q.get("sn").equals(a.get("uqnSn")));
        server.getStore().table("userQn").removeIf(q -> "3502".equals(q.getString("relSn")));
        // The enrolments themselves go last, after every lookup that needed their sn.
        server.getStore().table("userStcHour").removeIf(e -> topics.contains(e.getString("stId")));
        // The violation training 3601 bought in J36: its course rows first, keyed by the
        // training's sn, then the trainings.
        for (JSONObject t : server.getStore().where("userViolationTraining", "vttSn", "3601"))
            server.getStore().table("userViolationTCourse").removeIf(c -> t.get("sn").equals(c.get("uvtSn")));
        server.getStore().table("userViolationTraining").removeIf(t -> "3601".equals(t.getString("vttSn")));
    }

    // ---- ways through the screens of these jobs ----

    /** Starts the app again as its user, already logged in, would: the launcher forwards through Splash to MainActivity. */
    private static MainActivity reopenApp() {
        // Each step builds the next screen from the intent the previous one started. Building it
        // with setup() runs it through create, start and resume, so MainActivity loads Home and
        // the Find tab afresh. The tests use this to see data the store changed after the first
        // login, such as a topic now paid for.
        Intent splash = shadowOf(StartTest.launch(true)).getNextStartedActivity();
        Intent main = shadowOf(Robolectric.buildActivity(SplashActivity.class, splash).setup().get()).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    /** Taps the topic named name on the Find tab's grid of a logged-in MainActivity. */
    static void tapTopic(MainActivity main, String name) throws InterruptedException {
        // The Find tab is picked by its label. The looper is then idled so the fragment
        // transaction has run before the fragments are searched.
        JobUi.control(main, "发现").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View find = null;
        // The Find tab's content is the ManageFgt's view; if several are attached, the last one
        // wins, and none fails the assertion below.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof ManageFgt) find = f.getView();
        assertNotNull("the Find tab", find);
        GridView grid = find.findViewById(R.id.fg_home_sgv_special);
        int[] pos = {-1};
        // Polls until the grid has an adapter and some tile matches. texts() ends every text with
        // "|", so startsWith(name + "|") needs the tile's first text to equal the name exactly.
        // For example, a search for 道路运输驾驶员继续教育 does not match the tile 道路运输驾驶员继续教育学时考核|. The loop
        // does not stop at a match, so the last matching tile is the one tapped.
        assertTrue(TestBackend.idleUntil(() -> {
            for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++)
                if (texts(grid.getAdapter().getView(i, null, grid)).startsWith(name + "|")) pos[0] = i; // the tile shows its name
            return pos[0] >= 0;
        }));
        // Waits past the one-second guard that makes the app ignore a tap following the last too
        // closely.
        Thread.sleep(1100);
        // The adapter makes the view handed to the click. The tap therefore does not depend on the
        // grid having laid out a child at that position.
        grid.performItemClick(grid.getAdapter().getView(pos[0], null, grid), pos[0], pos[0]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The paid topic's screen opened from the Find tab, on its tab page. */
    private static ThematiclearningActivity openTopic(MainActivity main, int page) throws InterruptedException {
        // follow() waits for the intent MainActivity starts once the topic's replies arrive, then
        // builds ThematiclearningActivity from it.
        tapTopic(main, TOPIC);
        ThematiclearningActivity topic = follow(main, ThematiclearningActivity.class);
        ((ViewPager) topic.findViewById(R.id.myviewpager)).setCurrentItem(page); // 学习, 考试, 模拟, 题库
        // Lets the chosen page's fragment load before the caller looks into it.
        shadowOf(Looper.getMainLooper()).idle();
        return topic;
    }

    /** The course screen of the topic's one course, opened from its list, once it shows the course's name. */
    private static LearnthemticlearningDetailsActivity openOnlyCourse(ThematiclearningActivity topic, String name) throws InterruptedException {
        ListView courses = topic.findViewById(R.id.lv_course);
        // The topics used here have exactly one course. Any other count never satisfies the poll,
        // and the assertion fails.
        assertTrue(TestBackend.idleUntil(() -> courses.getAdapter() != null && courses.getAdapter().getCount() == 1));
        Thread.sleep(1100);
        // Clicks position 0 with a view made by the adapter, as tapTopic does for the grid.
        courses.performItemClick(courses.getAdapter().getView(0, null, courses), 0, 0);
        LearnthemticlearningDetailsActivity course = follow(topic, LearnthemticlearningDetailsActivity.class);
        // Waiting for the course name makes sure the course's detail reply has arrived before its
        // clock or hand-in is touched.
        assertTrue(TestBackend.idleUntil(() -> course.<TextView>findViewById(R.id.tv_courseName).getText().toString().equals(name)));
        return course;
    }

    /** What WeChat's pay would do for the app here: orders as the app does, and has the bill paid. */
    private void payAsWeChatWould(String path, String... params) throws Exception {
        // params are read as key, value pairs. The condition i + 1 < length drops an odd trailing
        // key. For example, ("stId", "3502", "price") adds only stId.
        okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder();
        for (int i = 0; i + 1 < params.length; i += 2) form.add(params[i], params[i + 1]);
        // Posts the same form the app's pay screen would post, straight to the backend and without
        // any screen. The reply's msg is handed to server.payBill, which settles that order as the
        // payment service's callback would. The try-with-resources closes the OkHttp response.
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.getUrl() + path)
                .post(form.build()).build()).execute()) {
            server.payBill(JSONObject.parseObject(r.body().string()).getString("msg"));
        }
    }

    /** The driver pays for the topic as WeChat would, and the enrolment made. */
    private JSONObject payForTopic() throws Exception {
        // Orders topic 3502 for the driver at 30.0 with payWay 2. The enrolment the order made is
        // then read back; get(0) takes the first of the driver's rows for that topic.
        payAsWeChatWould("app/getPayMentApp", "userId", "U-DRIVER-1", "orgId", "ORG-1", "payWay", "2", "stId", "3502", "price", "30.0");
        return server.getStore().where("userStcHour", "userId", "U-DRIVER-1", "stId", "3502").get(0);
    }

    /** Logs the driver in and taps the Home study module moduleId, then enters through the disclaimer popup. */
    private static Intent studyModule(int moduleId) throws Exception {
        // Logs the driver in through StartTest, whose seeded signature and photo let Home open the
        // module without its signature popup.
        return studyModule(StartTest.loginAsDriver(), moduleId);
    }

    /**
     * For a MainActivity already logged in, used where Home first had to be signed on or a
     * different account logged in.
     */
    private static Intent studyModule(MainActivity main, int moduleId) throws Exception {
        // tapModule waits for the user's details and for the module to appear in the study grid
        // before it taps.
        tapModule(main, R.id.fg_home_sgv_study, moduleId);
        // some modules ask the server first, then show the disclaimer or start their screen
        TestBackend.idleUntil(() -> shownWindow(R.id.iv_dg_disclaimers_home) != null || shadowOf(main).peekNextStartedActivity() != null);
        // Only some modules show the disclaimer, so its image is clicked to go on only when that
        // window exists.
        View statement = shownWindow(R.id.iv_dg_disclaimers_home);
        if (statement != null) {
            statement.findViewById(R.id.iv_dg_disclaimers_home).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The intent is returned rather than built, so the caller chooses the screen class and may
        // change the store first.
        return started(main);
    }

    /** A course screen's clock moved on by a minute (10% of the 10-minute course) and the study handed in. */
    private static void studyAMinute(Activity course) throws Exception {
        // currentTime is read from the screen's own class, so the same helper serves every course
        // screen that has such a field. Setting it to 61 stands for 61 seconds studied without
        // waiting for them. At 0 seconds, the hand-in is refused with 学习时间不足，不能提交。.
        java.lang.reflect.Field clock = course.getClass().getDeclaredField("currentTime");
        clock.setAccessible(true);
        clock.setLong(course, 61);
        // JobUi.tap sleeps past the tap guard, clicks tv_sure and idles the looper, so the hand-in
        // request is sent by the time this returns.
        tap(course, R.id.tv_sure);
    }

    /** Opens the violation training's first course from its list and waits for the course to load. */
    private static IllegallearningCourseDetailsActivity openViolationCourse(Activity courses, android.widget.ExpandableListView groups) throws Exception {
        // Expanding the first group and idling makes its children part of the list before one is
        // clicked.
        groups.expandGroup(0);
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.ExpandableListAdapter ea = groups.getExpandableListAdapter();
        Thread.sleep(1100);
        // In an ExpandableListView the flat position of the first child is 1, right below its
        // group header at 0. The id passed is the adapter's child id, as a real tap would give.
        groups.performItemClick(ea.getChildView(0, 0, true, null, groups), 1, ea.getChildId(0, 0));
        IllegallearningCourseDetailsActivity course = follow(courses, IllegallearningCourseDetailsActivity.class);
        // Waits for the course's detail reply, shown by its name, so the test acts on a loaded
        // course.
        assertTrue(TestBackend.idleUntil(() -> course.<TextView>findViewById(R.id.tv_courseName).getText().toString().equals("危险货物包装与标志")));
        return course;
    }

    /** The page of an exam screen's pager that shows question. */
    private static View examPage(androidx.fragment.app.FragmentActivity exam, String question) {
        // Questions arrive from the server, so this polls every fragment of the exam's pager. It
        // keeps the last whose view texts contain the question, and fails if none ever does.
        View[] page = new View[1];
        assertTrue(TestBackend.idleUntil(() -> {
            for (Fragment f : exam.getSupportFragmentManager().getFragments())
                if (f.getView() != null && texts(f.getView()).contains(question)) page[0] = f.getView();
            return page[0] != null;
        }));
        return page[0];
    }

    /** Picks the violation type of the seat belt on the types screen and waits for its plate popup. */
    private PopupWindow plateFor(TypesofViolationTrainingActivity types) throws InterruptedException {
        ListView kinds = types.findViewById(R.id.lv_typesof);
        // Two violation types are expected on the list.
        assertTrue(TestBackend.idleUntil(() -> kinds.getAdapter() != null && kinds.getAdapter().getCount() == 2));
        assertTrue(TestBackend.idleUntil(() -> server.hits("app/getUserViolationtraining") > 0)); // the price is known
        // The list's order is not relied on: row 0 is taken only if its texts mention 安全带,
        // otherwise row 1. Both tests here buy the seat-belt training.
        int pick = texts(kinds.getAdapter().getView(0, null, kinds)).contains("安全带") ? 0 : 1;
        Thread.sleep(1100);
        kinds.performItemClick(kinds.getAdapter().getView(pick, null, kinds), pick, pick);
        PopupWindow[] plate = new PopupWindow[1];
        // The plate popup is recognised by its plate box ed_car, so a different popup shown last
        // does not count.
        assertTrue(TestBackend.idleUntil(() -> (plate[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && plate[0].isShowing() && plate[0].getContentView().findViewById(R.id.ed_car) != null));
        types.getSharedPreferences("MessageEvent12", 0).edit().clear().commit(); // no vehicle picked from the list
        return plate[0];
    }

    /**
     * The row of the recycler list listId that shows text, laid out in the list (its clicks ask the list for their
     * position, so a row bound apart from it, as JobUi.rowWith binds, would not answer).
     */
    /** The page the certificate screen shows, as its web view loads it. */
    private static String certificatePage(Activity certificate) throws Exception {
        // The web view loads nothing under Robolectric, so the URL it was last asked to load is
        // fetched directly. Spaces are escaped as %20 so that the request line holds one valid
        // URL.
        String url = shadowOf((android.webkit.WebView) certificate.findViewById(R.id.wb_post)).getLastLoadedUrl();
        // The body is decoded as UTF-8 so its Chinese text can be searched with contains().
        return new String(new java.net.URL(url.replace(" ", "%20")).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }

    // ---- J35 topic learning ----

    @Test
    public void j35PaidTopicIsBoughtStudiedPractisedExaminedAndCertified() throws Exception {
        // One long walk through the topic kinds: certificate list, training cycle, timed exam,
        // details form, major choice and the paid topic. Each later step relies on the login made
        // here.
        MainActivity main = StartTest.loginAsDriver();
        // a Qinghai topic starts at the certificate list: the driver's certificate, found by name and ID number
        tapTopic(main, "青海道路运输从业人员继续教育");
        androidx.recyclerview.widget.RecyclerView certs = follow(main, com.garsalix.drivertransport.SubActivity.CertListActivity.class)
                .findViewById(R.id.ac_cert_list_rv);
        // Exactly one certificate row is expected for the driver, found by name and ID number.
        assertTrue(TestBackend.idleUntil(() -> certs.getAdapter() != null && certs.getAdapter().getItemCount() == 1));
        // an Inner Mongolia topic at its training cycle, enrolled from there; its round over, 重新申请 asks the server first
        tapTopic(main, "内蒙古道路运输驾驶员继续教育");
        Activity cycle = follow(main, com.garsalix.drivertransport.SubActivity.TrainCycleActivity.class);
        // The training cycle screen asks the server for the last period. Confirming only after
        // that reply means the tap acts on a loaded cycle.
        assertTrue(TestBackend.idleUntil(() -> server.hits("app/findLastPeriod") > 0));
        tap(cycle, R.id.ac_trainCycle_tv_confirm);
        // Held unbuilt on purpose. The store is edited first, so the topic screen's first load
        // already sees the round as ended.
        Intent round = started(cycle);
        JSONObject ended = server.getStore().where("userStcHour", "userId", "U-DRIVER-1", "stId", "150011").get(0);
        // finishMark 2, together with the course's mark 1, makes this enrolment an ended round,
        // which is what shows the 重新申请 row.
        ended.put("finishMark", 2);
        server.getStore().where("userStCourse", "uschSn", ended.getString("sn")).get(0).put("mark", 1);
        // Only now is the topic screen built, reading the edited enrolment on its first load.
        ThematiclearningActivity cycled = open(ThematiclearningActivity.class, round);
        View reapply = cycled.findViewById(R.id.fg_learnthematic_ll_reapply);
        assertTrue(TestBackend.idleUntil(() -> reapply.getVisibility() == View.VISIBLE));
        tap(reapply);
        confirm();
        // Success shows as the toast 重置成功 and the topic screen closing.
        assertTrue(TestBackend.idleUntil(() -> "重置成功".equals(ShadowToast.getTextOfLatestToast()) && cycled.isFinishing()));
        // that round ended (kept in the records), the topic's next opening applies again: a new enrolment, its course unlearned
        MainActivity reopened = reopenApp();
        tapTopic(reopened, "内蒙古道路运输驾驶员继续教育");
        Activity again = follow(reopened, com.garsalix.drivertransport.SubActivity.TrainCycleActivity.class);
        // More than 1, because the first visit to the cycle screen already made one request.
        assertTrue(TestBackend.idleUntil(() -> server.hits("app/findLastPeriod") > 1));
        tap(again, R.id.ac_trainCycle_tv_confirm);
        ThematiclearningActivity renewed = open(ThematiclearningActivity.class, started(again));
        List<JSONObject> rounds = server.getStore().where("userStcHour", "userId", "U-DRIVER-1", "stId", "150011");
        // Two rounds: the reset kept the old enrolment and the new opening made a second one.
        assertEquals(2, rounds.size());
        // The first row is still the very object ended above, so the reset changed no old row into
        // a new one.
        assertEquals(ended, rounds.get(0));
        ListView anew = renewed.findViewById(R.id.lv_course);
        assertTrue(TestBackend.idleUntil(() -> anew.getAdapter() != null && anew.getAdapter().getCount() == 1));
        // The new round's only course shows 未学习, so nothing learned was carried over from the
        // ended round.
        assertTrue(texts(anew.getAdapter().getView(0, null, anew)).contains("未学习"));
        assertEquals(View.GONE, renewed.findViewById(R.id.fg_learnthematic_ll_reapply).getVisibility());
        // topic 500001's exam waits until the enrolment has lasted the topic's hours (2 of 45 minutes)
        tapTopic(main, "道路运输驾驶员继续教育学时考核");
        // Held unbuilt, so the course can be marked learned before the topic screen reads the
        // enrolment.
        Intent hours = started(main);
        JSONObject timed = server.getStore().where("userStcHour", "userId", "U-DRIVER-1", "stId", "500001").get(0);
        timed.put("finishMark", 1); // its course learned
        ThematiclearningActivity waiting = open(ThematiclearningActivity.class, hours);
        assertFalse(waiting.findViewById(R.id.ac_two_type_person_tv_chooseStsName).isShown()); // 选择 is for the major of 700107 only
        tap(waiting, R.id.tv_exam_learning);
        // A fresh enrolment has lasted about nothing. The topic's 2 hours of 45 minutes each make
        // 2 × 45 = 90 minutes, shown as 01小时30分 still to go.
        assertTrue(TestBackend.idleUntil(() -> "还需要 01小时30分 才能申请考试".equals(dialogText())));
        shownDialog().dismiss();
        // Moving the enrolment's start back by 90 minutes makes its age reach the 90 minutes the
        // exam asks for, so the next tap applies.
        timed.put("creationDate", System.currentTimeMillis() - 90 * 60_000L);
        tap(waiting, R.id.tv_exam_learning);
        // The exam screen is handed the topic's paper in qpsn, here paper 3733.
        assertEquals(3733, follow(waiting, ExaminationthematiclearningActivity.class).getIntent().getLongExtra("qpsn", 0));
        // topic 100101's exam asks for the student's details first: the form starts from the user and the company, and once
        // saved the exam is applied for, then and at the next tap (the details read back)
        tapTopic(main, "道路运输企业安全管理人员初任培训");
        Intent initial = started(main);
        // The course is marked learned before the screen exists, so the exam tap goes to the
        // details form and is not refused.
        server.getStore().where("userStcHour", "userId", "U-DRIVER-1", "stId", "100101").get(0).put("finishMark", 1);
        ThematiclearningActivity form = open(ThematiclearningActivity.class, initial);
        tap(form, R.id.tv_exam_learning);
        Intent details = started(form);
        Activity info = open(com.garsalix.drivertransport.thematic.learning.AdministratorInformationcompletionActivity.class, details);
        // The form starts from the company's name. texts() adds the trailing "|" compared here.
        assertTrue(TestBackend.idleUntil(() -> "蓉安道路运输有限公司|".equals(texts(info.findViewById(R.id.ed_admin)))));
        info.findViewById(R.id.radioButton_admin1).performClick(); // 安全管理员
        tap(info, R.id.tv_imput);
        // The confirmation is a popup window, found through its own button id.
        tap(shownWindow(R.id.tv_queding).findViewById(R.id.tv_queding));
        assertTrue(TestBackend.idleUntil(info::isFinishing));
        // The saved details land in userStCert for topic 100101, carrying the post chosen with
        // radioButton_admin1.
        assertEquals("安全管理员", server.getStore().first("userStCert", "stId", "100101").getString("userPost"));
        // Robolectric does not pass the details screen's result back, so result code 1 is
        // delivered by hand. That is the result on which the topic screen goes on to apply for the
        // exam.
        shadowOf(form).receiveResult(details, 1, new Intent());
        ExaminationthematiclearningActivity initialExam = follow(form, ExaminationthematiclearningActivity.class);
        tap(form, R.id.tv_exam_learning);
        // The second tap starts the exam for the same paper sn. Since the details are read back,
        // this tap does not ask for the form again.
        assertEquals(initialExam.getIntent().getLongExtra("sn", 0), started(form).getLongExtra("sn", -1));
        // its paper's second question shares the first one's material, shown on demand
        View lead = examPage(initialExam, "该企业未落实哪项制度？");
        ((RadioGroup) lead.findViewById(R.id.layout_radiogroup)).getChildAt(0).performClick();
        // After the first question is answered, bt_next moves the pager to the second.
        tap(initialExam, R.id.bt_next);
        // On the second question, submit_examination_backg3 opens the material it shares with the
        // first.
        tap(examPage(initialExam, "泄漏发生后驾驶员首先应当？").findViewById(R.id.submit_examination_backg3));
        // The popup's title shows the shared material text, taken from the first question.
        assertEquals("某运输企业驾驶员连续驾驶5小时未休息，车辆侧翻致罐体泄漏，企业动态监控未提醒。|", texts(shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView().findViewById(R.id.input_theme_title1)));
        // the free topic that asks for a major: enrolled at the first tap, its major chosen right away (the choice screen
        // opens with the row's uschSn 0, read before the enrolment: the choice lands on the enrolment just made)
        tapTopic(main, "道路运输从业人员专业培训");
        // The tap that enrolled also started the choice screen, with the row's uschSn as it stood
        // before the enrolment.
        ChooseMajorActivity majors = follow(main, ChooseMajorActivity.class);
        assertEquals(0, majors.getIntent().getLongExtra("uschSn", -1));
        // The enrolment already exists at this point, made by the same tap on the Find tab.
        JSONObject free = server.getStore().where("userStcHour", "userId", "U-DRIVER-1", "stId", "700107").get(0);
        androidx.recyclerview.widget.RecyclerView choices = majors.findViewById(R.id.ac_choose_major_rv);
        // Two majors are offered.
        assertTrue(TestBackend.idleUntil(() -> choices.getAdapter() != null && choices.getAdapter().getItemCount() == 2));
        // shownRow lays the row out inside the list so its click can ask the list for its
        // position.
        tap(shownRow(majors, R.id.ac_choose_major_rv, "危险货物运输驾驶员"));
        ThematiclearningActivity chosen = follow(majors, ThematiclearningActivity.class);
        // The chosen major, 3714, is stored on the enrolment made by the tap, even though the
        // screen was opened with uschSn 0.
        assertEquals(3714, free.getLongValue("stsSn"));
        assertEquals("危险货物运输驾驶员", chosen.<TextView>findViewById(R.id.ac_two_type_person_tv_stsName).getText().toString());
        // The 选择 link shows on this topic, where the timed topic earlier hid it.
        assertTrue(chosen.findViewById(R.id.ac_two_type_person_tv_chooseStsName).isShown());
        tapTopic(main, TOPIC);
        // The paid topic not yet bought opens its payment screen rather than the topic.
        NewPaymentActivity pay = follow(main, NewPaymentActivity.class);
        // The order count is taken before the pay tap, so the count check after it catches any
        // order sent.
        int ordered = server.hits("app/getPayMentApp");
        tap(pay, R.id.tv_pay3);
        assertEquals("该微信版本不支持微信支付或者未安装微信软件", dialogText());
        // Without WeChat installed, no order is sent: the count is unchanged.
        assertEquals(ordered, server.hits("app/getPayMentApp"));
        JSONObject enrolment = payForTopic();
        // Paid through the backend, the enrolment's payMark is 2.
        assertEquals(2, enrolment.getIntValue("payMark"));
        // the next time the Find tab shows, the topic is paid for: it opens
        ThematiclearningActivity topic = openTopic(reopenApp(), 0);
        // The topic screen opened from the new app start carries the paid enrolment's sn as
        // uschSn.
        assertEquals(enrolment.getLongValue("sn"), topic.getIntent().getLongExtra("uschSn", 0));
        LearnthemticlearningDetailsActivity course = openOnlyCourse(topic, "危险货物包装与标志");
        // Kept to destroy the course screen after it finishes, so its timers end with the screen.
        ActivityController<LearnthemticlearningDetailsActivity> sc = last();
        // the photo slots start folded: 展开拍照 shows them, 收起拍照 hides them again
        assertFalse(course.findViewById(R.id.show_camera_iv).isShown());
        tap(control(course, "展开拍照"));
        assertTrue(course.findViewById(R.id.show_camera_iv).isShown());
        tap(control(course, "收起拍照"));
        assertFalse(course.findViewById(R.id.show_camera_iv).isShown());
        tap(course, R.id.tv_sure);
        // Handed in with the clock at 0, the course is refused.
        assertEquals("学习时间不足，不能提交。", dialogText());
        ShadowDialog.getLatestDialog().dismiss();
        studyAMinute(course);
        JSONObject learned = server.getStore().where("userStCourse", "uschSn", enrolment.getString("sn")).get(0);
        // The hand-in is sent off the main thread, so the course's mark is polled rather than read
        // once.
        assertTrue(TestBackend.idleUntil(() -> learned.getIntValue("mark") == 1));
        assertEquals(10.0, learned.getDoubleValue("readLength"), 0.001); // handed in: its whole length, not the minute studied it sent
        // With its only course learned, the whole enrolment is finished.
        assertEquals(1, enrolment.getIntValue("finishMark"));
        assertTrue(TestBackend.idleUntil(course::isFinishing)); // no course left: the screen closes
        // Runs the finished screen through pause, stop and destroy, so it no longer reacts while
        // the test goes on with the topic.
        sc.pause().stop().destroy();
        while (shadowOf(course).getNextStartedActivity() != null) ; // what it started on its way out is not followed
        // the question bank tab: the topic's questions, narrowed to true/false ones, answered to show the right option
        ((ViewPager) topic.findViewById(R.id.myviewpager)).setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        ListView bank = topic.findViewById(R.id.lv_exercise);
        // The question bank holds two questions before filtering.
        assertTrue(TestBackend.idleUntil(() -> bank.getAdapter() != null && bank.getAdapter().getCount() == 2));
        // re_exercise opens the type filter as a popup whose list reuses the id lv_exercise.
        tap(topic, R.id.re_exercise);
        ListView types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_exercise);
        types.performItemClick(types.getAdapter().getView(3, null, types), 3, 3); // 判断题
        // Only the one true/false question is left after filtering.
        assertTrue(TestBackend.idleUntil(() -> bank.getAdapter().getCount() == 1));
        assertEquals("判断题", topic.<TextView>findViewById(R.id.tv_exercise2).getText().toString());
        View question = bank.getAdapter().getView(0, null, bank);
        assertEquals("危险货物运输车辆可以在居民区停放过夜。", question.<TextView>findViewById(R.id.tv_editor).getText().toString());
        question.findViewById(R.id.radiobutton1).performClick(); // 正确: the wrong answer
        assertEquals(View.VISIBLE, question.findViewById(R.id.tv_right).getVisibility());
        // A wrong pick reveals the right answer, B.
        assertEquals("B", question.<TextView>findViewById(R.id.tv_right).getText().toString());
        // the survey tab: the topic's questionnaire, submitted once each question has its answer
        ((ViewPager) topic.findViewById(R.id.myviewpager)).setCurrentItem(4);
        shadowOf(Looper.getMainLooper()).idle();
        View survey = null;
        for (Fragment f : topic.getSupportFragmentManager().getFragments())
            if (f instanceof com.garsalix.drivertransport.fragment.QuestionnaireFrg) survey = f.getView();
        // The survey fragment is found by its class. A null view here would fail at this line.
        ListView items = survey.findViewById(R.id.lv_exercise);
        // Two questions.
        assertTrue(TestBackend.idleUntil(() -> items.getAdapter() != null && items.getAdapter().getCount() == 2));
        assertEquals("安全培训满意度调查", survey.<TextView>findViewById(R.id.fg_thematic_questionnaire_tv_title).getText().toString());
        tap(survey.findViewById(R.id.fg_thematic_questionnaire_tv_saveData));
        // Submitting with questions unanswered shows 请完善表单信息 and sends nothing.
        assertEquals("请完善表单信息", dialogText());
        shownDialog().dismiss();
        // Answers are picked on views the adapter makes. The adapter is expected to keep the
        // choices, since the stored answers are checked below.
        items.getAdapter().getView(0, null, items).findViewById(R.id.radioButtonA).performClick();
        items.getAdapter().getView(1, null, items).findViewById(R.id.radioButtonB).performClick();
        tap(survey.findViewById(R.id.fg_thematic_questionnaire_tv_saveData));
        assertTrue(TestBackend.idleUntil(() -> "提交成功".equals(dialogText())));
        shownDialog().dismiss();
        // The submitted questionnaire is stored for the topic 3502 as its relSn. Its answers point
        // back by uqnSn.
        JSONObject filled = server.getStore().where("userQn", "userId", "U-DRIVER-1", "relSn", "3502").get(0);
        List<JSONObject> answers = server.getStore().where("userQuestionnaire", "uqnSn", filled.getString("sn"));
        // Answers are stored in question order: A for the first question, B for the second.
        assertEquals("A", answers.get(0).getString("userOption"));
        assertEquals("B", answers.get(1).getString("userOption"));
        // learned: the topic's exam is applied for on its exam tab, answered and scored by the server
        ((ViewPager) topic.findViewById(R.id.myviewpager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The exam tab's button applies for the exam, which the course learned above allows.
        tap(topic, R.id.tv_exam_learning);
        ExaminationthematiclearningActivity exam = follow(topic, ExaminationthematiclearningActivity.class);
        // The paper's sn passed to the exam screen is the key for reading the result from the
        // store.
        long paper = exam.getIntent().getLongExtra("sn", 0);
        View page = examPage(exam, "运输危险货物的车辆应当悬挂什么？");
        tap(exam, R.id.bt_next);
        assertEquals("请先答题", dialogText());
        // Moving on with no answer is refused with 请先答题.
        ShadowDialog.getLatestDialog().dismiss();
        ((RadioGroup) page.findViewById(R.id.layout_radiogroup)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(exam, R.id.bt_next);
        // On the last question, the button's text changes to 提交考卷.
        assertTrue(TestBackend.idleUntil(() -> "提交考卷".equals(exam.<TextView>findViewById(R.id.bt_next).getText().toString())));
        tap(exam, R.id.bt_next);
        JSONObject done = server.getStore().first("userPaper", "sn", paper);
        // Scoring is done by the server after submission, so the paper's finishMark is polled.
        assertTrue(TestBackend.idleUntil(() -> done.getIntValue("finishMark") == 1));
        assertEquals("A", server.getStore().where("userPaperQuestion", "upSn", String.valueOf(paper)).get(0).getString("userOption"));
        // passMark 1: the single question answered right passes.
        assertEquals(1, done.getIntValue("passMark"));
        // passed, the exam waits for the administrator's review
        topic = openTopic(reopenApp(), 1);
        TextView certificate = topic.findViewById(R.id.tv_exam_learning);
        // A passed paper not yet reviewed shows 待审核, and the button is disabled.
        assertTrue(TestBackend.idleUntil(() -> "待审核".equals(certificate.getText().toString())));
        assertFalse(certificate.isEnabled());
        // the review (checkMark 3) is the authority administrator's, on its own web system: no screen of the app sets it
        done.put("checkMark", 3);
        // The app is reopened so the exam tab loads the paper's new checkMark.
        topic = openTopic(reopenApp(), 1);
        TextView reviewed = topic.findViewById(R.id.tv_exam_learning);
        assertTrue(TestBackend.idleUntil(() -> "查看结业证书".equals(reviewed.getText().toString())));
        tap(reviewed);
        String cert = certificatePage(follow(topic, AdministratorcertificateActivity.class));
        // The page must show the certificate heading, the driver's name, the topic and the full
        // 100分 of the single right answer. The whole page is the message if this fails.
        assertTrue(cert, cert.contains("结业证书") && cert.contains("张师傅") && cert.contains(TOPIC) && cert.contains("100分"));
    }

    @Test
    public void j35SichuanTopicAsksForTheAddressAgainAfterItsDialogIsCancelled() throws Exception {
        // With no address on record, the topic asks for one in a dialog before it opens.
        driver.put("address", ""); // the city spinner's first pick once wrote 选择市 into the address
        try {
            MainActivity main = StartTest.loginAsDriver();
            // The region list the dialog's city spinner draws on has to arrive first.
            assertTrue(TestBackend.idleUntil(() -> server.hits("app/getstrationDivision") > 0));
            tapTopic(main, "四川省道路运输驾驶员继续教育");
            View form = shownWindow(R.id.et_address);
            assertNotNull("the address dialog", form);
            // Cancelling closes the dialog without saving any address.
            tap(control(form, "取消"));
            tapTopic(main, "四川省道路运输驾驶员继续教育");
            // With no address saved, the second tap asks again.
            assertNotNull("the address dialog again", shownWindow(R.id.et_address));
            // No screen was started by either tap.
            assertEquals(null, shadowOf(main).getNextStartedActivity());
        } finally {
            // The seeded address goes back for the tests after this one.
            driver.put("address", "成都市锦江区春熙路1号");
        }
    }

    @Test
    public void j35PhotoTopicAsksForAStudyPhotoAndAnExamPhoto() throws Exception {
        MainActivity main = StartTest.loginAsDriver();
        tapTopic(main, "道路旅客运输驾驶员继续教育"); // free, tphotoMark 1: enrolled at the tap
        ThematiclearningActivity topic = follow(main, ThematiclearningActivity.class);
        LearnthemticlearningDetailsActivity course = openOnlyCourse(topic, "道路旅客运输安全驾驶");
        // Kept to destroy the course screen once it has finished.
        ActivityController<LearnthemticlearningDetailsActivity> sc = last();
        // past the checkpoint (20-30 s) the clock stops for the photo; a finger on the popup's 拍照 opens the camera
        java.lang.reflect.Field clock = LearnthemticlearningDetailsActivity.class.getDeclaredField("currentTime");
        clock.setAccessible(true);
        // 31 seconds is past the checkpoint window of 20 to 30 seconds, so the clock stops and
        // asks for the photo.
        clock.setLong(course, 31);
        View[] prompt = new View[1];
        assertTrue(TestBackend.idleUntil(() -> (prompt[0] = shownWindow(R.id.le_expiration)) != null));
        java.util.ArrayList<View> word = new java.util.ArrayList<>();
        // The prompt's 拍照 is found by its text, not by an id.
        prompt[0].findViewsWithText(word, "拍照", View.FIND_VIEWS_WITH_TEXT);
        // AccountJobsTest.finger sends touch events, which is what this popup's 拍照 reacts to.
        AccountJobsTest.finger(word.get(0));
        // The camera is asked for with a result, so the request is taken from the
        // started-for-result queue.
        org.robolectric.shadows.ShadowActivity.IntentForResult camera = shadowOf(course).getNextStartedActivityForResult();
        Activity shot = open(com.garsalix.drivertransport.SubActivity.LearnthemticlearTakePhotoActivity.class, camera.intent);
        // Robolectric does not return the photo screen's result by itself, so its code and intent
        // are passed back to the course by hand.
        shadowOf(course).receiveResult(camera.intent, shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());
        // handed in after a minute, the course keeps its photo and is learned
        JSONObject enrolment = server.getStore().where("userStcHour", "userId", "U-DRIVER-1", "stId", "3741").get(0);
        TextView counted = course.findViewById(R.id.tv_cumulativeLength);
        assertTrue(TestBackend.idleUntil(() -> counted.getText().toString().compareTo("00:00:33") >= 0)); // the photo uploaded, the clock counts on
        // Handed in at 61 seconds, with the photo taken.
        studyAMinute(course);
        assertTrue(TestBackend.idleUntil(course::isFinishing));
        assertEquals(1, enrolment.getIntValue("finishMark"));
        // Exactly one study photo is kept for the enrolment.
        assertEquals(1, server.getStore().where("userStcPhoto", "uschSn", enrolment.getString("sn")).size());
        sc.pause().stop().destroy();
        while (shadowOf(course).getNextStartedActivity() != null) ;
        // its exam (photoNo 1) asks who sits it, then for the photo
        ((ViewPager) topic.findViewById(R.id.myviewpager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // With the course learned, the exam tab applies for the exam.
        tap(topic, R.id.tv_exam_learning);
        ExaminationthematiclearningActivity exam = follow(topic, ExaminationthematiclearningActivity.class);
        View[] who = new View[1];
        // The exam first shows who is to sit it, recognised by the tv_modifyidcno view in its
        // window.
        assertTrue(TestBackend.idleUntil(() -> (who[0] = shownWindow(R.id.tv_modifyidcno)) != null));
        // The user's details fill the window after their reply, so this waits until the name
        // shows.
        assertTrue(TestBackend.idleUntil(() -> shownTexts(who[0]).contains("张师傅")));
        assertEquals("张师傅|13800000001|510104199001011234|确定|取消|", shownTexts(who[0])); // no ID box or 修改 on this topic
        // Confirming the examinee goes on to the photo request.
        tap(control(who[0], "确定"));
        tap(shownWindow(R.id.ll_root).findViewById(R.id.iv_user_close)); // 拍照
        // The photo is asked for with a result.
        Intent photo = shadowOf(exam).getNextStartedActivityForResult().intent;
        assertEquals(com.garsalix.drivertransport.SubActivity.TakePhotoScrollsActivity.class.getName(), photo.getComponent().getClassName());
        // The photo screen gets the exam's paper sn as daikaosn.
        assertEquals(exam.getIntent().getLongExtra("sn", 0), photo.getLongExtra("daikaosn", -1));
    }

    /** J35: a photo a year old asks for a new one on the topic's page; backing out of the photo screen sends nothing. */
    @Test
    public void j35TopicPhotoScreenLeftWithoutAPhotoSendsNothing() throws Exception {
        // 400 days before now is more than a year, so the head photo counts as too old.
        driver.put("photoUpdateDate", System.currentTimeMillis() - 400L * 24 * 60 * 60 * 1000);
        MainActivity main = StartTest.loginAsDriver();
        tapTopic(main, "道路旅客运输驾驶员继续教育");
        ThematiclearningActivity topic = follow(main, ThematiclearningActivity.class);
        View[] take = new View[1];
        // The request for a new photo is a dialog holding tv_photograph. Every showing dialog is
        // searched, because another dialog may show over it.
        assertTrue(TestBackend.idleUntil(() -> {
            for (android.app.Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing() && d.findViewById(R.id.tv_photograph) != null) take[0] = d.findViewById(R.id.tv_photograph);
            return take[0] != null;
        }));
        tap(take[0]); // 拍摄照片
        Intent camera = shadowOf(topic).getNextStartedActivityForResult().intent;
        // The face photo screen is built from the camera intent the topic asked for.
        Activity face = open(com.garsalix.drivertransport.SubActivity.TakefacePhotoActivity.class, camera);
        // Backing out of it without a photo.
        face.onBackPressed();
        // Its result, whatever it set on leaving, is passed back to the topic screen.
        shadowOf(topic).receiveResult(camera, shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The topic screen stays open after the photo screen is left.
        assertFalse(topic.isFinishing());
        // No head photo upload reached the server.
        assertEquals(0, server.hits("wx/uploadOfHeadPhoto"));
    }

    @Test
    public void j35MockTestWaitsForTheStudyAndIsScored() throws Exception {
        // Paid first, so the topic opens instead of its payment screen.
        JSONObject enrolment = payForTopic();
        // Page 2 is the mock test tab.
        ThematiclearningActivity topic = openTopic(StartTest.loginAsDriver(), 2);
        // The tabs' replies have to arrive before the tap, or the tap acts on an unloaded tab.
        assertTrue(TestBackend.idleUntil(() -> server.hits("app/getTestandexamination") > 0));
        tap(topic, R.id.tv_text_learning);
        // The course is not learned yet, so the mock test is refused.
        assertEquals("您还未完成学习，暂不能进行模拟考试！", dialogText());
        shownDialog().dismiss();
        // its course learned, the topic's mock test opens (the topic screen opened again)
        server.getStore().where("userStCourse", "uschSn", enrolment.getString("sn")).get(0).put("mark", 1);
        enrolment.put("finishMark", 1);
        // Counted before the screen is rebuilt, so the wait below looks only at requests made by
        // the new screen.
        int asked = server.hits("app/getTestandexamination");
        // A new topic screen from the same intent reads the learned enrolment on its first load.
        topic = open(ThematiclearningActivity.class, topic.getIntent());
        ((ViewPager) topic.findViewById(R.id.myviewpager)).setCurrentItem(2);
        assertTrue(TestBackend.idleUntil(() -> server.hits("app/getTestandexamination") > asked + 1)); // the exam and mock tabs loaded
        // Ten short pauses with idles give replies arriving on other threads time to reach the
        // main looper, after the count above shows they were sent.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        tap(topic, R.id.tv_text_learning);
        TestthematiclearningActivity test = follow(topic, TestthematiclearningActivity.class);
        // The mock paper's sn, as the screen was started with it.
        long paper = test.getIntent().getLongExtra("sn", 0);
        View page = examPage(test, "危险货物运输车辆可以在居民区停放过夜。");
        ((RadioGroup) page.findViewById(R.id.rg_radiosetting)).getChildAt(0).performClick(); // 正确: the wrong answer
        shadowOf(Looper.getMainLooper()).idle();
        tap(test, R.id.bt_next);
        // The button reads 提交测验 on the last question.
        assertTrue(TestBackend.idleUntil(() -> "提交测验".equals(test.<TextView>findViewById(R.id.bt_next).getText().toString())));
        tap(test, R.id.bt_next);
        JSONObject done = server.getStore().first("userPaper", "sn", paper);
        assertTrue(TestBackend.idleUntil(() -> done.getIntValue("finishMark") == 1));
        // rtype 1 marks the paper as a mock test, where the other papers here are exams.
        assertEquals(1, done.getIntValue("rtype"));
        assertEquals(0, done.getIntValue("passMark"));
        // The single question answered wrong scores 0, so it does not pass.
        assertEquals(0f, done.getFloatValue("score"), 0.01);
    }

    @Test
    public void j35ContinuingEducationCertificateShowsADriverWithoutAnId() throws Exception {
        loginAs("13800000005", "Driver123"); // 吴师傅: no ID number on record
        // The enrolment is added straight into the store, with creationDate 0, for the account
        // logged in above.
        JSONObject hour = server.getStore().add("userStcHour", java.util.Map.of("userId", "U-DRIVER-5", "stId", 500001, "creationDate", 0L));
        // A passed paper already reviewed (checkMark 3), so the certificate screen has a result to
        // show.
        server.getStore().add("userPaper", java.util.Map.of("learnSn", hour.getString("sn"), "stId", 500001, "rtype", 0, "passMark", 1, "checkMark", 3, "creationDate", 0L));
        // The certificate screen is started directly, with the organisation, topic and enrolment
        // it reads.
        Intent cert = new Intent(RuntimeEnvironment.getApplication(), ContinuingEducationActivity.class).putExtra("orgId", "ORG-1").putExtra("stId", 500001L).putExtra("uschSn", hour.getLongValue("sn"));
        TextView line = open(ContinuingEducationActivity.class, cert).findViewById(R.id.tv_education2);
        // The holder's name shows even though the account has no ID number on record.
        assertTrue(TestBackend.idleUntil(() -> line.getText().toString().contains("吴师傅")));
    }

    // ---- J36 violation training ----

    @Test
    public void j36ViolationTrainingIsAppliedForStudiedSignedAndExamined() throws Exception {
        // no signature yet: Home asks for it first; drawn there, the exam takes it without asking again
        driver.put("signUrl", "");
        // Logged in through the login screen rather than StartTest, so MainActivity waits for the
        // company that Home's gates read.
        MainActivity main = loginAs("13800000001", "Driver123"); // with its company: Home's gates read it
        // With no signature, the first tap on the module brings up Home's signature popup instead
        // of the module.
        tapModule(main, R.id.fg_home_sgv_study, 20100009);
        signOnHome(main);
        // Signed, the module is tapped again. This time it goes through the disclaimer to the
        // violation list.
        IllegalLearningActivity list = open(IllegalLearningActivity.class, studyModule(main, 20100009));
        // The list's controller is kept so the list can be paused and resumed, which reloads it.
        ActivityController<IllegalLearningActivity> lc = last();
        assertEquals("违章学习列表", list.<TextView>findViewById(R.id.title).getText().toString());
        tap(list, R.id.tv_goumai);
        TypesofViolationTrainingActivity types = follow(list, TypesofViolationTrainingActivity.class);
        PopupWindow plate = plateFor(types);
        ((android.widget.EditText) plate.getContentView().findViewById(R.id.ed_car)).setText("川A12345");
        // The company charges nothing here, so confirming buys the training without a payment
        // screen, and the types screen closes.
        plate.getContentView().findViewById(R.id.tv_sure_no).performClick();
        assertTrue(TestBackend.idleUntil(types::isFinishing));
        JSONObject training = server.getStore().where("userViolationTraining", "userId", "U-DRIVER-1", "vttSn", "3601").get(0);
        // The training is stored with the plate typed.
        assertEquals("川A12345", training.getString("plateNo"));
        // back on the list, the new training opens its courses
        lc.pause().resume();
        tap(shownRow(list, R.id.lv_illegal, "不按规定使用安全带"));
        SubIllegalLearningActivity courses = follow(list, SubIllegalLearningActivity.class);
        // Kept to reload the course list after each course screen closes.
        ActivityController<SubIllegalLearningActivity> cc = last();
        android.widget.ExpandableListView groups = courses.findViewById(R.id.illegal_lv);
        // One group of courses.
        assertTrue(TestBackend.idleUntil(() -> groups.getExpandableListAdapter() != null && groups.getExpandableListAdapter().getGroupCount() == 1));
        assertTrue(texts(groups.getExpandableListAdapter().getChildView(0, 0, true, null, groups)).contains("课程时长:10分钟|")); // the course's own length
        // two minutes studied and saved: the list keeps the course's length and shows the minutes studied
        IllegallearningCourseDetailsActivity saved = openViolationCourse(courses, groups);
        java.lang.reflect.Field clock = saved.getClass().getDeclaredField("currentTime");
        clock.setAccessible(true);
        // 121 seconds count as 2 whole minutes studied. The list checks this below as 已学时长：2分钟.
        clock.setLong(saved, 121);
        // tv_courseSave saves the study so far without handing it in.
        tap(saved, R.id.tv_courseSave);
        assertTrue(TestBackend.idleUntil(saved::isFinishing));
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) // the "保存中..." dialog closed with the save
            assertFalse("a progress dialog left showing", d instanceof android.app.ProgressDialog && d.isShowing());
        // last() is the saved course screen's controller, since it was the screen built last.
        last().pause().stop().destroy();
        // The course list reloads when it resumes.
        cc.pause().resume();
        // The child row keeps the course's 10-minute length, shows 未完成, and shows the 2 minutes
        // studied.
        assertTrue(TestBackend.idleUntil(() -> texts(groups.getExpandableListAdapter().getChildView(0, 0, true, null, groups))
                .contains("课程时长:10分钟|未完成|已学时长：2分钟|")));
        IllegallearningCourseDetailsActivity course = openViolationCourse(courses, groups);
        ActivityController<IllegallearningCourseDetailsActivity> sc = last();
        // Handed in at 61 seconds: the course is learned.
        studyAMinute(course);
        JSONObject learned = server.getStore().where("userViolationTCourse", "uvtSn", training.getString("sn")).get(0);
        assertTrue(TestBackend.idleUntil(() -> learned.getIntValue("finishMark") == 1));
        // The training's only course learned makes its finishMark 1.
        assertEquals(1, training.getIntValue("finishMark"));
        // all its courses learned: the training asks for the signature, which is drawn and saved on the training
        SignillegallearningActivity signing = follow(course, SignillegallearningActivity.class);
        sc.pause().stop().destroy();
        while (shadowOf(course).getNextStartedActivity() != null) ; // the study photo it asked for on its clock is left untaken
        tap(signing, R.id.save);
        // Saving with nothing drawn is refused with 签名不能为空.
        assertEquals("签名不能为空", ShadowToast.getTextOfLatestToast());
        // sign() lays the pad out, draws one stroke and puts the pad back in its place.
        sign(signing.findViewById(R.id.signature_view));
        tap(signing, R.id.save);
        assertTrue(TestBackend.idleUntil(signing::isFinishing));
        assertEquals(3, training.getIntValue("finishMark")); // signed, its exam pending
        byte[] signature = server.readFile(training.getString("signPicUrl"));
        // More than 100 bytes: a drawn image, unlike the one-byte signature seeded for Home.
        assertTrue(signature != null && signature.length > 100);
        // signed: the training's exam is applied for, answered and scored by the server
        lc.pause().resume();
        // The list is reopened on the training, which now shows its exam.
        tap(shownRow(list, R.id.lv_illegal, "不按规定使用安全带"));
        SubIllegalLearningActivity examTab = follow(list, SubIllegalLearningActivity.class);
        ((ViewPager) examTab.findViewById(R.id.myviewpager)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        TextView apply = examTab.findViewById(R.id.tv_application);
        // The button shows 申请考试 once the training's state has loaded.
        assertTrue(TestBackend.idleUntil(() -> apply.getText().toString().equals("申请考试")));
        tap(apply);
        DailyTrainingExaminationActivity exam = follow(examTab, DailyTrainingExaminationActivity.class);
        // The exam screen gets its paper sn in daikaosn.
        long paper = exam.getIntent().getLongExtra("daikaosn", 0);
        View page = examPage(exam, "运输危险货物的车辆应当悬挂什么？");
        ((RadioGroup) page.findViewById(R.id.rg_course_select)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // bt_next saves the answer to the server before moving on.
        tap(exam, R.id.bt_next);
        JSONObject answer = server.getStore().where("userPaperQuestion", "upSn", String.valueOf(paper)).get(0);
        // The answer A is stored before the paper is submitted.
        assertTrue(TestBackend.idleUntil(() -> "A".equals(answer.getString("userOption"))));
        assertTrue(TestBackend.idleUntil(() -> "提交考卷".equals(exam.<TextView>findViewById(R.id.bt_next).getText().toString())));
        tap(exam, R.id.bt_next);
        JSONObject done = server.getStore().first("userPaper", "sn", paper);
        assertTrue(TestBackend.idleUntil(() -> done.getIntValue("finishMark") == 1));
        assertEquals(1, done.getIntValue("passMark"));
        // The passed exam moves the training to finishMark 2.
        assertEquals(2, training.getIntValue("finishMark")); // the exam done
    }

    @Test
    public void j36PaidViolationTrainingNeedsAPlateAndIsBoughtBeforeItIsListed() throws Exception {
        // The company row whose price applies to violation training.
        JSONObject org = server.getStore().first("organization", "orgId", "ORG-1");
        org.put("vtPirce", 20.0f); // the company charges for violation training
        try {
            // Logs the driver in with the seeded signature, so Home opens the module straight
            // away.
            IllegalLearningActivity list = open(IllegalLearningActivity.class, studyModule(20100009));
            ActivityController<IllegalLearningActivity> lc = last();
            tap(list, R.id.tv_goumai);
            TypesofViolationTrainingActivity types = follow(list, TypesofViolationTrainingActivity.class);
            PopupWindow plate = plateFor(types);
            // no vehicle picked, none typed: refused, nothing ordered
            int ordered = server.hits("app/appCourseBuyPreForUvt");
            plate.getContentView().findViewById(R.id.tv_sure_no).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("请选中或输入车牌号", ShadowToast.getTextOfLatestToast());
            // The popup stays up so the plate can be typed in.
            assertTrue(plate.isShowing());
            // No order was sent.
            assertEquals(ordered, server.hits("app/appCourseBuyPreForUvt"));
            ((android.widget.EditText) plate.getContentView().findViewById(R.id.ed_car)).setText("川A54321");
            plate.getContentView().findViewById(R.id.tv_sure_no).performClick();
            // With a price set, confirming opens the payment screen rather than buying.
            IllegalLearningPaymentActivity pay = follow(types, IllegalLearningPaymentActivity.class);
            // The price of 20.0 is shown with two decimals, 20.00元.
            assertEquals("20.00元", pay.<TextView>findViewById(R.id.tv_price).getText().toString());
            tap(pay, R.id.tv_pay3);
            // no WeChat here: nothing is ordered and no training is made
            assertEquals("该微信版本不支持微信支付或者未安装微信软件", dialogText());
            // No training row exists before payment.
            assertTrue(server.getStore().where("userViolationTraining", "vttSn", "3601").isEmpty());
            // Ordered and paid as the payment service would do it, with the typed plate.
            payAsWeChatWould("app/appCourseBuyPreForUvt", "userId", "U-DRIVER-1", "orgId", "ORG-1", "payWay", "2", "uvtSn", "3601", "plateNo", "川A54321");
            // The paid order makes the training, with its plate.
            assertEquals("川A54321", server.getStore().where("userViolationTraining", "vttSn", "3601").get(0).getString("plateNo"));
            // paid for: the training is on the list
            lc.pause().resume();
            // The paid training now shows on the list.
            assertNotNull(shownRow(list, R.id.lv_illegal, "不按规定使用安全带"));
        } finally {
            // The company's price goes back to 0 for the other tests.
            org.put("vtPirce", 0.0);
        }
    }

    // ---- J37 managers' safety training ----

    @Test
    public void j37ManagerStudiesACourseOfTheCompanysTrainingAndTakesItsExam() throws Exception {
        // The manager gets the driver's seeded photo but no signature, so Home asks for a
        // signature.
        JSONObject manager = server.getStore().first("user", "userId", "U-MANAGER-1");
        manager.put("photoUrl", driver.get("photoUrl"));
        // Firm account 3703 holds the company's training hours. It starts with 10 unused, and the
        // finally block puts those 10 back.
        JSONObject account = server.getStore().first("firmAccount", "sn", 3703);
        try {
            // no signature yet: Home asks for it first; drawn there, the exam takes it without asking again
            MainActivity main = loginAs("13800000002", "Manager123");
            tapModule(main, R.id.fg_home_sgv_study, 20100006);
            signOnHome(main);
            // studyModule taps the module again, now signed, and the intent is kept to reopen the
            // training's home later.
            Intent homeIntent = studyModule(main, 20100006);
            SubBusinessManagemenSafeLearnActivity home = open(SubBusinessManagemenSafeLearnActivity.class, homeIntent);
            // the company pays the plan (no bill, unpaid): its 2 hours come from the company's 10 unused ones, billed
            tap(shownRow(home, R.id.lv_course, "企业安全管理人员年度培训").findViewById(R.id.course_btn_click));
            SubCourseLearnBusinessItemActivity courses = follow(home, SubCourseLearnBusinessItemActivity.class);
            // The plan's 2 hours come out of the company's 10 unused ones: 10 − 2 = 8 left.
            assertEquals(8, account.getLongValue("unuseChNo"));
            // A bill of 2 hours is made for plan 3701.
            assertEquals(2, server.getStore().where("orgChbill", "utchSn", "3701").get(0).getLongValue("chNo"));
            ListView list = courses.findViewById(R.id.lv_course);
            assertTrue(TestBackend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1));
            // Waits past the tap guard before clicking the course.
            Thread.sleep(1100);
            for (int i = 0; i < 6; i++) // six study photos kept from earlier study, one more than the screen's slots
                server.getStore().add("userTcPhoto", new JSONObject().fluentPut("utcSn", 3702).fluentPut("utchSn", 3701)
                        .fluentPut("userId", "U-MANAGER-1").fluentPut("url", manager.get("photoUrl")).fluentPut("snapTime", String.valueOf(i * 10)));
            list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
            AutonomousLearningCourseDetailActivity course = follow(courses, AutonomousLearningCourseDetailActivity.class);
            ActivityController<AutonomousLearningCourseDetailActivity> sc = last();
            assertTrue(TestBackend.idleUntil(() -> course.<TextView>findViewById(R.id.tv_courseName).getText().toString().equals("危险货物包装与标志")));
            assertTrue(TestBackend.idleUntil(() -> course.findViewById(R.id.le_course1).getVisibility() == View.VISIBLE)); // the photos came, in two rows
            assertFalse("a network error shown", ShadowToast.showedToast("网络连接错误")); // and were taken in without one
            // Handed in at 61 seconds.
            studyAMinute(course);
            JSONObject learned = server.getStore().first("userCourse", "sn", 3702);
            assertTrue(TestBackend.idleUntil(() -> learned.getIntValue("mark") == 1));
            JSONObject plan = server.getStore().first("useTcHour", "sn", 3701);
            // The plan's counted length is 10, the course's whole length, although the clock stood
            // at 61 seconds.
            assertEquals(10, plan.getLongValue("actualChLength"));
            assertTrue(TestBackend.idleUntil(course::isFinishing));
            sc.pause().stop().destroy();
            while (shadowOf(course).getNextStartedActivity() != null) ; // what it started on its way out is not followed
            // its hours done, the training's exam is applied for, answered and scored, which finishes the training
            home = open(SubBusinessManagemenSafeLearnActivity.class, homeIntent);
            View learnedPlan = shownRow(home, R.id.lv_course, "企业安全管理人员年度培训");
            // With the hours done, the plan's button reads 开始考试.
            assertEquals("开始考试", learnedPlan.<TextView>findViewById(R.id.course_btn_name).getText().toString());
            // The exam area of the row opens the exam list.
            tap(learnedPlan.findViewById(R.id.rlayout_course_exam));
            CourseBusinessExamActivity exams = follow(home, CourseBusinessExamActivity.class);
            TextView apply = exams.findViewById(R.id.tv_application);
            assertTrue(TestBackend.idleUntil(() -> apply.getText().toString().equals("申请考试")));
            tap(apply);
            CourseTrainingExaminationActivity exam = follow(exams, CourseTrainingExaminationActivity.class);
            // The exam screen gets its paper sn in daikaosn.
            long paper = exam.getIntent().getLongExtra("daikaosn", 0);
            View page = examPage(exam, "运输危险货物的车辆应当悬挂什么？");
            ((RadioGroup) page.findViewById(R.id.rg_course_select)).getChildAt(0).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // This exam screen's next button has its own id, unlike the other exam screens here.
            tap(exam, R.id.activity_exercise_paper_review_next);
            assertTrue(TestBackend.idleUntil(() -> "提交考卷".equals(exam.<TextView>findViewById(R.id.activity_exercise_paper_review_next).getText().toString())));
            tap(exam, R.id.activity_exercise_paper_review_next);
            JSONObject done = server.getStore().first("userPaper", "sn", paper);
            assertTrue(TestBackend.idleUntil(() -> done.getIntValue("finishMark") == 1));
            assertEquals(1, done.getIntValue("passMark"));
            // passed, with nothing left to sign (the exam took the signature): the training is finished, its exam to view
            assertEquals(2, plan.getIntValue("finishMark"));
            home = open(SubBusinessManagemenSafeLearnActivity.class, homeIntent);
            View finished = shownRow(home, R.id.lv_course, "企业安全管理人员年度培训");
            // A finished training's button reads 查看考试.
            assertEquals("查看考试", finished.<TextView>findViewById(R.id.course_btn_name).getText().toString());
            assertEquals("已签名", finished.<TextView>findViewById(R.id.item_sign_status).getText().toString()); // the signature drawn on Home
            assertEquals(8, account.getLongValue("unuseChNo")); // billed once
            // the authority's plan for the company's region, on its tab: joined, its course studied a minute and left
            ((ViewPager) home.findViewById(R.id.myviewpager)).setCurrentItem(1);
            shadowOf(Looper.getMainLooper()).idle();
            // The region's published plan, on the second tab's list.
            View published = shownRow(home, R.id.specified_lv, "成都市道路运输企业安全管理人员专项培训");
            // The row's status text reads 未参与 before the manager joins.
            assertEquals("未参与", published.<TextView>findViewById(2131300848).getText().toString());
            tap(published.findViewById(2131300848));
            // Joining is confirmed in a dialog, and the plan's screen then starts.
            confirm();
            SpecifiedLearningBusinessActivity joined = follow(home, SpecifiedLearningBusinessActivity.class);
            ActivityController<SpecifiedLearningBusinessActivity> jc = last();
            // Joining made a useTcHour row for published plan 3715. The finally block removes it
            // with its course rows.
            JSONObject record = server.getStore().first("useTcHour", "atpSn", 3715);
            ListView items = joined.findViewById(R.id.lv_course);
            // The joined plan has one course.
            assertTrue(TestBackend.idleUntil(() -> items.getAdapter() != null && items.getAdapter().getCount() == 1));
            assertTrue(texts(items.getAdapter().getView(0, null, items)).contains("危险货物包装与标志"));
            Thread.sleep(1100);
            items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
            EnterpriseAdministratorCourseDetailsActivity study = follow(joined, EnterpriseAdministratorCourseDetailsActivity.class);
            // timerTask tells whether the study clock has started. currentTime is the clock's
            // count of seconds.
            java.lang.reflect.Field clock = study.getClass().getDeclaredField("currentTime"), ticking = study.getClass().getDeclaredField("timerTask");
            clock.setAccessible(true);
            ticking.setAccessible(true);
            assertTrue(TestBackend.idleUntil(() -> { // the course loaded, its study clock runs
                try { return ticking.get(study) != null; } catch (IllegalAccessException e) { return false; }
            }));
            // 90 seconds make 90 / 60 = 1.5 minutes, the readLength expected below.
            clock.setLong(study, 90);
            // Leaving by the back image saves the minutes studied.
            tap(study, R.id.img_Courseback);
            JSONObject studied = server.getStore().where("userCourse", "utchSn", record.getString("sn")).get(0);
            assertTrue(TestBackend.idleUntil(() -> studied.getDoubleValue("readLength") == 1.5));
            assertTrue(TestBackend.idleUntil(study::isFinishing));
            // A minute and a half does not finish the joined plan.
            assertEquals(0, record.getIntValue("finishMark"));
            // back on the plan, the course shows it is under way
            jc.pause().resume();
            // Reloaded, the plan's course shows 未学完.
            assertTrue(TestBackend.idleUntil(() -> texts(items.getAdapter().getView(0, null, items)).contains("未学完")));
        } finally {
            // Restores the shared store in the order lookups need. The joined plan's course rows
            // are removed through its record before the record itself goes, and plan 3701, course
            // 3702 and the firm account go back to their seeded values: 10 unused hours and 0
            // used.
            server.getStore().table("userTcPhoto").removeIf(p -> "3702".equals(p.getString("utcSn")));
            for (JSONObject r : server.getStore().table("useTcHour"))
                if ("3715".equals(r.getString("atpSn"))) server.getStore().table("userCourse").removeIf(c -> r.get("sn").equals(c.get("utchSn")));
            server.getStore().table("useTcHour").removeIf(r -> "3715".equals(r.getString("atpSn")));
            server.getStore().table("userPaper").removeIf(p -> "3701".equals(p.getString("learnSn")));
            server.getStore().first("useTcHour", "sn", 3701).fluentPut("finishMark", 0).put("signPicUrl", "");
            manager.put("signUrl", "");
            manager.put("photoUrl", "");
            server.getStore().first("userCourse", "sn", 3702).fluentPut("readLength", 0).fluentPut("mark", 0).put("studyState", 0);
            server.getStore().first("useTcHour", "sn", 3701).put("actualChLength", 0);
            server.getStore().table("orgChbill").removeIf(b -> "3701".equals(b.getString("utchSn")));
            account.fluentPut("unuseChNo", 10).put("useChNo", 0);
        }
    }

    @Test
    public void j37BExamAsksForThePhotoAgainWhenItsScreenIsLeft() throws Exception {
        JSONObject manager = server.getStore().first("user", "userId", "U-MANAGER-1");
        // The manager is signed and has a photo, so Home opens the module straight away.
        manager.put("signUrl", driver.get("signUrl"));
        manager.put("photoUrl", driver.get("photoUrl"));
        JSONObject plan = server.getStore().first("useTcHour", "sn", 3701), paper = server.getStore().first("paper", "sn", 3504);
        plan.put("actualChLength", 10); // its hours studied and billed: the exam is open
        // A bill for plan 3701 is added, so the plan counts as billed without a study run.
        server.getStore().add("orgChbill", new JSONObject().fluentPut("utchSn", "3701").fluentPut("orgId", "ORG-1").fluentPut("chNo", 2));
        paper.put("photoNo", 1); // the paper wants one photo of the examinee
        try {
            Intent homeIntent = studyModule(loginAs("13800000002", "Manager123"), 20100006);
            SubBusinessManagemenSafeLearnActivity home = open(SubBusinessManagemenSafeLearnActivity.class, homeIntent);
            // The exam area of the plan's row opens the exam list.
            tap(shownRow(home, R.id.lv_course, "企业安全管理人员年度培训").findViewById(R.id.rlayout_course_exam));
            CourseBusinessExamActivity exams = follow(home, CourseBusinessExamActivity.class);
            TextView apply = exams.findViewById(R.id.tv_application);
            assertTrue(TestBackend.idleUntil(() -> apply.getText().toString().equals("申请考试")));
            tap(apply);
            CourseTrainingExaminationActivity exam = follow(exams, CourseTrainingExaminationActivity.class);
            View[] who = new View[1];
            // The exam's photo request window is recognised by its tv_escape view.
            assertTrue(TestBackend.idleUntil(() -> (who[0] = shownWindow(R.id.tv_escape)) != null)); // the clock stops for the photo
            // Two taps: the prompt's take-photo, then the same choice in the popup that follows
            // it.
            tap(who[0].findViewById(R.id.tv_takephoto));
            tap(shownWindow(R.id.ll_popup1).findViewById(R.id.tv_takephoto));
            Intent shot = shadowOf(exam).getNextStartedActivityForResult().intent;
            // the examinee backs out of the photo screen without a photo: the exam asks for it again
            shadowOf(exam).receiveResult(shot, 0, new Intent().putExtra("url", ""));
            shadowOf(Looper.getMainLooper()).idle();
            // The photo popup is shown again.
            assertNotNull("the photo asked for again", shownWindow(R.id.ll_popup1));
            // last() is the exam screen's controller, destroyed so it stops before the cleanup.
            last().pause().stop().destroy();
        } finally {
            // The paper's photo count, the plan's length, the bill, the papers and the manager's
            // signature and photo go back to their seeded values.
            paper.put("photoNo", 0);
            plan.put("actualChLength", 0);
            server.getStore().table("orgChbill").removeIf(b -> "3701".equals(b.getString("utchSn")));
            server.getStore().table("userPaper").removeIf(p -> "3701".equals(p.getString("learnSn")));
            manager.put("signUrl", "");
            manager.put("photoUrl", "");
        }
    }

    @Test
    public void j37ASupermarketCourseOpensForReviewWithItsContent() throws Exception {
        JSONObject manager = server.getStore().first("user", "userId", "U-MANAGER-1");
        // Signed and with a photo, the manager's Home opens the module straight away.
        manager.put("signUrl", driver.get("signUrl"));
        manager.put("photoUrl", driver.get("photoUrl"));
        try {
            Intent homeIntent = studyModule(loginAs("13800000002", "Manager123"), 20100006);
            SubBusinessManagemenSafeLearnActivity home = open(SubBusinessManagemenSafeLearnActivity.class, homeIntent);
            // The supermarket lists courses to review.
            tap(home, R.id.supermarket);
            CourseLearnBusinessActivity market = open(CourseLearnBusinessActivity.class, started(home));
            // shownRow lays the row out in the list so its click can find its position.
            View row = shownRow(market, R.id.lv_course, "危险货物包装与标志");
            Thread.sleep(1100);
            tap(row);
            // the review screen loads the course it was opened for: its name and length show
            SpecifiedLearningCourseDetailsRecordActivity review = open(SpecifiedLearningCourseDetailsRecordActivity.class, started(market));
            // The review screen loads the course it was opened for.
            assertTrue(TestBackend.idleUntil(() -> review.<TextView>findViewById(R.id.tv_courseName).getText().toString().equals("危险货物包装与标志")));
            // Its length reads 课程时长:10分钟.
            assertEquals("课程时长:10分钟", review.<TextView>findViewById(R.id.tv_courseLength).getText().toString());
            // The review screen is destroyed so its clock stops with it.
            last().pause().stop().destroy();
        } finally {
            manager.put("signUrl", "");
            manager.put("photoUrl", "");
        }
    }

    @Test
    public void j37SelfPaidTrainingIsBoughtBeforeItOpens() throws Exception {
        JSONObject manager = server.getStore().first("user", "userId", "U-MANAGER-1");
        manager.put("signUrl", driver.get("signUrl"));
        manager.put("photoUrl", driver.get("photoUrl"));
        JSONObject account = server.getStore().first("firmAccount", "sn", 3703);
        account.put("atFeeType", 2); // the company has its managers pay for their training
        try {
            Intent homeIntent = studyModule(loginAs("13800000002", "Manager123"), 20100006);
            SubBusinessManagemenSafeLearnActivity home = open(SubBusinessManagemenSafeLearnActivity.class, homeIntent);
            // A different plan, which the self-paid company now has the manager buy.
            tap(shownRow(home, R.id.lv_course, "企业主要负责人安全培训").findViewById(R.id.course_btn_click));
            // The dialog tells the manager to pay, and shows the price of 20.0.
            assertTrue(TestBackend.idleUntil(() -> "您所属企业需要您自己付费学习，学习花费20.0元".equals(dialogText())));
            confirm(); // 去付费
            ManagerCoursePayActivity pay = follow(home, ManagerCoursePayActivity.class);
            // The price is shown with two decimals.
            assertEquals("20.00元", pay.<TextView>findViewById(R.id.tv_price).getText().toString());
            tap(pay, R.id.tv_pay3);
            // no WeChat here: nothing is ordered and the training stays unpaid
            assertEquals("该微信版本不支持微信支付或者未安装微信软件", dialogText());
            JSONObject plan = server.getStore().first("useTcHour", "sn", 3706);
            // The training stays unpaid while no payment has been made.
            assertEquals(0, plan.getIntValue("payMark"));
            // Paid as the payment service would do it, for plan 3706 at 20.00.
            payAsWeChatWould("course/buyAt", "orgId", "ORG-1", "payWay", "2", "amount", "20.00", "utchSn", "3706", "payType", "APP");
            // The paid plan's payMark is 1.
            assertEquals(1, plan.getIntValue("payMark"));
            // paid for: the training opens its courses
            home = open(SubBusinessManagemenSafeLearnActivity.class, homeIntent);
            tap(shownRow(home, R.id.lv_course, "企业主要负责人安全培训").findViewById(R.id.course_btn_click));
            Intent coursesIntent = started(home);
            assertEquals(SubCourseLearnBusinessItemActivity.class.getName(), coursesIntent.getComponent().getClassName());
            // Paid, the study button starts the plan's course list with the plan's sn, 3706.
            assertEquals(3706, coursesIntent.getLongExtra("sn", 0));
        } finally {
            account.put("atFeeType", 1);
            manager.put("signUrl", "");
            manager.put("photoUrl", "");
            server.getStore().first("useTcHour", "sn", 3706).put("payMark", 0);
        }
    }

    // ---- J38 learning records ----

    @Test
    public void j38LearningRecordsAreSignedAndReopenACourse() throws Exception {
        // the month's training done (J31): its record asks for the signature
        JSONObject month = server.getStore().first("useTcHour", "sn", 101);
        // Month plan 101 marked finished, so its record asks for the signature.
        month.put("finishMark", 1);
        JSONObject org = server.getStore().first("organization", "orgId", "ORG-1");
        org.put("tPhotoMark", 0); // a company whose courses take no study photos
        try {
            // Module 20100002 opens the learning records.
            SubLearnRecordActivity records = open(SubLearnRecordActivity.class, studyModule(20100002));
            // Kept to reload the records after signing.
            ActivityController<SubLearnRecordActivity> rc = last();
            android.widget.ExpandableListView plans = records.findViewById(R.id.record_lv);
            assertTrue(TestBackend.idleUntil(() -> plans.getExpandableListAdapter() != null && plans.getExpandableListAdapter().getGroupCount() >= 1)); // the seeded month first
            android.widget.ExpandableListAdapter ea = plans.getExpandableListAdapter();
            // The group view is made by the adapter, so the test reads the first plan without any
            // layout.
            View plan = ea.getGroupView(0, false, null, plans);
            assertTrue(texts(plan).contains("日常培训"));
            TextView signButton = plan.findViewById(R.id.btn_sign);
            // An unsigned finished month shows 签名.
            assertEquals("签名", signButton.getText().toString());
            tap(signButton);
            SignActivity signing = follow(records, SignActivity.class);
            sign(signing.findViewById(R.id.signatureview));
            tap(signing, R.id.save);
            assertTrue(TestBackend.idleUntil(signing::isFinishing));
            // Signing moves the month to finishMark 2.
            assertEquals(2, month.getIntValue("finishMark"));
            byte[] signature = server.readFile(month.getString("signPicUrl"));
            // The saved signature is a drawn image of more than 100 bytes.
            assertTrue(signature != null && signature.length > 100);
            // back on the records, the month shows its signature
            rc.pause().resume();
            // Reloaded, the month's button reads 查看签名.
            assertTrue(TestBackend.idleUntil(() -> "查看签名".equals(plans.getExpandableListAdapter().getGroupView(0, false, null, plans)
                    .<TextView>findViewById(R.id.btn_sign).getText().toString())));
            // a course of the month reopens read-only
            ea = plans.getExpandableListAdapter();
            // The month has two courses.
            assertEquals(2, ea.getChildrenCount(0));
            View course = ea.getChildView(0, 0, false, null, plans);
            assertEquals("道路运输安全驾驶规范", course.<TextView>findViewById(R.id.tv_1).getText().toString());
            // The course's date is today, formatted as yyyy-MM-dd in the default time zone.
            assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), course.<TextView>findViewById(R.id.tv_2).getText().toString());
            tap(course.findViewById(R.id.textview));
            Intent review = started(records);
            // The review is opened for course 102.
            assertEquals(102, review.getLongExtra("sn", 0));
            NewSpecifiedAndCourseDetailsActivity again = open(NewSpecifiedAndCourseDetailsActivity.class, review);
            assertTrue(TestBackend.idleUntil(() -> again.<TextView>findViewById(R.id.tv_courseName).getText().toString().equals("道路运输安全驾驶规范")));
            // its clock running and its quiz answered, the review is handed in (提交): the screen closes back to the records
            assertTrue(TestBackend.idleUntil(() -> !again.getSharedPreferences("NewSpecifiedAndCourseDetailsActivity", 0).getString("format", "").isEmpty()));
            androidx.recyclerview.widget.RecyclerView quiz = again.findViewById(R.id.lv_coursedetail);
            // Two quiz questions.
            assertTrue(TestBackend.idleUntil(() -> quiz.getAdapter() != null && quiz.getAdapter().getItemCount() == 2));
            rowAt(quiz, 0).findViewById(R.id.radioButton_B).performClick(); // 4小时
            rowAt(quiz, 1).findViewById(R.id.radioButton_A).performClick(); // 正确
            // its clock at the least study time (minPer of the course length), which the hand-in asks for
            android.content.SharedPreferences clock = again.getSharedPreferences("NewSpecifiedAndCourseDetailsActivity", 0);
            // num holds the least study time in seconds, which the hand-in compares against.
            long least = clock.getLong("num", 0);
            assertTrue(least > 0);
            // Sets the clock's display to that least time in HH:MM:SS. For example, least = 90
            // gives 90 / 3600 = 0, 90 % 3600 / 60 = 1 and 90 % 60 = 30, so 00:01:30.
            clock.edit().putString("format", String.format("%02d:%02d:%02d", least / 3600, least % 3600 / 60, least % 60)).commit();
            // The hand-in button, found by its numeric id.
            tap(again, 2131300312);
            // The dialog showing, if any, is put in the failure message.
            assertTrue("dialog: " + dialogText(), TestBackend.idleUntil(again::isFinishing));
        } finally {
            // The company's study photos, the course's review length, the review photos and the
            // month's sign state go back to their seeded values.
            org.put("tPhotoMark", 1);
            server.getStore().first("userCourse", "sn", 102).put("reviewLength", 0);
            server.getStore().table("userTcPhoto").removeIf(p -> "1".equals(p.getString("reviewMark")));
            month.fluentPut("finishMark", 0).put("signPicUrl", "");
        }
    }

    /** J38: a gateway's error page instead of the signature upload's reply is a failed upload: the upload's thread goes on, and the next try is taken. */
    @Test
    @SuppressWarnings("unchecked")
    public void j38AnUnreadableSignatureReplyIsAFailedUpload() throws Exception {
        // Month plan 101 finished again, so its record offers the signature.
        JSONObject month = server.getStore().first("useTcHour", "sn", 101);
        month.put("finishMark", 1);
        // The real upload handler is taken from the server's route map, so it can be put back
        // between the two tries and in the finally block.
        java.lang.reflect.Field routes = BackendServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        BackendServer.Handler upload = ((java.util.Map<String, BackendServer.Handler>) routes.get(server)).get("app/course/uploadSignFromApp");
        Throwable[] crash = {null};
        // The default handler is swapped to catch any exception that ends a background thread. The
        // old one is kept for the finally block.
        Thread.UncaughtExceptionHandler was = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crash[0] = e);
        try {
            SubLearnRecordActivity records = open(SubLearnRecordActivity.class, studyModule(20100002));
            android.widget.ExpandableListView plans = records.findViewById(R.id.record_lv);
            assertTrue(TestBackend.idleUntil(() -> plans.getExpandableListAdapter() != null && plans.getExpandableListAdapter().getGroupCount() >= 1));
            tap(plans.getExpandableListAdapter().getGroupView(0, false, null, plans).findViewById(R.id.btn_sign));
            SignActivity signing = follow(records, SignActivity.class);
            boolean[] answered = {false};
            // The first upload is answered with a gateway's HTML page, and the flag shows that the
            // request reached the route.
            server.route("app/course/uploadSignFromApp", r -> { answered[0] = true; return "<html><body>502 Bad Gateway</body></html>"; });
            sign(signing.findViewById(R.id.signatureview));
            tap(signing, R.id.save);
            assertTrue(TestBackend.idleUntil(() -> answered[0]));
            // The real handler is back before the second save, so the retry is answered properly.
            server.route("app/course/uploadSignFromApp", upload);
            tap(signing, R.id.save);
            // The retry succeeds, and the signing screen closes.
            assertTrue(TestBackend.idleUntil(signing::isFinishing));
            // No thread ended with an exception from the unreadable reply.
            assertEquals("the upload's thread stopped", null, crash[0]);
        } finally {
            // The default handler, the route and the month's sign state go back to how they were.
            Thread.setDefaultUncaughtExceptionHandler(was);
            server.route("app/course/uploadSignFromApp", upload);
            month.fluentPut("finishMark", 0).put("signPicUrl", "");
        }
    }

    /** The topic records: a learned topic (finishMark 1) shows as finished, and 查看签名 shows its signature. */
    @Test
    public void topicRecordsShowALearnedTopicAsFinished() throws Exception {
        // A finished topic enrolment for the manager, with no signature, is added before the
        // records are opened.
        server.getStore().add("userStcHour", new JSONObject().fluentPut("userId", "U-MANAGER-1").fluentPut("orgId", "ORG-1").fluentPut("stId", 131)
                .fluentPut("stName", "道路货运驾驶员继续教育").fluentPut("chNo", 1).fluentPut("finishMark", 1).fluentPut("checkMark", 0)
                .fluentPut("signPicUrl", "").fluentPut("creationDate", System.currentTimeMillis()));
        // Logged in so the records screen finds the manager's saved details.
        loginAs("13800000002", "Manager123");
        // The records screen is started directly, with the manager's role name it reads.
        Activity records = open(com.garsalix.drivertransport.thematic.learning.ThematicLearnRecordActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                com.garsalix.drivertransport.thematic.learning.ThematicLearnRecordActivity.class).putExtra("rolename", "我是企业管理人员"));
        androidx.recyclerview.widget.RecyclerView rows = records.findViewById(R.id.ac_thematic_learn_record_rv);
        // Just the one enrolment added above.
        assertTrue(TestBackend.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1));
        // The row is bound apart from the list, which serves for reading its texts and for its
        // option's click.
        View row = rowAt(rows, 0);
        assertEquals("已完成", row.<TextView>findViewById(R.id.tv_carCourse_studyStatus).getText().toString());
        tap(row.findViewById(R.id.tv_carCourse_option)); // 查看签名
        // The option opens the signature screen.
        open(SignActivity.class, started(records));
    }

    /** J35: a course handed in sends the minutes studied, not those read when it opened (none for a fresh course). */
    @Test
    @SuppressWarnings("unchecked")
    public void j35HandInSendsTheMinutesStudied() throws Exception {
        // Paid, so the topic opens to its course.
        payForTopic();
        java.lang.reflect.Field routes = BackendServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        // The real study handler is kept so the wrapper can call it and the finally block can put
        // it back.
        BackendServer.Handler study = ((java.util.Map<String, BackendServer.Handler>) routes.get(server)).get("app/getSureSpeciedcourse");
        String[] sent = {null};
        // The wrapper records newReadLength only from the finishing request (finishMark 1), then
        // leaves the answer to the real handler.
        server.route("app/getSureSpeciedcourse", r -> {
            if ("1".equals(r.p("finishMark"))) sent[0] = r.p("newReadLength");
            return study.handle(r);
        });
        try {
            LearnthemticlearningDetailsActivity course = openOnlyCourse(openTopic(StartTest.loginAsDriver(), 0), "危险货物包装与标志");
            ActivityController<LearnthemticlearningDetailsActivity> sc = last();
            studyAMinute(course);
            assertTrue(TestBackend.idleUntil(course::isFinishing));
            // 61 seconds are 61 / 60 ≈ 1.017 minutes. The 0.05 tolerance accepts that, but not 0,
            // the length read when the fresh course opened.
            assertEquals(61 / 60.0, Double.parseDouble(sent[0]), 0.05);
            sc.pause().stop().destroy();
        } finally {
            // The real handler goes back even if the test fails.
            server.route("app/getSureSpeciedcourse", study);
        }
    }

    /** J35: a gateway's error page instead of the study photo's face reply is a failed upload: the clock counts on. */
    @Test
    @SuppressWarnings("unchecked")
    public void j35AnUnreadableFaceReplyIsAFailedStudyPhoto() throws Exception {
        java.lang.reflect.Field routes = BackendServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        // The real face-compare handler is kept for the finally block.
        BackendServer.Handler compare = ((java.util.Map<String, BackendServer.Handler>) routes.get(server)).get("app/course/uploadForAPP");
        Throwable[] crash = {null};
        Thread.UncaughtExceptionHandler was = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crash[0] = e);
        // Routed before login, so the course screen's first face upload gets the gateway page.
        server.route("app/course/uploadForAPP", r -> "<html><body>502 Bad Gateway</body></html>");
        try {
            MainActivity main = StartTest.loginAsDriver();
            tapTopic(main, "道路旅客运输驾驶员继续教育");
            LearnthemticlearningDetailsActivity course = openOnlyCourse(follow(main, ThematiclearningActivity.class), "道路旅客运输安全驾驶");
            ActivityController<LearnthemticlearningDetailsActivity> sc = last();
            // Both fields are longs set through setLong: faceRecgMark 1 makes the course check the
            // face, and 31 seconds is past the checkpoint.
            for (String[] f : new String[][]{{"faceRecgMark", "1"}, {"currentTime", "31"}}) { // a topic that checks the face, past its checkpoint
                java.lang.reflect.Field field = LearnthemticlearningDetailsActivity.class.getDeclaredField(f[0]);
                field.setAccessible(true);
                field.setLong(course, Long.parseLong(f[1]));
            }
            View[] prompt = new View[1];
            assertTrue(TestBackend.idleUntil(() -> (prompt[0] = shownWindow(R.id.le_expiration)) != null));
            // The prompt's tv_closes-tagged close view, expiration_view_close_tv, is what starts
            // the face capture here; the request is then taken from the course.
            tap(prompt[0].findViewById(R.id.expiration_view_close_tv));
            Intent face = shadowOf(course).getNextStartedActivityForResult().intent;
            // The face library's IntentUtils holds the capture the course reads back after the
            // result, so a short fixed string is placed there before the result is delivered.
            com.baidu.idl.face.platform.ui.utils.IntentUtils.getInstance().setBitmap("aGVhZA==");
            // Result code 1 returns from the face capture, so the course goes on to upload the
            // capture.
            shadowOf(course).receiveResult(face, 1, new Intent());
            TextView counted = course.findViewById(R.id.tv_cumulativeLength);
            // The clock passing 33 seconds shows it counted on after the unreadable reply.
            assertTrue(TestBackend.idleUntil(() -> counted.getText().toString().compareTo("00:00:33") >= 0));
            // No thread ended with an exception from the unreadable reply.
            assertEquals("the upload's thread stopped", null, crash[0]);
            sc.pause().stop().destroy();
        } finally {
            // The default handler and the real route go back.
            Thread.setDefaultUncaughtExceptionHandler(was);
            server.route("app/course/uploadForAPP", compare);
        }
    }
}
