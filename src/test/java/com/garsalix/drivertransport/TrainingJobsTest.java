package com.garsalix.drivertransport;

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
import com.garsalix.drivertransport.safelearn.SpecifiedLearningHomeActivity;
import com.garsalix.drivertransport.SubActivity.TakefacePhotoActivity;
import com.garsalix.drivertransport.SubActivity.SpecifiedLearningCourseDetailsActivity;
import com.garsalix.drivertransport.safelearn.SubSpecifiedLearningHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import backend.BackendServer;

/** Training jobs: the monthly training and its exam, pre-job training, online education. */
@RunWith(RobolectricTestRunner.class)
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
        driver.put("photoUrl", server.saveFile("head.jpg", new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9}));
        driver.put("signUrl", server.saveFile("sign.png", new byte[]{1}));
    }

    @After
    public void tearDown() {
        driver.put("photoUrl", "");
        driver.put("signUrl", "");
    }

    /** Logs the driver in and taps the Home study module moduleId. */
    private MainActivity tapStudyModule(int moduleId) throws Exception {
        MainActivity main = StartTest.loginAsDriver();
        GridView study = main.findViewById(R.id.fg_home_sgv_study);
        assertTrue(TestBackend.idleUntil(() -> study.getAdapter() != null && study.getAdapter().getCount() > 0));
        int pos = -1;
        for (int i = 0; i < study.getAdapter().getCount(); i++)
            if (((AppModule.RowsBean) study.getAdapter().getItem(i)).getModuleId() == moduleId) pos = i;
        assertTrue("module " + moduleId + " on Home", pos >= 0);
        Thread.sleep(1100);
        study.performItemClick(study.getChildAt(pos), pos, pos);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Enters through the disclaimer popup (its statement starts ticked); returns the screen it starts. */
    private Intent passDisclaimer(Activity host) {
        PopupWindow pw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View v = pw.getContentView();
        v.findViewById(R.id.iv_dg_disclaimers_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(host).getNextStartedActivity();
    }

    /** The row of the list listId that shows text (after the replies arrive). */
    private static View rowWith(Activity a, int listId, String text) {
        androidx.recyclerview.widget.RecyclerView list = a.findViewById(listId);
        View[] found = new View[1];
        assertTrue("a row with " + text, TestBackend.idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 2000);
            for (int i = 0; i < list.getChildCount(); i++)
                if (texts(list.getChildAt(i)).contains(text)) found[0] = list.getChildAt(i);
            return found[0] != null;
        }));
        return found[0];
    }

    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder sb = new StringBuilder();
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) sb.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    /** The screen a tap on host started, once the replies it waits for arrive. */
    private static Intent started(Activity host) {
        Intent[] next = new Intent[1];
        assertTrue("a started screen; dialog: " + dialogText(),
                TestBackend.idleUntil(() -> (next[0] = shadowOf(host).getNextStartedActivity()) != null));
        return next[0];
    }

    private static void tap(Activity a, int id) throws InterruptedException {
        Thread.sleep(1100); // taps within a second of the last are ignored
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the course screen's study clock to the given second, as if that much time had been spent studying. */
    private static void setStudyClock(Activity course, long seconds) throws Exception {
        java.lang.reflect.Field f = course.getClass().getDeclaredField("currentTime");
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

    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView t = d == null || !d.isShowing() ? null : d.findViewById(R.id.message);
        return t == null ? null : t.getText().toString();
    }

    @Test
    public void j31MonthlyTrainingStudyACourseWithFacePhotosAndFinishIt() throws Exception {
        // this month's plan of the seed (the seeded row is an old month)
        JSONObject plan = server.getStore().first("useTcHour", "sn", 101);
        plan.put("statYm", new SimpleDateFormat("yyyy-MM").format(new Date()));
        MainActivity main = tapStudyModule(20100001);
        Intent home = passDisclaimer(main);
        assertEquals(SpecifiedLearningHomeActivity.class.getName(), home.getComponent().getClassName());
        SpecifiedLearningHomeActivity months = Robolectric.buildActivity(SpecifiedLearningHomeActivity.class, home).setup().get();
        View row = rowWith(months, R.id.lv_specified, "日常培训");
        Thread.sleep(1100);
        row.findViewById(R.id.rl_subbtn).performClick();
        Intent courses = started(months);
        assertEquals(SubSpecifiedLearningHomeActivity.class.getName(), courses.getComponent().getClassName());
        SubSpecifiedLearningHomeActivity list = Robolectric.buildActivity(SubSpecifiedLearningHomeActivity.class, courses).setup().get();
        android.widget.ListView lessons = list.findViewById(R.id.lv_course);
        assertTrue(TestBackend.idleUntil(() -> lessons.getAdapter() != null && lessons.getAdapter().getCount() == 2));
        lessons.performItemClick(lessons.getChildAt(0), 0, 0);
        Intent study = started(list);
        assertEquals(SpecifiedLearningCourseDetailsActivity.class.getName(), study.getComponent().getClassName());
        SpecifiedLearningCourseDetailsActivity course = Robolectric.buildActivity(SpecifiedLearningCourseDetailsActivity.class, study).setup().get();
        assertTrue(TestBackend.idleUntil(() -> course.<TextView>findViewById(R.id.tv_courseName).getText().toString().equals("道路运输安全驾驶规范")));
        // too early to hand in
        tap(course, R.id.tv_sure);
        assertEquals("学习时间不足，不能提交。", dialogText());
        ShadowDialog.getLatestDialog().dismiss();
        // half a minute of study: the face photo prompt, the camera, the photo sent
        setStudyClock(course, 31);
        PopupWindow prompt = popupWith(R.id.img_sure);
        prompt.getContentView().findViewById(R.id.img_sure).performClick();
        Intent camera = shadowOf(course).getNextStartedActivityForResult().intent;
        // no face SDK licence here: the app takes the photo with its own camera screen (camera stand-in)
        assertEquals(TakefacePhotoActivity.class.getName(), camera.getComponent().getClassName());
        TakefacePhotoActivity face = Robolectric.buildActivity(TakefacePhotoActivity.class, camera).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(face.isFinishing());
        shadowOf(course).receiveResult(camera, shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());
        assertTrue(TestBackend.idleUntil(() -> "人脸识别成功！".equals(ShadowToast.getTextOfLatestToast())));
        // three minutes (minPer 10% of 30): handing in finishes the course and offers the next one
        setStudyClock(course, 181);
        tap(course, R.id.tv_sure);
        assertNotNull(TestBackend.idleUntil(() -> server.getStore().first("userCourse", "sn", 102).getIntValue("mark") == 1) ? popupWith(R.id.tv_nextlesson) : null);
        JSONObject learned = server.getStore().first("userCourse", "sn", 102);
        assertEquals(30.0, learned.getDoubleValue("readLength"), 0.01);
        assertEquals(30, plan.getLongValue("actualChLength"));
        assertFalse(server.getStore().where("userTcPhoto", "utcSn", "102").isEmpty());
    }
}
