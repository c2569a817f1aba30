/*
 * Fills each audit-record row with the reviewer name, the review time and the signature image. The
 * bean for each row is read from the list passed to the constructor.
 */
package com.garsalix.drivertransport.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.bumptech.glide.Glide;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.CheckUserIdBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 隐患整改审核记录：每行显示审核人、审核时间和审核人签名
 */
public class HoleReforRecondApt extends CommonAdapter<CheckUserIdBean.RowsBean> {

    private final Context context;
    private List<CheckUserIdBean.RowsBean> mList;

    public HoleReforRecondApt(Context context, List<CheckUserIdBean.RowsBean> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
        mList = list;
    }

    @Override
    public void convert(ViewHolder holder, CheckUserIdBean.RowsBean item, int position) {
        CheckUserIdBean.RowsBean bean = mList.get(position);
        TextView tvUser = holder.getView(R.id.tv_check_user);
        TextView tvDate = holder.getView(R.id.tv_check_date);
        ImageView ivSign = holder.getView(R.id.iv_sign_pic);
        tvUser.setText(bean.getUserName());
        //审核时间为 0 表示还未审核
        if (bean.getCheckDate() > 0) {
            // getCheckDate is read as epoch milliseconds and formatted to the minute in the
            // device's default time zone, so seconds are dropped.
            tvDate.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(bean.getCheckDate())));
        } else {
            // Blanking the text matters because rows are reused and would otherwise keep an
            // earlier row's time.
            tvDate.setText("");
        }
        if (!TextUtils.isEmpty(bean.getSignPicUrl())) {
            Glide.with(context).load(bean.getSignPicUrl()).into(ivSign);
        } else {
            // Clearing the drawable keeps a reused row from showing another reviewer's signature.
            ivSign.setImageDrawable(null);
        }
    }
}
