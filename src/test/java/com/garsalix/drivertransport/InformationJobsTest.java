package com.garsalix.drivertransport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.garsalix.drivertransport.activity.MainActivity;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.fragment.AIAssistantFgt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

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
}
