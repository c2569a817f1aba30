/*
 * Drives the Mine tab's screens of a logged-in app under Robolectric against a BackendServer that
 * setUp starts before each test, and checks both what the screens show and what the server's store
 * records. The helpers follow one pattern: click a view, idle the main looper so posted work runs,
 * then read the next started Intent and build that activity with Robolectric. Backend replies
 * arrive on other threads, so tests poll with TestBackend.idleUntil or settle instead of asserting
 * straight after a tap. Before most taps the tests sleep 1100 ms because the rows ignore a tap
 * within a second of the last one. Tests that change seeded rows put them back in finally blocks.
 */
package com.garsalix.drivertransport;

import static com.garsalix.drivertransport.JobUi.loginAs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.drivertransport.SubActivity.CurriculumVitaeActivity;
import com.garsalix.drivertransport.SubActivity.FaceLivenessExpNowmActivity;
import com.garsalix.drivertransport.SubActivity.IntegralRecordActivity;
import com.garsalix.drivertransport.SubActivity.MemberMsgActivity;
import com.garsalix.drivertransport.SubActivity.PayRecordActivity;
import com.garsalix.drivertransport.SubActivity.PromotionCodeActivity;
import com.garsalix.drivertransport.activity.MainActivity;
import com.garsalix.drivertransport.activity.SplashActivity;
import com.garsalix.drivertransport.curriulum.SpecifiedLearnRecordActivity;
import com.garsalix.drivertransport.fragment.MineFgt;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import backend.BackendServer;

/** The Mine tab's jobs: points history, payment records, membership, promotion code, face test, learning résumé. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    /**
     * Set by setUp from TestBackend.start; tests read and change its store and count its hits per
     * request path.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
    }

    /** Opens the Mine tab of a logged-in MainActivity and returns its fragment's view. */
    private static View mineTab(MainActivity main) {
        // Clicking the Mine radio button switches MainActivity's fragment, and idling the main
        // looper lets that transaction run before the fragment list is searched.
        main.findViewById(R.id.radiobtnMine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the view of the first MineFgt found; if none is attached, the AssertionError
        // below fails the test.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof MineFgt) return f.getView();
        throw new AssertionError("no Mine tab");
    }

    /** Taps a row of the Mine tab and builds the screen it starts. */
    private static <T extends Activity> ActivityController<T> tapRow(MainActivity main, int row, Class<T> screen) throws InterruptedException {
        Thread.sleep(1100); // the rows ignore a tap within a second of the last one
        mineTab(main).findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the Intent the row's click recorded; null means the tap started nothing, and a
        // different class name means it opened the wrong screen.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // setup() runs create, start, postCreate, resume and visible, so the returned controller's
        // activity is showing and its onCreate requests have been sent.
        return Robolectric.buildActivity(screen, next).setup();
    }

    private static void tap(View v) {
        // performClick only runs the listener; idling the main looper then runs whatever the
        // listener posted, such as dialogs or started screens.
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String dialogText() {
        // Returns null when no dialog was shown or the latest one was dismissed; a showing dialog
        // without a message TextView makes getText throw a NullPointerException here.
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? null : ((TextView) d.findViewById(R.id.message)).getText().toString();
    }

    /** Lets replies arrive for a short while (for a reply that changes nothing a test can see at once). */
    private static void settle() throws InterruptedException {
        // Twenty-five rounds of idle plus a 20 ms sleep give background replies about 500 ms to
        // post their callbacks, and each idle runs the ones already posted.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static TextView textOfRow(RecyclerView list, int position, int id) {
        // Measuring and laying out at a fixed 720×1280 makes the RecyclerView bind holders for the
        // rows that fit; findViewHolderForAdapterPosition needs those holders, so a row below that
        // height makes the assertion fail.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        // An id of 0 only checks that the row exists and returns null.
        return id == 0 ? null : holder.itemView.findViewById(id);
    }

    /**
     * Writes a 64×64 image of a single colour as a JPEG at quality 90 to a temp file; faceTest
     * uses such files as the head photo and as the face the liveness screen sees.
     */
    private static File jpeg(int color) throws Exception {
        Bitmap b = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        File f = File.createTempFile("face", ".jpg");
        Files.write(f.toPath(), out.toByteArray());
        return f;
    }

    @Test
    public void pointsHistoryShowsThisMonthsPoints() throws Exception {
        MainActivity main = StartTest.loginAsDriver();
        IntegralRecordActivity screen = tapRow(main, R.id.fg_mine_ll_point_record, IntegralRecordActivity.class).get();
        RecyclerView list = screen.findViewById(R.id.lv_integral);
        // The list is filled by the server's reply, so the test polls until the adapter exists and
        // holds more than two items before it reads position 1.
        assertTrue(TestBackend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2));
        // the pull-to-refresh wrapper puts its header first
        assertEquals("学习课程", textOfRow(list, 1, R.id.tv_integral_name).getText().toString());
        assertEquals("+2", textOfRow(list, 1, R.id.tv_integral_point).getText().toString());
    }

    @Test
    public void paymentRecordsListThePaidBills() throws Exception {
        MainActivity main = StartTest.loginAsDriver();
        PayRecordActivity screen = tapRow(main, R.id.fg_mine_rl_account, PayRecordActivity.class).get();
        RecyclerView list = screen.findViewById(R.id.lv_pay);
        assertTrue(TestBackend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2));
        // Position 1 is the first bill, after the pull-to-refresh header, as in the points test.
        assertEquals("购买会议视频", textOfRow(list, 1, R.id.tv_payzhiding).getText().toString());
        assertEquals("12.50元", textOfRow(list, 1, R.id.tv_totalmoney).getText().toString());
        assertEquals("微信付款", textOfRow(list, 1, R.id.tv_payzhifu).getText().toString());
    }

    @Test
    public void membershipPurchaseStopsAtWeChatUntilTheBillIsPaid() throws Exception {
        // the company has its practitioners buy a membership; the driver's last one ended ten days ago
        JSONObject org = server.getStore().first("organization", "orgId", "ORG-1");
        // These two organization settings are what make Home ask the driver for a membership
        // below; the finally block sets both back to 1.
        org.fluentPut("feeType", 2).put("mtIndvPayWay", 2);
        // Dates are epoch milliseconds, so with day = 86,400,000 the seeded membership ran from 40
        // days before now to 10 days before now.
        long now = System.currentTimeMillis(), day = 86_400_000L;
        server.getStore().add("userVip", java.util.Map.of("userId", "U-DRIVER-1", "orgId", "ORG-1", "vipMark", 1,
                "beginDate", now - 40 * day, "endDate", now - 10 * day));
        // The hit count is taken before login, so the wait below only passes on a check made by
        // this login.
        int checks = server.hits("sys/userVip/check");
        MainActivity main = loginAs("13800000001", "Driver123");
        assertTrue(TestBackend.idleUntil(() -> server.hits("sys/config/findPfType") > 0)); // pfType 1: bought in the app
        assertTrue(TestBackend.idleUntil(() -> server.hits("sys/userVip/check") > checks));
        // The check's reply changes nothing on screen, so settle gives it time to land before
        // Home's study module is tapped.
        settle();
        // lapsed, it no longer holds: Home's study asks for a membership, and 买会员 opens the membership screen
        JobUi.tapModule(main, R.id.fg_home_sgv_study, 20100004);
        assertEquals("您所属企业需购买会员", JobUi.dialogText());
        JobUi.confirm();
        MemberMsgActivity member = JobUi.follow(main, MemberMsgActivity.class);
        ActivityController<MemberMsgActivity> c = JobUi.last();
        RecyclerView meals = member.findViewById(R.id.acMemberInfoRvSetmeal);
        assertTrue(TestBackend.idleUntil(() -> meals.getAdapter() != null && meals.getAdapter().getItemCount() == 2));
        View year = JobUi.rowOnScreen(member, R.id.acMemberInfoRvSetmeal, "12个月"); // the screen gives the packages room
        tap(year);
        // Counting buyVIP hits just before the buy tap lets the assertion after it show that no
        // order was sent.
        int orders = server.hits("app/buyVIP");
        tap(member.findViewById(R.id.acMemberInfoLlStatement));
        // The statement popup must be confirmed through hadMakeStatement before the buy button
        // goes on, as the next test shows.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.hadMakeStatement));
        // Waits past the one-second tap guard so the buy tap is not ignored.
        Thread.sleep(1100);
        tap(member.findViewById(R.id.acMemberInfoTvBuyMember));
        // no WeChat on this device: the app orders nothing and the user stays unpaid
        assertEquals("该微信版本不支持微信支付", dialogText());
        assertEquals(orders, server.hits("app/buyVIP"));
        // A single userVip row for the driver means the lapsed membership seeded above and no new
        // one.
        assertEquals(1, server.getStore().where("userVip", "userId", "U-DRIVER-1").size()); // the lapsed one only
        try {
            // what WeChat's pay would do here: the order the screen would send for the package chosen, paid
            java.lang.reflect.Field pack = MemberMsgActivity.class.getDeclaredField("tivpSn"), money = MemberMsgActivity.class.getDeclaredField("money");
            pack.setAccessible(true);
            money.setAccessible(true);
            okhttp3.FormBody order = new okhttp3.FormBody.Builder().add("tivpSn", (String) pack.get(member)).add("userId", "U-DRIVER-1")
                    .add("orgId", "ORG-1").add("payWay", "2").add("money", (String) money.get(member)).add("payType", "APP").build();
            // The order is posted straight to the backend with OkHttp, and the msg field of the
            // JSON reply is handed to server.payBill to settle that bill.
            try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.getUrl() + "app/buyVIP").post(order).build()).execute()) {
                server.payBill(JSONObject.parseObject(r.body().string()).getString("msg"));
            }
            // Pausing and resuming the screen is what lets it reload its payment records after the
            // bill is paid.
            c.pause().resume();
            RecyclerView records = member.findViewById(R.id.acMemberInfoRvPayRecord);
            // Two items: the refresh header and the one new payment.
            assertTrue(TestBackend.idleUntil(() -> records.getAdapter() != null && records.getAdapter().getItemCount() == 2));
            assertEquals("充值时间：" + new SimpleDateFormat("yyyy-MM-dd").format(new Date()),
                    textOfRow(records, 1, R.id.itemMineLastPayTvTime).getText().toString());
            // The expected end date is today plus twelve months by Calendar.add on the test
            // machine's clock, so the test and the app must agree on today's date.
            java.util.Calendar end = java.util.Calendar.getInstance();
            end.add(java.util.Calendar.MONTH, 12); // the package bought: twelve months
            assertEquals("到期时间：" + new SimpleDateFormat("yyyy-MM-dd").format(end.getTime()),
                    textOfRow(records, 1, R.id.itemMineLastPayTvExpireTime).getText().toString());
            // the new membership holds: Home's study no longer asks for one
            int asked = server.hits("sys/userVip/check");
            // A fresh login makes the app check the membership again with the new userVip row in
            // place.
            MainActivity again = loginAs("13800000001", "Driver123");
            assertTrue(TestBackend.idleUntil(() -> server.hits("sys/userVip/check") > asked));
            settle();
            JobUi.tapModule(again, R.id.fg_home_sgv_study, 20100004);
            // Any dialog text other than the membership demand passes, including null when no
            // dialog is showing.
            assertTrue(String.valueOf(JobUi.dialogText()), !"您所属企业需购买会员".equals(JobUi.dialogText()));
        } finally {
            // The organization's settings, the driver's userVip rows and the vip bills are reset
            // even when an assertion failed, so later tests see the seeded store.
            org.fluentPut("feeType", 1).put("mtIndvPayWay", 1);
            server.getStore().table("userVip").removeIf(v -> "U-DRIVER-1".equals(v.getString("userId")));
            server.getStore().table("firmBill").removeIf(b -> "vip".equals(b.getString("kind")));
        }
    }

    @Test
    public void membershipPurchaseNeedsTheStatementAndAPackage() throws Exception {
        MainActivity main = loginAs("13800000001", "Driver123");
        int orders = server.hits("app/buyVIP"); // the purchase test's own order (as WeChat's pay) may have come before
        ActivityController<MemberMsgActivity> c = tapRow(main, R.id.fg_mine_rl_member, MemberMsgActivity.class);
        MemberMsgActivity member = c.get();
        // Tapping buy before the statement is confirmed shows the statement popup instead of
        // ordering.
        Thread.sleep(1100);
        tap(member.findViewById(R.id.acMemberInfoTvBuyMember));
        PopupWindow statement = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(statement.isShowing());
        tap(statement.getContentView().findViewById(R.id.hadMakeStatement));
        Thread.sleep(1100);
        tap(member.findViewById(R.id.acMemberInfoTvBuyMember));
        // With the statement confirmed but no package picked, a toast asks for the package and
        // buyVIP is not hit.
        assertEquals("请选择会员充值类型", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, server.hits("app/buyVIP"));
    }

    @Test
    public void promotionCodeShowsTheRegistrationQrAndSavesIt() throws Exception {
        MainActivity main = loginAs("13800000004", "Driver123"); // a Jiangsu company (adId 32…) shows the row
        assertEquals(View.VISIBLE, mineTab(main).findViewById(R.id.fg_mine_rl_promotion_code).getVisibility());
        PromotionCodeActivity screen = tapRow(main, R.id.fg_mine_rl_promotion_code, PromotionCodeActivity.class).get();
        // Reads the bitmap drawn into ac_pcode_iv as ARGB pixels for ZXing's RGBLuminanceSource;
        // the PURE_BARCODE hint suits an image that holds only the code.
        Bitmap qr = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.ac_pcode_iv)).getDrawable()).getBitmap();
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px))), java.util.Map.of(DecodeHintType.PURE_BARCODE, true)).getText(); // a drawn code, whole
        // The code's text is the backend's base URL plus the registration path, so the expectation
        // follows whatever URL the test server has.
        assertEquals(server.getUrl() + "wx/toReg?uoSn=13", text);

        ShadowEnvironment.addExternalDir("sdcard"); // a device's shared storage
        // Storage permissions are granted first so the save is not stopped by a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(screen.findViewById(R.id.ac_pcode_tv));
        assertEquals("保存相册成功", ShadowToast.getTextOfLatestToast());
        // Looks in a drivertransport folder under the public Pictures directory; exactly one file
        // means one tap saved one image.
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "drivertransport").listFiles();
        assertEquals(1, saved.length);
    }

    /** Runs the face test of the second driver, whose head photo holds headPhoto, with the camera seeing face. */
    private String faceTest(File headPhoto, File face) throws Exception {
        // Returns the toast text when headPhoto is null, or else the text of the result view once
        // it fills.
        JSONObject user = server.getStore().first("user", "userId", "U-DRIVER-3");
        // The face.liveness.image property is set for the duration of the run and cleared in
        // finally.
        System.setProperty("face.liveness.image", face.getPath());
        try {
            // A null headPhoto leaves photoUrl empty, the case in which the start button only
            // shows a toast.
            user.put("photoUrl", headPhoto == null ? "" : server.saveFile("head.jpg", Files.readAllBytes(headPhoto.toPath())));
            MainActivity main = loginAs("13800000004", "Driver123");
            // The getUser count is taken before the AI test screen opens, so the wait below sees
            // that screen's own request.
            int before = server.hits("app/getUser");
            AITestActivity screen = tapRow(main, R.id.fg_mine_rl_aitest, AITestActivity.class).get();
            assertTrue(TestBackend.idleUntil(() -> server.hits("app/getUser") > before));
            settle();
            tap(screen.findViewById(R.id.ac_aitest_tv_start));
            if (headPhoto == null) return ShadowToast.getTextOfLatestToast();
            Intent liveness = shadowOf(screen).getNextStartedActivityForResult().intent;
            assertEquals(FaceLivenessExpNowmActivity.class.getName(), liveness.getComponent().getClassName());
            // The liveness screen is built from the captured Intent, and once it finishes its
            // result code and Intent are passed back to the AI test screen with receiveResult.
            FaceLivenessExpNowmActivity camera = Robolectric.buildActivity(FaceLivenessExpNowmActivity.class, liveness).setup().get();
            assertTrue(TestBackend.idleUntil(camera::isFinishing));
            shadowOf(screen).receiveResult(liveness, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
            TextView result = screen.findViewById(R.id.ac_aitest_tv_result);
            assertTrue(TestBackend.idleUntil(() -> result.getText().length() > 0));
            return result.getText().toString();
        } finally {
            System.clearProperty("face.liveness.image");
            // photoUrl is emptied afterwards even when the run failed, so the next call starts
            // with no head photo.
            user.put("photoUrl", "");
        }
    }

    @Test
    public void faceTestMatchesTheSnapshotWithTheHeadPhoto() throws Exception {
        File face = jpeg(Color.rgb(200, 160, 120));
        assertEquals("人脸识别成功！", faceTest(face, face));
    }

    @Test
    public void faceTestNeedsAHeadPhotoAndRefusesAnotherFace() throws Exception {
        assertEquals("请先上传您的个人照片", faceTest(null, jpeg(Color.GRAY)));
        // Both cases run in one test; each faceTest call logs in again and resets the photo URL
        // when it ends.
        assertEquals("人脸比对失败，请本人拍照", faceTest(jpeg(Color.rgb(200, 160, 120)), jpeg(Color.GRAY)));
    }

    @Test
    public void learningResumeListsTheCompaniesAndOpensTheirLearningRecords() throws Exception {
        MainActivity main = loginAs("13800000001", "Driver123");
        CurriculumVitaeActivity screen = tapRow(main, R.id.fg_mine_rl_curriculum_vitae, CurriculumVitaeActivity.class).get();
        ListView list = screen.findViewById(R.id.lv_curriculum);
        assertTrue(TestBackend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1));
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("蓉安道路运输有限公司", ((TextView) row.findViewById(R.id.tv_orgname)).getText().toString());
        assertEquals("注册", ((TextView) row.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("2023年01月01日", ((TextView) row.findViewById(R.id.tv_date)).getText().toString());
        Thread.sleep(1100);
        tap(row.findViewById(R.id.tv_learn));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SpecifiedLearnRecordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ORG-1", next.getStringExtra("orgId"));
        SpecifiedLearnRecordActivity records = Robolectric.buildActivity(SpecifiedLearnRecordActivity.class, next).setup().get();
        RecyclerView plans = records.findViewById(R.id.lv_specified);
        assertTrue(TestBackend.idleUntil(() -> plans.getAdapter() != null && plans.getAdapter().getItemCount() > 2));
        assertEquals("日常培训", textOfRow(plans, 1, R.id.tv_title).getText().toString());
    }
}
