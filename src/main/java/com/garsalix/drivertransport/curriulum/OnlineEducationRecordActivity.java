/*
 * Lists the user's completed online-education exams and opens HaveTestActivity for a tapped one.
 * requestData sends the user id, the orgId extra and fixed query values under request id 2.
 * onSuccess parses the response into HaveTestBean rows and wraps all of them in a new
 * HaveTestAdapter. The item click listener reads the tapped row from that adapter by position.
 */
package com.garsalix.drivertransport.curriulum;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.HaveTestActivity;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.HaveTestAdapter;
import com.garsalix.drivertransport.bean.HaveTestBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.githang.statusbar.StatusBarCompat;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class OnlineEducationRecordActivity extends TwoBaseAty {
    @BindView(R.id.listview_havetest)
    LinearListView listview_havetest;
    @BindView(R.id.img_online_back)
    ImageView img_online_back;
    /**
     * onSuccess creates this adapter when the response arrives, and the click listener reads rows
     * from it.
     */
    private HaveTestAdapter messageHTApt;
    @Override
    public int getLayoutId() {
        return R.layout.activity_online_education_record;
    }

    @Override
    public void initData() {
        //顶部状态栏颜色设置
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        listview_havetest.setOnItemClickListener(new LinearListView.OnItemClickListener() {
            @Override
            public void onItemClick(LinearListView parent, View view, int position, long id) {
                // Skips a tap that Utils.isFastClicker reports as too soon after the last one, so
                // HaveTestActivity is not opened twice.
                if (Utils.isFastClicker()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // Copies the tapped row's fields into the extras HaveTestActivity reads. Here qpSn
                // comes from the row itself.
                bundle.putLong("havesn", messageHTApt.getItem(position).getSn());
                bundle.putLong("havecreation", messageHTApt.getItem(position).getCreationDate());
                bundle.putLong("haveqpsn", messageHTApt.getItem(position).getQpSn());
                bundle.putString("haveqptName", messageHTApt.getItem(position).getQptName());
                bundle.putString("haveqpName", messageHTApt.getItem(position).getQpName());
                bundle.putLong("havetotalScore", messageHTApt.getItem(position).getTotalScore());
                bundle.putLong("havepassScore", messageHTApt.getItem(position).getPassScore());
                bundle.putLong("havescore", messageHTApt.getItem(position).getScore());
                bundle.putLong("havepassMark", messageHTApt.getItem(position).getPassMark());
                bundle.putLong("testEndDate", messageHTApt.getItem(position).getTestEndDate());
                bundle.putString("signPicUrl", messageHTApt.getItem(position).getSignPicUrl());
                startActivity(HaveTestActivity.class, bundle);
            }
        });
    }

    @Override
    @OnClick(R.id.img_online_back)
    public void onClick(View v) {
        // Only the back icon is bound to this handler, and it closes the screen.
        switch (v.getId()) {
            case R.id.img_online_back:
                finish();
                break;
        }
    }

    @Override
    public void requestData() {
        Bundle bundle = getIntent().getExtras();
        String orgId = bundle.getString("orgId");
        String userId = UserManger.getUserInfo().getData().getUserId();
        // Fixed query values are passed unchanged to getDaikaoAndHave. The size of 10000 returns
        // the whole list in one call, because no further page is ever requested.
        long startTime = 0;
        long endTime = 1;
        long offset = 1;
        long size = 10000;
        // The last argument, 2, is the request id that onSuccess matches.
        new Login().getDaikaoAndHave(userId, orgId, startTime, endTime, offset, size, this, 2);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestId) {
        // Every returned row is shown without filtering, and no loading dialog is involved.
        if (requestId == 2) {
            HaveTestBean haveTestBean = JSON.parseObject(result, HaveTestBean.class);
            List<HaveTestBean.RowsBean> rows = haveTestBean.getRows();
            messageHTApt = new HaveTestAdapter(this, rows, R.layout.item_lv_have_test);
            listview_havetest.setAdapter(messageHTApt);
        }
        // The superclass is called for every request id.
        super.onSuccess(result, call, response, requestId);
    }

}
