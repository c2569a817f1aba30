/*
 * Shows, in a list, the records for one item identified by the sn passed in the launch extras.
 * initData reads sn, and requestData fetches the records for that sn and hands the rows to
 * HoleReforRecondApt. The back image finishes the screen. requestData builds its URL from sn, so
 * it must run after initData or the request uses 0.
 */
package com.garsalix.drivertransport.SubActivity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.HoleReforRecondApt;
import com.garsalix.drivertransport.bean.CheckUserIdBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class RectifyhiddenroadRecondActivity extends TwoBaseAty {

    @BindView(R.id.img_hiddenback)
    ImageView img_hiddenback;
    @BindView(R.id.lv_recond)
    ListView lv_recond;
    private long sn;

    @Override
    public void initData() {

        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        // The launching intent must carry extras; getLong returns 0 when the sn key is absent, and
        // that 0 then goes into the request URL.
        sn = getIntent().getExtras().getLong("sn");

    }

    /**
     * Reached through the binding class, which calls this for img_hiddenback taps; any other id
     * falls through the switch and does nothing.
     */
    @OnClick(R.id.img_hiddenback)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_hiddenback:
                finish();
                break;


        }
    }

    @Override
    public void requestData() {

        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "vehicle/userLReformCheck/findByUlrSn/" + sn)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // A network failure shows a toast and leaves the list without an adapter.
                        Toast.makeText(RectifyhiddenroadRecondActivity.this, "网络连接错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        CheckUserIdBean checkUserIdBean = JSON.parseObject(s, CheckUserIdBean.class);
                        List<CheckUserIdBean.RowsBean> rows = checkUserIdBean.getRows();
                        // An empty result returns before any adapter is set, so the list stays
                        // blank.
                        if (rows.size() == 0) { //如果没有列表


                            return;
                        }

                        // The adapter lays out each row with item_rectifyrecond.
                        HoleReforRecondApt holeReforRecondApt = new HoleReforRecondApt(RectifyhiddenroadRecondActivity.this, rows, R.layout.item_rectifyrecond);
                        lv_recond.setAdapter(holeReforRecondApt);

                    }
                });


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rectifyhiddenroadrecond;
    }
}
