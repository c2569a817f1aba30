/*
 * Binds course rows held by ListBaseAdapter. getLayoutId supplies the row layout, and
 * onBindItemHolder fills it from getDataList at the given position with the course name and
 * length.
 */
package com.garsalix.drivertransport.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.CourseSuperBean;

public  class CourseSuperAdatper extends ListBaseAdapter<CourseSuperBean.RowsBean> {

    public CourseSuperAdatper(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_course_super_page;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        CourseSuperBean.RowsBean rowsBean=getDataList().get(position);
        ImageView   iv_courseIcon=holder.getView(R.id.iv_item_course_super_page_icon);
        TextView tv_courseName=holder.getView(R.id.tv_item_course_super_page_title);
        TextView tv_courseContent=holder.getView(R.id.tv_item_course_detail_page_title);

        tv_courseName.setText(rowsBean.getCourseName());
        // getCourseLength is concatenated as is between the duration label and the minute unit, so
        // a length of 45 shows 45 between them.
        tv_courseContent.setText("课程时长:"+rowsBean.getCourseLength()+"分");

    }
}
