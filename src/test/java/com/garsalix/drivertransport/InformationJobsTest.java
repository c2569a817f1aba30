/*
 * Robolectric tests that drive the driver app's information screens (the AI tab, notices, news,
 * recruitment posts and legal protection) against the backend that TestBackend.start() returns.
 * Each test logs in through loginAndWaitForVersion and taps real views. Because Robolectric only
 * records the intent when an activity starts another, each test builds the next screen by hand
 * from that intent. Tests then poll with TestBackend.idleUntil until the screen or the server's
 * store shows the expected state. Tests that change seeded store records or routes put them back
 * in finally blocks, so the seeded records and default routes are back in place for later tests.
 */
package com.garsalix.drivertransport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.drivertransport.SubActivity.CommentNewsActivity;
import com.garsalix.drivertransport.SubActivity.NoticeItemActivity;
import com.garsalix.drivertransport.SubActivity.H5PageActivity;
import com.garsalix.drivertransport.SubActivity.LegalPayActivity;
import com.garsalix.drivertransport.SubActivity.LegalProtectionActivity;
import com.garsalix.drivertransport.SubActivity.NewsList1Activity;
import com.garsalix.drivertransport.activity.BannerItemAty;
import com.garsalix.drivertransport.activity.MainActivity;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.fragment.AIAssistantFgt;
import com.garsalix.drivertransport.recruit.EditMyjobSearchActivity;
import com.garsalix.drivertransport.recruit.MyjobSearchActivity;
import com.garsalix.drivertransport.recruit.MyjobsearchFragment;
import com.garsalix.drivertransport.recruit.RecruitActivity;
import com.garsalix.drivertransport.recruit.RecruitmentInformationFragment;
import com.garsalix.drivertransport.recruit.RecruitmentandVehicledetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

/** Information jobs: the AI assistant, notices, news, recruitment posts and legal protection. */
@RunWith(RobolectricTestRunner.class)
public class InformationJobsTest {
    /**
     * The backend for the running test, set in setUp; tests read hit counts from it, edit its
     * store and override its routes.
     */
    private BackendServer server;

    /**
     * Runs before each test, so every test starts with the server from TestBackend.start().
     */
    @Before
    public void setUp() {
        server = TestBackend.start();
    }

    /** Logs the driver in and waits until the version reply has decided the AI tab. */
    private MainActivity loginAndWaitForVersion() throws InterruptedException {
        // The count is taken before logging in, so the wait below only passes on a version request
        // made by this login; for example, with 3 earlier hits it waits for a 4th.
        int before = server.hits("app/version");
        MainActivity main = StartTest.loginAsDriver();
        // The hit is counted when the request reaches the server, before the app has handled the
        // reply.
        assertTrue(TestBackend.idleUntil(() -> server.hits("app/version") > before));
        // The short settle lets the app finish handling that reply and decide whether the AI tab
        // shows.
        settle(300);
        return main;
    }

    /** Runs the main looper for the given time, so replies already on their way arrive. */
    private static void settle(long ms) {
        // The deadline uses the wall clock, so this waits real time while the main looper keeps
        // running; laterBy instead moves the looper's own clock.
        long end = System.currentTimeMillis() + ms;
        // idleUntil's result is ignored here because the condition only reports that the time is
        // up.
        TestBackend.idleUntil(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void theAiTabLoadsTheChatPageForTheUserAndCompany() throws Exception {
        MainActivity main = loginAndWaitForVersion();
        View aiTab = main.findViewById(R.id.radiobtn_ai);
        // The tab is visible because the version reply's auditflag is 0 here; the next test sets
        // it to 1 to hide it.
        assertEquals(View.VISIBLE, aiTab.getVisibility());
        aiTab.performClick();
        // Idling commits the fragment change the click posted, so the fragment list below includes
        // the assistant.
        shadowOf(Looper.getMainLooper()).idle();
        AIAssistantFgt ai = null;
        // If more than one assistant fragment exists, the loop keeps the last one.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof AIAssistantFgt) ai = (AIAssistantFgt) f;
        assertNotNull(ai);
        WebView wv = ai.getView().findViewById(R.id.wv);
        // The page URL is built from BASE_URL plus the driver's user id, org id and terminal id 2.
        assertEquals(AppInterfaceConfig.BASE_URL + "resources/jybai/index.html?userId=U-DRIVER-1&orgId=ORG-1&terminalId=2",
                shadowOf(wv).getLastLoadedUrl());
        // the page (a stand-in: the assistant's model can't be had) names the user and the company
        String page = new String(new java.net.URL(shadowOf(wv).getLastLoadedUrl()).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(page, page.contains("张师傅") && page.contains("蓉安道路运输有限公司") && page.contains("AI助手在此环境中不可用"));
    }

    @Test
    public void theAiTabIsHiddenWhileTheServerSaysTheAppIsUnderAudit() throws Exception {
        // The flag is set in the server's config before login, so the version reply this login
        // receives carries it.
        server.getStore().config().getJSONObject("appVersion").put("auditflag", 1);
        try {
            MainActivity main = loginAndWaitForVersion();
            assertEquals(View.GONE, main.findViewById(R.id.radiobtn_ai).getVisibility());
        } finally {
            // Resetting to 0 in finally keeps the AI tab visible for later tests even if an
            // assertion above fails.
            server.getStore().config().getJSONObject("appVersion").put("auditflag", 0);
        }
    }

    /** Logs in and opens the notice shown in the Home marquee. */
    private NoticeItemActivity openNoticeFromTheMarquee() throws InterruptedException {
        // Notice helper: it also returns the opened screen so callers can work on its sign panel.
        MainActivity main = loginAndWaitForVersion();
        View marquee = main.findViewById(R.id.fg_home_ltv);
        // The marquee gets its click listener only after the notice list has arrived, so the click
        // waits for it.
        assertTrue(TestBackend.idleUntil(marquee::hasOnClickListeners));
        marquee.performClick();
        // setup() takes the activity built from the captured intent through create, start and
        // resume.
        NoticeItemActivity notice = Robolectric.buildActivity(NoticeItemActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TextView title = notice.findViewById(R.id.tv_notice);
        // The title is filled in after the notice is fetched, so it is polled instead of read
        // once.
        assertTrue(TestBackend.idleUntil(() -> "关于开展春运安全检查的通知".equals(title.getText().toString())));
        return notice;
    }

    /**
     * The seeded notice with sn 81. Tests write to the returned object and expect both the app and
     * later reads to see the change.
     */
    private JSONObject seededNotice() {
        return server.getStore().first("noticeUser", "sn", 81);
    }

    @Test
    public void aNoticeOpensFromTheHomeMarqueeAndIsMarkedRead() throws Exception {
        // Resetting to unread first means the later change to 1 can only come from opening the
        // notice.
        seededNotice().put("viewMark", 0);
        openNoticeFromTheMarquee();
        assertTrue(TestBackend.idleUntil(() -> seededNotice().getIntValue("viewMark") == 1));
    }

    @Test
    public void theFirstStartShowsEachPromptOnceInItsOwnPopup() throws Exception {
        // a birthday greeting, the company's fixed notice, the platform's, and a company notice to sign (no prompt)
        List<JSONObject> prompts = List.of(
                server.getStore().add("noticeUser", Map.of("userId", "U-DRIVER-1", "orgId", "ORG-1", "typeCode", "", "viewMark", 0, "noticeTitle", "生日祝福", "noticeContent", "<p>祝您生日快乐！</p>")),
                server.getStore().add("noticeUser", Map.of("userId", "U-DRIVER-1", "orgId", "ORG-1", "typeCode", "116302", "viewMark", 0, "noticeTitle", "冬季行车提示", "noticeContent", "<p>雨雪天减速慢行。</p>")),
                server.getStore().add("noticeUser", Map.of("userId", "U-DRIVER-1", "orgId", "", "typeCode", "116303", "viewMark", 0, "noticeTitle", "平台使用建议", "noticeContent", "<p>请及时完善个人资料。</p>")));
        // fluentPut returns the same object so the second put chains onto it. A forceSignMark of 1
        // makes this the company notice to sign, which gets no prompt.
        seededNotice().fluentPut("viewMark", 0).put("forceSignMark", 1);
        // A lastLoginDate of 0 makes this login count as the first start of the day, which is when
        // the prompts are shown.
        server.getStore().first("user", "userId", "U-DRIVER-1").put("lastLoginDate", 0); // not in today yet
        try {
            loginAndWaitForVersion();
            // The wait's result is not asserted; the exact list check below fails if fewer than
            // three prompts appear.
            TestBackend.idleUntil(() -> shownPopups().size() >= 3);
            // The extra second catches a prompt that appears late, such as a fourth one for the
            // notice to sign.
            settle(1000); // and no more
            // shownPopups sorts its entries, so the expected order does not depend on the order
            // the popups opened in.
            assertEquals(List.of("冬季行车提示 雨雪天减速慢行。", "平台使用建议 请及时完善个人资料。", "生日 祝您生日快乐！"), shownPopups());
        } finally {
            // The objects returned by add are removed, so the seeded notices stay as they were.
            server.getStore().table("noticeUser").removeAll(prompts);
            seededNotice().put("forceSignMark", 0);
        }
    }

    /** Home's prompt popups showing (sorted): 生日 for the birthday greeting, a notice popup by its title; each with its page's text. */
    private static List<String> shownPopups() {
        // Each window root is scanned, because the prompts are popup windows outside the
        // activity's own view tree.
        List<String> popups = new java.util.ArrayList<>();
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            // A root holding the birthday web view counts as the greeting. A root holding the
            // notice title counts as a notice, labelled by that title. A root with both would add
            // two entries.
            if (root.findViewById(R.id.wv_dg_birthday_show) != null) popups.add("生日 " + page(root, R.id.wv_dg_birthday_show));
            if (root.findViewById(R.id.tv_dg_notice_show_title) != null) popups.add(text(root, R.id.tv_dg_notice_show_title) + " " + page(root, R.id.wv_pw_notice_show));
        }
        // Sorting gives callers a fixed order whatever order the popups were shown in.
        java.util.Collections.sort(popups);
        return popups;
    }

    /** The text of the page the popup's web view id loaded last ("" before any). */
    private static String page(View root, int id) {
        // Only the last loadDataWithBaseURL call counts; a page loaded another way reads as "".
        org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL last = shadowOf((WebView) root.findViewById(id)).getLastLoadDataWithBaseURL();
        // Jsoup keeps only the text, so data "<p>祝您生日快乐！</p>" gives "祝您生日快乐！".
        return last == null ? "" : org.jsoup.Jsoup.parse(last.data).text();
    }

    @Test
    public void aNoticeToSignIsMarkedReadOnlyWithASignature() throws Exception {
        seededNotice().put("viewMark", 0);
        seededNotice().put("forceSignMark", 1);
        try {
            NoticeItemActivity notice = openNoticeFromTheMarquee();
            // The sign panel shows because the notice has forceSignMark set to 1.
            assertEquals(View.VISIBLE, notice.findViewById(R.id.ac_notice_item_ll_show_sign_panel).getVisibility());
            View save = notice.findViewById(R.id.ac_notice_item_rl_save_btn);
            // Saving before anything is drawn must be refused with a toast and must leave the
            // notice unread.
            save.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("您的签名不为空或重签再保存！", ShadowToast.getTextOfLatestToast());
            // The settle gives any request the refused save might have sent time to reach the
            // server before viewMark is checked.
            settle(300);
            assertEquals(0, seededNotice().getIntValue("viewMark"));

            View pad = notice.findViewById(R.id.ac_notice_item_lpv_signatureview);
            // One stroke from (10,10) through (40,30) to (60,20), with event times 0, 10 and 20
            // ms, puts a signature on the pad.
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 40, 30, 0));
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 60, 20, 0));
            save.performClick();
            // Only a save with a signature marks the notice read on the server.
            assertTrue(TestBackend.idleUntil(() -> seededNotice().getIntValue("viewMark") == 1));
            // The server records where the signature picture was stored, under its /oss/ path.
            assertTrue(seededNotice().getString("signPicUrl").contains("/oss/"));
        } finally {
            seededNotice().put("forceSignMark", 0);
        }
    }

    @Test
    public void newsOpenFromTheFindTabAndTakeAComment() throws Exception {
        MainActivity main = loginAndWaitForVersion();
        // Opens the Find tab; its news entry then starts the news list.
        JobUi.control(main, "发现").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.fg_home_iv_news).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NewsList1Activity list = Robolectric.buildActivity(NewsList1Activity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.lv_specified);
        assertTrue(TestBackend.idleUntil(() -> row(rows, 0) != null));
        // The first item of the list is its refresh header, so row 0 is the first news item; here
        // that is the seeded news with sn 85.
        assertEquals("交通运输部部署春运安全生产工作", text(row(rows, 0), R.id.item_title_tv));
        Thread.sleep(1100); // a row ignores a tap within a second of the last one
        row(rows, 0).performClick();
        BannerItemAty news = Robolectric.buildActivity(BannerItemAty.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The title is polled because the article is fetched after the screen opens.
        assertTrue(TestBackend.idleUntil(() -> "交通运输部部署春运安全生产工作".equals(text(news.getWindow().getDecorView(), R.id.tv_news))));

        // This opens the comment dialog. Sending with an empty box must show the toast and send
        // nothing.
        news.findViewById(R.id.re_news1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_send).performClick();
        assertEquals("请输入您要评论的内容", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.ed_comment)).setText("春运期间大家注意安全");
        dialog.findViewById(R.id.btn_send).performClick();
        // The comment is looked up by the news sn, held as the string "85", together with its
        // text.
        assertTrue(TestBackend.idleUntil(() -> !server.getStore().where("newsComment", "newsSn", "85",
                "comments", "春运期间大家注意安全").isEmpty()));
        JSONObject comment = server.getStore().where("newsComment", "newsSn", "85", "comments", "春运期间大家注意安全").get(0);
        assertEquals("U-DRIVER-1", comment.getString("userId"));
        RecyclerView comments = news.findViewById(R.id.lv_comment);
        // Each poll moves the looper clock 100 ms and laterBy always returns true, so a few polls
        // cover the half-second delay before the list reloads. The newest comment is expected as
        // the last child.
        assertTrue(TestBackend.idleUntil(() -> laterBy(100) && comments.getChildCount() > 0 // the list reloads half a second later
                && "春运期间大家注意安全".equals(text(comments.getChildAt(comments.getChildCount() - 1), R.id.tv_comment1))));

        // the comment's thread opens from its 评论 and closes on 返回
        JobUi.tap(comments.getChildAt(comments.getChildCount() - 1).findViewById(R.id.tv_comment3));
        // JobUi.follow opens the thread screen that the tap started, so tapping its back control
        // can be checked to finish it.
        CommentNewsActivity thread = JobUi.follow(news, CommentNewsActivity.class);
        JobUi.tap(JobUi.control(thread, "返回"));
        assertTrue(thread.isFinishing());
    }

    /** A news item whose attached file the server no longer has (404): the reader is told it can't be downloaded. */
    @Test
    public void aNewsFileTheServerDoesNotHaveSaysItCannotBeDownloaded() throws Exception {
        // The same seeded news item (sn 85) is given a file URL on the test server that the server
        // has no file for.
        JSONObject item = server.getStore().first("news", "sn", 85);
        item.put("fileUrl", server.getUrl() + "files/gone.pdf");
        try {
            MainActivity main = loginAndWaitForVersion();
            JobUi.control(main, "发现").performClick();
            shadowOf(Looper.getMainLooper()).idle();
            main.findViewById(R.id.fg_home_iv_news).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            NewsList1Activity list = Robolectric.buildActivity(NewsList1Activity.class,
                    shadowOf(main).getNextStartedActivity()).setup().get();
            RecyclerView rows = list.findViewById(R.id.lv_specified);
            assertTrue(TestBackend.idleUntil(() -> row(rows, 0) != null));
            Thread.sleep(1100); // a row ignores a tap within a second of the last one
            row(rows, 0).performClick();
            // Building the article screen starts the file download; its failure shows as dialog
            // text.
            Robolectric.buildActivity(BannerItemAty.class, shadowOf(list).getNextStartedActivity()).setup();
            assertTrue(TestBackend.idleUntil(() -> "文件下载失败".equals(JobUi.dialogText())));
        } finally {
            // The file URL is restored in finally so later tests open the news item unchanged.
            item.put("fileUrl", "");
        }
    }

    /** Logs in and opens Home's 招聘 (recruitment) screen. */
    private ActivityController<RecruitActivity> openRecruitment() throws InterruptedException {
        MainActivity main = loginAndWaitForVersion();
        Thread.sleep(1100); // the button ignores a tap within a second of the last one
        main.findViewById(R.id.tv_recruit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The controller is returned, not just the activity, so callers can drive the screen's
        // lifecycle later.
        return Robolectric.buildActivity(RecruitActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    /**
     * Returns the first fragment of the given type that the activity holds.
     */
    private static <T> T fragment(AppCompatActivity activity, Class<T> type) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        // An AssertionError makes a missing fragment fail the test like a failed assert.
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void aRecruitmentPostOpensAndThePosterIsContacted() throws Exception {
        RecruitActivity recruit = openRecruitment().get();
        // The list of posts is inside the recruitment information fragment, not directly in the
        // activity.
        RecyclerView rows = fragment(recruit, RecruitmentInformationFragment.class).getView().findViewById(R.id.lv_recruit);
        assertTrue(TestBackend.idleUntil(() -> row(rows, 0) != null));
        assertEquals("招聘重型货车驾驶员2名", text(row(rows, 0), R.id.tv_gmTitle));
        assertEquals("企业招聘", text(row(rows, 0), R.id.tv_gmtName));
        // The same one-second pause as elsewhere, so the row accepts the tap.
        Thread.sleep(1100);
        row(rows, 0).performClick();
        RecruitmentandVehicledetailsActivity detail = Robolectric.buildActivity(RecruitmentandVehicledetailsActivity.class,
                shadowOf(recruit).getNextStartedActivity()).setup().get();
        assertTrue(TestBackend.idleUntil(() -> "企业招聘详情页".equals(text(detail.getWindow().getDecorView(), R.id.tv_title))));

        // Contacting the poster sends one message record linking post 86, the driver and the
        // driver's org.
        detail.findViewById(R.id.tv_myjobsure).performClick();
        assertTrue(TestBackend.idleUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast())));
        List<JSONObject> sent = server.getStore().where("generalMessageOrgUser", "gmSn", "86", "userId", "U-DRIVER-1");
        // Exactly one record proves the tap sent a single request.
        assertEquals(1, sent.size());
        assertEquals("ORG-1", sent.get(0).getString("orgId"));
    }

    @Test
    public void myJobPostIsPublishedEditedAndDeleted() throws Exception {
        ActivityController<RecruitActivity> recruit = openRecruitment();
        // This fragment view is kept and reused after the lifecycle restarts below to read its
        // list.
        View mine = fragment(recruit.get(), MyjobsearchFragment.class).getView();
        Thread.sleep(1100); // the buttons ignore a tap within a second of the last one
        JobUi.control(mine, "发布").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MyjobSearchActivity publish = Robolectric.buildActivity(MyjobSearchActivity.class,
                shadowOf(recruit.get()).getNextStartedActivity()).setup().get();
        Thread.sleep(1100);
        // Publishing before an information type is picked is refused with a toast.
        JobUi.control(publish, "发布").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择信息种类", ShadowToast.getTextOfLatestToast());
        Thread.sleep(1100);
        // Tapping the empty photo slot must open a popup with the photo choices; it is dismissed
        // so the type picker's popup is the latest one.
        publish.findViewById(R.id.img_takephoto).performClick(); // an empty photo slot offers camera or album
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow source = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(source.isShowing() && source.getContentView().findViewById(R.id.tv_evan_photo) != null);
        source.dismiss();
        JobUi.control(publish, "选择信息种类").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.lv_rountecoming);
        // A click at position 1 with id 1 picks the second row of the type list; the saved post
        // must then carry gmtId 114002 and that type's name.
        types.performItemClick(null, 1, 1); // 个人求职
        ((EditText) publish.findViewById(R.id.ed_recruit)).setText("A2驾驶员求职");
        ((EditText) publish.findViewById(R.id.ed_recruit1)).setText("十年驾龄，熟悉川渝线路。");
        Thread.sleep(1100);
        publish.findViewById(R.id.tv_myjobsure).performClick();
        assertTrue(TestBackend.idleUntil(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast())));
        // A successful publish closes the publishing screen.
        assertTrue(publish.isFinishing());
        // The post is found by the driver and its title, and there must be exactly one.
        List<JSONObject> posts = server.getStore().where("generalMessage", "userId", "U-DRIVER-1", "gmTitle", "A2驾驶员求职");
        assertEquals(1, posts.size());
        JSONObject post = posts.get(0);
        assertEquals("114002", post.getString("gmtId"));
        assertEquals("个人求职", post.getString("gmtName"));

        // Pausing, stopping and restarting the controller stands for coming back from another
        // screen.
        recruit.pause().stop().restart().start().resume(); // back from the publishing screen: the list reloads
        RecyclerView rows = mine.findViewById(R.id.lv_myjob);
        // The new post must be the first row of my posts once the list reloads.
        assertTrue(TestBackend.idleUntil(() -> row(rows, 0) != null && "A2驾驶员求职".equals(text(row(rows, 0), R.id.tv_job))));
        Thread.sleep(1100);
        row(rows, 0).findViewById(R.id.tv_editjob).performClick();
        EditMyjobSearchActivity edit = Robolectric.buildActivity(EditMyjobSearchActivity.class,
                shadowOf(recruit.get()).getNextStartedActivity()).setup().get();
        EditText content = edit.findViewById(R.id.ed_recruit1);
        // The edit screen loads the post from the server, so its content field is polled.
        assertTrue(TestBackend.idleUntil(() -> "十年驾龄，熟悉川渝线路。".equals(content.getText().toString())));
        content.setText("十年驾龄，熟悉川渝线路，可跑夜班。");
        ((EditText) edit.findViewById(R.id.ed_recruit)).setText("A2驾驶员求职（可跑夜班）");
        Thread.sleep(1100);
        edit.findViewById(R.id.tv_myjobsure).performClick();
        assertTrue(TestBackend.idleUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast())));
        // The server record, found by the post's sn, must hold the edited content.
        assertEquals("十年驾龄，熟悉川渝线路，可跑夜班。", server.getStore().first("generalMessage", "sn", post.get("sn")).getString("gmContent"));
        // Another restart reloads my posts so the edited title can be checked.
        recruit.pause().stop().restart().start().resume();
        assertTrue(TestBackend.idleUntil(() -> "A2驾驶员求职（可跑夜班）".equals(text(row(rows, 0), R.id.tv_job))));

        row(rows, 0).findViewById(R.id.tv_delect).performClick();
        // Deleting asks for confirmation; its ok button sends the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertTrue(TestBackend.idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast())));
        // After deletion no record with that sn remains, so first returns null.
        assertNull(server.getStore().first("generalMessage", "sn", post.get("sn")));
    }

    /** A post whose detail the server could not give (busy): its photo thumbnails open nothing. */
    @Test
    public void aRecruitmentPostsPhotoOpensNothingWithoutItsDetail() throws Exception {
        RecruitActivity recruit = openRecruitment().get();
        RecyclerView rows = fragment(recruit, RecruitmentInformationFragment.class).getView().findViewById(R.id.lv_recruit);
        assertTrue(TestBackend.idleUntil(() -> row(rows, 0) != null));
        // The post-detail route is replaced with a failure reply; passing null in finally restores
        // the normal route.
        server.route("sys/generalMessage/find/", r -> BackendServer.fail("系统繁忙"));
        try {
            JobUi.tap(row(rows, 0));
            RecruitmentandVehicledetailsActivity detail = JobUi.follow(recruit, RecruitmentandVehicledetailsActivity.class);
            // The settle lets the failed detail request finish before the photo is tapped.
            settle(500);
            JobUi.tap(detail, R.id.img_attachmentUrl);
            // The detail screen stays open: the tap started nothing.
            assertFalse(detail.isFinishing());
        } finally {
            server.route("sys/generalMessage/find/", null);
        }
    }

    /** Editing my post whose third photo is filled: tapping that photo opens its preview. */
    @Test
    public void myPostsThirdPhotoOpensItsPreviewWhileEditing() throws Exception {
        // A post of the driver's own with only its third photo filled, added before the
        // recruitment screen opens so it is loaded with the list.
        JSONObject post = server.getStore().add("generalMessage", Map.of("gmtId", 114002, "gmtName", "个人求职", "gmTitle", "B2驾驶员求职",
                "gmContent", "五年驾龄。", "attachmentUrl3", "files/job3.jpg", "userId", "U-DRIVER-1", "orgId", "ORG-1",
                "approvalStatus", 1, "mark", 1, "creationDate", System.currentTimeMillis()));
        try {
            ActivityController<RecruitActivity> recruit = openRecruitment();
            RecyclerView rows = fragment(recruit.get(), MyjobsearchFragment.class).getView().findViewById(R.id.lv_myjob);
            assertTrue(TestBackend.idleUntil(() -> row(rows, 0) != null));
            JobUi.tap(row(rows, 0).findViewById(R.id.tv_editjob));
            EditMyjobSearchActivity edit = JobUi.follow(recruit.get(), EditMyjobSearchActivity.class);
            // The delete label appears only once the post's detail has loaded into the edit
            // screen, so the photo is tapped after that.
            assertTrue(TestBackend.idleUntil(() -> "删除".equals(text(edit.getWindow().getDecorView(), R.id.tv_job8))));
            JobUi.tap(edit, R.id.img_takephoto2);
            // The preview is a dialog holding the image view.
            assertNotNull(JobUi.shownDialog().findViewById(R.id.item_img));
        } finally {
            // The added post is removed so other tests see only the seeded posts.
            server.getStore().table("generalMessage").remove(post);
        }
    }

    @Test
    public void legalProtectionShowsTheLawyersCourseAndAPackageStaysUnpaidWithoutWeChat() throws Exception {
        MainActivity main = loginAndWaitForVersion();
        // The visit log is counted before the tap so exactly one new entry can be checked.
        int logs = server.getStore().where("userLog", "purpose", "4").size();
        Thread.sleep(1100); // the button ignores a tap within a second of the last one
        main.findViewById(R.id.tv_more).performClick();
        // The one-item array lets the lambda hand back the started intent, since a lambda can only
        // use effectively final locals.
        Intent[] next = new Intent[1];
        // The screen starts only after the visit is logged, so the intent is polled for instead of
        // read once.
        assertTrue(TestBackend.idleUntil(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null));
        assertEquals(logs + 1, server.getStore().where("userLog", "purpose", "4").size()); // the visit is logged first
        LegalProtectionActivity legal = Robolectric.buildActivity(LegalProtectionActivity.class, next[0]).setup().get();
        View page = legal.getWindow().getDecorView();
        // Both the course title and the single consult price must be shown before the page counts
        // as loaded.
        assertTrue(TestBackend.idleUntil(() -> "交通事故责任认定与赔偿".equals(text(page, R.id.ac_legal_protection_tv_title))
                && "￥30".equals(text(page, R.id.ac_legal_protection_tv_single_price))));
        // the two service lists: each row its name, description and price; a row's 购买 opens the pay screen at its price
        JobUi.rowOnScreen(legal, R.id.ac_legal_protection_rv_litigation, "一审诉讼代理|覆盖一审全流程");
        View contract = JobUi.rowOnScreen(legal, R.id.ac_legal_protection_rv_standard, "合同审核|审核 20 页以内合同");
        // The contract row must show its price as a field of its own.
        assertTrue(JobUi.texts(contract).contains("|￥498|"));
        // Its buy button opens the pay screen with that row's name and price.
        JobUi.tap(contract.findViewById(R.id.item_legal_standard_tv_buy));
        LegalPayActivity order = JobUi.follow(legal, LegalPayActivity.class);
        assertEquals("合同审核", text(order.getWindow().getDecorView(), R.id.tv_legal_pay_product_name));
        assertEquals("￥498", text(order.getWindow().getDecorView(), R.id.tv_legal_pay_product_price));

        // The more-courses link opens the web page screen with the course list URL for this
        // driver.
        legal.findViewById(R.id.ac_legal_protection_tv_more_course).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent courses = shadowOf(legal).getNextStartedActivity();
        assertEquals(H5PageActivity.class.getName(), courses.getComponent().getClassName());
        assertTrue(courses.getStringExtra("url").startsWith(AppInterfaceConfig.BASE_URL + "resources/lawyer/courselist.html?userId=U-DRIVER-1"));

        legal.findViewById(R.id.ac_legal_protection_tv_single_buy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LegalPayActivity pay = Robolectric.buildActivity(LegalPayActivity.class, shadowOf(legal).getNextStartedActivity()).setup().get();
        assertEquals("单次电话法律咨询", text(pay.getWindow().getDecorView(), R.id.tv_legal_pay_product_name));
        assertEquals("￥30", text(pay.getWindow().getDecorView(), R.id.tv_legal_pay_product_price));
        // Buying on the pay screen needs the payment app; without it a dialog explains, and no
        // order request is sent.
        pay.findViewById(R.id.tv_single_buy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("该微信版本不支持微信支付或者未安装微信软件", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.message));
        settle(300);
        // A hit count of 0 for the buy endpoint shows no order was made.
        assertEquals(0, server.hits("app/appLawBuyForApp")); // no order without WeChat: the package stays unpaid
    }

    @Test
    public void legalProtectionIgnoresTheConsultBuyWhileItsPriceIsMissing() throws Exception {
        // dictionary 130 without its consult row (130201)
        JSONObject consult = server.getStore().first("dataDict", "ddId", 130201);
        // The row's position is kept so finally puts it back at the same place in the dictionary
        // table.
        int at = server.getStore().table("dataDict").indexOf(consult);
        server.getStore().table("dataDict").remove(consult);
        try {
            MainActivity main = loginAndWaitForVersion();
            Thread.sleep(1100); // the button ignores a tap within a second of the last one
            main.findViewById(R.id.tv_more).performClick();
            LegalProtectionActivity legal = JobUi.follow(main, LegalProtectionActivity.class);
            // Waiting for the single price means the page's dictionary data has arrived before the
            // consult buy is tapped.
            assertTrue(TestBackend.idleUntil(() -> "￥30".equals(text(legal.getWindow().getDecorView(), R.id.ac_legal_protection_tv_single_price))));
            JobUi.tap(legal, R.id.ac_legal_protection_tv_consult_buy);
            // A null next intent means the tap started no screen.
            assertNull(shadowOf(legal).getNextStartedActivity()); // no price to sell: nothing opens
        } finally {
            server.getStore().table("dataDict").add(at, consult);
        }
    }

    /** The view of a pull-to-refresh list's row (the list's first item is its refresh header). */
    private static View row(RecyclerView list, int i) {
        // The list must hold at least i + 3 items, the header, the row and one more, before
        // position i + 1 is read. For i = 0 the count must be 3 or more and the holder at position
        // 1 is used.
        RecyclerView.ViewHolder h = list.getAdapter().getItemCount() > i + 2 ? list.findViewHolderForAdapterPosition(i + 1) : null;
        // Returns null while the row is not yet laid out or loaded, so idleUntil polls can wait on
        // it.
        return h == null ? null : h.itemView;
    }

    /** Moves the main looper's clock on, running what was posted for that time; true. */
    private static boolean laterBy(long ms) {
        // Moving the looper clock runs tasks posted with a delay up to that time, without waiting
        // real time.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
        // Always true, so it can sit in an && chain purely for its effect.
        return true;
    }

    /**
     * Reads the text of the given view id under root.
     */
    private static String text(View root, int id) {
        TextView t = root.findViewById(id);
        // Returns null when the id is absent, so "x".equals(text(...)) is false then instead of
        // throwing.
        return t == null ? null : t.getText().toString();
    }
}
