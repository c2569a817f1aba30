/*
 * Lists vehicle rows handed in by the screen that opened this one, as overrides of the TwoBaseAty
 * hooks. getLayoutId names the layout and initData tints the status bar and makes the back image
 * close the screen. requestData reads the carList extra and feeds it to MessageCarApt, with one
 * item_listview_car row per entry.
 */
package com.garsalix.drivertransport.SubActivity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.MessageCarApt;
import com.garsalix.drivertransport.bean.CarBean;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;

public class CarActivity extends TwoBaseAty {
    @BindView(R.id.lv_car)
    ListView lv_car;
    @BindView(R.id.back)
    ImageView back;

    /**
     * The empty starting list is replaced in requestData by the intent extra, which is null when
     * no extra was sent.
     */
    ArrayList<CarBean.RowsBean> carList = new ArrayList<>();


    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void requestData() {
        // The extra must be an ArrayList of CarBean.RowsBean; any other Serializable under this
        // key fails the cast with a ClassCastException.
        carList=(ArrayList<CarBean.RowsBean>)getIntent().getSerializableExtra("carList");
        MessageCarApt arrayAdapter = new MessageCarApt(CarActivity.this, carList, R.layout.item_listview_car);
        lv_car.setAdapter(arrayAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car;
    }
}
