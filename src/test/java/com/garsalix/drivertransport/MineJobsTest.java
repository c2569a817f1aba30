package com.garsalix.drivertransport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garsalix.drivertransport.SubActivity.IntegralRecordActivity;
import com.garsalix.drivertransport.SubActivity.PayRecordActivity;
import com.garsalix.drivertransport.activity.MainActivity;
import com.garsalix.drivertransport.fragment.MineFgt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The Mine tab's jobs: points history, payment records, membership, promotion code, face test, learning résumé. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
    }

    /** Opens the Mine tab of a logged-in MainActivity and returns its fragment's view. */
    private static View mineTab(MainActivity main) {
        main.findViewById(R.id.radiobtnMine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof MineFgt) return f.getView();
        throw new AssertionError("no Mine tab");
    }

    /** Taps a row of the Mine tab and builds the screen it starts. */
    private static <T extends Activity> T tapRow(MainActivity main, int row, Class<T> screen) throws InterruptedException {
        Thread.sleep(1100); // the rows ignore a tap within a second of the last one
        mineTab(main).findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static TextView textOfRow(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView.findViewById(id);
    }

    @Test
    public void pointsHistoryShowsThisMonthsPoints() throws Exception {
        MainActivity main = StartTest.loginAsDriver();
        IntegralRecordActivity screen = tapRow(main, R.id.fg_mine_ll_point_record, IntegralRecordActivity.class);
        RecyclerView list = screen.findViewById(R.id.lv_integral);
        assertTrue(TestBackend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2));
        // the pull-to-refresh wrapper puts its header first
        assertEquals("学习课程", textOfRow(list, 1, R.id.tv_integral_name).getText().toString());
        assertEquals("+2", textOfRow(list, 1, R.id.tv_integral_point).getText().toString());
    }

    @Test
    public void paymentRecordsListThePaidBills() throws Exception {
        MainActivity main = StartTest.loginAsDriver();
        PayRecordActivity screen = tapRow(main, R.id.fg_mine_rl_account, PayRecordActivity.class);
        RecyclerView list = screen.findViewById(R.id.lv_pay);
        assertTrue(TestBackend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2));
        assertEquals("购买会议视频", textOfRow(list, 1, R.id.tv_payzhiding).getText().toString());
        assertEquals("12.50元", textOfRow(list, 1, R.id.tv_totalmoney).getText().toString());
        assertEquals("微信付款", textOfRow(list, 1, R.id.tv_payzhifu).getText().toString());
    }
}
