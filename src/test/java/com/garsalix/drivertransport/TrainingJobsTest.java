package com.garsalix.drivertransport;

import static com.garsalix.drivertransport.JobUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.drivertransport.activity.MainActivity;
import com.garsalix.drivertransport.bean.AppModule;
import com.garsalix.drivertransport.SubActivity.CourseDetailsActivity;
import com.garsalix.drivertransport.safelearn.CourseSupermarketHomeActivity;
import com.garsalix.drivertransport.safelearn.DailyTrainingExaminationActivity;
import com.garsalix.drivertransport.safelearn.DailyTrainingExaminationItemActivity;
import com.garsalix.drivertransport.safelearn.QuestionInvestigationActivity;
import com.garsalix.drivertransport.safelearn.SpecifiedLearningHomeActivity;
import com.garsalix.drivertransport.safelearn.SpecifiedLearningPayActivity;
import com.garsalix.drivertransport.SubActivity.TakefacePhotoActivity;
import com.garsalix.drivertransport.SubActivity.SpecifiedLearningCourseDetailsActivity;
import com.garsalix.drivertransport.safelearn.SubSpecifiedLearningHomeActivity;
import com.garsalix.drivertransport.SubActivity.HaveTestActivity;
import com.garsalix.drivertransport.SubActivity.OnlineEducationActivity;
import com.garsalix.drivertransport.SubActivity.PreJobCourseDetailsActivity;
import com.garsalix.drivertransport.SubActivity.NewPrejobCourseDetailsActivity;
import com.garsalix.drivertransport.accident.training.AccidentTrainingExaminationActivity;
import com.garsalix.drivertransport.examination.ExaminationActivity;
import com.garsalix.drivertransport.prejobtraining.PrejobPaymentActivity;
import com.garsalix.drivertransport.prejobtraining.ChildPreJobTrainingActivity;
import com.garsalix.drivertransport.prejobtraining.SubPreJobTrainingActivity;
import com.garsalix.drivertransport.thematic.learning.examiantion.AdministratorcertificateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import backend.BackendServer;

/** Training jobs: the monthly training and its exam, pre-job training, online education. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the camera's photo keeps its pixels, so the face comparison sees the face
public class TrainingJobsTest {
    private BackendServer server;
    private JSONObject driver;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the driver has a head photo and a signature
        driver = server.getStore().first("user", "userId", "U-DRIVER-1");
        // the camera (stand-in) takes the same face as the head photo
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) picture.setRGB(x, y, (x - 32) * (x - 32) + (y - 32) * (y - 32) < 400 ? 0xD8A070 : 0x404040);
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(picture, "jpg", jpeg);
        byte[] face = jpeg.toByteArray();
        java.io.File shot = java.io.File.createTempFile("face", ".jpg");
        java.nio.file.Files.write(shot.toPath(), face);
        System.setProperty("camera.image", shot.getPath());
        driver.put("photoUrl", server.saveFile("head.jpg", face));
        driver.put("signUrl", server.saveFile("sign.png", new byte[]{1}));
    }

    @After
    public void tearDown() {
        System.clearProperty("camera.image");
        driver.put("photoUrl", "");
        driver.put("signUrl", "");
        server.getStore().first("useTcHour", "sn", 101).fluentPut("payMark", 1).put("statYm", new SimpleDateFormat("yyyy-MM").format(new Date()));
        server.getStore().first("organization", "orgId", "ORG-1").fluentPut("mtPeriodMark", 1).put("tPhotoMark", 1);
        server.getStore().first("course", "sn", 43).put("courseLength", 15);
        server.getStore().config().getJSONObject("appFlag").put("tc_anser", "0");
        server.getStore().first("firmAccount", "sn", 3703).fluentPut("unuseChNo", 10).put("useChNo", 0);
        // the pre-job plan, its courses and papers the tests applied for go again
        java.util.Set<String> prejob = new java.util.HashSet<>();
        for (JSONObject p : server.getStore().where("useTcHour", "userId", "U-DRIVER-1", "pjMark", "1")) prejob.add(p.getString("sn"));
        server.getStore().table("useTcHour").removeIf(p -> prejob.contains(p.getString("sn")));
        server.getStore().table("userCourse").removeIf(c -> prejob.contains(c.getString("utchSn")));
        server.getStore().table("userPaper").removeIf(p -> prejob.contains(p.getString("learnSn")));
        // and the papers added by QR code
        System.clearProperty("qr.scan.result");
        server.getStore().table("userPaper").removeIf(p -> "U-DRIVER-1".equals(p.getString("userId")) && "2".equals(p.getString("paperSource")));
    }

    /** Logs the driver in and taps the Home study module moduleId. */
    private MainActivity tapStudyModule(int moduleId) throws Exception {
        MainActivity main = StartTest.loginAsDriver();
        GridView study = main.findViewById(R.id.fg_home_sgv_study);
        assertTrue(TestBackend.idleUntil(() -> study.getAdapter() != null && study.getAdapter().getCount() > 0));
        // the user's own reply brings the signature; a module tapped before it asks for one
        assertTrue(TestBackend.idleUntil(() -> !main.getSharedPreferences("StaticData", 0).getString("signUrl", "").isEmpty()));
        tapModule(study, moduleId);
        return main;
    }

    private static void tapModule(GridView study, int moduleId) throws InterruptedException {
        int pos = -1;
        for (int i = 0; i < study.getAdapter().getCount(); i++)
            if (((AppModule.RowsBean) study.getAdapter().getItem(i)).getModuleId() == moduleId) pos = i;
        assertTrue("module " + moduleId + " on Home", pos >= 0);
        Thread.sleep(1100);
        study.performItemClick(study.getChildAt(pos), pos, pos);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Enters through the disclaimer popup (its statement starts ticked); returns the screen it starts. */
    private Intent passDisclaimer(Activity host) {
        PopupWindow pw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View v = pw.getContentView();
        v.findViewById(R.id.iv_dg_disclaimers_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(host).getNextStartedActivity();
    }

    /** The screen a tap on host started, once the replies it waits for arrive. */
    private static Intent started(Activity host) {
        Intent[] next = new Intent[1];
        assertTrue("a started screen; dialog: " + dialogText(),
                TestBackend.idleUntil(() -> (next[0] = shadowOf(host).getNextStartedActivity()) != null));
        return next[0];
    }

    /** Picks option (0 = A) of the question on the exam's current page and confirms it; the server keeps the answer. */
    private void answer(Activity exam, long paper, String question, int option) throws Exception {
        answer(exam, paper, question, option, String.valueOf((char) ('A' + option)));
    }

    /** Picks the option-th button (0 = the first) of the question on the exam's current page, which records letter. */
    private void answer(Activity exam, long paper, String question, int option, String letter) throws Exception {
        View[] page = new View[1];
        assertTrue("the page of " + question, TestBackend.idleUntil(() -> {
            for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) exam).getSupportFragmentManager().getFragments())
                if (f.getView() != null && f.isVisible() && f.getUserVisibleHint() && texts(f.getView()).contains(question)) page[0] = f.getView();
            return page[0] != null;
        }));
        android.widget.RadioGroup options = page[0].findViewById(R.id.rg_course_select);
        options.getChildAt(option).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(exam, R.id.bt_next);
        assertTrue(TestBackend.idleUntil(() -> server.getStore().where("userPaperQuestion", "upSn", String.valueOf(paper), "questionDesc", question)
                .get(0).getString("userOption").equals(letter)));
    }

    private static void tap(Activity a, int id) throws InterruptedException {
        Thread.sleep(1100); // taps within a second of the last are ignored
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the course screen's study clock to the given second, as if that much time had been spent studying. */
    private static void setStudyClock(Activity course, long seconds) throws Exception {
        setStudyClock(course, "currentTime", seconds);
    }

    /** Sets the course screen's clock field (a count, or a photo's second) to the given second. */
    private static void setStudyClock(Activity course, String field, long seconds) throws Exception {
        java.lang.reflect.Field f = course.getClass().getDeclaredField(field);
        f.setAccessible(true);
        f.setLong(course, seconds);
    }

    /** The popup window showing a view with this id (after the next clock ticks). */
    private static PopupWindow popupWith(int id) {
        PopupWindow[] pw = new PopupWindow[1];
        assertTrue("a popup with " + id, TestBackend.idleUntil(() -> (pw[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && pw[0].isShowing() && pw[0].getContentView().findViewById(id) != null));
        return pw[0];
    }

    /** Home › 重点考核 › the disclaimer › the months of the monthly training. */
    private SpecifiedLearningHomeActivity openMonthlyTraining() throws Exception {
        MainActivity main = tapStudyModule(20100001);
        Intent home = passDisclaimer(main);
        assertEquals(SpecifiedLearningHomeActivity.class.getName(), home.getComponent().getClassName());
        return Robolectric.buildActivity(SpecifiedLearningHomeActivity.class, home).setup().get();
    }

    /** The seeded month (this month), unfinished, its courses learned as far as given. */
    private JSONObject thisMonthsPlan(double learned102, double learned103) {
        JSONObject plan = server.getStore().first("useTcHour", "sn", 101);
        plan.put("finishMark", 0);
        plan.put("actualChLength", (learned102 >= 30 ? 30 : 0) + (learned103 >= 20 ? 20 : 0));
        server.getStore().first("userCourse", "sn", 102).fluentPut("readLength", learned102).put("mark", learned102 >= 30 ? 1 : 0);
        server.getStore().first("userCourse", "sn", 103).fluentPut("readLength", learned103).put("mark", learned103 >= 20 ? 1 : 0);
        return plan;
    }

    /** The course screen the lesson at row 0 of the month's list (read so many minutes) opens, once its course has loaded. */
    private static org.robolectric.android.controller.ActivityController<SpecifiedLearningCourseDetailsActivity> openLesson(Activity list, double read) {
        android.widget.ListView lessons = list.findViewById(R.id.lv_course);
        assertTrue(TestBackend.idleUntil(() -> lessons.getAdapter() != null && lessons.getAdapter().getCount() == 2
                && ((com.garsalix.drivertransport.bean.SpecifiedLearningCourseBean.RowsBean) lessons.getAdapter().getItem(0)).getReadLength() == read));
        lessons.performItemClick(lessons.getChildAt(0), 0, 0);
        Intent study = started(list);
        assertEquals(SpecifiedLearningCourseDetailsActivity.class.getName(), study.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<SpecifiedLearningCourseDetailsActivity> courseScreen =
                Robolectric.buildActivity(SpecifiedLearningCourseDetailsActivity.class, study).setup();
        assertTrue(TestBackend.idleUntil(() -> courseScreen.get().<TextView>findViewById(R.id.tv_courseName).getText().toString().equals("道路运输安全驾驶规范")));
        return courseScreen;
    }

    /** Takes the face photo the course screen asked for (request) with the camera stand-in and hands it back. */
    private static void takeFacePhoto(Activity course, Intent camera) {
        // no face SDK licence here: the app takes the photo with its own camera screen (camera stand-in)
        assertEquals(TakefacePhotoActivity.class.getName(), camera.getComponent().getClassName());
        TakefacePhotoActivity face = Robolectric.buildActivity(TakefacePhotoActivity.class, camera).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(face.isFinishing());
        shadowOf(course).receiveResult(camera, shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());
    }

    @Test
    public void j31MonthlyTrainingStudyACourseWithFacePhotosAndFinishIt() throws Exception {
        JSONObject plan = thisMonthsPlan(0, 0), account = server.getStore().first("firmAccount", "sn", 3703);
        // a company paying its drivers' months as they start (mtPeriodMark 0): the unpaid month is paid from its hours
        plan.put("payMark", 0);
        server.getStore().first("organization", "orgId", "ORG-1").put("mtPeriodMark", 0);
        server.getStore().config().getJSONObject("appFlag").put("tc_anser", "1"); // the courses take questions
        SpecifiedLearningHomeActivity months = openMonthlyTraining();
        View row = shownRow(months, R.id.lv_specified, "日常培训");
        Thread.sleep(1100);
        row.findViewById(R.id.rl_subbtn).performClick();
        Intent courses = started(months);
        assertEquals(SubSpecifiedLearningHomeActivity.class.getName(), courses.getComponent().getClassName());
        assertEquals(1, plan.getIntValue("payMark"));
        assertEquals(8, account.getIntValue("unuseChNo")); // the month's 2 hours of the company's 10
        assertEquals(2, account.getIntValue("useChNo"));
        org.robolectric.android.controller.ActivityController<SubSpecifiedLearningHomeActivity> listScreen =
                Robolectric.buildActivity(SubSpecifiedLearningHomeActivity.class, courses).setup();
        SubSpecifiedLearningHomeActivity list = listScreen.get();
        org.robolectric.android.controller.ActivityController<SpecifiedLearningCourseDetailsActivity> courseScreen = openLesson(list, 0);
        SpecifiedLearningCourseDetailsActivity course = courseScreen.get();
        noSignScreen(course);
        // too early to hand in
        tap(course, R.id.tv_sure);
        assertEquals("学习时间不足，不能提交。", dialogText());
        ShadowDialog.getLatestDialog().dismiss();
        // a question asked in the course's question box shows in its thread, on the asker's side
        tap(course, R.id.ac_main_ll_is_show);
        course.<android.widget.EditText>findViewById(R.id.ac_main_et_input_str).setText("夜间会车应使用什么灯光？");
        tap(course, R.id.ac_main_iv_send);
        androidx.recyclerview.widget.RecyclerView thread = course.findViewById(R.id.ac_main_rv_chat);
        assertTrue(TestBackend.idleUntil(() -> thread.getAdapter() != null && thread.getAdapter().getItemCount() == 1
                && rowAt(thread, 0).findViewById(R.id.rl_right).getVisibility() == View.VISIBLE
                && "夜间会车应使用什么灯光？".equals(rowAt(thread, 0).<TextView>findViewById(R.id.tv_voice_right).getText().toString())));
        assertEquals("夜间会车应使用什么灯光？|", shownTexts(rowAt(thread, 0))); // once: the other side's copy is hidden with its side
        tap(course, R.id.ac_main_iv_cancel);
        // half a minute of study: the face photo prompt, the camera; another's face is refused with a retake
        setStudyClock(course, 31);
        PopupWindow prompt = popupWith(R.id.img_sure);
        prompt.getContentView().findViewById(R.id.img_sure).performClick();
        String own = System.getProperty("camera.image");
        java.io.File stranger = java.io.File.createTempFile("stranger", ".jpg");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", stranger);
        System.setProperty("camera.image", stranger.getPath());
        takeFacePhoto(course, shadowOf(course).getNextStartedActivityForResult().intent);
        assertTrue(TestBackend.idleUntil(() -> "人脸比对失败，请本人拍照".equals(dialogText())));
        System.setProperty("camera.image", own);
        JobUi.tap(shownDialog().findViewById(R.id.tv_study)); // 重新拍照
        takeFacePhoto(course, shadowOf(course).getNextStartedActivityForResult().intent);
        assertTrue(TestBackend.idleUntil(() -> "人脸识别成功！".equals(ShadowToast.getTextOfLatestToast())));
        noSignScreen(course);
        // two minutes, saved on leaving: the minutes studied in all, the photo kept once
        setStudyClock(course, 121);
        tap(course, R.id.img_Courseback);
        assertTrue(TestBackend.idleUntil(course::isFinishing));
        JSONObject learned = server.getStore().first("userCourse", "sn", 102);
        assertEquals(121 / 60.0, learned.getDoubleValue("readLength"), 0.01);
        assertEquals("[00:31]", snapTimes("102")); // the photo with the study time it was taken at
        courseScreen.pause().stop().destroy();
        // opened again from the list it resumes at those minutes, and saving them again stores them, not their double
        listScreen.pause().resume();
        courseScreen = openLesson(list, learned.getDoubleValue("readLength"));
        course = courseScreen.get();
        assertEquals(121 / 60.0, learned.getDoubleValue("readLength"), 0.01);
        // three minutes (minPer 10% of 30): handing in finishes the course and offers the next one
        setStudyClock(course, 181);
        tap(course, R.id.tv_sure);
        assertNotNull(TestBackend.idleUntil(() -> learned.getIntValue("mark") == 1) ? popupWith(R.id.tv_nextlesson) : null);
        assertEquals(30.0, learned.getDoubleValue("readLength"), 0.01);
        assertEquals(30, plan.getLongValue("actualChLength"));
        // the month's other course, on from the offer: its hand-in learns the month, whose questionnaire opens
        popupWith(R.id.tv_nextlesson).getContentView().findViewById(R.id.tv_study).performClick();
        SpecifiedLearningCourseDetailsActivity second = course;
        assertTrue(TestBackend.idleUntil(() -> second.<TextView>findViewById(R.id.tv_courseName).getText().toString().equals("危险货物运输应急处置")));
        setStudyClock(course, 121); // minPer 10% of 20
        tap(course, R.id.tv_sure);
        Intent[] survey = new Intent[1];
        assertTrue("the questionnaire; dialog: " + dialogText(), TestBackend.idleUntil(() -> {
            for (Intent i; (i = shadowOf(second).getNextStartedActivity()) != null; )
                if (i.getComponent().getClassName().equals(QuestionInvestigationActivity.class.getName())) survey[0] = i;
            return survey[0] != null;
        }));
        assertEquals(101, survey[0].getLongExtra("relSn", 0));
        // the questionnaire screen loads the month's questions; the driver picks B on the first and confirms it
        QuestionInvestigationActivity questionnaire = open(QuestionInvestigationActivity.class, survey[0]);
        android.widget.RadioGroup[] options = new android.widget.RadioGroup[1];
        assertTrue("the questions", TestBackend.idleUntil(() -> {
            for (androidx.fragment.app.Fragment f : questionnaire.getSupportFragmentManager().getFragments())
                if (f.getView() != null && f.isVisible() && texts(f.getView()).contains("您对本次培训内容是否满意？"))
                    options[0] = f.getView().findViewById(R.id.rg_opition_container);
            return options[0] != null && options[0].getChildCount() > 1;
        }));
        JobUi.tap(options[0].getChildAt(1));
        tap(questionnaire, R.id.bt_next);
        assertTrue(TestBackend.idleUntil(() -> server.getStore().where("userQuestionnaire", "itemTitle", "您对本次培训内容是否满意？",
                "userOption", "B").size() == 1));
        // leaving the screen stops its next-course countdown, so it posts nothing into later tests
        courseScreen.pause().stop().destroy();
        while (shadowOf(course).getNextStartedActivity() != null) ; // the study photo it asked for on its clock is left untaken
    }

    /** J31: a month's questionnaire whose signature the server refuses shows the server's message and stays open. */
    @Test
    public void aQuestionnaireWhoseSignatureTheServerRefusesShowsItsMessage() throws Exception {
        thisMonthsPlan(0, 0);
        MainActivity main = loginAs("13800000001", "Driver123");
        Intent survey = new Intent(main, QuestionInvestigationActivity.class).putExtra("orgId", "ORG-1").putExtra("relSn", 101L).putExtra("signMark", 1L);
        QuestionInvestigationActivity questionnaire = open(QuestionInvestigationActivity.class, survey); // as the month's last course opens it
        TextView next = questionnaire.findViewById(R.id.bt_next);
        for (String question : new String[]{"您对本次培训内容是否满意？", "培训对您的安全驾驶是否有帮助？"}) {
            android.widget.RadioGroup[] options = new android.widget.RadioGroup[1];
            assertTrue(question, TestBackend.idleUntil(() -> {
                for (androidx.fragment.app.Fragment f : questionnaire.getSupportFragmentManager().getFragments())
                    if (f.getView() != null && f.isVisible() && texts(f.getView()).contains(question))
                        options[0] = f.getView().findViewById(R.id.rg_opition_container);
                return options[0] != null && options[0].getChildCount() > 1;
            }));
            String label = next.getText().toString();
            JobUi.tap(options[0].getChildAt(0));
            tap(questionnaire, R.id.bt_next);
            assertTrue(TestBackend.idleUntil(() -> !label.equals(next.getText().toString())));
        }
        assertEquals("提交问卷", next.getText().toString());
        tap(questionnaire, R.id.bt_next);
        View pad = shownWindow(R.id.signatureview);
        sign(pad.findViewById(R.id.signatureview));
        java.lang.reflect.Field routes = BackendServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        BackendServer.Handler signed = ((java.util.Map<String, BackendServer.Handler>) routes.get(server)).get("app/course/uploadSignFromApp");
        server.route("app/course/uploadSignFromApp", r -> BackendServer.fail("签名保存失败"));
        try {
            JobUi.tap(pad.findViewById(R.id.tv_confirm));
            assertTrue(TestBackend.idleUntil(() -> "签名保存失败".equals(dialogText())));
            assertFalse(questionnaire.isFinishing());
        } finally {
            server.route("app/course/uploadSignFromApp", signed);
        }
    }

    @Test
    public void j31ACourseOfTheCourseSetCountsItsTimeAsksItsPhotosAndHandsItselfIn() throws Exception {
        thisMonthsPlan(0, 0);
        server.getStore().first("organization", "orgId", "ORG-1").put("tPhotoMark", 2); // two face photos a course
        server.getStore().first("course", "sn", 43).put("courseLength", 1); // a minute long, 6 s of it (minPer 10%) to hand in
        server.getStore().config().getJSONObject("appFlag").put("tc_anser", "1"); // the courses take questions
        SpecifiedLearningHomeActivity months = openMonthlyTraining();
        View row = shownRow(months, R.id.lv_specified, "日常培训");
        Thread.sleep(1100);
        row.findViewById(R.id.rl_subbtn).performClick();
        SubSpecifiedLearningHomeActivity list = open(SubSpecifiedLearningHomeActivity.class, started(months));
        // the month's course set (课程集): the company's courses, one opened to study on this month's plan
        tap(list, R.id.supermarket);
        CourseSupermarketHomeActivity market = open(CourseSupermarketHomeActivity.class, started(list));
        JobUi.tap(shownRow(market, R.id.lv_course, "冬季行车安全"));
        Intent extra = started(market);
        assertEquals(43, extra.getLongExtra("tcsn", 0));
        CourseDetailsActivity details = open(CourseDetailsActivity.class, extra);
        setStudyClock(details, "firsttime", 8); // its first photo falls due at 8 s (drawn from 20-30 s)
        // its study clock counts on screen
        TextView clock = details.findViewById(R.id.tv_cumulativeLength);
        assertTrue(TestBackend.idleUntil(() -> clock.getText().toString().compareTo("00:00:01") >= 0));
        noSignScreen(details);
        // its question box opens on 课程提问 with the course's questions, and closes again
        JobUi.tap(control(details, "课程提问"));
        assertTrue(details.findViewById(R.id.ac_main_ll_chat_panel).isShown());
        tap(details, R.id.ac_main_iv_cancel);
        assertTrue(TestBackend.idleUntil(() -> texts(details.findViewById(R.id.lv_coursedetail)).contains("冰雪路面可以急刹车。")));
        JobUi.tap(control(details, "错误")); // the course's question, answered right
        // at 8 s the clock stops for the first photo; taken, it counts on
        popupWith(R.id.pop_photo).getContentView().findViewById(R.id.pop_photo).performClick();
        takeCoursePhoto(details);
        assertTrue(TestBackend.idleUntil(() -> clock.getText().toString().compareTo("00:00:09") > 0));
        noSignScreen(details);
        // 确定 past 6 s with the second photo missing asks for it; taken, the clock counts on
        tap(details, R.id.tv_sure);
        popupWith(R.id.pop_photo).getContentView().findViewById(R.id.pop_photo).performClick();
        takeCoursePhoto(details);
        // its second photo is due at 5 s (drawn near 4/5 of its 6 s minimum): each photo is kept with its time
        details.getSharedPreferences("CourseDetailsActivity", 0).edit().putLong("numFifthpart", 5).commit();
        // at its length (a minute) the course hands itself in: learned, one course of the month's plan, and the screen closes
        setStudyClock(details, "formattimecnt", 58);
        assertTrue(TestBackend.idleUntil(details::isFinishing));
        java.util.List<JSONObject> learned = server.getStore().where("userCourse", "utchSn", "101", "tcSn", "43");
        assertEquals(1, learned.size());
        assertEquals(1, learned.get(0).getIntValue("mark"));
        assertEquals("[00:08, 00:05]", snapTimes(learned.get(0).getString("sn")));
        assertTrue(clock.getText().toString().compareTo("00:01:00") >= 0);
        last().pause().stop().destroy();
    }

    /** Fails where course started SignActivity, which stops on a device when started with no data. */
    private static void noSignScreen(Activity course) {
        for (Intent i; (i = shadowOf(course).getNextStartedActivity()) != null; )
            assertFalse(i.getComponent().getClassName().endsWith(".SignActivity"));
    }

    /** The snap times of the study photos kept for the user's course utcSn. */
    private String snapTimes(String utcSn) {
        return server.getStore().where("userTcPhoto", "utcSn", utcSn).stream().map(p -> p.getString("snapTime")).collect(java.util.stream.Collectors.toList()).toString();
    }

    /** Takes the face photo the course set's course asked for with the camera stand-in, and waits for it to pass. */
    private static void takeCoursePhoto(Activity course) {
        org.robolectric.shadows.ShadowActivity.IntentForResult r;
        while ((r = shadowOf(course).getNextStartedActivityForResult()) != null && !r.intent.getComponent().getClassName().equals(TakefacePhotoActivity.class.getName())) ;
        assertNotNull("the photo screen", r);
        ShadowToast.reset();
        takeFacePhoto(course, r.intent);
        assertTrue(TestBackend.idleUntil(() -> "人脸识别成功！".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void monthlyTrainingNeedsTheStatementAndRefusesAPastMonthWithoutMakeUp() throws Exception {
        thisMonthsPlan(0, 0).put("statYm", "2024-01"); // tearDown makes it this month's again
        MainActivity main = tapStudyModule(20100001);
        View statement = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        android.widget.ImageView agree = statement.findViewById(R.id.iv_dg_disclaimers_agree);
        assertEquals(R.mipmap.icon_ck_pre, shadowOf(agree.getDrawable()).getCreatedFromResId()); // it opens ticked
        agree.performClick(); // unticked
        assertEquals(R.mipmap.icon_ck_norm, shadowOf(agree.getDrawable()).getCreatedFromResId());
        statement.findViewById(R.id.iv_dg_disclaimers_home).performClick();
        assertEquals("请先阅读并同意《安全培训声明》", dialogText());
        ShadowDialog.getLatestDialog().dismiss();
        tapModule(main.findViewById(R.id.fg_home_sgv_study), 20100001);
        statement = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        agree = statement.findViewById(R.id.iv_dg_disclaimers_agree);
        assertEquals(R.mipmap.icon_ck_norm, shadowOf(agree.getDrawable()).getCreatedFromResId()); // reopened as left
        agree.performClick(); // ticked again
        Intent home = passDisclaimer(main);
        SpecifiedLearningHomeActivity months = Robolectric.buildActivity(SpecifiedLearningHomeActivity.class, home).setup().get();
        View row = shownRow(months, R.id.lv_specified, "日常培训");
        Thread.sleep(1100);
        row.findViewById(R.id.rl_subbtn).performClick();
        assertEquals("您所在企业不允许补学", dialogText());
        assertEquals(null, shadowOf(months).getNextStartedActivity());
    }

    @Test
    public void aMonthTheDriverPaysForIsBoughtFromTheCompanysBalanceWhenItCoversTheHours() throws Exception {
        JSONObject plan = thisMonthsPlan(0, 0), org = server.getStore().first("organization", "orgId", "ORG-1");
        plan.put("payMark", 0);
        org.fluentPut("feeType", 2).fluentPut("mtPrice", 10.0).put("balance", 50.0); // the driver pays, 2 hours at 10 yuan
        try {
            SpecifiedLearningHomeActivity months = openMonthlyTraining();
            assertTrue(TestBackend.idleUntil(() -> server.hits("app/getUserDailytraining") > 0));
            View row = shownRow(months, R.id.lv_specified, "日常培训");
            // the company's balance spent while the driver is on the pay screen: refused, nothing bought
            SpecifiedLearningPayActivity pay = payScreen(months, row);
            org.put("balance", 10.0);
            tap(pay, R.id.tv_pay3);
            assertTrue(TestBackend.idleUntil(() -> "企业余额不足".equals(dialogText())));
            assertEquals(0, plan.getIntValue("payMark"));
            assertEquals(10.0, org.getDoubleValue("balance"), 0.001);
            ShadowDialog.getLatestDialog().dismiss();
            pay.finish();
            // with the balance covering it: paid from it, the month is bought and opens its courses
            org.put("balance", 50.0);
            pay = payScreen(months, row);
            tap(pay, R.id.tv_pay3);
            assertTrue(TestBackend.idleUntil(pay::isFinishing));
            assertEquals(1, plan.getIntValue("payMark"));
            assertEquals(30.0, org.getDoubleValue("balance"), 0.001);
            months = Robolectric.buildActivity(SpecifiedLearningHomeActivity.class, months.getIntent()).setup().get(); // opened again
            Thread.sleep(1100);
            shownRow(months, R.id.lv_specified, "日常培训").findViewById(R.id.rl_subbtn).performClick();
            assertEquals(SubSpecifiedLearningHomeActivity.class.getName(), started(months).getComponent().getClassName());
        } finally {
            org.fluentPut("feeType", 1).fluentPut("mtPrice", 0.0).put("balance", 0.0);
            plan.put("payMark", 1);
            server.getStore().table("firmBill").removeIf(b -> "mt".equals(b.getString("kind")));
        }
    }

    @Test
    public void theMonthsPriceRepliedAfterItsRowIsTheOneAskedFor() throws Exception {
        JSONObject plan = thisMonthsPlan(0, 0), org = server.getStore().first("organization", "orgId", "ORG-1");
        plan.put("payMark", 0);
        org.fluentPut("feeType", 2).fluentPut("mtPrice", 10.0).put("balance", 50.0); // the driver pays, 2 hours at 10 yuan
        BackendServer s = server;
        boolean[] late = {true};
        s.route("app/getUserDailytraining", r -> { // the price replies after the month's row is shown
            if (late[0]) Thread.sleep(1500);
            JSONObject o = s.getStore().first("organization", "orgId", r.p("orgId"));
            return o == null ? BackendServer.fail("企业不存在") : BackendServer.ok(o);
        });
        try {
            SpecifiedLearningHomeActivity months = openMonthlyTraining();
            shownRow(months, R.id.lv_specified, "日常培训");
            Thread.sleep(2500); // the price has come
            View row = shownRow(months, R.id.lv_specified, "日常培训");
            Thread.sleep(1100);
            row.findViewById(R.id.rl_subbtn).performClick();
            assertTrue(TestBackend.idleUntil(() -> dialogText() != null && dialogText().startsWith("您所属企业需要您自己付费学习")));
            assertEquals("您所属企业需要您自己付费学习，学习花费20.00元", dialogText());
        } finally {
            late[0] = false;
            org.fluentPut("feeType", 1).fluentPut("mtPrice", 0.0).put("balance", 0.0);
            plan.put("payMark", 1);
        }
    }

    @Test
    public void thePayScreenTakesAnotherTapAfterARefusedPurchase() throws Exception {
        JSONObject plan = thisMonthsPlan(0, 0), org = server.getStore().first("organization", "orgId", "ORG-1");
        plan.put("payMark", 0);
        org.fluentPut("feeType", 2).fluentPut("mtPrice", 10.0).put("balance", 50.0);
        try {
            SpecifiedLearningHomeActivity months = openMonthlyTraining();
            assertTrue(TestBackend.idleUntil(() -> server.hits("app/getUserDailytraining") > 0));
            SpecifiedLearningPayActivity pay = payScreen(months, shownRow(months, R.id.lv_specified, "日常培训"));
            org.put("balance", 10.0); // spent meanwhile: refused
            tap(pay, R.id.tv_pay3);
            assertTrue(TestBackend.idleUntil(() -> "企业余额不足".equals(dialogText())));
            assertTrue(pay.findViewById(R.id.tv_pay3).isEnabled()); // paying again stays possible
        } finally {
            org.fluentPut("feeType", 1).fluentPut("mtPrice", 0.0).put("balance", 0.0);
            plan.put("payMark", 1);
        }
    }

    /** The row's 学习 of an unpaid month: the self-pay dialog, 去付费, the pay screen showing the balance covers it. */
    private static SpecifiedLearningPayActivity payScreen(SpecifiedLearningHomeActivity months, View row) throws Exception {
        Thread.sleep(1100);
        row.findViewById(R.id.rl_subbtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestBackend.idleUntil(() -> dialogText() != null && dialogText().startsWith("您所属企业需要您自己付费学习")));
        confirm(); // 去付费
        SpecifiedLearningPayActivity pay = follow(months, SpecifiedLearningPayActivity.class);
        assertEquals("本次购买金额充足", pay.<TextView>findViewById(R.id.tv_money2).getText().toString());
        return pay;
    }

    @Test
    public void j32MonthlyTrainingExamIsScoredByTheServerFromTheStoredAnswers() throws Exception {
        JSONObject plan = thisMonthsPlan(30, 20);
        server.getStore().table("userPaper").removeIf(p -> "101".equals(p.getString("learnSn")));
        SpecifiedLearningHomeActivity months = openMonthlyTraining();
        View row = shownRow(months, R.id.lv_specified, "开始考试");
        Thread.sleep(1100);
        row.findViewById(R.id.rl_centerbtn).performClick();
        Intent papers = started(months);
        assertEquals(DailyTrainingExaminationItemActivity.class.getName(), papers.getComponent().getClassName());
        DailyTrainingExaminationItemActivity item = Robolectric.buildActivity(DailyTrainingExaminationItemActivity.class, papers).setup().get();
        TextView apply = item.findViewById(R.id.tv_application);
        assertTrue(TestBackend.idleUntil(() -> apply.getText().toString().equals("申请考试")));
        tap(item, R.id.tv_application);
        Intent examIntent = started(item);
        assertEquals(DailyTrainingExaminationActivity.class.getName(), examIntent.getComponent().getClassName());
        DailyTrainingExaminationActivity exam = Robolectric.buildActivity(DailyTrainingExaminationActivity.class, examIntent).setup().get();
        long paper = examIntent.getLongExtra("daikaosn", 0);
        tap(exam, R.id.bt_next);
        assertEquals("请先答题", dialogText());
        ShadowDialog.getLatestDialog().dismiss();
        // two right answers (50 + 100 points) and one wrong: 150 of 200, 120 to pass
        answer(exam, paper, "连续驾驶多长时间必须停车休息？", 1);
        answer(exam, paper, "出车前必须检查车辆制动系统。", 1);
        answer(exam, paper, "危险货物泄漏时首先应当？", 1);
        assertTrue(TestBackend.idleUntil(() -> "提交考卷".equals(exam.<TextView>findViewById(R.id.bt_next).getText().toString())));
        tap(exam, R.id.bt_next);
        JSONObject done = server.getStore().first("userPaper", "sn", paper);
        assertTrue(TestBackend.idleUntil(() -> done.getIntValue("finishMark") == 1));
        assertEquals(150f, done.getFloatValue("score"), 0.01);
        assertEquals(1, done.getIntValue("passMark"));
        assertEquals(1, plan.getIntValue("finishMark"));
        assertTrue(TestBackend.idleUntil(() -> "您此次考得150.0分及格".equals(dialogText())));
    }

    @Test
    public void j32AnOptionAfterAnEmptyOneKeepsItsOwnLetter() throws Exception {
        JSONObject asked = server.getStore().first("question", "sn", 53);
        asked.put("optionC", ""); // options A, B and D
        try {
            thisMonthsPlan(30, 20);
            server.getStore().table("userPaper").removeIf(p -> "101".equals(p.getString("learnSn")));
            SpecifiedLearningHomeActivity months = openMonthlyTraining();
            View row = shownRow(months, R.id.lv_specified, "开始考试");
            Thread.sleep(1100);
            row.findViewById(R.id.rl_centerbtn).performClick();
            DailyTrainingExaminationItemActivity item = Robolectric.buildActivity(DailyTrainingExaminationItemActivity.class, started(months)).setup().get();
            assertTrue(TestBackend.idleUntil(() -> item.<TextView>findViewById(R.id.tv_application).getText().toString().equals("申请考试")));
            tap(item, R.id.tv_application);
            Intent examIntent = started(item);
            DailyTrainingExaminationActivity exam = Robolectric.buildActivity(DailyTrainingExaminationActivity.class, examIntent).setup().get();
            long paper = examIntent.getLongExtra("daikaosn", 0);
            answer(exam, paper, "连续驾驶多长时间必须停车休息？", 1);
            answer(exam, paper, "出车前必须检查车辆制动系统。", 1);
            answer(exam, paper, "危险货物泄漏时首先应当？", 2, "D"); // the third button is D. 离开现场
        } finally {
            asked.put("optionC", "自行清理");
            server.getStore().table("userPaper").removeIf(p -> "101".equals(p.getString("learnSn")));
        }
    }
    /** The row of the pre-job level with this name (its levels sit in a list inside each application's row). */
    private static View levelRow(Activity sub, String name) {
        androidx.recyclerview.widget.RecyclerView list = sub.findViewById(R.id.lv_job);
        View[] found = new View[1];
        assertTrue("a level " + name, TestBackend.idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 2000);
            found[0] = null;
            for (int i = 0; i < list.getChildCount(); i++) {
                android.view.ViewGroup levels = list.getChildAt(i).findViewById(R.id.rv_learning);
                for (int j = 0; levels != null && j < levels.getChildCount(); j++)
                    if (texts(levels.getChildAt(j)).contains(name)) found[0] = levels.getChildAt(j);
            }
            return found[0] != null;
        }));
        return found[0];
    }

    /** Opens a level's only course from the level screen and hands it in after three minutes of study. */
    private void studyLevel(Activity sub, String level, String course) throws Exception {
        Thread.sleep(1100);
        levelRow(sub, level).findViewById(R.id.rl_specified_learning).performClick();
        Intent courses = started(sub);
        assertEquals(ChildPreJobTrainingActivity.class.getName(), courses.getComponent().getClassName());
        ChildPreJobTrainingActivity child = Robolectric.buildActivity(ChildPreJobTrainingActivity.class, courses).setup().get();
        android.widget.ListView lessons = child.findViewById(R.id.lv_course);
        assertTrue(TestBackend.idleUntil(() -> lessons.getAdapter() != null && lessons.getAdapter().getCount() == 1));
        lessons.performItemClick(lessons.getChildAt(0), 0, 0);
        Intent study = started(child);
        assertEquals(PreJobCourseDetailsActivity.class.getName(), study.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<PreJobCourseDetailsActivity> screen =
                Robolectric.buildActivity(PreJobCourseDetailsActivity.class, study).setup();
        PreJobCourseDetailsActivity details = screen.get();
        assertTrue(TestBackend.idleUntil(() -> details.<TextView>findViewById(R.id.tv_courseName).getText().toString().equals(course)));
        setStudyClock(details, 181); // pjtMinPer 10%: three minutes of a course of up to 30 hand it in
        tap(details, R.id.tv_sure);
        assertTrue(TestBackend.idleUntil(() -> server.getStore().where("userCourse", "userId", "U-DRIVER-1", "courseName", course).stream()
                .anyMatch(c -> c.getIntValue("mark") == 1)));
        assertTrue(TestBackend.idleUntil(details::isFinishing)); // the level's last course: the screen closes
        int saves = server.hits("app/getSureJobcourse");
        screen.pause().stop().destroy(); // as it stops, the screen saves its three minutes again
        assertTrue(TestBackend.idleUntil(() -> server.hits("app/getSureJobcourse") > saves));
        Thread.sleep(300); // its reply written
        JSONObject learned = server.getStore().where("userCourse", "userId", "U-DRIVER-1", "courseName", course, "mark", "1").get(0);
        assertEquals(learned.getDoubleValue("courseLength"), learned.getDoubleValue("readLength"), 0.001); // still its whole length
    }

    @Test
    public void j33PreJobTrainingLevelsInOrderWithTheExamGiveTheCertificate() throws Exception {
        MainActivity main = tapStudyModule(20100003);
        Intent open = passDisclaimer(main);
        assertEquals(SubPreJobTrainingActivity.class.getName(), open.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<SubPreJobTrainingActivity> subScreen =
                Robolectric.buildActivity(SubPreJobTrainingActivity.class, open).setup();
        SubPreJobTrainingActivity sub = subScreen.get();
        // no plan yet: 购买 applies the company's only plan (free here), which brings its two levels
        assertTrue(TestBackend.idleUntil(() -> sub.findViewById(R.id.tv_goumai).getVisibility() == View.VISIBLE));
        tap(sub, R.id.tv_goumai);
        levelRow(sub, "公司级岗前培训");
        assertEquals(2, server.getStore().where("useTcHour", "userId", "U-DRIVER-1", "pjMark", "1").size());
        // the second level waits for the first
        Thread.sleep(1100);
        levelRow(sub, "车队级岗前培训").findViewById(R.id.rl_specified_learning).performClick();
        assertEquals("请先完成上一级培训", dialogText());
        ShadowDialog.getLatestDialog().dismiss();

        // level 1: its course, then its exam
        studyLevel(sub, "公司级岗前培训", "道路运输安全驾驶规范");
        subScreen.pause().resume();
        View level1 = levelRow(sub, "开始考试");
        Thread.sleep(1100);
        level1.findViewById(R.id.rl_specified_learning).performClick();
        Intent papers = started(sub);
        assertEquals(DailyTrainingExaminationItemActivity.class.getName(), papers.getComponent().getClassName());
        DailyTrainingExaminationItemActivity item = Robolectric.buildActivity(DailyTrainingExaminationItemActivity.class, papers).setup().get();
        assertTrue(TestBackend.idleUntil(() -> item.<TextView>findViewById(R.id.tv_application).getText().toString().equals("申请考试")));
        tap(item, R.id.tv_application);
        Intent examIntent = started(item);
        DailyTrainingExaminationActivity exam = Robolectric.buildActivity(DailyTrainingExaminationActivity.class, examIntent).setup().get();
        long paper = examIntent.getLongExtra("daikaosn", 0);
        answer(exam, paper, "连续驾驶多长时间必须停车休息？", 1);
        answer(exam, paper, "出车前必须检查车辆制动系统。", 0);
        answer(exam, paper, "危险货物泄漏时首先应当？", 1);
        assertTrue(TestBackend.idleUntil(() -> "提交考卷".equals(exam.<TextView>findViewById(R.id.bt_next).getText().toString())));
        tap(exam, R.id.bt_next);
        JSONObject plan1 = server.getStore().where("useTcHour", "userId", "U-DRIVER-1", "pjMark", "1", "chName", "公司级岗前培训").get(0);
        assertTrue(TestBackend.idleUntil(() -> plan1.getIntValue("finishMark") == 2));
        assertEquals(200f, server.getStore().first("userPaper", "sn", paper).getFloatValue("score"), 0.01);

        // level 2 has no exam: its course finishes it
        subScreen.pause().resume();
        studyLevel(sub, "车队级岗前培训", "冬季行车安全");
        assertEquals(2, server.getStore().where("useTcHour", "userId", "U-DRIVER-1", "pjMark", "1", "finishMark", "2").size());

        // the certificate names the driver, the company and both levels
        subScreen.pause().resume();
        levelRow(sub, "车队级岗前培训");
        tap(sub, R.id.ac_sub_pre_job_training_tv_cert);
        Intent cert = started(sub);
        assertEquals(AdministratorcertificateActivity.class.getName(), cert.getComponent().getClassName());
        Activity certificate = Robolectric.buildActivity(AdministratorcertificateActivity.class, cert).setup().get();
        String url = shadowOf((android.webkit.WebView) certificate.findViewById(R.id.wb_post)).getLastLoadedUrl();
        String page = new String(new java.net.URL(url.replace(" ", "%20")).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(page, page.contains("岗前培训证明") && page.contains("张师傅") && page.contains("蓉安道路运输有限公司")
                && page.contains("公司级岗前培训 1学时") && page.contains("车队级岗前培训 1学时"));
    }
    @Test
    public void preJobTrainingWithAPriceStopsAtWeChatPayAndAppliesNothing() throws Exception {
        JSONObject org = server.getStore().first("organization", "orgId", "ORG-1");
        org.put("pjtPrice", 20.0);
        try {
            MainActivity main = tapStudyModule(20100003);
            SubPreJobTrainingActivity sub = Robolectric.buildActivity(SubPreJobTrainingActivity.class, passDisclaimer(main)).setup().get();
            assertTrue(TestBackend.idleUntil(() -> sub.findViewById(R.id.tv_goumai).getVisibility() == View.VISIBLE));
            tap(sub, R.id.tv_goumai);
            Intent pay = started(sub);
            assertEquals(PrejobPaymentActivity.class.getName(), pay.getComponent().getClassName());
            PrejobPaymentActivity payment = Robolectric.buildActivity(PrejobPaymentActivity.class, pay).setup().get();
            assertEquals("20.00元", payment.<TextView>findViewById(R.id.tv_price).getText().toString());
            int ordered = server.hits("app/appCourseByPreForApp");
            tap(payment, R.id.tv_pay3);
            // no WeChat here: nothing is ordered and no level is applied
            assertEquals("该微信版本不支持微信支付或者未安装微信软件", dialogText());
            assertEquals(ordered, server.hits("app/appCourseByPreForApp"));
            assertTrue(server.getStore().where("useTcHour", "userId", "U-DRIVER-1", "pjMark", "1").isEmpty());
        } finally {
            org.put("pjtPrice", 0.0);
        }
    }

    @Test
    public void preJobCourseLeftAndReturnedToShowsTheStopDialogWhichGoesOnCounting() throws Exception {
        StartTest.loginAsDriver();
        // the extras the learning records send for a pre-job course (one without a quiz)
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NewPrejobCourseDetailsActivity.class)
                .putExtra("utchSn", 101L).putExtra("sn", 102L).putExtra("tcSn", 3742L).putExtra("pjtMinPer", 10L);
        org.robolectric.android.controller.ActivityController<NewPrejobCourseDetailsActivity> screen =
                Robolectric.buildActivity(NewPrejobCourseDetailsActivity.class, open).setup();
        android.content.SharedPreferences clock = screen.get().getSharedPreferences("NewPrejobCourseDetailsActivity", 0);
        assertTrue(TestBackend.idleUntil(() -> clock.getString("format", "").compareTo("00:00:02") >= 0));
        // to the background and back: counting stopped, the stop dialog asks to go on
        screen.pause().stop();
        screen.restart().resume();
        PopupWindow stop = popupWith(R.id.iv_popup_close);
        String stopped = clock.getString("format", "");
        stop.getContentView().findViewById(R.id.iv_popup_close).performClick();
        assertFalse(stop.isShowing());
        assertTrue(TestBackend.idleUntil(() -> clock.getString("format", "").compareTo(stopped) > 0));
        screen.pause().stop().destroy(); // its clock stops, so no popup of it comes up on a later test's screen
    }

    @Test
    public void preJobCourseWithAQuizShowsItsQuestions() throws Exception {
        StartTest.loginAsDriver();
        // the pre-job course 102 of course 41, whose quiz holds a choice and a true-or-false question
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NewPrejobCourseDetailsActivity.class)
                .putExtra("utchSn", 101L).putExtra("sn", 102L).putExtra("tcSn", 41L).putExtra("pjtMinPer", 10L);
        org.robolectric.android.controller.ActivityController<NewPrejobCourseDetailsActivity> screen =
                Robolectric.buildActivity(NewPrejobCourseDetailsActivity.class, open).setup();
        View quiz = screen.get().findViewById(R.id.lv_coursedetail);
        assertTrue(TestBackend.idleUntil(() -> shownTexts(quiz).contains("1. 连续驾驶多长时间必须停车休息？|A. 2小时|B. 4小时|")
                && shownTexts(quiz).contains("2. 出车前必须检查车辆制动系统。|正确|错误|")));
        screen.pause().stop().destroy(); // its clock stops
    }

    /** Home › 在线教育: the online education screen. */
    private org.robolectric.android.controller.ActivityController<OnlineEducationActivity> openOnlineEducation() throws Exception {
        MainActivity main = tapStudyModule(20100004);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(OnlineEducationActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(OnlineEducationActivity.class, open).setup();
    }

    /** Taps 扫一扫 and hands the scanner's (stand-in's) result back to the screen. */
    private static void scan(Activity online, String code) throws Exception {
        System.setProperty("qr.scan.result", code);
        tap(online, R.id.ac_online_edu_tv_scan);
        Intent scanner = shadowOf(online).getNextStartedActivityForResult().intent;
        Activity capture = Robolectric.buildActivity(org.chris.zxing.library.CaptureActivity.class, scanner).setup().get();
        shadowOf(online).receiveResult(scanner, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks option (0 = A) of the online exam's question on the current page and confirms it. */
    private void answerOnline(Activity exam, long paper, String question, int option) throws Exception {
        View[] page = new View[1];
        assertTrue("the page of " + question, TestBackend.idleUntil(() -> {
            for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) exam).getSupportFragmentManager().getFragments())
                if (f.getView() != null && f.isVisible() && f.getUserVisibleHint() && texts(f.getView()).contains(question)) page[0] = f.getView();
            return page[0] != null;
        }));
        ((android.widget.RadioGroup) page[0].findViewById(R.id.rg_container)).getChildAt(option).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(exam, R.id.bt_next);
        String letter = String.valueOf((char) ('A' + option));
        assertTrue(TestBackend.idleUntil(() -> server.getStore().where("userPaperQuestion", "upSn", String.valueOf(paper), "questionDesc", question)
                .get(0).getString("userOption").equals(letter)));
    }

    @Test
    public void j34OnlineEducationAddsAPaperByQrCodeTakesTheExamAndShowsTheResult() throws Exception {
        org.robolectric.android.controller.ActivityController<OnlineEducationActivity> screen = openOnlineEducation();
        OnlineEducationActivity online = screen.get();
        assertTrue(TestBackend.idleUntil(() -> "0次".equals(online.<TextView>findViewById(R.id.tv_online_comple).getText().toString())));
        // the company's paper 112 (of exam paper 111) by its QR code
        scan(online, "qpSn=111&orgQpSn=112");
        android.view.ViewGroup pending = online.findViewById(R.id.listview_daikao);
        assertTrue(TestBackend.idleUntil(() -> pending.getChildCount() == 1 && texts(pending).contains("日常安全培训考试")));
        JSONObject paper = server.getStore().where("userPaper", "userId", "U-DRIVER-1", "orgQpSn", "112").get(0);
        Thread.sleep(1100);
        pending.getChildAt(0).performClick();
        Intent examIntent = started(online);
        assertEquals(ExaminationActivity.class.getName(), examIntent.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<ExaminationActivity> examScreen =
                Robolectric.buildActivity(ExaminationActivity.class, examIntent).setup();
        ExaminationActivity exam = examScreen.get();
        long sn = paper.getLongValue("sn");
        // two right (50 + 50), one wrong (100): 100 of 200, under the 120 to pass
        answerOnline(exam, sn, "连续驾驶多长时间必须停车休息？", 1);
        answerOnline(exam, sn, "出车前必须检查车辆制动系统。", 0);
        answerOnline(exam, sn, "危险货物泄漏时首先应当？", 0);
        assertTrue(TestBackend.idleUntil(() -> "提交考卷".equals(exam.<TextView>findViewById(R.id.bt_next).getText().toString())));
        // the clock runs down from the paper's 30 minutes, and nothing is handed in before 提交考卷
        assertTrue(exam.<TextView>findViewById(R.id.tv_overtime).getText().toString().startsWith("00小时2"));
        assertEquals(0, paper.getIntValue("finishMark"));
        tap(exam, R.id.bt_next);
        assertTrue(TestBackend.idleUntil(() -> paper.getIntValue("finishMark") == 1));
        assertEquals(100f, paper.getFloatValue("score"), 0.01);
        assertEquals(0, paper.getIntValue("passMark"));
        examScreen.pause().stop().destroy();

        // back on the screen: the taken exam, its figures, and its result page
        screen.pause().resume();
        android.view.ViewGroup taken = online.findViewById(R.id.listview_havetest);
        assertTrue(TestBackend.idleUntil(() -> taken.getChildCount() == 1 && pending.getChildCount() == 0
                && "1次".equals(online.<TextView>findViewById(R.id.tv_online_notoguo).getText().toString())));
        Thread.sleep(1100);
        taken.getChildAt(0).performClick();
        Intent result = started(online);
        assertEquals(HaveTestActivity.class.getName(), result.getComponent().getClassName());
        HaveTestActivity have = Robolectric.buildActivity(HaveTestActivity.class, result).setup().get();
        assertEquals("100", have.<TextView>findViewById(R.id.tv_score).getText().toString());
        assertEquals("及格分数：120", have.<TextView>findViewById(R.id.tv_jigescore).getText().toString());
        android.widget.ListView questions = have.findViewById(R.id.listview_havetesttest);
        assertTrue(TestBackend.idleUntil(() -> questions.getAdapter() != null && questions.getAdapter().getCount() == 3));
    }

    @Test
    public void onlineEducationRefusesAQrCodeThatIsNoPaperAndAnExpiredOne() throws Exception {
        OnlineEducationActivity online = openOnlineEducation().get();
        scan(online, "https://example.com/app");
        assertEquals("无效的试卷二维码", dialogText());
        ShadowDialog.getLatestDialog().dismiss();
        JSONObject issue = server.getStore().first("orgPaper", "sn", 112);
        long end = issue.getLongValue("testEndDate");
        issue.put("testEndDate", System.currentTimeMillis() - 1000);
        try {
            scan(online, "qpSn=111&orgQpSn=112");
            assertTrue(TestBackend.idleUntil(() -> "过期失效".equals(dialogText())));
        } finally {
            issue.put("testEndDate", end);
        }
        assertTrue(server.getStore().where("userPaper", "userId", "U-DRIVER-1", "paperSource", "2").isEmpty());
    }

    @Test
    public void accidentTrainingExamLeftWhileItsPaperIsMissingCloses() throws Exception {
        StartTest.loginAsDriver();
        // the exam list sends 0 for a paper it has not stored: the server has no such paper
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AccidentTrainingExaminationActivity.class)
                .putExtra("daikaosn", 0L).putExtra("daikaoqpsn", 0L).putExtra("learnsn", 0L);
        AccidentTrainingExaminationActivity exam = Robolectric.buildActivity(AccidentTrainingExaminationActivity.class, open).setup().get();
        assertTrue(TestBackend.idleUntil(() -> "记录不存在".equals(dialogText())));
        ShadowDialog.getLatestDialog().dismiss();
        tap(exam, R.id.tv_exit);
        assertEquals("是否离开本次考试", dialogText());
        confirm();
        assertTrue(exam.isFinishing());
    }
}
