/*
 * Shows a list of rows fetched by getTwoMainCourse for one vehicle id, and opens
 * SubTwoLevelMaintenanceActivity for that vehicle. initData reads vid and plateNo from the extras.
 * requestData and every onResume send the same request with type 2 and tag 1, and onSuccess
 * replaces the list contents with the reply. Returning from the sub page therefore reloads the
 * list.
 */
package com.garsalix.drivertransport.SubActivity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.TwoMainApt;
import com.garsalix.drivertransport.bean.TwoMainCarBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.Utils;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class TwoLevelMaintenanceActivity extends TwoBaseAty {
    @BindView(R.id.img_main_back)
    ImageView img_main_back;
    @BindView(R.id.tv_two_maintennance)
    TextView tv_two_maintennance;
    @BindView(R.id.lv_two_maintennance)
    ListView lv_two_maintennance;
    @BindView(R.id.empty_view)
    View empty_view;

    @Override
    public int getLayoutId() {

        return R.layout.activity_two_levelmaintenance;
    }

    @Override
    public void initData() {

        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        Bundle extras = getIntent().getExtras();
        // Extras are read without a null check; vid must be set here before requestData or
        // onResume sends it.
        vid = extras.getString("vid");
        plateNo = extras.getString("plateNo");
    }

    @OnClick({R.id.img_main_back, R.id.tv_two_maintennance,})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_main_back:
                finish();
                break;
            case R.id.tv_two_maintennance:
                // Stops quick repeated taps from opening the sub page twice.
                if (Utils.isFastDoubleClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("vid", vid);
                bundle.putString("plateNo", plateNo);
                startActivity(SubTwoLevelMaintenanceActivity.class, bundle);
                break;
        }

    }

    @Override
    protected void onResume() {
        // Fetches again on every resume, so changes made in the sub page show up on return.
        Login twoLogin3 = new Login();
        int timetype2 = 2;
        twoLogin3.getTwoMainCourse(vid, timetype2, this, 1);
        super.onResume();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int state) {

        if (state == 1) {

            TwoMainCarBean twoMainCarBean = JSON.parseObject(result, TwoMainCarBean.class);
            List<TwoMainCarBean.RowsBean> rows = twoMainCarBean.getRows();
            // twomainList is the list the adapter was built on, so clearing it empties what the
            // adapter shows.
            twomainList.clear();
            if (rows.size() == 0) {

                lv_two_maintennance.setEmptyView(empty_view);
                if (twoMainApt != null) {
                    // Rebinding the existing adapter makes the list pick up the cleared rows.
                    lv_two_maintennance.setAdapter(twoMainApt);
                }
                // Called before the early return so the base class still handles the reply.
                super.onSuccess(result, call, response, state);
                return;
            }
            twomainList.addAll(rows);
            // A new adapter is built for each non-empty reply.
            twoMainApt = new TwoMainApt(TwoLevelMaintenanceActivity.this, twomainList, R.layout.item_two_main);
            lv_two_maintennance.setAdapter(twoMainApt);

        }
        super.onSuccess(result, call, response, state);
    }

    @Override
    public void requestData() {
        Login twoLogin5 = new Login();
        int timetype5 = 2;
        twoLogin5.getTwoMainCourse(vid, timetype5, this, 1);
    }

    private String vid;
    private TwoMainApt twoMainApt;
    /**
     * Shared with the adapter and filled only in onSuccess.
     */
    private ArrayList<TwoMainCarBean.RowsBean> twomainList = new ArrayList<>();
    private String plateNo = "";
}
