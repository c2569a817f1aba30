/*
 * Lists vehicles as single-choice radio buttons labelled with their plate numbers. Checking one
 * saves its vid and plate number to the "MessageEvent11" shared preferences, records the row in
 * index and redraws the list. Each redraw then checks only that row and gives it the highlighted
 * style, while every other row is unchecked and plain.
 */
package com.garsalix.drivertransport.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.CarBean;

import java.util.List;

public class SubCarApt extends CommonAdapter<CarBean.RowsBean> {


    private final List<CarBean.RowsBean> mList;
    private Context context;
    /**
     * Position of the chosen row; -1 matches no position, so no row starts checked.
     */
    private long index = -1;

    public SubCarApt(Context context, List<CarBean.RowsBean> list, int layoutId) {
        super(context, list, layoutId);
        this.context=context;
        mList=list;
    }

    @Override
    public void convert(ViewHolder holder, CarBean.RowsBean item, int position) {
        RadioButton radioButton = holder.getView(R.id.radio_subcar);
        radioButton.setText(mList.get(position).getPlateNo()); //绑定车牌号
        // The listener is set before the setChecked calls below, so those calls can also reach it;
        // it acts only when a button becomes checked.
        radioButton.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    String vid = mList.get(position).getVid();
                    String plateNo = mList.get(position).getPlateNo();
                    // commit writes synchronously, so vid and plateNo are stored before the list
                    // is redrawn.
                    SharedPreferences mShare = context.getSharedPreferences("MessageEvent11", Context.MODE_PRIVATE);//私有数据
                    SharedPreferences.Editor edit = mShare.edit();//编辑
                    edit.putString("vid",vid);
                    edit.putString("plateNo",plateNo);
                    edit.commit();//提交
                    // Storing the position and redrawing runs convert again for every row, which
                    // unchecks and restyles the row chosen before.
                    index = position;
                    notifyDataSetChanged();
                }
            }
        });
        // For example, with index 2, row 2 gets btn_danger_1 and white text, and rows 0, 1 and 3
        // get btn_danger_2 and black text.
        if (index == position) {
            radioButton.setChecked(true);
            radioButton.setBackgroundResource(R.drawable.btn_danger_1);
            radioButton.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            radioButton.setChecked(false);
            radioButton.setBackgroundResource(R.drawable.btn_danger_2);
            radioButton.setTextColor(context.getResources().getColor(R.color.black));
        }


    }
}
