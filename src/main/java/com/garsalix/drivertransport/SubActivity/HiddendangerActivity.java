/*
 * Lets the user pick one hidden-danger level from a fixed two-item list, then returns it to the
 * caller as an activity result. initData fills the shared datas list and hands it to MyAdapter. A
 * row tap toggles the checked flag on those same DangerBean objects, and the adapter shows them
 * through a recycled ViewHolder. The confirm button sends back the stored name and code, but only
 * when a level is selected.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.DangerBean;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

public class HiddendangerActivity extends TwoBaseAty {

    @BindView(R.id.img_section_back)
    ImageView img_section_back;
    @BindView(R.id.tv_sectionsure)
    TextView tv_sectionsure;
    @BindView(R.id.lv_search)
    ListView lv_search;
    @BindView(R.id.empty_view)
    View empty_view;

    /**
     * Code and name of the current choice. Both are set together on selection and nulled together
     * when it is cleared.
     */
    private String loopholeLevel;
    private String loopholeLevelname;
    /**
     * The adapter holds the same DangerBean objects, because setDatas copies references. So
     * setChecked on these items changes what the list draws.
     */
    ArrayList<DangerBean> datas = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_hiddendanger;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The first argument becomes loopholeLevel, the code sent back to the caller. The second
        // is the label shown in the row and sent as loopholeLevelname.
        datas.add(new DangerBean("1", "一般隐患"));
        datas.add(new DangerBean("3", "重大隐患"));
        MyAdapter myAdapter = new MyAdapter(HiddendangerActivity.this);
        myAdapter.setDatas(datas);
        lv_search.setAdapter(myAdapter);
        lv_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Lives in the listener, not the activity, and starts at -1 for nothing selected. For
            // example: tap 0 selects general; tap 0 again clears it; tap 1 selects major.
            long currentNum = -1;//用标识记录选中的哪一个

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clears every row first, so at most one row is checked after any tap.
                for (int j = 0; j < datas.size(); j++) {
                    datas.get(j).setChecked(false);
                }

                if (currentNum == -1) {//说明没有点击过
                    datas.get(position).setChecked(true);
                    currentNum = position;
                    loopholeLevelname = datas.get(position).getLoopholeLevelname();
                    loopholeLevel = datas.get(position).getLoopholeLevel();

                } else if (currentNum == position) {//说明点击了同一个
                    for (int i = 0; i < datas.size(); i++) {
                        datas.get(i).setChecked(false);
                    }
                    loopholeLevelname = null;
                    loopholeLevel = null;
                    currentNum = -1;

                } else if (currentNum != position) {

                    for (int i = 0; i < datas.size(); i++) {

                        datas.get(i).setChecked(false);
                    }
                    datas.get(position).setChecked(true);
                    currentNum = position;
                    loopholeLevelname = datas.get(position).getLoopholeLevelname();
                    loopholeLevel = datas.get(position).getLoopholeLevel();
                }
                // Without this the recycled rows would keep showing their old checkbox state.
                myAdapter.notifyDataSetChanged();//强制刷新,会重新加载getView()
            }
        });
        tv_sectionsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no selection, confirm neither returns nor closes. The caller sees result
                // code 1 only with both extras set.
                if (!TextUtils.isEmpty(loopholeLevelname)) {
                    Intent intent = new Intent();
                    intent.putExtra("loopholeLevelname", loopholeLevelname);
                    intent.putExtra("loopholeLevel", loopholeLevel);
                    setResult(1, intent);
                    finish();
                }
            }
        });
        img_section_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing here sets no result, so the caller gets the default cancelled result.
                finish();
            }
        });
    }

    @Override
    public void requestData() {

    }

    /**
     * Adapts a list of DangerBean to rows showing a numbered title and a checkbox that mirrors
     * isChecked().
     */
    public class MyAdapter extends BaseAdapter {

        private List<DangerBean> mDatas = new ArrayList<>();
        private Context mContext;

        public MyAdapter(Context context) {
            this.mContext = context;
        }

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public DangerBean getItem(int position) {
            return mDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the id, which is also the position value the item click
            // listener compares.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A new row is inflated only when there is no view to recycle. Its ViewHolder is
            // stored in the tag so later calls skip the lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_section_danger, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Both branches set the checkbox, because a recycled row may carry the previous item's
            // state.
            if (mDatas.get(position).isChecked()) {
                viewHolder.mCbCheckbox.setChecked(true);
            } else {
                viewHolder.mCbCheckbox.setChecked(false);
            }

            // Rows are numbered from 1, for example position 0 shows "1、" followed by the level
            // name.
            viewHolder.mTvTitle.setText((position + 1) + "、" + mDatas.get(position).getLoopholeLevelname());

            return convertView;
        }

        /**
         * Appends rather than replaces, so a second call would show each item twice.
         */
        public void setDatas(List<DangerBean> datas) {
            mDatas.addAll(datas);
            this.notifyDataSetChanged();
        }

        class ViewHolder {
            @BindView(R.id.tv_title)
            TextView mTvTitle;
            @BindView(R.id.cb_checkbox)
            CheckBox mCbCheckbox;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
