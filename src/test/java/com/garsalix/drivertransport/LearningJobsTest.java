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
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        driver.put("signUrl", "");
        // the paid topic is for sale again
        for (JSONObject e : server.getStore().where("userStcHour", "stId", "3502"))
            server.getStore().table("userStCourse").removeIf(c -> e.get("sn").equals(c.get("uschSn")));
        server.getStore().table("userStcHour").removeIf(e -> "3502".equals(e.getString("stId")));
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
    public void j35PaidTopicIsBoughtThenStudied() throws Exception {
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
        sc.pause().stop().destroy();
    }
}
