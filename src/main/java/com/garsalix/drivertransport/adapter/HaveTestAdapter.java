/*
 * Fills each exam result row from the constructor's list at the bound index, ignoring the item
 * argument. A row shows the exam date, paper type and name, total, pass and achieved scores, a
 * pass or fail image, a new or old marker and the publishing source. Only the creation date is
 * formatted; the scores are appended to their labels exactly as the getters return them.
 */
package com.garsalix.drivertransport.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.HaveTestBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HaveTestAdapter extends CommonAdapter<HaveTestBean.RowsBean> {

    /**
     * This is the same list given to CommonAdapter, read by index in convert, so it must match the
     * adapter's data.
     */
    private            List<HaveTestBean.RowsBean> mList;

    public HaveTestAdapter(Context context, List<HaveTestBean.RowsBean> list, int layoutId) {
        super(context, list, layoutId);
        this.mList = list;
    }

    @Override
    public void convert(ViewHolder holder, HaveTestBean.RowsBean daikaoBean,int index) {
        int         position       = index;
        TextView    tv_startTime   = holder.getView(R.id.tv_item_dai_kao_page_start_time);
        TextView    tv_name        = holder.getView(R.id.tv_item_have_test_page_name);
        TextView    tv_pageScore   = holder.getView(R.id.tv_item_dai_kao_page_page_score);
        TextView    tv_passScore   = holder.getView(R.id.tv_item_dai_kao_page_pass_score);
        TextView    tv_allScore    = holder.getView(R.id.tv_item_dai_kao_page_all_score);
        ImageView   iv_passOrFail  = holder.getView(R.id.iv_item_dai_kao_page_pass_fail);
        TextView    tv_source      = holder.getView(R.id.tv_item_have_test_page_source);
        ImageView   iv_cjgg        = holder.getView(R.id.iv_item_have_test_page_cjgg);

        long        starTime        = mList.get(position).getCreationDate();

        // CreationDate is epoch milliseconds. A non-positive value shows the label alone;
        // otherwise it shows year, month and day in the default time zone. If formatting throws,
        // the label is shown with an empty date.
        if (starTime > 0) {//考试
            String startTime = "";
            Date   date     = new Date(starTime);
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                startTime = sdf.format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
            tv_startTime.setText("考试日期:" + startTime);
        } else {//考试日期为空
            tv_startTime.setText("考试日期:");
        }
        tv_name.setText(mList.get(position).getQptName() + "—" +mList.get(position).getQpName());
        //试卷总分
        tv_pageScore.setText("试卷总分数:" + mList.get(position).getTotalScore());
        //及格分
        tv_passScore.setText("及格分:" + mList.get(position).getPassScore());
        //试卷分数
        tv_allScore.setText("试卷分数:" + mList.get(position).getScore());
        //是否及格
        long        passOrFail       = mList.get(position).getPassMark();
        // Only passMark 1 shows the pass image; 0 and every other value show the fail image.
        if(passOrFail==1){//及格
            iv_passOrFail.setImageResource(R.drawable.ic_jige);
        }else{
            iv_passOrFail.setImageResource(R.drawable.ic_butongguo);
        }

        long muMark = mList.get(position).getMuMark();
        // This follows the same 1 and 0 rule as the exam paper list, but with the _test drawables;
        // other values set no image.
        if (muMark == 1){//试卷是否更新 1 新试卷  0 旧试卷
            iv_cjgg.setImageResource(R.drawable.ic_xin_test);
        }else if(muMark == 0){
            iv_cjgg.setImageResource(R.drawable.ic_jiu_test);
        }
        String paperSource = mList.get(position).getPaperSource();//试卷来源
        // A null or empty source reads as enterprise-published. "ad" and "org" get their labels,
        // and any other non-empty value leaves the text untouched.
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
