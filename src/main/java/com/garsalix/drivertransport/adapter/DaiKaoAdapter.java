/*
 * Fills each exam paper row from the list passed to the constructor, read at the bound index
 * rather than from the item argument. A row shows an end date, the paper type and name joined by a
 * dash, a new or old marker taken from muMark, and the publishing source taken from paperSource.
 */
package com.garsalix.drivertransport.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.DaikaoBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DaiKaoAdapter extends CommonAdapter<DaikaoBean.RowsBean> {

    /**
     * This is the same list handed to CommonAdapter. convert reads rows from it by index, so it
     * must stay in step with the adapter's data.
     */
    private            List<DaikaoBean.RowsBean> mList;

    public DaiKaoAdapter(Context context, List<DaikaoBean.RowsBean> list, int layoutId) {
        super(context, list, layoutId);
        this.mList = list;
    }

    @Override
    public void convert(ViewHolder holder, DaikaoBean.RowsBean daikaoBean,int index) {
        int         position       = index;
        TextView    tv_EndTime     = holder.getView(R.id.tv_item_dai_kao_page_end_time);
        TextView    tv_name        = holder.getView(R.id.tv_item_dai_kao_page_name);
        ImageView   iv_cjgg        = holder.getView(R.id.iv_item_dai_kao_page_cjgg);
        TextView    tv_source      = holder.getView(R.id.tv_item_dai_kao_page_source);
        long        EndTime        = mList.get(position).getTestEndDate();
        long        EndAqpTestTime = mList.get(position).getAqpTestEndDate();
        // TestEndDate is used whenever it is positive; AqpTestEndDate is used only when the first
        // is zero or negative. With both non-positive, the label is shown without a date. Both
        // values are epoch milliseconds, formatted as year, month and day in the default time
        // zone.
        if (EndTime > 0) {//考试
            String startEnd = "";
            Date   date     = new Date(EndTime);
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                startEnd = sdf.format(date);

            } catch (Exception e) {
                e.printStackTrace();
            }
            tv_EndTime.setText("结束日期:" + startEnd);


        } else if (EndAqpTestTime > 0) {
            String startEnd = "";
            Date   date     = new Date(EndAqpTestTime);
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                startEnd = sdf.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
            tv_EndTime.setText("结束日期:" + startEnd);
        } else {//两个值都为空
            tv_EndTime.setText("结束日期:");
        }

        tv_name.setText(mList.get(position).getQptName() + "—" +mList.get(position).getQpName());

        long muMark = mList.get(position).getMuMark();
        // Only 1 and 0 pick a drawable; any other value leaves the image as it was.
        if (muMark == 1){ //试卷是否更新 1 新试卷  0 旧试卷
            iv_cjgg.setImageResource(R.drawable.ic_xin);
        } else if (muMark == 0) {
            iv_cjgg.setImageResource(R.drawable.ic_jiu);
        }
        String paperSource = mList.get(position).getPaperSource();//试卷来源
        // A null or empty source counts as enterprise-published. "ad" and "org" map to their
        // labels, and any other text leaves the view unchanged.
        if(TextUtils.isEmpty(paperSource)){
            tv_source.setText("企业发布");
        }else {
            if (paperSource.equals("ad")){//区划发布
                tv_source.setText("区划发布");
            }else if(paperSource.equals("org")){//企业发布
                tv_source.setText("企业发布");
            }
        }
    }
}
