/*
 * Shows the hazards from an AI photo recognition reply as a checkable list and returns the chosen
 * ones. initData parses the recogResult extra into rows, which both the adapter and the confirm
 * step read. A tap flips the row's checked flag and redraws the list. On confirm, the checked
 * rows' yhms and zgjy texts are joined line by line and returned with result code 1.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.AIAnlysisResultBean;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择AI识别的隐患：AI检查详情在照片识别成功后打开（extras recogResult 识别回复全文、hiddenImgUrl，请求码 1008）。
 * 列出识别出的隐患描述（yhms）和整改建议（zgjy），可多选；确定后按所选顺序逐行拼接，以 hiddenStr、suggestStr
 * 回传（结果码 1）。
 */
public class AIChoosePitfallActivity extends TwoBaseAty {

    /**
     * Holds the only copy of the checked state. The adapter renders from it and the confirm step
     * reads it, so the two always agree.
     */
    private final List<AIAnlysisResultBean.RowsBean> rows = new ArrayList<>();
    private PitfallApt adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ai_choose_pitfall;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        findViewById(R.id.img_back).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        ListView lvPitfall = findViewById(R.id.lv_pitfall);
        // Assumes the launching screen passed extras. If the parse gives null, or a reply without
        // rows, the list stays empty and confirming only shows the prompt.
        AIAnlysisResultBean bean = JSON.parseObject(getIntent().getExtras().getString("recogResult"), AIAnlysisResultBean.class);
        if (bean != null && bean.getRows() != null) {
            rows.addAll(bean.getRows());
        }
        adapter = new PitfallApt(rows);
        lvPitfall.setAdapter(adapter);
        lvPitfall.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AIAnlysisResultBean.RowsBean row = rows.get(position);
                // The flag lives on the row bean, not the CheckBox. notifyDataSetChanged redraws
                // every row, and convert then reads the flag back.
                row.setChecked(!row.isChecked());
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_sure:
                StringBuilder hidden = new StringBuilder();
                StringBuilder suggest = new StringBuilder();
                for (AIAnlysisResultBean.RowsBean row : rows) {
                    if (row.isChecked()) {
                        // A newline goes before every entry except the first, in both texts at
                        // once, so line n of hidden and of suggest come from the same row.
                        if (hidden.length() > 0) {
                            hidden.append("\n");
                            suggest.append("\n");
                        }
                        // The order follows list position, not tap order. Checking row 3 and then
                        // row 1 returns row 1's text, a newline, then row 3's text.
                        hidden.append(row.getYhms());
                        suggest.append(row.getZgjy());
                    }
                }
                // With nothing checked, a prompt is shown and the screen stays open with no result
                // set.
                if (hidden.length() == 0) {
                    HelpUtil.showTiShiDialog(this, "请选择隐患");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("hiddenStr", hidden.toString());
                intent.putExtra("suggestStr", suggest.toString());
                setResult(1, intent);
                finish();
                break;
        }
    }

    public class PitfallApt extends CommonAdapter<AIAnlysisResultBean.RowsBean> {

        public PitfallApt(List<AIAnlysisResultBean.RowsBean> list) {
            super(AIChoosePitfallActivity.this, list, R.layout.item_ai_pitfall);
        }

        /**
         * Sets the CheckBox from the model every time, so a recycled row view never shows a
         * previous row's checked state.
         */
        @Override
        public void convert(ViewHolder holder, AIAnlysisResultBean.RowsBean item, int position) {
            ((CheckBox) holder.getView(R.id.cb_pitfall)).setChecked(item.isChecked());
            ((TextView) holder.getView(R.id.tv_hidden)).setText(item.getYhms());
            ((TextView) holder.getView(R.id.tv_suggest)).setText(item.getZgjy());
        }
    }
}
