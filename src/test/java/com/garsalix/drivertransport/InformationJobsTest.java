package com.garsalix.drivertransport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.garsalix.drivertransport.SubActivity.NoticeItemActivity;
import com.garsalix.drivertransport.activity.MainActivity;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.fragment.AIAssistantFgt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;

/** Information jobs: the AI assistant, notices, news, recruitment posts and legal protection. */
@RunWith(RobolectricTestRunner.class)
public class InformationJobsTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
    }

    /** Logs the driver in and waits until the version reply has decided the AI tab. */
    private MainActivity loginAndWaitForVersion() throws InterruptedException {
        int before = server.hits("app/version");
        MainActivity main = StartTest.loginAsDriver();
        assertTrue(TestBackend.idleUntil(() -> server.hits("app/version") > before));
        settle(300);
        return main;
    }

    /** Runs the main looper for the given time, so replies already on their way arrive. */
    private static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        TestBackend.idleUntil(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void theAiTabLoadsTheChatPageForTheUserAndCompany() throws Exception {
        MainActivity main = loginAndWaitForVersion();
        View aiTab = main.findViewById(R.id.radiobtn_ai);
        assertEquals(View.VISIBLE, aiTab.getVisibility());
        aiTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AIAssistantFgt ai = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof AIAssistantFgt) ai = (AIAssistantFgt) f;
        assertNotNull(ai);
        WebView wv = ai.getView().findViewById(R.id.wv);
        assertEquals(AppInterfaceConfig.BASE_URL + "resources/jybai/index.html?userId=U-DRIVER-1&orgId=ORG-1&terminalId=2",
                shadowOf(wv).getLastLoadedUrl());
    }

    @Test
    public void theAiTabIsHiddenWhileTheServerSaysTheAppIsUnderAudit() throws Exception {
        server.getStore().config().getJSONObject("appVersion").put("auditflag", 1);
        try {
            MainActivity main = loginAndWaitForVersion();
            assertEquals(View.GONE, main.findViewById(R.id.radiobtn_ai).getVisibility());
        } finally {
            server.getStore().config().getJSONObject("appVersion").put("auditflag", 0);
        }
    }

    /** Logs in and opens the notice shown in the Home marquee. */
    private NoticeItemActivity openNoticeFromTheMarquee() throws InterruptedException {
        MainActivity main = loginAndWaitForVersion();
        View marquee = main.findViewById(R.id.fg_home_ltv);
        assertTrue(TestBackend.idleUntil(marquee::hasOnClickListeners));
        marquee.performClick();
        NoticeItemActivity notice = Robolectric.buildActivity(NoticeItemActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TextView title = notice.findViewById(R.id.tv_notice);
        assertTrue(TestBackend.idleUntil(() -> "关于开展春运安全检查的通知".equals(title.getText().toString())));
        return notice;
    }

    private JSONObject seededNotice() {
        return server.getStore().first("noticeUser", "sn", 81);
    }

    @Test
    public void aNoticeOpensFromTheHomeMarqueeAndIsMarkedRead() throws Exception {
        seededNotice().put("viewMark", 0);
        openNoticeFromTheMarquee();
        assertTrue(TestBackend.idleUntil(() -> seededNotice().getIntValue("viewMark") == 1));
    }

    @Test
    public void aNoticeToSignIsMarkedReadOnlyWithASignature() throws Exception {
        seededNotice().put("viewMark", 0);
        seededNotice().put("forceSignMark", 1);
        try {
            NoticeItemActivity notice = openNoticeFromTheMarquee();
            assertEquals(View.VISIBLE, notice.findViewById(R.id.ac_notice_item_ll_show_sign_panel).getVisibility());
            View save = notice.findViewById(R.id.ac_notice_item_rl_save_btn);
            save.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("您的签名不为空或重签再保存！", ShadowToast.getTextOfLatestToast());
            settle(300);
            assertEquals(0, seededNotice().getIntValue("viewMark"));

            View pad = notice.findViewById(R.id.ac_notice_item_lpv_signatureview);
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 40, 30, 0));
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 60, 20, 0));
            save.performClick();
            assertTrue(TestBackend.idleUntil(() -> seededNotice().getIntValue("viewMark") == 1));
            assertTrue(seededNotice().getString("signPicUrl").contains("/oss/"));
        } finally {
            seededNotice().put("forceSignMark", 0);
        }
    }
}
