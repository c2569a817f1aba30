/*
 * Robolectric tests that drive the app's freight screens against a backend started fresh for each
 * test: grabbing and running a freight order, accepting waybills, publishing and assigning orders,
 * and handing in unloading records. Each test logs in, opens a module through the JobUi helpers,
 * then taps views. TestBackend.idleUntil polls until the app's calls settle and a toast, a dialog,
 * a view state or a store record matches. Records returned by the server's store are live objects,
 * so tests edit them to set up a case and read them to check what the app sent. Every such edit is
 * undone in a finally block so later tests see the seeded data. setUp and tearDown grant and then
 * reset the organization's function flags around each test.
 */
package com.garsalix.drivertransport;

import static com.garsalix.drivertransport.JobUi.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.drivertransport.SubActivity.FreightOrderActivity;
import com.garsalix.drivertransport.SubActivity.ManageFreightorderDetailActivity;
import com.garsalix.drivertransport.SubActivity.ManageFreightorderListActivity;
import com.garsalix.drivertransport.SubActivity.MyFreightOrderActivity;
import com.garsalix.drivertransport.SubActivity.TakePhotoVehTee1Activity;
import com.garsalix.drivertransport.SubActivity.TakeResPhotoActivity;
import com.garsalix.drivertransport.SubActivity.UnloadingRecordDetailActivity;
import com.garsalix.drivertransport.SubActivity.UnloadingRecordListActivity;
import com.garsalix.drivertransport.SubActivity.WaybillDetailActivity;
import com.garsalix.drivertransport.SubActivity.WaybillListActivity;
import com.garsalix.drivertransport.activity.MainActivity;
import com.garsalix.drivertransport.activity.SplashActivity;
import com.garsalix.drivertransport.bean.AppModule;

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

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;

/** Freight jobs: grabbing and running a freight order, waybills, publishing orders, loading/unloading records. */
@RunWith(RobolectricTestRunner.class)
public class FreightJobsTest {
    /**
     * The in-process backend for the current test; its store is read and edited directly by the
     * tests.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Started before anything else, since every login and screen below calls it.
        server = TestBackend.start();
        // FileProvider keeps the folders it resolved in a static cache; each test has its own app folders
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so reflection must open it and read it with a null
        // instance.
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // Granted up front so the photo steps reach the camera and storage code without stopping
        // at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the company has bought the functions behind Home's canCheck (for practitioners and managers)
        server.grantFunction("ORG-1", "eeExamPeriodMark");
        server.grantFunction("ORG-1", "adminExamPeriodMark");
    }

    @After
    public void tearDown() {
        // Clears on the live organization record the two function flags that setUp granted, so
        // they don't stay set in the store after this test.
        JSONObject org = server.getStore().first("organization", "orgId", "ORG-1");
        org.put("eeExamPeriodMark", 0);
        org.put("adminExamPeriodMark", 0);
    }

    @Test
    public void j78GrabAFreightOrderThenLoadAndUnloadWithPhotos() throws Exception {
        MainActivity main = StartTest.loginAsDriver();
        FreightOrderActivity orders = openModule(main, 20200051, FreightOrderActivity.class);
        // the published steel order: grabbed with the driver's only vehicle
        View steel = rowWith(orders, R.id.ac_waybill_rv, "货物名称：钢材");
        // Tapping the status label of a published order sends the grab.
        tap(steel.findViewById(R.id.tv_status));
        assertTrue(TestBackend.idleUntil(() -> "已抢单".equals(ShadowToast.getTextOfLatestToast())));
        // The grab is stored as a freightDriver record keyed by the order's sn and the driver's
        // userId; the plate comes from the driver's single bound vehicle.
        JSONObject grab = server.getStore().where("freightDriver", "fsn", "7801", "userId", "U-DRIVER-1").get(0);
        assertEquals("川A12345", grab.getString("plateNo"));
        assertEquals(0, grab.getIntValue("conMark"));
        // The row is looked up again on each poll, so the check reads the row currently shown
        // after the list refreshes, not a view captured earlier.
        assertTrue(TestBackend.idleUntil(() -> "待托运方确认".equals(((TextView) rowWith(orders, R.id.ac_waybill_rv, "货物名称：钢材").findViewById(R.id.tv_status)).getText().toString())));
        // my orders: the cement order the shipper confirmed, run from loading to unloading
        tap(orders.findViewById(R.id.ac_white_title_tv_right));
        // The title's right-hand button leads to the driver's own orders.
        MyFreightOrderActivity mine = follow(orders, MyFreightOrderActivity.class);
        tap(rowWith(mine, R.id.ac_waybill_rv, "货物名称：水泥"));
        WaybillDetailActivity waybill = follow(mine, WaybillDetailActivity.class);
        RecyclerView loaded = waybill.findViewById(R.id.ac_waybill_rv_load_goods);
        // Before any loading photo the list holds one item; after one upload it holds two.
        assertTrue(TestBackend.idleUntil(() -> loaded.getAdapter() != null && loaded.getAdapter().getItemCount() == 1));
        assertEquals("车牌号：川A12345", waybill.<TextView>findViewById(R.id.ac_waybill_tv_plate_no).getText().toString());
        // Setting out without loading photos is refused with a dialog instead of changing the
        // order.
        tap(waybill.findViewById(R.id.ac_waybill_tv_set_out));
        assertEquals("请上传装货资料", dialogText());
        ShadowDialog.getLatestDialog().dismiss();
        tap(waybill.findViewById(R.id.ac_waybill_iv_add_load_goods_pic));
        takePhoto(waybill, TakeResPhotoActivity.class);
        // fpType "1" marks the loading photo uploaded for order 7802; the unloading photo later
        // uses "2".
        assertTrue(TestBackend.idleUntil(() -> !server.getStore().where("freightPhoto", "freightSn", "7802", "fpType", "1").isEmpty()));
        assertTrue(TestBackend.idleUntil(() -> loaded.getAdapter().getItemCount() == 2));
        tap(waybill.findViewById(R.id.ac_waybill_tv_set_out));
        confirm();
        // Fetched after the confirmation so the poll below and the assertion read the same live
        // record.
        JSONObject cement = server.getStore().first("freight", "sn", 7802);
        assertTrue(TestBackend.idleUntil(() -> waybill.findViewById(R.id.ac_waybill_tv_finish).getVisibility() == View.VISIBLE));
        // The order's fmark moves to 3 on setting out and to 4 on finishing, as the checks below
        // show.
        assertEquals(3, cement.getIntValue("fmark"));
        tap(waybill.findViewById(R.id.ac_waybill_iv_add_un_load_pic));
        takePhoto(waybill, TakeResPhotoActivity.class);
        assertTrue(TestBackend.idleUntil(() -> !server.getStore().where("freightPhoto", "freightSn", "7802", "fpType", "2").isEmpty()));
        RecyclerView unloaded = waybill.findViewById(R.id.ac_waybill_rv_un_load);
        assertTrue(TestBackend.idleUntil(() -> unloaded.getAdapter().getItemCount() == 2));
        tap(waybill.findViewById(R.id.ac_waybill_tv_finish));
        confirm();
        assertTrue(TestBackend.idleUntil(() -> cement.getIntValue("fmark") == 4));
        assertTrue(TestBackend.idleUntil(() -> waybill.findViewById(R.id.ac_waybill_ll_finish).getVisibility() == View.VISIBLE));
    }

    @Test
    public void j78MyOrdersOfARangeWithoutOrdersShowNone() throws Exception {
        JSONObject cement = server.getStore().first("freight", "sn", 7802);
        // Puts the order's creation two years back, outside the half-year range but still inside
        // the 全部 range.
        cement.put("creationDate", System.currentTimeMillis() - 2L * 365 * 24 * 3600 * 1000); // ordered two years ago
        try {
            MainActivity main = StartTest.loginAsDriver();
            FreightOrderActivity orders = openModule(main, 20200051, FreightOrderActivity.class);
            tap(orders.findViewById(R.id.ac_white_title_tv_right));
            MyFreightOrderActivity mine = follow(orders, MyFreightOrderActivity.class);
            Spinner range = mine.findViewById(R.id.ac_waybill_sp);
            // The screen's first loads must finish before the range changes, or their late results
            // could replace the list the new selection asks for.
            assertTrue(TestBackend.idleUntil(() -> !TestBackend.callsRunning())); // the screen's own half-year lists come first
            range.setSelection(4); // 全部
            // rowWith is used as the check that the cement order is listed under 全部.
            rowWith(mine, R.id.ac_waybill_rv, "货物名称：水泥");
            range.setSelection(0); // 最近半年: no orders
            assertTrue(TestBackend.idleUntil(() -> mine.findViewById(R.id.tv_nodata).getVisibility() == View.VISIBLE));
            // With no orders the screen shows its empty view and leaves the list without an
            // adapter.
            assertNull(mine.<RecyclerView>findViewById(R.id.ac_waybill_rv).getAdapter());
        } finally {
            // Dropping the field restores the seeded record for the other tests.
            cement.remove("creationDate");
        }
    }

    @Test
    public void j79WaybillsAcceptTheAssignedOrderAndOpenIt() throws Exception {
        MainActivity main = StartTest.loginAsDriver();
        WaybillListActivity waybills = openModule(main, 20200048, WaybillListActivity.class);
        View fertiliser = rowWith(waybills, R.id.ac_waybill_rv, "货物名称：化肥");
        // The fertiliser row shows its pricing unit and amount before the order is accepted.
        assertEquals("计价 (吨)：20", ((TextView) fertiliser.findViewById(R.id.tv_goods_weight)).getText().toString());
        tap(fertiliser.findViewById(R.id.tv_accept_bill));
        assertEquals("是否确认接单", dialogText());
        confirm();
        WaybillDetailActivity waybill = follow(waybills, WaybillDetailActivity.class);
        // Accepting the assigned order sets its fmark to 2 before the detail screen is checked.
        assertEquals(2, server.getStore().first("freight", "sn", 7803).getIntValue("fmark"));
        // the order's details arrive after the screen opens (its 出发 shows from the start)
        assertTrue(TestBackend.idleUntil(() -> "120.0/吨".equals(waybill.<TextView>findViewById(R.id.ac_waybill_tv_unit_price).getText().toString())));
        assertEquals(View.VISIBLE, waybill.findViewById(R.id.ac_waybill_tv_set_out).getVisibility());
    }

    @Test
    public void j80PublishAFreightOrderAndAssignADriver() throws Exception {
        MainActivity main = loginAs("13800000002", "Manager123");
        openModule(main, 20200052, ManageFreightorderListActivity.class);
        // last() returns the controller of the screen just opened; it is kept so the list can
        // later be paused and resumed to make it reload.
        ActivityController<ManageFreightorderListActivity> listScreen = last();
        ManageFreightorderListActivity list = listScreen.get();
        tap(list.findViewById(R.id.ac_mfreightorder_list_tv_add));
        ManageFreightorderDetailActivity form = follow(list, ManageFreightorderDetailActivity.class);
        // the shipper comes from the manager's own record
        assertTrue(TestBackend.idleUntil(() -> "李经理".equals(form.<EditText>findViewById(R.id.ac_mfodetail_et_name).getText().toString())));
        tap(form.findViewById(R.id.ac_mfodetail_tv_save));
        // Saving an empty form stops at the first missing field, the goods name.
        assertEquals("请输入货物名称", dialogText());
        ShadowDialog.getLatestDialog().dismiss();
        form.<EditText>findViewById(R.id.ac_mfodetail_et_goods_name).setText("瓷砖");
        // The second pricing type uses the fixed price entered below, giving one trip whose
        // amounts both equal 800.
        tap(form.findViewById(R.id.ac_mfodetail_rb_type2));
        form.<EditText>findViewById(R.id.ac_mfodetail_et_fixed_price).setText("800");
        form.<EditText>findViewById(R.id.ac_mfodetail_et_depoist).setText("100");
        form.<EditText>findViewById(R.id.ac_mfodetail_et_load_area).setText("成都市武侯区人民南路2号");
        form.<EditText>findViewById(R.id.ac_mfodetail_et_un_load_area).setText("绵阳市涪城区临园路10号");
        tap(form.findViewById(R.id.ac_mfodetail_tv_load_date));
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so this picks 15 January 2027.
        day.updateDate(2027, 0, 15);
        tap(day.getButton(DialogInterface.BUTTON_POSITIVE));
        // Confirming the date opens a time picker; its preset time is accepted unchanged.
        tap(((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        tap(form.findViewById(R.id.ac_mfodetail_tv_save));
        // the addresses are resolved, then the order is saved unpublished after the form's delay
        assertTrue(TestBackend.idleUntil(() -> form.isFinishing()));
        JSONObject tiles = server.getStore().first("freight", "goodsName", "瓷砖");
        // The new order is saved with fmark 0, which the list's republish button then raises to 1.
        assertEquals(0, tiles.getIntValue("fmark"));
        assertEquals(800.0, tiles.getDoubleValue("price"), 0.01);
        // one trip at the fixed price, loaded at the chosen day and time
        assertEquals(1, tiles.getIntValue("freightCount"));
        assertEquals(800.0, tiles.getDoubleValue("damount"), 0.01);
        assertEquals(800.0, tiles.getDoubleValue("totalAmount"), 0.01);
        // The stored date string and the millisecond value must name the same moment, both read in
        // the JVM's default time zone.
        assertEquals(tiles.getString("preLoadDateStr"), new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(tiles.getLongValue("preLoadDate")));
        // Both latitudes come from the backend's address resolver for the two addresses typed
        // above.
        assertEquals(30.640, tiles.getDoubleValue("laLat"), 0.001);
        assertEquals(31.467, tiles.getDoubleValue("uaLat"), 0.001);
        assertEquals("U-MANAGER-1", tiles.getString("ouserId"));
        // publish it from the list
        listScreen.pause().resume(); // back on the list, which reloads
        tap(rowWith(list, R.id.ac_mfreightorder_list_lrv, "瓷砖").findViewById(R.id.item_manage_freightorder_list_tv_republish));
        confirm();
        assertTrue(TestBackend.idleUntil(() -> tiles.getIntValue("fmark") == 1));
        // the timber order: pick the driver who grabbed it
        tap(rowWith(list, R.id.ac_mfreightorder_list_lrv, "木材").findViewById(R.id.item_manage_freightorder_list_tv_changedriver));
        // The driver chooser opens as a popup window, not a dialog, so it is fetched from the
        // application's shadow.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(popup.findViewById(R.id.et_freightrder_popup_choose_register_user_tv_confirm));
        // Confirming with no driver chosen is refused with a dialog.
        assertEquals("请选择驾驶员", dialogText());
        ShadowDialog.getLatestDialog().dismiss();
        tap(rowWith(popup, R.id.et_freightrder_popup_choose_register_user_rv, "王师傅"));
        tap(popup.findViewById(R.id.et_freightrder_popup_choose_register_user_tv_confirm));
        JSONObject timber = server.getStore().first("freight", "sn", 7804);
        // Assigning a driver sets fmark 2 and copies that driver's userId and plate onto the
        // order.
        assertTrue(TestBackend.idleUntil(() -> timber.getIntValue("fmark") == 2));
        assertEquals("U-DRIVER-2", timber.getString("userId"));
        assertEquals("川A67890", timber.getString("plateNo"));
        // texts joins a row's texts, so the check finds the new status anywhere in the timber row.
        assertTrue(TestBackend.idleUntil(() -> texts(rowWith(list, R.id.ac_mfreightorder_list_lrv, "木材")).contains("待装货")));
        // the tiles order's popup starts with no driver chosen: the timber driver is not sent for it
        tap(rowWith(list, R.id.ac_mfreightorder_list_lrv, "瓷砖").findViewById(R.id.item_manage_freightorder_list_tv_changedriver));
        PopupWindow choose = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(choose.getContentView().findViewById(R.id.et_freightrder_popup_choose_register_user_tv_confirm));
        assertEquals("请选择驾驶员", dialogText());
        // The refusal leaves the chooser open, so the manager can still pick a driver.
        assertTrue(choose.isShowing());
    }

    @Test
    public void j80ASaveTheServerRefusesCanBeSentAgain() throws Exception {
        // Copies the timber order's top-level fields into a new map so the seeded record is
        // untouched; without its sn, the store gives the draft a new one, read later through
        // draft.get("sn").
        JSONObject draft = server.getStore().add("freight", new JSONObject(new java.util.HashMap<>(server.getStore().first("freight", "sn", 7804)))
                .fluentRemove("sn").fluentPut("goodsName", "玻璃").fluentPut("fmark", 0).fluentPut("preLoadDateStr", "2027-01-15 08:00:00"));
        try {
            MainActivity main = loginAs("13800000002", "Manager123");
            ManageFreightorderListActivity list = openModule(main, 20200052, ManageFreightorderListActivity.class);
            tap(rowWith(list, R.id.ac_mfreightorder_list_lrv, "玻璃").findViewById(R.id.item_manage_freightorder_list_tv_goodsdesc));
            ManageFreightorderDetailActivity form = follow(list, ManageFreightorderDetailActivity.class);
            // Counts the save requests made so far, so only the ones sent by this test are
            // compared below.
            int sent = server.hits("sys/freight/mod2");
            server.getStore().del("freight", draft.get("sn")); // the draft is gone from the server before the save reaches it
            tap(form.findViewById(R.id.ac_mfodetail_tv_save));
            assertTrue(TestBackend.idleUntil(() -> "运单不存在".equals(ShadowToast.getTextOfLatestToast())));
            // No progress or error dialog is left showing after the refused save.
            assertNull(shownDialog()); // the form is free to be saved again
            tap(form.findViewById(R.id.ac_mfodetail_tv_save));
            // Two more hits, one for the refused save and one for the retry, prove the second tap
            // really sent a request.
            assertTrue(TestBackend.idleUntil(() -> server.hits("sys/freight/mod2") == sent + 2));
        } finally {
            // Deleting again covers a failure that happens before the deletion inside the test.
            server.getStore().del("freight", draft.get("sn"));
        }
    }

    @Test
    public void j80AnAddressResolvedAfterTheFormsDelayStillLocatesTheOrder() throws Exception {
        // With laLat 0 the draft's loading address has no position yet, so saving has to resolve
        // it.
        JSONObject draft = server.getStore().add("freight", new JSONObject(new java.util.HashMap<>(server.getStore().first("freight", "sn", 7804)))
                .fluentRemove("sn").fluentPut("goodsName", "石材").fluentPut("laLat", 0).fluentPut("fmark", 0).fluentPut("preLoadDateStr", "2027-01-15 08:00:00"));
        java.lang.reflect.Field routes = BackendServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        // The route map is private, so reflection fetches the existing resolve handler; the
        // wrapper delegates to it, and finally puts it back.
        BackendServer.Handler resolve = ((java.util.Map<String, BackendServer.Handler>) routes.get(server)).get("sys/weixinAddress/resolve");
        server.route("sys/weixinAddress/resolve", r -> {
            Thread.sleep(4500); // longer than the form's four seconds
            return resolve.handle(r);
        });
        try {
            ManageFreightorderListActivity list = openModule(loginAs("13800000002", "Manager123"), 20200052, ManageFreightorderListActivity.class);
            tap(rowWith(list, R.id.ac_mfreightorder_list_lrv, "石材").findViewById(R.id.item_manage_freightorder_list_tv_goodsdesc));
            ManageFreightorderDetailActivity form = follow(list, ManageFreightorderDetailActivity.class);
            form.<EditText>findViewById(R.id.ac_mfodetail_et_un_load_area).setText("");
            tap(form.findViewById(R.id.ac_mfodetail_tv_save));
            // The form still finishes even though the resolver answers after the form's delay has
            // passed.
            assertTrue(TestBackend.idleUntil(form::isFinishing));
            // The late answer's latitude still reaches the saved draft.
            assertEquals(30.640, draft.getDoubleValue("laLat"), 0.001); // 成都市武侯区人民南路2号
        } finally {
            server.route("sys/weixinAddress/resolve", resolve);
            server.getStore().del("freight", draft.get("sn"));
        }
    }

    @Test
    public void j80MoreOrdersThanAPageEachShowOnce() throws Exception {
        java.util.List<Object> added = new java.util.ArrayList<>();
        // Nine copies of the timber order, named 板材1 to 板材9, push the manager's list past one
        // page; their sns are kept for cleanup.
        for (int i = 1; i <= 9; i++)
            added.add(server.getStore().add("freight", new JSONObject(new java.util.HashMap<>(server.getStore().first("freight", "sn", 7804)))
                    .fluentRemove("sn").fluentPut("goodsName", "板材" + i)).get("sn"));
        try {
            MainActivity main = loginAs("13800000002", "Manager123");
            ManageFreightorderListActivity list = openModule(main, 20200052, ManageFreightorderListActivity.class);
            RecyclerView rows = list.findViewById(R.id.ac_mfreightorder_list_lrv);
            // The expected count is every order of ORG-1 that the manager owns, seeded or added.
            int orders = server.getStore().where("freight", "orgId", "ORG-1", "ouserId", "U-MANAGER-1").size();
            // Waits until the first page is shown and no call is still running, so the count read
            // next is final.
            assertTrue(TestBackend.idleUntil(() -> rows.getAdapter().getItemCount() > 2 && !TestBackend.callsRunning()));
            int first = rows.getAdapter().getItemCount();
            // the manager scrolls to the list's end, which asks for more
            View root = list.getWindow().getDecorView();
            // Robolectric does not lay out views by itself; measuring and laying out a 720×1280
            // window gives the list real sizes, so scrolling can reach its end.
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            // A scroll far past any content lands on the end, which triggers the request for more.
            rows.scrollBy(0, 100000);
            assertTrue(TestBackend.idleUntil(() -> rows.getAdapter().getItemCount() > first && !TestBackend.callsRunning()));
            java.util.Set<String> shown = new java.util.HashSet<>();
            // Positions 0 and the last one are the header and footer; collecting the rows' texts
            // in a set drops duplicates.
            for (int i = 1; i < rows.getAdapter().getItemCount() - 1; i++) shown.add(texts(rowAt(rows, i)));
            assertEquals(orders, rows.getAdapter().getItemCount() - 2); // the list's header and footer aside
            // Equal counts for the rows and for the distinct texts mean each order is shown
            // exactly once.
            assertEquals(orders, shown.size());
        } finally {
            for (Object sn : added) server.getStore().del("freight", sn);
        }
    }

    @Test
    public void j81UnloadingRecordThirdRoundPhotosAndSignature() throws Exception {
        JSONObject driver = server.getStore().first("user", "userId", "U-DRIVER-1");
        // The stored file's URL becomes the driver's saved signature, which the record screen then
        // shows as already saved.
        driver.put("signUrl", server.saveFile("sign.png", new byte[]{1}));
        try {
            MainActivity main = StartTest.loginAsDriver();
            UnloadingRecordListActivity records = openModule(main, 20200040, UnloadingRecordListActivity.class);
            ListView list = records.findViewById(R.id.lv_unloading);
            assertTrue(TestBackend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1));
            Thread.sleep(1100);
            // The row view is built fresh from the adapter and passed to performItemClick as the
            // clicked view.
            list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
            UnloadingRecordDetailActivity record = follow(records, UnloadingRecordDetailActivity.class);
            RecyclerView rounds = record.findViewById(R.id.acUnloadRecordDetail_rv);
            // two rounds handed in, the third to take; the driver's stored signature is used
            assertTrue(TestBackend.idleUntil(() -> rounds.getAdapter() != null && rounds.getAdapter().getItemCount() == 3
                    && "已保存".equals(record.<TextView>findViewById(R.id.acSignByS_tv_employee_save).getText().toString())));
            tap(record.findViewById(R.id.acInfo_tv_hiddeninvestigationsure));
            // Submitting before any third-round photo is refused, starting with the pressure-gauge
            // photo.
            assertEquals("请上传压力表图片", dialogText());
            ShadowDialog.getLatestDialog().dismiss();
            // the round's slots say what each takes; nothing to delete yet
            assertEquals("第三次|压力表图片|安全阀图片|卸料灰管联接头图片|", shownTexts(rowAt(rounds, 2)));
            // The three photo slots of a round, filled in order.
            int[] shots = {R.id.itemUnloadingRecord_iv_img1, R.id.itemUnloadingRecord_iv_img2, R.id.itemUnloadingRecord_iv_img3};
            for (int shot : shots) {
                // a finger drags the page until the round's slot shows, and taps it there
                View slot = rounds.getLayoutManager().findViewByPosition(2).findViewById(shot);
                // The page that scrolls is the list's grandparent; the list itself is not
                // scrolled.
                View page = (View) rounds.getParent().getParent();
                // Up to ten drags, each moving a quarter of the page height upward, stop once the
                // slot's bottom is within the page.
                for (int i = 0; i < 10 && below(slot, page) > 0; i++) finger(page, page.getHeight() / 2f, page.getHeight() / 4f);
                assertTrue("the round's photo slot on screen", below(slot, page) <= 0);
                // With equal start and end heights, finger is a tap at the slot's centre.
                finger(slot, slot.getHeight() / 2f, slot.getHeight() / 2f);
                takePhoto(record, TakePhotoVehTee1Activity.class);
            }
            tap(record.findViewById(R.id.acInfo_tv_hiddeninvestigationsure));
            assertTrue(TestBackend.idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast())));
            JSONObject stored = server.getStore().first("userUnload", "sn", 8101);
            // The third photo's URL starts with the server's address, so it was uploaded rather
            // than kept as a local path.
            assertTrue(stored.getString("thirdPhotoUrl3").startsWith(server.getUrl()));
            assertTrue(stored.getLongValue("thirdExam") > 0);
            // The record is signed with the driver's stored signature URL.
            assertEquals(driver.getString("signUrl"), stored.getString("signPicUrl"));
        } finally {
            driver.put("signUrl", "");
        }
    }

    @Test
    public void reSigningAnUnloadingRecordDropsTheStoredSignature() throws Exception {
        JSONObject driver = server.getStore().first("user", "userId", "U-DRIVER-1");
        JSONObject stored = server.getStore().first("userUnload", "sn", 8101);
        // Kept so the record's signature can be put back in finally.
        String signed = stored.getString("signPicUrl");
        driver.put("signUrl", server.saveFile("sign.png", new byte[]{1}));
        // The record starts unsigned while the driver has a stored signature, which the screen
        // then shows as saved.
        stored.put("signPicUrl", "");
        try {
            MainActivity main = StartTest.loginAsDriver();
            UnloadingRecordListActivity records = openModule(main, 20200040, UnloadingRecordListActivity.class);
            ListView list = records.findViewById(R.id.lv_unloading);
            assertTrue(TestBackend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1));
            Thread.sleep(1100);
            list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
            UnloadingRecordDetailActivity record = follow(records, UnloadingRecordDetailActivity.class);
            assertTrue(TestBackend.idleUntil(() -> "已保存".equals(record.<TextView>findViewById(R.id.acSignByS_tv_employee_save).getText().toString())));
            // 重新签名, then 提交 before the new signature is saved: it asks for one instead of handing in the stored one
            tap(record.findViewById(R.id.acInfo_tv_after1));
            tap(record.findViewById(R.id.acInfo_tv_hiddeninvestigationsure));
            assertEquals("请签字后提交", dialogText());
            // The refused submission leaves the record's signature empty in the store.
            assertEquals("", stored.getString("signPicUrl"));
        } finally {
            driver.put("signUrl", "");
            stored.put("signPicUrl", signed);
        }
    }

    /** How far v's bottom lies below page's bottom on the screen. */
    private static int below(View v, View page) {
        // Window positions of v and page; only index 1, the y coordinate, is used.
        int[] at = new int[2], top = new int[2];
        v.getLocationInWindow(at);
        page.getLocationInWindow(top);
        // Positive means v ends below the page's visible bottom. Example: v at y 1000 with height
        // 200, page at y 100 with height 1000 gives 1200 − 1100 = 100 pixels still hidden.
        return at[1] + v.getHeight() - top[1] - page.getHeight();
    }

    /** A finger put on v at (its middle, y0), moved to y1 and held still there, then lifted: a tap where y0 is y1. */
    private static void finger(View v, float y0, float y1) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The finger stays at v's horizontal centre, in window coordinates like the events sent to
        // the root view.
        float x = at[0] + v.getWidth() / 2f;
        // All event times count from this uptime, so each move is 30 ms after the one before.
        long t = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, at[1] + y0, 0));
        // Ten moves walk evenly from y0 to y1; for y0 600 and y1 300 they go 570, 540 and so on
        // down to 300.
        for (int i = 1; i <= 10; i++)
            v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 30 * i, MotionEvent.ACTION_MOVE, x, at[1] + y0 + (y1 - y0) * i / 10, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_MOVE, x, at[1] + y1, 0)); // still: no fling
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, x, at[1] + y1, 0));
        // Runs the main looper so click and scroll handlers triggered by the gesture finish before
        // the caller checks the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aDriverWithoutABoundVehicleCannotGrab() throws Exception {
        MainActivity main = loginAs("13800000003", "Driver123"); // 王师傅 drives no company vehicle
        // The driver belongs to ORG-1, so the refusal below is caused by having no bound vehicle,
        // not by the company.
        assertEquals("ORG-1", main.getSharedPreferences("StaticData", Context.MODE_PRIVATE).getString("orgId", ""));
        FreightOrderActivity orders = openModule(main, 20200051, FreightOrderActivity.class);
        tap(rowWith(orders, R.id.ac_waybill_rv, "货物名称：钢材").findViewById(R.id.tv_status));
        assertTrue(TestBackend.idleUntil(() -> "暂未绑定车辆，请联系您所在的企业管理人员进行车辆绑定！".equals(dialogText())));
        // No grab record was created for this driver.
        assertTrue(server.getStore().where("freightDriver", "fsn", "7801", "userId", "U-DRIVER-2").isEmpty());
    }
}
