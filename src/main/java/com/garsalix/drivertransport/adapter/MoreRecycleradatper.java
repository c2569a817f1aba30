/*
 * Binds news rows from the adapter's data list: the title, the publish date to the day, a cover
 * image and a pinned marker.
 */
package com.garsalix.drivertransport.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.CourseBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.view.CustomRoundAngleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 更多资讯：每行显示标题、发布时间、封面图和置顶标记（与资讯页的条目相同）
 */
public class MoreRecycleradatper extends ListBaseAdapter<CourseBean.RowsBean> {

    public MoreRecycleradatper(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_jou_layout;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        CourseBean.RowsBean item = getDataList().get(position);
        CustomRoundAngleImageView imageView = holder.getView(R.id.iv_imgs);
        TextView tvTitle = holder.getView(R.id.item_title);
        TextView itemTime = holder.getView(R.id.item_time);
        ImageView itemTop = holder.getView(R.id.item_top);
        tvTitle.setText(item.getNewsTitle());
        // The creation date is read as epoch milliseconds and formatted to the day in the device
        // time zone.
        itemTime.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(item.getCreationDate())));
        String url = item.getTopPicUrl();
        // A row with no cover address gets a fixed drawable instead of a Glide load.
        if (!TextUtils.isEmpty(url)) {
            //阿里云地址直接加载，其他为相对地址
            if (!url.contains("aliyuncs.com")) {
                url = AppInterfaceConfig.getRequestUrl(url);
            }
            Glide.with(mContext).load(url).placeholder(R.drawable.defaultinfoimg).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.malini);
        }
        // Only 1 shows the marker, and only 0 hides it with INVISIBLE, which keeps its space. Any
        // other value leaves the visibility the reused row already had.
        if (item.getTopMark() == 1L) {
            itemTop.setVisibility(View.VISIBLE);
        } else if (item.getTopMark() == 0L) {
            itemTop.setVisibility(View.INVISIBLE);
        }
    }
}
