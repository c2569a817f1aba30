/*
 * Shows one maintenance record per row: the maintenance date and next date formatted as yyyy-MM-dd
 * by HelpUtil.getTime, the getMOrgName() and getQualNo() text, the rounded total mileage in km,
 * and a grid of attachment images. Zero dates and zero mileage show as empty text. The image grid
 * is hidden when all three attachment strings are null or empty, and otherwise gets a new
 * StandImgAdapter over the non-empty ones.
 */
package com.garsalix.drivertransport.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.TwoMainCarBean;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.view.ShowGridView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TwoMainApt extends CommonAdapter<TwoMainCarBean.RowsBean> {

    private final List<TwoMainCarBean.RowsBean> mList;
    private Context context;

    public TwoMainApt(Context context, List<TwoMainCarBean.RowsBean> list, int layoutId) {
        super(context, list, layoutId);
        this.context=context;
        mList=list;
    }

    /**
     * Keeps the non-empty arguments in order; TextUtils.isEmpty treats null and "" alike, so ("a",
     * null, "c") gives [a, c].
     */
    private List<String> getImageList(String... url) {  // 表示多个参数
        List<String> imageList = new ArrayList<>();
        for (int i = 0; i < url.length; i++) {
            if (!TextUtils.isEmpty(url[i])) {  // url[i]如果部位空的话, 就添加进去
                imageList.add(url[i]);
            }
        }
        return imageList;
    }

    @Override
    public void convert(ViewHolder holder, TwoMainCarBean.RowsBean item, int position) {
        TwoMainCarBean.RowsBean rowsBean = mList.get(position);

        List<String> imageList = new ArrayList<>();  // 存放图片名字
        List<String> list = new ArrayList<>();
        TextView tvStartTime = holder.getView(R.id.tv_start_time);
        TextView tvMiles = holder.getView(R.id.tv_miles);
        TextView tvMainUnit = holder.getView(R.id.tv_main_unit);
        TextView tvMainCard = holder.getView(R.id.tv_main_card);
        TextView tvEndTime = holder.getView(R.id.tv_end_time);
        ShowGridView gvOne = holder.getView(R.id.gv_one);
        ShowGridView gvTwo = holder.getView(R.id.gv_two);
        // Dates are epoch milliseconds turned into Date objects; 0 is the value shown as an empty
        // date.
        long maintDate = mList.get(position).getMaintDate();
        long nextMaintDate = mList.get(position).getNextMaintDate();
        String mOrgName = mList.get(position).getMOrgName();
        String qualNo = mList.get(position).getQualNo();
        float totalMile=mList.get(position).getTotalMile();
        if (maintDate==0){
            tvStartTime.setText("");
        }else{
            tvStartTime.setText(HelpUtil.getTime(new Date(maintDate),"yyyy-MM-dd"));
        }
        if (nextMaintDate==0){
            tvEndTime.setText("");
        }else{
            tvEndTime.setText(HelpUtil.getTime(new Date(nextMaintDate),"yyyy-MM-dd"));
        }
        tvMainUnit.setText(mOrgName);
        tvMainCard.setText(qualNo);
        // Only an exact 0.0 shows nothing. Math.round on a float rounds half up to an int, so 12.5
        // shows "13km" and 12.4 shows "12km".
        if (totalMile==0.0f){
            tvMiles.setText("");
        }else{
            tvMiles.setText((long) Math.round(totalMile)+"km");
        }

        // 图片
        imageList = getImageList(rowsBean.getAtt1(),rowsBean.getAtt2(),rowsBean.getAtt3());
        // Both branches set the visibility because row views are recycled, and an earlier row may
        // have left the grid visible or hidden.
        if (imageList.size()>0){
            gvTwo.setVisibility(View.VISIBLE);
            list.clear();
            list.addAll(imageList);
            // A new adapter is built on every bind, from a fresh copy of the image names.
            gvTwo.setAdapter(new StandImgAdapter(context,list));
        }else{
            gvTwo.setVisibility(View.GONE);
        }
    }
}
