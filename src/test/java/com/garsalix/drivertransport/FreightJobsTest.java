package com.garsalix.drivertransport;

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
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.drivertransport.SubActivity.FreightOrderActivity;
import com.garsalix.drivertransport.SubActivity.MyFreightOrderActivity;
import com.garsalix.drivertransport.SubActivity.TakeResPhotoActivity;
import com.garsalix.drivertransport.SubActivity.WaybillDetailActivity;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;

/** Freight jobs: grabbing and running a freight order, waybills, publishing orders, loading/unloading records. */
@RunWith(RobolectricTestRunner.class)
public class FreightJobsTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the company has bought the functions behind Home's canCheck (for practitioners and managers)
        server.grantFunction("ORG-1", "eeExamPeriodMark");
        server.grantFunction("ORG-1", "adminExamPeriodMark");
    }

    @After
    public void tearDown() {
        JSONObject org = server.getStore().first("organization", "orgId", "ORG-1");
        org.put("eeExamPeriodMark", 0);
        org.put("adminExamPeriodMark", 0);
    }

    /** Logs an account in through the login button, follows Splash to MainActivity, and waits for its company. */
    static MainActivity loginAs(String account, String pwd) throws InterruptedException {
        LoginActivity login = StartTest.launch(true);
        StartTest.tapLogin(login, account, pwd);
        Intent[] next = new Intent[1];
        assertTrue(TestBackend.idleUntil(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, next[0]).setup().get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        assertTrue(TestBackend.idleUntil(() -> !main.getSharedPreferences("StaticData", Context.MODE_PRIVATE).getString("orgId", "").isEmpty()));
        return main;
    }

    /** Taps the module of Home's manage grid and builds the screen it starts. */
    static <T extends Activity> T openModule(MainActivity main, int moduleId, Class<T> screen) throws InterruptedException {
        GridView grid = main.findViewById(R.id.fg_manage_sgv_manage);
        int[] pos = {-1};
        assertTrue("module " + moduleId + " on Home", TestBackend.idleUntil(() -> {
            for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++)
                if (((AppModule.RowsBean) grid.getAdapter().getItem(i)).getModuleId() == moduleId) pos[0] = i;
            return pos[0] >= 0;
        }));
        Thread.sleep(1100);
        grid.performItemClick(grid.getChildAt(pos[0]), pos[0], pos[0]);
        return follow(main, screen);
    }

    /** The screen host started, built once the replies it waits for arrive. */
    static <T extends Activity> T follow(Activity host, Class<T> screen) {
        Intent[] next = new Intent[1];
        assertTrue("a started screen; dialog: " + dialogText(),
                TestBackend.idleUntil(() -> (next[0] = shadowOf(host).getNextStartedActivity()) != null));
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(screen, next[0]).setup().get();
    }

    static void tap(View v) throws InterruptedException {
        Thread.sleep(1100); // taps within a second of the last are ignored
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView t = d == null || !d.isShowing() ? null : d.findViewById(R.id.message);
        return t == null ? null : t.getText().toString();
    }

    /** Confirms the latest dialog with its positive button. */
    static void confirm() throws InterruptedException {
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
    }

    /** The row of the list listId whose texts contain text (after the replies arrive). */
    static View rowWith(Activity a, int listId, String text) {
        RecyclerView list = a.findViewById(listId);
        View[] found = new View[1];
        assertTrue("a row with " + text, TestBackend.idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 4000);
            found[0] = null;
            for (int i = 0; i < list.getChildCount(); i++)
                if (TrainingJobsTest.texts(list.getChildAt(i)).contains(text)) found[0] = list.getChildAt(i);
            return found[0] != null;
        }));
        return found[0];
    }

    /** Takes a photo through TakeResPhotoActivity (the camera hands back a small JPEG) and returns it to the host. */
    static void takePhoto(Activity host) throws Exception {
        Intent request = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(TakeResPhotoActivity.class.getName(), request.getComponent().getClassName());
        TakeResPhotoActivity photo = Robolectric.buildActivity(TakeResPhotoActivity.class, request).setup().get();
        Intent camera = shadowOf(photo).getNextStartedActivityForResult().intent;
        java.lang.reflect.Field f = TakeResPhotoActivity.class.getDeclaredField("tempFile");
        f.setAccessible(true);
        File shot = (File) f.get(photo);
        Bitmap b = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(shot)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(photo).receiveResult(camera, Activity.RESULT_OK, null);
        shadowOf(host).receiveResult(request, shadowOf(photo).getResultCode(), shadowOf(photo).getResultIntent());
    }

    @Test
    public void j78GrabAFreightOrderThenLoadAndUnloadWithPhotos() throws Exception {
        MainActivity main = StartTest.loginAsDriver();
        FreightOrderActivity orders = openModule(main, 20200051, FreightOrderActivity.class);
        // the published steel order: grabbed with the driver's only vehicle
        View steel = rowWith(orders, R.id.ac_waybill_rv, "货物名称：钢材");
        tap(steel.findViewById(R.id.tv_status));
        assertTrue(TestBackend.idleUntil(() -> "已抢单".equals(ShadowToast.getTextOfLatestToast())));
        JSONObject grab = server.getStore().where("freightDriver", "fsn", "7801", "userId", "U-DRIVER-1").get(0);
        assertEquals("川A12345", grab.getString("plateNo"));
        assertEquals(0, grab.getIntValue("conMark"));
        assertTrue(TestBackend.idleUntil(() -> "待托运方确认".equals(((TextView) rowWith(orders, R.id.ac_waybill_rv, "货物名称：钢材").findViewById(R.id.tv_status)).getText().toString())));
        // my orders: the cement order the shipper confirmed, run from loading to unloading
        tap(orders.findViewById(R.id.ac_white_title_tv_right));
        MyFreightOrderActivity mine = follow(orders, MyFreightOrderActivity.class);
        tap(rowWith(mine, R.id.ac_waybill_rv, "货物名称：水泥"));
        WaybillDetailActivity waybill = follow(mine, WaybillDetailActivity.class);
        assertTrue(TestBackend.idleUntil(() -> waybill.findViewById(R.id.ac_waybill_tv_set_out).getVisibility() == View.VISIBLE));
        assertEquals("车牌号：川A12345", waybill.<TextView>findViewById(R.id.ac_waybill_tv_plate_no).getText().toString());
        tap(waybill.findViewById(R.id.ac_waybill_tv_set_out));
        assertEquals("请上传装货资料", dialogText());
        ShadowDialog.getLatestDialog().dismiss();
        tap(waybill.findViewById(R.id.ac_waybill_iv_add_load_goods_pic));
        takePhoto(waybill);
        assertTrue(TestBackend.idleUntil(() -> !server.getStore().where("freightPhoto", "freightSn", "7802", "fpType", "1").isEmpty()));
        RecyclerView loaded = waybill.findViewById(R.id.ac_waybill_rv_load_goods);
        assertTrue(TestBackend.idleUntil(() -> loaded.getAdapter().getItemCount() == 2));
        tap(waybill.findViewById(R.id.ac_waybill_tv_set_out));
        confirm();
        JSONObject cement = server.getStore().first("freight", "sn", 7802);
        assertTrue(TestBackend.idleUntil(() -> waybill.findViewById(R.id.ac_waybill_tv_finish).getVisibility() == View.VISIBLE));
        assertEquals(3, cement.getIntValue("fmark"));
        tap(waybill.findViewById(R.id.ac_waybill_iv_add_un_load_pic));
        takePhoto(waybill);
        assertTrue(TestBackend.idleUntil(() -> !server.getStore().where("freightPhoto", "freightSn", "7802", "fpType", "2").isEmpty()));
        RecyclerView unloaded = waybill.findViewById(R.id.ac_waybill_rv_un_load);
        assertTrue(TestBackend.idleUntil(() -> unloaded.getAdapter().getItemCount() == 2));
        tap(waybill.findViewById(R.id.ac_waybill_tv_finish));
        confirm();
        assertTrue(TestBackend.idleUntil(() -> cement.getIntValue("fmark") == 4));
        assertTrue(TestBackend.idleUntil(() -> waybill.findViewById(R.id.ac_waybill_ll_finish).getVisibility() == View.VISIBLE));
    }
}
