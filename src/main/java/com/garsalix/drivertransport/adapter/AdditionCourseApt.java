/*
 * Fills each course_item row with a course's name, a status badge and a duration label, for
 * example a readLength of 45 shows as 课程时长:45分. The badge's drawable, text color and text are
 * chosen from finishMark and from whether havedLength is above zero.
 */
package com.garsalix.drivertransport.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.AddittionCourseBean;

/**
 * 补考
 */
public class AdditionCourseApt extends ListBaseAdapter<AddittionCourseBean.RowsBean> {
    public AdditionCourseApt(Context context) {
        super(context);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // Row data comes from the base adapter's list at the bound position.
        final AddittionCourseBean.RowsBean mvm = getDataList().get(position);

        ImageView img_detail_video = ((ImageView) holder.getView(R.id.img_play_video));
        ImageView img_addition_course_type = ((ImageView) holder.getView(R.id.img_addition_coutse_type));
        TextView tv_addition_course_status = ((TextView) holder.getView(R.id.tv_addition_state));
        TextView tv_addition_course_name = ((TextView) holder.getView(R.id.tv_course_name));
        TextView tv_addition_course_detail = ((TextView) holder.getView(R.id.tv_course_title));

        tv_addition_course_name.setText(mvm.getCourseName());
        /**
         *  课程完成状态 0 未完成  1已完成
         */
        long finishMark = mvm.getFinishMark();
        double havedLength = mvm.getHavedLength();
        // With finishMark 0 the badge splits on havedLength: for example, 12.5 gives the yellow
        // badge with textcolor666 and "未完成", while 0 gives the red badge and "去学习".
        if (finishMark == 0) {
            if (havedLength > 0.00) {
                tv_addition_course_status.setBackgroundResource(R.drawable.addition_btn_yellow);
                tv_addition_course_status.setTextColor(holder.itemView.getResources().getColor(R.color.textcolor666));
                tv_addition_course_status.setText("未完成");
            } else {
                tv_addition_course_status.setBackgroundResource(R.drawable.addition_btn_red);
                tv_addition_course_status.setTextColor(holder.itemView.getResources().getColor(com.android.frame.R.color.red_gray));
                tv_addition_course_status.setText("去学习");
            }
        } else if (finishMark == 1) {
            //已完成  绿色
            tv_addition_course_status.setBackgroundResource(R.drawable.shape_edit_bg_green);
            // With finishMark 1 the badge is green in every case, and only its text depends on
            // havedLength; for example, 3 shows "已学习".
            tv_addition_course_status.setTextColor(holder.itemView.getResources().getColor(com.android.frame.R.color.green_gray));
            // With havedLength 0 the text is set to "已完成", so no earlier text stays on the view.
            if (havedLength > 0) {
                tv_addition_course_status.setText("已学习");
            } else {
                tv_addition_course_status.setText("已完成");
            }
        }
        //课程时长
        tv_addition_course_detail.setText("课程时长:" + mvm.getReadLength() + "分");
    }

    /**
     * Row layout that supplies the ids read in onBindItemHolder.
     */
    @Override
    public int getLayoutId() {
        return R.layout.course_item;
    }
}
