/*
 * Loads transit lines from the server, shows them as expandable groups and lets the user pick a
 * line and then an environment before moving on to the next screen. `requestData` sends the query
 * with request code 1, and `onSuccess` turns the rows into group 0 of `allList`; a code 2 response
 * becomes group 1. `resetImgAdapter` rebuilds the outer list so that at most one group is
 * expanded, and `GoodsTypeItemAdapter` clicks write the chosen values into the fragment's fields.
 * Choosing an environment shows the next button, and `onViewClicked` packs those fields into a
 * `Bundle` for `DoublePrevControlEmployeeActivity`.
 */
package com.garsalix.drivertransport.fragment.freightroute;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.DoublePrevControlEmployeeActivity;
import com.garsalix.drivertransport.bean.AllGoodsTypeBean;
import com.garsalix.drivertransport.bean.SysGoodsTypeBean;
import com.garsalix.drivertransport.bean.SysTransitLineQueryBean;
import com.garsalix.drivertransport.fragment.TwoBaseFgt;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class LineTypeFgt1Tmp extends TwoBaseFgt {
    @BindView(R.id.fg_line_type_rv)
    RecyclerView fgLineTypeRv;
    @BindView(R.id.fg_line_type_tv_next)
    TextView fgLineTypeTvNext;
    @BindView(R.id.fg_goods_type_normal_rv)
    RecyclerView fgGoodsTypeNormalRv;

    /**
     * Selection and routing state: `initData` fills it from the arguments, the item click handlers
     * update it, and `onViewClicked` reads it when building the `Bundle`.
     */
    private long ftId = 0;
    private String orgId = "", userPostStr = ""
            , dataName = "", lineName = "", weatherName = "", itemDesc = "",itemName = "";
    /**
     * Defaults to "1" only until `initData` runs; `Bundle.getString` returns null for a missing
     * key, so arguments without "examType" replace this default with null.
     */
    private String examType = "1";
    /**
     * `sn` of the chosen environment row; it is set back to 0 whenever a new line is picked.
     */
    private long otlSn = 0;
    private String dateStr = "";

    private void sysTransitMedium() {//运输线路查询
        // Request code 1 tells `onSuccess` to build the line group, and passing this fragment
        // routes the reply to `onSuccess` or `onFail`.
        new Login().sysTransitMedium(orgId, examType, this, 1);
    }

    private void sysTransitWeather() {
    }

    /**
     * Outer list model: index 0 holds the line rows and index 1 the environment rows, and both
     * adapters branch on that index.
     */
    private ArrayList<AllGoodsTypeBean> allList;

    @Override
    public void initData() {
        if (getArguments() != null) {
            if (getArguments() != null) {
                // `getLong` yields 0 when the key is absent, so a missing "ftId" is sent on as 0.
                ftId = getArguments().getLong("ftId");
                orgId = getArguments().getString("orgId");
                examType = getArguments().getString("examType");
                dateStr = getArguments().getString("dateStr");
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_line_type_fgt1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds to the view the base class inflated, setting the `@BindView` fields and attaching
        // `onViewClicked` to the next button.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void requestData() {
        sysTransitMedium();
    }

    @Override
    public void onUserVisible() {
    }

    @Override
    public void onFail(int requestCode, String backData, String relogin, String msg, int errorCode) {
        super.onFail(requestCode, backData, relogin, msg, errorCode);
    }

    @Override
    public void onSuccess(String backData, Call call, Response response, int requestCode) {
        super.onSuccess(backData, call, response, requestCode);
        // The list is recreated on each code 1 reply, so a repeated query replaces all groups.
        // With no rows a dialog is shown and `allList` stays empty, so `resetImgAdapter(-1, true)`
        // shows an empty list. With 5 rows the size becomes 1 and group 0 is expanded.
        if (requestCode == 1) {
            allList = new ArrayList<>();
            SysGoodsTypeBean typeBean = JSON.parseObject(backData, SysGoodsTypeBean.class);
            List<SysGoodsTypeBean.RowsBean> lists = typeBean.getRows();
            if (lists == null || lists.size() == 0) {
                HelpUtil.showTiShiDialog(getContext(), "暂无运输线路，请联系管理员维护数据");
            } else {
                AllGoodsTypeBean allBean = new AllGoodsTypeBean();
                allBean.setRowsBeans(lists);
                if (allList.size() == 0) {
                    allList.add(allBean);
                }
            }
            resetImgAdapter(allList.size() - 1, true);
        } else if (requestCode == 2) {
            SysGoodsTypeBean typeBean = JSON.parseObject(backData, SysGoodsTypeBean.class);
            List<SysGoodsTypeBean.RowsBean> lists = typeBean.getRows();
            if (lists == null || lists.size() == 0) {
                HelpUtil.showTiShiDialog(getContext(), "暂无运输环境，请联系管理员维护数据");
            } else {
                AllGoodsTypeBean allBean = new AllGoodsTypeBean();
                allBean.setRowsBeans(lists);
                if (allList.size() == 1) {
                    allList.add(allBean);
                }
            }
            resetImgAdapter(allList.size() - 1, true);
        }
    }

    /**
     * One row per group, showing a fixed tag, the name chosen so far and a nested list of that
     * group's rows.
     */
    class LineTypeAdapter extends RecyclerView.Adapter<LineTypeAdapter.ViewHolder> {

        private Context context;
        private List<AllGoodsTypeBean> lists;

        public LineTypeAdapter(Context context, List<AllGoodsTypeBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(LineTypeAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            // Only positions 0 and 1 have a tag, matching the two groups `allList` can hold.
            if (position == 0) {
                holder.tvTag.setText("运输线路名称");
            } else if (position == 1) {
                holder.tvTag.setText("运输环境特点");
            }
            // `isShow` drives both the child list's visibility and the arrow image, so the two
            // stay in step.
            if (lists.get(position).isShow()) {
                holder.rvChild.setVisibility(View.VISIBLE);
                holder.ivToggle.setImageResource(R.mipmap.arrow_down_img);
            } else {
                holder.rvChild.setVisibility(View.GONE);
                holder.ivToggle.setImageResource(R.mipmap.arrow_right_img);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking a header toggles that group and collapses every other one, because
                    // `resetImgAdapter` rebuilds the whole outer list.
                    resetImgAdapter(position, !lists.get(position).isShow());
                }
            });
            holder.tvName.setText(lists.get(position).getChoosedName());
            // The child adapter gets the group index so each row knows which text to show and what
            // a click should do.
            if (lists.get(position).getRowsBeans() != null && lists.get(position).getRowsBeans().size() > 0) {
                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                holder.rvChild.setLayoutManager(manager);
                GoodsTypeItemAdapter adapter = new GoodsTypeItemAdapter(getContext(),
                        lists.get(position).getRowsBeans(), position);
                holder.rvChild.setAdapter(adapter);
            }
        }

        @Override
        public LineTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_select_goods_type_fg, parent, false);
            LineTypeAdapter.ViewHolder holder = new LineTypeAdapter.ViewHolder(view);
            return holder;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvTag, tvName;
            private ImageView ivToggle;
            private RecyclerView rvChild;

            public ViewHolder(View itemView) {
                super(itemView);
                tvTag = itemView.findViewById(R.id.item_select_goods_type_fg_tv_tag);
                tvName = itemView.findViewById(R.id.item_select_goods_type_fg_tv_name);
                ivToggle = itemView.findViewById(R.id.item_select_goods_type_fg_iv);
                rvChild = itemView.findViewById(R.id.item_select_goods_type_fg_rv);
            }
        }
    }

    /**
     * Lists the rows of one group; `parentIndex` (0 for lines, 1 for environments) selects the
     * field shown and the click behaviour.
     */
    class GoodsTypeItemAdapter extends RecyclerView.Adapter<GoodsTypeItemAdapter.ViewHolder> {

        private Context context;
        private List<SysGoodsTypeBean.RowsBean> lists;
        private int parentIndex;

        public GoodsTypeItemAdapter(Context context, List<SysGoodsTypeBean.RowsBean> lists, int parentIndex) {
            this.context = context;
            this.lists = lists;
            this.parentIndex = parentIndex;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(GoodsTypeItemAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            if (parentIndex == 0) {
                holder.itemName.setText(lists.get(position).getItemDesc());
                holder.itemIv.setImageResource(R.mipmap.gou_normal_img1);
            } else if (parentIndex == 1) {
                holder.itemName.setText(lists.get(position).getComments());
                holder.itemIv.setImageResource(R.mipmap.san_img1);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every pick first hides the next button, and only an environment pick shows
                    // it again, so moving on needs a complete selection.
                    fgLineTypeTvNext.setVisibility(View.GONE);
                    if (parentIndex == 0) {
                        itemDesc = lists.get(position).getItemDesc();
                        allList.get(parentIndex).setChoosedName(itemDesc);
                        // A new line pick trims the list back to the line group and clears the
                        // environment fields, so an earlier environment choice cannot reach the
                        // next screen. For example, size 2 goes to 1 with one removal.
                        if (allList.size() != 1) {
                            removeList(1);
                            dataName = "";
                            weatherName = "";
                            otlSn = 0;
                        }
                        sysTransitWeather();
                    } else if (parentIndex == 1) {
                        weatherName = lists.get(position).getComments();
                        itemName = lists.get(position).getItemName();
                        // The environment's `getComments` text is shown as its chosen name, while
                        // `getItemName` is kept separately and later sent as "lineName".
                        allList.get(parentIndex).setChoosedName(weatherName);
                        fgLineTypeTvNext.setVisibility(View.VISIBLE);
                        otlSn = lists.get(position).getSn();
                        // Rebuilding with the last group expanded makes the new chosen name appear
                        // in its header.
                        resetImgAdapter(allList.size() - 1, true);
                    }
                }
            });
        }

        @Override
        public GoodsTypeItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_select_goods_detail_type, parent, false);
            GoodsTypeItemAdapter.ViewHolder holder = new GoodsTypeItemAdapter.ViewHolder(view);
            return holder;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView itemIv;
            private TextView itemName;

            public ViewHolder(View itemView) {
                super(itemView);
                itemIv = itemView.findViewById(R.id.item_select_freight_detail_iv);
                itemName = itemView.findViewById(R.id.item_select_freight_detail_tv_name);
                TextView itemType = itemView.findViewById(R.id.item_select_freight_detail_tv_type);
                LinearLayout llItem = itemView.findViewById(R.id.item_select_freight_detail_ll);
            }
        }
    }

    @OnClick(R.id.fg_line_type_tv_next)
    public void onViewClicked() {
        // Both the `ftId`/`orgId` arguments and the picked `otlSn`/`itemName` go into the
        // `Bundle`; "data" is always 0 and "freight" always 1 here.
        Bundle bun = new Bundle();
        bun.putLong("ftId", ftId);
        bun.putString("orgId", orgId);
        bun.putString("userPostStr", userPostStr);
        bun.putString("examType", examType);
        bun.putLong("otlSn", otlSn);
        bun.putString("lineName", itemName);
        bun.putLong("otlSn", otlSn);
        bun.putLong("data", 0);
        bun.putLong("freight", 1);
        bun.putString("signPicUrl", "");
        bun.putString("dateStr", dateStr);
        bun.putString("postName", "");
        startActivity(DoublePrevControlEmployeeActivity.class, bun);
        // Finishing the host activity removes this picker from the back stack once the next screen
        // starts.
        getActivity().finish();
    }

    /**
     * Single-choice list of transit lines: a click marks one row checked, stores its `lineName`
     * and `sn`, and redraws all rows.
     */
    public class LineApt extends RecyclerView.Adapter<LineApt.ViewHolder> {
        private Context context;
        private List<SysTransitLineQueryBean.RowsBean> lists;

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            SysTransitLineQueryBean.RowsBean bean = lists.get(position);
            holder.tvLineName.setText(bean.getLineName());
            // `judgeStrNull` is applied to each field before display; an empty goods name hides
            // the goods row entirely.
            HelpUtil.judgeStrNull(bean.getTmDesc());
            String goodsStr = HelpUtil.judgeStrNull(bean.getGoodsName());
            String weaStr = HelpUtil.judgeStrNull(bean.getEnvironment());
            if (TextUtils.isEmpty(goodsStr)) {
                holder.llGoods.setVisibility(View.GONE);
            } else {
                holder.llGoods.setVisibility(View.VISIBLE);
                holder.tvMeDium.setText(HelpUtil.judgeStrNull(bean.getGoodsName()));
            }
            holder.tvWeather.setText(weaStr);
            // Checked rows get the blue outline and text colour, and unchecked rows get grey, so
            // exactly the selected line stands out.
            if (bean.isChecked()) {
                holder.llLayoutItem.setBackgroundResource(R.drawable.shape_blue_line_bg);
                holder.viewLine.setBackgroundColor(Color.parseColor("#1F80C4"));
                holder.tvLineName.setTextColor(Color.parseColor("#1F80C4"));
            } else {
                holder.llLayoutItem.setBackgroundResource(R.drawable.shape_gray_line_bg);
                holder.viewLine.setBackgroundColor(Color.parseColor("#ABABAB"));
                holder.tvLineName.setTextColor(Color.parseColor("#666666"));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every other row keeps at most one line checked.
                    for (int i = 0; i < lists.size(); i++) {
                        if (i == position)
                            lists.get(i).setChecked(true);
                        else
                            lists.get(i).setChecked(false);
                    }
                    lineName = lists.get(position).getLineName();
                    otlSn = lists.get(position).getSn();
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public LineApt.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_gongsi, parent, false);
            LineApt.ViewHolder holder = new LineApt.ViewHolder(view);
            return holder;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvLineName, tvMeDium, tvWeather;
            private LinearLayout llLayoutItem, llGoods;
            private View viewLine;

            public ViewHolder(View itemView) {
                super(itemView);
                tvLineName = itemView.findViewById(R.id.item_gongsi_tv_line_name);
                tvMeDium = itemView.findViewById(R.id.item_gongsi_tv_medium);
                tvWeather = itemView.findViewById(R.id.item_gongsi_tv_weather);
                llLayoutItem = itemView.findViewById(R.id.item_gongsi_ll_item);
                llGoods = itemView.findViewById(R.id.item_gongsi_ll_goods);
                viewLine = itemView.findViewById(R.id.item_gongsi_view);
            }
        }

    }

    // Drops trailing groups until only num remain
    private void removeList(long num) {
        // Removes before comparing, so each call drops at least one group and recurses until the
        // size equals `num`. Callers pass a `num` below the current size, e.g. size 3 with `num` 1
        // removes twice.
        allList.remove(allList.size() - 1);
        if (num == allList.size()) return;
        removeList(num);
    }

    /**
     * Expands only the group at `parentIndex` and collapses the rest; an index outside the list,
     * such as -1, collapses all. A new layout manager and adapter are set on every call, so nested
     * lists are rebuilt from `allList` each time.
     */
    private void resetImgAdapter(long parentIndex, boolean isShow) {
        for (int i = 0; i < allList.size(); i++) {
            if (parentIndex == i)
                allList.get(i).setShow(isShow);
            else
                allList.get(i).setShow(false);
        }
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        fgLineTypeRv.setLayoutManager(manager);
        LineTypeAdapter adapter = new LineTypeAdapter(getContext(), allList);
        fgLineTypeRv.setAdapter(adapter);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves touch events unconsumed, so normal click handling still runs.
        return false;
    }

    @Override
    public void onClick(View v) {

    }
}
