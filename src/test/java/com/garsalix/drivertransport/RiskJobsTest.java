package com.garsalix.drivertransport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.garsalix.drivertransport.SubActivity.DoublePrevControlEmployeeActivity;
import com.garsalix.drivertransport.SubActivity.DoublePrevControlRecordActivity;
import com.garsalix.drivertransport.activity.MainActivity;
import com.garsalix.drivertransport.bean.AppModule;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendServer;

/** Double prevention (risk) jobs: the employee's risk notice, the manager's risk control, announcements and notices. */
@RunWith(RobolectricTestRunner.class)
public class RiskJobsTest {
    private BackendServer server;
    private JSONObject org, driver;
    private int signsBefore;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.start();
        // the risk functions are bought for the company's practitioners; the driver has a stored signature
        org = server.getStore().first("organization", "orgId", "ORG-1");
        org.put("eeExamPeriodMark", 1);
        driver = server.getStore().first("user", "userId", "U-DRIVER-1");
        driver.put("signUrl", server.saveFile("sign.png", new byte[]{1}));
        signsBefore = server.hits("sys/riskUser/add");
    }

    @After
    public void tearDown() {
        org.put("eeExamPeriodMark", 0);
        driver.put("signUrl", "");
        server.getStore().table("riskUser").removeIf(r -> r.getLongValue("sn") >= 10000 || r.getLongValue("sn") < 6700);
    }

    /** Logs the driver in and taps the Home module moduleId of the grid gridId; returns the screen it starts. */
    static Intent tapModule(MainActivity main, int gridId, int moduleId) throws InterruptedException {
        GridView grid = main.findViewById(gridId);
        int[] pos = {-1};
        assertTrue("module " + moduleId + " on Home", TestBackend.idleUntil(() -> {
            if (grid.getAdapter() != null)
                for (int i = 0; i < grid.getAdapter().getCount(); i++)
                    if (((AppModule.RowsBean) grid.getAdapter().getItem(i)).getModuleId() == moduleId) pos[0] = i;
            return pos[0] >= 0;
        }));
        Thread.sleep(1100);
        grid.performItemClick(grid.getChildAt(pos[0]), pos[0], pos[0]);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("a screen for module " + moduleId + "; dialog: " + TrainingJobsTest.dialogText(), next);
        return next;
    }

    static void tap(Activity a, int id) throws InterruptedException {
        Thread.sleep(1100); // taps within a second of the last are ignored
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The item view at position of a RecyclerView, once it has that many rows. */
    static View row(RecyclerView list, int position) {
        assertTrue("row " + position, TestBackend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position));
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void employeeReadsTheLineRisksAndSignsTheNotice() throws Exception {
        MainActivity main = StartTest.loginAsDriver();
        Intent next = tapModule(main, R.id.fg_manage_sgv_double_control, 20200038);
        DoublePrevControlRecordActivity records = Robolectric.buildActivity(DoublePrevControlRecordActivity.class, next).setup().get();
        View record = row(records.findViewById(R.id.ac_double_p_v_main_rv), 0);
        assertEquals("成都—绵阳成品油运输线", ((TextView) record.findViewById(R.id.item_gongsi_tv_line_name)).getText().toString());
        record.performClick();
        Intent open = shadowOf(records).getNextStartedActivity();
        DoublePrevControlEmployeeActivity notice = Robolectric.buildActivity(DoublePrevControlEmployeeActivity.class, open).setup().get();
        assertTrue(TestBackend.idleUntil(() -> text(notice, R.id.ac_dpce_tv_statistics).startsWith("共有")));
        assertEquals("共有主要危险源2条，其中重大风险 1 条，较大风险1条。", text(notice, R.id.ac_dpce_tv_statistics));
        assertEquals("汽油、柴油", text(notice, R.id.ac_dpce_tv_medium));
        assertEquals(2, ((RecyclerView) notice.findViewById(R.id.ac_dpce_rv_risk)).getAdapter().getItemCount());
        assertTrue(TestBackend.idleUntil(() -> text(notice, R.id.ac_dpcm_tv_form_title).equals("危险货物运输岗位风险告知卡")));
        // the pad holds the driver's stored signature: confirming stores the signed notice
        tap(notice, R.id.ac_dpcm_tv_confirm);
        assertTrue(TestBackend.idleUntil(notice::isFinishing));
        List<JSONObject> signed = server.getStore().where("riskUser", "userId", "U-DRIVER-1", "signPicUrl", driver.getString("signUrl"));
        assertEquals(1, signed.size());
    }

    @Test
    public void noticeNeedsAVehicleToStartTheCheckAndASignatureToSign() throws Exception {
        MainActivity main = StartTest.loginAsDriver();
        DoublePrevControlRecordActivity records = Robolectric.buildActivity(DoublePrevControlRecordActivity.class,
                tapModule(main, R.id.fg_manage_sgv_double_control, 20200038)).setup().get();
        row(records.findViewById(R.id.ac_double_p_v_main_rv), 0).performClick();
        DoublePrevControlEmployeeActivity notice = Robolectric.buildActivity(DoublePrevControlEmployeeActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();
        // opened from the records, no vehicle was chosen for the check that follows reading
        tap(notice, R.id.ac_dpcm_tv_readed);
        assertEquals("请选择车牌号", TrainingJobsTest.dialogText());
        tap(notice, R.id.ac_dpcm_tv_reset);
        tap(notice, R.id.ac_dpcm_tv_confirm);
        assertEquals("请签名", TrainingJobsTest.dialogText());
        assertEquals(0, server.hits("sys/riskUser/add") - signsBefore);
    }
}
