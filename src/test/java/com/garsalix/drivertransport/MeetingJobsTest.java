/*
 * Drives the meeting screens under Robolectric against a test backend and then checks the backend
 * store's rows. Each test logs in as the driver, manager or unit account, opens the meetings
 * module, taps through the screens, and asserts on the dialogs, toasts and records that result.
 * setUp starts the backend, grants camera and location permissions, and gives all three users a
 * saved head photo and signature. tearDown blanks those again and clears the location.address
 * property. Tests that change seeded rows put the old values back in finally blocks, so the seeded
 * values return whether the assertions pass or fail.
 */
package com.garsalix.drivertransport;

import static com.garsalix.drivertransport.JobUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.drivertransport.SubActivity.MyMeetingActivity;
import com.garsalix.drivertransport.SubActivity.MyMeetingSignActivity;
import com.garsalix.drivertransport.SubActivity.MymeetingChooseActivity;
import com.garsalix.drivertransport.SubActivity.MymeetingChooseOrgActivity;
import com.garsalix.drivertransport.SubActivity.MymeetingChooseOrgmoreActivity;
import com.garsalix.drivertransport.SubActivity.MymeetingOrgCreateActivity;
import com.garsalix.drivertransport.SubActivity.MymeetphotoActivity;
import com.garsalix.drivertransport.SubActivity.MymeetingCreateActivity;
import com.garsalix.drivertransport.SubActivity.SubMyMeetingActivity;
import com.garsalix.drivertransport.SubActivity.TakefacePhotoActivity;
import com.garsalix.drivertransport.activity.MainActivity;
import com.garsalix.drivertransport.live.LivePlayActivity;
import com.garsalix.drivertransport.live.VideoListActivity;
import com.garsalix.drivertransport.live.VideodetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

/** Safety meetings: attending one (details, materials, attendance, signature) and creating one with its attendees. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = OnSiteJobsTest.SiteGeocoder.class) // the device's geocoder: a position reads as location.address
public class MeetingJobsTest {
    /**
     * Started anew in setUp. The tests rely on its store handing back live rows: a row such as an
     * attendee is fetched before the screens act and read again afterwards to see what the app
     * wrote.
     */
    private BackendServer server;
    /**
     * The three seeded accounts whose photoUrl and signUrl setUp fills and tearDown blanks. The
     * tests also compare attendee rows against driver's signUrl.
     */
    private JSONObject driver, manager, unit;

    @Before
    public void setUp() throws Exception {
        // Starts the backend before anything logs in, because loginAs and every store lookup below
        // go through it.
        server = TestBackend.start();
        // Granted up front so the camera and location steps proceed without a permission prompt
        // interrupting the tapped flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // both have a head photo and a signature, which the meeting module asks for first
        driver = server.getStore().first("user", "userId", "U-DRIVER-1");
        manager = server.getStore().first("user", "userId", "U-MANAGER-1");
        unit = server.getStore().first("user", "userId", "U-UNIT-1");
        // The one-byte contents only have to exist as saved files. The value kept on each user is
        // whatever saveFile returns, which readFile later accepts.
        for (JSONObject u : new JSONObject[]{driver, manager, unit}) {
            u.put("photoUrl", server.saveFile("head.jpg", new byte[]{1}));
            u.put("signUrl", server.saveFile("sign.png", new byte[]{2}));
        }
    }

    @After
    public void tearDown() {
        // deviceAt sets this property, and the configured geocoder shadow reads it. Clearing it
        // stops one test's address from leaking into another.
        System.clearProperty("location.address");
        for (JSONObject u : new JSONObject[]{driver, manager, unit}) {
            // Blanked to empty strings rather than removed, matching how the finally blocks reset
            // attendee rows.
            u.put("photoUrl", "");
            u.put("signUrl", "");
        }
    }

    /**
     * Shared entry for every test: logs in with the given account, then opens the module by its
     * id, expecting MyMeetingActivity to be what appears.
     */
    private MyMeetingActivity openMeetings(String account, String pwd) throws Exception {
        MainActivity main = loginAs(account, pwd);
        return openModule(main, 20200008, MyMeetingActivity.class);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the camera's photo keeps its pixels, so the face comparison sees the face
    public void j49DriverAttendsAMeetingWithAFacePhotoAndSigns() throws Exception {
        // The attendee row the assertions watch. The test reads amMark, signPicUrl and photoUrl on
        // it after the screens act, and restores them in the finally block.
        JSONObject me = server.getStore().first("orgMeetingUser", "sn", 1721);
        // the camera sees the face of the driver's head photo
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        // Draws a filled disc of radius 20 in one colour on a dark background, since 400 is 20
        // squared. For example, pixel (40,40) gives 64+64=128, under 400, so it is inside; (0,0)
        // gives 2048, so it is outside.
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) picture.setRGB(x, y, (x - 32) * (x - 32) + (y - 32) * (y - 32) < 400 ? 0xD8A070 : 0x404040);
        java.io.File shot = java.io.File.createTempFile("face", ".jpg");
        javax.imageio.ImageIO.write(picture, "jpg", shot);
        // Points the camera at the drawn file for the duration of this test. The finally block
        // clears the property again.
        System.setProperty("camera.image", shot.getPath());
        // The head photo is saved from the very bytes the camera will return, so the face
        // comparison is made between identical images.
        driver.put("photoUrl", server.saveFile("head.jpg", java.nio.file.Files.readAllBytes(shot.toPath())));
        try {
            MyMeetingActivity meetings = openMeetings("13800000001", "Driver123");
            View row = shownRow(meetings, R.id.lv_meetting, "本月安全例会");
            tap(row);
            SubMyMeetingActivity meeting = follow(meetings, SubMyMeetingActivity.class);
            TextView name = meeting.findViewById(R.id.tv_meetingName);
            // idleUntil keeps the looper running until the condition holds, because the meeting's
            // details arrive from the backend asynchronously.
            assertTrue(TestBackend.idleUntil(() -> "本月安全例会".equals(name.getText().toString())));
            // the meeting's video can be watched from here
            View videos = meeting.findViewById(R.id.ac_submyMeeting_tv_toVideoList);
            assertTrue(TestBackend.idleUntil(() -> videos.getVisibility() == View.VISIBLE));
            tap(videos);
            VideoListActivity list = follow(meeting, VideoListActivity.class);
            androidx.recyclerview.widget.RecyclerView clips = list.findViewById(R.id.ac_videoList_rv);
            // Exactly one clip is expected for this meeting before its row is tapped.
            assertTrue(TestBackend.idleUntil(() -> clips.getAdapter() != null && clips.getAdapter().getItemCount() == 1));
            tap(rowAt(clips, 0));
            // its replay lists the video's comments (none: nothing adds one), not a failure
            VideodetailActivity replay = follow(list, VideodetailActivity.class);
            androidx.recyclerview.widget.RecyclerView comments = replay.findViewById(R.id.ac_videoDetail_rv);
            assertTrue(TestBackend.idleUntil(() -> comments.getAdapter() != null));
            assertEquals(0, comments.getAdapter().getItemCount());
            // A null dialog text shows that the empty comment list did not raise an error dialog.
            assertNull(dialogText());
            // the meeting asks for a photo: opened, the driver is not yet present
            assertEquals(0, me.getIntValue("amMark"));
            // the face photo, compared with the head photo, then the driver's own signature: present
            tap(meeting, R.id.tv_meet32);
            MymeetphotoActivity photo = follow(meeting, MymeetphotoActivity.class);
            // The camera intent is not run by itself: the test opens TakefacePhotoActivity with
            // it, idles the looper so it finishes, and hands its result code and intent back to
            // the photo screen.
            Intent camera = started(photo);
            TakefacePhotoActivity face = open(TakefacePhotoActivity.class, camera);
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(photo).receiveResult(camera, shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());
            // Attendance is recorded asynchronously after the upload, so the test polls until
            // amMark becomes 1.
            assertTrue(TestBackend.idleUntil(() -> me.getIntValue("amMark") == 1));
            assertEquals(driver.getString("signUrl"), me.getString("signPicUrl"));
            assertTrue(server.readFile(me.getString("photoUrl")).length > 0);
        } finally {
            System.clearProperty("camera.image");
            // Resets the attendee row whatever the outcome, so the next test starts with the
            // driver absent and with no photo or signature.
            me.putAll(java.util.Map.of("amMark", 0, "signPicUrl", "", "photoUrl", ""));
        }
    }

    /** Puts the device at latitude/longitude, whose address reads as address. */
    private static void deviceAt(double latitude, double longitude, String address) {
        // Enables the GPS provider and simulates a fix stamped with the current time, so a
        // location request made by the app is answered by this position.
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(here);
        // The configured geocoder shadow turns any position into this address, so the sign-in
        // screen shows exactly this text.
        System.setProperty("location.address", address);
    }

    @Test
    public void j49DriverSignsInByTheMeetingsQrCode() throws Exception {
        // Scanning meeting 1720 records the sign-in on this attendee row, 1721, as the assertions
        // at the end show.
        JSONObject me = server.getStore().first("orgMeetingUser", "sn", 1721);
        try {
            deviceAt(30.657, 104.066, "公司三楼会议室"); // at the meeting's place
            MyMeetingActivity meetings = openMeetings("13800000001", "Driver123");
            tap(meetings, R.id.ac_meet_iv_scan);
            // the scanner hands back the meeting's code
            Intent scan = started(meetings);
            // Confirms that the scan button launched the zxing CaptureActivity before its result
            // is faked.
            assertEquals(org.chris.zxing.library.CaptureActivity.class.getName(), scan.getComponent().getClassName());
            // The scanned text travels back under the extra key zxingScanResult. omSn=1720 selects
            // the meeting to sign into.
            shadowOf(meetings).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("zxingScanResult", "omSn=1720"));
            MyMeetingSignActivity sign = follow(meetings, MyMeetingSignActivity.class);
            TextView address = sign.findViewById(R.id.ac_onsite_scan_tv_address);
            assertTrue(TestBackend.idleUntil(() -> "公司三楼会议室".equals(address.getText().toString())));
            // a sign-in needs its head photo
            tap(sign, R.id.ac_onsite_scan_tv_confirm);
            // Confirming before any photo is taken is refused with this dialog. It is dismissed so
            // the next dialogText reads a fresh one.
            assertEquals("请上传签到头像！", dialogText());
            ShadowDialog.getLatestDialog().dismiss();
            tap(sign, R.id.ac_onsite_scan_iv_toTakePhoto);
            Intent camera = started(sign);
            TakefacePhotoActivity face = open(TakefacePhotoActivity.class, camera);
            shadowOf(Looper.getMainLooper()).idle();
            shadowOf(sign).receiveResult(camera, shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());
            // The uploaded photo's url lives only in the private field photoUrl, so it is read by
            // reflection. The wait ends once the upload has filled it.
            java.lang.reflect.Field photo = MyMeetingSignActivity.class.getDeclaredField("photoUrl");
            photo.setAccessible(true);
            assertTrue(TestBackend.idleUntil(() -> {
                try {
                    return !((String) photo.get(sign)).isEmpty();
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            }));
            // a cleared signature is not sent; 导入签名 takes the driver's own again
            tap(sign, R.id.tv_clear);
            tap(sign, R.id.ac_onsite_scan_tv_confirm);
            // With the pad cleared, confirming is refused with the signature message instead of
            // sending.
            assertEquals("请上传签名!", dialogText());
            ShadowDialog.getLatestDialog().dismiss();
            tap(sign, R.id.ac_onsite_tv_import_sign);
            // the driver's own signature is taken over
            tap(sign, R.id.ac_onsite_scan_tv_confirm);
            // Success shows up as this toast, after which the screen finishes and the row carries
            // the driver's signUrl and a readable photo.
            assertTrue(TestBackend.idleUntil(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast())));
            assertTrue(sign.isFinishing());
            assertEquals(1, me.getIntValue("amMark"));
            assertEquals(driver.getString("signUrl"), me.getString("signPicUrl"));
            assertTrue(server.readFile(me.getString("photoUrl")).length > 0);
        } finally {
            me.putAll(java.util.Map.of("amMark", 0, "signPicUrl", "", "photoUrl", ""));
        }
    }

    @Test
    public void j49AMeetingThatHasNotBegunDoesNotOpen() throws Exception {
        MyMeetingActivity meetings = openMeetings("13800000001", "Driver123");
        tap(shownRow(meetings, R.id.lv_meetting, "春运动员安全例会"));
        // Tapping a meeting that has not started only shows this dialog; the assertion below
        // checks that no screen was started.
        assertEquals("会议暂未开始，请等待！", dialogText());
        assertNull(shadowOf(meetings).getNextStartedActivity());
    }

    @Test
    public void j49APaidLiveMeetingOpensOnlyOnceItsViewingIsPaid() throws Exception {
        JSONObject org = server.getStore().first("organization", "orgId", "ORG-1");
        JSONObject me = server.getStore().first("orgMeetingUser", "sn", 1734);
        // With lmFeeType 2, each viewer pays. The finally block sets it back to 1 and clears the
        // attendee's payMark.
        org.put("lmFeeType", 2); // each viewer pays for a live meeting
        try {
            MyMeetingActivity meetings = openMeetings("13800000001", "Driver123");
            // one hour of viewing costs 1; the meeting runs 24 hours
            tap(shownRow(meetings, R.id.lv_meetting, "危货运输直播培训会"));
            PopupWindow pw = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // The price shown is hours times the hourly cost: 24 hours at 1 each gives 24.0.
            assertEquals("进入直播会议，您需要付费24.0元", ((TextView) pw.getContentView().findViewById(R.id.dialog_meetlive_meeting_tv_tishi)).getText().toString());
            pw.getContentView().findViewById(R.id.dialog_meetlive_meeting_tv_ok).performClick();
            // an unpaid order for the viewing goes to WeChat Pay; the meeting does not open
            assertTrue(TestBackend.idleUntil(() -> !server.getStore().where("firmBill", "kind", "meet", "itemSn", "1734").isEmpty()));
            JSONObject bill = server.getStore().where("firmBill", "kind", "meet", "itemSn", "1734").get(0);
            // state 0 marks the bill unpaid. The meetings screen then finishes without opening the
            // meeting.
            assertEquals(0, bill.getIntValue("state"));
            assertTrue(TestBackend.idleUntil(meetings::isFinishing));
            assertNull(shadowOf(meetings).getNextStartedActivity());
            // once paid (the pay platform's answer, here the test's own call), the meeting opens
            server.payBill(bill.getString("billNo"));
            // The screen closed itself, so after payment a fresh login reopens the list, and
            // tapping the same row now leads into the meeting.
            MyMeetingActivity again = openMeetings("13800000001", "Driver123");
            tap(shownRow(again, R.id.lv_meetting, "危货运输直播培训会"));
            SubMyMeetingActivity meeting = follow(again, SubMyMeetingActivity.class);
            // 观看直播 opens the live player (no video here)
            tap(meeting, R.id.ac_submyMeeting_tv_toLive);
            // The live player receives the meeting's sn, 1733, as omSn. That differs from the
            // attendee row 1734 that the bill referred to.
            assertEquals("1733", follow(meeting, LivePlayActivity.class).getIntent().getStringExtra("omSn"));
        } finally {
            org.put("lmFeeType", 1);
            me.put("payMark", 0);
        }
    }

    @Test
    public void j49APaidLiveMeetingWithoutItsPriceAsksToWait() throws Exception {
        JSONObject org = server.getStore().first("organization", "orgId", "ORG-1");
        JSONObject price = server.getStore().first("meetingVedioPrice", "orgId", "ORG-1");
        org.put("lmFeeType", 2); // each viewer pays for a live meeting
        // Blanking orgId makes the company's price row unfindable by its company. The finally
        // block puts ORG-1 back.
        price.put("orgId", ""); // the company has no live price
        try {
            MyMeetingActivity meetings = openMeetings("13800000001", "Driver123");
            tap(shownRow(meetings, R.id.lv_meetting, "危货运输直播培训会"));
            // Without a price, tapping the paid meeting only shows this wait message and starts
            // nothing.
            assertEquals("正在获取直播价格，请稍后重试！", dialogText());
            assertNull(shadowOf(meetings).getNextStartedActivity());
        } finally {
            price.put("orgId", "ORG-1");
            org.put("lmFeeType", 1);
        }
    }

    /** The manager's meeting form, opened from 例会管理 › 创建, with the meeting kinds loaded. */
    private MymeetingCreateActivity openCreate() throws Exception {
        // Uses the manager account, whose meetings screen offers the create button tapped next.
        MyMeetingActivity meetings = openMeetings("13800000002", "Manager123");
        tap(meetings, R.id.ac_my_meeting_tv_create);
        MymeetingCreateActivity create = follow(meetings, MymeetingCreateActivity.class);
        Spinner kinds = create.findViewById(R.id.ac_my_meeting_create_sp_mf_name);
        // The form is usable only once the meeting-kind spinner has loaded its three entries from
        // the backend; later tests select index 2 of them.
        assertTrue(TestBackend.idleUntil(() -> kinds.getAdapter() != null && kinds.getAdapter().getCount() == 3));
        return create;
    }

    @Test
    public void j50ManagerCreatesAMeetingWithAnAttendee() throws Exception {
        MymeetingCreateActivity create = openCreate();
        ((EditText) create.findViewById(R.id.ac_my_meeting_create_et_meet_name)).setText("十二月驾驶员安全例会");
        // the photo choice starts at 强制拍照, and one choice clears the other
        RadioButton force = create.findViewById(R.id.ac_my_meeting_create_rb_force), free = create.findViewById(R.id.ac_my_meeting_create_rb_un_force);
        // The form starts on the forced-photo choice. Tapping the other option and then back
        // checks that the two radio buttons exclude each other.
        assertTrue(force.isChecked());
        tap(free);
        tap(force);
        assertFalse(free.isChecked());
        // a meeting needs its attendees first
        tap(create, R.id.ac_my_meeting_create_tv_confirmbtn);
        // Confirming with no attendees is refused with this dialog.
        assertEquals("请选择参会人员", dialogText());
        // 参会人员: the meeting is saved and the attendee chooser opens on it
        tap(create, R.id.ac_my_meeting_create_tv_choose_meet_user);
        MymeetingChooseActivity choose = follow(create, MymeetingChooseActivity.class);
        View wang = rowOnScreen(choose, R.id.ac_my_meet_choose_rv, "王师傅");
        // A row is selected by tapping its first ImageView, found by firstImage.
        tap(firstImage(wang));
        tap(choose, R.id.ac_my_meet_choose_tv_add_choose);
        assertTrue(TestBackend.idleUntil(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast())));
        // back on the form: confirm saves it and closes
        tap(create, R.id.ac_my_meeting_create_tv_confirmbtn);
        assertTrue(TestBackend.idleUntil(create::isFinishing));
        // Exactly one meeting with this name must exist, owned by ORG-1, with forcePhotoMark 1
        // from the forced-photo choice, and with an attendee row for U-DRIVER-2, the chosen row.
        List<JSONObject> made = server.getStore().where("orgMeeting", "meetName", "十二月驾驶员安全例会");
        assertEquals(1, made.size());
        assertEquals("ORG-1", made.get(0).getString("orgId"));
        assertEquals(1, made.get(0).getIntValue("forcePhotoMark"));
        assertEquals(1, server.getStore().where("orgMeetingUser", "meetSn", made.get(0).getString("sn"), "userId", "U-DRIVER-2").size());
    }

    @Test
    public void j50ALiveMeetingIsPaidFromTheCompanysBalance() throws Exception {
        JSONObject org = server.getStore().first("organization", "orgId", "ORG-1");
        try {
            MymeetingCreateActivity create = openCreate();
            ((EditText) create.findViewById(R.id.ac_my_meeting_create_et_meet_name)).setText("十二月直播安全例会");
            Spinner kinds = create.findViewById(R.id.ac_my_meeting_create_sp_mf_name);
            // Index 2 is the third loaded kind. Idling lets the selection's listener run before
            // the form is confirmed.
            kinds.setSelection(2); // 直播会议: the manager is the anchor
            shadowOf(Looper.getMainLooper()).idle();
            // the company has no balance: one hour costs 10 to push and 1 for each of its practitioners to watch
            int practitioners = server.getStore().where("userOrg", "orgId", "ORG-1", "eeMark", "1").size();
            confirmLiveCost(create, (10 + practitioners) + "元");
            // With a balance of 0, confirming shows this dialog text, quotes included, and no
            // meeting row is written.
            assertEquals("'企业账户余额不足'", dialogText());
            assertTrue(server.getStore().where("orgMeeting", "meetName", "十二月直播安全例会").isEmpty());
            // A balance of 30 covers the cost, so the second confirm goes through.
            org.put("balance", 30.0);
            confirmLiveCost(create, (10 + practitioners) + "元");
            assertTrue(TestBackend.idleUntil(create::isFinishing));
            JSONObject made = server.getStore().where("orgMeeting", "meetName", "十二月直播安全例会").get(0);
            assertEquals(112003, made.getIntValue("mfId"));
            // The cost is taken from the balance: 30 − (10 + n) = 20 − n. With n = 5 that leaves
            // 15.
            assertEquals(20.0 - practitioners, org.getDoubleValue("balance"), 0.001);
            // the anchor and all the company's practitioners attend
            assertEquals(1 + practitioners, server.getStore().where("orgMeetingUser", "meetSn", made.getString("sn")).size());
        } finally {
            // Restores the empty balance so the insufficient-balance path holds for the next run.
            org.put("balance", 0.0);
        }
    }

    @Test
    public void j50UnitCallsACompanyToItsMeeting() throws Exception {
        MyMeetingActivity meetings = openMeetings("13800000021", "Unit123");
        tap(meetings, R.id.ac_my_meeting_tv_create);
        // The unit account's create button leads to the organisation form rather than
        // MymeetingCreateActivity.
        MymeetingOrgCreateActivity create = follow(meetings, MymeetingOrgCreateActivity.class);
        ((EditText) create.findViewById(R.id.ac_my_meeting_create_et_meet_name)).setText("全市道路货运企业安全例会");
        // the photo choice starts at 强制拍照, and one choice clears the other
        RadioButton force = create.findViewById(R.id.ac_my_meeting_create_rb_force), free = create.findViewById(R.id.ac_my_meeting_create_rb_unForce);
        assertTrue(force.isChecked());
        tap(free);
        tap(force);
        assertFalse(free.isChecked());
        // 参会人员: the meeting is saved and its companies are chosen
        tap(create, R.id.ac_my_meeting_create_tv_choose_meet_user);
        MymeetingChooseOrgActivity orgs = follow(create, MymeetingChooseOrgActivity.class);
        // Companies are chosen through a second list, opened from the org chooser; the company's
        // row there is picked by its first ImageView.
        tap(orgs, R.id.ac_my_meet_org_choose_tv_choose_org);
        MymeetingChooseOrgmoreActivity more = follow(orgs, MymeetingChooseOrgmoreActivity.class);
        tap(firstImage(rowWith(more, R.id.ac_my_meeting_cm_rv, "蓉安道路运输有限公司")));
        tap(more, R.id.ac_my_meeting_cm_tv_add);
        assertTrue(TestBackend.idleUntil(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast())));
        tap(create, R.id.ac_my_meeting_create_tv_confirmbtn);
        assertTrue(TestBackend.idleUntil(create::isFinishing));
        JSONObject made = server.getStore().where("orgMeeting", "meetName", "全市道路货运企业安全例会").get(0);
        // The meeting belongs to the unit's own org, and an orgMeetingOrg row links it to the
        // invited company ORG-1.
        assertEquals("ORG-UNIT-1", made.getString("orgId"));
        assertEquals(1, made.getIntValue("forcePhotoMark"));
        assertEquals(1, server.getStore().where("orgMeetingOrg", "meetSn", made.getString("sn"), "orgId", "ORG-1").size());
        // the company's driver finds the unit's meeting among his meetings
        assertTrue(texts(rowWith(openMeetings("13800000001", "Driver123"), R.id.lv_meetting, "全市道路货运企业安全例会")).contains("成都市交通运输局"));
    }

    /** Confirms the form of a live meeting: the cost popup shows the total, and its confirm is tapped. */
    private void confirmLiveCost(MymeetingCreateActivity create, String total) throws Exception {
        // Confirming a live meeting opens a cost popup rather than saving at once.
        tap(create, R.id.ac_my_meeting_create_tv_confirmbtn);
        // A one-element array lets the polling lambda store the popup it found, since a lambda may
        // only capture effectively final locals.
        PopupWindow[] pw = new PopupWindow[1];
        // The latest popup only counts once it is showing and holds the total-money view. Any
        // earlier popup without that view keeps the wait going.
        assertTrue(TestBackend.idleUntil(() -> (pw[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && pw[0].isShowing() && pw[0].getContentView().findViewById(R.id.dl_meeting1_all_money) != null));
        assertEquals(total, ((TextView) pw[0].getContentView().findViewById(R.id.dl_meeting1_all_money)).getText().toString());
        // Idling after the click lets the save request and its response run before the caller
        // asserts.
        pw[0].getContentView().findViewById(R.id.dl_meeting1_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first, pre-order search for the first ImageView under v, returning null if there is
     * none. For example, a row of [TextView, FrameLayout[ImageView]] yields that inner ImageView.
     */
    private static View firstImage(View v) {
        if (v instanceof ImageView) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = firstImage(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }
}
